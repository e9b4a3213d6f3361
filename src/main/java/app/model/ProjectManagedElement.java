/*
 * Holds a model element's extra data and routes every access to it through string property keys.
 * The data covers stereotypes, tagged values, a quality score and reason, comments, documentation
 * in HTML and plain form, voices, references, transit strings, seven project-management
 * classification elements, authoring stamps and a user ID. The generic accessors match a key and
 * call a typed setter or getter, and any other key goes to the superclass. Most setters skip a
 * value equal to the current one, then call commitChange, fireChange and registerChange. Loading
 * is split between loadChildren and loadExtras, and buildSaveStateInner writes back only fields
 * that differ from their defaults.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below first handles the keys declared here and only then delegates, so a key that
 * is also known to the superclass is shadowed by this class.
 */
public class ProjectManagedElement extends ModelElement {
    /**
     * Stays null until it is set, loaded or lazily created by getStereotypes(true), so internal
     * code that reads the field directly must check for null.
     */
    private StereotypeList stereotypes;
    /**
     * Shared by every entry of the current stereotype list through addReferencedBy. It is created
     * on demand through getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues;
    /**
     * Registered on the tagged-value list object as a whole, unlike the list listeners, which are
     * registered on each entry.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. buildSaveStateInner skips that value and getProperty reports it as
     * the default.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange("comments", ...) and handed to the ElementCommand built in
     * getProperty. It stays null until onChange is called with that key.
     */
    private ElementFactory5 commentsAccessor;
    /**
     * HTML form of the documentation. When it is null, getDocumentation derives the text from
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as an empty string. buildSaveStateInner omits it while it stays empty and writes it
     * as documentation_plain otherwise.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    /**
     * Same role as commentsAccessor, but for the voices key.
     */
    private ElementFactory5 voicesAccessor;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    /**
     * Same role as commentsAccessor, but for the references key.
     */
    private ElementFactory5 referencesAccessor;
    private String transitFrom;
    private String transitTo;
    /**
     * Each of the seven pm fields holds a referenced model node with its own listener, which is
     * created when a value is set and dropped when the value becomes null.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    /**
     * pmAuthor and pmCreateDateTime are seeded from DefaultsProvider at construction, and
     * buildSaveStateInner writes them even when they are null.
     */
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * Defaults to 0 and is left out of the saved state while it is 0.
     */
    private int userIdLastNumericValue;
    /**
     * The methods below compare against string literals rather than these constants, so a renamed
     * key must change in both places. The user ID keys use the spelling "userID", not the field's
     * camel case.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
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
     * Everything starts unset: nulls, -1 for the quality score and 0 for the numeric counter. The
     * exceptions are documentationPlain, which starts empty, and the author and creation stamps,
     * which come from defaults. The documentation field, the listeners and the accessors keep
     * Java's null default.
     */
    public ProjectManagedElement(ElementType elementType) {
        super(elementType);
        this.stereotypes = null;
        this.taggedValues = null;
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
        // The DefaultsProvider singleton is read once per construction, so each new element gets
        // the author and creation stamp current at that moment.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
    }

    /**
     * Convenience form that always fires the change events.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null, because the lazy overload creates an empty list on first access.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Swaps the list, unhooks the listener from every old entry and releases the old list, then
     * hooks the new entries and makes this element the owner. Events fire last, so listeners see
     * the new field value already wired. There is no early return for an equal value.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fire) {
        StereotypeList temp = this.stereotypes;
        this.stereotypes = stereotypes;
        if (temp != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] array = temp.getElements();
                // A null element array is treated as an empty list.
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            temp.release();
        }
        if (stereotypes != null) {
            ModelNode2[] array = stereotypes.getElements();
            int len = array == null ? 0 : array.length;
            // The listener is only created when there is at least one entry. With three
            // stereotypes and no listener yet, getReferenceProperty creates and stores one, and
            // each of the three entries then gets addReferencedBy with it.
            if (len > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int i2 = 0; i2 < len; i2++) {
                array[i2].addReferencedBy(this.stereotypesListener);
            }
            this.stereotypes.setOwner(this, "stereotypes", false);
        } else {
            // Clearing the list drops the listener, so a later non-empty list gets a fresh one
            // from getReferenceProperty.
            this.stereotypesListener = null;
        }
        // getStereotypes(true) passes false here, so a lazy creation on read records no change and
        // fires no event.
        if (fire) {
            commitChange();
            fireChange("stereotypes", temp, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true the list is made silently before it
     * is returned.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a fresh descriptor on each call, with a display label, an editable flag and a
     * default. Those defaults match the constructor: -1 for the score, 0 for the counter and
     * DefaultsProvider values for the author stamps.
     */
    @Override
    public PropertyDescriptor getProperty(String keyName) {
        if ("stereotypes".equals(keyName)) {
            // Calling getStereotypes(true) here means that merely asking for this descriptor
            // creates an empty stereotype list.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        if ("taggedValues".equals(keyName)) {
            // Constructed with two boolean flags, the first true and the last false, instead of
            // carrying a value, unlike the stereotypes descriptor, which receives the list itself.
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(keyName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(keyName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(keyName)) {
            // Receives the accessor field, which is null unless onChange has already supplied one
            // for comments.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsAccessor);
        }
        if ("documentation".equals(keyName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(keyName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesAccessor);
        }
        if ("references".equals(keyName)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesAccessor);
        }
        if ("transitFrom".equals(keyName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(keyName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(keyName)) {
            // Each pm key gets an enum descriptor naming exactly one allowed element type.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(keyName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(keyName)) {
            // The default author is read from DefaultsProvider again on each call, not taken from
            // the value stored at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(keyName)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(keyName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(keyName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(keyName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        // Unmatched keys are resolved by ModelElement.
        return super.getProperty(keyName);
    }

    /**
     * Lazily creates one listener per list property and caches it in its field. Repeated calls
     * therefore return the same instance, which keeps the removeReferencedBy calls in the setters
     * matched with the earlier addReferencedBy calls. Stereotypes get a StereotypeListener;
     * comments, voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String keyName) {
        if ("stereotypes".equals(keyName)) {
            ChangeListener2 result = this.stereotypesListener;
            if (result == null) {
                StereotypeListener stereotypeListener = new StereotypeListener(this, "stereotypes");
                ChangeListener2 created = stereotypeListener;
                this.stereotypesListener = stereotypeListener;
                result = created;
            }
            return result;
        }
        if ("comments".equals(keyName)) {
            ChangeListener2 result2 = this.commentsListener;
            if (result2 == null) {
                CollectionListener commentListener = new CollectionListener(this, "comments");
                ChangeListener2 created = commentListener;
                this.commentsListener = commentListener;
                result2 = created;
            }
            return result2;
        }
        if ("voices".equals(keyName)) {
            ChangeListener2 result3 = this.voicesListener;
            if (result3 == null) {
                CollectionListener voiceListener = new CollectionListener(this, "voices");
                ChangeListener2 created = voiceListener;
                this.voicesListener = voiceListener;
                result3 = created;
            }
            return result3;
        }
        if ("references".equals(keyName)) {
            ChangeListener2 result4 = this.referencesListener;
            if (result4 == null) {
                CollectionListener collectionListener = new CollectionListener(this, "references");
                ChangeListener2 created = collectionListener;
                this.referencesListener = collectionListener;
                result4 = created;
            }
            return result4;
        }
        return super.getReferenceProperty(keyName);
    }

    /**
     * In this override only "documentation" is handled, and it goes to the HTML setter, whereas
     * setStringProperty sends the same key to the plain-text setter.
     */
    @Override
    public boolean setStringPropertyB(String propName, String value) {
        if ("documentation".equals(propName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propName, value);
    }

    /**
     * The wide flag becomes getDocumentation's localize flag. When only plain text is stored, true
     * yields its HTML conversion and false yields the raw text.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean wide) {
        if ("documentation".equals(propName)) {
            return getDocumentation(wide);
        }
        return super.getStringPropertyFlag(propName, wide);
    }

    /**
     * Reads the superclass data first, then this class's attributes and child lists. Each setter
     * called here commits and fires a change, exactly as an edit would. Stereotypes and the pm
     * elements are read separately in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext xmlReader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, xmlReader, options);
        // The current list is passed to readChild, and the field is replaced only when a non-null
        // list comes back, so a missing element leaves the current tagged values in place.
        TaggedValueList tempTaggedValues = (TaggedValueList) readChild(element, xmlReader, "taggedValues", this.taggedValues, true, options);
        if (tempTaggedValues != null) {
            setTaggedValues(tempTaggedValues);
        }
        // Falls back to the current value, so an absent attribute leaves the score unchanged.
        setQualityScore(readInt(element, "qualityScore", this.qualityScore));
        setQualityReason(readString(element, "qualityReason", this.qualityReason));
        // A null fallback means a missing comments element clears the list rather than keeping it.
        ModelNode2[] tempComments = readChildren(element, xmlReader, "comments", (ModelNode2[]) null, true, options);
        if (tempComments == null) {
            setComments((CommentList) null);
        } else {
            int len = tempComments.length;
            // The list is installed while still empty, so the per-entry hook loop in setComments
            // runs zero times. The entries then arrive through the list's own add.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                this.comments.add(tempComments[i]);
            }
        }
        setDocumentation(readString(element, "documentation", this.documentation));
        // The plain text is read from documentation_plain, the name buildSaveStateInner writes it
        // under.
        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        ModelNode2[] tempVoices = readChildren(element, xmlReader, "voices", (ModelNode2[]) null, true, options);
        if (tempVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int len2 = tempVoices.length;
            // Same empty-then-add sequence as comments, so setVoices finds no entries to hook.
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < len2; i2++) {
                this.voices.add(tempVoices[i2]);
            }
        }
        ModelNode2[] tempReferences = readChildren(element, xmlReader, "references", (ModelNode2[]) null, true, options);
        if (tempReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int len3 = tempReferences.length;
            // Same empty-then-add sequence, applied to references.
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < len3; i3++) {
                this.references.add(tempReferences[i3]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", this.transitFrom));
        setTransitTo(readString(element, "transitTo", this.transitTo));
        // These two use null as the fallback, unlike the neighbouring fields, which fall back to
        // their current value.
        setPmAuthor(readString(element, "pmAuthor", null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", null));
        setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        setUserId(readString(element, "userID", this.userId));
        // Falls back to the current counter, which is 0 on a fresh element.
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    /**
     * Loads stereotypes and the seven pm references, all read with the false flag that matches how
     * buildSaveStateInner writes them.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext xmlReader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, xmlReader, options);
        ModelNode2[] tempStereotypes = readChildren(element, xmlReader, "stereotypes", (ModelNode2[]) null, false, options);
        // A missing stereotypes element clears the list and its listener.
        if (tempStereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int len = tempStereotypes.length;
            // The list is installed empty and then filled through add, as the other lists are in
            // loadChildren.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                this.stereotypes.add(tempStereotypes[i]);
            }
        }
        // A pm value is replaced only when a non-null one is read, so an absent element keeps the
        // current value.
        PmStatus tempPmStatus = (PmStatus) readChild(element, xmlReader, "pmStatus", this.pmStatus, false, options);
        if (tempPmStatus != null) {
            setPmStatus(tempPmStatus);
        }
        PmDifficulty tempPmDifficulty = (PmDifficulty) readChild(element, xmlReader, "pmDifficulty", this.pmDifficulty, false, options);
        if (tempPmDifficulty != null) {
            setPmDifficulty(tempPmDifficulty);
        }
        PmPriority tempPmPriority = (PmPriority) readChild(element, xmlReader, "pmPriority", this.pmPriority, false, options);
        if (tempPmPriority != null) {
            setPmPriority(tempPmPriority);
        }
        PmVersion tempPmVersion = (PmVersion) readChild(element, xmlReader, "pmVersion", this.pmVersion, false, options);
        if (tempPmVersion != null) {
            setPmVersion(tempPmVersion);
        }
        PmIteration tempPmIteration = (PmIteration) readChild(element, xmlReader, "pmIteration", this.pmIteration, false, options);
        if (tempPmIteration != null) {
            setPmIteration(tempPmIteration);
        }
        PmPhase tempPmPhase = (PmPhase) readChild(element, xmlReader, "pmPhase", this.pmPhase, false, options);
        if (tempPmPhase != null) {
            setPmPhase(tempPmPhase);
        }
        PmDiscipline tempPmDiscipline = (PmDiscipline) readChild(element, xmlReader, "pmDiscipline", this.pmDiscipline, false, options);
        if (tempPmDiscipline != null) {
            setPmDiscipline(tempPmDiscipline);
        }
    }

    /**
     * Replaces the whole list with a new typed list that wraps the given value. For comments,
     * voices and references a null value clears the property.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference value) {
        if ("stereotypes".equals(propName)) {
            // Stereotypes are always wrapped in a new StereotypeListImpl owned by this element,
            // with no null branch.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(propName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propName, value);
    }

    /**
     * Goes through the public getters, so for these four names the result is never null; an empty
     * list is created on first access.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        if ("stereotypes".equals(propName)) {
            return getStereotypes();
        }
        if ("comments".equals(propName)) {
            return getComments();
        }
        if ("voices".equals(propName)) {
            return getVoices();
        }
        if ("references".equals(propName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propName);
    }

    /**
     * Each matched key is routed to its own setter. Under this entry point "documentation" means
     * the plain-text form.
     */
    @Override
    public boolean setStringProperty(String propName, String value) {
        if ("qualityReason".equals(propName)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propName)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propName)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propName)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propName)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propName)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propName)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(propName, value);
    }

    /**
     * Integers come back as decimal strings, so an unset quality score reads as "-1". The
     * "documentation" key returns the plain form, not the HTML one.
     */
    @Override
    public String getPropertyValue(String propName) {
        if ("qualityScore".equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(propName)) {
            return getQualityReason();
        }
        if ("documentation".equals(propName)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(propName)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(propName)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(propName)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(propName)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(propName)) {
            return getPmLastModified();
        }
        if ("userID".equals(propName)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propName);
    }

    /**
     * Replaces the list instead of appending to it, the same as setCollectionProperty. Stereotypes
     * are not handled here, so that key falls through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference value) {
        if ("comments".equals(propName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propName, value);
    }

    /**
     * Lazily creates the list through the public getter, so a matched name never yields null.
     */
    @Override
    public ElementReference getListProperty(String listName) {
        if ("comments".equals(listName)) {
            return getComments();
        }
        if ("voices".equals(listName)) {
            return getVoices();
        }
        if ("references".equals(listName)) {
            return getReferences();
        }
        return super.getListProperty(listName);
    }

    /**
     * Stores the accessor for one of the three list keys; getProperty later passes it to
     * ElementCommand. Comments return early, and the other two use an else chain, which also ends
     * at the superclass.
     */
    @Override
    public void onChange(String propName, ElementFactory5 accessor) {
        if ("comments".equals(propName)) {
            this.commentsAccessor = accessor;
            return;
        }
        if ("voices".equals(propName)) {
            this.voicesAccessor = accessor;
        } else if ("references".equals(propName)) {
            this.referencesAccessor = accessor;
        } else {
            super.onChange(propName, accessor);
        }
    }

    /**
     * Only the two integer keys are handled here, and each is forwarded to its change-checking
     * setter.
     */
    @Override
    public boolean setIntProperty(String propName, int value) {
        if ("qualityScore".equals(propName)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propName, value);
    }

    /**
     * An unset score returns -1 and an unset counter returns 0.
     */
    @Override
    public int getIntProperty(String propName) {
        if ("qualityScore".equals(propName)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * Casts the node to the type that matches the key, so a node of the wrong type raises
     * ClassCastException before anything is changed.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 value) {
        if ("taggedValues".equals(propName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(propName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(propName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(propName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(propName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(propName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(propName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(propName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propName, value);
    }

    /**
     * Returns the stored field without lazy creation, so an unset pm element or tagged-value list
     * comes back as null.
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if ("taggedValues".equals(propName)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(propName)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(propName)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(propName)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(propName)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(propName)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(propName)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    /**
     * Only tagged values are handled here, and the given list replaces the current one.
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 value) {
        if ("taggedValues".equals(propName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propName, value);
    }

    /**
     * The tagged-value list is the only reference resolved here; any other name is passed to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String ref) {
        if ("taggedValues".equals(ref)) {
            return getTaggedValues();
        }
        return super.getElementRef(ref);
    }

    /**
     * Returns true as soon as any reference, voice or comment entry, in that order, reports
     * isOwnedByDiagram. The tagged-value list is checked last, and only then does the superclass
     * decide. The fields are read directly, so no list is created lazily, and stereotypes and pm
     * elements are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                // Each entry is cast to ModelElement35, so an entry of another type throws
                // ClassCastException.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator2 = this.voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator3 = this.comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Extends the superclass element and skips fields still at their defaults: null, -1 for the
     * score, 0 for the counter and an empty plain text. Children written with the true flag are
     * read back in loadChildren, and those written with false are read back in loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext o) throws IOException {
        XmlElement result = super.buildSaveStateInner(o);
        if (this.stereotypes != null) {
            writeChild(result, o, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(result, o, "taggedValues", this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeInt(result, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(result, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(result, o, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            writeString(result, "documentation", this.documentation);
        }
        // Writes the plain text when it is null or non-empty. For example, "" is skipped because
        // it equals the constructor default, while "notes" is written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(result, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(result, o, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(result, o, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(result, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(result, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(result, o, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(result, o, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(result, o, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(result, o, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(result, o, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(result, o, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(result, o, "pmDiscipline", this.pmDiscipline, false);
        }
        // Written without a null check, in contrast to every other string field here.
        writeString(result, "pmAuthor", this.pmAuthor);
        writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(result, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(result, "userID", this.userId);
        }
        // A counter of 0 is skipped, since 0 is the value loadChildren falls back to on a fresh
        // element.
        if (this.userIdLastNumericValue != 0) {
            writeInt(result, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        return result;
    }

    /**
     * Compares by reference only. Unlike the list setters, it fires the events before re-wiring
     * the listener, and it hooks the list object itself.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList temp = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange("taggedValues", temp, taggedValues);
            registerChange();
            if (temp != null) {
                // The same listener instance that hooked the old list is used to unhook it, before
                // the field may be reset below.
                temp.removeReferencedBy(this.taggedValuesListener);
            }
            if (taggedValues != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                taggedValues.addReferencedBy(this.taggedValuesListener);
                // When the list already has a direct repository, it is tracked again and assigned
                // to that repository.
                ChangeTracker tracker = taggedValues.getDirectRepository();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setRepository(tracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Fires fireIntChange with old and new values only when the number actually differs, so
     * setting -1 on a fresh element fires nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int temp = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", temp, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Reference check first, then a null-safe equals. For example, null to null or "a" to an equal
     * "a" fires nothing, while "a" to null fires because "a".equals(null) is false.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String temp = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason", temp, qualityReason);
            registerChange();
        }
    }

    /**
     * Returns the stored reason as is; null means none was set.
     */
    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Convenience form that always fires the change events.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null, because an empty list is created and installed silently on first access.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same swap, unhook and release sequence as setStereotypes. Each new entry is also
     * tracked again with its own direct repository, and the list is bound with attach instead of
     * setOwner.
     */
    public void setComments(CommentList comments, boolean fire) {
        CommentList temp = this.comments;
        this.comments = comments;
        if (temp != null) {
            if (this.commentsListener != null) {
                ModelNode2[] array = temp.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(this.commentsListener);
                }
            }
            temp.release();
        }
        if (comments != null) {
            ModelNode2[] array2 = comments.getElements();
            int len2 = array2 == null ? 0 : array2.length;
            // With an empty list, as during loading, no listener is created here;
            // getReferenceProperty creates one later when it is asked for.
            if (len2 > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty("comments");
            }
            for (int i2 = 0; i2 < len2; i2++) {
                array2[i2].addReferencedBy(this.commentsListener);
                // Only entries that already have a direct repository are tracked again, and
                // entries without one are just hooked.
                ChangeTracker tracker = array2[i2].getDirectRepository();
                if (tracker != null) {
                    // re-attaching drops the model views, so they are put back afterwards
                    Subscription[] views = null;
                    try {
                        views = array2[i2].getModelViewArray();
                        tracker.track(array2[i2], false);
                        array2[i2].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            // Inside finally, so the captured views are restored even when
                            // tracking throws. Any views that remain are cleared first so none is
                            // added twice.
                            array2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < views.length; i3++) {
                                array2[i2].addModelView(views[i3]);
                            }
                        }
                    }
                }
            }
            this.comments.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange("comments", temp, comments);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Fires under "documentation" and then signals htmlDocumentation as going from false to true,
     * on each actual change.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String temp = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", temp, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The HTML field wins when it is set. Otherwise the plain text is used, run through
     * TextUtils.toHtml when localize is true. For example, a null HTML field, plain text "x" and
     * localize false return "x" unchanged.
     */
    public String getDocumentation(boolean localize) {
        return this.documentation != null ? this.documentation : localize ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so a listener sees edits to
     * either form under one name.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String temp = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange("documentation", temp, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the raw plain text, which is empty rather than null on a fresh element.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same sequence as setComments: the old entries are unhooked and the list released, each new
     * entry is hooked and tracked again, and the list is attached.
     */
    public void setVoices(VoiceList voices, boolean fire) {
        VoiceList temp = this.voices;
        this.voices = voices;
        if (temp != null) {
            if (this.voicesListener != null) {
                ModelNode2[] array = temp.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(this.voicesListener);
                }
            }
            temp.release();
        }
        if (voices != null) {
            ModelNode2[] array2 = voices.getElements();
            int len2 = array2 == null ? 0 : array2.length;
            if (len2 > 0 && this.voicesListener == null) {
                // For an empty list no listener is created here, just as with the other lists.
                this.voicesListener = getReferenceProperty("voices");
            }
            for (int i2 = 0; i2 < len2; i2++) {
                array2[i2].addReferencedBy(this.voicesListener);
                ChangeTracker ref = array2[i2].getDirectRepository();
                if (ref != null) {
                    Subscription[] sa = null;
                    try {
                        sa = array2[i2].getModelViewArray();
                        ref.track(array2[i2], false);
                        array2[i2].setRepository(ref);
                    } finally {
                        // Runs even when tracking fails, so the captured views are put back on the
                        // entry.
                        if (sa != null) {
                            array2[i2].clearViewsNoCheck();
                            for (int j = 0; j < sa.length; j++) {
                                array2[i2].addModelView(sa[j]);
                            }
                        }
                    }
                }
            }
            this.voices.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange("voices", temp, voices);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the references list and its listener.
     */
    public void setReferences(ReferenceList references, boolean fire) {
        ReferenceList temp = this.references;
        this.references = references;
        if (temp != null) {
            if (this.referencesListener != null) {
                ModelNode2[] array = temp.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; i++) {
                    array[i].removeReferencedBy(this.referencesListener);
                }
            }
            temp.release();
        }
        if (references != null) {
            ModelNode2[] array2 = references.getElements();
            int len2 = array2 == null ? 0 : array2.length;
            if (len2 > 0 && this.referencesListener == null) {
                // The listener comes from the cache in getReferenceProperty, so later unhooking
                // matches this instance.
                this.referencesListener = getReferenceProperty("references");
            }
            for (int i2 = 0; i2 < len2; i2++) {
                array2[i2].addReferencedBy(this.referencesListener);
                ChangeTracker ref = array2[i2].getDirectRepository();
                if (ref != null) {
                    Subscription[] sa = null;
                    try {
                        sa = array2[i2].getModelViewArray();
                        ref.track(array2[i2], false);
                        array2[i2].setRepository(ref);
                    } finally {
                        // Restores the captured views on the entry, as setComments does.
                        if (sa != null) {
                            array2[i2].clearViewsNoCheck();
                            for (int j = 0; j < sa.length; j++) {
                                array2[i2].addModelView(sa[j]);
                            }
                        }
                    }
                }
            }
            this.references.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange("references", temp, references);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-safe equality check as setQualityReason, so only a real change fires.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String temp = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", temp, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe equality check as setQualityReason.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String temp = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", temp, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference, fires the events, then moves this element's PmListener from the old
     * node to the new one. One listener instance is reused across changes while the value stays
     * non-null.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus temp = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", temp, pmStatus);
            registerChange();
            if (temp != null) {
                // Unhooks with the current listener before the listener may be reset below.
                temp.removeReferencedBy(this.pmStatusListener);
            }
            if (pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                // A null value drops the listener, and the next non-null value creates a fresh
                // one.
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus: a reference check, the events, then the listener is moved to
     * the new node.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty temp = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", temp, pmDifficulty);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under the pmPriority key.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority temp = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", temp, pmPriority);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmPriorityListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under the pmVersion key.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion temp = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", temp, pmVersion);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmVersionListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under the pmIteration key.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration temp = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", temp, pmIteration);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmIterationListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under the pmPhase key.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase temp = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", temp, pmPhase);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmPhaseListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under the pmDiscipline key.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline temp = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", temp, pmDiscipline);
            registerChange();
            if (temp != null) {
                temp.removeReferencedBy(this.pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Same null-safe equality check as setQualityReason. A null value is stored as is and later
     * written by buildSaveStateInner.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String temp = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", temp, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-safe equality check as setQualityReason, and the creation stamp can be changed
     * like any other field.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String temp = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", temp, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe equality check: the change is committed and fired only when the value differs.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String temp = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", temp, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the events fire, ElementIdManager.hasValidName is called with this element, and its
     * boolean result is discarded.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String temp = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID", temp, userId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Fires fireIntChange only when the value differs; setting 0 on a fresh element does nothing.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int temp = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", temp, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
