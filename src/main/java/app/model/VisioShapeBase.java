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
		// The default root name is "VisioShape"; subclasses may pass another one.
		super("VisioShape");
	}

	/** Class constructor for subclasses. */
	protected VisioShapeBase(String rootName) {
		super(rootName);
	}

	@Override
	protected XmlElement write(WriteContext context)  throws IOException {
		// The overrides only delegate, so this element is read and written exactly as by the
		// superclass.
		XmlElement targetElement = super.write(context);
		return targetElement;
	}

	@Override
	protected void read(XmlElement source, XmlReader reader) throws IOException, ModelReadException {
		super.read(source, reader);
	}

	@Override
	protected void readWithOptions(XmlElement source, XmlReader reader, WriteOptions options) throws IOException, ModelReadException {
		super.readWithOptions(source, reader, options);
	}
}
