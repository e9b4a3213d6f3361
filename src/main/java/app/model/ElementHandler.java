package app.model;

/**
 * Handler applied to a set of elements.
 */
public interface ElementHandler{

    /**
     * Handles the specified elements.
     *
     * @param context the drawing context
     * @param handle the pick handle to apply
     * @param elt the elements to handle
     */
    void handle(FigureContext context, PickHandle handle, FigureElement[] elt);
}
