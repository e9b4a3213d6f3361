/*
 * Holds the state of one model element under string keys: stereotypes, tagged values, comments,
 * voices, references, a quality score and reason, documentation in rich and plain form, transit
 * strings, seven project-management values, author and creation strings, and user-id fields.
 * Generic key-based accessors dispatch each key to a typed setter or getter and pass any other key
 * to the superclass. Typed setters return early when the value is unchanged, then call
 * commitChange, fireChange or fireIntChange, and registerChange in that order. List setters also
 * move listener registrations from the old list's elements to the new ones. buildSaveStateInner
 * writes non-default fields to an XML element, and loadExtras and loadChildren read them back
 * through the same public setters, so loading fires the same notifications as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below handles its own keys first and falls through to the ModelElement35 version
 * for any other key, so a key added here must be added to each dispatch method that should see it.
 */
public class ExecutionOccurrence extends ModelElement35
{

	/**
	 * Each key is both the property identifier in the dispatch methods and the name passed to the
	 * read and write helpers during save and load, so renaming a value changes what is stored.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";
	public static final String KEY_TAGGED_VALUES = "taggedValues";
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	
	
	/**
	 * Stays null until it is set or requested through getStereotypes(true); the save step reads
	 * the field directly and writes it only when it is non-null.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener added to each stereotype through addReferencedBy. It is fetched from
	 * getReferenceProperty only once a non-empty list arrives, and it is reset to null when the
	 * list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 means unset. Save skips it in that state, and getProperty reports -1 as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsHolder;
	/**
	 * Rich form of the documentation. While it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;	
	/**
	 * Starts as the empty string, and save skips it only while it still equals the empty string.
	 */
	private String documentationPlain = "";	
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineAdapter;
	/**
	 * Author and creation time come from the DefaultsProvider singleton when the object is
	 * constructed, so every new instance starts with them filled in.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Zero means unset, and save skips it in that state.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Passes the element type to the superclass and then sets the meta value to this class's own
	 * name.
	 */
	public ExecutionOccurrence(ElementType type)
	{
		super(type);
		setMetaValue("ExecutionOccurrence");
	}
	
	public void setStereotypes(StereotypeList stereo)
	{
		setStereotypes(stereo,true);
	}
	
	/**
	 * Delegates with create=true, so an empty list is installed on first access and this getter
	 * never returns null.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}
	
	/**
	 * Replaces the list unconditionally, even when the same instance is passed in. Listeners are
	 * removed from the old list's elements before old.release() runs, while those elements can
	 * still be reached through the old list. Lazy creation passes fire=false, so installing an
	 * empty list is not reported as a change.
	 */
	public void setStereotypes(StereotypeList stereo, boolean fire)
	{
		StereotypeList old = stereotypes;
		stereotypes = stereo;
		if(old != null) {
			if(stereotypesAdapter != null) {
				ModelNode2[] listElements = old.getElements();
				// getElements may return null, which is treated as zero elements.
				int listCount = (listElements == null ? 0 : listElements.length);
				for(int index = 0; index < listCount; ++index) {
					listElements[index].removeReferencedBy(stereotypesAdapter);
				}
			}
			old.release();
		}
		if(stereo != null) {
			ModelNode2[] listElements = stereo.getElements();
			int listCount = (listElements == null ? 0 : listElements.length);
			// The adapter is fetched only when there is at least one element to register. An empty
			// list therefore leaves a null adapter as it is, and the loop below visits nothing.
			if(listCount > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
			}
			for(int index = 0; index < listCount; ++index) {
				listElements[index].addReferencedBy(stereotypesAdapter);
			}
			// Stereotypes attach with false as the last argument, while comments, voices and
			// references attach with true.
			stereo.attach(this, KEY_STEREOTYPES, false);
		}
		else {
			// Dropping the list also drops the adapter, so the next non-empty list gets a fresh
			// one through getReferenceProperty.
			stereotypesAdapter = null;
		}
		// commitChange runs first, then fireChange with the old and new lists, then
		// registerChange. The same order is used by every setter in this class.
		if(fire) {
			commitChange();
			fireChange(KEY_STEREOTYPES, old, stereo);
			registerChange();
		}
	}
	
	/**
	 * With create=false the field is returned as it is, possibly null. The creating path installs
	 * the list without firing a change.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if(create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call instead of caching one. The stereotypes branch creates
	 * the stereotype list as a side effect, because it passes getStereotypes(true). The last
	 * arguments carry each property's default, and these match the field initialisers: -1 for
	 * quality score, 0 for the user-id counter, and the DefaultsProvider values for author and
	 * creation time.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if(KEY_STEREOTYPES.equals(key)) {
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
		}
		if(KEY_TAGGED_VALUES.equals(key)) {
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if(KEY_QUALITY_SCORE.equals(key)) {
			return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		}
		if(KEY_QUALITY_REASON.equals(key)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		}
		if(KEY_COMMENTS.equals(key)) {
			// The comments, voices and references descriptors receive the holder that onChange
			// stored for that key. Until onChange has run for the key, the holder passed here is
			// null.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHolder);
		}
		if(KEY_DOCUMENTATION.equals(key)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		}
		if(KEY_VOICES.equals(key)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesHolder);
		}
		if(KEY_REFERENCES.equals(key)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesHolder);
		}
		if(KEY_TRANSIT_FROM.equals(key)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		}
		if(KEY_TRANSIT_TO.equals(key)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		}
		if(KEY_PM_STATUS.equals(key)) {
			return new EnumProperty(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		}
		if(KEY_PM_DIFFICULTY.equals(key)) {
			return new EnumProperty(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if(KEY_PM_PRIORITY.equals(key)) {
			return new EnumProperty(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if(KEY_PM_VERSION.equals(key)) {
			return new EnumProperty(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		}
		if(KEY_PM_ITERATION.equals(key)) {
			return new EnumProperty(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if(KEY_PM_PHASE.equals(key)) {
			return new EnumProperty(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if(KEY_PM_DISCIPLINE.equals(key)) {
			return new EnumProperty(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if(KEY_PM_AUTHOR.equals(key)) {
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if(KEY_PM_LAST_MODIFIED.equals(key)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if(KEY_USER_ID.equals(key)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(key);
	}

	/**
	 * Creates each listener at most once and caches it in its field, so repeated calls return the
	 * same instance. The list setters rely on this to add a listener to new elements and later
	 * remove that same object. Tagged values and the project-management values create their
	 * listeners inside their own setters instead.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if(KEY_STEREOTYPES.equals(key)) {
			if(stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
			}
			return stereotypesAdapter;
		}
		if(KEY_COMMENTS.equals(key)) {
			if(commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
			}
			return commentsAdapter;
		}
		if(KEY_VOICES.equals(key)) {
			if(voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, KEY_VOICES);
			}
			return voicesAdapter;
		}
		if(KEY_REFERENCES.equals(key)) {
			if(referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Appends to the element built by the superclass. Each field is skipped while it holds its
	 * default (null, -1 or 0). On load the missing entry then falls back to whatever default the
	 * reader passes. Author and creation time are written unconditionally.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement element = super.buildSaveStateInner(context);
		if(stereotypes != null) {
			// Stereotypes and the project-management values pass false as the last writeChild
			// argument, and tagged values and the three collections pass true. loadChildren reads
			// the false group and loadExtras reads the true group, each with the same flag.
			writeChild(element, context, KEY_STEREOTYPES, stereotypes, false);
		}
		if(taggedValues != null) {
			writeChild(element, context, KEY_TAGGED_VALUES, taggedValues, true);
		}
		if(qualityScore != -1) {
			writeInt(element, KEY_QUALITY_SCORE, qualityScore);
		}
		if(qualityReason != null) {
			writeString(element, KEY_QUALITY_REASON, qualityReason);
		}
		if(comments != null) {
			writeChild(element, context, KEY_COMMENTS, comments, true);
		}
		if(documentation != null) {
			writeString(element, KEY_DOCUMENTATION, documentation);
		}
		// The plain form is stored under the documentation key plus the suffix "_plain". Only an
		// exact empty string is skipped, so a null value still reaches writeString.
		if(documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, KEY_DOCUMENTATION + "_plain", documentationPlain);
		}
		if(voices != null) {
			writeChild(element, context, KEY_VOICES, voices, true);
		}
		if(references != null) {
			writeChild(element, context, KEY_REFERENCES, references, true);
		}
		if(transitFrom != null) {
			writeString(element, KEY_TRANSIT_FROM, transitFrom);
		}
		if(transitTo != null) {
			writeString(element, KEY_TRANSIT_TO, transitTo);
		}
		if(pmStatus != null) {
			writeChild(element, context, KEY_PM_STATUS, pmStatus, false);
		}
		if(pmDifficulty != null) {
			writeChild(element, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if(pmPriority != null) {
			writeChild(element, context, KEY_PM_PRIORITY, pmPriority, false);
		}
		if(pmVersion != null) {
			writeChild(element, context, KEY_PM_VERSION, pmVersion, false);
		}
		if(pmIteration != null) {
			writeChild(element, context, KEY_PM_ITERATION, pmIteration, false);
		}
		if(pmPhase != null) {
			writeChild(element, context, KEY_PM_PHASE, pmPhase, false);
		}
		if(pmDiscipline != null) {
			writeChild(element, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written without a null check, unlike every other string
		// field.
		writeString(element, KEY_PM_AUTHOR, pmAuthor);
		writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if(pmLastModified != null) {
			writeString(element, KEY_PM_LAST_MODIFIED, pmLastModified);
		}
		if(userID != null) {
			writeString(element, KEY_USER_ID, userID);
		}
		if(userIDLastNumericValue != 0) {
			writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		return element;
	}

	/**
	 * Reads the tagged values, collections and scalar fields. Most reads pass the current field as
	 * the default, so a missing entry leaves that value unchanged. Every value goes through its
	 * public setter, so change notifications fire during loading.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(element, reader, options);
		// When readChild yields null, the existing tagged values are kept rather than cleared.
		TaggedValueList local_taggedValues = (TaggedValueList) readChild(element, reader, KEY_TAGGED_VALUES, taggedValues, true, options);
		if(local_taggedValues != null) {
			setTaggedValues(local_taggedValues);
		}
		setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));
		// A null result clears the comments. Otherwise a fresh empty list is installed first and
		// then filled with add, so the setter's per-element registration loop has nothing to visit
		// when it runs.
		ModelNode2[] listElements = readChildren(element, reader, KEY_COMMENTS, (ModelNode2[]) null, true, options);
		if(listElements == null) {
			setComments((CommentList) null);
		}
		else {
			int listCount = listElements.length;
			setComments(new CommentList());
			for(int index = 0; index < listCount; ++index) {
				comments.add(listElements[index]);
			}
		}
		setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, KEY_DOCUMENTATION + "_plain", documentationPlain));
		// Voices and references repeat the comments pattern below, reusing the same local array.
		listElements = readChildren(element, reader, KEY_VOICES, (ModelNode2[]) null, true, options);
		if(listElements == null) {
			setVoices((VoiceList) null);
		}
		else {
			int listCount = listElements.length;
			setVoices(new VoiceList());
			for(int index = 0; index < listCount; ++index) {
				voices.add(listElements[index]);
			}
		}
		listElements = readChildren(element, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);
		if(listElements == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int listCount = listElements.length;
			setReferences(new ReferenceList());
			for(int index = 0; index < listCount; ++index) {
				references.add(listElements[index]);
			}
		}
		setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));
		// Author and creation time default to null here rather than to the current field. A file
		// without these entries therefore sets both to null.
		setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, KEY_USER_ID, userID));
		setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Reads the entries saved with the false flag. A missing stereotypes entry clears the list,
	 * while a missing project-management entry leaves the current value in place because the
	 * setter is skipped on null.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, reader, options);
		ModelNode2[] listElements = readChildren(element, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
		if(listElements == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int listCount = listElements.length;
			// The stereotype list takes this element as a constructor argument, unlike the
			// comment, voice and reference lists. It is installed empty and then filled, in the
			// same way as in loadExtras.
			setStereotypes(new StereotypeListImpl(this));
			for(int index = 0; index < listCount; ++index) {
				stereotypes.add(listElements[index]);
			}
		}
		PmStatus local_pmStatus = (PmStatus) readChild(element, reader, KEY_PM_STATUS, pmStatus, false, options);
		if(local_pmStatus != null) {
			setPmStatus(local_pmStatus);
		}
		PmDifficulty local_pmDifficulty = (PmDifficulty) readChild(element, reader, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
		if(local_pmDifficulty != null) {
			setPmDifficulty(local_pmDifficulty);
		}
		PmPriority local_pmPriority = (PmPriority) readChild(element, reader, KEY_PM_PRIORITY, pmPriority, false, options);
		if(local_pmPriority != null) {
			setPmPriority(local_pmPriority);
		}
		PmVersion local_pmVersion = (PmVersion) readChild(element, reader, KEY_PM_VERSION, pmVersion, false, options);
		if(local_pmVersion != null) {
			setPmVersion(local_pmVersion);
		}
		PmIteration local_pmIteration = (PmIteration) readChild(element, reader, KEY_PM_ITERATION, pmIteration, false, options);
		if(local_pmIteration != null) {
			setPmIteration(local_pmIteration);
		}
		PmPhase local_pmPhase = (PmPhase) readChild(element, reader, KEY_PM_PHASE, pmPhase, false, options);
		if(local_pmPhase != null) {
			setPmPhase(local_pmPhase);
		}
		PmDiscipline local_pmDiscipline = (PmDiscipline) readChild(element, reader, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
		if(local_pmDiscipline != null) {
			setPmDiscipline(local_pmDiscipline);
		}
	}

	/**
	 * For comments, voices and references a null argument clears the list. The stereotypes branch
	 * always wraps the argument in a new StereotypeListImpl together with this element. Each key
	 * handled here returns true; any other key returns the superclass result.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference object)
	{
		if(KEY_STEREOTYPES.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) object));
			return true;
		}
		if(KEY_COMMENTS.equals(key)) {
			setComments(object == null ? null : new CommentList((ElementList3) object));
			return true;
		}
		if(KEY_VOICES.equals(key)) {
			setVoices(object == null ? null : new VoiceList((ElementList3) object));
			return true;
		}
		if(KEY_REFERENCES.equals(key)) {
			setReferences(object == null ? null : new ReferenceList((ElementList3) object));
			return true;
		}
		return super.addCollectionProperty(key, object);
	}

	/**
	 * Uses the creating getters, so asking for a list that is still null installs an empty one
	 * without a change event.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if(KEY_STEREOTYPES.equals(key)) {
			return getStereotypes();
		}
		if(KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if(KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if(KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}

	/**
	 * The casts are unchecked, so passing an object of another type for one of these keys throws
	 * ClassCastException. Each branch replaces the whole value through its typed setter.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 object)
	{
		if(KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) object);
			return true;
		}
		if(KEY_PM_STATUS.equals(key)) {
			setPmStatus((PmStatus) object);
			return true;
		}
		if(KEY_PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty) object);
			return true;
		}
		if(KEY_PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority) object);
			return true;
		}
		if(KEY_PM_VERSION.equals(key)) {
			setPmVersion((PmVersion) object);
			return true;
		}
		if(KEY_PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration) object);
			return true;
		}
		if(KEY_PM_PHASE.equals(key)) {
			setPmPhase((PmPhase) object);
			return true;
		}
		if(KEY_PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline) object);
			return true;
		}
		return super.setElementProperty(key, object);
	}

	/**
	 * Returns the fields as they are, possibly null, unlike the list getters, which create an
	 * empty list on demand.
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if(KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		if(KEY_PM_STATUS.equals(key)) {
			return getPmStatus();
		}
		if(KEY_PM_DIFFICULTY.equals(key)) {
			return getPmDifficulty();
		}
		if(KEY_PM_PRIORITY.equals(key)) {
			return getPmPriority();
		}
		if(KEY_PM_VERSION.equals(key)) {
			return getPmVersion();
		}
		if(KEY_PM_ITERATION.equals(key)) {
			return getPmIteration();
		}
		if(KEY_PM_PHASE.equals(key)) {
			return getPmPhase();
		}
		if(KEY_PM_DISCIPLINE.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Tagged values are the only key handled here. Adding one replaces the whole tagged-value
	 * list, exactly as setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 object)
	{
		if(KEY_TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList) object);
			return true;
		}
		return super.addElementProperty(key, object);
	}

	@Override
	public ModelNode2 getElementRef(String key)
	{
		if(KEY_TAGGED_VALUES.equals(key)) {
			return getTaggedValues();
		}
		return super.getElementRef(key);
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, or the tagged-value
	 * list itself, reports isOwnedByDiagram; otherwise it defers to the superclass. The fields are
	 * read directly, so null lists are skipped without being created. List elements are cast to
	 * ModelElement35, so these lists must hold only such elements.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if(references != null) {
			Iterator index = references.iterator();
			while(index.hasNext()) {
				if(((ModelElement35) index.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if(voices != null) {
			Iterator index = voices.iterator();
			while(index.hasNext()) {
				if(((ModelElement35) index.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if(comments != null) {
			Iterator index = comments.iterator();
			while(index.hasNext()) {
				if(((ModelElement35) index.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if(taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Only the quality score and the user-id counter are int properties; both go through their
	 * typed setters, so unchanged values fire nothing.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if(KEY_QUALITY_SCORE.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key)
	{
		if(KEY_QUALITY_SCORE.equals(key)) {
			return getQualityScore();
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Numbers pass through String.valueOf, so an unset quality score reads as "-1" and an unset
	 * counter as "0". The documentation key returns the plain form here, while
	 * getStringPropertyFlag returns the rich form.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if(KEY_QUALITY_SCORE.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if(KEY_QUALITY_REASON.equals(key)) {
			return getQualityReason();
		}
		if(KEY_DOCUMENTATION.equals(key)) {
			return getDocumentationPlain();
		}
		if(KEY_TRANSIT_FROM.equals(key)) {
			return getTransitFrom();
		}
		if(KEY_TRANSIT_TO.equals(key)) {
			return getTransitTo();
		}
		if(KEY_PM_AUTHOR.equals(key)) {
			return getPmAuthor();
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
			return getPmCreateDateTime();
		}
		if(KEY_PM_LAST_MODIFIED.equals(key)) {
			return getPmLastModified();
		}
		if(KEY_USER_ID.equals(key)) {
			return getUserId();
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key writes the plain form, while setStringPropertyB writes the rich form
	 * under the same key. The user-id counter is not handled here; it is set only through
	 * setIntProperty.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if(KEY_QUALITY_REASON.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if(KEY_DOCUMENTATION.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if(KEY_TRANSIT_FROM.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if(KEY_TRANSIT_TO.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if(KEY_PM_AUTHOR.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if(KEY_PM_LAST_MODIFIED.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if(KEY_USER_ID.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Matches addCollectionProperty for comments, voices and references, including clearing on
	 * null. Stereotypes are not handled here and fall through to the superclass.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference object)
	{
		if(KEY_COMMENTS.equals(key)) {
			setComments(object == null ? null : new CommentList((ElementList3) object));
			return true;
		}
		if(KEY_VOICES.equals(key)) {
			setVoices(object == null ? null : new VoiceList((ElementList3) object));
			return true;
		}
		if(KEY_REFERENCES.equals(key)) {
			setReferences(object == null ? null : new ReferenceList((ElementList3) object));
			return true;
		}
		return super.setCollectionProperty(key, object);
	}

	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if(KEY_COMMENTS.equals(key)) {
			return getComments();
		}
		if(KEY_VOICES.equals(key)) {
			return getVoices();
		}
		if(KEY_REFERENCES.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}

	/**
	 * Stores the holder that getProperty later hands to the comments, voices and references
	 * descriptors. Each key's branch returns without calling the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 holder)
	{
		if(KEY_COMMENTS.equals(key)) {
			commentsHolder = holder;
			return;
		}
		if(KEY_VOICES.equals(key)) {
			voicesHolder = holder;
			return;
		}
		if(KEY_REFERENCES.equals(key)) {
			referencesHolder = holder;
			return;
		}
		super.onChange(key, holder);
	}

	/**
	 * The rich documentation is set through this separate entry point, so callers choose the form
	 * by choosing the method rather than the key.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if(KEY_DOCUMENTATION.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * Passes the flag through to getDocumentation. For example, with no rich text and plain text
	 * "x", true yields TextUtils.toHtml("x") and false yields "x".
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean resolve)
	{
		if(KEY_DOCUMENTATION.equals(key)) {
			return getDocumentation(resolve);
		}
		return super.getStringPropertyFlag(key, resolve);
	}

	/**
	 * Compares by reference, so passing the same list again does nothing. Unlike the list setters,
	 * notifications fire before the listener is moved from the old value to the new one. The
	 * listener is created here directly rather than through getReferenceProperty.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if(taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if(value != null) {
				if(taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesAdapter);
				// When the new list has a direct repository, it is tracked there and its
				// repository is set to it. Without one, nothing is tracked.
				ChangeTracker repository = value.getDirectRepository();
				if(repository != null) {
					repository.track(value, false);
					value.setRepository(repository);
				}
			}
			else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Fires through fireIntChange with primitive old and new values, and only when they differ.
	 * For example, -1 to 5 fires once, and 5 to 5 fires nothing.
	 */
	public void setQualityScore(int value)
	{
		if(qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * The identity test covers null to null and the same instance, and equals covers equal
	 * contents. For example, "a" to "a" fires nothing, while null to "a" fires.
	 */
	public void setQualityReason(String value)
	{
		if(qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(KEY_QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value,true);
	}
	
	/**
	 * Like getStereotypes, this installs an empty list on first access without firing, so it never
	 * returns null.
	 */
	public CommentList getComments()
	{
		return getComments(true);
	}
	
	/**
	 * Follows setStereotypes: unconditional replacement, listener removal, then release of the old
	 * list. It also re-tracks each new element in its direct repository before the list is
	 * attached.
	 */
	public void setComments(CommentList value, boolean fire)
	{
		CommentList old = comments;
		comments = value;
		if(old != null) {
			if(commentsAdapter != null) {
				ModelNode2[] listElements = old.getElements();
				int listCount = (listElements == null ? 0 : listElements.length);
				for(int index = 0; index < listCount; ++index) {
					listElements[index].removeReferencedBy(commentsAdapter);
				}
			}
			old.release();
		}
		if(value != null) {
			ModelNode2[] listElements = value.getElements();
			int listCount = (listElements == null ? 0 : listElements.length);
			if(listCount > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(KEY_COMMENTS);
			}
			for(int index = 0; index < listCount; ++index) {
				listElements[index].addReferencedBy(commentsAdapter);
				// The element's model views are saved before track and setRepository run, then
				// cleared and added back in the finally block. The views present beforehand are
				// restored even if track or setRepository throws; if getModelViewArray itself
				// throws, there is nothing to restore.
				ChangeTracker repository = listElements[index].getDirectRepository();
				if(repository != null) {
					Subscription[] views = null;
					try {
						views = listElements[index].getModelViewArray();
						repository.track(listElements[index], false);
						listElements[index].setRepository(repository);
					}
					finally {
						if(views != null) {
							listElements[index].clearViewsNoCheck();
							for(int j = 0; j < views.length; ++j) {
								listElements[index].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attached with true as the last argument, whereas stereotypes pass false.
			value.attach(this, KEY_COMMENTS, true);
		}
		else {
			commentsAdapter = null;
		}
		if(fire) {
			commitChange();
			fireChange(KEY_COMMENTS, old, value);
			registerChange();
		}
	}
	
	/**
	 * With create=false the field is returned as it is, possibly null; with create=true a missing
	 * list is installed silently.
	 */
	protected CommentList getComments(boolean create)
	{
		if(create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * On every effective update this also fires a boolean "htmlDocumentation" change from false to
	 * true, after the usual three calls.
	 */
	public void setDocumentation(String value)
	{
		if(documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}
	
	/**
	 * A non-null rich form always wins, and the plain form is ignored. Only when the rich form is
	 * null does resolve decide between converting the plain text with TextUtils.toHtml and
	 * returning it unchanged.
	 */
	public String getDocumentation(boolean resolve)
	{
		if(documentation != null) {
			return documentation;
		}
		if(resolve) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under the same documentation key as setDocumentation, along with the same
	 * "htmlDocumentation" change, so listeners cannot tell from the key which form changed.
	 */
	public void setDocumentationPlain(String value)
	{
		if(documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value,true);
	}
	
	/**
	 * Creates an empty voice list on first access, so callers always get a list.
	 */
	public VoiceList getVoices()
	{
		return getVoices(true);
	}
	
	/**
	 * Same steps as setComments: old elements lose the listener and the old list is released, and
	 * new elements get the listener and are re-tracked with their views restored. The list is
	 * attached with true, and notifications follow only when fire is true.
	 */
	public void setVoices(VoiceList value, boolean fire)
	{
		VoiceList old = voices;
		voices = value;
		if(old != null) {
			if(voicesAdapter != null) {
				ModelNode2[] listElements = old.getElements();
				int listCount = (listElements == null ? 0 : listElements.length);
				for(int index = 0; index < listCount; ++index) {
					listElements[index].removeReferencedBy(voicesAdapter);
				}
			}
			old.release();
		}
		if(value != null) {
			ModelNode2[] listElements = value.getElements();
			int listCount = (listElements == null ? 0 : listElements.length);
			if(listCount > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(KEY_VOICES);
			}
			for(int index = 0; index < listCount; ++index) {
				listElements[index].addReferencedBy(voicesAdapter);
				ChangeTracker repository = listElements[index].getDirectRepository();
				if(repository != null) {
					Subscription[] views = null;
					try {
						views = listElements[index].getModelViewArray();
						repository.track(listElements[index], false);
						listElements[index].setRepository(repository);
					}
					finally {
						if(views != null) {
							listElements[index].clearViewsNoCheck();
							for(int j = 0; j < views.length; ++j) {
								listElements[index].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_VOICES, true);
		}
		else {
			voicesAdapter = null;
		}
		if(fire) {
			commitChange();
			fireChange(KEY_VOICES, old, value);
			registerChange();
		}
	}
	
	/**
	 * Lazy creation passes fire=false, so installing the empty list is not reported.
	 */
	protected VoiceList getVoices(boolean create)
	{
		if(create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value,true);
	}
	
	/**
	 * Creates an empty reference list on first access, so callers always get a list.
	 */
	public ReferenceList getReferences()
	{
		return getReferences(true);
	}
	
	/**
	 * Same steps as setComments, with the key and listener for references.
	 */
	public void setReferences(ReferenceList value, boolean fire)
	{
		ReferenceList old = references;
		references = value;
		if(old != null) {
			if(referencesAdapter != null) {
				ModelNode2[] listElements = old.getElements();
				int listCount = (listElements == null ? 0 : listElements.length);
				for(int index = 0; index < listCount; ++index) {
					listElements[index].removeReferencedBy(referencesAdapter);
				}
			}
			old.release();
		}
		if(value != null) {
			ModelNode2[] listElements = value.getElements();
			int listCount = (listElements == null ? 0 : listElements.length);
			if(listCount > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(KEY_REFERENCES);
			}
			for(int index = 0; index < listCount; ++index) {
				listElements[index].addReferencedBy(referencesAdapter);
				ChangeTracker repository = listElements[index].getDirectRepository();
				if(repository != null) {
					Subscription[] views = null;
					try {
						views = listElements[index].getModelViewArray();
						repository.track(listElements[index], false);
						listElements[index].setRepository(repository);
					}
					finally {
						if(views != null) {
							listElements[index].clearViewsNoCheck();
							for(int j = 0; j < views.length; ++j) {
								listElements[index].addModelView(views[j]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_REFERENCES, true);
		}
		else {
			referencesAdapter = null;
		}
		if(fire) {
			commitChange();
			fireChange(KEY_REFERENCES, old, value);
			registerChange();
		}
	}
	
	/**
	 * With create=true a missing list is installed silently; otherwise the field may come back
	 * null.
	 */
	protected ReferenceList getReferences(boolean create)
	{
		if(create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Both transit strings use the null-safe equality test, so only real changes fire.
	 */
	public void setTransitFrom(String value)
	{
		if(transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, oldValue, value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if(transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(KEY_TRANSIT_TO, oldValue, value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * The same pattern holds for all seven project-management values: reference comparison,
	 * notifications, then the old value loses the listener and the new one gains it. A PmListener
	 * is created on the first non-null value and discarded when the value becomes null.
	 */
	public void setPmStatus(PmStatus value)
	{
		if(pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if(value != null) {
				if(pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
				}
				value.addReferencedBy(pmStatusAdapter);
			}
			else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Handled like setPmStatus: after the notifications, the listener moves from the old
	 * difficulty to the new one.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if(pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if(value != null) {
				if(pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Handled like setPmStatus, with the listener kept in pmPriorityAdapter.
	 */
	public void setPmPriority(PmPriority value)
	{
		if(pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if(value != null) {
				if(pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityAdapter);
			}
			else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Handled like setPmStatus, with the listener kept in pmVersionAdapter.
	 */
	public void setPmVersion(PmVersion value)
	{
		if(pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if(value != null) {
				if(pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
				}
				value.addReferencedBy(pmVersionAdapter);
			}
			else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Handled like setPmStatus, with the listener kept in pmIterationAdapter.
	 */
	public void setPmIteration(PmIteration value)
	{
		if(pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if(value != null) {
				if(pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
				}
				value.addReferencedBy(pmIterationAdapter);
			}
			else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Handled like setPmStatus, with the listener kept in pmPhaseAdapter.
	 */
	public void setPmPhase(PmPhase value)
	{
		if(pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if(value != null) {
				if(pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
				}
				value.addReferencedBy(pmPhaseAdapter);
			}
			else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Handled like setPmStatus, with the listener kept in pmDisciplineAdapter.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if(pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, value);
			registerChange();
			if(oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if(value != null) {
				if(pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Null-safe equality as in the other string setters. loadExtras may pass null here when the
	 * saved entry is missing.
	 */
	public void setPmAuthor(String value)
	{
		if(pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(KEY_PM_AUTHOR, oldValue, value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * As with the author, a missing saved entry reaches this setter as null and replaces the
	 * default taken at construction.
	 */
	public void setPmCreateDateTime(String value)
	{
		if(pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Calls commitChange and then fireChange when the value really changes.
	 */
	public void setPmLastModified(String value)
	{
		if(pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual notifications, the shared ElementIdManager is told to update its current
	 * user id from this element, so any real change to the id reaches it.
	 */
	public void setUserId(String value)
	{
		if(userID != value && (userID == null || !userID.equals(value))) {
			String oldValue = userID;
			userID = value;
			commitChange();
			fireChange(KEY_USER_ID, oldValue, value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId()
	{
		return userID;
	}

	/**
	 * Plain int comparison, so only a different number fires. Zero is the unset value that save
	 * skips.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if(userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
