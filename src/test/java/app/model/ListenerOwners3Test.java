/*
 * Drives the Swing owners of several listeners directly and checks the effects. The listeners are
 * fired by hand with null or synthetic events, and the tests check what they reach: the
 * ActionPanel core, a file chooser's filter and directory, tree cell colours, text selection, and
 * click handling. The last test runs the modal selection dialog on the test thread while a helper
 * thread waits for it to appear and then operates it on the event dispatch thread. findDialog and
 * find locate the dialog and its controls by walking the component tree.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.junit.jupiter.api.Test;

/** The dialog and panel owners of these listeners do what the listeners call. */
class ListenerOwners3Test
{
    @Test
    void actionPanelButtonsApplyRefreshAndReloadTheCore()
    {
        final StringBuilder calls = new StringBuilder();
        // The anonymous Core only records each call in order, so the final string shows which core
        // method each listener reached.
        ActionPanel panel = new ActionPanel(new ActionPanel.Core()
        {
            public void apply()
            {
                calls.append("apply ");
            }

            public void refresh()
            {
                calls.append("refresh ");
            }

            public void reload()
            {
                calls.append("reload ");
            }
        });
        new PanelApplyActionListener(panel).actionPerformed(null);
        new QuaternaryActionListener(panel).actionPerformed(null);
        new QuinaryActionListener(panel).actionPerformed(null);
        new PrimaryActionListener(panel).actionPerformed(null);
        new SecondaryActionListener(panel).actionPerformed(null);
        // Five listeners fire but only four core calls are expected, so one of them reaches no
        // core method in this state.
        assertEquals("apply refresh reload apply ", calls.toString());
    }

    @Test
    void filterComboFollowsAndSetsTheChooserFilter()
    {
        JFileChooser chooser = new JFileChooser();
        ViewController combo = new ViewController(chooser);
        FileNameExtensionFilter xml = new FileNameExtensionFilter("XML", "xml");
        chooser.addChoosableFileFilter(xml);
        // The combo lists one item per choosable filter of the chooser, including the accept-all
        // filter and the added XML filter.
        assertEquals(chooser.getChoosableFileFilters().length, combo.getItemCount());
        combo.setSelectedItem(new FileFilterItem(chooser.getAcceptAllFileFilter()));
        // The modifier mask is part of the event; the listener is expected to copy the selected
        // item's filter into the chooser.
        new ModifierActionListener(combo).actionPerformed(new ActionEvent(combo, ActionEvent.ACTION_PERFORMED, "", ActionEvent.CTRL_MASK));
        assertSame(chooser.getAcceptAllFileFilter(), chooser.getFileFilter());
    }

    @Test
    void treeCellShowsTheSelectionColours()
    {
        TreeCellOwner cell = new TreeCellOwner(new JTextArea(), true);
        JTree tree = new JTree();
        // The node is passed as selected, so the label takes the tree selection foreground from
        // the look and feel.
        cell.getTreeCellRendererComponent(tree, "leaf", true, false, true, 0, false);
        assertEquals("leaf", cell.label.getText());
        assertEquals(UIManager.getColor("Tree.selectionForeground"), cell.label.getForeground());
    }

    @Test
    void textPartsSelectCopyAndClick()
    {
        JTextArea area = new JTextArea("some text");
        new TextAreaPanel(area);
        // A focus gain on the area selects its whole text.
        new SelectAllOnFocusListener(null, area).focusGained(new FocusEvent(area, FocusEvent.FOCUS_GAINED));
        assertEquals("some text", area.getSelectedText());

        CharArrayTextField field = new CharArrayTextField();
        field.setText("abc");
        assertArrayEquals("abc".toCharArray(), field.getChars());

        final int[] clicks = new int[1];
        ClickableComponent link = new ClickableComponent("link");
        link.addActionListener(e -> clicks[0]++);
        link.setSize(40, 20);
        // The release at (1,1) falls inside the 40x20 bounds set above, so it counts as a click
        // and fires the action listener once.
        new CursorMouseListener(link).mouseReleased(new MouseEvent(link, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
        assertEquals(1, clicks[0]);

        JFileChooser chooser = new JFileChooser();
        chooser.setCurrentDirectory(new File(System.getProperty("java.io.tmpdir")));
        FileChooserPane pane = new FileChooserPane(chooser, "Open");
        // The context is built with the same pane in both places; its file is expected to be the
        // chooser's current directory, here the system temporary directory.
        assertEquals(chooser.getCurrentDirectory(), new FileChooserContext(pane, pane).getFile());
    }

    @Test
    void selectionDialogSelectsTheListedElements() throws Exception
    {
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        DiagramElement3 order = new CompositeShape("Box");
        DiagramElement3 customer = new CompositeShape("Box");
        DiagramElement3 note = new CompositeShape("Box");
        Connector link = new Connector("Line");
        diagram.addElement(order);
        diagram.addElement(customer);
        diagram.addElement(note);
        diagram.addElement(link);
        link.setFromShape(order);
        link.setToShape(customer);
        // The link runs from order to customer, so each end's peers are the link and the other
        // end. Customer has no outgoing link, so its targets are empty.
        assertArrayEquals(new DiagramElement2[] {link, customer}, ModelTreeHelper.collectPeers(order));
        assertArrayEquals(new DiagramElement2[] {link, order}, ModelTreeHelper.collectPeers(customer));
        assertArrayEquals(new DiagramElement2[0], ModelTreeHelper.collectTargets(customer));
        assertEquals("Unnamed (Unnamed > Unnamed)", new ModelTreeHelper().getDisplayName(link, true));

        // Order is selected before the dialog opens; the dialog should keep it and add what the
        // user lists.
        order.setSelected(true);
        // showSelectionDialog blocks the test thread until the dialog closes, so the simulated
        // user must run on another thread. It polls every 50 ms until the dialog is showing, then
        // touches Swing only on the event dispatch thread.
        Thread user = new Thread(() -> {
            try
            {
                while (findDialog() == null)
                    Thread.sleep(50);
                SwingUtilities.invokeAndWait(() -> {
                    Window dialog = findDialog();
                    ((JComboBox) find(dialog, JComboBox.class, null)).setSelectedItem(customer);
                    ((AbstractButton) find(dialog, AbstractButton.class, "Add")).doClick();
                    ((AbstractButton) find(dialog, AbstractButton.class, "OK")).doClick();
                });
            }
            catch (Exception e)
            {
                // An exception on the helper thread is rethrown unchecked; it does not fail the
                // test by itself, but the dialog then stays open.
                throw new RuntimeException(e);
            }
        });
        user.start();
        // A return of 0 is the result for closing with OK; join then makes sure the helper's work
        // is finished before the selections are checked.
        assertEquals(0, ModelTreeHelper.showSelectionDialog(null, diagram));
        user.join();
        assertEquals(true, order.isSelected());
        assertEquals(true, customer.isSelected());
        assertEquals(false, note.isSelected());
        assertEquals(false, link.isSelected());
    }

    private static Window findDialog()
    {
        // A window counts only if it is showing and contains a SelectionTask, so other open
        // windows are skipped.
        for (Window window : Window.getWindows())
            if (window.isShowing() && find(window, SelectionTask.class, null) != null)
                return window;
        return null;
    }

    private static Component find(Component component, Class type, String text)
    {
        // A depth-first search returns the first match. A text filter casts to AbstractButton, so
        // it may only be given with button types.
        if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText())))
            return component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
            {
                Component found = find(child, type, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
