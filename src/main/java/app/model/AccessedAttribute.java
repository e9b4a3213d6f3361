package app.model;

/**
 * An attribute whose type AutoAttributeTypeRegistry resolves by the attribute's name.
 */
public interface AccessedAttribute extends ModelNode2 {

	/** The change tracker the attribute is registered with, or null. */
	ChangeTracker getTracker();

	/** The element that owns the attribute, or null. */
	ElementOwner getOwner();

	/** The attribute's own value, which a new attribute type model learns. */
	String getAliasValue();

	/** Gives the attribute the value of the type it resolved to. */
	void setType(String value);

	/** Gives the attribute the identifier of its attribute type. */
	void setTypeIdentifier(String identifier);
}
