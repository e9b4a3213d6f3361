/*
 * Builds zip archives by hand, each holding an optional project entry, index entries written by
 * HistoryWriter and element entries written by XmlWriter, and runs the model checks on them.
 * Checks run either directly through ModelChecks or by clicking items of a ModelValidator window's
 * menu. Repairs are driven the way the window drives them: the project is opened in the frame's
 * project manager, a repair action is built on that manager, the check builds its list panel
 * around the action, a row is ticked, and the action runs while a background thread answers its
 * dialogs. A repair's result is read from a copy whose name puts "2" before ".zip", never from the
 * archive it was given.
 */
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
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;
import org.junit.jupiter.api.io.TempDir;

/**
 * The duplicated-id check lists the elements sharing an id and finds nothing in a clean archive;
 * garbage collection drops the element file no index reaches; the remove action of the duplicated-id
 * result writes a copy of the project without the ticked duplicate, as do the repairs of the duplicated
 * child, duplicated instance, duplicated ReqID/BPID (the last gives a new number), null child and empty
 * relationship container results. Each item of the window's Check menu reports the fault planted in an
 * archive made for it and nothing on a project the program saved; the Compare, Number of elements,
 * stereotype, Teamwork and Clean items do their job on a saved project. A repair asks before it writes
 * and writes nothing with nothing ticked; a file that is no project leaves the open one open and out of
 * the recent list; Find Referenced Model leaves out the journal, Find Diagram by Name matches a saved
 * title, and Compare with ids reports a rename and a changed child list. The Null Child and Empty Container
 * results list only what the indexes reach, a zip with no project inside leaves the open one as a bad file
 * does, and Compare with ids compares each element without an id on its own.
 */
class ModelChecksTest
{
    /**
     * Gives the serialized bytes of a Class element; the three-argument overload below gives the
     * element itself, unserialized.
     */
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

    /**
     * secondId "id1" gives b.xml the same id as a.xml, which makes a duplicate, while "id2" keeps
     * the archive clean; lost.xml (id9) is written but left out of the index, so nothing reaches
     * it.
     */
    private static File archive(Path dir, String secondId) throws Exception
    {
        // The index keys "a" and "b" are not the element ids inside the files (a.xml holds id1),
        // so the checks have to read the ids from the entries themselves.
        ModelHistory index = new ModelHistory(null, null, "model", 30);
        index.putEntry("a", "a.xml");
        index.putEntry("b", "b.xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        File file = dir.resolve("p" + secondId + ".zip").toFile();
        // try-with-resources closes the stream, which finishes the archive's central directory
        // before the file is returned and read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            put(zip, "model/.modelIndices", indexBytes.toByteArray());
            put(zip, "model/a.xml", element("id1", "A"));
            put(zip, "model/b.xml", element(secondId, "B"));
            put(zip, "model/lost.xml", element("id9", "Lost"));
        }
        return file;
    }

    /**
     * Each entry is started, written whole and closed before the next one, as ZipOutputStream
     * requires.
     */
    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception
    {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** An archive of a project file and the entries given as name, element (or index) pairs. */
    private static File zip(File file, Object... entries) throws Exception
    {
        // The project entry always comes first; the pairs must be even in number, and any value
        // that is not a ModelHistory is cast to XmlElement, so a value of another type fails with
        // ClassCastException.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            put(zip, "project/.project", bytes(element("Project", null, null)));
            for (int i = 0; i < entries.length; i += 2)
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (entries[i + 1] instanceof ModelHistory)
                    HistoryWriter.getInstance().write(out, (ModelHistory) entries[i + 1]);
                else
                    new XmlWriter().write((XmlElement) entries[i + 1], out);
                put(zip, (String) entries[i], out.toByteArray());
            }
        }
        return file;
    }

    /** An index over the entries given as id, file pairs; a file without ".xml" is the folder of the id's own index. */
    private static ModelHistory index(String... pairs)
    {
        // The index gets an empty folder string; for example index("d", "d.xml", "d", "d") puts d
        // at d.xml and moves d's child index to the folder "d", which is what the Teamwork row of
        // checks() nests under diagram/d.
        ModelHistory index = new ModelHistory(null, null, "", 30);
        for (int i = 0; i < pairs.length; i += 2)
            if (pairs[i + 1].endsWith(".xml"))
                index.putEntry(pairs[i], pairs[i + 1]);
            else
                index.moveChild(pairs[i], pairs[i + 1]);
        return index;
    }

    /**
     * The two elements sharing id1 are expected as two rows in entry order, each formatted as
     * path, type, quoted name and id in brackets.
     */
    @Test
    void duplicatedIdIsListedAndCleanArchiveHasNothing(@TempDir Path dir) throws Exception
    {
        Component dup = new ModelChecks(archive(dir, "id1")).duplicateId();
        JList<?> list = (JList<?>) ((JScrollPane) dup).getViewport().getView();
        assertEquals(2, list.getModel().getSize());
        assertEquals("model/a.xml: Class \"A\" [id1]", list.getModel().getElementAt(0));
        assertEquals("model/b.xml: Class \"B\" [id1]", list.getModel().getElementAt(1));

        // When nothing is found the check returns a JLabel rather than a scroll pane.
        Component clean = new ModelChecks(archive(dir, "id2")).duplicateId();
        assertEquals("Nothing found", ((JLabel) clean).getText());
    }

    @Test
    void garbageCollectorRemovesUnreachedEntry(@TempDir Path dir) throws Exception
    {
        File file = archive(dir, "id2");
        // Every 100 ms this thread disposes any JDialog that is showing, so a modal dialog shown
        // while the collector runs on the test thread cannot hold the test.
        Thread closer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted())
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                        w.dispose();
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if it is still running.
        closer.setDaemon(true);
        closer.start();
        try
        {
            new GarbageCollector(file, null);
        }
        finally
        {
            // Interrupting in finally stops the loop even when the collector throws; an interrupt
            // that arrives during the sleep ends the thread through the catch.
            closer.interrupt();
        }
        try (ZipFile zip = new ZipFile(file))
        {
            // Only lost.xml is outside the index, so it is the one entry expected to be gone; the
            // reached entries and the index itself must stay.
            assertNull(zip.getEntry("model/lost.xml"));
            assertNotNull(zip.getEntry("model/a.xml"));
            assertNotNull(zip.getEntry("model/b.xml"));
            assertNotNull(zip.getEntry("model/.modelIndices"));
        }
        // No sibling file with ".gc" added to the name may be left behind, and the archive must
        // still have content.
        assertFalse(new File(file.getPath() + ".gc").exists());
        assertTrue(file.length() > 0);
    }

    @Test
    void removeActionWritesCopyWithoutDuplicate(@TempDir Path dir) throws Exception
    {
        // b.xml holds package p with a nested class that also has the id id1, so the duplicate is
        // split between a top-level element and a nested one.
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
        // Unlike archive(Path, String), this archive has project/.project, so openModel can take
        // it.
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
            // The project is opened in the frame's manager before the action is built on that
            // manager and before the check builds its panel around the action.
            frame.projectManager.openModel(file, false);
            RemoveDuplicateIdAction action = new RemoveDuplicateIdAction(frame.projectManager);
            JPanel panel = (JPanel) new ModelChecks(file).duplicateId(action);
            JList<?> list = (JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
            assertEquals(2, list.getModel().getSize());
            // Row 1 is the nested class in b.xml, since rows follow entry order as in the first
            // test; the copy keeps both entries, so the element is expected to be removed from
            // inside b.xml rather than the file being dropped.
            list.setSelectedIndex(1);
            answerYes(action);
            // After the repair, the panel's first component becomes a label naming the copy, whose
            // name puts "2" before ".zip".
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

    /**
     * Builds the element in memory, so callers can add properties or children before it is
     * serialized.
     */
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
        // Each root is keyed by its own id and stored as folder/<id>.xml, so every root passed in
        // needs a distinct id.
        ModelHistory index = new ModelHistory(null, null, folder, 30);
        for (XmlElement root : roots)
            index.putEntry(root.getId(), root.getId() + ".xml");
        ByteArrayOutputStream indexBytes = new ByteArrayOutputStream();
        HistoryWriter.getInstance().write(indexBytes, index);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
        {
            // The project entry comes first, as in zip(File, Object...).
            put(zip, "project/.project", bytes(element("Project", null, null)));
            put(zip, folder + "/.modelIndices", indexBytes.toByteArray());
            for (XmlElement root : roots)
                put(zip, folder + "/" + root.getId() + ".xml", bytes(root));
        }
        return file;
    }

    /** Runs the action as its button does, answering yes to what it asks; gives the questions asked. */
    private static List<Object> answerYes(ModelAction action)
    {
        // asked collects the messages of the panes answered; seen holds the panes already noticed,
        // so each one is answered only from its second sighting on.
        List<Object> asked = new ArrayList<Object>();
        List<JOptionPane> seen = new ArrayList<JOptionPane>();
        // The action runs on the test thread, not the event thread, so a modal dialog it shows
        // blocks only the test thread while this thread goes on polling.
        Thread answerer = new Thread(() -> {
            try
            {
                while (!Thread.currentThread().isInterrupted())
                {
                    try
                    {
                        // invokeAndWait reads and changes the panes on the event thread, as Swing
                        // requires.
                        SwingUtilities.invokeAndWait(() -> {
                            for (Window w : Window.getWindows())
                                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                                {
                                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                                    // answered a round after it shows: showing resets the pane's value
                                    if (!seen.contains(pane))
                                        seen.add(pane);
                                    else if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE)
                                    {
                                        // Only a pane that is still unanswered is recorded, so
                                        // each question shows once in the result.
                                        asked.add(pane.getMessage());
                                        // Setting the value fires the property change that the
                                        // dialog made by JOptionPane listens for; that closes the
                                        // dialog and returns YES to the caller.
                                        pane.setValue(JOptionPane.YES_OPTION);
                                    }
                                }
                        });
                    }
                    catch (InvocationTargetException e)
                    {
                        // a window changed while it was looked at: look again next round
                    }
                    Thread.sleep(100);
                }
            }
            catch (InterruptedException e)
            {
                // interrupted: the action is done
            }
        });
        // A daemon thread cannot keep the JVM alive after the test.
        answerer.setDaemon(true);
        answerer.start();
        try
        {
            action.actionPerformed(null);
        }
        finally
        {
            // The interrupt ends the polling once the action returns, or when it throws.
            answerer.interrupt();
        }
        return asked;
    }

    /** Ticks the node at the index of the repair list the check made and runs its action, as the window does. */
    private static void repair(File file, ModelAction action, JPanel panel, int index) throws Exception
    {
        // Before the repair, the panel's first component is the scroll pane around the list; after
        // it, the component is the result label checked below.
        JList<?> list = (JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        list.setSelectedIndex(index);
        answerYes(action);
        // String.replace changes every ".zip" in the name, so "c.zip" becomes "c2.zip", the copy
        // the repair is expected to write.
        File copy = new File(file.getParentFile(), file.getName().replace(".zip", "2.zip"));
        assertEquals("File saved to: " + copy, ((JLabel) panel.getComponent(0)).getText());
    }

    @Test
    void duplicateChildRemoveWritesCopyWhereOneParentListsIt(@TempDir Path dir) throws Exception
    {
        // Both diagrams list a reference to s as a child, so s has two parents; ticking row 1 is
        // expected to leave a copy where only one parent lists s.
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
        // Two classes of the same type and name but with different ids form one duplicate-instance
        // finding; the copy keeps b1, so the removed element is b2.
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
        // The generator's last number is 5 and both ReqIDs carry 3 for q1 and q2; fixing row 1 is
        // expected to give q2 the next number, 5 + 1 = 6.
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

    @Test
    void nullChildAndEmptyContainerRepairsWriteCopiesWithoutThem(@TempDir Path dir) throws Exception
    {
        // As in the checks table, an empty-string child is what the NULL-child check reports; the
        // reference to q, which has its own entry, is expected to stay.
        File nulls = archive(dir.resolve("n.zip").toFile(), "model", children(element("Package", "p", "P"), "", new TypeRef("q")), element("Class", "q", "Q"));
        // Container e has no children, so it is the single row of the empty-container check.
        File empty = archive(dir.resolve("e.zip").toFile(), "model", element("ModelRelationshipContainer", "e", "E"), element("Class", "q", "Q"));
        ModelValidator frame = new ModelValidator();
        try
        {
            // The same frame takes the second archive, and a new action is built on the same
            // project manager for it.
            frame.projectManager.openModel(nulls, false);
            ModelAction action = new DuplicateIdRemovalAction(frame.projectManager);
            repair(nulls, action, (JPanel) new ModelChecks(nulls).nullChild(action), 0);
            frame.projectManager.openModel(empty, false);
            action = new RemoveDuplicateIdsAction2(frame.projectManager);
            repair(empty, action, (JPanel) new ModelChecks(empty).emptyContainer(action), 0);
        }
        finally
        {
            frame.dispose();
        }
        assertEquals("Nothing found", ((JLabel) new ModelChecks(dir.resolve("n2.zip").toFile()).nullChild()).getText());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(dir.resolve("e2.zip").toFile()).emptyContainer()).getText());
    }

    /** Builds the archive of one check's fault in the file. */
    interface Plant
    {
        /**
         * Writes the faulty archive into the file given and returns that file.
         */
        File to(File file) throws Exception;
    }

    /**
     * Sets one property and returns the element, so properties can be chained inside one
     * expression.
     */
    private static XmlElement with(XmlElement e, String property, Object value)
    {
        e.setProperty(property, value, false);
        return e;
    }

    /**
     * Replaces the children with the given values, which may mix elements, references and empty
     * strings.
     */
    private static XmlElement children(XmlElement e, Object... children)
    {
        e.setChildren(children, false);
        return e;
    }

    /** A project the program saved: a model with the children named, shown by a shape on a diagram. */
    private static File saved(File file, String... children) throws Exception
    {
        // Builds the project through the program's own model API instead of writing the archive by
        // hand, so the result is what the program saves.
        UmlProject project = new UmlProject();
        ModelNode2 model = project.getChangeTracker().createNamed("Model", null, "M");
        for (String name : children)
            ((ModelElement35) model).addChild(project.getChangeTracker().createNamed("Signal", null, name));
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        // The shape is linked to model M, so the saved project has no shape without a model.
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        shape.setElementModel(model);
        // save must report true, or the helper fails before any check runs.
        assertTrue(project.save(file, null));
        return file;
    }

    /** The window on the file, opened as its start with a file argument does (recent files kept in the temp folder). */
    private static ModelValidator open(File file)
    {
        // Set before the window is constructed; the property stays set for the rest of the JVM
        // run.
        System.setProperty("app.config.dir", System.getProperty("java.io.tmpdir"));
        ModelValidator frame = new ModelValidator();
        // Opening must leave a model loaded, which the assertion checks before the window is used.
        frame.openFileAt(file);
        assertNotNull(frame.projectManager.getModel());
        return frame;
    }

    /**
     * Searches depth first and returns the first JMenuItem whose text matches exactly, testing an
     * element before its sub-elements; a JMenu is itself a JMenuItem, so a menu with that title
     * would match before its items; gives null when nothing matches.
     */
    private static JMenuItem item(MenuElement menu, String text)
    {
        for (MenuElement e : menu.getSubElements())
        {
            JMenuItem found = e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()) ? (JMenuItem) e : item(e, text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Clicks the menu item and gives the text of the result tab it selects (one line per listed finding). */
    private static String check(ModelValidator frame, String text)
    {
        // The selected tab is read right after doClick, so this relies on the item's check
        // finishing before doClick returns.
        item(frame.getJMenuBar(), text).doClick();
        // A repair check wraps its scroll pane in a panel of its own, so one more level is
        // unwrapped to reach the label or the list.
        Component c = ((JPanel) frame.getResultTabs().getSelectedComponent()).getComponent(0);
        if (c instanceof JPanel)
            c = ((JPanel) c).getComponent(0);
        // A label means nothing was found, so its text ("Nothing found") is returned as it is.
        if (c instanceof JLabel)
            return ((JLabel) c).getText();
        ListModel<?> list = ((JList<?>) ((JScrollPane) c).getViewport().getView()).getModel();
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++)
        {
            Object v = list.getElementAt(i);
            // ModelTreeNode rows are shown by their label and any other row by toString, one row
            // per line.
            found.append(v instanceof ModelTreeNode ? ((ModelTreeNode) v).getLabel() : v).append('\n');
        }
        return found.toString();
    }

    /** Each Check menu item with the archive of its fault and what it reports there. */
    private static Object[][] checks()
    {
        // This operand object goes into two rows' archives; each plant serializes it into an
        // archive of its own.
        XmlElement operand = element("InteractionOperand", "o", "O");
        // Each row holds the menu item's text, a plant for its fault and a substring of the
        // expected report; in the Teamwork row, for example, shapes x and y sit in the nested
        // index under diagram/d and both point to the missing "gone", so the report counts 2 for
        // d.xml and 2 in total.
        return new Object[][] {
            { "Relationsihp", (Plant) f -> archive(f, "model", with(element("Dependency", "r", "R"), "from", new TypeRef("gone"))), "Dependency \"R\" [r]: from -> gone not found" },
            { "No Used Models", (Plant) f -> archive(f, "model", element("Signal", "s", "S")), "Signal \"S\" [s]" },
            { "Generic Resource Shapes", (Plant) f -> archive(f, "diagram", element("GenericShape", "g", "G")), "diagram/g.xml: GenericShape \"G\" [g]" },
            { "No Reference FK Columns", (Plant) f -> archive(f, "model", with(with(element("DBColumn", "c", "C"), "foreignKey", "true"), "userTypes", "int")), "DBColumn \"C\" [c]" },
            { "No User Type Columns", (Plant) f -> archive(f, "model", element("DBColumn", "c", "C")), "DBColumn \"C\" [c]" },
            { "No Model Shapes", (Plant) f -> archive(f, "diagram", with(element("CompositeShape", "x", "Box"), "modelId", "gone")), "diagram/x.xml: CompositeShape \"Box\" [x]" },
            { "Number of No Model Shapes (Teamwork Folder)", (Plant) f -> zip(f, "diagram/.modelIndices", index("d", "d.xml", "d", "d"), "diagram/d/.modelIndices", index("x", "x.xml", "y", "y.xml"), "diagram/d.xml", element("BaseSimpleDiagram", "d", "D"),
                "diagram/d/x.xml", with(element("CompositeShape", "x", "Box"), "modelId", "gone"), "diagram/d/y.xml", with(element("CompositeShape", "y", "Box"), "modelId", "gone")), "diagram/d.xml: 2\nTotal: 2" },
            { "Diagram Lost Childs", (Plant) f -> archive(f, "diagram", with(element("BaseSimpleDiagram", "d", "D"), "ContainedDiagramElements", new TypeRef("d:gone"))), "ContainedDiagramElements -> d:gone not found" },
            { "Model View Not Found", (Plant) f -> archive(f, "model", with(element("Model", "m", "M"), "_modelViews", new TypeRef("gone"))), "Model \"M\" [m]: _modelViews -> gone not found" },
            { "Lifeline contains Operand", (Plant) f -> archive(f, "model", with(element("InteractionLifeLine", "l", "L"), "operand", operand)), "InteractionLifeLine \"L\" [l] > InteractionOperand \"O\" [o]" },
            { "Operand contains Lifeline", (Plant) f -> archive(f, "model", with(element("InteractionOperand", "o", "O"), "lifeline", element("InteractionLifeLine", "l", "L"))), "InteractionOperand \"O\" [o] > InteractionLifeLine \"L\" [l]" },
            { "not contained in composite collection property // OLD", (Plant) f -> archive(f, "model", children(element("CombinedFragment", "f", "F"), operand)), "CombinedFragment \"F\" [f]: operand o" },
            { "not contained in parent-child // NEW", (Plant) f -> archive(f, "model", with(element("CombinedFragment", "f", "F"), "operands", new TypeRef("o"))), "CombinedFragment \"F\" [f]: operand o" },
            { "BPGroup contains invalid event", (Plant) f -> archive(f, "model", with(element("BPGroup", "g", "G"), "elements", element("BPStartEvent", "e", "E"))), "BPGroup \"G\" [g] > BPStartEvent \"E\" [e]" },
            { "Duplicated Id", (Plant) f -> archive(f, "model", with(element("Package", "p", "P"), "ownedElements", element("Class", "p", "B"))), "model/p.xml: Package \"P\" [p]\nmodel/p.xml: Class \"B\" [p]" },
            { "Child property contains NULL?", (Plant) f -> archive(f, "model", children(element("Package", "p", "P"), "")), "model/p.xml: Package \"P\" [p]" },
            { "Empty  ModelRelationshipContainer", (Plant) f -> archive(f, "model", element("ModelRelationshipContainer", "e", "E")), "model/e.xml: ModelRelationshipContainer \"E\" [e]" },
            { "Duplicated Instance", (Plant) f -> archive(f, "model", with(element("Package", "p", "P"), "ownedElements", new Object[] { element("Class", "a-1", "Apple"), element("Class", "a-2", "Apple") })), "model/p.xml: Class \"Apple\" [a-2]" },
            { "Child referenced by different parents", (Plant) f -> archive(f, "diagram", children(element("Diagram", "d1", "D1"), new TypeRef("s")), children(element("Diagram", "d2", "D2"), new TypeRef("s"))), "s in diagram/d1.xml: Diagram \"D1\" [d1]" },
            { "Duplicated Operations", (Plant) f -> archive(f, "model", with(element("Class", "k", "K"), "operations", new Object[] { element("Operation", "o1", "op"), element("Operation", "o2", "op") })), "Class \"K\" [k]: Operation \"op\" [o1] / Operation \"op\" [o2]" },
            { "Duplicated Req/BP IDs", (Plant) f -> archive(f, "model", with(element("GeneratedBPIDs", "g", "G"), "ids", new Object[] { with(element("BPID", "b1", null), "bpID", "7"), with(element("BPID", "b2", null), "bpID", "7") })), "model/g.xml: BPID \"\" [b1]\nmodel/g.xml: BPID \"\" [b2]" } };
    }

    @TestFactory
    Stream<DynamicTest> checkFindsPlantedFaultAndNothingInSavedProject(@TempDir Path dir)
    {
        // Each row becomes a dynamic test named by its menu text; the @TempDir folder is shared by
        // every row, so each archive gets its own fresh subfolder.
        return Stream.of(checks()).map(row -> DynamicTest.dynamicTest((String) row[0], () -> {
            ModelValidator frame = open(((Plant) row[1]).to(Files.createTempDirectory(dir, "c").resolve("fault.zip").toFile()));
            try
            {
                // The message argument is evaluated before assertTrue, so the check runs a second
                // time and its full text shows if the assertion fails.
                assertTrue(check(frame, (String) row[0]).contains((String) row[2]), check(frame, (String) row[0]));
                // The same window then opens a project saved by the program, on which every check
                // must report exactly "Nothing found".
                frame.openFileAt(saved(Files.createTempDirectory(dir, "s").resolve("clean.vpp").toFile(), "S", "C"));
                assertEquals("Nothing found", check(frame, (String) row[0]));
            }
            finally
            {
                frame.dispose();
            }
        }));
    }

    @Test
    void compareCountStereotypeTeamworkAndCleanItemsDoTheirJob(@TempDir Path dir) throws Exception
    {
        // b.vpp differs from a.vpp only by the extra signal T.
        File first = saved(dir.resolve("a.vpp").toFile(), "S");
        File second = saved(dir.resolve("b.vpp").toFile(), "S", "T");
        List<Object> messages = new ArrayList<Object>();
        // The thread answers each file chooser with b.vpp and approves it; every other dialog has
        // its message, or its component, recorded and is then disposed.
        Thread answerer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted())
            {
                // invokeLater queues the scan on the event thread without waiting, so a busy event
                // thread never blocks this loop.
                SwingUtilities.invokeLater(() -> {
                    for (Window w : Window.getWindows())
                        if (w instanceof JDialog && w.isShowing())
                        {
                            Component c = ((JDialog) w).getContentPane().getComponent(0);
                            if (c instanceof JFileChooser)
                            {
                                ((JFileChooser) c).setSelectedFile(second);
                                ((JFileChooser) c).approveSelection();
                            }
                            else
                            {
                                messages.add(c instanceof JOptionPane ? ((JOptionPane) c).getMessage() : c);
                                w.dispose();
                            }
                        }
                });
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        answerer.setDaemon(true);
        answerer.start();
        ModelValidator frame = open(first);
        try
        {
            item(frame.getJMenuBar(), "Compare").doClick();
            // T exists only in b.vpp, which appears in the report as a path of type and name
            // pairs.
            assertTrue(frame.showTab("compare project 1").getText().contains("Only in b.vpp: /Model:M/Signal:T"));
            item(frame.getJMenuBar(), "Compare with consider id").doClick();
            // By id, the model of a.vpp is expected to find no partner in b.vpp, so it is reported
            // as only in a.vpp.
            assertTrue(frame.showTab("compare project 2").getText().contains("Only in a.vpp: Model ["));
            item(frame.getJMenuBar(), "Number of elements").doClick();
            String counts = frame.showTab("Number of elements").getText();
            // Counts are expected as lines of type, tab and number; a.vpp has one model and one
            // signal.
            assertTrue(counts.contains("Model\t1\n") && counts.contains("Signal\t1\n"), counts);
            ChangeTracker tracker = frame.projectManager.getModel().getChangeTracker();
            // The stereotype is created with a null second argument, which makes it the one
            // stereotype the next item is expected to delete and report.
            tracker.createNamed("Stereotype", null, "Orphan");
            item(frame.getJMenuBar(), "Delete stereotype with null base-type").doClick();
            assertEquals("1 stereotype(s) with null base-type deleted", messages.get(0));
            // After the deletion the tracker must hold no stereotype at all.
            assertFalse(tracker.elementsOfType("Stereotype").hasNext());
            item(frame.getJMenuBar(), "Revision").doClick();
            // A project saved by the program is expected to be reported as not a Teamwork project.
            assertEquals("Not a Teamwork project", frame.showTab("Teamwork Revision").getText());
            item(frame.getJMenuBar(), "History").doClick();
            assertTrue(frame.showTab("Teamwork History").getText().startsWith("b U "));
            item(frame.getJMenuBar(), "Clean").doClick();
            // Clean must open no error tab and must leave the project loaded.
            assertFalse(frame.hasTab("[Error] Garbage Collection"));
            assertNotNull(frame.projectManager.getModel());
        }
        finally
        {
            // The answerer is stopped before the window is disposed.
            answerer.interrupt();
            frame.dispose();
        }
    }

    @Test
    void repairAsksBeforeItWritesAndWritesNothingUnticked(@TempDir Path dir) throws Exception
    {
        // The only empty container here is e, so the check lists one row.
        File file = archive(dir.resolve("e.zip").toFile(), "model", element("ModelRelationshipContainer", "e", "E"), element("Class", "q", "Q"));
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            ModelAction action = new RemoveDuplicateIdsAction2(frame.projectManager);
            JPanel panel = (JPanel) new ModelChecks(file).emptyContainer(action);
            // With no row ticked, running the action must write no copy.
            action.actionPerformed(null);
            assertFalse(dir.resolve("e2.zip").toFile().exists());
            ((JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView()).setSelectedIndex(0);
            // Once a row is ticked, the action is expected to ask exactly one question before
            // writing the copy.
            assertEquals(List.of("Remove?"), answerYes(action));
            assertTrue(dir.resolve("e2.zip").toFile().exists());
        }
        finally
        {
            frame.dispose();
        }
    }

    /** The names of the entries the selected result tab lists. */
    private static List<String> listed(ModelValidator frame)
    {
        // The rows of these result lists are archive entries, named by their paths.
        ListModel<?> list = ((JList<?>) ((JScrollPane) ((JPanel) frame.getResultTabs().getSelectedComponent()).getComponent(0)).getViewport().getView()).getModel();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getSize(); i++)
            names.add(((ArchiveEntry) list.getElementAt(i)).getName());
        return names;
    }

    @Test
    void badFileKeepsProjectFindsSkipJournalMatchTitleAndCompareByIdSeesRenames(@TempDir Path dir) throws Exception
    {
        File good = saved(dir.resolve("g.vpp").toFile(), "S");
        String modelId;
        try (ZipFile zip = new ZipFile(good))
        {
            // Takes the first top-level element entry under model/ and strips the folder and
            // extension to get the id, as in "model/abc.xml" giving "abc".
            modelId = zip.stream().map(ZipEntry::getName).filter(n -> n.matches("model/[^/]+\\.xml")).findFirst().get().replaceAll("model/|\\.xml", "");
        }
        ModelValidator frame = open(good);
        try
        {
            // A file holding plain text is opened over the project; the project that was open must
            // stay open and first in the recent files.
            frame.openFileAt(Files.writeString(dir.resolve("bad.vpp"), "not a project").toFile());
            assertEquals(good, frame.projectManager.getCurrentFile());
            assertNotNull(frame.projectManager.getModel());
            assertEquals(good, frame.recentFiles[0]);
            // The model is expected to be referenced by exactly one entry, the diagram entry
            // holding the shape.
            frame.projectManager.findReferencedModel(modelId);
            List<String> referencing = listed(frame);
            assertTrue(referencing.size() == 1 && referencing.get(0).startsWith("diagram/"), referencing.toString());
            // The diagram's name is "BaseSimpleDiagram" while its title is "Flow", so the find
            // below can only match on the title.
            frame.projectManager.openModel(archive(dir.resolve("t.zip").toFile(), "diagram", with(element("BaseSimpleDiagram", "d", "BaseSimpleDiagram"), "title", "Flow")), false);
            frame.projectManager.findDiagramByName("Flow");
            assertEquals(List.of("diagram/d.xml"), listed(frame));
        }
        finally
        {
            frame.dispose();
        }
        // In the first project p owns the class w named Watered and also lists the reference x; in
        // the second it owns w renamed Sprinkled and a new class v.
        File first = archive(dir.resolve("a.zip").toFile(), "model", children(with(element("Package", "p", "P"), "ownedElements", element("Class", "w", "Watered")), new TypeRef("x")));
        File second = archive(dir.resolve("b.zip").toFile(), "model", with(element("Package", "p", "P"), "ownedElements", new Object[] { element("Class", "w", "Sprinkled"), element("Class", "v", "V") }));
        // The constructor runs the whole comparison and writes its report to the log file given as
        // the last argument.
        new ProjectComparer(first, second, true, dir.resolve("log.txt").toString());
        String log = Files.readString(dir.resolve("log.txt"));
        // The renamed w must appear as a name difference, and p's child list must be reported as
        // differing between the two projects.
        assertTrue(log.contains("Different Class [w]: name = Watered <> Sprinkled") && log.contains("Different Package [p]: children = Class [w], x <> Class [w], Class [v]"), log);
    }

    @Test
    void duplicatedIdTicksOnlyTheFileItsRemoveTakes(@TempDir Path dir) throws Exception
    {
        // Both entries hold an element with the id S, while the index maps S to S.xml and C to
        // C.xml.
        File file = zip(dir.resolve("d.zip").toFile(), "model/.modelIndices", index("S", "S.xml", "C", "C.xml"),
            "model/C.xml", element("Class", "S", "C"), "model/S.xml", element("Class", "S", "S"));
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            RemoveDuplicateIdAction action = new RemoveDuplicateIdAction(frame.projectManager);
            JPanel panel = (JPanel) new ModelChecks(file).duplicateId(action);
            ((JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView()).setSelectedIndex(0);
            // Selecting row 0 must not tick it in the action's selection model; row 1 is the row
            // whose removal drops model/S.xml and keeps model/C.xml.
            assertFalse(action.getSelectionModel().isSelected(0));
            repair(file, action, panel, 1);
        }
        finally
        {
            frame.dispose();
        }
        try (ZipFile zip = new ZipFile(dir.resolve("d2.zip").toFile()))
        {
            assertNull(zip.getEntry("model/S.xml"));
            assertNotNull(zip.getEntry("model/C.xml"));
        }
    }

    @Test
    void duplicatedInstanceRemovesJustTheTickedNestedModelElement(@TempDir Path dir) throws Exception
    {
        // Only the two Apples form a duplicate instance; the two Box shapes on the diagram are
        // expected not to be listed, which is why the list has one row.
        XmlElement fruit = with(element("Package", "p", "P"), "ownedElements", new Object[] { element("Class", "a-1", "Apple"), element("Class", "p-1", "Pear"), element("Class", "a-2", "Apple") });
        XmlElement boxes = with(element("BaseSimpleDiagram", "b", "B"), "shapes", new Object[] { element("CompositeShape", "s1", "Box"), element("CompositeShape", "s2", "Box") });
        // Package p sits in the nested index under model/m, so the check has to follow the nested
        // index to reach it.
        File file = zip(dir.resolve("f.zip").toFile(), "model/.modelIndices", index("m", "m.xml", "m", "m"), "model/m/.modelIndices", index("p", "p.xml"),
            "model/m.xml", element("Model", "m", "M"), "model/m/p.xml", fruit, "diagram/.modelIndices", index("b", "b.xml"), "diagram/b.xml", boxes);
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(file, false);
            DuplicateModelRemover action = new DuplicateModelRemover(frame.projectManager);
            JPanel panel = (JPanel) new ModelChecks(file).duplicateInstance(action);
            // One row only: the Apple pair, and not the two Box shapes.
            assertEquals(1, ((JList<?>) ((JScrollPane) panel.getComponent(0)).getViewport().getView()).getModel().getSize());
            repair(file, action, panel, 0);
        }
        finally
        {
            frame.dispose();
        }
        File copy = dir.resolve("f2.zip").toFile();
        assertEquals("Nothing found", ((JLabel) new ModelChecks(copy).duplicateInstance()).getText());
        try (ZipFile zip = new ZipFile(copy))
        {
            XmlElement[] kept = new XmlReader(zip.getInputStream(zip.getEntry("model/m/p.xml")), "UTF-8").read().getProperty("ownedElements").elementArray();
            // The copy keeps the first Apple and the Pear in their order and drops the second
            // Apple, leaving two elements.
            assertEquals("a-1 p-1", kept[0].getId() + " " + kept[1].getId());
            assertEquals(2, kept.length);
        }
    }

    @Test
    void nullChildEmptyContainerAndChildInTwoParentsReachNestedAndModelNodes(@TempDir Path dir) throws Exception
    {
        // The empty-string child belongs to class x, nested in p's ownedElements, while p itself
        // lists a single reference.
        File nulls = archive(dir.resolve("n.zip").toFile(), "model", children(with(element("Package", "p", "P"), "ownedElements", children(element("Class", "x", "X"), "")), new TypeRef("gone")));
        // p1 refers to s by its id and p2 by the reference "p2:s"; the check is expected to list
        // both, and ticking the second row leaves a copy where it finds nothing.
        File parents = archive(dir.resolve("c.zip").toFile(), "model", children(element("Package", "p1", "P1"), new TypeRef("s")), children(element("Package", "p2", "P2"), new TypeRef("p2:s")), element("Class", "s", "S"));
        // A relationship container nested in a package's ownedElements, and not stored as an entry
        // of its own, is expected not to be reported.
        File nested = archive(dir.resolve("e.zip").toFile(), "model", with(element("Package", "p", "P"), "ownedElements", element("ModelRelationshipContainer", "c", "C")));
        assertEquals("Nothing found", ((JLabel) new ModelChecks(nested).emptyContainer()).getText());
        ModelValidator frame = new ModelValidator();
        try
        {
            frame.projectManager.openModel(nulls, false);
            ModelAction action = new DuplicateIdRemovalAction(frame.projectManager);
            repair(nulls, action, (JPanel) new ModelChecks(nulls).nullChild(action), 0);
            frame.projectManager.openModel(parents, false);
            action = new RemoveDuplicateIdsAction(frame.projectManager);
            repair(parents, action, (JPanel) new ModelChecks(parents).duplicateChild(action), 1);
        }
        finally
        {
            frame.dispose();
        }
        assertEquals("Nothing found", ((JLabel) new ModelChecks(dir.resolve("n2.zip").toFile()).nullChild()).getText());
        assertEquals("Nothing found", ((JLabel) new ModelChecks(dir.resolve("c2.zip").toFile()).duplicateChild()).getText());
        try (ZipFile zip = new ZipFile(dir.resolve("n2.zip").toFile()))
        {
            // Package p's own child list must still hold its single reference after the nested
            // null is removed.
            assertEquals(1, new XmlReader(zip.getInputStream(zip.getEntry("model/p.xml")), "UTF-8").read().getChildren().length);
        }
    }

    @Test
    void nullChildAndEmptyContainerListOnlyWhatTheIndexesReach(@TempDir Path dir) throws Exception
    {
        // Only p.xml is reached from the index; lost.xml and c.xml hold the same kinds of fault,
        // but nothing reaches them.
        ModelValidator frame = open(zip(dir.resolve("u.zip").toFile(), "model/.modelIndices", index("p", "p.xml"), "model/p.xml", children(element("Package", "p", "P"), ""),
            "model/lost.xml", children(element("Package", "l", "L"), ""), "model/c.xml", element("ModelRelationshipContainer", "c", "C")));
        try
        {
            // The expected text has exactly one line, so the unreached lost.xml must not be
            // listed.
            assertEquals("model/p.xml: Package \"P\" [p]\n", check(frame, "Child property contains NULL?"));
            assertEquals("Nothing found", check(frame, "Empty  ModelRelationshipContainer"));
        }
        finally
        {
            frame.dispose();
        }
    }

    @Test
    void zipWithNoProjectLeavesTheOpenOneAndTheRecentList(@TempDir Path dir) throws Exception
    {
        // A zip whose only entry is a text file is opened over the saved project, which must stay
        // open and first in the recent files.
        File good = saved(dir.resolve("g.vpp").toFile(), "S");
        File other = dir.resolve("other.zip").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(other)))
        {
            put(zip, "readme.txt", new byte[] { 'x' });
        }
        ModelValidator frame = open(good);
        try
        {
            frame.openFileAt(other);
            assertEquals(good, frame.projectManager.getCurrentFile());
            assertNotNull(frame.projectManager.getModel());
            assertEquals(good, frame.recentFiles[0]);
        }
        finally
        {
            frame.dispose();
        }
    }

    @Test
    void compareWithIdsKeepsEachElementWithoutAnId(@TempDir Path dir) throws Exception
    {
        // Both archives have the same two shapes; only s2's caption state differs, with x = 1 in
        // the first and 2 in the second.
        File[] files = new File[2];
        for (int i = 0; i < 2; i++)
            files[i] = archive(dir.resolve("d" + i + ".zip").toFile(), "diagram", with(element("Shape", "s1", "A"), "caption", with(element("ShapeState", null, null), "x", "1")),
                with(element("Shape", "s2", "B"), "caption", with(element("ShapeState", null, null), "x", String.valueOf(1 + i))));
        new ProjectComparer(files[0], files[1], true, dir.resolve("log.txt").toString());
        String log = Files.readString(dir.resolve("log.txt"));
        // The caption states have no id, so each is compared under its shape's path; the two
        // shapes and two states give 4 elements per side, with 1 difference.
        assertTrue(log.contains("Different Shape [s2]/ShapeState: x = 1 <> 2") && log.contains("4 / 4 elements; only in first: 0, only in second: 0, different: 1"), log);
    }

    @Test
    void describePathNamesEachSegmentFromTheRegistryWithoutReadingTheArchive()
    {
        // Keys separate path segments with '$', and each key maps to the descriptor of that path's
        // last segment.
        java.util.Map<String, ElementDescriptor> registry = new java.util.HashMap<>();
        for (String[] entry : new String[][] { { "p", "Pkg" }, { "p$c", "Cls" }, { "p$c$o", "Op" } })
        {
            ElementDescriptor descriptor = new ElementDescriptor();
            descriptor.name = entry[1];
            registry.put(entry[0], descriptor);
        }
        // The last segment's name comes first, and its ancestors' names follow joined by '.' in
        // parentheses; a segment missing from the registry is named "(not-found)".
        assertEquals("Op (Pkg.Cls)", ModelTreeNode.describePath("p$c$o", new ProjectManager(null), registry, false));
        assertEquals("(not-found) (Pkg)", ModelTreeNode.describePath("p$x", new ProjectManager(null), registry, false));
    }
}
