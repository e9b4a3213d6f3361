package app.model;

import java.awt.Component;

import javax.swing.JTextArea;

/**
 * An editor tab: its text area and the component added to the tabbed pane.
 */
class TabEntry {
    final JTextArea area;
    final Component component;

    TabEntry(JTextArea area, Component component) {
        this.area = area;
        this.component = component;
    }
}
