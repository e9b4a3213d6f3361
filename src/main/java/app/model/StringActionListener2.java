package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener2 implements ActionListener {
  final String text;
  final ModelElement48 owner;

  StringActionListener2(ModelElement48 target, String text) {
    owner = target;
    this.text = text;
  }

  /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
  public void actionPerformed(ActionEvent e) {
    new StereotypeTask(owner, text).actionPerformed(e);
  }
}
