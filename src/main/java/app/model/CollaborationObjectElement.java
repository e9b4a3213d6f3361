/*
 * A collaboration object shape with two display flags: whether its attributes compartment shows,
 * and the flag saved under displayAsRobustnessAnalysisIcon. Both are written as attributes and
 * read back through the setters, which refresh the shape and fire a change only when the value
 * differs.
 */
package app.model;

import java.io.IOException;

public class CollaborationObjectElement extends DiagramElement3 {

	/**
	 * This starts as true, and because reading falls back to the current value, a file without the
	 * attribute keeps the compartment visible.
	 */
	private boolean attributesCompartmentVisible = true;
	private boolean displayAsIcon;

	public CollaborationObjectElement() {
		super(ModelElementTypes.collaborationObject);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.attributesCompartmentVisible, attributesCompartmentVisible);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.displayAsRobustnessAnalysisIcon, displayAsIcon);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// The current field value is the fallback for a missing attribute. Going through the
		// setter means a refresh and event happen only on a real change.
		setAttributesCompartmentVisible(ElementIdentity.readBoolean(elem, DiagramKeys2.attributesCompartmentVisible, attributesCompartmentVisible));
		setDisplayAsIcon(ElementIdentity.readBoolean(elem, DiagramKeys2.displayAsRobustnessAnalysisIcon, displayAsIcon));
	}

	public void setAttributesCompartmentVisible(boolean value) {
		if (value != attributesCompartmentVisible) {
			attributesCompartmentVisible = value;
			// The shape is refreshed before the property-change event fires, and the event carries
			// null as its value.
			refresh();
			firePropertyChanged(DiagramKeys2.attributesCompartmentVisible, null);
		}
	}

	public boolean isAttributesCompartmentVisible() {
		return attributesCompartmentVisible;
	}

	public void setDisplayAsIcon(boolean value) {
		if (value != displayAsIcon) {
			displayAsIcon = value;
			refresh();
			firePropertyChanged(DiagramKeys2.displayAsRobustnessAnalysisIcon, null);
		}
	}
}
