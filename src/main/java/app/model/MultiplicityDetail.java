/*
 * Model element for a multiplicity that holds a minimum and a maximum bound, both 2 by default,
 * together with a quality score and reason, documentation in plain and HTML form, three lists
 * (comments, voices, references), seven Pm records and several string fields. Values arrive
 * through typed setters or through name-keyed dispatch methods, and each dispatch method hands
 * names it does not know to the superclass. Each scalar setter acts only when the value differs
 * from the stored one, and then commits the change and fires a change event. buildSaveStateInner
 * writes only values that differ from their defaults, and loadChildren and loadExtras read them
 * back through the same public setters, so loading also fires change events. The list and
 * Pm-record setters keep a per-field listener registered on the items or record they currently
 * reference.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class MultiplicityDetail extends ModelElement35 implements v.IMultiplicity {
    /**
     * Public names of the stored properties. The dispatch methods below and the XML writer and
     * reader compare against or write the same string literals rather than these constants, so
     * renaming a key means changing every matching literal in this class as well.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    /**
     * Comment list; null until a setter installs one or until getComments creates an empty one
     * silently.
     */
    private CommentList comments;
    /**
     * CollectionListener registered on each comment item while the list is set. It is built on
     * demand and set back to null when the list becomes null.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Factory holder received through onChange and passed to the comments ElementCommand built in
     * getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsType;

    public static final String documentationKey = "documentation";
    /**
     * Documentation in HTML form. When non-null it takes precedence over documentationPlain in
     * getDocumentationHtml.
     */
    private String documentation;
    /**
     * Plain-text documentation. buildSaveStateInner skips only this initial empty value; any other
     * value, null included, is written.
     */
    private String documentationPlain = "";

    public static final String voicesKey = "voices";
    /**
     * Voice list, with its own observer and factory holder, handled the same way as comments.
     */
    private VoiceList voices;
    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesType;

    public static final String referencesKey = "references";
    /**
     * Reference list, handled the same way as comments; isLocalOnly checks its items first.
     */
    private ReferenceList references;
    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesType;

    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    /**
     * Referenced Pm record. Its observer is non-null exactly while this field is non-null, because
     * only setPmStatus writes either one.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusObserver;

    public static final String pmDifficultyKey = "pmDifficulty";
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyObserver;

    public static final String pmPriorityKey = "pmPriority";
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityObserver;

    public static final String pmVersionKey = "pmVersion";
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionObserver;

    public static final String pmIterationKey = "pmIteration";
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationObserver;

    public static final String pmPhaseKey = "pmPhase";
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseObserver;

    public static final String pmDisciplineKey = "pmDiscipline";
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineObserver;

    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String minimumKey = "minimum";
    public static final String maximumKey = "maximum";
    /**
     * -1 is the value the constructor sets, the default the descriptor reports and the value the
     * save skips.
     */
    private int qualityScore;
    private String qualityReason;
    private String transitFrom;
    private String transitTo;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * Starts at 0, which buildSaveStateInner skips in the same way it skips qualityScore's -1.
     */
    private int userIDLastNumericValue;
    /**
     * Both bounds start at 2. The setters store any int as given, so keeping minimum and maximum
     * consistent with each other is up to the caller.
     */
    private int minimum;
    private int maximum;

    /**
     * Sets every optional field to null or to the default that the save skips, so a new element
     * adds little to its saved form. setMetaValue runs last, after every field has been given its
     * starting value.
     */
    public MultiplicityDetail(ElementType type) {
        super(type);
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
        // These are the only string fields with non-null starting values, taken from
        // DefaultsProvider when the element is built; buildSaveStateInner writes both without a
        // null check.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.minimum = 2;
        this.maximum = 2;
        this.setMetaValue("Multiplicity");
    }

    /**
     * Acts only on a real change: it commits, fires an int change carrying the old and new values,
     * then registers the change. Setting the current value again does nothing, so loadChildren can
     * pass the existing value back as its own fallback without side effects.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, this.qualityScore);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on each call, chosen by property name. The last argument is the
     * default value, and it matches the constructor and the values buildSaveStateInner leaves out:
     * -1 for qualityScore, null for the optional strings, 0 for userIDLastNumericValue and 2 for
     * both bounds. Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(name)) {
            return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The author and creation-time defaults are fetched from DefaultsProvider on each
            // call, not taken from the values this element holds.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("minimum".equals(name)) {
            // minimum and maximum pass false as the fourth argument, while every other descriptor
            // in this method passes true.
            return new IntProperty(this, "minimum", "Minimum", false, 2);
        } else if ("ordered".equals(name)) {
            // ordered and unique are what MultiplicityDescriptor lists; the element keeps neither,
            // so the descriptors read them through the flag accessors.
            return new BooleanPropertyDescriptor(this, "ordered", "Ordered", true, false);
        } else if ("unique".equals(name)) {
            return new BooleanPropertyDescriptor(this, "unique", "Unique", true, true);
        } else {
            return "maximum".equals(name) ? new IntProperty(this, "maximum", "Maximum", false, 2) : super.getProperty(name);
        }
    }

    /**
     * One CollectionListener per list name, created on the first request and cached. The list setters
     * call this to create it and null the field when their list is set to null, so the next
     * request builds a fresh adapter.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (this.commentsObserver == null) {
                this.commentsObserver = new CollectionListener(this, "comments");
            }

            return this.commentsObserver;
        } else if ("voices".equals(name)) {
            if (this.voicesObserver == null) {
                this.voicesObserver = new CollectionListener(this, "voices");
            }

            return this.voicesObserver;
        } else {
            if ("references".equals(name)) {
                if (this.referencesObserver == null) {
                    this.referencesObserver = new CollectionListener(this, "references");
                }

                return this.referencesObserver;
            } else {
                return super.getReferenceProperty(name);
            }
        }
    }

    /**
     * Extends the element the superclass builds with this class's values, writing each only when
     * it differs from its default. A newly constructed multiplicity therefore adds only pmAuthor
     * and pmCreateDateTime. Lists pass true as the last writeChild argument and Pm records pass
     * false, matching the flags readChildren and readChild receive when loading.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // The empty initial value is skipped; a non-empty value is written, and so is null. For
        // example "" writes nothing, "abc" writes "abc" and null reaches writeString as null.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            this.writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Written even when null, unlike the other optional strings. On load a missing entry
        // becomes null, so that null is written back on the next save.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            this.writeString(element, "userID", this.userID);
        }

        if (this.userIDLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        // A bound of 2 is left out. For example minimum 0 with maximum 2 writes only minimum, and
        // loading that into a new element takes maximum from the constructor's 2.
        if (this.minimum != 2) {
            this.writeInt(element, "minimum", this.minimum);
        }

        if (this.maximum != 2) {
            this.writeInt(element, "maximum", this.maximum);
        }

        return element;
    }

    /**
     * Reads each scalar with the element's current value as its fallback, so an entry absent from
     * the XML leaves that field as it was. pmAuthor and pmCreateDateTime fall back to null
     * instead, which replaces the constructor defaults when the saved element lacks them. Every
     * value passes through its public setter, so each one that changes fires its change event.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A missing comments entry clears the list through setComments(null). Otherwise an empty
        // list is installed through the notifying setter first, and the items are then added to
        // the field directly.
        ModelNode2[] items = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
        if (items == null) {
            this.setComments((CommentList)null);
        } else {
            int count = items.length;
            this.setComments(new CommentList());

            for(int index = 0; index < count; ++index) {
                this.comments.add(items[index]);
            }
        }

        // documentation and documentation_plain are separate XML entries; the plain one uses a
        // name that has no key constant.
        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        items = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (items == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = items.length;
            this.setVoices(new VoiceList());

            for(int index = 0; index < count; ++index) {
                this.voices.add(items[index]);
            }
        }

        // Same read-then-fill pattern as comments, for the references list.
        items = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (items == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = items.length;
            this.setReferences(new ReferenceList());

            for(int index = 0; index < count; ++index) {
                this.references.add(items[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // The null fallback here differs from the fields around it, which fall back to their
        // current values.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(element, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
        this.setMinimum(this.readInt(element, "minimum", this.minimum));
        this.setMaximum(this.readInt(element, "maximum", this.maximum));
    }

    /**
     * Each Pm record is read with the current record as its fallback, and a null result is ignored
     * rather than passed to the setter. Loading therefore never clears a Pm field that is already
     * set.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        PmStatus status = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }

    }

    /**
     * Returns true when the name is one of this class's four int properties and the value has gone
     * to its setter. Any other name, including the string and list names, is left to the
     * superclass, whose answer is returned.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else if ("minimum".equals(name)) {
            this.setMinimum(value);
            return true;
        } else if ("maximum".equals(name)) {
            this.setMaximum(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Covers the same four int names as setIntProperty and passes the rest to the superclass.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return this.getUserIDLastNumericValue();
        } else if ("minimum".equals(name)) {
            return this.getMinimum();
        } else {
            return "maximum".equals(name) ? this.getMaximum() : super.getIntProperty(name);
        }
    }

    /**
     * Gives the text form of scalar values: ints through String.valueOf, so the default
     * qualityScore reads as "-1", and strings as stored, which may be null. documentation returns
     * the plain text rather than the HTML field. Lists and Pm records are not handled here and
     * reach the superclass.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if ("userID".equals(name)) {
            return this.getUserID();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else if ("minimum".equals(name)) {
            return String.valueOf(this.getMinimum());
        } else {
            return "maximum".equals(name) ? String.valueOf(this.getMaximum()) : super.getPropertyValue(name);
        }
    }

    /**
     * Under the name documentation this writes the plain-text field, while setStringPropertyB
     * writes the HTML field under the same name. Because getDocumentationHtml prefers the HTML
     * field, plain text set here shows through it only while documentation is null.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Builds a new typed list from value through the list's ElementList3 constructor and installs
     * it with the notifying setter. value must be an ElementList3, or the cast throws. null clears
     * the list and drops its observer.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else {
            if ("references".equals(name)) {
                this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
                return true;
            } else {
                return super.setCollectionProperty(name, value);
            }
        }
    }

    /**
     * Goes through the public getters, so asking for a list that is null creates and installs an
     * empty one without a change event instead of returning null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * Takes the same path as setCollectionProperty: the whole list is replaced by one built from
     * value, and null clears it.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else {
            if ("references".equals(name)) {
                this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
                return true;
            } else {
                return super.addCollectionProperty(name, value);
            }
        }
    }

    /**
     * Same lookup as getCollectionProperty, including the silent creation of an empty list.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
        }
    }

    /**
     * Stores the holder under the named list, so later getProperty calls pass it to that list's
     * ElementCommand. The comments branch has no return but still skips the superclass call,
     * because the call sits inside the else block; names other than the three lists reach the
     * superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 holder) {
        if ("comments".equals(name)) {
            this.commentsType = holder;
        } else {
            if ("voices".equals(name)) {
                this.voicesType = holder;
                return;
            }

            if ("references".equals(name)) {
                this.referencesType = holder;
                return;
            }

            super.onChange(name, holder);
        }

    }

    /**
     * Returns true as soon as any item in references, voices or comments, checked in that order,
     * reports isOwnedByDiagram. The superclass is asked only when none does. Null lists are
     * skipped, and each item must be a ModelElement35 for the cast to succeed.
     */
    @Override
    protected boolean isLocalOnly() {
        ModelElement35 item;
        Iterator iterator;
        if (this.references != null) {
            for(iterator = this.references.iterator(); iterator.hasNext(); ) {
                item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            for(iterator = this.voices.iterator(); iterator.hasNext(); ) {
                item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            for(iterator = this.comments.iterator(); iterator.hasNext(); ) {
                item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Only documentation is handled here, and it goes to the HTML field rather than the plain one
     * that setStringProperty sets.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * For documentation, the flag decides whether plain text is converted with TextUtils.toHtml; a
     * stored HTML value is returned unchanged either way.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean html) {
        return "documentation".equals(name) ? this.getDocumentationHtml(html) : super.getStringPropertyFlag(name, html);
    }

    /**
     * Casts value to the record type that belongs to the name, so a value of another type throws
     * ClassCastException. null passes the cast and clears the field together with its observer.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else {
            if ("pmDiscipline".equals(name)) {
                this.setPmDiscipline((PmDiscipline)value);
                return true;
            } else {
                return super.setElementProperty(name, value);
            }
        }
    }

    /**
     * Returns the stored record or null; unlike the list getters, nothing is created on demand.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else {
            if ("pmPhase".equals(name)) {
                return this.getPmPhase();
            } else {
                return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
            }
        }
    }

    /**
     * The test handles null on either side. Identical references, null to null included, are
     * skipped, and otherwise equals decides. For example "a" to null fires because
     * "a".equals(null) is false, and null to "a" fires because the old value is null.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", oldValue, value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Always notifies. getCommentsOrCreate uses the two-argument form with notify set to false
     * instead.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    /**
     * Never returns null. An absent list is created and installed without a change event, so
     * reading the list records no change.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Swaps the field first, then detaches the comments observer from every old item and releases
     * the old list, then registers the observer on every new item and attaches the new list to
     * this element under the name comments. Example: replacing a two-item list with a one-item
     * list removes the observer from two items, releases the old list, adds the observer to the
     * one new item, and then fires one change carrying both list objects.
     */
    public void setComments(CommentList list, boolean notify) {
        int index = 0;
        CommentList oldList = this.comments;
        this.comments = list;
        ModelNode2[] items;
        int count;
        if (oldList != null) {
            // Old items carry the observer only if it existed, so there is nothing to detach when
            // it was never created.
            if (this.commentsObserver != null) {
                items = oldList.getElements();
                count = items == null ? 0 : items.length;

                for(index = 0; index < count; ++index) {
                    items[index].removeReferencedBy(this.commentsObserver);
                }
            }

            // The old list is released whether or not it held any items.
            oldList.release();
        }

        if (list != null) {
            items = list.getElements();
            count = items == null ? 0 : items.length;
            // The observer is created only when the new list has at least one item; an empty list
            // leaves a null observer null.
            if (count > 0 && this.commentsObserver == null) {
                this.commentsObserver = this.getReferenceProperty("comments");
            }

            for(index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.commentsObserver);
                // Items without a direct repository skip the re-tracking step and keep only the
                // observer registration.
                ChangeTracker repository = items[index].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    // re-attach the item to its repository while keeping its views
                    try {
                        // Views are captured before track and setRepository and restored in the
                        // finally block, so they are put back even if either call throws. If
                        // getModelViewArray itself throws, views stays null and nothing is
                        // restored.
                        views = items[index].getModelViewArray();
                        repository.track(items[index], false);
                        items[index].setRepository(repository);
                    } finally {
                        if (views != null) {
                            // The item's view list is emptied and refilled with the captured views
                            // in their original order.
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                items[index].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            // Attaching happens after every item has been set up, and it also happens for an empty
            // list.
            list.attach(this, "comments", true);
        } else {
            // A null list drops the cached observer, so the next getReferenceProperty call or
            // non-empty list builds a new one.
            this.commentsObserver = null;
        }

        // The event carries the old and new list objects, not their contents; with notify false
        // nothing is committed or fired.
        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldList, list);
            this.registerChange();
        }

    }

    /**
     * With create false this is a plain read that may return null. With create true an empty list
     * is installed silently first.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * After the documentation event it also fires htmlDocumentation going from false to true, on
     * every real change and whatever the new value is.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationHtml() {
        return this.getDocumentationHtml(true);
    }

    /**
     * The HTML field wins when it is non-null. Otherwise the plain text is returned, converted
     * through TextUtils.toHtml when convert is true, so with documentation null and convert false
     * the plain text comes back as stored.
     */
    public String getDocumentationHtml(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return convert ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the name documentation, the same name setDocumentation uses, so listeners cannot
     * tell the two fields apart by name; the event values hold the plain text. It also fires the
     * same htmlDocumentation event.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Always notifies; the silent form is used only by getVoicesOrCreate.
     */
    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    /**
     * Never returns null; a missing list is created without a change event.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using the voices observer and attaching
     * under the name voices.
     */
    public void setVoices(VoiceList list, boolean notify) {
        int index = 0;
        VoiceList oldList = this.voices;
        this.voices = list;
        ModelNode2[] items;
        int count;
        if (oldList != null) {
            if (this.voicesObserver != null) {
                items = oldList.getElements();
                count = items == null ? 0 : items.length;

                for(index = 0; index < count; ++index) {
                    items[index].removeReferencedBy(this.voicesObserver);
                }
            }

            oldList.release();
        }

        if (list != null) {
            items = list.getElements();
            count = items == null ? 0 : items.length;
            if (count > 0 && this.voicesObserver == null) {
                this.voicesObserver = this.getReferenceProperty("voices");
            }

            for(index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.voicesObserver);
                ChangeTracker repository = items[index].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = items[index].getModelViewArray();
                        repository.track(items[index], false);
                        items[index].setRepository(repository);
                    } finally {
                        if (views != null) {
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                items[index].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            list.attach(this, "voices", true);
        } else {
            this.voicesObserver = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldList, list);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; with create true an empty list is installed
     * silently.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    /**
     * Always notifies; the silent form is used only by getReferencesOrCreate.
     */
    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using the references observer and
     * attaching under the name references.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        int index = 0;
        ReferenceList oldList = this.references;
        this.references = list;
        ModelNode2[] items;
        int count;
        if (oldList != null) {
            if (this.referencesObserver != null) {
                items = oldList.getElements();
                count = items == null ? 0 : items.length;

                for(index = 0; index < count; ++index) {
                    items[index].removeReferencedBy(this.referencesObserver);
                }
            }

            oldList.release();
        }

        if (list != null) {
            items = list.getElements();
            count = items == null ? 0 : items.length;
            if (count > 0 && this.referencesObserver == null) {
                this.referencesObserver = this.getReferenceProperty("references");
            }

            for(index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.referencesObserver);
                ChangeTracker repository = items[index].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;

                    try {
                        views = items[index].getModelViewArray();
                        repository.track(items[index], false);
                        items[index].setRepository(repository);
                    } finally {
                        if (views != null) {
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < views.length; ++viewIndex) {
                                items[index].addModelView(views[viewIndex]);
                            }
                        }

                    }
                }
            }

            list.attach(this, "references", true);
        } else {
            this.referencesObserver = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldList, list);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; with create true an empty list is installed
     * silently.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason, so null to null does nothing.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason; the event carries the old and new
     * strings.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * The comparison is by identity, so a distinct but equal record still counts as a change. One
     * PmListener per field is created on the first non-null value and then reused. It is detached
     * from the old record and attached to the new one, and cleared when the value becomes null.
     * The change event fires before the observer moves.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            // When the old value was set, the observer is non-null, since it is created whenever a
            // non-null record is stored and cleared only when null is stored.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusObserver);
            }

            if (value != null) {
                if (this.pmStatusObserver == null) {
                    this.pmStatusObserver = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusObserver);
            } else {
                this.pmStatusObserver = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity comparison, event order and observer handling as setPmStatus, with a separate
     * PmListener for pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyObserver);
            }

            if (value != null) {
                if (this.pmDifficultyObserver == null) {
                    this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyObserver);
            } else {
                this.pmDifficultyObserver = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with a separate PmListener for pmPriority.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityObserver);
            }

            if (value != null) {
                if (this.pmPriorityObserver == null) {
                    this.pmPriorityObserver = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityObserver);
            } else {
                this.pmPriorityObserver = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with a separate PmListener for pmVersion.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionObserver);
            }

            if (value != null) {
                if (this.pmVersionObserver == null) {
                    this.pmVersionObserver = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionObserver);
            } else {
                this.pmVersionObserver = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with a separate PmListener for pmIteration.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationObserver);
            }

            if (value != null) {
                if (this.pmIterationObserver == null) {
                    this.pmIterationObserver = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationObserver);
            } else {
                this.pmIterationObserver = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with a separate PmListener for pmPhase.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseObserver);
            }

            if (value != null) {
                if (this.pmPhaseObserver == null) {
                    this.pmPhaseObserver = new PmListener(this, "pmPhase");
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
     * Same pattern as setPmStatus, with a separate PmListener for pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineObserver);
            }

            if (value != null) {
                if (this.pmDisciplineObserver == null) {
                    this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineObserver);
            } else {
                this.pmDisciplineObserver = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * loadChildren can set this to null when the saved element has no pmAuthor, and
     * buildSaveStateInner then writes that null back.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same as setPmAuthor: a load without this entry sets it to null, and the save writes it
     * regardless.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the null-safe comparison of the other string setters, then commits and fires the change
     * event under pmLastModified.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", oldValue, value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the commit, event and registration, asks ElementIdManager to refresh this element, so
     * every real change of userID reaches it as well; setting the same value again triggers no
     * refresh.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            this.commitChange();
            this.fireChange("userID", oldValue, value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int equality guard, so writing the same number again fires nothing; a change away from
     * 0 makes the save write the value.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, this.userIDLastNumericValue);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Stores any int without comparing it to maximum. For example setMinimum(5) with maximum 2
     * keeps 5 and saves it as minimum 5.
     */
    public void setMinimum(int value) {
        if (this.minimum != value) {
            int oldValue = this.minimum;
            this.minimum = value;
            this.commitChange();
            this.fireIntChange("minimum", oldValue, this.minimum);
            this.registerChange();
        }

    }

    public int getMinimum() {
        return this.minimum;
    }

    /**
     * Like setMinimum, this keeps the value as given; any value other than 2 makes
     * buildSaveStateInner write it.
     */
    public void setMaximum(int value) {
        if (this.maximum != value) {
            int oldValue = this.maximum;
            this.maximum = value;
            this.commitChange();
            this.fireIntChange("maximum", oldValue, this.maximum);
            this.registerChange();
        }

    }

    public int getMaximum() {
        return this.maximum;
    }
}
