/*
 * Adds to the inherited model element a set of extra properties: stereotypes, tagged values, a
 * quality score and reason, comments, HTML and plain documentation, voices, references, transit
 * endpoints, seven project-management enumeration values, author and timestamp strings, and a user
 * id. loadExtras and loadChildren read these from an XmlElement after the superclass has read its
 * own part, and buildSaveStateInner writes them back under the same keys, mostly skipping values
 * still at their defaults. Most setters store the value, then call commitChange, fireChange and
 * registerChange in that order, so listeners see the change after the field already holds it. The
 * string-keyed accessors (getProperty, setStringProperty, setElementProperty and the rest) route
 * each key to the typed setter or getter and pass unknown keys to the superclass. Listener fields
 * are created lazily and hooked onto referenced elements through addReferencedBy, so those
 * elements can report back to this owner.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base for concrete element types; the ElementType passed in is handed straight to the
 * superclass and is not kept here.
 */
public abstract class ProjectElement23 extends ModelElement35
{
    public ProjectElement23(ElementType type)
    {
        super(type);
        // Runs after the superclass constructor, so "Action" replaces any name the base class may
        // have set; loading can overwrite it later.
        setName("Action");
    }
    /**
     * Reads stereotypes and the seven PM values; the boolean given to readChild and readChildren
     * is false here for every key, and buildSaveStateInner passes the same flag for each of these
     * keys.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext r, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(e, r, options);
        // A null array means the stereotypes child was not found and the list is cleared with a
        // change event; an empty array still yields an empty list.
        ModelNode2[] stereotypesTemp = readChildren(e, r, stereotypesKey, null, false, options);
        if( stereotypesTemp == null )
            setStereotypes(null);
        else
        {
            int stereotypesTempCount = stereotypesTemp.length;
            // The new list is attached while still empty, so setStereotypes hooks no listener onto
            // elements here; the elements added next go through the list's own add. For example,
            // three stored stereotypes give one setStereotypes call on an empty list followed by
            // three add calls.
            setStereotypes(new StereotypeListImpl(this));
            for( int i = 0; i < stereotypesTempCount; i++ )
                stereotypes.add(stereotypesTemp[i]);
        }
        // The current field value is passed as the fallback, and only a non-null result replaces
        // it, so a null result leaves pmStatus as it was; the six reads below follow the same
        // rule.
        PmStatus pmStatusTemp = (PmStatus)readChild(e, r, pmStatusKey, pmStatus, false, options);
        if( pmStatusTemp != null )
            setPmStatus(pmStatusTemp);
        PmDifficulty pmDifficultyTemp = (PmDifficulty)readChild(e, r, pmDifficultyKey, pmDifficulty, false, options);
        if( pmDifficultyTemp != null )
            setPmDifficulty(pmDifficultyTemp);
        PmPriority pmPriorityTemp = (PmPriority)readChild(e, r, pmPriorityKey, pmPriority, false, options);
        if( pmPriorityTemp != null )
            setPmPriority(pmPriorityTemp);
        PmVersion pmVersionTemp = (PmVersion)readChild(e, r, pmVersionKey, pmVersion, false, options);
        if( pmVersionTemp != null )
            setPmVersion(pmVersionTemp);
        PmIteration pmIterationTemp = (PmIteration)readChild(e, r, pmIterationKey, pmIteration, false, options);
        if( pmIterationTemp != null )
            setPmIteration(pmIterationTemp);
        PmPhase pmPhaseTemp = (PmPhase)readChild(e, r, pmPhaseKey, pmPhase, false, options);
        if( pmPhaseTemp != null )
            setPmPhase(pmPhaseTemp);
        PmDiscipline pmDisciplineTemp = (PmDiscipline)readChild(e, r, pmDisciplineKey, pmDiscipline, false, options);
        if( pmDisciplineTemp != null )
            setPmDiscipline(pmDisciplineTemp);
    }
    /**
     * Reads the owned collections and the plain string and int attributes after the superclass has
     * loaded its children; the read flag is true for tagged values, comments, voices and
     * references, matching the flag used when saving them.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext r, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(e, r, options);
        // A null result keeps the current tagged value list instead of clearing it, unlike the
        // comment, voice and reference reads below, which clear their lists on null.
        TaggedValueList taggedValuesTemp = (TaggedValueList)readChild(e, r, taggedValuesKey, taggedValues, true, options);
        if( taggedValuesTemp != null )
            setTaggedValues(taggedValuesTemp);
        // The current value is the fallback, so a missing attribute re-sets the same value, and
        // the setter's equality check then fires nothing.
        setQualityScore(readInt(e, qualityScoreKey, qualityScore));
        setQualityReason(readString(e, qualityReasonKey, qualityReason));
        ModelNode2[] commentsTemp = readChildren(e, r, commentsKey, null, true, options);
        if( commentsTemp == null )
            setComments(null);
        else
        {
            int commentsTempCount = commentsTemp.length;
            // The list is passed to setComments while empty, so the tracker and view handling in
            // setComments sees no elements; the loaded comments are added afterwards through
            // CommentList.add.
            setComments(new CommentList());
            for( int i = 0; i < commentsTempCount; i++ )
                comments.add(commentsTemp[i]);
        }
        // The HTML text and the plain text are read separately; plain text is stored under the key
        // "documentation_plain", which is documentationKey with "_plain" appended.
        setDocumentation(readString(e, documentationKey, documentation));
        setDocumentationPlain(readString(e, documentationKey + "_plain", documentationPlain));
        ModelNode2[] voicesTemp = readChildren(e, r, voicesKey, null, true, options);
        if( voicesTemp == null )
            setVoices(null);
        else
        {
            int voicesTempCount = voicesTemp.length;
            setVoices(new VoiceList());
            for( int i = 0; i < voicesTempCount; i++ )
                voices.add(voicesTemp[i]);
        }
        ModelNode2[] referencesTemp = readChildren(e, r, referencesKey, null, true, options);
        if( referencesTemp == null )
            setReferences(null);
        else
        {
            int referencesTempCount = referencesTemp.length;
            setReferences(new ReferenceList());
            for( int i = 0; i < referencesTempCount; i++ )
                references.add(referencesTemp[i]);
        }
        setTransitFrom(readString(e, transitFromKey, transitFrom));
        setTransitTo(readString(e, transitToKey, transitTo));
        // Author and creation time get null rather than their current values as the fallback,
        // unlike the reads around them, so what is left in these fields depends only on what
        // readString returns.
        setPmAuthor(readString(e, pmAuthorKey, null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey, null));
        setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
        setUserId(readString(e, userIdKey, userId));
        setUserIdNumericValue(readInt(e, userIdNumericKey, userIdNumericValue));
    }
    /**
     * Writes each property under the key loadExtras or loadChildren reads it from, after the
     * superclass has built its element; most values are written only when they differ from their
     * field default.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(ctxt);
        // A list created by getStereotypes is non-null even when empty, so any earlier read
        // through a getter makes an empty stereotypes child appear here.
        if( stereotypes != null )
            writeChild(element, ctxt, stereotypesKey, stereotypes, false);
        if( taggedValues != null )
            writeChild(element, ctxt, taggedValuesKey, taggedValues, true);
        // -1 is the field default for an unset score, so a score of -1 is never written and
        // reloads as the current value.
        if( qualityScore != -1 )
            writeInt(element, qualityScoreKey, qualityScore);
        if( qualityReason != null )
            writeString(element, qualityReasonKey, qualityReason);
        if( comments != null )
            writeChild(element, ctxt, commentsKey, comments, true);
        if( documentation != null )
            writeString(element, documentationKey, documentation);
        // Plain documentation is skipped only when it equals the empty string, its field default.
        if( documentationPlain == null || !documentationPlain.equals("") )
            writeString(element, documentationKey + "_plain", documentationPlain);
        if( voices != null )
            writeChild(element, ctxt, voicesKey, voices, true);
        if( references != null )
            writeChild(element, ctxt, referencesKey, references, true);
        if( transitFrom != null )
            writeString(element, transitFromKey, transitFrom);
        if( transitTo != null )
            writeString(element, transitToKey, transitTo);
        if( pmStatus != null )
            writeChild(element, ctxt, pmStatusKey, pmStatus, false);
        if( pmDifficulty != null )
            writeChild(element, ctxt, pmDifficultyKey, pmDifficulty, false);
        if( pmPriority != null )
            writeChild(element, ctxt, pmPriorityKey, pmPriority, false);
        if( pmVersion != null )
            writeChild(element, ctxt, pmVersionKey, pmVersion, false);
        if( pmIteration != null )
            writeChild(element, ctxt, pmIterationKey, pmIteration, false);
        if( pmPhase != null )
            writeChild(element, ctxt, pmPhaseKey, pmPhase, false);
        if( pmDiscipline != null )
            writeChild(element, ctxt, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written on every save, even when they are null.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if( pmLastModified != null )
            writeString(element, pmLastModifiedKey, pmLastModified);
        if( userId != null )
            writeString(element, userIdKey, userId);
        // 0 is the field default, so a numeric value of 0 is not written.
        if( userIdNumericValue != 0 )
            writeInt(element, userIdNumericKey, userIdNumericValue);
        return element;
    }
    /**
     * One listener instance serves every stereotype in the current list; it is cleared when the
     * list is set to null and otherwise reused across list replacements.
     */
    private ChangeListener2 stereotypesListener;
    private StereotypeList stereotypes = null;
    public static final String stereotypesKey = "stereotypes";
    /**
     * Public setter that always fires a change event.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }
    /**
     * Never returns null: a missing list is created first, without firing a change.
     */
    public StereotypeList getStereotypes()
    {
        return getStereotypesOrCreate(true);
    }
    /**
     * The field is swapped before any listener work, so code run by removeReferencedBy, release or
     * addReferencedBy already sees the new list. The old elements are unhooked only if a listener
     * exists, then the old list is released; the new elements are hooked and the list is attached
     * to this owner. With fire false, as in getStereotypesOrCreate, no commit, event or
     * registration happens.
     */
    public void setStereotypes(StereotypeList value, boolean fire)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if( oldValue != null )
        {
            if( stereotypesListener != null )
            {
                ModelNode2[] temps = oldValue.getElements();
                // getElements may return null, which is treated as an empty list.
                int l = temps == null ? 0 : temps.length;
                for( int i = 0; i < l; i++ )
                    temps[i].removeReferencedBy(stereotypesListener);
            }
            oldValue.release();
        }
        if( value != null )
        {
            ModelNode2[] temps = value.getElements();
            int l = temps == null ? 0 : temps.length;
            // The listener is created only when the new list has elements; an empty list keeps
            // whatever listener already existed, and getReferenceProperty caches the one it makes
            // in the same field.
            if( l > 0 && stereotypesListener == null )
                stereotypesListener = getReferenceProperty(stereotypesKey);
            for( int i = 0; i < l; i++ )
                temps[i].addReferencedBy(stereotypesListener);
            // Stereotypes are attached with false, while comments, voices and references pass
            // true.
            value.attach(this, stereotypesKey, false);
        }
        else
            stereotypesListener = null;
        if( fire )
        {
            commitChange();
            fireChange(stereotypesKey, oldValue, value);
            registerChange();
        }
    }
    /**
     * With create false this just returns the field, which may be null; with create true a new
     * StereotypeListImpl owned by this element is installed silently.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create)
    {
        if( create && stereotypes == null )
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }
    /**
     * Builds a new descriptor on every call, holding the display label, a flag, the element types
     * it accepts and a default. The stereotypes branch forces the list into existence, and the
     * author and creation-time defaults come from DefaultsProvider at the moment of the call.
     * Unmatched keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if( stereotypesKey.equals(key) )
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        else if( taggedValuesKey.equals(key) )
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        else if( qualityScoreKey.equals(key) )
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        else if( qualityReasonKey.equals(key) )
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        else if( commentsKey.equals(key) )
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsDefinition);
        else if( documentationKey.equals(key) )
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        else if( voicesKey.equals(key) )
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesDefinition);
        else if( referencesKey.equals(key) )
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesDefinition);
        else if( transitFromKey.equals(key) )
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        else if( transitToKey.equals(key) )
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        else if( pmStatusKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        else if( pmDifficultyKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else if( pmPriorityKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        else if( pmVersionKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        else if( pmIterationKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        else if( pmPhaseKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        else if( pmDisciplineKey.equals(key) )
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else if( pmAuthorKey.equals(key) )
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if( pmCreateDateTimeKey.equals(key) )
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if( pmLastModifiedKey.equals(key) )
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        else if( userIdKey.equals(key) )
            return new StringProperty(this, userIdKey, "User ID", true, null);
        else if( userIdNumericKey.equals(key) )
            return new IntPropertyDescriptor(this, userIdNumericKey, "User IDLast Numeric Value", true, 0);
        return super.getProperty(key);
    }
    /**
     * Returns the cached listener for a collection key, creating it on first use: a
     * StereotypeListener for stereotypes and a CollectionListener for the other three. The list
     * setters call this, so each key keeps one listener instance until the setter clears it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if( stereotypesKey.equals(key) )
        {
            if( stereotypesListener == null )
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            return stereotypesListener;
        }
        else if( commentsKey.equals(key) )
        {
            if( commentsListener == null )
                commentsListener = new CollectionListener(this, commentsKey);
            return commentsListener;
        }
        else if( voicesKey.equals(key) )
        {
            if( voicesListener == null )
                voicesListener = new CollectionListener(this, voicesKey);
            return voicesListener;
        }
        else if( referencesKey.equals(key) )
        {
            if( referencesListener == null )
                referencesListener = new CollectionListener(this, referencesKey);
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    /**
     * Listener shared by every comment in the current list, created through getReferenceProperty.
     */
    private ChangeListener2 commentsListener;
    /**
     * Set only through onChange and handed to the Comments descriptor in getProperty; it stays
     * null until onChange delivers a factory.
     */
    private ElementFactory5 commentsDefinition;
    private CommentList comments = null;
    public static final String commentsKey = "comments";
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }
    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }
    /**
     * Same swap, unhook, release and hook steps as setStereotypes, plus change-tracker wiring for
     * each new element that has a direct repository.
     */
    public void setComments(CommentList value, boolean fire)
    {
        CommentList oldValue = comments;
        comments = value;
        if( oldValue != null )
        {
            if( commentsListener != null )
            {
                ModelNode2[] temps = oldValue.getElements();
                int l = temps == null ? 0 : temps.length;
                for( int i = 0; i < l; i++ )
                    temps[i].removeReferencedBy(commentsListener);
            }
            oldValue.release();
        }
        if( value != null )
        {
            ModelNode2[] temps = value.getElements();
            int l = temps == null ? 0 : temps.length;
            if( l > 0 && commentsListener == null )
                commentsListener = getReferenceProperty(commentsKey);
            for( int i = 0; i < l; i++ )
            {
                temps[i].addReferencedBy(commentsListener);
                // Elements without a direct repository are hooked to the listener but not tracked.
                ChangeTracker tracker = temps[i].getDirectRepository();
                if( tracker != null )
                {
                    Subscription[] subs = null;
                    try
                    {
                        // The element's views are captured before tracking. Afterwards they are
                        // cleared and re-added one by one, so the element ends with the views it
                        // had before tracking; the finally block does this even if track or
                        // setChangeTracker throws. When getModelViewArray returns null, the views
                        // are left as they are.
                        subs = temps[i].getModelViewArray();
                        tracker.track(temps[i], false);
                        temps[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if( subs != null )
                        {
                            temps[i].clearViewsNoCheck();
                            for( int x = 0; x < subs.length; x++ )
                                temps[i].addModelView(subs[x]);
                        }
                    }
                }
            }
            // Attached with true, unlike stereotypes.
            value.attach(this, commentsKey, true);
        }
        else
            commentsListener = null;
        if( fire )
        {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange(); 
        }
    }    
    /**
     * Lazy creation as in getStereotypesOrCreate: a new empty CommentList is installed without
     * firing a change.
     */
    protected CommentList getCommentsOrCreate(boolean create)
    {
        if( create && comments == null )
            setComments(new CommentList(), false);
        return comments;
    }
    /**
     * HTML documentation; null means none, and getDocumentationText then falls back to the plain
     * text.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, which is also the one value buildSaveStateInner
     * leaves out.
     */
    private String documentationPlain = "";
    public static final String documentationKey = "documentation";
    public void setDocumentation(String value)
    {
        // The identity test covers the same reference and both-null cases, and equals covers equal
        // text. For example, null to "x" takes the null branch and fires; "x" to null fails
        // "x".equals(null) and fires; "x" to "x" fires nothing.
        if( documentation != value && (documentation == null || !documentation.equals(value)) )
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            //fire htmlDocumentation property changed
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Formatted by default.
     */
    public String getDocumentationText()
    {
        return getDocumentationText(true);
    }
    /**
     * HTML text wins whenever it is non-null. For example, with documentation null and plain text
     * "Notes", a formatted call returns TextUtils.toHtml("Notes") and an unformatted call returns
     * "Notes".
     */
    public String getDocumentationText(boolean formatted)
    {
        if( documentation != null )
            return documentation;
        else if( formatted )
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }
    /**
     * Fires under documentationKey, the same key as setDocumentation, so listeners cannot tell
     * from the key which form changed; it also raises the htmlDocumentation flag change.
     */
    public void setDocumentationPlain(String value)
    {
        if( documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)) )
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Returns the stored plain text even when HTML documentation is set.
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    /**
     * Shared listener for the voice elements, managed like commentsListener.
     */
    private ChangeListener2 voicesListener;
    /**
     * Factory delivered by onChange for the voices key and passed to the Voices descriptor.
     */
    private ElementFactory5 voicesDefinition;
    private VoiceList voices = null;
    public static final String voicesKey = "voices";
    public void setVoices(VoiceList value)
    {
        setVoices(value, true);
    }
    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }
    /**
     * Mirrors setComments step for step: swap, unhook and release the old list, then hook, track
     * and restore views for each new voice, then attach with true.
     */
    public void setVoices(VoiceList value, boolean fire)
    {
        VoiceList oldValue = voices;
        voices = value;
        if( oldValue != null )
        {
            if( voicesListener != null )
            {
                ModelNode2[] temps = oldValue.getElements();
                int l = temps == null ? 0 : temps.length;
                for( int i = 0; i < l; i++ )
                    temps[i].removeReferencedBy(voicesListener);
            }
            oldValue.release();
        }
        if( value != null )
        {
            ModelNode2[] temps = value.getElements();
            int l = temps == null ? 0 : temps.length;
            if( l > 0 && voicesListener == null )
                voicesListener = getReferenceProperty(voicesKey);
            for( int i = 0; i < l; i++ )
            {
                temps[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = temps[i].getDirectRepository();
                if( tracker != null )
                {
                    Subscription[] subs = null;
                    try
                    {
                        // Views are captured before tracking and restored in the finally block, so
                        // each voice keeps its subscriptions even if tracking throws.
                        subs = temps[i].getModelViewArray();
                        tracker.track(temps[i], false);
                        temps[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if( subs != null )
                        {
                            temps[i].clearViewsNoCheck();
                            for( int x = 0; x < subs.length; x++ )
                                temps[i].addModelView(subs[x]);
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        }
        else
            voicesListener = null;
        if( fire )
        {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange(); 
        }
    }    
    /**
     * Creates an empty VoiceList silently when asked to create and none exists.
     */
    protected VoiceList getVoicesOrCreate(boolean create)
    {
        if( create && voices == null )
            setVoices(new VoiceList(), false);
        return voices;
    }
    /**
     * Shared listener for the reference elements, managed like commentsListener.
     */
    private ChangeListener2 referencesListener;
    /**
     * Factory delivered by onChange for the references key and passed to the References
     * descriptor.
     */
    private ElementFactory5 referencesDefinition;
    private ReferenceList references = null;
    public static final String referencesKey = "references";
    public void setReferences(ReferenceList value)
    {
        setReferences(value, true);
    }
    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }
    /**
     * Mirrors setComments for the reference list, including tracker wiring and view restoration
     * for each new element.
     */
    public void setReferences(ReferenceList value, boolean fire)
    {
        ReferenceList oldValue = references;
        references = value;
        if( oldValue != null )
        {
            if( referencesListener != null )
            {
                ModelNode2[] temps = oldValue.getElements();
                int l = temps == null ? 0 : temps.length;
                for( int i = 0; i < l; i++ )
                    temps[i].removeReferencedBy(referencesListener);
            }
            oldValue.release();
        }
        if( value != null )
        {
            ModelNode2[] temps = value.getElements();
            int l = temps == null ? 0 : temps.length;
            if( l > 0 && referencesListener == null )
                referencesListener = getReferenceProperty(referencesKey);
            for( int i = 0; i < l; i++ )
            {
                temps[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = temps[i].getDirectRepository();
                if( tracker != null )
                {
                    Subscription[] subs = null;
                    try
                    {
                        // Views are captured before tracking and restored in the finally block.
                        subs = temps[i].getModelViewArray();
                        tracker.track(temps[i], false);
                        temps[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if( subs != null )
                        {
                            temps[i].clearViewsNoCheck();
                            for( int x = 0; x < subs.length; x++ )
                                temps[i].addModelView(subs[x]);
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        }
        else
            referencesListener = null;
        if( fire )
        {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange(); 
        }
    }    
    /**
     * Creates an empty ReferenceList silently when asked to create and none exists.
     */
    protected ReferenceList getReferencesOrCreate(boolean create)
    {
        if( create && references == null )
            setReferences(new ReferenceList(), false);
        return references;
    }
    /**
     * Plain string with null as default; it is saved only when non-null.
     */
    private String transitFrom = null;
    public static final String transitFromKey = "transitFrom";
    public void setTransitFrom(String value)
    {
        // Same null-aware equality check as setDocumentation, so re-setting equal text fires
        // nothing.
        if( transitFrom != value && (transitFrom == null || !transitFrom.equals(value)) )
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
     * Plain string with null as default; it is saved only when non-null.
     */
    private String transitTo = null;
    public static final String transitToKey = "transitTo";
    public void setTransitTo(String value)
    {
        if( transitTo != value && (transitTo == null || !transitTo.equals(value)) )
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
     * Created on the first non-null status and dropped when the status is set to null.
     */
    private ChangeListener2 pmStatusListener;
    private PmStatus pmStatus = null;
    public static final String pmStatusKey = "pmStatus";
    /**
     * Compares by identity only, so a different but equal object still counts as a change. The
     * change events fire before the listener moves from the old value to the new one.
     */
    public void setPmStatus(PmStatus value)
    {
        if( pmStatus != value )
        {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            // removeReferencedBy gets whatever listener exists at this point; the old value was
            // hooked to that same listener when it was set.
            if( oldValue != null )
                oldValue.removeReferencedBy(pmStatusListener);
            if( value != null )
            {
                if( pmStatusListener == null )
                    pmStatusListener = new PmListener(this, pmStatusKey);
                value.addReferencedBy(pmStatusListener);
            }
            else
                pmStatusListener = null;
        }
    }
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * PM listener for the difficulty value, managed like pmStatusListener.
     */
    private ChangeListener2 pmDifficultyListener;
    private PmDifficulty pmDifficulty = null;
    public static final String pmDifficultyKey = "pmDifficulty";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if( pmDifficulty != value )
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmDifficultyListener);
            if( value != null )
            {
                if( pmDifficultyListener == null )
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                value.addReferencedBy(pmDifficultyListener);
            }
            else
                pmDifficultyListener = null;
        }
    }
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    /**
     * PM listener for the priority value, managed like pmStatusListener.
     */
    private ChangeListener2 pmPriorityListener;
    private PmPriority pmPriority = null;
    public static final String pmPriorityKey = "pmPriority";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmPriority(PmPriority value)
    {
        if( pmPriority != value )
        {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmPriorityListener);
            if( value != null )
            {
                if( pmPriorityListener == null )
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                value.addReferencedBy(pmPriorityListener);
            }
            else
                pmPriorityListener = null;
        }
    }
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    /**
     * PM listener for the version value, managed like pmStatusListener.
     */
    private ChangeListener2 pmVersionListener;
    private PmVersion pmVersion = null;
    public static final String pmVersionKey = "pmVersion";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmVersion(PmVersion value)
    {
        if( pmVersion != value )
        {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmVersionListener);
            if( value != null )
            {
                if( pmVersionListener == null )
                    pmVersionListener = new PmListener(this, pmVersionKey);
                value.addReferencedBy(pmVersionListener);
            }
            else
                pmVersionListener = null;
        }
    }
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    /**
     * PM listener for the iteration value, managed like pmStatusListener.
     */
    private ChangeListener2 pmIterationListener;
    private PmIteration pmIteration = null;
    public static final String pmIterationKey = "pmIteration";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmIteration(PmIteration value)
    {
        if( pmIteration != value )
        {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmIterationListener);
            if( value != null )
            {
                if( pmIterationListener == null )
                    pmIterationListener = new PmListener(this, pmIterationKey);
                value.addReferencedBy(pmIterationListener);
            }
            else
                pmIterationListener = null;
        }
    }
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    /**
     * PM listener for the phase value, managed like pmStatusListener.
     */
    private ChangeListener2 pmPhaseListener;
    private PmPhase pmPhase = null;
    public static final String pmPhaseKey = "pmPhase";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmPhase(PmPhase value)
    {
        if( pmPhase != value )
        {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmPhaseListener);
            if( value != null )
            {
                if( pmPhaseListener == null )
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                value.addReferencedBy(pmPhaseListener);
            }
            else
                pmPhaseListener = null;
        }
    }
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    /**
     * PM listener for the discipline value, managed like pmStatusListener.
     */
    private ChangeListener2 pmDisciplineListener;
    private PmDiscipline pmDiscipline = null;
    public static final String pmDisciplineKey = "pmDiscipline";
    /**
     * Same identity check, event order and listener move as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if( pmDiscipline != value )
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(pmDisciplineListener);
            if( value != null )
            {
                if( pmDisciplineListener == null )
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                value.addReferencedBy(pmDisciplineListener);
            }
            else
                pmDisciplineListener = null;
        }
    }
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    /**
     * Filled from DefaultsProvider when each instance is constructed; loadChildren may replace it
     * afterwards.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public static final String pmAuthorKey = "pmAuthor";
    public void setPmAuthor(String value)
    {
        if( pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)) )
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
     * Taken from DefaultsProvider at construction, so each new element gets the value current at
     * that moment.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public void setPmCreateDateTime(String value)
    {
        if( pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) )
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
    private String pmLastModified = null;
    public static final String pmLastModifiedKey = "pmLastModified";
    /**
     * Commits and fires a change event, with the same null-aware equality check as the other
     * string setters.
     */
    public void setPmLastModified(String value)
    {
        if( pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)) )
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
    private String userId = null;
    /**
     * The stored key is "userID", which differs in case from the field name; loading and saving
     * both use this constant.
     */
    public static final String userIdKey = "userID";
    public void setUserId(String value)
    {
        if( userId != value && (userId == null || !userId.equals(value)) )
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();  
            // Runs only after a real change, once listeners have been notified, asking the shared
            // ElementIdManager to refresh this element.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    public String getUserId()
    {
        return userId;
    }
    private int userIdNumericValue = 0;
    /**
     * Saved and loaded under "userIDLastNumericValue"; 0 is the default and is not saved.
     */
    public static final String userIdNumericKey = "userIDLastNumericValue";
    public void setUserIdNumericValue(int value)
    {
        if( userIdNumericValue != value )
        {
            int oldValue = userIdNumericValue;
            userIdNumericValue = value;
            commitChange();
            fireIntChange(userIdNumericKey, oldValue, value);
            registerChange();
        }
    }
    public int getUserIdNumericValue()
    {
        return userIdNumericValue;
    }
    /**
     * Returns true when this class handled the key; otherwise the superclass's result is returned
     * unchanged.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if( qualityScoreKey.equals(key) )
            setQualityScore(value);
        else if( userIdNumericKey.equals(key) )
            setUserIdNumericValue(value);
        else 
            return super.setIntProperty(key, value);
        return true;
    }
    @Override
    public int getIntProperty(String key)
    {
        // Unhandled keys fall through to the superclass.
        if( qualityScoreKey.equals(key) )
            return getQualityScore();
        else if( userIdNumericKey.equals(key) )
            return getUserIdNumericValue();
        else 
            return super.getIntProperty(key);
    }
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        // Each branch wraps the given list in a new typed list and replaces the current one,
        // firing a change. Comments, voices and references map null to null; the stereotypes
        // branch always builds a StereotypeListImpl owned by this element from the cast value.
        if( stereotypesKey.equals(key) )
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
        else if( commentsKey.equals(key) )
            setComments(value == null ? null : new CommentList((ElementList3)value));
        else if( voicesKey.equals(key) )
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
        else if( referencesKey.equals(key) )
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
        else 
            return super.setCollectionProperty(key, value);
        return true;
    }
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // Each getter creates its list when missing, so these keys never return null from this
        // class.
        if( stereotypesKey.equals(key) )
            return getStereotypes();
        else if( commentsKey.equals(key) )
            return getComments();
        else if( voicesKey.equals(key) )
            return getVoices();
        else if( referencesKey.equals(key) )
            return getReferences();
        else 
            return super.getCollectionProperty(key);
    }
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        // Routes documentation to the HTML setter; setStringProperty below sends the same key to
        // the plain-text setter.
        if( documentationKey.equals(key) )
            setDocumentation(value);
        else 
            return super.setStringPropertyB(key, value);
        return true;
    }
    @Override
    public String getStringPropertyFlag(String key, boolean formatted)
    {
        // The formatted flag only matters when no HTML text is stored; see getDocumentationText.
        if( documentationKey.equals(key) )
            return getDocumentationText(formatted);
        else 
            return super.getStringPropertyFlag(key, formatted);
    }
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        // Replaces the whole list, exactly as setCollectionProperty does; stereotypes are not
        // handled here and go to the superclass.
        if( commentsKey.equals(key) )
            setComments(value == null ? null : new CommentList((ElementList3)value));
        else if( voicesKey.equals(key) )
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
        else if( referencesKey.equals(key) )
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
        else 
            return super.addCollectionProperty(key, value);
        return true;
    }
    @Override
    public String getPropertyValue(String key)
    {
        // Int values are turned into text, so an unset score gives "-1". Documentation yields the
        // plain text, never the HTML.
        if( qualityScoreKey.equals(key) )
            return String.valueOf(getQualityScore());
        else if( qualityReasonKey.equals(key) )
            return getQualityReason();
        else if( documentationKey.equals(key) )
            return getDocumentationPlain();
        else if( transitFromKey.equals(key) )
            return getTransitFrom();
        else if( transitToKey.equals(key) )
            return getTransitTo();
        else if( pmAuthorKey.equals(key) )
            return getPmAuthor();
        else if( pmCreateDateTimeKey.equals(key) )
            return getPmCreateDateTime();
        else if( pmLastModifiedKey.equals(key) )
            return getPmLastModified();
        else if( userIdKey.equals(key) )
            return getUserId();
        else if( userIdNumericKey.equals(key) )
            return String.valueOf(getUserIdNumericValue());
        else 
            return super.getPropertyValue(key);
    }
    @Override
    public boolean setStringProperty(String key, String value)
    {
        // Documentation goes to the plain-text setter; only setStringPropertyB reaches the HTML
        // field.
        if( qualityReasonKey.equals(key) )
            setQualityReason(value);
        else if( documentationKey.equals(key) )
            setDocumentationPlain(value);
        else if( transitFromKey.equals(key) )
            setTransitFrom(value);
        else if( transitToKey.equals(key) )
            setTransitTo(value);
        else if( pmAuthorKey.equals(key) )
            setPmAuthor(value);
        else if( pmCreateDateTimeKey.equals(key) )
            setPmCreateDateTime(value);
        else if( pmLastModifiedKey.equals(key) )
            setPmLastModified(value);
        else if( userIdKey.equals(key) )
            setUserId(value);
        else 
            return super.setStringProperty(key, value);
        return true;
    }
    @Override
    public ElementReference getListProperty(String key)
    {
        // Stereotypes are left out here and go to the superclass.
        if( commentsKey.equals(key) )
            return getComments();
        else if( voicesKey.equals(key) )
            return getVoices();
        else if( referencesKey.equals(key) )
            return getReferences();
        else 
            return super.getListProperty(key);
    }
    @Override
    public void onChange(String directKey, ElementFactory5 holder)
    {
        // Stores the factory for later descriptor creation in getProperty; keys other than these
        // three go to the superclass.
        if( commentsKey.equals(directKey) )
            commentsDefinition = holder;
        else if( voicesKey.equals(directKey) )
            voicesDefinition = holder;
        else if( referencesKey.equals(directKey) )
            referencesDefinition = holder;
        else 
            super.onChange(directKey, holder);
    }
    /**
     * True as soon as any reference, voice or comment element, checked in that order, or the
     * tagged value list reports being owned by a diagram; otherwise the superclass decides. Each
     * element is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if( references != null )
        {
            Iterator temp = references.iterator();
            while( temp.hasNext() )
                if( ((ModelElement35) temp.next()).isOwnedByDiagram() )
                    return true;
        }
        if( voices != null )
        {
            Iterator temp = voices.iterator();
            while( temp.hasNext() )
                if( ((ModelElement35) temp.next()).isOwnedByDiagram() )
                    return true;
        }
        if( comments != null )
        {
            Iterator temp = comments.iterator();
            while( temp.hasNext() )
                if( ((ModelElement35) temp.next()).isOwnedByDiagram() )
                    return true;
        }
        if( taggedValues != null && taggedValues.isOwnedByDiagram() )
                    return true;
        return super.isLocalOnly();
    }
    @Override
    public ModelNode2 getElementRef(String key)
    {
        // Returns the field directly, which may be null; no list is created here.
        if( taggedValuesKey.equals(key) )
            return getTaggedValues();
        else
            return super.getElementRef(key);
    }
    /**
     * Created on the first non-null tagged value list and dropped when the list is set to null.
     */
    private ChangeListener2 taggedValuesListener;
    private TaggedValueList taggedValues = null;
    public static final String taggedValuesKey = "taggedValues";
    /**
     * Identity check, then the change events, then the listener moves from the old list to the new
     * one. A non-null list with a direct repository is tracked and given that tracker, without the
     * view saving done in the collection setters.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if( taggedValues != value )
        {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, value);
            registerChange();
            if( oldValue != null )
                oldValue.removeReferencedBy(taggedValuesListener);
            if( value != null )
            {
                if( taggedValuesListener == null )
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getDirectRepository();
                if( tracker != null )
                {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else
                taggedValuesListener = null;
        }
    }
    @Override
    public boolean setElementProperty(String key, ModelNode2 child)
    {
        // Each branch casts the child to the property's type before calling its setter.
        if( taggedValuesKey.equals(key) )
            setTaggedValues((TaggedValueList)child);
        else if( pmStatusKey.equals(key) )
            setPmStatus((PmStatus)child);
        else if( pmDifficultyKey.equals(key) )
            setPmDifficulty((PmDifficulty)child);
        else if( pmPriorityKey.equals(key) )
            setPmPriority((PmPriority)child);
        else if( pmVersionKey.equals(key) )
            setPmVersion((PmVersion)child);
        else if( pmIterationKey.equals(key) )
            setPmIteration((PmIteration)child);
        else if( pmPhaseKey.equals(key) )
            setPmPhase((PmPhase)child);
        else if( pmDisciplineKey.equals(key) )
            setPmDiscipline((PmDiscipline)child);
        else 
            return super.setElementProperty(key, child);
        return true;
    }
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        // Returns the stored values as they are, null included.
        if( taggedValuesKey.equals(key) )
            return getTaggedValues();
        else if( pmStatusKey.equals(key) )
            return getPmStatus();
        else if( pmDifficultyKey.equals(key) )
            return getPmDifficulty();
        else if( pmPriorityKey.equals(key) )
            return getPmPriority();
        else if( pmVersionKey.equals(key) )
            return getPmVersion();
        else if( pmIterationKey.equals(key) )
            return getPmIteration();
        else if( pmPhaseKey.equals(key) )
            return getPmPhase();
        else if( pmDisciplineKey.equals(key) )
            return getPmDiscipline();
        else 
            return super.getElementProperty(key);
    }    
    @Override
    public boolean addElementProperty(String key, ModelNode2 child)
    {
        // Only tagged values are handled; adding replaces the current list as a set does.
        if( taggedValuesKey.equals(key) )
            setTaggedValues((TaggedValueList)child);
        else 
            return super.addElementProperty(key, child);
        return true;
    }
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }
    /**
     * -1 is the unset default; it is the descriptor default in getProperty and is skipped on save.
     */
    private int qualityScore = -1;
    public static final String qualityScoreKey = "qualityScore";
    /**
     * Fires an int change only when the value really differs.
     */
    public void setQualityScore(int value)
    {
        if( qualityScore != value )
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
    private String qualityReason = null;
    public static final String qualityReasonKey = "qualityReason";
    /**
     * Same null-aware equality check as the other string setters; the reason is saved only when
     * non-null.
     */
    public void setQualityReason(String value)
    {
        if( qualityReason != value && (qualityReason == null || !qualityReason.equals(value)) )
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
}
