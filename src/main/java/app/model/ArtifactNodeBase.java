/*
 * Writes an artifact shape's diagram properties: the inherited writer fills the node first, and
 * then the target's show option is added as an int, so the target must be an
 * ArchiMateArtifactElement.
 */
package app.model;

import java.util.Collection;

public abstract class ArtifactNodeBase extends ShapeUiModelWriter
{

    protected ArtifactNodeBase(String tagname)
    {
    	super(tagname);
    }

    public ArtifactNodeBase()
    {
    	super("ArchiMateArtifact");
    }

    
    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 target2, Collection props)
    {
    	node = super.writeProperties(node, target2, props);
    	node.setInt("showOption", ((ArchiMateArtifactElement) target2).getShowOption());
    	return node;
    }
}
