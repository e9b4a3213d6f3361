/*
 * Builds one real project per test instance, together with its change tracker and a session, and
 * creates named elements through that tracker. It then clicks the buttons and menu items that
 * panels, menus and views add for a given name or descriptor. Every click runs on the event thread
 * through onEdt. Each test then checks the model: the session's current element, an element's
 * name, its stereotypes or user ID, a deletion mark, or a diagram's opened flag.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The panels and menus of a project and of its elements, built on a real project: their
 * buttons and items open, select, rename and delete elements, add and remove stereotypes, set
 * properties and open diagrams. The listeners that take a ClassifierDescriptor are clicked with the
 * descriptor the program makes for a stereotype (ClassifierDescriptorImpl).
 * Needs a display (CI runs under xvfb-run).
 */
class ListenerOwners10Test
{
    /** A stereotype that is a model node itself, as the listeners that cast it to ModelElementBase2 take it. */
    private final UmlProject project = new UmlProject();
    /**
     * JUnit makes a new instance for each test method, so every test gets its own project, tracker
     * and session, and elements from one test do not show up in another.
     */
    private final ChangeTracker tracker = project.getChangeTracker();
    private final ProjectSession session = new ProjectSession(project);

    /**
     * Creates an element of the given kind through the tracker with the flag set to true and names
     * it; the tests pass that name to menus and panels to reach it.
     */
    private ModelNode2 named(String kind, String name)
    {
        ModelNode2 node = tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    /**
     * Registers an element built outside the tracker and returns the same object, so construction
     * and adoption fit in one expression.
     */
    private <T extends ModelElement35> T adopted(T element)
    {
        tracker.adopt(element);
        return element;
    }

    /**
     * A fresh BPEntity element adopted by the tracker, used as the owner whose properties and
     * stereotypes the panels change.
     */
    private ProjectElement39 element()
    {
        return adopted(new ProjectElement39(ElementType.forName("BPEntity")));
    }

    /**
     * invokeAndWait blocks until the clicks finish and rethrows any failure, assertion errors
     * included, wrapped in an InvocationTargetException, so a failed check on the event thread
     * still fails the test.
     */
    private static void onEdt(Runnable clicks) throws Exception
    {
        SwingUtilities.invokeAndWait(clicks);
    }

    @Test
    void modelElementPanelSetsPropertiesToTheRepositoryAndTakesAStereotypeOff() throws Exception
    {
        ProjectElement39 element = element();
        ModelNode2 stereotype = named("Stereotype", "secure");
        element.getStereotypes().add(stereotype);
        onEdt(() -> {
            ModelElementPanel panel = new ModelElementPanel(new ModelElementController(element));
            panel.addNameButton("userID").doClick(0);
            // Both the name button and the value button for "userID" are expected to set the user
            // ID to the tracker's string form; resetting it to "none" in between shows that the
            // second click writes it again.
            assertEquals(String.valueOf(tracker), element.getUserId());
            element.setUserId("none");
            panel.addValueButton("userID").doClick(0);
            assertEquals(String.valueOf(tracker), element.getUserId());
            // The remove button, built from a descriptor of the stereotype, is expected to take
            // that stereotype off the element.
            panel.addRemoveButton(new ClassifierDescriptorImpl(stereotype)).doClick(0);
            assertFalse(element.getStereotypes().contains(stereotype));
        });
    }

    @Test
    void modelContextMenuRenamesTheCurrentElement() throws Exception
    {
        ModelNode2 order = named("BPEntity", "Order");
        // Opening "Order" makes it the session's current element, which both rename items are
        // expected to change.
        session.open("Order", tracker);
        onEdt(() -> {
            ModelContextMenu menu = new ModelContextMenu(session);
            menu.addNameItem("Invoice").doClick(0);
            assertEquals("Invoice", order.getName());
            menu.addNameItem2("Bill").doClick(0);
            assertEquals("Bill", order.getName());
        });
    }

    @Test
    void itemMenuOpensItemsByNameAndDeletesOne() throws Exception
    {
        ModelNode2 order = named("BPEntity", "Order");
        ModelNode2 stock = named("BPEntity", "Stock");
        ModelNode2 old = named("Stereotype", "old");
        onEdt(() -> {
            ItemMenu menu = new ItemMenu("Items", session);
            // Selecting and opening by name are both expected to make the named element current;
            // the remove item is expected only to mark the stereotype as deleted.
            menu.addSelectItem("Order").doClick(0);
            assertSame(order, session.current);
            menu.addOpenItem("Stock").doClick(0);
            assertSame(stock, session.current);
            menu.addRemoveItem(new ClassifierDescriptorImpl(old)).doClick(0);
            assertTrue(old.isMarkedDeleted());
        });
    }

    @Test
    void itemListPanelOpensDocumentsByName() throws Exception
    {
        ModelNode2 order = named("BPEntity", "Order");
        ModelNode2 stock = named("BPEntity", "Stock");
        onEdt(() -> {
            // Same expectation as the menu: select and open buttons both make the named element
            // current.
            ItemListPanel panel = new ItemListPanel(session);
            panel.addSelectButton("Order").doClick(0);
            assertSame(order, session.current);
            panel.addOpenButton("Stock").doClick(0);
            assertSame(stock, session.current);
        });
    }

    @Test
    void infoViewOpensTheElementALabelNames() throws Exception
    {
        ModelNode2 order = named("BPEntity", "Order");
        ModelNode2 stock = named("BPEntity", "Stock");
        onEdt(() -> {
            InfoView view = new InfoView(session);
            // The label and the text link are both expected to open the element whose name they
            // carry.
            view.addLabel("Order").doClick(0);
            assertSame(order, session.current);
            view.addTextLink("Stock").doClick(0);
            assertSame(stock, session.current);
        });
    }

    @Test
    void elementPopupMenuAddsStereotypesByNameAndSelectsAnElement() throws Exception
    {
        ProjectElement39 element = element();
        ModelNode2 entity = named("Stereotype", "Entity");
        ModelNode2 control = named("Stereotype", "Control");
        ModelNode2 order = named("BPEntity", "Order");
        onEdt(() -> {
            ElementPopupMenu menu = new ElementPopupMenu(element, session);
            menu.addStringItem("Entity").doClick(0);
            menu.addTextItem("Control").doClick(0);
            // Stereotypes are expected in the order they were added, Entity then Control, whether
            // added by the string item or by the text item.
            assertEquals(List.of(entity, control), List.of(element.getStereotypes().getElements()));
            menu.addSelectItem("Order").doClick(0);
            assertSame(order, session.current);
        });
    }

    @Test
    void elementPanelSetsAPropertyAndAddsAStereotypeToTheProxy() throws Exception
    {
        ProjectElement39 element = element();
        ProjectElement39 proxy = element();
        ModelNode2 entity = named("Stereotype", "Entity");
        onEdt(() -> {
            // The property button is expected to write to the element, the first argument, while
            // the stereotype button adds to the proxy, the second.
            ElementPanel panel = new ElementPanel(element, proxy);
            panel.addPropertyButton("userID").doClick(0);
            assertEquals(String.valueOf(tracker), element.getUserId());
            panel.addStereotypeButton("Entity").doClick(0);
            assertEquals(List.of(entity), List.of(proxy.getStereotypes().getElements()));
        });
    }

    @Test
    void elementActionHostOpensTheDiagramsOfATitle() throws Exception
    {
        ProjectElement39 element = element();
        BaseSimpleDiagram overview = new BaseSimpleDiagram();
        // The title is the key the host's buttons use to find this subdiagram.
        overview.setTitle("Overview");
        element.addSubdiagram(overview);
        onEdt(() -> {
            ElementActionHost host = new ElementActionHost(element);
            host.addOpenButton("Overview").doClick(0);
            assertTrue(overview.isOpened());
            // Clearing the flag means the second button's effect is seen on its own, not left over
            // from the first.
            overview.setOpened(false);
            host.addOpenButton2("Overview").doClick(0);
            assertTrue(overview.isOpened());
        });
    }
}
