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
			behavior.getOwner()
			.getModelNode();

		String backRefID = behavior.getBackReference();
		if(backRefID != null)
		{
			proxy.putString(propertyName, backRefID);
		}
		
		ElementLink [] links;
		// Any property name other than "transitFrom" reads the transit-to links.
		if("transitFrom".equals(behavior.getName()))
			links = ElementLinks.getTransitFrom(aRelationship);
		else
			links = ElementLinks.getTransitTo(aRelationship);
			
		// The child node is created lazily, so no empty child is written when no link has an
		// element or connector.
		DataNode backLinkProxy = null;
		int count = links == null? 0: links.length;

		for(int i = 0; i < count; ++i)
		{
			ElementLink assoc = links[i];
			// An element takes precedence over a connector. Links with neither are skipped.
			if(assoc.getElement() != null)
			{
				if(backLinkProxy == null)
					backLinkProxy = proxy.createChild(propertyName);
				
				context.elementWriter.write(
					assoc.getElement(), backLinkProxy, context);
			}
			else if(assoc.getConnector() != null)
			{
				if(backLinkProxy == null)
					backLinkProxy = proxy.createChild(propertyName);

				context.connectorWriter.write(
					assoc.getConnector(), backLinkProxy, context);
			}
		}
		
		// Returns true even when nothing was written.
		return true;
	}

	/**
	 * Always returns false.
	 */
	public boolean canHandle(String tag,
		PropertyDescriptor behavior, DataNode proxy,
		ReportSink context)
	{
		return false;
	}
}
