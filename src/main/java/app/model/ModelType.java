/*
 * Holds the properties of a typed model element: abstract and leaf flags, visibility, stereotypes,
 * tagged values, comment, voice and reference lists, HTML and plain documentation,
 * project-management attributes, user-id counters, and quantity-kind and unit links. Generic
 * accessors such as getProperty, setStringProperty and getElementProperty compare the name against
 * the constants below and pass any other name to ModelElement. Most typed setters skip unchanged
 * values and otherwise run commitChange, fire a change event and registerChange. Saving writes
 * only values that differ from their defaults. Loading is split between loadChildren for owned
 * data and loadExtras for visibility and links to other elements. The list and link setters move
 * referencedBy listeners from the old value to the new one, so each listener is only registered on
 * what is currently held.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every name-based override below handles only its own names and returns the ModelElement result
 * for any other name, so subclasses can stack further names the same way.
 */
public class ModelType extends ModelElement
{
    /**
     * These names serve three purposes: property keys in the name dispatch, child names in the
     * saved XML and event names passed to fireChange; renaming one changes the file format.
     */
    public static final String ABSTRACT = "abstract";
    public static final String LEAF = "leaf";
    public static final String VISIBILITY = "visibility";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    /**
     * Both documentation forms are tied to this key; the plain text is saved under this name
     * followed by "_plain".
     */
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
    public static final String QUANTITY_KIND = "quantityKind";
    public static final String UNIT = "unit";

    /**
     * Defaults are set in the constructor; buildSaveStateInner compares against those same
     * defaults to decide what to leave out.
     */
    private boolean abstractFlag;
    private boolean leafFlag;
    private Visibility visibility;
    private StereotypeList stereotypes;
    /**
     * Each adapter is the listener this element registers on the members of its list or on a
     * linked element; it is kept so the same instance can be removed again when the value is
     * replaced.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 means no score; it is the constructor default and buildSaveStateInner skips the value
     * when it equals -1.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    /**
     * Factories stay null until onChange supplies them, and getProperty passes them to the
     * ElementCommand descriptors as they are at that time.
     */
    private ElementFactory5 commentsFactory;
    /**
     * When this is null, getDocumentationOrDefault builds HTML from plainDocumentation instead.
     */
    private String documentation; // HTML
    private String plainDocumentation; // Plain text
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom;
    private String transitTo;
    /**
     * The seven project-management values are references to separate elements, each paired with
     * the listener registered on it while it is held.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * Zero is the default and is not written on save.
     */
    private int userIdLastNumericValue;
    /**
     * Held like the project-management values and given the same PmListener type of adapter in
     * setQuantityKind.
     */
    private ProjectElement31 quantityKind;
    private ChangeListener2 quantityKindAdapter;
    private UnitElement2 unit;
    private ChangeListener2 unitAdapter;

    
    public ModelType(ElementType elementType)
    {
        // The superclass is built first; the field values set after this call replace whatever it
        // may have set.
        super(elementType);
        
        abstractFlag = false;
        leafFlag = false;
        // Visibility starts as UNSPECIFIED rather than null, and setVisibility maps null to
        // UNSPECIFIED, so the field never holds null through the code shown here.
        visibility = Visibility.UNSPECIFIED;
        stereotypes = null;
        taggedValues = null;
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        documentation = null;
        // Plain documentation starts as an empty string, the value buildSaveStateInner treats as
        // empty and leaves out.
        plainDocumentation = "";
        voices = null;
        references = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmDifficulty = null;
        pmPriority = null;
        pmVersion = null;
        pmIteration = null;
        pmPhase = null;
        pmDiscipline = null;
        // Author and creation time come from DefaultsProvider when the object is built;
        // buildSaveStateInner writes both with no default check, so a fresh element always saves
        // them.
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userId = null;
        userIdLastNumericValue = 0;
        quantityKind = null;
        unit = null;
        
        // The type name is set last, after every field has its starting value.
        setTypeName("Type");
    }


    /**
     * Returns quietly when the flag is unchanged, so no event or change record is produced for a
     * no-op.
     */
    public void setAbstract(boolean abstractFlag)
    {
        if (this.abstractFlag != abstractFlag)
        {
            boolean oldValue = this.abstractFlag;
            this.abstractFlag = abstractFlag;

            // commitChange runs before the event and registerChange after it; the other setters
            // here use the same order, so keep it when adding properties.
            commitChange();
            fireBoolChange(ModelType.ABSTRACT, oldValue, abstractFlag);
            registerChange();
        }
    }

    public boolean isAbstract()
    {
        return abstractFlag;
    }


    /**
     * Builds a new descriptor on each call, with the display label, a flag and the default value
     * the constructor uses, such as -1 for the quality score.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        PropertyDescriptor propDesc = null;

        if (ModelType.ABSTRACT.equals(name))
            propDesc = new BooleanPropertyDescriptor(this, name, "Abstract", true, false);
        else if (ModelType.LEAF.equals(name))
            propDesc = new BooleanPropertyDescriptor(this, name, "Leaf", true, false);
        else if (ModelType.VISIBILITY.equals(name))
            propDesc = new EnumDescriptor(this, name, "Visibility", false,
                                          "Unspecified",
                new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        else if (ModelType.STEREOTYPES.equals(name))
            propDesc = new ProxyValueHolder(this, name, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        else if (ModelType.TAGGED_VALUES.equals(name))
            propDesc = new TaggedValuesDescriptor(this, name, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        else if (ModelType.QUALITY_SCORE.equals(name))
            propDesc = new IntPropertyDescriptor(this, name, "Quality Score", true, -1);
        else if (ModelType.QUALITY_REASON.equals(name))
            propDesc = new StringProperty(this, name, "Quality Reason", true, null);
        else if (ModelType.COMMENTS.equals(name))
            propDesc = new ElementCommand(this, name, "Comments", true, new String[] { "Comment" }, commentsFactory);
        else if (ModelType.DOCUMENTATION.equals(name))
            propDesc = new DocumentationProperty(this, name, "Documentation", true, null);
        else if (ModelType.VOICES.equals(name))
            propDesc = new ElementCommand(this, name, "Voices", true, new String[] { "Voice" }, voicesFactory);
        else if (ModelType.REFERENCES.equals(name))
            propDesc = new ElementCommand(this, name, "References", true, new String[] { "Reference" }, referencesFactory);
        else if (ModelType.TRANSIT_FROM.equals(name))
            propDesc = new StringProperty(this, name, "Transit From", true, null);
        else if (ModelType.TRANSIT_TO.equals(name))
            propDesc = new StringProperty(this, name, "Transit To", true, null);
        else if (ModelType.PM_STATUS.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Status", true, new String[] { "PMStatus" });
        else if (ModelType.PM_DIFFICULTY.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        else if (ModelType.PM_PRIORITY.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Priority", true, new String[] { "PMPriority" });
        else if (ModelType.PM_VERSION.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Version", true, new String[] { "PMVersion" });
        else if (ModelType.PM_ITERATION.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Iteration", true, new String[] { "PMIteration" });
        else if (ModelType.PM_PHASE.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Phase", true, new String[] { "PMPhase" });
        else if (ModelType.PM_DISCIPLINE.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Pm Discipline", true, new String[] { "PMDiscipline" });
        else if (ModelType.PM_AUTHOR.equals(name))
            propDesc = new StringProperty(this, name, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (ModelType.PM_CREATE_DATE_TIME.equals(name))
            propDesc = new StringProperty(this, name, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (ModelType.PM_LAST_MODIFIED.equals(name))
            propDesc = new StringProperty(this, name, "Pm Last Modified", true, null);
        else if (ModelType.USER_ID.equals(name))
            propDesc = new StringProperty(this, name, "User ID", true, null);
        else if (ModelType.USER_ID_LAST_NUMERIC_VALUE.equals(name))
            propDesc = new IntPropertyDescriptor(this, name, "User IDLast Numeric Value", true, 0);
        else if (ModelType.QUANTITY_KIND.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Quantity Kind", true, new String[] { "SysMLQuantityKind" });
        else if (ModelType.UNIT.equals(name))
            propDesc = new EnumPropertyDescriptor(this, name, "Unit", true, new String[] { "SysMLUnit" });
        else
        {
            // Names not matched above fall through to ModelElement.
            propDesc = super.getProperty(name);
        }

        return propDesc;
    }


    /**
     * Returns the cached listener for a list property, creating it on the first request;
     * stereotypes get a StereotypeListener and the three owned lists a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName)
    {
        ChangeListener2 adapter = null;

        if (ModelType.STEREOTYPES.equals(propName))
        {
            adapter = stereotypesAdapter;
            // The list setters call this when an adapter is missing and rely on it to both create
            // and cache the instance, so later calls return the same object for removal.
            if (adapter == null)
            {
                adapter = new StereotypeListener(this, propName);
                stereotypesAdapter = adapter;
            }
        }
        else if (ModelType.COMMENTS.equals(propName))
        {
            adapter = commentsAdapter;
            if (adapter == null)
            {
                adapter = new CollectionListener(this, propName);
                commentsAdapter = adapter;
            }
        }
        else if (ModelType.VOICES.equals(propName))
        {
            adapter = voicesAdapter;
            if (adapter == null)
            {
                adapter = new CollectionListener(this, propName);
                voicesAdapter = adapter;
            }
        }
        else if (ModelType.REFERENCES.equals(propName))
        {
            adapter = referencesAdapter;
            if (adapter == null)
            {
                adapter = new CollectionListener(this, propName);
                referencesAdapter = adapter;
            }
        }
        else
        {
            // Tagged values and the single-element links are not handled here; their setters build
            // their own listeners.
            adapter = super.getReferenceProperty(propName);
        }

        return adapter;
    }


    /**
     * Appends to the node built by the superclass and writes only values that differ from their
     * defaults. For a newly built element the only entries added here are pmAuthor and
     * pmCreateDateTime, because visibility is UNSPECIFIED, the score is -1, the plain text is
     * empty and the rest are null, false or zero.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
    {
        XmlElement propertiesNode = super.buildSaveStateInner(writeContext);

        if (abstractFlag)
            writeBoolean(propertiesNode, ModelType.ABSTRACT, abstractFlag);
        if (leafFlag)
            writeBoolean(propertiesNode, ModelType.LEAF, leafFlag);
        // Visibility is stored as the integer form of its code; a null would be stored as -1,
        // which loadExtras reads back as UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(propertiesNode, ModelType.VISIBILITY, visibility == null ? -1 : (int) visibility.code);
        // The last writeChild argument is false for stereotypes and the linked elements and true
        // for tagged values and the owned lists; the matching readChild and readChildren calls
        // pass the same flag, so change both sides together.
        if (stereotypes != null)
            writeChild(propertiesNode, writeContext, ModelType.STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(propertiesNode, writeContext, ModelType.TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(propertiesNode, ModelType.QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(propertiesNode, ModelType.QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(propertiesNode, writeContext, ModelType.COMMENTS, comments, true);
        if (documentation != null)
            writeString(propertiesNode, ModelType.DOCUMENTATION, documentation);
        // Plain text goes under "documentation_plain", separate from the HTML entry, so both forms
        // survive a save and load.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(propertiesNode, ModelType.DOCUMENTATION + "_plain", plainDocumentation);
        if (voices != null)
            writeChild(propertiesNode, writeContext, ModelType.VOICES, voices, true);
        if (references != null)
            writeChild(propertiesNode, writeContext, ModelType.REFERENCES, references, true);
        if (transitFrom != null)
            writeString(propertiesNode, ModelType.TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(propertiesNode, ModelType.TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(propertiesNode, writeContext, ModelType.PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written with no null check, unlike the other strings.
        writeString(propertiesNode, ModelType.PM_AUTHOR, pmAuthor);
        writeString(propertiesNode, ModelType.PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(propertiesNode, ModelType.PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(propertiesNode, ModelType.USER_ID, userId);
        // Zero is the default counter value and is left out, so a missing entry on load keeps the
        // current value.
        if (userIdLastNumericValue != 0)
            writeInt(propertiesNode, ModelType.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (quantityKind != null)
            writeChild(propertiesNode, writeContext, ModelType.QUANTITY_KIND, quantityKind, false);
        if (unit != null)
            writeChild(propertiesNode, writeContext, ModelType.UNIT, unit, false);

        return propertiesNode;
    }


    /**
     * Reads the owned values after the superclass has read its own, passing each current field as
     * the default so a missing entry leaves that value as it is.
     */
    @Override
    protected void loadChildren(XmlElement propertiesNode, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException
    {
        super.loadChildren(propertiesNode, readContext, readOptions);

        // The setters are called even when the value read equals the current one; each returns
        // early in that case, so loading an unchanged value fires nothing.
        setAbstract(readBoolean(propertiesNode, ModelType.ABSTRACT, abstractFlag));
        setLeaf(readBoolean(propertiesNode, ModelType.LEAF, leafFlag));
        // The existing tagged-value list is passed as the default, and only a non-null result
        // replaces it through setTaggedValues.
        TaggedValueList taggedValues = (TaggedValueList) readChild(propertiesNode, readContext,
            ModelType.TAGGED_VALUES, this.taggedValues, true, readOptions);
        if (taggedValues != null)
            setTaggedValues(taggedValues);
        setQualityScore(readInt(propertiesNode, ModelType.QUALITY_SCORE, qualityScore));
        setQualityReason(readString(propertiesNode, ModelType.QUALITY_REASON, qualityReason));
        // A null result clears the comment list; otherwise a new empty list is set first and
        // filled through the field afterwards.
        ModelNode2[] modelNodes = readChildren(propertiesNode, readContext, ModelType.COMMENTS,
                                              (ModelNode2[]) null, true, readOptions);
        if (modelNodes == null)
            setComments((CommentList) null);
        else
        {
            int count = modelNodes.length;
            // setComments runs here on an empty list, so its per-element listener and
            // change-tracker loop does nothing; the elements come in through comments.add in the
            // loop below.
            setComments(new CommentList());
            for (int i = 0; i < count; ++i)
            {
                comments.add(modelNodes[i]);
            }
        }
        // The HTML form is read before the plain form; each keeps its current value when its entry
        // is missing.
        setDocumentation(readString(propertiesNode, ModelType.DOCUMENTATION, documentation));
        setPlainDocumentation(readString(propertiesNode, ModelType.DOCUMENTATION + "_plain", plainDocumentation));
        // Voices follow the same null-clears, set-empty-then-fill steps as comments.
        modelNodes = readChildren(propertiesNode, readContext, ModelType.VOICES,
                                              (ModelNode2[]) null, true, readOptions);
        if (modelNodes == null)
            setVoices((VoiceList) null);
        else
        {
            int count = modelNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i)
            {
                voices.add(modelNodes[i]);
            }
        }
        // References are loaded the same way as comments and voices.
        modelNodes = readChildren(propertiesNode, readContext, ModelType.REFERENCES,
                                              (ModelNode2[]) null, true, readOptions);
        if (modelNodes == null)
            setReferences((ReferenceList) null);
        else
        {
            int count = modelNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i)
            {
                references.add(modelNodes[i]);
            }
        }
        setTransitFrom(readString(propertiesNode, ModelType.TRANSIT_FROM, transitFrom));
        setTransitTo(readString(propertiesNode, ModelType.TRANSIT_TO, transitTo));

        // Author and creation time use null as the default, so when their entries are missing, the
        // values from the constructor are replaced with null.
        setPmAuthor(readString(propertiesNode, ModelType.PM_AUTHOR, null));
        setPmCreateDateTime(readString(propertiesNode, ModelType.PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(propertiesNode, ModelType.PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(propertiesNode, ModelType.USER_ID, userId));
        setUserIdLastNumericValue(readInt(propertiesNode, ModelType.USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }


    /**
     * Reads visibility and the values that point at other elements: stereotypes, the seven
     * project-management links, quantity kind and unit.
     */
    @Override
    protected void loadExtras(XmlElement propertiesNode, ReadContext readContext, ReadOptions readOptions)
        throws IOException, ParseException
    {
        super.loadExtras(propertiesNode, readContext, readOptions);

        // With no entry the default -1 passes null to setVisibility, which stores UNSPECIFIED; any
        // other number is cast back to the char code written by buildSaveStateInner.
        int visibility = readInt(propertiesNode, ModelType.VISIBILITY, -1);
        if (visibility == -1)
            setVisibility(null);
        else
            setVisibility(Visibility.fromCode((char) visibility));
        // Stereotypes are read with the false flag used when saving them; null clears the list,
        // otherwise a new StereotypeListImpl owned by this element is set and then filled.
        ModelNode2[] modelNodes = readChildren(propertiesNode, readContext, ModelType.STEREOTYPES,
                                              (ModelNode2[]) null, false, readOptions);
        if (modelNodes == null)
            setStereotypes((StereotypeList) null);
        else
        {
            int count = modelNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i)
            {
                stereotypes.add(modelNodes[i]);
            }
        }

        // Each link passes its current value as the default and is only set when the result is
        // non-null; a result identical to the current one makes the setter return at once.
        PmStatus pmStatus = (PmStatus) readChild(propertiesNode, readContext,
            ModelType.PM_STATUS, this.pmStatus, false, readOptions);
        if (pmStatus != null)
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(propertiesNode, readContext,
            ModelType.PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null)
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority) readChild(propertiesNode, readContext,
            ModelType.PM_PRIORITY, this.pmPriority, false, readOptions);
        if (pmPriority != null)
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion) readChild(propertiesNode, readContext,
            ModelType.PM_VERSION, this.pmVersion, false, readOptions);
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) readChild(propertiesNode, readContext,
            ModelType.PM_ITERATION, this.pmIteration, false, readOptions);
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) readChild(propertiesNode, readContext,
            ModelType.PM_PHASE, this.pmPhase, false, readOptions);
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(propertiesNode, readContext,
            ModelType.PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);

        // Quantity kind and unit are loaded like the project-management links.
        ProjectElement31 quantityKind = (ProjectElement31) readChild(propertiesNode, readContext,
            ModelType.QUANTITY_KIND, this.quantityKind, false, readOptions);
        if (quantityKind != null)
            setQuantityKind(quantityKind);
        UnitElement2 unit = (UnitElement2) readChild(propertiesNode, readContext,
            ModelType.UNIT, this.unit, false, readOptions);
        if (unit != null)
            setUnit(unit);
    }


    /**
     * Returns true when this class handled the name and otherwise whatever the superclass returns;
     * the other set-by-name overrides follow the same contract.
     */
    @Override
    public boolean setBooleanProperty(String propName, boolean value)
    {
        if (ModelType.ABSTRACT.equals(propName))
            setAbstract(value);
        else if (ModelType.LEAF.equals(propName))
            setLeaf(value);
        else
            return super.setBooleanProperty(propName, value);

        return true;
    }


    /**
     * Only abstract and leaf are answered here.
     */
    @Override
    public boolean isBooleanFlag(String propName)
    {
        if (ModelType.ABSTRACT.equals(propName))
            return isAbstract();
        else if (ModelType.LEAF.equals(propName))
            return isLeaf();
        else
            return super.isBooleanFlag(propName);
    }


    /**
     * Returns each value as text; documentation yields the plain form, not the HTML.
     */
    @Override
    public String getPropertyValue(String propName)
    {
        if (ModelType.ABSTRACT.equals(propName))
            return String.valueOf(isAbstract());
        else if (ModelType.LEAF.equals(propName))
            return String.valueOf(isLeaf());
        else if (ModelType.VISIBILITY.equals(propName))
        {
            // Visibility is turned into text with String.valueOf, which uses its toString, while
            // getStringProperty returns getName.
            Visibility visibility = getVisibility();
            return visibility == null ? null : String.valueOf(getVisibility());
        }
        else if (ModelType.QUALITY_SCORE.equals(propName))
            return String.valueOf(getQualityScore());
        else if (ModelType.QUALITY_REASON.equals(propName))
            return getQualityReason();
        else if (ModelType.DOCUMENTATION.equals(propName))
            return getPlainDocumentation();
        else if (ModelType.TRANSIT_FROM.equals(propName))
            return getTransitFrom();
        else if (ModelType.TRANSIT_TO.equals(propName))
            return getTransitTo();
        else if (ModelType.PM_AUTHOR.equals(propName))
            return getPmAuthor();
        else if (ModelType.PM_CREATE_DATE_TIME.equals(propName))
            return getPmCreateDateTime();
        else if (ModelType.PM_LAST_MODIFIED.equals(propName))
            return getPmLastModified();
        else if (ModelType.USER_ID.equals(propName))
            return getUserId();
        else if (ModelType.USER_ID_LAST_NUMERIC_VALUE.equals(propName))
            return String.valueOf(getUserIdLastNumericValue());
        else
        {
            return super.getPropertyValue(propName);
        }
    }


    /**
     * The text is mapped through Visibility.fromName; if that gives null, setVisibility stores
     * UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String propName, String value)
    {
        if (ModelType.VISIBILITY.equals(propName))
            setVisibility(Visibility.fromName(value));
        else
            return super.setEnumProperty(propName, value);

        return true;
    }


    /**
     * Gives the visibility name through getName, the same form setVisibility puts in its change
     * events.
     */
    @Override
    public String getStringProperty(String propName)
    {
        if (ModelType.VISIBILITY.equals(propName))
        {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        else
            return super.getStringProperty(propName);
    }


    /**
     * Each call wraps the reference in a new list object, so the setter releases the previous list
     * and rewires listeners even when the content is the same.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference referenceList)
    {
        if (ModelType.STEREOTYPES.equals(propName))
            setStereotypes(new StereotypeListImpl(this, (ElementList3) referenceList));
        else if (ModelType.COMMENTS.equals(propName))
            setComments(referenceList == null ? null : new CommentList((ElementList3) referenceList));
        else if (ModelType.VOICES.equals(propName))
            setVoices(referenceList == null ? null : new VoiceList((ElementList3) referenceList));
        else if (ModelType.REFERENCES.equals(propName))
            setReferences(referenceList == null ? null : new ReferenceList((ElementList3) referenceList));
        else
            return super.setCollectionProperty(propName, referenceList);

        return true;
    }


    /**
     * These four getters create an empty list when none exists, so the names handled here never
     * return null.
     */
    @Override
    public ElementReference getCollectionProperty(String propName)
    {
        if (ModelType.STEREOTYPES.equals(propName))
            return getStereotypes();
        else if (ModelType.COMMENTS.equals(propName))
            return getComments();
        else if (ModelType.VOICES.equals(propName))
            return getVoices();
        else if (ModelType.REFERENCES.equals(propName))
            return getReferences();
        else
            return super.getCollectionProperty(propName);
    }


    /**
     * The element is cast to the type of the named property; an element of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 element)
    {
        if (ModelType.TAGGED_VALUES.equals(propName))
            setTaggedValues((TaggedValueList) element);
        else if (ModelType.PM_STATUS.equals(propName))
            setPmStatus((PmStatus) element);
        else if (ModelType.PM_DIFFICULTY.equals(propName))
            setPmDifficulty((PmDifficulty) element);
        else if (ModelType.PM_PRIORITY.equals(propName))
            setPmPriority((PmPriority) element);
        else if (ModelType.PM_VERSION.equals(propName))
            setPmVersion((PmVersion) element);
        else if (ModelType.PM_ITERATION.equals(propName))
            setPmIteration((PmIteration) element);
        else if (ModelType.PM_PHASE.equals(propName))
            setPmPhase((PmPhase) element);
        else if (ModelType.PM_DISCIPLINE.equals(propName))
            setPmDiscipline((PmDiscipline) element);
        else if (ModelType.QUANTITY_KIND.equals(propName))
            setQuantityKind((ProjectElement31) element);
        else if (ModelType.UNIT.equals(propName))
            setUnit((UnitElement2) element);
        else
            return super.setElementProperty(propName, element);

        return true;
    }


    @Override
    public ModelNode2 getElementProperty(String propName)
    {
        if (ModelType.TAGGED_VALUES.equals(propName))
            return getTaggedValues();
        else if (ModelType.PM_STATUS.equals(propName))
            return getPmStatus();
        else if (ModelType.PM_DIFFICULTY.equals(propName))
            return getPmDifficulty();
        else if (ModelType.PM_PRIORITY.equals(propName))
            return getPmPriority();
        else if (ModelType.PM_VERSION.equals(propName))
            return getPmVersion();
        else if (ModelType.PM_ITERATION.equals(propName))
            return getPmIteration();
        else if (ModelType.PM_PHASE.equals(propName))
            return getPmPhase();
        else if (ModelType.PM_DISCIPLINE.equals(propName))
            return getPmDiscipline();
        else if (ModelType.QUANTITY_KIND.equals(propName))
            return getQuantityKind();
        else if (ModelType.UNIT.equals(propName))
            return getUnit();
        else
            return super.getElementProperty(propName);
    }


    /**
     * Adding tagged values replaces the held list, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 element)
    {
        if (ModelType.TAGGED_VALUES.equals(propName))
            setTaggedValues((TaggedValueList) element);
        else
            return super.addElementProperty(propName, element);

        return true;
    }


    @Override
    public ModelNode2 getElementRef(String propName)
    {
        if (ModelType.TAGGED_VALUES.equals(propName))
            return getTaggedValues();
        else
            return super.getElementRef(propName);
    }


    /**
     * Reports true as soon as any comment, voice or reference element, or the tagged-value list,
     * is owned by a diagram; otherwise the superclass decides.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The fields are read directly rather than through the getters, so this check does not
        // create empty lists as a side effect.
        if (references != null)
        {
            for (Iterator iter = references.iterator(); iter.hasNext();)
            {
                // Every list member is cast to ModelElement35 to ask isOwnedByDiagram.
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            for (Iterator iter = voices.iterator(); iter.hasNext();)
            {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            for (Iterator iter = comments.iterator(); iter.hasNext();)
            {
                ModelElement35 element = (ModelElement35) iter.next();
                if (element.isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        
        return super.isLocalOnly();
    }


    /**
     * Covers the quality score and the user-id counter; other integer names go to the superclass.
     */
    @Override
    public boolean setIntProperty(String propName, int value)
    {
        if (ModelType.QUALITY_SCORE.equals(propName))
            setQualityScore(value);
        else if (ModelType.USER_ID_LAST_NUMERIC_VALUE.equals(propName))
            setUserIdLastNumericValue(value);
        else
            return super.setIntProperty(propName, value);

        return true;
    }


    @Override
    public int getIntProperty(String propName)
    {
        if (ModelType.QUALITY_SCORE.equals(propName))
            return getQualityScore();
        else if (ModelType.USER_ID_LAST_NUMERIC_VALUE.equals(propName))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(propName);
    }


    /**
     * The documentation name sets the plain text here; the HTML form is set through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String propName, String value)
    {
        if (ModelType.QUALITY_REASON.equals(propName))
            setQualityReason(value);
        else if (ModelType.DOCUMENTATION.equals(propName))
            setPlainDocumentation(value);
        else if (ModelType.TRANSIT_FROM.equals(propName))
            setTransitFrom(value);
        else if (ModelType.TRANSIT_TO.equals(propName))
            setTransitTo(value);
        else if (ModelType.PM_AUTHOR.equals(propName))
            setPmAuthor(value);
        else if (ModelType.PM_CREATE_DATE_TIME.equals(propName))
            setPmCreateDateTime(value);
        else if (ModelType.PM_LAST_MODIFIED.equals(propName))
            setPmLastModified(value);
        else if (ModelType.USER_ID.equals(propName))
            setUserId(value);
        else
            return super.setStringProperty(propName, value);

        return true;
    }


    /**
     * Replaces the whole list rather than appending, and unlike setCollectionProperty does not
     * handle stereotypes.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference listReference)
    {
        if (ModelType.COMMENTS.equals(propName))
            setComments(listReference == null ? null : new CommentList((ElementList3) listReference));
        else if (ModelType.VOICES.equals(propName))
            setVoices(listReference == null ? null : new VoiceList((ElementList3) listReference));
        else if (ModelType.REFERENCES.equals(propName))
            setReferences(listReference == null ? null : new ReferenceList((ElementList3) listReference));
        else
            return super.addCollectionProperty(propName, listReference);

        return true;
    }


    /**
     * Like getCollectionProperty but without stereotypes; the getters create empty lists on
     * demand.
     */
    @Override
    public ElementReference getListProperty(String propName)
    {
        if (ModelType.COMMENTS.equals(propName))
            return getComments();
        else if (ModelType.VOICES.equals(propName))
            return getVoices();
        else if (ModelType.REFERENCES.equals(propName))
            return getReferences();
        else
            return super.getListProperty(propName);
    }


    /**
     * Stores the factory used by later getProperty calls for comments, voices and references;
     * descriptors built before this call hold null.
     */
    @Override
    public void onChange(String propName, ElementFactory5 factory)
    {
        if (ModelType.COMMENTS.equals(propName))
            commentsFactory = factory;
        else if (ModelType.VOICES.equals(propName))
            voicesFactory = factory;
        else if (ModelType.REFERENCES.equals(propName))
            referencesFactory = factory;
        else
            super.onChange(propName, factory);
    }


    /**
     * The documentation name here sets the HTML form, while setStringProperty sets the plain form.
     */
    @Override
    public boolean setStringPropertyB(String propName, String html)
    {
        if (ModelType.DOCUMENTATION.equals(propName))
            setDocumentation(html);
        else
            return super.setStringPropertyB(propName, html);

        return true;
    }


    /**
     * With markup true, falls back to HTML made from the plain text; with markup false it returns
     * the plain text when no HTML is held.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean markup)
    {
        if (ModelType.DOCUMENTATION.equals(propName))
            return getDocumentationOrDefault(markup);
        else
            return super.getStringPropertyFlag(propName, markup);
    }


    /**
     * Same changed-only rule and event order as setAbstract.
     */
    public void setLeaf(boolean leafFlag)
    {
        if (this.leafFlag != leafFlag)
        {
            boolean oldValue = this.leafFlag;
            this.leafFlag = leafFlag;

            commitChange();
            fireBoolChange(ModelType.LEAF, oldValue, leafFlag);
            registerChange();
        }
    }

    public boolean isLeaf()
    {
        return leafFlag;
    }


    /**
     * Has no unchanged check, so every call fires a change, and the event carries visibility names
     * rather than the objects.
     */
    public void setVisibility(Visibility visibility)
    {
        if (visibility == null)
            visibility = Visibility.UNSPECIFIED;
        Visibility oldValue = this.visibility;
        this.visibility = visibility;

        commitChange();
        // oldValue.getName() depends on the field being non-null, which holds because the
        // constructor and this method only store non-null values.
        fireChange(ModelType.VISIBILITY, (Object) oldValue.getName(), (Object) visibility.getName());
        registerChange();
    }

    public Visibility getVisibility()
    {
        return visibility;
    }


    /**
     * Fires a change event; getOrCreateStereotypes uses the two-argument form with false instead.
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        setStereotypes(stereotypes, true);
    }


    /**
     * Creates and stores an empty list on first access, so callers always get a list.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }


    /**
     * The field is replaced first, then the old members drop this element's listener and the old
     * list is released, then the new members gain the listener and the list gets this element as
     * owner, and the event fires last if asked.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fireEvent)
    {
        StereotypeList oldList = this.stereotypes;
        this.stereotypes = stereotypes;

        if (oldList != null)
        {
            // When no adapter exists, nothing was registered on the old members, so there is
            // nothing to remove.
            if (stereotypesAdapter != null)
            {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldList.release();
        }

        if (stereotypes != null)
        {
            ModelNode2[] elements = stereotypes.getElements();
            int count = elements == null ? 0 : elements.length;
            // The adapter is created only when the new list has members; an empty list leaves it
            // null until a later call finds members.
            if (count > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(ModelType.STEREOTYPES);

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(stereotypesAdapter);
            }

            stereotypes.setOwner(this, ModelType.STEREOTYPES, false);
        }
        else
            stereotypesAdapter = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(ModelType.STEREOTYPES, oldList, stereotypes);
            registerChange();
        }
    }


    /**
     * With create false, returns the field as is, possibly null; with true, an empty list is set
     * without firing an event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        
        return stereotypes;
    }


    /**
     * Identity check only; an equal but different list object still goes through the full replace
     * path.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues == taggedValues)
            return;
        TaggedValueList oldValue = this.taggedValues;
        this.taggedValues = taggedValues;

        // Unlike the list setters, the event fires before the listeners are rewired.
        commitChange();
        fireChange(ModelType.TAGGED_VALUES, oldValue, taggedValues);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(taggedValuesAdapter);
        }

        if (taggedValues != null)
        {
            if (taggedValuesAdapter == null)
            {
                // The listener is created directly rather than through getReferenceProperty, and
                // it is non-null whenever a tagged-value list is held.
                taggedValuesAdapter = new TaggedValueListener(this, ModelType.TAGGED_VALUES);
            }
            taggedValues.addReferencedBy(taggedValuesAdapter);
            // If the list already has a change tracker, it is tracked again and set back on the
            // list.
            ChangeTracker changeTracker = taggedValues.getChangeTracker();
            if (changeTracker != null)
            {
                changeTracker.track(taggedValues, false);
                taggedValues.setChangeTracker(changeTracker);
            }
        }
        else
            taggedValuesAdapter = null;
    }


    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }


    /**
     * Any value, -1 included, is accepted; -1 only matters because saving leaves it out.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireIntChange(ModelType.QUALITY_SCORE, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }


    public void setQualityReason(String qualityReason)
    {
        // Returns early for the same reference, both null included, or for equal strings, so null
        // and an empty string are still different values.
        if (this.qualityReason == qualityReason ||
            (this.qualityReason != null && this.qualityReason.equals(qualityReason)))
            return;
        String oldValue = this.qualityReason;
        this.qualityReason = qualityReason;

        commitChange();
        fireChange(ModelType.QUALITY_REASON, (Object) oldValue, (Object) qualityReason);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReason;
    }


    /**
     * Fires a change event; the lazy getter uses the two-argument form with false.
     */
    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }


    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }


    /**
     * Follows the same steps as setStereotypes, adds change-tracker handling for each new member,
     * and attaches the list to this element instead of calling setOwner.
     */
    public void setComments(CommentList comments, boolean fireEvent)
    {
        CommentList oldList = this.comments;
        this.comments = comments;

        if (oldList != null)
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldList.release();
        }

        if (comments != null)
        {
            ModelNode2[] elements = comments.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(ModelType.COMMENTS);

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(commentsAdapter);

                // Members with a change tracker are tracked again and have the tracker set back on
                // them.
                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // The model views are captured before tracking, and the finally block
                        // clears the member's views and adds the captured ones back, even when
                        // tracking throws.
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every member has been wired, and only for a non-null list.
            comments.attach(this, ModelType.COMMENTS, true);
        }
        else
            commentsAdapter = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(ModelType.COMMENTS, oldList, comments);
            registerChange();
        }
    }


    /**
     * With create false, returns the field as is, possibly null; with true, an empty list is set
     * without firing an event.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && comments == null)
            setComments(new CommentList(), false);
        
        return comments;
    }


    /**
     * Null-safe: the same reference or an equal string returns without events.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation == documentation ||
            (this.documentation != null && this.documentation.equals(documentation)))
            return;
        String oldValue = this.documentation;
        this.documentation = documentation;

        commitChange();
        fireChange(ModelType.DOCUMENTATION, (Object) oldValue, (Object) documentation);
        registerChange();

        // After the documentation event, a separate "htmlDocumentation" boolean event from false
        // to true is fired on every real change.
        fireBoolChange("htmlDocumentation", false, true);
    }

    
    /**
     * Always asks for the HTML form, converting the plain text when no HTML is held.
     */
    public String getDocumentation()
    {
        return getDocumentationOrDefault(true);
    }


    /**
     * HTML wins when present. With documentation null and plain text "abc", useDefault true
     * returns TextUtils.toHtml("abc") and false returns "abc".
     */
    public String getDocumentationOrDefault(boolean useDefault)
    {
        if (documentation != null)
            return documentation;
        if (useDefault)
            return TextUtils.toHtml(plainDocumentation);

        return plainDocumentation;
    }


    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell the
     * two forms apart by name; it also fires the "htmlDocumentation" event.
     */
    public void setPlainDocumentation(String documentation)
    {
        if (this.plainDocumentation == documentation ||
            (this.plainDocumentation != null && this.plainDocumentation.equals(documentation)))
            return;
        String oldValue = this.plainDocumentation;
        this.plainDocumentation = documentation;

        commitChange();
        fireChange(ModelType.DOCUMENTATION, (Object) oldValue, (Object) documentation);
        registerChange();

        fireBoolChange("htmlDocumentation", false, true);
    }

    
    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }


    /**
     * Fires a change event; the lazy getter uses the two-argument form with false.
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }


    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }


    /**
     * Same steps as setComments, including the capture and restore of model views around tracking,
     * with the voice listener and VOICES name.
     */
    public void setVoices(VoiceList voices, boolean fireEvent)
    {
        VoiceList oldList = this.voices;
        this.voices = voices;

        if (oldList != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldList.release();
        }

        if (voices != null)
        {
            ModelNode2[] elements = voices.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(ModelType.VOICES);

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(voicesAdapter);

                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            voices.attach(this, ModelType.VOICES, true);
        }
        else
            voicesAdapter = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(ModelType.VOICES, oldList, voices);
            registerChange();
        }
    }


    /**
     * With create false, returns the field as is, possibly null; with true, an empty list is set
     * without firing an event.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        
        return voices;
    }


    /**
     * Fires a change event; the lazy getter uses the two-argument form with false.
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }


    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }


    /**
     * Same steps as setComments, with the reference listener and REFERENCES name.
     */
    public void setReferences(ReferenceList references, boolean fireEvent)
    {
        ReferenceList oldList = this.references;
        this.references = references;

        if (oldList != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] elements = oldList.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldList.release();
        }

        if (references != null)
        {
            ModelNode2[] elements = references.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(ModelType.REFERENCES);

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(referencesAdapter);

                ChangeTracker changeTracker = elements[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            references.attach(this, ModelType.REFERENCES, true);
        }
        else
            referencesAdapter = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(ModelType.REFERENCES, oldList, references);
            registerChange();
        }
    }


    /**
     * With create false, returns the field as is, possibly null; with true, an empty list is set
     * without firing an event.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        
        return references;
    }


    /**
     * Null-safe comparison, then the usual commitChange, event and registerChange order.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom == transitFrom ||
            (this.transitFrom != null && this.transitFrom.equals(transitFrom)))
            return;
        String oldValue = this.transitFrom;
        this.transitFrom = transitFrom;

        commitChange();
        fireChange(ModelType.TRANSIT_FROM, (Object) oldValue, (Object) transitFrom);
        registerChange();
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }


    /**
     * Same comparison and event order as setTransitFrom.
     */
    public void setTransitTo(String transitTo)
    {
        if (this.transitTo == transitTo ||
            (this.transitTo != null && this.transitTo.equals(transitTo)))
            return;
        String oldValue = this.transitTo;
        this.transitTo = transitTo;

        commitChange();
        fireChange(ModelType.TRANSIT_TO, (Object) oldValue, (Object) transitTo);
        registerChange();
    }

    public String getTransitTo()
    {
        return transitTo;
    }


    /**
     * Identity check, event, then listener rewiring: the old status drops the listener, the new
     * one gets it, and a null status discards it.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus == pmStatus)
            return;
        PmStatus oldValue = this.pmStatus;
        this.pmStatus = pmStatus;

        commitChange();
        fireChange(ModelType.PM_STATUS, oldValue, pmStatus);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmStatusAdapter);
        }

        if (pmStatus != null)
        {
            if (pmStatusAdapter == null)
            {
                // The PmListener is made once and reused for later statuses until a null status
                // clears it.
                pmStatusAdapter = new PmListener(this, ModelType.PM_STATUS);
            }
            pmStatus.addReferencedBy(pmStatusAdapter);
        }
        else
            pmStatusAdapter = null;
    }


    public PmStatus getPmStatus()
    {
        return pmStatus;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty == pmDifficulty)
            return;
        PmDifficulty oldValue = this.pmDifficulty;
        this.pmDifficulty = pmDifficulty;

        commitChange();
        fireChange(ModelType.PM_DIFFICULTY, oldValue, pmDifficulty);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmDifficultyAdapter);
        }

        if (pmDifficulty != null)
        {
            if (pmDifficultyAdapter == null)
            {
                pmDifficultyAdapter = new PmListener(this, ModelType.PM_DIFFICULTY);
            }
            pmDifficulty.addReferencedBy(pmDifficultyAdapter);
        }
        else
            pmDifficultyAdapter = null;
    }


    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority == pmPriority)
            return;
        PmPriority oldValue = this.pmPriority;
        this.pmPriority = pmPriority;

        commitChange();
        fireChange(ModelType.PM_PRIORITY, oldValue, pmPriority);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmPriorityAdapter);
        }

        if (pmPriority != null)
        {
            if (pmPriorityAdapter == null)
            {
                pmPriorityAdapter = new PmListener(this, ModelType.PM_PRIORITY);
            }
            pmPriority.addReferencedBy(pmPriorityAdapter);
        }
        else
            pmPriorityAdapter = null;
    }


    public PmPriority getPmPriority()
    {
        return pmPriority;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion == pmVersion)
            return;
        PmVersion oldValue = this.pmVersion;
        this.pmVersion = pmVersion;

        commitChange();
        fireChange(ModelType.PM_VERSION, oldValue, pmVersion);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmVersionAdapter);
        }

        if (pmVersion != null)
        {
            if (pmVersionAdapter == null)
            {
                pmVersionAdapter = new PmListener(this, ModelType.PM_VERSION);
            }
            pmVersion.addReferencedBy(pmVersionAdapter);
        }
        else
            pmVersionAdapter = null;
    }


    public PmVersion getPmVersion()
    {
        return pmVersion;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration == pmIteration)
            return;
        PmIteration oldValue = this.pmIteration;
        this.pmIteration = pmIteration;

        commitChange();
        fireChange(ModelType.PM_ITERATION, oldValue, pmIteration);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmIterationAdapter);
        }

        if (pmIteration != null)
        {
            if (pmIterationAdapter == null)
            {
                pmIterationAdapter = new PmListener(this, ModelType.PM_ITERATION);
            }
            pmIteration.addReferencedBy(pmIterationAdapter);
        }
        else
            pmIterationAdapter = null;
    }


    public PmIteration getPmIteration()
    {
        return pmIteration;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase == pmPhase)
            return;
        PmPhase oldValue = this.pmPhase;
        this.pmPhase = pmPhase;

        commitChange();
        fireChange(ModelType.PM_PHASE, oldValue, pmPhase);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmPhaseAdapter);
        }

        if (pmPhase != null)
        {
            if (pmPhaseAdapter == null)
            {
                pmPhaseAdapter = new PmListener(this, ModelType.PM_PHASE);
            }
            pmPhase.addReferencedBy(pmPhaseAdapter);
        }
        else
            pmPhaseAdapter = null;
    }


    public PmPhase getPmPhase()
    {
        return pmPhase;
    }


    /**
     * Same steps as setPmStatus, with its own PmListener.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline == pmDiscipline)
            return;
        PmDiscipline oldValue = this.pmDiscipline;
        this.pmDiscipline = pmDiscipline;

        commitChange();
        fireChange(ModelType.PM_DISCIPLINE, oldValue, pmDiscipline);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmDisciplineAdapter);
        }

        if (pmDiscipline != null)
        {
            if (pmDisciplineAdapter == null)
            {
                pmDisciplineAdapter = new PmListener(this, ModelType.PM_DISCIPLINE);
            }
            pmDiscipline.addReferencedBy(pmDisciplineAdapter);
        }
        else
            pmDisciplineAdapter = null;
    }


    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }


    /**
     * Null-safe comparison; loadChildren may pass null here when the saved entry is missing.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor == pmAuthor ||
            (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)))
            return;
        String oldValue = this.pmAuthor;
        this.pmAuthor = pmAuthor;

        commitChange();
        fireChange(ModelType.PM_AUTHOR, (Object) oldValue, (Object) pmAuthor);
        registerChange();
    }

    
    public String getPmAuthor()
    {
        return pmAuthor;
    }


    /**
     * Same comparison rules as setPmAuthor; null is accepted.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime == pmCreateDateTime ||
            (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)))
            return;
        String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;

        commitChange();
        fireChange(ModelType.PM_CREATE_DATE_TIME, (Object) oldValue, (Object) pmCreateDateTime);
        registerChange();
    }

    
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }


    /**
     * Null-safe comparison, then commitChange and the change event.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified == pmLastModified ||
            (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)))
            return;
        String oldValue = this.pmLastModified;
        this.pmLastModified = pmLastModified;

        commitChange();
        fireChange(ModelType.PM_LAST_MODIFIED, (Object) oldValue, (Object) pmLastModified);
    }

    
    public String getPmLastModified()
    {
        return pmLastModified;
    }


    /**
     * After the change event, ElementIdManager is told about this element, so loading a user id
     * also triggers that update.
     */
    public void setUserId(String userId)
    {
        if (this.userId == userId ||
            (this.userId != null && this.userId.equals(userId)))
            return;
        String oldValue = this.userId;
        this.userId = userId;

        commitChange();
        fireChange(ModelType.USER_ID, (Object) oldValue, (Object) userId);
        registerChange();

        ElementIdManager.getInstance().updateCurrentUserId(this);
    }

    
    public String getUserId()
    {
        return userId;
    }


    /**
     * Changed-only update; zero is the default and is not saved.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;

            commitChange();
            fireIntChange(ModelType.USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }


    /**
     * Same steps as the project-management setters and also uses a PmListener.
     */
    public void setQuantityKind(ProjectElement31 quantityKind)
    {
        if (this.quantityKind == quantityKind)
            return;
        ProjectElement31 oldValue = this.quantityKind;
        this.quantityKind = quantityKind;

        commitChange();
        fireChange(ModelType.QUANTITY_KIND, oldValue, quantityKind);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(quantityKindAdapter);
        }

        if (quantityKind != null)
        {
            if (quantityKindAdapter == null)
            {
                quantityKindAdapter = new PmListener(this, ModelType.QUANTITY_KIND);
            }
            quantityKind.addReferencedBy(quantityKindAdapter);
        }
        else
            quantityKindAdapter = null;
    }


    public ProjectElement31 getQuantityKind()
    {
        return quantityKind;
    }


    /**
     * Same steps as setQuantityKind, with its own listener.
     */
    public void setUnit(UnitElement2 unit)
    {
        if (this.unit == unit)
            return;
        UnitElement2 oldValue = this.unit;
        this.unit = unit;

        commitChange();
        fireChange(ModelType.UNIT, oldValue, unit);
        registerChange();

        if (oldValue != null)
        {
            oldValue.removeReferencedBy(unitAdapter);
        }

        if (unit != null)
        {
            if (unitAdapter == null)
            {
                unitAdapter = new PmListener(this, ModelType.UNIT);
            }
            unit.addReferencedBy(unitAdapter);
        }
        else
            unitAdapter = null;
    }


    public UnitElement2 getUnit()
    {
        return unit;
    }

    /**
     * Returns the superclass repository as this element's change tracker.
     */
    public ChangeTracker getNamespace() { return getRepository(); }
}
