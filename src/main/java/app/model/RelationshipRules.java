/*
 * Answers which relationship, connector or connector-end names an element may take, keyed by the
 * element's type name. Six HashMaps, filled once by the constructor through populateTables, map a
 * type name to a String[] of allowed names, and six public lookups each read one table with the
 * same logic. A lookup fetches the type's own array and the table's "*" array; when both exist it
 * returns a new sorted array of their union, otherwise whichever one exists, or null when neither
 * does. Only the diagram and model tables hold a "*" entry, so the connector and endpoint lookups
 * return the stored array for a listed type and null for any other.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * Lookup tables of the relationship types allowed for each element type.
 * The "*" key holds the types that apply to every element type.
 */
public class RelationshipRules
{
  
  
  
  
  
  
  
  /**
   * Maps an element-type name to the relationship names offered for it on a diagram, read only by
   * diagramRelationsFor. Because the HashMap is raw, every read casts to String[], so a value of
   * any other type stored here would fail with ClassCastException at lookup time. Its "*" entry
   * holds 14 names that are merged into the result for every listed type.
   */
  private HashMap diagramRelations = new HashMap(185);
  
  
  
  
  /**
   * Same layout as diagramRelations, read by modelRelationsFor. Its "*" entry has 9 names instead
   * of 14: RequirementDerive, RQRefine, RQTrace, Satisfy and Verify are absent from it and sit
   * under the "Requirement" key instead, so in model lookups only that type receives them, while
   * on diagrams every type does.
   */
  private HashMap modelRelations = new HashMap(194);
  
  
  
  
  /**
   * Connector names per element type for collaboration lookups, read by
   * collaborationConnectorsFor. It has no "*" entry, so a listed type gets its stored array back
   * unchanged and any other type gets null. Its 26 keys match those of collaborationEndpoints one
   * for one, and each connector name X sits at the same index as "XEnd" there; for example "Port"
   * maps to Association, Connector here and to AssociationEnd, ConnectorEnd there.
   */
  private HashMap collaborationConnectors = new HashMap(26);
  
  
  
  
  /**
   * Connector names per element type for interaction lookups, read by interactionConnectorsFor,
   * again with no "*" entry. Its 35 keys are those of interactionEndpoints, with the same
   * name-to-"End" pairing by index. Compared with collaborationConnectors it adds keys such as
   * Activity, Gate, Interaction and StateMachine and lacks NARY, so
   * collaborationConnectorsFor("Gate") returns null while interactionConnectorsFor("Gate") returns
   * a one-element array.
   */
  private HashMap interactionConnectors = new HashMap(35);
  
  
  
  
  /**
   * Connector-end names per element type for collaboration lookups, read by
   * collaborationEndpointsFor; keys and positions mirror collaborationConnectors, so adding a type
   * or a connector to one of the two tables without the other breaks that correspondence for any
   * code that reads both.
   */
  private HashMap collaborationEndpoints = new HashMap(26);
  
  
  
  
  /**
   * Connector-end names per element type for interaction lookups, read by interactionEndpointsFor,
   * with no "*" entry; it mirrors interactionConnectors key for key and index for index, just as
   * collaborationEndpoints mirrors collaborationConnectors.
   */
  private HashMap interactionEndpoints = new HashMap(35);
  
  
  
  
  
  /**
   * Builds a complete set of tables for each instance; the maps are instance fields, so two
   * RelationshipRules objects share none of their maps or arrays.
   */
  public RelationshipRules()
  {
    // The field initializers have already created the six empty maps before the constructor body
    // runs, which is what lets populateTables put into them; every lookup depends on this call,
    // since a lookup on an unfilled table finds neither the type nor "*" and returns null.
    populateTables();
  }
  
  
  
  
  
  
  
  
  
  
  
  /**
   * Stores every entry with put, each value a newly created String[]; a second put under an
   * existing key would replace the earlier array, because a HashMap keeps one value per key. The
   * order of the puts has no effect on lookups, and the arrays are kept as written, not sorted,
   * which matters wherever a lookup returns a stored array directly. Keys are matched with
   * String.equals, so case and spelling must equal what callers pass.
   */
  private void populateTables()
  {
    // These 14 names join the result of every diagram lookup for a listed type and are returned
    // alone for an unlisted one. As stored they follow case-insensitive alphabetical order, with
    // "Realization" before "RQRefine"; a merged result is sorted with String.compareTo, where 'Q'
    // (0x51) precedes 'e' (0x65), so merged results put "RQRefine" and "RQTrace" before
    // "Realization".
    this.diagramRelations.put("*", new String[] { "Anchor", "BusinessRuleAssociation", "Constraint", "DecisionTableAssociation", "Dependency", "GenericConnector", "PluginRelationship", "Realization", "RequirementDerive", "RQRefine", "RQTrace", "Satisfy", "SysMLAllocate", "Verify" });
    
    // Worked merge: diagramRelationsFor("AcceptEventAction") combines these 3 names with the 14
    // wildcard names, none shared, giving a new 17-element array that begins ActivityObjectFlow,
    // Anchor, BusinessRuleAssociation, Constraint, ControlFlow.
    this.diagramRelations.put("AcceptEventAction", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    // On diagrams ActionState gets only Transition, while the model table lists ObjectFlow and
    // Transition for it; the two tables are independent, so editing one type's entry in one table
    // leaves the other table as it was.
    this.diagramRelations.put("ActionState", new String[] { "Transition" });
    
    this.diagramRelations.put("Activity", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("ActivityAction", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("ActivityEdgeConnector", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("ActivityObject", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("ActivityParameterNode", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("Actor", new String[] { "Generalization" });
    
    // The diagram entry for AnalysisDiagramNode includes AnalysisUsed, whereas the model entry has
    // AnalysisReference and AnalysisSubDiagram instead. AnalysisViewNode and the group-node types
    // have keys only in the model table, so on diagrams they receive just the 14 wildcard names.
    this.diagramRelations.put("AnalysisDiagramNode", new String[] { "AnalysisDiagramTransitor", "AnalysisUsed" });
    
    this.diagramRelations.put("AnalysisModelNode", new String[] { "AnalysisComposition", "AnalysisParentChild", "AnalysisReference", "AnalysisRelationship", "AnalysisSubDiagram", "AnalysisTransitor", "AnalysisUsed", "AnalysisView" });
    
    // Most diagram lists for ArchiMate types include ArchiMateAccess, and most model lists leave
    // it out. Worked example: this key has 13 names here and 10 in the model table, which lacks
    // Access, Provide and Require, so the diagram lookup returns 13 + 14 = 27 names and the model
    // lookup 10 + 9 = 19.
    this.diagramRelations.put("ArchiMateApplicationCollaboration", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateApplicationComponent", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateApplicationFunction", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateApplicationInteraction", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateApplicationInterface", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateApplicationService", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateArtifact", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateCommunicationPath", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessActor", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessCollaboration", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessEvent", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering" });
    
    this.diagramRelations.put("ArchiMateBusinessFunction", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessInteraction", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessInterface", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    // Reverse of the usual pattern: on diagrams ArchiMateBusinessObject lacks ArchiMateAccess and
    // ArchiMateRealization, while the model entry has both, giving 5 + 14 = 19 names on a diagram
    // and 7 + 9 = 16 in the model; the generic Realization still comes in from each "*" list.
    this.diagramRelations.put("ArchiMateBusinessObject", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateBusinessProcess", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessRole", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateBusinessService", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateCommunicationPath", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateCommunicationPathBox", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateContract", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateDataObject", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateDevice", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateNetwork", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateInfrastructureInterface", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateInfrastructureService", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    // ArchiMateJunction carries the same two names in both tables, so after merging diagram
    // lookups give 16 names and model lookups 11.
    this.diagramRelations.put("ArchiMateJunction", new String[] { "ArchiMateFlow", "ArchiMateTriggering" });
    
    this.diagramRelations.put("ArchiMateMeaning", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateNetwork", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateNetworkBox", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateNode", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateCommunicationPath", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateProduct", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateRepresentation", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.diagramRelations.put("ArchiMateSystemSoftware", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.diagramRelations.put("ArchiMateValue", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    // The model entry for Artifact adds Deployment to these three names; for Node it is the other
    // way round, with Deployment listed on the diagram side only.
    this.diagramRelations.put("Artifact", new String[] { "Abstraction", "Generalization", "Usage" });
    
    // SysMLAssociationBlock is offered here for Association, but in the model table it appears
    // under SysMLBlock instead, so the same name reaches different element types depending on
    // which lookup is used.
    this.diagramRelations.put("Association", new String[] { "AssociationClass", "Generalization", "SysMLAssociationBlock" });
    
    this.diagramRelations.put("Attribute", new String[] { "SysMLBindingConnector" });
    
    // Many BMM keys map to the same single-name list, yet each put builds its own array, so no two
    // entries share an array instance.
    this.diagramRelations.put("BMMAssessment", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMAsset", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMBusinessPolicy", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.diagramRelations.put("BMMBusinessProcess", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMGoal", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.diagramRelations.put("BMMInfluencingOrganization", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMLiability", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMMission", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMObjective", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.diagramRelations.put("BMMOrganizationUnit", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMPotentialReward", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMRisk", new String[] { "BMMRelationship" });
    
    this.diagramRelations.put("BMMStrategy", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.diagramRelations.put("BMMTactic", new String[] { "BMMComposition", "BMMRelationship" });
    
    // The model table adds ConversationLink to BPCallActivity, BPSubProcess and BPTask, while in
    // this table ConversationLink is a value only for BPPool, CallConversation,
    // ConversationCommunication and SubConversation.
    this.diagramRelations.put("BPCallActivity", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPCallChoreographyActivity", new String[] { "BPAssociation", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPChoreographySubProcess", new String[] { "BPAssociation", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPChoreographyTask", new String[] { "BPAssociation", "BPSequenceFlow" });
    
    // Connector names such as BPDataAssociation, BPMessageFlow and BPSequenceFlow are also used as
    // keys; the lookup treats them like any element type, so diagramRelationsFor("BPMessageFlow")
    // yields BPAssociation plus the 14 wildcard names.
    this.diagramRelations.put("BPDataAssociation", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPDataInput", new String[] { "BPAssociation", "BPDataAssociation" });
    
    this.diagramRelations.put("BPDataObject", new String[] { "BPAssociation", "BPDataAssociation" });
    
    this.diagramRelations.put("BPDataOutput", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPDataStore", new String[] { "BPAssociation", "BPDataAssociation" });
    
    this.diagramRelations.put("BPEndEvent", new String[] { "BPAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPGateway", new String[] { "BPAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPGroup", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPIntermediateEvent", new String[] { "BPAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPMessage", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPMessageFlow", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPPool", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "ConversationLink" });
    
    this.diagramRelations.put("BPSequenceFlow", new String[] { "BPAssociation" });
    
    this.diagramRelations.put("BPStartEvent", new String[] { "BPAssociation", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPSubProcess", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    this.diagramRelations.put("BPTask", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow" });
    
    // Worked example of the duplicate check: BusinessRuleAssociation is both here and in "*", so
    // it is added once from this array and skipped when the wildcard loop reaches it, giving 2 +
    // 14 - 1 = 15 names.
    this.diagramRelations.put("BusinessRule", new String[] { "BMMRelationship", "BusinessRuleAssociation" });
    
    this.diagramRelations.put("BusinessRuleGroup", new String[] { "BMMRelationship", "BusinessRuleAssociation" });
    
    this.diagramRelations.put("CallConversation", new String[] { "BPAssociation", "ConversationLink" });
    
    this.diagramRelations.put("CallState", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("CentralBufferNode", new String[] { "ActivityObjectFlow" });
    
    // Keys mapped to Transition2 and keys mapped to Transition form separate groups; for example
    // "State2" gets Transition2 while "State" gets ObjectFlow and Transition, so the exact type
    // name decides which transition name a lookup offers.
    this.diagramRelations.put("Choice", new String[] { "Transition2" });
    
    // Class has 6 names of its own, none of them in "*", so diagramRelationsFor("Class") returns
    // 20 names and modelRelationsFor("Class"), with the same 6 names stored in the model table,
    // returns 15.
    this.diagramRelations.put("Class", new String[] { "Abstraction", "AssociationClass", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    // On diagrams Collaboration includes Abstraction; the model entry leaves it out and keeps the
    // other four.
    this.diagramRelations.put("Collaboration", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.diagramRelations.put("Component", new String[] { "Abstraction", "Generalization", "Usage" });
    
    this.diagramRelations.put("ConcurrentState", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("ConditionalNode", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    // Anchor is already a wildcard name, so diagramRelationsFor("ConstraintElement") returns the
    // same 14 names as an unlisted type, but as a new array sorted by String.compareTo rather than
    // the stored "*" array in its written order.
    this.diagramRelations.put("ConstraintElement", new String[] { "Anchor" });
    
    this.diagramRelations.put("ConversationCommunication", new String[] { "BPAssociation", "ConversationLink" });
    
    this.diagramRelations.put("ConversationLink", new String[] { "BPAssociation" });
    
    // Diagram DB keys name DBCheckConstraint, DBColumn, DBIndex and similar types, while the model
    // table keys the matching relationships on the ...Domain types, so
    // modelRelationsFor("DBCheckConstraint") gets only the 9 wildcard names and
    // diagramRelationsFor("DBCheckConstraintDomain") only the 14.
    this.diagramRelations.put("DBCheckConstraint", new String[] { "DBCheckConstraintDomainRelationship" });
    
    this.diagramRelations.put("DBColumn", new String[] { "DBColumnDomainRelationship" });
    
    this.diagramRelations.put("DBColumnDomain", new String[] { "DBColumnDomainRefRelationship" });
    
    this.diagramRelations.put("DBColumnOrder", new String[] { "DBColumnOrderDomainRelationship" });
    
    this.diagramRelations.put("DBColumnUserType", new String[] { "DBColumnUserTypeDomainRelationship" });
    
    this.diagramRelations.put("DBIndex", new String[] { "DBIndexDomainRelationship" });
    
    // DBTable here carries DBTableDomainRelationship besides DBForeignKey; in the model table that
    // relationship sits under DBTableDomain and DBTable keeps DBForeignKey alone.
    this.diagramRelations.put("DBTable", new String[] { "DBForeignKey", "DBTableDomainRelationship" });
    
    this.diagramRelations.put("DBUniqueConstraint", new String[] { "DBUniqueConstraintDomainRelationship" });
    
    this.diagramRelations.put("DBView", new String[] { "DBForeignKey" });
    
    this.diagramRelations.put("DFProcess", new String[] { "DFDataFlow" });
    
    // DMDecisionRuleFamilyRelationship belongs to DMBusinessDecision on diagrams but to
    // DMRuleFamily in the model table, where DMBusinessDecision has no key.
    this.diagramRelations.put("DMBusinessDecision", new String[] { "DMDecisionRuleFamilyRelationship" });
    
    this.diagramRelations.put("DMRuleFamily", new String[] { "DMInfluence" });
    
    this.diagramRelations.put("DataStoreNode", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("DecisionNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.diagramRelations.put("DecisionPoint", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("DecisionTable", new String[] { "DecisionTableAssociation" });
    
    this.diagramRelations.put("DeepHistory", new String[] { "Transition2" });
    
    this.diagramRelations.put("DeploymentSpecification", new String[] { "Generalization", "Usage" });
    
    this.diagramRelations.put("DynamicPoint", new String[] { "Transition" });
    
    this.diagramRelations.put("EPCAndOperator", new String[] { "EPCControlFlow" });
    
    this.diagramRelations.put("EPCEvent", new String[] { "EPCControlFlow" });
    
    // EPCFunction here has EPCInformationFlow, while in the model table that flow belongs to
    // EPCInformationResource and EPCFunction carries EPCOrganizationUnitAssignment, which on
    // diagrams belongs to EPCOrganizationUnit.
    this.diagramRelations.put("EPCFunction", new String[] { "EPCControlFlow", "EPCInformationFlow" });
    
    this.diagramRelations.put("EPCOrOperator", new String[] { "EPCControlFlow" });
    
    this.diagramRelations.put("EPCOrganizationUnit", new String[] { "EPCOrganizationUnitAssignment" });
    
    this.diagramRelations.put("EPCXOROperator", new String[] { "EPCControlFlow" });
    
    this.diagramRelations.put("EntryPoint", new String[] { "Transition2" });
    
    this.diagramRelations.put("ExitPoint", new String[] { "Transition2" });
    
    this.diagramRelations.put("ExpansionNode", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("ExpansionRegion", new String[] { "ExceptionHandler" });
    
    // FinalState offers ObjectFlow on diagrams but Transition in the model table; FinalState2,
    // with Transition2, has a key only in the model table.
    this.diagramRelations.put("FinalState", new String[] { "ObjectFlow" });
    
    this.diagramRelations.put("Fork", new String[] { "Transition2" });
    
    this.diagramRelations.put("ForkNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    // Glossary carries GlossaryFactTypeAssociation here; in the model table that name moves to the
    // FactType key and Glossary keeps only Generalization.
    this.diagramRelations.put("Glossary", new String[] { "Generalization", "GlossaryFactTypeAssociation" });
    
    this.diagramRelations.put("HistoryState", new String[] { "Transition" });
    
    this.diagramRelations.put("InitialNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.diagramRelations.put("InitialPseudoState", new String[] { "Transition2" });
    
    this.diagramRelations.put("InitialState", new String[] { "ObjectFlow", "Transition" });
    
    // InstanceSpecification has the same four names in both tables; merged, that is 18 names on
    // diagrams and 13 in the model.
    this.diagramRelations.put("InstanceSpecification", new String[] { "Abstraction", "Deployment", "Generalization", "Link" });
    
    this.diagramRelations.put("Interaction", new String[] { "ControlFlow" });
    
    this.diagramRelations.put("InteractionActor", new String[] { "Generalization" });
    
    this.diagramRelations.put("InteractionOccurrence", new String[] { "ControlFlow" });
    
    this.diagramRelations.put("Interface", new String[] { "Generalization", "Usage" });
    
    this.diagramRelations.put("Join", new String[] { "Transition2" });
    
    this.diagramRelations.put("JoinNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.diagramRelations.put("Junction", new String[] { "Transition2" });
    
    this.diagramRelations.put("JunctionPoint", new String[] { "Transition" });
    
    this.diagramRelations.put("LoopNode", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("MergeNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.diagramRelations.put("Message", new String[] { "InteractionDiagramDurationConstraint" });
    
    this.diagramRelations.put("MindMapNode", new String[] { "MindConnector", "MindLink" });
    
    this.diagramRelations.put("Model", new String[] { "Abstraction", "BindingDependency", "Generalization", "Usage" });
    
    // Keys are matched with String.equals, so this all-uppercase key is found only for "NOTE";
    // "Note" counts as unlisted and returns the stored "*" array. Since Anchor is a wildcard name
    // too, both calls yield the same 14 names, only in different order.
    this.diagramRelations.put("NOTE", new String[] { "Anchor" });
    
    this.diagramRelations.put("Node", new String[] { "Deployment", "Generalization", "Usage" });
    
    this.diagramRelations.put("OCUnit", new String[] { "OCLine" });
    
    this.diagramRelations.put("ObjectNode", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("OutputPin", new String[] { "ActivityObjectFlow" });
    
    this.diagramRelations.put("PMProcess", new String[] { "PMProcessLink" });
    
    this.diagramRelations.put("PMReceive", new String[] { "PMProcessLink" });
    
    this.diagramRelations.put("PMSend", new String[] { "PMProcessLink" });
    
    this.diagramRelations.put("Package", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    // Port maps to Usage here but to Generalization in the model table, so the two lookups share
    // no type-specific name for Port.
    this.diagramRelations.put("Port", new String[] { "Usage" });
    
    // Worked comparison: diagramRelationsFor("Requirement") merges SysMLCopy with the 14 wildcard
    // names into 15, and modelRelationsFor("Requirement") merges the 6 names stored there with the
    // 9 wildcard names into the same 15 names in the same sorted order, because the requirement
    // relationships sit in "*" in one table and under this key in the other.
    this.diagramRelations.put("Requirement", new String[] { "SysMLCopy" });
    
    this.diagramRelations.put("SendSignalAction", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("SequenceNode", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("ShallowHistory", new String[] { "Transition2" });
    
    this.diagramRelations.put("SignalReceipt", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("SignalSending", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("State", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("State2", new String[] { "Transition2" });
    
    this.diagramRelations.put("Stereotype", new String[] { "Generalization" });
    
    this.diagramRelations.put("StructuredActivityNode", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.diagramRelations.put("StubState", new String[] { "Transition" });
    
    this.diagramRelations.put("SubActivity", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("SubConversation", new String[] { "BPAssociation", "ConversationLink" });
    
    this.diagramRelations.put("SubmachineState", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("SubmachineState2", new String[] { "Transition2" });
    
    this.diagramRelations.put("Subsystem", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.diagramRelations.put("SynchState", new String[] { "Transition" });
    
    // The key is spelled "Synchronizationbar" with a lowercase b; a caller passing any other
    // spelling gets only the wildcard list.
    this.diagramRelations.put("Synchronizationbar", new String[] { "ObjectFlow", "Transition" });
    
    this.diagramRelations.put("SysMLActivityBlock", new String[] { "Generalization" });
    
    this.diagramRelations.put("SysMLBlock", new String[] { "Generalization" });
    
    this.diagramRelations.put("SysMLConstraintBlock", new String[] { "Generalization" });
    
    this.diagramRelations.put("SysMLConstraintProperty", new String[] { "SysMLBindingConnector" });
    
    this.diagramRelations.put("SysMLFlowProperty", new String[] { "SysMLBindingConnector" });
    
    this.diagramRelations.put("SysMLFlowSpecification", new String[] { "Generalization" });
    
    this.diagramRelations.put("SysMLParticipantProperty", new String[] { "SysMLBindingConnector" });
    
    this.diagramRelations.put("SysMLSignal", new String[] { "Generalization" });
    
    this.diagramRelations.put("SysMLValueType", new String[] { "Generalization" });
    
    this.diagramRelations.put("System", new String[] { "Generalization" });
    
    // UseCase lookups on diagrams return Extend, Generalization and Include merged with the 14
    // wildcard names, 17 in all; the model entry holds the same three names.
    this.diagramRelations.put("UseCase", new String[] { "Extend", "Generalization", "Include" });
    
    // Base list for model lookups: every listed type's result includes these 9 names, and an
    // unlisted type, or null, gets this stored array itself in its written order, which already
    // agrees with String.compareTo because it holds no "RQ" names.
    this.modelRelations.put("*", new String[] { "Anchor", "BusinessRuleAssociation", "Constraint", "DecisionTableAssociation", "Dependency", "GenericConnector", "PluginRelationship", "Realization", "SysMLAllocate" });
    
    // AcceptEventAction has 2 names in the model table against 3 on diagrams, lacking
    // ActivityObjectFlow, so modelRelationsFor returns 2 + 9 = 11 names.
    this.modelRelations.put("AcceptEventAction", new String[] { "ControlFlow", "ExceptionHandler" });
    
    this.modelRelations.put("ActionState", new String[] { "ObjectFlow", "Transition" });
    
    this.modelRelations.put("Activity", new String[] { "ControlFlow" });
    
    this.modelRelations.put("ActivityAction", new String[] { "ControlFlow", "ExceptionHandler" });
    
    this.modelRelations.put("ActivityEdgeConnector", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("ActivityFinalNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("ActivityObject", new String[] { "ObjectFlow", "Transition" });
    
    this.modelRelations.put("ActivityParameterNode", new String[] { "ActivityObjectFlow" });
    
    this.modelRelations.put("Actor", new String[] { "Generalization" });
    
    // AnalysisDiagramGroupNode, AnalysisModelGroupNode, AnalysisViewGroupNode and AnalysisViewNode
    // have keys only in this table; each group-node entry repeats the list of the matching
    // non-group node.
    this.modelRelations.put("AnalysisDiagramGroupNode", new String[] { "AnalysisDiagramTransitor", "AnalysisReference", "AnalysisSubDiagram" });
    
    this.modelRelations.put("AnalysisDiagramNode", new String[] { "AnalysisDiagramTransitor", "AnalysisReference", "AnalysisSubDiagram" });
    
    this.modelRelations.put("AnalysisModelGroupNode", new String[] { "AnalysisComposition", "AnalysisParentChild", "AnalysisReference", "AnalysisRelationship", "AnalysisTransitor", "AnalysisUsed" });
    
    this.modelRelations.put("AnalysisModelNode", new String[] { "AnalysisComposition", "AnalysisParentChild", "AnalysisReference", "AnalysisRelationship", "AnalysisTransitor", "AnalysisUsed" });
    
    this.modelRelations.put("AnalysisViewGroupNode", new String[] { "AnalysisReference", "AnalysisView" });
    
    this.modelRelations.put("AnalysisViewNode", new String[] { "AnalysisReference", "AnalysisView" });
    
    this.modelRelations.put("ArchiMateApplicationCollaboration", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateApplicationComponent", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateApplicationFunction", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateApplicationInteraction", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateApplicationInterface", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRealization", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateApplicationService", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateArtifact", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateCommunicationPath", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessActor", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessCollaboration", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessEvent", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessFunction", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessInteraction", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessInterface", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessObject", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.modelRelations.put("ArchiMateBusinessProcess", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessRole", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateBusinessService", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateCommunicationPath", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateCommunicationPathBox", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateContract", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.modelRelations.put("ArchiMateDataObject", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization" });
    
    this.modelRelations.put("ArchiMateDevice", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateNetwork", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateInfrastructureInterface", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateProvide", "ArchiMateRequire", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateInfrastructureService", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateJunction", new String[] { "ArchiMateFlow", "ArchiMateTriggering" });
    
    this.modelRelations.put("ArchiMateMeaning", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.modelRelations.put("ArchiMateNetwork", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateNetworkBox", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateNode", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateCommunicationPath", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateProduct", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateRealization", "ArchiMateSpecialization", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateRepresentation", new String[] { "ArchiMateAccess", "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.modelRelations.put("ArchiMateSystemSoftware", new String[] { "ArchiMateAggregation", "ArchiMateAssignment", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateFlow", "ArchiMateSpecialization", "ArchiMateTriggering", "ArchiMateUsedBy" });
    
    this.modelRelations.put("ArchiMateValue", new String[] { "ArchiMateAggregation", "ArchiMateAssociation", "ArchiMateComposition", "ArchiMateDerived", "ArchiMateSpecialization" });
    
    this.modelRelations.put("Artifact", new String[] { "Abstraction", "Deployment", "Generalization", "Usage" });
    
    this.modelRelations.put("Association", new String[] { "AssociationClass", "Generalization" });
    
    this.modelRelations.put("Attribute", new String[] { "SysMLBindingConnector" });
    
    this.modelRelations.put("BMMAssessment", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMAsset", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMBusinessPolicy", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.modelRelations.put("BMMBusinessProcess", new String[] { "BMMRelationship" });
    
    // BMMEnd, BMMExternalInfluencer, BMMInternalInfluencer, BMMMeans and BMMVision have keys only
    // in this table, so on diagrams they receive only the wildcard names.
    this.modelRelations.put("BMMEnd", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMExternalInfluencer", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMGoal", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.modelRelations.put("BMMInfluencingOrganization", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMInternalInfluencer", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMLiability", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMMeans", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMMission", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMObjective", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.modelRelations.put("BMMOrganizationUnit", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMPotentialReward", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMRisk", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BMMStrategy", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.modelRelations.put("BMMTactic", new String[] { "BMMComposition", "BMMRelationship" });
    
    this.modelRelations.put("BMMVision", new String[] { "BMMRelationship" });
    
    this.modelRelations.put("BPCallActivity", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow", "ConversationLink" });
    
    // In this table BPCallChoreographyActivity and BPChoreographySubProcess have BPSequenceFlow
    // alone, without the BPAssociation their diagram entries add.
    this.modelRelations.put("BPCallChoreographyActivity", new String[] { "BPSequenceFlow" });
    
    this.modelRelations.put("BPChoreographySubProcess", new String[] { "BPSequenceFlow" });
    
    this.modelRelations.put("BPChoreographyTask", new String[] { "BPAssociation", "BPSequenceFlow" });
    
    this.modelRelations.put("BPDataObject", new String[] { "BPAssociation", "BPDataAssociation" });
    
    // BPDataOutput maps to BPDataAssociation here but to BPAssociation on diagrams, and
    // BPSequenceFlow as a key gains BPDataAssociation in this table.
    this.modelRelations.put("BPDataOutput", new String[] { "BPDataAssociation" });
    
    this.modelRelations.put("BPEndEvent", new String[] { "BPSequenceFlow", "ConversationLink" });
    
    this.modelRelations.put("BPGateway", new String[] { "BPMessageFlow", "BPSequenceFlow" });
    
    this.modelRelations.put("BPIntermediateEvent", new String[] { "BPMessageFlow", "BPSequenceFlow", "ConversationLink" });
    
    this.modelRelations.put("BPMessageFlow", new String[] { "BPAssociation" });
    
    this.modelRelations.put("BPPool", new String[] { "BPDataAssociation", "BPMessageFlow", "ConversationLink" });
    
    this.modelRelations.put("BPSequenceFlow", new String[] { "BPAssociation", "BPDataAssociation" });
    
    this.modelRelations.put("BPStartEvent", new String[] { "BPMessageFlow", "BPSequenceFlow", "ConversationLink" });
    
    this.modelRelations.put("BPSubProcess", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow", "ConversationLink" });
    
    this.modelRelations.put("BPTask", new String[] { "BPAssociation", "BPDataAssociation", "BPMessageFlow", "BPSequenceFlow", "ConversationLink" });
    
    // BPTextAnnotation has a key only in the model table.
    this.modelRelations.put("BPTextAnnotation", new String[] { "BPAssociation" });
    
    this.modelRelations.put("BusinessRule", new String[] { "BMMRelationship", "BusinessRuleAssociation" });
    
    this.modelRelations.put("BusinessRuleGroup", new String[] { "BMMRelationship", "BusinessRuleAssociation" });
    
    this.modelRelations.put("CallConversation", new String[] { "ConversationLink" });
    
    // CallState, ConcurrentState, DecisionPoint, SignalReceipt, SignalSending, State, SubActivity
    // and SubmachineState offer Transition alone here, while their diagram entries add ObjectFlow;
    // ActionState goes the other way, with ObjectFlow only on the model side.
    this.modelRelations.put("CallState", new String[] { "Transition" });
    
    this.modelRelations.put("CentralBufferNode", new String[] { "ActivityObjectFlow" });
    
    this.modelRelations.put("Choice", new String[] { "Transition2" });
    
    this.modelRelations.put("Class", new String[] { "Abstraction", "AssociationClass", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.modelRelations.put("Collaboration", new String[] { "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.modelRelations.put("Component", new String[] { "Abstraction", "Generalization", "Usage" });
    
    this.modelRelations.put("ConcurrentState", new String[] { "Transition" });
    
    // ConditionalNode, LoopNode, SequenceNode and StructuredActivityNode keep only ControlFlow
    // here; their diagram entries also offer ActivityObjectFlow and ExceptionHandler.
    this.modelRelations.put("ConditionalNode", new String[] { "ControlFlow" });
    
    this.modelRelations.put("ConstraintElement", new String[] { "Anchor" });
    
    this.modelRelations.put("ConversationCommunication", new String[] { "ConversationLink" });
    
    this.modelRelations.put("DBCheckConstraintDomain", new String[] { "DBCheckConstraintDomainRelationship" });
    
    // DBColumnDomain, DBTable and DBView are the only DB keys present in both tables.
    // DBColumnDomain carries DBColumnDomainRelationship here besides the Ref relationship it has
    // on diagrams, where DBColumnDomainRelationship is listed under DBColumn.
    this.modelRelations.put("DBColumnDomain", new String[] { "DBColumnDomainRefRelationship", "DBColumnDomainRelationship" });
    
    this.modelRelations.put("DBColumnOrderDomain", new String[] { "DBColumnOrderDomainRelationship" });
    
    this.modelRelations.put("DBColumnUserTypeDomain", new String[] { "DBColumnUserTypeDomainRelationship" });
    
    this.modelRelations.put("DBIndexDomain", new String[] { "DBIndexDomainRelationship" });
    
    this.modelRelations.put("DBTable", new String[] { "DBForeignKey" });
    
    this.modelRelations.put("DBTableDomain", new String[] { "DBTableDomainRelationship" });
    
    this.modelRelations.put("DBUniqueConstraintDomain", new String[] { "DBUniqueConstraintDomainRelationship" });
    
    this.modelRelations.put("DBView", new String[] { "DBForeignKey" });
    
    this.modelRelations.put("DFDataStore", new String[] { "DFDataFlow" });
    
    this.modelRelations.put("DFExternalEntity", new String[] { "DFDataFlow" });
    
    this.modelRelations.put("DFProcess", new String[] { "DFDataFlow" });
    
    this.modelRelations.put("DMRuleFamily", new String[] { "DMDecisionRuleFamilyRelationship", "DMInfluence" });
    
    this.modelRelations.put("DataStoreNode", new String[] { "ActivityObjectFlow" });
    
    this.modelRelations.put("DecisionNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("DecisionPoint", new String[] { "Transition" });
    
    this.modelRelations.put("DecisionTable", new String[] { "DecisionTableAssociation" });
    
    this.modelRelations.put("DeepHistory", new String[] { "Transition2" });
    
    this.modelRelations.put("DeploymentSpecification", new String[] { "Deployment", "Generalization", "Usage" });
    
    this.modelRelations.put("DynamicPoint", new String[] { "Transition" });
    
    this.modelRelations.put("EPCAndOperator", new String[] { "EPCControlFlow" });
    
    this.modelRelations.put("EPCFunction", new String[] { "EPCControlFlow", "EPCOrganizationUnitAssignment" });
    
    this.modelRelations.put("EPCInformationResource", new String[] { "EPCInformationFlow" });
    
    this.modelRelations.put("EPCOrOperator", new String[] { "EPCControlFlow" });
    
    this.modelRelations.put("EPCProcessPath", new String[] { "EPCControlFlow" });
    
    this.modelRelations.put("EPCXOROperator", new String[] { "EPCControlFlow" });
    
    this.modelRelations.put("EntryPoint", new String[] { "Transition2" });
    
    this.modelRelations.put("ExitPoint", new String[] { "Transition2" });
    
    this.modelRelations.put("ExpansionNode", new String[] { "ActivityObjectFlow" });
    
    this.modelRelations.put("FactType", new String[] { "GlossaryFactTypeAssociation" });
    
    this.modelRelations.put("FinalState", new String[] { "Transition" });
    
    // FinalState2 and Terminate have keys only in this table.
    this.modelRelations.put("FinalState2", new String[] { "Transition2" });
    
    this.modelRelations.put("FlowFinalNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("Fork", new String[] { "Transition2" });
    
    this.modelRelations.put("ForkNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("Glossary", new String[] { "Generalization" });
    
    this.modelRelations.put("HistoryState", new String[] { "Transition" });
    
    // InputPin and ValuePin have keys only here, and OutputPin gains ExceptionHandler in this
    // table beyond its diagram entry.
    this.modelRelations.put("InputPin", new String[] { "ActivityObjectFlow", "ExceptionHandler" });
    
    this.modelRelations.put("InstanceSpecification", new String[] { "Abstraction", "Deployment", "Generalization", "Link" });
    
    this.modelRelations.put("Interaction", new String[] { "ControlFlow" });
    
    this.modelRelations.put("InteractionActor", new String[] { "Generalization" });
    
    this.modelRelations.put("InteractionOccurrence", new String[] { "ControlFlow" });
    
    this.modelRelations.put("Interface", new String[] { "Generalization", "Usage" });
    
    this.modelRelations.put("Join", new String[] { "Transition2" });
    
    this.modelRelations.put("JoinNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("Junction", new String[] { "Transition2" });
    
    this.modelRelations.put("JunctionPoint", new String[] { "Transition" });
    
    this.modelRelations.put("LoopNode", new String[] { "ControlFlow" });
    
    this.modelRelations.put("MergeNode", new String[] { "ActivityObjectFlow", "ControlFlow" });
    
    this.modelRelations.put("Message", new String[] { "InteractionDiagramDurationConstraint" });
    
    this.modelRelations.put("MindMapNode", new String[] { "MindConnector", "MindLink" });
    
    this.modelRelations.put("Model", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    // NARY has a key here and in the two collaboration tables, but none in diagramRelations or in
    // the interaction tables.
    this.modelRelations.put("NARY", new String[] { "AssociationClass" });
    
    this.modelRelations.put("NOTE", new String[] { "Anchor" });
    
    this.modelRelations.put("Node", new String[] { "Generalization", "Usage" });
    
    this.modelRelations.put("OCUnit", new String[] { "OCLine" });
    
    this.modelRelations.put("ObjectNode", new String[] { "ActivityObjectFlow" });
    
    this.modelRelations.put("OutputPin", new String[] { "ActivityObjectFlow", "ExceptionHandler" });
    
    this.modelRelations.put("PMProcess", new String[] { "PMProcessLink" });
    
    this.modelRelations.put("PMReceive", new String[] { "PMProcessLink" });
    
    this.modelRelations.put("PMSend", new String[] { "PMProcessLink" });
    
    this.modelRelations.put("Package", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.modelRelations.put("Port", new String[] { "Generalization" });
    
    // The five requirement relationships that diagrams place in "*" are listed here for
    // Requirement only, so in model lookups no other type receives them.
    this.modelRelations.put("Requirement", new String[] { "RequirementDerive", "RQRefine", "RQTrace", "Satisfy", "SysMLCopy", "Verify" });
    
    this.modelRelations.put("SendSignalAction", new String[] { "ActivityObjectFlow", "ControlFlow", "ExceptionHandler" });
    
    this.modelRelations.put("SequenceNode", new String[] { "ControlFlow" });
    
    this.modelRelations.put("ShallowHistory", new String[] { "Transition2" });
    
    this.modelRelations.put("SignalReceipt", new String[] { "Transition" });
    
    this.modelRelations.put("SignalSending", new String[] { "Transition" });
    
    this.modelRelations.put("State", new String[] { "Transition" });
    
    this.modelRelations.put("State2", new String[] { "Transition2" });
    
    this.modelRelations.put("Stereotype", new String[] { "Generalization" });
    
    this.modelRelations.put("StructuredActivityNode", new String[] { "ControlFlow" });
    
    // StructuredClass has a key here and in both interaction tables, but none in diagramRelations.
    this.modelRelations.put("StructuredClass", new String[] { "Generalization" });
    
    this.modelRelations.put("StubState", new String[] { "Transition" });
    
    this.modelRelations.put("SubActivity", new String[] { "Transition" });
    
    this.modelRelations.put("SubConversation", new String[] { "ConversationLink" });
    
    this.modelRelations.put("SubmachineState", new String[] { "Transition" });
    
    this.modelRelations.put("SubmachineState2", new String[] { "Transition2" });
    
    this.modelRelations.put("Subsystem", new String[] { "Abstraction", "BindingDependency", "Generalization", "Permission", "Usage" });
    
    this.modelRelations.put("SynchState", new String[] { "Transition" });
    
    this.modelRelations.put("Synchronizationbar", new String[] { "Transition" });
    
    this.modelRelations.put("SysMLActivityBlock", new String[] { "Generalization" });
    
    this.modelRelations.put("SysMLBlock", new String[] { "Generalization", "SysMLAssociationBlock" });
    
    this.modelRelations.put("SysMLConstraintBlock", new String[] { "Generalization" });
    
    this.modelRelations.put("SysMLConstraintProperty", new String[] { "SysMLBindingConnector" });
    
    this.modelRelations.put("SysMLFlowProperty", new String[] { "SysMLBindingConnector" });
    
    this.modelRelations.put("SysMLFlowSpecification", new String[] { "Generalization" });
    
    this.modelRelations.put("SysMLParticipantProperty", new String[] { "SysMLBindingConnector" });
    
    this.modelRelations.put("SysMLSignal", new String[] { "Generalization" });
    
    this.modelRelations.put("SysMLValueType", new String[] { "Generalization" });
    
    this.modelRelations.put("Terminate", new String[] { "Transition2" });
    
    this.modelRelations.put("UseCase", new String[] { "Extend", "Generalization", "Include" });
    
    // ValuePin offers ExceptionHandler besides the 9 wildcard names, 10 in all.
    this.modelRelations.put("ValuePin", new String[] { "ExceptionHandler" });
    
    // None of the collaborationConnectors puts uses "*", so collaborationConnectorsFor returns
    // exactly the arrays given here. Activation and Concurrent map to Message, as InteractionActor
    // and InteractionLifeLine also do, while most other keys map to Association.
    this.collaborationConnectors.put("Activation", new String[] { "Message" });
    
    this.collaborationConnectors.put("Actor", new String[] { "Association" });
    
    this.collaborationConnectors.put("Artifact", new String[] { "Association" });
    
    // Attribute and SysMLFlowPort map to Connector alone, and Port is the one key in this table
    // with both Association and Connector.
    this.collaborationConnectors.put("Attribute", new String[] { "Connector" });
    
    this.collaborationConnectors.put("Class", new String[] { "Association" });
    
    this.collaborationConnectors.put("Collaboration2", new String[] { "Association" });
    
    this.collaborationConnectors.put("CollaborationOccurrence", new String[] { "Association" });
    
    this.collaborationConnectors.put("Component", new String[] { "Association" });
    
    this.collaborationConnectors.put("Concurrent", new String[] { "Message" });
    
    this.collaborationConnectors.put("DeploymentSpecification", new String[] { "Association" });
    
    this.collaborationConnectors.put("InstanceSpecification", new String[] { "Association" });
    
    // InteractionActor and InteractionLifeLine are the only keys in this table offering
    // InteractionLifeLineLink; each array lists it first, matching the order of the End names in
    // collaborationEndpoints.
    this.collaborationConnectors.put("InteractionActor", new String[] { "InteractionLifeLineLink", "Message" });
    
    this.collaborationConnectors.put("InteractionLifeLine", new String[] { "InteractionLifeLineLink", "Message" });
    
    this.collaborationConnectors.put("Interface", new String[] { "Association" });
    
    this.collaborationConnectors.put("NARY", new String[] { "Association" });
    
    this.collaborationConnectors.put("Node", new String[] { "Association" });
    
    this.collaborationConnectors.put("NodeInstance", new String[] { "Association" });
    
    this.collaborationConnectors.put("Port", new String[] { "Association", "Connector" });
    
    this.collaborationConnectors.put("Requirement", new String[] { "Association" });
    
    this.collaborationConnectors.put("Stereotype", new String[] { "Association" });
    
    this.collaborationConnectors.put("Subsystem", new String[] { "Association" });
    
    this.collaborationConnectors.put("SysMLActivityBlock", new String[] { "Association" });
    
    this.collaborationConnectors.put("SysMLBlock", new String[] { "Association" });
    
    this.collaborationConnectors.put("SysMLConstraintBlock", new String[] { "Association" });
    
    this.collaborationConnectors.put("SysMLFlowPort", new String[] { "Connector" });
    
    this.collaborationConnectors.put("UseCase", new String[] { "Association" });
    // Shares most keys and values with collaborationConnectors; Activity, Interaction and
    // StateMachine join Port here in taking both Association and Connector.
    this.interactionConnectors.put("Activation", new String[] { "Message" });
    
    this.interactionConnectors.put("Activity", new String[] { "Association", "Connector" });
    
    this.interactionConnectors.put("Actor", new String[] { "Association" });
    
    this.interactionConnectors.put("Artifact", new String[] { "Association" });
    
    this.interactionConnectors.put("Attribute", new String[] { "Connector" });
    
    this.interactionConnectors.put("Class", new String[] { "Association" });
    
    this.interactionConnectors.put("Collaboration", new String[] { "Association" });
    
    this.interactionConnectors.put("Collaboration2", new String[] { "Association" });
    
    this.interactionConnectors.put("CollaborationOccurrence", new String[] { "Association" });
    
    this.interactionConnectors.put("Component", new String[] { "Association" });
    
    this.interactionConnectors.put("ComponentObject", new String[] { "Association" });
    
    this.interactionConnectors.put("Concurrent", new String[] { "Message" });
    
    this.interactionConnectors.put("DataType", new String[] { "Association" });
    
    this.interactionConnectors.put("DeploymentSpecification", new String[] { "Association" });
    
    // Gate maps to Message, as Activation and Concurrent do; Gate has no key in the collaboration
    // tables.
    this.interactionConnectors.put("Gate", new String[] { "Message" });
    
    this.interactionConnectors.put("InstanceSpecification", new String[] { "Association" });
    
    this.interactionConnectors.put("Interaction", new String[] { "Association", "Connector" });
    
    this.interactionConnectors.put("InteractionActor", new String[] { "InteractionLifeLineLink", "Message" });
    
    this.interactionConnectors.put("InteractionLifeLine", new String[] { "InteractionLifeLineLink", "Message" });
    
    this.interactionConnectors.put("Interface", new String[] { "Association" });
    
    this.interactionConnectors.put("Node", new String[] { "Association" });
    
    this.interactionConnectors.put("NodeInstance", new String[] { "Association" });
    
    this.interactionConnectors.put("Port", new String[] { "Association", "Connector" });
    
    this.interactionConnectors.put("Requirement", new String[] { "Association" });
    
    this.interactionConnectors.put("StateMachine", new String[] { "Association", "Connector" });
    
    this.interactionConnectors.put("Stereotype", new String[] { "Association" });
    
    this.interactionConnectors.put("StructuredClass", new String[] { "Association" });
    
    this.interactionConnectors.put("Subsystem", new String[] { "Association" });
    
    this.interactionConnectors.put("SysMLActivityBlock", new String[] { "Association" });
    
    this.interactionConnectors.put("SysMLBlock", new String[] { "Association" });
    
    this.interactionConnectors.put("SysMLConstraintBlock", new String[] { "Association" });
    
    this.interactionConnectors.put("SysMLFlowPort", new String[] { "Connector" });
    
    // SysMLSignal and SysMLValueType take Association here, while the diagram and model tables
    // give both of them Generalization.
    this.interactionConnectors.put("SysMLSignal", new String[] { "Association" });
    
    this.interactionConnectors.put("SysMLValueType", new String[] { "Association" });
    
    this.interactionConnectors.put("UseCase", new String[] { "Association" });
    // Each collaborationEndpoints array is the matching collaborationConnectors array with "End"
    // appended to every name in the same order, for example Activation: Message becomes
    // MessageEnd.
    this.collaborationEndpoints.put("Activation", new String[] { "MessageEnd" });
    
    this.collaborationEndpoints.put("Actor", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Artifact", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Attribute", new String[] { "ConnectorEnd" });
    
    this.collaborationEndpoints.put("Class", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Collaboration2", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("CollaborationOccurrence", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Component", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Concurrent", new String[] { "MessageEnd" });
    
    this.collaborationEndpoints.put("DeploymentSpecification", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("InstanceSpecification", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("InteractionActor", new String[] { "InteractionLifeLineLinkEnd", "MessageEnd" });
    
    this.collaborationEndpoints.put("InteractionLifeLine", new String[] { "InteractionLifeLineLinkEnd", "MessageEnd" });
    
    this.collaborationEndpoints.put("Interface", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("NARY", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Node", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("NodeInstance", new String[] { "AssociationEnd" });
    
    // Port has AssociationEnd then ConnectorEnd, the same positions as Association and Connector
    // in collaborationConnectors, so index i in one array corresponds to index i in the other.
    this.collaborationEndpoints.put("Port", new String[] { "AssociationEnd", "ConnectorEnd" });
    
    this.collaborationEndpoints.put("Requirement", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Stereotype", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("Subsystem", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("SysMLActivityBlock", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("SysMLBlock", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("SysMLConstraintBlock", new String[] { "AssociationEnd" });
    
    this.collaborationEndpoints.put("SysMLFlowPort", new String[] { "ConnectorEnd" });
    
    this.collaborationEndpoints.put("UseCase", new String[] { "AssociationEnd" });
    // Keys match interactionConnectors, Gate included, with "End" appended to each name in the
    // same order.
    this.interactionEndpoints.put("Activation", new String[] { "MessageEnd" });
    
    this.interactionEndpoints.put("Activity", new String[] { "AssociationEnd", "ConnectorEnd" });
    
    this.interactionEndpoints.put("Actor", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Artifact", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Attribute", new String[] { "ConnectorEnd" });
    
    this.interactionEndpoints.put("Class", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Collaboration", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Collaboration2", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("CollaborationOccurrence", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Component", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("ComponentObject", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Concurrent", new String[] { "MessageEnd" });
    
    this.interactionEndpoints.put("DataType", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("DeploymentSpecification", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Gate", new String[] { "MessageEnd" });
    
    this.interactionEndpoints.put("InstanceSpecification", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Interaction", new String[] { "AssociationEnd", "ConnectorEnd" });
    
    this.interactionEndpoints.put("InteractionActor", new String[] { "InteractionLifeLineLinkEnd", "MessageEnd" });
    
    this.interactionEndpoints.put("InteractionLifeLine", new String[] { "InteractionLifeLineLinkEnd", "MessageEnd" });
    
    this.interactionEndpoints.put("Interface", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Node", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("NodeInstance", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Port", new String[] { "AssociationEnd", "ConnectorEnd" });
    
    this.interactionEndpoints.put("Requirement", new String[] { "AssociationEnd" });
    
    // StateMachine's two ends line up by index with its two connectors in interactionConnectors.
    this.interactionEndpoints.put("StateMachine", new String[] { "AssociationEnd", "ConnectorEnd" });
    
    this.interactionEndpoints.put("Stereotype", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("StructuredClass", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("Subsystem", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("SysMLActivityBlock", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("SysMLBlock", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("SysMLConstraintBlock", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("SysMLFlowPort", new String[] { "ConnectorEnd" });
    
    this.interactionEndpoints.put("SysMLSignal", new String[] { "AssociationEnd" });
    
    this.interactionEndpoints.put("SysMLValueType", new String[] { "AssociationEnd" });
    
    // The last put; once it returns, all six tables are complete and the constructor finishes.
    this.interactionEndpoints.put("UseCase", new String[] { "AssociationEnd" });
  }
  
  
  
  
  
  
  
  
  /**
   * Returns the relationship names allowed for elementType on a diagram. For a listed type the
   * result is a new array: the type's names, then each wildcard name not already present, sorted
   * by String.compareTo. For an unlisted type, or null, which a HashMap accepts as a key and does
   * not find here, it returns the stored "*" array itself in its written order, so callers must
   * treat results as read-only.
   */
  public String[] diagramRelationsFor(String elementType)
  {
    // Null when elementType has no key; the cast holds because populateTables stores only String[]
    // values.
    String[] specific = (String[])this.diagramRelations.get(elementType);
    // Fetched by key on each call; as populateTables fills this table it is the 14-name list, and
    // the lookup code only reads it.
    String[] wildcard = (String[])this.diagramRelations.get("*");
    // When both arrays exist this block is skipped and the merge below runs; otherwise one of the
    // two arrays, or null, is returned as stored.
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        // Unlisted type: the shared "*" array itself goes back, not a copy, so a caller writing
        // into it changes what every later unlisted lookup returns; if "*" were missing too, the
        // result would be null.
        return wildcard;
      }
      // The type exists but "*" does not: its own array is returned uncopied and in its written
      // order.
      return specific;
    }

    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // The type's own names go in first and without a duplicate check, so any repeat inside one
    // stored array would survive into the result.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      // contains compares with String.equals in one linear scan per wildcard name; for
      // BusinessRule, "BusinessRuleAssociation" is found already present and not added a second
      // time.
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    // Sized to exactly the merged count, so toArray copies into this array instead of allocating a
    // new one, and its return value can be ignored.
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    // Sorting makes the result independent of the order in either source array; no stored name is
    // null, so the sort cannot throw.
    Arrays.sort(result);
    // The caller owns this new array; changing it leaves the table untouched.
    return result;
  }
  
  
  
  
  
  
  
  
  /**
   * Returns the relationship names allowed for elementType in the model, from modelRelations and
   * its 9-name "*" list, with the same merge, sort and fallback rules as diagramRelationsFor.
   * Example: "ValuePin" gives ExceptionHandler plus the 9 wildcard names, 10 sorted names; "Note"
   * has no key and gets the stored "*" array itself.
   */
  public String[] modelRelationsFor(String elementType)
  {
    // Null for a type absent from the model table, even when the diagram table lists it, such as
    // "DBColumn".
    String[] specific = (String[])this.modelRelations.get(elementType);
    String[] wildcard = (String[])this.modelRelations.get("*");
    // Both present for every listed type as the table is filled, so listed types always take the
    // merge path and receive a fresh array.
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        // Unlisted type or null elementType: the shared 9-name "*" array, which callers must not
        // modify.
        return wildcard;
      }
      return specific;
    }

    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // Copies the type's names first; their order does not matter because the result is sorted at
    // the end.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      // For DecisionTable the only own name, DecisionTableAssociation, is also a wildcard name, so
      // this test skips it and the result holds just the 9 wildcard names.
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    // Natural String order compares character codes, so uppercase letters sort before lowercase
    // ones at the same position, as in "RQRefine" before "Realization" in the Requirement result.
    Arrays.sort(result);
    return result;
  }
  
  
  
  
  
  
  
  
  
  /**
   * Returns the connector names for elementType in a collaboration. collaborationConnectors holds
   * no "*" entry, so the result is the stored array for a listed type, neither copied nor sorted
   * here, and null for any other type or for null; callers must check for null and must not write
   * into the array. Example: "Port" gives {Association, Connector}; "Gate" gives null.
   */
  public String[] collaborationConnectorsFor(String elementType)
  {
    String[] specific = (String[])this.collaborationConnectors.get(elementType);
    // Returns null on every call, since no "*" key is put into collaborationConnectors, which
    // sends every call through the early return below.
    String[] wildcard = (String[])this.collaborationConnectors.get("*");
    // With the wildcard null the condition is true, so the result depends only on whether
    // elementType has a key.
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        // Returns the null wildcard, so an unlisted type yields null rather than an empty array.
        return wildcard;
      }
      // The array from the table itself; for "InteractionActor" that is {InteractionLifeLineLink,
      // Message}, in the order written in populateTables.
      return specific;
    }

    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // Runs only when the table holds a "*" entry; the type's names would then be combined with it
    // exactly as in diagramRelationsFor.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    Arrays.sort(result);
    return result;
  }
  
  
  
  
  
  
  
  
  
  /**
   * Returns the connector names for elementType in an interaction, from interactionConnectors,
   * which has no "*" entry: a listed type gets its stored array and anything else gets null.
   * Example: "Activity" gives {Association, Connector}; "NARY", listed only in the collaboration
   * tables, gives null.
   */
  public String[] interactionConnectorsFor(String elementType)
  {
    String[] specific = (String[])this.interactionConnectors.get(elementType);
    // Always null with the table as filled, so the early return below decides every result.
    String[] wildcard = (String[])this.interactionConnectors.get("*");
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        return wildcard;
      }
      // The stored array is returned directly, so the order of names in populateTables is the
      // order callers see.
      return specific;
    }
    
    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // Reached only if a "*" entry exists in interactionConnectors; a listed type's names are then
    // unioned with it and sorted.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    Arrays.sort(result);
    return result;
  }
  
  
  
  
  
  
  
  
  
  /**
   * Returns the connector-end names for elementType in a collaboration, from
   * collaborationEndpoints, which has no "*" entry; the result is the stored array or null.
   * Because that table mirrors collaborationConnectors, the name at index i here ends the
   * connector at index i there: "Port" gives {AssociationEnd, ConnectorEnd}, matching
   * {Association, Connector}.
   */
  public String[] collaborationEndpointsFor(String elementType)
  {
    String[] specific = (String[])this.collaborationEndpoints.get(elementType);
    // Null with the table as filled, so no wildcard ends are ever added to a collaboration result.
    String[] wildcard = (String[])this.collaborationEndpoints.get("*");
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        // An unlisted type yields null; "Gate", for instance, has an end list only in the
        // interaction tables.
        return wildcard;
      }
      // The stored array goes back uncopied; writing into it would break its index pairing with
      // collaborationConnectors for later callers.
      return specific;
    }
    
    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // Used only once a "*" entry exists; the final sort would then reorder the names and the index
    // pairing with the connector table would no longer hold.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    Arrays.sort(result);
    return result;
  }
  
  
  
  
  
  
  
  
  
  /**
   * Returns the connector-end names for elementType in an interaction, from interactionEndpoints,
   * which has no "*" entry, so the stored array or null comes back. Its entries pair by index with
   * interactionConnectorsFor for the same type: "Gate" gives {MessageEnd} against {Message}, and
   * "NARY" gives null in both.
   */
  public String[] interactionEndpointsFor(String elementType)
  {
    String[] specific = (String[])this.interactionEndpoints.get(elementType);
    // Null with the table as filled, which routes every call to the early return below.
    String[] wildcard = (String[])this.interactionEndpoints.get("*");
    if ((specific == null) || (wildcard == null))
    {
      if (specific == null)
      {
        return wildcard;
      }
      // The stored array itself, in written order, so its indexes still line up with
      // interactionConnectors.
      return specific;
    }
    
    // Merge the type's own entries with the wildcard ones, without duplicates, sorted.
    Collection merged = new ArrayList();
    // Only runs if interactionEndpoints gains a "*" entry; then the type's ends are merged with
    // the wildcard ones and sorted, like diagramRelationsFor.
    for (int i = 0; i < specific.length; i++) {
      merged.add(specific[i]);
    }
    for (int i = 0; i < wildcard.length; i++) {
      if (!merged.contains(wildcard[i])) {
        merged.add(wildcard[i]);
      }
    }
    String[] result = new String[(merged).size()];
    merged.toArray(result);
    // Sorting here reorders a merged array by name, so the by-index pairing with the connector
    // arrays applies only to the unmerged results above.
    Arrays.sort(result);
    return result;
  }
}
