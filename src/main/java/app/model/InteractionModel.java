package app.model;

/**
 * Interaction element that also keeps a trigger list and an owner element, as InteractionElement
 * reads and writes them.
 */
public class InteractionModel extends Interaction {
	public static final String TRIGGERS = "triggers";

	private final ElementList3 triggerList = new ElementList3();
	private LinkImpl ownerElement = null;

	public InteractionModel(ElementType type) {
		super(type);
		triggerList.attach(this, TRIGGERS, true);
	}

	public ElementList3 getTriggerList() {
		return triggerList;
	}

	public void setOwnerElement(LinkImpl value) {
		ownerElement = value;
	}

	public LinkImpl getOwnerElement() {
		return ownerElement;
	}

	public ChangeTracker getContext() { return getRepository(); }

	public Application2 getController() { return new Application2(getStereotypes()); }
}
