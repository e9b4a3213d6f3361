/*
 * Abstract model element that holds a parameter's editable state and exposes it to generic code by
 * string key. That state covers a quality score, two documentation texts, three owned element
 * lists, project-management and model references, identifiers, and type settings. Most setters
 * skip unchanged values; otherwise they run commitChange, fire a change event and then
 * registerChange. The key-dispatch methods route each known key to those setters and getters and
 * hand every other key to the superclass. buildSaveStateInner writes only values that differ from
 * their field initializers, and loadChildren and loadExtras read them back through the same
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * For each property the class keeps the value itself. Referenced elements also get a
 * ChangeListener2, registered on them through addReferencedBy. The three lists also get an
 * ElementFactory5 source, which arrives through onChange.
 */
public abstract class ParameterEntity 
	extends BaseModelElement
{
	//<editor-fold desc="Property Keys">
	
	public final static String qualityScoreKey = "qualityScore";
	/**
	 * Each key string does three jobs: it is the property name for the dispatch methods, the name
	 * passed to fireChange, and the name under which buildSaveStateInner writes the value and
	 * loadChildren reads it. Changing a string therefore changes the stored format as well as the
	 * event names.
	 */
	public final static String qualityReasonKey = "qualityReason";
	public final static String commentsKey = "comments";
	public final static String documentationKey = "documentation";
	public final static String voicesKey = "voices";
	public final static String referencesKey = "references";
	public final static String transitFromKey = "transitFrom";
	public final static String transitToKey = "transitTo";
	public final static String pmStatusKey = "pmStatus";
	public final static String pmDifficultyKey = "pmDifficulty";
	public final static String pmPriorityKey = "pmPriority";
	public final static String pmVersionKey = "pmVersion";
	public final static String pmIterationKey = "pmIteration";
	public final static String pmPhaseKey = "pmPhase";
	public final static String pmDisciplineKey = "pmDiscipline";
	public final static String pmAuthorKey = "pmAuthor";
	public final static String pmCreateDateTimeKey = "pmCreateDateTime";
	public final static String pmLastModifiedKey = "pmLastModified";
	public final static String userIdKey = "userID";
	public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
	public final static String returnClassAttributeKey = "returnClassAttribute";
	public final static String classParameterKey = "classParameter";
	public final static String commentKey = "comment";
	public final static String parameterTypeKey = "parameterType";
	/**
	 * These named integers serve as defaults and comparison points in buildSaveStateInner.
	 * userIdLastNumericValue and parameterType are compared against ZERO_VALUE, and dataType
	 * against FOUR_VALUE, to decide whether a value is written at all.
	 */
	public static final int ZERO_VALUE = 0;
	public static final int ONE_VALUE = 1;
	public static final int TWO_VALUE = 2;
	public static final int FOUR_VALUE = 4;
	public static final int FIVE_VALUE = 5;
	public static final int SIX_VALUE = 6;
	public final static String typeNameKey = "typeName";
	public final static String dataTypeKey = "dataType";
	public final static String dbTypeKey = "dbType";

	//</editor-fold>
	
	//<editor-fold desc="Property Fields">

	private int qualityScore = -1;
	/**
	 * Field initializers double as save defaults. buildSaveStateInner skips any value still equal
	 * to its initializer: -1 for qualityScore, null for most strings, "integer" for typeName, 4
	 * for dataType and 9 for dbType. getProperty reports the same values as descriptor defaults.
	 */
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Created on demand by getReferenceProperty, then registered on each element of comments
	 * through addReferencedBy. It is reset to null when the list is replaced by null.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Assigned only in onChange and passed to the ElementCommand that getProperty builds for the
	 * comments key. It stays null until onChange has run for that key.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * When non-null, this text takes precedence over documentationPlain in resolveDocumentation,
	 * whichever format is requested.
	 */
	private String documentation;
	/**
	 * Starts as an empty string rather than null, so resolveDocumentation with no rich text
	 * returns a non-null value until something sets this field to null.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * setPmStatus creates this listener on the first non-null assignment, reuses it for later
	 * assignments and drops it when the reference is cleared. The other Pm listeners and the two
	 * model-reference listeners follow the same pattern.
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
	 * Both values come from the DefaultsProvider singleton during construction, so each instance
	 * captures what the provider returns at that moment. buildSaveStateInner writes these two
	 * fields unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Saved only when it differs from ZERO_VALUE. A loaded file without this key therefore leaves
	 * the value the instance already had.
	 */
	private int userIdLastNumericValue = 0;
	private UmlAttribute returnClassAttribute = null;
	private ChangeListener2 returnClassAttributeListener;
	private ModelParameter classParameter = null;
	private ChangeListener2 classParameterListener;
	private String comment = null;
	/**
	 * Starts at ZERO_VALUE. buildSaveStateInner omits it while it stays there, and getProperty
	 * reports 0 as its default.
	 */
	private int parameterType = ZERO_VALUE;
	private String typeName = "integer";
	private int dataType = FOUR_VALUE;
	/**
	 * The value 9 appears three times: here, in the save check and in the getProperty descriptor.
	 * All three must change together, or a stored value equal to the new default would be omitted
	 * or reported wrongly.
	 */
	private int dbType = 9;

	//</editor-fold>
	
	public ParameterEntity(ElementType elementType) {
		// The element type goes to the base class first, so setName runs on a fully initialised
		// base object.
		super(elementType);
		setName("Parameter");
	}

	//<editor-fold desc="Property Access">
	
	public void setQualityScore(int score) {
		// An equal score returns at once. Reloading an unchanged value through loadChildren
		// therefore fires no event and records no change. The old value is kept in q so the int
		// change event carries both numbers.
		if (qualityScore != score) {
			int q = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange(qualityScoreKey, q, score);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Builds a new descriptor on every call. For simple values, the last argument is the default
	 * and matches the field initializer. For the three list keys, it passes the current factory
	 * from onChange, which may still be null. Unknown keys go to the superclass.
	 */
	public PropertyDescriptor getProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
		} else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(key)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
		} else if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
		} else if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		} else if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		} else if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if (pmPriorityKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		} else if (pmVersionKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		} else if (pmIterationKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		} else if (pmPhaseKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		} else if (pmDisciplineKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if (pmAuthorKey.equals(key)) {
			// Unlike the fixed defaults above, this default is read from DefaultsProvider each
			// time the descriptor is built, so it follows the provider's current answer.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		} else if (userIdKey.equals(key)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		} else if (userIdLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		} else if (returnClassAttributeKey.equals(key)) {
			return new EnumPropertyDescriptor(this, returnClassAttributeKey, "Return Class Attribute", true, new String[]{"Attribute"});
		} else if (classParameterKey.equals(key)) {
			return new EnumPropertyDescriptor(this, classParameterKey, "Class Parameter", true, new String[]{"Parameter"});
		} else if (commentKey.equals(key)) {
			return new StringProperty(this, commentKey, "Comment", true, null);
		} else if (parameterTypeKey.equals(key)) {
			return new IntPropertyDescriptor(this, parameterTypeKey, "Parameter Type", true, 0);
		} else if (typeNameKey.equals(key)) {
			return new StringProperty(this, typeNameKey, "Type Name", true, "integer");
		} else if (dataTypeKey.equals(key)) {
			return new IntPropertyDescriptor(this, dataTypeKey, "Data Type", true, 4);
		} else if (dbTypeKey.equals(key)) {
			return new IntPropertyDescriptor(this, dbTypeKey, "Db Type", true, 9);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates each collection listener on first request and caches it in its field.
	 * setCommentsAndNotify and its siblings call this to obtain the listener they register on list
	 * elements.
	 */
	public ChangeListener2 getReferenceProperty(String key) {
		if (commentsKey.equals(key)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, commentsKey);
			}
			return commentsListener;
		} else if (voicesKey.equals(key)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, voicesKey);
			}
			return voicesListener;
		} else if (referencesKey.equals(key)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, referencesKey);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(key);
	}

	//</editor-fold>
	
	//<editor-fold desc="Save/Load">
	
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// Base-class data goes into the element first. Each value below is then added only when it
		// differs from its initializer, which keeps files small and lets loading fall back to the
		// defaults.
		XmlElement e = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(e, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(e, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			// Lists are written with the final flag true and single references further down with
			// false, matching the flag passed to readChildren and readChild on load.
			writeChild(e, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(e, documentationKey, documentation);
		}
		// This value is stored under a literal name rather than a key constant. loadChildren reads
		// the same literal, so both places must change together.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(e, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(e, context, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(e, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(e, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(e, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(e, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(e, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(e, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(e, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(e, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are always written, even when null or still equal to the
		// DefaultsProvider values.
		writeString(e, pmAuthorKey, pmAuthor);
		writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(e, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(e, userIdKey, userId);
		}
		if (userIdLastNumericValue != ZERO_VALUE) {
			writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (returnClassAttribute != null) {
			writeChild(e, context, returnClassAttributeKey, returnClassAttribute, false);
		}
		if (classParameter != null) {
			writeChild(e, context, classParameterKey, classParameter, false);
		}
		if (comment != null) {
			writeString(e, commentKey, comment);
		}
		if (parameterType != ZERO_VALUE) {
			writeInt(e, parameterTypeKey, parameterType);
		}
		// A null typeName also takes this branch, because only the exact string "integer" is
		// skipped.
		if (typeName == null || !typeName.equals("integer")) {
			writeString(e, typeNameKey, typeName);
		}
		if (dataType != FOUR_VALUE) {
			writeInt(e, dataTypeKey, dataType);
		}
		if (dbType != 9) {
			writeInt(e, dbTypeKey, dbType);
		}
		return e;
	}

	/**
	 * Restores scalar values and the three lists. References to other elements are restored later
	 * in loadExtras. Each read passes the field's current value alongside the key, and the setters
	 * ignore unchanged values, so keys missing from the file fire nothing when the read yields
	 * that value.
	 */
	protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(e, context, options);
		setQualityScore(readInt(e, qualityScoreKey, qualityScore));
		setQualityReason(readString(e, qualityReasonKey, qualityReason));
		ModelNode2[] r;
		// A null result clears the list. Otherwise a new empty list is installed through
		// setComments, which fires one change event, and is then filled element by element through
		// the comments field.
		r = readChildren(e, context, commentsKey, (ModelNode2[]) null, true, options);
		if (r == null) {
			setComments((CommentList) null);
		} else {
			int count = r.length;
			setComments(new CommentList());
			for(int index = 0; index < count; ++index) {
				comments.add(r[index]);
			}
		}
		// Rich documentation is read before the plain form, and each setter fires its own
		// documentation event.
		setDocumentation(readString(e, documentationKey, documentation));
		setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
		r = readChildren(e, context, voicesKey, (ModelNode2[]) null, true, options);
		if (r == null) {
			setVoices((VoiceList) null);
		} else {
			int count = r.length;
			setVoices(new VoiceList());
			for(int index = 0; index < count; ++index) {
				voices.add(r[index]);
			}
		}
		r = readChildren(e, context, referencesKey, (ModelNode2[]) null, true, options);
		if (r == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = r.length;
			setReferences(new ReferenceList());
			for(int index = 0; index < count; ++index) {
				references.add(r[index]);
			}
		}
		setTransitFrom(readString(e, transitFromKey, transitFrom));
		setTransitTo(readString(e, transitToKey, transitTo));
		// Unlike the neighbouring reads, these two pass null rather than the current field value
		// as the third argument.
		setPmAuthor(readString(e, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
		setUserId(readString(e, userIdKey, userId));
		setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
		setComment(readString(e, commentKey, comment));
		setParameterType(readInt(e, parameterTypeKey, parameterType));
		setTypeName(readString(e, typeNameKey, typeName));
		setDataType(readInt(e, dataTypeKey, dataType));
		setDbType(readInt(e, dbTypeKey, dbType));
	}

	/**
	 * Reads the references to other elements. Each is applied only when readChild returns
	 * non-null, so an absent child leaves the existing reference in place instead of clearing it.
	 */
	protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(e, context, options);
		PmStatus pmStatus2 = (PmStatus) readChild(e, context, pmStatusKey, pmStatus, false, options);
		if (pmStatus2 != null) {
			setPmStatus(pmStatus2);
		}
		PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(e, context, pmDifficultyKey, pmDifficulty, false, options);
		if (pmDifficulty2 != null) {
			setPmDifficulty(pmDifficulty2);
		}
		PmPriority pmPriority2 = (PmPriority) readChild(e, context, pmPriorityKey, pmPriority, false, options);
		if (pmPriority2 != null) {
			setPmPriority(pmPriority2);
		}
		PmVersion pmVersion2 = (PmVersion) readChild(e, context, pmVersionKey, pmVersion, false, options);
		if (pmVersion2 != null) {
			setPmVersion(pmVersion2);
		}
		PmIteration pmIteration2 = (PmIteration) readChild(e, context, pmIterationKey, pmIteration, false, options);
		if (pmIteration2 != null) {
			setPmIteration(pmIteration2);
		}
		PmPhase pmPhase2 = (PmPhase) readChild(e, context, pmPhaseKey, pmPhase, false, options);
		if (pmPhase2 != null) {
			setPmPhase(pmPhase2);
		}
		PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(e, context, pmDisciplineKey, pmDiscipline, false, options);
		if (pmDiscipline2 != null) {
			setPmDiscipline(pmDiscipline2);
		}
		UmlAttribute returnClassAttribute2 = (UmlAttribute) readChild(e, context, returnClassAttributeKey, returnClassAttribute, false, options);
		if (returnClassAttribute2 != null) {
			setReturnClassAttribute(returnClassAttribute2);
		}
		ModelParameter classParameter2 = (ModelParameter) readChild(e, context, classParameterKey, classParameter, false, options);
		if (classParameter2 != null) {
			setClassParameter(classParameter2);
		}
	}

	//</editor-fold>
	
	//<editor-fold desc="Get/Set Value">
	
	public boolean setIntProperty(String key, int value) {
		// Returns true when the key belongs to this class and false only if the superclass also
		// declines it.
		if (qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		} else if (userIdLastNumericValueKey.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		} else if (parameterTypeKey.equals(key)) {
			setParameterType(value);
			return true;
		} else if (dataTypeKey.equals(key)) {
			setDataType(value);
			return true;
		} else if (dbTypeKey.equals(key)) {
			setDbType(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		} else if (userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		} else if (parameterTypeKey.equals(key)) {
			return getParameterType();
		} else if (dataTypeKey.equals(key)) {
			return getDataType();
		} else if (dbTypeKey.equals(key)) {
			return getDbType();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Integers come back as text through String.valueOf, so a dataType of 4 returns "4". The
	 * documentation key returns the plain text, not the rich documentation; use
	 * getStringPropertyFlag for that.
	 */
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		} else if (documentationKey.equals(key)) {
			return getDocumentationPlain();
		} else if (transitFromKey.equals(key)) {
			return getTransitFrom();
		} else if (transitToKey.equals(key)) {
			return getTransitTo();
		} else if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		} else if (userIdKey.equals(key)) {
			return getUserId();
		} else if (userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (commentKey.equals(key)) {
			return getComment();
		} else if (parameterTypeKey.equals(key)) {
			return String.valueOf(getParameterType());
		} else if (typeNameKey.equals(key)) {
			return getTypeName();
		} else if (dataTypeKey.equals(key)) {
			return String.valueOf(getDataType());
		} else if (dbTypeKey.equals(key)) {
			return String.valueOf(getDbType());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes the plain form here. Rich documentation goes through
	 * setStringPropertyB instead.
	 */
	public boolean setStringProperty(String key, String value) {
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(key)) {
			setDocumentationPlain(value);
			return true;
		} else if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		} else if (userIdKey.equals(key)) {
			setUserId(value);
			return true;
		} else if (commentKey.equals(key)) {
			setComment(value);
			return true;
		} else if (typeNameKey.equals(key)) {
			setTypeName(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * The incoming reference is cast to ElementList3 and wrapped in a new list, replacing the
	 * whole list. A value of another type throws ClassCastException, and null clears the list.
	 */
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}

	/**
	 * These lazy getters create an empty list when none exists, so for the three list keys the
	 * result is never null.
	 */
	public ElementReference getCollectionProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		} else if (voicesKey.equals(key)) {
			return getVoices();
		} else if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Behaves exactly like setCollectionProperty: the list is replaced by one built from value,
	 * not extended.
	 */
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(key, value);
	}

	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		} else if (voicesKey.equals(key)) {
			return getVoices();
		} else if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * Only records the factory. getProperty then passes it to the ElementCommand it builds for
	 * that list.
	 */
	public void onChange(String key, ElementFactory5 source) {
		if (commentsKey.equals(key)) {
			commentsSource = source;
			return;
		} else if (voicesKey.equals(key)) {
			voicesSource = source;
			return;
		} else if (referencesKey.equals(key)) {
			referencesSource = source;
			return;
		}
		super.onChange(key, source);
	}

	//</editor-fold>
	
	//<editor-fold desc="Miscellaneous">
	
	protected boolean isLocalOnly()
	{
		// Reads the fields directly rather than through the lazy getters, so the check never
		// creates empty lists. It returns true at the first element in references, voices or
		// comments whose isOwnedByDiagram is true. Each element must be a ModelElement35, or the
		// cast fails.
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * This is the path that stores rich documentation, as opposed to setStringProperty, which
	 * stores the plain form.
	 */
	public boolean setStringPropertyB(String key, String text) {
		if (documentationKey.equals(key)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(key, text);
	}

	/**
	 * Delegates to resolveDocumentation, so the html flag only matters when no rich documentation
	 * is set.
	 */
	public String getStringPropertyFlag(String key, boolean html) {
		if (documentationKey.equals(key)) {
			return resolveDocumentation(html);
		}
		return super.getStringPropertyFlag(key, html);
	}

	/**
	 * The value is cast to the type of the matching field. A mismatched element for a known key
	 * throws ClassCastException instead of falling back to the superclass.
	 */
	public boolean setElementProperty(String key, ModelNode2 value) {
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if (returnClassAttributeKey.equals(key)) {
			setReturnClassAttribute((UmlAttribute) value);
			return true;
		} else if (classParameterKey.equals(key)) {
			setClassParameter((ModelParameter) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	public ModelNode2 getElementProperty(String key) {
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		} else if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		} else if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		} else if (pmVersionKey.equals(key)) {
			return getPmVersion();
		} else if (pmIterationKey.equals(key)) {
			return getPmIteration();
		} else if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		} else if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		} else if (returnClassAttributeKey.equals(key)) {
			return getReturnClassAttribute();
		} else if (classParameterKey.equals(key)) {
			return getClassParameter();
		}
		return super.getElementProperty(key);
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: qualityReason">
	
	public void setQualityReason(String value) {
		// The identity test catches both values null or the same instance. The equals test then
		// covers the remaining cases. Old null and new "x": null test true, change applied. Old
		// "x" and new null: equals is false, change applied. Old "x" and new "x" as separate
		// strings: no change.
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				String old = qualityReason;
				qualityReason = value;
				commitChange();
				fireChange(qualityReasonKey, old, value);
				registerChange();
			}
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: comments">
	
	public void setComments(CommentList value) {
		setCommentsAndNotify(value, true);
	}

	public CommentList getComments() {
		return getCommentsLazy(true);
	}

	/**
	 * Replaces the comments list and rewires back-references. The listener is unregistered from
	 * the old elements and the old list released. The listener is then registered on each new
	 * element, each element is re-tracked in its repository, and the new list is attached to this
	 * owner. The notify flag decides whether change events follow. getCommentsLazy passes false,
	 * so creating an empty list never fires.
	 */
	public void setCommentsAndNotify(CommentList value, boolean notify) {
		CommentList old = comments;
		comments = value;
		// Old elements are detached only when a listener exists. A list installed with zero
		// elements never forces one.
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] n = old.getElements();
				int count = n == null ? 0 : n.length;
				for (int index = 0; index < count; ++index) {
					n[index].removeReferencedBy(commentsListener);
				}
			}
			// The old list is released only after its elements have dropped the listener, and the
			// field already points at the new value.
			old.release();
		}
		if (value != null) {
			ModelNode2[] n = value.getElements();
			int count = n == null ? 0 : n.length;
			// The listener is forced into existence only when there is at least one element to
			// register it on.
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(commentsKey); // force load of listener
			}
			for (int index = 0; index < count; ++index) {
				n[index].addReferencedBy(commentsListener);
				// Elements without a direct repository skip re-tracking. For the rest, the view
				// array is captured first, so the finally block can restore the same subscriptions
				// even if track or setRepository throws.
				ChangeTracker r = n[index].getDirectRepository();
				if (r != null) {
					Subscription[] views = null;
					try {
						views = n[index].getModelViewArray();
						r.track(n[index], false);
						n[index].setRepository(r);
					} finally {
						// Views are cleared and re-added one by one, in their original order, only
						// when a view array was obtained.
						if (views != null) {
							n[index].clearViewsNoCheck();
							for (int q = 0; q < views.length; ++q) {
								n[index].addModelView(views[q]);
							}
						}
					}
				}
			}
			// Attaching after the loop means the list learns its owner only once every element
			// carries the listener.
			value.attach(this, commentsKey, true);
		} else {
			// Clearing the list also drops the listener, so the next non-empty list obtains a new
			// one through getReferenceProperty.
			commentsListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, old, value);
			registerChange();
		}
	}
	
	/**
	 * With lazy true, getComments never returns null. The side effect is that buildSaveStateInner
	 * will afterwards write an empty comments child, because the field is no longer null.
	 */
	protected CommentList getCommentsLazy(boolean lazy) {
		if (lazy && comments == null) {
			setCommentsAndNotify(new CommentList(), false);
		}
		return comments;
	}
	
	//</editor-fold>
	
		//<editor-fold desc="Property Access: documentation">
	
	public void setDocumentation(String value) {
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				String old = documentation;
				documentation = value;
				commitChange();
				fireChange(documentationKey, old, value);
				registerChange();
				// Besides the documentation event, a boolean change under "htmlDocumentation" is
				// always fired with false as the old value and true as the new one.
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}
	
	public String getDocumentationHtml() {
		return resolveDocumentation(true);
	}
	
	/**
	 * Rich documentation wins whenever it is non-null. Without it, the plain text is converted by
	 * TextUtils.toHtml when html is true and returned unchanged otherwise. Example: documentation
	 * null, plain "a": html true returns toHtml("a"), html false returns "a".
	 */
	public String resolveDocumentation(boolean html) {
		if (documentation != null) {
			return documentation;
		}
		else if (html) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under documentationKey, the same key as setDocumentation, plus the same
	 * "htmlDocumentation" event. Listeners cannot tell from the key alone which form changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value) {
			if (documentationPlain == null || !documentationPlain.equals(value)) {
				String old = documentationPlain;
				documentationPlain = value;
				commitChange();
				fireChange(documentationKey, old, value);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: voices">
	
	public void setVoices(VoiceList value) {
		setVoicesAndNotify(value, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesLazy(true);
	}
	
	/**
	 * Same sequence as setCommentsAndNotify, applied to voices and voicesListener: detach and
	 * release the old list, register on the new elements while preserving their views, attach,
	 * then optionally notify.
	 */
	public void setVoicesAndNotify(VoiceList value, boolean notify) {
		VoiceList old = voices;
		voices = value;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] n = old.getElements();
				int count = n == null ? 0 : n.length;
				for (int index = 0; index < count; ++index) {
					n[index].removeReferencedBy(voicesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] n = value.getElements();
			int count = n == null ? 0 : n.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(voicesKey); // force load of listener
			}
			for (int index = 0; index < count; ++index) {
				n[index].addReferencedBy(voicesListener);
				ChangeTracker r = n[index].getDirectRepository();
				if (r != null) {
					Subscription[] views = null;
					try {
						views = n[index].getModelViewArray();
						r.track(n[index], false);
						n[index].setRepository(r);
					} finally {
						if (views != null) {
							n[index].clearViewsNoCheck();
							for (int q = 0; q < views.length; ++q) {
								n[index].addModelView(views[q]);
							}
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			voicesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, old, value);
			registerChange();
		}
	}
	
	/**
	 * Creates an empty list silently when lazy is true, so getVoices never returns null and a
	 * later save writes an empty voices child.
	 */
	protected VoiceList getVoicesLazy(boolean lazy) {
		if (lazy && voices == null) {
			setVoicesAndNotify(new VoiceList(), false);
		}
		return voices;
	}
		
	//</editor-fold>
		
	//<editor-fold desc="Property Access: references">
	
	public void setReferences(ReferenceList value) {
		setReferencesAndNotify(value, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesLazy(true);
	}
		
	/**
	 * Same sequence as setCommentsAndNotify, applied to references and referencesListener.
	 */
	public void setReferencesAndNotify(ReferenceList value, boolean notify) {
		ReferenceList old = references;
		references = value;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] n = old.getElements();
				int count = n == null ? 0 : n.length;
				for (int index = 0; index < count; ++index) {
					n[index].removeReferencedBy(referencesListener);
				}
			}
			old.release();
		}
		if (value != null) {
			ModelNode2[] n = value.getElements();
			int count = n == null ? 0 : n.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(referencesKey); // force load of listener
			}
			for (int index = 0; index < count; ++index) {
				n[index].addReferencedBy(referencesListener);
				ChangeTracker r = n[index].getDirectRepository();
				if (r != null) {
					Subscription[] views = null;
					try {
						views = n[index].getModelViewArray();
						r.track(n[index], false);
						n[index].setRepository(r);
					} finally {
						if (views != null) {
							n[index].clearViewsNoCheck();
							for (int q = 0; q < views.length; ++q) {
								n[index].addModelView(views[q]);
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, old, value);
			registerChange();
		}
	}
	
	/**
	 * Like the other lazy getters, this installs an empty list without firing, so the list counts
	 * as present for saving afterwards.
	 */
	protected ReferenceList getReferencesLazy(boolean lazy) {
		if (lazy && references == null) {
			setReferencesAndNotify(new ReferenceList(), false);
		}
		return references;
	}
		
	//</editor-fold>
		
	//<editor-fold desc="Property Access: transitFrom">
	
	public void setTransitFrom(String value) {
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				String old = transitFrom;
				transitFrom = value;
				commitChange();
				fireChange(transitFromKey, old, value);
				registerChange();
			}
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: transitTo">
	
	public void setTransitTo(String value) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				String old = transitTo;
				transitTo = value;
				commitChange();
				fireChange(transitToKey, old, value);
				registerChange();
			}
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmStatus">
	
	public void setPmStatus(PmStatus ref) {
		// The change event is fired before the back-reference moves. During the event, the old
		// element still holds the listener and the new one does not yet. The listener instance is
		// reused across non-null values and discarded on null.
		if (pmStatus != ref) {
			PmStatus old = pmStatus;
			pmStatus = ref;
			commitChange();
			fireChange(pmStatusKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusListener);
			}
			if (ref != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				ref.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmDifficulty">
	
	public void setPmDifficulty(PmDifficulty ref) {
		// Same identity check and listener hand-over as setPmStatus, for the difficulty reference.
		if (pmDifficulty != ref) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = ref;
			commitChange();
			fireChange(pmDifficultyKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyListener);
			}
			if (ref != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				ref.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmPriority">
	
	public void setPmPriority(PmPriority ref) {
		// Same identity check and listener hand-over as setPmStatus, for the priority reference.
		if (pmPriority != ref) {
			PmPriority old = pmPriority;
			pmPriority = ref;
			commitChange();
			fireChange(pmPriorityKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityListener);
			}
			if (ref != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				}
				ref.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmVersion">
	
	public void setPmVersion(PmVersion ref) {
		// Same identity check and listener hand-over as setPmStatus, for the version reference.
		if (pmVersion != ref) {
			PmVersion old = pmVersion;
			pmVersion = ref;
			commitChange();
			fireChange(pmVersionKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionListener);
			}
			if (ref != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, pmVersionKey);
				}
				ref.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmIteration">
	
	public void setPmIteration(PmIteration ref) {
		// Same identity check and listener hand-over as setPmStatus, for the iteration reference.
		if (pmIteration != ref) {
			PmIteration old = pmIteration;
			pmIteration = ref;
			commitChange();
			fireChange(pmIterationKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationListener);
			}
			if (ref != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, pmIterationKey);
				}
				ref.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmPhase">
	
	public void setPmPhase(PmPhase ref) {
		// Same identity check and listener hand-over as setPmStatus, for the phase reference.
		if (pmPhase != ref) {
			PmPhase old = pmPhase;
			pmPhase = ref;
			commitChange();
			fireChange(pmPhaseKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseListener);
			}
			if (ref != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				}
				ref.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmDiscipline">
	
	public void setPmDiscipline(PmDiscipline ref) {
		// Same identity check and listener hand-over as setPmStatus, for the discipline reference.
		if (pmDiscipline != ref) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = ref;
			commitChange();
			fireChange(pmDisciplineKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineListener);
			}
			if (ref != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				}
				ref.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmAuthor">
	
	public void setPmAuthor(String value) {
		// The equality logic is the same as in setQualityReason. A null author is accepted and is
		// still written on save, because pmAuthor is saved unconditionally.
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				String old = pmAuthor;
				pmAuthor = value;
				commitChange();
				fireChange(pmAuthorKey, old, value);
				registerChange();
			}
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmCreateDateTime">
	
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
				String old = pmCreateDateTime;
				pmCreateDateTime = value;
				commitChange();
				fireChange(pmCreateDateTimeKey, old, value);
				registerChange();
			}
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: pmLastModified">
	
	public void setPmLastModified(String value) {
		// Uses the same identity and equals tests as the other string setters, so setting the same
		// text twice fires only once.
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				String old = pmLastModified;
				pmLastModified = value;
				commitChange();
				fireChange(pmLastModifiedKey, old, value);
			}
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: userId">
	
	public void setUserId(String value) {
		if (userId != value) {
			if (userId == null || !userId.equals(value)) {
				String old = userId;
				userId = value;
				commitChange();
				fireChange(userIdKey, old, value);
				registerChange();
				// After the change is registered, the ElementIdManager singleton is asked to
				// refresh this element, so it sees the new identifier.
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserId() {
		return userId;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: userIdLastNumericValue">
	
	public void setUserIdLastNumericValue(int value) {
		// Only a different number fires an int change. Saving omits the value while it equals
		// ZERO_VALUE.
		if (userIdLastNumericValue != value) {
			int q = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, q, value);
			registerChange();
		}
	}
	
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Property Access: returnClassAttribute">
	
	public void setReturnClassAttribute(UmlAttribute ref) {
		// Uses a PmListener, like the project-management references, even though the target is a
		// UmlAttribute. The event fires before the back-reference moves.
		if (returnClassAttribute != ref) {
			UmlAttribute old = returnClassAttribute;
			returnClassAttribute = ref;
			commitChange();
			fireChange(returnClassAttributeKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(returnClassAttributeListener);
			}
			if (ref != null) {
				if (returnClassAttributeListener == null) {
					returnClassAttributeListener = new PmListener(this, returnClassAttributeKey);
				}
				ref.addReferencedBy(returnClassAttributeListener);
			} else {
				returnClassAttributeListener = null;
			}
		}
	}

	public UmlAttribute getReturnClassAttribute() {
		return returnClassAttribute;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: classParameter">
	
	public void setClassParameter(ModelParameter ref) {
		// Same hand-over as setReturnClassAttribute, but for a ModelParameter target.
		if (classParameter != ref) {
			ModelParameter old = classParameter;
			classParameter = ref;
			commitChange();
			fireChange(classParameterKey, old, ref);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(classParameterListener);
			}
			if (ref != null) {
				if (classParameterListener == null) {
					classParameterListener = new PmListener(this, classParameterKey);
				}
				ref.addReferencedBy(classParameterListener);
			} else {
				classParameterListener = null;
			}
		}
	}

	public ModelParameter getClassParameter() {
		return classParameter;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: comment">
	
	public void setComment(String value) {
		if (comment != value) {
			if (comment == null || !comment.equals(value)) {
				String old = comment;
				comment = value;
				commitChange();
				fireChange(commentKey, old, value);
				registerChange();
			}
		}
	}

	public String getComment() {
		return comment;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: parameterType">
	
	public void setParameterType(int value) {
		// The previous value is kept so the int change event reports both numbers. Equal values
		// return without side effects.
		if (parameterType != value) {
			int q = parameterType;
			parameterType = value;
			commitChange();
			fireIntChange(parameterTypeKey, q, value);
			registerChange();
		}
	}
	
	public int getParameterType() {
		return parameterType;
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Property Access: typeName">
	
	public void setTypeName(String value) {
		// A null type name is accepted. Because only "integer" is treated as the default,
		// buildSaveStateInner writes a null name explicitly.
		if (typeName != value) {
			if (typeName == null || !typeName.equals(value)) {
				String old = typeName;
				typeName = value;
				commitChange();
				fireChange(typeNameKey, old, value);
				registerChange();
			}
		}
	}

	public String getTypeName() {
		return typeName;
	}

	//</editor-fold>
	
	//<editor-fold desc="Property Access: dataType">
	
	public void setDataType(int value) {
		// A change away from 4 makes buildSaveStateInner write the value. Setting it back to 4
		// removes it from the next save.
		if (dataType != value) {
			int q = dataType;
			dataType = value;
			commitChange();
			fireIntChange(dataTypeKey, q, value);
			registerChange();
		}
	}
	
	public int getDataType() {
		return dataType;
	}
	
	//</editor-fold>
	
	//<editor-fold desc="Property Access: dbType">
	
	public void setDbType(int value) {
		// A change away from 9 makes buildSaveStateInner write the value. Setting it back to 9
		// removes it from the next save.
		if (dbType != value) {
			int q = dbType;
			dbType = value;
			commitChange();
			fireIntChange(dbTypeKey, q, value);
			registerChange();
		}
	}
	
	public int getDbType() {
		return dbType;
	}
	
	//</editor-fold>

}
