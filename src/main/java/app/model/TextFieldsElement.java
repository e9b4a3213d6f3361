/*
 * Keeps three optional strings on a diagram element and stores them as attributes of its XML
 * record, written and read after the superclass's own data. Each setter stores the value,
 * refreshes the element and then fires a change named after the field.
 */
package app.model;

import java.io.IOException;

/**
 * A shape that holds three text fields (first, second and third), saved as attributes of its record.
 */
public abstract class TextFieldsElement extends DiagramElement3 {

	private String first;
	private String second;
	private String third;

	protected TextFieldsElement(String key) {
		super(key);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		// Null fields are left out of the record, so only strings that were set produce
		// attributes.
		if (first != null)
			ElementIdentity.writeString(elem, "first", first);
		if (second != null)
			ElementIdentity.writeString(elem, "second", second);
		if (third != null)
			ElementIdentity.writeString(elem, "third", third);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current value is the default, so an absent attribute keeps the field. Each setter
		// still runs, so loading refreshes the element and fires one change per field, even when
		// nothing differs.
		setFirst(ElementIdentity.readString(elem, "first", first));
		setSecond(ElementIdentity.readString(elem, "second", second));
		setThird(ElementIdentity.readString(elem, "third", third));
	}

	public void setFirst(String value) {
		first = value;
		refresh();
		// The old value passed with the event is null, not the previous string.
		firePropertyChanged("first", null);
	}

	public String getFirst() {
		return first;
	}

	public void setSecond(String value) {
		second = value;
		refresh();
		firePropertyChanged("second", null);
	}

	public String getSecond() {
		return second;
	}

	public void setThird(String value) {
		third = value;
		refresh();
		firePropertyChanged("third", null);
	}

	public String getThird() {
		return third;
	}
}
