package app.model;

/**
 * Showing and closing a dialog.
 */
public interface DialogActions {

  void show();

  boolean closeWindow();
}
