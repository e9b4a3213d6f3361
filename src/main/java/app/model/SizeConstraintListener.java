package app.model;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Has its constrainer clamp the component's size after each resize.
 */
class SizeConstraintListener extends ComponentAdapter
{
    private final ComponentSizeConstrainer constrainer;

    SizeConstraintListener(ComponentSizeConstrainer constrainer)
    {
        this.constrainer = constrainer;
    }

    public void componentResized(ComponentEvent e)
    {
        constrainer.clampSize();
    }
}
