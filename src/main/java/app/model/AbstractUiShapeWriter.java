/*
 * Shape writer for UI diagram nodes: it passes its name to ShapeUiModelWriter, and its property
 * writing returns the data node exactly as the superclass wrote it.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractUiShapeWriter extends ShapeUiModelWriter
{
    protected AbstractUiShapeWriter(final String s) {
        super(s);
    }
    
    @Override
	protected DataNode writeProperties(final DataNode dataNode, final DiagramElement2 diagramElement2, final Collection collection) {
        final DataNode writeProperties = super.writeProperties(dataNode, diagramElement2, collection);
        final AbstractUIDiagramNode shapeElement = (AbstractUIDiagramNode)diagramElement2;
        return writeProperties;
    }
}
