/*
 * Export handler that writes a property's ID value and its element links into a DataNode. It never
 * claims any tag for import.
 */
package app.model;

/**
 * Writes the transit links of a model element into a data node.
 */
public class TransitLinkHandler
	implements PropertyHandler
{
	public boolean applyTransitLinks(String propertyName,
		PropertyDescriptor behavior, Object backRef,
		DataNode proxy, ExportContext context)
	{
		ModelNode2 aRelationship =
			(ModelNode2) behavior.getOwner();

		// A null value writes no attribute, but the links are still exported.
		String backRefID = (String) behavior.getValue();
		if(backRefID != null)
		{
			proxy.setAttribute(propertyName, backRefID);
		}
		
		ElementLink [] links;
		// The "transitFrom" property reads links through getLinksOf; any other name uses getLinks.
		if("transitFrom".equals(behavior.getName()))
			links = ElementLinks.getLinksOf(aRelationship);
		else
			links = ElementLinks.getLinks(aRelationship);
			
		// The child node is created lazily, so a property with no usable link adds no empty child.
		DataNode backLinkProxy = null;
		int count = links == null? 0: links.length;

		for(int i = 0; i < count; ++i)
		{
			ElementLink assoc = links[i];
			// A link with a model element is written as ModelRef and takes precedence; otherwise a
			// diagram element is written as DiagramElementRef. Links with neither are skipped.
			if(assoc.getElement() != null)
			{
				if(backLinkProxy == null)
					backLinkProxy = proxy.addChild(propertyName);
				
				backLinkProxy.addChild("ModelRef").setAttribute("id",
					assoc.getElement().getElementId());
			}
			else if(assoc.getDiagramElement() != null)
			{
				if(backLinkProxy == null)
					backLinkProxy = proxy.addChild(propertyName);

				backLinkProxy.addChild("DiagramElementRef").setAttribute("id",
					assoc.getDiagramElement().getElementName());
			}
		}
		
		// Returns true for every input, including null or empty link arrays.
		return true;
	}

	/**
	 * Always returns false.
	 */
	public boolean canHandle(String tag,
		PropertyDescriptor behavior, DataNode proxy,
		ImportContext context)
	{
		return false;
	}
}
