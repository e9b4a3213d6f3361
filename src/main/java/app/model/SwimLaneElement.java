/*
 * Holds the data of one swim-lane model element: stereotypes, tagged values, a quality score and
 * reason, lists of comments, voices and references, documentation in rich and plain form, transit
 * strings, seven Pm* child elements, author and date strings, a user ID and a diagram name.
 * Generic name-keyed accessors such as getProperty, setStringProperty and setElementProperty match
 * the name against the constants and call the typed setter, and pass any other name to the
 * superclass. Each setter that sees a change stores the value, then calls commitChange and
 * fireChange, and most also call registerChange. The collection setters also move listeners from
 * the old list's nodes to the new list's nodes. buildSaveStateInner writes only fields that differ
 * from their defaults. Loading is split between loadChildren and loadExtras, which between them
 * reset most fields from the XML.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class SwimLaneElement extends ModelElement {

    /**
     * These names serve three roles: keys matched by the generic property accessors, entry names
     * passed to the XML write and read helpers, and property names passed to fireChange. Renaming
     * one changes all three at once.
     */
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
    public static final String DIAGRAM_NAME = "diagramName";

    /**
     * Stays null until getStereotypes(true), setCollectionProperty or loadExtras installs a list.
     * The listener next to it is registered on each stereotype node and is dropped whenever the
     * list is set to null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 serves as "unset": the descriptor in getProperty reports -1 as the default, and
     * buildSaveStateInner skips writing the score when it equals -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Filled in only by onChange for COMMENTS, then handed to the comments descriptor in
     * getProperty. Until onChange runs, that descriptor receives null. The voices and references
     * proxies below work the same way.
     */
    private ElementFactory5 commentsProxy;
    /**
     * When documentation is non-null, getDocumentation returns it and ignores documentationPlain.
     * documentationPlain starts as the empty string, which buildSaveStateInner treats as nothing
     * to save.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesProxy;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesProxy;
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
     * The default author and the creation time are read from DefaultsProvider when the object is
     * constructed, so a new element starts with them even before any load. Both are written on
     * every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset: the descriptor default is 0, and buildSaveStateInner omits the value when it
     * is 0.
     */
    private int userIdLastNumericValue = 0;
    private String diagramName = null;

    /**
     * Every instance marks itself with the meta value "SwimLane" right after the superclass is set
     * up.
     */
    public SwimLaneElement(ElementType elementType) {
        super(elementType);
        setMetaValue("SwimLane");
    }

    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Order matters here. The field is replaced first, then the old list's nodes lose the listener
     * and the old list is released, and only then is the new list wired. If notify is set, the
     * change is committed, fired with the old and new lists, and registered.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList localList = this.stereotypes;
        this.stereotypes = stereotypes;
        if (localList != null) {
            if (stereotypesListener != null) {
                ModelNode2[] nodes = localList.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    // The listener is removed only when one exists. A list that was installed
                    // while empty may never have had a listener created.
                    nodes[i].removeReferencedBy(stereotypesListener);
                }
            }
            localList.release();
        }
        if (stereotypes != null) {
            // The listener is created through getReferenceProperty only when the new list already
            // holds at least one node. An empty list leaves the field as it was, possibly null.
            ModelNode2[] nodes = stereotypes.toArray();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(stereotypesListener);
            }
            stereotypes.attachTo(this, STEREOTYPES, false);
        } else {
            // Setting the list to null forgets the listener. A later non-empty list therefore gets
            // it back through getReferenceProperty, which creates a new one when the field is
            // null.
            stereotypesListener = null;
        }
        // The lazy getter passes false here, so creating an empty list just to read it fires no
        // change event and registers no change.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, localList, stereotypes);
            registerChange();
        }
    }

    /**
     * With initialize true, a null list is replaced by a new empty StereotypeListImpl without
     * notification, so the public getter never returns null.
     */
    protected StereotypeList getStereotypes(boolean initialize) {
        if (initialize && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Each call builds a new descriptor for the matching name. Names not listed fall through to
     * the superclass. Asking for the STEREOTYPES descriptor has a side effect: it creates an empty
     * stereotype list silently if none exists.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // The three list descriptors receive the proxy captured by onChange, which is null
            // until onChange has been called for that list name.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsProxy);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesProxy);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesProxy);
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
            // The descriptor defaults for author and creation time are read from DefaultsProvider
            // on each call, not copied from the current field values.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (DIAGRAM_NAME.equals(name)) {
            return new StringProperty(this, DIAGRAM_NAME, "Diagram Name", true, null);
        }
        return super.getProperty(name);
    }

    /**
     * Listeners for the three element lists and for stereotypes are created lazily on first
     * request and cached in their fields, so repeated calls return the same instance. The
     * tagged-value and Pm* listeners are not handed out here; their setters create them.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        } else if (COMMENTS.equals(property)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(property)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(property)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * The superclass builds the base element first, and each field then adds its own entry only
     * when it differs from its default. For example, a qualityScore of -1 writes nothing, while 5
     * writes an integer entry. A null list or Pm* element writes no child.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement xml = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            writeChild(xml, writeContext, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xml, writeContext, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // documentation_plain is written when it is null or non-empty. The default empty string is
        // skipped, so "" writes nothing, while "notes" or null produce an entry.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when they hold null.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(xml, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (diagramName != null) {
            writeString(xml, DIAGRAM_NAME, diagramName);
        }
        return xml;
    }

    /**
     * The superclass loads first. Most reads pass the current field as the fallback, and every
     * value is then pushed through its setter, so each field that changes fires its own change
     * event during loading.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xml, readContext, readOptions);
        // The tagged values are replaced only when the read returns a non-null list. When it
        // returns null, the current tagged values are kept rather than cleared.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(xml, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        ModelNode2[] nodes = readChildren(xml, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        // Unlike tagged values, a null result clears the comments: the old list is released and
        // its listener is dropped.
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int count = nodes.length;
            // The new list is installed while it is still empty, so the setter's listener and
            // tracking loop runs over zero nodes. The read nodes are then added through the list's
            // own add method.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(nodes[i]);
            }
        }
        // Both documentation forms are restored. Each setter fires a DOCUMENTATION change and an
        // htmlDocumentation change when its value differs.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        ModelNode2[] nodes2 = readChildren(xml, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (nodes2 == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = nodes2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                voices.add(nodes2[i2]);
            }
        }
        ModelNode2[] nodes3 = readChildren(xml, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (nodes3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int count3 = nodes3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < count3; i3++) {
                references.add(nodes3[i3]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, the fallback passed for author and creation time is null
        // rather than the current field value.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xml, USER_ID, userId));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setDiagramName(readString(xml, DIAGRAM_NAME, diagramName));
    }

    /**
     * Stereotypes and the seven Pm* elements are restored here rather than in loadChildren. Each
     * read passes false where loadChildren passes true for its lists and tagged values.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xml, readContext, readOptions);
        ModelNode2[] nodes = readChildren(xml, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
        if (nodes == null) {
            // When the read returns null, the stereotype list is cleared. Otherwise a new list is
            // installed through the notifying setter and then filled through add.
            setStereotypes((StereotypeList) null);
        } else {
            int count = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypes.add(nodes[i]);
            }
        }
        // This local variable shadows the field, so the fallback has to be written as
        // this.pmStatus. As with the other Pm* reads below, a null result keeps the current value.
        PmStatus pmStatus = (PmStatus) readChild(xml, readContext, PM_STATUS, this.pmStatus, false, readOptions);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(xml, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (pmDifficulty2 != null) {
            setPmDifficulty(pmDifficulty2);
        }
        PmPriority pmPriority2 = (PmPriority) readChild(xml, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (pmPriority2 != null) {
            setPmPriority(pmPriority2);
        }
        PmVersion pmVersion2 = (PmVersion) readChild(xml, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (pmVersion2 != null) {
            setPmVersion(pmVersion2);
        }
        PmIteration pmIteration2 = (PmIteration) readChild(xml, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (pmIteration2 != null) {
            setPmIteration(pmIteration2);
        }
        PmPhase pmPhase2 = (PmPhase) readChild(xml, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (pmPhase2 != null) {
            setPmPhase(pmPhase2);
        }
        PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(xml, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (pmDiscipline2 != null) {
            setPmDiscipline(pmDiscipline2);
        }
    }

    /**
     * Each matched branch installs the incoming collection, wrapped in the matching list type,
     * through the notifying setter, and returns true to show the name was handled. For comments,
     * voices and references, a null collection clears the list.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference collection) {
        if (STEREOTYPES.equals(property)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
            return true;
        } else if (COMMENTS.equals(property)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.setCollectionProperty(property, collection);
    }

    /**
     * These getters initialize, so asking for any of the four collections creates and silently
     * installs an empty list when none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            return getStereotypes();
        } else if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        }
        return super.getCollectionProperty(property);
    }

    /**
     * The value is cast to the type expected for the name. A node of another type makes the cast
     * throw ClassCastException before any field changes.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(property, value);
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(property);
    }

    /**
     * For tagged values, "add" replaces the whole list through setTaggedValues rather than merging
     * into it.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(property, value);
    }

    /**
     * The tagged-value list is returned as is, and may be null.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if (TAGGED_VALUES.equals(property)) {
            return getTaggedValues();
        }
        return super.getElementRef(property);
    }

    /**
     * Returns true as soon as any node in references, then voices, then comments reports
     * isOwnedByDiagram, or when the tagged-value list itself does. Otherwise the decision falls to
     * the superclass. The fields are read directly, so no empty list is created. Each list entry
     * is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator2 = voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator3 = comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the quality score and the user-ID counter are handled as integers here. Other names go
     * to the superclass.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    /**
     * Integer values come back as decimal text, so the unset score reads as "-1". DOCUMENTATION
     * maps to the plain form only, even when rich documentation is set.
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(property)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID.equals(property)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (DIAGRAM_NAME.equals(property)) {
            return getDiagramName();
        }
        return super.getPropertyValue(property);
    }

    /**
     * DOCUMENTATION here writes the plain form. The rich form is set only through
     * setStringPropertyB, so the same name reaches different fields depending on the entry point.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(property)) {
            setUserID(value);
            return true;
        } else if (DIAGRAM_NAME.equals(property)) {
            setDiagramName(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    /**
     * Stereotypes are not handled here, so that name reaches the superclass. A null collection
     * clears the named list.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference collection) {
        if (COMMENTS.equals(property)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        return super.addCollectionProperty(property, collection);
    }

    /**
     * Like getCollectionProperty, these getters create an empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String listName) {
        if (COMMENTS.equals(listName)) {
            return getComments();
        } else if (VOICES.equals(listName)) {
            return getVoices();
        } else if (REFERENCES.equals(listName)) {
            return getReferences();
        }
        return super.getListProperty(listName);
    }

    /**
     * Records the holder object for a list name. getProperty later passes it to that list's
     * descriptor. Names other than the three lists are passed to the superclass.
     */
    @Override
    public void onChange(String listName, ElementFactory5 listHolder) {
        if (COMMENTS.equals(listName)) {
            commentsProxy = listHolder;
        } else if (VOICES.equals(listName)) {
            voicesProxy = listHolder;
        } else if (REFERENCES.equals(listName)) {
            referencesProxy = listHolder;
        } else {
            super.onChange(listName, listHolder);
        }
    }

    /**
     * Sets the rich documentation field. setStringProperty with the same name sets the plain form
     * instead.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Documentation is returned through getDocumentation, which may convert the plain text to HTML
     * when isHtml is true.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean isHtml) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(isHtml);
        }
        return super.getStringPropertyFlag(name, isHtml);
    }

    /**
     * The new list is compared by reference, so an equal but distinct list still counts as a
     * change. Events fire before the listener moves from the old list to the new one. The listener
     * is created on first non-null assignment and dropped on null.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList localValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                // When the new list reports a direct repository, it is tracked by that repository
                // and given it as its repository. A null tracker skips this step.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * A value equal to the current one returns at once, with no events and no registration.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int localValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, localValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The string setters skip a value that is the same instance or an equal string. A change from
     * null to "x", or from "x" to null, goes through, while null to null does not.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String localValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same order as setStereotypes: the field is swapped, the old list's nodes lose
     * the listener, and the old list is released. In addition, each new node that has a direct
     * repository is re-tracked by it.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList localValue = comments;
        comments = value;
        if (localValue != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = localValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            localValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(commentsListener);
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    // The node's current views are captured before tracking. The finally block
                    // then clears and re-adds them even if track or setRepository throws, so a
                    // node that had views ends up with the views it had before.
                    Subscription[] subArray = null;
                    try {
                        subArray = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        // re-attach the views the node had before it was re-tracked
                        if (subArray != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subArray.length; j++) {
                                nodes2[i2].addModelView(subArray[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under the COMMENTS name only when it is
            // non-null. A null list skips attaching and drops the listener.
            value.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, localValue, value);
            registerChange();
        }
    }

    /**
     * Creates and installs an empty CommentList without notification when asked to initialize, so
     * getComments() never returns null.
     */
    protected CommentList getComments(boolean initialize) {
        if (initialize && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the DOCUMENTATION change, a boolean htmlDocumentation change from false to true is
     * also fired, whichever value was set.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String localValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) localValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned as is,
     * or passed through TextUtils.toHtml when isHtml is true. For example, with documentation null
     * and plain "a", true yields toHtml("a") and false yields "a".
     */
    public String getDocumentation(boolean isHtml) {
        if (documentation != null) {
            return documentation;
        }
        return isHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION name, the same name the rich setter uses, so a listener cannot
     * tell from the name which form changed. An htmlDocumentation change follows here as well.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String localValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) localValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Has the same structure as setComments: the old nodes are detached and the old list released,
     * then the new nodes get the listener, are re-tracked with their views kept, and the list is
     * attached under VOICES.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList localValue = voices;
        voices = value;
        if (localValue != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = localValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            localValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subArray = null;
                    try {
                        subArray = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        if (subArray != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subArray.length; j++) {
                                nodes2[i2].addModelView(subArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, localValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently on first access when initialize is true.
     */
    protected VoiceList getVoices(boolean initialize) {
        if (initialize && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Applies the same detach, release, attach and re-track sequence to the reference list under
     * the REFERENCES name.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList localValue = references;
        references = value;
        if (localValue != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = localValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            localValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes2 = value.getElements();
            int count2 = nodes2 == null ? 0 : nodes2.length;
            if (count2 > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                nodes2[i2].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes2[i2].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subArray = null;
                    try {
                        subArray = nodes2[i2].getModelViewArray();
                        tracker.track(nodes2[i2], false);
                        nodes2[i2].setRepository(tracker);
                    } finally {
                        if (subArray != null) {
                            nodes2[i2].clearViewsNoCheck();
                            for (int j = 0; j < subArray.length; j++) {
                                nodes2[i2].addModelView(subArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, localValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently on first access when initialize is true.
     */
    protected ReferenceList getReferences(boolean initialize) {
        if (initialize && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String localValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String localValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The value is compared by reference. Events fire first, then the listener moves from the old
     * value to the new one. A non-null value returns early with its listener kept, and only a null
     * value reaches the line that drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus localValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
                return;
            }
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Works like setPmStatus: an identity check, then events, then the PmListener moves and is
     * created lazily. The listener is cleared when the value becomes null.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty localValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
                return;
            }
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Works like setPmStatus for the priority element. A PmListener is kept while a value is set
     * and dropped on null.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority localValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
                return;
            }
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Works like setPmStatus for the version element.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion localValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
                return;
            }
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Works like setPmStatus for the iteration element.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration localValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
                return;
            }
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Works like setPmStatus for the phase element.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase localValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
                return;
            }
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Works like setPmStatus for the discipline element.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline localValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, localValue, value);
            registerChange();
            if (localValue != null) {
                localValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
                return;
            }
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Replaces the author set at construction. Null is accepted, and buildSaveStateInner then
     * writes the null.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String localValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-aware equality check as the other string setters. The value is written on
     * every save, whatever it holds.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String localValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String localValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) localValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is fired and registered, ElementIdManager is asked to refresh this element,
     * so the manager sees the new ID. An unchanged ID skips the refresh.
     */
    public void setUserID(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String localValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, (Object) localValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userId;
    }

    /**
     * 0 is the unset value that save omits. Setting it back to 0 fires a change like any other
     * value.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int localValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, localValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Null and equal values are handled like the other string setters. A null name is left out on
     * save.
     */
    public void setDiagramName(String value) {
        if (diagramName != value && (diagramName == null || !diagramName.equals(value))) {
            String localValue = diagramName;
            diagramName = value;
            commitChange();
            fireChange(DIAGRAM_NAME, (Object) localValue, (Object) value);
            registerChange();
        }
    }

    public String getDiagramName() {
        return diagramName;
    }

    /**
     * The repository of this element is returned as the stereotype owner.
     */
    public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
