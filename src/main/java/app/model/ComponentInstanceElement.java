/*
 * Converts one imported component-instance record into a new ComponentInstance model element and a
 * matching diagram shape, then links the two. convertModel builds the model from the node's
 * attributes and registers this converter under the node id; convertView creates the shape;
 * resolve, run afterwards, attaches the model to the shape and resolves the parent from the id
 * saved during model conversion. Each step logs its failures, and the two convert steps also post
 * an error report of severity 4.
 */
package app.model;

public class ComponentInstanceElement extends AbstractConvertedElement
{
	/**
	 * Component instance element.
	 */
	private ComponentInstanceElement2 instance;
	
	/**
	 * Component instance model element.
	 */
	private ComponentInstanceModel componentInstance;
	
	/**
	 * Read in convertModel and kept until resolve, so that the parent is looked up through the
	 * registry only at resolve time.
	 */
	private String parentIdRef;
	
	
	@Override
	public void resolve(ConvertedElementRegistry registry)
	{
		// The flag is set before the work is done, so resolve runs once and a failed attempt is
		// not retried.
		if (resolved)
			return;
		resolved = true;
		
		try
		{
			// Needs both convertModel and convertView to have succeeded first; otherwise one of
			// the fields is null and the resulting exception is only logged.
			instance.setElementModel(componentInstance);
			resolveParent(registry,componentInstance,instance,parentIdRef);
		}
		catch (Exception ex)
		{
			Logger.error(ex);
		}
	}


	@Override
	public DiagramElement2 getView()
	{
		return instance;
	}


	@Override
	public ModelNode2 getModel()
	{
		return componentInstance;
	}


	@Override
	public void convertModel(ChangeTracker tracker, ConvertedElementRegistry registry,
						  DataNode node, DiagramElement4 diag)
	{
		try
		{
			componentInstance = (ComponentInstanceModel)
				tracker.createElement("ComponentInstance", true);
			
			String docString = node.getAttribute("document");
			componentInstance.setProperty("documentation",docString);
			String id = node.getAttribute("id");
			// Registering under the node id lets other converters reach this one through the
			// registry.
			registry.register(id,this);
			
			String name = node.getAttribute("name");
			componentInstance.setName(name);
			
			parentIdRef = node.getAttribute("parentId");
			
			readCommonProperties(node, componentInstance);
			
			readModelProperties(tracker, componentInstance, node);
			
		}
		catch (Exception ex)
		{
			Logger.error(ex);
			
			ErrorReport error = new ErrorReport();
			error.setMessage("Error in converting the model of Component Instance");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}
	}


	@Override
	public void convertView(DiagramElement4 diag, ConvertedElementRegistry registry,
						 DataNode node)
	{
		try
		{
			instance = (ComponentInstanceElement2)
				diag.createShape("ComponentInstance", true);
			readViewProperties(instance, node);
		}
		catch (Exception ex)
		{
			Logger.error(ex);
			
			ErrorReport error = new ErrorReport();
			error.setMessage("Error in converting the view of Component Instance");
			error.setSeverity(4);
			MessageCenter.getInstance().post(error);
		}
	}
}
