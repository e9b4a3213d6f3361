/*
 * Holds a subject, which goes to the parent class, plus a child item, a label and a tooltip. Each
 * of the three is a plain mutable field that starts as null and is read and written without
 * checks.
 */
package app.model;

public class AnnotatedItem extends SubjectHolder {

  private ChildItem node;
  private String label;
  private String tooltip;

  public AnnotatedItem(UmlSubject subject) {
    super(subject);
  }

  public ChildItem getNode() {
    return node;
  }

  public void setNode(ChildItem node) {
    this.node = node;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getTooltip() {
    return tooltip;
  }

  public void setTooltip(String tooltip) {
    this.tooltip = tooltip;
  }

}
