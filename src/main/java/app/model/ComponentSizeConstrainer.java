/*
 * Keeps a ConstrainedComponent within its minimum and maximum size. addListener hands this
 * constrainer to a new SizeConstraintListener on the component. clampSize compares the current
 * size with both bounds and calls setSize only when a dimension is out of range. A component must
 * be set first, through the constructor or setComponent, or both calls throw NullPointerException.
 */
package app.model;

import java.awt.Dimension;

public class ComponentSizeConstrainer
{

    public ComponentSizeConstrainer()
    {
        resizing = false;
    }

    public ComponentSizeConstrainer(ConstrainedComponent component1)
    {
        this();
        setComponent(component1);
    }

    public void setComponent(ConstrainedComponent component1)
    {
        component = component1;
    }

    public ConstrainedComponent getComponent()
    {
        return component;
    }

    public void addListener()
    {
        component.addComponentListener(new SizeConstraintListener(this));
    }

    /**
     * A null minimum or maximum leaves that bound equal to the current size, so it never triggers.
     * Example: current 50x300, minimum 100x100, maximum 200x200 gives width 100 from the minimum
     * and height 200 from the maximum, followed by a single setSize(100, 200).
     */
    final void clampSize()
    {
        // guards against re-entry from the resize event fired by setSize below
        if(!resizing)
        {
            Dimension dimension = component.getSize();
            int cw = dimension.width;
            int ch = dimension.height;
            int w = cw;
            int h = ch;
            int minW = cw;
            int minH = ch;
            Dimension minSize = component.getMinimumSize();
            if(minSize != null)
            {
                minW = minSize.width;
                minH = minSize.height;
            }
            int maxW = cw;
            int maxH = ch;
            Dimension maxSize = component.getMaximumSize();
            if(maxSize != null)
            {
                maxW = maxSize.width;
                maxH = maxSize.height;
            }
            if(cw < minW)
                w = minW;
            if(ch < minH)
                h = minH;
            if(cw > maxW)
                w = maxW;
            if(ch > maxH)
                h = maxH;
            if(w != cw || h != ch)
            {
                resizing = true;
                component.setSize(new Dimension(w, h));
                resizing = false;
            }
        }
    }

    private ConstrainedComponent component;
    /**
     * True only while clampSize is applying a corrected size.
     */
    private boolean resizing;
}
