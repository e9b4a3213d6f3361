package app.model;

/**
 * The selector of an XML schema identity constraint.
 */
public class SelectorElement extends XmlElementBase {

	public static final String TAG_NAME = "selector";

	SelectorElement(DataNode node) {
		super(node);
	}
}
