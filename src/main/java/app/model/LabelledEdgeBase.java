package app.model;

import java.util.Collection;

/**
 * Adds the label flags and label bounds of a LabelledEdge to the serialized parameters.
 */
public abstract class LabelledEdgeBase extends ConnectorModelSerializer
{
	protected LabelledEdgeBase(String sectionRootName)
	{
		super(sectionRootName);
	}

	@Override
	protected ElementParams appendProperties(ElementParams into, DiagramElement2 element, Collection resources) 
	{
		// Superclass properties go in first, and these keys are added on top.
		into = super.appendProperties(into, element, resources);
		
		// The element must be a LabelledEdge, or the cast throws ClassCastException.
		LabelledEdge realElement = (LabelledEdge)element;
		
		into.put("hasFromLabel", realElement.hasFromLabel());
		into.put("hasToLabel", realElement.hasToLabel());
		into.put("fromLabelBounds", realElement.getFromLabelBounds());
		into.put("toLabelBounds", realElement.getToLabelBounds());
		into.put("requestResetLabels", realElement.isRequestResetLabels());
				
		return into;
	}
}
