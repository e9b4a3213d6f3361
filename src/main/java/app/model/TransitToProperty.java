/*
 * An abstract connector property whose final setValue always throws UnsupportedOperationException,
 * so no subclass can bring back plain assignment.
 */
package app.model;

public abstract class TransitToProperty extends AbstractConnector {
   public TransitToProperty(String name, ModelObject owner) {
      super(name, 'l', owner);
   }

   @Override
   public final void setValue(Object value) {
      throw new UnsupportedOperationException("Transit To Property does not support set function. Please use addValue/removeValue functions");
   }
}
