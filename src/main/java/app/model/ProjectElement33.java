/*
 * Holds the extra state of a model element: a quality score and reason, documentation in two
 * forms, four element lists (comments, voices, references, resources), transit strings, seven
 * project-management child elements, author and date strings, and a user ID with a numeric
 * counter. Each typed setter acts only when the value differs, then calls commitChange, fires a
 * change event and, in most cases, calls registerChange. String-keyed accessors such as
 * getProperty, setStringProperty and getElementProperty route known keys to the typed methods and
 * pass any other key to the superclass. Saving writes fields that differ from their defaults, plus
 * the author and creation time in every case. Loading reads scalars and lists in loadChildren and
 * the project-management elements in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement33 extends ModelElement35 {
    /**
     * Public names for the property keys. The methods below compare against string literals with
     * the same text, not against these constants, so editing a constant alone does not change
     * which keys the methods match.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String resourcesKey = "resources";
    /**
     * -1 marks an unset score: buildSaveStateInner skips writing it at -1, and the descriptor from
     * getProperty also uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is set or the public getter runs, because getComments creates and
     * attaches an empty list on demand. A non-null list, even an empty one, is written on save, so
     * calling the getter alone changes what is saved.
     */
    private CommentList comments = null;
    /**
     * One listener shared by every element in the comments list. It is created lazily through
     * getReferenceProperty, used to link and unlink members in setComments, and dropped when the
     * list is set to null.
     */
    private ChangeListener2 commentsChangeListener;
    /**
     * Factory stored by onChange for the "comments" key and handed to the ElementCommand that
     * getProperty builds. It is null until onChange is called.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text; when it is non-null, getDocumentationText returns it ahead of the
     * plain text.
     */
    private String documentation;
    /**
     * Plain documentation text, set to the empty string in the constructor. Save skips it only
     * while it equals the empty string, so null is written.
     */
    private String documentationPlain;
    private VoiceList voices = null;
    private ChangeListener2 voicesChangeListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesChangeListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management field below is paired with its own PmListener. The setter creates
     * that listener the first time the field gets a non-null value and drops it when the field is
     * cleared.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusChangeListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyChangeListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityChangeListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionChangeListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationChangeListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseChangeListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineChangeListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * Counter that defaults to 0; save omits it at 0 and the descriptor default is also 0.
     */
    private int userIDLastNumericValue;
    private ResourceList resources;
    private ChangeListener2 resourcesChangeListener;
    private ElementFactory5 resourcesType;

    /**
     * Author and creation time come from the DefaultsProvider singleton at construction time, so a
     * new element carries both before any load runs. The remaining fields start out unset,
     * matching the defaults that save checks against.
     */
    public ProjectElement33(ElementType type) {
        super(type);
        this.documentationPlain = "";
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.resources = null;
    }

    /**
     * Equal values return at once, so setting the current score fires no event and registers
     * nothing. For a change, the order is commitChange, then the int change event with old and new
     * values, then registerChange.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oqualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oqualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call, carrying the key, a display label and a default that
     * matches the field's initial value (-1 for the score, 0 for the counter, null for optional
     * strings). Collection keys get an ElementCommand with the allowed element type name and the
     * factory stored by onChange. The pmAuthor and pmCreateDateTime defaults are read from
     * DefaultsProvider at call time. Unknown keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(key)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true,  null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("resources".equals(key)) {
            return new ElementCommand(this, "resources", "Resources", true, new String[]{"BPSimResource"}, this.resourcesType);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Creates at most one CollectionListener per list key and returns that same instance on later
     * calls. The list setters obtain their listener here, so the object passed to addReferencedBy
     * for a member is the same one later passed to removeReferencedBy. Other ids go to the
     * superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id) {
        if ("comments".equals(id)) {
            if (this.commentsChangeListener == null) {
                this.commentsChangeListener = new CollectionListener(this, "comments");
            }
            return this.commentsChangeListener;
        } else if ("voices".equals(id)) {
            if (this.voicesChangeListener == null) {
                this.voicesChangeListener = new CollectionListener(this, "voices");
            }
            return this.voicesChangeListener;
        } else if ("references".equals(id)) {
            if (this.referencesChangeListener == null) {
                this.referencesChangeListener = new CollectionListener(this, "references");
            }
            return this.referencesChangeListener;
        } else if ("resources".equals(id)) {
            if (this.resourcesChangeListener == null) {
                this.resourcesChangeListener = new CollectionListener(this, "resources");
            }
            return this.resourcesChangeListener;
        } else {
            return super.getReferenceProperty(id);
        }
    }

    /**
     * Extends the superclass element with this class's values, skipping each one still at its
     * default. Lists are written with the flag true and project-management elements with false,
     * matching the flags that loadChildren and loadExtras pass when reading them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement el = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(el, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(el, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(el, context, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(el, "documentation", this.documentation);
        }
        // Writes the plain text unless it is exactly the empty string. Examples: "" is skipped,
        // "notes" is written, and null is written because the first test short-circuits.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(el, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(el, context, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(el, context, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(el, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(el, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(el, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(el, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(el, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(el, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(el, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(el, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(el, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // Author and creation time are written on every save, with no null check.
        writeString(el, "pmAuthor", this.pmAuthor);
        writeString(el, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(el, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(el, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(el, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.resources != null) {
            writeChild(el, context, "resources", this.resources, true);
        }
        return el;
    }

    /**
     * The superclass loads first, then each scalar is read with the field's current value as the
     * fallback and passed to its setter. Setters ignore equal values, so unchanged fields fire no
     * events during load. The project-management elements are read in loadExtras, not here.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(el, reader, options);
        setQualityScore(readInt(el, "qualityScore", this.qualityScore));
        setQualityReason(readString(el, "qualityReason", this.qualityReason));
        // A null result clears the list. Otherwise an empty list is set first, so the setter's
        // per-element linking loop runs zero times, and the elements then enter through the list's
        // own add.
        ModelNode2[] _comments = readChildren(el,
                reader, "comments", (ModelNode2[]) null, true, options);
        if (_comments == null) {
            setComments((CommentList) null);
        } else {
            int count = _comments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                this.comments.add(_comments[i]);
            }
        }
        // The rich and plain documentation are read separately, each through its own setter, and
        // both setters fire under the "documentation" key.
        setDocumentation(readString(el, "documentation", this.documentation));
        setDocumentationPlain(readString(el, "documentation_plain", this.documentationPlain));
        ModelNode2[] _voices = readChildren(el,
                reader, "voices", (ModelNode2[]) null, true, options);
        if (_voices == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = _voices.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                this.voices.add(_voices[i2]);
            }
        }
        ModelNode2[] _references = readChildren(el,
                reader, "references", (ModelNode2[]) null, true, options);
        if (_references == null) {
            setReferences((ReferenceList) null);
        } else {
            int count3 = _references.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < count3; i3++) {
                this.references.add(_references[i3]);
            }
        }
        setTransitFrom(readString(el, "transitFrom", this.transitFrom));
        setTransitTo(readString(el, "transitTo", this.transitTo));
        // Author and creation time pass null as the fallback, unlike the reads around them, which
        // pass the current field value.
        setPmAuthor(readString(el, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(el, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(el, "pmLastModified", this.pmLastModified));
        setUserID(readString(el, "userID", this.userID));
        setUserIDLastNumericValue(readInt(el, "userIDLastNumericValue", this.userIDLastNumericValue));
        ModelNode2[] _resources = readChildren(el,
                reader, "resources", (ModelNode2[]) null, true, options);
        if (_resources == null) {
            setResources((ResourceList) null);
        } else {
            int count4 = _resources.length;
            setResources(new ResourceList());
            for (int i4 = 0; i4 < count4; i4++) {
                this.resources.add(_resources[i4]);
            }
        }
    }

    /**
     * Reads each project-management child after the superclass extras, passing the current value
     * to readChild. A null result is skipped instead of passed on, so a missing child never clears
     * a value that is already set.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(el, reader, options);
        PmStatus _pmStatus = (PmStatus) readChild(el,
                reader, "pmStatus", this.pmStatus, false, options);
        if (_pmStatus != null) {
            setPmStatus(_pmStatus);
        }
        PmDifficulty _pmDifficulty = (PmDifficulty) readChild(el,
                reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (_pmDifficulty != null) {
            setPmDifficulty(_pmDifficulty);
        }
        PmPriority _pmPriority = (PmPriority) readChild(el,
                reader, "pmPriority", this.pmPriority, false, options);
        if (_pmPriority != null) {
            setPmPriority(_pmPriority);
        }
        PmVersion _pmVersion = (PmVersion) readChild(el,
                reader, "pmVersion", this.pmVersion, false, options);
        if (_pmVersion != null) {
            setPmVersion(_pmVersion);
        }
        PmIteration _pmIteration = (PmIteration) readChild(el,
                reader, "pmIteration", this.pmIteration, false, options);
        if (_pmIteration != null) {
            setPmIteration(_pmIteration);
        }
        PmPhase _pmPhase = (PmPhase) readChild(el,
                reader, "pmPhase", this.pmPhase, false, options);
        if (_pmPhase != null) {
            setPmPhase(_pmPhase);
        }
        PmDiscipline _pmDiscipline = (PmDiscipline) readChild(el,
                reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (_pmDiscipline != null) {
            setPmDiscipline(_pmDiscipline);
        }
    }

    /**
     * Returns true when the key belongs to this class and the typed setter was called. Any other
     * key is passed to the superclass, whose result is returned.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    /**
     * Ints become text through String.valueOf, so an unset score returns "-1". "documentation"
     * returns the plain text, not the rich form. List and project-management keys are not handled
     * here and go to the superclass.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return getQualityReason();
        } else if ("documentation".equals(key)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        } else if ("userID".equals(key)) {
            return getUserID();
        } else if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(key);
        }
    }

    /**
     * "documentation" here writes the plain field; setStringPropertyB is the entry point that
     * writes the rich field.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Wraps the given value in a new list of the matching type, built from it as an ElementList3.
     * A value of any other type throws ClassCastException, and null clears the list through the
     * setter.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if ("resources".equals(key)) {
            setResources(value == null ? null : new ResourceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * Goes through the public getters, which create an empty list when none exists, so these four
     * keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else if ("resources".equals(key)) {
            return getResources();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    /**
     * Same body as setCollectionProperty: the whole list is replaced by a new list built from the
     * value, and nothing is appended to the existing one.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if ("resources".equals(key)) {
            setResources(value == null ? null : new ResourceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    /**
     * Returns the same objects as getCollectionProperty, including the lazy creation of empty
     * lists.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        } else if ("voices".equals(key)) {
            return getVoices();
        } else if ("references".equals(key)) {
            return getReferences();
        } else if ("resources".equals(key)) {
            return getResources();
        } else {
            return super.getListProperty(key);
        }
    }

    /**
     * Stores the factory for the named list; getProperty later passes it to the ElementCommand for
     * that key.
     */
    @Override
    public void onChange(String key, ElementFactory5 _type) {
        if ("comments".equals(key)) {
            this.commentsType = _type;
        } else if ("voices".equals(key)) {
            this.voicesType = _type;
        } else if ("references".equals(key)) {
            this.referencesType = _type;
        } else if ("resources".equals(key)) {
            this.resourcesType = _type;
        } else {
            super.onChange(key, _type);
        }
    }

    /**
     * Returns true as soon as any member of any non-null list reports isOwnedByDiagram. The lists
     * are checked in the order resources, references, voices, comments. The fields are read
     * directly, so no empty list is created. Each member is cast to ModelElement35, and a member
     * of another type throws ClassCastException. If no member matches, the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator it;
        if (this.resources != null) {
            it = this.resources.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.references != null) {
            it = this.references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            it = this.voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            it = this.comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets the rich documentation field, unlike setStringProperty, which sets the plain one for
     * the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * Passes the convert flag through to getDocumentationText, so a caller can get the plain text
     * unconverted when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean convert) {
        if ("documentation".equals(key)) {
            return getDocumentationText(convert);
        } else {
            return super.getStringPropertyFlag(key, convert);
        }
    }

    /**
     * Casts the node to the field's type before calling the setter. A wrong type throws
     * ClassCastException, and null clears the field.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    /**
     * The reference test catches the both-null case, and equals handles the rest. Examples: null
     * to null does nothing; null to "x" changes, since the null branch of the OR is true; "x" to
     * null changes, since "x".equals(null) is false; "x" to a distinct "x" does nothing.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oqualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason", (Object) oqualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public form, which always notifies listeners.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Creates and attaches an empty list on first call without firing any event, so the result is
     * never null.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * The field is assigned first, so code reached during the unlink and link steps already sees
     * the new list. Old members are unlinked only if a listener exists, and the old list is then
     * released. For the new list, a listener is obtained only when it has members, and each member
     * is linked and re-tracked before the list is attached under "comments". Setting null drops
     * the listener, so the next non-empty list gets a fresh one.
     */
    public void setComments(CommentList comments, boolean notify) {
        ModelNode2[] _comments = null;
        int i;
        int count;
        CommentList ocomments = this.comments;
        this.comments = comments;
        if (ocomments != null) {
            if (this.commentsChangeListener != null) {
                _comments = ocomments.getElements();
                // getElements may return null, and that case is treated as zero members.
                count = _comments == null ? 0 : _comments.length;
                for (i = 0; i < count; i++) {
                    _comments[i].removeReferencedBy(this.commentsChangeListener);
                }
            }
            ocomments.release();
        }
        if (comments != null) {
            _comments = comments.getElements();
            count = _comments == null ? 0 : _comments.length;
            // An empty new list keeps whatever listener is already held, which may be null; there
            // are no members to link.
            if (count > 0 && this.commentsChangeListener == null) {
                this.commentsChangeListener = getReferenceProperty("comments");
            }
            for (i = 0; i < count; i++) {
                _comments[i].addReferencedBy(this.commentsChangeListener);
                // Only members that already have a change tracker are re-tracked. The finally
                // block puts their views back even if track or setChangeTracker throws; if
                // getModelViewArray itself fails or returns null, refs stays null and nothing is
                // restored.
                ChangeTracker tracker = _comments[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] refs = null;
                    try {
                        refs = _comments[i].getModelViewArray();
                        tracker.track(_comments[i], false);
                        _comments[i].setChangeTracker(tracker);
                    } finally {
                        // re-tracking drops the node's subscriptions; put them back
                        if (refs != null) {
                            _comments[i].clearViewsNoCheck();
                            for (int j = 0; j < refs.length; j++) {
                                _comments[i].addModelView(refs[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under the key that getReferenceProperty and
            // onChange use.
            comments.attach(this, "comments", true);
        } else {
            this.commentsChangeListener = null;
        }
        // Lazy creation in getCommentsOrCreate passes false, so creating the empty list neither
        // fires an event nor registers a change.
        if (notify) {
            commitChange();
            fireChange("comments", ocomments, comments);
            registerChange();
        }
    }

    /**
     * With create false, this returns the current field, which may be null. With true, it first
     * installs an empty list silently.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * On a real change, it fires the documentation event and then a boolean "htmlDocumentation"
     * event. That second event always goes from false to true, whatever the new text is, including
     * null.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String odocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", (Object) odocumentation, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Converts when no rich text is set, so callers get markup even if only plain text exists.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is returned, converted
     * through TextUtils.toHtml when convert is true. Example: rich null and plain "a": true gives
     * TextUtils.toHtml("a"), false gives "a".
     */
    public String getDocumentationText(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (convert) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, plus the same
     * htmlDocumentation event, so a listener cannot tell from the key alone which of the two
     * fields changed.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String odocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange("documentation", (Object) odocumentationPlain, (Object) documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Creates and attaches an empty VoiceList on first use, without firing an event.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Follows the same steps as setComments, for the voices list and its shared listener: unlink
     * and release the old list, link, re-track and attach the new one, and drop the listener on
     * null.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        ModelNode2[] _voices = null;
        int i;
        int count;
        VoiceList ovoices = this.voices;
        this.voices = voices;
        if (ovoices != null) {
            if (this.voicesChangeListener != null) {
                _voices = ovoices.getElements();
                count = _voices == null ? 0 : _voices.length;
                for (i = 0; i < count; i++) {
                    _voices[i].removeReferencedBy(this.voicesChangeListener);
                }
            }
            ovoices.release();
        }
        if (voices != null) {
            _voices = voices.getElements();
            count = _voices == null ? 0 : _voices.length;
            if (count > 0 && this.voicesChangeListener == null) {
                // The listener is created only once there is a member to link.
                this.voicesChangeListener = getReferenceProperty("voices");
            }
            for (i = 0; i < count; i++) {
                _voices[i].addReferencedBy(this.voicesChangeListener);
                ChangeTracker tracker = _voices[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] refs = null;
                    try {
                        refs = _voices[i].getModelViewArray();
                        tracker.track(_voices[i], false);
                        _voices[i].setChangeTracker(tracker);
                    } finally {
                        // re-tracking drops the node's subscriptions; put them back
                        if (refs != null) {
                            _voices[i].clearViewsNoCheck();
                            for (int j = 0; j < refs.length; j++) {
                                _voices[i].addModelView(refs[j]);
                            }
                        }
                    }
                }
            }
            // Attached under "voices", the key routed by getReferenceProperty and onChange.
            voices.attach(this, "voices", true);
        } else {
            this.voicesChangeListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", ovoices, voices);
            registerChange();
        }
    }

    /**
     * With create false, this may return null; lazy creation passes notify false.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Creates and attaches an empty ReferenceList on first use, without firing an event.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same steps as setComments, for the references list and its listener. An empty
     * new list leaves the listener as it was.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ModelNode2[] _references = null;
        int i;
        int count;
        ReferenceList oreferences = this.references;
        this.references = references;
        if (oreferences != null) {
            if (this.referencesChangeListener != null) {
                _references = oreferences.getElements();
                count = _references == null ? 0 : _references.length;
                for (i = 0; i < count; i++) {
                    _references[i].removeReferencedBy(this.referencesChangeListener);
                }
            }
            oreferences.release();
        }
        if (references != null) {
            _references = references.getElements();
            count = _references == null ? 0 : _references.length;
            if (count > 0 && this.referencesChangeListener == null) {
                this.referencesChangeListener = getReferenceProperty("references");
            }
            for (i = 0; i < count; i++) {
                _references[i].addReferencedBy(this.referencesChangeListener);
                ChangeTracker tracker = _references[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] refs = null;
                    try {
                        refs = _references[i].getModelViewArray();
                        tracker.track(_references[i], false);
                        _references[i].setChangeTracker(tracker);
                    } finally {
                        // re-tracking drops the node's subscriptions; put them back
                        if (refs != null) {
                            _references[i].clearViewsNoCheck();
                            for (int j = 0; j < refs.length; j++) {
                                _references[i].addModelView(refs[j]);
                            }
                        }
                    }
                }
            }
            // Attached under "references", matching getReferenceProperty and onChange.
            references.attach(this, "references", true);
        } else {
            this.referencesChangeListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oreferences, references);
            registerChange();
        }
    }

    /**
     * With create false, this may return null; with true, the empty list is installed without
     * notification.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-safe equality test as setQualityReason; fires "transitFrom" only on a real change.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String otransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) otransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, for "transitTo".
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String otransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) otransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference only, so a distinct object that is equal still counts as a change.
     * Events fire before the reference links are rewired. The old value is unlinked from the
     * current listener; a non-null new value is linked to a listener created on demand, and the
     * early return keeps that listener. Clearing to null drops it, so a later value gets a new
     * PmListener.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus opmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", opmStatus, pmStatus);
            registerChange();
            if (opmStatus != null) {
                opmStatus.removeReferencedBy(this.pmStatusChangeListener);
            }
            if (pmStatus != null) {
                if (this.pmStatusChangeListener == null) {
                    this.pmStatusChangeListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusChangeListener);
                return;
            }
            this.pmStatusChangeListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same reference-compare and relink steps as setPmStatus, for the difficulty element and its
     * own listener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty opmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", opmDifficulty, pmDifficulty);
            registerChange();
            if (opmDifficulty != null) {
                opmDifficulty.removeReferencedBy(this.pmDifficultyChangeListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyChangeListener == null) {
                    this.pmDifficultyChangeListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyChangeListener);
                return;
            }
            this.pmDifficultyChangeListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, for the priority element and its listener.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority opmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", opmPriority, pmPriority);
            registerChange();
            if (opmPriority != null) {
                opmPriority.removeReferencedBy(this.pmPriorityChangeListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityChangeListener == null) {
                    this.pmPriorityChangeListener = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityChangeListener);
                return;
            }
            this.pmPriorityChangeListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for the version element and its listener.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion opmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", opmVersion, pmVersion);
            registerChange();
            if (opmVersion != null) {
                opmVersion.removeReferencedBy(this.pmVersionChangeListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionChangeListener == null) {
                    this.pmVersionChangeListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionChangeListener);
                return;
            }
            this.pmVersionChangeListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for the iteration element and its listener.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration opmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", opmIteration, pmIteration);
            registerChange();
            if (opmIteration != null) {
                opmIteration.removeReferencedBy(this.pmIterationChangeListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationChangeListener == null) {
                    this.pmIterationChangeListener = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationChangeListener);
                return;
            }
            this.pmIterationChangeListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for the phase element and its listener.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase opmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", opmPhase, pmPhase);
            registerChange();
            if (opmPhase != null) {
                opmPhase.removeReferencedBy(this.pmPhaseChangeListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseChangeListener == null) {
                    this.pmPhaseChangeListener = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseChangeListener);
                return;
            }
            this.pmPhaseChangeListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for the discipline element and its listener.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline opmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", opmDiscipline, pmDiscipline);
            registerChange();
            if (opmDiscipline != null) {
                opmDiscipline.removeReferencedBy(this.pmDisciplineChangeListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineChangeListener == null) {
                    this.pmDisciplineChangeListener = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineChangeListener);
                return;
            }
            this.pmDisciplineChangeListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null-safe change test as in setQualityReason; loadChildren may call this with null when the
     * saved data has no author.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String opmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) opmAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same pattern as setPmAuthor; the constructor default comes from DefaultsProvider.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String opmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) opmCreateDateTime, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe change test; commits the change and fires "pmLastModified" with the old and new
     * values.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String opmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) opmLastModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After a real change and its events, this element is passed to hasValidName on the
     * ElementIdManager singleton. Setting the same ID again skips that call.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String ouserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange("userID", (Object) ouserID, (Object) userID);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Int compare as in setQualityScore; at 0 the value is left out of the saved data.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int ouserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", ouserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setResources(ResourceList resources) {
        setResources(resources, true);
    }

    /**
     * Creates and attaches an empty ResourceList on first use, without firing an event.
     */
    public ResourceList getResources() {
        return getResourcesOrCreate(true);
    }

    /**
     * Follows the same steps as setComments, for the resources list and its listener. This list is
     * also the first one that isLocalOnly scans.
     */
    public void setResources(ResourceList resources, boolean notify) {
        ModelNode2[] _resources = null;
        int i;
        int count;
        ResourceList oresources = this.resources;
        this.resources = resources;
        if (oresources != null) {
            if (this.resourcesChangeListener != null) {
                _resources = oresources.getElements();
                count = _resources == null ? 0 : _resources.length;
                for (i = 0; i < count; i++) {
                    _resources[i].removeReferencedBy(this.resourcesChangeListener);
                }
            }
            oresources.release();
        }
        if (resources != null) {
            _resources = resources.getElements();
            count = _resources == null ? 0 : _resources.length;
            if (count > 0 && this.resourcesChangeListener == null) {
                this.resourcesChangeListener = getReferenceProperty("resources");
            }
            for (i = 0; i < count; i++) {
                _resources[i].addReferencedBy(this.resourcesChangeListener);
                ChangeTracker tracker = _resources[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] refs = null;
                    try {
                        refs = _resources[i].getModelViewArray();
                        tracker.track(_resources[i], false);
                        _resources[i].setChangeTracker(tracker);
                    } finally {
                        // re-tracking drops the node's subscriptions; put them back
                        if (refs != null) {
                            _resources[i].clearViewsNoCheck();
                            for (int j = 0; j < refs.length; j++) {
                                _resources[i].addModelView(refs[j]);
                            }
                        }
                    }
                }
            }
            // Attached under "resources", matching getReferenceProperty and onChange.
            resources.attach(this, "resources", true);
        } else {
            this.resourcesChangeListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("resources", oresources, resources);
            registerChange();
        }
    }

    /**
     * With create false, this may return null; with true, the empty list is installed without
     * firing any event.
     */
    protected ResourceList getResourcesOrCreate(boolean create) {
        if (create && this.resources == null) {
            setResources(new ResourceList(), false);
        }
        return this.resources;
    }
}
