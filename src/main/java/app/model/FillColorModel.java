package app.model;

import java.awt.Color;

/**
 * Fill settings of a diagram element that notify the element when they change.
 */
public class FillColorModel extends FillModel
{
    /**
     * Set once in the constructor and never reassigned here.
     */
    private FillableElement element;


    public FillColorModel(FillableElement de)
    {
        element = de;
        // The element must be assigned before this call, because the default lookups read it.
        initFromDefaults();
    }

    /** Initializes fill to the project's default for the element, else
     *  the element's own default, or a constant default otherwise.
     */
    public void initFromProject(FillableElement el, UmlProject project)
    {
        // Uses the element passed in, not the one this model was built for. The fallback order is
        // the project default, then the element's model fill, then the constant fill.
        String defaultName = ProjectFormatManager.getDefaultName(el);
        DefaultFill fill = ProjectFormatManager.
            findFillDefault(project, defaultName, false);

        if (fill == null) {
            fill = el.getModelFill();
            if (fill == null) {
                fill = ProjectFormatManager.getConstantFill();
            }
        }

        // If every lookup gives null, the current fill is left as it is.
        if (fill != null) {
            applyFill(fill.getColorId(), fill.getFillColor(),
                    fill.getEdgeColor(), fill.getLineStyle(), fill.getFillType());
        }
    }

    /** Initializes fill to the default found for this element, else
     *  the element's own default, or the default for its type otherwise.
     */
    public void initFromDefaults()
    {
        // The fallback order is the element's default, then its model fill, then the fill for its
        // type.
        String defaultName = ProjectFormatManager.getDefaultName(element);
        DefaultFill fill = ProjectFormatManager.
            findElementFillDefault(element, defaultName, false);

        if (fill == null) {
            fill = element.getModelFill();
            if (fill == null) {
                fill = ProjectFormatManager.getTypeFill(element);
            }
        }

	if (fill != null) {
	    applyFill(fill.getColorId(), fill.getFillColor(),
		    fill.getEdgeColor(), fill.getLineStyle(), fill.getFillType());
	}
    }

    public FillableElement getElement()
    {
        return element;
    }

    /** Sets the new color; when it changed and savePrevious is set,
     *  the element is updated and notified.
     */
    @Override
    public boolean setFillColor(Color color, boolean savePrevious)
    {
        // The superclass is always called with false. Here savePrevious only decides whether the
        // element is invalidated and notified after a real change.
        boolean change = super.setFillColor(color, /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    /** Sets the new color; when it changed and savePrevious is set,
     *  the element is updated and notified.
     */
    @Override
    public boolean setEdgeColor(Color color, boolean savePrevious)
    {
        boolean change = super.setEdgeColor(color, /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    @Override
    public boolean setColorId(int colorId, boolean savePrevious)
    {
        // The same rule applies to the color id: the element is notified only after a change with
        // savePrevious set.
        boolean change = super.setColorId(colorId, /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    @Override
    public boolean setEdgeColorId(int colorId, boolean savePrevious)
    {
        boolean change = super.setEdgeColorId(colorId, /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    @Override
    public boolean setFillType(int type, boolean savePrevious)
    {
        // The same rule applies to the fill type.
        boolean change = super.setFillType(type, /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    @Override
    public boolean setFillValues(int colorId, Color fcolor, Color ecolor,
        int lineStyle, int type, boolean savePrevious)
    {
        // All values are set in one call, and there is at most one notification for the whole
        // change.
        boolean change = super.setFillValues(
            colorId,
            fcolor,
            ecolor,
            lineStyle,
            type,
            /*savePrevious =*/ false);
        if (change && savePrevious) {
            element.invalidate();
            notifyFillColor();
        }
        return change;
    }

    /** Tells the owning element that its fill color has changed.
     */
    private void notifyFillColor()
    {
        // A null element is skipped, so no notification is sent.
        if (element != null) {
            element.notifyPropertyChanged("fillColor");
        }
    }

} /* End of FillColorModel */
