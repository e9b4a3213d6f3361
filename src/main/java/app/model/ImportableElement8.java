/*
 * Extends the base model element with an import flag, stereotype, tagged-value, comment, voice,
 * reference and namespace lists, quality and documentation text, project-management attributes, a
 * user ID and XSD occurrence settings. These are reached both through typed accessors and through
 * string-keyed generic property methods, which fall through to the superclass for keys they do not
 * handle. Setters ignore unchanged values; otherwise they commit, fire an event named by the
 * property key and register the change. Saving writes only values that differ from their defaults.
 * Loading restores values through the setters, children saved with a true flag in loadChildren and
 * those saved with false in loadExtras. List properties are created lazily by their getters, and
 * their setters move a per-property reference listener from the old list's elements to the new
 * ones.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ImportableElement8 extends ModelElement
{
    /**
     * Each key constant serves three roles: the XML name used by buildSaveStateInner and the load
     * methods, the key matched by getProperty and the generic set/get dispatchers, and the
     * property name passed with change events.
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
    public static final String NAMESPACE_KEY = "namespace";

    public static final String PROCESS_CONTENTS_KEY = "processContents";

    public static final int TYPE_NONE =  0;
    public static final int TYPE_ONE =   1;
    public static final int TYPE_TWO =   2;
    public static final int TYPE_THREE = 3;

    /**
     * Default false; the save step writes the flag only when true, and loading falls back to the
     * current value when the key is absent.
     */
    private boolean imported = false;
    private String importLocation = null;

    /**
     * Each list or referenced value below is paired with a ChangeListener2 that its elements are
     * registered with through addReferencedBy. A listener is created on first need and set back to
     * null when the property is cleared.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks "no score"; buildSaveStateInner omits the key at -1, and the property descriptor
     * also uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Set only through onChange and handed to the ElementCommand descriptor built in getProperty.
     * It stays null until onChange delivers a factory for the comments key; the voices and
     * references factories below work the same way.
     */
    private ElementFactory5 commentsFactory;
    /**
     * HTML form of the documentation, null when unset. When it is null, resolveDocumentation falls
     * back to documentationPlain, converting it to HTML when asked.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and skips.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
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
     * Both initializers query DefaultsProvider once per instance, when the object is constructed.
     * These two fields are written on every save whatever their value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Defaults that are not written on save: userIDLastNumericValue 0, maxOccurs and minOccurs 1,
     * processContents 0.
     */
    private int userIDLastNumericValue = 0;

    private String xsdId = null;
    private int maxOccurs = 1;
    private int minOccurs = 1;
    private CategoryList namespace = null;
    private ChangeListener2 namespaceListener;

    private int processContents = 0;

    /**
     * Constructs a new ImportableElement8.
     */
    public ImportableElement8(ElementType type)
    {
        // Java runs the field initializers above after this super call returns, so the
        // DefaultsProvider lookups happen during construction of every subclass instance.
        super(type);
    }

    /** 
     * Sets the import flag of this element.
     *
     * @param value 
     **/
    public void setImported(boolean value)
    {
        // An equal value returns without any event. Otherwise the order is: store the value,
        // commitChange, announce old and new on IMPORT_KEY, then registerChange.
        if (imported != value)
        {
            boolean oldValue = imported;
            imported = value;
            commitChange();
            fireBoolChange(IMPORT_KEY, oldValue, value);
            registerChange();
        }
    }

    /** 
     * @return the import flag of this element.
     **/
    public boolean isImported()
    {
        return imported;
    }

    /**
     * @return the property descriptor for the specified property key.
     * @param key the property key.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // A new descriptor is built on every call by comparing the key against each constant in
        // turn. A key that matches none of them is passed to the superclass.
        if (IMPORT_KEY.equals(key))
        {
            return new BooleanPropertyDescriptor(this, IMPORT_KEY, "Import", true, false);
        }
        if (IMPORT_LOCATION_KEY.equals(key))
        {
            return new StringProperty(this, IMPORT_LOCATION_KEY, "Import Location", true, null);
        }
        if (STEREOTYPES_KEY.equals(key))
        {
            // Calling ensureStereotypes(true) creates an empty stereotype list if none exists, so
            // merely asking for this descriptor makes the list non-null, without a change event.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(key))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key))
        {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key))
        {
            // The factory passed here is whatever onChange last stored for COMMENTS_KEY, and may
            // be null if onChange has not been called for that key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsFactory);
        }
        if (DOCUMENTATION_KEY.equals(key))
        {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key))
        {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesFactory);
        }
        if (REFERENCES_KEY.equals(key))
        {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesFactory);
        }
        if (TRANSIT_FROM_KEY.equals(key))
        {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key))
        {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key))
        {
            // The default shown by the descriptor is read from DefaultsProvider at call time,
            // separately from the value the field received at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key))
        {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key))
        {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (XSD_ID_KEY.equals(key))
        {
            return new StringProperty(this, XSD_ID_KEY, "Xsd Id", true, null);
        }
        if (MAX_OCCURS_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, MAX_OCCURS_KEY, "Max Occurs", true, 1);
        }
        if (MIN_OCCURS_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, MIN_OCCURS_KEY, "Min Occurs", true, 1);
        }
        if (NAMESPACE_KEY.equals(key))
        {
            // Namespace is offered as a ClassifierFeature over "ValueSpecification" elements,
            // while its stored value is a CategoryList.
            return new ClassifierFeature(this, NAMESPACE_KEY, "Namespace", true, new String[]{"ValueSpecification"});
        }
        if (PROCESS_CONTENTS_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, PROCESS_CONTENTS_KEY, "Process Contents", true, 0);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String listener)
    {
        // Returns the cached listener for a list property, creating it on first request. The list
        // setters call this only when a non-empty list arrives and no listener exists yet.
        // Stereotypes and namespace get a StereotypeListener; comments, voices and references get
        // a CollectionListener. Tagged values and the PM values build their own listeners inside
        // their setters and are not handled here.
        if (STEREOTYPES_KEY.equals(listener))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        }
        if (COMMENTS_KEY.equals(listener))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(listener))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(listener))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        if (NAMESPACE_KEY.equals(listener))
        {
            if (namespaceListener == null)
            {
                namespaceListener = new StereotypeListener(this, NAMESPACE_KEY);
            }
            return namespaceListener;
        }
        return super.getReferenceProperty(listener);
    }

    /**
     * @return the state of this object in an element.
     * @param context the write context.
     * @throws IOException if an error occurs.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass fills the element first, and then each field is appended only when it
        // differs from its default. A skipped key is restored on load by the fallback argument,
        // which is the current value, normally the default.
        XmlElement e = super.buildSaveStateInner(context);
        if (imported)
        {
            writeBoolean(e, IMPORT_KEY, imported);
        }
        if (importLocation != null)
        {
            writeString(e, IMPORT_LOCATION_KEY, importLocation);
        }
        if (stereotypes != null)
        {
            // The boolean passed to writeChild matches where the child is read back. Stereotypes,
            // the PM values and namespace are written with false and read in loadExtras. Tagged
            // values, comments, voices and references are written with true and read in
            // loadChildren.
            writeChild(e, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(e, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1)
        {
            writeInt(e, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(e, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null)
        {
            writeChild(e, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null)
        {
            writeString(e, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is stored under the literal name "documentation_plain" rather than a key
        // constant. It is written when it is null or non-empty: "" is skipped, while "notes" is
        // written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(e, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(e, context, VOICES_KEY, voices, true);
        }
        if (references != null)
        {
            writeChild(e, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null)
        {
            writeString(e, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(e, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(e, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(e, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(e, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(e, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(e, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(e, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Unlike the fields around them, author and creation time have no default check and are
        // written on every save.
        writeString(e, PM_AUTHOR_KEY, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null)
        {
            writeString(e, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0)
        {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (xsdId != null)
        {
            writeString(e, XSD_ID_KEY, xsdId);
        }
        // Occurrence bounds are written only when not 1. For example, maxOccurs 5 with minOccurs 1
        // produces only a maxOccurs entry.
        if (maxOccurs != 1)
        {
            writeInt(e, MAX_OCCURS_KEY, maxOccurs);
        }
        if (minOccurs != 1)
        {
            writeInt(e, MIN_OCCURS_KEY, minOccurs);
        }
        if (namespace != null)
        {
            writeChild(e, context, NAMESPACE_KEY, namespace, false);
        }
        if (processContents != 0)
        {
            writeInt(e, PROCESS_CONTENTS_KEY, processContents);
        }
        return e;
    }

    /**
     * Loads the children of the specified element.
     *
     * @param e the element to load.
     * @param context the read context.
     * @param options the read options.
     * @throws IOException an I/O error occurred.
     * @throws ParseException a parse error occurred.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // The superclass loads first. Each scalar is then read with the field's current value as
        // the fallback and applied through its setter, so an absent key leaves the value unchanged
        // and a different value fires the normal change events.
        super.loadChildren(e, context, options);

        setImported(readBoolean(e, IMPORT_KEY, imported));
        setImportLocation(readString(e, IMPORT_LOCATION_KEY, importLocation));

        // A tagged-value list is applied only when one is read back. A null result keeps the
        // existing list rather than clearing it.
        TaggedValueList taggedValues0 = (TaggedValueList) readChild(e, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValues0 != null)
        {
            setTaggedValues(taggedValues0);
        }
        setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
        // When no comments are read, the list is set to null, dropping any existing list.
        // Otherwise an empty CommentList is installed through setComments, and each loaded node is
        // then added directly to that attached list. Voices and references below follow the same
        // steps.
        ModelNode2[] n1 = readChildren(e, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (n1 == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = n1.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                comments.add(n1[i]);
            }
        }
        // The HTML and plain documentation forms are restored independently, each falling back to
        // its own current value.
        setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        ModelNode2[] n2 = readChildren(e, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (n2 == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = n2.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                voices.add(n2[i]);
            }
        }
        ModelNode2[] n3 = readChildren(e, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (n3 == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = n3.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                references.add(n3[i]);
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
        // Author and creation time pass null as the fallback rather than the current field, so the
        // value set at construction is not what these reads fall back to.
        setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(e, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setXsdId(readString(e, XSD_ID_KEY, xsdId));
        setMaxOccurs(readInt(e, MAX_OCCURS_KEY, maxOccurs));
        setMinOccurs(readInt(e, MIN_OCCURS_KEY, minOccurs));
        setProcessContents(readInt(e, PROCESS_CONTENTS_KEY, processContents));
    }

    /**
     * Loads the extras of the specified element.
     *
     * @param e the element to load.
     * @param context the read context.
     * @param options the read options.
     * @throws IOException an I/O error occurred.
     * @throws ParseException a parse error occurred.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Handles the children written with a false flag: stereotypes, the seven PM values and
        // namespace. The superclass extras are loaded first.
        super.loadExtras(e, context, options);

        ModelNode2[] n0 = readChildren(e, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (n0 == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int count = n0.length;
            // The stereotype list is built bound to this element, unlike the comment, voice,
            // reference and category lists, which are created with no-argument constructors.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
            {
                stereotypes.add(n0[i]);
            }
        }
        // Each PM value replaces the current one only when a child was read. An absent entry keeps
        // the existing value.
        PmStatus pmStatus0 = (PmStatus) readChild(e, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatus0 != null)
        {
            setPmStatus(pmStatus0);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(e, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficulty != null)
        {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority0 = (PmPriority) readChild(e, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriority0 != null)
        {
            setPmPriority(pmPriority0);
        }
        PmVersion pmVersion0 = (PmVersion) readChild(e, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersion0 != null)
        {
            setPmVersion(pmVersion0);
        }
        PmIteration pmIteration0 = (PmIteration) readChild(e, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIteration0 != null)
        {
            setPmIteration(pmIteration0);
        }
        PmPhase pmPhase0 = (PmPhase) readChild(e, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhase0 != null)
        {
            setPmPhase(pmPhase0);
        }
        PmDiscipline pmDiscipline0 = (PmDiscipline) readChild(e, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDiscipline0 != null)
        {
            setPmDiscipline(pmDiscipline0);
        }
        // Namespace follows the comments pattern: an absent entry sets null, and loaded nodes are
        // added to a freshly installed empty CategoryList.
        ModelNode2[] n1 = readChildren(e, context, NAMESPACE_KEY, (ModelNode2[]) null, false, options);
        if (n1 == null)
        {
            setNamespace((CategoryList) null);
        }
        else
        {
            int count = n1.length;
            setNamespace(new CategoryList());
            for (int i = 0; i < count; i++)
            {
                namespace.add(n1[i]);
            }
        }
    }

    @Override
    public boolean setBooleanProperty(String property, boolean value)
    {
        // Each generic setter returns true once it has handled the key here. Otherwise it returns
        // whatever the superclass reports for that key.
        if (IMPORT_KEY.equals(property))
        {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(property, value);
    }

    @Override
    public boolean isBooleanFlag(String flag)
    {
        // Only IMPORT_KEY is answered here; other flags go to the superclass.
        if (IMPORT_KEY.equals(flag))
        {
            return isImported();
        }
        return super.isBooleanFlag(flag);
    }

    @Override
    public String getPropertyValue(String name)
    {
        // Returns values as strings; ints and the import flag go through String.valueOf. For
        // example, an unscored element yields "-1" for QUALITY_SCORE_KEY.
        if (IMPORT_KEY.equals(name))
        {
            return String.valueOf(isImported());
        }
        if (IMPORT_LOCATION_KEY.equals(name))
        {
            return getImportLocation();
        }
        if (QUALITY_SCORE_KEY.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(name))
        {
            return getQualityReason();
        }
        // The documentation key reports the plain text, not the HTML form that getDocumentation
        // resolves.
        if (DOCUMENTATION_KEY.equals(name))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(name))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(name))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(name))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(name))
        {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(name))
        {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (XSD_ID_KEY.equals(name))
        {
            return getXsdId();
        }
        if (MAX_OCCURS_KEY.equals(name))
        {
            return String.valueOf(getMaxOccurs());
        }
        if (MIN_OCCURS_KEY.equals(name))
        {
            return String.valueOf(getMinOccurs());
        }
        if (PROCESS_CONTENTS_KEY.equals(name))
        {
            return String.valueOf(getProcessContents());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String property, String value)
    {
        if (IMPORT_LOCATION_KEY.equals(property))
        {
            setImportLocation(value);
            return true;
        }
        if (QUALITY_REASON_KEY.equals(property))
        {
            setQualityReason(value);
            return true;
        }
        // A string set under DOCUMENTATION_KEY lands in the plain form. setStringPropertyB with
        // the same key writes the HTML form instead.
        if (DOCUMENTATION_KEY.equals(property))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(property))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(property))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(property))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(property))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(property))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(property))
        {
            setUserID(value);
            return true;
        }
        if (XSD_ID_KEY.equals(property))
        {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    @Override
    public boolean setCollectionProperty(String prop, ElementReference c)
    {
        // The incoming reference is cast to ElementList3 and wrapped in the property's own list
        // type, which is then installed through the notifying setter. For comments, voices,
        // references and namespace, a null argument clears the list.
        if (STEREOTYPES_KEY.equals(prop))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) c));
            return true;
        }
        if (COMMENTS_KEY.equals(prop))
        {
            setComments((c == null) ? null : new CommentList((ElementList3) c));
            return true;
        }
        if (VOICES_KEY.equals(prop))
        {
            setVoices((c == null) ? null : new VoiceList((ElementList3) c));
            return true;
        }
        if (REFERENCES_KEY.equals(prop))
        {
            setReferences((c == null) ? null : new ReferenceList((ElementList3) c));
            return true;
        }
        if (NAMESPACE_KEY.equals(prop))
        {
            setNamespace((c == null) ? null : new CategoryList((ElementList3) c));
            return true;
        }
        return super.setCollectionProperty(prop, c);
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // These list getters create an empty list when none exists, so a recognised key returns a
        // list rather than null.
        if (STEREOTYPES_KEY.equals(key))
        {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(key))
        {
            return getComments();
        }
        if (VOICES_KEY.equals(key))
        {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key))
        {
            return getReferences();
        }
        if (NAMESPACE_KEY.equals(key))
        {
            return getNamespace();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        // The value is cast to the property's type, so a node of the wrong class raises
        // ClassCastException. A null value clears the property through its setter.
        if (TAGGED_VALUES_KEY.equals(key))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(key))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(key))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(key))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (TAGGED_VALUES_KEY.equals(key))
        {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key))
        {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key))
        {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key))
        {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String id, ModelNode2 element)
    {
        // Adding under the tagged-values key replaces the whole list rather than appending to it.
        if (TAGGED_VALUES_KEY.equals(id))
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(id, element);
    }

    @Override
    public ModelNode2 getElementRef(String reference)
    {
        // Only the tagged-values key is resolved here; other references go to the superclass.
        if (TAGGED_VALUES_KEY.equals(reference))
        {
            return getTaggedValues();
        }
        return super.getElementRef(reference);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any reference, voice or comment element reports itself owned by
        // a diagram, or the tagged-value list itself does. The lists are checked in that order,
        // and the superclass answers otherwise. The fields are read directly, so a list that was
        // never created is skipped rather than created. Each element is cast to ModelElement35.
        if ((references != null))
        {
            Iterator it1 = references.iterator();
            while (it1.hasNext())
            {
                ModelElement35 e1 = (ModelElement35) it1.next();
                if ((e1.isOwnedByDiagram()))
                {
                    return true;
                }
            }
        }
        if ((voices != null))
        {
            Iterator it2 = voices.iterator();
            while (it2.hasNext())
            {
                ModelElement35 e2 = (ModelElement35) it2.next();
                if ((e2.isOwnedByDiagram()))
                {
                    return true;
                }
            }
        }
        if ((comments != null))
        {
            Iterator it = comments.iterator();
            while (it.hasNext())
            {
                ModelElement35 e = (ModelElement35) it.next();
                if ((e.isOwnedByDiagram()))
                {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram()))
        {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String property, int value)
    {
        // Integer keys are applied through their setters. No range check is made, so values such
        // as a minOccurs above maxOccurs are stored as given.
        if (QUALITY_SCORE_KEY.equals(property))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        if (MAX_OCCURS_KEY.equals(property))
        {
            setMaxOccurs(value);
            return true;
        }
        if (MIN_OCCURS_KEY.equals(property))
        {
            setMinOccurs(value);
            return true;
        }
        if (PROCESS_CONTENTS_KEY.equals(property))
        {
            setProcessContents(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property)
    {
        // Mirrors setIntProperty for the same five keys; anything else is answered by the
        // superclass.
        if (QUALITY_SCORE_KEY.equals(property))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
        {
            return getUserIDLastNumericValue();
        }
        if (MAX_OCCURS_KEY.equals(property))
        {
            return getMaxOccurs();
        }
        if (MIN_OCCURS_KEY.equals(property))
        {
            return getMinOccurs();
        }
        if (PROCESS_CONTENTS_KEY.equals(property))
        {
            return getProcessContents();
        }
        return super.getIntProperty(property);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference ref)
    {
        // Behaves like setCollectionProperty for the comments, voices and references keys: the
        // referenced list is wrapped in a new list object, or null clears the property.
        if (COMMENTS_KEY.equals(key))
        {
            setComments((ref == null) ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES_KEY.equals(key))
        {
            setVoices((ref == null) ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES_KEY.equals(key))
        {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.addCollectionProperty(key, ref);
    }

    @Override
    public ElementReference getListProperty(String property)
    {
        // Served by the lazy getters, so a handled key returns an existing or newly created list.
        if (COMMENTS_KEY.equals(property))
        {
            return getComments();
        }
        if (VOICES_KEY.equals(property))
        {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(property))
        {
            return getReferences();
        }
        return super.getListProperty(property);
    }

    @Override
    public void onChange(String id, ElementFactory5 factory)
    {
        // Stores the element factory for one of the three command-backed lists, to be passed to
        // the ElementCommand descriptors built in getProperty. Other ids go to the superclass.
        if (COMMENTS_KEY.equals(id))
        {
            commentsFactory = factory;
        }
        else if (VOICES_KEY.equals(id))
        {
            voicesFactory = factory;
        }
        else if (REFERENCES_KEY.equals(id))
        {
            referencesFactory = factory;
        }
        else
        {
            super.onChange(id, factory);
        }
    }

    @Override
    public boolean setStringPropertyB(String p, String s)
    {
        // The "B" setter writes the HTML form of the documentation. Compare setStringProperty,
        // which writes the plain form under the same key.
        if (DOCUMENTATION_KEY.equals(p))
        {
            setDocumentation(s);
            return true;
        }
        return super.setStringPropertyB(p, s);
    }

    @Override
    public String getStringPropertyFlag(String p, boolean c)
    {
        if (DOCUMENTATION_KEY.equals(p))
        {
            // The flag is passed straight to resolveDocumentation, where it decides whether the
            // plain-text fallback is converted to HTML.
            return resolveDocumentation(c);
        }
        return super.getStringPropertyFlag(p, c);
    }

    public void setImportLocation(String importLocation)
    {
        // The reference test returns early when both values are the same object, including both
        // null. The equals test then catches equal strings held in different objects. A change
        // from null to "x" passes both tests, while "x" to an equal "x" stops at the second.
        if (this.importLocation != importLocation)
        {
            if (this.importLocation == null || !this.importLocation.equals(importLocation))
            {
                String oldLocation = this.importLocation;
                this.importLocation = importLocation;
                commitChange();
                fireChange(IMPORT_LOCATION_KEY, oldLocation, importLocation);
                registerChange();
            }
        }
    }

    public String getImportLocation()
    {
        return importLocation;
    }

    /**
     * Sets the collection of stereotypes of the element.
     *
     * @param value
     */
    public void setStereotypes(StereotypeList value)
    {
        // Goes through the notifying overload, so replacing the list fires a STEREOTYPES_KEY
        // change.
        setStereotypes(value, true);
    }

    /**
     * Gets the collection of stereotypes of the element.
     *
     * @return the collection of stereotypes.
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null: a missing list is created without firing an event.
        return ensureStereotypes(true);
    }

    public void setStereotypes(StereotypeList value, boolean notify)
    {
        // The new list is stored before any rewiring takes place. The old list's elements lose the
        // reference listener only if one exists, and the old list is then released. Elements of
        // the new list gain the listener, and the list is attached to this element. Events follow
        // only when notify is true.
        StereotypeList prevValue = this.stereotypes;
        this.stereotypes = value;

        int count;

        if (prevValue != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] oldValues = prevValue.getElements();
                count = (oldValues == null) ? 0 : oldValues.length;
                for (int i = 0; i < count; i++)
                {
                    oldValues[i].removeReferencedBy(stereotypesListener);
                }
            }
            prevValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            count = (newValues == null) ? 0 : newValues.length;
            // The listener is fetched only when the new list actually holds elements. Installing
            // an empty list therefore leaves a missing listener missing, and no addReferencedBy
            // calls are made.
            if (count > 0 && (stereotypesListener == null))
            {
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < count; i++)
            {
                newValues[i].addReferencedBy(stereotypesListener);
            }
            value.attach(this, STEREOTYPES_KEY, false);
        }
        else
        {
            // Clearing the list drops the listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(STEREOTYPES_KEY, prevValue, value);
            registerChange();
        }
    }

    /**
     * With f true, a missing list is created through the non-notifying overload, so lazy creation
     * fires no events. With f false, the field is returned as is, possibly null.
     */
    protected StereotypeList ensureStereotypes(boolean f)
    {
        if (f && (stereotypes == null))
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value)
    {
        // Compares by identity only. Unlike the list setters, the change is announced before the
        // listener is moved from the old value to the new one.
        if (taggedValues != value)
        {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, value);
            registerChange();
            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (value != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesListener);
                // When the new list has a change tracker, it is re-tracked by that tracker and the
                // tracker is set back on the list.
                ChangeTracker tm = value.getChangeTracker();
                if (tm != null)
                {
                    tm.track(value, false);
                    value.setChangeTracker(tm);
                }
            }
            else
            {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /** 
     * Sets the quality score. -1 means no score has been given.
     *
     * @param value 
     **/
    public void setQualityScore(int value)
    {
        // A change from -1 to 7 fires an int change with old -1 and new 7. Setting the current
        // value again does nothing.
        if (qualityScore != value)
        {
            int old1 = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old1, qualityScore);
            registerChange();
        }
    }

    /** 
     * @return the quality score, -1 if no score has been given.
     **/
    public int getQualityScore()
    {
        return qualityScore;
    }

    /** 
     * Description for score.
     *
     * @param value 
     **/
    public void setQualityReason(String value)
    {
        // Uses the same two-step null-safe comparison as setImportLocation, so an event fires only
        // when the text really differs.
        if (qualityReason != value)
        {
            if (qualityReason == null || !qualityReason.equals(value))
            {
                String old2 = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(QUALITY_REASON_KEY, old2, qualityReason);
                registerChange();
            }
        }
    }

    /** 
     * Description for score.
     *
     * @return 
     **/
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the collection of Comments.
     *
     * @param value
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Gets the collection of Comments.
     *
     * @return the collection of Comments.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, with one addition: each new element that already
     * has a change tracker is re-tracked by it. The list is attached with true here, where
     * stereotypes pass false.
     */
    public void setComments(CommentList value, boolean notify)
    {
        CommentList prevValue = this.comments;
        this.comments = value;

        int count;

        if (prevValue != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] oldValues = prevValue.getElements();
                count = (oldValues == null) ? 0 : oldValues.length;
                for (int i = 0; i < count; i++)
                {
                    oldValues[i].removeReferencedBy(commentsListener);
                }
            }
            prevValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            count = (newValues == null) ? 0 : newValues.length;
            if (count > 0 && (commentsListener == null))
            {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++)
            {
                newValues[i].addReferencedBy(commentsListener);
                ChangeTracker tm = newValues[i].getChangeTracker();
                if (tm != null)
                {
                    // keep the element's subscriptions across re-tracking
                    Subscription[] subs = null;
                    // The element's subscriptions are captured before tracking. The finally block
                    // clears the views and re-adds each captured subscription, so they survive
                    // even if track throws. If the capture itself fails, subs stays null and
                    // nothing is restored.
                    try
                    {
                        subs = newValues[i].getModelViewArray();
                        tm.track(newValues[i], false);
                        newValues[i].setChangeTracker(tm);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            newValues[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newValues[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS_KEY, true);
        }
        else
        {
            commentsListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS_KEY, prevValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation for comments; it fires no events because the non-notifying overload is used.
     */
    protected CommentList ensureComments(boolean f)
    {
        if (f && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value)
    {
        // Besides the DOCUMENTATION_KEY change, a boolean "htmlDocumentation" event from false to
        // true is fired on every effective change.
        if (documentation != value)
        {
            if (documentation == null || !documentation.equals(value))
            {
                String old3 = documentation;
                documentation = value;
                commitChange();
                fireChange(DOCUMENTATION_KEY, old3, documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Always resolves with HTML conversion, so callers get the HTML form even when only plain text
     * is stored.
     */
    public String getDocumentation()
    {
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean useDoc)
    {
        // A stored HTML value wins regardless of the flag. For example, documentation "<p>x</p>"
        // is returned as is. With documentation null and plain "x", the result is
        // TextUtils.toHtml("x") when useDoc is true and "x" when it is false.
        return (documentation != null) ? documentation : ((useDoc) ? TextUtils.toHtml(documentationPlain) : documentationPlain);
    }

    public void setDocumentationPlain(String value)
    {
        // Fires under DOCUMENTATION_KEY as the HTML setter does, so listeners on that key cannot
        // tell which form changed from the key alone. "htmlDocumentation" is signalled as well.
        if (documentationPlain != value)
        {
            if (documentationPlain == null || !documentationPlain.equals(value))
            {
                String old4 = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(DOCUMENTATION_KEY, old4, documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the collection of Voices.
     *
     * @param value
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Gets the collection of Voices.
     *
     * @return the collection of Voices.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments, applied to voices: listener rewiring, release of the old list,
     * re-tracking that keeps each element's subscriptions, attach with true, then optional events.
     */
    public void setVoices(VoiceList value, boolean notify)
    {
        VoiceList prevValue = this.voices;
        this.voices = value;

        int count;

        if (prevValue != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] oldValues = prevValue.getElements();
                count = (oldValues == null) ? 0 : oldValues.length;
                for (int i = 0; i < count; i++)
                {
                    oldValues[i].removeReferencedBy(voicesListener);
                }
            }
            prevValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            count = (newValues == null) ? 0 : newValues.length;
            if (count > 0 && (voicesListener == null))
            {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++)
            {
                newValues[i].addReferencedBy(voicesListener);
                ChangeTracker tm = newValues[i].getChangeTracker();
                if (tm != null)
                {
                    // keep the element's subscriptions across re-tracking
                    Subscription[] subs = null;
                    try
                    {
                        subs = newValues[i].getModelViewArray();
                        tm.track(newValues[i], false);
                        newValues[i].setChangeTracker(tm);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            newValues[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newValues[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        }
        else
        {
            voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(VOICES_KEY, prevValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently when asked to and none exists.
     */
    protected VoiceList ensureVoices(boolean f)
    {
        if (f && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the collection of References.
     *
     * @param value
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Gets the collection of References.
     *
     * @return the collection of References.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments, applied to references, with REFERENCES_KEY used for the listener,
     * the attach call and the event.
     */
    public void setReferences(ReferenceList value, boolean notify)
    {
        ReferenceList prevValue = this.references;
        this.references = value;

        int count;

        if (prevValue != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] oldValues = prevValue.getElements();
                count = (oldValues == null) ? 0 : oldValues.length;
                for (int i = 0; i < count; i++)
                {
                    oldValues[i].removeReferencedBy(referencesListener);
                }
            }
            prevValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            count = (newValues == null) ? 0 : newValues.length;
            if (count > 0 && (referencesListener == null))
            {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++)
            {
                newValues[i].addReferencedBy(referencesListener);
                ChangeTracker tm = newValues[i].getChangeTracker();
                if (tm != null)
                {
                    // keep the element's subscriptions across re-tracking
                    Subscription[] subs = null;
                    try
                    {
                        subs = newValues[i].getModelViewArray();
                        tm.track(newValues[i], false);
                        newValues[i].setChangeTracker(tm);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            newValues[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                            {
                                newValues[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        }
        else
        {
            referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(REFERENCES_KEY, prevValue, value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently when asked to and none exists.
     */
    protected ReferenceList ensureReferences(boolean f)
    {
        if (f && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String transitFrom)
    {
        // The null-safe compare lets null replace a value and a value replace null, and each of
        // those fires an event. Two equal strings fire nothing.
        if (this.transitFrom != transitFrom)
        {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom))
            {
                String t5 = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, t5, this.transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo)
        {
            if (this.transitTo == null || !this.transitTo.equals(transitTo))
            {
                String t6 = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(TRANSIT_TO_KEY, t6, this.transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus(PmStatus value)
    {
        // Follows setTaggedValues: announce, then move the PmListener from the old value to the
        // new one, creating the listener lazily. A null value drops the listener. The other six PM
        // setters differ only in type and key.
        if (pmStatus != value)
        {
            PmStatus oldPMStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldPMStatus, value);
            registerChange();
            if (oldPMStatus != null)
            {
                oldPMStatus.removeReferencedBy(pmStatusListener);
            }
            if (value != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusListener);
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

    public void setPmDifficulty(PmDifficulty value)
    {
        // Same pattern as setPmStatus, keyed by PM_DIFFICULTY_KEY.
        if (pmDifficulty != value)
        {
            PmDifficulty oldPMDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPMDifficulty, value);
            registerChange();
            if (oldPMDifficulty != null)
            {
                oldPMDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyListener);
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

    public void setPmPriority(PmPriority value)
    {
        // Same pattern as setPmStatus, keyed by PM_PRIORITY_KEY.
        if (pmPriority != value)
        {
            PmPriority oldPMPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPMPriority, value);
            registerChange();
            if (oldPMPriority != null)
            {
                oldPMPriority.removeReferencedBy(pmPriorityListener);
            }
            if (value != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityListener);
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

    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldPMVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPMVersion, value);
            registerChange();
            if (oldPMVersion != null)
            {
                oldPMVersion.removeReferencedBy(pmVersionListener);
            }
            if (value != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionListener);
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

    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration oldPMIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPMIteration, value);
            registerChange();
            if (oldPMIteration != null)
            {
                oldPMIteration.removeReferencedBy(pmIterationListener);
            }
            if (value != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationListener);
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

    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase oldPMPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPMPhase, value);
            registerChange();
            if (oldPMPhase != null)
            {
                oldPMPhase.removeReferencedBy(pmPhaseListener);
            }
            if (value != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseListener);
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

    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline oldPMDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPMDiscipline, value);
            registerChange();
            if (oldPMDiscipline != null)
            {
                oldPMDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineListener);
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

    public void setPmAuthor(String value)
    {
        // The author may become null through this setter, for example from a load with no author
        // entry; the save step writes it anyway.
        if (pmAuthor != value)
        {
            if (pmAuthor == null || !pmAuthor.equals(value))
            {
                String oldAuthor = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldAuthor, pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value)
    {
        // Replaces the creation time set at construction whenever a different string arrives,
        // including null.
        if (pmCreateDateTime != value)
        {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(value))
            {
                String createDate = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, createDate, pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        if (pmLastModified != value)
        {
            if (pmLastModified == null || !pmLastModified.equals(value))
            {
                String lastModified = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, lastModified, pmLastModified);
            }
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /** 
     * @param id the user id.
     **/
    public void setUserID(String id)
    {
        // After the change is announced, ElementIdManager.hasValidName is called with this
        // element, so it sees the new user ID.
        if (userID != id)
        {
            if (userID == null || !userID.equals(id))
            {
                String oldUserID = userID;
                userID = id;
                commitChange();
                fireChange(USER_ID_KEY, oldUserID, userID);
                registerChange();
                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    /** 
     * @return the user id.
     **/
    public String getUserID()
    {
        return userID;
    }

    /** 
     * @param i the user id last numeric value.
     **/
    public void setUserIDLastNumericValue(int i)
    {
        // Int counterpart to the user ID; 0 is the default and is not written on save.
        if (userIDLastNumericValue != i)
        {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = i;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, i);
            registerChange();
        }
    }

    /** 
     * @return the user id last numeric value.
     **/
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setXsdId(String xsdId)
    {
        if (this.xsdId != xsdId)
        {
            if (this.xsdId == null || !this.xsdId.equals(xsdId))
            {
                String t5 = this.xsdId;
                this.xsdId = xsdId;
                commitChange();
                fireChange(XSD_ID_KEY, t5, this.xsdId);
                registerChange();
            }
        }
    }

    public String getXsdId()
    {
        return this.xsdId;
    }

    public void setMaxOccurs(int maxOccurs1)
    {
        // Stores any int; no bound or relation to minOccurs is enforced here.
        if (maxOccurs != maxOccurs1)
        {
            int t5 = maxOccurs;
            maxOccurs = maxOccurs1;
            commitChange();
            fireIntChange(MAX_OCCURS_KEY, t5, maxOccurs);
            registerChange();
        }
    }

    public int getMaxOccurs()
    {
        return maxOccurs;
    }

    public void setMinOccurs(int minOccurs1)
    {
        if (minOccurs != minOccurs1)
        {
            int t5 = minOccurs;
            minOccurs = minOccurs1;
            commitChange();
            fireIntChange(MIN_OCCURS_KEY, t5, minOccurs);
            registerChange();
        }
    }

    public int getMinOccurs()
    {
        return minOccurs;
    }

    /**
     * Sets the Namespace collection of this element.
     *
     * @param value
     */
    public void setNamespace(CategoryList value)
    {
        setNamespace(value, true);
    }

    /**
     * Gets the Namespace collection of this element.
     *
     * @return the collection of Namespace.
     */
    public CategoryList getNamespace()
    {
        return ensureNamespace(true);
    }

    /**
     * Mirrors setStereotypes for the category list: the listener is fetched only for a non-empty
     * list, the list is attached with false, and events follow only when notify is true.
     */
    public void setNamespace(CategoryList value, boolean notify)
    {
        CategoryList prevValue = this.namespace;
        this.namespace = value;

        int count;

        if (prevValue != null)
        {
            if (namespaceListener != null)
            {
                ModelNode2[] oldValues = prevValue.getElements();
                count = (oldValues == null) ? 0 : oldValues.length;
                for (int i = 0; i < count; i++)
                {
                    oldValues[i].removeReferencedBy(namespaceListener);
                }
            }
            prevValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newValues = value.getElements();
            count = (newValues == null) ? 0 : newValues.length;
            if (count > 0 && (namespaceListener == null))
            {
                namespaceListener = getReferenceProperty(NAMESPACE_KEY);
            }
            for (int i = 0; i < count; i++)
            {
                newValues[i].addReferencedBy(namespaceListener);
            }
            value.attach(this, NAMESPACE_KEY, false);
        }
        else
        {
            namespaceListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(NAMESPACE_KEY, prevValue, value);
            registerChange();
        }
    }

    /**
     * With f true, a missing CategoryList is created silently; with f false, the field may be
     * returned as null.
     */
    protected CategoryList ensureNamespace(boolean f)
    {
        if (f && (namespace == null))
        {
            setNamespace(new CategoryList(), false);
        }
        return namespace;
    }

    public void setProcessContents(int processContents1)
    {
        // 0 is the default, matching the descriptor and the save step, which omits the key at 0.
        if (processContents != processContents1)
        {
            int t5 = processContents;
            processContents = processContents1;
            commitChange();
            fireIntChange(PROCESS_CONTENTS_KEY, t5, processContents);
            registerChange();
        }
    }

    public int getProcessContents()
    {
        return processContents;
    }
}
