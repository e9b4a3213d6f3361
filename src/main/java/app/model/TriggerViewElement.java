/*
 * Keeps the display options of a database trigger container shape and saves them to, and reads
 * them from, XML attributes. The options are whether triggers are shown, whether their stereotypes
 * are shown, and which trigger ids are hidden. Reading goes through the public setters, so a
 * loaded value that differs from the current one refreshes the shape and fires a property change,
 * just as an edit does.
 */
package app.model;

import java.io.IOException;

/**
 * A shape listing database triggers, some of which can be hidden.
 */
public abstract class TriggerViewElement extends DiagramElement3 {

	private boolean showTriggersMode;
	private boolean showTriggerStereotypes;
	/**
	 * Null until ids are first set; while null, no hidden-ids property is written.
	 */
	private String[] hiddenTriggerIds;

	public TriggerViewElement() {
		super(ModelElementTypes.dbTriggerContainer);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showTriggersMode, showTriggersMode);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showTriggerStereotypes, showTriggerStereotypes);
		if (hiddenTriggerIds != null) {
			elem.setProperty(DiagramKeys2.hiddenTriggerIds, hiddenTriggerIds, false);
		}
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current field value is the default, so an absent attribute leaves the option as it
		// is.
		setShowTriggersMode(ElementIdentity.readBoolean(elem, DiagramKeys2.showTriggersMode, showTriggersMode));
		setShowTriggerStereotypes(ElementIdentity.readBoolean(elem, DiagramKeys2.showTriggerStereotypes, showTriggerStereotypes));
		PropertyValue ids = elem.getProperty(DiagramKeys2.hiddenTriggerIds);
		// An absent property keeps the ids already held rather than clearing them.
		if (ids != null) {
			setHiddenTriggerIds(ids.stringArray());
		}
	}

	public void setShowTriggersMode(boolean value) {
		// An equal value neither refreshes nor fires. The field is set before both, so listeners
		// see the new value.
		if (value != showTriggersMode) {
			showTriggersMode = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showTriggersMode, null);
		}
	}

	public boolean getShowTriggersMode() {
		return showTriggersMode;
	}

	public void setShowTriggerStereotypes(boolean value) {
		if (value != showTriggerStereotypes) {
			showTriggerStereotypes = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showTriggerStereotypes, null);
		}
	}

	public boolean getShowTriggerStereotypes() {
		return showTriggerStereotypes;
	}

	/**
	 * There is no equality check: every call refreshes and fires, even with the same array. The
	 * caller's array itself is kept.
	 */
	public void setHiddenTriggerIds(String[] ids) {
		hiddenTriggerIds = ids;
		refresh();
		firePropertyChanged(DiagramKeys2.hiddenTriggerIds, null);
	}
}
