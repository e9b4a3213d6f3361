/*
 * Model element handler whose write and configure hooks do nothing and whose reference resolution
 * adds one fallback lookup for GeneratedIDs elements.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Used to resolve GeneratedIDs property
 */
public class GeneratedIdsResolver extends ModelElementHandler
{

	@Override
	public void writeProperties(ModelNode2 reference, DataNode node,
			SelectionFilter selectionFilter,
			ExecutionFilter executionOptions, Collection importContext,
			Map parentModelMap)
	{
	}

	@Override
	public ModelNode2 resolveReference(String name, String className, String text,
			DataNode refNode, ModelNode2 container, RelationEndpoints node,
			PropertyDescriptor property, DiagramOptions3 importContext, ImportContext originator)
	{
		// The base resolver is tried first, and the fallback below runs only when it returns null.
		ModelNode2 ret = super.resolveReference(name, className, text, refNode, container, node, property,
			importContext, originator);
		if (ret == null)
		{
			if ("GeneratedIDs".equals(className))
			{
				// Matching uses the reference node's targetModelType attribute. The first
				// GeneratedIDs child of the container whose target model type equals it is
				// returned, and a missing attribute or container leaves the result null.
				String type = refNode.getAttribute("targetModelType");
				if (type != null && container != null)
				{
    				for (Iterator iter = container.childIteratorOfType("GeneratedIDs");
    						iter.hasNext();)
    				{
    					// Assumes every GeneratedIDs child is a ModelIdSettings; any other type
    					// throws ClassCastException.
    					ModelIdSettings ids = (ModelIdSettings)iter.next();
    					if (type.equals(ids.getTargetModelType()))
    					{
    						ret = ids;
    						break;
    					}
    				}
				}
			}
		}
		return ret;
	}

	@Override
	public void configureElement(DataNode refNode, ModelNode2 element,
			DiagramOptions3 importContext, ImportContext originator)
	{
	}
}
