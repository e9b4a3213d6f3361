/*
 * Reference resolver that adds one fallback to the inherited lookup. When a
 * "DefaultTaggedValueContainer" reference stays unresolved, it picks the first container whose
 * base type equals the element's "baseType" attribute. The search runs over the retriever's
 * children of that type when a retriever is given, and otherwise over every element of that type
 * in the change tracker. writeProperties writes nothing, and configureElement refreshes a
 * container only when the importer's registry holds it.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class TaggedValueResolver extends ModelElementHandler
{
	
	@Override
	public void writeProperties(ModelNode2 container, DataNode node, SelectionFilter projectModel, ExecutionFilter argValues, Collection targets, Map relElem)
	{
	}
	
	@Override
	public ModelNode2 resolveReference(String key, String value, String args, DataNode element, ModelNode2 retriever, RelationEndpoints pat, PropertyDescriptor refMatcher, DiagramOptions3 node, ImportContext reportSink)
	{
		ModelNode2 modelElement = super.resolveReference(key, value, args, element, retriever, pat, refMatcher, node, reportSink);
		// The fallback runs only when the superclass found nothing, so a normal resolution always
		// takes precedence.
		if (modelElement == null)
		{
			if ("DefaultTaggedValueContainer".equals(value))
			{
				// Without a "baseType" attribute there is nothing to match, and the method returns
				// null.
				String baseTypeName = element.getAttribute("baseType");
				if (baseTypeName != null)
				{
					if (retriever != null)
					{
						Iterator it = retriever.childIteratorOfType(value);
						while (it.hasNext())
						{
							ModelTypeDefaults pvc = (ModelTypeDefaults)it.next();
							if (baseTypeName.equals(pvc.getBaseType()))
							{
								modelElement = pvc;
								break;
							}
						}
					}
					else
					{
						Iterator it = reportSink.getContext().getChangeTracker().elementsOfType(value);
						while (it.hasNext())
						{
							ModelNode2 pvcCandidate = (ModelNode2)it.next();
							if (pvcCandidate != null
									&&  baseTypeName.equals(((ModelTypeDefaults)pvcCandidate).getBaseType()))
							{
								//	Use this one when we resolve against all elements...
								modelElement = pvcCandidate;
								break;
							}
						}
					}
				}
			}
		}
		return modelElement;
	}
	
	@Override
	public void configureElement(DataNode element, ModelNode2 modelElement, DiagramOptions3 node, ImportContext reportSink)
	{
		if (reportSink.getRegistry().containsValue(modelElement))
		{
			((ModelTypeDefaults)modelElement).refresh();
		}
	}
}
