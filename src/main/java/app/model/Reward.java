/*
 * Holds the editable state of a model element whose meta value is "Reward". That state covers
 * stereotypes, tagged values, comment, voice and reference lists, rich and plain documentation,
 * two transit strings, seven pm element values, and several string and int attributes. Each value
 * can be reached through its typed getter and setter, or through string-keyed property methods
 * that compare the key and delegate to the typed accessor, or to the superclass for unknown keys.
 * Setters that take effect call commitChange, then fireChange with old and new values, then in
 * most cases registerChange. buildSaveStateInner writes these values as XML entries, and
 * loadChildren and loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property method here handles its own keys and passes every other key to the superclass, so
 * superclass properties stay reachable through the same calls.
 */
public class Reward extends ModelElement {

    /**
     * Key names for the properties below. The property methods compare against string literals
     * with the same text, not against these constants, so renaming a constant alone does not
     * change which key a method answers to.
     */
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
    /**
     * The key text is "userID" while the field is userIdentifier. The same literal is used in
     * getProperty, the save and load methods, and fireChange.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Created lazily by getStereotypes(true). While it is null, buildSaveStateInner writes no
     * stereotypes entry.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Listener added to every element of the current stereotype list. It is created only when a
     * non-empty list arrives or getReferenceProperty asks for it, and it is reset to null when the
     * list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 marks an unset score. It is the default given to the descriptor in getProperty, and
     * buildSaveStateInner writes the score only when it differs from -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Supplied through onChange and handed to the Comments ElementCommand in getProperty. It stays
     * null until onChange is called with the comments key, and the voices and references factories
     * below work the same way.
     */
    private ElementFactory5 commentsCollection;

    /**
     * Rich documentation text. When it is non-null, getDocumentation returns it in preference to
     * plainDocumentation.
     */
    private String documentation;

    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to write. The
     * documentation key of setStringProperty and getPropertyValue reads and writes this field, not
     * the rich text.
     */
    private String plainDocumentation = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesCollection;

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesCollection;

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
     * Both defaults are taken from DefaultsProvider when the object is constructed.
     * buildSaveStateInner writes them unconditionally, and loadChildren replaces them with
     * whatever readString returns for a null fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userIdentifier = null;

    /**
     * 0 is the unset value: the save method skips it, and getProperty reports 0 as the default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the type to the superclass and sets the meta value to "Reward". All list fields start
     * null and are created on first access through the creating getters.
     */
    public Reward(ElementType type)
    {
        super(type);
        setMetaValue("Reward");
    }

    /**
     * This public form always fires change events; the two-argument form lets the lazy getter skip
     * them.
     */
    public void setStereotypes(StereotypeList stereotypes)
    {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null, because a missing list is created on read without change events.
     */
    public StereotypeList getStereotypes()
    {
        return this.getStereotypes(true);
    }

    /**
     * Swaps the stereotype list and moves the listener links. Each element of the old list drops
     * stereotypesAdapter and the old list is released; then each element of the new list gains the
     * adapter and the list is bound to this element under the stereotypes key. The field is
     * assigned first, so any code reached from release or bind sees the new list in the field.
     * Change notification runs only when syncCollections is true.
     */
    public void setStereotypes(StereotypeList newStereotypeContainer, boolean syncCollections)
    {
        StereotypeList oldStereotypeContainer = stereotypeContainer;
        stereotypeContainer = newStereotypeContainer;

        if (oldStereotypeContainer != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] nodes = oldStereotypeContainer.getElements();
                // getElements may return null, which is treated as an empty list here and in the
                // other list setters.
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(stereotypesAdapter);
            }
            oldStereotypeContainer.release();
        }
        if (newStereotypeContainer != null) {
            ModelNode2[] nodes = newStereotypeContainer.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // With an empty new list and no adapter yet, none is created and the loop below runs
            // zero times. getReferenceProperty also stores the listener it creates in
            // stereotypesAdapter.
            if (count > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty("stereotypes");
            for (int i = 0; i < count; i++)
                nodes[i].addReferencedBy(stereotypesAdapter);
            newStereotypeContainer.bind(this, "stereotypes", false);
        } else
            stereotypesAdapter = null;
        if (syncCollections) {
            commitChange();
            fireChange("stereotypes", oldStereotypeContainer, newStereotypeContainer);
            registerChange();
        }
    }

    /**
     * When create is true and no list exists, installs an empty StereotypeListImpl owned by this
     * element. It passes syncCollections false, so a read fires no change event and calls no
     * registerChange.
     */
    protected StereotypeList getStereotypes(boolean create)
    {
        if (create && stereotypeContainer == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on each call by testing the key against each known property in turn.
     * Asking for stereotypes creates the stereotype list if it is missing, because
     * getStereotypes(true) is evaluated to build the descriptor. The defaults given to each
     * descriptor match the field initializers, for example -1 for qualityScore and 0 for
     * userIDLastNumericValue.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if ("stereotypes".equals(key))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
                "Stereotype"
            }, getStereotypes(true));
        if ("taggedValues".equals(key))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
                "TaggedValueContainer"
            }, false);
        if ("qualityScore".equals(key))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(key))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // commentsCollection is still null here until onChange has supplied it for the comments
        // key, and the same holds for voices and references below.
        if ("comments".equals(key))
            return new ElementCommand(this, "comments", "Comments", true, new String[] {
                "Comment"
            }, commentsCollection);
        if ("documentation".equals(key))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(key))
            return new ElementCommand(this, "voices", "Voices", true, new String[] {
                "Voice"
            }, voicesCollection);
        if ("references".equals(key))
            return new ElementCommand(this, "references", "References", true, new String[] {
                "Reference"
            }, referencesCollection);
        if ("transitFrom".equals(key))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(key))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(key))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
                "PMStatus"
            });
        if ("pmDifficulty".equals(key))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        if ("pmPriority".equals(key))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
                "PMPriority"
            });
        if ("pmVersion".equals(key))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
                "PMVersion"
            });
        if ("pmIteration".equals(key))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        if ("pmPhase".equals(key))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
                "PMPhase"
            });
        if ("pmDiscipline".equals(key))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        // The default is read from DefaultsProvider on each call, so it can differ from the value
        // stored in pmAuthor at construction.
        if ("pmAuthor".equals(key))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(key))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(key))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(key))
            return new StringProperty(this, "userID", "User ID", true, null);
        // The else binds only to this last test, but every earlier branch returns, so any
        // unmatched key reaches super.getProperty. The same shape recurs in the key methods below.
        if ("userIDLastNumericValue".equals(key))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(key);
    }

    /**
     * Returns the listener for stereotypes, comments, voices or references. Each is created on
     * first request and cached in the matching adapter field, so repeated calls hand back the same
     * object. Tagged values and the pm values create their listeners in their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if ("stereotypes".equals(key)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            return stereotypesAdapter;
        }
        if ("comments".equals(key)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, "comments");
            return commentsAdapter;
        }
        if ("voices".equals(key)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, "voices");
            return voicesAdapter;
        }
        if ("references".equals(key)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, "references");
            return referencesAdapter;
        } else
            return super.getReferenceProperty(key);
    }

    /**
     * Adds one entry per set value to the superclass element. A list or element is written only
     * when non-null, an int only when it differs from its default, and a string only when
     * non-null, except pmAuthor and pmCreateDateTime, which are always written. The last
     * writeChild argument is false for stereotypes and the pm values and true for the rest.
     * loadExtras reads back the false group and loadChildren the true group, each with the
     * matching flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        XmlElement e = super.buildSaveStateInner(context);
        if (stereotypeContainer != null)
            writeChild(e, context, "stereotypes", stereotypeContainer, false);
        if (taggedValues != null)
            writeChild(e, context, "taggedValues", taggedValues, true);
        if (qualityScore != -1)
            writeInt(e, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(e, "qualityReason", qualityReason);
        if (comments != null)
            writeChild(e, context, "comments", comments, true);
        if (documentation != null)
            writeString(e, "documentation", documentation);
        // Plain text is stored under documentation_plain and written whenever it is not the empty
        // string, so a null value is written as well.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(e, "documentation_plain", plainDocumentation);
        if (voices != null)
            writeChild(e, context, "voices", voices, true);
        if (references != null)
            writeChild(e, context, "references", references, true);
        if (transitFrom != null)
            writeString(e, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(e, "transitTo", transitTo);
        if (pmStatus != null)
            writeChild(e, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(e, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(e, context, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(e, context, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(e, context, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(e, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(e, context, "pmDiscipline", pmDiscipline, false);
        writeString(e, "pmAuthor", pmAuthor);
        writeString(e, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(e, "pmLastModified", pmLastModified);
        if (userIdentifier != null)
            writeString(e, "userID", userIdentifier);
        if (userIdLastNumericValue != 0)
            writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);

        return e;
    }

    /**
     * Reads the entries saved with the true flag, after the superclass children. Scalar values are
     * read with their current value passed as the fallback, while pmAuthor and pmCreateDateTime
     * pass null. Each list is rebuilt from scratch: a null node array clears the list through its
     * setter, and otherwise a new empty list is installed and the nodes are appended one by one.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(e, context, options);
        // A null result leaves the current tagged values in place rather than clearing them,
        // unlike the lists below.
        TaggedValueList v = (TaggedValueList)readChild(e, context, "taggedValues", taggedValues, true, options);
        if (v != null)
            setTaggedValues(v);
        setQualityScore(readInt(e, "qualityScore", qualityScore));
        setQualityReason(readString(e, "qualityReason", qualityReason));
        ModelNode2 comments_nodes[] = readChildren(e, context, "comments", (ModelNode2[]) null, true, options);
        if (comments_nodes == null)
            setComments((CommentList)null);
        else {
            int count = comments_nodes.length;
            // The new list is empty when setComments wires it, so that method's per-element
            // listener and tracker loop runs zero times. The nodes are then appended through the
            // list's own add method, and the voices and references blocks below follow the same
            // order.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(comments_nodes[i]);

        }
        setDocumentation(readString(e, "documentation", documentation));
        setPlainDocumentation(readString(e, "documentation_plain", plainDocumentation));
        ModelNode2 voices_nodes[] = readChildren(e, context, "voices", (ModelNode2[]) null, true, options);
        if (voices_nodes == null)
            setVoices((VoiceList)null);
        else {
            int count = voices_nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(voices_nodes[i]);

        }
        ModelNode2 references_nodes[] = readChildren(e, context, "references", (ModelNode2[]) null, true, options);
        if (references_nodes == null)
            setReferences((ReferenceList)null);
        else {
            int count = references_nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(references_nodes[i]);

        }
        setTransitFrom(readString(e, "transitFrom", transitFrom));
        setTransitTo(readString(e, "transitTo", transitTo));
        // Passing null as the fallback, instead of the current value, means the stored author is
        // replaced by whatever readString returns when the entry is absent.
        setPmAuthor(readString(e, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(e, "pmLastModified", pmLastModified));
        setUserId(readString(e, "userID", userIdentifier));
        setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue", userIdLastNumericValue));
    }

    /**
     * Reads the entries saved with the false flag: the stereotype list and the seven pm values.
     * Stereotypes are rebuilt like the lists in loadChildren, while a pm value that reads as null
     * leaves the current value in place.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadExtras(e, context, options);
        ModelNode2 stereotypes_nodes[] = readChildren(e, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypes_nodes == null)
            setStereotypes((StereotypeList)null);
        else {
            int count = stereotypes_nodes.length;
            // setStereotypes syncs by default here, so its change events fire while the new list
            // is still empty and before the nodes are appended.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                stereotypeContainer.add(stereotypes_nodes[i]);

        }
        // The local variable shadows the field, so this.pmStatus is needed to pass the current
        // value to readChild. Each pm block below uses the same pattern.
        PmStatus pmStatus = (PmStatus)readChild(e, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null)
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(e, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null)
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority)readChild(e, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null)
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion)readChild(e, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration)readChild(e, context, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase)readChild(e, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(e, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);
    }

    /**
     * Replaces the named list with a new one wrapped around the given collection rather than
     * merging into it. For comments, voices and references a null collection clears the list,
     * while stereotypes always wraps obj. Returns true when the key is handled here.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference obj)
    {
        if ("stereotypes".equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)obj));
            return true;
        }
        if ("comments".equals(key)) {
            setComments(obj == null ? (CommentList)null : new CommentList((ElementList3)obj));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(obj == null ? (VoiceList)null : new VoiceList((ElementList3)obj));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(obj == null ? (ReferenceList)null : new ReferenceList((ElementList3)obj));
            return true;
        } else {
            return super.setCollectionProperty(key, obj);
        }
    }

    /**
     * For the four list keys this goes through the creating getters. The result is therefore never
     * null, and a missing list is created, without change events, as a side effect of the call.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ("stereotypes".equals(key))
            return getStereotypes();
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        else
            return super.getCollectionProperty(key);
    }

    /**
     * Routes element-valued keys to the typed setters with a cast, so an object of the wrong type
     * for its key throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 obj)
    {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)obj);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus)obj);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)obj);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)obj);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)obj);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)obj);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)obj);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)obj);
            return true;
        } else {
            return super.setElementProperty(key, obj);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if ("taggedValues".equals(key))
            return getTaggedValues();
        if ("pmStatus".equals(key))
            return getPmStatus();
        if ("pmDifficulty".equals(key))
            return getPmDifficulty();
        if ("pmPriority".equals(key))
            return getPmPriority();
        if ("pmVersion".equals(key))
            return getPmVersion();
        if ("pmIteration".equals(key))
            return getPmIteration();
        if ("pmPhase".equals(key))
            return getPmPhase();
        if ("pmDiscipline".equals(key))
            return getPmDiscipline();
        else
            return super.getElementProperty(key);
    }

    /**
     * Adding tagged values replaces the current list through setTaggedValues; every other key goes
     * to the superclass.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 obj)
    {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList)obj);
            return true;
        } else {
            return super.addElementProperty(key, obj);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key)
    {
        if ("taggedValues".equals(key))
            return getTaggedValues();
        else
            return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram, or the tagged value list itself does; otherwise the
     * superclass decides. Null lists are skipped and are not created here. Each list element is
     * cast to ModelElement35, so an element of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null) {
            Iterator iter = references.iterator();
            do {
                if (!iter.hasNext())
                    break;
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            do {
                if (!iter.hasNext())
                    break;
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            do {
                if (!iter.hasNext())
                    break;
                if (((ModelElement35)iter.next()).isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        else
            return super.isLocalOnly();
    }

    /**
     * Only qualityScore and userIDLastNumericValue are int-valued here. Both go through their
     * setters, so an unchanged value fires no event.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(key))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    /**
     * Returns text for the scalar properties. Ints are converted with String.valueOf, so an unset
     * quality score reads as "-1". The documentation key returns the plain text, not the result of
     * getDocumentation.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ("qualityScore".equals(key))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(key))
            return getQualityReason();
        if ("documentation".equals(key))
            return getPlainDocumentation();
        if ("transitFrom".equals(key))
            return getTransitFrom();
        if ("transitTo".equals(key))
            return getTransitTo();
        if ("pmAuthor".equals(key))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(key))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(key))
            return getPmLastModified();
        if ("userID".equals(key))
            return getUserId();
        if ("userIDLastNumericValue".equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        else
            return super.getPropertyValue(key);
    }

    /**
     * Sets string-valued properties by key. documentation goes to the plain text, while rich text
     * is set through setStringPropertyB. The list and pm keys have no case here and reach the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Like setCollectionProperty, this replaces the list instead of appending to it. Stereotypes
     * are not handled here and reach the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference collection)
    {
        if ("comments".equals(key)) {
            setComments(collection == null ? (CommentList)null : new CommentList((ElementList3)collection));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(collection == null ? (VoiceList)null : new VoiceList((ElementList3)collection));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(collection == null ? (ReferenceList)null : new ReferenceList((ElementList3)collection));
            return true;
        } else {
            return super.addCollectionProperty(key, collection);
        }
    }

    /**
     * Uses the creating getters, so the returned list is never null and is created if missing.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        else
            return super.getListProperty(key);
    }

    /**
     * Stores the factory for comments, voices or references, which getProperty later hands to the
     * matching ElementCommand; any other key goes to the superclass. A later call with the same
     * key replaces the stored factory.
     */
    @Override
    public void onChange(String key, ElementFactory5 collection)
    {
        if ("comments".equals(key)) {
            commentsCollection = collection;
            return;
        }
        if ("voices".equals(key)) {
            voicesCollection = collection;
            return;
        }
        if ("references".equals(key)) {
            referencesCollection = collection;
            return;
        } else {
            super.onChange(key, collection);
            return;
        }
    }

    /**
     * Sets the rich documentation text. setStringProperty sets the plain text under the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String text)
    {
        if ("documentation".equals(key)) {
            setDocumentation(text);
            return true;
        } else {
            return super.setStringPropertyB(key, text);
        }
    }

    /**
     * Returns documentation through getDocumentation(resolve), so resolve selects HTML conversion
     * of the plain text when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean resolve)
    {
        if ("documentation".equals(key))
            return getDocumentation(resolve);
        else
            return super.getStringPropertyFlag(key, resolve);
    }

    /**
     * Replaces the tagged value list when a different object is passed; the test is by identity,
     * so an equal but distinct list still counts as a change. Notification runs before the
     * listener moves: the old list drops taggedValuesAdapter, the new one gains an adapter created
     * on demand, and the adapter is discarded when null is set.
     */
    public void setTaggedValues(TaggedValueList tagged_values)
    {
        if (taggedValues != tagged_values) {
            TaggedValueList old_value = taggedValues;
            taggedValues = tagged_values;
            commitChange();
            fireChange("taggedValues", old_value, tagged_values);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(taggedValuesAdapter);
            if (tagged_values != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                tagged_values.addReferencedBy(taggedValuesAdapter);
                // The tracker is taken from the new list itself. The list is tracked and the
                // tracker set on it again, and when the list has no tracker, no tracking happens.
                ChangeTracker tracker = tagged_values.getChangeTracker();
                if (tracker != null) {
                    tracker.track(tagged_values, false);
                    tagged_values.setChangeTracker(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Setting the current value again does nothing; only a real change runs commit, fire and
     * register.
     */
    public void setQualityScore(int rwQualityScore)
    {
        if (qualityScore != rwQualityScore) {
            int old_value = qualityScore;
            qualityScore = rwQualityScore;
            commitChange();
            fireChange("qualityScore", old_value, rwQualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * The first test skips identical references, including both being null, and the second skips
     * equal text. Example: a current null with new "x" passes both tests, while a current "x" with
     * another string "x" fails the second. The same guard is used by every string setter below.
     */
    public void setQualityReason(String rwQualityReason)
    {
        if (qualityReason != rwQualityReason && (qualityReason == null || !qualityReason.equals(rwQualityReason))) {
            String old_value = qualityReason;
            qualityReason = rwQualityReason;
            commitChange();
            fireChange("qualityReason", (Object) old_value, (Object) rwQualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList newCommentContainer)
    {
        setComments(newCommentContainer, true);
    }

    public CommentList getComments()
    {
        return this.getComments(true);
    }

    /**
     * Same replacement steps as setStereotypes, with two differences. Each new element that has a
     * change tracker is tracked again, and the list is attached with attach(this, "comments",
     * true) rather than bound. syncCollections false, used by the lazy getter, suppresses the
     * change events.
     */
    public void setComments(CommentList newCommentContainer, boolean syncCollections)
    {
        CommentList oldCommentContainer = comments;
        comments = newCommentContainer;

        if (oldCommentContainer != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = oldCommentContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(commentsAdapter);
            }
            oldCommentContainer.release();
        }
        if (newCommentContainer != null) {
            ModelNode2[] nodes = newCommentContainer.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The adapter is created only when there is at least one element to register it on.
            // getReferenceProperty caches it in commentsAdapter too.
            if (count > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty("comments");
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    // The element's model views are captured before track and restored in the
                    // finally block: the current views are cleared and each captured subscription
                    // is re-added in order. The element therefore ends with the views it had
                    // before tracking, even if track or setChangeTracker throws. If
                    // getModelViewArray throws or returns null, nothing is restored.
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);

                        }
                    }
                }
            }

            newCommentContainer.attach(this, "comments", true);
        } else
            commentsAdapter = null;
        if (syncCollections) {
            commitChange();
            fireChange("comments", oldCommentContainer, newCommentContainer);
            registerChange();
        }
    }

    /**
     * When create is true and no list exists, installs an empty CommentList without events. This
     * is why getComments and the list property getters never return null.
     */
    protected CommentList getComments(boolean create)
    {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Rich text setter. After the documentation event, it fires an htmlDocumentation change from
     * false to true on each real change.
     */
    public void setDocumentation(String new_documentation)
    {
        if (documentation != new_documentation && (documentation == null || !documentation.equals(new_documentation))) {
            String old_value = documentation;
            documentation = new_documentation;
            commitChange();
            fireChange("documentation", (Object) old_value, (Object) new_documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * Rich text takes precedence whenever it is non-null, even if it is empty. Example: with
     * documentation null and plain text "a<b", html true returns TextUtils.toHtml("a<b") and html
     * false returns "a<b" unchanged.
     */
    public String getDocumentation(boolean html)
    {
        if (documentation != null)
            return documentation;
        if (html)
            return TextUtils.toHtml(plainDocumentation);
        else
            return plainDocumentation;
    }

    /**
     * Plain text setter. It fires under the same documentation key as setDocumentation, followed
     * by htmlDocumentation.
     */
    public void setPlainDocumentation(String new_documentation)
    {
        if (plainDocumentation != new_documentation && (plainDocumentation == null || !plainDocumentation.equals(new_documentation))) {
            String old_value = plainDocumentation;
            plainDocumentation = new_documentation;
            commitChange();
            fireChange("documentation", (Object) old_value, (Object) new_documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    public void setVoices(VoiceList newVoiceContainer)
    {
        setVoices(newVoiceContainer, true);
    }

    public VoiceList getVoices()
    {
        return this.getVoices(true);
    }

    /**
     * Same steps as setComments for the voices list and voicesAdapter, ending with attach(this,
     * "voices", true).
     */
    public void setVoices(VoiceList newVoiceContainer, boolean syncCollections)
    {
        VoiceList oldVoiceContainer = voices;
        voices = newVoiceContainer;

        if (oldVoiceContainer != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = oldVoiceContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(voicesAdapter);
            }
            oldVoiceContainer.release();
        }
        if (newVoiceContainer != null) {
            ModelNode2[] nodes = newVoiceContainer.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty("voices");
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);

                        }
                    }
                }
            }

            newVoiceContainer.attach(this, "voices", true);
        } else
            voicesAdapter = null;
        if (syncCollections) {
            commitChange();
            fireChange("voices", oldVoiceContainer, newVoiceContainer);
            registerChange();
        }
    }

    /**
     * Lazy creation without change events, as in getComments(boolean). getReferences(boolean)
     * below works the same way.
     */
    protected VoiceList getVoices(boolean create)
    {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList newReferenceContainer)
    {
        setReferences(newReferenceContainer, true);
    }

    public ReferenceList getReferences()
    {
        return this.getReferences(true);
    }

    /**
     * Same steps as setComments for the references list and referencesAdapter. isLocalOnly scans
     * this list first for diagram-owned elements.
     */
    public void setReferences(ReferenceList newReferenceContainer, boolean syncCollections)
    {
        ReferenceList oldReferenceContainer = references;
        references = newReferenceContainer;

        if (oldReferenceContainer != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = oldReferenceContainer.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++)
                    nodes[i].removeReferencedBy(referencesAdapter);
            }
            oldReferenceContainer.release();
        }
        if (newReferenceContainer != null) {
            ModelNode2[] nodes = newReferenceContainer.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty("references");
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++)
                                nodes[i].addModelView(subscriptions[j]);

                        }
                    }
                }
            }

            newReferenceContainer.attach(this, "references", true);
        } else
            referencesAdapter = null;
        if (syncCollections) {
            commitChange();
            fireChange("references", oldReferenceContainer, newReferenceContainer);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create)
    {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same null-aware equality guard as setQualityReason, and setTransitTo below differs
     * only in its key.
     */
    public void setTransitFrom(String rwTransitFrom)
    {
        if (transitFrom != rwTransitFrom && (transitFrom == null || !transitFrom.equals(rwTransitFrom))) {
            String old_value = transitFrom;
            transitFrom = rwTransitFrom;
            commitChange();
            fireChange("transitFrom", (Object) old_value, (Object) rwTransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String rwTransitTo)
    {
        if (transitTo != rwTransitTo && (transitTo == null || !transitTo.equals(rwTransitTo))) {
            String old_value = transitTo;
            transitTo = rwTransitTo;
            commitChange();
            fireChange("transitTo", (Object) old_value, (Object) rwTransitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Values are compared by identity only. After the change is registered, the old value drops
     * pmStatusAdapter and the new one gains it. The PmListener is created for the first non-null
     * value, kept across later values, and discarded when null is set. The six pm setters below
     * follow the same steps with their own key and adapter.
     */
    public void setPmStatus(PmStatus new_pmstatus)
    {
        if (pmStatus != new_pmstatus) {
            PmStatus old_value = pmStatus;
            pmStatus = new_pmstatus;
            commitChange();
            fireChange("pmStatus", old_value, new_pmstatus);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmStatusAdapter);
            if (new_pmstatus != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                new_pmstatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty new_pmdifficulty)
    {
        if (pmDifficulty != new_pmdifficulty) {
            PmDifficulty old_value = pmDifficulty;
            pmDifficulty = new_pmdifficulty;
            commitChange();
            fireChange("pmDifficulty", old_value, new_pmdifficulty);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmDifficultyAdapter);
            if (new_pmdifficulty != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                new_pmdifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority new_pmpriority)
    {
        if (pmPriority != new_pmpriority) {
            PmPriority old_value = pmPriority;
            pmPriority = new_pmpriority;
            commitChange();
            fireChange("pmPriority", old_value, new_pmpriority);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmPriorityAdapter);
            if (new_pmpriority != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                new_pmpriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion new_pmversion)
    {
        if (pmVersion != new_pmversion) {
            PmVersion old_value = pmVersion;
            pmVersion = new_pmversion;
            commitChange();
            fireChange("pmVersion", old_value, new_pmversion);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmVersionAdapter);
            if (new_pmversion != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                new_pmversion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration new_pmiteration)
    {
        if (pmIteration != new_pmiteration) {
            PmIteration old_value = pmIteration;
            pmIteration = new_pmiteration;
            commitChange();
            fireChange("pmIteration", old_value, new_pmiteration);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmIterationAdapter);
            if (new_pmiteration != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                new_pmiteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase new_pmphase)
    {
        if (pmPhase != new_pmphase) {
            PmPhase old_value = pmPhase;
            pmPhase = new_pmphase;
            commitChange();
            fireChange("pmPhase", old_value, new_pmphase);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmPhaseAdapter);
            if (new_pmphase != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                new_pmphase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline new_pmdiscipline)
    {
        if (pmDiscipline != new_pmdiscipline) {
            PmDiscipline old_value = pmDiscipline;
            pmDiscipline = new_pmdiscipline;
            commitChange();
            fireChange("pmDiscipline", old_value, new_pmdiscipline);
            registerChange();
            if (old_value != null)
                old_value.removeReferencedBy(pmDisciplineAdapter);
            if (new_pmdiscipline != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                new_pmdiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * loadChildren always calls this with the saved entry, read with a null fallback. The usual
     * equality guard means an unchanged author fires nothing.
     */
    public void setPmAuthor(String _pmAuthor)
    {
        if (pmAuthor != _pmAuthor && (pmAuthor == null || !pmAuthor.equals(_pmAuthor))) {
            String old_value = pmAuthor;
            pmAuthor = _pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) old_value, (Object) _pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * The initial value comes from DefaultsProvider at construction. loadChildren calls this with
     * the saved entry, read with a null fallback.
     */
    public void setPmCreateDateTime(String datetime)
    {
        if (pmCreateDateTime != datetime && (pmCreateDateTime == null || !pmCreateDateTime.equals(datetime))) {
            String old_value = pmCreateDateTime;
            pmCreateDateTime = datetime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) old_value, (Object) datetime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String datetime)
    {
        if (pmLastModified != datetime && (pmLastModified == null || !pmLastModified.equals(datetime))) {
            String old_value = pmLastModified;
            pmLastModified = datetime;
            commitChange();
            fireChange("pmLastModified", (Object) old_value, (Object) datetime);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * The change is committed, fired and registered before ElementIdManager is called, so that
     * call sees the identifier already stored. Setting the same id again skips the call.
     */
    public void setUserId(String _userId)
    {
        if (userIdentifier != _userId && (userIdentifier == null || !userIdentifier.equals(_userId))) {
            String old_value = userIdentifier;
            userIdentifier = _userId;
            commitChange();
            fireChange("userID", (Object) old_value, (Object) _userId);
            registerChange();

            // update current user
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId()
    {
        return userIdentifier;
    }

    /**
     * Default 0 is not saved. Like qualityScore, the value is reported as an int by getIntProperty
     * and as text by getPropertyValue.
     */
    public void setUserIdLastNumericValue(int _userIdLastNumericValue)
    {
        if (userIdLastNumericValue != _userIdLastNumericValue) {
            int old_value = userIdLastNumericValue;
            userIdLastNumericValue = _userIdLastNumericValue;
            commitChange();
            fireChange("userIDLastNumericValue", old_value, _userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
