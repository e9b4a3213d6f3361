package app.model;

import java.io.IOException;

/**
 * The compartment shape of an activity swimlane ("ActivitySwimlane2Compartment"), titled with the
 * name of the partition it shows.
 */
public class CompartmentPresentation extends DiagramElement3 {

	private String title;

	public CompartmentPresentation() {
		super(ModelElementTypes.activitySwimlane2Compartment);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		if (title != null)
			ElementIdentity.writeString(elem, "title", title);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setTitle(ElementIdentity.readString(elem, "title", title));
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
