/*
 * Models a work item as a set of named properties. It has a quality score and reason,
 * documentation held in rich and plain forms, three element collections (comments, voices,
 * references), transit strings, seven pm element-valued properties, author and date strings, and a
 * user id with a numeric counterpart. Most typed setters skip unchanged values, then store, call
 * commitChange, fire a change event and call registerChange. The string-keyed accessors route each
 * key constant to these typed setters and getters, and hand unknown keys to the superclass. On
 * save only non-default values are written; on load loadChildren restores scalars and collections,
 * and loadExtras applies the pm element references afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem59 extends ModelElement35 implements v.IBPImplBusinessRule
{
    /**
     * Each key constant is used as the property name in the generic accessors, as the element name
     * when saving and loading, and as the event name passed to fireChange or fireIntChange.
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
    /**
     * The stored name differs from the constant's name, so saved data and generic lookups must use
     * "userIDLastNumericValue", not "userIdNumericValue".
     */
    public static final String userIdNumericValueKey = "userIDLastNumericValue";
    /**
     * -1 marks an unset score: buildSaveStateInner omits it and the property descriptor reports -1
     * as its default, so a score of 0 is saved but -1 is not.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until set or until getComments creates an empty list; saving writes the
     * collection only when this is non-null.
     */
    private CommentList comments = null;
    /**
     * Listener registered on each comment element through addReferencedBy; created lazily by
     * getReferenceProperty and reset to null when the collection is set to null.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Supplied through onChange and handed to the Comments descriptor in getProperty; stays null
     * until onChange is called with the comments key.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich form of the documentation; when null, resolveDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm value is paired with a PmListener binding that exists only while the value is
     * non-null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Author and creation time are seeded from DefaultsProvider when the object is built and are
     * always written on save; a load without these elements overwrites them with null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset: it is the field default, the descriptor default and the value
     * buildSaveStateInner skips.
     */
    private int userIdNumericValue = 0;
    
    
    public WorkItem59(ElementType elementType)
    {
        // The element type goes to the superclass, and the fixed meta value "Implementation" is
        // set for every instance.
        super(elementType);
        setMetaValue("Implementation");
    }

    /**
     * Sets value for qualityScore quality score
     */
    public void setQualityScore(int qualityScore)
    {
        // Plain int comparison; an equal value returns early, so no commit, event or registration
        // happens.
        if(this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            // commitChange, the change event and registerChange run in this order, the same order
            // the other setters use.
            commitChange();
            fireIntChange(qualityScoreKey, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * Returns value for qualityScore quality score
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Returns PropertyDescriptor for specified property
     */
    @Override
    public PropertyDescriptor getProperty(String propName)
    {
        // Each call builds a new descriptor; the last argument is the default the descriptor
        // reports, matching the values the save code skips. The collection descriptors get the
        // factory captured by onChange, which is null until onChange has run for that key. The pm
        // descriptors name one allowed element kind each. The author and creation-time defaults
        // are read from DefaultsProvider at call time, not copied from the fields.
        if(qualityScoreKey.equals(propName))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if(qualityReasonKey.equals(propName))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        if(commentsKey.equals(propName))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsFactory);
        if(documentationKey.equals(propName))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if(voicesKey.equals(propName))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesFactory);
        if(referencesKey.equals(propName))
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesFactory);
        if(transitFromKey.equals(propName))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if(transitToKey.equals(propName))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if(pmStatusKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
        if(pmDifficultyKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if(pmPriorityKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        if(pmVersionKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        if(pmIterationKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        if(pmPhaseKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        if(pmDisciplineKey.equals(propName))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        if(pmAuthorKey.equals(propName))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if(pmCreateDateTimeKey.equals(propName))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if(pmLastModifiedKey.equals(propName))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if(userIdKey.equals(propName))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        if(userIdNumericValueKey.equals(propName))
            return new IntPropertyDescriptor(this, userIdNumericValueKey, "User IDLast Numeric Value", true, 0);
        
        return super.getProperty(propName);
    }

    /**
     * Returns ChangeListener for specified reference property
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName)
    {
        // Creates one CollectionListener per collection on first request and caches it. The
        // collection setters call this method, so the same listener instance is added to new
        // elements and later removed from old ones.
        if(commentsKey.equals(propName))
        {
            if(commentsBinding == null)
                commentsBinding = new CollectionListener(this, commentsKey);
            return commentsBinding;
        }
        if(voicesKey.equals(propName))
        {
            if(voicesBinding == null)
                voicesBinding = new CollectionListener(this, voicesKey);
            return voicesBinding;
        }
        if(referencesKey.equals(propName))
        {
            if(referencesBinding == null)
                referencesBinding = new CollectionListener(this, referencesKey);
            return referencesBinding;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Saves internal state of the object for persistency
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // Each value is written after the superclass state. A value equal to its default is
        // omitted, so a later load leaves that field at whatever the read default supplies.
        XmlElement e = super.buildSaveStateInner(context);
        if(qualityScore != -1)
            writeInt(e, qualityScoreKey, qualityScore);
        if(qualityReason != null)
            writeString(e, qualityReasonKey, qualityReason);
        if(comments != null)
            writeChild(e, context, commentsKey, comments, true);
        if(documentation != null)
            writeString(e, documentationKey, documentation);
        // Written when the plain text is null or non-empty; only the empty string, the initial
        // value, is skipped.
        if(documentationPlain == null || !documentationPlain.equals(""))
            writeString(e, "documentation_plain", documentationPlain);
        if(voices != null)
            writeChild(e, context, voicesKey, voices, true);
        if(references != null)
            writeChild(e, context, referencesKey, references, true);
        if(transitFrom != null)
            writeString(e, transitFromKey, transitFrom);
        if(transitTo != null)
            writeString(e, transitToKey, transitTo);
        // Pm values are written as children with a final argument of false, while the three
        // collections pass true.
        if(pmStatus != null)
            writeChild(e, context, pmStatusKey, pmStatus, false);
        if(pmDifficulty != null)
            writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
        if(pmPriority != null)
            writeChild(e, context, pmPriorityKey, pmPriority, false);
        if(pmVersion != null)
            writeChild(e, context, pmVersionKey, pmVersion, false);
        if(pmIteration != null)
            writeChild(e, context, pmIterationKey, pmIteration, false);
        if(pmPhase != null)
            writeChild(e, context, pmPhaseKey, pmPhase, false);
        if(pmDiscipline != null)
            writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
        // These two are written without any null or default check.
        writeString(e, pmAuthorKey, pmAuthor);
        writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
        if(pmLastModified != null)
            writeString(e, pmLastModifiedKey, pmLastModified);
        if(userId != null)
            writeString(e, userIdKey, userId);
        if(userIdNumericValue != 0)
            writeInt(e, userIdNumericValueKey, userIdNumericValue);
        
        return e;
    }

    /**
     * Restores internal state of the object from a persistant copy
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        // Almost every scalar read passes the current field value as its default, so a missing
        // element sets the field to its existing value and the setter's equality guard makes that
        // a no-op.
        super.loadChildren(e, ctx, options);
        setQualityScore(readInt(e, qualityScoreKey, qualityScore));
        setQualityReason(readString(e, qualityReasonKey, qualityReason));
        // Collections are read with a null default. A missing element therefore yields null and
        // clears the collection through setComments(null), firing a change event.
        ModelNode2 oa[] = readChildren(e, ctx, commentsKey, (ModelNode2[])null, true, options);
        if(oa == null)
            setComments((CommentList)null);
        else
        {
            // The list is installed empty through setComments, which fires one change event, and
            // is then filled in place with comments.add; the adds fire no event from this class.
            int i = oa.length;
            setComments(new CommentList());
            for(int j = 0; j < i; j++)
                comments.add(oa[j]);
            
        }
        setDocumentation(readString(e, documentationKey, documentation));
        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        // Voices follow the comments pattern: null from readChildren clears the collection,
        // otherwise a new list is installed and then filled.
        oa = readChildren(e, ctx, voicesKey, (ModelNode2[])null, true, options);
        if(oa == null)
            setVoices((VoiceList)null);
        else
        {
            int i = oa.length;
            setVoices(new VoiceList());
            for(int j = 0; j < i; j++)
                voices.add(oa[j]);
            
        }
        // References follow the same pattern as comments and voices.
        oa = readChildren(e, ctx, referencesKey, (ModelNode2[])null, true, options);
        if(oa == null)
            setReferences((ReferenceList)null);
        else
        {
            int i = oa.length;
            setReferences(new ReferenceList());
            for(int j = 0; j < i; j++)
                references.add(oa[j]);
            
        }
        setTransitFrom(readString(e, transitFromKey, transitFrom));
        setTransitTo(readString(e, transitToKey, transitTo));
        // Unlike the other reads, author and creation time default to null. An absent element
        // replaces the constructor defaults with null; for example, a saved item with no pmAuthor
        // loads with getPmAuthor() returning null.
        setPmAuthor(readString(e, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
        setUserId(readString(e, userIdKey, userId));
        setUserIdNumericValue(readInt(e, userIdNumericValueKey, userIdNumericValue));
    }

    /**
     * Loads the element-valued pm properties
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        // Pm values are loaded here, after the superclass extras, rather than in loadChildren.
        // Each is applied only when readChild returns non-null, so a missing element keeps the
        // current value and never clears it.
        super.loadExtras(e, ctx, options);
        PmStatus status = (PmStatus)readChild(e, ctx, pmStatusKey, pmStatus, false, options);
        if(status != null)
            setPmStatus(status);
        PmDifficulty difficulty = (PmDifficulty)readChild(e, ctx, pmDifficultyKey, pmDifficulty, false, options);
        if(difficulty != null)
            setPmDifficulty(difficulty);
        PmPriority priority = (PmPriority)readChild(e, ctx, pmPriorityKey, pmPriority, false, options);
        if(priority != null)
            setPmPriority(priority);
        PmVersion version = (PmVersion)readChild(e, ctx, pmVersionKey, pmVersion, false, options);
        if(version != null)
            setPmVersion(version);
        PmIteration iteration = (PmIteration)readChild(e, ctx, pmIterationKey, pmIteration, false, options);
        if(iteration != null)
            setPmIteration(iteration);
        PmPhase phase = (PmPhase)readChild(e, ctx, pmPhaseKey, pmPhase, false, options);
        if(phase != null)
            setPmPhase(phase);
        PmDiscipline discipline = (PmDiscipline)readChild(e, ctx, pmDisciplineKey, pmDiscipline, false, options);
        if(discipline != null)
            setPmDiscipline(discipline);
    }

    /**
     * Sets integer value for specified property
     */
    @Override
    public boolean setIntProperty(String propName, int value)
    {
        // Returns true when the key belongs to this class; other keys get the superclass's answer.
        if(qualityScoreKey.equals(propName))
        {
            setQualityScore(value);
            return true;
        }
        if(userIdNumericValueKey.equals(propName))
        {
            setUserIdNumericValue(value);
            return true;
        }
        return super.setIntProperty(propName, value);
    }

    /**
     * Returns integer value for specified property
     */
    @Override
    public int getIntProperty(String propName)
    {
        // Unknown keys fall through to the superclass.
        if(qualityScoreKey.equals(propName))
            return getQualityScore();
        if(userIdNumericValueKey.equals(propName))
            return getUserIdNumericValue();
        return super.getIntProperty(propName);
    }

    /**
     * Returns value of specified property
     */
    @Override
    public String getPropertyValue(String propName)
    {
        // Int properties come back as decimal text, so an unset quality score reads as "-1". The
        // documentation key returns the plain form, not the rich one.
        if(qualityScoreKey.equals(propName))
            return String.valueOf(getQualityScore());
        if(qualityReasonKey.equals(propName))
            return getQualityReason();
        if(documentationKey.equals(propName))
            return getDocumentationPlain();
        if(transitFromKey.equals(propName))
            return getTransitFrom();
        if(transitToKey.equals(propName))
            return getTransitTo();
        if(pmAuthorKey.equals(propName))
            return getPmAuthor();
        if(pmCreateDateTimeKey.equals(propName))
            return getPmCreateDateTime();
        if(pmLastModifiedKey.equals(propName))
            return getPmLastModified();
        if(userIdKey.equals(propName))
            return getUserId();
        if(userIdNumericValueKey.equals(propName))
            return String.valueOf(getUserIdNumericValue());
        return super.getPropertyValue(propName);
    }

    /**
     * Sets string value for specified property
     */
    @Override
    public boolean setStringProperty(String propName, String value)
    {
        // Each handled key goes through its typed setter, so the equality guard and change events
        // apply. The documentation key writes the plain form here; the rich form is set through
        // setStringPropertyB.
        if(qualityReasonKey.equals(propName))
        {
            setQualityReason(value);
            return true;
        }
        if(documentationKey.equals(propName))
        {
            setDocumentationPlain(value);
            return true;
        }
        if(transitFromKey.equals(propName))
        {
            setTransitFrom(value);
            return true;
        }
        if(transitToKey.equals(propName))
        {
            setTransitTo(value);
            return true;
        }
        if(pmAuthorKey.equals(propName))
        {
            setPmAuthor(value);
            return true;
        }
        if(pmCreateDateTimeKey.equals(propName))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if(pmLastModifiedKey.equals(propName))
        {
            setPmLastModified(value);
            return true;
        }
        if(userIdKey.equals(propName))
        {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(propName, value);
    }

    @Override
    public boolean setCollectionProperty(String propName, ElementReference value)
    {
        // A non-null value is cast to ElementList3 and copied into a new list of the matching
        // type, so a value of another class throws ClassCastException. Null clears the collection.
        if(commentsKey.equals(propName))
        {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if(voicesKey.equals(propName))
        {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if(referencesKey.equals(propName))
        {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propName, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propName)
    {
        if(commentsKey.equals(propName))
            return getComments();
        if(voicesKey.equals(propName))
            return getVoices();
        if(referencesKey.equals(propName))
            return getReferences();
        return super.getCollectionProperty(propName);
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference value)
    {
        // Behaves exactly like setCollectionProperty: the whole collection is replaced by a new
        // list built from the value, and nothing is appended to the existing one.
        if(commentsKey.equals(propName))
        {
            setComments(value == null ? (CommentList) null : new CommentList((ElementList3) value));
            return true;
        }
        if(voicesKey.equals(propName))
        {
            setVoices(value == null ? (VoiceList) null : new VoiceList((ElementList3) value));
            return true;
        }
        if(referencesKey.equals(propName))
        {
            setReferences(value == null ? (ReferenceList) null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propName, value);
    }

    @Override
    public ElementReference getListProperty(String propName)
    {
        // Returns the same objects as getCollectionProperty. Because the getters create missing
        // lists, asking for any of these keys replaces a null collection with an empty one,
        // without firing an event.
        if(commentsKey.equals(propName))
            return getComments();
        if(voicesKey.equals(propName))
            return getVoices();
        if(referencesKey.equals(propName))
            return getReferences();
        return super.getListProperty(propName);
    }

    @Override
    public void onChange(String action, ElementFactory5 factory)
    {
        // Stores the factory for the matching collection key, for getProperty to pass into that
        // collection's descriptor; other actions go to the superclass.
        if(commentsKey.equals(action))
        {
            commentsFactory = factory;
            return;
        }
        if(voicesKey.equals(action))
        {
            voicesFactory = factory;
            return;
        }
        if(referencesKey.equals(action))
        {
            referencesFactory = factory;
            return;
        }
        super.onChange(action, factory);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any element in references, voices or comments reports
        // isOwnedByDiagram. Otherwise the superclass decides. The fields are read directly, not
        // through the getters, so this check never creates empty lists; each element is cast to
        // ModelElement35.
        if(references != null)
        {
            for(Iterator iterator = references.iterator(); iterator.hasNext();)
            {
                ModelElement35 mea = (ModelElement35)iterator.next();
                if(mea.isOwnedByDiagram())
                    return true;
            }
            
        }
        if(voices != null)
        {
            for(Iterator iterator = voices.iterator(); iterator.hasNext();)
            {
                ModelElement35 mea = (ModelElement35)iterator.next();
                if(mea.isOwnedByDiagram())
                    return true;
            }
            
        }
        if(comments != null)
        {
            for(Iterator iterator = comments.iterator(); iterator.hasNext();)
            {
                ModelElement35 mea = (ModelElement35)iterator.next();
                if(mea.isOwnedByDiagram())
                    return true;
            }
            
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String propName, String propValue)
    {
        // Here the documentation key sets the rich form; setStringProperty sets the plain form for
        // the same key.
        if(documentationKey.equals(propName))
        {
            setDocumentation(propValue);
            return true;
        }
        return super.setStringPropertyB(propName, propValue);
    }

    @Override
    public String getStringPropertyFlag(String propName, boolean resolved)
    {
        // The boolean selects whether plain text is passed through TextUtils.toHtml when no rich
        // documentation is set.
        if(documentationKey.equals(propName))
            return resolveDocumentation(resolved);
        return super.getStringPropertyFlag(propName, resolved);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 value)
    {
        // Each value is cast to the pm type for its key, so a node of the wrong type throws
        // ClassCastException. Null passes the cast and clears the property.
        if(pmStatusKey.equals(propName))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        if(pmDifficultyKey.equals(propName))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if(pmPriorityKey.equals(propName))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        if(pmVersionKey.equals(propName))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        if(pmIterationKey.equals(propName))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        if(pmPhaseKey.equals(propName))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        if(pmDisciplineKey.equals(propName))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(propName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propName)
    {
        // Returns the stored pm element, or null if none is set; other keys go to the superclass.
        if(pmStatusKey.equals(propName))
            return getPmStatus();
        if(pmDifficultyKey.equals(propName))
            return getPmDifficulty();
        if(pmPriorityKey.equals(propName))
            return getPmPriority();
        if(pmVersionKey.equals(propName))
            return getPmVersion();
        if(pmIterationKey.equals(propName))
            return getPmIteration();
        if(pmPhaseKey.equals(propName))
            return getPmPhase();
        if(pmDisciplineKey.equals(propName))
            return getPmDiscipline();
        return super.getElementProperty(propName);
    }

    /**
     * Sets string value for qualityReason quality reason
     */
    public void setQualityReason(String qualityReason)
    {
        // The reference test skips the identical and both-null cases; the equals test catches
        // equal strings. Example: old null and new "x" enters through the null check; old "a" and
        // new null enters because "a".equals(null) is false.
        if(this.qualityReason != qualityReason)
            if(this.qualityReason == null || !this.qualityReason.equals(qualityReason))
            {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(qualityReasonKey, (Object) oldQualityReason, (Object) qualityReason);
                registerChange();
            }
    }

    /**
     * Returns string value for qualityReason quality reason
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Public accessors for comments collection property
     */
    public void setComments(CommentList comments)
    {
        // The public setter always fires a change event, via flag true.
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Never returns null: a missing list is created empty first.
        return getCommentsOrCreate(true);
    }

    /**
     * Helper methods for collection property comments
     */
    public void setComments(CommentList comments, boolean flag)
    {
        // There is no equality guard, so every call goes through the full sequence. First the
        // field is swapped. Then the old list's elements are detached from the binding and the
        // list is released. Next the new elements are registered and re-tracked. Last the list is
        // attached, and the change is reported only when flag is set.
        CommentList oldComments = this.comments;
        this.comments = comments;
        if(oldComments != null)
        {
            // Removal needs the binding that was added to these elements; if no binding exists,
            // nothing was added.
            if(commentsBinding != null)
            {
                ModelNode2[] nodes = oldComments.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for(int i1 = 0; i1 < l; i1++)
                    nodes[i1].removeReferencedBy(commentsBinding);
                
            }
            oldComments.release();
        }
        if(comments != null)
        {
            ModelNode2[] nodes = comments.getElements();
            int l = nodes == null ? 0 : nodes.length;
            // The binding is obtained only when there is at least one element. For an empty list
            // it keeps its current value, possibly null.
            if(l > 0 && commentsBinding == null)
                commentsBinding = getReferenceProperty(commentsKey);
            for(int i1 = 0; i1 < l; i1++)
            {
                nodes[i1].addReferencedBy(commentsBinding);
                // For an element with a direct repository, its model views are saved, the element
                // is tracked again and given the repository, and the finally block clears and
                // re-adds the saved views. The views are restored even when track or setRepository
                // throws, but only if getModelViewArray returned an array.
                ChangeTracker repository = nodes[i1].getDirectRepository();
                if(repository != null)
                {
                    Subscription msa[] = null;
                    try
                    {
                        msa = nodes[i1].getModelViewArray();
                        repository.track(nodes[i1], false);
                        nodes[i1].setRepository(repository);
                    }
                    finally
                    {
                        if(msa != null)
                        {
                            nodes[i1].clearViewsNoCheck();
                            for(int i2 = 0; i2 < msa.length; i2++)
                                nodes[i1].addModelView(msa[i2]);
                            
                        }
                    }
                }
            }
            
            // The list is attached only after every element has been wired to the binding.
            comments.attach(this, commentsKey, true);
        } else
        {
            // Dropping the binding means the next non-empty collection gets a new listener from
            // getReferenceProperty.
            commentsBinding = null;
        }
        // Flag false is used for lazy creation, so a getter that builds an empty list records no
        // change and fires no event.
        if(flag)
        {
            commitChange();
            fireChange(commentsKey, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With flag false this returns the field as is, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean flag)
    {
        if(flag && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets value for documentation documentation property
     */
    public void setDocumentation(String value)
    {
        // Both documentation setters fire under documentationKey, followed by an htmlDocumentation
        // flag change from false to true, so listeners cannot tell the rich form from the plain
        // form by event name.
        if(this.documentation != value)
            if(this.documentation == null || !this.documentation.equals(value))
            {
                String oldValue = this.documentation;
                this.documentation = value;
                commitChange();
                fireChange(documentationKey, (Object) oldValue, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
    }

    /**
     * Methods to access value for documentation documentation property in resolved form
     */
    public String getDocumentationResolved()
    {
        // Same as resolveDocumentation(true).
        return resolveDocumentation(true);
    }

    /**
     * Returns documentation, falling back to the plain value (formatted when resolve is set)
     */
    public String resolveDocumentation(boolean resolve)
    {
        // Non-null rich documentation always wins. Otherwise the plain text is returned, passed
        // through TextUtils.toHtml when resolve is true. For example, with documentation null and
        // plain "notes", true returns toHtml("notes") and false returns "notes".
        if(documentation != null)
            return documentation;
        if(resolve)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Sets value for documentation in plain format
     */
    public void setDocumentationPlain(String value)
    {
        // The guard works as in setQualityReason, and the field may be set to null here.
        if(this.documentationPlain != value)
            if(this.documentationPlain == null || !this.documentationPlain.equals(value))
            {
                String oldPPValue = this.documentationPlain;
                this.documentationPlain = value;
                commitChange();
                fireChange(documentationKey, (Object) oldPPValue, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
    }

    /**
     * Returns value for documentation in plain format
     */
    public String getDocumentationPlain()
    {
        // Returns the raw plain field, which is "" by default and may be null.
        return documentationPlain;
    }

    /**
     * Public accessors for voices collection property
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    /**
     * Creates an empty list on first access if none exists.
     */
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Helper methods for collection property voices
     */
    public void setVoices(VoiceList voices, boolean flag)
    {
        // Same sequence as setComments: unhook and release the old list, register, re-track and
        // attach the new one, and fire only when flag is set.
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if(oldVoices != null)
        {
            if(voicesBinding != null)
            {
                ModelNode2[] nodes = oldVoices.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for(int i1 = 0; i1 < l; i1++)
                    nodes[i1].removeReferencedBy(voicesBinding);
                
            }
            oldVoices.release();
        }
        if(voices != null)
        {
            ModelNode2[] nodes = voices.getElements();
            int l = nodes == null ? 0 : nodes.length;
            // The voices binding is requested only for a non-empty list.
            if(l > 0 && voicesBinding == null)
                voicesBinding = getReferenceProperty(voicesKey);
            for(int i1 = 0; i1 < l; i1++)
            {
                nodes[i1].addReferencedBy(voicesBinding);
                // Saved model views are put back in the finally block whatever track does, as long
                // as getModelViewArray returned an array.
                ChangeTracker repository = nodes[i1].getDirectRepository();
                if(repository != null)
                {
                    Subscription msa[] = null;
                    try
                    {
                        msa = nodes[i1].getModelViewArray();
                        repository.track(nodes[i1], false);
                        nodes[i1].setRepository(repository);
                    }
                    finally
                    {
                        if(msa != null)
                        {
                            nodes[i1].clearViewsNoCheck();
                            for(int i2 = 0; i2 < msa.length; i2++)
                                nodes[i1].addModelView(msa[i2]);
                            
                        }
                    }
                }
            }
            
            voices.attach(this, voicesKey, true);
        } else
        {
            // A null voices list drops its binding.
            voicesBinding = null;
        }
        if(flag)
        {
            commitChange();
            fireChange(voicesKey, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Flag true creates the list quietly; false may return null.
     */
    protected VoiceList getVoicesOrCreate(boolean flag)
    {
        if(flag && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Public accessors for references collection property
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    /**
     * Creates an empty list on first access if none exists.
     */
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Helper methods for collection property references
     */
    public void setReferences(ReferenceList references, boolean flag)
    {
        // Same sequence as setComments, for the references collection and its binding.
        ReferenceList oldReferences = this.references;
        this.references = references;
        if(oldReferences != null)
        {
            if(referencesBinding != null)
            {
                ModelNode2[] nodes = oldReferences.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for(int i1 = 0; i1 < l; i1++)
                    nodes[i1].removeReferencedBy(referencesBinding);
                
            }
            oldReferences.release();
        }
        if(references != null)
        {
            ModelNode2[] nodes = references.getElements();
            int l = nodes == null ? 0 : nodes.length;
            // The references binding is created only when there are elements to register.
            if(l > 0 && referencesBinding == null)
                referencesBinding = getReferenceProperty(referencesKey);
            for(int i1 = 0; i1 < l; i1++)
            {
                nodes[i1].addReferencedBy(referencesBinding);
                // Elements without a direct repository are only registered with the binding; the
                // re-tracking is skipped.
                ChangeTracker repository = nodes[i1].getDirectRepository();
                if(repository != null)
                {
                    Subscription msa[] = null;
                    try
                    {
                        msa = nodes[i1].getModelViewArray();
                        repository.track(nodes[i1], false);
                        nodes[i1].setRepository(repository);
                    }
                    finally
                    {
                        if(msa != null)
                        {
                            nodes[i1].clearViewsNoCheck();
                            for(int i2 = 0; i2 < msa.length; i2++)
                                nodes[i1].addModelView(msa[i2]);
                            
                        }
                    }
                }
            }
            
            references.attach(this, referencesKey, true);
        } else
        {
            // A null references list drops its binding.
            referencesBinding = null;
        }
        if(flag)
        {
            commitChange();
            fireChange(referencesKey, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Flag true creates an empty list without firing; false may return null.
     */
    protected ReferenceList getReferencesOrCreate(boolean flag)
    {
        if(flag && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Sets string value for transitFrom transit from
     */
    public void setTransitFrom(String transitFrom)
    {
        // Null-safe guard as in setQualityReason; only a real change fires an event.
        if(this.transitFrom != transitFrom)
            if(this.transitFrom == null || !this.transitFrom.equals(transitFrom))
            {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(transitFromKey, (Object) oldTransitFrom, (Object) transitFrom);
                registerChange();
            }
    }

    /**
     * Returns string value for transitFrom transit from
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets string value for transitTo transit to
     */
    public void setTransitTo(String transitTo)
    {
        // Same null-safe guard as setTransitFrom.
        if(this.transitTo != transitTo)
            if(this.transitTo == null || !this.transitTo.equals(transitTo))
            {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(transitToKey, (Object) oldTransitTo, (Object) transitTo);
                registerChange();
            }
    }

    /**
     * Returns string value for transitTo transit to
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets value for pmStatus PMStatus property
     */
    public void setPmStatus(PmStatus value)
    {
        // Pm values are compared by reference only. The event fires before the binding is moved,
        // and the old value is unhooked from the existing binding before the new value is hooked
        // to it.
        if(pmStatus != value)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            // The old value must be removed from the same PmListener instance that was added to
            // it, so the binding is not replaced before this step.
            if(oldValue != null)
                oldValue.removeReferencedBy(pmStatusBinding);
            if(value != null)
            {
                if(pmStatusBinding == null)
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                value.addReferencedBy(pmStatusBinding);
            } else
            {
                // Clearing the value drops the binding; the next non-null value gets a new
                // PmListener.
                pmStatusBinding = null;
            }
        }
    }

    /**
     * Returns value for pmStatus PMStatus property
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Sets value for pmDifficulty PMDifficulty property
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        // Reference comparison, then the same event-and-rebind sequence as setPmStatus.
        if(pmDifficulty != value)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyBinding);
            if(value != null)
            {
                if(pmDifficultyBinding == null)
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyBinding);
            } else
            {
                pmDifficultyBinding = null;
            }
        }
    }

    /**
     * Returns value for pmDifficulty PMDifficulty property
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Sets value for pmPriority PMPriority property
     */
    public void setPmPriority(PmPriority value)
    {
        // Reference comparison; the old priority is unhooked and the new one hooked to the shared
        // binding.
        if(pmPriority != value)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmPriorityBinding);
            if(value != null)
            {
                if(pmPriorityBinding == null)
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityBinding);
            } else
            {
                pmPriorityBinding = null;
            }
        }
    }

    /**
     * Returns value for pmPriority PMPriority property
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Sets value for pmVersion PMVersion property
     */
    public void setPmVersion(PmVersion value)
    {
        // Same sequence as setPmStatus, for the version value.
        if(pmVersion != value)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmVersionBinding);
            if(value != null)
            {
                if(pmVersionBinding == null)
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                value.addReferencedBy(pmVersionBinding);
            } else
            {
                pmVersionBinding = null;
            }
        }
    }

    /**
     * Returns value for pmVersion PMVersion property
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Sets value for pmIteration PMIteration property
     */
    public void setPmIteration(PmIteration value)
    {
        // Same sequence as setPmStatus, for the iteration value.
        if(pmIteration != value)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmIterationBinding);
            if(value != null)
            {
                if(pmIterationBinding == null)
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                value.addReferencedBy(pmIterationBinding);
            } else
            {
                pmIterationBinding = null;
            }
        }
    }

    /**
     * Returns value for pmIteration PMIteration property
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Sets value for pmPhase PMPhase property
     */
    public void setPmPhase(PmPhase value)
    {
        // Same sequence as setPmStatus, for the phase value.
        if(pmPhase != value)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmPhaseBinding);
            if(value != null)
            {
                if(pmPhaseBinding == null)
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseBinding);
            } else
            {
                pmPhaseBinding = null;
            }
        }
    }

    /**
     * Returns value for pmPhase PMPhase property
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Sets value for pmDiscipline PMDiscipline property
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        // Same sequence as setPmStatus, for the discipline value.
        if(pmDiscipline != value)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if(oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineBinding);
            if(value != null)
            {
                if(pmDisciplineBinding == null)
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineBinding);
            } else
            {
                pmDisciplineBinding = null;
            }
        }
    }

    /**
     * Returns value for pmDiscipline PMDiscipline property
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Sets string value for pmAuthor PM Author
     */
    public void setPmAuthor(String pmAuthor)
    {
        // Accepts null, which loadChildren passes when no author element is saved.
        if(this.pmAuthor != pmAuthor)
            if(this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))
            {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(pmAuthorKey, (Object) oldPmAuthor, (Object) pmAuthor);
                registerChange();
            }
    }

    /**
     * Returns string value for pmAuthor PM Author
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets string value for pmCreateDateTime PM Create Date Time
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Accepts null, as loadChildren passes when no creation time is saved.
        if(this.pmCreateDateTime != pmCreateDateTime)
            if(this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))
            {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(pmCreateDateTimeKey, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
                registerChange();
            }
    }

    /**
     * Returns string value for pmCreateDateTime PM Create Date Time
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets string value for pmLastModified PM Last Modified
     */
    public void setPmLastModified(String pmLastModified)
    {
        // Null-safe guard as in the other string setters.
        if(this.pmLastModified != pmLastModified)
            if(this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))
            {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(pmLastModifiedKey, (Object) oldPmLastModified, (Object) pmLastModified);
            }
    }

    /**
     * Returns string value for pmLastModified PM Last Modified
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets string value for userId User ID
     */
    public void setUserId(String userId)
    {
        // After the usual change steps, ElementIdManager refreshes this element, but only when the
        // id actually changes.
        if(this.userId != userId)
            if(this.userId == null || !this.userId.equals(userId))
            {
                String oldUserId = this.userId;
                this.userId = userId;
                commitChange();
                fireChange(userIdKey, (Object) oldUserId, (Object) userId);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
    }

    /**
     * Returns string value for userId User ID
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets value for userIdNumericValue
     */
    public void setUserIdNumericValue(int userIdNumericValue)
    {
        // Plain int comparison; equal values fire nothing.
        if(this.userIdNumericValue != userIdNumericValue)
        {
            int oldUserIdNumericValue = this.userIdNumericValue;
            this.userIdNumericValue = userIdNumericValue;
            commitChange();
            fireIntChange(userIdNumericValueKey, oldUserIdNumericValue, userIdNumericValue);
            registerChange();
        }
    }

    /**
     * Returns value for userIdNumericValue
     */
    public int getUserIdNumericValue()
    {
        return userIdNumericValue;
    }

    
}
