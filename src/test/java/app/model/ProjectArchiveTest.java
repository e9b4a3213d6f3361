/*
 * Each test builds a project in memory through its ChangeTracker, saves it to a temporary archive,
 * opens that archive in a fresh UmlProject and looks every element up again by its original
 * element id. The checks cover types, names, string properties, comments, stereotypes, parent
 * links, PM status, shape-to-model links and references into a linked project. Three tests work
 * outside the archive: one reads a hand-built DataNode tree through ModelFileLoader, one shows
 * that a plain text file is refused, and one checks FileCopier's boolean result. The helpers
 * create, comment, names and stereotypes are shared by the tests so that each one sets up elements
 * the same way.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A project saved to a file opens again with the same elements and values; a file that
 * is not a project archive does not open.
 */
class ProjectArchiveTest
{
    /**
     * Creates the element through the tracker, so the element is part of what the project saves.
     * If the tracker returns null, the test fails with the type name as its message, so an
     * unregistered type is named at once.
     */
    private static ModelElement35 create(ChangeTracker tracker, String type, String name)
    {
        ModelElement35 element = (ModelElement35) tracker.createElement(type, true);
        assertNotNull(element, type);
        element.setName(name);
        return element;
    }

    private static ModelNode2 comment(String name)
    {
        // The comment comes straight from its ElementType and not from the tracker; it only
        // reaches the project once a caller adds it to an element's comment list.
        ModelNode2 comment = ElementType.forName("Comment").newModelElement();
        comment.setName(name);
        return comment;
    }

    private static void assertComments(ModelElement element, String... names)
    {
        // Compares the comment list with names position by position, so both the count and the
        // order must survive the round trip; the element's name labels each failure.
        ModelNode2[] comments = element.getComments().getElements();
        assertNotNull(comments, element.getName());
        assertEquals(names.length, comments.length, element.getName());
        for (int i = 0; i < names.length; i++)
        {
            assertEquals("Comment", comments[i].getModelType2());
            assertEquals(names[i], comments[i].getName());
        }
    }

    @Test
    void savedProjectOpensWithTheSameElements(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        // The two comments are added in a fixed order so that assertComments can later check that
        // order after reopening.
        ModelElement action = (ModelElement) create(tracker, "AcceptEventAction", "Receive order");
        action.setStringProperty("documentation", "Waits for the order");
        action.setStringProperty("qualityReason", "checked");
        action.getComments().add(comment("first note"));
        action.getComments().add(comment("second note"));
        ModelElement means = (ModelElement) create(tracker, "BMMMeans", "Sell online");
        means.setStringProperty("documentation", "Web shop");
        means.getComments().add(comment("third note"));
        ModelElement35 entity = create(tracker, "BPEntity", "Order");
        // The ampersand in this value must come back unchanged after the project is reopened.
        entity.setStringProperty("documentation", "An order & its lines");
        // Makes the entity a child of the action; after loading, the entity's parent must be the
        // reopened action instance.
        action.addChild(entity);
        // each makes a child in its constructor that the saved one replaces on loading
        create(tracker, "AssociationEnd", "end");
        create(tracker, "BPGateway", "gate");
        create(tracker, "BPMIFlowConditionComplex", "condition");

        // A successful save returns true, leaves a real file behind and makes that file the
        // project's active file.
        File file = dir.resolve("shop.vpp").toFile();
        assertTrue(project.save(file, null));
        assertTrue(file.isFile());
        assertEquals(file, project.getActiveFile());

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ChangeTracker loaded = opened.getChangeTracker();
        // No language is set anywhere above, yet the reopened tracker must report Java.
        assertEquals("Java", loaded.getLanguage());
        assertEquals(project.getProjectId(), opened.getProjectId());

        // Elements are found by the ids they had before saving, so saving and opening keep each
        // element id unchanged.
        ModelElement action2 = (ModelElement) loaded.findElement(action.getElementId());
        assertNotNull(action2);
        assertEquals("AcceptEventAction", action2.getModelType2());
        assertEquals("Receive order", action2.getName());
        assertEquals("Waits for the order", action2.getPropertyValue("documentation"));
        assertEquals("checked", action2.getPropertyValue("qualityReason"));
        assertComments(action2, "first note", "second note");

        ModelElement means2 = (ModelElement) loaded.findElement(means.getElementId());
        assertNotNull(means2);
        assertEquals("BMMMeans", means2.getModelType2());
        assertEquals("Sell online", means2.getName());
        assertEquals("Web shop", means2.getPropertyValue("documentation"));
        assertComments(means2, "third note");

        ModelElement35 entity2 = (ModelElement35) loaded.findElement(entity.getElementId());
        assertNotNull(entity2);
        assertEquals("BPEntity", entity2.getModelType2());
        assertEquals("Order", entity2.getName());
        assertEquals("An order & its lines", entity2.getPropertyValue("documentation"));
        // assertSame requires the rebuilt parent link to point at the reopened action, not at a
        // copy and not at the original object.
        assertSame(action2, entity2.getParent());
        // Equal counts of these types in the original and the loaded tracker show that loading
        // leaves no extra elements of them next to the saved ones.
        for (String type : new String[] {"Qualifier", "BPGatewayDataBasedXOR", "ExtensionPoint"})
            assertEquals(tracker.countElements(type), loaded.countElements(type), type);
    }

    private static DataNode element(DataNode model, String type, String id, String name)
    {
        // Builds one ModelElement child with the modelType, id and name attributes; this is the
        // node shape the old-format loader reads.
        DataNode node = model.addChild("ModelElement");
        node.setAttribute("modelType", type);
        node.setAttribute("id", id);
        node.setAttribute("name", name);
        return node;
    }

    @Test
    void oldFormatModelNodeIsRead()
    {
        DataNode model = new DataNode("VPModel");
        DataNode action = element(model, "AcceptEventAction", "a1", "Receive order");
        DataNode doc = action.addChild("ModelProperties").addChild("StringProperty");
        doc.setAttribute("name", "documentation");
        doc.setAttribute("value", "Waits for the order");
        // The entity names its parent only through a parentId attribute that refers to the
        // action's id a1.
        element(model, "BPEntity", "e1", "Order").setAttribute("parentId", "a1");
        // This third node repeats the id a1. The asserts below expect the first node to win: the
        // name stays "Receive order" and the index holds two entries, not three.
        element(model, "AcceptEventAction", "a1", "Second with the same id");

        // The loader fills this raw Hashtable by element id; after loading, e1 maps to the loaded
        // entity object.
        java.util.Hashtable registry = new java.util.Hashtable();
        ChangeTracker tracker = new ModelFileLoader(model, new ElementContext()).load(registry, new UmlProject(), "20070101");

        ModelElement35 action2 = (ModelElement35) tracker.findElement("a1");
        assertNotNull(action2);
        assertEquals("AcceptEventAction", action2.getModelType2());
        assertEquals("Receive order", action2.getName());
        assertEquals("Waits for the order", action2.getPropertyValue("documentation"));
        ModelElement35 entity = (ModelElement35) tracker.findElement("e1");
        assertEquals("Order", entity.getName());
        assertSame(action2, entity.getParent());
        assertSame(entity, registry.get("e1"));
        // Two entries remain: a1 once, despite the duplicate node, and e1.
        assertEquals(2, tracker.getIndex().size());
    }

    private static String[] names(ModelNode2[] elements)
    {
        // A null array gives an empty result, so a missing list fails as a mismatch against the
        // expected names rather than as an exception.
        String[] names = new String[elements == null ? 0 : elements.length];
        for (int i = 0; i < names.length; i++)
            names[i] = elements[i].getName();
        return names;
    }

    /** Stereotypes do not stop the load, so later elements keep their PM values; a duplicate keeps its own id. */
    @Test
    void stereotypesPmValuesAndDuplicateOpenAgain(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        // A single stereotype is shared by two different element kinds, so the loader must resolve
        // the same reference twice.
        ModelNode2 entity = tracker.createNamed("Stereotype", null, "entity");
        ModelElement means = (ModelElement) create(tracker, "BMMMeans", "Sell online");
        means.getStereotypes().add(entity);
        InputElement input = (InputElement) create(tracker, "BPInput", "Order form");
        input.getStereotypes().add(entity);
        input.getComments().add(comment("from the web"));
        ModelElement later = (ModelElement) create(tracker, "BMMMeans", "Sell by phone");
        // This element is created after the stereotyped ones; its PM status must still load, which
        // shows that the stereotypes did not cut the load short.
        later.setPmStatus((PmStatus) create(tracker, "PMStatus", "Done"));
        ModelElement35 parent = create(tracker, "AcceptEventAction", "Receive order");
        ModelElement35 order = create(tracker, "BPEntity", "Order");
        parent.addChild(order);
        // The copy is a second BPEntity under the same parent. The asserts below expect it to be
        // named Order2 and to keep an id of its own after reopening.
        ModelNode2 copy = new ElementCopier3().copy(order);

        File file = dir.resolve("stereotyped.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ChangeTracker loaded = opened.getChangeTracker();
        assertArrayEquals(new String[] {"entity"}, names(((ModelElement) loaded.findElement(means.getElementId())).getStereotypes().getElements()));
        InputElement input2 = (InputElement) loaded.findElement(input.getElementId());
        assertArrayEquals(new String[] {"entity"}, names(input2.getStereotypes().getElements()));
        assertArrayEquals(new String[] {"from the web"}, names(input2.getComments().getElements()));
        assertEquals("Done", ((ModelElement) loaded.findElement(later.getElementId())).getPmStatus().getName());
        // The parent's BPEntity children must come back in order as the original and then its
        // copy.
        assertArrayEquals(new String[] {"Order", "Order2"}, names(loaded.findElement(parent.getElementId()).getChildArrayOfType("BPEntity")));
        assertEquals("Order2", loaded.findElement(copy.getElementId()).getName());
    }

    private static StereotypeList stereotypes(ModelNode2 element) throws Exception
    {
        // Returns the result of the first public no-argument getStereotypes method whose return
        // type is a StereotypeList. When a class has no such method it returns null, and the
        // caller then skips that kind.
        for (java.lang.reflect.Method getter : element.getClass().getMethods())
            if (getter.getName().equals("getStereotypes") && getter.getParameterCount() == 0 && StereotypeList.class.isAssignableFrom(getter.getReturnType()))
                return (StereotypeList) getter.invoke(element);
        return null;
    }

    /** On every registered kind with a stereotype list, a stereotype added through getStereotypes() is there again after reopening. */
    @Test
    void everyKindKeepsItsStereotypeAfterReopening(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        ModelNode2 entity = tracker.createNamed("Stereotype", null, "entity");
        // Maps each recorded element id to its model type, so a failure below can name the kind
        // that lost its stereotype; the linked map keeps the order of creation.
        java.util.Map<String, String> kinds = new java.util.LinkedHashMap<>();
        // Every public String constant of ModelElementTypes is used as a type name; fields of
        // other types give a null element and are skipped.
        for (java.lang.reflect.Field constant : v.ModelElementTypes.class.getFields())
        {
            ModelNode2 element = constant.getType() == String.class ? tracker.createElement((String) constant.get(null), true) : null;
            StereotypeList list = element == null ? null : stereotypes(element);
            // A kind is checked after reopening only if its list exists and its add call returned
            // true.
            if (list != null && list.add(entity))
                kinds.put(element.getElementId(), element.getModelType2());
        }
        File file = dir.resolve("kinds.vpp").toFile();
        assertTrue(project.save(file, null));
        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        for (java.util.Map.Entry<String, String> kind : kinds.entrySet())
            assertArrayEquals(new String[] {"entity"}, names(stereotypes(opened.getChangeTracker().findElement(kind.getKey())).getElements()), kind.getValue());
    }

    /** A shape keeps the model it shows, and the model its view, through open and save. */
    @Test
    void shapeKeepsItsModelAfterOpenAndSave(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ModelNode2 model = project.getChangeTracker().createNamed("Model", null, "M");
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        // The model is linked to the shape after the shape is on a diagram; the loop below checks
        // the link in both directions.
        shape.setElementModel(model);
        File file = dir.resolve("shown.vpp").toFile();
        assertTrue(project.save(file, null));

        // The first round opens the original file and saves shown0.vpp; the second round opens
        // shown0.vpp. So the links must also survive a save made from a reopened project.
        for (int round = 0; round < 2; round++)
        {
            UmlProject opened = new UmlProject();
            assertTrue(opened.open(file, false));
            ModelNode2 model2 = opened.getChangeTracker().findElement(model.getElementId());
            DiagramElement2 shape2 = (DiagramElement2) opened.getDiagramContainer().getDiagrams()[0].findById(shape.getUniqueId());
            assertSame(model2, shape2.getElementModel());
            // Exactly one view must point back from the model, so reopening must not register the
            // shape a second time.
            assertEquals(1, model2.getModelViewCount());
            assertSame(shape2, model2.getModelView(0).getView());
            file = dir.resolve("shown" + round + ".vpp").toFile();
            assertTrue(opened.save(file, null));
        }
    }

    /** A reference to an element of a linked project is found there after reopening. */
    @Test
    void referenceIntoLinkedProjectOpensAgain(@TempDir Path dir) throws Exception
    {
        UmlProject library = new UmlProject();
        ModelNode2 entity = library.getChangeTracker().createNamed("Stereotype", null, "entity");
        ((ModelElement35) library.getChangeTracker().createNamed("Model", null, "Profile")).addChild(entity);
        File libraryFile = dir.resolve("library.vpp").toFile();
        assertTrue(library.save(libraryFile, null));

        UmlProject project = new UmlProject();
        // The link records the library's name, relative and absolute paths and project id; the
        // main project is saved with this link in place.
        LinkedProjectRef link = new LinkedProjectRef();
        link.setName("library");
        link.setPath(libraryFile.getPath());
        link.setAbsolutePath(libraryFile.getAbsolutePath());
        link.setProjectId(library.getProjectId());
        project.getLinkedProjects(true).add(link);
        ModelElement means = (ModelElement) create(project.getChangeTracker(), "BMMMeans", "Sell online");
        means.getStereotypes().add(entity);
        File file = dir.resolve("shop.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ModelNode2[] stereotypes = ((ModelElement) opened.getChangeTracker().findElement(means.getElementId())).getStereotypes().getElements();
        assertEquals(1, stereotypes.length);
        assertEquals(entity.getElementId(), stereotypes[0].getElementId());
        assertEquals("entity", stereotypes[0].getName());
        // The stereotype resolves with its id and name, yet the reopened project's own tracker
        // does not hold it, so it is found only through the linked library.
        assertNull(opened.getChangeTracker().findElement(entity.getElementId()));
    }

    /** Visibility and documentation written on save are there again after reopening. */
    @Test
    void visibilityAndDocumentationOpenAgain(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        AbstractModelElement clause = (AbstractModelElement) create(project.getChangeTracker(), "Clause", "Terms");
        clause.setVisibility(Visibility.fromName("private"));
        Requirement2 note = (Requirement2) create(project.getChangeTracker(), "AnalysisComposition", "Parts");
        note.setDocumentation("Made of parts");
        File file = dir.resolve("terms.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ChangeTracker loaded = opened.getChangeTracker();
        assertEquals("private", ((AbstractModelElement) loaded.findElement(clause.getElementId())).getVisibility().getName());
        assertEquals("Made of parts", ((Requirement2) loaded.findElement(note.getElementId())).getDocumentation());
    }

    @Test
    void fileThatIsNotAnArchiveDoesNotOpen(@TempDir Path dir) throws Exception
    {
        File file = dir.resolve("notes.vpp").toFile();
        // The file has the archive's extension but holds plain text.
        Files.write(file.toPath(), "just text, no archive".getBytes(StandardCharsets.UTF_8));

        UmlProject project = new UmlProject();
        assertFalse(project.open(file, false));
        // A failed open returns false and leaves both the archive and the active file null.
        assertNull(project.getArchive());
        assertNull(project.getActiveFile());
    }

    @Test
    void fileCopyReportsWhetherTheFileWasCopied(@TempDir Path dir) throws Exception
    {
        File source = dir.resolve("model.txt").toFile();
        Files.write(source.toPath(), "model".getBytes(StandardCharsets.UTF_8));
        File copy = dir.resolve("copy.txt").toFile();

        // Copying returns true and the target then holds the source's text.
        assertTrue(FileCopier.copyFile(source, copy));
        assertEquals("model", Files.readString(copy.toPath()));
        // Copying returns false when the source is missing, and also when the target folder does
        // not exist; no folders are created for the target.
        assertFalse(FileCopier.copyFile(dir.resolve("missing.txt").toFile(), copy));
        assertFalse(FileCopier.copyFile(source, dir.resolve("no/such/folder/copy.txt").toFile()));
    }
}
