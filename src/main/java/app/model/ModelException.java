package app.model;

/**
 * Exception of the model layer.
 */
public class ModelException extends BaseException {
  /**
   * @see Serializable
   */
  private static final long serialVersionUID = -799006030723822254L;

  /**
   * Wraps an exception.
   * @param cause the original exception.
   */
  public ModelException(Exception cause) {
    // The cause is passed to the superclass unchanged.
    super(cause);
  }
  
  /**
   * Constructs an exception.
   */
  ModelException() {
  }
  
  /**
   * Constructs an exception.
   * @param message the reason for the exception.
   */
  public ModelException(String message) {
    // The message is passed to the superclass unchanged.
    super(message);
  }
}
