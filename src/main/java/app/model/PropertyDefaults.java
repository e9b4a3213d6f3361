package app.model;
import java.awt.Color;
import java.util.HashMap;

// Table of default property values, keyed by "Type.property" names.
public class PropertyDefaults {
	/**
	 * Raw HashMap from "Type.property" String keys to Object values of mixed classes: String,
	 * Long, Boolean, and whatever the provider and settings calls return. Every reader therefore
	 * has to cast. HashMap rounds the requested capacity of 4903 up to a table of 8192 buckets.
	 * With the default load factor of 0.75, the map grows only after it holds more than 6144
	 * entries (8192 × 0.75). The map is not synchronized. Every put shown runs inside the static
	 * initializer, and the JVM's class-initialization lock makes those writes visible to any
	 * thread that uses the class afterwards. Writes made later from other threads get no such
	 * guarantee.
	 */
	private static HashMap defaults = new HashMap(4903);
	
	// The table is filled in several steps, one method per step.
	static {
		// The steps run in this order, once, on first active use of the class. HashMap.put
		// replaces an existing value, so if two steps register the same key, the step listed later
		// wins. Reordering these calls can therefore change a default without any error. If any
		// step throws, class initialization fails with ExceptionInInitializerError, and every
		// later use of the class throws NoClassDefFoundError. A failure in DefaultsProvider or
		// AppSettings here makes the whole table unusable, not just one key.
		registerDefaults();
		// Runs after registerDefaults. A key registered in both steps ends up with this step's
		// value unless a later step sets it again.
		populateDefaults();
		initDefaults();
		populateDefaultsLoopNodeToTimeTrigger();
		// Runs last, so any key it registers again takes precedence over every earlier step.
		populateDefaults3();
	}
		
	/**
	 * Registers the first batch, types in alphabetical order from Abstraction to
	 * BPEntityParticipant, 1000 puts in all. The alphabetical order serves readers only: HashMap
	 * keeps neither insertion order nor key order, so iterating over the map will not follow it. A
	 * key repeated inside this method keeps only its last value, with no warning. Keys match
	 * exactly, including case, so "Actor.leaf" and "actor.leaf" would be different entries.
	 */
	private static void registerDefaults() {
		// Most types below repeat the same five entries: documentation, pmAuthor,
		// pmCreateDateTime, qualityScore and userIDLastNumericValue. The map is flat, so each type
		// needs its own copy, and a type gets nothing from a neighbouring or similarly named type.
		// For a type left out of the table, HashMap.get returns null for these keys, the same as
		// for a property never registered.
		defaults.put("Abstraction.documentation", "");
		// getInstance() and getAuthor() are called again for every type, once per entry, and the
		// returned value is stored as is at class-initialization time. The table does not follow
		// later changes to the author. A null return would still create the key: containsKey would
		// report it, while get returns null just as it does for a missing key. If getInstance()
		// returned null, this line would throw NullPointerException and abort the whole class
		// initialization.
		defaults.put("Abstraction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		// Called separately for each type rather than once for the whole table, so the shown code
		// does not guarantee that two types receive the same creation value. Whatever is returned
		// is fixed into the table when the class initializes; the map does not recompute it per
		// element.
		defaults.put("Abstraction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// The only negative literal in this method, used as qualityScore for every type below. All
		// numbers here are boxed as Long, so a reader must cast to Long or Number. Casting to
		// Integer throws ClassCastException, and Long.equals(Integer) is false even when the
		// values match: Long -1 compared with Integer -1 gives false.
		defaults.put("Abstraction.qualityScore", new Long(-1));
		// new Long creates a distinct object on every call. Two defaults holding the same number
		// are therefore not == to each other or to Long.valueOf(0); compare them with equals or
		// longValue().
		defaults.put("Abstraction.userIDLastNumericValue", new Long(0));
		// Stores the numeric value field of the Visibility constant, widened to a Long, not the
		// Visibility object itself. A reader gets a Long and has to map it back. Reading the
		// constant here forces Visibility to initialize during this class's initialization.
		defaults.put("Abstraction.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("AcceptEventAction.documentation", "");
		// Boolean.FALSE is the shared constant. equals or booleanValue() works for any Boolean,
		// while == only matches other canonical instances.
		defaults.put("AcceptEventAction.leaf", Boolean.FALSE);
		defaults.put("AcceptEventAction.mustIsolate", Boolean.FALSE);
		defaults.put("AcceptEventAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AcceptEventAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AcceptEventAction.qualityScore", new Long(-1));
		defaults.put("AcceptEventAction.unmarshall", Boolean.FALSE);
		defaults.put("AcceptEventAction.userIDLastNumericValue", new Long(0));
		// AcceptEventAction carries leaf, mustIsolate and visibility. The map gives each type
		// exactly the keys listed for it and nothing else.
		defaults.put("AcceptEventAction.visibility", new Long(Visibility.UNSPECIFIED.code));
		// Action has only the five common entries, with no leaf, mustIsolate or visibility,
		// although AcceptEventAction just above carries all three.
		defaults.put("Action.documentation", "");
		defaults.put("Action.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Action.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Action.qualityScore", new Long(-1));
		defaults.put("Action.userIDLastNumericValue", new Long(0));
		// The ActionScript code-detail types get only their own properties and none of the five
		// common entries. A lookup of, for example, "ActionScriptClassCodeDetail.documentation"
		// returns null.
		defaults.put("ActionScriptAttributeCodeDetail.const", Boolean.FALSE);
		defaults.put("ActionScriptAttributeCodeDetail.metadataTag", "");
		defaults.put("ActionScriptClassCodeDetail.final", Boolean.FALSE);
		defaults.put("ActionScriptClassCodeDetail.metadataTag", "");
		defaults.put("ActionScriptOperationCodeDetail.final", Boolean.FALSE);
		defaults.put("ActionScriptOperationCodeDetail.metadataTag", "");
		defaults.put("ActionState.documentation", "");
		defaults.put("ActionState.dynamic", Boolean.FALSE);
		// The default multiplicity is the non-empty text "Unspecified", the same literal used for
		// ActivityParameter, AssociationEnd and Attribute. Code that treats only an empty or
		// missing value as "not set" will see this default as a real value. Changing the literal
		// here alone would make ActionState disagree with those other types.
		defaults.put("ActionState.multiplicity", "Unspecified");
		defaults.put("ActionState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionState.qualityScore", new Long(-1));
		defaults.put("ActionState.userIDLastNumericValue", new Long(0));
		// asynchronous and iteration are registered for the call, create, destroy, return, send,
		// terminate and uninterpreted ActionType types. ActionTypeSequence has neither, so those
		// keys are absent for it.
		defaults.put("ActionTypeCall.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeCall.documentation", "");
		defaults.put("ActionTypeCall.iteration", Boolean.FALSE);
		// operationType is a plain numeric code stored as Long 0, with no named constant behind it
		// as visibility has. Among the ActionType types, only ActionTypeCall has this key.
		defaults.put("ActionTypeCall.operationType", new Long(0));
		defaults.put("ActionTypeCall.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeCall.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeCall.qualityScore", new Long(-1));
		defaults.put("ActionTypeCall.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeCreate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeCreate.documentation", "");
		defaults.put("ActionTypeCreate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeCreate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeCreate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeCreate.qualityScore", new Long(-1));
		defaults.put("ActionTypeCreate.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeDestroy.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.documentation", "");
		defaults.put("ActionTypeDestroy.iteration", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeDestroy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeDestroy.qualityScore", new Long(-1));
		defaults.put("ActionTypeDestroy.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeReturn.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeReturn.documentation", "");
		defaults.put("ActionTypeReturn.iteration", Boolean.FALSE);
		defaults.put("ActionTypeReturn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeReturn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeReturn.qualityScore", new Long(-1));
		defaults.put("ActionTypeReturn.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeSend.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeSend.documentation", "");
		defaults.put("ActionTypeSend.iteration", Boolean.FALSE);
		defaults.put("ActionTypeSend.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeSend.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeSend.qualityScore", new Long(-1));
		defaults.put("ActionTypeSend.userIDLastNumericValue", new Long(0));
		// ActionTypeSequence has only the five common entries.
		defaults.put("ActionTypeSequence.documentation", "");
		defaults.put("ActionTypeSequence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeSequence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeSequence.qualityScore", new Long(-1));
		defaults.put("ActionTypeSequence.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeTerminate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.documentation", "");
		defaults.put("ActionTypeTerminate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeTerminate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeTerminate.qualityScore", new Long(-1));
		defaults.put("ActionTypeTerminate.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeUninterpreted.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.documentation", "");
		defaults.put("ActionTypeUninterpreted.iteration", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActionTypeUninterpreted.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeUninterpreted.qualityScore", new Long(-1));
		defaults.put("ActionTypeUninterpreted.userIDLastNumericValue", new Long(0));
		defaults.put("Activation.documentation", "");
		defaults.put("Activation.overlappingExecutionOccurrence", Boolean.FALSE);
		defaults.put("Activation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Activation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Activation.qualityScore", new Long(-1));
		defaults.put("Activation.userIDLastNumericValue", new Long(0));
		// The only default in this method taken from the diagram settings. The setting is turned
		// into a new Long and read once, when the class initializes, so a later change to the
		// diagram settings does not update this default. If AppSettings.getInstance() or
		// getDiagramSettings() returned null, the resulting NullPointerException would fail
		// initialization of the whole class, not just this key.
		defaults.put("Activity.bodyFontSize", new Long(AppContext.getInstance().getDiagramOptions().getBodyFontSize()));
		defaults.put("Activity.documentation", "");
		defaults.put("Activity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Activity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Activity.postcondition", "");
		defaults.put("Activity.precondition", "");
		defaults.put("Activity.qualityScore", new Long(-1));
		defaults.put("Activity.readOnly", Boolean.FALSE);
		defaults.put("Activity.reentrant", Boolean.FALSE);
		defaults.put("Activity.singleExecution", Boolean.FALSE);
		defaults.put("Activity.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityAction.documentation", "");
		// ActivityAction, ActivityFinalNode and ActivityParameterNode share leaf, mustIsolate and
		// ELEMENT_DEFAULT visibility with AcceptEventAction. Activity itself has none of these
		// keys.
		defaults.put("ActivityAction.leaf", Boolean.FALSE);
		defaults.put("ActivityAction.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityAction.qualityScore", new Long(-1));
		defaults.put("ActivityAction.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityAction.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActivityEdgeConnector.documentation", "");
		defaults.put("ActivityEdgeConnector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityEdgeConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityEdgeConnector.qualityScore", new Long(-1));
		defaults.put("ActivityEdgeConnector.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityFinalNode.documentation", "");
		defaults.put("ActivityFinalNode.leaf", Boolean.FALSE);
		defaults.put("ActivityFinalNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityFinalNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityFinalNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityFinalNode.qualityScore", new Long(-1));
		defaults.put("ActivityFinalNode.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityFinalNode.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActivityObject.documentation", "");
		defaults.put("ActivityObject.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityObject.qualityScore", new Long(-1));
		defaults.put("ActivityObject.synchState", Boolean.FALSE);
		defaults.put("ActivityObject.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityObjectFlow.documentation", "");
		// guard and weight on ActivityObjectFlow are String defaults. weight is therefore stored
		// as a String, not a Long, and casting it to a number type throws ClassCastException.
		defaults.put("ActivityObjectFlow.guard", "");
		defaults.put("ActivityObjectFlow.leaf", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.multicast", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.multireceive", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityObjectFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityObjectFlow.qualityScore", new Long(-1));
		defaults.put("ActivityObjectFlow.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityObjectFlow.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActivityObjectFlow.weight", "");
		defaults.put("ActivityParameter.documentation", "");
		// effect is stored as plain Long 0 rather than through a named constant, so there is no
		// shared constant to keep in step with if this default changes.
		defaults.put("ActivityParameter.effect", new Long(0));
		defaults.put("ActivityParameter.exception", Boolean.FALSE);
		defaults.put("ActivityParameter.multiplicity", "Unspecified");
		defaults.put("ActivityParameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityParameter.qualityScore", new Long(-1));
		defaults.put("ActivityParameter.stream", Boolean.FALSE);
		defaults.put("ActivityParameter.typeModifier", "");
		defaults.put("ActivityParameter.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityParameter.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActivityParameterNode.controlType", Boolean.FALSE);
		// direction and orderingKind are plain Long 0 codes; controlType alongside them is a
		// Boolean.
		defaults.put("ActivityParameterNode.direction", new Long(0));
		defaults.put("ActivityParameterNode.documentation", "");
		defaults.put("ActivityParameterNode.leaf", Boolean.FALSE);
		defaults.put("ActivityParameterNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityParameterNode.orderingKind", new Long(0));
		defaults.put("ActivityParameterNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityParameterNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityParameterNode.qualityScore", new Long(-1));
		defaults.put("ActivityParameterNode.typeModifier", "");
		// upperBound is held as a String, so a reader must parse it rather than cast it to Long.
		defaults.put("ActivityParameterNode.upperBound", "");
		defaults.put("ActivityParameterNode.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityParameterNode.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActivityPartition.documentation", "");
		defaults.put("ActivityPartition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivityPartition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityPartition.qualityScore", new Long(-1));
		defaults.put("ActivityPartition.userIDLastNumericValue", new Long(0));
		defaults.put("ActivitySwimlane2.documentation", "");
		defaults.put("ActivitySwimlane2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActivitySwimlane2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivitySwimlane2.qualityScore", new Long(-1));
		defaults.put("ActivitySwimlane2.userIDLastNumericValue", new Long(0));
		// Actor has abstract, root and leaf flags set to false, and takes its visibility from
		// ACTOR_DEFAULT rather than ELEMENT_DEFAULT. Copying another type's visibility line here
		// would change Actor's default.
		defaults.put("Actor.abstract", Boolean.FALSE);
		defaults.put("Actor.businessModel", Boolean.FALSE);
		defaults.put("Actor.documentation", "");
		// Actor.fontSize is a fixed Long 0, not read from AppSettings like Activity.bodyFontSize,
		// so changing the diagram settings leaves it unaffected.
		defaults.put("Actor.fontSize", new Long(0));
		defaults.put("Actor.leaf", Boolean.FALSE);
		defaults.put("Actor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Actor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Actor.qualityScore", new Long(-1));
		defaults.put("Actor.root", Boolean.FALSE);
		defaults.put("Actor.userIDLastNumericValue", new Long(0));
		defaults.put("Actor.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("ActorGoal.documentation", "");
		defaults.put("ActorGoal.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ActorGoal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActorGoal.qualityScore", new Long(-1));
		defaults.put("ActorGoal.userIDLastNumericValue", new Long(0));
		defaults.put("Alias.documentation", "");
		defaults.put("Alias.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Alias.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Alias.qualityScore", new Long(-1));
		defaults.put("Alias.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisComposition.documentation", "");
		defaults.put("AnalysisComposition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisComposition.qualityScore", new Long(-1));
		defaults.put("AnalysisComposition.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramGroupNode.documentation", "");
		defaults.put("AnalysisDiagramGroupNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisDiagramGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramNode.documentation", "");
		defaults.put("AnalysisDiagramNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisDiagramNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramTransitor.documentation", "");
		defaults.put("AnalysisDiagramTransitor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisDiagramTransitor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramTransitor.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisModelGroupNode.documentation", "");
		defaults.put("AnalysisModelGroupNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisModelGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisModelGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisModelGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisModelNode.documentation", "");
		defaults.put("AnalysisModelNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisModelNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisModelNode.qualityScore", new Long(-1));
		defaults.put("AnalysisModelNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisParentChild.documentation", "");
		defaults.put("AnalysisParentChild.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisParentChild.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisParentChild.qualityScore", new Long(-1));
		defaults.put("AnalysisParentChild.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisReference.documentation", "");
		defaults.put("AnalysisReference.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisReference.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisReference.qualityScore", new Long(-1));
		defaults.put("AnalysisReference.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisRelationship.documentation", "");
		defaults.put("AnalysisRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisRelationship.qualityScore", new Long(-1));
		defaults.put("AnalysisRelationship.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisSubDiagram.documentation", "");
		defaults.put("AnalysisSubDiagram.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisSubDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisSubDiagram.qualityScore", new Long(-1));
		defaults.put("AnalysisSubDiagram.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisTransitor.documentation", "");
		defaults.put("AnalysisTransitor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisTransitor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisTransitor.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisUsed.documentation", "");
		defaults.put("AnalysisUsed.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisUsed.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisUsed.qualityScore", new Long(-1));
		defaults.put("AnalysisUsed.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisView.documentation", "");
		defaults.put("AnalysisView.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisView.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisView.qualityScore", new Long(-1));
		defaults.put("AnalysisView.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisViewGroupNode.documentation", "");
		defaults.put("AnalysisViewGroupNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisViewGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisViewGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisViewGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisViewNode.documentation", "");
		defaults.put("AnalysisViewNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnalysisViewNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisViewNode.qualityScore", new Long(-1));
		defaults.put("AnalysisViewNode.userIDLastNumericValue", new Long(0));
		defaults.put("Anchor.documentation", "");
		defaults.put("Anchor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Anchor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Anchor.qualityScore", new Long(-1));
		defaults.put("Anchor.userIDLastNumericValue", new Long(0));
		defaults.put("AnyTrigger.documentation", "");
		defaults.put("AnyTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AnyTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnyTrigger.qualityScore", new Long(-1));
		defaults.put("AnyTrigger.userIDLastNumericValue", new Long(0));
		// accessType is a plain Long 0 code. readWrite and undirected are separate Boolean keys,
		// both false, and nothing in the table ties them to accessType.
		defaults.put("ArchiMateAccess.accessType", new Long(0));
		defaults.put("ArchiMateAccess.documentation", "");
		defaults.put("ArchiMateAccess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateAccess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAccess.qualityScore", new Long(-1));
		defaults.put("ArchiMateAccess.readWrite", Boolean.FALSE);
		defaults.put("ArchiMateAccess.undirected", Boolean.FALSE);
		defaults.put("ArchiMateAccess.userIDLastNumericValue", new Long(0));
		// From here through ArchiMateValue, every ArchiMate type has only the five common entries.
		// A property added to one of them has to be added separately to each type that should have
		// it.
		defaults.put("ArchiMateAggregation.documentation", "");
		defaults.put("ArchiMateAggregation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateAggregation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAggregation.qualityScore", new Long(-1));
		defaults.put("ArchiMateAggregation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationCollaboration.documentation", "");
		defaults.put("ArchiMateApplicationCollaboration.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationCollaboration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationCollaboration.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationComponent.documentation", "");
		defaults.put("ArchiMateApplicationComponent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationComponent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationComponent.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationComponent.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationFunction.documentation", "");
		defaults.put("ArchiMateApplicationFunction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationFunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationFunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationInteraction.documentation", "");
		defaults.put("ArchiMateApplicationInteraction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationInteraction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInteraction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationInterface.documentation", "");
		defaults.put("ArchiMateApplicationInterface.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationService.documentation", "");
		defaults.put("ArchiMateApplicationService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateApplicationService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationService.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateArtifact.documentation", "");
		defaults.put("ArchiMateArtifact.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateArtifact.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateArtifact.qualityScore", new Long(-1));
		defaults.put("ArchiMateArtifact.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateAssignment.documentation", "");
		defaults.put("ArchiMateAssignment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateAssignment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAssignment.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssignment.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateAssociation.documentation", "");
		defaults.put("ArchiMateAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAssociation.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessActor.documentation", "");
		defaults.put("ArchiMateBusinessActor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessActor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessActor.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessActor.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessCollaboration.documentation", "");
		defaults.put("ArchiMateBusinessCollaboration.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessCollaboration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessCollaboration.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessEvent.documentation", "");
		defaults.put("ArchiMateBusinessEvent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessEvent.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessEvent.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessFunction.documentation", "");
		defaults.put("ArchiMateBusinessFunction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessFunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessFunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessInteraction.documentation", "");
		defaults.put("ArchiMateBusinessInteraction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessInteraction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInteraction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessInterface.documentation", "");
		defaults.put("ArchiMateBusinessInterface.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessObject.documentation", "");
		defaults.put("ArchiMateBusinessObject.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessObject.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessProcess.documentation", "");
		defaults.put("ArchiMateBusinessProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessProcess.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessProcess.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessRole.documentation", "");
		defaults.put("ArchiMateBusinessRole.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessRole.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessRole.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessRole.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessService.documentation", "");
		defaults.put("ArchiMateBusinessService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateBusinessService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessService.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateCommunicationPath.documentation", "");
		defaults.put("ArchiMateCommunicationPath.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateCommunicationPath.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateCommunicationPath.qualityScore", new Long(-1));
		defaults.put("ArchiMateCommunicationPath.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateCommunicationPathBox.documentation", "");
		defaults.put("ArchiMateCommunicationPathBox.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateCommunicationPathBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateCommunicationPathBox.qualityScore", new Long(-1));
		defaults.put("ArchiMateCommunicationPathBox.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateComposition.documentation", "");
		defaults.put("ArchiMateComposition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateComposition.qualityScore", new Long(-1));
		defaults.put("ArchiMateComposition.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateContract.documentation", "");
		defaults.put("ArchiMateContract.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateContract.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateContract.qualityScore", new Long(-1));
		defaults.put("ArchiMateContract.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDataObject.documentation", "");
		defaults.put("ArchiMateDataObject.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateDataObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDataObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateDataObject.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDerived.documentation", "");
		defaults.put("ArchiMateDerived.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateDerived.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDerived.qualityScore", new Long(-1));
		defaults.put("ArchiMateDerived.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDevice.documentation", "");
		defaults.put("ArchiMateDevice.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateDevice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDevice.qualityScore", new Long(-1));
		defaults.put("ArchiMateDevice.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateFlow.documentation", "");
		defaults.put("ArchiMateFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateFlow.qualityScore", new Long(-1));
		defaults.put("ArchiMateFlow.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateGrouping.documentation", "");
		defaults.put("ArchiMateGrouping.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateGrouping.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateGrouping.qualityScore", new Long(-1));
		defaults.put("ArchiMateGrouping.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateInfrastructureInterface.documentation", "");
		defaults.put("ArchiMateInfrastructureInterface.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateInfrastructureInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateInfrastructureService.documentation", "");
		defaults.put("ArchiMateInfrastructureService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateInfrastructureService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureService.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateJunction.documentation", "");
		defaults.put("ArchiMateJunction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateJunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateJunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateJunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateMeaning.documentation", "");
		defaults.put("ArchiMateMeaning.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateMeaning.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateMeaning.qualityScore", new Long(-1));
		defaults.put("ArchiMateMeaning.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNetwork.documentation", "");
		defaults.put("ArchiMateNetwork.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateNetwork.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNetwork.qualityScore", new Long(-1));
		defaults.put("ArchiMateNetwork.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNetworkBox.documentation", "");
		defaults.put("ArchiMateNetworkBox.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateNetworkBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNetworkBox.qualityScore", new Long(-1));
		defaults.put("ArchiMateNetworkBox.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNode.documentation", "");
		defaults.put("ArchiMateNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNode.qualityScore", new Long(-1));
		defaults.put("ArchiMateNode.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateProduct.documentation", "");
		defaults.put("ArchiMateProduct.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateProduct.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateProduct.qualityScore", new Long(-1));
		defaults.put("ArchiMateProduct.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateProvide.documentation", "");
		defaults.put("ArchiMateProvide.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateProvide.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateProvide.qualityScore", new Long(-1));
		defaults.put("ArchiMateProvide.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRealization.documentation", "");
		defaults.put("ArchiMateRealization.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateRealization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRealization.qualityScore", new Long(-1));
		defaults.put("ArchiMateRealization.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRepresentation.documentation", "");
		defaults.put("ArchiMateRepresentation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateRepresentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRepresentation.qualityScore", new Long(-1));
		defaults.put("ArchiMateRepresentation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRequire.documentation", "");
		defaults.put("ArchiMateRequire.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateRequire.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRequire.qualityScore", new Long(-1));
		defaults.put("ArchiMateRequire.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateSpecialization.documentation", "");
		defaults.put("ArchiMateSpecialization.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateSpecialization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateSpecialization.qualityScore", new Long(-1));
		defaults.put("ArchiMateSpecialization.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateSystemSoftware.documentation", "");
		defaults.put("ArchiMateSystemSoftware.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateSystemSoftware.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateSystemSoftware.qualityScore", new Long(-1));
		defaults.put("ArchiMateSystemSoftware.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateTriggering.documentation", "");
		defaults.put("ArchiMateTriggering.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateTriggering.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateTriggering.qualityScore", new Long(-1));
		defaults.put("ArchiMateTriggering.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateUsedBy.documentation", "");
		defaults.put("ArchiMateUsedBy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateUsedBy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateUsedBy.qualityScore", new Long(-1));
		defaults.put("ArchiMateUsedBy.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateValue.documentation", "");
		defaults.put("ArchiMateValue.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("ArchiMateValue.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateValue.qualityScore", new Long(-1));
		defaults.put("ArchiMateValue.userIDLastNumericValue", new Long(0));
		// Artifact, Association and AssociationClass take ELEMENT_DEFAULT visibility, unlike the
		// member types further down.
		defaults.put("Artifact.abstract", Boolean.FALSE);
		defaults.put("Artifact.documentation", "");
		defaults.put("Artifact.leaf", Boolean.FALSE);
		defaults.put("Artifact.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Artifact.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Artifact.qualityScore", new Long(-1));
		defaults.put("Artifact.userIDLastNumericValue", new Long(0));
		defaults.put("Artifact.visibility", new Long(Visibility.UNSPECIFIED.code));
		// Association registers direction but no multiplicity; multiplicity is registered on
		// AssociationEnd instead.
		defaults.put("Association.abstract", Boolean.FALSE);
		defaults.put("Association.derived", Boolean.FALSE);
		defaults.put("Association.direction", new Long(0));
		defaults.put("Association.documentation", "");
		defaults.put("Association.leaf", Boolean.FALSE);
		defaults.put("Association.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Association.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Association.qualityScore", new Long(-1));
		defaults.put("Association.userIDLastNumericValue", new Long(0));
		defaults.put("Association.visibility", new Long(Visibility.UNSPECIFIED.code));
		defaults.put("AssociationClass.documentation", "");
		defaults.put("AssociationClass.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AssociationClass.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AssociationClass.qualityScore", new Long(-1));
		defaults.put("AssociationClass.userIDLastNumericValue", new Long(0));
		defaults.put("AssociationClass.visibility", new Long(Visibility.UNSPECIFIED.code));
		// The aggregation kind is stored as AggregationKind.DEFAULT.code widened to Long, in the
		// same way as visibility. Attribute uses a different key, "aggregation", with a literal
		// Long 0, so the two defaults are not tied to the same constant.
		defaults.put("AssociationEnd.aggregationKind", new Long(AggregationKind.DEFAULT.code));
		// connectToCodeModel is Long 1, one of only three numeric literals above zero in this
		// method. Attribute.connectToCodeModel holds the same value, and the two have to be
		// changed together to stay equal.
		defaults.put("AssociationEnd.connectToCodeModel", new Long(1));
		defaults.put("AssociationEnd.derived", Boolean.FALSE);
		defaults.put("AssociationEnd.derivedUnion", Boolean.FALSE);
		defaults.put("AssociationEnd.documentation", "");
		defaults.put("AssociationEnd.javaCodeAttributeName", "");
		defaults.put("AssociationEnd.leaf", Boolean.FALSE);
		defaults.put("AssociationEnd.multiplicity", "Unspecified");
		// navigable is a Long, not a Boolean like the flags around it, so reading it as a Boolean
		// throws ClassCastException.
		defaults.put("AssociationEnd.navigable", new Long(0));
		defaults.put("AssociationEnd.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AssociationEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// AssociationEnd names its accessor flags providePropertyGetterMethod and
		// providePropertySetterMethod, while Attribute uses hasGetter and hasSetter. These are
		// unrelated keys in the map, so changing one pair does not affect the other.
		defaults.put("AssociationEnd.providePropertyGetterMethod", Boolean.FALSE);
		defaults.put("AssociationEnd.providePropertySetterMethod", Boolean.FALSE);
		defaults.put("AssociationEnd.qualityScore", new Long(-1));
		defaults.put("AssociationEnd.readOnly", Boolean.FALSE);
		defaults.put("AssociationEnd.static", Boolean.FALSE);
		defaults.put("AssociationEnd.typeModifier", "");
		defaults.put("AssociationEnd.userIDLastNumericValue", new Long(0));
		// Member types, AssociationEnd here and Attribute below, default to MEMBER_DEFAULT
		// visibility, not ELEMENT_DEFAULT.
		defaults.put("AssociationEnd.visibility", new Long(Visibility.UNSPECIFIED.code));
		// AssociationEndPropertyStrings adds bag, sequence and union flags, all false, to the five
		// common entries.
		defaults.put("AssociationEndPropertyStrings.bag", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.documentation", "");
		defaults.put("AssociationEndPropertyStrings.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("AssociationEndPropertyStrings.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AssociationEndPropertyStrings.qualityScore", new Long(-1));
		defaults.put("AssociationEndPropertyStrings.sequence", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.union", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.userIDLastNumericValue", new Long(0));
		defaults.put("Attribute.abstract", Boolean.FALSE);
		defaults.put("Attribute.aggregation", new Long(0));
		defaults.put("Attribute.allowEmptyName", Boolean.FALSE);
		// Same value as AssociationEnd.connectToCodeModel; keep the two equal.
		defaults.put("Attribute.connectToCodeModel", new Long(1));
		defaults.put("Attribute.derived", Boolean.FALSE);
		defaults.put("Attribute.derivedUnion", Boolean.FALSE);
		defaults.put("Attribute.documentation", "");
		defaults.put("Attribute.hasGetter", Boolean.FALSE);
		defaults.put("Attribute.hasSetter", Boolean.FALSE);
		defaults.put("Attribute.leaf", Boolean.FALSE);
		defaults.put("Attribute.multiplicity", "Unspecified");
		defaults.put("Attribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("Attribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Attribute.qualityScore", new Long(-1));
		defaults.put("Attribute.readOnly", Boolean.FALSE);
		// scope comes from Identifier.INSTANCE.code, boxed as Long. It is the only entry
		// in this method taken from Identifier.
		defaults.put("Attribute.scope", new Long(Identifier.INSTANCE.code));
		defaults.put("Attribute.typeModifier", "");
		defaults.put("Attribute.userIDLastNumericValue", new Long(0));
		defaults.put("Attribute.visibility", new Long(Visibility.UNSPECIFIED.code));
		// visible is one of only six flags in this method that default to TRUE. The others are
		// waitForCompletion on BPCompensationResult and BPCompensationTrigger,
		// producedAtCompletion and requiredForStart on BPDataObject, and cancelRemainingInstances
		// on BPEmbeddedSubProcess.
		defaults.put("Attribute.visible", Boolean.TRUE);
		// The two Auto type models hold only defaultValue and type, both empty strings, and none
		// of the five common entries. Lookups of documentation or pmAuthor for them return null.
		defaults.put("AutoAttributeTypeModel.defaultValue", "");
		defaults.put("AutoAttributeTypeModel.type", "");
		defaults.put("AutoColumnTypeModel.defaultValue", "");
		defaults.put("AutoColumnTypeModel.type", "");
		// BMM types from here through BMMVision carry only the five common entries.
		defaults.put("BMMAssessment.documentation", "");
		defaults.put("BMMAssessment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMAssessment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssessment.qualityScore", new Long(-1));
		defaults.put("BMMAssessment.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAssessmentCategory.documentation", "");
		defaults.put("BMMAssessmentCategory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMAssessmentCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssessmentCategory.qualityScore", new Long(-1));
		defaults.put("BMMAssessmentCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAsset.documentation", "");
		defaults.put("BMMAsset.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMAsset.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAsset.qualityScore", new Long(-1));
		defaults.put("BMMAsset.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAssetCategory.documentation", "");
		defaults.put("BMMAssetCategory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMAssetCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssetCategory.qualityScore", new Long(-1));
		defaults.put("BMMAssetCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessPolicy.documentation", "");
		defaults.put("BMMBusinessPolicy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMBusinessPolicy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessPolicy.qualityScore", new Long(-1));
		defaults.put("BMMBusinessPolicy.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessProcess.documentation", "");
		defaults.put("BMMBusinessProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMBusinessProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessProcess.qualityScore", new Long(-1));
		defaults.put("BMMBusinessProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessRuleEnforcementLevel.documentation", "");
		defaults.put("BMMBusinessRuleEnforcementLevel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMBusinessRuleEnforcementLevel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessRuleEnforcementLevel.qualityScore", new Long(-1));
		defaults.put("BMMBusinessRuleEnforcementLevel.userIDLastNumericValue", new Long(0));
		defaults.put("BMMComposition.documentation", "");
		defaults.put("BMMComposition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMComposition.qualityScore", new Long(-1));
		defaults.put("BMMComposition.userIDLastNumericValue", new Long(0));
		defaults.put("BMMEnd.documentation", "");
		defaults.put("BMMEnd.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMEnd.qualityScore", new Long(-1));
		defaults.put("BMMEnd.userIDLastNumericValue", new Long(0));
		defaults.put("BMMExternalInfluencer.documentation", "");
		defaults.put("BMMExternalInfluencer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMExternalInfluencer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMExternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMExternalInfluencer.userIDLastNumericValue", new Long(0));
		defaults.put("BMMGoal.documentation", "");
		defaults.put("BMMGoal.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMGoal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMGoal.qualityScore", new Long(-1));
		defaults.put("BMMGoal.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencerCategory.documentation", "");
		defaults.put("BMMInfluencerCategory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMInfluencerCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencerCategory.qualityScore", new Long(-1));
		defaults.put("BMMInfluencerCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencingOrganization.documentation", "");
		defaults.put("BMMInfluencingOrganization.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMInfluencingOrganization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganization.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganization.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencingOrganizationCategory.documentation", "");
		defaults.put("BMMInfluencingOrganizationCategory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMInfluencingOrganizationCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganizationCategory.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganizationCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInternalInfluencer.documentation", "");
		defaults.put("BMMInternalInfluencer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMInternalInfluencer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMInternalInfluencer.userIDLastNumericValue", new Long(0));
		defaults.put("BMMLiability.documentation", "");
		defaults.put("BMMLiability.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMLiability.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMLiability.qualityScore", new Long(-1));
		defaults.put("BMMLiability.userIDLastNumericValue", new Long(0));
		defaults.put("BMMMeans.documentation", "");
		defaults.put("BMMMeans.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMMeans.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMMeans.qualityScore", new Long(-1));
		defaults.put("BMMMeans.userIDLastNumericValue", new Long(0));
		defaults.put("BMMMission.documentation", "");
		defaults.put("BMMMission.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMMission.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMMission.qualityScore", new Long(-1));
		defaults.put("BMMMission.userIDLastNumericValue", new Long(0));
		defaults.put("BMMObjective.documentation", "");
		defaults.put("BMMObjective.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMObjective.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMObjective.qualityScore", new Long(-1));
		defaults.put("BMMObjective.userIDLastNumericValue", new Long(0));
		defaults.put("BMMOrganizationUnit.documentation", "");
		defaults.put("BMMOrganizationUnit.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMOrganizationUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMOrganizationUnit.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnit.userIDLastNumericValue", new Long(0));
		defaults.put("BMMOrganizationUnitCategory.documentation", "");
		defaults.put("BMMOrganizationUnitCategory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMOrganizationUnitCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMOrganizationUnitCategory.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnitCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMPotentialReward.documentation", "");
		defaults.put("BMMPotentialReward.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMPotentialReward.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMPotentialReward.qualityScore", new Long(-1));
		defaults.put("BMMPotentialReward.userIDLastNumericValue", new Long(0));
		defaults.put("BMMRelationship.documentation", "");
		defaults.put("BMMRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMRelationship.qualityScore", new Long(-1));
		defaults.put("BMMRelationship.userIDLastNumericValue", new Long(0));
		defaults.put("BMMRisk.documentation", "");
		defaults.put("BMMRisk.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMRisk.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMRisk.qualityScore", new Long(-1));
		defaults.put("BMMRisk.userIDLastNumericValue", new Long(0));
		defaults.put("BMMStrategy.documentation", "");
		defaults.put("BMMStrategy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMStrategy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMStrategy.qualityScore", new Long(-1));
		defaults.put("BMMStrategy.userIDLastNumericValue", new Long(0));
		defaults.put("BMMTactic.documentation", "");
		defaults.put("BMMTactic.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMTactic.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMTactic.qualityScore", new Long(-1));
		defaults.put("BMMTactic.userIDLastNumericValue", new Long(0));
		defaults.put("BMMVision.documentation", "");
		defaults.put("BMMVision.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BMMVision.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMVision.qualityScore", new Long(-1));
		defaults.put("BMMVision.userIDLastNumericValue", new Long(0));
		defaults.put("BPActivityResource.documentation", "");
		defaults.put("BPActivityResource.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPActivityResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPActivityResource.qualityScore", new Long(-1));
		defaults.put("BPActivityResource.userIDLastNumericValue", new Long(0));
		// assignTime is a plain Long 0, not a date or time object, so readers have to cast it to
		// Long.
		defaults.put("BPAssignment.assignTime", new Long(0));
		defaults.put("BPAssignment.documentation", "");
		defaults.put("BPAssignment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPAssignment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAssignment.qualityScore", new Long(-1));
		defaults.put("BPAssignment.userIDLastNumericValue", new Long(0));
		defaults.put("BPAssociation.direction", new Long(0));
		defaults.put("BPAssociation.documentation", "");
		defaults.put("BPAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAssociation.qualityScore", new Long(-1));
		defaults.put("BPAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("BPAuditing.documentation", "");
		defaults.put("BPAuditing.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPAuditing.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAuditing.qualityScore", new Long(-1));
		defaults.put("BPAuditing.userIDLastNumericValue", new Long(0));
		defaults.put("BPBusinessRuleTask.documentation", "");
		defaults.put("BPBusinessRuleTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPBusinessRuleTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPBusinessRuleTask.qualityScore", new Long(-1));
		defaults.put("BPBusinessRuleTask.userIDLastNumericValue", new Long(0));
		defaults.put("BPCallActivity.documentation", "");
		defaults.put("BPCallActivity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCallActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCallActivity.qualityScore", new Long(-1));
		defaults.put("BPCallActivity.userIDLastNumericValue", new Long(0));
		defaults.put("BPCallChoreographyActivity.documentation", "");
		defaults.put("BPCallChoreographyActivity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCallChoreographyActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCallChoreographyActivity.qualityScore", new Long(-1));
		defaults.put("BPCallChoreographyActivity.userIDLastNumericValue", new Long(0));
		defaults.put("BPCancelResult.documentation", "");
		defaults.put("BPCancelResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCancelResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCancelResult.qualityScore", new Long(-1));
		defaults.put("BPCancelResult.userIDLastNumericValue", new Long(0));
		defaults.put("BPCancelTrigger.documentation", "");
		defaults.put("BPCancelTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCancelTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCancelTrigger.qualityScore", new Long(-1));
		defaults.put("BPCancelTrigger.userIDLastNumericValue", new Long(0));
		defaults.put("BPChoreographySubProcess.documentation", "");
		defaults.put("BPChoreographySubProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPChoreographySubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// proceduresEditorFontSize is a fixed Long 0 for both BPChoreographySubProcess and
		// BPChoreographyTask, not taken from AppSettings.
		defaults.put("BPChoreographySubProcess.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographySubProcess.qualityScore", new Long(-1));
		defaults.put("BPChoreographySubProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BPChoreographyTask.documentation", "");
		defaults.put("BPChoreographyTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPChoreographyTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPChoreographyTask.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographyTask.qualityScore", new Long(-1));
		defaults.put("BPChoreographyTask.userIDLastNumericValue", new Long(0));
		defaults.put("BPCompensationResult.documentation", "");
		defaults.put("BPCompensationResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCompensationResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCompensationResult.qualityScore", new Long(-1));
		defaults.put("BPCompensationResult.userIDLastNumericValue", new Long(0));
		// waitForCompletion defaults to TRUE here and on BPCompensationTrigger, unlike most flags
		// in this method.
		defaults.put("BPCompensationResult.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCompensationTrigger.documentation", "");
		defaults.put("BPCompensationTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCompensationTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCompensationTrigger.qualityScore", new Long(-1));
		// triggerType is a plain Long 0 code.
		defaults.put("BPCompensationTrigger.triggerType", new Long(0));
		defaults.put("BPCompensationTrigger.userIDLastNumericValue", new Long(0));
		defaults.put("BPCompensationTrigger.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCorrelationKey.documentation", "");
		defaults.put("BPCorrelationKey.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCorrelationKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationKey.qualityScore", new Long(-1));
		defaults.put("BPCorrelationKey.userIDLastNumericValue", new Long(0));
		defaults.put("BPCorrelationProperty.documentation", "");
		defaults.put("BPCorrelationProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCorrelationProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationProperty.qualityScore", new Long(-1));
		defaults.put("BPCorrelationProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPCorrelationPropertyRetrievalExpression.documentation", "");
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationPropertyRetrievalExpression.qualityScore", new Long(-1));
		defaults.put("BPCorrelationPropertyRetrievalExpression.userIDLastNumericValue", new Long(0));
		// currency is stored exactly as getCurrency() returns it, without boxing or wrapping, so
		// its class is whatever that method returns. It is read once at class initialization and
		// does not follow later changes to the simulation settings. If getInstance() or
		// getSimulationSettings() returned null, the NullPointerException would fail
		// initialization of the whole class.
		defaults.put("BPDSimulacianDetails.currency", AppSettings.getInstance().getEnvironment().getCurrencyCode());
		defaults.put("BPDSimulacianDetails.documentation", "");
		defaults.put("BPDSimulacianDetails.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDSimulacianDetails.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDSimulacianDetails.qualityScore", new Long(-1));
		// speedScale goes through NumberValues.wrap rather than new Long. It is the one numeric
		// default in this method whose class is not shown to be Long, so readers of this key
		// should not cast it to Long. The setting is read once, when the class initializes, and
		// later changes to the simulation settings do not reach this entry.
		defaults.put("BPDSimulacianDetails.speedScale", Double.valueOf(AppSettings.getInstance().getEnvironment().getSpeedScaleValue()));
		defaults.put("BPDSimulacianDetails.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataAssociation.documentation", "");
		defaults.put("BPDataAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataAssociation.qualityScore", new Long(-1));
		defaults.put("BPDataAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataInput.documentation", "");
		defaults.put("BPDataInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataInput.qualityScore", new Long(-1));
		defaults.put("BPDataInput.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataObject.documentation", "");
		defaults.put("BPDataObject.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// producedAtCompletion and requiredForStart both default to TRUE.
		defaults.put("BPDataObject.producedAtCompletion", Boolean.TRUE);
		defaults.put("BPDataObject.qualityScore", new Long(-1));
		defaults.put("BPDataObject.requiredForStart", Boolean.TRUE);
		defaults.put("BPDataObject.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataObjectState.documentation", "");
		defaults.put("BPDataObjectState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataObjectState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataObjectState.qualityScore", new Long(-1));
		defaults.put("BPDataObjectState.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataOutput.documentation", "");
		defaults.put("BPDataOutput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataOutput.qualityScore", new Long(-1));
		defaults.put("BPDataOutput.userIDLastNumericValue", new Long(0));
		// capacity (Long 0) and unlimited (false) are separate keys. The table does not tie them
		// together, so changing one default leaves the other as it is.
		defaults.put("BPDataStore.capacity", new Long(0));
		defaults.put("BPDataStore.documentation", "");
		defaults.put("BPDataStore.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPDataStore.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataStore.qualityScore", new Long(-1));
		defaults.put("BPDataStore.unlimited", Boolean.FALSE);
		defaults.put("BPDataStore.userIDLastNumericValue", new Long(0));
		// BPEL types from here through BPELXML carry only the five common entries, except
		// BPELAssignmentFromPartnerLink, which adds endPointReference, and BPELCorrelation, which
		// adds initiate and pattern.
		defaults.put("BPELAssignmentFromExpression.documentation", "");
		defaults.put("BPELAssignmentFromExpression.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentFromExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromExpression.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromExpression.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromPartnerLink.documentation", "");
		// endPointReference is a plain Long 0 code, not a reference object.
		defaults.put("BPELAssignmentFromPartnerLink.endPointReference", new Long(0));
		defaults.put("BPELAssignmentFromPartnerLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentFromPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromProperty.documentation", "");
		defaults.put("BPELAssignmentFromProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentFromProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromVariable.documentation", "");
		defaults.put("BPELAssignmentFromVariable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentFromVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromVariable.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToPartnerLink.documentation", "");
		defaults.put("BPELAssignmentToPartnerLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentToPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToProperty.documentation", "");
		defaults.put("BPELAssignmentToProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentToProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToVariable.documentation", "");
		defaults.put("BPELAssignmentToVariable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELAssignmentToVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToVariable.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELCorrelation.documentation", "");
		defaults.put("BPELCorrelation.initiate", Boolean.FALSE);
		// pattern is a plain Long 0 code, stored next to the Boolean initiate flag.
		defaults.put("BPELCorrelation.pattern", new Long(0));
		defaults.put("BPELCorrelation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELCorrelation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELCorrelation.qualityScore", new Long(-1));
		defaults.put("BPELCorrelation.userIDLastNumericValue", new Long(0));
		defaults.put("BPELCorrelationSet.documentation", "");
		defaults.put("BPELCorrelationSet.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELCorrelationSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELCorrelationSet.qualityScore", new Long(-1));
		defaults.put("BPELCorrelationSet.userIDLastNumericValue", new Long(0));
		defaults.put("BPELElementPart.documentation", "");
		defaults.put("BPELElementPart.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELElementPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELElementPart.qualityScore", new Long(-1));
		defaults.put("BPELElementPart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELElementProperty.documentation", "");
		defaults.put("BPELElementProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELElementProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELElementProperty.qualityScore", new Long(-1));
		defaults.put("BPELElementProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELNamespaceMap.documentation", "");
		defaults.put("BPELNamespaceMap.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELNamespaceMap.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELNamespaceMap.qualityScore", new Long(-1));
		defaults.put("BPELNamespaceMap.userIDLastNumericValue", new Long(0));
		defaults.put("BPELOperation.documentation", "");
		defaults.put("BPELOperation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELOperation.qualityScore", new Long(-1));
		defaults.put("BPELOperation.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPart.documentation", "");
		defaults.put("BPELPart.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPart.qualityScore", new Long(-1));
		defaults.put("BPELPart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPartnerLink.documentation", "");
		defaults.put("BPELPartnerLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPartnerLinkType.documentation", "");
		defaults.put("BPELPartnerLinkType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELPartnerLinkType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPartnerLinkType.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLinkType.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPortType.documentation", "");
		defaults.put("BPELPortType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELPortType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPortType.qualityScore", new Long(-1));
		defaults.put("BPELPortType.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPropertyAlias.documentation", "");
		defaults.put("BPELPropertyAlias.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELPropertyAlias.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPropertyAlias.qualityScore", new Long(-1));
		defaults.put("BPELPropertyAlias.userIDLastNumericValue", new Long(0));
		defaults.put("BPELSchema.documentation", "");
		defaults.put("BPELSchema.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELSchema.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELSchema.qualityScore", new Long(-1));
		defaults.put("BPELSchema.userIDLastNumericValue", new Long(0));
		defaults.put("BPELTypePart.documentation", "");
		defaults.put("BPELTypePart.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELTypePart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELTypePart.qualityScore", new Long(-1));
		defaults.put("BPELTypePart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELTypeProperty.documentation", "");
		defaults.put("BPELTypeProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELTypeProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELTypeProperty.qualityScore", new Long(-1));
		defaults.put("BPELTypeProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELVariable.documentation", "");
		defaults.put("BPELVariable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELVariable.qualityScore", new Long(-1));
		defaults.put("BPELVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELXML.documentation", "");
		defaults.put("BPELXML.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPELXML.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELXML.qualityScore", new Long(-1));
		defaults.put("BPELXML.userIDLastNumericValue", new Long(0));
		defaults.put("BPEmbeddedSubProcess.adHoc", Boolean.FALSE);
		// adHocOrdering is Long 1, the third numeric literal above zero in this method after the
		// two connectToCodeModel entries. adHoc beside it stays false, and the table does not link
		// the two.
		defaults.put("BPEmbeddedSubProcess.adHocOrdering", new Long(1));
		// cancelRemainingInstances defaults to TRUE, one of the few TRUE flags in this method.
		defaults.put("BPEmbeddedSubProcess.cancelRemainingInstances", Boolean.TRUE);
		defaults.put("BPEmbeddedSubProcess.documentation", "");
		defaults.put("BPEmbeddedSubProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPEmbeddedSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEmbeddedSubProcess.qualityScore", new Long(-1));
		defaults.put("BPEmbeddedSubProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BPEndEvent.documentation", "");
		defaults.put("BPEndEvent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPEndEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEndEvent.qualityScore", new Long(-1));
		defaults.put("BPEndEvent.userIDLastNumericValue", new Long(0));
		defaults.put("BPEntity.documentation", "");
		defaults.put("BPEntity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPEntity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEntity.qualityScore", new Long(-1));
		defaults.put("BPEntity.userIDLastNumericValue", new Long(0));
		defaults.put("BPEntityParticipant.documentation", "");
		defaults.put("BPEntityParticipant.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
		defaults.put("BPEntityParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEntityParticipant.qualityScore", new Long(-1));
		// Last entry of this step. The following steps start from a map that already holds these
		// 1000 entries, and any of them that puts one of these keys again replaces the value set
		// here.
		defaults.put("BPEntityParticipant.userIDLastNumericValue", new Long(0));
	}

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
        defaults.put("BPError.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPError.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // qualityScore starts at -1 rather than the 0 used by the counter beside it. A fresh
        // element is told apart from one scored 0 only by this negative value.
        defaults.put("BPError.qualityScore", new Long(-1));
        // Numeric defaults are boxed only as Long or Double, never Integer, even for small
        // counters like this one. Casting the fetched Object to Integer throws ClassCastException,
        // so cast to Long or Number and narrow explicitly. Each new Long(...) is a distinct
        // instance, so compare fetched values with equals, not ==.
        defaults.put("BPError.userIDLastNumericValue", new Long(0));
        defaults.put("BPErrorResult.documentation", "");
        defaults.put("BPErrorResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPErrorResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPErrorResult.qualityScore", new Long(-1));
        defaults.put("BPErrorResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPErrorTrigger.documentation", "");
        defaults.put("BPErrorTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPErrorTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPErrorTrigger.qualityScore", new Long(-1));
        defaults.put("BPErrorTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPEscalationResult.documentation", "");
        defaults.put("BPEscalationResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPEscalationResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPEscalationResult.qualityScore", new Long(-1));
        defaults.put("BPEscalationResult.userIDLastNumericValue", new Long(0));
        // cancelActivity and interrupting are separate keys with opposite defaults. The pair also
        // appears on the message, rule, signal and timer triggers. The multiple and
        // parallel-multiple triggers carry only interrupting.
        defaults.put("BPEscalationTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPEscalationTrigger.documentation", "");
        defaults.put("BPEscalationTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPEscalationTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPEscalationTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPEscalationTrigger.qualityScore", new Long(-1));
        defaults.put("BPEscalationTrigger.triggerType", new Long(0));
        defaults.put("BPEscalationTrigger.userIDLastNumericValue", new Long(0));
        // cost is one of only two Double defaults in this table, the other being
        // Bookmark.zoomRatio. Reading it through a Long cast throws ClassCastException, so readers
        // of these keys need a Double or Number cast.
        defaults.put("BPFlowObjectSimulacianModel.cost", new Double(0));
        defaults.put("BPFlowObjectSimulacianModel.documentation", "");
        defaults.put("BPFlowObjectSimulacianModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPFlowObjectSimulacianModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPFlowObjectSimulacianModel.qualityScore", new Long(-1));
        defaults.put("BPFlowObjectSimulacianModel.userIDLastNumericValue", new Long(0));
        defaults.put("BPFormalExpression.documentation", "");
        defaults.put("BPFormalExpression.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPFormalExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPFormalExpression.qualityScore", new Long(-1));
        defaults.put("BPFormalExpression.userIDLastNumericValue", new Long(0));
        defaults.put("BPGate.documentation", "");
        defaults.put("BPGate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGate.qualityScore", new Long(-1));
        defaults.put("BPGate.userIDLastNumericValue", new Long(0));
        defaults.put("BPGateway.documentation", "");
        defaults.put("BPGateway.gatewayDirection", new Long(0));
        defaults.put("BPGateway.injectInherentLogic", Boolean.FALSE);
        defaults.put("BPGateway.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGateway.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGateway.qualityScore", new Long(-1));
        defaults.put("BPGateway.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayAND.documentation", "");
        defaults.put("BPGatewayAND.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGatewayAND.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGatewayAND.qualityScore", new Long(-1));
        defaults.put("BPGatewayAND.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayComplex.documentation", "");
        defaults.put("BPGatewayComplex.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGatewayComplex.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGatewayComplex.qualityScore", new Long(-1));
        defaults.put("BPGatewayComplex.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayDataBasedXOR.documentation", "");
        defaults.put("BPGatewayDataBasedXOR.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGatewayDataBasedXOR.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGatewayDataBasedXOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayDataBasedXOR.userIDLastNumericValue", new Long(0));
        // Property names are plain String keys, so names that are Java keywords ("while",
        // "import", "class", "abstract", "static") work as they are. Each key must match the
        // reader's lookup exactly, case included.
        defaults.put("BPGatewayDataBasedXOR.while", Boolean.FALSE);
        defaults.put("BPGatewayEventBasedXOR.documentation", "");
        defaults.put("BPGatewayEventBasedXOR.eventGatewayType", new Long(0));
        defaults.put("BPGatewayEventBasedXOR.instantiate", Boolean.FALSE);
        defaults.put("BPGatewayEventBasedXOR.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGatewayEventBasedXOR.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGatewayEventBasedXOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayEventBasedXOR.userIDLastNumericValue", new Long(0));
        defaults.put("BPGatewayOR.documentation", "");
        defaults.put("BPGatewayOR.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGatewayOR.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGatewayOR.qualityScore", new Long(-1));
        defaults.put("BPGatewayOR.userIDLastNumericValue", new Long(0));
        defaults.put("BPGroup.documentation", "");
        defaults.put("BPGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPGroup.qualityScore", new Long(-1));
        defaults.put("BPGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPHumanPerformer.documentation", "");
        defaults.put("BPHumanPerformer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPHumanPerformer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPHumanPerformer.qualityScore", new Long(-1));
        defaults.put("BPHumanPerformer.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplBusinessRule.documentation", "");
        defaults.put("BPImplBusinessRule.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPImplBusinessRule.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPImplBusinessRule.qualityScore", new Long(-1));
        defaults.put("BPImplBusinessRule.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplHumanTaskWebService.documentation", "");
        defaults.put("BPImplHumanTaskWebService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPImplHumanTaskWebService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPImplHumanTaskWebService.qualityScore", new Long(-1));
        defaults.put("BPImplHumanTaskWebService.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplOther.documentation", "");
        defaults.put("BPImplOther.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPImplOther.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPImplOther.qualityScore", new Long(-1));
        defaults.put("BPImplOther.userIDLastNumericValue", new Long(0));
        defaults.put("BPImplWebService.documentation", "");
        defaults.put("BPImplWebService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPImplWebService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("BPImport.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPImport.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPImport.qualityScore", new Long(-1));
        defaults.put("BPImport.userIDLastNumericValue", new Long(0));
        defaults.put("BPIndependentSubProcess.documentation", "");
        defaults.put("BPIndependentSubProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPIndependentSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPIndependentSubProcess.qualityScore", new Long(-1));
        defaults.put("BPIndependentSubProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPInput.documentation", "");
        defaults.put("BPInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPInput.qualityScore", new Long(-1));
        defaults.put("BPInput.userIDLastNumericValue", new Long(0));
        defaults.put("BPIntermediateEvent.documentation", "");
        defaults.put("BPIntermediateEvent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPIntermediateEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPIntermediateEvent.qualityScore", new Long(-1));
        defaults.put("BPIntermediateEvent.userIDLastNumericValue", new Long(0));
        defaults.put("BPItemDefinition.collection", Boolean.FALSE);
        defaults.put("BPItemDefinition.documentation", "");
        defaults.put("BPItemDefinition.itemKind", new Long(0));
        defaults.put("BPItemDefinition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPItemDefinition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPItemDefinition.qualityScore", new Long(-1));
        defaults.put("BPItemDefinition.userIDLastNumericValue", new Long(0));
        defaults.put("BPLane.documentation", "");
        defaults.put("BPLane.participantType", new Long(2));
        defaults.put("BPLane.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPLane.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPLane.qualityScore", new Long(-1));
        defaults.put("BPLane.userIDLastNumericValue", new Long(0));
        defaults.put("BPLinkResult.documentation", "");
        defaults.put("BPLinkResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPLinkResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPLinkResult.qualityScore", new Long(-1));
        defaults.put("BPLinkResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPLinkTrigger.documentation", "");
        defaults.put("BPLinkTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPLinkTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPLinkTrigger.qualityScore", new Long(-1));
        defaults.put("BPLinkTrigger.reply", Boolean.FALSE);
        defaults.put("BPLinkTrigger.triggerType", new Long(0));
        defaults.put("BPLinkTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPLoopMultiInstance.behavior", new Long(0));
        defaults.put("BPLoopMultiInstance.documentation", "");
        defaults.put("BPLoopMultiInstance.loopCounter", new Long(0));
        defaults.put("BPLoopMultiInstance.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPLoopMultiInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPLoopMultiInstance.qualityScore", new Long(-1));
        defaults.put("BPLoopMultiInstance.userIDLastNumericValue", new Long(0));
        defaults.put("BPLoopStandard.documentation", "");
        defaults.put("BPLoopStandard.loopCounter", new Long(0));
        defaults.put("BPLoopStandard.loopMaximum", new Long(0));
        defaults.put("BPLoopStandard.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPLoopStandard.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPLoopStandard.qualityScore", new Long(-1));
        defaults.put("BPLoopStandard.testTime", new Long(1));
        defaults.put("BPLoopStandard.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionAll.documentation", "");
        defaults.put("BPMIFlowConditionAll.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMIFlowConditionAll.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMIFlowConditionAll.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionAll.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionComplex.documentation", "");
        defaults.put("BPMIFlowConditionComplex.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMIFlowConditionComplex.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMIFlowConditionComplex.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionComplex.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIFlowConditionOne.documentation", "");
        defaults.put("BPMIFlowConditionOne.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMIFlowConditionOne.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMIFlowConditionOne.qualityScore", new Long(-1));
        defaults.put("BPMIFlowConditionOne.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIOrderingParallel.documentation", "");
        defaults.put("BPMIOrderingParallel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMIOrderingParallel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMIOrderingParallel.qualityScore", new Long(-1));
        defaults.put("BPMIOrderingParallel.userIDLastNumericValue", new Long(0));
        defaults.put("BPMIOrderingSequential.documentation", "");
        defaults.put("BPMIOrderingSequential.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMIOrderingSequential.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMIOrderingSequential.qualityScore", new Long(-1));
        defaults.put("BPMIOrderingSequential.userIDLastNumericValue", new Long(0));
        defaults.put("BPManualTask.documentation", "");
        defaults.put("BPManualTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPManualTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPManualTask.qualityScore", new Long(-1));
        defaults.put("BPManualTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessage.documentation", "");
        defaults.put("BPMessage.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMessage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMessage.qualityScore", new Long(-1));
        defaults.put("BPMessage.type", new Long(0));
        defaults.put("BPMessage.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageFlow.documentation", "");
        defaults.put("BPMessageFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMessageFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMessageFlow.qualityScore", new Long(-1));
        defaults.put("BPMessageFlow.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageResult.documentation", "");
        defaults.put("BPMessageResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMessageResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMessageResult.qualityScore", new Long(-1));
        defaults.put("BPMessageResult.reply", Boolean.FALSE);
        defaults.put("BPMessageResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPMessageTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPMessageTrigger.documentation", "");
        defaults.put("BPMessageTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPMessageTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMessageTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMessageTrigger.qualityScore", new Long(-1));
        defaults.put("BPMessageTrigger.reply", Boolean.FALSE);
        defaults.put("BPMessageTrigger.triggerType", new Long(0));
        defaults.put("BPMessageTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPMonitoring.documentation", "");
        defaults.put("BPMonitoring.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMonitoring.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMonitoring.qualityScore", new Long(-1));
        defaults.put("BPMonitoring.userIDLastNumericValue", new Long(0));
        defaults.put("BPMultipleResult.documentation", "");
        defaults.put("BPMultipleResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMultipleResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMultipleResult.qualityScore", new Long(-1));
        defaults.put("BPMultipleResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPMultipleTrigger.documentation", "");
        // This trigger has interrupting and triggerType but no cancelActivity entry, so that
        // lookup returns null.
        defaults.put("BPMultipleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPMultipleTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPMultipleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPMultipleTrigger.qualityScore", new Long(-1));
        defaults.put("BPMultipleTrigger.triggerType", new Long(0));
        defaults.put("BPMultipleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPOutput.documentation", "");
        defaults.put("BPOutput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPOutput.qualityScore", new Long(-1));
        defaults.put("BPOutput.userIDLastNumericValue", new Long(0));
        defaults.put("BPParallelMultipleTrigger.documentation", "");
        // Unlike BPMultipleTrigger above, this type has neither cancelActivity nor triggerType.
        defaults.put("BPParallelMultipleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPParallelMultipleTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPParallelMultipleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPParallelMultipleTrigger.qualityScore", new Long(-1));
        defaults.put("BPParallelMultipleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipant.documentation", "");
        defaults.put("BPParticipant.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPParticipant.qualityScore", new Long(-1));
        defaults.put("BPParticipant.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipantAssociation.documentation", "");
        defaults.put("BPParticipantAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPParticipantAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPParticipantAssociation.qualityScore", new Long(-1));
        defaults.put("BPParticipantAssociation.userIDLastNumericValue", new Long(0));
        defaults.put("BPParticipantMultiplicity.documentation", "");
        // minimum and maximum both start at 2, so a fresh multiplicity has equal bounds. Changing
        // one default alone can make new elements start with minimum above maximum.
        defaults.put("BPParticipantMultiplicity.maximum", new Long(2));
        defaults.put("BPParticipantMultiplicity.minimum", new Long(2));
        defaults.put("BPParticipantMultiplicity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPParticipantMultiplicity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPParticipantMultiplicity.qualityScore", new Long(-1));
        defaults.put("BPParticipantMultiplicity.userIDLastNumericValue", new Long(0));
        defaults.put("BPPerformer.documentation", "");
        defaults.put("BPPerformer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPPerformer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPPerformer.qualityScore", new Long(-1));
        defaults.put("BPPerformer.userIDLastNumericValue", new Long(0));
        defaults.put("BPPool.blackBox", Boolean.FALSE);
        defaults.put("BPPool.documentation", "");
        defaults.put("BPPool.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPPool.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPPool.qualityScore", new Long(-1));
        defaults.put("BPPool.userIDLastNumericValue", new Long(0));
        defaults.put("BPPoolLaneSimulacianModel.documentation", "");
        // instance starts at 1, not 0, unlike most Long defaults here.
        defaults.put("BPPoolLaneSimulacianModel.instance", new Long(1));
        defaults.put("BPPoolLaneSimulacianModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPPoolLaneSimulacianModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPPoolLaneSimulacianModel.qualityScore", new Long(-1));
        defaults.put("BPPoolLaneSimulacianModel.userIDLastNumericValue", new Long(0));
        defaults.put("BPPotentialOwner.documentation", "");
        defaults.put("BPPotentialOwner.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPPotentialOwner.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPPotentialOwner.qualityScore", new Long(-1));
        defaults.put("BPPotentialOwner.userIDLastNumericValue", new Long(0));
        defaults.put("BPProcedure.documentation", "");
        defaults.put("BPProcedure.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPProcedure.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPProcedure.qualityScore", new Long(-1));
        defaults.put("BPProcedure.userIDLastNumericValue", new Long(0));
        defaults.put("BPProcedureStep.documentation", "");
        defaults.put("BPProcedureStep.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPProcedureStep.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("BPProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // processType, status, suppressJoinFailure and enableInstanceCompensation have the same
        // defaults here as in BPSubProcess and BPTask.
        defaults.put("BPProcess.processType", new Long(0));
        defaults.put("BPProcess.qualityScore", new Long(-1));
        defaults.put("BPProcess.status", new Long(0));
        defaults.put("BPProcess.suppressJoinFailure", Boolean.FALSE);
        defaults.put("BPProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPProperty.correlation", Boolean.FALSE);
        defaults.put("BPProperty.documentation", "");
        defaults.put("BPProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPProperty.qualityScore", new Long(-1));
        defaults.put("BPProperty.userIDLastNumericValue", new Long(0));
        defaults.put("BPReceiveTask.documentation", "");
        defaults.put("BPReceiveTask.instantiate", Boolean.FALSE);
        defaults.put("BPReceiveTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPReceiveTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPReceiveTask.qualityScore", new Long(-1));
        defaults.put("BPReceiveTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPReferenceSubProcess.documentation", "");
        defaults.put("BPReferenceSubProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPReferenceSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPReferenceSubProcess.qualityScore", new Long(-1));
        defaults.put("BPReferenceSubProcess.userIDLastNumericValue", new Long(0));
        defaults.put("BPReferenceTask.documentation", "");
        defaults.put("BPReferenceTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPReferenceTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPReferenceTask.qualityScore", new Long(-1));
        defaults.put("BPReferenceTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPResource.documentation", "");
        defaults.put("BPResource.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPResource.qualityScore", new Long(-1));
        defaults.put("BPResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceAssignmentExpression.documentation", "");
        defaults.put("BPResourceAssignmentExpression.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPResourceAssignmentExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPResourceAssignmentExpression.qualityScore", new Long(-1));
        defaults.put("BPResourceAssignmentExpression.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceParameter.documentation", "");
        defaults.put("BPResourceParameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPResourceParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPResourceParameter.qualityScore", new Long(-1));
        defaults.put("BPResourceParameter.required", Boolean.FALSE);
        defaults.put("BPResourceParameter.userIDLastNumericValue", new Long(0));
        defaults.put("BPResourceParameterBinding.documentation", "");
        defaults.put("BPResourceParameterBinding.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPResourceParameterBinding.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPResourceParameterBinding.qualityScore", new Long(-1));
        defaults.put("BPResourceParameterBinding.userIDLastNumericValue", new Long(0));
        defaults.put("BPRole.documentation", "");
        defaults.put("BPRole.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPRole.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPRole.qualityScore", new Long(-1));
        defaults.put("BPRole.userIDLastNumericValue", new Long(0));
        defaults.put("BPRoleParticipant.documentation", "");
        defaults.put("BPRoleParticipant.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPRoleParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPRoleParticipant.qualityScore", new Long(-1));
        defaults.put("BPRoleParticipant.userIDLastNumericValue", new Long(0));
        defaults.put("BPRule.documentation", "");
        defaults.put("BPRule.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPRule.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPRule.qualityScore", new Long(-1));
        defaults.put("BPRule.userIDLastNumericValue", new Long(0));
        defaults.put("BPRuleTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPRuleTrigger.documentation", "");
        defaults.put("BPRuleTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPRuleTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPRuleTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPRuleTrigger.qualityScore", new Long(-1));
        defaults.put("BPRuleTrigger.reply", Boolean.FALSE);
        defaults.put("BPRuleTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPScriptTask.documentation", "");
        defaults.put("BPScriptTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPScriptTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPScriptTask.qualityScore", new Long(-1));
        defaults.put("BPScriptTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSendTask.documentation", "");
        defaults.put("BPSendTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSendTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSendTask.qualityScore", new Long(-1));
        defaults.put("BPSendTask.reply", Boolean.FALSE);
        defaults.put("BPSendTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSequenceFlow.conditionType", new Long(0));
        defaults.put("BPSequenceFlow.documentation", "");
        // immediate is a Long, not a Boolean, so a Boolean cast on it throws ClassCastException.
        // quantity starts at 1 while immediate and timeout start at 0.
        defaults.put("BPSequenceFlow.immediate", new Long(0));
        defaults.put("BPSequenceFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSequenceFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSequenceFlow.qualityScore", new Long(-1));
        defaults.put("BPSequenceFlow.quantity", new Long(1));
        defaults.put("BPSequenceFlow.timeout", new Long(0));
        defaults.put("BPSequenceFlow.userIDLastNumericValue", new Long(0));
        defaults.put("BPServiceTask.authentication", new Long(0));
        defaults.put("BPServiceTask.documentation", "");
        defaults.put("BPServiceTask.instantiate", Boolean.FALSE);
        defaults.put("BPServiceTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPServiceTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPServiceTask.qualityScore", new Long(-1));
        defaults.put("BPServiceTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPSignalResult.documentation", "");
        defaults.put("BPSignalResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSignalResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSignalResult.qualityScore", new Long(-1));
        defaults.put("BPSignalResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPSignalTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPSignalTrigger.documentation", "");
        defaults.put("BPSignalTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPSignalTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSignalTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSignalTrigger.qualityScore", new Long(-1));
        defaults.put("BPSignalTrigger.triggerType", new Long(0));
        defaults.put("BPSignalTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimDecision.documentation", "");
        defaults.put("BPSimDecision.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimDecision.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimDecision.qualityScore", new Long(-1));
        defaults.put("BPSimDecision.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInput.documentation", "");
        defaults.put("BPSimInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimInput.qualityScore", new Long(-1));
        defaults.put("BPSimInput.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInputGroup.documentation", "");
        defaults.put("BPSimInputGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimInputGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimInputGroup.qualityScore", new Long(-1));
        defaults.put("BPSimInputGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimInputProfile.documentation", "");
        // percentOfInstance is a whole-number Long, not a Double, so its default holds no
        // fractional part.
        defaults.put("BPSimInputProfile.numberOfInstance", new Long(0));
        defaults.put("BPSimInputProfile.percentOfInstance", new Long(0));
        defaults.put("BPSimInputProfile.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimInputProfile.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimInputProfile.qualityScore", new Long(-1));
        defaults.put("BPSimInputProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimProfile.documentation", "");
        defaults.put("BPSimProfile.inputTotalInstance", new Long(0));
        defaults.put("BPSimProfile.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimProfile.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimProfile.qualityScore", new Long(-1));
        defaults.put("BPSimProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimProfileGroup.documentation", "");
        defaults.put("BPSimProfileGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimProfileGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimProfileGroup.qualityScore", new Long(-1));
        defaults.put("BPSimProfileGroup.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimRequiredResource.documentation", "");
        defaults.put("BPSimRequiredResource.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimRequiredResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimRequiredResource.qualityScore", new Long(-1));
        defaults.put("BPSimRequiredResource.requireAmount", new Long(1));
        defaults.put("BPSimRequiredResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimResource.documentation", "");
        defaults.put("BPSimResource.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimResource.qualityScore", new Long(-1));
        defaults.put("BPSimResource.userIDLastNumericValue", new Long(0));
        defaults.put("BPSimResourceGroup.documentation", "");
        defaults.put("BPSimResourceGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimResourceGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimResourceGroup.qualityScore", new Long(-1));
        defaults.put("BPSimResourceGroup.userIDLastNumericValue", new Long(0));
        // availableAmount starts at 1, equal to BPSimRequiredResource.requireAmount. A new
        // requirement and a new profile's availability therefore match.
        defaults.put("BPSimResourceProfile.availableAmount", new Long(1));
        defaults.put("BPSimResourceProfile.documentation", "");
        defaults.put("BPSimResourceProfile.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSimResourceProfile.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPSimResourceProfile.qualityScore", new Long(-1));
        defaults.put("BPSimResourceProfile.userIDLastNumericValue", new Long(0));
        defaults.put("BPStartEvent.documentation", "");
        defaults.put("BPStartEvent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPStartEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("BPSubProcess.expandedDiagramContent", new Long(AppContext.getInstance().getDiagramOptions().getExpandedDiagramContent()));
        // isTransaction keeps its "is" prefix in the key, unlike boolean names such as
        // compensation. A lookup for "BPSubProcess.transaction" finds nothing.
        defaults.put("BPSubProcess.isTransaction", Boolean.FALSE);
        defaults.put("BPSubProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("BPTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPTask.proceduresEditorFontSize", new Long(0));
        defaults.put("BPTask.processType", new Long(0));
        defaults.put("BPTask.qualityScore", new Long(-1));
        defaults.put("BPTask.startQuantity", new Long(1));
        defaults.put("BPTask.status", new Long(0));
        defaults.put("BPTask.suppressJoinFailure", Boolean.FALSE);
        defaults.put("BPTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPTerminateResult.documentation", "");
        defaults.put("BPTerminateResult.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPTerminateResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPTerminateResult.qualityScore", new Long(-1));
        defaults.put("BPTerminateResult.userIDLastNumericValue", new Long(0));
        defaults.put("BPTextAnnotation.documentation", "");
        defaults.put("BPTextAnnotation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPTextAnnotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPTextAnnotation.qualityScore", new Long(-1));
        // text starts as an empty String like documentation, so readers get a non-null value.
        defaults.put("BPTextAnnotation.text", "");
        defaults.put("BPTextAnnotation.userIDLastNumericValue", new Long(0));
        defaults.put("BPTimerTrigger.cancelActivity", Boolean.FALSE);
        defaults.put("BPTimerTrigger.deadlineExecution", new Long(1));
        defaults.put("BPTimerTrigger.documentation", "");
        defaults.put("BPTimerTrigger.interrupting", Boolean.TRUE);
        defaults.put("BPTimerTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPTimerTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPTimerTrigger.qualityScore", new Long(-1));
        defaults.put("BPTimerTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("BPTransaction.documentation", "");
        defaults.put("BPTransaction.method", new Long(0));
        defaults.put("BPTransaction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPTransaction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPTransaction.qualityScore", new Long(-1));
        defaults.put("BPTransaction.userIDLastNumericValue", new Long(0));
        defaults.put("BPUserTask.documentation", "");
        defaults.put("BPUserTask.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPUserTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPUserTask.qualityScore", new Long(-1));
        defaults.put("BPUserTask.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSPartnerLinkType.documentation", "");
        defaults.put("BPWSPartnerLinkType.import", Boolean.FALSE);
        defaults.put("BPWSPartnerLinkType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPWSPartnerLinkType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPWSPartnerLinkType.qualityScore", new Long(-1));
        defaults.put("BPWSPartnerLinkType.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSProperty.documentation", "");
        defaults.put("BPWSProperty.import", Boolean.FALSE);
        defaults.put("BPWSProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPWSProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPWSProperty.qualityScore", new Long(-1));
        defaults.put("BPWSProperty.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSPropertyAlias.documentation", "");
        defaults.put("BPWSPropertyAlias.import", Boolean.FALSE);
        defaults.put("BPWSPropertyAlias.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPWSPropertyAlias.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPWSPropertyAlias.qualityScore", new Long(-1));
        defaults.put("BPWSPropertyAlias.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSQuery.documentation", "");
        defaults.put("BPWSQuery.import", Boolean.FALSE);
        defaults.put("BPWSQuery.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPWSQuery.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPWSQuery.qualityScore", new Long(-1));
        defaults.put("BPWSQuery.userIDLastNumericValue", new Long(0));
        defaults.put("BPWSRole.documentation", "");
        defaults.put("BPWSRole.import", Boolean.FALSE);
        defaults.put("BPWSRole.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BPWSRole.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BPWSRole.qualityScore", new Long(-1));
        defaults.put("BPWSRole.userIDLastNumericValue", new Long(0));
        defaults.put("BRKeyword.documentation", "");
        defaults.put("BRKeyword.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BRKeyword.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BRKeyword.qualityScore", new Long(-1));
        defaults.put("BRKeyword.userIDLastNumericValue", new Long(0));
        defaults.put("BRKeywords.documentation", "");
        defaults.put("BRKeywords.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BRKeywords.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BRKeywords.qualityScore", new Long(-1));
        defaults.put("BRKeywords.userIDLastNumericValue", new Long(0));
        defaults.put("BindingDependency.anonymousBoundClass", Boolean.FALSE);
        defaults.put("BindingDependency.documentation", "");
        defaults.put("BindingDependency.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BindingDependency.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BindingDependency.qualityScore", new Long(-1));
        defaults.put("BindingDependency.userIDLastNumericValue", new Long(0));
        // VisibilityLevel is the visibility default for most element types here. Only Class and
        // Component take Visibility.InteractionVisibility instead. The constant is read when this
        // method runs and boxed into a Long.
        defaults.put("BindingDependency.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("Bookmark.documentation", "");
        defaults.put("Bookmark.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Bookmark.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Bookmark.qualityScore", new Long(-1));
        defaults.put("Bookmark.userIDLastNumericValue", new Long(0));
        defaults.put("Bookmark.x", new Long(0));
        defaults.put("Bookmark.y", new Long(0));
        // zoomRatio is a Double, unlike the Long x and y beside it, and starts at -1.0 rather than
        // 0. A bookmark with its default ratio is therefore distinguishable from one set to zero.
        defaults.put("Bookmark.zoomRatio", new Double(-1));
        defaults.put("BookmarkFolder.documentation", "");
        defaults.put("BookmarkFolder.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BookmarkFolder.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BookmarkFolder.qualityScore", new Long(-1));
        defaults.put("BookmarkFolder.userIDLastNumericValue", new Long(0));
        // BrainstormNote has no qualityScore entry, unlike BrainstormNoteTag and the other types.
        // get("BrainstormNote.qualityScore") returns null, and unboxing that to a long throws
        // NullPointerException.
        defaults.put("BrainstormNote.documentation", "");
        defaults.put("BrainstormNote.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BrainstormNote.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BrainstormNote.userIDLastNumericValue", new Long(0));
        defaults.put("BrainstormNoteTag.documentation", "");
        defaults.put("BrainstormNoteTag.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BrainstormNoteTag.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BrainstormNoteTag.qualityScore", new Long(-1));
        defaults.put("BrainstormNoteTag.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRule.documentation", "");
        defaults.put("BusinessRule.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BusinessRule.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BusinessRule.qualityScore", new Long(-1));
        defaults.put("BusinessRule.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRuleAssociation.documentation", "");
        defaults.put("BusinessRuleAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BusinessRuleAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BusinessRuleAssociation.qualityScore", new Long(-1));
        defaults.put("BusinessRuleAssociation.userIDLastNumericValue", new Long(0));
        defaults.put("BusinessRuleGroup.documentation", "");
        defaults.put("BusinessRuleGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("BusinessRuleGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("BusinessRuleGroup.qualityScore", new Long(-1));
        defaults.put("BusinessRuleGroup.userIDLastNumericValue", new Long(0));
        // The C++ code-detail types carry only their language-specific keys. They have no
        // documentation, pmAuthor, pmCreateDateTime, qualityScore or userIDLastNumericValue
        // entries, so those lookups return null. Each modifier or specifier default comes from its
        // enum's DEFAULT.value, read when this method runs and boxed into a Long.
        defaults.put("CPPAttributeCodeDetail.cppTypeModifier", new Long(PointerKind.VALUE.code));
        defaults.put("CPPAttributeCodeDetail.cppVolatile", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppFriend", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppFunctionSpecifier", new Long(CppFunctionSpecifiers.DEFAULT.value));
        defaults.put("CPPOperationCodeDetail.cppInline", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppReturnTypeChangeable", Boolean.FALSE);
        defaults.put("CPPOperationCodeDetail.cppReturnTypeModifier", new Long(PointerKind.VALUE.code));
        defaults.put("CPPParameterCodeDetail.cppTypeModifier", new Long(PointerKind.VALUE.code));
        defaults.put("CRCAttribute.documentation", "");
        defaults.put("CRCAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CRCAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CRCAttribute.qualityScore", new Long(-1));
        defaults.put("CRCAttribute.userIDLastNumericValue", new Long(0));
        defaults.put("CRCCard.documentation", "");
        defaults.put("CRCCard.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CRCCard.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CRCCard.qualityScore", new Long(-1));
        defaults.put("CRCCard.userIDLastNumericValue", new Long(0));
        defaults.put("CRCResponsibility.documentation", "");
        defaults.put("CRCResponsibility.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CRCResponsibility.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CRCResponsibility.qualityScore", new Long(-1));
        defaults.put("CRCResponsibility.userIDLastNumericValue", new Long(0));
        defaults.put("CallBehaviorAction.documentation", "");
        defaults.put("CallBehaviorAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CallBehaviorAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CallBehaviorAction.qualityScore", new Long(-1));
        // synchronous is TRUE for both call actions, CallBehaviorAction and CallOperationAction.
        defaults.put("CallBehaviorAction.synchronous", Boolean.TRUE);
        defaults.put("CallBehaviorAction.userIDLastNumericValue", new Long(0));
        defaults.put("CallBehaviorAction.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("CallConversation.documentation", "");
        defaults.put("CallConversation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CallConversation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CallConversation.qualityScore", new Long(-1));
        defaults.put("CallConversation.userIDLastNumericValue", new Long(0));
        defaults.put("CallOperationAction.documentation", "");
        defaults.put("CallOperationAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CallOperationAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CallOperationAction.qualityScore", new Long(-1));
        defaults.put("CallOperationAction.synchronous", Boolean.TRUE);
        defaults.put("CallOperationAction.userIDLastNumericValue", new Long(0));
        defaults.put("CallOperationAction.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("CallState.documentation", "");
        defaults.put("CallState.dynamic", Boolean.FALSE);
        // multiplicity is stored as the String "Unspecified", not a number, on CallState,
        // ComponentObject, Concurrent and ConnectorEnd. Readers must cast it to String, and
        // String.equals against it is case-sensitive.
        defaults.put("CallState.multiplicity", "Unspecified");
        defaults.put("CallState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CallState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CallState.qualityScore", new Long(-1));
        defaults.put("CallState.userIDLastNumericValue", new Long(0));
        defaults.put("CallTrigger.documentation", "");
        defaults.put("CallTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CallTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CallTrigger.qualityScore", new Long(-1));
        defaults.put("CallTrigger.userIDLastNumericValue", new Long(0));
        defaults.put("Callout.documentation", "");
        defaults.put("Callout.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Callout.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("CandidateItem.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CandidateItem.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CandidateItem.qualityScore", new Long(-1));
        defaults.put("CandidateItem.userIDLastNumericValue", new Long(0));
        defaults.put("CentralBufferNode.controlType", Boolean.FALSE);
        defaults.put("CentralBufferNode.documentation", "");
        defaults.put("CentralBufferNode.leaf", Boolean.FALSE);
        defaults.put("CentralBufferNode.mustIsolate", Boolean.FALSE);
        defaults.put("CentralBufferNode.orderingKind", new Long(0));
        defaults.put("CentralBufferNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CentralBufferNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CentralBufferNode.qualityScore", new Long(-1));
        // typeModifier and upperBound default to an empty String rather than null, so readers get
        // a non-null value they can test with isEmpty().
        defaults.put("CentralBufferNode.typeModifier", "");
        defaults.put("CentralBufferNode.upperBound", "");
        defaults.put("CentralBufferNode.userIDLastNumericValue", new Long(0));
        defaults.put("CentralBufferNode.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("ChangeTrigger.documentation", "");
        defaults.put("ChangeTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChangeTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChangeTrigger.qualityScore", new Long(-1));
        defaults.put("ChangeTrigger.userIDLastNumericValue", new Long(0));
        // Opaque white packs to 0xFFFFFFFF, so this default is -1L, the same number used for
        // qualityScore. A color that reads -1 here is white.
        defaults.put("ChartCode.color", new Long(Color.WHITE.getRGB()));
        defaults.put("ChartCode.documentation", "");
        defaults.put("ChartCode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartCode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartCode.qualityScore", new Long(-1));
        defaults.put("ChartCode.userIDLastNumericValue", new Long(0));
        defaults.put("ChartHeader.documentation", "");
        defaults.put("ChartHeader.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartHeader.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartHeader.qualityScore", new Long(-1));
        defaults.put("ChartHeader.type", new Long(0));
        defaults.put("ChartHeader.userIDLastNumericValue", new Long(0));
        defaults.put("ChartHeaderContainer.documentation", "");
        defaults.put("ChartHeaderContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartHeaderContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartHeaderContainer.qualityScore", new Long(-1));
        defaults.put("ChartHeaderContainer.userIDLastNumericValue", new Long(0));
        defaults.put("ChartItem.documentation", "");
        defaults.put("ChartItem.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartItem.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartItem.qualityScore", new Long(-1));
        defaults.put("ChartItem.userIDLastNumericValue", new Long(0));
        defaults.put("ChartRelationship.documentation", "");
        defaults.put("ChartRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartRelationship.qualityScore", new Long(-1));
        defaults.put("ChartRelationship.userIDLastNumericValue", new Long(0));
        defaults.put("ChartType.documentation", "");
        defaults.put("ChartType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartType.qualityScore", new Long(-1));
        defaults.put("ChartType.userIDLastNumericValue", new Long(0));
        defaults.put("ChartTypeContainer.documentation", "");
        defaults.put("ChartTypeContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ChartTypeContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ChartTypeContainer.qualityScore", new Long(-1));
        defaults.put("ChartTypeContainer.userIDLastNumericValue", new Long(0));
        defaults.put("CheckListItem.documentation", "");
        defaults.put("CheckListItem.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CheckListItem.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CheckListItem.qualityScore", new Long(-1));
        defaults.put("CheckListItem.userIDLastNumericValue", new Long(0));
        defaults.put("CheckListItemContainer.documentation", "");
        defaults.put("CheckListItemContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CheckListItemContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CheckListItemContainer.qualityScore", new Long(-1));
        defaults.put("CheckListItemContainer.userIDLastNumericValue", new Long(0));
        defaults.put("Choice.documentation", "");
        defaults.put("Choice.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Choice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Choice.qualityScore", new Long(-1));
        defaults.put("Choice.userIDLastNumericValue", new Long(0));
        defaults.put("Choice.visibility", new Long(Visibility.UNSPECIFIED.code));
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
        defaults.put("Class.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Class.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Class.qualityScore", new Long(-1));
        defaults.put("Class.root", Boolean.FALSE);
        defaults.put("Class.userIDLastNumericValue", new Long(0));
        // Class uses InteractionVisibility, unlike the other visibility entries except
        // Component's. Changing one of the two without the other makes Class and Component start
        // with different visibility.
        defaults.put("Class.visibility", new Long(Visibility.PUBLIC.code));
        defaults.put("Clause.documentation", "");
        defaults.put("Clause.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Clause.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Clause.qualityScore", new Long(-1));
        defaults.put("Clause.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration.abstract", Boolean.FALSE);
        defaults.put("Collaboration.connectToCodeModel", new Long(1));
        defaults.put("Collaboration.documentation", "");
        defaults.put("Collaboration.leaf", Boolean.FALSE);
        defaults.put("Collaboration.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Collaboration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Collaboration.qualityScore", new Long(-1));
        defaults.put("Collaboration.root", Boolean.FALSE);
        defaults.put("Collaboration.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("Collaboration2.documentation", "");
        defaults.put("Collaboration2.leaf", Boolean.FALSE);
        defaults.put("Collaboration2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Collaboration2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Collaboration2.qualityScore", new Long(-1));
        defaults.put("Collaboration2.userIDLastNumericValue", new Long(0));
        defaults.put("Collaboration2.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("CollaborationOccurrence.documentation", "");
        defaults.put("CollaborationOccurrence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CollaborationOccurrence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CollaborationOccurrence.qualityScore", new Long(-1));
        defaults.put("CollaborationOccurrence.userIDLastNumericValue", new Long(0));
        defaults.put("CollaborationOccurrence.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("Column.documentation", "");
        defaults.put("Column.index", Boolean.FALSE);
        // Column.nullable is FALSE, opposite to DBColumn and DBColumnDomain.
        defaults.put("Column.nullable", Boolean.FALSE);
        defaults.put("Column.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Column.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("CombinedFragment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CombinedFragment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CombinedFragment.qualityScore", new Long(-1));
        defaults.put("CombinedFragment.userIDLastNumericValue", new Long(0));
        defaults.put("Comment.documentation", "");
        defaults.put("Comment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Comment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("Component.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Component.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Component.qualityScore", new Long(-1));
        defaults.put("Component.root", Boolean.FALSE);
        defaults.put("Component.userIDLastNumericValue", new Long(0));
        // This is the same InteractionVisibility default as Class.visibility, and the two should
        // move together.
        defaults.put("Component.visibility", new Long(Visibility.PUBLIC.code));
        defaults.put("ComponentInstance.abstract", Boolean.FALSE);
        defaults.put("ComponentInstance.documentation", "");
        defaults.put("ComponentInstance.leaf", Boolean.FALSE);
        defaults.put("ComponentInstance.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ComponentInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ComponentInstance.qualityScore", new Long(-1));
        defaults.put("ComponentInstance.root", Boolean.FALSE);
        defaults.put("ComponentInstance.userIDLastNumericValue", new Long(0));
        defaults.put("ComponentObject.active", Boolean.FALSE);
        defaults.put("ComponentObject.class", Boolean.FALSE);
        defaults.put("ComponentObject.documentation", "");
        defaults.put("ComponentObject.multiplicity", "Unspecified");
        defaults.put("ComponentObject.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ComponentObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ComponentObject.qualityScore", new Long(-1));
        defaults.put("ComponentObject.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeAssociationDBColumn.documentation", "");
        defaults.put("CompositeAssociationDBColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CompositeAssociationDBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CompositeAssociationDBColumn.qualityScore", new Long(-1));
        defaults.put("CompositeAssociationDBColumn.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeDBTableDBColumn.documentation", "");
        defaults.put("CompositeDBTableDBColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CompositeDBTableDBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CompositeDBTableDBColumn.qualityScore", new Long(-1));
        defaults.put("CompositeDBTableDBColumn.userIDLastNumericValue", new Long(0));
        defaults.put("CompositeDBTableForeignKey.documentation", "");
        defaults.put("CompositeDBTableForeignKey.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("CompositeDBTableForeignKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("CompositeDBTableForeignKey.qualityScore", new Long(-1));
        defaults.put("CompositeDBTableForeignKey.userIDLastNumericValue", new Long(0));
        defaults.put("Concurrent.documentation", "");
        defaults.put("Concurrent.multiplicity", "Unspecified");
        defaults.put("Concurrent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Concurrent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Concurrent.qualityScore", new Long(-1));
        defaults.put("Concurrent.userIDLastNumericValue", new Long(0));
        defaults.put("ConcurrentState.documentation", "");
        defaults.put("ConcurrentState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConcurrentState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConcurrentState.qualityScore", new Long(-1));
        defaults.put("ConcurrentState.userIDLastNumericValue", new Long(0));
        defaults.put("ConcurrentStateRegion.documentation", "");
        defaults.put("ConcurrentStateRegion.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConcurrentStateRegion.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConcurrentStateRegion.qualityScore", new Long(-1));
        defaults.put("ConcurrentStateRegion.userIDLastNumericValue", new Long(0));
        defaults.put("ConditionalNode.assured", Boolean.FALSE);
        defaults.put("ConditionalNode.determinate", Boolean.FALSE);
        defaults.put("ConditionalNode.documentation", "");
        defaults.put("ConditionalNode.leaf", Boolean.FALSE);
        defaults.put("ConditionalNode.mustIsolate", Boolean.FALSE);
        defaults.put("ConditionalNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConditionalNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConditionalNode.qualityScore", new Long(-1));
        defaults.put("ConditionalNode.userIDLastNumericValue", new Long(0));
        defaults.put("ConditionalNode.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("Connector.documentation", "");
        defaults.put("Connector.leaf", Boolean.FALSE);
        defaults.put("Connector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Connector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Connector.qualityScore", new Long(-1));
        defaults.put("Connector.static", Boolean.FALSE);
        defaults.put("Connector.userIDLastNumericValue", new Long(0));
        defaults.put("Connector.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("ConnectorEnd.documentation", "");
        defaults.put("ConnectorEnd.multiplicity", "Unspecified");
        defaults.put("ConnectorEnd.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConnectorEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConnectorEnd.qualityScore", new Long(-1));
        defaults.put("ConnectorEnd.userIDLastNumericValue", new Long(0));
        defaults.put("Constraint.documentation", "");
        defaults.put("Constraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Constraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Constraint.qualityScore", new Long(-1));
        defaults.put("Constraint.userIDLastNumericValue", new Long(0));
        defaults.put("ConstraintElement.documentation", "");
        defaults.put("ConstraintElement.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConstraintElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConstraintElement.qualityScore", new Long(-1));
        defaults.put("ConstraintElement.userIDLastNumericValue", new Long(0));
        defaults.put("ConstraintElement.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("Continuation.documentation", "");
        defaults.put("Continuation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Continuation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Continuation.qualityScore", new Long(-1));
        defaults.put("Continuation.setting", Boolean.FALSE);
        defaults.put("Continuation.userIDLastNumericValue", new Long(0));
        defaults.put("ControlFlow.documentation", "");
        // guard and weight are empty Strings, not null and not numbers.
        defaults.put("ControlFlow.guard", "");
        defaults.put("ControlFlow.leaf", Boolean.FALSE);
        defaults.put("ControlFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ControlFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ControlFlow.qualityScore", new Long(-1));
        defaults.put("ControlFlow.userIDLastNumericValue", new Long(0));
        defaults.put("ControlFlow.visibility", new Long(Visibility.UNSPECIFIED.code));
        defaults.put("ControlFlow.weight", "");
        defaults.put("ConversationCommunication.documentation", "");
        defaults.put("ConversationCommunication.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConversationCommunication.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConversationCommunication.qualityScore", new Long(-1));
        defaults.put("ConversationCommunication.userIDLastNumericValue", new Long(0));
        defaults.put("ConversationContainer.documentation", "");
        defaults.put("ConversationContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConversationContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConversationContainer.qualityScore", new Long(-1));
        defaults.put("ConversationContainer.userIDLastNumericValue", new Long(0));
        defaults.put("ConversationLink.documentation", "");
        defaults.put("ConversationLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ConversationLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ConversationLink.qualityScore", new Long(-1));
        defaults.put("ConversationLink.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraint.documentation", "");
        defaults.put("DBCheckConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("DBCheckConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("DBCheckConstraint.qualityScore", new Long(-1));
        defaults.put("DBCheckConstraint.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraintDomain.documentation", "");
        defaults.put("DBCheckConstraintDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("DBCheckConstraintDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("DBCheckConstraintDomain.qualityScore", new Long(-1));
        defaults.put("DBCheckConstraintDomain.userIDLastNumericValue", new Long(0));
        defaults.put("DBCheckConstraintDomainRelationship.documentation", "");
        defaults.put("DBCheckConstraintDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("DBCheckConstraintDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("DBColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("DBColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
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
        defaults.put("DBColumnDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("DBColumnDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("DBColumnDomain.primaryKey", Boolean.FALSE);
        defaults.put("DBColumnDomain.qualityScore", new Long(-1));
        defaults.put("DBColumnDomain.scale", new Long(0));
        defaults.put("DBColumnDomain.type", new Long(9));
    }

  // default property values, keyed by "ElementType.property"
  private static void initDefaults() {

    // Keys are "ElementType.property" and must match exactly, including case. Each put evaluates
    // its value expression when that line runs. The puts do not depend on each other, and if a key
    // ever appears twice the later put wins. If AuthorInfo or AppSettings throws, the method stops
    // at that line. Entries put before it stay and every later key is absent. A failure on the
    // first pmAuthor line leaves only the three entries above it. Running the method again
    // replaces every key: literal defaults come back the same, while author, date and font-size
    // entries are read afresh.
    defaults.put( "DBColumnDomain.unique", Boolean.FALSE );
    // Numeric defaults are boxed as Long, even for small flags and codes. A cast to Long works; a
    // cast to Integer throws ClassCastException. Going through Number.intValue() works for either.
    defaults.put( "DBColumnDomain.userIDLastNumericValue", new Long( 0L ) );
    // Text defaults are an empty String rather than null. A get on one of these keys returns a
    // String, and null comes back only for a key absent from the map.
    defaults.put( "DBColumnDomainRefRelationship.documentation", "" );
    // DefaultsProvider.getInstance() is called again on each such line, and its getAuthor() result is
    // stored at that moment. The map keeps that value until initDefaults runs again. A later
    // change in what AuthorInfo returns does not rewrite these entries.
    defaults.put( "DBColumnDomainRefRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    // The create date/time is read here, when this line runs, and kept in the map under this key.
    // It is not recomputed on lookup. Only another run of initDefaults replaces it.
    defaults.put( "DBColumnDomainRefRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    // Every element type with a documentation entry also sets qualityScore to -1L and
    // userIDLastNumericValue to 0L. Being negative, -1 differs from any non-negative score. A new
    // element type added to this table should carry the same pair.
    defaults.put( "DBColumnDomainRefRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnDomainRefRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnDomainRelationship.documentation", "" );
    defaults.put( "DBColumnDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnOrder.documentation", "" );
    defaults.put( "DBColumnOrder.order", new Long( 0L ) );
    defaults.put( "DBColumnOrder.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnOrder.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnOrder.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnOrder.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnOrderDomain.documentation", "" );
    defaults.put( "DBColumnOrderDomain.order", new Long( 0L ) );
    defaults.put( "DBColumnOrderDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnOrderDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnOrderDomain.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnOrderDomain.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnOrderDomainRelationship.documentation", "" );
    defaults.put( "DBColumnOrderDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnOrderDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnOrderDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnOrderDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnUserType.dbType", new Long( 0L ) );
    defaults.put( "DBColumnUserType.documentation", "" );
    defaults.put( "DBColumnUserType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnUserType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnUserType.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnUserType.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnUserTypeDomain.dbType", new Long( 0L ) );
    defaults.put( "DBColumnUserTypeDomain.documentation", "" );
    defaults.put( "DBColumnUserTypeDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnUserTypeDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnUserTypeDomain.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnUserTypeDomain.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBColumnUserTypeDomainRelationship.documentation", "" );
    defaults.put( "DBColumnUserTypeDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBColumnUserTypeDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBColumnUserTypeDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBColumnUserTypeDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    // The DB element types that have a dataModel key all start at 2L: DBForeignKey, DBSequence,
    // DBTable, DBTableDomain, DBTrigger, DBTriggerContainer and DBView. The column, index and
    // constraint types have no dataModel entry, so a lookup for them returns null.
    defaults.put( "DBForeignKey.dataModel", new Long( 2L ) );
    defaults.put( "DBForeignKey.documentation", "" );
    // Multiplicities are Strings such as "1" and "0..*", not numbers. "0..*" cannot be parsed as a
    // number, so readers have to treat them as text and compare with equals.
    defaults.put( "DBForeignKey.fromMultiplicity", "1" );
    defaults.put( "DBForeignKey.identifying", Boolean.FALSE );
    defaults.put( "DBForeignKey.onDelete", "" );
    defaults.put( "DBForeignKey.onUpdate", "" );
    defaults.put( "DBForeignKey.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBForeignKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBForeignKey.qualityScore", new Long( -1L ) );
    defaults.put( "DBForeignKey.subtype", Boolean.FALSE );
    defaults.put( "DBForeignKey.syncToAssociation", new Long( 0L ) );
    // syncType is 1L for DBForeignKey, DBTable and DBView. ormSyncState is 1L for DBTable and
    // DBView only. Keep these in step if one of those types changes.
    defaults.put( "DBForeignKey.syncType", new Long( 1L ) );
    defaults.put( "DBForeignKey.toMultiplicity", "0..*" );
    defaults.put( "DBForeignKey.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBForeignKeyConstraint.documentation", "" );
    defaults.put( "DBForeignKeyConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBForeignKeyConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBForeignKeyConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "DBForeignKeyConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBIndex.clustered", new Long( 0L ) );
    defaults.put( "DBIndex.documentation", "" );
    defaults.put( "DBIndex.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBIndex.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBIndex.qualityScore", new Long( -1L ) );
    defaults.put( "DBIndex.unique", Boolean.FALSE );
    defaults.put( "DBIndex.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBIndexDomain.clustered", new Long( 0L ) );
    defaults.put( "DBIndexDomain.documentation", "" );
    defaults.put( "DBIndexDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBIndexDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBIndexDomain.qualityScore", new Long( -1L ) );
    defaults.put( "DBIndexDomain.unique", Boolean.FALSE );
    defaults.put( "DBIndexDomain.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBIndexDomainRelationship.documentation", "" );
    defaults.put( "DBIndexDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBIndexDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBIndexDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBIndexDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    // DBSequence keeps cache, incrementBy, maxValue, minValue and startWith as String entries that
    // start empty, while cycle and order are Long. A reader casting these to Long would throw
    // ClassCastException, so the stored type is part of the contract for each key.
    defaults.put( "DBSequence.asType", "" );
    defaults.put( "DBSequence.cache", "" );
    defaults.put( "DBSequence.cycle", new Long( 0L ) );
    defaults.put( "DBSequence.dataModel", new Long( 2L ) );
    defaults.put( "DBSequence.documentation", "" );
    defaults.put( "DBSequence.incrementBy", "" );
    defaults.put( "DBSequence.maxValue", "" );
    defaults.put( "DBSequence.minValue", "" );
    defaults.put( "DBSequence.order", new Long( 0L ) );
    defaults.put( "DBSequence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBSequence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBSequence.qualityScore", new Long( -1L ) );
    defaults.put( "DBSequence.schema", "" );
    defaults.put( "DBSequence.startWith", "" );
    defaults.put( "DBSequence.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBTable.dataModel", new Long( 2L ) );
    defaults.put( "DBTable.documentation", "" );
    defaults.put( "DBTable.ormSyncState", new Long( 1L ) );
    defaults.put( "DBTable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBTable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBTable.qualityScore", new Long( -1L ) );
    defaults.put( "DBTable.syncType", new Long( 1L ) );
    defaults.put( "DBTable.type", new Long( 0L ) );
    defaults.put( "DBTable.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBTableDomain.dataModel", new Long( 2L ) );
    defaults.put( "DBTableDomain.documentation", "" );
    defaults.put( "DBTableDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBTableDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBTableDomain.qualityScore", new Long( -1L ) );
    defaults.put( "DBTableDomain.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBTableDomainRelationship.documentation", "" );
    defaults.put( "DBTableDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBTableDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBTableDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBTableDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBTrigger.dataModel", new Long( 2L ) );
    defaults.put( "DBTrigger.documentation", "" );
    defaults.put( "DBTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBTrigger.qualityScore", new Long( -1L ) );
    defaults.put( "DBTrigger.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBTriggerContainer.dataModel", new Long( 2L ) );
    defaults.put( "DBTriggerContainer.documentation", "" );
    defaults.put( "DBTriggerContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBTriggerContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBTriggerContainer.qualityScore", new Long( -1L ) );
    defaults.put( "DBTriggerContainer.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBUniqueConstraint.documentation", "" );
    defaults.put( "DBUniqueConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBUniqueConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBUniqueConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "DBUniqueConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBUniqueConstraintDomain.documentation", "" );
    defaults.put( "DBUniqueConstraintDomain.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBUniqueConstraintDomain.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBUniqueConstraintDomain.qualityScore", new Long( -1L ) );
    defaults.put( "DBUniqueConstraintDomain.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBUniqueConstraintDomainRelationship.documentation", "" );
    defaults.put( "DBUniqueConstraintDomainRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBUniqueConstraintDomainRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBUniqueConstraintDomainRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DBUniqueConstraintDomainRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DBView.dataModel", new Long( 2L ) );
    defaults.put( "DBView.documentation", "" );
    defaults.put( "DBView.insertable", Boolean.FALSE );
    defaults.put( "DBView.ormSyncState", new Long( 1L ) );
    defaults.put( "DBView.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DBView.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DBView.qualityScore", new Long( -1L ) );
    defaults.put( "DBView.syncType", new Long( 1L ) );
    defaults.put( "DBView.type", new Long( 0L ) );
    defaults.put( "DBView.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DFDataFlow.bidirectional", Boolean.FALSE );
    defaults.put( "DFDataFlow.documentation", "" );
    defaults.put( "DFDataFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DFDataFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DFDataFlow.qualityScore", new Long( -1L ) );
    defaults.put( "DFDataFlow.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DFDataStore.documentation", "" );
    defaults.put( "DFDataStore.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DFDataStore.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DFDataStore.qualityScore", new Long( -1L ) );
    defaults.put( "DFDataStore.type", new Long( 0L ) );
    defaults.put( "DFDataStore.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DFExternalEntity.documentation", "" );
    defaults.put( "DFExternalEntity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DFExternalEntity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DFExternalEntity.qualityScore", new Long( -1L ) );
    defaults.put( "DFExternalEntity.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DFProcess.documentation", "" );
    defaults.put( "DFProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DFProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DFProcess.qualityScore", new Long( -1L ) );
    defaults.put( "DFProcess.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMBusinessDecision.documentation", "" );
    defaults.put( "DMBusinessDecision.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMBusinessDecision.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMBusinessDecision.qualityScore", new Long( -1L ) );
    defaults.put( "DMBusinessDecision.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMBusinessLogicInstance.documentation", "" );
    defaults.put( "DMBusinessLogicInstance.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMBusinessLogicInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMBusinessLogicInstance.qualityScore", new Long( -1L ) );
    defaults.put( "DMBusinessLogicInstance.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMCondition.documentation", "" );
    defaults.put( "DMCondition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMCondition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMCondition.qualityScore", new Long( -1L ) );
    defaults.put( "DMCondition.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMDecisionRuleFamilyRelationship.documentation", "" );
    defaults.put( "DMDecisionRuleFamilyRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMDecisionRuleFamilyRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMDecisionRuleFamilyRelationship.qualityScore", new Long( -1L ) );
    defaults.put( "DMDecisionRuleFamilyRelationship.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMInfluence.documentation", "" );
    defaults.put( "DMInfluence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMInfluence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMInfluence.qualityScore", new Long( -1L ) );
    defaults.put( "DMInfluence.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DMRuleFamily.documentation", "" );
    defaults.put( "DMRuleFamily.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DMRuleFamily.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DMRuleFamily.qualityScore", new Long( -1L ) );
    // The font size is read from the application preferences when this line runs and boxed as
    // Long. A preference changed afterwards leaves this entry as it was until initDefaults runs
    // again. new Long(...) accepts any integer value that widens to long.
    defaults.put( "DMRuleFamily.ruleFamilyFontSize", new Long( AppContext.getInstance().getDiagramOptions().getRuleFamilyFontSize() ) );
    defaults.put( "DMRuleFamily.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DTAction.documentation", "" );
    defaults.put( "DTAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DTAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DTAction.qualityScore", new Long( -1L ) );
    defaults.put( "DTAction.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DTCondition.documentation", "" );
    defaults.put( "DTCondition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DTCondition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DTCondition.qualityScore", new Long( -1L ) );
    defaults.put( "DTCondition.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DTConditionValue.documentation", "" );
    defaults.put( "DTConditionValue.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DTConditionValue.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DTConditionValue.qualityScore", new Long( -1L ) );
    defaults.put( "DTConditionValue.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DTRule.documentation", "" );
    defaults.put( "DTRule.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DTRule.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DTRule.qualityScore", new Long( -1L ) );
    defaults.put( "DTRule.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DataStoreNode.controlType", Boolean.FALSE );
    defaults.put( "DataStoreNode.documentation", "" );
    defaults.put( "DataStoreNode.leaf", Boolean.FALSE );
    defaults.put( "DataStoreNode.mustIsolate", Boolean.FALSE );
    defaults.put( "DataStoreNode.orderingKind", new Long( 0L ) );
    defaults.put( "DataStoreNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DataStoreNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DataStoreNode.qualityScore", new Long( -1L ) );
    defaults.put( "DataStoreNode.typeModifier", "" );
    defaults.put( "DataStoreNode.upperBound", "" );
    defaults.put( "DataStoreNode.userIDLastNumericValue", new Long( 0L ) );
    // Visibility is stored as the Long form of Visibility.UNSPECIFIED.code, read when this line
    // runs. Code comparing against it should compare with the constant's value rather than a
    // literal number, so both sides follow the constant.
    defaults.put( "DataStoreNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "DataType.documentation", "" );
    defaults.put( "DataType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DataType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DataType.qualityScore", new Long( -1L ) );
    defaults.put( "DataType.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DecisionNode.documentation", "" );
    defaults.put( "DecisionNode.leaf", Boolean.FALSE );
    defaults.put( "DecisionNode.mustIsolate", Boolean.FALSE );
    defaults.put( "DecisionNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DecisionNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DecisionNode.qualityScore", new Long( -1L ) );
    defaults.put( "DecisionNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DecisionNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "DecisionPoint.documentation", "" );
    defaults.put( "DecisionPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DecisionPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DecisionPoint.qualityScore", new Long( -1L ) );
    defaults.put( "DecisionPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DecisionTable.documentation", "" );
    defaults.put( "DecisionTable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DecisionTable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DecisionTable.qualityScore", new Long( -1L ) );
    defaults.put( "DecisionTable.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DecisionTableAssociation.documentation", "" );
    defaults.put( "DecisionTableAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DecisionTableAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DecisionTableAssociation.qualityScore", new Long( -1L ) );
    defaults.put( "DecisionTableAssociation.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DeepHistory.documentation", "" );
    defaults.put( "DeepHistory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DeepHistory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DeepHistory.qualityScore", new Long( -1L ) );
    defaults.put( "DeepHistory.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DeepHistory.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    // DefaultTaggedValue has a single entry, type. Every other "DefaultTaggedValue.*" key is
    // absent, and get returns null for it.
    defaults.put( "DefaultTaggedValue.type", new Long( 0L ) );
    defaults.put( "Dependency.documentation", "" );
    defaults.put( "Dependency.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Dependency.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Dependency.qualityScore", new Long( -1L ) );
    defaults.put( "Dependency.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Dependency.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Deployment.documentation", "" );
    defaults.put( "Deployment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Deployment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Deployment.qualityScore", new Long( -1L ) );
    defaults.put( "Deployment.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Deployment.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    // Property names such as abstract, final, new, class, static and volatile are only parts of
    // String keys. Their being Java keywords has no effect on the map.
    defaults.put( "DeploymentSpecification.abstract", Boolean.FALSE );
    defaults.put( "DeploymentSpecification.documentation", "" );
    defaults.put( "DeploymentSpecification.leaf", Boolean.FALSE );
    defaults.put( "DeploymentSpecification.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DeploymentSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DeploymentSpecification.qualityScore", new Long( -1L ) );
    defaults.put( "DeploymentSpecification.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DeploymentSpecification.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "DiagramOverview.documentation", "" );
    defaults.put( "DiagramOverview.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DiagramOverview.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DiagramOverview.qualityScore", new Long( -1L ) );
    defaults.put( "DiagramOverview.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DotNetAttributeCodeDetail.abstract", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.declarativeAttribute", "" );
    defaults.put( "DotNetAttributeCodeDetail.default", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.eventAccessors", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.extern", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.final", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.indexer", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.new", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.overload", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.override", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.readonly", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.shadow", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.storage", new Long( 0L ) );
    defaults.put( "DotNetAttributeCodeDetail.unsafe", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.virtual", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.volatile", Boolean.FALSE );
    defaults.put( "DotNetAttributeCodeDetail.withevent", Boolean.FALSE );
    defaults.put( "DotNetClassCodeDetail.declarativeAttribute", "" );
    defaults.put( "DotNetClassCodeDetail.enumType", "" );
    defaults.put( "DotNetClassCodeDetail.final", Boolean.FALSE );
    defaults.put( "DotNetClassCodeDetail.interface", Boolean.FALSE );
    defaults.put( "DotNetClassCodeDetail.manageType", new Long( 0L ) );
    defaults.put( "DotNetClassCodeDetail.shadow", Boolean.FALSE );
    defaults.put( "DotNetClassCodeDetail.static", Boolean.FALSE );
    defaults.put( "DotNetClassCodeDetail.typeModifier", "" );
    defaults.put( "DotNetGeneralizationCodeDetail.virtual", Boolean.FALSE );
    // The property name here is "DLLName", with capitals, unlike its camelCase siblings. Lookups
    // are case-sensitive, so "dllName" would return null.
    defaults.put( "DotNetOperationCodeDetail.DLLName", "" );
    defaults.put( "DotNetOperationCodeDetail.charset", new Long( 0L ) );
    defaults.put( "DotNetOperationCodeDetail.const", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.declarativeAttribute", "" );
    defaults.put( "DotNetOperationCodeDetail.delegate", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.extern", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.externalLinkageConventions", "C" );
    defaults.put( "DotNetOperationCodeDetail.final", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.friend", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.inline", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.methodKind", new Long( 0L ) );
    defaults.put( "DotNetOperationCodeDetail.operatorType", new Long( 0L ) );
    defaults.put( "DotNetOperationCodeDetail.overload", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.override", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.procedureName", "" );
    defaults.put( "DotNetOperationCodeDetail.returnTypeConst", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.shadow", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.unsafe", Boolean.FALSE );
    defaults.put( "DotNetOperationCodeDetail.virtual", Boolean.FALSE );
    defaults.put( "DotNetParameterCodeDetail.const", Boolean.FALSE );
    defaults.put( "DotNetParameterCodeDetail.declarativeAttribute", "" );
    defaults.put( "DotNetParameterCodeDetail.optional", Boolean.FALSE );
    defaults.put( "DotNetParameterCodeDetail.params", Boolean.FALSE );
    defaults.put( "DotNetRealizationCodeDetail.virtual", Boolean.FALSE );
    defaults.put( "DurationConstraint.documentation", "" );
    defaults.put( "DurationConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DurationConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DurationConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "DurationConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "DynamicPoint.documentation", "" );
    defaults.put( "DynamicPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "DynamicPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "DynamicPoint.qualityScore", new Long( -1L ) );
    defaults.put( "DynamicPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EJBAssociationEndCodeDetail.cascadeDelete", Boolean.FALSE );
    defaults.put( "EJBAssociationEndCodeDetail.cmrFieldType", "Unspecified" );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRef", Boolean.FALSE );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRefBeanName", "" );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRefBusinessInterface", "" );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRefDesc", "" );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRefMappedName", "" );
    defaults.put( "EJBAssociationEndCodeDetail.ejbRefName", "" );
    defaults.put( "EJBAssociationEndCodeDetail.excludeGetterMethodFromModuleInLocalInterface", Boolean.FALSE );
    defaults.put( "EJBAssociationEndCodeDetail.excludeGetterMethodFromModuleInRemoteInterface", Boolean.FALSE );
    defaults.put( "EJBAssociationEndCodeDetail.excludeSetterMethodFromModuleInLocalInterface", Boolean.FALSE );
    defaults.put( "EJBAssociationEndCodeDetail.excludeSetterMethodFromModuleInRemoteInterface", Boolean.FALSE );
    // For EJB getters, setters and operations, the expose* flags start TRUE and the matching
    // exclude*FromModule* flags start FALSE. A new local/remote pair should keep that same split.
    defaults.put( "EJBAssociationEndCodeDetail.exposeGetterMethodInLocalInterface", Boolean.TRUE );
    defaults.put( "EJBAssociationEndCodeDetail.exposeGetterMethodInRemoteInterface", Boolean.TRUE );
    defaults.put( "EJBAssociationEndCodeDetail.exposeSetterMethodInLocalInterface", Boolean.TRUE );
    defaults.put( "EJBAssociationEndCodeDetail.exposeSetterMethodInRemoteInterface", Boolean.TRUE );
    defaults.put( "EJBAssociationEndCodeDetail.getterMethodTransactionAttributeInLocalInterface", new Long( 0L ) );
    defaults.put( "EJBAssociationEndCodeDetail.getterMethodTransactionAttributeInRemoteInterface", new Long( 0L ) );
    defaults.put( "EJBAssociationEndCodeDetail.setterMethodTransactionAttributeInLocalInterface", new Long( 0L ) );
    defaults.put( "EJBAssociationEndCodeDetail.setterMethodTransactionAttributeInRemoteInterface", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.columnName", "" );
    defaults.put( "EJBAttributeCodeDetail.containerManagedPersistenceField", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.excludeGetterMethodFromModuleInLocalInterface", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.excludeGetterMethodFromModuleInRemoteInterface", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.excludeSetterMethodFromModuleInLocalInterface", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.excludeSetterMethodFromModuleInRemoteInterface", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.exposeGetterMethodInLocalInterface", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.exposeGetterMethodInRemoteInterface", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.exposeSetterMethodInLocalInterface", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.exposeSetterMethodInRemoteInterface", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.getterMethodTransactionAttributeInLocalInterface", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.getterMethodTransactionAttributeInRemoteInterface", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.includeInPrimaryKey", Boolean.FALSE );
    defaults.put( "EJBAttributeCodeDetail.injectionType", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.persistenceCtxType", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.providePropertyGetterMethodInBeanClass", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.providePropertySetterMethodInBeanClass", Boolean.TRUE );
    defaults.put( "EJBAttributeCodeDetail.resRefAuthType", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.setterMethodTransactionAttributeInLocalInterface", new Long( 0L ) );
    defaults.put( "EJBAttributeCodeDetail.setterMethodTransactionAttributeInRemoteInterface", new Long( 0L ) );
    defaults.put( "EJBClassCodeDetail.abstractSchemaName", "" );
    defaults.put( "EJBClassCodeDetail.acknowledgeMode", new Long( 0L ) );
    defaults.put( "EJBClassCodeDetail.beanName", "" );
    // cmpVersion holds EjbCmpVersion.DEFAULT.value as a Long, read when this line runs. It follows
    // that constant rather than a fixed number.
    defaults.put( "EJBClassCodeDetail.cmpVersion", new Long( EjbCmpVersion.DEFAULT.value ) );
    defaults.put( "EJBClassCodeDetail.description", "" );
    defaults.put( "EJBClassCodeDetail.displayName", "" );
    // All four EJB interface flags, hasHome, hasLocal, hasLocalHome and hasRemote, start TRUE, as
    // do implementsSerializable and synchronizeNames.
    defaults.put( "EJBClassCodeDetail.hasHome", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.hasLocal", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.hasLocalHome", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.hasRemote", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.homeName", "" );
    defaults.put( "EJBClassCodeDetail.implSessionSyncIntf", Boolean.FALSE );
    defaults.put( "EJBClassCodeDetail.implementsSerializable", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.jndiLocalName", "" );
    defaults.put( "EJBClassCodeDetail.jndiName", "" );
    defaults.put( "EJBClassCodeDetail.largeIcon", "" );
    defaults.put( "EJBClassCodeDetail.localHomeName", "" );
    defaults.put( "EJBClassCodeDetail.localName", "" );
    defaults.put( "EJBClassCodeDetail.persistenceManagement", new Long( 0L ) );
    defaults.put( "EJBClassCodeDetail.primaryKeyName", "" );
    defaults.put( "EJBClassCodeDetail.reEntrant", Boolean.FALSE );
    defaults.put( "EJBClassCodeDetail.remoteName", "" );
    defaults.put( "EJBClassCodeDetail.sessionType", new Long( 0L ) );
    defaults.put( "EJBClassCodeDetail.simplePrimaryKey", Boolean.FALSE );
    defaults.put( "EJBClassCodeDetail.smallIcon", "" );
    defaults.put( "EJBClassCodeDetail.synchronizeNames", Boolean.TRUE );
    defaults.put( "EJBClassCodeDetail.tableName", "" );
    defaults.put( "EJBClassCodeDetail.transactionType", new Long( 0L ) );
    defaults.put( "EJBDeployDetail.description", "" );
    defaults.put( "EJBDeployDetail.displayName", "" );
    defaults.put( "EJBDeployDetail.ejbClientJar", "" );
    defaults.put( "EJBDeployDetail.largeIcon", "" );
    defaults.put( "EJBDeployDetail.smallIcon", "" );
    defaults.put( "EJBOperationCodeDetail.excludeFromModuleInLocalInterface", Boolean.FALSE );
    defaults.put( "EJBOperationCodeDetail.excludeFromModuleInRemoteInterface", Boolean.FALSE );
    defaults.put( "EJBOperationCodeDetail.exposeInLocal", Boolean.TRUE );
    defaults.put( "EJBOperationCodeDetail.exposeInRemote", Boolean.TRUE );
    defaults.put( "EJBOperationCodeDetail.finderQuery", "" );
    defaults.put( "EJBOperationCodeDetail.lifecycleCallback", new Long( 0L ) );
    defaults.put( "EJBOperationCodeDetail.resultTypeMapping", new Long( 0L ) );
    defaults.put( "EJBOperationCodeDetail.transactionAttributeInLocalInterface", new Long( 0L ) );
    defaults.put( "EJBOperationCodeDetail.transactionAttributeInRemoteInterface", new Long( 0L ) );
    defaults.put( "EJBOperationCodeDetail.typeOfMethod", new Long( 0L ) );
    defaults.put( "EPCAndOperator.documentation", "" );
    defaults.put( "EPCAndOperator.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCAndOperator.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCAndOperator.qualityScore", new Long( -1L ) );
    defaults.put( "EPCAndOperator.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCControlFlow.documentation", "" );
    defaults.put( "EPCControlFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCControlFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCControlFlow.qualityScore", new Long( -1L ) );
    defaults.put( "EPCControlFlow.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCEvent.documentation", "" );
    defaults.put( "EPCEvent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCEvent.qualityScore", new Long( -1L ) );
    defaults.put( "EPCEvent.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCFunction.documentation", "" );
    defaults.put( "EPCFunction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCFunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCFunction.qualityScore", new Long( -1L ) );
    defaults.put( "EPCFunction.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCInformationFlow.documentation", "" );
    defaults.put( "EPCInformationFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCInformationFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCInformationFlow.qualityScore", new Long( -1L ) );
    defaults.put( "EPCInformationFlow.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCInformationResource.documentation", "" );
    defaults.put( "EPCInformationResource.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCInformationResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCInformationResource.qualityScore", new Long( -1L ) );
    defaults.put( "EPCInformationResource.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCOrOperator.documentation", "" );
    defaults.put( "EPCOrOperator.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCOrOperator.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCOrOperator.qualityScore", new Long( -1L ) );
    defaults.put( "EPCOrOperator.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCOrganizationUnit.documentation", "" );
    defaults.put( "EPCOrganizationUnit.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCOrganizationUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCOrganizationUnit.qualityScore", new Long( -1L ) );
    defaults.put( "EPCOrganizationUnit.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCOrganizationUnitAssignment.documentation", "" );
    defaults.put( "EPCOrganizationUnitAssignment.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCOrganizationUnitAssignment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCOrganizationUnitAssignment.qualityScore", new Long( -1L ) );
    defaults.put( "EPCOrganizationUnitAssignment.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCProcessPath.documentation", "" );
    defaults.put( "EPCProcessPath.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCProcessPath.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCProcessPath.qualityScore", new Long( -1L ) );
    defaults.put( "EPCProcessPath.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EPCXOROperator.documentation", "" );
    defaults.put( "EPCXOROperator.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EPCXOROperator.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EPCXOROperator.qualityScore", new Long( -1L ) );
    defaults.put( "EPCXOROperator.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntityRecord.documentation", "" );
    defaults.put( "EntityRecord.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EntityRecord.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EntityRecord.qualityScore", new Long( -1L ) );
    defaults.put( "EntityRecord.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntityRecordCell.documentation", "" );
    defaults.put( "EntityRecordCell.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EntityRecordCell.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EntityRecordCell.qualityScore", new Long( -1L ) );
    defaults.put( "EntityRecordCell.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntityRecordColumn.documentation", "" );
    defaults.put( "EntityRecordColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EntityRecordColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EntityRecordColumn.qualityScore", new Long( -1L ) );
    defaults.put( "EntityRecordColumn.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntityRecordColumn.width", new Long( 40L ) );
    defaults.put( "EntityRecordContainer.documentation", "" );
    // Same rule as the rule-family font size: the value is read from the preferences once, at fill
    // time, and stored as Long. A later change in the preferences is not picked up by this entry.
    defaults.put( "EntityRecordContainer.fontSize", new Long( AppContext.getInstance().getDiagramOptions().getEntityRecordFontSize() ) );
    defaults.put( "EntityRecordContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EntityRecordContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EntityRecordContainer.qualityScore", new Long( -1L ) );
    defaults.put( "EntityRecordContainer.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntryPoint.documentation", "" );
    defaults.put( "EntryPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EntryPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EntryPoint.qualityScore", new Long( -1L ) );
    defaults.put( "EntryPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EntryPoint.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Event.documentation", "" );
    defaults.put( "Event.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Event.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Event.qualityScore", new Long( -1L ) );
    defaults.put( "Event.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EventTypeCall.documentation", "" );
    defaults.put( "EventTypeCall.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EventTypeCall.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EventTypeCall.qualityScore", new Long( -1L ) );
    defaults.put( "EventTypeCall.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EventTypeChange.documentation", "" );
    defaults.put( "EventTypeChange.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EventTypeChange.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EventTypeChange.qualityScore", new Long( -1L ) );
    defaults.put( "EventTypeChange.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EventTypeSignal.documentation", "" );
    defaults.put( "EventTypeSignal.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EventTypeSignal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EventTypeSignal.qualityScore", new Long( -1L ) );
    defaults.put( "EventTypeSignal.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "EventTypeTime.documentation", "" );
    defaults.put( "EventTypeTime.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "EventTypeTime.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "EventTypeTime.qualityScore", new Long( -1L ) );
    defaults.put( "EventTypeTime.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExceptionHandler.documentation", "" );
    defaults.put( "ExceptionHandler.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExceptionHandler.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExceptionHandler.qualityScore", new Long( -1L ) );
    defaults.put( "ExceptionHandler.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExecutionOccurrence.documentation", "" );
    defaults.put( "ExecutionOccurrence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExecutionOccurrence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExecutionOccurrence.qualityScore", new Long( -1L ) );
    defaults.put( "ExecutionOccurrence.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExitPoint.documentation", "" );
    defaults.put( "ExitPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExitPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExitPoint.qualityScore", new Long( -1L ) );
    defaults.put( "ExitPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExitPoint.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "ExpansionNode.controlType", Boolean.FALSE );
    defaults.put( "ExpansionNode.documentation", "" );
    defaults.put( "ExpansionNode.leaf", Boolean.FALSE );
    defaults.put( "ExpansionNode.mustIsolate", Boolean.FALSE );
    defaults.put( "ExpansionNode.orderingKind", new Long( 0L ) );
    defaults.put( "ExpansionNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExpansionNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExpansionNode.qualityScore", new Long( -1L ) );
    defaults.put( "ExpansionNode.typeModifier", "" );
    defaults.put( "ExpansionNode.upperBound", "" );
    defaults.put( "ExpansionNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExpansionNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "ExpansionRegion.documentation", "" );
    defaults.put( "ExpansionRegion.leaf", Boolean.FALSE );
    defaults.put( "ExpansionRegion.mode", new Long( 1L ) );
    defaults.put( "ExpansionRegion.mustIsolate", Boolean.FALSE );
    defaults.put( "ExpansionRegion.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExpansionRegion.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExpansionRegion.qualityScore", new Long( -1L ) );
    defaults.put( "ExpansionRegion.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExpansionRegion.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Extend.documentation", "" );
    defaults.put( "Extend.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Extend.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Extend.qualityScore", new Long( -1L ) );
    defaults.put( "Extend.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Extend.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Extension.documentation", "" );
    defaults.put( "Extension.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Extension.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Extension.qualityScore", new Long( -1L ) );
    defaults.put( "Extension.type", new Long( 0L ) );
    defaults.put( "Extension.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ExtensionPoint.documentation", "" );
    defaults.put( "ExtensionPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ExtensionPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ExtensionPoint.qualityScore", new Long( -1L ) );
    // ExtensionPoint.sequenceNumber starts at -1L. FlowOfEventItem.sequenceNumber and
    // FlowOfEventItemContainer.sequenceNumber start at 0L. The same property name has a different
    // starting value per element type.
    defaults.put( "ExtensionPoint.sequenceNumber", new Long( -1L ) );
    defaults.put( "ExtensionPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Fact.documentation", "" );
    defaults.put( "Fact.length", new Long( 0L ) );
    defaults.put( "Fact.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Fact.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Fact.qualityScore", new Long( -1L ) );
    defaults.put( "Fact.startPos", new Long( 0L ) );
    defaults.put( "Fact.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "FactRole.documentation", "" );
    defaults.put( "FactRole.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "FactRole.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "FactRole.qualityScore", new Long( -1L ) );
    defaults.put( "FactRole.quantificationNumber", new Long( 0L ) );
    defaults.put( "FactRole.quantificationToNumber", new Long( 0L ) );
    defaults.put( "FactRole.quantificationType", new Long( 0L ) );
    defaults.put( "FactRole.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "FactType.documentation", "" );
    defaults.put( "FactType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "FactType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "FactType.qualityScore", new Long( -1L ) );
    defaults.put( "FactType.userIDLastNumericValue", new Long( 0L ) );
    // FileObject and FileObjectContainer hold only layout numbers, all 0L, with no documentation
    // or author entries. A get on those other keys returns null.
    defaults.put( "FileObject.fileObjectType", new Long( 0L ) );
    defaults.put( "FileObject.rowHeight", new Long( 0L ) );
    defaults.put( "FileObjectContainer.descriptionWidth", new Long( 0L ) );
    defaults.put( "FileObjectContainer.filenameWidth", new Long( 0L ) );
    defaults.put( "FileObjectContainer.filepathWidth", new Long( 0L ) );
    defaults.put( "FileObjectContainer.iconWidth", new Long( 0L ) );
    defaults.put( "FinalState.documentation", "" );
    defaults.put( "FinalState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "FinalState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "FinalState.qualityScore", new Long( -1L ) );
    defaults.put( "FinalState.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "FinalState2.documentation", "" );
    defaults.put( "FinalState2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "FinalState2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "FinalState2.qualityScore", new Long( -1L ) );
    defaults.put( "FinalState2.stateInvariant", "" );
    defaults.put( "FinalState2.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "FlowFinalNode.documentation", "" );
    defaults.put( "FlowFinalNode.leaf", Boolean.FALSE );
    defaults.put( "FlowFinalNode.mustIsolate", Boolean.FALSE );
    defaults.put( "FlowFinalNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "FlowFinalNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "FlowFinalNode.qualityScore", new Long( -1L ) );
    defaults.put( "FlowFinalNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "FlowFinalNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "FlowOfEventItem.eventType", new Long( 0L ) );
    defaults.put( "FlowOfEventItem.sequenceNumber", new Long( 0L ) );
    defaults.put( "FlowOfEventItemContainer.inputWidth", new Long( 0L ) );
    defaults.put( "FlowOfEventItemContainer.respondWidth", new Long( 0L ) );
    defaults.put( "FlowOfEventItemContainer.sequenceNumber", new Long( 0L ) );
    defaults.put( "ForeignKey.documentation", "" );
    defaults.put( "ForeignKey.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ForeignKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ForeignKey.qualityScore", new Long( -1L ) );
    defaults.put( "ForeignKey.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Fork.documentation", "" );
    defaults.put( "Fork.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Fork.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Fork.qualityScore", new Long( -1L ) );
    defaults.put( "Fork.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Fork.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "ForkNode.documentation", "" );
    defaults.put( "ForkNode.leaf", Boolean.FALSE );
    defaults.put( "ForkNode.mustIsolate", Boolean.FALSE );
    defaults.put( "ForkNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ForkNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ForkNode.qualityScore", new Long( -1L ) );
    defaults.put( "ForkNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ForkNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    // Frame.type is the String "sd". DBTable.type, DBView.type, DFDataStore.type,
    // DefaultTaggedValue.type and Extension.type are Longs. The same property name carries a
    // different value type per element type, so a cast must follow the full key, not the property
    // name alone.
    defaults.put( "Frame.baseY", new Long( 40L ) );
    defaults.put( "Frame.documentation", "" );
    defaults.put( "Frame.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Frame.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Frame.qualityScore", new Long( -1L ) );
    defaults.put( "Frame.type", "sd" );
    defaults.put( "Frame.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Freehand.documentation", "" );
    defaults.put( "Freehand.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Freehand.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Freehand.qualityScore", new Long( -1L ) );
    defaults.put( "Freehand.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Gate.documentation", "" );
    defaults.put( "Gate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Gate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Gate.qualityScore", new Long( -1L ) );
    defaults.put( "Gate.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GeneralDurationConstraint.documentation", "" );
    defaults.put( "GeneralDurationConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GeneralDurationConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GeneralDurationConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "GeneralDurationConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Generalization.connectToCodeModel", new Long( 1L ) );
    defaults.put( "Generalization.documentation", "" );
    defaults.put( "Generalization.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Generalization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Generalization.qualityScore", new Long( -1L ) );
    defaults.put( "Generalization.substitutable", Boolean.FALSE );
    defaults.put( "Generalization.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Generalization.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "GeneralizationSet.covering", Boolean.FALSE );
    defaults.put( "GeneralizationSet.disjoint", Boolean.FALSE );
    defaults.put( "GeneralizationSet.documentation", "" );
    defaults.put( "GeneralizationSet.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GeneralizationSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GeneralizationSet.qualityScore", new Long( -1L ) );
    defaults.put( "GeneralizationSet.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GeneralizationSet.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    // GeneratedIDs keys start with an underscore, and lookups must include it. This type has no
    // documentation, pmAuthor, pmCreateDateTime or qualityScore entries, so a get on those keys
    // returns null. _idDigits starts at -1L, _idGuid at FALSE and _idLastNumericValue at 0L.
    defaults.put( "GeneratedIDs._idDigits", new Long( -1L ) );
    defaults.put( "GeneratedIDs._idGuid", Boolean.FALSE );
    defaults.put( "GeneratedIDs._idLastNumericValue", new Long( 0L ) );
    defaults.put( "GeneratedIDsContainer.documentation", "" );
    defaults.put( "GeneratedIDsContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GeneratedIDsContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GeneratedIDsContainer.qualityScore", new Long( -1L ) );
    defaults.put( "GeneratedIDsContainer.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GenericConnector.documentation", "" );
    defaults.put( "GenericConnector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GenericConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GenericConnector.qualityScore", new Long( -1L ) );
    defaults.put( "GenericConnector.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GenericShape.documentation", "" );
    defaults.put( "GenericShape.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GenericShape.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GenericShape.qualityScore", new Long( -1L ) );
    defaults.put( "GenericShape.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Glossary.createdBy", new Long( 0L ) );
    defaults.put( "Glossary.documentation", "" );
    defaults.put( "Glossary.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Glossary.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Glossary.qualityScore", new Long( -1L ) );
    defaults.put( "Glossary.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GlossaryFactTypeAssociation.documentation", "" );
    defaults.put( "GlossaryFactTypeAssociation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GlossaryFactTypeAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GlossaryFactTypeAssociation.qualityScore", new Long( -1L ) );
    defaults.put( "GlossaryFactTypeAssociation.userIDLastNumericValue", new Long( 0L ) );
    // Color.getRGB() packs alpha, red, green and blue into one int as 0xAARRGGBB. Opaque white is
    // 0xFFFFFFFF, which as a signed int is -1. new Long(int) sign-extends it, so the stored value
    // is -1L, not 4294967295L. Casting the Long back to int restores 0xFFFFFFFF, the original
    // colour with its alpha. A reader that compares this entry with an unsigned colour value has
    // to mask with 0xFFFFFFFFL first.
    defaults.put( "GlossaryLabel.color", new Long( Color.WHITE.getRGB() ) );
    defaults.put( "GlossaryLabel.documentation", "" );
    defaults.put( "GlossaryLabel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GlossaryLabel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GlossaryLabel.qualityScore", new Long( -1L ) );
    defaults.put( "GlossaryLabel.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GlossaryTermAttribute.documentation", "" );
    defaults.put( "GlossaryTermAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GlossaryTermAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GlossaryTermAttribute.qualityScore", new Long( -1L ) );
    defaults.put( "GlossaryTermAttribute.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GraphicShape.documentation", "" );
    defaults.put( "GraphicShape.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GraphicShape.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GraphicShape.qualityScore", new Long( -1L ) );
    defaults.put( "GraphicShape.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "GridDiagramColumn.columnType", new Long( 0L ) );
    defaults.put( "GridDiagramColumn.columnWidth", new Long( 100L ) );
    defaults.put( "GridDiagramColumn.documentation", "" );
    defaults.put( "GridDiagramColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "GridDiagramColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "GridDiagramColumn.qualityScore", new Long( -1L ) );
    defaults.put( "GridDiagramColumn.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Guard.documentation", "" );
    defaults.put( "Guard.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Guard.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Guard.qualityScore", new Long( -1L ) );
    defaults.put( "Guard.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "HTMLNote.documentation", "" );
    defaults.put( "HTMLNote.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "HTMLNote.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "HTMLNote.qualityScore", new Long( -1L ) );
    defaults.put( "HTMLNote.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "HistoryState.documentation", "" );
    defaults.put( "HistoryState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "HistoryState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    // HistoryState is the only element type here with a pseudoKind entry. Its value is
    // PseudoStates.HISTORY.code boxed as Long.
    defaults.put( "HistoryState.pseudoKind", new Long( PseudoStates.HISTORY.code ) );
    defaults.put( "HistoryState.qualityScore", new Long( -1L ) );
    defaults.put( "HistoryState.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "ImageShape.documentation", "" );
    defaults.put( "ImageShape.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "ImageShape.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "ImageShape.qualityScore", new Long( -1L ) );
    defaults.put( "ImageShape.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Include.documentation", "" );
    defaults.put( "Include.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Include.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Include.qualityScore", new Long( -1L ) );
    defaults.put( "Include.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Include.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Index.documentation", "" );
    defaults.put( "Index.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Index.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Index.qualityScore", new Long( -1L ) );
    defaults.put( "Index.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InitialNode.documentation", "" );
    defaults.put( "InitialNode.leaf", Boolean.FALSE );
    defaults.put( "InitialNode.mustIsolate", Boolean.FALSE );
    defaults.put( "InitialNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InitialNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InitialNode.qualityScore", new Long( -1L ) );
    defaults.put( "InitialNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InitialNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "InitialPseudoState.documentation", "" );
    defaults.put( "InitialPseudoState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InitialPseudoState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InitialPseudoState.qualityScore", new Long( -1L ) );
    defaults.put( "InitialPseudoState.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InitialPseudoState.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "InitialState.documentation", "" );
    defaults.put( "InitialState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InitialState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InitialState.qualityScore", new Long( -1L ) );
    defaults.put( "InitialState.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InputPin.controlType", Boolean.FALSE );
    defaults.put( "InputPin.documentation", "" );
    defaults.put( "InputPin.leaf", Boolean.FALSE );
    defaults.put( "InputPin.mustIsolate", Boolean.FALSE );
    defaults.put( "InputPin.orderingKind", new Long( 0L ) );
    defaults.put( "InputPin.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InputPin.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InputPin.qualityScore", new Long( -1L ) );
    defaults.put( "InputPin.typeModifier", "" );
    defaults.put( "InputPin.upperBound", "" );
    defaults.put( "InputPin.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InputPin.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "InstanceSpecification.documentation", "" );
    defaults.put( "InstanceSpecification.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InstanceSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InstanceSpecification.qualityScore", new Long( -1L ) );
    defaults.put( "InstanceSpecification.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InstanceSpecification.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "IntValue.value", new Long( 0L ) );
    defaults.put( "Interaction.documentation", "" );
    defaults.put( "Interaction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Interaction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Interaction.postcondition", "" );
    defaults.put( "Interaction.precondition", "" );
    defaults.put( "Interaction.qualityScore", new Long( -1L ) );
    defaults.put( "Interaction.reentrant", Boolean.FALSE );
    defaults.put( "Interaction.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionActor.abstract", Boolean.FALSE );
    defaults.put( "InteractionActor.active", Boolean.FALSE );
    defaults.put( "InteractionActor.businessModel", Boolean.FALSE );
    defaults.put( "InteractionActor.documentation", "" );
    defaults.put( "InteractionActor.leaf", Boolean.FALSE );
    defaults.put( "InteractionActor.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionActor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionActor.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionActor.root", Boolean.FALSE );
    defaults.put( "InteractionActor.userIDLastNumericValue", new Long( 0L ) );
    // InteractionActor is the one element type in this table whose visibility default is
    // VisibilityLevel.INTERACTION. Every other visibility entry uses VisibilityLevel.DEFAULT.
    // Changing either constant's value changes what these entries hold on the next fill.
    defaults.put( "InteractionActor.visibility", new Long( Visibility.PUBLIC.code ) );
    defaults.put( "InteractionConstraint.documentation", "" );
    defaults.put( "InteractionConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionDiagramDurationConstraint.documentation", "" );
    defaults.put( "InteractionDiagramDurationConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionDiagramDurationConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionDiagramDurationConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionDiagramDurationConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionDiagramDurationConstraint.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "InteractionLifeLine.active", Boolean.FALSE );
    defaults.put( "InteractionLifeLine.class", Boolean.FALSE );
    defaults.put( "InteractionLifeLine.classLevelStereotype", Boolean.FALSE );
    defaults.put( "InteractionLifeLine.documentation", "" );
    defaults.put( "InteractionLifeLine.multiObject", Boolean.FALSE );
    // "Unspecified" is a String default, also used for InteractionLifeLineLinkEnd.multiplicity and
    // EJBAssociationEndCodeDetail.cmrFieldType. Readers must compare it with equals, since a
    // different String instance holding the same text is not ==.
    defaults.put( "InteractionLifeLine.multiplicity", "Unspecified" );
    defaults.put( "InteractionLifeLine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionLifeLine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionLifeLine.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionLifeLine.stopped", Boolean.FALSE );
    defaults.put( "InteractionLifeLine.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionLifeLineLink.documentation", "" );
    defaults.put( "InteractionLifeLineLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionLifeLineLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionLifeLineLink.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionLifeLineLink.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionLifeLineLinkEnd.documentation", "" );
    defaults.put( "InteractionLifeLineLinkEnd.multiplicity", "Unspecified" );
    defaults.put( "InteractionLifeLineLinkEnd.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionLifeLineLinkEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionLifeLineLinkEnd.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionLifeLineLinkEnd.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionOccurrence.documentation", "" );
    defaults.put( "InteractionOccurrence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionOccurrence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionOccurrence.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionOccurrence.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InteractionOperand.documentation", "" );
    defaults.put( "InteractionOperand.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InteractionOperand.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InteractionOperand.qualityScore", new Long( -1L ) );
    defaults.put( "InteractionOperand.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Interface.documentation", "" );
    defaults.put( "Interface.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Interface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Interface.qualityScore", new Long( -1L ) );
    defaults.put( "Interface.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InternalTransition.documentation", "" );
    defaults.put( "InternalTransition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InternalTransition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InternalTransition.qualityScore", new Long( -1L ) );
    defaults.put( "InternalTransition.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "InterruptibleActivityRegion.documentation", "" );
    defaults.put( "InterruptibleActivityRegion.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "InterruptibleActivityRegion.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "InterruptibleActivityRegion.qualityScore", new Long( -1L ) );
    defaults.put( "InterruptibleActivityRegion.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "IntervalConstraint.documentation", "" );
    defaults.put( "IntervalConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "IntervalConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "IntervalConstraint.qualityScore", new Long( -1L ) );
    defaults.put( "IntervalConstraint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "IntervalConstraint.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "JavaAnnotation.documentation", "" );
    defaults.put( "JavaAnnotation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "JavaAnnotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "JavaAnnotation.qualityScore", new Long( -1L ) );
    defaults.put( "JavaAnnotation.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "JavaAnnotationProperty.documentation", "" );
    defaults.put( "JavaAnnotationProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "JavaAnnotationProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "JavaAnnotationProperty.qualityScore", new Long( -1L ) );
    defaults.put( "JavaAnnotationProperty.userIDLastNumericValue", new Long( 0L ) );
    // The Java, DotNet and EJB code-detail types have only their language flags and codes here.
    // There is no documentation, pmAuthor, pmCreateDateTime, qualityScore or
    // userIDLastNumericValue entry for them, so those lookups return null.
    defaults.put( "JavaAttributeCodeDetail.indexer", Boolean.FALSE );
    defaults.put( "JavaAttributeCodeDetail.javaFinal", Boolean.FALSE );
    defaults.put( "JavaAttributeCodeDetail.javaTransient", Boolean.FALSE );
    defaults.put( "JavaAttributeCodeDetail.javaVolatile", Boolean.FALSE );
    defaults.put( "JavaClassCodeDetail.javaFinal", Boolean.FALSE );
    defaults.put( "JavaClassCodeDetail.javaInterface", Boolean.FALSE );
    defaults.put( "JavaClassCodeDetail.javaStatic", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.constructor", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.delegate", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.destructor", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.extern", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.javaFinal", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.javaNative", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.javaSynchronized", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.operator", Boolean.FALSE );
    defaults.put( "JavaOperationCodeDetail.operatorType", new Long( 0L ) );
    defaults.put( "JavaOperationCodeDetail.virtual", Boolean.FALSE );
    defaults.put( "JavaParameterCodeDetail.byReference", Boolean.FALSE );
    defaults.put( "JavaParameterCodeDetail.javaFinal", Boolean.FALSE );
    defaults.put( "JavaParameterCodeDetail.params", Boolean.FALSE );
    defaults.put( "Join.documentation", "" );
    defaults.put( "Join.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Join.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Join.qualityScore", new Long( -1L ) );
    defaults.put( "Join.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Join.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    // combineDuplicate is the one JoinNode flag that starts TRUE. leaf and mustIsolate start
    // FALSE, as on the other nodes.
    defaults.put( "JoinNode.combineDuplicate", Boolean.TRUE );
    defaults.put( "JoinNode.documentation", "" );
    defaults.put( "JoinNode.joinSpec", "" );
    defaults.put( "JoinNode.leaf", Boolean.FALSE );
    defaults.put( "JoinNode.mustIsolate", Boolean.FALSE );
    defaults.put( "JoinNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "JoinNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "JoinNode.qualityScore", new Long( -1L ) );
    defaults.put( "JoinNode.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "JoinNode.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "Junction.documentation", "" );
    defaults.put( "Junction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Junction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Junction.qualityScore", new Long( -1L ) );
    defaults.put( "Junction.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Junction.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "JunctionPoint.documentation", "" );
    defaults.put( "JunctionPoint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "JunctionPoint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "JunctionPoint.qualityScore", new Long( -1L ) );
    defaults.put( "JunctionPoint.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "LifeLine.documentation", "" );
    defaults.put( "LifeLine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "LifeLine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "LifeLine.qualityScore", new Long( -1L ) );
    defaults.put( "LifeLine.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Link.documentation", "" );
    defaults.put( "Link.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "Link.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "Link.qualityScore", new Long( -1L ) );
    defaults.put( "Link.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "Link.visibility", new Long( Visibility.UNSPECIFIED.code ) );
    defaults.put( "LinkedProjectNotFoundDummyModel.documentation", "" );
    defaults.put( "LinkedProjectNotFoundDummyModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "LinkedProjectNotFoundDummyModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "LinkedProjectNotFoundDummyModel.qualityScore", new Long( -1L ) );
    defaults.put( "LinkedProjectNotFoundDummyModel.userIDLastNumericValue", new Long( 0L ) );
    defaults.put( "LoopNode.documentation", "" );
    defaults.put( "LoopNode.leaf", Boolean.FALSE );
    defaults.put( "LoopNode.mustIsolate", Boolean.FALSE );
    defaults.put( "LoopNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor() );
    defaults.put( "LoopNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime() );
    defaults.put( "LoopNode.qualityScore", new Long( -1L ) );
    defaults.put( "LoopNode.testedFirst", Boolean.FALSE );
    defaults.put( "LoopNode.userIDLastNumericValue", new Long( 0L ) );

  }

    /**
     * Puts the defaults of the types from LoopNode to TimeTrigger.
     */
    private static void populateDefaultsLoopNodeToTimeTrigger() {
        // This method only writes into the static map and reads nothing back. Each value is fixed
        // when its put runs, including the ones fetched from DefaultsProvider and AppSettings. A
        // later change in those sources does not reach the map unless it is filled again. The map
        // is a plain HashMap with no locking, so filling must finish before any other thread reads
        // it. It was created with capacity 4903, which HashMap rounds up to a table of 8192
        // buckets. At the default load factor of 0.75 it resizes only after 6144 entries.
        defaults.put("LoopNode.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        // Documentation defaults to an empty string, so a reader of this key gets "" back. A key
        // that was never put returns null from HashMap.get, so "" here and a missing key are told
        // apart.
        defaults.put("MergeNode.documentation", "");
        // Flags are stored as the shared Boolean.TRUE and Boolean.FALSE objects. A reader must
        // cast these keys to Boolean. A cast to Long or String fails.
        defaults.put("MergeNode.leaf", Boolean.FALSE);
        defaults.put("MergeNode.mustIsolate", Boolean.FALSE);
        // The author is fetched while this method runs, not when an element is created. Every type
        // calls getInstance() again, and each entry keeps what that call returned at that moment.
        // All elements created later share this value until the map is refilled.
        defaults.put("MergeNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        // The creation time is also fetched here, once per type, while the map is filled. It is
        // not taken when an element is made, so every element of this type gets the same stored
        // value until the map is refilled.
        defaults.put("MergeNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // qualityScore is -1 for every type in this method, while most other numeric defaults are
        // 0. A new type should use -1 as well, so that all types agree on this key.
        defaults.put("MergeNode.qualityScore", Long.valueOf(-1L));
        // Numeric defaults are stored as Long, never Integer. A reader that casts one of these
        // values to Integer would get a ClassCastException. New numeric defaults should also go in
        // as Long.valueOf(...L) so every numeric key is read back the same way.
        defaults.put("MergeNode.userIDLastNumericValue", Long.valueOf(0L));
        // The visibility default is the .value of a Visibility constant, widened into a Long.
        // Types in this method use one of two constants. VisibilityLevel goes to nodes, pins,
        // ports, flows and similar types. InteractionVisibility goes to NARY, Node, Operation,
        // Package, Signal, StructuredClass and the SysML block kinds. Which one a type gets is
        // decided only by its own line, since nothing here is inherited from another type.
        defaults.put("MergeNode.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        // HashMap.put replaces an earlier value for the same key without any signal. A key
        // repeated later in this method, or in another populate method that runs afterwards, would
        // silently override this one. The last put of a key always decides its default.
        defaults.put("Message.asynchronous", Boolean.FALSE);
        defaults.put("Message.documentation", "");
        // durationHeight defaults to 30, unlike the zero defaults used for most sizes in this
        // method.
        defaults.put("Message.durationHeight", Long.valueOf(30L));
        defaults.put("Message.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Message.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Message.qualityScore", Long.valueOf(-1L));
        defaults.put("Message.type", Long.valueOf(0L));
        defaults.put("Message.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageAction.documentation", "");
        defaults.put("MessageAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MessageAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageAction.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageAction.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageEnd.documentation", "");
        defaults.put("MessageEnd.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MessageEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageEnd.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageEnd.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageTrigger.documentation", "");
        defaults.put("MessageTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MessageTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageTrigger.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageTrigger.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindConnector.documentation", "");
        defaults.put("MindConnector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MindConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindConnector.qualityScore", Long.valueOf(-1L));
        defaults.put("MindConnector.userIDLastNumericValue", Long.valueOf(0L));
        // MindLink.direction is 0, while other types give the same property name different
        // defaults. Parameter uses ParameterDirection.DEFAULT, and SysMLFlowPort and
        // SysMLFlowProperty use 2. Each key is scoped by its type name, so changing one does not
        // touch the others.
        defaults.put("MindLink.direction", Long.valueOf(0L));
        defaults.put("MindLink.documentation", "");
        defaults.put("MindLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MindLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindLink.qualityScore", Long.valueOf(-1L));
        defaults.put("MindLink.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindMap.documentation", "");
        defaults.put("MindMap.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MindMap.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindMap.qualityScore", Long.valueOf(-1L));
        defaults.put("MindMap.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindMapNode.documentation", "");
        defaults.put("MindMapNode.expandStatus", Boolean.FALSE);
        defaults.put("MindMapNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("MindMapNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindMapNode.qualityScore", Long.valueOf(-1L));
        defaults.put("MindMapNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Model.abstract", Boolean.FALSE);
        // connectToCodeModel is stored as the Long 1, not as a Boolean. The same 1 is repeated
        // separately for Node, Operation, Package, Realization, StructuredClass, Subsystem and the
        // SysML block kinds. Changing this default means editing each of those lines.
        defaults.put("Model.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Model.documentation", "");
        defaults.put("Model.leaf", Boolean.FALSE);
        defaults.put("Model.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Model.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Model.qualityScore", Long.valueOf(-1L));
        defaults.put("Model.root", Boolean.FALSE);
        defaults.put("Model.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ModelRelationshipContainer.documentation", "");
        defaults.put("ModelRelationshipContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ModelRelationshipContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ModelRelationshipContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ModelRelationshipContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ModelWithOffset.offset", Long.valueOf(0L));
        // Multiplicity defaults to unique TRUE and ordered FALSE. Operation repeats the same two
        // values below under its own keys.
        defaults.put("Multiplicity.ordered", Boolean.FALSE);
        defaults.put("Multiplicity.unique", Boolean.TRUE);
        // Keys are matched exactly and case-sensitively, so "NARY.visibility" and
        // "Nary.visibility" are two different entries. Entries are listed in plain character
        // order, where capitals sort before lower case. That is why "NARY" and "NOTE" come before
        // "Node", and "OCLine" and "ORMContainer" come before "Object". New types belong at their
        // place in this order so the range in the method name stays accurate.
        defaults.put("NARY.abstract", Boolean.FALSE);
        defaults.put("NARY.active", Boolean.FALSE);
        defaults.put("NARY.documentation", "");
        defaults.put("NARY.leaf", Boolean.FALSE);
        defaults.put("NARY.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("NARY.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NARY.qualityScore", Long.valueOf(-1L));
        defaults.put("NARY.root", Boolean.FALSE);
        defaults.put("NARY.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("NARY.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("NOTE.documentation", "");
        defaults.put("NOTE.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("NOTE.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NOTE.qualityScore", Long.valueOf(-1L));
        defaults.put("NOTE.userIDLastNumericValue", Long.valueOf(0L));
        // Node lists its defaults in full rather than sharing them with related types.
        // businessKeyMutable TRUE, businessModel FALSE and the other flags are repeated line by
        // line for StructuredClass, SysMLActivityBlock, SysMLBlock, SysMLConstraintBlock and
        // SysMLFlowSpecification.
        defaults.put("Node.abstract", Boolean.FALSE);
        defaults.put("Node.active", Boolean.FALSE);
        defaults.put("Node.businessKeyMutable", Boolean.TRUE);
        defaults.put("Node.businessModel", Boolean.FALSE);
        defaults.put("Node.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Node.documentation", "");
        defaults.put("Node.leaf", Boolean.FALSE);
        defaults.put("Node.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Node.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Node.qualityScore", Long.valueOf(-1L));
        defaults.put("Node.root", Boolean.FALSE);
        defaults.put("Node.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Node.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("NodeInstance.documentation", "");
        defaults.put("NodeInstance.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("NodeInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NodeInstance.qualityScore", Long.valueOf(-1L));
        defaults.put("NodeInstance.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OCLine.documentation", "");
        defaults.put("OCLine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("OCLine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OCLine.qualityScore", Long.valueOf(-1L));
        defaults.put("OCLine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OCUnit.documentation", "");
        defaults.put("OCUnit.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("OCUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OCUnit.qualityScore", Long.valueOf(-1L));
        defaults.put("OCUnit.userIDLastNumericValue", Long.valueOf(0L));
        // ascending is TRUE here, and SortColumnInfo.ascending below matches it under its own key.
        defaults.put("ORMAssoOrderBy.ascending", Boolean.TRUE);
        defaults.put("ORMAssoOrderBy.documentation", "");
        defaults.put("ORMAssoOrderBy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ORMAssoOrderBy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMAssoOrderBy.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMAssoOrderBy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.cache", Long.valueOf(0L));
        // collectionType is taken from CollectionTypeValue.UNSPECIFIED.code when this line runs and stored
        // as a Long. The other ORM numeric options around it are plain 0 literals.
        defaults.put("ORMAssociationDetail.collectionType", Long.valueOf(CollectionTypeValue.UNSPECIFIED.code));
        defaults.put("ORMAssociationDetail.fromLazyInitializationOptions", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.readOnly", Boolean.FALSE);
        defaults.put("ORMAssociationDetail.toLazyInitializationOptions", Long.valueOf(0L));
        defaults.put("ORMAttributeDetail.lazy", Boolean.FALSE);
        defaults.put("ORMAttributeDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMClassDetail.cache", Long.valueOf(0L));
        defaults.put("ORMClassDetail.inheritanceStrategy", Long.valueOf(0L));
        defaults.put("ORMClassDetail.lazy", Boolean.FALSE);
        defaults.put("ORMClassDetail.readOnly", Boolean.FALSE);
        defaults.put("ORMClassDetail.reference", Boolean.FALSE);
        defaults.put("ORMContainer.documentation", "");
        defaults.put("ORMContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ORMContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMNamedQuery.documentation", "");
        defaults.put("ORMNamedQuery.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ORMNamedQuery.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMNamedQuery.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMNamedQuery.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMOperationDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMQualifier.documentation", "");
        defaults.put("ORMQualifier.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ORMQualifier.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMQualifier.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMQualifier.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMTypeDef.documentation", "");
        defaults.put("ORMTypeDef.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ORMTypeDef.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMTypeDef.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMTypeDef.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Object.active", Boolean.FALSE);
        // "class" here is only part of a map key string. It has no link to Object.getClass.
        defaults.put("Object.class", Boolean.FALSE);
        defaults.put("Object.documentation", "");
        // multiplicity is the text "Unspecified", not an empty string and not null. Parameter,
        // Port, SubActivity, TaggedValue and the SysML property and port types use the same text.
        // A reader comparing strings must match it exactly, including the capital U.
        defaults.put("Object.multiplicity", "Unspecified");
        defaults.put("Object.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Object.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Object.qualityScore", Long.valueOf(-1L));
        defaults.put("Object.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectFlow.documentation", "");
        defaults.put("ObjectFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ObjectFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ObjectFlow.qualityScore", Long.valueOf(-1L));
        defaults.put("ObjectFlow.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectNode.controlType", Boolean.FALSE);
        defaults.put("ObjectNode.documentation", "");
        defaults.put("ObjectNode.leaf", Boolean.FALSE);
        defaults.put("ObjectNode.mustIsolate", Boolean.FALSE);
        defaults.put("ObjectNode.orderingKind", Long.valueOf(0L));
        defaults.put("ObjectNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ObjectNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ObjectNode.qualityScore", Long.valueOf(-1L));
        // typeModifier and upperBound default to empty strings. upperBound is stored as text here,
        // not as a number.
        defaults.put("ObjectNode.typeModifier", "");
        defaults.put("ObjectNode.upperBound", "");
        defaults.put("ObjectNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectNode.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("Operation.abstract", Boolean.FALSE);
        defaults.put("Operation.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Operation.documentation", "");
        defaults.put("Operation.leaf", Boolean.FALSE);
        defaults.put("Operation.ordered", Boolean.FALSE);
        defaults.put("Operation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Operation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Operation.qualityScore", Long.valueOf(-1L));
        defaults.put("Operation.query", Boolean.FALSE);
        defaults.put("Operation.returnTypeDocumentation", "");
        // scope is taken from Identifier.INSTANCE.code when this line runs and stored as a
        // Long.
        defaults.put("Operation.scope", Long.valueOf(Identifier.INSTANCE.code));
        defaults.put("Operation.static", Boolean.FALSE);
        defaults.put("Operation.typeModifier", "");
        defaults.put("Operation.unique", Boolean.TRUE);
        defaults.put("Operation.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Operation.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("Operation.visible", Boolean.TRUE);
        defaults.put("OutputPin.controlType", Boolean.FALSE);
        defaults.put("OutputPin.documentation", "");
        defaults.put("OutputPin.leaf", Boolean.FALSE);
        defaults.put("OutputPin.mustIsolate", Boolean.FALSE);
        defaults.put("OutputPin.orderingKind", Long.valueOf(0L));
        defaults.put("OutputPin.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("OutputPin.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OutputPin.qualityScore", Long.valueOf(-1L));
        defaults.put("OutputPin.typeModifier", "");
        defaults.put("OutputPin.upperBound", "");
        defaults.put("OutputPin.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OutputPin.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("Oval.documentation", "");
        defaults.put("Oval.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Oval.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Oval.qualityScore", Long.valueOf(-1L));
        defaults.put("Oval.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMProcess.documentation", "");
        defaults.put("PMProcess.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PMProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMProcess.qualityScore", Long.valueOf(-1L));
        defaults.put("PMProcess.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMProcessLink.documentation", "");
        defaults.put("PMProcessLink.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PMProcessLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMProcessLink.qualityScore", Long.valueOf(-1L));
        defaults.put("PMProcessLink.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMReceive.documentation", "");
        defaults.put("PMReceive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PMReceive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMReceive.qualityScore", Long.valueOf(-1L));
        defaults.put("PMReceive.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMSend.documentation", "");
        defaults.put("PMSend.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PMSend.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMSend.qualityScore", Long.valueOf(-1L));
        defaults.put("PMSend.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Package.abstract", Boolean.FALSE);
        defaults.put("Package.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Package.documentation", "");
        defaults.put("Package.leaf", Boolean.FALSE);
        defaults.put("Package.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Package.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Package.qualityScore", Long.valueOf(-1L));
        defaults.put("Package.root", Boolean.FALSE);
        defaults.put("Package.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Package.visibility", Long.valueOf(Visibility.PUBLIC.code));
        // direction is taken from Direction.DEFAULT.code rather than a literal, and is
        // widened to a Long.
        defaults.put("Parameter.direction", Long.valueOf(Direction.DEFAULT.code));
        defaults.put("Parameter.documentation", "");
        defaults.put("Parameter.multiplicity", "Unspecified");
        defaults.put("Parameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Parameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Parameter.qualityScore", Long.valueOf(-1L));
        defaults.put("Parameter.typeModifier", "");
        defaults.put("Parameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ParameterSet.documentation", "");
        defaults.put("ParameterSet.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ParameterSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ParameterSet.qualityScore", Long.valueOf(-1L));
        defaults.put("ParameterSet.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ParameterSet.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("Permission.documentation", "");
        defaults.put("Permission.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Permission.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Permission.qualityScore", Long.valueOf(-1L));
        defaults.put("Permission.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Permission.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("PluginModelElement.documentation", "");
        defaults.put("PluginModelElement.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PluginModelElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PluginModelElement.qualityScore", Long.valueOf(-1L));
        defaults.put("PluginModelElement.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PluginRelationship.documentation", "");
        defaults.put("PluginRelationship.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("PluginRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PluginRelationship.qualityScore", Long.valueOf(-1L));
        defaults.put("PluginRelationship.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Polygon.documentation", "");
        defaults.put("Polygon.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Polygon.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Polygon.qualityScore", Long.valueOf(-1L));
        defaults.put("Polygon.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Port.aggregation", Long.valueOf(0L));
        defaults.put("Port.behavior", Boolean.FALSE);
        defaults.put("Port.conjugated", Boolean.FALSE);
        defaults.put("Port.derived", Boolean.FALSE);
        defaults.put("Port.derivedUnion", Boolean.FALSE);
        defaults.put("Port.documentation", "");
        defaults.put("Port.leaf", Boolean.FALSE);
        defaults.put("Port.multiplicity", "Unspecified");
        defaults.put("Port.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Port.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Port.qualityScore", Long.valueOf(-1L));
        defaults.put("Port.readOnly", Boolean.FALSE);
        // service is TRUE while the other Port flags are FALSE. SysMLFlowPort repeats the same
        // TRUE on its own key.
        defaults.put("Port.service", Boolean.TRUE);
        defaults.put("Port.static", Boolean.FALSE);
        defaults.put("Port.typeModifier", "");
        defaults.put("Port.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Port.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        // dataModel is 2 for Procedure, ProcedureContainer and ProcedureResultSet. Each is a
        // separate key, so all three lines are edited independently.
        defaults.put("Procedure.dataModel", Long.valueOf(2L));
        defaults.put("Procedure.documentation", "");
        defaults.put("Procedure.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Procedure.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Procedure.procedureType", Long.valueOf(0L));
        defaults.put("Procedure.qualityScore", Long.valueOf(-1L));
        defaults.put("Procedure.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProcedureContainer.dataModel", Long.valueOf(2L));
        defaults.put("ProcedureContainer.documentation", "");
        defaults.put("ProcedureContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ProcedureContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureContainer.userIDLastNumericValue", Long.valueOf(0L));
        // typeName is stored as text, while dataType and dbType beside it are Long codes. A reader
        // must fetch each of the three with its own type.
        defaults.put("ProcedureParameter.dataType", Long.valueOf(4L));
        defaults.put("ProcedureParameter.dbType", Long.valueOf(9L));
        defaults.put("ProcedureParameter.documentation", "");
        defaults.put("ProcedureParameter.parameterType", Long.valueOf(0L));
        defaults.put("ProcedureParameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ProcedureParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureParameter.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureParameter.typeName", "integer");
        defaults.put("ProcedureParameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProcedureResultSet.dataModel", Long.valueOf(2L));
        defaults.put("ProcedureResultSet.documentation", "");
        defaults.put("ProcedureResultSet.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ProcedureResultSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureResultSet.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureResultSet.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Profile.documentation", "");
        defaults.put("Profile.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Profile.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Profile.qualityScore", Long.valueOf(-1L));
        defaults.put("Profile.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineColor", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineModelCap", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineTransparency", Long.valueOf(0L));
        // Double.valueOf(0) widens the int 0 to 0.0, so lineWeight reads back as a Double. The
        // keys around it are Long, and casting this one to Long would fail.
        defaults.put("ProjectDefaultLineModel.lineWeight", Double.valueOf(0));
        defaults.put("ProjectElementFontModel.color", Long.valueOf(0L));
        defaults.put("ProjectElementFontModel.fontName", "");
        defaults.put("ProjectElementFontModel.fontSize", Long.valueOf(0L));
        defaults.put("ProjectElementFontModel.fontStyle", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorColor1", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorColor2", Long.valueOf(0L));
        // fillColorGradientStyle and fillColorType are 1 here and also in Style below. These are
        // separate keys, so the two sets stay equal only as long as both are edited together.
        defaults.put("ProjectFillColorModel.fillColorGradientStyle", Long.valueOf(1L));
        defaults.put("ProjectFillColorModel.fillColorTransparency", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorType", Long.valueOf(1L));
        defaults.put("ProjectFormat.connectorLineColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineModelCap", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineTransparency", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineWeight", Double.valueOf(0));
        defaults.put("ProjectFormat.defaultConnectorFontColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultConnectorFontName", "");
        defaults.put("ProjectFormat.defaultConnectorFontSize", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultConnectorFontStyle", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontName", "");
        defaults.put("ProjectFormat.defaultFontSize", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontStyle", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultShapeBackground", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultShapeForeground", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineModelCap", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineTransparency", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineWeight", Double.valueOf(0));
        defaults.put("Qualifier.documentation", "");
        defaults.put("Qualifier.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Qualifier.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Qualifier.qualityScore", Long.valueOf(-1L));
        defaults.put("Qualifier.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.height", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.width", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.x", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.y", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.height", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.width", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.x", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.y", Long.valueOf(0L));
        defaults.put("RDFreeStylePageTemplate.cover", Boolean.FALSE);
        defaults.put("RDImage.checkShowingShapesWhenRefresh", Boolean.FALSE);
        defaults.put("RDImage.imageBoundsHeight", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsWidth", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsX", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsY", Long.valueOf(0L));
        // scale is stored as a Double, 0.0, while the bounds and view position around it are Long.
        defaults.put("RDImage.scale", Double.valueOf(0));
        defaults.put("RDImage.viewPositionX", Long.valueOf(0L));
        defaults.put("RDImage.viewPositionY", Long.valueOf(0L));
        // All six affine transform parts are stored as Double 0.0. initiatedAffineTransform below
        // is a separate Boolean key.
        defaults.put("RDImageRenderingValues.affineTransformScaleX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformScaleY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformShearX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformShearY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformTranslateX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformTranslateY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.initiatedAffineTransform", Boolean.FALSE);
        defaults.put("RDImageRenderingValues.originalHeight", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.originalWidth", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.printHeight", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.printWidth", Long.valueOf(0L));
        defaults.put("RDItemMargin.bottom", Long.valueOf(0L));
        defaults.put("RDItemMargin.left", Long.valueOf(0L));
        defaults.put("RDItemMargin.right", Long.valueOf(0L));
        defaults.put("RDItemMargin.top", Long.valueOf(0L));
        defaults.put("RDNumberingDetails.numberingRestart", Boolean.FALSE);
        // maxLevel is 3 here, while RDTableOfContentsTemplate.maxLevel below is 0. The two share a
        // property name but are separate keys.
        defaults.put("RDNumberingSetting.maxLevel", Long.valueOf(3L));
        defaults.put("RDOOTemplate.combinedTemplateSourceType", Long.valueOf(0L));
        defaults.put("RDOOTemplate.sourceType", Long.valueOf(0L));
        defaults.put("RDRevisionLogColumn.width", Long.valueOf(0L));
        defaults.put("RDRevisionLogRow.height", Long.valueOf(0L));
        defaults.put("RDRevisionLogTemplate.headerHeight", Long.valueOf(0L));
        defaults.put("RDRevisionLogTemplate.headerStyle", "");
        defaults.put("RDRevisionLogTemplate.rowStyle", "");
        defaults.put("RDSpacing.gap", Long.valueOf(0L));
        defaults.put("RDSpacing.includeInTemplateBounds", Boolean.FALSE);
        defaults.put("RDStyle.backgroundColor", Long.valueOf(0L));
        defaults.put("RDStyle.fontColor", Long.valueOf(0L));
        defaults.put("RDStyle.fontSize", Long.valueOf(0L));
        defaults.put("RDStyle.fontStyle", Long.valueOf(0L));
        defaults.put("RDStyle.marginTop", Long.valueOf(0L));
        defaults.put("RDStyle.underline", Boolean.FALSE);
        defaults.put("RDTable.firstColumnWidth", Long.valueOf(0L));
        defaults.put("RDTable.fixedColumnWidth", Long.valueOf(0L));
        defaults.put("RDTable.rowHeaderWidth", Long.valueOf(0L));
        defaults.put("RDTableCell.bottomBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.color", Long.valueOf(0L));
        defaults.put("RDTableCell.columnSpan", Long.valueOf(0L));
        defaults.put("RDTableCell.leftBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.rightBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.topBorderEnable", Boolean.FALSE);
        defaults.put("RDTableOfContentRow.indentLevel", Long.valueOf(0L));
        defaults.put("RDTableOfContentRow.pageNumber", Long.valueOf(0L));
        defaults.put("RDTableOfContentsTemplate.maxLevel", Long.valueOf(0L));
        defaults.put("RDTableRow.backgroundColor", Long.valueOf(0L));
        defaults.put("RDTableRow.height", Long.valueOf(0L));
        // bold is stored as a Long here, and italic below is too. The html and hyperlink flags of
        // RDText and RDStyle.underline are Booleans. A reader must cast each key to the type
        // stored for it, even where the names look alike.
        defaults.put("RDText.bold", Long.valueOf(0L));
        // fontBackground defaults to -1, while fontColor beside it defaults to 0.
        defaults.put("RDText.fontBackground", Long.valueOf(-1L));
        defaults.put("RDText.fontColor", Long.valueOf(0L));
        defaults.put("RDText.fontSize", Long.valueOf(0L));
        defaults.put("RDText.htmlContent", Boolean.FALSE);
        defaults.put("RDText.hyperlink", Boolean.FALSE);
        defaults.put("RDText.ignoreHtmlFontFamily", Boolean.FALSE);
        defaults.put("RDText.ignoreHtmlFontSize", Boolean.FALSE);
        defaults.put("RDText.italic", Long.valueOf(0L));
        defaults.put("RDText.rotation", Long.valueOf(0L));
        defaults.put("RQRefine.documentation", "");
        defaults.put("RQRefine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("RQRefine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RQRefine.qualityScore", Long.valueOf(-1L));
        defaults.put("RQRefine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RQTrace.documentation", "");
        defaults.put("RQTrace.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("RQTrace.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RQTrace.qualityScore", Long.valueOf(-1L));
        defaults.put("RQTrace.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Realization.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Realization.documentation", "");
        defaults.put("Realization.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Realization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Realization.qualityScore", Long.valueOf(-1L));
        defaults.put("Realization.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Realization.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("Rectangle.documentation", "");
        defaults.put("Rectangle.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Rectangle.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Rectangle.qualityScore", Long.valueOf(-1L));
        defaults.put("Rectangle.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Reference.type", Long.valueOf(0L));
        defaults.put("Region.documentation", "");
        defaults.put("Region.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Region.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Region.qualityScore", Long.valueOf(-1L));
        defaults.put("Region.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageAuthorNameAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageHeight", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageWidth", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageOrganizationNameAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageReportTitleAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.diagramImageType", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.generateCoverPage", Boolean.FALSE);
        defaults.put("ReportDiagramOption.launchViewer", Boolean.FALSE);
        defaults.put("ReportDiagramOption.pageDisplayOption", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.refreshBeforeExport", Boolean.FALSE);
        // This default is read from the application options when this line runs, not written as a
        // literal. getOptions() is dereferenced directly, so AppSettings must already return
        // options when the map is filled; otherwise this line throws NullPointerException. A later
        // change to the option does not update this entry. The stored type is whatever
        // getRepeatTableHeader returns.
        defaults.put("ReportDiagramOption.repeatTableHeader", AppSettings.getInstance().getGeneralSettings().getRepeatTableHeader());
        defaults.put("ReportDiagramOption.showFooter", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showFooterSeparator", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showHeader", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showHeaderSeparator", Boolean.FALSE);
        // Lookups must use this key exactly as spelled here. Changing the spelling on this line
        // alone would make readers that use the current spelling get null.
        defaults.put("ReportDiagramOption.useWordDocumnentTemplate", Boolean.FALSE);
        defaults.put("ReportDiagramOption.wordSkipGenerateEmptyLineForSpacing", Boolean.FALSE);
        defaults.put("ReportDocInfo.allowModify", Boolean.FALSE);
        defaults.put("ReportHeaderFooterBlock.fontColor", Long.valueOf(0L));
        defaults.put("ReportHeaderFooterBlock.fontSize", Long.valueOf(0L));
        defaults.put("ReportHeaderFooterBlock.verticalAlignment", Long.valueOf(0L));
        defaults.put("ReportPageInfo.marginBottom", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginLeft", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginRight", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginTop", Double.valueOf(0));
        defaults.put("ReportPageInfo.portrait", Boolean.FALSE);
        defaults.put("ReportWatermarkOption.color", Long.valueOf(0L));
        defaults.put("ReportWatermarkOption.generate", Boolean.FALSE);
        defaults.put("ReportWatermarkOption.transparency", Long.valueOf(0L));
        defaults.put("Requirement.documentation", "");
        defaults.put("Requirement.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Requirement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Requirement.qualityScore", Long.valueOf(-1L));
        defaults.put("Requirement.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RequirementDerive.documentation", "");
        defaults.put("RequirementDerive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("RequirementDerive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RequirementDerive.qualityScore", Long.valueOf(-1L));
        defaults.put("RequirementDerive.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RequirementModel.documentation", "");
        defaults.put("RequirementModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("RequirementModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RequirementModel.qualityScore", Long.valueOf(-1L));
        defaults.put("RequirementModel.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Satisfy.documentation", "");
        defaults.put("Satisfy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Satisfy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Satisfy.qualityScore", Long.valueOf(-1L));
        defaults.put("Satisfy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SendSignalAction.documentation", "");
        defaults.put("SendSignalAction.leaf", Boolean.FALSE);
        defaults.put("SendSignalAction.mustIsolate", Boolean.FALSE);
        defaults.put("SendSignalAction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SendSignalAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SendSignalAction.qualityScore", Long.valueOf(-1L));
        defaults.put("SendSignalAction.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SendSignalAction.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SequenceNode.documentation", "");
        defaults.put("SequenceNode.leaf", Boolean.FALSE);
        defaults.put("SequenceNode.mustIsolate", Boolean.FALSE);
        defaults.put("SequenceNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SequenceNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SequenceNode.qualityScore", Long.valueOf(-1L));
        defaults.put("SequenceNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SequenceNode.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("ShallowHistory.documentation", "");
        defaults.put("ShallowHistory.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ShallowHistory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ShallowHistory.qualityScore", Long.valueOf(-1L));
        defaults.put("ShallowHistory.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ShallowHistory.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("ShapeEditorShape.documentation", "");
        defaults.put("ShapeEditorShape.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("ShapeEditorShape.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ShapeEditorShape.qualityScore", Long.valueOf(-1L));
        defaults.put("ShapeEditorShape.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Signal.abstract", Boolean.FALSE);
        defaults.put("Signal.documentation", "");
        defaults.put("Signal.leaf", Boolean.FALSE);
        defaults.put("Signal.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Signal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Signal.qualityScore", Long.valueOf(-1L));
        defaults.put("Signal.root", Boolean.FALSE);
        defaults.put("Signal.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Signal.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("SignalReceipt.documentation", "");
        defaults.put("SignalReceipt.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SignalReceipt.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalReceipt.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalReceipt.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SignalSending.documentation", "");
        defaults.put("SignalSending.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SignalSending.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalSending.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalSending.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SignalTrigger.documentation", "");
        defaults.put("SignalTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SignalTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalTrigger.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalTrigger.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Slot.documentation", "");
        defaults.put("Slot.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Slot.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Slot.qualityScore", Long.valueOf(-1L));
        defaults.put("Slot.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SortColumnInfo.ascending", Boolean.TRUE);
        defaults.put("State.documentation", "");
        defaults.put("State.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("State.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("State.qualityScore", Long.valueOf(-1L));
        defaults.put("State.userIDLastNumericValue", Long.valueOf(0L));
        // "State", "State2" and "StateCondition" are distinct keys and sort in that order. State2
        // has a stateInvariant default that State does not.
        defaults.put("State2.documentation", "");
        defaults.put("State2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("State2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("State2.qualityScore", Long.valueOf(-1L));
        defaults.put("State2.stateInvariant", "");
        defaults.put("State2.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateCondition.documentation", "");
        defaults.put("StateCondition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StateCondition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StateCondition.qualityScore", Long.valueOf(-1L));
        defaults.put("StateCondition.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateInvariant.documentation", "");
        defaults.put("StateInvariant.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StateInvariant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StateInvariant.qualityScore", Long.valueOf(-1L));
        defaults.put("StateInvariant.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateMachine.documentation", "");
        defaults.put("StateMachine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StateMachine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // precondition and postcondition default to empty strings, not null.
        defaults.put("StateMachine.postcondition", "");
        defaults.put("StateMachine.precondition", "");
        defaults.put("StateMachine.qualityScore", Long.valueOf(-1L));
        defaults.put("StateMachine.reentrant", Boolean.FALSE);
        defaults.put("StateMachine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Step.documentation", "");
        defaults.put("Step.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Step.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Step.qualityScore", Long.valueOf(-1L));
        defaults.put("Step.type", Long.valueOf(0L));
        defaults.put("Step.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StepContainer.documentation", "");
        defaults.put("StepContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StepContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StepContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("StepContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Stereotype.abstract", Boolean.FALSE);
        defaults.put("Stereotype.documentation", "");
        defaults.put("Stereotype.leaf", Boolean.FALSE);
        defaults.put("Stereotype.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Stereotype.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Stereotype.qualityScore", Long.valueOf(-1L));
        defaults.put("Stereotype.root", Boolean.FALSE);
        defaults.put("Stereotype.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredActivityNode.documentation", "");
        defaults.put("StructuredActivityNode.leaf", Boolean.FALSE);
        defaults.put("StructuredActivityNode.mustIsolate", Boolean.FALSE);
        defaults.put("StructuredActivityNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StructuredActivityNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StructuredActivityNode.qualityScore", Long.valueOf(-1L));
        defaults.put("StructuredActivityNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredActivityNode.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("StructuredClass.abstract", Boolean.FALSE);
        defaults.put("StructuredClass.active", Boolean.FALSE);
        defaults.put("StructuredClass.businessKeyMutable", Boolean.TRUE);
        defaults.put("StructuredClass.businessModel", Boolean.FALSE);
        defaults.put("StructuredClass.connectToCodeModel", Long.valueOf(1L));
        defaults.put("StructuredClass.documentation", "");
        defaults.put("StructuredClass.leaf", Boolean.FALSE);
        defaults.put("StructuredClass.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StructuredClass.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StructuredClass.qualityScore", Long.valueOf(-1L));
        defaults.put("StructuredClass.root", Boolean.FALSE);
        defaults.put("StructuredClass.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredClass.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("StubState.documentation", "");
        defaults.put("StubState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("StubState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StubState.qualityScore", Long.valueOf(-1L));
        defaults.put("StubState.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Style.background", Long.valueOf(0L));
        defaults.put("Style.background2", Long.valueOf(0L));
        defaults.put("Style.beginArrowFillColor", Long.valueOf(0L));
        defaults.put("Style.beginArrowHeight", Long.valueOf(0L));
        // The arrow name defaults to the text "None", not an empty string. endArrowName below uses
        // the same text.
        defaults.put("Style.beginArrowName", "None");
        defaults.put("Style.beginArrowSize", Long.valueOf(0L));
        defaults.put("Style.beginArrowUseFillColor", Boolean.FALSE);
        defaults.put("Style.beginArrowWidth", Long.valueOf(0L));
        defaults.put("Style.borderColor", Long.valueOf(0L));
        defaults.put("Style.borderTransparency", Long.valueOf(0L));
        // borderWeight is a Double, 0.0, unlike the Long colour and size keys of Style.
        defaults.put("Style.borderWeight", Double.valueOf(0));
        defaults.put("Style.documentation", "");
        defaults.put("Style.endArrowFillColor", Long.valueOf(0L));
        defaults.put("Style.endArrowHeight", Long.valueOf(0L));
        defaults.put("Style.endArrowName", "None");
        defaults.put("Style.endArrowSize", Long.valueOf(0L));
        defaults.put("Style.endArrowUseFillColor", Boolean.FALSE);
        defaults.put("Style.endArrowWidth", Long.valueOf(0L));
        defaults.put("Style.fillColorGradientStyle", Long.valueOf(1L));
        defaults.put("Style.fillColorTransparency", Long.valueOf(0L));
        defaults.put("Style.fillColorType", Long.valueOf(1L));
        defaults.put("Style.fontName", "");
        defaults.put("Style.fontSize", Long.valueOf(0L));
        defaults.put("Style.fontStyle", Long.valueOf(0L));
        defaults.put("Style.foreground", Long.valueOf(0L));
        defaults.put("Style.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Style.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Style.qualityScore", Long.valueOf(-1L));
        defaults.put("Style.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubActivity.documentation", "");
        defaults.put("SubActivity.dynamic", Boolean.FALSE);
        defaults.put("SubActivity.multiplicity", "Unspecified");
        defaults.put("SubActivity.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SubActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubActivity.qualityScore", Long.valueOf(-1L));
        defaults.put("SubActivity.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubConversation.documentation", "");
        defaults.put("SubConversation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SubConversation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubConversation.qualityScore", Long.valueOf(-1L));
        defaults.put("SubConversation.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubmachineState.documentation", "");
        defaults.put("SubmachineState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SubmachineState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubmachineState.qualityScore", Long.valueOf(-1L));
        defaults.put("SubmachineState.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubmachineState2.documentation", "");
        defaults.put("SubmachineState2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SubmachineState2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubmachineState2.qualityScore", Long.valueOf(-1L));
        defaults.put("SubmachineState2.stateInvariant", "");
        defaults.put("SubmachineState2.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Subsystem.abstract", Boolean.FALSE);
        defaults.put("Subsystem.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Subsystem.documentation", "");
        defaults.put("Subsystem.instantiable", Boolean.FALSE);
        defaults.put("Subsystem.leaf", Boolean.FALSE);
        defaults.put("Subsystem.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Subsystem.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Subsystem.qualityScore", Long.valueOf(-1L));
        defaults.put("Subsystem.root", Boolean.FALSE);
        defaults.put("Subsystem.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SwimLane.documentation", "");
        defaults.put("SwimLane.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SwimLane.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SwimLane.qualityScore", Long.valueOf(-1L));
        defaults.put("SwimLane.userIDLastNumericValue", Long.valueOf(0L));
        // bound is taken from SpecifiedState.UNSPECIFIED.value and stored as a Long, like the
        // other constant-based defaults.
        defaults.put("SynchState.bound", Long.valueOf(SpecifiedState.UNSPECIFIED.value));
        defaults.put("SynchState.documentation", "");
        defaults.put("SynchState.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SynchState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SynchState.qualityScore", Long.valueOf(-1L));
        defaults.put("SynchState.userIDLastNumericValue", Long.valueOf(0L));
        // The lower-case b is part of the key. By character order, "SynchState" comes before
        // "Synchronizationbar", and both come before "SysML".
        defaults.put("Synchronizationbar.documentation", "");
        defaults.put("Synchronizationbar.orientation", Long.valueOf(0L));
        defaults.put("Synchronizationbar.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Synchronizationbar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Synchronizationbar.qualityScore", Long.valueOf(-1L));
        defaults.put("Synchronizationbar.userIDLastNumericValue", Long.valueOf(0L));
        // The SysML types sort before "System" because 'M' comes before 't'.
        defaults.put("SysMLActivityBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.active", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLActivityBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLActivityBlock.documentation", "");
        defaults.put("SysMLActivityBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLActivityBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLActivityBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLActivityBlock.root", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLActivityBlock.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("SysMLAllocate.documentation", "");
        defaults.put("SysMLAllocate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLAllocate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLAllocate.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLAllocate.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLAssociationBlock.documentation", "");
        defaults.put("SysMLAssociationBlock.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLAssociationBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLAssociationBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLAssociationBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLAssociationBlock.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLBindingConnector.documentation", "");
        defaults.put("SysMLBindingConnector.leaf", Boolean.FALSE);
        defaults.put("SysMLBindingConnector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLBindingConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLBindingConnector.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLBindingConnector.static", Boolean.FALSE);
        defaults.put("SysMLBindingConnector.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLBindingConnector.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLBlock.active", Boolean.FALSE);
        defaults.put("SysMLBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLBlock.documentation", "");
        defaults.put("SysMLBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLBlock.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLBlock.root", Boolean.FALSE);
        defaults.put("SysMLBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLBlock.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("SysMLConstraintBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.active", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLConstraintBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLConstraintBlock.documentation", "");
        defaults.put("SysMLConstraintBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLConstraintBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLConstraintBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLConstraintBlock.root", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLConstraintBlock.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("SysMLConstraintProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLConstraintProperty.derived", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.documentation", "");
        defaults.put("SysMLConstraintProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.multiplicity", "Unspecified");
        defaults.put("SysMLConstraintProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLConstraintProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLConstraintProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLConstraintProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.static", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.typeModifier", "");
        defaults.put("SysMLConstraintProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLConstraintProperty.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLCopy.documentation", "");
        defaults.put("SysMLCopy.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLCopy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLCopy.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLCopy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.aggregation", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.behavior", Boolean.FALSE);
        defaults.put("SysMLFlowPort.conjugated", Boolean.FALSE);
        defaults.put("SysMLFlowPort.derived", Boolean.FALSE);
        defaults.put("SysMLFlowPort.derivedUnion", Boolean.FALSE);
        // direction is 2 for SysMLFlowPort and SysMLFlowProperty, not the
        // ParameterDirection.DEFAULT used for Parameter.
        defaults.put("SysMLFlowPort.direction", Long.valueOf(2L));
        defaults.put("SysMLFlowPort.documentation", "");
        defaults.put("SysMLFlowPort.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowPort.multiplicity", "Unspecified");
        defaults.put("SysMLFlowPort.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLFlowPort.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowPort.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowPort.readOnly", Boolean.FALSE);
        defaults.put("SysMLFlowPort.service", Boolean.TRUE);
        defaults.put("SysMLFlowPort.static", Boolean.FALSE);
        defaults.put("SysMLFlowPort.typeModifier", "");
        defaults.put("SysMLFlowPort.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLFlowProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLFlowProperty.derived", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.direction", Long.valueOf(2L));
        defaults.put("SysMLFlowProperty.documentation", "");
        defaults.put("SysMLFlowProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.multiplicity", "Unspecified");
        defaults.put("SysMLFlowProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLFlowProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.static", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.typeModifier", "");
        defaults.put("SysMLFlowProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowProperty.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLFlowSpecification.abstract", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.active", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLFlowSpecification.businessModel", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLFlowSpecification.documentation", "");
        defaults.put("SysMLFlowSpecification.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLFlowSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowSpecification.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowSpecification.root", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowSpecification.visibility", Long.valueOf(Visibility.PUBLIC.code));
        defaults.put("SysMLItemFlow.documentation", "");
        defaults.put("SysMLItemFlow.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLItemFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLItemFlow.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLItemFlow.reversed", Boolean.FALSE);
        defaults.put("SysMLItemFlow.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLItemFlow.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLParticipantProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLParticipantProperty.derived", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.documentation", "");
        defaults.put("SysMLParticipantProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.multiplicity", "Unspecified");
        defaults.put("SysMLParticipantProperty.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLParticipantProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLParticipantProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLParticipantProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.static", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.typeModifier", "");
        defaults.put("SysMLParticipantProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLParticipantProperty.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLQuantityKind.documentation", "");
        defaults.put("SysMLQuantityKind.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLQuantityKind.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLQuantityKind.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLQuantityKind.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLSignal.abstract", Boolean.FALSE);
        defaults.put("SysMLSignal.documentation", "");
        defaults.put("SysMLSignal.leaf", Boolean.FALSE);
        defaults.put("SysMLSignal.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLSignal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLSignal.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLSignal.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLSignal.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("SysMLUnit.documentation", "");
        defaults.put("SysMLUnit.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLUnit.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLUnit.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLValueType.abstract", Boolean.FALSE);
        defaults.put("SysMLValueType.documentation", "");
        defaults.put("SysMLValueType.leaf", Boolean.FALSE);
        defaults.put("SysMLValueType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("SysMLValueType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLValueType.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLValueType.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLValueType.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("System.abstract", Boolean.FALSE);
        defaults.put("System.documentation", "");
        defaults.put("System.leaf", Boolean.FALSE);
        defaults.put("System.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("System.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("System.qualityScore", Long.valueOf(-1L));
        defaults.put("System.root", Boolean.FALSE);
        defaults.put("System.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Table.documentation", "");
        defaults.put("Table.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Table.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Table.qualityScore", Long.valueOf(-1L));
        defaults.put("Table.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Table.view", Boolean.FALSE);
        defaults.put("TaggedValue.documentation", "");
        defaults.put("TaggedValue.multiplicity", "Unspecified");
        defaults.put("TaggedValue.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TaggedValue.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TaggedValue.qualityScore", Long.valueOf(-1L));
        defaults.put("TaggedValue.type", Long.valueOf(0L));
        defaults.put("TaggedValue.userIDLastNumericValue", Long.valueOf(0L));
        // Both default value keys are empty strings, so a new tagged value definition starts with
        // "" in each rather than null.
        defaults.put("TaggedValueDefinition.defaultHTMLValue", "");
        defaults.put("TaggedValueDefinition.defaultValue", "");
        defaults.put("TaggedValueDefinition.documentation", "");
        defaults.put("TaggedValueDefinition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TaggedValueDefinition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TaggedValueDefinition.qualityScore", Long.valueOf(-1L));
        defaults.put("TaggedValueDefinition.type", Long.valueOf(0L));
        defaults.put("TaggedValueDefinition.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateParameter.documentation", "");
        defaults.put("TemplateParameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TemplateParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateParameter.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateParameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateTypeBindDetails.documentation", "");
        defaults.put("TemplateTypeBindDetails.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TemplateTypeBindDetails.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindDetails.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateTypeBindDetails.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateTypeBindDetails.wildcard", Long.valueOf(0L));
        defaults.put("TemplateTypeBindInfo.documentation", "");
        defaults.put("TemplateTypeBindInfo.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TemplateTypeBindInfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindInfo.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateTypeBindInfo.typeModifier", "");
        defaults.put("TemplateTypeBindInfo.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Term.documentation", "");
        // startPos and length both default to 0, as Longs.
        defaults.put("Term.length", Long.valueOf(0L));
        defaults.put("Term.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Term.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Term.qualityScore", Long.valueOf(-1L));
        defaults.put("Term.startPos", Long.valueOf(0L));
        defaults.put("Term.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Terminate.documentation", "");
        defaults.put("Terminate.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("Terminate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Terminate.qualityScore", Long.valueOf(-1L));
        defaults.put("Terminate.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Terminate.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("TestCase.documentation", "");
        defaults.put("TestCase.fontSize", Long.valueOf(0L));
        defaults.put("TestCase.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TestCase.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestCase.qualityScore", Long.valueOf(-1L));
        defaults.put("TestCase.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestCaseStep.documentation", "");
        defaults.put("TestCaseStep.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TestCaseStep.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestCaseStep.qualityScore", Long.valueOf(-1L));
        defaults.put("TestCaseStep.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestingProcedure.documentation", "");
        defaults.put("TestingProcedure.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TestingProcedure.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestingProcedure.qualityScore", Long.valueOf(-1L));
        defaults.put("TestingProcedure.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestingProcedureContainer.documentation", "");
        defaults.put("TestingProcedureContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TestingProcedureContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestingProcedureContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("TestingProcedureContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeConstraint.documentation", "");
        defaults.put("TimeConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TimeConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeConstraint.qualityScore", Long.valueOf(-1L));
        defaults.put("TimeConstraint.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeConstraint.visibility", Long.valueOf(Visibility.UNSPECIFIED.code));
        defaults.put("TimeInstance.documentation", "");
        defaults.put("TimeInstance.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TimeInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeInstance.qualityScore", Long.valueOf(-1L));
        // stimulus and timeConstraint are stored as empty strings, so a reader gets "" rather than
        // null for these keys.
        defaults.put("TimeInstance.stimulus", "");
        defaults.put("TimeInstance.timeConstraint", "");
        defaults.put("TimeInstance.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeMessage.documentation", "");
        defaults.put("TimeMessage.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TimeMessage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeMessage.qualityScore", Long.valueOf(-1L));
        defaults.put("TimeMessage.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeTrigger.documentation", "");
        // firstTime defaults to FALSE and is stored as a Boolean.
        defaults.put("TimeTrigger.firstTime", Boolean.FALSE);
        defaults.put("TimeTrigger.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
        defaults.put("TimeTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    }

  /**
   * Each put replaces any earlier value under the same key, so if a key were listed twice the
   * later line would win. The keys are kept in plain character-code order, capitals before
   * lowercase, which makes a repeated key sit next to its twin. If DefaultsProvider.getInstance()
   * or one of its getters throws, the method stops at that point. The puts above it stay in the
   * map, and no key after it is added by this method.
   */
  private static void populateDefaults3()
  {
    // Every element type that gets a qualityScore here gets -1, while userIDLastNumericValue is 0
    // for every type that has it. Code that compares a stored value with its default should read
    // the default from here rather than assume zero.
    defaults.put("TimeTrigger.qualityScore", new Long(-1L));
    defaults.put("TimeTrigger.relative", Boolean.FALSE);
    defaults.put("TimeTrigger.userIDLastNumericValue", new Long(0L));
    // documentation is given an empty string rather than being left out, so lookup returns "" for
    // these keys. A null result means the key has no entry.
    defaults.put("TimeUnit.documentation", "");
    // pmAuthor is fetched from DefaultsProvider when this method runs and is stored as it is.
    // lookup returns that stored value however much later it is called, so a change of author
    // afterwards does not reach these defaults.
    defaults.put("TimeUnit.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    // pmCreateDateTime is fixed when this method runs, not when an element is later made.
    // getInstance() is called afresh for every entry. If the provider's answer changes while the
    // method is running, different element types can end up with different creation-time defaults.
    defaults.put("TimeUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    // Each new Long(...) is a separate object, so two defaults that both hold -1 are not == to
    // each other. Compare them with equals or longValue.
    defaults.put("TimeUnit.qualityScore", new Long(-1L));
    defaults.put("TimeUnit.userIDLastNumericValue", new Long(0L));
    defaults.put("TimingFrame.documentation", "");
    defaults.put("TimingFrame.operatorType", "");
    defaults.put("TimingFrame.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("TimingFrame.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("TimingFrame.qualityScore", new Long(-1L));
    defaults.put("TimingFrame.userIDLastNumericValue", new Long(0L));
    defaults.put("Transition.documentation", "");
    defaults.put("Transition.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Transition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Transition.qualityScore", new Long(-1L));
    defaults.put("Transition.userIDLastNumericValue", new Long(0L));
    defaults.put("Transition2.documentation", "");
    defaults.put("Transition2.guard", "");
    defaults.put("Transition2.kind", new Long(0L));
    defaults.put("Transition2.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Transition2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Transition2.qualityScore", new Long(-1L));
    defaults.put("Transition2.userIDLastNumericValue", new Long(0L));
    defaults.put("TypeInfo.documentation", "");
    defaults.put("TypeInfo.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("TypeInfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("TypeInfo.qualityScore", new Long(-1L));
    defaults.put("TypeInfo.typeModifier", "");
    defaults.put("TypeInfo.userIDLastNumericValue", new Long(0L));
    defaults.put("UIButton.documentation", "");
    defaults.put("UIButton.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIButton.qualityScore", new Long(-1L));
    defaults.put("UIButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UICheckBox.documentation", "");
    defaults.put("UICheckBox.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UICheckBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UICheckBox.qualityScore", new Long(-1L));
    defaults.put("UICheckBox.selected", Boolean.FALSE);
    defaults.put("UICheckBox.userIDLastNumericValue", new Long(0L));
    // In this list, UICheckBoxMenuItem and UIRadioButtonMenuItem carry only a selected flag.
    // UICheckBox and UIRadioButton also get documentation, author, creation time, qualityScore and
    // userIDLastNumericValue.
    defaults.put("UICheckBoxMenuItem.selected", Boolean.FALSE);
    defaults.put("UIComboBox.documentation", "");
    defaults.put("UIComboBox.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIComboBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIComboBox.qualityScore", new Long(-1L));
    defaults.put("UIComboBox.userIDLastNumericValue", new Long(0L));
    // closable, iconifiable and maximizable all start TRUE. The values stored are the shared
    // Boolean.TRUE and Boolean.FALSE constants, unlike the Long entries, which are new objects
    // each time.
    defaults.put("UIFrame.closable", Boolean.TRUE);
    defaults.put("UIFrame.documentation", "");
    defaults.put("UIFrame.iconifiable", Boolean.TRUE);
    defaults.put("UIFrame.maximizable", Boolean.TRUE);
    defaults.put("UIFrame.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIFrame.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIFrame.qualityScore", new Long(-1L));
    defaults.put("UIFrame.userIDLastNumericValue", new Long(0L));
    defaults.put("UILabel.documentation", "");
    defaults.put("UILabel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UILabel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UILabel.qualityScore", new Long(-1L));
    defaults.put("UILabel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIList.documentation", "");
    defaults.put("UIList.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UIList.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIList.qualityScore", new Long(-1L));
    defaults.put("UIList.userIDLastNumericValue", new Long(0L));
    defaults.put("UIList.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UIMenubar.documentation", "");
    defaults.put("UIMenubar.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIMenubar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIMenubar.qualityScore", new Long(-1L));
    defaults.put("UIMenubar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIPanel.documentation", "");
    defaults.put("UIPanel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIPanel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIPanel.qualityScore", new Long(-1L));
    defaults.put("UIPanel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIPasswordField.documentation", "");
    // echoChar is stored as the one-character String "*", not as a Character. A caller that needs
    // a char has to take charAt(0).
    defaults.put("UIPasswordField.echoChar", "*");
    defaults.put("UIPasswordField.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIPasswordField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIPasswordField.qualityScore", new Long(-1L));
    defaults.put("UIPasswordField.userIDLastNumericValue", new Long(0L));
    defaults.put("UIProgressBar.documentation", "");
    defaults.put("UIProgressBar.indeterminate", Boolean.FALSE);
    // The defaults keep minimum <= value <= maximum, here 0 <= 0 <= 100. When one of the three is
    // changed, the others should be checked so the starting value stays inside the range.
    defaults.put("UIProgressBar.maximum", new Long(100L));
    defaults.put("UIProgressBar.minimum", new Long(0L));
    defaults.put("UIProgressBar.orientation", new Long(0L));
    defaults.put("UIProgressBar.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIProgressBar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIProgressBar.qualityScore", new Long(-1L));
    defaults.put("UIProgressBar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIProgressBar.value", new Long(0L));
    defaults.put("UIRadioButton.documentation", "");
    defaults.put("UIRadioButton.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIRadioButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIRadioButton.qualityScore", new Long(-1L));
    defaults.put("UIRadioButton.selected", Boolean.FALSE);
    defaults.put("UIRadioButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UIRadioButtonMenuItem.selected", Boolean.FALSE);
    defaults.put("UIScrollBar.blockIncrement", new Long(10L));
    defaults.put("UIScrollBar.documentation", "");
    // This uses the same 0..100 range as UIProgressBar, with value 0 at the bottom. With
    // unitIncrement 1 and blockIncrement 10, ten block steps or a hundred unit steps go from
    // minimum 0 to maximum 100.
    defaults.put("UIScrollBar.maximum", new Long(100L));
    defaults.put("UIScrollBar.minimum", new Long(0L));
    // UIScrollBar.orientation starts at -1, while UIProgressBar, UISeparator and UISlider start
    // their orientation at 0. The same property name has no single default across types, so it
    // must always be looked up together with the element type.
    defaults.put("UIScrollBar.orientation", new Long(-1L));
    defaults.put("UIScrollBar.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIScrollBar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIScrollBar.qualityScore", new Long(-1L));
    defaults.put("UIScrollBar.unitIncrement", new Long(1L));
    defaults.put("UIScrollBar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIScrollBar.value", new Long(0L));
    defaults.put("UISeparator.documentation", "");
    defaults.put("UISeparator.orientation", new Long(0L));
    defaults.put("UISeparator.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISeparator.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISeparator.qualityScore", new Long(-1L));
    defaults.put("UISeparator.userIDLastNumericValue", new Long(0L));
    defaults.put("UISlider.documentation", "");
    defaults.put("UISlider.majorTickSpacing", new Long(0L));
    // UISlider gets minimum and maximum both 0, a range of width zero that holds only the value 0.
    // Both tick spacings are also 0, and tick, label and track painting are all off.
    defaults.put("UISlider.maximum", new Long(0L));
    defaults.put("UISlider.minimum", new Long(0L));
    defaults.put("UISlider.minorTickSpacing", new Long(0L));
    defaults.put("UISlider.orientation", new Long(0L));
    defaults.put("UISlider.paintLabels", Boolean.FALSE);
    defaults.put("UISlider.paintTicks", Boolean.FALSE);
    defaults.put("UISlider.paintTrack", Boolean.FALSE);
    defaults.put("UISlider.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISlider.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISlider.qualityScore", new Long(-1L));
    defaults.put("UISlider.userIDLastNumericValue", new Long(0L));
    defaults.put("UISlider.value", new Long(0L));
    defaults.put("UISpinner.documentation", "");
    defaults.put("UISpinner.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISpinner.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinner.qualityScore", new Long(-1L));
    defaults.put("UISpinner.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerDateModel.calendarField", new Long(0L));
    defaults.put("UISpinnerDateModel.documentation", "");
    defaults.put("UISpinnerDateModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISpinnerDateModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerDateModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerDateModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerListModel.documentation", "");
    defaults.put("UISpinnerListModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISpinnerListModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerListModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerListModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerNumberModel.documentation", "");
    // UISpinnerNumberModel has minimum = maximum = value = 0 but a stepSize of 1. One step in
    // either direction from the default value therefore lands outside the [0, 0] range.
    defaults.put("UISpinnerNumberModel.maximum", new Long(0L));
    defaults.put("UISpinnerNumberModel.minimum", new Long(0L));
    defaults.put("UISpinnerNumberModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UISpinnerNumberModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerNumberModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerNumberModel.stepSize", new Long(1L));
    defaults.put("UISpinnerNumberModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerNumberModel.value", new Long(0L));
    defaults.put("UITabbedHeader.documentation", "");
    defaults.put("UITabbedHeader.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITabbedHeader.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITabbedHeader.qualityScore", new Long(-1L));
    defaults.put("UITabbedHeader.tabLayoutPolicy", new Long(0L));
    defaults.put("UITabbedHeader.tabPlacement", new Long(0L));
    defaults.put("UITabbedHeader.userIDLastNumericValue", new Long(0L));
    defaults.put("UITable.autoResizeMode", new Long(-1L));
    defaults.put("UITable.documentation", "");
    defaults.put("UITable.gridColorValue", new Long(0L));
    defaults.put("UITable.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITable.qualityScore", new Long(-1L));
    // UITable and UITree both start with rows 16 high. Both should be changed together if the two
    // are to stay alike.
    defaults.put("UITable.rowHeight", new Long(16L));
    defaults.put("UITable.showHorizontalLines", Boolean.TRUE);
    defaults.put("UITable.showVerticalLines", Boolean.TRUE);
    defaults.put("UITable.userIDLastNumericValue", new Long(0L));
    defaults.put("UITable.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITableColumn.documentation", "");
    defaults.put("UITableColumn.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITableColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    // preferredWidth and width both start at 75, so a new column's actual width matches its
    // preferred one. Changing one of these defaults without the other makes the two disagree from
    // the start.
    defaults.put("UITableColumn.preferredWidth", new Long(75L));
    defaults.put("UITableColumn.qualityScore", new Long(-1L));
    defaults.put("UITableColumn.userIDLastNumericValue", new Long(0L));
    defaults.put("UITableColumn.width", new Long(75L));
    defaults.put("UITextArea.documentation", "");
    defaults.put("UITextArea.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITextArea.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITextArea.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITextArea.qualityScore", new Long(-1L));
    defaults.put("UITextArea.userIDLastNumericValue", new Long(0L));
    defaults.put("UITextArea.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITextField.documentation", "");
    defaults.put("UITextField.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITextField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITextField.qualityScore", new Long(-1L));
    defaults.put("UITextField.userIDLastNumericValue", new Long(0L));
    defaults.put("UIToggleButton.documentation", "");
    defaults.put("UIToggleButton.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIToggleButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIToggleButton.qualityScore", new Long(-1L));
    defaults.put("UIToggleButton.selected", Boolean.FALSE);
    defaults.put("UIToggleButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UITree.documentation", "");
    defaults.put("UITree.expandsSelectionPaths", Boolean.TRUE);
    defaults.put("UITree.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITree.largeModel", Boolean.FALSE);
    defaults.put("UITree.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITree.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITree.qualityScore", new Long(-1L));
    defaults.put("UITree.rootVisible", Boolean.FALSE);
    defaults.put("UITree.rowHeight", new Long(16L));
    defaults.put("UITree.scrollsOnExpand", Boolean.TRUE);
    defaults.put("UITree.showsRootHandles", Boolean.TRUE);
    defaults.put("UITree.toggleClickCount", new Long(2L));
    defaults.put("UITree.userIDLastNumericValue", new Long(0L));
    defaults.put("UITree.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITree.visibleRowCount", new Long(20L));
    defaults.put("UITreeNode.allowsChildren", Boolean.TRUE);
    defaults.put("UITreeNode.documentation", "");
    defaults.put("UITreeNode.expanded", Boolean.FALSE);
    defaults.put("UITreeNode.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UITreeNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITreeNode.qualityScore", new Long(-1L));
    defaults.put("UITreeNode.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebButtonInput.documentation", "");
    defaults.put("UIWebButtonInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebButtonInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebButtonInput.qualityScore", new Long(-1L));
    defaults.put("UIWebButtonInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebCheckBoxInput.checked", Boolean.FALSE);
    defaults.put("UIWebCheckBoxInput.documentation", "");
    defaults.put("UIWebCheckBoxInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebCheckBoxInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebCheckBoxInput.qualityScore", new Long(-1L));
    defaults.put("UIWebCheckBoxInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebComboBox.documentation", "");
    defaults.put("UIWebComboBox.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebComboBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebComboBox.qualityScore", new Long(-1L));
    defaults.put("UIWebComboBox.requiredField", Boolean.FALSE);
    defaults.put("UIWebComboBox.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebFileInput.documentation", "");
    defaults.put("UIWebFileInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebFileInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebFileInput.qualityScore", new Long(-1L));
    defaults.put("UIWebFileInput.requiredField", Boolean.FALSE);
    defaults.put("UIWebFileInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebInput.documentation", "");
    defaults.put("UIWebInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebInput.qualityScore", new Long(-1L));
    defaults.put("UIWebInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebLabel.documentation", "");
    defaults.put("UIWebLabel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebLabel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebLabel.qualityScore", new Long(-1L));
    defaults.put("UIWebLabel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebList.documentation", "");
    defaults.put("UIWebList.multiple", Boolean.FALSE);
    defaults.put("UIWebList.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebList.qualityScore", new Long(-1L));
    defaults.put("UIWebList.requiredField", Boolean.FALSE);
    defaults.put("UIWebList.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebOption.documentation", "");
    defaults.put("UIWebOption.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebOption.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebOption.qualityScore", new Long(-1L));
    defaults.put("UIWebOption.selected", Boolean.FALSE);
    defaults.put("UIWebOption.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebPanel.documentation", "");
    defaults.put("UIWebPanel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebPanel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebPanel.qualityScore", new Long(-1L));
    defaults.put("UIWebPanel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebPasswordInput.documentation", "");
    defaults.put("UIWebPasswordInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebPasswordInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebPasswordInput.qualityScore", new Long(-1L));
    defaults.put("UIWebPasswordInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebRadioInput.checked", Boolean.FALSE);
    defaults.put("UIWebRadioInput.documentation", "");
    defaults.put("UIWebRadioInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebRadioInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebRadioInput.qualityScore", new Long(-1L));
    defaults.put("UIWebRadioInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebResetInput.documentation", "");
    defaults.put("UIWebResetInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebResetInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebResetInput.qualityScore", new Long(-1L));
    defaults.put("UIWebResetInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebSubmitInput.documentation", "");
    defaults.put("UIWebSubmitInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebSubmitInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebSubmitInput.qualityScore", new Long(-1L));
    defaults.put("UIWebSubmitInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebTextArea.documentation", "");
    defaults.put("UIWebTextArea.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebTextArea.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebTextArea.qualityScore", new Long(-1L));
    defaults.put("UIWebTextArea.requiredField", Boolean.FALSE);
    defaults.put("UIWebTextArea.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebTextInput.dataType", new Long(0L));
    defaults.put("UIWebTextInput.documentation", "");
    defaults.put("UIWebTextInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UIWebTextInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebTextInput.qualityScore", new Long(-1L));
    defaults.put("UIWebTextInput.requiredField", Boolean.FALSE);
    defaults.put("UIWebTextInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UniqueConstraint.documentation", "");
    defaults.put("UniqueConstraint.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UniqueConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UniqueConstraint.qualityScore", new Long(-1L));
    defaults.put("UniqueConstraint.userIDLastNumericValue", new Long(0L));
    defaults.put("Usage.documentation", "");
    defaults.put("Usage.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Usage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Usage.qualityScore", new Long(-1L));
    defaults.put("Usage.userIDLastNumericValue", new Long(0L));
    // Visibility.UNSPECIFIED.code is read once, here, and wrapped in a new Long. ValuePin.visibility
    // and Variable.visibility are filled the same way. A later change to that field is not seen by
    // these stored defaults.
    defaults.put("Usage.visibility", new Long(Visibility.UNSPECIFIED.code));
    defaults.put("UseCase.abstract", Boolean.FALSE);
    defaults.put("UseCase.businessModel", Boolean.FALSE);
    defaults.put("UseCase.descNameColumnWidth", new Long(0L));
    defaults.put("UseCase.descValueColumnWidth", new Long(0L));
    defaults.put("UseCase.documentation", "");
    defaults.put("UseCase.justification", "");
    defaults.put("UseCase.leaf", Boolean.FALSE);
    defaults.put("UseCase.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UseCase.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCase.qualityScore", new Long(-1L));
    defaults.put("UseCase.root", Boolean.FALSE);
    // UseCase and UseCaseDescriptionItemContainer carry the same three defaults:
    // descNameColumnWidth 0, descValueColumnWidth 0 and scheduleRowHeight 24. The two sets are
    // kept equal, so a change to one belongs in the other as well.
    defaults.put("UseCase.scheduleRowHeight", new Long(24L));
    defaults.put("UseCase.userIDLastNumericValue", new Long(0L));
    defaults.put("UseCaseDescriptionItem.allowRename", Boolean.FALSE);
    defaults.put("UseCaseDescriptionItem.rowHeight", new Long(0L));
    defaults.put("UseCaseDescriptionItem.sequenceNumber", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.descNameColumnWidth", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.descValueColumnWidth", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.scheduleRowHeight", new Long(24L));
    defaults.put("UseCasePropConfig.documentation", "");
    defaults.put("UseCasePropConfig.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UseCasePropConfig.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCasePropConfig.qualityScore", new Long(-1L));
    defaults.put("UseCasePropConfig.userIDLastNumericValue", new Long(0L));
    defaults.put("UseCaseRank.documentation", "");
    defaults.put("UseCaseRank.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("UseCaseRank.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCaseRank.qualityScore", new Long(-1L));
    defaults.put("UseCaseRank.userIDLastNumericValue", new Long(0L));
    // ValuePin.controlType is a Boolean, and ValuePin.upperBound is a String defaulting to "".
    // Callers must cast these to the matching types rather than treat them as numbers.
    defaults.put("ValuePin.controlType", Boolean.FALSE);
    defaults.put("ValuePin.documentation", "");
    defaults.put("ValuePin.leaf", Boolean.FALSE);
    defaults.put("ValuePin.mustIsolate", Boolean.FALSE);
    defaults.put("ValuePin.orderingKind", new Long(0L));
    defaults.put("ValuePin.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("ValuePin.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("ValuePin.qualityScore", new Long(-1L));
    defaults.put("ValuePin.typeModifier", "");
    defaults.put("ValuePin.upperBound", "");
    defaults.put("ValuePin.userIDLastNumericValue", new Long(0L));
    defaults.put("ValuePin.visibility", new Long(Visibility.UNSPECIFIED.code));
    defaults.put("ValueSpecification.documentation", "");
    defaults.put("ValueSpecification.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("ValueSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("ValueSpecification.qualityScore", new Long(-1L));
    defaults.put("ValueSpecification.userIDLastNumericValue", new Long(0L));
    defaults.put("Variable.documentation", "");
    // Variable.multiplicity defaults to the text "Unspecified", not to the empty string used by
    // the other String defaults in this list.
    defaults.put("Variable.multiplicity", "Unspecified");
    defaults.put("Variable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Variable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Variable.qualityScore", new Long(-1L));
    defaults.put("Variable.typeModifier", "");
    defaults.put("Variable.userIDLastNumericValue", new Long(0L));
    defaults.put("Variable.visibility", new Long(Visibility.UNSPECIFIED.code));
    defaults.put("Verify.documentation", "");
    defaults.put("Verify.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Verify.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Verify.qualityScore", new Long(-1L));
    defaults.put("Verify.userIDLastNumericValue", new Long(0L));
    defaults.put("VisioModel.documentation", "");
    defaults.put("VisioModel.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("VisioModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("VisioModel.qualityScore", new Long(-1L));
    defaults.put("VisioModel.userIDLastNumericValue", new Long(0L));
    defaults.put("Voice.active", Boolean.FALSE);
    defaults.put("Voice.documentation", "");
    defaults.put("Voice.duration", new Long(0L));
    defaults.put("Voice.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("Voice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Voice.qualityScore", new Long(-1L));
    defaults.put("Voice.type", new Long(0L));
    defaults.put("Voice.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBinding.documentation", "");
    // Every WSDL and XSD element type that has an import flag in this list, plus XMLModelElement,
    // gets Boolean.FALSE for it.
    defaults.put("WSDLBinding.import", Boolean.FALSE);
    defaults.put("WSDLBinding.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLBinding.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBinding.qualityScore", new Long(-1L));
    defaults.put("WSDLBinding.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperation.documentation", "");
    defaults.put("WSDLBindingOperation.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLBindingOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperation.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationFault.documentation", "");
    defaults.put("WSDLBindingOperationFault.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationFault.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLBindingOperationFault.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationFault.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationFault.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationInput.documentation", "");
    defaults.put("WSDLBindingOperationInput.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLBindingOperationInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationInput.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationInput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationOutput.documentation", "");
    defaults.put("WSDLBindingOperationOutput.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationOutput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLBindingOperationOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationOutput.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationOutput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLDefinitions.documentation", "");
    defaults.put("WSDLDefinitions.import", Boolean.FALSE);
    defaults.put("WSDLDefinitions.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLDefinitions.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLDefinitions.qualityScore", new Long(-1L));
    defaults.put("WSDLDefinitions.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLDocumentation.documentation", "");
    defaults.put("WSDLDocumentation.import", Boolean.FALSE);
    defaults.put("WSDLDocumentation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLDocumentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLDocumentation.qualityScore", new Long(-1L));
    defaults.put("WSDLDocumentation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLFault.documentation", "");
    defaults.put("WSDLFault.import", Boolean.FALSE);
    defaults.put("WSDLFault.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLFault.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLFault.qualityScore", new Long(-1L));
    defaults.put("WSDLFault.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLImport.documentation", "");
    defaults.put("WSDLImport.import", Boolean.FALSE);
    defaults.put("WSDLImport.namespace", "");
    defaults.put("WSDLImport.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLImport.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLImport.qualityScore", new Long(-1L));
    defaults.put("WSDLImport.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLInput.documentation", "");
    defaults.put("WSDLInput.import", Boolean.FALSE);
    defaults.put("WSDLInput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLInput.qualityScore", new Long(-1L));
    defaults.put("WSDLInput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLMessage.documentation", "");
    defaults.put("WSDLMessage.import", Boolean.FALSE);
    defaults.put("WSDLMessage.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLMessage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLMessage.qualityScore", new Long(-1L));
    defaults.put("WSDLMessage.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLOperation.documentation", "");
    defaults.put("WSDLOperation.import", Boolean.FALSE);
    defaults.put("WSDLOperation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLOperation.qualityScore", new Long(-1L));
    defaults.put("WSDLOperation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLOutput.documentation", "");
    defaults.put("WSDLOutput.import", Boolean.FALSE);
    defaults.put("WSDLOutput.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLOutput.qualityScore", new Long(-1L));
    defaults.put("WSDLOutput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPart.documentation", "");
    defaults.put("WSDLPart.import", Boolean.FALSE);
    defaults.put("WSDLPart.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPart.qualityScore", new Long(-1L));
    defaults.put("WSDLPart.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPort.documentation", "");
    defaults.put("WSDLPort.import", Boolean.FALSE);
    defaults.put("WSDLPort.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLPort.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPort.qualityScore", new Long(-1L));
    defaults.put("WSDLPort.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPortType.documentation", "");
    defaults.put("WSDLPortType.import", Boolean.FALSE);
    defaults.put("WSDLPortType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLPortType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPortType.qualityScore", new Long(-1L));
    defaults.put("WSDLPortType.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLService.documentation", "");
    defaults.put("WSDLService.import", Boolean.FALSE);
    defaults.put("WSDLService.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLService.qualityScore", new Long(-1L));
    defaults.put("WSDLService.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLTypes.documentation", "");
    defaults.put("WSDLTypes.import", Boolean.FALSE);
    defaults.put("WSDLTypes.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WSDLTypes.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLTypes.qualityScore", new Long(-1L));
    defaults.put("WSDLTypes.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticAssignedVariableContainer.documentation", "");
    defaults.put("WorkflowmaticAssignedVariableContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WorkflowmaticAssignedVariableContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticAssignedVariableContainer.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticAssignedVariableContainer.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticAutoAssignVariable.assignWhen", new Long(0L));
    defaults.put("WorkflowmaticManualAssignVariable.mandatory", Boolean.FALSE);
    defaults.put("WorkflowmaticVariable.documentation", "");
    defaults.put("WorkflowmaticVariable.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WorkflowmaticVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticVariable.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticVariable.type", new Long(0L));
    defaults.put("WorkflowmaticVariable.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticVariableContainer.documentation", "");
    defaults.put("WorkflowmaticVariableContainer.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("WorkflowmaticVariableContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticVariableContainer.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticVariableContainer.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelAttribute.documentation", "");
    defaults.put("XMLModelAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XMLModelAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelAttribute.qualityScore", new Long(-1L));
    defaults.put("XMLModelAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelElement.documentation", "");
    defaults.put("XMLModelElement.import", Boolean.FALSE);
    defaults.put("XMLModelElement.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XMLModelElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelElement.qualityScore", new Long(-1L));
    defaults.put("XMLModelElement.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelText.documentation", "");
    defaults.put("XMLModelText.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XMLModelText.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelText.qualityScore", new Long(-1L));
    defaults.put("XMLModelText.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLNamespaceAttribute.documentation", "");
    defaults.put("XMLNamespaceAttribute.namespace", "");
    defaults.put("XMLNamespaceAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XMLNamespaceAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLNamespaceAttribute.qualityScore", new Long(-1L));
    defaults.put("XMLNamespaceAttribute.schemaLocation", "");
    defaults.put("XMLNamespaceAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLApplication.documentation", "");
    defaults.put("XPDLApplication.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XPDLApplication.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLApplication.qualityScore", new Long(-1L));
    defaults.put("XPDLApplication.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLDataField.basicType", new Long(0L));
    defaults.put("XPDLDataField.documentation", "");
    defaults.put("XPDLDataField.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XPDLDataField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLDataField.qualityScore", new Long(-1L));
    defaults.put("XPDLDataField.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLFormalParameter.basicType", new Long(0L));
    defaults.put("XPDLFormalParameter.documentation", "");
    defaults.put("XPDLFormalParameter.mode", new Long(0L));
    defaults.put("XPDLFormalParameter.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XPDLFormalParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLFormalParameter.qualityScore", new Long(-1L));
    defaults.put("XPDLFormalParameter.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLImplementation.documentation", "");
    defaults.put("XPDLImplementation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XPDLImplementation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLImplementation.qualityScore", new Long(-1L));
    // XPDLImplementation.toolMode starts at 1. Other mode and type fields here, such as
    // XPDLFormalParameter.mode, XPDLTool.type and WorkflowmaticVariable.type, start at 0.
    defaults.put("XPDLImplementation.toolMode", new Long(1L));
    defaults.put("XPDLImplementation.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLTool.documentation", "");
    defaults.put("XPDLTool.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XPDLTool.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLTool.qualityScore", new Long(-1L));
    defaults.put("XPDLTool.type", new Long(0L));
    defaults.put("XPDLTool.userIDLastNumericValue", new Long(0L));
    // XSAttributeType.use takes its value from AttributeUseKinds.DEFAULT.value when this runs,
    // while XSDAttribute.use is the literal 0. The two families are filled separately, and a
    // change to one does not move the other.
    defaults.put("XSAttributeType.use", new Long(AttributeUseKinds.DEFAULT.value));
    // XSClassDetail.abstract is a Long taken from ClassAbstractKinds. UseCase.abstract is a
    // Boolean, and XSDComplexType.abstract and XSDElement.abstract are the Long 0. The type of a
    // default depends on the element type as well as on the property name, so a cast that works
    // for one type's "abstract" can fail for another's.
    defaults.put("XSClassDetail.abstract", new Long(ClassAbstractKinds.DEFAULT.value));
    defaults.put("XSClassDetail.anonymous", Boolean.FALSE);
    defaults.put("XSClassDetail.block", new Long(DerivationControl.unspecified.code));
    defaults.put("XSClassDetail.elementName", "");
    defaults.put("XSClassDetail.final", new Long(FinalKinds.DEFAULT.value));
    defaults.put("XSClassDetail.globalDefine", new Long(GlobalDefineKinds.DEFAULT.value));
    defaults.put("XSClassDetail.nillable", new Long(NillableKinds.DEFAULT.value));
    defaults.put("XSComplexType.final", new Long(FinalKinds.DEFAULT.value));
    // maxOccurrence is the String "1" while minOccurrence is the Long 1, so the pair cannot be
    // compared until one side is converted. Once "1" is parsed, minOccurrence 1 <= maxOccurrence 1
    // holds, and a change to either default should keep it that way.
    defaults.put("XSComplexType.maxOccurrence", "1");
    defaults.put("XSComplexType.minOccurrence", new Long(1L));
    defaults.put("XSComplexType.mixed", new Long(MixedKinds.DEFAULT.value));
    defaults.put("XSDAll.documentation", "");
    defaults.put("XSDAll.import", Boolean.FALSE);
    // XSDAll is the only group here whose minOccurs starts at 0. XSDAny, XSDAnyAttribute,
    // XSDChoice, XSDElement, XSDGroup and XSDSequence start at 1, and XSDAll has no maxOccurs
    // entry in this list.
    defaults.put("XSDAll.minOccurs", new Long(0L));
    defaults.put("XSDAll.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAll.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAll.qualityScore", new Long(-1L));
    defaults.put("XSDAll.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAnnotation.documentation", "");
    defaults.put("XSDAnnotation.import", Boolean.FALSE);
    defaults.put("XSDAnnotation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAnnotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAnnotation.qualityScore", new Long(-1L));
    defaults.put("XSDAnnotation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAny.documentation", "");
    defaults.put("XSDAny.import", Boolean.FALSE);
    // minOccurs and maxOccurs both start at 1, which keeps minOccurs <= maxOccurs. Raising
    // minOccurs alone would break that.
    defaults.put("XSDAny.maxOccurs", new Long(1L));
    defaults.put("XSDAny.minOccurs", new Long(1L));
    defaults.put("XSDAny.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAny.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAny.processContents", new Long(0L));
    defaults.put("XSDAny.qualityScore", new Long(-1L));
    defaults.put("XSDAny.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAnyAttribute.documentation", "");
    defaults.put("XSDAnyAttribute.import", Boolean.FALSE);
    defaults.put("XSDAnyAttribute.maxOccurs", new Long(1L));
    defaults.put("XSDAnyAttribute.minOccurs", new Long(1L));
    defaults.put("XSDAnyAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAnyAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAnyAttribute.processContents", new Long(0L));
    defaults.put("XSDAnyAttribute.qualityScore", new Long(-1L));
    defaults.put("XSDAnyAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAppinfo.documentation", "");
    defaults.put("XSDAppinfo.import", Boolean.FALSE);
    defaults.put("XSDAppinfo.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAppinfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAppinfo.qualityScore", new Long(-1L));
    defaults.put("XSDAppinfo.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAttribute.documentation", "");
    defaults.put("XSDAttribute.form", new Long(0L));
    defaults.put("XSDAttribute.import", Boolean.FALSE);
    defaults.put("XSDAttribute.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAttribute.qualityScore", new Long(-1L));
    defaults.put("XSDAttribute.use", new Long(0L));
    defaults.put("XSDAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAttributeGroup.documentation", "");
    defaults.put("XSDAttributeGroup.import", Boolean.FALSE);
    defaults.put("XSDAttributeGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDAttributeGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAttributeGroup.qualityScore", new Long(-1L));
    defaults.put("XSDAttributeGroup.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDChoice.documentation", "");
    defaults.put("XSDChoice.import", Boolean.FALSE);
    defaults.put("XSDChoice.maxOccurs", new Long(1L));
    defaults.put("XSDChoice.minOccurs", new Long(1L));
    defaults.put("XSDChoice.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDChoice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDChoice.qualityScore", new Long(-1L));
    defaults.put("XSDChoice.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDComplexContent.documentation", "");
    defaults.put("XSDComplexContent.import", Boolean.FALSE);
    defaults.put("XSDComplexContent.mixed", new Long(0L));
    defaults.put("XSDComplexContent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDComplexContent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDComplexContent.qualityScore", new Long(-1L));
    defaults.put("XSDComplexContent.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDComplexType.abstract", new Long(0L));
    defaults.put("XSDComplexType.documentation", "");
    defaults.put("XSDComplexType.import", Boolean.FALSE);
    defaults.put("XSDComplexType.mixed", new Long(0L));
    defaults.put("XSDComplexType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDComplexType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDComplexType.qualityScore", new Long(-1L));
    defaults.put("XSDComplexType.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDDocumentation.documentation", "");
    defaults.put("XSDDocumentation.import", Boolean.FALSE);
    defaults.put("XSDDocumentation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDDocumentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDDocumentation.qualityScore", new Long(-1L));
    defaults.put("XSDDocumentation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDDocumentation.xmlLang", "");
    defaults.put("XSDElement.abstract", new Long(0L));
    defaults.put("XSDElement.documentation", "");
    defaults.put("XSDElement.form", new Long(0L));
    defaults.put("XSDElement.import", Boolean.FALSE);
    defaults.put("XSDElement.maxOccurs", new Long(1L));
    defaults.put("XSDElement.minOccurs", new Long(1L));
    defaults.put("XSDElement.nullable", new Long(0L));
    defaults.put("XSDElement.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDElement.qualityScore", new Long(-1L));
    defaults.put("XSDElement.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDEnumeration.documentation", "");
    defaults.put("XSDEnumeration.import", Boolean.FALSE);
    defaults.put("XSDEnumeration.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDEnumeration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDEnumeration.qualityScore", new Long(-1L));
    defaults.put("XSDEnumeration.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDExtension.documentation", "");
    defaults.put("XSDExtension.import", Boolean.FALSE);
    defaults.put("XSDExtension.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDExtension.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDExtension.qualityScore", new Long(-1L));
    defaults.put("XSDExtension.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDField.documentation", "");
    defaults.put("XSDField.import", Boolean.FALSE);
    defaults.put("XSDField.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDField.qualityScore", new Long(-1L));
    defaults.put("XSDField.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDFractionDigits.documentation", "");
    defaults.put("XSDFractionDigits.fixed", new Long(0L));
    defaults.put("XSDFractionDigits.import", Boolean.FALSE);
    defaults.put("XSDFractionDigits.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDFractionDigits.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDFractionDigits.qualityScore", new Long(-1L));
    defaults.put("XSDFractionDigits.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDFractionDigits.value", new Long(0L));
    defaults.put("XSDGroup.documentation", "");
    defaults.put("XSDGroup.import", Boolean.FALSE);
    defaults.put("XSDGroup.maxOccurs", new Long(1L));
    defaults.put("XSDGroup.minOccurs", new Long(1L));
    defaults.put("XSDGroup.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDGroup.qualityScore", new Long(-1L));
    defaults.put("XSDGroup.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDImport.documentation", "");
    defaults.put("XSDImport.import", Boolean.FALSE);
    defaults.put("XSDImport.namespace", "");
    defaults.put("XSDImport.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDImport.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDImport.qualityScore", new Long(-1L));
    defaults.put("XSDImport.schemaLocation", "");
    defaults.put("XSDImport.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDInclude.documentation", "");
    defaults.put("XSDInclude.import", Boolean.FALSE);
    defaults.put("XSDInclude.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDInclude.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDInclude.qualityScore", new Long(-1L));
    defaults.put("XSDInclude.schemaLocation", "");
    defaults.put("XSDInclude.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDKey.documentation", "");
    defaults.put("XSDKey.import", Boolean.FALSE);
    defaults.put("XSDKey.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDKey.qualityScore", new Long(-1L));
    defaults.put("XSDKey.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDKeyref.documentation", "");
    defaults.put("XSDKeyref.import", Boolean.FALSE);
    defaults.put("XSDKeyref.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDKeyref.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDKeyref.qualityScore", new Long(-1L));
    defaults.put("XSDKeyref.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDLength.documentation", "");
    defaults.put("XSDLength.fixed", new Long(0L));
    defaults.put("XSDLength.import", Boolean.FALSE);
    defaults.put("XSDLength.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDLength.qualityScore", new Long(-1L));
    defaults.put("XSDLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDLength.value", new Long(0L));
    defaults.put("XSDList.documentation", "");
    defaults.put("XSDList.import", Boolean.FALSE);
    defaults.put("XSDList.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDList.qualityScore", new Long(-1L));
    defaults.put("XSDList.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxExclusive.documentation", "");
    defaults.put("XSDMaxExclusive.fixed", new Long(0L));
    defaults.put("XSDMaxExclusive.import", Boolean.FALSE);
    defaults.put("XSDMaxExclusive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMaxExclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxExclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMaxExclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxInclusive.documentation", "");
    defaults.put("XSDMaxInclusive.fixed", new Long(0L));
    defaults.put("XSDMaxInclusive.import", Boolean.FALSE);
    defaults.put("XSDMaxInclusive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMaxInclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxInclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMaxInclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxLength.documentation", "");
    defaults.put("XSDMaxLength.fixed", new Long(0L));
    defaults.put("XSDMaxLength.import", Boolean.FALSE);
    defaults.put("XSDMaxLength.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMaxLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxLength.qualityScore", new Long(-1L));
    defaults.put("XSDMaxLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxLength.value", new Long(0L));
    defaults.put("XSDMinExclusive.documentation", "");
    defaults.put("XSDMinExclusive.fixed", new Long(0L));
    defaults.put("XSDMinExclusive.import", Boolean.FALSE);
    defaults.put("XSDMinExclusive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMinExclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinExclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMinExclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinInclusive.documentation", "");
    defaults.put("XSDMinInclusive.fixed", new Long(0L));
    defaults.put("XSDMinInclusive.import", Boolean.FALSE);
    defaults.put("XSDMinInclusive.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMinInclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinInclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMinInclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinLength.documentation", "");
    defaults.put("XSDMinLength.fixed", new Long(0L));
    defaults.put("XSDMinLength.import", Boolean.FALSE);
    defaults.put("XSDMinLength.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDMinLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinLength.qualityScore", new Long(-1L));
    defaults.put("XSDMinLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinLength.value", new Long(0L));
    defaults.put("XSDNotation.documentation", "");
    defaults.put("XSDNotation.import", Boolean.FALSE);
    defaults.put("XSDNotation.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDNotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDNotation.qualityScore", new Long(-1L));
    defaults.put("XSDNotation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDPattern.documentation", "");
    defaults.put("XSDPattern.import", Boolean.FALSE);
    defaults.put("XSDPattern.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDPattern.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDPattern.qualityScore", new Long(-1L));
    defaults.put("XSDPattern.userIDLastNumericValue", new Long(0L));
    // XSDPattern.value is the String "0". The value default of every other facet that has one here
    // is the Long 0: XSDFractionDigits, XSDLength, XSDMaxLength, XSDMinLength, XSDTotalDigits and
    // XSDWhiteSpace. The exclusive and inclusive bound facets get no value entry in this list at
    // all.
    defaults.put("XSDPattern.value", "0");
    defaults.put("XSDRedefine.documentation", "");
    defaults.put("XSDRedefine.import", Boolean.FALSE);
    defaults.put("XSDRedefine.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDRedefine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDRedefine.qualityScore", new Long(-1L));
    defaults.put("XSDRedefine.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDRestriction.documentation", "");
    defaults.put("XSDRestriction.import", Boolean.FALSE);
    defaults.put("XSDRestriction.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDRestriction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDRestriction.qualityScore", new Long(-1L));
    defaults.put("XSDRestriction.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSchema.attributeFormDefault", new Long(0L));
    defaults.put("XSDSchema.documentation", "");
    defaults.put("XSDSchema.elementFormDefault", new Long(0L));
    defaults.put("XSDSchema.import", Boolean.FALSE);
    defaults.put("XSDSchema.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDSchema.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSchema.qualityScore", new Long(-1L));
    defaults.put("XSDSchema.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSelector.documentation", "");
    defaults.put("XSDSelector.import", Boolean.FALSE);
    defaults.put("XSDSelector.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDSelector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSelector.qualityScore", new Long(-1L));
    defaults.put("XSDSelector.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSequence.documentation", "");
    defaults.put("XSDSequence.import", Boolean.FALSE);
    defaults.put("XSDSequence.maxOccurs", new Long(1L));
    defaults.put("XSDSequence.minOccurs", new Long(1L));
    defaults.put("XSDSequence.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDSequence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSequence.qualityScore", new Long(-1L));
    defaults.put("XSDSequence.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSimpleContent.documentation", "");
    defaults.put("XSDSimpleContent.import", Boolean.FALSE);
    defaults.put("XSDSimpleContent.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDSimpleContent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSimpleContent.qualityScore", new Long(-1L));
    defaults.put("XSDSimpleContent.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSimpleType.documentation", "");
    defaults.put("XSDSimpleType.import", Boolean.FALSE);
    defaults.put("XSDSimpleType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDSimpleType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSimpleType.qualityScore", new Long(-1L));
    defaults.put("XSDSimpleType.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDTotalDigits.documentation", "");
    defaults.put("XSDTotalDigits.fixed", new Long(0L));
    defaults.put("XSDTotalDigits.import", Boolean.FALSE);
    defaults.put("XSDTotalDigits.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDTotalDigits.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDTotalDigits.qualityScore", new Long(-1L));
    defaults.put("XSDTotalDigits.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDTotalDigits.value", new Long(0L));
    defaults.put("XSDUnion.documentation", "");
    defaults.put("XSDUnion.import", Boolean.FALSE);
    defaults.put("XSDUnion.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDUnion.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDUnion.qualityScore", new Long(-1L));
    defaults.put("XSDUnion.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDUnique.documentation", "");
    defaults.put("XSDUnique.import", Boolean.FALSE);
    defaults.put("XSDUnique.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDUnique.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDUnique.qualityScore", new Long(-1L));
    defaults.put("XSDUnique.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDWhiteSpace.documentation", "");
    defaults.put("XSDWhiteSpace.fixed", new Long(0L));
    defaults.put("XSDWhiteSpace.import", Boolean.FALSE);
    defaults.put("XSDWhiteSpace.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDWhiteSpace.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDWhiteSpace.qualityScore", new Long(-1L));
    defaults.put("XSDWhiteSpace.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDWhiteSpace.value", new Long(0L));
    defaults.put("XSDataType.documentation", "");
    defaults.put("XSDataType.pmAuthor", DefaultsProvider.getInstance().getDefaultAuthor());
    defaults.put("XSDataType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDataType.qualityScore", new Long(-1L));
    defaults.put("XSDataType.userIDLastNumericValue", new Long(0L));
    // XSElementType.block, form and nillable are read from BlockKinds, ElementFormKinds and
    // NillableKinds at population time. XSDElement instead uses the literal 0 for form and has a
    // property named nullable, not nillable, so the two element families do not share keys.
    defaults.put("XSElementType.block", new Long(DerivationControl.unspecified.code));
    defaults.put("XSElementType.form", new Long(ElementFormKinds.DEFAULT.value));
    defaults.put("XSElementType.nillable", new Long(NillableKinds.DEFAULT.value));
    defaults.put("XSSimpleType.final", new Long(FinalKinds.DEFAULT.value));
    // All twelve row and column flags start FALSE, so none of them starts collapsed.
    defaults.put("ZachmanDiagramContainer.businessConceptsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.componentAssembliesRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.howColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.operationsClassesRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.scopeContextsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.systemLogicRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.technologyPhysicsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whatColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whenColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whereColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whoColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whyColumnCollapsed", Boolean.FALSE);
  }

  // Returns the default value for the given element type and property, or null if none is registered
  public static Object lookup(String s, String s1)
  {
    // The key is joined with a single dot, so the split between the two arguments is ambiguous:
    // lookup("A.b", "c") and lookup("A", "b.c") both read the entry "A.b.c". Matching is exact and
    // case-sensitive, so "uiframe" does not find "UIFrame". A null argument does not throw here;
    // string concatenation turns it into the text "null", so lookup(null, "documentation") asks
    // for the key "null.documentation". The object handed back is the one held in the map, not a
    // fresh copy.
    return defaults.get(s + "." + s1);
  }
}
