/*
 * Shows real dialogs, menus and editors and drives them through their listeners; it needs a
 * display. The dialog tests build the dialog on the event dispatch thread, show it with
 * invokeLater because setVisible can block, poll until it is showing, and then act inside
 * invokeAndWait. The other tests run wholly on the event dispatch thread. item opens the text
 * area's popup as a right click does; find walks the component tree for the first component of a
 * type.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultEditorKit;

import org.junit.jupiter.api.Test;

/** More listener owners, shown and driven through those listeners. Needs a display (CI runs under xvfb-run). */
class ListenerOwners4Test
{
    @Test
    void elementDialogListsMatchesAndADoubleClickOpensTheMasterView() throws Exception
    {
        UmlProject project = new UmlProject();
        ModelElement35 order = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        order.setName("Order");
        ModelElement35 invoice = (ModelElement35) project.getChangeTracker().createElement("BPEntity", true);
        invoice.setName("Invoice");
        BaseSimpleDiagram diagram = new BaseSimpleDiagram();
        diagram.setTitle("Sales");
        DiagramElement3 shape = new CompositeShape("Box");
        diagram.addElement(shape);
        shape.setElementModel(order);
        // The master view id is set to the only view of order, the shape on "Sales", so opening
        // the match has a view to go to.
        order.setMasterViewId(order.getModelView(0).getId());
        // The matcher ignores its inputs and always returns these two matches; the third argument
        // becomes the row's tooltip, the second the shown name.
        ElementMatcher matcher = (p, namer, target, parent) -> new ElementMatch[] {
            new ElementMatch(order, "Order", "named as " + target.getName()),
            new ElementMatch(invoice, "Invoice", "no view")};

        ElementDialog[] dialog = new ElementDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new ElementDialog(null, "Elements", matcher, project, null, order));
        SwingUtilities.invokeLater(() -> dialog[0].setVisible(true));
        while (!dialog[0].isShowing())
            Thread.sleep(50);
        SwingUtilities.invokeAndWait(() -> {
            JTable table = (JTable) find(dialog[0], JTable.class);
            assertEquals(2, table.getRowCount());
            assertEquals("Order", table.getValueAt(0, 0).toString());
            assertEquals("Sales", table.getValueAt(0, 1));
            // Invoice has no view, so its diagram column is the empty string, while order's shows
            // its diagram title.
            assertEquals("", table.getValueAt(1, 1));
            Rectangle cell = table.getCellRect(0, 0, true);
            // The tooltip is read at a point one pixel inside cell (0,0), where the first match's
            // text is shown.
            assertEquals("named as Order", table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 1, cell.y + 1, 0, false)));
            // A click count of 2 with button 1 is the double click that opens the row's master
            // view.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1_DOWN_MASK, cell.x + 1, cell.y + 1, 2, false, MouseEvent.BUTTON1));
        });
        assertSame(shape, dialog[0].getOpened());
        assertTrue(shape.isSelected());
        // The dialog is disposed after opening, so it is no longer displayable.
        assertFalse(dialog[0].isDisplayable());
    }

    @Test
    void textAreaPopupCopiesAndSelectsAll() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            JTextArea area = new JTextArea("some text");
            JFrame frame = new JFrame();
            frame.add(area);
            frame.pack();
            frame.setVisible(true);
            // The frame is shown first so the area is showing when the popup is opened on it.
            TextAreaPopupListener listener = new TextAreaPopupListener(area, new Editor(null, null, null));
            // Offsets 0 to 4 select "some", which Copy should place on the system clipboard.
            area.select(0, 4);
            item(listener, area, "Copy").doClick(0);
            try
            {
                assertEquals("some", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
            item(listener, area, "Select All").doClick(0);
            assertEquals("some text", area.getSelectedText());
            // Once the whole text is selected, the Select All item is disabled.
            assertFalse(item(listener, area, "Select All").isEnabled());
            frame.dispose();
        });
    }

    @Test
    void wordCaretActionsOfTheDocumentationEditorGoToTheWordStart() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            ActionDispatcher editor = new ActionDispatcher();
            EditorTextPane pane = editor.getTextPane();
            pane.setText("hello world");
            int word;
            try
            {
                // The offset of "world" is read from the editor's document so the caret positions
                // below match the document the actions use.
                word = editor.getEditorDocument().getText(0, editor.getEditorDocument().getLength()).indexOf("world");
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
            // word + 3 puts the caret inside "world", after "wor"; beginWord must move it back to
            // the start of the word.
            pane.setCaretPosition(word + 3);
            pane.getActionMap().get(DefaultEditorKit.beginWordAction).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, ""));
            assertEquals(word, pane.getCaretPosition());
            pane.setCaretPosition(word + 3);
            pane.getActionMap().get(DefaultEditorKit.selectionBeginWordAction).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, ""));
            // The selecting variant extends from the caret to the word start, so the selection is
            // the three letters before the caret.
            assertEquals("wor", pane.getSelectedText());
        });
    }

    /** Opens the area's popup through the listener, as a right click does, and returns its item; the menu is closed again. */
    private static JMenuItem item(TextAreaPopupListener listener, JTextArea area, String text)
    {
        // The release uses button 3 with the popup trigger flag set, as a right click on most
        // platforms.
        listener.mouseReleased(new MouseEvent(area, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
        JPopupMenu menu = null;
        // The open popup is taken from the menu selection manager's current path; the last popup
        // on the path wins.
        for (MenuElement element : MenuSelectionManager.defaultManager().getSelectedPath())
            if (element instanceof JPopupMenu)
                menu = (JPopupMenu) element;
        // The menu is hidden before the item is returned; doClick still fires a hidden item's
        // action.
        menu.setVisible(false);
        for (Component child : menu.getComponents())
            if (child instanceof JMenuItem && text.equals(((JMenuItem) child).getText()))
                return (JMenuItem) child;
        return null;
    }

    private static Component find(Component component, Class type)
    {
        if (type.isInstance(component))
            return component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
            {
                Component found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
