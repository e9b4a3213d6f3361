/*
 * Holds a model element's stereotypes, tagged values, quality score, comment, voice and reference
 * lists, documentation, transit strings, seven project-management child elements, author, dates
 * and user ID. Each setter that sees a changed value stores it and then calls commitChange and
 * fireChange. Child elements are linked back to this element through per-property ChangeListener2
 * objects using addReferencedBy and removeReferencedBy. The name-keyed get and set methods route
 * generic property access to those setters and getters and pass unknown names to ModelElement.
 * buildSaveStateInner writes values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement22 extends ModelElement {
    /**
     * These property names are the keys for change events, for the names written to and read from
     * the saved XmlElement, and for the name-based dispatch in every property method below.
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

    /**
     * Null until it is set or until getStereotypes creates an empty list. buildSaveStateInner
     * writes stereotypes only when this field is non-null, so just reading the list through
     * getStereotypes changes what gets saved.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener linked to each stereotype through addReferencedBy. It comes from
     * getReferenceProperty when a non-empty list is set, and it is reset to null when the list is
     * set to null.
     */
    private ChangeListener2 stereotypesStore;
    /**
     * Replaced as a whole by setTaggedValues. It is never created lazily, so getTaggedValues can
     * return null.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesStore;
    /**
     * -1 is the unset value. It is the default the descriptor reports and the value
     * buildSaveStateInner skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsStore;
    /**
     * Factory passed to the comments descriptor in getProperty. It is assigned only in onChange,
     * so it stays null until onChange is called with COMMENTS.
     */
    private ElementFactory5 commentsCollection;
    /**
     * Stored documentation, set through setStringPropertyB or setDocumentation. While it is null,
     * getDocumentationText falls back to plainDocumentation.
     */
    private String documentation;
    /**
     * Plain documentation text. The empty-string default is the one value buildSaveStateInner
     * omits, and the DOCUMENTATION name in getPropertyValue and setStringProperty reads and writes
     * this field rather than documentation.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesStore;
    /**
     * Set only through onChange with VOICES and handed to the voices descriptor.
     */
    private ElementFactory5 voicesCollection;
    private ReferenceList references = null;
    private ChangeListener2 referencesStore;
    /**
     * Set only through onChange with REFERENCES and handed to the references descriptor.
     */
    private ElementFactory5 referencesCollection;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management element has a paired listener field, created on first non-null
     * assignment by its setter and dropped when the element is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusStore;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyStore;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityStore;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionStore;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationStore;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseStore;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineStore;
    /**
     * Both defaults come from DefaultsProvider when the element is constructed.
     * buildSaveStateInner writes these two fields unconditionally, even when they hold null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null means the value was never set, and it is then left out of the saved state.
     */
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value. It is skipped on save and is also the descriptor's default.
     */
    private int userIdLastNumericValue = 0;

    public ProjectElement22(ElementType elementType) {
        super(elementType);
    }

    /**
     * Replaces the whole stereotype list and notifies listeners.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypesInternal(stereotypeList, true);
    }

    /**
     * Creates an empty list on first call, so this never returns null.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list. If there was an old list, its elements lose their link to
     * stereotypesStore (only if the store exists) and the old list is released. Each element of
     * the new list is then linked to the store, and the list records this element as its owner.
     * With notify false, no change is committed, fired or registered, which lets lazy creation
     * stay silent.
     */
    public void setStereotypesInternal(StereotypeList stereotypeList, boolean notify) {
        StereotypeList previous = this.stereotypes;
        this.stereotypes = stereotypeList;
        if (previous != null) {
            if (stereotypesStore != null) {
                ModelNode2[] children = previous.getElements();
                // A null array from getElements counts as zero elements.
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(stereotypesStore);
                }
            }
            previous.release();
        }
        if (stereotypeList != null) {
            ModelNode2[] children = stereotypeList.toArray();
            int count = children == null ? 0 : children.length;
            // The store is fetched only when there is at least one element to link. An empty list
            // set while no store exists therefore leaves stereotypesStore null.
            if (count > 0 && stereotypesStore == null) {
                stereotypesStore = getReferenceProperty(STEREOTYPES);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(stereotypesStore);
            }
            // Records this element and the STEREOTYPES name on the list after its elements are
            // linked.
            stereotypeList.setOwner(this, STEREOTYPES, false);
        } else {
            // Clearing the list drops the store, so the next non-empty list gets a fresh listener
            // from getReferenceProperty.
            stereotypesStore = null;
        }
        // The notification runs after the listeners are rewired: commit, fire with the old and new
        // lists, then register.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, previous, stereotypeList);
            registerChange();
        }
    }

    /**
     * When create is true and no list exists, an empty StereotypeListImpl is installed without
     * notification. With create false, the field is returned as is, possibly null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null) {
            setStereotypesInternal(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call for each known name. The arguments after the name give
     * a display label and, where present, the accepted element type names, a default value or a
     * factory.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // The live list is passed in, so asking for this descriptor creates an empty
            // stereotype list if there is none.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            // The -1 default here, and the 0 for USER_ID_LAST_NUMERIC_VALUE below, match the
            // values buildSaveStateInner leaves out.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // Passes the factory last stored by onChange, which is null if onChange has not yet
            // been called for COMMENTS.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsCollection);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesCollection);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesCollection);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            // The defaults are read from DefaultsProvider on each call rather than taken from the
            // current field values.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        // Unknown names go to ModelElement. Every name-dispatch override below ends the same way.
        return super.getProperty(name);
    }

    /**
     * Hands out one listener per list property, creating it on first request and returning the
     * same object until a setter clears the field. Tagged values and the project-management
     * elements make their listeners in their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesStore == null) {
                stereotypesStore = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesStore;
        }
        if (COMMENTS.equals(name)) {
            if (commentsStore == null) {
                commentsStore = new CollectionListener(this, COMMENTS);
            }
            return commentsStore;
        }
        if (VOICES.equals(name)) {
            if (voicesStore == null) {
                voicesStore = new CollectionListener(this, VOICES);
            }
            return voicesStore;
        }
        if (REFERENCES.equals(name)) {
            if (referencesStore == null) {
                referencesStore = new CollectionListener(this, REFERENCES);
            }
            return referencesStore;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Adds this class's values to the element built by ModelElement. Lists and child elements are
     * written only when non-null, the two numbers only when they differ from -1 and 0, and strings
     * only when non-null. The exceptions are pmAuthor and pmCreateDateTime, which are always
     * written, and plainDocumentation, which is skipped only when it is empty.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            // Stereotypes and the project-management elements are written with false as the last
            // argument, while tagged values and the three element lists use true. The readers use
            // the same flags.
            writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // Example: "" writes nothing, while "Draft" or null is written under documentation_plain,
        // the same name loadChildren reads.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(element, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(element, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written without a null check, unlike the other strings.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return element;
    }

    /**
     * Reads back what buildSaveStateInner wrote, except stereotypes and the project-management
     * elements, which loadExtras reads. Every value goes through its public setter, so a load
     * commits and fires the same changes as an edit. Most reads pass the current field as the last
     * argument.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        // A null result keeps the current tagged values instead of clearing them.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // A null array clears the comments. Otherwise a new empty list is installed first and the
        // children are then added through the list itself, so setComments runs its linking loop
        // over an empty list.
        ModelNode2[] children = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int length = children.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(children[i]);
            }
        }
        // Both documentation forms are read separately, so a stored form and a plain form can
        // coexist after loading.
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        // Voices follow the same null-clears, otherwise build-then-add sequence as comments.
        ModelNode2[] children1 = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
        if (children1 == null) {
            setVoices((VoiceList) null);
        } else {
            int length = children1.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(children1[i]);
            }
        }
        // References follow the same null-clears, otherwise build-then-add sequence as comments.
        ModelNode2[] children2 = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (children2 == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = children2.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(children2[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // These two pass null rather than the current field, unlike the surrounding reads.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Reads stereotypes and the seven project-management elements. Stereotypes are cleared when no
     * array comes back. Each project-management element is replaced only when a non-null value is
     * read, and otherwise the existing one is kept.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] children = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (children == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = children.length;
            // Unlike the comment, voice and reference lists, this list is given its owner element
            // at construction.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypes.add(children[i]);
            }
        }
        // The current value is passed in, and a null result leaves pmStatus unchanged. The six
        // reads below behave the same way.
        PmStatus pmStatus1 = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
    }

    /**
     * Replaces a whole list property from an ElementReference by casting it to ElementList3 and
     * wrapping it in the matching list type. Returns true when the name was handled here. For
     * comments, voices and references, a null reference clears the list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    /**
     * The getters used here create empty lists on demand, so for these four names the result is
     * never null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Routes single child elements by name to their setters. Each cast requires the caller to pass
     * the matching type, otherwise a ClassCastException is thrown.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) child);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) child);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) child);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) child);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) child);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        }
        return super.setElementProperty(name, child);
    }

    /**
     * Returns the current child element for the name without creating one, so the result can be
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding replaces the current list, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        return super.addElementProperty(name, child);
    }

    /**
     * Tagged values are the only element handled here, returned as is and possibly null.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as any reference, voice or comment is owned by a diagram, or the tagged
     * values list is. The lists are checked in that order, each element cast to ModelElement35.
     * For example, one diagram-owned voice returns true before any comment is examined. If none
     * match, ModelElement decides.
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
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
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
     * Handles only the two int properties. Every other name goes to ModelElement.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Gives string forms of the scalar properties. Numbers are turned into text, so an unset
     * quality score reads as "-1". DOCUMENTATION yields the plain text rather than the stored
     * documentation.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * The DOCUMENTATION name sets the plain text here, while setStringPropertyB sets the stored
     * form. The two int properties are not handled and fall through to ModelElement.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same as the list branches of setCollectionProperty, but stereotypes are not handled and fall
     * through to ModelElement. The whole list is replaced rather than appended to.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if (COMMENTS.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    /**
     * Returns the comment, voice or reference list, creating an empty one on demand.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory that getProperty later hands to that list's descriptor. The name selects
     * which of the three fields is set.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS.equals(name)) {
            commentsCollection = factory;
            return;
        }
        if (VOICES.equals(name)) {
            voicesCollection = factory;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesCollection = factory;
            return;
        }
        super.onChange(name, factory);
    }

    /**
     * This variant writes the stored documentation, whereas setStringProperty writes the plain
     * text.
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
     * For DOCUMENTATION, the flag chooses whether a missing stored form is returned as HTML or as
     * plain text.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean create) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationText(create);
        }
        return super.getStringPropertyFlag(name, create);
    }

    /**
     * Acts only when the new list is a different object. Listeners are notified first. The old
     * list is then unlinked from taggedValuesStore and the new one linked, creating the store on
     * first use. If the new list has a ChangeTracker, the tracker tracks the list and is set back
     * on it.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValues != taggedValueList) {
            TaggedValueList previous = this.taggedValues;
            this.taggedValues = taggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES, previous, taggedValueList);
            registerChange();
            if (previous != null) {
                // The same store object serves the old and new lists, so it is removed from the
                // old one before being added to the new one.
                previous.removeReferencedBy(taggedValuesStore);
            }
            if (taggedValueList != null) {
                if (taggedValuesStore == null) {
                    taggedValuesStore = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValueList.addReferencedBy(taggedValuesStore);
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                }
            } else {
                // Setting null drops the store, and the next non-null list gets a new
                // TaggedValueListener.
                taggedValuesStore = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * An equal score is ignored, so no event fires when it is unchanged.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int previous = qualityScore;
            qualityScore = score;
            commitChange();
            fireChange(QUALITY_SCORE, previous, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The reference check skips the same object, and equals skips equal text, so no event
        // fires for an unchanged reason. Example: current "low" with a new "low" fires nothing.
        // Current null with "x" fires. Current null with null is stopped by the first check.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String previous = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList) {
        setCommentsInternal(commentList, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comment list. The old list's elements are unlinked from commentsStore if that
     * store exists, and the old list is released. Each new element is linked to the store and, if
     * it has a ChangeTracker, tracked while its views are kept. The list is then attached under
     * COMMENTS, and listeners are notified only when notify is true.
     */
    public void setCommentsInternal(CommentList commentList, boolean notify) {
        CommentList previous = comments;
        comments = commentList;
        if (previous != null) {
            if (commentsStore != null) {
                ModelNode2[] children = previous.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(commentsStore);
                }
            }
            previous.release();
        }
        if (commentList != null) {
            ModelNode2[] children = commentList.getElements();
            int count = children == null ? 0 : children.length;
            // An empty list does not create the store, so commentsStore can stay null until a list
            // with elements arrives.
            if (count > 0 && commentsStore == null) {
                commentsStore = getReferenceProperty(COMMENTS);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(commentsStore);
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    // The node's subscriptions are put back after the tracker update.
                    Subscription[] subscriptions = null;
                    // The finally block restores the views even if tracking throws. Clearing first
                    // leaves the node with exactly the views it had before tracking.
                    try {
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after all elements are linked, so the list is never attached while
            // only some of its elements are linked.
            commentList.attach(this, COMMENTS, true);
        } else {
            // Setting null drops the store, so the next non-empty list gets a new one through
            // getReferenceProperty.
            commentsStore = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, previous, commentList);
            registerChange();
        }
    }

    /**
     * Installs an empty list without notification when create is true. After getComments has been
     * called once, comments is non-null and is written on save.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION event, a second htmlDocumentation event is fired with false and
     * true as its old and new values.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String previous = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) previous, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the HTML form, so when no stored documentation exists, the plain text comes
     * back converted.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Example: with documentation null and plainDocumentation "Note", create true returns
     * TextUtils.toHtml("Note") and create false returns "Note". A non-null documentation is
     * returned unchanged in both cases.
     */
    public String getDocumentationText(boolean create) {
        if (documentation != null) {
            return documentation;
        }
        if (create) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, followed by the same
     * htmlDocumentation event, so the event name alone does not show which form changed.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String previous = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) previous, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * This can be null after setPlainDocumentation(null), even though the field starts as the
     * empty string.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList voiceList) {
        setVoicesInternal(voiceList, true);
    }

    /**
     * Creates an empty voice list on first call, so this never returns null.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Follows the same steps as setCommentsInternal for the voice list and voicesStore: unlink and
     * release the old list, link and track each new voice while keeping its views, attach under
     * VOICES, then notify if asked.
     */
    public void setVoicesInternal(VoiceList voiceList, boolean notify) {
        VoiceList previous = voices;
        voices = voiceList;
        if (previous != null) {
            if (voicesStore != null) {
                ModelNode2[] children = previous.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(voicesStore);
                }
            }
            previous.release();
        }
        if (voiceList != null) {
            ModelNode2[] children = voiceList.getElements();
            int count = children == null ? 0 : children.length;
            // As with comments, an empty list leaves a missing voicesStore missing.
            if (count > 0 && voicesStore == null) {
                voicesStore = getReferenceProperty(VOICES);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(voicesStore);
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    // The node's subscriptions are put back after the tracker update.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.attach(this, VOICES, true);
        } else {
            // Clearing voices drops the store, so a later non-empty list obtains a new one.
            voicesStore = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, previous, voiceList);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments, so reading voices makes them part of the saved state.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferencesInternal(referenceList, true);
    }

    /**
     * Creates an empty reference list on first call, so this never returns null.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to the reference list, referencesStore and the
     * REFERENCES name.
     */
    public void setReferencesInternal(ReferenceList referenceList, boolean notify) {
        ReferenceList previous = references;
        references = referenceList;
        if (previous != null) {
            if (referencesStore != null) {
                ModelNode2[] children = previous.getElements();
                int count = children == null ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    children[index].removeReferencedBy(referencesStore);
                }
            }
            previous.release();
        }
        if (referenceList != null) {
            ModelNode2[] children = referenceList.getElements();
            int count = children == null ? 0 : children.length;
            // The store is fetched only when at least one reference is present.
            if (count > 0 && referencesStore == null) {
                referencesStore = getReferenceProperty(REFERENCES);
            }
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(referencesStore);
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    // The node's subscriptions are put back after the tracker update.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached under REFERENCES only after each element has been linked and
            // tracked.
            referenceList.attach(this, REFERENCES, true);
        } else {
            referencesStore = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, previous, referenceList);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments, so reading references makes them part of the saved
     * state.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String previous = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String previous = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, so passing the current object does nothing. After notifying, the old
     * status is unlinked from pmStatusStore and the new one linked, creating a PmListener on first
     * use. A null status drops the store.
     */
    public void setPmStatus(PmStatus status) {
        if (pmStatus != status) {
            PmStatus previous = pmStatus;
            pmStatus = status;
            commitChange();
            fireChange(PM_STATUS, previous, status);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmStatusStore);
            }
            if (status != null) {
                if (pmStatusStore == null) {
                    pmStatusStore = new PmListener(this, PM_STATUS);
                }
                status.addReferencedBy(pmStatusStore);
            } else {
                pmStatusStore = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, using pmDifficultyStore.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (pmDifficulty != difficulty) {
            PmDifficulty previous = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, previous, difficulty);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDifficultyStore);
            }
            if (difficulty != null) {
                if (pmDifficultyStore == null) {
                    pmDifficultyStore = new PmListener(this, PM_DIFFICULTY);
                }
                difficulty.addReferencedBy(pmDifficultyStore);
            } else {
                pmDifficultyStore = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, using pmPriorityStore.
     */
    public void setPmPriority(PmPriority priority) {
        if (pmPriority != priority) {
            PmPriority previous = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY, previous, priority);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPriorityStore);
            }
            if (priority != null) {
                if (pmPriorityStore == null) {
                    pmPriorityStore = new PmListener(this, PM_PRIORITY);
                }
                priority.addReferencedBy(pmPriorityStore);
            } else {
                pmPriorityStore = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, using pmVersionStore.
     */
    public void setPmVersion(PmVersion version) {
        if (pmVersion != version) {
            PmVersion previous = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange(PM_VERSION, previous, version);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmVersionStore);
            }
            if (version != null) {
                if (pmVersionStore == null) {
                    pmVersionStore = new PmListener(this, PM_VERSION);
                }
                version.addReferencedBy(pmVersionStore);
            } else {
                pmVersionStore = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, using pmIterationStore.
     */
    public void setPmIteration(PmIteration iteration) {
        if (pmIteration != iteration) {
            PmIteration previous = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION, previous, iteration);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmIterationStore);
            }
            if (iteration != null) {
                if (pmIterationStore == null) {
                    pmIterationStore = new PmListener(this, PM_ITERATION);
                }
                iteration.addReferencedBy(pmIterationStore);
            } else {
                pmIterationStore = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, using pmPhaseStore.
     */
    public void setPmPhase(PmPhase phase) {
        if (pmPhase != phase) {
            PmPhase previous = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE, previous, phase);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPhaseStore);
            }
            if (phase != null) {
                if (pmPhaseStore == null) {
                    pmPhaseStore = new PmListener(this, PM_PHASE);
                }
                phase.addReferencedBy(pmPhaseStore);
            } else {
                pmPhaseStore = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, using pmDisciplineStore.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline previous = this.pmDiscipline;
            this.pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE, previous, discipline);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDisciplineStore);
            }
            if (discipline != null) {
                if (pmDisciplineStore == null) {
                    pmDisciplineStore = new PmListener(this, PM_DISCIPLINE);
                }
                discipline.addReferencedBy(pmDisciplineStore);
            } else {
                pmDisciplineStore = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe comparison as in setQualityReason. Null is accepted, and buildSaveStateInner still
     * writes the author when it is null.
     */
    public void setPmAuthor(String author) {
        if (this.pmAuthor != author && (this.pmAuthor == null || !this.pmAuthor.equals(author))) {
            String previous = this.pmAuthor;
            this.pmAuthor = author;
            commitChange();
            fireChange(PM_AUTHOR, (Object) previous, (Object) author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe comparison as in setQualityReason. loadChildren passes whatever it reads here,
     * including null.
     */
    public void setPmCreateDateTime(String createDateTime) {
        if (this.pmCreateDateTime != createDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(createDateTime))) {
            String previous = this.pmCreateDateTime;
            this.pmCreateDateTime = createDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) previous, (Object) createDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits the change and fires PM_LAST_MODIFIED when the text differs, using the same
     * null-safe comparison as the other string setters.
     */
    public void setPmLastModified(String lastModified) {
        if (this.pmLastModified != lastModified && (this.pmLastModified == null || !this.pmLastModified.equals(lastModified))) {
            String previous = this.pmLastModified;
            this.pmLastModified = lastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) previous, (Object) lastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change event, the element is passed to ElementIdManager.refreshElement. An
     * unchanged ID skips that call along with the event.
     */
    public void setUserId(String id) {
        if (this.userId != id && (this.userId == null || !this.userId.equals(id))) {
            String previous = this.userId;
            this.userId = id;
            commitChange();
            fireChange(USER_ID, (Object) previous, (Object) id);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Equal values are ignored. 0 is the unset value that buildSaveStateInner leaves out.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int previous = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, previous, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
