/*
 * Model element that adds visibility, stereotypes, tagged values, a quality score and reason,
 * comments, two forms of documentation, voices, references, transit markers, seven
 * project-management values, an author, timestamps and a user ID on top of ModelElement35. Each
 * value can be reached through typed getters and setters, and also through string-keyed generic
 * accessors (getProperty, setStringProperty, setElementProperty and the like) that match the
 * public name constants and pass any other name to the superclass. Most setters act only when the
 * value really changes, and then call commitChange, fireChange and registerChange in that order.
 * List and element setters also move reference observers from the old value to the new one.
 * buildSaveStateInner writes most fields to XML only when they differ from their constructor
 * defaults, and loadChildren and loadExtras read them back through the same public setters, so a
 * load takes the same change-notification path as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlElement6 extends ModelElement35 {
    /**
     * Property names used as keys by the generic accessors and as the property argument of
     * fireChange. The XML names written in buildSaveStateInner are the same strings spelled out
     * literally, plus the extra name documentation_plain for the plain-text documentation.
     */
    public static final String VISIBILITY = "visibility";
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Never null. The constructor starts it at UNSPECIFIED, and setVisibility, the only other
     * place that assigns it, replaces null with UNSPECIFIED.
     */
    private Visibility visibility;
    /**
     * Null until a list is set or ensureStereotypes creates one. While it is null,
     * buildSaveStateInner writes no stereotypes child.
     */
    private StereotypeList stereotypeSet;
    /**
     * Each observer field holds the listener that this element registers on the nodes of the
     * matching list or element through addReferencedBy. It is created lazily, reused while the
     * property stays non-null, and reset to null when the property is cleared.
     */
    private ChangeListener2 stereotypesObserver;
    private TaggedValueList taggedValueSet;
    private ChangeListener2 taggedValuesObserver;
    /**
     * -1 is the unset value. The constructor, the IntPropertyDescriptor default in getProperty and
     * the skip test in buildSaveStateInner all use -1.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList commentList;
    private ChangeListener2 commentsObserver;
    /**
     * Factories stored by onChange and passed to the ElementCommand descriptors built in
     * getProperty. Each stays null until onChange supplies one for its property name.
     */
    private ElementFactory5 commentsSource;
    /**
     * renderDocumentation returns documentation unchanged whenever it is non-null. Otherwise it
     * falls back to documentationPlain, which starts as the empty string while documentation
     * starts as null.
     */
    private String documentation;
    private String documentationPlain;
    private VoiceList voiceList;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesSource;
    private ReferenceList referenceList;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesSource;
    private String transitFrom;
    private String transitTo;
    private app.model.PmStatus pmStatus;
    private ChangeListener2 pmStatusObserver;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyObserver;
    private app.model.PmPriority pmPriority;
    private ChangeListener2 pmPriorityObserver;
    private app.model.PmVersion pmVersion;
    private ChangeListener2 pmVersionObserver;
    private app.model.PmIteration pmIteration;
    private ChangeListener2 pmIterationObserver;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseObserver;
    private app.model.PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineObserver;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * 0 means unset. buildSaveStateInner skips the value at 0, and the descriptor default in
     * getProperty is also 0.
     */
    private int userIDLastNumericValue;

    /**
     * Gives each field the value that buildSaveStateInner treats as its default and omits. The
     * exceptions are pmAuthor and pmCreateDateTime, which are taken from the DefaultsProvider
     * singleton when the element is built and are always saved.
     */
    public UmlElement6(ElementType context) {
        super(context);
        this.visibility = Visibility.UNSPECIFIED;
        this.stereotypeSet = null;
        this.taggedValueSet = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.commentList = null;
        this.documentationPlain = "";
        this.voiceList = null;
        this.referenceList = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
    }

    /**
     * There is no equality check here, unlike the other setters, so each call commits and fires
     * even when the visibility is unchanged. The event carries the getName strings of the old and
     * new values rather than the Visibility objects. Because null is stored as UNSPECIFIED, old is
     * never null and old.getName() is always safe to call.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        Visibility old = this.visibility;
        this.visibility = value;
        commitChange();
        fireChange(VISIBILITY, (Object) old.getName(), (Object) value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * Builds a new descriptor object on every call by testing name against the constants in turn.
     * The string arguments give each descriptor its display label and, where one is passed, a
     * default that matches the constructor's starting value: "Unspecified" for visibility, -1 for
     * qualityScore and 0 for userIDLastNumericValue. Any name that matches none of them is passed
     * to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (VISIBILITY.equals(name)) {
            return new EnumDescriptor(
                    this,
                    VISIBILITY,
                    "Visibility",
                    false,
                    "Unspecified",
                    new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"},
                    false);
        } else if (STEREOTYPES.equals(name)) {
            // Calling ensureStereotypes(true) here means that merely asking for this descriptor
            // creates an empty stereotype list when none exists. That creation is silent because
            // ensureStereotypes passes false, but from then on buildSaveStateInner writes a
            // stereotypes child for this element.
            return new ProxyValueHolder(
                    this,
                    STEREOTYPES,
                    "Stereotypes",
                    false,
                    new String[]{"Stereotype"},
                    this.ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(
                    this,
                    TAGGED_VALUES,
                    "Tagged Values",
                    true,
                    new String[]{"TaggedValueContainer"},
                    false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsSource is still null when onChange has not yet stored a factory for
            // COMMENTS. The voices and references descriptors below pass their own source fields
            // in the same way.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsSource);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesSource);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesSource);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(
                    this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"}
            );
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(
                    this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"}
            );
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(
                    this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"}
            );
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(
                    this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"}
            );
        } else if (PM_AUTHOR.equals(name)) {
            // The author and creation-time defaults are read from DefaultsProvider at call time,
            // not taken from this element's pmAuthor or pmCreateDateTime fields.
            return new StringProperty(
                    this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()
            );
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(
                    this,
                    PM_CREATE_DATE_TIME,
                    "Pm Create Date Time",
                    true,
                    DefaultsProvider.getInstance().getCreateDateTime()
            );
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else {
            return USER_ID_LAST_NUMERIC_VALUE.equals(name)
                    ? new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0)
                    : super.getProperty(name);
        }
    }

    /**
     * Returns the observer for a list property, creating it on the first request and returning the
     * same object afterwards. Stereotypes get a StereotypeListener, while comments, voices and
     * references each get their own CollectionListener. The list setters call this when a
     * non-empty list arrives and no observer exists yet, so the observer they attach to the nodes
     * is the one stored in the field here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (this.stereotypesObserver == null) {
                this.stereotypesObserver = new StereotypeListener(this, STEREOTYPES);
            }

            return this.stereotypesObserver;
        } else if (COMMENTS.equals(property)) {
            if (this.commentsObserver == null) {
                this.commentsObserver = new CollectionListener(this, COMMENTS);
            }

            return this.commentsObserver;
        } else if (VOICES.equals(property)) {
            if (this.voicesObserver == null) {
                this.voicesObserver = new CollectionListener(this, VOICES);
            }

            return this.voicesObserver;
        } else if (REFERENCES.equals(property)) {
            if (this.referencesObserver == null) {
                this.referencesObserver = new CollectionListener(this, REFERENCES);
            }

            return this.referencesObserver;
        } else {
            return super.getReferenceProperty(property);
        }
    }

    /**
     * Adds this class's fields to the element built by the superclass. Each field is written only
     * when it differs from its default, so an untouched new element adds just pmAuthor and
     * pmCreateDateTime, which are written unconditionally.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement e = super.buildSaveStateInner(ctx);
        // UNSPECIFIED is left out. loadExtras reads a missing attribute as -1, and
        // setVisibility(null) turns that back into UNSPECIFIED, so the default survives a save and
        // load round trip without being stored. Any other value is written as the int value of its
        // code char and read back through fromCode((char) value).
        if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(e, "visibility", this.visibility == null ? -1 : (int) this.visibility.code);
        }

        // Stereotypes pass false as the last writeChild argument, while tagged values, comments,
        // voices and references pass true. loadExtras reads stereotypes with false as well.
        if (this.stereotypeSet != null) {
            writeChild(e, ctx, "stereotypes", this.stereotypeSet, false);
        }

        if (this.taggedValueSet != null) {
            writeChild(e, ctx, "taggedValues", this.taggedValueSet, true);
        }

        // Worked case: a score of 80 is written as qualityScore=80. A score of -1 writes nothing,
        // and on load readInt then falls back to the current field value.
        if (this.qualityScore != -1) {
            writeInt(e, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            writeString(e, "qualityReason", this.qualityReason);
        }

        if (this.commentList != null) {
            writeChild(e, ctx, "comments", this.commentList, true);
        }

        if (this.documentation != null) {
            writeString(e, "documentation", this.documentation);
        }

        // Written whenever it is not the empty string, including when it is null. With the
        // constructor's value of "" nothing is written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(e, "documentation_plain", this.documentationPlain);
        }

        if (this.voiceList != null) {
            writeChild(e, ctx, "voices", this.voiceList, true);
        }

        if (this.referenceList != null) {
            writeChild(e, ctx, "references", this.referenceList, true);
        }

        if (this.transitFrom != null) {
            writeString(e, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            writeString(e, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            writeChild(e, ctx, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            writeChild(e, ctx, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            writeChild(e, ctx, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            writeChild(e, ctx, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            writeChild(e, ctx, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            writeChild(e, ctx, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            writeChild(e, ctx, "pmDiscipline", this.pmDiscipline, false);
        }

        // Written unconditionally, unlike the fields around them. loadChildren reads both with a
        // null fallback instead of the current field value.
        writeString(e, "pmAuthor", this.pmAuthor);
        writeString(e, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(e, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            writeString(e, "userID", this.userID);
        }

        if (this.userIDLastNumericValue != 0) {
            writeInt(e, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        return e;
    }

    /**
     * Reads back the attributes and child lists that buildSaveStateInner wrote, except visibility,
     * stereotypes and the pm elements, which loadExtras handles. Each value is applied through its
     * public setter, so every value that differs fires a change. Most reads pass the current field
     * as the fallback; pmAuthor and pmCreateDateTime pass null instead.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, reader, options);
        // Tagged values are replaced only when readChild returns a list, so a null result keeps
        // the current one. The comment, voice and reference lists below behave differently: they
        // are set to null when nothing is read.
        app.model.TaggedValueList taggedValue = (app.model.TaggedValueList) readChild(e, reader, "taggedValues", this.taggedValueSet, true, options);
        if (taggedValue != null) {
            this.setTaggedValues(taggedValue);
        }

        this.setQualityScore(readInt(e, "qualityScore", this.qualityScore));
        this.setQualityReason(readString(e, "qualityReason", this.qualityReason));
        // A null array clears the comments through setComments(null). Otherwise an empty
        // CommentList is installed first and the nodes are then added through its add method.
        // Because the list is empty when setComments wires it, the per-node observer and
        // repository loop in setComments runs zero times for these nodes.
        ModelNode2[] comment = this.readChildren(e, reader, "comments", (ModelNode2[]) null, true, options);
        if (comment == null) {
            this.setComments((app.model.CommentList) null);
        } else {
            int len = comment.length;
            this.setComments(new app.model.CommentList());

            for (int i = 0; i < len; ++i) {
                this.commentList.add(comment[i]);
            }
        }

        this.setDocumentation(readString(e, "documentation", this.documentation));
        this.setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));
        // Same pattern as comments, here for the voice list.
        ModelNode2[] voice = this.readChildren(e, reader, "voices", (ModelNode2[]) null, true, options);
        if (voice == null) {
            this.setVoices((app.model.VoiceList) null);
        } else {
            int len = voice.length;
            this.setVoices(new VoiceList());

            for (int i = 0; i < len; ++i) {
                this.voiceList.add(voice[i]);
            }
        }

        // Same pattern as comments, here for the reference list.
        ModelNode2[] reference = this.readChildren(e, reader, "references", (ModelNode2[]) null, true, options);
        if (reference == null) {
            this.setReferences((app.model.ReferenceList) null);
        } else {
            int len = reference.length;
            this.setReferences(new ReferenceList());

            for (int i = 0; i < len; ++i) {
                this.referenceList.add(reference[i]);
            }
        }

        this.setTransitFrom(readString(e, "transitFrom", this.transitFrom));
        this.setTransitTo(readString(e, "transitTo", this.transitTo));
        // The null fallback here, rather than the value the constructor took from
        // DefaultsProvider, is what a missing pmAuthor attribute resolves to through readString.
        // The creation time on the next line is read the same way.
        this.setPmAuthor(readString(e, "pmAuthor", (String) null));
        this.setPmCreateDateTime(readString(e, "pmCreateDateTime", (String) null));
        this.setPmLastModified(readString(e, "pmLastModified", this.pmLastModified));
        this.setUserID(readString(e, "userID", this.userID));
        this.setUserIDLastNumericValue(readInt(e, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Reads visibility, stereotypes and the seven pm elements. Each pm element replaces the
     * current value only when readChild returns non-null, so an absent element keeps whatever is
     * set. Visibility and stereotypes, by contrast, are reset when their data is absent.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, reader, options);
        // -1 marks an absent attribute. Worked case: an element saved with UNSPECIFIED has no
        // visibility attribute, so this reads -1, and setVisibility(null) stores UNSPECIFIED
        // again.
        int visibility = readInt(e, "visibility", -1);
        if (visibility == -1) {
            this.setVisibility((app.model.Visibility) null);
        } else {
            this.setVisibility(Visibility.fromCode((char) visibility));
        }

        ModelNode2[] stereotype = this.readChildren(e, reader, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotype == null) {
            this.setStereotypes((app.model.StereotypeList) null);
        } else {
            int len = stereotype.length;
            // The new StereotypeListImpl is owned by this element, as in ensureStereotypes. As
            // with the lists in loadChildren, the nodes are added after the list is installed.
            this.setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < len; ++i) {
                this.stereotypeSet.add(stereotype[i]);
            }
        }

        // The cast requires readChild to return a PmStatus for this child; the other pm reads
        // below do the same with their own types.
        app.model.PmStatus pmStatus = (app.model.PmStatus) readChild(e, reader, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty) readChild(e, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }

        app.model.PmPriority pmPriority = (app.model.PmPriority) readChild(e, reader, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }

        app.model.PmVersion pmVersion = (app.model.PmVersion) readChild(e, reader, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }

        app.model.PmIteration pmIteration = (app.model.PmIteration) readChild(e, reader, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }

        app.model.PmPhase pmPhase = (app.model.PmPhase) readChild(e, reader, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }

        app.model.PmDiscipline pmDiscipline = (app.model.PmDiscipline) readChild(e, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Only VISIBILITY is handled here. If fromName yields null, setVisibility stores UNSPECIFIED.
     * Returning true tells the caller the name was handled, and any other name goes to the
     * superclass.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if (VISIBILITY.equals(name)) {
            this.setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(name, value);
        }
    }

    /**
     * Returns the getName form, the same strings used in the visibility change event.
     * getPropertyValue returns String.valueOf of the object instead, which need not be the same
     * text.
     */
    @Override
    public String getStringProperty(String name) {
        if (VISIBILITY.equals(name)) {
            Visibility value = this.getVisibility();
            return value == null ? null : value.getName();
        } else {
            return super.getStringProperty(name);
        }
    }

    /**
     * Gives a string view of the scalar properties. Ints go through String.valueOf, so an unset
     * quality score reads as "-1" and an unset userIDLastNumericValue as "0". DOCUMENTATION
     * returns the plain text, not the rich or rendered form.
     */
    @Override
    public String getPropertyValue(String name) {
        if (VISIBILITY.equals(name)) {
            return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
        } else if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return this.getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return this.getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return this.getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return this.getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return this.getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return this.getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return this.getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return this.getUserID();
        } else {
            return USER_ID_LAST_NUMERIC_VALUE.equals(name)
                    ? String.valueOf(this.getUserIDLastNumericValue())
                    : super.getPropertyValue(name);
        }
    }

    /**
     * Wraps the given ElementList3 in the concrete list type and installs it through the setter
     * that fires a change. For comments, voices and references a null list clears the property.
     * Stereotypes are always wrapped in a new StereotypeListImpl owned by this element. A non-null
     * argument that is not an ElementList3 throws ClassCastException at the cast.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        if (STEREOTYPES.equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
            return true;
        } else if (COMMENTS.equals(name)) {
            this.setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        } else if (VOICES.equals(name)) {
            this.setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        } else if (REFERENCES.equals(name)) {
            this.setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.setCollectionProperty(name, list);
        }
    }

    /**
     * The getters used here call ensureX(true), so these results are never null: a missing list is
     * created empty without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return this.getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return this.getComments();
        } else if (VOICES.equals(name)) {
            return this.getVoices();
        } else {
            return REFERENCES.equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * Handles the single-element properties, tagged values and the seven pm values, casting each
     * node to the type its setter takes. A node of another type throws ClassCastException, while
     * null passes the cast and clears the property.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) node);
            return true;
        } else if (PM_STATUS.equals(name)) {
            this.setPmStatus((app.model.PmStatus) node);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            this.setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            this.setPmPriority((app.model.PmPriority) node);
            return true;
        } else if (PM_VERSION.equals(name)) {
            this.setPmVersion((app.model.PmVersion) node);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            this.setPmIteration((PmIteration) node);
            return true;
        } else if (PM_PHASE.equals(name)) {
            this.setPmPhase((app.model.PmPhase) node);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            this.setPmDiscipline((app.model.PmDiscipline) node);
            return true;
        } else {
            return super.setElementProperty(name, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return this.getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return this.getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return this.getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return this.getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return this.getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return this.getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return this.getPmPhase();
        } else {
            return PM_DISCIPLINE.equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
        }
    }

    /**
     * For tagged values, adding is the same as replacing: the node becomes the whole tagged-value
     * list.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) node);
            return true;
        } else {
            return super.addElementProperty(name, node);
        }
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment element reports isOwnedByDiagram,
     * checking the lists in that order, or when the tagged-value list itself does. The superclass
     * is asked only when none of them does. Each list element is cast to ModelElement35, so every
     * one must be of that type. Stereotypes and the pm values are not inspected here.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            Iterator i = this.referenceList.iterator();

            while (i.hasNext()) {
                app.model.ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voiceList != null) {
            Iterator i = this.voiceList.iterator();

            while (i.hasNext()) {
                app.model.ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.commentList != null) {
            Iterator i = this.commentList.iterator();

            while (i.hasNext()) {
                app.model.ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram()) {
            return true;
        } else {
            return super.isLocalOnly();
        }
    }

    /**
     * Routes the two int properties to their setters, which fire only on a real change, and
     * returns true for them.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return this.getQualityScore();
        } else {
            return USER_ID_LAST_NUMERIC_VALUE.equals(name) ? this.getUserIDLastNumericValue() : super.getIntProperty(name);
        }
    }

    /**
     * DOCUMENTATION here sets the plain text. setStringPropertyB with the same name sets the rich
     * documentation instead.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Adding a collection replaces the whole list, as in setCollectionProperty. Stereotypes are
     * not matched here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference child) {
        if (COMMENTS.equals(name)) {
            this.setComments(child == null ? null : new CommentList((ElementList3) child));
            return true;
        } else if (VOICES.equals(name)) {
            this.setVoices(child == null ? null : new VoiceList((ElementList3) child));
            return true;
        } else if (REFERENCES.equals(name)) {
            this.setReferences(child == null ? null : new ReferenceList((ElementList3) child));
            return true;
        } else {
            return super.addCollectionProperty(name, child);
        }
    }

    /**
     * Same lookups as getCollectionProperty without stereotypes; missing lists are again created
     * empty on demand.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return this.getComments();
        } else if (VOICES.equals(name)) {
            return this.getVoices();
        } else {
            return REFERENCES.equals(name) ? this.getReferences() : super.getListProperty(name);
        }
    }

    /**
     * Stores the factory that getProperty later hands to the ElementCommand for comments, voices
     * or references. A later call with the same name replaces the stored factory.
     */
    @Override
    public void onChange(String property, ElementFactory5 child) {
        if (COMMENTS.equals(property)) {
            this.commentsSource = child;
        } else if (VOICES.equals(property)) {
            this.voicesSource = child;
        } else if (REFERENCES.equals(property)) {
            this.referencesSource = child;
        } else {
            super.onChange(property, child);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * Returns the rich documentation when it is set. Otherwise it returns the plain text,
     * converted to HTML when internal is true and unchanged when it is false.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean internal) {
        return DOCUMENTATION.equals(name) ? this.renderDocumentation(internal) : super.getStringPropertyFlag(name, internal);
    }

    /**
     * This one-argument form always fires a change. Within this class, the two-argument form with
     * false is used only by ensureStereotypes.
     */
    public void setStereotypes(StereotypeList list) {
        this.setStereotypes(list, true);
    }

    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * Stores the new list first, then removes the observer from the old nodes and releases the old
     * list before wiring the new one. An observer is created only when the new list has nodes; an
     * empty list keeps any existing observer, and null drops it. Unlike the comment, voice and
     * reference setters, there is no per-node repository step here, and attach receives false.
     */
    public void setStereotypes(StereotypeList list, boolean transferOwnership) {
        StereotypeList old = this.stereotypeSet;
        this.stereotypeSet = list;
        if (old != null) {
            if (this.stereotypesObserver != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;

                for (int i = 0; i < len; ++i) {
                    nodes[i].removeReferencedBy(this.stereotypesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int len = nodes == null ? 0 : nodes.length;
            // Worked case: a list of 3 nodes arriving with no observer gets one from
            // getReferenceProperty, which is then added to all 3 nodes. An empty list skips both
            // steps.
            if (len > 0 && this.stereotypesObserver == null) {
                this.stereotypesObserver = this.getReferenceProperty(STEREOTYPES);
            }

            for (int i = 0; i < len; ++i) {
                nodes[i].addReferencedBy(this.stereotypesObserver);
            }

            list.attach(this, STEREOTYPES, false);
        } else {
            this.stereotypesObserver = null;
        }

        // When this is false, as for the empty list made by ensureStereotypes, the swap is silent:
        // no commit, no event and no registerChange.
        if (transferOwnership) {
            this.commitChange();
            this.fireChange(STEREOTYPES, old, list);
            this.registerChange();
        }

    }

    /**
     * Creates an empty list lazily without firing a change, so reading stereotypes through
     * getStereotypes or getProperty never fires a STEREOTYPES event.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypeSet == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypeSet;
    }

    /**
     * The same list object is a no-op, since the guard uses reference equality. The change is
     * committed and fired before the observer moves from the old list to the new one. The observer
     * object is kept while the value stays non-null and dropped when it is set to null. A non-null
     * list that has a repository is tracked by it and gets it as its change tracker.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValueSet != taggedValues) {
            TaggedValueList old = this.taggedValueSet;
            this.taggedValueSet = taggedValues;
            this.commitChange();
            this.fireChange(TAGGED_VALUES, old, taggedValues);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesObserver);
            }

            if (taggedValues != null) {
                if (this.taggedValuesObserver == null) {
                    this.taggedValuesObserver = new TaggedValueListener(this, TAGGED_VALUES);
                }

                taggedValues.addReferencedBy(this.taggedValuesObserver);
                ChangeTracker tracker = taggedValues.getRepository();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesObserver = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueSet;
    }

    /**
     * Fires only when the int actually changes. For example, going from -1 to 80 fires
     * QUALITY_SCORE with old -1 and new 80, and a second call with 80 does nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireChange(QUALITY_SCORE, old, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Null-safe change test used by every string setter. Two identical references, including null
     * and null, are skipped by the first test. When old is null, any non-null value fires.
     * Otherwise equals decides, so a distinct "a" replacing "a" is skipped, while null replacing
     * "x" fires because "x".equals(null) is false.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange(QUALITY_REASON, (Object) old, (Object) value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * This one-argument form always fires; ensureComments uses the silent form.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Performs the same observer handover as setStereotypes. In addition, each new node that has a
     * repository is re-tracked by that repository and set back on the node, and the list is
     * attached with true.
     */
    public void setComments(CommentList list, boolean transferOwnership) {
        CommentList old = this.commentList;
        this.commentList = list;
        if (old != null) {
            if (this.commentsObserver != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;

                for (int i = 0; i < len; ++i) {
                    nodes[i].removeReferencedBy(this.commentsObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && this.commentsObserver == null) {
                this.commentsObserver = this.getReferenceProperty(COMMENTS);
            }

            for (int i = 0; i < len; ++i) {
                nodes[i].addReferencedBy(this.commentsObserver);
                // Only nodes with a repository take this step; a node whose getRepository returns
                // null keeps just the observer.
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscribers = null;

                    try {
                        // The node's model views are captured before track and setRepository. In
                        // finally they are cleared and re-added from the captured array, so the
                        // restore runs even if either call throws. If getModelViewArray returns
                        // null, nothing is cleared or restored.
                        subscribers = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    } finally {
                        if (subscribers != null) {
                            nodes[i].clearViewsNoCheck();

                            for (int idx = 0; idx < subscribers.length; ++idx) {
                                nodes[i].addModelView(subscribers[idx]);
                            }
                        }

                    }
                }
            }

            list.attach(this, COMMENTS, true);
        } else {
            this.commentsObserver = null;
        }

        if (transferOwnership) {
            this.commitChange();
            this.fireChange(COMMENTS, old, list);
            this.registerChange();
        }

    }

    /**
     * Lazily creates an empty CommentList without a change event, so getComments never returns
     * null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }

        return this.commentList;
    }

    /**
     * Besides DOCUMENTATION, this fires htmlDocumentation with false and true as its values rather
     * than old and new text, because the result of renderDocumentation depends on this field.
     * setDocumentationPlain fires under the same DOCUMENTATION name, so the two fields cannot be
     * told apart by property name alone.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) old, (Object) value);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always the rendered form: the rich documentation when set, otherwise HTML converted from the
     * plain text.
     */
    public String getHtmlDocumentation() {
        return this.renderDocumentation(true);
    }

    /**
     * Worked case: with documentation null and documentationPlain "a < b", render true returns
     * TextUtils.toHtml("a < b") and render false returns "a < b" unchanged. Once documentation is
     * set, both calls return it regardless of render.
     */
    public String renderDocumentation(boolean render) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return render ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Same null-safe guard and the same pair of events as setDocumentation, here applied to the
     * plain text.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) old, (Object) value);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Mirrors setComments for the voice list: observer handover, per-node repository re-tracking
     * with model views restored, and attach with true.
     */
    public void setVoices(VoiceList list, boolean transferOwnership) {
        VoiceList old = this.voiceList;
        this.voiceList = list;
        if (old != null) {
            if (this.voicesObserver != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;

                for (int i = 0; i < len; ++i) {
                    nodes[i].removeReferencedBy(this.voicesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && this.voicesObserver == null) {
                this.voicesObserver = this.getReferenceProperty(VOICES);
            }

            for (int i = 0; i < len; ++i) {
                nodes[i].addReferencedBy(this.voicesObserver);
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscribers = null;

                    try {
                        subscribers = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    } finally {
                        if (subscribers != null) {
                            nodes[i].clearViewsNoCheck();

                            for (int idx = 0; idx < subscribers.length; ++idx) {
                                nodes[i].addModelView(subscribers[idx]);
                            }
                        }

                    }
                }
            }

            list.attach(this, VOICES, true);
        } else {
            this.voicesObserver = null;
        }

        if (transferOwnership) {
            this.commitChange();
            this.fireChange(VOICES, old, list);
            this.registerChange();
        }

    }

    /**
     * Lazily creates an empty VoiceList without a change event, so getVoices never returns null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voiceList;
    }

    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Mirrors setComments for the reference list. Those nodes are also what isLocalOnly checks
     * first.
     */
    public void setReferences(ReferenceList list, boolean transferOwnership) {
        ReferenceList old = this.referenceList;
        this.referenceList = list;
        if (old != null) {
            if (this.referencesObserver != null) {
                ModelNode2[] nodes = old.getElements();
                int len = nodes == null ? 0 : nodes.length;

                for (int i = 0; i < len; ++i) {
                    nodes[i].removeReferencedBy(this.referencesObserver);
                }
            }

            old.release();
        }

        if (list != null) {
            ModelNode2[] nodes = list.getNodes();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && this.referencesObserver == null) {
                this.referencesObserver = this.getReferenceProperty(REFERENCES);
            }

            for (int i = 0; i < len; ++i) {
                nodes[i].addReferencedBy(this.referencesObserver);
                ChangeTracker tracker = nodes[i].getRepository();
                if (tracker != null) {
                    Subscription[] subscribers = null;

                    try {
                        subscribers = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    } finally {
                        if (subscribers != null) {
                            nodes[i].clearViewsNoCheck();

                            for (int idx = 0; idx < subscribers.length; ++idx) {
                                nodes[i].addModelView(subscribers[idx]);
                            }
                        }

                    }
                }
            }

            list.attach(this, REFERENCES, true);
        } else {
            this.referencesObserver = null;
        }

        if (transferOwnership) {
            this.commitChange();
            this.fireChange(REFERENCES, old, list);
            this.registerChange();
        }

    }

    /**
     * Lazily creates an empty ReferenceList without a change event, so getReferences never returns
     * null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.referenceList;
    }

    /**
     * Same null-safe string guard as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange(TRANSIT_FROM, (Object) old, (Object) value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe string guard as setQualityReason.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange(TRANSIT_TO, (Object) old, (Object) value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Uses reference equality only, so an equal but distinct object still counts as a change.
     * After the event, the PmListener is removed from the old value and added to the new one.
     * Clearing to null drops the listener, so the next non-null value gets a newly created one.
     */
    public void setPmStatus(app.model.PmStatus value) {
        if (this.pmStatus != value) {
            app.model.PmStatus old = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange(PM_STATUS, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusObserver);
            }

            if (value != null) {
                if (this.pmStatusObserver == null) {
                    this.pmStatusObserver = new PmListener(this, PM_STATUS);
                }

                value.addReferencedBy(this.pmStatusObserver);
            } else {
                this.pmStatusObserver = null;
            }
        }

    }

    public app.model.PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmDifficultyObserver.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyObserver);
            }

            if (value != null) {
                if (this.pmDifficultyObserver == null) {
                    this.pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
                }

                value.addReferencedBy(this.pmDifficultyObserver);
            } else {
                this.pmDifficultyObserver = null;
            }
        }

    }

    public app.model.PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmPriorityObserver.
     */
    public void setPmPriority(app.model.PmPriority value) {
        if (this.pmPriority != value) {
            app.model.PmPriority old = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange(PM_PRIORITY, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityObserver);
            }

            if (value != null) {
                if (this.pmPriorityObserver == null) {
                    this.pmPriorityObserver = new PmListener(this, PM_PRIORITY);
                }

                value.addReferencedBy(this.pmPriorityObserver);
            } else {
                this.pmPriorityObserver = null;
            }
        }

    }

    public app.model.PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmVersionObserver.
     */
    public void setPmVersion(app.model.PmVersion value) {
        if (this.pmVersion != value) {
            app.model.PmVersion old = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange(PM_VERSION, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionObserver);
            }

            if (value != null) {
                if (this.pmVersionObserver == null) {
                    this.pmVersionObserver = new PmListener(this, PM_VERSION);
                }

                value.addReferencedBy(this.pmVersionObserver);
            } else {
                this.pmVersionObserver = null;
            }
        }

    }

    public app.model.PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmIterationObserver.
     */
    public void setPmIteration(app.model.PmIteration value) {
        if (this.pmIteration != value) {
            app.model.PmIteration old = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange(PM_ITERATION, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationObserver);
            }

            if (value != null) {
                if (this.pmIterationObserver == null) {
                    this.pmIterationObserver = new PmListener(this, PM_ITERATION);
                }

                value.addReferencedBy(this.pmIterationObserver);
            } else {
                this.pmIterationObserver = null;
            }
        }

    }

    public app.model.PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmPhaseObserver.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange(PM_PHASE, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseObserver);
            }

            if (value != null) {
                if (this.pmPhaseObserver == null) {
                    this.pmPhaseObserver = new PmListener(this, PM_PHASE);
                }

                value.addReferencedBy(this.pmPhaseObserver);
            } else {
                this.pmPhaseObserver = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with the listener kept in pmDisciplineObserver.
     */
    public void setPmDiscipline(app.model.PmDiscipline value) {
        if (this.pmDiscipline != value) {
            app.model.PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineObserver);
            }

            if (value != null) {
                if (this.pmDisciplineObserver == null) {
                    this.pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
                }

                value.addReferencedBy(this.pmDisciplineObserver);
            } else {
                this.pmDisciplineObserver = null;
            }
        }

    }

    public app.model.PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Same null-safe string guard. Loading passes through here with whatever readString returns
     * for a null fallback.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange(PM_AUTHOR, (Object) old, (Object) value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-safe string guard; called from loadChildren and setStringProperty.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Same null-safe string guard as the other string setters.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change events, the ElementIdManager singleton is asked to refresh this element, so
     * the refresh sees the new ID. An unchanged ID skips the refresh.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String old = this.userID;
            this.userID = value;
            this.commitChange();
            this.fireChange(USER_ID, (Object) old, (Object) value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Fires only on a real change. 0 is the unset value, which buildSaveStateInner does not write.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
