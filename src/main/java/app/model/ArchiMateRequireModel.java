package app.model;

import java.io.IOException;

/**
 * Connector under the type key "ArchiMateRequire", shown in "ArchiMateDiagram". The read and write
 * overrides only pass through to the superclass.
 */
public class ArchiMateRequireModel extends Connector {
	public ArchiMateRequireModel() {
		super("ArchiMateRequire");
	}

	protected ArchiMateRequireModel(String typeKey) {
		super(typeKey);
	}

	@Override
	public String getViewName() {
		return "ArchiMateDiagram";
	}

	@Override
	protected XmlElement readContent(WriteContext ctx) throws IOException {
		return super.readContent(ctx);
	}

	@Override
	protected void writeContent(XmlElement model, ReadContext ctx) throws IOException, ParseException {
		super.writeContent(model, ctx);
	}

	@Override
	protected void writeContent(XmlElement model, ReadContext ctx, WriteOptions opts) throws IOException, ParseException {
		super.writeContent(model, ctx, opts);
	}
}
