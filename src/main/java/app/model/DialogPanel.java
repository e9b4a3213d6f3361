package app.model;

/**
 * The content panel of a BaseDialog. The dialog calls init before it shows, cleanup after it
 * closes, and enterPressed or escapePressed when Enter or Escape is pressed; by default they do
 * nothing, and subclasses override the ones they need.
 */
public class DialogPanel extends javax.swing.JPanel {

  private BaseDialog dialog;

  public BaseDialog getDialog() {
    return dialog;
  }

  public void setDialog(BaseDialog dialog) {
    this.dialog = dialog;
  }

  public void init() {
  }

  public void cleanup() {
  }

  public void enterPressed() {
  }

  public void escapePressed() {
  }
}
