package app.model;

import java.awt.Color;
import java.util.HashMap;

/*
 * Default property values of the business process and diagram model element types,
 * keyed by "ElementType.property". The populateDefaults method fills the defaults map.
 */
public class PropertyDefaults {

    /**
     * The map is raw, so keys and values are plain Objects and every reader must cast what it
     * fetches. With an initial capacity of 4903, HashMap rounds the table up to 8192 buckets. At
     * the default load factor of 0.75 it holds 6144 entries before its first resize, which leaves
     * room for every entry put below. Within this class only populateDefaults writes to it.
     */
    private static HashMap defaults = new HashMap(4903);

	/** Loads the default values into the defaults HashMap. */
    private static void populateDefaults() {
        // Each put replaces any value already stored under the same key, so a repeated key
        // silently keeps only its last value and raises no error. Entries are kept in ASCII order
        // of key, with uppercase before lowercase, so "BRKeyword" follows "BPWSRole" and precedes
        // "BindingDependency". This order makes a repeat easy to spot, though the map itself
        // ignores it. documentation is an empty String rather than null, so readers get a non-null
        // value.
        defaults.put("BPError.documentation", "");
        // pmAuthor and pmCreateDateTime are read from DefaultsProvider at the moment this method
        // runs, and whatever it returns is stored. A later change in the provider does not reach
        // the map until the method runs again. Every element type shares that same captured value.
        // getInstance() is called afresh for each such entry, and if it yields null the method
        // throws here and stores nothing further.
        defaults.put("BPError.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPError.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        // qualityScore starts at -1 rather than the 0 used by the counter beside it. A fresh
        // element is told apart from one scored 0 only by this negative value.
        defaults.put("BPError.qualityScore", new Long(-1));
        // Numeric defaults are boxed only as Long or Double, never Integer, even for small
        // counters like this one. Casting the fetched Object to Integer throws ClassCastException,
        // so cast to Long or Number and narrow explicitly. Each new Long(...) is a distinct
        // instance, so compare fetched values with equals, not ==.
        defaults.put("BPError.userIDLastNumericValue", new Long(0));
        defaults.put("BPErrorResult.documentation", "");
        defaults.put("BPErrorResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPErrorResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPErrorResult.qualityScore", new Long(-1));
        defaults.put("BPErrorResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPErrorTrigger.documentation", "");
        defaults.put("BPErrorTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPErrorTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPErrorTrigger.qualityScore", new Long(-1));
        defaults.put("BPErrorTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPEscalationResult.documentation", "");
        defaults.put("BPEscalationResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPEscalationResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPEscalationResult.qualityScore", new Long(-1));
        defaults.put("BPEscalationResult.userIDLastNumericValue", new Long(0));
        // cancelActivity and interrupting are separate keys with opposite defaults. The pair also
        // appears on the message, rule, signal and timer triggers. The multiple and
        // parallel-multiple triggers carry only interrupting.
        defaults.put("BPEscalationTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPEscalationTrigger.documentation", "");
        defaults.put("BPEscalationTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPEscalationTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPEscalationTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPEscalationTrigger.qualityScore", new Long(-1));
        defaults.put("BPEscalationTrigger.triggerType", new Long(0));
        defaults.put("BPEscalationTrigger.userIDLastNumericValue", new Long(0));
        // cost is one of only two Double defaults in this table, the other being
        // Bookmark.zoomRatio. Reading it through a Long cast throws ClassCastException, so readers
        // of these keys need a Double or Number cast.
        defaults.put("BPFlowObjectSimulacianModel.cost", new Double(0));
        defaults.put("BPFlowObjectSimulacianModel.documentation", "");
        defaults.put("BPFlowObjectSimulacianModel.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPFlowObjectSimulacianModel.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPFlowObjectSimulacianModel.qualityScore", new Long(-1));
        defaults.put("BPFlowObjectSimulacianModel.userIDLastNumericValue", new Long(0));
        defaults.put("BPFormalExpression.documentation", "");
        defaults.put("BPFormalExpression.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPFormalExpression.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPFormalExpression.qualityScore", new Long(-1));
        defaults.put("BPFormalExpression.userIDLastNumericValue", new Long(0));
        defaults.put("BPGate.documentation", "");
        defaults.put("BPGate.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGate.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGate.qualityScore", new Long(-1));
        defaults.put("BPGate.userIDLastNumericValue", new Long(0));
        defaults.put("BPGateway.documentation", "");
        defaults.put("BPGateway.gatewayDirection", new Long(0));
        defaults.put("BPGateway.injectInherentLogic", Boolean.FALSE);
        defaults.put("BPGateway.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGateway.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGateway.qualityScore", new Long(-1));
        defaults.put("BPGateway.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayAND.documentation", "");
        defaults.put("BPGatewayAND.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGatewayAND.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGatewayAND.qualityScore", new Long(-1));
        defaults.put("BPGatewayAND.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayComplex.documentation", "");
        defaults.put("BPGatewayComplex.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGatewayComplex.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGatewayComplex.qualityScore", new Long(-1));
        defaults.put("BPGatewayComplex.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayDataBasedXOR.documentation", "");
        defaults.put("BPGatewayDataBasedXOR.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGatewayDataBasedXOR.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGatewayDataBasedXOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayDataBasedXOR.userIDLastNumericValue", new Long(0));
        // Property names are plain String keys, so names that are Java keywords ("while",
        // "import", "class", "abstract", "static") work as they are. Each key must match the
        // reader's lookup exactly, case included.
        defaults.put("BPGatewayDataBasedXOR.while", Boolean.FALSE);
        defaults.put("BPGatewayEventBasedXOR.documentation", "");
        defaults.put("BPGatewayEventBasedXOR.eventGatewayType", new Long(0));
        defaults.put("BPGatewayEventBasedXOR.instantiate", Boolean.FALSE);
        defaults.put("BPGatewayEventBasedXOR.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGatewayEventBasedXOR.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGatewayEventBasedXOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayEventBasedXOR.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayOR.documentation", "");
        defaults.put("BPGatewayOR.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGatewayOR.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGatewayOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayOR.userIDLastNumericValue", new Long(0));
        defaults.put("BPGroup.documentation", "");
        defaults.put("BPGroup.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPGroup.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPGroup.qualityScore", new Long(-1));
        defaults.put("BPGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPHumanPerformer.documentation", "");
        defaults.put("BPHumanPerformer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPHumanPerformer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPHumanPerformer.qualityScore", new Long(-1));
        defaults.put("BPHumanPerformer.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplBusinessRule.documentation", "");
        defaults.put("BPImplBusinessRule.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPImplBusinessRule.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPImplBusinessRule.qualityScore", new Long(-1));
        defaults.put("BPImplBusinessRule.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplHumanTaskWebService.documentation", "");
        defaults.put("BPImplHumanTaskWebService.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPImplHumanTaskWebService.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPImplHumanTaskWebService.qualityScore", new Long(-1));
        defaults.put("BPImplHumanTaskWebService.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplOther.documentation", "");
        defaults.put("BPImplOther.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPImplOther.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPImplOther.qualityScore", new Long(-1));
        defaults.put("BPImplOther.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplWebService.documentation", "");
        defaults.put("BPImplWebService.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPImplWebService.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPImplWebService.qualityScore", new Long(-1));
        defaults.put("BPImplWebService.userIDLastNumericValue", new Long(0));
        defaults.put("BPImport.documentation", "");
        // These three Import entries map to null. HashMap accepts null values, but get() then
        // returns null both for these keys and for keys that were never put. Use containsKey to
        // tell a declared null default from a missing one, and guard any unboxing or method call
        // on the result.
        defaults.put("BPImport.importType", null);
        defaults.put("BPImport.location", null);
        defaults.put("BPImport.namespace", null);
        defaults.put("BPImport.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPImport.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPImport.qualityScore", new Long(-1));
        defaults.put("BPImport.userIDLastNumericValue", new Long(0));
        defaults.put("BPIndependentSubProcess.documentation", "");
        defaults.put("BPIndependentSubProcess.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPIndependentSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPIndependentSubProcess.qualityScore", new Long(-1));
        defaults.put("BPIndependentSubProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPInput.documentation", "");
        defaults.put("BPInput.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPInput.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPInput.qualityScore", new Long(-1));
        defaults.put("BPInput.userIDLastNumericValue", new Long(0));
        defaults.put("BPIntermediateEvent.documentation", "");
        defaults.put("BPIntermediateEvent.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPIntermediateEvent.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPIntermediateEvent.qualityScore", new Long(-1));
        defaults.put("BPIntermediateEvent.userIDLastNumericValue", new Long(0));
        defaults.put("BPItemDefinition.collection", Boolean.FALSE);
        defaults.put("BPItemDefinition.documentation", "");
        defaults.put("BPItemDefinition.itemKind", new Long(0));
        defaults.put("BPItemDefinition.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPItemDefinition.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPItemDefinition.qualityScore", new Long(-1));
        defaults.put("BPItemDefinition.userIDLastNumericValue", new Long(0));
        defaults.put("BPLane.documentation", "");
        defaults.put("BPLane.participantType", new Long(2));
        defaults.put("BPLane.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPLane.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPLane.qualityScore", new Long(-1));
        defaults.put("BPLane.userIDLastNumericValue", new Long(0));
        defaults.put("BPLinkResult.documentation", "");
        defaults.put("BPLinkResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPLinkResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPLinkResult.qualityScore", new Long(-1));
        defaults.put("BPLinkResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPLinkTrigger.documentation", "");
        defaults.put("BPLinkTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPLinkTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPLinkTrigger.qualityScore", new Long(-1));
        defaults.put("BPLinkTrigger.reply", Boolean.FALSE);
        defaults.put("BPLinkTrigger.triggerType", new Long(0));
        defaults.put("BPLinkTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPLoopMultiInstance.behavior", new Long(0));
        defaults.put("BPLoopMultiInstance.documentation", "");
        defaults.put("BPLoopMultiInstance.loopCounter", new Long(0));
        defaults.put("BPLoopMultiInstance.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPLoopMultiInstance.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPLoopMultiInstance.qualityScore", new Long(-1));
        defaults.put("BPLoopMultiInstance.userIDLastNumericValue", new Long(0));
        defaults.put("BPLoopStandard.documentation", "");
        defaults.put("BPLoopStandard.loopCounter", new Long(0));
        defaults.put("BPLoopStandard.loopMaximum", new Long(0));
        defaults.put("BPLoopStandard.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPLoopStandard.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPLoopStandard.qualityScore", new Long(-1));
        defaults.put("BPLoopStandard.testTime", new Long(1));
        defaults.put("BPLoopStandard.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionAll.documentation", "");
        defaults.put("BPMIFlowConditionAll.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMIFlowConditionAll.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMIFlowConditionAll.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionAll.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionComplex.documentation", "");
        defaults.put("BPMIFlowConditionComplex.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMIFlowConditionComplex.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMIFlowConditionComplex.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionComplex.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionOne.documentation", "");
        defaults.put("BPMIFlowConditionOne.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMIFlowConditionOne.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMIFlowConditionOne.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionOne.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIOrderingParallel.documentation", "");
        defaults.put("BPMIOrderingParallel.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMIOrderingParallel.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMIOrderingParallel.qualityScore", new Long(-1));
        defaults.put("BPMIOrderingParallel.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIOrderingSequential.documentation", "");
        defaults.put("BPMIOrderingSequential.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMIOrderingSequential.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMIOrderingSequential.qualityScore", new Long(-1));
        defaults.put("BPMIOrderingSequential.userIDLastNumericValue", new Long(0));
        defaults.put("BPManualTask.documentation", "");
        defaults.put("BPManualTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPManualTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPManualTask.qualityScore", new Long(-1));
        defaults.put("BPManualTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessage.documentation", "");
        defaults.put("BPMessage.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMessage.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMessage.qualityScore", new Long(-1));
        defaults.put("BPMessage.type", new Long(0));
        defaults.put("BPMessage.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageFlow.documentation", "");
        defaults.put("BPMessageFlow.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMessageFlow.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMessageFlow.qualityScore", new Long(-1));
        defaults.put("BPMessageFlow.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageResult.documentation", "");
        defaults.put("BPMessageResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMessageResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMessageResult.qualityScore", new Long(-1));
        defaults.put("BPMessageResult.reply", Boolean.FALSE);
        defaults.put("BPMessageResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPMessageTrigger.documentation", "");
        defaults.put("BPMessageTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPMessageTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMessageTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMessageTrigger.qualityScore", new Long(-1));
        defaults.put("BPMessageTrigger.reply", Boolean.FALSE);
        defaults.put("BPMessageTrigger.triggerType", new Long(0));
        defaults.put("BPMessageTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPMonitoring.documentation", "");
        defaults.put("BPMonitoring.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMonitoring.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMonitoring.qualityScore", new Long(-1));
        defaults.put("BPMonitoring.userIDLastNumericValue", new Long(0));
        defaults.put("BPMultipleResult.documentation", "");
        defaults.put("BPMultipleResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMultipleResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMultipleResult.qualityScore", new Long(-1));
        defaults.put("BPMultipleResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPMultipleTrigger.documentation", "");
        // This trigger has interrupting and triggerType but no cancelActivity entry, so that
        // lookup returns null.
        defaults.put("BPMultipleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPMultipleTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPMultipleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPMultipleTrigger.qualityScore", new Long(-1));
        defaults.put("BPMultipleTrigger.triggerType", new Long(0));
        defaults.put("BPMultipleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPOutput.documentation", "");
        defaults.put("BPOutput.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPOutput.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPOutput.qualityScore", new Long(-1));
        defaults.put("BPOutput.userIDLastNumericValue", new Long(0));
        defaults.put("BPParallelMultipleTrigger.documentation", "");
        // Unlike BPMultipleTrigger above, this type has neither cancelActivity nor triggerType.
        defaults.put("BPParallelMultipleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPParallelMultipleTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPParallelMultipleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPParallelMultipleTrigger.qualityScore", new Long(-1));
        defaults.put("BPParallelMultipleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipant.documentation", "");
        defaults.put("BPParticipant.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPParticipant.qualityScore", new Long(-1));
        defaults.put("BPParticipant.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipantAssociation.documentation", "");
        defaults.put("BPParticipantAssociation.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPParticipantAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPParticipantAssociation.qualityScore", new Long(-1));
        defaults.put("BPParticipantAssociation.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipantMultiplicity.documentation", "");
        // minimum and maximum both start at 2, so a fresh multiplicity has equal bounds. Changing
        // one default alone can make new elements start with minimum above maximum.
        defaults.put("BPParticipantMultiplicity.maximum", new Long(2));
        defaults.put("BPParticipantMultiplicity.minimum", new Long(2));
        defaults.put("BPParticipantMultiplicity.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPParticipantMultiplicity.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPParticipantMultiplicity.qualityScore", new Long(-1));
        defaults.put("BPParticipantMultiplicity.userIDLastNumericValue", new Long(0));
        defaults.put("BPPerformer.documentation", "");
        defaults.put("BPPerformer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPPerformer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPPerformer.qualityScore", new Long(-1));
        defaults.put("BPPerformer.userIDLastNumericValue", new Long(0));
        defaults.put("BPPool.blackBox", Boolean.FALSE);
        defaults.put("BPPool.documentation", "");
        defaults.put("BPPool.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPPool.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPPool.qualityScore", new Long(-1));
        defaults.put("BPPool.userIDLastNumericValue", new Long(0));
        defaults.put("BPPoolLaneSimulacianModel.documentation", "");
        // instance starts at 1, not 0, unlike most Long defaults here.
        defaults.put("BPPoolLaneSimulacianModel.instance", new Long(1));
        defaults.put("BPPoolLaneSimulacianModel.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPPoolLaneSimulacianModel.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPPoolLaneSimulacianModel.qualityScore", new Long(-1));
        defaults.put("BPPoolLaneSimulacianModel.userIDLastNumericValue", new Long(0));
        defaults.put("BPPotentialOwner.documentation", "");
        defaults.put("BPPotentialOwner.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPPotentialOwner.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPPotentialOwner.qualityScore", new Long(-1));
        defaults.put("BPPotentialOwner.userIDLastNumericValue", new Long(0));
        defaults.put("BPProcedure.documentation", "");
        defaults.put("BPProcedure.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPProcedure.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPProcedure.qualityScore", new Long(-1));
        defaults.put("BPProcedure.userIDLastNumericValue", new Long(0));
        defaults.put("BPProcedureStep.documentation", "");
        defaults.put("BPProcedureStep.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPProcedureStep.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPProcedureStep.qualityScore", new Long(-1));
        defaults.put("BPProcedureStep.userIDLastNumericValue", new Long(0));
        defaults.put("BPProcess.adHoc", Boolean.FALSE);
        // adHocOrdering is set to 1 even though adHoc starts FALSE, so the ordering value is
        // present whichever way adHoc is later set.
        defaults.put("BPProcess.adHocOrdering", new Long(1));
        defaults.put("BPProcess.cancelRemainingInstances", Boolean.TRUE);
        defaults.put("BPProcess.closed", Boolean.FALSE);
        defaults.put("BPProcess.documentation", "");
        defaults.put("BPProcess.enableInstanceCompensation", Boolean.FALSE);
        defaults.put("BPProcess.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPProcess.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        // processType, status, suppressJoinFailure and enableInstanceCompensation have the same
        // defaults here as in BPSubProcess and BPTask.
        defaults.put("BPProcess.processType", new Long(0));
        defaults.put("BPProcess.qualityScore", new Long(-1));
        defaults.put("BPProcess.status", new Long(0));
        defaults.put("BPProcess.suppressJoinFailure", Boolean.FALSE);
        defaults.put("BPProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPProperty.correlation", Boolean.FALSE);
        defaults.put("BPProperty.documentation", "");
        defaults.put("BPProperty.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPProperty.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPProperty.qualityScore", new Long(-1));
        defaults.put("BPProperty.userIDLastNumericValue", new Long(0));
        defaults.put("BPReceiveTask.documentation", "");
        defaults.put("BPReceiveTask.instantiate", Boolean.FALSE);
        defaults.put("BPReceiveTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPReceiveTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPReceiveTask.qualityScore", new Long(-1));
        defaults.put("BPReceiveTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPReferenceSubProcess.documentation", "");
        defaults.put("BPReferenceSubProcess.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPReferenceSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPReferenceSubProcess.qualityScore", new Long(-1));
        defaults.put("BPReferenceSubProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPReferenceTask.documentation", "");
        defaults.put("BPReferenceTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPReferenceTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPReferenceTask.qualityScore", new Long(-1));
        defaults.put("BPReferenceTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPResource.documentation", "");
        defaults.put("BPResource.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPResource.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPResource.qualityScore", new Long(-1));
        defaults.put("BPResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceAssignmentExpression.documentation", "");
        defaults.put("BPResourceAssignmentExpression.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPResourceAssignmentExpression.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPResourceAssignmentExpression.qualityScore", new Long(-1));
        defaults.put("BPResourceAssignmentExpression.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceParameter.documentation", "");
        defaults.put("BPResourceParameter.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPResourceParameter.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPResourceParameter.qualityScore", new Long(-1));
        defaults.put("BPResourceParameter.required", Boolean.FALSE);
        defaults.put("BPResourceParameter.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceParameterBinding.documentation", "");
        defaults.put("BPResourceParameterBinding.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPResourceParameterBinding.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPResourceParameterBinding.qualityScore", new Long(-1));
        defaults.put("BPResourceParameterBinding.userIDLastNumericValue", new Long(0));
        defaults.put("BPRole.documentation", "");
        defaults.put("BPRole.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPRole.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPRole.qualityScore", new Long(-1));
        defaults.put("BPRole.userIDLastNumericValue", new Long(0));
        defaults.put("BPRoleParticipant.documentation", "");
        defaults.put("BPRoleParticipant.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPRoleParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPRoleParticipant.qualityScore", new Long(-1));
        defaults.put("BPRoleParticipant.userIDLastNumericValue", new Long(0));
        defaults.put("BPRule.documentation", "");
        defaults.put("BPRule.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPRule.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPRule.qualityScore", new Long(-1));
        defaults.put("BPRule.userIDLastNumericValue", new Long(0));
        defaults.put("BPRuleTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPRuleTrigger.documentation", "");
        defaults.put("BPRuleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPRuleTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPRuleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPRuleTrigger.qualityScore", new Long(-1));
        defaults.put("BPRuleTrigger.reply", Boolean.FALSE);
        defaults.put("BPRuleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPScriptTask.documentation", "");
        defaults.put("BPScriptTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPScriptTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPScriptTask.qualityScore", new Long(-1));
        defaults.put("BPScriptTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSendTask.documentation", "");
        defaults.put("BPSendTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSendTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSendTask.qualityScore", new Long(-1));
        defaults.put("BPSendTask.reply", Boolean.FALSE);
        defaults.put("BPSendTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSequenceFlow.conditionType", new Long(0));
        defaults.put("BPSequenceFlow.documentation", "");
        // immediate is a Long, not a Boolean, so a Boolean cast on it throws ClassCastException.
        // quantity starts at 1 while immediate and timeout start at 0.
        defaults.put("BPSequenceFlow.immediate", new Long(0));
        defaults.put("BPSequenceFlow.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSequenceFlow.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSequenceFlow.qualityScore", new Long(-1));
        defaults.put("BPSequenceFlow.quantity", new Long(1));
        defaults.put("BPSequenceFlow.timeout", new Long(0));
        defaults.put("BPSequenceFlow.userIDLastNumericValue", new Long(0));
        defaults.put("BPServiceTask.authentication", new Long(0));
        defaults.put("BPServiceTask.documentation", "");
        defaults.put("BPServiceTask.instantiate", Boolean.FALSE);
        defaults.put("BPServiceTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPServiceTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPServiceTask.qualityScore", new Long(-1));
        defaults.put("BPServiceTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSignalResult.documentation", "");
        defaults.put("BPSignalResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSignalResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSignalResult.qualityScore", new Long(-1));
        defaults.put("BPSignalResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPSignalTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPSignalTrigger.documentation", "");
        defaults.put("BPSignalTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPSignalTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSignalTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSignalTrigger.qualityScore", new Long(-1));
        defaults.put("BPSignalTrigger.triggerType", new Long(0));
        defaults.put("BPSignalTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimDecision.documentation", "");
        defaults.put("BPSimDecision.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimDecision.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimDecision.qualityScore", new Long(-1));
        defaults.put("BPSimDecision.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInput.documentation", "");
        defaults.put("BPSimInput.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimInput.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimInput.qualityScore", new Long(-1));
        defaults.put("BPSimInput.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInputGroup.documentation", "");
        defaults.put("BPSimInputGroup.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimInputGroup.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimInputGroup.qualityScore", new Long(-1));
        defaults.put("BPSimInputGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInputProfile.documentation", "");
        // percentOfInstance is a whole-number Long, not a Double, so its default holds no
        // fractional part.
        defaults.put("BPSimInputProfile.numberOfInstance", new Long(0));
        defaults.put("BPSimInputProfile.percentOfInstance", new Long(0));
        defaults.put("BPSimInputProfile.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimInputProfile.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimInputProfile.qualityScore", new Long(-1));
        defaults.put("BPSimInputProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimProfile.documentation", "");
        defaults.put("BPSimProfile.inputTotalInstance", new Long(0));
        defaults.put("BPSimProfile.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimProfile.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimProfile.qualityScore", new Long(-1));
        defaults.put("BPSimProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimProfileGroup.documentation", "");
        defaults.put("BPSimProfileGroup.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimProfileGroup.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimProfileGroup.qualityScore", new Long(-1));
        defaults.put("BPSimProfileGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimRequiredResource.documentation", "");
        defaults.put("BPSimRequiredResource.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimRequiredResource.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimRequiredResource.qualityScore", new Long(-1));
        defaults.put("BPSimRequiredResource.requireAmount", new Long(1));
        defaults.put("BPSimRequiredResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimResource.documentation", "");
        defaults.put("BPSimResource.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimResource.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimResource.qualityScore", new Long(-1));
        defaults.put("BPSimResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimResourceGroup.documentation", "");
        defaults.put("BPSimResourceGroup.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimResourceGroup.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimResourceGroup.qualityScore", new Long(-1));
        defaults.put("BPSimResourceGroup.userIDLastNumericValue", new Long(0));
        // availableAmount starts at 1, equal to BPSimRequiredResource.requireAmount. A new
        // requirement and a new profile's availability therefore match.
        defaults.put("BPSimResourceProfile.availableAmount", new Long(1));
        defaults.put("BPSimResourceProfile.documentation", "");
        defaults.put("BPSimResourceProfile.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSimResourceProfile.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSimResourceProfile.qualityScore", new Long(-1));
        defaults.put("BPSimResourceProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPStartEvent.documentation", "");
        defaults.put("BPStartEvent.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPStartEvent.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPStartEvent.qualityScore", new Long(-1));
        defaults.put("BPStartEvent.userIDLastNumericValue", new Long(0));
        defaults.put("BPSubProcess.compensation", Boolean.FALSE);
        // completionQuantity and startQuantity start at 1, not 0, and BPTask uses the same values.
        defaults.put("BPSubProcess.completionQuantity", new Long(1));
        defaults.put("BPSubProcess.documentation", "");
        defaults.put("BPSubProcess.enableInstanceCompensation", Boolean.FALSE);
        // expandedDiagramContent is read from the application settings when this method runs, and
        // the result goes to the Long constructor. The map keeps that value, not later edits to
        // the settings. If getInstance() or getSettings() yields null, the call throws and every
        // entry after this line is left out of the map.
        defaults.put("BPSubProcess.expandedDiagramContent", new Long(AppContext.getInstance().getSettings().getExpandedDiagramContent()));
        // isTransaction keeps its "is" prefix in the key, unlike boolean names such as
        // compensation. A lookup for "BPSubProcess.transaction" finds nothing.
        defaults.put("BPSubProcess.isTransaction", Boolean.FALSE);
        defaults.put("BPSubProcess.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPSubProcess.proceduresEditorFontSize", new Long(0));
        defaults.put("BPSubProcess.processType", new Long(0));
        defaults.put("BPSubProcess.qualityScore", new Long(-1));
        defaults.put("BPSubProcess.startQuantity", new Long(1));
        defaults.put("BPSubProcess.status", new Long(0));
        defaults.put("BPSubProcess.suppressJoinFailure", Boolean.FALSE);
        defaults.put("BPSubProcess.triggeredByEvent", Boolean.FALSE);
        defaults.put("BPSubProcess.userIDLastNumericValue", new Long(0));
        // BPTask repeats the BPSubProcess activity keys except expandedDiagramContent,
        // isTransaction and triggeredByEvent. Shared keys such as startQuantity, status or
        // processType need changing in both blocks to keep the two types alike.
        defaults.put("BPTask.compensation", Boolean.FALSE);
        defaults.put("BPTask.completionQuantity", new Long(1));
        defaults.put("BPTask.documentation", "");
        defaults.put("BPTask.enableInstanceCompensation", Boolean.FALSE);
        defaults.put("BPTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPTask.proceduresEditorFontSize", new Long(0));
        defaults.put("BPTask.processType", new Long(0));
        defaults.put("BPTask.qualityScore", new Long(-1));
        defaults.put("BPTask.startQuantity", new Long(1));
        defaults.put("BPTask.status", new Long(0));
        defaults.put("BPTask.suppressJoinFailure", Boolean.FALSE);
        defaults.put("BPTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPTerminateResult.documentation", "");
        defaults.put("BPTerminateResult.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPTerminateResult.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPTerminateResult.qualityScore", new Long(-1));
        defaults.put("BPTerminateResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPTextAnnotation.documentation", "");
        defaults.put("BPTextAnnotation.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPTextAnnotation.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPTextAnnotation.qualityScore", new Long(-1));
        // text starts as an empty String like documentation, so readers get a non-null value.
        defaults.put("BPTextAnnotation.text", "");
        defaults.put("BPTextAnnotation.userIDLastNumericValue", new Long(0));
        defaults.put("BPTimerTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPTimerTrigger.deadlineExecution", new Long(1));
        defaults.put("BPTimerTrigger.documentation", "");
        defaults.put("BPTimerTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPTimerTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPTimerTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPTimerTrigger.qualityScore", new Long(-1));
        defaults.put("BPTimerTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPTransaction.documentation", "");
        defaults.put("BPTransaction.method", new Long(0));
        defaults.put("BPTransaction.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPTransaction.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPTransaction.qualityScore", new Long(-1));
        defaults.put("BPTransaction.userIDLastNumericValue", new Long(0));
        defaults.put("BPUserTask.documentation", "");
        defaults.put("BPUserTask.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPUserTask.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPUserTask.qualityScore", new Long(-1));
        defaults.put("BPUserTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSPartnerLinkType.documentation", "");
        defaults.put("BPWSPartnerLinkType.import", Boolean.FALSE);
        defaults.put("BPWSPartnerLinkType.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPWSPartnerLinkType.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPWSPartnerLinkType.qualityScore", new Long(-1));
        defaults.put("BPWSPartnerLinkType.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSProperty.documentation", "");
        defaults.put("BPWSProperty.import", Boolean.FALSE);
        defaults.put("BPWSProperty.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPWSProperty.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPWSProperty.qualityScore", new Long(-1));
        defaults.put("BPWSProperty.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSPropertyAlias.documentation", "");
        defaults.put("BPWSPropertyAlias.import", Boolean.FALSE);
        defaults.put("BPWSPropertyAlias.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPWSPropertyAlias.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPWSPropertyAlias.qualityScore", new Long(-1));
        defaults.put("BPWSPropertyAlias.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSQuery.documentation", "");
        defaults.put("BPWSQuery.import", Boolean.FALSE);
        defaults.put("BPWSQuery.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPWSQuery.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPWSQuery.qualityScore", new Long(-1));
        defaults.put("BPWSQuery.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSRole.documentation", "");
        defaults.put("BPWSRole.import", Boolean.FALSE);
        defaults.put("BPWSRole.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BPWSRole.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BPWSRole.qualityScore", new Long(-1));
        defaults.put("BPWSRole.userIDLastNumericValue", new Long(0));
        defaults.put("BRKeyword.documentation", "");
        defaults.put("BRKeyword.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BRKeyword.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BRKeyword.qualityScore", new Long(-1));
        defaults.put("BRKeyword.userIDLastNumericValue", new Long(0));
        defaults.put("BRKeywords.documentation", "");
        defaults.put("BRKeywords.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BRKeywords.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BRKeywords.qualityScore", new Long(-1));
        defaults.put("BRKeywords.userIDLastNumericValue", new Long(0));
        defaults.put("BindingDependency.anonymousBoundClass", Boolean.FALSE);
        defaults.put("BindingDependency.documentation", "");
        defaults.put("BindingDependency.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BindingDependency.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BindingDependency.qualityScore", new Long(-1));
        defaults.put("BindingDependency.userIDLastNumericValue", new Long(0));
        // VisibilityLevel is the visibility default for most element types here. Only Class and
        // Component take Visibility.InteractionVisibility instead. The constant is read when this
        // method runs and boxed into a Long.
        defaults.put("BindingDependency.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Bookmark.documentation", "");
        defaults.put("Bookmark.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Bookmark.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Bookmark.qualityScore", new Long(-1));
        defaults.put("Bookmark.userIDLastNumericValue", new Long(0));
        defaults.put("Bookmark.x", new Long(0));
        defaults.put("Bookmark.y", new Long(0));
        // zoomRatio is a Double, unlike the Long x and y beside it, and starts at -1.0 rather than
        // 0. A bookmark with its default ratio is therefore distinguishable from one set to zero.
        defaults.put("Bookmark.zoomRatio", new Double(-1));
        defaults.put("BookmarkFolder.documentation", "");
        defaults.put("BookmarkFolder.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BookmarkFolder.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BookmarkFolder.qualityScore", new Long(-1));
        defaults.put("BookmarkFolder.userIDLastNumericValue", new Long(0));
        // BrainstormNote has no qualityScore entry, unlike BrainstormNoteTag and the other types.
        // get("BrainstormNote.qualityScore") returns null, and unboxing that to a long throws
        // NullPointerException.
        defaults.put("BrainstormNote.documentation", "");
        defaults.put("BrainstormNote.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BrainstormNote.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BrainstormNote.userIDLastNumericValue", new Long(0));
        defaults.put("BrainstormNoteTag.documentation", "");
        defaults.put("BrainstormNoteTag.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BrainstormNoteTag.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BrainstormNoteTag.qualityScore", new Long(-1));
        defaults.put("BrainstormNoteTag.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRule.documentation", "");
        defaults.put("BusinessRule.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BusinessRule.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BusinessRule.qualityScore", new Long(-1));
        defaults.put("BusinessRule.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRuleAssociation.documentation", "");
        defaults.put("BusinessRuleAssociation.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BusinessRuleAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BusinessRuleAssociation.qualityScore", new Long(-1));
        defaults.put("BusinessRuleAssociation.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRuleGroup.documentation", "");
        defaults.put("BusinessRuleGroup.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("BusinessRuleGroup.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("BusinessRuleGroup.qualityScore", new Long(-1));
        defaults.put("BusinessRuleGroup.userIDLastNumericValue", new Long(0));
        // The C++ code-detail types carry only their language-specific keys. They have no
        // documentation, pmAuthor, pmCreateDateTime, qualityScore or userIDLastNumericValue
        // entries, so those lookups return null. Each modifier or specifier default comes from its
        // enum's DEFAULT.value, read when this method runs and boxed into a Long.
        defaults.put("CPPAttributeCodeDetail.cppTypeModifier", new Long(CppTypeModifiers.DEFAULT.value));
        defaults.put("CPPAttributeCodeDetail.cppVolatile", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppFriend", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppFunctionSpecifier", new Long(CppFunctionSpecifiers.DEFAULT.value));
        defaults.put("CPPOperationCodeDetail.cppInline", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppReturnTypeChangeable", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppReturnTypeModifier", new Long(CppReturnTypeModifiers.DEFAULT.value));
        defaults.put("CPPParameterCodeDetail.cppTypeModifier", new Long(CppTypeModifiers.DEFAULT.value));
        defaults.put("CRCAttribute.documentation", "");
        defaults.put("CRCAttribute.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CRCAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CRCAttribute.qualityScore", new Long(-1));
        defaults.put("CRCAttribute.userIDLastNumericValue", new Long(0));
        defaults.put("CRCCard.documentation", "");
        defaults.put("CRCCard.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CRCCard.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CRCCard.qualityScore", new Long(-1));
        defaults.put("CRCCard.userIDLastNumericValue", new Long(0));
        defaults.put("CRCResponsibility.documentation", "");
        defaults.put("CRCResponsibility.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CRCResponsibility.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CRCResponsibility.qualityScore", new Long(-1));
        defaults.put("CRCResponsibility.userIDLastNumericValue", new Long(0));
        defaults.put("CallBehaviorAction.documentation", "");
        defaults.put("CallBehaviorAction.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CallBehaviorAction.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CallBehaviorAction.qualityScore", new Long(-1));
        // synchronous is TRUE for both call actions, CallBehaviorAction and CallOperationAction.
        defaults.put("CallBehaviorAction.synchronous", Boolean.TRUE);
        defaults.put("CallBehaviorAction.userIDLastNumericValue", new Long(0));
        defaults.put("CallBehaviorAction.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("CallConversation.documentation", "");
        defaults.put("CallConversation.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CallConversation.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CallConversation.qualityScore", new Long(-1));
        defaults.put("CallConversation.userIDLastNumericValue", new Long(0));
        defaults.put("CallOperationAction.documentation", "");
        defaults.put("CallOperationAction.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CallOperationAction.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CallOperationAction.qualityScore", new Long(-1));
        defaults.put("CallOperationAction.synchronous", Boolean.TRUE);
        defaults.put("CallOperationAction.userIDLastNumericValue", new Long(0));
        defaults.put("CallOperationAction.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("CallState.documentation", "");
        defaults.put("CallState.dynamic", Boolean.FALSE);
        // multiplicity is stored as the String "Unspecified", not a number, on CallState,
        // ComponentObject, Concurrent and ConnectorEnd. Readers must cast it to String, and
        // String.equals against it is case-sensitive.
        defaults.put("CallState.multiplicity", "Unspecified");
        defaults.put("CallState.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CallState.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CallState.qualityScore", new Long(-1));
        defaults.put("CallState.userIDLastNumericValue", new Long(0));
        defaults.put("CallTrigger.documentation", "");
        defaults.put("CallTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CallTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CallTrigger.qualityScore", new Long(-1));
        defaults.put("CallTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("Callout.documentation", "");
        defaults.put("Callout.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Callout.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Callout.qualityScore", new Long(-1));
        defaults.put("Callout.userIDLastNumericValue", new Long(0));
        defaults.put("CandidateItem.candidateItemType", new Long(0));
        defaults.put("CandidateItem.documentation", "");
        // Color.getRGB() returns the packed ARGB int with alpha in the top byte. Opaque yellow
        // (255, 255, 0) gives 0xFFFFFF00, which is -256 as an int and stays -256 after widening to
        // Long. To rebuild the Color, narrow with (int) first. new Color(int) then ignores the
        // alpha byte, while new Color(int, true) keeps it.
        defaults.put("CandidateItem.highlightColor", new Long(Color.YELLOW.getRGB()));
        defaults.put("CandidateItem.ignore", Boolean.FALSE);
        defaults.put("CandidateItem.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CandidateItem.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CandidateItem.qualityScore", new Long(-1));
        defaults.put("CandidateItem.userIDLastNumericValue", new Long(0));
        defaults.put("CentralBufferNode.controlType", Boolean.FALSE);
        defaults.put("CentralBufferNode.documentation", "");
        defaults.put("CentralBufferNode.leaf", Boolean.FALSE);
        defaults.put("CentralBufferNode.mustIsolate", Boolean.FALSE);
        defaults.put("CentralBufferNode.orderingKind", new Long(0));
        defaults.put("CentralBufferNode.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CentralBufferNode.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CentralBufferNode.qualityScore", new Long(-1));
        // typeModifier and upperBound default to an empty String rather than null, so readers get
        // a non-null value they can test with isEmpty().
        defaults.put("CentralBufferNode.typeModifier", "");
        defaults.put("CentralBufferNode.upperBound", "");
        defaults.put("CentralBufferNode.userIDLastNumericValue", new Long(0));
        defaults.put("CentralBufferNode.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("ChangeTrigger.documentation", "");
        defaults.put("ChangeTrigger.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChangeTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChangeTrigger.qualityScore", new Long(-1));
        defaults.put("ChangeTrigger.userIDLastNumericValue", new Long(0));
        // Opaque white packs to 0xFFFFFFFF, so this default is -1L, the same number used for
        // qualityScore. A color that reads -1 here is white.
        defaults.put("ChartCode.color", new Long(Color.WHITE.getRGB()));
        defaults.put("ChartCode.documentation", "");
        defaults.put("ChartCode.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartCode.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartCode.qualityScore", new Long(-1));
        defaults.put("ChartCode.userIDLastNumericValue", new Long(0));
        defaults.put("ChartHeader.documentation", "");
        defaults.put("ChartHeader.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartHeader.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartHeader.qualityScore", new Long(-1));
        defaults.put("ChartHeader.type", new Long(0));
        defaults.put("ChartHeader.userIDLastNumericValue", new Long(0));
        defaults.put("ChartHeaderContainer.documentation", "");
        defaults.put("ChartHeaderContainer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartHeaderContainer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartHeaderContainer.qualityScore", new Long(-1));
        defaults.put("ChartHeaderContainer.userIDLastNumericValue", new Long(0));
        defaults.put("ChartItem.documentation", "");
        defaults.put("ChartItem.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartItem.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartItem.qualityScore", new Long(-1));
        defaults.put("ChartItem.userIDLastNumericValue", new Long(0));
        defaults.put("ChartRelationship.documentation", "");
        defaults.put("ChartRelationship.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartRelationship.qualityScore", new Long(-1));
        defaults.put("ChartRelationship.userIDLastNumericValue", new Long(0));
        defaults.put("ChartType.documentation", "");
        defaults.put("ChartType.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartType.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartType.qualityScore", new Long(-1));
        defaults.put("ChartType.userIDLastNumericValue", new Long(0));
        defaults.put("ChartTypeContainer.documentation", "");
        defaults.put("ChartTypeContainer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ChartTypeContainer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ChartTypeContainer.qualityScore", new Long(-1));
        defaults.put("ChartTypeContainer.userIDLastNumericValue", new Long(0));
        defaults.put("CheckListItem.documentation", "");
        defaults.put("CheckListItem.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CheckListItem.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CheckListItem.qualityScore", new Long(-1));
        defaults.put("CheckListItem.userIDLastNumericValue", new Long(0));
        defaults.put("CheckListItemContainer.documentation", "");
        defaults.put("CheckListItemContainer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CheckListItemContainer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CheckListItemContainer.qualityScore", new Long(-1));
        defaults.put("CheckListItemContainer.userIDLastNumericValue", new Long(0));
        defaults.put("Choice.documentation", "");
        defaults.put("Choice.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Choice.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Choice.qualityScore", new Long(-1));
        defaults.put("Choice.userIDLastNumericValue", new Long(0));
        defaults.put("Choice.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Class.abstract", Boolean.FALSE);
        defaults.put("Class.active", Boolean.FALSE);
        // businessKeyMutable starts TRUE while the other Class flags start FALSE. Component shares
        // this value.
        defaults.put("Class.businessKeyMutable", Boolean.TRUE);
        defaults.put("Class.businessModel", Boolean.FALSE);
        // connectToCodeModel is a Long set to 1, not a Boolean. Collaboration and Component use
        // the same value.
        defaults.put("Class.connectToCodeModel", new Long(1));
        defaults.put("Class.documentation", "");
        defaults.put("Class.leaf", Boolean.FALSE);
        defaults.put("Class.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Class.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Class.qualityScore", new Long(-1));
        defaults.put("Class.root", Boolean.FALSE);
        defaults.put("Class.userIDLastNumericValue", new Long(0));
        // Class uses InteractionVisibility, unlike the other visibility entries except
        // Component's. Changing one of the two without the other makes Class and Component start
        // with different visibility.
        defaults.put("Class.visibility", new Long(Visibility.InteractionVisibility.value));
        defaults.put("Clause.documentation", "");
        defaults.put("Clause.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Clause.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Clause.qualityScore", new Long(-1));
        defaults.put("Clause.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration.abstract", Boolean.FALSE);
        defaults.put("Collaboration.connectToCodeModel", new Long(1));
        defaults.put("Collaboration.documentation", "");
        defaults.put("Collaboration.leaf", Boolean.FALSE);
        defaults.put("Collaboration.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Collaboration.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Collaboration.qualityScore", new Long(-1));
        defaults.put("Collaboration.root", Boolean.FALSE);
        defaults.put("Collaboration.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Collaboration2.documentation", "");
        defaults.put("Collaboration2.leaf", Boolean.FALSE);
        defaults.put("Collaboration2.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Collaboration2.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Collaboration2.qualityScore", new Long(-1));
        defaults.put("Collaboration2.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration2.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("CollaborationOccurrence.documentation", "");
        defaults.put("CollaborationOccurrence.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CollaborationOccurrence.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CollaborationOccurrence.qualityScore", new Long(-1));
        defaults.put("CollaborationOccurrence.userIDLastNumericValue", new Long(0));
        defaults.put("CollaborationOccurrence.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Column.documentation", "");
        defaults.put("Column.index", Boolean.FALSE);
        // Column.nullable is FALSE, opposite to DBColumn and DBColumnDomain.
        defaults.put("Column.nullable", Boolean.FALSE);
        defaults.put("Column.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Column.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Column.primaryKey", Boolean.FALSE);
        defaults.put("Column.qualityScore", new Long(-1));
        defaults.put("Column.scale", new Long(0));
        defaults.put("Column.size", new Long(0));
        defaults.put("Column.sqlType", new Long(0));
        defaults.put("Column.userIDLastNumericValue", new Long(0));
        defaults.put("CombinedFragment.documentation", "");
        // interactionOperator comes from InteractionOperators.DEFAULT.value, read when this method
        // runs and boxed into a Long.
        defaults.put("CombinedFragment.interactionOperator", new Long(InteractionOperators.DEFAULT.value));
        defaults.put("CombinedFragment.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CombinedFragment.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CombinedFragment.qualityScore", new Long(-1));
        defaults.put("CombinedFragment.userIDLastNumericValue", new Long(0));
        defaults.put("Comment.documentation", "");
        defaults.put("Comment.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Comment.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Comment.qualityScore", new Long(-1));
        defaults.put("Comment.userIDLastNumericValue", new Long(0));
        defaults.put("Component.abstract", Boolean.FALSE);
        defaults.put("Component.active", Boolean.FALSE);
        defaults.put("Component.businessKeyMutable", Boolean.TRUE);
        defaults.put("Component.businessModel", Boolean.FALSE);
        defaults.put("Component.connectToCodeModel", new Long(1));
        defaults.put("Component.documentation", "");
        // indirectlyInstantiated is TRUE and appears only on Component.
        defaults.put("Component.indirectlyInstantiated", Boolean.TRUE);
        defaults.put("Component.leaf", Boolean.FALSE);
        defaults.put("Component.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Component.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Component.qualityScore", new Long(-1));
        defaults.put("Component.root", Boolean.FALSE);
        defaults.put("Component.userIDLastNumericValue", new Long(0));
        // This is the same InteractionVisibility default as Class.visibility, and the two should
        // move together.
        defaults.put("Component.visibility", new Long(Visibility.InteractionVisibility.value));
        defaults.put("ComponentInstance.abstract", Boolean.FALSE);
        defaults.put("ComponentInstance.documentation", "");
        defaults.put("ComponentInstance.leaf", Boolean.FALSE);
        defaults.put("ComponentInstance.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ComponentInstance.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ComponentInstance.qualityScore", new Long(-1));
        defaults.put("ComponentInstance.root", Boolean.FALSE);
        defaults.put("ComponentInstance.userIDLastNumericValue", new Long(0));
        defaults.put("ComponentObject.active", Boolean.FALSE);
        defaults.put("ComponentObject.class", Boolean.FALSE);
        defaults.put("ComponentObject.documentation", "");
        defaults.put("ComponentObject.multiplicity", "Unspecified");
        defaults.put("ComponentObject.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ComponentObject.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ComponentObject.qualityScore", new Long(-1));
        defaults.put("ComponentObject.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeAssociationDBColumn.documentation", "");
        defaults.put("CompositeAssociationDBColumn.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CompositeAssociationDBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CompositeAssociationDBColumn.qualityScore", new Long(-1));
        defaults.put("CompositeAssociationDBColumn.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeDBTableDBColumn.documentation", "");
        defaults.put("CompositeDBTableDBColumn.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CompositeDBTableDBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CompositeDBTableDBColumn.qualityScore", new Long(-1));
        defaults.put("CompositeDBTableDBColumn.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeDBTableForeignKey.documentation", "");
        defaults.put("CompositeDBTableForeignKey.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("CompositeDBTableForeignKey.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("CompositeDBTableForeignKey.qualityScore", new Long(-1));
        defaults.put("CompositeDBTableForeignKey.userIDLastNumericValue", new Long(0));
        defaults.put("Concurrent.documentation", "");
        defaults.put("Concurrent.multiplicity", "Unspecified");
        defaults.put("Concurrent.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Concurrent.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Concurrent.qualityScore", new Long(-1));
        defaults.put("Concurrent.userIDLastNumericValue", new Long(0));
        defaults.put("ConcurrentState.documentation", "");
        defaults.put("ConcurrentState.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConcurrentState.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConcurrentState.qualityScore", new Long(-1));
        defaults.put("ConcurrentState.userIDLastNumericValue", new Long(0));
        defaults.put("ConcurrentStateRegion.documentation", "");
        defaults.put("ConcurrentStateRegion.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConcurrentStateRegion.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConcurrentStateRegion.qualityScore", new Long(-1));
        defaults.put("ConcurrentStateRegion.userIDLastNumericValue", new Long(0));
        defaults.put("ConditionalNode.assured", Boolean.FALSE);
        defaults.put("ConditionalNode.determinate", Boolean.FALSE);
        defaults.put("ConditionalNode.documentation", "");
        defaults.put("ConditionalNode.leaf", Boolean.FALSE);
        defaults.put("ConditionalNode.mustIsolate", Boolean.FALSE);
        defaults.put("ConditionalNode.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConditionalNode.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConditionalNode.qualityScore", new Long(-1));
        defaults.put("ConditionalNode.userIDLastNumericValue", new Long(0));
        defaults.put("ConditionalNode.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Connector.documentation", "");
        defaults.put("Connector.leaf", Boolean.FALSE);
        defaults.put("Connector.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Connector.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Connector.qualityScore", new Long(-1));
        defaults.put("Connector.static", Boolean.FALSE);
        defaults.put("Connector.userIDLastNumericValue", new Long(0));
        defaults.put("Connector.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("ConnectorEnd.documentation", "");
        defaults.put("ConnectorEnd.multiplicity", "Unspecified");
        defaults.put("ConnectorEnd.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConnectorEnd.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConnectorEnd.qualityScore", new Long(-1));
        defaults.put("ConnectorEnd.userIDLastNumericValue", new Long(0));
        defaults.put("Constraint.documentation", "");
        defaults.put("Constraint.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Constraint.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Constraint.qualityScore", new Long(-1));
        defaults.put("Constraint.userIDLastNumericValue", new Long(0));
        defaults.put("ConstraintElement.documentation", "");
        defaults.put("ConstraintElement.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConstraintElement.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConstraintElement.qualityScore", new Long(-1));
        defaults.put("ConstraintElement.userIDLastNumericValue", new Long(0));
        defaults.put("ConstraintElement.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("Continuation.documentation", "");
        defaults.put("Continuation.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("Continuation.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("Continuation.qualityScore", new Long(-1));
        defaults.put("Continuation.setting", Boolean.FALSE);
        defaults.put("Continuation.userIDLastNumericValue", new Long(0));
        defaults.put("ControlFlow.documentation", "");
        // guard and weight are empty Strings, not null and not numbers.
        defaults.put("ControlFlow.guard", "");
        defaults.put("ControlFlow.leaf", Boolean.FALSE);
        defaults.put("ControlFlow.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ControlFlow.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ControlFlow.qualityScore", new Long(-1));
        defaults.put("ControlFlow.userIDLastNumericValue", new Long(0));
        defaults.put("ControlFlow.visibility", new Long(Visibility.VisibilityLevel.value));
        defaults.put("ControlFlow.weight", "");
        defaults.put("ConversationCommunication.documentation", "");
        defaults.put("ConversationCommunication.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConversationCommunication.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConversationCommunication.qualityScore", new Long(-1));
        defaults.put("ConversationCommunication.userIDLastNumericValue", new Long(0));
        defaults.put("ConversationContainer.documentation", "");
        defaults.put("ConversationContainer.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConversationContainer.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConversationContainer.qualityScore", new Long(-1));
        defaults.put("ConversationContainer.userIDLastNumericValue", new Long(0));
        defaults.put("ConversationLink.documentation", "");
        defaults.put("ConversationLink.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("ConversationLink.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("ConversationLink.qualityScore", new Long(-1));
        defaults.put("ConversationLink.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraint.documentation", "");
        defaults.put("DBCheckConstraint.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("DBCheckConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("DBCheckConstraint.qualityScore", new Long(-1));
        defaults.put("DBCheckConstraint.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraintDomain.documentation", "");
        defaults.put("DBCheckConstraintDomain.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("DBCheckConstraintDomain.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("DBCheckConstraintDomain.qualityScore", new Long(-1));
        defaults.put("DBCheckConstraintDomain.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraintDomainRelationship.documentation", "");
        defaults.put("DBCheckConstraintDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("DBCheckConstraintDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("DBCheckConstraintDomainRelationship.qualityScore", new Long(-1));
        defaults.put("DBCheckConstraintDomainRelationship.userIDLastNumericValue", new Long(0));
        defaults.put("DBColumn.documentation", "");
        // generated is a Long code, not a Boolean, both here and in DBColumnDomain. idGenerator
        // beside it is a String.
        defaults.put("DBColumn.generated", new Long(0));
        // idGenerator is a String, not a numeric code, so readers cast it to String.
        defaults.put("DBColumn.idGenerator", "native");
        // identityIncrement and identitySeed start at -1 rather than 0. DBColumnDomain uses the
        // same pair, so change both types together.
        defaults.put("DBColumn.identityIncrement", new Long(-1));
        defaults.put("DBColumn.identitySeed", new Long(-1));
        defaults.put("DBColumn.index", Boolean.FALSE);
        defaults.put("DBColumn.length", new Long(0));
        // DBColumn.nullable starts TRUE while Column.nullable starts FALSE. They are separate keys
        // and do not share a value.
        defaults.put("DBColumn.nullable", Boolean.TRUE);
        defaults.put("DBColumn.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("DBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("DBColumn.primaryKey", Boolean.FALSE);
        defaults.put("DBColumn.qualityScore", new Long(-1));
        defaults.put("DBColumn.scale", new Long(0));
        defaults.put("DBColumn.syncToAttribute", new Long(0));
        defaults.put("DBColumn.syncType", new Long(1));
        // type is 9 here and also in DBColumnDomain.type. The two types also share the generated,
        // idGenerator, identity, index, length, nullable, primaryKey and scale defaults, so change
        // matching values together.
        defaults.put("DBColumn.type", new Long(9));
        defaults.put("DBColumn.unique", Boolean.FALSE);
        defaults.put("DBColumn.userIDLastNumericValue", new Long(0));
        // DBColumnDomain mirrors DBColumn key for key, except that it has no syncToAttribute,
        // syncType, unique or userIDLastNumericValue entries. Those four lookups on it return
        // null.
        defaults.put("DBColumnDomain.documentation", "");
        defaults.put("DBColumnDomain.generated", new Long(0));
        defaults.put("DBColumnDomain.idGenerator", "native");
        defaults.put("DBColumnDomain.identityIncrement", new Long(-1));
        defaults.put("DBColumnDomain.identitySeed", new Long(-1));
        defaults.put("DBColumnDomain.index", Boolean.FALSE);
        defaults.put("DBColumnDomain.length", new Long(0));
        defaults.put("DBColumnDomain.nullable", Boolean.TRUE);
        defaults.put("DBColumnDomain.pmAuthor", DefaultsProvider.getInstance().getPmAuthor());
        defaults.put("DBColumnDomain.pmCreateDateTime", DefaultsProvider.getInstance().getPmCreateDateTime());
        defaults.put("DBColumnDomain.primaryKey", Boolean.FALSE);
        defaults.put("DBColumnDomain.qualityScore", new Long(-1));
        defaults.put("DBColumnDomain.scale", new Long(0));
        defaults.put("DBColumnDomain.type", new Long(9));
    }

}
