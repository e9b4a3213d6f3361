/*
 * Holds the editable state of a condition model element: a quality score and reason, HTML and
 * plain documentation, three element lists (comments, voices, references), transit endpoints,
 * seven pm references, author and timestamp strings, a user ID with a numeric counter, and an
 * expression. Each value is reached through its typed setter and getter or through key-based
 * accessors that match the key against the constants below and otherwise defer to the superclass.
 * A setter that sees a change assigns the field, commits it and fires an event under the
 * property's key. buildSaveStateInner writes most values only when they differ from their initial
 * ones. loadChildren and loadExtras read them back, mostly with the current value as the default,
 * so an absent entry leaves that field as it is.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ConditionItem2 extends ModelElement35 {
	
	/**
	 * Each key names its property in the key-based accessors and in change events, and serves as
	 * the attribute or child name when saving and loading. Changing a value here stops data saved
	 * under the old name from loading into that property.
	 */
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
	
	public static final String EXPRESSION_KEY = "expression";
	
	/**
	 * -1 means unset: getProperty offers -1 as the default, and buildSaveStateInner omits the
	 * score while it is -1.
	 */
	private int qualityScore = -1;
	
	private String qualityReason = null;
	
	/**
	 * Null until it is set or until getComments creates an empty list. A null list is not saved,
	 * and loading an element with no comments child sets it back to null.
	 */
	private CommentList comments = null;
	
	/**
	 * CollectionListener registered on every member of the current comments list.
	 * getReferenceProperty creates it lazily, and it is dropped when the list is set to null.
	 */
	private ChangeListener2 commentsListener;
	
	/**
	 * Factory delivered through onChange and passed to the Comments ElementCommand built in
	 * getProperty. It stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsRef;
	
	/**
	 * HTML form of the documentation. When non-null it takes precedence over documentationPlain in
	 * getDocumentation, whatever flag is passed.
	 */
	private String documentation;
	
	/**
	 * Plain-text documentation, empty by default. It is saved under documentation_plain unless it
	 * is empty, and setStringProperty writes it for the documentation key.
	 */
	private String documentationPlain = "";
	
	/**
	 * Same roles as the three comment fields, applied to the voices list.
	 */
	private VoiceList voices = null;
	
	private ChangeListener2 voicesListener;
	
	private ElementFactory5 voicesRef;
	
	/**
	 * Same roles as the three comment fields, applied to the references list.
	 */
	private ReferenceList references = null;
	
	private ChangeListener2 referencesListener;
	
	private ElementFactory5 referencesRef;
	
	private String transitFrom = null;
	
	private String transitTo = null;
	
	/**
	 * Each pm reference below is paired with a PmListener that stays registered on the referenced
	 * element while it is set; see setPmStatus.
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
	 * Filled from DefaultsProvider when the object is created. Loading an element without this
	 * attribute replaces it with null, because loadChildren reads it with a null default.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	
	/**
	 * Taken from DefaultsProvider at construction, like pmAuthor, and written on every save.
	 */
	private String pmCreateDateTime = 
			DefaultsProvider.getInstance().getCreateDateTime();
	
	private String pmLastModified = null;
	
	private String userID = null;
	
	/**
	 * 0 means unset and is not saved.
	 */
	private int userIDLastNumericValue = 0;
	
	private String expression = null;
	
	/**
	 * Passes the element type up and tags the element with the meta value Condition.
	 */
	public ConditionItem2(ElementType elementType) {
		super(elementType);
		setMetaValue("Condition");
	}
	
	/**
	 * An unchanged value does nothing, so loading a file that repeats the current score fires no
	 * event. Otherwise the field is assigned before commitChange and the int event, so listeners
	 * already see the new value.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int _oldVal = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, _oldVal, qualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Builds a new descriptor for the key on each call and defers to the superclass for keys not
	 * handled here. The defaults match the field initialisers: -1 for the quality score, 0 for the
	 * user ID counter, and the DefaultsProvider values for author and creation time.
	 */
	@Override
	public PropertyDescriptor getProperty(final String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, 
					"Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this,
					QUALITY_REASON_KEY, 
					"Quality Reason", true, null);
		}
		// The three list keys return ElementCommand objects carrying the factory last stored by
		// onChange, which may still be null.
		if (COMMENTS_KEY.equals(key)) {
			return new ElementCommand(this, COMMENTS_KEY, "Comments", 
					true, new String[] {"Comment"}, commentsRef);
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY, 
					"Documentation",
					true, null);
		}
		if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", 
					true, new String[] {"Voice"}, voicesRef);
		}
		if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", 
					true, new String[] {"Reference"}, referencesRef);
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, 
					"Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, 
					"Transit To", true, null);
		}
		// The pm keys use EnumPropertyDescriptor with a one-element type name array. The
		// referenced element itself is read and written through getElementProperty and
		// setElementProperty.
		if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, 
					"Pm Status",
					true, new String[] {"PMStatus"});
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, 
					"Pm Difficulty",
					true, new String[] {"PMDifficulty"});
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, 
					"Pm Priority",
					true, new String[] {"PMPriority"});
		}
		if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, 
					"Pm Version",
					true, new String[] {"PMVersion"});
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, 
					"Pm Iteration",
					true, new String[] {"PMIteration"});
		}
		if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
					true, new String[] {"PMPhase"});
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, 
					"Pm Discipline",
					true, new String[] {"PMDiscipline"});
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", 
					true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, 
					"Pm Create Date Time",
					true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, 
					"Pm Last Modified",
					true, null);
		}
		if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, 
					USER_ID_LAST_NUMERIC_VALUE_KEY,
					"User IDLast Numeric Value", true, 0);
		}
		if (EXPRESSION_KEY.equals(key)) {
			return new StringProperty(this, EXPRESSION_KEY, "Expression", 
					true, null);
		}
		return super.getProperty(key);
	}
	
	/**
	 * Returns one cached CollectionListener per list key and creates it on the first request.
	 * setComments, setVoices and setReferences call this when they install a non-empty list and
	 * have no listener yet. That way the same instance is added to the members and later removed
	 * from them.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(final String property) {
		if (COMMENTS_KEY.equals(property)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this,	COMMENTS_KEY);
			}
			return commentsListener;
		}
		if (VOICES_KEY.equals(property)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(property)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, 
						REFERENCES_KEY);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(property);
	}
	
	/**
	 * Extends the superclass element with this class's values and skips each one still at its
	 * initial value. The loaders default most reads to the current value, so they rebuild the same
	 * state. Lists are written with the flag true and pm references with false, the same flags
	 * that readChildren and readChild receive on load.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		XmlElement result = super.buildSaveStateInner(writeContext);
		if (qualityScore != -1) {
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			writeChild(result, writeContext, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(result, DOCUMENTATION_KEY, documentation);
		}
		// Skipped only for the empty default: "" is omitted, "text" is written, and null also
		// reaches writeString.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(result, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(result, writeContext, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(result, writeContext, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(result, TRANSIT_TO_KEY, transitTo);
		}
		// pm references are saved as single children and read back in loadExtras, not in
		// loadChildren.
		if (pmStatus != null) {
			writeChild(result, writeContext, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(result, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(result, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(result, writeContext, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(result, writeContext, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(result, writeContext, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(result, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Written unconditionally. loadChildren reads both with a null default, so an absent
		// attribute would set them to null instead of keeping the DefaultsProvider values.
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userID != null) {
			writeString(result, USER_ID_KEY, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, 
					userIDLastNumericValue);
		}
		if (expression != null) {
			writeString(result, EXPRESSION_KEY, expression);
		}
		return result;
	}
	
	/**
	 * Reads attributes and list children in the order they are saved, passing each value through
	 * its public setter, so events fire only for values that differ. The pm references are loaded
	 * by loadExtras.
	 */
	@Override
	protected void loadChildren(final XmlElement el, final ReadContext rd, final ReadOptions options) throws IOException, ParseException {
		super.loadChildren(el, rd, options);
		setQualityScore(readInt(el, 
				QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(el, QUALITY_REASON_KEY, 
				qualityReason));
		// A missing comments child yields null and clears the list. Otherwise a new empty list is
		// installed first and the nodes are then appended to it. The per-node listener and
		// repository work in setComments therefore runs on an empty list, and the list's own add
		// handles the additions.
		ModelNode2[] commentNodes = readChildren(el, rd, COMMENTS_KEY, 
				(ModelNode2[]) null, true, 
				options);
		if (commentNodes == null) {
			setComments(null);
		} else {
			final int _length = commentNodes.length;
			setComments(new CommentList());
			for (int i = 0; i < _length; i++) {
				comments.add(commentNodes[i]);
			}
		}
		// The two documentation forms are read separately. Each setter that changes a value also
		// fires the htmlDocumentation event.
		setDocumentation(readString(el, DOCUMENTATION_KEY, 
				documentation));
		setDocumentationPlain(readString(el, "documentation_plain", 
				documentationPlain));
		ModelNode2[] voiceNodes = readChildren(el, rd, VOICES_KEY, 
				(ModelNode2[]) null, true, 
				options);
		if (voiceNodes == null) {
			setVoices(null);
		} else {
			final int _length = voiceNodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < _length; i++) {
				voices.add(voiceNodes[i]);
			}
		}
		ModelNode2[] referenceNodes = readChildren(el, rd, REFERENCES_KEY, 
				(ModelNode2[]) null, true, 
				options);
		if (referenceNodes == null) {
			setReferences(null);
		} else {
			final int _length = referenceNodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < _length; i++) {
				references.add(referenceNodes[i]);
			}
		}
		setTransitFrom(readString(el, TRANSIT_FROM_KEY, 
				transitFrom));
		setTransitTo(readString(el, TRANSIT_TO_KEY, 
				transitTo));
		// Unlike the neighbouring reads, these two use a null default, so an element without
		// pmAuthor or pmCreateDateTime leaves both fields null.
		setPmAuthor(readString(el, PM_AUTHOR_KEY, 
				(String) null));
		setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME_KEY, 
				(String) null));
		setPmLastModified(readString(el, PM_LAST_MODIFIED_KEY, 
				pmLastModified));
		setUserID(readString(el, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(el, 
				USER_ID_LAST_NUMERIC_VALUE_KEY, 
				userIDLastNumericValue));
		setExpression(readString(el, EXPRESSION_KEY, expression));
	}
	
	/**
	 * Each pm reference is applied only when readChild returns non-null. A missing reference
	 * therefore keeps the current value instead of clearing it.
	 */
	@Override
	protected void loadExtras(final XmlElement el, final ReadContext rd, final ReadOptions options) throws IOException, ParseException {
		super.loadExtras(el, rd, options);
		// The current value is passed as the default, and the cast assumes readChild returns the
		// pm type that matches the key.
		PmStatus status = (PmStatus) readChild(el, rd, 
				PM_STATUS_KEY, pmStatus, 
				false, options);
		if (status != null) {
			setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty) readChild(el, rd, 
				PM_DIFFICULTY_KEY,
				pmDifficulty, false, options);
		if (difficulty != null) {
			setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority) readChild(el, rd, 
				PM_PRIORITY_KEY, 
				pmPriority, false, options);
		if (priority != null) {
			setPmPriority(priority);
		}
		PmVersion version = (PmVersion) readChild(el, rd, 
				PM_VERSION_KEY, pmVersion, 
				false, options);
		if (version != null) {
			setPmVersion(version);
		}
		PmIteration iteration = (PmIteration) readChild(el, rd, 
				PM_ITERATION_KEY,
				pmIteration, false, options);
		if (iteration != null) {
			setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase) readChild(el, rd, 
				PM_PHASE_KEY, pmPhase, 
				false, options);
		if (phase != null) {
			setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline) readChild(el, rd, 
				PM_DISCIPLINE_KEY,
				pmDiscipline, false, options);
		if (discipline != null) {
			setPmDiscipline(discipline);
		}
	}
	
	/**
	 * Handles the two int keys and returns true. Any other key is passed to the superclass, and
	 * its result is returned.
	 */
	@Override
	public boolean setIntProperty(final String property, int value) {
		if (QUALITY_SCORE_KEY.equals(property)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(property, value);
	}
	
	/**
	 * Reads the two int keys through their getters; every other key comes from the superclass.
	 */
	@Override
	public int getIntProperty(final String property) {
		if (QUALITY_SCORE_KEY.equals(property)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(property);
	}
	
	/**
	 * Gives a string view of the scalar keys. Ints go through String.valueOf, so an unset score
	 * reads as "-1". The documentation key yields the plain text, not the HTML field. List and pm
	 * keys fall through to the superclass.
	 */
	@Override
	public String getPropertyValue(final String property) {
		if (QUALITY_SCORE_KEY.equals(property)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(property)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(property)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(property)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(property)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(property)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(property)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(property)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (EXPRESSION_KEY.equals(property)) {
			return getExpression();
		}
		return super.getPropertyValue(property);
	}
	
	/**
	 * For the documentation key this writes documentationPlain; setStringPropertyB sets the HTML
	 * form.
	 */
	@Override
	public boolean setStringProperty(final String property, final String value) {
		if (QUALITY_REASON_KEY.equals(property)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(property)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(property)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(property)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(property)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(property)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(property)) {
			setUserID(value);
			return true;
		}
		if (EXPRESSION_KEY.equals(property)) {
			setExpression(value);
			return true;
		}
		return super.setStringProperty(property, value);
	}
	
	/**
	 * Wraps the given collection in a new typed list, cast to ElementList3, and installs it with a
	 * change event; null clears the list. Any other kind of ElementReference fails the cast with
	 * ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(final String property, final ElementReference _collection) {
		if (COMMENTS_KEY.equals(property)) {
			setComments((_collection == null) ? null : new CommentList(
					(ElementList3) _collection));
			return true;
		}
		if (VOICES_KEY.equals(property)) {
			setVoices((_collection == null) ? null : new VoiceList(
					(ElementList3) _collection));
			return true;
		}
		if (REFERENCES_KEY.equals(property)) {
			setReferences((_collection == null) ? null : new ReferenceList(
					(ElementList3) _collection));
			return true;
		}
		return super.setCollectionProperty(property, _collection);
	}
	
	/**
	 * Goes through the public getters, which create and attach an empty list without an event when
	 * none exists. For the three list keys this never returns null.
	 */
	@Override
	public ElementReference getCollectionProperty(final String property) {
		if (COMMENTS_KEY.equals(property)) {
			return getComments();
		}
		if (VOICES_KEY.equals(property)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(property)) {
			return getReferences();
		}
		return super.getCollectionProperty(property);
	}
	
	/**
	 * Handled like setCollectionProperty: the current list is replaced by one built from the
	 * argument, not merged with it.
	 */
	@Override
	public boolean addCollectionProperty(final String property, final ElementReference _collection) {
		if (COMMENTS_KEY.equals(property)) {
			setComments((_collection == null) ? null : new CommentList(
					(ElementList3) _collection));
			return true;
		}
		if (VOICES_KEY.equals(property)) {
			setVoices((_collection == null) ? null : new VoiceList(
					(ElementList3) _collection));
			return true;
		}
		if (REFERENCES_KEY.equals(property)) {
			setReferences((_collection == null) ? null : new ReferenceList(
					(ElementList3) _collection));
			return true;
		}
		return super.addCollectionProperty(property, _collection);
	}
	
	/**
	 * Same lookup as getCollectionProperty, including the lazy creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(final String property) {
		if (COMMENTS_KEY.equals(property)) {
			return getComments();
		}
		if (VOICES_KEY.equals(property)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(property)) {
			return getReferences();
		}
		return super.getListProperty(property);
	}
	
	/**
	 * Stores the factory for a list key so that later getProperty calls pass it to the
	 * ElementCommand; other keys go to the superclass.
	 */
	@Override
	public void onChange(final String property, final ElementFactory5 f) {
		if (COMMENTS_KEY.equals(property)) {
			commentsRef = f;
			return;
		}
		if (VOICES_KEY.equals(property)) {
			voicesRef = f;
			return;
		}
		if (REFERENCES_KEY.equals(property)) {
			referencesRef = f;
			return;
		}
		super.onChange(property, f);
	}
	
	/**
	 * Returns true as soon as any member of references, voices or comments, checked in that order,
	 * reports isOwnedByDiagram. The superclass answer is used only when none does. Each member is
	 * cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				final ModelElement35 el = (ModelElement35) it
						.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				final ModelElement35 el = (ModelElement35) it
						.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				final ModelElement35 el = (ModelElement35) it
						.next();
				if (el.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * Second string setter for the documentation key; it writes the HTML field rather than the
	 * plain one.
	 */
	@Override
	public boolean setStringPropertyB(final String property, final String value) {
		if (DOCUMENTATION_KEY.equals(property)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(property, value);
	}
	
	/**
	 * Passes the flag to getDocumentation, so false returns the plain text when no HTML is stored.
	 */
	@Override
	public String getStringPropertyFlag(final String property, final boolean resolve) {
		if (DOCUMENTATION_KEY.equals(property)) {
			return getDocumentation(resolve);
		}
		return super.getStringPropertyFlag(property, resolve);
	}
	
	/**
	 * Casts the node to the pm type that matches the key, so a node of another type throws
	 * ClassCastException; null clears the reference.
	 */
	@Override
	public boolean setElementProperty(final String property, final ModelNode2 node) {
		if (PM_STATUS_KEY.equals(property)) {
			setPmStatus((PmStatus) node);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(property)) {
			setPmDifficulty((PmDifficulty) node);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(property)) {
			setPmPriority((PmPriority) node);
			return true;
		}
		if (PM_VERSION_KEY.equals(property)) {
			setPmVersion((PmVersion) node);
			return true;
		}
		if (PM_ITERATION_KEY.equals(property)) {
			setPmIteration((PmIteration) node);
			return true;
		}
		if (PM_PHASE_KEY.equals(property)) {
			setPmPhase((PmPhase) node);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(property)) {
			setPmDiscipline((PmDiscipline) node);
			return true;
		}
		return super.setElementProperty(property, node);
	}
	
	/**
	 * Returns the current pm reference for the key, or null when it is unset.
	 */
	@Override
	public ModelNode2 getElementProperty(final String property) {
		if (PM_STATUS_KEY.equals(property)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(property)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(property)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(property)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(property)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(property)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(property)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(property);
	}
	
	/**
	 * Change test used by the string setters: it skips the update when both values are the same
	 * reference (including both null) or equal strings. Example: old null and new "a" pass because
	 * the old value is null; old "a" and new null pass because "a".equals(null) is false.
	 */
	public void setQualityReason(String qualityReason) {
		if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || !this.qualityReason
				.equals(qualityReason))) {
			String _oldVal = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, _oldVal, qualityReason);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	
	/**
	 * Installs the list with a change event; setComments(list, false) swaps it without one.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}
	
	/**
	 * Never returns null: a missing list is created empty and attached without an event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Swaps the field first, then unhooks the old list: each old member loses the comments
	 * listener, and the old list is released. The new list gets a listener only if it has members.
	 * Each member is hooked to that listener and, when it has a direct repository, tracked again
	 * with its model views kept. Finally the list is attached to this element under the key.
	 * Events fire only when commit is true, after all hooking is done.
	 */
	public void setComments(CommentList newVal, final boolean commit) {
		CommentList _oldVal = comments;
		comments = newVal;
		if (_oldVal != null) {
			if (commentsListener != null) {
				final ModelNode2[] _nodes = _oldVal.getElements();
				final int _length = (_nodes == null) ? 0 : _nodes.length;
				for (int i = 0; i < _length; i++) {
					_nodes[i].removeReferencedBy(commentsListener);
				}
			}
			_oldVal.release();
		}
		if (newVal != null) {
			final ModelNode2[] _nodes = newVal.getElements();
			final int _length = (_nodes == null) ? 0 : _nodes.length;
			// An empty list leaves the listener unset, and the member loop below does nothing.
			if ((_length > 0) && (commentsListener == null)) {
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < _length; i++) {
				_nodes[i].addReferencedBy(commentsListener);
				final ChangeTracker _repo = _nodes[i].getDirectRepository();
				if (_repo != null) {
					// Re-attach the node to its repository, keeping its model views.
					Subscription[] _saved = null;
					try {
						_saved = _nodes[i].getModelViewArray();
						_repo.track(_nodes[i], false);
						_nodes[i].setRepository(_repo);
					} finally {
						// Runs even if track or setRepository throws, so the node ends with the
						// views captured before the call.
						if (_saved != null) {
							_nodes[i].clearViewsNoCheck();
							for (int j = 0; j < _saved.length; j++) {
								_nodes[i].addModelView(_saved[j]);
							}
						}
					}
				}
			}
			newVal.attach(this, COMMENTS_KEY, true);
		} else {
			// With the field cleared, getReferenceProperty builds a new CollectionListener the
			// next time a non-empty list is set.
			commentsListener = null;
		}
		if (commit) {
			commitChange();
			fireChange(COMMENTS_KEY, _oldVal, newVal);
			registerChange();
		}
	}
	
	/**
	 * With false this can return null. With true a missing list is created through
	 * setComments(..., false), so the lazy creation fires no change event.
	 */
	protected CommentList getCommentsOrCreate(final boolean createIfNeeded) {
		if (createIfNeeded && (comments == null)) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	
	/**
	 * After the documentation event it fires htmlDocumentation from false to true, so listeners of
	 * the derived HTML view know it changed; setDocumentationPlain does the same.
	 */
	public void setDocumentation(String documentation) {
		if ((this.documentation != documentation)
				&& ((this.documentation == null) || !this.documentation
						.equals(documentation))) {
			String _oldVal = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, _oldVal, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getHtmlDocumentation() {
		return getDocumentation(true);
	}
	
	/**
	 * Stored HTML wins whatever the flag is. Otherwise the plain text is returned as it is, or
	 * converted with TextUtils.toHtml when html is true. Example: with documentation null and
	 * plain text "a", true gives toHtml("a") and false gives "a".
	 */
	public String getDocumentation(final boolean html) {
		if (documentation != null) {
			return documentation;
		}
		if (html) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}
	
	/**
	 * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if ((this.documentationPlain != documentationPlain)
				&& ((this.documentationPlain == null) || !this.documentationPlain
						.equals(documentationPlain))) {
			String _oldVal = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION_KEY, _oldVal, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(CommentList, boolean), applied to the voices list and
	 * voicesListener.
	 */
	public void setVoices(VoiceList newVal, final boolean commit) {
		VoiceList _oldVal = voices;
		voices = newVal;
		if (_oldVal != null) {
			if (voicesListener != null) {
				final ModelNode2[] _nodes = _oldVal.getElements();
				final int _length = (_nodes == null) ? 0 : _nodes.length;
				for (int i = 0; i < _length; i++) {
					_nodes[i].removeReferencedBy(voicesListener);
				}
			}
			_oldVal.release();
		}
		if (newVal != null) {
			final ModelNode2[] _nodes = newVal.getElements();
			final int _length = (_nodes == null) ? 0 : _nodes.length;
			if ((_length > 0) && (voicesListener == null)) {
				voicesListener = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < _length; i++) {
				_nodes[i].addReferencedBy(voicesListener);
				final ChangeTracker _repo = _nodes[i].getDirectRepository();
				if (_repo != null) {
					// Re-attach the node to its repository, keeping its model views.
					Subscription[] _saved = null;
					try {
						_saved = _nodes[i].getModelViewArray();
						_repo.track(_nodes[i], false);
						_nodes[i].setRepository(_repo);
					} finally {
						if (_saved != null) {
							_nodes[i].clearViewsNoCheck();
							for (int j = 0; j < _saved.length; j++) {
								_nodes[i].addModelView(_saved[j]);
							}
						}
					}
				}
			}
			newVal.attach(this, VOICES_KEY, true);
		} else {
			voicesListener = null;
		}
		if (commit) {
			commitChange();
			fireChange(VOICES_KEY, _oldVal, newVal);
			registerChange();
		}
	}
	
	/**
	 * Lazy creation as in getCommentsOrCreate, with no change event.
	 */
	protected VoiceList getVoicesOrCreate(final boolean createIfNeeded) {
		if (createIfNeeded && (voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}
	
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(CommentList, boolean), applied to the references list and
	 * referencesListener.
	 */
	public void setReferences(ReferenceList newVal, final boolean commit) {
		ReferenceList _oldVal = references;
		references = newVal;
		if (_oldVal != null) {
			if (referencesListener != null) {
				final ModelNode2[] _nodes = _oldVal.getElements();
				final int _length = (_nodes == null) ? 0 : _nodes.length;
				for (int i = 0; i < _length; i++) {
					_nodes[i].removeReferencedBy(referencesListener);
				}
			}
			_oldVal.release();
		}
		if (newVal != null) {
			final ModelNode2[] _nodes = newVal.getElements();
			final int _length = (_nodes == null) ? 0 : _nodes.length;
			if ((_length > 0) && (referencesListener == null)) {
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < _length; i++) {
				_nodes[i].addReferencedBy(referencesListener);
				final ChangeTracker _repo = _nodes[i].getDirectRepository();
				if (_repo != null) {
					// Re-attach the node to its repository, keeping its model views.
					Subscription[] _saved = null;
					try {
						_saved = _nodes[i].getModelViewArray();
						_repo.track(_nodes[i], false);
						_nodes[i].setRepository(_repo);
					} finally {
						if (_saved != null) {
							_nodes[i].clearViewsNoCheck();
							for (int j = 0; j < _saved.length; j++) {
								_nodes[i].addModelView(_saved[j]);
							}
						}
					}
				}
			}
			newVal.attach(this, REFERENCES_KEY, true);
		} else {
			referencesListener = null;
		}
		if (commit) {
			commitChange();
			fireChange(REFERENCES_KEY, _oldVal, newVal);
			registerChange();
		}
	}
	
	/**
	 * Lazy creation as in getCommentsOrCreate, with no change event.
	 */
	protected ReferenceList getReferencesOrCreate(final boolean createIfNeeded) {
		if (createIfNeeded && (references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	
	public void setTransitFrom(String transitFrom) {
		if ((this.transitFrom != transitFrom)
				&& ((this.transitFrom == null) || !this.transitFrom
						.equals(transitFrom))) {
			String _oldVal = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, _oldVal, transitFrom);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String transitTo) {
		if ((this.transitTo != transitTo)
				&& ((this.transitTo == null) || !this.transitTo
						.equals(transitTo))) {
			String _oldVal = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, _oldVal, transitTo);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Compares by reference only, so an equal but distinct object still counts as a change. After
	 * the event the listener moves: it is removed from the old element, created if missing, and
	 * added to the new one. Clearing to null drops it, so the next assignment builds a new
	 * PmListener.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus _oldVal = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, _oldVal, pmStatus);
			registerChange();
			// The listener field still holds the instance added to the old element, so that same
			// instance is removed.
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmStatusListener);
			}
			if (pmStatus != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	/**
	 * Same reference test and listener hand-over as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty _oldVal = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, _oldVal, pmDifficulty);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmDifficultyListener);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority _oldVal = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, _oldVal, pmPriority);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmPriorityListener);
			}
			if (pmPriority != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	/**
	 * Same reference test and listener hand-over as setPmStatus, for the version reference.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion _oldVal = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, _oldVal, pmVersion);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmVersionListener);
			}
			if (pmVersion != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration _oldVal = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, _oldVal, pmIteration);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmIterationListener);
			}
			if (pmIteration != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	/**
	 * Same reference test and listener hand-over as setPmStatus, for the phase reference.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase _oldVal = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, _oldVal, pmPhase);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmPhaseListener);
			}
			if (pmPhase != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline _oldVal = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, _oldVal, pmDiscipline);
			registerChange();
			if (_oldVal != null) {
				_oldVal.removeReferencedBy(pmDisciplineListener);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Accepts null, which loadChildren passes when the attribute is absent; the next save hands
	 * that null to writeString.
	 */
	public void setPmAuthor(String pmAuthor) {
		if ((this.pmAuthor != pmAuthor)
				&& ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))) {
			String _oldVal = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, _oldVal, pmAuthor);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if ((this.pmCreateDateTime != pmCreateDateTime)
				&& ((this.pmCreateDateTime == null) || !this.pmCreateDateTime
						.equals(pmCreateDateTime))) {
			String _oldVal = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, _oldVal, pmCreateDateTime);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	public void setPmLastModified(String pmLastModified) {
		if ((this.pmLastModified != pmLastModified)
				&& ((this.pmLastModified == null) || !this.pmLastModified
						.equals(pmLastModified))) {
			String _oldVal = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, _oldVal, pmLastModified);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After the change is registered, ElementIdManager.updateCurrentUserId receives this element;
	 * an unchanged ID skips that call.
	 */
	public void setUserID(String userID) {
		if ((this.userID != userID)
				&& ((this.userID == null) || !this.userID.equals(userID))) {
			String _oldVal = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID_KEY, _oldVal, userID);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	
	public String getUserID() {
		return userID;
	}
	
	/**
	 * 0 is the unset value that buildSaveStateInner skips; getPropertyValue reports it as "0".
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int _oldVal = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, _oldVal, 
					userIDLastNumericValue);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	
	/**
	 * Stored and saved as given; nothing in this class parses or checks the expression.
	 */
	public void setExpression(String expression) {
		if ((this.expression != expression)
				&& ((this.expression == null) || !this.expression
						.equals(expression))) {
			String _oldVal = this.expression;
			this.expression = expression;
			commitChange();
			fireChange(EXPRESSION_KEY, _oldVal, expression);
			registerChange();
		}
	}
	
	public String getExpression() {
		return expression;
	}
}
