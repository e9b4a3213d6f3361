/*
 * Holds the editable data of one model element: a quality score and reason, documentation kept in
 * an HTML form and a plain form, three child collections (comments, voices, references), a set of
 * single-valued project-management entries, and author, timestamp and user-id strings. Each typed
 * setter ignores a value equal to the current one; otherwise it stores the value, runs
 * commitChange, fires a change event and, in most setters, calls registerChange. String-keyed
 * accessors such as getProperty, setStringProperty and setElementProperty map generic property
 * names onto those typed getters and setters, and pass unknown keys to the superclass.
 * buildSaveStateInner writes only values that differ from their defaults. Loading runs in two
 * stages: loadChildren restores scalars and collections, and loadExtras restores single child
 * elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ActivityElement extends ModelElement {
    /**
     * Property-name constants. The methods below compare keys against string literals with the
     * same text, not against these constants, so renaming a constant alone changes no lookup.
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
    public static final String XML_KEY = "xml";
    /**
     * The value -1 means no score. buildSaveStateInner skips a score of -1, and the property
     * descriptor uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until getComments or setComments supplies a list. getComments creates an empty
     * list on first access.
     */
    private CommentList comments = null;
    /**
     * Created lazily by getReferenceProperty and added to every child of the current list.
     * setComments resets it to null when the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Recorded by onChange for the "comments" role and handed to the ElementCommand built in
     * getProperty. It is null until onChange runs.
     */
    private ElementFactory5 commentsOwner;
    /**
     * HTML form of the documentation. While it is non-null, getDocumentationText returns it in
     * preference to plainDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string. buildSaveStateInner does not write an empty value, and
     * loadChildren then keeps "".
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesOwner;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Seeded from DefaultsProvider when the object is constructed. These two strings are always
     * written on save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Single child element. Like the pm fields, it is restored in loadExtras rather than
     * loadChildren.
     */
    private WorkItem34 xml = null;
    private ChangeListener2 xmlListener;

    /**
     * The superclass receives the element type. The meta value is then fixed to "Type" for every
     * instance.
     */
    public ActivityElement(ElementType type) {
        super(type);
        this.setMetaValue("Type");
    }

    /**
     * Order used by every setter here: assign, commitChange, fire the event, then registerChange.
     * Assigning the current value again fires nothing. Example: with the score at -1,
     * setQualityScore(-1) returns at once, while setQualityScore(3) fires an event with old -1 and
     * new 3.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", old, qualityScore);
            registerChange();
        }
    }
    public int getQualityScore() {
        return qualityScore;
    }
    @Override
    public PropertyDescriptor getProperty(String key) {
        // Each call builds a new descriptor. The trailing defaults mirror the field initialisers
        // (-1 for the score, 0 for the numeric user-id value), and every descriptor here passes
        // true as its fourth argument.
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            // Passes whatever owner onChange last recorded for this role. The owner may be null if
            // onChange has not been called.
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsOwner);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesOwner);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesOwner);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if ("pmAuthor".equals(key)) {
            // The default author is read from DefaultsProvider at call time. It can therefore
            // differ from the value this instance was seeded with at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("xml".equals(key)) {
            // The xml entry is described as an enum-style property with the single option
            // "BPELXML", matching the other single-element entries.
            return new EnumPropertyDescriptor(this, "xml", "Xml", true, new String[] {"BPELXML"});
        }
        return super.getProperty(key);
    }
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("comments".equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Builds on the superclass element and adds attributes only for values that differ from
        // their defaults. Collections are written with a true flag and single elements with false.
        XmlElement e = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(e, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(e, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(e, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(e, "documentation", documentation);
        }
        // Writes the plain text when it is null or non-empty, so only the exact empty string is
        // omitted. Example: "" is skipped, "x" is written, and null is passed to writeString.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(e, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(e, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(e, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(e, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(e, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(e, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(e, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(e, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(e, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(e, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(e, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(e, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time are written even when null, unlike every other string field
        // here.
        writeString(e, "pmAuthor", pmAuthor);
        writeString(e, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(e, "userID", userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (xml != null) {
            writeChild(e, context, "xml", xml, false);
        }
        return e;
    }
    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Every scalar read uses the current field as its fallback, so an attribute missing from
        // the file leaves that field unchanged. All changes go through the normal setters and
        // therefore fire events.
        super.loadChildren(e, context, options);
        setQualityScore(readInt(e, "qualityScore", qualityScore));
        setQualityReason(readString(e, "qualityReason", qualityReason));
        // A null result means the file has no "comments" child, and the list is cleared. Otherwise
        // an empty CommentList is attached first and then filled through add, one child at a time.
        ModelNode2[] children = readChildren(e, context, "comments", (ModelNode2[]) null, true, options);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(children[i]);
            }
        }
        setDocumentation(readString(e, "documentation", documentation));
        setPlainDocumentation(readString(e, "documentation_plain", plainDocumentation));
        // The same clear-or-rebuild steps as for comments, applied to voices and then references,
        // reusing the children variable.
        children = readChildren(e, context, "voices", (ModelNode2[]) null, true, options);
        if (children == null) {
            setVoices((VoiceList) null);
        } else {
            int count = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(children[i]);
            }
        }
        children = readChildren(e, context, "references", (ModelNode2[]) null, true, options);
        if (children == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(children[i]);
            }
        }
        setTransitFrom(readString(e, "transitFrom", transitFrom));
        setTransitTo(readString(e, "transitTo", transitTo));
        // These two reads fall back to null rather than to the current value. A file without them
        // therefore replaces the DefaultsProvider values with null.
        setPmAuthor(readString(e, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(e, "pmLastModified", pmLastModified));
        setUserId(readString(e, "userID", userId));
        setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue", userIdLastNumericValue));
    }
    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Runs after loadChildren. A single element is applied only when readChild returns
        // non-null, so an absent child keeps the current value; absent collections in loadChildren
        // are cleared instead.
        super.loadExtras(e, context, options);
        PmStatus status = (PmStatus) readChild(e, context, "pmStatus", pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(e, context, "pmDifficulty", pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(e, context, "pmPriority", pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(e, context, "pmVersion", pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(e, context, "pmIteration", pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(e, context, "pmPhase", pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(e, context, "pmDiscipline", pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
        // The leading underscore keeps the local name apart from the xml field, which is passed as
        // the fallback.
        WorkItem34 _xml = (WorkItem34) readChild(e, context, "xml", xml, false, options);
        if (_xml != null) {
            setXml(_xml);
        }
    }
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }
    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key)) {
            return getQualityReason();
        }
        if ("documentation".equals(key)) {
            return getPlainDocumentation();
        }
        if ("transitFrom".equals(key)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        }
        if ("userID".equals(key)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }
    @Override
    public boolean setCollectionProperty(String role, ElementReference value) {
        if ("comments".equals(role)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(role)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(role)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(role, value);
    }

    @Override
    public ElementReference getCollectionProperty(String role) {
        if ("comments".equals(role)) {
            return getComments();
        }
        if ("voices".equals(role)) {
            return getVoices();
        }
        if ("references".equals(role)) {
            return getReferences();
        }
        return super.getCollectionProperty(role);
    }
    @Override
    public boolean addCollectionProperty(String role, ElementReference value) {
        if ("comments".equals(role)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(role)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(role)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(role, value);
    }
    @Override
    public ElementReference getListProperty(String role) {
        if ("comments".equals(role)) {
            return getComments();
        }
        if ("voices".equals(role)) {
            return getVoices();
        }
        if ("references".equals(role)) {
            return getReferences();
        }
        return super.getListProperty(role);
    }
    @Override
    public void onChange(String role, ElementFactory5 owner) {
        if ("comments".equals(role)) {
            commentsOwner = owner;
            return;
        }
        if ("voices".equals(role)) {
            voicesOwner = owner;
            return;
        }
        if ("references".equals(role)) {
            referencesOwner = owner;
            return;
        }
        super.onChange(role, owner);
    }
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    @Override
    public boolean setStringPropertyB(String role, String value) {
        if ("documentation".equals(role)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(role, value);
    }
    @Override
    public String getStringPropertyFlag(String role, boolean html) {
        if ("documentation".equals(role)) {
            return getDocumentationText(html);
        }
        return super.getStringPropertyFlag(role, html);
    }
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if ("xml".equals(key)) {
            setXml((WorkItem34) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }
    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }
        if ("xml".equals(key)) {
            return getXml();
        }
        return super.getElementProperty(key);
    }
    public void setQualityReason(String qualityReason) {
        // The comparison is null-safe. Reference equality catches two nulls or the same instance;
        // otherwise a null old value always counts as a change, and a non-null one is compared
        // with equals. Example: old "a", new null gives "a" != null and !"a".equals(null), so the
        // change fires.
        if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason)))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason",  old, qualityReason);
            registerChange();
        }
    }
    public String getQualityReason() {
        return qualityReason;
    }
    public void setComments(CommentList comments) {
        // Public form that always fires a change event.
        setComments(comments, true);
    }
    public CommentList getComments() {
        // Creates the empty list with notify false, so a first read fires no event.
        return getOrCreateComments(true);
    }
    public void setComments(CommentList comments, boolean notify) {
        // The field is reassigned before the old list is detached. During the rest of this method
        // this.comments already refers to the new list.
        CommentList old = this.comments;
        this.comments = comments;
        if (old != null) {
            // Old children are unhooked only when a listener exists. Each is removed from the same
            // cached listener that was added to it.
            if (commentsListener != null) {
                ModelNode2[] children = old.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(commentsListener);
                }
            }
            // The old list is released before the change is fired. Listeners still receive the
            // released list as the old value.
            old.release();
        }
        if (comments != null) {
            ModelNode2[] children = comments.getElements();
            int count = children == null ? 0 : children.length;
            // The listener is fetched only when there is at least one child, so attaching an empty
            // list leaves commentsListener null.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's pending change records
                    Subscription[] changes = null;
                    // The finally block restores the saved views even if track or setChangeTracker
                    // throws. Clearing first leaves the node with exactly the saved set.
                    try {
                        changes = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (changes != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < changes.length; j++) {
                                children[i].addModelView(changes[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after all children are hooked.
            comments.attach(this, "comments", true);
        } else {
            // Dropping the listener means the next non-empty list gets a new CollectionListener
            // from getReferenceProperty.
            commentsListener = null;
        }
        // When notify is false, for example from getOrCreateComments, the list changes with no
        // commit and no event.
        if (notify) {
            commitChange();
            fireChange("comments", old, comments);
            registerChange();
        }
    }
    /**
     * With create false it returns the field as is, which may be null.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create) {
            if (comments == null) {
                setComments(new CommentList(), false);
            }
        }
        return comments;
    }
    public void setDocumentation(String documentation) {
        // Also fires an "htmlDocumentation" boolean change, always from false to true, on every
        // real change.
        if ((this.documentation != documentation) && ((this.documentation == null) || (!this.documentation.equals(documentation)))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation",  old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getDocumentation() {
        return getDocumentationText(true);
    }
    /**
     * The HTML field wins whenever it is non-null, whatever the flag says. Otherwise the plain
     * text is returned, passed through TextUtils.toHtml when html is true. Example: with
     * documentation null and plain "a", a true flag returns TextUtils.toHtml("a") and a false flag
     * returns "a".
     */
    public String getDocumentationText(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }
    public void setPlainDocumentation(String plainDocumentation) {
        // Fires under the name "documentation", the same as setDocumentation, so listeners cannot
        // tell the two forms apart by name. The HTML field is not cleared, so getDocumentationText
        // keeps returning it while it is non-null.
        if ((this.plainDocumentation != plainDocumentation) && ((this.plainDocumentation == null) || (!this.plainDocumentation.equals(plainDocumentation)))) {
            String old = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;
            commitChange();
            fireChange("documentation",  old, plainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getPlainDocumentation() {
        return plainDocumentation;
    }
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }
    public VoiceList getVoices() {
        // Like getComments, creates an empty VoiceList without firing an event.
        return getOrCreateVoices(true);
    }
    /**
     * Same steps as setComments(CommentList, boolean), using voicesListener and the "voices" role.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] children = old.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (voices != null) {
            ModelNode2[] children = voices.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's pending change records
                    Subscription[] changes = null;
                    try {
                        changes = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (changes != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < changes.length; j++) {
                                children[i].addModelView(changes[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", old, voices);
            registerChange();
        }
    }
    /**
     * Returns null when create is false and no list has been set.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create) {
            if (voices == null) {
                setVoices(new VoiceList(), false);
            }
        }
        return voices;
    }
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }
    public ReferenceList getReferences() {
        // Creates an empty ReferenceList on first access without firing an event.
        return getOrCreateReferences(true);
    }
    /**
     * Same steps as setComments(CommentList, boolean), using referencesListener and the
     * "references" role.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList old = this.references;
        this.references = references;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] children = old.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (references != null) {
            ModelNode2[] children = references.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the node's pending change records
                    Subscription[] changes = null;
                    try {
                        changes = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (changes != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < changes.length; j++) {
                                children[i].addModelView(changes[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", old, references);
            registerChange();
        }
    }
    /**
     * Returns null when create is false and no list has been set.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create) {
            if (references == null) {
                setReferences(new ReferenceList(), false);
            }
        }
        return references;
    }
    public void setTransitFrom(String transitFrom) {
        // Uses the same null-safe equality test as setQualityReason. A null value is stored and
        // fired like any other.
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom)))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom",  old, transitFrom);
            registerChange();
        }
    }
    public String getTransitFrom() {
        return transitFrom;
    }
    public void setTransitTo(String transitTo) {
        // Uses the same null-safe equality test as setTransitFrom and fires under "transitTo".
        if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo)))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", old, transitTo);
            registerChange();
        }
    }
    public String getTransitTo() {
        return transitTo;
    }
    /**
     * Compares by reference only, so an equal but distinct object still counts as a change. The
     * listener moves from the old value to the new one after the change is fired. One PmListener is
     * reused across values and dropped when the value becomes null.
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
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmDifficulty".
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
    public void setPmPriority(PmPriority pmPriority) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmPriority".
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
    public void setPmVersion(PmVersion pmVersion) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmVersion".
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
    public void setPmIteration(PmIteration pmIteration) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmIteration".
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
    public void setPmPhase(PmPhase pmPhase) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmPhase".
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
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same reference-only test and listener hand-over as setPmStatus, with its own PmListener
        // for "pmDiscipline".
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
    public void setPmAuthor(String pmAuthor) {
        // Null is accepted. buildSaveStateInner passes the author to writeString without a null
        // check.
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor)))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor",  old, pmAuthor);
            registerChange();
        }
    }
    public String getPmAuthor() {
        return pmAuthor;
    }
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Null is accepted and, like the author, still reaches writeString on save.
        if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime)))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime",  old, pmCreateDateTime);
            registerChange();
        }
    }
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    public void setPmLastModified(String pmLastModified) {
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified)))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified",  old, pmLastModified);
        }
    }
    public String getPmLastModified() {
        return pmLastModified;
    }
    public void setUserId(String userId) {
        // After the change is registered, the element is passed to
        // ElementIdManager.refreshElement. This only happens when the id actually changes.
        if ((this.userId != userId) && ((this.userId == null) || (!this.userId.equals(userId)))) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID",  old, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    public String getUserId() {
        return userId;
    }
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // Zero is the default, so setting 0 on a fresh element fires nothing, and a zero value is
        // omitted on save.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", old, userIdLastNumericValue);
            registerChange();
        }
    }
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
    public void setXml(WorkItem34 xml) {
        // Same pattern as the pm setters: reference comparison, then the listener moves from the
        // old element to the new one. The listener is a PmListener created for the "xml" role.
        if (this.xml != xml) {
            WorkItem34 old = this.xml;
            this.xml = xml;
            commitChange();
            fireChange("xml", old, xml);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(xmlListener);
            }
            if (xml != null) {
                if (xmlListener == null) {
                    xmlListener = new PmListener(this, "xml");
                }
                xml.addReferencedBy(xmlListener);
            } else {
                xmlListener = null;
            }
        }
    }
    public WorkItem34 getXml() {
        return xml;
    }
}
