/*
 * Gives model elements a large set of optional attributes and keeps each one in step across a
 * field, a string key and generic accessors. The generic accessors dispatch on that key to a typed
 * setter or getter and hand unknown keys to ModelElement. Most setters skip assignments that
 * change nothing, then call commitChange, fire an event carrying the old and new values, and call
 * registerChange. Child nodes and lists are linked back to this element through ChangeListener2
 * adapters via addReferencedBy and removeReferencedBy, and an adapter is dropped when its child is
 * cleared. buildSaveStateInner writes non-default values plus author and creation time, while
 * loadChildren and loadExtras read them back through the same setters, so a load that changes a
 * value fires events just as an edit does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for model elements that can be imported and that carry stereotypes,
 * tagged values, documentation and project-management properties.
 */
public abstract class ImportableElement11 extends ModelElement {

    /**
     * Each key string names a feature in three places at once: the entry written by
     * buildSaveStateInner and read back on load, the descriptor built by getProperty, and the name
     * carried by change events. Changing a value here therefore changes the saved format as well
     * as the event name.
     */
    public static final String importKey = "import";
    public static final String importLocationKey = "importLocation";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String fixedKey = "fixed";
    /**
     * valueZero is the default handed to the descriptors of userIDLastNumericValue and fixed in
     * getProperty, matching the zero that buildSaveStateInner leaves unwritten.
     */
    public static final int valueZero = 0;
    public static final int valueOne = 1;
    public static final int valueTwo = 2;
    public static final String xsdIdKey = "xsdId";
    public static final String valueKey = "value";

    /**
     * Written only when true; on load the current value is the fallback, so an absent entry leaves
     * the flag as it is.
     */
    private boolean imported = false;
    private String importLocation = null;
    /**
     * The stereotype list and the adapter registered on each of its members; the adapter is
     * fetched on demand through getReferenceProperty and set to null whenever the list is set to
     * null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    /**
     * Tagged values are held as a single child node; its adapter is a TaggedValueListener built
     * inside setTaggedValues rather than through getReferenceProperty.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score: buildSaveStateInner omits it and the score descriptor reports -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Proxies stored by onChange and passed unchanged into the ElementCommand descriptors of
     * getProperty; each stays null until onChange has been called for its key.
     */
    private ElementFactory5 commentsProxy;
    /**
     * Rich documentation wins over documentationPlain in resolveDocumentation whenever it is
     * non-null; the plain text starts as the empty string, which buildSaveStateInner does not
     * write.
     */
    private String documentation = null;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesProxy;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesProxy;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management child has its own PmListener adapter, created the first time a
     * non-null value is set and dropped again when the value is set to null.
     */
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
     * Author and creation time come from DefaultsProvider when the element is constructed and are
     * written on every save; loadChildren reads both with null rather than the current value as
     * the fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default for both counters and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    private int fixed = 0;
    private String xsdId = null;
    /**
     * setValue restricts this child to null or nodes whose model type is XSDSimpleType or
     * ValueSpecification; it shares the PmListener adapter class with the project-management
     * children.
     */
    private ModelNode2 valueElement = null;
    private ChangeListener2 valueElementAdapter;

    /**
     * Constructor for derived classes.
     */
    public ImportableElement11(ElementType elementType) {
        super(elementType);
    }

    /**
     * Compares with the current flag first, so setting the same value neither commits nor fires;
     * the old value is kept so fireBoolChange can report both sides.
     */
    public void setImported(boolean value) {
        if (imported != value) {
            boolean oldImported = imported;
            imported = value;
            commitChange();
            fireBoolChange(importKey, oldImported, value);
            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    /**
     * Builds a new descriptor on each call for a key it recognises and delegates any other key to
     * the superclass. The defaults given here mirror the field initialisers, such as -1 for the
     * quality score, null for the string fields and the DefaultsProvider values for author and
     * creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String featureName) {
        if (importKey.equals(featureName)) {
            return new BooleanPropertyDescriptor(this, importKey, "Import", true, false);
        } else if (importLocationKey.equals(featureName)) {
            return new StringProperty(this, importLocationKey, "Import Location", true, null);
        } else if (stereotypesKey.equals(featureName)) {
            // Calls ensureStereotypes(true), so merely asking for this descriptor creates an empty
            // stereotype list when none exists; that creation passes needToFire false and so fires
            // no event.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        } else if (taggedValuesKey.equals(featureName)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (qualityScoreKey.equals(featureName)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(featureName)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(featureName)) {
            // Hands over whatever proxy onChange last stored for comments, which is null if
            // onChange has not run for that key; voices and references below follow the same rule.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsProxy);
        } else if (documentationKey.equals(featureName)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(featureName)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesProxy);
        } else if (referencesKey.equals(featureName)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesProxy);
        } else if (transitFromKey.equals(featureName)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(featureName)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(featureName)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(featureName)) {
            // The default author and creation time are fetched again from DefaultsProvider on
            // every call rather than read from this element's fields.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(featureName)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(featureName)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(featureName)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(featureName)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, valueZero);
        } else if (fixedKey.equals(featureName)) {
            return new IntPropertyDescriptor(this, fixedKey, "Fixed", true, valueZero);
        } else if (xsdIdKey.equals(featureName)) {
            return new StringProperty(this, xsdIdKey, "Xsd Id", true, null);
        } else if (valueKey.equals(featureName)) {
            // The two type names listed here are the same model types that setValue accepts.
            return new EnumPropertyDescriptor(this, valueKey, "Value", true, new String[]{"XSDSimpleType", "ValueSpecification"});
        }
        return super.getProperty(featureName);
    }

    /**
     * Returns one cached adapter per key, creating it on first request: a StereotypeListener for
     * stereotypes and a CollectionListener for comments, voices and references. The list setters
     * call this when a new list has members and no adapter yet, so the instance cached here is the
     * one later passed to removeReferencedBy; other keys go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String adapterName) {
        if (stereotypesKey.equals(adapterName)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            }

            return stereotypesAdapter;
        } else if (commentsKey.equals(adapterName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, commentsKey);
            }

            return commentsAdapter;
        } else if (voicesKey.equals(adapterName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, voicesKey);
            }

            return voicesAdapter;
        } else if (referencesKey.equals(adapterName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, referencesKey);
            }

            return referencesAdapter;
        }
        return super.getReferenceProperty(adapterName);
    }

    /**
     * Starts from the superclass element and appends one entry per field that differs from its
     * default, so a fresh element adds little beyond author and creation time. Example: a quality
     * score of -1 produces no entry while 7 produces one. The last writeChild argument is true for
     * tagged values and the three lists, which loadChildren reads back, and false for stereotypes,
     * the project-management children and the value, which loadExtras reads with the same flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
        XmlElement elem = super.buildSaveStateInner(writer);
        if (imported) {
            writeBoolean(elem, importKey, imported);
        }
        if (importLocation != null) {
            writeString(elem, importLocationKey, importLocation);
        }
        if (stereotypes != null) {
            writeChild(elem, writer, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(elem, writer, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(elem, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, writer, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(elem, documentationKey, documentation);
        }
        // The plain text is stored under its own literal name rather than documentationKey, so it
        // sits apart from the rich documentation entry; it is skipped only when it equals the
        // initial empty string.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(elem, writer, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(elem, writer, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(elem, writer, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, writer, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, writer, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, writer, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, writer, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, writer, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, writer, pmDisciplineKey, pmDiscipline, false);
        }
        // Written without any check, so these two entries appear in every saved element.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(elem, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(elem, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (fixed != 0) {
            writeInt(elem, fixedKey, fixed);
        }
        if (xsdId != null) {
            writeString(elem, xsdIdKey, xsdId);
        }
        if (valueElement != null) {
            writeChild(elem, writer, valueKey, valueElement, false);
        }
        return elem;
    }

    /**
     * Runs after the superclass and reads most fields with their current value as fallback, so an
     * absent entry leads to a setter call that changes nothing and fires nothing. For comments,
     * voices and references a null result sets the list to null, while any other result installs a
     * fresh list through the setter first and only then adds each node to it.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext reader, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(elem, reader, opts);
        setImported(readBoolean(elem, importKey, imported));
        setImportLocation(readString(elem, importLocationKey, importLocation));
        // Only a non-null result replaces the tagged values, so a missing entry keeps the current
        // list instead of clearing it.
        TaggedValueList taggedValues = (TaggedValueList) readChild(elem, reader, taggedValuesKey, this.taggedValues, true, opts);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // A null result clears the comment list; any other result, even one with no nodes,
        // installs a new list, since the copy loop simply runs zero times.
        ModelNode2[] comments = readChildren(elem, reader, commentsKey, (ModelNode2[]) null, true, opts);
        if (comments == null) {
            setComments((CommentList) null);
        } else {
            int commentLen = comments.length;
            setComments(new CommentList());
            for (int i = 0; i < commentLen; ++i) {
                this.comments.add(comments[i]);
            }
        }
        // The documentation entry goes to the rich text through setStringPropertyB, and the
        // separate documentation_plain entry goes to the plain text on the next line.
        setStringPropertyB(readString(elem, documentationKey, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        ModelNode2[] voices = readChildren(elem, reader, voicesKey, (ModelNode2[]) null, true, opts);
        if (voices == null) {
            setVoices((VoiceList) null);
        } else {
            int voiceLen = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voiceLen; ++i) {
                this.voices.add(voices[i]);
            }
        }
        ModelNode2[] references = readChildren(elem, reader, referencesKey, (ModelNode2[]) null, true, opts);
        if (references == null) {
            setReferences((ReferenceList) null);
        } else {
            int referenceLen = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < referenceLen; ++i) {
                this.references.add(references[i]);
            }
        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // Unlike its neighbours, the fallback for author and creation time is null rather than the
        // current field value.
        setPmAuthor(readString(elem, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserId(readString(elem, userIdKey, userId));
        setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
        setFixed(readInt(elem, fixedKey, fixed));
        setXsdId(readString(elem, xsdIdKey, xsdId));
    }

    /**
     * Reads the entries written with the false flag: stereotypes, the project-management children
     * and the value. Stereotypes follow the pattern of the lists in loadChildren, clearing on a
     * null result and otherwise installing a new list before adding nodes. The other children are
     * set only when a node comes back, so absent entries keep the current values.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext reader, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, reader, opts);
        ModelNode2[] stereotypes = readChildren(elem, reader, stereotypesKey, (ModelNode2[]) null, false, opts);
        if (stereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int stereotypeLen = stereotypes.length;
            // The stereotype list is bound to this element through its constructor before any node
            // is added.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypeLen; ++i) {
                this.stereotypes.add(stereotypes[i]);
            }
        }
        PmStatus pmStatus = (PmStatus) readChild(elem, reader, pmStatusKey, this.pmStatus, false, opts);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(elem, reader, pmDifficultyKey, this.pmDifficulty, false, opts);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(elem, reader, pmPriorityKey, this.pmPriority, false, opts);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(elem, reader, pmVersionKey, this.pmVersion, false, opts);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(elem, reader, pmIterationKey, this.pmIteration, false, opts);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(elem, reader, pmPhaseKey, this.pmPhase, false, opts);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(elem, reader, pmDisciplineKey, this.pmDiscipline, false, opts);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        // setValue may still reject the node when its model type is neither accepted type, leaving
        // the current value in place.
        ModelNode2 valueSpecification = readChild(elem, reader, valueKey, valueElement, false, opts);
        if (valueSpecification != null) {
            setValue(valueSpecification);
        }
    }

    /**
     * Returns true when the key was handled here and otherwise returns the superclass result; the
     * other set...Property overrides below follow the same contract.
     */
    @Override
    public boolean setBooleanProperty(String featureName, boolean value) {
        if (ImportableElement11.importKey.equals(featureName)) {
            setImported(value);
            return true;
        } else return super.setBooleanProperty(featureName, value);
    }

    @Override
    public boolean isBooleanFlag(String featureName) {
        if (ImportableElement11.importKey.equals(featureName)) {
            return isImported();
        } else return super.isBooleanFlag(featureName);
    }

    /**
     * Converts values to text for generic callers: the documentation key yields the plain text,
     * not the rich text, and numbers and the flag go through String.valueOf, so an unset quality
     * score reads as "-1" and the import flag as "true" or "false". String fields are returned as
     * they are and may be null.
     */
    @Override
    public String getPropertyValue(String featureName) {
        if (ImportableElement11.importKey.equals(featureName)) {
            return String.valueOf(isImported());
        } else if (ImportableElement11.importLocationKey.equals(featureName)) {
            return getImportLocation();
        } else if (ImportableElement11.qualityScoreKey.equals(featureName)) {
            return String.valueOf(getQualityScore());
        } else if (ImportableElement11.qualityReasonKey.equals(featureName)) {
            return getQualityReason();
        } else if (ImportableElement11.documentationKey.equals(featureName)) {
            return getDocumentationPlain();
        } else if (ImportableElement11.transitFromKey.equals(featureName)) {
            return getTransitFrom();
        } else if (ImportableElement11.transitToKey.equals(featureName)) {
            return getTransitTo();
        } else if (ImportableElement11.pmAuthorKey.equals(featureName)) {
            return getPmAuthor();
        } else if (ImportableElement11.pmCreateDateTimeKey.equals(featureName)) {
            return getPmCreateDateTime();
        } else if (ImportableElement11.pmLastModifiedKey.equals(featureName)) {
            return getPmLastModified();
        } else if (ImportableElement11.userIdKey.equals(featureName)) {
            return getUserId();
        } else if (ImportableElement11.userIdLastNumericValueKey.equals(featureName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (ImportableElement11.fixedKey.equals(featureName)) {
            return String.valueOf(getFixed());
        } else if (ImportableElement11.xsdIdKey.equals(featureName)) {
            return getXsdId();
        } else return super.getPropertyValue(featureName);
    }

    /**
     * The documentation key writes the plain text here; rich documentation is set through
     * setStringPropertyB instead. Numeric and boolean keys are not handled here and reach the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String featureName, String value) {
        if (ImportableElement11.importLocationKey.equals(featureName)) {
            setImportLocation(value);
            return true;
        } else if (ImportableElement11.qualityReasonKey.equals(featureName)) {
            setQualityReason(value);
            return true;
        } else if (ImportableElement11.documentationKey.equals(featureName)) {
            setDocumentationPlain(value);
            return true;
        } else if (ImportableElement11.transitFromKey.equals(featureName)) {
            setTransitFrom(value);
            return true;
        } else if (ImportableElement11.transitToKey.equals(featureName)) {
            setTransitTo(value);
            return true;
        } else if (ImportableElement11.pmAuthorKey.equals(featureName)) {
            setPmAuthor(value);
            return true;
        } else if (ImportableElement11.pmCreateDateTimeKey.equals(featureName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (ImportableElement11.pmLastModifiedKey.equals(featureName)) {
            setPmLastModified(value);
            return true;
        } else if (ImportableElement11.userIdKey.equals(featureName)) {
            setUserId(value);
            return true;
        } else if (ImportableElement11.xsdIdKey.equals(featureName)) {
            setXsdId(value);
            return true;
        } else return super.setStringProperty(featureName, value);
    }

    /**
     * Casts the reference to ElementList3 and wraps it in the list type for the key, so a
     * reference of another type fails with ClassCastException. Comments, voices and references
     * turn a null reference into a null list, while the stereotypes branch builds a
     * StereotypeListImpl around the reference whatever it is.
     */
    @Override
    public boolean setCollectionProperty(String featureName, ElementReference ref) {
        if (ImportableElement11.stereotypesKey.equals(featureName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        } else if (ImportableElement11.commentsKey.equals(featureName)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (ImportableElement11.voicesKey.equals(featureName)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (ImportableElement11.referencesKey.equals(featureName)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else return super.setCollectionProperty(featureName, ref);
    }

    /**
     * The getters used here call their ensure method with true, so reading any of these four keys
     * creates and installs an empty list when none exists, without firing a change event.
     */
    @Override
    public ElementReference getCollectionProperty(String featureName) {
        if (ImportableElement11.stereotypesKey.equals(featureName)) {
            return getStereotypes();
        } else if (ImportableElement11.commentsKey.equals(featureName)) {
            return getComments();
        } else if (ImportableElement11.voicesKey.equals(featureName)) {
            return getVoices();
        } else if (ImportableElement11.referencesKey.equals(featureName)) {
            return getReferences();
        } else return super.getCollectionProperty(featureName);
    }

    /**
     * Each branch casts the child to the field's type before calling the setter, so a node of the
     * wrong class throws ClassCastException. The value key goes through setValue, which may ignore
     * an unsupported node, yet true is still returned.
     */
    @Override
    public boolean setElementProperty(String featureName, ModelNode2 child) {
        if (ImportableElement11.taggedValuesKey.equals(featureName)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        } else if (ImportableElement11.pmStatusKey.equals(featureName)) {
            setPmStatus((PmStatus) child);
            return true;
        } else if (ImportableElement11.pmDifficultyKey.equals(featureName)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        } else if (ImportableElement11.pmPriorityKey.equals(featureName)) {
            setPmPriority((PmPriority) child);
            return true;
        } else if (ImportableElement11.pmVersionKey.equals(featureName)) {
            setPmVersion((PmVersion) child);
            return true;
        } else if (ImportableElement11.pmIterationKey.equals(featureName)) {
            setPmIteration((PmIteration) child);
            return true;
        } else if (ImportableElement11.pmPhaseKey.equals(featureName)) {
            setPmPhase((PmPhase) child);
            return true;
        } else if (ImportableElement11.pmDisciplineKey.equals(featureName)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        } else if (ImportableElement11.valueKey.equals(featureName)) {
            setValue(child);
            return true;
        } else return super.setElementProperty(featureName, child);
    }

    /**
     * Tagged values, project-management children and the value are returned straight from their
     * fields and may be null, unlike the list getters, which create empty lists.
     */
    @Override
    public ModelNode2 getElementProperty(String featureName) {
        if (ImportableElement11.taggedValuesKey.equals(featureName)) {
            return getTaggedValues();
        } else if (ImportableElement11.pmStatusKey.equals(featureName)) {
            return getPmStatus();
        } else if (ImportableElement11.pmDifficultyKey.equals(featureName)) {
            return getPmDifficulty();
        } else if (ImportableElement11.pmPriorityKey.equals(featureName)) {
            return getPmPriority();
        } else if (ImportableElement11.pmVersionKey.equals(featureName)) {
            return getPmVersion();
        } else if (ImportableElement11.pmIterationKey.equals(featureName)) {
            return getPmIteration();
        } else if (ImportableElement11.pmPhaseKey.equals(featureName)) {
            return getPmPhase();
        } else if (ImportableElement11.pmDisciplineKey.equals(featureName)) {
            return getPmDiscipline();
        } else if (ImportableElement11.valueKey.equals(featureName)) {
            return getValueElement();
        } else return super.getElementProperty(featureName);
    }

    /**
     * For tagged values, adding replaces the current list with the given node rather than merging
     * into it.
     */
    @Override
    public boolean addElementProperty(String featureName, ModelNode2 child) {
        if (ImportableElement11.taggedValuesKey.equals(featureName)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        } else return super.addElementProperty(featureName, child);
    }

    /**
     * Same answer as getElementProperty for tagged values; other keys go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String featureName) {
        if (ImportableElement11.taggedValuesKey.equals(featureName)) {
            return getTaggedValues();
        } else return super.getElementRef(featureName);
    }

    /**
     * Reports true as soon as one reference, voice or comment member, checked in that order, or
     * the tagged-value list is owned by a diagram; otherwise the superclass decides. Each member
     * is cast to ModelElement35, so a list holding another node type throws. The fields are read
     * directly, so this check does not create empty lists the way the getters do.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator citer = references.iterator(); citer.hasNext(); ) {
                ModelElement35 el = (ModelElement35) citer.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            for (Iterator citer = voices.iterator(); citer.hasNext(); ) {
                ModelElement35 el = (ModelElement35) citer.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            for (Iterator citer = comments.iterator(); citer.hasNext(); ) {
                ModelElement35 el = (ModelElement35) citer.next();
                if (el.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Int keys are passed to their setters as given, with no range check, so any int, negatives
     * included, is stored.
     */
    @Override
    public boolean setIntProperty(String featureName, int value) {
        if (ImportableElement11.qualityScoreKey.equals(featureName)) {
            setQualityScore(value);
            return true;
        } else if (ImportableElement11.userIdLastNumericValueKey.equals(featureName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if (ImportableElement11.fixedKey.equals(featureName)) {
            setFixed(value);
            return true;
        } else return super.setIntProperty(featureName, value);
    }

    @Override
    public int getIntProperty(String featureName) {
        if (ImportableElement11.qualityScoreKey.equals(featureName)) {
            return getQualityScore();
        } else if (ImportableElement11.userIdLastNumericValueKey.equals(featureName)) {
            return getUserIdLastNumericValue();
        } else if (ImportableElement11.fixedKey.equals(featureName)) {
            return getFixed();
        } else return super.getIntProperty(featureName);
    }

    /**
     * Behaves like setCollectionProperty for the three lists, replacing rather than appending;
     * stereotypes are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String featureName, ElementReference ref) {
        if (ImportableElement11.commentsKey.equals(featureName)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (ImportableElement11.voicesKey.equals(featureName)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (ImportableElement11.referencesKey.equals(featureName)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else return super.addCollectionProperty(featureName, ref);
    }

    @Override
    public ElementReference getListProperty(String featureName) {
        if (ImportableElement11.commentsKey.equals(featureName)) {
            return getComments();
        } else if (ImportableElement11.voicesKey.equals(featureName)) {
            return getVoices();
        } else if (ImportableElement11.referencesKey.equals(featureName)) {
            return getReferences();
        } else return super.getListProperty(featureName);
    }

    /**
     * Stores the proxy that getProperty later passes to the ElementCommand descriptor for the same
     * key; calling again replaces the stored proxy.
     */
    @Override
    public void onChange(String listKey, ElementFactory5 proxy) {
        if (ImportableElement11.commentsKey.equals(listKey)) {
            commentsProxy = proxy;
        } else if (ImportableElement11.voicesKey.equals(listKey)) {
            voicesProxy = proxy;
        } else if (ImportableElement11.referencesKey.equals(listKey)) {
            referencesProxy = proxy;
        } else super.onChange(listKey, proxy);
    }

    /**
     * Routes the documentation key to the rich-text setter, the counterpart of setStringProperty,
     * which sets plain text for the same key.
     */
    @Override
    public boolean setStringPropertyB(String name, String text) {
        if (documentationKey.equals(name)) {
            setStringPropertyB(text);
            return true;
        } else return super.setStringPropertyB(name, text);
    }

    /**
     * Passes the flag straight to resolveDocumentation: with true and no rich text the plain text
     * comes back converted by TextUtils.toHtml, with false it comes back unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean plain) {
        if (documentationKey.equals(name)) {
            return resolveDocumentation(plain);
        } else return super.getStringPropertyFlag(name, plain);
    }

    /**
     * The guard treats two nulls or two equal strings as no change. Example: "a" to an equal "a"
     * stops at equals, null to null stops at the identity test, and "a" to null passes because
     * equals returns false. The other string setters use the same guard.
     */
    public void setImportLocation(String value) {
        if (importLocation != value && (importLocation == null || !importLocation.equals(value))) {
            String oldImportLocation = importLocation;
            importLocation = value;
            commitChange();
            fireChange(importLocationKey, oldImportLocation, value);
            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * The first read creates an empty StereotypeListImpl through ensureStereotypes without firing
     * an event, so this getter never returns null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Unlike the scalar setters this one has no equality check. Members of the old list are
     * unlinked from the adapter and the old list is cleared; members of the new list are linked to
     * the adapter and the list is attached to this element under the stereotypes key. The commit,
     * event and register steps run only when needToFire is true, which lets ensureStereotypes
     * install a list silently.
     */
    public void setStereotypes(StereotypeList value, boolean needToFire) {
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = value;
        if (oldStereotypes != null) {
            if (stereotypesAdapter != null) {
                // Old members are read with toArray and new ones below with getElements; a null
                // array counts as zero members.
                ModelNode2[] array = oldStereotypes.toArray();
                int alen = array == null ? 0 : array.length;
                for (int i = 0; i < alen; ++i) {
                    array[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldStereotypes.clear();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int alen = array == null ? 0 : array.length;
            // An adapter is fetched only when there is at least one member to link, so an empty
            // list can leave it null until getReferenceProperty is next asked for it.
            if (alen > 0 && stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < alen; ++i) {
                array[i].addReferencedBy(stereotypesAdapter);
            }
            // The last attach argument is false here but true for the comment, voice and reference
            // lists.
            value.attach(this, stereotypesKey, false);
        } else {
            stereotypesAdapter = null;
        }
        if (needToFire) {
            commitChange();
            fireChange(stereotypesKey, oldStereotypes, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as it is, possibly null; with create true a missing
     * list is installed with needToFire false, so there is no commit or event.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Compares by identity. The event is fired before the adapter is moved, so listeners run while
     * the old list still carries it. The adapter is created here as a TaggedValueListener on the
     * first non-null list. When the new list reports a direct repository, that repository is asked
     * to track the list and the list is given that repository.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldTaggedValues, value);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesAdapter);
                ChangeTracker repo = value.getDirectRepository();
                if (repo != null) {
                    repo.track(value, false);
                    value.setRepository(repo);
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
     * Plain int comparison; fireIntChange reports both sides, for instance -1 and 7 when a score
     * is first set.
     */
    public void setQualityScore(int val) {
        if (qualityScore != val) {
            int oldQualityScore = qualityScore;
            qualityScore = val;
            commitChange();
            fireIntChange(qualityScoreKey, oldQualityScore, val);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String val) {
        if (qualityReason != val && (qualityReason == null || !qualityReason.equals(val))) {
            String oldQualityReason = qualityReason;
            qualityReason = val;
            commitChange();
            fireChange(qualityReasonKey, oldQualityReason, val);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /**
     * Like getStereotypes, creates an empty CommentList on first read without an event, so the
     * result is never null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Has no equality check. The old list's members are unlinked from the adapter and the old list
     * is released rather than cleared. Each new member is linked to the adapter and, when it has a
     * direct repository, is tracked there and given that repository; then the list is attached
     * with true. The commit, event and register steps run only when fire is true.
     */
    public void setComments(CommentList list, boolean fire) {
        CommentList oldComments = comments;
        comments = list;
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] array = oldComments.getElements();
                int alen = array == null ? 0 : array.length;
                for (int i = 0; i < alen; ++i) {
                    array[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (list != null) {
            ModelNode2[] array = list.getElements();
            int alen = array == null ? 0 : array.length;
            if (alen > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(commentsKey);
            for (int i = 0; i < alen; ++i) {
                array[i].addReferencedBy(commentsAdapter);
                ChangeTracker repo = array[i].getDirectRepository();
                if (repo != null) {
                    // The member's views are copied before track and setRepository run. The
                    // finally block empties the view list and adds the copies back, so whatever
                    // those calls do to the views, and even if they throw, the member ends with
                    // the views it had before; if getModelViewArray itself throws, the copy is
                    // null and nothing is restored.
                    Subscription[] subscribers = null;
                    try {
                        subscribers = array[i].getModelViewArray();
                        repo.track(array[i], false);
                        array[i].setRepository(repo);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; ++j) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, commentsKey, true);
        } else {
            commentsAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(commentsKey, oldComments, list);
            registerChange();
        }
    }

    /**
     * Same contract as ensureStereotypes: false returns the field as is, true installs an empty
     * list without firing.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the rich documentation. After the usual commit, event and register steps it also fires
     * htmlDocumentation with the fixed values false and true, whatever the new text is.
     */
    public void setStringPropertyB(String val) {
        if (documentation != val && (documentation == null || !documentation.equals(val))) {
            String oldDocumentation = documentation;
            documentation = val;
            commitChange();
            fireChange(documentationKey, oldDocumentation, val);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same as resolveDocumentation(true): rich text when present, otherwise the plain text
     * converted to HTML.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * The rich text is returned untouched whenever it is non-null, and the flag matters only when
     * it is null. Example: with no rich text and plain text "a<b", true returns
     * TextUtils.toHtml("a<b") and false returns "a<b".
     */
    public String resolveDocumentation(boolean resolved) {
        if (documentation != null) {
            return documentation;
        } else if (resolved) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under documentationKey, the same name the rich setter uses, so listeners see both
     * kinds of edit under one key and can tell them apart only by the values; htmlDocumentation
     * follows as in the rich setter.
     */
    public void setDocumentationPlain(String val) {
        if (documentationPlain != val && (documentationPlain == null || !documentationPlain.equals(val))) {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = val;
            commitChange();
            fireChange(documentationKey, oldDocumentationPlain, val);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Creates an empty VoiceList on first read without an event, as the comment getter does.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments for the voice list: unlink and release the old list, link and
     * re-track each new member while keeping its views, attach with true, then commit and fire
     * only when asked.
     */
    public void setVoices(VoiceList list, boolean fire) {
        VoiceList oldVoices = voices;
        voices = list;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] array = oldVoices.getElements();
                int alen = array == null ? 0 : array.length;
                for (int i = 0; i < alen; ++i) {
                    array[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (list != null) {
            ModelNode2[] array = list.getElements();
            int alen = array == null ? 0 : array.length;
            if (alen > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(voicesKey);
            for (int i = 0; i < alen; ++i) {
                array[i].addReferencedBy(voicesAdapter);
                ChangeTracker repo = array[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] subscribers = null;
                    try {
                        // Views are saved and restored around track and setRepository exactly as
                        // in setComments, including when either call throws.
                        subscribers = array[i].getModelViewArray();
                        repo.track(array[i], false);
                        array[i].setRepository(repo);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; ++j) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, voicesKey, true);
        } else {
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(voicesKey, oldVoices, list);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Creates an empty ReferenceList on first read without an event.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments for the reference list, with referencesAdapter fetched through
     * getReferenceProperty only when the new list has members.
     */
    public void setReferences(ReferenceList list, boolean fire) {
        ReferenceList oldReferences = references;
        references = list;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] array = oldReferences.getElements();
                int alen = array == null ? 0 : array.length;
                for (int i = 0; i < alen; ++i) {
                    array[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (list != null) {
            ModelNode2[] array = list.getElements();
            int alen = array == null ? 0 : array.length;
            if (alen > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(referencesKey);
            for (int i = 0; i < alen; ++i) {
                array[i].addReferencedBy(referencesAdapter);
                ChangeTracker repo = array[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] subscribers = null;
                    try {
                        // Views are saved and restored around track and setRepository as in
                        // setComments.
                        subscribers = array[i].getModelViewArray();
                        repo.track(array[i], false);
                        array[i].setRepository(repo);
                    } finally {
                        if (subscribers != null) {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscribers.length; ++j) {
                                array[i].addModelView(subscribers[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, referencesKey, true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(referencesKey, oldReferences, list);
            registerChange();
        }
    }

    /**
     * Same contract as the other ensure methods: false may return null, true installs an empty
     * list silently.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String val) {
        if (transitFrom != val && (transitFrom == null || !transitFrom.equals(val))) {
            String oldTransitFrom = transitFrom;
            transitFrom = val;
            commitChange();
            fireChange(transitFromKey, oldTransitFrom, val);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String val) {
        if (transitTo != val && (transitTo == null || !transitTo.equals(val))) {
            String oldTransitTo = transitTo;
            transitTo = val;
            commitChange();
            fireChange(transitToKey, oldTransitTo, val);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, then commits, fires and registers before moving the PmListener from
     * the old child to the new one. The listener is built on the first non-null child and dropped
     * on null, so a later child gets a fresh one. The difficulty, priority, version, iteration,
     * phase and discipline setters repeat these steps for their own fields.
     */
    public void setPmStatus(PmStatus val) {
        if (pmStatus != val) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange(pmStatusKey, oldPmStatus, val);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (val != null) {
                // The adapter is reused across later changes as long as the field is not set to
                // null in between.
                if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, pmStatusKey);
                val.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty val) {
        if (pmDifficulty != val) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange(pmDifficultyKey, oldPmDifficulty, val);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (val != null) {
                if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
                val.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority val) {
        if (pmPriority != val) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange(pmPriorityKey, oldPmPriority, val);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (val != null) {
                if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, pmPriorityKey);
                val.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion val) {
        if (pmVersion != val) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange(pmVersionKey, oldPmVersion, val);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (val != null) {
                if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, pmVersionKey);
                val.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration val) {
        if (pmIteration != val) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange(pmIterationKey, oldPmIteration, val);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (val != null) {
                if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, pmIterationKey);
                val.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase val) {
        if (pmPhase != val) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange(pmPhaseKey, oldPmPhase, val);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (val != null) {
                if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, pmPhaseKey);
                val.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline val) {
        if (pmDiscipline != val) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange(pmDisciplineKey, oldPmDiscipline, val);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (val != null) {
                if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
                val.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String val) {
        if (pmAuthor != val && (pmAuthor == null || !pmAuthor.equals(val))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = val;
            commitChange();
            fireChange(pmAuthorKey, oldPmAuthor, val);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String val) {
        if (pmCreateDateTime != val && (pmCreateDateTime == null || !pmCreateDateTime.equals(val))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = val;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, val);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String val) {
        if (pmLastModified != val && (pmLastModified == null || !pmLastModified.equals(val))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = val;
            commitChange();
            fireChange(pmLastModifiedKey, oldPmLastModified, val);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The change event is followed by a call to ElementIdManager.updateCurrentUserId with this
     * element; it runs only on a real change, so a load that keeps the same id does not trigger
     * it.
     */
    public void setUserId(String val) {
        if (userId != val && (userId == null || !userId.equals(val))) {
            String oldUserId = userId;
            userId = val;
            commitChange();
            fireChange(userIdKey, oldUserId, val);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int val) {
        if (userIdLastNumericValue != val) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, val);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setFixed(int val) {
        if (fixed != val) {
            int oldFixed = fixed;
            fixed = val;
            commitChange();
            fireIntChange(fixedKey, oldFixed, val);
            registerChange();
        }
    }

    public int getFixed() {
        return fixed;
    }

    public void setXsdId(String val) {
        if (xsdId != val && (xsdId == null || !xsdId.equals(val))) {
            String oldXsdId = xsdId;
            xsdId = val;
            commitChange();
            fireChange(xsdIdKey, oldXsdId, val);
            registerChange();
        }
    }

    public String getXsdId() {
        return xsdId;
    }

    /**
     * A node whose model type is neither accepted type, or the current node again, is ignored with
     * no error and no event. Example: a node of model type "Class" leaves the old value in place,
     * yet setElementProperty still returns true for it. The adapter moves from old to new node
     * after the event, as in the project-management setters.
     */
    public void setValue(ModelNode2 val) {
        // only null, simple types and value specifications are accepted
        if (valueElement != val && (val == null || "XSDSimpleType".equals(val.getModelType()) || "ValueSpecification".equals(val.getModelType()))) {
            ModelNode2 oldValueElement = valueElement;
            valueElement = val;
            commitChange();
            fireChange(valueKey, oldValueElement, val);
            registerChange();
            if (oldValueElement != null) {
                oldValueElement.removeReferencedBy(valueElementAdapter);
            }
            if (val != null) {
                // The value child reuses PmListener, keyed by valueKey, rather than an adapter
                // class of its own.
                if (valueElementAdapter == null) valueElementAdapter = new PmListener(this, valueKey);
                val.addReferencedBy(valueElementAdapter);
            } else {
                valueElementAdapter = null;
            }
        }
    }

    public ModelNode2 getValueElement() {
        return valueElement;
    }
}
