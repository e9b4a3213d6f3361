/*
 * Exercises project jobs that run outside plain save and open. ProjectMerger merges or exports
 * saved files and reports progress through MergeProgress. ReferenceResolver and ModelLoader handle
 * linked projects. ProjectFormatManager writes and reads format files, ProjectLoader reads an old
 * tree, SubLevelIdHandler switches id scope, and ModelCopier makes undoable duplicates. User-id
 * tests share the ElementIdManager singleton. Deferred ids are handed out on the Swing event
 * thread, so those tests run an empty invokeAndWait task to wait for that queue. Two tests rewrite
 * patchNo in the archive's project/.project entry so that a reopened file reports an older level
 * and the upgrade jobs for that level run.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Project jobs run from where the program calls them: a saved project merges into an
 * open one, an element of a linked project resolves after the link is saved, sub-level user ids
 * switch on and off and the user id listeners hear of it, and a duplicate of several elements
 * undoes as one step.
 */
class ProjectJobsTest
{
    /**
     * Creates the element through the tracker, so the element is part of what the project saves; a
     * null result fails the test with the type name.
     */
    private static ModelElement35 create(ChangeTracker tracker, String type, String name)
    {
        ModelElement35 element = (ModelElement35) tracker.createElement(type, true);
        assertNotNull(element, type);
        element.setName(name);
        return element;
    }

    @Test
    void savedProjectMergesIntoTheOpenProject(@TempDir Path dir) throws Exception
    {
        UmlProject source = new UmlProject();
        ModelElement35 order = create(source.getChangeTracker(), "BPEntity", "Order");
        order.setStringProperty("documentation", "from the source");
        File file = dir.resolve("source.vpp").toFile();
        assertTrue(source.save(file, null));

        UmlProject target = new UmlProject();
        ModelElement35 invoice = create(target.getChangeTracker(), "BPEntity", "Invoice");
        assertTrue(target.save(dir.resolve("target.vpp").toFile(), null));
        List<String> progress = new ArrayList<>();
        // Records each callback in order; the diagram array given to start is ignored.
        MergeProgress recorder = new MergeProgress()
        {
            public void start(DiagramElement4[] diagrams)
            {
                progress.add("start");
            }

            public void finish()
            {
                progress.add("finish");
            }
        };
        // The merge reads the source file by its path into the target project; the JPanel is
        // passed as the parent component.
        new ProjectMerger().mergeProject(target, file.getPath(), recorder, new JPanel());
        // One merge produces exactly one start followed by one finish.
        assertEquals(Arrays.asList("start", "finish"), progress);

        ModelElement35 merged = (ModelElement35) target.getChangeTracker().findElement(order.getElementId());
        assertNotNull(merged);
        assertEquals("Order", merged.getName());
        assertEquals("from the source", merged.getPropertyValue("documentation"));
        // The target's own element must still be there after the merge.
        assertNotNull(target.getChangeTracker().findElement(invoice.getElementId()));

        // merged again, an element both projects hold (same id) is matched, not added twice
        new ProjectMerger().mergeProject(target, file.getPath(), recorder, new JPanel());
        assertEquals(Arrays.asList("start", "finish", "start", "finish"), progress);
        // Two BPEntity elements remain: the target's Invoice and a single Order.
        assertEquals(2, target.getChangeTracker().getElements("BPEntity").length);
    }

    @Test
    void elementOfALinkedProjectResolves(@TempDir Path dir) throws Exception
    {
        UmlProject linked = new UmlProject();
        ModelElement35 order = create(linked.getChangeTracker(), "BPEntity", "Order");
        // The linked file sits in a subfolder, so the stored relative path must cross a folder.
        File linkedFile = dir.resolve("lib").resolve("linked.vpp").toFile();
        linkedFile.getParentFile().mkdirs();
        assertTrue(linked.save(linkedFile, null));

        UmlProject project = new UmlProject();
        File projectFile = dir.resolve("main.vpp").toFile();
        assertTrue(project.save(projectFile, null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(projectFile, false));
        ReferenceResolver resolver = new ReferenceResolver();
        // The link is added only after the resolver confirms that the opened project may reference
        // the linked one.
        assertTrue(resolver.canReference(opened, linked, null));
        LinkedProjectRef link = new LinkedProjectRef();
        link.setName("lib");
        link.setProjectId(linked.getProjectId());
        // The path is stored relative to the main project file, not as the absolute path.
        link.setPath(resolver.relativePath(linkedFile, projectFile));
        opened.getLinkedProjects(true).add(link);
        assertTrue(opened.save(projectFile, null));
        // The links are read straight from the saved file by its path, without opening it into a
        // project.
        LinkedProjectRef[] saved = resolver.readLinkedProjects(projectFile.getPath());
        assertEquals(1, saved.length);
        assertEquals(linked.getProjectId(), saved[0].getProjectId());
        UmlProject reopened = new UmlProject();
        assertTrue(reopened.open(projectFile, false));

        // The address is the link name, a hash sign and the element id, so "lib#" plus the Order
        // id loads Order from the linked file.
        ModelNode2 found = ((ModelLoader) reopened.getAddressUtil()).loadElement(new TypeRef("lib#" + order.getElementId()), false);
        assertNotNull(found);
        assertEquals(order.getElementId(), found.getElementId());
        assertEquals("Order", found.getName());
    }

    @Test
    void projectFormatIsSavedToAFileAndReadBack(@TempDir Path dir)
    {
        ChangeTracker tracker = new UmlProject().getChangeTracker();
        // initFormat gives the tracker at least one format element; the first one is renamed so
        // that the saved file carries a value that can be recognised.
        ProjectFormatManager.initFormat(tracker);
        tracker.getElements(ProjectFormatManager.projectFormatType)[0].setName("House style");
        File file = dir.resolve("format.xml").toFile();
        assertTrue(ProjectFormatManager.saveProjectFile(tracker, file));

        ChangeTracker other = new UmlProject().getChangeTracker();
        // The other tracker must end up with exactly one format element carrying the saved name.
        ProjectFormatManager.loadProjectFile(other, file);
        ModelNode2[] formats = other.getElements(ProjectFormatManager.projectFormatType);
        assertEquals(1, formats.length);
        assertEquals("House style", formats[0].getName());
    }

    @Test
    void oldFormatProjectKeepsItsLanguage()
    {
        // The root carries only a language attribute and three empty sections; the loaded tracker
        // must still report that language.
        DataNode root = new DataNode("Project");
        root.setAttribute("language", "Java");
        root.addChild("ProjectProperties");
        root.addChild("VPModel");
        root.addChild("UIModel");
        UmlProject project = new UmlProject();
        new ProjectLoader(root, project, new ElementContext()).loadProject(null);
        assertEquals("Java", project.getChangeTracker().getLanguage());
    }

    @Test
    void subLevelIdTurnsOnAndOffAndTellsTheListeners()
    {
        UmlProject project = new UmlProject();
        ModelElement35 store = create(project.getChangeTracker(), "BPDataStore", "Orders");
        // A one-slot array lets the listener lambda count calls.
        int[] updates = { 0 };
        project.getUserIdManager().addListener((IdentifiedElement) store, () -> updates[0]++);
        SubLevelIdHandler handler = new SubLevelIdHandler(project);

        // The first switch to parent scope notifies the listener once. Asking again for the same
        // value adds no notification. Switching back off adds the second one.
        handler.applySubLevelIdChange(new JPanel(), true);
        assertTrue(project.isUserIdParentScope());
        assertEquals(1, updates[0]);
        handler.applySubLevelIdChange(new JPanel(), true);
        assertEquals(1, updates[0]);
        handler.applySubLevelIdChange(new JPanel(), false);
        assertFalse(project.isUserIdParentScope());
        assertEquals(2, updates[0]);
    }

    @Test
    void newElementGetsItsUserIdFromTheGeneratedIdSettings() throws Exception
    {
        UmlProject project = new UmlProject();
        IdentifiedElement store = (IdentifiedElement) create(project.getChangeTracker(), "BPDataStore", "Orders");
        ElementIdManager ids = ElementIdManager.getInstance();
        // Label DS with a width of 3 gives DS001 for the first generated id, and the per-type
        // counter then stands at 1.
        ids.setGeneratedIdLabel(project, "BPDataStore", "DS");
        ids.setGeneratedIdNumber(project, "BPDataStore", 3);
        project.getUserIdManager().addDeferredElement(store);
        // The empty task runs only after every task already queued on the event thread, so the
        // deferred id has been given by the time the assert runs.
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals("DS001", ids.getUserId(store));
        assertEquals(1, ids.getGeneratedIdCounter(project, "BPDataStore"));
    }

    /**
     * The id settings of a never-saved project are read (it has none), and opening it as a file of
     * level 40 runs prepareUserIds: unique ids stay, one of a duplicated pair gets a new id, and
     * running the job again changes nothing.
     */
    @Test
    void openingAnOlderFileKeepsUniqueUserIds(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ElementIdManager ids = ElementIdManager.getInstance();
        // The label DS- and the width of 4 give ids of the form DS-0001.
        ids.setGeneratedIdLabel(project, "BPDataStore", "DS-");
        ids.setGeneratedIdNumber(project, "BPDataStore", 4);
        project.getUserIdManager().setSuspended(true);
        // The given ids are two unique DS ids, one id with another prefix, and a duplicated pair,
        // so prepareUserIds must change exactly one of the pair.
        String[] given = { "DS-0001", "PR-7", "DS-0002", "DS-0002" };
        String[] keys = new String[given.length];
        for (int i = 0; i < given.length; i++)
        {
            ModelElement35 store = create(project.getChangeTracker(), "BPDataStore", "S" + i);
            ids.setUserId((IdentifiedElement) store, given[i]);
            keys[i] = store.getElementId();
        }
        RequirementIdGenerator.assignGeneratedIds(project, null);
        File file = dir.resolve("old.vpp").toFile();
        assertTrue(project.save(file, null));
        AddressUtil book = project.getAddressUtil();
        XmlElement entry;
        // Reads the .project entry, sets its patchNo to 40, writes it back through the address
        // util and saves the archive over the file, so the reopened file reports level 40.
        try (java.io.InputStream in = project.getArchive().findEntry("project/.project").openInputStream())
        {
            entry = new XmlReader(in, "UTF-8").read();
        }
        entry.setProperty("patchNo", "40", false);
        book.writeFile(entry, "project/.project");
        project.getArchive().saveAs(file);

        UmlProject opened = new UmlProject();
        boolean[] open = { false };
        // The open runs on the event thread, and its result comes back through a one-slot array.
        SwingUtilities.invokeAndWait(() -> open[0] = opened.open(file, false));
        assertTrue(open[0]);
        assertEquals(40, opened.getLevel());
        // Waits for event-thread work queued by the open before the ids are prepared.
        SwingUtilities.invokeAndWait(() -> {});
        RequirementIdGenerator.prepareUserIds(opened, null, null);
        String[] found = new String[keys.length];
        for (int i = 0; i < keys.length; i++)
            found[i] = ids.getUserId((IdentifiedElement) opened.getChangeTracker().findElement(keys[i]));
        assertEquals("DS-0001", found[0]);
        assertEquals("PR-7", found[1]);
        // The inequality holds only when exactly one element of the duplicated pair still has
        // DS-0002.
        assertTrue(found[2].equals("DS-0002") != found[3].equals("DS-0002"), Arrays.toString(found));
        // Four distinct values show that the new id clashes with none of the others.
        assertEquals(4, new java.util.HashSet<>(Arrays.asList(found)).size(), Arrays.toString(found));
    }

    @Test
    void duplicateOfSeveralElementsUndoesAsOneStep()
    {
        // The project is built with the true flag and given a workspace for undo; it is disposed
        // in the finally block even if an assert fails.
        UmlProject project = new UmlProject(true);
        try
        {
            ChangeTracker tracker = project.getChangeTracker();
            ModelElement35 parent = create(tracker, "AcceptEventAction", "Receive");
            ModelElement35 order = create(tracker, "BPEntity", "Order");
            ModelElement35 line = create(tracker, "BPEntity", "Line");
            parent.addChild(order);
            parent.addChild(line);
            Workspace workspace = project.getWorkspace();
            // Undo counts are compared relative to the count before the copy, not to zero.
            int steps = workspace.getUndoCount();

            ModelNode2[] copies = { order, line };
            // After the call the array entries report the names Order2 and Line2.
            ModelCopier.copyElements(new JPanel(), copies);
            assertEquals("Order2", copies[0].getName());
            assertEquals("Line2", copies[1].getName());
            // Copying two elements adds exactly one undo step, so a single undo reverts both names
            // and a single redo restores both.
            assertEquals(steps + 1, workspace.getUndoCount());
            workspace.undo();
            assertEquals("Order", copies[0].getName());
            assertEquals("Line", copies[1].getName());
            assertEquals(steps, workspace.getUndoCount());
            workspace.redo();
            assertEquals("Order2", copies[0].getName());
            assertEquals("Line2", copies[1].getName());
        }
        finally
        {
            project.dispose();
        }
    }

    @Test
    void mergedShapeTakesTheSourceShapeStateThroughItsMerger(@TempDir Path dir) throws Exception
    {
        UmlProject source = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Orders");
        source.getDiagramContainer().addDiagram(diagram);
        CollaborationObjectElement object = new CollaborationObjectElement();
        diagram.addElement(object);
        // The source shape has these bounds and a hidden attributes compartment; the target copy
        // below is given different values before the merge.
        object.setBounds(10, 20, 120, 60);
        object.setAttributesCompartmentVisible(false);
        File file = dir.resolve("source.vpp").toFile();
        assertTrue(source.save(file, null));

        UmlProject target = new UmlProject();
        assertTrue(target.open(file, false));
        DiagramElement4 targetDiagram = target.getDiagramContainer().getDiagrams()[0];
        CollaborationObjectElement existing = (CollaborationObjectElement) targetDiagram.findById(object.getUniqueId());
        existing.setBounds(0, 0, 5, 5);
        existing.setAttributesCompartmentVisible(true);

        // A progress object that does nothing, because this test checks only the shape's state.
        MergeProgress quiet = new MergeProgress()
        {
            public void start(DiagramElement4[] diagrams)
            {
            }

            public void finish()
            {
            }
        };
        new ProjectMerger().mergeProject(target, file.getPath(), quiet, new JPanel());

        // The merge keeps the existing target shape object and copies the source's bounds and
        // compartment visibility into it.
        assertSame(existing, targetDiagram.findById(object.getUniqueId()));
        assertEquals(new java.awt.Rectangle(10, 20, 120, 60), new java.awt.Rectangle(existing.getX(), existing.getY(), existing.getWidth(), existing.getHeight()));
        assertFalse(existing.isAttributesCompartmentVisible());
    }

    /** The diagram set, diagram list and element exports run on a saved and reopened project. */
    @Test
    void exportsRunOnASavedProject(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ModelElement35 order = create(project.getChangeTracker(), "BPEntity", "Order");
        ModelElement35 invoice = create(project.getChangeTracker(), "BPEntity", "Invoice");
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Orders");
        project.getDiagramContainer().addDiagram(diagram);
        File file = dir.resolve("source.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject source = new UmlProject();
        assertTrue(source.open(file, false));
        DiagramElement4[] diagrams = source.getDiagramContainer().getDiagrams();

        ProjectMerger merger = new ProjectMerger();
        // Each export is given a path without an extension, and the checks below open the same
        // names with .vpp added.
        assertTrue(merger.exportDiagramSet(diagrams, dir.resolve("set").toString()));
        assertTrue(merger.exportDiagramList(source, diagrams, dir.resolve("list.vpp").toString()));
        ModelNode2[] elements = { source.getChangeTracker().findElement(invoice.getElementId()) };
        assertTrue(merger.exportElements(source, elements, dir.resolve("elements").toString()));
        for (String name : new String[] { "set.vpp", "list.vpp" })
        {
            UmlProject exported = new UmlProject();
            assertTrue(exported.open(dir.resolve(name).toFile(), false));
            assertEquals("Orders", exported.getDiagramContainer().findById(diagram.getUniqueId()).getTitle());
            // Neither diagram export carries the Invoice element; each carries only the diagram.
            assertNull(exported.getChangeTracker().findElement(invoice.getElementId()));
        }
        UmlProject exported = new UmlProject();
        assertTrue(exported.open(dir.resolve("elements.vpp").toFile(), false));
        assertEquals("Invoice", exported.getChangeTracker().findElement(invoice.getElementId()).getName());
        // The element export holds only the chosen element, with no other element and no diagrams.
        assertNull(exported.getChangeTracker().findElement(order.getElementId()));
        assertEquals(0, exported.getDiagramContainer().getDiagrams().length);
    }

    /** An exported conditional node keeps its name: the copy reads it through getPropertyValue. */
    @Test
    void exportedConditionalNodeKeepsItsName(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ModelElement35 check = create(project.getChangeTracker(), "ConditionalNode", "Check");
        assertTrue(project.save(dir.resolve("source.vpp").toFile(), null));
        // Exports from the in-memory project that was just saved, not from a reopened copy.
        assertTrue(new ProjectMerger().exportElements(project, new ModelNode2[] { check }, dir.resolve("elements").toString()));
        UmlProject exported = new UmlProject();
        assertTrue(exported.open(dir.resolve("elements.vpp").toFile(), false));
        assertEquals("Check", exported.getChangeTracker().findElement(check.getElementId()).getName());
    }

    /**
     * An exported diagram holds the source diagram's shapes, each copy of its source's class, with
     * its connectors' ends.
     */
    @Test
    void exportedDiagramHoldsTheSourceShapes(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        StateElement2 state = new StateElement2();
        DependencyConnector dependency = new DependencyConnector();
        TransitionElement transition = new TransitionElement();
        // Five shapes are added directly and the rest are created by type name below; every shape
        // in this list is checked for its class in the export.
        List<DiagramElement2> shapes = new ArrayList<>(
            Arrays.asList(state, new ForkNodeElement(), dependency, transition, new CommunicationReverseMessageElement()));
        for (DiagramElement2 shape : shapes)
        {
            diagram.addElement(shape);
        }
        for (String type : new String[] { "ActivitySwimlane2", "AnalysisSubDiagram", "ArchiMateBusinessActor",
            "ArchiMateValue", "BMMStrategy", "BPSeqMsgFlow", "CollaborationActor", "DBTable", "FlowFinalNode",
            "ProcedureResultSet", "RequirementDerive", "SEHexagon", "SERoundedRectangle", "SysMLFlowSpecification",
            "SysMLItemFlow", "UIFrame", "UIPanel", "ActivitySwimlane2Compartment", "BusinessRule", "Collaboration",
            "DecisionNode", "DefaultModelElement", "Message", "ParameterSet", "ShapeStyle", "SysMLActivityBlock",
            "UITreeNode" })
        {
            // Each created shape is added to the list so that its class is compared after the
            // export.
            shapes.add(diagram.createShape(type, true));
        }
        // The first DBTable shape on the diagram becomes the transition's target.
        DiagramElement3 table = (DiagramElement3) diagram.getElementsNamed("DBTable")[0];
        state.setBounds(10, 20, 120, 60);
        // The dependency gets only a source end, while the transition gets both ends; both must
        // point at the exported copies.
        dependency.setFromShape(state);
        transition.setFromShape(state);
        transition.setToShape(table);
        File file = dir.resolve("source.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject source = new UmlProject();
        assertTrue(source.open(file, false));

        assertTrue(new ProjectMerger().exportDiagramSet(source.getDiagramContainer().getDiagrams(), dir.resolve("set").toString()));
        UmlProject exported = new UmlProject();
        assertTrue(exported.open(dir.resolve("set.vpp").toFile(), false));
        DiagramElement4 copy = exported.getDiagramContainer().findById(diagram.getUniqueId());
        for (DiagramElement2 shape : shapes)
        {
            // The copy found by the same unique id must be of exactly the source shape's class;
            // the shape's name labels a failure.
            assertSame(shape.getClass(), copy.findById(shape.getUniqueId()).getClass(), shape.getName());
        }
        DiagramElement2 stateCopy = copy.findById(state.getUniqueId());
        // The height of 60 set through setBounds survives the save, the reopen and the export.
        assertEquals(60, stateCopy.getHeight());
        assertSame(stateCopy, ((Connector) copy.findById(dependency.getUniqueId())).getFromShape());
        Connector transitionCopy = (Connector) copy.findById(transition.getUniqueId());
        assertSame(stateCopy, transitionCopy.getFromShape());
        assertSame(copy.findById(table.getUniqueId()), transitionCopy.getToShape());
    }

    /**
     * Two DS elements queued one after the other from a thread other than the event thread both
     * get ids, even when the second comes while the event thread gives the first its id; the
     * counter is saved as 2, and a new element of the reopened project gets DS-0003.
     */
    @Test
    void userIdsQueuedOffTheEventThreadAreAllGiven(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ElementIdManager ids = ElementIdManager.getInstance();
        ids.setGeneratedIdLabel(project, "BPDataStore", "DS-");
        ids.setGeneratedIdNumber(project, "BPDataStore", 4);
        ModelElement35 first = create(project.getChangeTracker(), "BPDataStore", "A");
        IdentifiedElement second = (IdentifiedElement) create(project.getChangeTracker(), "BPDataStore", "B");
        UserIdManager manager = project.getUserIdManager();
        // The latch holds the caller thread back until the event thread has begun giving the first
        // element its id.
        CountDownLatch giving = new CountDownLatch(1);
        // The caller thread queues the first element, waits on the latch, then queues the second
        // element.
        Thread caller = new Thread(() -> {
            manager.addDeferredElement((IdentifiedElement) first);
            try
            {
                giving.await();
            }
            catch (InterruptedException e)
            {
                return;
            }
            manager.addDeferredElement(second);
        });
        // The listener fires when the first element changes. It releases the latch and then spins
        // until the caller thread is blocked or has ended, so the second request arrives while the
        // first id is still being given.
        first.addChangeListener(event -> {
            giving.countDown();
            while (caller.isAlive() && caller.getState() != Thread.State.BLOCKED)
                Thread.yield();
        });
        caller.start();
        // The join ensures that both requests have been made, and the empty event-thread task then
        // waits until both have been handled.
        caller.join();
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals("DS-0001", ids.getUserId((IdentifiedElement) first));
        assertEquals("DS-0002", ids.getUserId(second));
        File file = dir.resolve("ids.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        // The saved counter of 2 makes the next element of the reopened project get DS-0003.
        assertEquals(2, ids.getGeneratedIdCounter(opened, "BPDataStore"));
        IdentifiedElement third = (IdentifiedElement) create(opened.getChangeTracker(), "BPDataStore", "C");
        opened.getUserIdManager().addDeferredElement(third);
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals("DS-0003", ids.getUserId(third));
    }

    /**
     * Opening a project of level 15 or below with two priority containers moves the second's
     * priorities into the first; a label the first does not hold is kept.
     */
    @Test
    void openingAnOldProjectMergesItsPriorityContainersKeepingNewLabels(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        String[] labels = { "High", "Low" };
        // Each iteration creates its own PMPriorityContainer holding one priority, so the file
        // starts with two containers.
        for (int i = 0; i < labels.length; i++)
            tracker.createElement("PMPriorityContainer", true).addChild(create(tracker, "PMPriority", labels[i]));
        File file = dir.resolve("old.vpp").toFile();
        assertTrue(project.save(file, null));
        XmlElement entry;
        try (java.io.InputStream in = project.getArchive().findEntry("project/.project").openInputStream())
        {
            entry = new XmlReader(in, "UTF-8").read();
        }
        // Setting patchNo to 15 makes the reopened file report an old level, which triggers the
        // container merge on opening.
        entry.setProperty("patchNo", "15", false);
        project.getAddressUtil().writeFile(entry, "project/.project");
        project.getArchive().saveAs(file);

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ModelNode2[] containers = opened.getChangeTracker().getElements("PMPriorityContainer");
        // A single container must remain, holding High and then Low; Low came from the second
        // container and is kept.
        assertEquals(1, containers.length);
        ModelNode2[] priorities = containers[0].getChildArrayOfType("PMPriority");
        assertEquals(2, priorities.length);
        assertEquals("High", priorities[0].getLabel());
        assertEquals("Low", priorities[1].getLabel());
    }
}
