package app.model;

public abstract class ShowOptionCodec extends LinkPersistence {
  @Override
  protected DiagramElement2 createElement(DataNode node) {
    // Always creates an ArchiMateBusinessRoleElement. loadAttributes casts it to OptionElement.
    return new ArchiMateBusinessRoleElement();
  }
  
  @Override
  protected void loadAttributes(DataNode node, DiagramElement2 element, LayoutContext context, ImportContext layout) {
    super.loadAttributes(node, element, context, layout);
    
    OptionElement optionElement = (OptionElement)element;
    // The current showOption is passed as the fallback for readValue.
    optionElement.setShowOption(node.readValue("showOption", optionElement.getShowOption()));
  }
}
