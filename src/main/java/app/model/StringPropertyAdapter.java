/*
 * Exposes the three string fields of a TextFieldsElement as properties. Setters call
 * checkModifiable before writing, and getters read straight through with no caching.
 */
package app.model;

public class StringPropertyAdapter extends ElementBase implements StringProperties {
  protected final TextFieldsElement properties;

  public StringPropertyAdapter(DiagramElement2 element) {
    super(element);
    // A diagram element that is not a TextFieldsElement fails this cast with ClassCastException at
    // construction.
    this.properties = (TextFieldsElement) element;
  }

  @Override
  public DiagramElement2 getElement() {
    return properties;
  }

  public void setFirstProperty(String value) {
    checkModifiable();
    properties.setFirst(value);
  }

  public String getFirstProperty() {
    return properties.getFirst();
  }
 
  public void setSecondProperty(String value) {
    checkModifiable();
    properties.setSecond(value);
  }
  
  public String getSecondProperty() {
    return properties.getSecond();
  }

  public void setThirdProperty(String value) {
    checkModifiable();
    properties.setThird(value);
  }

  public String getThirdProperty() {
    return properties.getThird();
  }
}
