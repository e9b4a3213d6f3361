/*
 * Adds an integer display setting, showOption, to a diagram element and hooks it into the base
 * class's save, load, named-property, copy and change-tracking steps. The value starts at
 * OPTION_DEFAULT and is saved only when it differs from it. Loading, named-property access and
 * copying all go through setShowOption, which refreshes the element and fires a change event only
 * when the value really changes.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractArchiMateFunction extends DiagramElement3 {
	public static final String SHOW_OPTION_KEY = "showOption";
	public static final int OPTION_DEFAULT = 1;
	public static final int OPTION_TWO = 2;
	public static final int OPTION_THREE = 3;
	public static final int OPTION_FOUR = 4;
	public static final int OPTION_ALT_TWO = 2;
	/**
	 * Starts at OPTION_DEFAULT in both constructors; saving and change tracking treat that value
	 * as nothing to record.
	 */
	protected int showOption;

	public AbstractArchiMateFunction() {
		super("ArchiMateApplicationFunction");
		this.showOption = OPTION_DEFAULT;
	}

	protected AbstractArchiMateFunction(String str) {
		super(str);
		this.showOption = OPTION_DEFAULT;
	}

	@Override
	public String getTypeName() {
		return "ArchiMateDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);
		// On load, readFields falls back to the current value, so a missing attribute leaves a new
		// element at 1, while a value of 4 is written and read back as 4.
		if (this.showOption != OPTION_DEFAULT)
			ElementIdentity.writeInt(element, "showOption", this.showOption);
		return element;
	}

	@Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
		super.readFields(element, context);
		// Going through the setter means a loaded value that differs refreshes the element and
		// notifies listeners.
		setShowOption(ElementIdentity.readInt(element, "showOption", this.showOption));
	}

	@Override
	protected void readAttributes(XmlElement element, ReadContext context, WriteOptions options)
			throws IOException, ParseException {
		super.readAttributes(element, context, options);
	}

	@Override
	protected void addFieldDescriptors(Collection descriptors) {
		super.addFieldDescriptors(descriptors);
		descriptors.add(new PropertyDescriptor2(this, "showOption", 'e'));
	}

	@Override
	public void setIntProperty(String str, int value) {
		if ("showOption".equals(str)) {
			setShowOption(value);
			return;
		}
		super.setIntProperty(str, value);
	}

	@Override
	public int getIntProperty(String str) {
		if ("showOption".equals(str)) {
			return getShowOption();
		}
		return super.getIntProperty(str);
	}

	@Override
	protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean deep) {
		DiagramElement2 copy = super.createCopy(cache, tracker, deep);
		((AbstractArchiMateFunction) copy).setShowOption(getShowOption());
		return copy;
	}

	public void setShowOption(int value) {
		// Equal values are ignored, so setting 3 twice gives one refresh and one event.
		if (value != this.showOption) {
			this.showOption = value;
			refresh();
			firePropertyChanged("showOption", null);
		}
	}

	public int getShowOption() {
		return this.showOption;
	}

	@Override
	protected void readExtras(XmlElement element, ReferenceInfo changes, ChangeContext changeContext) {
		super.readExtras(element, changes, changeContext);
		int i;
		// With no stored element, an add entry is made only for a non-default value. With one, a
		// present property yields an update holding the new and old values; for example, stored 2
		// and current 4 give new 4 and old 2. An absent property counts as the default.
		if (element == null) {
			if (this.showOption != OPTION_DEFAULT) {
				ChangeEntry entry = new ChangeEntry('a', "showOption");
				entry.setRecorder(new ChangeRecorder(entry, changes));
				entry.setNewValue(this.showOption);
				changes.addEntry(entry);
			}
		} else {
			PropertyValue value = element.getProperty("showOption");
			if ((value != null) && (value.getValue() != null)) {
				i = value.intValue();
				if (this.showOption != i) {
					ChangeEntry entry = new ChangeEntry('u', "showOption");
					entry.setRecorder(new ChangeRecorder(entry, changes));
					entry.setNewValue(this.showOption);
					entry.setOldValue(i);
					changes.addEntry(entry);
				}
			} else if (this.showOption != OPTION_DEFAULT) {
				ChangeEntry entry = new ChangeEntry('u', "showOption");
				entry.setRecorder(new ChangeRecorder(entry, changes));
				entry.setNewValue(this.showOption);
				changes.addEntry(entry);
			}
		}
	}
}
