/*
 * Model element for a check box that keeps string, int and boolean attributes, three child
 * collections (comments, voices, references) and seven single-valued project-management
 * references, all addressed by string keys. Each setter returns early on an unchanged value and
 * otherwise calls commitChange and then fireChange, and in most cases registerChange as well, so
 * edits share one notification sequence. The generic keyed accessors (getProperty,
 * setStringProperty, getElementProperty and the rest) dispatch on the KEY_ constants to those
 * setters and pass any unmatched key to the superclass. buildSaveStateInner writes the fields into
 * an XmlElement and leaves out most fields that still hold their initial values. loadChildren and
 * loadExtras read the fields back through the same setters, so loading fires the same change
 * events as editing. Collection setters keep child back-references and repository tracking in step
 * with whichever list is currently held.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every keyed method here handles its own keys first and hands any other key to ModelElement35, so
 * inherited properties stay reachable through the same calls.
 */
public class CheckBoxElement extends ModelElement35 {
    /**
     * Each KEY_ constant has three roles: the key for the generic accessors, the event name passed
     * to fireChange, and the XML name used by buildSaveStateInner and loadChildren. Renaming one
     * changes saved files as well as the events that listeners receive.
     */
    public static final String KEY_ELEMENT_ID = "elementId";
    public static final String KEY_VALUE = "value";
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_CHECKED = "checked";

    /**
     * Exposed through setWebElementId and getWebElementId rather than a same-named accessor pair,
     * and through KEY_ELEMENT_ID in the keyed methods.
     */
    private String elementId = null;
    private String value = null;
    /**
     * -1 marks an unset score: buildSaveStateInner omits it, and getProperty reports -1 as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each collection starts null and is created on first read by its getter. Its listener is
     * created on demand by getReferenceProperty, and its factory arrives through onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;
    /**
     * Null means there is no rich documentation, and getDocumentationText then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, and buildSaveStateInner omits exactly that value, so an element
     * whose plain text was never set writes no documentation_plain entry.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm reference is paired with a PmListener field. The listener is registered on the
     * current value and moved whenever the setter swaps values.
     */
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
     * Filled from DefaultsProvider when the element is constructed. loadChildren overwrites both
     * this field and pmCreateDateTime, with null if the saved state lacks them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 marks an unset value and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Only true is written on save, so a missing entry loads as the current value, false for a new
     * element.
     */
    private boolean checked = false;

    /**
     * Sets the meta value to "CheckBox" once the superclass has been initialised with the element
     * type.
     */
    public CheckBoxElement(ElementType elementType) {
        super(elementType);
        setMetaValue("CheckBox");
    }

    /**
     * The guard covers null as well as equal strings. Old null and new null return through ==, old
     * "a" and new "a" return through equals, and old null with new "a" goes on. A no-op call fires
     * no events and records no change.
     */
    public void setWebElementId(String elementId) {
        String oldValue = this.elementId;
        if(oldValue == elementId || oldValue != null && oldValue.equals(elementId))
            return;
        this.elementId = elementId;
        commitChange();
        fireChange(KEY_ELEMENT_ID, oldValue, elementId);
        registerChange();
    }

    public String getWebElementId() {
        return this.elementId;
    }

    /**
     * A new descriptor is built on every call. The default passed to each one matches the field
     * initialiser, and the save logic uses the same values: -1 for qualityScore, 0 for
     * userIdLastNumericValue and false for checked.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if(KEY_ELEMENT_ID.equals(key))
            return new StringProperty(this, KEY_ELEMENT_ID,
                    "Element Id", true, null);
        if(KEY_VALUE.equals(key))
            return new StringProperty(this, KEY_VALUE,
                    "Value", true, null);
        if(KEY_QUALITY_SCORE.equals(key))
            return new IntProperty(this, KEY_QUALITY_SCORE,
                    "Quality Score", true, -1);
        if(KEY_QUALITY_REASON.equals(key))
            return new StringProperty(this, KEY_QUALITY_REASON,
                    "Quality Reason", true, null);
        // Passes commentsFactory as it stands at call time. This is null until onChange has
        // supplied a factory for KEY_COMMENTS, and a descriptor made earlier keeps the null.
        if(KEY_COMMENTS.equals(key))
            return new ElementCommand(this, KEY_COMMENTS,
                    "Comments", true, new String[] {"Comment"}, this.commentsFactory);
        if(KEY_DOCUMENTATION.equals(key))
            return new DocumentationProperty(this, KEY_DOCUMENTATION,
                    "Documentation", true, null);
        if(KEY_VOICES.equals(key))
            return new ElementCommand(this, KEY_VOICES,
                    "Voices", true, new String[] {"Voice"}, this.voicesFactory);
        if(KEY_REFERENCES.equals(key))
            return new ElementCommand(this, KEY_REFERENCES,
                    "References", true, new String[] {"Reference"}, this.referencesFactory);
        if(KEY_TRANSIT_FROM.equals(key))
            return new StringProperty(this, KEY_TRANSIT_FROM,
                    "Transit From", true, null);
        if(KEY_TRANSIT_TO.equals(key))
            return new StringProperty(this, KEY_TRANSIT_TO,
                    "Transit To", true, null);
        // Each pm descriptor names a single allowed type, which matches the cast applied later in
        // setElementProperty.
        if(KEY_PM_STATUS.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS,
                    "Pm Status", true, new String[] {"PMStatus"});
        if(KEY_PM_DIFFICULTY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY,
                    "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if(KEY_PM_PRIORITY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY,
                    "Pm Priority", true, new String[] {"PMPriority"});
        if(KEY_PM_VERSION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION,
                    "Pm Version", true, new String[] {"PMVersion"});
        if(KEY_PM_ITERATION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION,
                    "Pm Iteration", true, new String[] {"PMIteration"});
        if(KEY_PM_PHASE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE,
                    "Pm Phase", true, new String[] {"PMPhase"});
        if(KEY_PM_DISCIPLINE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE,
                    "Pm Discipline", true, new String[] {"PMDiscipline"});
        // The defaults for author and create time are requested from DefaultsProvider on each
        // call, the same source the field initialisers use.
        if(KEY_PM_AUTHOR.equals(key))
            return new StringProperty(this, KEY_PM_AUTHOR,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if(KEY_PM_CREATE_DATE_TIME.equals(key))
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if(KEY_PM_LAST_MODIFIED.equals(key))
            return new StringProperty(this, KEY_PM_LAST_MODIFIED,
                    "Pm Last Modified", true, null);
        if(KEY_USER_ID.equals(key))
            return new StringProperty(this, KEY_USER_ID,
                    "User ID", true, null);
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0);
        if(KEY_CHECKED.equals(key))
            return new BooleanPropertyDescriptor(this, KEY_CHECKED,
                    "Checked", true, false);
        return super.getProperty(key);
    }

    /**
     * Creates one CollectionListener per collection key on first request and caches it in the
     * matching field. The collection setters fetch their listener here, so the object returned is
     * the one they register on children and later remove.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if(KEY_COMMENTS.equals(key)) {
            if(this.commentsListener == null)
                this.commentsListener = new CollectionListener(this, KEY_COMMENTS);
            return this.commentsListener;
        }
        if(KEY_VOICES.equals(key)) {
            if(this.voicesListener == null)
                this.voicesListener = new CollectionListener(this, KEY_VOICES);
            return this.voicesListener;
        }
        if(KEY_REFERENCES.equals(key)) {
            if(this.referencesListener == null)
                this.referencesListener = new CollectionListener(this, KEY_REFERENCES);
            return this.referencesListener;
        }
        return super.getReferenceProperty(key);
    }


    /**
     * The superclass writes its attributes into the group first, and this method appends the
     * check-box fields to that same group.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext out) throws IOException {
        final XmlElement group = super.buildSaveStateInner(out);
        if(this.elementId != null)
            writeString(group, KEY_ELEMENT_ID, this.elementId);
        if(this.value != null)
            writeString(group, KEY_VALUE, this.value);
        // Omits only the -1 marker. A score of 0 is written, while -1 is skipped and loads back as
        // whatever the field holds, which is -1 for a fresh element.
        if(this.qualityScore != -1)
            writeInt(group, KEY_QUALITY_SCORE, this.qualityScore);
        if(this.qualityReason != null)
            writeString(group, KEY_QUALITY_REASON, this.qualityReason);
        // Written whenever a list object exists, even an empty one. Calling getComments creates an
        // empty list, so after that call the empty collection is saved, while a collection that
        // was never read is not.
        if(this.comments != null)
            writeChild(group, out, KEY_COMMENTS, this.comments, true);
        if(this.documentation != null)
            writeString(group, KEY_DOCUMENTATION, this.documentation);
        // Skipped only when the text equals the empty string. A null value is still passed to
        // writeString.
        if(this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(group, "documentation_plain", this.documentationPlain);
        if(this.voices != null)
            writeChild(group, out, KEY_VOICES, this.voices, true);
        if(this.references != null)
            writeChild(group, out, KEY_REFERENCES, this.references, true);
        if(this.transitFrom != null)
            writeString(group, KEY_TRANSIT_FROM, this.transitFrom);
        if(this.transitTo != null)
            writeString(group, KEY_TRANSIT_TO, this.transitTo);
        if(this.pmStatus != null)
            writeChild(group, out, KEY_PM_STATUS, this.pmStatus, false);
        if(this.pmDifficulty != null)
            writeChild(group, out, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
        if(this.pmPriority != null)
            writeChild(group, out, KEY_PM_PRIORITY, this.pmPriority, false);
        if(this.pmVersion != null)
            writeChild(group, out, KEY_PM_VERSION, this.pmVersion, false);
        if(this.pmIteration != null)
            writeChild(group, out, KEY_PM_ITERATION, this.pmIteration, false);
        if(this.pmPhase != null)
            writeChild(group, out, KEY_PM_PHASE, this.pmPhase, false);
        if(this.pmDiscipline != null)
            writeChild(group, out, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
        // Author and create time are written unconditionally, including when they hold null.
        writeString(group, KEY_PM_AUTHOR, this.pmAuthor);
        writeString(group, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if(this.pmLastModified != null)
            writeString(group, KEY_PM_LAST_MODIFIED, this.pmLastModified);
        if(this.userId != null)
            writeString(group, KEY_USER_ID, this.userId);
        if(this.userIdLastNumericValue != 0)
            writeInt(group, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
        if(this.checked)
            writeBoolean(group, KEY_CHECKED, this.checked);
        return group;
    }

    /**
     * The superclass loads first. Each scalar read passes the current field as its fallback, so a
     * missing key returns the current value and the setter returns early. For example, with no
     * qualityScore entry, readInt returns -1 and setQualityScore(-1) does nothing.
     */
    @Override
    protected void loadChildren(XmlElement group, ReadContext in, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(group, in, options);
        this.setWebElementId(readString(group, KEY_ELEMENT_ID, this.elementId));
        this.setValue(readString(group, KEY_VALUE, this.value));
        this.setQualityScore(readInt(group, KEY_QUALITY_SCORE, this.qualityScore));
        this.setQualityReason(readString(group, KEY_QUALITY_REASON, this.qualityReason));
        // The null fallback means a missing comments entry makes readChildren return null, and
        // setComments(null) then drops any list already held. A present entry yields a fresh list.
        ModelNode2[] commentNodes = readChildren(group, in, KEY_COMMENTS, (ModelNode2[]) null, true, options);
        if(commentNodes == null)
            this.setComments((CommentList) null);
        else {
            int count = commentNodes.length;
            // Children are added after setComments has attached the empty list, so the per-child
            // loop inside setComments runs with zero children here.
            this.setComments(new CommentList());
            for(int i = 0; i < count; i++)
                this.comments.add(commentNodes[i]);
        }
        // Rich and plain documentation are read separately under their own names, matching the two
        // writes in buildSaveStateInner.
        this.setDocumentation(readString(group, KEY_DOCUMENTATION, this.documentation));
        this.setDocumentationPlain(readString(group, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceNodes = readChildren(group, in, KEY_VOICES, (ModelNode2[]) null, true, options);
        if(voiceNodes == null)
            this.setVoices((VoiceList) null);
        else {
            int count = voiceNodes.length;
            this.setVoices(new VoiceList());
            for(int i = 0; i < count; i++)
                this.voices.add(voiceNodes[i]);
        }
        ModelNode2[] referenceNodes = readChildren(group, in, KEY_REFERENCES, (ModelNode2[]) null, true, options);
        if(referenceNodes == null)
            this.setReferences((ReferenceList) null);
        else {
            int count = referenceNodes.length;
            this.setReferences(new ReferenceList());
            for(int i = 0; i < count; i++)
                this.references.add(referenceNodes[i]);
        }
        this.setTransitFrom(readString(group, KEY_TRANSIT_FROM, this.transitFrom));
        this.setTransitTo(readString(group, KEY_TRANSIT_TO, this.transitTo));
        // Author and create time fall back to null rather than the current field, so saved state
        // without these entries clears the values set at construction.
        this.setPmAuthor(readString(group, KEY_PM_AUTHOR, (String) null));
        this.setPmCreateDateTime(readString(group, KEY_PM_CREATE_DATE_TIME, (String) null));
        this.setPmLastModified(readString(group, KEY_PM_LAST_MODIFIED, this.pmLastModified));
        this.setUserId(readString(group, KEY_USER_ID, this.userId));
        this.setUserIdLastNumericValue(readInt(group, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
        // Every setter call here fires its own change event when the loaded value differs from the
        // current one.
        this.setChecked(readBoolean(group, KEY_CHECKED, this.checked));
    }

    /**
     * The pm references are read here, not in loadChildren. A null result leaves the current
     * reference in place, unlike the collections, which are cleared when absent. Passing the
     * current value as the fallback means a missing entry hands back the same object, and the
     * setter then returns early on identity.
     */
    @Override
    protected void loadExtras(XmlElement group, ReadContext in, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(group, in, options);
        PmStatus newPmStatus = (PmStatus) readChild(group, in, KEY_PM_STATUS, this.pmStatus, false, options);
        if(newPmStatus != null)
            this.setPmStatus(newPmStatus);
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(group, in, KEY_PM_DIFFICULTY, this.pmDifficulty, false, options);
        if(newPmDifficulty != null)
            this.setPmDifficulty(newPmDifficulty);
        PmPriority newPmPriority = (PmPriority) readChild(group, in, KEY_PM_PRIORITY, this.pmPriority, false, options);
        if(newPmPriority != null)
            this.setPmPriority(newPmPriority);
        PmVersion newPmVersion = (PmVersion) readChild(group, in, KEY_PM_VERSION, this.pmVersion, false, options);
        if(newPmVersion != null)
            this.setPmVersion(newPmVersion);
        PmIteration newPmIteration = (PmIteration) readChild(group, in, KEY_PM_ITERATION, this.pmIteration, false, options);
        if(newPmIteration != null)
            this.setPmIteration(newPmIteration);
        PmPhase newPmPhase = (PmPhase) readChild(group, in, KEY_PM_PHASE, this.pmPhase, false, options);
        if(newPmPhase != null)
            this.setPmPhase(newPmPhase);
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(group, in, KEY_PM_DISCIPLINE, this.pmDiscipline, false, options);
        if(newPmDiscipline != null)
            this.setPmDiscipline(newPmDiscipline);
    }

    /**
     * Returns true for each key it handles. The documentation key writes the plain-text field,
     * while rich text goes through setStringPropertyB. Numeric and boolean keys are handled by
     * setIntProperty and setBooleanProperty instead.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if(KEY_ELEMENT_ID.equals(key)) {
            setWebElementId(value);
            return true;
        }
        if(KEY_VALUE.equals(key)) {
            setValue(value);
            return true;
        }
        if(KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if(KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if(KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if(KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if(KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if(KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if(KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if(KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Numbers and booleans are turned into text with String.valueOf, for example an unset score
     * gives "-1" and a checked box gives "true". The documentation key returns the plain text, not
     * the rich text.
     */
    @Override
    public String getPropertyValue(String key) {
        if(KEY_ELEMENT_ID.equals(key))
            return getWebElementId();
        if(KEY_VALUE.equals(key))
            return getValue();
        if(KEY_QUALITY_SCORE.equals(key))
            return String.valueOf(getQualityScore());
        if(KEY_QUALITY_REASON.equals(key))
            return getQualityReason();
        if(KEY_DOCUMENTATION.equals(key))
            return getDocumentationPlain();
        if(KEY_TRANSIT_FROM.equals(key))
            return getTransitFrom();
        if(KEY_TRANSIT_TO.equals(key))
            return getTransitTo();
        if(KEY_PM_AUTHOR.equals(key))
            return getPmAuthor();
        if(KEY_PM_CREATE_DATE_TIME.equals(key))
            return getPmCreateDateTime();
        if(KEY_PM_LAST_MODIFIED.equals(key))
            return getPmLastModified();
        if(KEY_USER_ID.equals(key))
            return getUserId();
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        if(KEY_CHECKED.equals(key))
            return String.valueOf(isChecked());
        return super.getPropertyValue(key);
    }

    /**
     * Covers the two int fields, with the same early return on equal values as their setters.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if(KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Returns the raw int, including -1 for an unset quality score.
     */
    @Override
    public int getIntProperty(String key) {
        if(KEY_QUALITY_SCORE.equals(key))
            return getQualityScore();
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return getUserIdLastNumericValue();
        return super.getIntProperty(key);
    }

    /**
     * Replaces the whole list with a new wrapper built from the argument. A non-null argument that
     * is not an ElementList3 causes a ClassCastException, and null clears the collection. The
     * setter releases the previous list.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference list) {
        if(KEY_COMMENTS.equals(key)) {
            this.setComments(list == null? null: new CommentList((ElementList3) list));
            return true;
        }
        if(KEY_VOICES.equals(key)) {
            this.setVoices(list == null? null: new VoiceList((ElementList3) list));
            return true;
        }
        if(KEY_REFERENCES.equals(key)) {
            this.setReferences(list == null? null: new ReferenceList((ElementList3) list));
            return true;
        }
        return super.setCollectionProperty(key, list);
    }

    /**
     * Goes through the lazy getters, so the result is never null. If no list existed, an empty one
     * is created with notifyChange false, which fires no event.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if(KEY_COMMENTS.equals(key))
            return getComments();
        if(KEY_VOICES.equals(key))
            return getVoices();
        if(KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Does exactly what setCollectionProperty does: it replaces the list rather than appending to
     * it.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference list) {
        if(KEY_COMMENTS.equals(key)) {
            this.setComments(list == null? null: new CommentList((ElementList3) list));
            return true;
        }
        if(KEY_VOICES.equals(key)) {
            this.setVoices(list == null? null: new VoiceList((ElementList3) list));
            return true;
        }
        if(KEY_REFERENCES.equals(key)) {
            this.setReferences(list == null? null: new ReferenceList((ElementList3) list));
            return true;
        }
        return super.addCollectionProperty(key, list);
    }

    /**
     * Returns the same objects as getCollectionProperty, including the lazy creation of an empty
     * list.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if(KEY_COMMENTS.equals(key))
            return getComments();
        if(KEY_VOICES.equals(key))
            return getVoices();
        if(KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Only stores the factory. It affects descriptors that getProperty builds later, not ones
     * already handed out.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if(KEY_COMMENTS.equals(key)) {
            this.commentsFactory = factory;
            return;
        }
        if(KEY_VOICES.equals(key)) {
            this.voicesFactory = factory;
            return;
        }
        if(KEY_REFERENCES.equals(key)) {
            this.referencesFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    /**
     * Reads the fields directly rather than through the getters, so a null collection is skipped
     * and no list is created. Returns true as soon as any direct child of references, voices or
     * comments (checked in that order) reports isOwnedByDiagram. Only direct children are
     * examined, and if none matches the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if(this.references != null) {
            Iterator el = this.references.iterator();
            while(el.hasNext()) {
                ModelElement35 directChild = (ModelElement35) el.next();
                if(directChild.isOwnedByDiagram())
                    return true;
            }
        }
        if(this.voices != null) {
            Iterator el = this.voices.iterator();
            while(el.hasNext()) {
                ModelElement35 directChild = (ModelElement35) el.next();
                if(directChild.isOwnedByDiagram())
                    return true;
            }
        }
        if(this.comments != null) {
            Iterator el = this.comments.iterator();
            while(el.hasNext()) {
                ModelElement35 directChild = (ModelElement35) el.next();
                if(directChild.isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The rich-text counterpart of setStringProperty for KEY_DOCUMENTATION, storing the value in
     * documentation rather than documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if(KEY_DOCUMENTATION.equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * The flag is passed on as isHtml to getDocumentationText, so it only affects the plain-text
     * fallback.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if(KEY_DOCUMENTATION.equals(key))
            return getDocumentationText(flag);
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Casts to the type that matches the key, so an element of another type throws
     * ClassCastException. A null element clears the reference through the setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if(KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if(KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if(KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if(KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if(KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if(KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if(KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    /**
     * Returns the stored reference as is, which may be null because pm references are never
     * created on demand.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if(KEY_PM_STATUS.equals(key))
            return this.getPmStatus();
        if(KEY_PM_DIFFICULTY.equals(key))
            return this.getPmDifficulty();
        if(KEY_PM_PRIORITY.equals(key))
            return this.getPmPriority();
        if(KEY_PM_VERSION.equals(key))
            return this.getPmVersion();
        if(KEY_PM_ITERATION.equals(key))
            return this.getPmIteration();
        if(KEY_PM_PHASE.equals(key))
            return this.getPmPhase();
        if(KEY_PM_DISCIPLINE.equals(key))
            return this.getPmDiscipline();
        return super.getElementProperty(key);
    }

    /**
     * Returns true only for KEY_CHECKED, after delegating to setChecked.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if(KEY_CHECKED.equals(key)) {
            this.setChecked(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    /**
     * Answers only KEY_CHECKED itself and asks the superclass for every other flag.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if(KEY_CHECKED.equals(key))
            return isChecked();
        return super.isBooleanFlag(key);
    }

    

    /**
     * Same early return and notification order as setWebElementId.
     */
    public void setValue(String value) {
        String oldValue = this.value;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.value = value;
        commitChange();
        fireChange(KEY_VALUE, oldValue, value);
        registerChange();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Ints are compared with ==, and the change is published through fireIntChange rather than
     * fireChange.
     */
    public void setQualityScore(int value) {
        int oldValue = this.qualityScore;
        if(oldValue == value)
            return;
        this.qualityScore = value;
        commitChange();
        fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
        registerChange();
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Plain string setter following the same pattern as setValue.
     */
    public void setQualityReason(String value) {
        String oldValue = this.qualityReason;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.qualityReason = value;
        commitChange();
        fireChange(KEY_QUALITY_REASON, oldValue, value);
        registerChange();
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * The public setter always notifies.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    /**
     * Creates and installs an empty list on first access without firing a change event, so this
     * getter does not return null.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Assigns the field before cleaning up the old list. It then detaches the old children,
     * registers and re-tracks the new ones, attaches the list to this element, and finally sends
     * notifications if requested.
     */
    public void setComments(CommentList list, boolean notifyChange) {
        CommentList oldValue = this.comments;
        this.comments = list;
        int count;
        int i;
        // Back-references on the old children are removed only when a listener exists, because a
        // list that never had children may never have created one. The old list is released either
        // way.
        if(oldValue != null) {
            if(this.commentsListener != null) {
                // The old list's children come from getElements, while the new list's children
                // come from getItems.
                ModelNode2[] directChildren = oldValue.getElements();
                count = directChildren == null? 0: directChildren.length;
                for(i = 0; i < count; i++)
                    directChildren[i].removeReferencedBy(this.commentsListener);
            }
            oldValue.release();
        }
        if(list != null) {
            ModelNode2[] directChildren = list.getItems();
            count = directChildren == null? 0: directChildren.length;
            // A listener is fetched only when there is at least one child, so installing an empty
            // list leaves commentsListener as it was, possibly null.
            if(count > 0 && this.commentsListener == null)
                this.commentsListener = this.getReferenceProperty(KEY_COMMENTS);
            for(i = 0; i < count; i++) {
                ModelNode2 element35 = directChildren[i];
                element35.addReferencedBy(this.commentsListener);
                // Only children that already have a direct repository are re-tracked. Their model
                // views are captured before track and setRepository, then cleared and re-added in
                // the finally block, so the same views are restored even if either call throws. If
                // getModelViewArray itself throws, modelViews stays null and nothing is restored.
                ChangeTracker marker = element35.getDirectRepository();
                if (marker != null) {
                    Subscription[] modelViews = null;
                    try {
                        modelViews = element35.getModelViewArray();
                        marker.track(element35, false);
                        element35.setRepository(marker);
                    } finally {
                        if (modelViews != null) {
                            element35.clearViewsNoCheck();
                            for (int j = 0; j < modelViews.length; j++) {
                                element35.addModelView(modelViews[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every child has been registered, so the list is bound to
            // this element under KEY_COMMENTS with its children already in place.
            list.attach(this, KEY_COMMENTS, true);
        } else
            this.commentsListener = null;

        // When false, all three notification calls are skipped. getCommentsOrCreate uses false so
        // that lazy creation stays silent.
        if(notifyChange) {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, list);
            registerChange();
        }
    }

    /**
     * With force false, this returns the field as it is, possibly null. With true, a null field is
     * first replaced by an empty list.
     */
    protected CommentList getCommentsOrCreate(boolean force) {
        if(force && this.comments == null)
            this.setComments(new CommentList(), false);
        return this.comments;
    }

    /**
     * Besides the usual change event, it fires an "htmlDocumentation" boolean change from false to
     * true.
     */
    public void setDocumentation(String value) {
        String oldValue = this.documentation;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.documentation = value;
        commitChange();
        fireChange(KEY_DOCUMENTATION, oldValue, value);
        registerChange();
        this.fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Always asks for the HTML form, so a plain-text fallback comes back converted.
     */
    public String getDocumentationOrDefault() {
        return this.getDocumentationText(true);
    }

    /**
     * The rich text wins whenever it is non-null. Otherwise the plain text is returned, converted
     * through TextUtils.toHtml when isHtml is true. For example, with documentation null and plain
     * "a", false returns "a" and true returns TextUtils.toHtml("a").
     */
    public String getDocumentationText(boolean isHtml) {
        String baseString = this.documentation;
        if(baseString != null)
            return baseString;
        else if(isHtml)
            return TextUtils.toHtml(this.documentationPlain);
        else
            return this.documentationPlain;
    }

    /**
     * Fires under KEY_DOCUMENTATION, the same key setDocumentation uses, and fires the same
     * "htmlDocumentation" event, so listeners see both kinds of edit under one name.
     */
    public void setDocumentationPlain(String value) {
        String oldValue = this.documentationPlain;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.documentationPlain = value;
        commitChange();
        fireChange(KEY_DOCUMENTATION, oldValue, value);
        registerChange();
        this.fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * The public setter always notifies, as setComments does.
     */
    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    /**
     * Creates an empty voice list on first access without firing a change.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Follows setComments(CommentList, boolean) step by step for the voices list, using
     * voicesListener and KEY_VOICES.
     */
    public void setVoices(VoiceList list, boolean notifyChange) {
        VoiceList oldValue = this.voices;
        this.voices = list;
        int count;
        int i;
        if(oldValue != null) {
            if(this.voicesListener != null) {
                ModelNode2[] directChildren = oldValue.getElements();
                count = directChildren == null? 0: directChildren.length;
                for(i = 0; i < count; i++)
                    directChildren[i].removeReferencedBy(this.voicesListener);
            }
            oldValue.release();
        }
        if(list != null) {
            ModelNode2[] directChildren = list.getItems();
            count = directChildren == null? 0: directChildren.length;
            if(count > 0 && this.voicesListener == null)
                this.voicesListener = this.getReferenceProperty(KEY_VOICES);
            for(i = 0; i < count; i++) {
                ModelNode2 element35 = directChildren[i];
                element35.addReferencedBy(this.voicesListener);
                ChangeTracker marker = element35.getDirectRepository();
                if (marker != null) {
                    Subscription[] modelViews = null;
                    try {
                        // View snapshot and restore around re-tracking, as in setComments.
                        modelViews = element35.getModelViewArray();
                        marker.track(element35, false);
                        element35.setRepository(marker);
                    } finally {
                        if (modelViews != null) {
                            element35.clearViewsNoCheck();
                            for (int j = 0; j < modelViews.length; j++) {
                                element35.addModelView(modelViews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, KEY_VOICES, true);
        } else
            this.voicesListener = null;

        if(notifyChange) {
            commitChange();
            fireChange(KEY_VOICES, oldValue, list);
            registerChange();
        }
    }

    /**
     * Returns null when force is false and no list has been created.
     */
    protected VoiceList getVoicesOrCreate(boolean force) {
        if(force && this.voices == null)
            this.setVoices(new VoiceList(), false);
        return this.voices;
    }

    /**
     * The public setter always notifies.
     */
    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    /**
     * Creates an empty reference list on first access without firing a change.
     */
    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Follows setComments(CommentList, boolean) step by step for the references list, using
     * referencesListener and KEY_REFERENCES.
     */
    public void setReferences(ReferenceList list, boolean notifyChange) {
        ReferenceList oldValue = this.references;
        this.references = list;
        int count;
        int i;
        if(oldValue != null) {
            if(this.referencesListener != null) {
                ModelNode2[] directChildren = oldValue.getElements();
                count = directChildren == null? 0: directChildren.length;
                for(i = 0; i < count; i++)
                    directChildren[i].removeReferencedBy(this.referencesListener);
            }
            oldValue.release();
        }
        if(list != null) {
            ModelNode2[] directChildren = list.getItems();
            count = directChildren == null? 0: directChildren.length;
            if(count > 0 && this.referencesListener == null)
                this.referencesListener = this.getReferenceProperty(KEY_REFERENCES);
            for(i = 0; i < count; i++) {
                ModelNode2 element35 = directChildren[i];
                element35.addReferencedBy(this.referencesListener);
                ChangeTracker marker = element35.getDirectRepository();
                if (marker != null) {
                    Subscription[] modelViews = null;
                    try {
                        modelViews = element35.getModelViewArray();
                        marker.track(element35, false);
                        element35.setRepository(marker);
                    } finally {
                        if (modelViews != null) {
                            element35.clearViewsNoCheck();
                            for (int j = 0; j < modelViews.length; j++) {
                                element35.addModelView(modelViews[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, KEY_REFERENCES, true);
        } else
            this.referencesListener = null;

        if(notifyChange) {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, list);
            registerChange();
        }
    }

    /**
     * Returns null when force is false and no list has been created.
     */
    protected ReferenceList getReferencesOrCreate(boolean force) {
        if(force && this.references == null)
            this.setReferences(new ReferenceList(), false);
        return this.references;
    }

    /**
     * Plain string setter following the same pattern as setValue.
     */
    public void setTransitFrom(String value) {
        String oldValue = this.transitFrom;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.transitFrom = value;
        commitChange();
        fireChange(KEY_TRANSIT_FROM, oldValue, value);
        registerChange();
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Plain string setter following the same pattern as setValue.
     */
    public void setTransitTo(String value) {
        String oldValue = this.transitTo;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.transitTo = value;
        commitChange();
        fireChange(KEY_TRANSIT_TO, oldValue, value);
        registerChange();
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so a distinct object that is equal in content still counts as a
     * change. Notifications go out before the listener is moved from the old value to the new one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        PmStatus oldValue = this.pmStatus;
        if(oldValue == pmStatus)
            return;
        this.pmStatus = pmStatus;
        commitChange();
        fireChange(KEY_PM_STATUS, oldValue, pmStatus);
        registerChange();
        // Removes the listener from the old value first, so the old value no longer lists this
        // element as a referrer.
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmStatusListener);
        if(pmStatus != null) {
            // One PmListener is created lazily and reused across later non-null values.
            if(this.pmStatusListener == null)
                this.pmStatusListener = new PmListener(this, KEY_PM_STATUS);
            pmStatus.addReferencedBy(this.pmStatusListener);
        } else
            this.pmStatusListener = null;
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the difficulty
     * reference.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        PmDifficulty oldValue = this.pmDifficulty;
        if(oldValue == pmDifficulty)
            return;
        this.pmDifficulty = pmDifficulty;
        commitChange();
        fireChange(KEY_PM_DIFFICULTY, oldValue, pmDifficulty);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmDifficultyListener);
        if(pmDifficulty != null) {
            if(this.pmDifficultyListener == null)
                this.pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
            pmDifficulty.addReferencedBy(this.pmDifficultyListener);
        } else
            this.pmDifficultyListener = null;
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the priority reference.
     */
    public void setPmPriority(PmPriority pmPriority) {
        PmPriority oldValue = this.pmPriority;
        if(oldValue == pmPriority)
            return;
        this.pmPriority = pmPriority;
        commitChange();
        fireChange(KEY_PM_PRIORITY, oldValue, pmPriority);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmPriorityListener);
        if(pmPriority != null) {
            if(this.pmPriorityListener == null)
                this.pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
            pmPriority.addReferencedBy(this.pmPriorityListener);
        } else
            this.pmPriorityListener = null;
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the version reference.
     */
    public void setPmVersion(PmVersion pmVersion) {
        PmVersion oldValue = this.pmVersion;
        if(oldValue == pmVersion)
            return;
        this.pmVersion = pmVersion;
        commitChange();
        fireChange(KEY_PM_VERSION, oldValue, pmVersion);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmVersionListener);
        if(pmVersion != null) {
            if(this.pmVersionListener == null)
                this.pmVersionListener = new PmListener(this, KEY_PM_VERSION);
            pmVersion.addReferencedBy(this.pmVersionListener);
        } else
            this.pmVersionListener = null;
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the iteration
     * reference.
     */
    public void setPmIteration(PmIteration pmIteration) {
        PmIteration oldValue = this.pmIteration;
        if(oldValue == pmIteration)
            return;
        this.pmIteration = pmIteration;
        commitChange();
        fireChange(KEY_PM_ITERATION, oldValue, pmIteration);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmIterationListener);
        if(pmIteration != null) {
            if(this.pmIterationListener == null)
                this.pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
            pmIteration.addReferencedBy(this.pmIterationListener);
        } else
            this.pmIterationListener = null;
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the phase reference.
     */
    public void setPmPhase(PmPhase pmPhase) {
        PmPhase oldValue = this.pmPhase;
        if(oldValue == pmPhase)
            return;
        this.pmPhase = pmPhase;
        commitChange();
        fireChange(KEY_PM_PHASE, oldValue, pmPhase);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmPhaseListener);
        if(pmPhase != null) {
            if(this.pmPhaseListener == null)
                this.pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
            pmPhase.addReferencedBy(this.pmPhaseListener);
        } else
            this.pmPhaseListener = null;
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check and listener handover as setPmStatus, applied to the discipline
     * reference.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        PmDiscipline oldValue = this.pmDiscipline;
        if(oldValue == pmDiscipline)
            return;
        this.pmDiscipline = pmDiscipline;
        commitChange();
        fireChange(KEY_PM_DISCIPLINE, oldValue, pmDiscipline);
        registerChange();
        if(oldValue != null)
            oldValue.removeReferencedBy(this.pmDisciplineListener);
        if(pmDiscipline != null) {
            if(this.pmDisciplineListener == null)
                this.pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
            pmDiscipline.addReferencedBy(this.pmDisciplineListener);
        } else
            this.pmDisciplineListener = null;
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Plain string setter. A null value is accepted and is still written on save.
     */
    public void setPmAuthor(String value) {
        String oldValue = this.pmAuthor;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.pmAuthor = value;
        commitChange();
        fireChange(KEY_PM_AUTHOR, oldValue, value);
        registerChange();
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Plain string setter. A null value is accepted and is still written on save.
     */
    public void setPmCreateDateTime(String value) {
        String oldValue = this.pmCreateDateTime;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.pmCreateDateTime = value;
        commitChange();
        fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Runs commitChange and fireChange but does not call registerChange.
     */
    public void setPmLastModified(String value) {
        String oldValue = this.pmLastModified;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.pmLastModified = value;
        commitChange();
        fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After notifying, it asks ElementIdManager to refresh this element so the manager sees the
     * new user id.
     */
    public void setUserId(String value) {
        String oldValue = this.userId;
        if(oldValue == value || oldValue != null && oldValue.equals(value))
            return;
        this.userId = value;
        commitChange();
        fireChange(KEY_USER_ID, oldValue, value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Int setter with the same early return as setQualityScore. 0 means unset and is not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        int oldValue = this.userIdLastNumericValue;
        if(oldValue == value)
            return;
        this.userIdLastNumericValue = value;
        commitChange();
        fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Boolean setter that publishes through fireBoolChange. Only the true state is persisted.
     */
    public void setChecked(boolean value) {
        boolean oldValue = this.checked;
        if(oldValue == value)
            return;
        this.checked = value;
        commitChange();
        fireBoolChange(KEY_CHECKED, oldValue, value);
        registerChange();
    }

    public boolean isChecked() {
        return this.checked;
    }
}
