/*
 * Holds one work-item model element: a quality score and reason, rich and plain documentation,
 * three element lists (comments, voices and references), seven PM classification values, authoring
 * and modification strings, and a user ID with a number. Typed setters store each value and then
 * run commitChange, a change event and, in most setters, registerChange, in that order. Generic
 * callers reach the same data through name-keyed methods such as getProperty, setStringProperty
 * and setElementProperty, which fall through to ModelElementBase for any other name.
 * buildSaveStateInner writes the values as XML. loadChildren reads back the attributes and lists,
 * and loadExtras reads the PM children, both through the same setters, so loading fires the usual
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem32 extends ModelElementBase implements ChartTypeContainer, v.IChartTypeContainer {
    /**
     * These names serve as the descriptor names, the keys in the name-keyed accessors, the event
     * names, and the keys passed to writeString, writeChild, readString and readChild, so a saved
     * value is found again only under the same name.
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
    /**
     * This key is read and written through the userIdNumericValue field and its getter and setter,
     * even though the key and the field are named differently.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * -1 marks an unset score; save skips it and the descriptor default is -1.
     */
    private int qualityScore = -1;
    /**
     * Null means unset. buildSaveStateInner writes it only when non-null, and loadChildren keeps
     * the current value when the attribute is absent.
     */
    private String qualityReason = null;
    /**
     * A getter replaces null with an empty list without an event, and from then on
     * buildSaveStateInner writes a child for it even while it has no elements.
     */
    private CommentList comments = null;
    /**
     * Stays null until a non-empty list is set or getReferenceProperty(COMMENTS) is called.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Set only by onChange and passed to the ElementCommand that getProperty builds for COMMENTS.
     * A descriptor built earlier keeps the factory it was built with.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation. While non-null it is returned by renderDocumentation in place of
     * documentationPlain, whatever the format flag.
     */
    private String documentation;
    /**
     * Starts as "" rather than null, so a new element saves no documentation_plain attribute until
     * this text changes.
     */
    private String documentationPlain = "";
    /**
     * Follows the same lifecycle as comments: lazy creation by getVoices, and a binding that
     * exists only while a non-empty list has been set.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesType;
    /**
     * Follows the same lifecycle as comments, through getReferences, setReferences and
     * referencesBinding.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesType;
    /**
     * Both transit strings are plain attributes with null as unset. They are saved only when
     * non-null, and a missing attribute on load keeps the current value.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM value is paired with a binding field. Its setter keeps the binding non-null exactly
     * while the value is non-null: the binding is created on the first non-null value and cleared
     * when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Both defaults are fetched from DefaultsProvider once per instance, when it is constructed.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Unlike pmAuthor and pmCreateDateTime, this starts as null and is written only when set.
     */
    private String pmLastModified = null;
    /**
     * Any real change to this ID, including one made during loading, makes setUserId ask
     * ElementIdManager to refresh this element.
     */
    private String userId = null;
    /**
     * 0 means unset; save skips it and the descriptor default is 0.
     */
    private int userIdNumericValue = 0;

    /**
     * Java runs the field initializers, including both DefaultsProvider calls, only after
     * super(elementType) returns, so base-class construction sees these fields at their zero
     * values.
     */
    public WorkItem32(ElementType elementType) {
        super(elementType);
    }

    /**
     * Example: a score of 3 set to 7 commits, fires QUALITY_SCORE with old 3 and new 7, and then
     * registers. Setting 7 again does nothing.
     */
    public void setQualityScore(int qualityScore) {
        // Plain int comparison, so setting the same score fires nothing.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            // The field already holds the new score when commitChange and the event run, so code
            // reacting to either reads the new value through getQualityScore.
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. Only the names handled here are answered locally; any
     * other name is passed to ModelElementBase.
     */
    public PropertyDescriptor getProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            // The defaults here match the field initial values: -1, null, 0 and the
            // DefaultsProvider values. They should stay in step with the skip conditions in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsType is read at the moment of the call, so the result depends on whether
            // onChange has already run for COMMENTS.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsType);
        } else if (DOCUMENTATION.equals(name)) {
            // Documentation is described with DocumentationProperty rather than StringProperty,
            // unlike the other string values here.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesType);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesType);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            // The PM descriptors take a one-entry type-name array and no default value, unlike the
            // string and int descriptors around them.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // This default is fetched from DefaultsProvider on each call, not taken from the
            // pmAuthor field, which was read once at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            // Like pmAuthor, this default comes from a fresh DefaultsProvider call rather than
            // from the stored field.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            // The display label is passed through exactly as written.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Creates one binding per list on first request and then returns that same instance.
     * setComments and the other list setters rely on this to unbind the elements they bound
     * earlier.
     */
    public ChangeListener2 getReferenceProperty(String name) {
        if (COMMENTS.equals(name)) {
            if (commentsBinding == null) {
                // The listener is built with this element and the list name. The list setters hand
                // this same instance to addReferencedBy and removeReferencedBy for each element.
                commentsBinding = new CollectionListener(this, COMMENTS);
            }
            return commentsBinding;
        } else if (VOICES.equals(name)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, VOICES);
            }
            return voicesBinding;
        } else if (REFERENCES.equals(name)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, REFERENCES);
            }
            return referencesBinding;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Writes only values that differ from their unset state: -1 for qualityScore, 0 for
     * userIdNumericValue and null for the rest. pmAuthor and pmCreateDateTime have no such check
     * and are always passed to writeAttribute. The list fields are read directly, so saving never
     * creates a list; but once a getter has run, an empty list is non-null and is written as a
     * child.
     */
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        // The base class builds and fills the element first, and the values below are added to the
        // element it returns.
        XmlElement someelement = super.buildSaveStateInner(writeContext);
        if (qualityScore != -1) {
            writeInt(someelement, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(someelement, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // Lists are written with true as the last writeChild argument and PM values with
            // false. loadChildren and loadExtras read each kind back with the same flag.
            writeChild(someelement, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(someelement, DOCUMENTATION, documentation);
        }
        // The plain text is skipped only when it is exactly "". Any other text is written, and so
        // is null, which is handed to writeAttribute. Example: "" is omitted, "a" is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(someelement, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(someelement, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(someelement, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(someelement, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(someelement, TRANSIT_TO, transitTo);
        }
        // PM values are saved here with the attributes, but loading reads them separately in
        // loadExtras.
        if (pmStatus != null) {
            writeChild(someelement, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(someelement, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(someelement, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(someelement, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(someelement, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(someelement, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(someelement, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // After loading a file that lacked these attributes, both fields hold null, and null is
        // what is passed here.
        writeString(someelement, PM_AUTHOR, pmAuthor);
        writeString(someelement, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(someelement, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(someelement, USER_ID, userId);
        }
        // Only exactly 0 is skipped. A negative number such as -2 is written like any other value.
        if (userIdNumericValue != 0) {
            writeInt(someelement, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
        }
        return someelement;
    }

    /**
     * Every value goes through its public setter. Example: a file holding qualityScore 5 read into
     * a fresh element calls setQualityScore(5), which fires -1 to 5 and runs commitChange and
     * registerChange.
     */
    protected void loadChildren(XmlElement someelement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(someelement, readContext, readOptions);
        // Each read passes the current field as its default. A missing attribute keeps the value
        // already held, except for pmAuthor and pmCreateDateTime below.
        setQualityScore(readInt(someelement, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(someelement, QUALITY_REASON, qualityReason));
        // The default passed is null, so a missing comments child yields null rather than the
        // current list.
        ModelNode2[] children = readChildren(someelement, readContext, COMMENTS, null, true, readOptions);
        // A null result leaves comments null. Otherwise setComments runs on a fresh empty list, so
        // no binding is created there, and the children are then added through the list's own add.
        if (children == null) {
            // When comments is already null, setComments(null) still fires a COMMENTS event with
            // null on both sides, because the list setter does not compare old and new.
            setComments(null);
        } else {
            int childrenLength = children.length;
            // Installing the new list first unbinds and releases any list held before, so elements
            // from an earlier load or edit lose this element's binding.
            setComments(new CommentList());
            for (int n = 0; n < childrenLength; n++) {
                comments.add(children[n]);
            }
        }
        // Rich documentation is read before the plain text. Both setters fire under DOCUMENTATION,
        // so a load that changes both sends two events.
        setDocumentation(readString(someelement, DOCUMENTATION, documentation));
        // The current plain text is the default, so a file without the attribute keeps "" on a
        // fresh element.
        setDocumentationPlain(readString(someelement, "documentation_plain", documentationPlain));
        // The same children array variable is reused, so after this call it holds the voices
        // result, not the comments.
        children = readChildren(someelement, readContext, VOICES, null, true, readOptions);
        if (children == null) {
            setVoices(null);
        } else {
            int childrenLength = children.length;
            setVoices(new VoiceList());
            for (int n = 0; n < childrenLength; n++) {
                voices.add(children[n]);
            }
        }
        // References are read last of the three lists, with the same null-versus-replace handling
        // as comments and voices.
        children = readChildren(someelement, readContext, REFERENCES, null, true, readOptions);
        if (children == null) {
            setReferences(null);
        } else {
            int childrenLength = children.length;
            setReferences(new ReferenceList());
            for (int n = 0; n < childrenLength; n++) {
                references.add(children[n]);
            }
        }
        setTransitFrom(readString(someelement, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(someelement, TRANSIT_TO, transitTo));
        // The default here is null, not the current field. A file without pmAuthor therefore
        // replaces the DefaultsProvider value set at construction with null. The same applies to
        // pmCreateDateTime on the next line.
        setPmAuthor(readString(someelement, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(someelement, PM_CREATE_DATE_TIME, (String) null));
        // pmLastModified, userId and the numeric value read below all keep their current values
        // when absent, unlike the two lines above.
        setPmLastModified(readString(someelement, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(someelement, USER_ID, userId));
        // Runs after setUserId, so any ElementIdManager refresh that setUserId triggers happens
        // before the numeric value is updated.
        setUserIdNumericValue(readInt(someelement, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue));
    }

    /**
     * Reads the seven PM children after the base-class extras. Each value is cast to its expected
     * type, and a child of another type throws ClassCastException.
     */
    protected void loadExtras(XmlElement someelement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(someelement, readContext, readOptions);
        // Passing pmStatus as the default and then skipping null means an absent child leaves the
        // current value and its listener untouched. The same holds for each PM child below.
        PmStatus pmstatus = (PmStatus) readChild(someelement, readContext, PM_STATUS, pmStatus, false, readOptions);
        if (pmstatus != null) {
            // setPmStatus compares by identity, so if readChild returns the very instance passed
            // as its default, no event fires and the listener stays where it is.
            setPmStatus(pmstatus);
        }
        PmDifficulty pmdifficulty = (PmDifficulty) readChild(someelement, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (pmdifficulty != null) {
            setPmDifficulty(pmdifficulty);
        }
        PmPriority pmpriority = (PmPriority) readChild(someelement, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (pmpriority != null) {
            setPmPriority(pmpriority);
        }
        PmVersion pmversion = (PmVersion) readChild(someelement, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (pmversion != null) {
            setPmVersion(pmversion);
        }
        PmIteration pmiteration = (PmIteration) readChild(someelement, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (pmiteration != null) {
            setPmIteration(pmiteration);
        }
        PmPhase pmphase = (PmPhase) readChild(someelement, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (pmphase != null) {
            setPmPhase(pmphase);
        }
        PmDiscipline pmdiscipline = (PmDiscipline) readChild(someelement, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (pmdiscipline != null) {
            setPmDiscipline(pmdiscipline);
        }
    }

    /**
     * Returns false for unknown names only if the base class does; both names handled here report
     * true.
     */
    public boolean setIntProperty(String name, int value) {
        // Only the two int-valued names are handled here; any other name, such as a string or list
        // name, goes to the base class.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Returns the raw ints, so an unset score reads as -1 and an unset numeric value reads as 0.
     */
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    /**
     * The two ints are turned into text with String.valueOf, so an unset score returns "-1" and an
     * unset numeric value returns "0". List and PM names are not handled here and go to the base
     * class.
     */
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            // The DOCUMENTATION name reads and writes the plain text here and in
            // setStringProperty. The rich field is only set through setStringPropertyC and read
            // through getStringPropertyFlag.
            return getDocumentationPlain();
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
            return String.valueOf(getUserIdNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }

    /**
     * There is no branch for the two int names or the list names, so setting them by string is
     * left to the base class.
     */
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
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
        } else {
            return super.setStringProperty(name, value);
        }
    }

    public boolean setCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            // A non-null value is cast to ElementList and wrapped in a new typed list; any other
            // type throws ClassCastException. Null clears the list and drops its binding.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(name, value);
        }
    }

    /**
     * Uses the public getters, so asking for any of the three lists creates an empty one if none
     * exists, and a later save then writes it as an empty child.
     */
    public ElementReference getCollectionProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    /**
     * For the three list names this does exactly what setCollectionProperty does: it replaces the
     * whole current list with a new typed list wrapping value.
     */
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(name, value);
        }
    }

    /**
     * Returns the same objects as getCollectionProperty and creates a missing list in the same
     * way.
     */
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else {
            return super.getListProperty(name);
        }
    }

    /**
     * The factory stored here is what getPropertyDescriptor later passes to ElementCommand. Until
     * onChange has run for a name, that factory is null.
     */
    public void onChange(String name, ElementFactory5 newElementFactory) {
        // Only the factory field is updated. The list itself and any descriptor already built are
        // left as they are.
        if (COMMENTS.equals(name)) {
            commentsType = newElementFactory;
            return;
        } else if (VOICES.equals(name)) {
            voicesType = newElementFactory;
            return;
        } else if (REFERENCES.equals(name)) {
            referencesType = newElementFactory;
            return;
        } else {
            super.onChange(name, newElementFactory);
            return;
        }
    }

    /**
     * Walks the fields rather than the getters, so the check never creates a list. Returns true as
     * soon as any referenced, voice or comment element is owned by a diagram, and defers to the
     * base class only when none is.
     */
    protected boolean isLocalOnly() {
        if (references != null) {
            // Lists are checked in the order references, voices, comments. Each element is cast to
            // ModelElement, so a node of another type throws ClassCastException.
            Iterator iterElements = references.iterator();
            while (iterElements.hasNext()) {
                if (((ModelElement) iterElements.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterElements = voices.iterator();
            while (iterElements.hasNext()) {
                if (((ModelElement) iterElements.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterElements = comments.iterator();
            while (iterElements.hasNext()) {
                if (((ModelElement) iterElements.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This is the only name-keyed setter that reaches the rich documentation field;
     * setStringProperty with DOCUMENTATION changes the plain text instead.
     */
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * The flag becomes the format argument of renderDocumentation. Example: with documentation
     * null and plain text "a", true returns TextUtils.toHtml("a") and false returns "a".
     */
    public String getStringPropertyFlag(String name, boolean flag) {
        if (DOCUMENTATION.equals(name)) {
            return renderDocumentation(flag);
        } else {
            return super.getStringPropertyFlag(name, flag);
        }
    }

    public boolean setElementProperty(String name, ModelNode2 someelement) {
        if (PM_STATUS.equals(name)) {
            // The cast throws ClassCastException if the node is not a PmStatus. Null clears the
            // value and its listener. The same holds for each PM property below.
            setPmStatus((PmStatus) someelement);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) someelement);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) someelement);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) someelement);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) someelement);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) someelement);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) someelement);
            return true;
        } else {
            return super.setElementProperty(name, someelement);
        }
    }

    /**
     * Returns the stored PM values directly with no lazy creation, so an unset value reads as
     * null.
     */
    public ModelNode2 getElementProperty(String name) {
        if (PM_STATUS.equals(name)) {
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
        } else {
            return super.getElementProperty(name);
        }
    }

    public void setQualityReason(String qualityReason) {
        // The reference check skips null to null and the same instance. equals then skips equal
        // strings. A non-null value becoming null still fires, because equals(null) is false.
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(QUALITY_REASON, oldQualityReason, qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The public one-argument form always fires a COMMENTS change event, even when the same list
     * object is set again.
     */
    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    /**
     * Never returns null. The first call creates, attaches and stores an empty list without firing
     * an event.
     */
    public CommentList getComments() {
        return loadComments(true);
    }

    /**
     * Example: replacing a list holding c with one holding a and b removes the binding from c,
     * releases the old list, adds the binding to a and b, re-tracks each in its repository,
     * attaches the new list and then fires with the old and new lists.
     */
    public void setComments(CommentList newComments, boolean fireEvent) {
        // The field is switched to the new list before the old elements are unbound. Any callback
        // during the loop below therefore already sees the new value.
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null) {
            if (commentsBinding != null) {
                // A null element array is treated as zero elements, both when unbinding the old
                // list and when binding the new one.
                ModelNode2[] someelements = oldComments.getElements();
                int elemcount = someelements == null ? 0 : someelements.length;
                for (int n = 0; n < elemcount; n++) {
                    // The binding removed here is the same instance added when this list was set,
                    // because commentsBinding is only replaced after a null list.
                    someelements[n].removeReferencedBy(commentsBinding);
                }
            }
            // The old list is emptied even when no binding exists, so a caller still holding it
            // sees it empty after the swap.
            oldComments.release();
        }
        if (newComments != null) {
            ModelNode2[] someelements = newComments.getElements();
            int elemcount = someelements == null ? 0 : someelements.length;
            // The binding is only created once there is at least one element. Setting an empty
            // list leaves commentsBinding null if it was null.
            if (elemcount > 0) {
                // getReferenceProperty returns the cached listener when it exists and creates it
                // otherwise, so the binding is the one instance shared by every non-empty list set
                // later.
                if (commentsBinding == null) commentsBinding = getReferenceProperty(COMMENTS);
            }
            for (int n = 0; n < elemcount; n++) {
                someelements[n].addReferencedBy(commentsBinding);
                // Elements without a direct repository are bound but not re-tracked, and their
                // views are not touched.
                ChangeTracker tracker = someelements[n].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    // Take a snapshot of the element's views before it is re-tracked. The finally
                    // block clears and re-adds exactly this snapshot, so the element ends with the
                    // same views whether track or setRepository returns normally or throws. If the
                    // snapshot is null, the views are left as they are.
                    try {
                        subs = someelements[n].getModelViewArray();
                        tracker.track(someelements[n], false);
                        someelements[n].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            someelements[n].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) someelements[n].addModelView(subs[i]);
                        }
                    }
                }
            }
            // attach runs for every non-null list, empty or not, after all its elements have been
            // bound.
            newComments.attach(this, COMMENTS, true);
        } else {
            // A null list also drops the binding. The next non-empty list gets a fresh one through
            // getReferenceProperty.
            commentsBinding = null;
        }
        // loadComments passes false, so the getter's lazy creation of an empty list produces no
        // change event.
        if (fireEvent) {
            commitChange();
            // The old value in the event is the list object on which release has already run.
            fireChange(COMMENTS, oldComments, newComments);
            registerChange();
        }
    }

    /**
     * With instantiate true this never returns null: the first read creates and binds an empty
     * list without firing an event.
     */
    protected CommentList loadComments(boolean instantiate) {
        // Passing false only returns the field, which may be null. None of the getters in this
        // class pass false.
        if (instantiate && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses the same identity-then-equals check as setQualityReason. Example: "a" replaced by
     * another string "a" fires nothing, while "a" replaced by null fires.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation) {
            if (this.documentation == null || !this.documentation.equals(documentation)) {
                String oldDocumentation = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(DOCUMENTATION, oldDocumentation, documentation);
                registerChange();
                // The htmlDocumentation event always carries false to true, whatever the actual
                // state, as a signal that the rendered text may differ.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Always formats, so the plain text is converted to HTML whenever no rich documentation is
     * set.
     */
    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    /**
     * The rich documentation field wins whenever it is non-null. Only then does documentationPlain
     * matter, converted with TextUtils.toHtml when format is true and returned as is otherwise.
     */
    public String renderDocumentation(boolean format) {
        if (documentation != null) {
            return documentation;
        } else {
            if (format) {
                // The conversion runs on each call and its result is not stored.
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    public void setDocumentationPlain(String documentationPlain) {
        // Setting null over the initial "" passes this check and fires. A later save then writes
        // the null, because only exactly "" is skipped.
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
                String oldDocumentation = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                // Both documentation setters fire under the same DOCUMENTATION name, so a listener
                // cannot tell from the name alone which of the two changed.
                fireChange(DOCUMENTATION, oldDocumentation, documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Like setComments, the public form always fires, here under VOICES.
     */
    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return loadVoices(true);
    }

    /**
     * Follows setComments step for step, with voicesBinding, VOICES, VoiceList and loadVoices in
     * place of their comment counterparts. The three list setters share this same sequence.
     */
    public void setVoices(VoiceList newVoices, boolean fireEvent) {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null) {
            if (voicesBinding != null) {
                ModelNode2[] someelements = oldVoices.getElements();
                int elemcount = someelements == null ? 0 : someelements.length;
                for (int n = 0; n < elemcount; n++) {
                    someelements[n].removeReferencedBy(voicesBinding);
                }
            }
            oldVoices.release();
        }
        if (newVoices != null) {
            ModelNode2[] someelements = newVoices.getElements();
            int elemcount = someelements == null ? 0 : someelements.length;
            if (elemcount > 0) {
                // Reuses a voices listener left over from an earlier non-empty list, because the
                // field is only cleared when a null list is set.
                if (voicesBinding == null) voicesBinding = getReferenceProperty(VOICES);
            }
            for (int n = 0; n < elemcount; n++) {
                someelements[n].addReferencedBy(voicesBinding);
                ChangeTracker tracker = someelements[n].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = someelements[n].getModelViewArray();
                        tracker.track(someelements[n], false);
                        someelements[n].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            someelements[n].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) someelements[n].addModelView(subs[i]);
                        }
                    }
                }
            }
            // The list is attached under VOICES after every element has been bound and re-tracked.
            newVoices.attach(this, VOICES, true);
        } else {
            voicesBinding = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(VOICES, oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * With instantiate true, this creates an empty VoiceList through setVoices with fireEvent
     * false, so no VOICES event fires.
     */
    protected VoiceList loadVoices(boolean instantiate) {
        if (instantiate && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * The public form always fires a REFERENCES event, as with the other two lists.
     */
    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return loadReferences(true);
    }

    /**
     * Follows setComments step for step, with referencesBinding, REFERENCES and ReferenceList.
     * isLocalOnly later walks this field's elements first.
     */
    public void setReferences(ReferenceList newReferences, boolean fireEvent) {
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null) {
            if (referencesBinding != null) {
                ModelNode2[] someelements = oldReferences.getElements();
                int elemcount = someelements == null ? 0 : someelements.length;
                for (int n = 0; n < elemcount; n++) {
                    someelements[n].removeReferencedBy(referencesBinding);
                }
            }
            oldReferences.release();
        }
        if (newReferences != null) {
            ModelNode2[] someelements = newReferences.getElements();
            int elemcount = someelements == null ? 0 : someelements.length;
            if (elemcount > 0) {
                if (referencesBinding == null) referencesBinding = getReferenceProperty(REFERENCES);
            }
            for (int n = 0; n < elemcount; n++) {
                someelements[n].addReferencedBy(referencesBinding);
                ChangeTracker tracker = someelements[n].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = someelements[n].getModelViewArray();
                        tracker.track(someelements[n], false);
                        someelements[n].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            someelements[n].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) someelements[n].addModelView(subs[i]);
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        } else {
            referencesBinding = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES, oldReferences, newReferences);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList only when asked to instantiate and none exists, without
     * firing an event.
     */
    protected ReferenceList loadReferences(boolean instantiate) {
        if (instantiate && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Equal text does not fire. Null replacing a non-null value fires, and the saved file then has
     * no transitFrom attribute.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same check and event order as setTransitFrom, under TRANSIT_TO.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(TRANSIT_TO, oldTransitTo, transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus status) {
        // Values are compared by identity, so an equal but distinct instance still counts as a
        // change and moves the listener.
        if (pmStatus != status) {
            PmStatus oldStatus = pmStatus;
            pmStatus = status;
            // The change event is fired before the listener moves from the old value to the new
            // one. Listeners reacting to the event still find the binding on the old value.
            commitChange();
            fireChange(PM_STATUS, oldStatus, status);
            registerChange();
            // When oldStatus is non-null, pmStatusBinding is non-null too, because this setter
            // creates the binding for every non-null value and clears it only when the value
            // becomes null.
            if (oldStatus != null) oldStatus.removeReferencedBy(pmStatusBinding);
            if (status != null) {
                // One PmListener is reused across successive values and is only discarded when the
                // value becomes null.
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, PM_STATUS);
                }
                status.addReferencedBy(pmStatusBinding);
            } else {
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus: identity check, commit, event, register, then the listener
     * moves from the old value to the new one.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null) oldDifficulty.removeReferencedBy(pmDifficultyBinding);
            if (difficulty != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
                }
                difficulty.addReferencedBy(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity-based sequence as setPmStatus, with pmPriorityBinding following the value.
     */
    public void setPmPriority(PmPriority priority) {
        if (pmPriority != priority) {
            PmPriority oldPriority = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY, oldPriority, priority);
            registerChange();
            if (oldPriority != null) oldPriority.removeReferencedBy(pmPriorityBinding);
            if (priority != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, PM_PRIORITY);
                }
                priority.addReferencedBy(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity-based sequence as setPmStatus, with pmVersionBinding following the value.
     */
    public void setPmVersion(PmVersion version) {
        if (pmVersion != version) {
            PmVersion oldVersion = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange(PM_VERSION, oldVersion, version);
            registerChange();
            if (oldVersion != null) oldVersion.removeReferencedBy(pmVersionBinding);
            if (version != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, PM_VERSION);
                }
                version.addReferencedBy(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity-based sequence as setPmStatus, with pmIterationBinding following the value.
     */
    public void setPmIteration(PmIteration iteration) {
        if (pmIteration != iteration) {
            PmIteration oldIteration = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION, oldIteration, iteration);
            registerChange();
            if (oldIteration != null) oldIteration.removeReferencedBy(pmIterationBinding);
            if (iteration != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, PM_ITERATION);
                }
                iteration.addReferencedBy(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity-based sequence as setPmStatus, with pmPhaseBinding following the value.
     */
    public void setPmPhase(PmPhase phase) {
        if (pmPhase != phase) {
            PmPhase oldPhase = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE, oldPhase, phase);
            registerChange();
            if (oldPhase != null) oldPhase.removeReferencedBy(pmPhaseBinding);
            if (phase != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, PM_PHASE);
                }
                phase.addReferencedBy(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity-based sequence as setPmStatus, with pmDisciplineBinding following the value.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = pmDiscipline;
            pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null) oldDiscipline.removeReferencedBy(pmDisciplineBinding);
            if (discipline != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
                }
                discipline.addReferencedBy(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null. loadChildren passes null when the attribute is missing, which replaces the
     * construction-time default and fires a change.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null in the same way as setPmAuthor. A missing attribute on load clears the value
     * fetched at construction.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same null-safe string comparison as the other string setters.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Equal IDs fire nothing and skip the ElementIdManager refresh. Example: null changed to "X1"
     * fires and refreshes, and setting "X1" again does neither.
     */
    public void setUserId(String userId) {
        if (this.userId != userId) {
            if (this.userId == null || !this.userId.equals(userId)) {
                String oldUserId = this.userId;
                this.userId = userId;
                commitChange();
                fireChange(USER_ID, oldUserId, userId);
                // The element is refreshed only after the change has been committed, fired and
                // registered, and only when the ID actually differs.
                registerChange();
                // let the ID manager refresh this element
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Example: 0 set to 12 fires USER_ID_LAST_NUMERIC_VALUE with old 0 and new 12, and saving then
     * writes 12. Setting it back to 0 makes buildSaveStateInner skip the attribute.
     */
    public void setUserIdNumericValue(int userIdNumericValue) {
        if (this.userIdNumericValue != userIdNumericValue) {
            int oldUserIdNumericValue = this.userIdNumericValue;
            this.userIdNumericValue = userIdNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdNumericValue, userIdNumericValue);
            registerChange();
        }
    }

    public int getUserIdNumericValue() {
        return userIdNumericValue;
    }
}
