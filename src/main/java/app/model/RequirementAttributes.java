/*
 * Holds the requirement-level attribute values of a model element and plugs them into the
 * name-keyed property machinery of ModelElementBase. Callers reach each value either through its
 * typed setter and getter, or through the string-keyed dispatch methods, which match a name
 * against the key constants and pass unknown names to the superclass. Most setters act only on a
 * real change, and then call commitChange, fire a change event and call registerChange, in that
 * order. Three element lists and seven pm references are linked back to this object through cached
 * listeners. buildSaveStateInner, loadChildren and loadExtras map the fields to and from an
 * XmlElement under the same key names, plus a separate documentation_plain entry.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The suppressed warning covers the string setters' != tests, which compare references as a quick
 * first check before falling back to equals. Each key constant below plays three roles: the
 * property name matched by the dispatch methods, the name handed to the XML write and read
 * helpers, and the event name passed to fireChange. Renaming a key therefore changes what is
 * written to saved state as well as what listeners receive.
 */
@SuppressWarnings("StringEquality")
public class RequirementAttributes extends ModelElementBase
{

    // Property key names.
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

    // Property value fields.
    private int qualityScore = -1;
    /**
     * Null until set; saved only when non-null.
     */
    private String qualityReasonText = null;
    /**
     * Null means no comment list exists. getComments and getListProperty create an empty one on
     * demand, so a saved state can gain an empty comments child just because a getter ran.
     */
    private CommentList commentList = null;
    /**
     * Cached CollectionListener that every element of commentList is registered with. The same
     * instance must be passed to removeReferencedBy when the list is replaced, so it is created
     * once and reused rather than rebuilt per call.
     */
    private ChangeListener2 commentAdapter;
    /**
     * Supplied through onChange and read by getProperty when it builds the comments
     * ElementCommand; it stays null until onChange is called for commentsKey.
     */
    private ElementFactory5 commentHandler;
    /**
     * Rich documentation text. When null, getDocumentationText falls back to documentationPlain,
     * so the two fields together form one logical documentation value.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as "nothing to write".
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voiceAdapter;
    private ElementFactory5 voiceHandler;
    private ReferenceList referenceList = null;
    private ChangeListener2 referenceAdapter;
    private ElementFactory5 referenceHandler;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Held by identity: setPmStatus compares with != and not equals, so a different but equal
     * instance still counts as a change.
     */
    private PmStatus pmStatus = null;
    /**
     * Listener registered with the current pmStatus through addReferencedBy. It is created lazily
     * in setPmStatus and dropped when the status becomes null, so it is non-null only while a
     * status is set.
     */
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
     * Seeded from DefaultsProvider when the object is built. loadChildren can then overwrite it
     * with the stored value, or with null if the stored value is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Seeded the same way as pmAuthor, and subject to the same null overwrite on load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null until set; saved only when non-null.
     */
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the unset value: buildSaveStateInner skips it and getProperty reports 0 as the
     * default.
     */
    private int userIdLastNumericValue = 0;

    // Property value methods.
    public RequirementAttributes(ElementType type)
    {
        // The element type goes to the base class; the meta value "Attribute" is set right after,
        // so it is in place before any property is read.
        super(type);
        setMetaValue("Attribute");
    }
    public void setQualityScore(int value)
    {
        // Skips a no-op write, so setting the current value fires no event and registers no
        // change. Example: 5 to 5 does nothing, while -1 to 5 fires fireIntChange with old value
        // -1 and new value 5.
        if (qualityScore != value)
        {
            int oldVal = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldVal, value);
            registerChange();
        }
    }
    public int getQualityScore()
    {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name)
    {
        // A new descriptor is built on each call; nothing is cached. The last argument is the
        // default each descriptor reports, and it matches the field's starting value: -1 for the
        // quality score, 0 for the last numeric value, DefaultsProvider values for author and
        // create time, and null for the other strings.
        if (qualityScoreKey.equals(name))
        {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(name))
        {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        else if (commentsKey.equals(name))
        {
            // The handler is read from the field at call time. A descriptor built before onChange
            // registers a comment handler keeps the earlier value, which may be null.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" },
                    commentHandler);
        }
        else if (documentationKey.equals(name))
        {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        else if (voicesKey.equals(name))
        {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voiceHandler);
        }
        else if (referencesKey.equals(name))
        {
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" },
                    referenceHandler);
        }
        else if (transitFromKey.equals(name))
        {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        else if (transitToKey.equals(name))
        {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        else if (pmStatusKey.equals(name))
        {
            // The seven pm descriptors differ only in key, label and the single type name in the
            // array; adding another pm field needs a matching branch here and in the set, get,
            // save and load dispatchers.
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        }
        else if (pmDifficultyKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if (pmPriorityKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if (pmVersionKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        }
        else if (pmIterationKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if (pmPhaseKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if (pmDisciplineKey.equals(name))
        {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if (pmAuthorKey.equals(name))
        {
            // The default is fetched again from DefaultsProvider on each call, so it can differ
            // from the value the field was seeded with at construction.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(name))
        {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(name))
        {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        else if (userIdKey.equals(name))
        {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        else if (userIdLastNumericValueKey.equals(name))
        {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        else
        {
            // Names not matched by any branch above, including documentation_plain, are handled by
            // the superclass.
            return super.getProperty(name);
        }
    }
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        // Returns one cached CollectionListener per list key, creating it on first request. The
        // list setters call this same method to obtain their adapter, so the listener registered
        // with elements and the one returned here stay the same instance.
        if (commentsKey.equals(name))
        {
            if (commentAdapter == null) commentAdapter = new CollectionListener(this, commentsKey);
            return commentAdapter;
        }
        else if (voicesKey.equals(name))
        {
            if (voiceAdapter == null) voiceAdapter = new CollectionListener(this, voicesKey);
            return voiceAdapter;
        }
        else if (referencesKey.equals(name))
        {
            if (referenceAdapter == null) referenceAdapter = new CollectionListener(this, referencesKey);
            return referenceAdapter;
        }
        else
        {
            // Any other name is resolved by the superclass.
            return super.getReferenceProperty(name);
        }
    }
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException
    {
        // The superclass builds the element first and this method appends to it, so base
        // attributes come before these entries in the output.
        XmlElement element = super.buildSaveStateInner(context);
        // Each optional field is written only when it differs from its unset value: -1 for the
        // score, null for strings, lists and pm references, and 0 for the last numeric value. A
        // loaded file with a missing entry therefore means "unset" rather than an error.
        if (qualityScore != -1)
        {
            writeInt(element, qualityScoreKey, qualityScore);
        }
        if (qualityReasonText != null)
        {
            writeString(element, qualityReasonKey, qualityReasonText);
        }
        if (commentList != null)
        {
            // The trailing true here and on the other two lists, against false for the pm
            // references, is the flag that separates element-list children from single referenced
            // elements in writeChild.
            writeChild(element, context, commentsKey, commentList, true);
        }
        if (documentation != null)
        {
            writeString(element, documentationKey, documentation);
        }
        // An empty plain text is omitted, while null and any non-empty text are written. Example:
        // "" is skipped, "abc" is written, and null is passed through to writeString.
        if ((documentationPlain == null) || !documentationPlain.equals(""))
        {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voiceList != null)
        {
            writeChild(element, context, voicesKey, voiceList, true);
        }
        if (referenceList != null)
        {
            writeChild(element, context, referencesKey, referenceList, true);
        }
        if (transitFrom != null)
        {
            writeString(element, transitFromKey, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(element, transitToKey, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(element, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(element, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(element, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(element, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(element, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, with no unset check, unlike every
        // other optional field here.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(element, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null)
        {
            writeString(element, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0)
        {
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return element;
    }
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        // Most reads pass the current field value as the fallback and route the result through the
        // public setter, so a change fires events exactly as a user edit would.
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReasonText));
        ModelNode2[] array;
        // A null array clears the list, which also drops the comment adapter inside
        // setCommentList.
        array = readChildren(element, context, commentsKey, null, true, options);
        if (array == null)
        {
            setCommentList((CommentList) null);
        }
        else
        {
            int count = array.length;
            // The new list is installed while still empty, so the setter's per-element loop runs
            // zero times and creates no adapter. The stored elements are then added directly to
            // the installed list and do not pass through that loop.
            setCommentList(new CommentList());
            {
                for (int i = 0; i < count; i++)
                {
                    commentList.add(array[i]);
                }
            }
        }
        // Rich and plain documentation are read separately; each setter fires its own
        // documentationKey event when its value changes.
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        array = readChildren(element, context, voicesKey, null, true, options);
        if (array == null)
        {
            setVoiceList((VoiceList) null);
        }
        else
        {
            int count = array.length;
            setVoiceList(new VoiceList());
            {
                for (int i = 0; i < count; i++)
                {
                    voiceList.add(array[i]);
                }
            }
        }
        array = readChildren(element, context, referencesKey, null, true, options);
        if (array == null)
        {
            setReferenceList((ReferenceList) null);
        }
        else
        {
            int count = array.length;
            setReferenceList(new ReferenceList());
            {
                for (int i = 0; i < count; i++)
                {
                    referenceList.add(array[i]);
                }
            }
        }
        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // Unlike the other string fields, author and create time pass null as the fallback instead
        // of their current value, so a stored state without these entries does not keep the
        // DefaultsProvider values seeded at construction.
        setPmAuthor(readString(element, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
    }
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
            throws IOException, ParseException
    {
        // The pm references are restored here rather than in loadChildren, and each call passes
        // the current reference as the fallback.
        super.loadExtras(element, context, options);
        Object obj;
        obj = readChild(element, context, pmStatusKey, pmStatus, false, options);
        // Only a non-null result is applied, so a missing entry leaves the current pm value in
        // place instead of clearing it; this differs from the list handling in loadChildren, where
        // a missing list is set to null.
        if (obj != null)
        {
            setPmStatus((PmStatus) obj);
        }
        obj = readChild(element, context, pmDifficultyKey, pmDifficulty, false, options);
        if (obj != null)
        {
            setPmDifficulty((PmDifficulty) obj);
        }
        obj = readChild(element, context, pmPriorityKey, pmPriority, false, options);
        if (obj != null)
        {
            setPmPriority((PmPriority) obj);
        }
        obj = readChild(element, context, pmVersionKey, pmVersion, false, options);
        if (obj != null)
        {
            setPmVersion((PmVersion) obj);
        }
        obj = readChild(element, context, pmIterationKey, pmIteration, false, options);
        if (obj != null)
        {
            setPmIteration((PmIteration) obj);
        }
        obj = readChild(element, context, pmPhaseKey, pmPhase, false, options);
        if (obj != null)
        {
            setPmPhase((PmPhase) obj);
        }
        obj = readChild(element, context, pmDisciplineKey, pmDiscipline, false, options);
        if (obj != null)
        {
            setPmDiscipline((PmDiscipline) obj);
        }
    }
    @Override
    public boolean setIntProperty(String name, int value)
    {
        // Returns true for the two int keys this class owns; otherwise the superclass's answer is
        // returned, which tells the caller whether any level handled the name.
        if (qualityScoreKey.equals(name))
        {
            this.setQualityScore(value);
            return true;
        }
        else if (userIdLastNumericValueKey.equals(name))
        {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        else
        {
            return super.setIntProperty(name, value);
        }
    }
    @Override
    public int getIntProperty(String name)
    {
        // Unknown names are answered by the superclass.
        if (qualityScoreKey.equals(name))
        {
            return this.getQualityScore();
        }
        else if (userIdLastNumericValueKey.equals(name))
        {
            return this.getUserIdLastNumericValue();
        }
        else
        {
            return super.getIntProperty(name);
        }
    }
    @Override
    public String getPropertyValue(String name)
    {
        // Both ints are converted with String.valueOf, so an unset score reads as "-1".
        if (qualityScoreKey.equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(name))
        {
            return getQualityReason();
        }
        else if (documentationKey.equals(name))
        {
            // The documentation key yields the plain field, not getDocumentationText, so rich text
            // set through setStringPropertyB is not returned here.
            return getDocumentationPlain();
        }
        else if (transitFromKey.equals(name))
        {
            return getTransitFrom();
        }
        else if (transitToKey.equals(name))
        {
            return getTransitTo();
        }
        else if (pmAuthorKey.equals(name))
        {
            return getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(name))
        {
            return getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(name))
        {
            return getPmLastModified();
        }
        else if (userIdKey.equals(name))
        {
            return getUserId();
        }
        else if (userIdLastNumericValueKey.equals(name))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else
        {
            return super.getPropertyValue(name);
        }
    }
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if (qualityReasonKey.equals(name))
        {
            this.setQualityReason(value);
            return true;
        }
        else if (documentationKey.equals(name))
        {
            // Writing documentation by this route stores plain text. Rich text goes through
            // setStringPropertyB instead.
            this.setDocumentationPlain(value);
            return true;
        }
        else if (transitFromKey.equals(name))
        {
            this.setTransitFrom(value);
            return true;
        }
        else if (transitToKey.equals(name))
        {
            this.setTransitTo(value);
            return true;
        }
        else if (pmAuthorKey.equals(name))
        {
            this.setPmAuthor(value);
            return true;
        }
        else if (pmCreateDateTimeKey.equals(name))
        {
            this.setPmCreateDateTime(value);
            return true;
        }
        else if (pmLastModifiedKey.equals(name))
        {
            this.setPmLastModified(value);
            return true;
        }
        else if (userIdKey.equals(name))
        {
            this.setUserId(value);
            return true;
        }
        else
        {
            // Returns true for each key handled above; otherwise the superclass decides.
            return super.setStringProperty(name, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        if (commentsKey.equals(name))
        {
            // A non-null value is cast to ElementList3 and wrapped in a new typed list, so a
            // reference of any other type fails with ClassCastException. Null clears the list. The
            // wrapped list then goes through the full setter, which fires a change event.
            this.setCommentList(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (voicesKey.equals(name))
        {
            this.setVoiceList(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (referencesKey.equals(name))
        {
            this.setReferenceList(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else
        {
            // Other collection names are handled by the superclass.
            return super.addCollectionProperty(name, value);
        }
    }
    @Override
    public ElementReference getListProperty(String name)
    {
        if (commentsKey.equals(name))
        {
            // The getter creates an empty list when none exists, so these three keys never return
            // null here; the creation itself fires no event.
            return this.getComments();
        }
        else if (voicesKey.equals(name))
        {
            return this.getVoiceList();
        }
        else if (referencesKey.equals(name))
        {
            return this.getReferenceList();
        }
        else
        {
            return super.getListProperty(name);
        }
    }
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        if (commentsKey.equals(name))
        {
            // Identical in effect to addCollectionProperty for these keys: the incoming list
            // replaces the current one rather than being appended to it.
            this.setCommentList(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (voicesKey.equals(name))
        {
            this.setVoiceList(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (referencesKey.equals(name))
        {
            this.setReferenceList(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else
        {
            return super.setCollectionProperty(name, value);
        }
    }
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (commentsKey.equals(name))
        {
            // Same lazy creation as getListProperty, so reading a collection can leave an empty
            // list behind that is later saved.
            return this.getComments();
        }
        else if (voicesKey.equals(name))
        {
            return this.getVoiceList();
        }
        else if (referencesKey.equals(name))
        {
            return this.getReferenceList();
        }
        else
        {
            return super.getCollectionProperty(name);
        }
    }
    @Override
    public void onChange(String name, ElementFactory5 handler)
    {
        if (commentsKey.equals(name))
        {
            // Only stores the handler; nothing already built is updated. getProperty picks it up
            // the next time it builds an ElementCommand.
            commentHandler = handler;
        }
        else if (voicesKey.equals(name))
        {
            voiceHandler = handler;
        }
        else if (referencesKey.equals(name))
        {
            referenceHandler = handler;
        }
        else super.onChange(name, handler);
    }
    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any element of any of the three lists reports isOwnedByDiagram,
        // checking references, then voices, then comments. If none does, or all lists are null,
        // the superclass decides. The lists are not created on demand here.
        if (referenceList != null)
        {
            Iterator iter;
            for (iter = referenceList.iterator(); iter.hasNext();)
            {
                // Each element is cast to ModelElement, so a list holding any other node type
                // would fail with ClassCastException at this point.
                if (((ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (voiceList != null)
        {
            Iterator iter;
            for (iter = voiceList.iterator(); iter.hasNext();)
            {
                if (((ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (commentList != null)
        {
            Iterator iter;
            for (iter = commentList.iterator(); iter.hasNext();)
            {
                if (((ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        return super.isLocalOnly();
    }
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if (documentationKey.equals(name))
        {
            // This path sets the rich documentation field, unlike setStringProperty, which sets
            // the plain one.
            this.setDocumentation(value);
            return true;
        }
        else
        {
            return super.setStringPropertyB(name, value);
        }
    }
    @Override
    public String getStringPropertyFlag(String name, boolean asPlain)
    {
        if (documentationKey.equals(name))
        {
            // The asPlain flag is passed straight to getDocumentationText; it has an effect only
            // when the rich field is null.
            return this.getDocumentationText(asPlain);
        }
        else
        {
            return super.getStringPropertyFlag(name, asPlain);
        }
    }
    @Override
    public boolean setElementProperty(String name, ModelNode2 value)
    {
        if (pmStatusKey.equals(name))
        {
            // The value is cast to the field's type for its key, so passing the wrong element type
            // throws ClassCastException before the setter runs.
            this.setPmStatus((PmStatus) value);
            return true;
        }
        else if (pmDifficultyKey.equals(name))
        {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (pmPriorityKey.equals(name))
        {
            this.setPmPriority((PmPriority) value);
            return true;
        }
        else if (pmVersionKey.equals(name))
        {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        else if (pmIterationKey.equals(name))
        {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        else if (pmPhaseKey.equals(name))
        {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        else if (pmDisciplineKey.equals(name))
        {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else
        {
            // Other element names go to the superclass.
            return super.setElementProperty(name, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (pmStatusKey.equals(name))
        {
            // Returns the stored reference as is, which may be null.
            return this.getPmStatus();
        }
        else if (pmDifficultyKey.equals(name))
        {
            return this.getPmDifficulty();
        }
        else if (pmPriorityKey.equals(name))
        {
            return this.getPmPriority();
        }
        else if (pmVersionKey.equals(name))
        {
            return this.getPmVersion();
        }
        else if (pmIterationKey.equals(name))
        {
            return this.getPmIteration();
        }
        else if (pmPhaseKey.equals(name))
        {
            return this.getPmPhase();
        }
        else if (pmDisciplineKey.equals(name))
        {
            return this.getPmDiscipline();
        }
        else
        {
            return super.getElementProperty(name);
        }
    }

                public void setQualityReason(String value)
                {
                    // Null-safe change test: identical references, including both null, are
                    // skipped, and a null old value counts as changed because equals is never
                    // reached on it. Example: null to "x" fires; "x" to a different instance that
                    // equals "x" does not.
                    if ((qualityReasonText != value) && ((qualityReasonText == null)|| !qualityReasonText.equals(value)))
                    {
                        String oldVal = qualityReasonText;
                        qualityReasonText = value;
                        commitChange();
                        fireChange(qualityReasonKey, oldVal, value);
                        registerChange();
                    }
                }
                                public String getQualityReason()
                {
                    return qualityReasonText;
                }


                                public void setCommentList(CommentList value)
                {
                    // The one-argument form always passes true, so external replacements of the
                    // comment list fire a change event.
                    setCommentList(value, true);
                }
                public CommentList getComments()
                {
                    // Creates an empty list with addRef false when none exists, so the lazy
                    // creation does not itself register as an edit.
                    return getOrCreateCommentList(true);
                }
                public void setCommentList(CommentList value, boolean addRef)
                {
                    // The field is replaced before any cleanup, so code reached from the calls
                    // below already sees the new list.
                    CommentList oldVal = commentList;
                    commentList = value;
                    if (oldVal != null)
                    {
                        // The old elements are unregistered only if an adapter exists. With no
                        // adapter, the setter never registered them, because registration below
                        // happens only when elements are present.
                        if (commentAdapter != null)
                        {
                            ModelNode2[] old = oldVal.getElements();
                            int oldCount = (old == null) ? 0 : old.length;
                            for (int i = 0; i < oldCount; i++)
                            {
                                old[i].removeReferencedBy(commentAdapter);
                            }
                        }
                        // The old list is released after its elements are detached.
                        oldVal.release();
                    }
                    if (value != null)
                    {
                        ModelNode2[] curr = value.getElements();
                        int count = (curr == null) ? 0 : curr.length;
                        if (count > 0)
                        {
                            // The adapter is created only when the new list has elements. An empty
                            // list leaves it as it was, which may be null; that is why
                            // loadChildren's direct adds never register a comment adapter through
                            // this path.
                            if (commentAdapter == null) commentAdapter = getReferenceProperty(commentsKey);
                        }
                        for (int i = 0; i < count; i++)
                        {
                            curr[i].addReferencedBy(commentAdapter);
                            // Elements without a direct repository are registered with the adapter
                            // but are not re-tracked.
                            ChangeTracker repository = curr[i].getDirectRepository();
                            Subscription[] views = null;
                            if (repository != null)
                            {
                                // Re-track the element in its repository, then restore its previous views.
                                try
                                {
                                    // The views are captured before re-tracking. The finally block
                                    // then clears and re-adds them even if track or setRepository
                                    // throws, so the element ends with the same views it started
                                    // with. If capturing itself throws, views stays null and
                                    // nothing is restored.
                                    views = curr[i].getModelViewArray();
                                    repository.track(curr[i], false);
                                    curr[i].setRepository(repository);
                                }
                                finally
                                {
                                    if (views != null) {
                                        curr[i].clearViewsNoCheck();
                                        for (int k = 0; k < views.length; k++) {
                                            curr[i].addModelView(views[k]);
                                        }
                                    }
                                }
                            }
                        }
                        // Attaching happens after every element is registered. A null value
                        // instead drops the cached adapter, so the next non-empty list gets a
                        // fresh one.
                        value.attach(this, commentsKey, true);
                    }
                    else commentAdapter = null;
                    // With addRef false, as in the lazy creation in getOrCreateCommentList, the
                    // list changes with no commit, event or registered change.
                    if (addRef)
                    {
                        commitChange();
                        fireChange(commentsKey, oldVal, value);
                        registerChange();
                    }
                }
                protected CommentList getOrCreateCommentList(boolean create)
                {
                    // Passing false returns the current list, possibly null, without creating one.
                    if (create && (commentList == null)) setCommentList(new CommentList(), false);
                    return commentList;
                }
                public void setDocumentation(String value)
                {
                    // Same null-safe change test as setQualityReason.
                    if ((documentation != value) && ((documentation == null)|| !documentation.equals(value)))
                    {
                        String oldVal = documentation;
                        documentation = value;
                        commitChange();
                        fireChange(documentationKey, oldVal, value);
                        registerChange();
                        // After the regular documentation event, a boolean htmlDocumentation event
                        // is fired as a change from false to true. setDocumentationPlain fires the
                        // same pair, so a listener cannot tell from these events alone which field
                        // changed.
                        fireBoolChange("htmlDocumentation", false, true);
                    }
                }
                                public String getDocumentation()
                {
                    return getDocumentationText(true);
                }
                                /**
                                 * The rich text wins whenever it is non-null. Otherwise the plain
                                 * text is returned raw when asPlain is false, or passed through
                                 * TextUtils.toHtml when asPlain is true. Example: with
                                 * documentation null and documentationPlain "a<b", false yields
                                 * "a<b" and true yields the toHtml result.
                                 */
                                public String getDocumentationText(boolean asPlain)
                {
                    if (documentation != null)
                    {
                        return documentation;
                    }
                    else if (asPlain) {
    return TextUtils.toHtml(documentationPlain);
    }
    else {
    return documentationPlain;
    }
                }
                public void setDocumentationPlain(String value)
                {
                    // Same change test and the same pair of events as setDocumentation, fired
                    // under documentationKey rather than a separate plain key.
                    if ((documentationPlain != value) && ((documentationPlain == null)|| !documentationPlain.equals(value)))
                    {
                        String oldVal = documentationPlain;
                        documentationPlain = value;
                        commitChange();
                        fireChange(documentationKey, oldVal, value);
                        registerChange();
                        fireBoolChange("htmlDocumentation", false, true);
                    }
                }
                public String getDocumentationPlain()
                {
                    return documentationPlain;
                }
                                public void setVoiceList(VoiceList value)
                {
                    // Mirrors setCommentList(CommentList): true is passed, so the replacement
                    // fires a change event.
                    setVoiceList(value, true);
                }
                public VoiceList getVoiceList()
                {
                    // Lazily creates an empty voice list without firing a change, so this getter
                    // does not return null.
                    return getOrCreateVoiceList(true);
                }
                /**
                 * Follows the same steps as setCommentList with the voice adapter and voicesKey:
                 * install the new list, detach and release the old one, register each new element
                 * and re-track it while preserving its views, attach, then fire only when addRef
                 * is true.
                 */
                public void setVoiceList(VoiceList value, boolean addRef)
                {
                    VoiceList oldVal = voiceList;
                    voiceList = value;
                    if (oldVal != null)
                    {
                        if (voiceAdapter != null)
                        {
                            ModelNode2[] old = oldVal.getElements();
                            int oldCount = (old == null) ? 0 : old.length;
                            for (int i = 0; i < oldCount; i++)
                            {
                                old[i].removeReferencedBy(voiceAdapter);
                            }
                        }
                        oldVal.release();
                    }
                    if (value != null)
                    {
                        ModelNode2[] curr = value.getElements();
                        int count = (curr == null) ? 0 : curr.length;
                        if (count > 0)
                        {
                            // As with comments, the voice adapter is created only when the
                            // incoming list is non-empty.
                            if (voiceAdapter == null) voiceAdapter = getReferenceProperty(voicesKey);
                        }
                        for (int i = 0; i < count; i++)
                        {
                            curr[i].addReferencedBy(voiceAdapter);
                            ChangeTracker repository = curr[i].getDirectRepository();
                            Subscription[] views = null;
                            if (repository != null)
                            {
                                // Re-track the element in its repository, then restore its previous views.
                                try
                                {
                                    views = curr[i].getModelViewArray();
                                    repository.track(curr[i], false);
                                    curr[i].setRepository(repository);
                                }
                                finally
                                {
                                    if (views != null) {
                                        curr[i].clearViewsNoCheck();
                                        for (int k = 0; k < views.length; k++) {
                                            curr[i].addModelView(views[k]);
                                        }
                                    }
                                }
                            }
                        }
                        value.attach(this, voicesKey, true);
                    }
                    else voiceAdapter = null;
                    if (addRef)
                    {
                        commitChange();
                        fireChange(voicesKey, oldVal, value);
                        registerChange();
                    }
                }
                protected VoiceList getOrCreateVoiceList(boolean create)
                {
                    // With create false this returns the current list, which may be null.
                    if (create && (voiceList == null)) setVoiceList(new VoiceList(), false);
                    return voiceList;
                }
                                public void setReferenceList(ReferenceList value)
                {
                    // Passes true, so replacing the reference list fires a change event.
                    setReferenceList(value, true);
                }
                public ReferenceList getReferenceList()
                {
                    return getOrCreateReferenceList(true);
                }
                /**
                 * Same sequence as setCommentList, keyed by referencesKey and using
                 * referenceAdapter.
                 */
                public void setReferenceList(ReferenceList value, boolean addRef)
                {
                    ReferenceList oldVal = referenceList;
                    referenceList = value;
                    if (oldVal != null)
                    {
                        if (referenceAdapter != null)
                        {
                            ModelNode2[] old = oldVal.getElements();
                            int oldCount = (old == null) ? 0 : old.length;
                            for (int i = 0; i < oldCount; i++)
                            {
                                old[i].removeReferencedBy(referenceAdapter);
                            }
                        }
                        oldVal.release();
                    }
                    if (value != null)
                    {
                        ModelNode2[] curr = value.getElements();
                        int count = (curr == null) ? 0 : curr.length;
                        if (count > 0)
                        {
                            if (referenceAdapter == null) referenceAdapter = getReferenceProperty(referencesKey);
                        }
                        for (int i = 0; i < count; i++)
                        {
                            curr[i].addReferencedBy(referenceAdapter);
                            ChangeTracker repository = curr[i].getDirectRepository();
                            Subscription[] views = null;
                            if (repository != null)
                            {
                                // Re-track the element in its repository, then restore its previous views.
                                try
                                {
                                    views = curr[i].getModelViewArray();
                                    repository.track(curr[i], false);
                                    curr[i].setRepository(repository);
                                }
                                finally
                                {
                                    if (views != null) {
                                        curr[i].clearViewsNoCheck();
                                        for (int k = 0; k < views.length; k++) {
                                            curr[i].addModelView(views[k]);
                                        }
                                    }
                                }
                            }
                        }
                        // The list is attached under referencesKey only after each element has
                        // been registered and re-tracked.
                        value.attach(this, referencesKey, true);
                    }
                    else referenceAdapter = null;
                    if (addRef)
                    {
                        commitChange();
                        fireChange(referencesKey, oldVal, value);
                        registerChange();
                    }
                }
                protected ReferenceList getOrCreateReferenceList(boolean create)
                {
                    // Lazy creation passes addRef false, so it commits nothing and fires no event.
                    if (create && (referenceList == null)) setReferenceList(new ReferenceList(), false);
                    return referenceList;
                }
                                public void setTransitFrom(String value) {
                    // Null-safe: identical references are skipped and equal contents fire nothing.
                    if ((transitFrom != value) && ((transitFrom == null)|| !transitFrom.equals(value)))
                    {
                        String oldVal = transitFrom;
                        transitFrom = value;
                        commitChange();
                        fireChange(transitFromKey, oldVal, value);
                        registerChange();
                    }
                }
                                public String getTransitFrom() {
                    return transitFrom;
                }
                                public void setTransitTo(String value)
                {
                    // Same change test as setTransitFrom, applied to transitTo.
                    if ((transitTo != value) && ((transitTo == null)|| !transitTo.equals(value)))
                    {
                        String oldVal = transitTo;
                        transitTo = value;
                        commitChange();
                        fireChange(transitToKey, oldVal, value);
                        registerChange();
                    }
                }
                public String getTransitTo()
                {
                    return transitTo;
                }
                                public void setPmStatus(PmStatus value)
                {
                    // Identity comparison, so only a different reference, including a switch to or
                    // from null, counts as a change.
                    if (pmStatus != value)
                    {
                        PmStatus oldVal = pmStatus;
                        pmStatus = value;
                        commitChange();
                        fireChange(pmStatusKey, oldVal, value);
                        registerChange();
    // Listener bookkeeping runs after the change is fired and registered. The old status is
    // detached from the cached listener, and the new one is attached to the same listener, which
    // is created on first use.
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmStatusListener);
    }
    if (value != null) {
        if (pmStatusListener == null) pmStatusListener = new PmListener(this, pmStatusKey);
        value.addReferencedBy(pmStatusListener);
    }
    else pmStatusListener = null;
                    }
                }
                public PmStatus getPmStatus()
                {
                    return pmStatus;
                }
                                public void setPmDifficulty(PmDifficulty value)
                {
                    // Same identity test and listener swap as setPmStatus, using
                    // pmDifficultyListener.
                    if (pmDifficulty != value)
                    {
                        PmDifficulty oldVal = pmDifficulty;
                        pmDifficulty = value;
                        commitChange();
                        fireChange(pmDifficultyKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmDifficultyListener);
    }
    if (value != null) {
        if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, pmDifficultyKey);
        value.addReferencedBy(pmDifficultyListener);
    }
    else pmDifficultyListener = null;
                    }
                }
                public PmDifficulty getPmDifficulty()
                {
                    return pmDifficulty;
                }
                                public void setPmPriority(PmPriority value)
                {
                    // Same pattern as setPmStatus, keyed by pmPriorityKey.
                    if (pmPriority != value)
                    {
                        PmPriority oldVal = pmPriority;
                        pmPriority = value;
                        commitChange();
                        fireChange(pmPriorityKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmPriorityListener);
    }
    if (value != null) {
        if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, pmPriorityKey);
        value.addReferencedBy(pmPriorityListener);
    }
    else pmPriorityListener = null;
                    }
                }
                public PmPriority getPmPriority()
                {
                    return pmPriority;
                }
                                public void setPmVersion(PmVersion value)
                {
                    // Same pattern as setPmStatus, keyed by pmVersionKey.
                    if (pmVersion != value)
                    {
                        PmVersion oldVal = pmVersion;
                        pmVersion = value;
                        commitChange();
                        fireChange(pmVersionKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmVersionListener);
    }
    if (value != null) {
        if (pmVersionListener == null) pmVersionListener = new PmListener(this, pmVersionKey);
        value.addReferencedBy(pmVersionListener);
    }
    else pmVersionListener = null;
                    }
                }
                public PmVersion getPmVersion()
                {
                    return pmVersion;
                }
                                public void setPmIteration(PmIteration value)
                {
                    // Same pattern as setPmStatus, keyed by pmIterationKey.
                    if (pmIteration != value)
                    {
                        PmIteration oldVal = pmIteration;
                        pmIteration = value;
                        commitChange();
                        fireChange(pmIterationKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmIterationListener);
    }
    if (value != null) {
        if (pmIterationListener == null) pmIterationListener = new PmListener(this, pmIterationKey);
        value.addReferencedBy(pmIterationListener);
    }
    else pmIterationListener = null;
                    }
                }
                public PmIteration getPmIteration()
                {
                    return pmIteration;
                }
                                public void setPmPhase(PmPhase value)
                {
                    // Same pattern as setPmStatus, keyed by pmPhaseKey.
                    if (pmPhase != value)
                    {
                        PmPhase oldVal = pmPhase;
                        pmPhase = value;
                        commitChange();
                        fireChange(pmPhaseKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmPhaseListener);
    }
    if (value != null) {
        if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, pmPhaseKey);
        value.addReferencedBy(pmPhaseListener);
    }
    else pmPhaseListener = null;
                    }
                }
                public PmPhase getPmPhase()
                {
                    return pmPhase;
                }
                                public void setPmDiscipline(PmDiscipline value)
                {
                    // Same pattern as setPmStatus, keyed by pmDisciplineKey.
                    if (pmDiscipline != value)
                    {
                        PmDiscipline oldVal = pmDiscipline;
                        pmDiscipline = value;
                        commitChange();
                        fireChange(pmDisciplineKey, oldVal, value);
                        registerChange();
    if (oldVal != null) {
        oldVal.removeReferencedBy(pmDisciplineListener);
    }
    if (value != null) {
        if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, pmDisciplineKey);
        value.addReferencedBy(pmDisciplineListener);
    }
    else pmDisciplineListener = null;
                    }
                }
                public PmDiscipline getPmDiscipline()
                {
                    return pmDiscipline;
                }
                                public void setPmAuthor(String value)
                {
                    // Null-safe change test; loadChildren may pass null here when the stored state
                    // has no author entry.
                    if ((pmAuthor != value) && ((pmAuthor == null)|| !pmAuthor.equals(value)))
                    {
                        String oldVal = pmAuthor;
                        pmAuthor = value;
                        commitChange();
                        fireChange(pmAuthorKey, oldVal, value);
                        registerChange();
                    }
                }
                public String getPmAuthor()
                {
                    return pmAuthor;
                }
                                public void setPmCreateDateTime(String value)
                {
                    // Same test as setPmAuthor; null from loadChildren clears the seeded create
                    // time.
                    if ((pmCreateDateTime != value) && ((pmCreateDateTime == null)|| !pmCreateDateTime.equals(value)))
                    {
                        String oldVal = pmCreateDateTime;
                        pmCreateDateTime = value;
                        commitChange();
                        fireChange(pmCreateDateTimeKey, oldVal, value);
                        registerChange();
                    }
                }
                public String getPmCreateDateTime()
                {
                    return pmCreateDateTime;
                }
                                public void setPmLastModified(String value)
                {
                    // Null-safe change test; a changed value is committed and fired.
                    if ((pmLastModified != value) && ((pmLastModified == null)|| !pmLastModified.equals(value)))
                    {
                        String oldVal = pmLastModified;
                        pmLastModified = value;
                        commitChange();
                        fireChange(pmLastModifiedKey, oldVal, value);
                    }
                }
                public String getPmLastModified()
                {
                    return pmLastModified;
                }
                                public void setUserId(String value)
                {
                    // Null-safe change test before the usual commit, fire and register steps.
                    if ((userId != value) && ((userId == null)|| !userId.equals(value)))
                    {
                        String oldVal = userId;
                        userId = value;
                        commitChange();
                        fireChange(userIdKey, oldVal, value);
                        registerChange();
                        // After the change is registered, ElementIdManager is asked to refresh
                        // this element, so it sees the new id only once the field already holds
                        // it.
                        ElementIdManager.getInstance().refreshElement(this);
                    }
                }
                public String getUserId()
                {
                    return userId;
                }
                                public void setUserIdLastNumericValue(int value)
                {
                    // Skips a no-op write; otherwise fires an int change with old and new values,
                    // for example 0 to 7.
                    if (userIdLastNumericValue != value)
                    {
                        int oldVal = userIdLastNumericValue;
                        userIdLastNumericValue = value;
                        commitChange();
                        fireIntChange(userIdLastNumericValueKey, oldVal, value);
                        registerChange();
                    }
                }
                public int getUserIdLastNumericValue()
                {
                    return userIdLastNumericValue;
                }

}
