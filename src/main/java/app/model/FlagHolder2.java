/*
 * Holds one boolean flag, false until set, with a plain getter and setter.
 */
package app.model;

public class FlagHolder2 {
  private boolean enabled;

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
