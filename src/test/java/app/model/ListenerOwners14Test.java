/*
 * Tests that build Swing listener owners on the event dispatch thread, click the buttons and menu
 * items those owners install, and then check the effect on a fresh UmlProject and its
 * ChangeTracker. Each owner is given name arrays and ClassifierDescriptor arrays, and each click
 * is expected to reach a command registry, a property listener or an element. The helpers at the
 * end create named elements through the tracker, adopt directly built elements into it, and find a
 * button anywhere in a component tree by its action command.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Listener owners (elements menu, main window, host, list popup, view selector, model
 * and node adapters), driven through their listeners; the items of a ClassifierDescriptor are
 * given the program's ClassifierDescriptorImpl. Needs a display (CI runs under xvfb-run).
 */
class ListenerOwners14Test
{
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    /**
     * Field initializers run in the order written, so tracker must already be set when named()
     * runs here; moving tracker below this line would make named() throw a NullPointerException.
     */
    private final ModelNode2 sales = named("Stereotype", "Sales");
    /**
     * The single descriptor wraps sales, so the owners' descriptor items act on that element.
     */
    private final ClassifierDescriptor[] salesItem = {new ClassifierDescriptorImpl(sales)};
    private final ModelNode2 entity = named("Stereotype", "entity");
    private final ModelNode2 table = named("Stereotype", "table");

    @Test
    void elementsMenuRunsTheClassCommandsWithItsProjectFrame() throws Exception
    {
        // Adopting the element into tracker ties its commands to this project, which is why the
        // recorded argument is expected to be tracker.getFrame().
        ElementView2 order = adopted(new ElementView2(ElementType.forName("BPEntity")));
        List<Object> ran = new ArrayList<>();
        order.getCommands().add("source", ran::add);
        order.getCommands().add("show", ran::add);
        // invokeAndWait runs the block on the event dispatch thread and blocks until it ends, so
        // the assertion after it sees every click's effect.
        SwingUtilities.invokeAndWait(() -> {
            ElementsMenu menu = new ElementsMenu(order, new String[] {"source"}, new String[] {"show"});
            // Item 0 comes from the first name array and item 1 from the second; both record the
            // same frame, so the assertion checks that both ran but not their order.
            menu.getItem(0).doClick(0);
            menu.getItem(1).doClick(0);
        });
        assertEquals(List.of(tracker.getFrame(), tracker.getFrame()), ran);
    }

    @Test
    void mainWindowLoadsTheProjectsElementsByNameAndRemovesThem() throws Exception
    {
        MenuSelector editor = new MenuSelector(project);
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = new MainWindow(editor, new String[] {"Sales"}, salesItem);
            JMenu menu = window.getJMenuBar().getMenu(0);
            menu.getItem(0).doClick(0);
            assertSame(sales, editor.getState());
            // Clearing current before the second click shows that item 1 sets the state by itself,
            // rather than the state being left over from item 0.
            editor.current = null;
            menu.getItem(1).doClick(0);
            assertSame(sales, editor.getState());
            assertEquals(Map.of("Sales", sales), editor.items);
            menu.getItem(2).doClick(0); // Remove: RemoveItemListener
            window.dispose();
        });
        assertTrue(editor.items.isEmpty());
    }

    @Test
    void hostRunsTheDiagramsActionsWhichReportToItsListeners() throws Exception
    {
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        // The "hide" command treats its argument as a PropertyChangeListener and fires a "hidden"
        // event at it; the diagram's own listener records the name, so each of the two hide clicks
        // adds one "hidden".
        diagram.getController().add("hide", listener -> ((PropertyChangeListener) listener)
            .propertyChange(new PropertyChangeEvent(diagram, "hidden", false, true)));
        // The button for salesItem passes sales to this command, which renames it to "Orders".
        diagram.getController().add("Sales", element -> ((ModelNode2) element).setName("Orders"));
        List<String> changed = new ArrayList<>();
        diagram.addPropertyChangeListener(e -> changed.add(e.getPropertyName()));
        SwingUtilities.invokeAndWait(() -> {
            Host host = new Host(diagram, new String[] {"hide"}, salesItem);
            button(host, "hide").doClick(0);
            ((AbstractButton) host.getComponentPopupMenu().getComponent(0)).doClick(0);
            ((AbstractButton) host.getComponent(1)).doClick(0); // ElementActionListener2
        });
        assertEquals(List.of("hidden", "hidden"), changed);
        assertEquals("Orders", sales.getName());
    }

    @Test
    void listPopupRunsTheHandlersActionInTheContextAndDeletesItems() throws Exception
    {
        // kind() gives a type that the element factory does not know, so the action has to be
        // built directly and then adopted.
        SendSignalAction action = adopted(new SendSignalAction(kind("SendSignalAction")));
        List<Object> ran = new ArrayList<>();
        action.getActionHandler().add("send", ran::add);
        SwingUtilities.invokeAndWait(() -> {
            ListPopup popup = new ListPopup(action, new String[] {"send"}, salesItem);
            ((AbstractButton) popup.getComponent(0)).doClick(0);
            ((AbstractButton) popup.getComponent(1)).doClick(0); // Delete: DeleteItemListener
        });
        // The handler receives the tracker itself, and the Delete item is expected to mark sales
        // deleted rather than remove it.
        assertEquals(List.of(tracker), ran);
        assertTrue(sales.isMarkedDeleted());
    }

    @Test
    void viewSelectorShowsTheProjectsDiagramOfTheTitle() throws Exception
    {
        BaseSimpleDiagram overview = new BaseSimpleDiagram();
        overview.setTitle("Overview");
        project.getDiagramContainer().addDiagram(overview);
        SwingUtilities.invokeAndWait(() -> new ViewSelector(project, new String[] {"Overview"}).getItem(0).doClick(0));
        assertTrue(overview.isOpened());
    }

    @Test
    void modelAndNodeAdaptersGiveTheElementStereotypes() throws Exception
    {
        XmlModelElementImpl model = adopted(new XmlModelElementImpl(ElementType.forName("BPEntity")));
        XmlModelElementImpl node = adopted(new XmlModelElementImpl(ElementType.forName("BPEntity")));
        // The names array supplies "entity" and the wrapped descriptor supplies "table", so each
        // owner gets one item of each kind.
        Stereotype[] wrapped = {new ClassifierDescriptorImpl(table)};
        SwingUtilities.invokeAndWait(() -> {
            ModelAdapter modelAdapter = new ModelAdapter(model, new String[] {"entity"}, wrapped);
            button(modelAdapter, "entity").doClick(0);
            button(modelAdapter, "table").doClick(0);
            NodeAdapter nodeAdapter = new NodeAdapter(node, new String[] {"entity"}, wrapped);
            ((AbstractButton) nodeAdapter.getComponentPopupMenu().getComponent(0)).doClick(0);
            assertTrue(node.getStereotypes().contains(entity));
            // Removing entity after the popup click lets the later "entity" button click show that
            // it adds the stereotype on its own.
            node.getStereotypes().remove(entity);
            button(nodeAdapter, "entity").doClick(0);
            button(nodeAdapter, "table").doClick(0);
        });
        assertTrue(model.getStereotypes().contains(entity) && model.getStereotypes().contains(table));
        assertTrue(node.getStereotypes().contains(entity) && node.getStereotypes().contains(table));
    }

    /** A kind the element factory does not register, for an element class made directly. */
    private static ElementType kind(String name)
    {
        // An anonymous subclass whose newModelElement returns null; the other constructor
        // arguments are passed as they stand.
        return new ElementType(ModelElement35.class, name, true, 0, null, 0, false, null, null, false, true, true, true) {
            public ModelNode2 newModelElement() { return null; }
        };
    }

    private ModelNode2 named(String kind, String name)
    {
        // Creating the element through tracker places it in this test's project.
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    private <T extends ModelElement35> T adopted(T element)
    {
        // Returns the same element so a constructor call can be adopted inline.
        tracker.adopt(element);
        return element;
    }

    /**
     * Depth-first search that matches on the action command, not the label; it returns the first
     * match in child order, or null, in which case the caller's doClick throws a
     * NullPointerException.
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
