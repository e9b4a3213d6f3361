/*
 * Defines a model element that holds quality, documentation, transit, project-management and
 * user-ID values, plus three child lists (comments, voices, references) and seven single
 * project-management references. Every setter follows the same path: it changes the field, then
 * calls commitChange, the change-event call and registerChange, in that order. Generic
 * string-keyed accessors send each key to the matching typed setter or getter and hand unknown
 * keys to the superclass. buildSaveStateInner writes the non-default values to XML. Reading back
 * takes two passes: loadChildren restores scalars and lists, then loadExtras restores the
 * project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant below serves as the XML tag name, the property-descriptor key and the
 * change-event name, so renaming one changes all three at once.
 */
public class WorkItem77 extends ModelElement35 {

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

    /**
     * -1 means no score has been set; buildSaveStateInner skips the value at -1, and getProperty
     * reports -1 as the default.
     */
    private int qualityScore;

    private String qualityReason;

    /**
     * Stays null until a list is assigned or ensureComments(true) creates an empty one;
     * buildSaveStateInner writes the list only when it is non-null.
     */
    private app.model.CommentList comments;

    /**
     * Registered on every element of the comments list through addReferencedBy; it is created
     * lazily and kept so the same instance can later be removed from those elements.
     */
    private ChangeListener2 commentsListener;

    /**
     * Supplied through onChange and passed into the comments descriptor; it remains null until
     * onChange is called for COMMENTS_KEY.
     */
    private ElementFactory5 commentsRelation;

    /**
     * Rich documentation text; whenever it is non-null, renderDocumentation returns it in place of
     * documentationPlain.
     */
    private String documentation;

    /**
     * The constructor sets this to the empty string, and the empty string is never written to XML.
     */
    private String documentationPlain;

    private app.model.VoiceList voices;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesRelation;

    private app.model.ReferenceList references;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesRelation;

    private String transitFrom;

    private String transitTo;

    /**
     * Each of the seven project-management references has its own listener field, which is
     * registered on the referenced object while that object is assigned.
     */
    private app.model.PmStatus pmStatus;

    private ChangeListener2 pmStatusListener;

    private app.model.PmDifficulty pmDifficulty;

    private ChangeListener2 pmDifficultyListener;

    private app.model.PmPriority pmPriority;

    private ChangeListener2 pmPriorityListener;

    private app.model.PmVersion pmVersion;

    private ChangeListener2 pmVersionListener;

    private app.model.PmIteration pmIteration;

    private ChangeListener2 pmIterationListener;

    private app.model.PmPhase pmPhase;

    private ChangeListener2 pmPhaseListener;

    private app.model.PmDiscipline pmDiscipline;

    private ChangeListener2 pmDisciplineListener;

    /**
     * Filled in the constructor from DefaultsProvider and always written on save, so loading an
     * element without this tag sets it to null.
     */
    private String pmAuthor;

    private String pmCreateDateTime;

    private String pmLastModified;

    private String userID;

    /**
     * 0 means unset; buildSaveStateInner skips the value at 0.
     */
    private int userIDLastNumericValue;

    /**
     * Assigns the fields directly rather than through the setters, so building an element fires no
     * change events and records no change. documentation is not assigned here and stays null, so
     * renderDocumentation falls back to the empty plain text.
     */
    public WorkItem77(ElementType context) {
        super(context);
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
    }

    /**
     * Assigning the current value does nothing. Otherwise the order is: commitChange first, then
     * fireIntChange with the old and new values, then registerChange.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The default passed to each one matches the
     * constructor value and the value buildSaveStateInner skips, for example -1 for the quality
     * score and 0 for the last numeric ID value.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // Passes commentsRelation as it is at this moment, which may still be null if onChange
            // has not yet supplied a factory.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsRelation);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesRelation);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesRelation);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            // The single-element array holds the type name of the allowed referent, passed as-is.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // The default is read from DefaultsProvider at call time, so it may differ from the
            // value the constructor stored.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Creates each list listener on first request and caches it in its field, so later calls
     * return the same instance; removeReferencedBy depends on getting that same instance back.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (WorkItem77.COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (WorkItem77.VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (WorkItem77.REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Writes onto the element built by the superclass and includes only values that differ from
     * their unset form. Lists are written with the flag true and project-management references
     * with false; the loaders read them back using the same flags.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // The condition is true for null and for any non-empty text, so only the empty string is
        // left out. The literal tag name must stay the same as the one loadChildren reads.
        if (documentationPlain == null || documentationPlain.equals("") == false) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written with no null check, unlike every other scalar here.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        return element;
    }

    /**
     * Each scalar is read with its current value as the default, so a missing tag leaves the value
     * unchanged; the setters still fire events whenever a read value differs.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, context, readOptions);
        setQualityScore(this.readInt(element, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(this.readString(element, QUALITY_REASON_KEY, this.qualityReason));
        {
            // readChildren returns null when there is no comments tag, and in that case the list
            // is cleared to null.
            ModelNode2[] array = this.readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
            if (array == null) {
                this.setComments(null);
            } else {
                int length = array.length;
                // The empty list is installed first and the elements are added to it afterwards,
                // so the per-element loop in setComments sees no elements here; adding each
                // element is left to the list's add.
                this.setComments(new app.model.CommentList());
                for (int i = 0; i < length; i++) {
                    comments.add(array[i]);
                }
            }
        }
        setDocumentation(this.readString(element, DOCUMENTATION_KEY, this.documentation));
        setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        {
            ModelNode2[] array = this.readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
            if (array == null) {
                this.setVoices(null);
            } else {
                int length = array.length;
                this.setVoices(new app.model.VoiceList());
                for (int i = 0; i < length; i++) {
                    voices.add(array[i]);
                }
            }
        }
        {
            ModelNode2[] array = this.readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
            if (array == null) {
                this.setReferences(null);
            } else {
                int length = array.length;
                this.setReferences(new app.model.ReferenceList());
                for (int i = 0; i < length; i++) {
                    references.add(array[i]);
                }
            }
        }
        setTransitFrom(this.readString(element, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(this.readString(element, TRANSIT_TO_KEY, this.transitTo));
        // These two use null as the default rather than the current value, so a saved element with
        // no tag loses the value the constructor filled in.
        this.setPmAuthor(this.readString(element, PM_AUTHOR_KEY, (String) null));
        this.setPmCreateDateTime(this.readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(this.readString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserID(this.readString(element, USER_ID_KEY, this.userID));
        setUserIDLastNumericValue(this.readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    }

    /**
     * Runs after loadChildren and restores the seven project-management references in a separate
     * pass.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, context, readOptions);
        {
            // The current reference is passed as the fallback, and a value is applied only when
            // the result is non-null, so reading a file can set a reference but cannot clear one.
            PmStatus ref = (PmStatus) this.readChild(element, context, WorkItem77.PM_STATUS_KEY, pmStatus, false, readOptions);
            if (ref != null) {
                this.setPmStatus(ref);
            }
        }
        {
            PmDifficulty ref = (PmDifficulty) this.readChild(element, context, WorkItem77.PM_DIFFICULTY_KEY, pmDifficulty, false, readOptions);
            if (ref != null) {
                this.setPmDifficulty(ref);
            }
        }
        {
            PmPriority ref = (PmPriority) this.readChild(element, context, WorkItem77.PM_PRIORITY_KEY, pmPriority, false, readOptions);
            if (ref != null) {
                this.setPmPriority(ref);
            }
        }
        {
            PmVersion ref = (PmVersion) this.readChild(element, context, WorkItem77.PM_VERSION_KEY, pmVersion, false, readOptions);
            if (ref != null) {
                this.setPmVersion(ref);
            }
        }
        {
            PmIteration ref = (PmIteration) this.readChild(element, context, WorkItem77.PM_ITERATION_KEY, pmIteration, false, readOptions);
            if (ref != null) {
                this.setPmIteration(ref);
            }
        }
        {
            PmPhase ref = (PmPhase) this.readChild(element, context, WorkItem77.PM_PHASE_KEY, pmPhase, false, readOptions);
            if (ref != null) {
                this.setPmPhase(ref);
            }
        }
        {
            PmDiscipline ref = (PmDiscipline) this.readChild(element, context, WorkItem77.PM_DISCIPLINE_KEY, pmDiscipline, false, readOptions);
            if (ref != null) {
                this.setPmDiscipline(ref);
            }
        }
    }

    /**
     * Returns true when this class handled the key; any other key is passed on to the superclass.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(propertyName);
    }

    /**
     * Integers are turned into text with String.valueOf, so an unset quality score comes back as
     * "-1". The documentation key returns the plain text, not the rich text.
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return String.valueOf(this.getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return this.getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return this.getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return this.getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return this.getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            return this.getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return this.getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return this.getPmLastModified();
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return this.getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * The documentation key writes the plain text here; setStringPropertyB is the one that writes
     * the rich text.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(propertyName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * A non-null value is cast to ElementList3 and wrapped in a new typed list, so a value of any
     * other type throws ClassCastException. Null clears the list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Replaces the whole list, exactly as setCollectionProperty does, rather than adding to the
     * existing one.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    /**
     * Goes through the same getters as getCollectionProperty, so a list that is null gets created
     * as an empty one and returned.
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    /**
     * Only stores the factory that the matching getProperty descriptor will use; no events are
     * fired.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(propertyName)) {
            this.commentsRelation = factory;
            return;
        }
        if (VOICES_KEY.equals(propertyName)) {
            this.voicesRelation = factory;
            return;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            this.referencesRelation = factory;
            return;
        }
        super.onChange(propertyName, factory);
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram. Otherwise the superclass decides. Each element is cast to
     * ModelElement35, so an element of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                ModelElement35 t = (ModelElement35) i.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                ModelElement35 t = (ModelElement35) i.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                ModelElement35 t = (ModelElement35) i.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The documentation key stores the rich text, which then takes priority over the plain text in
     * renderDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String text) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(propertyName, text);
    }

    /**
     * The format flag is passed on as the html flag of renderDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean format) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return this.renderDocumentation(format);
        }
        return super.getStringPropertyFlag(propertyName, format);
    }

    /**
     * The value is cast to the type that matches the key, so passing the wrong type throws
     * ClassCastException. Returns true when the key was handled.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (PM_STATUS_KEY.equals(propertyName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * The reference check catches the same instance and null-to-null; equals catches equal text
     * held in different instances. For example, going from "a" to null: "a".equals(null) is false,
     * so the change fires. Going from null to "a": the null check fires it directly.
     */
    public void setQualityReason(String newValue) {
        if (qualityReason != newValue) {
            if (qualityReason == null || qualityReason.equals(newValue) == false) {
                String oldValue = qualityReason;
                qualityReason = newValue;
                commitChange();
                fireChange(QUALITY_REASON_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Commits the change and fires an event, unlike the lazy creation done in ensureComments.
     */
    public void setComments(app.model.CommentList newValue) {
        setComments(newValue, true);
    }

    /**
     * Never returns null. A missing list is created empty with commit set to false, so reading it
     * records no change.
     */
    public app.model.CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Unregisters and releases the old list, registers and attaches the new one, and fires events
     * only when commit is true. It compares neither by reference nor by equality, so it runs the
     * full process on every call.
     */
    public void setComments(app.model.CommentList newValue, boolean commit) {
        app.model.CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            // Removal runs only when a listener exists; an empty list never gets one created.
            if (commentsListener != null) {
                ModelNode2[] array = oldValue.getElements();
                // getElements may return null, which is handled the same as an empty list.
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] array = newValue.getElements();
            int length = array == null ? 0 : array.length;
            // The listener is created through getReferenceProperty so that this field and its
            // cache hold the same instance.
            if (length > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            ChangeTracker repository;
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(commentsListener);
                // Only elements that already have a direct repository are re-tracked; the other
                // elements are only registered.
                repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscribers = null;
                    try {
                        // The element's views are captured before track and setRepository, then
                        // reinstated in finally, so the element keeps its subscribers even if
                        // either call throws.
                        subscribers = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; j++) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every element has been registered and re-tracked.
            newValue.attach(this, COMMENTS_KEY, true);
        } else {
            // Setting the list to null drops the listener, so the next non-empty list will create
            // a new one.
            commentsListener = null;
        }
        if (commit) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With required set to false this can return null; with true it creates the list without
     * firing events.
     */
    protected app.model.CommentList ensureComments(boolean required) {
        if (required && comments == null) {
            setComments(new app.model.CommentList(), false);
        }
        return comments;
    }

    /**
     * Fires the rich-text change and then always follows it with an htmlDocumentation event from
     * false to true.
     */
    public void setDocumentation(String newValue) {
        if (documentation != newValue) {
            if (documentation == null || documentation.equals(newValue) == false) {
                String oldValue = documentation;
                documentation = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    /**
     * Example: documentation is null and the plain text is "a<b". With html true this returns
     * TextUtils.toHtml("a<b"); with false it returns "a<b" unchanged. Any non-null rich text is
     * returned as it is, whatever the flag.
     */
    public String renderDocumentation(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key the rich-text setter uses, so a listener
     * receives the same event name for either field.
     */
    public void setDocumentationPlain(String newValue) {
        if (documentationPlain != newValue) {
            if (documentationPlain == null || documentationPlain.equals(newValue) == false) {
                String oldValue = documentationPlain;
                documentationPlain = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Commits the change, like setComments with a single argument.
     */
    public void setVoices(app.model.VoiceList newValue) {
        setVoices(newValue, true);
    }

    /**
     * Creates an empty list when needed without committing, so this getter never returns null.
     */
    public app.model.VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows the same steps as setComments(newValue, commit), using the voices list, its listener
     * and VOICES_KEY.
     */
    public void setVoices(app.model.VoiceList newValue, boolean commit) {
        app.model.VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] array = newValue.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            ChangeTracker repository;
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(voicesListener);
                repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscribers = null;
                    try {
                        // Subscribers are captured before re-tracking and re-added in finally, as
                        // in setComments.
                        subscribers = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; j++) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (commit) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns null when required is false and no list has been set.
     */
    protected app.model.VoiceList ensureVoices(boolean required) {
        if (required && voices == null) {
            setVoices(new app.model.VoiceList(), false);
        }
        return voices;
    }

    /**
     * Commits the change, like the single-argument setters for the other two lists.
     */
    public void setReferences(app.model.ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public app.model.ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows the same steps as setComments(newValue, commit), using the references list, its
     * listener and REFERENCES_KEY.
     */
    public void setReferences(app.model.ReferenceList newValue, boolean commit) {
        app.model.ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] array = newValue.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            ChangeTracker repository;
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(referencesListener);
                repository = array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscribers = null;
                    try {
                        // Subscribers are captured before re-tracking and re-added in finally, as
                        // in setComments.
                        subscribers = array[i].getModelViewArray();
                        repository.track(array[i], false);
                        array[i].setRepository(repository);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; j++) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (commit) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns null when required is false and no list has been set.
     */
    protected app.model.ReferenceList ensureReferences(boolean required) {
        if (required && references == null) {
            setReferences(new app.model.ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same reference check and then equality check as setQualityReason.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue) {
            if (transitFrom == null || transitFrom.equals(newValue) == false) {
                String oldValue = transitFrom;
                transitFrom = newValue;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same reference check and then equality check as setQualityReason.
     */
    public void setTransitTo(String newValue) {
        if (transitTo != newValue) {
            if (transitTo == null || transitTo.equals(newValue) == false) {
                String oldValue = transitTo;
                transitTo = newValue;
                commitChange();
                fireChange(TRANSIT_TO_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by reference only. Events fire before the listener moves: it is removed from the
     * old referent and added to the new one, reusing the existing listener instance. Setting null
     * drops the listener.
     */
    public void setPmStatus(app.model.PmStatus newValue) {
        if (pmStatus != newValue) {
            app.model.PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                // Uses the same listener instance that was added when this referent was assigned,
                // so the removal finds it.
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (newValue != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                newValue.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public app.model.PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows the same steps as setPmStatus for the difficulty reference.
     */
    public void setPmDifficulty(app.model.PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            app.model.PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (newValue != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newValue.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public app.model.PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Follows the same steps as setPmStatus for the priority reference.
     */
    public void setPmPriority(app.model.PmPriority newValue) {
        if (pmPriority != newValue) {
            app.model.PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (newValue != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                newValue.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public app.model.PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Follows the same steps as setPmStatus for the version reference.
     */
    public void setPmVersion(app.model.PmVersion newValue) {
        if (pmVersion != newValue) {
            app.model.PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (newValue != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                newValue.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public app.model.PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Follows the same steps as setPmStatus for the iteration reference.
     */
    public void setPmIteration(app.model.PmIteration newValue) {
        if (pmIteration != newValue) {
            app.model.PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (newValue != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                newValue.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public app.model.PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Follows the same steps as setPmStatus for the phase reference.
     */
    public void setPmPhase(app.model.PmPhase newValue) {
        if (pmPhase != newValue) {
            app.model.PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (newValue != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                newValue.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public app.model.PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Follows the same steps as setPmStatus for the discipline reference.
     */
    public void setPmDiscipline(app.model.PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            app.model.PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (newValue != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newValue.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public app.model.PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the same reference check and then equality check as setQualityReason. Null is accepted,
     * and loadChildren passes null when the tag is missing.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue) {
            if (pmAuthor == null || pmAuthor.equals(newValue) == false) {
                String oldValue = pmAuthor;
                pmAuthor = newValue;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same reference check and then equality check as setQualityReason; like the author,
     * it can become null when loading.
     */
    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue) {
            if (pmCreateDateTime == null || pmCreateDateTime.equals(newValue) == false) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = newValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange but not registerChange, so it ends one step earlier than
     * the other setters in this class.
     */
    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue) {
            if (pmLastModified == null || pmLastModified.equals(newValue) == false) {
                String oldValue = pmLastModified;
                pmLastModified = newValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, it asks ElementIdManager to refresh this element, so the refresh
     * sees the new ID.
     */
    public void setUserID(String newValue) {
        if (userID != newValue) {
            if (userID == null || userID.equals(newValue) == false) {
                String oldValue = userID;
                userID = newValue;
                commitChange();
                fireChange(USER_ID_KEY, oldValue, newValue);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Assigning the current value does nothing; otherwise it runs the same three-step sequence as
     * setQualityScore.
     */
    public void setUserIDLastNumericValue(int newValue) {
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
