package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents the model element SynchState.
 */
public class StateElement3 extends ModelElement35 {
    // Model node keys.
    public static final String deferrableEventsKey = "deferrableEvents";
    public static final String entryKey = "entry";
    public static final String exitKey = "exit";
    public static final String doActivityKey = "doActivity";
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
     * The stored key is userID with a capital ID; the field and accessor names differ from it.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String boundKey = "bound";

    // Property values and their listeners.
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;
    private ActionElement entry = null;
    private ChangeListener2 entryListener;
    private ActionElement exit = null;
    private ChangeListener2 exitListener;
    private ActionElement doActivity = null;
    private ChangeListener2 doActivityListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score; writeValues omits it and createProperty uses it as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsSource;
    private String documentation = null;
    /**
     * Plain documentation starts as empty text, not null, and this empty value is what writeValues
     * skips.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Author and creation time are taken from DefaultsProvider once per instance, when it is
     * constructed.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset and is not written.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Starts as UNSPECIFIED, which writeValues omits.
     */
    private SpecifiedState bound = SpecifiedState.UNSPECIFIED;

    /**
     * Creates a new instance.
     */
    public StateElement3(ElementType elementType) {
        super(elementType);

        // The type name is fixed, whatever elementType is passed.
        setMetaValue("SynchState");
    }

    /**
     * Sets this object's deferrableEvents property.
     * @param value The new deferrableEvents.
     */
    public void setDeferrableEvents(EventElement value) {
        // Identity comparison: an equal but distinct container still counts as a change. The
        // change is fired and registered before the listener moves from the old container to the
        // new one.
        if (deferrableEvents != value) {
            EventElement oldValue = deferrableEvents;
            deferrableEvents = value;
            commitChange();
            fireChange(deferrableEventsKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                // Detach from the previous container so its later edits no longer reach this
                // element.
                oldValue.removeReferencedBy(deferrableEventsListener);
            }
            if (value != null) {
                // One listener is created lazily and reused for every later non-null value.
                if (deferrableEventsListener == null) {
                    deferrableEventsListener = new TaggedValueListener(this,
                        deferrableEventsKey);
                }
                
                value.addReferencedBy(deferrableEventsListener);
                ChangeTracker tracker = value.getChangeTracker();
                
                // The new container is attached and given a repository only when it already
                // reports a tracker. Otherwise it stays untracked here.
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                // Clearing the property drops the listener, so the next non-null value gets a
                // fresh one.
                deferrableEventsListener = null;
            }
        }
    }

    /**
     * Gets this object's deferrableEvents property.
     * @return The current deferrableEvents.
     */
    public EventElement getDeferrableEvents() {
        return deferrableEvents;
    }

    /**
     * Creates a property descriptor for the named property.
     * @param propertyName The property to create a descriptor for.
     * @return The created property descriptor.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        StereotypeList stereotypesValue;
        EnumPropertyDescriptor pmStatusDescriptor;
        EnumPropertyDescriptor pmDifficultyDescriptor;
        EnumPropertyDescriptor pmPriorityDescriptor;
        EnumPropertyDescriptor pmVersionDescriptor;
        EnumPropertyDescriptor pmIterationDescriptor;
        EnumPropertyDescriptor pmPhaseDescriptor;
        EnumPropertyDescriptor pmDisciplineDescriptor;
        EnumDescriptor boundDescriptor;
        
        if (deferrableEventsKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, deferrableEventsKey, "Deferrable Events", true,
                new String[] {"DeferrableEventContainer"}, false);
        }
        if (entryKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, entryKey, "Entry", true,
                new String[] {"Action"}, false);
        }
        if (exitKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, exitKey, "Exit", true,
                new String[] {"Action"}, false);
        }
        if (doActivityKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, doActivityKey, "Do Activity", true,
                new String[] {"Action"}, false);
        }
        if (stereotypesKey.equals(propertyName)) {
            // Building the stereotypes descriptor creates an empty list when none exists, without
            // firing a change.
            stereotypesValue = getOrCreateStereotypes(true);
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,
                new String[] {"Stereotype"}, stereotypesValue);
        }
        if (taggedValuesKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
                new String[] {"TaggedValueContainer"}, false);
        }
        if (qualityScoreKey.equals(propertyName)) {
            // -1 is the default score, the same value writeValues treats as unset.
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(propertyName)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(propertyName)) {
            return new ElementCommand(this, commentsKey, "Comments", true,
                new String[] {"Comment"}, commentsSource);
        }
        if (documentationKey.equals(propertyName)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(propertyName)) {
            return new ElementCommand(this, voicesKey, "Voices", true,
                new String[] {"Voice"}, voicesSource);
        }
        if (referencesKey.equals(propertyName)) {
            return new ElementCommand(this, referencesKey, "References", true,
                new String[] {"Reference"}, referencesSource);
        }
        if (transitFromKey.equals(propertyName)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(propertyName)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(propertyName)) {
            pmStatusDescriptor = new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
            return pmStatusDescriptor;
        }
        if (pmDifficultyKey.equals(propertyName)) {
            pmDifficultyDescriptor = new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
            return pmDifficultyDescriptor;
        }
        if (pmPriorityKey.equals(propertyName)) {
            pmPriorityDescriptor = new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
            return pmPriorityDescriptor;
        }
        if (pmVersionKey.equals(propertyName)) {
            pmVersionDescriptor = new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
            return pmVersionDescriptor;
        }
        if (pmIterationKey.equals(propertyName)) {
            pmIterationDescriptor = new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
            return pmIterationDescriptor;
        }
        if (pmPhaseKey.equals(propertyName)) {
            pmPhaseDescriptor = new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
            return pmPhaseDescriptor;
        }
        if (pmDisciplineKey.equals(propertyName)) {
            pmDisciplineDescriptor = new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
            return pmDisciplineDescriptor;
        }
        if (pmAuthorKey.equals(propertyName)) {
            // Defaults come from DefaultsProvider at call time, the same source as the field
            // initializers.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(propertyName)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(propertyName)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(propertyName)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (boundKey.equals(propertyName)) {
            // Bound offers two names, with Unspecified as the default.
            boundDescriptor = new EnumDescriptor(this, boundKey, "Bound", true, "Unspecified", new String[] {"Unspecified", "Specified"}, false);
            return boundDescriptor;
        }
        // Names not matched above go to the superclass.
        return super.getProperty(propertyName);
    }

    /**
     * Gets a change listener for this type.
     * @param path The path relative to this object.
     * @return The change listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String path) {
        // Listeners are created on first request and cached in the same fields the collection
        // setters read, so those setters reuse them.
        if (stereotypesKey.equals(path)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesListener;
        }
        if (commentsKey.equals(path)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            return commentsListener;
        }
        if (voicesKey.equals(path)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
        }
        if (referencesKey.equals(path)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(path);
    }

    /**
     * Writes the fields that are stored in the xml file.
     * @param context The write context to write to.
     * @return The element written to.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Superclass fields are written first. Each property below is written only when it differs
        // from its unset value, except author and creation time.
        XmlElement result = super.buildSaveStateInner(context);

        if (deferrableEvents != null) {
            writeChild(result, context, deferrableEventsKey, deferrableEvents, true);
        }
        if (entry != null) {
            writeChild(result, context, entryKey, entry, true);
        }
        if (exit != null) {
            writeChild(result, context, exitKey, exit, true);
        }
        if (doActivity != null) {
            writeChild(result, context, doActivityKey, doActivity, true);
        }
        if (stereotypes != null) {
            // Stereotypes and the pm children pass false, the same flag readSecondaryValues uses
            // to read them. The other children pass true, matching readValues.
            writeChild(result, context, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(result, context, taggedValuesKey, taggedValues, true);
        }
        // -1 means no score and is not written. Any other value, including 0, is written.
        if (qualityScore != -1) {
            writeInt(result, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(result, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(result, documentationKey, documentation);
        }
        // Plain documentation is stored under the literal key documentation_plain, not
        // documentationKey. It is skipped only when it equals the empty string, so a null value is
        // still written.
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(result, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(result, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written on every save, even when null, unlike every other
        // string here.
        writeString(result, pmAuthorKey, pmAuthor);
        writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(result, userIdKey, userId);
        }
        // 0 is the unset value and is omitted.
        if (userIdLastNumericValue != 0) {
            writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        // Bound is written only when it is not UNSPECIFIED, as its character value cast to int.
        // readSecondaryValues turns it back with fromChar. The -1 used for null is the same
        // sentinel the reader maps to UNSPECIFIED.
        if ((bound == null) || !bound.equals(SpecifiedState.UNSPECIFIED)) {
            writeInt(result, boundKey, (bound == null) ? -1 : (int) bound.value);
        }

        return result;
    }

    /**
     * Reads fields from the XmlElement.
     * @param xml The XmlElement.
     * @param context The read context.
     * @param alias The read options.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions alias)
        throws IOException, ParseException {
        // Primary pass: actions, containers, collections and strings. Stereotypes, pm values and
        // bound are read in readSecondaryValues.
        super.loadChildren(xml, context, alias);

        EventElement deferrableEventsValue;
        ActionElement entryValue;
        ActionElement exitValue;
        ActionElement doActivityValue;
        TaggedValueList taggedValuesValue;
        ModelNode2[] commentsChildren;
        int commentsCount;
        ModelNode2[] voicesChildren;
        int voicesCount;
        ModelNode2[] referencesChildren;
        int referencesCount;

        // readChild gets the current value as fallback. A null result leaves the property
        // unchanged, so a missing key never clears it.
        deferrableEventsValue = (EventElement) readChild(xml, context, deferrableEventsKey, deferrableEvents, true, alias);
        if (deferrableEventsValue != null) {
            setDeferrableEvents(deferrableEventsValue);
        }
        entryValue = (ActionElement) readChild(xml, context, entryKey, entry, true, alias);
        if (entryValue != null) {
            setEntry(entryValue);
        }
        exitValue = (ActionElement) readChild(xml, context, exitKey, exit, true, alias);
        if (exitValue != null) {
            setExit(exitValue);
        }
        doActivityValue = (ActionElement) readChild(xml, context, doActivityKey, doActivity, true, alias);
        if (doActivityValue != null) {
            setDoActivity(doActivityValue);
        }
        taggedValuesValue = (TaggedValueList) readChild(xml, context, taggedValuesKey, taggedValues, true, alias);
        if (taggedValuesValue != null) {
            setTaggedValues(taggedValuesValue);
        }
        // Scalars use the current value as default, so a missing key keeps the value and the
        // setter fires nothing.
        setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
        setQualityReason(readString(xml, qualityReasonKey, qualityReason));
        // For collections, a null result clears the list. Any non-null array, even an empty one,
        // replaces it with a new list holding the read children in file order.
        commentsChildren = readChildren(xml, context, commentsKey, (ModelNode2[])null, true, alias);
        if (commentsChildren == null) {
            setComments((CommentList)null);
        } else {
            commentsCount = commentsChildren.length;
            setComments(new CommentList());
            for (int i = 0; i < commentsCount; i++) {
                // Entries are added to the field directly after the empty list is assigned. They
                // skip the per-element listener and tracker steps that setComments runs for
                // elements present at assignment.
                comments.add(commentsChildren[i]);
            }
        }
        setDocumentation(readString(xml, documentationKey, documentation));
        // Both documentation setters fire under documentationKey, so reading both can fire twice.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        voicesChildren = readChildren(xml, context, voicesKey, (ModelNode2[])null, true, alias);
        if (voicesChildren == null) {
            setVoices((VoiceList)null);
        } else {
            voicesCount = voicesChildren.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voicesCount; i++) {
                // Added after setVoices, like the comment entries, so they skip its per-element
                // listener and tracker steps.
                voices.add(voicesChildren[i]);
            }
        }
        referencesChildren = readChildren(xml, context, referencesKey, (ModelNode2[])null, true, alias);
        if (referencesChildren == null) {
            setReferences((ReferenceList)null);
        } else {
            referencesCount = referencesChildren.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < referencesCount; i++) {
                // Added after setReferences, like the comment entries, so they skip its
                // per-element listener and tracker steps.
                references.add(referencesChildren[i]);
            }
        }
        setTransitFrom(readString(xml, transitFromKey, transitFrom));
        setTransitTo(readString(xml, transitToKey, transitTo));
        // Author and creation time default to null, not to the current value. A file lacking these
        // keys therefore clears the DefaultsProvider values set at construction.
        setPmAuthor(readString(xml, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
        setUserId(readString(xml, userIdKey, userId));
        setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Reads fields from the XmlElement.
     * @param xml The XmlElement.
     * @param context The read context.
     * @param alias The read options.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions alias)
        throws IOException, ParseException {
        super.loadExtras(xml, context, alias);

        ModelNode2[] stereotypesChildren;
        int stereotypesCount;
        PmStatus pmStatusValue;
        PmDifficulty pmDifficultyValue;
        PmPriority pmPriorityValue;
        PmVersion pmVersionValue;
        PmIteration pmIterationValue;
        PmPhase pmPhaseValue;
        PmDiscipline pmDisciplineValue;
        int boundValue;

        // Stereotypes are rebuilt as a StereotypeListImpl owned by this element. A missing key
        // clears the list.
        stereotypesChildren = readChildren(xml, context, stereotypesKey, (ModelNode2[])null, false, alias);
        if (stereotypesChildren == null) {
            setStereotypes((StereotypeList)null);
        } else {
            stereotypesCount = stereotypesChildren.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < stereotypesCount; i++) {
                // Entries go in after setStereotypes, so its per-element listener step does not
                // run for them.
                stereotypes.addElement(stereotypesChildren[i]);
            }
        }
        pmStatusValue = (PmStatus) readChild(xml, context, pmStatusKey, pmStatus, false, alias);
        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }
        pmDifficultyValue = (PmDifficulty) readChild(xml, context, pmDifficultyKey, pmDifficulty, false, alias);
        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }
        pmPriorityValue = (PmPriority) readChild(xml, context, pmPriorityKey, pmPriority, false, alias);
        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }
        pmVersionValue = (PmVersion) readChild(xml, context, pmVersionKey, pmVersion, false, alias);
        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }
        pmIterationValue = (PmIteration) readChild(xml, context, pmIterationKey, pmIteration, false, alias);
        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }
        pmPhaseValue = (PmPhase) readChild(xml, context, pmPhaseKey, pmPhase, false, alias);
        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }
        pmDisciplineValue = (PmDiscipline) readChild(xml, context, pmDisciplineKey, pmDiscipline, false, alias);
        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
        // -1 marks an absent key and becomes UNSPECIFIED through setBound(null). Any other value
        // is narrowed to char, which keeps the low 16 bits: 65 gives 'A', and so does 65601 (65601
        // - 65536 = 65).
        boundValue = readInt(xml, boundKey, -1);
        if (boundValue == -1) {
            setBound((SpecifiedState)null);
        } else {
            setBound(SpecifiedState.fromChar((char)boundValue));
        }
    }

    /**
     * Assigns a child item to a field.
     * @param path The path being set.
     * @param item The child to assign.
     * @return True if the child was assigned, false if its key is not in this object.
     */
    @Override
    public boolean setElementProperty(String path, ModelNode2 item) {
        // Each key casts item to its field's type, so an item of another type throws
        // ClassCastException. A null item clears the property. Other keys go to the superclass.
        if (deferrableEventsKey.equals(path)) {
            setDeferrableEvents((EventElement)(item));
            return true;
        }
        if (entryKey.equals(path)) {
            setEntry((ActionElement)(item));
            return true;
        }
        if (exitKey.equals(path)) {
            setExit((ActionElement)(item));
            return true;
        }
        if (doActivityKey.equals(path)) {
            setDoActivity((ActionElement)(item));
            return true;
        }
        if (taggedValuesKey.equals(path)) {
            setTaggedValues((TaggedValueList)(item));
            return true;
        }
        // The pm values are assigned only here; assignSecondaryChild passes their keys to the
        // superclass.
        if (pmStatusKey.equals(path)) {
            setPmStatus((PmStatus)(item));
            return true;
        }
        if (pmDifficultyKey.equals(path)) {
            setPmDifficulty((PmDifficulty)(item));
            return true;
        }
        if (pmPriorityKey.equals(path)) {
            setPmPriority((PmPriority)(item));
            return true;
        }
        if (pmVersionKey.equals(path)) {
            setPmVersion((PmVersion)(item));
            return true;
        }
        if (pmIterationKey.equals(path)) {
            setPmIteration((PmIteration)(item));
            return true;
        }
        if (pmPhaseKey.equals(path)) {
            setPmPhase((PmPhase)(item));
            return true;
        }
        if (pmDisciplineKey.equals(path)) {
            setPmDiscipline((PmDiscipline)(item));
            return true;
        }
        return super.setElementProperty(path, item);
    }

    /**
     * Gets a child item from a field.
     * @param path The path to find.
     * @return The child, or null if not found.
     */
    @Override
    public ModelNode2 getElementProperty(String path) {
        // Returns the field as it is, null when unset; no child is created on request.
        if (deferrableEventsKey.equals(path)) {
            return getDeferrableEvents();
        }
        if (entryKey.equals(path)) {
            return getEntry();
        }
        if (exitKey.equals(path)) {
            return getExit();
        }
        if (doActivityKey.equals(path)) {
            return getDoActivity();
        }
        if (taggedValuesKey.equals(path)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(path)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(path)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(path)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(path)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(path)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(path)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(path)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(path);
    }

    /**
     * Assigns a secondary child item to a field.
     * @param path The path being set.
     * @param item The child to assign.
     * @return True if the child was assigned, false if its key is not in this object.
     */
    @Override
    public boolean addElementProperty(String path, ModelNode2 item) {
        // Covers the actions, deferrable events and tagged values, but not the pm values.
        if (deferrableEventsKey.equals(path)) {
            setDeferrableEvents((EventElement)(item));
            return true;
        }
        if (entryKey.equals(path)) {
            setEntry((ActionElement)(item));
            return true;
        }
        if (exitKey.equals(path)) {
            setExit((ActionElement)(item));
            return true;
        }
        if (doActivityKey.equals(path)) {
            setDoActivity((ActionElement)(item));
            return true;
        }
        if (taggedValuesKey.equals(path)) {
            setTaggedValues((TaggedValueList)(item));
            return true;
        }
        return super.addElementProperty(path, item);
    }

    /**
     * Gets a secondary child item from a field.
     * @param path The path to find.
     * @return The child, or null if not found.
     */
    @Override
    public ModelNode2 getElementRef(String path) {
        if (deferrableEventsKey.equals(path)) {
            return getDeferrableEvents();
        }
        if (entryKey.equals(path)) {
            return getEntry();
        }
        if (exitKey.equals(path)) {
            return getExit();
        }
        if (doActivityKey.equals(path)) {
            return getDoActivity();
        }
        if (taggedValuesKey.equals(path)) {
            return getTaggedValues();
        }
        return super.getElementRef(path);
    }

    /**
     * Checks the collection entries and child elements of this object.
     * @return True if any of them reports isOwnedByDiagram, otherwise the superclass result.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true at the first owned-by-diagram entry, checking lists before single children.
        // Null lists and children are skipped. Every entry in references, voices and comments must
        // be a ModelElement35, or the cast throws.
        Iterator iter;

        if (references != null) {
            iter = references.iterator();
            
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35)iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        if (doActivity != null) {
            if (doActivity.isOwnedByDiagram()) {
                return true;
            }
        }
        if (exit != null) {
            if (exit.isOwnedByDiagram()) {
                return true;
            }
        }
        if (entry != null) {
            if (entry.isOwnedByDiagram()) {
                return true;
            }
        }
        if (deferrableEvents != null) {
            if (deferrableEvents.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Assigns a collection to a field.
     * @param path The path being set.
     * @param value The value to assign.
     * @return True if the object was assigned, false if its key not in this object.
     */
    @Override
    public boolean setCollectionProperty(String path, ElementReference value) {
        // Stereotypes always get a new StereotypeListImpl built on the value, with no null check.
        // For the other three, null clears the list and any other value goes into a new list of
        // the matching type.
        if (stereotypesKey.equals(path)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)(value)));
            return true;
        }
        if (commentsKey.equals(path)) {
            setComments(
                (value == null) ? null : new CommentList((ElementList3) (value)));
            return true;
        }
        if (voicesKey.equals(path)) {
            setVoices(
                (value == null) ? null : new VoiceList((ElementList3) (value)));
            return true;
        }
        if (referencesKey.equals(path)) {
            setReferences(
                (value == null) ? null : new ReferenceList((ElementList3) (value)));
            return true;
        }
        return super.setCollectionProperty(path, value);
    }

    /**
     * Gets a collection from a field.
     * @param path The path to find.
     * @return The collection, or null if not found.
     */
    @Override
    public ElementReference getCollectionProperty(String path) {
        // These getters create an empty list when none exists, so these four keys never return
        // null from this class. The creation fires no change.
        if (stereotypesKey.equals(path)) {
            return getStereotypesForEdit();
        }
        if (commentsKey.equals(path)) {
            return getComments();
        }
        if (voicesKey.equals(path)) {
            return getVoices();
        }
        if (referencesKey.equals(path)) {
            return getReferences();
        }
        return super.getCollectionProperty(path);
    }

    /**
     * Assigns an int value to a field.
     * @param path The path being set.
     * @param value The value to assign.
     * @return True if the object was assigned, false if its key not in this object.
     */
    @Override
    public boolean setIntProperty(String path, int value) {
        // Assignment goes through the setters, so an unchanged value fires nothing.
        if (qualityScoreKey.equals(path)) {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(path)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(path, value);
    }

    /**
     * Gets an int value from a field.
     * @param path The path to find.
     * @return The int value.
     */
    @Override
    public int getIntProperty(String path) {
        if (qualityScoreKey.equals(path)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(path)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(path);
    }

    /**
     * Gets a String value from a field.
     * @param path The path to find.
     * @return The String value.
     */
    @Override
    public String getPropertyValue(String path) {
        // Int fields come back as decimal text; the unset score gives "-1".
        if (qualityScoreKey.equals(path)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(path)) {
            return getQualityReason();
        }
        // The documentation key maps to the plain text here and in assignString. The HTML field is
        // reached only through assignSecondaryString and getPropertyText.
        if (documentationKey.equals(path)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(path)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(path)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(path)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(path)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(path)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(path)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(path)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        // Uses the state's string form, whereas getBoundText returns getName.
        if (boundKey.equals(path)) {
            return (getBound() == null) ? null : String.valueOf(getBound());
        }
        return super.getPropertyValue(path);
    }

    /**
     * Assigns a string value to a field.
     * @param path The path to find.
     * @param value The string value.
     * @return True if the object was assigned, false if not.
     */
    @Override
    public boolean setStringProperty(String path, String value) {
        // Ints and bound are not handled here; they go to the superclass.
        if (qualityReasonKey.equals(path)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(path)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(path)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(path)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(path)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(path)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(path)) {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(path)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(path, value);
    }

    /**
     * Assigns a secondary collection to a field.
     * @param path The path being set.
     * @param value The value to assign.
     * @return True if the object was assigned, false if its key not in this object.
     */
    @Override
    public boolean addCollectionProperty(String path, ElementReference value) {
        // Same wrapping as assignCollection for these three. Stereotypes are not handled in the
        // secondary pass.
        if (commentsKey.equals(path)) {
            setComments(
                (value == null) ? null : new CommentList((ElementList3) (value)));
            return true;
        }
        if (voicesKey.equals(path)) {
            setVoices(
                (value == null) ? null : new VoiceList((ElementList3) (value)));
            return true;
        }
        if (referencesKey.equals(path)) {
            setReferences(
                (value == null) ? null : new ReferenceList((ElementList3) (value)));
            return true;
        }
        return super.addCollectionProperty(path, value);
    }

    /**
     * Gets a secondary collection from a field.
     * @param path The path to find.
     * @return The collection, or null if not found.
     */
    @Override
    public ElementReference getListProperty(String path) {
        if (commentsKey.equals(path)) {
            return getComments();
        }
        if (voicesKey.equals(path)) {
            return getVoices();
        }
        if (referencesKey.equals(path)) {
            return getReferences();
        }
        return super.getListProperty(path);
    }

    /**
     * Sets a CollectionSource.
     * @param path The path for this collection.
     * @param source The collection source.
     */
    @Override
    public void onChange(String path, ElementFactory5 source) {
        // Sources are only stored. createProperty hands them to the ElementCommand descriptors, so
        // a descriptor made before its source is set gets null.
        if (commentsKey.equals(path)) {
            commentsSource = source;
            return;
        }
        if (voicesKey.equals(path)) {
            voicesSource = source;
            return;
        }
        if (referencesKey.equals(path)) {
            referencesSource = source;
            return;
        }
        super.onChange(path, source);
    }

    /**
     * Assigns a secondary string value to a field.
     * @param path The path to find.
     * @param value The string value.
     * @return True if the object was assigned, false if not.
     */
    @Override
    public boolean setStringPropertyB(String path, String value) {
        // The secondary string for documentation sets the HTML field, not the plain text set by
        // assignString.
        if (documentationKey.equals(path)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(path, value);
    }

    /**
     * Gets Text from a property.
     * @param path The path for this property.
     * @param useDefaults Flag passed on to the property's getter.
     * @return The property's text.
     */
    @Override
    public String getStringPropertyFlag(String path, boolean useDefaults) {
        // The HTML documentation wins when set. Otherwise the plain text is returned, converted to
        // HTML when useDefaults is true.
        if (documentationKey.equals(path)) {
            return getRenderedDocumentation(useDefaults);
        }
        return super.getStringPropertyFlag(path, useDefaults);
    }

    /**
     * Assigns a bound value to a field.
     * @param path The path being set.
     * @param value The value to assign.
     * @return True if the object was assigned, false if its key not in this object.
     */
    @Override
    public boolean setEnumProperty(String path, String value) {
        if (boundKey.equals(path)) {
            // Unknown or null results from fromName are stored as UNSPECIFIED by setBound.
            setBound(SpecifiedState.fromName(value));
            return true;
        }
        return super.setEnumProperty(path, value);
    }

    /**
     * Gets a bound value's name from a field.
     * @param path The path to find.
     * @return The bound value name.
     */
    @Override
    public String getStringProperty(String path) {
        SpecifiedState boundValue;

        if (boundKey.equals(path)) {
            boundValue = getBound();
            // Bound is never null after construction, so this returns the state's name.
            return (boundValue == null) ? null : boundValue.getName();
        }
        return super.getStringProperty(path);
    }

    /**
     * Sets this object's entry property.
     * @param value The new entry.
     */
    public void setEntry(ActionElement value) {
        // Same order as setDeferrableEvents: fire and register the change, unhook the old action,
        // then hook and attach the new one.
        if (entry != value) {
            ActionElement oldValue = entry;
            entry = value;
            commitChange();
            fireChange(entryKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(entryListener);
            }
            if (value != null) {
                if (entryListener == null) {
                    entryListener = new TaggedValueListener(this,
                        entryKey);
                }
                
                value.addReferencedBy(entryListener);
                ChangeTracker tracker = value.getChangeTracker();
                
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                entryListener = null;
            }
        }
    }

    /**
     * Gets this object's entry property.
     * @return The current entry.
     */
    public ActionElement getEntry() {
        return entry;
    }

    /**
     * Sets this object's exit property.
     * @param value The new exit.
     */
    public void setExit(ActionElement value) {
        // Same order as setDeferrableEvents: fire and register the change, unhook the old action,
        // then hook and attach the new one.
        if (exit != value) {
            ActionElement oldValue = exit;
            exit = value;
            commitChange();
            fireChange(exitKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(exitListener);
            }
            if (value != null) {
                if (exitListener == null) {
                    exitListener = new TaggedValueListener(this,
                        exitKey);
                }
                
                value.addReferencedBy(exitListener);
                ChangeTracker tracker = value.getChangeTracker();
                
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                exitListener = null;
            }
        }
    }

    /**
     * Gets this object's exit property.
     * @return The current exit.
     */
    public ActionElement getExit() {
        return exit;
    }

    /**
     * Sets this object's doActivity property.
     * @param value The new doActivity.
     */
    public void setDoActivity(ActionElement value) {
        // Same order as setDeferrableEvents: fire and register the change, unhook the old action,
        // then hook and attach the new one.
        if (doActivity != value) {
            ActionElement oldValue = doActivity;
            doActivity = value;
            commitChange();
            fireChange(doActivityKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(doActivityListener);
            }
            if (value != null) {
                if (doActivityListener == null) {
                    doActivityListener = new TaggedValueListener(this,
                        doActivityKey);
                }
                
                value.addReferencedBy(doActivityListener);
                ChangeTracker tracker = value.getChangeTracker();
                
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                doActivityListener = null;
            }
        }
    }

    /**
     * Gets this object's doActivity property.
     * @return The current doActivity.
     */
    public ActionElement getDoActivity() {
        return doActivity;
    }

    /**
     * Sets this object's stereotypes property.
     * @param value The new stereotypes.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Gets this object's Stereotypes list, creating it if needed.
     * @return The Stereotypes list.
     */
    public StereotypeList getStereotypesForEdit() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Sets this object's stereotypes property and optionally notifies listeners.
     * @param value The new stereotypes.
     * @param notify True to send change notifications to listeners.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        ModelNode2[] children;
        int count;
        StereotypeList oldValue = stereotypes;
        
        stereotypes = value;
        // Old children lose the listener first, then the old list is cleared.
        if (oldValue != null) {
            if (stereotypesListener != null) {
                children = oldValue.getElements();
                count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = (children == null) ? 0 : children.length;
            // As in setComments, the listener is created only for a non-empty list, through
            // getChangeListener.
            if ((count > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes are owned with the third flag false, unlike comments, voices and
            // references.
            value.attach(this, stereotypesKey, false);
        } else {
            stereotypesListener = null;
        }
        // Lazy creation passes false here, so building the empty list fires nothing and registers
        // no change.
        if (notify) {
            commitChange();
            fireChange(stereotypesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's Stereotypes list and optionally creates it.
     * @param create True to create the list if it does not exist.
     * @return The Stereotypes list.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // Silent creation. createProperty and getStereotypesForEdit both pass true, so after
        // either call the field is never null.
        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Sets this object's taggedValues property.
     * @param value The new taggedValues.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Same order as setDeferrableEvents. Comparison is by identity, so an equal but distinct
        // list still fires.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this,
                        taggedValuesKey);
                }
                
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getChangeTracker();
                
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Gets this object's taggedValues property.
     * @return The current taggedValues.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Sets this object's qualityScore property.
     * @param value The new qualityScore.
     */
    public void setQualityScore(int value) {
        // Fires an int change only when the value differs; -1 returns the score to unset.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's qualityScore property.
     * @return The current qualityScore.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Sets this object's qualityReason property.
     * @param value The new qualityReason.
     */
    public void setQualityReason(String value) {
        // Null-safe comparison: identical references or equal strings fire nothing. Null to text
        // and text to null both count as changes.
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's qualityReason property.
     * @return The current qualityReason.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets this object's comments property.
     * @param value The new comments.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Gets this object's Comments list, creating it if needed.
     * @return The Comments list.
     */
    public CommentList getComments() {
        // This getter creates an empty list when none exists, so it never returns null. The
        // creation fires no change event.
        return getOrCreateComments(true);
    }

    /**
     * Sets this object's comments property and optionally notifies listeners.
     * @param value The new comments.
     * @param notify True to send change notifications to listeners.
     */
    public void setComments(CommentList value, boolean notify) {
        ModelNode2[] children;
        int count;
        CommentList oldValue = comments;
        
        comments = value;
        if (oldValue != null) {
            // Old children are unhooked only when a listener exists. The old list is emptied
            // afterwards in either case.
            if (commentsListener != null) {
                children = oldValue.getElements();
                count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = (children == null) ? 0 : children.length;
            // The listener is made only when the new list has elements. An empty list leaves the
            // field as it was, null or not. It comes from getChangeListener, so a subclass
            // override decides its type.
            if ((count > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(commentsListener);
                // Each child is attached to the tracker it already reports, if any; children
                // without one stay untracked here.
                ChangeTracker tracker = children[i].getChangeTracker();
                
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    
                    // The views subscribed to this child are copied before the tracker attach and
                    // put back in the finally block. They therefore survive attachElement and
                    // setRepository, even when either call throws. They are put back only when the
                    // copy was taken, that is when getModelViewArray returned a non-null array
                    // without throwing.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            // Clears without the usual check, then re-adds each saved view in its
                            // original order.
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Comments, voices and references are owned with the third flag true; stereotypes pass
            // false.
            value.attach(this, commentsKey, true);
        } else {
            commentsListener = null;
        }
        // With notify false, as in lazy creation, the swap fires no event and registers no change.
        if (notify) {
            commitChange();
            fireChange(commentsKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's Comments list and optionally creates it.
     * @param create True to create the list if it does not exist.
     * @return The Comments list.
     */
    protected CommentList getOrCreateComments(boolean create) {
        // Creates an empty list silently: setComments is called with notify false, so merely
        // reading the list does not register a change.
        if (create && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets this object's documentation property.
     * @param value The new documentation.
     */
    public void setDocumentation(String value) {
        // Same null-safe comparison as the other string setters.
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            // Both documentation setters also report htmlDocumentation going from false to true,
            // whichever field changed.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets this object's documentation, converting the plain documentation to HTML if none is set.
     * @return The rendered documentation.
     */
    public String getRenderedDocumentation() {
        return getRenderedDocumentation(true);
    }

    /**
     * Gets this object's documentation, falling back to the plain documentation.
     * @param useDefaults True to convert the plain documentation to HTML when no documentation is set.
     * @return The documentation.
     */
    public String getRenderedDocumentation(boolean useDefaults) {
        // With documentation null and documentationPlain "a < b", true returns TextUtils.toHtml of
        // that text and false returns it unchanged. A non-null documentation, even an empty one,
        // is returned as is.
        if (documentation != null) {
            return documentation;
        }
        if (useDefaults) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Sets this object's documentationPlain property.
     * @param value The new documentationPlain.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            // Fires under documentationKey, the same key the HTML setter uses, so listeners cannot
            // tell the two apart by key.
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets this object's documentationPlain property.
     * @return The current documentationPlain.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Sets this object's voices property.
     * @param value The new voices.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Gets this object's Voices list, creating it if needed.
     * @return The Voices list.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Sets this object's voices property and optionally notifies listeners.
     * @param value The new voices.
     * @param notify True to send change notifications to listeners.
     */
    public void setVoices(VoiceList value, boolean notify) {
        ModelNode2[] children;
        int count;
        VoiceList oldValue = voices;
        
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                children = oldValue.getElements();
                count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = (children == null) ? 0 : children.length;
            if ((count > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    
                    // Same view-preserving attach as in setComments: views are copied first and
                    // restored in the finally block.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's Voices list and optionally creates it.
     * @param create True to create the list if it does not exist.
     * @return The Voices list.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets this object's references property.
     * @param value The new references.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Gets this object's References list, creating it if needed.
     * @return The References list.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Sets this object's references property and optionally notifies listeners.
     * @param value The new references.
     * @param notify True to send change notifications to listeners.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ModelNode2[] children;
        int count;
        ReferenceList oldValue = references;
        
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                children = oldValue.getElements();
                count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            children = value.getElements();
            count = (children == null) ? 0 : children.length;
            if ((count > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    
                    // Same view-preserving attach as in setComments: views are copied first and
                    // restored in the finally block.
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (subscriptions != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's References list and optionally creates it.
     * @param create True to create the list if it does not exist.
     * @return The References list.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets this object's transitFrom property.
     * @param value The new transitFrom.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's transitFrom property.
     * @return The current transitFrom.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets this object's transitTo property.
     * @param value The new transitTo.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's transitTo property.
     * @return The current transitTo.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Sets this object's pmStatus property.
     * @param value The new pmStatus.
     */
    public void setPmStatus(PmStatus value) {
        // Same swap as the tagged-value setters, but with a PmListener and no tracker attach.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(pmStatusListener);
                
            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * Gets this object's pmStatus property.
     * @return The current pmStatus.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Sets this object's pmDifficulty property.
     * @param value The new pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(pmDifficultyListener);
                
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * Gets this object's pmDifficulty property.
     * @return The current pmDifficulty.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Sets this object's pmPriority property.
     * @param value The new pmPriority.
     */
    public void setPmPriority(PmPriority value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityListener);
                
            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Gets this object's pmPriority property.
     * @return The current pmPriority.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Sets this object's pmVersion property.
     * @param value The new pmVersion.
     */
    public void setPmVersion(PmVersion value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(pmVersionListener);
                
            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Gets this object's pmVersion property.
     * @return The current pmVersion.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Sets this object's pmIteration property.
     * @param value The new pmIteration.
     */
    public void setPmIteration(PmIteration value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(pmIterationListener);
                
            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Gets this object's pmIteration property.
     * @return The current pmIteration.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Sets this object's pmPhase property.
     * @param value The new pmPhase.
     */
    public void setPmPhase(PmPhase value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(pmPhaseListener);
                
            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Gets this object's pmPhase property.
     * @return The current pmPhase.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Sets this object's pmDiscipline property.
     * @param value The new pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        // Same swap as setPmStatus, with a PmListener and no tracker attach.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(pmDisciplineListener);
                
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Gets this object's pmDiscipline property.
     * @return The current pmDiscipline.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets this object's pmAuthor property.
     * @param value The new pmAuthor.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's pmAuthor property.
     * @return The current pmAuthor.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets this object's pmCreateDateTime property.
     * @param value The new pmCreateDateTime.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's pmCreateDateTime property.
     * @return The current pmCreateDateTime.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets this object's pmLastModified property.
     * @param value The new pmLastModified.
     */
    public void setPmLastModified(String value) {
        // Notifies and fires the change without calling registerChange.
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, value);
        }
    }

    /**
     * Gets this object's pmLastModified property.
     * @return The current pmLastModified.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets this object's userId property.
     * @param value The new userId.
     */
    public void setUserId(String value) {
        if ((userId != value) && ((userId == null) || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();
            // Runs only when the value actually changed, after the change is registered.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Gets this object's userId property.
     * @return The current userId.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets this object's userIdLastNumericValue property.
     * @param value The new userIdLastNumericValue.
     */
    public void setUserIdLastNumericValue(int value) {
        // 0 is the unset value and is not written by writeValues.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets this object's userIdLastNumericValue property.
     * @return The current userIdLastNumericValue.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Sets this object's bound property.
     * @param value The new bound.
     */
    public void setBound(SpecifiedState value) {
        // Null is stored as UNSPECIFIED, so bound is never null.
        if (value == null) {
            value = SpecifiedState.UNSPECIFIED;
        }

        // No equality check: every call, including one with the current value, fires and registers
        // a change. The event carries state names, not state objects.
        SpecifiedState oldValue = bound;
        bound = value;
        commitChange();
        fireChange(boundKey, oldValue.getName(), value.getName());
        registerChange();
    }

    /**
     * Gets this object's bound property.
     * @return The current bound.
     */
    public SpecifiedState getBound() {
        return bound;
    }
}
