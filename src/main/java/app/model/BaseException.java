package app.model;

/**
 * Base of the checked exceptions of the model layer (ModelException).
 */
public class BaseException extends Exception {
  private static final long serialVersionUID = 1L;

  public BaseException() {
  }

  public BaseException(String message) {
    super(message);
  }

  public BaseException(Throwable cause) {
    super(cause);
  }
}
