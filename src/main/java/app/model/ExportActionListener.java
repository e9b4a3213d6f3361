package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the stored name and the current selection to the export view.
 */
class ExportActionListener implements ActionListener {

  final ExportMenu owner;
  final String name;

  ExportActionListener(ExportMenu owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  /**
   * The name is fixed at construction. The selection is read each time the action fires.
   */
  public void actionPerformed(ActionEvent event) {
    // Reads the model through the menu at event time, so a model replaced on the menu is picked
    // up.
    owner.model.getExportView().showExport(name, owner.model.getSelection());
  }

}
