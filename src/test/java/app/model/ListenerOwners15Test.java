package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The listeners on the view host, context menu builder, project owner, items panel, model explorer
 * and element references menu, driven through the owners' buttons and menu items. Needs a display
 * (CI runs under xvfb-run).
 */
class ListenerOwners15Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    private final NamedActions commands = new NamedActions();

    @Test
    void viewHostOpensElementsAndRunsCommandsOnTheViewsSelection() throws Exception
    {
        ModelNode2 sales = named("BPEntity", "Sales");
        commands.add("rename", element -> ((ModelNode2) element).setName("Orders"));
        commands.add("upper", element -> ((ModelNode2) element).setName(((ModelNode2) element).getName().toUpperCase()));
        ModelNode2 lines = named("Stereotype", "Lines");
        SwingUtilities.invokeAndWait(() -> {
            ViewHost host = new ViewHost(new CommandView(tracker, commands),
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(lines)}, new String[] {"rename"}, new String[] {"upper"});
            ((AbstractButton) host.getComponent(1)).doClick(0); // ElementActionListener8
            assertSame(lines, host.view.getSelection());
            host.view.select(sales);
            button(host, "rename").doClick(0);
            ((AbstractButton) host.getComponentPopupMenu().getComponent(0)).doClick(0);
        });
        assertEquals("ORDERS", sales.getName());
    }

    @Test
    void contextMenuRunsItsCommandsOnTheViewsSelection() throws Exception
    {
        ModelNode2 sales = named("BPEntity", "Sales");
        List<Object> ran = new ArrayList<>();
        commands.add("check", ran::add);
        SwingUtilities.invokeAndWait(() -> {
            CommandView view = new CommandView(tracker, commands);
            new ContextMenuBuilder(view, new String[] {"check"});
            view.select(sales);
            JPopupMenu menu = view.getComponentPopupMenu();
            ((AbstractButton) menu.getComponent(0)).doClick(0);
            ((JMenu) menu.getComponent(1)).getItem(0).doClick(0);
        });
        assertEquals(List.of(sales, sales), ran);
    }

    @Test
    void projectOwnerRunsItsActionsOnTheProjectsFile() throws Exception
    {
        File file = new File(System.getProperty("java.io.tmpdir"), "sales.zip");
        project.activeFile = file;
        ProjectDocument document = new ProjectDocument(project);
        List<Object> paths = new ArrayList<>();
        document.add("backup", paths::add);
        SwingUtilities.invokeAndWait(() -> button(new ProjectOwner(document, new String[] {"backup"}), "backup").doClick(0));
        assertEquals(List.of(file.getPath()), paths);
    }

    @Test
    void itemsPanelSelectsAnElementsShapesAndRunsTheDiagramsActionsInItsProject() throws Exception
    {
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        project.getDiagramContainer().addDiagram(diagram);
        DiagramElement3 salesShape = shape(diagram, named("Stereotype", "Sales"));
        DiagramElement3 linesShape = shape(diagram, named("BPEntity", "Lines"));
        linesShape.setSelected(true);
        List<Object> ran = new ArrayList<>();
        diagram.getController().add("refresh", ran::add);
        SwingUtilities.invokeAndWait(() -> {
            ItemsPanel panel = new ItemsPanel(diagram,
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(salesShape.getElementModel())}, new String[] {"refresh"});
            button(panel, "refresh").doClick(0);
            ((AbstractButton) panel.getComponentPopupMenu().getComponent(0)).doClick(0);
            ((AbstractButton) panel.getComponent(0)).doClick(0); // ItemActionListener4
        });
        assertEquals(List.of(project, project), ran);
        assertTrue(salesShape.isSelected());
        assertFalse(linesShape.isSelected());
    }

    @Test
    void modelExplorerGivesTheTabsSelectedElementsTheStereotype() throws Exception
    {
        ModelNode2 entity = named("Stereotype", "entity");
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        ResultSetModel results = (ResultSetModel) tracker.createElement("ProcedureResultSet", true);
        ResultSetModel other = (ResultSetModel) tracker.createElement("ProcedureResultSet", true);
        shape(diagram, results).setSelected(true);
        shape(diagram, other);
        SwingUtilities.invokeAndWait(() -> button(new ModelExplorer(new TabbedProject(diagram),
            new Stereotype[] {new ClassifierDescriptorImpl(entity)}), "entity").doClick(0));
        assertTrue(results.getStereotypes().contains(entity));
        assertFalse(other.getStereotypes().contains(entity));
    }

    @Test
    void elementReferencesMenuMakesTheProjectsElementOfAnIdTheCurrentOne() throws Exception
    {
        ModelNode2 sales = named("BPEntity", "Sales");
        ModelNode2 lines = named("BPEntity", "Lines"), entity = named("Stereotype", "entity");
        ProjectSession session = new ProjectSession(project);
        SwingUtilities.invokeAndWait(() -> {
            ElementReferencesMenu menu = new ElementReferencesMenu(session, new ClassifierDescriptor[] {new ClassifierDescriptorImpl(entity)},
                new String[] {sales.getElementId(), lines.getElementId()});
            ((AbstractButton) menu.getComponent(0)).doClick(0); // ItemActionListener6
            assertSame(entity, session.current);
            ((AbstractButton) menu.getComponent(1)).doClick(0);
            assertSame(sales, session.current);
            ((JMenu) menu.getComponent(3)).getItem(1).doClick(0);
        });
        assertSame(lines, session.current);
    }

    private DiagramElement3 shape(DiagramBase2 diagram, ModelNode2 model)
    {
        DiagramElement3 shape = new CompositeShape("Box");
        shape.setElementModel(model);
        diagram.addElement(shape);
        return shape;
    }

    private ModelNode2 named(String kind, String name)
    {
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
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
