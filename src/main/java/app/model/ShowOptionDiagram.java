package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * Abstract diagram element supporting the showOption property.
 */
public abstract class ShowOptionDiagram extends DiagramElement3 {

	/**
	 * Required property keys.
	 */
	public final static String SHOW_OPTION = "showOption";

	/** Default option value. */
	public final static int OPTION_DEFAULT = 1;
	/** Second option value. */
	public final static int OPTION_SECOND = 2;
	/** Third option value. */
	public final static int OPTION_THIRD = 3;
	/** Alternate option value. */
	public final static int OPTION_ALT = 2;

	/** The showOption attribute. */
	protected int showOption = OPTION_DEFAULT;

	/**
	 * Constructor, for subclasses.
	 */
	public ShowOptionDiagram()  {
		// Subclasses that take this constructor get the "ArchiMateBusinessActor" metaclass.
		super("ArchiMateBusinessActor");
	}

	/**
	 * Constructor, for subclasses.
	 */
	protected ShowOptionDiagram(String meta)  {
		super(meta);
	}

	/**
	 * Get the diagram type specific of this element.<br>
	 *
	 * @return "ArchiMateDiagram".
	 */
	@Override
	public String getTypeName() {
		return "ArchiMateDiagram";
	}

	//----------------------------------------------------------------
	// Persistency
	//----------------------------------------------------------------
	/**
	 * Override to save the showOption attribute if not DEFAULT.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		// The attribute is written only when it differs from OPTION_DEFAULT. loadFrom then falls
		// back to the current field value, so an absent attribute leaves a new instance at 1.
		XmlElement el = super.writeAttributes(context);
		// update the showOption attribute if not DEFAULT
		if (this.showOption != OPTION_DEFAULT) {
			ElementIdentity.writeInt(el, SHOW_OPTION, this.showOption);
		}

		return el;
	}

	/**
	 * Loads the object's content from a XmlElement.
	 * @param element the element to load from.
	 * @param monitor the load monitor.
	 * @exception IOException I/O error occurs.
	 * @throws ParseException
	 */
	@Override
	protected void readFields(XmlElement element, ReadContext monitor) throws java.io.IOException, ParseException {
		super.readFields(element, monitor);
		// Loading goes through setShowOption, so a value that differs from the field triggers a
		// redraw and a change notification.
		setShowOption(ElementIdentity.readInt(element, SHOW_OPTION, this.showOption));
	}


	@Override
	protected void readAttributes(XmlElement item, ReadContext mon, WriteOptions ro) throws IOException,
	ParseException {
		super.readAttributes(item, mon, ro);
	}


	/**
	 * Add the showOption property.
	 */
	@Override
	protected void addFieldDescriptors(Collection result) {
		super.addFieldDescriptors(result);

		result.add(new PropertyDescriptor2(this, SHOW_OPTION, 'e'));
	}

	//-----------------------------------------------------------------
	// Specific methods
	//-----------------------------------------------------------------
	/**
	 * Overrides to deal with the showOption attribute.
	 *
	 * @param name the property name.
	 * @param value the integer property value.
	 */
	@Override
	public void setIntProperty(String name, int value) {
		if (SHOW_OPTION.equals(name)) {
			setShowOption(value);
		} else {
			super.setIntProperty(name, value);
		}
	}

	/**
	 * Get the property value from the model.
	 * @param name the name of the property.
	 * @return the integer property value.
	 */
	@Override
	public int getIntProperty(String name) {
		if (SHOW_OPTION.equals(name)) {
			return getShowOption();
		}
		return super.getIntProperty(name);
	}

	@Override
	protected DiagramElement2 createCopy(ElementCache cache, 
			ChangeTracker changeTracker, boolean doVisual) {
		DiagramElement2 dme = super.createCopy(cache, changeTracker, doVisual);
		((ShowOptionDiagram)dme).setShowOption(this.getShowOption());
		return dme;
	}

	/**
	 * Performs real attribute value changes.
	 *
	 * @param option the new option value.
	 */
	public void setShowOption(int option) {
		// Setting the same value does nothing: no redraw and no notification. OPTION_ALT and
		// OPTION_SECOND are both 2, so switching between them changes nothing.
		if (option != this.showOption) {
			this.showOption = option;
			// The field is assigned before the redraw so the redraw sees the new value.
			this.refresh(); // redraw itself
			firePropertyChanged(SHOW_OPTION, null);
		}
	}

	/**
	 * Get the showOption attribute value.
	 * @return the value.
	 */
	public int getShowOption() {
		return this.showOption;
	}

	//----------------------------------------------------------------------
	// Undo
	//----------------------------------------------------------------------

	@Override
	protected void readExtras(XmlElement old, ReferenceInfo record, ChangeContext ctx) {
		super.readExtras(old, record, ctx);

		// A newly created object is recorded only when its option is not the default.
		if (old == null) {
			// the object has been created
			if (this.showOption != OPTION_DEFAULT) {
				ChangeEntry entry = new ChangeEntry('a',
						SHOW_OPTION);
				entry.setRecorder(new ChangeRecorder(entry, record));
				entry.setOldValue(this.showOption);
				record.addEntry(entry);
			}
		} else {
			PropertyValue pv = old.getProperty(SHOW_OPTION);

			// An entry is recorded only when the stored attribute is present and differs from the
			// current value.
			if ((pv != null) && pv.getValue() != null) {
				int value = pv.intValue();

				if (this.showOption != value) {
					// option changed
					ChangeEntry entry = new ChangeEntry('u',
							SHOW_OPTION);
					entry.setRecorder(new ChangeRecorder(entry, record));
					entry.setOldValue(this.showOption);
					entry.setNewValue(value);
					record.addEntry(entry);
				}
			} else {
				// A missing attribute stands for OPTION_DEFAULT, so only a non-default current
				// value is recorded.
				if (this.showOption != OPTION_DEFAULT)// option added
				{
					ChangeEntry entry = new ChangeEntry('u',
							SHOW_OPTION);
					entry.setRecorder( new ChangeRecorder(entry, record));
					entry.setOldValue(this.showOption);
					record.addEntry(entry);
				}
			}
		}
	}
}
