/*
 * Association model registered as InteractionLifeLineLink that implements LifeLineLink. Its
 * serialisation overrides only delegate to the superclass and add no fields of their own.
 */
package app.model;

import java.io.IOException;

public class InteractionLifeLineLinkModel extends AssociationDiagramElement implements LifeLineLink {
	public static final String FIRST_MARK = "0AdMsgFt";
	public static final String SECOND_MARK = "1AdMsgTf";

	public InteractionLifeLineLinkModel() {
		super("InteractionLifeLineLink");
	}

	/**
	 * Lets a subclass register under its own class label while inheriting this behaviour.
	 */
	protected InteractionLifeLineLinkModel(String classLabel) {
		super(classLabel);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement xmlNode, ReadContext context) throws IOException, ParseException {
		super.readFields(xmlNode, context);
	}

	@Override
	protected void readAttributes(XmlElement xmlNode, ReadContext context, WriteOptions options) throws IOException, ParseException {
		super.readAttributes(xmlNode, context, options);
	}
}
