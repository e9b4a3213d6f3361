package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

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
 * Issue 26's listeners on the element menu, element popup menu, project menu, project window and
 * stereotype menu, driven through the items their owners install. Listeners taking a
 * ClassifierDescriptor are not clicked (no class is both one and a ModelElement48 yet); the
 * members they call are run directly. Needs a display (xvfb-run in CI).
 */
class ListenerOwners17Test
{
    /** A project item as the project menu is handed it. */
    static class ProjectItem extends ModelElementBase2 implements Stereotype
    {
        ProjectItem() { super(ElementType.forName("BPEntity")); }
        public String getCaption() { return getModelType2(); }
    }

    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    private static final ClassifierDescriptor[] NONE = {};

    @Test
    void elementMenuRunsTheElementsActionInItsChangeTrackerAndRemovesElements() throws Exception
    {
        UnitElement unit = adopted(new UnitElement(ElementType.forName("BPEntity")));
        List<Object> ran = new ArrayList<>();
        unit.getActionHandler().add("check", ran::add);
        unit.setChangeTracker(tracker);
        SwingUtilities.invokeAndWait(() -> {
            ElementMenu menu = new ElementMenu(new ElementBrowser(tracker), unit, new String[0], NONE, new String[] {"check"});
            ((AbstractButton) menu.getComponent(0)).doClick(0);
            ((AbstractButton) ((JMenu) menu.getComponent(3)).getMenuComponent(0)).doClick(0);
        });
        assertEquals(List.of(tracker, tracker), ran);
        // What RemoveElementActionListener2 calls on the node behind the element.
        ModelNode2 sales = named("BPEntity", "Sales");
        unit.getActionHandler().removeElement(sales);
        assertNull(tracker.findElement(sales.getElementId()));
    }

    @Test
    void projectMenuTakesTheItemOutOfTheActiveProject() throws Exception
    {
        ProjectItem item = adopted(new ProjectItem());
        item.setName("Sales");
        SwingUtilities.invokeAndWait(() -> ((AbstractButton) ((JMenu) new ProjectMenu(new ProjectHost(project), new String[0],
            new Stereotype[] {item}).getMenuComponent(0)).getMenuComponent(0)).doClick(0));
        assertNull(tracker.findElement(item.getElementId()));
    }

    @Test
    void projectWindowLoadsTheProjectFileOfItsItemsAndButtons(@TempDir Path dir) throws Exception
    {
        named("BPEntity", "Sales");
        File file = dir.resolve("sales.vpp").toFile();
        project.save(file, null);
        UmlProject first = new UmlProject(), second = new UmlProject();
        SwingUtilities.invokeAndWait(() -> {
            ProjectWindow window = new ProjectWindow(first.getWorkspace(), new String[0], NONE, new String[] {file.getPath()});
            ((AbstractButton) window.getJMenuBar().getMenu(2).getMenuComponent(0)).doClick(0);
            window.dispose();
            window = new ProjectWindow(second.getWorkspace(), new String[0], NONE, new String[] {file.getPath()});
            ((AbstractButton) ((java.awt.Container) window.getContentPane().getComponent(0)).getComponent(0)).doClick(0);
            window.dispose();
        });
        assertNotNull(first.getChangeTracker().findElementByName("Sales"));
        assertNotNull(second.getChangeTracker().findElementByName("Sales"));
        assertEquals("sales", new ProjectHost(first).getProjectName());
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
