/*
 * Stores a model element's extra attributes and plugs them into ModelElement's name-keyed property
 * access: a quality score and reason, an HTML and a plain documentation text, three lists, two
 * transit strings, seven linked Pm elements, and author, timestamp and id fields. Most setters
 * share one pattern: skip if the value is unchanged, store it, commitChange, fire an event,
 * registerChange, then do any extra wiring. Lists and linked elements are tracked through
 * observers that are made lazily and kept in fields, so each setter detaches the old value before
 * attaching the new one. buildSaveStateInner writes mostly non-default values, loadChildren
 * restores scalars and lists, and loadExtras restores the Pm links afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override checks its own keys first and hands any other name to the superclass, so an
 * unknown key falls through unchanged.
 */
public class WorkItemPanel extends ModelElement {

    /**
     * Each *_KEY string serves three roles: the XML child name on save and load, the event name
     * passed to the fire methods, and the name the generic property accessors below match on.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * -1 means no score. buildSaveStateInner skips it and getProperty passes -1 to the descriptor,
     * so an explicitly stored -1 cannot be told apart from an unset score.
     */
    private int qualityScore = -1;
    public static final String QUALITY_REASON_KEY = "qualityReason";
    private String qualityReason = null;
    public static final String COMMENTS_KEY = "comments";
    private CommentList comments = null;
    /**
     * Made on demand by getReferenceProperty and registered on every item of the comments list.
     * setComments sets it back to null when the list is cleared.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Set only through onChange and passed to the Comments command in getProperty. Until onChange
     * runs for COMMENTS_KEY, the command receives null.
     */
    private ElementFactory5 commentsProvider;
    public static final String DOCUMENTATION_KEY = "documentation";
    /**
     * HTML form of the documentation. When it is non-null, resolveDocumentation returns it instead
     * of the plain text.
     */
    private String documentation;
    /**
     * Starts as an empty string rather than null. That empty value is the one buildSaveStateInner
     * leaves out of the saved state.
     */
    private String plainDocumentation = "";
    public static final String VOICES_KEY = "voices";
    private VoiceList voices = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesProvider;
    public static final String REFERENCES_KEY = "references";
    private ReferenceList references = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesProvider;
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    private String transitFrom = null;
    public static final String TRANSIT_TO_KEY = "transitTo";
    private String transitTo = null;
    public static final String PM_STATUS_KEY = "pmStatus";
    /**
     * The linked element and the PmListener registered on it. setPmStatus keeps the two in step,
     * and the six Pm pairs below work the same way.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    public static final String PM_PRIORITY_KEY = "pmPriority";
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    public static final String PM_VERSION_KEY = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    public static final String PM_ITERATION_KEY = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    public static final String PM_PHASE_KEY = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Filled from DefaultsProvider when the object is built, so a new instance already carries an
     * author and a creation time. Both are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    private String pmLastModified = null;
    public static final String USER_ID_KEY = "userID";
    private String userId = null;
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * 0 counts as unset here, the same role -1 plays for qualityScore.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Tags the element with the meta value "Panel" right after the superclass is set up.
     */
    public WorkItemPanel(ElementType type) {
        super(type);
        this.setMetaValue("Panel");
    }

    /**
     * Int setters compare by value. The event is fired between commitChange and registerChange,
     * the order the other setters in this class use as well.
     */
    public void setQualityScore(int newqualityScore) {
        if (this.qualityScore != newqualityScore) {
            int old = this.qualityScore;
            this.qualityScore = newqualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, newqualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String propName) {
        // Each descriptor gets as its last argument the value its field starts with: -1 here, 0
        // for userIDLastNumericValue, and the DefaultsProvider values for author and create time.
        if (QUALITY_SCORE_KEY.equals(propName)) return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        if (QUALITY_REASON_KEY.equals(propName)) return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        // The three lists are exposed as ElementCommand entries. Each is limited to one element
        // kind and backed by the provider stored by onChange, so the provider field is read fresh
        // on every call.
        if (COMMENTS_KEY.equals(propName)) return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, this.commentsProvider);
        if (DOCUMENTATION_KEY.equals(propName)) return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        if (VOICES_KEY.equals(propName)) return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, this.voicesProvider);
        if (REFERENCES_KEY.equals(propName)) return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, this.referencesProvider);
        if (TRANSIT_FROM_KEY.equals(propName)) return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        if (TRANSIT_TO_KEY.equals(propName)) return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        // The seven Pm links are exposed as enum descriptors, each naming a single type string.
        if (PM_STATUS_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        if (PM_DIFFICULTY_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if (PM_PRIORITY_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        if (PM_VERSION_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        if (PM_ITERATION_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        if (PM_PHASE_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        if (PM_DISCIPLINE_KEY.equals(propName)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        // DefaultsProvider is asked again on every call, so this value can differ from the one
        // captured in the field when the object was built.
        if (PM_AUTHOR_KEY.equals(propName)) return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_KEY.equals(propName)) return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_KEY.equals(propName)) return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        if (USER_ID_KEY.equals(propName)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        return super.getProperty(propName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (COMMENTS_KEY.equals(property)) {
            if (this.commentsObserver == null) this.commentsObserver = new CollectionListener(this, COMMENTS_KEY);
            return this.commentsObserver;
        }
        if (VOICES_KEY.equals(property)) {
            if (this.voicesObserver == null) this.voicesObserver = new CollectionListener(this, VOICES_KEY);
            return this.voicesObserver;
        }
        if (REFERENCES_KEY.equals(property)) {
            if (this.referencesObserver == null) this.referencesObserver = new CollectionListener(this, REFERENCES_KEY);
            return this.referencesObserver;
        }
        return super.getReferenceProperty(property);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass writes the inherited state first. Most lines below then add a child only
        // when its field differs from its starting value, and loadChildren falls back to the
        // current value for most keys left out.
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) writeInt(element, QUALITY_SCORE_KEY, this.qualityScore);
        if (this.qualityReason != null) writeString(element, QUALITY_REASON_KEY, this.qualityReason);
        // Lists pass true and the Pm links below pass false; the load methods pass the same flags
        // to readChildren and readChild.
        if (this.comments != null) writeChild(element, context, COMMENTS_KEY, this.comments, true);
        if (this.documentation != null) writeString(element, DOCUMENTATION_KEY, this.documentation);
        // Written when the text is null or non-empty; only the initial empty string is skipped. It
        // goes under "documentation_plain", so the HTML and plain forms can both be saved.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) writeString(element, DOCUMENTATION_KEY + "_plain", this.plainDocumentation);
        if (this.voices != null) writeChild(element, context, VOICES_KEY, this.voices, true);
        if (this.references != null) writeChild(element, context, REFERENCES_KEY, this.references, true);
        if (this.transitFrom != null) writeString(element, TRANSIT_FROM_KEY, this.transitFrom);
        if (this.transitTo != null) writeString(element, TRANSIT_TO_KEY, this.transitTo);
        if (this.pmStatus != null) writeChild(element, context, PM_STATUS_KEY, this.pmStatus, false);
        if (this.pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        if (this.pmPriority != null) writeChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false);
        if (this.pmVersion != null) writeChild(element, context, PM_VERSION_KEY, this.pmVersion, false);
        if (this.pmIteration != null) writeChild(element, context, PM_ITERATION_KEY, this.pmIteration, false);
        if (this.pmPhase != null) writeChild(element, context, PM_PHASE_KEY, this.pmPhase, false);
        if (this.pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        // Author and create time are written unconditionally, unlike every other string here.
        writeString(element, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) writeString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        if (this.userId != null) writeString(element, USER_ID_KEY, this.userId);
        if (this.userIdLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue);
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass loads first, so inherited state is in place before the setters below fire
        // their change events.
        super.loadChildren(element, context, options);
        // Each read passes the current field as the fallback, so a key missing from the file
        // leaves the value as it was, and the setter then fires nothing because nothing changed.
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, this.qualityReason));
        // A missing comments child gives null and clears the list. Otherwise a fresh CommentList
        // is installed before the loop, so this.comments is non-null when add runs; with three
        // saved comments, setComments fires once for an empty list and then three adds follow.
        ModelNode2[] comments = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int length = comments.length;
            setComments(new CommentList());
            for (int t = 0; t < length; t++) this.comments.add(comments[t]);
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, this.documentation));
        setPlainDocumentation(readString(element, DOCUMENTATION_KEY + "_plain", this.plainDocumentation));
        // Voices and references are restored the same way as comments, each through its own
        // setter.
        ModelNode2[] voices = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voices.length;
            setVoices(new VoiceList());
            for (int t = 0; t < length; t++) this.voices.add(voices[t]);
        }
        ModelNode2[] references = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = references.length;
            setReferences(new ReferenceList());
            for (int t = 0; t < length; t++) this.references.add(references[t]);
        }
        // Transit strings use the current field as fallback, like the quality reason.
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, this.transitTo));
        // Author and create time fall back to null, not to the current field. A file without these
        // keys therefore replaces the DefaultsProvider values set at construction with null.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        setUserId(readString(element, USER_ID_KEY, this.userId));
        // Read last, after userId, whose setter already asked ElementIdManager to refresh this
        // element.
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The Pm links are read here, after loadChildren. A null result is ignored, so a missing
        // key keeps the current link instead of clearing it as the lists do.
        super.loadExtras(element, context, options);
        PmStatus pmStatus = (PmStatus)readChild(element, context, PM_STATUS_KEY, this.pmStatus, false, options);
        if (pmStatus != null) setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority)readChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pmPriority != null) setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion)readChild(element, context, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pmVersion != null) setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration)readChild(element, context, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pmIteration != null) setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase)readChild(element, context, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhase != null) setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        // Reads through the getters, so these values match what the typed accessors return.
        if (QUALITY_SCORE_KEY.equals(name)) return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) return getUserIdLastNumericValue();
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Ints come back as decimal text, so an unset score reads as "-1".
        if (QUALITY_SCORE_KEY.equals(name)) return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(name)) return getQualityReason();
        // Generic string access to "documentation" reads and writes only the plain text. The HTML
        // form is reached through setStringPropertyB and getStringPropertyFlag.
        if (DOCUMENTATION_KEY.equals(name)) return getPlainDocumentation();
        if (TRANSIT_FROM_KEY.equals(name)) return getTransitFrom();
        if (TRANSIT_TO_KEY.equals(name)) return getTransitTo();
        if (PM_AUTHOR_KEY.equals(name)) return getPmAuthor();
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) return getPmCreateDateTime();
        if (PM_LAST_MODIFIED_KEY.equals(name)) return getPmLastModified();
        if (USER_ID_KEY.equals(name)) return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // The incoming reference is cast to ElementList3 and wrapped in a new typed list. Null
        // clears the list through setComments, which also drops the observer.
        if (COMMENTS_KEY.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // Goes through the getters, which create an empty list when none exists, so reading a list
        // property never returns null for these three keys.
        if (COMMENTS_KEY.equals(name)) return getComments();
        if (VOICES_KEY.equals(name)) return getVoices();
        if (REFERENCES_KEY.equals(name)) return getReferences();
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS_KEY.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Same getter path as getCollectionProperty, so an empty list is created on first read
        // here as well.
        if (COMMENTS_KEY.equals(name)) return getComments();
        if (VOICES_KEY.equals(name)) return getVoices();
        if (REFERENCES_KEY.equals(name)) return getReferences();
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 provider) {
        if (COMMENTS_KEY.equals(name)) {
            this.commentsProvider = provider;
            return;
        }
        if (VOICES_KEY.equals(name)) {
            this.voicesProvider = provider;
            return;
        }
        if (REFERENCES_KEY.equals(name)) {
            this.referencesProvider = provider;
            return;
        }
        super.onChange(name, provider);
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator i1 = this.references.iterator();
            while (i1.hasNext()) if (((ModelElement35)i1.next()).isOwnedByDiagram()) return true;
        }
        if (this.voices != null) {
            Iterator i2 = this.voices.iterator();
            while (i2.hasNext()) if (((ModelElement35)i2.next()).isOwnedByDiagram()) return true;
        }
        if (this.comments != null) {
            Iterator i3 = this.comments.iterator();
            while (i3.hasNext()) if (((ModelElement35)i3.next()).isOwnedByDiagram()) return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // This second string entry point sets the HTML documentation, while setStringProperty sets
        // the plain text under the same key.
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean effective) {
        // With effective set to true, the plain text is converted to HTML when no HTML
        // documentation exists. With false, the stored text is returned as is.
        if (DOCUMENTATION_KEY.equals(name)) return resolveDocumentation(effective);
        return super.getStringPropertyFlag(name, effective);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus)element);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority)element);
            return true;
        }
        if (PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion)element);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration)element);
            return true;
        }
        if (PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase)element);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // Returns the stored link as is, which may be null; none of these getters creates a value.
        if (PM_STATUS_KEY.equals(name)) return getPmStatus();
        if (PM_DIFFICULTY_KEY.equals(name)) return getPmDifficulty();
        if (PM_PRIORITY_KEY.equals(name)) return getPmPriority();
        if (PM_VERSION_KEY.equals(name)) return getPmVersion();
        if (PM_ITERATION_KEY.equals(name)) return getPmIteration();
        if (PM_PHASE_KEY.equals(name)) return getPmPhase();
        if (PM_DISCIPLINE_KEY.equals(name)) return getPmDiscipline();
        return super.getElementProperty(name);
    }

    public void setQualityReason(String newqualityReason) {
        // Two nulls, the same object, or equal texts all count as no change. A change from text to
        // null, or from null to text, passes both tests and fires.
        if (this.qualityReason != newqualityReason && (this.qualityReason == null || !this.qualityReason.equals(newqualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = newqualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, newqualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Replaces the list and fires a change. Use the two-argument form with false to swap the list
     * without events.
     */
    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    public CommentList getComments() {
        // Never returns null. A missing list is created on the spot without an event, so merely
        // reading adds an empty list that buildSaveStateInner will then write.
        return ensureComments(true);
    }

    /**
     * Rewires references: items of the old list stop reporting to commentsObserver and the old
     * list is released. Items of the new list start reporting to it and are re-tracked in their
     * own repository, then the new list is attached under COMMENTS_KEY. The field is assigned
     * first, so any code these calls reach already sees the new list.
     */
    public void setComments(CommentList newComments, boolean fire) {
        CommentList oldComments = this.comments;
        this.comments = newComments;
        if (oldComments != null) {
            if (this.commentsObserver != null) {
                ModelNode2[] items = oldComments.getElements();
                // getElements may return null, which is treated as zero items.
                int length = items == null ? 0 : items.length;
                for (int t = 0; t < length; t++) items[t].removeReferencedBy(this.commentsObserver);
            }
            oldComments.release();
        }
        if (newComments != null) {
            ModelNode2[] items = newComments.getElements();
            int length = items == null ? 0 : items.length;
            // The observer is fetched only when there is at least one item, so for an empty list
            // it can stay null until a later call.
            if (length > 0 && this.commentsObserver == null) this.commentsObserver = getReferenceProperty(COMMENTS_KEY);
            for (int t = 0; t < length; t++) {
                items[t].addReferencedBy(this.commentsObserver);
                ChangeTracker trk = items[t].getDirectRepository();
                if (trk != null) {
                    // re-attach to the repository, then restore the views the item had before
                    Subscription[] subs = null;
                    // subs is read before track, so the finally block restores exactly those views
                    // even if track or setRepository throws. If reading them fails, subs stays
                    // null and the item's views are left alone.
                    try {
                        subs = items[t].getModelViewArray();
                        trk.track(items[t], false);
                        items[t].setRepository(trk);
                    } finally {
                        if (subs != null) {
                            // Clearing first means the item ends up holding the views in subs,
                            // whatever track and setRepository did to them.
                            items[t].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) items[t].addModelView(subs[i]);
                        }
                    }
                }
            }
            // Attaching comes after every item is wired, so the list is linked to this element
            // only once its items report to the observer.
            newComments.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list drops the observer. The next non-empty list therefore gets a new
            // one from getReferenceProperty.
            this.commentsObserver = null;
        }
        // With fire set to false, the list is still wired up, but commitChange, the event and
        // registerChange are all skipped; ensureComments relies on this.
        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, newComments);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean fire) {
        // Creates the list only when fire is true. With false, it just returns the field, which
        // may be null.
        if (fire && this.comments == null) setComments(new CommentList(), false);
        return this.comments;
    }

    /**
     * Sets the HTML form. Besides the documentation event, it always fires "htmlDocumentation"
     * going from false to true, whatever the earlier state.
     */
    public void setDocumentation(String newdocumentation) {
        if (this.documentation != newdocumentation && (this.documentation == null || !this.documentation.equals(newdocumentation))) {
            String old = this.documentation;
            this.documentation = newdocumentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, newdocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * The same as getStringPropertyFlag with effective set to true.
     */
    public String getEffectiveDocumentation() {
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean effective) {
        // Example: with documentation null and plain text "a < b", effective returns
        // TextUtils.toHtml of that text and non-effective returns "a < b" itself. Once
        // documentation is set, both return it.
        if (this.documentation != null) return this.documentation;
        if (effective) return TextUtils.toHtml(this.plainDocumentation);
        return this.plainDocumentation;
    }

    /**
     * Fires the same two events as setDocumentation under the same key, so a listener cannot tell
     * which form changed from the event name alone.
     */
    public void setPlainDocumentation(String newdocumentation) {
        if (this.plainDocumentation != newdocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(newdocumentation))) {
            String old = this.plainDocumentation;
            this.plainDocumentation = newdocumentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, newdocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    /**
     * Like getComments, this creates an empty list on first read.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same wiring as setComments, using voicesObserver and VOICES_KEY; the restore of views in
     * finally follows the same rules.
     */
    public void setVoices(VoiceList newVoices, boolean fire) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        if (oldVoices != null) {
            if (this.voicesObserver != null) {
                ModelNode2[] items = oldVoices.getElements();
                int length = items == null ? 0 : items.length;
                for (int t = 0; t < length; t++) items[t].removeReferencedBy(this.voicesObserver);
            }
            oldVoices.release();
        }
        if (newVoices != null) {
            ModelNode2[] items = newVoices.getElements();
            int length = items == null ? 0 : items.length;
            // The observer is fetched only for a non-empty list, as with comments.
            if (length > 0 && this.voicesObserver == null) this.voicesObserver = getReferenceProperty(VOICES_KEY);
            for (int t = 0; t < length; t++) {
                items[t].addReferencedBy(this.voicesObserver);
                ChangeTracker trk = items[t].getDirectRepository();
                if (trk != null) {
                    // re-attach to the repository, then restore the views the item had before
                    Subscription[] subs = null;
                    try {
                        subs = items[t].getModelViewArray();
                        trk.track(items[t], false);
                        items[t].setRepository(trk);
                    } finally {
                        if (subs != null) {
                            items[t].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) items[t].addModelView(subs[i]);
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES_KEY, true);
        } else {
            // Dropping the observer here means a later non-empty voices list gets a new one.
            this.voicesObserver = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, newVoices);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean fire) {
        // Same lazy creation without an event as ensureComments.
        if (fire && this.voices == null) setVoices(new VoiceList(), false);
        return this.voices;
    }

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        // Like getComments, this creates an empty list on first read.
        return ensureReferences(true);
    }

    /**
     * Same wiring as setComments, using referencesObserver and REFERENCES_KEY.
     */
    public void setReferences(ReferenceList newReferences, boolean fire) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;
        if (oldReferences != null) {
            if (this.referencesObserver != null) {
                ModelNode2[] items = oldReferences.getElements();
                int length = items == null ? 0 : items.length;
                for (int t = 0; t < length; t++) items[t].removeReferencedBy(this.referencesObserver);
            }
            oldReferences.release();
        }
        if (newReferences != null) {
            ModelNode2[] items = newReferences.getElements();
            int length = items == null ? 0 : items.length;
            if (length > 0 && this.referencesObserver == null) this.referencesObserver = getReferenceProperty(REFERENCES_KEY);
            for (int t = 0; t < length; t++) {
                items[t].addReferencedBy(this.referencesObserver);
                ChangeTracker trk = items[t].getDirectRepository();
                if (trk != null) {
                    // re-attach to the repository, then restore the views the item had before
                    Subscription[] subs = null;
                    try {
                        subs = items[t].getModelViewArray();
                        trk.track(items[t], false);
                        items[t].setRepository(trk);
                    } finally {
                        if (subs != null) {
                            items[t].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; i++) items[t].addModelView(subs[i]);
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesObserver = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, newReferences);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean fire) {
        // Same lazy creation without an event as ensureComments.
        if (fire && this.references == null) setReferences(new ReferenceList(), false);
        return this.references;
    }

    public void setTransitFrom(String newtransitFrom) {
        // Same null-aware comparison as setQualityReason.
        if (this.transitFrom != newtransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newtransitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = newtransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, newtransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String newtransitTo) {
        if (this.transitTo != newtransitTo && (this.transitTo == null || !this.transitTo.equals(newtransitTo))) {
            String old = this.transitTo;
            this.transitTo = newtransitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, newtransitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Reference setters compare identity only. The event fires before the listener moves, and the
     * old item is unlinked with the current observer. Going from A to B, A loses the listener and
     * B gains the same object; going from A to null, A is unlinked and the observer is dropped.
     */
    public void setPmStatus(PmStatus newpmStatus) {
        if (this.pmStatus != newpmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = newpmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, old, newpmStatus);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmStatusObserver);
            if (newpmStatus != null) {
                if (this.pmStatusObserver == null) this.pmStatusObserver = new PmListener(this, PM_STATUS_KEY);
                newpmStatus.addReferencedBy(this.pmStatusObserver);
            } else {
                // With the observer dropped, the next non-null value gets a new PmListener.
                this.pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty newpmDifficulty) {
        if (this.pmDifficulty != newpmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = newpmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, newpmDifficulty);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmDifficultyObserver);
            if (newpmDifficulty != null) {
                if (this.pmDifficultyObserver == null) this.pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY_KEY);
                newpmDifficulty.addReferencedBy(this.pmDifficultyObserver);
            } else {
                this.pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority newpmPriority) {
        if (this.pmPriority != newpmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = newpmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, newpmPriority);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmPriorityObserver);
            if (newpmPriority != null) {
                if (this.pmPriorityObserver == null) this.pmPriorityObserver = new PmListener(this, PM_PRIORITY_KEY);
                newpmPriority.addReferencedBy(this.pmPriorityObserver);
            } else {
                this.pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion newpmVersion) {
        if (this.pmVersion != newpmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = newpmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, old, newpmVersion);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmVersionObserver);
            if (newpmVersion != null) {
                if (this.pmVersionObserver == null) this.pmVersionObserver = new PmListener(this, PM_VERSION_KEY);
                newpmVersion.addReferencedBy(this.pmVersionObserver);
            } else {
                this.pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration newpmIteration) {
        if (this.pmIteration != newpmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = newpmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, newpmIteration);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmIterationObserver);
            if (newpmIteration != null) {
                if (this.pmIterationObserver == null) this.pmIterationObserver = new PmListener(this, PM_ITERATION_KEY);
                newpmIteration.addReferencedBy(this.pmIterationObserver);
            } else {
                this.pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase newpmPhase) {
        if (this.pmPhase != newpmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = newpmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, old, newpmPhase);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmPhaseObserver);
            if (newpmPhase != null) {
                if (this.pmPhaseObserver == null) this.pmPhaseObserver = new PmListener(this, PM_PHASE_KEY);
                newpmPhase.addReferencedBy(this.pmPhaseObserver);
            } else {
                this.pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check and listener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline newpmDiscipline) {
        if (this.pmDiscipline != newpmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = newpmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, newpmDiscipline);
            registerChange();
            if (old != null) old.removeReferencedBy(this.pmDisciplineObserver);
            if (newpmDiscipline != null) {
                if (this.pmDisciplineObserver == null) this.pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE_KEY);
                newpmDiscipline.addReferencedBy(this.pmDisciplineObserver);
            } else {
                this.pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted and stored, although buildSaveStateInner writes the author on every save.
     */
    public void setPmAuthor(String newpmAuthor) {
        if (this.pmAuthor != newpmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newpmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = newpmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, newpmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Null is accepted and stored, although buildSaveStateInner writes the create time on every
     * save.
     */
    public void setPmCreateDateTime(String newpmCreateDateTime) {
        if (this.pmCreateDateTime != newpmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newpmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = newpmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, newpmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String newpmLastModified) {
        if (this.pmLastModified != newpmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newpmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = newpmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, newpmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual event, ElementIdManager is asked to refresh this element. If the id is
     * unchanged, that call is skipped along with the event.
     */
    public void setUserId(String newuserId) {
        if (this.userId != newuserId && (this.userId == null || !this.userId.equals(newuserId))) {
            String old = this.userId;
            this.userId = newuserId;
            commitChange();
            fireChange(USER_ID_KEY, old, newuserId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Compared by value like setQualityScore. A change back to 0 fires, but 0 is then left out
     * when saving.
     */
    public void setUserIdLastNumericValue(int newuserIdLastNumericValue) {
        if (this.userIdLastNumericValue != newuserIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newuserIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, newuserIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    // The names WebPanelElement calls, one-liners over the child and relationship calls of
    // ModelElement35. The controls are children, told apart by kind.

    public void addElement(ModelNode2 child) { addChild(child); }

    public void removeElement(ModelNode2 child) { removeChild(child); }

    public void addElements(ElementList3 children) { addChildren(children); }

    /**
     * Only children of the given kind are returned. The lookups below use the same kind string to
     * pick the group to index or search.
     */
    public Iterator iterateChildren(String kind) { return childIteratorOfType(kind); }

    public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

    public ModelNode2[] getChildArray(String kind) { return getChildArrayOfType(kind); }

    public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

    /**
     * Roots are the from-relationships and nodes are the to-relationships. The count, array and
     * iterator forms of each call the matching ModelElement35 method.
     */
    public int countRoots() { return getFromRelationshipCount(); }

    public ChildItem[] getRootArray() { return getFromRelationships(); }

    public Iterator iterateRoots() { return iterateFromRelationships(); }

    public int countNodes() { return getToRelationshipCount(); }

    public ChildItem[] getNodes() { return getToRelationships(); }

    public Iterator iterateNodes() { return iterateToRelationships(); }

    /**
     * Entries and items are the relationship ends rather than the relationships themselves, again
     * split into from and to.
     */
    public int countEntries() { return getFromRelationshipEndCount(); }

    public ConnectorEnd[] getEntries() { return getFromRelationshipEnds(); }

    public Iterator iterateEntries() { return iterateFromRelationshipEnds(); }

    public int countItems() { return getToRelationshipEndCount(); }

    public ConnectorEnd[] getItems() { return getToRelationshipEnds(); }

    public Iterator iterateItems() { return iterateToRelationshipEnds(); }
}
