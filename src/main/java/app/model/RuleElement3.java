/*
 * Extends the base model element with the properties of a rule: stereotypes, tagged values, a
 * quality score and reason, comments, HTML and plain documentation, voices, references, transit
 * endpoints, seven Pm child values, author and creation time, user ID data, width and condition
 * values. Each property has a typed setter that fires an event only on a real change, and
 * string-keyed accessors that dispatch on the id constants and hand unknown ids to the base class.
 * List setters keep a cached listener registered on every item, and some also move items into
 * their repository. buildSaveStateInner writes these properties to XML; loadChildren and
 * loadExtras read them back, split by the same boolean flag that was used when writing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base; the constructor fixes the meta value to "Rule" for every subclass, and each
 * subclass supplies only the ElementType.
 */
public abstract class RuleElement3 extends ModelElement35 {

    /**
     * Property ids. Each string is the key for getProperty and the typed accessors, the event name
     * passed to fireChange, and the attribute or child name used on save and load.
     */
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
    public static final String WIDTH = "width";
    public static final String VALUES = "values";

    /**
     * Stays null until it is set, or until getStereotypes or getProperty first asks for it, which
     * creates an empty list owned by this element.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on each stereotype item through addReferencedBy. getReferenceProperty
     * creates it lazily, and it is reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 means unset. It is the descriptor default, and buildSaveStateInner skips the score while
     * it holds -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange and passed to the Comments command descriptor. The voices and
     * references sources work the same way.
     */
    private ElementFactory5 commentsSource;

    /**
     * HTML documentation. When non-null it takes precedence over documentationPlain in
     * getResolvedDocumentation.
     */
    private String documentation = null;

    /**
     * The empty string is both the starting value and the one value buildSaveStateInner leaves
     * out.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;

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
     * Author and creation time come from the shared DefaultsProvider at construction, so each new
     * element starts with both filled in.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 means unset and is not written on save.
     */
    private int userIDLastNumericValue = 0;

    private String width = null;

    private ConditionValueList values = null;
    private ChangeListener2 valuesAdapter;

    public RuleElement3(ElementType elemType)
    {
        super(elemType);
        setMetaValue("Rule");
    }

    /**
     * Always records the change. Call the two-argument form with false to swap the list without an
     * event.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null. A missing list is created here silently, with no change event.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the list in order. First each old item is detached from the shared listener and the
     * old list is released. Next the listener is registered on each new item; it is looked up only
     * when the new list has at least one item. Then the list is attached under STEREOTYPES. Last,
     * if makeChange is true, the change is committed, fired and registered. Example: replacing a
     * two-item list with an empty list removes two references and keeps the listener object.
     * Passing null drops the listener, so the next non-empty list gets a fresh one.
     */
    public void setStereotypes(StereotypeList value, boolean makeChange)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null)
        {
            if ((stereotypesAdapter != null))
            {
                ModelNode2[] _old = oldValue.getElements();
                // getElements may return null, which is treated as zero items.
                int size = (_old == null) ? 0 : _old.length;
                for (int i = 0; i < size; i++)
                {
                    _old[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newItems = value.getElements();
            int size = (newItems == null) ? 0 : newItems.length;
            // With no items there is nothing to register, so the listener stays null.
            if ((size > 0) && (stereotypesAdapter == null))
            {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < size; i++)
            {
                newItems[i].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes attach with false. The comment, voice and reference lists attach with
            // true.
            value.attach(this, STEREOTYPES, false);
        }
        else
        {
            stereotypesAdapter = null;
        }
        // getOrCreateStereotypes passes false, so creating an empty list on demand is not recorded
        // as an edit.
        if (makeChange)
        {
            commitChange();
            fireChange(STEREOTYPES,oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create && (stereotypes == null))
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Maps each id to a new descriptor carrying the display label, an editable flag and either a
     * type name or a default value. Ids not listed go to the base class. A fresh descriptor is
     * built on every call, and asking for STEREOTYPES creates the stereotype list if it is
     * missing.
     */
    @Override
    public PropertyDescriptor getProperty(String id)
    {
        if ((STEREOTYPES.equals(id)))
        {
            return new ProxyValueHolder(this, STEREOTYPES,"Stereotypes", false, new String[]{"Stereotype"},getOrCreateStereotypes(true));
        }
        if ((TAGGED_VALUES.equals(id)))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                    "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ((QUALITY_SCORE.equals(id)))
        {
            // The default of -1 matches the unset value of the field.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true,-1);
        }
        if ((QUALITY_REASON.equals(id)))
        {
            return new StringProperty(this, QUALITY_REASON,"Quality Reason",true,null);
        }
        if ((COMMENTS.equals(id)))
        {
            // Passes whatever factory onChange last stored for comments, which is null if onChange
            // was never called for this id.
            return new ElementCommand(this, COMMENTS,"Comments", true, new String[]{"Comment"}, commentsSource);
        }
        if ((DOCUMENTATION.equals(id)))
        {
            return new DocumentationProperty(this, DOCUMENTATION,"Documentation", true,null);
        }
        if ((VOICES.equals(id)))
        {
            return new ElementCommand(this, VOICES,"Voices", true, new String[]{"Voice"}, voicesSource);
        }
        if ((REFERENCES.equals(id)))
        {
            return new ElementCommand(this, REFERENCES,"References", true, new String[]{"Reference"}, referencesSource);
        }
        if ((TRANSIT_FROM.equals(id)))
        {
            return new StringProperty(this, TRANSIT_FROM,"Transit From", true,null);
        }
        if ((TRANSIT_TO.equals(id)))
        {
            return new StringProperty(this, TRANSIT_TO,"Transit To", true,null);
        }
        if ((PM_STATUS.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS,"Pm Status", true, new String[]{"PMStatus"});
        }
        if ((PM_DIFFICULTY.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,"Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ((PM_PRIORITY.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY,"Pm Priority", true, new String[]{"PMPriority"});
        }
        if ((PM_VERSION.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION,"Pm Version", true, new String[]{"PMVersion"});
        }
        if ((PM_ITERATION.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION,"Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ((PM_PHASE.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE,"Pm Phase", true, new String[]{"PMPhase"});
        }
        if ((PM_DISCIPLINE.equals(id)))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,"Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ((PM_AUTHOR.equals(id)))
        {
            // Both defaults are fetched again from DefaultsProvider on each call rather than read
            // from the fields.
            return new StringProperty(this, PM_AUTHOR,"Pm Author", true,DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ((PM_CREATE_DATE_TIME.equals(id)))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME,"Pm Create Date Time", true,DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ((PM_LAST_MODIFIED.equals(id)))
        {
            return new StringProperty(this, PM_LAST_MODIFIED,"Pm Last Modified", true,null);
        }
        if ((USER_ID.equals(id)))
        {
            return new StringProperty(this, USER_ID,"User ID", true,null);
        }
        if ((USER_ID_LAST_NUMERIC_VALUE.equals(id)))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true,0);
        }
        if ((WIDTH.equals(id)))
        {
            return new StringProperty(this, WIDTH,"Width", true,null);
        }
        if ((VALUES.equals(id)))
        {
            // Condition values are described by type name only.
            return new ClassifierFeature(this, VALUES,"Values", true, new String[]{"DTConditionValue"});
        }
        return super.getProperty(id);
    }

    /**
     * Returns the cached listener for a collection id, creating it on first use. Repeated calls
     * return the same object until a setter clears the field. Stereotypes and condition values use
     * StereotypeListener, while comments, voices and references use CollectionListener. Tagged
     * values and the Pm values build their own listeners in their setters, so their ids fall
     * through to the base class here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id)
    {
        if ((STEREOTYPES.equals(id)))
        {
            if (stereotypesAdapter == null)
            {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        if ((COMMENTS.equals(id)))
        {
            if (commentsAdapter == null)
            {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        if ((VOICES.equals(id)))
        {
            if (voicesAdapter == null)
            {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        if ((REFERENCES.equals(id)))
        {
            if (referencesAdapter == null)
            {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        if ((VALUES.equals(id)))
        {
            if (valuesAdapter == null)
            {
                valuesAdapter = new StereotypeListener(this, VALUES);
            }
            return valuesAdapter;
        }
        return super.getReferenceProperty(id);
    }

    /**
     * Adds this element's properties to the XML built by the base class, in a fixed order, and
     * skips each one that holds its unset value. Unset means null for objects and strings, -1 for
     * the score, 0 for the last numeric user ID, and "" for plain documentation. The writeChild
     * flag is false for stereotypes, the Pm values and condition values, and true for tagged
     * values, comments, voices and references. loadExtras and loadChildren use the same flags when
     * reading.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext  ctx)
            throws IOException
    {
        XmlElement xml = super.buildSaveStateInner(ctx);
        if (stereotypes != null)
        {
            writeChild(xml, ctx, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(xml, ctx, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1)
        {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        if (comments != null)
        {
            writeChild(xml, ctx, COMMENTS, comments, true);
        }
        if (documentation != null)
        {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // Stored under the literal name documentation_plain. Example: "" is skipped, while "Notes"
        // and null both reach writeString.
        if ((documentationPlain == null)||(!documentationPlain.equals("")))
        {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(xml, ctx, VOICES, voices, true);
        }
        if (references != null)
        {
            writeChild(xml, ctx, REFERENCES, references, true);
        }
        if (transitFrom != null)
        {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(xml, ctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(xml, ctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(xml, ctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(xml, ctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(xml, ctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written on every save with no null check, unlike the other strings.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null)
        {
            writeString(xml, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0)
        {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (width != null)
        {
            writeString(xml, WIDTH, width);
        }
        if (values != null)
        {
            writeChild(xml, ctx, VALUES, values, false);
        }
        return xml;
    }

    /**
     * The base class loads first. This method then reads the children written with flag true and
     * every string and int property. Most reads pass the current field as the default argument;
     * author and creation time pass null instead of the constructor-time values. Stereotypes, Pm
     * values and condition values are read in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext  ctx, ReadOptions  ro)
            throws IOException, ParseException
    {
        super.loadChildren( xml,  ctx,  ro);
        // The current list is passed as the default. If readChild hands back that same object,
        // setTaggedValues sees no change and does nothing, and a null result leaves the field
        // untouched.
        TaggedValueList loadedTaggedValues = (TaggedValueList)readChild( xml,  ctx, TAGGED_VALUES, taggedValues, true,  ro);
        if (loadedTaggedValues != null)
        {
            setTaggedValues(loadedTaggedValues);
        }
        setQualityScore(readInt(xml,QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml,QUALITY_REASON, qualityReason));
        // A null result clears the comments. Otherwise an empty CommentList is installed first, so
        // setComments wires no items, and the loaded items are then appended through the list's
        // own add.
        ModelNode2[] commentItems = readChildren( xml,  ctx, COMMENTS, (ModelNode2[]) null,true,  ro);
        if (commentItems == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int length = commentItems.length;
            setComments(new CommentList());
            for (int k = 0; k < length; k++)
            {
                comments.add(commentItems[k]);
            }
        }
        setDocumentation(readString(xml,DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml,"documentation_plain", documentationPlain));
        // Voices follow the same clear-or-install-then-add pattern as comments.
        ModelNode2[] voiceItems = readChildren( xml,  ctx, VOICES, (ModelNode2[]) null,true,  ro);
        if (voiceItems == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int length = voiceItems.length;
            setVoices(new VoiceList());
            for (int k = 0; k < length; k++)
            {
                voices.add(voiceItems[k]);
            }
        }
        // References follow the same pattern.
        ModelNode2[] referenceItems = readChildren( xml,  ctx, REFERENCES, (ModelNode2[]) null,true,  ro);
        if (referenceItems == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int length = referenceItems.length;
            setReferences(new ReferenceList());
            for (int k = 0; k < length; k++)
            {
                references.add(referenceItems[k]);
            }
        }
        setTransitFrom(readString(xml,TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml,TRANSIT_TO, transitTo));
        // Null is passed as the default here instead of the field value.
        setPmAuthor(readString(xml,PM_AUTHOR, null));
        setPmCreateDateTime(readString(xml,PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(xml,PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xml,USER_ID, userID));
        setUserIDLastNumericValue(readInt(xml,USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setWidth(readString(xml,WIDTH, width));
    }

    /**
     * Reads the children that were written with flag false, after the base class loads its extras.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext  ctx, ReadOptions  ro)
            throws IOException, ParseException
    {
        super.loadExtras( xml,  ctx,  ro);
        // A null result clears stereotypes. Otherwise a new StereotypeListImpl owned by this
        // element is installed and filled with addItem.
        ModelNode2[] stereotypeItems = readChildren( xml,  ctx, STEREOTYPES, (ModelNode2[]) null,false,  ro);
        if (stereotypeItems == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int length = stereotypeItems.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int k = 0; k < length; k++)
            {
                stereotypes.addItem(stereotypeItems[k]);
            }
        }
        // Each Pm value follows the same pattern: the current value is the default, and a null
        // result leaves the field as it is.
        PmStatus loadedPmStatus = (PmStatus)readChild( xml,  ctx, PM_STATUS, pmStatus, false,  ro);
        if (loadedPmStatus != null)
        {
            setPmStatus(loadedPmStatus);
        }
        PmDifficulty loadedPmDifficulty = (PmDifficulty)readChild( xml,  ctx, PM_DIFFICULTY, pmDifficulty, false,  ro);
        if (loadedPmDifficulty != null)
        {
            setPmDifficulty(loadedPmDifficulty);
        }
        PmPriority loadedPmPriority = (PmPriority)readChild( xml,  ctx, PM_PRIORITY, pmPriority, false,  ro);
        if (loadedPmPriority != null)
        {
            setPmPriority(loadedPmPriority);
        }
        PmVersion loadedPmVersion = (PmVersion)readChild( xml,  ctx, PM_VERSION, pmVersion, false,  ro);
        if (loadedPmVersion != null)
        {
            setPmVersion(loadedPmVersion);
        }
        PmIteration loadedPmIteration = (PmIteration)readChild( xml,  ctx, PM_ITERATION, pmIteration, false,  ro);
        if (loadedPmIteration != null)
        {
            setPmIteration(loadedPmIteration);
        }
        PmPhase loadedPmPhase = (PmPhase)readChild( xml,  ctx, PM_PHASE, pmPhase, false,  ro);
        if (loadedPmPhase != null)
        {
            setPmPhase(loadedPmPhase);
        }
        PmDiscipline loadedPmDiscipline = (PmDiscipline)readChild( xml,  ctx, PM_DISCIPLINE, pmDiscipline, false,  ro);
        if (loadedPmDiscipline != null)
        {
            setPmDiscipline(loadedPmDiscipline);
        }
        // Condition values are cleared on a null result, or rebuilt into a new ConditionValueList.
        ModelNode2[] valueItems = readChildren( xml,  ctx, VALUES, (ModelNode2[]) null,false,  ro);
        if (valueItems == null)
        {
            setValues((ConditionValueList)null);
        }
        else
        {
            int length = valueItems.length;
            setValues(new ConditionValueList());
            for (int k = 0; k < length; k++)
            {
                values.add(valueItems[k]);
            }
        }
    }

    /**
     * Replaces a whole collection from a generic reference by casting it to ElementList3 and
     * wrapping it in the matching list type. Null clears comments, voices, references and
     * condition values, and stereotypes are always wrapped in a StereotypeListImpl owned by this
     * element. Returns true when this class handled the id.
     */
    @Override
    public boolean setCollectionProperty(String  id, ElementReference  v)
    {
        if ((STEREOTYPES.equals(id)))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) v));
            return true;
        }
        if ((COMMENTS.equals(id)))
        {
            setComments((v == null) ? null : new CommentList((ElementList3) v));
            return true;
        }
        if ((VOICES.equals(id)))
        {
            setVoices((v == null) ? null : new VoiceList((ElementList3) v));
            return true;
        }
        if ((REFERENCES.equals(id)))
        {
            setReferences((v == null) ? null : new ReferenceList((ElementList3) v));
            return true;
        }
        if ((VALUES.equals(id)))
        {
            setValues((v == null) ? null : new ConditionValueList((ElementList3) v));
            return true;
        }
        return super.setCollectionProperty( id, v);
    }

    /**
     * The getters used here create empty lists on demand, so these five ids never yield null from
     * this override.
     */
    @Override
    public ElementReference getCollectionProperty(String  id)
    {
        if ((STEREOTYPES.equals(id)))
        {
            return getStereotypes();
        }
        if ((COMMENTS.equals(id)))
        {
            return getComments();
        }
        if ((VOICES.equals(id)))
        {
            return getVoices();
        }
        if ((REFERENCES.equals(id)))
        {
            return getReferences();
        }
        if ((VALUES.equals(id)))
        {
            return getValues();
        }
        return super.getCollectionProperty(id);
    }

    /**
     * Casts the node to the type of the property, so a node of another type throws
     * ClassCastException. The target setters ignore a value identical to the current one.
     */
    @Override
    public boolean setElementProperty(String  id, ModelNode2  v)
    {
        if ((TAGGED_VALUES.equals(id)))
        {
            setTaggedValues((TaggedValueList)v);
            return true;
        }
        if ((PM_STATUS.equals(id)))
        {
            setPmStatus((PmStatus)v);
            return true;
        }
        if ((PM_DIFFICULTY.equals(id)))
        {
            setPmDifficulty((PmDifficulty)v);
            return true;
        }
        if ((PM_PRIORITY.equals(id)))
        {
            setPmPriority((PmPriority)v);
            return true;
        }
        if ((PM_VERSION.equals(id)))
        {
            setPmVersion((PmVersion)v);
            return true;
        }
        if ((PM_ITERATION.equals(id)))
        {
            setPmIteration((PmIteration)v);
            return true;
        }
        if ((PM_PHASE.equals(id)))
        {
            setPmPhase((PmPhase)v);
            return true;
        }
        if ((PM_DISCIPLINE.equals(id)))
        {
            setPmDiscipline((PmDiscipline)v);
            return true;
        }
        return super.setElementProperty( id, v);
    }

    @Override
    public ModelNode2 getElementProperty(String  id)
    {
        if ((TAGGED_VALUES.equals(id)))
        {
            return getTaggedValues();
        }
        if ((PM_STATUS.equals(id)))
        {
            return getPmStatus();
        }
        if ((PM_DIFFICULTY.equals(id)))
        {
            return getPmDifficulty();
        }
        if ((PM_PRIORITY.equals(id)))
        {
            return getPmPriority();
        }
        if ((PM_VERSION.equals(id)))
        {
            return getPmVersion();
        }
        if ((PM_ITERATION.equals(id)))
        {
            return getPmIteration();
        }
        if ((PM_PHASE.equals(id)))
        {
            return getPmPhase();
        }
        if ((PM_DISCIPLINE.equals(id)))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(id);
    }

    /**
     * For tagged values an add replaces the list outright, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String  id, ModelNode2  v)
    {
        if ((TAGGED_VALUES.equals(id)))
        {
            setTaggedValues((TaggedValueList)v);
            return true;
        }
        return super.addElementProperty( id, v);
    }

    @Override
    public ModelNode2 getElementRef(String  id)
    {
        if ((TAGGED_VALUES.equals(id)))
        {
            return getTaggedValues();
        }
        return super.getElementRef(id);
    }

    /**
     * Returns true as soon as any item of references, voices or comments, or the tagged value list
     * itself, reports being owned by a diagram, checked in that order. Otherwise the base class
     * decides. Items are cast to ModelElement35, so these lists must hold only such elements.
     * Stereotypes, Pm values and condition values are not checked.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator iterator = references.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 element = (ModelElement35)iterator.next();
                if (element.isOwnedByDiagram())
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
                ModelElement35 element = (ModelElement35)iterator.next();
                if (element.isOwnedByDiagram())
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
                ModelElement35 element = (ModelElement35)iterator.next();
                if (element.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValues != null)
        {
            if (taggedValues.isOwnedByDiagram())
            {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Routes the two int ids to their setters, which fire only on a real change.
     */
    @Override
    public boolean setIntProperty(String  id, int  v)
    {
        if ((QUALITY_SCORE.equals(id)))
        {
            setQualityScore(v);
            return true;
        }
        if ((USER_ID_LAST_NUMERIC_VALUE.equals(id)))
        {
            setUserIDLastNumericValue(v);
            return true;
        }
        return super.setIntProperty( id, v);
    }

    @Override
    public int getIntProperty(String  id)
    {
        if ((QUALITY_SCORE.equals(id)))
        {
            return getQualityScore();
        }
        if ((USER_ID_LAST_NUMERIC_VALUE.equals(id)))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(id);
    }

    /**
     * Ints are converted with String.valueOf, so an unset score returns "-1". For DOCUMENTATION
     * this returns the plain text, not the HTML field, matching setStringProperty, which writes
     * plain text for that id.
     */
    @Override
    public String getPropertyValue(String  id)
    {
        if ((QUALITY_SCORE.equals(id)))
        {
            return String.valueOf(getQualityScore());
        }
        if ((QUALITY_REASON.equals(id)))
        {
            return getQualityReason();
        }
        if ((DOCUMENTATION.equals(id)))
        {
            return getDocumentationPlain();
        }
        if ((TRANSIT_FROM.equals(id)))
        {
            return getTransitFrom();
        }
        if ((TRANSIT_TO.equals(id)))
        {
            return getTransitTo();
        }
        if ((PM_AUTHOR.equals(id)))
        {
            return getPmAuthor();
        }
        if ((PM_CREATE_DATE_TIME.equals(id)))
        {
            return getPmCreateDateTime();
        }
        if ((PM_LAST_MODIFIED.equals(id)))
        {
            return getPmLastModified();
        }
        if ((USER_ID.equals(id)))
        {
            return getUserID();
        }
        if ((USER_ID_LAST_NUMERIC_VALUE.equals(id)))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if ((WIDTH.equals(id)))
        {
            return getWidth();
        }
        return super.getPropertyValue(id);
    }

    /**
     * DOCUMENTATION here sets the plain text. setStringPropertyB is the path that sets the HTML
     * field.
     */
    @Override
    public boolean setStringProperty(String  id, String  v)
    {
        if ((QUALITY_REASON.equals(id)))
        {
            setQualityReason(v);
            return true;
        }
        if ((DOCUMENTATION.equals(id)))
        {
            setDocumentationPlain(v);
            return true;
        }
        if ((TRANSIT_FROM.equals(id)))
        {
            setTransitFrom(v);
            return true;
        }
        if ((TRANSIT_TO.equals(id)))
        {
            setTransitTo(v);
            return true;
        }
        if ((PM_AUTHOR.equals(id)))
        {
            setPmAuthor(v);
            return true;
        }
        if ((PM_CREATE_DATE_TIME.equals(id)))
        {
            setPmCreateDateTime(v);
            return true;
        }
        if ((PM_LAST_MODIFIED.equals(id)))
        {
            setPmLastModified(v);
            return true;
        }
        if ((USER_ID.equals(id)))
        {
            setUserID(v);
            return true;
        }
        if ((WIDTH.equals(id)))
        {
            setWidth(v);
            return true;
        }
        return super.setStringProperty( id, v);
    }

    /**
     * For these three lists the supplied collection replaces the existing one instead of being
     * appended to it.
     */
    @Override
    public boolean addCollectionProperty(String  id, ElementReference  v)
    {
        if ((COMMENTS.equals(id)))
        {
            setComments((v == null) ? null : new CommentList((ElementList3) v));
            return true;
        }
        if ((VOICES.equals(id)))
        {
            setVoices((v == null) ? null : new VoiceList((ElementList3) v));
            return true;
        }
        if ((REFERENCES.equals(id)))
        {
            setReferences((v == null) ? null : new ReferenceList((ElementList3) v));
            return true;
        }
        return super.addCollectionProperty( id, v);
    }

    @Override
    public ElementReference getListProperty(String  id)
    {
        if ((COMMENTS.equals(id)))
        {
            return getComments();
        }
        if ((VOICES.equals(id)))
        {
            return getVoices();
        }
        if ((REFERENCES.equals(id)))
        {
            return getReferences();
        }
        return super.getListProperty(id);
    }

    /**
     * Stores the factory for the named collection so later getProperty calls pass it to the
     * ElementCommand descriptors. A later call overwrites the earlier factory, and other ids go to
     * the base class.
     */
    @Override
    public void onChange(String id, ElementFactory5 source)
    {
        if ((COMMENTS.equals(id)))
        {
            commentsSource = source;
        }
        else
        {
            if ((VOICES.equals(id)))
            {
                voicesSource = source;
            }
            else
            {
                if ((REFERENCES.equals(id)))
                {
                    referencesSource = source;
                }
                else
                {
                    super.onChange( id, source);
                }
            }
        }
    }

    @Override
    public boolean setStringPropertyB(String  id, String  v)
    {
        if ((DOCUMENTATION.equals(id)))
        {
            setDocumentation(v);
            return true;
        }
        return super.setStringPropertyB( id, v);
    }

    /**
     * detail true gives the HTML form, converting plain text if needed. False returns plain text
     * as it is. A non-null HTML field is returned either way.
     */
    @Override
    public String getStringPropertyFlag(String  id, boolean  detail)
    {
        if ((DOCUMENTATION.equals(id)))
        {
            return getResolvedDocumentation(detail);
        }
        return super.getStringPropertyFlag( id,  detail);
    }

    /**
     * Acts only when a different list object is given. Commit, fire and register run before the
     * listener moves, so observers see the new value while the old list still holds the listener.
     * The new list then gets the listener, created on first need, and is tracked in its direct
     * repository if it has one. Null drops the listener.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (taggedValues != value)
        {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES,  oldTaggedValues,value);
            registerChange();

            if (oldTaggedValues != null)
            {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null)
            {
                if (taggedValuesAdapter == null)
                {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // A list with no direct repository is neither tracked nor assigned one.
                ChangeTracker repo = value.getDirectRepository();
                if (repo!=null)
                {
                    repo.track(value, false);
                    value.setRepository(repo);
                }
            }
            else
            {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Unlike the list getters, this creates nothing and returns null when no tagged values were
     * set.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Fires nothing when the value is unchanged. Setting -1 returns the score to its unset state,
     * so it is not saved.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldQualityScore = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE,  oldQualityScore,value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * The identity test catches the same object and two nulls. The equals test then skips equal
     * strings held in different objects, such as one "low" replacing another. Changing a string to
     * null passes both tests and fires.
     */
    public void setQualityReason(String value)
    {
        if ((qualityReason != value)
                && ((qualityReason == null) || (!qualityReason.equals(value))))
        {
            String oldQualityReason = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON,  oldQualityReason,value);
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
        return getOrCreateComments(true);
    }

    /**
     * Follows the same sequence as setStereotypes, with two additions. Each new item that reports
     * a direct repository is tracked in it and assigned to it. The list is then attached with
     * true. When makeChange is false, no event is fired.
     */
    public void setComments(CommentList value, boolean makeChange)
    {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null)
        {
            if ((commentsAdapter != null))
            {
                ModelNode2[] _old = oldValue.getElements();
                int size = (_old == null) ? 0 : _old.length;
                for (int i = 0; i < size; i++)
                {
                    _old[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newItems = value.getElements();
            int size = (newItems == null) ? 0 : newItems.length;
            if ((size > 0) && (commentsAdapter == null))
            {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < size; i++)
            {
                newItems[i].addReferencedBy(commentsAdapter);
                ChangeTracker repo = newItems[i].getDirectRepository();
                if (repo!=null)
                {
                    // The view subscriptions of the item are captured before tracking. The finally
                    // block clears them and re-adds each captured one, whether or not track and
                    // setRepository throw. If getModelViewArray itself throws, ms stays null and
                    // nothing is restored.
                    Subscription[] ms = null;
                    try
                    {
                        ms = newItems[i].getModelViewArray();
                        repo.track(newItems[i], false);
                        newItems[i].setRepository(repo);
                    }
                    finally
                    {
                        if (ms != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < ms.length; j++)
                            {
                                newItems[i].addModelView(ms[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every item has been wired.
            value.attach(this, COMMENTS, true);
        }
        else
        {
            commentsAdapter = null;
        }
        if (makeChange)
        {
            commitChange();
            fireChange(COMMENTS,oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the HTML documentation. After the usual commit, fire and register, it also fires
     * htmlDocumentation from false to true. Setting null makes getResolvedDocumentation fall back
     * to the plain text.
     */
    public void setDocumentation(String value)
    {
        if ((documentation != value)
                && ((documentation == null) || (!documentation.equals(value))))
        {
            String oldDocumentation = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION,  oldDocumentation,value);
            registerChange();
            // Fired with the fixed values false and true, not with actual before and after states.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always returns the HTML form: the HTML field if set, otherwise the plain text converted.
     */
    public String getDocumentation()
    {
        return getResolvedDocumentation(true);
    }

    /**
     * Example: with documentation null and plain text "a < b", flag true returns TextUtils.toHtml
     * of that text and flag false returns "a < b" unchanged. Once documentation is "<p>x</p>",
     * that string is returned for both flags.
     */
    public String getResolvedDocumentation(boolean flag)
    {
        if (documentation != null)
        {
            return documentation;
        }
        else
        {
            if (flag)
            {
                return TextUtils.toHtml(documentationPlain);
            }
            else
            {
                return documentationPlain;
            }
        }
    }

    /**
     * Fires under the DOCUMENTATION id, the same id the HTML setter uses, so listeners on that id
     * see both kinds of edit. The htmlDocumentation event follows here as well.
     */
    public void setDocumentationPlain(String value)
    {
        if ((documentationPlain != value)
                && ((documentationPlain == null) || (!documentationPlain.equals(value))))
        {
            String oldDocumentation = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION,  oldDocumentation,value);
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
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments, applied to the voice list and its listener, including
     * repository tracking, view restoring and attach with true.
     */
    public void setVoices(VoiceList value, boolean makeChange)
    {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if ((voicesAdapter != null))
            {
                ModelNode2[] _old = oldValue.getElements();
                int size = (_old == null) ? 0 : _old.length;
                for (int i = 0; i < size; i++)
                {
                    _old[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newItems = value.getElements();
            int size = (newItems == null) ? 0 : newItems.length;
            if ((size > 0) && (voicesAdapter == null))
            {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < size; i++)
            {
                newItems[i].addReferencedBy(voicesAdapter);
                ChangeTracker repo = newItems[i].getDirectRepository();
                if (repo!=null)
                {
                    Subscription[] ms = null;
                    try
                    {
                        ms = newItems[i].getModelViewArray();
                        repo.track(newItems[i], false);
                        newItems[i].setRepository(repo);
                    }
                    finally
                    {
                        if (ms != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < ms.length; j++)
                            {
                                newItems[i].addModelView(ms[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else
        {
            voicesAdapter = null;
        }
        if (makeChange)
        {
            commitChange();
            fireChange(VOICES,oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the reference list and its listener.
     */
    public void setReferences(ReferenceList value, boolean makeChange)
    {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if ((referencesAdapter != null))
            {
                ModelNode2[] _old = oldValue.getElements();
                int size = (_old == null) ? 0 : _old.length;
                for (int i = 0; i < size; i++)
                {
                    _old[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newItems = value.getElements();
            int size = (newItems == null) ? 0 : newItems.length;
            if ((size > 0) && (referencesAdapter == null))
            {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < size; i++)
            {
                newItems[i].addReferencedBy(referencesAdapter);
                ChangeTracker repo = newItems[i].getDirectRepository();
                if (repo!=null)
                {
                    Subscription[] ms = null;
                    try
                    {
                        ms = newItems[i].getModelViewArray();
                        repo.track(newItems[i], false);
                        newItems[i].setRepository(repo);
                    }
                    finally
                    {
                        if (ms != null)
                        {
                            newItems[i].clearViewsNoCheck();
                            for (int j = 0; j < ms.length; j++)
                            {
                                newItems[i].addModelView(ms[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else
        {
            referencesAdapter = null;
        }
        if (makeChange)
        {
            commitChange();
            fireChange(REFERENCES,oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value)
    {
        if ((transitFrom != value)
                && ((transitFrom == null) || (!transitFrom.equals(value))))
        {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM,  oldTransitFrom,value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String value)
    {
        if ((transitTo != value)
                && ((transitTo == null) || (!transitTo.equals(value))))
        {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO,  oldTransitTo,value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Uses an identity test only, so a different object with equal content still fires. The event
     * comes first; then the PmListener moves from the old value to the new one. Null drops the
     * listener, so the next value gets a new one. The other six Pm setters follow this pattern
     * with their own listener fields.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS,  oldPmStatus,value);
            registerChange();

            if (oldPmStatus != null)
            {
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null)
            {
                if (pmStatusAdapter == null)
                {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY,  oldPmDifficulty,value);
            registerChange();

            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null)
            {
                if (pmDifficultyAdapter == null)
                {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY,  oldPmPriority,value);
            registerChange();

            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null)
            {
                if (pmPriorityAdapter == null)
                {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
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
            PmVersion oldPmVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION,  oldPmVersion,value);
            registerChange();

            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null)
            {
                if (pmVersionAdapter == null)
                {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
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
            PmIteration oldPmIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION,  oldPmIteration,value);
            registerChange();

            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null)
            {
                if (pmIterationAdapter == null)
                {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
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
            PmPhase oldPmPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE,  oldPmPhase,value);
            registerChange();

            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null)
            {
                if (pmPhaseAdapter == null)
                {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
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
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE,  oldPmDiscipline,value);
            registerChange();

            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null)
            {
                if (pmDisciplineAdapter == null)
                {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null is accepted and stored, and the save path still writes the field.
     */
    public void setPmAuthor(String value)
    {
        if ((pmAuthor != value)
                && ((pmAuthor == null) || (!pmAuthor.equals(value))))
        {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR,  oldPmAuthor,value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value)
    {
        if ((pmCreateDateTime != value)
                && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value))))
        {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME,  oldPmCreateDateTime,value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value)
    {
        if ((pmLastModified != value)
                && ((pmLastModified == null) || (!pmLastModified.equals(value))))
        {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED,  oldPmLastModified,value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change is recorded, this element is passed to ElementIdManager.refreshElement.
     * That call runs only when the ID actually changes.
     */
    public void setUserID(String value)
    {
        if ((userID != value)
                && ((userID == null) || (!userID.equals(value))))
        {
            String oldUserID = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID,  oldUserID,value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Setting 0 returns the value to unset, so it is not saved.
     */
    public void setUserIDLastNumericValue(int value)
    {
        if (userIDLastNumericValue != value)
        {
            int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE,  oldUserIDLastNumericValue,value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * Width is kept as a string and is never parsed here.
     */
    public void setWidth(String value)
    {
        if ((width != value)
                && ((width == null) || (!width.equals(value))))
        {
            String oldWidth = width;
            width = value;
            commitChange();
            fireChange(WIDTH,  oldWidth,value);
            registerChange();
        }
    }

    public String getWidth()
    {
        return width;
    }


    public void setValues(ConditionValueList value)
    {
        setValues(value, true);
    }

    public ConditionValueList getValues()
    {
        return getOrCreateValues(true);
    }

    /**
     * Same as setStereotypes: listener wiring and attach with false, with no repository tracking
     * of the items.
     */
    public void setValues(ConditionValueList value, boolean makeChange)
    {
        ConditionValueList oldValue = values;
        values = value;
        if (oldValue != null)
        {
            if ((valuesAdapter != null))
            {
                ModelNode2[] _old = oldValue.getElements();
                int size = (_old == null) ? 0 : _old.length;
                for (int i = 0; i < size; i++)
                {
                    _old[i].removeReferencedBy(valuesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newItems = value.getElements();
            int size = (newItems == null) ? 0 : newItems.length;
            if ((size > 0) && (valuesAdapter == null))
            {
                valuesAdapter = getReferenceProperty(VALUES);
            }
            for (int i = 0; i < size; i++)
            {
                newItems[i].addReferencedBy(valuesAdapter);
            }
            value.attach(this, VALUES, false);
        }
        else
        {
            valuesAdapter = null;
        }
        if (makeChange)
        {
            commitChange();
            fireChange(VALUES,oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null. Otherwise an empty list is
     * created silently.
     */
    protected ConditionValueList getOrCreateValues(boolean create)
    {
        if (create && (values == null))
        {
            setValues(new ConditionValueList(), false);
        }
        return values;
    }
}
