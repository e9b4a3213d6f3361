/*
 * Declares what a plug-in may read and change on a choreography task: string keys that name its
 * properties, then accessor methods with no behaviour of their own. Stereotype, tagged value,
 * comment and voice lists can only be read. Values, triggers, notes, constraints, dependencies and
 * transitions can be both read and changed. Most other members are set and get pairs for single
 * values, with a few setters that have no matching getter.
 */
package app.model;

import java.util.Iterator;

public interface BpChoreographyTask extends ModelObject {
	/**
	 * These first keys name the task's own properties: loop type, initiating participant,
	 * participants, procedures, the procedures editor font size and checklist items.
	 */
	public static final String LOOP_TYPE_KEY = "loopType";
	public static final String INITIATING_PARTICIPANT_KEY = "initiatingParticipant";
	public static final String PARTICIPANTS_KEY = "participants";
	public static final String BP_PROCEDURES_KEY = "bpProcedures";
	public static final String PROCEDURES_EDITOR_FONT_SIZE_KEY = "proceduresEditorFontSize";
	public static final String CHECK_LIST_ITEMS_KEY = "checkListItems";
	/**
	 * From here the key strings are the same as the matching KEY_ constants of BpwsPropertyAlias,
	 * so one property name works on either kind of element.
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
	 * Only a count is declared for message flows further down; no method here returns the flows
	 * themselves.
	 */
	public static final String MESSAGE_FLOWS_KEY = "messageFlows";

	/**
	 * Stereotypes, tagged values, comments and voices are each read three ways (count, array,
	 * iterator); this interface declares no add or remove for them.
	 */
	public int getStereotypeCount();

	public Attribute3[] getStereotypes();

	public Iterator getStereotypeIterator();

	public int getTaggedValueCount();

	public Attribute3[] getTaggedValues();

	public Iterator getTaggedValueIterator();

	public int getCommentCount();

	public Association2[] getComments();

	public Iterator getCommentIterator();

	public int getVoiceCount();

	public Association2[] getVoices();

	public Iterator getVoiceIterator();

	public void setParent(ModelObject parent);

	public ModelObject getParent();

	public void setPool(BPPoolWrapper pool);

	public BPPoolWrapper getPool();

	/**
	 * Values, triggers, notes, constraints, dependencies and transitions all share one shape: add,
	 * remove by object, get and remove by index n, count, iterator and array.
	 */
	public void addValue(ValueSpecification instance);

	public void removeValue(ValueSpecification instance);

	public ValueSpecification getValue(int n);

	public void removeValueAt(int n);

	public int getValueCount();

	public Iterator getValueIterator();

	public ValueSpecification[] getValues();

	public void addTrigger(Trigger trigger);

	public void removeTrigger(Trigger trigger);

	public Trigger getTrigger(int n);

	public void removeTriggerAt(int n);

	public int getTriggerCount();

	public Iterator getTriggerIterator();

	public Trigger[] getTriggers();

	/**
	 * No getter for the trigger position is declared here.
	 */
	public void setTriggerPosition(int position);

	public int getMessageFlowCount();

	public void setOwnerWrapper(OwnerElementWrapper wrapper);

	public OwnerElementWrapper getOwnerWrapper();

	/**
	 * Loop type and the initiating participant are set as strings, and no getter is declared for
	 * either.
	 */
	public void setLoopType(String name);

	public void setInitiatingParticipant(String value);

	/**
	 * Participants are added and removed as ClassifierDescriptor objects, but hasParticipant and
	 * getParticipantNames work by name; two separate iterator methods are declared.
	 */
	public void addParticipant(ClassifierDescriptor part);

	public void removeParticipant(ClassifierDescriptor part);

	public boolean hasParticipant(String name);

	public int getParticipantCount();

	public String[] getParticipantNames();

	public Iterator getParticipantIterator();

	public Iterator getParticipantsIterator();

	public ClassifierDescriptor[] getParticipants();

	/**
	 * Procedures have no add or remove; setBpProcedures takes a single string, while hasProcedure
	 * and getProcedureNames work by name.
	 */
	public void setBpProcedures(String value);

	public void setProceduresEditorFontSize(String value);

	public boolean hasProcedure(String name);

	public int getProcedureCount();

	public String[] getProcedureNames();

	public Iterator getProcedureIterator();

	public Iterator getProcedureIterator2();

	public ClassifierDescriptor[] getProcedures();

	public void setNamespace(Namespace2 namespace);

	public Namespace2 getNamespace();

	/**
	 * setCheckListItem and getCheckListItem take no index, so any link between them and
	 * setCheckListIndex is left to the implementing class.
	 */
	public void setCheckListIndex(int value);

	public int getCheckListCount();

	public void setCheckListItem(String value);

	public String getCheckListItem();

	public void addNote(Comment comment);

	public void removeNote(Comment comment);

	public Comment getNote(int n);

	public void removeNoteAt(int n);

	public int getNoteCount();

	public Iterator getNoteIterator();

	public Comment[] getNotes();

	public void setNoteLabel(String value);

	public String getNoteLabel();

	public void setNoteText(String value);

	public String getNoteText();

	/**
	 * withLabel is the only flag among the note accessors; what it adds to the text is decided by
	 * the implementing class.
	 */
	public String getNoteTextFormatted(boolean withLabel);

	public void addConstraint(Constraint2 bCC);

	public void removeConstraint(Constraint2 bCC);

	public Constraint2 getConstraint(int n);

	public void removeConstraintAt(int n);

	public int getConstraintCount();

	public Iterator getConstraintIterator();

	public Constraint2[] getConstraints();

	public void addDependency(Dependency dependency);

	public void removeDependency(Dependency dependency);

	public Dependency getDependency(int n);

	public void removeDependencyAt(int n);

	public int getDependencyCount();

	public Iterator getDependencyIterator();

	public Dependency[] getDependencies();

	/**
	 * From here each single-valued property has a setter and a matching getter; priority is the
	 * only int among them, and the rest are strings or model objects.
	 */
	public void setKindName(String value);

	public String getKindName();

	public void setStatus(String value);

	public String getStatus();

	public void setClassifier(Classifier3 value);

	public Classifier3 getClassifier();

	public void setTemplate(Classifier2 value);

	public Classifier2 getTemplate();

	public void setState(ModelElementHolder value);

	public ModelElementHolder getState();

	public void setCreator(Behavior2 value);

	public Behavior2 getCreator();

	public void setNotation(Association4 association);

	public Association4 getNotation();

	public void setStyle(Operation2 style);

	public Operation2 getStyle();

	public void setLayout(AssociationElement value);

	public AssociationElement getLayout();

	public void setLocation(String value);

	public String getLocation();

	public void setCaption(String value);

	public String getCaption();

	public void setHint(String value);

	public String getHint();

	public void setFeature(String value);

	public String getFeature();

	public void setPriority(int value);

	public int getPriority();

	public void addTransition(Transition transition);

	public void removeTransition(Transition transition);

	public Transition getTransition(int n);

	public void removeTransitionAt(int n);

	public int getTransitionCount();

	public Iterator getTransitionIterator();

	public Transition[] getTransitions();

}
