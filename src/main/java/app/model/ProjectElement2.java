/*
 * Defines an abstract model element that adds descriptive, quality, documentation, traceability
 * and project-management properties on top of ModelElement. Each property can be reached by its
 * key string through the generic accessors (getProperty, the set and get String, Int, Boolean,
 * Element and Collection methods), which route to typed setters; any key not matched here falls
 * through to the superclass. A setter that sees a real change stores the value, then calls
 * commitChange, fires a change event and (in most setters) registerChange, so a caller who assigns
 * the same value again triggers nothing. Child lists and child elements are linked back to this
 * owner through ChangeListener2 bindings registered with addReferencedBy and removed when the
 * child is replaced. buildSaveStateInner writes most values only when they differ from their
 * defaults, and loadExtras plus loadChildren read them back through the same setters, so loading
 * raises the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract: concrete element kinds supply the ElementType and inherit all property handling below.
 */
public abstract class ProjectElement2 extends ModelElement
{
    /**
     * Key names for the properties this class adds; the dispatch and persistence methods below
     * compare against string literals with the same text rather than these constants, so renaming
     * a key means changing both the constant and every literal.
     */
    public static final String importKey                  = "import";
    public static final String importLocationKey          = "importLocation";
    public static final String stereotypesKey             = "stereotypes";
    public static final String taggedValuesKey            = "taggedValues";
    public static final String qualityScoreKey            = "qualityScore";
    public static final String qualityReasonKey           = "qualityReason";
    public static final String commentsKey                = "comments";
    public static final String documentationKey           = "documentation";
    public static final String voicesKey                  = "voices";
    public static final String referencesKey              = "references";
    public static final String transitFromKey             = "transitFrom";
    public static final String transitToKey               = "transitTo";
    public static final String pmStatusKey                = "pmStatus";
    public static final String pmDifficultyKey            = "pmDifficulty";
    public static final String pmPriorityKey              = "pmPriority";
    public static final String pmVersionKey               = "pmVersion";
    public static final String pmIterationKey             = "pmIteration";
    public static final String pmPhaseKey                 = "pmPhase";
    public static final String pmDisciplineKey            = "pmDiscipline";
    public static final String pmAuthorKey                = "pmAuthor";
    public static final String pmCreateDateTimeKey        = "pmCreateDateTime";
    public static final String pmLastModifiedKey          = "pmLastModified";
    /**
     * The key text is "userID" with capital ID, while the field and accessors use userId; the save
     * attribute and property lookups use the key text.
     */
    public static final String userIdKey                  = "userID";
    public static final String userIdLastNumericValueKey  = "userIDLastNumericValue";
    public static final String xsdIdKey                   = "xsdId";




    /**
     * Written to the save state only when true, so false is the implied value on load.
     */
    private boolean imported                            = false;
    private String importLocation                       = null;
    /**
     * Created lazily by ensureStereotypes, so getStereotypes never returns null even though the
     * field starts out null.
     */
    private StereotypeList stereotypes                  = null;
    /**
     * Listener added to every stereotype node so the node knows this element refers to it; created
     * on demand and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesBinding;
    private TaggedValueList taggedValues                = null;
    private ChangeListener2 taggedValuesBinding;
    /**
     * -1 marks no score: it is the descriptor default, and buildSaveStateInner omits the attribute
     * while the score is -1.
     */
    private int qualityScore                            = -1;
    private String qualityReason                        = null;
    private CommentList comments                        = null;
    private ChangeListener2 commentsBinding;
    /**
     * Factory handed in through onChange and passed into the comments ElementCommand descriptor;
     * it stays null until onChange is called for the comments key.
     */
    private ElementFactory5 commentsSource;
    /**
     * HTML documentation; when non-null it takes priority over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation                        = null;
    /**
     * Plain-text documentation; starts as the empty string, and the empty string is exactly the
     * value that buildSaveStateInner leaves out.
     */
    private String documentationPlain                   = "";
    private VoiceList voices                            = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSource;
    private ReferenceList references                    = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSource;
    private String transitFrom                          = null;
    private String transitTo                            = null;
    private PmStatus pmStatus                           = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty                   = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority                       = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion                         = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration                     = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase                             = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline                   = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Author and creation stamp are taken from DefaultsProvider when the element is constructed,
     * and both are written on every save.
     */
    private String pmAuthor                             = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime                     = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified                       = null;
    private String userId                               = null;
    /**
     * Zero is the default and is not written to the save state.
     */
    private int userIdLastNumericValue                  = 0;
    private String xsdId                                = null;

    /**
     * Only forwards the element type; every other field keeps its initializer value.
     */
    public ProjectElement2(ElementType type) { super(type); }

    /**
     * No-op when the flag already has the requested value, so no event or change registration
     * happens for repeated calls; otherwise the new value is stored before the event fires so
     * listeners read the updated state.
     */
    public void setImported(boolean imported)
    {
        boolean oldValue = this.imported;
        if (oldValue != imported)
        {
            this.imported = imported;
            commitChange();
            fireBoolChange("import", oldValue, imported);
            registerChange();
        }
    }

    public boolean isImported() { return imported; }

    /**
     * Builds a fresh descriptor on every call, keyed by the property name, with a display label, a
     * flag and a default value that match the field initializers (for example -1 for qualityScore,
     * 0 for userIDLastNumericValue). Unknown keys are answered by the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String attr)
    {
        if ("import".equals(attr))
        {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        }
        else if ("importLocation".equals(attr))
        {
            return new StringProperty(this, "importLocation", "Import Location", true, null);
        }
        else if ("stereotypes".equals(attr))
        {
            // Calling ensureStereotypes(true) here means that merely asking for this descriptor
            // allocates an empty stereotype list if none exists yet.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        else if ("taggedValues".equals(attr))
        {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        else if ("qualityScore".equals(attr))
        {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(attr))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        else if ("comments".equals(attr))
        {
            // commentsSource is whatever onChange last stored for "comments", and is null if
            // onChange has not been called for that key.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsSource);
        }
        else if ("documentation".equals(attr))
        {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        else if ("voices".equals(attr))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesSource);
        }
        else if ("references".equals(attr))
        {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesSource);
        }
        else if ("transitFrom".equals(attr))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        else if ("transitTo".equals(attr))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        else if ("pmStatus".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        else if ("pmDifficulty".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if ("pmPriority".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if ("pmVersion".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        else if ("pmIteration".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if ("pmPhase".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if ("pmDiscipline".equals(attr))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if ("pmAuthor".equals(attr))
        {
            // The default author and creation time are fetched again from DefaultsProvider at the
            // moment the descriptor is built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(attr))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ("pmLastModified".equals(attr))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        else if ("userID".equals(attr))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(attr))
        {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        else if ("xsdId".equals(attr))
        {
            return new StringProperty(this, "xsdId", "Xsd Id", true, null);
        }
        return super.getProperty(attr);
    }

    /**
     * Returns the cached listener for a list-valued key, creating and caching it on first use so
     * later calls return the same instance; stereotypes get a StereotypeListener while comments,
     * voices and references get a CollectionListener. Tagged values and the pm element keys are
     * not handled here; their listeners are created inside their own setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String attr)
    {
        if ("stereotypes".equals(attr))
        {
            if (stereotypesBinding == null)
                stereotypesBinding = new StereotypeListener(this, "stereotypes");
            return stereotypesBinding;
        }
        else if ("comments".equals(attr))
        {
            if (commentsBinding == null)
                commentsBinding = new CollectionListener(this, "comments");
            return commentsBinding;
        }
        else if ("voices".equals(attr))
        {
            if (voicesBinding == null)
                voicesBinding = new CollectionListener(this, "voices");
            return voicesBinding;
        }
        else if ("references".equals(attr))
        {
            if (referencesBinding == null)
                referencesBinding = new CollectionListener(this, "references");
            return referencesBinding;
        }
        return super.getReferenceProperty(attr);
    }

    /**
     * Extends the superclass save element: each property is written only when set or non-default,
     * and the trailing boolean passed to writeChild is true for taggedValues, comments, voices and
     * references and false for stereotypes and the pm elements, matching which of loadExtras
     * (true) or loadChildren (false) reads them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement elem = super.buildSaveStateInner(context);
        if (imported) writeBoolean(elem, "import", imported);
        if (importLocation != null) writeString(elem, "importLocation", importLocation);
        if (stereotypes != null) writeChild(elem, context, "stereotypes", stereotypes, false);
        if (taggedValues != null) writeChild(elem, context, "taggedValues", taggedValues, true);
        // Example: a score of -1 writes nothing, so a reloaded element keeps its -1 initializer.
        if (qualityScore != -1) writeInt(elem, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(elem, "qualityReason", qualityReason);
        if (comments != null) writeChild(elem, context, "comments", comments, true);
        if (documentation != null) writeString(elem, "documentation", documentation);
        // Saved under "documentation_plain", not the "documentation" key; the empty string is
        // skipped while a null value is still passed to writeString.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) writeString(elem, "documentation_plain", documentationPlain);
        if (voices != null) writeChild(elem, context, "voices", voices, true);
        if (references != null) writeChild(elem, context, "references", references, true);
        if (transitFrom != null) writeString(elem, "transitFrom", transitFrom);
        if (transitTo != null) writeString(elem, "transitTo", transitTo);
        if (pmStatus != null) writeChild(elem, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null) writeChild(elem, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null) writeChild(elem, context, "pmPriority", pmPriority, false);
        if (pmVersion != null) writeChild(elem, context, "pmVersion", pmVersion, false);
        if (pmIteration != null) writeChild(elem, context, "pmIteration", pmIteration, false);
        if (pmPhase != null) writeChild(elem, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null) writeChild(elem, context, "pmDiscipline", pmDiscipline, false);
        // Author and creation stamp are written unconditionally, with no null or default check.
        writeString(elem, "pmAuthor", pmAuthor);
        writeString(elem, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(elem, "pmLastModified", pmLastModified);
        if (userId != null) writeString(elem, "userID", userId);
        if (userIdLastNumericValue != 0) writeInt(elem, "userIDLastNumericValue", userIdLastNumericValue);
        if (xsdId != null) writeString(elem, "xsdId", xsdId);
        return elem;
    }

    /**
     * Restores the attribute-style properties after the superclass. Scalars are read with the
     * current field value as fallback, so an absent attribute leaves the field unchanged and the
     * setter does nothing. List properties are rebuilt as new lists, and an absent list clears the
     * field to null.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(elem, context, options);
        // Example: no "import" attribute yields the current value false, so setImported(false)
        // fires no event.
        setImported(readBoolean(elem, "import", imported));
        setImportLocation(readString(elem, "importLocation", importLocation));
        // Unlike the lists below, a null result keeps the existing tagged values instead of
        // clearing them.
        TaggedValueList taggedValues = (TaggedValueList)readChild(elem, context, "taggedValues", this.taggedValues, true, options);
        if (taggedValues != null) setTaggedValues(taggedValues);
        setQualityScore(readInt(elem, "qualityScore", qualityScore));
        setQualityReason(readString(elem, "qualityReason", qualityReason));
        // When readChildren returns null the comments field is set to null; otherwise a new
        // CommentList is installed first and the read nodes are then added one by one through the
        // installed list.
        ModelNode2[] comments = readChildren(elem, context, "comments", (ModelNode2[])null, true, options);
        if (comments == null) setComments((CommentList)null);
        else
        {
            int count = comments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                this.comments.add(comments[i]);
        }
        setDocumentation(readString(elem, "documentation", documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        ModelNode2[] voices = readChildren(elem, context, "voices", (ModelNode2[])null, true, options);
        if (voices == null) setVoices((VoiceList)null);
        else
        {
            int count = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                this.voices.add(voices[i]);
        }
        ModelNode2[] references = readChildren(elem, context, "references", (ModelNode2[])null, true, options);
        if (references == null) setReferences((ReferenceList)null);
        else
        {
            int count = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                this.references.add(references[i]);
        }
        setTransitFrom(readString(elem, "transitFrom", transitFrom));
        setTransitTo(readString(elem, "transitTo", transitTo));
        // The fallback here is null rather than the current field, so a save without these
        // attributes replaces the constructor defaults with null.
        setPmAuthor(readString(elem, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(elem, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(elem, "pmLastModified", pmLastModified));
        setUserId(readString(elem, "userID", userId));
        setUserIdLastNumericValue(readInt(elem, "userIDLastNumericValue", userIdLastNumericValue));
        setXsdId(readString(elem, "xsdId", xsdId));
    }

    /**
     * Reads the child-element properties after the superclass: stereotypes are rebuilt into a new
     * StereotypeListImpl owned by this element, and each pm element is set only when present, so a
     * missing pm element keeps the current one.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(elem, context, options);
        ModelNode2[] stereotypes = readChildren(elem, context, "stereotypes", (ModelNode2[])null, false, options);
        // A missing stereotypes element clears the field; a later getStereotypes call creates an
        // empty list again.
        if (stereotypes == null) setStereotypes((StereotypeList)null);
        else
        {
            int count = stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                this.stereotypes.add(stereotypes[i]);
        }
        PmStatus pmStatus = (PmStatus)readChild(elem, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(elem, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority)readChild(elem, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion)readChild(elem, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration)readChild(elem, context, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase)readChild(elem, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(elem, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
    }

    /**
     * Returns true when the key was handled here; otherwise the superclass decides, and its result
     * is returned.
     */
    @Override
    public boolean setBooleanProperty(String attr, boolean value)
    {
        if ("import".equals(attr))
        {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(attr, value);
    }

    /**
     * Reports the import flag for its key and defers every other key to the superclass.
     */
    @Override
    public boolean isBooleanFlag(String attr)
    {
        if ("import".equals(attr)) return isImported();
        return super.isBooleanFlag(attr);
    }

    /**
     * Returns the string form of a scalar property; numbers go through String.valueOf, so an unset
     * quality score reads as "-1". The "documentation" key returns the plain text, not the HTML
     * form.
     */
    @Override
    public String getPropertyValue(String attr)
    {
        if ("import".equals(attr)) return String.valueOf(isImported());
        else if ("importLocation".equals(attr)) return getImportLocation();
        else if ("qualityScore".equals(attr)) return String.valueOf(getQualityScore());
        else if ("qualityReason".equals(attr)) return getQualityReason();
        else if ("documentation".equals(attr)) return getDocumentationPlain();
        else if ("transitFrom".equals(attr)) return getTransitFrom();
        else if ("transitTo".equals(attr)) return getTransitTo();
        else if ("pmAuthor".equals(attr)) return getPmAuthor();
        else if ("pmCreateDateTime".equals(attr)) return getPmCreateDateTime();
        else if ("pmLastModified".equals(attr)) return getPmLastModified();
        else if ("userID".equals(attr)) return getUserId();
        else if ("userIDLastNumericValue".equals(attr)) return String.valueOf(getUserIdLastNumericValue());
        else if ("xsdId".equals(attr)) return getXsdId();
        return super.getPropertyValue(attr);
    }

    /**
     * String writes by key; "documentation" here sets the plain text, while setStringPropertyB
     * with the same key sets the HTML field. Returns true only for keys handled in this class.
     */
    @Override
    public boolean setStringProperty(String attr, String value)
    {
        if ("importLocation".equals(attr))
        {
            setImportLocation(value);
            return true;
        }
        else if ("qualityReason".equals(attr))
        {
            setQualityReason(value);
            return true;
        }
        else if ("documentation".equals(attr))
        {
            setDocumentationPlain(value);
            return true;
        }
        else if ("transitFrom".equals(attr))
        {
            setTransitFrom(value);
            return true;
        }
        else if ("transitTo".equals(attr))
        {
            setTransitTo(value);
            return true;
        }
        else if ("pmAuthor".equals(attr))
        {
            setPmAuthor(value);
            return true;
        }
        else if ("pmCreateDateTime".equals(attr))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if ("pmLastModified".equals(attr))
        {
            setPmLastModified(value);
            return true;
        }
        else if ("userID".equals(attr))
        {
            setUserId(value);
            return true;
        }
        else if ("xsdId".equals(attr))
        {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(attr, value);
    }

    /**
     * Replaces a whole list from a generic reference, which must be an ElementList3 or the cast
     * throws ClassCastException. The stereotypes key always builds a new StereotypeListImpl and
     * passes the value through even when it is null, while the other three keys turn a null value
     * into a null list.
     */
    @Override
    public boolean setCollectionProperty(String attr, ElementReference value)
    {
        if ("stereotypes".equals(attr))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if ("comments".equals(attr))
        {
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if ("voices".equals(attr))
        {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if ("references".equals(attr))
        {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(attr, value);
    }

    /**
     * Uses the public getters, which create an empty list when the field is null, so reading one
     * of these keys allocates the list as a side effect.
     */
    @Override
    public ElementReference getCollectionProperty(String attr)
    {
        if ("stereotypes".equals(attr)) return getStereotypes();
        else if ("comments".equals(attr)) return getComments();
        else if ("voices".equals(attr)) return getVoices();
        else if ("references".equals(attr)) return getReferences();
        return super.getCollectionProperty(attr);
    }

    /**
     * Casts the child to the type stored under the key; a child of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String attr, ModelNode2 child)
    {
        if ("taggedValues".equals(attr))
        {
            setTaggedValues((TaggedValueList)child);
            return true;
        }
        else if ("pmStatus".equals(attr))
        {
            setPmStatus((PmStatus)child);
            return true;
        }
        else if ("pmDifficulty".equals(attr))
        {
            setPmDifficulty((PmDifficulty)child);
            return true;
        }
        else if ("pmPriority".equals(attr))
        {
            setPmPriority((PmPriority)child);
            return true;
        }
        else if ("pmVersion".equals(attr))
        {
            setPmVersion((PmVersion)child);
            return true;
        }
        else if ("pmIteration".equals(attr))
        {
            setPmIteration((PmIteration)child);
            return true;
        }
        else if ("pmPhase".equals(attr))
        {
            setPmPhase((PmPhase)child);
            return true;
        }
        else if ("pmDiscipline".equals(attr))
        {
            setPmDiscipline((PmDiscipline)child);
            return true;
        }
        return super.setElementProperty(attr, child);
    }

    @Override
    public ModelNode2 getElementProperty(String attr)
    {
        if ("taggedValues".equals(attr)) return getTaggedValues();
        else if ("pmStatus".equals(attr)) return getPmStatus();
        else if ("pmDifficulty".equals(attr)) return getPmDifficulty();
        else if ("pmPriority".equals(attr)) return getPmPriority();
        else if ("pmVersion".equals(attr)) return getPmVersion();
        else if ("pmIteration".equals(attr)) return getPmIteration();
        else if ("pmPhase".equals(attr)) return getPmPhase();
        else if ("pmDiscipline".equals(attr)) return getPmDiscipline();
        return super.getElementProperty(attr);
    }

    /**
     * For tagged values, "add" replaces the whole TaggedValueList through setTaggedValues rather
     * than appending to it.
     */
    @Override
    public boolean addElementProperty(String attr, ModelNode2 value)
    {
        if ("taggedValues".equals(attr))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(attr, value);
    }

    /**
     * Returns the tagged value list held for the key, which may be null; other keys go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String attr)
    {
        if ("taggedValues".equals(attr)) return getTaggedValues();
        return super.getElementRef(attr);
    }

    /**
     * True when any reference, voice or comment entry, or the tagged value list, reports
     * isOwnedByDiagram; the first match returns at once, checking references, then voices, then
     * comments. The fields are read directly instead of through the getters so that this check
     * never creates empty lists. Each list entry is cast to ModelElement35, and stereotypes and
     * the pm elements are not consulted.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator iterator = references.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext())
            {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Integer writes by key; returns true for the two integer keys owned here and otherwise the
     * superclass result.
     */
    @Override
    public boolean setIntProperty(String attr, int value)
    {
        if ("qualityScore".equals(attr))
        {
            setQualityScore(value);
            return true;
        }
        else if ("userIDLastNumericValue".equals(attr))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(attr, value);
    }

    /**
     * Integer reads by key; unset values come back as -1 for the score and 0 for the numeric
     * counter.
     */
    @Override
    public int getIntProperty(String attr)
    {
        if ("qualityScore".equals(attr)) return getQualityScore();
        else if ("userIDLastNumericValue".equals(attr)) return getUserIdLastNumericValue();
        return super.getIntProperty(attr);
    }

    /**
     * Same behaviour as setCollectionProperty for comments, voices and references: the value
     * replaces the whole list, and null clears it. Stereotypes are not handled here and reach the
     * superclass.
     */
    @Override
    public boolean addCollectionProperty(String attr, ElementReference value)
    {
        if ("comments".equals(attr))
        {
            setComments((value == null) ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if ("voices".equals(attr))
        {
            setVoices((value == null) ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if ("references".equals(attr))
        {
            setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(attr, value);
    }

    /**
     * Like getCollectionProperty minus stereotypes; these getters create an empty list when none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String attr)
    {
        if ("comments".equals(attr)) return getComments();
        else if ("voices".equals(attr)) return getVoices();
        else if ("references".equals(attr)) return getReferences();
        return super.getListProperty(attr);
    }

    /**
     * Stores the element factory per list key for later use by getProperty, which passes it to the
     * ElementCommand descriptors; the early returns keep these keys from reaching the superclass.
     */
    @Override
    public void onChange(String attr, ElementFactory5 value)
    {
        if ("comments".equals(attr))
        {
            commentsSource = value;
            return;
        }
        else if ("voices".equals(attr))
        {
            voicesSource = value;
            return;
        }
        else if ("references".equals(attr))
        {
            referencesSource = value;
            return;
        }
        super.onChange(attr, value);
    }

    /**
     * Sets the HTML documentation field for the "documentation" key; other keys go to the
     * superclass.
     */
    @Override
    public boolean setStringPropertyB(String attr, String value)
    {
        if ("documentation".equals(attr))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(attr, value);
    }

    /**
     * For "documentation" returns the HTML text when set, otherwise the plain text, converted to
     * HTML when demangle is true.
     */
    @Override
    public String getStringPropertyFlag(String attr, boolean demangle)
    {
        if ("documentation".equals(attr))
            return resolveDocumentation(demangle);
        return super.getStringPropertyFlag(attr, demangle);
    }

    /**
     * Null-safe change test: identical references, including both null, are skipped; otherwise
     * equals is consulted only when the old value is non-null. Example: old null and new "x"
     * passes the first test and the null check, so the change fires; old "x" and new "x" as
     * distinct objects fails equals, so nothing fires.
     */
    public void setImportLocation(String importLocation)
    {
        if ((this.importLocation != importLocation) && ((this.importLocation == null) || (!this.importLocation.equals(importLocation))))
        {
            String oldValue = this.importLocation;
            this.importLocation = importLocation;
            commitChange();
            fireChange("importLocation", oldValue, importLocation);
            registerChange();
        }
    }

    public String getImportLocation() { return importLocation; }

    /**
     * Public entry point that always notifies listeners; ensureStereotypes uses the internal
     * variant with notify false.
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        setStereotypesInternal(stereotypes, true);
    }

    /**
     * Never returns null: an empty StereotypeListImpl is created and attached silently on first
     * access.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the list and moves the back-references: the field is updated first, then the old
     * list's nodes are unlinked from the binding (only if one exists) and the old list is
     * released, then the new list's nodes are linked and the list is attached to this owner under
     * "stereotypes". Notification is optional so lazy creation raises no event.
     */
    public void setStereotypesInternal(StereotypeList stereotypes, boolean notify)
    {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldValue != null)
        {
            if (stereotypesBinding != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(stereotypesBinding);
            }
            oldValue.release();
        }
        if (stereotypes != null)
        {
            ModelNode2[] nodes = stereotypes.getNodes();
            int count = (nodes == null) ? 0 : nodes.length;
            // The binding is created only when there is at least one node to link;
            // getReferenceProperty builds and caches the listener.
            if ((count > 0) && (stereotypesBinding == null))
                stereotypesBinding = getReferenceProperty("stereotypes");
            for (int i = 0; i < count; i++)
                nodes[i].addReferencedBy(stereotypesBinding);
            stereotypes.attach(this, "stereotypes", false);
        }
        else
        {
            // Clearing the list drops the binding too, so the next non-empty list gets a freshly
            // created listener.
            stereotypesBinding = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("stereotypes", oldValue, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false, returns the current list, which may be null; with create true the list is
     * installed without firing any event.
     */
    protected StereotypeList ensureStereotypes(boolean create)
    {
        if (create && (stereotypes == null))
            setStereotypesInternal(new StereotypeListImpl(this), false);
        return this.stereotypes;
    }

    /**
     * Identity check only, so a different but equal list still counts as a change. Events fire
     * before the back-reference is moved, and when the new list has a direct repository it is
     * tracked there and set as the list's repository.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange("taggedValues", oldValue, taggedValues);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesBinding);
            }
            if (taggedValues != null)
            {
                if (taggedValuesBinding == null)
                    taggedValuesBinding = new TaggedValueListener(this, "taggedValues");
                taggedValues.addReferencedBy(taggedValuesBinding);
                ChangeTracker tracker = taggedValues.getDirectRepository();
                if (tracker != null)
                {
                    tracker.track(taggedValues, false);
                    taggedValues.setRepository(tracker);
                }
            }
            else
            {
                // With no list there is nothing to listen to, so the binding is dropped and
                // recreated for the next non-null list.
                taggedValuesBinding = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() { return taggedValues; }

    /**
     * Compares by value and fires an integer change event; the value is not range-checked, so any
     * int, including -1 to mean unset, is accepted.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() { return qualityScore; }

    /**
     * Uses the same null-safe string comparison as setImportLocation before storing and notifying.
     */
    public void setQualityReason(String qualityReason)
    {
        if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason))))
        {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason", oldValue, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() { return qualityReason; }

    /**
     * Replaces the comments list and always notifies listeners.
     */
    public void setComments(CommentList comments)
    {
        setCommentsInternal(comments, true);
    }

    /**
     * Never returns null: an empty CommentList is created and attached without an event on first
     * access.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Same swap-and-rebind sequence as setStereotypesInternal, plus one step per node: each new
     * node that has a direct repository is tracked there and gets that repository set, and the
     * list is attached with true where stereotypes use false.
     */
    public void setCommentsInternal(CommentList comments, boolean notify)
    {
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null)
        {
            if (commentsBinding != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(commentsBinding);
            }
            oldValue.release();
        }
        if (comments != null)
        {
            ModelNode2[] nodes = comments.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (commentsBinding == null))
                commentsBinding = getReferenceProperty("comments");
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(commentsBinding);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null)
                {
                    // The node's model views are captured before tracking, and the finally block
                    // clears and re-adds them, so the node ends with the same views even if track
                    // or setRepository throws.
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            comments.attach(this, "comments", true);
        }
        else
        {
            commentsBinding = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("comments", oldValue, comments);
            registerChange();
        }
    }

    /**
     * With create false, returns the current comments list, which may be null.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && (comments == null))
            setCommentsInternal(new CommentList(), false);
        return this.comments;
    }

    /**
     * After the normal change event a second boolean event, "htmlDocumentation" from false to
     * true, is fired on every real change.
     */
    public void setDocumentation(String documentation)
    {
        if ((this.documentation != documentation) && ((this.documentation == null) || (!this.documentation.equals(documentation))))
        {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to resolveDocumentation(true): the HTML text if set, otherwise the plain text
     * converted with TextUtils.toHtml.
     */
    public String getDocumentationOrDefault()
    {
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, whatever demangle says; only the fallback to
     * plain text is affected by the flag.
     */
    public String resolveDocumentation(boolean demangle)
    {
        if (documentation != null) return documentation;

        if (demangle) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, followed by the same
     * "htmlDocumentation" event, so a listener on that key hears both kinds of change.
     */
    public void setDocumentationPlain(String documentation)
    {
        if ((documentationPlain != documentation) && ((documentationPlain == null) || (!documentationPlain.equals(documentation))))
        {
            String oldValue = documentationPlain;
            documentationPlain = documentation;
            commitChange();
            fireChange("documentation", oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() { return documentationPlain; }

    /**
     * Replaces the voice list and always notifies listeners.
     */
    public void setVoices(VoiceList voices)
    {
        setVoicesInternal(voices, true);
    }

    /**
     * Never returns null: an empty VoiceList is created and attached without an event on first
     * access.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same lifecycle as setCommentsInternal: unlink and release the old list, link and re-track
     * each new node while preserving its model views, attach under "voices", then optionally
     * notify.
     */
    public void setVoicesInternal(VoiceList voices, boolean notify)
    {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null)
        {
            if (voicesBinding != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(voicesBinding);
            }
            oldValue.release();
        }
        if (voices != null)
        {
            ModelNode2[] nodes = voices.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (voicesBinding == null))
                voicesBinding = getReferenceProperty("voices");
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(voicesBinding);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null)
                {
                    // Views captured before tracking are restored in the finally block so a
                    // failure in track or setRepository does not leave the node without its views.
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        }
        else
        {
            voicesBinding = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("voices", oldValue, voices);
            registerChange();
        }
    }

    /**
     * With create false, returns the current voice list, which may be null.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && (voices == null))
            setVoicesInternal(new VoiceList(), false);
        return this.voices;
    }

    /**
     * Replaces the reference list and always notifies listeners.
     */
    public void setReferences(ReferenceList references)
    {
        setReferencesInternal(references, true);
    }

    /**
     * Never returns null: an empty ReferenceList is created and attached without an event on first
     * access.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same lifecycle as setCommentsInternal, applied to references and attached under the
     * "references" key.
     */
    public void setReferencesInternal(ReferenceList references, boolean notify)
    {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null)
        {
            if (referencesBinding != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int count = (nodes == null) ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(referencesBinding);
            }
            oldValue.release();
        }
        if (references != null)
        {
            ModelNode2[] nodes = references.getElements();
            int count = (nodes == null) ? 0 : nodes.length;
            if ((count > 0) && (referencesBinding == null))
                referencesBinding = getReferenceProperty("references");
            for (int i = 0; i < count; i++)
            {
                nodes[i].addReferencedBy(referencesBinding);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null)
                {
                    // Views captured before tracking are restored in the finally block so a
                    // failure in track or setRepository does not leave the node without its views.
                    Subscription[] views = null;
                    try
                    {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                nodes[i].addModelView(views[j]);
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        }
        else
        {
            referencesBinding = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("references", oldValue, references);
            registerChange();
        }
    }

    /**
     * With create false, returns the current reference list, which may be null.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && (references == null))
            setReferencesInternal(new ReferenceList(), false);
        return this.references;
    }

    /**
     * Null-safe string change test, then store, commit, notify and register.
     */
    public void setTransitFrom(String transitFrom)
    {
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom))))
        {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", oldValue, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() { return transitFrom; }

    /**
     * Null-safe string change test, then store, commit, notify and register.
     */
    public void setTransitTo(String transitTo)
    {
        if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo))))
        {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", oldValue, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() { return transitTo; }

    /**
     * Identity comparison, then events, then the back-reference moves from the old element to the
     * new one through a PmListener created on first use; clearing the element drops the listener.
     * The six setters that follow use the same pattern for their own key.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange("pmStatus", oldValue, pmStatus);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusBinding);
            if (pmStatus != null)
            {
                if (pmStatusBinding == null)
                    pmStatusBinding = new PmListener(this, "pmStatus");
                pmStatus.addReferencedBy(pmStatusBinding);
            }
            else
            {
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus() { return pmStatus; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmDifficulty" key.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyBinding);
            if (pmDifficulty != null)
            {
                if (pmDifficultyBinding == null)
                    pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                pmDifficulty.addReferencedBy(pmDifficultyBinding);
            }
            else
            {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() { return pmDifficulty; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmPriority" key.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", oldValue, pmPriority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityBinding);
            if (pmPriority != null)
            {
                if (pmPriorityBinding == null)
                    pmPriorityBinding = new PmListener(this, "pmPriority");
                pmPriority.addReferencedBy(pmPriorityBinding);
            }
            else
            {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() { return pmPriority; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmVersion" key.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", oldValue, pmVersion);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionBinding);
            if (pmVersion != null)
            {
                if (pmVersionBinding == null)
                    pmVersionBinding = new PmListener(this, "pmVersion");
                pmVersion.addReferencedBy(pmVersionBinding);
            }
            else
            {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() { return pmVersion; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmIteration" key.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", oldValue, pmIteration);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationBinding);
            if (pmIteration != null)
            {
                if (pmIterationBinding == null)
                    pmIterationBinding = new PmListener(this, "pmIteration");
                pmIteration.addReferencedBy(pmIterationBinding);
            }
            else
            {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() { return pmIteration; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmPhase" key.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", oldValue, pmPhase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseBinding);
            if (pmPhase != null)
            {
                if (pmPhaseBinding == null)
                    pmPhaseBinding = new PmListener(this, "pmPhase");
                pmPhase.addReferencedBy(pmPhaseBinding);
            }
            else
            {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() { return pmPhase; }

    /**
     * Same identity check and PmListener rebinding as setPmStatus, under the "pmDiscipline" key.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineBinding);
            if (pmDiscipline != null)
            {
                if (pmDisciplineBinding == null)
                    pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                pmDiscipline.addReferencedBy(pmDisciplineBinding);
            }
            else
            {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() { return pmDiscipline; }

    /**
     * Accepts null, which loadExtras passes when the saved element has no author attribute.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor))))
        {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", oldValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() { return pmAuthor; }

    /**
     * Accepts null, which loadExtras passes when the saved element has no creation stamp.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime))))
        {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() { return pmCreateDateTime; }

    /**
     * Null-safe string change test, then store, commit and fire the change event.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified))))
        {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() { return pmLastModified; }

    /**
     * After the change is registered, ElementIdManager is asked to refresh this element so it sees
     * the new user ID.
     */
    public void setUserId(String userId)
    {
        if ((this.userId != userId) && ((this.userId == null) || (!this.userId.equals(userId))))
        {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID", oldValue, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() { return userId; }

    /**
     * Compares by value and fires an integer change event under the "userIDLastNumericValue" key.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() { return userIdLastNumericValue; }

    /**
     * Null-safe string change test, then store, commit, notify and register.
     */
    public void setXsdId(String xsdId)
    {
        if ((this.xsdId != xsdId) && ((this.xsdId == null) || (!this.xsdId.equals(xsdId))))
        {
            String oldValue = this.xsdId;
            this.xsdId = xsdId;
            commitChange();
            fireChange("xsdId", oldValue, xsdId);
            registerChange();
        }
    }

    public String getXsdId() { return xsdId; }

}
