package app.model;

public abstract class AbstractNodeAttributeReader extends NodeReaderBase {

  @Override
  protected void readAttributes(DataNode node, DiagramElement2 object, DiagramOptions3 options, ImportContext factory) {
    // Base attributes are read first, then the shape-specific ones.
    super.readAttributes(node, object, options, factory);
    NodeShape shape = (NodeShape)object;
    // Each read falls back to the shape's current value, so a missing entry leaves it unchanged.
    shape.setAlpha(node.getValue("alpha", shape.getAlpha()));
    shape.setRotateAngle(node.getValue("rotateAngle", shape.getRotateAngle()));
    shape.setNodeName(node.getValue("nodeName", shape.getNodeName()));
  }

}
