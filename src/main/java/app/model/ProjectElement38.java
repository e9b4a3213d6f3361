/*
 * An abstract model element that adds a fixed set of persistent properties to ModelElement: an
 * import flag, stereotypes, tagged values, quality data, comments, HTML and plain documentation,
 * voices, references, transit endpoints, seven project-management values, author and timestamps,
 * user-ID fields and two int codes. Each property has a typed setter and getter and is also
 * reachable through string-keyed accessors that dispatch on the KEY_ constants and hand unknown
 * keys to the superclass. Most setters skip unchanged values, store the new one, then call
 * commitChange, fire a change event and call registerChange. buildSaveStateInner writes
 * non-default values to XML. loadExtras and loadChildren read them back through the same setters,
 * so a loaded value that differs fires the usual events. List and single-element properties keep
 * ChangeListener2 objects registered on their items through addReferencedBy and
 * removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType up through the single constructor; all property storage and
 * dispatch below is shared by them.
 */
public abstract class ProjectElement38
    extends ModelElement
{
    // ---------------------------------------------------------------------------------------------
    // public constants
    // ---------------------------------------------------------------------------------------------

    /**
     * Key used with property import.
     */
    public static final String KEY_IMPORT = "import";

    /**
     * Key used with property importLocation.
     */
    public static final String KEY_IMPORT_LOCATION = "importLocation";

    /**
     * Key used with property stereotypes.
     */
    public static final String KEY_STEREOTYPES = "stereotypes";

    /**
     * Key used with property taggedValues.
     */
    public static final String KEY_TAGGED_VALUES = "taggedValues";

    /**
     * Key used with property qualityScore.
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";

    /**
     * Key used with property qualityReason.
     */
    public static final String KEY_QUALITY_REASON = "qualityReason";

    /**
     * Key used with property comments.
     */
    public static final String KEY_COMMENTS = "comments";

    /**
     * Key used with property documentation.
     */
    public static final String KEY_DOCUMENTATION = "documentation";

    /**
     * Key used with property voices.
     */
    public static final String KEY_VOICES = "voices";

    /**
     * Key used with property references.
     */
    public static final String KEY_REFERENCES = "references";

    /**
     * Key used with property transitFrom.
     */
    public static final String KEY_TRANSIT_FROM = "transitFrom";

    /**
     * Key used with property transitTo.
     */
    public static final String KEY_TRANSIT_TO = "transitTo";

    /**
     * Key used with property pmStatus.
     */
    public static final String KEY_PM_STATUS = "pmStatus";

    /**
     * Key used with property pmDifficulty.
     */
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

    /**
     * Key used with property pmPriority.
     */
    public static final String KEY_PM_PRIORITY = "pmPriority";

    /**
     * Key used with property pmVersion.
     */
    public static final String KEY_PM_VERSION = "pmVersion";

    /**
     * Key used with property pmIteration.
     */
    public static final String KEY_PM_ITERATION = "pmIteration";

    /**
     * Key used with property pmPhase.
     */
    public static final String KEY_PM_PHASE = "pmPhase";

    /**
     * Key used with property pmDiscipline.
     */
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

    /**
     * Key used with property pmAuthor.
     */
    public static final String KEY_PM_AUTHOR = "pmAuthor";

    /**
     * Key used with property pmCreateDateTime.
     */
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Key used with property pmLastModified.
     */
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Key used with property userID.
     */
    public static final String KEY_USER_ID = "userID";

    /**
     * Key used with property userIDLastNumericValue.
     */
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Key used with property fixed.
     */
    public static final String KEY_FIXED = "fixed";

    /**
     * Default of the fixed field; buildSaveStateInner omits fixed when it equals this constant,
     * and the Fixed descriptor also reports 0 as its default.
     */
    public static final int MODE_NONE = 0;

    public static final int MODE_FIRST = 1;

    public static final int MODE_SECOND = 2;

    /**
     * Key used with property xsdId.
     */
    public static final String KEY_XSD_ID = "xsdId";

    /**
     * Key used with property value.
     */
    public static final String KEY_VALUE = "value";

    /**
     * Default of the value field; when value equals this constant it is not written on save,
     * matching the 0 default in the Value descriptor.
     */
    public static final int KIND_0 = 0;

    public static final int KIND_1 = 1;

    public static final int KIND_2 = 2;

    public static final int KIND_3 = 3;

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private boolean imported = false;
    /**
     * Null means unset; it is written on save only when non-null, and loading passes the current
     * value as the fallback.
     */
    private String importLocation = null;
    /**
     * Stays null until a setter or getStereotypesOrCreate assigns a list; because getStereotypes
     * and getProperty create an empty list on demand, merely reading the property can make it
     * non-null and cause an empty list to be saved.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered on every stereotype item through addReferencedBy; created lazily by
     * getReferenceProperty and set back to null when the stereotype list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: it is the field default, the Quality Score descriptor default, and
     * the value that buildSaveStateInner skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Supplied only through onChange and handed to the Comments ElementCommand in getProperty; it
     * is null until onChange has been called for KEY_COMMENTS, and the same holds for the voices
     * and references factories.
     */
    private ElementFactory5 commentsFactory;
    /**
     * HTML form of the documentation; whenever it is non-null getDocumentationText returns it
     * regardless of the html flag, so it takes precedence over documentationPlain.
     */
    private String documentation = null;
    /**
     * Plain-text documentation; the empty string is the default and is not written on save, while
     * null or any non-empty text is written under the key documentation_plain.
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
     * Filled from DefaultsProvider when the instance is constructed; this value and
     * pmCreateDateTime are the only ones buildSaveStateInner writes with no check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Its setter fires a change event but, unlike the other setters, does not call registerChange.
     */
    private String pmLastModified = null;
    /**
     * Changing it also calls ElementIdManager.updateCurrentUserId with this element.
     */
    private String userId = null;
    private int userIdLastNumericValue = 0;
    /**
     * Any int can be stored here; setFixed does not restrict it to the MODE_ constants.
     */
    private int fixed = MODE_NONE;
    private String xsdId = null;
    /**
     * Any int can be stored; setValue does not restrict it to the KIND_ constants, and the getter
     * for it is getIntValue.
     */
    private int value = KIND_0;


    // ---------------------------------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------------------------------

    /**
     * Creates a new instance with given element type.
     */
    public ProjectElement38(ElementType elementType)
    {
        super(elementType);
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods
    // ---------------------------------------------------------------------------------------------

    public void setImported(boolean imported)
    {
        // The guard keeps a repeated call with the same flag from producing events; otherwise the
        // order is store, commitChange, fire the boolean event with old and new, then
        // registerChange, the same order the other scalar setters use.
        if (this.imported != imported) {
            boolean old = this.imported;
            this.imported = imported;
            commitChange();
            fireBoolChange(KEY_IMPORT, old, imported);
            registerChange();
        }
    }

    public boolean isImported()
    {
        return imported;
    }

    /**
     * Builds a new descriptor object on every call, so callers should not expect the same instance
     * twice; keys not listed here are resolved by the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (KEY_IMPORT.equals(key)) {
            return new BooleanPropertyDescriptor(
                this, KEY_IMPORT, "Import", true, false);
        }
        else if (KEY_IMPORT_LOCATION.equals(key)) {
            return new StringProperty(
                this, KEY_IMPORT_LOCATION, "Import Location", true, null);
        }
        else if (KEY_STEREOTYPES.equals(key)) {
            // getStereotypesOrCreate(true) creates an empty stereotype list if none exists,
            // without firing a change event, so asking for this descriptor can change what is
            // later saved.
            return new ProxyValueHolder(
                this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" },
                getStereotypesOrCreate(true));
        }
        else if (KEY_TAGGED_VALUES.equals(key)) {
            return new TaggedValuesDescriptor(
                this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" },
                false);
        }
        else if (KEY_QUALITY_SCORE.equals(key)) {
            return new IntPropertyDescriptor(
                this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (KEY_QUALITY_REASON.equals(key)) {
            return new StringProperty(
                this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (KEY_COMMENTS.equals(key)) {
            // commentsFactory is passed as it stands, so the descriptor receives null until
            // onChange has supplied a factory for this key; voices and references behave the same.
            return new ElementCommand(
                this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" },
                commentsFactory);
        }
        else if (KEY_DOCUMENTATION.equals(key)) {
            // The Documentation descriptor covers both stored forms; which one is read or written
            // depends on the accessor used (getPropertyValue and setStringProperty use plain text,
            // getStringPropertyFlag and setStringPropertyB the HTML path).
            return new DocumentationProperty(
                this, KEY_DOCUMENTATION, "Documentation", true, null);
        }
        else if (KEY_VOICES.equals(key)) {
            return new ElementCommand(
                this, KEY_VOICES, "Voices", true, new String[] { "Voice" },
                voicesFactory);
        }
        else if (KEY_REFERENCES.equals(key)) {
            return new ElementCommand(
                this, KEY_REFERENCES, "References", true, new String[] { "Reference" },
                referencesFactory);
        }
        else if (KEY_TRANSIT_FROM.equals(key)) {
            return new StringProperty(
                this, KEY_TRANSIT_FROM, "Transit From", true, null);
        }
        else if (KEY_TRANSIT_TO.equals(key)) {
            return new StringProperty(
                this, KEY_TRANSIT_TO, "Transit To", true, null);
        }
        else if (KEY_PM_STATUS.equals(key)) {
            // Each project-management key returns an EnumPropertyDescriptor whose single type name
            // differs from the key only in capitalisation of the PM prefix.
            return new EnumPropertyDescriptor(
                this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
        else if (KEY_PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if (KEY_PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if (KEY_PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
        else if (KEY_PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if (KEY_PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if (KEY_PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(
                this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if (KEY_PM_AUTHOR.equals(key)) {
            // The default shown by this descriptor is fetched from DefaultsProvider at call time,
            // not taken from the value the field received at construction.
            return new StringProperty(
                this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return new StringProperty(
                this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(
                this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (KEY_USER_ID.equals(key)) {
            return new StringProperty(
                this, KEY_USER_ID, "User ID", true, null);
        }
        else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(
                this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else if (KEY_FIXED.equals(key)) {
            // The descriptor default is 0, which equals MODE_NONE, the field's initial value.
            return new IntPropertyDescriptor(
                this, KEY_FIXED, "Fixed", true, 0);
        }
        else if (KEY_XSD_ID.equals(key)) {
            return new StringProperty(
                this, KEY_XSD_ID, "Xsd Id", true, null);
        }
        else if (KEY_VALUE.equals(key)) {
            return new IntPropertyDescriptor(
                this, KEY_VALUE, "Value", true, 0);
        }

        // Any key not matched above, including keys of sibling properties defined in the
        // superclass, is answered there.
        return super.getProperty(key);
    }

    /**
     * Listeners are created once per key and cached in their fields; the list setters call this
     * method to obtain a listener when they are given a non-empty list. Tagged values and
     * project-management values create their listeners directly in their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (KEY_STEREOTYPES.equals(key)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
            return stereotypesListener;
        }
        else if (KEY_COMMENTS.equals(key)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, KEY_COMMENTS);
            return commentsListener;
        }
        else if (KEY_VOICES.equals(key)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, KEY_VOICES);
            return voicesListener;
        }
        else if (KEY_REFERENCES.equals(key)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, KEY_REFERENCES);
            return referencesListener;
        }

        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx)
        throws IOException
    {
        // Superclass content is written first into the same element. Each property below is then
        // added only when it differs from its field default, so a freshly constructed element adds
        // just pmAuthor and pmCreateDateTime.
        XmlElement elem = super.buildSaveStateInner(ctx);

        if (imported != false)
            writeBoolean(elem, KEY_IMPORT, imported);
        if (importLocation != null)
            writeString(elem, KEY_IMPORT_LOCATION, importLocation);
        // The boolean passed to writeChild is false for stereotypes and the project-management
        // values and true for tagged values, comments, voices and references; the same flag is
        // passed back when each is read, and the false group is read in loadChildren while the
        // true group is read in loadExtras.
        if (stereotypes != null)
            writeChild(elem, ctx, KEY_STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(elem, ctx, KEY_TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(elem, KEY_QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(elem, KEY_QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(elem, ctx, KEY_COMMENTS, comments, true);
        if (documentation != null)
            writeString(elem, KEY_DOCUMENTATION, documentation);
        // Skips only the empty-string default, so an explicitly null plain text is still passed to
        // writeString under the _plain suffix.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(elem, KEY_DOCUMENTATION + "_plain", documentationPlain);
        if (voices != null)
            writeChild(elem, ctx, KEY_VOICES, voices, true);
        if (references != null)
            writeChild(elem, ctx, KEY_REFERENCES, references, true);
        if (transitFrom != null)
            writeString(elem, KEY_TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(elem, KEY_TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(elem, ctx, KEY_PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(elem, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(elem, ctx, KEY_PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(elem, ctx, KEY_PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(elem, ctx, KEY_PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(elem, ctx, KEY_PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(elem, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
        // Written without a null check, unlike every other optional property in this method.
        writeString(elem, KEY_PM_AUTHOR, pmAuthor);
        writeString(elem, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(elem, KEY_PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(elem, KEY_USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(elem, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (fixed != MODE_NONE)
            writeInt(elem, KEY_FIXED, fixed);
        if (xsdId != null)
            writeString(elem, KEY_XSD_ID, xsdId);
        if (value != KIND_0)
            writeInt(elem, KEY_VALUE, value);

        return elem;
    }

    @Override
    protected void loadExtras(XmlElement elem, ReadContext xr, ReadOptions options)
        throws IOException, ParseException
    {
        // Each read passes the current field as its fallback, so a missing attribute normally
        // leaves the property as it is; the two exceptions are pmAuthor and pmCreateDateTime
        // further down, which fall back to null.
        super.loadExtras(elem, xr, options);

        setImported(readBoolean(elem, KEY_IMPORT, imported));
        setImportLocation(readString(elem, KEY_IMPORT_LOCATION, importLocation));

        // A null result from readChild leaves the existing tagged-value list in place rather than
        // clearing it.
        TaggedValueList taggedValuesList = (TaggedValueList)readChild(
            elem, xr, KEY_TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesList != null)
            setTaggedValues(taggedValuesList);
        setQualityScore(readInt(elem, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, KEY_QUALITY_REASON, qualityReason));

        // A null result clears the comments through setComments(null). Otherwise an empty
        // CommentList is installed first and the items are then added directly to it, so the
        // per-item loop in setComments runs over zero items and any wiring of the added items
        // depends on CommentList.add.
        ModelNode2[] commentsItems = readChildren(elem, xr, KEY_COMMENTS, (ModelNode2[])null, true, options);
        if (commentsItems == null) {
            setComments((CommentList)null);
        }
        else {
            int commentsItemsCount = commentsItems.length;
            setComments(new CommentList());
            for (int i = 0; i < commentsItemsCount; i++)
                comments.add(commentsItems[i]);
        }

        // HTML documentation is read before the plain form; each setter fires KEY_DOCUMENTATION
        // and htmlDocumentation events only if its value changes.
        setDocumentation(readString(elem, KEY_DOCUMENTATION, documentation));
        setDocumentationPlain(readString(elem, KEY_DOCUMENTATION + "_plain", documentationPlain));

        // Same shape as the comments block: null clears the voices, anything else installs a new
        // VoiceList and appends the read items one by one.
        ModelNode2[] voicesItems = readChildren(elem, xr, KEY_VOICES, (ModelNode2[])null, true, options);
        if (voicesItems == null) {
            setVoices((VoiceList)null);
        }
        else {
            int voicesItemsCount = voicesItems.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voicesItemsCount; i++)
                voices.add(voicesItems[i]);
        }

        // Same shape again for references: null clears, otherwise a new ReferenceList receives the
        // items after it is installed.
        ModelNode2[] referencesItems = readChildren(elem, xr, KEY_REFERENCES, (ModelNode2[])null, true, options);
        if (referencesItems == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int referencesItemsCount = referencesItems.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < referencesItemsCount; i++)
                references.add(referencesItems[i]);
        }

        setTransitFrom(readString(elem, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, KEY_TRANSIT_TO, transitTo));
        // Passing null instead of the current field means that, when the reader falls back, the
        // DefaultsProvider values set at construction are replaced by null.
        setPmAuthor(readString(elem, KEY_PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(elem, KEY_PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(elem, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(elem, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setFixed(readInt(elem, KEY_FIXED, fixed));
        setXsdId(readString(elem, KEY_XSD_ID, xsdId));
        setValue(readInt(elem, KEY_VALUE, value));
    }

    @Override
    protected void loadChildren(XmlElement elem, ReadContext xr, ReadOptions options)
        throws IOException, ParseException
    {
        // Stereotypes and project-management values are read here, after the superclass has loaded
        // its children, rather than in loadExtras.
        super.loadChildren(elem, xr, options);

        // When stereotypes are read, a new StereotypeListImpl bound to this element is installed
        // through setStereotypes and the items are then appended to it; a null result clears the
        // list.
        ModelNode2[] stereotypesItems = readChildren(elem, xr, KEY_STEREOTYPES, (ModelNode2[])null, false, options);
        if (stereotypesItems == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int stereotypesItemsCount = stereotypesItems.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypesItemsCount; i++)
                stereotypes.add(stereotypesItems[i]);
        }

        // Each project-management value is replaced only when readChild returns non-null; a
        // missing child keeps the current value, which is null on a new element.
        PmStatus pmStatus2 = (PmStatus)readChild(elem, xr, KEY_PM_STATUS, pmStatus, false, options);
        if (pmStatus2 != null)
            setPmStatus(pmStatus2);
        PmDifficulty pmDifficulty2 = (PmDifficulty)readChild(elem, xr, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty2 != null)
            setPmDifficulty(pmDifficulty2);
        PmPriority pmPriority2 = (PmPriority)readChild(elem, xr, KEY_PM_PRIORITY, pmPriority, false, options);
        if (pmPriority2 != null)
            setPmPriority(pmPriority2);
        PmVersion pmVersion2 = (PmVersion)readChild(elem, xr, KEY_PM_VERSION, pmVersion, false, options);
        if (pmVersion2 != null)
            setPmVersion(pmVersion2);
        PmIteration pmIteration2 = (PmIteration)readChild(elem, xr, KEY_PM_ITERATION, pmIteration, false, options);
        if (pmIteration2 != null)
            setPmIteration(pmIteration2);
        PmPhase pmPhase2 = (PmPhase)readChild(elem, xr, KEY_PM_PHASE, pmPhase, false, options);
        if (pmPhase2 != null)
            setPmPhase(pmPhase2);
        PmDiscipline pmDiscipline2 = (PmDiscipline)readChild(elem, xr, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline2 != null)
            setPmDiscipline(pmDiscipline2);
    }


    /**
     * Returns true when the key was handled here, which is the convention of every set and add
     * dispatcher in this class; other keys are passed to the superclass and its return value is
     * used.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        if (KEY_IMPORT.equals(key)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        if (KEY_IMPORT.equals(key))
            return isImported();
        return super.isBooleanFlag(key);
    }

    /**
     * Int properties are converted with String.valueOf, so an unset quality score reads as "-1".
     * List and project-management keys are not handled here and go to the superclass.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (KEY_IMPORT.equals(key))
            return String.valueOf(isImported());
        else if (KEY_IMPORT_LOCATION.equals(key))
            return getImportLocation();
        else if (KEY_QUALITY_SCORE.equals(key))
            return String.valueOf(getQualityScore());
        else if (KEY_QUALITY_REASON.equals(key))
            return getQualityReason();
        else if (KEY_DOCUMENTATION.equals(key))
            return getDocumentationPlain();
        else if (KEY_TRANSIT_FROM.equals(key))
            return getTransitFrom();
        else if (KEY_TRANSIT_TO.equals(key))
            return getTransitTo();
        else if (KEY_PM_AUTHOR.equals(key))
            return getPmAuthor();
        else if (KEY_PM_CREATE_DATE_TIME.equals(key))
            return getPmCreateDateTime();
        else if (KEY_PM_LAST_MODIFIED.equals(key))
            return getPmLastModified();
        else if (KEY_USER_ID.equals(key))
            return getUserId();
        else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        else if (KEY_FIXED.equals(key))
            return String.valueOf(getFixed());
        else if (KEY_XSD_ID.equals(key))
            return getXsdId();
        else if (KEY_VALUE.equals(key))
            return String.valueOf(getIntValue());

        return super.getPropertyValue(key);
    }

    /**
     * KEY_DOCUMENTATION sets the plain-text form here; HTML documentation goes through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (KEY_IMPORT_LOCATION.equals(key)) {
            setImportLocation(value);
            return true;
        }
        else if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        else if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        else if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        else if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        else if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        else if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        else if (KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        else if (KEY_XSD_ID.equals(key)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * The value is cast to ElementList3, so any other implementation throws ClassCastException.
     * Comments, voices and references map null to a null list, clearing them, while stereotypes
     * always receive a new StereotypeListImpl wrapping the value.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if (KEY_STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * The getters used here create an empty list when none exists, so for these four keys this
     * method never returns null and can add an empty list as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (KEY_STEREOTYPES.equals(key))
            return getStereotypes();
        else if (KEY_COMMENTS.equals(key))
            return getComments();
        else if (KEY_VOICES.equals(key))
            return getVoices();
        else if (KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Each value is cast to the property's type, so a node of another type throws
     * ClassCastException; null clears the property and detaches its listener.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        else if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        else if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        else if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        else if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        else if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (KEY_TAGGED_VALUES.equals(key))
            return getTaggedValues();
        else if (KEY_PM_STATUS.equals(key))
            return getPmStatus();
        else if (KEY_PM_DIFFICULTY.equals(key))
            return getPmDifficulty();
        else if (KEY_PM_PRIORITY.equals(key))
            return getPmPriority();
        else if (KEY_PM_VERSION.equals(key))
            return getPmVersion();
        else if (KEY_PM_ITERATION.equals(key))
            return getPmIteration();
        else if (KEY_PM_PHASE.equals(key))
            return getPmPhase();
        else if (KEY_PM_DISCIPLINE.equals(key))
            return getPmDiscipline();
        return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the whole container, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (KEY_TAGGED_VALUES.equals(key))
            return getTaggedValues();
        return super.getElementRef(key);
    }

    /**
     * Checks the nested references, voices, comments and tagged values
     * before falling back to the inherited check.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // Fields are read directly rather than through the getters so no empty list is created.
        // The check stops at the first diagram-owned item, looking at references, then voices,
        // then comments, then the tagged-value container. Items are cast to ModelElement35, so a
        // list item of another type throws ClassCastException.
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }


    /**
     * Accepts any int for each key; no range check is made before the typed setter is called.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        }
        else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else if (KEY_FIXED.equals(key)) {
            setFixed(value);
            return true;
        }
        else if (KEY_VALUE.equals(key)) {
            setValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key)
    {
        if (KEY_QUALITY_SCORE.equals(key))
            return getQualityScore();
        else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return getUserIdLastNumericValue();
        else if (KEY_FIXED.equals(key))
            return getFixed();
        else if (KEY_VALUE.equals(key))
            return getIntValue();
        return super.getIntProperty(key);
    }

    /**
     * Stereotypes are not handled here, so adding them falls through to the superclass; the other
     * three keys replace the list just as setCollectionProperty does.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        if (KEY_COMMENTS.equals(key))
            return getComments();
        else if (KEY_VOICES.equals(key))
            return getVoices();
        else if (KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the factory that getProperty later passes to the matching ElementCommand; it must be
     * called for a key before that descriptor is requested, or the descriptor receives null.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        if (KEY_COMMENTS.equals(key))
            commentsFactory = factory;
        else if (KEY_VOICES.equals(key))
            voicesFactory = factory;
        else if (KEY_REFERENCES.equals(key))
            referencesFactory = factory;
        else
            super.onChange(key, factory);
    }

    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        // The HTML counterpart of setStringProperty: it stores the value in the documentation
        // field, not in documentationPlain.
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean html)
    {
        // The html flag is forwarded to getDocumentationText, so stored HTML is returned even when
        // plain text is requested.
        if (KEY_DOCUMENTATION.equals(key))
            return getDocumentationText(html);
        return super.getStringPropertyFlag(key, html);
    }

    public void setImportLocation(String value)
    {
        // The reference check fast-paths identical objects and the equals check catches equal
        // strings, so null to null and "a" to an equal "a" do nothing, while null to "a" or "a" to
        // null records a change.
        if (importLocation != value && (importLocation == null || !importLocation.equals(value))) {
            String old = importLocation;
            importLocation = value;
            commitChange();
            fireChange(KEY_IMPORT_LOCATION, old, value);
            registerChange();
        }
    }

    public String getImportLocation()
    {
        return importLocation;
    }

    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes()
    {
        return getStereotypesOrCreate(true);
    }

    /**
     * There is no same-value check, so every call fires when notify is true. The order matters:
     * the listener is removed from the old items before the old list is released, then added to
     * each new item before the new list is attached to this element.
     */
    public void setStereotypes(StereotypeList value, boolean notify)
    {
        StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            if (stereotypesListener != null) {
                ModelNode2[] items = old.getElements();
                // A null element array is treated as empty, so an old list with no items is
                // released without touching any item.
                int itemsLen = items == null ? 0 : items.length;
                for (int i = 0; i < itemsLen; i++)
                    items[i].removeReferencedBy(stereotypesListener);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int itemsLen = items == null ? 0 : items.length;
            // The listener is only fetched when the new list has at least one item; with an empty
            // list it keeps whatever value it had, possibly null.
            if (itemsLen > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
            for (int i = 0; i < itemsLen; i++)
                items[i].addReferencedBy(stereotypesListener);
            value.attach(this, KEY_STEREOTYPES, false);
        }
        else
            stereotypesListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * Creation goes through setStereotypes with notify false, so no commitChange, event or
     * registerChange happens when the empty list appears.
     */
    protected StereotypeList getStereotypesOrCreate(boolean autoCreate)
    {
        if (autoCreate && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Events fire before the listener moves from the old list to the new one. A null value drops
     * the listener, so the next list gets a new TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        // Identity comparison only: an equal but distinct container still counts as a change.
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(taggedValuesListener);
            if (value != null) {
                if (taggedValuesListener == null)
                    taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                value.addReferencedBy(taggedValuesListener);
                // When the new container has a direct repository, it is handed to repo.track and
                // then bound to that repository with setRepository.
                ChangeTracker repo = value.getDirectRepository();
                if (repo != null) {
                    repo.track(value, false);
                    value.setRepository(repo);
                }
            }
            else
                taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    public void setQualityScore(int value)
    {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(KEY_QUALITY_REASON, old, value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Same sequence as setStereotypes, with a repository step for each new item and with attach
     * called with true instead of false.
     */
    public void setComments(CommentList value, boolean notify)
    {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] items = old.getElements();
                int itemsLen = items == null ? 0 : items.length;
                for (int i = 0; i < itemsLen; i++)
                    items[i].removeReferencedBy(commentsListener);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int itemsLen = items == null ? 0 : items.length;
            if (itemsLen > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(KEY_COMMENTS);
            for (int i = 0; i < itemsLen; i++) {
                items[i].addReferencedBy(commentsListener);
                // For each item that has a direct repository, its model views are captured before
                // tracking and restored in the finally block, so the views survive track and
                // setRepository even if one of them throws. If getModelViewArray returns null,
                // nothing is cleared or restored.
                ChangeTracker repo = items[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                items[i].addModelView(views[j]);
                        }
                    }
                }
            }
            value.attach(this, KEY_COMMENTS, true);
        }
        else
            commentsListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Auto-creation passes notify false, so getComments can create an empty list silently;
     * buildSaveStateInner then writes that empty list because the field is no longer null.
     */
    protected CommentList getCommentsOrCreate(boolean autoCreate)
    {
        if (autoCreate && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * documentation of the element in HTML.
     */
    public void setDocumentation(String html)
    {
        // After the normal KEY_DOCUMENTATION event, a separate htmlDocumentation event is fired
        // with the fixed values false and true; setDocumentationPlain fires the same pair.
        if (documentation != html && (documentation == null || !documentation.equals(html))) {
            String old = documentation;
            documentation = html;
            commitChange();
            fireChange(KEY_DOCUMENTATION, old, html);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        // Requests HTML, so without stored HTML the plain text is converted with TextUtils.toHtml
        // on every call.
        return getDocumentationText(true);
    }

    /**
     * @param html true: return html string
     *             false: return plain text string
     */
    public String getDocumentationText(boolean html)
    {
        // Stored HTML wins in both modes. Without it: documentation null and documentationPlain
        // "a" gives TextUtils.toHtml("a") for html true and "a" for html false.
        if (documentation != null)
            return documentation;
        return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Documentation of the element in plain text.
     */
    public void setDocumentationPlain(String plainText)
    {
        // Uses the same event key as setDocumentation, so listeners cannot tell from the key which
        // form changed; it leaves the documentation field untouched, so while HTML is stored the
        // new plain text is not returned by getDocumentationText.
        if (documentationPlain != plainText && (documentationPlain == null || !documentationPlain.equals(plainText))) {
            String old = documentationPlain;
            documentationPlain = plainText;
            commitChange();
            fireChange(KEY_DOCUMENTATION, old, plainText);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same listener, repository and view handling as setComments, applied to voices under
     * KEY_VOICES.
     */
    public void setVoices(VoiceList value, boolean notify)
    {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] items = old.getElements();
                int itemsLen = items == null ? 0 : items.length;
                for (int i = 0; i < itemsLen; i++)
                    items[i].removeReferencedBy(voicesListener);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int itemsLen = items == null ? 0 : items.length;
            if (itemsLen > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(KEY_VOICES);
            // Views are captured before tracking and restored in finally, as in setComments.
            for (int i = 0; i < itemsLen; i++) {
                items[i].addReferencedBy(voicesListener);
                ChangeTracker repo = items[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                items[i].addModelView(views[j]);
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        }
        else
            voicesListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_VOICES, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation with notify false, as for comments.
     */
    protected VoiceList getVoicesOrCreate(boolean autoCreate)
    {
        if (autoCreate && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same listener, repository and view handling as setComments, applied to references under
     * KEY_REFERENCES.
     */
    public void setReferences(ReferenceList value, boolean notify)
    {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] items = old.getElements();
                int itemsLen = items == null ? 0 : items.length;
                for (int i = 0; i < itemsLen; i++)
                    items[i].removeReferencedBy(referencesListener);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int itemsLen = items == null ? 0 : items.length;
            if (itemsLen > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(KEY_REFERENCES);
            // Each new item gets the references listener, and items with a direct repository are
            // tracked with their model views preserved.
            for (int i = 0; i < itemsLen; i++) {
                items[i].addReferencedBy(referencesListener);
                ChangeTracker repo = items[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                items[i].addModelView(views[j]);
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        }
        else
            referencesListener = null;
        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation with notify false, as for comments.
     */
    protected ReferenceList getReferencesOrCreate(boolean autoCreate)
    {
        if (autoCreate && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, old, value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(KEY_TRANSIT_TO, old, value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus(PmStatus value)
    {
        // Events fire before the listener moves to the new value. A PmListener is created only
        // when a non-null value arrives and no listener exists; a null value drops the listener.
        // The other six project-management setters follow the same steps with their own key and
        // listener.
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(KEY_PM_STATUS, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmStatusListener);
            if (value != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                value.addReferencedBy(pmStatusListener);
            }
            else
                pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyListener);
            if (value != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                value.addReferencedBy(pmDifficultyListener);
            }
            else
                pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(KEY_PM_PRIORITY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityListener);
            if (value != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                value.addReferencedBy(pmPriorityListener);
            }
            else
                pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(KEY_PM_VERSION, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionListener);
            if (value != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                value.addReferencedBy(pmVersionListener);
            }
            else
                pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(KEY_PM_ITERATION, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationListener);
            if (value != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                value.addReferencedBy(pmIterationListener);
            }
            else
                pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(KEY_PM_PHASE, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseListener);
            if (value != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                value.addReferencedBy(pmPhaseListener);
            }
            else
                pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineListener);
            if (value != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                value.addReferencedBy(pmDisciplineListener);
            }
            else
                pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(String value)
    {
        // Also called by loadExtras with a possibly null value, which replaces the
        // DefaultsProvider author set at construction.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(KEY_PM_AUTHOR, old, value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value)
    {
        // Follows the same null-safe comparison as the other string setters; loading can set it to
        // null, overriding the construction-time value.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        // commitChange and the event still happen, but registerChange does not.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, old, value);
            //no fireChanged here
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String old = userId;
            userId = value;
            commitChange();
            fireChange(KEY_USER_ID, old, value);
            registerChange();
            // Runs only after an actual change and after the change has been fired and registered,
            // so ElementIdManager sees the element with its new userId already stored.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserIdLastNumericValue(int value)
    {
        // Plain int comparison; for example going from 0 to 5 fires old 0 and new 5, and a later
        // call with 5 does nothing.
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    public void setFixed(int value)
    {
        // Any int is stored as given; buildSaveStateInner omits it only when it equals MODE_NONE.
        if (fixed != value) {
            int old = fixed;
            fixed = value;
            commitChange();
            fireIntChange(KEY_FIXED, old, value);
            registerChange();
        }
    }

    public int getFixed()
    {
        return fixed;
    }

    public void setXsdId(String value)
    {
        if (xsdId != value && (xsdId == null || !xsdId.equals(value))) {
            String old = xsdId;
            xsdId = value;
            commitChange();
            fireChange(KEY_XSD_ID, old, value);
            registerChange();
        }
    }

    public String getXsdId()
    {
        return xsdId;
    }

    public void setValue(int value)
    {
        // this.value is the field and value the parameter; the comparison and event use both, so a
        // call with 3 when the field holds KIND_0 fires old 0 and new 3.
        if (this.value != value) {
            int old = this.value;
            this.value = value;
            commitChange();
            fireIntChange(KEY_VALUE, old, value);
            registerChange();
        }
    }

    /**
     * Used by getPropertyValue and getIntProperty for KEY_VALUE; it returns the raw int with no
     * mapping to the KIND_ constants.
     */
    public int getIntValue()
    {
        return value;
    }
}
