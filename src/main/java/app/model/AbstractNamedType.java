/*
 * Abstract base that only passes its type class string to ShapeUiWriterBase.
 */
package app.model;

public abstract class AbstractNamedType extends ShapeUiWriterBase {

   protected AbstractNamedType(String typeClass) {
      super(typeClass);
   }

}
