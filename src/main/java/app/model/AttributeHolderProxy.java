/*
 * Gives PoolSettings access to a pool element: every setter calls checkEditable before it passes
 * the value to the wrapped element, and every getter reads the element directly.
 */
package app.model;

public class AttributeHolderProxy
  extends BoundsWrapper implements PoolSettings {
  protected final BPPoolElement element;

  public AttributeHolderProxy(DiagramElement2 element) {
    super(element);
    // The superclass gets the element unchanged, and the element is then kept again under the
    // narrower type. Anything that is not a BPPoolElement throws ClassCastException at this cast.
    this.element = (BPPoolElement) element;
  }

  @Override
  public DiagramElement2 getElement() {
    return element;
  }

  public void setOrientation(int value) {
    checkEditable();
    element.setOrientation(value);
  }

  public int getOrientation() {
    return element.getOrientation();
  }

  public void setMode(int value) {
    checkEditable();
    element.setMode(value);
  }

  public int getMode() {
    return element.getMode();
  }

  public void setAutoStretch(boolean value) {
    checkEditable();
    element.setAutoStretch(value);
  }

  public boolean isAutoStretch() {
    return element.isAutoStretch();
  }

  public void setValidateOnImport(boolean value) {
    checkEditable();
    element.setValidateOnImport(value);
  }

  public boolean isValidateOnImport() {
    return element.isValidateOnImport();
  }

  public void setSimulationModelAddress(String value) {
    checkEditable();
    element.setSimulationModelAddress(value);
  }

  public String getSimulationModelAddress() {
    return element.getSimulationModelAddress();
  }
}
