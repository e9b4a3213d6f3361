/*
 * Holds the annotation and project-management data of a model element: stereotypes, tagged values,
 * comment, voice and reference lists, a quality score and reason, documentation text, transit
 * strings, seven PM child nodes, author and timestamps, and a user id. Generic accessors keyed by
 * the *_KEY strings check their own keys first and pass every other key to ModelElement35. Most
 * setters follow the same order: store the value, commitChange, fire the change event,
 * registerChange. Child setters also keep "referenced by" links on the child nodes through lazily
 * created listener objects. buildSaveStateInner writes values that differ from their defaults;
 * loadChildren and then loadExtras read them back through the same setters, so loading fires
 * change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor below handles its own keys and defers to the superclass for the rest, so a
 * key matched here hides a superclass key with the same string.
 */
public class ProjectModelElement extends ModelElement35 {
    /**
     * These key strings serve two roles: they are the names of the saved XML children, and they
     * are the strings matched by the generic accessors. Renaming one changes the stored format as
     * well as the property name.
     */
    public static final String STEREOTYPES_KEY            = "stereotypes";
    public static final String TAGGED_VALUES_KEY          = "taggedValues";
    /**
     * Null until a creating getter, setStereotypes or loading supplies a list.
     * getStereotypesOrCreate(true) replaces null with an empty list.
     */
    private StereotypeList     stereotypes                = null;
    private TaggedValueList    taggedValueSet             = null;
    public static final String QUALITY_SCORE_KEY          = "qualityScore";
    public static final String QUALITY_REASON_KEY         = "qualityReason";
    /**
     * -1 means "no score". It matches the default passed to the score descriptor, and
     * buildSaveStateInner skips writing it.
     */
    private int                qualityScore               = -1;
    /**
     * Null means no reason set. It is saved only when non-null, and loading keeps the current
     * value when the child is missing.
     */
    private String             qualityReason              = null;
    public static final String COMMENTS_KEY               = "comments";
    public static final String DOCUMENTATION_KEY          = "documentation";
    private CommentList        commentList                = null;
    /**
     * Starts as the empty string rather than null. Saving skips the empty string, so only text
     * that has been set reaches the file.
     */
    private String             documentationPlain         = "";
    /**
     * The voice and reference lists behave like commentList: null until created on demand or
     * loaded, and released whenever they are replaced.
     */
    private VoiceList          voiceList                  = null;
    private ReferenceList      referenceList              = null;
    /**
     * Free-form strings. They are saved only when non-null and can be edited through
     * setStringProperty.
     */
    private String             transitFrom                = null;
    private String             transitTo                  = null;
    public static final String VOICES_KEY                 = "voices";
    public static final String REFERENCES_KEY             = "references";
    public static final String TRANSIT_FROM_KEY           = "transitFrom";
    public static final String TRANSIT_TO_KEY             = "transitTo";
    public static final String PM_STATUS_KEY              = "pmStatus";
    public static final String PM_DIFFICULTY_KEY          = "pmDifficulty";
    public static final String PM_PRIORITY_KEY            = "pmPriority";
    public static final String PM_VERSION_KEY             = "pmVersion";
    public static final String PM_ITERATION_KEY           = "pmIteration";
    public static final String PM_PHASE_KEY               = "pmPhase";
    public static final String PM_DISCIPLINE_KEY          = "pmDiscipline";
    public static final String PM_AUTHOR_KEY              = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY    = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY       = "pmLastModified";
    public static final String USER_ID_KEY                = "userID";
    /**
     * Zero is the unset value. buildSaveStateInner writes the counter only when it is non-zero,
     * and the int descriptor uses 0 as its default.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY
                                                          = "userIDLastNumericValue";
    /**
     * Null means the PM child is absent. Each of these is saved only when set, and loadExtras
     * replaces it only when the file has a matching child.
     */
    private PmStatus           pmStatus                   = null;
    private PmDifficulty       pmDifficulty               = null;
    private PmPriority         pmPriority                 = null;
    private PmVersion          pmVersion                  = null;
    private PmIteration        pmIteration                = null;
    private PmPhase            pmPhase                    = null;
    private PmDiscipline       pmDiscipline               = null;
    /**
     * Filled from DefaultsProvider when the object is constructed, so a new element already
     * carries an author and a creation time. Both are written on every save.
     */
    private String             pmAuthor                   = DefaultsProvider.getInstance().getDefaultAuthor();
    private String             pmCreateDateTime           = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Unlike the author and creation time, this starts as null and is saved only once it has been
     * set.
     */
    private String             pmLastModified             = null;
    private String             userId                     = null;
    private int                userIdLastNumericValue     = 0;

    /**
     * Listener objects that each child node is told about through addReferencedBy. They are
     * created on first need, shared by every element of one collection, and reset to null when the
     * collection or child is cleared.
     */
    private ChangeListener2    stereotypesLink;
    private ChangeListener2    taggedValuesLink;
    private ChangeListener2    commentsLink;
    /**
     * Factories delivered through onChange and passed to the ElementCommand descriptors in
     * getProperty. They stay null until onChange supplies them.
     */
    private ElementFactory5         commentsRef;
    private ElementFactory5         voicesRef;
    private ChangeListener2    voicesLink;
    private ElementFactory5         referencesRef;
    private ChangeListener2    referencesLink;
    private ChangeListener2    pmStatusLink;
    private ChangeListener2    pmDifficultyLink;
    private ChangeListener2    pmPriorityLink;
    private ChangeListener2    pmVersionLink;
    private ChangeListener2    pmIterationLink;
    private ChangeListener2    pmPhaseLink;
    private ChangeListener2    pmDisciplineLink;
    /**
     * Explicit documentation. When it is non-null, resolveDocumentation returns it in place of
     * documentationPlain.
     */
    private String             documentation;

    public ProjectModelElement(ElementType context) {
        super(context);
    }

    /**
     * Convenience overload that always notifies listeners.
     */
    public void setStereotypes(StereotypeList newValue) {
        setStereotypes(newValue, true);
    }

    /**
     * Never returns null, because it creates and installs an empty list on first use without
     * firing a change event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list without any equality check, so every step below runs on each call.
     * Old elements are unhooked and the old list is released, new elements are hooked and the new
     * list is attached, and events are fired only when notify is true.
     */
    public void setStereotypes(StereotypeList newValue, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = newValue;
        // The old elements are unhooked only when a link exists. A link exists only after a
        // non-empty list was installed or getReferenceProperty was called.
        if (oldValue != null) {
            if (stereotypesLink != null) {
                ModelNode2[] oldOwnedElements = oldValue.getElements();
                int oldOwnedElementCount = oldOwnedElements == null ? 0 : oldOwnedElements.length;

                for (int index = 0; index < oldOwnedElementCount; ++index) {
                    oldOwnedElements[index].removeReferencedBy(stereotypesLink);
                }
            }

            // The old list is released even when the incoming list is the same instance.
            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] newOwnedElements = newValue.getElements();
            int newOwnedElementCount = newOwnedElements == null ? 0 : newOwnedElements.length;

            // A link is obtained only when there is at least one element to hook. An empty list
            // leaves stereotypesLink as it was, which may be null.
            if (newOwnedElementCount > 0 && stereotypesLink == null) {
                // Goes through getReferenceProperty, which creates the StereotypeListener and also
                // stores it in stereotypesLink.
                stereotypesLink = getReferenceProperty(STEREOTYPES_KEY);
            }

            for (int index = 0; index < newOwnedElementCount; ++index) {
                newOwnedElements[index].addReferencedBy(stereotypesLink);
            }

            // Stereotypes attach with false, while comments, voices and references attach with
            // true. This pairs with the false and true flags used when saving and loading each
            // group.
            newValue.attach(this, STEREOTYPES_KEY, false);
        }
        else {
            // Clearing the link means a later non-empty list gets a fresh listener from
            // getReferenceProperty.
            stereotypesLink = null;
        }

        // The creating getter passes false, so lazily making an empty list does not produce a
        // commit or change event.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With force false this may return null. With force true it returns a list, created silently
     * if needed.
     */
    protected StereotypeList getStereotypesOrCreate(boolean force) {
        if (force && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /**
     * Builds a new descriptor on each call. Asking for the stereotypes descriptor has a side
     * effect: it forces the stereotype list into existence.
     */
    @Override
    public PropertyDescriptor getProperty(String property) {
        if (STEREOTYPES_KEY.equals(property)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
                        new String[]{ "Stereotype" },
                        getStereotypesOrCreate(true));           
        }
        else if (TAGGED_VALUES_KEY.equals(property)) {
            // Tagged values use their own descriptor type. Their values are set through
            // setElementProperty rather than the collection accessors.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values",
                        true, new String[]{ "TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE_KEY.equals(property)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON_KEY.equals(property)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        else if (COMMENTS_KEY.equals(property)) {
            // commentsRef, voicesRef and referencesRef may still be null here if onChange has not
            // yet supplied them.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{ "Comment" }, commentsRef);           
        }
        else if (DOCUMENTATION_KEY.equals(property)) {
            // The documentation descriptor defaults to null, whereas the documentationPlain field
            // itself starts as "".
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        else if (VOICES_KEY.equals(property)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{ "Voice" }, voicesRef);           
        }
        else if (REFERENCES_KEY.equals(property)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{ "Reference" }, referencesRef);           
        }
        else if (TRANSIT_FROM_KEY.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        else if (TRANSIT_TO_KEY.equals(property)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        else if (PM_STATUS_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{ "PMStatus" });
        }
        else if (PM_DIFFICULTY_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{ "PMDifficulty" });
        }
        else if (PM_PRIORITY_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{ "PMPriority" });
        }
        else if (PM_VERSION_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{ "PMVersion" });
        }
        else if (PM_ITERATION_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{ "PMIteration" });
        }
        else if (PM_PHASE_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{ "PMPhase" });
        }
        else if (PM_DISCIPLINE_KEY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{ "PMDiscipline" });
        }
        else if (PM_AUTHOR_KEY.equals(property)) {
            // Calls DefaultsProvider again on each request for the default, rather than using the
            // value captured in the field at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        else if (USER_ID_KEY.equals(property)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                        "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(property);
    }
    
    /**
     * Returns the listener for a collection key, creating and caching it on first request so that
     * every element of one list shares a single listener. The tagged-value and PM listeners are
     * not handled here; their setters create them directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES_KEY.equals(property)) {
            if (stereotypesLink == null) {
                // Only stereotypes use StereotypeListener. Comments, voices and references use
                // CollectionListener.
                stereotypesLink = new StereotypeListener(this, STEREOTYPES_KEY);
            }

            return stereotypesLink;
        }

        else if (COMMENTS_KEY.equals(property)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS_KEY);
            }

            return commentsLink;
        }
        else if (VOICES_KEY.equals(property)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES_KEY);
            }

            return voicesLink;
        }
        else if (REFERENCES_KEY.equals(property)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES_KEY);
            }

            return referencesLink;
        }

        // Any other key, including the tagged-value and PM keys, is resolved by the superclass.
        return super.getReferenceProperty(property);
    }

    /**
     * Adds this class's children to the element the superclass built. Each optional value is
     * written only when it differs from its initial default, so a file missing that child leaves
     * the default in place on load. For example, a qualityScore of -1 writes nothing, while 7
     * writes an int child.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner(context);

        // List
        if (stereotypes != null) {
            // Stereotypes and PM children are written with false and later read back with false in
            // loadExtras. Tagged values and the three lists use true and are read in loadChildren.
            writeChild(elem, context, STEREOTYPES_KEY, stereotypes, false);
        }

        if (taggedValueSet != null) {
            writeChild(elem, context, TAGGED_VALUES_KEY, taggedValueSet, true);
        }

        if (qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE_KEY, qualityScore);
        }

        if (qualityReason != null) {
            writeString(elem, QUALITY_REASON_KEY, qualityReason);
        }
        // List

        if (commentList != null) {
            writeChild(elem, context, COMMENTS_KEY, commentList, true);
        }

        if (documentation != null) {
            writeString(elem, DOCUMENTATION_KEY, documentation);
        }

        // Writes only when the text is null or non-empty. For example, "" writes nothing, while
        // "note" is written under the literal name documentation_plain, which has no key constant.
        if (documentationPlain == null || !(documentationPlain.equals(""))) {
            writeString(elem, "documentation_plain", documentationPlain);
        }

        // List
        if (voiceList != null) {
            writeChild(elem, context, VOICES_KEY, voiceList, true);
        }

        if (referenceList != null) {
            writeChild(elem, context, REFERENCES_KEY, referenceList, true);
        }

        if (transitFrom != null) {
            writeString(elem, TRANSIT_FROM_KEY, transitFrom);
        }

        if (transitTo != null) {
            writeString(elem, TRANSIT_TO_KEY, transitTo);
        }

        // PMStatus
        if (pmStatus != null) {
            writeChild(elem, context, PM_STATUS_KEY, pmStatus, false);
        }

        // PMDifficulty
        if (pmDifficulty != null) {
            writeChild(elem, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }

        // PMPriority
        if (pmPriority != null) {
            writeChild(elem, context, PM_PRIORITY_KEY, pmPriority, false);
        }

        // PMVersion
        if (pmVersion != null) {
            writeChild(elem, context, PM_VERSION_KEY, pmVersion, false);
        }

        // PMIteration
        if (pmIteration != null) {
            writeChild(elem, context, PM_ITERATION_KEY, pmIteration, false);
        }

        // Phase
        if (pmPhase != null) {
            writeChild(elem, context, PM_PHASE_KEY, pmPhase, false);
        }

        // PMDiscipline
        if (pmDiscipline != null) {
            writeChild(elem, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }

        // The author and creation time are always written, even when they are null.
        writeString(elem, PM_AUTHOR_KEY, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED_KEY, pmLastModified);
        }

        if (userId != null) {
            writeString(elem, USER_ID_KEY, userId);
        }

        // A counter of 0 is the default and is not stored, so loading a file without this child
        // keeps 0.
        if (userIdLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }

        return elem;
    }

    /**
     * Reads back what buildSaveStateInner wrote, except stereotypes and PM children, which
     * loadExtras handles. Most reads pass the current field value as the fallback, so a missing
     * child leaves that value unchanged. Every value passes through its public setter, which fires
     * change events while loading.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(elem, context, opts);

        // Reads with the current tagged values as the fallback, and replaces them only when the
        // result is non-null. A missing child therefore never clears existing tagged values.
        TaggedValueList newValue = (TaggedValueList) readChild(elem,
                    context, TAGGED_VALUES_KEY, taggedValueSet, true, opts);

        if (newValue != null) {
            setTaggedValues(newValue);
        }

        setQualityScore(readInt(elem, QUALITY_SCORE_KEY, qualityScore));

        setQualityReason(readString(elem, QUALITY_REASON_KEY, qualityReason));

        // Collection
        ModelNode2[] collElems = readChildren(elem, context, COMMENTS_KEY, (ModelNode2[]) null, true, opts);

        if (collElems == null) {
            setComments((CommentList) null);
        }
        else {
            int count = collElems.length;
            setComments(new CommentList());

            for (int index = 0; index < count; ++index) {
                commentList.add(collElems[index]);
            }
        }

        // Explicit documentation and the plain text are restored separately. resolveDocumentation
        // prefers the first when both exist.
        setDocumentation(readString(elem, DOCUMENTATION_KEY, documentation));

        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));

        // Collection
        collElems = readChildren(elem, context, VOICES_KEY, (ModelNode2[]) null, true, opts);

        if (collElems == null) {
            setVoices((VoiceList) null);
        }
        else {
            int count = collElems.length;
            setVoices(new VoiceList());

            for (int index = 0; index < count; ++index) {
                voiceList.add(collElems[index]);
            }
        }

        // Collection
        collElems = readChildren(elem, context, REFERENCES_KEY, (ModelNode2[]) null, true, opts);

        if (collElems == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int count = collElems.length;
            setReferences(new ReferenceList());

            for (int index = 0; index < count; ++index) {
                referenceList.add(collElems[index]);
            }
        }

        setTransitFrom(readString(elem, TRANSIT_FROM_KEY, transitFrom));

        setTransitTo(readString(elem, TRANSIT_TO_KEY, transitTo));

        // Unlike its neighbours, this read and the creation time below fall back to null instead
        // of the current field value.
        setPmAuthor(readString(elem, PM_AUTHOR_KEY, (String) null));

        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME_KEY, (String) null));

        // The last-modified time and the user id fall back to their current values, so these
        // fields stay unchanged when their child is absent.
        setPmLastModified(readString(elem, PM_LAST_MODIFIED_KEY, pmLastModified));

        setUserId(readString(elem, USER_ID_KEY, userId));

        // With 0 as the stored default, a file that omits the counter and an element whose counter
        // was 0 read back the same.
        int newUserIdLastNumericValue = readInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    userIdLastNumericValue);

        setUserIdLastNumericValue(newUserIdLastNumericValue);
    }

    /**
     * Second loading pass, run after the superclass's extras. It rebuilds the stereotype list and
     * restores the PM children, all read with the false flag that matches how they were saved.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, context, opts);
        // List
        ModelNode2[] collElems = readChildren(elem, context,
                    STEREOTYPES_KEY, (ModelNode2[]) null, false, opts);

        // With no stereotype children, the list is cleared to null. A later getStereotypes then
        // creates an empty list.
        if (collElems == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int count = collElems.length;
            // A fresh empty list is installed first, so setStereotypes obtains no link for it. The
            // elements are added afterwards through addElement on the list.
            setStereotypes(new StereotypeListImpl(this));

            for (int index = 0; index < count; ++index) {
                stereotypes.addElement(collElems[index]);
            }
        }

        // PMStatus
        PmStatus newPmStatus = (PmStatus) readChild(elem, context, PM_STATUS_KEY,
                    pmStatus, false, opts);

        // Each PM child replaces the current one only when the file contains it. An absent child
        // keeps whatever value is already set.
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }

        // PMDifficulty
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem, context,
                    PM_DIFFICULTY_KEY, pmDifficulty, false, opts);

        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }

        // PMPriority
        PmPriority newPmPriority = (PmPriority) readChild(elem, context, PM_PRIORITY_KEY,
                    pmPriority, false, opts);

        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }

        // PMVersion
        PmVersion newPmVersion = (PmVersion) readChild(elem, context, PM_VERSION_KEY,
                    pmVersion, false, opts);

        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }

        // PMIteration
        PmIteration newPmIteration = (PmIteration) readChild(elem, context, PM_ITERATION_KEY,
                    pmIteration, false, opts);

        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }

        // Phase
        PmPhase newPhase = (PmPhase) readChild(elem, context, PM_PHASE_KEY,
                    pmPhase, false, opts);

        if (newPhase != null) {
            setPmPhase(newPhase);
        }

        // PMDiscipline
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem, context, PM_DISCIPLINE_KEY,
                    pmDiscipline, false, opts);

        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Replaces a whole collection from a generic reference by wrapping the ElementList3 in the
     * matching list type. Returning true tells the caller the key was handled here.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (STEREOTYPES_KEY.equals(property)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));

            return true;
        }
        else if (COMMENTS_KEY.equals(property)) {
            // For comments, voices and references, a null value clears the list instead of
            // wrapping.
            setComments(value == null ? null : new CommentList((ElementList3) value));

            return true;
        }
        else if (VOICES_KEY.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));

            return true;
        }
        else if (REFERENCES_KEY.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));

            return true;
        }

        return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the creating getters, so these four keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES_KEY.equals(property)) {
            return getStereotypes();
        }
        else if (COMMENTS_KEY.equals(property)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(property)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        }

        return super.getCollectionProperty(property);
    }

    /**
     * Replaces a single-valued child by key. The cast throws ClassCastException if the value has
     * the wrong type for the key.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            setTaggedValues((TaggedValueList) value);

            return true;
        }
        else if (PM_STATUS_KEY.equals(property)) {
            setPmStatus((PmStatus) value);

            return true;
        }
        else if (PM_DIFFICULTY_KEY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);

            return true;
        }
        else if (PM_PRIORITY_KEY.equals(property)) {
            setPmPriority((PmPriority) value);

            return true;
        }
        else if (PM_VERSION_KEY.equals(property)) {
            setPmVersion((PmVersion) value);

            return true;
        }
        else if (PM_ITERATION_KEY.equals(property)) {
            setPmIteration((PmIteration) value);

            return true;
        }
        else if (PM_PHASE_KEY.equals(property)) {
            setPmPhase((PmPhase) value);

            return true;
        }
        else if (PM_DISCIPLINE_KEY.equals(property)) {
            setPmDiscipline((PmDiscipline) value);

            return true;
        }

        return super.setElementProperty(property, value);
    }

    /**
     * Returns the stored child as is, which may be null, without creating anything.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            return getTaggedValues();
        }
        else if (PM_STATUS_KEY.equals(property)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY_KEY.equals(property)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY_KEY.equals(property)) {
            return getPmPriority();
        }
        else if (PM_VERSION_KEY.equals(property)) {
            return getPmVersion();
        }
        else if (PM_ITERATION_KEY.equals(property)) {
            return getPmIteration();
        }
        else if (PM_PHASE_KEY.equals(property)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE_KEY.equals(property)) {
            return getPmDiscipline();
        }

        return super.getElementProperty(property);
    }

    /**
     * For tagged values, "add" replaces the current container, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            setTaggedValues((TaggedValueList) value);

            return true;
        }

        return super.addElementProperty(property, value);
    }

    @Override
    public ModelNode2 getElementRef(String property) {
        if (TAGGED_VALUES_KEY.equals(property)) {
            return getTaggedValues();
        }

        return super.getElementRef(property);
    }
    
    @Override
    protected boolean isLocalOnly() {
        // References, voices and comments are checked child by child,
        // the tagged value container as a whole.
        if (referenceList != null) {
            // Stops at the first element owned by a diagram. When nothing matches in any list, the
            // answer comes from the superclass. Every list entry must be a ModelElement35, or the
            // cast throws.
            Iterator i = referenceList.iterator();

            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();

                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voiceList != null) {
            Iterator i = voiceList.iterator();

            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();

                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (commentList != null) {
            Iterator i = commentList.iterator();

            while (i.hasNext()) {
                ModelElement35 e = (ModelElement35) i.next();

                if (e.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * The two int keys route to their setters, which fire an event only when the value actually
     * changes.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            setQualityScore(value);

            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            setUserIdLastNumericValue(value);

            return true;
        }

        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(property);
    }

    /**
     * Returns a string view of a property. Int values go through String.valueOf, so an unset
     * quality score gives "-1". The documentation key returns the plain text, never the explicit
     * documentation.
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE_KEY.equals(property)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON_KEY.equals(property)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION_KEY.equals(property)) {
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM_KEY.equals(property)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO_KEY.equals(property)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR_KEY.equals(property)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            return getPmLastModified();
        }
        else if (USER_ID_KEY.equals(property)) {
            return getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property)) {
            return String.valueOf(getUserIdLastNumericValue());
        }

        return super.getPropertyValue(property);
    }

    /**
     * The documentation key sets the plain text here. setStringPropertyB is the route that sets
     * the explicit documentation.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON_KEY.equals(property)) {
            setQualityReason(value);

            return true;
        }
        else if (DOCUMENTATION_KEY.equals(property)) {
            setDocumentationPlain(value);

            return true;
        }
        else if (TRANSIT_FROM_KEY.equals(property)) {
            setTransitFrom(value);

            return true;
        }
        else if (TRANSIT_TO_KEY.equals(property)) {
            setTransitTo(value);

            return true;
        }
        else if (PM_AUTHOR_KEY.equals(property)) {
            setPmAuthor(value);

            return true;
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(property)) {
            setPmCreateDateTime(value);

            return true;
        }
        else if (PM_LAST_MODIFIED_KEY.equals(property)) {
            setPmLastModified(value);

            return true;
        }
        else if (USER_ID_KEY.equals(property)) {
            setUserId(value);

            return true;
        }

        return super.setStringProperty(property, value);
    }
    /**
     * Behaves the same as setCollectionProperty for these keys: the list is replaced, not
     * extended.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS_KEY.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));

            return true;
        }
        else if (VOICES_KEY.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));

            return true;
        }
        else if (REFERENCES_KEY.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));

            return true;
        }

        return super.addCollectionProperty(property, value);
    }

    /**
     * Like getCollectionProperty but without stereotypes. Each call creates an empty list if none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS_KEY.equals(property)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(property)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(property)) {
            return getReferences();
        }

        return super.getListProperty(property);
    }

    /**
     * Stores the factory for a list key so that the next getProperty call passes it to the
     * matching ElementCommand. Other keys go to the superclass.
     */
    @Override
    public void onChange(String property, ElementFactory5 link) {
        if (COMMENTS_KEY.equals(property)) {
            commentsRef = link;

            return;
        }
        else if (VOICES_KEY.equals(property)) {
            voicesRef = link;

            return;
        }
        else if (REFERENCES_KEY.equals(property)) {
            referencesRef = link;

            return;
        }

        super.onChange(property, link);
    }

    /**
     * Sets the explicit documentation, which from then on takes precedence over the plain text in
     * resolveDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String property, String docText) {
        if (DOCUMENTATION_KEY.equals(property)) {
            setDocumentation(docText);

            return true;
        }

        return super.setStringPropertyB(property, docText);
    }

    /**
     * The translate flag is passed straight to resolveDocumentation. It only matters when no
     * explicit documentation is set.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean translate) {
        if (DOCUMENTATION_KEY.equals(property)) {
            return resolveDocumentation(translate);
        }

        return super.getStringPropertyFlag(property, translate);
    }

    /**
     * Replaces the tagged-value container only if it is a different instance. Unlike the list
     * setters, events fire before the link bookkeeping, so listeners see the new value before the
     * reference link moves.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (taggedValueSet != newValue) {
            TaggedValueList oldValue = taggedValueSet;
            taggedValueSet = newValue;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                // The link was created when the old value was installed, so it is non-null
                // whenever oldValue is.
                oldValue.removeReferencedBy(taggedValuesLink);
            }

            if (newValue != null) {
                // A single TaggedValueListener is reused across replacements until the container
                // is cleared to null.
                if (taggedValuesLink == null) {
                    taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }

                newValue.addReferencedBy(taggedValuesLink);

                // Re-register the new value with its change tracker, if it has one.
                ChangeTracker pooledTracker = newValue.getChangeTracker();

                if (pooledTracker != null) {
                    // The container's tracker is obtained first, then the container is tracked
                    // again with false and stored back on it. The tracker is left unchanged when
                    // it has none.
                    pooledTracker.track(newValue, false);
                    newValue.setChangeTracker(pooledTracker);
                }
            }
            else {
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    /**
     * Compares the ints and fires nothing when the value is unchanged. For example, setting 5
     * twice fires one event.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity check skips the common same-instance case, and equals catches equal strings.
     * For example, from null to null nothing fires; from "low" to a different "low" instance
     * nothing fires; from null to "low" one event fires.
     */
    public void setQualityReason(String newValue) {
        if (qualityReason != newValue) {
            if (qualityReason == null || !(qualityReason.equals(newValue))) {
                String oldValue = qualityReason;
                qualityReason = newValue;
                commitChange();
                fireChange(QUALITY_REASON_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Convenience overload that always notifies listeners.
     */
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same swap as setStereotypes, plus a step for each element: every incoming element that has a
     * change tracker is tracked again, and its view subscriptions are preserved across that step.
     */
    public void setComments(CommentList newValue, boolean notify) {
        CommentList oldValue = commentList;
        commentList = newValue;
        if (oldValue != null) {
            if (commentsLink != null) {
                ModelNode2[] oldOwnedElements = oldValue.getElements();
                int oldOwnedElementCount = oldOwnedElements == null ? 0 : oldOwnedElements.length;

                for (int index = 0; index < oldOwnedElementCount; ++index) {
                    oldOwnedElements[index].removeReferencedBy(commentsLink);
                }
            }
            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] newOwnedElements = newValue.getElements();
            int newOwnedElementCount = newOwnedElements == null ? 0 : newOwnedElements.length;

            if (newOwnedElementCount > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(COMMENTS_KEY);
            }

            for (int index = 0; index < newOwnedElementCount; ++index) {
                newOwnedElements[index].addReferencedBy(commentsLink);
                // Elements without a tracker are only linked, not tracked again.
                ChangeTracker pooledTracker = newOwnedElements[index].getChangeTracker();

                if (pooledTracker != null) {
                    Subscription[] oldSubscriptions = null;

                    try {
                        // Captures the element's current view subscriptions before tracking, so
                        // they can be reinstated afterwards.
                        oldSubscriptions = newOwnedElements[index].getModelViewArray();
                        pooledTracker.track(newOwnedElements[index], false);
                        newOwnedElements[index].setChangeTracker(pooledTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            newOwnedElements[index].clearViewsNoCheck();

                            for (int i = 0; i < oldSubscriptions.length; ++i) {
                                newOwnedElements[index].addModelView(oldSubscriptions[i]);
                            }
                        }
                    }
                }
            }

            // Attached with true, as voices and references are. Stereotypes use false.
            newValue.attach(this, COMMENTS_KEY, true);
        }
        else {
            commentsLink = null;
        }

        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Creates an empty list silently when forced, so that getComments and the generic getters
     * never see null.
     */
    protected CommentList getCommentsOrCreate(boolean force) {
        if (force && commentList == null) {
            setComments(new CommentList(), false);
        }

        return commentList;
    }

    /**
     * Fires the documentation change and then a separate htmlDocumentation change from false to
     * true, so views that follow the HTML form refresh too. Nothing fires when the text is
     * unchanged.
     */
    public void setDocumentation(String newValue) {
        if (documentation != newValue) {
            if (documentation == null || !(documentation.equals(newValue))) {
                String oldValue = documentation;
                documentation = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationResolved() {
        return resolveDocumentation(true);
    }

    /**
     * Explicit documentation wins regardless of translate. Otherwise the plain text is returned,
     * passed through TextUtils.toHtml when translate is true. For example, with documentation
     * null, plain "x" and translate false, the result is "x".
     */
    public String resolveDocumentation(boolean translate) {
        if (documentation != null) {
            return documentation;
        }

        // Without explicit documentation, fall back to the plain text, converted if requested.
        if (translate) {
            return TextUtils.toHtml(documentationPlain);
        }

        return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key used by setDocumentation. A listener cannot tell
     * from the key which of the two texts changed.
     */
    public void setDocumentationPlain(String newValue) {
        if (documentationPlain != newValue) {
            if (documentationPlain == null || !(documentationPlain.equals(newValue))) {
                String oldValue = documentationPlain;
                documentationPlain = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Voices repeat the comments pattern: a notifying overload, a creating getter, and a swap with
     * link and tracker handling.
     */
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments(newValue, notify), using voicesLink and the voices key.
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        VoiceList oldValue = voiceList;
        voiceList = newValue;
        if (oldValue != null) {
            if (voicesLink != null) {
                ModelNode2[] oldOwnedElements = oldValue.getElements();
                int oldOwnedElementCount = oldOwnedElements == null ? 0 : oldOwnedElements.length;

                for (int index = 0; index < oldOwnedElementCount; ++index) {
                    oldOwnedElements[index].removeReferencedBy(voicesLink);
                }
            }
            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] newOwnedElements = newValue.getElements();
            int newOwnedElementCount = newOwnedElements == null ? 0 : newOwnedElements.length;

            if (newOwnedElementCount > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(VOICES_KEY);
            }

            for (int index = 0; index < newOwnedElementCount; ++index) {
                newOwnedElements[index].addReferencedBy(voicesLink);
                ChangeTracker pooledTracker = newOwnedElements[index].getChangeTracker();

                if (pooledTracker != null) {
                    Subscription[] oldSubscriptions = null;

                    try {
                        // Captures the subscriptions that the finally block restores after the
                        // element is tracked again.
                        oldSubscriptions = newOwnedElements[index].getModelViewArray();
                        pooledTracker.track(newOwnedElements[index], false);
                        newOwnedElements[index].setChangeTracker(pooledTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            newOwnedElements[index].clearViewsNoCheck();

                            for (int i = 0; i < oldSubscriptions.length; ++i) {
                                newOwnedElements[index].addModelView(oldSubscriptions[i]);
                            }
                        }
                    }
                }
            }

            newValue.attach(this, VOICES_KEY, true);
        }
        else {
            voicesLink = null;
        }

        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Forced creation is silent, so getVoices never returns null.
     */
    protected VoiceList getVoicesOrCreate(boolean force) {
        if (force && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    /**
     * References repeat the same pattern as comments and voices.
     */
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments(newValue, notify), using referencesLink and the references key.
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        ReferenceList oldValue = referenceList;
        referenceList = newValue;
        if (oldValue != null) {
            if (referencesLink != null) {
                ModelNode2[] oldOwnedElements = oldValue.getElements();
                int oldOwnedElementCount = oldOwnedElements == null ? 0 : oldOwnedElements.length;

                for (int index = 0; index < oldOwnedElementCount; ++index) {
                    oldOwnedElements[index].removeReferencedBy(referencesLink);
                }
            }
            oldValue.release();
        }

        if (newValue != null) {
            ModelNode2[] newOwnedElements = newValue.getElements();
            int newOwnedElementCount = newOwnedElements == null ? 0 : newOwnedElements.length;

            if (newOwnedElementCount > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(REFERENCES_KEY);
            }

            for (int index = 0; index < newOwnedElementCount; ++index) {
                newOwnedElements[index].addReferencedBy(referencesLink);
                ChangeTracker pooledTracker = newOwnedElements[index].getChangeTracker();

                if (pooledTracker != null) {
                    Subscription[] oldSubscriptions = null;

                    try {
                        // Captures the subscriptions that the finally block restores after the
                        // element is tracked again.
                        oldSubscriptions = newOwnedElements[index].getModelViewArray();
                        pooledTracker.track(newOwnedElements[index], false);
                        newOwnedElements[index].setChangeTracker(pooledTracker);
                    } finally {
                        if (oldSubscriptions != null) {
                            newOwnedElements[index].clearViewsNoCheck();

                            for (int i = 0; i < oldSubscriptions.length; ++i) {
                                newOwnedElements[index].addModelView(oldSubscriptions[i]);
                            }
                        }
                    }
                }
            }

            newValue.attach(this, REFERENCES_KEY, true);
        }
        else {
            referencesLink = null;
        }

        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Forced creation is silent, so getReferences never returns null.
     */
    protected ReferenceList getReferencesOrCreate(boolean force) {
        if (force && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }

        return referenceList;
    }

    /**
     * Fires only on a real change, using the same identity-then-equals test as setQualityReason.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue) {
            if (transitFrom == null || !(transitFrom.equals(newValue))) {
                String oldValue = transitFrom;
                transitFrom = newValue;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same change test and event order as setTransitFrom.
     */
    public void setTransitTo(String newValue) {
        if (transitTo != newValue) {
            if (transitTo == null || !(transitTo.equals(newValue))) {
                String oldValue = transitTo;
                transitTo = newValue;
                commitChange();
                fireChange(TRANSIT_TO_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Replaces the status only when the instance differs. Events fire first; the old node is then
     * unhooked from pmStatusLink and the new one hooked. The link is created on the first non-null
     * value and dropped when set to null.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusLink);
            }

            if (newValue != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS_KEY);
                }

                newValue.addReferencedBy(pmStatusLink);
            }
            else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyLink);
            }

            if (newValue != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
                }

                newValue.addReferencedBy(pmDifficultyLink);
            }
            else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmPriorityLink.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityLink);
            }

            if (newValue != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
                }

                newValue.addReferencedBy(pmPriorityLink);
            }
            else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmVersionLink.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionLink);
            }

            if (newValue != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION_KEY);
                }

                newValue.addReferencedBy(pmVersionLink);
            }
            else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmIterationLink.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationLink);
            }

            if (newValue != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
                }

                newValue.addReferencedBy(pmIterationLink);
            }
            else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmPhaseLink.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseLink);
            }

            if (newValue != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
                }

                newValue.addReferencedBy(pmPhaseLink);
            }
            else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Follows the same pattern as setPmStatus, with pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineLink);
            }

            if (newValue != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
                }

                newValue.addReferencedBy(pmDisciplineLink);
            }
            else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Can set the author to null, and loadChildren does so when a file lacks the author child.
     * Save still writes the key even then.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor != newValue) {
            if (pmAuthor == null || !(pmAuthor.equals(newValue))) {
                String oldValue = pmAuthor;
                pmAuthor = newValue;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same change test as setPmAuthor. Loading a file without this child sets it to null.
     */
    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue) {
            if (pmCreateDateTime == null || !(pmCreateDateTime.equals(newValue))) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = newValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Performs commitChange and fireChange but, unlike the other string setters, has no
     * registerChange step.
     */
    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue) {
            if (pmLastModified == null || !(pmLastModified.equals(newValue))) {
                String oldValue = pmLastModified;
                pmLastModified = newValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and register steps, passes this element to
     * ElementIdManager.hasValidName, so the new id is checked whenever it really changes.
     */
    public void setUserId(String newValue) {
        if (userId != newValue) {
            if (userId == null || !(userId.equals(newValue))) {
                String oldValue = userId;
                userId = newValue;
                commitChange();
                fireChange(USER_ID_KEY, oldValue, newValue);
                registerChange();

                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Fires an int change only when the counter differs. A value of 0 is also what saving omits.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (userIdLastNumericValue != newValue) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
