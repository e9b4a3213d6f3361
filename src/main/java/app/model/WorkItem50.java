/*
 * Holds one kind of model element with a quality score, free-text fields, three child lists
 * (comments, voices, references), a column list, seven project-management classifier references
 * and user-ID fields. It exposes all of these through string keys to a generic property layer and
 * writes and reads them as XML. Each setter follows the same sequence: detect a real change, store
 * it, call commitChange, fire a change event keyed by the property name, then call registerChange.
 * List setters also detach listeners from the outgoing list's elements and attach them to the
 * incoming ones. Getters for the four lists create an empty list on first use, without firing any
 * event.
 */
package app.model;

import java.io.IOException;

/**
 * Every property here is layered over ModelElement35. Each key-based accessor handles its own keys
 * first and passes any other key to the superclass.
 */
public class WorkItem50 extends ModelElement35
{
    /**
     * These key strings serve as property names in change events, as XML element names in save and
     * load, and as lookup keys in every get/set dispatcher below, so renaming one changes the
     * stored file format.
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String columnsKey = "columns";

    /**
     * The value -1 marks an unset score: save skips it, and the property descriptor reports -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each list field has a listener binding and an element factory beside it. The binding is
     * created lazily through getReferenceProperty, and the factory is supplied only through
     * onChange, so both stay null until then.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsBinding;
    private ElementFactory5 commentsLink;
    private String documentation;
    /**
     * Starts as the empty string rather than null, and save writes the plain text only when it
     * differs from "".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesLink;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesLink;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each classifier reference has its own PmListener binding, which the matching setter creates
     * on first non-null assignment and drops when the reference is cleared.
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
     * Both defaults are taken from DefaultsProvider once per instance at construction. Save always
     * writes these two fields, even when they are null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero counts as unset: save omits it and the property descriptor reports 0 as its default.
     */
    private int userIDLastNumericValue = 0;
    private ColumnList columns = null;
    private ChangeListener2 columnsBinding;

    /**
     * The element type goes straight to the superclass. None of the lists or bindings are created
     * here.
     */
    public WorkItem50(ElementType type)
    {
        super(type);

    }

    /**
     * Compares by int value, so setting the current score does nothing and fires no event. For
     * example, 5 to 7 fires an int change with old 5 and new 7.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Returns a new descriptor on every call, matched by exact key comparison. Keys not listed
     * here fall through to the superclass, which means the superclass cannot override any of these
     * keys.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (qualityScoreKey.equals(key))
        {
            // The default of -1 passed here matches the field initializer and the unset marker
            // used in save.
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }

        if (qualityReasonKey.equals(key))
        {
            return new StringProperty (this, qualityReasonKey, "Quality Reason", true, null);
        }

        if (commentsKey.equals(key))
        {
            // Passes commentsLink, which is whatever factory onChange last stored for this key and
            // is null if onChange was never called for it.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsLink);
        }

        if (documentationKey.equals(key))
        {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }

        if (voicesKey.equals(key))
        {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesLink);
        }

        if (referencesKey.equals(key))
        {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesLink);
        }

        if (transitFromKey.equals(key))
        {
            return new StringProperty (this, transitFromKey, "Transit From", true, null);
        }

        if (transitToKey.equals(key))
        {
            return new StringProperty (this, transitToKey, "Transit To", true, null);
        }

        if (pmStatusKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }

        if (pmDifficultyKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }

        if (pmPriorityKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }

        if (pmVersionKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }

        if (pmIterationKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }

        if (pmPhaseKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }

        if (pmDisciplineKey.equals(key))
        {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }

        if (pmAuthorKey.equals(key))
        {
            // Queries DefaultsProvider again on each call, so the descriptor default can differ
            // from the value this instance captured at construction.
            return new StringProperty (this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }

        if (pmCreateDateTimeKey.equals(key))
        {
            return new StringProperty (this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }

        if (pmLastModifiedKey.equals(key))
        {
            return new StringProperty (this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }

        if (userIDKey.equals(key))
        {
            return new StringProperty (this, userIDKey, "User ID", true, null);
        }

        if (userIDLastNumericValueKey.equals(key))
        {
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }

        if (columnsKey.equals(key))
        {
            // Columns is the only key here whose fourth constructor argument is false.
            return new ClassifierFeature(this, columnsKey, "Columns", false, new String[]{"Column"});
        }
        return super.getProperty(key); 
    }

    /**
     * Creates each list binding on first request and caches it in its field, so later calls and
     * the list setters all share one listener per key.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (commentsKey.equals(key))
        {
            // The list setters also reach this method when their binding is null, so this is the
            // single place where a list binding is constructed.
            if (commentsBinding == null)
            {
                commentsBinding = new CollectionListener(this, commentsKey);
            }
            return commentsBinding;
        }

        if (voicesKey.equals(key))
        {
            if (voicesBinding == null)
            {
                voicesBinding = new CollectionListener(this, voicesKey);
            }
            return voicesBinding;
        }

        if (referencesKey.equals(key))
        {
            if (referencesBinding == null)
            {
                referencesBinding = new CollectionListener(this, referencesKey);
            }
            return referencesBinding;
        }

        if (columnsKey.equals(key))
        {
            if (columnsBinding == null)
            {
                // Columns get a StereotypeListener, while the other three lists get a
                // CollectionListener.
                columnsBinding = new StereotypeListener(this, columnsKey);
            }
            return columnsBinding;
        }
        // Keys not handled here, including the seven classifier keys, defer to the superclass. The
        // classifier bindings are created only inside their setters.
        return super.getReferenceProperty(key); 
    }

    /**
     * Builds on the superclass's XML element and adds each field as a named child. Most fields are
     * skipped when they hold their unset value, so a load with absent keys must fall back to those
     * same defaults.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException 
    {
        XmlElement e = super.buildSaveStateInner(ctx);
        // The unset markers checked in this method (-1 here, null for strings and lists, 0 for
        // userIDLastNumericValue) match the field initializers.
        if (qualityScore != -1)
        {
            writeInt(e, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(e, qualityReasonKey, qualityReason);
        }
        // A list that exists but is empty is still written. Because any getComments call creates
        // an empty list, calling that getter once is enough for this child to appear in the
        // output.
        if (comments != null)
        {
            writeChild(e, ctx, commentsKey, comments, true);
        }
        if(documentation != null)
        {
            writeString(e, documentationKey, documentation);
        }
        // Skips only the exact empty string. A null value passes this test and goes to writeString
        // under the documentation key with a _plain suffix.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(e, documentationKey + "_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(e, ctx, voicesKey, voices, true);
        }
        if (references != null)
        {
            writeChild(e, ctx, referencesKey, references, true);
        }
        if (transitFrom != null)
        {
            writeString(e, transitFromKey, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(e, transitToKey, transitTo);
        }
        if (pmStatus != null)
        {
            // Classifier references and columns are written with a final argument of false, while
            // the three lists above are written with true. The reads in loadExtras use the same
            // flags.
            writeChild(e, ctx, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(e, ctx, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(e, ctx, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(e, ctx, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(e, ctx, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(e, ctx, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(e, ctx, pmDisciplineKey, pmDiscipline, false);
        }
        // No guard here, so these two keys are written even when null.
        writeString(e, pmAuthorKey, pmAuthor);
        writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(e, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null)
        {
            writeString(e, userIDKey, userID);
        }
        // A stored value of 0 cannot be told apart from an absent key after loading, because both
        // leave the field at 0.
        if (userIDLastNumericValue != 0)
        {
            writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if (columns != null)
        {
            // Columns go last and are read back in loadExtras rather than in loadChildren.
            writeChild(e, ctx, columnsKey, columns, false);
        }
        return e;
    }


    /**
     * Reads scalar fields and the three child lists through the public setters, so loading fires
     * the same change events as user edits. Classifier references and columns are read later, in
     * loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(e, ctx, options);
        // The current field value serves as the read default, so a missing key leaves the field as
        // it was. For example, a missing qualityScore keeps -1 on a new instance.
        setQualityScore(readInt(e, qualityScoreKey, qualityScore));
        setQualityReason(readString(e, qualityReasonKey, qualityReason));
        {
            // An absent list element yields null and clears the list. Otherwise an empty list is
            // installed first and then filled.
            ModelNode2[] tmpChildren1 = readChildren(e, ctx, commentsKey, (ModelNode2[])null, true, options);
            if (tmpChildren1 == null)
            {
                setComments((CommentList) null);
            }
            else
            {
                int tmpCount1 = tmpChildren1.length;
                // The list is empty when it is set, so the per-element listener loop in
                // setCommentsList runs zero times. The loaded elements reach the list only through
                // the add calls below.
                setComments(new CommentList());
                for (int i=0; i<tmpCount1; i++)
                {
                    // Adds straight to the field that setComments has just assigned, which skips
                    // the setter's event and per-element binding steps.
                    comments.add(tmpChildren1[i]);
                }

            }
        }
        setDocumentation(readString(e, documentationKey, documentation));
        setDocumentationPlain(readString(e, documentationKey + "_plain", documentationPlain));
        {
            ModelNode2[] tmpChildren1 = readChildren(e, ctx, voicesKey, (ModelNode2[])null, true, options);
            if (tmpChildren1 == null)
            {
                setVoices((VoiceList) null);
            }
            else
            {
                int tmpCount1 = tmpChildren1.length;
                setVoices(new VoiceList());
                for (int i=0; i<tmpCount1; i++)
                {
                    voices.add(tmpChildren1[i]);
                }

            }
        }
        {
            ModelNode2[] tmpChildren1 = readChildren(e, ctx, referencesKey, (ModelNode2[])null, true, options);
            if (tmpChildren1 == null)
            {
                setReferences((ReferenceList) null);
            }
            else
            {
                int tmpCount1 = tmpChildren1.length;
                setReferences(new ReferenceList());
                for (int i=0; i<tmpCount1; i++)
                {
                    references.add(tmpChildren1[i]);
                }

            }
        }
        setTransitFrom(readString(e, transitFromKey, transitFrom));
        setTransitTo(readString(e, transitToKey, transitTo));
        // Unlike the other strings, these two default to null. A file without the key replaces the
        // DefaultsProvider value captured at construction with null.
        setPmAuthor(readString(e, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
        setUserID(readString(e, userIDKey, userID));
        // A missing key keeps the current value, which is 0 on a fresh instance.
        setUserIDLastNumericValue(readInt(e, userIDLastNumericValueKey, userIDLastNumericValue));
    }

    /**
     * Second read pass, for the seven classifier references and the columns. Each classifier is
     * read with its current value as default and is assigned only when the result is non-null.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(e, ctx, options);
        // Because a null result is ignored, an absent element never clears an existing status.
        // That differs from the list handling, where absence sets the list to null.
        PmStatus st = (PmStatus)readChild(e, ctx, pmStatusKey, pmStatus, false, options);
        if (st != null)
        {
            setPmStatus(st);
        }
        PmDifficulty dbty = (PmDifficulty)readChild(e, ctx, pmDifficultyKey, pmDifficulty, false, options);
        if (dbty != null)
        {
            setPmDifficulty(dbty);
        }
        PmPriority prty = (PmPriority)readChild(e, ctx, pmPriorityKey, pmPriority, false, options);
        if (prty != null)
        {
            setPmPriority(prty);
        }
        PmVersion vsn = (PmVersion)readChild(e, ctx, pmVersionKey, pmVersion, false, options);
        if (vsn != null)
        {
            setPmVersion(vsn);
        }
        PmIteration itn = (PmIteration)readChild(e, ctx, pmIterationKey, pmIteration, false, options);
        if (itn != null)
        {
            setPmIteration(itn);
        }
        PmPhase phse = (PmPhase)readChild(e, ctx, pmPhaseKey, pmPhase, false, options);
        if (phse != null)
        {
            setPmPhase(phse);
        }
        PmDiscipline dscl = (PmDiscipline)readChild(e, ctx, pmDisciplineKey, pmDiscipline, false, options);
        if (dscl != null)
        {
            setPmDiscipline(dscl);
        }
        {
            // Columns follow the list pattern rather than the classifier pattern, so an absent
            // element sets the columns to null.
            ModelNode2[] tmpChildren1 = readChildren(e, ctx, columnsKey, (ModelNode2[])null, false, options);
            if (tmpChildren1 == null)
            {
                setColumns((ColumnList) null);
            }
            else
            {
                int tmpCount1 = tmpChildren1.length;
                setColumns(new ColumnList());
                for (int i=0; i<tmpCount1; i++)
                {
                    columns.add(tmpChildren1[i]);
                }

            }
        }
    }

    /**
     * Returns true for the two int keys it handles. For any other key it returns whatever the
     * superclass reports.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (qualityScoreKey.equals(key))
        {
            setQualityScore(value);
            return true;
        }

        if (userIDLastNumericValueKey.equals(key))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value); 
    }


    /**
     * For unknown keys the return value comes entirely from the superclass.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (qualityScoreKey.equals(key))
        {
            return getQualityScore();
        }

        if (userIDLastNumericValueKey.equals(key))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key); 
    }


    /**
     * Returns string forms for scalar fields only. Int fields are converted with String.valueOf,
     * so an unset quality score comes back as "-1".
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (qualityScoreKey.equals(key))
        {
            return String.valueOf(getQualityScore());
        }

        if (qualityReasonKey.equals(key))
        {
            return getQualityReason();
        }

        if (documentationKey.equals(key))
        {
            // The documentation key reports the plain text here, even when formatted documentation
            // is set.
            return getDocumentationPlain();
        }

        if (transitFromKey.equals(key))
        {
            return getTransitFrom();
        }

        if (transitToKey.equals(key))
        {
            return getTransitTo();
        }

        if (pmAuthorKey.equals(key))
        {
            return getPmAuthor();
        }

        if (pmCreateDateTimeKey.equals(key))
        {
            return getPmCreateDateTime();
        }

        if (pmLastModifiedKey.equals(key))
        {
            return getPmLastModified();
        }

        if (userIDKey.equals(key))
        {
            return getUserID();
        }

        if (userIDLastNumericValueKey.equals(key))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key); 
    }

    /**
     * The documentation key is handled asymmetrically: this method sets the plain text, while
     * setStringPropertyB sets the formatted field under the same key.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (qualityReasonKey.equals(key))
        {
            setQualityReason (value);
            return true;
        }

        if (documentationKey.equals(key))
        {
            // Writes to documentationPlain, not documentation, so getDocumentationText keeps
            // returning the formatted field whenever it is non-null.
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
            setTransitTo (value);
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

        if (userIDKey.equals(key))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value); 
    }

    /**
     * Wraps the incoming reference in a new typed list by casting it to ElementList3, then hands
     * it to the list setter, which rebinds listeners and fires an event. A null value clears the
     * list.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if (commentsKey.equals(key))
        {
            setComments (value == null ? null : new CommentList((ElementList3)value));
            return true;
        }

        if (voicesKey.equals(key))
        {
            setVoices (value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }

        if (referencesKey.equals(key))
        {
            setReferences (value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }

        if (columnsKey.equals(key))
        {
            setColumns(value == null ? null : new ColumnList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value); 
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (commentsKey.equals(key))
        {
            return getComments();
        }

        if (voicesKey.equals(key))
        {
            return getVoices();
        }

        if (referencesKey.equals(key))
        {
            return getReferences();
        }

        if (columnsKey.equals(key))
        {
            return getColumns();
        }
        return super.getCollectionProperty(key); 
    }

    /**
     * Handles only comments, voices and references, and replaces the whole list in the same way as
     * setCollectionProperty. Columns are left to the superclass here.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if (commentsKey.equals(key))
        {
            setComments (value == null ? null : new CommentList((ElementList3)value));
            return true;
        }

        if (voicesKey.equals(key))
        {
            setVoices (value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }

        if (referencesKey.equals(key))
        {
            setReferences (value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value); 
    }

    /**
     * Each getter called here creates an empty list if none exists, so these keys never return
     * null.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if (commentsKey.equals(key))
        {
            return getComments();
        }

        if (voicesKey.equals(key))
        {
            return getVoices();
        }

        if (referencesKey.equals(key))
        {
            return getReferences();
        }
        return super.getListProperty(key); 
    }

    /**
     * Stores the factory that getProperty later passes to the ElementCommand for the same key. Any
     * other key is forwarded to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        if (commentsKey.equals(key))
        {
            commentsLink = factory;
            return ;
        }

        if (voicesKey.equals(key))
        {
            voicesLink = factory;
            return ;
        }

        if (referencesKey.equals(key))
        {
            referencesLink = factory;
            return ;
        }
        super.onChange(key, factory); 
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram. Columns are not examined.
     */
    @Override
    protected boolean isLocalOnly()
    {
        // check children
        if (references != null)
        {
            java.util.Iterator iter = references.iterator();
            while (iter.hasNext())
            {
                ModelElement35 small = (ModelElement35)iter.next();
                if (small.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            java.util.Iterator iter = voices.iterator();
            while (iter.hasNext())
            {
                ModelElement35 small = (ModelElement35)iter.next();
                if (small.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            java.util.Iterator iter = comments.iterator();
            while (iter.hasNext())
            {
                ModelElement35 small = (ModelElement35)iter.next();
                if (small.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        // Reached only when no child in the three lists is diagram-owned, so the superclass result
        // decides.
        return super.isLocalOnly();
    }


    /**
     * Under the documentation key this sets the formatted field, which is the counterpart of
     * setStringProperty setting the plain one.
     */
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

    /**
     * The formatted flag matters only when no formatted documentation is stored, since a stored
     * value is returned unchanged.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean formatted)
    {
        if (documentationKey.equals(key))
        {
            return  getDocumentationText(formatted);
        }
        return super.getStringPropertyFlag(key, formatted);
    }

    /**
     * Casts the node to the type expected for its key, so passing a node of another type under a
     * classifier key raises ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if (pmStatusKey.equals(key))
        {
            setPmStatus((PmStatus) value);
            return true;
        }

        if (pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }

        if (pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority) value);
            return true;
        }

        if (pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion) value);
            return true;
        }

        if (pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration) value);
            return true;
        }

        if (pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase) value);
            return true;
        }

        if (pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value); 
    }

    /**
     * Returns the stored references directly without creating anything, so unset classifiers come
     * back as null.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if (pmStatusKey.equals(key))
        {
            return getPmStatus();
        }

        if (pmDifficultyKey.equals(key))
        {
            return getPmDifficulty();
        }

        if (pmPriorityKey.equals(key))
        {
            return getPmPriority();
        }

        if (pmVersionKey.equals(key))
        {
            return getPmVersion();
        }

        if (pmIterationKey.equals(key))
        {
            return getPmIteration();
        }

        if (pmPhaseKey.equals(key))
        {
            return getPmPhase();
        }

        if (pmDisciplineKey.equals(key))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(key); 
    }

    /**
     * Same change-detection, event and registerChange sequence as the other string setters.
     */
    public void setQualityReason(String value)
    {
        // The identity test skips the equals call when both values are the same object, including
        // when both are null. The equals call is reached only with a non-null field, so a null
        // field with a non-null value counts as a change, and "a" replaced by an equal but
        // separate "a" does not.
        if (qualityReason != value && ((qualityReason == null || !qualityReason.equals(value))))
        {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Always fires a change event. Use setCommentsList with false to swap the list silently.
     */
    public void setComments(CommentList value)
    {
        setCommentsList(value, true);
    }

    /**
     * Creates and installs an empty list on first call without any event, so this getter never
     * returns null and changes what save writes.
     */
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * The field is reassigned before the old list is detached, so any callback during detach or
     * release already sees the new list. When fireEvent is false, neither commitChange nor
     * registerChange runs.
     */
    public void setCommentsList(CommentList value, boolean fireEvent)
    {
        CommentList old = comments;
        comments = value;

        // detach listeners from existing objects
        if (old != null)
        {
            // Detaching happens only when a binding exists, but the old list is released in either
            // case.
            if (commentsBinding != null)
            {
                ModelNode2[] old1 = old.getElements();
                int i, count =  (old1 == null ? 0 : old1.length);
                for (i=0; i<count; i++)
                {
                    old1[i].removeReferencedBy(commentsBinding);
                }
            }
            // The old list is released after its elements lose the binding. A caller must not keep
            // using a list once it has been replaced.
            old.release();
        }

        // now glue new tree to this node from above
        if (value != null)
        {
            ModelNode2[] value1 = value.getElements();
            int i, count = (value1 == null ? 0 : value1.length);
            // The binding is created only when there are elements to bind. An empty new list
            // leaves a null binding null and keeps an existing one.
            if (count > 0 && commentsBinding == null)
            {
                commentsBinding = getReferenceProperty(commentsKey);
            }
            for (i=0; i<count; i++)
            {
                // act as if a new object
                value1[i].addReferencedBy(commentsBinding);
                // Elements that already belong to a change tracker are unregistered and then
                // re-assigned to the same tracker, so that each one is treated as newly added.
                ChangeTracker ct = value1[i].getChangeTracker();
                if (ct != null)
                {
                    Subscription[] s = null;
                    try
                    {
                        // The element's view subscriptions are captured before unregistering. The
                        // finally block puts them back even if unregistering or resetting the
                        // tracker throws.
                        s = value1[i].getModelViewArray();
                        ct.unregister(value1[i], false);
                        value1[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            // Views are cleared and re-added in their original order from the
                            // snapshot taken above.
                            value1[i].clearViewsNoCheck();
                            for (int j=0; j<s.length; j++)
                            {
                                value1[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }


            // The true argument matches the flag used for comments in save and load. Columns
            // attach with false.
            value.attach(this, commentsKey, true);
        }
        else
        {

            // Clearing the list also drops the binding, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            commentsBinding = null;
        }

        // The event carries the old and new list objects, and the old list has already been
        // released at this point.
        if (fireEvent)
        {
            commitChange();
            fireChange(commentsKey, old, value);
            registerChange();
        }
    }

    /**
     * With create set to false this is a plain read that may return null. With true it installs an
     * empty list without firing an event.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if (create && comments == null)
        {
            setCommentsList(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Change detection is the same as in the other string setters.
     */
    public void setDocumentation(String value)
    {
        if (documentation != value && ((documentation == null || !documentation.equals(value))))
        {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) value);
            registerChange();
            // After every real change this fires a boolean event on htmlDocumentation, always from
            // false to true, whatever the new value is.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the formatted field if set, otherwise the plain text converted through
     * TextUtils.toHtml.
     */
    public String getDocumentationFormatted()
    {
        return getDocumentationText(true);
    }

    /**
     * Returns the formatted documentation if set, otherwise the plain text,
     * converted when formatted output is requested.
     */
    public String getDocumentationText(boolean formatted)
    {
        // A non-null formatted value wins even when formatted output is not requested. So with
        // documentation set, both getPropertyValue and getStringPropertyFlag paths can differ from
        // documentationPlain.
        if (documentation != null)
        {
            return documentation;
        }
        // Conversion is applied only on request. With documentation null and formatted false, the
        // plain text is returned unchanged.
        if (formatted)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same documentation key as setDocumentation, so listeners cannot tell from
     * the key which field changed.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain != value && ((documentationPlain == null || !documentationPlain.equals(value))))
        {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Voices follow the same lifecycle as comments: this always fires, and the getter creates an
     * empty list on first access.
     */
    public void setVoices(VoiceList value)
    {
        setVoicesList(value, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setCommentsList, applied to voices and voicesBinding: reassign, detach and
     * release the old list, bind and re-track the new elements, attach, then fire if requested.
     */
    public void setVoicesList(VoiceList value, boolean fireEvent)
    {
        VoiceList old = voices;
        voices = value;

        // detach listeners from existing objects
        if (old != null)
        {
            if (voicesBinding != null)
            {
                ModelNode2[] old1 = old.getElements();
                int i, count =  (old1 == null ? 0 : old1.length);
                for (i=0; i<count; i++)
                {
                    old1[i].removeReferencedBy(voicesBinding);
                }
            }
            old.release();
        }

        // now glue new tree to this node from above
        if (value != null)
        {
            ModelNode2[] value1 = value.getElements();
            int i, count = (value1 == null ? 0 : value1.length);
            // An empty list never creates the binding, so a later list with elements gets it here.
            if (count > 0 && voicesBinding == null)
            {
                voicesBinding = getReferenceProperty(voicesKey);
            }
            for (i=0; i<count; i++)
            {
                // act as if a new object
                value1[i].addReferencedBy(voicesBinding);
                // As with comments, the views captured before unregistering are restored in
                // finally even if re-tracking throws.
                ChangeTracker ct = value1[i].getChangeTracker();
                if (ct != null)
                {
                    Subscription[] s = null;
                    try
                    {
                        s = value1[i].getModelViewArray();
                        ct.unregister(value1[i], false);
                        value1[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            value1[i].clearViewsNoCheck();
                            for (int j=0; j<s.length; j++)
                            {
                                value1[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }


            value.attach(this, voicesKey, true);
        }
        else
        {

            voicesBinding = null;
        }

        if (fireEvent)
        {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    /**
     * With create set to false this may return null. With true it installs a list silently.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if (create && voices == null)
        {
            setVoicesList(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value)
    {
        setReferencesList(value, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsList, applied to references and referencesBinding.
     */
    public void setReferencesList(ReferenceList value, boolean fireEvent)
    {
        ReferenceList old = references;
        references = value;

        // detach listeners from existing objects
        if (old != null)
        {
            if (referencesBinding != null)
            {
                ModelNode2[] old1 = old.getElements();
                int i, count =  (old1 == null ? 0 : old1.length);
                for (i=0; i<count; i++)
                {
                    old1[i].removeReferencedBy(referencesBinding);
                }
            }
            old.release();
        }

        // now glue new tree to this node from above
        if (value != null)
        {
            ModelNode2[] value1 = value.getElements();
            int i, count = (value1 == null ? 0 : value1.length);
            // The binding comes from getReferenceProperty, which also caches it in
            // referencesBinding.
            if (count > 0 && referencesBinding == null)
            {
                referencesBinding = getReferenceProperty(referencesKey);
            }
            for (i=0; i<count; i++)
            {
                // act as if a new object
                value1[i].addReferencedBy(referencesBinding);
                ChangeTracker ct = value1[i].getChangeTracker();
                if (ct != null)
                {
                    Subscription[] s = null;
                    try
                    {
                        s = value1[i].getModelViewArray();
                        ct.unregister(value1[i], false);
                        value1[i].setChangeTracker(ct);
                    }
                    finally
                    {
                        if (s != null)
                        {
                            value1[i].clearViewsNoCheck();
                            for (int j=0; j<s.length; j++)
                            {
                                value1[i].addModelView(s[j]);
                            }
                        }
                    }
                }
            }


            // Attached with true, matching the flag used when references are written and read.
            value.attach(this, referencesKey, true);
        }
        else
        {

            referencesBinding = null;
        }

        if (fireEvent)
        {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    /**
     * Any call with create set to true leaves references non-null, which save then writes even
     * when the list is empty.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if (create && references == null)
        {
            setReferencesList(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe change detection as in setQualityReason, then commit, fire and register.
     */
    public void setTransitFrom(String value)
    {
        if (transitFrom != value && ((transitFrom == null || !transitFrom.equals(value))))
        {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, under the transitTo key.
     */
    public void setTransitTo(String value)
    {
        if (transitTo != value && ((transitTo == null || !transitTo.equals(value))))
        {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compared by reference, so an equal but different status object counts as a change. The event
     * and registerChange run before the listener is moved from the old status to the new one.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, old, value);
            registerChange();
            // The old status is detached with the same binding object that will be reused for the
            // new one.
            if (old != null)
            {
                old.removeReferencedBy(pmStatusBinding);
            }
            if (pmStatus != null)
            {
                // The binding is created on the first non-null assignment and kept across later
                // changes.
                if (pmStatusBinding == null) 
                {
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(pmStatusBinding);
            } 
            else 
            {
                // Clearing the status drops the binding after the old status has been detached, so
                // a later assignment creates a new PmListener.
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus: reference comparison, event and registerChange, then move
     * pmDifficultyBinding from the old value to the new one.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmDifficultyBinding);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyBinding == null) 
                {
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(pmDifficultyBinding);
            } 
            else 
            {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, using pmPriorityBinding.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority != value)
        {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmPriorityBinding);
            }
            if (pmPriority != null)
            {
                if (pmPriorityBinding == null) 
                {
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(pmPriorityBinding);
            } 
            else 
            {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, using pmVersionBinding.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion != value)
        {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmVersionBinding);
            }
            if (pmVersion != null)
            {
                if (pmVersionBinding == null) 
                {
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(pmVersionBinding);
            } 
            else 
            {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, using pmIterationBinding.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration != value)
        {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmIterationBinding);
            }
            if (pmIteration != null)
            {
                if (pmIterationBinding == null) 
                {
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(pmIterationBinding);
            } 
            else 
            {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, using pmPhaseBinding.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase != value)
        {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmPhaseBinding);
            }
            if (pmPhase != null)
            {
                if (pmPhaseBinding == null) 
                {
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(pmPhaseBinding);
            } 
            else 
            {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, using pmDisciplineBinding. The binding is dropped when the
     * discipline is cleared.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, old, value);
            registerChange();
            if (old != null)
            {
                old.removeReferencedBy(pmDisciplineBinding);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineBinding == null) 
                {
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(pmDisciplineBinding);
            } 
            else 
            {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Accepts null. loadChildren passes null when the key is missing, which overwrites the default
     * author.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor != value && ((pmAuthor == null || !pmAuthor.equals(value))))
        {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Accepts null in the same way as setPmAuthor, including on load when the key is missing.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime != value && ((pmCreateDateTime == null || !pmCreateDateTime.equals(value))))
        {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) old, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Unlike the other setters, this one does not call registerChange().
     */
    public void setPmLastModified(String value)
    {
        // Uses the same identity-then-equals change test as the other string setters.
        if (pmLastModified != value && ((pmLastModified == null || !pmLastModified.equals(value))))
        {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) old, (Object) value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Besides the usual event sequence, a real change asks ElementIdManager to refresh this
     * element, so the manager sees the new ID right after registerChange.
     */
    public void setUserID(String value)
    {
        if (userID != value && ((userID == null || !userID.equals(value))))
        {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(userIDKey, (Object) old, (Object) value);
            registerChange();
            // Runs only when the ID actually changed, so setting an equal ID triggers no refresh.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Plain int comparison. Going from 3 to 4 fires an int change event with those two values.
     */
    public void setUserIDLastNumericValue(int value)
    {
        if (userIDLastNumericValue != value)
        {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * Always fires. getColumns creates an empty list on first access, just like the other three
     * lists.
     */
    public void setColumns(ColumnList value)
    {
        setColumnsList(value, true);
    }

    public ColumnList getColumns()
    {
        return getColumnsOrCreate(true);
    }

    /**
     * Like setCommentsList but simpler: the elements get the binding, there is no change-tracker
     * re-registration step, and the list is attached with false.
     */
    public void setColumnsList(ColumnList value, boolean fireEvent)
    {
        ColumnList old = columns;
        columns = value;

        // detach listeners from existing objects
        if (old != null)
        {
            if (columnsBinding != null)
            {
                ModelNode2[] old1 = old.getElements();
                int i, count =  (old1 == null ? 0 : old1.length);
                for (i=0; i<count; i++)
                {
                    old1[i].removeReferencedBy(columnsBinding);
                }
            }
            old.release();
        }

        // now glue new tree to this node from above
        if (value != null)
        {
            ModelNode2[] value1 = value.getElements();
            int i, count = (value1 == null ? 0 : value1.length);
            if (count > 0 && columnsBinding == null)
            {
                columnsBinding = getReferenceProperty(columnsKey);
            }
            // Each element only gains the binding here. Any change tracker or views the elements
            // carry are left untouched.
            for (i=0; i<count; i++)
            {
                // act as if a new object
                value1[i].addReferencedBy(columnsBinding);
            }


            // The false argument matches the flag used for columns in save and in loadExtras.
            value.attach(this, columnsKey, false);
        }
        else
        {

            columnsBinding = null;
        }

        if (fireEvent)
        {
            commitChange();
            fireChange(columnsKey, old, value);
            registerChange();
        }
    }

    /**
     * With create set to false this may return null. With true it installs an empty list without
     * firing an event.
     */
    protected ColumnList getColumnsOrCreate(boolean create)
    {
        if (create && columns == null)
        {
            setColumnsList(new ColumnList(), false);
        }
        return columns;
    }


}
