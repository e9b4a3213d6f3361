/*
 * Stores a model element's stereotypes, tagged values, comments, voices, references, two forms of
 * documentation text, quality and transit strings, seven project-management values, author,
 * timestamps, user id and a role element, on top of ModelElement35. Most setters store the new
 * field value, then call commitChange, fire a change event named by the property key, and call
 * registerChange. Reference-valued properties also keep a listener ("proxy") registered on
 * whatever they point at through addReferencedBy and removeReferencedBy. Key-based accessors
 * dispatch on the *_KEY constants and pass any other key to the superclass. buildSaveStateInner
 * writes non-default values to XML, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with stereotypes, tagged values, documentation and project management properties.
 */
public class ProjectElement32 extends ModelElement35 {

    /**
     * Null until a list is set or created lazily by getOrCreateStereotypes. Any read through
     * getStereotypes creates an empty list, and from then on buildSaveStateInner writes a
     * stereotypes child.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener added to every element of the current stereotype list. It is obtained through
     * getReferenceProperty, which creates and caches a StereotypeListener, and it is reset to null
     * when the list is set to null.
     */
    private ChangeListener2 stereotypesProxy;
    /**
     * Each *_KEY constant is used three ways: as the property name matched by the key-based
     * dispatch methods, as the event name given to fireChange, and as the XML child name in save
     * and load.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";

    /**
     * A single node rather than a lazily created list: getTaggedValues may return null, and
     * nothing creates a list on read.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created directly by setTaggedValues as a TaggedValueListener on the first non-null value,
     * not through getReferenceProperty.
     */
    private ChangeListener2 taggedValuesProxy;
    public static final String TAGGED_VALUES_KEY = "taggedValues";

    /**
     * -1 means unset. buildSaveStateInner skips the value when it is -1, and getProperty passes -1
     * as the descriptor default.
     */
    private int qualityScore = -1;
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Null means unset, and buildSaveStateInner writes no qualityReason entry in that case.
     */
    private String qualityReason = null;
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /**
     * Lazily created by getOrCreateComments, so getComments never returns null, though the field
     * itself may be null.
     */
    private CommentList comments = null;
    /**
     * Listener registered on each comment node. It is created through getReferenceProperty as a
     * CollectionListener only when a non-empty list is set.
     */
    private ChangeListener2 commentsProxy;
    /**
     * Factory handed in through onChange and passed to the ElementCommand descriptor built by
     * getProperty. It stays null until onChange is called with COMMENTS_KEY.
     */
    private ElementFactory5 commentsLink;
    public static final String COMMENTS_KEY = "comments";

    /**
     * getDocumentationText returns this text as-is whenever it is non-null. setStringPropertyB
     * writes to it, while setStringProperty with the same key writes documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null. buildSaveStateInner writes documentation_plain
     * only when this value is null or non-empty, so a freshly constructed element saves no plain
     * text.
     */
    private String documentationPlain = "";
    public static final String DOCUMENTATION_KEY = "documentation";

    /**
     * Voice list with the same lazy creation, proxy and link handling as comments.
     */
    private VoiceList voices = null;
    /**
     * CollectionListener added to each voice node. It is created through getReferenceProperty when
     * a non-empty list arrives and cleared when the list is set to null.
     */
    private ChangeListener2 voicesProxy;
    /**
     * Set by onChange for VOICES_KEY and consumed by getProperty.
     */
    private ElementFactory5 voicesLink;
    public static final String VOICES_KEY = "voices";

    /**
     * Reference list, handled like comments and voices. isLocalOnly also walks it to check diagram
     * ownership.
     */
    private ReferenceList references = null;
    /**
     * CollectionListener registered on each reference node while the list is attached.
     */
    private ChangeListener2 referencesProxy;
    /**
     * Set by onChange for REFERENCES_KEY and consumed by getProperty.
     */
    private ElementFactory5 referencesLink;
    public static final String REFERENCES_KEY = "references";

    /**
     * Plain string, omitted from the saved XML while null.
     */
    private String transitFrom = null;
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /**
     * Plain string with the same null-means-absent handling as transitFrom.
     */
    private String transitTo = null;
    public static final String TRANSIT_TO_KEY = "transitTo";

    /**
     * Each of the seven pm values is a single node paired with its own PmListener proxy. The
     * setter creates that proxy on the first non-null value and drops it when the value becomes
     * null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusProxy;
    public static final String PM_STATUS_KEY = "pmStatus";

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyProxy;
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityProxy;
    public static final String PM_PRIORITY_KEY = "pmPriority";

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionProxy;
    public static final String PM_VERSION_KEY = "pmVersion";

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationProxy;
    public static final String PM_ITERATION_KEY = "pmIteration";

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseProxy;
    public static final String PM_PHASE_KEY = "pmPhase";

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineProxy;
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /**
     * Filled from DefaultsProvider when the instance is built, so a new element starts with the
     * default author. buildSaveStateInner writes it with no null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /**
     * Also taken from DefaultsProvider at construction and always written on save, like pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /**
     * Null means absent, and it is skipped on save while null.
     */
    private String pmLastModified = null;
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /**
     * Changing it through setUserID also tells ElementIdManager to refresh this element.
     */
    private String userID = null;
    public static final String USER_ID_KEY = "userID";

    /**
     * 0 is the unset value: it is not written on save, and getProperty uses it as the default.
     */
    private int userIDLastNumericValue = 0;
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Referenced element watched by a TaggedValueListener proxy. isLocalOnly checks it first when
     * deciding whether the element is local only.
     */
    private ModelElement35 role = null;
    private ChangeListener2 roleProxy;
    public static final String ROLE_KEY = "role";

/**
 * Construct.
 *
 * @param context the model context
 */
    public ProjectElement32(ElementType context) {
        // Java runs this class's field initialisers, including the two DefaultsProvider lookups,
        // only after this super call returns.
        super(context);
    }

    public void setStereotypes(StereotypeList value) {
        // The public single-argument form always notifies, so it always produces commitChange, a
        // stereotypes event and registerChange.
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: a missing list is created without firing events. As a side effect,
        // that empty list is later saved.
        return getOrCreateStereotypes(true);
    }

    public void setStereotypes(StereotypeList value, boolean notify) {

        // The field is replaced before the old list is detached, so anything that reads
        // stereotypes during release already sees the new value. There is no identity check, so
        // passing the current list releases it and then attaches it again.
        StereotypeList oldValue = stereotypes;
        stereotypes = value;

        if (oldValue != null) {

            // When no proxy exists, the old elements were never given one, so there is nothing to
            // remove from them.
            if (stereotypesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                // A null element array counts as empty, both here and when the new list is wired.
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(stereotypesProxy);
                }
            }

            // The old list is released whether or not a proxy was present.
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The proxy is fetched only when the new list has at least one element.
            // getReferenceProperty also stores it in stereotypesProxy, so later calls reuse it.
            // For an empty list the existing proxy, possibly null, is kept.
            if (count > 0 && stereotypesProxy == null) stereotypesProxy = getReferenceProperty("stereotypes");

            for (int index = 0; index < count; index++) {
                // Every element of the new list records this element's listener, so the
                // stereotypes can find what refers to them.
                nodes[index].addReferencedBy(stereotypesProxy);
            }

            // Stereotypes attach with false, while comments, voices and references attach with
            // true. The save and load code also uses false only for stereotypes and the pm values.
            value.attach(this, "stereotypes", false);
        } else {
            // Setting null drops the listener, so the next non-empty list gets a fresh one from
            // getReferenceProperty.
            stereotypesProxy = null;
        }

        // notify is false only for lazy creation in getOrCreateStereotypes, so an implicit empty
        // list produces no change events.
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the current field, which may be null. With true it installs a
     * new StereotypeListImpl owned by this element first.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {

        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Forces the stereotype list to exist, so asking for the stereotypes descriptor alone
            // creates an empty list that will later be saved.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
        else if (TAGGED_VALUES_KEY.equals(key)) {
            // Tagged values are described by the type name TaggedValueContainer. The role key
            // reuses this descriptor class with a different type name.
            return new TaggedValuesDescriptor(
                this,
                "taggedValues",
                "Tagged Values",
                true,
                new String[] { "TaggedValueContainer" },
                false);
        }
        else if (QUALITY_SCORE_KEY.equals(key)) {
            // The default of -1 matches the field's initial value and the save-skip sentinel.
            return new IntPropertyDescriptor(
                this,
                "qualityScore",
                "Quality Score",
                true,
                -1);
        }
        else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(
                this,
                "qualityReason",
                "Quality Reason",
                true,
                null);
        }
        else if (COMMENTS_KEY.equals(key)) {
            // Passes commentsLink, which is null unless onChange has already supplied a factory
            // for COMMENTS_KEY.
            return new ElementCommand(
                this,
                "comments",
                "Comments",
                true,
                new String[] { "Comment" },
                commentsLink);
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            // Only this key uses DocumentationProperty. The stored text is split across the
            // documentation and documentationPlain fields.
            return new DocumentationProperty(
                this,
                "documentation",
                "Documentation",
                true,
                null);
        }
        else if (VOICES_KEY.equals(key)) {
            // Same shape as the comments descriptor, using voicesLink and the Voice type.
            return new ElementCommand(
                this,
                "voices",
                "Voices",
                true,
                new String[] { "Voice" },
                voicesLink);
        }
        else if (REFERENCES_KEY.equals(key)) {
            // Uses referencesLink and the Reference type.
            return new ElementCommand(
                this,
                "references",
                "References",
                true,
                new String[] { "Reference" },
                referencesLink);
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(
                this,
                "transitFrom",
                "Transit From",
                true,
                null);
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(
                this,
                "transitTo",
                "Transit To",
                true,
                null);
        }
        else if (PM_STATUS_KEY.equals(key)) {
            // Each pm key gets an EnumPropertyDescriptor naming one type, for example PMStatus
            // here. The remaining pm branches differ only in key, label and type name.
            return new EnumPropertyDescriptor(
                this,
                "pmStatus",
                "Pm Status",
                true,
                new String[]{"PMStatus"});
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmDifficulty",
                "Pm Difficulty",
                true,
                new String[]{"PMDifficulty"});
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmPriority",
                "Pm Priority",
                true,
                new String[]{"PMPriority"});
        }
        else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmVersion",
                "Pm Version",
                true,
                new String[]{"PMVersion"});
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmIteration",
                "Pm Iteration",
                true,
                new String[]{"PMIteration"});
        }
        else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmPhase",
                "Pm Phase",
                true,
                new String[]{"PMPhase"});
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(
                this,
                "pmDiscipline",
                "Pm Discipline",
                true,
                new String[]{"PMDiscipline"});
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is read again from DefaultsProvider on each call rather than copied from
            // the pmAuthor field.
            return new StringProperty(
                this,
                "pmAuthor",
                "Pm Author",
                true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            // Also queries DefaultsProvider on each call for the default, not the stored
            // pmCreateDateTime.
            return new StringProperty(
                this,
                "pmCreateDateTime",
                "Pm Create Date Time",
                true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(
                this,
                "pmLastModified",
                "Pm Last Modified",
                true,
                null);
        }
        else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(
                this,
                "userID",
                "User ID",
                true,
                null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // The default of 0 matches the field initialiser and the value skipped on save.
            return new IntPropertyDescriptor(
                this,
                "userIDLastNumericValue",
                "User IDLast Numeric Value",
                true,
                0);
        }
        else if (ROLE_KEY.equals(key)) {
            // Role is described with the tagged-values descriptor class and the type name
            // FactTypeRole.
            return new TaggedValuesDescriptor(
                this,
                "role",
                "Role",
                true,
                new String[] { "FactTypeRole" },
                false);
        } else {
            return super.getProperty(key);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // The cached field is the same one setStereotypes checks, so both paths share one
            // listener instance.
            if (stereotypesProxy == null) stereotypesProxy = new StereotypeListener(this, "stereotypes");
            return stereotypesProxy;
        }
        else if (COMMENTS_KEY.equals(key)) {
            if (commentsProxy == null) commentsProxy = new CollectionListener(this, "comments");
            return commentsProxy;
        }
        else if (VOICES_KEY.equals(key)) {
            if (voicesProxy == null) voicesProxy = new CollectionListener(this, "voices");
            return voicesProxy;
        }
        else if (REFERENCES_KEY.equals(key)) {
            if (referencesProxy == null) referencesProxy = new CollectionListener(this, "references");
            return referencesProxy;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);

        if (stereotypes != null) {
            // The false flag here matches the one loadExtras uses when reading stereotypes back.
            writeChild(xml, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            // Tagged values, comments, voices, references and role are written with true, and
            // loadChildren reads them with true.
            writeChild(xml, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        // -1 is not written. A missing entry is then read back in loadChildren with the current
        // field value as the fallback.
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, context, COMMENTS_KEY, comments, true);
        }
        // Both documentation forms are saved as separate string entries.
        if (documentation != null) {
            writeString(xml, DOCUMENTATION_KEY, documentation);
        }
        // The entry is written when the plain text is null or non-empty. For example, "" is
        // skipped, while "x" is written as documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO_KEY, transitTo);
        }
        // Each pm value is written only when set, and with false, matching its read in loadExtras.
        if (pmStatus != null) {
            writeChild(xml, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Unlike the other strings, author and creation time have no null check and are always
        // written.
        writeString(xml, PM_AUTHOR_KEY, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, USER_ID_KEY, userID);
        }
        // 0 is the unset value and is not written.
        if (userIDLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (role != null) {
            writeChild(xml, context, ROLE_KEY, role, true);
        }
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext parentContext, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, parentContext, options);
        {
            // Only a non-null result replaces the tagged values, so a null result leaves the
            // current list in place.
            TaggedValueList child = (TaggedValueList) readChild(xml, parentContext, TAGGED_VALUES_KEY, taggedValues, true, options);
            if (child != null) {
                setTaggedValues(child);

            }
        }
        setQualityScore(readInt(xml, QUALITY_SCORE_KEY, qualityScore));
        {
            setQualityReason(readString(xml, QUALITY_REASON_KEY, qualityReason));
        }
        {
            // A null result clears the comments through setComments(null). Otherwise a fresh empty
            // CommentList is set and filled in the order returned.
            ModelNode2[] copy = readChildren(xml, parentContext, COMMENTS_KEY, (ModelNode2[])null, true, options);

            if (copy == null) {
                setComments((CommentList)null);
            } else {
                int count = copy.length;
                // The list is empty when set, so setComments wires no proxy and re-tracks no
                // nodes. It fires its change event before any element is added, and the nodes then
                // enter only through CommentList.add.
                setComments(new CommentList());
                for (int index = 0; index < count; ++index) {
                    comments.add(copy[index]);
                }
            }
        }
        setDocumentation(readString(xml, DOCUMENTATION_KEY, documentation));
        // The plain form is read under the documentation_plain name that buildSaveStateInner
        // writes.
        setDocumentationPlain(readString(xml, DOCUMENTATION_KEY + "_plain", documentationPlain));
        {
            // Same null-or-rebuild handling as comments.
            ModelNode2[] copy = readChildren(xml, parentContext, VOICES_KEY, (ModelNode2[])null, true, options);

            if (copy == null) {
                setVoices((VoiceList)null);
            } else {
                int count = copy.length;
                setVoices(new VoiceList());
                for (int index = 0; index < count; ++index) {
                    voices.add(copy[index]);
                }
            }
        }
        {
            // References follow the same pattern: null clears the list, anything else builds a new
            // ReferenceList and adds each node.
            ModelNode2[] copy = readChildren(xml, parentContext, REFERENCES_KEY, (ModelNode2[])null, true, options);

            if (copy == null) {
                setReferences((ReferenceList)null);
            } else {
                int count = copy.length;
                setReferences(new ReferenceList());
                for (int index = 0; index < count; ++index) {
                    references.add(copy[index]);
                }
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO_KEY, transitTo));
        {
            // The fallback here is null rather than the current field, unlike the strings around
            // it.
            setPmAuthor(readString(xml, PM_AUTHOR_KEY, (String) null));
        }
        {
            // The creation time also passes null as its fallback.
            setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME_KEY, (String) null));
        }
        setPmLastModified(readString(xml, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(xml, USER_ID_KEY, userID));
        // The integer counter passes its current value as the fallback.
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        {
            // As with tagged values, only a non-null role replaces the current one.
            ModelElement35 child = (ModelElement35) readChild(xml, parentContext, ROLE_KEY, role, true, options);
            if (child != null) {
                setRole(child);

            }
        }
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext parentContext, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, parentContext, options);
        {
            // Read with false, matching the save call.
            ModelNode2[] copy = readChildren(xml, parentContext, STEREOTYPES_KEY, (ModelNode2[])null, false, options);

            if (copy == null) {
                setStereotypes((StereotypeList)null);
            } else {
                int count = copy.length;
                // The list is owned by this element and is empty when set, so no stereotype proxy
                // is fetched until later adds go through the list.
                setStereotypes(new StereotypeListImpl(this));
                for (int index = 0; index < count; ++index) {
                    stereotypes.add(copy[index]);
                }
            }
        }
        {
            // Each pm value replaces the current one only when readChild returns non-null. The six
            // blocks that follow repeat this pattern for the other pm types.
            PmStatus child = (PmStatus) readChild(xml, parentContext, PM_STATUS_KEY, pmStatus, false, options);
            if (child != null) {
                setPmStatus(child);

            }
        }
        {
            PmDifficulty child = (PmDifficulty) readChild(xml, parentContext, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
            if (child != null) {
                setPmDifficulty(child);

            }
        }
        {
            PmPriority child = (PmPriority) readChild(xml, parentContext, PM_PRIORITY_KEY, pmPriority, false, options);
            if (child != null) {
                setPmPriority(child);

            }
        }
        {
            PmVersion child = (PmVersion) readChild(xml, parentContext, PM_VERSION_KEY, pmVersion, false, options);
            if (child != null) {
                setPmVersion(child);

            }
        }
        {
            PmIteration child = (PmIteration) readChild(xml, parentContext, PM_ITERATION_KEY, pmIteration, false, options);
            if (child != null) {
                setPmIteration(child);

            }
        }
        {
            PmPhase child = (PmPhase) readChild(xml, parentContext, PM_PHASE_KEY, pmPhase, false, options);
            if (child != null) {
                setPmPhase(child);

            }
        }
        {
            PmDiscipline child = (PmDiscipline) readChild(xml, parentContext, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
            if (child != null) {
                setPmDiscipline(child);

            }
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Stereotypes always get a new StereotypeListImpl wrapping the value, even when the
            // value is null. The other three keys map null to a null list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if (COMMENTS_KEY.equals(key)) {
            // The value is cast to ElementList3 and wrapped in a new CommentList, then installed
            // with notify true.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        else if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(key);
        }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else if (ROLE_KEY.equals(key)) {
            setRole((ModelElement35) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        else if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        else if (ROLE_KEY.equals(key)) {
            return getRole();
        } else {
            return super.getElementProperty(key);
        }
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (ROLE_KEY.equals(key)) {
            setRole((ModelElement35) value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        else if (ROLE_KEY.equals(key)) {
            return getRole();
        } else {
            return super.getElementRef(key);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (role != null && role.isOwnedByDiagram()) return true;
        if (references != null) {
            Iterator referencesIter = references.iterator();

            while (referencesIter.hasNext()) {
                // Each list entry is cast to ModelElement35 before its diagram ownership is
                // checked.
                ModelElement35 element = (ModelElement35) referencesIter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator voicesIter = voices.iterator();

            while (voicesIter.hasNext()) {
                ModelElement35 element = (ModelElement35) voicesIter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator commentsIter = comments.iterator();

            while (commentsIter.hasNext()) {
                ModelElement35 element = (ModelElement35) commentsIter.next();
                if (element.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, final int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(key);
        }
    }

    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        else if (USER_ID_KEY.equals(key)) {
            return getUserID();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(key);
        }
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        else if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        } else {
            return super.getListProperty(key);
        }
    }

    @Override
    public void onChange(String key, final ElementFactory5 link) {
        if (COMMENTS_KEY.equals(key)) {
            commentsLink = link;
        }
        else if (VOICES_KEY.equals(key)) {
            voicesLink = link;
        }
        else if (REFERENCES_KEY.equals(key)) {
            referencesLink = link;
        } else {
            super.onChange(key, link);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean required) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationText(required);
        } else {
            return super.getStringPropertyFlag(key, required);
        }
    }

    /**
     * Set the value of the tagged values property.
     *
     * @param value the new value
     */
    public void setTaggedValues(TaggedValueList value) {
        // Compared by identity, so an equal but distinct list is still installed. The change is
        // fired before the proxy is moved from the old list to the new one.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;

            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesProxy);
            }
            if (value != null) {
                if (taggedValuesProxy == null) {
                    // The listener is created once and reused for later tagged-value lists until a
                    // null value discards it.
                    taggedValuesProxy = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesProxy);

                // re-track the new value with its current tracker
                ChangeTracker tracker = value.getChangeTracker();

                // setChangeTracker receives the tracker read before track ran, so the list keeps
                // that same tracker afterwards.
                if (tracker != null) {

                    tracker.track(value, false);

                    value.setChangeTracker(tracker);
                }
            } else {
                // Clearing drops the listener, so the next list gets a new TaggedValueListener.
                taggedValuesProxy = null;
            }
        }
    }

    /**
     * Get the value of the tagged values property.
     *
     * @return the value
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Set the value of the quality score property.
     *
     * @param value the new value
     */
    public void setQualityScore(int value) {
        // Plain int comparison, and the event goes through fireIntChange rather than fireChange.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;

            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get the value of the quality score property.
     *
     * @return the value
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Set the value of the quality reason property.
     *
     * @param value the new value
     */
    public void setQualityReason(String value) {
        // The first test skips identical references, including null to null. A null current value
        // always counts as a change. For example, "a" to "a" is skipped, "a" to null is a change,
        // and null to "a" is a change.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;

            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Get the value of the quality reason property.
     *
     * @return the value
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set the value of the comments property.
     *
     * @param value the new value
     */
    public void setComments(CommentList value) {
        // The public single-argument form always notifies.
        setComments(value, true);
    }

    public CommentList getComments() {
        // Creates an empty CommentList without events when none exists, so this never returns
        // null.
        return getOrCreateComments(true);
    }

    public void setComments(CommentList value, boolean notify) {

        // The field is assigned before the old list is detached. There is no identity check, so
        // passing the current list releases it and then attaches it again.
        CommentList oldValue = comments;
        comments = value;

        if (oldValue != null) {

            if (commentsProxy != null) {
                // The proxy is removed from each old node only if one was ever created.
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(commentsProxy);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The CollectionListener is fetched only for a non-empty list. getReferenceProperty
            // stores it in commentsProxy as well.
            if (count > 0 && commentsProxy == null) commentsProxy = getReferenceProperty("comments");

            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(commentsProxy);
                // For each node that has a tracker, its model views are saved before track runs.
                // The finally block clears them and re-adds each saved subscription, so the node
                // keeps its views even if track throws.
                Subscription[] oldViews = null;
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    try {

                        oldViews = nodes[index].getModelViewArray();

                        // The node is re-tracked under its existing tracker, and that same tracker
                        // is then set back on it.
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {

                        if (oldViews != null) {

                            // The views are cleared before being re-added, so each saved
                            // subscription ends up attached once.
                            nodes[index].clearViewsNoCheck();

                            for (int i = 0; i < oldViews.length; ++i) {
                                nodes[index].addModelView(oldViews[i]);
                            }

                        }
                    }
                }

            }

            // Comment lists attach with true, unlike the false used for stereotypes.
            value.attach(this, "comments", true);
        } else {
            // Clearing the list discards the proxy, so the next non-empty list gets a new one.
            commentsProxy = null;
        }

        // notify is false only for lazy creation in getOrCreateComments.
        if (notify) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean create) {

        if (create && comments == null) {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * Set the value of the documentation property.
     *
     * @param value the new value
     */
    public void setDocumentation(String value) {
        // Uses the same null-safe test as the other string setters. Besides the documentation
        // event, it always fires htmlDocumentation as false to true, whatever the texts are.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;

            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        // Defaults to suppressTitle true, which gives the converted form when only plain text
        // exists.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean suppressTitle) {
        // Precedence: a non-null documentation field wins. Otherwise the plain text goes through
        // TextUtils.toHtml when suppressTitle is true and is returned unchanged when it is false.
        // For example, with documentation null and plain text "a", true yields
        // TextUtils.toHtml("a") and false yields "a".
        if (documentation != null) {
            return documentation;
        } else if (suppressTitle) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Set the value of the documentation plain property.
     *
     * @param value the new value
     */
    public void setDocumentationPlain(String value) {
        // Fires under DOCUMENTATION_KEY, the same name setDocumentation uses, so listeners cannot
        // tell from the key which form changed. It also fires the same htmlDocumentation event.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;

            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get the value of the documentation plain property.
     *
     * @return the value
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Set the value of the voices property.
     *
     * @param value the new value
     */
    public void setVoices(VoiceList value) {
        // The public single-argument form always notifies.
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        // Lazily creates an empty VoiceList without events, so it never returns null.
        return getOrCreateVoices(true);
    }

    public void setVoices(VoiceList value, boolean notify) {

        // Same sequence as setComments: replace the field, detach and release the old list, then
        // wire the proxy, re-track each node and restore its views.
        VoiceList oldValue = voices;
        voices = value;

        if (oldValue != null) {

            if (voicesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(voicesProxy);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The proxy is fetched only when the new voice list has elements.
            if (count > 0 && voicesProxy == null) voicesProxy = getReferenceProperty("voices");

            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(voicesProxy);
                Subscription[] oldViews = null;
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // Saved model views are restored in the finally block, so a failing track
                    // still leaves each voice with its views.
                    try {

                        oldViews = nodes[index].getModelViewArray();

                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {

                        if (oldViews != null) {

                            nodes[index].clearViewsNoCheck();

                            for (int i = 0; i < oldViews.length; ++i) {
                                nodes[index].addModelView(oldViews[i]);
                            }

                        }
                    }
                }

            }

            // Voice lists attach with true.
            value.attach(this, "voices", true);
        } else {
            voicesProxy = null;
        }

        // Silent when called from getOrCreateVoices.
        if (notify) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list exists.
     */
    protected VoiceList getOrCreateVoices(boolean create) {

        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    /**
     * Set the value of the references property.
     *
     * @param value the new value
     */
    public void setReferences(ReferenceList value) {
        // The public single-argument form always notifies.
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Never null: a missing list is created silently.
        return getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList value, boolean notify) {

        // Same detach, release, re-wire and re-track sequence as comments and voices, applied to
        // reference nodes.
        ReferenceList oldValue = references;
        references = value;

        if (oldValue != null) {

            if (referencesProxy != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(referencesProxy);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // A CollectionListener is created only when at least one reference is present.
            if (count > 0 && referencesProxy == null) referencesProxy = getReferenceProperty("references");

            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(referencesProxy);
                Subscription[] oldViews = null;
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // Each reference node's subscriptions are saved before track and put back
                    // afterwards, even on failure.
                    try {

                        oldViews = nodes[index].getModelViewArray();

                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {

                        if (oldViews != null) {

                            nodes[index].clearViewsNoCheck();

                            for (int i = 0; i < oldViews.length; ++i) {
                                nodes[index].addModelView(oldViews[i]);
                            }

                        }
                    }
                }

            }

            // Attaches with true, like the other two element lists.
            value.attach(this, "references", true);
        } else {
            referencesProxy = null;
        }

        // notify is false only on the lazy-create path.
        if (notify) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty ReferenceList and returns it.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {

        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /**
     * Set the value of the transit from property.
     *
     * @param value the new value
     */
    public void setTransitFrom(String value) {
        // Null-safe string comparison as in setQualityReason, so setting an equal string fires
        // nothing.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;

            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Get the value of the transit from property.
     *
     * @return the value
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set the value of the transit to property.
     *
     * @param value the new value
     */
    public void setTransitTo(String value) {
        // Same change test and event sequence as setTransitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;

            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Get the value of the transit to property.
     *
     * @return the value
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set the value of the pm status property.
     *
     * @param value the new value
     */
    public void setPmStatus(PmStatus value) {
        // Compared by identity. The event is fired before the PmListener is moved from the old
        // value to the new one, and a null value discards the listener so a later value gets a
        // fresh one.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;

            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusProxy);
            }
            if (value != null) {
                if (pmStatusProxy == null) {
                    // Each pm property has its own PmListener, created with its own key.
                    pmStatusProxy = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusProxy);
            } else {
                pmStatusProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm status property.
     *
     * @return the value
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set the value of the pm difficulty property.
     *
     * @param value the new value
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Same identity check, event order and listener handling as setPmStatus.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;

            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyProxy);
            }
            if (value != null) {
                if (pmDifficultyProxy == null) {
                    pmDifficultyProxy = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyProxy);
            } else {
                pmDifficultyProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm difficulty property.
     *
     * @return the value
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set the value of the pm priority property.
     *
     * @param value the new value
     */
    public void setPmPriority(PmPriority value) {
        // Identity comparison, then the event, then the PmListener is moved to the new priority.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;

            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityProxy);
            }
            if (value != null) {
                if (pmPriorityProxy == null) {
                    pmPriorityProxy = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityProxy);
            } else {
                pmPriorityProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm priority property.
     *
     * @return the value
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set the value of the pm version property.
     *
     * @param value the new value
     */
    public void setPmVersion(PmVersion value) {
        // Follows the pm setter pattern for version values.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;

            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionProxy);
            }
            if (value != null) {
                if (pmVersionProxy == null) {
                    pmVersionProxy = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionProxy);
            } else {
                pmVersionProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm version property.
     *
     * @return the value
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set the value of the pm iteration property.
     *
     * @param value the new value
     */
    public void setPmIteration(PmIteration value) {
        // Follows the pm setter pattern for iteration values.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;

            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationProxy);
            }
            if (value != null) {
                if (pmIterationProxy == null) {
                    pmIterationProxy = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationProxy);
            } else {
                pmIterationProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm iteration property.
     *
     * @return the value
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set the value of the pm phase property.
     *
     * @param value the new value
     */
    public void setPmPhase(PmPhase value) {
        // Follows the pm setter pattern for phase values.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;

            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseProxy);
            }
            if (value != null) {
                if (pmPhaseProxy == null) {
                    pmPhaseProxy = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseProxy);
            } else {
                pmPhaseProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm phase property.
     *
     * @return the value
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set the value of the pm discipline property.
     *
     * @param value the new value
     */
    public void setPmDiscipline(PmDiscipline value) {
        // Follows the pm setter pattern for discipline values.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;

            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineProxy);
            }
            if (value != null) {
                if (pmDisciplineProxy == null) {
                    pmDisciplineProxy = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineProxy);
            } else {
                pmDisciplineProxy = null;
            }
        }
    }

    /**
     * Get the value of the pm discipline property.
     *
     * @return the value
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set the value of the pm author property.
     *
     * @param value the new value
     */
    public void setPmAuthor(String value) {
        // Null-safe comparison, so the loader's null fallback replaces the constructor default
        // only when the two differ.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;

            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Get the value of the pm author property.
     *
     * @return the value
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set the value of the pm create date time property.
     *
     * @param value the new value
     */
    public void setPmCreateDateTime(String value) {
        // Same null-safe change test as pmAuthor.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Get the value of the pm create date time property.
     *
     * @return the value
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set the value of the pm last modified property.
     *
     * @param value the new value
     */
    public void setPmLastModified(String value) {
        // Skips identical or equal strings. When the value differs, it calls commitChange and
        // fires the pmLastModified event.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;

            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldValue, (Object) value);
        }
    }

    /**
     * Get the value of the pm last modified property.
     *
     * @return the value
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set the value of the user id property.
     *
     * @param value the new value
     */
    public void setUserID(String value) {
        // Null-safe comparison. After the events, the ElementIdManager singleton is asked to
        // refresh this element, at which point the field already holds the new id.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;

            commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) value);
            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Get the value of the user id property.
     *
     * @return the value
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Set the value of the user id last numeric value property.
     *
     * @param value the new value
     */
    public void setUserIDLastNumericValue(int value) {
        // Int comparison. The event goes through fireIntChange, as with the quality score.
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;

            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get the value of the user id last numeric value property.
     *
     * @return the value
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Set the value of the role property.
     *
     * @param value the new value
     */
    public void setRole(ModelElement35 value) {
        // Same sequence as setTaggedValues: identity check, events, move the TaggedValueListener
        // under the role key, then re-track the new role under its current tracker.
        if (role != value) {
            ModelElement35 oldValue = role;
            role = value;

            commitChange();
            fireChange(ROLE_KEY, oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(roleProxy);
            }
            if (value != null) {
                if (roleProxy == null) {
                    roleProxy = new TaggedValueListener(this, "role");
                }
                value.addReferencedBy(roleProxy);

                // re-track the new value with its current tracker
                ChangeTracker tracker = value.getChangeTracker();
                // The role keeps the tracker it had before track was called, because that same
                // tracker is set back on it.
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // A null role discards the listener, so the next role gets a new one.
                roleProxy = null;
            }
        }
    }

    /**
     * Get the value of the role property.
     *
     * @return the value
     */
    public ModelElement35 getRole() {
        return role;
    }
}
