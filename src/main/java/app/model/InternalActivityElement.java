/*
 * Abstract state shape with four display settings. Two are booleans that start true and two are
 * ints that start at 0. They are written as attributes after the superclass's, and on read each
 * goes through its setter with the current value as fallback. Every setter ignores an unchanged
 * value; otherwise it stores it, redraws the shape and fires a property change under the same
 * DiagramKeys2 key the file uses.
 */
package app.model;

import java.io.IOException;

/**
 * A state shape that can show its internal activities and transitions.
 */
public abstract class InternalActivityElement extends DiagramElement3 {

	/**
	 * Both start true, so a file without these attributes shows internal activities and
	 * transitions.
	 */
	private boolean showInternalActivities = true;
	private boolean showInternalTransitions = true;
	/**
	 * Both start at 0; any int is stored, with no range check here.
	 */
	private int useNameTab;
	private int showPreconditionPostconditionAndBody;

	public InternalActivityElement() {
		super(ModelElementTypes.state2);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showInternalActivities, showInternalActivities);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showInternalTransitions, showInternalTransitions);
		ElementIdentity.writeInt(elem, DiagramKeys2.useNameTab, useNameTab);
		ElementIdentity.writeInt(elem, DiagramKeys2.showPreconditionPostconditionAndBodyOfInternalActivities, showPreconditionPostconditionAndBody);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		// Superclass fields come first. Using the setters means a loaded value that differs
		// redraws and notifies, and a missing attribute keeps the current value.
		super.readFields(elem, context);
		setShowInternalActivities(ElementIdentity.readBoolean(elem, DiagramKeys2.showInternalActivities, showInternalActivities));
		setShowInternalTransitions(ElementIdentity.readBoolean(elem, DiagramKeys2.showInternalTransitions, showInternalTransitions));
		setUseNameTab(ElementIdentity.readInt(elem, DiagramKeys2.useNameTab, useNameTab));
		setShowPreconditionPostconditionAndBody(ElementIdentity.readInt(elem, DiagramKeys2.showPreconditionPostconditionAndBodyOfInternalActivities, showPreconditionPostconditionAndBody));
	}

	public void setShowInternalActivities(boolean value) {
		if (value != showInternalActivities) {
			showInternalActivities = value;
			refresh();
			// The value passed is null, so listeners learn only which key changed and must read
			// the getter for the new value.
			firePropertyChanged(DiagramKeys2.showInternalActivities, null);
		}
	}

	public boolean getShowInternalActivities() {
		return showInternalActivities;
	}

	public void setShowInternalTransitions(boolean value) {
		if (value != showInternalTransitions) {
			showInternalTransitions = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showInternalTransitions, null);
		}
	}

	public boolean getShowInternalTransitions() {
		return showInternalTransitions;
	}

	public void setUseNameTab(int value) {
		if (value != useNameTab) {
			useNameTab = value;
			refresh();
			firePropertyChanged(DiagramKeys2.useNameTab, null);
		}
	}

	public int getUseNameTab() {
		return useNameTab;
	}

	public void setShowPreconditionPostconditionAndBody(int value) {
		if (value != showPreconditionPostconditionAndBody) {
			showPreconditionPostconditionAndBody = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showPreconditionPostconditionAndBodyOfInternalActivities, null);
		}
	}

	public int getShowPreconditionPostconditionAndBody() {
		return showPreconditionPostconditionAndBody;
	}
}
