/*
 * Drives listener owners built from plain Swing components through their listeners and checks what
 * runs. The owners are buttons with a guard, action menus, an HTML toolbar, a primary-key tracker,
 * a problem list, a shape chooser and a hover menu. UI work runs inside invokeAndWait on the event
 * dispatch thread. show places the parts in a packed, visible frame, and button finds controls by
 * their action command. The problem-list test stands in a dynamic proxy for DiagramListener, which
 * records the panels and opened diagrams the code under test hands to it.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Listener owners (buttons, menus, HTML editor, primary keys, problem list, shape choice, hover menu), driven through their listeners. Needs a display (CI runs under xvfb-run). */
class ListenerOwners5Test
{
    @Test
    void buttonsAndMenuItemsRunWhatTheirListenersForward() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            List<String> ran = new ArrayList<>();
            boolean[] allowed = {true};
            // The guard reads allowed at click time, so flipping the array entry between clicks
            // changes what the button does.
            ActionGuardOwner guarded = new ActionGuardOwner("Go", () -> allowed[0], e -> ran.add("guarded"));
            ActionOwner owner = new ActionOwner();
            owner.addAction("Apply", () -> ran.add("apply"));
            ActionController menu = new ActionController();
            menu.addAction("Refresh", () -> ran.add("refresh"));
            FocusOwner focus = new FocusOwner(item -> ran.add("reset " + item), "Order");
            // Index 3 is set so the reset can be seen moving it back to 0.
            focus.setIndex(3);
            JFrame frame = show(guarded, owner, focus);

            button(guarded, "Go").doClick(0);
            allowed[0] = false;
            // With the guard now false, this second click must add nothing.
            button(guarded, "Go").doClick(0);
            button(owner, "Apply").doClick(0);
            ((AbstractButton) menu.getComponent(0)).doClick(0);
            button(focus, "Reset").doClick(0);
            assertEquals(List.of("guarded", "apply", "refresh", "reset Order"), ran);
            assertEquals(0, focus.getIndex());
            // After the reset the label shows the item name followed by the index in brackets,
            // here "Order [0]".
            assertEquals("Order [0]", focus.label.getText());
            frame.dispose();
        });
    }

    @Test
    void guardedButtonRunsItsActionOnlyWhileTheGuardAllowsIt() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            List<String> ran = new ArrayList<>();
            boolean[] allowed = {true};
            // The action records the guard's value when it runs, so a run while disallowed would
            // show up as "allowed false".
            ActionGuardOwner guarded = new ActionGuardOwner("Go", () -> allowed[0], e -> ran.add("allowed " + allowed[0]));
            guarded.button.doClick(0);
            allowed[0] = false;
            guarded.button.doClick(0);
            assertEquals(List.of("allowed true"), ran);
        });
    }

    @Test
    void htmlEditorToolBarMakesTheSelectionBold() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            HtmlEditorPanel panel = new HtmlEditorPanel(new String[] {"font-bold", "font-italic"});
            JFrame frame = show(panel);
            panel.editor.setText("<html><body>plain words</body></html>");
            // Offsets 1 to 6 span "plain" in the document model, which then appears wrapped in a
            // bold tag.
            panel.editor.select(1, 6);
            button(panel, "font-bold").doClick(0);
            // The whole HTML is the failure message, so a mismatch shows what the toolbar
            // produced.
            assertTrue(panel.editor.getText().contains("<b>plain</b>"), panel.editor.getText());
            frame.dispose();
        });
    }

    @Test
    void primaryKeyTrackerFollowsTheColumnsPrimaryKeyFlag()
    {
        UmlProject project = new UmlProject();
        ModelElement35 id = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        ModelElement35 name = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        PrimaryKeyTracker tracker = new PrimaryKeyTracker(new ModelNode2[] {id, name});
        assertEquals(List.of(), tracker.getKeys());
        // A boolean change of "primaryKey" from false to true makes id a key; name gets no change
        // and stays out.
        id.fireBoolChange("primaryKey", false, true);
        assertEquals(List.of(id), tracker.getKeys());
        // reset empties the key list again.
        tracker.reset();
        assertEquals(List.of(), tracker.getKeys());
    }

    @Test
    void problemListShowsAPanelPerProblemWhoseLinksSelectHighlightAndOpen() throws Exception
    {
        UmlProject project = new UmlProject();
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Sales");
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        ValidationReporter reporter = new ValidationReporter();
        // Three problems of different kinds: one on a shape, one naming a diagram, one tied to no
        // element. Each should get its own panel class, in report order.
        reporter.report(new ElementIssue(shape, 2, "Box overlaps\nits neighbour", null));
        reporter.report(new NamedValidationIssue(diagram, project.getChangeTracker(), 2, "Diagram is empty", null));
        reporter.report(new Problem(2, "Unknown tag", null));
        Map<String, Component> panels = new HashMap<>();
        List<Object> opened = new ArrayList<>();
        // The proxy answers only putPanel, getPanel and openDiagram. Other methods return FALSE
        // when they return a primitive boolean, since a null would fail unboxing, and null
        // otherwise.
        DiagramListener listener = (DiagramListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DiagramListener.class}, (proxy, method, args) -> {
            if (method.getName().equals("putPanel"))
                panels.put((String) args[0], (Component) args[2]);
            if (method.getName().equals("getPanel"))
                return panels.get(args[0]);
            if (method.getName().equals("openDiagram"))
                opened.add(args[0]);
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        SwingUtilities.invokeAndWait(() -> {
            DiagramPanelBuilder.build(null, reporter, listener, project, "sales", "Sales");
            DiagramPanel panel = (DiagramPanel) panels.get("sales");
            JFrame frame = show(panel);
            DiagramContentPanel content = (DiagramContentPanel) panel.getScrollPane().getViewport().getView();
            assertEquals(List.of(ElementIssuePanel.class, ValidationPanel.class, TextLayoutPanel.class),
                List.of(content.getComponent(0).getClass(), content.getComponent(1).getClass(), content.getComponent(2).getClass()));
            AbstractButton select = button(content.getComponent(0), ValidationIssue.describe(shape));
            // The last mouse listener is the one the issue panel added; a mouseEntered on it
            // highlights the shape.
            select.getMouseListeners()[select.getMouseListeners().length - 1].mouseEntered(null);
            assertTrue(shape.isHighlighted());
            select.doClick(0);
            assertTrue(shape.isSelected());
            button(content.getComponent(1), "Sales").doClick(0);
            // After the select click and the "Sales" click, two openDiagram calls with the diagram
            // are expected.
            assertEquals(List.of(diagram, diagram), opened);
            frame.dispose();
        });
    }

    @Test
    void shapeChoiceListsEachShapeAndGivesTheChosenKey() throws Exception
    {
        UmlProject project = new UmlProject();
        DiagramElement3 box = new CompositeShape("Box");
        DiagramElement3 note = new CompositeShape("Note");
        ModelElement35 remark = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        remark.setName("Remark");
        note.setElementModel(remark);
        StructuredClassTransformer[] dialog = new StructuredClassTransformer[1];
        // Keys are given in the same order as the shapes, so row 1 is the note and its key is
        // "note".
        SwingUtilities.invokeAndWait(() -> dialog[0] = new StructuredClassTransformer(null, "Choose", new DiagramElement2[] {box, note}, new String[] {"box", "note"}));
        SwingUtilities.invokeLater(() -> dialog[0].setVisible(true));
        while (!dialog[0].isShowing())
            Thread.sleep(50);
        SwingUtilities.invokeAndWait(() -> {
            JTable table = dialog[0].table;
            Component cell = table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0);
            // The renderer shows a shape's model element name, "Remark", for the note.
            assertEquals("Remark", ((javax.swing.JLabel) cell).getText());
            table.setRowSelectionInterval(1, 1);
            button(dialog[0], "OK").doClick(0);
        });
        // The selected key is read after the OK click has closed the dialog.
        assertEquals("note", dialog[0].getSelectedKey());
    }

    @Test
    void hoverComponentDropsDownItsMenuAndGoesBackToIdleWhenItCloses() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            JPopupMenu menu = new JPopupMenu();
            menu.add("Apply");
            HoverComponent hover = new HoverComponent("Options", () -> menu);
            JFrame frame = show(hover);
            // The first mouse listener of the component is the one under test.
            MouseListener listener = hover.getMouseListeners()[0];
            listener.mouseEntered(new MouseEvent(hover, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
            // The state values asserted are 0 idle, 1 hovered and 2 menu shown, and a mouse press
            // drops the menu down.
            assertEquals(1, hover.state);
            listener.mousePressed(new MouseEvent(hover, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
            assertEquals(2, hover.state);
            assertTrue(menu.isVisible());
            menu.setVisible(false);
            // Hiding the menu by itself must bring the component back to idle, with no mouse
            // event.
            assertEquals(0, hover.state);
            frame.dispose();
        });
    }

    private static JFrame show(Component... parts)
    {
        JFrame frame = new JFrame();
        // A FlowLayout puts all parts side by side; pack and setVisible make them showing, which
        // the menus and editor need.
        frame.getContentPane().setLayout(new java.awt.FlowLayout());
        for (Component part : parts)
            frame.getContentPane().add(part);
        frame.pack();
        frame.setVisible(true);
        return frame;
    }

    private static AbstractButton button(Component component, String text)
    {
        // Buttons are matched by action command, not label text, and the depth-first search
        // returns the first match.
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
