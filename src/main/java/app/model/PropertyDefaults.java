package app.model;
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
		registerSecondDefaults();
		registerThirdDefaults();
		registerFourthDefaults();
		// Runs last, so any key it registers again takes precedence over every earlier step.
		registerFifthDefaults();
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
		defaults.put("Abstraction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("Abstraction.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("AcceptEventAction.documentation", "");
		// Boolean.FALSE is the shared constant. equals or booleanValue() works for any Boolean,
		// while == only matches other canonical instances.
		defaults.put("AcceptEventAction.leaf", Boolean.FALSE);
		defaults.put("AcceptEventAction.mustIsolate", Boolean.FALSE);
		defaults.put("AcceptEventAction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AcceptEventAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AcceptEventAction.qualityScore", new Long(-1));
		defaults.put("AcceptEventAction.unmarshall", Boolean.FALSE);
		defaults.put("AcceptEventAction.userIDLastNumericValue", new Long(0));
		// AcceptEventAction carries leaf, mustIsolate and visibility. The map gives each type
		// exactly the keys listed for it and nothing else.
		defaults.put("AcceptEventAction.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		// Action has only the five common entries, with no leaf, mustIsolate or visibility,
		// although AcceptEventAction just above carries all three.
		defaults.put("Action.documentation", "");
		defaults.put("Action.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("ActionState.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("ActionTypeCall.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeCall.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeCall.qualityScore", new Long(-1));
		defaults.put("ActionTypeCall.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeCreate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeCreate.documentation", "");
		defaults.put("ActionTypeCreate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeCreate.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeCreate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeCreate.qualityScore", new Long(-1));
		defaults.put("ActionTypeCreate.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeDestroy.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.documentation", "");
		defaults.put("ActionTypeDestroy.iteration", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeDestroy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeDestroy.qualityScore", new Long(-1));
		defaults.put("ActionTypeDestroy.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeReturn.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeReturn.documentation", "");
		defaults.put("ActionTypeReturn.iteration", Boolean.FALSE);
		defaults.put("ActionTypeReturn.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeReturn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeReturn.qualityScore", new Long(-1));
		defaults.put("ActionTypeReturn.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeSend.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeSend.documentation", "");
		defaults.put("ActionTypeSend.iteration", Boolean.FALSE);
		defaults.put("ActionTypeSend.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeSend.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeSend.qualityScore", new Long(-1));
		defaults.put("ActionTypeSend.userIDLastNumericValue", new Long(0));
		// ActionTypeSequence has only the five common entries.
		defaults.put("ActionTypeSequence.documentation", "");
		defaults.put("ActionTypeSequence.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeSequence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeSequence.qualityScore", new Long(-1));
		defaults.put("ActionTypeSequence.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeTerminate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.documentation", "");
		defaults.put("ActionTypeTerminate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeTerminate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeTerminate.qualityScore", new Long(-1));
		defaults.put("ActionTypeTerminate.userIDLastNumericValue", new Long(0));
		defaults.put("ActionTypeUninterpreted.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.documentation", "");
		defaults.put("ActionTypeUninterpreted.iteration", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActionTypeUninterpreted.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActionTypeUninterpreted.qualityScore", new Long(-1));
		defaults.put("ActionTypeUninterpreted.userIDLastNumericValue", new Long(0));
		defaults.put("Activation.documentation", "");
		defaults.put("Activation.overlappingExecutionOccurrence", Boolean.FALSE);
		defaults.put("Activation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Activation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Activation.qualityScore", new Long(-1));
		defaults.put("Activation.userIDLastNumericValue", new Long(0));
		// The only default in this method taken from the diagram settings. The setting is turned
		// into a new Long and read once, when the class initializes, so a later change to the
		// diagram settings does not update this default. If AppSettings.getInstance() or
		// getDiagramSettings() returned null, the resulting NullPointerException would fail
		// initialization of the whole class, not just this key.
		defaults.put("Activity.bodyFontSize", new Long(AppSettings.getInstance().getDiagramSettings().getBodyFontSize()));
		defaults.put("Activity.documentation", "");
		defaults.put("Activity.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("ActivityAction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityAction.qualityScore", new Long(-1));
		defaults.put("ActivityAction.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityAction.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("ActivityEdgeConnector.documentation", "");
		defaults.put("ActivityEdgeConnector.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityEdgeConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityEdgeConnector.qualityScore", new Long(-1));
		defaults.put("ActivityEdgeConnector.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityFinalNode.documentation", "");
		defaults.put("ActivityFinalNode.leaf", Boolean.FALSE);
		defaults.put("ActivityFinalNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityFinalNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityFinalNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityFinalNode.qualityScore", new Long(-1));
		defaults.put("ActivityFinalNode.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityFinalNode.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("ActivityObject.documentation", "");
		defaults.put("ActivityObject.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("ActivityObjectFlow.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityObjectFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityObjectFlow.qualityScore", new Long(-1));
		defaults.put("ActivityObjectFlow.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityObjectFlow.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("ActivityObjectFlow.weight", "");
		defaults.put("ActivityParameter.documentation", "");
		// effect is stored as plain Long 0 rather than through a named constant, so there is no
		// shared constant to keep in step with if this default changes.
		defaults.put("ActivityParameter.effect", new Long(0));
		defaults.put("ActivityParameter.exception", Boolean.FALSE);
		defaults.put("ActivityParameter.multiplicity", "Unspecified");
		defaults.put("ActivityParameter.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityParameter.qualityScore", new Long(-1));
		defaults.put("ActivityParameter.stream", Boolean.FALSE);
		defaults.put("ActivityParameter.typeModifier", "");
		defaults.put("ActivityParameter.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityParameter.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("ActivityParameterNode.controlType", Boolean.FALSE);
		// direction and orderingKind are plain Long 0 codes; controlType alongside them is a
		// Boolean.
		defaults.put("ActivityParameterNode.direction", new Long(0));
		defaults.put("ActivityParameterNode.documentation", "");
		defaults.put("ActivityParameterNode.leaf", Boolean.FALSE);
		defaults.put("ActivityParameterNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityParameterNode.orderingKind", new Long(0));
		defaults.put("ActivityParameterNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityParameterNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityParameterNode.qualityScore", new Long(-1));
		defaults.put("ActivityParameterNode.typeModifier", "");
		// upperBound is held as a String, so a reader must parse it rather than cast it to Long.
		defaults.put("ActivityParameterNode.upperBound", "");
		defaults.put("ActivityParameterNode.userIDLastNumericValue", new Long(0));
		defaults.put("ActivityParameterNode.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("ActivityPartition.documentation", "");
		defaults.put("ActivityPartition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActivityPartition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActivityPartition.qualityScore", new Long(-1));
		defaults.put("ActivityPartition.userIDLastNumericValue", new Long(0));
		defaults.put("ActivitySwimlane2.documentation", "");
		defaults.put("ActivitySwimlane2.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("Actor.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Actor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Actor.qualityScore", new Long(-1));
		defaults.put("Actor.root", Boolean.FALSE);
		defaults.put("Actor.userIDLastNumericValue", new Long(0));
		defaults.put("Actor.visibility", new Long(Visibility.ACTOR_DEFAULT.value));
		defaults.put("ActorGoal.documentation", "");
		defaults.put("ActorGoal.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ActorGoal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ActorGoal.qualityScore", new Long(-1));
		defaults.put("ActorGoal.userIDLastNumericValue", new Long(0));
		defaults.put("Alias.documentation", "");
		defaults.put("Alias.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Alias.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Alias.qualityScore", new Long(-1));
		defaults.put("Alias.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisComposition.documentation", "");
		defaults.put("AnalysisComposition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisComposition.qualityScore", new Long(-1));
		defaults.put("AnalysisComposition.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramGroupNode.documentation", "");
		defaults.put("AnalysisDiagramGroupNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisDiagramGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramNode.documentation", "");
		defaults.put("AnalysisDiagramNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisDiagramNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisDiagramTransitor.documentation", "");
		defaults.put("AnalysisDiagramTransitor.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisDiagramTransitor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisDiagramTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramTransitor.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisModelGroupNode.documentation", "");
		defaults.put("AnalysisModelGroupNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisModelGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisModelGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisModelGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisModelNode.documentation", "");
		defaults.put("AnalysisModelNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisModelNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisModelNode.qualityScore", new Long(-1));
		defaults.put("AnalysisModelNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisParentChild.documentation", "");
		defaults.put("AnalysisParentChild.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisParentChild.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisParentChild.qualityScore", new Long(-1));
		defaults.put("AnalysisParentChild.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisReference.documentation", "");
		defaults.put("AnalysisReference.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisReference.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisReference.qualityScore", new Long(-1));
		defaults.put("AnalysisReference.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisRelationship.documentation", "");
		defaults.put("AnalysisRelationship.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisRelationship.qualityScore", new Long(-1));
		defaults.put("AnalysisRelationship.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisSubDiagram.documentation", "");
		defaults.put("AnalysisSubDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisSubDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisSubDiagram.qualityScore", new Long(-1));
		defaults.put("AnalysisSubDiagram.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisTransitor.documentation", "");
		defaults.put("AnalysisTransitor.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisTransitor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisTransitor.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisUsed.documentation", "");
		defaults.put("AnalysisUsed.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisUsed.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisUsed.qualityScore", new Long(-1));
		defaults.put("AnalysisUsed.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisView.documentation", "");
		defaults.put("AnalysisView.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisView.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisView.qualityScore", new Long(-1));
		defaults.put("AnalysisView.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisViewGroupNode.documentation", "");
		defaults.put("AnalysisViewGroupNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisViewGroupNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisViewGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisViewGroupNode.userIDLastNumericValue", new Long(0));
		defaults.put("AnalysisViewNode.documentation", "");
		defaults.put("AnalysisViewNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnalysisViewNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnalysisViewNode.qualityScore", new Long(-1));
		defaults.put("AnalysisViewNode.userIDLastNumericValue", new Long(0));
		defaults.put("Anchor.documentation", "");
		defaults.put("Anchor.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Anchor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Anchor.qualityScore", new Long(-1));
		defaults.put("Anchor.userIDLastNumericValue", new Long(0));
		defaults.put("AnyTrigger.documentation", "");
		defaults.put("AnyTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AnyTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AnyTrigger.qualityScore", new Long(-1));
		defaults.put("AnyTrigger.userIDLastNumericValue", new Long(0));
		// accessType is a plain Long 0 code. readWrite and undirected are separate Boolean keys,
		// both false, and nothing in the table ties them to accessType.
		defaults.put("ArchiMateAccess.accessType", new Long(0));
		defaults.put("ArchiMateAccess.documentation", "");
		defaults.put("ArchiMateAccess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateAccess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAccess.qualityScore", new Long(-1));
		defaults.put("ArchiMateAccess.readWrite", Boolean.FALSE);
		defaults.put("ArchiMateAccess.undirected", Boolean.FALSE);
		defaults.put("ArchiMateAccess.userIDLastNumericValue", new Long(0));
		// From here through ArchiMateValue, every ArchiMate type has only the five common entries.
		// A property added to one of them has to be added separately to each type that should have
		// it.
		defaults.put("ArchiMateAggregation.documentation", "");
		defaults.put("ArchiMateAggregation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateAggregation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAggregation.qualityScore", new Long(-1));
		defaults.put("ArchiMateAggregation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationCollaboration.documentation", "");
		defaults.put("ArchiMateApplicationCollaboration.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationCollaboration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationCollaboration.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationComponent.documentation", "");
		defaults.put("ArchiMateApplicationComponent.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationComponent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationComponent.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationComponent.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationFunction.documentation", "");
		defaults.put("ArchiMateApplicationFunction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationFunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationFunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationInteraction.documentation", "");
		defaults.put("ArchiMateApplicationInteraction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationInteraction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInteraction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationInterface.documentation", "");
		defaults.put("ArchiMateApplicationInterface.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateApplicationService.documentation", "");
		defaults.put("ArchiMateApplicationService.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateApplicationService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateApplicationService.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateArtifact.documentation", "");
		defaults.put("ArchiMateArtifact.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateArtifact.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateArtifact.qualityScore", new Long(-1));
		defaults.put("ArchiMateArtifact.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateAssignment.documentation", "");
		defaults.put("ArchiMateAssignment.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateAssignment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAssignment.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssignment.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateAssociation.documentation", "");
		defaults.put("ArchiMateAssociation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateAssociation.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessActor.documentation", "");
		defaults.put("ArchiMateBusinessActor.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessActor.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessActor.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessActor.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessCollaboration.documentation", "");
		defaults.put("ArchiMateBusinessCollaboration.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessCollaboration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessCollaboration.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessEvent.documentation", "");
		defaults.put("ArchiMateBusinessEvent.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessEvent.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessEvent.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessFunction.documentation", "");
		defaults.put("ArchiMateBusinessFunction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessFunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessFunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessInteraction.documentation", "");
		defaults.put("ArchiMateBusinessInteraction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessInteraction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInteraction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessInterface.documentation", "");
		defaults.put("ArchiMateBusinessInterface.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessObject.documentation", "");
		defaults.put("ArchiMateBusinessObject.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessObject.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessProcess.documentation", "");
		defaults.put("ArchiMateBusinessProcess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessProcess.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessProcess.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessRole.documentation", "");
		defaults.put("ArchiMateBusinessRole.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessRole.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessRole.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessRole.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateBusinessService.documentation", "");
		defaults.put("ArchiMateBusinessService.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateBusinessService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateBusinessService.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateCommunicationPath.documentation", "");
		defaults.put("ArchiMateCommunicationPath.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateCommunicationPath.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateCommunicationPath.qualityScore", new Long(-1));
		defaults.put("ArchiMateCommunicationPath.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateCommunicationPathBox.documentation", "");
		defaults.put("ArchiMateCommunicationPathBox.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateCommunicationPathBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateCommunicationPathBox.qualityScore", new Long(-1));
		defaults.put("ArchiMateCommunicationPathBox.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateComposition.documentation", "");
		defaults.put("ArchiMateComposition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateComposition.qualityScore", new Long(-1));
		defaults.put("ArchiMateComposition.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateContract.documentation", "");
		defaults.put("ArchiMateContract.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateContract.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateContract.qualityScore", new Long(-1));
		defaults.put("ArchiMateContract.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDataObject.documentation", "");
		defaults.put("ArchiMateDataObject.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateDataObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDataObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateDataObject.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDerived.documentation", "");
		defaults.put("ArchiMateDerived.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateDerived.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDerived.qualityScore", new Long(-1));
		defaults.put("ArchiMateDerived.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateDevice.documentation", "");
		defaults.put("ArchiMateDevice.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateDevice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateDevice.qualityScore", new Long(-1));
		defaults.put("ArchiMateDevice.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateFlow.documentation", "");
		defaults.put("ArchiMateFlow.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateFlow.qualityScore", new Long(-1));
		defaults.put("ArchiMateFlow.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateGrouping.documentation", "");
		defaults.put("ArchiMateGrouping.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateGrouping.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateGrouping.qualityScore", new Long(-1));
		defaults.put("ArchiMateGrouping.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateInfrastructureInterface.documentation", "");
		defaults.put("ArchiMateInfrastructureInterface.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateInfrastructureInterface.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureInterface.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateInfrastructureService.documentation", "");
		defaults.put("ArchiMateInfrastructureService.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateInfrastructureService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureService.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureService.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateJunction.documentation", "");
		defaults.put("ArchiMateJunction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateJunction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateJunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateJunction.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateMeaning.documentation", "");
		defaults.put("ArchiMateMeaning.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateMeaning.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateMeaning.qualityScore", new Long(-1));
		defaults.put("ArchiMateMeaning.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNetwork.documentation", "");
		defaults.put("ArchiMateNetwork.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateNetwork.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNetwork.qualityScore", new Long(-1));
		defaults.put("ArchiMateNetwork.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNetworkBox.documentation", "");
		defaults.put("ArchiMateNetworkBox.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateNetworkBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNetworkBox.qualityScore", new Long(-1));
		defaults.put("ArchiMateNetworkBox.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateNode.documentation", "");
		defaults.put("ArchiMateNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateNode.qualityScore", new Long(-1));
		defaults.put("ArchiMateNode.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateProduct.documentation", "");
		defaults.put("ArchiMateProduct.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateProduct.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateProduct.qualityScore", new Long(-1));
		defaults.put("ArchiMateProduct.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateProvide.documentation", "");
		defaults.put("ArchiMateProvide.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateProvide.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateProvide.qualityScore", new Long(-1));
		defaults.put("ArchiMateProvide.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRealization.documentation", "");
		defaults.put("ArchiMateRealization.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateRealization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRealization.qualityScore", new Long(-1));
		defaults.put("ArchiMateRealization.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRepresentation.documentation", "");
		defaults.put("ArchiMateRepresentation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateRepresentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRepresentation.qualityScore", new Long(-1));
		defaults.put("ArchiMateRepresentation.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateRequire.documentation", "");
		defaults.put("ArchiMateRequire.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateRequire.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateRequire.qualityScore", new Long(-1));
		defaults.put("ArchiMateRequire.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateSpecialization.documentation", "");
		defaults.put("ArchiMateSpecialization.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateSpecialization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateSpecialization.qualityScore", new Long(-1));
		defaults.put("ArchiMateSpecialization.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateSystemSoftware.documentation", "");
		defaults.put("ArchiMateSystemSoftware.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateSystemSoftware.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateSystemSoftware.qualityScore", new Long(-1));
		defaults.put("ArchiMateSystemSoftware.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateTriggering.documentation", "");
		defaults.put("ArchiMateTriggering.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateTriggering.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateTriggering.qualityScore", new Long(-1));
		defaults.put("ArchiMateTriggering.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateUsedBy.documentation", "");
		defaults.put("ArchiMateUsedBy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateUsedBy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateUsedBy.qualityScore", new Long(-1));
		defaults.put("ArchiMateUsedBy.userIDLastNumericValue", new Long(0));
		defaults.put("ArchiMateValue.documentation", "");
		defaults.put("ArchiMateValue.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("ArchiMateValue.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("ArchiMateValue.qualityScore", new Long(-1));
		defaults.put("ArchiMateValue.userIDLastNumericValue", new Long(0));
		// Artifact, Association and AssociationClass take ELEMENT_DEFAULT visibility, unlike the
		// member types further down.
		defaults.put("Artifact.abstract", Boolean.FALSE);
		defaults.put("Artifact.documentation", "");
		defaults.put("Artifact.leaf", Boolean.FALSE);
		defaults.put("Artifact.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Artifact.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Artifact.qualityScore", new Long(-1));
		defaults.put("Artifact.userIDLastNumericValue", new Long(0));
		defaults.put("Artifact.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		// Association registers direction but no multiplicity; multiplicity is registered on
		// AssociationEnd instead.
		defaults.put("Association.abstract", Boolean.FALSE);
		defaults.put("Association.derived", Boolean.FALSE);
		defaults.put("Association.direction", new Long(0));
		defaults.put("Association.documentation", "");
		defaults.put("Association.leaf", Boolean.FALSE);
		defaults.put("Association.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Association.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Association.qualityScore", new Long(-1));
		defaults.put("Association.userIDLastNumericValue", new Long(0));
		defaults.put("Association.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		defaults.put("AssociationClass.documentation", "");
		defaults.put("AssociationClass.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("AssociationClass.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("AssociationClass.qualityScore", new Long(-1));
		defaults.put("AssociationClass.userIDLastNumericValue", new Long(0));
		defaults.put("AssociationClass.visibility", new Long(Visibility.ELEMENT_DEFAULT.value));
		// The aggregation kind is stored as AggregationKind.DEFAULT.value widened to Long, in the
		// same way as visibility. Attribute uses a different key, "aggregation", with a literal
		// Long 0, so the two defaults are not tied to the same constant.
		defaults.put("AssociationEnd.aggregationKind", new Long(AggregationKind.DEFAULT.value));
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
		defaults.put("AssociationEnd.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("AssociationEnd.visibility", new Long(Visibility.MEMBER_DEFAULT.value));
		// AssociationEndPropertyStrings adds bag, sequence and union flags, all false, to the five
		// common entries.
		defaults.put("AssociationEndPropertyStrings.bag", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.documentation", "");
		defaults.put("AssociationEndPropertyStrings.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("Attribute.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("Attribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("Attribute.qualityScore", new Long(-1));
		defaults.put("Attribute.readOnly", Boolean.FALSE);
		// scope comes from Identifier.ATTRIBUTE_DEFAULT.value, boxed as Long. It is the only entry
		// in this method taken from Identifier.
		defaults.put("Attribute.scope", new Long(Identifier.ATTRIBUTE_DEFAULT.value));
		defaults.put("Attribute.typeModifier", "");
		defaults.put("Attribute.userIDLastNumericValue", new Long(0));
		defaults.put("Attribute.visibility", new Long(Visibility.MEMBER_DEFAULT.value));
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
		defaults.put("BMMAssessment.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMAssessment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssessment.qualityScore", new Long(-1));
		defaults.put("BMMAssessment.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAssessmentCategory.documentation", "");
		defaults.put("BMMAssessmentCategory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMAssessmentCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssessmentCategory.qualityScore", new Long(-1));
		defaults.put("BMMAssessmentCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAsset.documentation", "");
		defaults.put("BMMAsset.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMAsset.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAsset.qualityScore", new Long(-1));
		defaults.put("BMMAsset.userIDLastNumericValue", new Long(0));
		defaults.put("BMMAssetCategory.documentation", "");
		defaults.put("BMMAssetCategory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMAssetCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMAssetCategory.qualityScore", new Long(-1));
		defaults.put("BMMAssetCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessPolicy.documentation", "");
		defaults.put("BMMBusinessPolicy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMBusinessPolicy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessPolicy.qualityScore", new Long(-1));
		defaults.put("BMMBusinessPolicy.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessProcess.documentation", "");
		defaults.put("BMMBusinessProcess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMBusinessProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessProcess.qualityScore", new Long(-1));
		defaults.put("BMMBusinessProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BMMBusinessRuleEnforcementLevel.documentation", "");
		defaults.put("BMMBusinessRuleEnforcementLevel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMBusinessRuleEnforcementLevel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMBusinessRuleEnforcementLevel.qualityScore", new Long(-1));
		defaults.put("BMMBusinessRuleEnforcementLevel.userIDLastNumericValue", new Long(0));
		defaults.put("BMMComposition.documentation", "");
		defaults.put("BMMComposition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMComposition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMComposition.qualityScore", new Long(-1));
		defaults.put("BMMComposition.userIDLastNumericValue", new Long(0));
		defaults.put("BMMEnd.documentation", "");
		defaults.put("BMMEnd.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMEnd.qualityScore", new Long(-1));
		defaults.put("BMMEnd.userIDLastNumericValue", new Long(0));
		defaults.put("BMMExternalInfluencer.documentation", "");
		defaults.put("BMMExternalInfluencer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMExternalInfluencer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMExternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMExternalInfluencer.userIDLastNumericValue", new Long(0));
		defaults.put("BMMGoal.documentation", "");
		defaults.put("BMMGoal.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMGoal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMGoal.qualityScore", new Long(-1));
		defaults.put("BMMGoal.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencerCategory.documentation", "");
		defaults.put("BMMInfluencerCategory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMInfluencerCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencerCategory.qualityScore", new Long(-1));
		defaults.put("BMMInfluencerCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencingOrganization.documentation", "");
		defaults.put("BMMInfluencingOrganization.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMInfluencingOrganization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganization.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganization.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInfluencingOrganizationCategory.documentation", "");
		defaults.put("BMMInfluencingOrganizationCategory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMInfluencingOrganizationCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganizationCategory.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganizationCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMInternalInfluencer.documentation", "");
		defaults.put("BMMInternalInfluencer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMInternalInfluencer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMInternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMInternalInfluencer.userIDLastNumericValue", new Long(0));
		defaults.put("BMMLiability.documentation", "");
		defaults.put("BMMLiability.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMLiability.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMLiability.qualityScore", new Long(-1));
		defaults.put("BMMLiability.userIDLastNumericValue", new Long(0));
		defaults.put("BMMMeans.documentation", "");
		defaults.put("BMMMeans.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMMeans.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMMeans.qualityScore", new Long(-1));
		defaults.put("BMMMeans.userIDLastNumericValue", new Long(0));
		defaults.put("BMMMission.documentation", "");
		defaults.put("BMMMission.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMMission.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMMission.qualityScore", new Long(-1));
		defaults.put("BMMMission.userIDLastNumericValue", new Long(0));
		defaults.put("BMMObjective.documentation", "");
		defaults.put("BMMObjective.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMObjective.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMObjective.qualityScore", new Long(-1));
		defaults.put("BMMObjective.userIDLastNumericValue", new Long(0));
		defaults.put("BMMOrganizationUnit.documentation", "");
		defaults.put("BMMOrganizationUnit.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMOrganizationUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMOrganizationUnit.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnit.userIDLastNumericValue", new Long(0));
		defaults.put("BMMOrganizationUnitCategory.documentation", "");
		defaults.put("BMMOrganizationUnitCategory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMOrganizationUnitCategory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMOrganizationUnitCategory.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnitCategory.userIDLastNumericValue", new Long(0));
		defaults.put("BMMPotentialReward.documentation", "");
		defaults.put("BMMPotentialReward.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMPotentialReward.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMPotentialReward.qualityScore", new Long(-1));
		defaults.put("BMMPotentialReward.userIDLastNumericValue", new Long(0));
		defaults.put("BMMRelationship.documentation", "");
		defaults.put("BMMRelationship.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMRelationship.qualityScore", new Long(-1));
		defaults.put("BMMRelationship.userIDLastNumericValue", new Long(0));
		defaults.put("BMMRisk.documentation", "");
		defaults.put("BMMRisk.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMRisk.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMRisk.qualityScore", new Long(-1));
		defaults.put("BMMRisk.userIDLastNumericValue", new Long(0));
		defaults.put("BMMStrategy.documentation", "");
		defaults.put("BMMStrategy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMStrategy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMStrategy.qualityScore", new Long(-1));
		defaults.put("BMMStrategy.userIDLastNumericValue", new Long(0));
		defaults.put("BMMTactic.documentation", "");
		defaults.put("BMMTactic.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMTactic.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMTactic.qualityScore", new Long(-1));
		defaults.put("BMMTactic.userIDLastNumericValue", new Long(0));
		defaults.put("BMMVision.documentation", "");
		defaults.put("BMMVision.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BMMVision.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BMMVision.qualityScore", new Long(-1));
		defaults.put("BMMVision.userIDLastNumericValue", new Long(0));
		defaults.put("BPActivityResource.documentation", "");
		defaults.put("BPActivityResource.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPActivityResource.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPActivityResource.qualityScore", new Long(-1));
		defaults.put("BPActivityResource.userIDLastNumericValue", new Long(0));
		// assignTime is a plain Long 0, not a date or time object, so readers have to cast it to
		// Long.
		defaults.put("BPAssignment.assignTime", new Long(0));
		defaults.put("BPAssignment.documentation", "");
		defaults.put("BPAssignment.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPAssignment.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAssignment.qualityScore", new Long(-1));
		defaults.put("BPAssignment.userIDLastNumericValue", new Long(0));
		defaults.put("BPAssociation.direction", new Long(0));
		defaults.put("BPAssociation.documentation", "");
		defaults.put("BPAssociation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAssociation.qualityScore", new Long(-1));
		defaults.put("BPAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("BPAuditing.documentation", "");
		defaults.put("BPAuditing.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPAuditing.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPAuditing.qualityScore", new Long(-1));
		defaults.put("BPAuditing.userIDLastNumericValue", new Long(0));
		defaults.put("BPBusinessRuleTask.documentation", "");
		defaults.put("BPBusinessRuleTask.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPBusinessRuleTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPBusinessRuleTask.qualityScore", new Long(-1));
		defaults.put("BPBusinessRuleTask.userIDLastNumericValue", new Long(0));
		defaults.put("BPCallActivity.documentation", "");
		defaults.put("BPCallActivity.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCallActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCallActivity.qualityScore", new Long(-1));
		defaults.put("BPCallActivity.userIDLastNumericValue", new Long(0));
		defaults.put("BPCallChoreographyActivity.documentation", "");
		defaults.put("BPCallChoreographyActivity.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCallChoreographyActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCallChoreographyActivity.qualityScore", new Long(-1));
		defaults.put("BPCallChoreographyActivity.userIDLastNumericValue", new Long(0));
		defaults.put("BPCancelResult.documentation", "");
		defaults.put("BPCancelResult.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCancelResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCancelResult.qualityScore", new Long(-1));
		defaults.put("BPCancelResult.userIDLastNumericValue", new Long(0));
		defaults.put("BPCancelTrigger.documentation", "");
		defaults.put("BPCancelTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCancelTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCancelTrigger.qualityScore", new Long(-1));
		defaults.put("BPCancelTrigger.userIDLastNumericValue", new Long(0));
		defaults.put("BPChoreographySubProcess.documentation", "");
		defaults.put("BPChoreographySubProcess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPChoreographySubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// proceduresEditorFontSize is a fixed Long 0 for both BPChoreographySubProcess and
		// BPChoreographyTask, not taken from AppSettings.
		defaults.put("BPChoreographySubProcess.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographySubProcess.qualityScore", new Long(-1));
		defaults.put("BPChoreographySubProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BPChoreographyTask.documentation", "");
		defaults.put("BPChoreographyTask.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPChoreographyTask.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPChoreographyTask.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographyTask.qualityScore", new Long(-1));
		defaults.put("BPChoreographyTask.userIDLastNumericValue", new Long(0));
		defaults.put("BPCompensationResult.documentation", "");
		defaults.put("BPCompensationResult.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCompensationResult.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCompensationResult.qualityScore", new Long(-1));
		defaults.put("BPCompensationResult.userIDLastNumericValue", new Long(0));
		// waitForCompletion defaults to TRUE here and on BPCompensationTrigger, unlike most flags
		// in this method.
		defaults.put("BPCompensationResult.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCompensationTrigger.documentation", "");
		defaults.put("BPCompensationTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCompensationTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCompensationTrigger.qualityScore", new Long(-1));
		// triggerType is a plain Long 0 code.
		defaults.put("BPCompensationTrigger.triggerType", new Long(0));
		defaults.put("BPCompensationTrigger.userIDLastNumericValue", new Long(0));
		defaults.put("BPCompensationTrigger.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCorrelationKey.documentation", "");
		defaults.put("BPCorrelationKey.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCorrelationKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationKey.qualityScore", new Long(-1));
		defaults.put("BPCorrelationKey.userIDLastNumericValue", new Long(0));
		defaults.put("BPCorrelationProperty.documentation", "");
		defaults.put("BPCorrelationProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCorrelationProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationProperty.qualityScore", new Long(-1));
		defaults.put("BPCorrelationProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPCorrelationPropertyRetrievalExpression.documentation", "");
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPCorrelationPropertyRetrievalExpression.qualityScore", new Long(-1));
		defaults.put("BPCorrelationPropertyRetrievalExpression.userIDLastNumericValue", new Long(0));
		// currency is stored exactly as getCurrency() returns it, without boxing or wrapping, so
		// its class is whatever that method returns. It is read once at class initialization and
		// does not follow later changes to the simulation settings. If getInstance() or
		// getSimulationSettings() returned null, the NullPointerException would fail
		// initialization of the whole class.
		defaults.put("BPDSimulacianDetails.currency", AppSettings.getInstance().getSimulationSettings().getCurrency());
		defaults.put("BPDSimulacianDetails.documentation", "");
		defaults.put("BPDSimulacianDetails.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDSimulacianDetails.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDSimulacianDetails.qualityScore", new Long(-1));
		// speedScale goes through NumberValues.wrap rather than new Long. It is the one numeric
		// default in this method whose class is not shown to be Long, so readers of this key
		// should not cast it to Long. The setting is read once, when the class initializes, and
		// later changes to the simulation settings do not reach this entry.
		defaults.put("BPDSimulacianDetails.speedScale", NumberValues.wrap(AppSettings.getInstance().getSimulationSettings().getSpeedScale()));
		defaults.put("BPDSimulacianDetails.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataAssociation.documentation", "");
		defaults.put("BPDataAssociation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataAssociation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataAssociation.qualityScore", new Long(-1));
		defaults.put("BPDataAssociation.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataInput.documentation", "");
		defaults.put("BPDataInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataInput.qualityScore", new Long(-1));
		defaults.put("BPDataInput.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataObject.documentation", "");
		defaults.put("BPDataObject.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataObject.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		// producedAtCompletion and requiredForStart both default to TRUE.
		defaults.put("BPDataObject.producedAtCompletion", Boolean.TRUE);
		defaults.put("BPDataObject.qualityScore", new Long(-1));
		defaults.put("BPDataObject.requiredForStart", Boolean.TRUE);
		defaults.put("BPDataObject.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataObjectState.documentation", "");
		defaults.put("BPDataObjectState.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataObjectState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataObjectState.qualityScore", new Long(-1));
		defaults.put("BPDataObjectState.userIDLastNumericValue", new Long(0));
		defaults.put("BPDataOutput.documentation", "");
		defaults.put("BPDataOutput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataOutput.qualityScore", new Long(-1));
		defaults.put("BPDataOutput.userIDLastNumericValue", new Long(0));
		// capacity (Long 0) and unlimited (false) are separate keys. The table does not tie them
		// together, so changing one default leaves the other as it is.
		defaults.put("BPDataStore.capacity", new Long(0));
		defaults.put("BPDataStore.documentation", "");
		defaults.put("BPDataStore.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPDataStore.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPDataStore.qualityScore", new Long(-1));
		defaults.put("BPDataStore.unlimited", Boolean.FALSE);
		defaults.put("BPDataStore.userIDLastNumericValue", new Long(0));
		// BPEL types from here through BPELXML carry only the five common entries, except
		// BPELAssignmentFromPartnerLink, which adds endPointReference, and BPELCorrelation, which
		// adds initiate and pattern.
		defaults.put("BPELAssignmentFromExpression.documentation", "");
		defaults.put("BPELAssignmentFromExpression.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentFromExpression.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromExpression.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromExpression.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromPartnerLink.documentation", "");
		// endPointReference is a plain Long 0 code, not a reference object.
		defaults.put("BPELAssignmentFromPartnerLink.endPointReference", new Long(0));
		defaults.put("BPELAssignmentFromPartnerLink.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentFromPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromProperty.documentation", "");
		defaults.put("BPELAssignmentFromProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentFromProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentFromVariable.documentation", "");
		defaults.put("BPELAssignmentFromVariable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentFromVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentFromVariable.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToPartnerLink.documentation", "");
		defaults.put("BPELAssignmentToPartnerLink.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentToPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToProperty.documentation", "");
		defaults.put("BPELAssignmentToProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentToProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELAssignmentToVariable.documentation", "");
		defaults.put("BPELAssignmentToVariable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELAssignmentToVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELAssignmentToVariable.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELCorrelation.documentation", "");
		defaults.put("BPELCorrelation.initiate", Boolean.FALSE);
		// pattern is a plain Long 0 code, stored next to the Boolean initiate flag.
		defaults.put("BPELCorrelation.pattern", new Long(0));
		defaults.put("BPELCorrelation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELCorrelation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELCorrelation.qualityScore", new Long(-1));
		defaults.put("BPELCorrelation.userIDLastNumericValue", new Long(0));
		defaults.put("BPELCorrelationSet.documentation", "");
		defaults.put("BPELCorrelationSet.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELCorrelationSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELCorrelationSet.qualityScore", new Long(-1));
		defaults.put("BPELCorrelationSet.userIDLastNumericValue", new Long(0));
		defaults.put("BPELElementPart.documentation", "");
		defaults.put("BPELElementPart.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELElementPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELElementPart.qualityScore", new Long(-1));
		defaults.put("BPELElementPart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELElementProperty.documentation", "");
		defaults.put("BPELElementProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELElementProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELElementProperty.qualityScore", new Long(-1));
		defaults.put("BPELElementProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELNamespaceMap.documentation", "");
		defaults.put("BPELNamespaceMap.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELNamespaceMap.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELNamespaceMap.qualityScore", new Long(-1));
		defaults.put("BPELNamespaceMap.userIDLastNumericValue", new Long(0));
		defaults.put("BPELOperation.documentation", "");
		defaults.put("BPELOperation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELOperation.qualityScore", new Long(-1));
		defaults.put("BPELOperation.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPart.documentation", "");
		defaults.put("BPELPart.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPart.qualityScore", new Long(-1));
		defaults.put("BPELPart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPartnerLink.documentation", "");
		defaults.put("BPELPartnerLink.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELPartnerLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLink.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPartnerLinkType.documentation", "");
		defaults.put("BPELPartnerLinkType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELPartnerLinkType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPartnerLinkType.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLinkType.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPortType.documentation", "");
		defaults.put("BPELPortType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELPortType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPortType.qualityScore", new Long(-1));
		defaults.put("BPELPortType.userIDLastNumericValue", new Long(0));
		defaults.put("BPELPropertyAlias.documentation", "");
		defaults.put("BPELPropertyAlias.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELPropertyAlias.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELPropertyAlias.qualityScore", new Long(-1));
		defaults.put("BPELPropertyAlias.userIDLastNumericValue", new Long(0));
		defaults.put("BPELSchema.documentation", "");
		defaults.put("BPELSchema.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELSchema.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELSchema.qualityScore", new Long(-1));
		defaults.put("BPELSchema.userIDLastNumericValue", new Long(0));
		defaults.put("BPELTypePart.documentation", "");
		defaults.put("BPELTypePart.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELTypePart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELTypePart.qualityScore", new Long(-1));
		defaults.put("BPELTypePart.userIDLastNumericValue", new Long(0));
		defaults.put("BPELTypeProperty.documentation", "");
		defaults.put("BPELTypeProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELTypeProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELTypeProperty.qualityScore", new Long(-1));
		defaults.put("BPELTypeProperty.userIDLastNumericValue", new Long(0));
		defaults.put("BPELVariable.documentation", "");
		defaults.put("BPELVariable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPELVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPELVariable.qualityScore", new Long(-1));
		defaults.put("BPELVariable.userIDLastNumericValue", new Long(0));
		defaults.put("BPELXML.documentation", "");
		defaults.put("BPELXML.pmAuthor", DefaultsProvider.getInstance().getAuthor());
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
		defaults.put("BPEmbeddedSubProcess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPEmbeddedSubProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEmbeddedSubProcess.qualityScore", new Long(-1));
		defaults.put("BPEmbeddedSubProcess.userIDLastNumericValue", new Long(0));
		defaults.put("BPEndEvent.documentation", "");
		defaults.put("BPEndEvent.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPEndEvent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEndEvent.qualityScore", new Long(-1));
		defaults.put("BPEndEvent.userIDLastNumericValue", new Long(0));
		defaults.put("BPEntity.documentation", "");
		defaults.put("BPEntity.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPEntity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEntity.qualityScore", new Long(-1));
		defaults.put("BPEntity.userIDLastNumericValue", new Long(0));
		defaults.put("BPEntityParticipant.documentation", "");
		defaults.put("BPEntityParticipant.pmAuthor", DefaultsProvider.getInstance().getAuthor());
		defaults.put("BPEntityParticipant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
		defaults.put("BPEntityParticipant.qualityScore", new Long(-1));
		// Last entry of this step. The following steps start from a map that already holds these
		// 1000 entries, and any of them that puts one of these keys again replaces the value set
		// here.
		defaults.put("BPEntityParticipant.userIDLastNumericValue", new Long(0));
	}

}
