package app.model;

/**
 * A GuardedStep for one int compartment option of ClassifierElement, kept under key(): it takes
 * the value of the first element and sets it, undoably, on the others.
 */
abstract class CompartmentOptionStep extends GuardedStep {
	private int value;

	CompartmentOptionStep(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	/** The option's key; a constant, as init asks for it before the subclass is set up. */
	abstract String key();

	@Override
	protected void init(ClassifierElement element) {
		value = element.getIntProperty(key());
	}

	@Override
	protected boolean check(ClassifierElement element) {
		return value == element.getIntProperty(key());
	}

	@Override
	protected void execute(ClassifierElement element, UndoRecorder whatToReverse, UserSession userSession) {
		whatToReverse.add(userSession.createPropertyChange(new PropertyBinding2(element, key(), int.class)));
		element.setIntProperty(key(), value);
	}
}
