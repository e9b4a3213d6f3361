/*
 * Extends a model element with a metadata tag string and a final flag, and routes both through the
 * generic property hooks, save and load. Each setter ignores an unchanged value. Otherwise it
 * commits, fires a change event with the old and new values and registers the change, so every
 * route that sets a value, including loading, notifies listeners.
 */
package app.model;

import java.io.IOException;

/**
 * An element that carries a metadata tag and a final flag.
 */
public class MetadataTaggedElement extends ModelElement35 {

	public static final String metadataTagKey = "metadataTag";
	public static final String finalKey = "final";

	private String metadataTag = "";
	private boolean finalValue = false;


	public MetadataTaggedElement(ElementType type) {
		super (type);
	}


	@Override
	public PropertyDescriptor getProperty(String key) {
		PropertyDescriptor property = null;

		if (metadataTagKey.equals(key)) {
			// A fresh descriptor is built on each call; keys not handled here fall through to the
			// superclass.
			property =
				new StringProperty(this, metadataTagKey, "Metadata Tag",
					true, "");
		} else if (finalKey.equals(key)) {
			property =
				new BooleanPropertyDescriptor(this, finalKey, "Final",
					true, false);
		} else {
			property = super.getProperty(key);
		}
		return property;
	}


	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		ChangeListener2 listener = null;
		listener = super.getReferenceProperty(key);
		return listener;
	}


	@Override
	protected XmlElement buildSaveStateInner(WriteContext xmlWriter) throws IOException {
		XmlElement xmlElement = super.buildSaveStateInner(xmlWriter);
		// The tag is written only when it differs from the empty default, so a null tag is still
		// written.
		if (metadataTag == null || ! metadataTag.equals("")) {
			writeString(xmlElement, metadataTagKey, metadataTag);
		}

		// Only true is written, so a missing entry reads back as the default false.
		if (finalValue) {
			writeBoolean(xmlElement, finalKey, finalValue);
		}
		return xmlElement;
	}


	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext xmlReader, ReadOptions options)
			throws IOException, ParseException {

		super.loadChildren(xmlElement, xmlReader, options);
		// Current values serve as fallbacks, so missing entries keep the defaults. Loading goes
		// through the setters and so fires change events when the values differ.
		setMetadataTag(readString(xmlElement, metadataTagKey, metadataTag));
		setFinal(readBoolean(xmlElement, finalKey, finalValue));
	}


	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext xmlReader, ReadOptions options)
			throws IOException, ParseException {

		super.loadExtras(xmlElement, xmlReader, options);
	}


	@Override
	public boolean setStringProperty(String key, String value) {
		boolean success = false;
		// Only the tag is settable as a string; the final flag is set through setBooleanProperty.
		if (metadataTagKey.equals(key)) {
			setMetadataTag(value);
			success = true;
		} else {
			success = super.setStringProperty(key, value);
		}

		return success;
	}


	@Override
	public String getPropertyValue(String key) {
		String value = null;
		if (metadataTagKey.equals(key)) {
			value = getMetadataTag();
		} else if (finalKey.equals(key)) {
			// Yields "true" or "false".
			value = String.valueOf(isFinal());
		} else {
			value = super.getPropertyValue(key);
		}

		return value;
	}


	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		boolean success = false;
		if (finalKey.equals(key)) {
			setFinal(value);
			success = true;
		} else {
			success = super.setBooleanProperty(key, value);
		}

		return success;
	}


	@Override
	public boolean isBooleanFlag(String key) {
		boolean value = false;
		if (finalKey.equals(key)) {
			value = isFinal();
		} else {
			value = super.isBooleanFlag(key);
		}

		return value;
	}


	public void setMetadataTag(String newValue) {
		// The identity test covers both values being null. The equals test covers a non-null old
		// value against any new value.
		if ((metadataTag == newValue) || (metadataTag != null && metadataTag.equals(newValue))) {
			return;
		}

		String oldValue = metadataTag;
		metadataTag = newValue;

		commitChange();
		fireChange(metadataTagKey, (Object) oldValue, (Object) newValue);
		registerChange();
	}

	public String getMetadataTag() {
		return (metadataTag);
	}

	public void setFinal(boolean newValue) {
		if (finalValue == newValue) {
			return;
		}

		boolean oldValue = finalValue;
		finalValue = newValue;
		commitChange();
		fireChange(finalKey, oldValue, newValue);
		registerChange();
	}

	public boolean isFinal() {
		return (finalValue);
	}

}
