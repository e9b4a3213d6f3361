/*
 * Drives more Swing owners and listener classes against one UmlProject per test. They cover an
 * editor panel and its popup, an action owner that gathers stereotypes and diagram or editor
 * actions, item, element and property holder panels, listener objects fired directly with a null
 * event, an action context on a text field, and a use case dialog's Cancel button. Clicks run
 * inside invokeAndWait, and many model assertions follow on the test thread once it returns. The
 * stereotypes entity and table are created as fields, so owners that resolve a stereotype by name
 * find them in the tracker.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Listeners on the action row, editor panel, plugin wrappers and action context, on the item,
 * element and property holder panels, and on the use case dialog's Cancel and the stereotype
 * buttons, driven through their listeners. Needs a display (CI runs under xvfb-run).
 */
class ListenerOwners12Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    /**
     * Created through the tracker with named, so lookups by name inside the owners reach them.
     */
    private final ModelNode2 entity = named("Stereotype", "entity");
    private final ModelNode2 table = named("Stereotype", "table");

    @Test
    void editorPanelAddsElementsOfAKindToTheActiveModel() throws Exception
    {
        Workspace workspace = project.getWorkspace();
        ModelNode2 sales = named("BPEntity", "Sales");
        // Sales becomes the workspace's active model, the element the panel adds new elements to.
        workspace.setActiveModel(sales);
        SwingUtilities.invokeAndWait(() -> {
            EditorPanel panel = new EditorPanel(workspace, new String[] {"BPEntity"},
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(entity), new ClassifierDescriptorImpl(table)});
            button(panel, "BPEntity").doClick(0);
            // The layout is assumed: index 0 is a plain button, and indexes 1 and 2 are submenus
            // over the two descriptors.
            JPopupMenu menu = panel.getComponentPopupMenu();
            ((AbstractButton) menu.getComponent(0)).doClick(0);
            ((JMenu) menu.getComponent(1)).getItem(0).doClick(0); // Delete: DeleteElementListener
            ((JMenu) menu.getComponent(2)).getItem(1).doClick(0); // Remove: ItemActionListener7
        });
        // Sales must end with two children, the first of kind BPEntity.
        assertEquals(2, sales.getChildCount());
        assertEquals("BPEntity", sales.getChildAt(0).getModelType2());
        // Delete only marks entity deleted, while Remove takes table out of the tracker, so
        // looking up its id returns null.
        assertTrue(entity.isMarkedDeleted());
        assertNull(tracker.findElement(table.getElementId()));
    }

    @Test
    void actionOwnerGivesTheModelStereotypesAndRunsDiagramAndEditorActions() throws Exception
    {
        XmlModelElementImpl model = adopted(new XmlModelElementImpl(ElementType.forName("BPEntity")));
        ModelNode2 control = named("Stereotype", "control");
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        // The hide action casts whatever it receives to PropertyChangeListener and fires a hidden
        // event at it; changed records the property names the diagram reports to its own listener.
        diagram.getController().add("hide", listener -> ((PropertyChangeListener) listener)
            .propertyChange(new PropertyChangeEvent(diagram, "hidden", false, true)));
        List<String> changed = new ArrayList<>();
        diagram.addPropertyChangeListener(e -> changed.add(e.getPropertyName()));
        ModelNode2 sales = named("BPEntity", "Sales");
        project.getWorkspace().setActiveModel(sales);
        SwingUtilities.invokeAndWait(() -> {
            EditorPanel editor = new EditorPanel(project.getWorkspace(), new String[0], new ClassifierDescriptor[0]);
            // The rename action casts its argument to ModelNode2; the later check expects that
            // argument to be Sales, the workspace's active model.
            editor.getActions().add("rename", element -> ((ModelNode2) element).setName("Orders"));
            ActionOwner owner = new ActionOwner(model, diagram, editor);
            owner.addStereotype("entity");
            owner.addStereotype("table");
            // Two stereotypes are added by name and one by descriptor; table gets no button click,
            // so the popup item at index 1 is expected to apply it.
            owner.addStereotype(new ClassifierDescriptorImpl(control));
            owner.addDiagramAction("hide");
            owner.addEditorAction("rename");
            button(owner, "entity").doClick(0);
            button(owner, "control").doClick(0);
            ((AbstractButton) owner.getComponentPopupMenu().getComponent(1)).doClick(0);
            button(owner, "hide").doClick(0);
            button(owner, "rename").doClick(0);
        });
        assertTrue(model.getStereotypes().contains(entity));
        assertTrue(model.getStereotypes().contains(table) && model.getStereotypes().contains(control));
        // List equality also requires that hide fired exactly once.
        assertEquals(List.of("hidden"), changed);
        assertEquals("Orders", sales.getName());
    }

    @Test
    void itemOwnerPanelKeepsTheCurrentElementUnderANameAndDropsIt() throws Exception
    {
        ProjectSession session = new ProjectSession(project);
        ModelNode2 sales = named("Stereotype", "Sales");
        // The session is opened under Sales, the same name the panel's button carries.
        session.open("Sales", session.getContext());
        SwingUtilities.invokeAndWait(() -> {
            ItemOwnerPanel panel = new ItemOwnerPanel(session, new String[] {"Sales"},
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(sales)});
            button(panel, "Sales").doClick(0);
            // Map.of equality requires exactly one entry, Sales mapped to the element.
            assertEquals(Map.of("Sales", sales), session.items);
            ((AbstractButton) panel.getComponent(2)).doClick(0); // Remove: RemoveItemListener5
        });
        // The Remove button at child index 2 must leave the map empty.
        assertTrue(session.items.isEmpty());
    }

    @Test
    void elementOwnerPanelGivesTheFrameStereotypesAndRunsTheUnitsActionOnItsOwner() throws Exception
    {
        UmlElement4 frame = adopted(new UmlElement4(ElementType.forName("Model")));
        ModelNode2 sales = named("BPEntity", "Sales");
        UnitElement unit = adopted(new UnitElement(ElementType.forName("BPEntity")));
        // The unit sits under Sales, so the rename action, run on the unit's owner, renames Sales.
        sales.addChild(unit);
        unit.getActionHandler().add("rename", owner -> ((ModelNode2) owner).setName("Orders"));
        SwingUtilities.invokeAndWait(() -> {
            // The frame takes entity by name and table by descriptor, while rename is run through
            // the unit's action handler.
            ElementOwnerPanel panel = new ElementOwnerPanel(frame, unit, new String[] {"entity"},
                new Stereotype[] {new ClassifierDescriptorImpl(table)}, new String[] {"rename"});
            button(panel, "entity").doClick(0);
            button(panel, "table").doClick(0);
            button(panel, "rename").doClick(0);
        });
        assertTrue(frame.getStereotypes().contains(entity) && frame.getStereotypes().contains(table));
        assertEquals("Orders", sales.getName());
    }

    @Test
    void propertyHolderPanelAddsTheRepositorysElementOfItsNameToTheStringValues() throws Exception
    {
        ValueProperties values = adopted(new ValueProperties(ElementType.forName("BPEntity")));
        ModelNode2 sales = named("BPEntity", "Sales");
        // The click must add the repository's element named Sales itself, not its name, to the
        // string values.
        SwingUtilities.invokeAndWait(() -> button(new PropertyHolderPanel(values, new String[] {"Sales"}), "Sales").doClick(0));
        assertTrue(values.getStringValues().contains(sales));
    }

    @Test
    void wrapperListenersGiveTheirElementsStereotypesAndOpenDiagrams()
    {
        // No Swing thread here; the listeners are constructed directly and fired with a null
        // event.
        ResultSetModel results = (ResultSetModel) tracker.createElement("ProcedureResultSet", true);
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(results);
        // The first call happens while the shape showing results is unselected and must add
        // nothing; once the shape is selected, the same call adds entity.
        new LabelWrapperActionListener(new ElementWrapper19(results), "entity").actionPerformed(null);
        assertFalse(results.getStereotypes().contains(entity));
        shape.setSelected(true);
        new LabelWrapperActionListener(new ElementWrapper19(results), "entity").actionPerformed(null);
        new NameWrapperActionListener(new ElementWrapper19(results), "table").actionPerformed(null);
        assertTrue(results.getStereotypes().contains(entity) && results.getStereotypes().contains(table));

        UmlElement4 frame = adopted(new UmlElement4(ElementType.forName("Model")));
        new NameActionListener2(new InteractionFacade(frame), "entity").actionPerformed(null);
        assertTrue(frame.getStereotypes().contains(entity));

        ModelNodeAccessor node = adopted(new ModelNodeAccessor(ElementType.forName("BPEntity")));
        new ActionCommandListener(new XmlModelNode(node), "table").actionPerformed(null);
        assertTrue(node.getStereotypes().contains(table));

        BaseSimpleDiagram overview = new BaseSimpleDiagram();
        overview.setTitle("Overview");
        // The diagram joins the project's diagram container under the title Overview, the name the
        // open listener is given.
        project.getDiagramContainer().addDiagram(overview);
        ElementView2 order = adopted(new ElementView2(ElementType.forName("BPEntity")));
        new ItemOpenListener(new ClassifierProxy(order), "Overview").actionPerformed(null);
        assertTrue(overview.isOpened());
    }

    @Test
    void actionContextRunsTheEditorsCommandOnTheSelectedText() throws Exception
    {
        ModelNode2 sales = named("BPEntity", "Sales");
        project.getWorkspace().setActiveModel(sales);
        SwingUtilities.invokeAndWait(() -> {
            EditorPanel editor = new EditorPanel(project.getWorkspace(), new String[0], new ClassifierDescriptor[0]);
            // The action puts its argument into the name of the editor's namespace element, which
            // Sales is expected to be.
            editor.getActions().add("name", text -> editor.getNamespaceElement().setName((String) text));
            new ActionContext(editor, new String[] {"name"});
            editor.focusField.setText("Order lines");
            // select(0, 5) has an exclusive end, so of "Order lines" only "Order" is selected, and
            // that is the name Sales ends up with.
            editor.focusField.select(0, 5);
            ((AbstractButton) editor.focusField.getComponentPopupMenu().getComponent(0)).doClick(0);
        });
        assertEquals("Order", sales.getName());
    }

    @Test
    void cancelButtonAndStereotypeButtonsDoTheirPiecesWork() throws Exception
    {
        XmlModelElementImpl model = adopted(new XmlModelElementImpl(ElementType.forName("BPEntity")));
        List<String> pressed = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // The parent is null, and the DialogPanel subclass records every escapePressed call in
            // pressed.
            UseCaseDialog dialog = new UseCaseDialog(null, "Use case", new DialogPanel() {
                @Override
                public void escapePressed() {
                    pressed.add("escape");
                }
            }, "Help");
            // Cancel must set CANCEL_OPTION, hide the dialog and, per the check after the block,
            // call escapePressed once.
            button(dialog.getContentPane(), "Cancel").doClick(0);
            assertEquals(JOptionPane.CANCEL_OPTION, dialog.getResult());
            assertFalse(dialog.isVisible());
            dialog.dispose();
            // StereotypeOwner must add table to the model by its name.
            button(new StereotypeOwner(model, new String[] {"table"}), "table").doClick(0);
        });
        assertEquals(List.of("escape"), pressed);
        assertTrue(model.getStereotypes().contains(table));
    }

    private ModelNode2 named(String kind, String name)
    {
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    /**
     * Adopts and returns the element, so construction and tracking fit in one expression.
     */
    private <T extends ModelElement35> T adopted(T element)
    {
        tracker.adopt(element);
        return element;
    }

    /**
     * Recursive depth-first search that returns the first button whose action command equals text,
     * or null.
     */
    private static AbstractButton button(java.awt.Component component, String text)
    {
        if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getActionCommand()))
            return (AbstractButton) component;
        if (component instanceof java.awt.Container)
            for (java.awt.Component child : ((java.awt.Container) component).getComponents())
            {
                AbstractButton found = button(child, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
