/*
 * Writes group shapes through ShapeUiWriterBase, choosing the writer name at construction and
 * returning the superclass's written node unchanged.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractGroupHandler extends ShapeUiWriterBase
{
   protected AbstractGroupHandler(String name)
   {
      super(name);
   }

   public AbstractGroupHandler()
   {
      // Without an explicit name the writer uses "BPGroup"; subclasses pass their own name through
      // the protected constructor.
      super("BPGroup");
   }

   @Override
   protected DataNode writeProperties(DataNode parent, DiagramElement2 element, Collection alreadyExported)
   {
      DataNode c = super.writeProperties(parent, element, alreadyExported);

      BPGroupElement group = (BPGroupElement)element;

      return c;
   }
}
