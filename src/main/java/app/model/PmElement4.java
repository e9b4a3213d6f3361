/*
 * Abstract model element that adds one fixed set of extra properties on top of ModelElement:
 * flags, strings, ints, single referenced elements, three owned child lists and a stereotype list.
 * Each property is reachable through a typed getter and setter and also through string-keyed
 * generic accessors (getProperty, set/get Boolean, String, Int, Element and Collection properties)
 * that match on the public key constants and fall back to the superclass. Most setters share one
 * sequence: compare, assign, commitChange, fire an old/new event, then registerChange. Saving
 * writes only values that differ from their defaults. Loading runs in two passes: loadChildren for
 * scalars, tagged values and the three lists, and loadExtras for stereotypes and the seven Pm
 * children.
 */
package app.model;

public abstract class PmElement4 extends ModelElement {
	/**
	 * These keys serve as property names in getProperty and the generic dispatchers, as event
	 * names in fireChange, and as attribute names in the saved XML. Renaming one therefore changes
	 * both the file format and what listeners receive.
	 */
	public static final String IMPORT = "import";
	public static final String IMPORT_LOCATION = "importLocation";
	public static final String STEREOTYPES = "stereotypes";
	public static final String TAGGED_VALUES = "taggedValues";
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
	public static final String XSD_ID = "xsdId";
	/**
	 * Defaults to false, and buildSaveStateInner writes it only when it is true.
	 */
	private boolean imported = false;
	private java.lang.String importLocation = null;
	private StereotypeList stereotypes = null;
	/**
	 * Each handler field holds the listener that is registered on the referenced children through
	 * addReferencedBy. It is created lazily and set back to null whenever its property is set to
	 * null.
	 */
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * -1 is the default: save omits it, and getProperty reports -1 as the descriptor default.
	 * Loading a file without the attribute therefore leaves -1 in place.
	 */
	private int qualityScore = -1;
	private java.lang.String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	/**
	 * These owner fields are filled only through onChange and are handed to the ElementCommand
	 * descriptors that getProperty builds for each list. They stay null until onChange runs for
	 * that key.
	 */
	private ElementFactory5 commentsOwner;
	/**
	 * Starts as null. When non-null, it takes precedence over documentationPlain in
	 * resolveDocumentation.
	 */
	private java.lang.String documentation;
	/**
	 * Starts as the empty string, and save skips only that exact value. Note that getPropertyValue
	 * and setStringProperty reach this field under the DOCUMENTATION key, not the documentation
	 * field.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesOwner;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesOwner;
	private java.lang.String transitFrom = null;
	private java.lang.String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * pmAuthor and pmCreateDateTime are taken from the DefaultsProvider singleton once per
	 * instance, at field initialisation. Both are written on every save, whatever their value.
	 */
	private java.lang.String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
	private java.lang.String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
	private java.lang.String pmLastModified = null;
	private java.lang.String userId = null;
	/**
	 * Save writes this only when it is non-zero, so 0 acts as the default on both write and read.
	 */
	private int userIdLastNumericValue = 0;
	private java.lang.String xsdIdValue = null;

	/**
	 * Passes the element type unchanged to ModelElement. All property fields get their defaults
	 * from the initialisers above.
	 */
	public PmElement4(ElementType value0) {
		super(value0);
	}

	/**
	 * Does nothing when the value is unchanged. Otherwise the change goes through commitChange, a
	 * boolean change event with the old and new values, and registerChange, in that order. The
	 * scalar setters below use the same order.
	 */
	public void setImported(final boolean value) {
		if (imported != value) {
			final boolean old = imported;
			imported = value;
			commitChange();
			fireBoolChange(IMPORT, old, value);
			registerChange();
		}
	}

	public boolean isImported() {
		return imported;
	}

	@Override
	public PropertyDescriptor getProperty(final java.lang.String value0) {
		if (IMPORT.equals(value0)) {
			return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
		} else if (IMPORT_LOCATION.equals(value0)) {
			return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
		} else if (STEREOTYPES.equals(value0)) {
			// As a side effect, this creates an empty StereotypeListImpl when none exists yet. No
			// change event fires, because ensureStereotypes installs it with firing turned off.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
		} else if (TAGGED_VALUES.equals(value0)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		} else if (QUALITY_SCORE.equals(value0)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(value0)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(value0)) {
			// The descriptor receives the current commentsOwner, which is null until onChange has
			// stored a factory for COMMENTS.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsOwner);
		} else if (DOCUMENTATION.equals(value0)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(value0)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesOwner);
		} else if (REFERENCES.equals(value0)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesOwner);
		} else if (TRANSIT_FROM.equals(value0)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(value0)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
		} else if (PM_DIFFICULTY.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if (PM_PRIORITY.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
		} else if (PM_VERSION.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
		} else if (PM_ITERATION.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
		} else if (PM_PHASE.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
		} else if (PM_DISCIPLINE.equals(value0)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if (PM_AUTHOR.equals(value0)) {
			// The default shown here is fetched from DefaultsProvider again on each call, not read
			// from the pmAuthor field.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(value0)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(value0)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(value0)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(value0)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else if (XSD_ID.equals(value0)) {
			return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
		}
		return super.getProperty(value0);
	}

	@Override
	public ChangeListener2 getReferenceProperty(final java.lang.String value0) {
		if (STEREOTYPES.equals(value0)) {
			if (stereotypesHandler == null) {
				stereotypesHandler = new app.model.StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesHandler;
		} else if (COMMENTS.equals(value0)) {
			if (commentsHandler == null) {
				commentsHandler = new app.model.CollectionListener(this, COMMENTS);
			}
			return commentsHandler;
		} else if (VOICES.equals(value0)) {
			if (voicesHandler == null) {
				voicesHandler = new app.model.CollectionListener(this, VOICES);
			}
			return voicesHandler;
		} else if (REFERENCES.equals(value0)) {
			if (referencesHandler == null) {
				referencesHandler = new app.model.CollectionListener(this, REFERENCES);
			}
			return referencesHandler;
		}
		return super.getReferenceProperty(value0);
	}

	@Override
	protected XmlElement buildSaveStateInner(final WriteContext value0) throws java.io.IOException {
		final XmlElement element = super.buildSaveStateInner(value0);
		if (imported) {
			writeBoolean(element, IMPORT, imported);
		}
		if (importLocation != null) {
			writeString(element, IMPORT_LOCATION, importLocation);
		}
		if (stereotypes != null) {
			// Stereotypes are written with the flag set to false, while tagged values, comments,
			// voices and references pass true. The Pm children below also pass false.
			writeChild(element, value0, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, value0, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(element, value0, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION, documentation);
		}
		// Writes the plain text when it is null or non-empty; only "" is skipped. The attribute
		// name is a literal with no constant, so loadChildren must use the same spelling.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, value0, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(element, value0, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, value0, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, value0, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, value0, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, value0, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, value0, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, value0, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, value0, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Written unconditionally, unlike every other scalar here. This matters because
		// loadChildren reads these two attributes with a null fallback.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(element, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		if (xsdIdValue != null) {
			writeString(element, XSD_ID, xsdIdValue);
		}
		return element;
	}

	@Override
	protected void loadChildren(final XmlElement element, final ReadContext value0, final ReadOptions value1) throws java.io.IOException, ParseException {
		super.loadChildren(element, value0, value1);
		setImported(readBoolean(element, IMPORT, imported));
		setImportLocation(readString(element, IMPORT_LOCATION, importLocation));
		// A null result keeps the current tagged-value list rather than clearing it. That differs
		// from the three lists below.
		final TaggedValueList oldTaggedValuesValue = (TaggedValueList)readChild(element, value0, TAGGED_VALUES, taggedValues, true, value1);
		if (oldTaggedValuesValue != null) {
			setTaggedValues(oldTaggedValuesValue);
		}
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		// Passing a null default means a missing COMMENTS child yields null, and setComments(null)
		// then drops any comments already present.
		final ModelNode2[] oldCommentsValue = readChildren(element, value0, COMMENTS, (ModelNode2[])null, true, value1);
		if (oldCommentsValue == null) {
			setComments((CommentList)null);
		} else {
			final int length0 = oldCommentsValue.length;
			setComments(new app.model.CommentList());
			for (int index0 = 0; index0 < length0; index0++) {
				comments.add(oldCommentsValue[index0]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		final ModelNode2[] oldVoicesValue = readChildren(element, value0, VOICES, (ModelNode2[])null, true, value1);
		if (oldVoicesValue == null) {
			setVoices((VoiceList)null);
		} else {
			final int length0 = oldVoicesValue.length;
			setVoices(new app.model.VoiceList());
			for (int index0 = 0; index0 < length0; index0++) {
				voices.add(oldVoicesValue[index0]);
			}
		}
		final ModelNode2[] oldReferencesValue = readChildren(element, value0, REFERENCES, (ModelNode2[])null, true, value1);
		if (oldReferencesValue == null) {
			setReferences((ReferenceList)null);
		} else {
			final int length0 = oldReferencesValue.length;
			setReferences(new app.model.ReferenceList());
			for (int index0 = 0; index0 < length0; index0++) {
				references.add(oldReferencesValue[index0]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Uses null rather than the field as the fallback, so a file without pmAuthor or
		// pmCreateDateTime clears the defaults set at construction.
		setPmAuthor(readString(element, PM_AUTHOR, null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		setXsdIdValue(readString(element, XSD_ID, xsdIdValue));
	}

	@Override
	protected void loadExtras(final XmlElement element, final ReadContext value0, final ReadOptions value1) throws java.io.IOException, ParseException {
		super.loadExtras(element, value0, value1);
		final ModelNode2[] oldStereotypesValue = readChildren(element, value0, STEREOTYPES, (ModelNode2[])null, false, value1);
		if (oldStereotypesValue == null) {
			setStereotypes((app.model.StereotypeList)null);
		} else {
			final int length0 = oldStereotypesValue.length;
			// Unlike the other three lists, the stereotype list is constructed with this element
			// as its owner.
			setStereotypes(new app.model.StereotypeListImpl(this));
			for (int index0 = 0; index0 < length0; index0++) {
				stereotypes.add(oldStereotypesValue[index0]);
			}
		}
		final PmStatus oldPmStatusValue = (PmStatus)readChild(element, value0, PM_STATUS, pmStatus, false, value1);
		if (oldPmStatusValue != null) {
			setPmStatus(oldPmStatusValue);
		}
		final PmDifficulty oldPmDifficultyValue = (PmDifficulty)readChild(element, value0, PM_DIFFICULTY, pmDifficulty, false, value1);
		if (oldPmDifficultyValue != null) {
			setPmDifficulty(oldPmDifficultyValue);
		}
		final PmPriority oldPmPriorityValue = (PmPriority)readChild(element, value0, PM_PRIORITY, pmPriority, false, value1);
		if (oldPmPriorityValue != null) {
			setPmPriority(oldPmPriorityValue);
		}
		final PmVersion oldPmVersionValue = (PmVersion)readChild(element, value0, PM_VERSION, pmVersion, false, value1);
		if (oldPmVersionValue != null) {
			setPmVersion(oldPmVersionValue);
		}
		final PmIteration oldPmIterationValue = (PmIteration)readChild(element, value0, PM_ITERATION, pmIteration, false, value1);
		if (oldPmIterationValue != null) {
			setPmIteration(oldPmIterationValue);
		}
		final PmPhase oldPmPhaseValue = (PmPhase)readChild(element, value0, PM_PHASE, pmPhase, false, value1);
		if (oldPmPhaseValue != null) {
			setPmPhase(oldPmPhaseValue);
		}
		final PmDiscipline oldPmDisciplineValue = (PmDiscipline)readChild(element, value0, PM_DISCIPLINE, pmDiscipline, false, value1);
		if (oldPmDisciplineValue != null) {
			setPmDiscipline(oldPmDisciplineValue);
		}
	}

	@Override
	public boolean setBooleanProperty(final java.lang.String value0, final boolean value1) {
		if (IMPORT.equals(value0)) {
			setImported(value1);
			return true;
		}
		return super.setBooleanProperty(value0, value1);
	}

	@Override
	public boolean isBooleanFlag(final java.lang.String value0) {
		if (IMPORT.equals(value0)) {
			return isImported();
		}
		return super.isBooleanFlag(value0);
	}

	@Override
	public java.lang.String getPropertyValue(final java.lang.String value0) {
		if (IMPORT.equals(value0)) {
			return String.valueOf(isImported());
		} else if (IMPORT_LOCATION.equals(value0)) {
			return getImportLocation();
		} else if (QUALITY_SCORE.equals(value0)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(value0)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(value0)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(value0)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(value0)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(value0)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(value0)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(value0)) {
			return getPmLastModified();
		} else if (USER_ID.equals(value0)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(value0)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (XSD_ID.equals(value0)) {
			return getXsdIdValue();
		}
		return super.getPropertyValue(value0);
	}

	@Override
	public boolean setStringProperty(final java.lang.String value0, final java.lang.String value1) {
		if (IMPORT_LOCATION.equals(value0)) {
			setImportLocation(value1);
			return true;
		} else if (QUALITY_REASON.equals(value0)) {
			setQualityReason(value1);
			return true;
		} else if (DOCUMENTATION.equals(value0)) {
			setDocumentationPlain(value1);
			return true;
		} else if (TRANSIT_FROM.equals(value0)) {
			setTransitFrom(value1);
			return true;
		} else if (TRANSIT_TO.equals(value0)) {
			setTransitTo(value1);
			return true;
		} else if (PM_AUTHOR.equals(value0)) {
			setPmAuthor(value1);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(value0)) {
			setPmCreateDateTime(value1);
			return true;
		} else if (PM_LAST_MODIFIED.equals(value0)) {
			setPmLastModified(value1);
			return true;
		} else if (USER_ID.equals(value0)) {
			setUserId(value1);
			return true;
		} else if (XSD_ID.equals(value0)) {
			setXsdIdValue(value1);
			return true;
		}
		return super.setStringProperty(value0, value1);
	}

	@Override
	public boolean setCollectionProperty(final java.lang.String value0, final app.model.ElementReference value1) {
		if (STEREOTYPES.equals(value0)) {
			setStereotypes(new app.model.StereotypeListImpl(this, (app.model.ElementList3)value1));
			return true;
		} else if (COMMENTS.equals(value0)) {
			setComments(value1 == null ? null : new app.model.CommentList((app.model.ElementList3)value1));
			return true;
		} else if (VOICES.equals(value0)) {
			setVoices(value1 == null ? null : new app.model.VoiceList((app.model.ElementList3)value1));
			return true;
		} else if (REFERENCES.equals(value0)) {
			setReferences(value1 == null ? null : new app.model.ReferenceList((app.model.ElementList3)value1));
			return true;
		}
		return super.setCollectionProperty(value0, value1);
	}

	@Override
	public app.model.ElementReference getCollectionProperty(final java.lang.String value0) {
		if (STEREOTYPES.equals(value0)) {
			return getStereotypes();
		} else if (COMMENTS.equals(value0)) {
			return getComments();
		} else if (VOICES.equals(value0)) {
			return getVoices();
		} else if (REFERENCES.equals(value0)) {
			return getReferences();
		}
		return super.getCollectionProperty(value0);
	}

	@Override
	public boolean setElementProperty(final java.lang.String value0, final ModelNode2 value1) {
		if (TAGGED_VALUES.equals(value0)) {
			setTaggedValues((TaggedValueList)value1);
			return true;
		} else if (PM_STATUS.equals(value0)) {
			setPmStatus((PmStatus)value1);
			return true;
		} else if (PM_DIFFICULTY.equals(value0)) {
			setPmDifficulty((PmDifficulty)value1);
			return true;
		} else if (PM_PRIORITY.equals(value0)) {
			setPmPriority((PmPriority)value1);
			return true;
		} else if (PM_VERSION.equals(value0)) {
			setPmVersion((PmVersion)value1);
			return true;
		} else if (PM_ITERATION.equals(value0)) {
			setPmIteration((PmIteration)value1);
			return true;
		} else if (PM_PHASE.equals(value0)) {
			setPmPhase((PmPhase)value1);
			return true;
		} else if (PM_DISCIPLINE.equals(value0)) {
			setPmDiscipline((PmDiscipline)value1);
			return true;
		}
		return super.setElementProperty(value0, value1);
	}

	@Override
	public ModelNode2 getElementProperty(final java.lang.String value0) {
		if (TAGGED_VALUES.equals(value0)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(value0)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(value0)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(value0)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(value0)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(value0)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(value0)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(value0)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(value0);
	}

	@Override
	public boolean addElementProperty(final java.lang.String value0, final ModelNode2 value1) {
		if (TAGGED_VALUES.equals(value0)) {
			setTaggedValues((TaggedValueList)value1);
			return true;
		}
		return super.addElementProperty(value0, value1);
	}

	@Override
	public ModelNode2 getElementRef(final java.lang.String value0) {
		if (TAGGED_VALUES.equals(value0)) {
			return getTaggedValues();
		}
		return super.getElementRef(value0);
	}

	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			for (final java.util.Iterator items0 = references.iterator(); items0.hasNext(); ) {
				if (((ModelElement35)items0.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (final java.util.Iterator items0 = voices.iterator(); items0.hasNext(); ) {
				if (((ModelElement35)items0.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (final java.util.Iterator items0 = comments.iterator(); items0.hasNext(); ) {
				if (((ModelElement35)items0.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(final java.lang.String value0, final int value1) {
		if (QUALITY_SCORE.equals(value0)) {
			setQualityScore(value1);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(value0)) {
			setUserIdLastNumericValue(value1);
			return true;
		}
		return super.setIntProperty(value0, value1);
	}

	@Override
	public int getIntProperty(final java.lang.String value0) {
		if (QUALITY_SCORE.equals(value0)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(value0)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(value0);
	}

	@Override
	public boolean addCollectionProperty(final java.lang.String value0, final app.model.ElementReference value1) {
		if (COMMENTS.equals(value0)) {
			setComments(value1 == null ? null : new app.model.CommentList((app.model.ElementList3)value1));
			return true;
		} else if (VOICES.equals(value0)) {
			setVoices(value1 == null ? null : new app.model.VoiceList((app.model.ElementList3)value1));
			return true;
		} else if (REFERENCES.equals(value0)) {
			setReferences(value1 == null ? null : new app.model.ReferenceList((app.model.ElementList3)value1));
			return true;
		}
		return super.addCollectionProperty(value0, value1);
	}

	@Override
	public app.model.ElementReference getListProperty(final java.lang.String value0) {
		if (COMMENTS.equals(value0)) {
			return getComments();
		} else if (VOICES.equals(value0)) {
			return getVoices();
		} else if (REFERENCES.equals(value0)) {
			return getReferences();
		}
		return super.getListProperty(value0);
	}

	@Override
	public void onChange(final java.lang.String value0, final ElementFactory5 value1) {
		if (COMMENTS.equals(value0)) {
			commentsOwner = value1;
			return;
		} else if (VOICES.equals(value0)) {
			voicesOwner = value1;
			return;
		} else if (REFERENCES.equals(value0)) {
			referencesOwner = value1;
			return;
		}
		super.onChange(value0, value1);
	}

	@Override
	public boolean setStringPropertyB(final java.lang.String value0, final java.lang.String value1) {
		if (DOCUMENTATION.equals(value0)) {
			setDocumentation(value1);
			return true;
		}
		return super.setStringPropertyB(value0, value1);
	}

	@Override
	public java.lang.String getStringPropertyFlag(final java.lang.String value0, final boolean value1) {
		if (DOCUMENTATION.equals(value0)) {
			return resolveDocumentation(value1);
		}
		return super.getStringPropertyFlag(value0, value1);
	}

	/**
	 * The equality test is null-safe. Identity is checked first, then equals on the old value when
	 * it is non-null. Example: old null and new null means no change; old "a" and a different "a"
	 * instance are equal, so no change; old null and new "a" is a change.
	 */
	public void setImportLocation(final java.lang.String value) {
		if ((importLocation != value) && ((importLocation == null) || ! importLocation.equals(value))) {
			final java.lang.String old = importLocation;
			importLocation = value;
			commitChange();
			fireChange(IMPORT_LOCATION, old, value);
			registerChange();
		}
	}

	public java.lang.String getImportLocation() {
		return importLocation;
	}

	/**
	 * The one-argument form always fires change events. Lazy creation in ensureStereotypes uses
	 * the two-argument form with firing turned off.
	 */
	public void setStereotypes(final StereotypeList value) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Does not compare old and new. It detaches the handler from every old item, releases the old
	 * list, registers the handler on every new item, and attaches the new list to this element
	 * under STEREOTYPES. Passing null drops the handler. The events fire only when value1 is true.
	 */
	public void setStereotypes(final StereotypeList value0, final boolean value1) {
		final StereotypeList old = stereotypes;
		stereotypes = value0;
		if (old != null) {
			if (stereotypesHandler != null) {
				final ModelNode2[] items0 = old.getElements();
				// A null result from getElements counts as zero items.
				final int length0 = items0 == null ? 0 : items0.length;
				for (int index0 = 0; index0 < length0; index0++) {
					items0[index0].removeReferencedBy(stereotypesHandler);
				}
			}
			old.release();
		}
		if (value0 != null) {
			final ModelNode2[] items0 = value0.getElements();
			final int length0 = items0 == null ? 0 : items0.length;
			// The handler is fetched only when the new list has at least one item. With an empty
			// list and no existing handler, the field stays null.
			if ((length0 > 0) && (stereotypesHandler == null)) {
				stereotypesHandler = getReferenceProperty(STEREOTYPES);
			}
			for (int index0 = 0; index0 < length0; index0++) {
				items0[index0].addReferencedBy(stereotypesHandler);
			}
			value0.attach(this, STEREOTYPES, false);
		} else {
			stereotypesHandler = null;
		}
		if (value1) {
			commitChange();
			fireChange(STEREOTYPES, old, value0);
			registerChange();
		}
	}

	/**
	 * With false, this just returns the field, which may be null. With true, it installs an empty
	 * list silently, so a getter never fires events.
	 */
	protected StereotypeList ensureStereotypes(final boolean value) {
		if (value && (stereotypes == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Compares by identity only. The change events fire before the listeners are rewired, whereas
	 * the list setters rewire first. When the new list has a direct repository, it is tracked
	 * there and that repository is assigned to it.
	 */
	public void setTaggedValues(final TaggedValueList value) {
		if (taggedValues != value) {
			final TaggedValueList old = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(taggedValuesHandler);
			}
			if (value != null) {
				if (taggedValuesHandler == null) {
					taggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesHandler);
				final ChangeTracker tracker0 = value.getDirectRepository();
				if (tracker0 != null) {
					tracker0.track(value, false);
					value.setRepository(tracker0);
				}
			} else {
				taggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(final int value) {
		if (qualityScore != value) {
			final int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(final java.lang.String value) {
		if ((qualityReason != value) && ((qualityReason == null) || ! qualityReason.equals(value))) {
			final java.lang.String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public java.lang.String getQualityReason() {
		return qualityReason;
	}

	public void setComments(final CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Follows the same steps as setStereotypes and adds one more. Each new item that has a direct
	 * repository is tracked by that ChangeTracker and given it as its repository. The list is
	 * attached with true, while stereotypes use false.
	 */
	public void setComments(final CommentList value0, final boolean value1) {
		final CommentList old = comments;
		comments = value0;
		if (old != null) {
			if (commentsHandler != null) {
				final ModelNode2[] items0 = old.getElements();
				final int length0 = items0 == null ? 0 : items0.length;
				for (int index0 = 0; index0 < length0; index0++) {
					items0[index0].removeReferencedBy(commentsHandler);
				}
			}
			old.release();
		}
		if (value0 != null) {
			final ModelNode2[] items0 = value0.getElements();
			final int length0 = items0 == null ? 0 : items0.length;
			if ((length0 > 0) && (commentsHandler == null)) {
				commentsHandler = getReferenceProperty(COMMENTS);
			}
			for (int index0 = 0; index0 < length0; index0++) {
				items0[index0].addReferencedBy(commentsHandler);
				final ChangeTracker tracker0 = items0[index0].getDirectRepository();
				if (tracker0 != null) {
					// The item's view subscriptions are captured before tracking begins. If
					// getModelViewArray throws, array0 stays null and the finally block does
					// nothing.
					Subscription[] array0 = null;
					try {
						array0 = items0[index0].getModelViewArray();
						tracker0.track(items0[index0], false);
						items0[index0].setRepository(tracker0);
					} finally {
						if (array0 != null) {
							// Runs even if track or setRepository throws. The views are cleared
							// and the captured subscriptions are added back in their original
							// order, so the item ends with the same views it had before.
							items0[index0].clearViewsNoCheck();
							for (int i0 = 0; i0 < array0.length; i0++) {
								items0[index0].addModelView(array0[i0]);
							}
						}
					}
				}
			}
			value0.attach(this, COMMENTS, true);
		} else {
			commentsHandler = null;
		}
		if (value1) {
			commitChange();
			fireChange(COMMENTS, old, value0);
			registerChange();
		}
	}

	/**
	 * Installs an empty CommentList without firing events, so getComments never returns null.
	 */
	protected CommentList ensureComments(final boolean value) {
		if (value && (comments == null)) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the usual change sequence, an htmlDocumentation boolean event always fires with false
	 * as old and true as new, whatever the text is.
	 */
	public void setDocumentation(final java.lang.String value) {
		if ((documentation != value) && ((documentation == null) || ! documentation.equals(value))) {
			final java.lang.String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always resolves with HTML conversion. Example: with documentation null and
	 * documentationPlain "abc", this returns TextUtils.toHtml("abc").
	 */
	public java.lang.String getDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * The documentation field wins whenever it is non-null. Otherwise the plain field is returned,
	 * converted by TextUtils.toHtml when value is true and raw when false. getDocumentation
	 * passes true.
	 */
	public java.lang.String resolveDocumentation(final boolean value) {
		if (documentation != null) {
			return documentation;
		}
		if (value) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under the DOCUMENTATION key, the same key setDocumentation uses, plus the same
	 * htmlDocumentation event. Listeners cannot tell from the key which field changed.
	 */
	public void setDocumentationPlain(final java.lang.String value) {
		if ((documentationPlain != value) && ((documentationPlain == null) || ! documentationPlain.equals(value))) {
			final java.lang.String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public java.lang.String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(final VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setComments, applied to voices under the VOICES key.
	 */
	public void setVoices(final VoiceList value0, final boolean value1) {
		final VoiceList old = voices;
		voices = value0;
		if (old != null) {
			if (voicesHandler != null) {
				final ModelNode2[] items0 = old.getElements();
				final int length0 = items0 == null ? 0 : items0.length;
				for (int index0 = 0; index0 < length0; index0++) {
					items0[index0].removeReferencedBy(voicesHandler);
				}
			}
			old.release();
		}
		if (value0 != null) {
			final ModelNode2[] items0 = value0.getElements();
			final int length0 = items0 == null ? 0 : items0.length;
			if ((length0 > 0) && (voicesHandler == null)) {
				voicesHandler = getReferenceProperty(VOICES);
			}
			for (int index0 = 0; index0 < length0; index0++) {
				items0[index0].addReferencedBy(voicesHandler);
				final ChangeTracker tracker0 = items0[index0].getDirectRepository();
				if (tracker0 != null) {
					Subscription[] array0 = null;
					try {
						array0 = items0[index0].getModelViewArray();
						tracker0.track(items0[index0], false);
						items0[index0].setRepository(tracker0);
					} finally {
						if (array0 != null) {
							items0[index0].clearViewsNoCheck();
							for (int i0 = 0; i0 < array0.length; i0++) {
								items0[index0].addModelView(array0[i0]);
							}
						}
					}
				}
			}
			value0.attach(this, VOICES, true);
		} else {
			voicesHandler = null;
		}
		if (value1) {
			commitChange();
			fireChange(VOICES, old, value0);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(final boolean value) {
		if (value && (voices == null)) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(final ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same sequence as setComments, applied to references under the REFERENCES key.
	 */
	public void setReferences(final ReferenceList value0, final boolean value1) {
		final ReferenceList old = references;
		references = value0;
		if (old != null) {
			if (referencesHandler != null) {
				final ModelNode2[] items0 = old.getElements();
				final int length0 = items0 == null ? 0 : items0.length;
				for (int index0 = 0; index0 < length0; index0++) {
					items0[index0].removeReferencedBy(referencesHandler);
				}
			}
			old.release();
		}
		if (value0 != null) {
			final ModelNode2[] items0 = value0.getElements();
			final int length0 = items0 == null ? 0 : items0.length;
			if ((length0 > 0) && (referencesHandler == null)) {
				referencesHandler = getReferenceProperty(REFERENCES);
			}
			for (int index0 = 0; index0 < length0; index0++) {
				items0[index0].addReferencedBy(referencesHandler);
				final ChangeTracker tracker0 = items0[index0].getDirectRepository();
				if (tracker0 != null) {
					Subscription[] array0 = null;
					try {
						array0 = items0[index0].getModelViewArray();
						tracker0.track(items0[index0], false);
						items0[index0].setRepository(tracker0);
					} finally {
						if (array0 != null) {
							items0[index0].clearViewsNoCheck();
							for (int i0 = 0; i0 < array0.length; i0++) {
								items0[index0].addModelView(array0[i0]);
							}
						}
					}
				}
			}
			value0.attach(this, REFERENCES, true);
		} else {
			referencesHandler = null;
		}
		if (value1) {
			commitChange();
			fireChange(REFERENCES, old, value0);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(final boolean value) {
		if (value && (references == null)) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(final java.lang.String value) {
		if ((transitFrom != value) && ((transitFrom == null) || ! transitFrom.equals(value))) {
			final java.lang.String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public java.lang.String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(final java.lang.String value) {
		if ((transitTo != value) && ((transitTo == null) || ! transitTo.equals(value))) {
			final java.lang.String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public java.lang.String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity, then runs commitChange, the change event and registerChange. After
	 * that, the old value loses its PmListener and the new one gains it. The listener is created
	 * on first use and dropped when the value becomes null. The six Pm setters below repeat this
	 * pattern, each under its own key.
	 */
	public void setPmStatus(final PmStatus value) {
		if (pmStatus != value) {
			final PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusHandler);
			}
			if (value != null) {
				if (pmStatusHandler == null) {
					pmStatusHandler = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusHandler);
			} else {
				pmStatusHandler = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(final PmDifficulty value) {
		if (pmDifficulty != value) {
			final PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyHandler);
			}
			if (value != null) {
				if (pmDifficultyHandler == null) {
					pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyHandler);
			} else {
				pmDifficultyHandler = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(final PmPriority value) {
		if (pmPriority != value) {
			final PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityHandler);
			}
			if (value != null) {
				if (pmPriorityHandler == null) {
					pmPriorityHandler = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityHandler);
			} else {
				pmPriorityHandler = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(final PmVersion value) {
		if (pmVersion != value) {
			final PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionHandler);
			}
			if (value != null) {
				if (pmVersionHandler == null) {
					pmVersionHandler = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionHandler);
			} else {
				pmVersionHandler = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(final PmIteration value) {
		if (pmIteration != value) {
			final PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationHandler);
			}
			if (value != null) {
				if (pmIterationHandler == null) {
					pmIterationHandler = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationHandler);
			} else {
				pmIterationHandler = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(final PmPhase value) {
		if (pmPhase != value) {
			final PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseHandler);
			}
			if (value != null) {
				if (pmPhaseHandler == null) {
					pmPhaseHandler = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseHandler);
			} else {
				pmPhaseHandler = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(final PmDiscipline value) {
		if (pmDiscipline != value) {
			final PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineHandler);
			}
			if (value != null) {
				if (pmDisciplineHandler == null) {
					pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineHandler);
			} else {
				pmDisciplineHandler = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(final java.lang.String value) {
		if ((pmAuthor != value) && ((pmAuthor == null) || ! pmAuthor.equals(value))) {
			final java.lang.String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public java.lang.String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(final java.lang.String value) {
		if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || ! pmCreateDateTime.equals(value))) {
			final java.lang.String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public java.lang.String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(final java.lang.String value) {
		if ((pmLastModified != value) && ((pmLastModified == null) || ! pmLastModified.equals(value))) {
			final java.lang.String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	public java.lang.String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Only after an actual change is committed and registered does it ask the ElementIdManager
	 * singleton to refresh this element.
	 */
	public void setUserId(final java.lang.String value) {
		if ((userId != value) && ((userId == null) || ! userId.equals(value))) {
			final java.lang.String old = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			app.model.ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public java.lang.String getUserId() {
		return userId;
	}

	/**
	 * The int counterpart of the scalar setters: unchanged values are ignored, and changes fire an
	 * int change event under USER_ID_LAST_NUMERIC_VALUE.
	 */
	public void setUserIdLastNumericValue(final int value) {
		if (userIdLastNumericValue != value) {
			final int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * The field is named xsdIdValue, but it is read, written and announced under the XSD_ID key
	 * "xsdId".
	 */
	public void setXsdIdValue(final java.lang.String value) {
		if ((xsdIdValue != value) && ((xsdIdValue == null) || ! xsdIdValue.equals(value))) {
			final java.lang.String old = xsdIdValue;
			xsdIdValue = value;
			commitChange();
			fireChange(XSD_ID, old, value);
			registerChange();
		}
	}

	public java.lang.String getXsdIdValue() {
		return xsdIdValue;
	}
}
