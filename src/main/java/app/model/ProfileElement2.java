/*
 * Extends ModelElement35 with stereotypes, tagged values, a quality score and reason, owned
 * comment, voice and reference lists, HTML and plain documentation, transit texts, seven
 * project-management nodes, and author, date and user-id strings. Typed setters store the value,
 * then call commitChange and fireChange, and most also call registerChange. The generic key-based
 * accessors route string keys to these setters and getters, and any key they don't handle goes to
 * the superclass. Each list-valued property keeps a ChangeListener2 adapter that is registered on
 * every element of the current list and removed from the old list's elements before that list is
 * released. Loading runs in two passes: loadChildren reads owned values and text, then loadExtras
 * reads stereotypes and the project-management nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProfileElement2 extends ModelElement35
{
    // **************************************************************************
    // ********************************* Constants ******************************
    // **************************************************************************

    /**
     * Property key for the stereotype list.
     */
    public static final String stereotypesKey = "stereotypes";

    /**
     * Each key string has three uses: the XML child name in buildSaveStateInner and the load
     * methods, the event name passed to fireChange, and the dispatch string in the generic
     * property accessors. Changing a value changes the saved format and breaks listeners that
     * match on it.
     */
    public static final String taggedValuesKey = "taggedValues";

    public static final String qualityScoreKey = "qualityScore";

    public static final String qualityReasonKey = "qualityReason";

    public static final String commentsKey = "comments";

    /**
     * Both documentation and documentationPlain fire change events under this key. They are saved
     * under different names, this key for the HTML text and "documentation_plain" for the plain
     * text.
     */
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
     * The stored spelling is "userID", with a capital D, and saved elements use that spelling.
     */
    public static final String userIdKey = "userID";

    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    // **************************************************************************
    // ********************************* Variables ******************************
    // **************************************************************************

    /*
     * Variable for stereotypes value. This is a list of stereotypes attached to the ModelElement31.
     */
    private StereotypeList stereotypes = null;

    /**
     * Adapter for changes in referenced stereotypes.
     */
    private ChangeListener2 stereotypesAdapter;

    /**
     * Holds a single node, not a list. taggedValuesAdapter is registered on the node itself, not
     * on its elements.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Adapter for changes in {@link #taggedValues}.
     */
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 means unset. buildSaveStateInner skips writing it, and the descriptor built in
     * getProperty uses -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Null until a list is set or getComments creates an empty one. While it is null, the comments
     * entry is omitted on save.
     */
    private CommentList comments = null;
    /**
     * Adapter for changes in {@link #comments}.
     */
    private ChangeListener2 commentsAdapter;

    /**
     * Assigned only by onChange for the comments key and passed to the ElementCommand descriptor
     * in getProperty. It stays null until onChange runs for that key.
     */
    private ElementFactory5 commentsProvider;

    /**
     * HTML form of the documentation. When it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;

    /**
     * Starts as the empty string, not null. Save writes it unless it is exactly "", so a fresh
     * element omits it, while text or null is written.
     */
    private String documentationPlain = "";

    /**
     * Like comments, it is created on demand by getVoices and omitted from the save while null.
     */
    private VoiceList voices = null;
    /**
     * Adapter for changes in {@link #voices}.
     */
    private ChangeListener2 voicesAdapter;

    /**
     * Set by onChange for the voices key and used only by the voices descriptor in getProperty.
     */
    private ElementFactory5 voicesProvider;


    /**
     * Created on demand by getReferences. While it is null, save skips it and isLocalOnly does not
     * iterate it.
     */
    private ReferenceList references = null;
    /**
     * Adapter for changes in {@link #references}.
     */
    private ChangeListener2 referencesAdapter;

    /**
     * Set by onChange for the references key and used only by the references descriptor in
     * getProperty.
     */
    private ElementFactory5 referencesProvider;


    private String transitFrom = null;

    private String transitTo = null;

    /**
     * This is the first of seven project-management nodes that share one pattern. Each setter
     * keeps a PmListener adapter registered on the current node and drops the adapter when the
     * node becomes null.
     */
    private PmStatus pmStatus = null;
    /**
     * Adapter for changes in {@link #pmStatus}.
     */
    private ChangeListener2 pmStatusAdapter;

    private PmDifficulty pmDifficulty = null;
    /**
     * Adapter for changes in {@link #pmDifficulty}.
     */
    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority = null;
    /**
     * Adapter for changes in {@link #pmPriority}.
     */
    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion = null;
    /**
     * Adapter for changes in {@link #pmVersion}.
     */
    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration = null;
    /**
     * Adapter for changes in {@link #pmIteration}.
     */
    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase = null;
    /**
     * Adapter for changes in {@link #pmPhase}.
     */
    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline = null;
    /**
     * Adapter for changes in {@link #pmDiscipline}.
     */
    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Taken from DefaultsProvider when the element is constructed. It is written on every save,
     * even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Also filled from DefaultsProvider at construction and written unconditionally on save, like
     * pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    /**
     * Changing this through setUserId also notifies ElementIdManager.
     */
    private String userId = null;

    /**
     * 0 means unset, so save omits it and the descriptor default is 0.
     */
    private int userIdLastNumericValue = 0;

    // **************************************************************************
    // ********************************* Constructors ***************************
    // **************************************************************************

    public ProfileElement2(ElementType type)
    {
        // Field initializers, including the two DefaultsProvider lookups, run only after this
        // superclass constructor returns.
        super(type);
    }

    // **************************************************************************
    // ********************************* Accessors ******************************
    // **************************************************************************

    /**
     * Set the {@link #stereotypes}.
     *
     * @param list The list of stereotypes.
     */
    public void setStereotypes(StereotypeList list)
    {
        // Always fires and registers the change. To replace the list without events, call the
        // two-argument form with false.
        setStereotypes(list, true);
    }

    /**
     * Get the current {@link #stereotypes}.
     *
     * @return The current list of stereotypes, created empty if none existed yet.
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null. The first call installs an empty StereotypeListImpl without firing a
        // change event.
        return getStereotypes(true);
    }

    // **************************************************************************

    /**
     * Set the {@link #stereotypes}.
     *
     * @param list        The list of stereotypes.
     * @param notifyAdded Whether or not to register and fire the change of the list.
     */
    public void setStereotypes(StereotypeList list, boolean notifyAdded)
    {
        // The old list is captured before the field is overwritten, so its elements can be
        // unhooked from the adapter and the list released.
        StereotypeList oldList = this.stereotypes;
        this.stereotypes = list;

        ModelNode2 elems[];
        int length;
        // Adapters are removed only if one exists. The old list is released in either case.
        if (oldList != null)
        {
            // Remove adapters.
            if (stereotypesAdapter != null)
            {
                elems = oldList.getElements();
                // getElements may return null. Treating that as length 0 skips the loop instead of
                // throwing.
                length = elems == null ? 0 : elems.length;

                for (int i = 0; i < length; i++)
                    elems[i].removeReferencedBy(stereotypesAdapter);
            }
            oldList.release();
        }

        // The adapter is fetched from getReferenceProperty only when the new list has elements.
        // For an empty list the loop does not run, so a null adapter is never passed to
        // addReferencedBy.
        if (list != null)
        {
            elems = list.getElements();
            length = elems == null ? 0 : elems.length;

            // Create adapter if needed.
            if (length > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(stereotypesKey);

            // Add adapter for new elements.
            for (int i = 0; i < length; i++)
                elems[i].addReferencedBy(stereotypesAdapter);

            // Attaches with a false flag, while the comments, voices and references setters attach
            // with true.
            list.attach(this, stereotypesKey, false);
        } else
            stereotypesAdapter = null;

        // Events fire after the new list and its adapters are in place, so listeners already see
        // the list fully wired. With notifyAdded false, the swap happens silently.
        if (notifyAdded)
        {
            commitChange();
            fireChange(stereotypesKey, oldList, list);
            registerChange();
        }
    }

    /**
     * Get the current {@link #stereotypes}.
     *
     * @param create Whether or not to create stereotypes if null.
     * @return The current list of stereotypes, or if not exists and not requested to create, null.
     * @see #getStereotypes()
     */
    protected StereotypeList getStereotypes(boolean create)
    {
        // Creation goes through setStereotypes with false, so a plain read never fires a change
        // event.
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);

        return stereotypes;
    }

    // **************************************************************************

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // The getters used here create empty lists on demand, so for these four keys the result is
        // never null.
        if (stereotypesKey.equals(key))
            return getStereotypes();
        else if (commentsKey.equals(key))
            return getComments();
        else if (voicesKey.equals(key))
            return getVoices();
        else if (referencesKey.equals(key))
            return getReferences();
        else
            return super.getCollectionProperty(key);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference ref)
    {
        // The stereotypes branch wraps ref even when it is null, while the other three keys turn a
        // null ref into a null list. A ref that is not an ElementList3 throws ClassCastException
        // at the cast.
        if (stereotypesKey.equals(key))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        }
        else if (commentsKey.equals(key))
        {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        else if (voicesKey.equals(key))
        {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        else if (referencesKey.equals(key))
        {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        else
            return super.setCollectionProperty(key, ref);
    }

    // **************************************************************************
    // ***************************** Create Property ****************************
    // **************************************************************************


    /**
     * {@inheritDoc}
     * <p>
     * This implementation adds property definitions for {@link #stereotypes}.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // Builds a new descriptor on every call, with nothing cached. The stereotypes descriptor
        // forces the list into existence through getStereotypes(true). The comments, voices and
        // references descriptors receive their provider fields, which are null until onChange sets
        // them. The defaults passed here match the field initializers, for example -1 for the
        // quality score and 0 for the numeric user id.
        if (stereotypesKey.equals(key))
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,
                    new String[]{"Stereotype"}, getStereotypes(true));
        else if (taggedValuesKey.equals(key))
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        else if (qualityScoreKey.equals(key))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        else if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        else if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsProvider);
        else if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        else if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesProvider);
        else if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesProvider);
        else if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        else if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        else if (pmStatusKey.equals(key))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        else if (pmDifficultyKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else if (pmPriorityKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        else if (pmVersionKey.equals(key))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        else if (pmIterationKey.equals(key))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        else if (pmPhaseKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        else if (pmDisciplineKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        else if (userIdKey.equals(key))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        else if (userIdLastNumericValueKey.equals(key))
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(key);
    }

    // **************************************************************************

    /**
     * {@inheritDoc}
     * <p>
     * This implementation returns an instance for {@link #stereotypes}.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String adapterKey)
    {
        // Each adapter is created once and cached in its field, and later calls return the same
        // instance until a setter resets the field to null after receiving a null list.
        // Stereotypes get a StereotypeListener and the three element lists a CollectionListener.
        // Tagged values and project-management adapters are built inside their own setters
        // instead.
        if (stereotypesKey.equals(adapterKey))
        {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);

            return stereotypesAdapter;
        } else if (commentsKey.equals(adapterKey))
        {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, commentsKey);

            return commentsAdapter;
        } else if (voicesKey.equals(adapterKey))
        {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, voicesKey);

            return voicesAdapter;
        } else if (referencesKey.equals(adapterKey))
        {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, referencesKey);

            return referencesAdapter;
        } else
            return super.getReferenceProperty(adapterKey);
    }

    // **************************************************************************
    // ****************************** Save and Read *****************************
    // **************************************************************************

    /**
     * {@inheritDoc} Implementation will write {@link #stereotypes} in a sub-element with same name.
     *
     * @throws IOException When an I/O error occurs.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // Superclass content is written first, then this class's fields in a fixed order. Fields
        // at their unset values are skipped: null objects, -1 for the score, 0 for the numeric id,
        // and "" for the plain documentation.
        XmlElement parent = super.buildSaveStateInner(context);
        if (stereotypes != null)
            writeChild(parent, context, stereotypesKey, stereotypes, false);
        if (taggedValues != null)
            writeChild(parent, context, taggedValuesKey, taggedValues, true);
        // A score of 0 is written but -1 is not, so loading an element without the entry keeps its
        // current score.
        if (qualityScore != -1)
            writeInt(parent, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(parent, qualityReasonKey, qualityReason);
        if (comments != null)
            writeChild(parent, context, commentsKey, comments, true);
        if (documentation != null)
            writeString(parent, documentationKey, documentation);
        // null passes the first test and is written, text other than "" is written, and "" is
        // skipped.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(parent, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(parent, context, voicesKey, voices, true);
        if (references != null)
            writeChild(parent, context, referencesKey, references, true);
        if (transitFrom != null)
            writeString(parent, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(parent, transitToKey, transitTo);
        if (pmStatus != null)
            writeChild(parent, context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(parent, context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(parent, context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(parent, context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(parent, context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(parent, context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(parent, context, pmDisciplineKey, pmDiscipline, false);
        // Written without a null check, unlike the neighbouring strings.
        writeString(parent, pmAuthorKey, pmAuthor);
        writeString(parent, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(parent, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(parent, userIdKey, userId);
        if (userIdLastNumericValue != 0)
            writeInt(parent, userIdLastNumericValueKey, userIdLastNumericValue);

        return parent;
    }

    // **************************************************************************

    /**
     * {@inheritDoc} Implementation will read the tagged values, quality, comments, documentation,
     * voices, references and the project management text values.
     *
     * @throws IOException When an I/O error occurs.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // This first pass reads the values the element owns. Stereotypes and the
        // project-management nodes are read later in loadExtras.
        super.loadChildren(xml, context, options);
        // The current node is passed to readChild. The result replaces it only when non-null, so
        // if readChild returns null the existing tagged values stay.
        TaggedValueList taggedValuesCopy = (TaggedValueList) readChild(xml, context, taggedValuesKey, taggedValues, true, options);
        if (taggedValuesCopy != null)
            this.setTaggedValues(taggedValuesCopy);
        // The current value is the fallback, so when readInt returns it unchanged the setter's
        // equality check returns early and fires nothing.
        setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
        setQualityReason(readString(xml, qualityReasonKey, qualityReason));
        // A null array clears the comments. Otherwise an empty list is installed first, which
        // fires the change, and the elements are then added to it directly. The adapter and
        // repository loop in setComments therefore runs over zero elements on this path.
        ModelNode2 node2s[] = readChildren(xml, context, commentsKey, (ModelNode2[]) null, true, options);
        if (node2s == null)
            setComments((CommentList) null);
        else
        {
            int length = node2s.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++)
                comments.add(node2s[i]);
        }
        setDocumentation(readString(xml, documentationKey, documentation));
        // Falls back to the current plain text, which is "" for a fresh element.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        // The voices are read the same way as the comments: a null array clears the list,
        // otherwise an empty list is installed and then filled.
        node2s = readChildren(xml, context, voicesKey, (ModelNode2[]) null, true, options);
        if (node2s == null)
            setVoices((VoiceList) null);
        else
        {
            int length = node2s.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++)
                voices.add(node2s[i]);
        }
        // References follow the same pattern as comments and voices.
        node2s = readChildren(xml, context, referencesKey, (ModelNode2[]) null, true, options);
        if (node2s == null)
            setReferences((ReferenceList) null);
        else
        {
            int length = node2s.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++)
                references.add(node2s[i]);
        }
        setTransitFrom(readString(xml, transitFromKey, transitFrom));
        setTransitTo(readString(xml, transitToKey, transitTo));
        // Author and creation time pass null rather than the current value as readString's
        // fallback, unlike the other strings read here.
        setPmAuthor(readString(xml, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
        setUserId(readString(xml, userIdKey, userId));
        setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    // **************************************************************************

    /**
     * {@inheritDoc} Implementation will link {@link #stereotypes} from elements of the same
     * name.
     *
     * @throws IOException When an I/O error occurs.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Runs after loadChildren in the load sequence and calls the superclass step first.
        // Stereotypes and the project-management nodes are read here with the false flag used when
        // they were saved.
        super.loadExtras(xml, context, options);

        // Read the element's stereotypes.
        ModelNode2 elems[] = readChildren(xml, context, stereotypesKey, (ModelNode2[]) null, false, options);

        // A null result clears the stereotypes. Otherwise a new empty list is set, firing a
        // change, and elements are then added to it directly, so setStereotypes' adapter loop sees
        // zero elements.
        if (elems == null)
            setStereotypes((StereotypeList) null);
        else
        {
            int length = elems.length;
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < length; i++)
                stereotypes.add(elems[i]);
        }

        // Each project-management node is replaced only when readChild returns non-null, so a null
        // result keeps the existing node. The same rule applies to the six that follow.
        PmStatus pmStatusCopy = (PmStatus) readChild(xml, context, pmStatusKey, pmStatus, false, options);
        if (pmStatusCopy != null)
            this.setPmStatus(pmStatusCopy);

        PmDifficulty pmDifficultyCopy = (PmDifficulty) readChild(xml, context, pmDifficultyKey, pmDifficulty, false, options);
        if (pmDifficultyCopy != null)
            this.setPmDifficulty(pmDifficultyCopy);

        PmPriority pmPriorityCopy = (PmPriority) readChild(xml, context, pmPriorityKey, pmPriority, false, options);
        if (pmPriorityCopy != null)
            this.setPmPriority(pmPriorityCopy);

        PmVersion pmVersionCopy = (PmVersion) readChild(xml, context, pmVersionKey, pmVersion, false, options);
        if (pmVersionCopy != null)
            this.setPmVersion(pmVersionCopy);

        PmIteration pmIterationCopy = (PmIteration) readChild(xml, context, pmIterationKey, pmIteration, false, options);
        if (pmIterationCopy != null)
            this.setPmIteration(pmIterationCopy);

        PmPhase pmPhaseCopy = (PmPhase) readChild(xml, context, pmPhaseKey, pmPhase, false, options);
        if (pmPhaseCopy != null)
            this.setPmPhase(pmPhaseCopy);

        PmDiscipline pmDisciplineCopy = (PmDiscipline) readChild(xml, context, pmDisciplineKey, pmDiscipline, false, options);
        if (pmDisciplineCopy != null)
            this.setPmDiscipline(pmDisciplineCopy);
    }

    /**
     * The node is cast to the field's type, so a node of the wrong class throws
     * ClassCastException. The method returns true for every key it handles and defers to the
     * superclass otherwise.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 node)
    {
        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList) node);
            return true;
        } else if (pmStatusKey.equals(key))
        {
            setPmStatus((PmStatus) node);
            return true;
        } else if (pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority) node);
            return true;
        } else if (pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion) node);
            return true;
        } else if (pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration) node);
            return true;
        } else if (pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase) node);
            return true;
        } else if (pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline) node);
            return true;
        } else
            return super.setElementProperty(key, node);
    }

    /**
     * These fields are returned as they are, so unlike the list getters the result may be null.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        else if (pmStatusKey.equals(key))
            return getPmStatus();
        else if (pmDifficultyKey.equals(key))
            return getPmDifficulty();
        else if (pmPriorityKey.equals(key))
            return getPmPriority();
        else if (pmVersionKey.equals(key))
            return getPmVersion();
        else if (pmIterationKey.equals(key))
            return getPmIteration();
        else if (pmPhaseKey.equals(key))
            return getPmPhase();
        else if (pmDisciplineKey.equals(key))
            return getPmDiscipline();
        else
            return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the whole node, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 element)
    {
        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else
            return super.addElementProperty(key, element);
    }

    /**
     * Gives the same tagged values node as getElementProperty, and gives null when none is set.
     */
    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        else
            return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any comment, voice or reference element, or the tagged values node,
     * reports isOwnedByDiagram. The superclass result is used only when none does. The fields are
     * read directly, so no empty lists are created, and each list element is cast to
     * ModelElement35.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator references_it = references.iterator();
            while (references_it.hasNext())
            {
                if (((ModelElement35) references_it.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null)
        {
            Iterator voices_it = voices.iterator();
            while (voices_it.hasNext())
            {
                if (((ModelElement35) voices_it.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null)
        {
            Iterator comments_it = comments.iterator();
            while (comments_it.hasNext())
            {
                if (((ModelElement35) comments_it.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * The two integer keys map to their typed setters, so an unchanged value fires nothing.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (qualityScoreKey.equals(key))
        {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(key))
        {
            setUserIdLastNumericValue(value);
            return true;
        } else
            return super.setIntProperty(key, value);
    }

    /**
     * Returns -1 for an unset quality score and 0 for an unset numeric id.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (qualityScoreKey.equals(key))
            return getQualityScore();
        else if (userIdLastNumericValueKey.equals(key))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    /**
     * The documentation key returns the plain text, not the HTML from getDocumentation. Integers
     * are converted with String.valueOf, so an unset quality score reads as "-1".
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (qualityScoreKey.equals(key))
            return String.valueOf(getQualityScore());
        else if (qualityReasonKey.equals(key))
            return getQualityReason();
        else if (documentationKey.equals(key))
            return getDocumentationPlain();
        else if (transitFromKey.equals(key))
            return getTransitFrom();
        else if (transitToKey.equals(key))
            return getTransitTo();
        else if (pmAuthorKey.equals(key))
            return getPmAuthor();
        else if (pmCreateDateTimeKey.equals(key))
            return getPmCreateDateTime();
        else if (pmLastModifiedKey.equals(key))
            return getPmLastModified();
        else if (userIdKey.equals(key))
            return getUserId();
        else if (userIdLastNumericValueKey.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        else
            return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes documentationPlain here, while the HTML field is reached
     * through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (qualityReasonKey.equals(key))
        {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(key))
        {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(key))
        {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(key))
        {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(key))
        {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(key))
        {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(key))
        {
            setUserId(value);
            return true;
        } else
            return super.setStringProperty(key, value);
    }

    /**
     * Replaces the whole list for comments, voices and references, the same as
     * setCollectionProperty, rather than appending. A null ref clears the list, and stereotypes
     * fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference ref)
    {
        if (commentsKey.equals(key))
        {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (voicesKey.equals(key))
        {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (referencesKey.equals(key))
        {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else
            return super.addCollectionProperty(key, ref);
    }

    /**
     * Each branch uses the creating getter, so these keys never yield null.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if (commentsKey.equals(key))
            return getComments();
        else if (voicesKey.equals(key))
            return getVoices();
        else if (referencesKey.equals(key))
            return getReferences();
        else
            return super.getListProperty(key);
    }

    /**
     * Stores the provider that getProperty later hands to the matching ElementCommand. No change
     * event fires, and a null provider simply clears the stored one.
     */
    @Override
    public void onChange(String key, ElementFactory5 provider)
    {
        if (commentsKey.equals(key))
            commentsProvider = provider;
        else if (voicesKey.equals(key))
            voicesProvider = provider;
        else if (referencesKey.equals(key))
            referencesProvider = provider;
        else
            super.onChange(key, provider);
    }

    /**
     * This path sets the HTML documentation, while setStringProperty with the same key sets the
     * plain text.
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if (documentationKey.equals(key))
        {
            setDocumentation(value);
            return true;
        } else
            return super.setStringPropertyB(key, value);
    }

    /**
     * mark is passed as toDisplayText. It matters only when no HTML documentation is set, where it
     * chooses between HTML-converted and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean mark)
    {
        if (documentationKey.equals(key))
            return getDocumentation(mark);
        else
            return super.getStringPropertyFlag(key, mark);
    }

    /**
     * The early return compares identity only, so an equal but distinct node still counts as a
     * change. The event fires before the adapter moves from the old node to the new one.
     */
    public void setTaggedValues(TaggedValueList newValue)
    {
        if (this.taggedValues == newValue)
        {
            return;
        }
        TaggedValueList oldValue = this.taggedValues;
        this.taggedValues = newValue;
        commitChange();
        fireChange(taggedValuesKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(taggedValuesAdapter);
        if (newValue != null)
        {
            // The adapter is built here directly rather than through getReferenceProperty. It is
            // reused across nodes until a null value clears it.
            if (taggedValuesAdapter == null)
                taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);

            newValue.addReferencedBy(taggedValuesAdapter);
            // When the new node already has a direct repository, it is tracked again and that
            // repository is set on it once more. A node without one is left alone.
            ChangeTracker tracker = newValue.getDirectRepository();
            if (tracker != null)
            {
                tracker.track(newValue, false);
                newValue.setRepository(tracker);
            }
        } else
            taggedValuesAdapter = null;
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Integer equality guards the events, so setting the same score twice fires once.
     */
    public void setQualityScore(int newValue)
    {
        if (this.qualityScore != newValue)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = newValue;

            commitChange();
            fireIntChange(qualityScoreKey, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Two nulls, or two equal strings, return early, so a no-op set fires no event. The same check
     * guards every string setter below.
     */
    public void setQualityReason(String newValue)
    {
        if (this.qualityReason == newValue ||
                (this.qualityReason != null && this.qualityReason.equals(newValue)))
        {
            return;
        }
        String oldValue = this.qualityReason;
        this.qualityReason = newValue;
        commitChange();
        fireChange(qualityReasonKey, oldValue, newValue);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList newValue)
    {
        setComments(newValue, true);
    }

    /**
     * Never returns null, because an empty list is created without a change event if none exists.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Follows the same steps as setStereotypes, adding repository re-tracking for each incoming
     * element. With register false, the change event is suppressed, which getCommentsOrCreate
     * relies on for silent creation.
     */
    public void setComments(CommentList newComments, boolean register)
    {
        CommentList oldList = comments;
        comments = newComments;
        ModelNode2 elements[];
        if (oldList != null)
        {
            // Remove adapters.
            if (commentsAdapter != null)
            {
                elements = oldList.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(commentsAdapter);
            }
            oldList.release();
        }
        if (newComments != null)
        {
            elements = newComments.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(commentsKey);
            // Add adapter for new elements.
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(commentsAdapter);
                // Each element that already has a repository is tracked again and reassigned to
                // it, with its current views captured first.
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally
                    {
                        // Restore the element's views after re-attaching it to the repository.
                        if (views != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++)
                                elements[i].addModelView(views[k]);
                        }
                    }
                }
            }
            // Attaches with a true flag, whereas setStereotypes passes false.
            newComments.attach(this, commentsKey, true);
        } else
            commentsAdapter = null;

        if (register)
        {
            commitChange();
            fireChange(commentsKey, oldList, newComments);
            registerChange();
        }
    }

    /**
     * Get the current {@link #comments}.
     *
     * @param create Whether or not to create comments if null.
     * @return The current list of comments, or if not exists and not requested to create, null.
     * @see #getComments()
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        // Goes through setComments with register false, so a first read creates the list silently.
        if (create && comments == null)
            setComments(new CommentList(), false);

        return comments;
    }

    /**
     * Fires under documentationKey and then a boolean htmlDocumentation change from false to true.
     * setDocumentationPlain fires the same pair.
     */
    public void setDocumentation(String newValue)
    {
        if (this.documentation == newValue ||
                (this.documentation != null && this.documentation.equals(newValue)))
        {
            return;
        }
        String oldValue = this.documentation;
        this.documentation = newValue;
        commitChange();
        fireChange(documentationKey, oldValue, newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * The HTML text wins when it is set. Otherwise the plain text is returned, converted by
     * TextUtils.toHtml when toDisplayText is true or raw when it is false. For example, HTML null,
     * plain "a" and toDisplayText false gives "a".
     */
    public String getDocumentation(boolean toDisplayText)
    {
        if (documentation != null)
            return documentation;
        if (toDisplayText)
        {
            return TextUtils.toHtml(documentationPlain);
        } else
            return documentationPlain;
    }

    /**
     * Uses the same event key as the HTML setter. Setting it does not clear documentation, so
     * while HTML text exists getDocumentation keeps returning that HTML.
     */
    public void setDocumentationPlain(String newValue)
    {
        if (this.documentationPlain == newValue ||
                (this.documentationPlain != null && this.documentationPlain.equals(newValue)))
        {
            return;
        }
        String oldValue = this.documentationPlain;
        this.documentationPlain = newValue;
        commitChange();
        fireChange(documentationKey, oldValue, newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList newValue)
    {
        setVoices(newValue, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Follows the same sequence as setComments, with the voices adapter and key: unhook and
     * release the old list, wire and re-track the new elements, attach, then optionally notify.
     */
    public void setVoices(VoiceList newVoices, boolean register)
    {
        VoiceList oldList = voices;
        voices = newVoices;
        ModelNode2 elements[];
        if (oldList != null)
        {
            // Remove adapters.
            if (voicesAdapter != null)
            {
                elements = oldList.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(voicesAdapter);
            }
            oldList.release();
        }
        if (newVoices != null)
        {
            elements = newVoices.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(voicesKey);
            // Add adapter for new elements.
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally
                    {
                        if (views != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++)
                                elements[i].addModelView(views[k]);
                        }
                    }
                }
            }
            newVoices.attach(this, voicesKey, true);
        } else
            voicesAdapter = null;

        if (register)
        {
            commitChange();
            fireChange(voicesKey, oldList, newVoices);
            registerChange();
        }
    }

    /**
     * Get the current {@link #voices}.
     *
     * @param create Whether or not to create voices if null.
     * @return The current list of voices, or if not exists and not requested to create, null.
     * @see #getVoices()
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        // Creates the list silently through setVoices with register false.
        if (create && voices == null)
            setVoices(new VoiceList(), false);

        return voices;
    }

    public void setReferences(ReferenceList newValue)
    {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same sequence as setComments and setVoices, using the references adapter and
     * key.
     */
    public void setReferences(ReferenceList newValue, boolean register)
    {
        ReferenceList oldList = references;
        references = newValue;
        ModelNode2 elements[];
        if (oldList != null)
        {
            // Remove adapters.
            if (referencesAdapter != null)
            {
                elements = oldList.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(referencesAdapter);
            }
            oldList.release();
        }
        if (newValue != null)
        {
            elements = newValue.getElements();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(referencesKey);
            // Add adapter for new elements.
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    } finally
                    {
                        if (views != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++)
                                elements[i].addModelView(views[k]);
                        }
                    }
                }
            }
            newValue.attach(this, referencesKey, true);
        } else
            referencesAdapter = null;

        if (register)
        {
            commitChange();
            fireChange(referencesKey, oldList, newValue);
            registerChange();
        }
    }

    /**
     * Get the current {@link #references}.
     *
     * @param create Whether or not to create references if null.
     * @return The current list of references, or if not exists and not requested to create, null.
     * @see #getReferences()
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        // Creates the list silently through setReferences with register false.
        if (create && references == null)
            setReferences(new ReferenceList(), false);

        return references;
    }


    /**
     * Equal values return early. Otherwise the value is stored and the three change calls run in
     * the usual order.
     */
    public void setTransitFrom(String newValue)
    {
        if (this.transitFrom == newValue ||
                (this.transitFrom != null && this.transitFrom.equals(newValue)))
        {
            return;
        }
        String oldValue = this.transitFrom;
        this.transitFrom = newValue;
        commitChange();
        fireChange(transitFromKey, oldValue, newValue);
        registerChange();
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String newValue)
    {
        if (this.transitTo == newValue ||
                (this.transitTo != null && this.transitTo.equals(newValue)))
        {
            return;
        }
        String oldValue = this.transitTo;
        this.transitTo = newValue;
        commitChange();
        fireChange(transitToKey, oldValue, newValue);
        registerChange();
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * The early return compares identity only. The change fires before the PmListener moves from
     * the old node to the new one. A null value drops the adapter, so the next non-null node gets
     * a fresh PmListener. The six project-management setters below repeat this exactly, each with
     * its own key and adapter.
     */
    public void setPmStatus(PmStatus newValue)
    {
        if (this.pmStatus == newValue)
        {
            return;
        }
        PmStatus oldValue = this.pmStatus;
        this.pmStatus = newValue;
        commitChange();
        fireChange(pmStatusKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusAdapter);
        if (newValue != null)
        {
            if (pmStatusAdapter == null)
                pmStatusAdapter = new PmListener(this, pmStatusKey);

            newValue.addReferencedBy(pmStatusAdapter);
        } else
            pmStatusAdapter = null;
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, using the difficulty adapter.
     */
    public void setPmDifficulty(PmDifficulty newValue)
    {
        if (this.pmDifficulty == newValue)
        {
            return;
        }
        PmDifficulty oldValue = this.pmDifficulty;
        this.pmDifficulty = newValue;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyAdapter);
        if (newValue != null)
        {
            if (pmDifficultyAdapter == null)
                pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);

            newValue.addReferencedBy(pmDifficultyAdapter);
        } else
            pmDifficultyAdapter = null;
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using the priority adapter.
     */
    public void setPmPriority(PmPriority newValue)
    {
        if (this.pmPriority == newValue)
        {
            return;
        }
        PmPriority oldValue = this.pmPriority;
        this.pmPriority = newValue;
        commitChange();
        fireChange(pmPriorityKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityAdapter);
        if (newValue != null)
        {
            if (pmPriorityAdapter == null)
                pmPriorityAdapter = new PmListener(this, pmPriorityKey);

            newValue.addReferencedBy(pmPriorityAdapter);
        } else
            pmPriorityAdapter = null;
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, using the version adapter.
     */
    public void setPmVersion(PmVersion newValue)
    {
        if (this.pmVersion == newValue)
        {
            return;
        }
        PmVersion oldValue = this.pmVersion;
        this.pmVersion = newValue;
        commitChange();
        fireChange(pmVersionKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionAdapter);
        if (newValue != null)
        {
            if (pmVersionAdapter == null)
                pmVersionAdapter = new PmListener(this, pmVersionKey);

            newValue.addReferencedBy(pmVersionAdapter);
        } else
            pmVersionAdapter = null;
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, using the iteration adapter.
     */
    public void setPmIteration(PmIteration newValue)
    {
        if (this.pmIteration == newValue)
        {
            return;
        }
        PmIteration oldValue = this.pmIteration;
        this.pmIteration = newValue;
        commitChange();
        fireChange(pmIterationKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationAdapter);
        if (newValue != null)
        {
            if (pmIterationAdapter == null)
                pmIterationAdapter = new PmListener(this, pmIterationKey);

            newValue.addReferencedBy(pmIterationAdapter);
        } else
            pmIterationAdapter = null;
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, using the phase adapter.
     */
    public void setPmPhase(PmPhase newValue)
    {
        if (this.pmPhase == newValue)
        {
            return;
        }
        PmPhase oldValue = this.pmPhase;
        this.pmPhase = newValue;
        commitChange();
        fireChange(pmPhaseKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseAdapter);
        if (newValue != null)
        {
            if (pmPhaseAdapter == null)
                pmPhaseAdapter = new PmListener(this, pmPhaseKey);

            newValue.addReferencedBy(pmPhaseAdapter);
        } else
            pmPhaseAdapter = null;
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, using the discipline adapter.
     */
    public void setPmDiscipline(PmDiscipline newValue)
    {
        if (this.pmDiscipline == newValue)
        {
            return;
        }
        PmDiscipline oldValue = this.pmDiscipline;
        this.pmDiscipline = newValue;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, newValue);
        registerChange();

        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineAdapter);
        if (newValue != null)
        {
            if (pmDisciplineAdapter == null)
                pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);

            newValue.addReferencedBy(pmDisciplineAdapter);
        } else
            pmDisciplineAdapter = null;
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Can be set to null, for example by loadChildren's null fallback, and buildSaveStateInner
     * still writes it.
     */
    public void setPmAuthor(String newValue)
    {
        if (this.pmAuthor == newValue ||
                (this.pmAuthor != null && this.pmAuthor.equals(newValue)))
        {
            return;
        }
        String oldValue = this.pmAuthor;
        this.pmAuthor = newValue;
        commitChange();
        fireChange(pmAuthorKey, oldValue, newValue);
        registerChange();
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue)
    {
        if (this.pmCreateDateTime == newValue ||
                (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(newValue)))
        {
            return;
        }
        String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime = newValue;
        commitChange();
        fireChange(pmCreateDateTimeKey, oldValue, newValue);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange but not registerChange, unlike the other string setters
     * here.
     */
    public void setPmLastModified(String newValue)
    {
        if (this.pmLastModified == newValue ||
                (this.pmLastModified != null && this.pmLastModified.equals(newValue)))
        {
            return;
        }
        String oldValue = this.pmLastModified;
        this.pmLastModified = newValue;
        commitChange();
        fireChange(pmLastModifiedKey, oldValue, newValue);
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Only when the value actually changes, and after the usual change calls,
     * ElementIdManager.updateCurrentUserId is given this element.
     */
    public void setUserId(String newValue)
    {
        if (this.userId == newValue ||
                (this.userId != null && this.userId.equals(newValue)))
        {
            return;
        }
        String oldValue = this.userId;
        this.userId = newValue;
        commitChange();
        fireChange(userIdKey, oldValue, newValue);
        registerChange();

        // let the id manager know that this element's user ID changed
        ElementIdManager.getInstance().
                updateCurrentUserId(this);
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * The value 0 counts as unset, so setting it back to 0 fires a change and the entry is dropped
     * on the next save.
     */
    public void setUserIdLastNumericValue(int newValue)
    {
        if (this.userIdLastNumericValue != newValue)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
