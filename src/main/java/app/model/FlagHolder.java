/*
 * Mutable holder for one boolean flag, false until setEnabled changes it.
 */
package app.model;

public class FlagHolder {
   private boolean enabled;

   public boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
