/*
 * Abstract model element that adds a fixed set of work-item properties on top of ModelElement.
 * These cover import flags, stereotypes, tagged values, quality data, comments, voices,
 * references, HTML and plain documentation, transit endpoints, project-management enumerations and
 * text fields, and identifier strings. Each property has a string role key; the generic
 * role-dispatch overrides map a key to its typed getter or setter and pass unknown keys to the
 * superclass. Most setters call commitChange, fire a typed change event with old and new values,
 * then call registerChange, and list and element setters also keep back-references from held nodes
 * through lazily created listeners. buildSaveStateInner writes values into an XmlElement, and
 * loadChildren and loadExtras read them back through the same public setters, so loading raises
 * the same change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Holds state and role dispatch only; concrete subclasses supply the ElementType through the
 * constructor.
 */
public abstract class AbstractWorkItem4 extends ModelElement
{
    /**
     * Role keys: each string is both the role name matched in the dispatch methods and the
     * attribute or child name passed to the write and read helpers, so changing one changes the
     * saved format and the role lookup at once.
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

    public static final String xsdIdKey = "xsdId";

    public static final String xpathKey = "xpath";

    /**
     * Starts false, and buildSaveStateInner writes it only when true, so a saved false and an
     * absent entry look the same.
     */
    private boolean imported = false;

    private String importLocation = null;

    /**
     * Null until a setter or ensureStereotypes fills it; getStereotypes never hands out null
     * because it creates an empty list first.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener added to each stereotype node as a back-reference; it is created through
     * getReferenceProperty only once a non-empty list is set, and reset to null when the list is
     * set to null.
     */
    private ChangeListener2 stereotypesProperty;

    private TaggedValueList taggedValues = null;

    /**
     * Created in setTaggedValues the first time a non-null list arrives, and cleared again when
     * the list is set to null.
     */
    private ChangeListener2 taggedValuesProperty;

    /**
     * -1 marks an unset score: the save step skips it and the property descriptor uses -1 as its
     * default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsProperty;

    /**
     * Factory handed in through onChange and passed to the comments ElementCommand in getProperty;
     * it stays null until onChange delivers one for this role.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * HTML form of the documentation; when non-null it takes precedence over the plain form in
     * getDocumentationText.
     */
    private String documentation = null;

    /**
     * Plain form, starting as an empty string rather than null; the save step skips it only when
     * it is exactly empty.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesProperty;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesProperty;

    private ElementFactory5 referencesDescriptor;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusProperty;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyProperty;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityProperty;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionProperty;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationProperty;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseProperty;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineProperty;

    /**
     * Author and creation time come from DefaultsProvider when each instance is built, and both
     * are written on every save regardless of value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value; only a non-zero number is written on save, and the descriptor default
     * is also 0.
     */
    private int userIdLastNumericValue = 0;

    private String xsdId = null;

    private String xpath = null;

    /**
     * Field initializers, including the DefaultsProvider calls, run only after this super call
     * returns, so any code the superclass constructor runs sees these fields at their Java
     * defaults.
     */
    public AbstractWorkItem4(ElementType type)
    {
        super(type);
    }

    /**
     * Nothing happens when the flag already has the requested value, so repeated calls raise no
     * events; temp keeps the old value for the event.
     */
    public void setImport(boolean pImport)
    {
        if (imported != pImport)
        {
            boolean temp = imported;
            imported = pImport;
            commitChange();
            fireBoolChange(importKey, temp, pImport);
            registerChange();
        }
    }

    public boolean isImport()
    {
        return imported;
    }

    /**
     * Builds a new descriptor object on each call for the matching role key, and keys matched
     * nowhere here fall through to the superclass at the end.
     */
    @Override
    public PropertyDescriptor getProperty(String role)
    {
        if (importKey.equals(role))
        {
            return new BooleanPropertyDescriptor(this, importKey,
                "Import", true, false);
        }
        else if (importLocationKey.equals(role))
        {
            return new StringProperty(this, importLocationKey,
                "Import Location", true, null);
        }
        else if (stereotypesKey.equals(role))
        {
            // Asking for this descriptor calls ensureStereotypes(true), so if no list exists yet
            // an empty one is created as a side effect, without firing a change event.
            return new ProxyValueHolder(this, stereotypesKey,
                "Stereotypes", false, new String[]{
                "Stereotype"}, ensureStereotypes(true));
        }
        else if (taggedValuesKey.equals(role))
        {
            return new TaggedValuesDescriptor(this, taggedValuesKey,
                "Tagged Values", true, new String[]{
                "TaggedValueContainer"}, false);
        }
        else if (qualityScoreKey.equals(role))
        {
            return new IntProperty(this, qualityScoreKey,
                "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(role))
        {
            return new StringProperty(this, qualityReasonKey,
                "Quality Reason", true, null);
        }
        else if (commentsKey.equals(role))
        {
            // commentsDescriptor is whatever onChange last stored for this role, possibly null;
            // the voices and references descriptors below work the same way with their own
            // factories.
            return new ElementCommand(this, commentsKey,
                "Comments", true, new String[]{
                "Comment"}, commentsDescriptor);
        }
        else if (documentationKey.equals(role))
        {
            return new DocumentationProperty(this, documentationKey,
                "Documentation", true, null);
        }
        else if (voicesKey.equals(role))
        {
            return new ElementCommand(this, voicesKey,
                "Voices", true, new String[]{
                "Voice"}, voicesDescriptor);
        }
        else if (referencesKey.equals(role))
        {
            return new ElementCommand(this, referencesKey,
                "References", true, new String[]{
                "Reference"}, referencesDescriptor);
        }
        else if (transitFromKey.equals(role))
        {
            return new StringProperty(this, transitFromKey,
                "Transit From", true, null);
        }
        else if (transitToKey.equals(role))
        {
            return new StringProperty(this, transitToKey,
                "Transit To", true, null);
        }
        else if (pmStatusKey.equals(role))
        {
            // The enumeration descriptors name their value type by a single string in the array;
            // the selected value is stored and read through setElementProperty and
            // getElementProperty.
            return new EnumPropertyDescriptor(this, pmStatusKey,
                "Pm Status", true, new String[]{
                "PMStatus"});
        }
        else if (pmDifficultyKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmDifficultyKey,
                "Pm Difficulty", true, new String[]{
                "PMDifficulty"});
        }
        else if (pmPriorityKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmPriorityKey,
                "Pm Priority", true, new String[]{
                "PMPriority"});
        }
        else if (pmVersionKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmVersionKey,
                "Pm Version", true, new String[]{
                "PMVersion"});
        }
        else if (pmIterationKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmIterationKey,
                "Pm Iteration", true, new String[]{
                "PMIteration"});
        }
        else if (pmPhaseKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmPhaseKey,
                "Pm Phase", true, new String[]{
                "PMPhase"});
        }
        else if (pmDisciplineKey.equals(role))
        {
            return new EnumPropertyDescriptor(this, pmDisciplineKey,
                "Pm Discipline", true, new String[]{
                "PMDiscipline"});
        }
        else if (pmAuthorKey.equals(role))
        {
            // The default is looked up from DefaultsProvider again on each call, so it follows the
            // provider's current answer rather than the value captured in the field.
            return new StringProperty(this, pmAuthorKey,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(role))
        {
            return new StringProperty(this, pmCreateDateTimeKey,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(role))
        {
            return new StringProperty(this, pmLastModifiedKey,
                "Pm Last Modified", true, null);
        }
        else if (userIdKey.equals(role))
        {
            return new StringProperty(this, userIdKey,
                "User ID", true, null);
        }
        else if (userIdLastNumericValueKey.equals(role))
        {
            return new IntProperty(this, userIdLastNumericValueKey,
                "User IDLast Numeric Value", true, 0);
        }
        else if (xsdIdKey.equals(role))
        {
            return new StringProperty(this, xsdIdKey,
                "Xsd Id", true, null);
        }
        else if (xpathKey.equals(role))
        {
            return new StringProperty(this, xpathKey,
                "Xpath", true, null);
        }
        return super.getProperty(role);
    }

    /**
     * Each listener is created on first request and cached in its field, so repeated calls and the
     * list setters share one instance per role; tagged values and the pm enumerations create their
     * listeners in their setters instead, so those roles reach the superclass here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String role)
    {
        if (stereotypesKey.equals(role))
        {
            if (stereotypesProperty == null)
            {
                stereotypesProperty = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesProperty;
        }
        if (commentsKey.equals(role))
        {
            if (commentsProperty == null)
            {
                commentsProperty = new CollectionListener(this, commentsKey);
            }
            return commentsProperty;
        }
        if (voicesKey.equals(role))
        {
            if (voicesProperty == null)
            {
                voicesProperty = new CollectionListener(this, voicesKey);
            }
            return voicesProperty;
        }
        if (referencesKey.equals(role))
        {
            if (referencesProperty == null)
            {
                referencesProperty = new CollectionListener(this, referencesKey);
            }
            return referencesProperty;
        }
        return super.getReferenceProperty(role);
    }

    /**
     * Writes the superclass content first, then each property in fixed order, mostly skipping
     * values equal to their initial state so the XML holds only what was set.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        XmlElement elem = super.buildSaveStateInner(context);
        if (imported)
        {
            writeBoolean(elem, importKey, imported);
        }
        if (importLocation != null)
        {
            writeString(elem, importLocationKey, importLocation);
        }
        // The last writeChild argument is false for stereotypes and the pm enumerations and true
        // for tagged values and the three lists, matching the flags passed to readChild and
        // readChildren when loading.
        if (stereotypes != null)
        {
            writeChild(elem, context, stereotypesKey,
                stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(elem, context, taggedValuesKey,
                taggedValues, true);
        }
        // Example: a score of 0 is written, while -1 is left out and the loader then keeps the
        // field's current value as its fallback.
        if (qualityScore != -1)
        {
            writeInt(elem, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(elem, qualityReasonKey, qualityReason);
        }
        if (comments != null)
        {
            writeChild(elem, context, commentsKey,
                comments, true);
        }
        if (documentation != null)
        {
            writeString(elem, documentationKey, documentation);
        }
        // Written when null or non-empty: "" is skipped, "notes" is written, and null is passed to
        // writeString. The attribute name is a literal, not one of the key constants.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(elem, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(elem, context, voicesKey,
                voices, true);
        }
        if (references != null)
        {
            writeChild(elem, context, referencesKey,
                references, true);
        }
        if (transitFrom != null)
        {
            writeString(elem, transitFromKey, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(elem, transitToKey, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(elem, context, pmStatusKey,
                pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(elem, context, pmDifficultyKey,
                pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(elem, context, pmPriorityKey,
                pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(elem, context, pmVersionKey,
                pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(elem, context, pmIterationKey,
                pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(elem, context, pmPhaseKey,
                pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(elem, context, pmDisciplineKey,
                pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null, unlike every other
        // string here.
        writeString(elem, pmAuthorKey, pmAuthor);
        writeString(elem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(elem, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null)
        {
            writeString(elem, userIdKey, userId);
        }
        // A value of 0 is left out; for example 5 is written as an int attribute under
        // userIDLastNumericValue.
        if (userIdLastNumericValue != 0)
        {
            writeInt(elem, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (xsdId != null)
        {
            writeString(elem, xsdIdKey, xsdId);
        }
        if (xpath != null)
        {
            writeString(elem, xpathKey, xpath);
        }
        return elem;
    }

    /**
     * Every value goes through the public setter, so each loaded value that differs from the field
     * fires a change and registers it; most reads pass the current field as the fallback.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context,
        ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(elem, context, options);
        // Import flag and location are restored first, before any child lists are rebuilt.
        setImport(readBoolean(elem, importKey, imported));
        setImportLocation(readString(elem, importLocationKey, importLocation));
        // The local variable shadows the field; this.taggedValues is the fallback, and a null
        // result leaves the current list untouched instead of clearing it.
        TaggedValueList taggedValues = (TaggedValueList)readChild(elem, context, taggedValuesKey, this.taggedValues, true, options);
        if (taggedValues != null)
        {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // A null array clears the comments; otherwise a fresh empty list is attached first, so its
        // back-reference loop in setComments runs zero times, and the loaded nodes are then added
        // one by one.
        ModelNode2[] commentsArray = readChildren(elem, context, commentsKey, (ModelNode2[])null, true, options);
        if (commentsArray == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int countValue = commentsArray.length;
            setComments(new CommentList());
            for (int i = 0; i < countValue; ++i)
            {
                comments.add(commentsArray[i]);
            }
        }
        setDocumentation(readString(elem, documentationKey, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        // Voices and references below follow the same rebuild pattern as comments, each replacing
        // the list held before loading.
        ModelNode2[] voicesArray = readChildren(elem, context, voicesKey, (ModelNode2[])null, true, options);
        if (voicesArray == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int countValue = voicesArray.length;
            setVoices(new VoiceList());
            for (int i = 0; i < countValue; ++i)
            {
                voices.add(voicesArray[i]);
            }
        }
        ModelNode2[] referencesArray = readChildren(elem, context, referencesKey, (ModelNode2[])null, true, options);
        if (referencesArray == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int countValue = referencesArray.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < countValue; ++i)
            {
                references.add(referencesArray[i]);
            }
        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // Author and creation time use null as the fallback rather than the current field, unlike
        // the neighbouring reads.
        setPmAuthor(readString(elem, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserId(readString(elem, userIdKey, userId));
        setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
        setXsdId(readString(elem, xsdIdKey, xsdId));
        setXpath(readString(elem, xpathKey, xpath));
    }

    /**
     * Stereotypes and the pm enumerations are read here rather than in loadChildren, with the save
     * flag false to match how they were written.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context,
        ReadOptions options)
        throws IOException, ParseException
    {
        super.loadExtras(elem, context, options);
        // The stereotype rebuild mirrors the comments one but uses StereotypeListImpl bound to
        // this element, as ensureStereotypes does.
        ModelNode2[] stereotypesArray = readChildren(elem, context, stereotypesKey, (ModelNode2[])null, false, options);
        if (stereotypesArray == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int countValue = stereotypesArray.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < countValue; ++i)
            {
                stereotypes.add(stereotypesArray[i]);
            }
        }
        // Each enumeration is assigned only when the read returns non-null, so a missing entry
        // keeps the current value; passing the field as the fallback lets the read return the
        // existing object unchanged.
        PmStatus pmStatus = (PmStatus)readChild(elem, context, pmStatusKey, this.pmStatus, false, options);
        if (pmStatus != null)
        {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, context, pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficulty != null)
        {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)readChild(elem, context, pmPriorityKey, this.pmPriority, false, options);
        if (pmPriority != null)
        {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)readChild(elem, context, pmVersionKey, this.pmVersion, false, options);
        if (pmVersion != null)
        {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)readChild(elem, context, pmIterationKey, this.pmIteration, false, options);
        if (pmIteration != null)
        {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)readChild(elem, context, pmPhaseKey, this.pmPhase, false, options);
        if (pmPhase != null)
        {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, context, pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDiscipline != null)
        {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Returns true when the role was handled here, which tells the caller not to treat it as
     * unknown; any other role goes to the superclass.
     */
    @Override
    public boolean setBooleanProperty(String role, boolean value)
    {
        if (AbstractWorkItem4.importKey.equals(role))
        {
            setImport(value);
            return true;
        }
        return super.setBooleanProperty(role, value);
    }

    @Override
    public boolean isBooleanFlag(String role)
    {
        if (importKey.equals(role))
        {
            return isImport();
        }
        return super.isBooleanFlag(role);
    }

    /**
     * Flags and numbers are turned into text with String.valueOf, so an unset quality score reads
     * "-1" and a cleared import flag reads "false".
     */
    @Override
    public String getPropertyValue(String role)
    {
        if (importKey.equals(role))
        {
            return String.valueOf(isImport());
        }
        if (importLocationKey.equals(role))
        {
            return getImportLocation();
        }
        if (qualityScoreKey.equals(role))
        {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(role))
        {
            return getQualityReason();
        }
        // The documentation role reports the plain text, not the HTML form; use
        // getStringPropertyFlag for the HTML view.
        if (documentationKey.equals(role))
        {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(role))
        {
            return getTransitFrom();
        }
        if (transitToKey.equals(role))
        {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(role))
        {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(role))
        {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(role))
        {
            return getPmLastModified();
        }
        if (userIdKey.equals(role))
        {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(role))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (xsdIdKey.equals(role))
        {
            return getXsdId();
        }
        if (xpathKey.equals(role))
        {
            return getXpath();
        }
        return super.getPropertyValue(role);
    }

    /**
     * The documentation role writes the plain form here; HTML goes through setStringPropertyB.
     * Numeric roles are not accepted here and pass to the superclass.
     */
    @Override
    public boolean setStringProperty(String role, String value)
    {
        if (importLocationKey.equals(role))
        {
            setImportLocation(value);
            return true;
        }
        if (qualityReasonKey.equals(role))
        {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(role))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(role))
        {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(role))
        {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(role))
        {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(role))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(role))
        {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(role))
        {
            setUserId(value);
            return true;
        }
        if (xsdIdKey.equals(role))
        {
            setXsdId(value);
            return true;
        }
        if (xpathKey.equals(role))
        {
            setXpath(value);
            return true;
        }
        return super.setStringProperty(role, value);
    }

    /**
     * Comments, voices and references wrap the given ElementList3 in a new typed list, and a null
     * argument clears the property; the stereotypes branch builds a StereotypeListImpl from the
     * argument with no null branch.
     */
    @Override
    public boolean setCollectionProperty(String role,
        ElementReference element)
    {
        if (stereotypesKey.equals(role))
        {
            setStereotypes(new StereotypeListImpl(this,
                    (ElementList3)element));
            return true;
        }
        if (commentsKey.equals(role))
        {
            setComments((element == null) ? null : new CommentList((ElementList3)element));
            return true;
        }
        if (voicesKey.equals(role))
        {
            setVoices((element == null) ? null : new VoiceList((ElementList3)element));
            return true;
        }
        if (referencesKey.equals(role))
        {
            setReferences((element == null) ? null : new ReferenceList((ElementList3)element));
            return true;
        }
        return super.setCollectionProperty(role, element);
    }

    /**
     * All four branches use the public getters, which run ensure* with create set, so reading a
     * collection that was never set creates and returns an empty list instead of null.
     */
    @Override
    public ElementReference getCollectionProperty(String role)
    {
        if (stereotypesKey.equals(role))
        {
            return getStereotypes();
        }
        if (commentsKey.equals(role))
        {
            return getComments();
        }
        if (voicesKey.equals(role))
        {
            return getVoices();
        }
        if (referencesKey.equals(role))
        {
            return getReferences();
        }
        return super.getCollectionProperty(role);
    }

    /**
     * Each branch casts the node to the role's type, so a node of the wrong class makes the cast
     * throw ClassCastException before any field changes.
     */
    @Override
    public boolean setElementProperty(String role, ModelNode2 element)
    {
        if (taggedValuesKey.equals(role))
        {
            setTaggedValues((TaggedValueList)element);
            return true;
        }
        if (pmStatusKey.equals(role))
        {
            setPmStatus((PmStatus)element);
            return true;
        }
        if (pmDifficultyKey.equals(role))
        {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if (pmPriorityKey.equals(role))
        {
            setPmPriority((PmPriority)element);
            return true;
        }
        if (pmVersionKey.equals(role))
        {
            setPmVersion((PmVersion)element);
            return true;
        }
        if (pmIterationKey.equals(role))
        {
            setPmIteration((PmIteration)element);
            return true;
        }
        if (pmPhaseKey.equals(role))
        {
            setPmPhase((PmPhase)element);
            return true;
        }
        if (pmDisciplineKey.equals(role))
        {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(role, element);
    }

    @Override
    public ModelNode2 getElementProperty(String role)
    {
        if (taggedValuesKey.equals(role))
        {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(role))
        {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(role))
        {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(role))
        {
            return getPmPriority();
        }
        if (pmVersionKey.equals(role))
        {
            return getPmVersion();
        }
        if (pmIterationKey.equals(role))
        {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(role))
        {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(role))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(role);
    }

    /**
     * For tagged values this replaces the whole list rather than appending to it, the same as
     * setElementProperty.
     */
    @Override
    public boolean addElementProperty(String role,
        ModelNode2 element)
    {
        if (taggedValuesKey.equals(role))
        {
            setTaggedValues((TaggedValueList)element);
            return true;
        }
        return super.addElementProperty(role, element);
    }

    @Override
    public ModelNode2 getElementRef(String role)
    {
        if (taggedValuesKey.equals(role))
        {
            return getTaggedValues();
        }
        return super.getElementRef(role);
    }

    /**
     * Reads the fields directly rather than through the getters, so checking never creates empty
     * lists; the first diagram-owned item found returns true at once.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            // Each item is cast to ModelElement35 to reach isOwnedByDiagram; an item of another
            // type would fail the cast.
            for (Iterator iter = references.iterator(); iter.hasNext();)
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            for (Iterator iter = voices.iterator(); iter.hasNext();)
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            for (Iterator iter = comments.iterator(); iter.hasNext();)
            {
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only quality score and the user id numeric value are int roles here; both go through setters
     * that skip events when the value is unchanged.
     */
    @Override
    public boolean setIntProperty(String role, int value)
    {
        if (qualityScoreKey.equals(role))
        {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(role))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(role, value);
    }

    @Override
    public int getIntProperty(String role)
    {
        if (qualityScoreKey.equals(role))
        {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(role))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(role);
    }

    /**
     * Same replacement behaviour as setCollectionProperty for the three lists; the stereotypes
     * role is not handled here and goes to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String role, ElementReference element)
    {
        if (commentsKey.equals(role))
        {
            setComments((element == null) ? null : new CommentList((ElementList3)element));
            return true;
        }
        if (voicesKey.equals(role))
        {
            setVoices((element == null) ? null : new VoiceList((ElementList3)element));
            return true;
        }
        if (referencesKey.equals(role))
        {
            setReferences((element == null) ? null : new ReferenceList((ElementList3)element));
            return true;
        }
        return super.addCollectionProperty(role, element);
    }

    /**
     * Like getCollectionProperty, these getters create an empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String role)
    {
        if (commentsKey.equals(role))
        {
            return getComments();
        }
        if (voicesKey.equals(role))
        {
            return getVoices();
        }
        if (referencesKey.equals(role))
        {
            return getReferences();
        }
        return super.getListProperty(role);
    }

    /**
     * Stores the factory for later getProperty calls on the same role; no event is fired and the
     * held lists are left as they are.
     */
    @Override
    public void onChange(String role, ElementFactory5 list)
    {
        if (commentsKey.equals(role))
        {
            commentsDescriptor = list;
            return;
        }
        if (voicesKey.equals(role))
        {
            voicesDescriptor = list;
            return;
        }
        if (referencesKey.equals(role))
        {
            referencesDescriptor = list;
            return;
        }
        super.onChange(role, list);
    }

    /**
     * The B variant carries HTML: it sets the documentation field, which then takes precedence
     * over the plain text in getDocumentationText.
     */
    @Override
    public boolean setStringPropertyB(String role, String htmlText)
    {
        if (documentationKey.equals(role))
        {
            setDocumentation(htmlText);
            return true;
        }
        return super.setStringPropertyB(role, htmlText);
    }

    /**
     * Returns the stored HTML for either flag when it exists, and otherwise the plain text,
     * converted to HTML only when asHtml is true.
     */
    @Override
    public String getStringPropertyFlag(String role, boolean asHtml)
    {
        if (documentationKey.equals(role))
        {
            return getDocumentationText(asHtml);
        }
        return super.getStringPropertyFlag(role, asHtml);
    }

    /**
     * Values count as equal when they are the same reference or equals says so: null to null and
     * "a" to an equal "a" raise nothing, while null to "a" fires one change.
     */
    public void setImportLocation(String value)
    {
        if (!((importLocation == value) || ((importLocation != null) && (importLocation.equals(value)))))
        {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange(importLocationKey, oldValue, value);
            registerChange();
        }
    }

    public String getImportLocation()
    {
        return importLocation;
    }

    /**
     * Public entry point that always fires change events; lazy creation uses the two-argument form
     * with events switched off.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing a change.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the list in four steps: drop back-references from the old nodes and release the old
     * list, add back-references to the new nodes and attach the new list, then fire the change if
     * requested.
     */
    public void setStereotypes(StereotypeList value,
        boolean firePropertyChange)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null)
        {
            // Back-references are removed only if a listener exists; none exists when the old list
            // was set empty and never filled.
            if (stereotypesProperty != null)
            {
                ModelNode2[] childArray = oldValue.getElements();
                int count = (childArray == null) ? 0 : childArray.length;
                for (int i = 0; i < count; ++i)
                {
                    childArray[i].removeReferencedBy(stereotypesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newArray = value.getElements();
            int newCount = (newArray == null) ? 0 : newArray.length;
            // The listener is fetched only when the new list has nodes, so setting an empty list
            // leaves stereotypesProperty null until a later non-empty list arrives.
            if ((newCount > 0) && (stereotypesProperty == null))
            {
                stereotypesProperty = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < newCount; ++i)
            {
                newArray[i].addReferencedBy(stereotypesProperty);
            }
            // Stereotypes attach with false as the third argument, while comments, voices and
            // references attach with true.
            value.attach(this, stereotypesKey, false);
        }
        else
        {
            // Clearing the listener when the list becomes null means the next non-empty list gets
            // it again from the cache in getReferenceProperty.
            stereotypesProperty = null;
        }
        // Passing false skips commitChange, the event and registerChange; ensureStereotypes relies
        // on this so lazy creation is not recorded as an edit.
        if (firePropertyChange)
        {
            commitChange();
            fireChange(stereotypesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as is, which may be null; with true it first
     * installs an empty StereotypeListImpl silently.
     */
    protected StereotypeList ensureStereotypes(boolean create)
    {
        if (create && (stereotypes == null))
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Uses an identity check, so an equal but distinct list still counts as a change; the event is
     * fired before the back-reference bookkeeping, the reverse of the list setters.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (taggedValues != value)
        {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                // The old list is unhooked from the same listener instance that was added when it
                // was set.
                oldValue.removeReferencedBy(taggedValuesProperty);
            }
            if (value != null)
            {
                if (taggedValuesProperty == null)
                {
                    taggedValuesProperty = new TaggedValueListener(this,
                        taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesProperty);
                // When the new list carries a change tracker, it is tracked again and set back on
                // the list so the tracker follows the list into this element.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else
            {
                taggedValuesProperty = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Int comparison, so the event fires only for a different number; -1 restores the unset state
     * that the save step skips.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String value)
    {
        if (!((qualityReason == value) || ((qualityReason != null) && (qualityReason.equals(value)))))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Fires change events; ensureComments calls the two-argument form with events off.
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Never returns null: an empty CommentList is installed silently on first access.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Same replace sequence as setStereotypes, plus a per-node step that re-attaches each new
     * node's change tracker while keeping its view subscriptions.
     */
    public void setComments(CommentList value,
        boolean firePropertyChange)
    {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null)
        {
            if (commentsProperty != null)
            {
                ModelNode2[] childArray = oldValue.getElements();
                int count = (childArray == null) ? 0 : childArray.length;
                for (int i = 0; i < count; ++i)
                {
                    childArray[i].removeReferencedBy(commentsProperty);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newArray = value.getElements();
            int newCount = (newArray == null) ? 0 : newArray.length;
            // As with stereotypes, the listener is created only when the new list is non-empty.
            if ((newCount > 0) && (commentsProperty == null))
            {
                commentsProperty = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < newCount; ++i)
            {
                newArray[i].addReferencedBy(commentsProperty);
                ChangeTracker tracker = newArray[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newArray[i].getModelViewArray();
                        tracker.track(newArray[i], false);
                        newArray[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // The finally block restores views even if track or setChangeTracker
                        // throws, but only when the subscriptions were captured; they are re-added
                        // after clearViewsNoCheck, replacing whatever views tracking left on the
                        // node.
                        if (subscriptions != null)
                        {
                            newArray[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newArray[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaches with true, unlike the stereotypes list which passes false.
            value.attach(this, commentsKey, true);
        }
        else
        {
            commentsProperty = null;
        }
        if (firePropertyChange)
        {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this may return null; getComments always passes true.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation change, every effective update also fires htmlDocumentation from
     * false to true, so listeners on that flag react to each edit.
     */
    public void setDocumentation(String value)
    {
        if (!((documentation == value) || ((documentation != null) && (documentation.equals(value)))))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Shortcut for the HTML view; returns the stored HTML, or the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationHtml()
    {
        return getDocumentationText(true);
    }

    /**
     * Example: with documentation null and plain text "a<b", asHtml true returns
     * TextUtils.toHtml("a<b") and false returns "a<b"; once documentation is "<p>x</p>", both
     * flags return it.
     */
    public String getDocumentationText(boolean asHtml)
    {
        if (documentation != null)
        {
            return documentation;
        }
        if (asHtml)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same documentationKey as the HTML setter, so a listener on that key cannot
     * tell from the key which form changed; it also fires htmlDocumentation.
     */
    public void setDocumentationPlain(String value)
    {
        if (!((documentationPlain == value) || ((documentationPlain != null) && (documentationPlain.equals(value)))))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Fires change events; ensureVoices uses the silent two-argument form.
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Never returns null, since a missing VoiceList is created empty first.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments: unhook and release the old list, hook new nodes, re-attach
     * trackers while keeping subscriptions, attach, then fire the change if requested.
     */
    public void setVoices(VoiceList value,
        boolean firePropertyChange)
    {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if (voicesProperty != null)
            {
                ModelNode2[] childArray = oldValue.getElements();
                int count = (childArray == null) ? 0 : childArray.length;
                for (int i = 0; i < count; ++i)
                {
                    childArray[i].removeReferencedBy(voicesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newArray = value.getElements();
            int newCount = (newArray == null) ? 0 : newArray.length;
            // The listener is created only for a non-empty new list; an empty one leaves it null.
            if ((newCount > 0) && (voicesProperty == null))
            {
                voicesProperty = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < newCount; ++i)
            {
                newArray[i].addReferencedBy(voicesProperty);
                ChangeTracker tracker = newArray[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newArray[i].getModelViewArray();
                        tracker.track(newArray[i], false);
                        newArray[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // Views are restored only when getModelViewArray returned an array; the
                        // finally block runs even if tracking throws.
                        if (subscriptions != null)
                        {
                            newArray[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newArray[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        }
        else
        {
            voicesProperty = null;
        }
        if (firePropertyChange)
        {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null when create is false and no list exists.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Fires change events; ensureReferences uses the silent form.
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Creates an empty ReferenceList on first access, so the result is not null.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same replace sequence as setComments and setVoices, using referencesProperty as the
     * back-reference listener.
     */
    public void setReferences(ReferenceList value,
        boolean firePropertyChange)
    {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if (referencesProperty != null)
            {
                ModelNode2[] childArray = oldValue.getElements();
                int count = (childArray == null) ? 0 : childArray.length;
                for (int i = 0; i < count; ++i)
                {
                    childArray[i].removeReferencedBy(referencesProperty);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] newArray = value.getElements();
            int newCount = (newArray == null) ? 0 : newArray.length;
            // No listener is made for an empty list, so the unhook step on a later replacement is
            // skipped for it.
            if ((newCount > 0) && (referencesProperty == null))
            {
                referencesProperty = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < newCount; ++i)
            {
                newArray[i].addReferencedBy(referencesProperty);
                ChangeTracker tracker = newArray[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = newArray[i].getModelViewArray();
                        tracker.track(newArray[i], false);
                        newArray[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        // Restores the captured subscriptions after tracking, in the finally block
                        // so an exception from track still leaves them reinstated.
                        if (subscriptions != null)
                        {
                            newArray[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                            {
                                newArray[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        }
        else
        {
            referencesProperty = null;
        }
        if (firePropertyChange)
        {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as with the other ensure methods.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe comparison: only a real change of text fires transitFrom.
     */
    public void setTransitFrom(String value)
    {
        if (!((transitFrom == value) || ((transitFrom != null) && (transitFrom.equals(value)))))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same null-safe comparison for the other endpoint.
     */
    public void setTransitTo(String value)
    {
        if (!((transitTo == value) || ((transitTo != null) && (transitTo.equals(value)))))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Identity comparison, so only a different enumeration object counts as a change; the event
     * fires first, then the old value loses and the new value gains the PmListener back-reference.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusProperty);
            }
            if (value != null)
            {
                if (pmStatusProperty == null)
                {
                    // The PmListener is created on the first non-null value and reused until the
                    // status is set to null, which drops it.
                    pmStatusProperty = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusProperty);
            }
            else
            {
                pmStatusProperty = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus with its own listener field.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyProperty);
            }
            if (value != null)
            {
                if (pmDifficultyProperty == null)
                {
                    pmDifficultyProperty = new PmListener(this,
                        pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyProperty);
            }
            else
            {
                pmDifficultyProperty = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same pattern: identity check, event, then back-reference swap.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityProperty);
            }
            if (value != null)
            {
                if (pmPriorityProperty == null)
                {
                    pmPriorityProperty = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityProperty);
            }
            else
            {
                pmPriorityProperty = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same pattern, keyed on pmVersion.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionProperty);
            }
            if (value != null)
            {
                if (pmVersionProperty == null)
                {
                    pmVersionProperty = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionProperty);
            }
            else
            {
                pmVersionProperty = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same pattern, keyed on pmIteration.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationProperty);
            }
            if (value != null)
            {
                if (pmIterationProperty == null)
                {
                    pmIterationProperty = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(pmIterationProperty);
            }
            else
            {
                pmIterationProperty = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same pattern, keyed on pmPhase.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseProperty);
            }
            if (value != null)
            {
                if (pmPhaseProperty == null)
                {
                    pmPhaseProperty = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseProperty);
            }
            else
            {
                pmPhaseProperty = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same pattern, keyed on pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineProperty);
            }
            if (value != null)
            {
                if (pmDisciplineProperty == null)
                {
                    pmDisciplineProperty = new PmListener(this,
                        pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineProperty);
            }
            else
            {
                pmDisciplineProperty = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null-safe comparison; loading can set this to null, as loadChildren passes null as the
     * fallback.
     */
    public void setPmAuthor(String value)
    {
        if (!((pmAuthor == value) || ((pmAuthor != null) && (pmAuthor.equals(value)))))
        {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same comparison; the initial value comes from DefaultsProvider at construction, and loading
     * may replace it with null.
     */
    public void setPmCreateDateTime(String value)
    {
        if (!((pmCreateDateTime == value) || ((pmCreateDateTime != null) && (pmCreateDateTime.equals(value)))))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Null-safe comparison, then commitChange and the change event for pmLastModified.
     */
    public void setPmLastModified(String value)
    {
        if (!((pmLastModified == value) || ((pmLastModified != null) && (pmLastModified.equals(value)))))
        {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the events, ElementIdManager is asked to refresh this element, so it sees the new id
     * only once the field and listeners are updated.
     */
    public void setUserId(String value)
    {
        if (!((userId == value) || ((userId != null) && (userId.equals(value)))))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Int comparison; setting 0 returns the value to the unset state that the save step leaves
     * out.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Null-safe comparison; null is skipped on save.
     */
    public void setXsdId(String value)
    {
        if (!((xsdId == value) || ((xsdId != null) && (xsdId.equals(value)))))
        {
            String oldValue = xsdId;
            xsdId = value;
            commitChange();
            fireChange(xsdIdKey, oldValue, value);
            registerChange();
        }
    }

    public String getXsdId()
    {
        return xsdId;
    }

    /**
     * Null-safe comparison; null is skipped on save like the other optional strings.
     */
    public void setXpath(String value)
    {
        if (!((xpath == value) || ((xpath != null) && (xpath.equals(value)))))
        {
            String oldValue = xpath;
            xpath = value;
            commitChange();
            fireChange(xpathKey, oldValue, value);
            registerChange();
        }
    }

    public String getXpath()
    {
        return xpath;
    }
}
