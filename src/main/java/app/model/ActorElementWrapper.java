package app.model;

public class ActorElementWrapper extends ElementWrapperBase implements ActorElementView {

	/** The underlying model. */
	protected final ActorElement2	wrapped;

	/**
	 * Creates a new <CODE>ActorElementWrapper</CODE> instance, wrapping
	 * the specified wrapped.
	 * @param wrapped the model to wrap
	 */
	public ActorElementWrapper(DiagramElement2 wrapped) {
		super(wrapped);
		// Throws ClassCastException unless the element is an ActorElement2.
		this.wrapped = (ActorElement2) wrapped;
	}

	@Override
	public DiagramElement2 getDiagramElement() {
		return wrapped;
	}

	@Override
	public boolean isSelected() {
		return wrapped.isSelected();
	}

	public void setValue(int value) {
		// The value is written only after checkEditable; getCount only reads.
		checkEditable();
		wrapped.setValue(value);
	}

	public int getCount() {
		return wrapped.getCount();
	}
}
