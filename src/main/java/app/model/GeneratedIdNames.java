/*
 * String keys for generated identifiers of actors, business processes, business rules,
 * requirements and use cases. Some keys differ only in case (for example "actorID" and "ActorID"),
 * so they are not interchangeable. Most kinds pair a Generated…IDs group key with a short ID
 * label.
 */
package app.model;

public interface GeneratedIdNames {
	String ACTOR_ID = "actorID";                   //$NON-NLS-1$
	String BPMN_ID = "bpmnId";                     //$NON-NLS-1$
	String RULE_ID = "ruleId";                     //$NON-NLS-1$
	String REQUIREMENT_ID = "requirementID";       //$NON-NLS-1$
	String USE_CASE_ID = "useCaseID";              //$NON-NLS-1$
	/**
	 * The keys from here on come in pairs: a group name of the form Generated…IDs, followed by the
	 * matching ID label.
	 */
	String GENERATED_ACTOR_IDS = "GeneratedActorIDs";  //$NON-NLS-1$
	String ACTOR_ID_LABEL = "ActorID";       //$NON-NLS-1$
	String GENERATED_BP_IDS = "GeneratedBPIDs";        //$NON-NLS-1$
	String BP_ID = "BPID";                   //$NON-NLS-1$
	String GENERATED_BUSINESS_RULE_IDS = "GeneratedBusinessRuleIDs";  //$NON-NLS-1$
	String BUSINESS_RULE_ID = "BusinessRuleID";                       //$NON-NLS-1$
	String GENERATED_REQ_IDS = "GeneratedReqIDs";      //$NON-NLS-1$
	String REQ_ID = "ReqID";                 //$NON-NLS-1$
	String GENERATED_USE_CASE_IDS = "GeneratedUseCaseIDs";  //$NON-NLS-1$
	String USE_CASE_ID_LABEL = "UseCaseID";       //$NON-NLS-1$
}
