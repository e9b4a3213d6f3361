/*
 * Adds a block of attributes on top of ModelElement: an import flag and location, stereotypes,
 * tagged values, quality data, comments, documentation, voices, references, transit markers,
 * project-management children and strings, user and XSD identifiers, and occurrence bounds. Each
 * attribute can be reached through a typed getter and setter, or through string-keyed generic
 * accessors. The generic accessors dispatch on the *_KEY constants and hand unknown names to the
 * superclass. On a real change, setters call commitChange, fire a change event under the key and,
 * in most cases, registerChange. buildSaveStateInner writes non-default values to XML, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events too. List children and PM children are linked back to this element by calling
 * addReferencedBy with a per-key ChangeListener2.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType up. The attribute state sits in the fields below, and their
 * initial values are the markers that the save code treats as unset and skips.
 */
public abstract class ProjectModelElement6 extends ModelElement {

    public ProjectModelElement6(ElementType type) {
        super(type);
    }

    /**
     * Each key is used three ways: as the XML entry name in buildSaveStateInner, as the name
     * matched by the generic dispatch methods, and as the key passed to fireChange and its
     * variants.
     */
    public static final String IMPORT_KEY = "import";
    public static final String IMPORT_LOCATION_KEY = "importLocation";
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
    public static final String XSD_ID_KEY = "xsdId";
    public static final String MAX_OCCURS_KEY = "maxOccurs";
    public static final String MIN_OCCURS_KEY = "minOccurs";
    /**
     * The import flag is written on save only when true, so false is the stored default.
     */
    private boolean imported = false;
    private String importLocation = null;
    private StereotypeList stereotypes = null;
    /**
     * The per-key listeners are created lazily and then reused. A setter resets its listener to
     * null when its value is set to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. The save skips it, and getProperty reports -1 as the descriptor
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The bindings are stored by onChange and handed to the ElementCommand descriptors that
     * getProperty builds. They stay null until onChange runs for their key.
     */
    private ElementFactory5 commentsBinding;
    /**
     * This is the richer form of the text. getDocumentationText returns it unchanged whenever it
     * is non-null, ahead of documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string. The save skips only the exactly empty value, so null is still
     * written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesBinding;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesBinding;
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
     * Author and creation time are taken from DefaultsProvider when the instance is built. The
     * save writes both unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value that the save skips.
     */
    private int userIdLastNumericValue = 0;
    private String xsdId = null;
    /**
     * Both occurrence bounds start at 1, and only values other than 1 are saved.
     */
    private int maxOccurs = 1;
    private int minOccurs = 1;

    /**
     * Only a real change runs the commit, fire and register steps, so setting the same value twice
     * is silent.
     */
    public void setImported(boolean imported) {
        boolean ov = this.imported;
        if (ov != imported) {
            this.imported = imported;

            // commitChange runs before the event and registerChange after it. Most setters below
            // repeat this order.
            this.commitChange();
            this.fireBoolChange(IMPORT_KEY, ov, imported);
            this.registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a fresh descriptor on each call for the matching key. The last argument of each
     * scalar descriptor mirrors the field's initial value (-1, 0, 1, null). The author and
     * create-time defaults are asked of DefaultsProvider again at call time.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        }
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        }
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // Asking for this descriptor forces ensureStereotypes(true), so on an element without
            // stereotypes this call alone creates an empty list.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            // Passes the binding stored by onChange, which is null if onChange never ran for
            // comments. The voices and references branches below work the same way.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsBinding);
        }
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesBinding);
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesBinding);
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        // The seven PM keys each get an EnumPropertyDescriptor. The one-element array names the
        // type that the descriptor accepts.
        if (PM_STATUS_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (XSD_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, XSD_ID_KEY, "Xsd Id", true, null);
        }
        if (MAX_OCCURS_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, MAX_OCCURS_KEY, "Max Occurs", true, 1);
        }
        if (MIN_OCCURS_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, MIN_OCCURS_KEY, "Min Occurs", true, 1);
        }
        // Unknown names fall through to ModelElement, so subclasses can chain further keys above
        // this class.
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String childName) {
        if (STEREOTYPES_KEY.equals(childName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        }
        if (COMMENTS_KEY.equals(childName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(childName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(childName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(childName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement propertiesElement = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(propertiesElement, IMPORT_KEY, imported);
        }
        if (importLocation != null) {
            writeString(propertiesElement, IMPORT_LOCATION_KEY, importLocation);
        }
        if (stereotypes != null) {
            // Stereotypes and the PM children are written with false as the last flag, and the
            // lists and tagged values with true. The load methods read each one with the matching
            // flag.
            writeChild(propertiesElement, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(propertiesElement, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(propertiesElement, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(propertiesElement, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(propertiesElement, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            this.writeString(propertiesElement, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is stored under the literal key documentation_plain, not a constant. It
        // is skipped only when exactly empty, so a null value is still passed to writeString.
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
            writeString(propertiesElement, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(propertiesElement, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(propertiesElement, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(propertiesElement, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(propertiesElement, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(propertiesElement, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(propertiesElement, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(propertiesElement, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(propertiesElement, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(propertiesElement, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(propertiesElement, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(propertiesElement, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written even when null, unlike every other string here.
        writeString(propertiesElement, PM_AUTHOR_KEY, pmAuthor);
        writeString(propertiesElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(propertiesElement, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(propertiesElement, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(propertiesElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if (xsdId != null) {
            writeString(propertiesElement, XSD_ID_KEY, xsdId);
        }
        if (maxOccurs != 1) {
            writeInt(propertiesElement, MAX_OCCURS_KEY, maxOccurs);
        }
        if (minOccurs != 1) {
            writeInt(propertiesElement, MIN_OCCURS_KEY, minOccurs);
        }
        return propertiesElement;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(element, context, readOptions);
        setImported(readBoolean(element, IMPORT_KEY, imported));
        setImportLocation(readString(element, IMPORT_LOCATION_KEY, importLocation));
        // Tagged values are replaced only when a child is read. A null result keeps the current
        // list instead of clearing it.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, readOptions);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // Unlike tagged values, a null result from readChildren here clears the list with
        // setComments(null).
        ModelNode2[] newComments = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
        if (newComments == null) {
            setComments((CommentList) null);
        } else {
            int newCommentsSize = newComments.length;
            // setComments receives an empty list, so its per-child linking and tracking loop does
            // nothing here. The read children are then appended with CommentList.add on the field
            // it just set. Voices and references below follow the same steps.
            setComments(new CommentList());
            for (int i = 0; i < newCommentsSize; i++) {
                comments.add(newComments[i]);
            }
        }
        this.setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] newVoices = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
        if (newVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int newVoicesSize = newVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < newVoicesSize; i++) {
                voices.add(newVoices[i]);
            }
        }
        ModelNode2[] newReferences = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
        if (newReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int newReferencesSize = newReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < newReferencesSize; i++) {
                references.add(newReferences[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and creation time use null as the fallback, not the current field, unlike the
        // surrounding reads.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setXsdId(readString(element, XSD_ID_KEY, xsdId));
        setMaxOccurs(readInt(element, MAX_OCCURS_KEY, maxOccurs));
        setMinOccurs(readInt(element, MIN_OCCURS_KEY, minOccurs));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(element, context, readOptions);
        // Null clears the stereotypes. Otherwise a new StereotypeListImpl owned by this element is
        // set while empty and then filled with addElement.
        ModelNode2[] newStereotypes = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, readOptions);
        if (newStereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int newStereotypesSize = newStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < newStereotypesSize; i++) {
                stereotypes.addElement(newStereotypes[i]);
            }
        }
        // Each PM child is replaced only when one is read, so a missing entry keeps the current
        // value. The remaining six blocks repeat this for their keys.
        PmStatus newPmStatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, readOptions);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, readOptions);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, readOptions);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, readOptions);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, readOptions);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, readOptions);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, readOptions);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean value) {
        if (IMPORT_KEY.equals(propertyName)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(propertyName, value);
    }

    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return isImported();
        }
        return super.isBooleanFlag(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName) {
        if (IMPORT_KEY.equals(propertyName)) {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            return getImportLocation();
        }
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            return getQualityReason();
        }
        // Documentation reports the plain text, not the richer form stored in documentation.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(propertyName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(propertyName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(propertyName)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (XSD_ID_KEY.equals(propertyName)) {
            return getXsdId();
        }
        if (MAX_OCCURS_KEY.equals(propertyName)) {
            return String.valueOf(getMaxOccurs());
        }
        if (MIN_OCCURS_KEY.equals(propertyName)) {
            return String.valueOf(getMinOccurs());
        }
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (IMPORT_LOCATION_KEY.equals(propertyName)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        // This path writes the plain text. setStringPropertyB is the path that writes the richer
        // form.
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
            setUserId(value);
            return true;
        }
        if (XSD_ID_KEY.equals(propertyName)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            // Unlike the three branches below, this one has no null branch. The value is always
            // wrapped in a new StereotypeListImpl bound to this element, so this path never leaves
            // the field null.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (STEREOTYPES_KEY.equals(propertyName)) {
            return getStereotypes();
        }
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

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 childValue) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList) childValue);
            return true;
        }
        if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus) childValue);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) childValue);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority) childValue);
            return true;
        }
        if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion) childValue);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration) childValue);
            return true;
        }
        if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase) childValue);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) childValue);
            return true;
        }
        return super.setElementProperty(propertyName, childValue);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        }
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

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 taggedValue) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList) taggedValue);
            return true;
        }
        return super.addElementProperty(propertyName, taggedValue);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) return true;
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (MAX_OCCURS_KEY.equals(propertyName)) {
            setMaxOccurs(value);
            return true;
        }
        if (MIN_OCCURS_KEY.equals(propertyName)) {
            setMinOccurs(value);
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
            return getUserIdLastNumericValue();
        }
        if (MAX_OCCURS_KEY.equals(propertyName)) {
            return getMaxOccurs();
        }
        if (MIN_OCCURS_KEY.equals(propertyName)) {
            return getMinOccurs();
        }
        return super.getIntProperty(propertyName);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference reference) {

        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }

        if (VOICES_KEY.equals(propertyName)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }

        if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }

        return super.addCollectionProperty(propertyName, reference);

    }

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

    @Override
    public void onChange(String propertyName, ElementFactory5 binding) {

        if (COMMENTS_KEY.equals(propertyName)) {
            this.commentsBinding = binding;
            return;
        }

        if (VOICES_KEY.equals(propertyName)) {
            this.voicesBinding = binding;
            return;
        }

        if (REFERENCES_KEY.equals(propertyName)) {
            this.referencesBinding = binding;
            return;
        }

        super.onChange(propertyName, binding);

    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean obg) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return getDocumentationText(obg);
        }
        return super.getStringPropertyFlag(propertyName, obg);
    }

    /**
     * The identity test catches the same reference and null to null, and equals catches equal but
     * distinct strings. For example, old "a" and new "a" in a different object returns early. Old
     * "a" and new null passes both tests and fires a change.
     */
    public void setImportLocation(String importLocation) {
        String o = this.importLocation;
        if (o != importLocation) {
            if ((o != null) && o.equals(importLocation)) {
                return;
            }

            this.importLocation = importLocation;

            this.commitChange();
            this.fireChange(IMPORT_LOCATION_KEY, o, importLocation);
            this.registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Always notifies. The silent variant is used only by ensureStereotypes.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypesWithNotify(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty on the first call, without a change
     * event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the list: store the new list, unlink each old child from the listener and release the
     * old list, link each new child and attach the new list, then optionally fire.
     */
    public void setStereotypesWithNotify(StereotypeList stereotypes, boolean notify) {
        StereotypeList ov = this.stereotypes;
        // The field is updated before the old list is released and the new one attached, so those
        // calls already see the new value.
        this.stereotypes = stereotypes;
        if (ov != null) {
            // With no listener there is nothing to unlink, so the loop is skipped, but the old
            // list is still released.
            if (this.stereotypesListener != null) {
                ModelNode2[] oldChildren = ov.getElements();
                int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldChildrenCount; i++) {
                    oldChildren[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            ov.release();
        }
        if (stereotypes != null) {
            ModelNode2[] newChildren = stereotypes.getElements();
            int newChildrenCount = newChildren == null ? 0 : newChildren.length;
            // The listener is created only when there is at least one child to link. For example,
            // setting a list of 3 stereotypes on a fresh element creates it once and links all 3,
            // while an empty list leaves it null.
            if ((newChildrenCount > 0) && (this.stereotypesListener == null)) {
                this.stereotypesListener = this.getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < newChildrenCount; i++) {
                newChildren[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes attach with false, while comments, voices and references attach with
            // true.
            stereotypes.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the list drops the listener, so the next non-empty list gets a new one from
            // getReferenceProperty.
            this.stereotypesListener = null;
        }
        // notify false lets ensureStereotypes create a list without recording it as a change.
        if (notify) {
            this.commitChange();
            this.fireChange(STEREOTYPES_KEY, ov, stereotypes);
            this.registerChange();
        }
    }

    /**
     * With upTree false this only returns the field, which may be null. With true it creates the
     * list silently if needed.
     */
    protected StereotypeList ensureStereotypes(boolean upTree) {
        if ((upTree) && (this.stereotypes == null)) {
            this.setStereotypesWithNotify(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Only identity is compared, so an equal but distinct list still counts as a change. Unlike
     * the list setters, the event fires before the listeners are rewired. The new list is linked
     * as a whole to one listener, not entry by entry, and tracked by its direct repository when it
     * has one.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValues == taggedValueList) {
            return;
        }
        TaggedValueList ov = this.taggedValues;
        this.taggedValues = taggedValueList;
        this.commitChange();
        this.fireChange(TAGGED_VALUES_KEY, ov, taggedValueList);
        this.registerChange();
        if (ov != null) {
            ov.removeReferencedBy(taggedValuesListener);
        }
        if (taggedValueList != null) {
            if (taggedValuesListener == null) {
                taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
            }
            taggedValueList.addReferencedBy(taggedValuesListener);
            // Tracking with false and then setting the change tracker ties the list to its
            // repository. A list without a direct repository is linked but not tracked.
            ChangeTracker repository = taggedValueList.getDirectRepository();
            if (repository != null) {
                repository.track(taggedValueList, false);
                taggedValueList.setChangeTracker(repository);
            }
        } else {
            this.taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Any int is accepted, and -1 returns the score to its unsaved state.
     */
    public void setQualityScore(int qualityScore) {
        int qv = this.qualityScore;
        if (qv != qualityScore) {
            this.qualityScore = qualityScore;

            this.commitChange();
            this.fireIntChange(QUALITY_SCORE_KEY, qv, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Uses the same null-safe comparison as setImportLocation.
     */
    public void setQualityReason(String qualityReason) {
        String qv = this.qualityReason;
        if (qv != qualityReason) {
            if ((qv != null) && qv.equals(qualityReason)) {
                return;
            }

            this.qualityReason = qualityReason;

            this.commitChange();
            this.fireChange(QUALITY_REASON_KEY, qv, qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList) {
        setCommentsWithNotify(commentList, true);
    }

    /**
     * Never returns null. Like getStereotypes, it silently creates an empty list on first call,
     * and from then on the save writes a comments entry.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same swap as setStereotypesWithNotify and adds change tracking for each child.
     * Each new child that has a direct repository is tracked by it and takes it as its change
     * tracker.
     */
    public void setCommentsWithNotify(CommentList commentList, boolean notify) {
        CommentList ov = this.comments;
        this.comments = commentList;
        if (ov != null) {
            if (this.commentsListener != null) {
                ModelNode2[] oldChildren = ov.getElements();
                int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldChildrenCount; i++) {
                    oldChildren[i].removeReferencedBy(this.commentsListener);
                }
            }
            ov.release();
        }
        if (commentList != null) {
            ModelNode2[] newChildren = commentList.getElements();
            int newChildrenCount = newChildren == null ? 0 : newChildren.length;
            if ((newChildrenCount > 0) && (this.commentsListener == null)) {
                this.commentsListener = this.getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < newChildrenCount; i++) {
                newChildren[i].addReferencedBy(this.commentsListener);

                ChangeTracker repository = newChildren[i].getDirectRepository();
                if (repository != null) {
                    // The child's model views are captured before track and restored in finally,
                    // so even if track or setChangeTracker throws, the view list ends as exactly
                    // the captured array.
                    Subscription[] mv = null;
                    try {
                        mv = newChildren[i].getModelViewArray();
                        repository.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(repository);
                    }
                    finally {
                        // mv stays null if getModelViewArray throws or returns null, and then no
                        // views are restored.
                        if (mv != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < mv.length; j++) {
                                newChildren[i].addModelView(mv[j]);
                            }
                        }
                    }
                }

            }
            // Attaching with true marks the list as an owned collection, as voices and references
            // also do.
            commentList.attach(this, COMMENTS_KEY, true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(COMMENTS_KEY, ov, commentList);
            this.registerChange();
        }
    }

    /**
     * Same lazy creation as ensureStereotypes, using a plain CommentList.
     */
    protected CommentList ensureComments(boolean upTree) {
        if ((upTree) && (this.comments == null)) {
            this.setCommentsWithNotify(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets the richer text. The event uses DOCUMENTATION_KEY, the same key as
     * setDocumentationPlain, so the key alone does not tell which form changed. Each real change
     * also fires an htmlDocumentation event from false to true.
     */
    public void setDocumentation(String documentation) {
        String dv = this.documentation;
        if (dv != documentation) {
            if ((dv != null) && dv.equals(documentation)) {
                return;
            }
            this.documentation = documentation;
            this.commitChange();
            this.fireChange(DOCUMENTATION_KEY, dv, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * The no-argument form asks for the HTML variant.
     */
    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    /**
     * documentation wins whenever it is non-null. Otherwise obg true converts the plain text with
     * TextUtils.toHtml, and false returns it as stored. On a fresh element with obg false, that is
     * the empty string.
     */
    public String getDocumentationText(boolean obg) {
        if (documentation != null) {
            return documentation;
        } else if (obg) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Uses the same null-safe test and the same two events as setDocumentation, but changes the
     * plain field. Passing null is a change from the default empty string.
     */
    public void setDocumentationPlain(String documentationPlain) {
        String dv = this.documentationPlain;
        if (dv != documentationPlain) {
            if ((dv != null) && dv.equals(documentationPlain)) {
                return;
            }
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange(DOCUMENTATION_KEY, dv, documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Holds the plain field only. Use getDocumentationText to get the preferred form.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoicesWithNotify(voices, true);
    }

    /**
     * Never returns null, because it creates an empty VoiceList silently on first call.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Has the same structure as setCommentsWithNotify, including the saving and restoring of views
     * around tracking, but uses the voices listener and key.
     */
    public void setVoicesWithNotify(VoiceList voices, boolean notify) {
        VoiceList ov = this.voices;
        this.voices = voices;
        if (ov != null) {
            if (this.voicesListener != null) {
                ModelNode2[] oldChildren = ov.getElements();
                int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldChildrenCount; i++) {
                    oldChildren[i].removeReferencedBy(this.voicesListener);
                }
            }
            ov.release();
        }
        if (voices != null) {
            ModelNode2[] newChildren = voices.getElements();
            int newChildrenCount = newChildren == null ? 0 : newChildren.length;
            if ((newChildrenCount > 0) && (this.voicesListener == null)) {
                this.voicesListener = this.getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < newChildrenCount; i++) {
                newChildren[i].addReferencedBy(this.voicesListener);

                ChangeTracker repository = newChildren[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] mv = null;
                    try {
                        mv = newChildren[i].getModelViewArray();
                        repository.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(repository);
                    }
                    finally {
                        if (mv != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < mv.length; j++) {
                                newChildren[i].addModelView(mv[j]);
                            }
                        }
                    }
                }

            }
            voices.attach(this, VOICES_KEY, true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(VOICES_KEY, ov, voices);
            this.registerChange();
        }
    }

    /**
     * With upTree false this may return null.
     */
    protected VoiceList ensureVoices(boolean upTree) {
        if ((upTree) && (this.voices == null)) {
            this.setVoicesWithNotify(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        setReferencesWithNotify(references, true);
    }

    /**
     * Never returns null, because it creates an empty ReferenceList silently on first call.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Has the same structure as setCommentsWithNotify, but uses the references listener and key.
     */
    public void setReferencesWithNotify(ReferenceList references, boolean notify) {
        ReferenceList ov = this.references;
        this.references = references;
        if (ov != null) {
            if (this.referencesListener != null) {
                ModelNode2[] oldChildren = ov.getElements();
                int oldChildrenCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldChildrenCount; i++) {
                    oldChildren[i].removeReferencedBy(this.referencesListener);
                }
            }
            ov.release();
        }
        if (references != null) {
            ModelNode2[] newChildren = references.getElements();
            int newChildrenCount = newChildren == null ? 0 : newChildren.length;
            if ((newChildrenCount > 0) && (this.referencesListener == null)) {
                this.referencesListener = this.getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < newChildrenCount; i++) {
                newChildren[i].addReferencedBy(this.referencesListener);

                ChangeTracker repository = newChildren[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] mv = null;
                    try {
                        mv = newChildren[i].getModelViewArray();
                        repository.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(repository);
                    }
                    finally {
                        if (mv != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < mv.length; j++) {
                                newChildren[i].addModelView(mv[j]);
                            }
                        }
                    }
                }

            }
            references.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(REFERENCES_KEY, ov, references);
            this.registerChange();
        }
    }

    /**
     * With upTree false this may return null.
     */
    protected ReferenceList ensureReferences(boolean upTree) {
        if ((upTree) && (this.references == null)) {
            this.setReferencesWithNotify(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-safe comparison as setImportLocation. setTransitTo below follows the same
     * steps.
     */
    public void setTransitFrom(String transitFrom) {
        String tv = this.transitFrom;
        if (tv != transitFrom) {
            if ((tv != null) && tv.equals(transitFrom)) {
                return;
            }
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange(TRANSIT_FROM_KEY, tv, transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        String tv = this.transitTo;
        if (tv != transitTo) {
            if ((tv != null) && tv.equals(transitTo)) {
                return;
            }
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange(TRANSIT_TO_KEY, tv, transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity. On a change the event fires first, then the old value is unlinked from
     * the status listener and the new one linked to it. The listener is created once and dropped
     * when the value becomes null.
     */
    public void setPmStatus(PmStatus pmStatus) {
        PmStatus ov = this.pmStatus;
        if (ov != pmStatus) {
            this.pmStatus = pmStatus;

            this.commitChange();
            this.fireChange(PM_STATUS_KEY, ov, pmStatus);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows the same steps as setPmStatus, with its own difficulty listener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        PmDifficulty ov = this.pmDifficulty;
        if (ov != pmDifficulty) {
            this.pmDifficulty = pmDifficulty;

            this.commitChange();
            this.fireChange(PM_DIFFICULTY_KEY, ov, pmDifficulty);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Follows the same steps as setPmStatus, with its own priority listener.
     */
    public void setPmPriority(PmPriority pmPriority) {
        PmPriority ov = this.pmPriority;
        if (ov != pmPriority) {
            this.pmPriority = pmPriority;

            this.commitChange();
            this.fireChange(PM_PRIORITY_KEY, ov, pmPriority);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Follows the same steps as setPmStatus, with its own version listener.
     */
    public void setPmVersion(PmVersion pmVersion) {
        PmVersion ov = this.pmVersion;
        if (ov != pmVersion) {
            this.pmVersion = pmVersion;

            this.commitChange();
            this.fireChange(PM_VERSION_KEY, ov, pmVersion);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Follows the same steps as setPmStatus, with its own iteration listener.
     */
    public void setPmIteration(PmIteration pmIteration) {
        PmIteration ov = this.pmIteration;
        if (ov != pmIteration) {
            this.pmIteration = pmIteration;

            this.commitChange();
            this.fireChange(PM_ITERATION_KEY, ov, pmIteration);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Follows the same steps as setPmStatus, with its own phase listener.
     */
    public void setPmPhase(PmPhase pmPhase) {
        PmPhase ov = this.pmPhase;
        if (ov != pmPhase) {
            this.pmPhase = pmPhase;

            this.commitChange();
            this.fireChange(PM_PHASE_KEY, ov, pmPhase);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Follows the same steps as setPmStatus, with its own discipline listener.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        PmDiscipline ov = this.pmDiscipline;
        if (ov != pmDiscipline) {
            this.pmDiscipline = pmDiscipline;

            this.commitChange();
            this.fireChange(PM_DISCIPLINE_KEY, ov, pmDiscipline);
            this.registerChange();
            if (ov != null) {
                ov.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * null is accepted. loadChildren passes null when no author is read, replacing the
     * DefaultsProvider value.
     */
    public void setPmAuthor(String pmAuthor) {
        String pav = this.pmAuthor;
        if (pav != pmAuthor) {
            if ((pav != null) && pav.equals(pmAuthor)) {
                return;
            }

            this.pmAuthor = pmAuthor;

            this.commitChange();
            this.fireChange(PM_AUTHOR_KEY, pav, pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-safe comparison. A null from loadChildren replaces the construction-time
     * default here too.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        String pcv = this.pmCreateDateTime;
        if (pcv != pmCreateDateTime) {
            if ((pcv != null) && pcv.equals(pmCreateDateTime)) {
                return;
            }
            this.pmCreateDateTime = pmCreateDateTime;

            this.commitChange();
            this.fireChange(PM_CREATE_DATE_TIME_KEY, pcv, pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same identity-then-equals test as the other string setters.
     */
    public void setPmLastModified(String pmLastModified) {
        String plm = this.pmLastModified;
        if (plm != pmLastModified) {
            if ((plm != null) && plm.equals(pmLastModified)) {
                return;
            }

            this.pmLastModified = pmLastModified;

            this.commitChange();
            this.fireChange(PM_LAST_MODIFIED_KEY, plm, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * On a real change, ElementIdManager.refreshElement runs after the event and registration.
     * Setting an equal id skips it.
     */
    public void setUserId(String userId) {
        String uv = this.userId;
        if (uv != userId) {
            if ((uv != null) && uv.equals(userId)) {
                return;
            }

            this.userId = userId;

            this.commitChange();
            this.fireChange(USER_ID_KEY, uv, userId);
            this.registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0 is the unsaved value. Any other int, negative ones included, is stored and written.
     */
    public void setUserIdLastNumericValue(int lastUserId) {
        int uv = this.userIdLastNumericValue;
        if (uv != lastUserId) {
            this.userIdLastNumericValue = lastUserId;

            this.commitChange();
            this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, uv, lastUserId);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Uses the same null-safe comparison as setImportLocation.
     */
    public void setXsdId(String xsdId) {
        String xv = this.xsdId;
        if (xv != xsdId) {
            if ((xv != null) && xv.equals(xsdId)) {
                return;
            }

            this.xsdId = xsdId;

            this.commitChange();
            this.fireChange(XSD_ID_KEY, xv, xsdId);
            this.registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * Each bound is set on its own, and neither setter reads the other.
     */
    public void setMaxOccurs(int maxOccurs) {
        int ov = this.maxOccurs;
        if (ov != maxOccurs) {
            this.maxOccurs = maxOccurs;

            this.commitChange();
            this.fireIntChange(MAX_OCCURS_KEY, ov, maxOccurs);
            this.registerChange();
        }
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    /**
     * A value of 1 is not saved, so it reloads as the field default.
     */
    public void setMinOccurs(int minOccurs) {
        int ov = this.minOccurs;
        if (ov != minOccurs) {
            this.minOccurs = minOccurs;

            this.commitChange();
            this.fireIntChange(MIN_OCCURS_KEY, ov, minOccurs);
            this.registerChange();
        }
    }

    public int getMinOccurs() {
        return minOccurs;
    }

}
