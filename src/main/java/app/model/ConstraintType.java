package app.model;

import java.io.IOException;

/**
 * The no-argument constructor fixes the key "Constraint", and subclasses pass their own key
 * through the protected one.
 */
public class ConstraintType extends Connector {

	public ConstraintType() {
		super("Constraint");
	}
	
	protected ConstraintType(String typeKey) {
		super(typeKey);
	}
	
	/**
	 * These overrides only delegate, so the behaviour matches Connector.
	 */
	@Override
	protected XmlElement createConstraintElement(WriteContext context) throws IOException {
		return super.createConstraintElement(context);
	}

	@Override
	protected void writeConstraint(XmlElement constraintElement, ReadContext context )
			throws IOException, ParseException {
		super.writeConstraint(constraintElement, context);
	}

	@Override
	protected void writeConstraintDetails(XmlElement detailsElement, ReadContext context, WriteOptions options) throws IOException,
			ParseException {
		super.writeConstraintDetails(detailsElement, context, options);
	}

}
