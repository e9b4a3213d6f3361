package app.model;

/**
 * Element held in an InteractionModel's owner-element slot. Nothing beyond that slot uses it, so
 * its own features and type name are not known.
 */
public class LinkImpl extends ModelElement {
	public LinkImpl(ElementType type) {
		super(type);
	}
}
