package v;

import app.model.*;
import java.io.IOException;
import java.util.Iterator;

/**
 * Base for model elements that carry import state, stereotypes, tagged values, quality data,
 * comments, documentation, voices, references, project-management attributes and identifiers.
 */
public abstract class AnnotatedModelElement extends ModelElement {

    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String IMPORT = "import";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String IMPORT_LOCATION = "importLocation";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String STEREOTYPES = "stereotypes";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String TAGGED_VALUES = "taggedValues";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String QUALITY_SCORE = "qualityScore";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String QUALITY_REASON = "qualityReason";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String COMMENTS = "comments";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String DOCUMENTATION = "documentation";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String VOICES = "voices";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String REFERENCES = "references";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String TRANSIT_FROM = "transitFrom";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String TRANSIT_TO = "transitTo";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_STATUS = "pmStatus";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_PRIORITY = "pmPriority";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_VERSION = "pmVersion";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_ITERATION = "pmIteration";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_PHASE = "pmPhase";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_AUTHOR = "pmAuthor";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String USER_ID = "userID";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String XSD_ID = "xsdId";
    /** Property name used when persisting this meta-property to storage (e.g. XML attribute/field name). */
    public static final String VALUE = "value";
    /**
     * The field initializers below run only after super returns. Anything the superclass
     * constructor calls back into this class sees null, false and 0 instead of "", "0", -1 or the
     * provider defaults.
     */
    public AnnotatedModelElement(ElementType elementType) {
        super(elementType);
    }

    private boolean imported = false;
    private String importLocation = null;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesHandler;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesHandler;
    /**
     * -1 marks an unset score. writeElement skips it, and getPropertyValue returns "-1".
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    private ElementFactory5 commentsSource;
    private String documentation;
    /**
     * Starts empty rather than null, so getDocumentationOrPlain has text to fall back on before
     * anything is set.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;

    /**
     * Evaluated once per instance at construction, so a later change in the provider does not
     * reach existing elements.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;

    private String userId = null;
    /**
     * 0 is the default and is never written.
     */
    private int userIdLastNumericValue = 0;
    private String xsdId = null;

    /**
     * Held as a string with "0" as the default; writeElement skips exactly "0".
     */
    private String value = "0";

    /**
     * Set the import state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new import flag value.
     */
    public void setImported(boolean value) {
        // Every setter keeps the same order: store the field, commitChange, fire the change, then
        // registerChange. Only a value that differs from the current one reaches these steps.
        if (imported != value) {
            boolean oldValue = imported;
            imported = value;
            commitChange();
            fireBoolChange(AnnotatedModelElement.IMPORT, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the import state of this element.
     * @return The import state flag.
     */
    public boolean isImported() {
        return imported;
    }

    /**
     * Create a property descriptor for the named property, delegating to super for names not handled here.
     * @param name The property name to find and instantiate.
     * @return The created descriptor, or the result returned by super.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // The defaults given here are -1, null, "0", 0 and the provider author and creation time.
        // They match the field initializers and the skip conditions in writeElement.
        if (AnnotatedModelElement.IMPORT.equals(name)) return new BooleanPropertyDescriptor(this, AnnotatedModelElement.IMPORT, "Import", true, false);
        if (AnnotatedModelElement.IMPORT_LOCATION.equals(name)) return new StringProperty(this, AnnotatedModelElement.IMPORT_LOCATION, "Import Location", true, null);
        // Building the stereotypes descriptor creates and installs an empty list if none exists
        // yet.
        if (AnnotatedModelElement.STEREOTYPES.equals(name)) return new ProxyValueHolder(this, AnnotatedModelElement.STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        if (AnnotatedModelElement.TAGGED_VALUES.equals(name)) return new TaggedValuesDescriptor(this, AnnotatedModelElement.TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (AnnotatedModelElement.QUALITY_SCORE.equals(name)) return new IntProperty(this, AnnotatedModelElement.QUALITY_SCORE, "Quality Score", true, -1);
        if (AnnotatedModelElement.QUALITY_REASON.equals(name)) return new StringProperty(this, AnnotatedModelElement.QUALITY_REASON, "Quality Reason", true, null);
        // The descriptor receives the ListHolder stored at this moment. If setListSource has not
        // yet run for comments, it receives null.
        if (AnnotatedModelElement.COMMENTS.equals(name)) return new ElementCommand(this, AnnotatedModelElement.COMMENTS, "Comments", true, new String[]{"Comment"}, commentsSource);
        if (AnnotatedModelElement.DOCUMENTATION.equals(name)) return new DocumentationProperty(this, AnnotatedModelElement.DOCUMENTATION, "Documentation", true, null);
        // The voices descriptor likewise captures whatever voicesSource holds now, possibly null.
        if (AnnotatedModelElement.VOICES.equals(name)) return new ElementCommand(this, AnnotatedModelElement.VOICES, "Voices", true, new String[]{"Voice"}, voicesSource);
        // The references descriptor likewise captures whatever referencesSource holds now,
        // possibly null.
        if (AnnotatedModelElement.REFERENCES.equals(name)) return new ElementCommand(this, AnnotatedModelElement.REFERENCES, "References", true, new String[]{"Reference"}, referencesSource);
        if (AnnotatedModelElement.TRANSIT_FROM.equals(name)) return new StringProperty(this, AnnotatedModelElement.TRANSIT_FROM, "Transit From", true, null);
        if (AnnotatedModelElement.TRANSIT_TO.equals(name)) return new StringProperty(this, AnnotatedModelElement.TRANSIT_TO, "Transit To", true, null);

        if (AnnotatedModelElement.PM_STATUS.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        if (AnnotatedModelElement.PM_DIFFICULTY.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (AnnotatedModelElement.PM_PRIORITY.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        if (AnnotatedModelElement.PM_VERSION.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        if (AnnotatedModelElement.PM_ITERATION.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        if (AnnotatedModelElement.PM_PHASE.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        if (AnnotatedModelElement.PM_DISCIPLINE.equals(name)) return new EnumProperty(this, AnnotatedModelElement.PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});

        if (AnnotatedModelElement.PM_AUTHOR.equals(name)) return new StringProperty(this, AnnotatedModelElement.PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (AnnotatedModelElement.PM_CREATE_DATE_TIME.equals(name)) return new StringProperty(this, AnnotatedModelElement.PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (AnnotatedModelElement.PM_LAST_MODIFIED.equals(name)) return new StringProperty(this, AnnotatedModelElement.PM_LAST_MODIFIED, "Pm Last Modified", true, null);

        if (AnnotatedModelElement.USER_ID.equals(name)) return new StringProperty(this, AnnotatedModelElement.USER_ID, "User ID", true, null);
        if (AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE.equals(name)) return new IntProperty(this, AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (AnnotatedModelElement.XSD_ID.equals(name)) return new StringProperty(this, AnnotatedModelElement.XSD_ID, "Xsd Id", true, null);

        if (AnnotatedModelElement.VALUE.equals(name)) return new StringProperty(this, AnnotatedModelElement.VALUE, "Value", true, "0");
        return super.getProperty(name);
    }

    /**
     * Return the listener responsible for collection notifications for the named property. The call delegates into super for properties not implemented by this class.
     * @return The cached listener, or a result returned by super.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // Each handler is created once and reused for every item. The instance that the
        // set...Internal methods pass to removeListener is therefore the one they added.
        if (AnnotatedModelElement.STEREOTYPES.equals(name)) {
            if (stereotypesHandler == null) {
                stereotypesHandler = new StereotypeListener(this, AnnotatedModelElement.STEREOTYPES);
            }
            return stereotypesHandler;
        }
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, AnnotatedModelElement.COMMENTS);
            }
            return commentsHandler;
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, AnnotatedModelElement.VOICES);
            }
            return voicesHandler;
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, AnnotatedModelElement.REFERENCES);
            }
            return referencesHandler;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Write this element's properties (and any child state) to the XML element created by super, and return it.
     * Values equal to their defaults are skipped, except for the author and creation date.
     * @param context Serialization context.
     * @throws java.io.IOException on stream failure during child writes.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Each optional value is skipped when it equals the default used by the field initializer
        // and by createPropertyDescriptor. Changing a default means changing all three places.
        XmlElement xml = super.buildSaveStateInner(context);

        if (imported != false) {
            writeBoolean(xml, AnnotatedModelElement.IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(xml, AnnotatedModelElement.IMPORT_LOCATION, importLocation);
        }
        if (stereotypes != null) {
            writeChild(xml, context, AnnotatedModelElement.STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xml, context, AnnotatedModelElement.TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, AnnotatedModelElement.QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, AnnotatedModelElement.QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, context, AnnotatedModelElement.COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, AnnotatedModelElement.DOCUMENTATION, documentation);
        }
        // The empty string is the field default and is skipped. Null differs from it and is
        // written.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            // This key is a literal rather than one of the constants; readChildren reads the same
            // literal, and the two must match.
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, AnnotatedModelElement.VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, AnnotatedModelElement.REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, AnnotatedModelElement.TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, AnnotatedModelElement.TRANSIT_TO, transitTo);
        }

        if (pmStatus != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, AnnotatedModelElement.PM_DISCIPLINE, pmDiscipline, false);
        }

        // Author and creation time are written even when they equal the defaults, because
        // readChildren reads them with null as the fallback. Skipping them here would turn a
        // reload into null values instead of the values that were saved.
        writeString(xml, AnnotatedModelElement.PM_AUTHOR, pmAuthor);
        writeString(xml, AnnotatedModelElement.PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, AnnotatedModelElement.PM_LAST_MODIFIED, pmLastModified);
        }

        if (userId != null) {
            writeString(xml, AnnotatedModelElement.USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (xsdId != null) {
            writeString(xml, AnnotatedModelElement.XSD_ID, xsdId);
        }

        // Skipped only for exactly "0"; null is written, because it differs from the default.
        if ((value == null) || (!value.equals("0"))) {
            writeString(xml, AnnotatedModelElement.VALUE, value);
        }

        return xml;
    }

    /**
     * Populate this model element from the supplied XML element.
     * @param xml The serialized XML wrapper positioned at this instance's root.
     * @param reader The reader being populated.
     * @param options Options controlling the read pass.
     * @throws java.io.IOException on stream failure.
     * @throws ParseException when malformed values are encountered.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // Each value is read with the current field as fallback and applied through its setter. An
        // absent entry leaves the field as is and fires nothing. A differing value fires the usual
        // change events, just as an edit would.
        super.loadChildren(xml, reader, options);

        setImported(readBoolean(xml, AnnotatedModelElement.IMPORT, imported));
        setImportLocation(readString(xml, AnnotatedModelElement.IMPORT_LOCATION, importLocation));
        {
            // Only a list that was actually read replaces the current one; an absent entry never
            // clears taggedValues.
            TaggedValueList value = (TaggedValueList) readChild(xml, reader, AnnotatedModelElement.TAGGED_VALUES, taggedValues, true, options);
            if (value != null) {
                setTaggedValues(value);
            }
        }
        setQualityScore(readInt(xml, AnnotatedModelElement.QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, AnnotatedModelElement.QUALITY_REASON, qualityReason));
        {
            // An absent entry clears the comments to null. Otherwise a new list is installed empty
            // and filled afterwards, so the per-item listener and repository steps in
            // setCommentsInternal apply only to what the list holds at install time.
            ModelNode2[] elements = readChildren(xml, reader, AnnotatedModelElement.COMMENTS, (ModelNode2[]) null, true, options);
            if (elements == null) {
                setComments((CommentList) null);
            } else {
                int size = elements.length;
                setComments(new CommentList());
                for (int i = 0; i < size; i++) {
                    comments.add(elements[i]);
                }
            }
        }
        setDocumentation(readString(xml, AnnotatedModelElement.DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        {
            // Same pattern as comments: absent clears to null, otherwise a new empty list is
            // installed and then filled.
            ModelNode2[] elements = readChildren(xml, reader, AnnotatedModelElement.VOICES, (ModelNode2[]) null, true, options);
            if (elements == null) {
                setVoices((VoiceList) null);
            } else {
                int size = elements.length;
                setVoices(new VoiceList());
                for (int i = 0; i < size; i++) {
                    voices.add(elements[i]);
                }
            }
        }
        {
            // Same pattern as comments: absent clears to null, otherwise a new empty list is
            // installed and then filled.
            ModelNode2[] elements = readChildren(xml, reader, AnnotatedModelElement.REFERENCES, (ModelNode2[]) null, true, options);
            if (elements == null) {
                setReferences((ReferenceList) null);
            } else {
                int size = elements.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < size; i++) {
                    references.add(elements[i]);
                }
            }
        }
        setTransitFrom(readString(xml, AnnotatedModelElement.TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, AnnotatedModelElement.TRANSIT_TO, transitTo));

        // Null is the fallback here instead of the current field. An element read from XML
        // therefore keeps only what the file holds for author and creation time, not the provider
        // defaults it got at construction. writeElement always writes both fields to match.
        setPmAuthor(readString(xml, AnnotatedModelElement.PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, AnnotatedModelElement.PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, AnnotatedModelElement.PM_LAST_MODIFIED, pmLastModified));

        setUserId(readString(xml, AnnotatedModelElement.USER_ID, userId));
        setUserIdLastNumericValue(readInt(xml, AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setXsdId(readString(xml, AnnotatedModelElement.XSD_ID, xsdId));

        setValue(readString(xml, AnnotatedModelElement.VALUE, value));
    }

    /**
     * Populate the stereotypes and project-management children of this model element from the supplied XML element.
     * @param xml The serialized XML wrapper positioned at this instance's root.
     * @param reader The reader being populated.
     * @param options Options controlling the read pass.
     * @throws java.io.IOException on stream failure.
     * @throws ParseException when malformed values are encountered.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // Stereotypes and the project-management children are read here, not in readChildren.
        // Stereotypes are read with false where the other lists pass true.
        super.loadExtras(xml, reader, options);
        {
            // An absent entry clears the stereotypes to null. Otherwise the items are added to a
            // new list that has this element as owner.
            ModelNode2[] elements = readChildren(xml, reader, AnnotatedModelElement.STEREOTYPES, (ModelNode2[]) null, false, options);
            if (elements == null) {
                setStereotypes((StereotypeList) null);
            } else {
                int size = elements.length;
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < size; i++) {
                    stereotypes.add(elements[i]);
                }
            }
        }

        {
            // As with tagged values, only a child that was actually read replaces the current one;
            // each of the seven blocks follows this rule.
            PmStatus value = (PmStatus) readChild(xml, reader, AnnotatedModelElement.PM_STATUS, pmStatus, false, options);
            if (value != null) {
                setPmStatus(value);
            }
        }
        {
            PmDifficulty value = (PmDifficulty) readChild(xml, reader, AnnotatedModelElement.PM_DIFFICULTY, pmDifficulty, false, options);
            if (value != null) {
                setPmDifficulty(value);
            }
        }
        {
            PmPriority value = (PmPriority) readChild(xml, reader, AnnotatedModelElement.PM_PRIORITY, pmPriority, false, options);
            if (value != null) {
                setPmPriority(value);
            }
        }
        {
            PmVersion value = (PmVersion) readChild(xml, reader, AnnotatedModelElement.PM_VERSION, pmVersion, false, options);
            if (value != null) {
                setPmVersion(value);
            }
        }
        {
            PmIteration value = (PmIteration) readChild(xml, reader, AnnotatedModelElement.PM_ITERATION, pmIteration, false, options);
            if (value != null) {
                setPmIteration(value);
            }
        }
        {
            PmPhase value = (PmPhase) readChild(xml, reader, AnnotatedModelElement.PM_PHASE, pmPhase, false, options);
            if (value != null) {
                setPmPhase(value);
            }
        }
        {
            PmDiscipline value = (PmDiscipline) readChild(xml, reader, AnnotatedModelElement.PM_DISCIPLINE, pmDiscipline, false, options);
            if (value != null) {
                setPmDiscipline(value);
            }
        }
    }

    /**
     * Set a boolean property by name, delegating to super for names not handled here.
     * @return True if the property was located and set.
     */
    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (AnnotatedModelElement.IMPORT.equals(name)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if (AnnotatedModelElement.IMPORT.equals(name)) {
            return isImported();
        }
        return super.isBooleanFlag(name);
    }

    /**
     * Read a property as a String by name, delegating to super for names not handled here.
     */
    @Override
    public String getPropertyValue(String name) {
        if (AnnotatedModelElement.IMPORT.equals(name)) {
            return String.valueOf(isImported());
        }
        if (AnnotatedModelElement.IMPORT_LOCATION.equals(name)) {
            return getImportLocation();
        }
        if (AnnotatedModelElement.QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (AnnotatedModelElement.QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        // Under the DOCUMENTATION name, this method and setStringProperty use the plain text.
        // setDocumentation(String, String) and getDocumentationProperty use the HTML text with the
        // plain fallback. A plain value set through this route stays hidden from
        // getDocumentationOrPlain while HTML text is set.
        if (AnnotatedModelElement.DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (AnnotatedModelElement.TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (AnnotatedModelElement.TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }

        if (AnnotatedModelElement.PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (AnnotatedModelElement.PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (AnnotatedModelElement.PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }

        if (AnnotatedModelElement.USER_ID.equals(name)) {
            return getUserId();
        }
        if (AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (AnnotatedModelElement.XSD_ID.equals(name)) {
            return getXsdId();
        }

        if (AnnotatedModelElement.VALUE.equals(name)) {
            return getValue();
        }
        return super.getPropertyValue(name);
    }

    /**
     * Set a String property by name, delegating to super for names not handled here.
     * @return True if the property was located and set.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (AnnotatedModelElement.IMPORT_LOCATION.equals(name)) {
            setImportLocation(value);
            return true;
        }
        if (AnnotatedModelElement.QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        // Writes the plain text, not the HTML field; see getPropertyValue for how the two routes
        // differ.
        if (AnnotatedModelElement.DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (AnnotatedModelElement.TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (AnnotatedModelElement.TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }

        if (AnnotatedModelElement.PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (AnnotatedModelElement.PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (AnnotatedModelElement.PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }

        if (AnnotatedModelElement.USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }
        if (AnnotatedModelElement.XSD_ID.equals(name)) {
            setXsdId(value);
            return true;
        }

        if (AnnotatedModelElement.VALUE.equals(name)) {
            setValue(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (AnnotatedModelElement.STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            // A null value clears the list to null. A non-null value is cast to ElementList and
            // wrapped in a new list.
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (AnnotatedModelElement.STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            return getComments();
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            return getVoices();
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /** {@inheritDoc} */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (AnnotatedModelElement.TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }

        if (AnnotatedModelElement.PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (AnnotatedModelElement.PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (AnnotatedModelElement.PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (AnnotatedModelElement.PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (AnnotatedModelElement.PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (AnnotatedModelElement.PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (AnnotatedModelElement.PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (AnnotatedModelElement.TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }

        if (AnnotatedModelElement.PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (AnnotatedModelElement.PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (AnnotatedModelElement.PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (AnnotatedModelElement.PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (AnnotatedModelElement.PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (AnnotatedModelElement.PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (AnnotatedModelElement.PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /** {@inheritDoc} */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (AnnotatedModelElement.TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (AnnotatedModelElement.TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true on the first reference, voice or comment item, or on the tagged-value list
        // itself, that isOwnedByDiagram. Stereotypes and the project-management children are not
        // checked here.
        if (references != null) {
            for (Iterator it2 = references.iterator(); it2.hasNext();) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it2 = voices.iterator(); it2.hasNext();) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it2 = comments.iterator(); it2.hasNext();) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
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
     * Set an int property by name, delegating to super for names not handled here.
     * @return True if the property was located and set.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (AnnotatedModelElement.QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }

        if (AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public int getIntProperty(String name) {
        if (AnnotatedModelElement.QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }

        if (AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /** {@inheritDoc} */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // Same mapping as setCollectionProperty for the three lists. Stereotypes are not handled
        // here and fall through to super.
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public ElementReference getListProperty(String name) {
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            return getComments();
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            return getVoices();
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /** {@inheritDoc} */
    @Override
    public void onChange(String name, ElementFactory5 adapter) {
        // Only stores the holder. Descriptors already built keep the holder they received when
        // created.
        if (AnnotatedModelElement.COMMENTS.equals(name)) {
            commentsSource = adapter;
            return;
        }
        if (AnnotatedModelElement.VOICES.equals(name)) {
            voicesSource = adapter;
            return;
        }
        if (AnnotatedModelElement.REFERENCES.equals(name)) {
            referencesSource = adapter;
            return;
        }
        super.onChange(name, adapter);
    }

    /** {@inheritDoc} */
    @Override
    public boolean setStringPropertyB(String name, String documentation) {
        if (AnnotatedModelElement.DOCUMENTATION.equals(name)) {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(name, documentation);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringPropertyFlag(String name, boolean asHtml) {
        if (AnnotatedModelElement.DOCUMENTATION.equals(name)) {
            return getDocumentationOrPlain(asHtml);
        }
        return super.getStringPropertyFlag(name, asHtml);
    }

    /**
     * Set the importLocation state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The import location.
     */
    public void setImportLocation(String value) {
        // The identity test covers the same reference and both being null; equals then handles the
        // remaining cases. Example: "a" to new String("a") is no change, "a" to null is a change,
        // and null to "a" is a change.
        if ((importLocation != value) && ((importLocation == null) || (!importLocation.equals(value)))) {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange(AnnotatedModelElement.IMPORT_LOCATION, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the importLocation state of this element.
     * @return The import location.
     */
    public String getImportLocation() {
        return importLocation;
    }

    /**
     * Set the stereotypes list of this element, properly uninstalling and re-installing the owned list.
     * If the new list is not null, installs itself as the new object's owner.
     * @param value The new stereotypes list value.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypesInternal(value, true);
    }

    /**
     * Return the stereotypes list of this element, creating an empty one if needed.
     * @return The current stereotypes list.
     */
    public StereotypeList getStereotypes() {
        // Creates an empty list silently when none exists, so this never returns null and never
        // marks the element modified.
        return ensureStereotypes(true);
    }

    /**
     * Set the stereotypes list of this element, properly uninstalling and re-installing the owned list.
     * @param value The new stereotypes list.
     * @param notify Notify listeners unless this flag is false.
     */
    public void setStereotypesInternal(StereotypeList value, boolean notify) {
        // The field is switched before the old list loses its listeners and is released. Anything
        // reached from those calls that reads the field sees the new list, not the old one.
        StereotypeList oldValue = stereotypes;
        stereotypes = value;

        // Listeners come off the old items only if a handler exists. The handler is the one
        // instance that was added to every item, so removeListener matches it.
        if (oldValue != null) {
            // remove itself as a listener from all old list elements
            if (stereotypesHandler != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int count = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < count; i++) {
                    oldElements[i].removeReferencedBy(stereotypesHandler);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newItems = value.getElements();
            int count = ((newItems == null) ? 0 : newItems.length);
            // The handler is created only when the new list has items. For an empty list the loop
            // below does not run, so no null handler reaches addListener. getListAdapter stores
            // the handler in the same field it returns.
            if ((count > 0) && (stereotypesHandler == null)) {
                stereotypesHandler = getReferenceProperty(AnnotatedModelElement.STEREOTYPES);
            }

            // add itself as a listener for the newly added objects
            for (int i = 0; i < count; i++) {
                newItems[i].addReferencedBy(stereotypesHandler);
            }
            value.attach(this, AnnotatedModelElement.STEREOTYPES, false);
        } else {
            // With no list there is nothing to listen to. The next non-empty list gets a fresh
            // handler through getListAdapter.
            stereotypesHandler = null;
        }
        // With notify false, as in the lazy creation in ensureStereotypes, the list is installed
        // without commitChange, an event or registerChange. Reading the getter therefore never
        // marks the element modified.
        if (notify) {
            commitChange();
            fireChange(AnnotatedModelElement.STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With notify true, a missing list is created empty and installed silently. With notify false,
     * the field is returned as is and may be null. getStereotypes and createPropertyDescriptor
     * both pass true, so either call materialises the list.
     */
    protected StereotypeList ensureStereotypes(boolean notify) {
        if ((notify) && (stereotypes == null)) {
            StereotypeList result = new StereotypeListImpl(this);
            setStereotypesInternal(result, false);
            return result;
        }
        return stereotypes;
    }

    /**
     * Set the taggedValues list of this element, properly uninstalling and re-installing the owned list.
     * If the new list is not null, installs itself as the new object's owner.
     * @param value The new taggedValues list value.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Lists are compared by identity only, so an equal but distinct list still counts as a
        // change. Events fire before the listener moves from the old list to the new one.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(AnnotatedModelElement.TAGGED_VALUES, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(taggedValuesHandler);
            }
            if (value != null) {
                if (taggedValuesHandler == null) {
                    taggedValuesHandler = new TaggedValueListener(this, AnnotatedModelElement.TAGGED_VALUES);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(taggedValuesHandler);

                // transfer repository to the new owner
                ChangeTracker repository = value.getDirectRepository();
                // Once the list is owned here, it is re-attached to its own direct repository and
                // that repository is set on it explicitly. A list without a direct repository is
                // left as it is.
                if (repository != null) {
                    repository.track(value, false);
                    value.setRepository(repository);
                }
            } else {
                taggedValuesHandler = null;
            }
        }
    }

    /**
     * Return the taggedValues list of this element, possibly null.
     * @return The current taggedValues list.
     */
    public TaggedValueList getTaggedValues() {
        // Unlike the list getters, nothing is created here, so this may return null.
        return taggedValues;
    }

    /**
     * Set the qualityScore state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The quality score; -1 by default.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(AnnotatedModelElement.QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the qualityScore state of this element.
     * @return The quality score; -1 by default.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Set the qualityReason state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The quality reason value.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value)))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(AnnotatedModelElement.QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the qualityReason state of this element.
     * @return The quality reason value.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set the comments list of this element, properly uninstalling and re-installing the owned list.
     * If the new list is not null, installs itself as the new object's owner.
     * @param value The new comments list value.
     */
    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    /**
     * Return the comments list of this element, creating an empty one if needed.
     * @return The current comments list.
     */
    public CommentList getComments() {
        // Creates an empty list silently when none exists, so this never returns null and never
        // marks the element modified.
        return ensureComments(true);
    }

    /**
     * Set the comments list of this element, properly uninstalling and re-installing the owned list.
     * @param value The new comments list.
     * @param notify Notify listeners unless this flag is false.
     */
    public void setCommentsInternal(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;

        if (oldValue != null) {
            // remove itself as a listener from all old list elements
            if (commentsHandler != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int count = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < count; i++) {
                    oldElements[i].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newItems = value.getElements();
            int count = ((newItems == null) ? 0 : newItems.length);
            // The shared handler is ensured before the loop whenever there is at least one item,
            // so every item below receives the same instance that later removal uses.
            if ((count > 0) && (commentsHandler == null)) {
                commentsHandler = getReferenceProperty(AnnotatedModelElement.COMMENTS);
            }

            // add itself as a listener for the newly added objects
            for (int i = 0; i < count; i++) {
                newItems[i].addReferencedBy(commentsHandler);

                // transfer repository to the new owner
                ChangeTracker repository = newItems[i].getDirectRepository();
                // Saves the item's model views before the item is attached to its own direct
                // repository. The finally block then clears the views and adds back exactly the
                // saved ones, so they survive the re-attach even when attach or setRepository
                // throws. If getModelViewArray itself throws, mvArray stays null and the views are
                // left as they were.
                if (repository != null) {
                    Subscription[] mvArray = null;
                    try {
                        mvArray = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        if (mvArray != null) {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvArray.length; j++) {
                                newItems[i].addModelView(mvArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, AnnotatedModelElement.COMMENTS, true);
        } else {
            commentsHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange(AnnotatedModelElement.COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureStereotypes; notify false returns the field unchanged,
     * possibly null.
     */
    protected CommentList ensureComments(boolean notify) {
        if ((notify) && (comments == null)) {
            CommentList result = new CommentList();
            setCommentsInternal(result, false);
            return result;
        }
        return comments;
    }

    /**
     * Set the documentation state of this element, marking this instance as modified (dirty) if the value has changed.
     * This value has precedence over the documentationPlain value.
     * @param value The documentation value, in HTML format. If null, documentationPlain is used.
     */
    public void setDocumentation(String value) {
        // The HTML text takes precedence over documentationPlain in getDocumentationOrPlain.
        // Setting it back to null makes readers fall back to the plain text.
        if ((documentation != value) && ((documentation == null) || (!documentation.equals(value)))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(AnnotatedModelElement.DOCUMENTATION, oldValue, value);
            registerChange();
            // Fired with the fixed values false and true on every change to either documentation
            // field, so htmlDocumentation listeners see a change each time.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Return the documentation, generating it based on <code>documentation_plain</code> if needed.
     * @return The HTML documentation.
     */
    public String getDocumentationText() {
        return getDocumentationOrPlain(true);
    }

    /**
     * Get the documentation for this element, falling back to <code>documentation_plain</code> if none is set.
     * @param isHtml If true, the plain documentation is converted to HTML.
     * @return The documentation.
     */
    public String getDocumentationOrPlain(boolean isHtml) {
        // Non-null HTML wins even when isHtml is false. The plain form is returned only while no
        // HTML text is set.
        if (documentation != null) {
            return documentation;
        }
        if (isHtml) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Set the documentationPlain state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The documentationPlain value, in plain text format.
     */
    public void setDocumentationPlain(String value) {
        // Fires under DOCUMENTATION, the same name setDocumentation uses, so a listener cannot
        // tell from the name which of the two fields changed.
        if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(AnnotatedModelElement.DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Return the documentationPlain state of this element.
     * @return The documentationPlain value, in plain text format.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Set the voices list of this element, properly uninstalling and re-installing the owned list.
     * If the new list is not null, installs itself as the new object's owner.
     * @param value The new voices list value.
     */
    public void setVoices(VoiceList value) {
        setVoicesInternal(value, true);
    }

    /**
     * Return the voices list of this element, creating an empty one if needed.
     * @return The current voices list.
     */
    public VoiceList getVoices() {
        // Creates an empty list silently when none exists, so this never returns null and never
        // marks the element modified.
        return ensureVoices(true);
    }

    /**
     * Set the voices list of this element, properly uninstalling and re-installing the owned list.
     * @param value The new voices list.
     * @param notify Notify listeners unless this flag is false.
     */
    public void setVoicesInternal(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;

        if (oldValue != null) {
            // remove itself as a listener from all old list elements
            if (voicesHandler != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int count = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < count; i++) {
                    oldElements[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newItems = value.getElements();
            int count = ((newItems == null) ? 0 : newItems.length);
            if ((count > 0) && (voicesHandler == null)) {
                voicesHandler = getReferenceProperty(AnnotatedModelElement.VOICES);
            }

            // add itself as a listener for the newly added objects
            for (int i = 0; i < count; i++) {
                newItems[i].addReferencedBy(voicesHandler);

                // transfer repository to the new owner
                ChangeTracker repository = newItems[i].getDirectRepository();
                // Same view-preserving repository transfer as for comments; the three copies for
                // comments, voices and references must stay in step.
                if (repository != null) {
                    Subscription[] mvArray = null;
                    try {
                        mvArray = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        if (mvArray != null) {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvArray.length; j++) {
                                newItems[i].addModelView(mvArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, AnnotatedModelElement.VOICES, true);
        } else {
            voicesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange(AnnotatedModelElement.VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureStereotypes; notify false returns the field unchanged,
     * possibly null.
     */
    protected VoiceList ensureVoices(boolean notify) {
        if ((notify) && (voices == null)) {
            VoiceList result = new VoiceList();
            setVoicesInternal(result, false);
            return result;
        }
        return voices;
    }

    /**
     * Set the references list of this element, properly uninstalling and re-installing the owned list.
     * If the new list is not null, installs itself as the new object's owner.
     * @param value The new references list value.
     */
    public void setReferences(ReferenceList value) {
        setReferencesInternal(value, true);
    }

    /**
     * Return the references list of this element, creating an empty one if needed.
     * @return The current references list.
     */
    public ReferenceList getReferences() {
        // Creates an empty list silently when none exists, so this never returns null and never
        // marks the element modified.
        return ensureReferences(true);
    }

    /**
     * Set the references list of this element, properly uninstalling and re-installing the owned list.
     * @param value The new references list.
     * @param notify Notify listeners unless this flag is false.
     */
    public void setReferencesInternal(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;

        if (oldValue != null) {
            // remove itself as a listener from all old list elements
            if (referencesHandler != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                int count = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < count; i++) {
                    oldElements[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newItems = value.getElements();
            int count = ((newItems == null) ? 0 : newItems.length);
            if ((count > 0) && (referencesHandler == null)) {
                referencesHandler = getReferenceProperty(AnnotatedModelElement.REFERENCES);
            }

            // add itself as a listener for the newly added objects
            for (int i = 0; i < count; i++) {
                newItems[i].addReferencedBy(referencesHandler);

                // transfer repository to the new owner
                ChangeTracker repository = newItems[i].getDirectRepository();
                // Same view-preserving repository transfer as for comments; the three copies for
                // comments, voices and references must stay in step.
                if (repository != null) {
                    Subscription[] mvArray = null;
                    try {
                        mvArray = newItems[i].getModelViewArray();
                        repository.track(newItems[i], false);
                        newItems[i].setRepository(repository);
                    } finally {
                        if (mvArray != null) {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvArray.length; j++) {
                                newItems[i].addModelView(mvArray[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, AnnotatedModelElement.REFERENCES, true);
        } else {
            referencesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange(AnnotatedModelElement.REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureStereotypes; notify false returns the field unchanged,
     * possibly null.
     */
    protected ReferenceList ensureReferences(boolean notify) {
        if ((notify) && (references == null)) {
            ReferenceList result = new ReferenceList();
            setReferencesInternal(result, false);
            return result;
        }
        return references;
    }

    /**
     * Set the transitFrom state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The transition source.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value)))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(AnnotatedModelElement.TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the transitFrom state of this element.
     * @return The transition source.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set the transitTo state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The transition target.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value)))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(AnnotatedModelElement.TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the transitTo state of this element.
     * @return The transition target.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set the pmStatus state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmStatus value.
     */
    public void setPmStatus(PmStatus value) {
        // Identity comparison only, as with tagged values. The PmAdapter is created lazily, moved
        // from the old child to the new one after the events, and dropped when the child is
        // cleared.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_STATUS, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmStatusHandler);
            }
            if (value != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, AnnotatedModelElement.PM_STATUS);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmStatusHandler);
            } else {
                pmStatusHandler = null;
            }
        }
    }

    /**
     * Return the pmStatus state of this element.
     * @return The current pmStatus value.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set the pmDifficulty state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmDifficulty value.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_DIFFICULTY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmDifficultyHandler);
            }
            if (value != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, AnnotatedModelElement.PM_DIFFICULTY);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    /**
     * Return the pmDifficulty state of this element.
     * @return The current pmDifficulty value.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set the pmPriority state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmPriority value.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_PRIORITY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmPriorityHandler);
            }
            if (value != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, AnnotatedModelElement.PM_PRIORITY);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    /**
     * Return the pmPriority state of this element.
     * @return The current pmPriority value.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set the pmVersion state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmVersion value.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_VERSION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmVersionHandler);
            }
            if (value != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, AnnotatedModelElement.PM_VERSION);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    /**
     * Return the pmVersion state of this element.
     * @return The current pmVersion value.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set the pmIteration state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmIteration value.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_ITERATION, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmIterationHandler);
            }
            if (value != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, AnnotatedModelElement.PM_ITERATION);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    /**
     * Return the pmIteration state of this element.
     * @return The current pmIteration value.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set the pmPhase state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmPhase value.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_PHASE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmPhaseHandler);
            }
            if (value != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, AnnotatedModelElement.PM_PHASE);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    /**
     * Return the pmPhase state of this element.
     * @return The current pmPhase value.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set the pmDiscipline state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new pmDiscipline value.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_DISCIPLINE, oldValue, value);
            registerChange();

            if (oldValue != null) {
                // remove itself as a listener from the old object
                oldValue.removeReferencedBy(pmDisciplineHandler);
            }
            if (value != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, AnnotatedModelElement.PM_DISCIPLINE);
                }

                // add itself as a listener for the newly added object
                value.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    /**
     * Return the pmDiscipline state of this element.
     * @return The current pmDiscipline value.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set the pmAuthor state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new author name.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value)))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the pmAuthor state of this element.
     * @return The current author name.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set the pmCreateDateTime state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new create date.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value)))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the pmCreateDateTime state of this element.
     * @return The current create date.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set the pmLastModified state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new last modification on the element.
     */
    public void setPmLastModified(String value) {
        // Commits the change and fires the event like the other setters, but does not call
        // registerChange afterwards.
        if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value)))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(AnnotatedModelElement.PM_LAST_MODIFIED, oldValue, value);
        }
    }

    /**
     * Return the pmLastModified state of this element.
     * @return The last modification on the element.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set the userId state of this element, marking this instance as modified (dirty) if the value has changed.
     * A change is also reported to {@link ElementIdManager}.
     * @param value The user-view identifier.
     */
    public void setUserId(String value) {
        if ((userId != value) && ((userId == null) || (!userId.equals(value)))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(AnnotatedModelElement.USER_ID, oldValue, value);
            registerChange();

            // Runs after the change events, so the manager sees the already updated userId.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Return the userId state of this element.
     * @return The current user-view identifier.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set the userIdLastNumericValue state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The numeric ID.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(AnnotatedModelElement.USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the userIdLastNumericValue state of this element.
     * @return The current numeric ID.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Set the xsdId state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The XSD identifier.
     */
    public void setXsdId(String value) {
        if ((xsdId != value) && ((xsdId == null) || (!xsdId.equals(value)))) {
            String oldValue = xsdId;
            xsdId = value;
            commitChange();
            fireChange(AnnotatedModelElement.XSD_ID, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the xsdId state of this element.
     * @return The current XSD identifier.
     */
    public String getXsdId() {
        return xsdId;
    }

    /**
     * Set the value state of this element, marking this instance as modified (dirty) if the value has changed.
     * @param value The new element value, as a string; "0" by default.
     */
    public void setValue(String value) {
        // this.value is the field; the parameter shadows it within this method.
        if ((this.value != value) && ((this.value == null) || (!this.value.equals(value)))) {
            String oldValue = this.value;
            this.value = value;
            commitChange();
            fireChange(AnnotatedModelElement.VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Return the value state of this element.
     * @return The current element value.
     */
    public String getValue() {
        return value;
    }

}
