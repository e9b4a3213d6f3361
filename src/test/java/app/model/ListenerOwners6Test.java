/*
 * Tests several Swing listener owners by building each one, usually showing it in a throwaway
 * frame, and then firing its listeners through doClick, dispatched mouse events, list selection
 * changes or fired property changes. Each test then asserts on the visible or recorded result.
 * Most tests run their whole body inside invokeAndWait, so the components are created and driven
 * on the event dispatch thread. The change handler test is the exception and runs on the test
 * thread. The helpers find and button walk the component tree depth-first, so controls are located
 * by type or by action command rather than by their position in the layout.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Listener owners (preference row, selection list, context menu, reload on change, property dialog, edit panel, typed combo box), driven through their listeners. Needs a display (CI runs under xvfb-run). */
class ListenerOwners6Test
{
    @Test
    void preferenceRowStoresTheBoxAndShowsItsTargetByThePreference() throws Exception
    {
        // invokeAndWait runs the body on the event dispatch thread and waits for it to finish; a
        // failed assertion inside it surfaces to JUnit as an InvocationTargetException, so the
        // test still fails.
        SwingUtilities.invokeAndWait(() -> {
            PreferenceStore store = AppSettings.getInstance().getPreferences();
            // The store comes from the AppSettings singleton and outlives this test, so it is
            // forced to a known state first.
            store.setDisabled(false);
            JLabel target = new JLabel("details");
            List<String> ran = new ArrayList<>();
            PreferenceOptionPanel row = new PreferenceOptionPanel("Open", PreferenceStore.DISABLED, target, () -> ran.add("open"));
            JFrame frame = show(row);
            // With the preference not disabled, the target starts hidden; clicking the box below
            // is checked only against the store.
            assertFalse(target.isVisible());
            row.enabledBox.doClick(0);
            assertTrue(store.isDisabled());
            // The row is removed and added again, and only after that re-attachment is the target
            // expected to be visible under the changed preference.
            frame.getContentPane().remove(row);
            frame.getContentPane().add(row);
            assertTrue(target.isVisible());
            row.link.performAction();
            assertEquals(List.of("open"), ran);
            // Restores the shared preference so later tests start from the enabled state.
            store.setDisabled(false);
            frame.dispose();
        });
    }

    @Test
    void selectionListNamesTheSelectedItem() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            SelectionListPanel panel = new SelectionListPanel(new Object[] {"Order", "Invoice"});
            JFrame frame = show(panel);
            panel.list.setSelectedIndex(1);
            assertEquals("Invoice", panel.selection.getText());
            // After the selection is cleared the label is expected to hold a single space rather
            // than an empty string.
            panel.list.clearSelection();
            assertEquals(" ", panel.selection.getText());
            frame.dispose();
        });
    }

    @Test
    void rightReleaseOpensTheContextMenuAndOtherReleasesClearTheSelection() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            List<Object> ran = new ArrayList<>();
            ScrollPanel panel = new ScrollPanel(new JLabel("view"));
            panel.controller.addAction("Delete", () -> ran.add(panel.controller.getSelection()));
            panel.controller.select("Order");
            JFrame frame = show(panel);
            // Resizing and validating lay the panel out before the synthetic releases at (5,5) are
            // dispatched to it.
            frame.setSize(400, 400);
            frame.validate();
            release(panel, MouseEvent.BUTTON3);
            // The popup opened by the right release is the first element of the menu selection
            // path, and its item 0 is the "Delete" action added above.
            JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
            AbstractButton delete = (AbstractButton) menu.getComponent(0);
            assertTrue(delete.isEnabled());
            // The action reads the controller's selection when it runs, so the recorded value is
            // "Order".
            delete.doClick(0);
            assertEquals(List.of("Order"), ran);
            // A left release is not a popup trigger, so it clears the selection instead of opening
            // the menu.
            release(panel, MouseEvent.BUTTON1);
            assertNull(panel.controller.getSelection());
            frame.dispose();
        });
    }

    /**
     * No Swing component is involved, so this test runs on the test thread.
     */
    @Test
    void changeHandlerReloadsOnTheWatchedPropertyOnly()
    {
        UmlProject project = new UmlProject();
        ModelElement35 column = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        List<String> reloads = new ArrayList<>();
        // The handler is not kept in a variable; the reload recorded below shows that it reaches
        // the column's change events.
        new ChangeHandler(column, "primaryKey", () -> reloads.add("reload"));
        column.fireBoolChange("primaryKey", false, true);
        // A change to any other property is ignored, so it adds no reload.
        column.fireBoolChange("ElementLocked", false, true);
        // disabled is static and therefore shared, so it is set back to false straight after the
        // suppressed event.
        ChangeHandler.disabled = true;
        column.fireBoolChange("primaryKey", true, false);
        ChangeHandler.disabled = false;
        assertEquals(List.of("reload"), reloads);
    }

    @Test
    void propertyDialogListsTheReferencesOnItsReferencesTab() throws Exception
    {
        UmlProject project = new UmlProject();
        ModelElement35 element = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        element.setName("Order");
        SwingUtilities.invokeAndWait(() -> {
            PropertyDialog dialog = new PropertyDialog(null, project, element);
            dialog.setVisible(true);
            assertEquals("References", dialog.tabs.getTitleAt(0));
            JList<?> list = find(dialog.getContentPane(), JList.class);
            // The references list starts empty, and after a reference is added its count is
            // checked only once Refresh has been clicked.
            assertEquals(0, list.getModel().getSize());
            element.addReferencedBy(new PmListener(element, "pmStatus"));
            button(dialog.getContentPane(), "Refresh").doClick(0);
            assertEquals(1, list.getModel().getSize());
            // Clicking Close is expected to take the dialog off screen.
            button(dialog.getContentPane(), "Close").doClick(0);
            assertFalse(dialog.isShowing());
        });
    }

    @Test
    void editPanelCopiesAndPastesThroughItsClipboardHolder() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            List<String> calls = new ArrayList<>();
            // Each callback records its name, so the final assertion checks both which calls
            // happened and their order.
            Lifecycle view = new Lifecycle()
            {
                public void start() { calls.add("start"); }
                public void stop() { calls.add("stop"); }
                public void setPanel(ToolPanel panel) { calls.add(panel == null ? "unset" : "set " + panel.getTitle()); }
                public void copy() { calls.add("copy"); }
                public void paste() { calls.add("paste"); }
            };
            CopyPasteEditPanel panel = new CopyPasteEditPanel(new ToolPanelHost() {});
            JFrame frame = show(panel);
            // A Copy click with no clipboard holder set is expected to record nothing, which is
            // why the list does not begin with "copy".
            button(panel, "Copy").doClick(0);
            // Setting the holder gives it the panel titled "Edit" and then starts it, which
            // records "set Edit" followed by "start".
            panel.setClipboardHolder(view);
            button(panel, "Copy").doClick(0);
            button(panel, "Paste").doClick(0);
            // Clearing the holder passes null to setPanel, which records "unset"; no "stop" is
            // expected.
            panel.setClipboardHolder(null);
            assertEquals(List.of("set Edit", "start", "copy", "paste", "unset"), calls);
            frame.dispose();
        });
    }

    @Test
    void typedComboBoxOpensATypedPopup() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            TypedComboBox combo = new TypedComboBox(new Object[] {"int", "String"});
            JFrame frame = show(combo);
            combo.setSelectedIndex(1);
            // The first accessible child of a combo box's UI is its popup, so this checks that the
            // combo builds a TypedComboPopup.
            assertTrue(combo.getUI().getAccessibleChild(combo, 0) instanceof TypedComboPopup);
            assertEquals("String", combo.getSelectedItem());
            frame.dispose();
        });
    }

    /**
     * Delivers a synchronous MOUSE_RELEASED event at (5,5) with a click count of 1, and marks it
     * as a popup trigger only for BUTTON3, so the right button opens a context menu and other
     * buttons do not.
     */
    private static void release(Component c, int button)
    {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, button == MouseEvent.BUTTON3, button));
    }

    /**
     * FlowLayout keeps each part at its preferred size, and pack plus setVisible make the parts
     * displayable before the listeners are fired.
     */
    private static JFrame show(Component... parts)
    {
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new java.awt.FlowLayout());
        for (Component part : parts)
            frame.getContentPane().add(part);
        frame.pack();
        frame.setVisible(true);
        return frame;
    }

    /**
     * Pre-order depth-first search that returns the component itself when it matches, otherwise
     * the first match among its descendants, or null when none matches.
     */
    private static <T> T find(Component component, Class<T> type)
    {
        if (type.isInstance(component))
            return type.cast(component);
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
            {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Matches on the action command, which for a button without an explicit command is its text;
     * it returns the first pre-order match, or null.
     */
    private static AbstractButton button(Component component, String text)
    {
        if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getActionCommand()))
            return (AbstractButton) component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
            {
                AbstractButton found = button(child, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
