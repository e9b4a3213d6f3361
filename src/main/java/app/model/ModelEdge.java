/*
 * Edge type over CallElementBase that only forwards its element type upward.
 */
package app.model;

public class ModelEdge extends CallElementBase implements EdgeElement, v.ICallConversation {
   public ModelEdge(ElementType elementType) {
      super(elementType);
   }
}
