/*
 * Builds small project archives with ZipOutputStream, runs DeletedElementRemover from one file
 * into a second, and reads the result back with ZipFile. It then checks element files, the index
 * written by HistoryWriter, owner files and the modification history. The helpers turn an
 * XmlElement into bytes with XmlWriter and add one named entry per call. The last test stands
 * apart: it builds an owner, an element and a child in a new project's change tracker and checks
 * that ModelCopier copies the child along with the element.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Purging a saved project drops the element marked "CAN DELETE": its file, its index record, and
 * records the change in the modification history.
 */
class PurgeAndCopyTest
{
    private static byte[] xml(XmlElement e) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XmlWriter().write(e, out);
        return out.toByteArray();
    }

    /**
     * The reqModelID value decides each record's fate: the tests give "CAN DELETE" to the record
     * expected to vanish and an ordinary id to the one expected to stay.
     */
    private static byte[] requirement(String id, String modelId) throws Exception
    {
        XmlElement e = new XmlElement();
        e.setType("ReqID");
        e.setId(id);
        e.setName("R " + id);
        e.setProperty("reqModelID", modelId, false);
        return xml(e);
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception
    {
        // Each entry is closed before the next putNextEntry, so one call writes one complete
        // entry.
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    @Test
    void purgeRemovesMarkedElementFromArchive(@TempDir Path dir) throws Exception
    {
        // The top-level index has no parent and maps element ids to file names relative to the
        // model folder, as the r1.xml entry under model/ shows.
        ModelHistory index = new ModelHistory(null, "", "model", 30);
        index.putEntry("r1", "r1.xml");
        index.putEntry("r2", "r2.xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        XmlElement project = new XmlElement();
        project.setType("Project");
        File source = dir.resolve("p.zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(source)))
        {
            put(zip, "project/.project", xml(project));
            // The history already holds one line, so the check below can see that purging appends
            // rather than rewrites.
            put(zip, "project/.modelModificationHistories", "a U x\n".getBytes());
            put(zip, "model/.modelIndices", indexBytes.toByteArray());
            put(zip, "model/r1.xml", requirement("r1", "CAN DELETE"));
            put(zip, "model/r2.xml", requirement("r2", "REQ-2"));
        }
        File dest = dir.resolve("purged.zip").toFile();

        assertTrue(new DeletedElementRemover().removeDeletedElements(source, dest));

        try (ZipFile zip = new ZipFile(dest))
        {
            assertNull(zip.getEntry("model/r1.xml"));
            assertNotNull(zip.getEntry("model/r2.xml"));
            ModelHistory purged;
            try (InputStream in = zip.getInputStream(zip.getEntry("model/.modelIndices")))
            {
                // The arguments match those given to the constructor above (no parent, an empty
                // key and the model folder), so the index is read back with the same identity.
                purged = HistoryWriter.getInstance().read(in, null, "", "model");
            }
            assertNull(purged.getEntryPath("r1"));
            assertEquals("r2.xml", purged.getEntryPath("r2"));
            try (InputStream in = zip.getInputStream(zip.getEntry("project/.modelModificationHistories")))
            {
                String history = new String(in.readAllBytes());
                assertTrue(history.startsWith("a U x\n"));
                // The purge records the removal of r1 as a new line after the existing one.
                assertTrue(history.contains("a D r1"));
            }
        }
    }

    @Test
    void purgeOfElementInSubIndexDropsItsReferenceFromOwnerFile(@TempDir Path dir) throws Exception
    {
        ModelHistory index = new ModelHistory(null, "", "model", 30);
        index.putEntry("p", "p.xml");
        index.moveChild("p", "p");
        // The sub-index has the top-level index as parent and uses the p folder, which is why its
        // index file and its elements sit under model/p/ below.
        ModelHistory sub = new ModelHistory(index, "p", "p", 30);
        sub.putEntry("r1", "r1.xml");
        sub.putEntry("r3", "r3.xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        ByteArrayOutputStream subBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(subBytes, sub);
        XmlElement pack = new XmlElement();
        pack.setType("Package");
        pack.setId("p");
        // The owner file lists both requirements by TypeRef; after the purge only the reference to
        // r3 may remain.
        pack.setChildren(new Object[] { new TypeRef("r1"), new TypeRef("r3") }, false);
        File source = dir.resolve("p.zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(source)))
        {
            put(zip, "project/.project", xml(new XmlElement()));
            put(zip, "model/.modelIndices", indexBytes.toByteArray());
            put(zip, "model/p.xml", xml(pack));
            put(zip, "model/p/.modelIndices", subBytes.toByteArray());
            put(zip, "model/p/r1.xml", requirement("r1", "CAN DELETE"));
            put(zip, "model/p/r3.xml", requirement("r3", "REQ-3"));
        }
        File dest = dir.resolve("purged.zip").toFile();

        assertTrue(new DeletedElementRemover().removeDeletedElements(source, dest));

        try (ZipFile zip = new ZipFile(dest))
        {
            assertNull(zip.getEntry("model/p/r1.xml"));
            assertNotNull(zip.getEntry("model/p/r3.xml"));
            XmlElement owner;
            try (InputStream in = zip.getInputStream(zip.getEntry("model/p.xml")))
            {
                owner = new XmlReader(in, "UTF-8").read();
            }
            Object[] children = owner.getChildren();
            assertEquals(1, children.length);
            assertEquals("r3", ((TypeRef) children[0]).getPath());
            try (InputStream in = zip.getInputStream(zip.getEntry("model/p/.modelIndices")))
            {
                // The sub-index is read back with a null parent and the p key and folder, and must
                // no longer map r1.
                assertNull(HistoryWriter.getInstance().read(in, null, "p", "p").getEntryPath("r1"));
            }
        }
    }

    @Test
    void copyWithChildrenPutsCopiesOfTheChildrenUnderTheCopy()
    {
        ChangeTracker tracker = new UmlProject().getChangeTracker();
        ModelElement35 owner = (ModelElement35) tracker.createElement("AcceptEventAction", true);
        ModelElement35 element = (ModelElement35) tracker.createElement("AcceptEventAction", true);
        element.setName("Order");
        ModelElement35 child = (ModelElement35) tracker.createElement("BPEntity", true);
        child.setName("Line");
        owner.addChild(element);
        element.addChild(child);

        CopyRequest request = new CopyRequest();
        request.component = new javax.swing.JPanel();
        request.columns = new ModelNode2[] { element };
        request.modified = true;
        // performCopy writes its result back into request.columns, replacing the element with its
        // copy.
        ModelCopier.performCopy(request);

        ModelNode2 copy = request.columns[0];
        assertNotSame(element, copy);
        assertSame(owner, copy.getParent());
        // The copy takes the original's name with 2 appended, while its child keeps the plain name
        // Line.
        assertEquals("Order2", copy.getName());
        ModelNode2[] children = copy.getChildArray();
        assertEquals(1, children.length);
        assertNotSame(child, children[0]);
        assertEquals("Line", children[0].getName());
        // The original's child is left in place; the copy holds a new child object.
        assertSame(child, element.getChildArray()[0]);
    }
}
