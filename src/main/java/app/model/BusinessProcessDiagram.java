/*
 * Stores business process diagram settings as key/value pairs through the inherited putSetting,
 * getString, getInt and getBoolean calls. Each key is an underscore followed by the property name,
 * and a getter with the same name stem as a setter reads back the key that setter writes. Int
 * getters fall back to intDefault, which looks the key up in DiagramDefaults2 for this diagram
 * type. Boolean getters fall back to whether that default is exactly Boolean.TRUE. String getters
 * pass no fallback, so what they return for an unset key depends only on getString.
 */
package app.model;

/**
 * The business process diagram's settings (shape id and rotation options, kinds, simulation and
 * workflow switches), kept as diagram settings under "_" + the setting's name; a setting not set
 * yet reads DiagramDefaults2's value for the diagram type.
 */
public class BusinessProcessDiagram extends DiagramBase2 {

	/**
	 * This name goes to the base constructor and is the first argument of every DiagramDefaults2
	 * lookup here, so changing it changes which defaults each getter falls back to.
	 */
	public static final String TYPE = "BusinessProcessDiagram";

	public BusinessProcessDiagram() {
		// The arguments after TYPE are passed to DiagramBase2 unchanged; this class sets nothing
		// else when it is constructed.
		super(TYPE, null, true);
	}

	/**
	 * Turns a per-type default into an int. A Number default gives its intValue: a Long of 5
	 * yields 5, and a Double of 2.7 yields 2, since intValue truncates. Anything else, including a
	 * String such as "3", yields 0.
	 */
	private static int intDefault(String key) {
		Object value = DiagramDefaults2.getDefault(TYPE, key);
		// The instanceof test also covers null, so a key with no default registered reads as 0 and
		// does not throw.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/**
	 * Stores the author name under "_authorName"; no getter in this class reads that key.
	 */
	public void setAuthorName(String value) {
		putSetting("_authorName", value);
	}

	/**
	 * String settings are read with no fallback argument, unlike the int and boolean ones, so
	 * DiagramDefaults2 is never consulted for them here.
	 */
	public String getSubProcessKind() {
		return getString("_subProcessKind");
	}

	public void setSubProcessKind(String value) {
		putSetting("_subProcessKind", value);
	}

	public String getCompensationAssociationKind() {
		return getString("_compensationAssociationKind");
	}

	public void setCompensationAssociationKind(String value) {
		putSetting("_compensationAssociationKind", value);
	}

	public String getAssociationKind() {
		return getString("_associationKind");
	}

	public void setAssociationKind(String value) {
		putSetting("_associationKind", value);
	}

	/**
	 * The data association kind has its own key, apart from the plain association kind above, so
	 * changing one leaves the other as it was.
	 */
	public String getDataAssociationKind() {
		return getString("_dataAssociationKind");
	}

	public void setDataAssociationKind(String value) {
		putSetting("_dataAssociationKind", value);
	}

	/**
	 * Choreography subprocesses keep a kind separate from the plain subprocess kind at the top.
	 */
	public String getChoreographySubProcessKind() {
		return getString("_choreographySubProcessKind");
	}

	public void setChoreographySubProcessKind(String value) {
		putSetting("_choreographySubProcessKind", value);
	}

	public String getChoreographyTaskKind() {
		return getString("_choreographyTaskKind");
	}

	public void setChoreographyTaskFlag(boolean value) {
		putSetting("_choreographyTaskFlag", value);
	}

	public boolean isCallChoreographyActivityFlag() {
		// The second argument is the fallback. It is true only when DiagramDefaults2 returns
		// Boolean.TRUE for the key; a null default, Boolean.FALSE or the String "true" all give
		// false.
		return getBoolean("_callChoreographyActivityFlag", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_callChoreographyActivityFlag")));
	}

	public void setCallChoreographyActivityFlag(boolean value) {
		// Writes the same key the getter above reads, so a stored value takes the place of the
		// per-type default.
		putSetting("_callChoreographyActivityFlag", value);
	}

	public boolean isCallActivityFlag() {
		// Same fallback rule as the call choreography flag: the default counts only when it is
		// exactly Boolean.TRUE.
		return getBoolean("_callActivityFlag", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_callActivityFlag")));
	}

	public void setShowIdOption(int value) {
		// Stores the value as given; no range check is made, so any int, negative included, is
		// kept.
		putSetting("_showIdOption", value);
	}

	public int getShowIdOption() {
		// When the key is unset the value comes from intDefault. For example, a registered Integer
		// default of 1 gives 1, and no registered default gives 0.
		return getInt("_showIdOption", intDefault("_showIdOption"));
	}

	/**
	 * Each id option has a second setting whose key ends in 2; writing one never changes the
	 * other.
	 */
	public void setShowIdOption2(int value) {
		putSetting("_showIdOption2", value);
	}

	public int getShowIdOption2() {
		// The second option has its own default lookup, so it can default to a different number
		// than the first.
		return getInt("_showIdOption2", intDefault("_showIdOption2"));
	}

	/**
	 * Pools and lanes each have their own pair of id options, apart from the diagram-wide pair
	 * above.
	 */
	public void setShowPoolIdOption(int value) {
		putSetting("_showPoolIdOption", value);
	}

	public int getShowPoolIdOption() {
		return getInt("_showPoolIdOption", intDefault("_showPoolIdOption"));
	}

	public void setShowPoolIdOption2(int value) {
		putSetting("_showPoolIdOption2", value);
	}

	public int getShowPoolIdOption2() {
		return getInt("_showPoolIdOption2", intDefault("_showPoolIdOption2"));
	}

	public void setShowLaneIdOption(int value) {
		putSetting("_showLaneIdOption", value);
	}

	public int getShowLaneIdOption() {
		return getInt("_showLaneIdOption", intDefault("_showLaneIdOption"));
	}

	public void setShowLaneIdOption2(int value) {
		putSetting("_showLaneIdOption2", value);
	}

	public int getShowLaneIdOption2() {
		return getInt("_showLaneIdOption2", intDefault("_showLaneIdOption2"));
	}

	public void setShowTaskIdOption(int value) {
		putSetting("_showTaskIdOption", value);
	}

	public int getShowTaskIdOption() {
		return getInt("_showTaskIdOption", intDefault("_showTaskIdOption"));
	}

	public void setShowTaskIdOption2(int value) {
		putSetting("_showTaskIdOption2", value);
	}

	public int getShowTaskIdOption2() {
		return getInt("_showTaskIdOption2", intDefault("_showTaskIdOption2"));
	}

	/**
	 * Start, intermediate and end events each get a separate pair, so each event kind can show its
	 * id differently.
	 */
	public void setShowStartEventIdOption(int value) {
		putSetting("_showStartEventIdOption", value);
	}

	public int getShowStartEventIdOption() {
		return getInt("_showStartEventIdOption", intDefault("_showStartEventIdOption"));
	}

	public void setShowStartEventIdOption2(int value) {
		putSetting("_showStartEventIdOption2", value);
	}

	public int getShowStartEventIdOption2() {
		return getInt("_showStartEventIdOption2", intDefault("_showStartEventIdOption2"));
	}

	public void setShowIntermediateEventIdOption(int value) {
		putSetting("_showIntermediateEventIdOption", value);
	}

	public int getShowIntermediateEventIdOption() {
		return getInt("_showIntermediateEventIdOption", intDefault("_showIntermediateEventIdOption"));
	}

	public void setShowIntermediateEventIdOption2(int value) {
		putSetting("_showIntermediateEventIdOption2", value);
	}

	public int getShowIntermediateEventIdOption2() {
		return getInt("_showIntermediateEventIdOption2", intDefault("_showIntermediateEventIdOption2"));
	}

	public void setShowEndEventIdOption(int value) {
		putSetting("_showEndEventIdOption", value);
	}

	public int getShowEndEventIdOption() {
		return getInt("_showEndEventIdOption", intDefault("_showEndEventIdOption"));
	}

	public void setShowEndEventIdOption2(int value) {
		putSetting("_showEndEventIdOption2", value);
	}

	public int getShowEndEventIdOption2() {
		return getInt("_showEndEventIdOption2", intDefault("_showEndEventIdOption2"));
	}

	/**
	 * The subprocess pair is independent of the task pair above, even though both cover
	 * activities.
	 */
	public void setShowSubProcessIdOption(int value) {
		putSetting("_showSubProcessIdOption", value);
	}

	public int getShowSubProcessIdOption() {
		return getInt("_showSubProcessIdOption", intDefault("_showSubProcessIdOption"));
	}

	public void setShowSubProcessIdOption2(int value) {
		putSetting("_showSubProcessIdOption2", value);
	}

	public int getShowSubProcessIdOption2() {
		return getInt("_showSubProcessIdOption2", intDefault("_showSubProcessIdOption2"));
	}

	/**
	 * Gateways and groups follow the same pattern, each with two keys and a default lookup for
	 * each key.
	 */
	public void setShowGatewayIdOption(int value) {
		putSetting("_showGatewayIdOption", value);
	}

	public int getShowGatewayIdOption() {
		return getInt("_showGatewayIdOption", intDefault("_showGatewayIdOption"));
	}

	public void setShowGatewayIdOption2(int value) {
		putSetting("_showGatewayIdOption2", value);
	}

	public int getShowGatewayIdOption2() {
		return getInt("_showGatewayIdOption2", intDefault("_showGatewayIdOption2"));
	}

	public void setShowGroupIdOption(int value) {
		putSetting("_showGroupIdOption", value);
	}

	public int getShowGroupIdOption() {
		return getInt("_showGroupIdOption", intDefault("_showGroupIdOption"));
	}

	public void setShowGroupIdOption2(int value) {
		putSetting("_showGroupIdOption2", value);
	}

	public int getShowGroupIdOption2() {
		return getInt("_showGroupIdOption2", intDefault("_showGroupIdOption2"));
	}

	/**
	 * Data objects also get a pair; as with every int getter here, a default that is not a Number
	 * reads as 0.
	 */
	public void setShowDataObjectIdOption(int value) {
		putSetting("_showDataObjectIdOption", value);
	}

	public int getShowDataObjectIdOption() {
		return getInt("_showDataObjectIdOption", intDefault("_showDataObjectIdOption"));
	}

	public void setShowDataObjectIdOption2(int value) {
		putSetting("_showDataObjectIdOption2", value);
	}

	public int getShowDataObjectIdOption2() {
		return getInt("_showDataObjectIdOption2", intDefault("_showDataObjectIdOption2"));
	}

	/**
	 * Choreography tasks and subprocesses have pairs separate from the plain task and subprocess
	 * ones.
	 */
	public void setShowChoreographyTaskIdOption(int value) {
		putSetting("_showChoreographyTaskIdOption", value);
	}

	public int getShowChoreographyTaskIdOption() {
		return getInt("_showChoreographyTaskIdOption", intDefault("_showChoreographyTaskIdOption"));
	}

	public void setShowChoreographyTaskIdOption2(int value) {
		putSetting("_showChoreographyTaskIdOption2", value);
	}

	public int getShowChoreographyTaskIdOption2() {
		return getInt("_showChoreographyTaskIdOption2", intDefault("_showChoreographyTaskIdOption2"));
	}

	public void setShowChoreographySubProcessIdOption(int value) {
		putSetting("_showChoreographySubProcessIdOption", value);
	}

	public int getShowChoreographySubProcessIdOption() {
		return getInt("_showChoreographySubProcessIdOption", intDefault("_showChoreographySubProcessIdOption"));
	}

	public void setShowChoreographySubProcessIdOption2(int value) {
		putSetting("_showChoreographySubProcessIdOption2", value);
	}

	public int getShowChoreographySubProcessIdOption2() {
		return getInt("_showChoreographySubProcessIdOption2", intDefault("_showChoreographySubProcessIdOption2"));
	}

	/**
	 * Call activities and call choreography activities each keep their own pair, apart from tasks
	 * and subprocesses.
	 */
	public void setShowCallActivityIdOption(int value) {
		putSetting("_showCallActivityIdOption", value);
	}

	public int getShowCallActivityIdOption() {
		return getInt("_showCallActivityIdOption", intDefault("_showCallActivityIdOption"));
	}

	public void setShowCallActivityIdOption2(int value) {
		putSetting("_showCallActivityIdOption2", value);
	}

	public int getShowCallActivityIdOption2() {
		return getInt("_showCallActivityIdOption2", intDefault("_showCallActivityIdOption2"));
	}

	public void setShowCallChoreographyActivityIdOption(int value) {
		putSetting("_showCallChoreographyActivityIdOption", value);
	}

	public int getShowCallChoreographyActivityIdOption() {
		return getInt("_showCallChoreographyActivityIdOption", intDefault("_showCallChoreographyActivityIdOption"));
	}

	public void setShowCallChoreographyActivityIdOption2(int value) {
		putSetting("_showCallChoreographyActivityIdOption2", value);
	}

	public int getShowCallChoreographyActivityIdOption2() {
		return getInt("_showCallChoreographyActivityIdOption2", intDefault("_showCallChoreographyActivityIdOption2"));
	}

	/**
	 * The text annotation pair is the last of the two-key id options.
	 */
	public void setShowTextAnnotationIdOption(int value) {
		putSetting("_showTextAnnotationIdOption", value);
	}

	public int getShowTextAnnotationIdOption() {
		return getInt("_showTextAnnotationIdOption", intDefault("_showTextAnnotationIdOption"));
	}

	public void setShowTextAnnotationIdOption2(int value) {
		putSetting("_showTextAnnotationIdOption2", value);
	}

	public int getShowTextAnnotationIdOption2() {
		return getInt("_showTextAnnotationIdOption2", intDefault("_showTextAnnotationIdOption2"));
	}

	/**
	 * From here the connector id options have a single key each, with no second variant.
	 */
	public void setShowSequenceFlowIdOption(int value) {
		putSetting("_showSequenceFlowIdOption", value);
	}

	public int getShowSequenceFlowIdOption() {
		return getInt("_showSequenceFlowIdOption", intDefault("_showSequenceFlowIdOption"));
	}

	public void setShowMessageFlowIdOption(int value) {
		putSetting("_showMessageFlowIdOption", value);
	}

	public int getShowMessageFlowIdOption() {
		return getInt("_showMessageFlowIdOption", intDefault("_showMessageFlowIdOption"));
	}

	public void setShowAssociationIdOption(int value) {
		putSetting("_showAssociationIdOption", value);
	}

	public int getShowAssociationIdOption() {
		return getInt("_showAssociationIdOption", intDefault("_showAssociationIdOption"));
	}

	/**
	 * The data association id option is separate from the plain association one above.
	 */
	public void setShowDataAssociationIdOption(int value) {
		putSetting("_showDataAssociationIdOption", value);
	}

	public int getShowDataAssociationIdOption() {
		return getInt("_showDataAssociationIdOption", intDefault("_showDataAssociationIdOption"));
	}

	/**
	 * The rotation settings start here: one int per shape kind, with no second variant, and the
	 * same intDefault fallback.
	 */
	public void setPoolRotateId(int value) {
		putSetting("_poolRotateId", value);
	}

	public int getPoolRotateId() {
		return getInt("_poolRotateId", intDefault("_poolRotateId"));
	}

	public void setLaneRotateId(int value) {
		putSetting("_laneRotateId", value);
	}

	public int getLaneRotateId() {
		return getInt("_laneRotateId", intDefault("_laneRotateId"));
	}

	public void setTaskRotateId(int value) {
		putSetting("_taskRotateId", value);
	}

	public int getTaskRotateId() {
		return getInt("_taskRotateId", intDefault("_taskRotateId"));
	}

	public void setStartEventRotateId(int value) {
		putSetting("_startEventRotateId", value);
	}

	/**
	 * Each event kind has its own rotation key, so rotating start events leaves the intermediate
	 * and end event settings as they were.
	 */
	public int getStartEventRotateId() {
		return getInt("_startEventRotateId", intDefault("_startEventRotateId"));
	}

	public void setIntermediateEventRotateId(int value) {
		putSetting("_intermediateEventRotateId", value);
	}

	public int getIntermediateEventRotateId() {
		return getInt("_intermediateEventRotateId", intDefault("_intermediateEventRotateId"));
	}

	public void setEndEventRotateId(int value) {
		putSetting("_endEventRotateId", value);
	}

	public int getEndEventRotateId() {
		return getInt("_endEventRotateId", intDefault("_endEventRotateId"));
	}

	public void setSubProcessRotateId(int value) {
		putSetting("_subProcessRotateId", value);
	}

	public int getSubProcessRotateId() {
		return getInt("_subProcessRotateId", intDefault("_subProcessRotateId"));
	}

	public void setGatewayRotateId(int value) {
		putSetting("_gatewayRotateId", value);
	}

	public int getGatewayRotateId() {
		return getInt("_gatewayRotateId", intDefault("_gatewayRotateId"));
	}

	public void setGroupRotateId(int value) {
		putSetting("_groupRotateId", value);
	}

	public int getGroupRotateId() {
		return getInt("_groupRotateId", intDefault("_groupRotateId"));
	}

	public void setDataObjectRotateId(int value) {
		putSetting("_dataObjectRotateId", value);
	}

	public int getDataObjectRotateId() {
		return getInt("_dataObjectRotateId", intDefault("_dataObjectRotateId"));
	}

	public void setChoreographyTaskRotateId(int value) {
		putSetting("_choreographyTaskRotateId", value);
	}

	/**
	 * The choreography task and subprocess rotations are separate from the plain task and
	 * subprocess ones.
	 */
	public int getChoreographyTaskRotateId() {
		return getInt("_choreographyTaskRotateId", intDefault("_choreographyTaskRotateId"));
	}

	public void setChoreographySubProcessRotateId(int value) {
		putSetting("_choreographySubProcessRotateId", value);
	}

	public int getChoreographySubProcessRotateId() {
		return getInt("_choreographySubProcessRotateId", intDefault("_choreographySubProcessRotateId"));
	}

	public void setCallActivityRotateId(int value) {
		putSetting("_callActivityRotateId", value);
	}

	public int getCallActivityRotateId() {
		return getInt("_callActivityRotateId", intDefault("_callActivityRotateId"));
	}

	public void setCallChoreographyActivityRotateId(int value) {
		putSetting("_callChoreographyActivityRotateId", value);
	}

	public int getCallChoreographyActivityRotateId() {
		return getInt("_callChoreographyActivityRotateId", intDefault("_callChoreographyActivityRotateId"));
	}

	public void setTextAnnotationRotateId(int value) {
		putSetting("_textAnnotationRotateId", value);
	}

	/**
	 * Text annotation is the last shape with a rotation setting.
	 */
	public int getTextAnnotationRotateId() {
		return getInt("_textAnnotationRotateId", intDefault("_textAnnotationRotateId"));
	}

	/**
	 * Although it reads like a switch, the lane header option is an int with the 0-when-no-default
	 * fallback, so it can hold more than two values.
	 */
	public void setShowLaneHeaderOption(int value) {
		putSetting("_showLaneHeaderOption", value);
	}

	public int getShowLaneHeaderOption() {
		return getInt("_showLaneHeaderOption", intDefault("_showLaneHeaderOption"));
	}

	/**
	 * Pool auto-stretching is likewise stored as an int, not a boolean.
	 */
	public void setAutoStretchPoolsOption(int value) {
		putSetting("_autoStretchPoolsOption", value);
	}

	public int getAutoStretchPoolsOption() {
		return getInt("_autoStretchPoolsOption", intDefault("_autoStretchPoolsOption"));
	}

	public void setShowMessageOfMessageFlowOption(int value) {
		putSetting("_showMessageOfMessageFlowOption", value);
	}

	/**
	 * The message-of-message-flow option reads its default through intDefault like the other int
	 * options.
	 */
	public int getShowMessageOfMessageFlowOption() {
		return getInt("_showMessageOfMessageFlowOption", intDefault("_showMessageOfMessageFlowOption"));
	}

	/**
	 * The switches from here are booleans, and each falls back to its default only when that
	 * default is exactly Boolean.TRUE, so a missing default reads as false.
	 */
	public void setBpelEnabled(boolean value) {
		putSetting("_bpelEnabled", value);
	}

	public boolean isBpelEnabled() {
		return getBoolean("_bpelEnabled", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_bpelEnabled")));
	}

	public void setJpdlEnabled(boolean value) {
		putSetting("_jpdlEnabled", value);
	}

	/**
	 * Each switch has its own key, so turning one on does not change the others.
	 */
	public boolean isJpdlEnabled() {
		return getBoolean("_jpdlEnabled", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_jpdlEnabled")));
	}

	public void setXpdlEnabled(boolean value) {
		putSetting("_xpdlEnabled", value);
	}

	public boolean isXpdlEnabled() {
		return getBoolean("_xpdlEnabled", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_xpdlEnabled")));
	}

	public void setSimulationEnabled(boolean value) {
		putSetting("_simulationEnabled", value);
	}

	/**
	 * The simulation and workflow switches follow the same fallback rule as the three above.
	 */
	public boolean isSimulationEnabled() {
		return getBoolean("_simulationEnabled", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_simulationEnabled")));
	}

	public void setWorkflowEnabled(boolean value) {
		putSetting("_workflowEnabled", value);
	}

	public boolean isWorkflowEnabled() {
		return getBoolean("_workflowEnabled", Boolean.TRUE.equals(DiagramDefaults2.getDefault(TYPE, "_workflowEnabled")));
	}

	/**
	 * The address settings are plain strings read without a default, like the kinds at the top.
	 */
	public void setSimulationDetailsAddress(String value) {
		putSetting("_simulationDetailsAddress", value);
	}

	public String getSimulationDetailsAddress() {
		return getString("_simulationDetailsAddress");
	}

	public void setChecklistItemContainerAddress(String value) {
		putSetting("_checklistItemContainerAddress", value);
	}

	/**
	 * The checklist item and workflow variable container addresses use separate keys from the
	 * simulation details address.
	 */
	public String getChecklistItemContainerAddress() {
		return getString("_checklistItemContainerAddress");
	}

	public void setWorkflowVariableContainerAddress(String value) {
		putSetting("_workflowVariableContainerAddress", value);
	}

	public String getWorkflowVariableContainerAddress() {
		return getString("_workflowVariableContainerAddress");
	}

	public void setExpandedSubProcessDiagramContentOption(int value) {
		putSetting("_expandedSubProcessDiagramContentOption", value);
	}

	public int getExpandedSubProcessDiagramContentOption() {
		// The last setting is an int option read with the usual intDefault fallback.
		return getInt("_expandedSubProcessDiagramContentOption", intDefault("_expandedSubProcessDiagramContentOption"));
	}
}
