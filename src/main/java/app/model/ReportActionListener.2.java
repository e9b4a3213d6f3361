package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Listener that opens a named item.
*/
class ReportActionListener implements ActionListener {

    /** Report panel.
    */
    final ReportPanel panel;

    /** Item name.
    */
    final String name;

    /** Constructor.
    */
    ReportActionListener(final ReportPanel panel,
    final String name) {
        super();
        this.panel = panel;
        this.name = name;
    }

    /** Opens the named item.
    */
    public void actionPerformed(final ActionEvent event) {
        // The document and value are read when the action fires, not when the listener is built,
        // so later controller changes are picked up.
        this.panel.controller.getDocument().openItem(this.name, this.panel.controller.getValue());
    }

}
