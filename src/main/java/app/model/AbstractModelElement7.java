/*
 * Adds a large set of optional properties to a model element, each stored in its own field and
 * reachable both through typed getters and setters and through string-keyed dispatch methods that
 * hand any key they do not recognise to the superclass. Scalar setters skip work when the value is
 * unchanged and otherwise run commitChange, fire a change event under the property key, then
 * registerChange. List-valued properties (stereotypes, comments, voices, references, member types)
 * are created lazily by their getters without notification, and replacing a list unlinks and
 * releases the old one before linking and attaching the new one. Persistence is split into
 * buildSaveStateInner, which mostly writes only values that differ from their defaults, and two
 * load passes: loadChildren for scalars, tagged values and the owned lists, and loadExtras for
 * stereotypes, the pm children and member types.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that holds the per-element state and wiring; subclasses supply the element type
 * through the constructor and inherit every key handled here.
 */
public abstract class AbstractModelElement7 extends ModelElement {

    /**
     * Each key string does three jobs: it is the property key for the dispatch methods, the
     * attribute or child name in the saved XML, and the name passed to fireChange, so renaming one
     * changes all three at once.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String XSD_ID = "xsdId";
    public static final String MEMBER_TYPES = "memberTypes";

    /**
     * Saved only when true, so false is the implicit default on load.
     */
    private boolean imported = false;
    private String importLocation = null;
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on every element of the stereotype list through addReferencedBy; created
     * lazily by getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 is the sentinel for no score: it is the descriptor default in getProperty and is skipped
     * on save.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory supplied through onChange and handed to the ElementCommand built in getProperty; it
     * stays null until onChange has been called for COMMENTS.
     */
    private ElementFactory5 commentsRelation;
    /**
     * Null means no HTML documentation; resolveDocumentation then falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as an empty string, and the empty string is the value that is left out on save; null
     * is treated as a real value and written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesRelation;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesRelation;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Taken from DefaultsProvider when the element is constructed; loadChildren replaces it with
     * the stored value or with null when the stored element has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    private String xsdIdValue = null;
    private MemberTypeList memberTypes = null;
    private ChangeListener2 memberTypesLink;

    /**
     * Passes the element type straight to the superclass; no other state is set here beyond the
     * field initialisers.
     */
    public AbstractModelElement7(final ElementType elementType) {
        super(elementType);
    }

    /**
     * Does nothing when the flag is unchanged; otherwise keeps the old value so the boolean event
     * carries both the old and the new value.
     */
    public void setImported(final boolean value) {
        if (imported != value) {
            final boolean old = imported;
            imported = value;
            commitChange();
            fireBoolChange(IMPORT, old, value);
            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a fresh descriptor on every call rather than caching one. Asking for STEREOTYPES has
     * the side effect of creating an empty stereotype list if none exists, without a change event.
     * The COMMENTS, VOICES and REFERENCES commands receive the factory stored by onChange, which
     * may still be null.
     */
    @Override
    public PropertyDescriptor getProperty(final String key) {
        if (IMPORT.equals(key)) {
            return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
        }
        if (IMPORT_LOCATION.equals(key)) {
            return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
        }
        if (STEREOTYPES.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"},
                    getOrCreateStereotypes(true));
        }
        if (TAGGED_VALUES.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(key)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(key)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsRelation);
        }
        if (DOCUMENTATION.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(key)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesRelation);
        }
        if (REFERENCES.equals(key)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesRelation);
        }
        if (TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(key)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
                    true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
                    true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
                    true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
                    true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
                    true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",
                    true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
                    true, new String[]{"PMDiscipline"});
        }
        // The descriptor default is read from DefaultsProvider at the time of the call, so it
        // matches the field initialiser only if the provider returns the same value again.
        if (PM_AUTHOR.equals(key)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author",
                    true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
                    true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(key)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0);
        }
        if (XSD_ID.equals(key)) {
            return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
        }

        if (MEMBER_TYPES.equals(key)) {
            return new ClassifierFeature(this, MEMBER_TYPES, "Member Types",
                    true, new String[]{"XSDSimpleType"});
        }
        return super.getProperty(key);
    }

    /**
     * Caches one listener per key in its field, so later calls return the same instance; the list
     * setters rely on this so that removeReferencedBy is given the listener that was passed to
     * addReferencedBy. TAGGED_VALUES and the pm keys are not handled here; their setters create
     * their listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String key) {
        if (STEREOTYPES.equals(key)) {
            if (stereotypesLink == null) {
                stereotypesLink = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesLink;
        }
        if (COMMENTS.equals(key)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS);
            }
            return commentsLink;
        }
        if (VOICES.equals(key)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES);
            }
            return voicesLink;
        }
        if (REFERENCES.equals(key)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES);
            }
            return referencesLink;
        }
        // Member types use the same listener class as stereotypes, not CollectionListener.
        if (MEMBER_TYPES.equals(key)) {
            if (memberTypesLink == null) {
                memberTypesLink = new StereotypeListener(this, MEMBER_TYPES);
            }
            return memberTypesLink;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Writes the superclass state first and then adds this class's values to the same XML element.
     * Most values are written only when they differ from their field default; for example a
     * qualityScore of -1 is left out while 5 is written. The trailing boolean passed to writeChild
     * is true for tagged values, comments, voices and references and false for the rest, matching
     * the flag used when the same child is read back.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement result = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(result, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(result, IMPORT_LOCATION, importLocation);
        }
        if (stereotypes != null) {
            writeChild(result, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(result, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(result, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION, documentation);
        }
        // Written under its own name, not a key constant, and loadChildren reads the same literal;
        // an empty string is skipped, while null and any non-empty text are written.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(result, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written with no check, even when null.
        writeString(result, PM_AUTHOR, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(result, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (xsdIdValue != null) {
            writeString(result, XSD_ID, xsdIdValue);
        }
        if (memberTypes != null) {
            writeChild(result, context, MEMBER_TYPES, memberTypes, false);
        }
        return result;
    }

    /**
     * Each read passes the current field value as the fallback, and the setters ignore unchanged
     * values, so a missing entry normally leaves the field untouched and fires no event. The
     * superclass children are loaded first so its state is in place before these setters fire.
     */
    @Override
    protected void loadChildren(final XmlElement xmlElement, final ReadContext context,
                                final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xmlElement, context, options);
        setImported(readBoolean(xmlElement, IMPORT, imported));
        setImportLocation(readString(xmlElement, IMPORT_LOCATION, importLocation));
        // Tagged values are replaced only when a list was read; a null result keeps whatever list
        // is already set instead of clearing it.
        TaggedValueList taggedValuesRead = (TaggedValueList)readChild(xmlElement, context,
                TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesRead != null) {
            setTaggedValues(taggedValuesRead);
        }
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason));
        // A null array clears the comments; otherwise an empty CommentList is installed through
        // the setter and the read elements are then added directly to the field, so the setter's
        // per-element linking loop runs over an empty list.
        ModelNode2[] commentsRead = readChildren(xmlElement, context, COMMENTS, (ModelNode2[])null, 
                true, options);
        if (commentsRead == null) {
            setComments((CommentList)null);
        } else {
            int count = commentsRead.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(commentsRead[i]);
            }
        }
        // The HTML and plain documentation are loaded independently; either one can be present
        // without the other.
        setDocumentation(readString(xmlElement, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain",
                documentationPlain));
        ModelNode2[] voicesRead = readChildren(xmlElement, context, VOICES, (ModelNode2[])null,
                                               true, options);
        if (voicesRead == null) {
            setVoices((VoiceList)null);
        } else {
            int count = voicesRead.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(voicesRead[i]);
            }
        }
        ModelNode2[] referencesRead = readChildren(xmlElement, context, REFERENCES,
                (ModelNode2[])null, true, options);
        if (referencesRead == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = referencesRead.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(referencesRead[i]);
            }
        }
        setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));
        // Unlike the other reads, author and creation time fall back to null instead of the
        // current value, so an element saved without them loses the defaults set at construction.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(xmlElement, USER_ID, userId));
        setUserIdLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE,
                userIdLastNumericValue));
        setXsdIdValue(readString(xmlElement, XSD_ID, xsdIdValue));
    }

    /**
     * Second load pass, run after the superclass extras, for values held as child elements: the
     * stereotypes, the seven pm children and the member types. Stereotypes and member types are
     * cleared when absent, while each pm child is replaced only when one was read.
     */
    @Override
    protected void loadExtras(final XmlElement xmlElement, final ReadContext context,
                              final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xmlElement, context, options);
        ModelNode2[] stereotypesRead = readChildren(xmlElement, context, STEREOTYPES, 
                                                    (ModelNode2[])null, false, options);
        if (stereotypesRead == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int count = stereotypesRead.length;
            // The stereotype list is built bound to this element, then filled with the read
            // elements one by one through the field.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypes.add(stereotypesRead[i]);
            }
        }
        PmStatus pmStatusRead = (PmStatus)readChild(xmlElement, context, PM_STATUS, 
                                                      pmStatus, false, options);
        if (pmStatusRead != null) {
            setPmStatus(pmStatusRead);
        }
        PmDifficulty pmDifficultyRead = (PmDifficulty)readChild(xmlElement, 
                context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyRead != null) {
            setPmDifficulty(pmDifficultyRead);
        }
        PmPriority pmPriorityRead = (PmPriority)readChild(xmlElement, context, 
                                                            PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityRead != null) {
            setPmPriority(pmPriorityRead);
        }
        PmVersion pmVersionRead = (PmVersion)readChild(xmlElement, context, PM_VERSION, 
                                                         pmVersion, false, options);
        if (pmVersionRead != null) {
            setPmVersion(pmVersionRead);
        }
        PmIteration pmIterationRead = (PmIteration)readChild(xmlElement, context, 
                                                               PM_ITERATION, pmIteration, false, options);
        if (pmIterationRead != null) {
            setPmIteration(pmIterationRead);
        }
        PmPhase pmPhaseRead = (PmPhase)readChild(xmlElement, context, PM_PHASE, 
                                                   pmPhase, false, options);
        if (pmPhaseRead != null) {
            setPmPhase(pmPhaseRead);
        }
        PmDiscipline pmDisciplineRead = (PmDiscipline)readChild(xmlElement, context, 
                                                                  PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineRead != null) {
            setPmDiscipline(pmDisciplineRead);
        }
        ModelNode2[] memberTypesRead = readChildren(xmlElement, context, MEMBER_TYPES, 
                                                    (ModelNode2[])null, false, options);
        if (memberTypesRead == null) {
            setMemberTypes((MemberTypeList)null);
        } else {
            int count = memberTypesRead.length;
            setMemberTypes(new MemberTypeList());
            for (int i = 0; i < count; i++) {
                memberTypes.add(memberTypesRead[i]);
            }
        }
    }

    /**
     * Returns true to signal that the key was handled here; any other key goes to the superclass.
     */
    @Override
    public boolean setBooleanProperty(final String key, final boolean value) {
        if (IMPORT.equals(key)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(final String key) {
        if (IMPORT.equals(key)) {
            return isImported();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * Numeric values are turned into text with String.valueOf, so an unset quality score comes
     * back as "-1". DOCUMENTATION returns the plain text, not the HTML field.
     */
    @Override
    public String getPropertyValue(final String key) {
        if (IMPORT.equals(key)) {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION.equals(key)) {
            return getImportLocation();
        }
        if (QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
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
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (XSD_ID.equals(key)) {
            return getXsdIdValue();
        }
        return super.getPropertyValue(key);
    }

    /**
     * DOCUMENTATION set through this method goes to the plain field; setStringPropertyB is the
     * path to the HTML field. The two integer keys are not accepted here and reach the superclass
     * instead.
     */
    @Override
    public boolean setStringProperty(final String key, final String value) {
        if (IMPORT_LOCATION.equals(key)) {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        if (XSD_ID.equals(key)) {
            setXsdIdValue(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * The incoming reference is cast to ElementList3 and wrapped in the list type for the key; for
     * all keys except STEREOTYPES a null value clears the list instead of wrapping.
     */
    @Override
    public boolean setCollectionProperty(final String key, final ElementReference value) {
        if (STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if (COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if (VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if (REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if (MEMBER_TYPES.equals(key)) {
            setMemberTypes(value == null ? null : new MemberTypeList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * The getters used here create an empty list on first access, so these keys do not come back
     * null from this class.
     */
    @Override
    public ElementReference getCollectionProperty(final String key) {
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
        if (MEMBER_TYPES.equals(key)) {
            return getMemberTypes();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * The element is cast to the field's type, so passing the wrong kind of node for a key throws
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(final String key, final ModelNode2 element) {
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        }
        if (PM_STATUS.equals(key)) {
            setPmStatus((PmStatus)element);
            return true;
        }
        if (PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if (PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority)element);
            return true;
        }
        if (PM_VERSION.equals(key)) {
            setPmVersion((PmVersion)element);
            return true;
        }
        if (PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration)element);
            return true;
        }
        if (PM_PHASE.equals(key)) {
            setPmPhase((PmPhase)element);
            return true;
        }
        if (PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementProperty(final String key) {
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

    /**
     * For TAGGED_VALUES, adding replaces the whole tagged value list instead of merging into it.
     */
    @Override
    public boolean addElementProperty(final String key, final ModelNode2 element) {
        if (TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        }
        return super.addElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementRef(final String role) {
        if (TAGGED_VALUES.equals(role)) {
            return getTaggedValues();
        }
        return super.getElementRef(role);
    }

    /**
     * Reports the element as local-only when any reference, voice or comment element, or the
     * tagged value list, is owned by a diagram; the first match returns true. The fields are read
     * directly instead of through the getters, so this check never creates empty lists. Each list
     * element is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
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

    /**
     * Handles only the two integer keys; anything else goes to the superclass.
     */
    @Override
    public boolean setIntProperty(final String name, final int value) {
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
    public int getIntProperty(final String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Same wrapping as setCollectionProperty for these three keys, so adding replaces the whole
     * list instead of appending to it.
     */
    @Override
    public boolean addCollectionProperty(final String role, final ElementReference element) {
        if (COMMENTS.equals(role)) {
            setComments(element == null ? null : new CommentList((ElementList3)element));
            return true;
        }
        if (VOICES.equals(role)) {
            setVoices(element == null ? null : new VoiceList((ElementList3)element));
            return true;
        }
        if (REFERENCES.equals(role)) {
            setReferences(element == null ? null : new ReferenceList((ElementList3)element));
            return true;
        }
        return super.addCollectionProperty(role, element);
    }

    @Override
    public ElementReference getListProperty(final String key) {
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

    /**
     * Stores the factory later given to the ElementCommand descriptors in getProperty; for the
     * three keys handled here the superclass is not called.
     */
    @Override
    public void onChange(final String path, final ElementFactory5 source) {
        if (COMMENTS.equals(path)) {
            commentsRelation = source;
            return;
        }
        if (VOICES.equals(path)) {
            voicesRelation = source;
            return;
        }
        if (REFERENCES.equals(path)) {
            referencesRelation = source;
            return;
        }
        super.onChange(path, source);
    }

    /**
     * The B variant writes the HTML documentation field, while setStringProperty writes the plain
     * one.
     */
    @Override
    public boolean setStringPropertyB(final String key, final String value) {
        if (DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * The flag is passed straight to resolveDocumentation, so true gives HTML and false gives the
     * raw plain text when no HTML is set.
     */
    @Override
    public String getStringPropertyFlag(final String key, final boolean lang) {
        if (DOCUMENTATION.equals(key)) {
            return resolveDocumentation(lang);
        }
        return super.getStringPropertyFlag(key, lang);
    }

    /**
     * The identity check is a quick exit for the same instance or two nulls; equals then handles
     * distinct but equal strings. For example, old "a" and a new, separate "a" fire nothing, while
     * old "a" and new null, or old null and new "x", fire a change.
     */
    public void setImportLocation(final String value) {
        if (importLocation != value) {
            if ((importLocation == null) || (!importLocation.equals(value))) {
                final String old = importLocation;
                importLocation = value;
                commitChange();
                fireChange(IMPORT_LOCATION, old, value);
                registerChange();
            }
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    
    /**
     * The public setter always notifies; only the lazy creation path calls the two-argument form
     * with notify false.
     */
    public void setStereotypes(final StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Creates and installs an empty list on first access, so callers do not receive null from this
     * getter.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * There is no check for an unchanged value, so every call goes through the full unlink,
     * release, link and attach sequence. The old list's elements are unlinked only when a listener
     * exists, and the old list is released after the field already points at the new value. With
     * notify false nothing is committed, fired or registered.
     */
    public void setStereotypes(final StereotypeList value, final boolean notify) {
        final StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            if (stereotypesLink != null) {
                final ModelNode2[] ilist = old.getElements();
                // getElements may return null, which is treated as an empty list here.
                final int icount = ilist == null ? 0 : ilist.length;
                for (int i = 0; i < icount; i++) {
                    ilist[i].removeReferencedBy(stereotypesLink);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] ilist = value.getElements();
            final int icount = ilist == null ? 0 : ilist.length;
            // A listener is created only when there is at least one element to register it on;
            // getReferenceProperty stores it in the field as well as returning it.
            if ((icount > 0) && (stereotypesLink == null)) {
                stereotypesLink =
                    getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < icount; i++) {
                ilist[i].addReferencedBy(stereotypesLink);
            }
            // The stereotype list is attached with false, while comments, voices and references
            // are attached with true.
            value.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the listener means the next non-empty list gets a new one from
            // getReferenceProperty.
            stereotypesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With containedFlag false this is a plain read that may return null; with true it installs an
     * empty list without firing a change.
     */
    protected StereotypeList getOrCreateStereotypes(final boolean containedFlag) {
        if (containedFlag && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this),
                false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity only, and fires the change before relinking, the reverse of the list
     * setters. The old list is unlinked from the listener, the new one is linked through a
     * TaggedValueListener created on first use, and when the new list already has a direct
     * repository it is tracked again and given that repository.
     */
    public void setTaggedValues(final TaggedValueList value) {
        if (taggedValues != value) {
            final TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesLink);
            }
            if (value != null) {
                if (taggedValuesLink == null) {
                    taggedValuesLink = 
                        new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesLink);
                final ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                // Clearing the list also drops the listener, so a later list gets a fresh one.
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Compares primitives, so an unchanged score fires nothing; -1 is a valid value that also
     * means no score.
     */
    public void setQualityScore(final int value) {
        if (qualityScore != value) {
            final int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Same null-safe comparison as setImportLocation.
     */
    public void setQualityReason(final String value) {
        if (qualityReason != value) {
            if ((qualityReason == null) || (!qualityReason.equals(value))) {
                final String old = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(QUALITY_REASON, old, value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Notifying form used by callers and by the load and dispatch paths.
     */
    public void setComments(final CommentList value) {
        setComments(value, true);
    }

    /**
     * Never null: an empty CommentList is installed silently on first access.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the stereotype setter, with two differences: each new element that already belongs
     * to a repository is re-registered with it, and the list is attached with true.
     */
    public void setComments(final CommentList value, final boolean notify) {
        final CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsLink != null) {
                final ModelNode2[] ilist = old.getElements();
                final int icount = ilist == null ? 0 : ilist.length;
                for (int i = 0; i < icount; i++) {
                    ilist[i].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] ilist = value.getElements();
            final int icount = ilist == null ? 0 : ilist.length;
            if ((icount > 0) && (commentsLink == null)) {
                commentsLink =
                    getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < icount; i++) {
                ilist[i].addReferencedBy(commentsLink);
                final ChangeTracker tracker = ilist[i].getDirectRepository();
                if (tracker != null) {
                    // re-attach to the repository, then restore the element's views
                    Subscription[] iviews = null;
                    // The finally block puts back the views captured before tracking even when
                    // track or setRepository throws; if getModelViewArray itself throws or returns
                    // null, iviews stays null and nothing is restored.
                    try {
                        iviews = ilist[i].getModelViewArray();
                        tracker.track(ilist[i], false);
                        ilist[i].setRepository(tracker);
                    } finally {
                        if (iviews != null) {
                            // Views are cleared and then re-added in the order they were captured.
                            ilist[i].clearViewsNoCheck();
                            for (int j = 0; j < iviews.length; j++) {
                                ilist[i].addModelView(iviews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS, true);
        } else {
            commentsLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateStereotypes: the flag decides whether a missing list is created.
     */
    protected CommentList getOrCreateComments(final boolean containedFlag) {
        if (containedFlag && (comments == null)) {
            setComments(new CommentList(),
                false);
        }
        return comments;
    }

    /**
     * After the normal event, a second boolean event named htmlDocumentation is fired with the
     * fixed values false and true, whatever the new text is.
     */
    public void setDocumentation(final String value) {
        if (documentation != value) {
            if ((documentation == null) || (!documentation.equals(value))) {
                final String old = documentation;
                documentation = value;
                commitChange();
                fireChange(DOCUMENTATION, old, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Shorthand for the HTML form of the documentation.
     */
    public String getResolvedDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise the plain text is used, converted
     * with TextUtils.toHtml when lang is true. For example, with documentation null and
     * documentationPlain "a", lang false returns "a" and lang true returns the converted "a".
     */
    public String resolveDocumentation(final boolean lang) {
        if (documentation != null) {
            return documentation;
        }
        if (lang) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION key just like setDocumentation, so listeners see the same
     * property name for both fields and can only tell them apart by the values.
     */
    public void setDocumentationPlain(final String value) {
        if (documentationPlain != value) {
            if ((documentationPlain == null) || (!documentationPlain.equals(value))) {
                final String old = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(DOCUMENTATION, old, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Notifying form; same shape as setComments.
     */
    public void setVoices(final VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Creates an empty VoiceList on first access without firing a change.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments: unlink and release the old list, link the new elements,
     * re-register with their repository while keeping their views, attach with true, then notify
     * if asked.
     */
    public void setVoices(final VoiceList value, final boolean notify) {
        final VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesLink != null) {
                final ModelNode2[] ilist = old.getElements();
                final int icount = ilist == null ? 0 : ilist.length;
                for (int i = 0; i < icount; i++) {
                    ilist[i].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] ilist = value.getElements();
            final int icount = ilist == null ? 0 : ilist.length;
            if ((icount > 0) && (voicesLink == null)) {
                voicesLink =
                    getReferenceProperty(VOICES);
            }
            for (int i = 0; i < icount; i++) {
                ilist[i].addReferencedBy(voicesLink);
                final ChangeTracker tracker = ilist[i].getDirectRepository();
                if (tracker != null) {
                    // re-attach to the repository, then restore the element's views
                    Subscription[] iviews = null;
                    try {
                        iviews = ilist[i].getModelViewArray();
                        tracker.track(ilist[i], false);
                        ilist[i].setRepository(tracker);
                    } finally {
                        if (iviews != null) {
                            ilist[i].clearViewsNoCheck();
                            for (int j = 0; j < iviews.length; j++) {
                                ilist[i].addModelView(iviews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES, old, value);
            registerChange();
        }
    }

    /**
     * With containedFlag false a missing list stays null.
     */
    protected VoiceList getOrCreateVoices(final boolean containedFlag) {
        if (containedFlag && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Notifying form; same shape as setComments.
     */
    public void setReferences(final ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Creates an empty ReferenceList on first access without firing a change.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the references list and its own listener.
     */
    public void setReferences(final ReferenceList value, final boolean notify) {
        final ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesLink != null) {
                final ModelNode2[] ilist = old.getElements();
                final int icount = ilist == null ? 0 : ilist.length;
                for (int i = 0; i < icount; i++) {
                    ilist[i].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] ilist = value.getElements();
            final int icount = ilist == null ? 0 : ilist.length;
            if ((icount > 0) && (referencesLink == null)) {
                referencesLink =
                    getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < icount; i++) {
                ilist[i].addReferencedBy(referencesLink);
                final ChangeTracker tracker = ilist[i].getDirectRepository();
                if (tracker != null) {
                    // re-attach to the repository, then restore the element's views
                    Subscription[] iviews = null;
                    try {
                        iviews = ilist[i].getModelViewArray();
                        tracker.track(ilist[i], false);
                        ilist[i].setRepository(tracker);
                    } finally {
                        if (iviews != null) {
                            ilist[i].clearViewsNoCheck();
                            for (int j = 0; j < iviews.length; j++) {
                                ilist[i].addModelView(iviews[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * With containedFlag false a missing list stays null.
     */
    protected ReferenceList getOrCreateReferences(final boolean containedFlag) {
        if (containedFlag && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe string comparison, as in setImportLocation.
     */
    public void setTransitFrom(final String value) {
        if (transitFrom != value) {
            if ((transitFrom == null) || (!transitFrom.equals(value))) {
                final String old = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(TRANSIT_FROM, old, value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Null-safe string comparison, as in setImportLocation.
     */
    public void setTransitTo(final String value) {
        if (transitTo != value) {
            if ((transitTo == null) || (!transitTo.equals(value))) {
                final String old = transitTo;
                transitTo = value;
                commitChange();
                fireChange(TRANSIT_TO, old, value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison, then notify, then move the PmListener from the old value to the new
     * one; a null value drops the listener so the next value gets a new one. The other six pm
     * setters follow the same steps with their own field and listener.
     */
    public void setPmStatus(final PmStatus value) {
        if (pmStatus != value) {
            final PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusLink);
            }
            if (value != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = 
                        new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, for the difficulty child.
     */
    public void setPmDifficulty(final PmDifficulty value) {
        if (pmDifficulty != value) {
            final PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if (value != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = 
                        new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, for the priority child.
     */
    public void setPmPriority(final PmPriority value) {
        if (pmPriority != value) {
            final PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if (value != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = 
                        new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, for the version child.
     */
    public void setPmVersion(final PmVersion value) {
        if (pmVersion != value) {
            final PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if (value != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = 
                        new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, for the iteration child.
     */
    public void setPmIteration(final PmIteration value) {
        if (pmIteration != value) {
            final PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if (value != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = 
                        new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, for the phase child.
     */
    public void setPmPhase(final PmPhase value) {
        if (pmPhase != value) {
            final PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if (value != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = 
                        new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, for the discipline child.
     */
    public void setPmDiscipline(final PmDiscipline value) {
        if (pmDiscipline != value) {
            final PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if (value != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = 
                        new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, which loadChildren passes when the saved element has no author.
     */
    public void setPmAuthor(final String value) {
        if (pmAuthor != value) {
            if ((pmAuthor == null) || (!pmAuthor.equals(value))) {
                final String old = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(PM_AUTHOR, old, value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null, which loadChildren passes when the saved element has no creation time.
     */
    public void setPmCreateDateTime(final String value) {
        if (pmCreateDateTime != value) {
            if ((pmCreateDateTime == null) || 
                (!pmCreateDateTime.equals(value))) {
                final String old = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, old, value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires like the other string setters, but no registerChange follows the event.
     */
    public void setPmLastModified(final String value) {
        if (pmLastModified != value) {
            if ((pmLastModified == null) || 
                (!pmLastModified.equals(value))) {
                final String old = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED, old, value);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }
 
    /**
     * After the usual notification, ElementIdManager is asked to refresh this element so it sees
     * the new user ID.
     */
    public void setUserId(final String value) {
        if (userId != value) {
            if ((userId == null) || (!userId.equals(value))) {
                final String old = userId;
                userId = value;
                commitChange();
                fireChange(USER_ID, old, value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Zero is the default and is not saved; any change fires an int event with the old and the new
     * number.
     */
    public void setUserIdLastNumericValue(final int value) {
        if (userIdLastNumericValue != value) {
            final int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
 
    /**
     * Null-safe string comparison, as in setImportLocation.
     */
    public void setXsdIdValue(final String value) {
        if (xsdIdValue != value) {
            if ((xsdIdValue == null) || (!xsdIdValue.equals(value))) {
                final String old = xsdIdValue;
                xsdIdValue = value;
                commitChange();
                fireChange(XSD_ID, old, value);
                registerChange();
            }
        }        
    }

    public String getXsdIdValue() {
        return xsdIdValue;
    }
 
    /**
     * Notifying form; the two-argument variant has its own name here, setMemberTypesNotifying.
     */
    public void setMemberTypes(final MemberTypeList value) {
        setMemberTypesNotifying(value, true);
    }

    /**
     * Creates an empty MemberTypeList on first access without firing a change.
     */
    public MemberTypeList getMemberTypes() {
        return getOrCreateMemberTypes(true);
    }

    /**
     * Same sequence as the stereotype setter: unlink and release the old list, link the new
     * elements through the cached listener, attach with false, then notify if asked. There is no
     * repository step here.
     */
    public void setMemberTypesNotifying(final MemberTypeList value, 
                              final boolean notify) {
        final MemberTypeList old = memberTypes;
        memberTypes = value;
        if (old != null) {
            if (memberTypesLink != null) {
                final ModelNode2[] ilist = old.getElements();
                final int icount = ilist == null ? 0 : ilist.length;
                for (int i = 0; i < icount; i++) {
                    ilist[i].removeReferencedBy(memberTypesLink);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] ilist = value.getElements();
            final int icount = ilist == null ? 0 : ilist.length;
            if ((icount > 0) && (memberTypesLink == null)) {
                memberTypesLink =
                    getReferenceProperty(MEMBER_TYPES);
            }
            for (int i = 0; i < icount; i++) {
                ilist[i].addReferencedBy(memberTypesLink);
            }
            value.attach(this, MEMBER_TYPES, false);
        } else {
            memberTypesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(MEMBER_TYPES, old, value);
            registerChange();
        }
    }

    /**
     * With containedFlag false a missing list stays null; with true an empty list is installed
     * without notification.
     */
    protected MemberTypeList getOrCreateMemberTypes(final boolean containedFlag) {
        if (containedFlag && (memberTypes == null)) {
            setMemberTypesNotifying(new MemberTypeList(),
                                    false);
        }
        return memberTypes;
    }

}
