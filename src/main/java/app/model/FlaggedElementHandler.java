package app.model;

public class FlaggedElementHandler extends FilterablePresentation
{
    /**
     * The flag property
     */
    private boolean flag;

    /**
     * Sets the flag property
     */
    public void setFlag(boolean value) { this.flag = value; }

    /**
     * Returns the flag property
     */
    @Override
    public boolean getFlag() { return this.flag; }

    /**
     * Extracts the flag property from the given element
     */
    @Override
    public void updateFromPresentation(Canvas canvas, DiagramElement2 element)
    {
        // Base configuration runs first, so the flag is set on an already configured handler.
        super.updateFromPresentation(canvas, element);

        // Extract the flag property
        if (element instanceof ElementPresentation) {
            // The presentation proxy is cast to ElementProxy. Any other proxy type throws
            // ClassCastException.
            ModelNode2 model = ((ElementProxy) ((ElementPresentation) element).getPresentationProxy()).getModel2();

            // For elements that are not flag bearers, the flag keeps its previous value rather
            // than resetting to false.
            if (model instanceof Flaggable2) {
                setFlag(((Flaggable2) model).isFlagged());
            }
        }
    }
}
