/*
 * Holds one boolean behind a getter and setter, and it starts false.
 */
package app.model;

public class ToggleFlag {
    private boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
