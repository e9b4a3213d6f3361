package app.model;

/**
 * Wraps an element model and implements the ModelProvider interface so that the
 * wrapped element model is made available.
 */
public class WrappedElementModel extends ElementBase implements ModelProvider
{
	/**
	 * The wrapped element model
	 */
	protected final SelectableItemContainer model;

	/**
	 * Constructor, saves a typed version of the element model
	 */
	public WrappedElementModel(DiagramElement2 element)
	{
		super(element);
		// Throws ClassCastException if the element is not a SelectableItemContainer. The field
		// holds the same object as the one passed to super.
		this.model = (SelectableItemContainer) element;
	}

	/**
	 * Returns the model that was wrapped by this object
	 */
	@Override
	public DiagramElement2 getElement()
	{
		return model;
	}

	/**
	 * Returns whether the wrapped model is ready.
	 */
	public boolean isReady()
	{
		return model.isReady();
	}
}
