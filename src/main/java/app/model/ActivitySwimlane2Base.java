package app.model;

import java.io.IOException;

/**
 *
 * Base class for <em>ActivitySwimlane2</em> diagram elements.
 *
 */
public abstract class ActivitySwimlane2Base extends DiagramElement3 {

	/** Default class constructor. */
	public ActivitySwimlane2Base() {
		// The default root name is "ActivitySwimlane2"; subclasses may pass another one.
		super("ActivitySwimlane2");
	}

	/** Class constructor for subclasses. */
	protected ActivitySwimlane2Base(String rootName) {
		super(rootName);
	}

	/** Attribute keys. */
	public static final String firstKey = "0AdHrPt";
	public static final String secondKey = "1AdVtPt";

	/** The element names of the header shapes the swimlane holds, as getTags holds its other children's. */
	private String[] headerTags;

	public void setHeaderTags(String[] tags) {
		this.headerTags = tags;
	}

	public String[] getHeaderTags() {
		return headerTags;
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context)  throws IOException {
		// The overrides only delegate, so this element is read and written exactly as by the
		// superclass.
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
