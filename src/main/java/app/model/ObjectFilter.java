package app.model;

/**
 * A single-method predicate. The argument is typed Object, so an implementation may receive any
 * kind of object.
 */
interface ObjectFilter
{
   /**
    * Returns true if the object <code>object</code> passes through the
    * filter.
    */
   public boolean accepts( Object object );
}
