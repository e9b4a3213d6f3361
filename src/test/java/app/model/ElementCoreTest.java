/*
 * Creates elements by registered type name through ElementType, mostly inside a UmlProject whose
 * change tracker and workspace record edits. Round trips go two ways: through buildSaveState and
 * loadFrom on a single element, or through a full save to a temporary file and an open into a
 * fresh project, where the element is found again by its id.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * On elements of two bases (AcceptEventAction on ModelElement, BPEntity on
 * ModelElement35 directly) a property change reaches a listener once, an unchanged value not at
 * all, and the values come back after a save and a load into a new element. A rename of an
 * element of a project is undone and redone through the project's workspace.
 * A PM priority set on an element comes back after a save and an open; opening
 * a project of level 5 runs the upgrade steps that add the asset categories and the XSD simple
 * types; every registered kind has a descriptor for each property name it lists. The edge and
 * foreign key lists' find lookups go by element id.
 */
class ElementCoreTest
{
    /**
     * Fails the test with the type name when no type is registered under it, instead of with a
     * later NullPointerException. The cast assumes the registered type builds a ModelElement35.
     */
    private static ModelElement35 create(String type)
    {
        ElementType elementType = ElementType.forName(type);
        assertNotNull(elementType, type);
        return (ModelElement35) elementType.newModelElement();
    }

    /**
     * Setting the same value twice must raise exactly one event: the first set fires with the new
     * value, and the repeat reaches no listener.
     */
    private static void assertFiresOnce(String type)
    {
        ModelElement35 element = create(type);
        List<PropertyChangeEvent> events = new ArrayList<>();
        element.addChangeListener(events::add);
        element.setStringProperty("qualityReason", "checked");
        assertEquals(1, events.size(), type);
        assertEquals("qualityReason", events.get(0).getPropertyName());
        assertEquals("checked", events.get(0).getNewValue());
        element.setStringProperty("qualityReason", "checked");
        assertEquals(1, events.size(), type);
    }

    private static void assertRoundTrip(String type) throws Exception
    {
        ModelElement35 element = create(type);
        element.setName("Order");
        element.setStringProperty("qualityReason", "checked");
        // The documentation value holds an ampersand, so the round trip also covers a character
        // that XML must escape.
        element.setStringProperty("documentation", "An order & its lines");
        XmlElement xml = element.buildSaveState(new WriteContext());

        // as the loader does: a new element of the saved type, id and name, then its state
        ModelElement35 loaded = create(xml.getType());
        // The id and name are applied before loadFrom, so the check is that state loading keeps
        // them while restoring the string properties. finishLoad then runs with the same context.
        loaded.setElementId(xml.getId());
        loaded.renameTo(xml.getName());
        ReadContext context = new ReadContext();
        loaded.loadFrom(xml, context, new ReadOptions());
        loaded.finishLoad(xml, context, new ReadOptions());
        assertEquals(element.getElementId(), loaded.getElementId(), type);
        assertEquals("Order", loaded.getName(), type);
        assertEquals("checked", loaded.getPropertyValue("qualityReason"), type);
        assertEquals("An order & its lines", loaded.getPropertyValue("documentation"), type);
    }

    @Test
    void ownedVoiceAndReferenceLoadBack() throws Exception
    {
        // no element type is registered for Voice or Reference, so a comment node is the item
        ModelElement35 element = create("AcceptEventAction");
        ((ElementList3) element.getListProperty("voices")).add(create("Comment"));
        ((ElementList3) element.getListProperty("references")).add(create("Comment"));
        XmlElement xml = element.buildSaveState(new WriteContext());
        ModelElement35 loaded = create(xml.getType());
        ReadContext context = new ReadContext();
        loaded.loadFrom(xml, context, new ReadOptions());
        // Each list gets back its one item, so the saved state carries list contents per property
        // name.
        assertEquals(1, ((ElementList3) loaded.getListProperty("voices")).size());
        assertEquals(1, ((ElementList3) loaded.getListProperty("references")).size());
    }

    @Test
    void changeFiresOnceOnBothBases()
    {
        assertFiresOnce("AcceptEventAction");
        assertFiresOnce("BPEntity");
    }

    @Test
    void renameIsUndoneAndRedoneThroughTheWorkspace()
    {
        UmlProject project = new UmlProject();
        // The element is created through the project's change tracker, so the project's workspace
        // undoes only the last rename, back to Order, and then redoes it.
        ModelElement35 element = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        element.setName("Order");
        element.setName("Invoice");
        project.getWorkspace().undo();
        assertEquals("Order", element.getName());
        project.getWorkspace().redo();
        assertEquals("Invoice", element.getName());
    }

    @Test
    void undeletedElementKeepsItsShape()
    {
        UmlProject project = new UmlProject();
        ModelElement35 action = (ModelElement35) project.getChangeTracker().createElement("AcceptEventAction", true);
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        // Linking the shape gives the action one model view. After delete and undelete, that view
        // must be the same shape object, not a new one.
        shape.setElementModel(action);
        action.deleteElement(null);
        action.undelete(null);
        assertEquals(1, action.getModelViewCount());
        assertSame(shape, action.getModelView(0).getView());
    }

    @Test
    void savedValuesLoadBackOnBothBases() throws Exception
    {
        assertRoundTrip("AcceptEventAction");
        assertRoundTrip("BPEntity");
    }

    @Test
    void pmPrioritySetOnAnElementOpensAgain(@TempDir Path dir) throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        // The priority is itself an element of the project, so the saved property is a reference
        // that the opened project must resolve to its own PMPriority named High.
        ModelNode2 high = tracker.createElement("PMPriority", true);
        high.setName("High");
        ModelElement35 action = (ModelElement35) tracker.createElement("AcceptEventAction", true);
        action.getProperty("pmPriority").setValue(high);
        File file = dir.resolve("pm.vpp").toFile();
        assertTrue(project.save(file, null));

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ModelElement35 loaded = (ModelElement35) opened.getChangeTracker().findElement(action.getElementId());
        ModelNode2 priority = (ModelNode2) loaded.getProperty("pmPriority").getValue();
        assertEquals("PMPriority", priority.getModelType2());
        assertEquals("High", priority.getName());
    }

    @Test
    void openingALevelFiveProjectAddsAssetCategoriesAndXsdSimpleTypes(@TempDir Path dir) throws Exception
    {
        File file = dir.resolve("old.vpp").toFile();
        UmlProject project = new UmlProject();
        assertTrue(project.save(file, null));
        XmlElement entry;
        // The saved archive's project entry is read, its patchNo is set to 5 and it is written
        // back, so opening the file runs the upgrade steps for that level.
        try (InputStream in = project.getArchive().findEntry("project/.project").openInputStream()) {
            entry = new XmlReader(in, "UTF-8").read();
        }
        entry.setProperty("patchNo", "5", false);
        project.getAddressUtil().writeFile(entry, "project/.project");
        project.getArchive().saveAs(file);

        UmlProject opened = new UmlProject();
        assertTrue(opened.open(file, false));
        ChangeTracker tracker = opened.getChangeTracker();
        ModelNode2 categories = tracker.getElements("BMMAssetCategoryContainer")[0];
        // The expected category name is looked up through the message catalog, so the check holds
        // for whatever text the catalog gives for Offerings.
        assertNotNull(categories.findChild("BMMAssetCategory", MessageCatalog.getInstance().translate("Offerings")));
        ModelNode2 schema = tracker.getElements("WSDLContainer")[0].findChild("XSDSchema", "http://www.w3.org/2001/XMLSchema");
        assertEquals(44, schema.countChildren("XSDSimpleType"));
        assertNotNull(schema.findChild("XSDSimpleType", "dateTime"));
    }

    @Test
    void everyRegisteredKindHasADescriptorForEachNameItLists() throws Exception
    {
        // Each public String constant of ModelElementTypes is tried as a type name, and fields of
        // other types or names with no registered type are skipped. A null in the property array
        // would mean a listed name with no descriptor.
        for (Field constant : v.ModelElementTypes.class.getFields())
        {
            ElementType type = constant.getType() == String.class ? ElementType.forName((String) constant.get(null)) : null;
            ModelNode2 element = type == null ? null : type.newModelElement();
            if (element != null)
                assertEquals(-1, Arrays.asList(element.getPropertyArray()).indexOf(null), type.getElementType());
        }
    }

    @Test
    void undeletedElementGetsItsSubdiagramBackWithItsShapes()
    {
        UmlProject project = new UmlProject();
        ModelElement35 action = (ModelElement35) project.getChangeTracker().createElement("AcceptEventAction", true);
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        action.addSubdiagram(diagram);
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        // Deleting the action empties its subdiagram, and undelete must put the same shape object
        // back, found again by its unique id.
        action.deleteElement(null);
        assertEquals(0, diagram.getElementCount());
        action.undelete(null);
        assertEquals(1, diagram.getElementCount());
        assertSame(shape, diagram.findById(shape.getUniqueId()));
    }

    @Test
    void edgeAndForeignKeyListsFindAnEntryByItsId()
    {
        // Each list holds one entry whose name differs from its id, and the find methods are
        // passed the id, not the name.
        EventBase edge = new EventBase(ElementType.forName("BPEntity"));
        edge.setName("Order");
        edge.setElementId("edge-1");
        EdgeList edges = new EdgeList();
        edges.add(edge);
        ForeignKey key = new ForeignKey(ElementType.forName("BPEntity"));
        key.setName("Line");
        key.setElementId("key-1");
        ConnectorList2 keys = new ConnectorList2();
        keys.add(key);
        assertSame(edge, edges.findEdgeByName("edge-1"));
        assertSame(key, keys.findItemByName("key-1"));
    }
}
