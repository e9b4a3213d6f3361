/*
 * Holds the review and project-management attributes of a model element: a quality score and
 * reason, documentation in HTML and plain form, three owned collections (comments, voices,
 * references), seven PM reference values, and several string fields. Setters act only when the
 * value actually changes; they then run commitChange and fire a property event, and most also call
 * registerChange. The string-keyed accessors (getProperty, setStringProperty, setElementProperty
 * and the rest) dispatch on the key constants to those setters and getters and pass any other key
 * to ModelElement35. Saving skips most values that still equal their defaults. Loading reads plain
 * values and collections in loadChildren and the PM references later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract. Subclasses pass their ElementType to the constructor and inherit all the storage,
 * event and persistence handling below.
 */
public abstract class ReviewItemBase extends ModelElement35 {
	/**
	 * -1 marks an unset score. buildSaveStateInner does not write it, and getProperty reports -1
	 * as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until a list is set or getComments creates an empty one. A null list is not
	 * written on save.
	 */
	private CommentList comments = null;
	/**
	 * One listener shared by every item in comments through addReferencedBy. getReferenceProperty
	 * creates it on demand, and it is cleared when the list is set to null.
	 */
	private ChangeListener2 commentsObserver;
	/**
	 * Factory stored by onChange and handed to the Comments ElementCommand in getProperty. It
	 * stays null until onChange is called for COMMENTS.
	 */
	private ElementFactory5 commentsSource;
	/**
	 * HTML documentation. Null means no HTML is stored, and getDocumentationText then falls back
	 * to documentationPlain.
	 */
	private String documentation = null;
	/**
	 * Plain-text documentation, empty by default. buildSaveStateInner skips it only while it is
	 * empty.
	 */
	private String documentationPlain = "";
	/**
	 * Same lifecycle as comments, with its own observer and factory fields.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesSource;
	/**
	 * Same lifecycle as comments, with its own observer and factory fields.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM reference below is paired with a PmListener observer. The observer exists only while
	 * the reference is non-null.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusObserver;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyObserver;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityObserver;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionObserver;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationObserver;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseObserver;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineObserver;
	/**
	 * Filled from DefaultsProvider when the object is built. Unlike most fields, pmAuthor and
	 * pmCreateDateTime are written on every save without a guard.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the default, and buildSaveStateInner leaves it out.
	 */
	private int userIDLastNumericValue = 0;
	private String author = null;
	private String dateTime = null;
	
	/**
	 * Property keys used for dispatch in the accessors, as XML names on save and load, and as
	 * event names.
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
	public static final String AUTHOR = "author";
	public static final String DATE_TIME = "dateTime";
	
	public ReviewItemBase(ElementType type) {
		super(type);
	}
	
	/**
	 * Compares ints directly, so an equal value returns without events. Events go through
	 * fireIntChange rather than fireChange.
	 */
	public void setQualityScore(int value) {
		if(qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Builds a new descriptor on each call. For string and int properties the last argument is the
	 * default it reports, and it matches the field initialisers: -1 for the score, 0 for the
	 * numeric user ID value, and the DefaultsProvider values for pmAuthor and pmCreateDateTime.
	 * Collections get an ElementCommand carrying whatever factory onChange last stored, possibly
	 * null. PM values get an EnumPropertyDescriptor naming their type.
	 */
	@Override
	public PropertyDescriptor getProperty(String property) {
		if(QUALITY_SCORE.equals(property))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		else if(QUALITY_REASON.equals(property))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		else if(COMMENTS.equals(property))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
		else if(DOCUMENTATION.equals(property))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		else if(VOICES.equals(property))
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
		else if(REFERENCES.equals(property))
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[]{"Reference"}, referencesSource);
		else if(TRANSIT_FROM.equals(property))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		else if(TRANSIT_TO.equals(property))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		else if(PM_STATUS.equals(property))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		else if(PM_DIFFICULTY.equals(property))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		else if(PM_PRIORITY.equals(property))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		else if(PM_VERSION.equals(property))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		else if(PM_ITERATION.equals(property))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		else if(PM_PHASE.equals(property))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		else if(PM_DISCIPLINE.equals(property))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		else if(PM_AUTHOR.equals(property))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if(PM_CREATE_DATE_TIME.equals(property))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if(PM_LAST_MODIFIED.equals(property))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if(USER_ID.equals(property))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if(AUTHOR.equals(property))
			return new StringProperty(this, AUTHOR, "Author", true, null);
		else if(DATE_TIME.equals(property))
			return new StringProperty(this, DATE_TIME, "Date Time", true, null);
		else
			return super.getProperty(property);
	}
	
	/**
	 * Returns the cached CollectionListener for a collection and creates it on the first request.
	 * Repeated calls and the collection setters therefore share one listener per collection. PM
	 * listeners are not served here; each PM setter makes its own PmListener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if(COMMENTS.equals(property)) {
			if(commentsObserver == null)
				commentsObserver = new CollectionListener(this, COMMENTS);
			return commentsObserver;
		}
		else if(VOICES.equals(property)) {
			if(voicesObserver == null)
				voicesObserver = new CollectionListener(this, VOICES);
			return voicesObserver;
		}
		else if(REFERENCES.equals(property)) {
			if(referencesObserver == null)
				referencesObserver = new CollectionListener(this, REFERENCES);
			return referencesObserver;
		}
		else
			return super.getReferenceProperty(property);
	}
	
	/**
	 * Appends this class's values to the node the superclass built. Collections go through
	 * writeChild with true as the last argument, PM values with false. Example: an item whose
	 * fields still hold their initial values writes only pmAuthor and pmCreateDateTime among these
	 * fields, because the score is -1, the plain text is empty and everything else is null or 0.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement node = super.buildSaveStateInner(context);
		if(qualityScore != -1)
			writeInt(node, QUALITY_SCORE, qualityScore);
		if(qualityReason != null)
			writeString(node, QUALITY_REASON, qualityReason);
		if(this.comments != null)
			writeChild(node, context, COMMENTS, this.comments, true);
		if(this.documentation != null)
			writeString(node, DOCUMENTATION, this.documentation);
		// Written when null or non-empty; only the empty default is skipped. The XML name
		// documentation_plain is a literal here, not one of the key constants.
		if(this.documentationPlain == null || !this.documentationPlain.equals(""))
			writeString(node, "documentation_plain", this.documentationPlain);
		if(this.voices != null)
			writeChild(node, context, VOICES, this.voices, true);
		if(this.references != null)
			writeChild(node, context, REFERENCES, this.references, true);
		if(transitFrom != null)
			writeString(node, TRANSIT_FROM, transitFrom);
		if(transitTo != null)
			writeString(node, TRANSIT_TO, transitTo);
		if(this.pmStatus != null)
			writeChild(node, context, PM_STATUS, this.pmStatus, false);
		if(this.pmDifficulty != null)
			writeChild(node, context, PM_DIFFICULTY, this.pmDifficulty, false);
		if(this.pmPriority != null)
			writeChild(node, context, PM_PRIORITY, this.pmPriority, false);
		if(this.pmVersion != null)
			writeChild(node, context, PM_VERSION, this.pmVersion, false);
		if(this.pmIteration != null)
			writeChild(node, context, PM_ITERATION, this.pmIteration, false);
		if(this.pmPhase != null)
			writeChild(node, context, PM_PHASE, this.pmPhase, false);
		if(this.pmDiscipline != null)
			writeChild(node, context, PM_DISCIPLINE, this.pmDiscipline, false);
		// These two have no guard, so they are written whatever they hold.
		writeString(node, PM_AUTHOR, this.pmAuthor);
		writeString(node, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if(this.pmLastModified != null)
			writeString(node, PM_LAST_MODIFIED, this.pmLastModified);
		if(userID != null)
			writeString(node, USER_ID, userID);
		if(userIDLastNumericValue != 0)
			writeInt(node, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if(this.author != null)
			writeString(node, AUTHOR, this.author);
		if(this.dateTime != null)
			writeString(node, DATE_TIME, this.dateTime);
		return node;
	}
	
	/**
	 * Each plain value is read with the current field as the fallback and then routed through its
	 * setter. Loading therefore goes through the same change checks and events as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(elem, context, options);
		setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
		{
			// A null result clears the collection. Otherwise a new empty CommentList is installed
			// first and the loaded nodes are added to it one by one. Because the list is empty
			// when set, no observer is created at that step.
			ModelNode2[] list = readChildren(elem, context, COMMENTS, (ModelNode2[])null, true, options);
			if(list == null)
				setComments(null);
			else {
				int count = list.length;
				setComments(new CommentList());
				for(int i = 0; i < count; i++)
					this.comments.add(list[i]);
			}
		}
		setDocumentationHtml(readString(elem, DOCUMENTATION, this.documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", this.documentationPlain));
		{
			// Same pattern as comments, for voices.
			ModelNode2[] list = readChildren(elem, context, VOICES, (ModelNode2[])null, true, options);
			if(list == null)
				setVoices(null);
			else {
				int count = list.length;
				setVoices(new VoiceList());
				for(int i = 0; i < count; i++)
					this.voices.add(list[i]);
			}
		}
		{
			// Same pattern again, for references.
			ModelNode2[] list = readChildren(elem, context, REFERENCES, (ModelNode2[])null, true, options);
			if(list == null)
				setReferences(null);
			else {
				int count = list.length;
				setReferences(new ReferenceList());
				for(int i = 0; i < count; i++)
					this.references.add(list[i]);
			}
		}
		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// These two pass null as the fallback instead of the current field, which held the
		// DefaultsProvider value since construction.
		setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(elem, USER_ID, userID));
		setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setAuthor(readString(elem, AUTHOR, this.author));
		setDateTime(readString(elem, DATE_TIME, this.dateTime));
	}
	
	/**
	 * PM references are read here, after the superclass extras, rather than in loadChildren. Each
	 * one is applied only when readChild returns non-null, so a null result keeps the current
	 * reference instead of clearing it. The cast expects readChild to return the matching PM type.
	 */
	@Override
	protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(elem, context, options);
		{
			PmStatus value = (PmStatus)readChild(elem, context, PM_STATUS, this.pmStatus, false, options);
			if(value != null)
				setPmStatus(value);
		}
		{
			PmDifficulty value = (PmDifficulty)readChild(elem, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
			if(value != null)
				setPmDifficulty(value);
		}
		{
			PmPriority value = (PmPriority)readChild(elem, context, PM_PRIORITY, this.pmPriority, false, options);
			if(value != null)
				setPmPriority(value);
		}
		{
			PmVersion value = (PmVersion)readChild(elem, context, PM_VERSION, this.pmVersion, false, options);
			if(value != null)
				setPmVersion(value);
		}
		{
			PmIteration value = (PmIteration)readChild(elem, context, PM_ITERATION, this.pmIteration, false, options);
			if(value != null)
				setPmIteration(value);
		}
		{
			PmPhase value = (PmPhase)readChild(elem, context, PM_PHASE, this.pmPhase, false, options);
			if(value != null)
				setPmPhase(value);
		}
		{
			PmDiscipline value = (PmDiscipline)readChild(elem, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
			if(value != null)
				setPmDiscipline(value);
		}
	}
	
	/**
	 * Returns true when the key is handled here. Other keys fall through to the superclass, whose
	 * answer is returned as is.
	 */
	@Override
	public boolean setIntProperty(String property, int value) {
		if(QUALITY_SCORE.equals(property)) {
			setQualityScore(value);
			return true;
		}
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		else
			return super.setIntProperty(property, value);
	}
	
	@Override
	public int getIntProperty(String property) {
		if(QUALITY_SCORE.equals(property))
			return getQualityScore();
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return getUserIDLastNumericValue();
		}
		else
			return super.getIntProperty(property);
	}
	
	/**
	 * Gives string forms of the values. Ints go through String.valueOf, so an unset score reads as
	 * "-1". DOCUMENTATION gives the plain text even when HTML is stored, and unset strings give
	 * null. Collection and PM keys are not handled here and reach the superclass.
	 */
	@Override
	public String getPropertyValue(String property) {
		if(QUALITY_SCORE.equals(property))
			return String.valueOf(getQualityScore());
		else if(QUALITY_REASON.equals(property))
			return getQualityReason();
		else if(DOCUMENTATION.equals(property))
			return getDocumentationPlain();
		else if(TRANSIT_FROM.equals(property))
			return getTransitFrom();
		else if(TRANSIT_TO.equals(property))
			return getTransitTo();
		else if(PM_AUTHOR.equals(property))
			return getPmAuthor();
		else if(PM_CREATE_DATE_TIME.equals(property))
			return getPmCreateDateTime();
		else if(PM_LAST_MODIFIED.equals(property))
			return getPmLastModified();
		else if(USER_ID.equals(property)) {
			return getUserID();
		}
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		else if(AUTHOR.equals(property))
			return getAuthor();
		else if(DATE_TIME.equals(property))
			return getDateTime();
		else
			return super.getPropertyValue(property);
	}
	
	/**
	 * DOCUMENTATION here sets the plain text; HTML goes through setStringPropertyB. The int keys
	 * QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE are not matched and fall to the superclass.
	 */
	@Override
	public boolean setStringProperty(String property, String value) {
		if(QUALITY_REASON.equals(property)) {
			setQualityReason(value);
			return true;
		}
		else if(DOCUMENTATION.equals(property)) {
			setDocumentationPlain(value);
			return true;
		}
		else if(TRANSIT_FROM.equals(property)) {
			setTransitFrom(value);
			return true;
		}
		else if(TRANSIT_TO.equals(property)) {
			setTransitTo(value);
			return true;
		}
		else if(PM_AUTHOR.equals(property)) {
			setPmAuthor(value);
			return true;
		}
		else if(PM_CREATE_DATE_TIME.equals(property)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if(PM_LAST_MODIFIED.equals(property)) {
			setPmLastModified(value);
			return true;
		}
		else if(USER_ID.equals(property)) {
			setUserID(value);
			return true;
		}
		else if(AUTHOR.equals(property)) {
			setAuthor(value);
			return true;
		}
		else if(DATE_TIME.equals(property)) {
			setDateTime(value);
			return true;
		}
		else
			return super.setStringProperty(property, value);
	}
	
	/**
	 * Replaces the whole collection rather than appending to it. The reference is cast to
	 * ElementList3 and wrapped in a new typed list, and null clears the collection. A reference of
	 * any other type fails the cast with ClassCastException.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {
		if(COMMENTS.equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if(VOICES.equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if(REFERENCES.equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else
			return super.addCollectionProperty(property, value);
	}
	
	/**
	 * Goes through the public getters. A collection that is still null is therefore created and
	 * installed as an empty list, without events, and these keys never return null.
	 */
	@Override
	public ElementReference getListProperty(String property) {
		if(COMMENTS.equals(property))
			return getComments();
		else if(VOICES.equals(property))
			return getVoices();
		else if(REFERENCES.equals(property))
			return getReferences();
		else
			return super.getListProperty(property);
	}
	
	/**
	 * Same behaviour as addCollectionProperty: the collection is replaced, or cleared on null.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {
		if(COMMENTS.equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if(VOICES.equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if(REFERENCES.equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else
			return super.setCollectionProperty(property, value);
	}
	
	/**
	 * Same lazy creation as getListProperty.
	 */
	@Override
	public ElementReference getCollectionProperty(String property) {
		if(COMMENTS.equals(property))
			return getComments();
		else if(VOICES.equals(property))
			return getVoices();
		else if(REFERENCES.equals(property))
			return getReferences();
		else
			return super.getCollectionProperty(property);
	}

	/**
	 * Records the factory for each collection, and getProperty later passes it to the
	 * ElementCommand it builds. The early returns keep the superclass from also being called for
	 * these keys.
	 */
	@Override
	public void onChange(String property, ElementFactory5 factory) {
		if(COMMENTS.equals(property)) {
			this.commentsSource = factory;
			return;
		}
		else if(VOICES.equals(property)) {
			this.voicesSource = factory;
			return;
		}
		else if(REFERENCES.equals(property)) {
			this.referencesSource = factory;
			return;
		}
		else
			super.onChange(property, factory);
	}
	
	/**
	 * Returns true as soon as any reference, voice or comment is owned by a diagram, checking in
	 * that order; otherwise it defers to the superclass. It reads the fields directly, so it never
	 * creates empty lists. Each item is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if(this.references != null) {
			Iterator refsIter = this.references.iterator();
			while(refsIter.hasNext()) {
				if(((ModelElement35) refsIter.next()).isOwnedByDiagram())
					return true;
			}
		}
		if(this.voices != null) {
			Iterator voicesIterator = this.voices.iterator();
			while(voicesIterator.hasNext()) {
				if(((ModelElement35) voicesIterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if(this.comments != null) {
			Iterator commentsIterator = this.comments.iterator();
			while(commentsIterator.hasNext()) {
				if(((ModelElement35) commentsIterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * Only DOCUMENTATION is taken as HTML here; other keys go to the superclass.
	 */
	@Override
	public boolean setStringPropertyB(String property, String doc) {
		if(DOCUMENTATION.equals(property)) {
			setDocumentationHtml(doc);
			return true;
		}
		else
			return super.setStringPropertyB(property, doc);
	}
	
	/**
	 * asText is passed to getDocumentationText as its convert flag. True therefore yields HTML,
	 * converted from the plain text when no HTML is stored.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean asText) {
		if(DOCUMENTATION.equals(property))
			return getDocumentationText(asText);
		else
			return super.getStringPropertyFlag(property, asText);
	}
	
	/**
	 * Casts the node to the PM type for the key. A node of another type fails with
	 * ClassCastException before any state changes.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {
		if(PM_STATUS.equals(property)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		else if(PM_DIFFICULTY.equals(property)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		else if(PM_PRIORITY.equals(property)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		else if(PM_VERSION.equals(property)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		else if(PM_ITERATION.equals(property)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		else if(PM_PHASE.equals(property)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		else if(PM_DISCIPLINE.equals(property)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		else
			return super.setElementProperty(property, value);
	}
	
	@Override
	public ModelNode2 getElementProperty(String property) {
		if(PM_STATUS.equals(property))
			return getPmStatus();
		else if(PM_DIFFICULTY.equals(property))
			return getPmDifficulty();
		else if(PM_PRIORITY.equals(property))
			return getPmPriority();
		else if(PM_VERSION.equals(property))
			return getPmVersion();
		else if(PM_ITERATION.equals(property))
			return getPmIteration();
		else if(PM_PHASE.equals(property))
			return getPmPhase();
		else if(PM_DISCIPLINE.equals(property))
			return getPmDiscipline();
		else
			return super.getElementProperty(property);
	}
	
	/**
	 * Null-safe change check. The identity test covers both-null and the same instance, and equals
	 * runs only when the old value is non-null. Example: with old "a" and new null,
	 * !"a".equals(null) is true, so the reason is cleared and an event fires.
	 */
	public void setQualityReason(String value) {
		if(this.qualityReason != value
				&& (this.qualityReason == null || !this.qualityReason.equals(value))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return this.qualityReason;
	}
	
	/**
	 * The public single-argument form always notifies listeners.
	 */
	public void setComments(CommentList list) {
		setComments(list, true);
	}
	
	/**
	 * Never returns null, because it silently creates an empty list on first use.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Swaps the list and moves the observer from the old items to the new ones. The old items lose
	 * the observer only if one exists, and then the old list is released. The new items gain the
	 * observer, which is created only when there is at least one item, and are re-registered with
	 * their repository. With notify false the swap fires no events, which getCommentsOrCreate
	 * relies on.
	 */
	public void setComments(CommentList list, boolean notify) {
		CommentList old = this.comments;
		// The field changes before any item is touched, so calls made while detaching and
		// attaching already see the new list.
		this.comments = list;
		if(old != null) {
			if(this.commentsObserver != null) {
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;
				for(int i = 0; i < count; i++)
					items[i].removeReferencedBy(this.commentsObserver);
			}
			old.release();
		}
		if(list != null) {
			ModelNode2[] items = list.getItems();
			int count = items == null ? 0 : items.length;
			// An empty list creates no observer. The loop below does nothing, and any existing
			// observer is kept.
			if(count > 0 && this.commentsObserver == null)
				this.commentsObserver = getReferenceProperty(COMMENTS);
			for(int i = 0; i < count; i++) {
				items[i].addReferencedBy(this.commentsObserver);
				// Items with no direct repository skip the re-registration.
				ChangeTracker tracker = items[i].getDirectRepository();
				if(tracker != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					// Views are captured before track and setRepository and re-added in the
					// finally block, so they come back even if either call throws. If
					// getModelViewArray itself throws, views stays null and nothing is restored.
					try {
						views = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					} finally {
						if(views != null) {
							// Views are cleared before the captured ones are re-added, so whatever
							// track or setRepository did to them is replaced by the captured set.
							items[i].clearViewsNoCheck();
							for(int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, COMMENTS, true);
		} else
			this.commentsObserver = null;
		if(notify) {
			commitChange();
			// The event carries the old and new list objects, not their contents.
			fireChange(COMMENTS, old, list);
			registerChange();
		}
	}
	
	/**
	 * With create false this is a plain read that may return null. With true it installs an empty
	 * list with notify false, so a read never produces a change event.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if(create && this.comments == null)
			setComments(new CommentList(), false);
		return this.comments;
	}
	
	/**
	 * Fires DOCUMENTATION and then an htmlDocumentation event. That second event always reports
	 * false to true, whichever form changed.
	 */
	public void setDocumentationHtml(String value) {
		if(this.documentation != value
				&& (this.documentation == null || !this.documentation.equals(value))) {
			String oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Returns the stored HTML if there is any, otherwise the plain text passed through
	 * TextUtils.toHtml.
	 */
	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}
	
	/**
	 * HTML takes precedence whenever it is non-null, whatever convert says; convert only matters
	 * when falling back to plain text. Example: with documentation null and plain "x", false
	 * returns "x" and true returns TextUtils.toHtml("x").
	 */
	public String getDocumentationText(boolean convert) {
		if(this.documentation != null)
			return this.documentation;
		else if(convert)
			return TextUtils.toHtml(this.documentationPlain);
		else
			return this.documentationPlain;
	}
	
	/**
	 * Fires under the same DOCUMENTATION key as the HTML setter. Setting plain text leaves stored
	 * HTML as it is, and getDocumentationText keeps returning that HTML while it is non-null.
	 */
	public void setDocumentationPlain(String value) {
		if(this.documentationPlain != value
				&& (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return this.documentationPlain;
	}
	
	public void setVoices(VoiceList list) {
		setVoices(list, true);
	}
	
	/**
	 * Never returns null; an empty list is installed silently on first use.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(list, notify), using voicesObserver and the VOICES key.
	 */
	public void setVoices(VoiceList list, boolean notify) {
		VoiceList old = this.voices;
		this.voices = list;
		if(old != null) {
			if(this.voicesObserver != null) {
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;
				for(int i = 0; i < count; i++)
					items[i].removeReferencedBy(this.voicesObserver);
			}
			old.release();
		}
		if(list != null) {
			ModelNode2[] items = list.getItems();
			int count = items == null ? 0 : items.length;
			if(count > 0 && this.voicesObserver == null)
				this.voicesObserver = getReferenceProperty(VOICES);
			for(int i = 0; i < count; i++) {
				items[i].addReferencedBy(this.voicesObserver);
				ChangeTracker tracker = items[i].getDirectRepository();
				if(tracker != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					} finally {
						if(views != null) {
							items[i].clearViewsNoCheck();
							for(int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		} else
			this.voicesObserver = null;
		if(notify) {
			commitChange();
			fireChange(VOICES, old, list);
			registerChange();
		}
	}
	
	/**
	 * Same create-without-events rule as getCommentsOrCreate.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if(create && this.voices == null)
			setVoices(new VoiceList(), false);
		return this.voices;
	}
	
	public void setReferences(ReferenceList list) {
		setReferences(list, true);
	}
	
	/**
	 * Never returns null; an empty list is installed silently on first use.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as setComments(list, notify), using referencesObserver and the REFERENCES key.
	 */
	public void setReferences(ReferenceList list, boolean notify) {
		ReferenceList old = this.references;
		this.references = list;
		if(old != null) {
			if(this.referencesObserver != null) {
				ModelNode2[] items = old.getElements();
				int count = items == null ? 0 : items.length;
				for(int i = 0; i < count; i++)
					items[i].removeReferencedBy(this.referencesObserver);
			}
			old.release();
		}
		if(list != null) {
			ModelNode2[] items = list.getItems();
			int count = items == null ? 0 : items.length;
			if(count > 0 && this.referencesObserver == null)
				this.referencesObserver = getReferenceProperty(REFERENCES);
			for(int i = 0; i < count; i++) {
				items[i].addReferencedBy(this.referencesObserver);
				ChangeTracker tracker = items[i].getDirectRepository();
				if(tracker != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						tracker.track(items[i], false);
						items[i].setRepository(tracker);
					} finally {
						if(views != null) {
							items[i].clearViewsNoCheck();
							for(int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		} else
			this.referencesObserver = null;
		if(notify) {
			commitChange();
			fireChange(REFERENCES, old, list);
			registerChange();
		}
	}
	
	/**
	 * Same create-without-events rule as getCommentsOrCreate.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if(create && this.references == null)
			setReferences(new ReferenceList(), false);
		return this.references;
	}
	
	/**
	 * Same null-safe change check as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if(this.transitFrom != value
				&& (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, value);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return this.transitFrom;
	}
	
	public void setTransitTo(String value) {
		if(this.transitTo != value
				&& (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, value);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return this.transitTo;
	}
	
	/**
	 * Compares by identity only, so an equal but distinct object counts as a change. After the
	 * events, the observer is removed from the old value, then registered on the new one.
	 * PmListener is created for the first non-null value and discarded when the value becomes
	 * null.
	 */
	public void setPmStatus(PmStatus value) {
		if(this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			// Removal must happen here, while pmStatusObserver still exists; the else branch below
			// nulls it.
			if(oldValue != null)
				oldValue.removeReferencedBy(pmStatusObserver);
			if(value != null) {
				if(pmStatusObserver == null)
					pmStatusObserver = new PmListener(this, PM_STATUS);
				value.addReferencedBy(pmStatusObserver);
			}
			else
				pmStatusObserver = null;
		}
	}
	
	public PmStatus getPmStatus() {
		return this.pmStatus;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmDifficultyObserver.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if(this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyObserver);
			if(value != null) {
				if(pmDifficultyObserver == null)
					pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyObserver);
			}
			else
				pmDifficultyObserver = null;
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmPriorityObserver.
	 */
	public void setPmPriority(PmPriority value) {
		if(this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmPriorityObserver);
			if(value != null) {
				if(pmPriorityObserver == null)
					pmPriorityObserver = new PmListener(this, PM_PRIORITY);
				value.addReferencedBy(pmPriorityObserver);
			}
			else
				pmPriorityObserver = null;
		}
	}
	
	public PmPriority getPmPriority() {
		return this.pmPriority;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmVersionObserver.
	 */
	public void setPmVersion(PmVersion value) {
		if(this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmVersionObserver);
			if(value != null) {
				if(pmVersionObserver == null)
					pmVersionObserver = new PmListener(this, PM_VERSION);
				value.addReferencedBy(pmVersionObserver);
			}
			else
				pmVersionObserver = null;
		}
	}
	
	public PmVersion getPmVersion() {
		return this.pmVersion;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmIterationObserver.
	 */
	public void setPmIteration(PmIteration value) {
		if(this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmIterationObserver);
			if(value != null) {
				if(pmIterationObserver == null)
					pmIterationObserver = new PmListener(this, PM_ITERATION);
				value.addReferencedBy(pmIterationObserver);
			}
			else
				pmIterationObserver = null;
		}
	}
	
	public PmIteration getPmIteration() {
		return this.pmIteration;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmPhaseObserver.
	 */
	public void setPmPhase(PmPhase value) {
		if(this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmPhaseObserver);
			if(value != null) {
				if(pmPhaseObserver == null)
					pmPhaseObserver = new PmListener(this, PM_PHASE);
				value.addReferencedBy(pmPhaseObserver);
			}
			else
				pmPhaseObserver = null;
		}
	}
	
	public PmPhase getPmPhase() {
		return this.pmPhase;
	}
	
	/**
	 * Same identity check and observer hand-over as setPmStatus, using pmDisciplineObserver.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if(this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if(oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineObserver);
			if(value != null) {
				if(pmDisciplineObserver == null)
					pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineObserver);
			}
			else
				pmDisciplineObserver = null;
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}
	
	/**
	 * Accepts null, which replaces the DefaultsProvider value set at construction. The field is
	 * still written on save without a guard.
	 */
	public void setPmAuthor(String value) {
		if(this.pmAuthor != value
				&& (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, value);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return this.pmAuthor;
	}
	
	/**
	 * Same as setPmAuthor; it can replace the creation time taken from DefaultsProvider.
	 */
	public void setPmCreateDateTime(String value) {
		if(this.pmCreateDateTime != value
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, value);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}
	
	public void setPmLastModified(String value) {
		if(this.pmLastModified != value
				&& (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, value);
		}
	}
	
	public String getPmLastModified() {
		return this.pmLastModified;
	}
	
	/**
	 * Same null-safe change check as the other string setters, plus a call to ElementIdManager.
	 */
	public void setUserID(String value) {
		if(this.userID != value
				&& (this.userID == null || !this.userID.equals(value))) {
			String oldValue = this.userID;
			this.userID = value;
			commitChange();
			fireChange(USER_ID, oldValue, value);
			registerChange();
			// Runs only after a real change, with the new ID already stored, so the manager sees
			// the current value.
			ElementIdManager.getInstance().hasValidName(this);
		}
	}
	
	public String getUserID() {
		return this.userID;
	}
	
	/**
	 * Direct int comparison with events through fireIntChange. 0 is the default that
	 * buildSaveStateInner leaves out.
	 */
	public void setUserIDLastNumericValue(int value) {
		if(this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}
	
	/**
	 * Independent of pmAuthor: it starts null, has no DefaultsProvider default and is saved only
	 * when non-null.
	 */
	public void setAuthor(String value) {
		if(this.author != value
				&& (this.author == null || !this.author.equals(value))) {
			String oldValue = this.author;
			this.author = value;
			commitChange();
			fireChange(AUTHOR, oldValue, value);
			registerChange();
		}
	}
	
	public String getAuthor() {
		return this.author;
	}
	
	/**
	 * Independent of pmCreateDateTime; it starts null and is saved only when set.
	 */
	public void setDateTime(String value) {
		if(this.dateTime != value
				&& (this.dateTime == null || !this.dateTime.equals(value))) {
			String oldValue = this.dateTime;
			this.dateTime = value;
			commitChange();
			fireChange(DATE_TIME, oldValue, value);
			registerChange();
		}
	}
	
	public String getDateTime() {
		return this.dateTime;
	}
}
