/*
 * Holds the shared properties of a model element and exposes them two ways: through typed getters
 * and setters, and through name-keyed generic accessors that switch on the string constants and
 * hand unknown names to ModelElement. The properties are scalar values, four child lists
 * (stereotypes, comments, voices, references), a tagged-value list and seven Pm-typed children.
 * Scalar setters skip unchanged values, store the new one, then call commitChange, fireChange and
 * usually registerChange. List setters replace unconditionally and move reference adapters and
 * change trackers from old children to new ones. Saving writes mostly non-default values; loading
 * is split between loadProperties and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractProjectElement
        extends ModelElement {

	/**
	 * Creates a new <code>AbstractProjectElement</code> instance.
	 * @param type the element type
	 */
	public AbstractProjectElement(ElementType type) {
		super(type);
	}

    /**
     * The constants are the keys for the generic accessors below and are also passed as the names
     * to the write and read helpers, so changing a value changes what those helpers write and look
     * for.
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

	/**
	 * These starting values are the ones buildSaveStateInner leaves out: false, null, -1 for
	 * qualityScore and 0 for userIdLastNumericValue. getProperty reports the same -1 and 0 as
	 * defaults.
	 */
	private boolean imported = false;
	private String importLocation = null;
	private StereotypeList stereotypes = null;
	/**
	 * Each ChangeListener2 adapter is created lazily and set back to null when its value is
	 * cleared; the ElementFactory5 fields are set only through onChange.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsListener;
	private String documentation = null;
	/**
	 * plainDocumentation starts as the empty string rather than null. buildSaveStateInner skips
	 * only the empty string, so a null value is still written.
	 */
	private String plainDocumentation = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesListener;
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
	 * pmAuthor and pmCreateDateTime take their starting values from DefaultsProvider when the
	 * object is constructed. They are written on every save without a null check, and on load they
	 * are read with a null fallback instead of the current value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
    private String userId = null;
    /**
     * A userIdLastNumericValue of 0 is treated as unset and is not saved.
     */
    private int userIdLastNumericValue = 0;
    private String queryLanguage = null;

    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String QUERY_LANGUAGE = "queryLanguage";

	/**
	 * The change pattern shared by the scalar setters: nothing happens when the value is
	 * unchanged. Otherwise the field is stored first, so listeners notified by fireChange already
	 * read the new value, and commitChange and registerChange run on either side of the event.
	 */
	public void setImport(boolean value) {
		if (this.imported != value) {
			boolean oldValue = this.imported;

			this.imported = value;
			commitChange();
			fireChange(IMPORT, oldValue, value);
			registerChange();
		}
	}

	public boolean isImport() {
		return imported;
	}

	/**
	 * A fresh descriptor is built on every call and none is cached; unmatched names fall through
	 * to ModelElement.getProperty. The final argument of the scalar descriptors equals the field's
	 * starting value, for example -1 for qualityScore and 0 for userIdLastNumericValue.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
        if (IMPORT.equals(name)) {
			return new BooleanPropertyDescriptor(
					this, IMPORT, "Import", true, false);
        } else if (IMPORT_LOCATION.equals(name)) {
            return new StringProperty(
                    this, IMPORT_LOCATION, "Import Location", true, null);
        } else if (STEREOTYPES.equals(name)) {
			// Requesting this descriptor calls getOrCreateStereotypes(true), so it silently
			// installs an empty stereotype list when the element has none.
			return new ProxyValueHolder(
					this, STEREOTYPES, "Stereotypes", false,
					new String[] {"Stereotype"},
					getOrCreateStereotypes(true));
		} else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(
					this, TAGGED_VALUES, "Tagged Values", true,
					new String[] {"TaggedValueContainer"}, false);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(
					this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(
					this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(name)) {
			// The descriptor receives whatever listener onChange stored for COMMENTS, which is
			// null if onChange has not been called for that name. The voices and references
			// branches below work the same way.
			return new ElementCommand(
					this, COMMENTS, "Comments", true,
					new String[] {"Comment"}, commentsListener);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(
					this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(
					this, VOICES, "Voices", true,
					new String[] {"Voice"}, voicesListener);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(
					this, REFERENCES, "References", true,
					new String[] {"Reference"}, referencesListener);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(
					this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(
					this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_STATUS, "Pm Status", true,
                    new String[] {"PMStatus"});
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_DIFFICULTY, "Pm Difficulty", true,
					new String[] {"PMDifficulty"});
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_PRIORITY, "Pm Priority", true,
					new String[] {"PMPriority"});
		} else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_VERSION, "Pm Version", true,
					new String[] {"PMVersion"});
		} else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_ITERATION, "Pm Iteration", true,
					new String[] {"PMIteration"});
		} else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_PHASE, "Pm Phase", true,
					new String[] {"PMPhase"});
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(
					this, PM_DISCIPLINE, "Pm Discipline", true,
					new String[] {"PMDiscipline"});
		} else if (PM_AUTHOR.equals(name)) {
			// This default is fetched again from DefaultsProvider on each call rather than taken
			// from the field.
			return new StringProperty(
					this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(
					this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(
					this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(
					this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(
					this, USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0);
		} else if (QUERY_LANGUAGE.equals(name)) {
			return new StringProperty(
					this, QUERY_LANGUAGE, "Query Language", true, null);
		}

		return super.getProperty(name);
	}

	/**
	 * Returns a cached adapter and creates it on first request; the list setters call this when
	 * they first need an adapter for a non-empty list. Tagged values and the Pm children never
	 * come through here, because their setters build their own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			if (stereotypesAdapter == null) {
				// Stereotypes get a StereotypeListener, while comments, voices and references each
				// get their own CollectionListener instance.
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}

			return stereotypesAdapter;
		} else if (COMMENTS.equals(name)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}

			return commentsAdapter;
		} else if (VOICES.equals(name)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}

			return voicesAdapter;
		} else if (REFERENCES.equals(name)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}

			return referencesAdapter;
		}

		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writer)
			throws IOException {
		// super builds the element first, and the properties below are added to it in the order
		// listed.
		XmlElement element = super.buildSaveStateInner(writer);

		// Each property is written only when it differs from its starting value (false, null, -1,
		// 0, or the empty string for the plain documentation). pmAuthor and pmCreateDateTime are
		// written regardless.
		if (imported) {
			writeBoolean(element, IMPORT, imported);
		}
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION, importLocation);
        }
		if (stereotypes != null) {
			// The boolean passed to writeChild for each name matches the one loadProperties or
			// loadExtras passes when reading that name back. It is false for stereotypes and the
			// Pm children and true for tagged values, comments, voices and references; keep each
			// pair in step when editing.
			writeChild(element, writer, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(element, writer, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(element, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(element, writer, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(element, DOCUMENTATION, documentation);
		}
		// Only the empty string is skipped here. "" is left out, "notes" is written under
		// documentation_plain, and null also reaches writeString because the first test is true.
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(element, DOCUMENTATION + "_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(element, writer, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(element, writer, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(element, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, writer, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, writer, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, writer, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, writer, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, writer, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, writer, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, writer, PM_DISCIPLINE, pmDiscipline, false);
		}
        // Written without a null check, unlike the neighbouring values, so a null author still
        // reaches writeString.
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
		if (queryLanguage != null) {
			writeString(element, QUERY_LANGUAGE, queryLanguage);
		}
		return element;
	}

	@Override
	protected void loadProperties(
			XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException, ParseException {
		// Each read below passes the current field as the fallback. When the reader returns that
		// fallback, the setter sees no change and fires no event.
		super.loadProperties(element, reader, options);
        setImport(readBoolean(element, IMPORT, imported));
        setImportLocation(readString(element, IMPORT_LOCATION, importLocation));
		TaggedValueList tv = (TaggedValueList)readChild(
        		element, reader, TAGGED_VALUES, taggedValues, true, options);

		// Tagged values are replaced only when a list was read; a null result leaves the current
		// list in place.
		if (tv != null) {
			setTaggedValues(tv);
		}
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));

		ModelNode2[] nodes = readChildren(
				element, reader, COMMENTS, (ModelNode2[])null, true, options);

		// A null result clears the comments through setComments(null); otherwise a new CommentList
		// replaces the old one.
		if (nodes == null) {
			setComments((CommentList)null);
		} else {
			int count = nodes.length;

			// The nodes are added after setComments has already run on the empty list. As a
			// result, the setter's per-child adapter linking and re-tracking loop runs zero times
			// and does not touch these nodes; voices and references below follow the same order.
			setComments(new CommentList());

			for (int i = 0; i < count; i++) {
                comments.add(nodes[i]);
			}
		}

		// Rich and plain documentation are read separately, and each setter fires its own
		// DOCUMENTATION event when its value changes.
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setPlainDocumentation(
				readString(element, DOCUMENTATION + "_plain", plainDocumentation));

		nodes = readChildren(element, reader, VOICES, (ModelNode2[])null, true, options);

		if (nodes == null) {
			setVoices((VoiceList)null);
		} else {
			int count = nodes.length;

			setVoices(new VoiceList());

			for (int i = 0; i < count; i++) {
                voices.add(nodes[i]);
			}
		}

		nodes = readChildren(
				element, reader, REFERENCES, (ModelNode2[])null,
				true, options);

		if (nodes == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = nodes.length;

			setReferences(new ReferenceList());

			for (int i = 0; i < count; i++) {
                references.add(nodes[i]);
			}
		}

		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// These two reads use null as the fallback instead of the current field, unlike the reads
		// around them. The DefaultsProvider values assigned at construction are therefore not
		// offered as the fallback.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(
        		readString(element, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(
        		readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		setQueryLanguage(readString(element, QUERY_LANGUAGE, queryLanguage));
	}

	@Override
	protected void loadExtras(
			XmlElement element, ReadContext reader, ReadOptions options)
			throws IOException, ParseException {
		// Stereotypes and the seven Pm children are read here rather than in loadProperties.
		super.loadExtras(element, reader, options);

		ModelNode2[] nodes = readChildren(
				element, reader, STEREOTYPES, (ModelNode2[])null, false, options);

		// A null result clears the stereotypes. Otherwise a new StereotypeListImpl owned by this
		// element is installed empty and filled with addElement, so, as with comments,
		// setStereotypes links none of these children itself.
		if (nodes == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int count = nodes.length;

			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < count; i++) {
                stereotypes.addElement(nodes[i]);
			}
		}

		// Each Pm child is set only when one was read; a null result keeps the current value,
		// whereas the stereotypes above are cleared.
		PmStatus status = (PmStatus)readChild(
        		element, reader, PM_STATUS, pmStatus, false, options);

		if (status != null) {
			setPmStatus(status);
		}

		PmDifficulty difficulty = (PmDifficulty)readChild(
        		element, reader, PM_DIFFICULTY, pmDifficulty, false, options);

		if (difficulty != null) {
			setPmDifficulty(difficulty);
		}

		PmPriority priority = (PmPriority)readChild(
        		element, reader, PM_PRIORITY, pmPriority, false, options);

		if (priority != null) {
			setPmPriority(priority);
		}

		PmVersion version = (PmVersion)readChild(
        		element, reader, PM_VERSION, pmVersion, false, options);

		if (version != null) {
			setPmVersion(version);
		}

		PmIteration iteration = (PmIteration)readChild(
        		element, reader, PM_ITERATION, pmIteration, false, options);

		if (iteration != null) {
			setPmIteration(iteration);
		}

		PmPhase phase = (PmPhase)readChild(
        		element, reader, PM_PHASE, pmPhase, false, options);

		if (phase != null) {
			setPmPhase(phase);
		}

		PmDiscipline discipline = (PmDiscipline)readChild(
        		element, reader, PM_DISCIPLINE, pmDiscipline, false, options);

		if (discipline != null) {
			setPmDiscipline(discipline);
		}
	}

	/**
	 * The generic setters return true when they handled the name and otherwise return the
	 * superclass result; IMPORT is the only boolean property handled here.
	 */
	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		if (IMPORT.equals(name)) {
			setImport(value);

			return true;
		}

		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if (IMPORT.equals(name)) {
			return isImport();
		}

		return super.isBooleanFlag(name);
	}

	/**
	 * Numbers are converted to text with String.valueOf, so an unset quality score reads as "-1".
	 * DOCUMENTATION returns the plain text, not the rich documentation or the HTML that
	 * getDocumentation(true) builds.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (IMPORT.equals(name)) {
			return String.valueOf(isImport());
        } else if (IMPORT_LOCATION.equals(name)) {
            return getImportLocation();
		} else if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(name)) {
			return getPlainDocumentation();
		} else if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		} else if (USER_ID.equals(name)) {
			return getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if (QUERY_LANGUAGE.equals(name)) {
			return getQueryLanguage();
		}

		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
        // DOCUMENTATION writes the plain field through setPlainDocumentation; the rich field is
        // set only through setStringPropertyB. IMPORT, QUALITY_SCORE and
        // USER_ID_LAST_NUMERIC_VALUE are not accepted here and go to the superclass.
        if (IMPORT_LOCATION.equals(name)) {
            setImportLocation(value);

            return true;
		} else if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);

			return true;
		} else if (DOCUMENTATION.equals(name)) {
			setPlainDocumentation(value);

			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);

			return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);

			return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);

			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);

			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);

			return true;
		} else if (USER_ID.equals(name)) {
			setUserId(value);

			return true;
		} else if (QUERY_LANGUAGE.equals(name)) {
			setQueryLanguage(value);

			return true;
		}

		return super.setStringProperty(name, value);
	}

	/**
	 * The value is cast to ElementList3 and wrapped in a new list instead of being stored as
	 * given. For comments, voices and references a null value clears the list, but the stereotypes
	 * branch has no null test and always builds a StereotypeListImpl from value.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (STEREOTYPES.equals(name)) {
			setStereotypes(
					new StereotypeListImpl(this, (ElementList3)value));

			return true;
		} else if (COMMENTS.equals(name)) {
			setComments(
					(value == null) ? null :
                        new CommentList((ElementList3)value));

			return true;
		} else if (VOICES.equals(name)) {
			setVoices(
					(value == null) ? null :
                        new VoiceList((ElementList3)value));

			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(
					(value == null) ? null :
                        new ReferenceList((ElementList3)value));

			return true;
		}

		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		// The typed getters create an empty list when none exists, so these four names never
		// return null here, and that creation fires no change event.
		if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		} else if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}

		return super.getListProperty(name);
	}

	/**
	 * A value of the wrong type fails its cast with ClassCastException before any setter runs.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList)value);

			return true;
		} else if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus)value);

			return true;
		} else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty)value);

			return true;
		} else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority)value);

			return true;
		} else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion)value);

			return true;
		} else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration)value);

			return true;
		} else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase)value);

			return true;
		} else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline)value);

			return true;
		}

		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		} else if (PM_STATUS.equals(name)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(name)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(name)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}

		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		// Replaces the whole tagged-value list, the same as setElementProperty does.
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList)value);

			return true;
		}

		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}

		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment child, or the tagged-value list,
	 * reports isOwnedByDiagram; stereotypes and Pm children are not checked. Fields are read
	 * directly rather than through the getters, so the check creates no empty lists.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
                // Every child is cast to ModelElement35, so these lists must hold only that type
                // here or the cast throws.
                ModelElement35 child = (ModelElement35)i.next();

				if (child.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (voices != null) {
			for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35)i.next();

				if (child.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (comments != null) {
			for (Iterator i = comments.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35)i.next();

				if (child.isOwnedByDiagram()) {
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
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);

			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);

			return true;
		}

		return super.setIntProperty(name, value);
	}

	/**
	 * Names not matched here return whatever ModelElement.getIntProperty returns.
	 */
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIdLastNumericValue();
		}

		return super.getIntProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		// Behaves like setCollectionProperty for these three names and replaces the list rather
		// than appending to it. Stereotypes have no branch here and go to the superclass.
		if (COMMENTS.equals(name)) {
			setComments(
					(value == null) ? null :
                        new CommentList((ElementList3)value));

			return true;
		} else if (VOICES.equals(name)) {
			setVoices(
					(value == null) ? null :
                        new VoiceList((ElementList3)value));

			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(
					(value == null) ? null :
                        new ReferenceList((ElementList3)value));

			return true;
		}

		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}

		return super.getCollectionProperty(name);
	}

	/**
	 * Stores one ElementFactory5 per collection, replacing any earlier one. getProperty hands it
	 * to the ElementCommand it builds, so a descriptor only carries a listener set before that
	 * descriptor was requested.
	 */
	@Override
	public void onChange(String name, ElementFactory5 listener) {
		if (COMMENTS.equals(name)) {
			commentsListener = listener;
		} else if (VOICES.equals(name)) {
			voicesListener = listener;
		} else if (REFERENCES.equals(name)) {
			referencesListener = listener;
		} else {
			super.onChange(name, listener);
		}
	}

	/**
	 * Sets the rich documentation field, whereas setStringProperty with the same name sets the
	 * plain one.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);

			return true;
		}

		return super.setStringPropertyB(name, value);
	}

	/**
	 * flag is passed on as the makeRTFElements argument of getDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean flag) {
		if (DOCUMENTATION.equals(name)) {
			return getDocumentation(flag);
		}

		return super.getStringPropertyFlag(name, flag);
	}

	/**
	 * The two-part test is a null-safe equality check. The same reference, including null to null,
	 * is skipped by the first part. Null to "x" passes because the old value is null, and "x" to
	 * null passes because "x".equals(null) is false. The other String setters in this class use
	 * the same test.
	 */
	public void setImportLocation(String value) {
        if ((importLocation != value) &&
                ((importLocation == null) || !importLocation.equals(value))) {
            String oldValue = importLocation;

            importLocation = value;
            commitChange();
            fireChange(IMPORT_LOCATION, (Object)oldValue, (Object)value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

	/**
	 * This form always fires change events; the two-argument form with setIds false installs a
	 * list silently.
	 */
	public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
	}

	/**
	 * The field is replaced first, then the old children are unlinked and the old list is
	 * released. Old children are unlinked only when an adapter exists, and a new adapter is
	 * obtained only when the new list has at least one child, so an empty list creates none.
	 * Clearing to null drops the adapter, so a later non-empty list gets a fresh one from
	 * getReferenceProperty.
	 */
	public void setStereotypes(StereotypeList value, boolean setIds) {
		StereotypeList oldValue = stereotypes;

		stereotypes = value;

		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] children = oldValue.getElements();
				// A null result from getElements is treated as zero children.
				int count = (children == null) ? 0 : children.length;

				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(stereotypesAdapter);
				}
			}

			oldValue.release();
		}

		if (value != null) {
			ModelNode2[] children = value.getElements();
			int count = (children == null) ? 0 : children.length;

			if ((count > 0) && (stereotypesAdapter == null)) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}

			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(stereotypesAdapter);
			}

			// attach receives false here, while comments, voices and references pass true.
			value.attach(this, STEREOTYPES, false);
		} else {
			stereotypesAdapter = null;
		}

		// With setIds false, commitChange, fireChange and registerChange are all skipped.
		if (setIds) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With false this only returns the field, which may be null. With true, a missing list is
	 * replaced by an empty StereotypeListImpl without firing events.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean makeChangeTracker) {
		if (makeChangeTracker && (stereotypes == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	/**
	 * Only reference identity is compared, so a different list with equal content still replaces
	 * the old one. Unlike the list setters, this one commits and fires the change before moving
	 * the adapter, so listeners run while the old list still holds it.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;

			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();

			ChangeTracker tracker;

			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesAdapter);
			}

			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter =
                            new TaggedValueListener(
                                    this, AbstractProjectElement.TAGGED_VALUES);
				}

				value.addReferencedBy(taggedValuesAdapter);

				// When the new list already carries a tracker, the list is passed to
				// tracker.track(value, false) and the tracker is set back on it; a list without a
				// tracker is left untracked.
				tracker = value.getChangeTracker();

				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * -1 is the unset value. Setting -1 when the score is already -1 does nothing, and a score of
	 * -1 is not saved.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;

			this.qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Null-safe comparison, as in setImportLocation.
	 */
	public void setQualityReason(String value) {
		if ((qualityReason != value) &&
				((qualityReason == null) || !qualityReason.equals(value))) {
			String oldValue = qualityReason;

			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
        setComments(value, true);
	}

	public CommentList getComments() {
        return getOrCreateComments(true);
	}

	/**
	 * Follows the same sequence as setStereotypes(StereotypeList, boolean), plus one step per new
	 * child: a child that already has a change tracker is tracked again and set back on that
	 * tracker.
	 */
	public void setComments(CommentList value, boolean setIds) {
		CommentList oldValue = comments;

		comments = value;

		if (oldValue != null) {
			if (commentsAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;

				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(commentsAdapter);
				}
			}

			oldValue.release();
		}

		if (value != null) {
            ModelNode2[] children = value.getElements();
			int count = (children == null) ? 0 : children.length;

			if ((count > 0) && (commentsAdapter == null)) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}

			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(commentsAdapter);

                ChangeTracker tracker = children[i].getChangeTracker();

                if (tracker != null) {
                    // The child's view subscriptions are copied before tracking. The finally block
                    // then clears the views and re-adds the copies in their old order, so they
                    // survive even if track or setChangeTracker throws. Example: with views A and
                    // B, s is [A, B], and after tracking the views are cleared and A then B added
                    // back. If getModelViewArray throws or returns null, nothing is restored.
                    Subscription[] s = null;

                    try {
                        s = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (s != null) {
                            children[i].clearViewsNoCheck();

                            for (int k = 0; k < s.length; k++) {
                                children[i].addModelView(s[k]);
                            }
                        }
                    }
                }
			}

			// attach receives true for comments, as it does for voices and references.
			value.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}

		if (setIds) {
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Called with true by getComments, so reading the comments installs an empty CommentList
	 * without firing events.
	 */
	protected CommentList getOrCreateComments(boolean makeChangeTracker) {
		if (makeChangeTracker && (comments == null)) {
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/**
	 * Fires two events. The first is the DOCUMENTATION change with the real old and new text; the
	 * second is an htmlDocumentation notice whose values are the constants false and true rather
	 * than text. setPlainDocumentation fires under the same DOCUMENTATION name, so the event name
	 * alone does not show which field changed.
	 */
	public void setDocumentation(String value) {
		if ((documentation != value) &&
				((documentation == null) || !documentation.equals(value))) {
			String oldValue = documentation;

			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Same result as getDocumentation(true).
	 */
	public String getRenderedDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The rich field wins whenever it is non-null; otherwise the plain text is returned, passed
	 * through TextUtils.toHtml when makeRTFElements is true. Example: with documentation null and
	 * plain text "a<b", true gives TextUtils.toHtml("a<b") and false gives "a<b" unchanged. With
	 * documentation set, both flags return documentation.
	 */
	public String getDocumentation(boolean makeRTFElements) {
		if (documentation != null) {
			return documentation;
		}

		if (makeRTFElements) {
			return TextUtils.toHtml(plainDocumentation);
		}

		return plainDocumentation;
	}

	/**
	 * Null-safe comparison, as in setImportLocation; fires the same two events as
	 * setDocumentation.
	 */
	public void setPlainDocumentation(String value) {
		if ((plainDocumentation != value) &&
				((plainDocumentation == null) ||
					!plainDocumentation.equals(value))) {
			String oldValue = plainDocumentation;

			plainDocumentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices(VoiceList value) {
        setVoices(value, true);
	}

	public VoiceList getVoices() {
        return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using voicesAdapter, VOICES and a
	 * VoiceList.
	 */
	public void setVoices(VoiceList value, boolean setIds) {
		VoiceList oldValue = voices;

		voices = value;

		if (oldValue != null) {
			if (voicesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;

				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(voicesAdapter);
				}
			}

			oldValue.release();
		}

		if (value != null) {
            ModelNode2[] children = value.getElements();
			int count = (children == null) ? 0 : children.length;

			if ((count > 0) && (voicesAdapter == null)) {
				voicesAdapter = getReferenceProperty(VOICES);
			}

			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(voicesAdapter);

                ChangeTracker tracker = children[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] s = null;

                    try {
                        // Views are saved and restored around re-tracking, exactly as in
                        // setComments.
                        s = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (s != null) {
                            children[i].clearViewsNoCheck();

                            for (int k = 0; k < s.length; k++) {
                                children[i].addModelView(s[k]);
                            }
                        }
                    }
                }
			}

			value.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}

		if (setIds) {
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Called with true by getVoices, so reading the voices silently creates an empty VoiceList.
	 */
	protected VoiceList getOrCreateVoices(boolean makeChangeTracker) {
		if (makeChangeTracker && (voices == null)) {
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList value) {
        setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using referencesAdapter, REFERENCES and a
	 * ReferenceList.
	 */
	public void setReferences(ReferenceList value, boolean setIds) {
		ReferenceList oldValue = references;

		references = value;

		if (oldValue != null) {
			if (referencesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
				int count = (children == null) ? 0 : children.length;

				for (int i = 0; i < count; i++) {
					children[i].removeReferencedBy(referencesAdapter);
				}
			}

			oldValue.release();
		}

		if (value != null) {
            ModelNode2[] children = value.getElements();
			int count = (children == null) ? 0 : children.length;

			if ((count > 0) && (referencesAdapter == null)) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}

			for (int i = 0; i < count; i++) {
				children[i].addReferencedBy(referencesAdapter);

                ChangeTracker tracker = children[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] s = null;

                    try {
                        s = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (s != null) {
                            children[i].clearViewsNoCheck();

                            for (int k = 0; k < s.length; k++) {
                                children[i].addModelView(s[k]);
                            }
                        }
                    }
                }
			}

			value.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}

		if (setIds) {
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getOrCreateComments, for the reference list.
	 */
	protected ReferenceList getOrCreateReferences(boolean makeChangeTracker) {
		if (makeChangeTracker && (references == null)) {
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * Null-safe comparison, as in setImportLocation; setTransitTo below does the same for its own
	 * field.
	 */
	public void setTransitFrom(String value) {
		if ((transitFrom != value) &&
				((transitFrom == null) || !transitFrom.equals(value))) {
			String oldValue = transitFrom;

			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if ((transitTo != value) &&
				((transitTo == null) || !transitTo.equals(value))) {
			String oldValue = transitTo;

			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Same shape as setTaggedValues without the tracker step: identity comparison, events fired
	 * before the adapter moves, and a PmListener created on the first non-null value and dropped
	 * when the value is cleared.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;

			this.pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}

			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_STATUS);
				}

				value.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * This and the following Pm setters repeat setPmStatus with their own field, adapter and event
	 * name. Because each keeps a separate adapter, clearing one leaves the others untouched.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;

			this.pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}

			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_DIFFICULTY);
				}

				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;

			this.pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}

			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_PRIORITY);
				}

				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;

			this.pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}

			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_VERSION);
				}

				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;

			this.pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}

			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_ITERATION);
				}

				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;

			this.pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}

			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_PHASE);
				}

				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;

			this.pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();

			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}

			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter =
                            new PmListener(
                                    this, AbstractProjectElement.PM_DISCIPLINE);
				}

				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-safe comparison, as in setImportLocation. A null author is stored and is still passed
	 * to writeString on save.
	 */
	public void setPmAuthor(String value) {
		if ((pmAuthor != value) &&
				((pmAuthor == null) || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;

			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same comparison. loadProperties calls this with the saved text or with its null fallback.
	 */
	public void setPmCreateDateTime(String value) {
		if ((pmCreateDateTime != value) &&
				((pmCreateDateTime == null) ||
					!pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;

			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change but, unlike the other setters in this class, does not call
	 * registerChange.
	 */
	public void setPmLastModified(String value) {
		if ((pmLastModified != value) &&
				((pmLastModified == null) ||
					!pmLastModified.equals(value))) {
			String oldValue = pmLastModified;

			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, this element is passed to ElementIdManager.refreshElement, so that
	 * call runs with the new id already stored in the field.
	 */
	public void setUserId(String value) {
		if ((userId != value) &&
				((userId == null) ||
					!userId.equals(value))) {
			String oldValue = userId;

			userId = value;
			commitChange();
			fireChange(USER_ID, (Object)oldValue, (Object)value);
			registerChange();
            ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * 0 is the starting value and is left out of the saved state.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (this.userIdLastNumericValue != value) {
			int oldValue = this.userIdLastNumericValue;

			this.userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Null-safe comparison, as in setImportLocation.
	 */
	public void setQueryLanguage(String value) {
		if ((queryLanguage != value) &&
				((queryLanguage == null) ||
					!queryLanguage.equals(value))) {
			String oldValue = queryLanguage;

			queryLanguage = value;
			commitChange();
			fireChange(QUERY_LANGUAGE, (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	public String getQueryLanguage() {
		return queryLanguage;
	}
}
