package app.model;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Shows a colour as a swatch. applyColor shows a colour on the swatch without taking it,
 * applyAlternate shows it in the border, and setColor takes it: getColor returns it and a
 * "color" property change is fired.
 */
public class ColorPanel extends JPanel
{
    private Color color;

    /** The source whose component takes the focus when a FocusRequester runs. */
    ComponentValueSource focusTarget;

    public ColorPanel(Color color)
    {
        this.color = color;
        setPreferredSize(new Dimension(24, 24));
        setBackground(color);
        setBorder(BorderFactory.createLineBorder(Color.GRAY, 2));
    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        Color old = this.color;
        this.color = color;
        setBackground(color);
        setBorder(BorderFactory.createLineBorder(Color.GRAY, 2));
        firePropertyChange("color", old, color);
    }

    // Entry points used by the panel's listener classes.
    static void applyColor(ColorPanel panel, Color color)
    {
        panel.setBackground(color);
    }

    static void applyAlternate(ColorPanel panel, Color color)
    {
        panel.setBorder(BorderFactory.createLineBorder(color, 2));
    }
}
