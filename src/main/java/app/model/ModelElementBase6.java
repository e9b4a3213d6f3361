/*
 * Holds a shared set of model element properties: an import flag, free-text strings, two integers,
 * HTML and plain documentation, the stereotype, comment, voice and reference lists, a tagged-value
 * container and seven project-management children. Generic key-based accessors (getProperty,
 * getPropertyValue, the set/get String, Int, Boolean, Element and Collection methods) compare the
 * key against the constants and delegate to a typed setter or getter, falling through to the
 * superclass for any other key. Each typed setter does nothing when the value is unchanged;
 * otherwise it assigns, calls commitChange, fires an old/new change event and calls
 * registerChange. buildSaveStateInner writes only values that differ from their field
 * initialisers. loadChildren and loadExtras read them back through the same setters, split by the
 * flag each child was written with.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Keys not handled here are passed to the superclass in every dispatch method, so a subclass that
 * overrides one of these methods must also call super to keep these properties reachable.
 */
public abstract class ModelElementBase6 extends ModelElement {

	/**
	 * The element type is handed straight to the superclass; all fields below start at their
	 * declared initial values.
	 */
	public ModelElementBase6(ElementType type) {
		super(type);
	}
	
	/** Property name constants */
	public static final String IMPORT_KEY = "import";
	/**
	 * Each constant is used both as the property id in the dispatch methods and as the attribute
	 * or child name in save and load. Renaming one changes the stored format.
	 */
	public static final String IMPORT_LOCATION_KEY = "importLocation";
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
	public static final String SOURCE_KEY = "source";
	public static final String XML_LANG_KEY = "xmlLang";

	/** Member fields */
	private boolean imported = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	/**
	 * The adapters register this element as a referrer of list members. They are created lazily
	 * and are reset to null when their list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks an unset score: getProperty offers -1 as its default and the save step omits the
	 * value when it equals -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsProvider;
	/**
	 * HTML documentation; null means none. When it is non-null, getDocumentationHtml returns it in
	 * preference to the plain text.
	 */
	private String documentation;
	/**
	 * Plain-text documentation. It starts as the empty string, which the save step treats as the
	 * value to omit.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesProvider;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesProvider;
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
	 * Author and creation time are filled from DefaultsProvider when the element is constructed.
	 * The save step writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value here and is omitted on save.
	 */
	private int userIdLastNumericValue = 0;
	private String source = null;
	/**
	 * The empty string is the unset value and is omitted on save. A null, by contrast, is written.
	 */
	private String xmlLang = "";

	/**
	 * The previous value is captured before assignment so the event can report both. Setting the
	 * same value fires nothing.
	 */
	public void setImport(boolean flag){
			if (this.imported != flag) {
				boolean changeTemp_imported = imported;
				this.imported = flag;
				commitChange();
				fireBoolChange(IMPORT_KEY, changeTemp_imported, flag);
				registerChange();
			}
	}
	public boolean isImport(){
			return imported;
	}
	/**
	 * A new descriptor is built on each call. The default values given here (-1, 0, "", and the
	 * DefaultsProvider strings) match the field initialisers, so the descriptors and the save step
	 * agree on what "unset" means.
	 */
	@Override
	public PropertyDescriptor getProperty(String id){
		if (IMPORT_KEY.equals(id))
			return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
		if (IMPORT_LOCATION_KEY.equals(id))
			return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
		// Building this descriptor calls getStereotypesOrCreate(true), so merely asking for it
		// creates an empty stereotype list if none exists. That creation fires no change event.
		if (STEREOTYPES_KEY.equals(id))
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesOrCreate(true));
		if (TAGGED_VALUES_KEY.equals(id))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		if (QUALITY_SCORE_KEY.equals(id))
			return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if (QUALITY_REASON_KEY.equals(id))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		// The three list commands receive the providers stored by onChange. They are null until
		// onChange has been called for the matching key.
		if (COMMENTS_KEY.equals(id))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsProvider);
		if (DOCUMENTATION_KEY.equals(id))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if (VOICES_KEY.equals(id))
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesProvider);
		if (REFERENCES_KEY.equals(id))
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesProvider);
		if (TRANSIT_FROM_KEY.equals(id))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if (TRANSIT_TO_KEY.equals(id))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if (PM_STATUS_KEY.equals(id))
			return new EnumProperty(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
		if (PM_DIFFICULTY_KEY.equals(id))
			return new EnumProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if (PM_PRIORITY_KEY.equals(id))
			return new EnumProperty(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
		if (PM_VERSION_KEY.equals(id))
			return new EnumProperty(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
		if (PM_ITERATION_KEY.equals(id))
			return new EnumProperty(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
		if (PM_PHASE_KEY.equals(id))
			return new EnumProperty(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
		if (PM_DISCIPLINE_KEY.equals(id))
			return new EnumProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
		// The author and creation defaults are read from DefaultsProvider again at this point, not
		// copied from the fields.
		if (PM_AUTHOR_KEY.equals(id))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(id))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(id))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if (USER_ID_KEY.equals(id))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		if (SOURCE_KEY.equals(id))
			return new StringProperty(this, SOURCE_KEY, "Source", true, null);
		if (XML_LANG_KEY.equals(id))
			return new StringProperty(this, XML_LANG_KEY, "Xml Lang", true, "");
		return super.getProperty(id);
	}
	/**
	 * Each adapter is created on first request and the same instance is returned afterwards. The
	 * list setters rely on this when they need an adapter for newly added members. Tagged values
	 * and the PM children are not handled here; their setters create their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key){
		if (STEREOTYPES_KEY.equals(key)) {
			if (stereotypesAdapter == null) stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
			return stereotypesAdapter;
		}
		if (COMMENTS_KEY.equals(key)) {
			if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
			return commentsAdapter;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, VOICES_KEY);
			return voicesAdapter;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Superclass state is written first and then this class's values. Each value is skipped when
	 * it still holds its initial value, so a freshly created element adds only the author and
	 * creation-time attributes.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException{
		XmlElement e = super.buildSaveStateInner(writeContext);
		
		// Only true is written. On load, an absent attribute falls back to the current field
		// value.
		if (imported) writeBoolean(e, IMPORT_KEY, imported);
		if (importLocation != null) writeString(e, IMPORT_LOCATION_KEY, importLocation);
		// The last argument to writeChild is false for stereotypes and the PM children and true
		// for the other lists. Load mirrors this split: the false ones are read in loadExtras and
		// the true ones in loadChildren.
		if (stereotypes != null) writeChild(e, writeContext, STEREOTYPES_KEY, stereotypes, false);
		if (taggedValues != null) writeChild(e, writeContext, TAGGED_VALUES_KEY, taggedValues, true);
		// Example: a score of -1 produces no attribute; a score of 0 is written as 0.
		if (qualityScore != -1) writeInt(e, QUALITY_SCORE_KEY, qualityScore);
		if (qualityReason != null) writeString(e, QUALITY_REASON_KEY, qualityReason);
		if (comments != null) writeChild(e, writeContext, COMMENTS_KEY, comments, true);
		if (documentation != null) writeString(e, DOCUMENTATION_KEY, documentation);
		// The key "documentation_plain" is a literal rather than a constant, and load uses the
		// same literal. The value is written when it is null or non-empty; only the empty string
		// is skipped.
		if (documentationPlain == null || !documentationPlain.equals("")) writeString(e, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(e, writeContext, VOICES_KEY, voices, true);
		if (references != null) writeChild(e, writeContext, REFERENCES_KEY, references, true);
		if (transitFrom != null) writeString(e, TRANSIT_FROM_KEY, transitFrom);
		if (transitTo != null) writeString(e, TRANSIT_TO_KEY, transitTo);
		if (pmStatus != null) writeChild(e, writeContext, PM_STATUS_KEY, pmStatus, false);
		if (pmDifficulty != null) writeChild(e, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if (pmPriority != null) writeChild(e, writeContext, PM_PRIORITY_KEY, pmPriority, false);
		if (pmVersion != null) writeChild(e, writeContext, PM_VERSION_KEY, pmVersion, false);
		if (pmIteration != null) writeChild(e, writeContext, PM_ITERATION_KEY, pmIteration, false);
		if (pmPhase != null) writeChild(e, writeContext, PM_PHASE_KEY, pmPhase, false);
		if (pmDiscipline != null) writeChild(e, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Written unconditionally, even when the values are still the DefaultsProvider ones or
		// null.
		writeString(e, PM_AUTHOR_KEY, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
		if (userId != null) writeString(e, USER_ID_KEY, userId);
		if (userIdLastNumericValue != 0) writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		if (source != null) writeString(e, SOURCE_KEY, source);
		// Same rule as the plain documentation: only "" is skipped, so a null language is still
		// written.
		if (xmlLang == null || !xmlLang.equals("")) writeString(e, XML_LANG_KEY, xmlLang);
		return e;
	}
	/**
	 * Superclass children are loaded first. Each value is then applied through its public setter,
	 * so loading fires the same change events as editing would.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
		super.loadChildren(e, reader, options);

			// The current field is passed as the fallback, so when the attribute is absent the
			// setter receives the unchanged value and fires nothing.
			setImport(readBoolean(e, IMPORT_KEY, imported));
			setImportLocation(readString(e, IMPORT_LOCATION_KEY, importLocation));
			// The current container is passed to readChild. The field is replaced only when a
			// non-null result comes back, so a missing child leaves the existing container in
			// place.
			TaggedValueList tempTaggedValues = (TaggedValueList) readChild(e, reader, TAGGED_VALUES_KEY, this.taggedValues, true, options);
			if (tempTaggedValues != null) setTaggedValues(tempTaggedValues);
			setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
			setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
			{
				// A null array clears the comment list. Otherwise an empty CommentList is
				// installed first and the loaded nodes are added to it afterwards. An empty list
				// has no members to register, so setComments creates no adapter at that point.
				ModelNode2[] temp = readChildren(e, reader, COMMENTS_KEY, (ModelNode2[]) null, true, options);
				if (temp == null) setComments(null);
				else {
					int tempLength = temp.length;
					// The list must be installed before the loop, because the loop adds to the
					// comments field rather than to a local variable.
					setComments(new CommentList());
					for (int i=0; i < tempLength; i++) {
						// Members are added through the list's own add method, not through the
						// member-registration loop in setComments.
						comments.add(temp[i]);
					}
				}
			}
			setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
			// The fallback is the current plain text, which is "" on a new element. That matches
			// the value the save step omits.
			setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
			{
				ModelNode2[] temp = readChildren(e, reader, VOICES_KEY, (ModelNode2[]) null, true, options);
				if (temp == null) setVoices(null);
				else {
					int tempLength = temp.length;
					setVoices(new VoiceList());
					for (int i=0; i < tempLength; i++) {
						voices.add(temp[i]);
					}
				}
			}
			{
				ModelNode2[] temp = readChildren(e, reader, REFERENCES_KEY, (ModelNode2[]) null, true, options);
				if (temp == null) setReferences(null);
				else {
					int tempLength = temp.length;
					setReferences(new ReferenceList());
					for (int i=0; i < tempLength; i++) {
						references.add(temp[i]);
					}
				}
			}
			setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
			setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
			// Unlike the neighbouring reads, author and creation time pass null as the fallback
			// rather than the constructor defaults.
			setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
			setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
			setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
			setUserId(readString(e, USER_ID_KEY, userId));
			setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
			setSource(readString(e, SOURCE_KEY, source));
			setXmlLang(readString(e, XML_LANG_KEY, xmlLang));
	}
	/**
	 * Stereotypes and the PM children were written with the false flag and are read here, after
	 * the superclass extras.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
		super.loadExtras(e, reader, options);

			{
				// Same pattern as the comment block in loadChildren. The list is a
				// StereotypeListImpl bound to this element, and a null result clears it.
				ModelNode2[] temp = readChildren(e, reader, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
				if (temp == null) setStereotypes(null);
				else {
					int tempLength = temp.length;
					setStereotypes(new StereotypeListImpl(this));
					for (int i=0; i < tempLength; i++) {
						stereotypes.add(temp[i]);
					}
				}
			}
			// Each PM child is set only when a non-null object is read. An absent child keeps
			// whatever value the element already had.
			PmStatus tempPmStatus = (PmStatus) readChild(e, reader, PM_STATUS_KEY, this.pmStatus, false, options);
			if (tempPmStatus != null) setPmStatus(tempPmStatus);
			PmDifficulty tempPmDifficulty = (PmDifficulty) readChild(e, reader, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
			if (tempPmDifficulty != null) setPmDifficulty(tempPmDifficulty);
			PmPriority tempPmPriority = (PmPriority) readChild(e, reader, PM_PRIORITY_KEY, this.pmPriority, false, options);
			if (tempPmPriority != null) setPmPriority(tempPmPriority);
			PmVersion tempPmVersion = (PmVersion) readChild(e, reader, PM_VERSION_KEY, this.pmVersion, false, options);
			if (tempPmVersion != null) setPmVersion(tempPmVersion);
			PmIteration tempPmIteration = (PmIteration) readChild(e, reader, PM_ITERATION_KEY, this.pmIteration, false, options);
			if (tempPmIteration != null) setPmIteration(tempPmIteration);
			PmPhase tempPmPhase = (PmPhase) readChild(e, reader, PM_PHASE_KEY, this.pmPhase, false, options);
			if (tempPmPhase != null) setPmPhase(tempPmPhase);
			PmDiscipline tempPmDiscipline = (PmDiscipline) readChild(e, reader, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
			if (tempPmDiscipline != null) setPmDiscipline(tempPmDiscipline);
	}
	/**
	 * Import is the only boolean property this class handles; every other key is passed to the
	 * superclass.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean flag){
			if (IMPORT_KEY.equals(key)) {
				setImport(flag);
				return true;
			}
		return super.setBooleanProperty(key, flag);
	}
	@Override
	public boolean isBooleanFlag(String key){
			if (IMPORT_KEY.equals(key))
			return isImport();
		return super.isBooleanFlag(key);
	}
	/**
	 * Integer properties are returned as text. For example, an unset quality score yields "-1" and
	 * an unset user id counter yields "0".
	 */
	@Override
	public String getPropertyValue(String id){
		if (IMPORT_KEY.equals(id))
			return String.valueOf(isImport());
		if (IMPORT_LOCATION_KEY.equals(id))
			return getImportLocation();
		if (QUALITY_SCORE_KEY.equals(id))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(id))
			return getQualityReason();
		// The documentation key returns the plain text, not the HTML field.
		if (DOCUMENTATION_KEY.equals(id))
			return getDocumentationPlain();
		if (TRANSIT_FROM_KEY.equals(id))
			return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(id))
			return getTransitTo();
		if (PM_AUTHOR_KEY.equals(id))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(id))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(id))
			return getPmLastModified();
		if (USER_ID_KEY.equals(id))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
			return String.valueOf(getUserIdLastNumericValue());
		if (SOURCE_KEY.equals(id))
			return getSource();
		if (XML_LANG_KEY.equals(id))
			return getXmlLang();
		return super.getPropertyValue(id);
	}
	/**
	 * Each key maps to its typed setter and returns true. The return value tells the caller
	 * whether this class handled the key.
	 */
	@Override
	public boolean setStringProperty(String key, String value){
		if (IMPORT_LOCATION_KEY.equals(key)) {
			setImportLocation(value);
			return true;
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		// Through this method the documentation key writes the plain-text field.
		// setStringPropertyB writes the HTML field under the same key.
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
		if (SOURCE_KEY.equals(key)) {
			setSource(value);
			return true;
		}
		if (XML_LANG_KEY.equals(key)) {
			setXmlLang(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}
	/**
	 * Stereotypes wrap the reference without a null check. The other three lists map a null
	 * reference to clearing the list.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference ref){	
		if (STEREOTYPES_KEY.equals(key)) {
			// The reference is cast to ElementList3; any other type throws ClassCastException.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			// A null reference clears the comments. Otherwise the list is rebuilt around the given
			// element list and installed with change events.
			setComments(ref == null ? null : new CommentList((ElementList3) ref));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
			return true;
		}
		return super.setCollectionProperty(key, ref);
	}
	/**
	 * The four getters create an empty list when none exists, so these keys never return null from
	 * here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key){
		if (STEREOTYPES_KEY.equals(key))
			return getStereotypes();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * The value is cast to the type expected for the key, so a node of the wrong type throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value){
			if (TAGGED_VALUES_KEY.equals(key)) {
				setTaggedValues((TaggedValueList) value);
				return true;
			}
			if (PM_STATUS_KEY.equals(key)) {
				setPmStatus((PmStatus) value);
				return true;
			}
			if (PM_DIFFICULTY_KEY.equals(key)) {
				setPmDifficulty((PmDifficulty) value);
				return true;
			}
			if (PM_PRIORITY_KEY.equals(key)) {
				setPmPriority((PmPriority) value);
				return true;
			}
			if (PM_VERSION_KEY.equals(key)) {
				setPmVersion((PmVersion) value);
				return true;
			}
			if (PM_ITERATION_KEY.equals(key)) {
				setPmIteration((PmIteration) value);
				return true;
			}
			if (PM_PHASE_KEY.equals(key)) {
				setPmPhase((PmPhase) value);
				return true;
			}
			if (PM_DISCIPLINE_KEY.equals(key)) {
				setPmDiscipline((PmDiscipline) value);
				return true;
			}
		return super.setElementProperty(key, value);
	}
	@Override
	public ModelNode2 getElementProperty(String key){
		if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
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
	 * For tagged values, adding replaces the whole container rather than merging into it.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 e){
			if (TAGGED_VALUES_KEY.equals(key)) {
				setTaggedValues((TaggedValueList) e);
				return true;
			}
		return super.addElementProperty(key, e);
	}

	@Override
	public ModelNode2 getElementRef(String key){
			if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
		return super.getElementRef(key);
	}
	
	/**
	 * Returns true as soon as any comment, voice or reference member, or the tagged-value
	 * container, is owned by a diagram. Otherwise the answer comes from the superclass. The fields
	 * are read directly, so this check never creates empty lists.
	 */
	@Override
	protected boolean isLocalOnly(){
			if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				// Every member is cast to ModelElement35; a member of another type would throw
				// ClassCastException here.
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		  }
		if (voices != null) {
			for (Iterator i = voices.iterator(); i.hasNext();) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		  }
		if (comments != null) {
			for (Iterator i = comments.iterator(); i.hasNext();) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
			}
		  }
		// The tagged-value container is checked as a whole, not member by member.
		if (taggedValues != null) {
			if (taggedValues.isOwnedByDiagram()) return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Handles only the quality score and the user id counter; other integer keys go to the
	 * superclass.
	 */
	@Override
	public boolean setIntProperty(String key, int value){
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
	public int getIntProperty(String id){
		if (QUALITY_SCORE_KEY.equals(id))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
			return getUserIdLastNumericValue();
		return super.getIntProperty(id);
	}	

	/**
	 * Behaves like setCollectionProperty for the three lists: the given reference replaces the
	 * current list rather than being appended. Stereotypes are not handled here.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference ref){
			if (COMMENTS_KEY.equals(key)) {
				setComments(ref == null ? null : new CommentList((ElementList3) ref));
				return true;
			}
			if (VOICES_KEY.equals(key)) {
				setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
				return true;
			}
			if (REFERENCES_KEY.equals(key)) {
				setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
				return true;
			}
		return super.addCollectionProperty(key, ref);
	}

	/**
	 * Returns the lists through their creating getters, so the result is never null for these
	 * keys.
	 */
	@Override
	public ElementReference getListProperty(String key){
			if (COMMENTS_KEY.equals(key))
			return getComments();
			if (VOICES_KEY.equals(key))
			return getVoices();
			if (REFERENCES_KEY.equals(key))
			return getReferences();
		return super.getListProperty(key);
	}
	
	/**
	 * Stores the provider that getProperty later passes to the matching ElementCommand. Each key
	 * keeps only the most recent provider.
	 */
	@Override
	public void onChange(String key, ElementFactory5 provider){
			if (COMMENTS_KEY.equals(key)) {
				commentsProvider = provider;
				return;
			}
			if (VOICES_KEY.equals(key)) {
				voicesProvider = provider;
				return;
			}
			if (REFERENCES_KEY.equals(key)) {
				referencesProvider = provider;
				return;
			}
		super.onChange(key, provider);
	}

	/**
	 * Routes the documentation key to the HTML setter; setStringProperty routes the same key to
	 * the plain-text setter.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value){
			if (DOCUMENTATION_KEY.equals(key)) {
				setDocumentation(value);
				return true;
			}
		return super.setStringPropertyB(key, value);
	}
	/**
	 * The flag is passed on to getDocumentationHtml, where it decides whether plain text is
	 * converted to HTML.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean flag){
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationHtml(flag);
		return super.getStringPropertyFlag(key, flag);
	}
	
	// ################################################################
	//  #  public void setImportLocation(String value) 
	public void setImportLocation(String value){
		// The identity test short-circuits when both are the same reference or both are null;
		// equals covers distinct but equal strings. For example, null to "a" and "a" to null both
		// count as changes, while "a" to a different "a" instance does not.
		if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
			String changeTemp_importLocation = importLocation;
			this.importLocation = value;
			commitChange();
			fireChange(IMPORT_LOCATION_KEY, (Object) changeTemp_importLocation, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getImportLocation()
	public String getImportLocation(){
		return importLocation;
	}
	// ################################################################
	public void setStereotypes(StereotypeList child){
		// The one-argument form always fires change events. Lazy creation uses the two-argument
		// form with false so that it stays silent.
		setStereotypes(child, true);
	}
	/**
	 * Never returns null, because a missing list is created silently on first access.
	 */
	public StereotypeList getStereotypes(){
		return getStereotypesOrCreate(true);
	}
	/**
	 * The old list is detached and released before the new one is wired up. The flag decides only
	 * whether commitChange, the change event and registerChange run.
	 */
	public void setStereotypes(StereotypeList child, boolean flag){
		StereotypeList tempStereotypes = stereotypes;
		stereotypes = child;
		// The field has already been reassigned, so the old list is handled through the local
		// copy.
		if (tempStereotypes != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] elements = tempStereotypes.getElements();
				int elementCount = elements == null ? 0 : elements.length;
				for (int i=0; i < elementCount; i++) {
					// Each old member is unregistered from the adapter before the old list is
					// released.
					elements[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			// Released even when no adapter existed, which happens when the old list never had
			// members at install time.
			tempStereotypes.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			// An adapter is obtained only when there is at least one member to register. For
			// example, an empty list leaves the adapter null.
			if (count > 0 && stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
			for (int i=0; i < count; i++) {
				children[i].addReferencedBy(stereotypesAdapter);
			}
			// The false passed here differs from the true used when attaching comment, voice and
			// reference lists.
			child.attach(this, STEREOTYPES_KEY, false);
		}
		else { 
			// Clearing the list drops the adapter, so a later list gets a fresh one from
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		// Events fire after all rewiring, so listeners observe the new list already attached.
		if (flag) {
			commitChange();
			fireChange(STEREOTYPES_KEY, tempStereotypes, child);
			registerChange();
		}
	}
	/**
	 * With the flag false the field is returned as is and may be null. With true, a missing list
	 * is created and installed without events.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean flag){
		if (flag && stereotypes == null) setStereotypes(new StereotypeListImpl(this),false);
		return stereotypes;
	}
	// ################################################################
	public void setTaggedValues(TaggedValueList child){
		if (this.taggedValues != child) {
			TaggedValueList tempTaggedValues = taggedValues;
			taggedValues = child;
			// Events are sent with the previous and new container.
			commitChange();
			fireChange(TAGGED_VALUES_KEY, tempTaggedValues, child);
			registerChange();
			// The listener is removed from the old container before it is reused for the new one.
			if (tempTaggedValues != null) {
				tempTaggedValues.removeReferencedBy(taggedValuesAdapter);
			}
			if (child != null) {
				// The listener is created here directly, not through getReferenceProperty.
				if (taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
				child.addReferencedBy(taggedValuesAdapter);
				// When the new container already has a tracker, it is re-tracked and the tracker
				// is reassigned to it.
				ChangeTracker tempTracker = child.getChangeTracker();
				if (tempTracker != null) {
					tempTracker.track(child, false);
					child.setChangeTracker(tempTracker);
				}
			}
			else { 
				taggedValuesAdapter = null;
			}
		}
	}
	/**
	 * Returns the field as is, so it may be null; there is no creating variant for tagged values.
	 */
	public TaggedValueList getTaggedValues(){
		return taggedValues;
	}
	// ################################################################
	//  #  public void setQualityScore(int value) 
	public void setQualityScore(int value){
		// Integer comparison only. For example, changing -1 to 5 fires an int change event from -1
		// to 5.
		if (qualityScore != value) {
			int changeTemp_qualityScore = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, changeTemp_qualityScore, value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public int getQualityScore()
	public int getQualityScore(){
		return qualityScore;
	}
	// ################################################################
	//  #  public void setQualityReason(String value) 
	public void setQualityReason(String value){
		// Same null-aware comparison as setImportLocation.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String changeTemp_qualityReason = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, (Object) changeTemp_qualityReason, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getQualityReason()
	public String getQualityReason(){
		return qualityReason;
	}
	// ################################################################
	public void setComments(CommentList child){
		// Fires change events; getCommentsOrCreate uses the silent two-argument form instead.
		setComments(child, true);
	}
	/**
	 * Never returns null, because an empty list is created silently on first access.
	 */
	public CommentList getComments(){
		return getCommentsOrCreate(true);
	}
	/**
	 * Same replacement sequence as setStereotypes. In addition, each new member that has a change
	 * tracker is re-tracked.
	 */
	public void setComments(CommentList child, boolean flag){
		CommentList tempComments = comments;
		comments = child;
		if (tempComments != null) {
			if (commentsAdapter != null) {
				ModelNode2[] elements = tempComments.getElements();
				int elementCount = elements == null ? 0 : elements.length;
				for (int i=0; i < elementCount; i++) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			tempComments.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			// The adapter is created only when the new list has members.
			if (count > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(COMMENTS_KEY);
			for (int i=0; i < count; i++) {
				children[i].addReferencedBy(commentsAdapter);
				// Members without a tracker are registered with the adapter but not re-tracked.
				ChangeTracker tempTracker = children[i].getChangeTracker();
				if (tempTracker != null) {
					// The subscriptions are captured before tracking so the finally block can put
					// them back after track and setChangeTracker, even when one of them throws.
					Subscription[] subscriptions = null;
					try {
						// If this call itself throws, subscriptions stays null and the finally
						// block leaves the views untouched.
						subscriptions = children[i].getModelViewArray();
						tempTracker.track(children[i], false);
						children[i].setChangeTracker(tempTracker);
					} finally {
						// restore the subscriptions the element had before re-registering
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j=0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// The list is attached only after all members are registered and re-tracked.
			child.attach(this, COMMENTS_KEY, true);
		}
		else { 
			commentsAdapter = null;
		}
		if (flag) {
			commitChange();
			fireChange(COMMENTS_KEY, tempComments, child);
			registerChange();
		}
	}
	protected CommentList getCommentsOrCreate(boolean flag){
		// Creating the empty list runs setComments with the flag false, so no change event fires.
		if (flag && comments == null) setComments(new CommentList(),false);
		return comments;
	}
	// ################################################################
	//  #  public void setDocumentation(String value) 
	public void setDocumentation(String value){
		// After the DOCUMENTATION_KEY event, a second boolean event is sent under
		// "htmlDocumentation", always from false to true.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String changeTemp_documentation = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, (Object) changeTemp_documentation, (Object) value);
			registerChange();
			// This event carries fixed values, not the old and new state.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	// ################################################################
	//  #  public String getDocumentationHtml(boolean flag)
	public String getDocumentationHtml(){
		// The no-argument form always asks for HTML conversion of the plain text.
		return getDocumentationHtml(true);
	}
	public String getDocumentationHtml(boolean flag){
		// A non-null HTML value wins and the flag is ignored.
		if (documentation != null) return documentation;
		// Example: with documentation null and plain text "abc", true returns
		// TextUtils.toHtml("abc") and false returns "abc" unchanged. A null plain text is passed
		// through the same way.
		return flag ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}
	// ################################################################
	//  #  public void setDocumentationPlain(String value) 
	public void setDocumentationPlain(String value){
		// Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so listeners cannot
		// tell the two fields apart by key. Setting the plain text leaves the HTML field as it is,
		// so getDocumentationHtml keeps returning a non-null HTML value.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String changeTemp_documentationPlain = documentationPlain;
			documentationPlain = value;
			commitChange();
			// The event reports the old and new plain text.
			fireChange(DOCUMENTATION_KEY, (Object) changeTemp_documentationPlain, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	// ################################################################
	//  #  public String getDocumentationPlain()
	public String getDocumentationPlain(){
		return documentationPlain;
	}
	// ################################################################
	public void setVoices(VoiceList child){
		setVoices(child, true);
	}
	public VoiceList getVoices(){
		return getVoicesOrCreate(true);
	}
	/**
	 * Same sequence as setComments: detach and release the old list, register and re-track the new
	 * members while keeping their subscriptions, attach with true, then optionally fire events.
	 */
	public void setVoices(VoiceList child, boolean flag){
		VoiceList tempVoices = voices;
		voices = child;
		if (tempVoices != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = tempVoices.getElements();
				int elementCount = elements == null ? 0 : elements.length;
				for (int i=0; i < elementCount; i++) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			tempVoices.release();
		}
		// The adapter is created only when there is at least one voice to register.
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(VOICES_KEY);
			for (int i=0; i < count; i++) {
				children[i].addReferencedBy(voicesAdapter);
				ChangeTracker tempTracker = children[i].getChangeTracker();
				if (tempTracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[i].getModelViewArray();
						tempTracker.track(children[i], false);
						children[i].setChangeTracker(tempTracker);
					} finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j=0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attached after every member has been processed.
			child.attach(this, VOICES_KEY, true);
		}
		else { 
			voicesAdapter = null;
		}
		if (flag) {
			commitChange();
			fireChange(VOICES_KEY, tempVoices, child);
			registerChange();
		}
	}
	protected VoiceList getVoicesOrCreate(boolean flag){
		// Silent creation of an empty list, with the flag false.
		if (flag && voices == null) setVoices(new VoiceList(),false);
		return voices;
	}
	// ################################################################
	public void setReferences(ReferenceList child){
		setReferences(child, true);
	}
	public ReferenceList getReferences(){
		return getReferencesOrCreate(true);
	}
	/**
	 * Same sequence as setComments and setVoices, applied to the reference list and its adapter.
	 */
	public void setReferences(ReferenceList child, boolean flag){
		ReferenceList tempReferences = references;
		references = child;
		if (tempReferences != null) {
			if (referencesAdapter != null) {
				ModelNode2[] elements = tempReferences.getElements();
				int elementCount = elements == null ? 0 : elements.length;
				for (int i=0; i < elementCount; i++) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			tempReferences.release();
		}
		if (child != null) {
			ModelNode2[] children = child.getElements();
			int count = children == null ? 0 : children.length;
			if (count > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(REFERENCES_KEY);
			for (int i=0; i < count; i++) {
				children[i].addReferencedBy(referencesAdapter);
				ChangeTracker tempTracker = children[i].getChangeTracker();
				if (tempTracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[i].getModelViewArray();
						tempTracker.track(children[i], false);
						children[i].setChangeTracker(tempTracker);
					} finally {
						if (subscriptions != null) {
							children[i].clearViewsNoCheck();
							for (int j=0; j < subscriptions.length; j++) {
								children[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attached with true, like comments and voices.
			child.attach(this, REFERENCES_KEY, true);
		}
		else { 
			referencesAdapter = null;
		}
		if (flag) {
			commitChange();
			fireChange(REFERENCES_KEY, tempReferences, child);
			registerChange();
		}
	}
	protected ReferenceList getReferencesOrCreate(boolean flag){
		// Silent creation of an empty list, with the flag false.
		if (flag && references == null) setReferences(new ReferenceList(),false);
		return references;
	}
	// ################################################################
	//  #  public void setTransitFrom(String value) 
	public void setTransitFrom(String value){
		// Null-aware comparison; equal strings fire nothing.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String changeTemp_transitFrom = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, (Object) changeTemp_transitFrom, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getTransitFrom()
	public String getTransitFrom(){
		return transitFrom;
	}
	// ################################################################
	//  #  public void setTransitTo(String value) 
	public void setTransitTo(String value){
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String changeTemp_transitTo = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, (Object) changeTemp_transitTo, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getTransitTo()
	public String getTransitTo(){
		return transitTo;
	}
	// ################################################################
	public void setPmStatus(PmStatus child){
		// Identity comparison: a different object with the same content still counts as a change.
		// Events fire first, then the PmListener moves from the old child to the new one.
		if (this.pmStatus != child) {
			PmStatus tempPmStatus = pmStatus;
			pmStatus = child;
			commitChange();
			fireChange(PM_STATUS_KEY, tempPmStatus, child);
			registerChange();
			// The listener is removed from the old child before being reused.
			if (tempPmStatus != null) {
				tempPmStatus.removeReferencedBy(pmStatusAdapter);
			}
			if (child != null) {
				// One PmListener per key is created on first use and kept while a child is set.
				if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
				child.addReferencedBy(pmStatusAdapter);
			}
			else { 
				pmStatusAdapter = null;
			}
		}
	}
	public PmStatus getPmStatus(){
		return pmStatus;
	}
	// ################################################################
	public void setPmDifficulty(PmDifficulty child){
		// Same pattern as setPmStatus, keyed by PM_DIFFICULTY_KEY with its own listener.
		if (this.pmDifficulty != child) {
			PmDifficulty tempPmDifficulty = pmDifficulty;
			pmDifficulty = child;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, tempPmDifficulty, child);
			registerChange();
			if (tempPmDifficulty != null) {
				tempPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
			}
			if (child != null) {
				if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
				child.addReferencedBy(pmDifficultyAdapter);
			}
			else { 
				pmDifficultyAdapter = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty(){
		return pmDifficulty;
	}
	// ################################################################
	public void setPmPriority(PmPriority child){
		// Same pattern as setPmStatus, for the priority child.
		if (this.pmPriority != child) {
			PmPriority tempPmPriority = pmPriority;
			pmPriority = child;
			commitChange();
			fireChange(PM_PRIORITY_KEY, tempPmPriority, child);
			registerChange();
			if (tempPmPriority != null) {
				tempPmPriority.removeReferencedBy(pmPriorityAdapter);
			}
			if (child != null) {
				if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
				child.addReferencedBy(pmPriorityAdapter);
			}
			else { 
				pmPriorityAdapter = null;
			}
		}
	}
	public PmPriority getPmPriority(){
		return pmPriority;
	}
	// ################################################################
	public void setPmVersion(PmVersion child){
		// Same pattern as setPmStatus, for the version child.
		if (this.pmVersion != child) {
			PmVersion tempPmVersion = pmVersion;
			pmVersion = child;
			commitChange();
			fireChange(PM_VERSION_KEY, tempPmVersion, child);
			registerChange();
			if (tempPmVersion != null) {
				tempPmVersion.removeReferencedBy(pmVersionAdapter);
			}
			if (child != null) {
				if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
				child.addReferencedBy(pmVersionAdapter);
			}
			else { 
				pmVersionAdapter = null;
			}
		}
	}
	public PmVersion getPmVersion(){
		return pmVersion;
	}
	// ################################################################
	public void setPmIteration(PmIteration child){
		// Same pattern as setPmStatus, for the iteration child.
		if (this.pmIteration != child) {
			PmIteration tempPmIteration = pmIteration;
			pmIteration = child;
			commitChange();
			fireChange(PM_ITERATION_KEY, tempPmIteration, child);
			registerChange();
			if (tempPmIteration != null) {
				tempPmIteration.removeReferencedBy(pmIterationAdapter);
			}
			if (child != null) {
				if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
				child.addReferencedBy(pmIterationAdapter);
			}
			else { 
				pmIterationAdapter = null;
			}
		}
	}
	public PmIteration getPmIteration(){
		return pmIteration;
	}
	// ################################################################
	public void setPmPhase(PmPhase child){
		// Same pattern as setPmStatus, for the phase child.
		if (this.pmPhase != child) {
			PmPhase tempPmPhase = pmPhase;
			pmPhase = child;
			commitChange();
			fireChange(PM_PHASE_KEY, tempPmPhase, child);
			registerChange();
			if (tempPmPhase != null) {
				tempPmPhase.removeReferencedBy(pmPhaseAdapter);
			}
			if (child != null) {
				if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
				child.addReferencedBy(pmPhaseAdapter);
			}
			else { 
				pmPhaseAdapter = null;
			}
		}
	}
	public PmPhase getPmPhase(){
		return pmPhase;
	}
	// ################################################################
	public void setPmDiscipline(PmDiscipline child){
		// Same pattern as setPmStatus, for the discipline child. Setting null drops its listener.
		if (this.pmDiscipline != child) {
			PmDiscipline tempPmDiscipline = pmDiscipline;
			pmDiscipline = child;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, tempPmDiscipline, child);
			registerChange();
			if (tempPmDiscipline != null) {
				tempPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
			}
			if (child != null) {
				if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
				child.addReferencedBy(pmDisciplineAdapter);
			}
			else { 
				pmDisciplineAdapter = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline(){
		return pmDiscipline;
	}
	// ################################################################
	//  #  public void setPmAuthor(String value) 
	public void setPmAuthor(String value){
		// Null-aware comparison. Note that loading can pass null here when the attribute is
		// absent.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String changeTemp_pmAuthor = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, (Object) changeTemp_pmAuthor, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getPmAuthor()
	public String getPmAuthor(){
		return pmAuthor;
	}
	// ################################################################
	//  #  public void setPmCreateDateTime(String value) 
	public void setPmCreateDateTime(String value){
		// Same comparison. The initial value comes from DefaultsProvider at construction.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String changeTemp_pmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, (Object) changeTemp_pmCreateDateTime, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getPmCreateDateTime()
	public String getPmCreateDateTime(){
		return pmCreateDateTime;
	}
	// ################################################################
	//  #  public void setPmLastModified(String value) 
	public void setPmLastModified(String value){
		// Null-aware comparison. The event is fired after commitChange.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String changeTemp_pmLastModified = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, (Object) changeTemp_pmLastModified, (Object) value);
		}
	}
	// ################################################################
	//  #  public String getPmLastModified()
	public String getPmLastModified(){
		return pmLastModified;
	}
	// ################################################################
	//  #  public void setUserId(String value) 
	public void setUserId(String value){
		// After the change event, ElementIdManager is asked to refresh this element so it sees the
		// new id.
		if (userId != value && (userId == null || !userId.equals(value))) {
			String changeTemp_userId = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object) changeTemp_userId, (Object) value);
			registerChange();
			// Runs only when the id actually changed, after the new value is in place.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	// ################################################################
	//  #  public String getUserId()
	public String getUserId(){
		return userId;
	}
	public void setUserIdLastNumericValue(int value){
		// Integer comparison. The value 0 is also the unset marker skipped on save.
		if (userIdLastNumericValue != value) {
			int changeTemp_userIdLastNumericValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, changeTemp_userIdLastNumericValue, value);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue(){
		return userIdLastNumericValue;
	}
	// ################################################################
	//  #  public void setSource(String value) 
	public void setSource(String value){
		// Null-aware comparison; equal strings fire nothing.
		if (source != value && (source == null || !source.equals(value))) {
			String changeTemp_source = source;
			source = value;
			commitChange();
			fireChange(SOURCE_KEY, (Object) changeTemp_source, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getSource()
	public String getSource(){
		return source;
	}
	// ################################################################
	//  #  public void setXmlLang(String value) 
	public void setXmlLang(String value){
		// Changing from "" to null counts as a change, and the null will then be written on save.
		if (xmlLang != value && (xmlLang == null || !xmlLang.equals(value))) {
			String changeTemp_xmlLang = xmlLang;
			xmlLang = value;
			commitChange();
			fireChange(XML_LANG_KEY, (Object) changeTemp_xmlLang, (Object) value);
			registerChange();
		}
	}
	// ################################################################
	//  #  public String getXmlLang()
	public String getXmlLang(){
		// Returns the field as is; "" means no language has been set.
		return xmlLang;
	}

}
