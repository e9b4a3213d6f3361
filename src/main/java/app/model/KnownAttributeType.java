package app.model;

/**
 * An attribute type that the settings define for attributes of one name (IdDefinitionRegistry's
 * known types): the attribute name it matches, the type's identifier and the value given to such
 * an attribute.
 */
public class KnownAttributeType {
	private final String name;
	private final String identifier;
	private final String value;

	public KnownAttributeType(String name, String identifier, String value) {
		this.name = name;
		this.identifier = identifier;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getValue() {
		return value;
	}
}
