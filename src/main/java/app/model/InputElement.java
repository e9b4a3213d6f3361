/*
 * Holds the editable state of an input model element: a quality score and reason, rich and plain
 * documentation, owned comment, voice and reference lists, transit strings, seven
 * project-management values, author and timestamps, a user id with its numeric counter, and a
 * non-owned inputs collection. Generic editors reach each value by its key through getProperty and
 * the typed get/set*Property dispatchers, which hand any unknown key to the parent class. The
 * scalar setters return early on an unchanged value. Otherwise they assign the field before
 * calling commitChange and firing the change, so listeners already read the new value. Owned lists
 * are wired to per-key listeners and repositories when they are set, and buildSaveStateInner,
 * loadChildren and loadExtras write and restore the same keys.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 Model element for an input, with quality, documentation, project management and user id properties.
*/
public class InputElement extends PropertyElement implements v.IBPInput {

	/**
	 * Key for the 'qualityScore' property.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore";

	/**
	 * Key for the 'qualityReason' property.
	 */
	public static final String QUALITY_REASON_KEY = "qualityReason";

	/**
	 * Key for the 'comments' property.
	 */
	public static final String COMMENTS_KEY = "comments";

	/**
	 * Key for the 'documentation' property.
	 */
	public static final String DOCUMENTATION_KEY = "documentation";

	/**
	 * Key for the 'voices' property.
	 */
	public static final String VOICES_KEY = "voices";

	/**
	 * Key for the 'references' property.
	 */
	public static final String REFERENCES_KEY = "references";

	/**
	 * Key for the 'transitFrom' property.
	 */
	public static final String TRANSIT_FROM_KEY = "transitFrom";

	/**
	 * Key for the 'transitTo' property.
	 */
	public static final String TRANSIT_TO_KEY = "transitTo";

	/**
	 * Key for the 'pmStatus' property.
	 */
	public static final String PM_STATUS_KEY = "pmStatus";

	/**
	 * Key for the 'pmDifficulty' property.
	 */
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

	/**
	 * Key for the 'pmPriority' property.
	 */
	public static final String PM_PRIORITY_KEY = "pmPriority";

	/**
	 * Key for the 'pmVersion' property.
	 */
	public static final String PM_VERSION_KEY = "pmVersion";

	/**
	 * Key for the 'pmIteration' property.
	 */
	public static final String PM_ITERATION_KEY = "pmIteration";

	/**
	 * Key for the 'pmPhase' property.
	 */
	public static final String PM_PHASE_KEY = "pmPhase";

	/**
	 * Key for the 'pmDiscipline' property.
	 */
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

	/**
	 * Key for the 'pmAuthor' property.
	 */
	public static final String PM_AUTHOR_KEY = "pmAuthor";

	/**
	 * Key for the 'pmCreateDateTime' property.
	 */
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	/**
	 * Key for the 'pmLastModified' property.
	 */
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

	/**
	 * Key for the 'userID' property.
	 */
	public static final String USER_ID_KEY = "userID";

	/**
	 * Key for the 'userIDLastNumericValue' property.
	 */
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	 * Key for the 'inputs' property.
	 */
	public static final String INPUTS_KEY = "inputs";

	/**
	 * Starts at -1, which buildSaveStateInner skips and which getProperty reports as the default.
	 */
	private int qualityScore;

	private String qualityReason;

	/**
	 * Owned comment list: null until it is set or loaded, or until getComments creates an empty
	 * one.
	 */
	private CommentList comments;

	/**
	 * Listener added to each comment item through addReferencedBy. getReferenceProperty creates it
	 * on first use, and it is cleared when the list is set to null.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Factory stored by onChange and handed to the Comments command descriptor that getProperty
	 * builds.
	 */
	private ElementFactory5 commentsChangeListener;

	/**
	 * Rich documentation. When it is non-null it takes precedence over documentationPlain in
	 * getDocumentationText.
	 */
	private String documentation;

	/**
	 * Plain documentation. It starts as an empty string, and the save code does not write that
	 * empty default.
	 */
	private String documentationPlain;

	private VoiceList voices;

	/**
	 * Listener for voice items, created and dropped on the same rules as commentsListener.
	 */
	private ChangeListener2 voicesListener;

	/**
	 * Factory for the Voices command, stored by onChange.
	 */
	private ElementFactory5 voicesChangeListener;

	private ReferenceList references;

	/**
	 * Listener for reference items, created and dropped on the same rules as commentsListener.
	 */
	private ChangeListener2 referencesListener;

	/**
	 * Factory for the References command, stored by onChange.
	 */
	private ElementFactory5 referencesChangeListener;

	private String transitFrom;

	private String transitTo;

	/**
	 * Compared by identity in its setter. pmStatusListener is moved to whichever instance is
	 * current.
	 */
	private PmStatus pmStatus;

	/**
	 * One PmListener per key: built on the first non-null value, reused afterwards, and dropped
	 * when the value becomes null.
	 */
	private ChangeListener2 pmStatusListener;

	private PmDifficulty pmDifficulty;

	private ChangeListener2 pmDifficultyListener;

	private PmPriority pmPriority;

	private ChangeListener2 pmPriorityListener;

	private PmVersion pmVersion;

	private ChangeListener2 pmVersionListener;

	private PmIteration pmIteration;

	private ChangeListener2 pmIterationListener;

	private PmPhase pmPhase;

	private ChangeListener2 pmPhaseListener;

	private PmDiscipline pmDiscipline;

	private ChangeListener2 pmDisciplineListener;

	/**
	 * Filled from DefaultsProvider in the constructor and written on every save, with no null
	 * check.
	 */
	private String pmAuthor;

	private String pmCreateDateTime;

	private String pmLastModified;

	private String userId;

	/**
	 * Starts at 0, and buildSaveStateInner skips 0.
	 */
	private int userIdLastNumericValue;

	/**
	 * Not owned: it is attached and saved with the owned flag false, unlike comments, voices and
	 * references.
	 */
	private ElementReference inputs;

	/**
	 * StereotypeListener for inputs items, obtained through getReferenceProperty.
	 */
	private ChangeListener2 inputsListener;

	/**
	 * Create a new InputElement object.
	 *
	 *@param  type  the element type
	 */
	public InputElement(ElementType type) {
		super(type);
		// The -1 here and the 0 for userIdLastNumericValue are the values the save code treats as
		// absent, so a fresh element writes neither attribute.
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		// documentation itself is left at Java's null, so on a new element
		// getDocumentationText(false) returns this empty plain text.
		documentationPlain = "";
		voices = null;
		references = null;
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		// Author and creation time come from the shared DefaultsProvider. getProperty reports the
		// same provider values as defaults.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userId = null;
		userIdLastNumericValue = 0;
		inputs = null;
		setMetaValue("Input");
	}

	/**
	 Sets the 'QualityScore' property and notifies the change.
	 
	 @param value the new value
	 */
	public void setQualityScore(int value) {
		// Equal values return at once, so nothing is committed or fired. Setting 5 twice fires
		// once.
		if (qualityScore != value) {
			int oldQualityScore = qualityScore;
			qualityScore = value;
			// The field is already updated at this point, so the commit and the listeners see the
			// new score. fireIntChange then carries old and new, for example -1 and 7.
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, value);
			registerChange();
		}
	}

	/**
	 @return the 'QualityScore' property
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 @return the property descriptor for the requested key
	 @param key the name of the requested property (one of the *_KEY defined property keys).
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		// A new descriptor is built on each call. For the scalar descriptors the last argument is
		// the default, for the enum descriptors it names the allowed kind, and for list commands
		// it is the factory stored by onChange.
		if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		}
		if (COMMENTS_KEY.equals(key)) {
			// commentsChangeListener is read at this moment, so a factory stored later through
			// onChange reaches only descriptors fetched after that call.
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsChangeListener);
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			// Documentation gets its own descriptor type, because it is edited through the
			// separate plain and rich setters.
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		}
		if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesChangeListener);
		}
		if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesChangeListener);
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		if (INPUTS_KEY.equals(key)) {
			// The inputs descriptor accepts three element kinds, listed by name.
			return new ClassifierFeature(this, INPUTS_KEY, "Inputs", true, new String[] { "BPGroup", "BPTextAnnotation", "BPDataObject" });
		}
		return super.getProperty(key);
	}

	/**
	 @return the listener attached to the children of the given collection property, created on first use.
	 @param key the key of the collection property
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// Each listener is built on the first request and then reused, so the set* methods and
		// outside callers share one instance per key. The three owned lists get a
		// CollectionListener and inputs get a StereotypeListener.
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesListener;
		}
		if (INPUTS_KEY.equals(key)) {
			if (inputsListener == null) {
				inputsListener = new StereotypeListener(this, INPUTS_KEY);
			}
			return inputsListener;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 @return the model saved as an XML element
	 @param context the context used to save the model 
	 @exception IOException raised by inner IO operation
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The parent's state is written first. Each value that is null, or equal to its
		// constructor default, is then left out.
		XmlElement element = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(element, "qualityScore", qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, "qualityReason", qualityReason);
		}
		if (comments != null) {
			// The true flag marks an owned child list. The pm values and inputs pass false.
			writeChild(element, context, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(element, "documentation", documentation);
		}
		// Written when it is null or non-empty, so only the empty default is skipped. A value of
		// "x" is written, and "" is not.
		if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, context, "voices", voices, true);
		}
		if (references != null) {
			writeChild(element, context, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(element, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(element, "transitTo", transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, context, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, context, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, context, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, context, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, context, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, context, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, context, "pmDiscipline", pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, unlike every other attribute in
		// this method.
		writeString(element, "pmAuthor", pmAuthor);
		writeString(element, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, "pmLastModified", pmLastModified);
		}
		if (userId != null) {
			writeString(element, "userID", userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
		}
		if (inputs != null) {
			writeChild(element, context, "inputs", inputs, false);
		}
		return element;
	}

	/**
	 Method used to load the children of the model from the given XML
	 
	 @param element the XML data
	 @param context the context used to load the model 
	 @param options the options used during the load operation
	 @exception IOException raised by inner IO operation
	 @exception ParseException raised when the XML data has wrong format
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// Reads the keys that buildSaveStateInner writes, passing the current field as the
		// fallback. Values go through the public setters, so each changed value commits and fires
		// like an edit.
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, "qualityScore", qualityScore));
		setQualityReason(readString(element, "qualityReason", qualityReason));
		// A null array clears the comments. Otherwise an empty CommentList is installed first, so
		// the attach loop in setComments sees no items, and each loaded node is then appended with
		// add.
		ModelNode2[] comments2 = readChildren(element, context, "comments", null, true, options);
		if (comments2 == null) {
			setComments((CommentList)null);
		}
		else {
			int len = comments2.length;
			setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				comments.add(comments2[i]);
			}
		}
		setDocumentation(readString(element, "documentation", documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		// Voices follow the same steps as comments: clear on null, otherwise install an empty list
		// and append each node.
		ModelNode2[] voices2 = readChildren(element, context, "voices", null, true, options);
		if (voices2 == null) {
			setVoices((VoiceList)null);
		}
		else {
			int len = voices2.length;
			setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				voices.add(voices2[i]);
			}
		}
		// References are loaded the same way as comments and voices.
		ModelNode2[] references2 = readChildren(element, context, "references", null, true, options);
		if (references2 == null) {
			setReferences((ReferenceList)null);
		}
		else {
			int len = references2.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				references.add(references2[i]);
			}
		}
		setTransitFrom(readString(element, "transitFrom", transitFrom));
		setTransitTo(readString(element, "transitTo", transitTo));
		// Unlike the neighbouring reads, author and creation time pass null rather than the
		// current value as the fallback.
		setPmAuthor(readString(element, "pmAuthor", null));
		setPmCreateDateTime(readString(element, "pmCreateDateTime", null));
		setPmLastModified(readString(element, "pmLastModified", pmLastModified));
		setUserId(readString(element, "userID", userId));
		setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
	}

	/**
	 Method used to load the extra data of the model from the given XML element.
	 
	 @param element the XML data
	 @param context the context used to load the model 
	 @param options the options used during the load operation
	 @exception IOException raised by inner IO operation
	 @exception ParseException raised when the XML data has wrong format
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		// The project-management values and inputs are read here, after the parent's extras rather
		// than with the plain attributes. A null result leaves the current value in place instead
		// of clearing it.
		super.loadExtras(element, context, options);
		PmStatus pmStatus2 = (PmStatus)readChild(element, context, "pmStatus", pmStatus, false, options);
		if (pmStatus2 != null) {
			setPmStatus(pmStatus2);
		}
		PmDifficulty pmDifficulty2 = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
		if (pmDifficulty2 != null) {
			setPmDifficulty(pmDifficulty2);
		}
		PmPriority pmPriority2 = (PmPriority)readChild(element, context, "pmPriority", pmPriority, false, options);
		if (pmPriority2 != null) {
			setPmPriority(pmPriority2);
		}
		PmVersion pmVersion2 = (PmVersion)readChild(element, context, "pmVersion", pmVersion, false, options);
		if (pmVersion2 != null) {
			setPmVersion(pmVersion2);
		}
		PmIteration pmIteration2 = (PmIteration)readChild(element, context, "pmIteration", pmIteration, false, options);
		if (pmIteration2 != null) {
			setPmIteration(pmIteration2);
		}
		PmPhase pmPhase2 = (PmPhase)readChild(element, context, "pmPhase", pmPhase, false, options);
		if (pmPhase2 != null) {
			setPmPhase(pmPhase2);
		}
		PmDiscipline pmDiscipline2 = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
		if (pmDiscipline2 != null) {
			setPmDiscipline(pmDiscipline2);
		}
		// Inputs are read with the owned flag false and wrapped in a plain ElementList3, the type
		// that getInputsOrCreate also builds. A null array clears inputs.
		ModelNode2[] inputs2 = readChildren(element, context, "inputs", null, false, options);
		if (inputs2 == null) {
			setInputs((ElementReference)null);
		}
		else {
			int len = inputs2.length;
			setInputs(new ElementList3());
			for (int i = 0; i < len; i++) {
				inputs.add(inputs2[i]);
			}
		}
	}

	/**
	 Method used to set the integer value defined by the requested property.
	 
	 @param prop the property to edit
	 @param value the new value
	 @return true the model handled the new value
	 */
	@Override
	public boolean setIntProperty(String prop, int value) {
		// Returns true only for the two int keys handled here. Any other key is passed to the
		// parent, and the parent's answer is returned.
		if (QUALITY_SCORE_KEY.equals(prop)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(prop, value);
	}

	/**
	 Method used to read an integer value defined by the requested property.
	 
	 @param prop the requested property key
	 @return the value
	 */
	@Override
	public int getIntProperty(String prop) {
		if (QUALITY_SCORE_KEY.equals(prop)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(prop);
	}

	/**
	    Method used to read the value defined by the requested property.
	    
	    @return the value
	    @param prop the requested property
	    */
	@Override
	public String getPropertyValue(String prop) {
        // Int values become decimal text, so the default score is returned as "-1". The
        // documentation key returns the plain text, not the rich form.
        if (QUALITY_SCORE_KEY.equals(prop)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(prop)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(prop)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(prop)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(prop)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(prop)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(prop)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(prop)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(prop)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        
        return super.getPropertyValue(prop);
	    }
	
	/**
	    Method used to set the string value defined by the requested property.
	    
	    @param prop the property to edit
	    @param value the new value
	    @return true when the model handled the new value
	    */
	@Override
	public boolean setStringProperty(String prop, String value) {
		// The documentation key writes the plain text. Rich text goes through setStringPropertyB
		// instead.
		if (QUALITY_REASON_KEY.equals(prop)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(prop)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(prop)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(prop)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(prop)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(prop)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(prop)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(prop)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(prop, value);
	}

	/**
	 Method used to set the collection of owned children defined by the requested property.
	 
	 @param prop the property to edit
	 @param value the new value
	 @return true when the model handled the new value
	 */
	@Override
	public boolean setCollectionProperty(String prop, ElementReference value) {
		// The three owned lists are rebuilt as typed lists from the given value, so that value
		// must be an ElementList3 or the cast throws. Null clears the list, and inputs take the
		// value itself.
		if (COMMENTS_KEY.equals(prop)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES_KEY.equals(prop)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES_KEY.equals(prop)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		if (INPUTS_KEY.equals(prop)) {
			setInputs(value);
			return true;
		}
		return super.setCollectionProperty(prop, value);
	}

	/**
	 Method used to read the owned collection of elements defined by the requested property.
	 @return the collection
	 @param prop the property to edit
	 */
	@Override
	public ElementReference getCollectionProperty(String prop) {
		// Goes through the getters, and those create an empty list when none exists, so these four
		// keys never return null here.
		if (COMMENTS_KEY.equals(prop)) {
			return getComments();
		}
		if (VOICES_KEY.equals(prop)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(prop)) {
			return getReferences();
		}
		if (INPUTS_KEY.equals(prop)) {
			return getInputs();
		}
		return super.getCollectionProperty(prop);
	}

	/**
	 Method used to set the owned list of elements defined by the requested property.
	 @param prop the property to edit
	 @param data the new list
	 @return true when the model handled the new value
	 */
	@Override
	public boolean addCollectionProperty(String prop, ElementReference data) {
		// Uses the same wrapping as setCollectionProperty, so the given list replaces the current
		// one instead of being merged into it. Inputs are not handled here and fall through to the
		// parent.
		if (COMMENTS_KEY.equals(prop)) {
			setComments(data == null ? null : new CommentList((ElementList3)data));
			return true;
		}
		if (VOICES_KEY.equals(prop)) {
			setVoices(data == null ? null : new VoiceList((ElementList3)data));
			return true;
		}
		if (REFERENCES_KEY.equals(prop)) {
			setReferences(data == null ? null : new ReferenceList((ElementList3)data));
			return true;
		}
		return super.addCollectionProperty(prop, data);
	}

	/**
	 Method used to read the owned collection of elements defined by the requested property.
	 @return the collection
	 @param prop the property to edit
	 */
	@Override
	public ElementReference getListProperty(String prop) {
		// The creating getters mean that asking for a missing list installs an empty one. Inputs
		// are not served by this method.
		if (COMMENTS_KEY.equals(prop)) {
			return getComments();
		}
		if (VOICES_KEY.equals(prop)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(prop)) {
			return getReferences();
		}
		return super.getListProperty(prop);
	}

	/**
	 Method used to set a <code>ChildFactory</code> for the given command property.
	 @param prop the property key
	 @param factory the new factory to associate to the command or null to reset it. 
	 */
	@Override
	public void onChange(String prop, ElementFactory5 factory) {
		// Stores the factory, or null, for the matching list command. getProperty reads it when it
		// next builds that descriptor.
		if (COMMENTS_KEY.equals(prop)) {
			commentsChangeListener = factory;
			return;
		}
		if (VOICES_KEY.equals(prop)) {
			voicesChangeListener = factory;
			return;
		}
		if (REFERENCES_KEY.equals(prop)) {
			referencesChangeListener = factory;
			return;
		}
		super.onChange(prop, factory);
	}

	/**
	 Tells whether one of the owned references, voices or comments is owned by a diagram,
	 otherwise asks the parent class.
	 
	 @return true when one of them is
	 */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than through the creating getters, so this check never
		// installs empty lists. The first child owned by a diagram ends the search with true, and
		// the lists are checked in the order references, voices, comments.
		if (references != null) {
			for (Iterator it = references.iterator(); it.hasNext();) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator it = voices.iterator(); it.hasNext();) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator it = comments.iterator(); it.hasNext();) {
				if (((ModelElement35)it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	    Method used to set the complex String value for the given property.
	    @param prop the property to edit
	    @param data the new rich text value
	    @return true when the model handled the new value
	    */
	@Override
	public boolean setStringPropertyB(String prop, String data) {
		// Only the documentation key takes rich text here, and it lands in the documentation field
		// rather than documentationPlain.
		if (DOCUMENTATION_KEY.equals(prop)) {
			setDocumentation(data);
			return true;
		}
		return super.setStringPropertyB(prop, data);
	}

	/**
	 Returns the documentation text, converted to HTML when html is set and only plain text is stored.
	 */
	@Override
	public String getStringPropertyFlag(String prop, boolean html) {
		// Delegates to getDocumentationText, so stored rich text is returned whatever html is.
		if (DOCUMENTATION_KEY.equals(prop)) {
			return getDocumentationText(html);
		}
		return super.getStringPropertyFlag(prop, html);
	}

	/**
	    Method used to set the instance for the given element property.
	    
	    @param prop the property to edit
	    @param value the new property instance 
	    @return true when the model handled the new value
	    */
	@Override
	public boolean setElementProperty(String prop, ModelNode2 value) {
		if (PM_STATUS_KEY.equals(prop)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(prop)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(prop)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if (PM_VERSION_KEY.equals(prop)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if (PM_ITERATION_KEY.equals(prop)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if (PM_PHASE_KEY.equals(prop)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(prop)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(prop, value);
	}

	/**
	    Method used to read the instance for the given property.
	    
	    @param prop the property to read
	    @return the requested property
	    */
	@Override
	public ModelNode2 getElementProperty(String prop) {
		if (PM_STATUS_KEY.equals(prop)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(prop)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(prop)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(prop)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(prop)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(prop)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(prop)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(prop);
	}

	public void setQualityReason(String data) {
		// The identity test covers two nulls and the same instance, and the equals test then skips
		// equal text. Going from null to "x" passes both tests and fires with old set to null.
		if (qualityReason == data) {
			return;
		}
		if ((qualityReason != null) && qualityReason.equals(data)) {
			return;
		}
		String old = qualityReason;
		qualityReason = data;
		commitChange();
		fireChange(QUALITY_REASON_KEY, old, data);
		registerChange();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Always fires. The two-argument form with false installs a list silently.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Creates and installs an empty list without firing when none exists. After a read, the field
	 * is therefore non-null and the save code writes an empty comments child.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	public void setComments(CommentList data, boolean fire) {
		// The field is replaced first. The old items are then detached from the listener and the
		// old list released, before the new list is wired.
		CommentList old = comments;
		comments = data;
		if (old != null) {
			if (commentsListener != null) {
				// A null element array counts as zero items.
				ModelNode2[] items = old.getElements();
				int len = items == null ? 0 : items.length;
				for (int i = 0; i < len; i++) {
					items[i].removeReferencedBy(commentsListener);
				}
			}
			old.release();
		}
		if (data != null) {
			ModelNode2[] items = data.getElements();
			ChangeTracker repository;
			int len = items == null ? 0 : items.length;
			// The listener is created only when there is at least one item, so installing an empty
			// list leaves it null.
			if ((len > 0) && (commentsListener == null)) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(commentsListener);
				// Items that already sit in a repository are tracked again and bound back to that
				// repository.
				repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						// The views are copied before tracking and restored in finally, so each
						// item ends with the same views even if track or setRepository throws.
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length;) {
								items[i].addModelView(views[j]);
								j = j + 1;
							}
						}
					}
				}
			}
			// Attached with the owned flag true, which marks comments as owned children.
			data.attach(this, COMMENTS_KEY, true);
		}
		else {
			// Clearing the list to null drops the listener. A later set with items gets a fresh
			// one from getReferenceProperty.
			commentsListener = null;
		}
		// With fire false, as getCommentsOrCreate passes, nothing is committed, fired or
		// registered.
		if (fire) {
			commitChange();
			
			fireChange(COMMENTS_KEY, old, data);
						
			registerChange();
		}
	}

	/**
	 * With create false it only reports the field, which may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && (comments == null)) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	public void setDocumentation(String data) {
		if (documentation == data) {
			return;
		}
		if ((documentation != null) && documentation.equals(data)) {
			return;
		}
		String old = documentation;
		documentation = data;
		commitChange();
		// Rich and plain changes both fire under DOCUMENTATION_KEY, followed by an
		// htmlDocumentation flag change from false to true.
		fireChange(DOCUMENTATION_KEY, old, data);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Returns the HTML form.
	 */
	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * Stored rich text wins. Otherwise the plain text is returned as is, or passed through
	 * TextUtils.toHtml when html is true. With documentation null and plain "a", a false flag
	 * returns "a".
	 */
	public String getDocumentationText(boolean html) {
		if (documentation != null) {
			return documentation;
		}
		if (html) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	public void setDocumentationPlain(String data) {
		if (documentationPlain == data) {
			return;
		}
		if ((documentationPlain != null) && documentationPlain.equals(data)) {
			return;
		}
		String old = documentationPlain;
		documentationPlain = data;
		commitChange();
		// Fires under the same key as rich-text changes, so listeners cannot tell the two apart by
		// key alone.
		fireChange(DOCUMENTATION_KEY, old, data);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	 * Creates an empty VoiceList without firing when none exists, as getComments does for
	 * comments.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	public void setVoices(VoiceList data, boolean fire) {
		// Same wiring as setComments(CommentList, boolean), using voicesListener and VOICES_KEY:
		// detach and release the old list, then bind and attach the new items.
		VoiceList old = voices;
		voices = data;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] items = old.getElements();
				int len = items == null ? 0 : items.length;
				for (int i = 0; i < len; i++) {
					items[i].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}
		if (data != null) {
			ModelNode2[] items = data.getElements();
			ChangeTracker repository;
			int len = items == null ? 0 : items.length;
			// As with comments, the listener is created only for a non-empty list.
			if ((len > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(voicesListener);
				repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						// Views are copied and restored around re-tracking, so a throwing track or
						// setRepository still leaves them intact.
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length;) {
								items[i].addModelView(views[j]);
								j = j + 1;
							}
						}
					}
				}
			}
			data.attach(this, VOICES_KEY, true);
		}
		else {
			voicesListener = null;
		}
		// Silent when fire is false.
		if (fire) {
			commitChange();
			
			fireChange(VOICES_KEY, old, data);
						
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && (voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Creates an empty ReferenceList without firing when none exists.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	public void setReferences(ReferenceList data, boolean fire) {
		// Same wiring as the comment and voice setters, using referencesListener and
		// REFERENCES_KEY.
		ReferenceList old = references;
		references = data;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] items = old.getElements();
				int len = items == null ? 0 : items.length;
				for (int i = 0; i < len; i++) {
					items[i].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (data != null) {
			ModelNode2[] items = data.getElements();
			ChangeTracker repository;
			int len = items == null ? 0 : items.length;
			if ((len > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(referencesListener);
				repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						// The views are saved and restored around track and setRepository, as for
						// the other owned lists.
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					}
					finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length;) {
								items[i].addModelView(views[j]);
								j = j + 1;
							}
						}
					}
				}
			}
			data.attach(this, REFERENCES_KEY, true);
		}
		else {
			referencesListener = null;
		}
		// Silent when fire is false, which is how getReferencesOrCreate installs its empty list.
		if (fire) {
			commitChange();
			
			fireChange(REFERENCES_KEY, old, data);
						
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && (references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String data) {
		// Null-safe comparison: two nulls or equal text return early.
		if (transitFrom == data) {
			return;
		}
		if ((transitFrom != null) && transitFrom.equals(data)) {
			return;
		}
		String old = transitFrom;
		transitFrom = data;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, old, data);
		registerChange();
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String data) {
		// Same null-safe skip as setTransitFrom.
		if (transitTo == data) {
			return;
		}
		if ((transitTo != null) && transitTo.equals(data)) {
			return;
		}
		String old = transitTo;
		transitTo = data;
		commitChange();
		fireChange(TRANSIT_TO_KEY, old, data);
		registerChange();
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus value) {
		// Identity only: a different instance that is equal still counts as a change and fires.
		if (pmStatus == value) {
			return;
		}
		PmStatus old = pmStatus;
		pmStatus = value;
		commitChange();
		fireChange(PM_STATUS_KEY, old, value);
		registerChange();
		// The listener moves after the change is fired. It leaves the old value and joins the new
		// one.
		if (old != null) {
			old.removeReferencedBy(pmStatusListener);
		}
		if (value != null) {
			if (pmStatusListener == null) {
				pmStatusListener = new PmListener(this, PM_STATUS_KEY);
			}
			value.addReferencedBy(pmStatusListener);
		}
		else {
			// Clearing to null drops the listener, so the next value gets a new PmListener.
			pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		// Same steps as setPmStatus, applied to difficulty.
		if (pmDifficulty == value) {
			return;
		}
		PmDifficulty old = pmDifficulty;
		pmDifficulty = value;
		commitChange();
		fireChange(PM_DIFFICULTY_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDifficultyListener);
		}
		if (value != null) {
			if (pmDifficultyListener == null) {
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
			}
			value.addReferencedBy(pmDifficultyListener);
		}
		else {
			pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		// Same steps as setPmStatus, applied to priority.
		if (pmPriority == value) {
			return;
		}
		PmPriority old = pmPriority;
		pmPriority = value;
		commitChange();
		fireChange(PM_PRIORITY_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPriorityListener);
		}
		if (value != null) {
			if (pmPriorityListener == null) {
				pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
			}
			value.addReferencedBy(pmPriorityListener);
		}
		else {
			pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		// Same steps as setPmStatus, applied to version.
		if (pmVersion == value) {
			return;
		}
		PmVersion old = pmVersion;
		pmVersion = value;
		commitChange();
		fireChange(PM_VERSION_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmVersionListener);
		}
		if (value != null) {
			if (pmVersionListener == null) {
				pmVersionListener = new PmListener(this, PM_VERSION_KEY);
			}
			value.addReferencedBy(pmVersionListener);
		}
		else {
			pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		// Same steps as setPmStatus, applied to iteration.
		if (pmIteration == value) {
			return;
		}
		PmIteration old = pmIteration;
		pmIteration = value;
		commitChange();
		fireChange(PM_ITERATION_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmIterationListener);
		}
		if (value != null) {
			if (pmIterationListener == null) {
				pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
			}
			value.addReferencedBy(pmIterationListener);
		}
		else {
			pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		// Same steps as setPmStatus, applied to phase.
		if (pmPhase == value) {
			return;
		}
		PmPhase old = pmPhase;
		pmPhase = value;
		commitChange();
		fireChange(PM_PHASE_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmPhaseListener);
		}
		if (value != null) {
			if (pmPhaseListener == null) {
				pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
			}
			value.addReferencedBy(pmPhaseListener);
		}
		else {
			pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		// Same steps as setPmStatus, applied to discipline.
		if (pmDiscipline == value) {
			return;
		}
		PmDiscipline old = pmDiscipline;
		pmDiscipline = value;
		commitChange();
		fireChange(PM_DISCIPLINE_KEY, old, value);
		registerChange();
		if (old != null) {
			old.removeReferencedBy(pmDisciplineListener);
		}
		if (value != null) {
			if (pmDisciplineListener == null) {
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
			}
			value.addReferencedBy(pmDisciplineListener);
		}
		else {
			pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String data) {
		// Null-safe skip of unchanged text, as in the other string setters.
		if (pmAuthor == data) {
			return;
		}
		if ((pmAuthor != null) && pmAuthor.equals(data)) {
			return;
		}
		String old = pmAuthor;
		pmAuthor = data;
		commitChange();
		fireChange(PM_AUTHOR_KEY, old, data);
		registerChange();
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String data) {
		// loadChildren passes null as the fallback here, so this setter may receive null.
		if (pmCreateDateTime == data) {
			return;
		}
		if ((pmCreateDateTime != null) && pmCreateDateTime.equals(data)) {
			return;
		}
		String old = pmCreateDateTime;
		pmCreateDateTime = data;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, old, data);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String data) {
		if (pmLastModified == data) {
			return;
		}
		if ((pmLastModified != null) && pmLastModified.equals(data)) {
			return;
		}
		String old = pmLastModified;
		pmLastModified = data;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, old, data);
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserId(String data) {
		if (userId == data) {
			return;
		}
		if ((userId != null) && userId.equals(data)) {
			return;
		}
		String old = userId;
		userId = data;
		commitChange();
		fireChange(USER_ID_KEY, old, data);
		registerChange();
        // After the change is registered, the element is passed to the ElementIdManager
        // singleton's refreshElement.
        ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserIdLastNumericValue(int data) {
		// Plain int comparison. Setting 0 on a fresh element fires nothing.
		if (userIdLastNumericValue == data) {
			return;
		}
		int old = userIdLastNumericValue;
		userIdLastNumericValue = data;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, data);
		registerChange();
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	public void setInputs(ElementReference value) {
		setInputs(value, true);
	}

	/**
	 * Creates an empty ElementList3 without firing when none exists.
	 */
	public ElementReference getInputs() {
		return getInputsOrCreate(true);
	}

	public void setInputs(ElementReference data, boolean fire) {
		// Follows the comment-list setter, except that items are not re-tracked in a repository
		// and the list is attached with the owned flag false.
		ElementReference old = inputs;
		inputs = data;
		if (old != null) {
			if (inputsListener != null) {
				ModelNode2[] items = old.getElements();
				int len = items == null ? 0 : items.length;
				for (int i = 0; i < len; i++) {
					items[i].removeReferencedBy(inputsListener);
				}
			}
			old.release();
		}
		if (data != null) {
			ModelNode2[] items = data.getElements();
			int len = items == null ? 0 : items.length;
			// getReferenceProperty supplies a StereotypeListener for this key, and only when there
			// are items.
			if ((len > 0) && (inputsListener == null)) {
				inputsListener = getReferenceProperty(INPUTS_KEY);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(inputsListener);
			}
			data.attach(this, INPUTS_KEY, false);
		}
		else {
			inputsListener = null;
		}
		// With fire false, as getInputsOrCreate passes, the change stays silent.
		if (fire) {
			commitChange();
			
			fireChange(INPUTS_KEY, old, data);
						
			registerChange();
		}
	}

	protected ElementReference getInputsOrCreate(boolean create) {
		// Installs a plain ElementList3, the same type loadExtras builds.
		if (create && (inputs == null)) {
			setInputs(new ElementList3(), false);
		}
		return inputs;
	}
}
