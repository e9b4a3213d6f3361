package app.model;

/**
 * The stereotype list of one element, attached to it under "stereotypes" from the start.
 */
public class StereotypeListImpl extends StereotypeList {
	public static final String STEREOTYPES_KEY = "stereotypes";

	public StereotypeListImpl(ModelElement35 owner) {
		attach(owner, STEREOTYPES_KEY, false);
	}

	/**
	 * The nodes of list are copied before the owner is attached, so the copy fires nothing.
	 */
	public StereotypeListImpl(ModelElement35 owner, ElementList3 list) {
		super(list);
		attach(owner, STEREOTYPES_KEY, false);
	}
}
