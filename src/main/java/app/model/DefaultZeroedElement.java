/*
 * Provides a ZeroedElement whose initial value is set to 0 during construction.
 */
package app.model;

public class DefaultZeroedElement extends ZeroedElement
{
  public DefaultZeroedElement() {
    setInitialValue(0);
  }
}
