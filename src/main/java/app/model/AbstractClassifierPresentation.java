package app.model;

import java.util.Collection;

/**
 * Data of Block definitions.
 */
public abstract class AbstractClassifierPresentation extends ClassifierPresentationBase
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

	@Override
	protected DataNode applyClassifierSettings(final DataNode node, final DiagramElement2 element, final Collection elementsArray)
	{
		// settings
		DataNode classifier = super.applyClassifierSettings(node, element, elementsArray);

		// show mode
		ShowModeOptions classifierToStore = (ShowModeOptions) element;
		// element must implement ShowModeOptions or the cast throws. The settings are added to the
		// node the superclass returned, and that same node is returned. Readers must use these
		// exact key names.
		classifier.putSetting("showOperations", classifierToStore.getShowOperations()); //$NON-NLS-1$
		classifier.putSetting("showConstraints", classifierToStore.getShowConstraints()); //$NON-NLS-1$

		classifier.putSetting("showFlowProperties", classifierToStore.getShowFlowProperties()); //$NON-NLS-1$
		classifier.putSetting("showParticipantProperties", classifierToStore.getShowParticipantProperties()); //$NON-NLS-1$

		classifier.putSetting("showStandardPorts", classifierToStore.getShowStandardPorts()); //$NON-NLS-1$
		classifier.putSetting("showFlowPorts", classifierToStore.getShowFlowPorts()); //$NON-NLS-1$

		classifier.putSetting("showParts", classifierToStore.getShowParts()); //$NON-NLS-1$
		classifier.putSetting("showReferences", classifierToStore.getShowReferences()); //$NON-NLS-1$
		classifier.putSetting("showValues", classifierToStore.getShowValues()); //$NON-NLS-1$
		classifier.putSetting("showProperties", classifierToStore.getShowProperties()); //$NON-NLS-1$

		return classifier;
	}

}
