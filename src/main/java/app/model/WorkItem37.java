/*
 * Stores a model element's quality score, two documentation texts, three child lists (comments,
 * voices, references), seven linked Pm elements and several string and int fields. Each field is
 * exposed through typed getters and setters and through key-based dispatch methods; any key not
 * handled here is passed to the superclass. Most setters run the same sequence: assign the field,
 * call commitChange, fire a change event with the old and new values, then call registerChange.
 * The list setters also move each element's registration to a lazily created listener and rebind
 * the element to its change tracker, while the Pm setters move a per-field listener from the old
 * element to the new one. buildSaveStateInner writes the fields to XML, mostly skipping ones still
 * at their default, and loadChildren and loadExtras read them back, mostly using the current value
 * as the fallback.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem37 extends ModelElement35 implements v.IBPDataObjectState {
    /**
     * These key strings are used in getProperty, in the dispatch methods, as change-event names
     * and as XML names in the save and load steps, so renaming one changes both the event name and
     * the stored format.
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
     * The stored key is spelled userID, unlike the field name, and loading only finds values saved
     * under exactly this string.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * -1 means no score: the constructor starts here, getProperty offers -1 as the default and
     * buildSaveStateInner omits the score while it holds -1.
     */
    private int qualityScore;
    private String qualityReason;
    /**
     * Null until a list is set or getComments creates one; buildSaveStateInner writes comments
     * only while this is non-null.
     */
    private CommentList comments;
    /**
     * Listener added to every element of the current comments list through addReferencedBy;
     * getReferenceProperty creates it lazily and setComments resets it to null when the list is
     * cleared.
     */
    private ChangeListener2 commentsCache;
    /**
     * Factory stored by onChange and passed to the comments ElementCommand built in getProperty;
     * it stays null until onChange runs for commentsKey.
     */
    private ElementFactory5 commentsType;
    /**
     * Documentation text set through setStringPropertyB; while it is non-null,
     * getDocumentationText returns it instead of documentationPlain.
     */
    private String documentationText;
    /**
     * Plain documentation set through setStringProperty and reported by getPropertyValue for
     * documentationKey; the constructor starts it empty.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesCache;
    private ElementFactory5 voicesType;
    private ReferenceList references;
    private ChangeListener2 referencesCache;
    private ElementFactory5 referencesType;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    /**
     * Listener registered on the current pmStatus. setPmStatus keeps it non-null exactly while
     * pmStatus is non-null, and the six other Link fields follow the same rule for their Pm
     * fields.
     */
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineLink;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * 0 means unset here: the constructor sets it, getProperty offers 0 as the default and
     * buildSaveStateInner omits the value while it is 0.
     */
    private int userIdLastNumericValue;

    /**
     * Starts each optional field at the value that buildSaveStateInner treats as absent.
     * documentationText is not assigned and keeps Java's null default.
     */
    public WorkItem37(ElementType elementType) {
        super(elementType);
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Read from DefaultsProvider once per construction, so each new item carries the author
        // and creation time current at that moment; these two fields are always saved, and a later
        // load without their keys sets them to null.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
    }

    /**
     * Fires nothing when the value is unchanged. Otherwise the old value is kept first so
     * fireIntChange can report both, e.g. 5 to 7 fires (qualityScoreKey, 5, 7) between
     * commitChange and registerChange.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int saved = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, saved, this.qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call for the matching key, passing a display label, a
     * boolean flag that is true for every key here, and a default value; unknown keys go to the
     * superclass. The defaults -1 and 0 match the constructor values, and the pmAuthor and
     * pmCreateDateTime defaults are fetched from DefaultsProvider at call time, not at
     * construction.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(key)) {
            // commentsType is whatever onChange last stored for commentsKey, which is null before
            // the first such call; voices and references follow the same pattern below.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, this.commentsType);
        }
        if (documentationKey.equals(key)) {
            // This descriptor covers documentationKey, which dispatches to documentationPlain in
            // setStringProperty and to documentationText in setStringPropertyB.
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, this.voicesType);
        }
        if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, this.referencesType);
        }
        if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(key)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Returns one listener per list key, creating it on first request and caching it in the
     * matching Cache field. Repeated calls and the list setters therefore share the same instance.
     * Any other name is passed to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (commentsKey.equals(name)) {
            if (this.commentsCache == null) {
                this.commentsCache = new CollectionListener(this, commentsKey);
            }
            return this.commentsCache;
        } else if (voicesKey.equals(name)) {
            if (this.voicesCache == null) {
                this.voicesCache = new CollectionListener(this, voicesKey);
            }
            return this.voicesCache;
        } else if (referencesKey.equals(name)) {
            if (this.referencesCache == null) {
                this.referencesCache = new CollectionListener(this, referencesKey);
            }
            return this.referencesCache;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Adds this class's fields to the element built by the superclass, skipping each field that
     * still holds its unset value (-1, 0 or null). Because most reads in loadChildren use the
     * current field as the fallback, a skipped key keeps the value the object already has when
     * loaded.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement inner = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(inner, qualityScoreKey, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(inner, qualityReasonKey, this.qualityReason);
        }
        if (this.comments != null) {
            // Lists are written with the final flag true and the seven Pm elements with false,
            // matching the flags loadChildren and loadExtras pass when reading them back.
            writeChild(inner, context, commentsKey, this.comments, true);
        }
        if (this.documentationText != null) {
            writeString(inner, documentationKey, this.documentationText);
        }
        // Written unless it equals the empty constructor value, so a null documentationPlain does
        // pass this test and is handed to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(inner, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(inner, context, voicesKey, this.voices, true);
        }
        if (this.references != null) {
            writeChild(inner, context, referencesKey, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(inner, transitFromKey, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(inner, transitToKey, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(inner, context, pmStatusKey, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(inner, context, pmDifficultyKey, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(inner, context, pmPriorityKey, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(inner, context, pmVersionKey, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(inner, context, pmIterationKey, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(inner, context, pmPhaseKey, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(inner, context, pmDisciplineKey, this.pmDiscipline, false);
        }
        // Written unconditionally, since loadChildren reads these two keys with a null fallback
        // rather than the current value.
        writeString(inner, pmAuthorKey, this.pmAuthor);
        writeString(inner, pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(inner, pmLastModifiedKey, this.pmLastModified);
        }
        if (this.userId != null) {
            writeString(inner, userIdKey, this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(inner, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }
        return inner;
    }

    /**
     * Restores the scalar fields and the three lists through the regular setters, so every value
     * that differs from the current one fires the usual change events during load. Most reads pass
     * the current field as the fallback, so a missing key leaves that field unchanged.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        setQualityScore(readInt(xmlElement, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(xmlElement, qualityReasonKey, this.qualityReason));
        // A missing comments entry yields null, which clears any current list and drops
        // commentsCache. Otherwise an empty list is installed first and the children are added to
        // it afterwards, so setComments sees zero elements and does not itself create
        // commentsCache or rebind the children.
        ModelNode2[] children = readChildren(xmlElement, readContext, commentsKey, (ModelNode2[]) null, true, readOptions);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                this.comments.add(children[i]);
            }
        }
        // documentationKey feeds documentationText through setStringPropertyB, while
        // documentation_plain feeds documentationPlain.
        setStringPropertyB(readString(xmlElement, documentationKey, this.documentationText));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", this.documentationPlain));
        // Voices and references are restored with the same null-or-fill steps as comments.
        ModelNode2[] children2 = readChildren(xmlElement, readContext, voicesKey, (ModelNode2[]) null, true, readOptions);
        if (children2 == null) {
            setVoices((VoiceList) null);
        } else {
            int count2 = children2.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                this.voices.add(children2[i2]);
            }
        }
        ModelNode2[] children3 = readChildren(xmlElement, readContext, referencesKey, (ModelNode2[]) null, true, readOptions);
        if (children3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int count3 = children3.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < count3; i3++) {
                this.references.add(children3[i3]);
            }
        }
        setTransitFrom(readString(xmlElement, transitFromKey, this.transitFrom));
        setTransitTo(readString(xmlElement, transitToKey, this.transitTo));
        // These two fall back to null, not the current value: a file without pmAuthor sets the
        // field to null, replacing the DefaultsProvider value from the constructor.
        setPmAuthor(readString(xmlElement, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xmlElement, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xmlElement, pmLastModifiedKey, this.pmLastModified));
        setUserId(readString(xmlElement, userIdKey, this.userId));
        setUserIdLastNumericValue(readInt(xmlElement, userIdLastNumericValueKey, this.userIdLastNumericValue));
    }

    /**
     * Reads the seven Pm elements, passing the current value as the fallback, and calls a setter
     * only for a non-null result, so a missing entry never clears an existing element. If
     * readChild returns the current instance, the setter's identity check makes the call do
     * nothing.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        PmStatus child = (PmStatus) readChild(xmlElement, readContext, pmStatusKey, this.pmStatus, false, readOptions);
        if (child != null) {
            setPmStatus(child);
        }
        PmDifficulty child2 = (PmDifficulty) readChild(xmlElement, readContext, pmDifficultyKey, this.pmDifficulty, false, readOptions);
        if (child2 != null) {
            setPmDifficulty(child2);
        }
        PmPriority child3 = (PmPriority) readChild(xmlElement, readContext, pmPriorityKey, this.pmPriority, false, readOptions);
        if (child3 != null) {
            setPmPriority(child3);
        }
        PmVersion child4 = (PmVersion) readChild(xmlElement, readContext, pmVersionKey, this.pmVersion, false, readOptions);
        if (child4 != null) {
            setPmVersion(child4);
        }
        PmIteration child5 = (PmIteration) readChild(xmlElement, readContext, pmIterationKey, this.pmIteration, false, readOptions);
        if (child5 != null) {
            setPmIteration(child5);
        }
        PmPhase child6 = (PmPhase) readChild(xmlElement, readContext, pmPhaseKey, this.pmPhase, false, readOptions);
        if (child6 != null) {
            setPmPhase(child6);
        }
        PmDiscipline child7 = (PmDiscipline) readChild(xmlElement, readContext, pmDisciplineKey, this.pmDiscipline, false, readOptions);
        if (child7 != null) {
            setPmDiscipline(child7);
        }
    }

    /**
     * Handles the two int keys and returns true for them; any other key is delegated and the
     * superclass's result is returned unchanged.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (!userIdLastNumericValueKey.equals(key)) {
            return super.setIntProperty(key, value);
        } else {
            setUserIdLastNumericValue(value);
            return true;
        }
    }

    /**
     * Mirrors setIntProperty: qualityScoreKey and userIdLastNumericValueKey are answered here and
     * every other key by the superclass.
     */
    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        }
        if (!userIdLastNumericValueKey.equals(key)) {
            return super.getIntProperty(key);
        }
        return getUserIdLastNumericValue();
    }

    /**
     * Returns a field's string form by key. Int fields go through String.valueOf, so an unset
     * score gives "-1". documentationKey reports documentationPlain, not the text
     * getDocumentationHtml returns. List and Pm keys fall through to the superclass.
     */
    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        }
        if (documentationKey.equals(key)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(key)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(key)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(key)) {
            return getUserId();
        }
        if (!userIdLastNumericValueKey.equals(key)) {
            return super.getPropertyValue(key);
        }
        return String.valueOf(getUserIdLastNumericValue());
    }

    /**
     * documentationKey here writes documentationPlain; documentationText is reached through
     * setStringPropertyB(name, value) instead. Each handled key returns true whether or not the
     * value changed.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(name)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Replaces the whole list. A null reference clears it; any other reference is cast to
     * ElementList3 and wrapped in a new typed list, so a reference of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if (commentsKey.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if (voicesKey.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if (referencesKey.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else {
            return super.setCollectionProperty(name, reference);
        }
    }

    /**
     * The getters create an empty list when none exists, so reading a list through this method
     * leaves it non-null and buildSaveStateInner then writes it.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (commentsKey.equals(name)) {
            return getComments();
        }
        if (voicesKey.equals(name)) {
            return getVoices();
        }
        if (referencesKey.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * For the three list keys this does exactly what setCollectionProperty does: the list is
     * replaced with a new wrapper, not extended.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if (commentsKey.equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if (voicesKey.equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if (referencesKey.equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else {
            return super.addCollectionProperty(name, reference);
        }
    }

    /**
     * Same lookup as getCollectionProperty, with the same side effect of creating an empty list
     * when none exists.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for a list key so the next getProperty call for that key passes it to its
     * ElementCommand; other keys are passed to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if (commentsKey.equals(key)) {
            this.commentsType = holder;
        } else if (voicesKey.equals(key)) {
            this.voicesType = holder;
        } else if (referencesKey.equals(key)) {
            this.referencesType = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    /**
     * Returns true as soon as any element of references, voices or comments reports
     * isOwnedByDiagram, checking the lists in that order and skipping null lists. The superclass
     * answer is used only when no element does. Every element is cast to ModelElement35, so an
     * element of another class throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator it = this.references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator it2 = this.voices.iterator();
            while (it2.hasNext()) {
                if (((ModelElement35) it2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator it3 = this.comments.iterator();
            while (it3.hasNext()) {
                if (((ModelElement35) it3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Routes documentationKey to the one-argument setStringPropertyB, which sets
     * documentationText; other names go to the superclass.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (documentationKey.equals(name)) {
            setStringPropertyB(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For documentationKey the flag becomes the force argument of getDocumentationText, which only
     * matters while documentationText is null.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean enumerate) {
        if (documentationKey.equals(name)) {
            return getDocumentationText(enumerate);
        }
        return super.getStringPropertyFlag(name, enumerate);
    }

    /**
     * Casts the element to the type of the named Pm field, so an element of another type throws
     * ClassCastException; a null element clears the field and its listener.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (pmStatusKey.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (pmVersionKey.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (pmIterationKey.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else {
            return super.setElementProperty(name, element);
        }
    }

    /**
     * Returns the current Pm element for the key, which may be null; other keys go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(key)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(key)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * The identity check skips the same-instance case and the equals check skips an equal string
     * held in a different instance, while null against non-null in either direction counts as a
     * change. E.g. replacing "a" with another "a" instance fires nothing.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String saved = this.qualityReason;
                this.qualityReason = value;
                commitChange();
                fireChange(qualityReasonKey, (Object) saved, (Object) value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Replaces the list and fires the change events.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created through ensureComments without firing any
     * event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Installs the new list first, then detaches the old elements from commentsCache and releases
     * the old list, then registers each new element with commentsCache, rebinds it to its change
     * tracker and attaches the list to this element under commentsKey. Events fire only when
     * notify is true, and only after all of this relinking.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList saved = this.comments;
        this.comments = value;
        // Old elements are unregistered only when a listener exists, since removeReferencedBy
        // needs the instance that was added.
        if (saved != null) {
            if (this.commentsCache != null) {
                ModelNode2[] elements = saved.getElements();
                // getElements may return null, which is treated as zero elements, both here and
                // for the new list below.
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.commentsCache);
                }
            }
            saved.release();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int count2 = elements2 == null ? 0 : elements2.length;
            // The listener is created only when there is at least one element; an empty list
            // leaves commentsCache as it was, possibly null, and is still attached.
            if (count2 > 0 && this.commentsCache == null) {
                this.commentsCache = getReferenceProperty(commentsKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                elements2[i2].addReferencedBy(this.commentsCache);
                ChangeTracker ownerTracker = elements2[i2].getChangeTracker();
                if (ownerTracker != null) {
                    // rebind the element to its tracker, then restore its previous subscriptions
                    Subscription[] subscriptions = null;
                    // The subscription snapshot is taken before track runs, and the finally block
                    // clears and re-adds it even if track or setChangeTracker throws. If reading
                    // the snapshot itself throws, nothing is restored and the exception
                    // propagates.
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        ownerTracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(ownerTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                elements2[i2].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, commentsKey, true);
        } else {
            // A null list drops the listener, so a later non-empty list gets a new instance from
            // getReferenceProperty.
            this.commentsCache = null;
        }
        if (notify) {
            commitChange();
            fireChange(commentsKey, saved, value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the current list, which may be null; with true it
     * installs an empty list with notify false, so a getter call fires no change event.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets documentationText with the same null-aware equality check as the other string setters.
     * It fires the change under documentationKey and then a boolean change for htmlDocumentation
     * from false to true.
     */
    public void setStringPropertyB(String value) {
        if (this.documentationText != value) {
            if (this.documentationText == null || !this.documentationText.equals(value)) {
                String saved = this.documentationText;
                this.documentationText = value;
                commitChange();
                fireChange(documentationKey, (Object) saved, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Passes true, so when documentationText is null the plain text is converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationHtml() {
        return getDocumentationText(true);
    }

    /**
     * documentationText wins whenever it is non-null, whatever force is. Otherwise force chooses
     * between TextUtils.toHtml of documentationPlain and documentationPlain unchanged, e.g. with
     * documentationText null and plain "x", force false returns "x".
     */
    public String getDocumentationText(boolean force) {
        if (this.documentationText != null) {
            return this.documentationText;
        }
        if (force) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same documentationKey and htmlDocumentation events as setStringPropertyB, so
     * the key alone does not tell a listener which documentation field changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String saved = this.documentationPlain;
                this.documentationPlain = value;
                commitChange();
                fireChange(documentationKey, (Object) saved, (Object) value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments(value, notify), using voicesCache, voicesKey and the voices field.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList saved = this.voices;
        this.voices = value;
        if (saved != null) {
            if (this.voicesCache != null) {
                ModelNode2[] elements = saved.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.voicesCache);
                }
            }
            saved.release();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int count2 = elements2 == null ? 0 : elements2.length;
            // As for comments, a list with no elements never creates voicesCache.
            if (count2 > 0 && this.voicesCache == null) {
                this.voicesCache = getReferenceProperty(voicesKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                elements2[i2].addReferencedBy(this.voicesCache);
                ChangeTracker ownerTracker = elements2[i2].getChangeTracker();
                if (ownerTracker != null) {
                    // rebind the element to its tracker, then restore its previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        ownerTracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(ownerTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                elements2[i2].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            this.voicesCache = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, saved, value);
            registerChange();
        }
    }

    /**
     * Lazy creation for getVoices, silent in the same way as ensureComments.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments(value, notify), using referencesCache, referencesKey and the
     * references field.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList saved = this.references;
        this.references = value;
        if (saved != null) {
            if (this.referencesCache != null) {
                ModelNode2[] elements = saved.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(this.referencesCache);
                }
            }
            saved.release();
        }
        if (value != null) {
            ModelNode2[] elements2 = value.getElements();
            int count2 = elements2 == null ? 0 : elements2.length;
            // As for comments, a list with no elements never creates referencesCache.
            if (count2 > 0 && this.referencesCache == null) {
                this.referencesCache = getReferenceProperty(referencesKey);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                elements2[i2].addReferencedBy(this.referencesCache);
                ChangeTracker ownerTracker = elements2[i2].getChangeTracker();
                if (ownerTracker != null) {
                    // rebind the element to its tracker, then restore its previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        ownerTracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(ownerTracker);
                    } finally {
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                elements2[i2].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        } else {
            this.referencesCache = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, saved, value);
            registerChange();
        }
    }

    /**
     * Lazy creation for getReferences, silent in the same way as ensureComments.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-aware equality check as setQualityReason; the value is saved only while it is
     * non-null.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String saved = this.transitFrom;
                this.transitFrom = value;
                commitChange();
                fireChange(transitFromKey, (Object) saved, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same steps as setTransitFrom for the transitTo field.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String saved = this.transitTo;
                this.transitTo = value;
                commitChange();
                fireChange(transitToKey, (Object) saved, (Object) value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, so a different but equal element counts as a change. The events fire
     * first; then the listener is removed from the old element and added to the new one, reusing
     * pmStatusLink if it exists, and a null value drops the link after the removal.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus saved = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, saved, value);
            registerChange();
            // saved is non-null only if an earlier call stored it and created pmStatusLink, so the
            // removal uses the same listener that was added.
            if (saved != null) {
                saved.removeReferencedBy(this.pmStatusLink);
            }
            if (value != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, pmStatusKey);
                }
                value.addReferencedBy(this.pmStatusLink);
                // The early return keeps the link for the new element; the line below runs only
                // for a null value.
                return;
            }
            this.pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same steps as setPmStatus, using pmDifficultyLink and pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty saved = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmDifficultyLink);
            }
            if (value != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, pmDifficultyKey);
                }
                value.addReferencedBy(this.pmDifficultyLink);
                return;
            }
            this.pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using pmPriorityLink and pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority saved = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmPriorityLink);
            }
            if (value != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(this.pmPriorityLink);
                return;
            }
            this.pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same steps as setPmStatus, using pmVersionLink and pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion saved = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmVersionLink);
            }
            if (value != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, pmVersionKey);
                }
                value.addReferencedBy(this.pmVersionLink);
                return;
            }
            this.pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same steps as setPmStatus, using pmIterationLink and pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration saved = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmIterationLink);
            }
            if (value != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, pmIterationKey);
                }
                value.addReferencedBy(this.pmIterationLink);
                return;
            }
            this.pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same steps as setPmStatus, using pmPhaseLink and pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase saved = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmPhaseLink);
            }
            if (value != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, pmPhaseKey);
                }
                value.addReferencedBy(this.pmPhaseLink);
                return;
            }
            this.pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same steps as setPmStatus, using pmDisciplineLink and pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline saved = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, saved, value);
            registerChange();
            if (saved != null) {
                saved.removeReferencedBy(this.pmDisciplineLink);
            }
            if (value != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, pmDisciplineKey);
                }
                value.addReferencedBy(this.pmDisciplineLink);
                return;
            }
            this.pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted, and loadChildren sets null when the file has no pmAuthor;
     * buildSaveStateInner still passes that null to writeString.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String saved = this.pmAuthor;
                this.pmAuthor = value;
                commitChange();
                fireChange(pmAuthorKey, (Object) saved, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same rules as setPmAuthor: null is accepted and is what loading sets when the key is absent.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String saved = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                commitChange();
                fireChange(pmCreateDateTimeKey, (Object) saved, (Object) value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Starts null in the constructor, so buildSaveStateInner writes it only after a value has been
     * set or loaded.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String saved = this.pmLastModified;
                this.pmLastModified = value;
                commitChange();
                fireChange(pmLastModifiedKey, (Object) saved, (Object) value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual events, calls refreshElement on the ElementIdManager instance with this
     * element. This happens only when the ID actually changes, including when loadChildren
     * restores a stored ID that differs from the current one.
     */
    public void setUserId(String value) {
        if (this.userId != value) {
            if (this.userId == null || !this.userId.equals(value)) {
                String saved = this.userId;
                this.userId = value;
                commitChange();
                fireChange(userIdKey, (Object) saved, (Object) value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Int counterpart of setUserId without the refreshElement call; 0 is the unset value that the
     * save step omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int saved = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, saved, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
