package app.model;

/**
 * createElement always returns a new CallConversationElement, whatever node it is given.
 */
public abstract class AbstractFactoryBase extends ElementFactory {

  @Override
  protected DiagramElement2 createElement(DataNode node) {
    return new CallConversationElement();
  }

  @Override
  protected void populate(DataNode node, DiagramElement2 target,
      DiagramOptions3 options, ImportContext context) {
    super.populate(node, target, options, context);

    // fails fast if the target is not a DiagramNodeElement
    DiagramNodeElement element = (DiagramNodeElement) target;
  }
}
