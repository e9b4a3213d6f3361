package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The duplicated-id check lists the elements sharing an id and finds nothing in a clean archive;
 * garbage collection drops the element file no index reaches; the remove action of the duplicated-id
 * result writes a copy of the project without the ticked duplicate, as do the repairs of the duplicated
 * child, duplicated instance and duplicated ReqID/BPID results (the last gives a new number).
 */
class ModelChecksTest
{
    private static byte[] element(String id, String name) throws Exception
    {
        XmlElement e = new XmlElement();
        e.setType("Class");
        e.setId(id);
        e.setName(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XmlWriter().write(e, out);
        return out.toByteArray();
    }

    private static File archive(Path dir, String secondId) throws Exception
    {
        ModelHistory index = new ModelHistory(null, null, "model", 30);
        index.putEntry("a", "a.xml");
        index.putEntry("b", "b.xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        File file = dir.resolve("p" + secondId + ".zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            put(zip, "model/.modelIndices", indexBytes.toByteArray());
            put(zip, "model/a.xml", element("id1", "A"));
            put(zip, "model/b.xml", element(secondId, "B"));
            put(zip, "model/lost.xml", element("id9", "Lost"));
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception
    {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    @Test
    void duplicatedIdIsListedAndCleanArchiveHasNothing(@TempDir Path dir) throws Exception
    {
        Component dup = new ModelChecks(archive(dir, "id1")).duplicateId();
        JList<?> list = (JList<?>) ((JScrollPane) dup).getViewport().getView();
        assertEquals(2, list.getModel().getSize());
        assertEquals("model/a.xml: Class \"A\" [id1]", list.getModel().getElementAt(0));
        assertEquals("model/b.xml: Class \"B\" [id1]", list.getModel().getElementAt(1));

        Component clean = new ModelChecks(archive(dir, "id2")).duplicateId();
        assertEquals("Nothing found", ((JLabel) clean).getText());
    }

    @Test
    void garbageCollectorRemovesUnreachedEntry(@TempDir Path dir) throws Exception
    {
        File file = archive(dir, "id2");
        Thread closer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted())
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        w.dispose();
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        closer.setDaemon(true);
        closer.start();
        try
        {
            new GarbageCollector(file, null);
        }
        finally
        {
            closer.interrupt();
        }
        try (ZipFile zip = new ZipFile(file))
        {
            assertNull(zip.getEntry("model/lost.xml"));
            assertNotNull(zip.getEntry("model/a.xml"));
            assertNotNull(zip.getEntry("model/b.xml"));
            assertNotNull(zip.getEntry("model/.modelIndices"));
        }
        assertFalse(new File(file.getPath() + ".gc").exists());
        assertTrue(file.length() > 0);
    }

    @Test
    void removeActionWritesCopyWithoutDuplicate(@TempDir Path dir) throws Exception
    {
        ModelHistory index = new ModelHistory(null, null, "model", 30);
        index.putEntry("id1", "a.xml");
        index.putEntry("p", "b.xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        XmlElement pack = new XmlElement();
        pack.setType("Package");
        pack.setId("p");
        pack.setName("P");
        XmlElement nested = new XmlElement();
        nested.setType("Class");
        nested.setId("id1");
        nested.setName("B");
        pack.setProperty("ownedElements", new Object[] { nested }, false);
        ByteArrayOutputStream packBytes = new ByteArrayOutputStream();
        new XmlWriter().write(pack, packBytes);
        XmlElement project = new XmlElement();
        project.setType("Project");
        ByteArrayOutputStream projectBytes = new ByteArrayOutputStream();
        new XmlWriter().write(project, projectBytes);
        File file = dir.resolve("q.zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            put(zip, "project/.project", projectBytes.toByteArray());
            put(zip, "model/.modelIndices", indexBytes.toByteArray());
            put(zip, "model/a.xml", element("id1", "A"));
            put(zip, "model/b.xml", packBytes.toByteArray());
        }

        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            RemoveDuplicateIdAction action = new RemoveDuplicateIdAction(frame.projectManager);
            JPanel panel = (JPanel) new ModelChecks(file).duplicateId(action);
            JList<?> list = (JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
            assertEquals(2, list.getModel().getSize());
            list.setSelectedIndex(1);
            action.actionPerformed(null);
            assertEquals("File saved to: " + new File(dir.toFile(), "q2.zip"), ((JLabel) panel.getComponent(0)).getText());
        }
        finally
        {
            frame.dispose();
        }
        File copy = dir.resolve("q2.zip").toFile();
        assertTrue(copy.exists());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(copy).duplicateId()).getText());
        try (ZipFile zip = new ZipFile(copy))
        {
            assertNotNull(zip.getEntry("model/a.xml"));
            assertNotNull(zip.getEntry("model/b.xml"));
        }
    }

    private static byte[] bytes(XmlElement e) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XmlWriter().write(e, out);
        return out.toByteArray();
    }

    private static XmlElement element(String type, String id, String name)
    {
        XmlElement e = new XmlElement();
        e.setType(type);
        e.setId(id);
        e.setName(name);
        return e;
    }

    /** An archive with a project file and one index over the folder's elements, each in its own entry. */
    private static File archive(File file, String folder, XmlElement... roots) throws Exception
    {
        ModelHistory index = new ModelHistory(null, null, folder, 30);
        for (XmlElement root : roots)
            index.putEntry(root.getId(), root.getId() + ".xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            put(zip, "project/.project", bytes(element("Project", null, null)));
            put(zip, folder + "/.modelIndices", indexBytes.toByteArray());
            for (XmlElement root : roots)
                put(zip, folder + "/" + root.getId() + ".xml", bytes(root));
        }
        return file;
    }

    /** Ticks the node at the index of the repair list the check made and runs its action, as the window does. */
    private static void repair(File file, ModelAction action, JPanel panel, int index) throws Exception
    {
        JList<?> list = (JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        list.setSelectedIndex(index);
        action.actionPerformed(null);
        File copy = new File(file.getParentFile(), file.getName().replace(".zip", "2.zip"));
        assertEquals("File saved to: " + copy, ((JLabel) panel.getComponent(0)).getText());
    }

    @Test
    void duplicateChildRemoveWritesCopyWhereOneParentListsIt(@TempDir Path dir) throws Exception
    {
        XmlElement d1 = element("Diagram", "d1", "D1");
        d1.setChildren(new Object[] { new TypeRef("s") }, false);
        XmlElement d2 = element("Diagram", "d2", "D2");
        d2.setChildren(new Object[] { new TypeRef("s") }, false);
        File file = archive(dir.resolve("c.zip").toFile(), "diagram", d1, d2);
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            RemoveDuplicateIdsAction action = new RemoveDuplicateIdsAction(frame.projectManager);
            repair(file, action, (JPanel) new ModelChecks(file).duplicateChild(action), 1);
        }
        finally
        {
            frame.dispose();
        }
        File copy = dir.resolve("c2.zip").toFile();
        assertTrue(copy.exists());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(copy).duplicateChild()).getText());
    }

    @Test
    void duplicateInstanceRemoveWritesCopyWithOneOfThePair(@TempDir Path dir) throws Exception
    {
        XmlElement pack = element("Package", "p", "P");
        pack.setProperty("ownedElements", new Object[] { element("Class", "b1", "B"), element("Class", "b2", "B") }, false);
        File file = archive(dir.resolve("i.zip").toFile(), "model", pack);
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            DuplicateModelRemover action = new DuplicateModelRemover(frame.projectManager);
            repair(file, action, (JPanel) new ModelChecks(file).duplicateInstance(action), 0);
        }
        finally
        {
            frame.dispose();
        }
        File copy = dir.resolve("i2.zip").toFile();
        assertTrue(copy.exists());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(copy).duplicateInstance()).getText());
        try (ZipFile zip = new ZipFile(copy))
        {
            XmlElement kept = new XmlReader(zip.getInputStream(zip.getEntry("model/p.xml")), "UTF-8").read();
            assertEquals("b1", kept.getProperty("ownedElements").elementArray()[0].getId());
        }
    }

    @Test
    void duplicateReqIdFixWritesCopyWithNewNumber(@TempDir Path dir) throws Exception
    {
        XmlElement ids = element("GeneratedReqIDs", "g", "G");
        ids.setProperty("lastNumericValue", "5", false);
        XmlElement[] reqIds = { element("ReqID", "r1", null), element("ReqID", "r2", null) };
        XmlElement[] reqs = { element("Requirement", "q1", "Q1"), element("Requirement", "q2", "Q2") };
        for (int i = 0; i < 2; i++)
        {
            reqIds[i].setProperty("reqID", "3", false);
            reqIds[i].setProperty("reqModelID", reqs[i].getId(), false);
            reqs[i].setProperty("userID", "3", false);
        }
        ids.setProperty("ids", reqIds, false);
        File file = archive(dir.resolve("r.zip").toFile(), "model", ids, reqs[0], reqs[1]);
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            DuplicateIdFixAction action = new DuplicateIdFixAction(frame.projectManager);
            repair(file, action, (JPanel) new ModelChecks(file).duplicateReqBpId(action), 1);
        }
        finally
        {
            frame.dispose();
        }
        File copy = dir.resolve("r2.zip").toFile();
        assertTrue(copy.exists());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(copy).duplicateReqBpId()).getText());
        try (ZipFile zip = new ZipFile(copy))
        {
            XmlElement q2 = new XmlReader(zip.getInputStream(zip.getEntry("model/q2.xml")), "UTF-8").read();
            assertEquals("6", q2.getProperty("userID").stringValue());
        }
    }
}
