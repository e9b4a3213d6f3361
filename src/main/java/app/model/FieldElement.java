package app.model;

/**
 * A field of an XML schema identity constraint.
 */
public class FieldElement extends XmlElementBase {

	public static final String TAG_NAME = "field";

	FieldElement(DataNode node) {
		super(node);
	}
}
