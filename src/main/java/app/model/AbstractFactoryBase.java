/*
 * Supplies a factory step that creates a CallConversationElement for every node, whatever the node
 * holds, and configures it by running the inherited setup first.
 */
package app.model;

public abstract class AbstractFactoryBase extends ElementFactory {

  @Override
  protected DiagramElement2 createShape(DataNode node) {
    return new CallConversationElement();
  }

  @Override
  protected void configureShape(DataNode node, DiagramElement2 target,
      DiagramOptions3 options, ImportContext context) {
    super.configureShape(node, target, options, context);

    // fails fast if the target is not a DiagramNodeElement
    DiagramNodeElement element = (DiagramNodeElement) target;
  }
}
