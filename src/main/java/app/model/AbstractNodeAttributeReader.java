/*
 * Lets the base class configure the element first, then casts it to NodeShape and sets alpha,
 * rotation angle and node name from the data node, passing each current shape value as the
 * fallback.
 */
package app.model;

public abstract class AbstractNodeAttributeReader extends LinkPersistence {

  @Override
  protected void configureShape(DataNode node, DiagramElement2 object, DiagramOptions3 options, ImportContext factory) {
    super.configureShape(node, object, options, factory);
    NodeShape shape = (NodeShape)object;
    shape.setAlpha(node.getInt("alpha", shape.getAlpha()));
    shape.setRotateAngle(node.getInt("rotateAngle", shape.getRotateAngle()));
    shape.setNodeName(node.getAttribute("nodeName", shape.getNodeName()));
  }

}
