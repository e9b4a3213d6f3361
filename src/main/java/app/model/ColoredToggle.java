/*
 * Toggle with an enabled flag; the two-argument constructor sets it and the colour, the latter
 * through the inherited setColor.
 */
package app.model;

import java.awt.Color;

public class ColoredToggle extends ToggleBase {

    private boolean enabled;

    public ColoredToggle() {
        super();
    }

    public ColoredToggle(boolean enabled, Color color) {
        super();
        setEnabled(enabled);
        setColor(color);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
