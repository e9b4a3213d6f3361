package app.model;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Shows one sample of each kind of component, to preview a look and feel. The samples take no
 * mouse input.
 */
public class ComponentPreviewPanel extends JPanel {

  public ComponentPreviewPanel() {
    super(new GridLayout(0, 2, 4, 4));
    add(new ContainedTextField(this, "Text field"));
    add(new ScrollableRadioButton(this, "Radio button"));
    add(new ContainedSpinner(this));
    add(new ContainedSlider(this));
    add(new ContainedTextArea(this, "Text area"));
    add(new ContainedTabbedPane(this));
    add(new ContainedTable(this));
  }
}
