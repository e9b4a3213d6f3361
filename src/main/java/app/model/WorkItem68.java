/*
 * Holds a model element's work-item data: a quality score and reason, HTML and plain
 * documentation, four owned element lists (comments, voices, references, gates), seven
 * project-management references, and author, timestamp and user-ID strings. Each value is exposed
 * through the name-keyed property interface inherited from ModelElement35, and every override
 * tests this class's names first and hands any other name to the superclass. Setters share one
 * sequence: skip when unchanged, store, commitChange, fire a change event, registerChange, then do
 * extra listener bookkeeping for lists and references. Saving skips most values still at their
 * initial state. Loading reads scalars and lists in loadChildren and the seven references in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem68 extends ModelElement35 {
	/**
	 * Each constant is both the name written and read by buildSaveStateInner and loadChildren and
	 * the key accepted by the name-keyed property methods, so renaming one changes the saved names
	 * as well as the property lookup.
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
	public static final String GATES = "gates";
	/**
	 * -1 marks an unset score: buildSaveStateInner omits it while it is -1, and getProperty
	 * reports -1 as the descriptor's last argument.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Each owned list is paired with a listener attached to its elements and a binding stored by
	 * onChange and passed to getProperty's ElementCommand. The list stays null until a setter, a
	 * load or a getter's lazy creation installs one.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsBinding;
	/**
	 * HTML form of the documentation. Whenever it is non-null, getDocumentationText returns it in
	 * preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain-text documentation. It starts as an empty string rather than null, and that initial
	 * value is the one case buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesBinding;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesBinding;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each of the seven references is paired with a listener that its setter registers on the
	 * referenced object and drops when the reference is cleared.
	 */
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
	 * Both come from DefaultsProvider when the instance is built. loadChildren then overwrites
	 * them with whatever it reads, using null rather than these values as the fallback.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset here, and the value is saved only when it is non-zero.
	 */
	private int userIDLastNumericValue = 0;
	private GateList gates = null;
	private ChangeListener2 gatesListener;
	private ElementFactory5 gatesBinding;

	public WorkItem68(ElementType et) {
		super(et);
		// Runs after the field initialisers, so the defaults above are already in place when the
		// meta value is set.
		setMetaValue("AND");
	}

	// Setters/getters for property qualityScore
	public void setQualityScore(int t) {
		// Ints compare by value, so an unchanged score fires nothing. The order commitChange,
		// event, registerChange is the same sequence every setter here uses, except
		// setPmLastModified.
		if (qualityScore != t) {
			int old = qualityScore;
			qualityScore = t;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, t);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	// Find property descriptor for created property
	@Override
	public PropertyDescriptor getProperty(String n) {
		// A new descriptor is built on every call. For scalars, the last argument mirrors each
		// field's initial value. For lists, it carries the element type name and whatever binding
		// onChange stored, which is null until onChange is called for that name.
		if (QUALITY_SCORE.equals(n))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		else if (QUALITY_REASON.equals(n))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		else if (COMMENTS.equals(n))
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" }, commentsBinding);
		else if (DOCUMENTATION.equals(n))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		else if (VOICES.equals(n))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" },
					voicesBinding);
		else if (REFERENCES.equals(n))
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" }, referencesBinding);
		else if (TRANSIT_FROM.equals(n))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		else if (TRANSIT_TO.equals(n))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		else if (PM_STATUS.equals(n))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
					new String[] { "PMStatus" });
		else if (PM_DIFFICULTY.equals(n))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		else if (PM_PRIORITY.equals(n))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
					new String[] { "PMPriority" });
		else if (PM_VERSION.equals(n))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
					new String[] { "PMVersion" });
		else if (PM_ITERATION.equals(n))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
					new String[] { "PMIteration" });
		else if (PM_PHASE.equals(n))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		else if (PM_DISCIPLINE.equals(n))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		else if (PM_AUTHOR.equals(n))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance()
					.getDefaultAuthor());
		else if (PM_CREATE_DATE_TIME.equals(n))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		else if (PM_LAST_MODIFIED.equals(n))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if (USER_ID.equals(n))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(n))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		else if (GATES.equals(n))
			return new ElementCommand(this, GATES, "Gates", true, new String[] { "BPGate" },
					gatesBinding);
		else
			return super.getProperty(n);
	}

	// Find named reference listener for created reference property
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		// Listeners are created on first request and cached, so a list's setter adds and removes
		// the same object until a null list clears the field.
		if (COMMENTS.equals(name)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		if (VOICES.equals(name)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		if (REFERENCES.equals(name)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		if (GATES.equals(name)) {
			if (gatesListener == null)
				gatesListener = new CollectionListener(this, GATES);
			return gatesListener;
		}
		// Any name not owned here is answered by the superclass.
		return super.getReferenceProperty(name);
	}

	// Build XML save state for object
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// Superclass content is written first, then each value of this class is appended only when
		// it differs from its initial state. For example, a score of 7 writes 7, but -1 writes
		// nothing.
		XmlElement em = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(em, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(em, QUALITY_REASON, qualityReason);
		// Lists are written as child collections with true as the last argument. The seven
		// references below pass false.
		if (comments != null) writeChild(em, context, COMMENTS, comments, true);
		if (documentation != null)
			writeString(em, DOCUMENTATION, documentation);
		// Written unless it equals the initial empty value, so an explicit null is still written.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(em, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(em, context, VOICES, voices, true);
		if (references != null) writeChild(em, context, REFERENCES, references, true);
		if (transitFrom != null)
			writeString(em, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(em, TRANSIT_TO, transitTo);
		if (pmStatus != null) writeChild(em, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(em, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(em, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(em, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(em, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(em, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(em, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time have no guard and are written on every save.
		writeString(em, PM_AUTHOR, pmAuthor);
		writeString(em, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(em, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(em, USER_ID, userID);
		// A counter of 12 is written; the initial 0 is not.
		if (userIDLastNumericValue != 0)
			writeInt(em, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (gates != null) writeChild(em, context, GATES, gates, true);
		return em;
	}

	// Load state of element's children
	@Override
	protected void loadChildren(XmlElement source, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Superclass children are loaded before this class reads its own values.
		super.loadChildren(source, context, options);
		// Each scalar read passes the field's current value as the fallback argument and goes
		// through the setter, so a changed value fires the normal change events during loading.
		setQualityScore(readInt(source, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(source, QUALITY_REASON, qualityReason));
		{
			// A null result clears the list. Otherwise an empty list is installed through the
			// setter first, so it is attached to this element, and the children are then added one
			// by one through the field.
			ModelNode2[] cps = readChildren(source, context, COMMENTS, null,
					true, options);
			if (cps == null)
				setComments((CommentList) null);
			else {
				int n = cps.length;
				setComments(new CommentList());
				for (int i = 0; i < n; i++)
					comments.add(cps[i]);
			}
		}
		// The HTML and plain forms are stored under separate names, documentation and
		// documentation_plain, and each is read back into its own field.
		setDocumentation(readString(source, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));
		{
			ModelNode2[] cps = readChildren(source, context, VOICES, null,
					true, options);
			if (cps == null)
				setVoices((VoiceList) null);
			else {
				int n = cps.length;
				setVoices(new VoiceList());
				for (int i = 0; i < n; i++)
					voices.add(cps[i]);
			}
		}
		{
			ModelNode2[] cps = readChildren(source, context, REFERENCES, null,
					true, options);
			if (cps == null)
				setReferences((ReferenceList) null);
			else {
				int n = cps.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < n; i++)
					references.add(cps[i]);
			}
		}
		setTransitFrom(readString(source, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(source, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, these two pass null instead of the current value, so the
		// DefaultsProvider values set at construction are not used as the fallback.
		setPmAuthor(readString(source, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(source, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(source, USER_ID, userID));
		setUserIDLastNumericValue(readInt(source, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		{
			ModelNode2[] cps = readChildren(source, context, GATES, null,
					true, options);
			if (cps == null)
				setGates((GateList) null);
			else {
				int n = cps.length;
				setGates(new GateList());
				for (int i = 0; i < n; i++)
					gates.add(cps[i]);
			}
		}
	}

	// Extra loading actions for object
	@Override
	protected void loadExtras(XmlElement source, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// The seven references are resolved here rather than in loadChildren. Each readChild gets
		// the current reference as its fallback, and a result is applied only when it is non-null,
		// so an absent entry never clears a reference already set.
		super.loadExtras(source, context, options);
		PmStatus pmStatus = (PmStatus) readChild(source,
				context, PM_STATUS, this.pmStatus, false, options);
		if (pmStatus != null) setPmStatus(pmStatus);
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(source,
				context, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
		PmPriority pmPriority = (PmPriority) readChild(source,
				context, PM_PRIORITY, this.pmPriority, false, options);
		if (pmPriority != null) setPmPriority(pmPriority);
		PmVersion pmVersion = (PmVersion) readChild(source,
				context, PM_VERSION, this.pmVersion, false, options);
		if (pmVersion != null) setPmVersion(pmVersion);
		PmIteration pmIteration = (PmIteration) readChild(source,
				context, PM_ITERATION, this.pmIteration, false, options);
		if (pmIteration != null) setPmIteration(pmIteration);
		PmPhase pmPhase = (PmPhase) readChild(source,
				context, PM_PHASE, this.pmPhase, false, options);
		if (pmPhase != null) setPmPhase(pmPhase);
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(source,
				context, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
	}

	// Set property of integral type
	@Override
	public boolean setIntProperty(String n, int v) {
		// Returns true when the name belongs to this class; otherwise it returns the superclass's
		// result.
		if (QUALITY_SCORE.equals(n)) {
			setQualityScore(v);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(n)) {
			setUserIDLastNumericValue(v);
			return true;
		}
		return super.setIntProperty(n, v);
	}

	// Return value for property of integral type
	@Override
	public int getIntProperty(String n) {
		// Only the two int properties are answered here; every other name falls through to the
		// superclass.
		if (QUALITY_SCORE.equals(n))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(n))
			return getUserIDLastNumericValue();
		return super.getIntProperty(n);
	}

	// Return value for property
	@Override
	public String getPropertyValue(String n) {
		// Ints are converted to text, so an unset score gives "-1". DOCUMENTATION returns the
		// plain-text field, not the HTML one.
		if (QUALITY_SCORE.equals(n))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(n))
			return getQualityReason();
		if (DOCUMENTATION.equals(n))
			return getDocumentationPlain();
		if (TRANSIT_FROM.equals(n))
			return getTransitFrom();
		if (TRANSIT_TO.equals(n))
			return getTransitTo();
		if (PM_AUTHOR.equals(n))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(n))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(n))
			return getPmLastModified();
		if (USER_ID.equals(n))
			return getUserID();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(n))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(n);
	}

	// Set property of string type
	@Override
	public boolean setStringProperty(String n, String v) {
		if (QUALITY_REASON.equals(n)) {
			setQualityReason(v);
			return true;
		}
		// A string written under DOCUMENTATION goes to the plain-text field. The HTML field is set
		// only through setStringPropertyB or setDocumentation.
		if (DOCUMENTATION.equals(n)) {
			setDocumentationPlain(v);
			return true;
		}
		if (TRANSIT_FROM.equals(n)) {
			setTransitFrom(v);
			return true;
		}
		if (TRANSIT_TO.equals(n)) {
			setTransitTo(v);
			return true;
		}
		if (PM_AUTHOR.equals(n)) {
			setPmAuthor(v);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(n)) {
			setPmCreateDateTime(v);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(n)) {
			setPmLastModified(v);
			return true;
		}
		if (USER_ID.equals(n)) {
			setUserID(v);
			return true;
		}
		return super.setStringProperty(n, v);
	}

	// Set property of collection type
	@Override
	public boolean setCollectionProperty(String n, ElementReference v) {
		// v is cast to ElementList3, so any other type throws ClassCastException. A non-null v is
		// wrapped in a new typed list that replaces the old one through the firing setter, and
		// null clears the list.
		if (COMMENTS.equals(n)) {
			setComments(v == null ? null : new CommentList((ElementList3) v));
			return true;
		}
		if (VOICES.equals(n)) {
			setVoices(v == null ? null : new VoiceList((ElementList3) v));
			return true;
		}
		if (REFERENCES.equals(n)) {
			setReferences(v == null ? null : new ReferenceList((ElementList3) v));
			return true;
		}
		if (GATES.equals(n)) {
			setGates(v == null ? null : new GateList((ElementList3) v));
			return true;
		}
		return super.setCollectionProperty(n, v);
	}

	// Return value for property of collection type
	@Override
	public ElementReference getCollectionProperty(String n) {
		// Goes through the getters, so asking for an absent list creates and installs an empty
		// one, and that lazy creation fires no change.
		if (COMMENTS.equals(n))
			return (ElementReference) getComments();
		if (VOICES.equals(n))
			return (ElementReference) getVoices();
		if (REFERENCES.equals(n))
			return (ElementReference) getReferences();
		if (GATES.equals(n))
			return (ElementReference) getGates();
		return super.getCollectionProperty(n);
	}

	// Add collection property value
	@Override
	public boolean addCollectionProperty(String n, ElementReference v) {
		// Behaves exactly like setCollectionProperty: the whole list is replaced by one built from
		// v rather than v being appended, and null clears it.
		if (COMMENTS.equals(n)) {
			setComments(v == null ? null : new CommentList((ElementList3) v));
			return true;
		}
		if (VOICES.equals(n)) {
			setVoices(v == null ? null : new VoiceList((ElementList3) v));
			return true;
		}
		if (REFERENCES.equals(n)) {
			setReferences(v == null ? null : new ReferenceList((ElementList3) v));
			return true;
		}
		if (GATES.equals(n)) {
			setGates(v == null ? null : new GateList((ElementList3) v));
			return true;
		}
		return super.addCollectionProperty(n, v);
	}

	// Return value for property of list type
	@Override
	public ElementReference getListProperty(String n) {
		// The same getters are used, with the same lazy creation of an empty list on first read.
		if (COMMENTS.equals(n))
			return (ElementReference) getComments();
		if (VOICES.equals(n))
			return (ElementReference) getVoices();
		if (REFERENCES.equals(n))
			return (ElementReference) getReferences();
		if (GATES.equals(n))
			return (ElementReference) getGates();
		return super.getListProperty(n);
	}

	// Set a property change handler to bind a reference property
	@Override
	public void onChange(String propName, ElementFactory5 binding) {
		// Only stores the binding that getProperty later hands to the named list's ElementCommand.
		// The current list and its elements are left unchanged.
		if (COMMENTS.equals(propName)) {
			commentsBinding = binding;
			return;
		}
		if (VOICES.equals(propName)) {
			voicesBinding = binding;
			return;
		}
		if (REFERENCES.equals(propName)) {
			referencesBinding = binding;
			return;
		}
		if (GATES.equals(propName)) {
			gatesBinding = binding;
			return;
		}
		super.onChange(propName, binding);
	}

	// True if element (or a collection element owned by it) is local-only
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than through the getters, so the check never creates
		// empty lists. The first member owned by a diagram ends the search with true, checking
		// gates, references, voices and comments in that order.
		if (gates != null) {
			for (Iterator it = gates.iterator(); it.hasNext();) {
				ModelElement35 e = (ModelElement35) it.next();
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (references != null) {
			for (Iterator it = references.iterator(); it.hasNext();) {
				ModelElement35 e = (ModelElement35) it.next();
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			for (Iterator it = voices.iterator(); it.hasNext();) {
				ModelElement35 e = (ModelElement35) it.next();
				if (e.isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			for (Iterator it = comments.iterator(); it.hasNext();) {
				ModelElement35 e = (ModelElement35) it.next();
				if (e.isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}

	// Set string property in its HTML form
	@Override
	public boolean setStringPropertyB(String n, String s) {
		// Only DOCUMENTATION has an HTML form here. It sets the HTML field and leaves
		// documentationPlain untouched.
		if (DOCUMENTATION.equals(n)) {
			setDocumentation(s);
			return true;
		}
		return super.setStringPropertyB(n, s);
	}

	// Return string property, optionally converted to HTML
	@Override
	public String getStringPropertyFlag(String name, boolean c) {
		// c selects HTML output; the HTML field still wins whenever it is set.
		if (DOCUMENTATION.equals(name))
			return getDocumentationText(c);
		return super.getStringPropertyFlag(name, c);
	}

	// Set property of plain object type
	@Override
	public boolean setElementProperty(String n, ModelNode2 v) {
		// v is cast to the type tied to the name, so a node of another type throws
		// ClassCastException, while null clears the reference.
		if (PM_STATUS.equals(n)) {
			setPmStatus((PmStatus) v);
			return true;
		}
		if (PM_DIFFICULTY.equals(n)) {
			setPmDifficulty((PmDifficulty) v);
			return true;
		}
		if (PM_PRIORITY.equals(n)) {
			setPmPriority((PmPriority) v);
			return true;
		}
		if (PM_VERSION.equals(n)) {
			setPmVersion((PmVersion) v);
			return true;
		}
		if (PM_ITERATION.equals(n)) {
			setPmIteration((PmIteration) v);
			return true;
		}
		if (PM_PHASE.equals(n)) {
			setPmPhase((PmPhase) v);
			return true;
		}
		if (PM_DISCIPLINE.equals(n)) {
			setPmDiscipline((PmDiscipline) v);
			return true;
		}
		return super.setElementProperty(n, v);
	}

	// Return value for property of plain object type
	@Override
	public ModelNode2 getElementProperty(String n) {
		// Returns the stored reference as it is, possibly null. Unlike the list getters, nothing
		// is created on read.
		if (PM_STATUS.equals(n))
			return (ModelNode2) getPmStatus();
		if (PM_DIFFICULTY.equals(n))
			return (ModelNode2) getPmDifficulty();
		if (PM_PRIORITY.equals(n))
			return (ModelNode2) getPmPriority();
		if (PM_VERSION.equals(n))
			return (ModelNode2) getPmVersion();
		if (PM_ITERATION.equals(n))
			return (ModelNode2) getPmIteration();
		if (PM_PHASE.equals(n))
			return (ModelNode2) getPmPhase();
		if (PM_DISCIPLINE.equals(n))
			return (ModelNode2) getPmDiscipline();
		return super.getElementProperty(n);
	}

	// Setters/getters for property qualityReason
	public void setQualityReason(String t) {
		// The identity check comes first, then a null-safe equals. Null to null, or an equal
		// string, fires nothing: replacing "late" with another "late" instance is a no-op, while
		// null to "late" fires.
		if (qualityReason != t && (qualityReason == null || !qualityReason.equals(t))) {
			String old = qualityReason;
			qualityReason = t;
			commitChange();
			fireChange(QUALITY_REASON, old, t);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	// Setters/getters for property comments
	public void setComments(CommentList t) {
		// The public one-argument setter always fires the change sequence.
		setComments(t, true);
	}

	public CommentList getComments() {
		// Never returns null. A missing list is created through ensureComments without firing a
		// change.
		return ensureComments(true);
	}

	/**
	 * There is no same-value check, so with fireChange true every call commits and fires, even
	 * when t is the current list.
	 */
	public void setComments(CommentList t, boolean fireChange) {
		CommentList old = comments;
		// The field already holds the new list before the old one is detached and released.
		comments = t;
		if (old != null) {
			// Old elements are detached only if a listener exists; the old list is released either
			// way.
			if (commentsListener != null) {
				ModelNode2[] ce = old.getElements();
				int n = ce == null ? 0 : ce.length;
				for (int i = 0; i < n; i++)
					ce[i].removeReferencedBy(commentsListener);
			}
			old.release();
		}
		if (t != null) {
			ModelNode2[] ce = t.getElements();
			int n = ce == null ? 0 : ce.length;
			// The listener is fetched through getReferenceProperty only when the new list has
			// elements, so an empty list leaves the field as it was.
			if (n > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			for (int i = 0; i < n; i++) {
				ce[i].addReferencedBy(commentsListener);
				// Forward change tracking
				ChangeTracker ct = ce[i].getChangeTracker();
				if (ct != null) {
					// The element's model views are saved before ct.track and setChangeTracker
					// run. The finally block clears them and re-adds them in their saved order, so
					// the views survive even if tracking throws.
					Subscription[] sl = null;
					try {
						sl = ce[i].getModelViewArray();
						ct.track(ce[i], false);
						ce[i].setChangeTracker(ct);
					} finally {
						if (sl != null) {
							ce[i].clearViewsNoCheck();
							for (int si = 0; si < sl.length; si++)
								ce[i].addModelView(sl[si]);
						}
					}
				}
			}
			// The list is attached to this element under COMMENTS after its members are wired up.
			// A null list instead drops the cached listener, so the next non-empty list gets a
			// fresh one.
			t.attach(this, COMMENTS, true);
		} else
			commentsListener = null;
		// With fireChange false, as ensureComments uses, none of commitChange, fireChange or
		// registerChange runs.
		if (fireChange) {
			commitChange();
			fireChange(COMMENTS, old, t);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean create) {
		// Lazy creation passes fireChange false, so the first getComments on an element fires no
		// change events.
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	// Setters/getters for property documentation
	public void setDocumentation(String t) {
		// After the usual sequence, an extra htmlDocumentation event reporting false to true is
		// fired on every real change.
		if (documentation != t && (documentation == null || !documentation.equals(t))) {
			String old = documentation;
			documentation = t;
			commitChange();
			fireChange(DOCUMENTATION, old, t);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/** Return documentation in HTML form */

	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}

	/** Return documentation in HTML or plain text form */

	public String getDocumentationText(boolean html) {
		// The HTML field wins whenever it is non-null, regardless of html. Only otherwise is the
		// plain text used, converted by TextUtils.toHtml when html is true. For example, with
		// documentation null, plain "a" and html true, the result is TextUtils.toHtml("a").
		if (documentation != null)
			return documentation; // HTML

		if (html) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	// Setters/getters for property documentationPlain
	public void setDocumentationPlain(String t) {
		// Fires under the DOCUMENTATION name, the same as setDocumentation, and also sends
		// htmlDocumentation, so listeners cannot tell from the name which form changed.
		if (documentationPlain != t && (documentationPlain == null || !documentationPlain.equals(t))) {
			String old = documentationPlain;
			documentationPlain = t;
			commitChange();
			fireChange(DOCUMENTATION, old, t);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/** Get plain text documentation. */

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	// Setters/getters for property voices
	public void setVoices(VoiceList t) {
		// Always fires; see setVoices(VoiceList, boolean) for the rewiring of members.
		setVoices(t, true);
	}

	public VoiceList getVoices() {
		// Never returns null: an absent list is created without firing.
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean): swap, detach and release the old list, wire
	 * the new members and their change trackers, attach, then optionally fire.
	 */
	public void setVoices(VoiceList t, boolean fireChange) {
		VoiceList old = voices;
		voices = t;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] ce = old.getElements();
				int n = ce == null ? 0 : ce.length;
				for (int i = 0; i < n; i++)
					ce[i].removeReferencedBy(voicesListener);
			}
			old.release();
		}
		if (t != null) {
			ModelNode2[] ce = t.getElements();
			int n = ce == null ? 0 : ce.length;
			if (n > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			for (int i = 0; i < n; i++) {
				ce[i].addReferencedBy(voicesListener);
				// Forward change tracking
				ChangeTracker ct = ce[i].getChangeTracker();
				if (ct != null) {
					// Views are saved and restored around tracking, as for comments.
					Subscription[] sl = null;
					try {
						sl = ce[i].getModelViewArray();
						ct.track(ce[i], false);
						ce[i].setChangeTracker(ct);
					} finally {
						if (sl != null) {
							ce[i].clearViewsNoCheck();
							for (int si = 0; si < sl.length; si++)
								ce[i].addModelView(sl[si]);
						}
					}
				}
			}
			// A null list clears voicesListener so a later list gets a new one.
			t.attach(this, VOICES, true);
		} else
			voicesListener = null;
		if (fireChange) {
			commitChange();
			fireChange(VOICES, old, t);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean create) {
		// Creation passes false so a read fires nothing.
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}

	// Setters/getters for property references
	public void setReferences(ReferenceList t) {
		// Always fires; the two-argument form does the work.
		setReferences(t, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), with referencesListener and the REFERENCES
	 * name.
	 */
	public void setReferences(ReferenceList t, boolean fireChange) {
		ReferenceList old = references;
		references = t;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] ce = old.getElements();
				int n = ce == null ? 0 : ce.length;
				for (int i = 0; i < n; i++)
					ce[i].removeReferencedBy(referencesListener);
			}
			old.release();
		}
		if (t != null) {
			ModelNode2[] ce = t.getElements();
			int n = ce == null ? 0 : ce.length;
			if (n > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			for (int i = 0; i < n; i++) {
				ce[i].addReferencedBy(referencesListener);
				// Forward change tracking
				ChangeTracker ct = ce[i].getChangeTracker();
				if (ct != null) {
					// Model views are restored in the finally block even if tracking throws.
					Subscription[] sl = null;
					try {
						sl = ce[i].getModelViewArray();
						ct.track(ce[i], false);
						ce[i].setChangeTracker(ct);
					} finally {
						if (sl != null) {
							ce[i].clearViewsNoCheck();
							for (int si = 0; si < sl.length; si++)
								ce[i].addModelView(sl[si]);
						}
					}
				}
			}
			// A null list clears referencesListener so a later list gets a new one.
			t.attach(this, REFERENCES, true);
		} else
			referencesListener = null;
		if (fireChange) {
			commitChange();
			fireChange(REFERENCES, old, t);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean create) {
		// Lazy creation without firing, as in ensureComments.
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}

	// Setters/getters for property transitFrom
	public void setTransitFrom(String t) {
		// Same null-safe compare as setQualityReason; equal strings fire nothing.
		if (transitFrom != t && (transitFrom == null || !transitFrom.equals(t))) {
			String old = transitFrom;
			transitFrom = t;
			commitChange();
			fireChange(TRANSIT_FROM, old, t);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	// Setters/getters for property transitTo
	public void setTransitTo(String t) {
		// Same null-safe compare; null to null is a no-op.
		if (transitTo != t && (transitTo == null || !transitTo.equals(t))) {
			String old = transitTo;
			transitTo = t;
			commitChange();
			fireChange(TRANSIT_TO, old, t);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	// Setters/getters for property pmStatus
	public void setPmStatus(PmStatus t) {
		// Compares by identity, not equals. The change is fired before the listener moves from the
		// old reference to the new one. A null value drops the listener, so the next reference
		// gets a new PmListener.
		if (pmStatus != t) {
			PmStatus old = pmStatus;
			pmStatus = t;
			commitChange();
			fireChange(PM_STATUS, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmStatusListener);
			if (t != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				t.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	// Setters/getters for property pmDifficulty
	public void setPmDifficulty(PmDifficulty t) {
		// Same pattern as setPmStatus: identity compare, fire, then move pmDifficultyListener.
		if (pmDifficulty != t) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = t;
			commitChange();
			fireChange(PM_DIFFICULTY, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDifficultyListener);
			if (t != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				t.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	// Setters/getters for property pmPriority
	public void setPmPriority(PmPriority t) {
		// Same pattern as setPmStatus, using pmPriorityListener.
		if (pmPriority != t) {
			PmPriority old = pmPriority;
			pmPriority = t;
			commitChange();
			fireChange(PM_PRIORITY, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPriorityListener);
			if (t != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				t.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	// Setters/getters for property pmVersion
	public void setPmVersion(PmVersion t) {
		// Same pattern as setPmStatus, using pmVersionListener.
		if (pmVersion != t) {
			PmVersion old = pmVersion;
			pmVersion = t;
			commitChange();
			fireChange(PM_VERSION, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmVersionListener);
			if (t != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION);
				t.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	// Setters/getters for property pmIteration
	public void setPmIteration(PmIteration t) {
		// Same pattern as setPmStatus, using pmIterationListener.
		if (pmIteration != t) {
			PmIteration old = pmIteration;
			pmIteration = t;
			commitChange();
			fireChange(PM_ITERATION, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmIterationListener);
			if (t != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION);
				t.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	// Setters/getters for property pmPhase
	public void setPmPhase(PmPhase t) {
		// Same pattern as setPmStatus, using pmPhaseListener.
		if (pmPhase != t) {
			PmPhase old = pmPhase;
			pmPhase = t;
			commitChange();
			fireChange(PM_PHASE, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmPhaseListener);
			if (t != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				t.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	// Setters/getters for property pmDiscipline
	public void setPmDiscipline(PmDiscipline t) {
		// Same pattern as setPmStatus, using pmDisciplineListener.
		if (pmDiscipline != t) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = t;
			commitChange();
			fireChange(PM_DISCIPLINE, old, t);
			registerChange();
			if (old != null)
				old.removeReferencedBy(pmDisciplineListener);
			if (t != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				t.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	// Setters/getters for property pmAuthor
	public void setPmAuthor(String t) {
		// Null-safe compare; setting null replaces the DefaultsProvider author and fires.
		if (pmAuthor != t && (pmAuthor == null || !pmAuthor.equals(t))) {
			String old = pmAuthor;
			pmAuthor = t;
			commitChange();
			fireChange(PM_AUTHOR, old, t);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	// Setters/getters for property pmCreateDateTime
	public void setPmCreateDateTime(String t) {
		// Null-safe compare; loading may set null here when the source lacks the value.
		if (pmCreateDateTime != t && (pmCreateDateTime == null || !pmCreateDateTime.equals(t))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = t;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, t);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	// Setters/getters for property pmLastModified
	public void setPmLastModified(String t) {
		// Unlike the other setters, no registerChange follows the event.
		if (pmLastModified != t && (pmLastModified == null || !pmLastModified.equals(t))) {
			String old = pmLastModified;
			pmLastModified = t;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, t);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	// Setters/getters for property userID
	public void setUserID(String t) {
		// Only when the ID actually changes, ElementIdManager is asked to refresh this element
		// after the change events.
		if (userID != t && (userID == null || !userID.equals(t))) {
			String old = userID;
			userID = t;
			commitChange();
			fireChange(USER_ID, old, t);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	// Setters/getters for property userIDLastNumericValue
	public void setUserIDLastNumericValue(int t) {
		// Changing 0 to 3 fires an int change from 0 to 3; setting 3 again does nothing.
		if (userIDLastNumericValue != t) {
			int old = userIDLastNumericValue;
			userIDLastNumericValue = t;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, t);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	// Setters/getters for property gates
	public void setGates(GateList t) {
		// Always fires; the two-argument form does the rewiring.
		setGates(t, true);
	}

	public GateList getGates() {
		// Never returns null: an absent list is created without firing.
		return ensureGates(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), with gatesListener and the GATES name.
	 */
	public void setGates(GateList t, boolean fireChange) {
		GateList old = gates;
		gates = t;
		if (old != null) {
			if (gatesListener != null) {
				ModelNode2[] ce = old.getElements();
				int n = ce == null ? 0 : ce.length;
				for (int i = 0; i < n; i++)
					ce[i].removeReferencedBy(gatesListener);
			}
			old.release();
		}
		if (t != null) {
			ModelNode2[] ce = t.getElements();
			int n = ce == null ? 0 : ce.length;
			if (n > 0 && gatesListener == null)
				gatesListener = getReferenceProperty(GATES);
			for (int i = 0; i < n; i++) {
				ce[i].addReferencedBy(gatesListener);
				// Forward change tracking
				ChangeTracker ct = ce[i].getChangeTracker();
				if (ct != null) {
					// Model views are saved and restored around tracking, as in the other list
					// setters.
					Subscription[] sl = null;
					try {
						sl = ce[i].getModelViewArray();
						ct.track(ce[i], false);
						ce[i].setChangeTracker(ct);
					} finally {
						if (sl != null) {
							ce[i].clearViewsNoCheck();
							for (int si = 0; si < sl.length; si++)
								ce[i].addModelView(sl[si]);
						}
					}
				}
			}
			// A null list clears gatesListener so a later list gets a fresh one.
			t.attach(this, GATES, true);
		} else
			gatesListener = null;
		if (fireChange) {
			commitChange();
			fireChange(GATES, old, t);
			registerChange();
		}
	}

	protected GateList ensureGates(boolean create) {
		// Lazy creation passes false, so reading gates fires no change.
		if (create && gates == null)
			setGates(new GateList(), false);
		return gates;
	}
}
