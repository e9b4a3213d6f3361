package app.model;

public class ActorElementWrapper extends ElementWrapperBase implements ActorElementView {

	/** The underlying model. */
	protected final ActorShape	wrapped;

	/**
	 * Creates a new <CODE>ActorElementWrapper</CODE> instance, wrapping
	 * the specified wrapped.
	 * @param wrapped the model to wrap
	 */
	public ActorElementWrapper(DiagramElement2 wrapped) {
		super(wrapped);
		// Throws ClassCastException unless the element is an ActorElement2.
		this.wrapped = (ActorShape) wrapped;
	}

	@Override
	public DiagramElement2 getElement() {
		return wrapped;
	}

	@Override
	public boolean isSelected() {
		return wrapped.isSelected();
	}

	public void setValue(int value) {
		// The value is written only after checkEditable; getCount only reads.
		checkModifiable();
		wrapped.setDisplayOption(value);
	}

	public int getCount() {
		return wrapped.getDisplayOption();
	}
}
