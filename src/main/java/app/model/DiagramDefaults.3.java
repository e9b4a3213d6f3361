package app.model;

import java.util.HashMap;

/**
 * Holds one default value per shape type and property, in a single static map shared by the whole
 * class. The map is raw, so every value comes back as Object and the caller must cast. Values are
 * Long, Boolean, null, or whatever the option getters return. HashMap rounds the requested
 * capacity of 6839 up to the next power of two, 8192. With a load factor of 0.75 that is 8192 ×
 * 0.75 = 6144 entries before the table grows. Keys are compared as exact, case-sensitive strings,
 * and the order of the puts has no effect on lookup or on iteration order.
 */
public class DiagramDefaults {
    // Default property values, keyed by "ShapeType.property".
    private static HashMap defaults = new HashMap(6839, (float) 0.75);

    /**
     * Fills the shared map with one entry per "ShapeType.property" key, 1000 puts in all. The map
     * is built with 8192 buckets and only doubles once it holds more than 6144 entries, so filling
     * it never triggers a rehash. Running the method again re-reads every option getter and
     * replaces each stored value, because put on an existing key overwrites it and adds no second
     * entry. If any call throws partway, the method stops with the earlier entries still in the
     * map and nothing is undone. HashMap is not synchronized, so this must finish before other
     * threads read the map, or those readers need their own locking.
     */
    private static void initDefaults() {
        // Numeric defaults are stored as Long, not Integer, so a reader must cast to Long or call
        // longValue(). Long.equals(Integer) is false even when the numbers match, so 2L compared
        // with Integer 2 does not match. Each new Long is a separate object, so compare values
        // with equals, never with ==.
        defaults.put("BPTask.connectionPointType", new Long(2));
        // This getter is called once, when this put runs, and the map does not call it again.
        // AppContext.getInstance() and its diagram options must already be available here. If
        // getInstance() returns null, the NullPointerException ends the method with only the entry
        // above it stored.
        defaults.put("BPTask.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        // The five id geometry keys idHeight, idRotate, idWidth, idX and idY all start at 0. In
        // this table they appear only on types that also carry showIdOption and showIdOption2.
        defaults.put("BPTask.idHeight", new Long(0));
        defaults.put("BPTask.idRotate", new Long(0));
        defaults.put("BPTask.idWidth", new Long(0));
        defaults.put("BPTask.idX", new Long(0));
        defaults.put("BPTask.idY", new Long(0));
        // modelElementNameAlignment is 9 for every shape type that has it.
        defaults.put("BPTask.modelElementNameAlignment", new Long(9));
        // overrideAppearanceWithStereotypeIcon is a fixed TRUE. By contrast, displayStereotypeIcon
        // on the line above follows the diagram options each time this method runs.
        defaults.put("BPTask.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        // The four request flags (requestFitSize, requestFitSizeFromCenter, requestResetCaption
        // and requestResetCaptionSize) all start FALSE for every shape type that has them.
        defaults.put("BPTask.requestFitSize", Boolean.FALSE);
        defaults.put("BPTask.requestFitSizeFromCenter", Boolean.FALSE);
        // requestResetCaption and requestResetCaptionSize are also present on connector types. The
        // two fit-size flags are not.
        defaults.put("BPTask.requestResetCaption", Boolean.FALSE);
        defaults.put("BPTask.requestResetCaptionSize", Boolean.FALSE);
        // requestSetSizeOption is a Long, unlike the four request flags next to it, which are
        // Booleans. Casting it to Boolean throws ClassCastException.
        defaults.put("BPTask.requestSetSizeOption", new Long(0));
        // selectable is TRUE for every type in this table.
        defaults.put("BPTask.selectable", Boolean.TRUE);
        defaults.put("BPTask.showAllocatedFrom", new Long(0));
        defaults.put("BPTask.showAllocatedTo", new Long(0));
        defaults.put("BPTask.showIdOption", new Long(0));
        // showIdOption2 is a separate key from showIdOption, and both start at 0.
        defaults.put("BPTask.showIdOption2", new Long(0));
        // -1 is the only negative value in this table, and every type that has a zOrder key starts
        // with it.
        defaults.put("BPTask.zOrder", new Long(-1));
        // BPTextAnnotation is the only type here with an angle key.
        defaults.put("BPTextAnnotation.angle", new Long(0));
        defaults.put("BPTextAnnotation.connectionPointType", new Long(2));
        defaults.put("BPTextAnnotation.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BPTextAnnotation.idHeight", new Long(0));
        defaults.put("BPTextAnnotation.idRotate", new Long(0));
        defaults.put("BPTextAnnotation.idWidth", new Long(0));
        defaults.put("BPTextAnnotation.idX", new Long(0));
        defaults.put("BPTextAnnotation.idY", new Long(0));
        defaults.put("BPTextAnnotation.modelElementNameAlignment", new Long(9));
        defaults.put("BPTextAnnotation.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BPTextAnnotation.requestFitSize", Boolean.FALSE);
        defaults.put("BPTextAnnotation.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BPTextAnnotation.requestResetCaption", Boolean.FALSE);
        defaults.put("BPTextAnnotation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BPTextAnnotation.requestSetSizeOption", new Long(0));
        defaults.put("BPTextAnnotation.selectable", Boolean.TRUE);
        defaults.put("BPTextAnnotation.showAllocatedFrom", new Long(0));
        defaults.put("BPTextAnnotation.showAllocatedTo", new Long(0));
        defaults.put("BPTextAnnotation.showIdOption", new Long(0));
        defaults.put("BPTextAnnotation.showIdOption2", new Long(0));
        defaults.put("BPTextAnnotation.zOrder", new Long(-1));
        // BaseCommunicationMessage has no id keys and no showIdOption keys. A get on
        // "BaseCommunicationMessage.idX" returns null, just as it would for any other key that was
        // never added.
        defaults.put("BaseCommunicationMessage.connectionPointType", new Long(2));
        defaults.put("BaseCommunicationMessage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseCommunicationMessage.modelElementNameAlignment", new Long(9));
        defaults.put("BaseCommunicationMessage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseCommunicationMessage.requestFitSize", Boolean.FALSE);
        defaults.put("BaseCommunicationMessage.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseCommunicationMessage.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseCommunicationMessage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseCommunicationMessage.requestSetSizeOption", new Long(0));
        defaults.put("BaseCommunicationMessage.selectable", Boolean.TRUE);
        defaults.put("BaseCommunicationMessage.showAllocatedFrom", new Long(0));
        defaults.put("BaseCommunicationMessage.showAllocatedTo", new Long(0));
        defaults.put("BaseCommunicationMessage.zOrder", new Long(-1));
        // colSortType appears on BaseDBTable, BaseDBTable2, DBTable and DBView, and starts at 0 on
        // all four.
        defaults.put("BaseDBTable.colSortType", new Long(0));
        defaults.put("BaseDBTable.connectionPointType", new Long(2));
        defaults.put("BaseDBTable.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseDBTable.modelElementNameAlignment", new Long(9));
        defaults.put("BaseDBTable.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseDBTable.requestFitSize", Boolean.FALSE);
        defaults.put("BaseDBTable.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseDBTable.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseDBTable.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseDBTable.requestSetSizeOption", new Long(0));
        defaults.put("BaseDBTable.selectable", Boolean.TRUE);
        defaults.put("BaseDBTable.showAllocatedFrom", new Long(0));
        defaults.put("BaseDBTable.showAllocatedTo", new Long(0));
        defaults.put("BaseDBTable.showColumnStereotypes", new Long(0));
        defaults.put("BaseDBTable.zOrder", new Long(-1));
        // BaseDBTable2 has the same keys and values as BaseDBTable. They are still separate
        // entries, so changing one type's default does not change the other's.
        defaults.put("BaseDBTable2.colSortType", new Long(0));
        defaults.put("BaseDBTable2.connectionPointType", new Long(2));
        defaults.put("BaseDBTable2.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseDBTable2.modelElementNameAlignment", new Long(9));
        defaults.put("BaseDBTable2.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseDBTable2.requestFitSize", Boolean.FALSE);
        defaults.put("BaseDBTable2.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseDBTable2.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseDBTable2.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseDBTable2.requestSetSizeOption", new Long(0));
        defaults.put("BaseDBTable2.selectable", Boolean.TRUE);
        defaults.put("BaseDBTable2.showAllocatedFrom", new Long(0));
        defaults.put("BaseDBTable2.showAllocatedTo", new Long(0));
        defaults.put("BaseDBTable2.showColumnStereotypes", new Long(0));
        defaults.put("BaseDBTable2.zOrder", new Long(-1));
        defaults.put("BasePackage.connectionPointType", new Long(2));
        defaults.put("BasePackage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BasePackage.modelElementNameAlignment", new Long(9));
        defaults.put("BasePackage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BasePackage.requestFitSize", Boolean.FALSE);
        defaults.put("BasePackage.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BasePackage.requestResetCaption", Boolean.FALSE);
        defaults.put("BasePackage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BasePackage.requestSetSizeOption", new Long(0));
        defaults.put("BasePackage.selectable", Boolean.TRUE);
        defaults.put("BasePackage.showAllocatedFrom", new Long(0));
        defaults.put("BasePackage.showAllocatedTo", new Long(0));
        // showPackageNameStyle is 2 here, not the 0 used by most other Long display keys.
        defaults.put("BasePackage.showPackageNameStyle", new Long(2));
        defaults.put("BasePackage.zOrder", new Long(-1));
        defaults.put("BaseState2.connectionPointType", new Long(2));
        defaults.put("BaseState2.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseState2.modelElementNameAlignment", new Long(9));
        defaults.put("BaseState2.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseState2.requestFitSize", Boolean.FALSE);
        defaults.put("BaseState2.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseState2.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseState2.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseState2.requestSetSizeOption", new Long(0));
        defaults.put("BaseState2.selectable", Boolean.TRUE);
        defaults.put("BaseState2.showAllocatedFrom", new Long(0));
        defaults.put("BaseState2.showAllocatedTo", new Long(0));
        // showInternalActivities and showInternalTransitions are Booleans. The next two BaseState2
        // keys are Longs, so each needs its own cast.
        defaults.put("BaseState2.showInternalActivities", Boolean.TRUE);
        defaults.put("BaseState2.showInternalTransitions", Boolean.TRUE);
        // This key is a Long despite its "show" name. Cast it to Long, not Boolean.
        defaults.put("BaseState2.showPreconditionPostconditionAndBodyOfInternalActivities", new Long(0));
        defaults.put("BaseState2.useNameTab", new Long(0));
        defaults.put("BaseState2.zOrder", new Long(-1));
        defaults.put("BaseStructuredClass.connectionPointType", new Long(2));
        // displayOption is a Long that starts at 0 on BaseStructuredClass, BaseSysMLBlock, Choice,
        // Component and ComponentInterface.
        defaults.put("BaseStructuredClass.displayOption", new Long(0));
        defaults.put("BaseStructuredClass.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseStructuredClass.modelElementNameAlignment", new Long(9));
        defaults.put("BaseStructuredClass.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseStructuredClass.requestFitSize", Boolean.FALSE);
        defaults.put("BaseStructuredClass.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseStructuredClass.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseStructuredClass.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseStructuredClass.requestSetSizeOption", new Long(0));
        defaults.put("BaseStructuredClass.selectable", Boolean.TRUE);
        defaults.put("BaseStructuredClass.showAllocatedFrom", new Long(0));
        defaults.put("BaseStructuredClass.showAllocatedTo", new Long(0));
        defaults.put("BaseStructuredClass.zOrder", new Long(-1));
        defaults.put("BaseSysMLBlock.connectionPointType", new Long(2));
        defaults.put("BaseSysMLBlock.displayOption", new Long(0));
        defaults.put("BaseSysMLBlock.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseSysMLBlock.modelElementNameAlignment", new Long(9));
        defaults.put("BaseSysMLBlock.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseSysMLBlock.requestFitSize", Boolean.FALSE);
        defaults.put("BaseSysMLBlock.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseSysMLBlock.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseSysMLBlock.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseSysMLBlock.requestSetSizeOption", new Long(0));
        defaults.put("BaseSysMLBlock.selectable", Boolean.TRUE);
        defaults.put("BaseSysMLBlock.showAllocatedFrom", new Long(0));
        defaults.put("BaseSysMLBlock.showAllocatedTo", new Long(0));
        // showConstraints is a Long for BaseSysMLBlock but a Boolean for CentralBufferNode. The
        // value's type depends on the full key, not on the property name alone, so a cast chosen
        // from the property name can fail for another shape type.
        defaults.put("BaseSysMLBlock.showConstraints", new Long(0));
        // Every BaseSysMLBlock show* key from here down to showValues is a Long that starts at 0.
        defaults.put("BaseSysMLBlock.showFlowPorts", new Long(0));
        defaults.put("BaseSysMLBlock.showFlowProperties", new Long(0));
        defaults.put("BaseSysMLBlock.showOperations", new Long(0));
        defaults.put("BaseSysMLBlock.showParticipantProperties", new Long(0));
        defaults.put("BaseSysMLBlock.showParts", new Long(0));
        defaults.put("BaseSysMLBlock.showProperties", new Long(0));
        defaults.put("BaseSysMLBlock.showReferences", new Long(0));
        defaults.put("BaseSysMLBlock.showStandardPorts", new Long(0));
        defaults.put("BaseSysMLBlock.showValues", new Long(0));
        defaults.put("BaseSysMLBlock.zOrder", new Long(-1));
        defaults.put("BaseSysMLCompartmentShape.connectionPointType", new Long(2));
        defaults.put("BaseSysMLCompartmentShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseSysMLCompartmentShape.modelElementNameAlignment", new Long(9));
        defaults.put("BaseSysMLCompartmentShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseSysMLCompartmentShape.requestFitSize", Boolean.FALSE);
        defaults.put("BaseSysMLCompartmentShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseSysMLCompartmentShape.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseSysMLCompartmentShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseSysMLCompartmentShape.requestSetSizeOption", new Long(0));
        defaults.put("BaseSysMLCompartmentShape.selectable", Boolean.TRUE);
        defaults.put("BaseSysMLCompartmentShape.showAllocatedFrom", new Long(0));
        defaults.put("BaseSysMLCompartmentShape.showAllocatedTo", new Long(0));
        defaults.put("BaseSysMLCompartmentShape.zOrder", new Long(-1));
        defaults.put("BaseSysMLProperty.connectionPointType", new Long(2));
        defaults.put("BaseSysMLProperty.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BaseSysMLProperty.modelElementNameAlignment", new Long(9));
        defaults.put("BaseSysMLProperty.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BaseSysMLProperty.requestFitSize", Boolean.FALSE);
        defaults.put("BaseSysMLProperty.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BaseSysMLProperty.requestResetCaption", Boolean.FALSE);
        defaults.put("BaseSysMLProperty.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BaseSysMLProperty.requestSetSizeOption", new Long(0));
        defaults.put("BaseSysMLProperty.selectable", Boolean.TRUE);
        defaults.put("BaseSysMLProperty.showAllocatedFrom", new Long(0));
        defaults.put("BaseSysMLProperty.showAllocatedTo", new Long(0));
        // showInPathnameDotNotation is a Long, even though its name reads like a flag.
        defaults.put("BaseSysMLProperty.showInPathnameDotNotation", new Long(0));
        defaults.put("BaseSysMLProperty.zOrder", new Long(-1));
        // This is the first connector-style type. Connector types carry connectorLabelOrientation,
        // connectorLineJumps, connectorStyle, the pin types, paintThroughLabel, showConnectorName
        // and requestRebuild. They have no connectionPointType, modelElementNameAlignment,
        // requestFitSize or requestSetSizeOption entries, so get on those keys returns null for
        // them.
        defaults.put("BindingDependency.connectorLabelOrientation", new Long(4));
        defaults.put("BindingDependency.connectorLineJumps", new Long(4));
        defaults.put("BindingDependency.connectorStyle", new Long(3));
        // The pin type is derived from a connector option: 2 when isAlternateFromPinType() is
        // true, 1 when it is false. The int result of the ternary is widened to long, so the
        // stored type is Long like the literal defaults. The option is read once here, so later
        // changes to it do not reach this entry.
        defaults.put("BindingDependency.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        // paintThroughLabel is 2 for every connector type here.
        defaults.put("BindingDependency.paintThroughLabel", new Long(2));
        // requestRebuild exists only on connector types, and it starts FALSE.
        defaults.put("BindingDependency.requestRebuild", Boolean.FALSE);
        defaults.put("BindingDependency.requestResetCaption", Boolean.FALSE);
        defaults.put("BindingDependency.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BindingDependency.selectable", Boolean.TRUE);
        // showConnectorName is 2 for every connector type here, not 0.
        defaults.put("BindingDependency.showConnectorName", new Long(2));
        // toPinType reads a separate option from fromPinType, so the two ends of a connector can
        // differ. For example, alternate "from" true and alternate "to" false give fromPinType 2
        // and toPinType 1.
        defaults.put("BindingDependency.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("BindingDependency.zOrder", new Long(-1));
        defaults.put("BitmapShape.connectionPointType", new Long(2));
        defaults.put("BitmapShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BitmapShape.modelElementNameAlignment", new Long(9));
        defaults.put("BitmapShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BitmapShape.requestFitSize", Boolean.FALSE);
        defaults.put("BitmapShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BitmapShape.requestResetCaption", Boolean.FALSE);
        defaults.put("BitmapShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BitmapShape.requestSetSizeOption", new Long(0));
        defaults.put("BitmapShape.selectable", Boolean.TRUE);
        defaults.put("BitmapShape.showAllocatedFrom", new Long(0));
        defaults.put("BitmapShape.showAllocatedTo", new Long(0));
        defaults.put("BitmapShape.zOrder", new Long(-1));
        defaults.put("BrainstormNote.connectionPointType", new Long(2));
        defaults.put("BrainstormNote.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BrainstormNote.modelElementNameAlignment", new Long(9));
        defaults.put("BrainstormNote.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BrainstormNote.requestFitSize", Boolean.FALSE);
        defaults.put("BrainstormNote.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BrainstormNote.requestResetCaption", Boolean.FALSE);
        defaults.put("BrainstormNote.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BrainstormNote.requestSetSizeOption", new Long(0));
        defaults.put("BrainstormNote.selectable", Boolean.TRUE);
        defaults.put("BrainstormNote.showAllocatedFrom", new Long(0));
        defaults.put("BrainstormNote.showAllocatedTo", new Long(0));
        defaults.put("BrainstormNote.zOrder", new Long(-1));
        defaults.put("BranchShape.connectionPointType", new Long(2));
        defaults.put("BranchShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BranchShape.modelElementNameAlignment", new Long(9));
        // BranchShape is the only type here with an orientation key, and it starts at 0.
        defaults.put("BranchShape.orientation", new Long(0));
        defaults.put("BranchShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BranchShape.requestFitSize", Boolean.FALSE);
        defaults.put("BranchShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BranchShape.requestResetCaption", Boolean.FALSE);
        defaults.put("BranchShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BranchShape.requestSetSizeOption", new Long(0));
        defaults.put("BranchShape.selectable", Boolean.TRUE);
        defaults.put("BranchShape.showAllocatedFrom", new Long(0));
        defaults.put("BranchShape.showAllocatedTo", new Long(0));
        defaults.put("BranchShape.zOrder", new Long(-1));
        defaults.put("BusinessRule.connectionPointType", new Long(2));
        defaults.put("BusinessRule.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        // BusinessRule is the only type here with an expanded key, and it starts FALSE.
        defaults.put("BusinessRule.expanded", Boolean.FALSE);
        defaults.put("BusinessRule.modelElementNameAlignment", new Long(9));
        defaults.put("BusinessRule.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BusinessRule.requestFitSize", Boolean.FALSE);
        defaults.put("BusinessRule.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BusinessRule.requestResetCaption", Boolean.FALSE);
        defaults.put("BusinessRule.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BusinessRule.requestSetSizeOption", new Long(0));
        defaults.put("BusinessRule.selectable", Boolean.TRUE);
        defaults.put("BusinessRule.showAllocatedFrom", new Long(0));
        defaults.put("BusinessRule.showAllocatedTo", new Long(0));
        defaults.put("BusinessRule.zOrder", new Long(-1));
        defaults.put("BusinessRuleAssociation.connectorLabelOrientation", new Long(4));
        defaults.put("BusinessRuleAssociation.connectorLineJumps", new Long(4));
        defaults.put("BusinessRuleAssociation.connectorStyle", new Long(3));
        defaults.put("BusinessRuleAssociation.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("BusinessRuleAssociation.paintThroughLabel", new Long(2));
        defaults.put("BusinessRuleAssociation.requestRebuild", Boolean.FALSE);
        defaults.put("BusinessRuleAssociation.requestResetCaption", Boolean.FALSE);
        defaults.put("BusinessRuleAssociation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BusinessRuleAssociation.selectable", Boolean.TRUE);
        defaults.put("BusinessRuleAssociation.showConnectorName", new Long(2));
        defaults.put("BusinessRuleAssociation.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("BusinessRuleAssociation.zOrder", new Long(-1));
        defaults.put("BusinessRuleGroup.connectionPointType", new Long(2));
        defaults.put("BusinessRuleGroup.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("BusinessRuleGroup.modelElementNameAlignment", new Long(9));
        defaults.put("BusinessRuleGroup.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("BusinessRuleGroup.requestFitSize", Boolean.FALSE);
        defaults.put("BusinessRuleGroup.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("BusinessRuleGroup.requestResetCaption", Boolean.FALSE);
        defaults.put("BusinessRuleGroup.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("BusinessRuleGroup.requestSetSizeOption", new Long(0));
        defaults.put("BusinessRuleGroup.selectable", Boolean.TRUE);
        defaults.put("BusinessRuleGroup.showAllocatedFrom", new Long(0));
        defaults.put("BusinessRuleGroup.showAllocatedTo", new Long(0));
        defaults.put("BusinessRuleGroup.zOrder", new Long(-1));
        defaults.put("CRCCard.connectionPointType", new Long(2));
        defaults.put("CRCCard.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CRCCard.modelElementNameAlignment", new Long(9));
        defaults.put("CRCCard.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CRCCard.requestFitSize", Boolean.FALSE);
        defaults.put("CRCCard.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CRCCard.requestResetCaption", Boolean.FALSE);
        defaults.put("CRCCard.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CRCCard.requestSetSizeOption", new Long(0));
        defaults.put("CRCCard.selectable", Boolean.TRUE);
        defaults.put("CRCCard.showAllocatedFrom", new Long(0));
        defaults.put("CRCCard.showAllocatedTo", new Long(0));
        defaults.put("CRCCard.zOrder", new Long(-1));
        defaults.put("CallConversation.connectionPointType", new Long(2));
        defaults.put("CallConversation.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CallConversation.idHeight", new Long(0));
        defaults.put("CallConversation.idRotate", new Long(0));
        defaults.put("CallConversation.idWidth", new Long(0));
        defaults.put("CallConversation.idX", new Long(0));
        defaults.put("CallConversation.idY", new Long(0));
        defaults.put("CallConversation.modelElementNameAlignment", new Long(9));
        defaults.put("CallConversation.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CallConversation.requestFitSize", Boolean.FALSE);
        defaults.put("CallConversation.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CallConversation.requestResetCaption", Boolean.FALSE);
        defaults.put("CallConversation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CallConversation.requestSetSizeOption", new Long(0));
        defaults.put("CallConversation.selectable", Boolean.TRUE);
        defaults.put("CallConversation.showAllocatedFrom", new Long(0));
        defaults.put("CallConversation.showAllocatedTo", new Long(0));
        defaults.put("CallConversation.showIdOption", new Long(0));
        defaults.put("CallConversation.showIdOption2", new Long(0));
        defaults.put("CallConversation.zOrder", new Long(-1));
        defaults.put("CallState.connectionPointType", new Long(2));
        defaults.put("CallState.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CallState.modelElementNameAlignment", new Long(9));
        defaults.put("CallState.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CallState.requestFitSize", Boolean.FALSE);
        defaults.put("CallState.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CallState.requestResetCaption", Boolean.FALSE);
        defaults.put("CallState.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CallState.requestSetSizeOption", new Long(0));
        defaults.put("CallState.selectable", Boolean.TRUE);
        defaults.put("CallState.showAllocatedFrom", new Long(0));
        defaults.put("CallState.showAllocatedTo", new Long(0));
        defaults.put("CallState.zOrder", new Long(-1));
        defaults.put("Callout.connectionPointType", new Long(2));
        defaults.put("Callout.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Callout.modelElementNameAlignment", new Long(9));
        defaults.put("Callout.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Callout.requestFitSize", Boolean.FALSE);
        defaults.put("Callout.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Callout.requestResetCaption", Boolean.FALSE);
        defaults.put("Callout.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Callout.requestSetSizeOption", new Long(0));
        defaults.put("Callout.selectable", Boolean.TRUE);
        defaults.put("Callout.showAllocatedFrom", new Long(0));
        defaults.put("Callout.showAllocatedTo", new Long(0));
        // tailSide exists only for Callout and starts at 0.
        defaults.put("Callout.tailSide", new Long(0));
        defaults.put("Callout.zOrder", new Long(-1));
        defaults.put("CandidateItem.connectionPointType", new Long(2));
        defaults.put("CandidateItem.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CandidateItem.modelElementNameAlignment", new Long(9));
        defaults.put("CandidateItem.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CandidateItem.requestFitSize", Boolean.FALSE);
        defaults.put("CandidateItem.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CandidateItem.requestResetCaption", Boolean.FALSE);
        defaults.put("CandidateItem.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CandidateItem.requestSetSizeOption", new Long(0));
        defaults.put("CandidateItem.selectable", Boolean.TRUE);
        defaults.put("CandidateItem.showAllocatedFrom", new Long(0));
        defaults.put("CandidateItem.showAllocatedTo", new Long(0));
        defaults.put("CandidateItem.zOrder", new Long(-1));
        // captionPlacement exists only for CaptionConfigurableShape and starts at 0.
        defaults.put("CaptionConfigurableShape.captionPlacement", new Long(0));
        defaults.put("CaptionConfigurableShape.connectionPointType", new Long(2));
        defaults.put("CaptionConfigurableShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CaptionConfigurableShape.modelElementNameAlignment", new Long(9));
        defaults.put("CaptionConfigurableShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CaptionConfigurableShape.requestFitSize", Boolean.FALSE);
        defaults.put("CaptionConfigurableShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CaptionConfigurableShape.requestResetCaption", Boolean.FALSE);
        defaults.put("CaptionConfigurableShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CaptionConfigurableShape.requestSetSizeOption", new Long(0));
        defaults.put("CaptionConfigurableShape.selectable", Boolean.TRUE);
        defaults.put("CaptionConfigurableShape.showAllocatedFrom", new Long(0));
        defaults.put("CaptionConfigurableShape.showAllocatedTo", new Long(0));
        defaults.put("CaptionConfigurableShape.zOrder", new Long(-1));
        defaults.put("CentralBufferNode.connectionPointType", new Long(2));
        defaults.put("CentralBufferNode.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CentralBufferNode.modelElementNameAlignment", new Long(9));
        defaults.put("CentralBufferNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CentralBufferNode.requestFitSize", Boolean.FALSE);
        defaults.put("CentralBufferNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CentralBufferNode.requestResetCaption", Boolean.FALSE);
        defaults.put("CentralBufferNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CentralBufferNode.requestSetSizeOption", new Long(0));
        defaults.put("CentralBufferNode.selectable", Boolean.TRUE);
        defaults.put("CentralBufferNode.showAllocatedFrom", new Long(0));
        defaults.put("CentralBufferNode.showAllocatedTo", new Long(0));
        // This showConstraints is a Boolean, whereas BaseSysMLBlock stores a Long under the same
        // property name.
        defaults.put("CentralBufferNode.showConstraints", Boolean.FALSE);
        // showInStates is a Long, while showConstraints just above it is a Boolean.
        defaults.put("CentralBufferNode.showInStates", new Long(0));
        defaults.put("CentralBufferNode.zOrder", new Long(-1));
        defaults.put("Choice.connectionPointType", new Long(2));
        defaults.put("Choice.displayOption", new Long(0));
        defaults.put("Choice.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Choice.modelElementNameAlignment", new Long(9));
        defaults.put("Choice.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Choice.requestFitSize", Boolean.FALSE);
        defaults.put("Choice.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Choice.requestResetCaption", Boolean.FALSE);
        defaults.put("Choice.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Choice.requestSetSizeOption", new Long(0));
        defaults.put("Choice.selectable", Boolean.TRUE);
        defaults.put("Choice.showAllocatedFrom", new Long(0));
        defaults.put("Choice.showAllocatedTo", new Long(0));
        defaults.put("Choice.zOrder", new Long(-1));
        // Class has the largest key set here, and many of its display keys follow the diagram
        // options. These entries take the option values current when this method runs.
        defaults.put("Class.attributeSortType", new Long(0));
        defaults.put("Class.connectionPointType", new Long(2));
        // displayAsRobustnessAnalysisIcon follows the diagram options. Only Class and
        // CollaborationObject carry it here.
        defaults.put("Class.displayAsRobustnessAnalysisIcon", AppContext.getInstance().getDiagramOptions().getDisplayAsRobustnessAnalysisIcon());
        defaults.put("Class.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        // interfaceBall exists only for Class and starts FALSE.
        defaults.put("Class.interfaceBall", Boolean.FALSE);
        defaults.put("Class.modelElementNameAlignment", new Long(9));
        // attributeSortType and operationSortType are both Longs that start at 0.
        defaults.put("Class.operationSortType", new Long(0));
        defaults.put("Class.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Class.requestFitSize", Boolean.FALSE);
        defaults.put("Class.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Class.requestResetCaption", Boolean.FALSE);
        defaults.put("Class.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Class.requestSetSizeOption", new Long(0));
        defaults.put("Class.selectable", Boolean.TRUE);
        defaults.put("Class.showAllocatedFrom", new Long(0));
        defaults.put("Class.showAllocatedTo", new Long(0));
        // The getter result is wrapped in new Long, so the stored value is always a Long whatever
        // the getter returns. This keeps it the same type as the literal numeric defaults, and
        // readers can cast it to Long like them.
        defaults.put("Class.showAttributeType", new Long(AppContext.getInstance().getDiagramOptions().getShowAttributeType()));
        defaults.put("Class.showAttributesCodeDetails", new Long(0));
        defaults.put("Class.showAttributesType", new Long(0));
        // This is a fixed TRUE rather than an option value, unlike the multiplicity and stereotype
        // keys that follow.
        defaults.put("Class.showClassMemberConstraints", Boolean.TRUE);
        // Unlike showAttributeType, this value is stored exactly as the getter returns it, with no
        // wrapping. Its type here is therefore the getter's type, and a reader's cast must match
        // that type.
        defaults.put("Class.showClassMemberMultiplicity", AppContext.getInstance().getDiagramOptions().getShowClassMemberMultiplicity());
        defaults.put("Class.showClassMemberStereotype", AppContext.getInstance().getDiagramOptions().getShowClassMemberStereotype());
        // Both derived-member flags are fixed FALSE and do not follow the diagram options.
        defaults.put("Class.showDerivedAttributes", Boolean.FALSE);
        defaults.put("Class.showDerivedOperations", Boolean.FALSE);
        defaults.put("Class.showEllipsisForUnshownMembers", new Long(0));
        defaults.put("Class.showEmptyCompartments", new Long(0));
        // showInitialAttributeValue is stored as the getter returns it, without wrapping.
        defaults.put("Class.showInitialAttributeValue", AppContext.getInstance().getDiagramOptions().getShowInitialAttributeValue());
        defaults.put("Class.showOperationParameterDirection", Boolean.FALSE);
        defaults.put("Class.showOperationProperties", Boolean.FALSE);
        defaults.put("Class.showOperationRaisedExceptions", Boolean.FALSE);
        // showOperationSignature is stored unwrapped, like the other getter-based Booleans in this
        // block.
        defaults.put("Class.showOperationSignature", AppContext.getInstance().getDiagramOptions().getShowOperationSignature());
        defaults.put("Class.showOperationTemplateParameters", Boolean.FALSE);
        // This is wrapped in new Long like showAttributeType, so the stored value is a Long.
        defaults.put("Class.showOperationType", new Long(AppContext.getInstance().getDiagramOptions().getShowOperationType()));
        defaults.put("Class.showOperationsCodeDetails", new Long(0));
        defaults.put("Class.showOperationsParameters", new Long(0));
        defaults.put("Class.showOperationsReturnType", new Long(0));
        // showOwnerOption starts at 3, whereas the other numeric Class display keys start at 0.
        defaults.put("Class.showOwnerOption", new Long(3));
        // This value is stored exactly as the getter returns it.
        defaults.put("Class.showParameterNameInOperationSignature", AppContext.getInstance().getDiagramOptions().getShowParameterNameInOperationSignature());
        defaults.put("Class.showParametersCodeDetails", new Long(0));
        defaults.put("Class.showReferencedAttributes", Boolean.TRUE);
        // showTemplateParameters is stored unwrapped from the diagram options.
        // showOperationTemplateParameters above it is a fixed FALSE.
        defaults.put("Class.showTemplateParameters", AppContext.getInstance().getDiagramOptions().getShowTemplateParameters());
        // This key is a Long that starts at 0, not a Boolean.
        defaults.put("Class.suppressImplied1MultiplicityForAttribute", new Long(0));
        // visibilityStyle is wrapped in new Long, so it is read back as a Long.
        defaults.put("Class.visibilityStyle", new Long(AppContext.getInstance().getDiagramOptions().getVisibilityStyle()));
        // wrapMembers is stored as the getter returns it.
        defaults.put("Class.wrapMembers", AppContext.getInstance().getDiagramOptions().getWrapMembers());
        defaults.put("Class.zOrder", new Long(-1));
        defaults.put("ClassEntityMapping.connectorLabelOrientation", new Long(4));
        defaults.put("ClassEntityMapping.connectorLineJumps", new Long(4));
        defaults.put("ClassEntityMapping.connectorStyle", new Long(3));
        defaults.put("ClassEntityMapping.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("ClassEntityMapping.paintThroughLabel", new Long(2));
        defaults.put("ClassEntityMapping.requestRebuild", Boolean.FALSE);
        defaults.put("ClassEntityMapping.requestResetCaption", Boolean.FALSE);
        defaults.put("ClassEntityMapping.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ClassEntityMapping.selectable", Boolean.TRUE);
        defaults.put("ClassEntityMapping.showConnectorName", new Long(2));
        defaults.put("ClassEntityMapping.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("ClassEntityMapping.zOrder", new Long(-1));
        defaults.put("Collaboration.connectionPointType", new Long(2));
        defaults.put("Collaboration.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Collaboration.modelElementNameAlignment", new Long(9));
        defaults.put("Collaboration.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Collaboration.requestFitSize", Boolean.FALSE);
        defaults.put("Collaboration.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Collaboration.requestResetCaption", Boolean.FALSE);
        defaults.put("Collaboration.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Collaboration.requestSetSizeOption", new Long(0));
        defaults.put("Collaboration.selectable", Boolean.TRUE);
        defaults.put("Collaboration.showAllocatedFrom", new Long(0));
        defaults.put("Collaboration.showAllocatedTo", new Long(0));
        defaults.put("Collaboration.zOrder", new Long(-1));
        defaults.put("Collaboration2.connectionPointType", new Long(2));
        defaults.put("Collaboration2.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Collaboration2.modelElementNameAlignment", new Long(9));
        defaults.put("Collaboration2.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Collaboration2.requestFitSize", Boolean.FALSE);
        defaults.put("Collaboration2.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Collaboration2.requestResetCaption", Boolean.FALSE);
        defaults.put("Collaboration2.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Collaboration2.requestSetSizeOption", new Long(0));
        defaults.put("Collaboration2.selectable", Boolean.TRUE);
        defaults.put("Collaboration2.showAllocatedFrom", new Long(0));
        defaults.put("Collaboration2.showAllocatedTo", new Long(0));
        defaults.put("Collaboration2.zOrder", new Long(-1));
        defaults.put("CollaborationActor.connectionPointType", new Long(2));
        defaults.put("CollaborationActor.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CollaborationActor.modelElementNameAlignment", new Long(9));
        defaults.put("CollaborationActor.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CollaborationActor.requestFitSize", Boolean.FALSE);
        defaults.put("CollaborationActor.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CollaborationActor.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationActor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationActor.requestSetSizeOption", new Long(0));
        defaults.put("CollaborationActor.selectable", Boolean.TRUE);
        defaults.put("CollaborationActor.showAllocatedFrom", new Long(0));
        defaults.put("CollaborationActor.showAllocatedTo", new Long(0));
        defaults.put("CollaborationActor.zOrder", new Long(-1));
        defaults.put("CollaborationLink.connectorLabelOrientation", new Long(4));
        defaults.put("CollaborationLink.connectorLineJumps", new Long(4));
        defaults.put("CollaborationLink.connectorStyle", new Long(3));
        defaults.put("CollaborationLink.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        // The four has*Shape flags start FALSE. The four rectangle keys below them start null.
        defaults.put("CollaborationLink.hasMultiplicityAShape", Boolean.FALSE);
        defaults.put("CollaborationLink.hasMultiplicityBShape", Boolean.FALSE);
        defaults.put("CollaborationLink.hasRoleAShape", Boolean.FALSE);
        defaults.put("CollaborationLink.hasRoleBShape", Boolean.FALSE);
        // The value for this key is null. HashMap accepts null values, so get returns null both
        // here and for a key that was never added; only containsKey tells the two apart.
        // getOrDefault also returns null for this key rather than the fallback, because the key is
        // present.
        defaults.put("CollaborationLink.multiplicityARectangle", null);
        defaults.put("CollaborationLink.multiplicityBRectangle", null);
        defaults.put("CollaborationLink.paintThroughLabel", new Long(2));
        defaults.put("CollaborationLink.requestRebuild", Boolean.FALSE);
        defaults.put("CollaborationLink.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationLink.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationLink.roleARectangle", null);
        defaults.put("CollaborationLink.roleBRectangle", null);
        defaults.put("CollaborationLink.selectable", Boolean.TRUE);
        defaults.put("CollaborationLink.showConnectorName", new Long(2));
        // showMultiplicityConstraints is read from the diagram options when this method runs, and
        // it is stored unwrapped.
        defaults.put("CollaborationLink.showMultiplicityConstraints", AppContext.getInstance().getDiagramOptions().getShowMultiplicityConstraints());
        defaults.put("CollaborationLink.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("CollaborationLink.zOrder", new Long(-1));
        defaults.put("CollaborationMessage.connectionPointType", new Long(2));
        defaults.put("CollaborationMessage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CollaborationMessage.modelElementNameAlignment", new Long(9));
        defaults.put("CollaborationMessage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CollaborationMessage.requestFitSize", Boolean.FALSE);
        defaults.put("CollaborationMessage.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CollaborationMessage.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationMessage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationMessage.requestSetSizeOption", new Long(0));
        defaults.put("CollaborationMessage.selectable", Boolean.TRUE);
        defaults.put("CollaborationMessage.showAllocatedFrom", new Long(0));
        defaults.put("CollaborationMessage.showAllocatedTo", new Long(0));
        defaults.put("CollaborationMessage.zOrder", new Long(-1));
        // Look this key up with exactly the spelling used here. A lookup with any other spelling
        // returns null.
        defaults.put("CollaborationObject.attributesVisibile", Boolean.TRUE);
        defaults.put("CollaborationObject.connectionPointType", new Long(2));
        defaults.put("CollaborationObject.displayAsRobustnessAnalysisIcon", AppContext.getInstance().getDiagramOptions().getDisplayAsRobustnessAnalysisIcon());
        defaults.put("CollaborationObject.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CollaborationObject.modelElementNameAlignment", new Long(9));
        defaults.put("CollaborationObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CollaborationObject.requestFitSize", Boolean.FALSE);
        defaults.put("CollaborationObject.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CollaborationObject.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationObject.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationObject.requestSetSizeOption", new Long(0));
        defaults.put("CollaborationObject.selectable", Boolean.TRUE);
        defaults.put("CollaborationObject.showAllocatedFrom", new Long(0));
        defaults.put("CollaborationObject.showAllocatedTo", new Long(0));
        defaults.put("CollaborationObject.zOrder", new Long(-1));
        defaults.put("CollaborationOccurrence.connectionPointType", new Long(2));
        defaults.put("CollaborationOccurrence.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CollaborationOccurrence.modelElementNameAlignment", new Long(9));
        defaults.put("CollaborationOccurrence.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CollaborationOccurrence.requestFitSize", Boolean.FALSE);
        defaults.put("CollaborationOccurrence.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CollaborationOccurrence.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationOccurrence.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationOccurrence.requestSetSizeOption", new Long(0));
        defaults.put("CollaborationOccurrence.selectable", Boolean.TRUE);
        defaults.put("CollaborationOccurrence.showAllocatedFrom", new Long(0));
        defaults.put("CollaborationOccurrence.showAllocatedTo", new Long(0));
        defaults.put("CollaborationOccurrence.zOrder", new Long(-1));
        defaults.put("CollaborationRole.connectorLabelOrientation", new Long(4));
        defaults.put("CollaborationRole.connectorLineJumps", new Long(4));
        defaults.put("CollaborationRole.connectorStyle", new Long(3));
        defaults.put("CollaborationRole.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("CollaborationRole.paintThroughLabel", new Long(2));
        defaults.put("CollaborationRole.requestRebuild", Boolean.FALSE);
        defaults.put("CollaborationRole.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationRole.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationRole.selectable", Boolean.TRUE);
        defaults.put("CollaborationRole.showConnectorName", new Long(2));
        defaults.put("CollaborationRole.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("CollaborationRole.zOrder", new Long(-1));
        defaults.put("CollaborationSwimLane.connectionPointType", new Long(2));
        defaults.put("CollaborationSwimLane.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CollaborationSwimLane.modelElementNameAlignment", new Long(9));
        defaults.put("CollaborationSwimLane.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CollaborationSwimLane.requestFitSize", Boolean.FALSE);
        defaults.put("CollaborationSwimLane.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CollaborationSwimLane.requestResetCaption", Boolean.FALSE);
        defaults.put("CollaborationSwimLane.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CollaborationSwimLane.requestSetSizeOption", new Long(0));
        defaults.put("CollaborationSwimLane.selectable", Boolean.TRUE);
        defaults.put("CollaborationSwimLane.showAllocatedFrom", new Long(0));
        defaults.put("CollaborationSwimLane.showAllocatedTo", new Long(0));
        defaults.put("CollaborationSwimLane.zOrder", new Long(-1));
        defaults.put("CombinedFragment.connectionPointType", new Long(2));
        defaults.put("CombinedFragment.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CombinedFragment.modelElementNameAlignment", new Long(9));
        defaults.put("CombinedFragment.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CombinedFragment.requestFitSize", Boolean.FALSE);
        defaults.put("CombinedFragment.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CombinedFragment.requestResetCaption", Boolean.FALSE);
        defaults.put("CombinedFragment.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CombinedFragment.requestSetSizeOption", new Long(0));
        defaults.put("CombinedFragment.selectable", Boolean.TRUE);
        defaults.put("CombinedFragment.showAllocatedFrom", new Long(0));
        defaults.put("CombinedFragment.showAllocatedTo", new Long(0));
        defaults.put("CombinedFragment.zOrder", new Long(-1));
        defaults.put("CommunicationActor.connectionPointType", new Long(2));
        defaults.put("CommunicationActor.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CommunicationActor.modelElementNameAlignment", new Long(9));
        defaults.put("CommunicationActor.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CommunicationActor.requestFitSize", Boolean.FALSE);
        defaults.put("CommunicationActor.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CommunicationActor.requestResetCaption", Boolean.FALSE);
        defaults.put("CommunicationActor.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CommunicationActor.requestSetSizeOption", new Long(0));
        defaults.put("CommunicationActor.selectable", Boolean.TRUE);
        defaults.put("CommunicationActor.showAllocatedFrom", new Long(0));
        defaults.put("CommunicationActor.showAllocatedTo", new Long(0));
        defaults.put("CommunicationActor.zOrder", new Long(-1));
        defaults.put("CommunicationLifeLine.connectionPointType", new Long(2));
        defaults.put("CommunicationLifeLine.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CommunicationLifeLine.modelElementNameAlignment", new Long(9));
        defaults.put("CommunicationLifeLine.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CommunicationLifeLine.requestFitSize", Boolean.FALSE);
        defaults.put("CommunicationLifeLine.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CommunicationLifeLine.requestResetCaption", Boolean.FALSE);
        defaults.put("CommunicationLifeLine.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CommunicationLifeLine.requestSetSizeOption", new Long(0));
        defaults.put("CommunicationLifeLine.selectable", Boolean.TRUE);
        defaults.put("CommunicationLifeLine.showAllocatedFrom", new Long(0));
        defaults.put("CommunicationLifeLine.showAllocatedTo", new Long(0));
        defaults.put("CommunicationLifeLine.zOrder", new Long(-1));
        defaults.put("CommunicationMessage.connectionPointType", new Long(2));
        defaults.put("CommunicationMessage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CommunicationMessage.modelElementNameAlignment", new Long(9));
        defaults.put("CommunicationMessage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CommunicationMessage.requestFitSize", Boolean.FALSE);
        defaults.put("CommunicationMessage.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CommunicationMessage.requestResetCaption", Boolean.FALSE);
        defaults.put("CommunicationMessage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CommunicationMessage.requestSetSizeOption", new Long(0));
        defaults.put("CommunicationMessage.selectable", Boolean.TRUE);
        defaults.put("CommunicationMessage.showAllocatedFrom", new Long(0));
        defaults.put("CommunicationMessage.showAllocatedTo", new Long(0));
        defaults.put("CommunicationMessage.zOrder", new Long(-1));
        defaults.put("CommunicationReverseMessage.connectionPointType", new Long(2));
        defaults.put("CommunicationReverseMessage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("CommunicationReverseMessage.modelElementNameAlignment", new Long(9));
        defaults.put("CommunicationReverseMessage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("CommunicationReverseMessage.requestFitSize", Boolean.FALSE);
        defaults.put("CommunicationReverseMessage.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("CommunicationReverseMessage.requestResetCaption", Boolean.FALSE);
        defaults.put("CommunicationReverseMessage.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("CommunicationReverseMessage.requestSetSizeOption", new Long(0));
        defaults.put("CommunicationReverseMessage.selectable", Boolean.TRUE);
        defaults.put("CommunicationReverseMessage.showAllocatedFrom", new Long(0));
        defaults.put("CommunicationReverseMessage.showAllocatedTo", new Long(0));
        defaults.put("CommunicationReverseMessage.zOrder", new Long(-1));
        defaults.put("Component.connectionPointType", new Long(2));
        defaults.put("Component.displayOption", new Long(0));
        defaults.put("Component.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Component.modelElementNameAlignment", new Long(9));
        defaults.put("Component.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Component.requestFitSize", Boolean.FALSE);
        defaults.put("Component.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Component.requestResetCaption", Boolean.FALSE);
        defaults.put("Component.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Component.requestSetSizeOption", new Long(0));
        defaults.put("Component.selectable", Boolean.TRUE);
        defaults.put("Component.showAllocatedFrom", new Long(0));
        defaults.put("Component.showAllocatedTo", new Long(0));
        defaults.put("Component.zOrder", new Long(-1));
        defaults.put("ComponentInstance.connectionPointType", new Long(2));
        defaults.put("ComponentInstance.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ComponentInstance.modelElementNameAlignment", new Long(9));
        defaults.put("ComponentInstance.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ComponentInstance.requestFitSize", Boolean.FALSE);
        defaults.put("ComponentInstance.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ComponentInstance.requestResetCaption", Boolean.FALSE);
        defaults.put("ComponentInstance.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ComponentInstance.requestSetSizeOption", new Long(0));
        defaults.put("ComponentInstance.selectable", Boolean.TRUE);
        defaults.put("ComponentInstance.showAllocatedFrom", new Long(0));
        defaults.put("ComponentInstance.showAllocatedTo", new Long(0));
        defaults.put("ComponentInstance.zOrder", new Long(-1));
        defaults.put("ComponentInterface.connectionPointType", new Long(2));
        defaults.put("ComponentInterface.displayOption", new Long(0));
        defaults.put("ComponentInterface.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ComponentInterface.modelElementNameAlignment", new Long(9));
        defaults.put("ComponentInterface.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ComponentInterface.requestFitSize", Boolean.FALSE);
        defaults.put("ComponentInterface.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ComponentInterface.requestResetCaption", Boolean.FALSE);
        defaults.put("ComponentInterface.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ComponentInterface.requestSetSizeOption", new Long(0));
        defaults.put("ComponentInterface.selectable", Boolean.TRUE);
        defaults.put("ComponentInterface.showAllocatedFrom", new Long(0));
        defaults.put("ComponentInterface.showAllocatedTo", new Long(0));
        // showCompartments is a Boolean that starts FALSE. It exists only for ComponentInterface
        // here.
        defaults.put("ComponentInterface.showCompartments", Boolean.FALSE);
        defaults.put("ComponentInterface.zOrder", new Long(-1));
        defaults.put("ComponentObject.connectionPointType", new Long(2));
        defaults.put("ComponentObject.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ComponentObject.modelElementNameAlignment", new Long(9));
        defaults.put("ComponentObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ComponentObject.requestFitSize", Boolean.FALSE);
        defaults.put("ComponentObject.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ComponentObject.requestResetCaption", Boolean.FALSE);
        defaults.put("ComponentObject.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ComponentObject.requestSetSizeOption", new Long(0));
        defaults.put("ComponentObject.selectable", Boolean.TRUE);
        defaults.put("ComponentObject.showAllocatedFrom", new Long(0));
        defaults.put("ComponentObject.showAllocatedTo", new Long(0));
        defaults.put("ComponentObject.zOrder", new Long(-1));
        defaults.put("Concurrent.connectionPointType", new Long(2));
        defaults.put("Concurrent.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Concurrent.modelElementNameAlignment", new Long(9));
        defaults.put("Concurrent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Concurrent.requestFitSize", Boolean.FALSE);
        defaults.put("Concurrent.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Concurrent.requestResetCaption", Boolean.FALSE);
        defaults.put("Concurrent.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Concurrent.requestSetSizeOption", new Long(0));
        defaults.put("Concurrent.selectable", Boolean.TRUE);
        defaults.put("Concurrent.showAllocatedFrom", new Long(0));
        defaults.put("Concurrent.showAllocatedTo", new Long(0));
        defaults.put("Concurrent.zOrder", new Long(-1));
        // ConcurrentState is the only type with compartment heights, and both start at 40.
        defaults.put("ConcurrentState.actionCompartmentHeight", new Long(40));
        defaults.put("ConcurrentState.actionCompartmentVisible", Boolean.TRUE);
        defaults.put("ConcurrentState.connectionPointType", new Long(2));
        // deferrableEventVisible and the two compartment visibility flags all start TRUE.
        defaults.put("ConcurrentState.deferrableEventVisible", Boolean.TRUE);
        defaults.put("ConcurrentState.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConcurrentState.internalTransitionCompartmentHeight", new Long(40));
        defaults.put("ConcurrentState.internalTransitionCompartmentVisible", Boolean.TRUE);
        defaults.put("ConcurrentState.modelElementNameAlignment", new Long(9));
        defaults.put("ConcurrentState.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConcurrentState.requestFitSize", Boolean.FALSE);
        defaults.put("ConcurrentState.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConcurrentState.requestResetCaption", Boolean.FALSE);
        defaults.put("ConcurrentState.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConcurrentState.requestSetSizeOption", new Long(0));
        defaults.put("ConcurrentState.selectable", Boolean.TRUE);
        defaults.put("ConcurrentState.showAllocatedFrom", new Long(0));
        defaults.put("ConcurrentState.showAllocatedTo", new Long(0));
        // showRegionName is a Long that starts at 0.
        defaults.put("ConcurrentState.showRegionName", new Long(0));
        defaults.put("ConcurrentState.zOrder", new Long(-1));
        defaults.put("ConditionalNode.connectionPointType", new Long(2));
        defaults.put("ConditionalNode.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConditionalNode.modelElementNameAlignment", new Long(9));
        defaults.put("ConditionalNode.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConditionalNode.requestFitSize", Boolean.FALSE);
        defaults.put("ConditionalNode.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConditionalNode.requestResetCaption", Boolean.FALSE);
        defaults.put("ConditionalNode.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConditionalNode.requestSetSizeOption", new Long(0));
        defaults.put("ConditionalNode.selectable", Boolean.TRUE);
        defaults.put("ConditionalNode.showAllocatedFrom", new Long(0));
        defaults.put("ConditionalNode.showAllocatedTo", new Long(0));
        defaults.put("ConditionalNode.zOrder", new Long(-1));
        defaults.put("ConditionalNodeWithRegions.connectionPointType", new Long(2));
        defaults.put("ConditionalNodeWithRegions.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConditionalNodeWithRegions.modelElementNameAlignment", new Long(9));
        defaults.put("ConditionalNodeWithRegions.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConditionalNodeWithRegions.requestFitSize", Boolean.FALSE);
        defaults.put("ConditionalNodeWithRegions.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConditionalNodeWithRegions.requestResetCaption", Boolean.FALSE);
        defaults.put("ConditionalNodeWithRegions.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConditionalNodeWithRegions.requestSetSizeOption", new Long(0));
        defaults.put("ConditionalNodeWithRegions.selectable", Boolean.TRUE);
        defaults.put("ConditionalNodeWithRegions.showAllocatedFrom", new Long(0));
        defaults.put("ConditionalNodeWithRegions.showAllocatedTo", new Long(0));
        defaults.put("ConditionalNodeWithRegions.zOrder", new Long(-1));
        // The Connector type has the same connector key set as the other connector types here.
        defaults.put("Connector.connectorLabelOrientation", new Long(4));
        defaults.put("Connector.connectorLineJumps", new Long(4));
        defaults.put("Connector.connectorStyle", new Long(3));
        defaults.put("Connector.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("Connector.paintThroughLabel", new Long(2));
        defaults.put("Connector.requestRebuild", Boolean.FALSE);
        defaults.put("Connector.requestResetCaption", Boolean.FALSE);
        defaults.put("Connector.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Connector.selectable", Boolean.TRUE);
        defaults.put("Connector.showConnectorName", new Long(2));
        defaults.put("Connector.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("Connector.zOrder", new Long(-1));
        defaults.put("Constraint.connectorLabelOrientation", new Long(4));
        defaults.put("Constraint.connectorLineJumps", new Long(4));
        defaults.put("Constraint.connectorStyle", new Long(3));
        defaults.put("Constraint.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("Constraint.paintThroughLabel", new Long(2));
        defaults.put("Constraint.requestRebuild", Boolean.FALSE);
        defaults.put("Constraint.requestResetCaption", Boolean.FALSE);
        defaults.put("Constraint.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Constraint.selectable", Boolean.TRUE);
        defaults.put("Constraint.showConnectorName", new Long(2));
        defaults.put("Constraint.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("Constraint.zOrder", new Long(-1));
        defaults.put("ConstraintElement.connectionPointType", new Long(2));
        defaults.put("ConstraintElement.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConstraintElement.modelElementNameAlignment", new Long(9));
        defaults.put("ConstraintElement.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConstraintElement.requestFitSize", Boolean.FALSE);
        defaults.put("ConstraintElement.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConstraintElement.requestResetCaption", Boolean.FALSE);
        defaults.put("ConstraintElement.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConstraintElement.requestSetSizeOption", new Long(0));
        defaults.put("ConstraintElement.selectable", Boolean.TRUE);
        defaults.put("ConstraintElement.showAllocatedFrom", new Long(0));
        defaults.put("ConstraintElement.showAllocatedTo", new Long(0));
        defaults.put("ConstraintElement.zOrder", new Long(-1));
        defaults.put("Containment.connectorLabelOrientation", new Long(4));
        defaults.put("Containment.connectorLineJumps", new Long(4));
        defaults.put("Containment.connectorStyle", new Long(3));
        defaults.put("Containment.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("Containment.paintThroughLabel", new Long(2));
        defaults.put("Containment.requestRebuild", Boolean.FALSE);
        defaults.put("Containment.requestResetCaption", Boolean.FALSE);
        defaults.put("Containment.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Containment.selectable", Boolean.TRUE);
        defaults.put("Containment.showConnectorName", new Long(2));
        defaults.put("Containment.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("Containment.zOrder", new Long(-1));
        defaults.put("Continuation.connectionPointType", new Long(2));
        defaults.put("Continuation.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("Continuation.modelElementNameAlignment", new Long(9));
        defaults.put("Continuation.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("Continuation.requestFitSize", Boolean.FALSE);
        defaults.put("Continuation.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("Continuation.requestResetCaption", Boolean.FALSE);
        defaults.put("Continuation.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("Continuation.requestSetSizeOption", new Long(0));
        defaults.put("Continuation.selectable", Boolean.TRUE);
        defaults.put("Continuation.showAllocatedFrom", new Long(0));
        defaults.put("Continuation.showAllocatedTo", new Long(0));
        defaults.put("Continuation.zOrder", new Long(-1));
        defaults.put("ControlFlow.connectorLabelOrientation", new Long(4));
        defaults.put("ControlFlow.connectorLineJumps", new Long(4));
        defaults.put("ControlFlow.connectorStyle", new Long(3));
        defaults.put("ControlFlow.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("ControlFlow.paintThroughLabel", new Long(2));
        defaults.put("ControlFlow.requestRebuild", Boolean.FALSE);
        defaults.put("ControlFlow.requestResetCaption", Boolean.FALSE);
        defaults.put("ControlFlow.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ControlFlow.selectable", Boolean.TRUE);
        defaults.put("ControlFlow.showConnectorName", new Long(2));
        defaults.put("ControlFlow.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("ControlFlow.zOrder", new Long(-1));
        defaults.put("ConversationCommunication.connectionPointType", new Long(2));
        defaults.put("ConversationCommunication.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConversationCommunication.idHeight", new Long(0));
        defaults.put("ConversationCommunication.idRotate", new Long(0));
        defaults.put("ConversationCommunication.idWidth", new Long(0));
        defaults.put("ConversationCommunication.idX", new Long(0));
        defaults.put("ConversationCommunication.idY", new Long(0));
        defaults.put("ConversationCommunication.modelElementNameAlignment", new Long(9));
        defaults.put("ConversationCommunication.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConversationCommunication.requestFitSize", Boolean.FALSE);
        defaults.put("ConversationCommunication.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConversationCommunication.requestResetCaption", Boolean.FALSE);
        defaults.put("ConversationCommunication.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConversationCommunication.requestSetSizeOption", new Long(0));
        defaults.put("ConversationCommunication.selectable", Boolean.TRUE);
        defaults.put("ConversationCommunication.showAllocatedFrom", new Long(0));
        defaults.put("ConversationCommunication.showAllocatedTo", new Long(0));
        defaults.put("ConversationCommunication.showIdOption", new Long(0));
        defaults.put("ConversationCommunication.showIdOption2", new Long(0));
        defaults.put("ConversationCommunication.zOrder", new Long(-1));
        defaults.put("ConversationLink.connectorLabelOrientation", new Long(4));
        defaults.put("ConversationLink.connectorLineJumps", new Long(4));
        defaults.put("ConversationLink.connectorStyle", new Long(3));
        defaults.put("ConversationLink.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("ConversationLink.paintThroughLabel", new Long(2));
        defaults.put("ConversationLink.requestRebuild", Boolean.FALSE);
        defaults.put("ConversationLink.requestResetCaption", Boolean.FALSE);
        defaults.put("ConversationLink.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConversationLink.selectable", Boolean.TRUE);
        defaults.put("ConversationLink.showConnectorName", new Long(2));
        // ConversationLink carries showIdOption but has neither showIdOption2 nor the id geometry
        // keys.
        defaults.put("ConversationLink.showIdOption", new Long(0));
        defaults.put("ConversationLink.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("ConversationLink.zOrder", new Long(-1));
        defaults.put("ConversationParticipant.connectionPointType", new Long(2));
        defaults.put("ConversationParticipant.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("ConversationParticipant.idHeight", new Long(0));
        defaults.put("ConversationParticipant.idRotate", new Long(0));
        defaults.put("ConversationParticipant.idWidth", new Long(0));
        defaults.put("ConversationParticipant.idX", new Long(0));
        defaults.put("ConversationParticipant.idY", new Long(0));
        defaults.put("ConversationParticipant.modelElementNameAlignment", new Long(9));
        defaults.put("ConversationParticipant.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("ConversationParticipant.requestFitSize", Boolean.FALSE);
        defaults.put("ConversationParticipant.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("ConversationParticipant.requestResetCaption", Boolean.FALSE);
        defaults.put("ConversationParticipant.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("ConversationParticipant.requestSetSizeOption", new Long(0));
        defaults.put("ConversationParticipant.selectable", Boolean.TRUE);
        defaults.put("ConversationParticipant.showAllocatedFrom", new Long(0));
        defaults.put("ConversationParticipant.showAllocatedTo", new Long(0));
        defaults.put("ConversationParticipant.showIdOption", new Long(0));
        defaults.put("ConversationParticipant.showIdOption2", new Long(0));
        defaults.put("ConversationParticipant.zOrder", new Long(-1));
        defaults.put("DBForeignKey.connectorLabelOrientation", new Long(4));
        defaults.put("DBForeignKey.connectorLineJumps", new Long(4));
        defaults.put("DBForeignKey.connectorStyle", new Long(3));
        // fromLabelRect defaults to null and goes with hasFromLabel FALSE. get on this key returns
        // null even though the key is present.
        defaults.put("DBForeignKey.fromLabelRect", null);
        defaults.put("DBForeignKey.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("DBForeignKey.hasFromLabel", Boolean.FALSE);
        defaults.put("DBForeignKey.hasToLabel", Boolean.FALSE);
        defaults.put("DBForeignKey.paintThroughLabel", new Long(2));
        defaults.put("DBForeignKey.requestRebuild", Boolean.FALSE);
        defaults.put("DBForeignKey.requestResetCaption", Boolean.FALSE);
        defaults.put("DBForeignKey.requestResetCaptionSize", Boolean.FALSE);
        // requestResetLabels appears only on DBForeignKey and starts FALSE.
        defaults.put("DBForeignKey.requestResetLabels", Boolean.FALSE);
        defaults.put("DBForeignKey.selectable", Boolean.TRUE);
        defaults.put("DBForeignKey.showConnectorName", new Long(2));
        // toLabelRect is null in the same way and goes with hasToLabel FALSE.
        defaults.put("DBForeignKey.toLabelRect", null);
        defaults.put("DBForeignKey.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("DBForeignKey.zOrder", new Long(-1));
        defaults.put("DBSequence.connectionPointType", new Long(2));
        defaults.put("DBSequence.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DBSequence.modelElementNameAlignment", new Long(9));
        defaults.put("DBSequence.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DBSequence.requestFitSize", Boolean.FALSE);
        defaults.put("DBSequence.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DBSequence.requestResetCaption", Boolean.FALSE);
        defaults.put("DBSequence.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DBSequence.requestSetSizeOption", new Long(0));
        defaults.put("DBSequence.selectable", Boolean.TRUE);
        defaults.put("DBSequence.showAllocatedFrom", new Long(0));
        defaults.put("DBSequence.showAllocatedTo", new Long(0));
        defaults.put("DBSequence.zOrder", new Long(-1));
        defaults.put("DBTable.colSortType", new Long(0));
        defaults.put("DBTable.connectionPointType", new Long(2));
        defaults.put("DBTable.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DBTable.modelElementNameAlignment", new Long(9));
        defaults.put("DBTable.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DBTable.requestFitSize", Boolean.FALSE);
        defaults.put("DBTable.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DBTable.requestResetCaption", Boolean.FALSE);
        defaults.put("DBTable.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DBTable.requestSetSizeOption", new Long(0));
        defaults.put("DBTable.selectable", Boolean.TRUE);
        defaults.put("DBTable.showAllocatedFrom", new Long(0));
        defaults.put("DBTable.showAllocatedTo", new Long(0));
        defaults.put("DBTable.showColumnStereotypes", new Long(0));
        // showColumnsMode is present for DBTable and DBView but not for BaseDBTable or
        // BaseDBTable2.
        defaults.put("DBTable.showColumnsMode", new Long(0));
        defaults.put("DBTable.zOrder", new Long(-1));
        defaults.put("DBTriggerContainer.connectionPointType", new Long(2));
        defaults.put("DBTriggerContainer.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DBTriggerContainer.modelElementNameAlignment", new Long(9));
        defaults.put("DBTriggerContainer.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DBTriggerContainer.requestFitSize", Boolean.FALSE);
        defaults.put("DBTriggerContainer.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DBTriggerContainer.requestResetCaption", Boolean.FALSE);
        defaults.put("DBTriggerContainer.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DBTriggerContainer.requestSetSizeOption", new Long(0));
        defaults.put("DBTriggerContainer.selectable", Boolean.TRUE);
        defaults.put("DBTriggerContainer.showAllocatedFrom", new Long(0));
        defaults.put("DBTriggerContainer.showAllocatedTo", new Long(0));
        // The two trigger display keys are Longs that start at 0, following the same pattern as
        // the table column keys.
        defaults.put("DBTriggerContainer.showTriggerStereotypes", new Long(0));
        defaults.put("DBTriggerContainer.showTriggersMode", new Long(0));
        defaults.put("DBTriggerContainer.zOrder", new Long(-1));
        defaults.put("DBView.colSortType", new Long(0));
        defaults.put("DBView.connectionPointType", new Long(2));
        defaults.put("DBView.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DBView.modelElementNameAlignment", new Long(9));
        defaults.put("DBView.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DBView.requestFitSize", Boolean.FALSE);
        defaults.put("DBView.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DBView.requestResetCaption", Boolean.FALSE);
        defaults.put("DBView.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DBView.requestSetSizeOption", new Long(0));
        defaults.put("DBView.selectable", Boolean.TRUE);
        defaults.put("DBView.showAllocatedFrom", new Long(0));
        defaults.put("DBView.showAllocatedTo", new Long(0));
        defaults.put("DBView.showColumnStereotypes", new Long(0));
        defaults.put("DBView.showColumnsMode", new Long(0));
        defaults.put("DBView.zOrder", new Long(-1));
        defaults.put("DFDataFlow.connectorLabelOrientation", new Long(4));
        defaults.put("DFDataFlow.connectorLineJumps", new Long(4));
        defaults.put("DFDataFlow.connectorStyle", new Long(3));
        defaults.put("DFDataFlow.fromPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateFromPinType() ? 2 : 1));
        defaults.put("DFDataFlow.paintThroughLabel", new Long(2));
        defaults.put("DFDataFlow.requestRebuild", Boolean.FALSE);
        defaults.put("DFDataFlow.requestResetCaption", Boolean.FALSE);
        defaults.put("DFDataFlow.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DFDataFlow.selectable", Boolean.TRUE);
        defaults.put("DFDataFlow.showConnectorName", new Long(2));
        defaults.put("DFDataFlow.toPinType", new Long(AppSettings.getInstance().getConnectorOptions().isAlternateToPinType() ? 2 : 1));
        defaults.put("DFDataFlow.zOrder", new Long(-1));
        defaults.put("DFDataStore.connectionPointType", new Long(2));
        defaults.put("DFDataStore.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        // duplicated starts FALSE on DFDataStore, DFDuplicableShape and DFExternalEntity.
        defaults.put("DFDataStore.duplicated", Boolean.FALSE);
        defaults.put("DFDataStore.modelElementNameAlignment", new Long(9));
        defaults.put("DFDataStore.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DFDataStore.requestFitSize", Boolean.FALSE);
        defaults.put("DFDataStore.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DFDataStore.requestResetCaption", Boolean.FALSE);
        defaults.put("DFDataStore.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DFDataStore.requestSetSizeOption", new Long(0));
        defaults.put("DFDataStore.selectable", Boolean.TRUE);
        defaults.put("DFDataStore.showAllocatedFrom", new Long(0));
        defaults.put("DFDataStore.showAllocatedTo", new Long(0));
        defaults.put("DFDataStore.zOrder", new Long(-1));
        defaults.put("DFDuplicableShape.connectionPointType", new Long(2));
        defaults.put("DFDuplicableShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DFDuplicableShape.duplicated", Boolean.FALSE);
        defaults.put("DFDuplicableShape.modelElementNameAlignment", new Long(9));
        defaults.put("DFDuplicableShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DFDuplicableShape.requestFitSize", Boolean.FALSE);
        defaults.put("DFDuplicableShape.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DFDuplicableShape.requestResetCaption", Boolean.FALSE);
        defaults.put("DFDuplicableShape.requestResetCaptionSize", Boolean.FALSE);
        defaults.put("DFDuplicableShape.requestSetSizeOption", new Long(0));
        defaults.put("DFDuplicableShape.selectable", Boolean.TRUE);
        defaults.put("DFDuplicableShape.showAllocatedFrom", new Long(0));
        defaults.put("DFDuplicableShape.showAllocatedTo", new Long(0));
        defaults.put("DFDuplicableShape.zOrder", new Long(-1));
        // DFExternalEntity uses the same shape key set as DFDataStore, including duplicated.
        defaults.put("DFExternalEntity.connectionPointType", new Long(2));
        defaults.put("DFExternalEntity.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon());
        defaults.put("DFExternalEntity.duplicated", Boolean.FALSE);
        defaults.put("DFExternalEntity.modelElementNameAlignment", new Long(9));
        defaults.put("DFExternalEntity.overrideAppearanceWithStereotypeIcon", Boolean.TRUE);
        defaults.put("DFExternalEntity.requestFitSize", Boolean.FALSE);
        defaults.put("DFExternalEntity.requestFitSizeFromCenter", Boolean.FALSE);
        defaults.put("DFExternalEntity.requestResetCaption", Boolean.FALSE);
    }

}
