package app.model;

import java.awt.Dimension;
import java.awt.event.ComponentListener;

/**
 * A component whose size ComponentSizeConstrainer keeps between its minimum and maximum sizes.
 */
public interface ConstrainedComponent
{
    void addComponentListener(ComponentListener listener);

    Dimension getSize();

    void setSize(Dimension size);

    Dimension getMinimumSize();

    Dimension getMaximumSize();
}
