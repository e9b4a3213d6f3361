package app.model;

import java.util.Collection;

public abstract class AbstractShowInPathDecorator extends ShapeUiModelWriter
{
    protected AbstractShowInPathDecorator(String name)
    {
        super(name);
    }

    /**
     * Writes the showInPathnameDotNotation property into the UI model
     */
    @Override
    protected DataNode writeProperties(DataNode params, DiagramElement2 element, Collection collection)
    {
        // The base properties are written first, then this one is added to the same params.
        params = super.writeProperties(params, element, collection);

        // The element must be a PathnameNotationShape, or the cast throws ClassCastException.
        params.setBoolean("showInPathnameDotNotation", ((PathnameNotationShape) element).isShowInPathnameDotNotation());

        return params;
    }
}
