/*
 * Imports message links. The shape is always created as a MessageElement2. configureShape() then
 * applies the base settings and copies the fold flag and three signature display settings from the
 * data node onto it.
 */
package app.model;

public abstract class MessageOperationStyleBase extends LinkPersistence {

  @Override
  protected DiagramElement2 createShape(DataNode node) {
    // Always builds a MessageElement2 regardless of the node. configureShape() later casts the element to
    // MessageSignatureElement.
    return new MessageElement2();
  }
  
  @Override
  protected void configureShape(DataNode node,DiagramElement2 element,DiagramOptions3 options,ImportContext context) {
    super.configureShape(node,element,options,context);
    MessageSignatureElement message =(MessageSignatureElement) element;
    
    // Each read passes the element's current value as the default, so a key absent from the node
    // leaves that setting unchanged.
    message.setFolded(node.getBoolean("folded",message.getFolded()));
    message.setShowParameterNamesInMessageOperationSignature(node.getInt("showParameterNamesInMessageOperationSignature",message.getShowParameterNamesInMessageOperationSignature()));
    message.setShowArgumentsInMessageOperationSignature(node.getInt("showArgumentsInMessageOperationSignature",message.getShowArgumentsInMessageOperationSignature()));
    message.setShowMessageOperationSignature(node.getInt("showMessageOperationSignature",message.getShowMessageOperationSignature()));
  }
}
