/*
 * Implements a model element of meta type "Gate" carrying quality data, documentation text, four
 * owned element lists (comments, voices, references, assignments), eight single-element references
 * (seven pm* values plus an outgoing sequence flow) and plain string and int attributes. Every
 * setter follows one pattern: skip if unchanged, store, commitChange, fire a typed change event,
 * registerChange, then rewire reference listeners for element-valued properties. The generic
 * name-keyed accessors (getProperty, set/getIntProperty, set/getStringProperty, collection, list
 * and element variants) dispatch on the string constants and delegate unknown names to
 * ModelElement35. Persistence writes non-default values in buildSaveStateInner and reads them back
 * in two phases: loadChildren for strings, ints and lists, loadExtras for single-element
 * references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class GateElement2 extends ModelElement35 {
   /**
    * Property names shared by the name-keyed accessors, the property descriptors, change events
    * and the saved element names, so renaming one changes the saved format as well as the API.
    */
   public static final String QUALITY_SCORE = "qualityScore";
   public static final String QUALITY_REASON = "qualityReason";
   public static final String COMMENTS = "comments";
   public static final String DOCUMENTATION = "documentation";
   public static final String VOICES = "voices";
   public static final String REFERENCES = "references";
   public static final String TRANSIT_FROM = "transitFrom";
   public static final String TRANSIT_TO = "transitTo";
   public static final String PM_STATUS = "pmStatus";
   public static final String PM_DIFFICULTY = "pmDifficulty";
   public static final String PM_PRIORITY = "pmPriority";
   public static final String PM_VERSION = "pmVersion";
   public static final String PM_ITERATION = "pmIteration";
   public static final String PM_PHASE = "pmPhase";
   public static final String PM_DISCIPLINE = "pmDiscipline";
   public static final String PM_AUTHOR = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String OUTGOING_SEQUENCE_FLOW = "outgoingSequenceFlow";
   public static final String ASSIGNMENTS = "assignments";
   /**
    * -1 is the default and the save code's sentinel: a score of -1 is not written, and getProperty
    * reports -1 as the descriptor's default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   /**
    * Each owned list comes with a lazily created CollectionListener registered on its elements and
    * an ElementFactory5 captured by onChange and handed to the ElementCommand descriptor.
    */
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   private ElementFactory5 commentsRef;
   private String documentation;
   /**
    * Plain-text documentation starts as the empty string, which the save code treats as absent,
    * while the rich documentation field starts as null.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesRef;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesRef;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusListener;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyListener;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityListener;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionListener;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationListener;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseListener;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineListener;
   /**
    * Both pm defaults are fetched from DefaultsProvider once, when the instance is built, not when
    * it is saved.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 is both the initial value and the value that buildSaveStateInner leaves out of the saved
    * element.
    */
   private int userIdLastNumericValue = 0;
   /**
    * Single-element references keep one listener each, created on first non-null assignment and
    * dropped again when the reference is cleared.
    */
   private ModelElement35 outgoingSequenceFlow = null;
   private ChangeListener2 outgoingSequenceFlowListener;
   private AssignmentList assignments = null;
   private ChangeListener2 assignmentsListener;
   private ElementFactory5 assignmentsRef;

   /**
    * Sets the meta value to "Gate" right after the superclass is built, so every instance reports
    * that type regardless of the ElementType passed in.
    */
   public GateElement2(ElementType type) {
   	super(type);
   	setMetaValue("Gate");
   }

   /**
    * Int setter pattern: the change is applied only when the value differs, so setting 5 twice
    * fires a single event; the old value is captured before the field is overwritten so the event
    * carries both values.
    */
   public void setQualityScore(int qualityScore) {
   	if(this.qualityScore != qualityScore) {
   		int oldQualityScore = this.qualityScore;
   		this.qualityScore = qualityScore;
   		// commitChange runs before the event and registerChange after it; the same bracket is used
   		// in every setter below.
   		commitChange();
   		fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
   		registerChange();
   	}
   }

   public int getQualityScore() {
   	return qualityScore;
   }

   /**
    * Builds a new descriptor on each call rather than caching; the boolean argument is true for
    * every property here, and default values mirror the field initializers (-1, 0, the
    * DefaultsProvider values).
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
   	if(QUALITY_SCORE.equals(name))
   		return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
   	if(QUALITY_REASON.equals(name))
   		return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
   	// List properties become ElementCommand descriptors that carry the allowed element meta type
   	// and the factory last delivered by onChange, which is still null if onChange has not run for
   	// that name.
   	if(COMMENTS.equals(name))
   		return new ElementCommand(this, COMMENTS, "Comments", true,
   			new String[] { "Comment" }, commentsRef);
   	if(DOCUMENTATION.equals(name))
   		return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
   	if(VOICES.equals(name))
   		return new ElementCommand(this, VOICES, "Voices", true,
   			new String[] { "Voice" }, voicesRef);
   	if(REFERENCES.equals(name))
   		return new ElementCommand(this, REFERENCES, "References", true,
   			new String[] { "Reference" }, referencesRef);
   	if(TRANSIT_FROM.equals(name))
   		return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
   	if(TRANSIT_TO.equals(name))
   		return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
   	if(PM_STATUS.equals(name))
   		return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
   	if(PM_DIFFICULTY.equals(name))
   		return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
   	if(PM_PRIORITY.equals(name))
   		return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
   	if(PM_VERSION.equals(name))
   		return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
   	if(PM_ITERATION.equals(name))
   		return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
   	if(PM_PHASE.equals(name))
   		return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
   	if(PM_DISCIPLINE.equals(name))
   		return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
   	if(PM_AUTHOR.equals(name))
   		return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
   	if(PM_CREATE_DATE_TIME.equals(name))
   		return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
   	if(PM_LAST_MODIFIED.equals(name))
   		return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
   	if(USER_ID.equals(name))
   		return new StringProperty(this, USER_ID, "User ID", true, null);
   	// The display label is passed as "User IDLast Numeric Value" exactly as written.
   	if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
   		return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
   	if(OUTGOING_SEQUENCE_FLOW.equals(name))
   		return new EnumPropertyDescriptor(this, OUTGOING_SEQUENCE_FLOW, "Outgoing Sequence Flow", true, new String[] { "BPSequenceFlow" });
   	if(ASSIGNMENTS.equals(name))
   		return new ElementCommand(this, ASSIGNMENTS, "Assignments", true,
   			new String[] { "BPAssignment" }, assignmentsRef);
   	// Names not recognised here fall through to the superclass, so inherited properties remain
   	// reachable through this method.
   	return super.getProperty(name);
   }

   /**
    * Returns the listener for a list name, creating it on first request and caching it in its
    * field so the same instance is reused by the list setters for adding and removing element
    * references.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name) {
   	if(COMMENTS.equals(name)) {
   		if(commentsListener == null)
   			commentsListener = new CollectionListener(this, COMMENTS);
   		return commentsListener;
   	}
   	if(VOICES.equals(name)) {
   		if(voicesListener == null)
   			voicesListener = new CollectionListener(this, VOICES);
   		return voicesListener;
   	}
   	if(REFERENCES.equals(name)) {
   		if(referencesListener == null)
   			referencesListener = new CollectionListener(this, REFERENCES);
   		return referencesListener;
   	}
   	if(ASSIGNMENTS.equals(name)) {
   		if(assignmentsListener == null)
   			assignmentsListener = new CollectionListener(this, ASSIGNMENTS);
   		return assignmentsListener;
   	}
   	return super.getReferenceProperty(name);
   }

   /**
    * Extends the superclass element with this class's values; most entries are written only when
    * they differ from their initial value, keeping saved output small. For example a score of 7 is
    * written, while -1 is skipped and so restored from the field default on load.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
   	XmlElement elem = super.buildSaveStateInner(context);
   	if(qualityScore != -1)
   		writeInt(elem, QUALITY_SCORE, qualityScore);
   	if(qualityReason != null)
   		writeString(elem, QUALITY_REASON, qualityReason);
   	if(comments != null)
   		writeChild(elem, context, COMMENTS, comments, true);
   	if(documentation != null)
   		writeString(elem, DOCUMENTATION, documentation);
   	// Written when null or non-empty; only the initial empty string is omitted, so an explicit
   	// null survives a save.
   	if(documentationPlain == null || !documentationPlain.equals(""))
   		writeString(elem, "documentation_plain", documentationPlain);
   	if(voices != null)
   		writeChild(elem, context, VOICES, voices, true);
   	if(references != null)
   		writeChild(elem, context, REFERENCES, references, true);
   	if(transitFrom != null)
   		writeString(elem, TRANSIT_FROM, transitFrom);
   	if(transitTo != null)
   		writeString(elem, TRANSIT_TO, transitTo);
   	// The last writeChild argument is false for single-element children and true for the four
   	// list-valued children.
   	if(pmStatus != null)
   		writeChild(elem, context, PM_STATUS, pmStatus, false);
   	if(pmDifficulty != null)
   		writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
   	if(pmPriority != null)
   		writeChild(elem, context, PM_PRIORITY, pmPriority, false);
   	if(pmVersion != null)
   		writeChild(elem, context, PM_VERSION, pmVersion, false);
   	if(pmIteration != null)
   		writeChild(elem, context, PM_ITERATION, pmIteration, false);
   	if(pmPhase != null)
   		writeChild(elem, context, PM_PHASE, pmPhase, false);
   	if(pmDiscipline != null)
   		writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
   	// Author and create time are written unconditionally, even when null or equal to the defaults.
   	writeString(elem, PM_AUTHOR, pmAuthor);
   	writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
   	if(pmLastModified != null)
   		writeString(elem, PM_LAST_MODIFIED, pmLastModified);
   	if(userId != null)
   		writeString(elem, USER_ID, userId);
   	if(userIdLastNumericValue != 0)
   		writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
   	if(outgoingSequenceFlow != null)
   		writeChild(elem, context, OUTGOING_SEQUENCE_FLOW, outgoingSequenceFlow, false);
   	if(assignments != null)
   		writeChild(elem, context, ASSIGNMENTS, assignments, true);
   	return elem;
   }

   /**
    * First loading phase: after the superclass, reads scalars with the current field as fallback
    * and rebuilds each list. The order of calls matters only in that each value goes through its
    * public setter, so every assignment fires change events during load.
    */
   @Override
   protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
   	super.loadChildren(elem, context, options);
   	// Passing the current field as fallback means a missing entry leaves the value as it was, e.g.
   	// -1 for a fresh instance.
   	setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
   	setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
   	// A null result installs no list at all; otherwise an empty list is installed first and the
   	// nodes are appended to the field, so the setter's per-element wiring loop runs on zero
   	// elements.
   	ModelNode2[] xcomments = readChildren(elem, context, COMMENTS, null, true, options);
   	if(xcomments == null)
   		setComments((CommentList)null);
   	else {
   		int lenxcomments = xcomments.length;
   		setComments(new CommentList());
   		for(int i = 0; i < lenxcomments; i++)
   			comments.add(xcomments[i]);
   	}
   	// The rich and plain documentation are read as two separate entries, matching the two names
   	// used when saving.
   	setDocumentation(readString(elem, DOCUMENTATION, documentation));
   	setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
   	ModelNode2[] xvoices = readChildren(elem, context, VOICES, null, true, options);
   	if(xvoices == null)
   		setVoices((VoiceList)null);
   	else {
   		int lenxvoices = xvoices.length;
   		setVoices(new VoiceList());
   		for(int i = 0; i < lenxvoices; i++)
   			voices.add(xvoices[i]);
   	}
   	ModelNode2[] xreferences = readChildren(elem, context, REFERENCES, null, true, options);
   	if(xreferences == null)
   		setReferences((ReferenceList)null);
   	else {
   		int lenxreferences = xreferences.length;
   		setReferences(new ReferenceList());
   		for(int i = 0; i < lenxreferences; i++)
   			references.add(xreferences[i]);
   	}
   	setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
   	setTransitTo(readString(elem, TRANSIT_TO, transitTo));
   	// Unlike the other reads, the fallback passed here is null rather than the current field.
   	setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
   	setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
   	setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
   	setUserId(readString(elem, USER_ID, userId));
   	setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
   	// Assignments are rebuilt last, with the same null-or-rebuild scheme as the other lists.
   	ModelNode2[] xassignments = readChildren(elem, context, ASSIGNMENTS, null, true, options);
   	if(xassignments == null)
   		setAssignments((AssignmentList)null);
   	else {
   		int lenxassignments = xassignments.length;
   		setAssignments(new AssignmentList());
   		for(int i = 0; i < lenxassignments; i++)
   			assignments.add(xassignments[i]);
   	}
   }

   /**
    * Second loading phase for single-element references, read from pmElem; each result is applied
    * only when non-null, so a missing entry keeps the existing reference instead of clearing it.
    */
   @Override
   protected void loadExtras(XmlElement pmElem, ReadContext context, ReadOptions options) throws IOException, ParseException {
   	super.loadExtras(pmElem, context, options);
   	// The cast to PmStatus fails with ClassCastException if readChild returns an element of
   	// another class.
   	PmStatus x = (PmStatus)readChild(pmElem, context, PM_STATUS, pmStatus, false, options);
   	if(x != null)
   		setPmStatus(x);
   	PmDifficulty x2 = (PmDifficulty)readChild(pmElem, context, PM_DIFFICULTY, pmDifficulty, false, options);
   	if(x2 != null)
   		setPmDifficulty(x2);
   	PmPriority x3 = (PmPriority)readChild(pmElem, context, PM_PRIORITY, pmPriority, false, options);
   	if(x3 != null)
   		setPmPriority(x3);
   	PmVersion x4 = (PmVersion)readChild(pmElem, context, PM_VERSION, pmVersion, false, options);
   	if(x4 != null)
   		setPmVersion(x4);
   	PmIteration x5 = (PmIteration)readChild(pmElem, context, PM_ITERATION, pmIteration, false, options);
   	if(x5 != null)
   		setPmIteration(x5);
   	PmPhase x6 = (PmPhase)readChild(pmElem, context, PM_PHASE, pmPhase, false, options);
   	if(x6 != null)
   		setPmPhase(x6);
   	PmDiscipline x7 = (PmDiscipline)readChild(pmElem, context, PM_DISCIPLINE, pmDiscipline, false, options);
   	if(x7 != null)
   		setPmDiscipline(x7);
   	// The outgoing sequence flow is read as a generic ModelElement35, not a dedicated class.
   	ModelElement35 x8 = (ModelElement35)readChild(pmElem, context, OUTGOING_SEQUENCE_FLOW, outgoingSequenceFlow, false, options);
   	if(x8 != null)
   		setOutgoingSequenceFlow(x8);
   }

   /**
    * Returns true when the name was handled here; other names are left to the superclass and its
    * return value.
    */
   @Override
   public boolean setIntProperty(String name, int value) {
   	if(QUALITY_SCORE.equals(name)) {
   		setQualityScore(value);
   		return true;
   	}
   	if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
   		setUserIdLastNumericValue(value);
   		return true;
   	}
   	return super.setIntProperty(name, value);
   }

   @Override
   public int getIntProperty(String name) {
   	if(QUALITY_SCORE.equals(name))
   		return getQualityScore();
   	if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
   		return getUserIdLastNumericValue();
   	return super.getIntProperty(name);
   }

   /**
    * Converts values to strings for display; the int properties go through String.valueOf, so an
    * unset score reads as "-1".
    */
   @Override
   public String getPropertyValue(String name) {
   	if(QUALITY_SCORE.equals(name))
   		return String.valueOf(getQualityScore());
   	if(QUALITY_REASON.equals(name))
   		return getQualityReason();
   	// The documentation name maps to the plain text here, while getStringPropertyFlag returns the
   	// rich form when present.
   	if(DOCUMENTATION.equals(name))
   		return getDocumentationPlain();
   	if(TRANSIT_FROM.equals(name))
   		return getTransitFrom();
   	if(TRANSIT_TO.equals(name))
   		return getTransitTo();
   	if(PM_AUTHOR.equals(name))
   		return getPmAuthor();
   	if(PM_CREATE_DATE_TIME.equals(name))
   		return getPmCreateDateTime();
   	if(PM_LAST_MODIFIED.equals(name))
   		return getPmLastModified();
   	if(USER_ID.equals(name))
   		return getUserId();
   	if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
   		return String.valueOf(getUserIdLastNumericValue());
   	return super.getPropertyValue(name);
   }

   /**
    * String setter dispatch; the documentation name writes the plain variant, and
    * setStringPropertyB is the route to the rich one.
    */
   @Override
   public boolean setStringProperty(String name, String value) {
   	if(QUALITY_REASON.equals(name)) {
   		setQualityReason(value);
   		return true;
   	}
   	// Routes to setDocumentationPlain, leaving the rich documentation field untouched.
   	if(DOCUMENTATION.equals(name)) {
   		setDocumentationPlain(value);
   		return true;
   	}
   	if(TRANSIT_FROM.equals(name)) {
   		setTransitFrom(value);
   		return true;
   	}
   	if(TRANSIT_TO.equals(name)) {
   		setTransitTo(value);
   		return true;
   	}
   	if(PM_AUTHOR.equals(name)) {
   		setPmAuthor(value);
   		return true;
   	}
   	if(PM_CREATE_DATE_TIME.equals(name)) {
   		setPmCreateDateTime(value);
   		return true;
   	}
   	if(PM_LAST_MODIFIED.equals(name)) {
   		setPmLastModified(value);
   		return true;
   	}
   	if(USER_ID.equals(name)) {
   		setUserId(value);
   		return true;
   	}
   	return super.setStringProperty(name, value);
   }

   /**
    * Each non-null value is cast to ElementList3 and wrapped in a new typed list before
    * installation; null removes the list. A value of another class makes the cast throw
    * ClassCastException.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value) {
   	if(COMMENTS.equals(name)) {
   		setComments(value == null ? null : new CommentList((ElementList3)value));
   		return true;
   	}
   	if(VOICES.equals(name)) {
   		setVoices(value == null ? null : new VoiceList((ElementList3)value));
   		return true;
   	}
   	if(REFERENCES.equals(name)) {
   		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
   		return true;
   	}
   	if(ASSIGNMENTS.equals(name)) {
   		setAssignments(value == null ? null : new AssignmentList((ElementList3)value));
   		return true;
   	}
   	return super.setCollectionProperty(name, value);
   }

   @Override
   public ElementReference getCollectionProperty(String name) {
   	if(COMMENTS.equals(name))
   		return getComments();
   	if(VOICES.equals(name))
   		return getVoices();
   	if(REFERENCES.equals(name))
   		return getReferences();
   	if(ASSIGNMENTS.equals(name))
   		return getAssignments();
   	return super.getCollectionProperty(name);
   }

   /**
    * Uses the same wrapping and setter calls as setCollectionProperty, so the passed collection is
    * installed in place of the current list.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value) {
   	if(COMMENTS.equals(name)) {
   		setComments(value == null ? null : new CommentList((ElementList3)value));
   		return true;
   	}
   	if(VOICES.equals(name)) {
   		setVoices(value == null ? null : new VoiceList((ElementList3)value));
   		return true;
   	}
   	if(REFERENCES.equals(name)) {
   		setReferences(value == null ? null : new ReferenceList((ElementList3)value));
   		return true;
   	}
   	if(ASSIGNMENTS.equals(name)) {
   		setAssignments(value == null ? null : new AssignmentList((ElementList3)value));
   		return true;
   	}
   	return super.addCollectionProperty(name, value);
   }

   /**
    * Same mapping as getCollectionProperty; both go through the getters, which create an empty
    * list when none exists.
    */
   @Override
   public ElementReference getListProperty(String name) {
   	if(COMMENTS.equals(name))
   		return getComments();
   	if(VOICES.equals(name))
   		return getVoices();
   	if(REFERENCES.equals(name))
   		return getReferences();
   	if(ASSIGNMENTS.equals(name))
   		return getAssignments();
   	return super.getListProperty(name);
   }

   /**
    * Stores the factory for a list name so the next getProperty call hands it to the
    * ElementCommand; names other than the four lists go to the superclass.
    */
   @Override
   public void onChange(String name, ElementFactory5 rep) {
   	if(COMMENTS.equals(name)) {
   		commentsRef = rep;
   		return;
   	}
   	if(VOICES.equals(name)) {
   		voicesRef = rep;
   		return;
   	}
   	if(REFERENCES.equals(name)) {
   		referencesRef = rep;
   		return;
   	}
   	if(ASSIGNMENTS.equals(name)) {
   		assignmentsRef = rep;
   		return;
   	}
   	super.onChange(name, rep);
   }

   /**
    * Reports true as soon as any element in assignments, references, voices or comments is owned
    * by a diagram, otherwise defers to the superclass. It reads the fields directly, so checking
    * does not create empty lists the way the getters do.
    */
   @Override
   protected boolean isLocalOnly() {
   	if(assignments != null) {
   		Iterator iter = assignments.iterator();
   		while(iter.hasNext())
   			if(((ModelElement35)iter.next()).isOwnedByDiagram())
   				return true;
   	}
   	if(references != null) {
   		Iterator iter = references.iterator();
   		while(iter.hasNext())
   			if(((ModelElement35)iter.next()).isOwnedByDiagram())
   				return true;
   	}
   	if(voices != null) {
   		Iterator iter = voices.iterator();
   		while(iter.hasNext())
   			if(((ModelElement35)iter.next()).isOwnedByDiagram())
   				return true;
   	}
   	if(comments != null) {
   		Iterator iter = comments.iterator();
   		while(iter.hasNext())
   			if(((ModelElement35)iter.next()).isOwnedByDiagram())
   				return true;
   	}
   	return super.isLocalOnly();
   }

   /**
    * Alternate string setter reserved for the rich documentation; other names go to the
    * superclass.
    */
   @Override
   public boolean setStringPropertyB(String name, String value) {
   	if(DOCUMENTATION.equals(name)) {
   		setDocumentation(value);
   		return true;
   	}
   	return super.setStringPropertyB(name, value);
   }

   /**
    * The flag becomes getDocumentationText's forHtml argument; it only matters when the rich
    * documentation is null.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean actual) {
   	if(DOCUMENTATION.equals(name))
   		return getDocumentationText(actual);
   	return super.getStringPropertyFlag(name, actual);
   }

   /**
    * Casts each value to the property's class before calling its setter, so a mismatched
    * ModelNode2 raises ClassCastException rather than returning false.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 value) {
   	if(PM_STATUS.equals(name)) {
   		setPmStatus((PmStatus)value);
   		return true;
   	}
   	if(PM_DIFFICULTY.equals(name)) {
   		setPmDifficulty((PmDifficulty)value);
   		return true;
   	}
   	if(PM_PRIORITY.equals(name)) {
   		setPmPriority((PmPriority)value);
   		return true;
   	}
   	if(PM_VERSION.equals(name)) {
   		setPmVersion((PmVersion)value);
   		return true;
   	}
   	if(PM_ITERATION.equals(name)) {
   		setPmIteration((PmIteration)value);
   		return true;
   	}
   	if(PM_PHASE.equals(name)) {
   		setPmPhase((PmPhase)value);
   		return true;
   	}
   	if(PM_DISCIPLINE.equals(name)) {
   		setPmDiscipline((PmDiscipline)value);
   		return true;
   	}
   	if(OUTGOING_SEQUENCE_FLOW.equals(name)) {
   		setOutgoingSequenceFlow((ModelElement35)value);
   		return true;
   	}
   	return super.setElementProperty(name, value);
   }

   /**
    * Returns the raw field through each getter; unlike the list getters, no default object is
    * created, so unset references come back null.
    */
   @Override
   public ModelNode2 getElementProperty(String name) {
   	if(PM_STATUS.equals(name))
   		return getPmStatus();
   	if(PM_DIFFICULTY.equals(name))
   		return getPmDifficulty();
   	if(PM_PRIORITY.equals(name))
   		return getPmPriority();
   	if(PM_VERSION.equals(name))
   		return getPmVersion();
   	if(PM_ITERATION.equals(name))
   		return getPmIteration();
   	if(PM_PHASE.equals(name))
   		return getPmPhase();
   	if(PM_DISCIPLINE.equals(name))
   		return getPmDiscipline();
   	if(OUTGOING_SEQUENCE_FLOW.equals(name))
   		return getOutgoingSequenceFlow();
   	return super.getElementProperty(name);
   }

   /**
    * String setters use a null-safe equality test before changing anything.
    */
   public void setQualityReason(String qualityReason) {
   	// Example: old null and new null match by identity; old "a" and new "a" match by equals; old
   	// null and new "a" fail both tests and proceed to the update.
   	if(this.qualityReason == qualityReason || this.qualityReason != null && this.qualityReason.equals(qualityReason))
   		return;
   	String oldQualityReason = this.qualityReason;
   	this.qualityReason = qualityReason;
   	commitChange();
   	fireChange(QUALITY_REASON, oldQualityReason, qualityReason);
   	registerChange();
   }

   public String getQualityReason() {
   	return qualityReason;
   }

   /**
    * Always notifies; use the two-argument form to swap lists without change events.
    */
   public void setComments(CommentList comments) {
   	setComments(comments, true);
   }

   /**
    * Creates and installs an empty list on first access, so this getter never returns null.
    */
   public CommentList getComments() {
   	return ensureComments(true);
   }

   /**
    * Replaces the whole comments list: unhooks the listener from the old elements and releases the
    * old list, hooks the listener onto each new element, re-tracks elements that have a
    * repository, and attaches the list to this owner. Notification is optional so lazy creation
    * stays silent.
    */
   public void setComments(CommentList comments, boolean notify) {
   	CommentList oldComments = this.comments;
   	this.comments = comments;
   	// The old list is released even when no listener was ever created, since elements may have
   	// been added without one.
   	if(oldComments != null) {
   		if(commentsListener != null) {
   			ModelNode2[] elements = oldComments.getElements();
   			int lenelements = elements == null ? 0 : elements.length;
   			for(int i = 0; i < lenelements; i++) {
   				elements[i].removeReferencedBy(commentsListener);
   			}
   		}
   		// Release happens after the field already points to the new list, so nothing reads the
   		// released list through this object.
   		oldComments.release();
   	}
   	// Only a non-empty list forces the listener into existence; an empty list leaves it null until
   	// a later setter call sees elements.
   	if(comments != null) {
   		ModelNode2[] elements = comments.getElements();
   		int lenelements = elements == null ? 0 : elements.length;
   		// getReferenceProperty both creates and caches the listener in commentsListener, so this
   		// assignment stores the same instance.
   		if(lenelements > 0 && commentsListener == null)
   			commentsListener = getReferenceProperty(COMMENTS);
   		for(int i = 0; i < lenelements; i++) {
   			elements[i].addReferencedBy(commentsListener);
   			// Elements with no direct repository skip re-tracking but still keep the listener
   			// added just above.
   			ChangeTracker it = elements[i].getDirectRepository();
   			if(it == null)
   				continue;
   			// The element's views are captured before tracking and restored in finally, so they
   			// are put back even if track or setRepository throws.
   			Subscription[] views = null;
   			try {
   			views = elements[i].getModelViewArray();
   			it.track(elements[i], false);
   			elements[i].setRepository(it);
   			} finally {
   			if(views != null) {
   				elements[i].clearViewsNoCheck();
   				for(int j = 0; j < views.length; j++)
   					elements[i].addModelView(views[j]);
   			}
   			}
   		}
   		// Attaching names this element as the list's owner under the comments property.
   		comments.attach(this, COMMENTS, true);
   	} else
   		commentsListener = null;
   	// When notify is false the list is swapped with no commitChange, event or registerChange.
   	if(notify) {
   		commitChange();
   		fireChange(COMMENTS, oldComments, comments);
   		registerChange();
   	}
   }

   /**
    * With create false this is a plain read that may return null; with true it installs an empty
    * list silently.
    */
   protected CommentList ensureComments(boolean create) {
   	if(create && comments == null)
   		setComments(new CommentList(), false);
   	return comments;
   }

   /**
    * Stores the rich documentation; it takes precedence over the plain text in
    * getDocumentationText whenever it is non-null.
    */
   public void setDocumentation(String documentation) {
   	if(this.documentation == documentation || this.documentation != null && this.documentation.equals(documentation))
   		return;
   	String oldDocumentation = this.documentation;
   	this.documentation = documentation;
   	commitChange();
   	fireChange(DOCUMENTATION, oldDocumentation, documentation);
   	registerChange();
   	// A second boolean event on "htmlDocumentation", always from false to true, follows every
   	// accepted documentation change.
   	fireBoolChange("htmlDocumentation", false, true);
   }

   public String getDocumentationHtml() {
   	return getDocumentationText(true);
   }

   /**
    * Returns the rich documentation unchanged when present; otherwise the plain text, passed
    * through TextUtils.toHtml only when forHtml is true.
    */
   public String getDocumentationText(boolean forHtml) {
   	if(documentation != null)
   		return documentation;
   	// Both branches return the plain field as stored, so a null plain text is passed to toHtml or
   	// returned as null.
   	if(forHtml)
   		return TextUtils.toHtml(documentationPlain);
   	else
   		return documentationPlain;
   }

   /**
    * Same change pattern as setDocumentation, including the extra "htmlDocumentation" event.
    */
   public void setDocumentationPlain(String documentationPlain) {
   	if(this.documentationPlain == documentationPlain || this.documentationPlain != null && this.documentationPlain.equals(documentationPlain))
   		return;
   	String oldDocumentationPlain = this.documentationPlain;
   	this.documentationPlain = documentationPlain;
   	commitChange();
   	// The event uses the shared documentation name, so listeners cannot tell from the name alone
   	// which variant changed.
   	fireChange(DOCUMENTATION, oldDocumentationPlain, documentationPlain);
   	registerChange();
   	fireBoolChange("htmlDocumentation", false, true);
   }

   public String getDocumentationPlain() {
   	return documentationPlain;
   }

   public void setVoices(VoiceList voices) {
   	setVoices(voices, true);
   }

   public VoiceList getVoices() {
   	return ensureVoices(true);
   }

   /**
    * Same replace-and-rewire sequence as setComments, applied to the voices list and its listener.
    */
   public void setVoices(VoiceList voices, boolean notify) {
   	VoiceList oldVoices = this.voices;
   	this.voices = voices;
   	if(oldVoices != null) {
   		if(voicesListener != null) {
   			ModelNode2[] elements = oldVoices.getElements();
   			int lenelements = elements == null ? 0 : elements.length;
   			for(int i = 0; i < lenelements; i++) {
   				elements[i].removeReferencedBy(voicesListener);
   			}
   		}
   		oldVoices.release();
   	}
   	if(voices != null) {
   		ModelNode2[] elements = voices.getElements();
   		int lenelements = elements == null ? 0 : elements.length;
   		if(lenelements > 0 && voicesListener == null)
   			voicesListener = getReferenceProperty(VOICES);
   		for(int i = 0; i < lenelements; i++) {
   			elements[i].addReferencedBy(voicesListener);
   			ChangeTracker it = elements[i].getDirectRepository();
   			if(it == null)
   				continue;
   			Subscription[] views = null;
   			try {
   			views = elements[i].getModelViewArray();
   			it.track(elements[i], false);
   			elements[i].setRepository(it);
   			} finally {
   			if(views != null) {
   				elements[i].clearViewsNoCheck();
   				for(int j = 0; j < views.length; j++)
   					elements[i].addModelView(views[j]);
   			}
   			}
   		}
   		voices.attach(this, VOICES, true);
   	} else
   		voicesListener = null;
   	if(notify) {
   		commitChange();
   		fireChange(VOICES, oldVoices, voices);
   		registerChange();
   	}
   }

   /**
    * Silent lazy creation, as for comments; getVoices relies on it to return a non-null list.
    */
   protected VoiceList ensureVoices(boolean create) {
   	if(create && voices == null)
   		setVoices(new VoiceList(), false);
   	return voices;
   }

   public void setReferences(ReferenceList references) {
   	setReferences(references, true);
   }

   public ReferenceList getReferences() {
   	return ensureReferences(true);
   }

   /**
    * Same replace-and-rewire sequence as setComments, applied to the references list and its
    * listener.
    */
   public void setReferences(ReferenceList references, boolean notify) {
   	ReferenceList oldReferences = this.references;
   	this.references = references;
   	if(oldReferences != null) {
   		if(referencesListener != null) {
   			ModelNode2[] elements = oldReferences.getElements();
   			int lenelements = elements == null ? 0 : elements.length;
   			for(int i = 0; i < lenelements; i++) {
   				elements[i].removeReferencedBy(referencesListener);
   			}
   		}
   		oldReferences.release();
   	}
   	if(references != null) {
   		ModelNode2[] elements = references.getElements();
   		int lenelements = elements == null ? 0 : elements.length;
   		if(lenelements > 0 && referencesListener == null)
   			referencesListener = getReferenceProperty(REFERENCES);
   		for(int i = 0; i < lenelements; i++) {
   			elements[i].addReferencedBy(referencesListener);
   			ChangeTracker it = elements[i].getDirectRepository();
   			if(it == null)
   				continue;
   			Subscription[] views = null;
   			try {
   			views = elements[i].getModelViewArray();
   			it.track(elements[i], false);
   			elements[i].setRepository(it);
   			} finally {
   			if(views != null) {
   				elements[i].clearViewsNoCheck();
   				for(int j = 0; j < views.length; j++)
   					elements[i].addModelView(views[j]);
   			}
   			}
   		}
   		references.attach(this, REFERENCES, true);
   	} else
   		referencesListener = null;
   	if(notify) {
   		commitChange();
   		fireChange(REFERENCES, oldReferences, references);
   		registerChange();
   	}
   }

   /**
    * Silent lazy creation backing getReferences.
    */
   protected ReferenceList ensureReferences(boolean create) {
   	if(create && references == null)
   		setReferences(new ReferenceList(), false);
   	return references;
   }

   /**
    * Transit strings are plain values with no listener wiring; only the null-safe change check and
    * the event bracket apply.
    */
   public void setTransitFrom(String transitFrom) {
   	if(this.transitFrom == transitFrom || this.transitFrom != null && this.transitFrom.equals(transitFrom))
   		return;
   	String oldTransitFrom = this.transitFrom;
   	this.transitFrom = transitFrom;
   	commitChange();
   	fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
   	registerChange();
   }

   public String getTransitFrom() {
   	return transitFrom;
   }

   public void setTransitTo(String transitTo) {
   	if(this.transitTo == transitTo || this.transitTo != null && this.transitTo.equals(transitTo))
   		return;
   	String oldTransitTo = this.transitTo;
   	this.transitTo = transitTo;
   	commitChange();
   	fireChange(TRANSIT_TO, oldTransitTo, transitTo);
   	registerChange();
   }

   public String getTransitTo() {
   	return transitTo;
   }

   /**
    * Single-element reference setter: fires the change first, then moves the PmListener from the
    * old value to the new one.
    */
   public void setPmStatus(PmStatus pmStatus) {
   	// Compares by identity only, so an equal but distinct PmStatus instance still counts as a
   	// change.
   	if(this.pmStatus == pmStatus)
   		return;
   	PmStatus oldPmStatus = this.pmStatus;
   	this.pmStatus = pmStatus;
   	commitChange();
   	fireChange(PM_STATUS, oldPmStatus, pmStatus);
   	registerChange();
   	// The listener field still holds the instance registered on the old value at this point, so
   	// removal uses the correct listener.
   	if(oldPmStatus != null)
   		oldPmStatus.removeReferencedBy(pmStatusListener);
   	if(pmStatus != null) {
   		// The listener is created once and reused when the reference moves from one non-null value
   		// to another.
   		if(pmStatusListener == null)
   			pmStatusListener = new PmListener(this, PM_STATUS);
   		pmStatus.addReferencedBy(pmStatusListener);
   	} else
   		pmStatusListener = null;
   }

   public PmStatus getPmStatus() {
   	return pmStatus;
   }

   public void setPmDifficulty(PmDifficulty pmDifficulty) {
   	if(this.pmDifficulty == pmDifficulty)
   		return;
   	PmDifficulty oldPmDifficulty = this.pmDifficulty;
   	this.pmDifficulty = pmDifficulty;
   	commitChange();
   	fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
   	registerChange();
   	if(oldPmDifficulty != null)
   		oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
   	if(pmDifficulty != null) {
   		if(pmDifficultyListener == null)
   			pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
   		pmDifficulty.addReferencedBy(pmDifficultyListener);
   	} else
   		pmDifficultyListener = null;
   }

   public PmDifficulty getPmDifficulty() {
   	return pmDifficulty;
   }

   public void setPmPriority(PmPriority pmPriority) {
   	if(this.pmPriority == pmPriority)
   		return;
   	PmPriority oldPmPriority = this.pmPriority;
   	this.pmPriority = pmPriority;
   	commitChange();
   	fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
   	registerChange();
   	if(oldPmPriority != null)
   		oldPmPriority.removeReferencedBy(pmPriorityListener);
   	if(pmPriority != null) {
   		if(pmPriorityListener == null)
   			pmPriorityListener = new PmListener(this, PM_PRIORITY);
   		pmPriority.addReferencedBy(pmPriorityListener);
   	} else
   		pmPriorityListener = null;
   }

   public PmPriority getPmPriority() {
   	return pmPriority;
   }

   public void setPmVersion(PmVersion pmVersion) {
   	if(this.pmVersion == pmVersion)
   		return;
   	PmVersion oldPmVersion = this.pmVersion;
   	this.pmVersion = pmVersion;
   	commitChange();
   	fireChange(PM_VERSION, oldPmVersion, pmVersion);
   	registerChange();
   	if(oldPmVersion != null)
   		oldPmVersion.removeReferencedBy(pmVersionListener);
   	if(pmVersion != null) {
   		if(pmVersionListener == null)
   			pmVersionListener = new PmListener(this, PM_VERSION);
   		pmVersion.addReferencedBy(pmVersionListener);
   	} else
   		pmVersionListener = null;
   }

   public PmVersion getPmVersion() {
   	return pmVersion;
   }

   public void setPmIteration(PmIteration pmIteration) {
   	if(this.pmIteration == pmIteration)
   		return;
   	PmIteration oldPmIteration = this.pmIteration;
   	this.pmIteration = pmIteration;
   	commitChange();
   	fireChange(PM_ITERATION, oldPmIteration, pmIteration);
   	registerChange();
   	if(oldPmIteration != null)
   		oldPmIteration.removeReferencedBy(pmIterationListener);
   	if(pmIteration != null) {
   		if(pmIterationListener == null)
   			pmIterationListener = new PmListener(this, PM_ITERATION);
   		pmIteration.addReferencedBy(pmIterationListener);
   	} else
   		pmIterationListener = null;
   }

   public PmIteration getPmIteration() {
   	return pmIteration;
   }

   public void setPmPhase(PmPhase pmPhase) {
   	if(this.pmPhase == pmPhase)
   		return;
   	PmPhase oldPmPhase = this.pmPhase;
   	this.pmPhase = pmPhase;
   	commitChange();
   	fireChange(PM_PHASE, oldPmPhase, pmPhase);
   	registerChange();
   	if(oldPmPhase != null)
   		oldPmPhase.removeReferencedBy(pmPhaseListener);
   	if(pmPhase != null) {
   		if(pmPhaseListener == null)
   			pmPhaseListener = new PmListener(this, PM_PHASE);
   		pmPhase.addReferencedBy(pmPhaseListener);
   	} else
   		pmPhaseListener = null;
   }

   public PmPhase getPmPhase() {
   	return pmPhase;
   }

   public void setPmDiscipline(PmDiscipline pmDiscipline) {
   	if(this.pmDiscipline == pmDiscipline)
   		return;
   	PmDiscipline oldPmDiscipline = this.pmDiscipline;
   	this.pmDiscipline = pmDiscipline;
   	commitChange();
   	fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
   	registerChange();
   	if(oldPmDiscipline != null)
   		oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
   	if(pmDiscipline != null) {
   		if(pmDisciplineListener == null)
   			pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
   		pmDiscipline.addReferencedBy(pmDisciplineListener);
   	} else
   		pmDisciplineListener = null;
   }

   public PmDiscipline getPmDiscipline() {
   	return pmDiscipline;
   }

   /**
    * Accepts null, which replaces the DefaultsProvider value; buildSaveStateInner then writes that
    * null.
    */
   public void setPmAuthor(String pmAuthor) {
   	if(this.pmAuthor == pmAuthor || this.pmAuthor != null && this.pmAuthor.equals(pmAuthor))
   		return;
   	String oldPmAuthor = this.pmAuthor;
   	this.pmAuthor = pmAuthor;
   	commitChange();
   	fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);
   	registerChange();
   }

   public String getPmAuthor() {
   	return pmAuthor;
   }

   /**
    * Same null-safe pattern as setPmAuthor; the initial value comes from
    * DefaultsProvider.getCreateDateTime.
    */
   public void setPmCreateDateTime(String pmCreateDateTime) {
   	if(this.pmCreateDateTime == pmCreateDateTime || this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime))
   		return;
   	String oldPmCreateDateTime = this.pmCreateDateTime;
   	this.pmCreateDateTime = pmCreateDateTime;
   	commitChange();
   	fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
   	registerChange();
   }

   public String getPmCreateDateTime() {
   	return pmCreateDateTime;
   }

   /**
    * Commits and fires the change event for the last-modified string; registerChange is not called
    * here.
    */
   public void setPmLastModified(String pmLastModified) {
   	if(this.pmLastModified == pmLastModified || this.pmLastModified != null && this.pmLastModified.equals(pmLastModified))
   		return;
   	String oldPmLastModified = this.pmLastModified;
   	this.pmLastModified = pmLastModified;
   	commitChange();
   	fireChange(PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
   }

   public String getPmLastModified() {
   	return pmLastModified;
   }

   /**
    * After the change is registered, ElementIdManager is asked to refresh this element so it sees
    * the new id.
    */
   public void setUserId(String userId) {
   	if(this.userId == userId || this.userId != null && this.userId.equals(userId))
   		return;
   	String oldUserId = this.userId;
   	this.userId = userId;
   	commitChange();
   	fireChange(USER_ID, oldUserId, userId);
   	registerChange();
   	// Reached only when the id actually changed, since equal values return early.
   	ElementIdManager.getInstance().refreshElement(this);
   }

   public String getUserId() {
   	return userId;
   }

   /**
    * Same int pattern as setQualityScore; 0 is the default and is left out when saving.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue) {
   	if(this.userIdLastNumericValue != userIdLastNumericValue) {
   		int oldUserIdLastNumericValue = this.userIdLastNumericValue;
   		this.userIdLastNumericValue = userIdLastNumericValue;
   		commitChange();
   		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, userIdLastNumericValue);
   		registerChange();
   	}
   }

   public int getUserIdLastNumericValue() {
   	return userIdLastNumericValue;
   }

   /**
    * Identity comparison and listener swap follow the pm setters; the listener is a PmListener
    * keyed by the outgoing sequence flow name.
    */
   public void setOutgoingSequenceFlow(ModelElement35 outgoingSequenceFlow) {
   	if(this.outgoingSequenceFlow == outgoingSequenceFlow)
   		return;
   	ModelElement35 oldOutgoingSequenceFlow = this.outgoingSequenceFlow;
   	this.outgoingSequenceFlow = outgoingSequenceFlow;
   	commitChange();
   	fireChange(OUTGOING_SEQUENCE_FLOW, oldOutgoingSequenceFlow, outgoingSequenceFlow);
   	registerChange();
   	// Removal from the old element happens after events have fired, so listeners notified of the
   	// change still see the old element referenced.
   	if(oldOutgoingSequenceFlow != null)
   		oldOutgoingSequenceFlow.removeReferencedBy(outgoingSequenceFlowListener);
   	if(outgoingSequenceFlow != null) {
   		if(outgoingSequenceFlowListener == null)
   			outgoingSequenceFlowListener = new PmListener(this, OUTGOING_SEQUENCE_FLOW);
   		outgoingSequenceFlow.addReferencedBy(outgoingSequenceFlowListener);
   	} else
   		outgoingSequenceFlowListener = null;
   }

   public ModelElement35 getOutgoingSequenceFlow() {
   	return outgoingSequenceFlow;
   }

   public void setAssignments(AssignmentList assignments) {
   	setAssignments(assignments, true);
   }

   public AssignmentList getAssignments() {
   	return ensureAssignments(true);
   }

   /**
    * Same replace-and-rewire sequence as setComments, applied to the assignments list and its
    * listener.
    */
   public void setAssignments(AssignmentList assignments, boolean notify) {
   	AssignmentList oldAssignments = this.assignments;
   	this.assignments = assignments;
   	if(oldAssignments != null) {
   		if(assignmentsListener != null) {
   			ModelNode2[] elements = oldAssignments.getElements();
   			int lenelements = elements == null ? 0 : elements.length;
   			for(int i = 0; i < lenelements; i++) {
   				elements[i].removeReferencedBy(assignmentsListener);
   			}
   		}
   		oldAssignments.release();
   	}
   	if(assignments != null) {
   		ModelNode2[] elements = assignments.getElements();
   		int lenelements = elements == null ? 0 : elements.length;
   		// Listener creation is deferred until the list has at least one element, as in the other
   		// list setters.
   		if(lenelements > 0 && assignmentsListener == null)
   			assignmentsListener = getReferenceProperty(ASSIGNMENTS);
   		for(int i = 0; i < lenelements; i++) {
   			elements[i].addReferencedBy(assignmentsListener);
   			ChangeTracker it = elements[i].getDirectRepository();
   			if(it == null)
   				continue;
   			Subscription[] views = null;
   			try {
   			views = elements[i].getModelViewArray();
   			it.track(elements[i], false);
   			elements[i].setRepository(it);
   			} finally {
   			if(views != null) {
   				elements[i].clearViewsNoCheck();
   				for(int j = 0; j < views.length; j++)
   					elements[i].addModelView(views[j]);
   			}
   			}
   		}
   		assignments.attach(this, ASSIGNMENTS, true);
   	} else
   		assignmentsListener = null;
   	if(notify) {
   		commitChange();
   		fireChange(ASSIGNMENTS, oldAssignments, assignments);
   		registerChange();
   	}
   }

   /**
    * Silent lazy creation backing getAssignments and through it the collection and list accessors.
    */
   protected AssignmentList ensureAssignments(boolean create) {
   	if(create && assignments == null)
   		setAssignments(new AssignmentList(), false);
   	return assignments;
   }

}
