/*
 * Forwards colour events to a ColorPanel: a live change goes through the panel's static
 * applyColor, and a commit sets the panel's colour.
 */
package app.model;

import java.awt.Color;

class ColorChangeListener
    implements ColorEventListener
{

    ColorChangeListener(ColorPanel colorPanel)
    {
        panel = colorPanel;
    }

    public void onChange(Color color)
    {
        ColorPanel.applyColor(panel, color);
    }

    public void onCommit(Color color)
    {
        panel.setColor(color);
    }

    final ColorPanel panel;
}
