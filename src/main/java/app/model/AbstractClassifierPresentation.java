/*
 * Writes a classifier-like diagram element's show-mode settings into a DataNode, on top of
 * whatever the superclass writes. Subclasses pass their type string through to the base.
 */
package app.model;

import java.util.Collection;

/**
 * Data of Block definitions.
 */
public abstract class AbstractClassifierPresentation extends ShapeUiWriterBase
{

	/**
	 * Protected constructor to expose the type.
	 * 
	 * @param type
	 *            of the represented object
	 */
	protected AbstractClassifierPresentation(String type)
	{
		super(type);
	}

	/**
	 * The superclass writes the base properties first and returns the node that then takes the
	 * show flags, so the result holds both.
	 */
	@Override
	protected DataNode writeProperties(final DataNode node, final DiagramElement2 element, final Collection elementsArray)
	{
		// settings
		DataNode classifier = super.writeProperties(node, element, elementsArray);

		// show mode
		ShowModeOptions classifierToStore = (ShowModeOptions) element;
		// The element must implement ShowModeOptions, or the cast above throws ClassCastException.
		// Each flag is stored as an int under its fixed key, copied from the element's current
		// value.
		classifier.setInt("showOperations", classifierToStore.getShowOperations()); //$NON-NLS-1$
		classifier.setInt("showConstraints", classifierToStore.getShowConstraints()); //$NON-NLS-1$

		classifier.setInt("showFlowProperties", classifierToStore.getShowFlowProperties()); //$NON-NLS-1$
		classifier.setInt("showParticipantProperties", classifierToStore.getShowParticipantProperties()); //$NON-NLS-1$

		classifier.setInt("showStandardPorts", classifierToStore.getShowStandardPorts()); //$NON-NLS-1$
		classifier.setInt("showFlowPorts", classifierToStore.getShowFlowPorts()); //$NON-NLS-1$

		classifier.setInt("showParts", classifierToStore.getShowParts()); //$NON-NLS-1$
		classifier.setInt("showReferences", classifierToStore.getShowReferences()); //$NON-NLS-1$
		classifier.setInt("showValues", classifierToStore.getShowValues()); //$NON-NLS-1$
		classifier.setInt("showProperties", classifierToStore.getShowProperties()); //$NON-NLS-1$

		return classifier;
	}

}
