/*
 * Tests listener owners through their visible effects. The effects covered are: name sync between
 * a mind map view and its model; the tagged values tab of the property dialog; context registry
 * notifications; tagged values created and removed as a stereotype's tag definitions change; and
 * the template store behind ManageTemplateAction. Model objects are created by kind name through
 * the project's ChangeTracker and wired together before any listener fires. The template dialog
 * test calls the action on the test thread while a daemon thread finds the shown dialog and clicks
 * it on the event dispatch thread.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Listener owners (mind map diagram, tagged values tab, context registry, tagged value sync), driven through their listeners. Needs a display (CI runs under xvfb-run). */
class ListenerOwners8Test
{
    @Test
    void mindMapViewAndItsModelKeepOneName()
    {
        UmlProject project = new UmlProject();
        MindMapView view = new MindMapView();
        view.setMindMapModel(project.getChangeTracker().createElement("BPEntity", true));
        // Setting the view's title writes the model's name, even before any listener is registered
        // on the model.
        view.setTitle("Ideas");
        assertEquals("Ideas", view.getMindMapModel().getName());
        // The model-to-view direction works only through this listener, which copies a renamed
        // model's name into the title.
        view.getMindMapModel().addChangeListener(new NameChangeListener2(view));
        view.getMindMapModel().setName("Plans");
        assertEquals("Plans", view.getTitle());
        // The view's updating flag has to be clear again once the rename has passed through both
        // directions.
        assertFalse(view.updating);
    }

    @Test
    void propertyDialogListsTheTaggedValuesAndRefreshesThem() throws Exception
    {
        UmlProject project = new UmlProject();
        ChangeTracker tracker = project.getChangeTracker();
        // Builds an element whose taggedValues property holds a list with a single "priority"
        // value of "high".
        ModelElement35 element = (ModelElement35) tracker.createElement("AcceptEventAction", true);
        TaggedValueList list = (TaggedValueList) tracker.createElement("TaggedValueContainer", true);
        TaggedValue value = (TaggedValue) tracker.createElement("TaggedValue", true);
        value.setTagName("priority");
        value.initValue("high");
        list.addItem(value);
        element.setElementProperty("taggedValues", list);
        SwingUtilities.invokeAndWait(() -> {
            PropertyDialog dialog = new PropertyDialog(null, project, element);
            // The tab is found by its translated title, so the lookup does not depend on the tab's
            // position.
            int tab = dialog.tabs.indexOfTab(MessageCatalog.getInstance().getString("Tagged Values"));
            TaggedValuesHandler handler = (TaggedValuesHandler) ((JPanel) dialog.tabs.getComponentAt(tab)).getComponent(0);
            // The handler shows each value as "tag = value".
            assertEquals(List.of("priority = high"), List.of(handler.values.toArray()));
            // The changed value is checked only after the handler's second child, a button, has
            // been clicked.
            value.setValue("low");
            ((JButton) handler.getComponent(1)).doClick(0);
            assertEquals("priority = low", handler.values.get(0));
            dialog.dispose();
        });
    }

    @Test
    void contextRegistryTellsItsListenersWhenTheSessionStartsAndStops()
    {
        // The registry is a singleton, so the listener and the context are removed at the end to
        // leave it as it was found.
        ContextRegistry registry = ContextRegistry.getInstance();
        List<String> told = new ArrayList<>();
        ItemListener listener = new ItemListener() {
            public void itemAdded(ContextRegistry r) { told.add("added"); }
            public void itemRemoved(ContextRegistry r) { told.add("removed"); }
        };
        registry.addListener(listener);
        Object holder = new Object();
        registry.getOrCreateContext(holder);
        registry.activate(holder);
        registry.begin();
        assertTrue(registry.isRunning());
        registry.getCurrent().record("step");
        registry.end();
        assertTrue(registry.isPaused());
        registry.removeListener(listener);
        registry.removeContext(holder);
        // The listener is removed before removeContext is called, so all three expected
        // notifications come from the earlier calls, and the whole sequence is compared in order.
        assertEquals(List.of("removed", "added", "removed"), told);
    }

    @Test
    void aNewTagDefinitionGivesTheStereotypedElementItsTaggedValue()
    {
        ChangeTracker tracker = new UmlProject().getChangeTracker();
        ModelElement23 stereotype = (ModelElement23) tracker.createElement("Stereotype", true);
        ModelElement35 definitions = (ModelElement35) tracker.createElement("TaggedValueDefinitionContainer", true);
        stereotype.setTaggedValueDefinitions(definitions);
        AcceptEventActionElement2 element = (AcceptEventActionElement2) tracker.createElement("AcceptEventAction", true);
        element.setName("Receive order");
        element.getStereotypeList().add(stereotype);
        // The sync listener watches the definitions container, knows the element by its name, and
        // reaches the element through the context's supplier.
        definitions.addChangeListener(new TaggedValueSyncListener(element.getName(), new ListenerContext(stereotype, () -> element)));
        TagDefinition risk = (TagDefinition) tracker.createElement("TaggedValueDefinition", true);
        risk.setName("risk");
        risk.setDefaultValue("low");
        // Adding the definition is what makes the listener create a tagged value on the element,
        // carrying the definition's name, its default value and a link back to it.
        definitions.addChild(risk);
        TaggedValueModel value = (TaggedValueModel) element.getElementRef("taggedValues").getChildArrayOfType("TaggedValue")[0];
        assertEquals("risk", value.getName());
        assertEquals("low", value.getValue());
        assertEquals(risk, value.getTagDefinition());
        // Removing the definition removes the matching tagged value, which leaves no TaggedValue
        // child behind.
        definitions.removeChild(risk);
        assertFalse(element.getElementRef("taggedValues").childIteratorOfType("TaggedValue").hasNext());
    }

    @Test
    void manageTemplateOpensTheSavedTemplatesAndItsDeleteButtonDropsTheSelectedOne() throws Exception
    {
        TemplateStore store = TemplateStore.getInstance();
        // The text is encoded and wrapped before it is stored, and read returns the decoded
        // "Summary:".
        store.store("test.documentation", "Short", store.wrap("test.documentation", store.encode("Summary:")));
        assertEquals("Summary:", store.read("test.documentation", "Short"));
        DiagramCanvas canvas = new DiagramCanvas();
        StyledDiagram diagram = new StyledDiagram() {
            public DiagramCanvas getCanvas() { return canvas; }
            public ImageFactory getImageFactory() { return new ImageFactory(null, null); }
        };
        // This thread plays the user: every 50 ms it looks for a showing JDialog, and then on the
        // event dispatch thread it selects the "Short" row and clicks Delete and then Close.
        Thread user = new Thread(() -> {
            try {
                javax.swing.JDialog dialog = null;
                while (dialog == null) {
                    Thread.sleep(50);
                    for (java.awt.Window w : java.awt.Window.getWindows())
                        if (w instanceof javax.swing.JDialog && w.isShowing())
                            dialog = (javax.swing.JDialog) w;
                }
                javax.swing.JDialog shown = dialog;
                SwingUtilities.invokeAndWait(() -> {
                    List<java.awt.Component> all = new ArrayList<>();
                    collect(shown.getContentPane(), all);
                    for (java.awt.Component c : all)
                        if (c instanceof javax.swing.JList) {
                            javax.swing.JList<?> list = (javax.swing.JList<?>) c;
                            for (int i = 0; i < list.getModel().getSize(); i++)
                                if ("Short".equals(((String[]) list.getModel().getElementAt(i))[1]))
                                    list.setSelectedIndex(i);
                        }
                    for (String text : new String[] { "Delete", "Close" })
                        for (java.awt.Component c : all)
                            if (c instanceof JButton && MessageCatalog.getInstance().translate(text).equals(((JButton) c).getText()))
                                ((JButton) c).doClick();
                });
            } catch (Exception e) {
                // Checked exceptions from sleep or invokeAndWait are rethrown unchecked, which
                // ends the user thread; the outcome is then decided by the final assertion.
                throw new RuntimeException(e);
            }
        });
        // As a daemon, a user thread that never finds a dialog cannot keep the JVM alive after the
        // test.
        user.setDaemon(true);
        user.start();
        new ManageTemplateAction(diagram, false).actionPerformed(null);
        // Waits at most 10 seconds for the user thread before checking that "Short" is gone from
        // the store.
        user.join(10000);
        assertFalse(List.of(store.listNames("test.documentation")).contains("Short"));
    }

    @Test
    void renamingATemplateToTheNameTheDialogProposesKeepsIt()
    {
        TemplateStore store = TemplateStore.getInstance();
        store.store("test.documentation", "Kept", store.wrap("test.documentation", store.encode("Summary:")));
        // The Rename button proposes the current name; confirming it renames to the same name.
        store.rename("test.documentation", "Kept", "Kept");
        assertEquals("Summary:", store.read("test.documentation", "Kept"));
        // The store is a shared singleton, so the template is removed to leave no trace for later
        // tests.
        store.remove("test.documentation", "Kept");
    }

    /**
     * Adds every descendant in pre-order depth-first order, excluding the container it starts
     * from.
     */
    private static void collect(java.awt.Container container, List<java.awt.Component> all)
    {
        for (java.awt.Component c : container.getComponents()) {
            all.add(c);
            if (c instanceof java.awt.Container)
                collect((java.awt.Container) c, all);
        }
    }
}
