/*
 * An AbstractModelElement15 subclass that only forwards its ElementType context to the superclass.
 */
package app.model;

public class ElementWrapper8 extends
        AbstractModelElement15 {

   public ElementWrapper8(ElementType context) {
      super(context);
   }
}
