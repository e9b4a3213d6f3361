/*
 * Abstract element base whose package-private constructor hands a DataNode to XmlElementBase.
 */
package app.model;

public abstract class BaseElementNode
   extends XmlElementBase
{
   BaseElementNode(DataNode state)
   {
      super(state);
   }
}
