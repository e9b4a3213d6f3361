/*
 * Holds the editable properties of one model element: a quality score and reason, three element
 * collections (comments, voices, references), HTML and plain documentation, transit endpoints,
 * seven pm* enum references, author and date stamps, and a user id with a numeric counter. Each
 * property is reachable through a typed getter and setter and through the generic name-keyed
 * accessors, which dispatch on the same string keys. Every setter that changes a value calls
 * commitChange and then fires a change event, and most also call registerChange. Collections and
 * pm* values are linked back to this element through lazily created listener objects, which move
 * whenever the value is replaced. Saving writes only non-default values; loading reads scalars and
 * collections in loadChildren and the pm* references later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles its own property names first and passes every other name to the
 * superclass, so a name that matches nothing here is resolved there.
 */
public class WorkItem13 extends ModelElement35 implements v.IBPTerminateResult
{
    /**
     * Key constants that spell the property names; the methods below compare against equal string
     * literals instead of these constants, so renaming a key means changing both. The saved
     * plain-documentation key "documentation_plain" has no constant.
     */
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
    
    /**
     * -1 is the unset value: buildSaveStateInner skips writing it, and getProperty reports -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    /**
     * Each collection observer is created on first need by getReferenceProperty or the matching
     * set method, and is cleared when its collection is set to null.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Factories are supplied only through onChange and handed to the ElementCommand built in
     * getProperty; they stay null until onChange is called with the matching name.
     */
    private ElementFactory5 commentsProvider;
    /**
     * documentation takes priority over documentationPlain whenever it is non-null (see
     * resolveDocumentation), and the plain text starts as an empty string rather than null.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesProvider;
    private ReferenceList references = null;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesProvider;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyObserver;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityObserver;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionObserver;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseObserver;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineObserver;
    /**
     * Both stamps are taken from DefaultsProvider when the object is built, so every new instance
     * starts with a non-null author and creation time unless the provider returns null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value for the counter; it is not written on save and is the descriptor
     * default.
     */
    private int userIdLastNumericValue = 0;
    
    /**
     * The element type goes straight to the superclass, and the meta value is then fixed to
     * "Terminate" for every instance.
     */
    public WorkItem13(ElementType elementType)
    {
        super(elementType);
        setMetaValue("Terminate");
    }
    
    /**
     * Only a real change has effects: setting the current value again fires no event and registers
     * nothing.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            // The order is commit, then notify listeners with old and new values, then register
            // the change, the same sequence every setter in this class uses.
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }
    
    public int getQualityScore()
    {
        return qualityScore;
    }
    
    /**
     * Returns a new descriptor on each call, never a cached one. The defaults passed here (-1,
     * null, 0, the DefaultsProvider values) match the values that buildSaveStateInner omits or the
     * fields start with.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if ("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The collection descriptors carry the factory stored by onChange, which is null if
        // onChange has not yet been called for that name.
        if ("comments".equals(name))
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsProvider);
        if ("documentation".equals(name))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(name))
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesProvider);
        if ("references".equals(name))
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesProvider);
        if ("transitFrom".equals(name))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(name))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        if ("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if ("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        if ("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        if ("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        if ("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        if ("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        // The author and creation-time defaults are fetched again on each call, so they reflect
        // the provider at that moment, not the value the field got at construction.
        if ("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(name))
            return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        // Names not handled above, including any misspelled key, fall through to the superclass.
        return super.getProperty(name);
    }
    
    /**
     * Builds each collection listener once and caches it in its field, so repeated calls for the
     * same name return the same instance until a set method nulls it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if ("comments".equals(name))
        {
            if (commentsObserver == null)
                commentsObserver = new CollectionListener(this, "comments");
            return commentsObserver;
        }
        if ("voices".equals(name))
        {
            if (voicesObserver == null)
                voicesObserver = new CollectionListener(this, "voices");
            return voicesObserver;
        }
        if ("references".equals(name))
        {
            if (referencesObserver == null)
                referencesObserver = new CollectionListener(this, "references");
            return referencesObserver;
        }
        return super.getReferenceProperty(name);
    }
    
    /**
     * Starts from the superclass element and adds one entry per property, skipping values that
     * equal their defaults so that loading (which falls back to the current value) restores the
     * same state.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement result = super.buildSaveStateInner(context);
        // For example, a score of -1 leaves no qualityScore entry, while 0 or 5 is written.
        if (qualityScore != -1)
            writeInt(result, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(result, "qualityReason", qualityReason);
        if (comments != null)
            writeChild(result, context, "comments", comments, true);
        if (documentation != null)
            writeString(result, "documentation", documentation);
        // The plain text is written unless it is exactly the empty string; a null value is still
        // passed to writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(result, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(result, context, "voices", voices, true);
        if (references != null)
            writeChild(result, context, "references", references, true);
        if (transitFrom != null)
            writeString(result, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(result, "transitTo", transitTo);
        // The pm* values are written with false as the last argument, while the three collections
        // above use true.
        if (pmStatus != null)
            writeChild(result, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(result, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(result, context, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(result, context, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(result, context, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(result, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(result, context, "pmDiscipline", pmDiscipline, false);
        // Author and creation time have no default check and are written every time.
        writeString(result, "pmAuthor", pmAuthor);
        writeString(result, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(result, "pmLastModified", pmLastModified);
        if (userId != null)
            writeString(result, "userID", userId);
        // A counter of 0 is omitted, matching the 0 default used when reading.
        if (userIdLastNumericValue != 0)
            writeInt(result, "userIDLastNumericValue", userIdLastNumericValue);
        return result;
    }
    
    /**
     * Runs after the superclass has loaded its own children; each scalar read passes the current
     * field value as the fallback, and every value is applied through its public setter, so
     * loading fires the same change events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null result clears the collection; a non-null result, even an empty array, produces a
        // fresh list.
        ModelNode2[] commentsNodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if (commentsNodes == null)
            setComments((CommentList)null);
        else
        {
            int size = commentsNodes.length;
            // The list is installed empty before the loop, so the set method attaches it to this
            // element with no elements to register; the elements are then added straight to the
            // list afterwards.
            setComments(new CommentList());
            for (int i = 0; i < size; i++)
                comments.add(commentsNodes[i]);
        }
        setDocumentation(readString(element, "documentation", documentation));
        // The plain documentation uses its own saved key, "documentation_plain", separate from the
        // HTML documentation key.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] voicesNodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (voicesNodes == null)
            setVoices((VoiceList)null);
        else
        {
            int size = voicesNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++)
                voices.add(voicesNodes[i]);
        }
        ModelNode2[] referencesNodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (referencesNodes == null)
            setReferences((ReferenceList)null);
        else
        {
            int size = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++)
                references.add(referencesNodes[i]);
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback rather
        // than the current field value.
        setPmAuthor(readString(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
    }
    
    /**
     * The pm* references are read here, after the superclass extras, not in loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        // The current value is passed as the fallback and the setter runs only for a non-null
        // result, so a null read leaves the existing reference in place instead of clearing it.
        PmStatus pmStatusTemp = (PmStatus)readChild(element, context, "pmStatus", pmStatus, false, options);
        if (pmStatusTemp != null)
            setPmStatus(pmStatusTemp);
        PmDifficulty pmDifficultyTemp = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (pmDifficultyTemp != null)
            setPmDifficulty(pmDifficultyTemp);
        PmPriority pmPriorityTemp = (PmPriority)readChild(element, context, "pmPriority", pmPriority, false, options);
        if (pmPriorityTemp != null)
            setPmPriority(pmPriorityTemp);
        PmVersion pmVersionTemp = (PmVersion)readChild(element, context, "pmVersion", pmVersion, false, options);
        if (pmVersionTemp != null)
            setPmVersion(pmVersionTemp);
        PmIteration pmIterationTemp = (PmIteration)readChild(element, context, "pmIteration", pmIteration, false, options);
        if (pmIterationTemp != null)
            setPmIteration(pmIterationTemp);
        PmPhase pmPhaseTemp = (PmPhase)readChild(element, context, "pmPhase", pmPhase, false, options);
        if (pmPhaseTemp != null)
            setPmPhase(pmPhaseTemp);
        PmDiscipline pmDisciplineTemp = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (pmDisciplineTemp != null)
            setPmDiscipline(pmDisciplineTemp);
    }
    
    /**
     * Returns true when the name belongs to this class, whatever the value; the setter itself
     * ignores a value equal to the current one.
     */
    @Override
    public boolean setIntProperty(String strName, int nIntValue)
    {
        if ("qualityScore".equals(strName))
        {
            setQualityScore(nIntValue);
            return true;
        }
        if ("userIDLastNumericValue".equals(strName))
        {
            setUserIdLastNumericValue(nIntValue);
            return true;
        }
        return super.setIntProperty(strName, nIntValue);
    }
    
    @Override
    public int getIntProperty(String strName)
    {
        if ("qualityScore".equals(strName))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(strName))
            return getUserIdLastNumericValue();
        return super.getIntProperty(strName);
    }
    
    /**
     * Integers are converted to text, so the unset score is reported as "-1" and the unset counter
     * as "0".
     */
    @Override
    public String getPropertyValue(String name)
    {
        if ("qualityScore".equals(name))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(name))
            return getQualityReason();
        // The generic string view of "documentation" is the plain text only; the HTML field is
        // reached through getStringPropertyFlag.
        if ("documentation".equals(name))
            return getDocumentationPlain();
        if ("transitFrom".equals(name))
            return getTransitFrom();
        if ("transitTo".equals(name))
            return getTransitTo();
        if ("pmAuthor".equals(name))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(name))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(name))
            return getPmLastModified();
        if ("userID".equals(name))
            return getUserId();
        if ("userIDLastNumericValue".equals(name))
            return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(name);
    }
    
    /**
     * Mirrors getPropertyValue: the string view of "documentation" writes the plain text, not the
     * HTML field.
     */
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if ("qualityReason".equals(name))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name))
        {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }
    
    /**
     * Any non-null argument is cast to ElementList3 and wrapped in a new typed list, so an
     * argument of another type throws ClassCastException; null clears the collection.
     */
    @Override
    public boolean setCollectionProperty(String strName, ElementReference collection)
    {
        if ("comments".equals(strName))
        {
            // Replaces the whole collection through the public setter, which detaches the old
            // list's elements and fires a "comments" change.
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        }
        if ("voices".equals(strName))
        {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        }
        if ("references".equals(strName))
        {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.setCollectionProperty(strName, collection);
    }
    
    /**
     * These getters create an empty list when the field is null, so for these three names the
     * result is never null, and asking for it can itself install a list.
     */
    @Override
    public ElementReference getCollectionProperty(String strName)
    {
        if ("comments".equals(strName))
            return getComments();
        if ("voices".equals(strName))
            return getVoices();
        if ("references".equals(strName))
            return getReferences();
        return super.getCollectionProperty(strName);
    }
    
    /**
     * Behaves exactly like setCollectionProperty: the given collection replaces the current list
     * instead of being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String strName, ElementReference collection)
    {
        if ("comments".equals(strName))
        {
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        }
        if ("voices".equals(strName))
        {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        }
        if ("references".equals(strName))
        {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.addCollectionProperty(strName, collection);
    }
    
    @Override
    public ElementReference getListProperty(String strName)
    {
        if ("comments".equals(strName))
            return getComments();
        if ("voices".equals(strName))
            return getVoices();
        if ("references".equals(strName))
            return getReferences();
        return super.getListProperty(strName);
    }
    
    /**
     * Stores the factory for the named collection for later use by getProperty; it does not fire a
     * change or touch the collection itself.
     */
    @Override
    public void onChange(String userData, ElementFactory5 factory)
    {
        if ("comments".equals(userData))
        {
            commentsProvider = factory;
            return;
        }
        if ("voices".equals(userData))
        {
            voicesProvider = factory;
            return;
        }
        if ("references".equals(userData))
        {
            referencesProvider = factory;
            return;
        }
        super.onChange(userData, factory);
    }
    
    /**
     * Returns true as soon as any element in references, voices or comments reports being owned by
     * a diagram, checked in that order, and otherwise defers to the superclass.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The fields are read directly rather than through the getters, so this check never
        // creates an empty list; each element is cast to ModelElement35, and any other type throws
        // ClassCastException.
        Iterator iter;
        ModelElement35 next;
        if (references != null)
            for (iter = references.iterator(); iter.hasNext();)
            {
                next = (ModelElement35)iter.next();
                if (next.isOwnedByDiagram())
                    return true;
            }
        
        if (voices != null)
            for (iter = voices.iterator(); iter.hasNext();)
            {
                next = (ModelElement35)iter.next();
                if (next.isOwnedByDiagram())
                    return true;
            }
        
        if (comments != null)
            for (iter = comments.iterator(); iter.hasNext();)
            {
                next = (ModelElement35)iter.next();
                if (next.isOwnedByDiagram())
                    return true;
            }
        
        return super.isLocalOnly();
    }
    
    /**
     * This variant writes the HTML documentation field, whereas setStringProperty writes the plain
     * text for the same name.
     */
    @Override
    public boolean setStringPropertyB(String strName, String strValue)
    {
        if ("documentation".equals(strName))
        {
            setDocumentation(strValue);
            return true;
        }
        return super.setStringPropertyB(strName, strValue);
    }
    
    /**
     * Passes the flag through to resolveDocumentation, so false returns the raw plain text when no
     * HTML is set.
     */
    @Override
    public String getStringPropertyFlag(String strName, boolean resolve)
    {
        if ("documentation".equals(strName))
            return resolveDocumentation(resolve);
        return super.getStringPropertyFlag(strName, resolve);
    }
    
    /**
     * Each value is cast to the pm* type its name expects; a node of another type throws
     * ClassCastException, while null clears the reference.
     */
    @Override
    public boolean setElementProperty(String strName, ModelNode2 element)
    {
        if ("pmStatus".equals(strName))
        {
            setPmStatus((PmStatus)element);
            return true;
        }
        if ("pmDifficulty".equals(strName))
        {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if ("pmPriority".equals(strName))
        {
            setPmPriority((PmPriority)element);
            return true;
        }
        if ("pmVersion".equals(strName))
        {
            setPmVersion((PmVersion)element);
            return true;
        }
        if ("pmIteration".equals(strName))
        {
            setPmIteration((PmIteration)element);
            return true;
        }
        if ("pmPhase".equals(strName))
        {
            setPmPhase((PmPhase)element);
            return true;
        }
        if ("pmDiscipline".equals(strName))
        {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(strName, element);
    }
    
    @Override
    public ModelNode2 getElementProperty(String strName)
    {
        if ("pmStatus".equals(strName))
            return getPmStatus();
        if ("pmDifficulty".equals(strName))
            return getPmDifficulty();
        if ("pmPriority".equals(strName))
            return getPmPriority();
        if ("pmVersion".equals(strName))
            return getPmVersion();
        if ("pmIteration".equals(strName))
            return getPmIteration();
        if ("pmPhase".equals(strName))
            return getPmPhase();
        if ("pmDiscipline".equals(strName))
            return getPmDiscipline();
        return super.getElementProperty(strName);
    }
    
    /**
     * Equal strings are treated as no change: the check passes only when the references differ and
     * either the old value is null or it is not equal to the new one.
     */
    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object)oldValue, (Object)value);
            registerChange();
        }
    }
    
    public String getQualityReason()
    {
        return qualityReason;
    }
    
    /**
     * Single-argument form always fires the change event (replace true).
     */
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }
    
    /**
     * Never returns null: a missing list is created and attached without firing a change event.
     */
    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }
    
    /**
     * Works in two halves: the old list's elements are unlinked from the observer and the old list
     * is released, and then each new element is linked to the observer and re-registered with its
     * change tracker. The list is attached to this element under "comments", and the change is
     * announced only when replace is true. There is no check for the value already being current.
     */
    public void setComments(CommentList value, boolean replace)
    {
        CommentList oldValue = comments;
        comments = value;
        // Elements of the old list are unlinked only if an observer exists; the list is released
        // either way.
        if (oldValue != null)
        {
            if (commentsObserver != null)
            {
                // getElements may return null, which is treated as zero elements.
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(commentsObserver);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            // The observer is only created when there is at least one element to link; an empty
            // list leaves the field as it was, for example still null.
            if (length > 0 && commentsObserver == null)
                commentsObserver = getReferenceProperty("comments");
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(commentsObserver);
                // Elements with no change tracker are linked to the observer but not re-tracked.
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    // Tracking can change the element's views, so its view subscriptions are read
                    // before tracking and, in the finally block, cleared and added back in their
                    // original order, even if tracking or setChangeTracker throws.
                    try { subs = elements[i].getModelViewArray();
                    tracker.track(elements[i], false);
                    elements[i].setChangeTracker(tracker); }
                    finally
                    {
                        // If reading the views threw, subs is still null and the views are left
                        // alone.
                        if (subs != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                                elements[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            // The list is attached even when it is empty, so elements added to it later belong to
            // this element under "comments".
            value.attach(this, "comments", true);
        }
        else
            commentsObserver = null;
        // When replace is false, as in the lazy creation path, the field changes but no commit,
        // event or registration happens.
        if (replace)
        {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * With create false this is a plain read that may return null.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }
    
    /**
     * Same equality rule as the other string setters, and after the "documentation" event an
     * "htmlDocumentation" boolean change is fired with fixed old and new values, false and true,
     * not with computed ones.
     */
    public void setDocumentation(String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Always asks for resolution, so callers get HTML: the stored documentation, or the plain text
     * passed through TextUtils.toHtml.
     */
    public String getDocumentation()
    {
        return resolveDocumentation(true);
    }
    
    /**
     * A non-null documentation value wins regardless of the flag; otherwise resolve chooses
     * between the HTML form of the plain text and the plain text itself, which may be null if it
     * was set to null.
     */
    public String resolveDocumentation(boolean resolve)
    {
        if (documentation != null)
            return documentation;
        if (resolve)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }
    
    /**
     * Fires under the "documentation" name, the same as setDocumentation, so listeners see one
     * property name for changes to either field.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object)oldValue, (Object)value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    
    /**
     * Single-argument form always fires the change event (replace true).
     */
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }
    
    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }
    
    /**
     * Same steps as setComments: unlink and release the old list, link and re-track the new
     * elements while keeping their view subscriptions, attach the list under "voices", and fire
     * only when replace is true.
     */
    public void setVoices(VoiceList value, boolean replace)
    {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if (voicesObserver != null)
            {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(voicesObserver);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            // For a list of three voices with no observer yet, the observer is created here and
            // each of the three elements is linked to it in the loop.
            if (length > 0 && voicesObserver == null)
                voicesObserver = getReferenceProperty("voices");
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(voicesObserver);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    try { subs = elements[i].getModelViewArray();
                    tracker.track(elements[i], false);
                    elements[i].setChangeTracker(tracker); }
                    finally
                    {
                        if (subs != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                                elements[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            // Attached even when empty, so later additions belong to this element under "voices".
            value.attach(this, "voices", true);
        }
        else
            voicesObserver = null;
        if (replace)
        {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * With create true a missing list is installed silently (replace false); with create false
     * this may return null.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }
    
    /**
     * Single-argument form always fires the change event (replace true).
     */
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }
    
    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }
    
    /**
     * Same steps as setComments and setVoices, applied to the references list under the name
     * "references".
     */
    public void setReferences(ReferenceList value, boolean replace)
    {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if (referencesObserver != null)
            {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++)
                    elements[i].removeReferencedBy(referencesObserver);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            // An empty list does not create the observer; with a null value the observer is
            // cleared in the else branch.
            if (length > 0 && referencesObserver == null)
                referencesObserver = getReferenceProperty("references");
            for (int i = 0; i < length; i++)
            {
                elements[i].addReferencedBy(referencesObserver);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null)
                {
                    // Re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subs = null;
                    try { subs = elements[i].getModelViewArray();
                    tracker.track(elements[i], false);
                    elements[i].setChangeTracker(tracker); }
                    finally
                    {
                        if (subs != null)
                        {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++)
                                elements[i].addModelView(subs[j]);
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        }
        else
            referencesObserver = null;
        if (replace)
        {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * With create true a missing list is installed silently (replace false); with create false
     * this may return null.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }
    
    /**
     * Plain string property: no linking or side effects beyond the standard commit, event and
     * register sequence.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object)oldValue, (Object)value);
            registerChange();
        }
    }
    
    public String getTransitFrom()
    {
        return transitFrom;
    }
    
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object)oldValue, (Object)value);
            registerChange();
        }
    }
    
    public String getTransitTo()
    {
        return transitTo;
    }
    
    /**
     * Compares by identity only, so a distinct but equal object counts as a change. After the
     * event, the one observer is moved from the old value to the new one, created on first use and
     * dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            // The old value is unlinked before the observer may be nulled below; reversing these
            // steps would leave the old value linked.
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusObserver);
            if (value != null)
            {
                // For example, going from null to A creates the observer and links A; going from A
                // to B unlinks A and links B with the same observer; going from B to null unlinks
                // B and clears the field.
                if (pmStatusObserver == null)
                    pmStatusObserver = new PmListener(this, "pmStatus");
                value.addReferencedBy(pmStatusObserver);
            }
            else
                pmStatusObserver = null;
        }
    }
    
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmDifficulty" name.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyObserver);
            if (value != null)
            {
                if (pmDifficultyObserver == null)
                    pmDifficultyObserver = new PmListener(this, "pmDifficulty");
                value.addReferencedBy(pmDifficultyObserver);
            }
            else
                pmDifficultyObserver = null;
        }
    }
    
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmPriority" name.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityObserver);
            if (value != null)
            {
                if (pmPriorityObserver == null)
                    pmPriorityObserver = new PmListener(this, "pmPriority");
                value.addReferencedBy(pmPriorityObserver);
            }
            else
                pmPriorityObserver = null;
        }
    }
    
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmVersion" name.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionObserver);
            if (value != null)
            {
                if (pmVersionObserver == null)
                    pmVersionObserver = new PmListener(this, "pmVersion");
                value.addReferencedBy(pmVersionObserver);
            }
            else
                pmVersionObserver = null;
        }
    }
    
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmIteration" name.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationObserver);
            if (value != null)
            {
                if (pmIterationObserver == null)
                    pmIterationObserver = new PmListener(this, "pmIteration");
                value.addReferencedBy(pmIterationObserver);
            }
            else
                pmIterationObserver = null;
        }
    }
    
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmPhase" name.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseObserver);
            if (value != null)
            {
                if (pmPhaseObserver == null)
                    pmPhaseObserver = new PmListener(this, "pmPhase");
                value.addReferencedBy(pmPhaseObserver);
            }
            else
                pmPhaseObserver = null;
        }
    }
    
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    
    /**
     * Same identity check and observer hand-over as setPmStatus, under the "pmDiscipline" name.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineObserver);
            if (value != null)
            {
                if (pmDisciplineObserver == null)
                    pmDisciplineObserver = new PmListener(this, "pmDiscipline");
                value.addReferencedBy(pmDisciplineObserver);
            }
            else
                pmDisciplineObserver = null;
        }
    }
    
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    
    /**
     * Accepts null, which replaces the default author set at construction; loadChildren does this
     * when no author is read.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object)oldValue, (Object)value);
            registerChange();
        }
    }
    
    public String getPmAuthor()
    {
        return pmAuthor;
    }
    
    /**
     * Accepts null in the same way as setPmAuthor; it replaces the creation time taken at
     * construction.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    
    /**
     * Commits and fires the change but, unlike the other setters, makes no registerChange call.
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object)oldValue, (Object)value);
        }
    }
    
    public String getPmLastModified()
    {
        return pmLastModified;
    }
    
    /**
     * The event uses the saved key "userID". After the change is registered, ElementIdManager is
     * told about this element, so the update happens only when the id actually changes.
     */
    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value)))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange("userID", (Object)oldValue, (Object)value);
            registerChange();
            // Runs after the field holds the new value, so the manager sees the updated id when it
            // reads this element.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
    
    public String getUserId()
    {
        return userId;
    }
    
    /**
     * Plain integer property; 0 is the default, which is not written on save.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }
    
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
