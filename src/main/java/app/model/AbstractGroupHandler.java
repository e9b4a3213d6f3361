package app.model;

import java.util.Collection;

/**
 * Exports under the name given, or "BPGroup" by default. The cast in createNode requires a
 * GroupElement and otherwise fails after the node is created.
 */
public abstract class AbstractGroupHandler extends ConversationBase
{
   protected AbstractGroupHandler(String name)
   {
      super(name);
   }

   public AbstractGroupHandler()
   {
      super("BPGroup");
   }

   @Override
   protected DataNode createNode(DataNode parent, Element2 element, Collection alreadyExported)
   {
      DataNode c = super.createNode(parent, element, alreadyExported);

      GroupElement group = (GroupElement)element;

      return c;
   }
}
