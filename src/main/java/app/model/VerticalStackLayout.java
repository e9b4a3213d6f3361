/*
 * Layout manager that stacks a container's components top to bottom at x 0, giving each its own
 * height and a width of at least the container's width. Swing components are measured by their
 * preferred size, other components by their current size. The preferred, minimum and maximum sizes
 * are all the same: the widest component and the sum of the heights, with no insets or gaps.
 */
package app.model;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

import javax.swing.JComponent;

/**
 * Lays out components one below the other, each at least as wide as the container.
 */
public class VerticalStackLayout implements LayoutManager2
{

    public VerticalStackLayout()
    {
    }

    public void invalidateLayout(Container target)
    {
        // The computed size is discarded and nothing is cached.
        calculateStackedSize(target);
    }

    public float getLayoutAlignmentX(Container target)
    {
        return 0.0f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.0f;
    }

    /**
     * No registration is needed because each pass reads the components from the container.
     */
    public void addLayoutComponent(Component comp, Object constraints)
    {
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }
    
    public Dimension preferredLayoutSize(Container target)
    {
        return calculateStackedSize(target);
    }

    public Dimension minimumLayoutSize(Container target)
    {
        return calculateStackedSize(target);
    }

    public Dimension maximumLayoutSize(Container target)
    {
        return calculateStackedSize(target);
    }

    public void layoutContainer(Container target)
    {
        int nx = 0;
        int ny = 0;
        int w1 = target.getWidth();
        int w2;
        int h2;
        Component[] comps = target.getComponents();
        // A null array gives zero iterations.
        int cntComps = comps == null ? 0 : comps.length;
        for (int i = 0; i < cntComps; i++) {
            Component comp = comps[i];
            if (comp instanceof JComponent) {
                Dimension tmp = ((JComponent)comp).getPreferredSize();
                w2 = tmp.width;
                h2 = tmp.height;
            } else {
                w2 = comp.getWidth();
                h2 = comp.getHeight();
            }
            // A component wider than the container keeps its own width. For example, a container
            // width of 200 and a preferred size of 250x30 give bounds (0, y, 250, 30), and the
            // next y grows by 30.
            comp.setBounds(nx, ny, Math.max(w1, w2), h2);
            ny = ny + h2;
        }
    }

    private synchronized Dimension calculateStackedSize(Container target)
    {
        int w = 0;
        int h = 0;
        Component[] comps = target.getComponents();
        int cntComps = comps == null ? 0 : comps.length;
        for (int i = 0; i < cntComps; i++) {
            Component comp = comps[i];
            int w1;
            int h1;
            if (comp instanceof JComponent) {
                Dimension tmp = ((JComponent)comp).getPreferredSize();
                w1 = tmp.width;
                h1 = tmp.height;
            } else {
                w1 = comp.getWidth();
                h1 = comp.getHeight();
            }
            // For example, sizes of 100x20 and 150x30 give 150x50.
            w = Math.max(w1, w);
            h = h + h1;
        }
        return new Dimension(w, h);
    }
        

} /* End of VerticalStackLayout */
