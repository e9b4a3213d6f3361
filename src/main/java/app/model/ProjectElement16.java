/*
 * Adds a large set of extra properties to a model element: stereotypes, tagged values, a quality
 * score and reason, comments, documentation in rich and plain forms, voices, references, transit
 * fields, project-management values and user-id fields. Setters compare the new value with the old
 * one and, on a change, commit, fire a change event and register it. Setters that hold other nodes
 * also keep those nodes' back-references current through cached listener slots. The save step
 * writes only fields that differ from their unset values, and loading is split between
 * loadChildren and loadExtras. Generic string-keyed accessors route each key to the typed getter
 * or setter and hand unknown keys to the superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant serves three purposes: it is the XML name used by the save and load steps, the
 * key for the generic property accessors, and the name in the change events these setters fire.
 */
public class ProjectElement16 extends ModelElement {
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * Stays null until getStereotypes creates it or a load installs one. The paired slot is the
     * listener that each stereotype node records as its referrer, and it is reset to null whenever
     * the list is set to null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesSlot;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesSlot;
    /**
     * -1 marks the score as unset: the save step skips it, and the property descriptor reports -1
     * as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsSlot;
    /**
     * These list holders are stored by onChange and passed to the ElementCommand descriptors in
     * getProperty. Each one stays null until onChange supplies it.
     */
    private ElementFactory5 commentsListener;
    /**
     * When non-null, this rich text wins over plainDocumentation in getDocumentationText.
     * plainDocumentation starts as the empty string, which is the one value the save step leaves
     * out.
     */
    private String documentation;
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesSlot;
    private ElementFactory5 votersListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesSlot;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusSlot;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultySlot;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPrioritySlot;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionSlot;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationSlot;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseSlot;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineSlot;
    /**
     * Both fields are filled from DefaultsProvider when the instance is built, so a fresh element
     * already has an author and a creation stamp. loadChildren overwrites both.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset, and the value is saved only when it is non-zero.
     */
    private int userIDLastNumericValue = 0;

    public ProjectElement16(ElementType elementType) {
        super(elementType);
    }

    /**
     * Notifying form. Call the two-argument version with false to swap lists without committing or
     * firing anything.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null. The first call installs an empty list with notify false, so reading the
     * property fires no change and registers nothing.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the list in four steps: unhook the old nodes, detach the old list, hook the new nodes,
     * attach the new list. Change events come only at the end, and only when notify is true.
     */
    public void setStereotypes(StereotypeList list, boolean notify) {
        StereotypeList stereotypeList = this.stereotypes;
        this.stereotypes = list;
        // The old nodes are unhooked before the list is detached, using the same slot they were
        // registered with. If the slot is null they were never hooked, so the loop is skipped.
        if (stereotypeList != null) {
            if (this.stereotypesSlot != null) {
                ModelNode2[] oldNodes = stereotypeList.getNodes();
                int length = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < length; i++) {
                    oldNodes[i].removeReferencedBy(this.stereotypesSlot);
                }
            }
            stereotypeList.detach();
        }
        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int count = nodes == null ? 0 : nodes.length;
            // A slot is requested only when there is at least one node to hook.
            // getReferenceProperty creates a StereotypeListener and caches it in this same field,
            // so the loop below never passes a null slot.
            if (count > 0 && this.stereotypesSlot == null) {
                this.stereotypesSlot = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.stereotypesSlot);
            }
            // The stereotype list is attached with false here, while the comment, voice and
            // reference lists all pass true.
            list.attach(this, "stereotypes", false);
        } else {
            // A null list drops the slot, so the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            this.stereotypesSlot = null;
        }
        // Events fire only after the new list is fully wired, with the old list as the previous
        // value.
        if (notify) {
            commitChange();
            fireChange("stereotypes", stereotypeList, list);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read and may return null. With create true a missing list
     * is created silently, as described for getStereotypes.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // The list holder passed here is whatever onChange last stored for the key. A
            // descriptor built before onChange has run receives null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsListener);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.votersListener);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesListener);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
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
            // These defaults are fetched from DefaultsProvider each time the descriptor is built,
            // so they can differ from the values captured when this element was constructed.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(name);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            if (this.stereotypesSlot == null) {
                this.stereotypesSlot = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesSlot;
        } else if (COMMENTS.equals(key)) {
            if (this.commentsSlot == null) {
                this.commentsSlot = new CollectionListener(this, COMMENTS);
            }
            return this.commentsSlot;
        } else if (VOICES.equals(key)) {
            if (this.voicesSlot == null) {
                this.voicesSlot = new CollectionListener(this, VOICES);
            }
            return this.voicesSlot;
        } else if (REFERENCES.equals(key)) {
            if (this.referencesSlot == null) {
                this.referencesSlot = new CollectionListener(this, REFERENCES);
            }
            return this.referencesSlot;
        } else {
            // Tagged values and the PM values build their listeners inside their own setters, so
            // those keys fall through to the superclass here.
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (this.stereotypes != null) {
            // The last flag is false for stereotypes and the PM values, and true for the tagged
            // values and the three lists. loadExtras reads the false group with false, and
            // loadChildren reads the true group with true.
            writeChild(element, writeContext, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(element, writeContext, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(element, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(element, writeContext, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(element, DOCUMENTATION, this.documentation);
        }
        // Written when the value is null or non-empty, so the initial empty string is the only
        // value skipped. For example, "" is omitted, while "x" and null are both written.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            writeString(element, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            writeChild(element, writeContext, VOICES, this.voices, true);
        }
        if (this.references != null) {
            writeChild(element, writeContext, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(element, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(element, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(element, writeContext, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(element, writeContext, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(element, writeContext, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(element, writeContext, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(element, writeContext, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(element, writeContext, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(element, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // These two are written unconditionally, unlike every other string field here.
        writeString(element, PM_AUTHOR, this.pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(element, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, xmlReader, readOptions);
        // The current list is passed in as the fallback. A null result keeps the existing tagged
        // values rather than clearing them.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(xmlElement, xmlReader, TAGGED_VALUES, this.taggedValues, true, readOptions);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(xmlElement, QUALITY_REASON, this.qualityReason));
        // A null array clears the comments. Otherwise an empty list is installed first and the
        // nodes are added through that list, so setComments itself hooks no node.
        ModelNode2[] commentNodes = readChildren(xmlElement, xmlReader, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int length = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.comments.add(commentNodes[i]);
            }
        }
        setDocumentation(readString(xmlElement, DOCUMENTATION, this.documentation));
        // The plain text is stored under its own "documentation_plain" name, separate from the
        // rich documentation.
        setPlainDocumentation(readString(xmlElement, "documentation_plain", this.plainDocumentation));
        ModelNode2[] voiceNodes = readChildren(xmlElement, xmlReader, VOICES, (ModelNode2[]) null, true, readOptions);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                this.voices.add(voiceNodes[i]);
            }
        }
        ModelNode2[] referenceNodes = readChildren(xmlElement, xmlReader, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                this.references.add(referenceNodes[i]);
            }
        }
        setTransitFrom(readString(xmlElement, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(xmlElement, TRANSIT_TO, this.transitTo));
        // Only these two reads pass null as the fallback instead of the current field, so the
        // construction-time defaults are not offered as fallbacks here.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(readString(xmlElement, USER_ID, this.userID));
        setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, xmlReader, readOptions);
        // A null array clears the stereotypes. Otherwise the nodes are added one by one into a
        // fresh StereotypeListImpl owned by this element.
        ModelNode2[] stereotypeNodes = readChildren(xmlElement, xmlReader, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (stereotypeNodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = stereotypeNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                this.stereotypes.add(stereotypeNodes[i]);
            }
        }
        // Each PM value replaces the current one only when a child was read; a null result leaves
        // the field as it was.
        PmStatus status = (PmStatus) readChild(xmlElement, xmlReader, PM_STATUS, this.pmStatus, false, readOptions);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readChild(xmlElement, xmlReader, PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readChild(xmlElement, xmlReader, PM_PRIORITY, this.pmPriority, false, readOptions);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readChild(xmlElement, xmlReader, PM_VERSION, this.pmVersion, false, readOptions);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readChild(xmlElement, xmlReader, PM_ITERATION, this.pmIteration, false, readOptions);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readChild(xmlElement, xmlReader, PM_PHASE, this.pmPhase, false, readOptions);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readChild(xmlElement, xmlReader, PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference elementReference) {
        if (STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) elementReference));
            return true;
        } else if (COMMENTS.equals(key)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        } else if (VOICES.equals(key)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        } else if (REFERENCES.equals(key)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        } else {
            return super.setCollectionProperty(key, elementReference);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(key)) {
            return getComments();
        }
        if (VOICES.equals(key)) {
            return getVoices();
        }
        if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                // Each list element must be a ModelElement35, or this cast throws.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Null tagged values count as not owned by a diagram.
        if (this.taggedValues == null || !this.taggedValues.isOwnedByDiagram()) {
            return super.isLocalOnly();
        }
        return true;
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(key)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(key)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setPlainDocumentation(value);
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
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference elementReference) {
        if (COMMENTS.equals(name)) {
            setComments(elementReference == null ? null : new CommentList((ElementList3) elementReference));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(elementReference == null ? null : new VoiceList((ElementList3) elementReference));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(elementReference == null ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        } else {
            return super.addCollectionProperty(name, elementReference);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS.equals(key)) {
            return getComments();
        }
        if (VOICES.equals(key)) {
            return getVoices();
        }
        if (REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 listHolder) {
        if (COMMENTS.equals(key)) {
            this.commentsListener = listHolder;
        } else if (VOICES.equals(key)) {
            this.votersListener = listHolder;
        } else if (REFERENCES.equals(key)) {
            this.referencesListener = listHolder;
        } else {
            super.onChange(key, listHolder);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean asHtml) {
        if (DOCUMENTATION.equals(key)) {
            return getDocumentationText(asHtml);
        }
        return super.getStringPropertyFlag(key, asHtml);
    }

    /**
     * Compares by identity only, and the events fire before the back-references move. The old list
     * is unhooked with the existing slot, and the new one is hooked with a TaggedValueListener
     * that is created once and then reused.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValues != taggedValueList) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValueList;
            commitChange();
            fireChange("taggedValues", oldTaggedValues, taggedValueList);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesSlot);
            }
            if (taggedValueList != null) {
                if (this.taggedValuesSlot == null) {
                    this.taggedValuesSlot = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValueList.addReferencedBy(this.taggedValuesSlot);
                // If the new list already has a change tracker, the list is tracked again and the
                // tracker is set back on it. The early returns keep the code below from clearing
                // the slot.
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                    return;
                }
                return;
            }
            // Reached only when the new list is null.
            this.taggedValuesSlot = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * An int change fires through fireIntChange, not fireChange. Setting the same value does
     * nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        // The comparison is null-safe: null to null and "a" to an equal "a" do nothing, while null
        // to "a" and "a" to null both count as changes. The same test is used by every string
        // setter in this class.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same pattern as setStereotypes, but reads nodes with getElements, frees the old
     * list with release, and attaches with true. It also re-registers every node that already has
     * a change tracker.
     */
    public void setComments(CommentList commentList, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = commentList;
        if (oldComments != null) {
            if (this.commentsSlot != null) {
                ModelNode2[] oldNodes = oldComments.getElements();
                int length = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < length; i++) {
                    oldNodes[i].removeReferencedBy(this.commentsSlot);
                }
            }
            oldComments.release();
        }
        if (commentList != null) {
            ModelNode2[] nodes = commentList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.commentsSlot == null) {
                this.commentsSlot = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.commentsSlot);
                // Only nodes that already carry a tracker are re-tracked. Their view subscriptions
                // are captured first so they can be put back afterwards.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    // The finally block restores the saved views even if tracking throws. If
                    // getModelViewArray itself throws, the array is still null and nothing is
                    // restored.
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions held before re-registering
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every node has been hooked.
            commentList.attach(this, COMMENTS, true);
        } else {
            this.commentsSlot = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldComments, commentList);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true a missing list
     * is created without firing any event.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Fires under the DOCUMENTATION key and then fires an htmlDocumentation boolean event.
     * setPlainDocumentation fires the same pair, so listeners cannot tell from the key which form
     * changed.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Always returns the HTML form.
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is set, and it is returned as stored whatever asHtml says. For
     * example, with documentation "x" and asHtml false, the result is "x". Only when documentation
     * is null is the plain text used, passed through TextUtils.toHtml if asHtml is true.
     */
    public String getDocumentationText(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Uses the same null-safe comparison and fires the same pair of events as setDocumentation.
     */
    public void setPlainDocumentation(String value) {
        if (this.plainDocumentation != value && (this.plainDocumentation == null || !this.plainDocumentation.equals(value))) {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    /**
     * Never returns null; see getOrCreateVoices.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Uses the same wiring as setComments, keyed by VOICES and using voicesSlot.
     */
    public void setVoices(VoiceList voiceList, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = voiceList;
        if (oldVoices != null) {
            if (this.voicesSlot != null) {
                ModelNode2[] oldNodes = oldVoices.getElements();
                int length = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < length; i++) {
                    oldNodes[i].removeReferencedBy(this.voicesSlot);
                }
            }
            oldVoices.release();
        }
        if (voiceList != null) {
            ModelNode2[] nodes = voiceList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.voicesSlot == null) {
                this.voicesSlot = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.voicesSlot);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions held before re-registering
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.attach(this, VOICES, true);
        } else {
            this.voicesSlot = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, oldVoices, voiceList);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty list silently the first time the list is read.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Uses the same wiring as setComments, keyed by REFERENCES and using referencesSlot.
     */
    public void setReferences(ReferenceList referenceList, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = referenceList;
        if (oldReferences != null) {
            if (this.referencesSlot != null) {
                ModelNode2[] oldNodes = oldReferences.getElements();
                int length = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < length; i++) {
                    oldNodes[i].removeReferencedBy(this.referencesSlot);
                }
            }
            oldReferences.release();
        }
        if (referenceList != null) {
            ModelNode2[] nodes = referenceList.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.referencesSlot == null) {
                this.referencesSlot = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(this.referencesSlot);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions held before re-registering
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            referenceList.attach(this, REFERENCES, true);
        } else {
            this.referencesSlot = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldReferences, referenceList);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty list silently the first time the list is read.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the null-safe string comparison described for setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, fires the events, and then moves the back-reference. Example:
     * going from A to B calls A.removeReferencedBy(slot) and B.addReferencedBy(slot) with the same
     * PmListener. Going to null unhooks the old value and drops the slot.
     */
    public void setPmStatus(PmStatus status) {
        if (this.pmStatus != status) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = status;
            commitChange();
            fireChange(PM_STATUS, oldStatus, status);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusSlot);
            }
            if (status != null) {
                if (this.pmStatusSlot == null) {
                    this.pmStatusSlot = new PmListener(this, PM_STATUS);
                }
                status.addReferencedBy(this.pmStatusSlot);
                return;
            }
            this.pmStatusSlot = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same scheme as setPmStatus, using pmDifficultySlot.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultySlot);
            }
            if (difficulty != null) {
                if (this.pmDifficultySlot == null) {
                    this.pmDifficultySlot = new PmListener(this, PM_DIFFICULTY);
                }
                difficulty.addReferencedBy(this.pmDifficultySlot);
                return;
            }
            this.pmDifficultySlot = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same scheme as setPmStatus, using pmPrioritySlot.
     */
    public void setPmPriority(PmPriority priority) {
        if (this.pmPriority != priority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY, oldPriority, priority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPrioritySlot);
            }
            if (priority != null) {
                if (this.pmPrioritySlot == null) {
                    this.pmPrioritySlot = new PmListener(this, PM_PRIORITY);
                }
                priority.addReferencedBy(this.pmPrioritySlot);
                return;
            }
            this.pmPrioritySlot = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same scheme as setPmStatus, using pmVersionSlot.
     */
    public void setPmVersion(PmVersion version) {
        if (this.pmVersion != version) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = version;
            commitChange();
            fireChange(PM_VERSION, oldVersion, version);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionSlot);
            }
            if (version != null) {
                if (this.pmVersionSlot == null) {
                    this.pmVersionSlot = new PmListener(this, PM_VERSION);
                }
                version.addReferencedBy(this.pmVersionSlot);
                return;
            }
            this.pmVersionSlot = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same scheme as setPmStatus, using pmIterationSlot.
     */
    public void setPmIteration(PmIteration iteration) {
        if (this.pmIteration != iteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION, oldIteration, iteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(this.pmIterationSlot);
            }
            if (iteration != null) {
                if (this.pmIterationSlot == null) {
                    this.pmIterationSlot = new PmListener(this, PM_ITERATION);
                }
                iteration.addReferencedBy(this.pmIterationSlot);
                return;
            }
            this.pmIterationSlot = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same scheme as setPmStatus, using pmPhaseSlot.
     */
    public void setPmPhase(PmPhase phase) {
        if (this.pmPhase != phase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE, oldPhase, phase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseSlot);
            }
            if (phase != null) {
                if (this.pmPhaseSlot == null) {
                    this.pmPhaseSlot = new PmListener(this, PM_PHASE);
                }
                phase.addReferencedBy(this.pmPhaseSlot);
                return;
            }
            this.pmPhaseSlot = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same scheme as setPmStatus, using pmDisciplineSlot.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineSlot);
            }
            if (discipline != null) {
                if (this.pmDisciplineSlot == null) {
                    this.pmDisciplineSlot = new PmListener(this, PM_DISCIPLINE);
                }
                discipline.addReferencedBy(this.pmDisciplineSlot);
                return;
            }
            this.pmDisciplineSlot = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * A null here replaces the construction-time default, and the save step then writes the null
     * value as it is.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the null-safe comparison. A null value is left out of the saved output.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * On an actual change, after the usual events, this element is passed to
     * ElementIdManager.updateCurrentUserId. Setting an equal id triggers neither the events nor
     * that call.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Setting the value to 0 returns it to the unset state that the save step omits.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
