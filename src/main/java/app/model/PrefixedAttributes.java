package app.model;

/**
 * The attributes of a node whose names start with a prefix (the xmlns declarations of an element).
 */
public class PrefixedAttributes {

	private final DataNode attributes;
	private final String prefix;

	public PrefixedAttributes(DataNode attributes, String prefix) {
		this.attributes = attributes;
		this.prefix = prefix;
	}
}
