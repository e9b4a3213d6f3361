package app.model;

/**
 * The annotation child that an XML schema element may hold first.
 */
public class XmlChild extends XmlNode {

	public static final String KIND = "annotation";

	XmlChild(DataNode node) {
		super(node);
	}
}
