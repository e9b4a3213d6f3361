package app.model;

/**
 * Base of the interaction and communication diagrams: a diagram that refers to one model element,
 * its root model (the interaction its elements belong to). The model is set directly by
 * ModelAccessor and ModelBinding3; while a file is read it may still wait as a pending reference
 * (presenter). updating is raised while the diagram copies the model's name, so that the two name
 * listeners do not copy it back and forth.
 */
public abstract class ReferenceEnd extends DiagramBase2 {

	ModelNode2 model;
	ElementFactory2 presenter;
	boolean updating;

	protected ReferenceEnd(String diagramType, String[] elementTypeNames, boolean useElementName) {
		super(diagramType, elementTypeNames, useElementName);
	}

	/**
	 * The model the diagram refers to; with resolve, a pending reference is looked up in the
	 * tracker first (it stays pending while its target is not there).
	 */
	public ModelNode2 getReference(boolean resolve) {
		if (model == null && resolve && presenter != null) {
			model = presenter.getElement();
			if (model != null)
				presenter = null;
		}
		return model;
	}

	public void setReference(ModelNode2 model) {
		this.model = model;
		presenter = null;
		markModified();
	}
}
