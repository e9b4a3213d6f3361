/*
 * Holds the editable properties of an element whose meta value is set to PasswordField: text and
 * echo character, user ID and its numeric counter, a quality score and reason, documentation kept
 * as both plain and HTML text, three element lists (comments, voices, references), seven
 * project-management references, and author and timestamp strings. Callers reach each value either
 * through its typed setter or through the string-keyed overrides, which check this class's keys
 * and pass any other name to BaseModelElement. The setters share one pattern: they skip unchanged
 * values, otherwise store the new value and then call commitChange, fire a change event and call
 * registerChange. Saving writes only values that differ from their constructor defaults. Loading
 * is split in two: loadChildren handles scalars and lists, and loadExtras handles the
 * project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a concrete subclass chooses the ElementType handed to the constructor. The
 * string-keyed overrides match names exactly and case-sensitively, so a misspelt key silently
 * falls through to BaseModelElement instead of failing here.
 */
public abstract class PasswordFieldProperties extends BaseModelElement {
    /**
     * Each key is used both as the property name in the string-keyed accessors and as the element
     * name when saving and loading, so renaming one changes the saved format. Plain documentation
     * is the one value saved under a separate literal, documentation_plain.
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
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String textKey = "text";
    public static final String echoCharKey = "echoChar";
    /**
     * -1 marks an unset score: the constructor starts there, getProperty reports it as the default
     * and buildSaveStateInner leaves the value out while it is -1.
     */
    private int qualityScoreValue;
    private String qualityReasonValue;
    /**
     * The three lists start null and their getters create them on demand. Each list has a cached
     * listener (the adapter field), which is registered on every element of the list, and a
     * factory that is stored by onChange.
     */
    private CommentList commentsList;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsProperty;
    /**
     * Documentation is held twice. The HTML text wins whenever it is non-null. The plain text
     * starts as an empty string and is converted to HTML when HTML is requested and none is
     * stored.
     */
    private String documentationHtml;
    private String documentationPlain;
    private VoiceList voicesList;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesProperty;
    private ReferenceList referencesList;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesProperty;
    private String transitFromValue;
    private String transitToValue;
    private PmStatus pmStatusValue;
    /**
     * Each project-management reference has its own PmListener. It is created when a non-null
     * value is first set, registered on the current value, and dropped when the value returns to
     * null.
     */
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue;
    private ChangeListener2 pmDisciplineListener;
    private String pmAuthorValue;
    private String pmCreateDateTimeValue;
    private String pmLastModifiedValue;
    private String userId;
    /**
     * Starts at 0, and saving leaves it out while it is 0.
     */
    private int userIdLastNumericValue;
    private String textValue;
    /**
     * Defaults to "*", and saving writes it only when it differs from that, which includes null.
     */
    private String echoCharValue;

    /**
     * Sets each field to the default that getProperty reports and that buildSaveStateInner skips,
     * so most values of a fresh element are not written when it is saved. Author and creation time
     * are the exception: they come from DefaultsProvider and are always written.
     */
    public PasswordFieldProperties(ElementType type) {
        super(type);
        this.qualityScoreValue = -1;
        this.qualityReasonValue = null;
        this.commentsList = null;
        this.documentationPlain = "";
        this.voicesList = null;
        this.referencesList = null;
        this.transitFromValue = null;
        this.transitToValue = null;
        this.pmStatusValue = null;
        this.pmDifficultyValue = null;
        this.pmPriorityValue = null;
        this.pmVersionValue = null;
        this.pmIterationValue = null;
        this.pmPhaseValue = null;
        this.pmDisciplineValue = null;
        // Read from DefaultsProvider when the element is built, so each new element carries the
        // values current at that moment. loadChildren later overwrites both through their setters.
        this.pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModifiedValue = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.textValue = null;
        this.echoCharValue = "*";
        setMetaValue("PasswordField");
    }

    /**
     * Does nothing when the score is unchanged. Otherwise it stores the score, calls commitChange,
     * fires an int change carrying old and new values, then calls registerChange. The literal
     * passed to fireIntChange equals qualityScoreKey, so listeners see the same key either way.
     */
    public void setQualityScore(int newValue) {
        if (this.qualityScoreValue != newValue) {
            int oldValue = this.qualityScoreValue;
            this.qualityScoreValue = newValue;
            commitChange();
            fireIntChange("qualityScore", oldValue, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScoreValue;
    }

    /**
     * Builds a new descriptor object on every call rather than caching one. For scalar
     * descriptors, the last argument is the same default the constructor sets; for example, the
     * score's default is -1 and the echo character's is "*". Names not matched here are answered
     * by BaseModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (qualityScoreKey.equals(name)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        // The list descriptors receive the factory stored by onChange for that key. The field is
        // null until onChange has been called for it, and the null is passed on unchanged.
        if (commentsKey.equals(name)) {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, this.commentsProperty);
        }
        if (documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, this.voicesProperty);
        }
        if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, this.referencesProperty);
        }
        if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        // These two defaults are fetched from DefaultsProvider when the descriptor is built, not
        // from the values stored on this element.
        if (pmAuthorKey.equals(name)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(name)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(name)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (textKey.equals(name)) {
            return new StringProperty(this, textKey, "Text", true, null);
        }
        if (echoCharKey.equals(name)) {
            return new StringProperty(this, echoCharKey, "Echo Char", true, "*");
        }
        return super.getProperty(name);
    }

    /**
     * Returns the cached CollectionListener for one of the three list keys, creating it on the
     * first request. The list setters use this method to get the adapter they register on each
     * element, so one instance per key is shared by all elements of that list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (commentsKey.equals(key)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, commentsKey);
            }
            return this.commentsAdapter;
        } else if (voicesKey.equals(key)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return this.voicesAdapter;
        } else if (referencesKey.equals(key)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return this.referencesAdapter;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Adds this class's values to the element that BaseModelElement builds, writing each one only
     * when it differs from its constructor default. For example, a score of 7 is written with
     * writeInt, while a score of -1 is left out. A freshly constructed element therefore adds only
     * author and creation time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement e = super.buildSaveStateInner(ctx);
        if (this.qualityScoreValue != -1) {
            writeInt(e, qualityScoreKey, this.qualityScoreValue);
        }
        if (this.qualityReasonValue != null) {
            writeString(e, qualityReasonKey, this.qualityReasonValue);
        }
        // Lists are written as child elements with the flag true, and the project-management
        // references below use false. loadChildren and loadExtras pass the same flags back to
        // readChildren and readChild.
        if (this.commentsList != null) {
            writeChild(e, ctx, commentsKey, this.commentsList, true);
        }
        if (this.documentationHtml != null) {
            writeString(e, documentationKey, this.documentationHtml);
        }
        // Plain documentation is written unless it is exactly the empty string, so null is written
        // too. For example, "" is skipped and "Note" is saved under documentation_plain.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(e, "documentation_plain", this.documentationPlain);
        }
        if (this.voicesList != null) {
            writeChild(e, ctx, voicesKey, this.voicesList, true);
        }
        if (this.referencesList != null) {
            writeChild(e, ctx, referencesKey, this.referencesList, true);
        }
        if (this.transitFromValue != null) {
            writeString(e, transitFromKey, this.transitFromValue);
        }
        if (this.transitToValue != null) {
            writeString(e, transitToKey, this.transitToValue);
        }
        // Each project-management reference is written as a child element only while it is set.
        if (this.pmStatusValue != null) {
            writeChild(e, ctx, pmStatusKey, this.pmStatusValue, false);
        }
        if (this.pmDifficultyValue != null) {
            writeChild(e, ctx, pmDifficultyKey, this.pmDifficultyValue, false);
        }
        if (this.pmPriorityValue != null) {
            writeChild(e, ctx, pmPriorityKey, this.pmPriorityValue, false);
        }
        if (this.pmVersionValue != null) {
            writeChild(e, ctx, pmVersionKey, this.pmVersionValue, false);
        }
        if (this.pmIterationValue != null) {
            writeChild(e, ctx, pmIterationKey, this.pmIterationValue, false);
        }
        if (this.pmPhaseValue != null) {
            writeChild(e, ctx, pmPhaseKey, this.pmPhaseValue, false);
        }
        if (this.pmDisciplineValue != null) {
            writeChild(e, ctx, pmDisciplineKey, this.pmDisciplineValue, false);
        }
        // Author and creation time are written with no null check, unlike every other value in
        // this method.
        writeString(e, pmAuthorKey, this.pmAuthorValue);
        writeString(e, pmCreateDateTimeKey, this.pmCreateDateTimeValue);
        if (this.pmLastModifiedValue != null) {
            writeString(e, pmLastModifiedKey, this.pmLastModifiedValue);
        }
        if (this.userId != null) {
            writeString(e, userIdKey, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(e, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }
        if (this.textValue != null) {
            writeString(e, textKey, this.textValue);
        }
        // Written when null or when not "*". For example, "#" is saved and "*" is not.
        if (this.echoCharValue == null || !this.echoCharValue.equals("*")) {
            writeString(e, echoCharKey, this.echoCharValue);
        }
        return e;
    }

    /**
     * Runs after BaseModelElement has loaded its part. Each scalar is applied through its public
     * setter, so a loaded value that differs from the current one commits, fires and registers a
     * change, just like an edit. Most reads pass the current field value as the third argument;
     * author and creation time pass null.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, ctx, options);
        setQualityScore(readInt(e, qualityScoreKey, this.qualityScoreValue));
        setQualityReason(readString(e, qualityReasonKey, this.qualityReasonValue));
        // A null result clears the list. Otherwise a fresh empty list is installed and the nodes
        // are added to it afterwards. Because the list is empty while setComments runs, its
        // per-element loop does nothing and no adapter is obtained there; the nodes enter only
        // through CommentList.add.
        ModelNode2[] nodes = readChildren(e, ctx, commentsKey, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int count = nodes.length;
            setComments(new CommentList());
            // this.commentsList is the list installed just above. Adding before that call would
            // put the nodes into the previous list, which setComments then releases.
            for (int i = 0; i < count; i++) {
                this.commentsList.add(nodes[i]);
            }
        }
        setDocumentationHtml(readString(e, documentationKey, this.documentationHtml));
        setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));
        // Voices are loaded the same way as comments: a null result clears the list, and otherwise
        // an empty list is installed before the nodes are added.
        ModelNode2[] nodes2 = readChildren(e, ctx, voicesKey, (ModelNode2[]) null, true, options);
        if (nodes2 == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = nodes2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                this.voicesList.add(nodes2[i2]);
            }
        }
        // References follow the same two-step load, and the release of the old list inside
        // setReferences happens before any node is added.
        ModelNode2[] nodes3 = readChildren(e, ctx, referencesKey, (ModelNode2[]) null, true, options);
        if (nodes3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int count3 = nodes3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < count3; i3++) {
                this.referencesList.add(nodes3[i3]);
            }
        }
        setTransitFrom(readString(e, transitFromKey, this.transitFromValue));
        setTransitTo(readString(e, transitToKey, this.transitToValue));
        // Unlike the neighbouring reads, author and creation time pass null rather than the
        // current value as the third argument, so the values the constructor took from
        // DefaultsProvider are not offered here.
        setPmAuthor(readString(e, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(e, pmLastModifiedKey, this.pmLastModifiedValue));
        setUserId(readString(e, userIdKey, this.userId));
        setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, this.userIdLastNumericValue));
        setText(readString(e, textKey, this.textValue));
        setEchoChar(readString(e, echoCharKey, this.echoCharValue));
    }

    /**
     * Loads the project-management references in a separate pass after
     * BaseModelElement.loadExtras. Each value is applied only when readChild returns non-null, so
     * a null result leaves the current reference in place instead of clearing it.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, ctx, options);
        // If readChild returns an object that is not a PmStatus, the cast throws
        // ClassCastException before any setter runs.
        PmStatus pmStatusTmp = (PmStatus) readChild(e, ctx, pmStatusKey, this.pmStatusValue, false, options);
        if (pmStatusTmp != null) {
            setPmStatus(pmStatusTmp);
        }
        PmDifficulty pmDifficultyTmp = (PmDifficulty) readChild(e, ctx, pmDifficultyKey, this.pmDifficultyValue, false, options);
        if (pmDifficultyTmp != null) {
            setPmDifficulty(pmDifficultyTmp);
        }
        PmPriority pmPriorityTmp = (PmPriority) readChild(e, ctx, pmPriorityKey, this.pmPriorityValue, false, options);
        if (pmPriorityTmp != null) {
            setPmPriority(pmPriorityTmp);
        }
        PmVersion pmVersionTmp = (PmVersion) readChild(e, ctx, pmVersionKey, this.pmVersionValue, false, options);
        if (pmVersionTmp != null) {
            setPmVersion(pmVersionTmp);
        }
        PmIteration pmIterationTmp = (PmIteration) readChild(e, ctx, pmIterationKey, this.pmIterationValue, false, options);
        if (pmIterationTmp != null) {
            setPmIteration(pmIterationTmp);
        }
        PmPhase pmPhaseTmp = (PmPhase) readChild(e, ctx, pmPhaseKey, this.pmPhaseValue, false, options);
        if (pmPhaseTmp != null) {
            setPmPhase(pmPhaseTmp);
        }
        PmDiscipline pmDisciplineTmp = (PmDiscipline) readChild(e, ctx, pmDisciplineKey, this.pmDisciplineValue, false, options);
        if (pmDisciplineTmp != null) {
            setPmDiscipline(pmDisciplineTmp);
        }
    }

    /**
     * Returns true when the name is one of the two int keys handled here. For example,
     * ("qualityScore", 5) calls setQualityScore(5) and returns true. Any other name gets the
     * answer from BaseModelElement.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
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

    /**
     * Returns the raw int, so an unset score reads as -1 and an unset counter as 0.
     */
    @Override
    public int getIntProperty(String propertyName) {
        if (qualityScoreKey.equals(propertyName)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propertyName);
    }

    /**
     * Returns a string form of the scalar values. Ints go through String.valueOf, so an unset
     * score reads as "-1". Documentation yields only the plain text, even when HTML is stored.
     * Lists and project-management references are not handled here and go to BaseModelElement.
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (qualityScoreKey.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(propertyName)) {
            return getQualityReason();
        }
        if (documentationKey.equals(propertyName)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(propertyName)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(propertyName)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(propertyName)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(propertyName)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(propertyName)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(propertyName)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (textKey.equals(propertyName)) {
            return getText();
        }
        if (echoCharKey.equals(propertyName)) {
            return getEchoChar();
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * Routes string writes to the typed setters and returns true for each key handled here.
     * Documentation on this route always sets the plain text; setStringPropertyB is the route for
     * HTML.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (qualityReasonKey.equals(propertyName)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(propertyName)) {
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
        } else if (textKey.equals(propertyName)) {
            setText(value);
            return true;
        } else if (echoCharKey.equals(propertyName)) {
            setEchoChar(value);
            return true;
        } else {
            return super.setStringProperty(propertyName, value);
        }
    }

    /**
     * Replaces the whole list with a new list built from the given value, and null clears it. A
     * non-null value must be an ElementList3, or the cast throws ClassCastException before
     * anything changes.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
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
            return super.setCollectionProperty(propertyName, value);
        }
    }

    /**
     * Goes through the public getters, which create an empty list when none exists. These three
     * keys therefore never return null, and the read can install a list without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (commentsKey.equals(propertyName)) {
            return getComments();
        }
        if (voicesKey.equals(propertyName)) {
            return getVoices();
        }
        if (referencesKey.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Behaves exactly like setCollectionProperty: the value replaces the current list rather than
     * being appended to it, and the old list is released.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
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

    /**
     * Gives the same answers as getCollectionProperty for the three list keys, including creating
     * a list on demand.
     */
    @Override
    public ElementReference getListProperty(String listName) {
        if (commentsKey.equals(listName)) {
            return getComments();
        }
        if (voicesKey.equals(listName)) {
            return getVoices();
        }
        if (referencesKey.equals(listName)) {
            return getReferences();
        }
        return super.getListProperty(listName);
    }

    /**
     * Stores the ElementFactory5 for one of the three list keys, replacing any earlier one.
     * getProperty hands the stored factory to the ElementCommand it builds.
     */
    @Override
    public void onChange(String key, ElementFactory5 list) {
        if (commentsKey.equals(key)) {
            this.commentsProperty = list;
        } else if (voicesKey.equals(key)) {
            this.voicesProperty = list;
        } else if (referencesKey.equals(key)) {
            this.referencesProperty = list;
        } else {
            super.onChange(key, list);
        }
    }

    /**
     * Returns true as soon as any element of the references, voices or comments list, checked in
     * that order, reports isOwnedByDiagram; only when none does is BaseModelElement asked. The
     * fields are read directly, so a missing list is skipped rather than created by its getter.
     * Each element is cast to ModelElement35, which throws ClassCastException for any other type.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.referencesList != null) {
            Iterator iterator = this.referencesList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voicesList != null) {
            Iterator iterator = this.voicesList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.commentsList != null) {
            Iterator iterator = this.commentsList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Only documentation is handled on this route, and it sets the HTML text; any other name goes
     * to BaseModelElement.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if (documentationKey.equals(propertyName)) {
            setDocumentationHtml(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * For documentation, returns getDocumentation with the caller's flag, so the result follows
     * the HTML-first rule described there.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean getIsHtml) {
        if (documentationKey.equals(propertyName)) {
            return getDocumentation(getIsHtml);
        }
        return super.getStringPropertyFlag(propertyName, getIsHtml);
    }

    /**
     * Casts the node to the project-management type for the key, so a node of another type throws
     * ClassCastException. A null node is passed through and clears that reference.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (pmStatusKey.equals(propertyName)) {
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

    /**
     * Returns the stored reference without creating anything, so an unset reference comes back as
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (pmStatusKey.equals(propertyName)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(propertyName)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(propertyName)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(propertyName)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(propertyName)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(propertyName)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(propertyName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * The guard skips the update when both values are the same object or are equal strings. Null
     * to null is caught by the first test, while null to "x" and "x" to null both pass. For
     * example, "weak" followed by a new String("weak") is not a change. Every string setter below
     * uses this same guard.
     */
    public void setQualityReason(String newValue) {
        if (this.qualityReasonValue != newValue && (this.qualityReasonValue == null || !this.qualityReasonValue.equals(newValue))) {
            String oldValue = this.qualityReasonValue;
            this.qualityReasonValue = newValue;
            commitChange();
            fireChange(qualityReasonKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReasonValue;
    }

    /**
     * Public replacement always passes updateList true, so the swap is committed, fired and
     * registered.
     */
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    /**
     * Never returns null: a missing list is created and installed with updateList false, so no
     * change is recorded.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps the list and moves the reference bookkeeping from the old elements to the new ones.
     * The change is committed, fired and registered only when updateList is true.
     */
    public void setComments(CommentList newValue, boolean updateList) {
        CommentList oldValue = this.commentsList;
        this.commentsList = newValue;
        // Old elements are unlinked from the adapter only if an adapter exists. The old list is
        // then released whether or not it had elements.
        if (oldValue != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] allElements = oldValue.getElements();
                // getElements may return null, which is treated as zero elements here and in the
                // loop over the new list.
                int count = allElements == null ? 0 : allElements.length;
                for (int i = 0; i < count; i++) {
                    allElements[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] allElements2 = newValue.getElements();
            int count2 = allElements2 == null ? 0 : allElements2.length;
            // The adapter is fetched only when there is at least one element, and
            // getReferenceProperty caches it, so repeated calls reuse one instance. With an empty
            // list and no adapter yet, the adapter stays null and the loop below does not run.
            if (count2 > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = getReferenceProperty(commentsKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                allElements2[i2].addReferencedBy(this.commentsAdapter);
                // For each element that reports a direct repository, the element is tracked by
                // that repository and assigned to it again. The element's views are captured first
                // so they can be put back afterwards.
                ChangeTracker directRepoTmp = allElements2[i2].getDirectRepository();
                if (directRepoTmp != null) {
                    Subscription[] views = null;
                    try {
                        views = allElements2[i2].getModelViewArray();
                        directRepoTmp.track(allElements2[i2], false);
                        allElements2[i2].setRepository(directRepoTmp);
                    } finally {
                        // re-attach the views that were registered before the repository was reset
                        if (views != null) {
                            // The element's views are cleared and the captured array is added back
                            // one by one, in array order. If reading the views throws, the
                            // variable stays null and nothing is restored.
                            allElements2[i2].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                allElements2[i2].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Runs only after every element has been linked to the adapter and repository, so the
            // list is attached with its elements already prepared.
            newValue.attach(this, commentsKey, true);
        } else {
            // With no list there is nothing to reference, so the adapter is dropped;
            // getReferenceProperty builds a fresh one when it is next needed.
            this.commentsAdapter = null;
        }
        // updateList false, used by getCommentsOrCreate, skips the commit, the change event and
        // the registration, so creating an empty list on demand is not recorded as an edit.
        if (updateList) {
            commitChange();
            fireChange(commentsKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createNew false this just returns the field, which may be null. With true, an empty
     * list is installed silently first.
     */
    protected CommentList getCommentsOrCreate(boolean createNew) {
        if (createNew && this.commentsList == null) {
            setComments(new CommentList(), false);
        }
        return this.commentsList;
    }

    /**
     * Fires the documentation change carrying the HTML text, then a boolean htmlDocumentation
     * change from false to true.
     */
    public void setDocumentationHtml(String newValue) {
        if (this.documentationHtml != newValue && (this.documentationHtml == null || !this.documentationHtml.equals(newValue))) {
            String oldValue = this.documentationHtml;
            this.documentationHtml = newValue;
            commitChange();
            fireChange(documentationKey, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * May return plain text converted by TextUtils.toHtml rather than stored HTML, because stored
     * HTML is null until it is set.
     */
    public String getDocumentationHtml() {
        return getDocumentation(true);
    }

    /**
     * Stored HTML takes precedence whenever it is non-null, whatever the flag. Otherwise the plain
     * text is returned as is, or passed through TextUtils.toHtml when HTML is asked for. For
     * example, with HTML null and plain text "a<b", flag true returns TextUtils.toHtml("a<b") and
     * flag false returns "a<b".
     */
    public String getDocumentation(boolean getHtml) {
        if (this.documentationHtml != null) {
            return this.documentationHtml;
        }
        if (getHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same documentation key as the HTML setter, so the key alone does not tell a
     * listener which text changed. It then sends the same htmlDocumentation event as the HTML
     * setter.
     */
    public void setDocumentationPlain(String newValue) {
        if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = newValue;
            commitChange();
            fireChange(documentationKey, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Public replacement of the voices list, always committing, firing and registering the change.
     */
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    /**
     * Like getComments, never returns null and creates an empty list silently when none exists.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Mirrors setComments(CommentList, boolean) step for step, using voicesAdapter and voicesKey.
     * A change to the bookkeeping in one of the three list setters usually needs the same change
     * in the other two.
     */
    public void setVoices(VoiceList newValue, boolean updateList) {
        VoiceList oldValue = this.voicesList;
        this.voicesList = newValue;
        if (oldValue != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] allElements = oldValue.getElements();
                int count = allElements == null ? 0 : allElements.length;
                for (int i = 0; i < count; i++) {
                    allElements[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] allElements2 = newValue.getElements();
            int count2 = allElements2 == null ? 0 : allElements2.length;
            // As with comments, the adapter is obtained only for a non-empty list and comes from
            // the cache in getReferenceProperty.
            if (count2 > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = getReferenceProperty(voicesKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                allElements2[i2].addReferencedBy(this.voicesAdapter);
                // Elements that report a direct repository are tracked and reassigned to it, with
                // their views captured beforehand and restored in the finally block.
                ChangeTracker directRepoTmp = allElements2[i2].getDirectRepository();
                if (directRepoTmp != null) {
                    Subscription[] views = null;
                    try {
                        views = allElements2[i2].getModelViewArray();
                        directRepoTmp.track(allElements2[i2], false);
                        allElements2[i2].setRepository(directRepoTmp);
                    } finally {
                        // re-attach the views that were registered before the repository was reset
                        if (views != null) {
                            allElements2[i2].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                allElements2[i2].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // The new voices list is attached only after all of its elements have been linked.
            newValue.attach(this, voicesKey, true);
        } else {
            // Clearing the voices list also drops its adapter, so the next non-empty list gets a
            // new one from getReferenceProperty.
            this.voicesAdapter = null;
        }
        if (updateList) {
            commitChange();
            fireChange(voicesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createNew false the voices field is returned as is and may be null, which
     * isLocalOnly-style callers need in order to avoid creating lists.
     */
    protected VoiceList getVoicesOrCreate(boolean createNew) {
        if (createNew && this.voicesList == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voicesList;
    }

    /**
     * Public replacement of the references list, always committing, firing and registering the
     * change.
     */
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    /**
     * Never returns null, because a missing references list is installed silently first.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same bookkeeping as the comments and voices setters, keyed by referencesKey: old elements
     * are unlinked, the old list is released, and new elements are linked, tracked and reattached.
     */
    public void setReferences(ReferenceList newValue, boolean updateList) {
        ReferenceList oldValue = this.referencesList;
        this.referencesList = newValue;
        if (oldValue != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] allElements = oldValue.getElements();
                int count = allElements == null ? 0 : allElements.length;
                for (int i = 0; i < count; i++) {
                    allElements[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] allElements2 = newValue.getElements();
            int count2 = allElements2 == null ? 0 : allElements2.length;
            // referencesAdapter is obtained only when the new list has at least one element.
            if (count2 > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = getReferenceProperty(referencesKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                allElements2[i2].addReferencedBy(this.referencesAdapter);
                // A direct repository, when present, tracks the element and is set on it again,
                // with the element's views preserved around that step.
                ChangeTracker directRepoTmp = allElements2[i2].getDirectRepository();
                if (directRepoTmp != null) {
                    Subscription[] views = null;
                    try {
                        views = allElements2[i2].getModelViewArray();
                        directRepoTmp.track(allElements2[i2], false);
                        allElements2[i2].setRepository(directRepoTmp);
                    } finally {
                        // re-attach the views that were registered before the repository was reset
                        if (views != null) {
                            allElements2[i2].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                allElements2[i2].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attaching comes last, after every element of the new references list has been
            // processed.
            newValue.attach(this, referencesKey, true);
        } else {
            // A null references list leaves no adapter behind.
            this.referencesAdapter = null;
        }
        if (updateList) {
            commitChange();
            fireChange(referencesKey, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With createNew true, installs an empty ReferenceList through setReferences with updateList
     * false, so no change event is fired.
     */
    protected ReferenceList getReferencesOrCreate(boolean createNew) {
        if (createNew && this.referencesList == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.referencesList;
    }

    /**
     * Uses the shared string guard, so setting an equal string again fires nothing.
     */
    public void setTransitFrom(String newValue) {
        if (this.transitFromValue != newValue && (this.transitFromValue == null || !this.transitFromValue.equals(newValue))) {
            String oldValue = this.transitFromValue;
            this.transitFromValue = newValue;
            commitChange();
            fireChange(transitFromKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFromValue;
    }

    /**
     * Same guard and notification order as setTransitFrom, under transitToKey.
     */
    public void setTransitTo(String newValue) {
        if (this.transitToValue != newValue && (this.transitToValue == null || !this.transitToValue.equals(newValue))) {
            String oldValue = this.transitToValue;
            this.transitToValue = newValue;
            commitChange();
            fireChange(transitToKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitToValue;
    }

    /**
     * Compares by reference only, so an equal but distinct object still counts as a change. The
     * change is fired before the listener is moved from the old value to the new one. The listener
     * is created once and reused across later values; setting null drops it, so the next non-null
     * value gets a new PmListener.
     */
    public void setPmStatus(PmStatus newValue) {
        if (this.pmStatusValue != newValue) {
            PmStatus oldValue = this.pmStatusValue;
            this.pmStatusValue = newValue;
            commitChange();
            fireChange(pmStatusKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, pmStatusKey);
                }
                newValue.addReferencedBy(this.pmStatusListener);
                // The early return keeps the listener field; execution only falls through to the
                // line that clears it when the new value is null.
                return;
            }
            this.pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same pattern as setPmStatus: identity comparison, notify first, then move
     * pmDifficultyListener from the old value to the new one.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (this.pmDifficultyValue != newValue) {
            PmDifficulty oldValue = this.pmDifficultyValue;
            this.pmDifficultyValue = newValue;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                newValue.addReferencedBy(this.pmDifficultyListener);
                return;
            }
            this.pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    /**
     * Same pattern as setPmStatus, with pmPriorityListener created on first non-null value and
     * cleared on null.
     */
    public void setPmPriority(PmPriority newValue) {
        if (this.pmPriorityValue != newValue) {
            PmPriority oldValue = this.pmPriorityValue;
            this.pmPriorityValue = newValue;
            commitChange();
            fireChange(pmPriorityKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                newValue.addReferencedBy(this.pmPriorityListener);
                return;
            }
            this.pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    /**
     * Same pattern as setPmStatus for the version reference and its own listener.
     */
    public void setPmVersion(PmVersion newValue) {
        if (this.pmVersionValue != newValue) {
            PmVersion oldValue = this.pmVersionValue;
            this.pmVersionValue = newValue;
            commitChange();
            fireChange(pmVersionKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, pmVersionKey);
                }
                newValue.addReferencedBy(this.pmVersionListener);
                return;
            }
            this.pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    /**
     * Same pattern as setPmStatus for the iteration reference and its own listener.
     */
    public void setPmIteration(PmIteration newValue) {
        if (this.pmIterationValue != newValue) {
            PmIteration oldValue = this.pmIterationValue;
            this.pmIterationValue = newValue;
            commitChange();
            fireChange(pmIterationKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, pmIterationKey);
                }
                newValue.addReferencedBy(this.pmIterationListener);
                return;
            }
            this.pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    /**
     * Same pattern as setPmStatus for the phase reference and its own listener.
     */
    public void setPmPhase(PmPhase newValue) {
        if (this.pmPhaseValue != newValue) {
            PmPhase oldValue = this.pmPhaseValue;
            this.pmPhaseValue = newValue;
            commitChange();
            fireChange(pmPhaseKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                newValue.addReferencedBy(this.pmPhaseListener);
                return;
            }
            this.pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    /**
     * Same pattern as setPmStatus for the discipline reference and its own listener.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (this.pmDisciplineValue != newValue) {
            PmDiscipline oldValue = this.pmDisciplineValue;
            this.pmDisciplineValue = newValue;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                newValue.addReferencedBy(this.pmDisciplineListener);
                return;
            }
            this.pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * loadChildren calls this on every load, so a loaded author replaces the one taken from
     * DefaultsProvider at construction.
     */
    public void setPmAuthor(String newValue) {
        if (this.pmAuthorValue != newValue && (this.pmAuthorValue == null || !this.pmAuthorValue.equals(newValue))) {
            String oldValue = this.pmAuthorValue;
            this.pmAuthorValue = newValue;
            commitChange();
            fireChange(pmAuthorKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthorValue;
    }

    /**
     * loadChildren calls this on every load as well, replacing the construction-time value from
     * DefaultsProvider.
     */
    public void setPmCreateDateTime(String newValue) {
        if (this.pmCreateDateTimeValue != newValue && (this.pmCreateDateTimeValue == null || !this.pmCreateDateTimeValue.equals(newValue))) {
            String oldValue = this.pmCreateDateTimeValue;
            this.pmCreateDateTimeValue = newValue;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTimeValue;
    }

    public void setPmLastModified(String newValue) {
        if (this.pmLastModifiedValue != newValue && (this.pmLastModifiedValue == null || !this.pmLastModifiedValue.equals(newValue))) {
            String oldValue = this.pmLastModifiedValue;
            this.pmLastModifiedValue = newValue;
            commitChange();
            fireChange(pmLastModifiedKey, oldValue, newValue);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModifiedValue;
    }

    /**
     * After the usual commit, change event and registration, asks ElementIdManager to refresh this
     * element, so the refresh runs with the new ID already stored.
     */
    public void setUserId(String newValue) {
        if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
            String oldValue = this.userId;
            this.userId = newValue;
            commitChange();
            fireChange(userIdKey, oldValue, newValue);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Int counterpart of the string setters: it uses a plain != comparison and fires an int change
     * carrying old and new values.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (this.userIdLastNumericValue != newValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Uses the shared string guard, and accepts null as well as any string.
     */
    public void setText(String newValue) {
        if (this.textValue != newValue && (this.textValue == null || !this.textValue.equals(newValue))) {
            String oldValue = this.textValue;
            this.textValue = newValue;
            commitChange();
            fireChange(textKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getText() {
        return this.textValue;
    }

    /**
     * Stores whatever string it is given, including null or more than one character; no length
     * check is made here, and only a value other than "*" is written on save.
     */
    public void setEchoChar(String newValue) {
        if (this.echoCharValue != newValue && (this.echoCharValue == null || !this.echoCharValue.equals(newValue))) {
            String oldValue = this.echoCharValue;
            this.echoCharValue = newValue;
            commitChange();
            fireChange(echoCharKey, oldValue, newValue);
            registerChange();
        }
    }

    public String getEchoChar() {
        return this.echoCharValue;
    }
}
