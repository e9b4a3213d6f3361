/*
 * Adds project data to a ModelElement35. This covers stereotype, comment, voice and reference
 * lists, a tagged-value list, seven project-management elements, documentation held as both rich
 * and plain text, and several string and int attributes. Every value has a typed getter and
 * setter. Each value is also reachable through string-keyed generic accessors, which match the key
 * against the constants below and otherwise defer to the superclass. A setter that changes a value
 * calls commitChange and fires a change event; the list and element setters also register a
 * per-key ChangeListener2 on the contained elements through addReferencedBy and unregister it
 * through removeReferencedBy. buildSaveStateInner writes the non-default values to XML, and
 * loadChildren and loadExtras read them back through the same public setters.
 */
package model;

import app.model.*;
import java.io.IOException;
import java.util.Iterator;

/**
 * Each value is reachable in two ways: through its typed getter and setter, and through the keyed
 * accessors overridden below. Those accessors compare the key against one constant after another
 * and hand any key they do not match to the superclass.
 */
public class ProjectModelElement extends ModelElement35
{
    /**
     * These key strings are used in three places: as XML names in buildSaveStateInner and the load
     * methods, as property names in the keyed accessors, and as the key passed with every change
     * event. Renaming one changes the saved format and what listeners receive.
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

    /**
     * The seven pm* keys below name element-valued properties. They are written with the false
     * writeChild flag and read back in loadExtras rather than loadChildren.
     */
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
     * A change under this key also makes setUserId call ElementIdManager.refreshElement for this
     * element.
     */
    public static final String userIdKey = "userID";

    /**
     * The saved name is "userIDLastNumericValue", which differs in case from the constant and
     * field names, so search for the string when tracing saved files.
     */
    public static final String userIdLastNumericKey = "userIDLastNumericValue";

    /*************************************************************************/

    private   StereotypeList               stereotypes          = null;
    /**
     * This is the listener registered on every stereotype element. setStereotypes creates it only
     * once a non-empty list arrives, and clears it when the list is set to null.
     */
    private   ChangeListener2               stereotypesBinding;
    private   TaggedValueList              taggedValues         = null;
    private   ChangeListener2               taggedValuesBinding;
    /**
     * -1 means unset. buildSaveStateInner does not write -1, and getProperty uses -1 as the
     * descriptor default.
     */
    private   int                          qualityScore         = -1;
    private   String                       qualityReason        = null;
    private   CommentList                  comments             = null;
    private   ChangeListener2               commentsBinding;
    /**
     * This holds only what onChange last delivered for the comments key. getProperty passes it to
     * the Comments descriptor and passes null if onChange has not run for that key.
     */
    private   ElementFactory5                   commentsLink;
    /**
     * The rich documentation. While it is null, getDocumentation answers from documentationPlain
     * instead.
     */
    private   String                       documentation;
    /**
     * Starts as the empty string rather than null. Save skips the plain text only while it still
     * equals "".
     */
    private   String                       documentationPlain   = "";
    private   VoiceList                    voices               = null;
    private   ChangeListener2               voicesBinding;
    private   ElementFactory5                   voicesLink;
    private   ReferenceList                references           = null;
    private   ChangeListener2               referencesBinding;
    private   ElementFactory5                   referencesLink;
    private   String                       transitFrom          = null;
    private   String                       transitTo            = null;
    private   PmStatus                     pmStatus             = null;
    private   ChangeListener2               pmStatusBinding;
    private   PmDifficulty                 pmDifficulty         = null;
    private   ChangeListener2               pmDifficultyBinding;
    private   PmPriority                   pmPriority           = null;
    private   ChangeListener2               pmPriorityBinding;
    private   PmVersion                    pmVersion            = null;
    private   ChangeListener2               pmVersionBinding;
    private   PmIteration                  pmIteration          = null;
    private   ChangeListener2               pmIterationBinding;
    private   PmPhase                      pmPhase              = null;
    private   ChangeListener2               pmPhaseBinding;
    private   PmDiscipline                 pmDiscipline         = null;
    private   ChangeListener2               pmDisciplineBinding;
    /**
     * Both defaults are fetched from DefaultsProvider once per instance, when the field
     * initializers run during construction.
     */
    private   String                       pmAuthor             = DefaultsProvider.getInstance().getDefaultAuthor();
    private   String                       pmCreateDateTime     = DefaultsProvider.getInstance().getCreateDateTime();
    private   String                       pmLastModified       = null;
    private   String                       userId               = null;
    /**
     * 0 is the unset value and is not written on save.
     */
    private   int                          userIdLastNumericValue = 0;

    /*************************************************************************/

    public ProjectModelElement(ElementType context)
    {
        // No project state is set here; every field keeps its declared initial value.
        super(context);
    }

    /*************************************************************************/

    public void setStereotypes(StereotypeList stereotypes)
    {
        // Uses notify true, so callers see commitChange, a stereotypes change event and
        // registerChange.
        setStereotypes(stereotypes, true);
    }

    /*************************************************************************/

    public StereotypeList getStereotypes()
    {
        // Uses create true, so this never returns null: a missing list is replaced by a new empty
        // StereotypeListImpl first.
        return getStereotypes(true);
    }

    /*************************************************************************/

    public void setStereotypes(StereotypeList stereotypes, boolean notify)
    {
        // The field is swapped before any unhooking, so code running during the steps below
        // already sees the new list. Events are fired only at the end and only when notify is
        // true; lazy creation passes false so it stays silent.
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;

        if (oldStereotypes != null)
        {
            // Elements are only ever registered with a non-null binding, because the binding is
            // created before the first registration. A null binding therefore means there is
            // nothing to remove from the old elements.
            if (stereotypesBinding != null)
            {
                ModelNode2[] elements = oldStereotypes.getElements();
                // getElements may return null, which is handled as zero elements, so a list that
                // has never been filled is safe here.
                int count = (elements == null ? 0 : elements.length);

                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(stereotypesBinding);
                }
            }

            // The old list is detached from this element only after its elements stop referencing
            // the binding.
            oldStereotypes.detach();
        }

        if (stereotypes != null)
        {
            ModelNode2[] elements = stereotypes.getElements();
            int count = (elements == null ? 0 : elements.length);

            // The binding is created only when there is at least one element, and it is fetched
            // through getReferenceProperty so the cached StereotypeListener is reused. For an
            // empty list the binding may stay null, which is harmless because the loop below does
            // not run.
            if ((count > 0) && (stereotypesBinding == null)) {
                stereotypesBinding = getReferenceProperty(stereotypesKey);
            }

            for (int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(stereotypesBinding);
            }

            // The list is attached under the stereotypes key with false, unlike the comment, voice
            // and reference lists, which pass true.
            stereotypes.attach(this, stereotypesKey, false);
        }

        else
            stereotypesBinding = null;

        // notify is false only on the lazy-creation path in getStereotypes(boolean). Every public
        // setter path announces the change.
        if (notify)
        {
            commitChange();
            fireChange(stereotypesKey, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    protected StereotypeList getStereotypes(boolean create)
    {
        // Example: the first getStereotypes() on a new element installs an empty
        // StereotypeListImpl without firing any event, and later calls return that same instance.
        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /*************************************************************************/

    @Override
    public PropertyDescriptor getProperty(String key)
    {
        // A new descriptor is built on every call. The stereotypes branch calls
        // getStereotypes(true), so asking for the descriptor creates the list as a side effect.
        // The comments, voices and references descriptors receive the link last stored by
        // onChange. The pmAuthor and pmCreateDateTime defaults are read again from
        // DefaultsProvider on each call.
        if (stereotypesKey.equals(key))
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,
                                          new String[] { "Stereotype" }, getStereotypes(true));
        else if (taggedValuesKey.equals(key))
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
                                            new String[] { "TaggedValueContainer" }, false);
        else if (qualityScoreKey.equals(key))
            return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
        else if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        else if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true,
                                    new String[] { "Comment" }, commentsLink);
        else if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        else if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true,
                                    new String[] { "Voice" }, voicesLink);
        else if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true,
                                    new String[] { "Reference" }, referencesLink);
        else if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        else if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        else if (pmStatusKey.equals(key))
            return new EnumProperty(this, pmStatusKey, "Pm Status", true,
                                    new String[] { "PMStatus" });
        else if (pmDifficultyKey.equals(key))
            return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true,
                                    new String[] { "PMDifficulty" });
        else if (pmPriorityKey.equals(key))
            return new EnumProperty(this, pmPriorityKey, "Pm Priority", true,
                                    new String[] { "PMPriority" });
        else if (pmVersionKey.equals(key))
            return new EnumProperty(this, pmVersionKey, "Pm Version", true,
                                    new String[] { "PMVersion" });
        else if (pmIterationKey.equals(key))
            return new EnumProperty(this, pmIterationKey, "Pm Iteration", true,
                                    new String[] { "PMIteration" });
        else if (pmPhaseKey.equals(key))
            return new EnumProperty(this, pmPhaseKey, "Pm Phase", true,
                                    new String[] { "PMPhase" });
        else if (pmDisciplineKey.equals(key))
            return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true,
                                    new String[] { "PMDiscipline" });
        else if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        else if (userIdKey.equals(key))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        else if (userIdLastNumericKey.equals(key))
            return new IntProperty(this, userIdLastNumericKey, "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(key);
    }

    /*************************************************************************/

    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        // Each binding is created on the first request for its key and cached, so repeated calls
        // return the same instance. That matters because removeReferencedBy is later called with
        // the cached field, and it must be the object that was added. Stereotypes get a
        // StereotypeListener and the three lists get a CollectionListener; tagged values and the
        // pm elements are not served here because their setters build their own listeners.
        if (stereotypesKey.equals(key))
        {
            if (stereotypesBinding == null) {
                stereotypesBinding = new StereotypeListener(this, stereotypesKey);
            }

            return stereotypesBinding;
        }

        else if (commentsKey.equals(key))
        {
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, commentsKey);
            }

            return commentsBinding;
        }

        else if (voicesKey.equals(key))
        {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, voicesKey);
            }

            return voicesBinding;
        }

        else if (referencesKey.equals(key))
        {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, referencesKey);
            }

            return referencesBinding;
        }

        else
            return super.getReferenceProperty(key);
    }

    /*************************************************************************/

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass writes its state first, and this class appends its values to the same
        // element in a fixed order.
        XmlElement element = super.buildSaveStateInner(context);

        // The field is read directly rather than through getStereotypes(), so saving never creates
        // an empty list just to write it.
        if (stereotypes != null)
            writeChild(element, context, stereotypesKey, stereotypes, false);

        // The last writeChild argument matches the flag used to read the same key back. It is true
        // for tagged values, comments, voices and references, which loadChildren reads, and false
        // for stereotypes and the pm elements, which loadExtras reads.
        if (taggedValues != null)
            writeChild(element, context, taggedValuesKey, taggedValues, true);

        // Because -1 marks unset, a score of exactly -1 is never written.
        if (qualityScore != -1)
            writeInt(element, qualityScoreKey, qualityScore);

        if (qualityReason != null)
            writeString(element, qualityReasonKey, qualityReason);

        if (comments != null)
            writeChild(element, context, commentsKey, comments, true);

        if (documentation != null)
            writeString(element, documentationKey, documentation);

        // The plain text is written under the key "documentation_plain". Example: the initial ""
        // is skipped, "abc" is written, and null is also passed to writeString, because only an
        // equal-to-"" value is skipped.
        if ((documentationPlain == null) || !documentationPlain.equals(""))
        {
            writeString(element, documentationKey + "_plain", documentationPlain);
        }

        if (voices != null)
            writeChild(element, context, voicesKey, voices, true);

        if (references != null)
            writeChild(element, context, referencesKey, references, true);

        if (transitFrom != null)
            writeString(element, transitFromKey, transitFrom);

        if (transitTo != null)
            writeString(element, transitToKey, transitTo);

        if (pmStatus != null)
            writeChild(element, context, pmStatusKey, pmStatus, false);

        if (pmDifficulty != null)
            writeChild(element, context, pmDifficultyKey, pmDifficulty, false);

        if (pmPriority != null)
            writeChild(element, context, pmPriorityKey, pmPriority, false);

        if (pmVersion != null)
            writeChild(element, context, pmVersionKey, pmVersion, false);

        if (pmIteration != null)
            writeChild(element, context, pmIterationKey, pmIteration, false);

        if (pmPhase != null)
            writeChild(element, context, pmPhaseKey, pmPhase, false);

        if (pmDiscipline != null)
            writeChild(element, context, pmDisciplineKey, pmDiscipline, false);

        // The author and create time are written unconditionally, unlike their neighbours, which
        // are skipped when null.
        writeString(element, pmAuthorKey, pmAuthor);

        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);

        if (pmLastModified != null)
            writeString(element, pmLastModifiedKey, pmLastModified);

        if (userId != null)
            writeString(element, userIdKey, userId);

        // 0 is not written. On load, readInt then receives the current field as its fallback.
        if (userIdLastNumericValue != 0)
            writeInt(element, userIdLastNumericKey, userIdLastNumericValue);

        return element;
    }

    /*************************************************************************/

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        // The superclass children are loaded first, mirroring the write order in
        // buildSaveStateInner.
        super.loadChildren(element, reader, options);

        // The current list is passed as the fallback. Only a non-null result reaches
        // setTaggedValues, which also does nothing when it gets back the same instance.
        TaggedValueList taggedValues =
            (TaggedValueList)readChild(element, reader, taggedValuesKey, this.taggedValues, true, options);

        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }

        // Each scalar is read with its current value as the fallback. The setters fire nothing
        // when the value read equals the current one.
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));

        // The comments are rebuilt rather than merged. A null result clears the list through
        // setComments(null). Otherwise an empty CommentList is installed first, so setComments
        // registers nothing, and the items are then added to the attached list one by one.
        ModelNode2[] comments =
            readChildren(element, reader, commentsKey, (ModelNode2[]) null, true, options);

        if (comments == null)
            setComments((CommentList)null);

        else
        {
            int count = comments.length;
            setComments(new CommentList());

            for (int i = 0; i < count; ++i) {
                this.comments.add(comments[i]);
            }
        }

        // Both documentation forms are set, and each setter fires a documentation change plus an
        // htmlDocumentation change when its value differs.
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, documentationKey + "_plain", documentationPlain));

        // The voices use the same rebuild pattern as the comments: null clears the list, otherwise
        // a new empty VoiceList is filled item by item.
        ModelNode2[] voices =
            readChildren(element, reader, voicesKey, (ModelNode2[]) null, true, options);

        if (voices == null)
            setVoices((VoiceList)null);

        else
        {
            int count = voices.length;
            setVoices(new VoiceList());

            for (int i = 0; i < count; ++i) {
                this.voices.add(voices[i]);
            }
        }

        // The references are rebuilt the same way, into a new ReferenceList.
        ModelNode2[] references =
            readChildren(element, reader, referencesKey, (ModelNode2[]) null, true, options);

        if (references == null)
            setReferences((ReferenceList)null);

        else
        {
            int count = references.length;
            setReferences(new ReferenceList());

            for (int i = 0; i < count; ++i) {
                this.references.add(references[i]);
            }
        }

        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // Unlike the other reads, the author and create time pass null as the fallback instead of
        // the field set by the initializer.
        setPmAuthor(readString(element, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        // The last stored numeric value is read with the current field as its fallback.
        setUserIdLastNumericValue(readInt(element, userIdLastNumericKey, userIdLastNumericValue));
    }

    /*************************************************************************/

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        // This handles the keys that buildSaveStateInner wrote with the false flag: stereotypes
        // and the seven pm elements.
        super.loadExtras(element, reader, options);

        ModelNode2[] stereotypes =
            readChildren(element, reader, stereotypesKey, (ModelNode2[]) null, false, options);

        // A null read clears the stereotype list; setStereotypes(null) also drops the binding and
        // fires an event.
        if (stereotypes == null)
            setStereotypes((StereotypeList)null);

        else
        {
            int count = stereotypes.length;
            // The new list is owned by this element, is installed empty and is then filled with
            // the loaded items in order.
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < count; ++i) {
                this.stereotypes.add(stereotypes[i]);
            }
        }

        // Each pm element is read with the current one as the fallback and assigned only when the
        // result is non-null, so a null read leaves the existing element in place.
        PmStatus pmStatus =
            (PmStatus)readChild(element, reader, pmStatusKey, this.pmStatus, false, options);

        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty =
            (PmDifficulty)readChild(element, reader, pmDifficultyKey, this.pmDifficulty, false, options);

        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority =
            (PmPriority)readChild(element, reader, pmPriorityKey, this.pmPriority, false, options);

        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }

        PmVersion pmVersion =
            (PmVersion)readChild(element, reader, pmVersionKey, this.pmVersion, false, options);

        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }

        PmIteration pmIteration =
            (PmIteration)readChild(element, reader, pmIterationKey, this.pmIteration, false, options);

        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }

        PmPhase pmPhase =
            (PmPhase)readChild(element, reader, pmPhaseKey, this.pmPhase, false, options);

        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline =
            (PmDiscipline)readChild(element, reader, pmDisciplineKey, this.pmDiscipline, false, options);

        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /*************************************************************************/

    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        // true tells the caller the key was handled here. The incoming reference is cast to
        // ElementList3, so any other type throws ClassCastException, and it is wrapped in the list
        // type for its key before going through the notifying setter.
        if (stereotypesKey.equals(key))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));

            return true;
        }

        else if (commentsKey.equals(key))
        {
            // A null value clears the comments, which also drops their binding.
            setComments(value == null ?
                                     null : new CommentList((ElementList3)value));

            return true;
        }

        else if (voicesKey.equals(key))
        {
            setVoices(value == null ?
                                    null : new VoiceList((ElementList3)value));

            return true;
        }

        else if (referencesKey.equals(key))
        {
            setReferences(value == null ?
                                        null : new ReferenceList((ElementList3)value));

            return true;
        }

        else
            return super.setCollectionProperty(key, value);
    }

    /*************************************************************************/

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        // The getters used here create empty lists on demand, so none of these four keys ever
        // yields null from this method.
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

    /*************************************************************************/

    @Override
    public boolean setElementProperty(String key, ModelNode2 element)
    {
        // Each element is cast to the type for its key, so a mismatched element throws
        // ClassCastException rather than being ignored.
        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList)element);

            return true;
        }

        else if (pmStatusKey.equals(key))
        {
            setPmStatus((PmStatus)element);

            return true;
        }

        else if (pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty)element);

            return true;
        }

        else if (pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority)element);

            return true;
        }

        else if (pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion)element);

            return true;
        }

        else if (pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration)element);

            return true;
        }

        else if (pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase)element);

            return true;
        }

        else if (pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline)element);

            return true;
        }

        else
            return super.setElementProperty(key, element);
    }

    /*************************************************************************/

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        // These return the fields as they are, so an unset tagged-value list or pm element comes
        // back as null.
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

    /*************************************************************************/

    @Override
    public boolean addElementProperty(String key, ModelNode2 element)
    {
        // For tagged values, "add" replaces the whole list through setTaggedValues; it does not
        // append to it.
        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList)element);

            return true;
        }

        else
            return super.addElementProperty(key, element);
    }

    /*************************************************************************/

    @Override
    public ModelNode2 getElementRef(String key)
    {
        // Only tagged values are served as an element reference here; every other key goes to the
        // superclass.
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        else
            return super.getElementRef(key);
    }

    /*************************************************************************/

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any reference, voice or comment item, or the tagged-value list
        // itself, reports isOwnedByDiagram, checking in that order; otherwise the superclass
        // decides. The fields are read directly so no empty lists are created, and each item is
        // cast to ModelElement35.
        if (references != null)
        {
            for (Iterator i = references.iterator(); i.hasNext();)
            {
                ModelElement35 item = (ModelElement35)i.next();

                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voices != null)
        {
            for (Iterator i = voices.iterator(); i.hasNext();)
            {
                ModelElement35 item = (ModelElement35)i.next();

                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (comments != null)
        {
            for (Iterator i = comments.iterator(); i.hasNext();)
            {
                ModelElement35 item = (ModelElement35)i.next();

                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }

        return super.isLocalOnly();
    }

    /*************************************************************************/

    @Override
    public boolean setIntProperty(String key, int value)
    {
        // Both int keys go through the change-checking setters, so setting the same value again
        // fires nothing.
        if (qualityScoreKey.equals(key))
        {
            setQualityScore(value);

            return true;
        }

        else if (userIdLastNumericKey.equals(key))
        {
            setUserIdLastNumericValue(value);

            return true;
        }

        else
            return super.setIntProperty(key, value);
    }

    /*************************************************************************/

    @Override
    public int getIntProperty(String key)
    {
        // An unset score is returned as -1, and an unset last numeric value as 0.
        if (qualityScoreKey.equals(key))
            return getQualityScore();
        else if (userIdLastNumericKey.equals(key))
            return getUserIdLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    /*************************************************************************/

    @Override
    public String getPropertyValue(String key)
    {
        // Ints are turned into decimal text, so an unset score reads "-1". The documentation key
        // returns the plain form, not the rich form or the HTML form.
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
        else if (userIdLastNumericKey.equals(key))
            return String.valueOf(getUserIdLastNumericValue());
        else
            return super.getPropertyValue(key);
    }

    /*************************************************************************/

    @Override
    public boolean setStringProperty(String key, String value)
    {
        // The documentation key sets the plain text here. The rich form is set only through
        // setStringPropertyB.
        if (qualityReasonKey.equals(key))
        {
            setQualityReason(value);

            return true;
        }

        else if (documentationKey.equals(key))
        {
            setDocumentationPlain(value);

            return true;
        }

        else if (transitFromKey.equals(key))
        {
            setTransitFrom(value);

            return true;
        }

        else if (transitToKey.equals(key))
        {
            setTransitTo(value);

            return true;
        }

        else if (pmAuthorKey.equals(key))
        {
            setPmAuthor(value);

            return true;
        }

        else if (pmCreateDateTimeKey.equals(key))
        {
            setPmCreateDateTime(value);

            return true;
        }

        else if (pmLastModifiedKey.equals(key))
        {
            setPmLastModified(value);

            return true;
        }

        else if (userIdKey.equals(key))
        {
            setUserId(value);

            return true;
        }

        else
            return super.setStringProperty(key, value);
    }

    /*************************************************************************/

    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        // Stereotypes are handled by setCollectionProperty but not here, so their key falls
        // through to the superclass.
        if (commentsKey.equals(key))
        {
            setComments(value == null ?
                                     null : new CommentList((ElementList3)value));

            return true;
        }

        else if (voicesKey.equals(key))
        {
            setVoices(value == null ?
                                    null : new VoiceList((ElementList3)value));

            return true;
        }

        else if (referencesKey.equals(key))
        {
            setReferences(value == null ?
                                        null : new ReferenceList((ElementList3)value));

            return true;
        }

        else
            return super.addCollectionProperty(key, value);
    }

    /*************************************************************************/

    @Override
    public ElementReference getListProperty(String key)
    {
        // These getters create an empty list on demand, as in getCollectionProperty.
        if (commentsKey.equals(key))
            return getComments();
        else if (voicesKey.equals(key))
            return getVoices();
        else if (referencesKey.equals(key))
            return getReferences();
        else
            return super.getListProperty(key);
    }

    /*************************************************************************/

    @Override
    public void onChange(String key, ElementFactory5 link)
    {
        // The link is only stored, under the matching field, and the next getProperty call for
        // that key passes it on. The early returns keep these keys away from the superclass
        // handler.
        if (commentsKey.equals(key))
        {
            commentsLink = link;

            return;
        }

        else if (voicesKey.equals(key))
        {
            voicesLink = link;

            return;
        }

        else if (referencesKey.equals(key))
        {
            referencesLink = link;

            return;
        }

        else
            super.onChange(key, link);
    }

    /*************************************************************************/

    @Override
    public boolean setStringPropertyB(String key, String text)
    {
        // This is the only keyed path that sets the rich documentation.
        if (documentationKey.equals(key))
        {
            setDocumentation(text);

            return true;
        }

        else
            return super.setStringPropertyB(key, text);
    }

    /*************************************************************************/

    @Override
    public String getStringPropertyFlag(String key, boolean format)
    {
        // format decides whether the plain fallback is converted to HTML when no rich
        // documentation is set.
        if (documentationKey.equals(key))
            return getDocumentation(format);
        else
            return super.getStringPropertyFlag(key, format);
    }

    /*************************************************************************/

    public void setTaggedValues(TaggedValueList taggedValues)
    {
        // Only a different instance counts as a change; a list with equal content still replaces
        // the old one. The event is fired before the listeners are rebound. The old list is
        // unhooked with the cached binding, a TaggedValueListener is created once on demand, and a
        // null list drops the binding.
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(taggedValuesKey, old, taggedValues);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(taggedValuesBinding);
            }

            if (taggedValues != null)
            {
                if (taggedValuesBinding == null) {
                    taggedValuesBinding = new TaggedValueListener(this, taggedValuesKey);
                }

                taggedValues.addReferencedBy(taggedValuesBinding);

                // A list that already has a change tracker is registered with that tracker again
                // and given it back. A list without one is left untracked.
                ChangeTracker changeTracker = taggedValues.getChangeTracker();

                if (changeTracker != null)
                {
                    changeTracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(changeTracker);
                }
            }

            else
                taggedValuesBinding = null;
        }
    }

    /*************************************************************************/

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /*************************************************************************/

    public void setQualityScore(int qualityScore)
    {
        // A plain int comparison, so setting -1 on an unset score does nothing.
        if (this.qualityScore != qualityScore)
        {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, old, qualityScore);
            registerChange();
        }
    }

    /*************************************************************************/

    public int getQualityScore()
    {
        return qualityScore;
    }

    /*************************************************************************/

    public void setQualityReason(String qualityReason)
    {
        // The equality test is null-safe. If both values are null, or they are the same reference,
        // the first test fails. If the old value is null and the new one is not, it is a change.
        // Otherwise equals decides; for example "a" replacing a separate "a" instance fires
        // nothing.
        if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) ||
            !this.qualityReason.equals(qualityReason)))
        {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(qualityReasonKey, old, qualityReason);
            registerChange();
        }
    }

    /*************************************************************************/

    public String getQualityReason()
    {
        return qualityReason;
    }

    /*************************************************************************/

    public void setComments(CommentList comments)
    {
        // Uses notify true, so callers always see the commit, the comments change event and
        // registerChange.
        setComments(comments, true);
    }

    /*************************************************************************/

    public CommentList getComments()
    {
        // Never returns null, because a missing list is created silently first.
        return getComments(true);
    }

    /*************************************************************************/

    public void setComments(CommentList comments, boolean notify)
    {
        // Follows the same steps as setStereotypes, with two differences: the old list is released
        // instead of detached, and each new element is also registered again with its own change
        // tracker.
        CommentList oldComments = this.comments;
        this.comments = comments;

        if (oldComments != null)
        {
            if (commentsBinding != null)
            {
                ModelNode2[] elements = oldComments.getElements();
                int count = (elements == null ? 0 : elements.length);

                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(commentsBinding);
                }
            }

            oldComments.release();
        }

        if (comments != null)
        {
            ModelNode2[] elements = comments.getElements();
            int count = (elements == null ? 0 : elements.length);

            if ((count > 0) && (commentsBinding == null)) {
                commentsBinding = getReferenceProperty(commentsKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(commentsBinding);

                // Only elements that already carry a tracker are registered again; elements
                // without one are just bound to the listener.
                ChangeTracker changeTracker = elements[i].getChangeTracker();

                if (changeTracker != null)
                {
                    Subscription[] changeLog = null;

                    // keep the element's change records across re-registration
                    try {
                        // The element's model views are captured before track and setChangeTracker
                        // run, so the finally block can restore exactly this set even if either
                        // call throws.
                        changeLog = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }

                    finally
                    {
                        if (changeLog != null)
                        {
                            // The views are cleared and re-added in their original order, so any
                            // views added or removed during re-tracking are discarded.
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < changeLog.length; ++j) {
                                elements[i].addModelView(changeLog[j]);
                            }
                        }
                    }
                }
            }

            // Attached with true, unlike the stereotype list, which uses false.
            comments.attach(this, commentsKey, true);
        }

        else
            commentsBinding = null;

        if (notify)
        {
            commitChange();
            fireChange(commentsKey, oldComments, comments);
            registerChange();
        }
    }

    /*************************************************************************/

    protected CommentList getComments(boolean create)
    {
        // Same lazy creation as getStereotypes(boolean): an empty CommentList is installed without
        // events.
        if (create && (comments == null)) {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /*************************************************************************/

    public void setDocumentation(String documentation)
    {
        // Every real change also fires an htmlDocumentation change from false to true, so
        // listeners watching the rendered form are told about it. The values passed are fixed,
        // whatever the new text is.
        if ((this.documentation != documentation) && ((this.documentation == null) ||
            !this.documentation.equals(documentation)))
        {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(documentationKey, old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /*************************************************************************/

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /*************************************************************************/

    public String getDocumentation(boolean format)
    {
        // The rich text wins whenever it is set. Only when it is null is the plain text returned,
        // as HTML through TextUtils.toHtml if format is true, or unchanged if format is false.
        if (documentation != null)
            return documentation;
        else
        {
            if (format)
                return TextUtils.toHtml(documentationPlain);
            else
                return documentationPlain;
        }
    }

    /*************************************************************************/

    public void setDocumentationPlain(String documentation)
    {
        // This fires under documentationKey, the same key as the rich setter, so a listener on
        // that key sees changes to either form; the old and new values passed are the plain
        // strings.
        if ((documentationPlain != documentation) && ((documentationPlain == null) ||
            !documentationPlain.equals(documentation)))
        {
            String old = documentationPlain;
            documentationPlain = documentation;
            commitChange();
            fireChange(documentationKey, old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /*************************************************************************/

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /*************************************************************************/

    public void setVoices(VoiceList voices)
    {
        // Uses notify true, like the other public list setters.
        setVoices(voices, true);
    }

    /*************************************************************************/

    public VoiceList getVoices()
    {
        // Never returns null, because a missing VoiceList is created silently first.
        return getVoices(true);
    }

    /*************************************************************************/

    public void setVoices(VoiceList voices, boolean notify)
    {
        // Same unhook, release, rebind, re-track and attach sequence as setComments, applied to
        // the voice binding and key.
        VoiceList oldVoices = this.voices;
        this.voices = voices;

        if (oldVoices != null)
        {
            if (voicesBinding != null)
            {
                ModelNode2[] elements = oldVoices.getElements();
                int count = (elements == null ? 0 : elements.length);

                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(voicesBinding);
                }
            }

            oldVoices.release();
        }

        if (voices != null)
        {
            ModelNode2[] elements = voices.getElements();
            int count = (elements == null ? 0 : elements.length);

            if ((count > 0) && (voicesBinding == null)) {
                voicesBinding = getReferenceProperty(voicesKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(voicesBinding);

                ChangeTracker changeTracker = elements[i].getChangeTracker();

                if (changeTracker != null)
                {
                    Subscription[] changeLog = null;

                    // keep the element's change records across re-registration
                    try {
                        changeLog = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }

                    finally
                    {
                        if (changeLog != null)
                        {
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < changeLog.length; ++j) {
                                elements[i].addModelView(changeLog[j]);
                            }
                        }
                    }
                }
            }

            voices.attach(this, voicesKey, true);
        }

        else
            voicesBinding = null;

        if (notify)
        {
            commitChange();
            fireChange(voicesKey, oldVoices, voices);
            registerChange();
        }
    }

    /*************************************************************************/

    protected VoiceList getVoices(boolean create)
    {
        // An empty VoiceList is installed without events the first time it is needed.
        if (create && (voices == null)) {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    /*************************************************************************/

    public void setReferences(ReferenceList references)
    {
        // Uses notify true, like the other public list setters.
        setReferences(references, true);
    }

    /*************************************************************************/

    public ReferenceList getReferences()
    {
        // Never returns null, because a missing ReferenceList is created silently first.
        return getReferences(true);
    }

    /*************************************************************************/

    public void setReferences(ReferenceList references, boolean notify)
    {
        // Same sequence as setComments, applied to the reference binding and key.
        ReferenceList oldReferences = this.references;
        this.references = references;

        if (oldReferences != null)
        {
            if (referencesBinding != null)
            {
                ModelNode2[] elements = oldReferences.getElements();
                int count = (elements == null ? 0 : elements.length);

                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(referencesBinding);
                }
            }

            oldReferences.release();
        }

        if (references != null)
        {
            ModelNode2[] elements = references.getElements();
            int count = (elements == null ? 0 : elements.length);

            if ((count > 0) && (referencesBinding == null)) {
                referencesBinding = getReferenceProperty(referencesKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(referencesBinding);

                ChangeTracker changeTracker = elements[i].getChangeTracker();

                if (changeTracker != null)
                {
                    Subscription[] changeLog = null;

                    // keep the element's change records across re-registration
                    try {
                        changeLog = elements[i].getModelViewArray();
                        changeTracker.track(elements[i], false);
                        elements[i].setChangeTracker(changeTracker);
                    }

                    finally
                    {
                        if (changeLog != null)
                        {
                            elements[i].clearViewsNoCheck();

                            for (int j = 0; j < changeLog.length; ++j) {
                                elements[i].addModelView(changeLog[j]);
                            }
                        }
                    }
                }
            }

            references.attach(this, referencesKey, true);
        }

        else
            referencesBinding = null;

        if (notify)
        {
            commitChange();
            fireChange(referencesKey, oldReferences, references);
            registerChange();
        }
    }

    /*************************************************************************/

    protected ReferenceList getReferences(boolean create)
    {
        // An empty ReferenceList is installed without events the first time it is needed.
        if (create && (references == null)) {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /*************************************************************************/

    public void setTransitFrom(String transitFrom)
    {
        // Same null-safe comparison as setQualityReason, so an equal string fires nothing.
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) ||
            !this.transitFrom.equals(transitFrom)))
        {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(transitFromKey, old, transitFrom);
            registerChange();
        }
    }

    /*************************************************************************/

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /*************************************************************************/

    public void setTransitTo(String transitTo)
    {
        // Same null-safe comparison as setQualityReason.
        if ((this.transitTo != transitTo) && ((this.transitTo == null) ||
            !this.transitTo.equals(transitTo)))
        {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(transitToKey, old, transitTo);
            registerChange();
        }
    }

    /*************************************************************************/

    public String getTransitTo()
    {
        return transitTo;
    }

    /*************************************************************************/

    public void setPmStatus(PmStatus pmStatus)
    {
        // Only a different instance counts as a change. Events fire first; then the old element is
        // unhooked with the cached binding, a PmListener is created on demand for the new one, and
        // a null value drops the binding. The six setters below follow the same pattern.
        if (this.pmStatus != pmStatus)
        {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(pmStatusKey, old, pmStatus);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmStatusBinding);
            }

            if (pmStatus != null)
            {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                }

                pmStatus.addReferencedBy(pmStatusBinding);
            }

            else
                pmStatusBinding = null;
        }
    }

    /*************************************************************************/

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /*************************************************************************/

    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same pattern as setPmStatus, for the difficulty key.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, old, pmDifficulty);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDifficultyBinding);
            }

            if (pmDifficulty != null)
            {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                }

                pmDifficulty.addReferencedBy(pmDifficultyBinding);
            }

            else
                pmDifficultyBinding = null;
        }
    }

    /*************************************************************************/

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /*************************************************************************/

    public void setPmPriority(PmPriority pmPriority)
    {
        // Same pattern as setPmStatus, for the priority key.
        if (this.pmPriority != pmPriority)
        {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(pmPriorityKey, old, pmPriority);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPriorityBinding);
            }

            if (pmPriority != null)
            {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                }

                pmPriority.addReferencedBy(pmPriorityBinding);
            }

            else
                pmPriorityBinding = null;
        }
    }

    /*************************************************************************/

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /*************************************************************************/

    public void setPmVersion(PmVersion pmVersion)
    {
        // Same pattern as setPmStatus, for the version key.
        if (this.pmVersion != pmVersion)
        {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(pmVersionKey, old, pmVersion);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmVersionBinding);
            }

            if (pmVersion != null)
            {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                }

                pmVersion.addReferencedBy(pmVersionBinding);
            }

            else
                pmVersionBinding = null;
        }
    }

    /*************************************************************************/

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /*************************************************************************/

    public void setPmIteration(PmIteration pmIteration)
    {
        // Same pattern as setPmStatus, for the iteration key.
        if (this.pmIteration != pmIteration)
        {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(pmIterationKey, old, pmIteration);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmIterationBinding);
            }

            if (pmIteration != null)
            {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                }

                pmIteration.addReferencedBy(pmIterationBinding);
            }

            else
                pmIterationBinding = null;
        }
    }

    /*************************************************************************/

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /*************************************************************************/

    public void setPmPhase(PmPhase pmPhase)
    {
        // Same pattern as setPmStatus, for the phase key.
        if (this.pmPhase != pmPhase)
        {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(pmPhaseKey, old, pmPhase);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPhaseBinding);
            }

            if (pmPhase != null)
            {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                }

                pmPhase.addReferencedBy(pmPhaseBinding);
            }

            else
                pmPhaseBinding = null;
        }
    }

    /*************************************************************************/

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /*************************************************************************/

    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same pattern as setPmStatus, for the discipline key.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, old, pmDiscipline);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDisciplineBinding);
            }

            if (pmDiscipline != null)
            {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                }

                pmDiscipline.addReferencedBy(pmDisciplineBinding);
            }

            else
                pmDisciplineBinding = null;
        }
    }

    /*************************************************************************/

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /*************************************************************************/

    public void setPmAuthor(String pmAuthor)
    {
        // A null-safe string comparison, so loading the same author that the initializer set fires
        // nothing.
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) ||
            !this.pmAuthor.equals(pmAuthor)))
        {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, old, pmAuthor);
            registerChange();
        }
    }

    /*************************************************************************/

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /*************************************************************************/

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same null-safe comparison, applied to the create time set by the initializer.
        if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null)
            || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, old, pmCreateDateTime);
            registerChange();
        }
    }

    /*************************************************************************/

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /*************************************************************************/

    public void setPmLastModified(String pmLastModified)
    {
        // Same null-safe comparison as the other string setters.
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null)
            || !this.pmLastModified.equals(pmLastModified)))
        {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, old, pmLastModified);
        }
    }

    /*************************************************************************/

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /*************************************************************************/

    public void setUserId(String userId)
    {
        // ElementIdManager is refreshed only after the new id is stored and the event has fired,
        // so the refresh sees the new value; an equal id refreshes nothing.
        if ((this.userId != userId) && ((this.userId == null) ||
            !this.userId.equals(userId)))
        {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(userIdKey, old, userId);
            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /*************************************************************************/

    public String getUserId()
    {
        return userId;
    }

    /*************************************************************************/

    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        // A plain int comparison; 0 is both the initial value and the value that is not saved.
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericKey, old, userIdLastNumericValue);
            registerChange();
        }
    }

    /*************************************************************************/

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
