/*
 * Diagram-element wrapper that keeps the element cast to PMProcessElement and returns it from
 * getElement.
 */
package app.model;

public class ViewWrapper extends ElementBase implements ElementMarker {

  protected final PMProcessElement view;

  public ViewWrapper(DiagramElement2 diagramelement) {
    super(diagramelement);
    view = (PMProcessElement) diagramelement;
  }

  @Override
  public DiagramElement2 getElement() {
    return view;
  }
}
