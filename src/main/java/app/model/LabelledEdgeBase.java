/*
 * Extends connector serialization. After the inherited properties are written, it adds the from
 * and to label visibility flags, their bounds, and the reset-labels flag to the node returned by
 * super.
 */
package app.model;

import java.util.Collection;

public abstract class LabelledEdgeBase extends ConnectorModelSerializer
{
	protected LabelledEdgeBase(String sectionRootName)
	{
		super(sectionRootName);
	}

	@Override
	protected DataNode writeProperties(DataNode into, DiagramElement2 element, Collection resources) 
	{
		into = super.writeProperties(into, element, resources);
		
		// Every element written through this class must implement EdgeLabelAccessor, or this cast
		// throws ClassCastException.
		EdgeLabelAccessor realElement = (EdgeLabelAccessor)element;
		
		into.setBoolean("hasFromLabel", realElement.isFromLabelVisible());
		into.setBoolean("hasToLabel", realElement.isToLabelVisible());
		into.setRect("fromLabelBounds", realElement.getFromLabelRect());
		into.setRect("toLabelBounds", realElement.getToLabelRect());
		into.setBoolean("requestResetLabels", realElement.isLabelsResettable());
				
		return into;
	}
}
