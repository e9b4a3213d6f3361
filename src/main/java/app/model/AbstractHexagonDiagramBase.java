/*
 * Abstract hexagon shape base that passes a shape name to ShapeBase. Its attribute and field
 * overrides only delegate to the superclass.
 */
package app.model;

import java.io.IOException;

/**
 * A hexagonal shape.
 */
public abstract class AbstractHexagonDiagramBase extends ShapeBase {

	/**
	 * Constructor for a hexagon shape.
	 */
	public AbstractHexagonDiagramBase() {
		// With no arguments, the shape is registered under the fixed name SEHexagon.
		super("SEHexagon");
	}

	protected AbstractHexagonDiagramBase(String name) {
		super(name);
	}

	/**
	 * Each override below calls super with the same arguments and adds no steps of its own.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext out)
			throws IOException {
		return super.writeAttributes(out);
	}

	@Override
	protected void readFields(XmlElement element, ReadContext in)
			throws IOException, ParseException {
		super.readFields(element, in);
	}

	@Override
	protected void readAttributes(
			XmlElement element,
			ReadContext in, WriteOptions options)
			throws IOException, ParseException {
		super.readAttributes(element, in, options);
	}
}
