/*
 * Record subtype built with the fixed constructor arguments 63 and 5.
 */
package app.model;

public class DefaultUmlMetaclass extends Record {

   public DefaultUmlMetaclass() {
      super(63, 5);
   }

}
