/*
 * Holds a process model element's extra properties and maps name-keyed generic property calls onto
 * typed fields. These properties are stereotypes, tagged values, comments, voices, references,
 * quality data, documentation, transit endpoints, seven PM classifier elements, author and
 * creation stamps, and a user id. Most setters compare old and new values, store the new one, then
 * call commitChange, fireChange and registerChange in that order. Element and list setters also
 * move a per-property ChangeListener2 from the old referents to the new ones. The list getters
 * create an empty list on first read without firing a change. buildSaveStateInner writes most
 * values only when they differ from their field initializers, and loadChildren and loadExtras read
 * them back through the same setters, so loading fires the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProcessModelElement2 extends ModelElement {
    // Property keys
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
     * Stays null until setStereotypes or ensureStereotypes installs a list. One listener instance
     * is shared by every element of the current list.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    
    /**
     * -1 marks an unset score: buildSaveStateInner skips it and the descriptor in getProperty uses
     * -1 as its default.
     */
    private int qualityScore = -1;
    
    private String qualityReason = null;
    
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Set only by onChange and handed to the comments descriptor in getProperty, so it is null
     * until onChange("comments", ...) has run.
     */
    private ElementFactory5 commentsSource;
    
    /**
     * When non-null this wins over documentationPlain in getDocumentationText and is returned
     * as-is whatever convertHtml says.
     */
    private String documentation;
    
    /**
     * Starts as the empty string, which buildSaveStateInner treats as "nothing to save"; any other
     * value, null included, is written.
     */
    private String documentationPlain = "";
    
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
    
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
     * Taken from DefaultsProvider once, at construction, and saved unconditionally even if later
     * set to null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
     * Fixed at construction from DefaultsProvider and, like pmAuthor, written by every save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    private String pmLastModified = null;
    
    private String userId = null;
    
    /**
     * 0 is the unset value: it is not saved and is the default in the int descriptor.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Every new instance starts with the name Process; callers rename it afterwards.
     */
    public ProcessModelElement2(ElementType type) {
        super(type);
        setName("Process");
    }

    // ---- Stereotype Property ----

    public void setStereotypes(StereotypeList v) {
        // Public entry point; always notifies listeners, unlike the lazy creation in
        // ensureStereotypes.
        setStereotypes(v, true);
    }

    /**
     * Never returns null: an absent list is replaced by an empty StereotypeListImpl installed
     * without a change event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * The field is replaced first, then the old list's elements stop pointing at the listener and
     * the old list is released, then the new elements are registered and the new list is attached.
     * With fireChange false nothing is committed or announced, which is how lazily created lists
     * stay silent.
     */
    public void setStereotypes(StereotypeList v, boolean fireChange) {
        StereotypeList oldVal = stereotypes;
        stereotypes = v;

        // The old list is released even when no listener exists, e.g. when the old list was empty
        // and no listener was ever created.
        if (oldVal != null) {
            if (stereotypesListener != null) {
                ModelNode2[] elements = oldVal.getElements();
                // A null element array counts as empty, so the loop runs zero times.
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i = i + 1) {
                    elements[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldVal.release();
        }

        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is fetched only when there is something to register; an empty new list
            // leaves it null. getReferenceProperty caches the same instance in
            // stereotypesListener, so the assignment does not change it.
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; i = i + 1) {
                elements[i].addReferencedBy(stereotypesListener);
            }
            // The stereotype list is attached with false, while comments, voices and references
            // pass true.
            v.attach(this, "stereotypes", false);
        } else {
            // Clearing the listener on null means the next non-empty list obtains a fresh one
            // through getReferenceProperty.
            stereotypesListener = null;
        }

        if (fireChange) {
            // Commit, fire, register: listeners see the new value only after commitChange has run.
            commitChange();
            fireChange("stereotypes", oldVal, v);
            registerChange();
        }
    }

    /**
     * With createIfNull false this is a plain read and may return null.
     */
    protected StereotypeList ensureStereotypes(boolean createIfNull) {
        if (createIfNull && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    // ---- PropertyDescriptor ----

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if ("stereotypes".equals(propertyName)) {
            // Asking for this descriptor has a side effect: it creates and installs an empty
            // stereotype list if none exists yet.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if ("taggedValues".equals(propertyName)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(propertyName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(propertyName)) {
            // commentsSource is passed as it currently is, possibly null if onChange has not yet
            // delivered a holder.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsSource);
        }
        if ("documentation".equals(propertyName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(propertyName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesSource);
        }
        if ("references".equals(propertyName)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesSource);
        }
        if ("transitFrom".equals(propertyName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(propertyName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(propertyName)) {
            // The default is asked of DefaultsProvider again on each call rather than reusing the
            // value stored in pmAuthor at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(propertyName)) {
            // Same as pmAuthor: the default comes from a fresh DefaultsProvider call, not from the
            // stored field.
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(propertyName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(propertyName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propertyName);
    }

    // ---- Listener factory ----

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if ("stereotypes".equals(propertyName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        }
        if ("comments".equals(propertyName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(propertyName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(propertyName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(propertyName);
    }

    // ---- XML save ----

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(writeContext);

        if (stereotypes != null)      writeChild(xmlElement, writeContext, "stereotypes", stereotypes, false);
        if (taggedValues != null)     writeChild(xmlElement, writeContext, "taggedValues", taggedValues, true);
        // -1 means unset, so a score of 0 is still saved but -1 is not.
        if (qualityScore != -1)       writeInt(xmlElement, "qualityScore", qualityScore);
        if (qualityReason != null)    writeString(xmlElement, "qualityReason", qualityReason);
        if (comments != null)         writeChild(xmlElement, writeContext, "comments", comments, true);
        if (documentation != null)    writeString(xmlElement, "documentation", documentation);
        // Example: "" is skipped, "abc" is written, and null is passed to writeString as well,
        // because the check is only "not the empty string".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null)           writeChild(xmlElement, writeContext, "voices", voices, true);
        if (references != null)       writeChild(xmlElement, writeContext, "references", references, true);
        if (transitFrom != null)      writeString(xmlElement, "transitFrom", transitFrom);
        if (transitTo != null)        writeString(xmlElement, "transitTo", transitTo);
        if (pmStatus != null)         writeChild(xmlElement, writeContext, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)     writeChild(xmlElement, writeContext, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)       writeChild(xmlElement, writeContext, "pmPriority", pmPriority, false);
        if (pmVersion != null)        writeChild(xmlElement, writeContext, "pmVersion", pmVersion, false);
        if (pmIteration != null)      writeChild(xmlElement, writeContext, "pmIteration", pmIteration, false);
        if (pmPhase != null)          writeChild(xmlElement, writeContext, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)     writeChild(xmlElement, writeContext, "pmDiscipline", pmDiscipline, false);
        // Written on every save; the two stamps have no skip rule.
        writeString(xmlElement, "pmAuthor", pmAuthor);
        writeString(xmlElement, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)   writeString(xmlElement, "pmLastModified", pmLastModified);
        if (userId != null)           writeString(xmlElement, "userID", userId);
        // Only a non-zero value is saved; loading an element without this key keeps the current
        // value.
        if (userIdLastNumericValue != 0) writeInt(xmlElement, "userIDLastNumericValue", userIdLastNumericValue);

        return xmlElement;
    }

    // ---- XML load children ----

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, xmlReader, readOptions);

        // The current list is handed to readChild, and only a non-null result replaces it, so a
        // missing entry leaves taggedValues untouched.
        TaggedValueList tags = (TaggedValueList) readChild(xmlElement, xmlReader, "taggedValues", taggedValues, true, readOptions);
        if (tags != null) setTaggedValues(tags);

        setQualityScore(readInt(xmlElement, "qualityScore", qualityScore));
        setQualityReason(readString(xmlElement, "qualityReason", qualityReason));

        // A null result clears comments through setComments. Otherwise an empty CommentList is
        // installed first, firing a change, and the read items are then appended in file order.
        ModelNode2[] commentItems = readChildren(xmlElement, xmlReader, "comments", (ModelNode2[]) null, true, readOptions);
        if (commentItems == null) {
            setComments((CommentList) null);
        } else {
            int count = commentItems.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i = i + 1) comments.add(commentItems[i]);
        }

        // Both documentation fields are read; each setter fires under the same "documentation"
        // name.
        setDocumentation(readString(xmlElement, "documentation", documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));

        // Same clear-or-rebuild pattern as comments.
        ModelNode2[] voiceItems = readChildren(xmlElement, xmlReader, "voices", (ModelNode2[]) null, true, readOptions);
        if (voiceItems == null) {
            setVoices((VoiceList) null);
        } else {
            int count = voiceItems.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i = i + 1) voices.add(voiceItems[i]);
        }

        // Same clear-or-rebuild pattern as comments and voices.
        ModelNode2[] refItems = readChildren(xmlElement, xmlReader, "references", (ModelNode2[]) null, true, readOptions);
        if (refItems == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = refItems.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i = i + 1) references.add(refItems[i]);
        }

        setTransitFrom(readString(xmlElement, "transitFrom", transitFrom));
        setTransitTo(readString(xmlElement, "transitTo", transitTo));
        // Unlike the neighbouring reads, the fallback here is null rather than the current field.
        setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(xmlElement, "pmLastModified", pmLastModified));
        setUserId(readString(xmlElement, "userID", userId));
        setUserIdLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", userIdLastNumericValue));
    }

    // ---- XML load extras ----

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, xmlReader, readOptions);

        ModelNode2[] stereoItems = readChildren(xmlElement, xmlReader, "stereotypes", (ModelNode2[]) null, false, readOptions);
        if (stereoItems == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = stereoItems.length;
            // The new list is installed while still empty, so setStereotypes registers nothing and
            // creates no listener; items are appended afterwards.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i = i + 1) stereotypes.add(stereoItems[i]);
        }

        // Each PM element is replaced only when a non-null value was read, so an absent entry
        // keeps the existing classifier instead of clearing it.
        PmStatus status = (PmStatus) readChild(xmlElement, xmlReader, "pmStatus", pmStatus, false, readOptions);
        if (status != null) setPmStatus(status);

        PmDifficulty difficulty = (PmDifficulty) readChild(xmlElement, xmlReader, "pmDifficulty", pmDifficulty, false, readOptions);
        if (difficulty != null) setPmDifficulty(difficulty);

        PmPriority priority = (PmPriority) readChild(xmlElement, xmlReader, "pmPriority", pmPriority, false, readOptions);
        if (priority != null) setPmPriority(priority);

        PmVersion version = (PmVersion) readChild(xmlElement, xmlReader, "pmVersion", pmVersion, false, readOptions);
        if (version != null) setPmVersion(version);

        PmIteration iteration = (PmIteration) readChild(xmlElement, xmlReader, "pmIteration", pmIteration, false, readOptions);
        if (iteration != null) setPmIteration(iteration);

        PmPhase phase = (PmPhase) readChild(xmlElement, xmlReader, "pmPhase", pmPhase, false, readOptions);
        if (phase != null) setPmPhase(phase);

        PmDiscipline discipline = (PmDiscipline) readChild(xmlElement, xmlReader, "pmDiscipline", pmDiscipline, false, readOptions);
        if (discipline != null) setPmDiscipline(discipline);
    }

    // ---- Collection/element property setters ----

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference elementReference) {
        if ("stereotypes".equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elementReference));
            return true;
        }
        if ("comments".equals(propertyName)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        }
        if ("voices".equals(propertyName)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        }
        if ("references".equals(propertyName)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        }
        return super.setCollectionProperty(propertyName, elementReference);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if ("stereotypes".equals(propertyName)) return getStereotypes();
        if ("comments".equals(propertyName)) return getComments();
        if ("voices".equals(propertyName)) return getVoices();
        if ("references".equals(propertyName)) return getReferences();
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 modelElement) {
        if ("taggedValues".equals(propertyName)) {
            setTaggedValues((TaggedValueList) modelElement);
            return true;
        }
        if ("pmStatus".equals(propertyName)) { setPmStatus((PmStatus) modelElement); return true; }
        if ("pmDifficulty".equals(propertyName)) { setPmDifficulty((PmDifficulty) modelElement); return true; }
        if ("pmPriority".equals(propertyName)) { setPmPriority((PmPriority) modelElement); return true; }
        if ("pmVersion".equals(propertyName)) { setPmVersion((PmVersion) modelElement); return true; }
        if ("pmIteration".equals(propertyName)) { setPmIteration((PmIteration) modelElement); return true; }
        if ("pmPhase".equals(propertyName)) { setPmPhase((PmPhase) modelElement); return true; }
        if ("pmDiscipline".equals(propertyName)) { setPmDiscipline((PmDiscipline) modelElement); return true; }
        return super.setElementProperty(propertyName, modelElement);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if ("taggedValues".equals(propertyName)) return getTaggedValues();
        if ("pmStatus".equals(propertyName)) return getPmStatus();
        if ("pmDifficulty".equals(propertyName)) return getPmDifficulty();
        if ("pmPriority".equals(propertyName)) return getPmPriority();
        if ("pmVersion".equals(propertyName)) return getPmVersion();
        if ("pmIteration".equals(propertyName)) return getPmIteration();
        if ("pmPhase".equals(propertyName)) return getPmPhase();
        if ("pmDiscipline".equals(propertyName)) return getPmDiscipline();
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 modelElement) {
        if ("taggedValues".equals(propertyName)) {
            setTaggedValues((TaggedValueList) modelElement);
            return true;
        }
        return super.addElementProperty(propertyName, modelElement);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if ("taggedValues".equals(propertyName)) return getTaggedValues();
        return super.getElementRef(propertyName);
    }

    // ---- isLocalOnly ----

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator elements = references.iterator();
            while (elements.hasNext()) {
                ModelElement35 elem = (ModelElement35) elements.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator elements = voices.iterator();
            while (elements.hasNext()) {
                ModelElement35 elem = (ModelElement35) elements.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator elements = comments.iterator();
            while (elements.hasNext()) {
                ModelElement35 elem = (ModelElement35) elements.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    // ---- Int property setters ----

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if ("qualityScore".equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName) {
        if ("qualityScore".equals(propertyName)) return getQualityScore();
        if ("userIDLastNumericValue".equals(propertyName)) return getUserIdLastNumericValue();
        return super.getIntProperty(propertyName);
    }

    // ---- String property getters/setters ----

    @Override
    public String getPropertyValue(String propertyName) {
        if ("qualityScore".equals(propertyName)) return String.valueOf(getQualityScore());
        if ("qualityReason".equals(propertyName)) return getQualityReason();
        if ("documentation".equals(propertyName)) return getDocumentationPlain2();
        if ("transitFrom".equals(propertyName)) return getTransitFrom();
        if ("transitTo".equals(propertyName)) return getTransitTo();
        if ("pmAuthor".equals(propertyName)) return getPmAuthor();
        if ("pmCreateDateTime".equals(propertyName)) return getPmCreateDateTime();
        if ("pmLastModified".equals(propertyName)) return getPmLastModified();
        if ("userID".equals(propertyName)) return getUserId();
        if ("userIDLastNumericValue".equals(propertyName)) return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if ("qualityReason".equals(propertyName)) { setQualityReason(value); return true; }
        if ("documentation".equals(propertyName)) { setDocumentationPlain(value); return true; }
        if ("transitFrom".equals(propertyName)) { setTransitFrom(value); return true; }
        if ("transitTo".equals(propertyName)) { setTransitTo(value); return true; }
        if ("pmAuthor".equals(propertyName)) { setPmAuthor(value); return true; }
        if ("pmCreateDateTime".equals(propertyName)) { setPmCreateDateTime(value); return true; }
        if ("pmLastModified".equals(propertyName)) { setPmLastModified(value); return true; }
        if ("userID".equals(propertyName)) { setUserId(value); return true; }
        return super.setStringProperty(propertyName, value);
    }

    // ---- List properties ----

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference elementReference) {
        if ("comments".equals(propertyName)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        }
        if ("voices".equals(propertyName)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        }
        if ("references".equals(propertyName)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        }
        return super.addCollectionProperty(propertyName, elementReference);
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        if ("comments".equals(propertyName)) return getComments();
        if ("voices".equals(propertyName)) return getVoices();
        if ("references".equals(propertyName)) return getReferences();
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 listHolder) {
        if ("comments".equals(propertyName)) { commentsSource = listHolder; return; }
        if ("voices".equals(propertyName)) { voicesSource = listHolder; return; }
        if ("references".equals(propertyName)) { referencesSource = listHolder; return; }
        super.onChange(propertyName, listHolder);
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if ("documentation".equals(propertyName)) { setDocumentation(value); return true; }
        return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean convertHtml) {
        if ("documentation".equals(propertyName)) return getDocumentationText(convertHtml);
        return super.getStringPropertyFlag(propertyName, convertHtml);
    }

    // ---- Core property accessors ----

    // ---- taggedValues (element property) ----

    public void setTaggedValues(TaggedValueList v) {
        if (taggedValues != v) {
            TaggedValueList oldVal = taggedValues;
            taggedValues = v;
            commitChange();
            fireChange("taggedValues", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(taggedValuesListener);
            }
            if (v != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                v.addReferencedBy(taggedValuesListener);
                // A list that already belongs to a change tracker is tracked again and gets the
                // tracker set as its repository.
                ChangeTracker tracker = v.getDirectRepository();
                if (tracker != null) {
                    tracker.track(v, false);
                    v.setRepository(tracker);
                }
            } else {
                // Dropping the listener on null lets the next non-null list get a freshly built
                // TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    /**
     * No lazy creation here; unlike the list getters this may return null.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    // ---- qualityScore (int property) ----

    public void setQualityScore(int v) {
        if (qualityScore != v) {
            int oldVal = qualityScore;
            qualityScore = v;
            commitChange();
            fireIntChange("qualityScore", oldVal, v);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    // ---- qualityReason (string property) ----

    public void setQualityReason(String v) {
        // Reference check first, then equals. Example: both null means nothing happens; "a"
        // replaced by another "a" object passes the first check but equals stops it; null to "x"
        // fires.
        if (qualityReason != v) {
            if (qualityReason == null || !qualityReason.equals(v)) {
                String oldVal = qualityReason;
                qualityReason = v;
                commitChange();
                fireChange("qualityReason", (Object) oldVal, (Object) v);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    // ---- comments (collection property) ----

    public void setComments(CommentList v) {
        // Public entry point that always fires the change.
        setComments(v, true);
    }

    /**
     * Never returns null; creates an empty CommentList silently if needed.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Works like setStereotypes, with one extra step. Each new element that already has a direct
     * repository is tracked again and given that repository as its own. Its model views are saved
     * beforehand and restored in the finally block.
     */
    public void setComments(CommentList v, boolean fireChange) {
        CommentList oldVal = comments;
        comments = v;

        if (oldVal != null) {
            if (commentsListener != null) {
                ModelNode2[] elements = oldVal.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i = i + 1) {
                    elements[i].removeReferencedBy(commentsListener);
                }
            }
            oldVal.release();
        }

        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i = i + 1) {
                elements[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    // If getModelViewArray itself throws, subs stays null and the finally block
                    // leaves the views alone.
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        // restore the element's views after re-registering it
                        if (subs != null) {
                            // Clearing before re-adding leaves exactly the saved views, so any
                            // view added during track or setRepository is dropped.
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j = j + 1) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, unlike the stereotype list.
            v.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }

        if (fireChange) {
            commitChange();
            fireChange("comments", oldVal, v);
            registerChange();
        }
    }

    /**
     * With createIfNull false this only reads the field.
     */
    protected CommentList ensureComments(boolean createIfNull) {
        if (createIfNull && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    // ---- documentation (string property) ----

    public void setDocumentation(String v) {
        // Besides the documentation change, every real change also fires htmlDocumentation as
        // false-to-true, even when the new value is null.
        if (documentation != v) {
            if (documentation == null || !documentation.equals(v)) {
                String oldVal = documentation;
                documentation = v;
                commitChange();
                fireChange("documentation", (Object) oldVal, (Object) v);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        // The convertHtml variant: plain text is converted when no documentation value is set.
        return getDocumentationText(true);
    }

    /**
     * The documentation field wins when set. Otherwise the plain text is returned, converted by
     * TextUtils.toHtml when convertHtml is true; e.g. documentation null and plain "a<b" gives the
     * converted form, or "a<b" unchanged when convertHtml is false.
     */
    public String getDocumentationText(boolean convertHtml) {
        if (documentation != null) return documentation;
        if (convertHtml) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    // ---- documentationPlain (string property) ----

    public void setDocumentationPlain(String v) {
        // Fires under the name "documentation", the same name setDocumentation uses, so a listener
        // cannot tell the two fields apart by name.
        if (documentationPlain != v) {
            if (documentationPlain == null || !documentationPlain.equals(v)) {
                String oldVal = documentationPlain;
                documentationPlain = v;
                commitChange();
                fireChange("documentation", (Object) oldVal, (Object) v);
                registerChange();

                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Raw plain text, which may be "" (the initial value) or null.
     */
    public String getDocumentationPlain2() {
        return documentationPlain;
    }

    // ---- voices (collection property) ----

    public void setVoices(VoiceList v) {
        // Public entry point that always fires the change.
        setVoices(v, true);
    }

    /**
     * Never returns null; an empty VoiceList is installed silently when absent.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments: unregister and release the old list, register and re-track
     * each new element with its views preserved, attach with true, then fire.
     */
    public void setVoices(VoiceList v, boolean fireChange) {
        VoiceList oldVal = voices;
        voices = v;

        if (oldVal != null) {
            if (voicesListener != null) {
                ModelNode2[] elements = oldVal.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i = i + 1) {
                    elements[i].removeReferencedBy(voicesListener);
                }
            }
            oldVal.release();
        }

        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i = i + 1) {
                elements[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    // Views are captured before tracking so the finally block can restore them
                    // even if tracking throws.
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j = j + 1) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }

        if (fireChange) {
            commitChange();
            fireChange("voices", oldVal, v);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected VoiceList ensureVoices(boolean createIfNull) {
        if (createIfNull && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    // ---- references (collection property) ----

    public void setReferences(ReferenceList v) {
        // Public entry point that always fires the change.
        setReferences(v, true);
    }

    /**
     * Never returns null; an empty ReferenceList is installed silently when absent.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, using referencesListener and the property name
     * "references".
     */
    public void setReferences(ReferenceList v, boolean fireChange) {
        ReferenceList oldVal = references;
        references = v;

        if (oldVal != null) {
            if (referencesListener != null) {
                ModelNode2[] elements = oldVal.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i = i + 1) {
                    elements[i].removeReferencedBy(referencesListener);
                }
            }
            oldVal.release();
        }

        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i = i + 1) {
                elements[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    // Same view save-and-restore as the comment and voice lists.
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j = j + 1) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "references", true);
        } else {
            referencesListener = null;
        }

        if (fireChange) {
            commitChange();
            fireChange("references", oldVal, v);
            registerChange();
        }
    }

    /**
     * With createIfNull false this may return null.
     */
    protected ReferenceList ensureReferences(boolean createIfNull) {
        if (createIfNull && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    // ---- transitFrom (string property) ----

    public void setTransitFrom(String v) {
        // Same two-stage null-safe equality check as setQualityReason.
        if (transitFrom != v) {
            if (transitFrom == null || !transitFrom.equals(v)) {
                String oldVal = transitFrom;
                transitFrom = v;
                commitChange();
                fireChange("transitFrom", (Object) oldVal, (Object) v);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    // ---- transitTo (string property) ----

    public void setTransitTo(String v) {
        // Same two-stage equality check; no event fires when the value is unchanged.
        if (transitTo != v) {
            if (transitTo == null || !transitTo.equals(v)) {
                String oldVal = transitTo;
                transitTo = v;
                commitChange();
                fireChange("transitTo", (Object) oldVal, (Object) v);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    // ---- pmStatus (element property) ----

    public void setPmStatus(PmStatus v) {
        // Identity check, then commit and fire, then the listener moves from the old PmStatus to
        // the new one. A PmListener is created on first non-null value and dropped again on null.
        // The other six PM setters follow this same pattern under their own names.
        if (pmStatus != v) {
            PmStatus oldVal = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange("pmStatus", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmStatusListener);
            }
            if (v != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                v.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    // ---- pmDifficulty (element property) ----

    public void setPmDifficulty(PmDifficulty v) {
        // Same pattern as setPmStatus, keyed "pmDifficulty".
        if (pmDifficulty != v) {
            PmDifficulty oldVal = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange("pmDifficulty", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDifficultyListener);
            }
            if (v != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                v.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    // ---- pmPriority (element property) ----

    public void setPmPriority(PmPriority v) {
        // Same pattern as setPmStatus, keyed "pmPriority".
        if (pmPriority != v) {
            PmPriority oldVal = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange("pmPriority", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPriorityListener);
            }
            if (v != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                v.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    // ---- pmVersion (element property) ----

    public void setPmVersion(PmVersion v) {
        // Same pattern as setPmStatus, keyed "pmVersion".
        if (pmVersion != v) {
            PmVersion oldVal = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange("pmVersion", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmVersionListener);
            }
            if (v != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                v.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    // ---- pmIteration (element property) ----

    public void setPmIteration(PmIteration v) {
        // Same pattern as setPmStatus, keyed "pmIteration".
        if (pmIteration != v) {
            PmIteration oldVal = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange("pmIteration", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmIterationListener);
            }
            if (v != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                v.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    // ---- pmPhase (element property) ----

    public void setPmPhase(PmPhase v) {
        // Same pattern as setPmStatus, keyed "pmPhase".
        if (pmPhase != v) {
            PmPhase oldVal = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange("pmPhase", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPhaseListener);
            }
            if (v != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                v.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    // ---- pmDiscipline (element property) ----

    public void setPmDiscipline(PmDiscipline v) {
        // Same pattern as setPmStatus, keyed "pmDiscipline".
        if (pmDiscipline != v) {
            PmDiscipline oldVal = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange("pmDiscipline", oldVal, v);
            registerChange();

            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDisciplineListener);
            }
            if (v != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                v.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    // ---- pmAuthor (string property) ----

    public void setPmAuthor(String v) {
        // Null is accepted and stored, but buildSaveStateInner still writes the key.
        if (pmAuthor != v) {
            if (pmAuthor == null || !pmAuthor.equals(v)) {
                String oldVal = pmAuthor;
                pmAuthor = v;
                commitChange();
                fireChange("pmAuthor", (Object) oldVal, (Object) v);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    // ---- pmCreateDateTime (string property) ----

    public void setPmCreateDateTime(String v) {
        // Same equality check and event sequence as setPmAuthor.
        if (pmCreateDateTime != v) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(v)) {
                String oldVal = pmCreateDateTime;
                pmCreateDateTime = v;
                commitChange();
                fireChange("pmCreateDateTime", (Object) oldVal, (Object) v);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    // ---- pmLastModified (string property) ----

    public void setPmLastModified(String v) {
        // Unlike its sibling setters, this one calls commitChange and fireChange but not
        // registerChange.
        if (pmLastModified != v) {
            if (pmLastModified == null || !pmLastModified.equals(v)) {
                String oldVal = pmLastModified;
                pmLastModified = v;
                commitChange();
                fireChange("pmLastModified", (Object) oldVal, (Object) v);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    // ---- userId (string property) ----

    public void setUserId(String v) {
        // After the change events, ElementIdManager is asked to refresh this element, but only
        // when the id really changed.
        if (userId != v) {
            if (userId == null || !userId.equals(v)) {
                String oldVal = userId;
                userId = v;
                commitChange();
                fireChange("userID", (Object) oldVal, (Object) v);
                registerChange();

                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    // ---- userIdLastNumericValue (int property) ----

    public void setUserIdLastNumericValue(int v) {
        // Plain int comparison; an unchanged value fires nothing.
        if (userIdLastNumericValue != v) {
            int oldVal = userIdLastNumericValue;
            userIdLastNumericValue = v;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldVal, v);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
