/*
 * A Record preset to the values 36 and 4 through its constructor.
 */
package app.model;

public class ShapeDefaults extends Record
{
   public ShapeDefaults()
   {
      super(36, 4);
   }
}
