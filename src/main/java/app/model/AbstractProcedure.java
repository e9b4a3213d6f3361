/*
 * Models a database procedure as an editable, undoable and persistable model element that holds
 * string and int properties, single references to other nodes, and several owned lists. Every
 * setter follows one pattern: it stores the new value, then calls commitChange, fires a change
 * event and calls registerChange. List and reference setters also move a per-property listener
 * from the old target to the new one. The keyed accessors (getProperty and the int, string,
 * element, collection and list getters and setters) dispatch on the shared key constants and hand
 * unknown keys to the superclass. buildSaveStateInner writes non-default values to XML, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element for database procedures.
 */
public abstract class AbstractProcedure
    extends ModelElement
{

    /**
     * Each key string is used in several places at once: as the descriptor name, as the dispatch
     * value in the keyed accessors, as the change-event name and as the XML element name in
     * buildSaveStateInner and both load methods. Changing the text of a key therefore changes the
     * saved format, and state written under the old text is no longer read back.
     */
    public static final String STEREOTYPES_KEY              = "stereotypes";
    public static final String TAGGED_VALUES_KEY              = "taggedValues";
    public static final String QUALITY_SCORE_KEY              = "qualityScore";
    public static final String QUALITY_REASON_KEY              = "qualityReason";
    public static final String COMMENTS_KEY              = "comments";
    public static final String DOCUMENTATION_KEY              = "documentation";
    public static final String VOICES_KEY              = "voices";
    public static final String REFERENCES_KEY              = "references";
    public static final String TRANSIT_FROM_KEY              = "transitFrom";
    public static final String TRANSIT_TO_KEY              = "transitTo";
    public static final String PM_STATUS_KEY              = "pmStatus";
    public static final String PM_DIFFICULTY_KEY              = "pmDifficulty";
    public static final String PM_PRIORITY_KEY              = "pmPriority";
    public static final String PM_VERSION_KEY              = "pmVersion";
    public static final String PM_ITERATION_KEY              = "pmIteration";
    public static final String PM_PHASE_KEY              = "pmPhase";
    public static final String PM_DISCIPLINE_KEY              = "pmDiscipline";
    public static final String PM_AUTHOR_KEY              = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY              = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY              = "pmLastModified";
    public static final String USER_ID_KEY              = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY              = "userIDLastNumericValue";
    public static final String RETURN_CLASS_MODEL_KEY              = "returnClassModel";
    public static final String RETURN_PARAMETERS_KEY              = "returnParameters";
    public static final String RETURN_RESULT_SET_KEY              = "returnResultSet";
    public static final String OPERATION_MODEL_KEY              = "operationModel";
    public static final String SCHEMA_KEY              = "schema";
    public static final String CREATE_STATEMENT_KEY              = "createStatement";
    public static final String PROCEDURE_NAME_KEY              = "procedureName";
    public static final String COMMENT_KEY              = "comment";
    public static final String PROCEDURE_TYPE_KEY              = "procedureType";
    public static final String DATA_MODEL_KEY              = "dataModel";

    /**
     * procedureType starts at KIND_NONE (0) and dataModel starts at KIND_DOUBLE (2).
     * buildSaveStateInner skips exactly 0 and 2, and getProperty reports 0 and 2 as the descriptor
     * defaults, but it writes those literals rather than these constants. A changed constant must
     * therefore be matched in those literal numbers.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_SINGLE = 1;
    public static final int KIND_DOUBLE = 2;

    /**
     * Null until a setter installs a list or getStereotypes creates an empty one. Saving tests
     * this field rather than calling the getter, so a list is written only once it exists.
     */
    private StereotypeList stereotypes = null;
    /**
     * One listener object is registered on every element of the current stereotype list. It is
     * created on demand through getReferenceProperty and set to null when the list itself is set
     * to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset default. buildSaveStateInner omits the score while it is -1, and the Quality
     * Score descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Holder supplied through onChange and passed into the Comments descriptor in getProperty; it
     * stays null until onChange has run for COMMENTS_KEY. voicesListenerRef, referencesListenerRef
     * and returnParametersListenerRef are filled the same way for their own keys.
     */
    private ElementFactory5 commentsListenerRef;
    /**
     * documentation holds the HTML form and wins in getDocumentationOrPlain whenever it is
     * non-null. documentationPlain starts as an empty string rather than null, so the plain
     * fallback is never null unless a caller sets it so.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesListenerRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesListenerRef;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each single-valued reference below has its own listener. The setter creates it on first use,
     * registers it on the referenced node, removes it from the previous node on change, and sets
     * it to null when the reference is cleared.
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
     * Author and creation time are taken from the DefaultsProvider singleton when each instance is
     * constructed, so every new procedure gets whatever values it returns at that moment. Both
     * fields are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    /**
     * returnClassModel, returnResultSet and operationModel are set through setElementProperty or
     * loadExtras, and each is watched by its own PmListener, like the PM references above.
     */
    private UmlClass returnClassModel = null;
    private ChangeListener2 returnClassModelListener;
    /**
     * Owned list of return parameters. It follows the same rules as comments, voices and
     * references: it is released on replacement, created empty by its getter, and scanned by
     * isLocalOnly.
     */
    private ParameterList returnParameters = null;
    private ChangeListener2 returnParametersListener;
    private ElementFactory5 returnParametersListenerRef;
    private ResultSetModel returnResultSet = null;
    private ChangeListener2 returnResultSetListener;
    private ModelNode2 operationModel = null;
    private ChangeListener2 operationModelListener;
    private String schema = null;
    private String createStatement = null;
    private String procedureName = null;
    private String comment = null;
    /**
     * Neither setter below checks its range, so any int is stored; only 0 and 2 respectively are
     * left out of the saved state.
     */
    private int procedureType = KIND_NONE;
    private int dataModel = KIND_DOUBLE;

    public AbstractProcedure(ElementType type)
    {
        super(type);
        // Field initializers, including both DefaultsProvider calls, run after super(type) and
        // before this call, so the author and creation time are already filled when the meta value
        // "Procedure" is applied.
        setMetaValue("Procedure");
    }

    /**
     * Sets the <tt>stereotypes</tt> property.
     *
     * @param stereotypes the value to be set
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        // The public setter always records undo and fires a change event. The two-argument form
        // with false is used only for lazy creation.
        setStereotypes(stereotypes, true);
    }

    /**
     * Returns the <tt>stereotypes</tt> property.
     *
     * @return stereotypes
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null. A missing list is created empty on the first call, without an undo
        // record or change event, and the field is then non-null, so the list will be written on
        // the next save.
        return getStereotypesOrCreate(true);
    }

    /**
     * Internal method for setting the <tt>stereotypes</tt> property.
     *
     * @param stereotypes the value to be set
     * @param registerUndo whether or not to register undo
     */
    public void setStereotypes(StereotypeList stereotypes, boolean registerUndo)
    {
        // The field is switched before any listener work, so anything reacting to the later
        // fireChange already reads the new list from the field.
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;

        if (oldStereotypes != null) {
            // Unhooks the shared listener from each element of the outgoing list. A null result
            // from getElements is treated as zero elements. If no listener was ever created there
            // is nothing to remove.
            if (stereotypesListener != null) {
                ModelNode2[] shadowArray = oldStereotypes.getElements();
                int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
                for (int i=0; i < shadowSize; i++) {
                    shadowArray[i].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is detached from this owner in every case, whether or not a listener
            // was present.
            oldStereotypes.clearOwner();
        } // END 'if (oldStereotypes != null)'
        if (stereotypes != null) {
            ModelNode2[] shadowArray = stereotypes.getElements();
            int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
            // A listener is fetched only when there is at least one element to register it on; an
            // existing listener is reused. For example, installing a list of three stereotypes
            // when no listener exists yet creates one through getReferenceProperty and adds it to
            // all three. An empty list leaves the listener null.
            if (shadowSize > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            for (int j=0; j < shadowSize; j++) {
                shadowArray[j].addReferencedBy(stereotypesListener);
            }
            // Claims the new list for this element under STEREOTYPES_KEY, after all of its
            // elements have been registered.
            stereotypes.setOwner(this, STEREOTYPES_KEY, false);
        } else {
            // Clearing the property also discards the listener, so the next list starts with a
            // freshly created one.
            stereotypesListener = null;
        }
        // With registerUndo false, as in getStereotypesOrCreate, the field changes silently: no
        // commit, no event and no undo record.
        if (registerUndo) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * Returns the stereotypes property value, creating it if it doesn't exist
     * and the "create" argument is true.  If "create" is false and
     * this value is null, then null is returned.
     *
     * @param create whether or not to create the value
     * @return stereotypes
     */
    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        // Creates a list only when asked to and when none exists; with create false, a null field
        // is returned as null. The new list goes through the silent setter, so reading the
        // property does not count as an edit.
        if (create && stereotypes == null) {
            StereotypeListImpl newStereotypes =
                new StereotypeListImpl(this);
            setStereotypes(newStereotypes, false);
        }
        return stereotypes;
    }
    /**
     * Returns the reflection property descriptor for the property
     * with the given name.
     * @param name the property name
     * @return PropertyDescriptor
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        // Each branch builds a new descriptor on every call; nothing is cached. Stereotypes and
        // Data Model are the two descriptors built with false where the others pass true. The
        // stereotypes branch also forces the list to exist by calling
        // getStereotypesOrCreate(true).
        if (STEREOTYPES_KEY.equals(name)) {
            ProxyValueHolder pvh =
                new ProxyValueHolder(
                    this, // self
                    STEREOTYPES_KEY,
                    "Stereotypes",
                    false,
                    new String[] {"Stereotype"},
                    getStereotypesOrCreate(true));
            return pvh;
        }
        if (TAGGED_VALUES_KEY.equals(name)) {
            TaggedValuesDescriptor pvh =
                new TaggedValuesDescriptor(this,
                    TAGGED_VALUES_KEY,
                    "Tagged Values",
                    true, // read-write
                    new String[] {"TaggedValueContainer"},
                    false);
            return pvh;
        }
        // Score descriptor with -1 as its default, the same value as the field initializer and the
        // save-skip test.
        if (QUALITY_SCORE_KEY.equals(name)) {
            IntPropertyDescriptor pvh =
                new IntPropertyDescriptor(
                    this,
                    QUALITY_SCORE_KEY,
                    "Quality Score",
                    true, // read-write
                    -1); // default value
            return pvh;
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    QUALITY_REASON_KEY,
                    "Quality Reason",
                    true, // read-write
                    null);
            return pvh;
        }
        // The list descriptors receive the holder stored by onChange for their key. That holder is
        // still null if onChange has not run yet.
        if (COMMENTS_KEY.equals(name)) {
            ElementCommand pvh =
                new ElementCommand(
                    this, // self
                    COMMENTS_KEY,
                    "Comments",
                    true, // read-write
                    new String[] {"Comment"},
                    commentsListenerRef);
            return pvh;
        }
        // Documentation is exposed through its own descriptor type, separate from the plain
        // StringProperty used for the other text fields.
        if (DOCUMENTATION_KEY.equals(name)) {
            DocumentationProperty pvh =
                new DocumentationProperty(
                    this,
                    DOCUMENTATION_KEY,
                    "Documentation",
                    true, // read-write
                    null);
            return pvh;
        }
        if (VOICES_KEY.equals(name)) {
            ElementCommand pvh =
                new ElementCommand(
                    this, // self
                    VOICES_KEY,
                    "Voices",
                    true, // read-write
                    new String[] {"Voice"},
                    voicesListenerRef);
            return pvh;
        }
        if (REFERENCES_KEY.equals(name)) {
            ElementCommand pvh =
                new ElementCommand(
                    this, // self
                    REFERENCES_KEY,
                    "References",
                    true, // read-write
                    new String[] {"Reference"},
                    referencesListenerRef);
            return pvh;
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    TRANSIT_FROM_KEY,
                    "Transit From",
                    true, // read-write
                    null);
            return pvh;
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    TRANSIT_TO_KEY,
                    "Transit To",
                    true, // read-write
                    null);
            return pvh;
        }
        // The PM references, returnClassModel, returnResultSet and operationModel each use
        // EnumPropertyDescriptor with a one-entry array of type names.
        if (PM_STATUS_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_STATUS_KEY,
                    "Pm Status",
                    true, // read-write
                    new String[] {"PMStatus"});
            return pvh;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_DIFFICULTY_KEY,
                    "Pm Difficulty",
                    true, // read-write
                    new String[] {"PMDifficulty"});
            return pvh;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_PRIORITY_KEY,
                    "Pm Priority",
                    true, // read-write
                    new String[] {"PMPriority"});
            return pvh;
        }
        if (PM_VERSION_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_VERSION_KEY,
                    "Pm Version",
                    true, // read-write
                    new String[] {"PMVersion"});
            return pvh;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_ITERATION_KEY,
                    "Pm Iteration",
                    true, // read-write
                    new String[] {"PMIteration"});
            return pvh;
        }
        if (PM_PHASE_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_PHASE_KEY,
                    "Pm Phase",
                    true, // read-write
                    new String[] {"PMPhase"});
            return pvh;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    PM_DISCIPLINE_KEY,
                    "Pm Discipline",
                    true, // read-write
                    new String[] {"PMDiscipline"});
            return pvh;
        }
        // The author and creation-time descriptors ask DefaultsProvider again at call time. Their
        // defaults therefore equal the field initial values only if the provider still returns the
        // same values.
        if (PM_AUTHOR_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    PM_AUTHOR_KEY,
                    "Pm Author",
                    true, // read-write
                    DefaultsProvider.getInstance().getDefaultAuthor());
            return pvh;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    PM_CREATE_DATE_TIME_KEY,
                    "Pm Create Date Time",
                    true, // read-write
                    DefaultsProvider.getInstance().getCreateDateTime());
            return pvh;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    PM_LAST_MODIFIED_KEY,
                    "Pm Last Modified",
                    true, // read-write
                    null);
            return pvh;
        }
        if (USER_ID_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    USER_ID_KEY,
                    "User ID",
                    true, // read-write
                    null);
            return pvh;
        }
        // Default 0 matches the field initializer and the save-skip test for this counter.
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            IntPropertyDescriptor pvh =
                new IntPropertyDescriptor(
                    this,
                    USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value",
                    true, // read-write
                    0); // default value
            return pvh;
        }
        if (RETURN_CLASS_MODEL_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    RETURN_CLASS_MODEL_KEY,
                    "Return Class Model",
                    true, // read-write
                    new String[] {"Class"});
            return pvh;
        }
        if (RETURN_PARAMETERS_KEY.equals(name)) {
            ElementCommand pvh =
                new ElementCommand(
                    this, // self
                    RETURN_PARAMETERS_KEY,
                    "Return Parameters",
                    true, // read-write
                    new String[] {"ProcedureParameter"},
                    returnParametersListenerRef);
            return pvh;
        }
        if (RETURN_RESULT_SET_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    RETURN_RESULT_SET_KEY,
                    "Return Result Set",
                    true, // read-write
                    new String[] {"ProcedureResultSet"});
            return pvh;
        }
        if (OPERATION_MODEL_KEY.equals(name)) {
            EnumPropertyDescriptor pvh =
                new EnumPropertyDescriptor(
                    this, // self
                    OPERATION_MODEL_KEY,
                    "Operation Model",
                    true, // read-write
                    new String[] {"Operation"});
            return pvh;
        }
        if (SCHEMA_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    SCHEMA_KEY,
                    "Schema",
                    true, // read-write
                    null);
            return pvh;
        }
        if (CREATE_STATEMENT_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    CREATE_STATEMENT_KEY,
                    "Create Statement",
                    true, // read-write
                    null);
            return pvh;
        }
        if (PROCEDURE_NAME_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    PROCEDURE_NAME_KEY,
                    "Procedure Name",
                    true, // read-write
                    null);
            return pvh;
        }
        if (COMMENT_KEY.equals(name)) {
            StringProperty pvh =
                new StringProperty(
                    this,
                    COMMENT_KEY,
                    "Comment",
                    true, // read-write
                    null);
            return pvh;
        }
        // The defaults 0 and 2 mirror the KIND_NONE and KIND_DOUBLE initializers and the literal
        // tests in buildSaveStateInner.
        if (PROCEDURE_TYPE_KEY.equals(name)) {
            IntPropertyDescriptor pvh =
                new IntPropertyDescriptor(
                    this,
                    PROCEDURE_TYPE_KEY,
                    "Procedure Type",
                    true, // read-write
                    0); // default value
            return pvh;
        }
        if (DATA_MODEL_KEY.equals(name)) {
            IntPropertyDescriptor pvh =
                new IntPropertyDescriptor(
                    this,
                    DATA_MODEL_KEY,
                    "Data Model",
                    false,
                    2); // default value
            return pvh;
        }
        // "safety net" in the event that there is no key or attribute match
        return super.getProperty(name);
    }
    /**
     * Returns the specified change listener.
     *
     * @param key the listener key
     * @return ChangeListener2
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        // Each listener is created once and cached in its field, so repeated calls for one key
        // return the same object. StereotypeListener serves stereotypes, and CollectionListener
        // serves each of the four owned lists. Tagged values and single references create their
        // own listeners in their setters instead, and any other key goes to the superclass.
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        }
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        if (RETURN_PARAMETERS_KEY.equals(key)) {
            if (returnParametersListener == null) {
                returnParametersListener = new CollectionListener(this, RETURN_PARAMETERS_KEY);
            }
            return returnParametersListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Builds the save state in XML.  Properties that still hold their
     * default values are not written.
     *
     * @param writeContext the write context
     * @return XmlElement
     * @throws IOException for I/O errors
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext)
        throws IOException
    {
        // Superclass state is written first, and this class's properties are appended to the same
        // element. Most properties are written only when they differ from their initial value, so
        // a new procedure adds little beyond the author and creation time, which are always
        // written.
        XmlElement xel = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            // Lists and nested nodes go through writeChild with a trailing flag. It is true for
            // tagged values and the owned lists, which loadChildren reads back, and false for
            // stereotypes and the single references, which loadExtras reads back.
            writeChild(xel, writeContext, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xel, writeContext, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xel, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xel, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(xel, writeContext, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(xel, DOCUMENTATION_KEY, documentation);
        }
        // Skipped only when the value is exactly the empty string the field starts as; a null
        // value passes the test and is written. The element name is the literal
        // "documentation_plain", which loadChildren reads back with the same text.
        if (documentationPlain == null ||
            !documentationPlain.equals("")) {
            writeString(xel, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xel, writeContext, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(xel, writeContext, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(xel, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(xel, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xel, writeContext, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xel, writeContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xel, writeContext, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xel, writeContext, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xel, writeContext, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xel, writeContext, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xel, writeContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Unlike the other properties, author and creation time have no default check, so they are
        // written on every save even while they hold the DefaultsProvider values.
        writeString(xel, PM_AUTHOR_KEY, pmAuthor);
        writeString(xel, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xel, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(xel, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(xel, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (returnClassModel != null) {
            writeChild(xel, writeContext, RETURN_CLASS_MODEL_KEY, returnClassModel, false);
        }
        if (returnParameters != null) {
            writeChild(xel, writeContext, RETURN_PARAMETERS_KEY, returnParameters, true);
        }
        if (returnResultSet != null) {
            writeChild(xel, writeContext, RETURN_RESULT_SET_KEY, returnResultSet, false);
        }
        if (operationModel != null) {
            writeChild(xel, writeContext, OPERATION_MODEL_KEY, operationModel, false);
        }
        if (schema != null) {
            writeString(xel, SCHEMA_KEY, schema);
        }
        if (createStatement != null) {
            writeString(xel, CREATE_STATEMENT_KEY, createStatement);
        }
        if (procedureName != null) {
            writeString(xel, PROCEDURE_NAME_KEY, procedureName);
        }
        if (comment != null) {
            writeString(xel, COMMENT_KEY, comment);
        }
        if (procedureType != 0) {
            writeInt(xel, PROCEDURE_TYPE_KEY, procedureType);
        }
        // Compared with 2, the KIND_DOUBLE default, so only a changed data model is saved. For
        // example, dataModel 1 writes 1, while dataModel 2 writes nothing.
        if (dataModel != 2) {
            writeInt(xel, DATA_MODEL_KEY, dataModel);
        }
        return xel;
    }

    /**
     * Loads the children from the XML saved state element into the
     * model element live model.
     *
     * @param xel the XML element
     * @param readContext the read context
     * @param readOptions the read options
     * @throws IOException for I/O exceptions
     * @throws ParseException for parse exceptions
     */
    @Override
    protected void loadChildren(XmlElement xel, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException
    {
        // Reads the properties whose writeChild flag was true, plus all the plain values. Each
        // value goes through its public setter, so loading commits changes, fires events and
        // registers changes just as an edit does.
        super.loadChildren(xel, readContext, readOptions);
        TaggedValueList taggedValuesLoaded;
        // The current tagged values are passed in as the existing node. When readChild returns
        // null, the list already held is kept rather than cleared.
        taggedValuesLoaded = (TaggedValueList)readChild(
            xel, readContext, TAGGED_VALUES_KEY, taggedValues, true, readOptions);
        if (taggedValuesLoaded != null) {
            setTaggedValues(taggedValuesLoaded);
        }
        // Each scalar passes its current field value as the fallback argument. Author and creation
        // time are the exceptions below.
        setQualityScore(readInt(xel, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(xel, QUALITY_REASON_KEY, qualityReason));
        ModelNode2[] commentsLoaded;
        commentsLoaded = readChildren(
            xel, readContext, COMMENTS_KEY, (ModelNode2[]) null, true, readOptions);
        // A list missing from the XML sets the property to null, which releases any list held
        // before. Otherwise a new empty list is installed first, and the loaded nodes are then
        // appended to the field one by one with add.
        if(commentsLoaded == null) {
            setComments((CommentList)null);
        } else {
            int commentsSize = commentsLoaded.length;
            setComments(new CommentList());
            for (int i = 0; i < commentsSize; i++) {
                comments.add(commentsLoaded[i]);
            }
        }
        setDocumentation(readString(xel, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(xel, "documentation_plain", documentationPlain));
        ModelNode2[] voicesLoaded;
        voicesLoaded = readChildren(
            xel, readContext, VOICES_KEY, (ModelNode2[]) null, true, readOptions);
        if(voicesLoaded == null) {
            setVoices((VoiceList)null);
        } else {
            int voicesSize = voicesLoaded.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voicesSize; i++) {
                voices.add(voicesLoaded[i]);
            }
        }
        ModelNode2[] referencesLoaded;
        referencesLoaded = readChildren(
            xel, readContext, REFERENCES_KEY, (ModelNode2[]) null, true, readOptions);
        if(referencesLoaded == null) {
            setReferences((ReferenceList)null);
        } else {
            int referencesSize = referencesLoaded.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < referencesSize; i++) {
                references.add(referencesLoaded[i]);
            }
        }
        setTransitFrom(readString(xel, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(xel, TRANSIT_TO_KEY, transitTo));
        // These two pass null rather than the current value as the fallback, so the values from
        // DefaultsProvider do not serve as the fallback here.
        setPmAuthor(readString(xel, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(xel, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(xel, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(xel, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(xel, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        ModelNode2[] returnParametersLoaded;
        returnParametersLoaded = readChildren(
            xel, readContext, RETURN_PARAMETERS_KEY, (ModelNode2[]) null, true, readOptions);
        if(returnParametersLoaded == null) {
            setReturnParameters((ParameterList)null);
        } else {
            int returnParametersSize = returnParametersLoaded.length;
            setReturnParameters(new ParameterList());
            for (int i = 0; i < returnParametersSize; i++) {
                returnParameters.add(returnParametersLoaded[i]);
            }
        }
        setSchema(readString(xel, SCHEMA_KEY, schema));
        setCreateStatement(readString(xel, CREATE_STATEMENT_KEY, createStatement));
        setProcedureName(readString(xel, PROCEDURE_NAME_KEY, procedureName));
        setComment(readString(xel, COMMENT_KEY, comment));
        setProcedureType(readInt(xel, PROCEDURE_TYPE_KEY, procedureType));
        // dataModel is read last. Its setter fires an event only when the loaded value differs
        // from the current one.
        setDataModel(readInt(xel, DATA_MODEL_KEY, dataModel));
    }

    /**
     * Loads the extras from the XML saved state element into the
     * model element live model.
     *
     * @param xel the XML element
     * @param readContext the read context
     * @param readOptions the read options
     * @throws IOException for I/O exceptions
     * @throws ParseException for parse exceptions
     */
    @Override
    protected void loadExtras(XmlElement xel, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException
    {
        // Second load pass, separate from loadChildren, for the stereotypes and the single-node
        // references, all of which were saved with the false flag.
        super.loadExtras(xel, readContext, readOptions);
        ModelNode2[] stereotypesLoaded;
        stereotypesLoaded = readChildren(
            xel, readContext, STEREOTYPES_KEY, (ModelNode2[]) null, false, readOptions);
        // As with the lists in loadChildren, absence clears the property. Stereotypes that are
        // present go into a new StereotypeListImpl owned by this element, added through
        // addElement.
        if(stereotypesLoaded == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int stereotypesSize = stereotypesLoaded.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypesSize; i++) {
                stereotypes.addElement(stereotypesLoaded[i]);
            }
        }
        PmStatus pmStatusLoaded;
        pmStatusLoaded = (PmStatus)readChild(
            xel, readContext, PM_STATUS_KEY, pmStatus, false, readOptions);
        // Each single reference is replaced only when a node was read, so a key missing from the
        // XML keeps the current reference rather than clearing it.
        if (pmStatusLoaded != null) {
            setPmStatus(pmStatusLoaded);
        }
        PmDifficulty pmDifficultyLoaded;
        pmDifficultyLoaded = (PmDifficulty)readChild(
            xel, readContext, PM_DIFFICULTY_KEY, pmDifficulty, false, readOptions);
        if (pmDifficultyLoaded != null) {
            setPmDifficulty(pmDifficultyLoaded);
        }
        PmPriority pmPriorityLoaded;
        pmPriorityLoaded = (PmPriority)readChild(
            xel, readContext, PM_PRIORITY_KEY, pmPriority, false, readOptions);
        if (pmPriorityLoaded != null) {
            setPmPriority(pmPriorityLoaded);
        }
        PmVersion pmVersionLoaded;
        pmVersionLoaded = (PmVersion)readChild(
            xel, readContext, PM_VERSION_KEY, pmVersion, false, readOptions);
        if (pmVersionLoaded != null) {
            setPmVersion(pmVersionLoaded);
        }
        PmIteration pmIterationLoaded;
        pmIterationLoaded = (PmIteration)readChild(
            xel, readContext, PM_ITERATION_KEY, pmIteration, false, readOptions);
        if (pmIterationLoaded != null) {
            setPmIteration(pmIterationLoaded);
        }
        PmPhase pmPhaseLoaded;
        pmPhaseLoaded = (PmPhase)readChild(
            xel, readContext, PM_PHASE_KEY, pmPhase, false, readOptions);
        if (pmPhaseLoaded != null) {
            setPmPhase(pmPhaseLoaded);
        }
        PmDiscipline pmDisciplineLoaded;
        pmDisciplineLoaded = (PmDiscipline)readChild(
            xel, readContext, PM_DISCIPLINE_KEY, pmDiscipline, false, readOptions);
        if (pmDisciplineLoaded != null) {
            setPmDiscipline(pmDisciplineLoaded);
        }
        UmlClass returnClassModelLoaded;
        returnClassModelLoaded = (UmlClass)readChild(
            xel, readContext, RETURN_CLASS_MODEL_KEY, returnClassModel, false, readOptions);
        if (returnClassModelLoaded != null) {
            setReturnClassModel(returnClassModelLoaded);
        }
        ResultSetModel returnResultSetLoaded;
        returnResultSetLoaded = (ResultSetModel)readChild(
            xel, readContext, RETURN_RESULT_SET_KEY, returnResultSet, false, readOptions);
        if (returnResultSetLoaded != null) {
            setReturnResultSet(returnResultSetLoaded);
        }
        ModelNode2 operationModelLoaded;
        // operationModel is typed as the general ModelNode2, so unlike the branches above, no cast
        // is applied.
        operationModelLoaded = readChild(
            xel, readContext, OPERATION_MODEL_KEY, operationModel, false, readOptions);
        if (operationModelLoaded != null) {
            setOperationModel(operationModelLoaded);
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference other) {
        // A stereotype update always builds a new StereotypeListImpl around the given list. The
        // other keys wrap the given list in a new typed list, or clear the property when it is
        // null. Each handled branch returns true, and unknown keys go to the superclass.
        if (STEREOTYPES_KEY.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) other));
            return true;
        }
        if (COMMENTS_KEY.equals(name)) {
            setComments(other == null ?
                        (CommentList) null : new CommentList(
                            (ElementList3) other));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices(other == null ?
                        (VoiceList) null : new VoiceList(
                            (ElementList3) other));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences(other == null ?
                        (ReferenceList) null : new ReferenceList(
                            (ElementList3) other));
            return true;
        }
        if (RETURN_PARAMETERS_KEY.equals(name)) {
            setReturnParameters(other == null ?
                        (ParameterList) null : new ParameterList(
                            (ElementList3) other));
            return true;
        }
        return super.setCollectionProperty(name, other);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // Lookup uses the creating getters, so asking for any of these five collections makes that
        // collection exist.
        if (STEREOTYPES_KEY.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        if (RETURN_PARAMETERS_KEY.equals(name)) {
            return getReturnParameters();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 other) {
        // The argument is cast to the property's type, so a node of the wrong type throws
        // ClassCastException before the setter runs. A null argument passes the cast and clears
        // the reference.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) other);
            return true;
        }
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) other);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) other);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) other);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) other);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) other);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) other);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) other);
            return true;
        }
        if (RETURN_CLASS_MODEL_KEY.equals(key)) {
            setReturnClassModel((UmlClass) other);
            return true;
        }
        if (RETURN_RESULT_SET_KEY.equals(key)) {
            setReturnResultSet((ResultSetModel) other);
            return true;
        }
        if (OPERATION_MODEL_KEY.equals(key)) {
            setOperationModel(other);
            return true;
        }
        return super.setElementProperty(key, other);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        if (RETURN_CLASS_MODEL_KEY.equals(key)) {
            return getReturnClassModel();
        }
        if (RETURN_RESULT_SET_KEY.equals(key)) {
            return getReturnResultSet();
        }
        if (OPERATION_MODEL_KEY.equals(key)) {
            return getOperationModel();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 other) {
        // Tagged values are the only key accepted here, and adding one simply replaces the whole
        // tagged value list.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) other);
            return true;
        }
        return super.addElementProperty(key, other);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        // Tagged values are the only element reference served here; every other key goes to the
        // superclass.
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true if any contained list element or the tagged values
     * are local; otherwise defers to the superclass.
     *
     * @return boolean
     */
    @Override
    protected boolean isLocalOnly()
    {
        // Returns true at the first element owned by a diagram. It scans returnParameters,
        // references, voices and comments in that order, then checks the tagged values. Fields are
        // read directly, so absent lists are not created. Each list element is cast to
        // ModelElement35, and an element of another type throws ClassCastException.
        if (returnParameters != null) {
            Iterator i = returnParameters.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator i = references.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator i = voices.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator i = comments.iterator();
            while (i.hasNext()) {
                ModelElement35 me = (ModelElement35) i.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) &&
            taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Specialized int property setter.
     *
     * @param key the property key
     * @param value the value to set
     * @return boolean whether able to set
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        // Only these four int keys are handled here. Their string forms are produced by
        // getPropertyValue.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        if (PROCEDURE_TYPE_KEY.equals(key)) {
            setProcedureType(value);
            return true;
        }
        if (DATA_MODEL_KEY.equals(key)) {
            setDataModel(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Specialized int property getter.
     *
     * @param key the property key
     * @return int
     */
    @Override
    public int getIntProperty(String key)
    {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        if (PROCEDURE_TYPE_KEY.equals(key)) {
            return getProcedureType();
        }
        if (DATA_MODEL_KEY.equals(key)) {
            return getDataModel();
        }
        return super.getIntProperty(key);
    }

    /**
     * Generic property value getter.
     *
     * @param key the property key
     * @return String
     */
    @Override
    public String getPropertyValue(String key)
    {
        // Int values are rendered with String.valueOf; for example, an unset quality score yields
        // "-1" and the default data model yields "2". The documentation key returns the plain
        // text, not the HTML form.
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (SCHEMA_KEY.equals(key)) {
            return getSchema();
        }
        if (CREATE_STATEMENT_KEY.equals(key)) {
            return getCreateStatement();
        }
        if (PROCEDURE_NAME_KEY.equals(key)) {
            return getProcedureName();
        }
        if (COMMENT_KEY.equals(key)) {
            return getComment();
        }
        if (PROCEDURE_TYPE_KEY.equals(key)) {
            return String.valueOf(getProcedureType());
        }
        if (DATA_MODEL_KEY.equals(key)) {
            return String.valueOf(getDataModel());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Specialized string property setter.
     *
     * @param key the property key
     * @param value the value to set
     * @return boolean whether able to set
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        // DOCUMENTATION_KEY here sets the plain form; setStringPropertyB is the route to the HTML
        // form.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        }
        if (SCHEMA_KEY.equals(key)) {
            setSchema(value);
            return true;
        }
        if (CREATE_STATEMENT_KEY.equals(key)) {
            setCreateStatement(value);
            return true;
        }
        if (PROCEDURE_NAME_KEY.equals(key)) {
            setProcedureName(value);
            return true;
        }
        if (COMMENT_KEY.equals(key)) {
            setComment(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Specialized collection property setter.
     *
     * @param key the property key
     * @param value the value to set
     * @return boolean whether able to set
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        // Same wrapping as setCollectionProperty, except that stereotypes are not accepted here
        // and fall through to the superclass.
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ?
                        (CommentList) null : new CommentList(
                            (ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(value == null ?
                        (VoiceList) null : new VoiceList(
                            (ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ?
                        (ReferenceList) null : new ReferenceList(
                            (ElementList3) value));
            return true;
        }
        if (RETURN_PARAMETERS_KEY.equals(key)) {
            setReturnParameters(value == null ?
                        (ParameterList) null : new ParameterList(
                            (ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Specialized list property getter.
     *
     * @param key the property key
     * @return ElementRef
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        // The same owned lists as getCollectionProperty without stereotypes. Each getter creates
        // its list if it is absent.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        if (RETURN_PARAMETERS_KEY.equals(key)) {
            return getReturnParameters();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the list holder for the given list property.
     *
     * @param key the key
     * @param listHolder the list holder
     */
    @Override
    public void onChange(String key, ElementFactory5 listHolder)
    {
        // Stores the holder that getProperty later passes to that list's ElementCommand
        // descriptor. The early returns keep these four keys from also reaching the superclass.
        if (COMMENTS_KEY.equals(key)) {
            commentsListenerRef = listHolder;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesListenerRef = listHolder;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesListenerRef = listHolder;
            return;
        }
        if (RETURN_PARAMETERS_KEY.equals(key)) {
            returnParametersListenerRef = listHolder;
            return;
        }
        super.onChange(key, listHolder);
    }

    /**
     * Alternate string property setter; for the documentation it sets
     * the HTML form.
     *
     * @param key the property key
     * @param value the value to set
     * @return boolean whether able to set
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        // Sets the HTML form. Once it is non-null, it overrides the plain form in every read
        // through getDocumentationOrPlain.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * Specialized boolean string property getter.
     *
     * @param key the property key
     * @param htmlFlag whether HTML
     * @return String
     */
    @Override
    public String getStringPropertyFlag(String key, boolean htmlFlag)
    {
        // htmlFlag decides only how the plain form is returned; a non-null HTML documentation is
        // returned unchanged either way.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationOrPlain(htmlFlag);
        }
        return super.getStringPropertyFlag(key, htmlFlag);
    }


    /**
     * Sets the <tt>taggedValues</tt> property.
     *
     * @param taggedValues the value to be set
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        // Passing the instance already held does nothing. For a different instance, the change is
        // committed, announced and registered before the listener moves from the old list to the
        // new one.
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, taggedValues);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValues != null)
            {
                // The listener is created once and reused across replacements until the property
                // is cleared.
                if (taggedValuesListener == null) {
                    taggedValuesListener =
                        new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                taggedValues.addReferencedBy(taggedValuesListener);
                // The list's own change tracker is asked to track it again and is then set back on
                // the list; a list without a tracker skips this step.
                ChangeTracker ct = taggedValues.getChangeTracker();
                if (ct != null)
                {
                    ct.track(taggedValues, false);
                    taggedValues.setChangeTracker(ct);
                }
            }
            else
            {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Returns the field directly, so unlike the list getters this may return null.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Sets the <tt>qualityScore</tt> property.
     *
     * @param qualityScore the value to be set
     */
    public void setQualityScore(int qualityScore) {
            // Equal values fire nothing. fireIntChange carries the old and new numbers, for
            // example -1 and 80 when a score is first set.
            if (this.qualityScore != qualityScore)
            {
                int oldQualityScore = this.qualityScore;
                this.qualityScore = qualityScore;
                commitChange();
                fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
                registerChange();
            }
    }

    /**
     * Returns the <tt>qualityScore</tt> property.
     *
     * @return qualityScore
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets the <tt>qualityReason</tt> property.
     *
     * @param qualityReason the value to be set
     */
    public void setQualityReason(String qualityReason) {
        // The identity test catches the same reference or both values null, and the equals test
        // then catches equal text held in a different object. Example: "x" to a new "x" returns
        // early, while "x" to null and null to "x" both fire.
        if (this.qualityReason != qualityReason)
        { 
            if ((this.qualityReason != null) &&
                 this.qualityReason.equals(qualityReason)) {
                return;
            }

            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    /**
     * Returns the <tt>qualityReason</tt> property.
     *
     * @return qualityReason
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the <tt>comments</tt> property.
     *
     * @param other the value to be set
     */
    public void setComments(CommentList other)
    {
        // Always records undo; the silent form is used only by getCommentsOrCreate.
        setComments(other, true);
    }
    /**
     * Returns the <tt>comments</tt> property.
     *
     * @return comments
     */
    public CommentList getComments()
    {
        // Returns an empty CommentList the first time, created without an undo record.
        return getCommentsOrCreate(true);
    }
    /**
     * Internal method for setting the <tt>comments</tt> property.
     *
     * @param other the value to be set
     * @param registerUndo whether or not to register undo
     */
    public void setComments(CommentList other, boolean registerUndo)
    {
        // Follows setStereotypes, with two differences: the old list is released instead of having
        // its owner cleared, and each incoming element that has a change tracker is tracked again.
        CommentList oldValue = this.comments;
        this.comments = other;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] shadowArray = oldValue.getElements();
                int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
                for (int i=0; i < shadowSize; i++) {
                    shadowArray[i].removeReferencedBy(commentsListener);
                }
            }
            // Release comes after the outgoing elements have been unhooked from commentsListener.
            oldValue.release();
        } // END 'if (oldValue != null)'
        if (other != null) {
            ModelNode2[] shadowArray = other.getElements();
            int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
            if (shadowSize > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            for (int i=0; i < shadowSize; i++) {
                shadowArray[i].addReferencedBy(commentsListener);
                // Elements with a change tracker are tracked again by it; elements without one are
                // only registered with the listener.
                ChangeTracker ct = shadowArray[i].getChangeTracker();
                if (ct != null)
                {
                    // The element's subscriptions are restored after the tracker is re-attached
                    Subscription[] subscriptions = null;
                    // The element's model views are captured before tracking. In the finally block
                    // they are cleared and added back in their original order, so the element
                    // keeps the same subscriptions even if track or setChangeTracker throws. If
                    // getModelViewArray itself throws, subscriptions stays null and nothing is
                    // restored.
                    try
                    {
                        subscriptions =
                            shadowArray[i].getModelViewArray();
                        ct.track(shadowArray[i], false);
                        shadowArray[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            shadowArray[i].clearViewsNoCheck();
                            for (int k=0; k < subscriptions.length; k++)
                            {
                                shadowArray[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list to this owner under COMMENTS_KEY, after every element has been
            // registered.
            other.attach(this, COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }
        // The silent path used by getCommentsOrCreate skips commit, event and undo.
        if (registerUndo) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, other);
            registerChange();
        }
    }

    /**
     * Returns the comments property value, creating it if it doesn't exist
     * and the "create" argument is true.  If "create" is false and
     * this value is null, then null is returned.
     *
     * @param create whether or not to create the value
     * @return comments
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        // With create false, a missing list stays null; with true, an empty one is installed
        // silently.
        if (create && comments == null) {
            CommentList newComments =
                new CommentList();
            setComments(newComments, false);
        }
        return comments;
    }

    /**
     * Sets the <tt>documentation</tt> property.
     *
     * @param documentation the value to be set
     */
    public void setDocumentation(String documentation)
    {
        // Same equality guard as setQualityReason. On an actual change it also fires an
        // htmlDocumentation boolean event from false to true, after the documentation event.
        if (this.documentation != documentation)
        { 
            if ((this.documentation != null) &&
                 this.documentation.equals(documentation)) {
                return;
            }

            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for HTML, so when only plain text exists it is returned through
     * TextUtils.toHtml.
     */
    public String getDocumentationResolved()
    {
        return getDocumentationOrPlain(true);
    }


    /**
     * Returns the documentation if set; otherwise the plain documentation,
     * converted to HTML when <code>htmlFlag</code> is true.
     *
     * @param htmlFlag whether the plain documentation is returned as HTML
     * @return String
     */
    public String getDocumentationOrPlain(boolean htmlFlag)
    {
        // Example: with documentation "<b>x</b>", that string is returned whatever the flag. With
        // documentation null and plain "x", the call returns "x" for false and
        // TextUtils.toHtml("x") for true.
        if (documentation != null) {
            return documentation;
        }

        return (htmlFlag ? TextUtils.toHtml(documentationPlain)
            : documentationPlain);
    }

    /**
     * Sets the <tt>documentationPlain</tt> property.
     *
     * @param documentationPlain the value to be set
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        // Change events go out under DOCUMENTATION_KEY, the same key setDocumentation uses,
        // followed by the same htmlDocumentation event. A listener on that key therefore hears
        // edits to either form.
        if (this.documentationPlain != documentationPlain)
        { 
            if ((this.documentationPlain != null) &&
                 this.documentationPlain.equals(documentationPlain)) {
                return;
            }

            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the <tt>documentationPlain</tt> property.
     *
     * @return documentationPlain
     */
    public String getDocumentationPlain()
    {
        // Reads the plain field only; getDocumentationOrPlain applies the HTML-first rule.
        return documentationPlain;
    }
    /**
     * Sets the <tt>voices</tt> property.
     *
     * @param other the value to be set
     */
    public void setVoices(VoiceList other)
    {
        // Always records undo; the silent form is used only by getVoicesOrCreate.
        setVoices(other, true);
    }
    /**
     * Returns the <tt>voices</tt> property.
     *
     * @return voices
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }
    /**
     * Internal method for setting the <tt>voices</tt> property.
     *
     * @param other the value to be set
     * @param registerUndo whether or not to register undo
     */
    public void setVoices(VoiceList other, boolean registerUndo)
    {
        // Same steps as setComments, using voicesListener and VOICES_KEY.
        VoiceList oldValue = this.voices;
        this.voices = other;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] shadowArray = oldValue.getElements();
                int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
                for (int i=0; i < shadowSize; i++) {
                    shadowArray[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        } // END 'if (oldValue != null)'
        if (other != null) {
            ModelNode2[] shadowArray = other.getElements();
            int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
            // The listener is fetched only when the incoming list has elements; an existing one is
            // reused.
            if (shadowSize > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES_KEY);
            for (int i=0; i < shadowSize; i++) {
                shadowArray[i].addReferencedBy(voicesListener);
                ChangeTracker ct = shadowArray[i].getChangeTracker();
                if (ct != null)
                {
                    // Same capture-and-restore of model views as in setComments, so re-tracking
                    // keeps each voice's subscriptions.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions =
                            shadowArray[i].getModelViewArray();
                        ct.track(shadowArray[i], false);
                        shadowArray[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            shadowArray[i].clearViewsNoCheck();
                            for (int k=0; k < subscriptions.length; k++)
                            {
                                shadowArray[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list under VOICES_KEY once every element is registered.
            other.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (registerUndo) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, other);
            registerChange();
        }
    }

    /**
     * Returns the voices property value, creating it if it doesn't exist
     * and the "create" argument is true.  If "create" is false and
     * this value is null, then null is returned.
     *
     * @param create whether or not to create the value
     * @return voices
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        // Lazy creation goes through the silent setter, so a first read fires no event.
        if (create && voices == null) {
            VoiceList newVoices =
                new VoiceList();
            setVoices(newVoices, false);
        }
        return voices;
    }
    /**
     * Sets the <tt>references</tt> property.
     *
     * @param other the value to be set
     */
    public void setReferences(ReferenceList other)
    {
        // Always records undo; the silent form is used only by getReferencesOrCreate.
        setReferences(other, true);
    }
    /**
     * Returns the <tt>references</tt> property.
     *
     * @return references
     */
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }
    /**
     * Internal method for setting the <tt>references</tt> property.
     *
     * @param other the value to be set
     * @param registerUndo whether or not to register undo
     */
    public void setReferences(ReferenceList other, boolean registerUndo)
    {
        // Same steps as setComments, using referencesListener and REFERENCES_KEY.
        ReferenceList oldValue = this.references;
        this.references = other;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] shadowArray = oldValue.getElements();
                int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
                for (int i=0; i < shadowSize; i++) {
                    shadowArray[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        } // END 'if (oldValue != null)'
        if (other != null) {
            ModelNode2[] shadowArray = other.getElements();
            int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
            if (shadowSize > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            for (int i=0; i < shadowSize; i++) {
                shadowArray[i].addReferencedBy(referencesListener);
                ChangeTracker ct = shadowArray[i].getChangeTracker();
                if (ct != null)
                {
                    // Model views captured here are restored in the finally block even if tracking
                    // throws.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions =
                            shadowArray[i].getModelViewArray();
                        ct.track(shadowArray[i], false);
                        shadowArray[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            shadowArray[i].clearViewsNoCheck();
                            for (int k=0; k < subscriptions.length; k++)
                            {
                                shadowArray[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list under REFERENCES_KEY after all its elements are registered.
            other.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (registerUndo) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, other);
            registerChange();
        }
    }

    /**
     * Returns the references property value, creating it if it doesn't exist
     * and the "create" argument is true.  If "create" is false and
     * this value is null, then null is returned.
     *
     * @param create whether or not to create the value
     * @return references
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        // With create true, a missing list is created empty and installed without undo.
        if (create && references == null) {
            ReferenceList newReferences =
                new ReferenceList();
            setReferences(newReferences, false);
        }
        return references;
    }
    /**
     * Sets the <tt>transitFrom</tt> property.
     *
     * @param transitFrom the value to be set
     */
    public void setTransitFrom(String transitFrom)
    {
        // Same guard as setQualityReason: equal text fires nothing, while any change to or from
        // null fires.
        if (this.transitFrom != transitFrom)
        { 
            if ((this.transitFrom != null) &&
                 this.transitFrom.equals(transitFrom)) {
                return;
            }

            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    /**
     * Returns the <tt>transitFrom</tt> property.
     *
     * @return transitFrom
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the <tt>transitTo</tt> property.
     *
     * @param transitTo the value to be set
     */
    public void setTransitTo(String transitTo)
    {
        // Same equality guard; both transit values default to null and are saved only when
        // non-null.
        if (this.transitTo != transitTo)
        { 
            if ((this.transitTo != null) &&
                 this.transitTo.equals(transitTo)) {
                return;
            }

            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
            registerChange();
        }
    }

    /**
     * Returns the <tt>transitTo</tt> property.
     *
     * @return transitTo
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets the <tt>pmStatus</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmStatus(PmStatus other)
    {
        // Compared by identity only. After the change is announced, pmStatusListener moves from
        // the old node to the new one, or is discarded when the status is cleared.
        if (this.pmStatus != other)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = other;
            commitChange();

            fireChange(PM_STATUS_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (other != null)
            {
                if (pmStatusListener == null) {
                    // A PmListener is created on first need and reused for later statuses.
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                other.addReferencedBy(pmStatusListener);
            }
            else
            {
                pmStatusListener = null;
            }
        }
    }
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * Sets the <tt>pmDifficulty</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmDifficulty(PmDifficulty other)
    {
        // Same pattern as setPmStatus, with its own pmDifficultyListener.
        if (this.pmDifficulty != other)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = other;
            commitChange();

            fireChange(PM_DIFFICULTY_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (other != null)
            {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                other.addReferencedBy(pmDifficultyListener);
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    /**
     * Sets the <tt>pmPriority</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmPriority(PmPriority other)
    {
        // Same pattern as setPmStatus, with pmPriorityListener.
        if (this.pmPriority != other)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = other;
            commitChange();

            fireChange(PM_PRIORITY_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (other != null)
            {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                other.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    /**
     * Sets the <tt>pmVersion</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmVersion(PmVersion other)
    {
        // Same pattern as setPmStatus, with pmVersionListener.
        if (this.pmVersion != other)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = other;
            commitChange();

            fireChange(PM_VERSION_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (other != null)
            {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                other.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    /**
     * Sets the <tt>pmIteration</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmIteration(PmIteration other)
    {
        // Same pattern as setPmStatus, with pmIterationListener.
        if (this.pmIteration != other)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = other;
            commitChange();

            fireChange(PM_ITERATION_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (other != null)
            {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                other.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    /**
     * Sets the <tt>pmPhase</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmPhase(PmPhase other)
    {
        // Same pattern as setPmStatus, with pmPhaseListener.
        if (this.pmPhase != other)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = other;
            commitChange();

            fireChange(PM_PHASE_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (other != null)
            {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                other.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    /**
     * Sets the <tt>pmDiscipline</tt> property.
     *
     * @param other the value to be set
     */
    public void setPmDiscipline(PmDiscipline other)
    {
        // Same pattern as setPmStatus, with pmDisciplineListener.
        if (this.pmDiscipline != other)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = other;
            commitChange();

            fireChange(PM_DISCIPLINE_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (other != null)
            {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                other.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    /**
     * Sets the <tt>pmAuthor</tt> property.
     *
     * @param pmAuthor the value to be set
     */
    public void setPmAuthor(String pmAuthor)
    {
        // Same equality guard as setQualityReason. loadChildren calls this with a null fallback,
        // so a missing author key can move the value from the provider default to null.
        if (this.pmAuthor != pmAuthor)
        { 
            if ((this.pmAuthor != null) &&
                 this.pmAuthor.equals(pmAuthor)) {
                return;
            }

            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    /**
     * Returns the <tt>pmAuthor</tt> property.
     *
     * @return pmAuthor
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets the <tt>pmCreateDateTime</tt> property.
     *
     * @param pmCreateDateTime the value to be set
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same guard and load behaviour as setPmAuthor, for the creation time.
        if (this.pmCreateDateTime != pmCreateDateTime)
        { 
            if ((this.pmCreateDateTime != null) &&
                 this.pmCreateDateTime.equals(pmCreateDateTime)) {
                return;
            }

            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Returns the <tt>pmCreateDateTime</tt> property.
     *
     * @return pmCreateDateTime
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets the <tt>pmLastModified</tt> property.
     *
     * @param pmLastModified the value to be set
     */
    public void setPmLastModified(String pmLastModified)
    {
        // Same equality guard; equal text leaves the value unchanged without any event.
        if (this.pmLastModified != pmLastModified)
        { 
            if ((this.pmLastModified != null) &&
                 this.pmLastModified.equals(pmLastModified)) {
                return;
            }

            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
        }
    }

    /**
     * Returns the <tt>pmLastModified</tt> property.
     *
     * @return pmLastModified
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the <tt>userID</tt> property.
     *
     * @param userID the value to be set
     */
    public void setUserID(String userID)
    {
        if (this.userID != userID)
        { 
            if ((this.userID != null) &&
                 this.userID.equals(userID)) {
                return;
            }

            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, oldUserID, userID);
            registerChange();
            // After the new ID is stored and announced, ElementIdManager is asked to refresh this
            // element.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Returns the <tt>userID</tt> property.
     *
     * @return userID
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the <tt>userIDLastNumericValue</tt> property.
     *
     * @param userIDLastNumericValue the value to be set
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
            // Same int pattern as setQualityScore; 0 is the unsaved default.
            if (this.userIDLastNumericValue != userIDLastNumericValue)
            {
                int oldUserIDLastNumericValue = this.userIDLastNumericValue;
                this.userIDLastNumericValue = userIDLastNumericValue;
                commitChange();
                fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
                registerChange();
            }
    }

    /**
     * Returns the <tt>userIDLastNumericValue</tt> property.
     *
     * @return userIDLastNumericValue
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * Sets the <tt>returnClassModel</tt> property.
     *
     * @param other the value to be set
     */
    public void setReturnClassModel(UmlClass other)
    {
        // Same identity-compare and listener move as the PM setters; this reference is also
        // watched by a PmListener.
        if (this.returnClassModel != other)
        {
            UmlClass oldValue = this.returnClassModel;
            this.returnClassModel = other;
            commitChange();

            fireChange(RETURN_CLASS_MODEL_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(returnClassModelListener);
            }
            if (other != null)
            {
                if (returnClassModelListener == null) {
                    returnClassModelListener = new PmListener(this, RETURN_CLASS_MODEL_KEY);
                }
                other.addReferencedBy(returnClassModelListener);
            }
            else
            {
                returnClassModelListener = null;
            }
        }
    }
    public UmlClass getReturnClassModel()
    {
        return returnClassModel;
    }
    /**
     * Sets the <tt>returnParameters</tt> property.
     *
     * @param other the value to be set
     */
    public void setReturnParameters(ParameterList other)
    {
        // Always records undo; the silent form is used only by getReturnParametersOrCreate.
        setReturnParameters(other, true);
    }
    /**
     * Returns the <tt>returnParameters</tt> property.
     *
     * @return returnParameters
     */
    public ParameterList getReturnParameters()
    {
        return getReturnParametersOrCreate(true);
    }
    /**
     * Internal method for setting the <tt>returnParameters</tt> property.
     *
     * @param other the value to be set
     * @param registerUndo whether or not to register undo
     */
    public void setReturnParameters(ParameterList other, boolean registerUndo)
    {
        // Same steps as setComments, using returnParametersListener and RETURN_PARAMETERS_KEY.
        ParameterList oldValue = this.returnParameters;
        this.returnParameters = other;
        if (oldValue != null) {
            if (returnParametersListener != null) {
                ModelNode2[] shadowArray = oldValue.getElements();
                int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
                for (int i=0; i < shadowSize; i++) {
                    shadowArray[i].removeReferencedBy(returnParametersListener);
                }
            }
            oldValue.release();
        } // END 'if (oldValue != null)'
        if (other != null) {
            ModelNode2[] shadowArray = other.getElements();
            int shadowSize = (shadowArray == null) ? 0 : shadowArray.length;
            if (shadowSize > 0 && returnParametersListener == null)
                returnParametersListener = getReferenceProperty(RETURN_PARAMETERS_KEY);
            for (int i=0; i < shadowSize; i++) {
                shadowArray[i].addReferencedBy(returnParametersListener);
                ChangeTracker ct = shadowArray[i].getChangeTracker();
                if (ct != null)
                {
                    // Subscriptions are captured before re-tracking and restored in the finally
                    // block.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions =
                            shadowArray[i].getModelViewArray();
                        ct.track(shadowArray[i], false);
                        shadowArray[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            shadowArray[i].clearViewsNoCheck();
                            for (int k=0; k < subscriptions.length; k++)
                            {
                                shadowArray[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attaches the list under RETURN_PARAMETERS_KEY after every parameter is registered.
            other.attach(this, RETURN_PARAMETERS_KEY, true);
        } else {
            returnParametersListener = null;
        }
        if (registerUndo) {
            commitChange();
            fireChange(RETURN_PARAMETERS_KEY, oldValue, other);
            registerChange();
        }
    }

    /**
     * Returns the returnParameters property value, creating it if it doesn't exist
     * and the "create" argument is true.  If "create" is false and
     * this value is null, then null is returned.
     *
     * @param create whether or not to create the value
     * @return returnParameters
     */
    protected ParameterList getReturnParametersOrCreate(boolean create)
    {
        // Lazy creation uses the silent setter, so no undo record or event results.
        if (create && returnParameters == null) {
            ParameterList newReturnParameters =
                new ParameterList();
            setReturnParameters(newReturnParameters, false);
        }
        return returnParameters;
    }
    /**
     * Sets the <tt>returnResultSet</tt> property.
     *
     * @param other the value to be set
     */
    public void setReturnResultSet(ResultSetModel other)
    {
        // Same identity-compare and PmListener handling as the other single references.
        if (this.returnResultSet != other)
        {
            ResultSetModel oldValue = this.returnResultSet;
            this.returnResultSet = other;
            commitChange();

            fireChange(RETURN_RESULT_SET_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(returnResultSetListener);
            }
            if (other != null)
            {
                if (returnResultSetListener == null) {
                    returnResultSetListener = new PmListener(this, RETURN_RESULT_SET_KEY);
                }
                other.addReferencedBy(returnResultSetListener);
            }
            else
            {
                returnResultSetListener = null;
            }
        }
    }
    public ResultSetModel getReturnResultSet()
    {
        return returnResultSet;
    }
    /**
     * Sets the <tt>operationModel</tt> property.
     *
     * @param other the value to be set
     */
    public void setOperationModel(ModelNode2 other)
    {
        // Accepts any ModelNode2, with the same listener handling as the other single references.
        if (this.operationModel != other)
        {
            ModelNode2 oldValue = this.operationModel;
            this.operationModel = other;
            commitChange();

            fireChange(OPERATION_MODEL_KEY,
                       oldValue,
                       other);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(operationModelListener);
            }
            if (other != null)
            {
                if (operationModelListener == null) {
                    operationModelListener = new PmListener(this, OPERATION_MODEL_KEY);
                }
                other.addReferencedBy(operationModelListener);
            }
            else
            {
                operationModelListener = null;
            }
        }
    }
    public ModelNode2 getOperationModel()
    {
        return operationModel;
    }
    /**
     * Sets the <tt>schema</tt> property.
     *
     * @param schema the value to be set
     */
    public void setSchema(String schema)
    {
        // Same equality guard: no event for equal text, and an event for any change involving
        // null.
        if (this.schema != schema)
        { 
            if ((this.schema != null) &&
                 this.schema.equals(schema)) {
                return;
            }

            String oldSchema = this.schema;
            this.schema = schema;
            commitChange();
            fireChange(SCHEMA_KEY, oldSchema, schema);
            registerChange();
        }
    }

    /**
     * Returns the <tt>schema</tt> property.
     *
     * @return schema
     */
    public String getSchema()
    {
        return schema;
    }

    /**
     * Sets the <tt>createStatement</tt> property.
     *
     * @param createStatement the value to be set
     */
    public void setCreateStatement(String createStatement)
    {
        // Same equality guard as setSchema.
        if (this.createStatement != createStatement)
        { 
            if ((this.createStatement != null) &&
                 this.createStatement.equals(createStatement)) {
                return;
            }

            String oldCreateStatement = this.createStatement;
            this.createStatement = createStatement;
            commitChange();
            fireChange(CREATE_STATEMENT_KEY, oldCreateStatement, createStatement);
            registerChange();
        }
    }

    /**
     * Returns the <tt>createStatement</tt> property.
     *
     * @return createStatement
     */
    public String getCreateStatement()
    {
        return createStatement;
    }

    /**
     * Sets the <tt>procedureName</tt> property.
     *
     * @param procedureName the value to be set
     */
    public void setProcedureName(String procedureName)
    {
        // Same equality guard as setSchema.
        if (this.procedureName != procedureName)
        { 
            if ((this.procedureName != null) &&
                 this.procedureName.equals(procedureName)) {
                return;
            }

            String oldProcedureName = this.procedureName;
            this.procedureName = procedureName;
            commitChange();
            fireChange(PROCEDURE_NAME_KEY, oldProcedureName, procedureName);
            registerChange();
        }
    }

    /**
     * Returns the <tt>procedureName</tt> property.
     *
     * @return procedureName
     */
    public String getProcedureName()
    {
        return procedureName;
    }

    /**
     * Sets the <tt>comment</tt> property.
     *
     * @param comment the value to be set
     */
    public void setComment(String comment)
    {
        // Same equality guard as setSchema; this single comment string is separate from the
        // comments list.
        if (this.comment != comment)
        { 
            if ((this.comment != null) &&
                 this.comment.equals(comment)) {
                return;
            }

            String oldComment = this.comment;
            this.comment = comment;
            commitChange();
            fireChange(COMMENT_KEY, oldComment, comment);
            registerChange();
        }
    }

    /**
     * Returns the <tt>comment</tt> property.
     *
     * @return comment
     */
    public String getComment()
    {
        return comment;
    }

    /**
     * Sets the <tt>procedureType</tt> property.
     *
     * @param procedureType the value to be set
     */
    public void setProcedureType(int procedureType) {
            // No range check. For example, setting 5 stores 5 and fires an event from 0 to 5, and
            // because 5 is not 0 it is written on save.
            if (this.procedureType != procedureType)
            {
                int oldProcedureType = this.procedureType;
                this.procedureType = procedureType;
                commitChange();
                fireIntChange(PROCEDURE_TYPE_KEY, oldProcedureType, procedureType);
                registerChange();
            }
    }

    /**
     * Returns the <tt>procedureType</tt> property.
     *
     * @return procedureType
     */
    public int getProcedureType()
    {
        return procedureType;
    }

    /**
     * Sets the <tt>dataModel</tt> property.
     *
     * @param dataModel the value to be set
     */
    public void setDataModel(int dataModel) {
            // For example, setting 1 then 2 fires two events, and the final 2 is omitted from the
            // saved state.
            if (this.dataModel != dataModel)
            {
                int oldDataModel = this.dataModel;
                this.dataModel = dataModel;
                commitChange();
                fireIntChange(DATA_MODEL_KEY, oldDataModel, dataModel);
                registerChange();
            }
    }

    /**
     * Returns the <tt>dataModel</tt> property.
     *
     * @return dataModel
     */
    public int getDataModel()
    {
        return dataModel;
    }


    /** The model element this procedure describes. */
    private ModelNode modelElement;

    /**
     * A plain field assignment: it fires no event, records no undo, and is neither saved nor
     * loaded by the methods in this class.
     */
    public void setModelElement(ModelNode modelElement) {
        this.modelElement = modelElement;
    }

    public ModelNode getModelElement() {
        return modelElement;
    }

} // end AbstractProcedure
