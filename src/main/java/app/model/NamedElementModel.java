package app.model;

import java.io.IOException;

/**
 * A connector that shows a title and may carry its own alias, saved as attributes of its record.
 */
public abstract class NamedElementModel extends Connector {

	private String title;
	private String alias;

	protected NamedElementModel(String key) {
		super(key);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		if (title != null)
			ElementIdentity.writeString(elem, "title", title);
		if (alias != null)
			ElementIdentity.writeString(elem, "alias", alias);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setTitle(ElementIdentity.readString(elem, "title", title));
		setAlias(ElementIdentity.readString(elem, "alias", alias));
	}

	public void setTitle(String value) {
		title = value;
		refresh();
		firePropertyChanged("title", null);
	}

	public String getTitle() {
		return title;
	}

	public void setAlias(String value) {
		alias = value;
		refresh();
		firePropertyChanged("alias", null);
	}

	/** The alias set on this connector, else the name it shows. */
	@Override
	public String getAlias() {
		return alias != null ? alias : super.getAlias();
	}
}
