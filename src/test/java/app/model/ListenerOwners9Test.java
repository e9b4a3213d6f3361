/*
 * Tests the model editor and the menus, window and panels built on it by clicking the items they
 * create from the name arrays passed to their constructors. Each test then checks the editor
 * context's selection, the stereotypes, the children or the opened documents. The fixture fields
 * create a fresh project and three named nodes for every test method, under JUnit's default
 * per-method instance lifecycle. Buttons are found by action command with button, and menu entries
 * by index with item or through a submenu's components.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The model editor and the menus, window and panels on it, driven through their listeners.
 * The listeners that take a ClassifierDescriptor are not clicked (no class is both one and a
 * ModelElement48); the members they call are run directly. Needs a display (CI runs under xvfb-run).
 */
class ListenerOwners9Test
{
    private final UmlProject project = new UmlProject();
    /**
     * Every node in the fixture comes from this tracker, so ownership checks such as the one in
     * the last test refer to it.
     */
    private final ChangeTracker tracker = project.getChangeTracker();
    private final ModelElementBase order = named("AcceptEventAction", "Order");
    private final ModelElementBase invoice = named("AcceptEventAction", "Invoice");
    private final ModelNode2 entity = named("Stereotype", "entity");
    /**
     * A shared empty array passed wherever no classifier descriptors are wanted; being empty, it
     * cannot be changed.
     */
    private static final ClassifierDescriptor[] NONE = {};

    @Test
    void modelEditorSetsThePropertyToTheSelectionAndAddsTheStereotype() throws Exception
    {
        ModelNode2 open = named("PMStatus", "Open");
        ModelNode2 done = named("PMStatus", "Done");
        SwingUtilities.invokeAndWait(() -> {
            // The "pmStatus" button sets that property of the element to the context's current
            // selection, and the "entity" button adds the stereotype of that name.
            ModelEditor editor = new ModelEditor(order, new String[] {"pmStatus"}, new String[] {"entity"}, NONE);
            editor.context.selectNode(open);
            button(editor, "pmStatus").doClick(0);
            assertSame(open, order.getPmStatus());
            // Selecting a different node and then using the popup's first item shows that the
            // popup applies the same property setting.
            editor.context.selectNode(done);
            ((AbstractButton) editor.getComponentPopupMenu().getComponent(0)).doClick(0);
            assertSame(done, order.getPmStatus());
            button(editor, "entity").doClick(0);
            assertTrue(order.getStereotypes().contains(entity));
            order.addChild(invoice);
            assertEquals(1, order.getChildCount());
            // Removing the child through the context's service is expected to detach it from its
            // parent.
            editor.context.getService().removeItem(invoice);
            assertEquals(0, order.getChildCount());
        });
    }

    @Test
    void diagramPopupMenuSelectsByNameAndGivesTheSelectedShapesTheStereotype() throws Exception
    {
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        // Only the shape for "Order" is selected, so the stereotype actions below must leave
        // "Invoice" untouched.
        shape(diagram, order).select();
        shape(diagram, invoice);
        SwingUtilities.invokeAndWait(() -> {
            ModelEditor editor = new ModelEditor(order, new String[0], new String[0], NONE);
            DiagramPopupMenu menu = new DiagramPopupMenu(editor, diagram, new String[] {"Invoice"}, new String[] {"entity"}, new ClassifierDescriptor[0]);
            // Item 0 selects the element named "Invoice" in the editor context, and item 1 gives
            // the selected shapes the "entity" stereotype.
            item(menu, 0).doClick(0);
            assertSame(invoice, editor.context.getSelection());
            item(menu, 1).doClick(0);
            assertTrue(order.getStereotypes().contains(entity));
            // The stereotype is taken off again so that the submenu path below is shown to add it
            // independently.
            order.getStereotypes().remove(entity);
            ((AbstractButton) ((JMenu) menu.getComponent(2)).getMenuComponent(0)).doClick(0);
            assertTrue(order.getStereotypes().contains(entity));
            assertFalse(invoice.getStereotypes().contains(entity));
        });
    }

    @Test
    void shapePopupMenuSelectsTheElementOfTheNameInTheEditor() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            ModelEditor editor = new ModelEditor(order, new String[0], new String[0], NONE);
            ShapePopupMenu menu = new ShapePopupMenu(editor, new String[] {"Invoice", "Order"}, NONE);
            // Item 0 selects "Invoice", and the first item of the third component's submenu
            // selects "Order".
            item(menu, 0).doClick(0);
            assertSame(invoice, editor.context.getSelection());
            ((AbstractButton) ((JMenu) menu.getComponent(2)).getMenuComponent(1)).doClick(0);
            assertSame(order, editor.context.getSelection());
        });
    }

    @Test
    void projectWindowSearchesTheProjectAndRemovesFromWhatItFound() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // The menu search and the "voice" button each search the project with one of the given
            // fragments.
            ProjectWindow window = new ProjectWindow(project.getWorkspace(), new String[] {"Ord", "voice"}, NONE, new String[0]);
            ((AbstractButton) window.getJMenuBar().getMenu(0).getMenuComponent(0)).doClick(0);
            // Only "Order" was found by the menu's search, so its first removal succeeds and the
            // second fails, while "Invoice" was never in the index.
            assertFalse(project.getSearchIndex().remove(invoice));
            assertTrue(project.getSearchIndex().remove(order));
            assertFalse(project.getSearchIndex().remove(order));
            button(window.getContentPane(), "voice").doClick(0);
            assertTrue(window.workspace.getFinder().remove(invoice));
            window.dispose();
        });
    }

    @Test
    void projectTreeMenuGoesFromTheSelectionToItsChildOfTheName() throws Exception
    {
        // The child link is made before the menu is built, so that going from "Order" to its child
        // named "Invoice" has a child to find.
        order.addChild(invoice);
        SwingUtilities.invokeAndWait(() -> {
            EditorContext context = new ModelEditor(order, new String[0], new String[0], NONE).context;
            ProjectTreeMenu menu = new ProjectTreeMenu(context, new String[] {"Invoice"}, new ClassifierDescriptor[0]);
            context.selectNode(order);
            item(menu, 0).doClick(0);
            assertSame(invoice, context.getSelection());
            // The selection is reset to "Order" so that the submenu path also starts from the
            // parent.
            context.selectNode(order);
            ((AbstractButton) ((JMenu) menu.getComponent(1)).getMenuComponent(0)).doClick(0);
            assertSame(invoice, context.getSelection());
        });
    }

    @Test
    void namedElementListPanelOpensTheElementOfTheNameInTheEditor() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            ModelEditor editor = new ModelEditor(order, new String[0], new String[0], NONE);
            NamedElementListPanel panel = new NamedElementListPanel(editor, new String[] {"Order", "Invoice"}, NONE);
            // The second "Order" click must not add it again or move it, which leaves the
            // documents as Order then Invoice.
            button(panel, "Order").doClick(0);
            ((AbstractButton) panel.getComponentPopupMenu().getComponent(1)).doClick(0);
            button(panel, "Order").doClick(0);
            assertEquals(List.of(order, invoice), List.of(editor.documents.toArray()));
        });
    }

    @Test
    void nameListPanelOpensTheElementOfTheNameInTheEditorWhichRemovesItFromTheProject() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            ModelEditor editor = new ModelEditor(order, new String[0], new String[0], NONE);
            NameListPanel panel = new NameListPanel(editor, new String[] {"entity", "Invoice"}, NONE);
            button(panel, "entity").doClick(0);
            ((AbstractButton) panel.getComponent(3)).doClick(0);
            assertEquals(List.of(entity, invoice), List.of(editor.documents.toArray()));
            // Removing a document through the handler also removes the element from the project,
            // which the tracker ownership check confirms.
            editor.getDocumentHandler().remove(invoice);
            assertEquals(List.of(entity), List.of(editor.documents.toArray()));
            assertFalse(tracker.owns(invoice));
        });
    }

    /**
     * The unchecked cast takes the caller's expected type, so a kind that does not match fails
     * with a ClassCastException where the result is assigned.
     */
    private <T extends ModelNode2> T named(String kind, String name)
    {
        @SuppressWarnings("unchecked")
        T node = (T) tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    /**
     * Wraps the model in a CompositeShape labelled "Box" and adds it to the diagram, returning the
     * shape so that the caller can select it.
     */
    private static DiagramElement3 shape(BaseSimpleDiagram diagram, ModelNode2 model)
    {
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(model);
        diagram.addElement(shape);
        return shape;
    }

    private static AbstractButton item(Container menu, int index)
    {
        return (AbstractButton) menu.getComponent(index);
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
