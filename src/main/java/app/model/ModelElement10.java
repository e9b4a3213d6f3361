/*
 * Stores the extended properties of a model element: stereotypes, tagged values, comments, voices,
 * references, HTML and plain documentation, a quality score and reason, transit strings, seven
 * project-management values, author and date strings, and a user ID with its numeric counter. It
 * exposes them through typed getters and setters and through name-keyed generic accessors that
 * match a property-name constant and otherwise defer to the superclass. Setters that change a
 * value call commitChange and fire a change event naming the property. Each list or referenced
 * element is linked back to this owner through a cached listener adapter passed to
 * addReferencedBy. buildSaveStateInner writes non-default values to XML; loadChildren and
 * loadExtras read them back through the same setters, so loading also raises change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The string constants serve three purposes: XML child and attribute names when saving and
 * loading, keys for the generic property accessors, and event names passed to fireChange. Renaming
 * one therefore changes the saved format as well as the property key.
 */
public class ModelElement10 extends ModelElement35 {
    
    //Start Of Variables Declaration.
    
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
     * Left null until something asks for it. getStereotypes and getProperty create an empty list
     * on demand, while the save code writes nothing while the field is still null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on every stereotype node in the current list. It is obtained lazily from
     * getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    
    /**
     * Minus one marks an unset score. The save code skips it, and the property descriptor reports
     * it as the default.
     */
    private int qualityScore = -1;
    
    private String qualityReason = null;
    
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory handed in through onChange and passed to the Comments descriptor in getProperty. It
     * stays null until onChange is called for this property.
     */
    private ElementFactory5 commentsFeature;
    
    /**
     * HTML form of the documentation. When non-null it takes precedence over plainDocumentation in
     * getResolvedDocumentation.
     */
    private String documentation;
    /**
     * Plain-text form of the documentation, starting as the empty string. It is used when
     * documentation is null, and the save code omits it only while it still equals the empty
     * string.
     */
    private String plainDocumentation = "";
    
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFeature;
    
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFeature;
    
    private String transitFrom = null;
    
    private String transitTo = null;
    
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    
    /**
     * Filled from DefaultsProvider when the object is constructed. Unlike most string fields, it
     * is written on every save, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
     * Also seeded from DefaultsProvider at construction and written unconditionally on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    private String pmLastModified = null;
    
    private String userID = null;
    
    /**
     * Zero is the unset value. It is skipped on save and is the descriptor default.
     */
    private int userIDLastNumericValue = 0;
    
    //End of Variables Declaration.
    

    public ModelElement10(ElementType type) {
        super(type);
    }

    /**
     * Replaces the stereotype list and always announces the change to listeners.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }
    
    /**
     * Never returns null, because ensureStereotypes(true) installs an empty StereotypeListImpl on
     * first access.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }
    
    /**
     * Swaps in a new stereotype list and moves the back-references from the old nodes to the new
     * ones. With forward false the swap happens silently, which ensureStereotypes relies on when
     * it installs the first empty list.
     */
    public void setStereotypes(StereotypeList value, boolean forward) {
        // The old list is kept so its nodes can be detached and it can be passed as the old value
        // in the change event.
        StereotypeList prev = stereotypes;
        stereotypes = value;
        // Back-references are removed from the old nodes only if an adapter exists. If it is null,
        // no node could have been registered with one.
        if (prev != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] nodes = prev.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is released only after its nodes are detached, so the detaching loop
            // still sees its elements.
            prev.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int n = nodes == null ? 0 : nodes.length;
            // The adapter is created only when the new list actually has elements. For an empty
            // list, the loop below does nothing and the adapter may stay null.
            if (n > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < n; ++i) {
                nodes[i].addReferencedBy(stereotypesAdapter);
            }
            // Links the list to this owner under the stereotypes name. The final flag is false
            // here, whereas comments, voices and references pass true.
            value.attach(this, STEREOTYPES, false);
        } else {
            // A null list drops the cached adapter, so a later non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesAdapter = null;
        }
        // Commit, fire, then register: the same order every setter in this class uses, so
        // listeners see the new value already stored in the field.
        if (forward) {
            commitChange();
            fireChange(STEREOTYPES, prev, value);
            registerChange();
        }
    }
    
    /**
     * With forward false the field is returned as it is, possibly null. With forward true a
     * missing list is created through the silent setter, so creating it fires no event.
     */
    protected StereotypeList ensureStereotypes(boolean forward) {
        if (forward && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }
    
    /**
     * Builds a new descriptor for each call rather than caching one. Only the stereotypes branch
     * has a side effect: ensureStereotypes(true) creates the list if it is absent. Unknown names
     * fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            final String[] stereotypeTypes = new String[] {"Stereotype"};
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, stereotypeTypes, ensureStereotypes(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            final String[] taggedValueTypes = new String[] {"TaggedValueContainer"};
            // The descriptor for tagged values is a TaggedValuesDescriptor. It passes true where
            // the stereotypes proxy passes false, and gets an extra trailing false argument.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, taggedValueTypes, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            // The default of -1 given here matches the field's initial value and the save code's
            // skip test.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            final String[] commentTypes = new String[] {"Comment"};
            // The factory stored by onChange is handed over here. It is null if onChange has not
            // yet delivered one for comments.
            return new ElementCommand(this, COMMENTS, "Comments", true, commentTypes, commentsFeature);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            final String[] voiceTypes = new String[] {"Voice"};
            return new ElementCommand(this, VOICES, "Voices", true, voiceTypes, voicesFeature);
        }
        if (REFERENCES.equals(name)) {
            final String[] referenceTypes = new String[] {"Reference"};
            return new ElementCommand(this, REFERENCES, "References", true, referenceTypes, referencesFeature);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            final String[] statusTypes = new String[] {"PMStatus"};
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, statusTypes);
        }
        if (PM_DIFFICULTY.equals(name)) {
            final String[] difficultyTypes = new String[] {"PMDifficulty"};
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, difficultyTypes);
        }
        if (PM_PRIORITY.equals(name)) {
            final String[] priorityTypes = new String[] {"PMPriority"};
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, priorityTypes);
        }
        if (PM_VERSION.equals(name)) {
            final String[] versionTypes = new String[] {"PMVersion"};
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, versionTypes);
        }
        if (PM_ITERATION.equals(name)) {
            final String[] iterationTypes = new String[] {"PMIteration"};
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, iterationTypes);
        }
        if (PM_PHASE.equals(name)) {
            final String[] phaseTypes = new String[] {"PMPhase"};
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, phaseTypes);
        }
        if (PM_DISCIPLINE.equals(name)) {
            final String[] disciplineTypes = new String[] {"PMDiscipline"};
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, disciplineTypes);
        }
        if (PM_AUTHOR.equals(name)) {
            // The defaults for author and creation time are read fresh from DefaultsProvider each
            // time a descriptor is built. They may therefore differ from the values seeded into
            // the fields at construction.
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
        // Names not handled in this class are resolved by the superclass chain.
        return super.getProperty(name);
    }
    
    /**
     * Returns the listener used to back-reference members of a list property, creating it once and
     * caching it in the matching adapter field. Stereotypes get a StereotypeListener; comments,
     * voices and references get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(name)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        if (VOICES.equals(name)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        if (REFERENCES.equals(name)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        // Tagged values and project-management values are not handled here. Their setters create
        // their own listeners directly.
        return super.getReferenceProperty(name);
    }
    
    /**
     * Builds the superclass XML first, then appends this class's values in a fixed order. Each
     * optional value is written only when it differs from its unset state: null for objects and
     * strings, -1 for the quality score, 0 for the numeric counter.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner(context);
        // Stereotypes and the project-management elements are written with the last flag false,
        // and they are read back in loadExtras. The list properties and tagged values use true and
        // are read back in loadChildren.
        if (stereotypes != null) {
            writeChild(elem, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(elem, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(elem, DOCUMENTATION, documentation);
        }
        // The plain text is stored under its own "documentation_plain" name beside the HTML
        // documentation. It is skipped only when it equals the empty string; a null value is still
        // passed to writeString.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(elem, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(elem, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(elem, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(elem, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time have no guard, so they are written even when null.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(elem, USER_ID, userID);
        }
        // For example, a counter of 7 is written as an int attribute, while a counter of 0 leaves
        // no attribute.
        if (userIDLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        return elem;
    }
    
    /**
     * Reads values written with the true flag. Every field is assigned through its public setter,
     * so each value that differs from the current one fires a change event and registers the
     * change.
     */
    @Override
    protected void loadChildren(final XmlElement elem, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        // The current tagged-value list is passed in. It is replaced only when readChild yields a
        // non-null list, so a missing element keeps the existing value rather than clearing it.
        TaggedValueList prev = (TaggedValueList)readChild(elem, context, TAGGED_VALUES, taggedValues, true, options);
        if (prev != null) {
            setTaggedValues(prev);
        }
        // The current field value is the fallback, so an absent attribute leaves the score
        // unchanged and fires nothing.
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        // Unlike tagged values, a missing comments element gives null and clears the list through
        // setComments(null).
        ModelNode2[] nodes = readChildren(elem, context, COMMENTS, (ModelNode2[])null, true, options);
        if (nodes == null) {
            setComments((CommentList)null);
        }
        else {
            int n = nodes.length;
            // An empty list is installed first, so setComments finds no nodes to wire. The read
            // nodes are then appended through the list's own add.
            setComments(new CommentList());
            for (int i = 0; i < n; ++i) {
                comments.add(nodes[i]);
            }
        }
        // Both documentation forms are read separately, and each setter fires its own events,
        // including htmlDocumentation.
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(elem, "documentation_plain", plainDocumentation));
        nodes = readChildren(elem, context, VOICES, (ModelNode2[])null, true, options);
        if (nodes == null) {
            setVoices((VoiceList)null);
        }
        else {
            int n = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; ++i) {
                voices.add(nodes[i]);
            }
        }
        nodes = readChildren(elem, context, REFERENCES, (ModelNode2[])null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int n = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; ++i) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // Null is the fallback here instead of the current value, unlike the neighbouring reads.
        // The constructor defaults for author and creation time are therefore not used as the
        // fallback.
        setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, USER_ID, userID));
        setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }
    
    /**
     * Second loading pass for values written with the false flag: stereotypes and the seven
     * project-management elements. It runs the superclass pass first.
     */
    @Override
    protected void loadExtras(final XmlElement elem, final ReadContext context, final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        // A missing stereotypes element clears the list. Otherwise a fresh StereotypeListImpl
        // owned by this element is filled with the read nodes.
        ModelNode2[] nodes = readChildren(elem, context, STEREOTYPES, (ModelNode2[])null, false, options);
        if (nodes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int n = nodes.length;
            // The new list is empty when set, so no adapter is attached at this point. The nodes
            // go in through stereotypes.add afterwards.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; ++i) {
                stereotypes.add(nodes[i]);
            }
        }
        // The current value is offered to readChild. A null result leaves the field untouched, so
        // an absent status keeps whatever was set before. The other six values follow the same
        // rule.
        PmStatus prevPmStatus = (PmStatus)readChild(elem, context, PM_STATUS, pmStatus, false, options);
        if (prevPmStatus != null) {
            setPmStatus(prevPmStatus);
        }
        PmDifficulty prevPmDifficulty = (PmDifficulty)readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (prevPmDifficulty != null) {
            setPmDifficulty(prevPmDifficulty);
        }
        PmPriority prevPmPriority = (PmPriority)readChild(elem, context, PM_PRIORITY, pmPriority, false, options);
        if (prevPmPriority != null) {
            setPmPriority(prevPmPriority);
        }
        PmVersion prevPmVersion = (PmVersion)readChild(elem, context, PM_VERSION, pmVersion, false, options);
        if (prevPmVersion != null) {
            setPmVersion(prevPmVersion);
        }
        PmIteration prevPmIteration = (PmIteration)readChild(elem, context, PM_ITERATION, pmIteration, false, options);
        if (prevPmIteration != null) {
            setPmIteration(prevPmIteration);
        }
        PmPhase prevPmPhase = (PmPhase)readChild(elem, context, PM_PHASE, pmPhase, false, options);
        if (prevPmPhase != null) {
            setPmPhase(prevPmPhase);
        }
        PmDiscipline prevPmDiscipline = (PmDiscipline)readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (prevPmDiscipline != null) {
            setPmDiscipline(prevPmDiscipline);
        }
    }
    
    /**
     * Replaces a whole list property from an ElementReference, which is cast to ElementList3 and
     * wrapped in the matching list type. The method returns true when the name was handled here.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference type) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)type));
            return true;
        }
        if (COMMENTS.equals(name)) {
            // For comments, voices and references a null argument clears the property instead of
            // wrapping an empty list.
            setComments((type == null) ? null : new CommentList((ElementList3)type));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((type == null) ? null : new VoiceList((ElementList3)type));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((type == null) ? null : new ReferenceList((ElementList3)type));
            return true;
        }
        return super.setCollectionProperty(name, type);
    }
    
    /**
     * Goes through the public getters, so asking for any of these lists creates an empty one if
     * none exists yet.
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
     * Each branch casts the node to the property's type before delegating to the typed setter. A
     * node of the wrong type causes a ClassCastException rather than a false return.
     */
    @Override
    public boolean setElementProperty(final String name, final ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus)node);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority)node);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion)node);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration)node);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase)node);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        return super.setElementProperty(name, node);
    }
    
    @Override
    public ModelNode2 getElementProperty(final String name) {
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
     * Adding tagged values replaces the whole list, the same as setting it.
     */
    @Override
    public boolean addElementProperty(final String name, final ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        return super.addElementProperty(name, node);
    }
    
    /**
     * Only tagged values are exposed here. Other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(final String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }
    
    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged-value list,
     * reports that it is owned by a diagram. Otherwise the superclass decides. Null lists are
     * skipped without being created.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            final Iterator iter = references.iterator();
            while (iter.hasNext()) {
                // Each member is cast to ModelElement35 to reach isOwnedByDiagram, so every list
                // member must be of that type.
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            final Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            final Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value list is checked as a whole rather than per element.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }
    
    /**
     * Handles the two int-valued properties by name and returns true when the name matched.
     */
    @Override
    public boolean setIntProperty(final String name, final int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }
    
    @Override
    public int getIntProperty(final String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }
    
    /**
     * Returns every property as text. Ints go through String.valueOf, so an unset quality score
     * reads as "-1".
     */
    @Override
    public String getPropertyValue(final String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            // The generic string value of documentation is the plain form, not the HTML form;
            // getStringPropertyFlag returns the HTML view.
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
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }
    
    /**
     * Accepts string values by name and returns false only if the superclass also declines the
     * name.
     */
    @Override
    public boolean setStringProperty(final String name, final String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            // Setting documentation through the plain-string path writes the plain form only.
            // setStringPropertyB is the route to the HTML form.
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
     * Same replace-the-whole-list behaviour as setCollectionProperty, but without a stereotypes
     * branch.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference ref) {
        if (COMMENTS.equals(name)) {
            setComments((ref == null) ? null : new CommentList((ElementList3)ref));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices((ref == null) ? null : new VoiceList((ElementList3)ref));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3)ref));
            return true;
        }
        return super.addCollectionProperty(name, ref);
    }
    
    @Override
    public ElementReference getListProperty(final String name) {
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
     * Stores the factory that getProperty later gives to the Comments, Voices or References
     * descriptor. Unknown names are passed up to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 feature) {
        if (COMMENTS.equals(name)) {
            commentsFeature = feature;
            return;
        }
        if (VOICES.equals(name)) {
            voicesFeature = feature;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesFeature = feature;
            return;
        }
        super.onChange(name, feature);
    }
    
    /**
     * Sets the HTML documentation, in contrast to setStringProperty, which sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String doc) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(doc);
            return true;
        }
        return super.setStringPropertyB(name, doc);
    }
    
    /**
     * Returns the resolved documentation; the flag decides whether plain text is converted to
     * HTML.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if (DOCUMENTATION.equals(name)) {
            return getResolvedDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }
    
    /**
     * Unlike the list setters, this one fires the change event first and moves the listener
     * afterwards. It acts only when a different instance is passed, since the test compares
     * references.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            final TaggedValueList prev = taggedValues;
            taggedValues = value;
            // By the time listeners run, the field already holds the new list but the old list
            // still carries the back-reference.
            commitChange();
            fireChange(TAGGED_VALUES, prev, value);
            registerChange();
            // The old list is unlinked before the new one is linked, and both use the same cached
            // adapter.
            if (prev != null) {
                prev.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // If the new list belongs to a repository, that repository tracks it and is set as
                // the list's change tracker.
                final ChangeTracker tracker = value.getRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                // Clearing the adapter means the next non-null list gets a new
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }
    
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }
    
    /**
     * Setting the same number is a no-op with no event. Changing it fires an int change carrying
     * the old and new values.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            final int prev = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, prev, value);
            registerChange();
        }
    }
    
    public int getQualityScore() {
        return qualityScore;
    }
    
    public void setQualityReason(String value) {
        // Identity is tested first, then equals. For example, null to null fires nothing, null to
        // "x" fires, and "x" to null fires because "x".equals(null) is false.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            final String prev = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, prev, value);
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
        return ensureComments(true);
    }
    
    /**
     * Mirrors setStereotypes, and also re-tracks each new comment node with its repository's
     * change tracker. The list is then attached with the flag true.
     */
    public void setComments(CommentList value, boolean forward) {
        CommentList prev = comments;
        comments = value;
        if (prev != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = prev.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(commentsAdapter);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if (n > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < n; ++i) {
                nodes[i].addReferencedBy(commentsAdapter);
                // Nodes with no repository skip the tracking step but still receive the
                // back-reference.
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    // The node's subscriptions are put back after it is tracked again.
                    Subscription[] subs = null;
                    // The node's current subscriptions are captured before tracking, which may
                    // alter them.
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        // This runs in a finally block, so the captured subscriptions are restored
                        // even if track or setChangeTracker throws. Nothing is restored when the
                        // capture itself returned null.
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Called after every node is wired, so the list sees its owner only once its members
            // already reference it.
            value.attach(this, COMMENTS, true);
        }
        else {
            commentsAdapter = null;
        }
        if (forward) {
            commitChange();
            fireChange(COMMENTS, prev, value);
            registerChange();
        }
    }
    
    /**
     * Same lazy creation as ensureStereotypes, but the new list is a plain CommentList with no
     * owner argument.
     */
    protected CommentList ensureComments(boolean forward) {
        if (forward && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }
    
    public void setDocumentation(String value) {
        // Uses the same null-safe change test as the other string setters.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            final String prev = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, prev, value);
            registerChange();
            // An htmlDocumentation boolean event from false to true follows every actual change to
            // either documentation form.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getResolvedDocumentation() {
        return getResolvedDocumentation(true);
    }
    
    /**
     * A non-null HTML value wins. Otherwise the plain text is returned, passed through
     * TextUtils.toHtml when flag is true. For example, with HTML null and plain text "note", a
     * flag of false gives "note" unchanged.
     */
    public String getResolvedDocumentation(boolean flag) {
        if (documentation != null) {
            return documentation;
        }
        // The no-argument overload always takes the converted branch.
        return flag ? TextUtils.toHtml(plainDocumentation) : plainDocumentation;
    }
    
    public void setPlainDocumentation(String value) {
        // A null plain text passes the test whenever the new value is non-null, because the null
        // check short-circuits.
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            final String prev = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            // Fires under the documentation name, the same name the HTML setter uses, so listeners
            // cannot tell the two forms apart by name alone.
            fireChange(DOCUMENTATION, prev, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getPlainDocumentation() {
        return plainDocumentation;
    }
    
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }
    
    public VoiceList getVoices() {
        return ensureVoices(true);
    }
    
    /**
     * Same steps as setComments, applied to voices and their voicesAdapter.
     */
    public void setVoices(VoiceList value, boolean forward) {
        VoiceList prev = voices;
        voices = value;
        if (prev != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = prev.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(voicesAdapter);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if (n > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < n; ++i) {
                nodes[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    // The node's subscriptions are put back after it is tracked again.
                    Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else {
            voicesAdapter = null;
        }
        if (forward) {
            commitChange();
            fireChange(VOICES, prev, value);
            registerChange();
        }
    }
    
    protected VoiceList ensureVoices(boolean forward) {
        if (forward && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
    
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }
    
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }
    
    /**
     * Same steps as setComments, applied to references and their referencesAdapter.
     */
    public void setReferences(ReferenceList value, boolean forward) {
        ReferenceList prev = references;
        references = value;
        if (prev != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = prev.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; ++i) {
                    nodes[i].removeReferencedBy(referencesAdapter);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if (n > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < n; ++i) {
                nodes[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    // The node's subscriptions are put back after it is tracked again.
                    Subscription[] subs = null;
                    try {
                        subs = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                nodes[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else {
            referencesAdapter = null;
        }
        if (forward) {
            commitChange();
            fireChange(REFERENCES, prev, value);
            registerChange();
        }
    }
    
    protected ReferenceList ensureReferences(boolean forward) {
        if (forward && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }
    
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            final String prev = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, prev, value);
            registerChange();
        }
    }
    
    public String getTransitFrom() {
        return transitFrom;
    }
    
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            final String prev = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, prev, value);
            registerChange();
        }
    }
    
    public String getTransitTo() {
        return transitTo;
    }
    
    /**
     * Compares references only, so passing the same instance is a no-op. The six setters after
     * this one follow the identical pattern with their own adapter field.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            final PmStatus prev = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, prev, value);
            registerChange();
            // The event has already fired when the old value is unlinked from the shared
            // PmListener and the new one linked.
            if (prev != null) {
                prev.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    // Each project-management property has its own PmListener, tagged with the
                    // property name it reports under.
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else {
                pmStatusAdapter = null;
            }
            
        }
    }
    
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            final PmDifficulty prev = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
            
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            final PmPriority prev = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
            
        }
    }
    
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            final PmVersion prev = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
            
        }
    }
    
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            final PmIteration prev = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
            
        }
    }
    
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            final PmPhase prev = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
            
        }
    }
    
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            final PmDiscipline prev = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, prev, value);
            registerChange();
            if (prev != null) {
                prev.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
            
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    
    /**
     * Null-safe compare-and-set. The value seeded from DefaultsProvider is replaced only when a
     * different string arrives.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            final String prev = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, prev, value);
            registerChange();
        }
    }
    
    public String getPmAuthor() {
        return pmAuthor;
    }
    
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            final String prev = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, prev, value);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    
    /**
     * Commits the change and fires a change event when the timestamp string differs.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            final String prev = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, prev, value);
        }
    }
    
    public String getPmLastModified() {
        return pmLastModified;
    }
    
    /**
     * After the usual commit, fire and register, the element is handed to ElementIdManager to
     * refresh, so that step sees the new ID already stored.
     */
    public void setUserId(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            final String prev = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, prev, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserId() {
        return userID;
    }
    
    /**
     * Int compare-and-set. An equal value fires nothing, and a different value fires an int change
     * with both the old and new numbers.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            final int prev = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, prev, value);
            registerChange();
        }
    }
    
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
