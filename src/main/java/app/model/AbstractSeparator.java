/*
 * Holds the editable state of a separator element: quality score and reason, documentation in a
 * rich and a plain form, three child lists (comments, voices, references), transit strings, seven
 * PM references, and user ID and orientation numbers. Each value can be reached directly or
 * through name-keyed dispatch methods, which handle their own names and pass any other name to the
 * superclass. Most setters skip unchanged values, store the new value, then call commitChange,
 * fireChange and registerChange in that order. The three lists share one pattern: a lazily created
 * CollectionListener is attached to every element, and getters create an empty list on demand.
 * buildSaveStateInner writes non-default values into an XmlElement, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below tests its own property names first and delegates any other name to the
 * superclass. A subclass adding names must follow the same pattern so lookups still reach this
 * class and its parent.
 */
public abstract class AbstractSeparator extends ModelElement35 {
    /**
     * Each *_KEY constant equals the literal name used by the dispatch methods and by save and
     * load. The plain documentation text is stored under documentation_plain, which has no
     * constant here.
     */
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

    public static final String ORIENTATION_KEY = "orientation";

    /**
     * ZERO_VALUE is the initial value of userIDLastNumericValue and orientation, and
     * buildSaveStateInner leaves either field out while it still equals this value.
     */
    public static final int ZERO_VALUE = 0;

    public static final int ONE_VALUE = 1;

    /**
     * -1 marks an unset score: getProperty reports -1 as the default, and buildSaveStateInner
     * omits the attribute while the field holds it.
     */
    private int qualityScore = -1;

    private java.lang.String qualityReason = null;

    /**
     * Null until a list is set or until getComments creates an empty one. Whether it is null
     * decides if a comments child is written on save.
     */
    private CommentList comments = null;

    /**
     * Created lazily by getReferenceProperty and cached. setComments attaches this exact instance
     * to each element and later detaches the same instance, so it is cleared only when the list
     * becomes null.
     */
    private ChangeListener2 commentsHandler;

    /**
     * Factory delivered through onChange and handed to the Comments descriptor in getProperty; it
     * is null until onChange supplies one.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation. Whenever it is non-null it takes precedence over documentationPlain in
     * getDocumentationText.
     */
    private String documentation;

    /**
     * Plain documentation text. It starts empty; on save an empty value is skipped, while null or
     * any other text is written.
     */
    private String documentationPlain = "";

    /**
     * Same lifecycle as comments: null until set or until getVoices creates an empty list.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesHandler;

    private ElementFactory5 voicesSource;

    /**
     * Same lifecycle as comments: null until set or until getReferences creates an empty list.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesHandler;

    private ElementFactory5 referencesSource;

    private java.lang.String transitFrom = null;

    private java.lang.String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusListener;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyListener;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityListener;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionListener;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationListener;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseListener;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineListener;

    /**
     * Author and creation time come from DefaultsProvider when the object is constructed, and
     * buildSaveStateInner writes both unconditionally.
     */
    private java.lang.String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private java.lang.String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private java.lang.String pmLastModified = null;

    private java.lang.String userID = null;

    private int userIDLastNumericValue = ZERO_VALUE;

    private int orientation = ZERO_VALUE;

    /**
     * Every separator starts with the name Separator; setName runs only after the superclass
     * constructor has returned.
     */
    public AbstractSeparator(ElementType type) {
        super(type);
        this.setName("Separator");
    }

    /**
     * Pattern shared by most setters: an unchanged value does nothing. Otherwise the field is
     * assigned first, so code reached from commitChange, fireChange and registerChange sees the
     * new value, and fireChange gets old and new. Example: 5 to 5 fires nothing; -1 to 5 fires
     * with -1 and 5.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int _oldVal = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange("qualityScore", _oldVal, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The last argument is the default and matches the
     * field initialisers: -1 for quality score, 0 for the two counters. Collection descriptors
     * receive whatever factory onChange last cached, which may be null. Names not listed go to the
     * superclass.
     */
    @Override()
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSource);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSource);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSource);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The default is fetched from DefaultsProvider on each call. It therefore reflects the
            // provider at lookup time, not necessarily the value the field received at
            // construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("orientation".equals(name)) {
            return new IntPropertyDescriptor(this, "orientation", "Orientation", true, 0);
        }
        return super.getProperty(name);
    }

    /**
     * Returns one cached CollectionListener per list name and creates it on the first request. The
     * list setters depend on getting the same instance back, so that removeReferencedBy matches
     * the earlier addReferencedBy.
     */
    @Override()
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, "comments");
            }
            return commentsHandler;
        } else if ("voices".equals(name)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, "voices");
            }
            return voicesHandler;
        } else if ("references".equals(name)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, "references");
            }
            return referencesHandler;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass element and adds only non-default values, so an untouched
     * separator adds just pmAuthor and pmCreateDateTime. A list is written whenever its field is
     * non-null, even if empty. An earlier getComments call that created an empty list therefore
     * leads to writeChild being called for comments.
     */
    @Override()
    protected XmlElement buildSaveStateInner(WriteContext out) throws IOException {
        XmlElement me = super.buildSaveStateInner(out);
        if (qualityScore != -1) {
            writeInt(me, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(me, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(me, out, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(me, "documentation", documentation);
        }
        // Skips only the empty string. Example: "" writes nothing, "abc" writes
        // documentation_plain with abc, and null is passed to writeString too.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(me, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(me, out, "voices", voices, true);
        }
        if (references != null) {
            writeChild(me, out, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(me, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(me, "transitTo", transitTo);
        }
        // PM values are written as children with the final flag false, whereas the lists pass
        // true. They are read back in loadExtras, not loadChildren.
        if (pmStatus != null) {
            writeChild(me, out, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(me, out, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(me, out, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(me, out, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(me, out, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(me, out, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(me, out, "pmDiscipline", pmDiscipline, false);
        }
        // Both are written even when null, unlike the optional strings around them.
        writeString(me, "pmAuthor", pmAuthor);
        writeString(me, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(me, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(me, "userID", userID);
        }
        if (userIDLastNumericValue != ZERO_VALUE) {
            writeInt(me, "userIDLastNumericValue", userIDLastNumericValue);
        }
        if (orientation != ZERO_VALUE) {
            writeInt(me, "orientation", orientation);
        }
        return me;
    }

    /**
     * Each value is applied through its public setter, so a loaded value goes through the same
     * commit, fire and register path as an edit, and unchanged values fire nothing. Most reads
     * pass the current field as the third argument to readString or readInt. pmAuthor and
     * pmCreateDateTime pass null instead.
     */
    @Override()
    protected void loadChildren(XmlElement me, ReadContext in, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(me, in, opts);
        setQualityScore(readInt(me, "qualityScore", qualityScore));
        setQualityReason(readString(me, "qualityReason", qualityReason));
        {
            // A null array sets the list to null. Otherwise a fresh empty list is installed
            // through the setter, which attaches it to this element, and the loaded nodes are then
            // added to the field one by one. Example: three loaded nodes give a new CommentList
            // holding those three in read order.
            ModelNode2[] l = readChildren(me, in, "comments", (ModelNode2[]) null, true, opts);
            if (l == null) {
                setComments((CommentList) null);
            } else {
                int i;
                int c = l.length;
                setComments(new CommentList());
                for (i = 0; i < c; ++i) {
                    comments.add(l[i]);
                }
            }
        }
        setDocumentation(readString(me, "documentation", documentation));
        setDocumentationPlain(readString(me, "documentation_plain", documentationPlain));
        {
            // Same steps as the comments block, for voices.
            ModelNode2[] l = readChildren(me, in, "voices", (ModelNode2[]) null, true, opts);
            if (l == null) {
                setVoices((VoiceList) null);
            } else {
                int i;
                int c = l.length;
                setVoices(new VoiceList());
                for (i = 0; i < c; ++i) {
                    voices.add(l[i]);
                }
            }
        }
        {
            // Same steps as the comments block, for references.
            ModelNode2[] l = readChildren(me, in, "references", (ModelNode2[]) null, true, opts);
            if (l == null) {
                setReferences((ReferenceList) null);
            } else {
                int i;
                int c = l.length;
                setReferences(new ReferenceList());
                for (i = 0; i < c; ++i) {
                    references.add(l[i]);
                }
            }
        }
        setTransitFrom(readString(me, "transitFrom", transitFrom));
        setTransitTo(readString(me, "transitTo", transitTo));
        // Null, not the current field value, is passed as the third argument here and on the next
        // line, unlike the surrounding reads.
        setPmAuthor(readString(me, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(me, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(me, "pmLastModified", pmLastModified));
        setUserID(readString(me, "userID", userID));
        setUserIDLastNumericValue(readInt(me, "userIDLastNumericValue", userIDLastNumericValue));
        setOrientation(readInt(me, "orientation", orientation));
    }

    /**
     * Each PM reference is read with the current value as the third argument and applied only when
     * the result is non-null, so a null result never clears an existing value. Each cast throws
     * ClassCastException if readChild returns a node of another type.
     */
    @Override()
    protected void loadExtras(XmlElement me, ReadContext in, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(me, in, opts);
        PmStatus pmStatus;
        PmDifficulty pmDifficulty;
        PmPriority pmPriority;
        PmVersion pmVersion;
        PmIteration pmIteration;
        PmPhase pmPhase;
        PmDiscipline pmDiscipline;
        if ((pmStatus = (PmStatus) readChild(me, in, "pmStatus", this.pmStatus, false, opts)) != null) {
            setPmStatus(pmStatus);
        }
        if ((pmDifficulty = (PmDifficulty) readChild(me, in, "pmDifficulty", this.pmDifficulty, false, opts)) != null) {
            setPmDifficulty(pmDifficulty);
        }
        if ((pmPriority = (PmPriority) readChild(me, in, "pmPriority", this.pmPriority, false, opts)) != null) {
            setPmPriority(pmPriority);
        }
        if ((pmVersion = (PmVersion) readChild(me, in, "pmVersion", this.pmVersion, false, opts)) != null) {
            setPmVersion(pmVersion);
        }
        if ((pmIteration = (PmIteration) readChild(me, in, "pmIteration", this.pmIteration, false, opts)) != null) {
            setPmIteration(pmIteration);
        }
        if ((pmPhase = (PmPhase) readChild(me, in, "pmPhase", this.pmPhase, false, opts)) != null) {
            setPmPhase(pmPhase);
        }
        if ((pmDiscipline = (PmDiscipline) readChild(me, in, "pmDiscipline", this.pmDiscipline, false, opts)) != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Returns true when the name is handled here; for any other name it returns the superclass
     * result.
     */
    @Override()
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if ("orientation".equals(name)) {
            setOrientation(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * Reads through the getters, so the values match the fields directly; other names go to the
     * superclass.
     */
    @Override()
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return getUserIDLastNumericValue();
        } else if ("orientation".equals(name)) {
            return getOrientation();
        }
        return super.getIntProperty(name);
    }

    /**
     * Integers are turned into strings, so an unset quality score gives "-1". For documentation
     * this returns the plain text, not the rich field.
     */
    @Override()
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return getQualityReason();
        } else if ("documentation".equals(name)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        } else if ("userID".equals(name)) {
            return getUserID();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if ("orientation".equals(name)) {
            return String.valueOf(getOrientation());
        }
        return super.getPropertyValue(name);
    }

    /**
     * documentation is routed to the plain-text setter here; the rich field is set by name only
     * through setStringPropertyB. The pmAuthor and pmCreateDateTime setters accept null.
     */
    @Override()
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Wraps the given reference in a new list of the matching type and replaces the current list;
     * null clears it. The cast needs an ElementList3 and throws ClassCastException for any other
     * type.
     */
    @Override()
    public boolean setCollectionProperty(String name, ElementReference models) {
        if ("comments".equals(name)) {
            setComments(models == null ? null : new CommentList((ElementList3) models));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(models == null ? null : new VoiceList((ElementList3) models));
            return true;
        } else if ("references".equals(name)) {
            setReferences(models == null ? null : new ReferenceList((ElementList3) models));
            return true;
        }
        return super.setCollectionProperty(name, models);
    }

    /**
     * Goes through the getters, so asking for a list that is still null creates and installs an
     * empty one without firing a change.
     */
    @Override()
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Behaves exactly like setCollectionProperty: the incoming collection replaces the current
     * list instead of being appended to it.
     */
    @Override()
    public boolean addCollectionProperty(String name, ElementReference collect) {
        if ("comments".equals(name)) {
            setComments(collect == null ? null : new CommentList((ElementList3) collect));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(collect == null ? null : new VoiceList((ElementList3) collect));
            return true;
        } else if ("references".equals(name)) {
            setReferences(collect == null ? null : new ReferenceList((ElementList3) collect));
            return true;
        }
        return super.addCollectionProperty(name, collect);
    }

    /**
     * Same lookup as getCollectionProperty, including the lazy creation of empty lists.
     */
    @Override()
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Caches the factory per list name for later getProperty calls. The superclass is called only
     * when none of the three names matches.
     */
    @Override()
    public void onChange(String name, ElementFactory5 value) {
        if ("comments".equals(name)) {
            commentsSource = value;
        } else if ("voices".equals(name)) {
            voicesSource = value;
        } else if ("references".equals(name)) {
            referencesSource = value;
        } else {
            super.onChange(name, value);
        }
    }

    // true as soon as any referenced, voice or comment element reports the same
    @Override()
    protected boolean isLocalOnly() {
        // Lists are read through the fields rather than the getters, so null lists are skipped
        // without being created. Every element is cast to ModelElement35, so each must be one.
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isLocalOnly()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isLocalOnly()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isLocalOnly()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The only route by name to the rich documentation field; setStringProperty sends the same
     * name to the plain field instead.
     */
    @Override()
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag goes straight to getDocumentationText. With true it yields the rich text, or HTML
     * built from the plain text; with false it yields the rich text or the raw plain text.
     */
    @Override()
    public String getStringPropertyFlag(String name, boolean compute) {
        if ("documentation".equals(name)) {
            return getDocumentationText(compute);
        }
        return super.getStringPropertyFlag(name, compute);
    }

    /**
     * Casts to the type of the named slot, so a node of another type throws ClassCastException.
     * Going through the PM setters keeps listener bookkeeping in step.
     */
    @Override()
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Returns the stored PM reference, which may be null; other names go to the superclass.
     */
    @Override()
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * Two-stage check: the identity test skips the same reference, and the null-or-equals test
     * skips equal strings. Example: "a" to a distinct "a" fires nothing, and "a" to null fires
     * because "a".equals(null) is false. Null to null is stopped by the identity test.
     */
    public void setQualityReason(java.lang.String qualityReason) {
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
                java.lang.String _oldVal = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange("qualityReason", (Object) _oldVal, (Object) qualityReason);
                registerChange();
            }
        }
    }

    public java.lang.String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always notifies. The lazy creation in ensureComments uses the two-argument form with false
     * instead.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null: a missing list is created empty without notification, so merely reading
     * changes what buildSaveStateInner writes.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Steps: store the new list, detach and release the old one, wire up the new one's elements,
     * then optionally fire. Old elements are detached only when a handler exists, because that
     * handler is what they were given. A handler is fetched only when the new list has at least
     * one element.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList old = this.comments;
        this.comments = list;
        if (old != null) {
            if (commentsHandler != null) {
                ModelNode2[] p = old.getElements();
                int c = p == null ? 0 : p.length;
                for (int i = 0; i < c; ++i) {
                    p[i].removeReferencedBy(commentsHandler);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] p = list.getElements();
            int c = p == null ? 0 : p.length;
            if (c > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty("comments");
            }
            for (int i = 0; i < c; ++i) {
                p[i].addReferencedBy(commentsHandler);
                ChangeTracker tracker = p[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    // Subscriptions are captured before unregister. The finally block puts them
                    // back even if unregister or setChangeTracker throws. If getModelViewArray
                    // throws or returns null, nothing is cleared or restored.
                    try {
                        subs = p[i].getModelViewArray();
                        tracker.unregister(p[i], false);
                        p[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            p[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; ++k) {
                                p[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            // attach is called once, after every element has received the handler and the tracker
            // step.
            list.attach(this, "comments", true);
        } else {
            // Dropping the handler means the next non-empty list gets a new CollectionListener
            // from getReferenceProperty.
            commentsHandler = null;
        }
        // With notify false, as from ensureComments, the swap happens silently, with no commit,
        // fire or register call.
        if (notify) {
            commitChange();
            fireChange("comments", old, list);
            registerChange();
        }
    }

    /**
     * With write false it only reports the current list, which may be null; all shown callers pass
     * true.
     */
    protected CommentList ensureComments(boolean write) {
        if (write && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation change, each real update also fires htmlDocumentation going from
     * false to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation) {
            if (this.documentation == null || !this.documentation.equals(documentation)) {
                String _oldVal = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange("documentation", (Object) _oldVal, (Object) documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Same as getDocumentationText(true): the rich text, or HTML built from the plain text.
     */
    public String getDocumentationResolved() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null; otherwise the flag chooses between TextUtils.toHtml
     * of the plain text and the plain text itself. Example: documentation null, documentationPlain
     * "x" and flag false return "x".
     */
    public String getDocumentationText(boolean toPlain) {
        if (documentation != null) {
            return documentation;
        } else if (toPlain) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the name documentation, the same name the rich setter uses, so listeners on that
     * name hear changes to either form; htmlDocumentation fires as well.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
                String _oldVal = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange("documentation", (Object) _oldVal, (Object) documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always notifies; ensureVoices uses the silent two-argument form.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Never returns null: a missing list is created empty without notification, as with
     * getComments.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Mirrors setComments for the voices list and its own handler, including the tracker
     * re-registration and silent mode.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList old = this.voices;
        this.voices = list;
        if (old != null) {
            if (voicesHandler != null) {
                ModelNode2[] p = old.getElements();
                int c = p == null ? 0 : p.length;
                for (int i = 0; i < c; ++i) {
                    p[i].removeReferencedBy(voicesHandler);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] p = list.getElements();
            int c = p == null ? 0 : p.length;
            if (c > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty("voices");
            }
            for (int i = 0; i < c; ++i) {
                p[i].addReferencedBy(voicesHandler);
                ChangeTracker tracker = p[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = p[i].getModelViewArray();
                        tracker.unregister(p[i], false);
                        p[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            p[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; ++k) {
                                p[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "voices", true);
        } else {
            voicesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", old, list);
            registerChange();
        }
    }

    /**
     * With write false it may return null; the getter always passes true.
     */
    protected VoiceList ensureVoices(boolean write) {
        if (write && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Always notifies; ensureReferences uses the silent two-argument form.
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Never returns null: a missing list is created empty without notification.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setComments for the references list and its own handler, including the tracker
     * re-registration and silent mode.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList old = this.references;
        this.references = list;
        if (old != null) {
            if (referencesHandler != null) {
                ModelNode2[] p = old.getElements();
                int c = p == null ? 0 : p.length;
                for (int i = 0; i < c; ++i) {
                    p[i].removeReferencedBy(referencesHandler);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] p = list.getElements();
            int c = p == null ? 0 : p.length;
            if (c > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty("references");
            }
            for (int i = 0; i < c; ++i) {
                p[i].addReferencedBy(referencesHandler);
                ChangeTracker tracker = p[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    try {
                        subs = p[i].getModelViewArray();
                        tracker.unregister(p[i], false);
                        p[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            p[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; ++k) {
                                p[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "references", true);
        } else {
            referencesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", old, list);
            registerChange();
        }
    }

    /**
     * With write false it may return null; the getter always passes true.
     */
    protected ReferenceList ensureReferences(boolean write) {
        if (write && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same two-stage equality check as setQualityReason; only non-null values are saved.
     */
    public void setTransitFrom(java.lang.String transitFrom) {
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                java.lang.String _oldVal = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange("transitFrom", (Object) _oldVal, (Object) transitFrom);
                registerChange();
            }
        }
    }

    public java.lang.String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same two-stage equality check as setQualityReason; only non-null values are saved.
     */
    public void setTransitTo(java.lang.String transitTo) {
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
                java.lang.String _oldVal = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange("transitTo", (Object) _oldVal, (Object) transitTo);
                registerChange();
            }
        }
    }

    public java.lang.String getTransitTo() {
        return transitTo;
    }

    /**
     * Compared by identity only. The change is fired before the listener moves; the old value is
     * then detached from the current listener and the new value attached to it, with a PmListener
     * created if none exists. Clearing to null drops the listener, so the next non-null value gets
     * a new one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, using its own listener field.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Same equality check as setQualityReason. A null author is still passed to writeString on
     * save, because the author is written unconditionally.
     */
    public void setPmAuthor(java.lang.String pmAuthor) {
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                java.lang.String _oldVal = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange("pmAuthor", (Object) _oldVal, (Object) pmAuthor);
                registerChange();
            }
        }
    }

    public java.lang.String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same equality check as setQualityReason; the value is written on save even when null.
     */
    public void setPmCreateDateTime(java.lang.String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                java.lang.String _oldVal = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange("pmCreateDateTime", (Object) _oldVal, (Object) pmCreateDateTime);
                registerChange();
            }
        }
    }

    public java.lang.String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null means unset, and only non-null values are written on save.
     */
    public void setPmLastModified(java.lang.String pmLastModified) {
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                java.lang.String _oldVal = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange("pmLastModified", (Object) _oldVal, (Object) pmLastModified);
            }
        }
    }

    public java.lang.String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual change calls, ElementIdManager.updateCurrentUserId receives this element.
     * That call happens only when the ID really changes, including a change to null.
     */
    public void setUserID(java.lang.String userID) {
        if (this.userID != userID) {
            if (this.userID == null || !this.userID.equals(userID)) {
                java.lang.String _oldVal = this.userID;
                this.userID = userID;
                commitChange();
                fireChange("userID", (Object) _oldVal, (Object) userID);
                registerChange();
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    public java.lang.String getUserID() {
        return userID;
    }

    /**
     * Plain integer comparison; 0 is the default and is omitted on save.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int _oldVal = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange("userIDLastNumericValue", _oldVal, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Plain integer comparison; 0 is the default and is omitted on save, and any other value is
     * written.
     */
    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            int _oldVal = this.orientation;
            this.orientation = orientation;
            commitChange();
            fireChange("orientation", _oldVal, orientation);
            registerChange();
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
