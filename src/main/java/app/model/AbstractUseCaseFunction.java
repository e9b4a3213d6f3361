/*
 * Adds two display settings to a use-case diagram element: a boolean showExtensionPoint, whose
 * first value comes from the application-wide diagram options, and an integer displayOption that
 * starts at 3. Both go through the same save, load, named-property, copy and change-tracking
 * hooks. Each setter refreshes the element and fires a change event only when its value really
 * changes. readExtras compares both settings with a stored element, using the current global
 * option and 3 as the defaults.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractUseCaseFunction extends DiagramElement3 {
	public static final String ALT_KEY_ONE = "0opUcDsc";
	public static final String SHOW_EXTENSION_POINT_KEY = "showExtensionPoint";
	public static final String ALT_KEY_TWO = "1GnSd4Afoe";
	public static final String ALT_KEY_THREE = "3GnSd4Ucd";
	public static final String ALT_KEY_FOUR = "2gnAdFmFe";
	public static final String ALT_KEY_FIVE = "0RfUcdEdr";
	public static final String DISPLAY_OPTION_KEY = "displayOption";
	/**
	 * Taken from the global diagram options at construction, so elements created under different
	 * settings can start with different values.
	 */
	protected boolean showExtensionPoint;
	protected int displayOption;

	public AbstractUseCaseFunction() {
		super("UseCase");
		this.showExtensionPoint = AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint();
		this.displayOption = 3;
	}

	protected AbstractUseCaseFunction(String key) {
		super(key);
		this.showExtensionPoint = AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint();
		this.displayOption = 3;
	}

	@Override
	public String getTypeName() {
		return "UseCaseDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);
		// The flag is always written, because if it were omitted, readFields would fall back to
		// whatever the global option is when the file is loaded.
		ElementIdentity.writeBoolean(element, "showExtensionPoint", this.showExtensionPoint);
		// 3 is the constructor default, so only other values are saved; on load, the current value
		// (3 for a new element) fills the gap.
		if (this.displayOption != 3) {
			ElementIdentity.writeInt(element, "displayOption", this.displayOption);
		}
		return element;
	}

	@Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
		super.readFields(element, context);
		// Both values go through their setters, so a change refreshes the element and notifies
		// listeners.
		setShowExtensionPoint(ElementIdentity.readBoolean(element, "showExtensionPoint", this.showExtensionPoint));
		setDisplayOption(ElementIdentity.readInt(element, "displayOption", this.displayOption));
	}

	@Override
	protected void readAttributes(XmlElement element, ReadContext context, WriteOptions options)
			throws IOException, ParseException {
		super.readAttributes(element, context, options);
	}

	@Override
	protected void addFieldDescriptors(Collection descriptors) {
		super.addFieldDescriptors(descriptors);
		descriptors.add(new PropertyDescriptor2(this, "showExtensionPoint", 'a'));
		descriptors.add(new PropertyDescriptor2(this, "displayOption", 'e'));
	}

	@Override
	public void setBooleanProperty(String key, boolean value) {
		if ("showExtensionPoint".equals(key)) {
			setShowExtensionPoint(value);
			return;
		}
		super.setBooleanProperty(key, value);
	}

	@Override
	public boolean getBooleanProperty(String key) {
		if ("showExtensionPoint".equals(key)) {
			return isShowExtensionPoint();
		}
		return super.getBooleanProperty(key);
	}

	@Override
	public void setIntProperty(String name, int value) {
		if ("displayOption".equals(name)) {
			setDisplayOption(value);
			return;
		}
		super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String key) {
		if ("displayOption".equals(key)) {
			return getDisplayOption();
		}
		return super.getIntProperty(key);
	}

	@Override
	protected DiagramElement2 createCopy(ElementCache cache, ChangeTracker tracker, boolean deep) {
		DiagramElement2 copy = super.createCopy(cache, tracker, deep);
		// The cast relies on super.createCopy returning an instance of this class; both settings
		// are copied through their setters.
		AbstractUseCaseFunction useCase = (AbstractUseCaseFunction) copy;
		useCase.setShowExtensionPoint(isShowExtensionPoint());
		useCase.setDisplayOption(getDisplayOption());
		return copy;
	}

	public void setShowExtensionPoint(boolean value) {
		// Equal values are ignored, which avoids a redundant refresh and event.
		if (value != this.showExtensionPoint) {
			this.showExtensionPoint = value;
			refresh();
			firePropertyChanged("showExtensionPoint", null);
		}
	}

	public boolean isShowExtensionPoint() {
		return this.showExtensionPoint;
	}

	@Override
	protected void readExtras(XmlElement element, ReferenceInfo changes, ChangeContext changeContext) {
		super.readExtras(element, changes, changeContext);
		int i;
		// With no stored element, an add entry is made only when the flag differs from the current
		// global option, not from the value the element was created with.
		if (element == null) {
			if (this.showExtensionPoint != AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint()) {
				ChangeEntry entry = new ChangeEntry('a', "showExtensionPoint");
				entry.setRecorder(new ContextActionBase(entry, changes));
				entry.setNewValue(this.showExtensionPoint);
				changes.addEntry(entry);
			}
		} else {
			PropertyValue value = element.getProperty("showExtensionPoint");
			// A stored value yields an update holding the new and old values; for example, stored
			// false and current true give new true and old false. A missing value counts as the
			// current global option.
			if ((value != null) && (value.getValue() != null)) {
				boolean stored = value.booleanValue();
				if (this.showExtensionPoint != stored) {
					ChangeEntry entry = new ChangeEntry('u', "showExtensionPoint");
					entry.setRecorder(new ContextActionBase(entry, changes));
					entry.setNewValue(this.showExtensionPoint);
					entry.setOldValue(stored);
					changes.addEntry(entry);
				}
			} else if (this.showExtensionPoint != AppContext.getInstance().getDiagramOptions().isShowUseCaseExtensionPoint()) {
				ChangeEntry entry = new ChangeEntry('u', "showExtensionPoint");
				entry.setRecorder(new ContextActionBase(entry, changes));
				entry.setNewValue(this.showExtensionPoint);
				changes.addEntry(entry);
			}
		}
		// displayOption is checked apart from the flag, so one call can add up to two entries, one
		// per setting.
		if (element == null) {
			if (this.displayOption != 3) {
				ChangeEntry entry = new ChangeEntry('a', "displayOption");
				entry.setRecorder(new ChangeRecorder(entry, changes));
				entry.setNewValue(this.displayOption);
				changes.addEntry(entry);
			}
		} else {
			PropertyValue value = element.getProperty("displayOption");
			// Same pattern with 3 as the default. Stored 3 and current 1 give an update with new 1
			// and old 3; a missing property with current 1 gives an update holding only the new
			// value.
			if ((value != null) && (value.getValue() != null)) {
				i = value.intValue();
				if (this.displayOption != i) {
					ChangeEntry entry = new ChangeEntry('u', "displayOption");
					entry.setRecorder(new ChangeRecorder(entry, changes));
					entry.setNewValue(this.displayOption);
					entry.setOldValue(i);
					changes.addEntry(entry);
				}
			} else if (this.displayOption != 3) {
				ChangeEntry entry = new ChangeEntry('u', "displayOption");
				entry.setRecorder(new ChangeRecorder(entry, changes));
				entry.setNewValue(this.displayOption);
				changes.addEntry(entry);
			}
		}
	}

	public void setDisplayOption(int value) {
		if (value != this.displayOption) {
			this.displayOption = value;
			refresh();
			firePropertyChanged("displayOption", null);
		}
	}

	public int getDisplayOption() {
		return this.displayOption;
	}
}
