/*
 * Builds Swing owners around one project's elements, clicks their generated buttons or menu items
 * on the event dispatch thread, and checks the model, selection or dialog state that results. The
 * owners covered are stereotype menus, property menus and panels, browser menus, a diagram context
 * menu and a diagram window. A fresh UmlProject per test supplies a change tracker, and the
 * tracker creates the Order and Invoice elements and the entity and control stereotypes as fields,
 * ready for the owners to look up by name. The helpers pick the component to act on: button
 * searches the component tree by action command, item takes a direct child by index, and shownPage
 * reads and closes the property dialog a click opened.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stereotype, property, tree, browser, diagram and project owners, driven through their
 * listeners. Listeners taking a ClassifierDescriptor are not clicked (no class is both one and a
 * ModelElement48); the members they call are run directly. Needs a display (xvfb-run in CI).
 */
class ListenerOwners11Test
{
    /** A wrapped stereotype, as a plugin hands it over. */
    static class WrappedStereotype extends ModelElement48 implements Stereotype
    {
        /**
         * Held as given; getModel2 returns this node and getCaption reports the node's model type
         * rather than its name.
         */
        final ModelNode2 node;
        WrappedStereotype(ModelNode2 node) { this.node = node; }
        public ModelNode2 getModel2() { return node; }
        public String getCaption() { return node.getModelType2(); }
    }

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test starts
     * with its own project and its own field elements.
     */
    private final UmlProject project = new UmlProject();
    private final ChangeTracker tracker = project.getChangeTracker();
    /**
     * Created through the tracker by named, so these elements belong to the project's repository
     * before any owner searches for them by name.
     */
    private final ModelElementBase order = named("Model", "Order");
    private final ModelElementBase invoice = named("Model", "Invoice");
    private final ModelNode2 entity = named("Stereotype", "entity");
    private final ModelNode2 control = named("Stereotype", "control");
    /**
     * Passed wherever an owner expects ClassifierDescriptors; listeners built from descriptors are
     * not driven in this class.
     */
    private static final ClassifierDescriptor[] NONE = {};

    @Test
    void stereotypeMenuGivesTheElementTheStereotypeOfTheNameOrTheOneGiven() throws Exception
    {
        // Adopted first, so the unit shares a repository with the entity and control stereotypes
        // it is about to receive.
        UnitElement unit = new UnitElement(ElementType.forName("Model"));
        tracker.adopt(unit);
        // invokeAndWait blocks until the runnable ends on the event thread and rethrows anything
        // it throws, a failed assertion included, wrapped in an InvocationTargetException, so the
        // test fails.
        SwingUtilities.invokeAndWait(() -> {
            StereotypeMenu menu = new StereotypeMenu(unit, new String[] {"entity"}, new Stereotype[] {new WrappedStereotype(control)});
            // One item comes from the name "entity" and one from the wrapped control; the
            // assertion checks that both stereotypes end up on the unit, not which item added
            // which.
            menu.getItem(0).doClick(0);
            menu.getItem(1).doClick(0);
            assertTrue(unit.getStereotypes().contains(entity) && unit.getStereotypes().contains(control));
        });
    }

    @Test
    void namedElementOwnerGivesTheFrameTheStereotypeOfTheNameOrTheOneGiven() throws Exception
    {
        // No kind makes interaction frames; the Model kind's descriptor stands in for theirs.
        UmlElement4 frame = new UmlElement4(ElementType.forName("Model"));
        // Joined to the tracker in two steps, register and then setRepository, instead of through
        // adopt.
        tracker.register(frame);
        frame.setRepository(tracker);
        SwingUtilities.invokeAndWait(() -> {
            NamedElementOwner owner = new NamedElementOwner(frame, new String[] {"entity"}, new Stereotype[] {new WrappedStereotype(control)});
            // Buttons are found by action command, so "entity" and "control" must be the commands
            // the owner gives its buttons.
            button(owner, "entity").doClick(0);
            button(owner, "control").doClick(0);
            assertTrue(frame.getStereotypes().contains(entity) && frame.getStereotypes().contains(control));
        });
    }

    @Test
    void propertyMenusAndPanelOpenThePropertyDialogAtTheNamedPage() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            PropertyMenuBuilder builder = new PropertyMenuBuilder(new PropertyTarget(order, project));
            // Each click should open a PropertyDialog on the named page; shownPage disposes it, so
            // it no longer counts as showing when the next click is checked.
            builder.buildMenu(new String[] {"Tagged Values"}).getItem(0).doClick(0);
            assertEquals("Tagged Values", shownPage());
            item(builder.buildPopup(new String[] {"References"}), 0).doClick(0);
            assertEquals("References", shownPage());
            // The panel is built from the builder's element field rather than from order directly.
            button(new PropertyActionPanel(builder.element, new String[] {"Tagged Values"}), "Tagged Values").doClick(0);
            assertEquals("Tagged Values", shownPage());
        });
    }

    @Test
    void ownerPanelAddsTheElementOfTheNameToTheSelectionAndRemovesAnElement() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // The tree is rooted at Order, so clicking the Invoice button should make Invoice a
            // child of Order.
            OwnerPanel panel = new OwnerPanel(new ElementTree(tracker, order), new String[] {"Invoice"}, NONE);
            button(panel, "Invoice").doClick(0);
            assertSame(invoice, order.getChildByName("Invoice"));
            // A count of 2 means the tree shows Order and its new Invoice child as separate rows.
            assertEquals(2, panel.tree.getRowCount());
            // Removal goes through the tree's model rather than the panel, and still has to detach
            // Invoice from Order.
            panel.tree.getModelTree().remove(invoice);
            assertEquals(0, order.getChildCount());
        });
    }

    @Test
    void modelElementWrapperShowsTheElementOfTheKey() throws Exception
    {
        // Invoice is placed under Order before its qualified name is read as the wrapper's key.
        order.addChild(invoice);
        SwingUtilities.invokeAndWait(() -> {
            ElementBrowser browser = new ElementBrowser(tracker);
            // The qualified name is both the wrapper's input and the action command of the button
            // that is clicked.
            String key = ((ModelElement35) invoice).getQualifiedName();
            button(new ModelElementWrapper13(browser, new String[] {key}, NONE), key).doClick(0);
            assertSame(invoice, browser.getSelection());
            // The controller is then driven directly, and the browser's selection must follow it
            // too.
            browser.getController().showElement(order);
            assertSame(order, browser.getSelection());
        });
    }

    @Test
    void explorerAndElementMenusOpenTheElementOfTheNameInTheBrowser() throws Exception
    {
        order.addChild(invoice);
        SwingUtilities.invokeAndWait(() -> {
            ElementBrowser browser = new ElementBrowser(tracker);
            // Order is selected first, so the later move to Invoice is something the assertion can
            // see.
            browser.select(order);
            item(new ExplorerMenu(browser, new String[] {"Invoice"}, NONE), 0).doClick(0);
            assertSame(invoice, browser.getSelection());
            // Selecting by element id on the navigator must bring the browser back to Order.
            browser.getNavigator().select(order.getElementId());
            assertSame(order, browser.getSelection());
            // The second argument is null, there are no descriptors and the last name list is
            // empty; Invoice is item 0, and the Order click that follows reaches menu component 1
            // of the JMenu at child index 2, a layout this test depends on.
            ElementMenu menu = new ElementMenu(browser, null, new String[] {"Invoice", "Order"}, NONE, new String[0]);
            item(menu, 0).doClick(0);
            assertSame(invoice, browser.getSelection());
            ((AbstractButton) ((JMenu) menu.getComponent(2)).getMenuComponent(1)).doClick(0);
            assertSame(order, browser.getSelection());
            // Selecting by element object, not id, also updates the browser.
            browser.getNavigator().select(invoice);
            assertSame(invoice, browser.getSelection());
        });
    }

    @Test
    void elementEditorAppliesTheStereotypeOfTheNameAndRemovesOne() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // ElementStereotypes wraps Order; the stereotype is applied by the button and taken
            // off again through the editor model's action handler.
            ElementEditor editor = new ElementEditor(new ElementStereotypes(order), new String[] {"entity"}, NONE);
            button(editor, "entity").doClick(0);
            assertTrue(order.getStereotypes().contains(entity));
            editor.model.getActionHandler().remove(entity);
            assertFalse(order.getStereotypes().contains(entity));
        });
    }

    @Test
    void elementContextMenuSelectsTheShapesOfTheName() throws Exception
    {
        // Two boxes bound to Order and Invoice on one diagram, so selecting by name has to pick
        // exactly one of them.
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        DiagramElement3 orderShape = new CompositeShape("Box"), invoiceShape = new CompositeShape("Box");
        orderShape.setElementModel(order);
        invoiceShape.setElementModel(invoice);
        diagram.addElement(orderShape);
        diagram.addElement(invoiceShape);
        SwingUtilities.invokeAndWait(() -> {
            ElementContextMenu menu = new ElementContextMenu(new DiagramEditor(diagram), new String[] {"Invoice"}, NONE);
            item(menu, 0).doClick(0);
            assertTrue(invoiceShape.isSelected() && !orderShape.isSelected());
            // Selecting Order through the selection manager must also clear Invoice's selection.
            menu.editor.getSelectionManager().selectElement(order);
            assertTrue(orderShape.isSelected() && !invoiceShape.isSelected());
        });
    }

    @Test
    void diagramWindowMakesAStereotypeOfTheLabelFromItsMenuAndToolBar() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            DiagramWindow window = new DiagramWindow(project, new String[] {"boundary"});
            // collectItems is given a null second argument; the count is taken before either
            // click.
            int before = StereotypeListImpl.collectItems(tracker, null).size();
            window.getJMenuBar().getMenu(0).getItem(0).doClick(0);
            button(window.getContentPane(), "boundary").doClick(0);
            // Growth of 2 means each of the two clicks, menu item and toolbar button, creates a
            // new stereotype rather than reusing the first.
            assertEquals(before + 2, StereotypeListImpl.collectItems(tracker, null).size());
            assertNotNull(tracker.findElement("Stereotype", "boundary"));
            // Disposed on the event thread so the window does not stay open while later tests run.
            window.dispose();
        });
    }

    @Test
    void referenceAndExportMenusShowWhatTheSelectedElementHasUnderTheName() throws Exception
    {
        // Order gets the entity stereotype before the browser exists, giving the reference view
        // one entry to list.
        order.getStereotypes().add(entity);
        SwingUtilities.invokeAndWait(() -> {
            ElementBrowser browser = new ElementBrowser(tracker);
            browser.select(order);
            item(new ReferenceMenu(browser, new String[] {"stereotypes"}), 0).doClick(0);
            // The reference view holds the stereotype as its name string, and the export view for
            // "name" holds Order's name.
            assertEquals("entity", browser.getReferenceView().getModel().getElementAt(0));
            item(new ExportMenu(browser, new String[] {"name"}), 0).doClick(0);
            assertEquals("Order", browser.getExportView().getText());
        });
    }

    @Test
    void projectMenuLoadsTheProjectFileIntoTheActiveProject(@TempDir Path dir) throws Exception
    {
        // The file lies in a temporary directory that JUnit deletes after the test.
        File file = dir.resolve("saved.vpp").toFile();
        // save takes a null second argument and must report success.
        assertTrue(project.save(file, null));
        // A second, empty project receives the load, so an Invoice found there can only have come
        // from the file.
        UmlProject active = new UmlProject();
        SwingUtilities.invokeAndWait(() -> {
            // The menu's only item carries the file path.
            new ProjectMenu(new ProjectHost(active), new String[] {file.getPath()}, new Stereotype[0]).getItem(0).doClick(0);
            assertNotNull(active.getChangeTracker().findElementByName("Invoice"));
        });
    }

    /** The selected page of the property dialog on screen, which is then closed. */
    private static String shownPage()
    {
        // Only a showing PropertyDialog counts, so dialogs already disposed are skipped; null
        // comes back when none is on screen, which fails the caller's assertEquals.
        for (Window window : Window.getWindows())
            if (window instanceof PropertyDialog && window.isShowing())
            {
                PropertyDialog dialog = (PropertyDialog) window;
                // The title is read after dispose; dispose releases the native window but leaves
                // the tabbed pane's tabs in place.
                dialog.dispose();
                return dialog.tabs.getTitleAt(dialog.tabs.getSelectedIndex());
            }
        return null;
    }

    /**
     * Creates an element of the given kind through the tracker and gives it a name.
     */
    private <T extends ModelNode2> T named(String kind, String name)
    {
        // The type argument is erased, so a kind that does not match the field's declared type
        // fails with ClassCastException when the field is initialised.
        @SuppressWarnings("unchecked")
        T node = (T) tracker.createElement(kind, true);
        node.setName(name);
        return node;
    }

    private static AbstractButton item(Container menu, int index)
    {
        return (AbstractButton) menu.getComponent(index);
    }

    /**
     * Depth-first search that returns the first AbstractButton whose action command equals text,
     * or null when there is none.
     */
    private static AbstractButton button(Component component, String text)
    {
        // Swing's getActionCommand falls back to the button's label when no command was set, so a
        // plain labelled button matches its text as well.
        if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getActionCommand()))
            return (AbstractButton) component;
        AbstractButton found = null;
        for (int i = 0; found == null && component instanceof Container && i < ((Container) component).getComponentCount(); i++)
            found = button(((Container) component).getComponent(i), text);
        return found;
    }
}
