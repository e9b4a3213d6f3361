/*
 * Diagram-element wrapper that keeps the element cast to AssociationClassElement and hands it back
 * from getElement.
 */
package app.model;

public class AssociationClassWrapper extends ElementWrapperBase implements MarkerBase {

  protected final AssociationClassElement element;

  public AssociationClassWrapper(DiagramElement2 diagramelement) {
    super(diagramelement);
    element = (AssociationClassElement) diagramelement;
  }

  @Override
  public DiagramElement2 getElement() {
    return element;
  }
}
