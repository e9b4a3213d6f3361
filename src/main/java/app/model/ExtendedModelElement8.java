package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Element with visibility, stereotype, tagged-value, quality, comment, documentation, voice,
 * reference, transit, pm and user ID properties. Each property has an XML key, and the by-name
 * methods route a key to its setter or getter, passing any other name to the superclass. Setters
 * commit, fire, then register, in that order.
 */
public class ExtendedModelElement8 extends ModelElement35 {

    public ExtendedModelElement8(final ElementType type) {
        super(type);
    }

    // The XML tag key for persisting this property.
    public static final String visibilityKey = "visibility";

    // The current value of this property.
    private Visibility visibility = Visibility.UNSPECIFIED;

    // Sets the value of the visibility property.
    public void setVisibility(Visibility value) {

        // Don't allow values of null.
        if (value == null) {
            // Null is stored as DEFAULT. Because the field is private and starts at DEFAULT,
            // getVisibility never returns null.
            value = Visibility.UNSPECIFIED;
        }

        // Get the old value for property change notification.
        final Visibility oldValue = visibility;

        // Set the new value.
        visibility = value;

        // Commit any pending change and notify listeners of the property change.
        commitChange();

        // oldValue cannot be null here, because the field never holds null. There is no equality
        // check, so every call commits, fires and registers a change, even when the same value is
        // set again.
        fireChange(visibilityKey, (Object) oldValue.getName(), (Object) value.getName());

        // Record the new value to an element change.
        registerChange();
    }

    // Gets the value of the visibility property.
    public Visibility getVisibility() {
        return this.visibility;
    }

    // The XML tag key for persisting this property.
    public static final String stereotypesKey = "stereotypes";

    // The current value of this property.
    private StereotypeList stereotypes = null;

    // Listener for this property.
    private ChangeListener2 stereotypesHandler;

    // The XML tag key for persisting this property.
    public static final String taggedValuesKey = "taggedValues";

    // The current value of this property.
    private TaggedValueList taggedValues = null;

    // Listener for this property.
    private ChangeListener2 taggedValuesHandler;

    // The XML tag key for persisting this property.
    public static final String qualityScoreKey = "qualityScore";

    // The current value of this property.
    private int qualityScore = -1;

    // The XML tag key for persisting this property.
    public static final String qualityReasonKey = "qualityReason";

    // The current value of this property.
    private String qualityReason = null;

    // The XML tag key for persisting this property.
    public static final String commentsKey = "comments";

    // The current value of this property.
    private CommentList comments = null;

    // Listener for this property.
    private ChangeListener2 commentsHandler;
    private ElementFactory5 commentsListener;

    // The XML tag key for persisting this property.
    public static final String documentationKey = "documentation";

    // The current value of this property.
    private String documentation;
    /**
     * Starts empty rather than null. getDocumentationText then has text to fall back on, and
     * saveProperties omits the tag for an element that was never edited.
     */
    private String documentationPlain = "";

    // The XML tag key for persisting this property.
    public static final String voicesKey = "voices";

    // The current value of this property.
    private VoiceList voices = null;

    // Listener for this property.
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesListener;

    // The XML tag key for persisting this property.
    public static final String referencesKey = "references";

    // The current value of this property.
    private ReferenceList references = null;

    // Listener for this property.
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesListener;

    // The XML tag key for persisting this property.
    public static final String transitFromKey = "transitFrom";

    // The current value of this property.
    private String transitFrom = null;

    // The XML tag key for persisting this property.
    public static final String transitToKey = "transitTo";

    // The current value of this property.
    private String transitTo = null;

    // The XML tag key for persisting this property.
    public static final String pmStatusKey = "pmStatus";

    // The current value of this property.
    private PmStatus pmStatus = null;

    // Listener for this property.
    private ChangeListener2 pmStatusHandler;

    // The XML tag key for persisting this property.
    public static final String pmDifficultyKey = "pmDifficulty";

    // The current value of this property.
    private PmDifficulty pmDifficulty = null;

    // Listener for this property.
    private ChangeListener2 pmDifficultyHandler;

    // The XML tag key for persisting this property.
    public static final String pmPriorityKey = "pmPriority";

    // The current value of this property.
    private PmPriority pmPriority = null;

    // Listener for this property.
    private ChangeListener2 pmPriorityHandler;

    // The XML tag key for persisting this property.
    public static final String pmVersionKey = "pmVersion";

    // The current value of this property.
    private PmVersion pmVersion = null;

    // Listener for this property.
    private ChangeListener2 pmVersionHandler;

    // The XML tag key for persisting this property.
    public static final String pmIterationKey = "pmIteration";

    // The current value of this property.
    private PmIteration pmIteration = null;

    // Listener for this property.
    private ChangeListener2 pmIterationHandler;

    // The XML tag key for persisting this property.
    public static final String pmPhaseKey = "pmPhase";

    // The current value of this property.
    private PmPhase pmPhase = null;

    // Listener for this property.
    private ChangeListener2 pmPhaseHandler;

    // The XML tag key for persisting this property.
    public static final String pmDisciplineKey = "pmDiscipline";

    // The current value of this property.
    private PmDiscipline pmDiscipline = null;

    // Listener for this property.
    private ChangeListener2 pmDisciplineHandler;

    // The XML tag key for persisting this property.
    public static final String pmAuthorKey = "pmAuthor";

    // The current value of this property.
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    // The XML tag key for persisting this property.
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    // The current value of this property.
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    // The XML tag key for persisting this property.
    public static final String pmLastModifiedKey = "pmLastModified";

    // The current value of this property.
    private String pmLastModified = null;

    // The XML tag key for persisting this property.
    public static final String userIdKey = "userID";

    // The current value of this property.
    private String userId = null;

    // The XML tag key for persisting this property.
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    // The current value of this property.
    private int userIdLastNumericValue = 0;

    // Handlers for all owned properties.
    @Override
    public PropertyDescriptor getProperty(final String propertyName) {

        // Each call builds a new descriptor, and unknown names go to the superclass. The defaults
        // given here match the field initialisers and the values saveProperties omits: Unspecified
        // visibility, -1 quality score, and 0 for the last numeric user ID value.
        if (visibilityKey.equals(propertyName)) {
            return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else if (stereotypesKey.equals(propertyName)) {
            // Describing stereotypes creates an empty stereotype list when none exists, without
            // firing a property change. The descriptor therefore always receives a non-null list.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        } else if (taggedValuesKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (qualityScoreKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(propertyName)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(propertyName)) {
            // Passes whatever factory setListenerProperty last stored for comments, or null if
            // none has been stored. The descriptor is built fresh on each call, so a factory
            // stored later is picked up by the next call.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsListener);
        } else if (documentationKey.equals(propertyName)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(propertyName)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesListener);
        } else if (referencesKey.equals(propertyName)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesListener);
        } else if (transitFromKey.equals(propertyName)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(propertyName)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(propertyName)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(propertyName)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(propertyName)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(propertyName)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }

        return super.getProperty(propertyName);
    }

    // Gets listeners for all owned properties.
    @Override
    public ChangeListener2 getReferenceProperty(final String propertyName) {
        // Handlers are created once and cached. The list setters remove listeners using this
        // cached instance, so it must be the same object that was added to the old nodes.
        if (stereotypesKey.equals(propertyName)) {
            if (stereotypesHandler == null) {
                stereotypesHandler = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesHandler;
        } else if (commentsKey.equals(propertyName)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, commentsKey);
            }
            return commentsHandler;
        } else if (voicesKey.equals(propertyName)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, voicesKey);
            }
            return voicesHandler;
        } else if (referencesKey.equals(propertyName)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, referencesKey);
            }
            return referencesHandler;
        }

        // Names not owned by this class are passed to the superclass.
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Writes the superclass properties first, then adds each property of this class that differs
     * from its default. Most null, empty, -1 or 0 values are left out.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        final XmlElement element = super.buildSaveStateInner(writeContext);

        // Only a visibility other than DEFAULT is written. DEFAULT is omitted, and on load the
        // missing tag reads as -1 and comes back as DEFAULT.
        if ((visibility == null) || (!visibility.equals(Visibility.UNSPECIFIED))) {
            writeInt(element, visibilityKey, visibility == null ? -1 : (int) visibility.code);
        }

        if (stereotypes != null) {
            writeChild(element, writeContext, stereotypesKey, stereotypes, false);
        }

        if (taggedValues != null) {
            writeChild(element, writeContext, taggedValuesKey, taggedValues, true);
        }

        // -1 means no score. It is the field's initial value and the descriptor default, so it is
        // not written.
        if (qualityScore != -1) {
            writeInt(element, qualityScoreKey, qualityScore);
        }

        if (qualityReason != null) {
            writeString(element, qualityReasonKey, qualityReason);
        }

        if (comments != null) {
            writeChild(element, writeContext, commentsKey, comments, true);
        }

        if (documentation != null) {
            writeString(element, documentationKey, documentation);
        }

        // Written under a literal tag name that loadProperties must read with the same spelling.
        // The empty default is omitted.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(element, "documentation_plain", documentationPlain);
        }

        if (voices != null) {
            writeChild(element, writeContext, voicesKey, voices, true);
        }

        if (references != null) {
            writeChild(element, writeContext, referencesKey, references, true);
        }

        if (transitFrom != null) {
            writeString(element, transitFromKey, transitFrom);
        }

        if (transitTo != null) {
            writeString(element, transitToKey, transitTo);
        }

        if (pmStatus != null) {
            writeChild(element, writeContext, pmStatusKey, pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(element, writeContext, pmDifficultyKey, pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(element, writeContext, pmPriorityKey, pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(element, writeContext, pmVersionKey, pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(element, writeContext, pmIterationKey, pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(element, writeContext, pmPhaseKey, pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(element, writeContext, pmDisciplineKey, pmDiscipline, false);
        }

        // Written every time, unlike the other properties. loadProperties reads this tag with a
        // null default, so if it were left out, the constructor default would become null on
        // reload.
        writeString(element, pmAuthorKey, pmAuthor);

        // Written every time for the same reason as the author: the loader reads it with a null
        // default.
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(element, pmLastModifiedKey, pmLastModified);
        }

        if (userId != null) {
            writeString(element, userIdKey, userId);
        }

        // 0 is the initial value and is not written. The loader keeps the current value when the
        // tag is missing.
        if (userIdLastNumericValue != 0) {
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
        }

        return element;
    }

    @Override
    protected void loadProperties(final XmlElement element, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {

        super.loadProperties(element, readContext, options);

        // A null result leaves the current tagged-value list in place rather than clearing it.
        final TaggedValueList taggedValuesValue = (TaggedValueList) readChild(element, readContext, taggedValuesKey, taggedValues, true, options);

        if (taggedValuesValue != null) {
            setTaggedValues(taggedValuesValue);
        }

        // Scalar reads pass the current value as the default. A missing tag leaves the property as
        // it is, and the setter then does nothing because the value is equal.
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));

        setQualityReason(readString(element, qualityReasonKey, qualityReason));

        final ModelNode2[] commentsValue = readChildren(element, readContext, commentsKey, (ModelNode2[]) null, true, options);

        // Unlike the scalar reads, a null result clears the list. A file without comments leaves
        // the field null, and the next getComments call then creates an empty list without firing
        // a change.
        if (commentsValue == null) {
            setComments((CommentList) null);
        } else {
            final int commentsCount = commentsValue.length;

            // The list is installed empty first, so the setter's per-node listener and tracker
            // loop runs over zero nodes. The nodes are then added to the stored list afterwards,
            // outside that loop.
            setComments(new CommentList());

            for (int ii = 0; ii < commentsCount; ii++) {
                comments.add(commentsValue[ii]);
            }
        }

        setDocumentation(readString(element, documentationKey, documentation));

        // Uses the same literal tag as saveProperties. Renaming it in only one place would lose
        // the plain documentation on reload.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        final ModelNode2[] voicesValue = readChildren(element, readContext, voicesKey, (ModelNode2[]) null, true, options);

        if (voicesValue == null) {
            setVoices((VoiceList) null);
        } else {
            final int voicesCount = voicesValue.length;

            setVoices(new VoiceList());

            for (int ii = 0; ii < voicesCount; ii++) {
                voices.add(voicesValue[ii]);
            }
        }

        final ModelNode2[] referencesValue = readChildren(element, readContext, referencesKey, (ModelNode2[]) null, true, options);

        if (referencesValue == null) {
            setReferences((ReferenceList) null);
        } else {
            final int referencesCount = referencesValue.length;

            setReferences(new ReferenceList());

            for (int ii = 0; ii < referencesCount; ii++) {
                references.add(referencesValue[ii]);
            }
        }

        setTransitFrom(readString(element, transitFromKey, transitFrom));

        setTransitTo(readString(element, transitToKey, transitTo));

        // Read with a null default rather than the current value. A file without this tag
        // therefore sets the author to null instead of keeping the constructor default.
        // saveProperties always writes the tag, so a saved and reloaded element keeps its value.
        setPmAuthor(readString(element, pmAuthorKey, (String) null));

        // Null default, as for the author. A missing tag clears the value set at construction.
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));

        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));

        setUserId(readString(element, userIdKey, userId));

        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(final XmlElement element, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {

        // Visibility, stereotypes and the pm enum children are read only here, not in
        // loadProperties. saveProperties writes them together with all the other properties.
        super.loadExtras(element, readContext, options);

        // -1 is the marker saveProperties uses for a null visibility. It becomes null here, and
        // setVisibility turns null into DEFAULT. Any other value is the visibility code character
        // widened to int, so it is cast back to char.
        final int visibilityValue = readInt(element, visibilityKey, -1);

        if (visibilityValue == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibilityValue));
        }

        final ModelNode2[] stereotypesValue = readChildren(element, readContext, stereotypesKey, (ModelNode2[]) null, false, options);

        if (stereotypesValue == null) {
            setStereotypes((StereotypeList) null);
        } else {
            final int stereotypesCount = stereotypesValue.length;

            setStereotypes(new StereotypeListImpl(this));

            for (int ii = 0; ii < stereotypesCount; ii++) {
                stereotypes.add(stereotypesValue[ii]);
            }
        }

        // A null result keeps the current pmStatus. Unlike the list properties, the value is not
        // cleared when the tag is missing.
        final PmStatus pmStatusValue = (PmStatus) readChild(element, readContext, pmStatusKey, pmStatus, false, options);

        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }

        final PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(element, readContext, pmDifficultyKey, pmDifficulty, false, options);

        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }

        final PmPriority pmPriorityValue = (PmPriority) readChild(element, readContext, pmPriorityKey, pmPriority, false, options);

        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }

        final PmVersion pmVersionValue = (PmVersion) readChild(element, readContext, pmVersionKey, pmVersion, false, options);

        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }

        final PmIteration pmIterationValue = (PmIteration) readChild(element, readContext, pmIterationKey, pmIteration, false, options);

        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }

        final PmPhase pmPhaseValue = (PmPhase) readChild(element, readContext, pmPhaseKey, pmPhase, false, options);

        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }

        final PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(element, readContext, pmDisciplineKey, pmDiscipline, false, options);

        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
    }

    // Property value setter.
    @Override
    public boolean setEnumProperty(final String propertyName, final String value) {
        // Whatever fromName returns goes through setVisibility, so a null result is stored as
        // DEFAULT.
        if (visibilityKey.equals(propertyName)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public String getStringProperty(final String propertyName) {
        if (visibilityKey.equals(propertyName)) {
            final Visibility value = getVisibility();
            return value == null ? null : value.getName();
        } else {
            return super.getStringProperty(propertyName);
        }
    }

    // Property value getter.
    @Override
    public String getPropertyValue(final String propertyName) {

        if (visibilityKey.equals(propertyName)) {
            // String.valueOf uses toString, whereas getVisibilityName uses getName. The null
            // branch is never taken because getVisibility never returns null.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (qualityScoreKey.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(propertyName)) {
            return getQualityReason();
        } else if (documentationKey.equals(propertyName)) {
            // The text form of documentation is the plain field, matching setTextProperty. The
            // rich field is reached only through setDocumentationProperty and
            // getDocumentationProperty.
            return getDocumentationPlain();
        } else if (transitFromKey.equals(propertyName)) {
            return getTransitFrom();
        } else if (transitToKey.equals(propertyName)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(propertyName)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(propertyName)) {
            return getPmLastModified();
        } else if (userIdKey.equals(propertyName)) {
            return getUserId();
        } else if (userIdLastNumericValueKey.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(propertyName);
        }
    }

    @Override
    public boolean setCollectionProperty(final String propertyName, final ElementReference value) {

        if (stereotypesKey.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (commentsKey.equals(propertyName)) {
            // A null reference clears the list. Otherwise the elements are wrapped in a new
            // CommentList, which replaces the current list and causes it to be disposed.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public ElementReference getCollectionProperty(final String propertyName) {

        if (stereotypesKey.equals(propertyName)) {
            return getStereotypes();
        } else if (commentsKey.equals(propertyName)) {
            return getComments();
        } else if (voicesKey.equals(propertyName)) {
            return getVoices();
        } else if (referencesKey.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(propertyName);
        }
    }

    // Property value setter.
    @Override
    public boolean setElementProperty(final String propertyName, final ModelNode2 value) {
        if (taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (pmStatusKey.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (pmDifficultyKey.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (pmPriorityKey.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (pmVersionKey.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (pmIterationKey.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (pmPhaseKey.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (pmDisciplineKey.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public ModelNode2 getElementProperty(final String propertyName) {
        if (taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        } else if (pmStatusKey.equals(propertyName)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(propertyName)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(propertyName)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(propertyName)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(propertyName)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(propertyName)) {
            return getPmPhase();
        } else if (pmDisciplineKey.equals(propertyName)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(propertyName);
        }
    }

    @Override
    public boolean addElementProperty(final String propertyName, final ModelNode2 value) {
        if (taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public ModelNode2 getElementRef(final String propertyName) {
        if (taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(propertyName);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly instead of calling the getters, which would create empty lists
        // as a side effect. Returns at the first modified node. Every node in these lists must be
        // a ModelElement35, or the cast throws ClassCastException.
        if (references != null) {
            final Iterator iterator = references.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voices != null) {
            final Iterator iterator = voices.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (comments != null) {
            final Iterator iterator = comments.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Tagged values are checked as one object, not node by node like the lists above.
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
            return true;
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(final String propertyName, final int value) {
        if (qualityScoreKey.equals(propertyName)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propertyName, value);
        }
    }

    @Override
    public int getIntProperty(final String propertyName) {
        if (qualityScoreKey.equals(propertyName)) {
            return getQualityScore();
        } else if (userIdLastNumericValueKey.equals(propertyName)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(propertyName);
        }
    }

    // Property value setter.
    @Override
    public boolean setStringProperty(final String propertyName, final String value) {
        if (qualityReasonKey.equals(propertyName)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(propertyName)) {
            // A text write to the documentation key changes the plain field and leaves the rich
            // documentation field untouched.
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(propertyName)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(propertyName)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(propertyName, value);
        }
    }

    // Property value setter.
    @Override
    public boolean addCollectionProperty(final String propertyName, final ElementReference value) {
        if (commentsKey.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public ElementReference getListProperty(final String propertyName) {
        if (commentsKey.equals(propertyName)) {
            return getComments();
        } else if (voicesKey.equals(propertyName)) {
            return getVoices();
        } else if (referencesKey.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getListProperty(propertyName);
        }
    }

    // Property value setter.
    @Override
    public void onChange(final String propertyName, final ElementFactory5 value) {
        // Stores the element factory that describeProperty later hands to the comments, voices and
        // references descriptors. Storing null clears it, and no property change is fired.
        if (commentsKey.equals(propertyName)) {
            commentsListener = value;
        } else if (voicesKey.equals(propertyName)) {
            voicesListener = value;
        } else if (referencesKey.equals(propertyName)) {
            referencesListener = value;
        } else {
            super.onChange(propertyName, value);
        }
    }

    // Property value setter.
    @Override
    public boolean setStringPropertyB(final String propertyName, final String value) {
        if (documentationKey.equals(propertyName)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(propertyName, value);
        }
    }

    // Property value getter.
    @Override
    public String getStringPropertyFlag(final String propertyName, final boolean useXrefs) {
        if (documentationKey.equals(propertyName)) {
            return getDocumentationText(useXrefs);
        } else {
            return super.getStringPropertyFlag(propertyName, useXrefs);
        }
    }

    // Sets the value of the stereotypes property.
    public void setStereotypes(final StereotypeList value) {
        setStereotypesWithNotify(value, true);
    }

    /**
     * Never returns null. An absent list is created without firing a change.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the stereotype list. The cached handler is moved from the old list's nodes to the
     * new list's nodes, and the old list is disposed, so a list must not be used after it has been
     * replaced. With notify false, no commit, event or change record is made;
     * getStereotypesOrCreate relies on that for silent creation.
     */
    public void setStereotypesWithNotify(final StereotypeList value, final boolean notify) {

        final StereotypeList newValue = value;
        final StereotypeList oldValue = stereotypes;

        // Set the new value.
        stereotypes = newValue;

        // Remove listeners.
        if (oldValue != null) {
            // Listeners are removed only if a handler exists. The handler is created whenever
            // nodes are attached, so a null handler means no node of the old list received one.
            if (stereotypesHandler != null) {
                // Stop listening for subtree changes.
                final ModelNode2[] nodes = oldValue.getElements();
                final int numberOfNodes = (nodes == null ? 0 : nodes.length);

                for (int ii = 0; ii < numberOfNodes; ii++) {
                    nodes[ii].removeReferencedBy(stereotypesHandler);
                }
            }

            // Delete replaced object.
            oldValue.release();
        }

        // Add change handler.
        if (newValue != null) {

            // Begin listening for subtree changes.
            final ModelNode2[] nodes = newValue.getElements();
            final int numberOfNodes = (nodes == null ? 0 : nodes.length);

            // The handler is created only when there is at least one node to attach it to. An
            // empty list leaves the cached handler as it was.
            if ((numberOfNodes > 0) && (stereotypesHandler == null)) {
                stereotypesHandler = getReferenceProperty(stereotypesKey);
            }

            for (int ii = 0; ii < numberOfNodes; ii++) {
                nodes[ii].addReferencedBy(stereotypesHandler);
            }

            // Set parent.
            newValue.attach(this, stereotypesKey, false);
        } else {
            // Remove the handler.
            stereotypesHandler = null;
        }

        // Record any change to an element change.
        if (notify) {
            // Notification comes after the listener swap and parenting, so listeners see the new
            // list already attached.
            commitChange();
            fireChange(stereotypesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create true, the stored list is never null on return. Creation uses notify false, so
     * reading through a getter never commits, fires or registers a change.
     */
    protected StereotypeList getStereotypesOrCreate(final boolean create) {
        if (create && stereotypes == null) {
            setStereotypesWithNotify(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /**
     * Compared by identity, so an equal but distinct list counts as a change. Unlike the list
     * setters, the event fires before the old listener is removed and the new one attached, and
     * the old list is not disposed.
     */
    public void setTaggedValues(final TaggedValueList value) {

        if (taggedValues != value) {

            // Get the old value for property change notification.
            final TaggedValueList oldValue = taggedValues;

            // Set the new value.
            taggedValues = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(taggedValuesKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                // The handler is always set while a list is held, because the branch below creates
                // it for any non-null value.
                oldValue.removeReferencedBy(taggedValuesHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (taggedValuesHandler == null) {
                    taggedValuesHandler = new TaggedValueListener(this, taggedValuesKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(taggedValuesHandler);

                // Re-register the value with its change tracker, if it has one.
                final ChangeTracker container = value.getChangeTracker();

                // The value is registered again with the tracker it already carries, and that
                // tracker is set back on it. A value without a tracker is not registered.
                if (container != null) {
                    container.track(value, false);
                    value.setChangeTracker(container);
                }
            } else {
                // Remove the handler.
                taggedValuesHandler = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Plain int comparison. Setting the current value fires nothing.
     */
    public void setQualityScore(final int value) {
        if (qualityScore != value) {
            // Get the old value for property change notification.
            final int oldValue = qualityScore;

            // Set the new value.
            qualityScore = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(qualityScoreKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(final String value) {
        // The identity test covers two nulls and the same instance, and equals decides the rest.
        // Both null to text and text to null count as changes.
        if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = qualityReason;

            // Set the new value.
            qualityReason = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(qualityReasonKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Always notifies. Use setCommentsWithNotify with false to replace the list silently.
     */
    public void setComments(final CommentList value) {
        setCommentsWithNotify(value, true);
    }

    /**
     * Never returns null. An absent list is created without firing a change.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Same replacement rules as setStereotypesWithNotify, plus re-registration of each new node
     * with its own change tracker. Lists passed here are parented with true, while stereotypes are
     * parented with false.
     */
    public void setCommentsWithNotify(final CommentList value, final boolean notify) {

        final CommentList newValue = value;
        final CommentList oldValue = comments;

        // Set the new value.
        comments = newValue;

        // Remove listeners.
        if (oldValue != null) {
            if (commentsHandler != null) {
                // Stop listening for subtree changes.
                final ModelNode2[] nodes = oldValue.getElements();
                final int numberOfNodes = (nodes == null ? 0 : nodes.length);

                for (int ii = 0; ii < numberOfNodes; ii++) {
                    nodes[ii].removeReferencedBy(commentsHandler);
                }
            }

            // Delete replaced object.
            oldValue.release();
        }

        // Add change handler.
        if (newValue != null) {

            // Begin listening for subtree changes.
            final ModelNode2[] nodes = newValue.getElements();
            final int numberOfNodes = (nodes == null ? 0 : nodes.length);

            // The handler is created only when a node exists to receive it.
            if ((numberOfNodes > 0) && (commentsHandler == null)) {
                commentsHandler = getReferenceProperty(commentsKey);
            }

            for (int ii = 0; ii < numberOfNodes; ii++) {
                nodes[ii].addReferencedBy(commentsHandler);

                final ChangeTracker container = nodes[ii].getChangeTracker();

                // Nodes without a tracker only get the change listener. Nodes with a tracker are
                // registered with it again.
                if (container != null) {
                    Subscription[] subscriptions = (Subscription[]) null;

                    // Subscriptions are captured before the node is registered again with its own
                    // tracker, and written back afterwards. The node therefore ends with the same
                    // subscriptions it had before registration. The finally block restores them
                    // even if register or setChangeTracker throws. If getSubscriptions itself
                    // throws, subscriptions stays null and nothing is cleared or restored.
                    try {
                        subscriptions = nodes[ii].getModelViewArray();
                        container.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(container);
                    }
                    finally {
                        // Clearing first and then re-adding the captured array drops any
                        // subscription added during registration. It also keeps the captured ones
                        // in their original order.
                        if (subscriptions != (Subscription[]) null) {
                            nodes[ii].clearViewsNoCheck();

                            for (int inner = 0; inner < subscriptions.length; inner++) {
                                nodes[ii].addModelView(subscriptions[inner]);
                            }
                        }
                    }
                }
            }

            // Set parent.
            newValue.attach(this, commentsKey, true);
        } else {
            // Remove the handler.
            commentsHandler = null;
        }

        // Record any change to an element change.
        if (notify) {
            // Fired only after every node has been re-registered and the list parented.
            commitChange();
            fireChange(commentsKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Never returns null when create is true. The empty list is installed silently.
     */
    protected CommentList getCommentsOrCreate(final boolean create) {
        if (create && comments == null) {
            setCommentsWithNotify(new CommentList(), false);
        }

        return comments;
    }

    /**
     * Fires under the shared documentation key, the same key setDocumentationPlain uses, so
     * listeners on that key cannot tell which field changed. A second "htmlDocumentation" event
     * carries fixed booleans, not document text.
     */
    public void setDocumentation(final String value) {
        if ((documentation != value) && ((documentation == null) || (!documentation.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = documentation;

            // Set the new value.
            documentation = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(documentationKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();

            // Also notify anyone interested in the change to the HTML version of this value.
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same as getDocumentationText(true): plain text is converted when no rich documentation is
     * stored.
     */
    public String getDocumentationTextResolved() {
        return getDocumentationText(true);
    }

    /**
     * The rich field wins whenever it is non-null, even when it is empty. Only a null rich field
     * falls back to the plain text, which is passed through TextUtils.convertPlainText when
     * useXrefs is true. A new element returns its empty plain text.
     */
    public String getDocumentationText(final boolean useXrefs) {
        // Return the stored documentation, if it exists.
        if (documentation != null) {
            return documentation;
        } else {
            // Return the plain version, converted if requested.
            return useXrefs ? TextUtils.toHtml(documentationPlain) : documentationPlain;
        }
    }

    /**
     * Same null-safe change test as the other string setters. It fires under the documentation key
     * and also fires the "htmlDocumentation" event.
     */
    public void setDocumentationPlain(final String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = documentationPlain;

            // Set the new value.
            documentationPlain = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(documentationKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();

            // Also notify anyone interested in the change to the HTML version of this value.
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(final VoiceList value) {
        setVoicesWithNotify(value, true);
    }

    /**
     * Never returns null. An absent list is created without firing a change.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same replacement, re-registration and notify rules as setCommentsWithNotify, applied to the
     * voice list.
     */
    public void setVoicesWithNotify(final VoiceList value, final boolean notify) {

        final VoiceList newValue = value;
        final VoiceList oldValue = voices;

        // Set the new value.
        voices = newValue;

        // Remove listeners.
        if (oldValue != null) {
            if (voicesHandler != null) {
                // Stop listening for subtree changes.
                final ModelNode2[] nodes = oldValue.getElements();
                final int numberOfNodes = (nodes == null ? 0 : nodes.length);

                for (int ii = 0; ii < numberOfNodes; ii++) {
                    nodes[ii].removeReferencedBy(voicesHandler);
                }
            }

            // Delete replaced object.
            oldValue.release();
        }

        // Add change handler.
        if (newValue != null) {

            // Begin listening for subtree changes.
            final ModelNode2[] nodes = newValue.getElements();
            final int numberOfNodes = (nodes == null ? 0 : nodes.length);

            if ((numberOfNodes > 0) && (voicesHandler == null)) {
                voicesHandler = getReferenceProperty(voicesKey);
            }

            for (int ii = 0; ii < numberOfNodes; ii++) {
                nodes[ii].addReferencedBy(voicesHandler);

                final ChangeTracker container = nodes[ii].getChangeTracker();

                if (container != null) {
                    Subscription[] subscriptions = (Subscription[]) null;

                    // Same capture-and-restore of subscriptions around re-registration as in
                    // setCommentsWithNotify. The node keeps exactly the subscriptions it had
                    // before register was called.
                    try {
                        subscriptions = nodes[ii].getModelViewArray();
                        container.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(container);
                    }
                    finally {
                        if (subscriptions != (Subscription[]) null) {
                            nodes[ii].clearViewsNoCheck();

                            for (int inner = 0; inner < subscriptions.length; inner++) {
                                nodes[ii].addModelView(subscriptions[inner]);
                            }
                        }
                    }
                }
            }

            // Set parent.
            newValue.attach(this, voicesKey, true);
        } else {
            // Remove the handler.
            voicesHandler = null;
        }

        // Record any change to an element change.
        if (notify) {
            commitChange();
            fireChange(voicesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Never returns null when create is true. The empty list is installed without notification.
     */
    protected VoiceList getVoicesOrCreate(final boolean create) {
        if (create && voices == null) {
            setVoicesWithNotify(new VoiceList(), false);
        }

        return voices;
    }

    public void setReferences(final ReferenceList value) {
        setReferencesWithNotify(value, true);
    }

    /**
     * Never returns null. An absent list is created without firing a change.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same replacement, re-registration and notify rules as setCommentsWithNotify, applied to the
     * reference list.
     */
    public void setReferencesWithNotify(final ReferenceList value, final boolean notify) {

        final ReferenceList newValue = value;
        final ReferenceList oldValue = references;

        // Set the new value.
        references = newValue;

        // Remove listeners.
        if (oldValue != null) {
            if (referencesHandler != null) {
                // Stop listening for subtree changes.
                final ModelNode2[] nodes = oldValue.getElements();
                final int numberOfNodes = (nodes == null ? 0 : nodes.length);

                for (int ii = 0; ii < numberOfNodes; ii++) {
                    nodes[ii].removeReferencedBy(referencesHandler);
                }
            }

            // Delete replaced object.
            oldValue.release();
        }

        // Add change handler.
        if (newValue != null) {

            // Begin listening for subtree changes.
            final ModelNode2[] nodes = newValue.getElements();
            final int numberOfNodes = (nodes == null ? 0 : nodes.length);

            if ((numberOfNodes > 0) && (referencesHandler == null)) {
                referencesHandler = getReferenceProperty(referencesKey);
            }

            for (int ii = 0; ii < numberOfNodes; ii++) {
                nodes[ii].addReferencedBy(referencesHandler);

                final ChangeTracker container = nodes[ii].getChangeTracker();

                if (container != null) {
                    Subscription[] subscriptions = (Subscription[]) null;

                    // Same capture-and-restore of subscriptions around re-registration as in
                    // setCommentsWithNotify. The node keeps exactly the subscriptions it had
                    // before register was called.
                    try {
                        subscriptions = nodes[ii].getModelViewArray();
                        container.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(container);
                    }
                    finally {
                        if (subscriptions != (Subscription[]) null) {
                            nodes[ii].clearViewsNoCheck();

                            for (int inner = 0; inner < subscriptions.length; inner++) {
                                nodes[ii].addModelView(subscriptions[inner]);
                            }
                        }
                    }
                }
            }

            // Set parent.
            newValue.attach(this, referencesKey, true);
        } else {
            // Remove the handler.
            referencesHandler = null;
        }

        // Record any change to an element change.
        if (notify) {
            commitChange();
            fireChange(referencesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Never returns null when create is true. The empty list is installed without notification.
     */
    protected ReferenceList getReferencesOrCreate(final boolean create) {
        if (create && references == null) {
            setReferencesWithNotify(new ReferenceList(), false);
        }

        return references;
    }

    public void setTransitFrom(final String value) {
        if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = transitFrom;

            // Set the new value.
            transitFrom = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(transitFromKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(final String value) {
        if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = transitTo;

            // Set the new value.
            transitTo = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(transitToKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compared by identity. The event fires before the PmListener is moved from the old value to
     * the new one. The listener is created once and reused; setting null drops it, so the next
     * value gets a new one.
     */
    public void setPmStatus(final PmStatus value) {

        if (pmStatus != value) {

            // Get the old value for property change notification.
            final PmStatus oldValue = pmStatus;

            // Set the new value.
            pmStatus = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmStatusKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, pmStatusKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmStatusHandler);
            } else {
                // Remove the handler.
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmDifficulty(final PmDifficulty value) {

        if (pmDifficulty != value) {

            // Get the old value for property change notification.
            final PmDifficulty oldValue = pmDifficulty;

            // Set the new value.
            pmDifficulty = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmDifficultyKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmDifficultyHandler);
            } else {
                // Remove the handler.
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmPriority(final PmPriority value) {

        if (pmPriority != value) {

            // Get the old value for property change notification.
            final PmPriority oldValue = pmPriority;

            // Set the new value.
            pmPriority = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmPriorityKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, pmPriorityKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmPriorityHandler);
            } else {
                // Remove the handler.
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmVersion(final PmVersion value) {

        if (pmVersion != value) {

            // Get the old value for property change notification.
            final PmVersion oldValue = pmVersion;

            // Set the new value.
            pmVersion = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmVersionKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, pmVersionKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmVersionHandler);
            } else {
                // Remove the handler.
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmIteration(final PmIteration value) {

        if (pmIteration != value) {

            // Get the old value for property change notification.
            final PmIteration oldValue = pmIteration;

            // Set the new value.
            pmIteration = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmIterationKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, pmIterationKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmIterationHandler);
            } else {
                // Remove the handler.
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmPhase(final PmPhase value) {

        if (pmPhase != value) {

            // Get the old value for property change notification.
            final PmPhase oldValue = pmPhase;

            // Set the new value.
            pmPhase = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmPhaseKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, pmPhaseKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmPhaseHandler);
            } else {
                // Remove the handler.
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity test and listener order as setPmStatus.
     */
    public void setPmDiscipline(final PmDiscipline value) {

        if (pmDiscipline != value) {

            // Get the old value for property change notification.
            final PmDiscipline oldValue = pmDiscipline;

            // Set the new value.
            pmDiscipline = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmDisciplineKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();

            // Remove old listeners.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineHandler);
            }

            // Add change handler.
            if (value != null) {
                // Tell the property to notify the owner on any child changes.
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
                }

                // Add the subtree change handler.
                value.addReferencedBy(pmDisciplineHandler);
            } else {
                // Remove the handler.
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(final String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = pmAuthor;

            // Set the new value.
            pmAuthor = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmAuthorKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(final String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = pmCreateDateTime;

            // Set the new value.
            pmCreateDateTime = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(final String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = pmLastModified;

            // Set the new value.
            pmLastModified = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);

            // Do not record the new value to an element change.
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * ElementIdManager is told only after the change has been committed, fired and registered, and
     * only when the value actually changed.
     */
    public void setUserId(final String value) {
        if ((userId != value) && ((userId == null) || (!userId.equals(value)))) {

            // Get the old value for property change notification.
            final String oldValue = userId;

            // Set the new value.
            userId = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(userIdKey, (Object) oldValue, (Object) value);

            // Record the new value to an element change.
            registerChange();

            // Notify the interested party.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 0 is the initial value and the descriptor default, and saveProperties does not write it.
     */
    public void setUserIdLastNumericValue(final int value) {

        if (userIdLastNumericValue != value) {
            // Get the old value for property change notification.
            final int oldValue = userIdLastNumericValue;

            // Set the new value.
            userIdLastNumericValue = value;

            // Commit any pending change and notify listeners of the property change.
            commitChange();

            fireChange(userIdLastNumericValueKey, oldValue, value);

            // Record the new value to an element change.
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
