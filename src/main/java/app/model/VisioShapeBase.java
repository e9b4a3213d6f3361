/*
 * Abstract base for VisioShape diagram elements; reading and writing delegate unchanged to
 * DiagramElement3.
 */
package app.model;

import java.io.IOException;

/**
 *
 * Base class for <em>VisioShape</em> diagram elements.
 *
 */
public abstract class VisioShapeBase extends DiagramElement3 {

	/** Default class constructor. */
	public VisioShapeBase() {
		super("VisioShape");
	}

	/** Class constructor for subclasses. */
	protected VisioShapeBase(String rootName) {
		// Subclasses pass their own root element name instead of VisioShape.
		super(rootName);
	}

	/**
	 * Each override only calls the base method, so this class adds no attributes or fields of its
	 * own.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context)  throws IOException {
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement source, ReadContext reader) throws IOException, ParseException {
		super.readFields(source, reader);
	}

	@Override
	protected void readAttributes(XmlElement source, ReadContext reader, WriteOptions options) throws IOException, ParseException {
		super.readAttributes(source, reader, options);
	}
}
