/*
 * Exercises small Swing components without showing a window. They cover a search field whose timer
 * sends the typed text to a callback, a split menu button that clamps the chosen cell, a table
 * header that groups columns, a panel whose label text is replaced from its properties, and a
 * canvas that paints its children shifted by a mouse drag.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Enumeration;
import java.util.List;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import org.junit.jupiter.api.Test;

class SwingWidgetsTest
{
    @Test
    void placeholderFieldSearchesWhatIsTyped()
    {
        List<String> searched = new ArrayList<>();
        // The callback gets the text to search; here it is added to a list.
        PlaceholderTextField field = new PlaceholderTextField(searched::add);
        // An empty field shows the default hint in gray, with the timer stopped.
        assertEquals(PlaceholderTextField.defaultHint, field.getText());
        assertEquals(Color.GRAY, field.getForeground());
        assertTrue(!field.hintTimer.isRunning());
        field.setText("order");
        // Typing starts the timer rather than searching at once.
        assertTrue(field.hintTimer.isRunning());
        // Firing the timer's listener directly stands in for waiting: the typed text reaches the
        // callback and the timer stops.
        field.hintTimer.getActionListeners()[0].actionPerformed(null);
        assertEquals(List.of("order"), searched);
        assertTrue(!field.hintTimer.isRunning());
    }

    @Test
    void splitMenuButtonClampsTheChosenCell()
    {
        SplitMenuButton button = new SplitMenuButton("Table", null);
        button.setRowLimits(4, 3);
        int[] chosen = new int[2];
        button.addListener((source, column, row) -> { chosen[0] = column; chosen[1] = row; });
        // Column 9 is clamped to the limit of 4 and row 0 comes back as 1; the main button's
        // column count becomes 4.
        button.selectCell(9, 0);
        assertEquals(4, chosen[0]);
        assertEquals(1, chosen[1]);
        assertEquals(4, button.mainButton.columns);
    }

    @Test
    void groupableHeaderFindsGroupsAndIsTallerForThem()
    {
        JTable table = new JTable(2, 3);
        GroupableTableHeader header = new GroupableTableHeader(table.getColumnModel());
        table.setTableHeader(header);
        // The height is taken before any group exists, so the later check shows groups make the
        // header taller.
        int plain = header.getPreferredSize().height;
        TableColumn first = table.getColumnModel().getColumn(0);
        ColumnGroup group = new ColumnGroup("Group");
        group.add(first);
        group.add(table.getColumnModel().getColumn(1));
        header.addGroup(group);
        // A grouped column gives an enumeration of its groups; an ungrouped column gives null.
        Enumeration groups = header.getColumnGroups(first);
        assertEquals(group, groups.nextElement());
        assertNull(header.getColumnGroups(table.getColumnModel().getColumn(2)));
        assertTrue(header.getPreferredSize().height > plain);
    }

    static class Panel extends LocalizedPanel
    {
        /**
         * The label's starting text, name, is the key looked up in the panel's properties.
         */
        JLabel label = new JLabel("name");
    }

    @Test
    void localizedPanelTranslatesItsFields()
    {
        Panel panel = new Panel();
        panel.properties.setProperty("name", "Name:");
        // Scanning the panel's fields swaps the label text for the property value.
        new ComponentFieldScanner(panel, panel).run();
        assertEquals("Name:", panel.label.getText());
    }

    @Test
    void diagramCanvasPaintsItsViewMovedByTheDrag()
    {
        DiagramCanvas canvas = new DiagramCanvas();
        // A null layout keeps the box at the bounds set below.
        canvas.setLayout(null);
        canvas.setBackground(Color.WHITE);
        canvas.setSize(100, 100);
        javax.swing.JPanel box = new javax.swing.JPanel();
        box.setBackground(Color.RED);
        box.setBounds(0, 0, 10, 10);
        canvas.add(box);
        canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 50, 50, 1, false));
        // Pressing at 50,50 and dragging to 70,60 moves the view by 20,10, so the box spanning 0
        // to 10 is painted at x 20 to 30 and y 10 to 20.
        canvas.dispatchEvent(new java.awt.event.MouseEvent(canvas, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0, 0, 70, 60, 1, false));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        canvas.paint(g);
        g.dispose();
        // 25,15 falls inside the moved box and 5,5 now shows the white background.
        assertEquals(Color.RED.getRGB(), image.getRGB(25, 15));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(5, 5));
    }
}
