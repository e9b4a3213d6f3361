package app.model;

public final class DataObjectCodec extends ElementPersistence {
  @Override
  public void load(DiagramElement2 element, DataNode node, SelectionFilter filter) {
    super.load(element, node, filter);
    
    SELabelLineElement labelLine = (SELabelLineElement)element;
    
    writeText(node, labelLine.getTopText());
    writeText(node, labelLine.getBottomText());
  }
  
  @Override
  public void store(DataNode node, DiagramElement2 element, DiagramInstance context, ReportSink writer) {
    super.store(node, element, context, writer);
    
    SELabelLineElement labelLine = (SELabelLineElement)element;
    
    labelLine.setTopText(readTopText(node));
    labelLine.setBottomText(readBottomText(node));
  }
}
