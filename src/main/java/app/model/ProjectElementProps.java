/*
 * Stores the annotation and project-management data of a model element and serves it through the
 * superclass's string-keyed property protocol. Most setters that change state call commitChange,
 * then fireChange or fireIntChange, then registerChange. Child elements link back to this object
 * through a ChangeListener2 adapter kept in a field for each property. The list setters detach the
 * old list's items from that adapter before attaching the new list. buildSaveStateInner writes
 * only values that differ from their unset state, and loadChildren and loadExtras read them back
 * through the same setters, so loading fires the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks its own keys in order and hands any other name to the ModelElement
 * implementation. Unknown names therefore keep the inherited behavior, and a key added here
 * shadows any superclass key with the same string.
 */
public class ProjectElementProps extends ModelElement {

    /**
     * These keys name properties in the accessors and in change events. The XML code uses the same
     * strings as literals, except the plain documentation, which is stored under
     * documentation_plain and has no key of its own.
     */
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
     * The stereotype list is null until it is first set or created by getStereotypes(true). The
     * adapter in the next field is set to null whenever the list is cleared, so it never outlives
     * a null list.
     */
    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypesAdapter;
    /**
     * This field and its adapter are managed only by setTaggedValues. It stays null until a
     * container is set, and the getter never creates one.
     */
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 means unset. It matches the default in the Quality Score descriptor, and
     * buildSaveStateInner skips the value while it is still -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsAdapter;
    /**
     * This factory is passed to the Comments ElementCommand descriptor. It stays null until
     * onChange delivers one for the comments key; the voices and references factories below work
     * the same way.
     */
    private ElementFactory5 commentsFactory;
    /**
     * The formatted documentation defaults to null. While it is null, resolveDocumentation falls
     * back to the plain text in the next field.
     */
    private String documentation;
    /**
     * The plain text starts as the empty string rather than null, so resolveDocumentation hands
     * TextUtils.toHtml a non-null value unless a caller stores null. The empty value is not
     * written on save.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * The seven PM fields below each hold a single element with its own PmListener adapter. The
     * adapter is created in the setter on first use and set back to null when the value is
     * cleared.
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
     * Author and creation time are read from DefaultsProvider when each instance is built. They
     * are the only non-list properties that start with a value, and both are always written on
     * save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset. It matches the descriptor default, and the value is not saved while it is 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the element type to the superclass, then sets a fixed meta value. No lists or PM
     * elements are created here, so they stay null until they are set or lazily requested.
     */
    public ProjectElementProps(ElementType vtype) {
        super(vtype);
        setMetaValue("Receive");
    }

    /**
     * The public one-argument form always fires change events. The fire=false overload is used
     * only for lazy creation, so creating the empty default list emits nothing.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Swaps the list and rewires back-references. Each item of the old list drops the adapter,
     * then the old list is released, and each item of the new list gets the adapter. The adapter
     * is fetched only when the new list has items, so an empty list never passes a null adapter to
     * addReferencedBy. Unlike comments, voices and references, the list is attached with a false
     * flag and its items are not registered with a ChangeTracker.
     */
    public void setStereotypes(StereotypeList value, boolean fire) {
        StereotypeList old = stereotypeContainer;
        stereotypeContainer = value;
        // The old list is released even when no adapter exists, for example when it was empty at
        // install time and the adapter was never fetched.
        if (old != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] items = old.getElements();
                int count = items == null ? 0 : items.length;
                for (int i=0; i < count; i++) {
                    items[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(stereotypesKey);
            }
            for (int i=0; i < count; i++) {
                items[i].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the list drops the adapter, so the next non-empty list gets a new
            // StereotypeListener from getReferenceProperty.
            stereotypesAdapter = null;
        }
        // Events fire only after the old list is released and the new one is attached, so
        // listeners see a consistent state.
        if (fire) {
            commitChange();
            fireChange(stereotypesKey, old, value);
            registerChange();
        }
    }

    /**
     * When owner is true, a missing list is created and installed silently with fire set to false,
     * so the public getter never returns null. When owner is false, the field is returned as it is
     * and may be null.
     */
    protected StereotypeList getStereotypes(boolean owner) {
        if (owner && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    /**
     * Builds a new descriptor on every call for a matching key, passing the default each one
     * should show. The defaults are -1 for quality score, 0 for the last numeric value, the
     * DefaultsProvider author and creation time, and null for the other strings. Unmatched names
     * go to super.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (stereotypesKey.equals(propertyName)) {
            // Requesting this descriptor creates the stereotype list as a side effect, because
            // getStereotypes(true) fills a null field.
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
        }
        if (taggedValuesKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (qualityScoreKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(propertyName)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(propertyName)) {
            // The factory may still be null here if onChange has not yet run for this key.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsFactory);
        }
        if (documentationKey.equals(propertyName)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(propertyName)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesFactory);
        }
        if (referencesKey.equals(propertyName)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesFactory);
        }
        if (transitFromKey.equals(propertyName)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(propertyName)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(propertyName)) {
            // The PM keys get enum descriptors that name their element type. The PM values
            // themselves are elements, set through setElementProperty and read through
            // getElementProperty.
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (pmDifficultyKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (pmPriorityKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (pmVersionKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (pmIterationKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (pmPhaseKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (pmDisciplineKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (pmAuthorKey.equals(propertyName)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(propertyName)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(propertyName)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(propertyName)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(propertyName);
    }

    /**
     * Returns the cached listener for a list property and creates it on first use. Stereotypes get
     * a StereotypeListener and the other three lists get a CollectionListener. Tagged values and
     * the PM properties create their listeners in their own setters and are not handled here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (stereotypesKey.equals(propertyName)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesAdapter;
        }
        if (commentsKey.equals(propertyName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, commentsKey);
            }
            return commentsAdapter;
        }
        if (voicesKey.equals(propertyName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return voicesAdapter;
        }
        if (referencesKey.equals(propertyName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Adds one child or attribute per property to the element the superclass built, skipping
     * values that are still unset. Unset means null for objects and most strings, "" for plain
     * documentation, -1 for quality score and 0 for the last numeric value. For example, a new
     * element with only a quality reason set writes qualityReason, pmAuthor and pmCreateDateTime,
     * but no qualityScore or documentation_plain.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement element = super.buildSaveStateInner(ctx);
        // Reads the fields directly instead of calling the getters, so saving never creates a
        // list. An empty list created earlier by a getter is still written.
        if (stereotypeContainer != null) {
            writeChild(element, ctx, "stereotypes", stereotypeContainer, false);
        }
        // Tagged values and the three generic lists are written with writeChild's flag set to
        // true, while stereotypes and the PM elements below use false. The load code reads each
        // one back with the same flag.
        if (taggedValueContainer != null) {
            writeChild(element, ctx, "taggedValues", taggedValueContainer, true);
        }
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (commentList != null) {
            writeChild(element, ctx, "comments", commentList, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // documentation_plain is skipped only when it equals the empty string. A null value still
        // reaches writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (voiceList != null) {
            writeChild(element, ctx, "voices", voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, ctx, "references", referenceList, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, ctx, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, ctx, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, ctx, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, ctx, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, ctx, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, ctx, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, ctx, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, with whatever value the fields
        // hold at that moment.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(element, "userID", userID);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        }
        return element;
    }

    /**
     * Restores the attribute-like properties and the three generic lists after the superclass has
     * loaded its own data; stereotypes and PM elements are read in loadExtras. Every value goes
     * through its public setter, so each real change fires events and registers as usual. Most
     * reads pass the current field as the fallback, so a missing attribute leaves the value
     * unchanged.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(element, ctx, opts);
        // The current container is passed to readChild. A null result leaves the existing tagged
        // values in place instead of clearing them.
        TaggedValueList value = (TaggedValueList) readChild(element, ctx, "taggedValues", taggedValueContainer, true, opts);
        if (value != null) {
            setTaggedValues(value);
        }
        setQualityScore(this.readInt(element, "qualityScore", qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", qualityReason));
        // A null result clears the comments list and fires a change. Otherwise an empty
        // CommentList is installed first and then filled item by item, so setComments sees zero
        // items and neither fetches the adapter nor registers trackers at install time.
        ModelNode2[] values = readChildren(element, ctx, "comments", (ModelNode2[]) null, true, opts);
        if (values == null) {
            setComments(null);
        } else {
            int count = values.length;
            this.setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                commentList.add(values[i]);
            }
        }
        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // Plain documentation is read after the formatted documentation. Both setters fire under
        // the same documentation key.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // Voices and references below follow the same pattern as comments: null clears the list,
        // otherwise an empty list is installed and then filled.
        ModelNode2[] values2 = readChildren(element, ctx, "voices", (ModelNode2[]) null, true, opts);
        if (values2 == null) {
            setVoices(null);
        } else {
            int count2 = values2.length;
            this.setVoices(new VoiceList());
            for (int i2 = 0; i2 < count2; i2++) {
                voiceList.add(values2[i2]);
            }
        }
        ModelNode2[] values3 = readChildren(element, ctx, "references", (ModelNode2[]) null, true, opts);
        if (values3 == null) {
            setReferences(null);
        } else {
            int count3 = values3.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < count3; j++) {
                referenceList.add(values3[j]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Author and creation time pass null as the fallback instead of the current field. If
        // readString returns its fallback for a missing attribute, such an element loads with null
        // in place of the DefaultsProvider values.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String) null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String) null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(element, "userID", this.userID));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    /**
     * Reads the stereotype list and the seven PM elements after the superclass's extras.
     * Stereotypes are read with a false flag, matching how they were written, and a missing
     * stereotypes child clears the list. A PM read that returns null leaves the current element
     * unchanged.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(element, ctx, opts);
        ModelNode2[] values = readChildren(element, ctx, "stereotypes", (ModelNode2[]) null, false, opts);
        if (values == null) {
            this.setStereotypes(null);
        } else {
            int count = values.length;
            // The list is installed empty and then filled, so setStereotypes does not link any
            // items to the adapter at install time.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeContainer.add(values[i]);
            }
        }
        // The current PM element is passed to readChild as the existing value, the same way
        // taggedValueContainer is in loadChildren.
        PmStatus value2 = (PmStatus) readChild(element, ctx, "pmStatus", pmStatus, false, opts);
        if (value2 != null) {
            setPmStatus(value2);
        }
        PmDifficulty value3 = (PmDifficulty) readChild(element, ctx, "pmDifficulty", pmDifficulty, false, opts);
        if (value3 != null) {
            setPmDifficulty(value3);
        }
        PmPriority value4 = (PmPriority) readChild(element, ctx, "pmPriority", pmPriority, false, opts);
        if (value4 != null) {
            setPmPriority(value4);
        }
        PmVersion value5 = (PmVersion) readChild(element, ctx, "pmVersion", pmVersion, false, opts);
        if (value5 != null) {
            setPmVersion(value5);
        }
        PmIteration value6 = (PmIteration) readChild(element, ctx, "pmIteration", pmIteration, false, opts);
        if (value6 != null) {
            setPmIteration(value6);
        }
        PmPhase value7 = (PmPhase) readChild(element, ctx, "pmPhase", pmPhase, false, opts);
        if (value7 != null) {
            setPmPhase(value7);
        }
        PmDiscipline value8 = (PmDiscipline) readChild(element, ctx, "pmDiscipline", pmDiscipline, false, opts);
        if (value8 != null) {
            setPmDiscipline(value8);
        }
    }

    /**
     * Replaces a whole list from a generic ElementReference by wrapping it in the matching list
     * class. A null value clears comments, voices and references. Stereotypes are always wrapped
     * in a new StereotypeListImpl owned by this element, even when the value is null.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if (stereotypesKey.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (commentsKey.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

    /**
     * All four keys go through the owner getters, so asking for any of them creates an empty list
     * if none exists and never returns null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (stereotypesKey.equals(propertyName)) {
            return getStereotypes();
        }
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
     * Routes single-element properties by key and casts to the expected type. A value of the wrong
     * type fails with ClassCastException before any state changes, while null passes the cast and
     * clears the property through its setter.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (pmStatusKey.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (pmDifficultyKey.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (pmPriorityKey.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (pmVersionKey.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (pmIterationKey.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (pmPhaseKey.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (pmDisciplineKey.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

    /**
     * Returns the stored elements as they are. Unlike the list getters, these create nothing, so
     * null means unset.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        }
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
     * Only tagged values accept an add, and it replaces the current container through
     * setTaggedValues, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }

    /**
     * Returns true as soon as any reference, voice or comment item, checked in that order, or the
     * tagged value container is owned by a diagram. Otherwise it defers to super. It reads the
     * fields directly, so a null list is skipped without being created. Each list item is cast to
     * ModelElement35 to call isOwnedByDiagram.
     */
    @Override
    protected boolean isLocalOnly() {
        // This single raw Iterator variable is reused by the three list scans below.
        Iterator it;
        if (referenceList != null) {
            it = referenceList.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceList != null) {
            it = voiceList.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentList != null) {
            it = commentList.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Accepts only the two int properties. Setting either one back to its unset value, -1 or 0,
     * causes it to be omitted on the next save.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if (qualityScoreKey.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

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
     * Returns the text form of scalar properties. Ints become decimal strings, so an unset quality
     * score reads as "-1". The documentation key returns the plain text, not the formatted text,
     * and string fields may return null.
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
            return getUserID();
        }
        if (userIdLastNumericValueKey.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * The documentation key here writes the plain text, matching getPropertyValue.
     * setStringPropertyB writes the formatted text under the same key.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (qualityReasonKey.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(propertyName)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(propertyName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * Handles the three generic lists exactly as setCollectionProperty does, installing a new list
     * that wraps the value. Stereotypes are not handled here and go to super.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if (commentsKey.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    /**
     * Returns the same lazily created lists as getCollectionProperty, except stereotypes, which go
     * to super.
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        if (commentsKey.equals(propertyName)) {
            return getComments();
        }
        if (voicesKey.equals(propertyName)) {
            return getVoices();
        }
        if (referencesKey.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    /**
     * This second string channel for the documentation key stores the formatted documentation
     * field.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if (documentationKey.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * For the documentation key, the formatted flag selects between the stored or HTML-converted
     * text and the plain text, as resolveDocumentation decides.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean formatted) {
        if (documentationKey.equals(propertyName)) {
            return resolveDocumentation(formatted);
        }
        return super.getStringPropertyFlag(propertyName, formatted);
    }

    /**
     * Records the element factory for a list property so later getProperty calls can pass it to
     * the ElementCommand descriptor. Only the latest factory for each key is kept, and other keys
     * go to super.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 elementFactory) {
        if (commentsKey.equals(propertyName)) {
            commentsFactory = elementFactory;
            return;
        }
        if (voicesKey.equals(propertyName)) {
            voicesFactory = elementFactory;
            return;
        }
        if (referencesKey.equals(propertyName)) {
            referencesFactory = elementFactory;
            return;
        }
        super.onChange(propertyName, elementFactory);
    }

    /**
     * Does nothing when the same container instance is passed. Otherwise it fires the change
     * first, then moves the TaggedValueListener from the old container to the new one, creating
     * the listener once and reusing it. A new container that already has a direct repository is
     * tracked there and gets that repository set. Passing null drops the adapter after detaching
     * the old container.
     */
    public void setTaggedValues(TaggedValueList taggedValueContainer2) {
        TaggedValueList old;
        if (taggedValueContainer != taggedValueContainer2) {
            old = taggedValueContainer;
            taggedValueContainer = taggedValueContainer2;
            commitChange();
            fireChange(taggedValuesKey, old, taggedValueContainer2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValueContainer2 != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
                }
                taggedValueContainer2.addReferencedBy(taggedValuesAdapter);
                ChangeTracker tracker = taggedValueContainer2.getDirectRepository();
                if (tracker != null) {
                    tracker.track(taggedValueContainer2, false);
                    taggedValueContainer2.setRepository(tracker);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    /**
     * Fires only on an actual change and reports the old and new ints. For example, going from -1
     * to 80 fires (-1, 80), and setting 80 again does nothing.
     */
    public void setQualityScore(int qualityScore2) {
        int old;
        if (qualityScore != qualityScore2) {
            old = qualityScore;
            qualityScore = qualityScore2;
            commitChange();
            fireIntChange(qualityScoreKey, old, qualityScore2);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The identity check handles the same instance and null to null. The equals check then filters
     * equal content, so replacing "ok" with a separate "ok" fires nothing. Null to non-null fires,
     * and non-null to null also fires because equals(null) is false.
     */
    public void setQualityReason(String qualityReason2) {
        String old;
        if (qualityReason != qualityReason2) {
            if (qualityReason == null || !qualityReason.equals(qualityReason2)) {
                old = qualityReason;
                qualityReason = qualityReason2;
                commitChange();
                fireChange(qualityReasonKey, old, qualityReason2);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList2) {
        setComments(commentList2, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Does the same rewiring as setStereotypes, and also tracks each new item. An item that
     * already has a direct repository is tracked there and gets that repository set. Its view
     * subscriptions are captured first and, in a finally block, cleared and re-added, so the item
     * keeps its views even if tracking throws.
     */
    public void setComments(CommentList commentList2, boolean fire) {
        CommentList old = commentList;
        commentList = commentList2;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] items = old.getElements();
                int count = items == null ? 0 : items.length;
                for (int i=0; i < count; i++) {
                    items[i].removeReferencedBy(commentsAdapter);
                }
            }
            old.release();
        }
        if (commentList2 != null) {
            ModelNode2[] items = commentList2.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(commentsKey);
            }
            for (int i=0; i < count; i++) {
                items[i].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    // subs stays null if getModelViewArray throws, and in that case the finally
                    // block restores nothing.
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViews();
                            for (int j = 0; j < subs.length; j++) {
                                items[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with a true flag, unlike the stereotype list.
            commentList2.attach(this, "comments", true);
        } else {
            commentsAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(commentsKey, old, commentList2);
            registerChange();
        }
    }

    /**
     * Works like getStereotypes(boolean): the owner form creates an empty list silently, with fire
     * set to false.
     */
    protected CommentList getComments(boolean owner) {
        if (owner && commentList == null) {
            setComments(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Stores the formatted text and fires under the documentation key. Every effective change also
     * fires a boolean htmlDocumentation event from false to true.
     */
    public void setDocumentation(String documentation2) {
        String old;
        if (documentation != documentation2) {
            if (documentation == null || !documentation.equals(documentation2)) {
                old = documentation;
                documentation = documentation2;
                commitChange();
                fireChange(documentationKey, old, documentation2);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * A non-null formatted documentation is returned whatever formatText is. Otherwise the plain
     * text is returned as it is, or converted by TextUtils.toHtml when formatText is true. For
     * example, with documentation null and plain "a", true returns TextUtils.toHtml("a") and false
     * returns "a".
     */
    public String resolveDocumentation(boolean formatText) {
        if (documentation != null) {
            return documentation;
        }
        if (formatText) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Uses the same change check as setQualityReason. It fires under the same documentation key
     * and the same htmlDocumentation event as setDocumentation.
     */
    public void setDocumentationPlain(String documentationPlain2) {
        String old;
        if (documentationPlain != documentationPlain2) {
            if (documentationPlain == null || !documentationPlain.equals(documentationPlain2)) {
                old = documentationPlain;
                documentationPlain = documentationPlain2;
                commitChange();
                fireChange(documentationKey, old, documentationPlain2);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voiceList2) {
        setVoices(voiceList2, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Identical to setComments, for voices: swap the list, detach and release the old one, link
     * and track the new items while keeping their views, attach with true, then fire if asked.
     */
    public void setVoices(VoiceList voiceList2, boolean fire) {
        VoiceList old = voiceList;
        voiceList = voiceList2;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] items = old.getElements();
                int count = items == null ? 0 : items.length;
                for (int i=0; i < count; i++) {
                    items[i].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (voiceList2 != null) {
            ModelNode2[] items = voiceList2.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(voicesKey);
            }
            for (int i=0; i < count; i++) {
                items[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViews();
                            for (int j = 0; j < subs.length; j++) {
                                items[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            voiceList2.attach(this, "voices", true);
        } else {
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(voicesKey, old, voiceList2);
            registerChange();
        }
    }

    /**
     * Works like getComments(boolean): a missing list is created silently when owner is true.
     */
    protected VoiceList getVoices(boolean owner) {
        if (owner && voiceList == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceList;
    }

    public void setReferences(ReferenceList referenceList2) {
        setReferences(referenceList2, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Identical to setComments, for references, using referencesAdapter and attaching under
     * "references".
     */
    public void setReferences(ReferenceList referenceList2, boolean fire) {
        ReferenceList old = referenceList;
        referenceList = referenceList2;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] items = old.getElements();
                int count = items == null ? 0 : items.length;
                for (int i=0; i < count; i++) {
                    items[i].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (referenceList2 != null) {
            ModelNode2[] items = referenceList2.getElements();
            int count = items == null ? 0 : items.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(referencesKey);
            }
            for (int i=0; i < count; i++) {
                items[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViews();
                            for (int j = 0; j < subs.length; j++) {
                                items[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            referenceList2.attach(this, "references", true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(referencesKey, old, referenceList2);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean owner) {
        if (owner && referenceList == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Uses the same null-safe change check and event order as setQualityReason.
     */
    public void setTransitFrom(String transitFrom2) {
        String old;
        if (transitFrom != transitFrom2) {
            if (transitFrom == null || !transitFrom.equals(transitFrom2)) {
                old = transitFrom;
                transitFrom = transitFrom2;
                commitChange();
                fireChange(transitFromKey, old, transitFrom2);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo2) {
        String old;
        if (transitTo != transitTo2) {
            if (transitTo == null || !transitTo.equals(transitTo2)) {
                old = transitTo;
                transitTo = transitTo2;
                commitChange();
                fireChange(transitToKey, old, transitTo2);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Has the same shape as setTaggedValues but without repository tracking: it fires first, then
     * moves the PmListener from the old element to the new one. The adapter is created once for
     * the slot and dropped when the value becomes null. The other six PM setters follow this
     * pattern with their own key and adapter.
     */
    public void setPmStatus(PmStatus pmStatus2) {
        PmStatus old;
        if (pmStatus != pmStatus2) {
            old = pmStatus;
            pmStatus = pmStatus2;
            commitChange();
            fireChange(pmStatusKey, old, pmStatus2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus2 != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, pmStatusKey);
                }
                pmStatus2.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows the same pattern as setPmStatus, using pmDifficultyAdapter.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty2) {
        PmDifficulty old;
        if (pmDifficulty != pmDifficulty2) {
            old = pmDifficulty;
            pmDifficulty = pmDifficulty2;
            commitChange();
            fireChange(pmDifficultyKey, old, pmDifficulty2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty2 != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty2.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Follows the same pattern as setPmStatus, using pmPriorityAdapter.
     */
    public void setPmPriority(PmPriority pmPriority2) {
        PmPriority old;
        if (pmPriority != pmPriority2) {
            old = pmPriority;
            pmPriority = pmPriority2;
            commitChange();
            fireChange(pmPriorityKey, old, pmPriority2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority2 != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, pmPriorityKey);
                }
                pmPriority2.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion2) {
        PmVersion old;
        if (pmVersion != pmVersion2) {
            old = pmVersion;
            pmVersion = pmVersion2;
            commitChange();
            fireChange(pmVersionKey, old, pmVersion2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion2 != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, pmVersionKey);
                }
                pmVersion2.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration2) {
        PmIteration old;
        if (pmIteration != pmIteration2) {
            old = pmIteration;
            pmIteration = pmIteration2;
            commitChange();
            fireChange(pmIterationKey, old, pmIteration2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration2 != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, pmIterationKey);
                }
                pmIteration2.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase2) {
        PmPhase old;
        if (pmPhase != pmPhase2) {
            old = pmPhase;
            pmPhase = pmPhase2;
            commitChange();
            fireChange(pmPhaseKey, old, pmPhase2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase2 != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, pmPhaseKey);
                }
                pmPhase2.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline2) {
        PmDiscipline old;
        if (pmDiscipline != pmDiscipline2) {
            old = pmDiscipline;
            pmDiscipline = pmDiscipline2;
            commitChange();
            fireChange(pmDisciplineKey, old, pmDiscipline2);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline2 != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline2.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the same null-safe change check as setQualityReason. It stores whatever the load path
     * passes, including null.
     */
    public void setPmAuthor(String pmAuthor2) {
        String old;
        if (pmAuthor != pmAuthor2) {
            if (pmAuthor == null || !pmAuthor.equals(pmAuthor2)) {
                old = pmAuthor;
                pmAuthor = pmAuthor2;
                commitChange();
                fireChange(pmAuthorKey, old, pmAuthor2);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-safe change check as setPmAuthor.
     */
    public void setPmCreateDateTime(String pmCreateDateTime2) {
        String old;
        if (pmCreateDateTime != pmCreateDateTime2) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(pmCreateDateTime2)) {
                old = pmCreateDateTime;
                pmCreateDateTime = pmCreateDateTime2;
                commitChange();
                fireChange(pmCreateDateTimeKey, old, pmCreateDateTime2);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified2) {
        String old;
        if (pmLastModified != pmLastModified2) {
            if (pmLastModified == null || !pmLastModified.equals(pmLastModified2)) {
                old = pmLastModified;
                pmLastModified = pmLastModified2;
                commitChange();
                fireChange(pmLastModifiedKey, old, pmLastModified2);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, passes this element to ElementIdManager.updateCurrentUserId. That
     * call runs only when the value actually changes, including during loadChildren.
     */
    public void setUserID(String userID2) {
        String old;
        if (userID != userID2) {
            if (userID == null || !userID.equals(userID2)) {
                old = userID;
                userID = userID2;
                commitChange();
                fireChange(userIdKey, old, userID2);
                registerChange();
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Uses a plain int change check. 0 is the unset value that buildSaveStateInner skips.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue2) {
        int old;
        if (userIdLastNumericValue != userIdLastNumericValue2) {
            old = userIdLastNumericValue;
            userIdLastNumericValue = userIdLastNumericValue2;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, userIdLastNumericValue2);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
