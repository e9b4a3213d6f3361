/*
 * Abstract model element that layers a large set of optional properties on top of ModelElement:
 * import data, stereotypes, tagged values, quality score, comments, documentation, voices,
 * references, transit endpoints, project-management attributes, user IDs and XSD base, id and
 * schema location. Each property is reachable through typed getters and setters and through
 * string-keyed generic accessors that dispatch on the key constants and hand unknown keys to the
 * superclass. Scalar and single-element setters act only when the new value differs, then commit
 * the change and fire a property event under the same key. Element-valued properties are linked
 * back to this element through ChangeListener2 adapters registered with addReferencedBy and
 * removed when the value is replaced. buildSaveStateInner writes non-default values to XML, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so each concrete element kind supplies its ElementType. Every key constant below
 * serves both as the XML attribute or child name used in save and load and as the feature id
 * accepted by the generic property accessors.
 */
public abstract class ProjectElement25 extends ModelElement
{
	public static final String IMPORT_KEY = "import";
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
	public static final String BASE_KEY = "base";
	public static final String XSD_ID_KEY = "xsdId";
	public static final String SCHEMA_LOCATION_KEY = "schemaLocation";
	/**
	 * Saved only when true, so a false value never appears in the XML and loads back as the
	 * current value.
	 */
	private boolean imported = false;
	private String importLocation = null;
	/**
	 * Null until a setter or getOrCreateStereotypes installs a list; getStereotypes creates an
	 * empty list on first call, so from then on it is never null unless explicitly set to null.
	 */
	private StereotypeList stereotypes = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * The value -1 means no score: it is skipped on save, used as the descriptor default, and
	 * restored on load when the attribute is absent.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 commentsAdapter;
	@SuppressWarnings("FieldCanBeLocal")
	private ElementFactory5 commentsDescriptor;
	/**
	 * Rich documentation; while it is null, getDocumentationText falls back to documentationPlain.
	 */
	private String documentation = null;
	/**
	 * Defaults to the empty string rather than null, and that empty value is the one case the save
	 * step omits.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 voicesAdapter;
	@SuppressWarnings("FieldCanBeLocal")
	private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 referencesAdapter;
	@SuppressWarnings("FieldCanBeLocal")
	private ElementFactory5 referencesDescriptor;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 pmDisciplineAdapter;
	private String pmAuthor;

	{
		// Instance initializers run on every construction, after the superclass constructor, so
		// each new element starts with the provider's default author; loadChildren may overwrite
		// it later.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	}

	private String pmCreateDateTime;

	{
		// Same timing as the author default: each newly constructed element takes its creation
		// stamp from DefaultsProvider at construction.
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	}

	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the default and is not written on save.
	 */
	private int userIdLastNumericValue = 0;
	/**
	 * setBase only accepts nodes whose type name is XSDSimpleType or XSDComplexType, or null.
	 */
	private ModelNode2 base = null;
	@SuppressWarnings("FieldCanBeLocal")
	private ChangeListener2 baseAdapter;
	private String xsdId = null;
	private String schemaLocation = null;

	public ProjectElement25(ElementType elementType)
	{
		// Field initializers and the two DefaultsProvider blocks run after this super call
		// returns, so superclass construction sees none of this class's defaults.
		super(elementType);
	}

	public void setImported(boolean value)
	{
		// The equality guard makes repeated calls with the same value silent, which matters
		// because loadChildren calls this with the current value as the default.
		if (this.imported != value)
		{
			boolean old = this.imported;
			this.imported = value;
			commitChange();
			fireBoolChange(ProjectElement25.IMPORT_KEY, old, value);
			registerChange();
		}
	}

	public boolean isImported()
	{
		return this.imported;
	}

	@Override
	public PropertyDescriptor getProperty(String pId)
	{
		if (ProjectElement25.IMPORT_KEY.equals(pId))
		{
			return new BooleanPropertyDescriptor(this, ProjectElement25.IMPORT_KEY, "Import", true, false);
		}
		else if (ProjectElement25.IMPORT_LOCATION_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.IMPORT_LOCATION_KEY, "Import Location", true, (String) null);
		}
		else if (ProjectElement25.STEREOTYPES_KEY.equals(pId))
		{
			// Requesting this descriptor creates an empty stereotype list as a side effect via
			// getOrCreateStereotypes(true), which also makes the list appear in the next save.
			return new ProxyValueHolder(this, ProjectElement25.STEREOTYPES_KEY, "Stereotypes", false, new String[]
					{
							"Stereotype"
					}, getOrCreateStereotypes(true));
		}
		else if (ProjectElement25.TAGGED_VALUES_KEY.equals(pId))
		{
			return new TaggedValuesDescriptor(this, ProjectElement25.TAGGED_VALUES_KEY, "Tagged Values", true, new String[]
					{
							"TaggedValueContainer"
					}, false);
		}
		else if (ProjectElement25.QUALITY_SCORE_KEY.equals(pId))
		{
			return new IntPropertyDescriptor(this, ProjectElement25.QUALITY_SCORE_KEY, "Quality Score", true, -1);
		}
		else if (ProjectElement25.QUALITY_REASON_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.QUALITY_REASON_KEY, "Quality Reason", true, (String) null);
		}
		else if (ProjectElement25.COMMENTS_KEY.equals(pId))
		{
			// The factory argument is whatever onChange last stored for COMMENTS_KEY and may still
			// be null.
			return new ElementCommand(this, ProjectElement25.COMMENTS_KEY, "Comments", true, new String[]
					{
							"Comment"
					}, this.commentsDescriptor);
		}
		else if (ProjectElement25.DOCUMENTATION_KEY.equals(pId))
		{
			return new DocumentationProperty(this, ProjectElement25.DOCUMENTATION_KEY, "Documentation", true, (String) null);
		}
		else if (ProjectElement25.VOICES_KEY.equals(pId))
		{
			return new ElementCommand(this, ProjectElement25.VOICES_KEY, "Voices", true, new String[]
					{
							"Voice"
					}, this.voicesDescriptor);
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pId))
		{
			return new ElementCommand(this, ProjectElement25.REFERENCES_KEY, "References", true, new String[]
					{
							"Reference"
					}, this.referencesDescriptor);
		}
		else if (ProjectElement25.TRANSIT_FROM_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.TRANSIT_FROM_KEY, "Transit From", true, (String) null);
		}
		else if (ProjectElement25.TRANSIT_TO_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.TRANSIT_TO_KEY, "Transit To", true, (String) null);
		}
		else if (ProjectElement25.PM_STATUS_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_STATUS_KEY, "Pm Status", true, new String[]
					{
							"PMStatus"
					});
		}
		else if (ProjectElement25.PM_DIFFICULTY_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]
					{
							"PMDifficulty"
					});
		}
		else if (ProjectElement25.PM_PRIORITY_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_PRIORITY_KEY, "Pm Priority", true, new String[]
					{
							"PMPriority"
					});
		}
		else if (ProjectElement25.PM_VERSION_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_VERSION_KEY, "Pm Version", true, new String[]
					{
							"PMVersion"
					});
		}
		else if (ProjectElement25.PM_ITERATION_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_ITERATION_KEY, "Pm Iteration", true, new String[]
					{
							"PMIteration"
					});
		}
		else if (ProjectElement25.PM_PHASE_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_PHASE_KEY, "Pm Phase", true, new String[]
					{
							"PMPhase"
					});
		}
		else if (ProjectElement25.PM_DISCIPLINE_KEY.equals(pId))
		{
			return new EnumPropertyDescriptor(this, ProjectElement25.PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]
					{
							"PMDiscipline"
					});
		}
		else if (ProjectElement25.PM_AUTHOR_KEY.equals(pId))
		{
			// The default is queried from DefaultsProvider on each call, so it reflects the
			// provider's value at call time rather than the value this element was constructed
			// with.
			return new StringProperty(this, ProjectElement25.PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if (ProjectElement25.PM_CREATE_DATE_TIME_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (ProjectElement25.PM_LAST_MODIFIED_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, (String) null);
		}
		else if (ProjectElement25.USER_ID_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.USER_ID_KEY, "User ID", true, (String) null);
		}
		else if (ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pId))
		{
			return new IntPropertyDescriptor(this, ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		}
		else if (ProjectElement25.BASE_KEY.equals(pId))
		{
			// The two allowed type names here match the check inside setBase.
			return new EnumPropertyDescriptor(this, ProjectElement25.BASE_KEY, "Base", true, new String[]
					{
							"XSDSimpleType",
							"XSDComplexType"
					});
		}
		else if (ProjectElement25.XSD_ID_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.XSD_ID_KEY, "Xsd Id", true, (String) null);
		}
		else if (ProjectElement25.SCHEMA_LOCATION_KEY.equals(pId))
		{
			return new StringProperty(this, ProjectElement25.SCHEMA_LOCATION_KEY, "Schema Location", true, (String) null);
		}
		else
		{
			return super.getProperty(pId);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String pFeature)
	{
		// Each adapter is created once and cached, so later calls return the same instance and
		// removeReferencedBy in the list setters can find it. Tagged values, the PM properties and
		// base are not handled here; their setters build their own listeners.
		if (ProjectElement25.STEREOTYPES_KEY.equals(pFeature))
		{
			if (this.stereotypesAdapter == null)
			{
				this.stereotypesAdapter = new StereotypeListener(this, ProjectElement25.STEREOTYPES_KEY);
			}
			return this.stereotypesAdapter;
		}
		else if (ProjectElement25.COMMENTS_KEY.equals(pFeature))
		{
			if (this.commentsAdapter == null)
			{
				this.commentsAdapter = new CollectionListener(this, ProjectElement25.COMMENTS_KEY);
			}
			return this.commentsAdapter;
		}
		else if (ProjectElement25.VOICES_KEY.equals(pFeature))
		{
			if (this.voicesAdapter == null)
			{
				this.voicesAdapter = new CollectionListener(this, ProjectElement25.VOICES_KEY);
			}
			return this.voicesAdapter;
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pFeature))
		{
			if (this.referencesAdapter == null)
			{
				this.referencesAdapter = new CollectionListener(this, ProjectElement25.REFERENCES_KEY);
			}
			return this.referencesAdapter;
		}
		else
		{
			return super.getReferenceProperty(pFeature);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext pContext) throws IOException
	{
		// Attributes are appended after the superclass content. Each one is guarded by a
		// comparison with its default value, so an untouched element writes little. For example,
		// qualityScore -1 and userIdLastNumericValue 0 are both omitted.
		XmlElement node = super.buildSaveStateInner(pContext);
		if (this.imported)
		{
			writeBoolean(node, ProjectElement25.IMPORT_KEY, this.imported);
		}
		if (this.importLocation != null)
		{
			writeString(node, ProjectElement25.IMPORT_LOCATION_KEY, this.importLocation);
		}
		// This test is on the field, not the getter, so the child is written once any caller has
		// made the list exist, even if it is empty, for example after a single getStereotypes
		// call.
		if (this.stereotypes != null)
		{
			// Children written here with false (stereotypes, the PM values and base) are exactly
			// the ones loadExtras reads back; those written with true are read back in
			// loadChildren.
			writeChild(node, pContext, ProjectElement25.STEREOTYPES_KEY, this.stereotypes, false);
		}
		if (this.taggedValues != null)
		{
			writeChild(node, pContext, ProjectElement25.TAGGED_VALUES_KEY, this.taggedValues, true);
		}
		if (this.qualityScore != -1)
		{
			writeInt(node, ProjectElement25.QUALITY_SCORE_KEY, this.qualityScore);
		}
		if (this.qualityReason != null)
		{
			writeString(node, ProjectElement25.QUALITY_REASON_KEY, this.qualityReason);
		}
		if (this.comments != null)
		{
			writeChild(node, pContext, ProjectElement25.COMMENTS_KEY, this.comments, true);
		}
		if (this.documentation != null)
		{
			writeString(node, ProjectElement25.DOCUMENTATION_KEY, this.documentation);
		}
		if (this.documentationPlain == null || !this.documentationPlain.equals(""))
		{
			// only write the documentation plain save state if it is different from the default empty string
			writeString(node, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null)
		{
			writeChild(node, pContext, ProjectElement25.VOICES_KEY, this.voices, true);
		}
		if (this.references != null)
		{
			writeChild(node, pContext, ProjectElement25.REFERENCES_KEY, this.references, true);
		}
		if (this.transitFrom != null)
		{
			writeString(node, ProjectElement25.TRANSIT_FROM_KEY, this.transitFrom);
		}
		if (this.transitTo != null)
		{
			writeString(node, ProjectElement25.TRANSIT_TO_KEY, this.transitTo);
		}
		if (this.pmStatus != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_STATUS_KEY, this.pmStatus, false);
		}
		if (this.pmDifficulty != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_DIFFICULTY_KEY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_PRIORITY_KEY, this.pmPriority, false);
		}
		if (this.pmVersion != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_VERSION_KEY, this.pmVersion, false);
		}
		if (this.pmIteration != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_ITERATION_KEY, this.pmIteration, false);
		}
		if (this.pmPhase != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_PHASE_KEY, this.pmPhase, false);
		}
		if (this.pmDiscipline != null)
		{
			writeChild(node, pContext, ProjectElement25.PM_DISCIPLINE_KEY, this.pmDiscipline, false);
		}
		// Author and creation stamp are written unconditionally, which lets loadChildren read them
		// back with a null default without losing the values on a round trip.
		writeString(node, ProjectElement25.PM_AUTHOR_KEY, this.pmAuthor);
		writeString(node, ProjectElement25.PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
		if (this.pmLastModified != null)
		{
			writeString(node, ProjectElement25.PM_LAST_MODIFIED_KEY, this.pmLastModified);
		}
		if (this.userId != null)
		{
			writeString(node, ProjectElement25.USER_ID_KEY, this.userId);
		}
		if (this.userIdLastNumericValue != 0)
		{
			writeInt(node, ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
		}
		if (this.base != null)
		{
			writeChild(node, pContext, ProjectElement25.BASE_KEY, this.base, false);
		}
		if (this.xsdId != null)
		{
			writeString(node, ProjectElement25.XSD_ID_KEY, this.xsdId);
		}
		if (this.schemaLocation != null)
		{
			writeString(node, ProjectElement25.SCHEMA_LOCATION_KEY, this.schemaLocation);
		}
		return node;
	}

	@Override
	protected void loadChildren(XmlElement pNode, ReadContext pContext, ReadOptions pReadOptions) throws IOException, ParseException
	{
		// The superclass loads first. Each read below passes the current field as its default, so
		// a missing attribute leaves the field unchanged and the setter's equality check
		// suppresses any event.
		super.loadChildren(pNode, pContext, pReadOptions);
		setImported(readBoolean(pNode, ProjectElement25.IMPORT_KEY, this.imported));
		setImportLocation(readString(pNode, ProjectElement25.IMPORT_LOCATION_KEY, this.importLocation));
		// Only a non-null result replaces the tagged values, so a document without this child
		// keeps the existing list, unlike comments, voices and references, which are cleared.
		TaggedValueList taggedValues = (TaggedValueList)readChild(pNode, pContext, ProjectElement25.TAGGED_VALUES_KEY, this.taggedValues, true, pReadOptions);
		if (taggedValues != null)
		{
			setTaggedValues(taggedValues);
		}
		// read the quality score and quality score reason, etc.
		setQualityScore(readInt(pNode, ProjectElement25.QUALITY_SCORE_KEY, this.qualityScore));
		setQualityReason(readString(pNode, ProjectElement25.QUALITY_REASON_KEY, this.qualityReason));
		// Given a null default, a missing child yields null and the comment list is cleared.
		// Otherwise a fresh list is installed first, so this.comments refers to it, and each
		// loaded element is then added to it.
		ModelNode2[] comments = readChildren(pNode, pContext, ProjectElement25.COMMENTS_KEY, (ModelNode2[])null, true, pReadOptions);
		if (comments == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int l = comments.length;
			setComments(new CommentList());
			for (int i = 0; i < l; i++)
			{
				this.comments.add(comments[i]);
			}
		}
		setDocumentation(readString(pNode, ProjectElement25.DOCUMENTATION_KEY, this.documentation));
		setDocumentationPlain(readString(pNode, "documentation_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(pNode, pContext, ProjectElement25.VOICES_KEY, (ModelNode2[])null, true, pReadOptions);
		if (voices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int l = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < l; i++)
			{
				this.voices.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(pNode, pContext, ProjectElement25.REFERENCES_KEY, (ModelNode2[])null, true, pReadOptions);
		if (references == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int l = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < l; i++)
			{
				this.references.add(references[i]);
			}
		}
		setTransitFrom(readString(pNode, ProjectElement25.TRANSIT_FROM_KEY, this.transitFrom));
		setTransitTo(readString(pNode, ProjectElement25.TRANSIT_TO_KEY, this.transitTo));
		// The null default means a document lacking this attribute sets the author to null,
		// replacing the value from construction; the same applies to the creation stamp on the
		// next line.
		setPmAuthor(readString(pNode, ProjectElement25.PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(pNode, ProjectElement25.PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(pNode, ProjectElement25.PM_LAST_MODIFIED_KEY, this.pmLastModified));
		setUserId(readString(pNode, ProjectElement25.USER_ID_KEY, this.userId));
		setUserIdLastNumericValue(readInt(pNode, ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
		setXsdId(readString(pNode, ProjectElement25.XSD_ID_KEY, this.xsdId));
		setSchemaLocation(readString(pNode, ProjectElement25.SCHEMA_LOCATION_KEY, this.schemaLocation));
	}

	@Override
	protected void loadExtras(XmlElement pNode, ReadContext pContext, ReadOptions pReadOptions) throws IOException, ParseException
	{
		// Stereotypes, the PM values and base are read here rather than in loadChildren, after the
		// superclass extras, matching the children saved with the false flag.
		super.loadExtras(pNode, pContext, pReadOptions);
		// A missing stereotypes child clears the list, while a missing PM or base child below
		// leaves the current value in place, because those are set only when non-null.
		ModelNode2[] stereotypes = readChildren(pNode, pContext, ProjectElement25.STEREOTYPES_KEY, (ModelNode2[])null, false, pReadOptions);
		if (stereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int l = stereotypes.length;
			// The stereotype list takes this element as its owner at construction, unlike the
			// comment, voice and reference lists, which are created without arguments.
			setStereotypes(new app.model.StereotypeListImpl(this));
			for (int i = 0; i < l; i++)
			{
				this.stereotypes.add(stereotypes[i]);
			}
		}
		PmStatus pmStatus = (PmStatus)readChild(pNode, pContext, ProjectElement25.PM_STATUS_KEY, this.pmStatus, false, pReadOptions);
		if (pmStatus != null)
		{
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty)readChild(pNode, pContext, ProjectElement25.PM_DIFFICULTY_KEY, this.pmDifficulty, false, pReadOptions);
		if (pmDifficulty != null)
		{
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority)readChild(pNode, pContext, ProjectElement25.PM_PRIORITY_KEY, this.pmPriority, false, pReadOptions);
		if (pmPriority != null)
		{
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion)readChild(pNode, pContext, ProjectElement25.PM_VERSION_KEY, this.pmVersion, false, pReadOptions);
		if (pmVersion != null)
		{
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration)readChild(pNode, pContext, ProjectElement25.PM_ITERATION_KEY, this.pmIteration, false, pReadOptions);
		if (pmIteration != null)
		{
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase)readChild(pNode, pContext, ProjectElement25.PM_PHASE_KEY, this.pmPhase, false, pReadOptions);
		if (pmPhase != null)
		{
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline)readChild(pNode, pContext, ProjectElement25.PM_DISCIPLINE_KEY, this.pmDiscipline, false, pReadOptions);
		if (pmDiscipline != null)
		{
			setPmDiscipline(pmDiscipline);
		}
		ModelNode2 base = readChild(pNode, pContext, ProjectElement25.BASE_KEY, this.base, false, pReadOptions);
		if (base != null)
		{
			setBase(base);
		}
	}

	@Override
	public boolean setBooleanProperty(String pFeatureName, boolean pValue)
	{
		if (ProjectElement25.IMPORT_KEY.equals(pFeatureName))
		{
			setImported(pValue);
			return true;
		}
		else
		{
			return super.setBooleanProperty(pFeatureName, pValue);
		}
	}

	@Override
	public boolean isBooleanFlag(String pName)
	{
		if (ProjectElement25.IMPORT_KEY.equals(pName))
		{
			return isImported();
		}
		else
		{
			return super.isBooleanFlag(pName);
		}
	}

	@Override
	public String getPropertyValue(String pFeatureName)
	{
		if (ProjectElement25.IMPORT_KEY.equals(pFeatureName))
		{
			return String.valueOf(isImported());
		}
		else if (ProjectElement25.IMPORT_LOCATION_KEY.equals(pFeatureName))
		{
			return this.getImportLocation();
		}
		else if (ProjectElement25.QUALITY_SCORE_KEY.equals(pFeatureName))
		{
			return String.valueOf(this.getQualityScore());
		}
		else if (ProjectElement25.QUALITY_REASON_KEY.equals(pFeatureName))
		{
			return this.getQualityReason();
		}
		else if (ProjectElement25.DOCUMENTATION_KEY.equals(pFeatureName))
		{
			return this.getDocumentationPlain();
		}
		else if (ProjectElement25.TRANSIT_FROM_KEY.equals(pFeatureName))
		{
			return this.getTransitFrom();
		}
		else if (ProjectElement25.TRANSIT_TO_KEY.equals(pFeatureName))
		{
			return this.getTransitTo();
		}
		// pm info
		else if (ProjectElement25.PM_AUTHOR_KEY.equals(pFeatureName))
		{
			return this.getPmAuthor();
		}
		else if (ProjectElement25.PM_CREATE_DATE_TIME_KEY.equals(pFeatureName))
		{
			return this.getPmCreateDateTime();
		}
		else if (ProjectElement25.PM_LAST_MODIFIED_KEY.equals(pFeatureName))
		{
			return this.getPmLastModified();
		}
		else if (ProjectElement25.USER_ID_KEY.equals(pFeatureName))
		{
			return this.getUserId();
		}
		else if (ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pFeatureName))
		{
			return String.valueOf(this.getUserIdLastNumericValue());
		}
		// xsd related attributes
		else if (ProjectElement25.XSD_ID_KEY.equals(pFeatureName))
		{
			return this.getXsdId();
		}
		else if (ProjectElement25.SCHEMA_LOCATION_KEY.equals(pFeatureName))
		{
			return this.getSchemaLocation();
		}
		else
		{
			return super.getPropertyValue(pFeatureName);
		}
	}

	@Override
	public boolean setStringProperty(String pFeatureName, String pValue)
	{
		if (ProjectElement25.IMPORT_LOCATION_KEY.equals(pFeatureName))
		{
			setImportLocation(pValue);
			return true;
		}
		else if (ProjectElement25.QUALITY_REASON_KEY.equals(pFeatureName))
		{
			setQualityReason(pValue);
			return true;
		}
		else if (ProjectElement25.DOCUMENTATION_KEY.equals(pFeatureName))
		{
			setDocumentationPlain(pValue);
			return true;
		}
		else if (ProjectElement25.TRANSIT_FROM_KEY.equals(pFeatureName))
		{
			setTransitFrom(pValue);
			return true;
		}
		else if (ProjectElement25.TRANSIT_TO_KEY.equals(pFeatureName))
		{
			setTransitTo(pValue);
			return true;
		}
		// pm info
		else if (ProjectElement25.PM_AUTHOR_KEY.equals(pFeatureName))
		{
			setPmAuthor(pValue);
			return true;
		}
		else if (ProjectElement25.PM_CREATE_DATE_TIME_KEY.equals(pFeatureName))
		{
			setPmCreateDateTime(pValue);
			return true;
		}
		else if (ProjectElement25.PM_LAST_MODIFIED_KEY.equals(pFeatureName))
		{
			setPmLastModified(pValue);
			return true;
		}
		else if (ProjectElement25.USER_ID_KEY.equals(pFeatureName))
		{
			setUserId(pValue);
			return true;
		}
		// xsd related attributes
		else if (ProjectElement25.XSD_ID_KEY.equals(pFeatureName))
		{
			setXsdId(pValue);
			return true;
		}
		else if (ProjectElement25.SCHEMA_LOCATION_KEY.equals(pFeatureName))
		{
			setSchemaLocation(pValue);
			return true;
		}
		else
		{
			return super.setStringProperty(pFeatureName, pValue);
		}
	}

	@Override
	public boolean setCollectionProperty(String pId, ElementReference pValue)
	{
		// Each list key wraps the given ElementList3 in a new typed list and replaces the whole
		// list through its setter. For comments, voices and references, a null value clears the
		// list.
		if (ProjectElement25.STEREOTYPES_KEY.equals(pId))
		{
			setStereotypes(new app.model.StereotypeListImpl(this, (ElementList3)pValue));
			return true;
		}
		else if (ProjectElement25.COMMENTS_KEY.equals(pId))
		{
			setComments(pValue == null ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		else if (ProjectElement25.VOICES_KEY.equals(pId))
		{
			setVoices(pValue == null ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pId))
		{
			setReferences(pValue == null ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		else
		{
			return super.setCollectionProperty(pId, pValue);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String pFeature)
	{
		if (ProjectElement25.STEREOTYPES_KEY.equals(pFeature))
		{
			return this.getStereotypes();
		}
		else if (ProjectElement25.COMMENTS_KEY.equals(pFeature))
		{
			return this.getComments();
		}
		else if (ProjectElement25.VOICES_KEY.equals(pFeature))
		{
			return this.getVoices();
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pFeature))
		{
			return this.getReferences();
		}
		else
		{
			return super.getCollectionProperty(pFeature);
		}
	}

	@Override
	public boolean setElementProperty(String pId, ModelNode2 pValue)
	{
		if (ProjectElement25.TAGGED_VALUES_KEY.equals(pId))
		{
			setTaggedValues((TaggedValueList)pValue);
			return true;
		}
		else if (ProjectElement25.PM_STATUS_KEY.equals(pId))
		{
			setPmStatus((PmStatus)pValue);
			return true;
		}
		else if (ProjectElement25.PM_DIFFICULTY_KEY.equals(pId))
		{
			setPmDifficulty((PmDifficulty)pValue);
			return true;
		}
		else if (ProjectElement25.PM_PRIORITY_KEY.equals(pId))
		{
			setPmPriority((PmPriority)pValue);
			return true;
		}
		else if (ProjectElement25.PM_VERSION_KEY.equals(pId))
		{
			setPmVersion((PmVersion)pValue);
			return true;
		}
		else if (ProjectElement25.PM_ITERATION_KEY.equals(pId))
		{
			setPmIteration((PmIteration)pValue);
			return true;
		}
		else if (ProjectElement25.PM_PHASE_KEY.equals(pId))
		{
			setPmPhase((PmPhase)pValue);
			return true;
		}
		else if (ProjectElement25.PM_DISCIPLINE_KEY.equals(pId))
		{
			setPmDiscipline((PmDiscipline)pValue);
			return true;
		}
		// xsd related attributes
		else if (ProjectElement25.BASE_KEY.equals(pId))
		{
			setBase(pValue);
			return true;
		}
		else
		{
			return super.setElementProperty(pId, pValue);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String pFeature)
	{
		if (ProjectElement25.TAGGED_VALUES_KEY.equals(pFeature))
		{
			return this.getTaggedValues();
		}
		else if (ProjectElement25.PM_STATUS_KEY.equals(pFeature))
		{
			return this.getPmStatus();
		}
		else if (ProjectElement25.PM_DIFFICULTY_KEY.equals(pFeature))
		{
			return this.getPmDifficulty();
		}
		else if (ProjectElement25.PM_PRIORITY_KEY.equals(pFeature))
		{
			return this.getPmPriority();
		}
		else if (ProjectElement25.PM_VERSION_KEY.equals(pFeature))
		{
			return this.getPmVersion();
		}
		else if (ProjectElement25.PM_ITERATION_KEY.equals(pFeature))
		{
			return this.getPmIteration();
		}
		else if (ProjectElement25.PM_PHASE_KEY.equals(pFeature))
		{
			return this.getPmPhase();
		}
		else if (ProjectElement25.PM_DISCIPLINE_KEY.equals(pFeature))
		{
			return this.getPmDiscipline();
		}
		// xsd related attributes
		else if (ProjectElement25.BASE_KEY.equals(pFeature))
		{
			return this.getBase();
		}
		else
		{
			return super.getElementProperty(pFeature);
		}
	}

	@Override
	public boolean addElementProperty(String pFeatureName, ModelNode2 pValue)
	{
		if (ProjectElement25.TAGGED_VALUES_KEY.equals(pFeatureName))
		{
			this.setTaggedValues((TaggedValueList)pValue);
			return true;
		}
		else
		{
			return super.addElementProperty(pFeatureName, pValue);
		}
	}

	@Override
	public ModelNode2 getElementRef(String pId)
	{
		if (ProjectElement25.TAGGED_VALUES_KEY.equals(pId))
		{
			return this.getTaggedValues();
		}
		else
		{
			return super.getElementRef(pId);
		}
	}

	@Override
	protected boolean isLocalOnly()
	{
		if (this.references != null)
		{
			for (Iterator e = this.references.iterator(); e.hasNext(); )
			{
				if (((ModelElement35) e.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.voices != null)
		{
			for (Iterator e = this.voices.iterator(); e.hasNext(); )
			{
				if (((ModelElement35) e.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.comments != null)
		{
			for (Iterator e = this.comments.iterator(); e.hasNext(); )
			{
				if (((ModelElement35) e.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String pName, int pValue)
	{
		if (ProjectElement25.QUALITY_SCORE_KEY.equals(pName))
		{
			setQualityScore(pValue);
			return true;
		}
		else if (ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pName))
		{
			setUserIdLastNumericValue(pValue);
			return true;
		}
		else
		{
			return super.setIntProperty(pName, pValue);
		}
	}

	@Override
	public int getIntProperty(String pName)
	{
		if (ProjectElement25.QUALITY_SCORE_KEY.equals(pName))
		{
			return this.getQualityScore();
		}
		else if (ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY.equals(pName))
		{
			return this.getUserIdLastNumericValue();
		}
		else
		{
			return super.getIntProperty(pName);
		}
	}

	@Override
	public boolean addCollectionProperty(String pName, ElementReference pValue)
	{
		if (ProjectElement25.COMMENTS_KEY.equals(pName))
		{
			setComments(pValue == null ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		else if (ProjectElement25.VOICES_KEY.equals(pName))
		{
			setVoices(pValue == null ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pName))
		{
			setReferences(pValue == null ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		else
		{
			return super.addCollectionProperty(pName, pValue);
		}
	}

	@Override
	public ElementReference getListProperty(String pName)
	{
		if (ProjectElement25.COMMENTS_KEY.equals(pName))
		{
			return this.getComments();
		}
		else if (ProjectElement25.VOICES_KEY.equals(pName))
		{
			return this.getVoices();
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pName))
		{
			return this.getReferences();
		}
		else
		{
			return super.getListProperty(pName);
		}
	}

	@Override
	public void onChange(String pId, ElementFactory5 pValue)
	{
		if (ProjectElement25.COMMENTS_KEY.equals(pId))
		{
			this.commentsDescriptor = pValue;
		}
		else if (ProjectElement25.VOICES_KEY.equals(pId))
		{
			this.voicesDescriptor = pValue;
		}
		else if (ProjectElement25.REFERENCES_KEY.equals(pId))
		{
			this.referencesDescriptor = pValue;
		}
		else
		{
			super.onChange(pId, pValue);
		}
	}

	@Override
	public boolean setStringPropertyB(String pId, String pValue)
	{
		if (ProjectElement25.DOCUMENTATION_KEY.equals(pId))
		{
			setDocumentation(pValue);
			return true;
		}
		else
		{
			return super.setStringPropertyB(pId, pValue);
		}
	}

	@Override
	public String getStringPropertyFlag(String pId, boolean pPlain)
	{
		// pPlain is passed straight to getDocumentationText, which chooses between the two
		// documentation fields.
		if (ProjectElement25.DOCUMENTATION_KEY.equals(pId))
		{
			return this.getDocumentationText(pPlain);
		}
		else
		{
			return super.getStringPropertyFlag(pId, pPlain);
		}
	}

	public void setImportLocation(String pValue)
	{
		// Combined null-safe inequality test. With old null and new null, the reference check
		// stops it; with old null and new "x", it proceeds; with old "x" and new null,
		// "x".equals(null) is false, so it proceeds.
		if (this.importLocation != pValue && (this.importLocation == null || !this.importLocation.equals(pValue)))
		{
			String old = this.importLocation;
			this.importLocation = pValue;
			commitChange();
			fireChange(ProjectElement25.IMPORT_LOCATION_KEY, old, pValue);
			registerChange();
		}
	}

	public String getImportLocation()
	{
		return this.importLocation;
	}

	public void setStereotypes(StereotypeList pValue)
	{
		setStereotypesInternal(pValue, true);
	}

	public StereotypeList getStereotypes()
	{
		// Never returns null after the call, because a missing list is created silently with pFire
		// false.
		return getOrCreateStereotypes(true);
	}

	public void setStereotypesInternal(StereotypeList pValue, boolean pFire)
	{
		// The list is swapped without comparing it to the old one. The old list's elements are
		// detached using the cached adapter and the old list is released. The new list's elements
		// are registered with the adapter and the list is attached under STEREOTYPES_KEY. pFire
		// controls whether the change is committed and announced.
		StereotypeList old = this.stereotypes;
		this.stereotypes = pValue;
		if (old != null)
		{
			if (this.stereotypesAdapter != null)
			{
				ModelNode2[] opposites = old.getElements();
				// A null element array is treated as empty.
				int l = opposites == null ? 0 : opposites.length;
				for (int i = 0; i < l; i++)
				{
					opposites[i].removeReferencedBy(this.stereotypesAdapter);
				}
			}
			old.release();
		}
		if (pValue != null)
		{
			ModelNode2[] opposites = pValue.getElements();
			int l = opposites == null ? 0 : opposites.length;
			// The adapter is only created when there is at least one element to register, so
			// installing an empty list leaves it null until the next non-empty set or a
			// getReferenceProperty call.
			if (l > 0 && this.stereotypesAdapter == null)
			{
				this.stereotypesAdapter = this.getReferenceProperty(ProjectElement25.STEREOTYPES_KEY);
			}
			for (int i = 0; i < l; i++)
			{
				opposites[i].addReferencedBy(this.stereotypesAdapter);
			}
			pValue.attach(this, ProjectElement25.STEREOTYPES_KEY, false);
		}
		else
		{
			// Clearing the list also drops the adapter, so a later non-empty list gets a fresh one
			// from getReferenceProperty.
			this.stereotypesAdapter = null;
		}
		if (pFire)
		{
			commitChange();
			fireChange(ProjectElement25.STEREOTYPES_KEY, old, pValue);
			registerChange();
		}
	}

	protected StereotypeList getOrCreateStereotypes(boolean pCreate)
	{
		// Lazy creation passes pFire false, so merely reading the list produces no change event or
		// registered change.
		if (pCreate && this.stereotypes == null)
		{
			setStereotypesInternal(new app.model.StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	public void setTaggedValues(TaggedValueList pValue)
	{
		// Compares by reference. The change event fires before the listener moves from the old
		// list to the new one.
		if (this.taggedValues != pValue)
		{
			TaggedValueList old = this.taggedValues;
			this.taggedValues = pValue;
			commitChange();
			fireChange(ProjectElement25.TAGGED_VALUES_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.taggedValuesAdapter);
			}
			if (pValue != null)
			{
				if (this.taggedValuesAdapter == null)
				{
					this.taggedValuesAdapter = new TaggedValueListener(this, ProjectElement25.TAGGED_VALUES_KEY);
				}
				pValue.addReferencedBy(this.taggedValuesAdapter);
				// Re-tracks the incoming list with the tracker it already carries and sets that
				// tracker back on it; lists with no tracker are left untracked.
				ChangeTracker tracker = pValue.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(pValue, false);
					pValue.setChangeTracker(tracker);
				}
			}
			else
			{
				this.taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return this.taggedValues;
	}

	public void setQualityScore(int pValue)
	{
		// Plain integer comparison; -1 is a valid value to set and means no score.
		if (this.qualityScore != pValue)
		{
			int old = this.qualityScore;
			this.qualityScore = pValue;
			commitChange();
			fireIntChange(ProjectElement25.QUALITY_SCORE_KEY, old, pValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return this.qualityScore;
	}

	public void setQualityReason(String pValue)
	{
		if (this.qualityReason != pValue && (this.qualityReason == null || !this.qualityReason.equals(pValue)))
		{
			String old = this.qualityReason;
			this.qualityReason = pValue;
			commitChange();
			fireChange(ProjectElement25.QUALITY_REASON_KEY, old, pValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setComments(CommentList pValue)
	{
		setCommentsInternal(pValue, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	public void setCommentsInternal(CommentList pValue, boolean pFire)
	{
		// Follows the stereotype pattern, with two differences: each newly registered comment is
		// re-tracked by its own change tracker, and the list is attached with the true flag.
		CommentList old = this.comments;
		this.comments = pValue;
		if (old != null)
		{
			if (this.commentsAdapter != null)
			{
				ModelNode2[] opposites = old.getElements();
				int l = opposites == null ? 0 : opposites.length;
				for (int i = 0; i < l; i++)
				{
					opposites[i].removeReferencedBy(this.commentsAdapter);
				}
			}
			old.release();
		}
		if (pValue != null)
		{
			ModelNode2[] opposites = pValue.getElements();
			int l = opposites == null ? 0 : opposites.length;
			if (l > 0 && this.commentsAdapter == null)
			{
				this.commentsAdapter = this.getReferenceProperty(ProjectElement25.COMMENTS_KEY);
			}
			for (int i = 0; i < l; i++)
			{
				opposites[i].addReferencedBy(this.commentsAdapter);
				ChangeTracker tracker = opposites[i].getChangeTracker();
				if (tracker != null)
				{
					// The element's model-view subscriptions are captured before tracking. In the
					// finally block they are cleared and re-added, so the element ends with the
					// same views it had before track and setChangeTracker ran, even if one of them
					// throws.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = opposites[i].getModelViewArray();
						tracker.track(opposites[i], false);
						opposites[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							opposites[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++)
							{
								opposites[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			pValue.attach(this, ProjectElement25.COMMENTS_KEY, true);
		}
		else
		{
			this.commentsAdapter = null;
		}
		if (pFire)
		{
			commitChange();
			fireChange(ProjectElement25.COMMENTS_KEY, old, pValue);
			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean pCreate)
	{
		if (pCreate && this.comments == null)
		{
			setCommentsInternal(new CommentList(), false);
		}
		return this.comments;
	}

	public void setDocumentation(String pValue)
	{
		// After the normal change event, a separate boolean event for "htmlDocumentation" is fired
		// with the fixed values false to true on every actual change.
		if (this.documentation != pValue && (this.documentation == null || !this.documentation.equals(pValue)))
		{
			String old = this.documentation;
			this.documentation = pValue;
			commitChange();
			fireChange(ProjectElement25.DOCUMENTATION_KEY, old, pValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationOrDefault()
	{
		// Calls getDocumentationText with pPlain true.
		return getDocumentationText(true);
	}

	public String getDocumentationText(boolean pPlain)
	{
		// A non-null rich documentation always wins, whatever pPlain says. Only when it is null
		// does pPlain choose the form of documentationPlain: with plain "a<b", true returns
		// TextUtils.toHtml("a<b") and false returns "a<b" unchanged.
		if (this.documentation != null)
		{
			return this.documentation;
		}
		else
		{
			if (pPlain)
			{
				return TextUtils.toHtml(this.documentationPlain);
			}
			else
			{
				return this.documentationPlain;
			}
		}
	}

	public void setDocumentationPlain(String pValue)
	{
		// Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so a listener cannot
		// tell from the key alone which of the two fields changed.
		if (this.documentationPlain != pValue && (this.documentationPlain == null || !this.documentationPlain.equals(pValue)))
		{
			String old = this.documentationPlain;
			this.documentationPlain = pValue;
			commitChange();
			fireChange(ProjectElement25.DOCUMENTATION_KEY, old, pValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void setVoices(VoiceList pValue)
	{
		setVoicesInternal(pValue, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	public void setVoicesInternal(VoiceList pValue, boolean pFire)
	{
		// Same steps as setCommentsInternal, applied to voices under VOICES_KEY, including the
		// re-tracking of each element and the restoring of its subscriptions.
		VoiceList old = this.voices;
		this.voices = pValue;
		if (old != null)
		{
			if (this.voicesAdapter != null)
			{
				ModelNode2[] opposites = old.getElements();
				int l = opposites == null ? 0 : opposites.length;
				for (int i = 0; i < l; i++)
				{
					opposites[i].removeReferencedBy(this.voicesAdapter);
				}
			}
			old.release();
		}
		if (pValue != null)
		{
			ModelNode2[] opposites = pValue.getElements();
			int l = opposites == null ? 0 : opposites.length;
			if (l > 0 && this.voicesAdapter == null)
			{
				this.voicesAdapter = this.getReferenceProperty(ProjectElement25.VOICES_KEY);
			}
			for (int i = 0; i < l; i++)
			{
				opposites[i].addReferencedBy(this.voicesAdapter);
				ChangeTracker tracker = opposites[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = opposites[i].getModelViewArray();
						tracker.track(opposites[i], false);
						opposites[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							opposites[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++)
							{
								opposites[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			pValue.attach(this, ProjectElement25.VOICES_KEY, true);
		}
		else
		{
			this.voicesAdapter = null;
		}
		if (pFire)
		{
			commitChange();
			fireChange(ProjectElement25.VOICES_KEY, old, pValue);
			registerChange();
		}
	}

	protected VoiceList getOrCreateVoices(boolean pCreate)
	{
		if (pCreate && this.voices == null)
		{
			// Silent lazy creation, as with comments and stereotypes.
			setVoicesInternal(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList pValue)
	{
		setReferencesInternal(pValue, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	public void setReferencesInternal(ReferenceList pValue, boolean pFire)
	{
		// Same steps as setCommentsInternal, applied to references under REFERENCES_KEY.
		ReferenceList old = this.references;
		this.references = pValue;
		if (old != null)
		{
			if (this.referencesAdapter != null)
			{
				ModelNode2[] opposites = old.getElements();
				int l = opposites == null ? 0 : opposites.length;
				for (int i = 0; i < l; i++)
				{
					opposites[i].removeReferencedBy(this.referencesAdapter);
				}
			}
			old.release();
		}
		if (pValue != null)
		{
			ModelNode2[] opposites = pValue.getElements();
			int l = opposites == null ? 0 : opposites.length;
			if (l > 0 && this.referencesAdapter == null)
			{
				this.referencesAdapter = this.getReferenceProperty(ProjectElement25.REFERENCES_KEY);
			}
			for (int i = 0; i < l; i++)
			{
				opposites[i].addReferencedBy(this.referencesAdapter);
				ChangeTracker tracker = opposites[i].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = opposites[i].getModelViewArray();
						tracker.track(opposites[i], false);
						opposites[i].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptions != null)
						{
							opposites[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++)
							{
								opposites[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			pValue.attach(this, ProjectElement25.REFERENCES_KEY, true);
		}
		else
		{
			this.referencesAdapter = null;
		}
		if (pFire)
		{
			commitChange();
			fireChange(ProjectElement25.REFERENCES_KEY, old, pValue);
			registerChange();
		}
	}

	protected ReferenceList getOrCreateReferences(boolean pCreate)
	{
		if (pCreate && this.references == null)
		{
			setReferencesInternal(new ReferenceList(), false);
		}
		return this.references;
	}

	public void setTransitFrom(String pValue)
	{
		if (this.transitFrom != pValue && (this.transitFrom == null || !this.transitFrom.equals(pValue)))
		{
			String old = this.transitFrom;
			this.transitFrom = pValue;
			commitChange();
			fireChange(ProjectElement25.TRANSIT_FROM_KEY, old, pValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String pValue)
	{
		if (this.transitTo != pValue && (this.transitTo == null || !this.transitTo.equals(pValue)))
		{
			String old = this.transitTo;
			this.transitTo = pValue;
			commitChange();
			fireChange(ProjectElement25.TRANSIT_TO_KEY, old, pValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	public void setPmStatus(PmStatus pValue)
	{
		// Compares by reference. The old value stops referencing this element through the cached
		// PmListener, and the new value gets the same listener instance, created on first use.
		// Setting null drops the listener.
		if (this.pmStatus != pValue)
		{
			PmStatus old = this.pmStatus;
			this.pmStatus = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_STATUS_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmStatusAdapter);
			}
			if (pValue != null)
			{
				if (this.pmStatusAdapter == null)
				{
					this.pmStatusAdapter = new PmListener(this, ProjectElement25.PM_STATUS_KEY);
				}
				pValue.addReferencedBy(this.pmStatusAdapter);
			}
			else
			{
				this.pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_DIFFICULTY_KEY.
		if (this.pmDifficulty != pValue)
		{
			PmDifficulty old = this.pmDifficulty;
			this.pmDifficulty = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_DIFFICULTY_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmDifficultyAdapter);
			}
			if (pValue != null)
			{
				if (this.pmDifficultyAdapter == null)
				{
					this.pmDifficultyAdapter = new PmListener(this, ProjectElement25.PM_DIFFICULTY_KEY);
				}
				pValue.addReferencedBy(this.pmDifficultyAdapter);
			}
			else
			{
				this.pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
		if (this.pmPriority != pValue)
		{
			PmPriority old = this.pmPriority;
			this.pmPriority = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_PRIORITY_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmPriorityAdapter);
			}
			if (pValue != null)
			{
				if (this.pmPriorityAdapter == null)
				{
					this.pmPriorityAdapter = new PmListener(this, ProjectElement25.PM_PRIORITY_KEY);
				}
				pValue.addReferencedBy(this.pmPriorityAdapter);
			}
			else
			{
				this.pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_VERSION_KEY.
		if (this.pmVersion != pValue)
		{
			PmVersion old = this.pmVersion;
			this.pmVersion = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_VERSION_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmVersionAdapter);
			}
			if (pValue != null)
			{
				if (this.pmVersionAdapter == null)
				{
					this.pmVersionAdapter = new PmListener(this, ProjectElement25.PM_VERSION_KEY);
				}
				pValue.addReferencedBy(this.pmVersionAdapter);
			}
			else
			{
				this.pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_ITERATION_KEY.
		if (this.pmIteration != pValue)
		{
			PmIteration old = this.pmIteration;
			this.pmIteration = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_ITERATION_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmIterationAdapter);
			}
			if (pValue != null)
			{
				if (this.pmIterationAdapter == null)
				{
					this.pmIterationAdapter = new PmListener(this, ProjectElement25.PM_ITERATION_KEY);
				}
				pValue.addReferencedBy(this.pmIterationAdapter);
			}
			else
			{
				this.pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_PHASE_KEY.
		if (this.pmPhase != pValue)
		{
			PmPhase old = this.pmPhase;
			this.pmPhase = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_PHASE_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmPhaseAdapter);
			}
			if (pValue != null)
			{
				if (this.pmPhaseAdapter == null)
				{
					this.pmPhaseAdapter = new PmListener(this, ProjectElement25.PM_PHASE_KEY);
				}
				pValue.addReferencedBy(this.pmPhaseAdapter);
			}
			else
			{
				this.pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pValue)
	{
		// Same pattern as setPmStatus, keyed by PM_DISCIPLINE_KEY.
		if (this.pmDiscipline != pValue)
		{
			PmDiscipline old = this.pmDiscipline;
			this.pmDiscipline = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_DISCIPLINE_KEY, old, pValue);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(this.pmDisciplineAdapter);
			}
			if (pValue != null)
			{
				if (this.pmDisciplineAdapter == null)
				{
					this.pmDisciplineAdapter = new PmListener(this, ProjectElement25.PM_DISCIPLINE_KEY);
				}
				pValue.addReferencedBy(this.pmDisciplineAdapter);
			}
			else
			{
				this.pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDiscipline;
	}

	public void setPmAuthor(String pValue)
	{
		// Accepts null, which is what loading produces when the saved element has no author
		// attribute.
		if (this.pmAuthor != pValue && (this.pmAuthor == null || !this.pmAuthor.equals(pValue)))
		{
			String old = this.pmAuthor;
			this.pmAuthor = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_AUTHOR_KEY, old, pValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pValue)
	{
		if (this.pmCreateDateTime != pValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pValue)))
		{
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_CREATE_DATE_TIME_KEY, old, pValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String pValue)
	{
		if (this.pmLastModified != pValue && (this.pmLastModified == null || !this.pmLastModified.equals(pValue)))
		{
			String old = this.pmLastModified;
			this.pmLastModified = pValue;
			commitChange();
			fireChange(ProjectElement25.PM_LAST_MODIFIED_KEY, old, pValue);
		}
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	public void setUserId(String pValue)
	{
		// After the change is registered, ElementIdManager is asked to refresh this element, so it
		// is only notified once the new id is already stored.
		if (this.userId != pValue && (this.userId == null || !this.userId.equals(pValue)))
		{
			String old = this.userId;
			this.userId = pValue;
			commitChange();
			fireChange(ProjectElement25.USER_ID_KEY, old, pValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return this.userId;
	}

	public void setUserIdLastNumericValue(int pValue)
	{
		// Zero is the unsaved default, so setting 0 makes the attribute disappear from the next
		// save.
		if (this.userIdLastNumericValue != pValue)
		{
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = pValue;
			commitChange();
			fireIntChange(ProjectElement25.USER_ID_LAST_NUMERIC_VALUE_KEY, old, pValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	public void setBase(ModelNode2 pValue)
	{
		// A node of any type name other than the two XSD types is ignored silently, with no event
		// and no change. Null is always accepted and clears the base along with its listener.
		if (this.base != pValue)
		{
			// only simple and complex XSD types may serve as base
			boolean allowElement = pValue == null || "XSDSimpleType".equals(pValue.getTypeName()) || "XSDComplexType".equals(pValue.getTypeName());
			if (allowElement)
			{
				ModelNode2 old = this.base;
				this.base = pValue;
				this.commitChange();
				this.fireChange(ProjectElement25.BASE_KEY, old, pValue);
				this.registerChange();
				if (old != null)
				{
					old.removeReferencedBy(this.baseAdapter);
				}
				if (pValue != null)
				{
					if (this.baseAdapter == null)
					{
						// Base reuses PmListener, keyed by BASE_KEY, for its back-reference.
						this.baseAdapter = new PmListener(this, ProjectElement25.BASE_KEY);
					}
					pValue.addReferencedBy(this.baseAdapter);
				}
				else
				{
					this.baseAdapter = null;
				}
			}
		}
	}

	public ModelNode2 getBase()
	{
		return this.base;
	}

	//-----------------------------------------------------
	///  xsdid attribute
	//----------------------------------------------------
	public void setXsdId(String xsdId)
	{
		// The nested checks are equivalent to the single null-safe inequality test used by the
		// other string setters.
		if (this.xsdId != xsdId)
		{
			if (this.xsdId == null || !this.xsdId.equals(xsdId))
			{
				String old = this.xsdId;
				this.xsdId = xsdId;
				commitChange();
				fireChange(ProjectElement25.XSD_ID_KEY, old, xsdId);
				registerChange();
			}
		}
	}

	public String getXsdId()
	{
		return xsdId;
	}

	//-----------------------------------------------------
	///  schemaLocation attribute
	//----------------------------------------------------	
	public void setSchemaLocation(String schemaLocation)
	{
		// Same two-step null-safe comparison as setXsdId, announced under SCHEMA_LOCATION_KEY.
		if (this.schemaLocation != schemaLocation)
		{
			if (this.schemaLocation == null || !this.schemaLocation.equals(schemaLocation))
			{
				String oldValue = this.schemaLocation;
				this.schemaLocation = schemaLocation;
				commitChange();
				fireChange(ProjectElement25.SCHEMA_LOCATION_KEY, oldValue, schemaLocation);
				registerChange();
			}
		}
	}

	public String getSchemaLocation()
	{
		return schemaLocation;
	}
}
