/*
 * Holds the editable state of a schema model element: import flags, stereotypes, tagged values,
 * comments, HTML and plain documentation, project-management links, and XSD attributes such as
 * occurrence bounds and type references. Callers reach this state through typed getters and
 * setters or through the string-keyed generic accessors, which dispatch on the KEY_ constants and
 * pass unknown keys to ModelElement. Most setters store the new value, call commitChange, fire a
 * change event under the feature's key and call registerChange. Links to other elements are also
 * registered on the target through a per-feature listener. buildSaveStateInner writes mostly
 * non-default values, and loadChildren and loadExtras read them back through the same setters, so
 * loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that concrete schema elements extend, supplying their ElementType through the
 * constructor.
 */
public abstract class AbstractSchemaElement extends ModelElement {

	/**
	 * Passes the element type to ModelElement unchanged; every field below starts at its declared
	 * default.
	 */
	public AbstractSchemaElement(ElementType et) {
		super(et);
	}

	/**
	 * The feature name for the "Import" feature bit.
	 */
	public static final String KEY_IMPORT = "import";

	/**
	 * The feature name for the "Import Location" property.
	 */
	public static final String KEY_IMPORT_LOCATION = "importLocation";

	/**
	 * The feature name for the "Stereotypes" collection.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";

	/**
	 * The feature name for the "Tagged Values" element.
	 */
	public static final String KEY_TAGGED_VALUES = "taggedValues";

	/**
	 * The feature name for the "Quality Score" property.
	 */
	public static final String KEY_QUALITY_SCORE = "qualityScore";

	/**
	 * The feature name for the "Quality Reason" property.
	 */
	public static final String KEY_QUALITY_REASON = "qualityReason";

	/**
	 * The feature name for the "Comments" collection.
	 */
	public static final String KEY_COMMENTS = "comments";

	/**
	 * The feature name for the "Documentation" property.
	 */
	public static final String KEY_DOCUMENTATION = "documentation";

	/**
	 * The feature name for the "Voices" collection.
	 */
	public static final String KEY_VOICES = "voices";

	/**
	 * The feature name for the "References" collection.
	 */
	public static final String KEY_REFERENCES = "references";

	/**
	 * The feature name for the "Transit From" property.
	 */
	public static final String KEY_TRANSIT_FROM = "transitFrom";

	/**
	 * The feature name for the "Transit To" property.
	 */
	public static final String KEY_TRANSIT_TO = "transitTo";

	/**
	 * The feature name for the "Pm Status" single relationship.
	 */
	public static final String KEY_PM_STATUS = "pmStatus";

	/**
	 * The feature name for the "Pm Difficulty" single relationship.
	 */
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

	/**
	 * The feature name for the "Pm Priority" single relationship.
	 */
	public static final String KEY_PM_PRIORITY = "pmPriority";

	/**
	 * The feature name for the "Pm Version" single relationship.
	 */
	public static final String KEY_PM_VERSION = "pmVersion";

	/**
	 * The feature name for the "Pm Iteration" single relationship.
	 */
	public static final String KEY_PM_ITERATION = "pmIteration";

	/**
	 * The feature name for the "Pm Phase" single relationship.
	 */
	public static final String KEY_PM_PHASE = "pmPhase";

	/**
	 * The feature name for the "Pm Discipline" single relationship.
	 */
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

	/**
	 * The feature name for the "Pm Author" property.
	 */
	public static final String KEY_PM_AUTHOR = "pmAuthor";

	/**
	 * The feature name for the "Pm Create Date Time" property.
	 */
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/**
	 * The feature name for the "Pm Last Modified" property.
	 */
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

	/**
	 * The feature name for the "User ID" property.
	 */
	public static final String KEY_USER_ID = "userID";

	/**
	 * The feature name for the "UserID Last Numeric Value" property.
	 */
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * The feature name for the "Abstract" integer property.
	 */
	public static final String KEY_ABSTRACT = "abstract";

	/**
	 * A value of the "Abstract" integer property.
	 */
	public static final int ABSTRACT_STATE_0 = 0;

	/**
	 * A value of the "Abstract" integer property.
	 */
	public static final int ABSTRACT_STATE_1 = 1;

	/**
	 * A value of the "Abstract" integer property.
	 */
	public static final int ABSTRACT_STATE_2 = 2;

	/**
	 * The feature name for the "Block" collection.
	 */
	public static final String KEY_BLOCK = "block";

	/**
	 * The feature name for the "Default" property.
	 */
	public static final String KEY_DEFAULT = "default";

	/**
	 * The feature name for the "Final" collection.
	 */
	public static final String KEY_FINAL = "final";

	/**
	 * The feature name for the "Fixed" property.
	 */
	public static final String KEY_FIXED = "fixed";

	/**
	 * The feature name for the "Form" integer property.
	 */
	public static final String KEY_FORM = "form";

	/**
	 * A value of the "Form" integer property.
	 */
	public static final int FORM_STATE_0 = 0;

	/**
	 * A value of the "Form" integer property.
	 */
	public static final int FORM_STATE_1 = 1;

	/**
	 * A value of the "Form" integer property.
	 */
	public static final int FORM_STATE_2 = 2;

	/**
	 * The feature name for the "Xsd Id" property.
	 */
	public static final String KEY_XSD_ID = "xsdId";

	/**
	 * The feature name for the "Max Occurs" integer property.
	 */
	public static final String KEY_MAX_OCCURS = "maxOccurs";

	/**
	 * The feature name for the "Min Occurs" integer property.
	 */
	public static final String KEY_MIN_OCCURS = "minOccurs";

	/**
	 * The feature name for the "Nullable" integer property.
	 */
	public static final String KEY_NULLABLE = "nullable";

	/**
	 * A value of the "Nullable" integer property.
	 */
	public static final int NULLABLE_STATE_0 = 0;

	/**
	 * A value of the "Nullable" integer property.
	 */
	public static final int NULLABLE_STATE_1 = 1;

	/**
	 * A value of the "Nullable" integer property.
	 */
	public static final int NULLABLE_STATE_2 = 2;

	/**
	 * The feature name for the "Ref" single relationship.
	 */
	public static final String KEY_REF = "ref";

	/**
	 * The feature name for the "Substitution Group" single relationship.
	 */
	public static final String KEY_SUBSTITUTION_GROUP = "substitutionGroup";

	/**
	 * The feature name for the "Type" single relationship.
	 */
	public static final String KEY_TYPE = "type";
	/**
	 * For most fields the initial value here is also the value buildSaveStateInner skips writing.
	 * A file without an entry therefore reloads to this same value, so changing a default without
	 * changing the matching save condition changes how saved files read back.
	 */
	private boolean imported = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	/**
	 * Each adapter field holds the listener registered as "referenced by" on the elements of its
	 * feature. It is created lazily and set back to null when the feature is cleared, so a later
	 * non-empty value gets a fresh listener.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * The value -1 marks an unscored element: getProperty reports -1 as the default, and save
	 * omits the entry while the score is -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * The three mapping fields are set only through onChange and are handed to the ElementCommand
	 * descriptors in getProperty. They stay null until onChange has run for their key.
	 */
	private ElementFactory5 commentsMapping;
	/**
	 * The HTML documentation starts null and the plain text starts as the empty string.
	 * getDocumentationText returns the HTML whenever it is non-null and falls back to the plain
	 * text otherwise.
	 */
	private String documentation = null;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesMapping;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesMapping;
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
	 * Author and creation time are read from DefaultsProvider when the element is constructed.
	 * loadChildren reads them with a null fallback, so loading a file that lacks these entries
	 * clears both values.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	/**
	 * Expected to hold one of the ABSTRACT_STATE constants 0 to 2, although setAbstract stores any
	 * int. Form and nullable follow the same scheme with their own constants.
	 */
	private int abstractValue = 0;
	private CategoryList block = null;
	private ChangeListener2 blockAdapter;
	private String defaultValue = null;
	private CategoryList finalValue = null;
	private ChangeListener2 finalAdapter;
	private String fixedValue = null;
	private int form = 0;
	private String xsdId = null;
	/**
	 * Both bounds default to 1 and are saved only when they differ from 1, so an element with
	 * minOccurs 0 writes only that entry.
	 */
	private int maxOccurs = 1;
	private int minOccurs = 1;
	private int nullable = 0;
	/**
	 * setRef accepts only null or one of the five XSD model types listed in getProperty, and
	 * setType accepts only null or a complex or simple type, so other values never reach these
	 * fields.
	 */
	private ModelNode2 ref = null;
	private ChangeListener2 refAdapter;
	private AbstractSchemaElement substitutionGroup = null;
	private ChangeListener2 substitutionGroupAdapter;
	private ModelNode2 type = null;
	private ChangeListener2 typeAdapter;

	/**
	 * Sets the "Import" flag.
	 *
	 * @param val
	 *            The boolean value of the flag.
	 */
	public void setImported(boolean val) {
		// The guard makes a repeated call with the same value a no-op that fires nothing. The
		// commit, fire, register sequence matches the other single-value setters in this class.
		if (imported != val) {
			boolean oldValue = imported;
			imported = val;
			commitChange();
			fireBoolChange(KEY_IMPORT, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Determines whether the "Import" flag is set.
	 *
	 * @return The boolean value of the flag.
	 */
	public boolean isImported() {
		return imported;
	}

	@Override
	public PropertyDescriptor getProperty(String id) {
		// A new descriptor is built on every call, and keys not matched here fall through to
		// ModelElement. Several branches have side effects or depend on state: the stereotypes
		// branch calls ensureStereotypes(true), which creates an empty list without firing an
		// event, and the comments, voices and references branches pass mappings that are null
		// until onChange supplies them.
		if (KEY_IMPORT.equals(id)) {
			return new BooleanPropertyDescriptor(this, KEY_IMPORT, "Import", true, false);
		} else if (KEY_IMPORT_LOCATION.equals(id)) {
			return new StringProperty(this, KEY_IMPORT_LOCATION, "Import Location", true, null);
		} else if (KEY_STEREOTYPES.equals(id)) {
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" },
					ensureStereotypes(true));
		} else if (KEY_TAGGED_VALUES.equals(id)) {
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (KEY_QUALITY_SCORE.equals(id)) {
			return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		} else if (KEY_QUALITY_REASON.equals(id)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		} else if (KEY_COMMENTS.equals(id)) {
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" },
					commentsMapping);
		} else if (KEY_DOCUMENTATION.equals(id)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		} else if (KEY_VOICES.equals(id)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" },
					voicesMapping);
		} else if (KEY_REFERENCES.equals(id)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" },
					referencesMapping);
		} else if (KEY_TRANSIT_FROM.equals(id)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		} else if (KEY_TRANSIT_TO.equals(id)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		} else if (KEY_PM_STATUS.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (KEY_PM_DIFFICULTY.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (KEY_PM_PRIORITY.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (KEY_PM_VERSION.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (KEY_PM_ITERATION.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (KEY_PM_PHASE.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (KEY_PM_DISCIPLINE.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (KEY_PM_AUTHOR.equals(id)) {
			// The default author and creation time are read at call time, so they may differ from
			// the values this element was constructed with.
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (KEY_PM_CREATE_DATE_TIME.equals(id)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (KEY_PM_LAST_MODIFIED.equals(id)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (KEY_USER_ID.equals(id)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else if (KEY_ABSTRACT.equals(id)) {
			return new IntProperty(this, KEY_ABSTRACT, "Abstract", true, 0);
		} else if (KEY_BLOCK.equals(id)) {
			return new ClassifierFeature(this, KEY_BLOCK, "Block", true, new String[] { "ValueSpecification" });
		} else if (KEY_DEFAULT.equals(id)) {
			return new StringProperty(this, KEY_DEFAULT, "Default", true, null);
		} else if (KEY_FINAL.equals(id)) {
			return new ClassifierFeature(this, KEY_FINAL, "Final", true, new String[] { "ValueSpecification" });
		} else if (KEY_FIXED.equals(id)) {
			return new StringProperty(this, KEY_FIXED, "Fixed", true, null);
		} else if (KEY_FORM.equals(id)) {
			return new IntProperty(this, KEY_FORM, "Form", true, 0);
		} else if (KEY_XSD_ID.equals(id)) {
			return new StringProperty(this, KEY_XSD_ID, "Xsd Id", true, null);
		} else if (KEY_MAX_OCCURS.equals(id)) {
			return new IntProperty(this, KEY_MAX_OCCURS, "Max Occurs", true, 1);
		} else if (KEY_MIN_OCCURS.equals(id)) {
			return new IntProperty(this, KEY_MIN_OCCURS, "Min Occurs", true, 1);
		} else if (KEY_NULLABLE.equals(id)) {
			return new IntProperty(this, KEY_NULLABLE, "Nullable", true, 0);
		} else if (KEY_REF.equals(id)) {
			// Lists the model types the Ref feature may point to; setRef applies the same five
			// names when a value is set.
			return new EnumPropertyDescriptor(this, KEY_REF, "Ref", true, new String[] { "XSDComplexType", "XSDSimpleType", "XSDKey", "XSDKeyref", "XSDUnique" });
		} else if (KEY_SUBSTITUTION_GROUP.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_SUBSTITUTION_GROUP, "Substitution Group", true, new String[] { "XSDElement" });
		} else if (KEY_TYPE.equals(id)) {
			return new EnumPropertyDescriptor(this, KEY_TYPE, "Type", true, new String[] { "XSDComplexType", "XSDSimpleType" });
		} else {
			return super.getProperty(id);
		}
	}

	@Override
	public ChangeListener2 getReferenceProperty(String id) {
		// Lazily creates and caches one listener per collection feature. Stereotypes, block and
		// final get a StereotypeListener, while comments, voices and references get a
		// CollectionListener. The collection setters call this method the first time a non-empty
		// list needs a listener.
		if (KEY_STEREOTYPES.equals(id)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
			}
			return stereotypesAdapter;
		} else if (KEY_COMMENTS.equals(id)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
			}
			return commentsAdapter;
		} else if (KEY_VOICES.equals(id)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, KEY_VOICES);
			}
			return voicesAdapter;
		} else if (KEY_REFERENCES.equals(id)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
			}
			return referencesAdapter;
		} else if (KEY_BLOCK.equals(id)) {
			if (blockAdapter == null) {
				blockAdapter = new StereotypeListener(this, KEY_BLOCK);
			}
			return blockAdapter;
		} else if (KEY_FINAL.equals(id)) {
			if (finalAdapter == null) {
				finalAdapter = new StereotypeListener(this, KEY_FINAL);
			}
			return finalAdapter;
		}
		return super.getReferenceProperty(id);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		// The superclass writes its content first, and this class then appends its own entries to
		// the same element. Stereotypes, the pm links, block, final, ref, substitution group and
		// type are written with a false flag, while tagged values, comments, voices and references
		// use true. This split matches the readers: the true group is read back in loadChildren
		// and the false group in loadExtras.
		XmlElement xe = super.buildSaveStateInner(ctx);
		if (imported) {
			writeBoolean(xe, KEY_IMPORT, imported);
		}
		if (importLocation != null) {
			writeString(xe, KEY_IMPORT_LOCATION, importLocation);
		}
		if (stereotypes != null) {
			writeChild(xe, ctx, KEY_STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(xe, ctx, KEY_TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(xe, KEY_QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(xe, KEY_QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(xe, ctx, KEY_COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(xe, KEY_DOCUMENTATION, documentation);
		}
		// The documentation_plain entry is written unless it holds exactly the empty default. For
		// example, "" is omitted, while "abc" and null are both written.
		if ( ( documentationPlain == null ) || ( ! documentationPlain.equals("")) ) {
			writeString(xe, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xe, ctx, KEY_VOICES, voices, true);
		}
		if (references != null) {
			writeChild(xe, ctx, KEY_REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(xe, KEY_TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(xe, KEY_TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(xe, ctx, KEY_PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xe, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xe, ctx, KEY_PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xe, ctx, KEY_PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xe, ctx, KEY_PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xe, ctx, KEY_PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xe, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null, unlike every other
		// string feature here.
		writeString(xe, KEY_PM_AUTHOR, pmAuthor);
		writeString(xe, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xe, KEY_PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null) {
			writeString(xe, KEY_USER_ID, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		if (abstractValue != 0) {
			writeInt(xe, KEY_ABSTRACT, abstractValue);
		}
		if (block != null) {
			writeChild(xe, ctx, KEY_BLOCK, block, false);
		}
		if (defaultValue != null) {
			writeString(xe, KEY_DEFAULT, defaultValue);
		}
		if (finalValue != null) {
			writeChild(xe, ctx, KEY_FINAL, finalValue, false);
		}
		if (fixedValue != null) {
			writeString(xe, KEY_FIXED, fixedValue);
		}
		if (form != 0) {
			writeInt(xe, KEY_FORM, form);
		}
		if (xsdId != null) {
			writeString(xe, KEY_XSD_ID, xsdId);
		}
		// A bound is written only when it differs from 1. For example, maxOccurs 5 with minOccurs
		// 1 writes only the maxOccurs entry.
		if (maxOccurs != 1) {
			writeInt(xe, KEY_MAX_OCCURS, maxOccurs);
		}
		if (minOccurs != 1) {
			writeInt(xe, KEY_MIN_OCCURS, minOccurs);
		}
		if (nullable != 0) {
			writeInt(xe, KEY_NULLABLE, nullable);
		}
		if (ref != null) {
			writeChild(xe, ctx, KEY_REF, ref, false);
		}
		if (substitutionGroup != null) {
			writeChild(xe, ctx, KEY_SUBSTITUTION_GROUP, substitutionGroup, false);
		}
		if (type != null) {
			writeChild(xe, ctx, KEY_TYPE, type, false);
		}
		return xe;
	}

	@Override
	protected void loadChildren(XmlElement xe, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		// Each read passes the current field value as its fallback, so a missing entry leaves the
		// value unchanged and the matching setter does nothing. The pm author and creation time
		// are the exceptions and fall back to null.
		super.loadChildren(xe, ctx, options);
		setImported(readBoolean(xe, KEY_IMPORT, imported));
		setImportLocation(readString(xe, KEY_IMPORT_LOCATION, importLocation));
		// The current tagged value list is passed in and kept when nothing is read, because
		// setTaggedValues is called only for a non-null result.
		TaggedValueList readTaggedValuesList = (TaggedValueList) readChild(xe, ctx, KEY_TAGGED_VALUES, taggedValues,
				true, options);
		if (readTaggedValuesList != null) {
			setTaggedValues(readTaggedValuesList);
		}
		setQualityScore(readInt(xe, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xe, KEY_QUALITY_REASON, qualityReason));
		// A null child array clears the comments. Otherwise the new list is installed empty and
		// filled afterwards, so the per-element loop in setComments sees no elements, and any
		// registration of the read items comes only from the list's add.
		ModelNode2[] readCommentsChildren = readChildren(xe, ctx, KEY_COMMENTS, (ModelNode2[]) null, true, options);
		if (readCommentsChildren == null) {
			setComments((CommentList) null);
		} else {
			int numReadCommentsChildren = readCommentsChildren.length;
			setComments(new CommentList());
			for (int _c = 0; _c < numReadCommentsChildren; _c++) {
				comments.add(readCommentsChildren[_c]);
			}
		}
		setDocumentation(readString(xe, KEY_DOCUMENTATION, documentation));
		// Plain documentation is read after the HTML form, and each setter fires its own change
		// event under the documentation key.
		setPlainDocumentation(readString(xe, "documentation_plain", documentationPlain));
		ModelNode2[] readVoicesChildren = readChildren(xe, ctx, KEY_VOICES, (ModelNode2[]) null, true, options);
		if (readVoicesChildren == null) {
			setVoices((VoiceList) null);
		} else {
			int numReadVoicesChildren = readVoicesChildren.length;
			setVoices(new VoiceList());
			for (int _c = 0; _c < numReadVoicesChildren; _c++) {
				voices.add(readVoicesChildren[_c]);
			}
		}
		ModelNode2[] readReferencesChildren = readChildren(xe, ctx, KEY_REFERENCES, (ModelNode2[]) null, true,
				options);
		if (readReferencesChildren == null) {
			setReferences((ReferenceList) null);
		} else {
			int numReadReferencesChildren = readReferencesChildren.length;
			setReferences(new ReferenceList());
			for (int _c = 0; _c < numReadReferencesChildren; _c++) {
				references.add(readReferencesChildren[_c]);
			}
		}
		setTransitFrom(readString(xe, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xe, KEY_TRANSIT_TO, transitTo));
		// A null fallback means that an element loaded from a file without an author entry ends
		// with a null author rather than the constructor default.
		setPmAuthor(readString(xe, KEY_PM_AUTHOR, null));
		setPmCreateDateTime(readString(xe, KEY_PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(xe, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xe, KEY_USER_ID, userID));
		setUserIDLastNumericValue(readInt(xe, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setAbstract(readInt(xe, KEY_ABSTRACT, abstractValue));
		setDefault(readString(xe, KEY_DEFAULT, defaultValue));
		setFixed(readString(xe, KEY_FIXED, fixedValue));
		setForm(readInt(xe, KEY_FORM, form));
		setXsdId(readString(xe, KEY_XSD_ID, xsdId));
		setMaxOccurs(readInt(xe, KEY_MAX_OCCURS, maxOccurs));
		setMinOccurs(readInt(xe, KEY_MIN_OCCURS, minOccurs));
		setNullable(readInt(xe, KEY_NULLABLE, nullable));
	}

	@Override
	protected void loadExtras(XmlElement xe, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
		// Reads the reference-like features: stereotypes, the seven pm links, block, final, ref,
		// substitution group and type. A null stereotype array clears the list. A non-null array
		// is collected into a StereotypeListImpl bound to this element through addElement rather
		// than add.
		super.loadExtras(xe, ctx, options);
		ModelNode2[] readStereotypesChildren = readChildren(xe, ctx, KEY_STEREOTYPES, (ModelNode2[]) null, false,
				options);
		if (readStereotypesChildren == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int numReadStereotypesChildren = readStereotypesChildren.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int _c = 0; _c < numReadStereotypesChildren; _c++) {
				stereotypes.addElement(readStereotypesChildren[_c]);
			}
		}
		// Each pm link is replaced only when the file yields a child, so an absent entry keeps the
		// current link instead of clearing it.
		PmStatus readPmStatusChild = (PmStatus) readChild(xe, ctx, KEY_PM_STATUS, pmStatus, false, options);
		if (readPmStatusChild != null) {
			setPmStatus(readPmStatusChild);
		}
		PmDifficulty readPmDifficultyChild = (PmDifficulty) readChild(xe, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false,
				options);
		if (readPmDifficultyChild != null) {
			setPmDifficulty(readPmDifficultyChild);
		}
		PmPriority readPmPriorityChild = (PmPriority) readChild(xe, ctx, KEY_PM_PRIORITY, pmPriority, false, options);
		if (readPmPriorityChild != null) {
			setPmPriority(readPmPriorityChild);
		}
		PmVersion readPmVersionChild = (PmVersion) readChild(xe, ctx, KEY_PM_VERSION, pmVersion, false, options);
		if (readPmVersionChild != null) {
			setPmVersion(readPmVersionChild);
		}
		PmIteration readPmIterationChild = (PmIteration) readChild(xe, ctx, KEY_PM_ITERATION, pmIteration, false,
				options);
		if (readPmIterationChild != null) {
			setPmIteration(readPmIterationChild);
		}
		PmPhase readPmPhaseChild = (PmPhase) readChild(xe, ctx, KEY_PM_PHASE, pmPhase, false, options);
		if (readPmPhaseChild != null) {
			setPmPhase(readPmPhaseChild);
		}
		PmDiscipline readPmDisciplineChild = (PmDiscipline) readChild(xe, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false,
				options);
		if (readPmDisciplineChild != null) {
			setPmDiscipline(readPmDisciplineChild);
		}
		// Block and final are handled like the comments: null clears the feature, and otherwise an
		// empty CategoryList is installed and then filled.
		ModelNode2[] readBlockChildren = readChildren(xe, ctx, KEY_BLOCK, (ModelNode2[]) null, false, options);
		if (readBlockChildren == null) {
			setBlock((CategoryList) null);
		} else {
			int numReadBlockChildren = readBlockChildren.length;
			setBlock(new CategoryList());
			for (int _c = 0; _c < numReadBlockChildren; _c++) {
				block.add(readBlockChildren[_c]);
			}
		}
		ModelNode2[] readFinalChildren = readChildren(xe, ctx, KEY_FINAL, (ModelNode2[]) null, false, options);
		if (readFinalChildren == null) {
			setFinal((CategoryList) null);
		} else {
			int numReadFinalChildren = readFinalChildren.length;
			setFinal(new CategoryList());
			for (int _c = 0; _c < numReadFinalChildren; _c++) {
				finalValue.add(readFinalChildren[_c]);
			}
		}
		// The read child is passed to setRef, which silently ignores elements of any type other
		// than the five accepted ones.
		ModelNode2 readRefChild = readChild(xe, ctx, KEY_REF, ref, false, options);
		if (readRefChild != null) {
			setRef(readRefChild);
		}
		AbstractSchemaElement readSubstitutionGroupChild = (AbstractSchemaElement) readChild(xe, ctx,
				KEY_SUBSTITUTION_GROUP, substitutionGroup, false, options);
		if (readSubstitutionGroupChild != null) {
			setSubstitutionGroup(readSubstitutionGroupChild);
		}
		ModelNode2 readTypeChild = readChild(xe, ctx, KEY_TYPE, type, false, options);
		if (readTypeChild != null) {
			setType(readTypeChild);
		}
	}

	@Override
	public boolean setBooleanProperty(String id, boolean val) {
		// Returns true when the key was handled here. Any other key is passed to the superclass,
		// whose result is returned.
		if (KEY_IMPORT.equals(id)) {
			setImported(val);
			return true;
		}
		return super.setBooleanProperty(id, val);
	}

	@Override
	public boolean isBooleanFlag(String id) {
		if (KEY_IMPORT.equals(id)) {
			return isImported();
		}
		return super.isBooleanFlag(id);
	}

	@Override
	public String getPropertyValue(String id) {
		// Converts each scalar feature to text. Integers go through String.valueOf, so a maxOccurs
		// of 1 yields "1". The documentation key returns the plain text, not the HTML.
		if (KEY_IMPORT.equals(id)) {
			return String.valueOf(isImported());
		} else if (KEY_IMPORT_LOCATION.equals(id)) {
			return getImportLocation();
		} else if (KEY_QUALITY_SCORE.equals(id)) {
			return String.valueOf(getQualityScore());
		} else if (KEY_QUALITY_REASON.equals(id)) {
			return getQualityReason();
		} else if (KEY_DOCUMENTATION.equals(id)) {
			return getPlainDocumentation();
		} else if (KEY_TRANSIT_FROM.equals(id)) {
			return getTransitFrom();
		} else if (KEY_TRANSIT_TO.equals(id)) {
			return getTransitTo();
		} else if (KEY_PM_AUTHOR.equals(id)) {
			return getPmAuthor();
		} else if (KEY_PM_CREATE_DATE_TIME.equals(id)) {
			return getPmCreateDateTime();
		} else if (KEY_PM_LAST_MODIFIED.equals(id)) {
			return getPmLastModified();
		} else if (KEY_USER_ID.equals(id)) {
			return getUserID();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (KEY_ABSTRACT.equals(id)) {
			return String.valueOf(getAbstract());
		} else if (KEY_DEFAULT.equals(id)) {
			return getDefault();
		} else if (KEY_FIXED.equals(id)) {
			return getFixed();
		} else if (KEY_FORM.equals(id)) {
			return String.valueOf(getForm());
		} else if (KEY_XSD_ID.equals(id)) {
			return getXsdId();
		} else if (KEY_MAX_OCCURS.equals(id)) {
			return String.valueOf(getMaxOccurs());
		} else if (KEY_MIN_OCCURS.equals(id)) {
			return String.valueOf(getMinOccurs());
		} else if (KEY_NULLABLE.equals(id)) {
			return String.valueOf(getNullable());
		}
		return super.getPropertyValue(id);
	}

	@Override
	public boolean setStringProperty(String id, String val) {
		// The documentation key here sets the plain text. setStringPropertyB routes the same key
		// to the HTML setter instead.
		if (KEY_IMPORT_LOCATION.equals(id)) {
			setImportLocation(val);
			return true;
		} else if (KEY_QUALITY_REASON.equals(id)) {
			setQualityReason(val);
			return true;
		} else if (KEY_DOCUMENTATION.equals(id)) {
			setPlainDocumentation(val);
			return true;
		} else if (KEY_TRANSIT_FROM.equals(id)) {
			setTransitFrom(val);
			return true;
		} else if (KEY_TRANSIT_TO.equals(id)) {
			setTransitTo(val);
			return true;
		} else if (KEY_PM_AUTHOR.equals(id)) {
			setPmAuthor(val);
			return true;
		} else if (KEY_PM_CREATE_DATE_TIME.equals(id)) {
			setPmCreateDateTime(val);
			return true;
		} else if (KEY_PM_LAST_MODIFIED.equals(id)) {
			setPmLastModified(val);
			return true;
		} else if (KEY_USER_ID.equals(id)) {
			setUserID(val);
			return true;
		} else if (KEY_DEFAULT.equals(id)) {
			setDefault(val);
			return true;
		} else if (KEY_FIXED.equals(id)) {
			setFixed(val);
			return true;
		} else if (KEY_XSD_ID.equals(id)) {
			setXsdId(val);
			return true;
		}
		return super.setStringProperty(id, val);
	}

	@Override
	public boolean setCollectionProperty(String id, ElementReference ref) {
		// Casts the reference to ElementList3 and wraps it in the feature's list type. For
		// comments, voices, references, block and final a null reference clears the feature, while
		// the stereotypes branch wraps the reference without a null check.
		if (KEY_STEREOTYPES.equals(id)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
			return true;
		} else if (KEY_COMMENTS.equals(id)) {
			setComments(ref == null ? null : new CommentList((ElementList3) ref));
			return true;
		} else if (KEY_VOICES.equals(id)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
			return true;
		} else if (KEY_REFERENCES.equals(id)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
			return true;
		} else if (KEY_BLOCK.equals(id)) {
			setBlock(ref == null ? null : new CategoryList((ElementList3) ref));
			return true;
		} else if (KEY_FINAL.equals(id)) {
			setFinal(ref == null ? null : new CategoryList((ElementList3) ref));
			return true;
		}
		return super.setCollectionProperty(id, ref);
	}

	@Override
	public ElementReference getCollectionProperty(String id) {
		// Each of these getters creates and installs an empty list on first access, so this never
		// returns null for the handled keys.
		if (KEY_STEREOTYPES.equals(id)) {
			return getStereotypes();
		} else if (KEY_COMMENTS.equals(id)) {
			return getComments();
		} else if (KEY_VOICES.equals(id)) {
			return getVoices();
		} else if (KEY_REFERENCES.equals(id)) {
			return getReferences();
		} else if (KEY_BLOCK.equals(id)) {
			return getBlock();
		} else if (KEY_FINAL.equals(id)) {
			return getFinal();
		}
		return super.getCollectionProperty(id);
	}

	@Override
	public boolean setElementProperty(String id, ModelNode2 _val) {
		// Casts the node to the feature's type, so a node of another class throws
		// ClassCastException. Ref and type go through setRef and setType, which ignore nodes of
		// the wrong model type but still return true here.
		if (KEY_TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) _val);
			return true;
		} else if (KEY_PM_STATUS.equals(id)) {
			setPmStatus((PmStatus) _val);
			return true;
		} else if (KEY_PM_DIFFICULTY.equals(id)) {
			setPmDifficulty((PmDifficulty) _val);
			return true;
		} else if (KEY_PM_PRIORITY.equals(id)) {
			setPmPriority((PmPriority) _val);
			return true;
		} else if (KEY_PM_VERSION.equals(id)) {
			setPmVersion((PmVersion) _val);
			return true;
		} else if (KEY_PM_ITERATION.equals(id)) {
			setPmIteration((PmIteration) _val);
			return true;
		} else if (KEY_PM_PHASE.equals(id)) {
			setPmPhase((PmPhase) _val);
			return true;
		} else if (KEY_PM_DISCIPLINE.equals(id)) {
			setPmDiscipline((PmDiscipline) _val);
			return true;
		} else if (KEY_REF.equals(id)) {
			setRef(_val);
			return true;
		} else if (KEY_SUBSTITUTION_GROUP.equals(id)) {
			setSubstitutionGroup((AbstractSchemaElement) _val);
			return true;
		} else if (KEY_TYPE.equals(id)) {
			setType(_val);
			return true;
		}
		return super.setElementProperty(id, _val);
	}

	@Override
	public ModelNode2 getElementProperty(String id) {
		if (KEY_TAGGED_VALUES.equals(id)) {
			return getTaggedValues();
		} else if (KEY_PM_STATUS.equals(id)) {
			return getPmStatus();
		} else if (KEY_PM_DIFFICULTY.equals(id)) {
			return getPmDifficulty();
		} else if (KEY_PM_PRIORITY.equals(id)) {
			return getPmPriority();
		} else if (KEY_PM_VERSION.equals(id)) {
			return getPmVersion();
		} else if (KEY_PM_ITERATION.equals(id)) {
			return getPmIteration();
		} else if (KEY_PM_PHASE.equals(id)) {
			return getPmPhase();
		} else if (KEY_PM_DISCIPLINE.equals(id)) {
			return getPmDiscipline();
		} else if (KEY_REF.equals(id)) {
			return getRef();
		} else if (KEY_SUBSTITUTION_GROUP.equals(id)) {
			return getSubstitutionGroup();
		} else if (KEY_TYPE.equals(id)) {
			return getType();
		}
		return super.getElementProperty(id);
	}

	@Override
	public boolean addElementProperty(String id, ModelNode2 element) {
		// For tagged values this replaces the whole list rather than adding to it.
		if (KEY_TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		return super.addElementProperty(id, element);
	}

	@Override
	public ModelNode2 getElementRef(String id) {
		if (KEY_TAGGED_VALUES.equals(id)) {
			return getTaggedValues();
		}
		return super.getElementRef(id);
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any reference, voice or comment is owned by a diagram, or when
		// the tagged value list is. Otherwise the superclass decides. The check reads the fields
		// directly rather than the getters, so it never creates empty lists, and it casts each
		// list item to ModelElement35.
		if (references != null) {
			for (Iterator items = references.iterator(); items.hasNext();) {
				if (((ModelElement35)items.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator items = voices.iterator(); items.hasNext();) {
				if (((ModelElement35)items.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator items = comments.iterator(); items.hasNext();) {
				if (((ModelElement35)items.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if ((taggedValues != null) && ( taggedValues.isOwnedByDiagram() ) ) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String id, int val) {
		// Stores the value without a range check, so an Abstract, Form or Nullable value outside 0
		// to 2 is kept as given.
		if (KEY_QUALITY_SCORE.equals(id)) {
			setQualityScore(val);
			return true;
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			setUserIDLastNumericValue(val);
			return true;
		} else if (KEY_ABSTRACT.equals(id)) {
			setAbstract(val);
			return true;
		} else if (KEY_FORM.equals(id)) {
			setForm(val);
			return true;
		} else if (KEY_MAX_OCCURS.equals(id)) {
			setMaxOccurs(val);
			return true;
		} else if (KEY_MIN_OCCURS.equals(id)) {
			setMinOccurs(val);
			return true;
		} else if (KEY_NULLABLE.equals(id)) {
			setNullable(val);
			return true;
		}
		return super.setIntProperty(id, val);
	}

	@Override
	public int getIntProperty(String id) {
		if (KEY_QUALITY_SCORE.equals(id)) {
			return getQualityScore();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return getUserIdLastNumericValue();
		} else if (KEY_ABSTRACT.equals(id)) {
			return getAbstract();
		} else if (KEY_FORM.equals(id)) {
			return getForm();
		} else if (KEY_MAX_OCCURS.equals(id)) {
			return getMaxOccurs();
		} else if (KEY_MIN_OCCURS.equals(id)) {
			return getMinOccurs();
		} else if (KEY_NULLABLE.equals(id)) {
			return getNullable();
		}
		return super.getIntProperty(id);
	}

	@Override
	public boolean addCollectionProperty(String id, ElementReference r) {
		// Same effect as setCollectionProperty for the three list features: the given list
		// replaces the current one, and null clears it.
		if (KEY_COMMENTS.equals(id)) {
			setComments(r == null ? null : new CommentList((ElementList3) r));
			return true;
		}
		if (KEY_VOICES.equals(id)) {
			setVoices(r == null ? null : new VoiceList((ElementList3) r));
			return true;
		}
		if (KEY_REFERENCES.equals(id)) {
			setReferences(r == null ? null : new ReferenceList((ElementList3) r));
			return true;
		}
		return super.addCollectionProperty(id, r);
	}

	@Override
	public ElementReference getListProperty(String id) {
		if (KEY_COMMENTS.equals(id)) {
			return getComments();
		}
		if (KEY_VOICES.equals(id)) {
			return getVoices();
		}
		if (KEY_REFERENCES.equals(id)) {
			return getReferences();
		}
		return super.getListProperty(id);
	}

	@Override
	public void onChange(String id, ElementFactory5 mapping) {
		// Stores the mapping that getProperty later passes to the matching ElementCommand. No
		// change event is fired.
		if (KEY_COMMENTS.equals(id)) {
			commentsMapping = mapping;
			return;
		}
		if (KEY_VOICES.equals(id)) {
			voicesMapping = mapping;
			return;
		}
		if (KEY_REFERENCES.equals(id)) {
			referencesMapping = mapping;
			return;
		}
		super.onChange(id, mapping);
	}

	@Override
	public boolean setStringPropertyB(String id, String text) {
		// Sets the HTML form of the documentation, unlike setStringProperty, which sets the plain
		// text.
		if (KEY_DOCUMENTATION.equals(id)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(id, text);
	}

	@Override
	public String getStringPropertyFlag(String id, boolean plain) {
		// Passes the flag to getDocumentationText: true converts plain text to HTML when no HTML
		// is set, and false returns the plain text raw.
		if (KEY_DOCUMENTATION.equals(id)) {
			return getDocumentationText(plain);
		}
		return super.getStringPropertyFlag(id, plain);
	}

	public void setImportLocation(String val) {
		// The first test skips the same reference, and the second skips an equal string. For
		// example, null to null and "a" to "a" fire nothing, while null to "a" and "a" to null
		// both fire, because equals(null) is false.
		if (importLocation != val && (importLocation == null || !importLocation
				.equals(val))) {
			String oldValue = importLocation;
			importLocation = val;
			commitChange();
			fireChange(KEY_IMPORT_LOCATION, oldValue, val);
			registerChange();
		}
	}

	public String getImportLocation() {
		return importLocation;
	}

	public void setStereotypes(StereotypeList val) {
		// Public replacement always fires a change event; ensureStereotypes uses the two-argument
		// form with fire set to false.
		setStereotypes(val, true);
	}

	public StereotypeList getStereotypes() {
		// Never returns null: an empty list is created and attached the first time it is needed.
		return ensureStereotypes(true);
	}

	public void setStereotypes(StereotypeList val, boolean fire) {
		// Has no same-value check, so passing the current list still unregisters its elements and
		// releases it before registering and attaching it again. The old list is unregistered and
		// released before the new one is processed, and the event fires last, only when fire is
		// true.
		StereotypeList oldValue = stereotypes;
		stereotypes = val;
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			// The listener is fetched only when the new list has elements, so installing an empty
			// list leaves the adapter as it was, possibly null.
			if (numCommunity > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(stereotypesAdapter);
			}
			val.attach(this, KEY_STEREOTYPES, false);
		} else {
			// Dropping the listener on clear means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_STEREOTYPES, oldValue, val);
			registerChange();
		}
	}

	protected StereotypeList ensureStereotypes(boolean createOk) {
		// With createOk false this may return null; with true, a missing list is created silently,
		// without a change event.
		if (createOk && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	public void setTaggedValues(TaggedValueList val) {
		// Unlike the collection setters, this fires the change before moving the listener from the
		// old list to the new one. When the new list already has a change tracker, the list is
		// tracked and the tracker is set back on it.
		if (taggedValues != val) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = val;
			commitChange();
			fireChange(KEY_TAGGED_VALUES, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}
			if (val != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
				}
				val.addReferencedBy(taggedValuesAdapter);
				ChangeTracker tracker = val.getChangeTracker();
				if (tracker != null) {
					tracker.track(val, false);
					val.setChangeTracker(tracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(int val) {
		if (qualityScore != val) {
			int oldValue = qualityScore;
			qualityScore = val;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldValue, val);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String val) {
		if (qualityReason != val && (qualityReason == null || !qualityReason
				.equals(val))) {
			String oldValue = qualityReason;
			qualityReason = val;
			commitChange();
			fireChange(KEY_QUALITY_REASON, oldValue, val);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList val) {
		setComments(val, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Works like setStereotypes, but each new comment that already has a change tracker is also
	 * tracked again. The list is attached with a true flag, matching the flag used to save and
	 * load comments.
	 */
	public void setComments(CommentList val, boolean fire) {
		CommentList oldValue = comments;
		comments = val;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			if (numCommunity > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(KEY_COMMENTS);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = community[p].getChangeTracker();
				if (tracker != null) {
					// subs stays null if getModelViewArray itself throws, so the finally block
					// then leaves the views alone. Once subs is set, the views are cleared and
					// re-added even if tracking fails.
					Subscription[] subs = null;
					try {
						subs = community[p].getModelViewArray();
						tracker.track(community[p], false);
						community[p].setChangeTracker(tracker);
					} finally {
						// restore the views that were attached before tracking
						if (subs != null) {
							community[p].clearViewsNoCheck();
							for (int _s = 0; _s < subs.length; _s++) {
								community[p].addModelView(subs[_s]);
							}
						}
					}
				}
			}
			val.attach(this, KEY_COMMENTS, true);
		} else {
			commentsAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_COMMENTS, oldValue, val);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean createOk) {
		if (createOk && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/** Sets the HTML documentation text. */
	public void setDocumentation(String val) {
		// Besides the change under the documentation key, this always fires an htmlDocumentation
		// flag change from false to true, even when the new HTML value is null.
		if (documentation != val && (documentation == null || !documentation
				.equals(val))) {
			String oldValue = documentation;
			documentation = val;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the documentation text, converting the plain text when no HTML
	 * documentation is set.
	 * 
	 * @return the documentation text
	 */
	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	public String getDocumentationText(boolean plain) {
		// A non-null HTML value wins regardless of the flag. For example, with HTML null and plain
		// text "a", true returns TextUtils.toHtml("a") and false returns "a".
		if (documentation != null) {
			return documentation;
		}
		if (plain) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/** Sets the plain documentation text. */
	public void setPlainDocumentation(String val) {
		// Fires under the same documentation key as setDocumentation, so listeners tell the two
		// apart only by the old and new values. It also fires the same htmlDocumentation flag
		// change.
		if (documentationPlain != val && (documentationPlain == null || !documentationPlain.equals(val))) {
			String oldValue = documentationPlain;
			documentationPlain = val;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the plain documentation text.
	 * 
	 * @return the plain documentation text
	 */
	public String getPlainDocumentation() {
		return documentationPlain;
	}

	public void setVoices(VoiceList val) {
		setVoices(val, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments, applied to the voices list with its own listener and mapping.
	 */
	public void setVoices(VoiceList val, boolean fire) {
		VoiceList oldValue = voices;
		voices = val;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			if (numCommunity > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(KEY_VOICES);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = community[p].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = community[p].getModelViewArray();
						tracker.track(community[p], false);
						community[p].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							community[p].clearViewsNoCheck();
							for (int _s = 0; _s < subs.length; _s++) {
								community[p].addModelView(subs[_s]);
							}
						}
					}
				}
			}
			val.attach(this, KEY_VOICES, true);
		} else {
			voicesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_VOICES, oldValue, val);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean createOk) {
		if (createOk && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList val) {
		setReferences(val, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the references list; isLocalOnly later checks these
	 * items for diagram ownership.
	 */
	public void setReferences(ReferenceList val, boolean fire) {
		ReferenceList oldValue = references;
		references = val;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			if (numCommunity > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(KEY_REFERENCES);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = community[p].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = community[p].getModelViewArray();
						tracker.track(community[p], false);
						community[p].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							community[p].clearViewsNoCheck();
							for (int _s = 0; _s < subs.length; _s++) {
								community[p].addModelView(subs[_s]);
							}
						}
					}
				}
			}
			val.attach(this, KEY_REFERENCES, true);
		} else {
			referencesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_REFERENCES, oldValue, val);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean createOk) {
		if (createOk && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String val) {
		if (transitFrom != val && (transitFrom == null || !transitFrom
				.equals(val))) {
			String oldValue = transitFrom;
			transitFrom = val;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, oldValue, val);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String val) {
		if (transitTo != val && (transitTo == null || !transitTo.equals(val))) {
			String oldValue = transitTo;
			transitTo = val;
			commitChange();
			fireChange(KEY_TRANSIT_TO, oldValue, val);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setPmStatus(PmStatus val) {
		// Each pm link setter follows this pattern: skip when the same object is passed, fire the
		// change, unregister the listener from the old target, then register a lazily created
		// PmListener on the new one. Clearing the link drops the listener.
		if (pmStatus != val) {
			PmStatus oldValue = pmStatus;
			pmStatus = val;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (val != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
				}
				val.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty val) {
		if (pmDifficulty != val) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = val;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (val != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
				}
				val.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority val) {
		if (pmPriority != val) {
			PmPriority oldValue = pmPriority;
			pmPriority = val;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (val != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
				}
				val.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion val) {
		if (pmVersion != val) {
			PmVersion oldValue = pmVersion;
			pmVersion = val;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (val != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
				}
				val.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration val) {
		if (pmIteration != val) {
			PmIteration oldValue = pmIteration;
			pmIteration = val;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (val != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
				}
				val.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase val) {
		if (pmPhase != val) {
			PmPhase oldValue = pmPhase;
			pmPhase = val;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (val != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
				}
				val.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline val) {
		if (pmDiscipline != val) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = val;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (val != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
				}
				val.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String val) {
		if (pmAuthor != val && (pmAuthor == null || !pmAuthor.equals(val))) {
			String oldValue = pmAuthor;
			pmAuthor = val;
			commitChange();
			fireChange(KEY_PM_AUTHOR, oldValue, val);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String val) {
		if (pmCreateDateTime != val && (pmCreateDateTime == null || !pmCreateDateTime
				.equals(val))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = val;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, val);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String val) {
		// Commits and fires the change but, unlike the neighbouring setters, does not call
		// registerChange.
		if (pmLastModified != val && (pmLastModified == null || !pmLastModified
				.equals(val))) {
			String oldValue = pmLastModified;
			pmLastModified = val;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, oldValue, val);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserID(String val) {
		// After the change events, ElementIdManager is asked to refresh this element so that it
		// sees the new ID.
		if (userID != val && (userID == null || !userID.equals(val))) {
			String oldValue = userID;
			userID = val;
			commitChange();
			fireChange(KEY_USER_ID, oldValue, val);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue(int val) {
		if (userIDLastNumericValue != val) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = val;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, val);
			registerChange();
		}
	}

	/**
	 * Returns the userIDLastNumericValue field, which getPropertyValue and getIntProperty both
	 * read through this method.
	 */
	public int getUserIdLastNumericValue() {
		return userIDLastNumericValue;
	}

	public void setAbstract(int val) {
		if (abstractValue != val) {
			int oldValue = abstractValue;
			abstractValue = val;
			commitChange();
			fireIntChange(KEY_ABSTRACT, oldValue, val);
			registerChange();
		}
	}

	public int getAbstract() {
		return abstractValue;
	}

	public void setBlock(CategoryList val) {
		setBlock(val, true);
	}

	public CategoryList getBlock() {
		return ensureBlock(true);
	}

	/**
	 * Same steps as setStereotypes for the block list. It has no tracker step and attaches with a
	 * false flag, the same flag used to save and load block.
	 */
	public void setBlock(CategoryList val, boolean fire) {
		CategoryList oldValue = block;
		block = val;
		if (oldValue != null) {
			if (blockAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(blockAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			if (numCommunity > 0 && blockAdapter == null) {
				blockAdapter = getReferenceProperty(KEY_BLOCK);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(blockAdapter);
			}
			val.attach(this, KEY_BLOCK, false);
		} else {
			blockAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_BLOCK, oldValue, val);
			registerChange();
		}
	}

	protected CategoryList ensureBlock(boolean createOk) {
		if (createOk && block == null) {
			setBlock(new CategoryList(), false);
		}
		return block;
	}

	public void setDefault(String val) {
		if (defaultValue != val && (defaultValue == null || !defaultValue
				.equals(val))) {
			String oldValue = defaultValue;
			defaultValue = val;
			commitChange();
			fireChange(KEY_DEFAULT, oldValue, val);
			registerChange();
		}
	}

	public String getDefault() {
		return defaultValue;
	}

	public void setFinal(CategoryList val) {
		setFinal(val, true);
	}

	public CategoryList getFinal() {
		return ensureFinal(true);
	}

	/**
	 * Mirror of setBlock for the final list, with its own listener and the same false attach flag.
	 */
	public void setFinal(CategoryList val, boolean fire) {
		CategoryList oldValue = finalValue;
		finalValue = val;
		if (oldValue != null) {
			if (finalAdapter != null) {
				ModelNode2[] community = oldValue.getElements();
				int numCommunity = community == null ? 0 : community.length;
				for (int p = 0; p < numCommunity; p++) {
					community[p].removeReferencedBy(finalAdapter);
				}
			}
			oldValue.release();
		}
		if (val != null) {
			ModelNode2[] community = val.getElements();
			int numCommunity = community == null ? 0 : community.length;
			if (numCommunity > 0 && finalAdapter == null) {
				finalAdapter = getReferenceProperty(KEY_FINAL);
			}
			for (int p = 0; p < numCommunity; p++) {
				community[p].addReferencedBy(finalAdapter);
			}
			val.attach(this, KEY_FINAL, false);
		} else {
			finalAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(KEY_FINAL, oldValue, val);
			registerChange();
		}
	}

	protected CategoryList ensureFinal(boolean createOk) {
		if (createOk && finalValue == null) {
			setFinal(new CategoryList(), false);
		}
		return finalValue;
	}

	public void setFixed(String val) {
		if (fixedValue != val && (fixedValue == null || !fixedValue
				.equals(val))) {
			String oldValue = fixedValue;
			fixedValue = val;
			commitChange();
			fireChange(KEY_FIXED, oldValue, val);
			registerChange();
		}
	}

	public String getFixed() {
		return fixedValue;
	}

	public void setForm(int val) {
		if (form != val) {
			int oldValue = form;
			form = val;
			commitChange();
			fireIntChange(KEY_FORM, oldValue, val);
			registerChange();
		}
	}

	public int getForm() {
		return form;
	}

	public void setXsdId(String val) {
		if (xsdId != val && (xsdId == null || !xsdId.equals(val))) {
			String oldValue = xsdId;
			xsdId = val;
			commitChange();
			fireChange(KEY_XSD_ID, oldValue, val);
			registerChange();
		}
	}

	public String getXsdId() {
		return xsdId;
	}

	/**
	 * Neither bound setter compares the new value with the other bound, so any pair of values is
	 * stored as given.
	 */
	public void setMaxOccurs(int val) {
		if (maxOccurs != val) {
			int oldValue = maxOccurs;
			maxOccurs = val;
			commitChange();
			fireIntChange(KEY_MAX_OCCURS, oldValue, val);
			registerChange();
		}
	}

	public int getMaxOccurs() {
		return maxOccurs;
	}

	public void setMinOccurs(int val) {
		if (minOccurs != val) {
			int oldValue = minOccurs;
			minOccurs = val;
			commitChange();
			fireIntChange(KEY_MIN_OCCURS, oldValue, val);
			registerChange();
		}
	}

	public int getMinOccurs() {
		return minOccurs;
	}

	public void setNullable(int val) {
		if (nullable != val) {
			int oldValue = nullable;
			nullable = val;
			commitChange();
			fireIntChange(KEY_NULLABLE, oldValue, val);
			registerChange();
		}
	}

	public int getNullable() {
		return nullable;
	}

	/**
	 * The type test calls getModelType2 up to five times. A non-null value of any other model
	 * type, such as "XSDElement", leaves ref unchanged and fires nothing. An accepted value moves
	 * the PmListener from the old target to the new one, as the pm link setters do.
	 */
	public void setRef(ModelNode2 val) {
		// accepts null or an element of one of the referable XSD types
		if (ref != val && (val == null || (!"XSDComplexType"
				.equals(val.getModelType2()) && !"XSDSimpleType"
						.equals(val.getModelType2()) && !"XSDKey".equals(val
								.getModelType2()) && !"XSDKeyref"
										.equals(val.getModelType2()) && !"XSDUnique"
												.equals(val.getModelType2())) == false)) {
			ModelNode2 oldValue = ref;
			ref = val;
			commitChange();
			fireChange(KEY_REF, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(refAdapter);
			}
			if (val != null) {
				if (refAdapter == null) {
					refAdapter = new PmListener(this, KEY_REF);
				}
				val.addReferencedBy(refAdapter);
			} else {
				refAdapter = null;
			}
		}
	}

	public ModelNode2 getRef() {
		return ref;
	}

	/**
	 * Takes an AbstractSchemaElement directly, so there is no model-type filter. Otherwise it
	 * follows the same listener handling as setRef.
	 */
	public void setSubstitutionGroup(AbstractSchemaElement val) {
		if (substitutionGroup != val) {
			AbstractSchemaElement oldValue = substitutionGroup;
			substitutionGroup = val;
			commitChange();
			fireChange(KEY_SUBSTITUTION_GROUP, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(substitutionGroupAdapter);
			}
			if (val != null) {
				if (substitutionGroupAdapter == null) {
					substitutionGroupAdapter = new PmListener(this, KEY_SUBSTITUTION_GROUP);
				}
				val.addReferencedBy(substitutionGroupAdapter);
			} else {
				substitutionGroupAdapter = null;
			}
		}
	}

	public AbstractSchemaElement getSubstitutionGroup() {
		return substitutionGroup;
	}

	/**
	 * Same pattern as setRef, but only the complex and simple XSD types pass the filter; any other
	 * non-null value is ignored without an event.
	 */
	public void setType(ModelNode2 val) {
		// accepts null or a complex or simple XSD type
		if (type != val && (val == null || (!"XSDComplexType"
				.equals(val.getModelType2()) && !"XSDSimpleType"
						.equals(val.getModelType2())) == false)) {
			ModelNode2 oldValue = type;
			type = val;
			commitChange();
			fireChange(KEY_TYPE, oldValue, val);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(typeAdapter);
			}
			if (val != null) {
				if (typeAdapter == null) {
					typeAdapter = new PmListener(this, KEY_TYPE);
				}
				val.addReferencedBy(typeAdapter);
			} else {
				typeAdapter = null;
			}
		}
	}

	public ModelNode2 getType() {
		return type;
	}

	/**
	 * Returns the repository inherited from the superclass as this element's change tracker.
	 */
	public ChangeTracker getTracker() { return getRepository(); }
}
