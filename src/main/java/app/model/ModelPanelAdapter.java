/*
 * Adds no behaviour; its constructor just passes the element type upward.
 */
package app.model;

public class ModelPanelAdapter extends AbstractWorkItem3
{
    public ModelPanelAdapter(ElementType viewFactory)
    {
        super(viewFactory);
    }
}
