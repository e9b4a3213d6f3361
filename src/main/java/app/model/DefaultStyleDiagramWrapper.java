/*
 * Wraps a diagram element kept cast to DefaultStyleDiagram, so construction throws
 * ClassCastException for any other element; getElement returns that same object.
 */
package app.model;

public class DefaultStyleDiagramWrapper extends ElementBase implements DefaultStyleDiagramModel {
  
  protected final DefaultStyleDiagram item;
  
  public DefaultStyleDiagramWrapper(DiagramElement2 diagramElement) {
    super(diagramElement);
    this.item = (DefaultStyleDiagram)diagramElement;
  }
  
  @Override
  public DiagramElement2 getElement() {
    return item;
  }
}
