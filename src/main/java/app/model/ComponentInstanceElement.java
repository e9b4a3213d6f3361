package app.model;

/**
 * readModel and readView each build one half; initialize later links them.
 */
public class ComponentInstanceElement extends ComponentDiagramElement
{
	/**
	 * Component instance element.
	 */
	private ComponentInstanceElement2 instance;
	
	/**
	 * Component instance model element.
	 */
	private ComponentInstanceModel componentInstance;
	
	private String parentIdRef;
	
	
	@Override
	public void initialize(ReferenceRegistry registry)
	{
		// The flag is set before the work, so a failed initialization is logged and never retried.
		if (initialized)
			return;
		initialized = true;
		
		try
		{
			// Needs both reads to have succeeded; a missing half fails here and is only logged.
			instance.setElementModel(componentInstance);
			linkElements(registry,componentInstance,instance,parentIdRef);
		}
		catch (Exception ex)
		{
			Logger.error(ex);
		}
	}


	@Override
	public DiagramElement2 getElement()
	{
		return instance;
	}


	@Override
	public ModelNode2 getElementModel()
	{
		return componentInstance;
	}


	@Override
	public void readModel(ChangeTracker tracker, ReferenceRegistry registry,
						  DataNode node, DiagramElement4 diag)
	{
		try
		{
			componentInstance = (ComponentInstanceModel)
				tracker.create("ComponentInstance", true);
			
			String docString = node.getAttribute("document");
			componentInstance.setProperty("documentation",docString);
			String id = node.getAttribute("id");
			// Registers this converter, not the model, under the node id.
			registry.register(id,this);
			
			String name = node.getAttribute("name");
			componentInstance.setName(name);
			
			// Held until initialize, where linkElements resolves it.
			parentIdRef = node.getAttribute("parentId");
			
			readModelFields(node, componentInstance);
			
			readChildren(tracker, componentInstance, node);
			
		}
		catch (Exception ex)
		{
			Logger.error(ex);
			
			// A failed read leaves the model partly built and is reported with severity 4.
			ErrorReport error = new ErrorReport();
			error.setMessage("Error in converting the model of Component Instance");
			error.setSeverity(4);
			ErrorService.getInstance().report(error);
		}
	}


	@Override
	public void readView(DiagramElement4 diag, ReferenceRegistry registry,
						 DataNode node)
	{
		try
		{
			instance = (ComponentInstanceElement2)
				diag.create("ComponentInstance", true);
			readElementAttributes(instance, node);
		}
		catch (Exception ex)
		{
			Logger.error(ex);
			
			ErrorReport error = new ErrorReport();
			error.setMessage("Error in converting the view of Component Instance");
			error.setSeverity(4);
			ErrorService.getInstance().report(error);
		}
	}
}
