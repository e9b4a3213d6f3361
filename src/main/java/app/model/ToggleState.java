/*
 * Same shape as ToggleFlag: one boolean, false until setEnabled changes it.
 */
package app.model;

public class ToggleState {
    private boolean enabled;

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
