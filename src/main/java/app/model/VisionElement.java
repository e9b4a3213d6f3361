package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element of kind "Vision". Tagged values, plain properties and the comments, voices and
 * references lists are read in loadProperties. Stereotypes and the pm associations are read later,
 * in loadDeferredProperties. Every setter that changes a value calls commitChange, then
 * fireChange, then registerChange.
 */
public class VisionElement extends ModelElement
{

    /** Property name for `stereotypes`. */
    public static final String KEY_STEREOTYPES = "stereotypes";

    /** Property name for `taggedValues`. */
    public static final String KEY_TAGGED_VALUES = "taggedValues";

    /** Property name for `qualityScore`. */
    public static final String KEY_QUALITY_SCORE = "qualityScore";

    /** Property name for `qualityReason`. */
    public static final String KEY_QUALITY_REASON = "qualityReason";

    /** Property name for `comments`. */
    public static final String KEY_COMMENTS = "comments";

    /** Property name for `documentation`. */
    public static final String KEY_DOCUMENTATION = "documentation";

    /** Property name for `voices`. */
    public static final String KEY_VOICES = "voices";

    /** Property name for `references`. */
    public static final String KEY_REFERENCES = "references";

    /** Property name for `transitFrom`. */
    public static final String KEY_TRANSIT_FROM = "transitFrom";

    /** Property name for `transitTo`. */
    public static final String KEY_TRANSIT_TO = "transitTo";

    /** Property name for `pmStatus`. */
    public static final String KEY_PM_STATUS = "pmStatus";

    /** Property name for `pmDifficulty`. */
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

    /** Property name for `pmPriority`. */
    public static final String KEY_PM_PRIORITY = "pmPriority";

    /** Property name for `pmVersion`. */
    public static final String KEY_PM_VERSION = "pmVersion";

    /** Property name for `pmIteration`. */
    public static final String KEY_PM_ITERATION = "pmIteration";

    /** Property name for `pmPhase`. */
    public static final String KEY_PM_PHASE = "pmPhase";

    /** Property name for `pmDiscipline`. */
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

    /** Property name for `pmAuthor`. */
    public static final String KEY_PM_AUTHOR = "pmAuthor";

    /** Property name for `pmCreateDateTime`. */
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /** Property name for `pmLastModified`. */
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

    /** Property name for `userID`. */
    public static final String KEY_USER_ID = "userID";

    /** Property name for `userIDLastNumericValue`. */
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /** Internal storage field for the optional `stereotypes` list. */
    private StereotypeList stereotypeList = null;

    /** Internal listener field for the `stereotypes` list. */
    private ChangeListener2 stereotypesAdapter;

    /** Internal storage field for the `taggedValues` association. */
    private TaggedValueList taggedValues = null;

    /** Internal listener field for the `taggedValues` association. */
    private ChangeListener2 taggedValuesAdapter;

    /** Internal storage field for the `qualityScore` property. */
    private int qualityScore = -1;

    /** Internal storage field for the `qualityReason` property. */
    private String qualityReason = null;

    /** Internal storage field for the `comments` containment. */
    private CommentList comments = null;

    /** Internal listener field for the `comments` containment. */
    private ChangeListener2 commentsAdapter;

    /** Internal reference to the `comments` link metadata. */
    private ElementFactory5 commentsLink;

    /** Internal storage field for the `documentation` property. */
    private String documentation;

    /** Internal storage field for the `documentation_plain` property. */
    private String documentationPlain = "";

    /** Internal storage field for the `voices` containment. */
    private VoiceList voices = null;

    /** Internal listener field for the `voices` containment. */
    private ChangeListener2 voicesAdapter;

    /** Internal reference to the `voices` link metadata. */
    private ElementFactory5 voicesLink;

    /** Internal storage field for the `references` containment. */
    private ReferenceList references = null;

    /** Internal listener field for the `references` containment. */
    private ChangeListener2 referencesAdapter;

    /** Internal reference to the `references` link metadata. */
    private ElementFactory5 referencesLink;

    /** Internal storage field for the `transitFrom` property. */
    private String transitFrom = null;

    /** Internal storage field for the `transitTo` property. */
    private String transitTo = null;

    /** Internal storage field for the `pmStatus` association. */
    private PmStatus pmStatus = null;

    /** Internal listener field for the `pmStatus` association. */
    private ChangeListener2 pmStatusAdapter;

    /** Internal storage field for the `pmDifficulty` association. */
    private PmDifficulty pmDifficulty = null;

    /** Internal listener field for the `pmDifficulty` association. */
    private ChangeListener2 pmDifficultyAdapter;

    /** Internal storage field for the `pmPriority` association. */
    private PmPriority pmPriority = null;

    /** Internal listener field for the `pmPriority` association. */
    private ChangeListener2 pmPriorityAdapter;

    /** Internal storage field for the `pmVersion` association. */
    private PmVersion pmVersion = null;

    /** Internal listener field for the `pmVersion` association. */
    private ChangeListener2 pmVersionAdapter;

    /** Internal storage field for the `pmIteration` association. */
    private PmIteration pmIteration = null;

    /** Internal listener field for the `pmIteration` association. */
    private ChangeListener2 pmIterationAdapter;

    /** Internal storage field for the `pmPhase` association. */
    private PmPhase pmPhase = null;

    /** Internal listener field for the `pmPhase` association. */
    private ChangeListener2 pmPhaseAdapter;

    /** Internal storage field for the `pmDiscipline` association. */
    private PmDiscipline pmDiscipline = null;

    /** Internal listener field for the `pmDiscipline` association. */
    private ChangeListener2 pmDisciplineAdapter;

    /** Internal storage field for the `pmAuthor` property. */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /** Internal storage field for the `pmCreateDateTime` property. */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /** Internal storage field for the `pmLastModified` property. */
    private String pmLastModified = null;

    /** Internal storage field for the `userID` property. */
    private String userID = null;

    /** Internal storage field for the `userIDLastNumericValue` property. */
    private int userIDLastNumericValue = 0;

    /**
     * Field initializers, including both DefaultsProvider calls, run after super returns and
     * before setKind. So each new element starts with the provider's author and creation time.
     */
    public VisionElement(ElementType type)
    {
        super(type);
        setMetaValue("Vision");
    }

    /**
     * Sets the `stereotypes` list (possibly `null`) and fires a change notification.

     * @param value The new value of the `stereotypes` list. This may be `null`.
     * @see #fireChange
     */
    public void setStereotypes(StereotypeList value)
    {
        // Always notifies, even when the same list is passed.
        setStereotypes(value, true);
    }

    /**
     * Returns the `stereotypes` list, creating an empty one if none exists yet.

     * @return A reference to the list.
     */
    public StereotypeList getStereotypes()
    {
        // Never null; creates an empty list on first use.
        return getStereotypesOrCreate(true);
    }

    /**
     * Sets the `stereotypes` list (possibly `null`).

     * @param value The new value of the `stereotypes` list. This may be `null`.
     * @param fire If `true`, fires a change notification.
     * @see #fireChange
     */
    public void setStereotypes(StereotypeList value, boolean fire)
    {
        // The old list is kept so it can be unsubscribed, released and reported as the old value.
        StereotypeList oldValue = stereotypeList;
        /* Set the new property value */
        stereotypeList = value;
        if(oldValue != null)
        {
            if(stereotypesAdapter != null)
            {
                ModelNode2 [] previousContained = oldValue.getElements();
                int previousCount = previousContained == null? 0: previousContained.length;
                for (int i = 0; i < previousCount; i++) previousContained[i].removeReferencedBy(stereotypesAdapter);
            }
            oldValue.release();
        }
        if(value != null)
        {
            // Unlike the contained lists, stereotype elements are only subscribed. They are not
            // handed to a repository or change tracker.
            ModelNode2 [] newContained = value.getElements();
            int newCount = newContained == null? 0: newContained.length;
            // The adapter is created only when the list is non-empty; see setComments.
            if(newCount > 0 && stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
            for (int i = 0; i < newCount; i++) newContained[i].addReferencedBy(stereotypesAdapter);
            // Attached with false, matching writeElement(..., false) for stereotypes on save.
            value.attach(this, KEY_STEREOTYPES, false);
        }
        else
        {
            // A null list drops the adapter, so the next non-empty list gets a fresh one.
            stereotypesAdapter = null;
        }
        if(fire)
        {
            commitChange();
            fireChange(KEY_STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Internal accessor for `stereotypes` that optionally creates an empty list.
     * @param create If `true` and no list exists, creates one without firing a notification.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        // The list is bound to this element and created silently. getStereotypes therefore never
        // returns null.
        if(create && stereotypeList == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeList;
    }

    @Override public PropertyDescriptor getProperty(String aKey)
    {
        if(KEY_STEREOTYPES.equals(aKey))
        {
            // Building this descriptor creates the stereotypes list if it is missing, without a
            // notification.
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String [] {"Stereotype"}, getStereotypesOrCreate(true));
        }
        if(KEY_TAGGED_VALUES.equals(aKey))
        {
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String [] {"TaggedValueContainer"}, false);
        }
        if(KEY_QUALITY_SCORE.equals(aKey))
        {
            // The default -1 matches the field initializer and the value saveProperties leaves
            // out.
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        }
        if(KEY_QUALITY_REASON.equals(aKey))
        {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        }
        if(KEY_COMMENTS.equals(aKey))
        {
            // commentsLink stays null until setNamedLink stores one for this key; the same holds
            // for voices and references.
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String [] {"Comment"}, commentsLink);
        }
        if(KEY_DOCUMENTATION.equals(aKey))
        {
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        }
        if(KEY_VOICES.equals(aKey))
        {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String [] {"Voice"}, voicesLink);
        }
        if(KEY_REFERENCES.equals(aKey))
        {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String [] {"Reference"}, referencesLink);
        }
        if(KEY_TRANSIT_FROM.equals(aKey))
        {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        }
        if(KEY_TRANSIT_TO.equals(aKey))
        {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        }
        if(KEY_PM_STATUS.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String [] {"PMStatus"});
        }
        if(KEY_PM_DIFFICULTY.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String [] {"PMDifficulty"});
        }
        if(KEY_PM_PRIORITY.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String [] {"PMPriority"});
        }
        if(KEY_PM_VERSION.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String [] {"PMVersion"});
        }
        if(KEY_PM_ITERATION.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String [] {"PMIteration"});
        }
        if(KEY_PM_PHASE.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String [] {"PMPhase"});
        }
        if(KEY_PM_DISCIPLINE.equals(aKey))
        {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String [] {"PMDiscipline"});
        }
        if(KEY_PM_AUTHOR.equals(aKey))
        {
            // The default is taken from DefaultsProvider at each call, as the field initializer
            // does.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if(KEY_PM_CREATE_DATE_TIME.equals(aKey))
        {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if(KEY_PM_LAST_MODIFIED.equals(aKey))
        {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if(KEY_USER_ID.equals(aKey))
        {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        }
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(aKey))
        {
            // The default 0 matches the field initializer and the value saveProperties leaves out.
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(aKey);
    }

    /**
     * Each adapter is created once and cached until its list is set to null. Tagged values and the
     * pm associations are not served here; their setters create their own listeners.
     */
    @Override public ChangeListener2 getReferenceProperty(String aKey)
    {
        if(KEY_STEREOTYPES.equals(aKey))
        {
            if(stereotypesAdapter == null) stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
            return stereotypesAdapter;
        }
        if(KEY_COMMENTS.equals(aKey))
        {
            if(commentsAdapter == null) commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            return commentsAdapter;
        }
        if(KEY_VOICES.equals(aKey))
        {
            if(voicesAdapter == null) voicesAdapter = new CollectionListener(this, KEY_VOICES);
            return voicesAdapter;
        }
        if(KEY_REFERENCES.equals(aKey))
        {
            if(referencesAdapter == null) referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            return referencesAdapter;
        }
        return super.getReferenceProperty(aKey);
    }

    /**
     * Only non-default values are written: a score of -1, a user ID counter of 0 and a plain
     * documentation of "" are skipped. pmAuthor and pmCreateDateTime are always written, even when
     * null. Stereotypes and pm associations pass false as the last argument; owned and contained
     * items pass true.
     */
    @Override protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement result = super.buildSaveStateInner(context);
        /* Optional list (which may be null). */
        if(stereotypeList != null) writeChild(result, context, KEY_STEREOTYPES, stereotypeList, false);
        /* Owned object */
        if(taggedValues != null) writeChild(result, context, KEY_TAGGED_VALUES, taggedValues, true);
        // -1 is the unset value. A load without this attribute keeps the current score, which for
        // a new element is -1.
        if(qualityScore != -1) writeInt(result, KEY_QUALITY_SCORE, qualityScore);
        /* String property (which may be null) */
        if(qualityReason != null) writeString(result, KEY_QUALITY_REASON, qualityReason);
        /* Contained collection. */
        if(comments != null) writeChild(result, context, KEY_COMMENTS, comments, true);
        /* String property (which may be null) */
        if(documentation != null) writeString(result, KEY_DOCUMENTATION, documentation);
        // The plain text is skipped only when it equals "", so a null plain text is still written.
        if(documentationPlain == null || !documentationPlain.equals("")) writeString(result, "documentation_plain", documentationPlain);
        /* Contained collection. */
        if(voices != null) writeChild(result, context, KEY_VOICES, voices, true);
        /* Contained collection. */
        if(references != null) writeChild(result, context, KEY_REFERENCES, references, true);
        /* String property (which may be null) */
        if(transitFrom != null) writeString(result, KEY_TRANSIT_FROM, transitFrom);
        /* String property (which may be null) */
        if(transitTo != null) writeString(result, KEY_TRANSIT_TO, transitTo);
        /* Optional association (which may be null). */
        if(pmStatus != null) writeChild(result, context, KEY_PM_STATUS, pmStatus, false);
        /* Optional association (which may be null). */
        if(pmDifficulty != null) writeChild(result, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
        /* Optional association (which may be null). */
        if(pmPriority != null) writeChild(result, context, KEY_PM_PRIORITY, pmPriority, false);
        /* Optional association (which may be null). */
        if(pmVersion != null) writeChild(result, context, KEY_PM_VERSION, pmVersion, false);
        /* Optional association (which may be null). */
        if(pmIteration != null) writeChild(result, context, KEY_PM_ITERATION, pmIteration, false);
        /* Optional association (which may be null). */
        if(pmPhase != null) writeChild(result, context, KEY_PM_PHASE, pmPhase, false);
        /* Optional association (which may be null). */
        if(pmDiscipline != null) writeChild(result, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        /* Always written. */
        writeString(result, KEY_PM_AUTHOR, pmAuthor);
        /* Always written. */
        writeString(result, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        /* String property (which may be null) */
        if(pmLastModified != null) writeString(result, KEY_PM_LAST_MODIFIED, pmLastModified);
        /* String property (which may be null) */
        if(userID != null) writeString(result, KEY_USER_ID, userID);
        // Written only when non-zero, so a load without it keeps the current value.
        if(userIDLastNumericValue != 0) writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        return result;
    }

    /**
     * Most properties are read with the current value as default, so an absent attribute leaves
     * them unchanged. pmAuthor and pmCreateDateTime are read with null as default. A file without
     * them therefore clears the DefaultsProvider values a new element starts with. Each contained
     * list is replaced or cleared with a notification.
     */
    @Override protected void loadChildren(XmlElement anElement, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(anElement, context, options);
        /* Optional object. */
        TaggedValueList newTaggedValues = (TaggedValueList)readChild(anElement, context, KEY_TAGGED_VALUES, taggedValues, true, options);
        // A missing tagged-value element leaves the current list in place; it is never cleared
        // here.
        if(newTaggedValues != null) setTaggedValues(newTaggedValues);
        setQualityScore(readInt(anElement, KEY_QUALITY_SCORE, qualityScore));
        /* Optional String property. */
        setQualityReason(readString(anElement, KEY_QUALITY_REASON, qualityReason));
        /* Contained collection. */
        ModelNode2 [] loadedComments = readChildren(anElement, context, KEY_COMMENTS, (ModelNode2 [])null, true, options);
        // A missing comments element clears the list and fires a change.
        if(loadedComments == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int count = loadedComments.length;
            // The fresh list is empty when set, so setComments subscribes and tracks nothing. The
            // loaded elements then go through CommentList.add, not through the loop in
            // setComments.
            setComments(new CommentList());
            // This reads the field, relying on setComments having just stored the new list.
            for (int i = 0; i < count; i++) comments.add(loadedComments[i]);
        }
        /* Optional String property. */
        setDocumentation(readString(anElement, KEY_DOCUMENTATION, documentation));
        /* Optional String property. */
        setDocumentationPlain(readString(anElement, "documentation_plain", documentationPlain));
        /* Contained collection. */
        ModelNode2 [] loadedVoices = readChildren(anElement, context, KEY_VOICES, (ModelNode2 [])null, true, options);
        // A missing voices element clears the list; otherwise the loaded elements are added to a
        // fresh list as for comments.
        if(loadedVoices == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int count = loadedVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) voices.add(loadedVoices[i]);
        }
        /* Contained collection. */
        ModelNode2 [] loadedReferences = readChildren(anElement, context, KEY_REFERENCES, (ModelNode2 [])null, true, options);
        // A missing references element clears the list; otherwise the loaded elements are added to
        // a fresh list as for comments.
        if(loadedReferences == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int count = loadedReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) references.add(loadedReferences[i]);
        }
        /* Optional String property. */
        setTransitFrom(readString(anElement, KEY_TRANSIT_FROM, transitFrom));
        /* Optional String property. */
        setTransitTo(readString(anElement, KEY_TRANSIT_TO, transitTo));
        /* String property, null when absent. */
        setPmAuthor(readString(anElement, KEY_PM_AUTHOR, (String)null));
        /* String property, null when absent. */
        setPmCreateDateTime(readString(anElement, KEY_PM_CREATE_DATE_TIME, (String)null));
        /* Optional String property. */
        setPmLastModified(readString(anElement, KEY_PM_LAST_MODIFIED, pmLastModified));
        /* Optional String property. */
        setUserID(readString(anElement, KEY_USER_ID, userID));
        /* Optional int property. */
        setUserIDLastNumericValue(readInt(anElement, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * Stereotypes and the pm associations are read in this pass, after loadProperties, with false
     * as the read flag, matching how they are written.
     */
    @Override protected void loadExtras(XmlElement anElement, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(anElement, context, options);
        ModelNode2 [] loadedStereotypes = readChildren(anElement, context, KEY_STEREOTYPES, (ModelNode2 [])null, false, options);
        // Missing stereotypes clear the list. The pm associations below instead keep their value
        // when absent.
        if(loadedStereotypes == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int count = loadedStereotypes.length;
            // Built bound to this element, as in getStereotypesOrCreate.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) stereotypeList.add(loadedStereotypes[i]);
        }
        /* Optional object. */
        PmStatus newPmStatus = (PmStatus)readChild(anElement, context, KEY_PM_STATUS, pmStatus, false, options);
        // A null result keeps the existing status; the same rule holds for each association below.
        if(newPmStatus != null) setPmStatus(newPmStatus);
        /* Optional object. */
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(anElement, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if(newPmDifficulty != null) setPmDifficulty(newPmDifficulty);
        /* Optional object. */
        PmPriority newPmPriority = (PmPriority)readChild(anElement, context, KEY_PM_PRIORITY, pmPriority, false, options);
        if(newPmPriority != null) setPmPriority(newPmPriority);
        /* Optional object. */
        PmVersion newPmVersion = (PmVersion)readChild(anElement, context, KEY_PM_VERSION, pmVersion, false, options);
        if(newPmVersion != null) setPmVersion(newPmVersion);
        /* Optional object. */
        PmIteration newPmIteration = (PmIteration)readChild(anElement, context, KEY_PM_ITERATION, pmIteration, false, options);
        if(newPmIteration != null) setPmIteration(newPmIteration);
        /* Optional object. */
        PmPhase newPmPhase = (PmPhase)readChild(anElement, context, KEY_PM_PHASE, pmPhase, false, options);
        if(newPmPhase != null) setPmPhase(newPmPhase);
        /* Optional object. */
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(anElement, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if(newPmDiscipline != null) setPmDiscipline(newPmDiscipline);
    }

    /**
     * Stereotypes are set only here; attachNamedChild handles just the three contained lists.
     */
    @Override public boolean setCollectionProperty(String aRoleName, ElementReference aChild)
    {
        if(KEY_STEREOTYPES.equals(aRoleName))
        {
            // The child is wrapped without a null check, whereas the contained roles below clear
            // their list on null.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)aChild));
            return true;
        }
        if(KEY_COMMENTS.equals(aRoleName))
        {
            // Null clears the list. Otherwise the element list is wrapped in a new CommentList
            // that replaces the old one and fires a change.
            setComments(aChild == null? null: new CommentList((ElementList3)aChild));
            return true;
        }
        if(KEY_VOICES.equals(aRoleName))
        {
            setVoices(aChild == null? null: new VoiceList((ElementList3)aChild));
            return true;
        }
        if(KEY_REFERENCES.equals(aRoleName))
        {
            setReferences(aChild == null? null: new ReferenceList((ElementList3)aChild));
            return true;
        }
        return super.setCollectionProperty(aRoleName, aChild);
    }

    /**
     * Each getter creates an empty list if none exists, so these four roles never return null.
     */
    @Override public ElementReference getCollectionProperty(String aRoleName)
    {
        if(KEY_STEREOTYPES.equals(aRoleName)) return getStereotypes();
        if(KEY_COMMENTS.equals(aRoleName)) return getComments();
        if(KEY_VOICES.equals(aRoleName)) return getVoices();
        if(KEY_REFERENCES.equals(aRoleName)) return getReferences();
        return super.getCollectionProperty(aRoleName);
    }

    /**
     * These roles hold single elements. attachNamedElement handles only tagged values, and both go
     * through the same setter.
     */
    @Override public boolean setElementProperty(String aRoleName, ModelNode2 anElement)
    {
        if(KEY_TAGGED_VALUES.equals(aRoleName))
        {
            setTaggedValues((TaggedValueList)anElement);
            return true;
        }
        if(KEY_PM_STATUS.equals(aRoleName))
        {
            setPmStatus((PmStatus)anElement);
            return true;
        }
        if(KEY_PM_DIFFICULTY.equals(aRoleName))
        {
            setPmDifficulty((PmDifficulty)anElement);
            return true;
        }
        if(KEY_PM_PRIORITY.equals(aRoleName))
        {
            setPmPriority((PmPriority)anElement);
            return true;
        }
        if(KEY_PM_VERSION.equals(aRoleName))
        {
            setPmVersion((PmVersion)anElement);
            return true;
        }
        if(KEY_PM_ITERATION.equals(aRoleName))
        {
            setPmIteration((PmIteration)anElement);
            return true;
        }
        if(KEY_PM_PHASE.equals(aRoleName))
        {
            setPmPhase((PmPhase)anElement);
            return true;
        }
        if(KEY_PM_DISCIPLINE.equals(aRoleName))
        {
            setPmDiscipline((PmDiscipline)anElement);
            return true;
        }
        return super.setElementProperty(aRoleName, anElement);
    }

    @Override public ModelNode2 getElementProperty(String aRoleName)
    {
        if(KEY_TAGGED_VALUES.equals(aRoleName)) return getTaggedValues();
        if(KEY_PM_STATUS.equals(aRoleName)) return getPmStatus();
        if(KEY_PM_DIFFICULTY.equals(aRoleName)) return getPmDifficulty();
        if(KEY_PM_PRIORITY.equals(aRoleName)) return getPmPriority();
        if(KEY_PM_VERSION.equals(aRoleName)) return getPmVersion();
        if(KEY_PM_ITERATION.equals(aRoleName)) return getPmIteration();
        if(KEY_PM_PHASE.equals(aRoleName)) return getPmPhase();
        if(KEY_PM_DISCIPLINE.equals(aRoleName)) return getPmDiscipline();
        return super.getElementProperty(aRoleName);
    }

    @Override public boolean addElementProperty(String aRoleName, ModelNode2 anElement)
    {
        if(KEY_TAGGED_VALUES.equals(aRoleName))
        {
            setTaggedValues((TaggedValueList)anElement);
            return true;
        }
        return super.addElementProperty(aRoleName, anElement);
    }

    @Override public ModelNode2 getElementRef(String aTagName)
    {
        if(KEY_TAGGED_VALUES.equals(aTagName)) return getTaggedValues();
        return super.getElementRef(aTagName);
    }

    /**
     * Returns true as soon as any contained element, or the tagged-value list, reports
     * isOwnedByDiagram. It checks references, voices, comments, then tagged values, then the
     * superclass. Every list member is cast to ContainedElement, so any other type throws
     * ClassCastException.
     */
    @Override protected boolean isLocalOnly()
    {
        if(references != null)
        {
            Iterator iter = references.iterator();
            while(iter.hasNext())
            {
                if(((ModelElement35)iter.next()).isOwnedByDiagram())return true;
            }
        }
        if(voices != null)
        {
            Iterator iter = voices.iterator();
            while(iter.hasNext())
            {
                if(((ModelElement35)iter.next()).isOwnedByDiagram())return true;
            }
        }
        if(comments != null)
        {
            Iterator iter = comments.iterator();
            while(iter.hasNext())
            {
                if(((ModelElement35)iter.next()).isOwnedByDiagram())return true;
            }
        }
        if(taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /**
     * Only these two int properties are settable by number; setNamedString does not handle them.
     */
    @Override public boolean setIntProperty(String aPropertyName, int aValue)
    {
        if(KEY_QUALITY_SCORE.equals(aPropertyName))
        {
            setQualityScore(aValue);
            return true;
        }
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(aPropertyName))
        {
            setUserIDLastNumericValue(aValue);
            return true;
        }
        return super.setIntProperty(aPropertyName, aValue);
    }

    @Override public int getIntProperty(String aPropertyName)
    {
        if(KEY_QUALITY_SCORE.equals(aPropertyName)) return getQualityScore();
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(aPropertyName)) return getUserIDLastNumericValue();
        return super.getIntProperty(aPropertyName);
    }

    @Override public String getPropertyValue(String aPropertyName)
    {
        // Int properties are rendered with String.valueOf, so an unset score reads as "-1".
        if(KEY_QUALITY_SCORE.equals(aPropertyName))
        {
            return String.valueOf(getQualityScore());
        }
        if(KEY_QUALITY_REASON.equals(aPropertyName))
        {
            return getQualityReason();
        }
        // Here the documentation key reads and writes the plain text. The rich value goes through
        // setNamedDocumentation and getNamedText.
        if(KEY_DOCUMENTATION.equals(aPropertyName))
        {
            return getDocumentationPlain();
        }
        if(KEY_TRANSIT_FROM.equals(aPropertyName))
        {
            return getTransitFrom();
        }
        if(KEY_TRANSIT_TO.equals(aPropertyName))
        {
            return getTransitTo();
        }
        if(KEY_PM_AUTHOR.equals(aPropertyName))
        {
            return getPmAuthor();
        }
        if(KEY_PM_CREATE_DATE_TIME.equals(aPropertyName))
        {
            return getPmCreateDateTime();
        }
        if(KEY_PM_LAST_MODIFIED.equals(aPropertyName))
        {
            return getPmLastModified();
        }
        if(KEY_USER_ID.equals(aPropertyName))
        {
            return getUserID();
        }
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(aPropertyName))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(aPropertyName);
    }

    @Override public boolean setStringProperty(String aPropertyName, String aValue)
    {
        if(KEY_QUALITY_REASON.equals(aPropertyName))
        {
            setQualityReason(aValue);
            return true;
        }
        // This sets the plain text, not the documentation field; see setNamedDocumentation.
        if(KEY_DOCUMENTATION.equals(aPropertyName))
        {
            setDocumentationPlain(aValue);
            return true;
        }
        if(KEY_TRANSIT_FROM.equals(aPropertyName))
        {
            setTransitFrom(aValue);
            return true;
        }
        if(KEY_TRANSIT_TO.equals(aPropertyName))
        {
            setTransitTo(aValue);
            return true;
        }
        if(KEY_PM_AUTHOR.equals(aPropertyName))
        {
            setPmAuthor(aValue);
            return true;
        }
        if(KEY_PM_CREATE_DATE_TIME.equals(aPropertyName))
        {
            setPmCreateDateTime(aValue);
            return true;
        }
        if(KEY_PM_LAST_MODIFIED.equals(aPropertyName))
        {
            setPmLastModified(aValue);
            return true;
        }
        if(KEY_USER_ID.equals(aPropertyName))
        {
            setUserID(aValue);
            return true;
        }
        return super.setStringProperty(aPropertyName, aValue);
    }

    @Override public boolean addCollectionProperty(String aRoleName, ElementReference aChild)
    {
        if(KEY_COMMENTS.equals(aRoleName))
        {
            setComments(aChild == null? null: new CommentList((ElementList3)aChild));
            return true;
        }
        if(KEY_VOICES.equals(aRoleName))
        {
            setVoices(aChild == null? null: new VoiceList((ElementList3)aChild));
            return true;
        }
        if(KEY_REFERENCES.equals(aRoleName))
        {
            setReferences(aChild == null? null: new ReferenceList((ElementList3)aChild));
            return true;
        }
        return super.addCollectionProperty(aRoleName, aChild);
    }

    @Override public ElementReference getListProperty(String aRoleName)
    {
        if(KEY_COMMENTS.equals(aRoleName)) return getComments();
        if(KEY_VOICES.equals(aRoleName)) return getVoices();
        if(KEY_REFERENCES.equals(aRoleName)) return getReferences();
        return super.getListProperty(aRoleName);
    }

    @Override public void onChange(String aName, ElementFactory5 traceLink)
    {
        if(KEY_COMMENTS.equals(aName))
        {
            commentsLink = traceLink;
            return;
        }
        if(KEY_VOICES.equals(aName))
        {
            voicesLink = traceLink;
            return;
        }
        if(KEY_REFERENCES.equals(aName))
        {
            referencesLink = traceLink;
            return;
        }
        super.onChange(aName, traceLink);
    }

    /**
     * Sets the documentation field, whereas setNamedString on the same key sets the plain text.
     */
    @Override public boolean setStringPropertyB(String aKey, String aDocs)
    {
        if( KEY_DOCUMENTATION.equals(aKey))
        {
            setDocumentation(aDocs);
            return true;
        }
        return super.setStringPropertyB(aKey, aDocs);
    }

    @Override public String getStringPropertyFlag(String aKey, boolean isHtml)
    {
        // The literal equals KEY_DOCUMENTATION. isHtml decides whether plain text is expanded.
        if( "documentation".equals(aKey)) return resolveDocumentation(isHtml);
        return super.getStringPropertyFlag(aKey, isHtml);
    }

    /**
     * Sets the `taggedValues` association (may be null). If the value changes, a change
     * notification is fired before the listener is moved to the new element.

     * @param newValue The new value.
     */
    public void setTaggedValues(TaggedValueList newValue)
    {
        // This is an identity comparison, so an equal but distinct list still replaces the current
        // one and fires.
        if(taggedValues != newValue)
        {
            TaggedValueList oldValue = taggedValues;
            /* Set the new property value. */
            taggedValues = newValue;
            // The notification goes out while taggedValuesAdapter is still on the old list. Only
            // afterwards is it moved to the new one.
            commitChange();
            /* Send notification. */
            fireChange(KEY_TAGGED_VALUES, oldValue, newValue);
            registerChange();
            /* Unsubscribe the old element. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            /* Subscribe the new element. */
            if(newValue != null)
            {
                // The listener is created directly, because getAdapter does not handle this key.
                if(taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                newValue.addReferencedBy(taggedValuesAdapter);
                // The new list is tracked by its own direct repository, if it has one, and takes
                // it as change tracker. Unlike the contained lists, its model views are not saved
                // and restored here.
                ChangeTracker repository = newValue.getDirectRepository();
                if(repository != null)
                {
                    repository.track(newValue, false);
                    newValue.setChangeTracker(repository);
                }
            }
            else
            {
                // A null value drops the listener, so the next list gets a new one.
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Returns a reference to the `taggedValues` association (may be null).
     * @return A reference to the association, if non-`null`, otherwise `null`.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Sets the `qualityScore` property. If the property's value changes, fires an int
     * change notification.

     * @param newValue The new value of the property.
     */
    public void setQualityScore(int newValue)
    {
        // Setting the same number fires nothing.
        if(qualityScore != newValue)
        {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns the `qualityScore` property.
     * @return The property's value.
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets the `qualityReason` property. If the property's value changes, fires a
     * change notification.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setQualityReason(String newValue)
    {
        // The reference check skips two nulls or the same string, and equals skips an equal but
        // distinct string. A change from null to a value, or from a value to null, fires.
        if(qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue)))
        {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(KEY_QUALITY_REASON, (Object)oldValue, (Object)newValue);
            registerChange();
        }
    }

    /**
     * Returns the `qualityReason` property.
     * @return The property's value.
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the `comments` list (possibly `null`) and fires a change notification.

     * @param value The new value of the `comments` list. This may be `null`.
     * @see #fireChange
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Returns the `comments` list, creating an empty one if none exists yet.

     * @return A reference to the list.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Sets the `comments` list (possibly `null`).

     * @param value The new value of the `comments` list. This may be `null`.
     * @param fire If `true`, fires a change notification.
     * @see #fireChange
     */
    public void setComments(CommentList value, boolean fire)
    {
        CommentList oldValue = comments;
        /* Set the new property value */
        comments = value;
        if(oldValue != null)
        {
            // Old elements are unsubscribed only when an adapter exists. Otherwise the old list is
            // just released.
            if(commentsAdapter != null)
            {
                ModelNode2 [] previousContained = oldValue.getElements();
                int previousCount = previousContained == null? 0: previousContained.length;
                for (int i = 0; i < previousCount; i++) previousContained[i].removeReferencedBy(commentsAdapter);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 [] newContained = value.getElements();
            int newCount = newContained == null? 0: newContained.length;
            // The adapter is fetched only when the new list has at least one element. An empty
            // list leaves commentsAdapter as it was, possibly null.
            if(newCount > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(KEY_COMMENTS);
            for (int i = 0; i < newCount; i++)
            {
                newContained[i].addReferencedBy(commentsAdapter);
                ChangeTracker repository = newContained[i].getDirectRepository();
                if(repository != null)
                {
                    // The element's model views are captured before it is handed to its repository
                    // and put back in the finally block. That way they survive track and
                    // setChangeTracker even if either call throws. If getModelViewArray itself
                    // throws, views stays null and nothing is restored.
                    Subscription [] views = null;
                    try
                    {
                        views = newContained[i].getModelViewArray();
                        repository.track(newContained[i], false);
                        newContained[i].setChangeTracker(repository);
                    }
                    finally
                    {
                        if(views != null)
                        {
                            // Views are cleared and re-added one by one, so the element ends with
                            // exactly the captured set, in the captured order.
                            newContained[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newContained[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Contained lists attach with true, as voices and references do. Stereotypes attach
            // with false, the same split as the last writeElement argument in saveProperties.
            value.attach(this, KEY_COMMENTS, true);
        }
        else
        {
            // Clearing the list drops the adapter. The next non-empty list gets one through
            // getAdapter.
            commentsAdapter = null;
        }
        if(fire)
        {
            // Notification order used by every setter here: commit, fire, then register.
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Internal accessor for `comments` that optionally creates an empty list.
     * @param create If `true` and no list exists, creates one without firing a notification.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        // The empty list is created without firing. So getComments, getNamedChild and
        // getOwnedChild never return null and never emit a change.
        if(create && comments == null) setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets the `documentation` property. If the property's value changes, fires change
     * notifications for `documentation` and `htmlDocumentation`.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setDocumentation(String newValue)
    {
        // The same null-safe comparison as setQualityReason.
        if(documentation != newValue && (documentation == null || !documentation.equals(newValue)))
        {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)newValue);
            registerChange();
            // Fires htmlDocumentation as false to true on every real change, whatever the new
            // value.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the documentation, expanding the plain text if no `documentation` value is set.

     * @return The resolved documentation.
     */
    public String getResolvedDocumentation()
    {
        // Always the HTML form: the documentation field if set, otherwise the expanded plain text.
        return resolveDocumentation(true);
    }

    /**
     * Returns the `documentation` value if set, otherwise the plain documentation,
     * expanded when `isHtml` is set.

     * @param isHtml If `true`, the plain documentation is expanded.
     * @return The resolved documentation.
     */
    public String resolveDocumentation(boolean isHtml)
    {
        // Any non-null documentation wins. The plain text is used only when documentation is null,
        // and is expanded only for HTML.
        if(documentation != null) return documentation;
        return isHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Sets the `documentation_plain` property. If the property's value changes, fires change
     * notifications for `documentation` and `htmlDocumentation`.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setDocumentationPlain(String newValue)
    {
        if(documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue)))
        {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            // Fired under KEY_DOCUMENTATION rather than "documentation_plain", so listeners on
            // documentation see changes to either field.
            fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the `documentationPlain` property.

     * @return The property's value, empty by default.
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the `voices` list (possibly `null`) and fires a change notification.

     * @param value The new value of the `voices` list. This may be `null`.
     * @see #fireChange
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Returns the `voices` list, creating an empty one if none exists yet.

     * @return A reference to the list.
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Sets the `voices` list (possibly `null`).

     * @param value The new value of the `voices` list. This may be `null`.
     * @param fire If `true`, fires a change notification.
     * @see #fireChange
     */
    public void setVoices(VoiceList value, boolean fire)
    {
        VoiceList oldValue = voices;
        /* Set the new property value */
        voices = value;
        if(oldValue != null)
        {
            if(voicesAdapter != null)
            {
                ModelNode2 [] previousContained = oldValue.getElements();
                int previousCount = previousContained == null? 0: previousContained.length;
                for (int i = 0; i < previousCount; i++) previousContained[i].removeReferencedBy(voicesAdapter);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 [] newContained = value.getElements();
            int newCount = newContained == null? 0: newContained.length;
            if(newCount > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(KEY_VOICES);
            for (int i = 0; i < newCount; i++)
            {
                newContained[i].addReferencedBy(voicesAdapter);
                ChangeTracker repository = newContained[i].getDirectRepository();
                if(repository != null)
                {
                    // This is the same capture-and-restore of model views as in setComments. Each
                    // voice keeps its views across the move to its repository, even when tracking
                    // throws.
                    Subscription [] views = null;
                    try
                    {
                        views = newContained[i].getModelViewArray();
                        repository.track(newContained[i], false);
                        newContained[i].setChangeTracker(repository);
                    }
                    finally
                    {
                        if(views != null)
                        {
                            newContained[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newContained[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        }
        else
        {
            voicesAdapter = null;
        }
        if(fire)
        {
            commitChange();
            fireChange(KEY_VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Internal accessor for `voices` that optionally creates an empty list.
     * @param create If `true` and no list exists, creates one without firing a notification.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if(create && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Sets the `references` list (possibly `null`) and fires a change notification.

     * @param value The new value of the `references` list. This may be `null`.
     * @see #fireChange
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Returns the `references` list, creating an empty one if none exists yet.

     * @return A reference to the list.
     */
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Sets the `references` list (possibly `null`).

     * @param value The new value of the `references` list. This may be `null`.
     * @param fire If `true`, fires a change notification.
     * @see #fireChange
     */
    public void setReferences(ReferenceList value, boolean fire)
    {
        ReferenceList oldValue = references;
        /* Set the new property value */
        references = value;
        if(oldValue != null)
        {
            if(referencesAdapter != null)
            {
                ModelNode2 [] previousContained = oldValue.getElements();
                int previousCount = previousContained == null? 0: previousContained.length;
                for (int i = 0; i < previousCount; i++) previousContained[i].removeReferencedBy(referencesAdapter);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 [] newContained = value.getElements();
            int newCount = newContained == null? 0: newContained.length;
            if(newCount > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(KEY_REFERENCES);
            for (int i = 0; i < newCount; i++)
            {
                newContained[i].addReferencedBy(referencesAdapter);
                ChangeTracker repository = newContained[i].getDirectRepository();
                if(repository != null)
                {
                    // This is the same capture-and-restore of model views as in setComments. Each
                    // reference keeps its views across the move to its repository, even when
                    // tracking throws.
                    Subscription [] views = null;
                    try
                    {
                        views = newContained[i].getModelViewArray();
                        repository.track(newContained[i], false);
                        newContained[i].setChangeTracker(repository);
                    }
                    finally
                    {
                        if(views != null)
                        {
                            newContained[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                            {
                                newContained[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        }
        else
        {
            referencesAdapter = null;
        }
        if(fire)
        {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Internal accessor for `references` that optionally creates an empty list.
     * @param create If `true` and no list exists, creates one without firing a notification.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if(create && references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Sets the `transitFrom` property. If the property's value changes, fires a
     * change notification.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setTransitFrom(String newValue)
    {
        // The same null-safe comparison as setQualityReason.
        if(transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue)))
        {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, (Object)oldValue, (Object)newValue);
            registerChange();
        }
    }

    /**
     * Returns the `transitFrom` property.
     * @return The property's value.
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the `transitTo` property. If the property's value changes, fires a
     * change notification.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setTransitTo(String newValue)
    {
        if(transitTo != newValue && (transitTo == null || !transitTo.equals(newValue)))
        {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(KEY_TRANSIT_TO, (Object)oldValue, (Object)newValue);
            registerChange();
        }
    }

    /**
     * Returns the `transitTo` property.
     * @return The property's value.
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets the pmStatus value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmStatus(PmStatus newValue)
    {
        // An identity comparison. The listener moves only after the notification, and each
        // association gets its own PmListener keyed by its property name.
        if(pmStatus != newValue)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(KEY_PM_STATUS, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
                newValue.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                // A null value drops the listener, so the next status gets a new one; each pm
                // setter below follows the same rule.
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Returns the pmStatus property.
     * @return The property's value.
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Sets the pmDifficulty value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmDifficulty(PmDifficulty newValue)
    {
        if(pmDifficulty != newValue)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
                newValue.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Returns the pmDifficulty property.
     * @return The property's value.
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Sets the pmPriority value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmPriority(PmPriority newValue)
    {
        if(pmPriority != newValue)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
                newValue.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Returns the pmPriority property.
     * @return The property's value.
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Sets the pmVersion value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmVersion(PmVersion newValue)
    {
        if(pmVersion != newValue)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(KEY_PM_VERSION, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
                newValue.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Returns the pmVersion property.
     * @return The property's value.
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Sets the pmIteration value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmIteration(PmIteration newValue)
    {
        if(pmIteration != newValue)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
                newValue.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Returns the pmIteration property.
     * @return The property's value.
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Sets the pmPhase value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmPhase(PmPhase newValue)
    {
        if(pmPhase != newValue)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(KEY_PM_PHASE, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
                newValue.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Returns the pmPhase property.
     * @return The property's value.
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Sets the pmDiscipline value. If the property's value changes, fires a change notification
     * and moves the listener to the new value.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmDiscipline(PmDiscipline newValue)
    {
        if(pmDiscipline != newValue)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldValue, newValue);
            registerChange();
            /* Unsubscribe from the existing object. */
            if(oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            /* Subscribe to the new object. */
            if(newValue != null)
            {
                if(pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
                newValue.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Returns the pmDiscipline property.
     * @return The property's value.
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Sets the pmAuthor property. If the property's value changes, fires a change notification.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmAuthor(String newValue)
    {
        // The same null-safe comparison as setQualityReason. A null value is kept and still
        // written on save.
        if(pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue)))
        {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(KEY_PM_AUTHOR, (Object)oldValue, (Object)newValue);
            registerChange();
        }
    }

    /**
     * Returns the pmAuthor property.
     * @return The property's value.
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets the pmCreateDateTime property. If the property's value changes, fires a change notification.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmCreateDateTime(String newValue)
    {
        // The same null-safe comparison as setQualityReason. A null value is kept and still
        // written on save.
        if(pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, (Object)oldValue, (Object)newValue);
            registerChange();
        }
    }

    /**
     * Returns the pmCreateDateTime property.
     * @return The property's value.
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets the pmLastModified property. If the property's value changes, fires a change
     * notification without registering the change.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setPmLastModified(String newValue)
    {
        if(pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue)))
        {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, (Object)oldValue, (Object)newValue);
        }
    }

    /**
     * Returns the pmLastModified property.
     * @return The property's value.
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the userID property. If the property's value changes, fires a change notification
     * and informs the {@link ElementIdManager}.

     * @param newValue The new value of the property.
     * @see #fireChange
     */
    public void setUserID(String newValue)
    {
        if(userID != newValue && (userID == null || !userID.equals(newValue)))
        {
            String oldValue = userID;
            userID = newValue;
            commitChange();
            fireChange(KEY_USER_ID, (Object)oldValue, (Object)newValue);
            registerChange();
            // Runs after the notification, with the element itself, on every real change,
            // including a change to null.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    /**
     * Returns the userID property.
     * @return The property's value.
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the userIDLastNumericValue property. If the property's value changes, fires an int
     * change notification.

     * @param newValue The new value of the property.
     */
    public void setUserIDLastNumericValue(int newValue)
    {
        // Setting the same number fires nothing. 0 is the value saveProperties leaves out.
        if(userIDLastNumericValue != newValue)
        {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Returns the userIDLastNumericValue property.
     * @return The property's value.
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

}
