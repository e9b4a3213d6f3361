/*
 * Holds one set of diagram display values as private fields with starting values, each read back
 * through its own getter. Only mode and idFormat have setters, so every value a getter returns
 * stays at its starting value for the life of the instance, and two new instances read alike. The
 * int fields carry codes that this class never checks or interprets, the boolean fields switch a
 * feature on or off, and the two Color fields hold java.awt.Color constants. Getters use the get
 * prefix, except the last three boolean ones, which use is.
 */
package app.model;

import java.awt.Color;

/**
 * The diagram settings: how diagrams and their shapes and connectors look and what they show. A
 * new instance holds the starting values, which the default tables read; AppContext holds the
 * program's current one.
 */
public class DiagramSettings {
	/**
	 * Most int settings below start at 0. No getter checks a range or maps a code, so whatever a
	 * caller compares these numbers with is defined outside this class.
	 */
	private int actorLinkPresentation = 0;
	/**
	 * Every boolean setting starts false except showStereotypes, which is the only one set true.
	 */
	private boolean alignToGrid = false;
	private boolean autoFitShapesSize = false;
	/**
	 * bodyFontSize, fontSize, entityRecordFontSize and ruleFamilyFontSize all start at 0, so a
	 * caller of a new instance gets 0 rather than a point size from each of them.
	 */
	private int bodyFontSize = 0;
	/**
	 * This is the only String field with a starting value, so getBusinessProcessLanguage never
	 * returns null, unlike idFormat before setIdFormat runs.
	 */
	private String businessProcessLanguage = "";
	private int businessRuleLinkPresentation = 0;
	/**
	 * The RotateId fields, one per shape kind, all start at 0 and are kept apart, so reading one
	 * kind's value never depends on another kind's field.
	 */
	private int callActivityRotateId = 0;
	private int callChoreographyActivityRotateId = 0;
	private int choreographySubProcessRotateId = 0;
	private int choreographyTaskRotateId = 0;
	private int connectionPointStyle = 0;
	/**
	 * Starts at 4 rather than 0, so a caller that takes 0 as the usual code gets a different value
	 * here. The class does not say what 4 selects.
	 */
	private int connectorLabelOrientation = 4;
	/**
	 * Starts at 4, while connectorLineJumpsSize next to it starts at 0.
	 */
	private int connectorLineJumps = 4;
	private int connectorLineJumpsSize = 0;
	/**
	 * Starts at 3. It is one of the few int options whose starting value is not 0.
	 */
	private int connectorStyle = 3;
	private int controlFlowDisplayOption = 0;
	private int dataObjectRotateId = 0;
	/**
	 * Starts at 2 while connectionPointStyle starts at 0, so the two point styles begin with
	 * different codes.
	 */
	private int decisionMergeNodeConnectionPointStyle = 2;
	/**
	 * Color is immutable, so getDiagramBackground can hand out this shared constant without any
	 * caller being able to change the setting through it.
	 */
	private Color diagramBackground = Color.WHITE;
	private boolean displayAsRobustnessAnalysisIcon = false;
	private int displayLifeLinesAsRobustnessAnalysisIcon = 0;
	private boolean displayStereotypeIcon = false;
	private boolean drawTextAnnotationOpenRectangleFollowConnectorEnd = false;
	private int endEventRotateId = 0;
	private int entityRecordFontSize = 0;
	private int expandedDiagramContent = 0;
	private int expandedSubProcessDiagramContent = 0;
	private int fontSize = 0;
	private int foreignKeyArrowHeadSize = 0;
	private int gatewayRotateId = 0;
	private int generalizationSetNotation = 0;
	/**
	 * This field shares the same immutability of Color as diagramBackground. A new instance always
	 * reports Color.LIGHT_GRAY.
	 */
	private Color gridColor = Color.LIGHT_GRAY;
	/**
	 * gridHeight and gridWidth both start at 10, so grid cells start square. gridVisible and
	 * alignToGrid both start false.
	 */
	private int gridHeight = 10;
	private boolean gridVisible = false;
	private int gridWidth = 10;
	private int groupRotateId = 0;
	private int imageLinkLinesOnHeight = 0;
	private int imageLinkPresentation = 0;
	private int intermediateEventRotateId = 0;
	private int laneRotateId = 0;
	/**
	 * Starts at 9. Like every other int here, it is returned as stored and never checked.
	 */
	private int modelElementNameAlignment = 9;
	private int objectNodeShowInStates = 0;
	private boolean objectNodeShowType = false;
	/**
	 * Starts at 2, not 0.
	 */
	private int paintConnectorThroughLabel = 2;
	private int poolRotateId = 0;
	private int requirementLinkPresentation = 0;
	private int ruleFamilyFontSize = 0;
	private boolean ruleFamilyShowRulePattern = false;
	private boolean showActivations = false;
	private int showActivityStateNodeCaption = 0;
	/**
	 * Starts at 2, while the nearby showComponentOption starts at 0.
	 */
	private int showArtifactOption = 2;
	private int showAssociationIdOption = 0;
	private boolean showAttributeGetterSetter = false;
	private int showAttributeType = 0;
	private int showAttributes = 0;
	private int showCallActivityIdOption = 0;
	/**
	 * Each IdOption field has a twin ending in 2, with its own field and getter, and both start at
	 * 0. Nothing links a pair, so a code read from one says nothing about the other.
	 */
	private int showCallActivityIdOption2 = 0;
	private int showCallChoreographyActivityIdOption = 0;
	private int showCallChoreographyActivityIdOption2 = 0;
	private int showChoreographySubProcessIdOption = 0;
	private int showChoreographySubProcessIdOption2 = 0;
	private int showChoreographyTaskIdOption = 0;
	private int showChoreographyTaskIdOption2 = 0;
	private int showClassEmptyCompartments = 0;
	private boolean showClassMemberMultiplicity = false;
	private boolean showClassMemberStereotype = false;
	private int showClassOwner = 0;
	private int showComponentOption = 0;
	private int showDataAssociationIdOption = 0;
	private int showDataObjectIdOption = 0;
	private int showDataObjectIdOption2 = 0;
	private boolean showDirection = false;
	private int showEllipsisForUnshownClassMembers = 0;
	private int showEndEventIdOption = 0;
	private int showEndEventIdOption2 = 0;
	private boolean showFromMultiplicity = false;
	private boolean showFromRoleName = false;
	private boolean showFromRoleVisibility = false;
	private int showGatewayIdOption = 0;
	private int showGatewayIdOption2 = 0;
	private int showGroupIdOption = 0;
	private int showGroupIdOption2 = 0;
	/**
	 * This is the general pair of id options, separate from the per-kind pairs such as
	 * showTaskIdOption. It also starts at 0.
	 */
	private int showIdOption = 0;
	private int showIdOption2 = 0;
	private boolean showInitialAttributeValue = false;
	private int showInteractionAssociatedDiagramName = 0;
	private int showIntermediateEventIdOption = 0;
	private int showIntermediateEventIdOption2 = 0;
	private int showLaneHeader = 0;
	private int showLaneIdOption = 0;
	private int showLaneIdOption2 = 0;
	private int showMessageFlowIdOption = 0;
	private boolean showMessageStereotype = false;
	private boolean showMessagesOperationSignature = false;
	private boolean showMultiplicityConstraints = false;
	private boolean showOperationSignature = false;
	private int showOperationType = 0;
	private boolean showOrderedMultiplicityConstraint = false;
	/**
	 * Starts at 2, while showPackageOwner and showClassOwner start at 0.
	 */
	private int showPackageNameStyle = 2;
	private int showPackageOwner = 0;
	private boolean showParameterNameInOperationSignature = false;
	private int showPartitionHeader = 0;
	private int showPoolIdOption = 0;
	private int showPoolIdOption2 = 0;
	private boolean showSchemaName = false;
	private int showSequenceFlowIdOption = 0;
	private boolean showSequenceNumbers = false;
	private int showStartEventIdOption = 0;
	private int showStartEventIdOption2 = 0;
	/**
	 * This is the single boolean that starts true, so getShowStereotypes returns true for every
	 * instance.
	 */
	private boolean showStereotypes = true;
	private int showSubProcessIdOption = 0;
	private int showSubProcessIdOption2 = 0;
	private int showTaskIdOption = 0;
	private int showTaskIdOption2 = 0;
	private boolean showTemplateParameters = false;
	private int showTextAnnotationIdOption = 0;
	private int showTextAnnotationIdOption2 = 0;
	private boolean showToMultiplicity = false;
	private boolean showToRoleName = false;
	private boolean showToRoleVisibility = false;
	private boolean showTransitionTriggers = false;
	private boolean showUniqueMultiplicityConstraint = false;
	private int startEventRotateId = 0;
	private boolean stateShowPreconditionPostconditionAndBodyOfInternalActivities = false;
	private int stateUseNameTab = 0;
	private int subProcessRotateId = 0;
	private boolean suppressImplied1MultiplicityForAttributeAndAssociationEnd = false;
	private int taskRotateId = 0;
	private int textAnnotationRotateId = 0;
	private int useCaseLinkPresentation = 0;
	private int visibilityStyle = 0;
	private boolean wrapMembers = false;
	private boolean wrapRequirementMembers = false;
	private boolean autoStretchPools = false;
	private boolean showUseCaseExtensionPoint = false;
	private boolean showUseCaseId = false;
	/**
	 * Starts at 0 and is changed only by setMode. Any byte value, negative ones included, is
	 * stored as given.
	 */
	private byte mode = 0;
	/**
	 * Stays null until setIdFormat runs. It is the only field with no starting value.
	 */
	private String idFormat;

	/**
	 * Like every getter in this class, this returns the field directly with no copy, check or
	 * computation, so repeated calls on one instance agree.
	 */
	public int getActorLinkPresentation() {
		return actorLinkPresentation;
	}

	public boolean getAlignToGrid() {
		return alignToGrid;
	}

	public boolean getAutoFitShapesSize() {
		return autoFitShapesSize;
	}

	public int getBodyFontSize() {
		return bodyFontSize;
	}

	/**
	 * This returns the same String object on every call. Strings are immutable, so callers cannot
	 * alter the setting through it.
	 */
	public String getBusinessProcessLanguage() {
		return businessProcessLanguage;
	}

	public int getBusinessRuleLinkPresentation() {
		return businessRuleLinkPresentation;
	}

	public int getCallActivityRotateId() {
		return callActivityRotateId;
	}

	public int getCallChoreographyActivityRotateId() {
		return callChoreographyActivityRotateId;
	}

	public int getChoreographySubProcessRotateId() {
		return choreographySubProcessRotateId;
	}

	public int getChoreographyTaskRotateId() {
		return choreographyTaskRotateId;
	}

	public int getConnectionPointStyle() {
		return connectionPointStyle;
	}

	/**
	 * Returns 4 for every instance, because the field has no setter.
	 */
	public int getConnectorLabelOrientation() {
		return connectorLabelOrientation;
	}

	public int getConnectorLineJumps() {
		return connectorLineJumps;
	}

	public int getConnectorLineJumpsSize() {
		return connectorLineJumpsSize;
	}

	public int getConnectorStyle() {
		return connectorStyle;
	}

	public int getControlFlowDisplayOption() {
		return controlFlowDisplayOption;
	}

	public int getDataObjectRotateId() {
		return dataObjectRotateId;
	}

	public int getDecisionMergeNodeConnectionPointStyle() {
		return decisionMergeNodeConnectionPointStyle;
	}

	/**
	 * Returns the same Color.WHITE object on every call.
	 */
	public Color getDiagramBackground() {
		return diagramBackground;
	}

	public boolean getDisplayAsRobustnessAnalysisIcon() {
		return displayAsRobustnessAnalysisIcon;
	}

	public int getDisplayLifeLinesAsRobustnessAnalysisIcon() {
		return displayLifeLinesAsRobustnessAnalysisIcon;
	}

	public boolean getDisplayStereotypeIcon() {
		return displayStereotypeIcon;
	}

	public boolean getDrawTextAnnotationOpenRectangleFollowConnectorEnd() {
		return drawTextAnnotationOpenRectangleFollowConnectorEnd;
	}

	public int getEndEventRotateId() {
		return endEventRotateId;
	}

	public int getEntityRecordFontSize() {
		return entityRecordFontSize;
	}

	public int getExpandedDiagramContent() {
		return expandedDiagramContent;
	}

	public int getExpandedSubProcessDiagramContent() {
		return expandedSubProcessDiagramContent;
	}

	public int getFontSize() {
		return fontSize;
	}

	public int getForeignKeyArrowHeadSize() {
		return foreignKeyArrowHeadSize;
	}

	public int getGatewayRotateId() {
		return gatewayRotateId;
	}

	public int getGeneralizationSetNotation() {
		return generalizationSetNotation;
	}

	public Color getGridColor() {
		return gridColor;
	}

	/**
	 * Returns 10 for every instance. Together with getGridWidth, it gives a 10 by 10 starting
	 * cell.
	 */
	public int getGridHeight() {
		return gridHeight;
	}

	/**
	 * Returns false for every instance, matching getAlignToGrid.
	 */
	public boolean getGridVisible() {
		return gridVisible;
	}

	public int getGridWidth() {
		return gridWidth;
	}

	public int getGroupRotateId() {
		return groupRotateId;
	}

	public int getImageLinkLinesOnHeight() {
		return imageLinkLinesOnHeight;
	}

	public int getImageLinkPresentation() {
		return imageLinkPresentation;
	}

	public int getIntermediateEventRotateId() {
		return intermediateEventRotateId;
	}

	public int getLaneRotateId() {
		return laneRotateId;
	}

	/**
	 * Returns 9 for every instance. A caller that needs a range check must do it itself.
	 */
	public int getModelElementNameAlignment() {
		return modelElementNameAlignment;
	}

	public int getObjectNodeShowInStates() {
		return objectNodeShowInStates;
	}

	public boolean getObjectNodeShowType() {
		return objectNodeShowType;
	}

	/**
	 * Returns 2 for every instance.
	 */
	public int getPaintConnectorThroughLabel() {
		return paintConnectorThroughLabel;
	}

	public int getPoolRotateId() {
		return poolRotateId;
	}

	public int getRequirementLinkPresentation() {
		return requirementLinkPresentation;
	}

	public int getRuleFamilyFontSize() {
		return ruleFamilyFontSize;
	}

	public boolean getRuleFamilyShowRulePattern() {
		return ruleFamilyShowRulePattern;
	}

	public boolean getShowActivations() {
		return showActivations;
	}

	public int getShowActivityStateNodeCaption() {
		return showActivityStateNodeCaption;
	}

	/**
	 * Returns 2 for every instance, while getShowComponentOption returns 0.
	 */
	public int getShowArtifactOption() {
		return showArtifactOption;
	}

	public int getShowAssociationIdOption() {
		return showAssociationIdOption;
	}

	public boolean getShowAttributeGetterSetter() {
		return showAttributeGetterSetter;
	}

	public int getShowAttributeType() {
		return showAttributeType;
	}

	public int getShowAttributes() {
		return showAttributes;
	}

	public int getShowCallActivityIdOption() {
		return showCallActivityIdOption;
	}

	public int getShowCallActivityIdOption2() {
		return showCallActivityIdOption2;
	}

	public int getShowCallChoreographyActivityIdOption() {
		return showCallChoreographyActivityIdOption;
	}

	public int getShowCallChoreographyActivityIdOption2() {
		return showCallChoreographyActivityIdOption2;
	}

	public int getShowChoreographySubProcessIdOption() {
		return showChoreographySubProcessIdOption;
	}

	public int getShowChoreographySubProcessIdOption2() {
		return showChoreographySubProcessIdOption2;
	}

	public int getShowChoreographyTaskIdOption() {
		return showChoreographyTaskIdOption;
	}

	public int getShowChoreographyTaskIdOption2() {
		return showChoreographyTaskIdOption2;
	}

	public int getShowClassEmptyCompartments() {
		return showClassEmptyCompartments;
	}

	public boolean getShowClassMemberMultiplicity() {
		return showClassMemberMultiplicity;
	}

	public boolean getShowClassMemberStereotype() {
		return showClassMemberStereotype;
	}

	public int getShowClassOwner() {
		return showClassOwner;
	}

	public int getShowComponentOption() {
		return showComponentOption;
	}

	public int getShowDataAssociationIdOption() {
		return showDataAssociationIdOption;
	}

	public int getShowDataObjectIdOption() {
		return showDataObjectIdOption;
	}

	public int getShowDataObjectIdOption2() {
		return showDataObjectIdOption2;
	}

	public boolean getShowDirection() {
		return showDirection;
	}

	public int getShowEllipsisForUnshownClassMembers() {
		return showEllipsisForUnshownClassMembers;
	}

	public int getShowEndEventIdOption() {
		return showEndEventIdOption;
	}

	public int getShowEndEventIdOption2() {
		return showEndEventIdOption2;
	}

	public boolean getShowFromMultiplicity() {
		return showFromMultiplicity;
	}

	public boolean getShowFromRoleName() {
		return showFromRoleName;
	}

	public boolean getShowFromRoleVisibility() {
		return showFromRoleVisibility;
	}

	public int getShowGatewayIdOption() {
		return showGatewayIdOption;
	}

	public int getShowGatewayIdOption2() {
		return showGatewayIdOption2;
	}

	public int getShowGroupIdOption() {
		return showGroupIdOption;
	}

	public int getShowGroupIdOption2() {
		return showGroupIdOption2;
	}

	/**
	 * The general id option has no tie to the per-kind getters around it, so a caller that wants a
	 * per-kind code must ask for that kind's getter.
	 */
	public int getShowIdOption() {
		return showIdOption;
	}

	public int getShowIdOption2() {
		return showIdOption2;
	}

	public boolean getShowInitialAttributeValue() {
		return showInitialAttributeValue;
	}

	public int getShowInteractionAssociatedDiagramName() {
		return showInteractionAssociatedDiagramName;
	}

	public int getShowIntermediateEventIdOption() {
		return showIntermediateEventIdOption;
	}

	public int getShowIntermediateEventIdOption2() {
		return showIntermediateEventIdOption2;
	}

	public int getShowLaneHeader() {
		return showLaneHeader;
	}

	public int getShowLaneIdOption() {
		return showLaneIdOption;
	}

	public int getShowLaneIdOption2() {
		return showLaneIdOption2;
	}

	public int getShowMessageFlowIdOption() {
		return showMessageFlowIdOption;
	}

	public boolean getShowMessageStereotype() {
		return showMessageStereotype;
	}

	public boolean getShowMessagesOperationSignature() {
		return showMessagesOperationSignature;
	}

	public boolean getShowMultiplicityConstraints() {
		return showMultiplicityConstraints;
	}

	public boolean getShowOperationSignature() {
		return showOperationSignature;
	}

	public int getShowOperationType() {
		return showOperationType;
	}

	public boolean getShowOrderedMultiplicityConstraint() {
		return showOrderedMultiplicityConstraint;
	}

	/**
	 * Returns 2 for every instance.
	 */
	public int getShowPackageNameStyle() {
		return showPackageNameStyle;
	}

	public int getShowPackageOwner() {
		return showPackageOwner;
	}

	public boolean getShowParameterNameInOperationSignature() {
		return showParameterNameInOperationSignature;
	}

	public int getShowPartitionHeader() {
		return showPartitionHeader;
	}

	public int getShowPoolIdOption() {
		return showPoolIdOption;
	}

	public int getShowPoolIdOption2() {
		return showPoolIdOption2;
	}

	public boolean getShowSchemaName() {
		return showSchemaName;
	}

	public int getShowSequenceFlowIdOption() {
		return showSequenceFlowIdOption;
	}

	public boolean getShowSequenceNumbers() {
		return showSequenceNumbers;
	}

	public int getShowStartEventIdOption() {
		return showStartEventIdOption;
	}

	public int getShowStartEventIdOption2() {
		return showStartEventIdOption2;
	}

	/**
	 * This is the only boolean getter that returns true on a new instance.
	 */
	public boolean getShowStereotypes() {
		return showStereotypes;
	}

	public int getShowSubProcessIdOption() {
		return showSubProcessIdOption;
	}

	public int getShowSubProcessIdOption2() {
		return showSubProcessIdOption2;
	}

	public int getShowTaskIdOption() {
		return showTaskIdOption;
	}

	public int getShowTaskIdOption2() {
		return showTaskIdOption2;
	}

	public boolean getShowTemplateParameters() {
		return showTemplateParameters;
	}

	public int getShowTextAnnotationIdOption() {
		return showTextAnnotationIdOption;
	}

	public int getShowTextAnnotationIdOption2() {
		return showTextAnnotationIdOption2;
	}

	public boolean getShowToMultiplicity() {
		return showToMultiplicity;
	}

	public boolean getShowToRoleName() {
		return showToRoleName;
	}

	public boolean getShowToRoleVisibility() {
		return showToRoleVisibility;
	}

	public boolean getShowTransitionTriggers() {
		return showTransitionTriggers;
	}

	public boolean getShowUniqueMultiplicityConstraint() {
		return showUniqueMultiplicityConstraint;
	}

	/**
	 * Like the other RotateId getters, this returns 0 for every instance.
	 */
	public int getStartEventRotateId() {
		return startEventRotateId;
	}

	public boolean getStateShowPreconditionPostconditionAndBodyOfInternalActivities() {
		return stateShowPreconditionPostconditionAndBodyOfInternalActivities;
	}

	public int getStateUseNameTab() {
		return stateUseNameTab;
	}

	public int getSubProcessRotateId() {
		return subProcessRotateId;
	}

	public boolean getSuppressImplied1MultiplicityForAttributeAndAssociationEnd() {
		return suppressImplied1MultiplicityForAttributeAndAssociationEnd;
	}

	public int getTaskRotateId() {
		return taskRotateId;
	}

	public int getTextAnnotationRotateId() {
		return textAnnotationRotateId;
	}

	public int getUseCaseLinkPresentation() {
		return useCaseLinkPresentation;
	}

	public int getVisibilityStyle() {
		return visibilityStyle;
	}

	/**
	 * Returns false for every instance, and so does getWrapRequirementMembers.
	 */
	public boolean getWrapMembers() {
		return wrapMembers;
	}

	public boolean getWrapRequirementMembers() {
		return wrapRequirementMembers;
	}

	/**
	 * This getter and the two after it use the is prefix instead of get, so code that looks
	 * getters up by a get name will not find these three.
	 */
	public boolean isAutoStretchPools() {
		return autoStretchPools;
	}

	public boolean isShowUseCaseExtensionPoint() {
		return showUseCaseExtensionPoint;
	}

	/**
	 * Returns false for every instance.
	 */
	public boolean isShowUseCaseId() {
		return showUseCaseId;
	}

	/** Kept for the open project; nothing in this code base reads it yet. */
	public void setMode(byte mode) {
		// Overwrites the previous mode. No other field changes, and no getter returns this value.
		this.mode = mode;
	}

	/** The id format of the open project; nothing in this code base reads it yet. */
	public void setIdFormat(String idFormat) {
		// Overwrites the previous format and stores null if null is passed. No other field
		// changes, and no getter returns this value.
		this.idFormat = idFormat;
	}
}
