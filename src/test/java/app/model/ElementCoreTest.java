package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Issue 4: on elements of two bases (AcceptEventAction on ModelElement, BPEntity on
 * ModelElement35 directly) a property change reaches a listener once, an unchanged value not at
 * all, and the values come back after a save and a load into a new element. A rename of an
 * element of a project is undone and redone through the project's workspace.
 */
class ElementCoreTest
{
    private static ModelElement35 create(String type)
    {
        ElementType elementType = ElementType.forName(type);
        assertNotNull(elementType, type);
        return (ModelElement35) elementType.newModelElement();
    }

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
        element.setStringProperty("documentation", "An order & its lines");
        XmlElement xml = element.buildSaveState(new WriteContext());

        // as the loader does: a new element of the saved type, id and name, then its state
        ModelElement35 loaded = create(xml.getType());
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
        ModelElement35 element = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        element.setName("Order");
        element.setName("Invoice");
        project.getWorkspace().undo();
        assertEquals("Order", element.getName());
        project.getWorkspace().redo();
        assertEquals("Invoice", element.getName());
    }

    @Test
    void savedValuesLoadBackOnBothBases() throws Exception
    {
        assertRoundTrip("AcceptEventAction");
        assertRoundTrip("BPEntity");
    }
}
