package app.model;

/**
 * A row of an ElementDialog's table: a matched model element with the shape that is its master
 * view (null when it has none). The row shows as its primary text; its tooltip is the secondary one.
 */
class ElementRow {
	private final ElementDialog owner;
	private final String primary;
	private final String secondary;
	private final ModelNode2 model;
	private final DiagramElement2 view;

	ElementRow(ElementDialog owner, String primary, String secondary, ModelNode2 model, DiagramElement2 view) {
		this.owner = owner;
		this.primary = primary;
		this.secondary = secondary;
		this.model = model;
		this.view = view;
	}

	/** The shape of the element's master view, or null when the element has none. */
	static DiagramElement2 findMasterView(ModelNode2 element) {
		ModelElement35 model = (ModelElement35) element;
		Subscription master = model.getModelViewById(model.getMasterViewId());
		return master == null ? null : master.getView();
	}

	ModelNode2 getModel() {
		return model;
	}

	/** The master view's shape, which a double click on the row opens. */
	DiagramElement2 getElement() {
		return view;
	}

	/** The diagram the master view is on, by its title, or "" when there is no view. */
	String getMasterView() {
		if (view == null || view.getDiagram() == null)
			return "";
		return view.getDiagram().getTitle();
	}

	String getTooltip() {
		return secondary;
	}

	@Override
	public String toString() {
		return primary;
	}
}
