/*
 * Holds the editable state of one model property: a quality score and reason, rich and plain
 * documentation, three element collections (comments, voices, references), seven pm* element
 * references plus a redefined AssociationEnd, authoring strings, user id data and three boolean
 * flags. Nearly every setter runs the same sequence: skip if unchanged, store, commitChange, fire
 * a typed change event, then registerChange. Generic key-based accessors dispatch on the key
 * constants and hand any other key to the superclass. buildSaveStateInner writes the values to
 * XML, mostly leaving out defaults. loadChildren and loadExtras read them back through the same
 * public setters, so loading fires change events just as editing does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Builds on ModelElement35 and relies on its commitChange, registerChange, fire* helpers and
 * read/write XML helpers. The key constants below name the XML tags and also the keys that the
 * generic property accessors dispatch on.
 */
public class ModelProperty2 extends ModelElement35 implements v.IAssociationEndPropertyStrings {

    /**
     * Each key string is used in three places: as the XML tag in save and load, in the key
     * dispatch of the generic accessors, and as the property name carried by change events.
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

    /**
     * The tag and property name is "userID", with a capital ID, so it is spelled differently from
     * the Java field it stores.
     */
    public static final String userIdKey = "userID";

    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    public static final String subsetsPropertyKey = "subsetsProperty";

    public static final String unionKey = "union";

    public static final String bagKey = "bag";

    public static final String sequenceKey = "sequence";

    public static final String redefinesKey = "redefines";

    /**
     * -1 marks an unset score. buildSaveStateInner skips writing it, and the descriptor built in
     * getProperty uses -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Stays null until a setter installs a list or getComments creates an empty one on demand. A
     * null list is not saved.
     */
    private CommentList comments = null;
    /**
     * Registered on each comment element through addReferencedBy. It is created on demand by
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 commentsListener;
    /**
     * Factory recorded by onChange and passed to the comments descriptor in getProperty. It is
     * null until onChange has run for this key.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation. While it is null, resolveDocumentation falls back to documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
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

    /**
     * Each pm* reference is paired with a listener. The matching setter registers that listener on
     * the referenced element and removes it from the previous one.
     */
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
     * Seeded from DefaultsProvider at construction, so a new property carries the default author
     * and creation time until a load or a setter replaces them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * Zero is the default and is not written on save.
     */
    private int userIdLastNumericValue = 0;

    private String subsetsProperty = null;

    private boolean union = false;

    private boolean bag = false;

    private boolean sequence = false;

    /**
     * Follows the same listener pattern as the pm* references, using a PmListener keyed by
     * redefinesKey.
     */
    private AssociationEnd redefines = null; /* AssociationEnd */
    private ChangeListener2 redefinesListener;

    /**
     * Only elementType goes to the superclass; every other value comes from the field initializers
     * above.
     */
    public ModelProperty2(ElementType elementType) {
        super(elementType);
    }

    /**
     * Shows the change sequence shared by the setters here: store the value, commitChange, fire
     * the int change with old and new values, then registerChange. For example, setting 5 when the
     * score is already 5 does nothing, while setting 7 when it is -1 fires (-1, 7).
     */
    public void setQualityScore(int score) {
        if (this.qualityScore != score) {
            int oldScore = this.qualityScore;
            this.qualityScore = score;
            commitChange();
            fireIntChange(qualityScoreKey, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call for the matching key. Each carries a display label, a
     * flag set to true, and a last argument. For scalars that argument is the default, which
     * matches the field initializers: -1 for the score, 0 for the numeric user id value, false for
     * the flags. For collections it is the list of allowed element type names plus the factory
     * captured by onChange. Unknown keys fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if (commentsKey.equals(key)) {
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, this.commentsSource);
        } else if (documentationKey.equals(key)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, this.voicesSource);
        } else if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, this.referencesSource);
        } else if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(key)) {
            // The default author and creation time are fetched again from DefaultsProvider on each
            // call, not read from the fields.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else if (subsetsPropertyKey.equals(key)) {
            return new StringProperty(this, subsetsPropertyKey, "Subsets Property", true, null);
        } else if (unionKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, unionKey, "Union", true, false);
        } else if (bagKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, bagKey, "Bag", true, false);
        } else if (sequenceKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, sequenceKey, "Sequence", true, false);
        } else if (redefinesKey.equals(key)) {
            // redefines uses an enum-style descriptor naming AssociationEnd, the same descriptor
            // kind used for the pm* references.
            return new EnumPropertyDescriptor(this, redefinesKey, "Redefines", true, new String[]{"AssociationEnd"});
        }
        return super.getProperty(key);
    }

    /**
     * Returns the listener for a collection key. A CollectionListener is created on the first
     * request and cached in the field, so later calls and the set* methods share one instance
     * until the list is set to null. The pm* and redefines listeners are not served by this
     * method.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (commentsKey.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            return commentsListener;
        } else if (voicesKey.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
        } else if (referencesKey.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass element and appends this class's values. Most are written only
     * when they differ from their defaults, so a freshly constructed property adds little beyond
     * the author and creation time.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);

        if (this.qualityScore != -1) {
            writeInt(result, qualityScoreKey, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(result, qualityReasonKey, this.qualityReason);
        }
        // Any non-null list is written, even an empty one. Because getComments creates an empty
        // list on demand, just reading the collection makes a comments entry appear in the saved
        // XML.
        if (this.comments != null) {
            writeChild(result, context, commentsKey, comments, true);
        }
        if (this.documentation != null) {
            writeString(result, documentationKey, this.documentation);
        }
        // Written when the plain text is null or non-empty, so only the empty-string default is
        // skipped. The tag is a literal rather than a key constant, and loadChildren reads the
        // same literal.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(result, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(result, context, voicesKey, voices, true);
        }
        if (this.references != null) {
            writeChild(result, context, referencesKey, references, true);
        }
        if (this.transitFrom != null) {
            writeString(result, transitFromKey, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(result, transitToKey, this.transitTo);
        }
        // Element references are written with the last flag false and the collections with true.
        // The load methods pass the same flags to readChild and readChildren.
        if (this.pmStatus != null) {
            writeChild(result, context, pmStatusKey, pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(result, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(result, context, pmPriorityKey, pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(result, context, pmVersionKey, pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(result, context, pmIterationKey, pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(result, context, pmPhaseKey, pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(result, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, with no null or default check.
        writeString(result, pmAuthorKey, this.pmAuthor);
        writeString(result, pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(result, pmLastModifiedKey, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(result, userIdKey, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(result, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }
        if (this.subsetsProperty != null) {
            writeString(result, subsetsPropertyKey, this.subsetsProperty);
        }
        // Booleans are written only when true, so an absent tag reads back as false through the
        // fallback in loadChildren.
        if (this.union) {
            writeBoolean(result, unionKey, this.union);
        }
        if (this.bag) {
            writeBoolean(result, bagKey, this.bag);
        }
        if (this.sequence) {
            writeBoolean(result, sequenceKey, this.sequence);
        }
        if (this.redefines != null) {
            writeChild(result, context, redefinesKey, redefines, false);
        }
        return result;
    }

    /**
     * Reads the scalar values and the three collections. Each current value is passed as the
     * fallback, so a missing XML entry leaves that value unchanged. Every value goes through its
     * public setter, so a real change commits, fires events and registers exactly as a user edit
     * would.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        // On a freshly constructed object, a missing qualityScore therefore stays at -1.
        setQualityScore(readInt(xml, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(xml, qualityReasonKey, this.qualityReason));
        // readChildren returns null here when the tag is absent. The list is then set to null,
        // which releases any old list and drops the comments listener.
        ModelNode2[] cc = readChildren(xml, context, commentsKey, (ModelNode2[]) null, true, options);
        if (cc == null) {
            setComments((CommentList) null);
        } else {
            int size = cc.length;
            // The empty list is installed first, and the loaded nodes are appended to
            // this.comments afterwards with add. As a result, the per-element registration loop
            // inside setComments runs over an empty list on this path.
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                this.comments.add(cc[i]);
            }
        }
        setDocumentation(readString(xml, documentationKey, this.documentation));
        // Uses the same literal tag that buildSaveStateInner writes, and falls back to the current
        // plain text, which is initially empty.
        setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
        ModelNode2[] vv = readChildren(xml, context, voicesKey, (ModelNode2[]) null, true, options);
        if (vv == null) {
            setVoices((VoiceList) null);
        } else {
            int size = vv.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                this.voices.add(vv[i]);
            }
        }
        ModelNode2[] rr = readChildren(xml, context, referencesKey, (ModelNode2[]) null, true, options);
        if (rr == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = rr.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                this.references.add(rr[i]);
            }
        }
        setTransitFrom(readString(xml, transitFromKey, this.transitFrom));
        setTransitTo(readString(xml, transitToKey, this.transitTo));
        // Unlike the neighbouring reads, the fallback here is null rather than the current value.
        // A file without pmAuthor or pmCreateDateTime therefore replaces the constructor defaults
        // with null.
        setPmAuthor(readString(xml, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xml, pmLastModifiedKey, this.pmLastModified));
        setUserId(readString(xml, userIdKey, this.userId));
        setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, this.userIdLastNumericValue));
        setSubsetsProperty(readString(xml, subsetsPropertyKey, this.subsetsProperty));
        setUnion(readBoolean(xml, unionKey, this.union));
        setBag(readBoolean(xml, bagKey, this.bag));
        setSequence(readBoolean(xml, sequenceKey, this.sequence));
    }

    /**
     * Reads the element-valued references, the seven pm* values and redefines, with readChild and
     * the current value as fallback. Each is set only when the result is non-null, so an absent
     * entry never clears a value. This differs from the collections in loadChildren, which become
     * null when absent.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        // The cast expects readChild to yield a PmStatus for this tag. Any other type throws
        // ClassCastException, and the same holds for the casts below.
        PmStatus ps = (PmStatus) readChild(xml, context, pmStatusKey, this.pmStatus, false, options);
        if (ps != null) {
            setPmStatus(ps);
        }
        PmDifficulty pd = (PmDifficulty) readChild(xml, context, pmDifficultyKey, this.pmDifficulty, false, options);
        if (pd != null) {
            setPmDifficulty(pd);
        }
        PmPriority pp = (PmPriority) readChild(xml, context, pmPriorityKey, this.pmPriority, false, options);
        if (pp != null) {
            setPmPriority(pp);
        }
        PmVersion pver = (PmVersion) readChild(xml, context, pmVersionKey, this.pmVersion, false, options);
        if (pver != null) {
            setPmVersion(pver);
        }
        PmIteration pi = (PmIteration) readChild(xml, context, pmIterationKey, this.pmIteration, false, options);
        if (pi != null) {
            setPmIteration(pi);
        }
        PmPhase pp1 = (PmPhase) readChild(xml, context, pmPhaseKey, this.pmPhase, false, options);
        if (pp1 != null) {
            setPmPhase(pp1);
        }
        PmDiscipline pd1 = (PmDiscipline) readChild(xml, context, pmDisciplineKey, this.pmDiscipline, false, options);
        if (pd1 != null) {
            setPmDiscipline(pd1);
        }
        AssociationEnd rd = (AssociationEnd) readChild(xml, context, redefinesKey, this.redefines, false, options);
        if (rd != null) {
            setRedefines(rd);
        }
    }

    /**
     * Returns true when the key is handled here, telling the caller the value was applied. The two
     * int keys go to their setters; any other key goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Reads through the getters for the same two int keys that setIntProperty handles.
     */
    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Returns the string form of each scalar. Ints and booleans go through String.valueOf, so an
     * unset score gives "-1" and a cleared flag gives "false". Strings are returned as stored and
     * may be null. For documentationKey the plain text is returned, not the rich documentation.
     */
    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        } else if (documentationKey.equals(key)) {
            return getDocumentationPlain();
        } else if (transitFromKey.equals(key)) {
            return getTransitFrom();
        } else if (transitToKey.equals(key)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        } else if (userIdKey.equals(key)) {
            return getUserId();
        } else if (userIdLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (subsetsPropertyKey.equals(key)) {
            return getSubsetsProperty();
        } else if (unionKey.equals(key)) {
            return String.valueOf(isUnion());
        } else if (bagKey.equals(key)) {
            return String.valueOf(isBag());
        } else if (sequenceKey.equals(key)) {
            return String.valueOf(isSequence());
        }
        return super.getPropertyValue(key);
    }

    /**
     * For documentationKey this sets the plain text. setStringPropertyB is the path that sets the
     * rich documentation under the same key.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(key)) {
            setUserId(value);
            return true;
        } else if (subsetsPropertyKey.equals(key)) {
            setSubsetsProperty(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Copies value into a new typed list through the ElementList3 constructor, so value must be an
     * ElementList3 or the cast throws. A null value clears the collection, and the replacement
     * goes through the public setter, which fires a change.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Uses the creating getters, so asking for a collection that was null installs an empty list
     * without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Behaves like setCollectionProperty: the whole collection is replaced by a copy of value, not
     * extended by its elements.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (commentsKey.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (voicesKey.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (referencesKey.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Same lookup as getCollectionProperty, including the lazy creation of an empty list.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        } else if (voicesKey.equals(key)) {
            return getVoices();
        } else if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for each collection key so getProperty can hand it to that collection's
     * descriptor. Other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 source) {
        if (commentsKey.equals(key)) {
            this.commentsSource = source;
        } else if (voicesKey.equals(key)) {
            this.voicesSource = source;
        } else if (referencesKey.equals(key)) {
            this.referencesSource = source;
        } else {
            super.onChange(key, source);
        }
    }

    /**
     * Returns true as soon as any element in references, voices or comments, checked in that
     * order, is owned by a diagram; otherwise it defers to the superclass. It reads the fields
     * directly, so unlike the getters it never creates an empty list. Each element is cast to
     * ModelElement35, so these lists must hold only such elements.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iter = this.voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iter = this.comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This is the path that sets the rich documentation under documentationKey; setStringProperty
     * sets the plain text under the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (documentationKey.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * Passes full through to resolveDocumentation. With true, the caller gets HTML converted from
     * the plain text whenever no rich documentation is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean full) {
        if (documentationKey.equals(key)) {
            return resolveDocumentation(full);
        }
        return super.getStringPropertyFlag(key, full);
    }

    /**
     * Casts element to the type of the targeted field, so a mismatched type throws
     * ClassCastException and null clears the reference. Each branch goes through the setter, which
     * moves the back-reference listener.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else if (redefinesKey.equals(key)) {
            setRedefines((AssociationEnd) element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    /**
     * Returns the stored references as they are; unlike the collection getters, nothing is created
     * when a value is null.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(key)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(key)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        } else if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        } else if (redefinesKey.equals(key)) {
            return getRedefines();
        }
        return super.getElementProperty(key);
    }

    /**
     * Routes the three flag keys to their setters and returns true; other keys go to the
     * superclass.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (unionKey.equals(key)) {
            setUnion(value);
            return true;
        } else if (bagKey.equals(key)) {
            setBag(value);
            return true;
        } else if (sequenceKey.equals(key)) {
            setSequence(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    /**
     * Mirrors setBooleanProperty for reading the three flags.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if (unionKey.equals(key)) {
            return isUnion();
        } else if (bagKey.equals(key)) {
            return isBag();
        } else if (sequenceKey.equals(key)) {
            return isSequence();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * The guard skips the update when both sides are the same reference, including null and null,
     * or are equal strings. For example, null to "x" and "x" to null both pass and fire, while "x"
     * to another "x" instance does not.
     */
    public void setQualityReason(String reason) {
        if (this.qualityReason != reason && (this.qualityReason == null || !this.qualityReason.equals(reason))) {
            String oldReason = this.qualityReason;
            this.qualityReason = reason;
            commitChange();
            fireChange(qualityReasonKey, (Object) oldReason, (Object) reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * The one-argument form always fires a change event.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null: on first access it creates and installs an empty list without firing a
     * change.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Swaps the list and rewires the back-references. The old elements drop the listener and the
     * old list is released. Then each new element gains the listener and is re-tracked, and the
     * list is attached to this owner under commentsKey. With triggerChange false, commit, fire and
     * register are skipped, which getCommentsOrCreate uses for silent lazy creation.
     */
    public void setComments(CommentList comments, boolean triggerChange) {
        // The field is replaced before the old list is cleaned up, so code reached from release or
        // removeReferencedBy already sees the new list.
        CommentList oldList = this.comments;
        this.comments = comments;
        if (oldList != null) {
            // The listener is cleared whenever the list is set to null. If it is null here, no
            // element is unregistered before release.
            if (this.commentsListener != null) {
                ModelNode2[] old = oldList.getElements();
                // A null result from getElements is treated as zero elements, here and for the new
                // list below.
                int size = old == null ? 0 : old.length;
                for (int i = 0; i < size; i++) {
                    old[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldList.release();
        }
        if (comments != null) {
            ModelNode2[] adds = comments.getElements();
            int size = adds == null ? 0 : adds.length;
            // A listener is created only when there is at least one element to register it on, so
            // after installing an empty list it may stay null.
            if (size > 0 && this.commentsListener == null) {
                this.commentsListener = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < size; i++) {
                adds[i].addReferencedBy(this.commentsListener);
                ChangeTracker tracker = adds[i].getChangeTracker();
                if (tracker != null) {
                    // re-attach the node to its tracker, restoring its subscriptions afterwards
                    Subscription[] subs = null;
                    // The views are captured before track runs. In the finally block they are
                    // cleared and re-added in their original order, so the subscriptions survive
                    // even if track or setChangeTracker throws. If getModelViewArray returns null
                    // or throws, there is nothing to restore.
                    try {
                        subs = adds[i].getModelViewArray();
                        tracker.track(adds[i], false);
                        adds[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            adds[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                adds[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every element has been registered and re-tracked.
            comments.attach(this, commentsKey, true);
        } else {
            // Clearing the listener here means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            this.commentsListener = null;
        }
        // Fires with the old and new list objects, and oldList has already been released by this
        // point.
        if (triggerChange) {
            commitChange();
            fireChange(commentsKey, oldList, comments);
            registerChange();
        }
    }

    /**
     * With recurse false it simply returns the field, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean recurse) {
        if (recurse && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the normal change under documentationKey, every effective change also fires an
     * htmlDocumentation boolean event from false to true, whatever the actual values are.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(documentationKey, (Object) oldDocumentation, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always resolves with conversion enabled, so the result is HTML whenever no rich
     * documentation is set.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    // Falls back to the plain text, converted when requested, if no documentation is set.
    public String resolveDocumentation(boolean create) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (create) {
            // For example, with documentation null and create true, the plain text is passed
            // through TextUtils.toHtml. With create false, the plain text is returned unchanged,
            // and it may be empty.
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under documentationKey, the same key setDocumentation uses, so a listener on that key
     * cannot tell from the key alone which field changed. It also fires the htmlDocumentation
     * event.
     */
    public void setDocumentationPlain(String documentation) {
        if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation))) {
            String oldDocumentation = this.documentationPlain;
            this.documentationPlain = documentation;
            commitChange();
            fireChange(documentationKey, (Object) oldDocumentation, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * The one-argument form always fires a change event.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Never returns null; a missing list is created silently, just as for comments.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Follows setComments(CommentList, boolean) step for step for the voices list, using
     * voicesListener and voicesKey. The same ordering and the same tracker re-attach apply.
     */
    public void setVoices(VoiceList voices, boolean triggerChange) {
        VoiceList oldList = this.voices;
        this.voices = voices;
        if (oldList != null) {
            if (this.voicesListener != null) {
                ModelNode2[] old = oldList.getElements();
                int size = old == null ? 0 : old.length;
                for (int i = 0; i < size; i++) {
                    old[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldList.release();
        }
        if (voices != null) {
            ModelNode2[] adds = voices.getElements();
            int size = adds == null ? 0 : adds.length;
            if (size > 0 && this.voicesListener == null) {
                this.voicesListener = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < size; i++) {
                adds[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = adds[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved and restored around the re-tracking, exactly as for
                    // comments.
                    Subscription[] subs = null;
                    try {
                        subs = adds[i].getModelViewArray();
                        tracker.track(adds[i], false);
                        adds[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            adds[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                adds[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        } else {
            // Dropping the listener lets getReferenceProperty create a new one for the next
            // non-empty list.
            this.voicesListener = null;
        }
        if (triggerChange) {
            commitChange();
            fireChange(voicesKey, oldList, voices);
            registerChange();
        }
    }

    /**
     * Used by getVoices with recurse true; with false it returns the field, which may be null.
     */
    protected VoiceList getVoicesOrCreate(boolean recurse) {
        if (recurse && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * The one-argument form always fires a change event.
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Never returns null, so isLocalOnly reads the field rather than calling this and creating a
     * list.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same rewiring as setComments(CommentList, boolean), applied to references with
     * referencesListener and referencesKey.
     */
    public void setReferences(ReferenceList references, boolean triggerChange) {
        ReferenceList oldList = this.references;
        this.references = references;
        if (oldList != null) {
            if (this.referencesListener != null) {
                ModelNode2[] old = oldList.getElements();
                int size = old == null ? 0 : old.length;
                for (int i = 0; i < size; i++) {
                    old[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldList.release();
        }
        if (references != null) {
            ModelNode2[] adds = references.getElements();
            int size = adds == null ? 0 : adds.length;
            if (size > 0 && this.referencesListener == null) {
                this.referencesListener = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < size; i++) {
                adds[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = adds[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved and restored around the re-tracking, exactly as for
                    // comments.
                    Subscription[] subs = null;
                    try {
                        subs = adds[i].getModelViewArray();
                        tracker.track(adds[i], false);
                        adds[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            adds[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                adds[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        } else {
            // Dropping the listener lets getReferenceProperty create a new one for the next
            // non-empty list.
            this.referencesListener = null;
        }
        if (triggerChange) {
            commitChange();
            fireChange(referencesKey, oldList, references);
            registerChange();
        }
    }

    /**
     * Used by getReferences with recurse true; with false it returns the field, which may be null.
     */
    protected ReferenceList getReferencesOrCreate(boolean recurse) {
        if (recurse && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-safe equality guard as setQualityReason.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(transitFromKey, (Object) oldTransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Uses the same null-safe equality guard as setQualityReason.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(transitToKey, (Object) oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference, so a different but equivalent PmStatus object still counts as a
     * change. Events fire before the listener is moved. The old element loses the listener and the
     * new one gains it; the listener is created on first use and reused across values, and setting
     * null discards it.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(pmStatusKey, oldStatus, pmStatus);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusListener);
            }
            if (pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same sequence as setPmStatus: reference compare, events, then the listener moves from the
     * old difficulty to the new one.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldDifficulty, pmDifficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, applied to the priority reference.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldPriority, pmPriority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same sequence as setPmStatus, applied to the version reference.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(pmVersionKey, oldVersion, pmVersion);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same sequence as setPmStatus, applied to the iteration reference.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(pmIterationKey, oldIteration, pmIteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(this.pmIterationListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same sequence as setPmStatus, applied to the phase reference.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldPhase, pmPhase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same sequence as setPmStatus, applied to the discipline reference.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldDiscipline, pmDiscipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Same null-safe guard as setQualityReason. null is accepted, and buildSaveStateInner then
     * writes it without a check.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object) oldAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-safe guard as setQualityReason. loadChildren calls this with null when the tag is
     * missing, which replaces the constructor default.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldCreate = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldCreate, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Same null-safe equality guard as the other string setters.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) oldModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is registered, asks ElementIdManager's hasValidName about this element; the
     * boolean result is not used here.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(userIdKey, (Object) oldId, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * A plain int comparison guards the update, and the change fires as an int event. Zero, the
     * default, is the value that save omits.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Same null-safe equality guard as the other string setters.
     */
    public void setSubsetsProperty(String subsetsProperty) {
        if (this.subsetsProperty != subsetsProperty && (this.subsetsProperty == null || !this.subsetsProperty.equals(subsetsProperty))) {
            String oldProperty = this.subsetsProperty;
            this.subsetsProperty = subsetsProperty;
            commitChange();
            fireChange(subsetsPropertyKey, (Object) oldProperty, (Object) subsetsProperty);
            registerChange();
        }
    }

    public String getSubsetsProperty() {
        return this.subsetsProperty;
    }

    /**
     * Fires only on an actual flip, for example false to true, and passes the old and new values
     * to fireBoolChange.
     */
    public void setUnion(boolean union) {
        if (this.union != union) {
            boolean old = this.union;
            this.union = union;
            commitChange();
            fireBoolChange(unionKey, old, union);
            registerChange();
        }
    }

    public boolean isUnion() {
        return this.union;
    }

    /**
     * Same flip-only pattern as setUnion, applied to the bag flag.
     */
    public void setBag(boolean bag) {
        if (this.bag != bag) {
            boolean old = this.bag;
            this.bag = bag;
            commitChange();
            fireBoolChange(bagKey, old, bag);
            registerChange();
        }
    }

    public boolean isBag() {
        return this.bag;
    }

    /**
     * Same flip-only pattern as setUnion, applied to the sequence flag.
     */
    public void setSequence(boolean sequence) {
        if (this.sequence != sequence) {
            boolean old = this.sequence;
            this.sequence = sequence;
            commitChange();
            fireBoolChange(sequenceKey, old, sequence);
            registerChange();
        }
    }

    public boolean isSequence() {
        return this.sequence;
    }

    /**
     * Same reference compare and listener hand-over as setPmStatus, using a PmListener keyed by
     * redefinesKey.
     */
    public void setRedefines(AssociationEnd redefines) {
        if (this.redefines != redefines) {
            AssociationEnd oldRedefines = this.redefines;
            this.redefines = redefines;
            commitChange();
            fireChange(redefinesKey, oldRedefines, redefines);
            registerChange();
            if (oldRedefines != null) {
                oldRedefines.removeReferencedBy(this.redefinesListener);
            }
            if (redefines != null) {
                if (this.redefinesListener == null) {
                    this.redefinesListener = new PmListener(this, redefinesKey);
                }
                redefines.addReferencedBy(this.redefinesListener);
            } else {
                this.redefinesListener = null;
            }
        }
    }

    public AssociationEnd getRedefines() {
        return this.redefines;
    }
}
