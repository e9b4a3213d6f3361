/*
 * Holds the persisted state of one work item: a quality score and reason, HTML and plain
 * documentation, three child collections (comments, voices, references), transit endpoints, seven
 * project-management enumeration links, author and timestamp strings, and a user ID with a numeric
 * counter. Each typed setter changes a value only when it differs and then calls commitChange,
 * fireChange and registerChange, in that order, so listeners and change tracking see every real
 * change. String-keyed methods such as getProperty, setStringProperty and setElementProperty route
 * a key to its typed accessor and pass unknown keys to the superclass. buildSaveStateInner writes
 * the fields to an XML element, and loadChildren and loadExtras read them back through the same
 * setters. Collection getters create an empty list on first use without firing a change event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/** The persistent class representing a work item.
*/
public class WorkItem76 extends ModelElement35 implements v.IAnalysisView {

	// property names
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	/**
	 * These keys name the XML entries written by buildSaveStateInner and pick the branch in the
	 * key-dispatch methods, so changing a string changes the stored format and breaks reading
	 * older saves; the plain-documentation entry uses its own literal instead of a constant.
	 */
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


	// simple properties
	private int qualityScore = -1;
	/**
	 * Null means no reason is set; it is then left out of the saved XML. The score declared above
	 * uses -1 the same way, matching the -1 default in its IntProperty descriptor.
	 */
	private String qualityReason = null;

	// children properties
	private CommentList comments = null;
	/**
	 * Created lazily by getReferenceProperty and registered on each comment child through
	 * addReferencedBy; set back to null when the comment list is cleared, so a later non-empty
	 * list creates a fresh one.
	 */
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsRelation;

	/**
	 * HTML documentation; when null, getDocumentation falls back to documentationPlain, so a
	 * non-null value here always wins over the plain text.
	 */
	private String documentationText;

	/**
	 * Starts as the empty string, which buildSaveStateInner treats as nothing to save; null and
	 * any non-empty text are both written.
	 */
	private String documentationPlain = "";


	/**
	 * Voices and references follow exactly the same list, listener and relation pattern as
	 * comments, and their setters must be kept in step with setComments.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesRelation;

	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesRelation;


	/**
	 * Both transit strings are independent free-text values; null means unset and keeps them out
	 * of the saved XML.
	 */
	private String transitFrom = null;
	private String transitTo = null;

	// extras
	private PmStatus pmStatus = null;
	/**
	 * Each project-management link has its own PmListener, created the first time a non-null value
	 * is set and dropped when the value is cleared to null.
	 */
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
	 * The author and creation time are taken from DefaultsProvider when the object is built, so a
	 * fresh item already has values before any load runs.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;

	private String userId = null;
	
	/**
	 * Zero means unset: buildSaveStateInner skips it and its descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;


	/**
	  Creates a work item in the given context
	  @param context
	 */
	public WorkItem76(ElementType context) {
		super(context);
	}


	/**
	  Setting the quality score. The quality score reflects the results
	  of a quality review.
	  @param qualityScore
	 */
	public void setQualityScore(int qualityScore) {
		// Ints are compared directly, so setting the same score twice fires nothing; -1 is an
		// ordinary value here, and setting it makes the score disappear from the next save.
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange("qualityScore", oldQualityScore, qualityScore);
			registerChange();
		}
	}

	/**
	  Getting the quality score. The quality score reflects the results
	  of a quality review.
	  @return qualityScore
	 */
	public int getQualityScore() {
		return qualityScore;
	}





	/**
	  Describes the property with the given key
	  @param key
	  @return PropertyDescriptor
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		// A new descriptor is built on every call. The three collection descriptors carry the
		// relation factory last stored by onChange, which is null until onChange has been called
		// for that key.
		if (QUALITY_SCORE_KEY.equals(key))
			return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true,
								   -1);
		if (QUALITY_REASON_KEY.equals(key))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		if (COMMENTS_KEY.equals(key))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
									new String[] { "Comment" }, commentsRelation);
		if (DOCUMENTATION_KEY.equals(key))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if (VOICES_KEY.equals(key))
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
									new String[] { "Voice" }, voicesRelation);
		if (REFERENCES_KEY.equals(key))
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
									new String[] { "Reference" }, referencesRelation);
		if (TRANSIT_FROM_KEY.equals(key))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if (TRANSIT_TO_KEY.equals(key))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if (PM_STATUS_KEY.equals(key))
			return new EnumProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY_KEY.equals(key))
			return new EnumProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY_KEY.equals(key))
			return new EnumProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION_KEY.equals(key))
			return new EnumProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION_KEY.equals(key))
			return new EnumProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE_KEY.equals(key))
			return new EnumProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE_KEY.equals(key))
			return new EnumProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		if (PM_AUTHOR_KEY.equals(key))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if (USER_ID_KEY.equals(key))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		return super.getProperty(key);
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// Each collection key gets one CollectionListener, created on first request and then
		// reused, so addReferencedBy and removeReferencedBy in the list setters always work with
		// the same instance.
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener
					(this, COMMENTS_KEY);
			return commentsListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener
					(this, VOICES_KEY);
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener
					(this, REFERENCES_KEY);
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}	
	
	/**
	  Builds the XML element holding the state of this work item
	  @param context
	  @return XmlElement
	 */	
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
	throws IOException {
		// The superclass fills the element first; each field below is added only when it differs
		// from its unset value, so a fresh item saves few entries.
		XmlElement node = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(node, QUALITY_SCORE_KEY, qualityScore);		
		if (qualityReason != null)
			writeString(node, QUALITY_REASON_KEY, qualityReason);
		if (comments != null)
			writeChild(node, context, COMMENTS_KEY, comments, true);
		if (documentationText != null)
			writeString(node, DOCUMENTATION_KEY, documentationText);
		// The test writes the plain text when it is null or non-empty: "" is skipped, "abc" is
		// written, and null is passed on to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(node, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(node, context, VOICES_KEY, voices, true);
		if (references != null)
			writeChild(node, context, REFERENCES_KEY, references, true);
		if (transitFrom != null)
			writeString(node, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null)
			writeString(node, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null)
			writeChild(node, context, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(node, context, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null)
			writeChild(node, context, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null)
			writeChild(node, context, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null)
			writeChild(node, context, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and creation time are written without a null check, unlike every other string
		// field here.
		writeString(node, PM_AUTHOR_KEY, pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(node, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userId != null)
			writeString(node, USER_ID_KEY, userId);
		if (userIdLastNumericValue != 0) {
			writeInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		return node;
	}


	@Override
	protected void loadChildren(XmlElement node, ReadContext reader, ReadOptions options)
	throws IOException, ParseException {
		super.loadChildren(node, reader, options);
		
		// Most reads pass the current field as the fallback argument; if that value comes back,
		// the setter sees no change and fires no event.
		setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));

		// A null array clears the comment list; otherwise a new empty list is installed first and
		// each node is added to the field that setComments has just assigned.
		ModelNode2[] commentNodes = readChildren(node, reader, COMMENTS_KEY, (ModelNode2[])null,
				true, options);
		if (commentNodes == null)
			setComments((CommentList)null);
		else {
			int length = commentNodes.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
				comments.add(commentNodes[i]);
		}



		// Both documentation forms are read separately, so a saved item can restore its HTML text
		// and its plain text together.
		setDocumentation(readString(node, DOCUMENTATION_KEY, documentationText));
		setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));


		ModelNode2[] voiceNodes = readChildren(node, reader, VOICES_KEY, (ModelNode2[])null,
				true, options);
		if (voiceNodes == null)
			setVoices((VoiceList)null);
		else {
			int length = voiceNodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
				this.voices.add(voiceNodes[i]);
		}

		ModelNode2[] referencesNodes = readChildren(node, reader, REFERENCES_KEY, (ModelNode2[])null,
				true, options);
		if (referencesNodes == null)
			setReferences((ReferenceList)null);
		else {
			int length = referencesNodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
				this.references.add(referencesNodes[i]);
		}

		setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));

		// Author and creation time pass null as the fallback, unlike the reads around them, which
		// pass the current field value.
		setPmAuthor(readString(node, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(node, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
	}


	/**
	  Setting the extras properties
	  @param node
	  @param reader
	  @param options
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext reader, ReadOptions options)
	throws IOException, ParseException {
		super.loadExtras(node, reader, options);

		// A null result leaves the field untouched, so an absent entry never clears a link set
		// earlier; each non-null result goes through its setter to attach the PmListener.
		PmStatus ps = (PmStatus)
			(readChild(node, reader, PM_STATUS_KEY, pmStatus,
			   false, options));
		if (ps != null)
			setPmStatus(ps);

		PmDifficulty pd = (PmDifficulty)
			(readChild(node, reader, PM_DIFFICULTY_KEY, pmDifficulty,
			   false, options));
		if (pd != null)
			setPmDifficulty(pd);


		PmPriority pr = (PmPriority)
			(readChild(node, reader, PM_PRIORITY_KEY, pmPriority,
			   false, options));
		if (pr != null)
			setPmPriority(pr);

		PmVersion pv = (PmVersion)
			(readChild(node, reader, PM_VERSION_KEY, pmVersion,
			   false, options));
		if (pv != null)
			setPmVersion(pv);

		PmIteration pi = (PmIteration)
			(readChild(node, reader, PM_ITERATION_KEY, pmIteration,
			   false, options));
		if (pi != null)
			setPmIteration(pi);

		PmPhase pp = (PmPhase)
			(readChild(node, reader, PM_PHASE_KEY, pmPhase,
			   false, options));
		if (pp != null)
			setPmPhase(pp);


		PmDiscipline pdi = (PmDiscipline)
			(readChild(node, reader, PM_DISCIPLINE_KEY, pmDiscipline,
			   false, options));
		if (pdi != null)
			setPmDiscipline(pdi);
	}


	/**
	  For persistence - setting an int value
	  @param key
	  @param value
	  @return true if the property key has been recognized and set, else
	                  false
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		// Returns true for the two int keys handled here; any other key is left to the superclass,
		// whose result is returned unchanged.
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}



	/**
	  For persistence - getting a string value
	  @param key
	  @return the property value
	 */
	@Override
	public String getPropertyValue(String key) {
		// Ints are returned as decimal text, for example a score of -1 gives "-1".
		if (QUALITY_SCORE_KEY.equals(key))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(key))
			return getQualityReason();
		// This string view returns the plain documentation, not the HTML; getStringPropertyFlag is
		// the path that returns HTML.
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationPlain();
		if (TRANSIT_FROM_KEY.equals(key))
			return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(key))
			return getTransitTo();
		if (PM_AUTHOR_KEY.equals(key))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return getPmLastModified();
		if (USER_ID_KEY.equals(key))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(key);
	}
	
	/**
	  For persistence - setting a string value
	  @param key
	  @param value
	  @return true if the property key has been recognized and set, else
	                  false
	 */	
	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		// The documentation key set through this method writes the plain text; setStringPropertyB
		// writes the HTML form under the same key.
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserId(value);
			return true;
		}

		return super.setStringProperty(key, value);
	}
	

	/**
	  For persistence - setting a collection property.
	  @param key
	  @param list
	  @return true if the property key has been recognized and set, else
	                  false
	 */	
	@Override
	public boolean setCollectionProperty(String key, ElementReference list) {
		if (COMMENTS_KEY.equals(key)) {
			// A null list clears the collection; otherwise the given list is cast to ElementList3
			// and wrapped in a new typed list, so passing a list of any other class fails with a
			// ClassCastException.
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		return super.setCollectionProperty(key, list);
	}		

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}


	@Override
	public boolean addCollectionProperty(String key, ElementReference list) {
		// Behaves the same as setCollectionProperty: the wrapped list replaces the current one and
		// fires a full change event.
		if (COMMENTS_KEY.equals(key)) {
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		return super.addCollectionProperty(key, list);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}
	
	@Override
	public void onChange(String key, ElementFactory5 relation) {
		// Stores the relation factory that getProperty later hands to the matching ElementCommand;
		// keys not handled here go to the superclass.
		if (COMMENTS_KEY.equals(key)) {
			commentsRelation = relation;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			voicesRelation = relation;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			referencesRelation = relation;
			return;
		}
		super.onChange(key, relation);
	}

	@Override
	protected boolean isLocalOnly() {
		Iterator it;
		ModelElement35 e;
		// Returns true as soon as any child in references, voices or comments, checked in that
		// order, is owned by a diagram; only when none is does the superclass decide.
		if (references != null) {
			it = references.iterator();
			while (it.hasNext()) {
				e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			it = voices.iterator();
			while (it.hasNext()) {
				e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			it = comments.iterator();
			while (it.hasNext()) {
				e = (ModelElement35)it.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the HTML documentation.
	 * @param key
	 * @param value
	 * @return true if the property key has been recognized and set, else
	 * false
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		// Writes the HTML form, which then takes precedence over the plain text in
		// getDocumentation.
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * Gets the documentation, converting the plain text when no HTML
	 * documentation is set and the flag is on.
	 * @param key
	 * @param flag
	 * @return the property value
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		// With the flag on and no HTML set, the plain text is converted; for example plain "a" and
		// no HTML return TextUtils.toHtml("a").
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentation(flag);
		return super.getStringPropertyFlag(key, flag);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 element) {
		// Each branch casts the element to the type of its key, so an element of the wrong type
		// fails with a ClassCastException before any state changes.
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) element);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) element);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) element);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) element);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) element);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) element);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) element);
			return true;
		}

		return super.setElementProperty(key, element);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}
	
	
	/**
	  A reason (comment) explaining/describing the quality score.
	  @param qualityReason
	 */
	public void setQualityReason(String qualityReason) {
		// Null-safe comparison: reference equality catches same-instance and both-null, and the
		// second test handles null to value and value to null; for example null to "x" passes
		// because the old value is null, and "x" to null passes because "x".equals(null) is false.
		if (this.qualityReason != qualityReason
			&& (this.qualityReason == null
				|| !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
			registerChange();
		}
	}

	/**
	  A reason (comment) explaining/describing the quality score.
	  @return qualityReason
	 */
	public String getQualityReason() {
		return qualityReason;
	}


	/**
	  Setting the comments property
	  @param comments
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	  Getting the comments property
	  @return comments
	 */
	public CommentList getComments() {
		// Never returns null: the first call on an empty item installs an empty list without
		// firing a change event.
		return ensureComments(true);
	}

	public void setComments(CommentList newValue, boolean fullReplace) {
		CommentList oldValue = this.comments;
		this.comments = newValue;
		// Old children are unhooked from the listener before the old list is released, so they
		// stop reporting to this item.
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++)
					children[i].removeReferencedBy(commentsListener);
			}
			oldValue.release();
		}
		if (newValue != null) {
			// The listener is created only when the new list has children; an empty list leaves it
			// as it was, and attach is still called.
			ModelNode2[] children = newValue.getElements();
			int length = children == null ? 0 : children.length;
			if (length > 0 && commentsListener == null)
				commentsListener = getReferenceProperty("comments");
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(commentsListener);

				// re-attach the child to its tracker, keeping its subscriptions
				ChangeTracker ct = children[i].getChangeTracker();
				// The child's views are captured before track is called and, in the finally block,
				// cleared and added back from that array, so the child ends with the same
				// subscriptions even if track throws; if capturing them throws, nothing is
				// restored.
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								children[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// Binds the new list to this item under the comments key after every child is hooked
			// up.
			newValue.attach(this, "comments", true);
		}
		else
			commentsListener = null;

		// With fullReplace false, as used by ensureComments, the swap happens silently with no
		// commit, event or registration.
		if (fullReplace) { // fire event when replacing
			commitChange();
			fireChange("comments", oldValue, newValue);
			registerChange();
		}
	}



	/**
	  Ensuring we have the collection property (of children)
	  @param autoCreate
	  @return CommentList
	 */
	protected CommentList ensureComments(boolean autoCreate) {
		// Only creates a list when autoCreate is true; with false it can return null.
		if (autoCreate && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}

	
	
	/**
	  The HTML documentation for the Work Item
	  @param documentationText
	 */
	public void setDocumentation(String documentationText) {
		// Uses the same null-safe comparison as the other string setters.
		if (this.documentationText != documentationText
			&& (this.documentationText == null
				|| !this.documentationText.equals(documentationText))) {
			String oldDocumentationText = this.documentationText;
			this.documentationText = documentationText;
			commitChange();
			fireChange("documentation", (Object) oldDocumentationText, (Object) documentationText );
			registerChange();
			// A second event reports the HTML documentation as switched on, fired after the
			// ordinary change has been registered.
			fireChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	  The documentation for the Work Item
	  @return documentationText
	 */
	public String getDocumentation() {
		return getDocumentation(true);
	}

	public String getDocumentation(boolean presentation) {
		// HTML wins whenever present; otherwise the plain text is returned raw or converted,
		// depending on presentation.
		if (documentationText != null)
			return documentationText;
		return presentation ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}

	public void setDocumentationPlain(String documentationPlain) {
		// Fires the same "documentation" and "htmlDocumentation" events as setDocumentation, so
		// listeners cannot tell which form changed from the event name alone.
		if (this.documentationPlain != documentationPlain
			&& (this.documentationPlain == null
				|| !this.documentationPlain.equals(documentationPlain))) {
			String oldDocumentationText = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange("documentation", (Object) oldDocumentationText, (Object) documentationPlain );
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}


	public String getDocumentationPlain() {
		return documentationPlain;
	}


	/**
	  Setting the voices property
	  @param voices
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}
	
	/**
	  Getting the collection property
	  @return voices
	 */
	public VoiceList getVoices() {
		// Same lazy creation as getComments: the first call installs an empty VoiceList silently.
		return ensureVoices(true);
	}

	/**
	  Setting the voices property, firing the change only when fullReplace is set
	  @param newValue
	  @param fullReplace
	 */
	public void setVoices(VoiceList newValue, boolean fullReplace) {
		// Same sequence as setComments: unhook and release old children, hook new children and
		// re-track them while keeping their views, attach the list, then fire only when
		// fullReplace is set.
		VoiceList oldValue = this.voices;
		this.voices = newValue;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++)
					children[i].removeReferencedBy(voicesListener);
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] children = newValue.getElements();
			int length = children == null ? 0 : children.length;
			if (length > 0 && voicesListener == null)
				voicesListener = getReferenceProperty("voices");
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(voicesListener);

				// re-attach the child to its tracker, keeping its subscriptions
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								children[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			newValue.attach(this, VOICES_KEY, true);
		}
		else
			voicesListener = null;

		if (fullReplace) { // fire event when replacing
			commitChange();
			fireChange("voices", oldValue, newValue);
			registerChange();
		}
	}

	
	
	
	/**
	  Ensuring we have the collection property
	  @param autoCreate
	  @return VoiceList
	 */
	protected VoiceList ensureVoices(boolean autoCreate) {
		// Passes false so lazy creation causes no change event.
		if (autoCreate && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}


	/**
	  Setting the references property
	  @param references
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	
	/**
	  Getting the references property
	  @return references
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	  Setting the references property, firing the change only when fullReplace is set
	  @param newValue
	  @param fullReplace
	 */
	public void setReferences(ReferenceList newValue, boolean fullReplace) {
		// Mirrors setComments and setVoices; any change to one of the three should be made to all.
		ReferenceList oldValue = this.references;
		this.references = newValue;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] children = oldValue.getElements();
				int length = children == null ? 0 : children.length;
				for (int i = 0; i < length; i++)
					children[i].removeReferencedBy(referencesListener);
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] children = newValue.getElements();
			int length = children == null ? 0 : children.length;
			if (length > 0 && referencesListener == null)
				referencesListener = getReferenceProperty("references");
			for (int i = 0; i < length; i++) {
				children[i].addReferencedBy(referencesListener);

				// re-attach the child to its tracker, keeping its subscriptions
				ChangeTracker ct = children[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[i].getModelViewArray();
						ct.track(children[i], false);
						children[i].setChangeTracker(ct);
					}
					finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								children[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			newValue.attach(this, REFERENCES_KEY, true);
		}
		else
			referencesListener = null;

		if (fullReplace) { // fire event when replacing
			commitChange();
			fireChange("references", oldValue, newValue);
			registerChange();
		}
	}


	/**
	  Ensuring we have the collection property
	  @param autoCreate
	  @return ReferenceList
	 */
	protected ReferenceList ensureReferences(boolean autoCreate) {
		// Passes false so lazy creation causes no change event.
		if (autoCreate && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}


	/**
	  Setting the transitFrom property
	  @param transitFrom
	 */
	public void setTransitFrom(String transitFrom) {
		// Null-safe comparison; the change is committed, fired under "transitFrom" and registered.
		if (this.transitFrom != transitFrom
			&& (this.transitFrom == null
				|| !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom );
			registerChange();
		}
	}

	/**
	  Getting the transitFrom property
	  @return transitFrom
	 */
	public String getTransitFrom() {
		return transitFrom;
	}



	/**
	  Setting the transitTo property
	  @param transitTo
	 */	
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
			&& (this.transitTo == null
				|| !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo );
			registerChange();
		}
	}

	/**
	  Getting the transitTo property
	  @return transitTo
	 */
	public String getTransitTo() {
		return transitTo;
	}



	/**
	  Processing Manager properties: status
	  @param pmStatus
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// Links are compared by identity, so two different objects that are otherwise equal still
		// count as a change.
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange("pmStatus", oldPmStatus, pmStatus);
			registerChange();

			// The old value is detached from the existing listener before a new one is attached,
			// so a replaced link no longer reports to this item.
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusListener);
			if (pmStatus != null) {
				// Created once and reused for later values; reset to null when the link is
				// cleared.
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				pmStatus.addReferencedBy(pmStatusListener);
			}
			else pmStatusListener = null;
		}
	}
	
	/**
	  Processing Manager properties: status
	  @return pmStatus
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	

	/**
	  Processing Manager properties: difficulty.
	  @param pmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same identity check and listener handover as setPmStatus; the priority, version,
		// iteration, phase and discipline setters below repeat this pattern.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
			registerChange();

			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			}
			else pmDifficultyListener = null;
		}
	}
	
	/**
	  Processing Manager properties: difficulty
	  @return pmDifficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	
	/**
	  Processing Manager properties: priority
	  @param pmPriority
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange("pmPriority", oldPmPriority, pmPriority);
			registerChange();
			
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				pmPriority.addReferencedBy(pmPriorityListener);
			}
			else pmPriorityListener = null;
		}	
	}
	

	/**
	  Processing Manager properties: priority
	  @return pmPriority
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}


	/**
	  Processing Manager properties: version
	  @param pmVersion
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange("pmVersion", oldPmVersion, pmVersion);
			registerChange();
			
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				pmVersion.addReferencedBy(pmVersionListener);
			}
			else pmVersionListener = null;
		}	
	}
	

	/**
	  Processing Manager properties: version
	  @return pmVersion
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}


	/**
	 * @param pmIteration
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange("pmIteration", oldPmIteration, pmIteration);
			registerChange();
			
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				pmIteration.addReferencedBy(pmIterationListener);
			}
			else pmIterationListener = null;
		}	
	}

	
	/**
	 * @return pmIteration
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}


	/**
	 * @param pmPhase
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange("pmPhase", oldPmPhase, pmPhase);
			registerChange();
			
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				pmPhase.addReferencedBy(pmPhaseListener);
			}
			else pmPhaseListener = null;
		}	
	}

	
	/**
	 * @return pmPhase
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	

	/**
	 * @param pmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
			registerChange();
		
			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			}
			else pmDisciplineListener = null;
		}	
	}
	
	
	/**
	 * @return pmDiscipline
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	

	/**
	  Processing Manager properties: author.
	  @param pmAuthor
	 */
	public void setPmAuthor(String pmAuthor) {
		// Null-safe string comparison as in the other setters; the author value is not validated.
		if (this.pmAuthor != pmAuthor
			&& (this.pmAuthor == null
				|| !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor );
			registerChange();
		}
	}	
	
	/**
	  Processing Manager properties: author
	  @return pmAuthor
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	
	/**
	  Processing Manager properties: create date&time
	  @param pmCreateDateTime
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
			&& (this.pmCreateDateTime == null
				|| !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime );
			registerChange();
		}
	}

	/**
	  Processing Manager properties: create date&time
	  @return pmCreateDateTime
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	
	/**
	  Processing Manager properties: last modified date&time
	  @param pmLastModified
	 */
	public void setPmLastModified(String pmLastModified) {
		// Commits and fires the "pmLastModified" change like the other setters, but does not call
		// registerChange.
		if (this.pmLastModified != pmLastModified
			&& (this.pmLastModified == null
				|| !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified );
		}
	}

	/**
	  Processing Manager properties: last modified date&time
	  @return pmLastModified
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	
	
	
	/**
	 * Sets the user ID and updates the current user ID of the element ID manager.
	 */
	public void setUserId(String userId) {
		// Null-safe comparison; a change is fired under the "userID" key.
		if (this.userId != userId
			&& (this.userId == null
				|| !this.userId.equals(userId))) {
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange("userID", (Object) oldUserId, (Object) userId );
			registerChange();
			// Runs only after a real change, so ElementIdManager sees the new user ID already
			// stored on this item.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		// Ints are compared directly; setting 0 makes the value disappear from the next save,
		// since 0 is the skip value in buildSaveStateInner.
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIdLastNumericValue,
			  userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

}
