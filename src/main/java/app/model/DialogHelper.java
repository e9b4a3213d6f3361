package app.model;

/**
 * Helper kept by a BaseDialog for its subclasses; it knows the dialog it serves.
 */
public class DialogHelper {

  private final BaseDialog dialog;

  public DialogHelper(BaseDialog dialog) {
    this.dialog = dialog;
  }
}
