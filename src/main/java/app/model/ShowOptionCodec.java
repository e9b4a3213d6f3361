/*
 * Persistence for elements with a show option: it creates an ArchiMateBusinessRoleElement and,
 * after the inherited configuration, reads the node's integer "showOption", keeping the element's
 * current value as the default when that entry is absent.
 */
package app.model;

public abstract class ShowOptionCodec extends LinkPersistence {
  @Override
  protected DiagramElement2 createShape(DataNode node) {
    return new ArchiMateBusinessRoleElement();
  }
  
  @Override
  protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 context, ImportContext layout) {
    super.configureShape(node, element, context, layout);
    
    ShowOptionDiagram optionElement = (ShowOptionDiagram)element;
    optionElement.setShowOption(node.getInt("showOption", optionElement.getShowOption()));
  }
}
