package app.model;

/**
 * Highlights a model element's master view while the mouse is over the link that opens its
 * specification.
 */
public class SpecificationHoverAction extends HighlightElementAction {
	public SpecificationHoverAction(DiagramListener listener, ModelNode2 element) {
		super(listener, masterView(element));
	}

	/** The shape of the element's master view, or null when it has none. */
	private static DiagramElement2 masterView(ModelNode2 element) {
		if (!(element instanceof ModelElement35))
			return null;
		ModelElement35 model = (ModelElement35) element;
		Subscription master = model.getModelViewById(model.getMasterViewId());
		return master == null ? null : master.getView();
	}
}
