/*
 * Exposes a business process diagram's settings as getter and setter pairs that forward to the
 * BusinessProcessDiagram held in presenter. Every setter calls the inherited beforeChange before
 * writing, and getters forward without it. The settings cover paired show-ID options per element
 * kind, rotation values per node kind, lane header and layout options, export and engine flags,
 * container address strings, and several kind values. The final methods give the simulation and
 * workflow settings BpmnModelConstants' names by calling the primary accessors, so they share the
 * same beforeChange step.
 */
package app.model;

public class ElementPropertyAdapter extends PresenterAdapter implements BpmnModelConstants {
   /**
    * Holds the same object passed to super, narrowed to BusinessProcessDiagram so the
    * diagram-specific accessors need no cast at each call.
    */
   protected final BusinessProcessDiagram presenter;


   /**
    * The cast runs after super(presenter). A DiagramElement4 that is not a BusinessProcessDiagram
    * therefore fails with ClassCastException only after the superclass constructor has finished.
    */
   public ElementPropertyAdapter(DiagramElement4 presenter) {
      super(presenter);
      this.presenter = (BusinessProcessDiagram)presenter;
   }

   /**
    * Returns the narrowed field, though the declared return type stays DiagramElement4 to match
    * the overridden method.
    */
   @Override
   public DiagramElement4 getPresenter() {
      return this.presenter;
   }

   /**
    * No getter for the author name is declared, so it is write-only through this adapter.
    */
   public void setAuthorName(String value) {
      // beforeChange is called while the presenter still holds the old author name, so the hook
      // runs against the pre-change state.
      this.beforeChange();
      this.presenter.setAuthorName(value);
   }

   /**
    * Kind values are Strings passed straight through, with no validation or normalizing, so a null
    * reaches the presenter as is.
    */
   public String getSubProcessKind() {
      return this.presenter.getSubProcessKind();
   }

   public void setSubProcessKind(String value) {
      this.beforeChange();
      this.presenter.setSubProcessKind(value);
   }

   /**
    * The compensation association kind is read and written separately from the plain association
    * kind below.
    */
   public String getCompensationAssociationKind() {
      return this.presenter.getCompensationAssociationKind();
   }

   public void setCompensationAssociationKind(String value) {
      this.beforeChange();
      this.presenter.setCompensationAssociationKind(value);
   }

   public String getAssociationKind() {
      return this.presenter.getAssociationKind();
   }

   /**
    * The association and data association kinds are two independent Strings, and setting one does
    * not touch the other here.
    */
   public void setAssociationKind(String value) {
      this.beforeChange();
      this.presenter.setAssociationKind(value);
   }

   public String getDataAssociationKind() {
      return this.presenter.getDataAssociationKind();
   }

   public void setDataAssociationKind(String value) {
      this.beforeChange();
      this.presenter.setDataAssociationKind(value);
   }

   /**
    * The choreography sub-process kind is a presenter setting separate from the plain sub-process
    * kind.
    */
   public String getChoreographySubProcessKind() {
      return this.presenter.getChoreographySubProcessKind();
   }

   public void setChoreographySubProcessKind(String value) {
      this.beforeChange();
      this.presenter.setChoreographySubProcessKind(value);
   }

   /**
    * This returns a String kind, while the setter for this setting, setChoreographyTaskFlag, takes
    * a boolean, so reads and writes use different types.
    */
   public String getChoreographyTaskKind() {
      return this.presenter.getChoreographyTaskKind();
   }

   public void setChoreographyTaskFlag(boolean flag) {
      this.beforeChange();
      this.presenter.setChoreographyTaskFlag(flag);
   }

   /**
    * Unlike the call activity flag below, this flag has both a reader and a setter here.
    */
   public boolean isCallChoreographyActivityFlag() {
      return this.presenter.isCallChoreographyActivityFlag();
   }

   public void setCallChoreographyActivityFlag(boolean flag) {
      this.beforeChange();
      this.presenter.setCallChoreographyActivityFlag(flag);
   }

   /**
    * This flag is read-only here, since no setter for the call activity flag is declared.
    */
   public boolean isCallActivityFlag() {
      return this.presenter.isCallActivityFlag();
   }

   /**
    * Each element kind has two show-ID ints, the Option and Option2 variants, stored through
    * separate presenter methods. No range check happens here, so any int, negative ones included,
    * is forwarded.
    */
   public void setShowIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowIdOption(i);
   }

   /**
    * Getters never call beforeChange, so reading a setting has no side effect in this adapter.
    */
   public int getShowIdOption() {
      return this.presenter.getShowIdOption();
   }

   /**
    * Writing Option2 goes only to setShowIdOption2, and the first option is untouched by this
    * call.
    */
   public void setShowIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowIdOption2(i);
   }

   public int getShowIdOption2() {
      return this.presenter.getShowIdOption2();
   }

   /**
    * Pool, lane, task and the three event kinds follow the same paired pattern, and each setter
    * calls beforeChange first.
    */
   public void setShowPoolIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowPoolIdOption(i);
   }

   public int getShowPoolIdOption() {
      return this.presenter.getShowPoolIdOption();
   }

   public void setShowPoolIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowPoolIdOption2(i);
   }

   public int getShowPoolIdOption2() {
      return this.presenter.getShowPoolIdOption2();
   }

   public void setShowLaneIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowLaneIdOption(i);
   }

   public int getShowLaneIdOption() {
      return this.presenter.getShowLaneIdOption();
   }

   public void setShowLaneIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowLaneIdOption2(i);
   }

   public int getShowLaneIdOption2() {
      return this.presenter.getShowLaneIdOption2();
   }

   /**
    * The adapter holds no value of its own, so task settings, like the rest, exist only in the
    * presenter.
    */
   public void setShowTaskIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowTaskIdOption(i);
   }

   public int getShowTaskIdOption() {
      return this.presenter.getShowTaskIdOption();
   }

   public void setShowTaskIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowTaskIdOption2(i);
   }

   public int getShowTaskIdOption2() {
      return this.presenter.getShowTaskIdOption2();
   }

   /**
    * The start, intermediate and end events each have their own pair rather than one shared event
    * setting.
    */
   public void setShowStartEventIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowStartEventIdOption(i);
   }

   public int getShowStartEventIdOption() {
      return this.presenter.getShowStartEventIdOption();
   }

   public void setShowStartEventIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowStartEventIdOption2(i);
   }

   public int getShowStartEventIdOption2() {
      return this.presenter.getShowStartEventIdOption2();
   }

   public void setShowIntermediateEventIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowIntermediateEventIdOption(i);
   }

   public int getShowIntermediateEventIdOption() {
      return this.presenter.getShowIntermediateEventIdOption();
   }

   public void setShowIntermediateEventIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowIntermediateEventIdOption2(i);
   }

   public int getShowIntermediateEventIdOption2() {
      return this.presenter.getShowIntermediateEventIdOption2();
   }

   public void setShowEndEventIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowEndEventIdOption(i);
   }

   public int getShowEndEventIdOption() {
      return this.presenter.getShowEndEventIdOption();
   }

   public void setShowEndEventIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowEndEventIdOption2(i);
   }

   public int getShowEndEventIdOption2() {
      return this.presenter.getShowEndEventIdOption2();
   }

   /**
    * Sub-process, gateway, group and data object continue the same Option and Option2 pairing.
    */
   public void setShowSubProcessIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowSubProcessIdOption(i);
   }

   public int getShowSubProcessIdOption() {
      return this.presenter.getShowSubProcessIdOption();
   }

   public void setShowSubProcessIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowSubProcessIdOption2(i);
   }

   public int getShowSubProcessIdOption2() {
      return this.presenter.getShowSubProcessIdOption2();
   }

   public void setShowGatewayIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowGatewayIdOption(i);
   }

   public int getShowGatewayIdOption() {
      return this.presenter.getShowGatewayIdOption();
   }

   public void setShowGatewayIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowGatewayIdOption2(i);
   }

   public int getShowGatewayIdOption2() {
      return this.presenter.getShowGatewayIdOption2();
   }

   public void setShowGroupIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowGroupIdOption(i);
   }

   public int getShowGroupIdOption() {
      return this.presenter.getShowGroupIdOption();
   }

   public void setShowGroupIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowGroupIdOption2(i);
   }

   public int getShowGroupIdOption2() {
      return this.presenter.getShowGroupIdOption2();
   }

   public void setShowDataObjectIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowDataObjectIdOption(i);
   }

   public int getShowDataObjectIdOption() {
      return this.presenter.getShowDataObjectIdOption();
   }

   public void setShowDataObjectIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowDataObjectIdOption2(i);
   }

   public int getShowDataObjectIdOption2() {
      return this.presenter.getShowDataObjectIdOption2();
   }

   /**
    * Choreography task and sub-process, call activity, call choreography activity and text
    * annotation close out the paired show-ID settings.
    */
   public void setShowChoreographyTaskIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowChoreographyTaskIdOption(i);
   }

   public int getShowChoreographyTaskIdOption() {
      return this.presenter.getShowChoreographyTaskIdOption();
   }

   public void setShowChoreographyTaskIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowChoreographyTaskIdOption2(i);
   }

   public int getShowChoreographyTaskIdOption2() {
      return this.presenter.getShowChoreographyTaskIdOption2();
   }

   public void setShowChoreographySubProcessIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowChoreographySubProcessIdOption(i);
   }

   public int getShowChoreographySubProcessIdOption() {
      return this.presenter.getShowChoreographySubProcessIdOption();
   }

   public void setShowChoreographySubProcessIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowChoreographySubProcessIdOption2(i);
   }

   public int getShowChoreographySubProcessIdOption2() {
      return this.presenter.getShowChoreographySubProcessIdOption2();
   }

   public void setShowCallActivityIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowCallActivityIdOption(i);
   }

   public int getShowCallActivityIdOption() {
      return this.presenter.getShowCallActivityIdOption();
   }

   public void setShowCallActivityIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowCallActivityIdOption2(i);
   }

   public int getShowCallActivityIdOption2() {
      return this.presenter.getShowCallActivityIdOption2();
   }

   public void setShowCallChoreographyActivityIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowCallChoreographyActivityIdOption(i);
   }

   public int getShowCallChoreographyActivityIdOption() {
      return this.presenter.getShowCallChoreographyActivityIdOption();
   }

   public void setShowCallChoreographyActivityIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowCallChoreographyActivityIdOption2(i);
   }

   public int getShowCallChoreographyActivityIdOption2() {
      return this.presenter.getShowCallChoreographyActivityIdOption2();
   }

   public void setShowTextAnnotationIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowTextAnnotationIdOption(i);
   }

   public int getShowTextAnnotationIdOption() {
      return this.presenter.getShowTextAnnotationIdOption();
   }

   public void setShowTextAnnotationIdOption2(int i) {
      this.beforeChange();
      this.presenter.setShowTextAnnotationIdOption2(i);
   }

   public int getShowTextAnnotationIdOption2() {
      return this.presenter.getShowTextAnnotationIdOption2();
   }

   /**
    * Connecting elements (sequence flow, message flow, association and data association) have only
    * the single show-ID option, with no Option2 variant.
    */
   public void setShowSequenceFlowIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowSequenceFlowIdOption(i);
   }

   public int getShowSequenceFlowIdOption() {
      return this.presenter.getShowSequenceFlowIdOption();
   }

   public void setShowMessageFlowIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowMessageFlowIdOption(i);
   }

   public int getShowMessageFlowIdOption() {
      return this.presenter.getShowMessageFlowIdOption();
   }

   public void setShowAssociationIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowAssociationIdOption(i);
   }

   public int getShowAssociationIdOption() {
      return this.presenter.getShowAssociationIdOption();
   }

   public void setShowDataAssociationIdOption(int i) {
      this.beforeChange();
      this.presenter.setShowDataAssociationIdOption(i);
   }

   public int getShowDataAssociationIdOption() {
      return this.presenter.getShowDataAssociationIdOption();
   }

   /**
    * Rotation settings start here, with one int per node kind forwarded unchanged. Connecting
    * elements have none.
    */
   public void setPoolRotateId(int i) {
      this.beforeChange();
      this.presenter.setPoolRotateId(i);
   }

   public int getPoolRotateId() {
      return this.presenter.getPoolRotateId();
   }

   public void setLaneRotateId(int i) {
      this.beforeChange();
      this.presenter.setLaneRotateId(i);
   }

   public int getLaneRotateId() {
      return this.presenter.getLaneRotateId();
   }

   /**
    * For example, setTaskRotateId(2) calls beforeChange and then presenter.setTaskRotateId(2).
    * getTaskRotateId then returns whatever the presenter reports.
    */
   public void setTaskRotateId(int i) {
      this.beforeChange();
      this.presenter.setTaskRotateId(i);
   }

   public int getTaskRotateId() {
      return this.presenter.getTaskRotateId();
   }

   /**
    * Event rotations are per event kind, so start, intermediate and end are each set on their own.
    */
   public void setStartEventRotateId(int i) {
      this.beforeChange();
      this.presenter.setStartEventRotateId(i);
   }

   public int getStartEventRotateId() {
      return this.presenter.getStartEventRotateId();
   }

   public void setIntermediateEventRotateId(int i) {
      this.beforeChange();
      this.presenter.setIntermediateEventRotateId(i);
   }

   public int getIntermediateEventRotateId() {
      return this.presenter.getIntermediateEventRotateId();
   }

   public void setEndEventRotateId(int i) {
      this.beforeChange();
      this.presenter.setEndEventRotateId(i);
   }

   public int getEndEventRotateId() {
      return this.presenter.getEndEventRotateId();
   }

   public void setSubProcessRotateId(int i) {
      this.beforeChange();
      this.presenter.setSubProcessRotateId(i);
   }

   public int getSubProcessRotateId() {
      return this.presenter.getSubProcessRotateId();
   }

   public void setGatewayRotateId(int i) {
      this.beforeChange();
      this.presenter.setGatewayRotateId(i);
   }

   public int getGatewayRotateId() {
      return this.presenter.getGatewayRotateId();
   }

   public void setGroupRotateId(int i) {
      this.beforeChange();
      this.presenter.setGroupRotateId(i);
   }

   public int getGroupRotateId() {
      return this.presenter.getGroupRotateId();
   }

   public void setDataObjectRotateId(int i) {
      this.beforeChange();
      this.presenter.setDataObjectRotateId(i);
   }

   public int getDataObjectRotateId() {
      return this.presenter.getDataObjectRotateId();
   }

   public void setChoreographyTaskRotateId(int i) {
      this.beforeChange();
      this.presenter.setChoreographyTaskRotateId(i);
   }

   public int getChoreographyTaskRotateId() {
      return this.presenter.getChoreographyTaskRotateId();
   }

   public void setChoreographySubProcessRotateId(int i) {
      this.beforeChange();
      this.presenter.setChoreographySubProcessRotateId(i);
   }

   public int getChoreographySubProcessRotateId() {
      return this.presenter.getChoreographySubProcessRotateId();
   }

   public void setCallActivityRotateId(int i) {
      this.beforeChange();
      this.presenter.setCallActivityRotateId(i);
   }

   public int getCallActivityRotateId() {
      return this.presenter.getCallActivityRotateId();
   }

   public void setCallChoreographyActivityRotateId(int i) {
      this.beforeChange();
      this.presenter.setCallChoreographyActivityRotateId(i);
   }

   public int getCallChoreographyActivityRotateId() {
      return this.presenter.getCallChoreographyActivityRotateId();
   }

   /**
    * Rotation covers the same node kinds as the paired show-ID options, apart from the unqualified
    * setShowIdOption pair.
    */
   public void setTextAnnotationRotateId(int i) {
      this.beforeChange();
      this.presenter.setTextAnnotationRotateId(i);
   }

   public int getTextAnnotationRotateId() {
      return this.presenter.getTextAnnotationRotateId();
   }

   /**
    * The diagram-wide options from here on are also plain ints, passed through without range
    * checks.
    */
   public void setShowLaneHeaderOption(int i) {
      this.beforeChange();
      this.presenter.setShowLaneHeaderOption(i);
   }

   public int getShowLaneHeaderOption() {
      return this.presenter.getShowLaneHeaderOption();
   }

   /**
    * Auto-stretching pools is an int option, not a boolean, and is forwarded as given.
    */
   public void setAutoStretchPoolsOption(int i) {
      this.beforeChange();
      this.presenter.setAutoStretchPoolsOption(i);
   }

   public int getAutoStretchPoolsOption() {
      return this.presenter.getAutoStretchPoolsOption();
   }

   public void setShowMessageOfMessageFlowOption(int i) {
      this.beforeChange();
      this.presenter.setShowMessageOfMessageFlowOption(i);
   }

   public int getShowMessageOfMessageFlowOption() {
      return this.presenter.getShowMessageOfMessageFlowOption();
   }

   /**
    * The BPEL, jPDL and XPDL export flags are independent booleans, and each setter writes only
    * its own flag.
    */
   public void setBpelEnabled(boolean b) {
      this.beforeChange();
      this.presenter.setBpelEnabled(b);
   }

   public boolean isBpelEnabled() {
      return this.presenter.isBpelEnabled();
   }

   public void setJpdlEnabled(boolean b) {
      this.beforeChange();
      this.presenter.setJpdlEnabled(b);
   }

   public boolean isJpdlEnabled() {
      return this.presenter.isJpdlEnabled();
   }

   public void setXpdlEnabled(boolean b) {
      this.beforeChange();
      this.presenter.setXpdlEnabled(b);
   }

   public boolean isXpdlEnabled() {
      return this.presenter.isXpdlEnabled();
   }

   /**
    * The simulation and workflow flags follow, and their aliases at the end of the class route
    * back through these methods.
    */
   public void setSimulationEnabled(boolean b) {
      this.beforeChange();
      this.presenter.setSimulationEnabled(b);
   }

   public boolean isSimulationEnabled() {
      return this.presenter.isSimulationEnabled();
   }

   public void setWorkflowEnabled(boolean b) {
      this.beforeChange();
      this.presenter.setWorkflowEnabled(b);
   }

   public boolean isWorkflowEnabled() {
      return this.presenter.isWorkflowEnabled();
   }

   /**
    * Address settings are Strings handed to the presenter as given, including null or empty
    * values.
    */
   public void setSimulationDetailsAddress(String value) {
      this.beforeChange();
      this.presenter.setSimulationDetailsAddress(value);
   }

   public String getSimulationDetailsAddress() {
      return this.presenter.getSimulationDetailsAddress();
   }

   public void setChecklistItemContainerAddress(String value) {
      this.beforeChange();
      this.presenter.setChecklistItemContainerAddress(value);
   }

   public String getChecklistItemContainerAddress() {
      return this.presenter.getChecklistItemContainerAddress();
   }

   /**
    * The workflow variable container address is a String separate from the checklist address
    * above.
    */
   public void setWorkflowVariableContainerAddress(String value) {
      this.beforeChange();
      this.presenter.setWorkflowVariableContainerAddress(value);
   }

   public String getWorkflowVariableContainerAddress() {
      return this.presenter.getWorkflowVariableContainerAddress();
   }

   /**
    * The expanded sub-process content option is an int forwarded unchanged and read back through
    * the matching getter.
    */
   public void setExpandedSubProcessDiagramContentOption(int i) {
      this.beforeChange();
      this.presenter.setExpandedSubProcessDiagramContentOption(i);
   }

   public int getExpandedSubProcessDiagramContentOption() {
      return this.presenter.getExpandedSubProcessDiagramContentOption();
   }

   // BpmnModelConstants' names for the simulation and workflow settings (hB4)

   public boolean isSimulacianEnabled() { return isSimulationEnabled(); }

   /**
    * This delegates to setSimulationEnabled rather than to the presenter, so beforeChange runs
    * exactly once per call.
    */
   public void setSimulacianEnabled(boolean value) { setSimulationEnabled(value); }

   /**
    * This reads the same value as isWorkflowEnabled, so the two names cannot diverge.
    */
   public boolean isWorkflowmaticEnabled() { return isWorkflowEnabled(); }

   /**
    * This takes the same route as the simulation alias: one beforeChange, then the presenter
    * write.
    */
   public void setWorkflowmaticEnabled(boolean value) { setWorkflowEnabled(value); }

   /**
    * The address aliases also go through the primary setters, keeping a single beforeChange per
    * write.
    */
   public void setSimulacianDetailsAddress(String value) { setSimulationDetailsAddress(value); }

   /**
    * Returns exactly what getSimulationDetailsAddress returns.
    */
   public String getSimulacianDetailsAddress() { return getSimulationDetailsAddress(); }

   public void setWorkflowmaticVariableContainerAddress(String value) { setWorkflowVariableContainerAddress(value); }

   /**
    * Returns exactly what getWorkflowVariableContainerAddress returns.
    */
   public String getWorkflowmaticVariableContainerAddress() { return getWorkflowVariableContainerAddress(); }
}
