/*
 * Extends a model element with UML and project-management properties, each reachable by a string
 * key through typed get, set and add dispatch methods that handle their own keys and pass any
 * other key to the superclass. Most scalar setters store the new value, then call commitChange,
 * fireChange and registerChange, and skip all three when nothing changed. Setters for referenced
 * nodes and lists also keep one back-link listener per key registered on the referenced nodes; it
 * is created lazily and dropped when the value becomes null. buildSaveStateInner writes most
 * values only when they differ from their defaults, and loadChildren and loadExtras read them back
 * mostly through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlModelElement4 extends ModelElement35 {
    /**
     * Each key is both the name the dispatch methods compare against and the name passed to the
     * write and read helpers when saving and loading. Changing a value here therefore also changes
     * which saved entries are found on load.
     */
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
     * Kept non-null because setVisibility turns null into UNSPECIFIED. buildSaveStateInner omits
     * the entry while the value is UNSPECIFIED.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Created on demand by getOrCreateStereotypes. getStereotypes and getProperty both create an
     * empty list when this is null, so only code that reads the field directly sees null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Back-link listener registered on each stereotype present when a list is set. It is made
     * through getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesOpposite;
    private TaggedValueList taggedValues = null;
    /**
     * Unlike the collection lists, this single node gets its listener straight from
     * setTaggedValues rather than through getReferenceProperty.
     */
    private ChangeListener2 taggedValuesOpposite;
    /**
     * -1 means no score. It is the field default, the descriptor default in getProperty, and the
     * value buildSaveStateInner leaves out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsOpposite;
    /**
     * Factory handed to the comments ElementCommand in getProperty. It stays null until onChange
     * is called with commentsKey.
     */
    private ElementFactory5 commentsListener;
    /**
     * Rich documentation text. When it is non-null, getDocumentationText returns it in preference
     * to documentationPlain.
     */
    private String documentation = null;
    /**
     * Plain documentation text. It starts empty rather than null, and the empty value is the one
     * buildSaveStateInner skips; null is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesOpposite;
    /**
     * Same role as commentsListener, for voicesKey.
     */
    private ElementFactory5 voicesListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesOpposite;
    /**
     * Same role as commentsListener, for referencesKey.
     */
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* child node below is paired with a PmListener. Its setter creates the listener,
     * registers it on the node, and drops it when the node is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusOpposite;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyOpposite;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityOpposite;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionOpposite;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationOpposite;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseOpposite;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineOpposite;
    /**
     * Filled from DefaultsProvider when the element is constructed. loadExtras reads it with a
     * null fallback instead of the current value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    private int userIdLastNumericValue = 0;

    /**
     * The element type goes to the superclass first. The field initializers run after super
     * returns, so pmAuthor and pmCreateDateTime take the provider's values at construction time.
     */
    public UmlModelElement4(ElementType type) {
        super(type);
    }

    /**
     * Unlike the scalar setters, this one has no unchanged-value check, so it commits and fires
     * even when the new visibility equals the old. Example: on a new element, setVisibility(null)
     * maps to UNSPECIFIED and still fires a change from that name to the same name.
     */
    public void setVisibility(Visibility value) {
        Visibility old;

        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        old = visibility;

        visibility = value;

        commitChange();
        fireChange(visibilityKey, old.getName(), value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Builds a new descriptor object on each call, chosen by key. Keys not matched here go to the
     * superclass, which decides what an unknown key yields.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        PropertyDescriptor attribute;
        if (visibilityKey.equals(key)) {
            // The choices are display strings, with "Unspecified" as the default. setEnumProperty
            // turns a chosen string back into a Visibility through Visibility.fromName.
            attribute =
                    new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified",
                            new String[] { "Unspecified", "private", "protected", "package", "protected internal",
                                    "internal", "public" }, false);
        } else if (stereotypesKey.equals(key)) {
            // getOrCreateStereotypes(true) creates and attaches an empty list if none exists,
            // without a change event. Merely asking for this descriptor can therefore change the
            // element's state.
            attribute =
                    new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" },
                            getOrCreateStereotypes(true));
        } else if (taggedValuesKey.equals(key)) {
            attribute =
                    new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
                            new String[] { "TaggedValueContainer", }, false);
        } else if (qualityScoreKey.equals(key)) {
            attribute = new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(key)) {
            attribute = new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(key)) {
            // Passes the factory stored by onChange for commentsKey, or null if onChange has not
            // yet been called with that key.
            attribute =
                    new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" },
                            commentsListener);
        } else if (documentationKey.equals(key)) {
            // One documentation descriptor covers both stored forms of the text, the rich and the
            // plain.
            attribute = new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(key)) {
            attribute =
                    new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesListener);
        } else if (referencesKey.equals(key)) {
            attribute =
                    new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" },
                            referencesListener);
        } else if (transitFromKey.equals(key)) {
            attribute = new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(key)) {
            attribute = new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(key)) {
            // Each pm* key gets an EnumPropertyDescriptor with a one-entry type list. The values
            // themselves are child nodes, handled by setElementProperty and getElementProperty.
            attribute =
                    new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        } else if (pmDifficultyKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
                            new String[] { "PMDifficulty" });
        } else if (pmPriorityKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (pmVersionKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        } else if (pmIterationKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true,
                            new String[] { "PMIteration" });
        } else if (pmPhaseKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (pmDisciplineKey.equals(key)) {
            attribute =
                    new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
                            new String[] { "PMDiscipline" });
        } else if (pmAuthorKey.equals(key)) {
            // These defaults are requested from DefaultsProvider on each call, not taken from the
            // fields.
            attribute =
                    new StringProperty(this, pmAuthorKey, "Pm Author", true,
                            DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            attribute =
                    new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
                            DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            attribute = new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(key)) {
            attribute = new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(key)) {
            // The default 0 matches the value buildSaveStateInner omits.
            attribute =
                    new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else {
            attribute = super.getProperty(key);
        }

        return attribute;
    }

    /**
     * Returns the back-link listener for the four collection keys, creating it on the first
     * request and reusing it afterwards; stereotypes get a StereotypeListener and the other three
     * a CollectionListener. The set*Internal methods call this when a newly set list has elements,
     * so the listener registered on the elements and the one returned here are the same object.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        ChangeListener2 listener;
        if (stereotypesKey.equals(key)) {
            if (stereotypesOpposite == null) {
                stereotypesOpposite = new StereotypeListener(this, stereotypesKey);
            }

            listener = stereotypesOpposite;
        } else if (commentsKey.equals(key)) {
            if (commentsOpposite == null) {
                commentsOpposite = new CollectionListener(this, commentsKey);
            }

            listener = commentsOpposite;
        } else if (voicesKey.equals(key)) {
            if (voicesOpposite == null) {
                voicesOpposite = new CollectionListener(this, voicesKey);
            }

            listener = voicesOpposite;
        } else if (referencesKey.equals(key)) {
            if (referencesOpposite == null) {
                referencesOpposite = new CollectionListener(this, referencesKey);
            }

            listener = referencesOpposite;
        } else {
            listener = super.getReferenceProperty(key);
        }

        return listener;
    }

    /**
     * Appends this class's entries, in a fixed order, to the element built by the superclass. Most
     * values that equal their field defaults are skipped.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement ele;

        ele = super.buildSaveStateInner(context);

        // The visibility code is written as an int, and loadChildren casts it back to char. A null
        // visibility would be written as -1, which loadChildren maps back to UNSPECIFIED.
        if ((visibility == null) || (!visibility.equals(Visibility.UNSPECIFIED))) {
            writeInt(ele, visibilityKey, (visibility == null) ? -1 : visibility.code);
        }

        if (stereotypes != null) {
            // Stereotypes are written with the flag false and read in loadChildren with false, as
            // are the pm* children. Tagged values, comments, voices and references use true on
            // both sides.
            writeChild(ele, context, stereotypesKey, stereotypes, false);
        }

        if (taggedValues != null) {
            writeChild(ele, context, taggedValuesKey, taggedValues, true);
        }

        if ((qualityScore != -1)) {
            writeInt(ele, qualityScoreKey, qualityScore);
        }

        if (qualityReason != null) {
            writeString(ele, qualityReasonKey, qualityReason);
        }

        if (comments != null) {
            writeChild(ele, context, commentsKey, comments, true);
        }

        if (documentation != null) {
            writeString(ele, documentationKey, documentation);
        }

        // Saved under a literal name because documentationKey already holds the rich text. Only
        // the empty default is skipped, so a null value is still written.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(ele, "documentation_plain", documentationPlain);
        }

        if (voices != null) {
            writeChild(ele, context, voicesKey, voices, true);
        }

        if (references != null) {
            writeChild(ele, context, referencesKey, references, true);
        }

        if (transitFrom != null) {
            writeString(ele, transitFromKey, transitFrom);
        }

        if (transitTo != null) {
            writeString(ele, transitToKey, transitTo);
        }

        if (pmStatus != null) {
            writeChild(ele, context, pmStatusKey, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(ele, context, pmDifficultyKey, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(ele, context, pmPriorityKey, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(ele, context, pmVersionKey, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(ele, context, pmIterationKey, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(ele, context, pmPhaseKey, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(ele, context, pmDisciplineKey, pmDiscipline, false);
        }

        // Author and creation time are written every time, with no default check.
        writeString(ele, pmAuthorKey, pmAuthor);
        writeString(ele, pmCreateDateTimeKey, pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(ele, pmLastModifiedKey, pmLastModified);
        }

        if (userId != null) {
            writeString(ele, userIdKey, userId);
        }

        if (userIdLastNumericValue != 0) {
            writeInt(ele, userIdLastNumericValueKey, userIdLastNumericValue);
        }

        return ele;
    }

    /**
     * Runs after the superclass's loadExtras. Most scalar entries are read with the current field
     * value as the fallback and then applied through their setters, so the usual commit and fire
     * steps run.
     */
    @Override
    protected void loadExtras(XmlElement ele, ReadContext context, ReadOptions options) throws IOException,
            ParseException {
        ModelNode2 child;
        String s;
        int i;
        ModelNode2[] children;
        int len;

        super.loadExtras(ele, context, options);

        // Only a non-null result replaces the list, so when readChild returns null the tagged
        // values stay as they are.
        child = readChild(ele, context, taggedValuesKey, taggedValues, true, options);

        if (child != null) {
            setTaggedValues((TaggedValueList) child);
        }

        i = readInt(ele, qualityScoreKey, qualityScore);
        setQualityScore(i);

        s = readString(ele, qualityReasonKey, qualityReason);
        setQualityReason(s);

        // When readChildren returns null, the comments list is cleared to null rather than left
        // alone. Otherwise an empty CommentList is set first, so setCommentsInternal sees no
        // elements and registers no back-links, and the loaded nodes are then added through the
        // list's own add.
        children = readChildren(ele, context, commentsKey, null, true, options);

        if (children == null) {
            setComments((CommentList) null);
        } else {
            len = children.length;
            setComments(new CommentList());

            for (i = 0; i < len; i++) {
                comments.add(children[i]);
            }
        }

        s = readString(ele, documentationKey, documentation);
        setDocumentation(s);

        // Read under the same literal name buildSaveStateInner uses for the plain text.
        s = readString(ele, "documentation_plain", documentationPlain);
        setDocumentationPlain(s);

        // Voices, and references below, follow the same sequence as comments: a null result clears
        // the list, otherwise an empty list is set and then filled.
        children = readChildren(ele, context, voicesKey, null, true, options);

        if (children == null) {
            setVoices((VoiceList) null);
        } else {
            len = children.length;
            setVoices(new VoiceList());

            for (i = 0; i < len; i++) {
                voices.add(children[i]);
            }
        }

        children = readChildren(ele, context, referencesKey, null, true, options);

        if (children == null) {
            setReferences((ReferenceList) null);
        } else {
            len = children.length;
            setReferences(new ReferenceList());

            for (i = 0; i < len; i++) {
                references.add(children[i]);
            }
        }

        s = readString(ele, transitFromKey, transitFrom);
        setTransitFrom(s);

        s = readString(ele, transitToKey, transitTo);
        setTransitTo(s);

        // Author and creation time use a null fallback instead of the current field. If readString
        // returns its fallback, the values assigned from DefaultsProvider at construction are
        // replaced by null.
        s = readString(ele, pmAuthorKey, null);
        setPmAuthor(s);

        s = readString(ele, pmCreateDateTimeKey, null);
        setPmCreateDateTime(s);

        s = readString(ele, pmLastModifiedKey, pmLastModified);
        setPmLastModified(s);

        s = readString(ele, userIdKey, userId);
        setUserId(s);

        i = readInt(ele, userIdLastNumericValueKey, userIdLastNumericValue);
        setUserIdLastNumericValue(i);
    }

    /**
     * Reads visibility, stereotypes and the pm* children after the superclass's children.
     * loadExtras handles the remaining entries.
     */
    @Override
    protected void loadChildren(XmlElement ele, ReadContext context, ReadOptions options) throws IOException,
            ParseException {
        ModelNode2 child;
        int i;
        ModelNode2[] children;
        int len;

        super.loadChildren(ele, context, options);

        // -1 is both the fallback and the value a null visibility is saved as. Either way the
        // result is UNSPECIFIED, through setVisibility(null).
        i = readInt(ele, visibilityKey, -1);

        if (i == -1) {
            setVisibility((Visibility) null);
        } else {
            // The saved int is narrowed back to the char code that buildSaveStateInner widened.
            setVisibility(Visibility.fromCode((char) i));
        }

        // A null result sets stereotypes to null. Otherwise an empty StereotypeListImpl owned by
        // this element is set and then filled through its add, as comments are in loadExtras.
        children = readChildren(ele, context, stereotypesKey, null, false, options);

        if (children == null) {
            setStereotypes((StereotypeList) null);
        } else {
            len = children.length;
            setStereotypes(new StereotypeListImpl(this));

            for (i = 0; i < len; i++) {
                stereotypes.add(children[i]);
            }
        }

        // A pm child replaces the current value only when one is read. A null result keeps
        // whatever is already set.
        child = readChild(ele, context, pmStatusKey, pmStatus, false, options);

        if (child != null) {
            setPmStatus((PmStatus) child);
        }

        child = readChild(ele, context, pmDifficultyKey, pmDifficulty, false, options);

        if (child != null) {
            setPmDifficulty((PmDifficulty) child);
        }

        child = readChild(ele, context, pmPriorityKey, pmPriority, false, options);

        if (child != null) {
            setPmPriority((PmPriority) child);
        }

        child = readChild(ele, context, pmVersionKey, pmVersion, false, options);

        if (child != null) {
            setPmVersion((PmVersion) child);
        }

        child = readChild(ele, context, pmIterationKey, pmIteration, false, options);

        if (child != null) {
            setPmIteration((PmIteration) child);
        }

        child = readChild(ele, context, pmPhaseKey, pmPhase, false, options);

        if (child != null) {
            setPmPhase((PmPhase) child);
        }

        child = readChild(ele, context, pmDisciplineKey, pmDiscipline, false, options);

        if (child != null) {
            setPmDiscipline((PmDiscipline) child);
        }
    }

    /**
     * If Visibility.fromName yields null, setVisibility stores UNSPECIFIED instead.
     */
    @Override
    public boolean setEnumProperty(String field, String value) {
        boolean handled;

        if (visibilityKey.equals(field)) {
            setVisibility(Visibility.fromName(value));
            handled = true;
        } else {
            handled = super.setEnumProperty(field, value);
        }

        return handled;
    }

    /**
     * Returns the visibility name, the same string fireChange reports. getPropertyValue uses
     * String.valueOf instead, which goes through toString.
     */
    @Override
    public String getStringProperty(String field) {
        String value;

        if (visibilityKey.equals(field)) {
            Visibility vis;

            vis = getVisibility();
            value = (vis == null) ? null : vis.getName();
        } else {
            value = super.getStringProperty(field);
        }

        return value;
    }

    /**
     * Returns each property as text, with numbers converted through String.valueOf; an unset
     * quality score gives "-1". documentationKey gives the plain text, not the rich form.
     */
    @Override
    public String getPropertyValue(String field) {
        String value;

        if (visibilityKey.equals(field)) {
            value = (getVisibility() == null) ? null : String.valueOf(getVisibility());
        } else if (qualityScoreKey.equals(field)) {
            value = String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(field)) {
            value = getQualityReason();
        } else if (documentationKey.equals(field)) {
            value = getDocumentationPlain();
        } else if (transitFromKey.equals(field)) {
            value = getTransitFrom();
        } else if (transitToKey.equals(field)) {
            value = getTransitTo();
        } else if (pmAuthorKey.equals(field)) {
            value = getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(field)) {
            value = getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(field)) {
            value = getPmLastModified();
        } else if (userIdKey.equals(field)) {
            value = getUserId();
        } else if (userIdLastNumericValueKey.equals(field)) {
            value = String.valueOf(getUserIdLastNumericValue());
        } else {
            value = super.getPropertyValue(field);
        }

        return value;
    }

    /**
     * Replaces the whole list for the key. For stereotypes the value is wrapped even when null, so
     * a StereotypeListImpl is set in that branch; the other three keys turn null into a null list.
     * A value that is not an ElementList3 throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String field, ElementReference value) {
        boolean handled;

        if (stereotypesKey.equals(field)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            handled = true;
        } else if (commentsKey.equals(field)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            handled = true;
        } else if (voicesKey.equals(field)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            handled = true;
        } else if (referencesKey.equals(field)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            handled = true;
        } else {
            handled = super.setCollectionProperty(field, value);
        }

        return handled;
    }

    /**
     * The getters used here create an empty list when none exists, so these four keys return a
     * list, not null.
     */
    @Override
    public ElementReference getCollectionProperty(String field) {
        ElementReference value;

        if (stereotypesKey.equals(field)) {
            value = getStereotypes();
        } else if (commentsKey.equals(field)) {
            value = getComments();
        } else if (voicesKey.equals(field)) {
            value = getVoices();
        } else if (referencesKey.equals(field)) {
            value = getReferences();
        } else {
            value = super.getCollectionProperty(field);
        }

        return value;
    }

    /**
     * Each key casts the node to its expected type, and a node of another type throws
     * ClassCastException. Passing null clears the value together with its back-link listener.
     */
    @Override
    public boolean setElementProperty(String field, ModelNode2 value) {
        boolean handled;

        if (taggedValuesKey.equals(field)) {
            setTaggedValues((TaggedValueList) value);
            handled = true;
        } else if (pmStatusKey.equals(field)) {
            setPmStatus((PmStatus) value);
            handled = true;
        } else if (pmDifficultyKey.equals(field)) {
            setPmDifficulty((PmDifficulty) value);
            handled = true;
        } else if (pmPriorityKey.equals(field)) {
            setPmPriority((PmPriority) value);
            handled = true;
        } else if (pmVersionKey.equals(field)) {
            setPmVersion((PmVersion) value);
            handled = true;
        } else if (pmIterationKey.equals(field)) {
            setPmIteration((PmIteration) value);
            handled = true;
        } else if (pmPhaseKey.equals(field)) {
            setPmPhase((PmPhase) value);
            handled = true;
        } else if (pmDisciplineKey.equals(field)) {
            setPmDiscipline((PmDiscipline) value);
            handled = true;
        } else {
            handled = super.setElementProperty(field, value);
        }

        return handled;
    }

    /**
     * No lazy creation here: unset tagged values and unset pm* children come back as null.
     */
    @Override
    public ModelNode2 getElementProperty(String field) {
        ModelNode2 value;

        if (taggedValuesKey.equals(field)) {
            value = getTaggedValues();
        } else if (pmStatusKey.equals(field)) {
            value = getPmStatus();
        } else if (pmDifficultyKey.equals(field)) {
            value = getPmDifficulty();
        } else if (pmPriorityKey.equals(field)) {
            value = getPmPriority();
        } else if (pmVersionKey.equals(field)) {
            value = getPmVersion();
        } else if (pmIterationKey.equals(field)) {
            value = getPmIteration();
        } else if (pmPhaseKey.equals(field)) {
            value = getPmPhase();
        } else if (pmDisciplineKey.equals(field)) {
            value = getPmDiscipline();
        } else {
            value = super.getElementProperty(field);
        }

        return value;
    }

    /**
     * For tagged values, adding replaces the current node rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String field, ModelNode2 value) {
        boolean handled;

        if (taggedValuesKey.equals(field)) {
            setTaggedValues((TaggedValueList) value);
            handled = true;
        } else {
            handled = super.addElementProperty(field, value);
        }

        return handled;
    }

    /**
     * Only tagged values are resolved here, to the same node getElementProperty returns for that
     * key.
     */
    @Override
    public ModelNode2 getElementRef(String field) {
        ModelNode2 value;

        if (taggedValuesKey.equals(field)) {
            value = getTaggedValues();
        } else {
            value = super.getElementRef(field);
        }

        return value;
    }

    /**
     * Reports true as soon as a referenced, voice or comment element, or the tagged value list, is
     * owned by a diagram. It checks in that order, stops at the first hit, and defers to the
     * superclass only when none is found. Stereotypes and pm* children are not checked here.
     */
    @Override
    protected boolean isLocalOnly() {
        boolean flagged;
        ModelElement35 child;
        Iterator iter;

        flagged = false;

        if (references != null) {
            iter = references.iterator();

            while (iter.hasNext()) {
                // Each list element is cast to ModelElement35, so a list holding another node type
                // throws ClassCastException.
                child = (ModelElement35) iter.next();

                if (child.isOwnedByDiagram()) {
                    flagged = true;
                    break;
                }
            }
        }

        if ((!flagged) && (voices != null)) {
            iter = voices.iterator();

            while (iter.hasNext()) {
                child = (ModelElement35) iter.next();

                if (child.isOwnedByDiagram()) {
                    flagged = true;
                    break;
                }
            }
        }

        if ((!flagged) && (comments != null)) {
            iter = comments.iterator();

            while (iter.hasNext()) {
                child = (ModelElement35) iter.next();

                if (child.isOwnedByDiagram()) {
                    flagged = true;
                    break;
                }
            }
        }

        if ((!flagged) && (taggedValues != null)) {
            if (taggedValues.isOwnedByDiagram()) {
                flagged = true;
            }
        }

        if (!flagged) {
            flagged = super.isLocalOnly();
        }

        return flagged;
    }

    /**
     * Handles the two int keys; both setters do nothing when the value is unchanged.
     */
    @Override
    public boolean setIntProperty(String field, int value) {
        boolean handled;

        if (qualityScoreKey.equals(field)) {
            setQualityScore(value);
            handled = true;
        } else if (userIdLastNumericValueKey.equals(field)) {
            setUserIdLastNumericValue(value);
            handled = true;
        } else {
            handled = super.setIntProperty(field, value);
        }

        return handled;
    }

    @Override
    public int getIntProperty(String field) {
        int value;

        if (qualityScoreKey.equals(field)) {
            value = getQualityScore();
        } else if (userIdLastNumericValueKey.equals(field)) {
            value = getUserIdLastNumericValue();
        } else {
            value = super.getIntProperty(field);
        }

        return value;
    }

    /**
     * documentationKey goes to setDocumentationPlain here, while setStringPropertyB sends the same
     * key to setDocumentation.
     */
    @Override
    public boolean setStringProperty(String field, String value) {
        boolean handled;

        if (qualityReasonKey.equals(field)) {
            setQualityReason(value);
            handled = true;
        } else if (documentationKey.equals(field)) {
            setDocumentationPlain(value);
            handled = true;
        } else if (transitFromKey.equals(field)) {
            setTransitFrom(value);
            handled = true;
        } else if (transitToKey.equals(field)) {
            setTransitTo(value);
            handled = true;
        } else if (pmAuthorKey.equals(field)) {
            setPmAuthor(value);
            handled = true;
        } else if (pmCreateDateTimeKey.equals(field)) {
            setPmCreateDateTime(value);
            handled = true;
        } else if (pmLastModifiedKey.equals(field)) {
            setPmLastModified(value);
            handled = true;
        } else if (userIdKey.equals(field)) {
            setUserId(value);
            handled = true;
        } else {
            handled = super.setStringProperty(field, value);
        }

        return handled;
    }

    /* Secondary reference value. */

    /**
     * Set a value for the secondary collection field.
     * 
     * @param field
     *            The field for which the value is to be set.
     * @param value
     *            The value for the field.
     * @return True if the field was handled, else the result of the superclass.
     */
    @Override
    public boolean addCollectionProperty(String field, ElementReference value) {
        boolean handled;

        // Stereotypes are not handled here and go to the superclass. The other three lists are
        // replaced whole, exactly as in setCollectionProperty, not appended to.
        if (commentsKey.equals(field)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            handled = true;
        } else if (voicesKey.equals(field)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            handled = true;
        } else if (referencesKey.equals(field)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            handled = true;
        } else {
            handled = super.addCollectionProperty(field, value);
        }

        return handled;
    }

    /**
     * Like getCollectionProperty without stereotypes; each getter creates an empty list if none
     * exists.
     */
    @Override
    public ElementReference getListProperty(String field) {
        ElementReference ref;

        if (commentsKey.equals(field)) {
            ref = getComments();
        } else if (voicesKey.equals(field)) {
            ref = getVoices();
        } else if (referencesKey.equals(field)) {
            ref = getReferences();
        } else {
            ref = super.getListProperty(field);
        }

        return ref;
    }

    /**
     * Stores the factory that getProperty hands to the ElementCommand for that list. It is read
     * when the descriptor is built, so descriptors made before this call keep the earlier factory.
     */
    @Override
    public void onChange(String field, ElementFactory5 listener) {
        if (commentsKey.equals(field)) {
            commentsListener = listener;
        } else if (voicesKey.equals(field)) {
            voicesListener = listener;
        } else if (referencesKey.equals(field)) {
            referencesListener = listener;
        } else {
            super.onChange(field, listener);
        }
    }

    @Override
    public boolean setStringPropertyB(String field, String value) {
        boolean handled;

        if (documentationKey.equals(field)) {
            setDocumentation(value);
            handled = true;
        } else {
            handled = super.setStringPropertyB(field, value);
        }

        return handled;
    }

    /**
     * With documentationKey, strip decides whether getDocumentationText converts the plain text.
     * Rich text is returned unchanged either way.
     */
    @Override
    public String getStringPropertyFlag(String field, boolean strip) {
        String value;

        if (documentationKey.equals(field)) {
            value = getDocumentationText(strip);
        } else {
            value = super.getStringPropertyFlag(field, strip);
        }

        return value;
    }

    /**
     * Public setters pass external true, so the replacement is committed, fired and registered.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypesInternal(value, true);
    }

    /**
     * Returns a non-null list, creating and attaching an empty one first if needed.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps in the new list and then moves the back-links: the old list's elements lose the
     * listener and the old list is released, and the new list's elements gain it before the list
     * is attached to this element under stereotypesKey. With external false, which lazy creation
     * uses, no change is committed or fired.
     */
    public void setStereotypesInternal(StereotypeList value, boolean external) {
        StereotypeList old;
        ModelNode2[] children;
        int len;
        int i;

        old = stereotypes;

        // The field is updated before the old list is released, so a call back into this element
        // during release or attach sees the new list.
        stereotypes = value;

        if (old != null) {
            // A null listener means no back-links were added through it, so there is nothing to
            // unlink.
            if (stereotypesOpposite != null) {
                children = old.getElements();
                len = (children == null) ? 0 : children.length;

                for (i = 0; i < len; i++) {
                    children[i].removeReferencedBy(stereotypesOpposite);
                }
            }

            old.release();
        }

        if (value != null) {
            children = value.getElements();
            len = (children == null) ? 0 : children.length;

            // The listener is only created when there is an element to register it on; an empty
            // list leaves it as it was.
            if ((len > 0) && (stereotypesOpposite == null)) {
                stereotypesOpposite = getReferenceProperty(stereotypesKey);
            }

            for (i = 0; i < len; i++) {
                children[i].addReferencedBy(stereotypesOpposite);
            }

            // attach gets false here, where the comment, voice and reference lists pass true.
            value.attach(this, stereotypesKey, false);
        } else {
            // Dropping the listener on null means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesOpposite = null;
        }

        if (external) {
            commitChange();
            fireChange(stereotypesKey, old, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field as it is, possibly null. With create true, lazy
     * creation goes through setStereotypesInternal with external false, so no change event is
     * fired.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create) {
            if (stereotypes == null) {
                setStereotypesInternal(new StereotypeListImpl(this), false);
            }
        }

        return stereotypes;
    }

    /**
     * Only a change of identity does anything. The change is fired before the back-link moves from
     * the old node to the new one, and a new node that already has a direct repository is tracked
     * in it and given it as its repository.
     */
    public void setTaggedValues(TaggedValueList value) {
        TaggedValueList old;

        if (taggedValues != value) {
            old = taggedValues;

            taggedValues = value;

            commitChange();
            fireChange(taggedValuesKey, old, value);
            registerChange();

            // The old node was linked through this same listener when it was set, and the listener
            // is only cleared below when the new value is null.
            if (old != null) {
                old.removeReferencedBy(taggedValuesOpposite);
            }

            if (value != null) {
                if (taggedValuesOpposite == null) {
                    taggedValuesOpposite = new TaggedValueListener(this, taggedValuesKey);
                }

                value.addReferencedBy(taggedValuesOpposite);
                ChangeTracker t = value.getDirectRepository();
                if (t != null) {
                    t.track(value, false);
                    value.setRepository(t);
                }
            } else {
                taggedValuesOpposite = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Equal values are skipped, so setting -1 on a fresh element fires nothing.
     */
    public void setQualityScore(int value) {
        int old;

        if (qualityScore != value) {
            old = qualityScore;

            qualityScore = value;

            commitChange();
            fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        String old;

        // Two-step check: the identity test catches the same object and the case where both are
        // null, and the equals test catches equal text held in different objects. Example: going
        // from null to "x" passes both tests; going from "x" to an equal "x" stops at equals.
        if (qualityReason != value) {
            if ((qualityReason == null) || (!qualityReason.equals(value))) {
                old = qualityReason;

                qualityReason = value;

                commitChange();
                fireChange(qualityReasonKey, old, value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Same swap as setStereotypesInternal, and in addition each new element that already has a
     * direct repository is tracked in it and assigned it, with its views kept across that step.
     * The list is attached with true.
     */
    public void setCommentsInternal(CommentList value, boolean external) {
        CommentList old;
        ModelNode2[] children;
        int len;
        int i;
        ChangeTracker tracker;
        Subscription[] views;
        int j;

        old = comments;

        comments = value;

        if (old != null) {
            if (commentsOpposite != null) {
                children = old.getElements();
                len = (children == null) ? 0 : children.length;

                for (i = 0; i < len; i++) {
                    children[i].removeReferencedBy(commentsOpposite);
                }
            }

            old.release();
        }

        if (value != null) {
            children = value.getElements();
            len = (children == null) ? 0 : children.length;

            if ((len > 0) && (commentsOpposite == null)) {
                commentsOpposite = getReferenceProperty(commentsKey);
            }

            for (i = 0; i < len; i++) {
                children[i].addReferencedBy(commentsOpposite);

                tracker = children[i].getDirectRepository();

                if (tracker != null) {
                    views = null;

                    try {
                        // Views are captured before track and setRepository, then cleared and
                        // re-added in finally, so they survive those calls even when one of them
                        // throws. If getModelViewArray itself throws, views stays null and nothing
                        // is restored.
                        views = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();

                            for (j = 0; j < views.length; j++) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            value.attach(this, commentsKey, true);
        } else {
            commentsOpposite = null;
        }

        if (external) {
            commitChange();
            fireChange(commentsKey, old, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getOrCreateStereotypes, for comments.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create) {
            if (comments == null) {
                setCommentsInternal(new CommentList(), false);
            }
        }

        return comments;
    }

    /**
     * Besides the documentation change, this fires htmlDocumentation from false to true, as
     * setDocumentationPlain also does.
     */
    public void setDocumentation(String value) {
        String old;

        if (documentation != value) {
            if ((documentation == null) || (!documentation.equals(value))) {
                old = documentation;

                documentation = value;

                commitChange();
                fireChange(documentationKey, old, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Get the documentation text for this element.
     * 
     * @return The documentation text.
     */
    public String getDocumentationText() {
        return getDocumentationText(true);
    }

    /**
     * Get the entity's documentation text.
     * 
     * @param strip
     *            Whether the plain documentation text is passed through TextUtils.toPlain.
     * @return The documentation text.
     */
    public String getDocumentationText(boolean strip) {
        // Rich text wins whenever it is set, and then strip has no effect. Otherwise the plain
        // text is returned, passed through TextUtils.toHtml when strip is true.
        String text;
        if (documentation != null) {
            text = documentation;
        } else {
            if (strip) {
                text = TextUtils.toHtml(documentationPlain);
            } else {
                text = documentationPlain;
            }
        }

        return text;
    }

    /**
     * Fires under documentationKey, the key setDocumentation also uses, so listeners on that key
     * hear about changes to either form.
     */
    public void setDocumentationPlain(String value) {
        String old;

        if (documentationPlain != value) {
            if ((documentationPlain == null) || (!documentationPlain.equals(value))) {
                old = documentationPlain;

                documentationPlain = value;

                commitChange();
                fireChange(documentationKey, old, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoicesInternal(value, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setCommentsInternal, under voicesKey.
     */
    public void setVoicesInternal(VoiceList value, boolean external) {
        VoiceList old;
        ModelNode2[] children;
        int len;
        int i;
        ChangeTracker tracker;
        Subscription[] views;
        int j;

        old = voices;

        voices = value;

        if (old != null) {
            if (voicesOpposite != null) {
                children = old.getElements();
                len = (children == null) ? 0 : children.length;

                for (i = 0; i < len; i++) {
                    children[i].removeReferencedBy(voicesOpposite);
                }
            }

            old.release();
        }

        if (value != null) {
            children = value.getElements();
            len = (children == null) ? 0 : children.length;

            if ((len > 0) && (voicesOpposite == null)) {
                voicesOpposite = getReferenceProperty(voicesKey);
            }

            for (i = 0; i < len; i++) {
                children[i].addReferencedBy(voicesOpposite);

                tracker = children[i].getDirectRepository();

                if (tracker != null) {
                    views = null;

                    try {
                        views = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();

                            for (j = 0; j < views.length; j++) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            value.attach(this, voicesKey, true);
        } else {
            voicesOpposite = null;
        }

        if (external) {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create) {
            if (voices == null) {
                setVoicesInternal(new VoiceList(), false);
            }
        }

        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferencesInternal(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setCommentsInternal, under referencesKey.
     */
    public void setReferencesInternal(ReferenceList value, boolean external) {
        ReferenceList old;
        ModelNode2[] children;
        int len;
        int i;
        ChangeTracker tracker;
        Subscription[] views;
        int j;

        old = references;

        references = value;

        if (old != null) {
            if (referencesOpposite != null) {
                children = old.getElements();
                len = (children == null) ? 0 : children.length;

                for (i = 0; i < len; i++) {
                    children[i].removeReferencedBy(referencesOpposite);
                }
            }

            old.release();
        }

        if (value != null) {
            children = value.getElements();
            len = (children == null) ? 0 : children.length;

            if ((len > 0) && (referencesOpposite == null)) {
                referencesOpposite = getReferenceProperty(referencesKey);
            }

            for (i = 0; i < len; i++) {
                children[i].addReferencedBy(referencesOpposite);

                tracker = children[i].getDirectRepository();

                if (tracker != null) {
                    views = null;

                    try {
                        views = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();

                            for (j = 0; j < views.length; j++) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            value.attach(this, referencesKey, true);
        } else {
            referencesOpposite = null;
        }

        if (external) {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create) {
            if (references == null) {
                setReferencesInternal(new ReferenceList(), false);
            }
        }

        return references;
    }

    /**
     * Same two-step unchanged check as setQualityReason.
     */
    public void setTransitFrom(String value) {
        String old;

        if (transitFrom != value) {
            if ((transitFrom == null) || (!transitFrom.equals(value))) {
                old = transitFrom;

                transitFrom = value;

                commitChange();
                fireChange(transitFromKey, old, value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        String old;

        if (transitTo != value) {
            if ((transitTo == null) || (!transitTo.equals(value))) {
                old = transitTo;

                transitTo = value;

                commitChange();
                fireChange(transitToKey, old, value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Same order as setTaggedValues: fire the change, then move the PmListener back-link from the
     * old node to the new one. No repository tracking is done for pm* children.
     */
    public void setPmStatus(PmStatus value) {
        PmStatus old;

        if (pmStatus != value) {
            old = pmStatus;

            pmStatus = value;

            commitChange();
            fireChange(pmStatusKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmStatusOpposite);
            }

            if (value != null) {
                if (pmStatusOpposite == null) {
                    pmStatusOpposite = new PmListener(this, pmStatusKey);
                }

                value.addReferencedBy(pmStatusOpposite);
            } else {
                pmStatusOpposite = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, under pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        PmDifficulty old;

        if (pmDifficulty != value) {
            old = pmDifficulty;

            pmDifficulty = value;

            commitChange();
            fireChange(pmDifficultyKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDifficultyOpposite);
            }

            if (value != null) {
                if (pmDifficultyOpposite == null) {
                    pmDifficultyOpposite = new PmListener(this, pmDifficultyKey);
                }

                value.addReferencedBy(pmDifficultyOpposite);
            } else {
                pmDifficultyOpposite = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        PmPriority old;

        if (pmPriority != value) {
            old = pmPriority;

            pmPriority = value;

            commitChange();
            fireChange(pmPriorityKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPriorityOpposite);
            }

            if (value != null) {
                if (pmPriorityOpposite == null) {
                    pmPriorityOpposite = new PmListener(this, pmPriorityKey);
                }

                value.addReferencedBy(pmPriorityOpposite);
            } else {
                pmPriorityOpposite = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        PmVersion old;

        if (pmVersion != value) {
            old = pmVersion;

            pmVersion = value;

            commitChange();
            fireChange(pmVersionKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmVersionOpposite);
            }

            if (value != null) {
                if (pmVersionOpposite == null) {
                    pmVersionOpposite = new PmListener(this, pmVersionKey);
                }

                value.addReferencedBy(pmVersionOpposite);
            } else {
                pmVersionOpposite = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        PmIteration old;

        if (pmIteration != value) {
            old = pmIteration;

            pmIteration = value;

            commitChange();
            fireChange(pmIterationKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmIterationOpposite);
            }

            if (value != null) {
                if (pmIterationOpposite == null) {
                    pmIterationOpposite = new PmListener(this, pmIterationKey);
                }

                value.addReferencedBy(pmIterationOpposite);
            } else {
                pmIterationOpposite = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        PmPhase old;

        if (pmPhase != value) {
            old = pmPhase;

            pmPhase = value;

            commitChange();
            fireChange(pmPhaseKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmPhaseOpposite);
            }

            if (value != null) {
                if (pmPhaseOpposite == null) {
                    pmPhaseOpposite = new PmListener(this, pmPhaseKey);
                }

                value.addReferencedBy(pmPhaseOpposite);
            } else {
                pmPhaseOpposite = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        PmDiscipline old;

        if (pmDiscipline != value) {
            old = pmDiscipline;

            pmDiscipline = value;

            commitChange();
            fireChange(pmDisciplineKey, old, value);
            registerChange();

            if (old != null) {
                old.removeReferencedBy(pmDisciplineOpposite);
            }

            if (value != null) {
                if (pmDisciplineOpposite == null) {
                    pmDisciplineOpposite = new PmListener(this, pmDisciplineKey);
                }

                value.addReferencedBy(pmDisciplineOpposite);
            } else {
                pmDisciplineOpposite = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null. buildSaveStateInner writes the author entry whatever its value.
     */
    public void setPmAuthor(String value) {
        String old;

        if (pmAuthor != value) {
            if ((pmAuthor == null) || (!pmAuthor.equals(value))) {
                old = pmAuthor;

                pmAuthor = value;

                commitChange();
                fireChange(pmAuthorKey, old, value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same checks as setPmAuthor. The value is written on save whatever it is.
     */
    public void setPmCreateDateTime(String value) {
        String old;

        if (pmCreateDateTime != value) {
            if ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value))) {
                old = pmCreateDateTime;

                pmCreateDateTime = value;

                commitChange();
                fireChange(pmCreateDateTimeKey, old, value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Commits and fires like the other string setters, but makes no registerChange call.
     */
    public void setPmLastModified(String value) {
        String old;

        if (pmLastModified != value) {
            if ((pmLastModified == null) || (!pmLastModified.equals(value))) {
                old = pmLastModified;

                pmLastModified = value;

                commitChange();
                fireChange(pmLastModifiedKey, old, value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Only a real change reaches ElementIdManager.hasValidName, which receives this element after
     * the change events.
     */
    public void setUserId(String value) {
        String old;

        if (userId != value) {
            if ((userId == null) || (!userId.equals(value))) {
                old = userId;

                userId = value;

                commitChange();
                fireChange(userIdKey, old, value);
                registerChange();

                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Equal values are skipped; 0 is both the default and the value buildSaveStateInner omits.
     */
    public void setUserIdLastNumericValue(int value) {
        int old;

        if (userIdLastNumericValue != value) {
            old = userIdLastNumericValue;

            userIdLastNumericValue = value;

            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
