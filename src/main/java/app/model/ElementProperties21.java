/*
 * Holds the extra properties of a model element: two flags, visibility, stereotypes, tagged
 * values, a quality score and reason, comments, rich and plain documentation, voices, references,
 * transit strings, seven pm child elements, author and date strings, and a user ID with a counter.
 * The generic string-keyed methods (getProperty, the set/get/add *Property family,
 * getPropertyValue) compare the id against the key constants and call the typed setter or getter,
 * passing unknown ids to the superclass. Most setters skip unchanged values, then call
 * commitChange, fire a change event and call registerChange. buildSaveStateInner writes only
 * values that differ from their defaults, and loadChildren and loadExtras read them back through
 * the same setters. The collection and child-element setters also keep a listener on each member
 * through addReferencedBy and removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties21 extends AbstractModelElement2
{
    /**
     * These constants are both the property ids matched by the dispatch methods and the attribute
     * or child names used by buildSaveStateInner, loadChildren and loadExtras, so changing a value
     * changes the saved format as well as the lookup id.
     */
    public static final String mustIsolateKey = "mustIsolate";
    public static final String leafKey = "leaf";
    public static final String visibilityKey = "visibility";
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
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * The initial values here are the defaults that buildSaveStateInner leaves out: false flags,
     * UNSPECIFIED visibility, null references and strings, a score of -1 and a counter of 0 are
     * not written.
     */
    private boolean mustIsolate = false;
    private boolean leaf = false;
    /**
     * setVisibility turns null into UNSPECIFIED, and this field starts as UNSPECIFIED, so the
     * setter can read getName from the old value without a null check.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until a setter runs or ensureStereotypes(true) creates an empty list;
     * getStereotypes and getProperty both take the creating path.
     */
    private StereotypeList stereotypes = null;
    /**
     * The listener that each stereotype in the list gets through addReferencedBy.
     * getReferenceProperty creates it lazily and setStereotypes sets it back to null when the list
     * is cleared.
     */
    private ChangeListener2 stereotypesBinding;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesBinding;
    /**
     * -1 means no score. It is the descriptor default in getProperty and the value that
     * buildSaveStateInner skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsBinding;
    /**
     * The factory handed to the comments ElementCommand descriptor in getProperty. It is only set
     * through onChange, so it stays null until onChange has been called for commentsKey.
     */
    private ElementFactory5 commentsSource;
    /**
     * documentation holds rich text and documentationPlain holds plain text. renderDocumentation
     * returns the rich text whenever it is non-null and otherwise falls back to the plain text.
     */
    private String documentation = null;
    /**
     * The empty string is the default that buildSaveStateInner skips for the documentation_plain
     * attribute.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm child element is null until set, and each has a PmListener binding that its own
     * setter creates on the first non-null value and clears on null.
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
     * Filled from DefaultsProvider when the object is built. loadChildren reads these two with a
     * null fallback instead of the current value, so whatever readString returns for a missing
     * attribute replaces this default.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Saved only when it is non-zero. It has its own int accessors and descriptor, separate from
     * userId.
     */
    private int userIdLastNumericValue = 0;

    public ElementProperties21(ElementType context) {
        super(context);
    }

    /**
     * No event fires when the flag is unchanged. The order commitChange, fire, registerChange is
     * the same as in the other setters.
     */
    public void setMustIsolate(boolean value) {
        if (mustIsolate != value) {
            boolean oldValue = mustIsolate;
            mustIsolate = value;
            commitChange();
            fireBoolChange(mustIsolateKey, oldValue, value);
            registerChange();
        }

    }

    public boolean isMustIsolate() {
        return mustIsolate;
    }

    /**
     * Builds a new descriptor on every call and does not cache it. Each branch fixes the
     * descriptor class, display label, editability flag and default value for one key, and
     * unmatched ids go to super.getProperty.
     */
    @Override
    public PropertyDescriptor getProperty(String id) {
        if (mustIsolateKey.equals(id)) {
            return new BooleanPropertyDescriptor(this, mustIsolateKey, "Must Isolate", true, false);
        } else if (leafKey.equals(id)) {
            return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
        } else if (visibilityKey.equals(id)) {
            // The default "Unspecified" is one of the seven option names, and setEnumProperty
            // turns the chosen name back into a Visibility through fromName.
            return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else if (stereotypesKey.equals(id)) {
            // This branch calls ensureStereotypes(true), so asking for the descriptor creates an
            // empty stereotype list as a side effect. The list is created without a change event
            // because ensureStereotypes passes false.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
        } else if (taggedValuesKey.equals(id)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        } else if (qualityScoreKey.equals(id)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(id)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, (String)null);
        } else if (commentsKey.equals(id)) {
            // commentsSource, voicesSource and referencesSource are whatever onChange last stored
            // for the key, and null before that.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsSource);
        } else if (documentationKey.equals(id)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, (String)null);
        } else if (voicesKey.equals(id)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesSource);
        } else if (referencesKey.equals(id)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesSource);
        } else if (transitFromKey.equals(id)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, (String)null);
        } else if (transitToKey.equals(id)) {
            return new StringProperty(this, transitToKey, "Transit To", true, (String)null);
        } else if (pmStatusKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
        } else if (pmDifficultyKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (pmPriorityKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (pmVersionKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        } else if (pmIterationKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (pmPhaseKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (pmDisciplineKey.equals(id)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (pmAuthorKey.equals(id)) {
            // The defaults come from the same DefaultsProvider calls as the field initializers, so
            // a fresh element's values match the descriptor defaults.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(id)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(id)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, (String)null);
        } else if (userIdKey.equals(id)) {
            return new StringProperty(this, userIdKey, "User ID", true, (String)null);
        } else {
            // The final key check is a conditional expression that falls back to the superclass
            // lookup.
            return userIdLastNumericValueKey.equals(id) ? new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0) : super.getProperty(id);
        }
    }

    /**
     * Creates and caches one listener per collection key on first request. Only stereotypes,
     * comments, voices and references are served here; the tagged-value and pm listeners are
     * created inside their own setters instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (stereotypesKey.equals(name)) {
            if (stereotypesBinding == null) {
                // Stereotypes get a StereotypeListener, while the other three collections share
                // the CollectionListener class with different keys.
                stereotypesBinding = new StereotypeListener(this, stereotypesKey);
            }

            return stereotypesBinding;
        } else if (commentsKey.equals(name)) {
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, commentsKey);
            }

            return commentsBinding;
        } else if (voicesKey.equals(name)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, voicesKey);
            }

            return voicesBinding;
        } else if (referencesKey.equals(name)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, referencesKey);
            }

            return referencesBinding;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Starts from the element that the superclass builds and appends only values that differ from
     * their defaults. When an attribute is missing on load, the read falls back to the current
     * field, which still holds the default. For example, a qualityScore of -1 writes nothing and 7
     * writes the qualityScore attribute.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (mustIsolate) {
            writeBoolean(element, mustIsolateKey, mustIsolate);
        }

        if (leaf) {
            writeBoolean(element, leafKey, leaf);
        }

        // Visibility is stored as its numeric code. A null value would be written as -1, which
        // loadExtras maps back through setVisibility(null) to UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(element, visibilityKey, visibility == null ? -1 : (int)visibility.code);
        }

        if (stereotypes != null) {
            // The final flag is false for stereotypes and the pm children and true for tagged
            // values, comments, voices and references. The read calls for each key pass the same
            // flag.
            writeChild(element, context, stereotypesKey, stereotypes, false);
        }

        if (taggedValues != null) {
            writeChild(element, context, taggedValuesKey, taggedValues, true);
        }

        if (qualityScore != -1) {
            writeInt(element, qualityScoreKey, qualityScore);
        }

        if (qualityReason != null) {
            writeString(element, qualityReasonKey, qualityReason);
        }

        if (comments != null) {
            writeChild(element, context, commentsKey, comments, true);
        }

        if (documentation != null) {
            writeString(element, documentationKey, documentation);
        }

        // The plain text uses the literal name documentation_plain rather than a key constant.
        // loadChildren reads the same literal.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }

        if (voices != null) {
            writeChild(element, context, voicesKey, voices, true);
        }

        if (references != null) {
            writeChild(element, context, referencesKey, references, true);
        }

        if (transitFrom != null) {
            writeString(element, transitFromKey, transitFrom);
        }

        if (transitTo != null) {
            writeString(element, transitToKey, transitTo);
        }

        if (pmStatus != null) {
            writeChild(element, context, pmStatusKey, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(element, context, pmPriorityKey, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(element, context, pmVersionKey, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(element, context, pmIterationKey, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(element, context, pmPhaseKey, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
        }

        // Author and creation time are written on every save with no default check, unlike the
        // other string properties.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, pmLastModifiedKey, pmLastModified);
        }

        if (userId != null) {
            writeString(element, userIdKey, userId);
        }

        if (userIdLastNumericValue != 0) {
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        }

        return element;
    }

    /**
     * Runs the superclass load first, then reads each property through its setter, so change
     * events fire while loading. Most scalar reads pass the current field value as the fallback
     * for an absent attribute.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        setMustIsolate(readBoolean(element, mustIsolateKey, mustIsolate));
        setLeaf(readBoolean(element, leafKey, leaf));
        // The tagged value list is replaced only when a child was read. A null result keeps the
        // existing list rather than clearing it.
        TaggedValueList tmpTaggedValues = (TaggedValueList)readChild(element, reader, taggedValuesKey, taggedValues, true, options);
        if (tmpTaggedValues != null) {
            setTaggedValues(tmpTaggedValues);
        }

        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));
        // A null array means no comments child was present, and the list is set to null. Otherwise
        // setComments receives an empty CommentList and the read nodes are then added one by one
        // with add. The per-node binding and repository work inside setComments therefore runs
        // over an empty list.
        ModelNode2[] list = readChildren(element, reader, commentsKey, (ModelNode2[])null, true, options);
        int size;
        int index;
        if (list == null) {
            setComments((CommentList)null);
        } else {
            size = list.length;
            setComments(new CommentList());

            for(index = 0; index < size; ++index) {
                comments.add(list[index]);
            }
        }

        // The rich and plain documentation are read separately, and each setter fires its own
        // documentationKey event along with the htmlDocumentation notification.
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Voices and references follow the same null-or-rebuild steps as comments and reuse the
        // list, size and index variables.
        list = readChildren(element, reader, voicesKey, (ModelNode2[])null, true, options);
        if (list == null) {
            setVoices((VoiceList)null);
        } else {
            size = list.length;
            setVoices(new VoiceList());

            for(index = 0; index < size; ++index) {
                voices.add(list[index]);
            }
        }

        list = readChildren(element, reader, referencesKey, (ModelNode2[])null, true, options);
        if (list == null) {
            setReferences((ReferenceList)null);
        } else {
            size = list.length;
            setReferences(new ReferenceList());

            for(index = 0; index < size; ++index) {
                references.add(list[index]);
            }
        }

        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // These two reads pass null instead of the current value as the fallback, unlike the
        // neighbouring reads.
        setPmAuthor(readString(element, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Reads visibility, stereotypes and the seven pm children. The rest of the properties are read
     * in loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // -1 is the fallback for a missing attribute and also the value written for null. It
        // becomes null here, and setVisibility then stores UNSPECIFIED. Any other code is narrowed
        // to char, which is the type fromCode takes.
        int visibilityCode = readInt(element, visibilityKey, -1);
        if (visibilityCode == -1) {
            setVisibility((Visibility)null);
        } else {
            setVisibility(Visibility.fromCode((char)visibilityCode));
        }

        // Stereotypes are read with the false flag that buildSaveStateInner used to write them. A
        // present child yields a new StereotypeListImpl owned by this element, filled with add
        // after setStereotypes has installed it.
        ModelNode2[] nodes = readChildren(element, reader, stereotypesKey, (ModelNode2[])null, false, options);
        int size;
        if (nodes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            size = nodes.length;
            setStereotypes(new StereotypeListImpl(this));

            for(int index = 0; index < size; ++index) {
                stereotypes.add(nodes[index]);
            }
        }

        // Each pm child replaces the current value only when the read returns non-null, so a
        // missing child keeps the existing value.
        PmStatus status = (PmStatus)readChild(element, reader, pmStatusKey, pmStatus, false, options);
        if (status != null) {
            setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)readChild(element, reader, pmDifficultyKey, pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)readChild(element, reader, pmPriorityKey, pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }

        PmVersion version = (PmVersion)readChild(element, reader, pmVersionKey, pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)readChild(element, reader, pmIterationKey, pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)readChild(element, reader, pmPhaseKey, pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)readChild(element, reader, pmDisciplineKey, pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }

    }

    /**
     * Returns true when this class handled the id, otherwise returns the superclass result. The
     * other set*Property overrides follow the same convention.
     */
    @Override
    public boolean setBooleanProperty(String id, boolean value) {
        if (mustIsolateKey.equals(id)) {
            setMustIsolate(value);
            return true;
        } else if (leafKey.equals(id)) {
            setLeaf(value);
            return true;
        } else {
            return super.setBooleanProperty(id, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String id) {
        if (mustIsolateKey.equals(id)) {
            return isMustIsolate();
        } else {
            return leafKey.equals(id) ? isLeaf() : super.isBooleanFlag(id);
        }
    }

    /**
     * Builds the text form of scalar values. Booleans and ints go through String.valueOf, so a
     * quality score of -1 gives "-1". Documentation returns the plain text, and visibility uses
     * String.valueOf on the enum value, whereas getStringProperty returns getName.
     */
    @Override
    public String getPropertyValue(String id) {
        if (mustIsolateKey.equals(id)) {
            return String.valueOf(isMustIsolate());
        } else if (leafKey.equals(id)) {
            return String.valueOf(isLeaf());
        } else if (visibilityKey.equals(id)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (qualityScoreKey.equals(id)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(id)) {
            return getQualityReason();
        } else if (documentationKey.equals(id)) {
            return getDocumentationPlain();
        } else if (transitFromKey.equals(id)) {
            return getTransitFrom();
        } else if (transitToKey.equals(id)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(id)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(id)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(id)) {
            return getPmLastModified();
        } else if (userIdKey.equals(id)) {
            return getUserId();
        } else {
            return userIdLastNumericValueKey.equals(id) ? String.valueOf(getUserIdLastNumericValue()) : super.getPropertyValue(id);
        }
    }

    /**
     * Whatever Visibility.fromName returns goes through setVisibility, which stores UNSPECIFIED in
     * place of null.
     */
    @Override
    public boolean setEnumProperty(String id, String value) {
        if (visibilityKey.equals(id)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(id, value);
        }
    }

    /**
     * Returns the visibility's getName, which is the form setEnumProperty accepts back through
     * fromName.
     */
    @Override
    public String getStringProperty(String id) {
        if (visibilityKey.equals(id)) {
            Visibility current = getVisibility();
            return current == null ? null : current.getName();
        } else {
            return super.getStringProperty(id);
        }
    }

    /**
     * Every call wraps the incoming list in a new list object, so the setter releases the previous
     * list. Stereotypes are wrapped even when value is null. For the other three keys a null value
     * clears the list.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference value) {
        if (stereotypesKey.equals(id)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if (commentsKey.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (voicesKey.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (referencesKey.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(id, value);
        }
    }

    /**
     * Goes through the lazy getters, so for these four keys the result is never null; an empty
     * list is created and installed without an event when none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (stereotypesKey.equals(id)) {
            return getStereotypes();
        } else if (commentsKey.equals(id)) {
            return getComments();
        } else if (voicesKey.equals(id)) {
            return getVoices();
        } else {
            return referencesKey.equals(id) ? getReferences() : super.getCollectionProperty(id);
        }
    }

    /**
     * Each value is cast to the type the key expects, so a value of another type makes the cast
     * throw ClassCastException before any setter runs.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 value) {
        if (taggedValuesKey.equals(id)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else if (pmStatusKey.equals(id)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if (pmDifficultyKey.equals(id)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (pmPriorityKey.equals(id)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if (pmVersionKey.equals(id)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if (pmIterationKey.equals(id)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if (pmPhaseKey.equals(id)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if (pmDisciplineKey.equals(id)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(id, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String id) {
        if (taggedValuesKey.equals(id)) {
            return getTaggedValues();
        } else if (pmStatusKey.equals(id)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(id)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(id)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(id)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(id)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(id)) {
            return getPmPhase();
        } else {
            return pmDisciplineKey.equals(id) ? getPmDiscipline() : super.getElementProperty(id);
        }
    }

    /**
     * For tagged values, adding replaces the whole list through setTaggedValues rather than
     * appending to it.
     */
    @Override
    public boolean addElementProperty(String id, ModelNode2 value) {
        if (taggedValuesKey.equals(id)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(id, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String id) {
        return taggedValuesKey.equals(id) ? getTaggedValues() : super.getElementRef(id);
    }

    /**
     * Returns true as soon as any reference, voice or comment, or the tagged value list itself,
     * reports isOwnedByDiagram. The checks run in that order, and the superclass decides
     * otherwise. The fields are read directly so this check never creates empty lists, and each
     * member is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (references != null) {
            iterator = references.iterator();

            while(iterator.hasNext()) {
                ModelElement35 reference = (ModelElement35)iterator.next();
                if (reference.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voices != null) {
            iterator = voices.iterator();

            while(iterator.hasNext()) {
                ModelElement35 voice = (ModelElement35)iterator.next();
                if (voice.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (comments != null) {
            iterator = comments.iterator();

            while(iterator.hasNext()) {
                ModelElement35 comment = (ModelElement35)iterator.next();
                if (comment.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Tagged values are checked as a single node, whereas the three collections above are
        // checked member by member.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        } else {
            return super.isLocalOnly();
        }
    }

    /**
     * Handles both int-valued keys and leaves the others to the superclass.
     */
    @Override
    public boolean setIntProperty(String id, int value) {
        if (qualityScoreKey.equals(id)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(id, value);
        }
    }

    @Override
    public int getIntProperty(String id) {
        if (qualityScoreKey.equals(id)) {
            return getQualityScore();
        } else {
            return userIdLastNumericValueKey.equals(id) ? getUserIdLastNumericValue() : super.getIntProperty(id);
        }
    }

    /**
     * The documentation key routes to the plain-text setter here. setStringPropertyB routes the
     * same key to the rich-text setter.
     */
    @Override
    public boolean setStringProperty(String id, String value) {
        if (qualityReasonKey.equals(id)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(id)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(id)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(id)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(id)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(id)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(id)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(id)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(id, value);
        }
    }

    /**
     * Works like setCollectionProperty for comments, voices and references: the whole list is
     * replaced, not appended to. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference value) {
        if (commentsKey.equals(id)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (voicesKey.equals(id)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (referencesKey.equals(id)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(id, value);
        }
    }

    /**
     * Uses the lazy getters, so for these three keys the result is never null.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (commentsKey.equals(id)) {
            return getComments();
        } else if (voicesKey.equals(id)) {
            return getVoices();
        } else {
            return referencesKey.equals(id) ? getReferences() : super.getListProperty(id);
        }
    }

    /**
     * Stores the factory for comments, voices or references. getProperty passes it to the matching
     * ElementCommand descriptor, so descriptors built before this call get null.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (commentsKey.equals(key)) {
            commentsSource = factory;
        } else if (voicesKey.equals(key)) {
            voicesSource = factory;
        } else if (referencesKey.equals(key)) {
            referencesSource = factory;
        } else {
            super.onChange(key, factory);
        }

    }

    /**
     * The second string setter, used for the rich documentation value.
     */
    @Override
    public boolean setStringPropertyB(String id, String value) {
        if (documentationKey.equals(id)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(id, value);
        }
    }

    /**
     * rich selects whether the plain-text fallback in renderDocumentation is converted to HTML.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean rich) {
        return documentationKey.equals(id) ? renderDocumentation(rich) : super.getStringPropertyFlag(id, rich);
    }

    public void setLeaf(boolean value) {
        if (leaf != value) {
            boolean oldValue = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(leafKey, oldValue, value);
            registerChange();
        }

    }

    public boolean isLeaf() {
        return leaf;
    }

    /**
     * There is no equality check, so calling this with the current value still commits, fires and
     * registers a change. The null-to-UNSPECIFIED mapping keeps getName safe on both the old and
     * new value.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(visibilityKey, oldValue.getName(), value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Public entry point that always fires the change event.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Creates and installs an empty list without an event when none exists, so callers never
     * receive null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * The field is swapped first. Members of the old list lose this element's listener, if one
     * exists, and the old list is released. Members of the new list then gain the listener, and
     * the list is attached to this element under the stereotypes key. The change event fires last,
     * and only when event is true, so lazy creation stays silent.
     */
    public void setStereotypes(StereotypeList value, boolean event) {
        StereotypeList oldList = stereotypes;
        stereotypes = value;
        if (oldList != null) {
            if (stereotypesBinding != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(stereotypesBinding);
                }
            }

            oldList.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            int newCount = newNodes == null ? 0 : newNodes.length;
            // The listener is created only when there is at least one member to register. For an
            // empty list the loop does not run, so a null listener is never passed to
            // addReferencedBy.
            if (newCount > 0 && stereotypesBinding == null) {
                stereotypesBinding = getReferenceProperty(stereotypesKey);
            }

            for(int i = 0; i < newCount; ++i) {
                newNodes[i].addReferencedBy(stereotypesBinding);
            }

            // Stereotypes attach with false, while comments, voices and references attach with
            // true.
            value.attach(this, stereotypesKey, false);
        } else {
            // Clearing the listener here means the next non-empty list gets a new one through
            // getReferenceProperty.
            stereotypesBinding = null;
        }

        if (event) {
            commitChange();
            fireChange(stereotypesKey, oldList, value);
            registerChange();
        }

    }

    /**
     * Passes false so creating the default list fires no change event and registers no change.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /**
     * Uses identity comparison. Unlike the list setters, the event fires before the listener is
     * moved from the old list to the new one. When the new list reports a direct repository, the
     * repository tracks it and the list is given that repository.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesBinding);
            }

            if (value != null) {
                if (taggedValuesBinding == null) {
                    // A TaggedValueListener is created here on first use, because
                    // getReferenceProperty has no branch for tagged values.
                    taggedValuesBinding = new TaggedValueListener(this, taggedValuesKey);
                }

                value.addReferencedBy(taggedValuesBinding);
                ChangeTracker repository = value.getDirectRepository();
                if (repository != null) {
                    repository.track(value, false);
                    value.setRepository(repository);
                }
            } else {
                taggedValuesBinding = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Compares ints directly. Setting -1 restores the unsaved default.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, value);
            registerChange();
        }

    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Checks identity first and then equals, so two equal strings do not fire an event, while
     * null-to-text and text-to-null both do because equals(null) is false. For example, replacing
     * "low" with a new "low" string does nothing. The other string setters use the same guard.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, oldValue, value);
            registerChange();
        }

    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Public entry point that always fires the change event.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Creates and installs an empty list without an event when none exists, so callers never
     * receive null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Follows the same release and attach steps as setStereotypes, with one extra step. Each new
     * member that reports a direct repository is tracked by that repository and given it, and its
     * model views are preserved around that switch.
     */
    public void setComments(CommentList value, boolean event) {
        CommentList oldList = comments;
        comments = value;
        if (oldList != null) {
            if (commentsBinding != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(commentsBinding);
                }
            }

            oldList.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            int newCount = newNodes == null ? 0 : newNodes.length;
            if (newCount > 0 && commentsBinding == null) {
                commentsBinding = getReferenceProperty(commentsKey);
            }

            for(int i = 0; i < newCount; ++i) {
                newNodes[i].addReferencedBy(commentsBinding);
                ChangeTracker repository = newNodes[i].getDirectRepository();
                if (repository != null) {
                    // The views are captured before track and setRepository and put back in the
                    // finally block, so they come back even if those calls throw. If
                    // getModelViewArray itself throws, views stays null and nothing is cleared.
                    Subscription[] views = null;

                    try {
                        views = newNodes[i].getModelViewArray();
                        repository.track(newNodes[i], false);
                        newNodes[i].setRepository(repository);
                    } finally {
                        // re-attach the views that were registered before the repository switch
                        if (views != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < views.length; ++j) {
                                newNodes[i].addModelView(views[j]);
                            }
                        }

                    }
                }
            }

            // The true flag here matches voices and references, while stereotypes attach with
            // false.
            value.attach(this, commentsKey, true);
        } else {
            commentsBinding = null;
        }

        if (event) {
            commitChange();
            fireChange(commentsKey, oldList, value);
            registerChange();
        }

    }

    /**
     * Passes false so creating the default list fires no change event and registers no change.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * Fires the documentation change and then an htmlDocumentation boolean change from false to
     * true. The second event tells listeners that the rendered documentation changed; it does not
     * carry a stored value.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always asks for the rich form, so when only plain text exists the result is TextUtils.toHtml
     * of that text.
     */
    public String getHtmlDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, whatever richText says. For example, with
     * documentation null and plain text "Hello", a true flag returns TextUtils.toHtml("Hello") and
     * a false flag returns "Hello".
     */
    public String renderDocumentation(boolean richText) {
        if (documentation != null) {
            return documentation;
        } else {
            return richText ? TextUtils.toHtml(documentationPlain) : documentationPlain;
        }
    }

    /**
     * Uses documentationKey as the event name, the same as setDocumentation, so listeners on that
     * key hear about edits to either form.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(documentationKey, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Defaults to the empty string, not null, until a setter changes it.
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Public entry point that always fires the change event.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Creates and installs an empty list without an event when none exists, so callers never
     * receive null.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * The same listener, repository and view-preserving steps as setComments, applied to the
     * voices list and voicesBinding.
     */
    public void setVoices(VoiceList value, boolean event) {
        VoiceList oldList = voices;
        voices = value;
        if (oldList != null) {
            if (voicesBinding != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(voicesBinding);
                }
            }

            oldList.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            int newCount = newNodes == null ? 0 : newNodes.length;
            if (newCount > 0 && voicesBinding == null) {
                voicesBinding = getReferenceProperty(voicesKey);
            }

            for(int i = 0; i < newCount; ++i) {
                newNodes[i].addReferencedBy(voicesBinding);
                ChangeTracker repository = newNodes[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = newNodes[i].getModelViewArray();
                        repository.track(newNodes[i], false);
                        newNodes[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < views.length; ++j) {
                                newNodes[i].addModelView(views[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, voicesKey, true);
        } else {
            voicesBinding = null;
        }

        if (event) {
            commitChange();
            fireChange(voicesKey, oldList, value);
            registerChange();
        }

    }

    /**
     * Passes false so creating the default list fires no change event and registers no change.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    /**
     * Public entry point that always fires the change event.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Creates and installs an empty list without an event when none exists, so callers never
     * receive null.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * The same listener, repository and view-preserving steps as setComments, applied to the
     * references list and referencesBinding.
     */
    public void setReferences(ReferenceList value, boolean event) {
        ReferenceList oldList = references;
        references = value;
        if (oldList != null) {
            if (referencesBinding != null) {
                ModelNode2[] oldNodes = oldList.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(referencesBinding);
                }
            }

            oldList.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            int newCount = newNodes == null ? 0 : newNodes.length;
            if (newCount > 0 && referencesBinding == null) {
                referencesBinding = getReferenceProperty(referencesKey);
            }

            for(int i = 0; i < newCount; ++i) {
                newNodes[i].addReferencedBy(referencesBinding);
                ChangeTracker repository = newNodes[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = newNodes[i].getModelViewArray();
                        repository.track(newNodes[i], false);
                        newNodes[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < views.length; ++j) {
                                newNodes[i].addModelView(views[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, referencesKey, true);
        } else {
            referencesBinding = null;
        }

        if (event) {
            commitChange();
            fireChange(referencesKey, oldList, value);
            registerChange();
        }

    }

    /**
     * Passes false so creating the default list fires no change event and registers no change.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /**
     * Plain string property that is saved only when non-null and has no side effects beyond the
     * change event.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(transitFromKey, oldValue, value);
            registerChange();
        }

    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(transitToKey, oldValue, value);
            registerChange();
        }

    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Uses identity comparison and fires the event before moving the PmListener from the old
     * status to the new one. Setting null drops the listener, and the next non-null value gets a
     * new one. The other six pm setters follow the same steps with their own key and listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusBinding);
            }

            if (value != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                }

                value.addReferencedBy(pmStatusBinding);
            } else {
                pmStatusBinding = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, using pmDifficultyBinding.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyBinding);
            }

            if (value != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                }

                value.addReferencedBy(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using pmPriorityBinding.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityBinding);
            }

            if (value != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                }

                value.addReferencedBy(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, using pmVersionBinding.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionBinding);
            }

            if (value != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                }

                value.addReferencedBy(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, using pmIterationBinding.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationBinding);
            }

            if (value != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                }

                value.addReferencedBy(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, using pmPhaseBinding.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseBinding);
            }

            if (value != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                }

                value.addReferencedBy(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, using pmDisciplineBinding.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineBinding);
            }

            if (value != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                }

                value.addReferencedBy(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null. buildSaveStateInner still writes this value without a null check.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, oldValue, value);
            registerChange();
        }

    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Accepts null. buildSaveStateInner still writes this value without a null check.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, value);
            registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fires the event but does not call registerChange, unlike the other
     * string setters.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, value);
        }

    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and register steps, asks ElementIdManager to refresh this
     * element so its user ID change is picked up there.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(userIdKey, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserId() {
        return userId;
    }

    /**
     * Saved only when non-zero. It is read and written through the int property methods under
     * userIdLastNumericValueKey.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, value);
            registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
