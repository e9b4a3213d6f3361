/*
 * Shape writer registered under the id "SysMLActivityBlock" by the no-argument constructor;
 * writeProperties returns the DataNode built by ShapeUiWriterBase for the element unchanged.
 */
package app.model;

import java.util.Collection;

public class ActivityBlockClassifier extends ShapeUiWriterBase
{
    protected ActivityBlockClassifier(String id)
    {
        super(id);
    }
    
    public ActivityBlockClassifier()
    {
        super("SysMLActivityBlock");
    }
    
    @Override
	protected DataNode writeProperties(final DataNode def, final DiagramElement2 diagramElement2, final Collection collection)
    {
        final DataNode adjustResult = super.writeProperties(def, diagramElement2, collection);
        final SysMLActivityBlockDiagram definition = (SysMLActivityBlockDiagram)diagramElement2;
        return adjustResult;
    }
}
