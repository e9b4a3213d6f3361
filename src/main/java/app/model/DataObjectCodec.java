/*
 * Extends the swimlane codec so a label-line element also stores its top and bottom texts as the
 * node's first two text values. Writing appends the top text and then the bottom text, and reading
 * takes index 0 as top and index 1 as bottom, so the two sides must keep that order.
 */
package app.model;

public final class DataObjectCodec extends SwimlaneBase {
  @Override
  public void writeAttributes(DiagramElement2 element, DataNode node, SelectionFilter filter) {
    super.writeAttributes(element, node, filter);
    
    // The element is cast without a check, so this codec must only ever be given
    // SELabelLineElement instances.
    SELabelLineElement labelLine = (SELabelLineElement)element;
    
    writeText(node, labelLine.getTopText());
    writeText(node, labelLine.getBottomText());
  }
  
  @Override
  public void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 context, ImportContext writer) {
    super.configureShape(node, element, context, writer);
    
    SELabelLineElement labelLine = (SELabelLineElement)element;
    
    labelLine.setTopText(readTopText(node));
    labelLine.setBottomText(readBottomText(node));
  }

  /**
   * The texts are kept as the node's text values, in the order written: the top text first.
   */
  private void writeText(DataNode node, String text) {
    node.addValue(text);
  }

  private String readTopText(DataNode node) {
    return readText(node, 0);
  }

  private String readBottomText(DataNode node) {
    return readText(node, 1);
  }

  /**
   * A null value at the requested index gives a null text rather than a failure.
   */
  private String readText(DataNode node, int index) {
    NodeValue value = node.getValue(index);
    return value == null ? null : value.getText();
  }
}
