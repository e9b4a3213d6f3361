/*
 * Holds the state of a rule model element: plain string and int properties, single referenced
 * elements (tagged values and seven pm values), and six element lists. These are reached through
 * typed accessors, key-based generic get/set methods, property descriptors and XML save and load.
 * A setter that sees a different value calls commitChange and fires a change event under the
 * property's key, so key-based writes and loading raise the same events as direct calls. Lists are
 * created lazily by their getters. When a list is replaced, its elements' back-references move
 * from the old list to the new one through a per-property listener obtained from
 * getReferenceProperty. Saving skips default values; items written with a true flag are read back
 * in loadExtras and those written with false in loadChildren.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Rule extends ModelElementBase {

    /**
     * Property keys used in four places: the descriptors, the key-based accessors, the change
     * events, and the names passed to the write and read helpers. Because reading uses the same
     * key as writing, renaming a constant stops saved elements from loading that property.
     */
    public static final String KEY_STEREOTYPES = "stereotypes";
    public static final String KEY_TAGGED_VALUES = "taggedValues";
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_VALUES = "values";
    public static final String KEY_ACTIONS = "actions";

    /**
     * Null until getStereotypes, getOrCreateStereotypes(true) or a setter installs a list; saving
     * skips it while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Registered on every element of the current stereotype list through addReferencedBy. It is
     * created lazily by getReferenceProperty and set to null when the list itself becomes null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score. It is also the descriptor default, and buildSaveStateInner leaves it out
     * of the saved element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Supplied only through onChange and handed to the Comments descriptor in getProperty. It is
     * null until onChange has been called for KEY_COMMENTS.
     */
    private ElementFactory5 commentsHolder;
    /**
     * Rich form of the documentation. When it is non-null, renderDocumentation returns it in place
     * of the plain text.
     */
    private String documentation;
    /**
     * Plain-text documentation, empty by default. Saving leaves it out only when it is exactly the
     * empty string, so a null value is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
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
     * Both defaults come from DefaultsProvider when the object is built. loadExtras overwrites
     * them, and sets them to null when the saved element lacks these keys.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value. The save leaves it out and the descriptor uses 0 as its default.
     */
    private int userIdLastNumericValue = 0;
    private String width = null;
    private ConditionValueList values = null;
    private ChangeListener2 valuesListener;
    private ActionList actions = null;
    private ChangeListener2 actionsListener;

    /**
     * The element type goes to the superclass; every instance starts with the name Rule.
     */
    public Rule(ElementType elementType) {
        super(elementType);
        setName("Rule");
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypesNotify(value, true);
    }

    /**
     * Never returns null. A missing list is created and installed with notify false, so the first
     * read fires no change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the stereotype list. The field is assigned first. Then each element of the old list
     * drops the listener and the old list is released. Then each element of the new list gets the
     * listener, and the new list is attached under KEY_STEREOTYPES. The notify flag lets lazy
     * creation install a list without firing events.
     */
    public void setStereotypesNotify(StereotypeList value, boolean notify) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            if (stereotypesListener != null) {
                final ModelNode2[] children = old.getElements();
                // getElements may return null, which counts as zero elements, so the loop below is
                // skipped.
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is released whether or not it had elements or a listener.
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            // A listener is fetched only when there is at least one element to register it on. An
            // empty new list keeps whatever listener is already present, which may be null.
            if (length > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(KEY_STEREOTYPES);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(stereotypesListener);
            }
            // Stereotypes, values and actions attach with false, while comments, voices and
            // references attach with true.
            value.attach(this, KEY_STEREOTYPES, false);
        } else {
            // With no list the listener is dropped; the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        // Uses the same commit, fire, register order as the scalar setters, with the old and new
        // list objects as the event values.
        if (notify) {
            commitChange();
            fireChange(KEY_STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as it is, possibly null, and has no side effects.
     * With create true it first installs an empty StereotypeListImpl owned by this element.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypesNotify(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (KEY_STEREOTYPES.equals(propertyName)) {
            // Passing getOrCreateStereotypes(true) means that asking for this descriptor creates
            // the stereotype list if it was still null.
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
        }
        if (KEY_TAGGED_VALUES.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if (KEY_QUALITY_SCORE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (KEY_QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        }
        if (KEY_COMMENTS.equals(propertyName)) {
            // The descriptor receives whatever holder onChange last stored for comments, so it
            // gets null before that call. Voices and references below follow the same rule.
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {"Comment"}, commentsHolder);
        }
        if (KEY_DOCUMENTATION.equals(propertyName)) {
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        }
        if (KEY_VOICES.equals(propertyName)) {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {"Voice"}, voicesHolder);
        }
        if (KEY_REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {"Reference"}, referencesHolder);
        }
        if (KEY_TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        }
        if (KEY_TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        }
        if (KEY_PM_STATUS.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (KEY_PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (KEY_PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (KEY_PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (KEY_PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (KEY_PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (KEY_PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if (KEY_PM_AUTHOR.equals(propertyName)) {
            // This default is read from DefaultsProvider again on each call, not taken from the
            // pmAuthor field. The creation time below works the same way.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (KEY_USER_ID.equals(propertyName)) {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (KEY_WIDTH.equals(propertyName)) {
            return new StringProperty(this, KEY_WIDTH, "Width", true, null);
        }
        if (KEY_VALUES.equals(propertyName)) {
            return new ClassifierFeature(this, KEY_VALUES, "Values", true, new String[] {"DTConditionValue"});
        }
        if (KEY_ACTIONS.equals(propertyName)) {
            return new ClassifierFeature(this, KEY_ACTIONS, "Actions", true, new String[] {"DTAction"});
        }
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (KEY_STEREOTYPES.equals(name)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES);
            }
            return stereotypesListener;
        }
        if (KEY_COMMENTS.equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsListener;
        }
        if (KEY_VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, KEY_VOICES);
            }
            return voicesListener;
        }
        if (KEY_REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesListener;
        }
        if (KEY_VALUES.equals(name)) {
            if (valuesListener == null) {
                valuesListener = new StereotypeListener(this, KEY_VALUES);
            }
            return valuesListener;
        }
        if (KEY_ACTIONS.equals(name)) {
            if (actionsListener == null) {
                actionsListener = new StereotypeListener(this, KEY_ACTIONS);
            }
            return actionsListener;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // Fields are tested directly rather than through the getters, so saving never creates an
        // empty list.
        if (stereotypes != null) {
            writeChild(element, context, KEY_STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, KEY_TAGGED_VALUES, taggedValues, true);
        }
        // Only -1 is skipped; a score of 0 or any other value is written.
        if (qualityScore != -1) {
            writeInt(element, KEY_QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, KEY_QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, KEY_COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, KEY_DOCUMENTATION, documentation);
        }
        // Skipped only when the text is exactly empty; a null value still reaches writeString. The
        // name is a literal rather than a KEY constant and must match the one loadExtras reads.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, KEY_VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, context, KEY_REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, KEY_TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, KEY_TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, KEY_PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, KEY_PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, KEY_PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, KEY_PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, KEY_PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written on every save, even when they are null.
        writeString(element, KEY_PM_AUTHOR, pmAuthor);
        writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, KEY_PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(element, KEY_USER_ID, userId);
        }
        // A value of 0 is skipped, so a counter that is reset to 0 disappears from the saved
        // element.
        if (userIdLastNumericValue != 0) {
            writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (width != null) {
            writeString(element, KEY_WIDTH, width);
        }
        if (values != null) {
            writeChild(element, context, KEY_VALUES, values, false);
        }
        if (actions != null) {
            writeChild(element, context, KEY_ACTIONS, actions, false);
        }
        return element;
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // The current tagged values are passed in. A null result keeps the existing reference
        // instead of clearing it.
        TaggedValueList tmpTaggedValues = (TaggedValueList) readChild(element, context, KEY_TAGGED_VALUES, taggedValues, true, options);
        if (tmpTaggedValues != null) {
            setTaggedValues(tmpTaggedValues);
        }
        setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));
        // A null array clears the comment list. Otherwise a new list is installed through
        // setComments before its elements are added with addElement, so the per-element loop in
        // setCommentsNotify runs while the list is still empty.
        final ModelNode2[] children = readChildren(element, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int length = children.length;
            CommentList list = new CommentList();
            setComments(list);
            for (int index = 0; index < length; index++) {
                list.addElement(children[index]);
            }
        }
        setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));
        // Uses the same literal name that buildSaveStateInner writes the plain text under.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        final ModelNode2[] children2 = readChildren(element, context, KEY_VOICES, (ModelNode2[]) null, true, options);
        if (children2 == null) {
            setVoices((VoiceList) null);
        } else {
            int length2 = children2.length;
            VoiceList list2 = new VoiceList();
            setVoices(list2);
            for (int index2 = 0; index2 < length2; index2++) {
                // Voices and references are filled with add, while comments and stereotypes use
                // addElement.
                list2.add(children2[index2]);
            }
        }
        final ModelNode2[] children3 = readChildren(element, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
        if (children3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int length3 = children3.length;
            ReferenceList list3 = new ReferenceList();
            setReferences(list3);
            for (int index3 = 0; index3 < length3; index3++) {
                list3.add(children3[index3]);
            }
        }
        setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));
        // The null fallback means an element saved without these keys ends up with null author and
        // creation time, not the constructor defaults.
        setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setWidth(readString(element, KEY_WIDTH, width));
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        final ModelNode2[] children = readChildren(element, context, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
        // A missing stereotype section sets the list to null; a later getStereotypes call then
        // creates an empty one.
        if (children == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = children.length;
            StereotypeList list = new StereotypeListImpl(this);
            setStereotypes(list);
            for (int index = 0; index < length; index++) {
                list.addElement(children[index]);
            }
        }
        // Each pm value keeps its current reference when readChild returns null, so loading can
        // set these references but never clears them.
        PmStatus referredPmStatus = (PmStatus) readChild(element, context, KEY_PM_STATUS, pmStatus, false, options);
        if (referredPmStatus != null) {
            setPmStatus(referredPmStatus);
        }
        PmDifficulty referredPmDifficulty = (PmDifficulty) readChild(element, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if (referredPmDifficulty != null) {
            setPmDifficulty(referredPmDifficulty);
        }
        PmPriority referredPmPriority = (PmPriority) readChild(element, context, KEY_PM_PRIORITY, pmPriority, false, options);
        if (referredPmPriority != null) {
            setPmPriority(referredPmPriority);
        }
        PmVersion referredPmVersion = (PmVersion) readChild(element, context, KEY_PM_VERSION, pmVersion, false, options);
        if (referredPmVersion != null) {
            setPmVersion(referredPmVersion);
        }
        PmIteration referredPmIteration = (PmIteration) readChild(element, context, KEY_PM_ITERATION, pmIteration, false, options);
        if (referredPmIteration != null) {
            setPmIteration(referredPmIteration);
        }
        PmPhase referredPmPhase = (PmPhase) readChild(element, context, KEY_PM_PHASE, pmPhase, false, options);
        if (referredPmPhase != null) {
            setPmPhase(referredPmPhase);
        }
        PmDiscipline referredPmDiscipline = (PmDiscipline) readChild(element, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if (referredPmDiscipline != null) {
            setPmDiscipline(referredPmDiscipline);
        }
        // Values and actions follow the same pattern as stereotypes: null clears the list,
        // otherwise a new list is installed and then filled with add.
        final ModelNode2[] children2 = readChildren(element, context, KEY_VALUES, (ModelNode2[]) null, false, options);
        if (children2 == null) {
            setValues((ConditionValueList) null);
        } else {
            int length2 = children2.length;
            ConditionValueList list2 = new ConditionValueList();
            setValues(list2);
            for (int index2 = 0; index2 < length2; index2++) {
                list2.add(children2[index2]);
            }
        }
        final ModelNode2[] children3 = readChildren(element, context, KEY_ACTIONS, (ModelNode2[]) null, false, options);
        if (children3 == null) {
            setActions((ActionList) null);
        } else {
            int length3 = children3.length;
            ActionList list3 = new ActionList();
            setActions(list3);
            for (int index3 = 0; index3 < length3; index3++) {
                list3.add(children3[index3]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference child) {
        if (KEY_STEREOTYPES.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) child));
            return true;
        }
        if (KEY_COMMENTS.equals(key)) {
            setComments((child == null) ? null : new CommentList((ElementList3) child));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices((child == null) ? null : new VoiceList((ElementList3) child));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences((child == null) ? null : new ReferenceList((ElementList3) child));
            return true;
        }
        if (KEY_VALUES.equals(key)) {
            setValues((child == null) ? null : new ConditionValueList((ElementList3) child));
            return true;
        }
        if (KEY_ACTIONS.equals(key)) {
            setActions((child == null) ? null : new ActionList((ElementList3) child));
            return true;
        }
        return super.setCollectionProperty(key, child);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (KEY_STEREOTYPES.equals(key)) {
            return getStereotypes();
        }
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }
        if (KEY_VALUES.equals(key)) {
            return getValues();
        }
        if (KEY_ACTIONS.equals(key)) {
            return getActions();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 target) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) target);
            return true;
        }
        if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) target);
            return true;
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) target);
            return true;
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) target);
            return true;
        }
        if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) target);
            return true;
        }
        if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) target);
            return true;
        }
        if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) target);
            return true;
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) target);
            return true;
        }
        return super.setElementProperty(key, target);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        }
        if (KEY_PM_STATUS.equals(key)) {
            return getPmStatus();
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            return getPmPriority();
        }
        if (KEY_PM_VERSION.equals(key)) {
            return getPmVersion();
        }
        if (KEY_PM_ITERATION.equals(key)) {
            return getPmIteration();
        }
        if (KEY_PM_PHASE.equals(key)) {
            return getPmPhase();
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (KEY_TAGGED_VALUES.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to ModelElement35, so an element of another type in these
                // lists throws ClassCastException.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator2 = voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator3 = comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (KEY_QUALITY_REASON.equals(key)) {
            return getQualityReason();
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            return getTransitTo();
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        }
        if (KEY_USER_ID.equals(key)) {
            return getUserId();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (KEY_WIDTH.equals(key)) {
            return getWidth();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }
        if (KEY_WIDTH.equals(key)) {
            setWidth(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference child) {
        if (KEY_COMMENTS.equals(key)) {
            setComments((child == null) ? null : new CommentList((ElementList3) child));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices((child == null) ? null : new VoiceList((ElementList3) child));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences((child == null) ? null : new ReferenceList((ElementList3) child));
            return true;
        }
        return super.addCollectionProperty(key, child);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if (KEY_COMMENTS.equals(key)) {
            commentsHolder = holder;
            return;
        }
        if (KEY_VOICES.equals(key)) {
            voicesHolder = holder;
            return;
        }
        if (KEY_REFERENCES.equals(key)) {
            referencesHolder = holder;
            return;
        }
        super.onChange(key, holder);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean render) {
        if (KEY_DOCUMENTATION.equals(key)) {
            return renderDocumentation(render);
        }
        return super.getStringPropertyFlag(key, render);
    }

    public void setTaggedValues(TaggedValueList value) {
        // Does nothing when the same instance is passed. Unlike the list setters, it fires the
        // change events before moving the listener from the old value to the new one. A new value
        // that has a change tracker is also tracked by it and given that tracker as its
        // repository.
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker changeTracker = value.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setRepository(changeTracker);
                }
            } else {
                // Setting null drops the listener; the next non-null value gets a new
                // TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // Plain int comparison; setting the current value again fires nothing.
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Checks identity first, then equals. Null to null is stopped by the identity check. Null
        // to "x" passes because the current value is null. "x" to null passes because
        // "x".equals(null) is false. Two distinct but equal strings are stopped by equals. The
        // other string setters use the same rule.
        if (qualityReason != value) {
            if ((qualityReason == null) || !qualityReason.equals(value)) {
                String old = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(KEY_QUALITY_REASON, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setCommentsNotify(value, true);
    }

    public CommentList getComments() {
        // Never returns null; a missing list is created silently, as with getStereotypes.
        return getOrCreateComments(true);
    }

    /**
     * Works like setStereotypesNotify, and also hands each new element to its change tracker.
     * Comments attach with true, while stereotypes attach with false.
     */
    public void setCommentsNotify(CommentList value, boolean notify) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsListener != null) {
                final ModelNode2[] children = old.getElements();
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            if (length > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(KEY_COMMENTS);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(commentsListener);
                // For each element that has a change tracker, its model views are captured before
                // tracking. In the finally block they are removed with clearViewsNoCheck and added
                // back one by one, so the element ends with the same views even if track or
                // setRepository throws. If getModelViewArray returns null, nothing is cleared or
                // restored.
                ChangeTracker changeTracker = children[index].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        changeTracker.track(children[index], false);
                        children[index].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                children[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateStereotypes, but the lazily created list is a plain CommentList.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setCommentsNotify(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Fires under KEY_DOCUMENTATION with the old and new rich text. After registering, it also
     * fires a boolean change on htmlDocumentation from false to true; the values are the same on
     * every call.
     */
    public void setDocumentation(String value) {
        if (documentation != value) {
            if ((documentation == null) || !documentation.equals(value)) {
                String old = documentation;
                documentation = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object) old, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Same as renderDocumentation(true): rich text if present, otherwise the plain text converted
     * with TextUtils.toHtml.
     */
    public String getRenderedDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * The non-null rich documentation wins whatever compact says. Otherwise compact true returns
     * TextUtils.toHtml of the plain text, and false returns the plain text unchanged. Example:
     * with documentation null and plain text "a<b", true gives toHtml("a<b") and false gives
     * "a<b".
     */
    public String renderDocumentation(boolean compact) {
        if (documentation != null) {
            return documentation;
        }
        if (compact) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same KEY_DOCUMENTATION as setDocumentation, plus the same htmlDocumentation
     * event, so listeners can't tell from the key alone which of the two fields changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value) {
            if ((documentationPlain == null) || !documentationPlain.equals(value)) {
                String old = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object) old, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoicesNotify(value, true);
    }

    /**
     * Never returns null; creates an empty VoiceList without notification when needed.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setCommentsNotify: listener moved from old elements to new ones, old list
     * released, each tracked element's views preserved across tracking, list attached with true,
     * events fired only when notify is true.
     */
    public void setVoicesNotify(VoiceList value, boolean notify) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesListener != null) {
                final ModelNode2[] children = old.getElements();
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            if (length > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(KEY_VOICES);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(voicesListener);
                ChangeTracker changeTracker = children[index].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        changeTracker.track(children[index], false);
                        children[index].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                children[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_VOICES, old, value);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoicesNotify(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferencesNotify(value, true);
    }

    /**
     * Never returns null; creates an empty ReferenceList without notification when needed.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setCommentsNotify. isLocalOnly reads this list to decide whether the rule is
     * owned by a diagram.
     */
    public void setReferencesNotify(ReferenceList value, boolean notify) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesListener != null) {
                final ModelNode2[] children = old.getElements();
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            if (length > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(KEY_REFERENCES);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(referencesListener);
                ChangeTracker changeTracker = children[index].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[index].getModelViewArray();
                        changeTracker.track(children[index], false);
                        children[index].setRepository(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            children[index].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                children[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_REFERENCES, old, value);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferencesNotify(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the null and equality rule of setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value) {
            if ((transitFrom == null) || !transitFrom.equals(value)) {
                String old = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(KEY_TRANSIT_FROM, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value) {
            if ((transitTo == null) || !transitTo.equals(value)) {
                String old = transitTo;
                transitTo = value;
                commitChange();
                fireChange(KEY_TRANSIT_TO, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Does nothing for the same instance. Otherwise it fires first and then moves the PmListener
     * from the old value to the new one. Passing null drops the listener, so the next value gets a
     * fresh one. The other six pm setters work the same way.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(KEY_PM_STATUS, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, using pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(KEY_PM_PRIORITY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(KEY_PM_VERSION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(KEY_PM_ITERATION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(KEY_PM_PHASE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the null and equality rule of setQualityReason; setting null here is saved as a written
     * null, not skipped.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value) {
            if ((pmAuthor == null) || !pmAuthor.equals(value)) {
                String old = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(KEY_PM_AUTHOR, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same rule as setPmAuthor; loadExtras calls it with null when the key is absent.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value) {
            if ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value)) {
                String old = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(KEY_PM_CREATE_DATE_TIME, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires under KEY_PM_LAST_MODIFIED when the text changes, with the same null rule
     * as the other string setters.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value) {
            if ((pmLastModified == null) || !pmLastModified.equals(value)) {
                String old = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(KEY_PM_LAST_MODIFIED, (Object) old, (Object) value);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager.hasValidName is called with this element;
     * its result is not used here.
     */
    public void setUserId(String value) {
        if (userId != value) {
            if ((userId == null) || !userId.equals(value)) {
                String old = userId;
                userId = value;
                commitChange();
                fireChange(KEY_USER_ID, (Object) old, (Object) value);
                registerChange();
                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Plain int comparison, as in setQualityScore; the value is saved only while it is non-zero.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Width is kept as text, not a number, and uses the same null and equality rule as the other
     * string setters.
     */
    public void setWidth(String value) {
        if (width != value) {
            if ((width == null) || !width.equals(value)) {
                String old = width;
                width = value;
                commitChange();
                fireChange(KEY_WIDTH, (Object) old, (Object) value);
                registerChange();
            }
        }
    }

    public String getWidth() {
        return width;
    }

    public void setValues(ConditionValueList value) {
        setValuesNotify(value, true);
    }

    /**
     * Never returns null; creates an empty ConditionValueList without notification when needed.
     */
    public ConditionValueList getValues() {
        return getOrCreateValues(true);
    }

    /**
     * Same steps as setStereotypesNotify, with no change-tracker handling of elements; the list
     * attaches under KEY_VALUES with false.
     */
    public void setValuesNotify(ConditionValueList value, boolean notify) {
        ConditionValueList old = values;
        values = value;
        if (old != null) {
            if (valuesListener != null) {
                final ModelNode2[] children = old.getElements();
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(valuesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            if (length > 0 && valuesListener == null) {
                valuesListener = getReferenceProperty(KEY_VALUES);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(valuesListener);
            }
            value.attach(this, KEY_VALUES, false);
        } else {
            valuesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_VALUES, old, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field, possibly null, without side effects.
     */
    protected ConditionValueList getOrCreateValues(boolean create) {
        if (create && values == null) {
            setValuesNotify(new ConditionValueList(), false);
        }
        return values;
    }

    public void setActions(ActionList value) {
        setActionsNotify(value, true);
    }

    /**
     * Never returns null; creates an empty ActionList without notification when needed.
     */
    public ActionList getActions() {
        return getOrCreateActions(true);
    }

    /**
     * Same steps as setValuesNotify. Elements are wired to actionsListener, which
     * getReferenceProperty creates as a StereotypeListener.
     */
    public void setActionsNotify(ActionList value, boolean notify) {
        ActionList old = actions;
        actions = value;
        if (old != null) {
            if (actionsListener != null) {
                final ModelNode2[] children = old.getElements();
                int length = (children == null) ? 0 : children.length;
                for (int index = 0; index < length; index++) {
                    children[index].removeReferencedBy(actionsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            int length = (children == null) ? 0 : children.length;
            if (length > 0 && actionsListener == null) {
                actionsListener = getReferenceProperty(KEY_ACTIONS);
            }
            for (int index = 0; index < length; index++) {
                children[index].addReferencedBy(actionsListener);
            }
            value.attach(this, KEY_ACTIONS, false);
        } else {
            actionsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(KEY_ACTIONS, old, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field, possibly null, without side effects. With true it
     * installs an empty ActionList silently.
     */
    protected ActionList getOrCreateActions(boolean create) {
        if (create && actions == null) {
            setActionsNotify(new ActionList(), false);
        }
        return actions;
    }
}
