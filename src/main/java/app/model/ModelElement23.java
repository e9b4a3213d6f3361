/*
 * Stores the extended properties of a model element (flags, stereotypes, tagged values, quality
 * data, comments, documentation, voices, references, PM fields, user ID, base type and icon path).
 * Each property is reachable through typed getters and setters and through string-keyed accessors,
 * which hand unknown keys to the superclass. When a value changes, most setters call commitChange,
 * fire a change event carrying the old and new values, and then call registerChange. List and
 * element setters also move referenced-by links from the old value to the new one.
 * buildSaveStateInner writes the non-default fields to XML, and loadChildren and loadExtras read
 * them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElement23 extends AbstractModelElement2
{
    /**
     * Each KEY_ constant has the same text as the literal that getProperty, the keyed accessors
     * and the XML reader and writer match against. The setters fire their change events under
     * these constants, while saving, loading and dispatch use the literals, so the two must be
     * kept identical.
     */
    public static final String KEY_ABSTRACT = "abstract";

    public static final String KEY_LEAF = "leaf";

    public static final String KEY_ROOT = "root";

    public static final String KEY_STEREOTYPES = "stereotypes";

    public static final String KEY_TAGGED_VALUES = "taggedValues";

    public static final String KEY_QUALITY_SCORE = "qualityScore";

    public static final String KEY_QUALITY_REASON = "qualityReason";

    public static final String KEY_COMMENTS = "comments";

    public static final String KEY_DOCUMENTATION = "documentation";

    public static final String KEY_VOICES = "voices";

    public static final String KEY_REFERENCES = "references";

    public static final String KEY_TRANSIT_FROM = "transitFrom";

    public static final String KEY_TRANSIT_TO = "transitTo";

    public static final String KEY_PM_STATUS = "pmStatus";

    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

    public static final String KEY_PM_PRIORITY = "pmPriority";

    public static final String KEY_PM_VERSION = "pmVersion";

    public static final String KEY_PM_ITERATION = "pmIteration";

    public static final String KEY_PM_PHASE = "pmPhase";

    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

    public static final String KEY_PM_AUTHOR = "pmAuthor";

    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

    public static final String KEY_USER_ID = "userID";

    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    public static final String KEY_TAGGED_VALUE_DEFINITIONS = "taggedValueDefinitions";

    public static final String KEY_BASE_TYPE = "baseType";

    public static final String KEY_ICON_PATH = "iconPath";

    private boolean abstractFlag = false;

    private boolean leafFlag = false;

    private boolean rootFlag = false;

    /**
     * Stays null until a setter assigns a list or getOrCreateStereotypes builds an empty one;
     * buildSaveStateInner writes the stereotypes child only when this is non-null.
     */
    private StereotypeList stereotypes = null;

    /**
     * Created lazily, either by getReferenceProperty or by setStereotypes once the new list has
     * items, and reset to null when the list itself is set to null.
     */
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * The value -1 means no score: buildSaveStateInner skips it, and the quality score descriptor
     * in getProperty uses -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Filled only through onChange with the "comments" key and handed to the ElementCommand that
     * getProperty builds for comments; it stays null until onChange supplies it.
     */
    private ElementFactory5 commentsRef;

    /**
     * Rich documentation text, null until set; getDocumentationText returns this whenever it is
     * non-null and otherwise falls back to plainDocumentation.
     */
    private String documentation;

    /**
     * Starts as the empty string, which is the one value buildSaveStateInner leaves out of the
     * saved documentation_plain key.
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesRef;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesRef;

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
     * Filled from DefaultsProvider when the object is built, so a new element already has an
     * author; buildSaveStateInner writes it without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Like pmAuthor, this is seeded from DefaultsProvider at construction and is written on every
     * save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance()
        .getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * Zero is the unset value: buildSaveStateInner omits it, and the int descriptor in getProperty
     * uses 0 as its default.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Single element holding tagged value definitions; setTaggedValueDefinitions links it to its
     * own TaggedValueListener and change tracker.
     */
    private ModelElement35 taggedValueDefinitions = null;

    private ChangeListener2 taggedValueDefinitionsListener;

    private String baseType = null;

    private String iconPath = null;

    public ModelElement23(ElementType elementType)
    {
        super(elementType);
        // setName runs after the superclass constructor, so every new instance starts with the
        // name Stereotype whatever elementType is passed in.
        this.setName("Stereotype");
    }

    public void setAbstract(boolean value)
    {
        // Returns early when the flag already has the requested value, so no commit, event or
        // registration happens for a repeated call. Otherwise the order is: assign, commitChange,
        // fire the boolean event with old and new values, then registerChange. setLeaf and setRoot
        // follow the same sequence.
        if (this.abstractFlag != value)
        {
            boolean oldValue = this.abstractFlag;
            this.abstractFlag = value;
            this.commitChange();
            this.fireBoolChange("abstract", oldValue, value);
            this.registerChange();
        }
    }

    public boolean isAbstract()
    {
        return this.abstractFlag;
    }

    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // Builds a new descriptor on each call by matching the key against the property names.
        // Unknown keys go to the superclass, so the string compared in each branch must match the
        // key used in save, load and the keyed setters.
        if ("abstract".equals(key))
        {
            return new BooleanPropertyDescriptor(this, "abstract", "Abstract",
                true, false);
        }
        else if ("leaf".equals(key))
        {
            return new BooleanPropertyDescriptor(this, "leaf", "Leaf", true,
                false);
        }
        else if ("root".equals(key))
        {
            return new BooleanPropertyDescriptor(this, "root", "Root", true,
                false);
        }
        else if ("stereotypes".equals(key))
        {
            // Passing getOrCreateStereotypes(true) means that merely asking for this descriptor
            // creates and stores an empty StereotypeList when none exists yet; because notify is
            // false there, no change event is fired.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes",
                false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
        else if ("taggedValues".equals(key))
        {
            return new TaggedValuesDescriptor(this, "taggedValues",
                "Tagged Values", true, new String[] { "TaggedValueContainer" },
                false);
        }
        else if ("qualityScore".equals(key))
        {
            return new IntPropertyDescriptor(this, "qualityScore",
                "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(key))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason",
                true, null);
        }
        else if ("comments".equals(key))
        {
            // commentsRef, voicesRef and referencesRef are null until onChange stores a factory
            // for that key, so these descriptors may receive null.
            return new ElementCommand(this, "comments", "Comments", true,
                new String[] { "Comment" }, commentsRef);
        }
        else if ("documentation".equals(key))
        {
            return new DocumentationProperty(this, "documentation",
                "Documentation", true, null);
        }
        else if ("voices".equals(key))
        {
            return new ElementCommand(this, "voices", "Voices", true,
                new String[] { "Voice" }, voicesRef);
        }
        else if ("references".equals(key))
        {
            return new ElementCommand(this, "references", "References", true,
                new String[] { "Reference" }, referencesRef);
        }
        else if ("transitFrom".equals(key))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true,
                null);
        }
        else if ("transitTo".equals(key))
        {
            return new StringProperty(this, "transitTo", "Transit To", true,
                null);
        }
        else if ("pmStatus".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status",
                true, new String[] { "PMStatus" });
        }
        else if ("pmDifficulty".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty",
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if ("pmPriority".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmPriority",
                "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if ("pmVersion".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version",
                true, new String[] { "PMVersion" });
        }
        else if ("pmIteration".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmIteration",
                "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if ("pmPhase".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase",
                true, new String[] { "PMPhase" });
        }
        else if ("pmDiscipline".equals(key))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline",
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if ("pmAuthor".equals(key))
        {
            // The default handed to this descriptor comes from DefaultsProvider at call time, the
            // same source the field initializer used when the element was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(key))
        {
            return new StringProperty(this, "pmCreateDateTime",
                "Pm Create Date Time", true, DefaultsProvider.getInstance()
                    .getCreateDateTime());
        }
        else if ("pmLastModified".equals(key))
        {
            return new StringProperty(this, "pmLastModified",
                "Pm Last Modified", true, null);
        }
        else if ("userID".equals(key))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(key))
        {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue",
                "User IDLast Numeric Value", true, 0);
        }
        else if ("taggedValueDefinitions".equals(key))
        {
            return new TaggedValuesDescriptor(this, "taggedValueDefinitions",
                "Tagged Value Definitions", true,
                new String[] { "TaggedValueDefinitionContainer" }, false);
        }
        else if ("baseType".equals(key))
        {
            return new StringProperty(this, "baseType", "Base Type", false,
                null);
        }
        else if ("iconPath".equals(key))
        {
            return new StringProperty(this, "iconPath", "Icon Path", true, null);
        }
        else
        {
            // Any key not matched above, including keys of other subclasses, is resolved by the
            // superclass.
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if ("stereotypes".equals(key))
        {
            // Each listener is created once and cached in its field, so repeated calls return the
            // same object. The collection setters depend on this identity: they remove exactly the
            // listener they earlier added to each item.
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this,
                    "stereotypes");
            }
            return stereotypesListener;
        }
        else if ("comments".equals(key))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        else if ("voices".equals(key))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        else if ("references".equals(key))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        // Tagged values, tagged value definitions and the PM elements are not handled here; their
        // setters create their listeners directly.
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        // The superclass writes its own state into the element first, and the fields below are
        // added to that same XmlElement.
        XmlElement xml = super.buildSaveStateInner(context);
        // Each field is written only when it differs from its initial value. For example, a flag
        // is written only when it is true and qualityScore only when it is not -1. On load, every
        // missing key therefore leaves the field at the value the reader passes as default.
        if (this.abstractFlag)
        {
            writeBoolean(xml, "abstract", this.abstractFlag);
        }
        if (this.leafFlag)
        {
            writeBoolean(xml, "leaf", this.leafFlag);
        }
        if (this.rootFlag)
        {
            writeBoolean(xml, "root", this.rootFlag);
        }
        // The last argument to writeChild matches the one that loadChildren and loadExtras pass to
        // readChild or readChildren for the same key: false for stereotypes and the PM elements,
        // true for the others.
        if (this.stereotypes != null)
        {
            writeChild(xml, context, "stereotypes", this.stereotypes,
                false);
        }
        if (this.taggedValues != null)
        {
            writeChild(xml, context, "taggedValues",
                this.taggedValues, true);
        }
        // Example: a score of 7 saves qualityScore=7, while the unset score of -1 produces no
        // entry, so loading reads back the current field value instead.
        if (this.qualityScore != -1)
        {
            writeInt(xml, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            writeString(xml, "qualityReason", this.qualityReason);
        }
        if (this.comments != null)
        {
            writeChild(xml, context, "comments", this.comments, true);
        }
        if (this.documentation != null)
        {
            writeString(xml, "documentation", this.documentation);
        }
        // Rich and plain documentation are stored under separate keys, documentation and
        // documentation_plain, and loadChildren reads each back into its own field. The plain text
        // is omitted only while it equals the empty string it starts with.
        if (this.plainDocumentation == null
            || !this.plainDocumentation.equals(""))
        {
            writeString(xml, "documentation_plain",
                this.plainDocumentation);
        }
        if (this.voices != null)
        {
            writeChild(xml, context, "voices", this.voices, true);
        }
        if (this.references != null)
        {
            writeChild(xml, context, "references", this.references,
                true);
        }
        if (this.transitFrom != null)
        {
            writeString(xml, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null)
        {
            writeString(xml, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null)
        {
            writeChild(xml, context, "pmStatus", this.pmStatus,
                false);
        }
        if (this.pmDifficulty != null)
        {
            writeChild(xml, context, "pmDifficulty",
                this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            writeChild(xml, context, "pmPriority", this.pmPriority,
                false);
        }
        if (this.pmVersion != null)
        {
            writeChild(xml, context, "pmVersion", this.pmVersion,
                false);
        }
        if (this.pmIteration != null)
        {
            writeChild(xml, context, "pmIteration",
                this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            writeChild(xml, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            writeChild(xml, context, "pmDiscipline",
                this.pmDiscipline, false);
        }
        // PM Author, Create Date/Time is written even if they are null,
        // since they are initialized with default values
        writeString(xml, "pmAuthor", this.pmAuthor);
        writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            writeString(xml, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null)
        {
            writeString(xml, "userID", this.userID);
        }
        // Zero is not written, matching the default of 0 that loadChildren passes when reading
        // this key.
        if (this.userIDLastNumericValue != 0)
        {
            writeInt(xml, "userIDLastNumericValue",
                this.userIDLastNumericValue);
        }

        if (this.taggedValueDefinitions != null)
        {
            writeChild(xml, context, "taggedValueDefinitions",
                this.taggedValueDefinitions, true);
        }
        if (this.baseType != null)
        {
            writeString(xml, "baseType", this.baseType);
        }
        if (this.iconPath != null)
        {
            writeString(xml, "iconPath", this.iconPath);
        }
        // The returned element holds the superclass state plus every non-default field of this
        // class.
        return xml;
    }

    /**
     * Read properties. The stereotypes and the PM elements are read
     * separately by readPmProperties().
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context,
        ReadOptions options) throws IOException, ParseException
    {
        // Lets the superclass read its properties before this class reads its own from the same
        // XmlElement.
        super.loadChildren(xml, context, options);

        // Each read passes the current field value as the default, so a missing key leaves the
        // field unchanged. The value goes through the public setter, which fires events only when
        // the read value differs from the current one.
        setAbstract(readBoolean(xml, "abstract", abstractFlag));
        setLeaf(readBoolean(xml, "leaf", leafFlag));
        setRoot(readBoolean(xml, "root", rootFlag));
        // The tagged value list is replaced only when the XML yields a non-null list; when the
        // child is absent, the list already in place is kept.
        TaggedValueList propTaggedValues = (TaggedValueList) readChild(
            xml, context, "taggedValues", taggedValues, true, options);
        if (propTaggedValues != null)
        {
            setTaggedValues(propTaggedValues);
        }
        setQualityScore(readInt(xml, "qualityScore", qualityScore));
        setQualityReason(readString(xml, "qualityReason",
            qualityReason));
        // Unlike tagged values, the comment list follows the XML exactly: with no comments child,
        // readChildren returns the null default and setComments(null) drops the existing list and
        // its listener.
        ModelNode2[] propComments = readChildren(xml, context, "comments",
            (ModelNode2[]) null, true, options);
        if (propComments == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = propComments.length;
            // setComments runs with a still empty list, so its per-item addReferencedBy and
            // repository loop handles no elements here; the loaded nodes then enter through
            // comments.add.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                comments.add(propComments[i]);
            }
        }
        // Rich and plain documentation are read independently, each with its current value as the
        // default, and each fires its own documentation event if it changes.
        setDocumentation(readString(xml, "documentation", documentation));
        setPlainDocumentation(readString(xml, "documentation_plain",
            plainDocumentation));
        ModelNode2[] propVoices = readChildren(xml, context, "voices",
            (ModelNode2[]) null, true, options);
        if (propVoices == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = propVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                voices.add(propVoices[i]);
            }
        }
        ModelNode2[] propReferences = readChildren(xml, context,
            "references", (ModelNode2[]) null, true, options);
        if (propReferences == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = propReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                references.add(propReferences[i]);
            }
        }
        setTransitFrom(readString(xml, "transitFrom", transitFrom));
        setTransitTo(readString(xml, "transitTo", transitTo));

        // These two keys default to null rather than to the current field, so a file without
        // pmAuthor or pmCreateDateTime sets the field to null, replacing the value
        // DefaultsProvider supplied at construction.
        setPmAuthor(readString(xml, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xml, "pmCreateDateTime",
            (String) null));
        setPmLastModified(readString(xml, "pmLastModified",
            pmLastModified));
        setUserID(readString(xml, "userID", userID));
        setUserIDLastNumericValue(readInt(xml,
            "userIDLastNumericValue", userIDLastNumericValue));
        // Same rule as for tagged values: the definitions are replaced only when the XML supplies
        // a non-null element.
        ModelElement35 propTaggedValueDefinitions = (ModelElement35) readChild(
            xml, context, "taggedValueDefinitions", taggedValueDefinitions,
            true, options);
        if (propTaggedValueDefinitions != null)
        {
            setTaggedValueDefinitions(propTaggedValueDefinitions);
        }
        setBaseType(readString(xml, "baseType", baseType));
        setIconPath(readString(xml, "iconPath", iconPath));
    }

    /**
     * Read the stereotypes and the PM elements.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // The superclass reads its extras first; then this method restores stereotypes and the
        // seven PM elements.
        super.loadExtras(xml, context, options);

        // Stereotypes use false as the last read flag, the same flag buildSaveStateInner used to
        // write them. When the child is absent, the stereotype list is set to null.
        ModelNode2[] propStereotypes = readChildren(xml, context,
            "stereotypes", (ModelNode2[]) null, false, options);
        if (propStereotypes == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int count = propStereotypes.length;
            // The list is built with this element as its argument, the same way
            // getOrCreateStereotypes builds one, and attached before the loaded items are added
            // one by one.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
            {
                stereotypes.add(propStereotypes[i]);
            }
        }

        // Each PM element replaces the current one only when the XML provides it; a missing
        // pmStatus or similar key keeps whatever value is already set.
        PmStatus propPmStatus = (PmStatus) readChild(xml, context,
            "pmStatus", pmStatus, false, options);
        if (propPmStatus != null)
        {
            setPmStatus(propPmStatus);
        }
        PmDifficulty propPmDifficulty = (PmDifficulty) readChild(xml,
            context, "pmDifficulty", pmDifficulty, false, options);
        if (propPmDifficulty != null)
        {
            setPmDifficulty(propPmDifficulty);
        }
        PmPriority propPmPriority = (PmPriority) readChild(xml,
            context, "pmPriority", pmPriority, false, options);
        if (propPmPriority != null)
        {
            setPmPriority(propPmPriority);
        }
        PmVersion propPmVersion = (PmVersion) readChild(xml, context,
            "pmVersion", pmVersion, false, options);
        if (propPmVersion != null)
        {
            setPmVersion(propPmVersion);
        }
        PmIteration propPmIteration = (PmIteration) readChild(xml,
            context, "pmIteration", pmIteration, false, options);
        if (propPmIteration != null)
        {
            setPmIteration(propPmIteration);
        }
        PmPhase propPmPhase = (PmPhase) readChild(xml, context,
            "pmPhase", pmPhase, false, options);
        if (propPmPhase != null)
        {
            setPmPhase(propPmPhase);
        }
        PmDiscipline propPmDiscipline = (PmDiscipline) readChild(xml,
            context, "pmDiscipline", pmDiscipline, false, options);
        if (propPmDiscipline != null)
        {
            setPmDiscipline(propPmDiscipline);
        }
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        // Returns true when one of the three flags handled here matched the key; any other key
        // returns the superclass's answer, which tells the caller whether the key was recognised.
        if ("abstract".equals(key))
        {
            setAbstract(value);
            return true;
        }
        else if ("leaf".equals(key))
        {
            setLeaf(value);
            return true;
        }
        else if ("root".equals(key))
        {
            setRoot(value);
            return true;
        }
        else
        {
            return super.setBooleanProperty(key, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        // Reads the flag through its getter, so it reports the same value that setBooleanProperty
        // last stored.
        if ("abstract".equals(key))
        {
            return isAbstract();
        }
        else if ("leaf".equals(key))
        {
            return isLeaf();
        }
        else if ("root".equals(key))
        {
            return isRoot();
        }
        else
        {
            return super.isBooleanFlag(key);
        }
    }

    @Override
    public String getPropertyValue(String key)
    {
        // Returns string forms for scalar keys. Booleans and ints go through String.valueOf; for
        // example, an unset quality score gives "-1" and a set abstract flag gives "true".
        if ("abstract".equals(key))
        {
            return String.valueOf(isAbstract());
        }
        else if ("leaf".equals(key))
        {
            return String.valueOf(isLeaf());
        }
        else if ("root".equals(key))
        {
            return String.valueOf(isRoot());
        }
        else if ("qualityScore".equals(key))
        {
            return String.valueOf(getQualityScore());
        }
        else if ("qualityReason".equals(key))
        {
            return getQualityReason();
        }
        else if ("documentation".equals(key))
        {
            // The documentation key returns the plain documentation field, not the rich text and
            // not the HTML fallback of getDocumentationText.
            return getPlainDocumentation();
        }
        else if ("transitFrom".equals(key))
        {
            return getTransitFrom();
        }
        else if ("transitTo".equals(key))
        {
            return getTransitTo();
        }
        else if ("pmAuthor".equals(key))
        {
            return getPmAuthor();
        }
        else if ("pmCreateDateTime".equals(key))
        {
            return getPmCreateDateTime();
        }
        else if ("pmLastModified".equals(key))
        {
            return getPmLastModified();
        }
        else if ("userID".equals(key))
        {
            return getUserID();
        }
        else if ("userIDLastNumericValue".equals(key))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        else if ("baseType".equals(key))
        {
            return getBaseType();
        }
        else if ("iconPath".equals(key))
        {
            return getIconPath();
        }
        else
        {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        // The value must be an ElementList3 or null, otherwise the cast throws ClassCastException.
        // The matching setter installs the new list and fires its change event.
        if ("stereotypes".equals(key))
        {
            // Unlike the other three keys, this branch has no null check and always builds a
            // StereotypeListImpl around the value.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if ("comments".equals(key))
        {
            // A null value clears the list; otherwise a new CommentList is built from the given
            // list and passed to setComments, which links each item to the comments listener.
            setComments(value == null ? null : new CommentList(
                (ElementList3) value));
            return true;
        }
        else if ("voices".equals(key))
        {
            setVoices(value == null ? null : new VoiceList(
                (ElementList3) value));
            return true;
        }
        else if ("references".equals(key))
        {
            setReferences(value == null ? null : new ReferenceList(
                (ElementList3) value));
            return true;
        }
        else
        {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // The getters behind these keys create and store an empty list when the field is null, so
        // these branches never return null; creating that list fires no change event because
        // notify is false.
        if ("stereotypes".equals(key))
        {
            return getStereotypes();
        }
        else if ("comments".equals(key))
        {
            return getComments();
        }
        else if ("voices".equals(key))
        {
            return getVoices();
        }
        else if ("references".equals(key))
        {
            return getReferences();
        }
        else
        {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        // Each branch casts the value to the field's type, so a node of the wrong type throws
        // ClassCastException. Passing null clears the element and drops its listener in the
        // setter.
        if ("taggedValues".equals(key))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if ("pmStatus".equals(key))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        else if ("pmDifficulty".equals(key))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if ("pmPriority".equals(key))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if ("pmVersion".equals(key))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if ("pmIteration".equals(key))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if ("pmPhase".equals(key))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if ("pmDiscipline".equals(key))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else if ("taggedValueDefinitions".equals(key))
        {
            setTaggedValueDefinitions((ModelElement35) value);
            return true;
        }
        else
        {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        // These getters return the fields as they are, so the result is null when nothing is set;
        // nothing is created lazily here.
        if ("taggedValues".equals(key))
        {
            return getTaggedValues();
        }
        else if ("pmStatus".equals(key))
        {
            return getPmStatus();
        }
        else if ("pmDifficulty".equals(key))
        {
            return getPmDifficulty();
        }
        else if ("pmPriority".equals(key))
        {
            return getPmPriority();
        }
        else if ("pmVersion".equals(key))
        {
            return getPmVersion();
        }
        else if ("pmIteration".equals(key))
        {
            return getPmIteration();
        }
        else if ("pmPhase".equals(key))
        {
            return getPmPhase();
        }
        else if ("pmDiscipline".equals(key))
        {
            return getPmDiscipline();
        }
        else if ("taggedValueDefinitions".equals(key))
        {
            return getTaggedValueDefinitions();
        }
        else
        {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        // For these two keys, adding replaces the whole value exactly as setElementProperty does;
        // the old value loses its referenced-by link.
        if ("taggedValues".equals(key))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if ("taggedValueDefinitions".equals(key))
        {
            setTaggedValueDefinitions((ModelElement35) value);
            return true;
        }
        else
        {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key)
    {
        // Returns the same objects as getElementProperty does for these keys, null when unset.
        if ("taggedValues".equals(key))
        {
            return getTaggedValues();
        }
        else if ("taggedValueDefinitions".equals(key))
        {
            return getTaggedValueDefinitions();
        }
        else
        {
            return super.getElementRef(key);
        }
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as the tagged value definitions, any item in references, voices or
        // comments, or the tagged values report isOwnedByDiagram. Only when none do is the
        // superclass asked.
        if (taggedValueDefinitions != null
            && taggedValueDefinitions.isOwnedByDiagram())
        {
            return true;
        }
        if (references != null)
        {
            // The fields are read directly instead of through the getters, so an unset list is
            // skipped without being created.
            Iterator iterator = references.iterator();
            while (iterator.hasNext())
            {
                // Every item in these lists is cast to ModelElement35, so an item of another type
                // throws ClassCastException here.
                ModelElement35 elem = (ModelElement35) iterator.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 elem = (ModelElement35) iterator.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 elem = (ModelElement35) iterator.next();
                if (elem.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value)
    {
        // Only qualityScore and userIDLastNumericValue are int keys at this level; the setters
        // fire int change events only when the value actually changes.
        if ("qualityScore".equals(key))
        {
            setQualityScore(value);
            return true;
        }
        else if ("userIDLastNumericValue".equals(key))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        else
        {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key)
    {
        // An unset score reads as -1 and an unset counter as 0, the same defaults that
        // buildSaveStateInner leaves out of the XML.
        if ("qualityScore".equals(key))
        {
            return getQualityScore();
        }
        else if ("userIDLastNumericValue".equals(key))
        {
            return getUserIDLastNumericValue();
        }
        else
        {
            return super.getIntProperty(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value)
    {
        // Routes each string key to its typed setter and returns true; unmatched keys go to the
        // superclass.
        if ("qualityReason".equals(key))
        {
            setQualityReason(value);
            return true;
        }
        else if ("documentation".equals(key))
        {
            // The documentation key here sets the plain documentation; rich text is set through
            // setStringPropertyB with the same key.
            setPlainDocumentation(value);
            return true;
        }
        else if ("transitFrom".equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        else if ("transitTo".equals(key))
        {
            setTransitTo(value);
            return true;
        }
        else if ("pmAuthor".equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        else if ("pmCreateDateTime".equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if ("pmLastModified".equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        else if ("userID".equals(key))
        {
            setUserID(value);
            return true;
        }
        else if ("baseType".equals(key))
        {
            setBaseType(value);
            return true;
        }
        else if ("iconPath".equals(key))
        {
            setIconPath(value);
            return true;
        }
        else
        {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        // The same three list keys as in setCollectionProperty, but stereotypes is not handled
        // here and goes to the superclass.
        if ("comments".equals(key))
        {
            setComments(value == null ? null : new CommentList(
                (ElementList3) value));
            return true;
        }
        else if ("voices".equals(key))
        {
            setVoices(value == null ? null : new VoiceList(
                (ElementList3) value));
            return true;
        }
        else if ("references".equals(key))
        {
            setReferences(value == null ? null : new ReferenceList(
                (ElementList3) value));
            return true;
        }
        else
        {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        // As in getCollectionProperty, each of these getters creates an empty list when none
        // exists, so the result is not null.
        if ("comments".equals(key))
        {
            return getComments();
        }
        else if ("voices".equals(key))
        {
            return getVoices();
        }
        else if ("references".equals(key))
        {
            return getReferences();
        }
        else
        {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, ElementFactory5 value)
    {
        // Only stores the factory for later getProperty calls; no commit, event or registration
        // takes place.
        if ("comments".equals(key))
        {
            commentsRef = value;
        }
        else if ("voices".equals(key))
        {
            voicesRef = value;
        }
        else if ("references".equals(key))
        {
            referencesRef = value;
        }
        else
        {
            super.onChange(key, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String documentation)
    {
        // The documentation key sets the rich text field, while setStringProperty with the same
        // key sets the plain one.
        if ("documentation".equals(key))
        {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(key, documentation);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean plainText)
    {
        // plainText is passed straight to getDocumentationText, which picks between the rich text,
        // the HTML form of the plain text and the raw plain text.
        if ("documentation".equals(key))
        {
            return getDocumentationText(plainText);
        }
        return super.getStringPropertyFlag(key, plainText);
    }

    public void setLeaf(boolean leaf)
    {
        // Same guard and event order as setAbstract; setting the current value again does nothing.
        if (this.leafFlag != leaf)
        {
            boolean oldLeaf = this.leafFlag;
            this.leafFlag = leaf;
            this.commitChange();
            this.fireBoolChange("leaf", oldLeaf, leaf);
            this.registerChange();
        }
    }

    public boolean isLeaf()
    {
        return leafFlag;
    }

    public void setRoot(boolean root)
    {
        // Same guard and event order as setAbstract, using the root event name.
        if (this.rootFlag != root)
        {
            boolean oldRoot = this.rootFlag;
            this.rootFlag = root;
            this.commitChange();
            this.fireBoolChange("root", oldRoot, root);
            this.registerChange();
        }
    }

    public boolean isRoot()
    {
        return rootFlag;
    }

    public void setStereotypes(StereotypeList newStereotypes)
    {
        // The single-argument form always notifies; only the lazy creation in
        // getOrCreateStereotypes passes false.
        this.setStereotypes(newStereotypes, true);
    }

    public StereotypeList getStereotypes()
    {
        // Never returns null: a missing list is created and stored without an event.
        return getOrCreateStereotypes(true);
    }

    public void setStereotypes(StereotypeList newStereotypes, boolean notify)
    {
        // The field is replaced first. The old list is then unlinked from the listener and
        // cleared, and the new list is linked and attached. Events come last and only when notify
        // is true.
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = newStereotypes;
        // Items are unlinked only if a listener exists; when none was ever created, no item holds
        // a link to remove.
        if (oldStereotypes != null)
        {
            if (stereotypesListener != null)
            {
                ModelNode2[] oldItems = oldStereotypes.toArray();
                int oldCount = (oldItems == null ? 0 : oldItems.length);
                for (int i = 0; i < oldCount; i++)
                {
                    oldItems[i].removeReferencedBy(stereotypesListener);
                }
            }
            // The old items are copied into an array by toArray before clear runs, so they can be
            // unlinked and the old list emptied in one pass.
            oldStereotypes.clear();
        }
        if (newStereotypes != null)
        {
            ModelNode2[] newItems = newStereotypes.toArray();
            int newCount = (newItems == null ? 0 : newItems.length);
            // The listener is created only when the new list has items, using
            // getReferenceProperty, which also stores it in the field. An empty new list keeps the
            // current listener, which may be null.
            if (newCount > 0 && stereotypesListener == null)
            {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < newCount; i++)
            {
                newItems[i].addReferencedBy(stereotypesListener);
            }
            // Attaches the list to this element under the stereotypes key; the comment, voice and
            // reference setters pass true where this one passes false.
            newStereotypes.attach(this, ModelElement23.KEY_STEREOTYPES, false);
        }
        else
        {
            // With no list there is nothing to listen to, so the listener is dropped and
            // getReferenceProperty or the next non-empty list will create a fresh one.
            stereotypesListener = null;
        }
        // When notify is false the field and links change silently, with no commitChange, event or
        // registerChange.
        if (notify)
        {
            this.commitChange();
            this.fireChange(ModelElement23.KEY_STEREOTYPES, oldStereotypes,
                newStereotypes);
            this.registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        // With create false this returns the field as it is, possibly null; with create true a
        // missing list is built and installed without notification.
        if (create && this.stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    public void setTaggedValues(TaggedValueList newTaggedValues)
    {
        // Compares references, not contents, so passing an equal but distinct list still fires the
        // change event and relinks.
        if (this.taggedValues != newTaggedValues)
        {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = newTaggedValues;
            // The change is committed and its event fired before the listener moves from the old
            // list to the new one.
            this.commitChange();
            this.fireChange(ModelElement23.KEY_TAGGED_VALUES, oldTaggedValues,
                newTaggedValues);
            this.registerChange();
            // The old list loses the cached listener. That listener is reused for the new list, so
            // one TaggedValueListener instance follows the property across replacements.
            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }
            if (newTaggedValues != null)
            {
                if (taggedValuesListener == null)
                {
                    // Created directly, not through getReferenceProperty, which has no branch for
                    // tagged values.
                    taggedValuesListener = new TaggedValueListener(this,
                        ModelElement23.KEY_TAGGED_VALUES);
                }
                newTaggedValues.addReferencedBy(taggedValuesListener);
                // If the new list reports a direct repository, that tracker starts tracking the
                // list and is set as its repository; a list without one is left untracked.
                ChangeTracker changeTracker = newTaggedValues
                    .getDirectRepository();
                if (changeTracker != null)
                {
                    changeTracker.track(newTaggedValues, false);
                    newTaggedValues.setRepository(changeTracker);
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
     * Sets Quality Score - optional
     */
    public void setQualityScore(int newQualityScore)
    {
        // Compared by value; -1 is the unset score. Setting 5 when the score is -1 fires an int
        // change from -1 to 5.
        if (this.qualityScore != newQualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = newQualityScore;
            this.commitChange();
            this.fireIntChange(ModelElement23.KEY_QUALITY_SCORE,
                oldQualityScore, newQualityScore);
            this.registerChange();
        }
    }

    /**
     * Returns Quality Score - optional
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets Quality Reason - optional
     */
    public void setQualityReason(String newQualityReason)
    {
        // Skips the update when both values are the same reference or equal strings. Examples:
        // null to null and "x" to an equal "x" do nothing, while null to "x" and "x" to null both
        // fire. The null check keeps equals from being called on a null field.
        if (this.qualityReason != newQualityReason
            && (this.qualityReason == null || !this.qualityReason
                .equals(newQualityReason)))
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = newQualityReason;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_QUALITY_REASON, oldQualityReason,
                newQualityReason);
            this.registerChange();
        }
    }

    /**
     * Returns Quality Reason - optional
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList comments)
    {
        // Notifies by default; getOrCreateComments uses the two-argument form with false.
        this.setComments(comments, true);
    }

    public CommentList getComments()
    {
        return this.getOrCreateComments(true);
    }

    public void setComments(CommentList comments, boolean notify)
    {
        // Follows the same sequence as setStereotypes, with three differences: items come from
        // getElements, the old list is released instead of cleared, and each new item is also
        // bound to its own change tracker.
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null)
        {
            if (commentsListener != null)
            {
                // Old items are unlinked only when a listener exists, since without one no link
                // was added.
                ModelNode2[] oldItems = oldComments.getElements();
                int oldCount = (oldItems == null ? 0 : oldItems.length);
                for (int i = 0; i < oldCount; i++)
                {
                    oldItems[i].removeReferencedBy(commentsListener);
                }
            }
            // Releasing the old list happens after its items are unlinked, because the unlinking
            // reads the items from the list.
            oldComments.release();
        }
        if (comments != null)
        {
            ModelNode2[] newItems = comments.getElements();
            int newCount = (newItems == null ? 0 : newItems.length);
            // The listener is created only when there are items to link; getReferenceProperty
            // stores it in commentsListener.
            if (newCount > 0 && commentsListener == null)
            {
                commentsListener = getReferenceProperty("comments");
            }
            for (int i = 0; i < newCount; i++)
            {
                newItems[i].addReferencedBy(commentsListener);
                // Each new item is linked to the comments listener, then tracked by its own direct
                // repository, if it has one.
                ChangeTracker changeTracker = newItems[i].getDirectRepository();
                if (changeTracker != null)
                {
                    // Save state of modelviews and restore at end of block
                    Subscription[] mvArr = null;
                    // The item's model views are copied before track and setRepository run. The
                    // finally block clears them and adds back the copy, so each item keeps the
                    // same subscriptions even if tracking throws. If getModelViewArray itself
                    // throws, the copy is null and nothing is restored.
                    try
                    {
                        mvArr = newItems[i].getModelViewArray();
                        changeTracker.track(newItems[i], false);
                        newItems[i].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (mvArr != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int ii = 0; ii < mvArr.length; ii++)
                            {
                                newItems[i].addModelView(mvArr[ii]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every item is linked and tracked.
            comments.attach(this, ModelElement23.KEY_COMMENTS, true);
        }
        else
        {
            commentsListener = null;
        }
        if (notify)
        {
            this.commitChange();
            this.fireChange(ModelElement23.KEY_COMMENTS, oldComments, comments);
            this.registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean create)
    {
        // With create true, a missing list is installed silently, so calling getComments never
        // fires a comments event.
        if (create && this.comments == null)
        {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String documentationText)
    {
        // Uses the same null-safe reference-then-equals guard as setQualityReason.
        if (this.documentation != documentationText
            && (this.documentation == null || !this.documentation
                .equals(documentationText)))
        {
            String oldDocumentation = this.documentation;
            this.documentation = documentationText;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_DOCUMENTATION,
                oldDocumentation, documentationText);
            this.registerChange();
            // Both documentation setters also fire an htmlDocumentation boolean event from false
            // to true after the documentation event, whichever of the two fields changed.
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        // Equivalent to getDocumentationText(true): the rich text if set, otherwise the plain text
        // passed through TextUtils.toHtml.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean plainText)
    {
        // The rich text wins whenever it is non-null, whatever plainText is. Example: with
        // documentation null and plain text "a<b", true returns TextUtils.toHtml("a<b") and false
        // returns "a<b" unchanged.
        if (this.documentation != null)
        {
            return this.documentation;
        }
        else if (plainText)
        {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        else
        {
            return this.plainDocumentation;
        }
    }

    public void setPlainDocumentation(String documentationText)
    {
        // Fires under the same documentation key as setDocumentation, so a listener can only tell
        // the two fields apart by the old and new values it receives.
        if (this.plainDocumentation != documentationText
            && (this.plainDocumentation == null || !this.plainDocumentation
                .equals(documentationText)))
        {
            String oldDocumentation = this.plainDocumentation;
            this.plainDocumentation = documentationText;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_DOCUMENTATION,
                oldDocumentation, documentationText);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation()
    {
        return this.plainDocumentation;
    }

    public void setVoices(VoiceList voices)
    {
        // Same pattern as setComments, for the voices list and key.
        this.setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return this.getOrCreateVoices(true);
    }

    public void setVoices(VoiceList voices, boolean notify)
    {
        // The sequence matches setComments: swap the field, unlink and release the old list, link,
        // track and attach the new one, then notify if asked.
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] oldItems = oldVoices.getElements();
                int oldCount = (oldItems == null ? 0 : oldItems.length);
                for (int i = 0; i < oldCount; i++)
                {
                    oldItems[i].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (voices != null)
        {
            ModelNode2[] newItems = voices.getElements();
            int newCount = (newItems == null ? 0 : newItems.length);
            if (newCount > 0 && voicesListener == null)
            {
                voicesListener = getReferenceProperty("voices");
            }
            for (int i = 0; i < newCount; i++)
            {
                newItems[i].addReferencedBy(voicesListener);
                ChangeTracker changeTracker = newItems[i].getDirectRepository();
                if (changeTracker != null)
                {
                    // Save state of modelviews and restore at end of block
                    Subscription[] mvArr = null;
                    // As in setComments, the model views copied before tracking are put back in
                    // the finally block, so tracking leaves each voice's subscriptions unchanged.
                    try
                    {
                        mvArr = newItems[i].getModelViewArray();
                        changeTracker.track(newItems[i], false);
                        newItems[i].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (mvArr != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int ii = 0; ii < mvArr.length; ii++)
                            {
                                newItems[i].addModelView(mvArr[ii]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, ModelElement23.KEY_VOICES, true);
        }
        else
        {
            voicesListener = null;
        }
        if (notify)
        {
            this.commitChange();
            this.fireChange(ModelElement23.KEY_VOICES, oldVoices, voices);
            this.registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create)
    {
        // A missing voice list is created without an event when create is true, which keeps
        // getVoices from ever returning null.
        if (create && this.voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references)
    {
        // Same pattern as setComments and setVoices, for the references list and key.
        this.setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return this.getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList references, boolean notify)
    {
        // The replacement steps are the same as for comments: unlink and release the old list,
        // then link, track with model views preserved, and attach the new list.
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] oldItems = oldReferences.getElements();
                int oldCount = (oldItems == null ? 0 : oldItems.length);
                for (int i = 0; i < oldCount; i++)
                {
                    oldItems[i].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (references != null)
        {
            ModelNode2[] newItems = references.getElements();
            int newCount = (newItems == null ? 0 : newItems.length);
            if (newCount > 0 && referencesListener == null)
            {
                referencesListener = getReferenceProperty("references");
            }
            for (int i = 0; i < newCount; i++)
            {
                newItems[i].addReferencedBy(referencesListener);
                ChangeTracker changeTracker = newItems[i].getDirectRepository();
                if (changeTracker != null)
                {
                    // Save state of modelviews and restore at end of block
                    Subscription[] mvArr = null;
                    try
                    {
                        mvArr = newItems[i].getModelViewArray();
                        changeTracker.track(newItems[i], false);
                        newItems[i].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (mvArr != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int ii = 0; ii < mvArr.length; ii++)
                            {
                                newItems[i].addModelView(mvArr[ii]);
                            }
                        }
                    }
                }
            }
            references.attach(this, ModelElement23.KEY_REFERENCES, true);
        }
        else
        {
            referencesListener = null;
        }
        if (notify)
        {
            this.commitChange();
            this.fireChange(ModelElement23.KEY_REFERENCES, oldReferences,
                references);
            this.registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create)
    {
        // As with the other lists, a missing reference list is installed silently so that
        // getReferences never returns null.
        if (create && this.references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Sets Transit From - optional
     */
    public void setTransitFrom(String newTransitFrom)
    {
        // Same null-safe reference-then-equals guard as the other string setters; an equal string
        // causes no event.
        if (this.transitFrom != newTransitFrom
            && (this.transitFrom == null || !this.transitFrom
                .equals(newTransitFrom)))
        {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = newTransitFrom;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_TRANSIT_FROM, oldTransitFrom,
                newTransitFrom);
            this.registerChange();
        }
    }

    /**
     * Returns Transit From - optional
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets Transit To - optional
     */
    public void setTransitTo(String newTransitTo)
    {
        // Identical guard and event order to setTransitFrom, under the transit-to key.
        if (this.transitTo != newTransitTo
            && (this.transitTo == null || !this.transitTo
                .equals(newTransitTo)))
        {
            String oldTransitTo = this.transitTo;
            this.transitTo = newTransitTo;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_TRANSIT_TO, oldTransitTo,
                newTransitTo);
            this.registerChange();
        }
    }

    /**
     * Returns Transit To - optional
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    public void setPmStatus(PmStatus pmStatus)
    {
        // PM elements are compared by reference; an equal but distinct instance counts as a
        // change.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_STATUS, oldPmStatus, pmStatus);
            this.registerChange();
            // The old value is unlinked from the cached PmListener after the event fires; the same
            // listener is then linked to the new value.
            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    // Each PM property has its own PmListener, created only when a non-null value
                    // is first set and tagged with that property's key.
                    pmStatusListener = new PmListener(this,
                        ModelElement23.KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                // Setting null drops the listener, so the next non-null value gets a new one.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same sequence as setPmStatus: reference check, commit, event, register, then move the
        // PmListener from the old value to the new.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_DIFFICULTY,
                oldPmDifficulty, pmDifficulty);
            this.registerChange();
            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this,
                        ModelElement23.KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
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
     * Sets Priority - optional
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        // Same reference check and listener handover as setPmStatus, under the priority key.
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_PRIORITY, oldPmPriority,
                pmPriority);
            this.registerChange();
            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this,
                        ModelElement23.KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Returns PM Priority - optional
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Sets PM Version - optional
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        // Same reference check and listener handover as setPmStatus, under the version key.
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_VERSION, oldPmVersion,
                pmVersion);
            this.registerChange();
            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this,
                        ModelElement23.KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Returns PM Version - optional
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Sets PM Iteration - optional
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        // Same reference check and listener handover as setPmStatus, under the iteration key.
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_ITERATION, oldPmIteration,
                pmIteration);
            this.registerChange();
            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this,
                        ModelElement23.KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Returns PM Iteration - optional
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Sets PM Phase - optional
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        // Same reference check and listener handover as setPmStatus, under the phase key.
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_PHASE, oldPmPhase, pmPhase);
            this.registerChange();
            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this,
                        ModelElement23.KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Returns PM Phase - optional
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Sets PM Discipline - optional
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same reference check and listener handover as setPmStatus, under the discipline key.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_DISCIPLINE, oldPmDiscipline,
                pmDiscipline);
            this.registerChange();
            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this,
                        ModelElement23.KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Returns PM Discipline - optional
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Sets PM Author - optional
     */
    public void setPmAuthor(String pmAuthor)
    {
        // Null-safe guard: loadChildren may pass null here when the file lacks pmAuthor, and that
        // replaces the default author with an event.
        if (this.pmAuthor != pmAuthor
            && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
        {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_AUTHOR, oldPmAuthor, pmAuthor);
            this.registerChange();
        }
    }

    /**
     * Returns PM Author - optional
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets PM Create Date/Time - optional
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same guard as setPmAuthor; a null from loadChildren replaces the create time seeded at
        // construction.
        if (this.pmCreateDateTime != pmCreateDateTime
            && (this.pmCreateDateTime == null || !this.pmCreateDateTime
                .equals(pmCreateDateTime)))
        {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_CREATE_DATE_TIME,
                oldPmCreateDateTime, pmCreateDateTime);
            this.registerChange();
        }
    }

    /**
     * Returns PM Create Date/Time - optional
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets PM Last Modified - optional
     */
    public void setPmLastModified(String pmLastModified)
    {
        // Same null-safe guard as the other string setters; when the value changes, it commits and
        // fires the last-modified event.
        if (this.pmLastModified != pmLastModified
            && (this.pmLastModified == null || !this.pmLastModified
                .equals(pmLastModified)))
        {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_PM_LAST_MODIFIED,
                oldPmLastModified, pmLastModified);
        }
    }

    /**
     * Returns PM Last Modified - optional
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets UserID - optional
     */
    public void setUserID(String userID)
    {
        // Runs only when the ID actually changes, by reference or by equals.
        if (this.userID != userID
            && (this.userID == null || !this.userID.equals(userID)))
        {
            String oldUserID = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_USER_ID, oldUserID, userID);
            this.registerChange();
            // After the change is committed and registered, ElementIdManager is asked to refresh
            // this element so that it sees the new ID.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Returns UserID - optional
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets UserIDLastNumericValue - optional.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        // Compared by value; 0 is the unset state, which buildSaveStateInner does not write.
        if (this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireIntChange(ModelElement23.KEY_USER_ID_LAST_NUMERIC_VALUE,
                oldUserIDLastNumericValue, userIDLastNumericValue);
            this.registerChange();
        }
    }

    /**
     * Returns UserIDLastNumericValue - optional.
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setTaggedValueDefinitions(
        ModelElement35 taggedValueDefinitions)
    {
        // Compared by reference; the sequence mirrors setTaggedValues, with a separate
        // TaggedValueListener bound to the definitions key.
        if (this.taggedValueDefinitions != taggedValueDefinitions)
        {
            ModelElement35 oldTaggedValueDefinitions = this.taggedValueDefinitions;
            this.taggedValueDefinitions = taggedValueDefinitions;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_TAGGED_VALUE_DEFINITIONS,
                oldTaggedValueDefinitions, taggedValueDefinitions);
            this.registerChange();
            if (oldTaggedValueDefinitions != null)
            {
                oldTaggedValueDefinitions
                    .removeReferencedBy(taggedValueDefinitionsListener);
            }
            if (taggedValueDefinitions != null)
            {
                if (taggedValueDefinitionsListener == null)
                {
                    taggedValueDefinitionsListener = new TaggedValueListener(
                        this, ModelElement23.KEY_TAGGED_VALUE_DEFINITIONS);
                }
                taggedValueDefinitions
                    .addReferencedBy(taggedValueDefinitionsListener);
                // As with tagged values, a direct repository on the new definitions tracks them
                // and becomes their repository; without one they stay untracked.
                ChangeTracker changeTracker = taggedValueDefinitions
                    .getDirectRepository();
                if (changeTracker != null)
                {
                    changeTracker.track(taggedValueDefinitions, false);
                    taggedValueDefinitions.setRepository(changeTracker);
                }
            }
            else
            {
                taggedValueDefinitionsListener = null;
            }
        }
    }

    public ModelElement35 getTaggedValueDefinitions()
    {
        return taggedValueDefinitions;
    }

    /**
     * Sets Base Type
     */
    public void setBaseType(String baseType)
    {
        // Same null-safe guard as the other string setters; the value is saved only when non-null.
        if (this.baseType != baseType
            && (this.baseType == null || !this.baseType.equals(baseType)))
        {
            String oldBaseType = this.baseType;
            this.baseType = baseType;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_BASE_TYPE, oldBaseType, baseType);
            this.registerChange();
        }
    }

    /**
     * Returns Base Type
     */
    public String getBaseType()
    {
        return baseType;
    }

    /**
     * Sets Icon Path
     */
    public void setIconPath(String iconPath)
    {
        // Same null-safe guard and event order as setBaseType, under the icon path key.
        if (this.iconPath != iconPath
            && (this.iconPath == null || !this.iconPath.equals(iconPath)))
        {
            String oldIconPath = this.iconPath;
            this.iconPath = iconPath;
            this.commitChange();
            this.fireChange(ModelElement23.KEY_ICON_PATH, oldIconPath, iconPath);
            this.registerChange();
        }
    }

    /**
     * Returns Icon Path
     */
    public String getIconPath()
    {
        return iconPath;
    }
}
