/*
 * Forwards colour chooser events to a ColorPanel: a selection goes to applyColor, a hover to
 * applyAlternate and a commit to setColor, while a preview does nothing.
 */
package app.model;

import java.awt.Color;

class ColorSelectionListener
    implements ColorChooserListener
{

    ColorSelectionListener(ColorPanel colorPanel)
    {
        panel = colorPanel;
    }

    public void onPreview(Color color, Color color2)
    {
    }

    public void onSelect(Color color)
    {
        ColorPanel.applyColor(panel, color);
    }

    public void onHover(Color color)
    {
        ColorPanel.applyAlternate(panel, color);
    }

    public void onCommit(Color color)
    {
        panel.setColor(color);
    }

    final ColorPanel panel;
}
