package app.model;

/**
 * Task that updates an element through its owner.
 */
class ElementUpdateTask implements DeferredTask
{
	/**
	 * The element to update
	 */
	private ModelNode element;

	/**
	 * The context passed to the update
	 */
	private ChangeTracker context;

	/**
	 * The owner that performs the update
	 */
	final ElementOwner owner;

	/**
	 * Constructor, saves the owner, element and context
	 */
	public ElementUpdateTask(ElementOwner owner,
		ModelNode element, ChangeTracker context)
	{
		// The element and context are captured now. The owner applies the update only when run is
		// called.
		this.owner = owner;
		this.element = element;
		this.context = context;
	}

	/**
	 * Does the update
	 */
	public void run()
	{
		owner.updateElement(element, context);
	}
}
