package app.model;

/**
 * The "WSDLInput" model element: a WSDL input with its message, from WsdlFaultElement, as described by WsdlInputDefinition.
 */
public class WSDLInputElement extends WsdlFaultElement implements v.IWSDLInput {

	public WSDLInputElement(ElementType elementType) {
		super(elementType);
	}

	public NodeController getController() {
		return new NodeController(this);
	}

	/** The view the element is shown in now: the shape of its first model view, or null when none shows it. */
	public DiagramElement2 getActiveView() {
		Subscription[] views = getModelViewArray();
		return views == null || views.length == 0 ? null : views[0].getView();
	}

	public ChangeTracker getProject() { return getRepository(); }
}
