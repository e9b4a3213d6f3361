/*
 * Gives every model element built on it a shared set of properties: an import flag and location,
 * stereotypes, tagged values, a quality score and reason, comments, HTML and plain documentation,
 * voices, references, transit values, seven project-management values, author, creation and
 * last-modified strings, and a user id with a numeric counter. Each property has a typed getter
 * and setter and is also reachable through the string-keyed dispatch methods, which handle their
 * own names and pass any other name to the superclass. Most setters compare old and new, assign,
 * then call commitChange, fireChange with both values and registerChange. Collection setters move
 * a per-property ChangeListener2 observer from the old children to the new ones and attach or
 * release the list. Saving writes only values that differ from their defaults; loading runs in two
 * passes, loadChildren and then loadExtras, and always goes through the setters.
 */
package app.model;

/**
 * The property constants serve as keys for every dispatch method below and as the names passed to
 * the XML write and read helpers, so renaming one changes both the lookup key and the saved data.
 */
public abstract class AbstractCommonModelElement extends ModelElement {
	/** The property identifier for the <code>import</code> property. */
	public static final String IMPORT = "import";

	/** The property identifier for the <code>importLocation</code> property. */
	public static final String IMPORT_LOCATION = "importLocation";

	/** The property identifier for the <code>stereotypes</code> property. */
	public static final String STEREOTYPES = "stereotypes";

	/** The property identifier for the <code>taggedValues</code> property. */
	public static final String TAGGED_VALUES = "taggedValues";

	/** The property identifier for the <code>qualityScore</code> property. */
	public static final String QUALITY_SCORE = "qualityScore";

	/** The property identifier for the <code>qualityReason</code> property. */
	public static final String QUALITY_REASON = "qualityReason";

	/** The property identifier for the <code>comments</code> property. */
	public static final String COMMENTS = "comments";

	/** The property identifier for the <code>documentation</code> property. */
	public static final String DOCUMENTATION = "documentation";

	/** The property identifier for the <code>voices</code> property. */
	public static final String VOICES = "voices";

	/** The property identifier for the <code>references</code> property. */
	public static final String REFERENCES = "references";

	/** The property identifier for the <code>transitFrom</code> property. */
	public static final String TRANSIT_FROM = "transitFrom";

	/** The property identifier for the <code>transitTo</code> property. */
	public static final String TRANSIT_TO = "transitTo";

	/** The property identifier for the <code>pmStatus</code> property. */
	public static final String PM_STATUS = "pmStatus";

	/** The property identifier for the <code>pmDifficulty</code> property. */
	public static final String PM_DIFFICULTY = "pmDifficulty";

	/** The property identifier for the <code>pmPriority</code> property. */
	public static final String PM_PRIORITY = "pmPriority";

	/** The property identifier for the <code>pmVersion</code> property. */
	public static final String PM_VERSION = "pmVersion";

	/** The property identifier for the <code>pmIteration</code> property. */
	public static final String PM_ITERATION = "pmIteration";

	/** The property identifier for the <code>pmPhase</code> property. */
	public static final String PM_PHASE = "pmPhase";

	/** The property identifier for the <code>pmDiscipline</code> property. */
	public static final String PM_DISCIPLINE = "pmDiscipline";

	/** The property identifier for the <code>pmAuthor</code> property. */
	public static final String PM_AUTHOR = "pmAuthor";

	/** The property identifier for the <code>pmCreateDateTime</code> property. */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

	/** The property identifier for the <code>pmLastModified</code> property. */
	public static final String PM_LAST_MODIFIED = "pmLastModified";

	/** The property identifier for the <code>userID</code> property. */
	public static final String USER_ID = "userID";

	/** The property identifier for the <code>userIDLastNumericValue</code> property. */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";



	/**
	 * Saved only when true, so the default false never appears in the written XML.
	 */
	private boolean imported = false;

	private String importLocation = null;

	/**
	 * Stays null until a setter, a load or getStereotypesOrCreate(true) installs a list; the
	 * observer beside it is created lazily and dropped when the list is cleared to null.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesObserver;

	/**
	 * Held as a single element rather than a list of children, so its observer is registered on
	 * the list object itself and not on each entry.
	 */
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesObserver;

	/**
	 * -1 marks an unset score: it is the descriptor default, and buildSaveStateInner skips writing
	 * it.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;
	private ChangeListener2 commentsObserver;
	/**
	 * Factory handed in through onChange and passed to the ElementCommand descriptor for comments;
	 * it is null until onChange delivers one.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * Rich form of the documentation; while it is non-null, getDocumentationText returns it for
	 * both html and plain requests.
	 */
	private String documentation;
	/**
	 * Plain form of the documentation; it starts empty, and that empty default is the one value
	 * buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesSource;

	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesSource;

	private String transitFrom = null;

	private String transitTo = null;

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
	 * Filled from DefaultsProvider when the object is built, so a new element starts with the
	 * default author rather than null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * Also filled from DefaultsProvider at construction; like the author, it is written on every
	 * save without a null check.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 marks the unset state: it is the descriptor default and is not written on save.
	 */
	private int userIdLastNumericValue = 0;


	/**
	 * The context is passed straight to ModelElement; every field here starts from its declared
	 * default.
	 */
	public AbstractCommonModelElement(ElementType context) {
		super(context);
	}

	/**
	 * Does nothing when the value is unchanged, so repeated calls raise no events. On a real
	 * change the event carries the old and new flag between commitChange and registerChange.
	 */
	public void setImported(boolean imported) {
		if (this.imported != imported) {
			boolean tempImported = this.imported;
			this.imported = imported;
			commitChange();
			fireChange(IMPORT, tempImported, imported);
			registerChange();
		}
	}

	public boolean isImported() {
		return imported;
	}

	/**
	 * Builds a new descriptor on every call and passes each one its default: false, null, -1, 0,
	 * or the DefaultsProvider author and date. The stereotypes branch calls
	 * getStereotypesOrCreate(true), so just asking for that descriptor installs an empty list when
	 * none exists, without firing a change. The comments, voices and references descriptors take
	 * whatever source onChange stored last, which may still be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (IMPORT.equals(name)) {
			return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
		} else if (IMPORT_LOCATION.equals(name)) {
			return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
		} else if (STEREOTYPES.equals(name)) {
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesOrCreate(true));
		} else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(name)) {
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsSource);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesSource);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesSource);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		} else if (PM_VERSION.equals(name)) {
			return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		} else if (PM_ITERATION.equals(name)) {
			return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		} else if (PM_PHASE.equals(name)) {
			return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		} else if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	/**
	 * Makes one observer per collection property on first request and returns the cached instance
	 * afterwards. The collection setters call this when they attach a list that has children.
	 * Tagged-value and project-management observers are not built here; their setters create them
	 * directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if (STEREOTYPES.equals(property)) {
			if (stereotypesObserver == null) {
				stereotypesObserver = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesObserver;
		} else if (COMMENTS.equals(property)) {
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, COMMENTS);
			}
			return commentsObserver;
		} else if (VOICES.equals(property)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, VOICES);
			}
			return voicesObserver;
		} else if (REFERENCES.equals(property)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, REFERENCES);
			}
			return referencesObserver;
		}
		return super.getReferenceProperty(property);
	}

	/**
	 * Adds to the element built by the superclass and writes only values that differ from their
	 * defaults, such as a non-null string, a score other than -1 or a counter other than 0. Each
	 * writeChild flag matches the flag that loading passes for the same property: true for tagged
	 * values, comments, voices and references, and false for stereotypes and the
	 * project-management values.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws java.io.IOException {
		XmlElement __xml = super.buildSaveStateInner(context);

		if (imported) {
			writeBoolean(__xml, IMPORT, imported);
		}

		if (importLocation != null) {
			writeString(__xml, IMPORT_LOCATION, importLocation);
		}

		if (stereotypes != null) {
			writeChild(__xml, context, STEREOTYPES, stereotypes, false);
		}

		if (taggedValues != null) {
			writeChild(__xml, context, TAGGED_VALUES, taggedValues, true);
		}

		if (qualityScore != -1) {
			writeInt(__xml, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null) {
			writeString(__xml, QUALITY_REASON, qualityReason);
		}

		if (comments != null) {
			writeChild(__xml, context, COMMENTS, comments, true);
		}

		if (documentation != null) {
			writeString(__xml, DOCUMENTATION, documentation);
		}
		// The plain text is written when it is null or non-empty. Only the initial empty value is
		// skipped, so a loaded element with no entry keeps that default through readString's
		// fallback.
		if (documentationPlain == null || ! documentationPlain.equals("")) {
			writeString(__xml, "documentation_plain", documentationPlain);
		}

		if (voices != null) {
			writeChild(__xml, context, VOICES, voices, true);
		}

		if (references != null) {
			writeChild(__xml, context, REFERENCES, references, true);
		}

		if (transitFrom != null) {
			writeString(__xml, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null) {
			writeString(__xml, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null) {
			writeChild(__xml, context, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null) {
			writeChild(__xml, context, PM_DIFFICULTY, pmDifficulty, false);
		}

		if (pmPriority != null) {
			writeChild(__xml, context, PM_PRIORITY, pmPriority, false);
		}

		if (pmVersion != null) {
			writeChild(__xml, context, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null) {
			writeChild(__xml, context, PM_ITERATION, pmIteration, false);
		}

		if (pmPhase != null) {
			writeChild(__xml, context, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null) {
			writeChild(__xml, context, PM_DISCIPLINE, pmDiscipline, false);
		}

		// Author and creation date have no guard, so they go out on every save even when they
		// still hold the construction defaults.
		writeString(__xml, PM_AUTHOR, pmAuthor);

		writeString(__xml, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(__xml, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userId != null) {
			writeString(__xml, USER_ID, userId);
		}

		if (userIdLastNumericValue != 0) {
			writeInt(__xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}

		return __xml;
	}

	/**
	 * The superclass loads first, then each value goes through its public setter, so any value
	 * that differs from the current one fires a change event during load. Most reads pass the
	 * current field as the fallback argument.
	 */
	@Override
	protected void loadChildren(XmlElement __xml, ReadContext __reader, ReadOptions __options) throws java.io.IOException, ParseException {
		super.loadChildren(__xml, __reader, __options);

		setImported(readBoolean(__xml, IMPORT, imported));

		setImportLocation(readString(__xml, IMPORT_LOCATION, importLocation));

		// The list is replaced only when readChild returns something. A null result leaves the
		// existing tagged values in place rather than clearing them.
		TaggedValueList taggedValuesWorkspace = (TaggedValueList) readChild(__xml, __reader, TAGGED_VALUES, taggedValues, true, __options);
		if (taggedValuesWorkspace != null) {
			setTaggedValues(taggedValuesWorkspace);
		}

		setQualityScore(readInt(__xml, QUALITY_SCORE, qualityScore));

		setQualityReason(readString(__xml, QUALITY_REASON, qualityReason));

		// Unlike tagged values, a null children array clears comments to null. Otherwise an empty
		// CommentList is installed first, so the setter's per-child wiring loop sees no children,
		// and the entries are then appended to the attached list through add.
		ModelNode2[] commentsChildren = readChildren(__xml, __reader, COMMENTS, (ModelNode2[]) null, true, __options);
		if (commentsChildren == null) {
			setComments((CommentList) null);
		} else {
			int __size = commentsChildren.length;
			setComments(new CommentList());
			for (int __index = 0; __index < __size; __index++) {
				comments.add(commentsChildren[__index]);
			}
		}

		// The rich text is read before the plain text; each setter fires a DOCUMENTATION event of
		// its own when its value changes.
		setDocumentation(readString(__xml, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(__xml, "documentation_plain", documentationPlain));

		ModelNode2[] voicesChildren = readChildren(__xml, __reader, VOICES, (ModelNode2[]) null, true, __options);
		if (voicesChildren == null) {
			setVoices((VoiceList) null);
		} else {
			int __size = voicesChildren.length;
			setVoices(new VoiceList());
			for (int __index = 0; __index < __size; __index++) {
				voices.add(voicesChildren[__index]);
			}
		}

		ModelNode2[] referencesChildren = readChildren(__xml, __reader, REFERENCES, (ModelNode2[]) null, true, __options);
		if (referencesChildren == null) {
			setReferences((ReferenceList) null);
		} else {
			int __size = referencesChildren.length;
			setReferences(new ReferenceList());
			for (int __index = 0; __index < __size; __index++) {
				references.add(referencesChildren[__index]);
			}
		}

		setTransitFrom(readString(__xml, TRANSIT_FROM, transitFrom));

		setTransitTo(readString(__xml, TRANSIT_TO, transitTo));

		// Uses null rather than the current author as the fallback, unlike most reads here, so the
		// construction-time default is not what gets passed.
		setPmAuthor(readString(__xml, PM_AUTHOR, (String) null));

		// Same null fallback as the author read above.
		setPmCreateDateTime(readString(__xml, PM_CREATE_DATE_TIME, (String) null));

		setPmLastModified(readString(__xml, PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(__xml, USER_ID, userId));

		setUserIdLastNumericValue(readInt(__xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	/**
	 * Second loading pass, run after the superclass's own extras. It handles stereotypes and the
	 * seven project-management values, all read with the false flag that buildSaveStateInner uses
	 * when writing them.
	 */
	@Override
	protected void loadExtras(XmlElement __xml, ReadContext __reader, ReadOptions __options) throws java.io.IOException, ParseException {
		super.loadExtras(__xml, __reader, __options);

		// A null array clears the stereotypes. Otherwise a StereotypeListImpl tied to this element
		// is installed first and the entries are appended to it, as in the comment loading above.
		ModelNode2[] stereotypesChildren = readChildren(__xml, __reader, STEREOTYPES, (ModelNode2[]) null, false, __options);
		if (stereotypesChildren == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int __size = stereotypesChildren.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int __index = 0; __index < __size; __index++) {
				stereotypes.add(stereotypesChildren[__index]);
			}
		}

		// Each project-management value is set only when readChild returns non-null, so a missing
		// entry keeps the current value. The six blocks below follow the same pattern.
		PmStatus pmStatusWorkspace = (PmStatus) readChild(__xml, __reader, PM_STATUS, pmStatus, false, __options);
		if (pmStatusWorkspace != null) {
			setPmStatus(pmStatusWorkspace);
		}

		PmDifficulty pmDifficultyWorkspace = (PmDifficulty) readChild(__xml, __reader, PM_DIFFICULTY, pmDifficulty, false, __options);
		if (pmDifficultyWorkspace != null) {
			setPmDifficulty(pmDifficultyWorkspace);
		}

		PmPriority pmPriorityWorkspace = (PmPriority) readChild(__xml, __reader, PM_PRIORITY, pmPriority, false, __options);
		if (pmPriorityWorkspace != null) {
			setPmPriority(pmPriorityWorkspace);
		}

		PmVersion pmVersionWorkspace = (PmVersion) readChild(__xml, __reader, PM_VERSION, pmVersion, false, __options);
		if (pmVersionWorkspace != null) {
			setPmVersion(pmVersionWorkspace);
		}

		PmIteration pmIterationWorkspace = (PmIteration) readChild(__xml, __reader, PM_ITERATION, pmIteration, false, __options);
		if (pmIterationWorkspace != null) {
			setPmIteration(pmIterationWorkspace);
		}

		PmPhase pmPhaseWorkspace = (PmPhase) readChild(__xml, __reader, PM_PHASE, pmPhase, false, __options);
		if (pmPhaseWorkspace != null) {
			setPmPhase(pmPhaseWorkspace);
		}

		PmDiscipline pmDisciplineWorkspace = (PmDiscipline) readChild(__xml, __reader, PM_DISCIPLINE, pmDiscipline, false, __options);
		if (pmDisciplineWorkspace != null) {
			setPmDiscipline(pmDisciplineWorkspace);
		}
	}

	/**
	 * Returns true when the name was handled here; any other name goes to the superclass, whose
	 * return value is passed back.
	 */
	@Override
	public boolean setBooleanProperty(String property, boolean value) {
		if (IMPORT.equals(property)) {
			setImported(value);
			return true;
		}
		return super.setBooleanProperty(property, value);
	}

	@Override
	public boolean isBooleanFlag(String property) {
		if (IMPORT.equals(property)) {
			return isImported();
		}
		return super.isBooleanFlag(property);
	}

	/**
	 * Converts the value to text for display. DOCUMENTATION returns the plain form, not the HTML
	 * one, and int values pass through String.valueOf, so an unset quality score comes back as
	 * "-1".
	 */
	@Override
	public String getPropertyValue(String property) {
		if (IMPORT.equals(property)) {
			return String.valueOf(isImported());
		} else if (IMPORT_LOCATION.equals(property)) {
			return getImportLocation();
		} else if (QUALITY_SCORE.equals(property)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(property)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(property)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(property)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(property)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(property)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(property)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(property)) {
			return getPmLastModified();
		} else if (USER_ID.equals(property)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(property);
	}

	/**
	 * DOCUMENTATION here sets the plain text, while setStringPropertyB sets the rich text. The two
	 * int properties are not handled here; they go through setIntProperty.
	 */
	@Override
	public boolean setStringProperty(String property, String value) {
		if (IMPORT_LOCATION.equals(property)) {
			setImportLocation(value);
			return true;
		} else if (QUALITY_REASON.equals(property)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(property)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(property)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(property)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(property)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(property)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(property)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(property)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(property, value);
	}

	/**
	 * Replaces the whole list instead of merging into it. Stereotypes are wrapped in a new
	 * StereotypeListImpl even when value is null, while the other three turn null into null and so
	 * clear the list.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {
		if (STEREOTYPES.equals(property)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (COMMENTS.equals(property)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (VOICES.equals(property)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (REFERENCES.equals(property)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(property, value);
	}

	/**
	 * Each getter used here creates its list on demand with no change event, so these four names
	 * always return a non-null list.
	 */
	@Override
	public ElementReference getListProperty(String property) {
		if (STEREOTYPES.equals(property)) {
			return getStereotypes();
		} else if (COMMENTS.equals(property)) {
			return getComments();
		} else if (VOICES.equals(property)) {
			return getVoices();
		} else if (REFERENCES.equals(property)) {
			return getReferences();
		}
		return super.getListProperty(property);
	}

	/**
	 * The value is cast to the property's type, so passing a node of the wrong type throws
	 * ClassCastException; null clears the property.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {
		if (TAGGED_VALUES.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else if (PM_STATUS.equals(property)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (PM_DIFFICULTY.equals(property)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (PM_PRIORITY.equals(property)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (PM_VERSION.equals(property)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (PM_ITERATION.equals(property)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (PM_PHASE.equals(property)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (PM_DISCIPLINE.equals(property)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(property, value);
	}

	@Override
	public ModelNode2 getElementProperty(String property) {
		if (TAGGED_VALUES.equals(property)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(property)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(property)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(property)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(property)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(property)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(property)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(property)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(property);
	}

	/**
	 * For tagged values this replaces the current list exactly as setElementProperty does; nothing
	 * is merged.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 value) {
		if (TAGGED_VALUES.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(property, value);
	}

	@Override
	public ModelNode2 getElementRef(String property) {
		if (TAGGED_VALUES.equals(property)) {
			return getTaggedValues();
		}
		return super.getElementRef(property);
	}


	/**
	 * Returns true as soon as one reference, voice or comment entry, checked in that order, or the
	 * tagged value list reports isOwnedByDiagram. Only when none does is the superclass consulted.
	 * Every collection entry is cast to ModelElement35, so an entry of another type throws
	 * ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
			if (references != null) {
				java.util.Iterator chIter = references.iterator();
				while (chIter.hasNext()) {
					Object o = chIter.next();
					ModelElement35 mi = (ModelElement35) o;
					if (mi.isOwnedByDiagram()) {
						return true;
					}
				}
			}

			if (voices != null) {
				java.util.Iterator chIter = voices.iterator();
				while (chIter.hasNext()) {
					Object o = chIter.next();
					ModelElement35 mi = (ModelElement35) o;
					if (mi.isOwnedByDiagram()) {
						return true;
					}
				}
			}

			if (comments != null) {
				java.util.Iterator chIter = comments.iterator();
				while (chIter.hasNext()) {
					Object o = chIter.next();
					ModelElement35 mi = (ModelElement35) o;
					if (mi.isOwnedByDiagram()) {
						return true;
					}
				}
			}

			if (taggedValues != null) {
				if (taggedValues.isOwnedByDiagram()) {
					return true;
				}
			}

		return super.isLocalOnly();
	}


	/**
	 * Only the two int properties are handled here; the setters still ignore values equal to the
	 * current one.
	 */
	@Override
	public boolean setIntProperty(String property, int value) {
		if (QUALITY_SCORE.equals(property)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(property, value);
	}

	@Override
	public int getIntProperty(String property) {
		if (QUALITY_SCORE.equals(property)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(property);
	}

	/**
	 * Like setCollectionProperty, this swaps in a new list built from value instead of adding to
	 * the existing one. Stereotypes are not handled here and fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {
		if (COMMENTS.equals(property)) {
			setComments(value == null ? null :new CommentList((ElementList3)value));
			return true;
		} else if (VOICES.equals(property)) {
			setVoices(value == null ? null :new VoiceList((ElementList3)value));
			return true;
		} else if (REFERENCES.equals(property)) {
			setReferences(value == null ? null :new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(property, value);
	}

	@Override
	public ElementReference getCollectionProperty(String property) {
		if (COMMENTS.equals(property)) {
			return getComments();
		} else if (VOICES.equals(property)) {
			return getVoices();
		} else if (REFERENCES.equals(property)) {
			return getReferences();
		}
		return super.getCollectionProperty(property);
	}

	/**
	 * Stores the factory that getProperty later passes to the matching ElementCommand. Because it
	 * only records the factory, there is no change event, commitChange or registerChange.
	 */
	@Override
	public void onChange(String property, ElementFactory5 value) {
		if (COMMENTS.equals(property)) {
			commentsSource = value;
		} else if (VOICES.equals(property)) {
			voicesSource = value;
		} else if (REFERENCES.equals(property)) {
			referencesSource = value;
		} else {
			super.onChange(property, value);
		}
	}

	/**
	 * Entry point for the rich documentation text, the counterpart of the plain-text route in
	 * setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String property, String value) {
		if (DOCUMENTATION.equals(property)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(property, value);
	}

	/**
	 * For DOCUMENTATION the html flag selects the form returned by getDocumentationText; any other
	 * name goes to the superclass.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean html) {
		if (DOCUMENTATION.equals(property)) {
			return getDocumentationText(html);
		}
		return super.getStringPropertyFlag(property, html);
	}


	/**
	 * Compares by reference first and then by equals, so both nulls count as equal. Old null with
	 * new "a" changes through the first test, and old "a" with new null changes through
	 * !equals(null); old null with new null is skipped.
	 */
	public void setImportLocation(String importLocation) {
		if (this.importLocation != importLocation && (this.importLocation == null || !this.importLocation.equals(importLocation))) {
			String tempImportLocation = this.importLocation;
			this.importLocation = importLocation;
			commitChange();
			fireChange(IMPORT_LOCATION, (Object) tempImportLocation, (Object) importLocation);
			registerChange();
		}
	}

	public String getImportLocation() {
		return importLocation;
	}


	/**
	 * Same as the two-argument form with notify true, so a change event is always fired.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null: a missing list is created through getStereotypesOrCreate without firing
	 * an event.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * The field is reassigned before the old list is unhooked, so listeners reached through detach
	 * already see the new value. There is no identity check, so passing the current list unhooks,
	 * detaches and reattaches it and, with notify true, still fires an event.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean notify) {
		StereotypeList stereotypesWorkspace = this.stereotypes;
		this.stereotypes = stereotypes;
		if (stereotypesWorkspace != null) {
			if (stereotypesObserver != null) {
				ModelNode2[] __children = stereotypesWorkspace.getElements();
				int __size = __children == null ? 0 : __children.length;
				for (int __index = 0; __index < __size; __index++) {
					__children[__index].removeReferencedBy(stereotypesObserver);
				}
			}

			stereotypesWorkspace.detach();
		}

		if (stereotypes != null) {
			ModelNode2[] __children = stereotypes.getElements();
			int __size = __children == null ? 0 : __children.length;
			// The observer is created only when the new list has at least one child; an empty list
			// is attached without one.
			if (__size > 0 && stereotypesObserver == null) {
				stereotypesObserver = getReferenceProperty(STEREOTYPES);
			}

			for (int __index = 0; __index < __size; __index++) {
				__children[__index].addReferencedBy(stereotypesObserver);
			}
			// Stereotypes attach with false, while comments, voices and references attach with
			// true; the old stereotype list is detached, whereas the others are released.
			stereotypes.attach(this, STEREOTYPES, false);
		} else {
			stereotypesObserver = null;
		}

		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, stereotypesWorkspace, stereotypes);
			registerChange();
		}
	}

	/**
	 * Lazy creation uses notify false, so installing the empty list skips commitChange, fireChange
	 * and registerChange.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}




	/**
	 * An identity guard means passing the same list does nothing. The change event fires before
	 * the observer moves from the old list to the new one, and one TaggedValueListener is reused
	 * across lists until the value is cleared to null.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList tempTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, tempTaggedValues, taggedValues);
			registerChange();
			if (tempTaggedValues != null) {
				tempTaggedValues.removeReferencedBy(taggedValuesObserver);
			}
			if (taggedValues != null) {
				if (taggedValuesObserver == null) {
					taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES);
				}

				taggedValues.addReferencedBy(taggedValuesObserver);

				// When the new list carries a tracker, it is tracked again with false and
				// reassigned to the list.
				ChangeTracker tracker = taggedValues.getChangeTracker();

				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			} else {
				taggedValuesObserver = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}


	/**
	 * Plain int comparison; setting -1 returns the score to the unset state that saving skips.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int tempQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(QUALITY_SCORE, tempQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}


	/**
	 * Same null-aware comparison as setImportLocation.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String tempQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object) tempQualityReason, (Object) qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}


	/**
	 * Same as the two-argument form with notify true.
	 */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Never returns null; an empty CommentList is installed silently when none exists.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Follows the same order as setStereotypes, with one extra step: for each new child that has a
	 * ChangeTracker, the child is tracked again and its view subscriptions are restored around
	 * that call.
	 */
	public void setComments(CommentList comments, boolean notify) {
		CommentList commentsWorkspace = this.comments;
		this.comments = comments;
		if (commentsWorkspace != null) {
			if (commentsObserver != null) {
				ModelNode2[] __children = commentsWorkspace.getElements();
				int __size = __children == null ? 0 : __children.length;
				for (int __index = 0; __index < __size; __index++) {
					__children[__index].removeReferencedBy(commentsObserver);
				}
			}

			commentsWorkspace.release();
		}

		if (comments != null) {
			ModelNode2[] __children = comments.getElements();
			int __size = __children == null ? 0 : __children.length;
			if (__size > 0 && commentsObserver == null) {
				commentsObserver = getReferenceProperty(COMMENTS);
			}

			for (int __index = 0; __index < __size; __index++) {
				__children[__index].addReferencedBy(commentsObserver);
				ChangeTracker tracker = __children[__index].getChangeTracker();

				if (tracker != null) {
					Subscription[] changes = null;
					try {
						// The snapshot is taken before track runs. Because the restore sits in
						// finally, the child's earlier subscriptions are put back in their
						// original order even if track or setChangeTracker throws.
						changes = __children[__index].getModelViewArray();
						tracker.track(__children[__index], false);
						__children[__index].setChangeTracker(tracker);
					} finally {
						// restore the pending changes taken before re-registering
						if (changes != null) {
							__children[__index].clearViewsNoCheck();
							for (int __repeat = 0; __repeat < changes.length; __repeat++) {
								__children[__index].addModelView(changes[__repeat]);
							}
						}
					}
				}
			}
			// Attached with true after every child is wired; when the list is null, the observer
			// is dropped so a later list starts with a new one.
			comments.attach(this, COMMENTS, true);
		} else {
			commentsObserver = null;
		}

		if (notify) {
			commitChange();
			fireChange(COMMENTS, commentsWorkspace, comments);
			registerChange();
		}
	}

	/**
	 * Uses notify false, so lazy creation raises no change event.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * After the usual event, a second htmlDocumentation event with false to true tells listeners
	 * the rendered text changed; it does not carry the text.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String tempDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object) tempDocumentation, (Object) documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the rich form when it is set, otherwise the plain text converted with
	 * TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * The rich field wins whenever it is non-null, whatever the flag: with documentation
	 * "<p>x</p>" and html false the result is still "<p>x</p>". Only when it is null does the flag
	 * choose between TextUtils.toHtml(plain) and the raw plain text.
	 */
	public String getDocumentationText(boolean html) {
		if (documentation != null) {
			return documentation;
		} else if (html) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}


	/**
	 * Fires under DOCUMENTATION, the same name the rich setter uses, so listeners cannot tell from
	 * the name which form changed. The rich field is left as is, so a non-null rich value still
	 * masks this text on reads.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String tempDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, (Object) tempDocumentationPlain, (Object) documentationPlain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}


	/**
	 * Same as the two-argument form with notify true.
	 */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Never returns null; an empty VoiceList is installed silently when none exists.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same sequence as setComments: unhook and release the old list, wire each new child's
	 * observer and tracker while keeping its view subscriptions, attach with true, then fire the
	 * event only when notify is set.
	 */
	public void setVoices(VoiceList voices, boolean notify) {
		VoiceList voicesWorkspace = this.voices;
		this.voices = voices;
		if (voicesWorkspace != null) {
			if (voicesObserver != null) {
				ModelNode2[] __children = voicesWorkspace.getElements();
				int __size = __children == null ? 0 : __children.length;
				for (int __index = 0; __index < __size; __index++) {
					__children[__index].removeReferencedBy(voicesObserver);
				}
			}

			voicesWorkspace.release();
		}

		if (voices != null) {
			ModelNode2[] __children = voices.getElements();
			int __size = __children == null ? 0 : __children.length;
			if (__size > 0 && voicesObserver == null) {
				voicesObserver = getReferenceProperty(VOICES);
			}

			for (int __index = 0; __index < __size; __index++) {
				__children[__index].addReferencedBy(voicesObserver);
				ChangeTracker tracker = __children[__index].getChangeTracker();

				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = __children[__index].getModelViewArray();
						tracker.track(__children[__index], false);
						__children[__index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							__children[__index].clearViewsNoCheck();
							for (int __repeat = 0; __repeat < changes.length; __repeat++) {
								__children[__index].addModelView(changes[__repeat]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		} else {
			voicesObserver = null;
		}

		if (notify) {
			commitChange();
			fireChange(VOICES, voicesWorkspace, voices);
			registerChange();
		}
	}

	/**
	 * Uses notify false, so lazy creation raises no change event.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}


	/**
	 * Same as the two-argument form with notify true.
	 */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Never returns null; an empty ReferenceList is installed silently when none exists.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same sequence as setComments and setVoices, applied to references; the entries wired here
	 * are also the ones isLocalOnly checks first.
	 */
	public void setReferences(ReferenceList references, boolean notify) {
		ReferenceList referencesWorkspace = this.references;
		this.references = references;
		if (referencesWorkspace != null) {
			if (referencesObserver != null) {
				ModelNode2[] __children = referencesWorkspace.getElements();
				int __size = __children == null ? 0 : __children.length;
				for (int __index = 0; __index < __size; __index++) {
					__children[__index].removeReferencedBy(referencesObserver);
				}
			}

			referencesWorkspace.release();
		}

		if (references != null) {
			ModelNode2[] __children = references.getElements();
			int __size = __children == null ? 0 : __children.length;
			if (__size > 0 && referencesObserver == null) {
				referencesObserver = getReferenceProperty(REFERENCES);
			}

			for (int __index = 0; __index < __size; __index++) {
				__children[__index].addReferencedBy(referencesObserver);
				ChangeTracker tracker = __children[__index].getChangeTracker();

				if (tracker != null) {
					Subscription[] changes = null;
					try {
						changes = __children[__index].getModelViewArray();
						tracker.track(__children[__index], false);
						__children[__index].setChangeTracker(tracker);
					} finally {
						if (changes != null) {
							__children[__index].clearViewsNoCheck();
							for (int __repeat = 0; __repeat < changes.length; __repeat++) {
								__children[__index].addModelView(changes[__repeat]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		} else {
			referencesObserver = null;
		}

		if (notify) {
			commitChange();
			fireChange(REFERENCES, referencesWorkspace, references);
			registerChange();
		}
	}

	/**
	 * Uses notify false, so lazy creation raises no change event.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * Same null-aware string comparison as the other string setters.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String tempTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) tempTransitFrom, (Object) transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}


	/**
	 * Same null-aware string comparison; transit values are only stored and saved here, with
	 * nothing else depending on them.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String tempTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object) tempTransitTo, (Object) transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}


	/**
	 * Compared by identity; the event fires before the PmListener observer moves from the old value
	 * to the new one. One adapter is reused across values and dropped when the value is cleared to
	 * null. The other project-management setters below follow the same pattern.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus tempPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, tempPmStatus, pmStatus);
			registerChange();
			if (tempPmStatus != null) {
				tempPmStatus.removeReferencedBy(pmStatusObserver);
			}
			if (pmStatus != null) {
				if (pmStatusObserver == null) {
					pmStatusObserver = new PmListener(this, PM_STATUS);
				}

				pmStatus.addReferencedBy(pmStatusObserver);

			} else {
				pmStatusObserver = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}


	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty tempPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, tempPmDifficulty, pmDifficulty);
			registerChange();
			if (tempPmDifficulty != null) {
				tempPmDifficulty.removeReferencedBy(pmDifficultyObserver);
			}
			if (pmDifficulty != null) {
				if (pmDifficultyObserver == null) {
					pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
				}

				pmDifficulty.addReferencedBy(pmDifficultyObserver);

			} else {
				pmDifficultyObserver = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}


	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority tempPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, tempPmPriority, pmPriority);
			registerChange();
			if (tempPmPriority != null) {
				tempPmPriority.removeReferencedBy(pmPriorityObserver);
			}
			if (pmPriority != null) {
				if (pmPriorityObserver == null) {
					pmPriorityObserver = new PmListener(this, PM_PRIORITY);
				}

				pmPriority.addReferencedBy(pmPriorityObserver);

			} else {
				pmPriorityObserver = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}


	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion tempPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, tempPmVersion, pmVersion);
			registerChange();
			if (tempPmVersion != null) {
				tempPmVersion.removeReferencedBy(pmVersionObserver);
			}
			if (pmVersion != null) {
				if (pmVersionObserver == null) {
					pmVersionObserver = new PmListener(this, PM_VERSION);
				}

				pmVersion.addReferencedBy(pmVersionObserver);

			} else {
				pmVersionObserver = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}


	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration tempPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, tempPmIteration, pmIteration);
			registerChange();
			if (tempPmIteration != null) {
				tempPmIteration.removeReferencedBy(pmIterationObserver);
			}
			if (pmIteration != null) {
				if (pmIterationObserver == null) {
					pmIterationObserver = new PmListener(this, PM_ITERATION);
				}

				pmIteration.addReferencedBy(pmIterationObserver);

			} else {
				pmIterationObserver = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}


	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase tempPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, tempPmPhase, pmPhase);
			registerChange();
			if (tempPmPhase != null) {
				tempPmPhase.removeReferencedBy(pmPhaseObserver);
			}
			if (pmPhase != null) {
				if (pmPhaseObserver == null) {
					pmPhaseObserver = new PmListener(this, PM_PHASE);
				}

				pmPhase.addReferencedBy(pmPhaseObserver);

			} else {
				pmPhaseObserver = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}


	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline tempPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, tempPmDiscipline, pmDiscipline);
			registerChange();
			if (tempPmDiscipline != null) {
				tempPmDiscipline.removeReferencedBy(pmDisciplineObserver);
			}
			if (pmDiscipline != null) {
				if (pmDisciplineObserver == null) {
					pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
				}

				pmDiscipline.addReferencedBy(pmDisciplineObserver);

			} else {
				pmDisciplineObserver = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}


	/**
	 * A null author can be set here and, because buildSaveStateInner has no null check, it still
	 * reaches writeString on save.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String tempPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object) tempPmAuthor, (Object) pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}


	/**
	 * Same null-aware comparison as the author setter; this value is also written on every save.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String tempPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) tempPmCreateDateTime, (Object) pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}


	/**
	 * Same reference and equals guard as the other string setters, followed by commitChange and
	 * fireChange.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String tempPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) tempPmLastModified, (Object) pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}


	/**
	 * After the usual commit, event and register steps, ElementIdManager.hasValidName is called
	 * with this element, and its return value is ignored.
	 */
	public void setUserId(String userId) {
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String tempUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, (Object) tempUserId, (Object) userId);
			registerChange();
			// Update element ID Manager
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId() {
		return userId;
	}


	/**
	 * Plain int comparison; 0 is the unset value that saving skips.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int tempUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, tempUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

}
