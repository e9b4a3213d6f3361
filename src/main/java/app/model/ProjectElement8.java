/*
 * Keeps a model element's stereotypes, tagged values, quality, comments, two documentation texts,
 * voices, references, transit strings, pm* links and user ID, each behind a typed setter that
 * stores the value and then commits and fires the change. The string-keyed accessors
 * (setStringProperty, setIntProperty, setElementProperty, setCollectionProperty and their getters)
 * match the feature name against the constants, call the typed method and hand any other name to
 * the superclass. The four list properties own their list objects and hang a lazily made listener
 * on every kid, while tagged values and the pm* links carry the listener on the value itself.
 * buildSaveStateInner writes only values that differ from their defaults, and loading, split
 * between loadChildren and loadExtras, feeds read values back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Holds the descriptive and project-management properties of a model element: stereotypes, tagged
 * values, quality, comments, documentation, voices, references, transit strings, the pm* values
 * and the user ID. Each setter records a change and notifies listeners only when the value
 * actually differs.
 */
public class ProjectElement8 extends ModelElement implements v.ICallout {
    /**
     * These keys name each property in change events, descriptors, save and load, and the
     * string-keyed dispatch below; only the plain documentation text is saved under a literal name
     * of its own.
     */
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
     * Null until a setter installs a list or a read through getStereotypes() creates an empty one;
     * buildSaveStateInner writes nothing while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener hung on each stereotype kid; it is made on demand and set back to null when the
     * list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;

    /**
     * Replaced only through setTaggedValues; unlike the four lists there is no lazy creation, so
     * getTaggedValues may return null.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Attached to the tagged-value list itself, not to its entries.
     */
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 means no score. It is skipped on save, and getPropertyValue reports it as "-1".
     */
    private int qualityScore = -1;
    /**
     * Null means unset; it is then neither saved nor reported with any default other than null.
     */
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Set only by onChange and handed to the Comments descriptor; null until then. voicesLink and
     * referencesLink play the same part for their lists.
     */
    private ElementFactory5 commentsLink;

    /**
     * When this is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, not null. Save and load both treat "" as the default.
     */
    private String documentationPlain = "";

    /**
     * Voices and references follow the comments pattern: a list, a lazily made listener and a link
     * supplied by onChange.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesLink;

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesLink;

    /**
     * Null means absent; both transit strings are saved only when set and are read back with the
     * current value as default.
     */
    private String transitFrom = null;
    private String transitTo = null;

    /**
     * Each pm* field holds one linked element, compared by reference in its setter; the paired
     * adapter is a PmListener made when a non-null value is first set and dropped when the value
     * is cleared.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;

    /**
     * These defaults are taken when the object is constructed. Loading a file replaces them, with
     * null if the attribute is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Unlike pmAuthor and pmCreateDateTime, starts as null and is saved only when set.
     */
    private String pmLastModified = null;

    /**
     * Every change to this value also refreshes the element in ElementIdManager.
     */
    private String userID = null;
    /**
     * 0 is the default and is not written on save.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Field initializers run after the superclass constructor returns, so pmAuthor and
     * pmCreateDateTime take their DefaultsProvider values as part of construction.
     */
    public ProjectElement8(ElementType elementType) {
        super(elementType);
    }

    public void setStereotypes(StereotypeList value) {
        // The one-argument form always registers the change, so it is the one for edits; the
        // two-argument form with false is used only for the lazy creation in
        // getStereotypes(boolean).
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: a missing list is created empty without recording a change.
        return getStereotypes(true);
    }

    /**
     * There is no equality check, so each call with register true commits and fires even if the
     * list is the same object as before. Example: replacing a two-kid list with a three-kid list
     * removes the listener from the two old kids, releases the old list, adds the listener to the
     * three new kids and then attaches the new list to this element under STEREOTYPES before the
     * change is recorded.
     */
    public void setStereotypes(StereotypeList value, boolean register) {
        StereotypeList oldVal = this.stereotypes;
        this.stereotypes = value;
        ModelNode2[] kids;
        // Listeners come off the old kids before the old list is released. Only an adapter that
        // already exists can have been attached, which is why a null adapter skips the loop.
        if (oldVal != null) {
            if (stereotypesAdapter != null) {
                kids = oldVal.getElements();
                // getElements may return null, which is treated as zero kids; the same guard
                // appears in every list setter.
                int len = ((kids == null) ? 0 : kids.length);
                for (int i = 0; i < len; ++i) {
                    kids[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldVal.release();
        }
        if (value != null) {
            // The new list's kids are read once here; kids added to the list afterwards do not get
            // the listener from this method.
            kids = value.getElements();
            int len = ((kids == null) ? 0 : kids.length);
            // The listener is created lazily and only for a non-empty list. An empty list leaves
            // stereotypesAdapter null, so nothing is attached until a later call passes a list
            // that has kids.
            if (len > 0 && stereotypesAdapter == null) {
                this.stereotypesAdapter = this.getReferenceProperty(STEREOTYPES);
            }
            // With zero kids the loop does not run, so a still-null adapter is never passed to
            // addReferencedBy.
            for (int i = 0; i < len; ++i) {
                kids[i].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes pass false as the last setOwner argument. Comments, voices and
            // references pass true.
            value.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the adapter means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            this.stereotypesAdapter = null;
        }
        // With register false, the list is swapped and its listeners moved, but no change is
        // committed, fired or registered. The lazy getter relies on this so that creating an empty
        // list on read is not recorded as an edit.
        if (register) {
            // commitChange, fireChange with the old and new list, then registerChange: the same
            // three steps most setters here use.
            this.commitChange();
            this.fireChange(STEREOTYPES, oldVal, value);
            this.registerChange();
        }
    }

    /**
     * With create false the field is returned as is, which may be null; buildSaveStateInner and
     * isLocalOnly read the fields directly instead of calling this.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create) {
            if (this.stereotypes == null) {
                this.setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return this.stereotypes;
    }

    /**
     * The default values passed to the descriptors match the field initializers: -1, 0, null or
     * the DefaultsProvider values.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Builds a new descriptor on every call, one branch per constant; any other name goes to
        // the superclass.
        if (STEREOTYPES.equals(propertyName)) {
            // Building this descriptor forces the stereotype list into existence.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypes(true));
        }
        if (TAGGED_VALUES.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(propertyName)) {
            // The ElementFactory links stay null until onChange supplies them for that feature.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink);
        }
        if (DOCUMENTATION.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(propertyName)) {
            // Voices and references build the same ElementCommand as comments, each with its own
            // link from onChange.
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink);
        }
        if (REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink);
        }
        if (TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(propertyName)) {
            // The seven pm* branches differ only in key, label and the single type name passed in
            // the array.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(propertyName)) {
            // The default is read from DefaultsProvider on each call, while the field took its
            // value at construction, so the two can differ if the provider's value changes in
            // between.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            // Same as the author: the create date-time default is fetched anew each time a
            // descriptor is built.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(propertyName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String referenceName) {
        // Returns the cached listener for a list feature, making it on first request; the list
        // setters call this only when a non-empty list arrives.
        if (STEREOTYPES.equals(referenceName)) {
            if (this.stereotypesAdapter == null) {
                // Stereotypes get a StereotypeListener; comments, voices and references each get
                // their own CollectionListener instance.
                this.stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesAdapter;
        } else if (COMMENTS.equals(referenceName)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return this.commentsAdapter;
        } else if (VOICES.equals(referenceName)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, VOICES);
            }
            return this.voicesAdapter;
        } else if (REFERENCES.equals(referenceName)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return this.referencesAdapter;
        }
        // Tagged values and the pm* links are not served here; their setters make their listeners
        // directly.
        return super.getReferenceProperty(referenceName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext istate) throws IOException {
        // The superclass state is built first and this class's values are added to that same
        // element. Each value is written only when it differs from its default, except the author
        // and create date-time, so a fresh element on which nothing has been set or read adds just
        // those two strings, since documentationPlain starts empty.
        XmlElement xstate = super.buildSaveStateInner(istate);
        if (stereotypes != null) {
            // Stereotypes, like the pm* links, pass false as the last writeChild argument; tagged
            // values and the three other lists pass true.
            this.writeChild(xstate, istate, STEREOTYPES, stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(xstate, istate, TAGGED_VALUES, taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(xstate, QUALITY_SCORE, qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xstate, QUALITY_REASON, qualityReason);
        }
        // The field is tested, not getComments(), so saving never creates an empty list.
        if (this.comments != null) {
            this.writeChild(xstate, istate, COMMENTS, comments, true);
        }
        if (this.documentation != null) {
            // The HTML text is written only when set; the plain text follows its own rule below,
            // so both can be saved together.
            this.writeString(xstate, DOCUMENTATION, this.documentation);
        }
        // The empty string is the field's initial value and is left out. Null differs from that
        // default, so it is written like any other non-empty value.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(xstate, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(xstate, istate, VOICES, this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(xstate, istate, REFERENCES, this.references, true);
        }
        // Both transit strings, pmLastModified and userID are skipped when null, and load then
        // falls back to the current value for them.
        if (this.transitFrom != null) {
            this.writeString(xstate, TRANSIT_FROM, transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(xstate, TRANSIT_TO, transitTo);
        }
        // A null pm* link is left out, and loadExtras then keeps whatever value the element
        // already had.
        if (this.pmStatus != null) {
            this.writeChild(xstate, istate, PM_STATUS, pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(xstate, istate, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(xstate, istate, PM_PRIORITY, pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(xstate, istate, PM_VERSION, pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(xstate, istate, PM_ITERATION, pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(xstate, istate, PM_PHASE, pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(xstate, istate, PM_DISCIPLINE, pmDiscipline, false);
        }
        // These are written unconditionally because they start from DefaultsProvider values rather
        // than a "not set" sentinel. A null value is passed through to writeAttribute as well.
        this.writeString(xstate, PM_AUTHOR, pmAuthor);
        this.writeString(xstate, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xstate, PM_LAST_MODIFIED, pmLastModified);
        }
        if (this.userID != null) {
            // User ID and its numeric counter are independent: either can be saved without the
            // other.
            this.writeString(xstate, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(xstate, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        return xstate;
    }

    @Override
    protected void loadChildren(XmlElement xstate, ReadContext istate, ReadOptions options) throws IOException, ParseException {
        // The superclass children load first; each value here then goes through its public setter,
        // so a loaded value that differs from the current one is committed and fired like an edit.
        super.loadChildren(xstate, istate, options);
        // A missing tagged-values child keeps the current list, because null is never passed to
        // the setter here.
        TaggedValueList value = (TaggedValueList) this.readChild(xstate, istate, TAGGED_VALUES, taggedValues, true, options);
        if (value != null) {
            this.setTaggedValues(value);
        }

        // The current value is the default, so a missing attribute makes the setter see an equal
        // value and do nothing. Example: qualityScore 5 and no attribute gives readInt 5, and
        // setQualityScore(5) fires nothing.
        this.setQualityScore(this.readInt(xstate, QUALITY_SCORE, qualityScore));
        // Same default rule as the score: an absent reason keeps the current one.
        this.setQualityReason(this.readString(xstate, QUALITY_REASON, qualityReason));
        // Unlike tagged values, a missing comments child clears the list to null.
        ModelNode2[] kids = this.readChildren(xstate, istate, COMMENTS, null, true, options);
        if (kids == null) {
            // setComments has no equality check, so this fires a change even when the field was
            // already null.
            this.setComments((CommentList) null);
        } else {
            int len = kids.length;
            // The list is installed while still empty, so setComments attaches no listeners or
            // repository registration here. The kids are then added through the list itself.
            this.setComments(new CommentList());
            for (int i = 0; i < len; ++i) {
                this.comments.add(kids[i]);
            }

        }
        // Both documentation fields are restored separately, and each setter fires
        // htmlDocumentation on a change, so one load can fire it twice.
        this.setDocumentation(this.readString(xstate, DOCUMENTATION, this.documentation));
        this.setDocumentationPlain(this.readString(xstate, "documentation_plain", this.documentationPlain));

        // Voices and references repeat the comments pattern: no child clears the list, otherwise
        // an empty list is installed and then filled.
        kids = this.readChildren(xstate, istate, VOICES, null, true, options);
        if (kids == null) {
            this.setVoices((VoiceList) null);
        } else {
            int len = kids.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < len; ++i) {
                this.voices.add(kids[i]);
            }

        }
        kids = this.readChildren(xstate, istate, REFERENCES, null, true, options);
        if (kids == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int len = kids.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < len; ++i) {
                this.references.add(kids[i]);
            }
        }
        // Transit strings keep their current values when the attributes are absent.
        this.setTransitFrom(this.readString(xstate, TRANSIT_FROM, transitFrom));
        this.setTransitTo(this.readString(xstate, TRANSIT_TO, transitTo));


        // These two read with a null default rather than the current field value. A file without
        // pmAuthor or pmCreateDateTime therefore leaves them null instead of keeping the defaults
        // set at construction.
        this.setPmAuthor(this.readString(xstate, PM_AUTHOR, (String) null));
        this.setPmCreateDateTime(this.readString(xstate, PM_CREATE_DATE_TIME, (String) null));
        // pmLastModified, userID and its counter use the current value as default, unlike the two
        // lines above.
        this.setPmLastModified(this.readString(xstate, PM_LAST_MODIFIED, pmLastModified));
        this.setUserID(this.readString(xstate, USER_ID, userID));
        // The counter goes through its setter, so an equal stored value fires nothing; setUserID
        // above also refreshes ElementIdManager when the ID changes during load.
        this.setUserIDLastNumericValue(this.readInt(xstate, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xstate, ReadContext istate, ReadOptions options) throws IOException, ParseException {
        // Stereotypes and the pm* links load here, after the superclass extras, rather than in
        // loadChildren.
        super.loadExtras(xstate, istate, options);
        // A missing stereotypes child sets the list to null, discarding any list created earlier.
        ModelNode2[] kids = this.readChildren(xstate, istate, STEREOTYPES, null, false, options);
        if (kids == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int len = kids.length;
            // The list is made with this element as constructor argument, like the lazily created
            // one, and is installed empty before the kids are added.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; ++i) {
                this.stereotypes.add(kids[i]);
            }
        }
        // Each pm* child replaces the current value only when present. An absent child keeps the
        // existing value.
        PmStatus value = (PmStatus) this.readChild(xstate, istate, PM_STATUS, pmStatus, false, options);
        if (value != null) {
            this.setPmStatus(value);
        }

        PmDifficulty value1 = (PmDifficulty) this.readChild(xstate, istate, PM_DIFFICULTY, pmDifficulty, false, options);
        if (value1 != null) {
            this.setPmDifficulty(value1);
        }

        PmPriority value2 = (PmPriority) this.readChild(xstate, istate, PM_PRIORITY, pmPriority, false, options);
        if (value2 != null) {
            this.setPmPriority(value2);
        }

        PmVersion value3 = (PmVersion) this.readChild(xstate, istate, PM_VERSION, pmVersion, false, options);
        if (value3 != null) {
            this.setPmVersion(value3);
        }

        PmIteration value4 = (PmIteration) this.readChild(xstate, istate, PM_ITERATION, pmIteration, false, options);
        if (value4 != null) {
            this.setPmIteration(value4);
        }

        PmPhase value5 = (PmPhase) this.readChild(xstate, istate, PM_PHASE, pmPhase, false, options);
        if (value5 != null) {
            this.setPmPhase(value5);
        }

        PmDiscipline value6 = (PmDiscipline) this.readChild(xstate, istate, PM_DISCIPLINE, pmDiscipline, false, options);
        if (value6 != null) {
            this.setPmDiscipline(value6);
        }
    }

    @Override
    public boolean setCollectionProperty(String glassFeature, ElementReference aForeignKey) {
        // Returns true when the feature is handled here, otherwise the superclass answer. A
        // non-null aForeignKey must be an ElementList3 or the cast throws ClassCastException.
        if (STEREOTYPES.equals(glassFeature)) {
            // Stereotypes always get a list object, even when aForeignKey is null. Comments,
            // voices and references clear to null instead.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) aForeignKey));
            return true;
        } else if (COMMENTS.equals(glassFeature)) {
            // Example: a null key clears comments to null, and a later getComments() creates a
            // fresh empty list without recording that.
            this.setComments(aForeignKey == null ? null : new CommentList((ElementList3) aForeignKey));
            return true;
        } else if (VOICES.equals(glassFeature)) {
            this.setVoices(aForeignKey == null ? null : new VoiceList((ElementList3) aForeignKey));
            return true;
        } else if (REFERENCES.equals(glassFeature)) {
            this.setReferences(aForeignKey == null ? null : new ReferenceList((ElementList3) aForeignKey));
            return true;
        }
        return super.setCollectionProperty(glassFeature, aForeignKey);
    }

    @Override
    public ElementReference getCollectionProperty(String glassFeature) {
        if (STEREOTYPES.equals(glassFeature)) {
            // Reading through this path creates an empty list if none exists, without recording a
            // change. The same applies to the other three collections.
            return this.getStereotypes();
        } else if (COMMENTS.equals(glassFeature)) {
            return this.getComments();
        } else if (VOICES.equals(glassFeature)) {
            return this.getVoices();
        } else if (REFERENCES.equals(glassFeature)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(glassFeature);
    }

    @Override
    public boolean setElementProperty(String glassFeature, ModelNode2 aForeignKey) {
        // The node is cast to the feature's type, so a node of another type throws
        // ClassCastException; null clears the link through the setter.
        if (TAGGED_VALUES.equals(glassFeature)) {
            this.setTaggedValues((TaggedValueList) aForeignKey);
            return true;
        } else if (PM_STATUS.equals(glassFeature)) {
            this.setPmStatus((PmStatus) aForeignKey);
            return true;
        } else if (PM_DIFFICULTY.equals(glassFeature)) {
            this.setPmDifficulty((PmDifficulty) aForeignKey);
            return true;
        } else if (PM_PRIORITY.equals(glassFeature)) {
            this.setPmPriority((PmPriority) aForeignKey);
            return true;
        } else if (PM_VERSION.equals(glassFeature)) {
            this.setPmVersion((PmVersion) aForeignKey);
            return true;
        } else if (PM_ITERATION.equals(glassFeature)) {
            this.setPmIteration((PmIteration) aForeignKey);
            return true;
        } else if (PM_PHASE.equals(glassFeature)) {
            this.setPmPhase((PmPhase) aForeignKey);
            return true;
        } else if (PM_DISCIPLINE.equals(glassFeature)) {
            this.setPmDiscipline((PmDiscipline) aForeignKey);
            return true;
        }
        return super.setElementProperty(glassFeature, aForeignKey);
    }

    @Override
    public ModelNode2 getElementProperty(String glassFeature) {
        if (TAGGED_VALUES.equals(glassFeature)) {
            return this.getTaggedValues();
        } else if (PM_STATUS.equals(glassFeature)) {
            return this.getPmStatus();
        } else if (PM_DIFFICULTY.equals(glassFeature)) {
            return this.getPmDifficulty();
        } else if (PM_PRIORITY.equals(glassFeature)) {
            return this.getPmPriority();
        } else if (PM_VERSION.equals(glassFeature)) {
            return this.getPmVersion();
        } else if (PM_ITERATION.equals(glassFeature)) {
            return this.getPmIteration();
        } else if (PM_PHASE.equals(glassFeature)) {
            return this.getPmPhase();
        } else if (PM_DISCIPLINE.equals(glassFeature)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(glassFeature);
    }

    @Override
    public boolean addElementProperty(String glassFeature, ModelNode2 aForeignKey) {
        // For tagged values, adding means replacing: the node becomes the whole tagged-value list.
        if (TAGGED_VALUES.equals(glassFeature)) {
            this.setTaggedValues((TaggedValueList) aForeignKey);
            return true;
        }
        return super.addElementProperty(glassFeature, aForeignKey);
    }

    @Override
    public ModelNode2 getElementRef(String glassFeature) {
        // In this class only tagged values are returned here; the pm* links are reached through
        // getElementProperty.
        if (TAGGED_VALUES.equals(glassFeature)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(glassFeature);
    }

    @Override
    protected boolean isLocalOnly() {
        // Reads the fields, not the getters, so asking creates no empty lists. Checks go
        // references, voices, comments, then tagged values, returning at the first part owned by a
        // diagram; stereotypes and pm* links are not checked. Example: references empty and one
        // diagram-owned voice: the references loop ends, the voices loop returns true and comments
        // are never looked at.
        if (this.references != null) {
            Iterator it = this.references.iterator();
            while (it.hasNext()) {
                // isOwnedByDiagram is asked of each kid in list order until one answers true.
                if (((ModelNode2) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator it = this.voices.iterator();
            while (it.hasNext()) {
                if (((ModelNode2) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator it = this.comments.iterator();
            while (it.hasNext()) {
                if (((ModelNode2) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value list is asked as a whole, not entry by entry.
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        // Nothing here is diagram-owned, so the superclass decides.
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String glassFeature, int value) {
        // Only these two int properties are handled; the value goes through the setter, so an
        // equal value changes nothing.
        if (QUALITY_SCORE.equals(glassFeature)) {
            this.setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(glassFeature)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(glassFeature, value);
    }

    @Override
    public int getIntProperty(String glassFeature) {
        if (QUALITY_SCORE.equals(glassFeature)) {
            return this.getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(glassFeature)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(glassFeature);
    }

    @Override
    public String getPropertyValue(String glassFeature) {
        if (QUALITY_SCORE.equals(glassFeature)) {
            // Both int properties come back as decimal text, so an unset counter reads "0".
            return String.valueOf(this.getQualityScore());
        } else if (QUALITY_REASON.equals(glassFeature)) {
            return this.getQualityReason();
        } else if (DOCUMENTATION.equals(glassFeature)) {
            // The generic value for DOCUMENTATION is the plain text, never the HTML field, which
            // mirrors setStringProperty.
            return this.getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(glassFeature)) {
            return this.getTransitFrom();
        } else if (TRANSIT_TO.equals(glassFeature)) {
            return this.getTransitTo();
        } else if (PM_AUTHOR.equals(glassFeature)) {
            return this.getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(glassFeature)) {
            return this.getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(glassFeature)) {
            return this.getPmLastModified();
        } else if (USER_ID.equals(glassFeature)) {
            return this.getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(glassFeature)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        return super.getPropertyValue(glassFeature);
    }

    @Override
    public boolean setStringProperty(String glassFeature, String value) {
        // DOCUMENTATION here means the plain text; the pm* links and the two int properties are
        // not handled and fall through to the superclass, whose answer is returned.
        if (QUALITY_REASON.equals(glassFeature)) {
            this.setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(glassFeature)) {
            // The DOCUMENTATION key on the plain string path sets documentationPlain. The HTML
            // field is set only through setStringPropertyC.
            this.setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(glassFeature)) {
            this.setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(glassFeature)) {
            this.setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(glassFeature)) {
            this.setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(glassFeature)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(glassFeature)) {
            this.setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(glassFeature)) {
            this.setUserID(value);
            return true;
        }
        return super.setStringProperty(glassFeature, value);
    }

    @Override
    public boolean addCollectionProperty(String glassFeature, ElementReference aList) {
        // Same as setCollectionProperty for these three, but stereotypes are not handled and go to
        // the superclass.
        if (COMMENTS.equals(glassFeature)) {
            this.setComments(aList == null ? null : new CommentList((ElementList3) aList));
            return true;
        } else if (VOICES.equals(glassFeature)) {
            this.setVoices(aList == null ? null : new VoiceList((ElementList3) aList));
            return true;
        } else if (REFERENCES.equals(glassFeature)) {
            this.setReferences(aList == null ? null : new ReferenceList((ElementList3) aList));
            return true;
        }
        return super.addCollectionProperty(glassFeature, aList);
    }

    @Override
    public ElementReference getListProperty(String glassFeature) {
        // Unlike getCollectionProperty, stereotypes are not served here.
        if (COMMENTS.equals(glassFeature)) {
            return this.getComments();
        } else if (VOICES.equals(glassFeature)) {
            return this.getVoices();
        } else if (REFERENCES.equals(glassFeature)) {
            return this.getReferences();
        }
        return super.getListProperty(glassFeature);
    }

    @Override
    public void onChange(String glassFeature, ElementFactory5 delegate) {
        // The link is only stored; getProperty passes it to each ElementCommand it builds
        // afterwards, so descriptors built earlier keep the older link.
        if (COMMENTS.equals(glassFeature)) {
            this.commentsLink = delegate;
        } else if (VOICES.equals(glassFeature)) {
            this.voicesLink = delegate;
        } else if (REFERENCES.equals(glassFeature)) {
            this.referencesLink = delegate;
        } else {
            super.onChange(glassFeature, delegate);
        }
    }

    @Override
    public boolean setStringPropertyB(String glassFeature, String value) {
        // Sets the HTML documentation field, unlike setStringProperty, which sets the plain text
        // under the same key.
        if (DOCUMENTATION.equals(glassFeature)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(glassFeature, value);
    }

    @Override
    public String getStringPropertyFlag(String glassFeature, boolean flag) {
        if (DOCUMENTATION.equals(glassFeature)) {
            // The flag is passed to getDocumentation as its convert argument.
            return this.getDocumentation(flag);
        }
        return super.getStringPropertyFlag(glassFeature, flag);
    }

    /**
     * Replacement is detected by reference only, so passing the same list instance does nothing.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Example: setting list L twice does nothing the second time; setting L and then null
        // fires (L, null), removes the listener from L and drops the cached adapter.
        if (this.taggedValues != value) {
            TaggedValueList oldVal = this.taggedValues;
            this.taggedValues = value;
            // The change is committed and fired before listeners move from the old list to the new
            // one.
            this.commitChange();
            this.fireChange(TAGGED_VALUES, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                // The cached adapter is removed from the old list and may then be reused on the
                // new one; it is rebuilt only after a clear to null.
                oldVal.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (this.taggedValuesAdapter == null) {
                    // One TaggedValueListener serves every list set in turn until a null value
                    // clears it.
                    this.taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // The new list is registered with its own repository and then stored back on
                // itself.
                ChangeTracker tm = value.getDirectRepository();
                if (tm != null) {
                    tm.track(value, false);
                    value.setChangeTracker(tm);
                }
            } else {
                this.taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Integer properties compare by value, so setting the same number fires nothing.
     */
    public void setQualityScore(int value) {
        // The order is store, commitChange, fireIntChange with old and new values, then
        // registerChange; most other setters use the same steps with fireChange.
        if (qualityScore != value) {
            int oldVal = qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange(QUALITY_SCORE, oldVal, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Comparison is null-safe. A null to non-null change, or the reverse, counts as a change,
        // and equal strings do not.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldVal = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange(QUALITY_REASON, oldVal, this.qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        // The public form always records the change; only the lazy getter uses register false, and
        // the voices and references setters follow the same split.
        this.setComments(value, true);
    }

    public CommentList getComments() {
        return this.getComments(true);
    }

    /**
     * Works like setStereotypes. In addition, each new kid that has a repository is re-registered
     * with it, and the owner flag passed is true.
     */
    public void setComments(CommentList value, boolean register) {
        CommentList oldVal = this.comments;
        this.comments = value;
        ModelNode2[] kids;
        if (oldVal != null) {
            if (commentsAdapter != null) {
                kids = oldVal.getElements();
                int len = ((kids == null) ? 0 : kids.length);
                for (int i = 0; i < len; ++i) {
                    kids[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldVal.release();
        }
        if (value != null) {
            kids = value.getElements();
            int len = ((kids == null) ? 0 : kids.length);
            if (len > 0 && commentsAdapter == null) {
                this.commentsAdapter = this.getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < len; ++i) {
                // Every kid gets the listener first; the repository step below applies only to
                // some.
                kids[i].addReferencedBy(commentsAdapter);
                // Only kids already attached to a repository are re-registered. Kids without one
                // are just given the listener.
                ChangeTracker tm = kids[i].getDirectRepository();
                if (tm != null) {
                    // re-registering drops the node's views, so they are restored afterwards
                    Subscription[] subscriptions = null;
                    // The try/finally restores the views even if track or setChangeTracker throws.
                    // Example: a kid with two views has them saved, cleared after re-registration
                    // and both added back in their order.
                    try {
                        subscriptions = kids[i].getModelViewArray();
                        // track is called with false and the tracker is then stored on the kid,
                        // the same two steps setTaggedValues uses for its list.
                        tm.track(kids[i], false);
                        kids[i].setChangeTracker(tm);
                    } finally {
                        if (subscriptions != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                kids[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Ownership is set after all kids have been processed.
            value.attach(this, COMMENTS, true);
        } else {
            this.commentsAdapter = null;
        }
        if (register) {
            this.commitChange();
            this.fireChange(COMMENTS, oldVal, value);
            this.registerChange();
        }
    }

    /**
     * Creates an empty list without recording a change. It returns null only when create is false
     * and no list exists.
     */
    protected CommentList getComments(boolean create) {
        if (create) {
            if (this.comments == null) {
                this.setComments(new CommentList(), false);
            }
        }
        return this.comments;
    }

    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldVal = this.documentation;
            // Only the HTML field changes here; documentationPlain keeps its value, and
            // getDocumentation prefers this field while it is non-null.
            this.documentation = value;
            this.commitChange();
            // setDocumentationPlain fires the same DOCUMENTATION key with plain text, so the key
            // alone does not tell a listener which of the two fields changed.
            this.fireChange(DOCUMENTATION, oldVal, this.documentation);
            this.registerChange();
            // After every change to the HTML field, htmlDocumentation is fired as a switch from
            // false to true.
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Defaults to converting the plain text to HTML when no HTML is stored.
        return this.getDocumentation(true);
    }

    public String getDocumentation(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        }
        // Stored HTML documentation wins when present. Otherwise the plain text is returned,
        // converted to HTML only when convert is true. For example, documentation null and plain
        // "a" with convert false returns "a".
        return convert ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldVal = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            // The plain field fires under the DOCUMENTATION name too, so listeners see a single
            // property for both fields. htmlDocumentation is always fired from false to true
            // regardless of the actual content.
            this.fireChange(DOCUMENTATION, oldVal, this.documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        // May be null after setDocumentationPlain(null), though the field starts as the empty
        // string.
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    public VoiceList getVoices() {
        // Creates an empty voices list on first read, without recording a change.
        return this.getVoices(true);
    }

    /**
     * Same sequence as setComments, applied to voices.
     */
    public void setVoices(VoiceList value, boolean register) {
        VoiceList oldVal = this.voices;
        this.voices = value;
        ModelNode2[] kids;
        if (oldVal != null) {
            if (voicesAdapter != null) {
                kids = oldVal.getElements();
                int len = ((kids == null) ? 0 : kids.length);
                for (int i = 0; i < len; ++i) {
                    kids[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVal.release();
        }
        if (value != null) {
            kids = value.getElements();
            int len = ((kids == null) ? 0 : kids.length);
            if (len > 0 && voicesAdapter == null) {
                this.voicesAdapter = this.getReferenceProperty(VOICES);
            }
            for (int i = 0; i < len; ++i) {
                kids[i].addReferencedBy(voicesAdapter);
                ChangeTracker tm = kids[i].getDirectRepository();
                if (tm != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = kids[i].getModelViewArray();
                        tm.track(kids[i], false);
                        kids[i].setChangeTracker(tm);
                    } finally {
                        if (subscriptions != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                kids[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            this.voicesAdapter = null;
        }
        if (register) {
            this.commitChange();
            this.fireChange(VOICES, oldVal, value);
            this.registerChange();
        }
    }

    /**
     * With create true a missing list is installed with register false, so the read is not
     * recorded; with false the result may be null.
     */
    protected VoiceList getVoices(boolean create) {
        if (create) {
            if (this.voices == null) {
                this.setVoices(new VoiceList(), false);
            }
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Always non-null; the list is created empty on first read.
        return this.getReferences(true);
    }

    /**
     * Same sequence as setComments, applied to references.
     */
    public void setReferences(ReferenceList value, boolean register) {
        ReferenceList oldVal = this.references;
        this.references = value;
        ModelNode2[] kids;
        if (oldVal != null) {
            if (referencesAdapter != null) {
                kids = oldVal.getElements();
                int len = ((kids == null) ? 0 : kids.length);
                for (int i = 0; i < len; ++i) {
                    kids[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldVal.release();
        }
        if (value != null) {
            kids = value.getElements();
            int len = ((kids == null) ? 0 : kids.length);
            if (len > 0 && referencesAdapter == null) {
                this.referencesAdapter = this.getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < len; ++i) {
                kids[i].addReferencedBy(referencesAdapter);
                ChangeTracker tm = kids[i].getDirectRepository();
                if (tm != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = kids[i].getModelViewArray();
                        tm.track(kids[i], false);
                        kids[i].setChangeTracker(tm);
                    } finally {
                        if (subscriptions != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; ++k) {
                                kids[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            this.referencesAdapter = null;
        }
        if (register) {
            this.commitChange();
            this.fireChange(REFERENCES, oldVal, value);
            this.registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create) {
        if (create) {
            if (this.references == null) {
                this.setReferences(new ReferenceList(), false);
            }
        }
        return this.references;
    }

    /**
     * transitFrom and transitTo are plain strings with no listener; each fires under its own key.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldVal = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange(TRANSIT_FROM, oldVal, this.transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldVal = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange(TRANSIT_TO, oldVal, this.transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Compared by reference, so an equal but distinct instance still counts as a change.
        if (pmStatus != value) {
            PmStatus oldVal = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange(PM_STATUS, oldVal, value);
            this.registerChange();
            // The old value loses this element's listener only after the change has been fired. A
            // null value also drops the cached listener.
            if (oldVal != null) {
                // The adapter removed is the cached one, made by an earlier non-null set. Example:
                // switching from status A to B fires (A, B), then A loses the listener and B gains
                // the same cached PmListener; switching B to null fires (B, null), removes it from
                // B and drops it.
                oldVal.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (this.pmStatusAdapter == null) {
                    // One PmListener per pm* feature, tied to this element and its key; it is
                    // reused across values until the link is cleared.
                    this.pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            } else {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same pattern as setPmStatus: reference compare, store, commit, fire, register, then move
        // the listener; the other pm* setters repeat it.
        if (pmDifficulty != value) {
            PmDifficulty oldVal = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            } else {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldVal = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange(PM_PRIORITY, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            } else {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldVal = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange(PM_VERSION, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            } else {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldVal = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange(PM_ITERATION, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            } else {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldVal = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange(PM_PHASE, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            } else {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldVal = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, oldVal, value);
            this.registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            } else {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldVal = this.pmAuthor;
            // The DefaultsProvider value taken at construction counts as the old value on the
            // first change.
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange(PM_AUTHOR, oldVal, this.pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldVal = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange(PM_CREATE_DATE_TIME, oldVal, this.pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Change detection is the same null-safe string comparison the other string setters use.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldVal = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange(PM_LAST_MODIFIED, oldVal, this.pmLastModified);
        }
    }

    /**
     * Null until set or loaded, and saved only when non-null.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldVal = this.userID;
            this.userID = value;
            this.commitChange();
            this.fireChange(USER_ID, oldVal, this.userID);
            this.registerChange();

            // The ID manager is refreshed only after the new ID has been stored and the change
            // registered.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        // Returns the string setUserID stored, with no copy or trimming.
        return userID;
    }

    /**
     * Compared by value. 0 is the unsaved default.
     */
    public void setUserIDLastNumericValue(int value) {
        // Negative values are accepted; only 0 is skipped on save.
        if (userIDLastNumericValue != value) {
            int oldVal = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, this.userIDLastNumericValue);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
