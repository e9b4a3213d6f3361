/*
 * Declares the contract for a nesting state node: it holds child State4 substates and reports its
 * enclosing state through getContainer. It also keeps typed lists of entry actions, deferrable
 * events, vertex facades (action, initial, final, history, junction, dynamic, synchronization bar,
 * sub-activity and decision), model elements and notes. Every list after the substates uses the
 * same ten members: add, remove, indexed get and remove, bulk set, count, iterator, array, first
 * and by-name lookup. Attributes and events are read-only views, while target and region accessors
 * tie the state to what surrounds it. The stereotype, tagged-value, comment, constraint, reference
 * and project-management members resemble SignalEvent's.
 */
package app.model;

import java.util.Iterator;

public interface State4 extends ModelObject
{
   /**
    * Of the entry, exit and doActivity keys, only entry has accessors in this interface.
    */
   public static final String DEFERRABLE_EVENTS_KEY = "deferrableEvents";
   public static final String ENTRY_KEY = "entry";
   public static final String EXIT_KEY = "exit";
   public static final String DO_ACTIVITY_KEY = "doActivity";
   /**
    * Shared keys, each equal to its namesake in Parameter3 and SignalEvent.
    */
   public static final String STEREOTYPES_KEY = "stereotypes";
   public static final String TAGGED_VALUES_KEY = "taggedValues";
   public static final String QUALITY_SCORE_KEY = "qualityScore";
   public static final String QUALITY_REASON_KEY = "qualityReason";
   public static final String COMMENTS_KEY = "comments";
   public static final String DOCUMENTATION_KEY = "documentation";
   public static final String VOICES_KEY = "voices";
   public static final String REFERENCES_KEY = "references";
   public static final String TRANSIT_FROM_KEY = "transitFrom";
   public static final String TRANSIT_TO_KEY = "transitTo";
   public static final String PM_STATUS_KEY = "pmStatus";
   public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
   public static final String PM_PRIORITY_KEY = "pmPriority";
   public static final String PM_VERSION_KEY = "pmVersion";
   public static final String PM_ITERATION_KEY = "pmIteration";
   public static final String PM_PHASE_KEY = "pmPhase";
   public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
   public static final String PM_AUTHOR_KEY = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
   public static final String USER_ID_KEY = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   /**
    * Pairs with the internal-transition accessors at the end.
    */
   public static final String INTERNAL_TRANSITIONS_KEY = "internalTransitions";
   
   /**
    * Substates are themselves State4, so states can nest to any depth. Unlike the lists below,
    * this one has no getFirst method, and its iterator comes from getSubstates.
    */
   public void addSubstate(State4 state);
   public void removeSubstate(State4 state);
   public State4 getSubstate(int index);
   public void removeSubstateAt(int index);
   public void setSubstates(State4[] states);
   public int getSubstateCount();
   public Iterator getSubstates();
   public State4[] getSubstatesArray();
   /**
    * getContainer gives the enclosing state and has no setter here.
    */
   public State4 getContainer();
   /**
    * Overloads getSubstate: an int reads by position, and a String looks up by name.
    */
   public State4 getSubstate(String name);
   /**
    * Entry actions show the pattern that each list below repeats, with a bulk set from an array
    * and single-element reads by first place and by name.
    */
   public void addEntryAction(ElementModel5 value);
   public void removeEntryAction(ElementModel5 value);
   public ElementModel5 getEntryAction(int index);
   public void removeEntryActionAt(int index);
   public void setEntryActions(ElementModel5[] values);
   public int getEntryActionCount();
   public Iterator getEntryActionIterator();
   public ElementModel5[] getEntryActionsArray();
   public ElementModel5 getFirstEntryAction();
   public ElementModel5 getEntryActionByName(String name);
   /**
    * Deferrable events are held as ConcurrentStateFacade, the type every method in this group
    * takes or returns.
    */
   public void addDeferrableEvent(ConcurrentStateFacade eventFacade);
   public void removeDeferrableEvent(ConcurrentStateFacade eventFacade);
   public ConcurrentStateFacade getDeferrableEvent(int index);
   public void removeDeferrableEventAt(int index);
   public void setDeferrableEvents(ConcurrentStateFacade[] eventFacades);
   public int getDeferrableEventCount();
   public Iterator getDeferrableEventIterator();
   public ConcurrentStateFacade[] getDeferrableEventsArray();
   public ConcurrentStateFacade getFirstDeferrableEvent();
   public ConcurrentStateFacade getDeferrableEventByName(String name);
   /**
    * From action states through decision points, each vertex kind has its own facade type and the
    * same ten members in the same order, so a new kind needs all ten signatures.
    */
   public void addActionState(ActionStateFacade model);
   public void removeActionState(ActionStateFacade model);
   public ActionStateFacade getActionState(int index);
   public void removeActionStateAt(int index);
   public void setActionStates(ActionStateFacade[] models);
   public int getActionStateCount();
   public Iterator getActionStateIterator();
   public ActionStateFacade[] getActionStatesArray();
   public ActionStateFacade getFirstActionState();
   public ActionStateFacade getActionStateByName(String name);
   public void addInitialState(InitialStateFacade model);
   public void removeInitialState(InitialStateFacade model);
   public InitialStateFacade getInitialState(int index);
   public void removeInitialStateAt(int index);
   public void setInitialStates(InitialStateFacade[] models);
   public int getInitialStateCount();
   public Iterator getInitialStateIterator();
   public InitialStateFacade[] getInitialStatesArray();
   public InitialStateFacade getFirstInitialState();
   public InitialStateFacade getInitialStateByName(String name);
   public void addFinalState(FinalStateFacade model);
   public void removeFinalState(FinalStateFacade model);
   public FinalStateFacade getFinalState(int index);
   public void removeFinalStateAt(int index);
   public void setFinalStates(FinalStateFacade[] models);
   public int getFinalStateCount();
   public Iterator getFinalStateIterator();
   public FinalStateFacade[] getFinalStatesArray();
   public FinalStateFacade getFirstFinalState();
   public FinalStateFacade getFinalStateByName(String name);
   public void addHistoryState(HistoryStateFacade model);
   public void removeHistoryState(HistoryStateFacade model);
   public HistoryStateFacade getHistoryState(int index);
   public void removeHistoryStateAt(int index);
   public void setHistoryStates(HistoryStateFacade[] models);
   public int getHistoryStateCount();
   public Iterator getHistoryStateIterator();
   public HistoryStateFacade[] getHistoryStatesArray();
   public HistoryStateFacade getFirstHistoryState();
   public HistoryStateFacade getHistoryStateByName(String name);
   public void addJunctionPoint(JunctionPointFacade model);
   public void removeJunctionPoint(JunctionPointFacade model);
   public JunctionPointFacade getJunctionPoint(int index);
   public void removeJunctionPointAt(int index);
   public void setJunctionPoints(JunctionPointFacade[] models);
   public int getJunctionPointCount();
   public Iterator getJunctionPointIterator();
   public JunctionPointFacade[] getJunctionPointsArray();
   public JunctionPointFacade getFirstJunctionPoint();
   public JunctionPointFacade getJunctionPointByName(String name);
   public void addDynamicPoint(DynamicPointFacade model);
   public void removeDynamicPoint(DynamicPointFacade model);
   public DynamicPointFacade getDynamicPoint(int index);
   public void removeDynamicPointAt(int index);
   public void setDynamicPoints(DynamicPointFacade[] models);
   public int getDynamicPointCount();
   public Iterator getDynamicPointIterator();
   public DynamicPointFacade[] getDynamicPointsArray();
   public DynamicPointFacade getFirstDynamicPoint();
   public DynamicPointFacade getDynamicPointByName(String name);
   public void addSynchronizationBar(SynchronizationBarFacade model);
   public void removeSynchronizationBar(SynchronizationBarFacade model);
   public SynchronizationBarFacade getSynchronizationBar(int index);
   public void removeSynchronizationBarAt(int index);
   public void setSynchronizationBars(SynchronizationBarFacade[] models);
   public int getSynchronizationBarCount();
   public Iterator getSynchronizationBarIterator();
   public SynchronizationBarFacade[] getSynchronizationBarsArray();
   public SynchronizationBarFacade getFirstSynchronizationBar();
   public SynchronizationBarFacade getSynchronizationBarByName(String name);
   public void addSubActivity(SubActivityFacade model);
   public void removeSubActivity(SubActivityFacade model);
   public SubActivityFacade getSubActivity(int index);
   public void removeSubActivityAt(int index);
   public void setSubActivities(SubActivityFacade[] models);
   public int getSubActivityCount();
   public Iterator getSubActivityIterator();
   public SubActivityFacade[] getSubActivitiesArray();
   public SubActivityFacade getFirstSubActivity();
   public SubActivityFacade getSubActivityByName(String name);
   public void addDecisionPoint(DecisionPointFacade model);
   public void removeDecisionPoint(DecisionPointFacade model);
   public DecisionPointFacade getDecisionPoint(int index);
   public void removeDecisionPointAt(int index);
   public void setDecisionPoints(DecisionPointFacade[] models);
   public int getDecisionPointCount();
   public Iterator getDecisionPointIterator();
   public DecisionPointFacade[] getDecisionPointsArray();
   public DecisionPointFacade getFirstDecisionPoint();
   public DecisionPointFacade getDecisionPointByName(String name);
   /**
    * Model elements and notes repeat the pattern with ModelElement14 and NoteFacade.
    */
   public void addModelElement(ModelElement14 element);
   public void removeModelElement(ModelElement14 element);
   public ModelElement14 getModelElement(int index);
   public void removeModelElementAt(int index);
   public void setModelElements(ModelElement14[] elements);
   public int getModelElementCount();
   public Iterator getModelElementIterator();
   public ModelElement14[] getModelElementsArray();
   public ModelElement14 getFirstModelElement();
   public ModelElement14 getModelElementByName(String name);
   public void addNote(NoteFacade noteFacade);
   public void removeNote(NoteFacade noteFacade);
   public NoteFacade getNote(int index);
   public void removeNoteAt(int index);
   public void setNotes(NoteFacade[] noteFacades);
   public int getNoteCount();
   public Iterator getNoteIterator();
   public NoteFacade[] getNotesArray();
   public NoteFacade getFirstNote();
   public NoteFacade getNoteByName(String name);
   /**
    * Attributes and owned attributes are read-only here: a count, an Attribute3 array and an
    * iterator, with no add or remove.
    */
   public int getAttributeCount();
   public Attribute3[] getAttributes();
   public Iterator getAttributeIterator();
   public int getOwnedAttributeCount();
   public Attribute3[] getOwnedAttributes();
   public Iterator getOwnedAttributeIterator();
   /**
    * Events and state events are likewise read-only views of EventFacade values.
    */
   public int getEventCount();
   public EventFacade[] getEvents();
   public Iterator getEventIterator();
   public int getStateEventCount();
   public EventFacade[] getStateEvents();
   public Iterator getStateEventIterator();
   /**
    * The target is a single TargetFacade slot with a setter and a getter.
    */
   public void setTarget(TargetFacade targetFacade);
   public TargetFacade getTarget();
   /**
    * Owner, parent and sub region are three separate slots of the same OwnerRegionFacade type,
    * each with its own setter and getter.
    */
   public void setOwnerRegion(OwnerRegionFacade regionFacade);
   public OwnerRegionFacade getOwnerRegion();
   public void setParentRegion(OwnerRegionFacade regionFacade);
   public OwnerRegionFacade getParentRegion();
   public void setSubRegion(OwnerRegionFacade regionFacade);
   public OwnerRegionFacade getSubRegion();
   /**
    * Stereotypes can be added or removed by descriptor string or by object; presence is checked by
    * name.
    */
   public void addStereotype(String descriptor);
   public void removeStereotype(String descriptor);
   public void addStereotype(Stereotype stereotype);
   public void removeStereotype(Stereotype stereotype);
   public boolean hasStereotype(String name);
   public int getStereotypeCount();
   public String[] getStereotypeNames();
   /**
    * Both stereotype iterators are raw, so callers cast each element.
    */
   public Iterator getStereotypeIterator();
   public Iterator getStereotypeIterator2();
   public Stereotype[] getStereotypes();
   public void addTaggedValue(String descriptor);
   public void removeTaggedValue(String descriptor);
   public boolean hasTaggedValue(String name);
   public int getTaggedValueCount();
   public String[] getTaggedValueNames();
   /**
    * getTaggedValueIterator and getTaggedValues both return Iterator, and the array is
    * getTaggedValuesArray, whereas Parameter3 and SignalEvent use getTaggedValues for the array.
    */
   public Iterator getTaggedValueIterator();
   public Iterator getTaggedValues();
   public Stereotype[] getTaggedValuesArray();
   public void setNamespace(Namespace2 namespace);
   public Namespace2 getNamespace();
   public void setQualityScore(int score);
   public int getQualityScore();
   public void setQualityReason(String reason);
   public String getQualityReason();
   public void addComment(Comment comment);
   public void removeComment(Comment comment);
   public Comment getComment(int index);
   /**
    * As in SignalEvent, comments move with setCommentPosition and have no removal by index.
    */
   public void setCommentPosition(int newPosition);
   public int getCommentCount();
   public Iterator getCommentIterator();
   public Comment[] getCommentsArray();
   public void setDocumentation(String documentation);
   public String getDocumentation();
   public void setVoices(String voices);
   public String getVoices();
   /**
    * Takes the same boolean wrapLongLines flag that formatValue takes in Parameter3 and
    * SignalEvent, under a different method name.
    */
   public String getDocumentationFormatted(boolean wrapLongLines);
   public void addConstraint(Constraint constraint);
   public void removeConstraint(Constraint constraint);
   public Constraint getConstraint(int index);
   /**
    * Constraints and references keep removal by index, and their arrays use plain plural names
    * rather than an Array suffix.
    */
   public void removeConstraintAt(int index);
   public int getConstraintCount();
   public Iterator getConstraintIterator();
   public Constraint[] getConstraints();
   public void addReference(Reference reference);
   public void removeReference(Reference reference);
   public Reference getReference(int index);
   public void removeReferenceAt(int index);
   public int getReferenceCount();
   public Iterator getReferenceIterator();
   public Reference[] getReferences();
   /**
    * transitTo and transitFrom are plain Strings, each with its own key.
    */
   public void setTransitTo(String event);
   public String getTransitTo();
   public void setTransitFrom(String event);
   public String getTransitFrom();
   /**
    * Comment2 is one value, apart from the Comment list.
    */
   public void setComment2(Comment2 prefix);
   public Comment2 getComment2();
   public void setAssociation(Association association);
   public Association getAssociation();
   public void setClassifierReference(ClassifierReference reference);
   public ClassifierReference getClassifierReference();
   public void setClassifier(Classifier classifier);
   public Classifier getClassifier();
   public void setDisciplineValue(DisciplineValue discipline);
   public DisciplineValue getDisciplineValue();
   public void setAuthorValue(AuthorValue author);
   public AuthorValue getAuthorValue();
   public void setPackage(Package packageObject);
   public Package getPackage();
   /**
    * Only four pm properties have accessors here; pmIteration, pmPhase, pmDiscipline, pmAuthor,
    * the timestamp keys and the userID keys do not.
    */
   public void setPmStatus(String status);
   public String getPmStatus();
   public void setPmDifficulty(String difficulty);
   public String getPmDifficulty();
   public void setPmPriority(String priority);
   public String getPmPriority();
   public void setPmVersion(String version);
   public String getPmVersion();
   /**
    * Priority is an int, separate from the String pmPriority.
    */
   public void setPriority(int priority);
   public int getPriority();
   /**
    * Internal transitions have add, remove, indexed get and remove, a count, an iterator and an
    * array, but no bulk set, first or by-name lookup.
    */
   public void addInternalTransition(InternalTransition transition);
   public void removeInternalTransition(InternalTransition transition);
   public InternalTransition getInternalTransition(int index);
   public void removeInternalTransitionAt(int index);
   public int getInternalTransitionCount();
   public Iterator getInternalTransitionIterator();
   public InternalTransition[] getInternalTransitionsArray();
}
