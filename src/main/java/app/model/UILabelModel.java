/*
 * Abstract diagram element registered as UILabel that reports UserInterfaceDiagram as its type
 * name. Its read and write overrides only delegate to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class UILabelModel extends DiagramElement3 {

	public UILabelModel() {
		super("UILabel");
	}

	/**
	 * Subclasses pass their own class label here instead of UILabel.
	 */
	protected UILabelModel(String classLabel) {
		super(classLabel);
	}

	@Override
	public String getTypeName() {
		return "UserInterfaceDiagram";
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
