/*
 * Holds the editable attributes of one model element: quality score and reason, three child lists
 * (comments, voices, references), documentation in an HTML and a plain form, seven single
 * references to status-like elements, author and date strings, a user id, and column width, type
 * and value. Generic callers reach them through key-string dispatch methods that match the key
 * constants and fall back to the superclass for any other key. Every setter skips unchanged
 * values, and most call commitChange, fire a change event with old and new value, then call
 * registerChange. buildSaveStateInner writes mostly non-default values, and loadChildren and
 * loadExtras read them back through the same setters. List elements and single references are
 * registered with listener objects through addReferencedBy and unregistered through
 * removeReferencedBy when replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The key constants below are shared by the property descriptors, the dispatch methods and the
 * save and load code, so each key ties one field to one name across all of them.
 */
public class WorkItem38 extends ModelElement implements v.IGridDiagramColumn
{
    /**
     * Each key string is also the name given to the write and read helpers, so renaming a key
     * changes which entry earlier saved data is matched against.
     */
    public final static String qualityScoreKey = "qualityScore";
    public final static String qualityReasonKey = "qualityReason";
    public final static String commentsKey = "comments";
    public final static String documentationKey = "documentation";
    public final static String voicesKey = "voices";
    public final static String referencesKey = "references";
    public final static String transitFromKey = "transitFrom";
    public final static String transitToKey = "transitTo";
    public final static String pmStatusKey = "pmStatus";
    public final static String pmDifficultyKey = "pmDifficulty";
    public final static String pmPriorityKey = "pmPriority";
    public final static String pmVersionKey = "pmVersion";
    public final static String pmIterationKey = "pmIteration";
    public final static String pmPhaseKey = "pmPhase";
    public final static String pmDisciplineKey = "pmDiscipline";
    public final static String pmAuthorKey = "pmAuthor";
    public final static String pmCreateDateTimeKey = "pmCreateDateTime";
    public final static String pmLastModifiedKey = "pmLastModified";
    public final static String userIdKey = "userID";
    public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
    public final static String columnWidthKey = "columnWidth";
    public final static String columnTypeKey = "columnType";
    /**
     * Only NO_COLUMN_TYPE is referenced in this class, as the initial value of columnType, the
     * descriptor default and the value that save leaves out; setColumnType accepts any int.
     */
    public final static int NO_COLUMN_TYPE = 0;
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    public final static String columnValueKey = "columnValue";
    /**
     * -1 is the unset score: the descriptor reports -1 as default and buildSaveStateInner skips
     * -1, so these three places must change together.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a list is set or a getter creates one; the listener registers the list's elements
     * and the relation is the factory handed to the Comments descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Stored by onChange for commentsKey and passed to the ElementCommand built in getProperty, so
     * it is null in that descriptor until onChange has run for this key.
     */
    private ElementFactory5 commentsRelation;
    /**
     * HTML-capable documentation; when non-null it takes precedence over documentationPlain in
     * getDocumentationOrPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null because save leaves out exactly the empty
     * string; a null value is written like any other non-empty text.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesRelation;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRelation;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each single reference below pairs with a listener that is created when a non-null element is
     * set and dropped when the reference is cleared.
     */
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
     * Author and creation time come from DefaultsProvider when the object is built, and save
     * writes both unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    private int userIdLastNumericValue = 0;
    /**
     * 100 is the default width; the descriptor default and the save check in buildSaveStateInner
     * use the same literal.
     */
    private int columnWidth = 100;
    private int columnType = NO_COLUMN_TYPE;
    private String columnValue = null;

    public WorkItem38(ElementType elementType)
    {
        super(elementType);
    }

    /**
     * The new value is stored before commitChange, fireIntChange and registerChange run in that
     * order; setting the current value again does nothing, for example 5 then 5 fires one event,
     * with old value -1 and new value 5 on a fresh object.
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

    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (qualityScoreKey.equals(key))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsRelation);
        if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesRelation);
        if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesRelation);
        if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if (pmStatusKey.equals(key))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        if (pmDifficultyKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (pmPriorityKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        if (pmVersionKey.equals(key))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        if (pmIterationKey.equals(key))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        if (pmPhaseKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        if (pmDisciplineKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default is asked from DefaultsProvider again at descriptor time, so it can differ
        // from the value captured when this element was constructed.
        if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if (userIdKey.equals(key))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        if (userIdLastNumericValueKey.equals(key))
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        if (columnWidthKey.equals(key))
            return new IntPropertyDescriptor(this, columnWidthKey, "Column Width", true, 100);
        if (columnTypeKey.equals(key))
            return new IntPropertyDescriptor(this, columnTypeKey, "Column Type", true, NO_COLUMN_TYPE);
        if (columnValueKey.equals(key))
            return new StringProperty(this, columnValueKey, "Column Value", true, null);
        return super.getProperty(key);
    }

    /**
     * Lazily creates one CollectionListener per list key and then returns the same instance, so
     * registrations and unregistrations for a list go through one listener object.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (commentsKey.equals(key))
        {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, commentsKey);
            return commentsListener;
        }
        if (voicesKey.equals(key))
        {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, voicesKey);
            return voicesListener;
        }
        if (referencesKey.equals(key))
        {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, referencesKey);
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(writeContext);
        if (qualityScore != -1)
            writeInt(element, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(element, qualityReasonKey, qualityReason);
        if (comments != null)
            writeChild(element, writeContext, commentsKey, comments, true);
        if (documentation != null)
            writeString(element, documentationKey, documentation);
        // Written under the literal name "documentation_plain", which loadChildren reads under the
        // same literal; it is skipped only when the plain text is the empty string.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, writeContext, voicesKey, voices, true);
        if (references != null)
            writeChild(element, writeContext, referencesKey, references, true);
        if (transitFrom != null)
            writeString(element, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(element, transitToKey, transitTo);
        if (pmStatus != null)
            writeChild(element, writeContext, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, writeContext, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, writeContext, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, writeContext, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, writeContext, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, writeContext, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, writeContext, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written even when they hold the defaults, because load
        // reads them with null as fallback and would otherwise clear them.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(element, userIdKey, userId);
        if (userIdLastNumericValue != 0)
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        if (columnWidth != 100)
            writeInt(element, columnWidthKey, columnWidth);
        if (columnType != NO_COLUMN_TYPE)
            writeInt(element, columnTypeKey, columnType);
        if (columnValue != null)
            writeString(element, columnValueKey, columnValue);
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException
    {
        super.loadChildren(element, readContext, readOptions);
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));

        // A null array clears the list; otherwise an empty list is installed first, so the
        // registration loop in setComments has no elements, and the read elements are then added
        // one by one through comments.add.
        ModelNode2[] commentsArray = readChildren(element, readContext, commentsKey, (ModelNode2[]) null, true, readOptions);
        if (commentsArray == null)
        {
            setComments((CommentList) null);
        } else
        {
            // The length is cached in j before the loop; the three list blocks share this shape.
            int j = commentsArray.length;
            setComments(new CommentList());
            for (int i = 0; i < j; i++)
                comments.add(commentsArray[i]);
        }
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        // Voices follow the same pattern as comments: a null array clears, otherwise an empty
        // VoiceList is installed and filled.
        ModelNode2[] voicesArray = readChildren(element, readContext, voicesKey, (ModelNode2[]) null, true, readOptions);
        if (voicesArray == null)
        {
            setVoices((VoiceList) null);
        } else
        {
            int j = voicesArray.length;
            setVoices(new VoiceList());
            for (int i = 0; i < j; i++)
                voices.add(voicesArray[i]);
        }
        // References follow the same pattern, installing an empty ReferenceList and adding each
        // read element.
        ModelNode2[] referencesArray = readChildren(element, readContext, referencesKey, (ModelNode2[]) null, true, readOptions);
        if (referencesArray == null)
        {
            setReferences((ReferenceList) null);
        } else
        {
            int j = referencesArray.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < j; i++)
                references.add(referencesArray[i]);
        }
        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // Unlike the other fields, these two fall back to null, so data without these entries sets
        // author and creation time to null instead of keeping the constructor defaults.
        setPmAuthor(readString(element, pmAuthorKey, null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
        setColumnWidth(readInt(element, columnWidthKey, columnWidth));
        setColumnType(readInt(element, columnTypeKey, columnType));
        setColumnValue(readString(element, columnValueKey, columnValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException
    {
        super.loadExtras(element, readContext, readOptions);
        PmStatus pmstatus = (PmStatus) readChild(element, readContext, pmStatusKey, pmStatus, false, readOptions);
        if (pmstatus != null)
            setPmStatus(pmstatus);
        PmDifficulty pmdifficulty = (PmDifficulty) readChild(element, readContext, pmDifficultyKey, pmDifficulty, false, readOptions);
        if (pmdifficulty != null)
            setPmDifficulty(pmdifficulty);
        PmPriority pmpriority = (PmPriority) readChild(element, readContext, pmPriorityKey, pmPriority, false, readOptions);
        if (pmpriority != null)
            setPmPriority(pmpriority);
        PmVersion pmversion = (PmVersion) readChild(element, readContext, pmVersionKey, pmVersion, false, readOptions);
        if (pmversion != null)
            setPmVersion(pmversion);
        PmIteration pmiteration = (PmIteration) readChild(element, readContext, pmIterationKey, pmIteration, false, readOptions);
        if (pmiteration != null)
            setPmIteration(pmiteration);
        PmPhase pmphase = (PmPhase) readChild(element, readContext, pmPhaseKey, pmPhase, false, readOptions);
        if (pmphase != null)
            setPmPhase(pmphase);
        PmDiscipline pmdiscipline = (PmDiscipline) readChild(element, readContext, pmDisciplineKey, pmDiscipline, false, readOptions);
        if (pmdiscipline != null)
            setPmDiscipline(pmdiscipline);
    }

    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (qualityScoreKey.equals(key))
        {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(key))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (columnWidthKey.equals(key))
        {
            setColumnWidth(value);
            return true;
        }
        if (columnTypeKey.equals(key))
        {
            setColumnType(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key)
    {
        if (qualityScoreKey.equals(key))
            return getQualityScore();
        if (userIdLastNumericValueKey.equals(key))
            return getUserIdLastNumericValue();
        if (columnWidthKey.equals(key))
            return getColumnWidth();
        if (columnTypeKey.equals(key))
            return getColumnType();
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key)
    {
        if (qualityScoreKey.equals(key))
            return String.valueOf(getQualityScore());
        if (qualityReasonKey.equals(key))
            return getQualityReason();
        if (documentationKey.equals(key))
            return getDocumentationPlain();
        if (transitFromKey.equals(key))
            return getTransitFrom();
        if (transitToKey.equals(key))
            return getTransitTo();
        if (pmAuthorKey.equals(key))
            return getPmAuthor();
        if (pmCreateDateTimeKey.equals(key))
            return getPmCreateDateTime();
        if (pmLastModifiedKey.equals(key))
            return getPmLastModified();
        if (userIdKey.equals(key))
            return getUserId();
        if (userIdLastNumericValueKey.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        if (columnWidthKey.equals(key))
            return String.valueOf(getColumnWidth());
        if (columnTypeKey.equals(key))
            return String.valueOf(getColumnType());
        if (columnValueKey.equals(key))
            return getColumnValue();
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (qualityReasonKey.equals(key))
        {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(key))
        {
            // Goes to setDocumentationPlain, so getPropertyValue on the same key returns exactly
            // this value.
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(key))
        {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(key))
        {
            setUserId(value);
            return true;
        }
        if (columnValueKey.equals(key))
        {
            setColumnValue(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if (commentsKey.equals(key))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(key))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(key))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (commentsKey.equals(key))
            return getComments();
        if (voicesKey.equals(key))
            return getVoices();
        if (referencesKey.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if (commentsKey.equals(key))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(key))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(key))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        if (commentsKey.equals(key))
            return getComments();
        if (voicesKey.equals(key))
            return getVoices();
        if (referencesKey.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 reEntrantFactory)
    {
        if (commentsKey.equals(key))
        {
            commentsRelation = reEntrantFactory;
            return;
        }
        if (voicesKey.equals(key))
        {
            voicesRelation = reEntrantFactory;
            return;
        }
        if (referencesKey.equals(key))
        {
            referencesRelation = reEntrantFactory;
            return;
        }
        super.onChange(key, reEntrantFactory);
    }

    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            for (Iterator i = references.iterator(); i.hasNext();)
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null)
        {
            for (Iterator i = voices.iterator(); i.hasNext();)
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null)
        {
            for (Iterator i = comments.iterator(); i.hasNext();)
                if (((ModelElement35) i.next()).isOwnedByDiagram())
                    return true;
        }
        // With no diagram-owned element in any list, the superclass decides.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if (documentationKey.equals(key))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean contextMenu)
    {
        if (documentationKey.equals(key))
            return getDocumentationOrPlain(contextMenu);
        return super.getStringPropertyFlag(key, contextMenu);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if(pmStatusKey.equals(key))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if(pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if(pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if(pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if(pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if(pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if(pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if(pmStatusKey.equals(key))
            return getPmStatus();
        if(pmDifficultyKey.equals(key))
            return getPmDifficulty();
        if(pmPriorityKey.equals(key))
            return getPmPriority();
        if(pmVersionKey.equals(key))
            return getPmVersion();
        if(pmIterationKey.equals(key))
            return getPmIteration();
        if(pmPhaseKey.equals(key))
            return getPmPhase();
        if(pmDisciplineKey.equals(key))
            return getPmDiscipline();
        return super.getElementProperty(key);
    }

    /**
     * The guard treats two nulls or identical references as unchanged and otherwise compares with
     * equals; for example "a" to null passes because "a".equals(null) is false, while null to null
     * stops at the first test.
     */
    public void setQualityReason(String value)
    {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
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
     * Replaces the list and fires the change events.
     */
    public void setComments(CommentList newList)
    {
        setComments(newList, true);
    }

    /**
     * Creates an empty list without firing events when none is set, then returns the field.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * The field is swapped first; the old list's elements are unregistered from commentsListener
     * and the old list released, then the new list's elements are registered, re-tracked and the
     * list attached, and the change events fire last when notify is true.
     */
    public void setComments(CommentList newList, boolean notify)
    {
        CommentList oldList = comments;
        comments = newList;
        if (oldList != null)
        {
            // Without a listener nothing was registered, so the old elements are only released
            // with their list.
            if (commentsListener != null)
            {
                ModelNode2 toRemove[] = oldList.getElements();
                // getElements may return null, which counts as zero elements here and in the add
                // loop.
                int len = toRemove == null ? 0 : toRemove.length;
                for (int i = 0; i < len; i++)
                    toRemove[i].removeReferencedBy(commentsListener);
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2 toAdd[] = newList.getElements();
            int len = toAdd == null ? 0 : toAdd.length;
            // The listener is fetched or created only when the new list has elements; an empty
            // list leaves an unset listener null.
            if (len > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(commentsKey);
            for (int i = 0; i < len; i++)
            {
                toAdd[i].addReferencedBy(commentsListener);
                // For an element with a direct repository, its subscriptions are saved, it is
                // tracked again and its repository reset; the finally block clears and re-adds the
                // saved subscriptions even if track or setRepository throws.
                ChangeTracker tracker = toAdd[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] saveViews = null;
                    try
                    {
                        saveViews = toAdd[i].getModelViewArray();
                        tracker.track(toAdd[i], false);
                        toAdd[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (saveViews != null)
                        {
                            toAdd[i].clearViewsNoCheck();
                            for (int k = 0; k < saveViews.length; k++)
                                toAdd[i].addModelView(saveViews[k]);

                        }
                    }
                }
            }

            // Attaching happens after every element is registered, passing this element and
            // commentsKey.
            newList.attach(this, commentsKey, true);
        } else
        {
            // Clearing the list drops the listener, so the next non-empty list gets a new one from
            // getReferenceProperty.
            commentsListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(commentsKey, oldList, newList);
            registerChange();
        }
    }

    /**
     * With synch false the field is returned as is, possibly null; with true an empty list is
     * installed silently, because notify is false.
     */
    protected CommentList ensureComments(boolean synch)
    {
        if (synch && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the usual events it also fires a boolean change for "htmlDocumentation" from false to
     * true on every real change.
     */
    public void setDocumentation(String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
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
     * Same as getDocumentationOrPlain(true).
     */
    public String getDocumentationOrHtml()
    {
        return getDocumentationOrPlain(true);
    }

    /**
     * A non-null HTML field always wins; otherwise the plain text is returned, converted by
     * TextUtils.toHtml when getHtml is true; for example documentation null, plain "x" and getHtml
     * false give "x".
     */
    public String getDocumentationOrPlain(boolean getHtml)
    {
        if (documentation != null)
            return documentation;
        if(getHtml)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under documentationKey like setDocumentation, so a listener on that key sees changes
     * to either form, followed by the same "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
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
     * Replaces the voice list and fires the change events.
     */
    public void setVoices(VoiceList newList)
    {
        setVoices(newList, true);
    }

    /**
     * Creates an empty voice list without events when none is set.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments: unregister and release the old list, register, re-track and
     * attach the new one, then notify if asked.
     */
    public void setVoices(VoiceList newList, boolean notify)
    {
        VoiceList oldList = voices;
        voices = newList;
        if (oldList != null)
        {
            if (voicesListener != null)
            {
                ModelNode2 toRemove[] = oldList.getElements();
                int len = toRemove == null ? 0 : toRemove.length;
                for (int i = 0; i < len; i++)
                    toRemove[i].removeReferencedBy(voicesListener);
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2 toAdd[] = newList.getElements();
            int len = toAdd == null ? 0 : toAdd.length;
            // Created only when the new list has elements.
            if (len > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(voicesKey);
            for (int i = 0; i < len; i++)
            {
                toAdd[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = toAdd[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] saveViews = null;
                    try
                    {
                        saveViews = toAdd[i].getModelViewArray();
                        // Subscriptions saved just before are restored in the finally block
                        // whether or not tracking succeeds.
                        tracker.track(toAdd[i], false);
                        toAdd[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (saveViews != null)
                        {
                            toAdd[i].clearViewsNoCheck();
                            for (int k = 0; k < saveViews.length; k++)
                                toAdd[i].addModelView(saveViews[k]);

                        }
                    }
                }
            }

            newList.attach(this, voicesKey, true);
        } else
        {
            // Clearing the voice list drops its listener as well.
            voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(voicesKey, oldList, newList);
            registerChange();
        }
    }

    /**
     * Returns the field unchanged when synch is false, possibly null.
     */
    protected VoiceList ensureVoices(boolean synch)
    {
        if (synch && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Replaces the reference list and fires the change events.
     */
    public void setReferences(ReferenceList newList)
    {
        setReferences(newList, true);
    }

    /**
     * Creates an empty reference list without events when none is set.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, using referencesListener and referencesKey.
     */
    public void setReferences(ReferenceList newList, boolean notify)
    {
        ReferenceList oldList = references;
        references = newList;
        if (oldList != null)
        {
            if (referencesListener != null)
            {
                ModelNode2 toRemove[] = oldList.getElements();
                int len = toRemove == null ? 0 : toRemove.length;
                for (int i = 0; i < len; i++)
                    toRemove[i].removeReferencedBy(referencesListener);
            }
            oldList.release();
        }
        if (newList != null)
        {
            ModelNode2 toAdd[] = newList.getElements();
            int len = toAdd == null ? 0 : toAdd.length;
            // Created only when the new list has elements.
            if (len > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(referencesKey);
            for (int i = 0; i < len; i++)
            {
                toAdd[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = toAdd[i].getDirectRepository();
                if (tracker != null)
                {
                    Subscription[] saveViews = null;
                    try
                    {
                        saveViews = toAdd[i].getModelViewArray();
                        // Subscriptions saved just before are restored in the finally block
                        // whether or not tracking succeeds.
                        tracker.track(toAdd[i], false);
                        toAdd[i].setRepository(tracker);
                    }
                    finally
                    {
                        if (saveViews != null)
                        {
                            toAdd[i].clearViewsNoCheck();
                            for (int k = 0; k < saveViews.length; k++)
                                toAdd[i].addModelView(saveViews[k]);

                        }
                    }
                }
            }

            // Attached after every element of the new list has been registered.
            newList.attach(this, referencesKey, true);
        } else
        {
            // Clearing the reference list drops its listener as well.
            referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(referencesKey, oldList, newList);
            registerChange();
        }
    }

    /**
     * Returns the field unchanged when synch is false, possibly null.
     */
    protected ReferenceList ensureReferences(boolean synch)
    {
        if (synch && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe guard and event order as setQualityReason.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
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
     * Same null-safe guard and event order as setTransitFrom.
     */
    public void setTransitTo(String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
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
     * Compares by identity, not equals; events fire first, then the old element is unregistered
     * and the new one registered with pmStatusListener, which is created on first use, reused
     * across replacements and dropped when the reference is cleared.
     */
    public void setPmStatus(PmStatus pmStatusElm)
    {
        if (pmStatus != pmStatusElm)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = pmStatusElm;
            commitChange();
            fireChange(pmStatusKey, oldValue, pmStatusElm);
            registerChange();
            // The old element is unregistered with the listener it was registered with, before the
            // field for that listener may be reset below.
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusListener);
            if (pmStatusElm != null)
            {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, pmStatusKey);
                pmStatusElm.addReferencedBy(pmStatusListener);
            } else
            {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for the difficulty
     * reference.
     */
    public void setPmDifficulty(PmDifficulty pmDifficultyElm)
    {
        if (pmDifficulty != pmDifficultyElm)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pmDifficultyElm;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, pmDifficultyElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyListener);
            if (pmDifficultyElm != null)
            {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                pmDifficultyElm.addReferencedBy(pmDifficultyListener);
            } else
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
     * Same identity check, event order and listener handling as setPmStatus, for the priority
     * reference.
     */
    public void setPmPriority(PmPriority pmPriorityElm)
    {
        if (pmPriority != pmPriorityElm)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = pmPriorityElm;
            commitChange();
            fireChange(pmPriorityKey, oldValue, pmPriorityElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityListener);
            if (pmPriorityElm != null)
            {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                pmPriorityElm.addReferencedBy(pmPriorityListener);
            } else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for the version
     * reference.
     */
    public void setPmVersion(PmVersion pmVersionElm)
    {
        if (pmVersion != pmVersionElm)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = pmVersionElm;
            commitChange();
            fireChange(pmVersionKey, oldValue, pmVersionElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionListener);
            if (pmVersionElm != null)
            {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, pmVersionKey);
                pmVersionElm.addReferencedBy(pmVersionListener);
            } else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for the iteration
     * reference.
     */
    public void setPmIteration(PmIteration pmIterationElm)
    {
        if (pmIteration != pmIterationElm)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = pmIterationElm;
            commitChange();
            fireChange(pmIterationKey, oldValue, pmIterationElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationListener);
            if (pmIterationElm != null)
            {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, pmIterationKey);
                pmIterationElm.addReferencedBy(pmIterationListener);
            } else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for the phase
     * reference.
     */
    public void setPmPhase(PmPhase pmPhaseElm)
    {
        if (pmPhase != pmPhaseElm)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = pmPhaseElm;
            commitChange();
            fireChange(pmPhaseKey, oldValue, pmPhaseElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseListener);
            if (pmPhaseElm != null)
            {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                pmPhaseElm.addReferencedBy(pmPhaseListener);
            } else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for the discipline
     * reference.
     */
    public void setPmDiscipline(PmDiscipline pmDisciplineElm)
    {
        if (pmDiscipline != pmDisciplineElm)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = pmDisciplineElm;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, pmDisciplineElm);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineListener);
            if (pmDisciplineElm != null)
            {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                pmDisciplineElm.addReferencedBy(pmDisciplineListener);
            } else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null-safe guard; null is accepted and is what loadChildren passes when the saved data has no
     * author entry.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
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
     * Null-safe guard; null is accepted and is what loadChildren passes when the saved data has no
     * creation time entry.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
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
     * Follows the commitChange then fireChange order of the other setters, without a
     * registerChange call.
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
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
     * After the usual events it passes this element to ElementIdManager.hasValidName.
     */
    public void setUserId(String value)
    {
        if (userId != value && (userId == null || !userId.equals(value)))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }

    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Plain int setter with the usual event order; 0 is the default, which save leaves out.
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
     * Any int is stored, with no range check; only the value 100 is left out when saving.
     */
    public void setColumnWidth(int value)
    {
        if (columnWidth != value)
        {
            int oldValue = columnWidth;
            columnWidth = value;
            commitChange();
            fireIntChange(columnWidthKey, oldValue, value);
            registerChange();
        }

    }

    public int getColumnWidth()
    {
        return columnWidth;
    }

    /**
     * Any int is stored, not just the declared type constants; only NO_COLUMN_TYPE is left out
     * when saving.
     */
    public void setColumnType(int value)
    {
        if (columnType != value)
        {
            int oldValue = columnType;
            columnType = value;
            commitChange();
            fireIntChange(columnTypeKey, oldValue, value);
            registerChange();
        }

    }

    public int getColumnType()
    {
        return columnType;
    }

    /**
     * Same null-safe guard and event order as the other string setters; null is left out when
     * saving.
     */
    public void setColumnValue(String value)
    {
        if (columnValue != value && (columnValue == null || !columnValue.equals(value)))
        {
            String oldValue = columnValue;
            columnValue = value;
            commitChange();
            fireChange(columnValueKey, oldValue, value);
            registerChange();
        }

    }

    public String getColumnValue()
    {
        return columnValue;
    }

}
