/*
 * Gives each inserted tab a panel with its title label and a close button. The button's listener
 * removes that tab through removeTabAt, which passes the removed component to the unregistrar when
 * one is set.
 */
package app.model;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose tabs have a close button. The unregistrar is told of every component whose
 * tab is removed, however it is removed.
 */
class ClosableTabbedPane extends JTabbedPane {
    private ComponentHandler unregistrar;

    void setUnregistrar(ComponentHandler unregistrar) {
        this.unregistrar = unregistrar;
    }

    public void insertTab(String title, Icon icon, Component component, String tip, int index) {
        super.insertTab(title, icon, component, tip, index);
        JPanel tab = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        tab.setOpaque(false);
        tab.add(new JLabel(title));
        JButton close = new JButton("x");
        close.setBorder(null);
        close.setContentAreaFilled(false);
        // The listener keeps the component, not the index, so it still finds its own tab after
        // other tabs shift.
        close.addActionListener(new CloseTabListener(this, component));
        tab.add(close);
        setTabComponentAt(indexOfComponent(component), tab);
    }

    public void removeTabAt(int index) {
        // The component is read before removal, because afterwards index names a different tab or
        // none.
        Component comp = getComponentAt(index);
        super.removeTabAt(index);
        if (unregistrar != null) {
            unregistrar.unregisterComponent(comp);
        }
    }
}
