/*
 * Connector type registered under the key "Constraint". Its write and read overrides only delegate
 * to Connector, so instances serialize and parse exactly as the superclass does.
 */
package app.model;

import java.io.IOException;

public class ConstraintType extends Connector {

	public ConstraintType() {
		super("Constraint");
	}
	
	/**
	 * Lets subclasses reuse this behaviour under their own type key instead of "Constraint".
	 */
	protected ConstraintType(String typeKey) {
		super(typeKey);
	}
	
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement constraintElement, ReadContext context )
			throws IOException, ParseException {
		super.readFields(constraintElement, context);
	}

	@Override
	protected void readAttributes(XmlElement detailsElement, ReadContext context, WriteOptions options) throws IOException,
			ParseException {
		super.readAttributes(detailsElement, context, options);
	}

}
