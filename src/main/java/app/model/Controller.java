package app.model;

/**
 * The controller of a diagram component: it acts on the document the component belongs to.
 */
public class Controller {
	private PooledObject owner;

	public void setOwner(PooledObject owner) {
		this.owner = owner;
	}

	public PooledObject getOwner() {
		return owner;
	}

	// The template side: the key the saved templates are kept under, the text offered, the view to
	// refresh after saving and the icons of the template actions.

	private String key;
	private TemplateSource source;
	private Refresher refresher;
	private ToolTipProvider icons = new ToolTipProvider();

	public void setKey(String key) {
		this.key = key;
	}

	/** The key set, else the type name of the element (the key TemplateFormatter looks under). */
	public String getKey() {
		return key != null || modelElement == null ? key : modelElement.getTypeName();
	}

	public void setSource(TemplateSource source) {
		this.source = source;
	}

	public TemplateSource getSource() {
		return source;
	}

	public Refresher getRefresher() {
		return refresher;
	}

	public ToolTipProvider getIcons() {
		return icons;
	}

	/** The kind of controller; its name picks the icon. */
	public Class<?> getType() {
		return getClass();
	}

	// The element the component documents and its model property the templates fill.

	private ModelNode2 modelElement;
	private ModelProperty modelProperty;

	public void setModelElement(ModelNode2 modelElement) {
		this.modelElement = modelElement;
	}

	public ModelNode2 getModelElement() {
		return modelElement;
	}

	public void setModelProperty(ModelProperty modelProperty) {
		this.modelProperty = modelProperty;
	}

	public ModelProperty getModelProperty() {
		return modelProperty;
	}

	public TemplateSource getElementSource() {
		return source;
	}
}
