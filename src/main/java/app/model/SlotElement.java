/*
 * A slot model element holding stereotypes, tagged values, quality data, comments, two
 * documentation texts, voices, references, transit strings, a set of project-management
 * attributes, user-ID data, a feature link and a list of values. Each setter changes the field,
 * then calls commitChange, fireChange or fireIntChange, and registerChange. The list and link
 * setters also move "referenced by" listeners from the old elements to the new ones. The
 * string-keyed accessors (getProperty, setStringProperty, setElementProperty and the rest) route
 * each key constant to the typed getter or setter and pass unknown keys to the superclass.
 * buildSaveStateInner writes most fields only when they differ from their defaults. loadChildren
 * and loadExtras read the fields back between them, split by kind of child.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class SlotElement extends AbstractModelElement {
    /**
     * The key constants serve as XML child names in save and load, as property names in change
     * events, and as dispatch keys in the string-keyed accessors. Renaming one changes the saved
     * format, and files written with the old name then no longer load that value.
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
    public static final String FEATURE_KEY = "feature";
    public static final String VALUES_KEY = "values";

    /**
     * Stays null until first read through getStereotypes or getStereotypesLazy(true), or until
     * load or setStereotypes assigns a list.
     */
    private StereotypeList stereotypes = null;
    /**
     * The listener added to every element of the current stereotype list with addReferencedBy. The
     * same instance must be passed to removeReferencedBy when the list is replaced, so the field
     * keeps it across calls.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 is the unset value. Save omits it, and the quality score descriptor reports -1 as its
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsFactory;
    /**
     * When non-null, this field wins over documentationPlain in getDocumentationResolved, whatever
     * the resolve flag.
     */
    private String documentation;
    /**
     * Starts as the empty string, not null. Save skips only that exact value.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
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
     * Author and creation time are filled from the DefaultsProvider singleton when the object is
     * built. loadChildren can overwrite them with null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value, and save omits it.
     */
    private int userIDLastNumericValue = 0;
    /**
     * setFeature accepts only nodes whose model type is Attribute, Port or AssociationEnd.
     */
    private ModelNode2 feature = null;
    private ChangeListener2 featureAdapter;
    private CategoryList values = null;
    private ChangeListener2 valuesAdapter;
    /**
     * Each of the four factories is set by onChange for its key and handed to the ElementCommand
     * that getProperty builds for that key. It stays null until onChange supplies one.
     */
    private ElementFactory5 valuesFactory;

    /**
     * The element type goes to the base class, and the meta value is fixed to "Slot" for every
     * instance.
     */
    public SlotElement(ElementType elementType) {
        super(elementType);
        setMetaValue("Slot");
    }

    /**
     * Same as the two-argument form with notify set to true, so listeners always hear about the
     * change.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null under normal use, because the lazy call creates an empty list, without
     * firing a change, when none exists yet.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesLazy(true);
    }

    /**
     * The field is replaced first. The old list's elements then lose the adapter and the old list
     * is released, and only after that are the new elements linked and the new list attached to
     * this owner under STEREOTYPES_KEY with false as the last argument. The comments, voices,
     * references and values setters pass true there. There is no identity check: passing the
     * current list again runs the full unlink, release, relink and attach sequence, and still
     * fires when notify is true.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = this.stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            // With no adapter nothing was ever linked, since an adapter is created before the
            // first element is linked, so there is nothing to remove.
            if (stereotypesAdapter != null) {
                ModelNode2[] array = oldValue.getElements();
                // getElements may return null, which is treated like an empty array.
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int length = array == null ? 0 : array.length;
            // The adapter is created only when there is an element to link. An empty new list
            // leaves the field as it was.
            if (length > 0 && stereotypesAdapter == null) {
                // getReferenceProperty stores the new StereotypeListener in stereotypesAdapter
                // itself, so this assignment only repeats that.
                stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Dropping the adapter with the list means the next non-empty list gets a new
            // listener.
            stereotypesAdapter = null;
        }
        // Notification comes after all links are updated, so listeners that react to the event see
        // the new list fully wired. The lazy getter passes false so that allocating an empty list
        // does not count as an edit.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With true it allocates a
     * StereotypeListImpl owned by this element on first use.
     */
    protected StereotypeList getStereotypesLazy(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
                    new String[]{"Stereotype"},
                    getStereotypesLazy(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsFactory);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesFactory);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesFactory);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // call, not taken from this element's fields.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (FEATURE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, FEATURE_KEY, "Feature", true, new String[]{"Attribute", "Port", "AssociationEnd"});
        } else if (VALUES_KEY.equals(key)) {
            return new ElementCommand(this, VALUES_KEY, "Values", true, new String[]{"ValueSpecification"}, valuesFactory);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String attribute) {
        if (STEREOTYPES_KEY.equals(attribute)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesAdapter;
        } else if (COMMENTS_KEY.equals(attribute)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        } else if (VOICES_KEY.equals(attribute)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        } else if (REFERENCES_KEY.equals(attribute)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        } else if (VALUES_KEY.equals(attribute)) {
            if (valuesAdapter == null) {
                valuesAdapter = new CollectionListener(this, VALUES_KEY);
            }
            return valuesAdapter;
        }
        return super.getReferenceProperty(attribute);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement xml = super.buildSaveStateInner(ctx);
        if (stereotypes != null) {
            writeChild(xml, ctx, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xml, ctx, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, ctx, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION_KEY, documentation);
        }
        // The test is true for null as well as for any non-empty text. For example "" is skipped,
        // while "abc" and null are both written. The child name is a literal that has no constant
        // in this class.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, ctx, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(xml, ctx, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, ctx, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, ctx, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, ctx, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, ctx, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, ctx, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written without a null check, unlike the other string
        // fields.
        writeString(xml, PM_AUTHOR_KEY, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (feature != null) {
            writeChild(xml, ctx, FEATURE_KEY, feature, false);
        }
        if (values != null) {
            writeChild(xml, ctx, VALUES_KEY, values, true);
        }
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(xml, rdr, opts);
        TaggedValueList readTaggedValues = (TaggedValueList) readChild(xml, rdr, TAGGED_VALUES_KEY, taggedValues, true, opts);
        if (readTaggedValues != null) {
            setTaggedValues(readTaggedValues);
        }
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));
        {
            // The new list is empty when it reaches the setter, so the referencedBy linking and
            // tracker re-registration in setComments run on no elements. The elements then enter
            // only through the list's own add method. The voices, references and values blocks
            // below follow the same path.
            ModelNode2[] array = readChildren(xml, rdr, COMMENTS_KEY, (ModelNode2[]) null, true, opts);
            if (array == null) {
                setComments((CommentList) null);
            } else {
                int length = array.length;
                setComments(new CommentList());
                for (int i = 0; i < length; i++) {
                    comments.add(array[i]);
                }
            }
        }
        // Both documentation forms are read independently. Each setter fires DOCUMENTATION_KEY
        // only when its own value actually changes.
        setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        {
            ModelNode2[] array = readChildren(xml, rdr, VOICES_KEY, (ModelNode2[]) null, true, opts);
            if (array == null) {
                setVoices((VoiceList) null);
            } else {
                int length = array.length;
                setVoices(new VoiceList());
                for (int i = 0; i < length; i++) {
                    voices.add(array[i]);
                }
            }
        }
        {
            ModelNode2[] array = readChildren(xml, rdr, REFERENCES_KEY, (ModelNode2[]) null, true, opts);
            if (array == null) {
                setReferences((ReferenceList) null);
            } else {
                int length = array.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < length; i++) {
                    references.add(array[i]);
                }
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
        // Unlike the neighbouring reads, these pass null as the fallback. A file without these
        // children therefore clears the author and creation time that were set at construction.
        setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(xml, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        {
            ModelNode2[] array = readChildren(xml, rdr, VALUES_KEY, (ModelNode2[]) null, true, opts);
            if (array == null) {
                setValues((CategoryList) null);
            } else {
                int length = array.length;
                setValues(new CategoryList());
                for (int i = 0; i < length; i++) {
                    values.add(array[i]);
                }
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(xml, rdr, opts);
        {
            // Stereotypes are read with false as the fifth argument, matching the false used when
            // they are written.
            ModelNode2[] array = readChildren(xml, rdr, STEREOTYPES_KEY, (ModelNode2[]) null, false, opts);
            if (array == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int length = array.length;
                // The list is created with this element as owner and then filled one element at a
                // time, so the setter links no elements at creation time.
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < length; i++) {
                    stereotypes.add(array[i]);
                }
            }
        }
        PmStatus readStatus = (PmStatus) readChild(xml, rdr, PM_STATUS_KEY, pmStatus, false, opts);
        if (readStatus != null) {
            setPmStatus(readStatus);
        }
        PmDifficulty readDifficulty = (PmDifficulty) readChild(xml, rdr, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
        if (readDifficulty != null) {
            setPmDifficulty(readDifficulty);
        }
        PmPriority readPriority = (PmPriority) readChild(xml, rdr, PM_PRIORITY_KEY, pmPriority, false, opts);
        if (readPriority != null) {
            setPmPriority(readPriority);
        }
        PmVersion readVersion = (PmVersion) readChild(xml, rdr, PM_VERSION_KEY, pmVersion, false, opts);
        if (readVersion != null) {
            setPmVersion(readVersion);
        }
        PmIteration readIteration = (PmIteration) readChild(xml, rdr, PM_ITERATION_KEY, pmIteration, false, opts);
        if (readIteration != null) {
            setPmIteration(readIteration);
        }
        PmPhase readPhase = (PmPhase) readChild(xml, rdr, PM_PHASE_KEY, pmPhase, false, opts);
        if (readPhase != null) {
            setPmPhase(readPhase);
        }
        PmDiscipline readDiscipline = (PmDiscipline) readChild(xml, rdr, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
        if (readDiscipline != null) {
            setPmDiscipline(readDiscipline);
        }
        ModelNode2 readFeature = readChild(xml, rdr, FEATURE_KEY, feature, false, opts);
        if (readFeature != null) {
            setFeature(readFeature);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (VALUES_KEY.equals(key)) {
            setValues(value == null ? null : new CategoryList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else if (VALUES_KEY.equals(key)) {
            return getValues();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 ownedValue) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) ownedValue);
            return true;
        } else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) ownedValue);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) ownedValue);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) ownedValue);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) ownedValue);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) ownedValue);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) ownedValue);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) ownedValue);
            return true;
        } else if (FEATURE_KEY.equals(key)) {
            setFeature(ownedValue);
            return true;
        }
        return super.setElementProperty(key, ownedValue);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else if (FEATURE_KEY.equals(key)) {
            return getFeature();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (values != null) {
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(final String attribute, final ElementReference ref) {
        if (COMMENTS_KEY.equals(attribute)) {
            setComments(ref == null ? (CommentList) null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES_KEY.equals(attribute)) {
            setVoices(ref == null ? (VoiceList) null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES_KEY.equals(attribute)) {
            setReferences(ref == null ? (ReferenceList) null : new ReferenceList((ElementList3) ref));
            return true;
        } else if (VALUES_KEY.equals(attribute)) {
            setValues(ref == null ? (CategoryList) null : new CategoryList((ElementList3) ref));
            return true;
        }
        return super.addCollectionProperty(attribute, ref);
    }

    @Override
    public ElementReference getListProperty(String attribute) {
        if (COMMENTS_KEY.equals(attribute)) {
            return getComments();
        } else if (VOICES_KEY.equals(attribute)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(attribute)) {
            return getReferences();
        } else if (VALUES_KEY.equals(attribute)) {
            return getValues();
        }
        return super.getListProperty(attribute);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(key)) {
            commentsFactory = factory;
            return;
        } else if (VOICES_KEY.equals(key)) {
            voicesFactory = factory;
            return;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesFactory = factory;
            return;
        } else if (VALUES_KEY.equals(key)) {
            valuesFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean htmlDocs) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationResolved(htmlDocs);
        }
        return super.getStringPropertyFlag(key, htmlDocs);
    }

    /**
     * Nothing happens when the same instance is passed again. Unlike the list setters, the change
     * is fired before the listener is moved. The new list is then re-registered with its own
     * direct repository through track and setRepository, when it has one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                // A non-null old value can only have come through this setter, which created the
                // adapter when it stored that value.
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesAdapter);
                ChangeTracker changeTracker = value.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setRepository(changeTracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Compares ints directly, so setting the current score again fires nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity test short-cuts equal references and null to null. The equals test catches
     * equal content. For example, with a field of null and a value of "x" the change fires, and
     * with a field of "x" and a value of null it fires too, because "x".equals(null) is false. The
     * other string setters use the same test.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always notifies. Use the two-argument form with false to swap the list silently.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getCommentsLazy(true);
    }

    /**
     * Follows the stereotype setter's sequence. In addition, each new element that has a direct
     * ChangeTracker is tracked again and has that tracker set as its repository. The list is
     * attached with true as the last argument.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(commentsAdapter);
                ChangeTracker changeTracker = array[i].getDirectRepository();
                if (changeTracker != null) {
                    // The element's views are captured before track and setRepository run. The
                    // finally block clears the views and re-adds exactly the captured set, even
                    // when either call throws. If getModelViewArray itself throws, listeners stays
                    // null and nothing is restored.
                    Subscription[] listeners = null;
                    try {
                        listeners = array[i].getModelViewArray();
                        changeTracker.track(array[i], false);
                        array[i].setRepository(changeTracker);
                    } finally {
                        if (listeners != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                array[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        } else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With allocate false this may return null. Otherwise an empty CommentList is installed
     * without notification on first use.
     */
    protected CommentList getCommentsLazy(boolean allocate) {
        if (allocate && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION_KEY event, listeners also get an "htmlDocumentation" boolean event
     * that always goes from false to true, whatever the new value is.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to getDocumentationResolved(true). For example, with documentation null and
     * documentationPlain "a", it returns TextUtils.toHtml("a").
     */
    public String getDocumentation() {
        return getDocumentationResolved(true);
    }

    /**
     * There are three outcomes. A non-null documentation field is returned as is. Otherwise
     * resolve true converts the plain text, and resolve false returns the plain text unchanged,
     * which can be "" or null.
     */
    public String getDocumentationResolved(boolean resolve) {
        if (documentation != null) {
            return documentation;
        } else if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the same DOCUMENTATION_KEY as setDocumentation, so a listener cannot tell the
     * two forms apart by key alone. The old and new values show which form changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always notifies, like setComments(CommentList).
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesLazy(true);
    }

    /**
     * Same sequence as setComments: unlink and release the old list, link each new element,
     * re-track it with its direct repository while its views are preserved, attach the list under
     * VOICES_KEY, and notify last when asked.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = array[i].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = array[i].getModelViewArray();
                        changeTracker.track(array[i], false);
                        array[i].setRepository(changeTracker);
                    } finally {
                        if (listeners != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                array[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Allocates an empty VoiceList silently on first use when allocate is true.
     */
    protected VoiceList getVoicesLazy(boolean allocate) {
        if (allocate && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Always notifies, like the other single-argument list setters.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesLazy(true);
    }

    /**
     * Same sequence as setComments, applied to references under REFERENCES_KEY.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = array[i].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = array[i].getModelViewArray();
                        changeTracker.track(array[i], false);
                        array[i].setRepository(changeTracker);
                    } finally {
                        if (listeners != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                array[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Allocates an empty ReferenceList silently on first use when allocate is true.
     */
    protected ReferenceList getReferencesLazy(boolean allocate) {
        if (allocate && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same identity-then-equals test as setQualityReason. Setting the same text again
     * fires nothing.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same change test and event sequence as setTransitFrom, under TRANSIT_TO_KEY.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Only an identity test is made. An equal but distinct status object still counts as a change.
     * The event fires before the PmListener is moved from the old status to the new one, and
     * clearing to null drops the listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, under PM_DIFFICULTY_KEY with its own PmListener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which loadChildren passes when the file has no author child. Save then writes
     * that null without a check.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null, like setPmAuthor, through the same loadChildren path.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is fired, the ElementIdManager singleton is told about this element. This
     * happens only when the ID actually changes.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Compares ints directly. Setting 0 back stores the unset value, which save then omits.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setFeature(ModelNode2 value) {
        // The whole condition must hold. The value must differ by identity and must be either null
        // or a node of model type Attribute, Port or AssociationEnd. For example, a node of type
        // "Class" fails the test, so the field keeps its old value and no event fires. Clearing
        // with null always passes when a feature is set.
        if (feature != value && (value == null || "Attribute".equals(value.getModelType()) || "Port".equals(value.getModelType()) || "AssociationEnd".equals(value.getModelType()))) {
            ModelNode2 oldValue = feature;
            feature = value;
            commitChange();
            fireChange(FEATURE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(featureAdapter);
            }
            if (value != null) {
                if (featureAdapter == null) {
                    // The feature link reuses PmListener under FEATURE_KEY, just as the PM setters
                    // do.
                    featureAdapter = new PmListener(this, FEATURE_KEY);
                }
                value.addReferencedBy(featureAdapter);
            } else {
                featureAdapter = null;
            }
        }
    }

    public ModelNode2 getFeature() {
        return feature;
    }

    /**
     * Always notifies, like the other single-argument list setters.
     */
    public void setValues(CategoryList value) {
        setValues(value, true);
    }

    public CategoryList getValues() {
        return getValuesLazy(true);
    }

    /**
     * Same sequence as setComments, applied to the values list under VALUES_KEY.
     */
    public void setValues(CategoryList value, boolean notify) {
        CategoryList oldValue = values;
        values = value;
        if (oldValue != null) {
            if (valuesAdapter != null) {
                ModelNode2[] array = oldValue.getElements();
                int length = array == null ? 0 : array.length;
                for (int i = 0; i < length; i++) {
                    array[i].removeReferencedBy(valuesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int length = array == null ? 0 : array.length;
            if (length > 0 && valuesAdapter == null) {
                valuesAdapter = getReferenceProperty(VALUES_KEY);
            }
            for (int i = 0; i < length; i++) {
                array[i].addReferencedBy(valuesAdapter);
                ChangeTracker changeTracker = array[i].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] listeners = null;
                    try {
                        listeners = array[i].getModelViewArray();
                        changeTracker.track(array[i], false);
                        array[i].setRepository(changeTracker);
                    } finally {
                        if (listeners != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < listeners.length; j++) {
                                array[i].addModelView(listeners[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VALUES_KEY, true);
        } else {
            valuesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VALUES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Allocates an empty CategoryList silently on first use when allocate is true. Because
     * getValues calls this, even reads through getCollectionProperty or getListProperty create the
     * list.
     */
    protected CategoryList getValuesLazy(boolean allocate) {
        if (allocate && values == null) {
            setValues(new CategoryList(), false);
        }
        return values;
    }
}
