package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * This class is the base class for process map diagrams.
 */
public abstract class ProcessMapDiagramBase
		extends DiagramBase2 {

	/* The types of children that this container can have */
	private static final String[] childElementTypes =
	 {
		"DiagramInfo",
		"DiagramOverview",
		"ImageShape",
		"Containment",
		"VisioShape",
		"GenericShape",
		"GenericConnector",
	};

	/**
	 * Used both as the XML attribute name and as the property key.
	 */
	public static final String showProcessAsOvalKey = "showProcessAsOval";

	// Process shape oval enable flag
	protected boolean showProcessAsOvalEnabled = false;


	/**
	 * This method initializes the base diagram.
	 */
	public ProcessMapDiagramBase() {
		super("ProcessMapDiagram", childElementTypes, true);
	}


	/**
	 * Writes this diagram, adding the oval setting when it is enabled.
	 * @param xmlWriter The xml writer.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext xmlWriter)
			throws IOException {
		XmlElement elt = super.writeAttributes(xmlWriter);

		// Save out our oval-related settings
		if (showProcessAsOvalEnabled)
		 {
			writeBoolean(elt, showProcessAsOvalKey, showProcessAsOvalEnabled);
		}

		return elt;
	}


	/**
	 * Reads this diagram using an xml reader.
	 */
	@Override
	protected void readFields(XmlElement diagramElement, ReadContext xmlReader)
			throws IOException, ParseException {

		super.readFields(diagramElement, xmlReader);

		// Read our oval-related settings
		showProcessAsOvalEnabled =
			readBoolean(diagramElement, showProcessAsOvalKey, showProcessAsOvalEnabled);
	}


	@Override
	protected void readAttributes(XmlElement mapDiagram, ReadContext xmlReader)
			throws IOException, ParseException {
		super.readAttributes(mapDiagram, xmlReader);
	}


	/**
	 * Adds the property trackers of this class.
	 *
	 * @param linkedAssociations A non-null collection to which the trackers
	 * are added.
	 */
	@Override
	protected void addFieldDescriptors(Collection linkedAssociations) {
		super.addFieldDescriptors(linkedAssociations);

		RuleResultSink showProcessAsOvalSink =
			new RuleResultSink(this, showProcessAsOvalKey, 'a');
		linkedAssociations.add(showProcessAsOvalSink);
	}


	/**
	 * Sets the state of a property with the given key.
	 * @param key The property key.
	 * @param enabled A state flag.
	 */
	@Override
	public void setBooleanProperty(String key, boolean enabled) {
		if (showProcessAsOvalKey.equals(key))
		 {
			// Goes through the setter so the change is marked and fired like any other.
			this.setShowProcessAsOval(enabled);
		} else
		 {
			super.setBooleanProperty(key, enabled);
		}
	}


	/**
	 * Determines if a property is enabled or disabled, returning
	 * <code>true</code> if enabled.
	 * @param key The property key.
	 * @return <code>true</code> if the property is enabled.
	 */
	@Override
	public boolean getBooleanProperty(String key) {
		if (showProcessAsOvalKey.equals(key))
		 {
			return (this.isShowProcessAsOval());
		} else
		 {
			return (super.getBooleanProperty(key));
		}
	}


	/**
	 * Sets whether process shapes should be drawn as ovals.
	 * @param enabled True to display ovals.
	 */
	public void setShowProcessAsOval(boolean enabled) {
		// When the value is unchanged, there is no modified mark and no event.
		if (enabled == this.showProcessAsOvalEnabled)
		 {
			return;
		}

		boolean oldEnabled = this.showProcessAsOvalEnabled;
		this.showProcessAsOvalEnabled = enabled;
		this.markModified();
		this.fireChange(showProcessAsOvalKey, oldEnabled, enabled);
	}


	/**
	 * Returns whether process shapes are displayed as ovals.
	 */
	public boolean isShowProcessAsOval() {
		return (this.showProcessAsOvalEnabled);
	}


	/**
	 * Copies this diagram's settings to the given diagram.
	 * @param diagramElement The target diagram.
	 */
	@Override
	public void copyTo(DiagramElement4 diagramElement) {
		super.copyTo(diagramElement);

		((ProcessMapDiagramBase) diagramElement).setShowProcessAsOval(this.isShowProcessAsOval());
		return;
	}


	/**
	 * Records the changes of the oval setting against the stored element.
	 */
	@Override
	protected void addDiagramExtras(XmlElement diffGram,
			ReferenceInfo changeLog, ChangeContext prevContext) {
		super.addDiagramExtras(diffGram, changeLog, prevContext);

		// With no base model, only a true value is recorded, as an 'a' entry with no old value.
		if (diffGram == null)
		 {
			// There was no base model
			if (showProcessAsOvalEnabled)
			 {
				ChangeEntry diff =
					new ChangeEntry('a', showProcessAsOvalKey);
				diff.setRecorder(new ContextActionBase(diff, changeLog));
				diff.setNewValue(showProcessAsOvalEnabled);
				changeLog.addEntry(diff);
			}
		} else
		 {
			PropertyValue keyedField =
				diffGram.getProperty(showProcessAsOvalKey);

			// A stored value produces a 'u' entry only when it differs from the current one. Both
			// values are recorded.
			if (keyedField != null && keyedField.getValue( ) != null)
			 {
				boolean prevProcessAsOvalEnabled =
					keyedField.booleanValue( );

				if (showProcessAsOvalEnabled != prevProcessAsOvalEnabled)
				 {
					// Changed
					ChangeEntry diff =
						new ChangeEntry('u', showProcessAsOvalKey);
					diff.setRecorder(new ContextActionBase(diff, changeLog));
					diff.setNewValue(showProcessAsOvalEnabled);
					diff.setOldValue(prevProcessAsOvalEnabled);
					changeLog.addEntry(diff);
				}
			} else
			 {
				// A missing stored value counts as false, so only a current true is recorded, with
				// no old value. For example, stored none and current true gives a 'u' entry with
				// new value true.
				if (showProcessAsOvalEnabled)
				 {
					// Changed
					ChangeEntry diff =
						new ChangeEntry('u', showProcessAsOvalKey);
					diff.setRecorder(new ContextActionBase(diff, changeLog));
					diff.setNewValue(showProcessAsOvalEnabled);
					changeLog.addEntry(diff);
				}
			}
		}

		return;
	}

}
