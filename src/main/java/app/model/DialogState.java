package app.model;

/**
 * The result a dialog closes with.
 */
public interface DialogState {

  void setResult(int status);

  int getResult();
}
