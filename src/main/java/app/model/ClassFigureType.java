/*
 * A Record subclass fixed to the values 104 and 6, with no behavior.
 */
package app.model;

public class ClassFigureType extends Record {

   public ClassFigureType() {
      super(104, 6);
   }

}
