/*
 * Defines an abstract model element that adds import, stereotype, tagged-value, quality,
 * documentation, comment, voice, reference, project-management, user-ID and XSD attributes to
 * ModelElement. Every attribute has a setter that ignores unchanged values and otherwise calls
 * commitChange, fires a change event and calls registerChange. Generic string-keyed accessors
 * (getProperty, set/get String, Int, Element and Collection properties) route each KEY_ constant
 * to the matching typed setter or getter and pass unknown keys to the superclass.
 * buildSaveStateInner writes mostly non-default values to XML. loadChildren and loadExtras read
 * them back through the same setters. Observers and factories are created lazily and shared
 * between the list-update methods and getReferenceProperty.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each KEY_ constant below is used three ways at once: as the generic property id, as the XML name
 * in save and load, and as the event name passed to fireChange, so renaming one changes all three.
 */
public abstract class ProjectElement40 extends ModelElement
{
	public static final String KEY_IMPORT = "import";
	public static final String KEY_IMPORT_LOCATION = "importLocation";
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
	 * KEY_DEFAULT and KEY_FIXED back the fields defaultValue and fixedValue; the keys and field
	 * names differ, so search by key when tracing either one.
	 */
	public static final String KEY_DEFAULT = "default";
	public static final String KEY_FIXED = "fixed";
	public static final String KEY_FORM = "form";
	/**
	 * Codes for the form field. FORM_UNSET is the constructor value and is the one value
	 * buildSaveStateInner leaves out. setForm accepts any int, so nothing here limits form to
	 * these three codes.
	 */
	public static final int FORM_UNSET = 0;
	public static final int FORM_UNQUALIFIED = 1;
	public static final int FORM_QUALIFIED = 2;
	public static final String KEY_XSD_ID = "xsdId";
	public static final String KEY_REF = "ref";
	public static final String KEY_TYPE = "type";
	public static final String KEY_USE = "use";
	/**
	 * Codes for the use field. USE_OPTIONAL is the constructor value and the one value the saver
	 * omits. setUse stores any int unchecked.
	 */
	public static final int USE_OPTIONAL = 0;
	public static final int USE_PROHIBITED = 1;
	public static final int USE_REQUIRED = 2;
	public static final int USE_DEFAULT = 3;

	private boolean imported;
	private String importLocation;
	/**
	 * Each list or element field is paired with a ChangeListener2 observer that is attached to the
	 * field's children. The observer is created only when needed and set back to null when the
	 * field is cleared.
	 */
	private StereotypeList stereotypes;
	private ChangeListener2 stereotypesObserver;
	private TaggedValueList taggedValues;
	private ChangeListener2 taggedValuesObserver;
	/**
	 * -1 marks an unset score. It is the constructor value, the descriptor default and the value
	 * the saver skips.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	private ChangeListener2 commentsObserver;
	/**
	 * Factory for new comments, supplied only through onChange and handed to the Comments
	 * descriptor in getProperty. It stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsHandler;
	/**
	 * documentation holds the HTML form and starts null. plainDocumentation holds plain text and
	 * starts as "". resolveDocumentation prefers the HTML form whenever it is set.
	 */
	private String documentation;
	private String plainDocumentation;
	private VoiceList voices;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesHandler;
	private ReferenceList references;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesHandler;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusObserver;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyObserver;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityObserver;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionObserver;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationObserver;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseObserver;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineObserver;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * Stays 0 until set. A value of 0 is not written on save, so a loaded element without the
	 * attribute keeps 0.
	 */
	private int userIDLastNumericValue;
	private String defaultValue;
	private String fixedValue;
	private int form;
	private String xsdId;
	private ModelElementRef ref;
	private ChangeListener2 refObserver;
	private ModelElementRef type;
	private ChangeListener2 typeObserver;
	private int use;

	/**
	 * Sets every field to its documented default. Author and creation time come from
	 * DefaultsProvider at construction, so two elements created at different moments can get
	 * different creation times.
	 */
	public ProjectElement40(final ElementType groupType)
	{
		super(groupType);
		imported = false;
		importLocation = null;
		stereotypes = null;
		taggedValues = null;
		// -1 must match the sentinel tested in buildSaveStateInner and the default in the Quality
		// Score descriptor, or unset scores would start being saved.
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		// Starts as "" rather than null. This lets buildSaveStateInner skip the plain
		// documentation for a fresh element, because it writes only null or non-empty text.
		plainDocumentation = "";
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
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		defaultValue = null;
		fixedValue = null;
		form = FORM_UNSET;
		xsdId = null;
		ref = null;
		type = null;
		use = USE_OPTIONAL;
	}

	/**
	 * commitChange runs after the field is stored and before the event fires; registerChange runs
	 * last. Every setter in this class follows that order, so listeners see the new value already
	 * in place.
	 */
	public void setImported(final boolean value)
	{
		if(imported != value)
		{
			final boolean oldValue = imported;
			imported = value;
			commitChange();
			fireBoolChange(KEY_IMPORT, oldValue, value);
			registerChange();
		}
	}

	public boolean isImported()
	{
		return imported;
	}

	/**
	 * Builds a new descriptor on each call instead of caching one. The last constructor argument
	 * is the default value shown for the property, for example -1 for Quality Score and FORM_UNSET
	 * for Form. Unknown ids go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(final String propertyId)
	{
		if(KEY_IMPORT.equals(propertyId))
		{
			return new BooleanPropertyDescriptor(this, KEY_IMPORT, "Import", true, false);
		}
		if(KEY_IMPORT_LOCATION.equals(propertyId))
		{
			return new StringProperty(this, KEY_IMPORT_LOCATION, "Import Location", true, null);
		}
		if(KEY_STEREOTYPES.equals(propertyId))
		{
			// Passing ensureStereotypes(true) means that asking for this descriptor creates an
			// empty stereotype list if none exists. That list is created with propertyEvent false,
			// so no change event fires.
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
		}
		if(KEY_TAGGED_VALUES.equals(propertyId))
		{
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if(KEY_QUALITY_SCORE.equals(propertyId))
		{
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		}
		if(KEY_QUALITY_REASON.equals(propertyId))
		{
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		}
		if(KEY_COMMENTS.equals(propertyId))
		{
			// Receives the current commentsHandler, which is null until onChange has delivered a
			// factory for KEY_COMMENTS. The same applies to the voices and references descriptors
			// below.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, commentsHandler);
		}
		if(KEY_DOCUMENTATION.equals(propertyId))
		{
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		}
		if(KEY_VOICES.equals(propertyId))
		{
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, voicesHandler);
		}
		if(KEY_REFERENCES.equals(propertyId))
		{
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, referencesHandler);
		}
		if(KEY_TRANSIT_FROM.equals(propertyId))
		{
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		}
		if(KEY_TRANSIT_TO.equals(propertyId))
		{
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		}
		if(KEY_PM_STATUS.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		}
		if(KEY_PM_DIFFICULTY.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if(KEY_PM_PRIORITY.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if(KEY_PM_VERSION.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		}
		if(KEY_PM_ITERATION.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if(KEY_PM_PHASE.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if(KEY_PM_DISCIPLINE.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if(KEY_PM_AUTHOR.equals(propertyId))
		{
			// The default shown is fetched from DefaultsProvider on each call, not from the value
			// captured in the constructor.
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(propertyId))
		{
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if(KEY_PM_LAST_MODIFIED.equals(propertyId))
		{
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if(KEY_USER_ID.equals(propertyId))
		{
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyId))
		{
			return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		if(KEY_DEFAULT.equals(propertyId))
		{
			return new StringProperty(this, KEY_DEFAULT, "Default", true, null);
		}
		if(KEY_FIXED.equals(propertyId))
		{
			return new StringProperty(this, KEY_FIXED, "Fixed", true, null);
		}
		if(KEY_FORM.equals(propertyId))
		{
			return new IntPropertyDescriptor(this, KEY_FORM, "Form", true, FORM_UNSET);
		}
		if(KEY_XSD_ID.equals(propertyId))
		{
			return new StringProperty(this, KEY_XSD_ID, "Xsd Id", true, null);
		}
		if(KEY_REF.equals(propertyId))
		{
			// Both ref and type are offered as choices limited to the single type name
			// XSDSimpleType.
			return new EnumPropertyDescriptor(this, KEY_REF, "Ref", true, new String[]{"XSDSimpleType"});
		}
		if(KEY_TYPE.equals(propertyId))
		{
			return new EnumPropertyDescriptor(this, KEY_TYPE, "Type", true, new String[]{"XSDSimpleType"});
		}
		if(KEY_USE.equals(propertyId))
		{
			return new IntPropertyDescriptor(this, KEY_USE, "Use", true, USE_OPTIONAL);
		}
		return super.getProperty(propertyId);
	}

	/**
	 * Returns the cached observer for a list key and creates it on first request. Stereotypes get
	 * a StereotypeListener; comments, voices and references get a CollectionListener. The update
	 * methods call this when a new list has children and no observer exists yet.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(final String listId)
	{
		if(KEY_STEREOTYPES.equals(listId))
		{
			if(stereotypesObserver == null)
			{
				stereotypesObserver = new StereotypeListener(this, KEY_STEREOTYPES);
			}
			return stereotypesObserver;
		}
		if(KEY_COMMENTS.equals(listId))
		{
			if(commentsObserver == null)
			{
				commentsObserver = new CollectionListener(this, KEY_COMMENTS);
			}
			return commentsObserver;
		}
		if(KEY_VOICES.equals(listId))
		{
			if(voicesObserver == null)
			{
				voicesObserver = new CollectionListener(this, KEY_VOICES);
			}
			return voicesObserver;
		}
		if(KEY_REFERENCES.equals(listId))
		{
			if(referencesObserver == null)
			{
				referencesObserver = new CollectionListener(this, KEY_REFERENCES);
			}
			return referencesObserver;
		}
		return super.getReferenceProperty(listId);
	}

	/**
	 * Adds this class's attributes to the element built by the superclass. Most values are written
	 * only when they differ from their constructor default: imported true, qualityScore not -1,
	 * userIDLastNumericValue not 0, form not FORM_UNSET, use not USE_OPTIONAL, and objects not
	 * null.
	 */
	@Override
	protected XmlElement buildSaveStateInner(final WriteContext ctx) throws IOException
	{
		final XmlElement xe = super.buildSaveStateInner(ctx);
		if(imported)
		{
			writeBoolean(xe, KEY_IMPORT, imported);
		}
		if(importLocation != null)
		{
			writeString(xe, KEY_IMPORT_LOCATION, importLocation);
		}
		if(stereotypes != null)
		{
			// The last writeChild argument is false for stereotypes, the pm values, ref and type,
			// and true for the other lists. The false items are read back in loadExtras and the
			// true ones in loadChildren.
			writeChild(xe, ctx, KEY_STEREOTYPES, stereotypes, false);
		}
		if(taggedValues != null)
		{
			writeChild(xe, ctx, KEY_TAGGED_VALUES, taggedValues, true);
		}
		if(qualityScore != -1)
		{
			writeInt(xe, KEY_QUALITY_SCORE, qualityScore);
		}
		if(qualityReason != null)
		{
			writeString(xe, KEY_QUALITY_REASON, qualityReason);
		}
		if(comments != null)
		{
			writeChild(xe, ctx, KEY_COMMENTS, comments, true);
		}
		if(documentation != null)
		{
			writeString(xe, KEY_DOCUMENTATION, documentation);
		}
		// Skips only the exact empty string. Examples: "" is skipped, "Notes" is written, and null
		// is also passed to writeString, since the condition is true for null.
		if(plainDocumentation == null || !plainDocumentation.equals(""))
		{
			writeString(xe, "documentation_plain", plainDocumentation);
		}
		if(voices != null)
		{
			writeChild(xe, ctx, KEY_VOICES, voices, true);
		}
		if(references != null)
		{
			writeChild(xe, ctx, KEY_REFERENCES, references, true);
		}
		if(transitFrom != null)
		{
			writeString(xe, KEY_TRANSIT_FROM, transitFrom);
		}
		if(transitTo != null)
		{
			writeString(xe, KEY_TRANSIT_TO, transitTo);
		}
		if(pmStatus != null)
		{
			writeChild(xe, ctx, KEY_PM_STATUS, pmStatus, false);
		}
		if(pmDifficulty != null)
		{
			writeChild(xe, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if(pmPriority != null)
		{
			writeChild(xe, ctx, KEY_PM_PRIORITY, pmPriority, false);
		}
		if(pmVersion != null)
		{
			writeChild(xe, ctx, KEY_PM_VERSION, pmVersion, false);
		}
		if(pmIteration != null)
		{
			writeChild(xe, ctx, KEY_PM_ITERATION, pmIteration, false);
		}
		if(pmPhase != null)
		{
			writeChild(xe, ctx, KEY_PM_PHASE, pmPhase, false);
		}
		if(pmDiscipline != null)
		{
			writeChild(xe, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when they are null.
		writeString(xe, KEY_PM_AUTHOR, pmAuthor);
		writeString(xe, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if(pmLastModified != null)
		{
			writeString(xe, KEY_PM_LAST_MODIFIED, pmLastModified);
		}
		if(userID != null)
		{
			writeString(xe, KEY_USER_ID, userID);
		}
		if(userIDLastNumericValue != 0)
		{
			writeInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		if(defaultValue != null)
		{
			writeString(xe, KEY_DEFAULT, defaultValue);
		}
		if(fixedValue != null)
		{
			writeString(xe, KEY_FIXED, fixedValue);
		}
		if(form != FORM_UNSET)
		{
			writeInt(xe, KEY_FORM, form);
		}
		if(xsdId != null)
		{
			writeString(xe, KEY_XSD_ID, xsdId);
		}
		if(ref != null)
		{
			writeChild(xe, ctx, KEY_REF, ref, false);
		}
		if(type != null)
		{
			writeChild(xe, ctx, KEY_TYPE, type, false);
		}
		if(use != USE_OPTIONAL)
		{
			writeInt(xe, KEY_USE, use);
		}
		return xe;
	}

	/**
	 * Reads the scalar attributes and the comments, voices, references and tagged values. Each
	 * scalar read uses the field's current value as the fallback. Each setter ignores an equal
	 * value, so a result equal to the current value fires no event.
	 */
	@Override
	protected void loadChildren(final XmlElement xe, final ReadContext map, final ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(xe, map, options);
		setImported(readBoolean(xe, KEY_IMPORT, imported));
		setImportLocation(readString(xe, KEY_IMPORT_LOCATION, importLocation));
		// A null result leaves the current tagged values in place rather than clearing them.
		TaggedValueList taggedValuesValue = (TaggedValueList)readChild(xe, map, KEY_TAGGED_VALUES, taggedValues, true, options);
		if(taggedValuesValue != null)
		{
			setTaggedValues(taggedValuesValue);
		}
		setQualityScore(readInt(xe, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xe, KEY_QUALITY_REASON, qualityReason));
		// Unlike tagged values, a null result here clears the comments by calling
		// setComments(null). The voices and references blocks below behave the same way.
		ModelNode2[] commentsValue = readChildren(xe, map, KEY_COMMENTS, (ModelNode2[])null, true, options);
		if(commentsValue == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int commentsCount = commentsValue.length;
			// The new list is set while still empty, so the child-wiring loop in updateComments
			// finds no children. The loaded items then enter through comments.add and not through
			// that loop.
			setComments(new CommentList());
			for(int _ci = 0; _ci < commentsCount; ++_ci)
			{
				comments.add(commentsValue[_ci]);
			}
		}
		setDocumentation(readString(xe, KEY_DOCUMENTATION, documentation));
		setPlainDocumentation(readString(xe, "documentation_plain", plainDocumentation));
		ModelNode2[] voicesValue = readChildren(xe, map, KEY_VOICES, (ModelNode2[])null, true, options);
		if(voicesValue == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int voicesCount = voicesValue.length;
			setVoices(new VoiceList());
			for(int _ci = 0; _ci < voicesCount; ++_ci)
			{
				voices.add(voicesValue[_ci]);
			}
		}
		ModelNode2[] referencesValue = readChildren(xe, map, KEY_REFERENCES, (ModelNode2[])null, true, options);
		if(referencesValue == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int referencesCount = referencesValue.length;
			setReferences(new ReferenceList());
			for(int _ci = 0; _ci < referencesCount; ++_ci)
			{
				references.add(referencesValue[_ci]);
			}
		}
		setTransitFrom(readString(xe, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xe, KEY_TRANSIT_TO, transitTo));
		// Unlike the other string reads, the fallback here is null instead of the current field.
		// When the attribute is absent, the author is therefore replaced by whatever readString
		// returns for a null fallback rather than kept.
		setPmAuthor(readString(xe, KEY_PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(xe, KEY_PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xe, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xe, KEY_USER_ID, userID));
		setUserIDLastNumericValue(readInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setDefaultValue(readString(xe, KEY_DEFAULT, defaultValue));
		setFixedValue(readString(xe, KEY_FIXED, fixedValue));
		setForm(readInt(xe, KEY_FORM, form));
		setXsdId(readString(xe, KEY_XSD_ID, xsdId));
		setUse(readInt(xe, KEY_USE, use));
	}

	/**
	 * Reads the items saved with false in writeChild: stereotypes, the seven pm values, ref and
	 * type. Stereotypes are replaced or cleared like the lists in loadChildren. Each other item is
	 * applied only when its read returns non-null.
	 */
	@Override
	protected void loadExtras(final XmlElement xe, final ReadContext map, final ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xe, map, options);
		ModelNode2[] stereotypesValue = readChildren(xe, map, KEY_STEREOTYPES, (ModelNode2[])null, false, options);
		if(stereotypesValue == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int stereotypesCount = stereotypesValue.length;
			// The list is bound to this element through its constructor before items are added. As
			// with comments, it is empty when handed to setStereotypes.
			setStereotypes(new StereotypeListImpl(this));
			for(int _ci = 0; _ci < stereotypesCount; ++_ci)
			{
				stereotypes.add(stereotypesValue[_ci]);
			}
		}
		// The current value is passed as the fallback, and a null result skips the setter, so the
		// field is never cleared by this load step.
		PmStatus pmStatusValue = (PmStatus)readChild(xe, map, KEY_PM_STATUS, pmStatus, false, options);
		if(pmStatusValue != null)
		{
			setPmStatus(pmStatusValue);
		}
		PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(xe, map, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
		if(pmDifficultyValue != null)
		{
			setPmDifficulty(pmDifficultyValue);
		}
		PmPriority pmPriorityValue = (PmPriority)readChild(xe, map, KEY_PM_PRIORITY, pmPriority, false, options);
		if(pmPriorityValue != null)
		{
			setPmPriority(pmPriorityValue);
		}
		PmVersion pmVersionValue = (PmVersion)readChild(xe, map, KEY_PM_VERSION, pmVersion, false, options);
		if(pmVersionValue != null)
		{
			setPmVersion(pmVersionValue);
		}
		PmIteration pmIterationValue = (PmIteration)readChild(xe, map, KEY_PM_ITERATION, pmIteration, false, options);
		if(pmIterationValue != null)
		{
			setPmIteration(pmIterationValue);
		}
		PmPhase pmPhaseValue = (PmPhase)readChild(xe, map, KEY_PM_PHASE, pmPhase, false, options);
		if(pmPhaseValue != null)
		{
			setPmPhase(pmPhaseValue);
		}
		PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(xe, map, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
		if(pmDisciplineValue != null)
		{
			setPmDiscipline(pmDisciplineValue);
		}
		ModelElementRef refValue = (ModelElementRef)readChild(xe, map, KEY_REF, ref, false, options);
		if(refValue != null)
		{
			setRef(refValue);
		}
		ModelElementRef typeValue = (ModelElementRef)readChild(xe, map, KEY_TYPE, type, false, options);
		if(typeValue != null)
		{
			setType(typeValue);
		}
	}

	/**
	 * Returns true when this class handled the key and otherwise delegates. The other set/get
	 * dispatchers below follow the same contract.
	 */
	@Override
	public boolean setBooleanProperty(final String propertyId, final boolean value)
	{
		if(KEY_IMPORT.equals(propertyId))
		{
			setImported(value);
			return true;
		}
		return super.setBooleanProperty(propertyId, value);
	}

	@Override
	public boolean isBooleanFlag(final String propertyId)
	{
		if(KEY_IMPORT.equals(propertyId))
		{
			return isImported();
		}
		return super.isBooleanFlag(propertyId);
	}

	/**
	 * Returns every value as text. Ints and booleans go through String.valueOf, so an unset
	 * quality score comes back as "-1" and imported as "true" or "false". Object-valued keys such
	 * as stereotypes or pm values are not handled here and fall to the superclass.
	 */
	@Override
	public String getPropertyValue(final String propertyId)
	{
		if(KEY_IMPORT.equals(propertyId))
		{
			return String.valueOf(isImported());
		}
		if(KEY_IMPORT_LOCATION.equals(propertyId))
		{
			return getImportLocation();
		}
		if(KEY_QUALITY_SCORE.equals(propertyId))
		{
			return String.valueOf(getQualityScore());
		}
		if(KEY_QUALITY_REASON.equals(propertyId))
		{
			return getQualityReason();
		}
		// Returns the plain text, never the HTML held in documentation. Use getStringPropertyFlag
		// for the resolved form.
		if(KEY_DOCUMENTATION.equals(propertyId))
		{
			return getPlainDocumentation();
		}
		if(KEY_TRANSIT_FROM.equals(propertyId))
		{
			return getTransitFrom();
		}
		if(KEY_TRANSIT_TO.equals(propertyId))
		{
			return getTransitTo();
		}
		if(KEY_PM_AUTHOR.equals(propertyId))
		{
			return getPmAuthor();
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(propertyId))
		{
			return getPmCreateDateTime();
		}
		if(KEY_PM_LAST_MODIFIED.equals(propertyId))
		{
			return getPmLastModified();
		}
		if(KEY_USER_ID.equals(propertyId))
		{
			return getUserID();
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyId))
		{
			return String.valueOf(getUserIDLastNumericValue());
		}
		if(KEY_DEFAULT.equals(propertyId))
		{
			return getDefaultValue();
		}
		if(KEY_FIXED.equals(propertyId))
		{
			return getFixedValue();
		}
		if(KEY_FORM.equals(propertyId))
		{
			return String.valueOf(getForm());
		}
		if(KEY_XSD_ID.equals(propertyId))
		{
			return getXsdId();
		}
		if(KEY_USE.equals(propertyId))
		{
			return String.valueOf(getUse());
		}
		return super.getPropertyValue(propertyId);
	}

	@Override
	public boolean setStringProperty(final String propertyId, final String value)
	{
		if(KEY_IMPORT_LOCATION.equals(propertyId))
		{
			setImportLocation(value);
			return true;
		}
		if(KEY_QUALITY_REASON.equals(propertyId))
		{
			setQualityReason(value);
			return true;
		}
		// The generic string path writes the plain documentation only. The HTML field is set
		// through setStringPropertyB.
		if(KEY_DOCUMENTATION.equals(propertyId))
		{
			setPlainDocumentation(value);
			return true;
		}
		if(KEY_TRANSIT_FROM.equals(propertyId))
		{
			setTransitFrom(value);
			return true;
		}
		if(KEY_TRANSIT_TO.equals(propertyId))
		{
			setTransitTo(value);
			return true;
		}
		if(KEY_PM_AUTHOR.equals(propertyId))
		{
			setPmAuthor(value);
			return true;
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(propertyId))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if(KEY_PM_LAST_MODIFIED.equals(propertyId))
		{
			setPmLastModified(value);
			return true;
		}
		if(KEY_USER_ID.equals(propertyId))
		{
			setUserID(value);
			return true;
		}
		if(KEY_DEFAULT.equals(propertyId))
		{
			setDefaultValue(value);
			return true;
		}
		if(KEY_FIXED.equals(propertyId))
		{
			setFixedValue(value);
			return true;
		}
		if(KEY_XSD_ID.equals(propertyId))
		{
			setXsdId(value);
			return true;
		}
		return super.setStringProperty(propertyId, value);
	}

	/**
	 * Replaces a whole list. The incoming reference is cast to ElementList3 and wrapped in a new
	 * list object, so the stored list is never the caller's instance.
	 */
	@Override
	public boolean setCollectionProperty(final String collectionId, final ElementReference value)
	{
		if(KEY_STEREOTYPES.equals(collectionId))
		{
			// The stereotypes branch always builds a StereotypeListImpl bound to this element. The
			// three branches below map a null value to null.
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		if(KEY_COMMENTS.equals(collectionId))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if(KEY_VOICES.equals(collectionId))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if(KEY_REFERENCES.equals(collectionId))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(collectionId, value);
	}

	/**
	 * Goes through the public getters, which create an empty list when none exists, so this
	 * returns a list even for an element that never had one.
	 */
	@Override
	public ElementReference getCollectionProperty(final String collectionId)
	{
		if(KEY_STEREOTYPES.equals(collectionId))
		{
			return getStereotypes();
		}
		if(KEY_COMMENTS.equals(collectionId))
		{
			return getComments();
		}
		if(KEY_VOICES.equals(collectionId))
		{
			return getVoices();
		}
		if(KEY_REFERENCES.equals(collectionId))
		{
			return getReferences();
		}
		return super.getCollectionProperty(collectionId);
	}

	/**
	 * Each value is cast to the field's type, so a node of the wrong class throws
	 * ClassCastException before any field changes.
	 */
	@Override
	public boolean setElementProperty(final String propertyId, final ModelNode2 value)
	{
		if(KEY_TAGGED_VALUES.equals(propertyId))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if(KEY_PM_STATUS.equals(propertyId))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		if(KEY_PM_DIFFICULTY.equals(propertyId))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if(KEY_PM_PRIORITY.equals(propertyId))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		if(KEY_PM_VERSION.equals(propertyId))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		if(KEY_PM_ITERATION.equals(propertyId))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		if(KEY_PM_PHASE.equals(propertyId))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		if(KEY_PM_DISCIPLINE.equals(propertyId))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		if(KEY_REF.equals(propertyId))
		{
			setRef((ModelElementRef)value);
			return true;
		}
		if(KEY_TYPE.equals(propertyId))
		{
			setType((ModelElementRef)value);
			return true;
		}
		return super.setElementProperty(propertyId, value);
	}

	@Override
	public ModelNode2 getElementProperty(final String propertyId)
	{
		if(KEY_TAGGED_VALUES.equals(propertyId))
		{
			return getTaggedValues();
		}
		if(KEY_PM_STATUS.equals(propertyId))
		{
			return getPmStatus();
		}
		if(KEY_PM_DIFFICULTY.equals(propertyId))
		{
			return getPmDifficulty();
		}
		if(KEY_PM_PRIORITY.equals(propertyId))
		{
			return getPmPriority();
		}
		if(KEY_PM_VERSION.equals(propertyId))
		{
			return getPmVersion();
		}
		if(KEY_PM_ITERATION.equals(propertyId))
		{
			return getPmIteration();
		}
		if(KEY_PM_PHASE.equals(propertyId))
		{
			return getPmPhase();
		}
		if(KEY_PM_DISCIPLINE.equals(propertyId))
		{
			return getPmDiscipline();
		}
		if(KEY_REF.equals(propertyId))
		{
			return getRef();
		}
		if(KEY_TYPE.equals(propertyId))
		{
			return getType();
		}
		return super.getElementProperty(propertyId);
	}

	/**
	 * For tagged values, adding replaces the whole TaggedValueList in the same way as
	 * setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(final String propertyId, final ModelNode2 value)
	{
		if(KEY_TAGGED_VALUES.equals(propertyId))
		{
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(propertyId, value);
	}

	/**
	 * Only tagged values are exposed as a single referenced slot here; all other slot ids go to
	 * the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(final String slotId)
	{
		if(KEY_TAGGED_VALUES.equals(slotId))
		{
			return getTaggedValues();
		}
		return super.getElementRef(slotId);
	}

	/**
	 * Returns true as soon as any reference, voice or comment child reports isOwnedByDiagram, or
	 * the tagged-value list does, checked in that order. If none does, the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if(references != null)
		{
			for(final Iterator iter = references.iterator(); iter.hasNext();)
			{
				// Every list item is assumed to be a ModelElement35; an item of another class
				// throws ClassCastException here.
				final ModelElement35 me = (ModelElement35)iter.next();
				if(me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(voices != null)
		{
			for(final Iterator iter = voices.iterator(); iter.hasNext();)
			{
				final ModelElement35 me = (ModelElement35)iter.next();
				if(me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(comments != null)
		{
			for(final Iterator iter = comments.iterator(); iter.hasNext();)
			{
				final ModelElement35 me = (ModelElement35)iter.next();
				if(me.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if(taggedValues != null)
		{
			if(taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Like setIntProperty, the matching getter below covers quality score, last numeric user-ID
	 * value, form and use, and nothing else.
	 */
	@Override
	public boolean setIntProperty(final String propertyId, final int value)
	{
		if(KEY_QUALITY_SCORE.equals(propertyId))
		{
			setQualityScore(value);
			return true;
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyId))
		{
			setUserIDLastNumericValue(value);
			return true;
		}
		if(KEY_FORM.equals(propertyId))
		{
			setForm(value);
			return true;
		}
		if(KEY_USE.equals(propertyId))
		{
			setUse(value);
			return true;
		}
		return super.setIntProperty(propertyId, value);
	}

	@Override
	public int getIntProperty(final String propertyId)
	{
		if(KEY_QUALITY_SCORE.equals(propertyId))
		{
			return getQualityScore();
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyId))
		{
			return getUserIDLastNumericValue();
		}
		if(KEY_FORM.equals(propertyId))
		{
			return getForm();
		}
		if(KEY_USE.equals(propertyId))
		{
			return getUse();
		}
		return super.getIntProperty(propertyId);
	}

	/**
	 * Same as setCollectionProperty for the three lists, but without a stereotypes branch. A
	 * stereotypes id therefore falls to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(final String collectionId, final ElementReference value)
	{
		if(KEY_COMMENTS.equals(collectionId))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if(KEY_VOICES.equals(collectionId))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if(KEY_REFERENCES.equals(collectionId))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(collectionId, value);
	}

	/**
	 * Uses the creating getters, so a missing comments, voices or references list becomes an empty
	 * one on first access.
	 */
	@Override
	public ElementReference getListProperty(final String slotId)
	{
		if(KEY_COMMENTS.equals(slotId))
		{
			return getComments();
		}
		if(KEY_VOICES.equals(slotId))
		{
			return getVoices();
		}
		if(KEY_REFERENCES.equals(slotId))
		{
			return getReferences();
		}
		return super.getListProperty(slotId);
	}

	/**
	 * Stores the factory under the matching list key. The factory is only read later by
	 * getProperty when building the descriptor, so a factory set here takes effect on the next
	 * descriptor built.
	 */
	@Override
	public void onChange(final String factoryOwnerId, final ElementFactory5 factory)
	{
		if(KEY_COMMENTS.equals(factoryOwnerId))
		{
			commentsHandler = factory;
			return;
		}
		if(KEY_VOICES.equals(factoryOwnerId))
		{
			voicesHandler = factory;
			return;
		}
		if(KEY_REFERENCES.equals(factoryOwnerId))
		{
			referencesHandler = factory;
			return;
		}
		super.onChange(factoryOwnerId, factory);
	}

	/**
	 * Sets the HTML documentation. The plain form is set through setStringProperty with the same
	 * key.
	 */
	@Override
	public boolean setStringPropertyB(final String docId, final String value)
	{
		if(KEY_DOCUMENTATION.equals(docId))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(docId, value);
	}

	/**
	 * Delegates to resolveDocumentation, so the flag only matters when no HTML documentation is
	 * stored.
	 */
	@Override
	public String getStringPropertyFlag(final String docId, final boolean useHtml)
	{
		if(KEY_DOCUMENTATION.equals(docId))
		{
			return resolveDocumentation(useHtml);
		}
		return super.getStringPropertyFlag(docId, useHtml);
	}

	/**
	 * The identity check handles null against null and the same instance. equals then catches
	 * equal text in distinct instances. Example: old "a", new "a" means no change; old null, new
	 * "x" means the change fires. Every string setter below uses this test.
	 */
	public void setImportLocation(final String value)
	{
		if(importLocation != value && (importLocation == null || !importLocation.equals(value)))
		{
			final String oldValue = importLocation;
			importLocation = value;
			commitChange();
			fireChange(KEY_IMPORT_LOCATION, oldValue, value);
			registerChange();
		}
	}

	public String getImportLocation()
	{
		return importLocation;
	}

	/**
	 * Always fires a property event; ensureStereotypes uses updateStereotypes directly with false
	 * to avoid one.
	 */
	public void setStereotypes(final StereotypeList value)
	{
		updateStereotypes(value, true);
	}

	/**
	 * Never returns null: a missing list is created on demand, even right after
	 * setStereotypes(null).
	 */
	public StereotypeList getStereotypes()
	{
		return ensureStereotypes(true);
	}

	/**
	 * Swaps the stored list first, then detaches the observer from each old child and releases the
	 * old list. It then attaches the observer to each new child and binds the new list to this
	 * element. The event, when requested, fires last with the old and new lists.
	 */
	public void updateStereotypes(final StereotypeList value, final boolean propertyEvent)
	{
		final StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if(oldValue != null)
		{
			if(stereotypesObserver != null)
			{
				// getElements may return null, which is treated as zero children.
				final ModelNode2[] oldChildren = oldValue.getElements();
				final int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
				for(int _ci = 0; _ci < oldChildrenCount; ++_ci)
				{
					oldChildren[_ci].removeReferencedBy(stereotypesObserver);
				}
			}
			oldValue.release();
		}
		if(value != null)
		{
			final ModelNode2[] newChildren = value.getElements();
			final int newChildrenCount = newChildren == null ? 0 : newChildren.length;
			// The observer is fetched only when there is at least one child. An empty new list
			// keeps a null observer until a later call, and the loop below then does nothing.
			if(newChildrenCount > 0 && stereotypesObserver == null)
			{
				stereotypesObserver = getReferenceProperty(KEY_STEREOTYPES);
			}
			for(int _ci = 0; _ci < newChildrenCount; ++_ci)
			{
				newChildren[_ci].addReferencedBy(stereotypesObserver);
			}
			// Binds the list with false, whereas the comment, voice and reference lists are bound
			// with true.
			value.attach(this, KEY_STEREOTYPES, false);
		}
		else
		{
			// Clearing the list drops the observer, so the next non-empty list gets a fresh one
			// through getReferenceProperty.
			stereotypesObserver = null;
		}
		if(propertyEvent)
		{
			commitChange();
			fireChange("stereotypes", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With false this only reads the field. With true it creates and wires an empty list silently,
	 * without events.
	 */
	protected StereotypeList ensureStereotypes(final boolean createIfNecessary)
	{
		if(createIfNecessary && stereotypes == null)
		{
			updateStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Compares by identity only, so a different but equal list still counts as a change. The event
	 * fires before the observers are moved, so listeners see the new list before it is linked to
	 * this element's observer.
	 */
	public void setTaggedValues(final TaggedValueList value)
	{
		if(taggedValues != value)
		{
			final TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				// taggedValuesObserver may already be null here if the old list was set before any
				// observer existed; the remove call receives whatever is stored.
				oldValue.removeReferencedBy(taggedValuesObserver);
			}
			if(value != null)
			{
				if(taggedValuesObserver == null)
				{
					taggedValuesObserver = new TaggedValueListener(this, KEY_TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesObserver);
				// If the list already has a tracker, it is re-registered with that tracker and the
				// tracker is set on it again. A list without a tracker is left untracked.
				final ChangeTracker tracker = value.getChangeTracker();
				if(tracker != null)
				{
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			}
			else
			{
				taggedValuesObserver = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Any int is accepted; -1 is the only value given special meaning, as the unset marker skipped
	 * on save.
	 */
	public void setQualityScore(final int value)
	{
		if(qualityScore != value)
		{
			final int oldValue = qualityScore;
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

	public void setQualityReason(final String value)
	{
		if(qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			final String oldValue = qualityReason;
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

	public void setComments(final CommentList value)
	{
		updateComments(value, true);
	}

	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Same flow as updateStereotypes, with one more step per new child: a child with a change
	 * tracker is re-registered with it while its model views are kept. The list is then bound to
	 * this element with true.
	 */
	public void updateComments(final CommentList value, final boolean propertyEvent)
	{
		final CommentList oldValue = comments;
		comments = value;
		if(oldValue != null)
		{
			if(commentsObserver != null)
			{
				final ModelNode2[] oldChildren = oldValue.getElements();
				final int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
				for(int _ci = 0; _ci < oldChildrenCount; ++_ci)
				{
					oldChildren[_ci].removeReferencedBy(commentsObserver);
				}
			}
			oldValue.release();
		}
		if(value != null)
		{
			final ModelNode2[] newChildren = value.getElements();
			final int newChildrenCount = newChildren == null ? 0 : newChildren.length;
			if(newChildrenCount > 0 && commentsObserver == null)
			{
				commentsObserver = getReferenceProperty(KEY_COMMENTS);
			}
			for(int _ci = 0; _ci < newChildrenCount; ++_ci)
			{
				newChildren[_ci].addReferencedBy(commentsObserver);
				// Children without a tracker are only linked to the observer and are not
				// re-registered.
				final ChangeTracker tracker = newChildren[_ci].getChangeTracker();
				if(tracker != null)
				{
					// the child's subscriptions are restored after re-registering it with its tracker
					Subscription[] subs = null;
					// Views are captured before track and put back in finally, so they are
					// restored even if track or setChangeTracker throws. If getModelViewArray
					// itself throws or returns null, nothing is cleared or re-added.
					try
					{
						subs = newChildren[_ci].getModelViewArray();
						tracker.track(newChildren[_ci], false);
						newChildren[_ci].setChangeTracker(tracker);
					}
					finally
					{
						if(subs != null)
						{
							newChildren[_ci].clearViewsNoCheck();
							for(int _si = 0; _si < subs.length; ++_si)
							{
								newChildren[_ci].addModelView(subs[_si]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_COMMENTS, true);
		}
		else
		{
			commentsObserver = null;
		}
		if(propertyEvent)
		{
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Used by getComments, which is why that getter never returns null.
	 */
	protected CommentList ensureComments(final boolean createIfNecessary)
	{
		if(createIfNecessary && comments == null)
		{
			updateComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Fires the documentation change under KEY_DOCUMENTATION, then a separate "htmlDocumentation"
	 * boolean event from false to true. Listeners watching either name are told after the field is
	 * set.
	 */
	public void setDocumentation(final String value)
	{
		if(documentation != value && (documentation == null || !documentation.equals(value)))
		{
			final String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for HTML, so stored plain text is converted through TextUtils.toHtml when no
	 * HTML documentation exists.
	 */
	public String getDocumentationText()
	{
		return resolveDocumentation(true);
	}

	/**
	 * Order of choice: stored HTML first, regardless of the flag. Then plain text, converted when
	 * useHtml is true. Example: documentation null, plain "a<b", useHtml true gives
	 * TextUtils.toHtml("a<b"); useHtml false gives "a<b" unchanged.
	 */
	public String resolveDocumentation(final boolean useHtml)
	{
		if(documentation != null)
		{
			return documentation;
		}
		if(useHtml)
		{
			return TextUtils.toHtml(plainDocumentation);
		}
		return plainDocumentation;
	}

	/**
	 * Fires under the same KEY_DOCUMENTATION name as setDocumentation, so listeners cannot tell
	 * the plain and HTML changes apart by key alone.
	 */
	public void setPlainDocumentation(final String value)
	{
		if(plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value)))
		{
			final String oldValue = plainDocumentation;
			plainDocumentation = value;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation()
	{
		return plainDocumentation;
	}

	public void setVoices(final VoiceList value)
	{
		updateVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Identical in flow to updateComments, including the tracker and view restoration, but with
	 * the voice list, observer and KEY_VOICES.
	 */
	public void updateVoices(final VoiceList value, final boolean propertyEvent)
	{
		final VoiceList oldValue = voices;
		voices = value;
		if(oldValue != null)
		{
			if(voicesObserver != null)
			{
				final ModelNode2[] oldChildren = oldValue.getElements();
				final int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
				for(int _ci = 0; _ci < oldChildrenCount; ++_ci)
				{
					oldChildren[_ci].removeReferencedBy(voicesObserver);
				}
			}
			oldValue.release();
		}
		if(value != null)
		{
			final ModelNode2[] newChildren = value.getElements();
			final int newChildrenCount = newChildren == null ? 0 : newChildren.length;
			if(newChildrenCount > 0 && voicesObserver == null)
			{
				voicesObserver = getReferenceProperty(KEY_VOICES);
			}
			for(int _ci = 0; _ci < newChildrenCount; ++_ci)
			{
				newChildren[_ci].addReferencedBy(voicesObserver);
				final ChangeTracker tracker = newChildren[_ci].getChangeTracker();
				if(tracker != null)
				{
					// the child's subscriptions are restored after re-registering it with its tracker
					Subscription[] subs = null;
					try
					{
						subs = newChildren[_ci].getModelViewArray();
						tracker.track(newChildren[_ci], false);
						newChildren[_ci].setChangeTracker(tracker);
					}
					finally
					{
						if(subs != null)
						{
							newChildren[_ci].clearViewsNoCheck();
							for(int _si = 0; _si < subs.length; ++_si)
							{
								newChildren[_ci].addModelView(subs[_si]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_VOICES, true);
		}
		else
		{
			voicesObserver = null;
		}
		if(propertyEvent)
		{
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Backs getVoices, which therefore returns an empty list rather than null when no voices are
	 * stored.
	 */
	protected VoiceList ensureVoices(final boolean createIfNecessary)
	{
		if(createIfNecessary && voices == null)
		{
			updateVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(final ReferenceList value)
	{
		updateReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Identical in flow to updateComments, using the reference list, referencesObserver and
	 * KEY_REFERENCES.
	 */
	public void updateReferences(final ReferenceList value, final boolean propertyEvent)
	{
		final ReferenceList oldValue = references;
		references = value;
		if(oldValue != null)
		{
			if(referencesObserver != null)
			{
				final ModelNode2[] oldChildren = oldValue.getElements();
				final int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
				for(int _ci = 0; _ci < oldChildrenCount; ++_ci)
				{
					oldChildren[_ci].removeReferencedBy(referencesObserver);
				}
			}
			oldValue.release();
		}
		if(value != null)
		{
			final ModelNode2[] newChildren = value.getElements();
			final int newChildrenCount = newChildren == null ? 0 : newChildren.length;
			if(newChildrenCount > 0 && referencesObserver == null)
			{
				referencesObserver = getReferenceProperty(KEY_REFERENCES);
			}
			for(int _ci = 0; _ci < newChildrenCount; ++_ci)
			{
				newChildren[_ci].addReferencedBy(referencesObserver);
				final ChangeTracker tracker = newChildren[_ci].getChangeTracker();
				if(tracker != null)
				{
					// the child's subscriptions are restored after re-registering it with its tracker
					Subscription[] subs = null;
					try
					{
						subs = newChildren[_ci].getModelViewArray();
						tracker.track(newChildren[_ci], false);
						newChildren[_ci].setChangeTracker(tracker);
					}
					finally
					{
						if(subs != null)
						{
							newChildren[_ci].clearViewsNoCheck();
							for(int _si = 0; _si < subs.length; ++_si)
							{
								newChildren[_ci].addModelView(subs[_si]);
							}
						}
					}
				}
			}
			value.attach(this, KEY_REFERENCES, true);
		}
		else
		{
			referencesObserver = null;
		}
		if(propertyEvent)
		{
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Backs getReferences and getCollectionProperty for references, so both create an empty list
	 * on first access.
	 */
	protected ReferenceList ensureReferences(final boolean createIfNecessary)
	{
		if(createIfNecessary && references == null)
		{
			updateReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Plain string attribute with no further checks; any text or null is stored.
	 */
	public void setTransitFrom(final String value)
	{
		if(transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			final String oldValue = transitFrom;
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

	public void setTransitTo(final String value)
	{
		if(transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			final String oldValue = transitTo;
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
	 * Compares by identity. On change it fires the event, unlinks the old value from
	 * pmStatusObserver, and links the new one to a PmListener created on first use. Setting null
	 * drops the observer. The six setters below repeat this for their own field.
	 */
	public void setPmStatus(final PmStatus value)
	{
		if(pmStatus != value)
		{
			final PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, value);
			registerChange();
			// The old value is unlinked only after the event has fired, so listeners run while it
			// is still linked.
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmStatusObserver);
			}
			if(value != null)
			{
				if(pmStatusObserver == null)
				{
					pmStatusObserver = new PmListener(this, KEY_PM_STATUS);
				}
				value.addReferencedBy(pmStatusObserver);
			}
			else
			{
				pmStatusObserver = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyObserver and KEY_PM_DIFFICULTY.
	 */
	public void setPmDifficulty(final PmDifficulty value)
	{
		if(pmDifficulty != value)
		{
			final PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmDifficultyObserver);
			}
			if(value != null)
			{
				if(pmDifficultyObserver == null)
				{
					pmDifficultyObserver = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyObserver);
			}
			else
			{
				pmDifficultyObserver = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityObserver and KEY_PM_PRIORITY.
	 */
	public void setPmPriority(final PmPriority value)
	{
		if(pmPriority != value)
		{
			final PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmPriorityObserver);
			}
			if(value != null)
			{
				if(pmPriorityObserver == null)
				{
					pmPriorityObserver = new PmListener(this, KEY_PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityObserver);
			}
			else
			{
				pmPriorityObserver = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionObserver and KEY_PM_VERSION.
	 */
	public void setPmVersion(final PmVersion value)
	{
		if(pmVersion != value)
		{
			final PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmVersionObserver);
			}
			if(value != null)
			{
				if(pmVersionObserver == null)
				{
					pmVersionObserver = new PmListener(this, KEY_PM_VERSION);
				}
				value.addReferencedBy(pmVersionObserver);
			}
			else
			{
				pmVersionObserver = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationObserver and KEY_PM_ITERATION.
	 */
	public void setPmIteration(final PmIteration value)
	{
		if(pmIteration != value)
		{
			final PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmIterationObserver);
			}
			if(value != null)
			{
				if(pmIterationObserver == null)
				{
					pmIterationObserver = new PmListener(this, KEY_PM_ITERATION);
				}
				value.addReferencedBy(pmIterationObserver);
			}
			else
			{
				pmIterationObserver = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseObserver and KEY_PM_PHASE.
	 */
	public void setPmPhase(final PmPhase value)
	{
		if(pmPhase != value)
		{
			final PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmPhaseObserver);
			}
			if(value != null)
			{
				if(pmPhaseObserver == null)
				{
					pmPhaseObserver = new PmListener(this, KEY_PM_PHASE);
				}
				value.addReferencedBy(pmPhaseObserver);
			}
			else
			{
				pmPhaseObserver = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineObserver and KEY_PM_DISCIPLINE.
	 */
	public void setPmDiscipline(final PmDiscipline value)
	{
		if(pmDiscipline != value)
		{
			final PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(pmDisciplineObserver);
			}
			if(value != null)
			{
				if(pmDisciplineObserver == null)
				{
					pmDisciplineObserver = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineObserver);
			}
			else
			{
				pmDisciplineObserver = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Accepts null, which replaces the constructor's default author. This is also how loadChildren
	 * can leave the author null.
	 */
	public void setPmAuthor(final String value)
	{
		if(pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			final String oldValue = pmAuthor;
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

	public void setPmCreateDateTime(final String value)
	{
		if(pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			final String oldValue = pmCreateDateTime;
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
	 * Applies the same null-safe equality test as the other string setters before storing the
	 * value and firing KEY_PM_LAST_MODIFIED.
	 */
	public void setPmLastModified(final String value)
	{
		if(pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			final String oldValue = pmLastModified;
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
	 * After the usual events, asks ElementIdManager to refresh this element, so any change to the
	 * user ID, including to null, is passed on to that manager.
	 */
	public void setUserID(final String value)
	{
		if(userID != value && (userID == null || !userID.equals(value)))
		{
			final String oldValue = userID;
			userID = value;
			commitChange();
			fireChange(KEY_USER_ID, oldValue, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Any int is stored. Only a change from the current value fires an int event.
	 */
	public void setUserIDLastNumericValue(final int value)
	{
		if(userIDLastNumericValue != value)
		{
			final int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}

	public void setDefaultValue(final String value)
	{
		if(defaultValue != value && (defaultValue == null || !defaultValue.equals(value)))
		{
			final String oldValue = defaultValue;
			defaultValue = value;
			commitChange();
			fireChange(KEY_DEFAULT, oldValue, value);
			registerChange();
		}
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setFixedValue(final String value)
	{
		if(fixedValue != value && (fixedValue == null || !fixedValue.equals(value)))
		{
			final String oldValue = fixedValue;
			fixedValue = value;
			commitChange();
			fireChange(KEY_FIXED, oldValue, value);
			registerChange();
		}
	}

	public String getFixedValue()
	{
		return fixedValue;
	}

	/**
	 * Stores any int without checking it against the FORM_ codes.
	 */
	public void setForm(final int value)
	{
		if(form != value)
		{
			final int oldValue = form;
			form = value;
			commitChange();
			fireIntChange(KEY_FORM, oldValue, value);
			registerChange();
		}
	}

	public int getForm()
	{
		return form;
	}

	public void setXsdId(final String value)
	{
		if(xsdId != value && (xsdId == null || !xsdId.equals(value)))
		{
			final String oldValue = xsdId;
			xsdId = value;
			commitChange();
			fireChange(KEY_XSD_ID, oldValue, value);
			registerChange();
		}
	}

	public String getXsdId()
	{
		return xsdId;
	}

	/**
	 * Same observer handling as the pm setters, and it also uses a PmListener, keyed by KEY_REF.
	 */
	public void setRef(final ModelElementRef value)
	{
		if(ref != value)
		{
			final ModelElementRef oldValue = ref;
			ref = value;
			commitChange();
			fireChange(KEY_REF, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(refObserver);
			}
			if(value != null)
			{
				if(refObserver == null)
				{
					refObserver = new PmListener(this, KEY_REF);
				}
				value.addReferencedBy(refObserver);
			}
			else
			{
				refObserver = null;
			}
		}
	}

	public ModelElementRef getRef()
	{
		return ref;
	}

	/**
	 * Same as setRef but for the type slot, with its own typeObserver keyed by KEY_TYPE.
	 */
	public void setType(final ModelElementRef value)
	{
		if(type != value)
		{
			final ModelElementRef oldValue = type;
			type = value;
			commitChange();
			fireChange(KEY_TYPE, oldValue, value);
			registerChange();
			if(oldValue != null)
			{
				oldValue.removeReferencedBy(typeObserver);
			}
			if(value != null)
			{
				if(typeObserver == null)
				{
					typeObserver = new PmListener(this, KEY_TYPE);
				}
				value.addReferencedBy(typeObserver);
			}
			else
			{
				typeObserver = null;
			}
		}
	}

	public ModelElementRef getType()
	{
		return type;
	}

	/**
	 * Stores any int without checking it against the USE_ codes. Only USE_OPTIONAL is omitted when
	 * saving.
	 */
	public void setUse(final int value)
	{
		if(use != value)
		{
			final int oldValue = use;
			use = value;
			commitChange();
			fireIntChange(KEY_USE, oldValue, value);
			registerChange();
		}
	}

	public int getUse()
	{
		return use;
	}
}
