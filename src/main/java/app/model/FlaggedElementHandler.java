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
    public void configure(Canvas canvas, Element2 element)
    {
        // Base configuration runs first, so the flag is set on an already configured handler.
        super.configure(canvas, element);

        // Extract the flag property
        if (element instanceof ElementPresentation) {
            // The presentation proxy is cast to ElementProxy. Any other proxy type throws
            // ClassCastException.
            ModelElement3 model = ((ElementProxy) ((ElementPresentation) element).getPresentationProxy()).getModelElement();

            // For elements that are not flag bearers, the flag keeps its previous value rather
            // than resetting to false.
            if (model instanceof FlagBearer) {
                setFlag(((FlagBearer) model).isFlagged());
            }
        }
    }
}
