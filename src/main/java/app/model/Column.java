package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Column extends ModelElement35 {

    /**
     * Each public constant is the property key used by the name-keyed accessors, by fireChange and
     * by the save and load routines, so renaming one changes the saved format.
     */
    public final static String STEREOTYPES = "stereotypes";
    /**
     * Stays null until a setter installs a list or getStereotypes(true) creates an empty one
     * without firing an event.
     */
    private StereotypeList stereotypes = null;
    /**
     * One listener shared by every stereotype node in the current list, registered with
     * addReferencedBy; it is cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesLink;
    public final static String TAGGED_VALUES = "taggedValues";
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    public final static String QUALITY_SCORE = "qualityScore";
    /**
     * A value of -1 means no score: it is the descriptor default and buildSaveStateInner writes
     * the score only when it differs from -1.
     */
    private int qualityScore = -1;
    public final static String QUALITY_REASON = "qualityReason";
    private String qualityReason = null;
    public final static String COMMENTS = "comments";
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory supplied through onChange and passed into the Comments ElementCommand descriptor; it
     * stays null until onChange is called for COMMENTS.
     */
    private ElementFactory5 commentsListener;
    public final static String DOCUMENTATION = "documentation";
    /**
     * Rich form of the documentation; while it is null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Starts empty rather than null, and buildSaveStateInner skips writing it only while it is
     * still exactly the empty string.
     */
    private String plainDocumentation = "";
    public final static String VOICES = "voices";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesListener;
    public final static String REFERENCES = "references";
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesListener;
    public final static String TRANSIT_FROM = "transitFrom";
    private String transitFrom = null;
    public final static String TRANSIT_TO = "transitTo";
    private String transitTo = null;
    public final static String PM_STATUS = "pmStatus";
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    public final static String PM_DIFFICULTY = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    public final static String PM_PRIORITY = "pmPriority";
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    public final static String PM_VERSION = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    public final static String PM_ITERATION = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    public final static String PM_PHASE = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    public final static String PM_DISCIPLINE = "pmDiscipline";
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    public final static String PM_AUTHOR = "pmAuthor";
    /**
     * The default author is captured from DefaultsProvider when the object is built; the value is
     * always written on save and can be replaced on load.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /**
     * Captured at construction like pmAuthor, and always written on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    private String pmLastModified = null;
    public final static String USER_ID = "userID";
    private String userId = null;
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * A value of 0 is the default and is omitted from the saved element.
     */
    private int userIdLastNumericValue = 0;
    public final static String INDEX = "index";
    /**
     * The three flags default to false and are written only when true, so a missing attribute on
     * load leaves the current value in place.
     */
    private boolean index = false;
    public final static String PRIMARY_KEY = "primaryKey";
    private boolean primaryKey = false;
    public final static String NULLABLE = "nullable";
    private boolean nullable = false;
    public final static String SQL_TYPE = "sqlType";
    /**
     * sqlType, size and scale default to 0, and a 0 value is never written.
     */
    private int sqlType = 0;
    public final static String SIZE = "size";
    private int size = 0;
    public final static String SCALE = "scale";
    private int scale = 0;
    public final static String DEFAULT_VALUE = "defaultValue";
    private String defaultValue = null;
    public final static String REMARK = "remark";
    private String remark = null;
    public final static String TYPE_NAME = "typeName";
    private String typeName = null;

    /**
     * The stereo argument goes straight to the superclass; the meta value is then fixed to
     * "Column" for every instance.
     */
    public Column(ElementType stereo) {
        super(stereo);
        setMetaValue("Column");
    }

    /**
     * Replaces the list and fires a change event; use the two-argument form with notify false to
     * install a list silently.
     */
    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty through getStereotypes(true).
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Swaps the stereotype list and moves the back-reference link from the old nodes to the new
     * ones. The field is assigned before the old list is released. A null list clears
     * stereotypesLink, so the next non-empty list gets a fresh listener. There is no identity
     * check, so passing the current list again still runs the release and attach steps.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
        StereotypeList old = stereotypes;

        stereotypes = newStereotypes;
        // The old nodes are unlinked only when a link exists; a list that was empty when installed
        // never received one.
        if (old != null) {  // Release old link
            if (stereotypesLink != null) {
                ModelNode2 nodes[] = old.getElements();
                int num = (nodes == null ? 0 : nodes.length);
                for (int i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(stereotypesLink);
                }
            }
            // The old list is released even when it held no nodes.
            old.release();
        }
        if (newStereotypes != null) {
            // Unlike the comment, voice and reference setters, this reads the nodes with toArray
            // rather than getElements.
            ModelNode2 nodes[] = newStereotypes.toArray();
            int num = (nodes == null ? 0 : nodes.length);
            // The listener is requested only when there is at least one node, so an empty list
            // leaves stereotypesLink as it was (null on first use) and the add loop below does not
            // run.
            if (num > 0) {
                // Create change listener if needed
                if (stereotypesLink == null) {
                    stereotypesLink = getReferenceProperty(STEREOTYPES);
                }
            }
            for (int i = 0; i < num; i++) {
                nodes[i].addReferencedBy(stereotypesLink);
            }
            // The stereotype list is attached with false as its last argument, whereas the
            // comment, voice and reference lists pass true.
            newStereotypes.attach(this, STEREOTYPES, false);
        } else stereotypesLink = null;
        // With notify false, as used by getStereotypes(true), the swap happens without
        // commitChange, an event or registerChange.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, old, newStereotypes);
            registerChange();
        }  // end if
    }  // end setStereotypes(StereotypeList,boolean)

    /**
     * Lazy creation goes through setStereotypes(..., false), so reading the list never counts as
     * an edit.
     */
    protected StereotypeList getStereotypes(boolean create) {

        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }  // getStereotypes(boolean)

    /**
     * Builds a new descriptor on each call for the named property. Defaults passed to the
     * descriptors match the field initialisers: -1 for the quality score, 0 for the integers,
     * false for the flags and null for most strings. The fourth argument is true for most keys and
     * false for STEREOTYPES, PRIMARY_KEY and NULLABLE. Names not matched here fall through to
     * super.getProperty.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {

        if (STEREOTYPES.equals(name)) {
            // Asking for this descriptor creates an empty stereotype list if none exists, because
            // it calls getStereotypes(true).
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
                    new String[]{"Stereotype"}, getStereotypes(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // The comments factory may be null here when onChange has not yet supplied one.
            return new ElementCommand(this, COMMENTS, "Comments", true,
                    new String[]{"Comment"}, commentsListener);
        }
        if (DOCUMENTATION.equals(name)) {
            // A dedicated descriptor type handles documentation, matching the split between the
            // plain and rich values kept by this class.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            // Voices and references are described the same way as comments, each with its own
            // factory field set through onChange.
            return new ElementCommand(this, VOICES, "Voices", true,
                    new String[]{"Voice"}, voicesListener);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true,
                    new String[]{"Reference"}, referencesListener);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            // Each project-management value gets an enum descriptor keyed by a single type name
            // for its allowed values.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
                    new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
                    new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
                    new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
                    new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
                    new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
                    new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
                    new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            // The default shown for the author is fetched from DefaultsProvider each time the
            // descriptor is built, not taken from the pmAuthor field.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // The display label is kept exactly as written, including the missing space after
            // "IDLast".
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0);
        }
        if (INDEX.equals(name)) {
            return new BooleanPropertyDescriptor(this, INDEX, "Index", true, false);
        }
        if (PRIMARY_KEY.equals(name)) {
            // PRIMARY_KEY and NULLABLE pass false in the fourth argument, unlike INDEX just above.
            return new BooleanPropertyDescriptor(this, PRIMARY_KEY, "Primary Key", false,
                    false);
        }
        if (NULLABLE.equals(name)) {
            return new BooleanPropertyDescriptor(this, NULLABLE, "Nullable", false, false);
        }
        if (SQL_TYPE.equals(name)) {
            return new IntPropertyDescriptor(this, SQL_TYPE, "Sql Type", true, 0);
        }
        if (SIZE.equals(name)) {
            return new IntPropertyDescriptor(this, SIZE, "Size", true, 0);
        }
        if (SCALE.equals(name)) {
            return new IntPropertyDescriptor(this, SCALE, "Scale", true, 0);
        }
        if (DEFAULT_VALUE.equals(name)) {
            return new StringProperty(this, DEFAULT_VALUE, "Default Value", true, null);
        }
        if (REMARK.equals(name)) {
            return new StringProperty(this, REMARK, "Remark", true, null);
        }
        if (TYPE_NAME.equals(name)) {
            return new StringProperty(this, TYPE_NAME, "Type Name", true, null);
        }
        return super.getProperty(name);
    }  // end createPropertyDescriptor(String)

    /**
     * Returns the cached listener for a list property, creating it on first request. Stereotypes
     * get a StereotypeListener; comments, voices and references get a CollectionListener. The list
     * setters call this so that one listener object serves every node of a list. Tagged values and
     * the project-management values are not handled here; their setters create their own
     * listeners. Other names go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {

        if (STEREOTYPES.equals(name)) {
            if (stereotypesLink == null) {
                stereotypesLink = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesLink;
        }
        if (COMMENTS.equals(name)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS);
            }
            return commentsLink;
        }
        if (VOICES.equals(name)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES);
            }
            return voicesLink;
        }
        if (REFERENCES.equals(name)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(name);
    }  // end getStereotypesLink(String)

    /**
     * Extends the superclass element with this column's values. Each value is written only when it
     * differs from its field initialiser. On load, a missing value leaves the field unchanged.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws java.io.IOException {
        // The superclass builds the element first so this class only appends its own children and
        // attributes.
        XmlElement el = super.buildSaveStateInner(writeContext);

        if (stereotypes != null) {
            // The stereotype list is written with false as the last writeChild argument; the
            // tagged values and the three element lists use true.
            writeChild(el, writeContext, STEREOTYPES, stereotypes, false);
        }  // endif
        if (taggedValues != null) {
            writeChild(el, writeContext, TAGGED_VALUES, taggedValues, true);
        }  // endif
        // -1 is the unset marker, so a score of -1 leaves no attribute at all.
        if (qualityScore != -1) {
            writeInt(el, QUALITY_SCORE, qualityScore);
        }  // endif
        if (qualityReason != null) {
            writeString(el, QUALITY_REASON, qualityReason);
        }  // endif
        if (comments != null) {
            writeChild(el, writeContext, COMMENTS, comments, true);
        }  // endif
        if (documentation != null) {
            writeString(el, DOCUMENTATION, documentation);
        }  // endif
        // The plain text is written when it is null or any non-empty text; only the initial empty
        // string is skipped.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(el, DOCUMENTATION + "_plain", plainDocumentation);
        }  // endif
        if (voices != null) {
            writeChild(el, writeContext, VOICES, voices, true);
        }  // endif
        if (references != null) {
            writeChild(el, writeContext, REFERENCES, references, true);
        }  // endif
        if (transitFrom != null) {
            writeString(el, TRANSIT_FROM, transitFrom);
        }  // endif
        if (transitTo != null) {
            writeString(el, TRANSIT_TO, transitTo);
        }  // endif
        // The seven project-management values are written as child elements and are read back
        // later, in loadExtras rather than loadChildren.
        if (pmStatus != null) {
            writeChild(el, writeContext, PM_STATUS, pmStatus, false);
        }  // endif
        if (pmDifficulty != null) {
            writeChild(el, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }  // endif
        if (pmPriority != null) {
            writeChild(el, writeContext, PM_PRIORITY, pmPriority, false);
        }  // endif
        if (pmVersion != null) {
            writeChild(el, writeContext, PM_VERSION, pmVersion, false);
        }  // endif
        if (pmIteration != null) {
            writeChild(el, writeContext, PM_ITERATION, pmIteration, false);
        }  // endif
        if (pmPhase != null) {
            writeChild(el, writeContext, PM_PHASE, pmPhase, false);
        }  // endif
        if (pmDiscipline != null) {
            writeChild(el, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }  // endif
// Always write!
        writeString(el, PM_AUTHOR, pmAuthor);
// Always write!
        writeString(el, PM_CREATE_DATE_TIME, pmCreateDateTime);
        // From here on each value is skipped at its default: null strings, 0 integers and false
        // flags.
        if (pmLastModified != null) {
            writeString(el, PM_LAST_MODIFIED, pmLastModified);
        }  // endif
        if (userId != null) {
            writeString(el, USER_ID, userId);
        }  // endif
        if (userIdLastNumericValue != 0) {
            writeInt(el, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }  // endif
        if (index) {
            writeBoolean(el, INDEX, index);
        }  // endif
        if (primaryKey) {
            writeBoolean(el, PRIMARY_KEY, primaryKey);
        }  // endif
        if (nullable) {
            writeBoolean(el, NULLABLE, nullable);
        }  // endif
        if (sqlType != 0) {
            writeInt(el, SQL_TYPE, sqlType);
        }  // endif
        if (size != 0) {
            writeInt(el, SIZE, size);
        }  // endif
        if (scale != 0) {
            writeInt(el, SCALE, scale);
        }  // endif
        if (defaultValue != null) {
            writeString(el, DEFAULT_VALUE, defaultValue);
        }  // endif
        if (remark != null) {
            writeString(el, REMARK, remark);
        }  // endif
        if (typeName != null) {
            writeString(el, TYPE_NAME, typeName);
        }  // endif
        return el;
    }  // end writeTo(WriteContext)

    /**
     * Reads the properties this class owns, after the superclass has loaded its own. Most reads
     * pass the current field value as the fallback, so an absent attribute keeps the value already
     * set. Values are applied through the public setters, so each one that differs fires a change
     * event and records a change during loading.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext readContext, ReadOptions options) throws java.io.IOException, ParseException {
        super.loadChildren(el, readContext, options);

        // The current list is passed to readChild, and a null result leaves taggedValues untouched
        // instead of clearing it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(el, readContext, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }  // endif
        setQualityScore(readInt(el, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(el, QUALITY_REASON, qualityReason));
        // Unlike tagged values, a missing comments child clears the list, because a null array
        // leads to setComments(null).
        ModelNode2 nodes[] = readChildren(el, readContext, COMMENTS,
                (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int n = nodes.length;
            // The fresh list is installed before any node is added, so the per-node linking loop
            // in setComments sees only what that new list holds at that moment; the loaded nodes
            // are added afterwards through add.
            setComments(new CommentList());
            for (int i = 0; i < n; i++) {
                comments.add(nodes[i]);
            }  // end for
        }  // end if
        // The rich documentation is read before the plain form; each keeps its current value when
        // its attribute is missing.
        setDocumentation(readString(el, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(el, DOCUMENTATION + "_plain", plainDocumentation));
        // Voices and references repeat the comments pattern: a missing child clears the list,
        // otherwise a new list is filled node by node.
        nodes = readChildren(el, readContext, VOICES,
                (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int n = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; i++) {
                voices.add(nodes[i]);
            }  // end for
        }  // end if
        nodes = readChildren(el, readContext, REFERENCES,
                (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int n = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; i++) {
                references.add(nodes[i]);
            }  // end for
        }  // end if
        setTransitFrom(readString(el, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(el, TRANSIT_TO, transitTo));
        // Author and creation time fall back to null, not to the current value, so an element
        // without these attributes sets both to null; this is why buildSaveStateInner always
        // writes them.
        setPmAuthor(readString(el, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(el, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(el, USER_ID, userId));
        // The numeric and flag values keep their current values when absent, which for a fresh
        // column are the field initialisers.
        setUserIdLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setIndex(readBoolean(el, INDEX, index));
        setPrimaryKey(readBoolean(el, PRIMARY_KEY, primaryKey));
        setNullable(readBoolean(el, NULLABLE, nullable));
        setSqlType(readInt(el, SQL_TYPE, sqlType));
        setSize(readInt(el, SIZE, size));
        setScale(readInt(el, SCALE, scale));
        setDefaultValue(readString(el, DEFAULT_VALUE, defaultValue));
        setRemark(readString(el, REMARK, remark));
        setTypeName(readString(el, TYPE_NAME, typeName));
    }  // end readProperties(XmlElement,ReadContext,ReadOptions)

    /**
     * Second loading phase for the stereotypes and the project-management values, run after
     * super.loadExtras.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext readContext, ReadOptions options) throws java.io.IOException, ParseException {
        super.loadExtras(el, readContext, options);

        // A missing stereotypes child sets the list to null; otherwise a new list is created and
        // each node is added with addNode.
        ModelNode2 nodes[] = readChildren(el, readContext, STEREOTYPES,
                (ModelNode2[]) null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int n = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; i++) {
                stereotypes.addNode(nodes[i]);
            }  // end for
        }  // end if
        // Each project-management value is replaced only when the saved child is present; a
        // missing child keeps the current value.
        PmStatus status = (PmStatus) readChild(el, readContext, PM_STATUS, pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }  // endif
        PmDifficulty difficulty = (PmDifficulty) readChild(el, readContext, PM_DIFFICULTY, pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }  // endif
        PmPriority priority = (PmPriority) readChild(el, readContext, PM_PRIORITY, pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }  // endif
        PmVersion version = (PmVersion) readChild(el, readContext, PM_VERSION, pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }  // endif
        PmIteration iteration = (PmIteration) readChild(el, readContext, PM_ITERATION, pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }  // endif
        PmPhase phase = (PmPhase) readChild(el, readContext, PM_PHASE, pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }  // endif
        PmDiscipline discipline = (PmDiscipline) readChild(el, readContext, PM_DISCIPLINE, pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }  // endif
    }  // end readPmProperties(XmlElement,ReadContext,ReadOptions)

    /**
     * Replaces a whole list from an ElementReference and returns true for the four list keys;
     * other keys go to the superclass. The argument is cast to ElementList3, so any other type
     * raises ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference element) {
        if (STEREOTYPES.equals(name)) {
            // Unlike the other three keys, the stereotype branch has no null check and always
            // builds a new StereotypeListImpl around the argument.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) element));
            return true;
        }
        if (COMMENTS.equals(name)) {
            // A null argument clears the comments list; anything else is wrapped in a new
            // CommentList.
            setComments((element == null ? null : new CommentList(
                    (ElementList3) element)));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((element == null ? null : new VoiceList(
                    (ElementList3) element)));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((element == null ? null : new ReferenceList(
                    (ElementList3) element)));
            return true;
        }
        return super.setCollectionProperty(name, element);
    }  // end setLinkedElement(String,ElementReference)

    /**
     * Each branch goes through the creating getter, so these four keys return a list, creating an
     * empty one silently if needed.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }  // end getLinkedElement(String)

    /**
     * Routes a single model node to the typed setter by key and returns true for the keys handled
     * here. Each branch casts the node to the type its setter expects, so a mismatched node raises
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(name, element);
    }  // end setTaggedElement(String,ModelNode2)

    /**
     * Returns the current field without creating anything, so the result can be null for every key
     * handled here.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }  // end getTaggedElement(String)

    /**
     * For TAGGED_VALUES an "add" replaces the whole list through setTaggedValues rather than
     * appending to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(name, element);
    }  // end addTaggedElement(String,ModelNode2)

    /**
     * Only the tagged-value list is exposed as a child reference at this level.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }  // end getChildElement(String)

    /**
     * Returns true as soon as one referenced, voice or comment element, or the tagged-value list,
     * reports isOwnedByDiagram; otherwise the superclass decides. The fields are read directly, so
     * no empty list is created while checking. Stereotypes and project-management values are not
     * inspected. Every item in the three lists is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }  // end for
        }  // end if
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }  // end for
        }  // end if
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }  // end for
        }  // end if
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }  // end if
        return super.isLocalOnly();
    }  // end isDirty()

    /**
     * Applies integer values for the five integer keys through their setters and returns true;
     * other names go to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (SQL_TYPE.equals(name)) {
            setSqlType(value);
            return true;
        }
        if (SIZE.equals(name)) {
            setSize(value);
            return true;
        }
        if (SCALE.equals(name)) {
            setScale(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }  // end setIntProperty(String,int)

    /**
     * Returns the raw field values; an unset quality score comes back as -1.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        if (SQL_TYPE.equals(name)) {
            return getSqlType();
        }
        if (SIZE.equals(name)) {
            return getSize();
        }
        if (SCALE.equals(name)) {
            return getScale();
        }
        return super.getIntProperty(name);
    }  // end getIntProperty(String)

    /**
     * Gives each property as text. Numbers and flags pass through String.valueOf, so an unset
     * quality score yields "-1" and a false flag yields "false". String properties can return
     * null. DOCUMENTATION yields the plain text, not the rich form.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (INDEX.equals(name)) {
            return String.valueOf(isIndex());
        }
        if (PRIMARY_KEY.equals(name)) {
            return String.valueOf(isPrimaryKey());
        }
        if (NULLABLE.equals(name)) {
            return String.valueOf(isNullable());
        }
        if (SQL_TYPE.equals(name)) {
            return String.valueOf(getSqlType());
        }
        if (SIZE.equals(name)) {
            return String.valueOf(getSize());
        }
        if (SCALE.equals(name)) {
            return String.valueOf(getScale());
        }
        if (DEFAULT_VALUE.equals(name)) {
            return getDefaultValue();
        }
        if (REMARK.equals(name)) {
            return getRemark();
        }
        if (TYPE_NAME.equals(name)) {
            return getTypeName();
        }
        return super.getPropertyValue(name);
    }  // end getStringProperty(String)

    /**
     * Handles only the properties that are strings in this class; the integer and boolean keys are
     * not parsed here and fall through to the superclass.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            // DOCUMENTATION set through this method updates the plain text; setStringPropertyB
            // sets the rich form instead.
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        if (DEFAULT_VALUE.equals(name)) {
            setDefaultValue(value);
            return true;
        }
        if (REMARK.equals(name)) {
            setRemark(value);
            return true;
        }
        if (TYPE_NAME.equals(name)) {
            setTypeName(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }  // end setStringProperty(String,String)

    /**
     * Same replacement logic as setCollectionProperty for comments, voices and references;
     * stereotypes are not accepted through this method.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference element) {
        if (COMMENTS.equals(name)) {
            setComments((element == null ? null : new CommentList(
                    (ElementList3) element)));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((element == null ? null : new VoiceList(
                    (ElementList3) element)));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((element == null ? null : new ReferenceList(
                    (ElementList3) element)));
            return true;
        }
        return super.addCollectionProperty(name, element);
    }  // end setAssociatedElement(String,ElementReference)

    /**
     * Creates a missing list on demand through the creating getters, as getCollectionProperty
     * does.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }  // end getAssociatedElement(String)

    /**
     * Stores the factory that later getProperty calls pass into the ElementCommand descriptor of
     * the matching list, so it affects only descriptors built afterwards.
     */
    @Override
    public void onChange(String name, ElementFactory5 listener) {
        if (COMMENTS.equals(name)) {
            commentsListener = listener;
            return;
        }
        if (VOICES.equals(name)) {
            voicesListener = listener;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesListener = listener;
            return;
        }
        super.onChange(name, listener);
    }  // end setListListener(String,ElementFactory5)

    /**
     * This is the entry point for the rich documentation field; setStringProperty with the same
     * key sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }  // end setStringPropertyB(String,String)

    /**
     * The flag is passed on as the transform argument of getDocumentation, which decides whether
     * plain text is converted to HTML.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean doTransform) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(doTransform);
        }
        return super.getStringPropertyFlag(name, doTransform);
    }  // end getDocumentationProperty(String,boolean)

    /**
     * Sets the three column flags by key and returns true; other names go to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (INDEX.equals(name)) {
            setIndex(value);
            return true;
        }
        if (PRIMARY_KEY.equals(name)) {
            setPrimaryKey(value);
            return true;
        }
        if (NULLABLE.equals(name)) {
            setNullable(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }  // end setBooleanProperty(String,boolean)

    @Override
    public boolean isBooleanFlag(String name) {
        if (INDEX.equals(name)) {
            return isIndex();
        }
        if (PRIMARY_KEY.equals(name)) {
            return isPrimaryKey();
        }
        if (NULLABLE.equals(name)) {
            return isNullable();
        }
        return super.isBooleanFlag(name);
    }  // end getBooleanProperty(String)

    /**
     * Swaps the tagged-value list only when the reference differs. The change event fires before
     * the links are moved: the old list loses the listener, and the new list gets a
     * TaggedValueListener created on first use. A null list clears the listener field.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {

        if (taggedValues != newTaggedValues) {
            TaggedValueList old = taggedValues;

            taggedValues = newTaggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, old, newTaggedValues);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesLink);
            }  // end if
            if (newTaggedValues != null) {
                if (taggedValuesLink == null) {
                    taggedValuesLink = new TaggedValueListener(this,
                            TAGGED_VALUES);
                }  // end if
                newTaggedValues.addReferencedBy(taggedValuesLink);

                ChangeTracker tracker;
                // When the new list already has a change tracker, it is tracked again with false
                // and assigned back to the list; a list without a tracker skips this step.
                if ((tracker = newTaggedValues.getChangeTracker()) != null) {
                    tracker.track(newTaggedValues, false);
                    newTaggedValues.setChangeTracker(tracker);
                }  // end if
            } else {  // Clear link
                taggedValuesLink = null;
            }  // end if
        }  // end if
    }  // end setTaggedValues(TaggedValueList)

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }  // end getTaggedValues()

    /**
     * Integers compare by value, so setting the same score again does nothing and fires no event.
     */
    public void setQualityScore(int newQualityScore) {

        if (qualityScore != newQualityScore) {
            int old = qualityScore;

            qualityScore = newQualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, newQualityScore);
            registerChange();
        }  // end if
    }  // setQualityScore(int)

    public int getQualityScore() {
        return qualityScore;
    }  // end getQualityScore()

    /**
     * The test treats same-reference and equal strings as no change. null to "x" proceeds because
     * the stored value is null. "x" to null proceeds because "x".equals(null) is false. null to
     * null stops at the first check.
     */
    public void setQualityReason(String newQualityReason) {

        if ((qualityReason != newQualityReason) && ((qualityReason == null) || (!qualityReason.equals(newQualityReason)))) {
            String old = qualityReason;

            qualityReason = newQualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) newQualityReason);
            registerChange();
        }  // end if
    }  // end setQualityReason(String)

    public String getQualityReason() {
        return qualityReason;
    }  // getQualityReason()

    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }  // end setComments(CommentList)

    public CommentList getComments() {
        return getComments(true);
    }  // end getComments()

    /**
     * Installs a new comment list and links each node back to this column. For nodes that already
     * have a change tracker, the node is tracked again and its model views are restored
     * afterwards. The old nodes are unlinked and the old list released first. A null list clears
     * commentsLink.
     */
    public void setComments(CommentList newComments, boolean notify) {
        CommentList old = comments;

        comments = newComments;
        if (old != null) {  // Release old link
            if (commentsLink != null) {
                ModelNode2 nodes[] = old.getElements();
                int num = (nodes == null ? 0 : nodes.length);
                for (int i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (newComments != null) {
            ModelNode2 nodes[] = newComments.getElements();
            int num = (nodes == null ? 0 : nodes.length);
            if (num > 0) {
                // Create change listener if needed
                if (commentsLink == null) {
                    commentsLink = getReferenceProperty(COMMENTS);
                }
            }
            for (int i = 0; i < num; i++) {
                nodes[i].addReferencedBy(commentsLink);
                // Nodes without a tracker are only linked; the view-preserving block below runs
                // only for tracked nodes.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        // The node's subscriptions are saved before tracking so they can be put
                        // back whatever tracking does to them.
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike the stereotype list.
            newComments.attach(this, COMMENTS, true);
        } else commentsLink = null;
        if (notify) {
            commitChange();
            fireChange(COMMENTS, old, newComments);
            registerChange();
        }  // end if
    }  // end setComments(CommentList,boolean)

    /**
     * Lazy creation is silent: it calls setComments(..., false), so no event or change record is
     * produced.
     */
    protected CommentList getComments(boolean create) {

        if (create && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }  // getComments(boolean)

    /**
     * After the usual change sequence it also fires a boolean change of "htmlDocumentation" from
     * false to true, so listeners of that name hear about every documentation edit.
     */
    public void setDocumentation(String newDocumentation) {

        if ((documentation != newDocumentation) && ((documentation == null) || (!documentation.equals(newDocumentation)))) {
            String old = documentation;

            documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }  // end if
    }  // end setDocumentation(String)

    public String getDocumentation() {
        return getDocumentation(true);
    }  // end getDocumentation()

    /**
     * Prefers the rich text whenever it is non-null. Otherwise it returns the plain text,
     * converted with TextUtils.toHtml when transform is true. For example, with documentation null
     * and plain text "a", transform true returns TextUtils.toHtml("a") and transform false returns
     * "a".
     */
    public String getDocumentation(boolean transform) {

        if (documentation != null) {
            return documentation;
        } else if (transform) {
            return TextUtils.toHtml(plainDocumentation);
        } else return plainDocumentation;
    }  // end getDocumentation(boolean)

    /**
     * Fires its event under the DOCUMENTATION key, the same key the rich setter uses, and also
     * fires the "htmlDocumentation" change, so listeners cannot tell the two edits apart by name.
     */
    public void setPlainDocumentation(String newDocumentation) {

        if ((plainDocumentation != newDocumentation) && ((plainDocumentation == null) || (!plainDocumentation.equals(newDocumentation)))) {
            String old = plainDocumentation;

            plainDocumentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }  // end if
    }  // end setPlainDocumentation(String)

    public String getPlainDocumentation() {
        return plainDocumentation;
    }  // end getPlainDocumentation()

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }  // end setVoices(VoiceList)

    public VoiceList getVoices() {
        return getVoices(true);
    }  // end getVoices()

    /**
     * Same sequence as setComments: unlink and release the old list, link each new node, and keep
     * model views across re-tracking for tracked nodes.
     */
    public void setVoices(VoiceList newVoices, boolean notify) {
        VoiceList old = voices;

        voices = newVoices;
        if (old != null) {  // Release old link
            if (voicesLink != null) {
                ModelNode2 nodes[] = old.getElements();
                int num = (nodes == null ? 0 : nodes.length);
                for (int i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (newVoices != null) {
            ModelNode2 nodes[] = newVoices.getElements();
            int num = (nodes == null ? 0 : nodes.length);
            if (num > 0) {
                // Create change listener if needed
                if (voicesLink == null) {
                    voicesLink = getReferenceProperty(VOICES);
                }
            }
            for (int i = 0; i < num; i++) {
                nodes[i].addReferencedBy(voicesLink);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES, true);
        } else voicesLink = null;
        if (notify) {
            commitChange();
            fireChange(VOICES, old, newVoices);
            registerChange();
        }  // end if
    }  // end setVoices(VoiceList,boolean)

    /**
     * Creates an empty voice list silently when asked to create, so a read never counts as an
     * edit.
     */
    protected VoiceList getVoices(boolean create) {

        if (create && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }  // getVoices(boolean)

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }  // end setReferences(ReferenceList)

    public ReferenceList getReferences() {
        return getReferences(true);
    }  // end getReferences()

    /**
     * Same sequence as setComments, applied to the reference list and referencesLink.
     */
    public void setReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList old = references;

        references = newReferences;
        if (old != null) {  // Release old link
            if (referencesLink != null) {
                ModelNode2 nodes[] = old.getElements();
                int num = (nodes == null ? 0 : nodes.length);
                for (int i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (newReferences != null) {
            ModelNode2 nodes[] = newReferences.getElements();
            int num = (nodes == null ? 0 : nodes.length);
            if (num > 0) {
                // Create change listener if needed
                if (referencesLink == null) {
                    referencesLink = getReferenceProperty(REFERENCES);
                }
            }
            for (int i = 0; i < num; i++) {
                nodes[i].addReferencedBy(referencesLink);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        // As for comments and voices, the views are saved here and restored in the
                        // finally block after re-tracking.
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        } else referencesLink = null;
        if (notify) {
            commitChange();
            fireChange(REFERENCES, old, newReferences);
            registerChange();
        }  // end if
    }  // end setReferences(ReferenceList,boolean)

    /**
     * Silent lazy creation, as for comments and voices.
     */
    protected ReferenceList getReferences(boolean create) {

        if (create && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }  // getReferences(boolean)

    /**
     * The transit strings use the same equality test as setQualityReason, with null and equal
     * values counted as no change.
     */
    public void setTransitFrom(String newTransitFrom) {

        if ((transitFrom != newTransitFrom) && ((transitFrom == null) || (!transitFrom.equals(newTransitFrom)))) {
            String old = transitFrom;

            transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) newTransitFrom);
            registerChange();
        }  // end if
    }  // end setTransitFrom(String)

    public String getTransitFrom() {
        return transitFrom;
    }  // getTransitFrom()

    public void setTransitTo(String newTransitTo) {

        if ((transitTo != newTransitTo) && ((transitTo == null) || (!transitTo.equals(newTransitTo)))) {
            String old = transitTo;

            transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) newTransitTo);
            registerChange();
        }  // end if
    }  // end setTransitTo(String)

    public String getTransitTo() {
        return transitTo;
    }  // getTransitTo()

    /**
     * Compares by reference. After the event, the old value loses pmStatusLink and the new value
     * gets a PmListener created on first use. Setting null also drops the listener.
     */
    public void setPmStatus(PmStatus newPmStatus) {

        if (pmStatus != newPmStatus) {
            PmStatus old = pmStatus;

            pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS, old, newPmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusLink);
            }  // end if
            if (newPmStatus != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }  // end if
                newPmStatus.addReferencedBy(pmStatusLink);
            } else {  // Clear link
                pmStatusLink = null;
            }  // end if
        }  // end if
    }  // end setPmStatus(PmStatus)

    public PmStatus getPmStatus() {
        return pmStatus;
    }  // end getPmStatus()

    /**
     * Difficulty follows the pmStatus pattern with its own listener field.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {

        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty old = pmDifficulty;

            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, newPmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }  // end if
            if (newPmDifficulty != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }  // end if
                newPmDifficulty.addReferencedBy(pmDifficultyLink);
            } else {  // Clear link
                pmDifficultyLink = null;
            }  // end if
        }  // end if
    }  // end setPmDifficulty(PmDifficulty)

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }  // end getPmDifficulty()

    /**
     * Priority follows the pmStatus pattern with its own listener field.
     */
    public void setPmPriority(PmPriority newPmPriority) {

        if (pmPriority != newPmPriority) {
            PmPriority old = pmPriority;

            pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, newPmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }  // end if
            if (newPmPriority != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }  // end if
                newPmPriority.addReferencedBy(pmPriorityLink);
            } else {  // Clear link
                pmPriorityLink = null;
            }  // end if
        }  // end if
    }  // end setPmPriority(PmPriority)

    public PmPriority getPmPriority() {
        return pmPriority;
    }  // end getPmPriority()

    /**
     * Version follows the pmStatus pattern with its own listener field.
     */
    public void setPmVersion(PmVersion newPmVersion) {

        if (pmVersion != newPmVersion) {
            PmVersion old = pmVersion;

            pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION, old, newPmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }  // end if
            if (newPmVersion != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }  // end if
                newPmVersion.addReferencedBy(pmVersionLink);
            } else {  // Clear link
                pmVersionLink = null;
            }  // end if
        }  // end if
    }  // end setPmVersion(PmVersion)

    public PmVersion getPmVersion() {
        return pmVersion;
    }  // end getPmVersion()

    /**
     * Iteration follows the pmStatus pattern with its own listener field.
     */
    public void setPmIteration(PmIteration newPmIteration) {

        if (pmIteration != newPmIteration) {
            PmIteration old = pmIteration;

            pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, newPmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }  // end if
            if (newPmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }  // end if
                newPmIteration.addReferencedBy(pmIterationLink);
            } else {  // Clear link
                pmIterationLink = null;
            }  // end if
        }  // end if
    }  // end setPmIteration(PmIteration)

    public PmIteration getPmIteration() {
        return pmIteration;
    }  // end getPmIteration()

    /**
     * Phase follows the pmStatus pattern with its own listener field.
     */
    public void setPmPhase(PmPhase newPmPhase) {

        if (pmPhase != newPmPhase) {
            PmPhase old = pmPhase;

            pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE, old, newPmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }  // end if
            if (newPmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }  // end if
                newPmPhase.addReferencedBy(pmPhaseLink);
            } else {  // Clear link
                pmPhaseLink = null;
            }  // end if
        }  // end if
    }  // end setPmPhase(PmPhase)

    public PmPhase getPmPhase() {
        return pmPhase;
    }  // end getPmPhase()

    /**
     * Discipline follows the pmStatus pattern with its own listener field.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {

        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline old = pmDiscipline;

            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, newPmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }  // end if
            if (newPmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }  // end if
                newPmDiscipline.addReferencedBy(pmDisciplineLink);
            } else {  // Clear link
                pmDisciplineLink = null;
            }  // end if
        }  // end if
    }  // end setPmDiscipline(PmDiscipline)

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }  // end getPmDiscipline()

    /**
     * Loading can set this to null, since loadChildren reads the author with a null fallback.
     */
    public void setPmAuthor(String newPmAuthor) {

        if ((pmAuthor != newPmAuthor) && ((pmAuthor == null) || (!pmAuthor.equals(newPmAuthor)))) {
            String old = pmAuthor;

            pmAuthor = newPmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) newPmAuthor);
            registerChange();
        }  // end if
    }  // end setPmAuthor(String)

    public String getPmAuthor() {
        return pmAuthor;
    }  // getPmAuthor()

    /**
     * Like the author, this can become null during loading when the attribute is absent.
     */
    public void setPmCreateDateTime(String newPmCreateDateTime) {

        if ((pmCreateDateTime != newPmCreateDateTime) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(newPmCreateDateTime)))) {
            String old = pmCreateDateTime;

            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) newPmCreateDateTime);
            registerChange();
        }  // end if
    }  // end setPmCreateDateTime(String)

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }  // getPmCreateDateTime()

    /**
     * Unlike the other setters it calls commitChange and fireChange only, without registerChange.
     */
    public void setPmLastModified(String newPmLastModified) {

        if ((pmLastModified != newPmLastModified) && ((pmLastModified == null) || (!pmLastModified.equals(newPmLastModified)))) {
            String old = pmLastModified;

            pmLastModified = newPmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) newPmLastModified);
        }  // end if
    }  // end setPmLastModified(String)

    public String getPmLastModified() {
        return pmLastModified;
    }  // getPmLastModified()

    /**
     * After the change sequence, a new id is passed to ElementIdManager through
     * refreshElement(this); an unchanged id triggers no refresh.
     */
    public void setUserId(String newUserId) {

        if ((userId != newUserId) && ((userId == null) || (!userId.equals(newUserId)))) {
            String old = userId;

            userId = newUserId;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) newUserId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }  // end if
    }  // end setUserId(String)

    public String getUserId() {
        return userId;
    }  // getUserId()

    /**
     * Compared as an int, so only a different number fires the event.
     */
    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {

        if (userIdLastNumericValue != newUserIdLastNumericValue) {
            int old = userIdLastNumericValue;

            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, newUserIdLastNumericValue);
            registerChange();
        }  // end if
    }  // end setUserIdLastNumericValue(int)

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }  // end getUserIdLastNumericValue()

    /**
     * Flags compare by value; only a real flip fires a boolean change event with the old and new
     * values.
     */
    public void setIndex(boolean newIndex) {

        if (index != newIndex) {
            boolean old = index;

            index = newIndex;
            commitChange();
            fireBoolChange(INDEX, old, newIndex);
            registerChange();
        }  // end if
    }  // setIndex(boolean)

    public boolean isIndex() {
        return index;
    }  // end isIndex()

    public void setPrimaryKey(boolean newPrimaryKey) {

        if (primaryKey != newPrimaryKey) {
            boolean old = primaryKey;

            primaryKey = newPrimaryKey;
            commitChange();
            fireBoolChange(PRIMARY_KEY, old, newPrimaryKey);
            registerChange();
        }  // end if
    }  // setPrimaryKey(boolean)

    public boolean isPrimaryKey() {
        return primaryKey;
    }  // end isPrimaryKey()

    public void setNullable(boolean newNullable) {

        if (nullable != newNullable) {
            boolean old = nullable;

            nullable = newNullable;
            commitChange();
            fireBoolChange(NULLABLE, old, newNullable);
            registerChange();
        }  // end if
    }  // setNullable(boolean)

    public boolean isNullable() {
        return nullable;
    }  // end isNullable()

    /**
     * sqlType, size and scale follow the integer pattern: no event unless the value changes.
     */
    public void setSqlType(int newSqlType) {

        if (sqlType != newSqlType) {
            int old = sqlType;

            sqlType = newSqlType;
            commitChange();
            fireIntChange(SQL_TYPE, old, newSqlType);
            registerChange();
        }  // end if
    }  // setSqlType(int)

    public int getSqlType() {
        return sqlType;
    }  // end getSqlType()

    public void setSize(int newSize) {

        if (size != newSize) {
            int old = size;

            size = newSize;
            commitChange();
            fireIntChange(SIZE, old, newSize);
            registerChange();
        }  // end if
    }  // setSize(int)

    public int getSize() {
        return size;
    }  // end getSize()

    public void setScale(int newScale) {

        if (scale != newScale) {
            int old = scale;

            scale = newScale;
            commitChange();
            fireIntChange(SCALE, old, newScale);
            registerChange();
        }  // end if
    }  // setScale(int)

    public int getScale() {
        return scale;
    }  // end getScale()

    /**
     * Default value, remark and type name use the same null-aware equality test as the other
     * string setters.
     */
    public void setDefaultValue(String newDefaultValue) {

        if ((defaultValue != newDefaultValue) && ((defaultValue == null) || (!defaultValue.equals(newDefaultValue)))) {
            String old = defaultValue;

            defaultValue = newDefaultValue;
            commitChange();
            fireChange(DEFAULT_VALUE, (Object) old, (Object) newDefaultValue);
            registerChange();
        }  // end if
    }  // end setDefaultValue(String)

    public String getDefaultValue() {
        return defaultValue;
    }  // getDefaultValue()

    public void setRemark(String newRemark) {

        if ((remark != newRemark) && ((remark == null) || (!remark.equals(newRemark)))) {
            String old = remark;

            remark = newRemark;
            commitChange();
            fireChange(REMARK, (Object) old, (Object) newRemark);
            registerChange();
        }  // end if
    }  // end setRemark(String)

    public String getRemark() {
        return remark;
    }  // getRemark()

    public void setTypeName(String newTypeName) {

        if ((typeName != newTypeName) && ((typeName == null) || (!typeName.equals(newTypeName)))) {
            String old = typeName;

            typeName = newTypeName;
            commitChange();
            fireChange(TYPE_NAME, (Object) old, (Object) newTypeName);
            registerChange();
        }  // end if
    }  // end setTypeName(String)

    public String getTypeName() {
        return typeName;
    }  // getTypeName()
}  // end Column
