/*
 * Models a connector whose type key is ArchiMateRequire. The protected constructor lets subclasses
 * pass another key, and the write and read overrides only delegate to Connector.
 */
package app.model;

import java.io.IOException;

public class ArchiMateRequireModel extends Connector {
	public ArchiMateRequireModel() {
		super("ArchiMateRequire");
	}

	protected ArchiMateRequireModel(String typeKey) {
		super(typeKey);
	}

	@Override
	public String getTypeName() {
		// Reports the shared diagram kind rather than the connector's own type key.
		return "ArchiMateDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext ctx) throws IOException {
		return super.writeAttributes(ctx);
	}

	@Override
	protected void readFields(XmlElement model, ReadContext ctx) throws IOException, ParseException {
		super.readFields(model, ctx);
	}

	@Override
	protected void readAttributes(XmlElement model, ReadContext ctx, WriteOptions opts) throws IOException, ParseException {
		super.readAttributes(model, ctx, opts);
	}
}
