/*
 * Tests a diagram view host, a check box form field and an editor bridge by calling their
 * listeners directly instead of going through real model events. The nested Node is a minimal
 * observable element: it keeps its child and property listeners in plain lists and fires property
 * changes synchronously. The test can therefore both drive the host and inspect which listeners
 * the host attached to a node or detached from it. The check box and editor bridge tests run on
 * the event dispatch thread.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Listener owners (diagram view host, check box form field, editor bridge), driven through their listeners. Needs a display (CI runs under xvfb-run). */
class ListenerOwners7Test
{
    @Test
    void logicalNameChangesAndChildChangesMarkTheDiagramViewDirty()
    {
        DiagramViewHost host = new DiagramViewHost(new DirtyView(new JLabel("diagram")));
        Node diagram = new Node();
        host.observe(diagram);
        // A change to "name" is not one the host reacts to, so the view stays clean.
        diagram.fire("name");
        assertFalse(host.diagramView.isDirty());
        diagram.fire("logicalViewElementName");
        assertTrue(host.diagramView.isDirty());

        // A view made with null content is enough here, because only the dirty flag and the
        // listener wiring are checked.
        DiagramViewHost other = new DiagramViewHost(new DirtyView(null));
        Node parent = new Node();
        // Reporting the node as an added child marks the view dirty and registers exactly the
        // host's two listeners on that node.
        other.nodeListener.childAdded(parent, 0);
        assertTrue(other.diagramView.isDirty());
        assertEquals(List.of(other.nodeListener), parent.childListeners);
        assertEquals(List.of(other.propertyListener), parent.propertyListeners);
        // Removing the child detaches both listeners again, so neither list keeps a stale entry.
        other.nodeListener.childRemoved(parent, 0);
        assertTrue(parent.childListeners.isEmpty() && parent.propertyListeners.isEmpty());
    }

    @Test
    void checkBoxFieldShowsItsLabelAndReportsTheBox() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // The empty anonymous body is all the test needs to create a field.
            CheckBoxField field = new CheckBoxField("visible", "Visible", "Show", true, new Effector[0]) { };
            assertEquals("visible", field.getName());
            // The label comes first in the field's children and the check box second.
            assertEquals("Visible", ((JLabel) field.getComponent(0)).getText());
            JCheckBox box = (JCheckBox) field.getComponent(1);
            assertEquals("Show", box.getText());
            assertTrue(field.isChecked());
            // Clicking toggles the box, and isChecked follows it from true to false.
            box.doClick(0);
            assertFalse(field.isChecked());
        });
    }

    @Test
    void editorBridgeFollowsTheNodeEventsOfItsListener() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            EditorBridge bridge = new EditorBridge();
            ModelChangeEvent order = new ModelChangeEvent("Order");
            ModelChangeEvent invoice = new ModelChangeEvent("Invoice");
            bridge.listener.onAdded(order);
            bridge.listener.onAdded(invoice);
            bridge.listener.onSelected(invoice);
            assertEquals("Invoice", bridge.list.getSelectedValue());
            bridge.listener.onRenamed(invoice, "Bill");
            // The renderer is asked for row 1 with the original value "Invoice", and after the
            // rename it is expected to show "Bill"; the list value itself stays "Invoice", as the
            // final assertion confirms.
            JLabel row = (JLabel) bridge.list.getCellRenderer().getListCellRendererComponent(bridge.list, "Invoice", 1, false, false);
            assertEquals("Bill", row.getText());
            bridge.listener.onDescribed(invoice, "sent monthly");
            assertEquals("sent monthly", bridge.description.getText());
            bridge.listener.onStateChanged(invoice, true);
            assertTrue(bridge.commentsSource.isSelected());
            // A second identical state change leaves the box selected, so the state is set from
            // the event rather than toggled.
            bridge.listener.onStateChanged(invoice, true);
            assertTrue(bridge.commentsSource.isSelected());
            // Removing "Order" leaves only "Invoice" in the bridge's node list.
            bridge.listener.onRemoved(order);
            assertEquals(1, bridge.nodes.size());
            assertEquals("Invoice", bridge.nodes.get(0));
        });
    }

    /** An element whose listeners the test fires. */
    static class Node implements ObservableElement
    {
        /**
         * Package-private so that assertions can inspect which listeners the host registered.
         */
        final List<ChildChangeListener> childListeners = new ArrayList<>();
        final List<PropertyChangeListener> propertyListeners = new ArrayList<>();

        public void addListener(ChildChangeListener listener) { childListeners.add(listener); }

        public void removeListener(ChildChangeListener listener) { childListeners.remove(listener); }

        public void addListener(PropertyChangeListener listener) { propertyListeners.add(listener); }

        public void removeListener(PropertyChangeListener listener) { propertyListeners.remove(listener); }

        /**
         * Sends each registered property listener, in registration order, an event with a null old
         * value and "x" as the new value, synchronously on the calling thread.
         */
        void fire(String property)
        {
            for (PropertyChangeListener listener : propertyListeners)
                listener.propertyChange(new PropertyChangeEvent(this, property, null, "x"));
        }
    }
}
