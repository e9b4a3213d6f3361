/*
 * Writes a shape's properties, by default under the name ArchiMateBusinessActor, and adds the
 * element's show option as an integer.
 */
package app.model;

import java.util.Collection;

public abstract class BusinessActorStyle extends ShapeUiModelWriter
{
    protected BusinessActorStyle(String name)
    {
        super(name);
    }

    public BusinessActorStyle()
    {
        super("ArchiMateBusinessActor");
    }

    @Override
    protected DataNode writeProperties(DataNode holder, DiagramElement2 el,
                                      Collection defaults)
    {
        holder=super.writeProperties(holder,el,defaults);
        // Any element that is not a ShowOptionDiagram fails here with ClassCastException.
        ShowOptionDiagram diagram=(ShowOptionDiagram)el;
        holder.setInt("showOption", diagram.getShowOption());
        return holder;
    }

}
