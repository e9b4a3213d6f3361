/*
 * Tests that click items installed by element menus, popup menus, stereotype menus, project menus
 * and project windows, building each owner on the event dispatch thread through invokeAndWait.
 * Elements are created by name through the project's ChangeTracker or built directly and adopted
 * into it. The submenuItem helper finds an item by its position in a submenu of a menu or popup
 * menu. The last test saves the project to a temporary file and loads it into two further projects
 * through different items of ProjectWindow.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Listeners on the element menu, element popup menu, project menu, project window and
 * stereotype menu, driven through the items their owners install; the items of a
 * ClassifierDescriptor are given the program's ClassifierDescriptorImpl. Needs a display (xvfb-run
 * in CI).
 */
class ListenerOwners17Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    /**
     * An empty array holds no state, so a single static instance can be shared by every test.
     */
    private static final ClassifierDescriptor[] NONE = {};

    @Test
    void elementMenuRunsTheElementsActionInItsChangeTrackerAndRemovesElements() throws Exception
    {
        UnitElement unit = adopted(new UnitElement(ElementType.forName("BPEntity")));
        List<Object> ran = new ArrayList<>();
        unit.getActionHandler().add("check", ran::add);
        // Setting the tracker makes it the argument the "check" action receives, which the
        // assertion expects twice.
        unit.setChangeTracker(tracker);
        ModelNode2 sales = named("Stereotype", "Sales");
        SwingUtilities.invokeAndWait(() -> {
            ElementMenu menu = new ElementMenu(new ElementBrowser(tracker), unit, new String[0],
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(sales)}, new String[] {"check"});
            // Items: the element, the action, then the Open, Remove and Run submenus.
            ((AbstractButton) menu.getComponent(1)).doClick(0);
            submenuItem(menu, 4, 0).doClick(0);
            // Run is submenu 4 and Remove is submenu 3; the action item and the Run item each
            // record tracker, and Remove takes sales out of the tracker.
            submenuItem(menu, 3, 0).doClick(0); // RemoveElementActionListener2
        });
        assertEquals(List.of(tracker, tracker), ran);
        assertNull(tracker.findElement(sales.getElementId()));
    }

    @Test
    void elementPopupMenuRunsTheEditorsActionOnItsCurrentElement() throws Exception
    {
        ProjectSession session = new ProjectSession(project);
        List<Object> ran = new ArrayList<>();
        session.getActionHandler().add("check", ran::add);
        ModelNode2 old = named("Stereotype", "old");
        SwingUtilities.invokeAndWait(() -> {
            ElementPopupMenu menu = new ElementPopupMenu(null, session);
            // The element item makes old the session's current element, so the action and command
            // items that follow each pass old.
            menu.addElementItem(new ClassifierDescriptorImpl(old)).doClick(0); // ModelActionListener
            menu.addActionItem("check").doClick(0);
            menu.addCommandItem("check").doClick(0);
            menu.addDeleteItem(new ClassifierDescriptorImpl(old)).doClick(0); // ItemDeleteListener
        });
        assertEquals(List.of(old, old), ran);
        assertTrue(old.isMarkedDeleted());
    }

    @Test
    void stereotypeMenuSubmenusGiveTheElementTheirStereotypes() throws Exception
    {
        UnitElement unit = adopted(new UnitElement(ElementType.forName("Model")));
        List<ModelNode2> stereotypes = new ArrayList<>();
        // Five stereotypes are created; the menu gets four of them by name and "boundary", index
        // 1, through the wrapped descriptor.
        for (String name : new String[] {"entity", "boundary", "table", "control", "node"})
            stereotypes.add(named("Stereotype", name));
        SwingUtilities.invokeAndWait(() -> {
            StereotypeMenu menu = new StereotypeMenu(unit, new String[] {"entity", "table", "control", "node"},
                new Stereotype[] {new ClassifierDescriptorImpl(stereotypes.get(1))});
            // Items: the four names, the stereotype, then the Model, Add, Apply and Assign submenus.
            submenuItem(menu, 5, 0).doClick(0);
            // These five clicks are expected to add entity, boundary, table, control and node in
            // that order, as the next assertion requires.
            submenuItem(menu, 5, 4).doClick(0);
            submenuItem(menu, 6, 1).doClick(0);
            submenuItem(menu, 7, 2).doClick(0);
            submenuItem(menu, 8, 3).doClick(0);
            assertEquals(stereotypes, List.of(unit.getStereotypes().getElements()));
            submenuItem(menu, 9, 0).doClick(0); // Remove: ElementActionListener6
        });
        // remove(int) drops index 1, boundary, which is the element the Remove item is expected to
        // take off.
        stereotypes.remove(1);
        assertEquals(stereotypes, List.of(unit.getStereotypes().getElements()));
    }

    @Test
    void projectMenuTakesTheItemOutOfTheActiveProject() throws Exception
    {
        ModelNode2 item = named("Stereotype", "Sales");
        // Item 0 of submenu 0 is expected to remove the item's element from the active project's
        // tracker.
        SwingUtilities.invokeAndWait(() -> submenuItem(new ProjectMenu(new ProjectHost(project), new String[0],
            new Stereotype[] {new ClassifierDescriptorImpl(item)}), 0, 0).doClick(0));
        assertNull(tracker.findElement(item.getElementId()));
    }

    @Test
    void projectWindowLoadsTheProjectFileOfItsItemsAndButtons(@TempDir Path dir) throws Exception
    {
        // Creating Sales before saving lets the loaded projects be checked by name.
        named("BPEntity", "Sales");
        File file = dir.resolve("sales.vpp").toFile();
        project.save(file, null);
        UmlProject first = new UmlProject(), second = new UmlProject();
        SwingUtilities.invokeAndWait(() -> {
            ProjectWindow window = new ProjectWindow(first.getWorkspace(), new String[0], NONE, new String[] {file.getPath()});
            ((AbstractButton) window.getJMenuBar().getMenu(2).getMenuComponent(0)).doClick(0);
            window.dispose();
            // The element's item of the Project menu takes it out of the active project (ProjectNodeActionListener).
            ModelNode2 old = first.getChangeTracker().createElement("Stereotype", true);
            window = new ProjectWindow(first.getWorkspace(), new String[0],
                new ClassifierDescriptor[] {new ClassifierDescriptorImpl(old)}, new String[0]);
            ((AbstractButton) window.getJMenuBar().getMenu(2).getMenuComponent(0)).doClick(0);
            assertNull(first.getChangeTracker().findElement(old.getElementId()));
            window.dispose();
            window = new ProjectWindow(second.getWorkspace(), new String[0], NONE, new String[] {file.getPath()});
            ((AbstractButton) ((java.awt.Container) window.getContentPane().getComponent(0)).getComponent(0)).doClick(0);
            window.dispose();
        });
        assertNotNull(first.getChangeTracker().findElementByName("Sales"));
        assertNotNull(second.getChangeTracker().findElementByName("Sales"));
        // The expected name is the saved file's name, sales.vpp, without its extension.
        assertEquals("sales", new ProjectHost(first).getProjectName());
    }

    /** The item at the index of the submenu at the index of a menu or popup menu. */
    private static AbstractButton submenuItem(java.awt.Container menu, int submenu, int index)
    {
        // A JMenu keeps its items in its popup, so getMenuComponent is used for it; for a popup
        // menu getComponent reaches them, and the cast fails if the entry is not a JMenu.
        JMenu sub = (JMenu) (menu instanceof JMenu ? ((JMenu) menu).getMenuComponent(submenu) : menu.getComponent(submenu));
        return (AbstractButton) sub.getMenuComponent(index);
    }

    private ModelNode2 named(String kind, String name)
    {
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    private <T extends ModelElement35> T adopted(T element)
    {
        tracker.adopt(element);
        return element;
    }
}
