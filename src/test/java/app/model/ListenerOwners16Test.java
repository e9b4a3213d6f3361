/*
 * Tests that drive Swing owners of listeners (action context, diagram editor and view, diagram
 * window, editor panel, element adapter and model tree) by clicking the items they install on the
 * event dispatch thread. The fields build one project with an "Order" stereotype and an "Invoice"
 * element, each wrapped in a Box shape on a shared diagram, in that order. Tests then check names,
 * selections, the diagram's element list, stereotypes and whether the tracker still finds an
 * element by id. The last test saves the project, opens the file through a ModelValidator's
 * project manager and works on that opened copy.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Listeners on the action context, diagram editor and view, diagram window, editor
 * panel, element adapter and model tree, driven through the items their owners install. Needs a
 * display (CI runs under xvfb-run).
 */
class ListenerOwners16Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    private final ModelNode2 order = named("Stereotype", "Order");
    private final ClassifierDescriptor[] orderItem = {new ClassifierDescriptorImpl(order)};
    private final ModelNode2 invoice = named("BPEntity", "Invoice");
    /**
     * diagram is declared before the shapes because shape() adds to it during field
     * initialization; a later declaration would leave it null.
     */
    private final BaseSimpleDiagram diagram = new BaseSimpleDiagram();
    /**
     * orderShape is added first and invoiceShape second, which is the element order the removal
     * test relies on.
     */
    private final DiagramElement3 orderShape = shape(order), invoiceShape = shape(invoice);

    @Test
    void actionContextRunsTheEditorsRemoveActionOnTheClassifiersModel() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            EditorPanel editor = new EditorPanel(project.getWorkspace(), new String[0], new ClassifierDescriptor[0]);
            // The remove action is registered after construction, so the popup item is expected to
            // look it up when clicked.
            editor.getActions().add("remove", model -> tracker.removeElement((ModelNode2) model));
            // The ActionContext is built only for the popup it installs on editor.focusField.
            new ActionContext(editor, new String[0], orderItem);
            ((AbstractButton) editor.focusField.getComponentPopupMenu().getComponent(0)).doClick(0);
        });
        assertNull(tracker.findElement(order.getElementId()));
    }

    @Test
    void diagramEditorRenamesTheSelectedElementsAndTakesShapesOff() throws Exception
    {
        // Only invoice is selected, so the rename to "Bill" must reach it while order keeps
        // "Order".
        invoiceShape.setSelected(true);
        SwingUtilities.invokeAndWait(() -> {
            DiagramEditor editor = new DiagramEditor(diagram, new String[] {"Bill"}, orderItem);
            ((AbstractButton) editor.menu.getComponent(0)).doClick(0);
            ((AbstractButton) editor.menu.getComponent(1)).doClick(0); // RemoveElementListener
        });
        assertEquals("Bill", invoice.getName());
        assertEquals("Order", order.getName());
        // The Remove item takes off the shape wrapping order, the descriptor's element, leaving
        // only invoiceShape on the diagram.
        assertEquals(List.of(invoiceShape), List.of(diagram.getElements()));
    }

    @Test
    void diagramViewSelectsTheShapesOfTheWrappedElementInItsFrame() throws Exception
    {
        invoiceShape.setSelected(true);
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) new DiagramView(new DiagramEditor(diagram), orderItem)
            .frame.menu.getComponent(0)).doClick(0)); // DiagramActionListener
        assertTrue(orderShape.isSelected() && !invoiceShape.isSelected());
    }

    @Test
    void diagramWindowGoesToTheNamedElementOnTheDiagramShownAndDeletesItems() throws Exception
    {
        // The stub viewer reports the test diagram as active and ignores repaints, so the window
        // has a diagram to search without a real viewer.
        project.getDiagramContainer().setViewer(new DiagramViewer() {
            public DiagramElement4 getActiveDiagram() { return diagram; }
            public void repaint(DiagramElement2 element) { }
        });
        SwingUtilities.invokeAndWait(() -> {
            DiagramWindow window = new DiagramWindow(project, new String[0], new String[] {"Invoice"}, new ClassifierDescriptor[0]);
            window.getJMenuBar().getMenu(1).getItem(0).doClick(0);
            assertTrue(invoiceShape.isSelected() && !orderShape.isSelected());
            // Selection is reversed between the two paths, so the content-pane button must
            // reselect Invoice by itself.
            orderShape.setSelected(true);
            invoiceShape.setSelected(false);
            button(window.getContentPane(), "Invoice").doClick(0);
            assertTrue(invoiceShape.isSelected() && !orderShape.isSelected());
            window.dispose();
            // A stereotype of another project: its Stereotypes item puts it in this project's
            // model (ActionListenerWithElement), its Remove item deletes it (RemoveItemListener3).
            ModelNode2 external = new UmlProject().getChangeTracker().createElement("Stereotype", true);
            DiagramWindow stereotypeWindow = new DiagramWindow(project, new String[0], new String[0],
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(external)});
            stereotypeWindow.getJMenuBar().getMenu(0).getItem(0).doClick(0);
            assertSame(external, tracker.findElement(external.getElementId()));
            stereotypeWindow.getJMenuBar().getMenu(2).getItem(0).doClick(0);
            assertTrue(external.isMarkedDeleted());
            stereotypeWindow.dispose();
        });
    }

    @Test
    void editorPanelHasTheCommandProcessorCarryOutItsCommandsOnTheRepository() throws Exception
    {
        List<Object> repositories = new ArrayList<>();
        // The command registered on tracker receives the repository, and the button and the popup
        // item each record it once.
        tracker.getCommands().add("check", repositories::add);
        SwingUtilities.invokeAndWait(() -> {
            EditorPanel panel = new EditorPanel(project.getWorkspace(), new String[0], new ClassifierDescriptor[0], new String[] {"check"});
            button(panel, "check").doClick(0);
            ((AbstractButton) panel.getComponentPopupMenu().getComponent(0)).doClick(0);
        });
        assertEquals(List.of(tracker, tracker), repositories);
    }

    @Test
    void elementAdapterMenuGivesTheAttributeStereotypes() throws Exception
    {
        ModelNode2 entity = named("Stereotype", "entity"), control = named("Stereotype", "control"), table = named("Stereotype", "table");
        // The attribute is built directly and adopted, so stereotypes given to it come from this
        // tracker.
        ModelElement4 attribute = new ModelElement4(ElementType.forName("BPEntity"));
        tracker.adopt(attribute);
        SwingUtilities.invokeAndWait(() -> {
            JPopupMenu menu = new ElementAdapter(attribute) { }.createStereotypeMenu(new String[] {"entity", "control"},
                new Stereotype[] {new ClassifierDescriptorImpl(table)});
            ((AbstractButton) menu.getComponent(0)).doClick(0);
            ((JMenu) menu.getComponent(2)).getItem(1).doClick(0);
            ((AbstractButton) menu.getComponent(3)).doClick(0);
        });
        assertTrue(attribute.getStereotypes().contains(entity) && attribute.getStereotypes().contains(control));
        assertTrue(attribute.getStereotypes().contains(table));
    }

    @Test
    void modelTreeTakesTheElementsModelOutOfTheOpenProject(@TempDir Path dir) throws Exception
    {
        // JUnit deletes the temporary directory after the test, so the saved file does not outlive
        // it.
        File file = dir.resolve("sales.vpp").toFile();
        project.save(file, null);
        ModelValidator validator = new ModelValidator();
        try
        {
            validator.projectManager.openModel(file, false);
            // The opened registry is a different tracker from the one the project was saved from;
            // the test expects order's id to find the loaded copy there.
            ChangeTracker opened = validator.projectManager.getRegistry();
            ClassifierDescriptor[] stored = {new ClassifierDescriptorImpl(opened.findElement(order.getElementId()))};
            SwingUtilities.invokeAndWait(() -> ((AbstractButton) new ModelTree(validator.projectManager, "model", stored)
                .getComponentPopupMenu().getComponent(0)).doClick(0)); // ModelTreeActionListener
            assertNull(opened.findElement(order.getElementId()));
        }
        finally
        {
            // Disposing in finally releases the validator even if an assertion or click fails.
            validator.dispose();
        }
    }

    private ModelNode2 named(String kind, String name)
    {
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    /**
     * Each shape wraps its element and is added to the shared diagram, so the owners can reach it
     * through the diagram.
     */
    private DiagramElement3 shape(ModelNode2 element)
    {
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(element);
        diagram.addElement(shape);
        return shape;
    }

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
