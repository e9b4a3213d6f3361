/*
 * Holds the editable state of a swimlane model element: plain text and number values, owned lists
 * of child nodes, and single referenced nodes, each reachable through typed getters and setters
 * and through name-keyed dispatch methods used by the generic property machinery. On a real
 * change, most setters call commitChange, then fireChange or fireIntChange with old and new
 * values, then registerChange. List setters also move a per-key listener from the old list's
 * elements to the new list's elements, and move each element into its direct repository. Saving
 * writes only values that differ from their defaults. Loading is split between loadChildren and
 * loadExtras, and both restore fields through the same setters, so loading fires the same events
 * as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so a subclass must supply the ElementType handed to the constructor. Each dispatch
 * method below handles this class's keys and passes every other name to ModelElement, so
 * subclasses can add keys the same way.
 */
public abstract class ActivitySwimlane extends ModelElement {

    /**
     * These keys name properties in change events and in the reference listeners. Several dispatch
     * methods and the save and load code match the same spellings as string literals, so a renamed
     * key must be changed in both places. The plain documentation text is saved under a different
     * element name.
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
    public static final String horizontalPartitionsKey = "horizontalPartitions";
    public static final String verticalPartitionsKey = "verticalPartitions";

    /**
     * Null until set, loaded, or created lazily by getStereotypes or getProperty. A newly created
     * list is attached without any change event.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener registered on every element of the current stereotype list. It is created on demand
     * through getReferenceProperty and reset to null whenever the list itself becomes null.
     */
    private ChangeListener2 stereotypesBinding;

    /**
     * Single referenced node rather than a list. Its listener is a TaggedValueListener that
     * setTaggedValues creates, not getReferenceProperty.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesBinding;

    /**
     * -1 is the "unset" sentinel. Save skips it, the descriptor reports it as the default, and
     * getPropertyValue renders it as "-1".
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsBinding;

    /**
     * Factory that onChange records and getProperty hands to the comments descriptor. It stays
     * null until onChange is called for "comments", so descriptors built earlier carry null.
     */
    private ElementFactory5 commentsSource;

    /**
     * Rich documentation. When non-null it takes precedence over documentationPlain in
     * getDocumentation.
     */
    private String documentation;

    /**
     * Starts as the empty string, which save treats as "nothing to write". A null here is still
     * written.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesBinding;

    private ElementFactory5 voicesSource;

    private ReferenceList references = null;

    private ChangeListener2 referencesBinding;

    private ElementFactory5 referencesSource;

    /**
     * Free-text values with null as the default. Save omits them while they are null.
     */
    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Referenced enumeration node. Its PmListener binding is created in setPmStatus, not in
     * getReferenceProperty.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusBinding;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyBinding;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityBinding;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionBinding;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationBinding;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseBinding;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineBinding;

    /**
     * Captured from DefaultsProvider when the object is built. Save writes it unconditionally,
     * even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Like pmAuthor, this is taken from DefaultsProvider at construction and always saved.
     * loadChildren overwrites it with whatever the file holds.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the default and is not saved. The descriptor also reports 0 as its default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The horizontal and vertical partition lists share the PartitionList type. The only things
     * that tell them apart are their keys, listeners and factories.
     */
    private PartitionList horizontalPartitions = null;

    private ChangeListener2 horizontalPartitionsBinding;

    private ElementFactory5 horizontalPartitionsSource;

    private PartitionList verticalPartitions = null;

    private ChangeListener2 verticalPartitionsBinding;

    private ElementFactory5 verticalPartitionsSource;

    /**
     * Passes the element type up and then sets the name. Any notification setName may raise
     * happens during construction, before subclass fields are initialised.
     */
    public ActivitySwimlane(ElementType p_elementType) {
        super(p_elementType);
        setName("Swimlane");
    }

    /**
     * Public form: always notifies listeners. The two-argument overload lets internal lazy
     * creation stay silent.
     */
    public void setStereotypes(StereotypeList p_value) {
        setStereotypes(p_value, true);
    }

    /**
     * Never returns null. A null field is replaced by a new empty StereotypeListImpl bound to this
     * element, and that replacement fires no change event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the whole stereotype list. First it unhooks the shared listener from each old
     * element and releases the old list. Then it hooks the listener onto each new element and
     * attaches the new list under stereotypesKey. Unlike the other list setters it does not move
     * elements into a direct repository, and it attaches with false instead of true. With p_notify
     * false nothing is committed or fired. The lazy getters rely on this.
     */
    public void setStereotypes(StereotypeList p_value, boolean p_notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = p_value;
        // The old list is released even if no listener was ever created, for example when the old
        // list was empty.
        if (oldValue != null) {
            if (stereotypesBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                // A null element array is treated as empty. Then n is 0 and the loop body never
                // runs.
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(stereotypesBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            // The listener is only created when there is at least one element to register on. An
            // empty list leaves the binding null.
            if (n > 0 && stereotypesBinding == null) {
                stereotypesBinding = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < n; i++) {
                elems[i].addReferencedBy(stereotypesBinding);
            }
            // Attaching happens after all listeners are registered. So the list is bound to this
            // element under its key only once its elements already reference the binding.
            p_value.attach(this, stereotypesKey, false);

        }
        else {
            // Dropping the binding here means the next non-empty list gets a listener obtained
            // afresh through getReferenceProperty.
            stereotypesBinding = null;
        }
        if (p_notify) {
            // Events fire only after the field and all listener moves are done. Listeners
            // therefore see the new list fully wired, and the old list already released.
            commitChange();
            fireChange(stereotypesKey, oldValue, p_value);
            registerChange();
        }
    }

    /**
     * Creates the list only when create is true and the field is null, and does so silently with
     * p_notify false. With create false it may return null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String p_name) {
        if (stereotypesKey.equals(p_name)) {
            // Asking for the stereotype descriptor forces the list into existence, because the
            // descriptor is given the live list.
            return new ProxyValueHolder(this, stereotypesKey,
                    "Stereotypes",
                    false, new String[] {"Stereotype"},
                    getStereotypesOrCreate(true));
        }
        else if (taggedValuesKey.equals(p_name)) {
            // Tagged values get their own descriptor type holding a single TaggedValueContainer,
            // with no factory argument.
            return new TaggedValuesDescriptor(this, taggedValuesKey,
                    "Tagged Values",
                    true, new String[] {"TaggedValueContainer"}, false);
        }
        else if ("qualityScore".equals(p_name)) {
            // The trailing -1 matches the field's initial value and the save-time skip.
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(p_name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        else if ("comments".equals(p_name)) {
            // The comments descriptor receives whatever factory onChange last stored. This may be
            // null.
            return new ElementCommand(this, "comments",
                    "Comments",
                    true, new String[] {"Comment"},
                    commentsSource);
        }
        else if ("documentation".equals(p_name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        else if ("voices".equals(p_name)) {
            return new ElementCommand(this, "voices",
                    "Voices",
                    true, new String[] {"Voice"},
                    voicesSource);
        }
        else if ("references".equals(p_name)) {
            return new ElementCommand(this, "references",
                    "References",
                    true, new String[] {"Reference"},
                    referencesSource);
        }
        else if ("transitFrom".equals(p_name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        else if ("transitTo".equals(p_name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        else if ("pmStatus".equals(p_name)) {
            // Each project-management field is exposed as an enumeration descriptor. The type name
            // array restricts which node kind the field accepts.
            return new EnumPropertyDescriptor(this, "pmStatus",
                    "Pm Status",
                    true, new String[] {"PMStatus"});
        }
        else if ("pmDifficulty".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty",
                    "Pm Difficulty",
                    true, new String[] {"PMDifficulty"});
        }
        else if ("pmPriority".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmPriority",
                    "Pm Priority",
                    true, new String[] {"PMPriority"});
        }
        else if ("pmVersion".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmVersion",
                    "Pm Version",
                    true, new String[] {"PMVersion"});
        }
        else if ("pmIteration".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmIteration",
                    "Pm Iteration",
                    true, new String[] {"PMIteration"});
        }
        else if ("pmPhase".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmPhase",
                    "Pm Phase",
                    true, new String[] {"PMPhase"});
        }
        else if ("pmDiscipline".equals(p_name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline",
                    "Pm Discipline",
                    true, new String[] {"PMDiscipline"});
        }
        else if ("pmAuthor".equals(p_name)) {
            // The default author is fetched from DefaultsProvider again on each call. So it can
            // differ from the value captured in the field when this object was built.
            return new StringProperty(this, "pmAuthor",
                    "Pm Author",
                    true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(p_name)) {
            // Same as the author, for the creation date-time default.
            return new StringProperty(this, "pmCreateDateTime",
                    "Pm Create Date Time",
                    true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ("pmLastModified".equals(p_name)) {
            return new StringProperty(this, "pmLastModified",
                    "Pm Last Modified",
                    true, null);
        }
        else if ("userID".equals(p_name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(p_name)) {
            // The label string is passed as written.
            return new IntPropertyDescriptor(this, "userIDLastNumericValue",
                    "User IDLast Numeric Value", true, 0);
        }
        else if ("horizontalPartitions".equals(p_name)) {
            // Both partition descriptors accept ActivityPartition nodes and differ only in key,
            // label and factory.
            return new ElementCommand(this, "horizontalPartitions",
                    "Horizontal Partitions",
                    true, new String[] {"ActivityPartition"},
                    horizontalPartitionsSource);
        }
        else if ("verticalPartitions".equals(p_name)) {
            return new ElementCommand(this, "verticalPartitions",
                    "Vertical Partitions",
                    true, new String[] {"ActivityPartition"},
                    verticalPartitionsSource);
        }
        // Any name not matched above is resolved by the superclass.
        return super.getProperty(p_name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String p_name) {
        if (stereotypesKey.equals(p_name)) {
            if (stereotypesBinding == null) {
                // Stereotypes use a StereotypeListener. The other lists use a generic
                // CollectionListener tagged with their key.
                stereotypesBinding = new StereotypeListener(this, stereotypesKey);

            }
            return stereotypesBinding;
        }
        else if ("comments".equals(p_name)) {
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, "comments");

            }
            return commentsBinding;
        }
        else if ("voices".equals(p_name)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, "voices");

            }
            return voicesBinding;
        }
        else if ("references".equals(p_name)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, "references");

            }
            return referencesBinding;
        }
        else if ("horizontalPartitions".equals(p_name)) {
            if (horizontalPartitionsBinding == null) {
                horizontalPartitionsBinding = new CollectionListener(this, "horizontalPartitions");

            }
            return horizontalPartitionsBinding;
        }
        else if ("verticalPartitions".equals(p_name)) {
            if (verticalPartitionsBinding == null) {
                verticalPartitionsBinding = new CollectionListener(this, "verticalPartitions");

            }
            return verticalPartitionsBinding;
        }
        // Tagged values and the project-management fields are not handled here. Their setters
        // build their own listeners.
        return super.getReferenceProperty(p_name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext p_ctx) throws IOException {
        XmlElement result = super.buildSaveStateInner(p_ctx);
        if (stereotypes != null) {
            // Stereotypes are written with false, and loadExtras reads them back with false as
            // well.
            writeChild(result, p_ctx, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(result, p_ctx, taggedValuesKey, taggedValues, true);
        }
        // An unset score (-1) leaves no attribute behind, so a reload keeps the field's current
        // value.
        if (qualityScore != -1) {
            writeInt(result, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(result, p_ctx, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(result, "documentation", documentation);
        }
        // Written when the text is null or non-empty. For example, "" is skipped, while "notes" or
        // null is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, p_ctx, "voices", voices, true);
        }
        if (references != null) {
            writeChild(result, p_ctx, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(result, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(result, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, p_ctx, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, p_ctx, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, p_ctx, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, p_ctx, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, p_ctx, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, p_ctx, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, p_ctx, "pmDiscipline", pmDiscipline, false);
        }
        // No null check, so these two appear in every saved element.
        writeString(result, "pmAuthor", pmAuthor);
        writeString(result, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(result, "userID", userId);
        }
        // Zero is skipped. For example, a value of 12 is saved and a value of 0 is not.
        if (userIdLastNumericValue != 0) {
            writeInt(result, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (horizontalPartitions != null) {
            writeChild(result, p_ctx, "horizontalPartitions", horizontalPartitions, true);
        }
        if (verticalPartitions != null) {
            writeChild(result, p_ctx, "verticalPartitions", verticalPartitions, true);
        }
        // The same XML element from the superclass is returned with the children and values added.
        return result;
    }

    @Override
    protected void loadChildren(XmlElement result, ReadContext p_ctx, ReadOptions p_options)
            throws IOException, ParseException {
        super.loadChildren(result, p_ctx, p_options);
        // The current value is passed as the fallback. The setter is only called when the read
        // yields a non-null list, so an absent child keeps the existing tagged values.
        TaggedValueList tmptaggedValues = (TaggedValueList) readChild(result, p_ctx, taggedValuesKey, taggedValues, true, p_options);
        if (tmptaggedValues != null) {
            setTaggedValues(tmptaggedValues);
        }
        // Falls back to the current field value. For an absent attribute on a fresh object, the
        // score stays -1.
        setQualityScore(readInt(result, "qualityScore", qualityScore));
        setQualityReason(readString(result, "qualityReason", qualityReason));
        // A null result clears the list. Otherwise an empty list is set first and the nodes are
        // added afterwards. For example, three saved comments give setComments(empty list), so no
        // listener is created yet, followed by three add calls on the list.
        ModelNode2[] tmpcomments = readChildren(result, p_ctx, "comments", (ModelNode2[]) null, true, p_options);
        if (tmpcomments == null) {
            setComments((CommentList) null);
        }
        else {
            int sz = tmpcomments.length;
            setComments(new CommentList());
            for (int i = 0; i < sz; i++) {
                comments.add(tmpcomments[i]);
            }
        }
        // The rich and plain documentation are read independently, each falling back to its
        // current value.
        setDocumentation(readString(result, "documentation",
                documentation));
        setDocumentationPlain(readString(result,
                "documentation_plain",
                documentationPlain));
        ModelNode2[] tmpvoices = readChildren(result, p_ctx, "voices", (ModelNode2[]) null, true, p_options);
        if (tmpvoices == null) {
            setVoices((VoiceList) null);
        }
        else {
            int sz = tmpvoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < sz; i++) {
                voices.add(tmpvoices[i]);
            }
        }
        ModelNode2[] tmpreferences = readChildren(result, p_ctx, "references", (ModelNode2[]) null, true, p_options);
        if (tmpreferences == null) {
            setReferences((ReferenceList) null);
        }
        else {
            int sz = tmpreferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < sz; i++) {
                references.add(tmpreferences[i]);
            }
        }
        setTransitFrom(readString(result, "transitFrom", transitFrom));
        setTransitTo(readString(result, "transitTo", transitTo));
        // Unlike the neighbouring reads, these two pass null as the fallback instead of the
        // current field value.
        setPmAuthor(readString(result, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(result, "pmCreateDateTime", (String) null));
        // These read back with the current value as the fallback, like the other plain values.
        setPmLastModified(readString(result, "pmLastModified", pmLastModified));
        setUserId(readString(result, "userID", userId));
        setUserIdLastNumericValue(readInt(result,
                "userIDLastNumericValue",
                userIdLastNumericValue));
        // Same empty-then-add pattern as comments, applied to each partition list in turn.
        ModelNode2[] tmphorizontalPartitions = readChildren(result, p_ctx, "horizontalPartitions", (ModelNode2[]) null, true, p_options);
        if (tmphorizontalPartitions == null) {
            setHorizontalPartitions((PartitionList) null);
        }
        else {
            int sz = tmphorizontalPartitions.length;
            setHorizontalPartitions(new PartitionList());
            for (int i = 0; i < sz; i++) {
                horizontalPartitions.add(tmphorizontalPartitions[i]);
            }
        }
        ModelNode2[] tmpverticalPartitions = readChildren(result, p_ctx, "verticalPartitions", (ModelNode2[]) null, true, p_options);
        if (tmpverticalPartitions == null) {
            setVerticalPartitions((PartitionList) null);
        }
        else {
            int sz = tmpverticalPartitions.length;
            setVerticalPartitions(new PartitionList());
            for (int i = 0; i < sz; i++) {
                verticalPartitions.add(tmpverticalPartitions[i]);
            }
        }

    }

    @Override
    protected void loadExtras(XmlElement result, ReadContext p_ctx, ReadOptions p_options)
            throws IOException, ParseException {
        super.loadExtras(result, p_ctx, p_options);
        // A null result sets the stereotype list to null. Otherwise a fresh StereotypeListImpl
        // bound to this element is filled by add.
        ModelNode2[] tmpstereotypes = readChildren(result, p_ctx, stereotypesKey, (ModelNode2[]) null, false, p_options);
        if (tmpstereotypes == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            int sz = tmpstereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < sz; i++) {
                stereotypes.add(tmpstereotypes[i]);
            }
        }
        // The current value is passed as the fallback. The cast assumes readChild returned a
        // PmStatus for this key.
        PmStatus tmppmStatus = (PmStatus) readChild(result, p_ctx, "pmStatus", pmStatus, false, p_options);
        if (tmppmStatus != null) {
            setPmStatus(tmppmStatus);
        }
        PmDifficulty tmppmDifficulty = (PmDifficulty) readChild(result, p_ctx, "pmDifficulty", pmDifficulty, false, p_options);
        if (tmppmDifficulty != null) {
            setPmDifficulty(tmppmDifficulty);
        }
        PmPriority tmppmPriority = (PmPriority) readChild(result, p_ctx, "pmPriority", pmPriority, false, p_options);
        if (tmppmPriority != null) {
            setPmPriority(tmppmPriority);
        }
        PmVersion tmppmVersion = (PmVersion) readChild(result, p_ctx, "pmVersion", pmVersion, false, p_options);
        if (tmppmVersion != null) {
            setPmVersion(tmppmVersion);
        }
        PmIteration tmppmIteration = (PmIteration) readChild(result, p_ctx, "pmIteration", pmIteration, false, p_options);
        if (tmppmIteration != null) {
            setPmIteration(tmppmIteration);
        }
        PmPhase tmppmPhase = (PmPhase) readChild(result, p_ctx, "pmPhase", pmPhase, false, p_options);
        if (tmppmPhase != null) {
            setPmPhase(tmppmPhase);
        }
        PmDiscipline tmppmDiscipline = (PmDiscipline) readChild(result, p_ctx, "pmDiscipline", pmDiscipline, false, p_options);
        if (tmppmDiscipline != null) {
            setPmDiscipline(tmppmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String p_name, ElementReference propConn) {
        if (stereotypesKey.equals(p_name)) {
            // No null branch here. The StereotypeListImpl is always built around propConn, bound
            // to this element.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) propConn));
            return true;
        }
        else if ("comments".equals(p_name)) {
            setComments(propConn == null ? null : new CommentList((ElementList3) propConn));
            return true;
        }
        else if ("voices".equals(p_name)) {
            setVoices(propConn == null ? null : new VoiceList((ElementList3) propConn));
            return true;
        }
        else if ("references".equals(p_name)) {
            setReferences(propConn == null ? null : new ReferenceList((ElementList3) propConn));
            return true;
        }
        else if ("horizontalPartitions".equals(p_name)) {
            setHorizontalPartitions(propConn == null ? null : new PartitionList((ElementList3) propConn));
            return true;
        }
        else if ("verticalPartitions".equals(p_name)) {
            setVerticalPartitions(propConn == null ? null : new PartitionList((ElementList3) propConn));
            return true;
        }
        return super.setCollectionProperty(p_name, propConn);
    }

    @Override
    public ElementReference getCollectionProperty(String p_name) {
        if (stereotypesKey.equals(p_name)) {
            return getStereotypes();
        }
        else if ("comments".equals(p_name)) {
            return getComments();
        }
        else if ("voices".equals(p_name)) {
            return getVoices();
        }
        else if ("references".equals(p_name)) {
            return getReferences();
        }
        else if ("horizontalPartitions".equals(p_name)) {
            return getHorizontalPartitions();
        }
        else if ("verticalPartitions".equals(p_name)) {
            return getVerticalPartitions();
        }
        return super.getCollectionProperty(p_name);
    }

    @Override
    public boolean setElementProperty(String p_name, ModelNode2 propConn) {
        if (taggedValuesKey.equals(p_name)) {
            setTaggedValues((TaggedValueList) propConn);
            return true;
        }
        else if ("pmStatus".equals(p_name)) {
            setPmStatus((PmStatus) propConn);
            return true;
        }
        else if ("pmDifficulty".equals(p_name)) {
            setPmDifficulty((PmDifficulty) propConn);
            return true;
        }
        else if ("pmPriority".equals(p_name)) {
            setPmPriority((PmPriority) propConn);
            return true;
        }
        else if ("pmVersion".equals(p_name)) {
            setPmVersion((PmVersion) propConn);
            return true;
        }
        else if ("pmIteration".equals(p_name)) {
            setPmIteration((PmIteration) propConn);
            return true;
        }
        else if ("pmPhase".equals(p_name)) {
            setPmPhase((PmPhase) propConn);
            return true;
        }
        else if ("pmDiscipline".equals(p_name)) {
            setPmDiscipline((PmDiscipline) propConn);
            return true;
        }
        return super.setElementProperty(p_name, propConn);
    }

    @Override
    public ModelNode2 getElementProperty(String p_name) {
        if (taggedValuesKey.equals(p_name)) {
            // Returns the stored node as is. Unlike the list getters, these can return null.
            return getTaggedValues();
        }
        else if ("pmStatus".equals(p_name)) {
            return getPmStatus();
        }
        else if ("pmDifficulty".equals(p_name)) {
            return getPmDifficulty();
        }
        else if ("pmPriority".equals(p_name)) {
            return getPmPriority();
        }
        else if ("pmVersion".equals(p_name)) {
            return getPmVersion();
        }
        else if ("pmIteration".equals(p_name)) {
            return getPmIteration();
        }
        else if ("pmPhase".equals(p_name)) {
            return getPmPhase();
        }
        else if ("pmDiscipline".equals(p_name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(p_name);
    }

    @Override
    public boolean addElementProperty(String p_name, ModelNode2 propConn) {
        if (taggedValuesKey.equals(p_name)) {
            setTaggedValues((TaggedValueList) propConn);
            return true;
        }
        return super.addElementProperty(p_name, propConn);
    }

    @Override
    public ModelNode2 getElementRef(String p_name) {
        if (taggedValuesKey.equals(p_name)) {
            return getTaggedValues();
        }
        return super.getElementRef(p_name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (verticalPartitions != null) {
            Iterator iter = verticalPartitions.iterator();
            while (iter.hasNext()) {
                // Each list element is cast to ModelElement35. An element of another type causes a
                // ClassCastException here.
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (horizontalPartitions != null) {
            Iterator iter = horizontalPartitions.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Tagged values are a single node, so it is tested directly instead of iterated.
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String p_name, int p_value) {
        if ("qualityScore".equals(p_name)) {
            setQualityScore(p_value);
            return true;
        }
        else if ("userIDLastNumericValue".equals(p_name)) {
            setUserIdLastNumericValue(p_value);
            return true;
        }
        return super.setIntProperty(p_name, p_value);
    }

    @Override
    public int getIntProperty(String p_name) {
        if ("qualityScore".equals(p_name)) {
            return getQualityScore();
        }
        else if ("userIDLastNumericValue".equals(p_name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(p_name);
    }

    @Override
    public String getPropertyValue(String p_name) {
        if ("qualityScore".equals(p_name)) {
            return String.valueOf(getQualityScore());
        }
        else if ("qualityReason".equals(p_name)) {
            return getQualityReason();
        }
        else if ("documentation".equals(p_name)) {
            return getDocumentationPlain();
        }
        else if ("transitFrom".equals(p_name)) {
            return getTransitFrom();
        }
        else if ("transitTo".equals(p_name)) {
            return getTransitTo();
        }
        else if ("pmAuthor".equals(p_name)) {
            return getPmAuthor();
        }
        else if ("pmCreateDateTime".equals(p_name)) {
            return getPmCreateDateTime();
        }
        else if ("pmLastModified".equals(p_name)) {
            return getPmLastModified();
        }
        else if ("userID".equals(p_name)) {
            return getUserId();
        }
        else if ("userIDLastNumericValue".equals(p_name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(p_name);
    }

    @Override
    public boolean setStringProperty(String p_name, String p_value) {
        if ("qualityReason".equals(p_name)) {
            setQualityReason(p_value);
            return true;
        }
        else if ("documentation".equals(p_name)) {
            setDocumentationPlain(p_value);
            return true;
        }
        else if ("transitFrom".equals(p_name)) {
            setTransitFrom(p_value);
            return true;
        }
        else if ("transitTo".equals(p_name)) {
            setTransitTo(p_value);
            return true;
        }
        else if ("pmAuthor".equals(p_name)) {
            setPmAuthor(p_value);
            return true;
        }
        else if ("pmCreateDateTime".equals(p_name)) {
            setPmCreateDateTime(p_value);
            return true;
        }
        else if ("pmLastModified".equals(p_name)) {
            setPmLastModified(p_value);
            return true;
        }
        else if ("userID".equals(p_name)) {
            setUserId(p_value);
            return true;
        }
        return super.setStringProperty(p_name, p_value);
    }

    @Override
    public boolean addCollectionProperty(String p_name, ElementReference p_list) {
        if ("comments".equals(p_name)) {
            setComments(p_list == null ? null : new CommentList((ElementList3) p_list));
            return true;
        }
        else if ("voices".equals(p_name)) {
            setVoices(p_list == null ? null : new VoiceList((ElementList3) p_list));
            return true;
        }
        else if ("references".equals(p_name)) {
            setReferences(p_list == null ? null : new ReferenceList((ElementList3) p_list));
            return true;
        }
        else if ("horizontalPartitions".equals(p_name)) {
            setHorizontalPartitions(p_list == null ? null : new PartitionList((ElementList3) p_list));
            return true;
        }
        else if ("verticalPartitions".equals(p_name)) {
            setVerticalPartitions(p_list == null ? null : new PartitionList((ElementList3) p_list));
            return true;
        }
        return super.addCollectionProperty(p_name, p_list);
    }

    @Override
    public ElementReference getListProperty(String p_name) {
        if ("comments".equals(p_name)) {
            return getComments();
        }
        else if ("voices".equals(p_name)) {
            return getVoices();
        }
        else if ("references".equals(p_name)) {
            return getReferences();
        }
        else if ("horizontalPartitions".equals(p_name)) {
            return getHorizontalPartitions();
        }
        else if ("verticalPartitions".equals(p_name)) {
            return getVerticalPartitions();
        }
        return super.getListProperty(p_name);
    }

    @Override
    public void onChange(String p_name, ElementFactory5 p_callback) {
        if ("comments".equals(p_name)) {
            commentsSource = p_callback;
        }
        else if ("voices".equals(p_name)) {
            voicesSource = p_callback;
        }
        else if ("references".equals(p_name)) {
            referencesSource = p_callback;
        }
        else if ("horizontalPartitions".equals(p_name)) {
            horizontalPartitionsSource = p_callback;
        }
        else if ("verticalPartitions".equals(p_name)) {
            verticalPartitionsSource = p_callback;
        }
        else {
            super.onChange(p_name, p_callback);
        }
    }

    @Override
    public boolean setStringPropertyB(String p_name, String p_value) {
        if ("documentation".equals(p_name)) {
            setDocumentation(p_value);
            return true;
        }
        return super.setStringPropertyB(p_name, p_value);
    }

    @Override
    public String getStringPropertyFlag(String p_name, boolean p_resolved) {
        if ("documentation".equals(p_name)) {
            return getDocumentation(p_resolved);
        }
        return super.getStringPropertyFlag(p_name, p_resolved);
    }

    /**
     * Replaces the tagged values node, doing nothing when the same instance is passed again.
     * Events fire before the listener moves: the old node is unhooked and the new one is hooked
     * afterwards. A new node is also registered with its own direct repository when it has one.
     * Setting null drops the listener, so the next node gets a new one.
     */
    public void setTaggedValues(TaggedValueList p_value) {
        if (taggedValues != p_value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = p_value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                // The old node is unhooked with the listener that was current before this call.
                // The listener is only replaced when the value becomes null.
                oldValue.removeReferencedBy(taggedValuesBinding);
            }
            if (p_value != null) {
                if (taggedValuesBinding == null) {
                    // One TaggedValueListener is reused across values until the list is set to
                    // null.
                    taggedValuesBinding = new TaggedValueListener(this, taggedValuesKey);
                }
                p_value.addReferencedBy(taggedValuesBinding);
                // When the new node reports a direct repository, that repository tracks it with
                // the flag false, and it becomes the node's repository.
                ChangeTracker direct = p_value.getDirectRepository();
                if (direct != null) {
                    direct.track(p_value, false);
                    p_value.setRepository(direct);
                }
            }
            else {
                taggedValuesBinding = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Plain int comparison: for example, setting 5 when the score is 5 does nothing, and setting 7
     * fires an int change from 5 to 7.
     */
    public void setQualityScore(int p_value) {
        if (qualityScore != p_value) {
            int oldValue = qualityScore;
            qualityScore = p_value;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, p_value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Two guards skip no-op updates. Identical references, including null to null, stop at the
     * first check. Otherwise equals decides, so "ok" replacing an equal "ok" fires nothing, while
     * "ok" to null or null to "ok" fires.
     */
    public void setQualityReason(String p_value) {
        if (qualityReason != p_value) {
            if (qualityReason == null || !qualityReason.equals(p_value)) {
                String oldValue = qualityReason;
                qualityReason = p_value;
                commitChange();
                fireChange(qualityReasonKey, (Object) oldValue, (Object) p_value);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList p_value) {
        // Public form: always notifies. Lazy creation in getComments uses the silent overload
        // instead.
        setComments(p_value, true);
    }

    public CommentList getComments() {
        // Never returns null. A missing list is replaced silently by an empty CommentList.
        return getCommentsOrCreate(true);
    }

    /**
     * Same unhook, release and rehook sequence as setStereotypes. In addition, each new element
     * that has a direct repository is tracked by it and assigned to it, with its model views put
     * back afterwards. The list is then attached to this element under commentsKey with the flag
     * true. With p_notify false nothing is committed or fired.
     */
    public void setComments(CommentList p_value, boolean p_notify) {
        CommentList oldValue = comments;
        comments = p_value;
        if (oldValue != null) {
            if (commentsBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(commentsBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            // As with stereotypes, the listener is only obtained when there is at least one
            // element, and it is shared by every element in the list.
            if (n > 0 && commentsBinding == null) {
                commentsBinding = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < n; i++) {
                elems[i].addReferencedBy(commentsBinding);
                // Elements without a direct repository keep their current repository and are only
                // hooked to the listener.
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription mvs[] = null;
                    try {
                        // The view list is captured before tracking and reassigning the
                        // repository. The finally block then clears the views and adds back
                        // exactly the captured ones, so the element ends with its original views
                        // even if track or setRepository throws.
                        mvs = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    }
                    finally {
                        // If capturing the views was what failed, mvs is still null and the views
                        // are left untouched.
                        if (mvs != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                elems[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has been re-homed, so the list is bound to this
            // element under commentsKey with all elements already set up.
            p_value.attach(this, commentsKey, true);

        }
        else {
            commentsBinding = null;
        }
        if (p_notify) {
            commitChange();
            // The old list passed to listeners has already been released above.
            fireChange(commentsKey, oldValue, p_value);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            // Silent creation: getComments on an element with no comments raises no change event.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the rich documentation with the same two-guard check as the other string setters. After
     * the usual events it also fires a boolean "htmlDocumentation" change from false to true.
     */
    public void setDocumentation(String p_value) {
        if (documentation != p_value) {
            if (documentation == null || !documentation.equals(p_value)) {
                String oldValue = documentation;
                documentation = p_value;
                commitChange();
                fireChange(documentationKey, (Object) oldValue, (Object) p_value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getResolvedDocumentation() {
        // Always asks for the resolved form, so plain text comes back converted to HTML when no
        // rich text is stored.
        return getDocumentation(true);
    }

    /**
     * The rich value wins whenever it is non-null. For example, with rich text null and plain text
     * "Notes", true returns TextUtils.toHtml("Notes") and false returns "Notes". With rich text
     * set, both return it unchanged.
     */
    public String getDocumentation(boolean p_resolved) {
        if (documentation != null) {
            return documentation;
        }
        if (p_resolved) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same documentationKey as setDocumentation and sends the same
     * "htmlDocumentation" event. So listeners cannot tell from the key which of the two fields
     * changed.
     */
    public void setDocumentationPlain(String p_value) {
        if (documentationPlain != p_value) {
            if (documentationPlain == null || !documentationPlain.equals(p_value)) {
                String oldValue = documentationPlain;
                documentationPlain = p_value;
                commitChange();
                fireChange(documentationKey, (Object) oldValue, (Object) p_value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        // Raw plain text, which may be "" or null.
        return documentationPlain;
    }

    public void setVoices(VoiceList p_value) {
        // Always-notify wrapper for the voices list.
        setVoices(p_value, true);
    }

    public VoiceList getVoices() {
        // Never returns null, by the same silent creation as getComments.
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the voices list, its listener and voicesKey.
     */
    public void setVoices(VoiceList p_value, boolean p_notify) {
        VoiceList oldValue = voices;
        voices = p_value;
        if (oldValue != null) {
            if (voicesBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(voicesBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            if (n > 0 && voicesBinding == null) {
                voicesBinding = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < n; i++) {
                // Each element is hooked to the shared voices listener before its repository is
                // moved.
                elems[i].addReferencedBy(voicesBinding);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription mvs[] = null;
                    try {
                        // The same view capture and restore as in setComments. The finally block
                        // keeps the element's views intact around the repository change.
                        mvs = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    }
                    finally {
                        if (mvs != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                elems[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            p_value.attach(this, voicesKey, true);

        }
        else {
            voicesBinding = null;
        }
        if (p_notify) {
            commitChange();
            fireChange(voicesKey, oldValue, p_value);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            // Created silently, as for comments.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList p_value) {
        setReferences(p_value, true);
    }

    public ReferenceList getReferences() {
        // Never returns null, by the same silent creation as getComments.
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the references list, its listener and referencesKey.
     */
    public void setReferences(ReferenceList p_value, boolean p_notify) {
        ReferenceList oldValue = references;
        references = p_value;
        if (oldValue != null) {
            if (referencesBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(referencesBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            if (n > 0 && referencesBinding == null) {
                referencesBinding = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < n; i++) {
                // Each element is hooked to the shared references listener before its repository
                // is moved.
                elems[i].addReferencedBy(referencesBinding);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription mvs[] = null;
                    try {
                        // The view list is saved before tracking and restored in the finally
                        // block, as in setComments.
                        mvs = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    }
                    finally {
                        if (mvs != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                elems[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            p_value.attach(this, referencesKey, true);

        }
        else {
            referencesBinding = null;
        }
        if (p_notify) {
            commitChange();
            fireChange(referencesKey, oldValue, p_value);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            // Created silently, as for comments.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Two-guard string setter: identical references stop at the first check, equal strings at the
     * second. Only a real change fires transitFromKey.
     */
    public void setTransitFrom(String p_value) {
        if (transitFrom != p_value) {
            if (transitFrom == null || !transitFrom.equals(p_value)) {
                String oldValue = transitFrom;
                transitFrom = p_value;
                commitChange();
                fireChange(transitFromKey, (Object) oldValue, (Object) p_value);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same two-guard pattern, for transitTo.
     */
    public void setTransitTo(String p_value) {
        if (transitTo != p_value) {
            if (transitTo == null || !transitTo.equals(p_value)) {
                String oldValue = transitTo;
                transitTo = p_value;
                commitChange();
                fireChange(transitToKey, (Object) oldValue, (Object) p_value);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Reference-equality guard only: a different but equal node still counts as a change. Events
     * fire before the old node is unhooked. A PmListener is created the first time a non-null
     * value arrives and reused until the value becomes null.
     */
    public void setPmStatus(PmStatus p_value) {
        if (pmStatus != p_value) {
            PmStatus oldValue = pmStatus;
            pmStatus = p_value;
            commitChange();
            fireChange(pmStatusKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                // Called with the listener that existed before this call, which belongs to the old
                // node.
                oldValue.removeReferencedBy(pmStatusBinding);
            }
            if (p_value != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, pmStatusKey);
                }
                p_value.addReferencedBy(pmStatusBinding);
            }
            else {
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, for the difficulty reference and its own listener.
     */
    public void setPmDifficulty(PmDifficulty p_value) {
        if (pmDifficulty != p_value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = p_value;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyBinding);
            }
            if (p_value != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
                }
                p_value.addReferencedBy(pmDifficultyBinding);
            }
            else {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority p_value) {
        if (pmPriority != p_value) {
            PmPriority oldValue = pmPriority;
            pmPriority = p_value;
            commitChange();
            fireChange(pmPriorityKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityBinding);
            }
            if (p_value != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, pmPriorityKey);
                }
                p_value.addReferencedBy(pmPriorityBinding);
            }
            else {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion p_value) {
        if (pmVersion != p_value) {
            PmVersion oldValue = pmVersion;
            pmVersion = p_value;
            commitChange();
            fireChange(pmVersionKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionBinding);
            }
            if (p_value != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, pmVersionKey);
                }
                p_value.addReferencedBy(pmVersionBinding);
            }
            else {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration p_value) {
        if (pmIteration != p_value) {
            PmIteration oldValue = pmIteration;
            pmIteration = p_value;
            commitChange();
            fireChange(pmIterationKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationBinding);
            }
            if (p_value != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, pmIterationKey);
                }
                p_value.addReferencedBy(pmIterationBinding);
            }
            else {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase p_value) {
        if (pmPhase != p_value) {
            PmPhase oldValue = pmPhase;
            pmPhase = p_value;
            commitChange();
            fireChange(pmPhaseKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseBinding);
            }
            if (p_value != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, pmPhaseKey);
                }
                p_value.addReferencedBy(pmPhaseBinding);
            }
            else {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline p_value) {
        if (pmDiscipline != p_value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = p_value;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, p_value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineBinding);
            }
            if (p_value != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
                }
                p_value.addReferencedBy(pmDisciplineBinding);
            }
            else {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Two-guard string setter. Passing null clears the author, and save then writes a null value
     * for it.
     */
    public void setPmAuthor(String p_value) {
        if (pmAuthor != p_value) {
            if (pmAuthor == null || !pmAuthor.equals(p_value)) {
                String oldValue = pmAuthor;
                pmAuthor = p_value;
                commitChange();
                fireChange(pmAuthorKey, (Object) oldValue, (Object) p_value);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same two-guard pattern. Note that loadChildren passes null as its fallback when reading this
     * value back.
     */
    public void setPmCreateDateTime(String p_value) {
        if (pmCreateDateTime != p_value) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(p_value)) {
                String oldValue = pmCreateDateTime;
                pmCreateDateTime = p_value;
                commitChange();
                fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) p_value);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same guards, but the change path calls only commitChange and fireChange; there is
     * no registerChange call in this setter.
     */
    public void setPmLastModified(String p_value) {
        if (pmLastModified != p_value) {
            if (pmLastModified == null || !pmLastModified.equals(p_value)) {
                String oldValue = pmLastModified;
                pmLastModified = p_value;
                commitChange();
                fireChange(pmLastModifiedKey, (Object) oldValue, (Object) p_value);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Besides the usual events, a real change also asks the shared ElementIdManager to refresh
     * this element. This happens only after the new id is stored and the events have fired.
     */
    public void setUserId(String p_value) {
        if (userId != p_value) {
            if (userId == null || !userId.equals(p_value)) {
                String oldValue = userId;
                userId = p_value;
                commitChange();
                fireChange(userIdKey, (Object) oldValue, (Object) p_value);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Int setter with a plain equality check. Values equal to the current one fire nothing.
     */
    public void setUserIdLastNumericValue(int p_value) {
        if (userIdLastNumericValue != p_value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = p_value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, p_value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setHorizontalPartitions(PartitionList p_value) {
        // Always-notify wrapper for the horizontal partitions.
        setHorizontalPartitions(p_value, true);
    }

    public PartitionList getHorizontalPartitions() {
        // Never returns null, by the same silent creation as getComments.
        return getHorizontalPartitionsOrCreate(true);
    }

    /**
     * Same steps as setComments, applied to the horizontal partition list, its listener and
     * horizontalPartitionsKey.
     */
    public void setHorizontalPartitions(PartitionList p_value, boolean p_notify) {
        PartitionList oldValue = horizontalPartitions;
        horizontalPartitions = p_value;
        if (oldValue != null) {
            if (horizontalPartitionsBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(horizontalPartitionsBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            // The listener comes from getReferenceProperty, so it is the same CollectionListener
            // that the dispatch method would return for this key.
            if (n > 0 && horizontalPartitionsBinding == null) {
                horizontalPartitionsBinding = getReferenceProperty(horizontalPartitionsKey);
            }
            for (int i = 0; i < n; i++) {
                elems[i].addReferencedBy(horizontalPartitionsBinding);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription mvs[] = null;
                    try {
                        // The views captured before tracking are restored in the finally block, as
                        // in setComments.
                        mvs = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    }
                    finally {
                        if (mvs != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                elems[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            // Attached with the flag true, like every list setter except the stereotype one.
            p_value.attach(this, horizontalPartitionsKey, true);

        }
        else {
            horizontalPartitionsBinding = null;
        }
        if (p_notify) {
            commitChange();
            fireChange(horizontalPartitionsKey, oldValue, p_value);
            registerChange();
        }
    }

    protected PartitionList getHorizontalPartitionsOrCreate(boolean create) {
        if (create && horizontalPartitions == null) {
            // Created silently, as for comments.
            setHorizontalPartitions(new PartitionList(), false);
        }
        return horizontalPartitions;
    }

    public void setVerticalPartitions(PartitionList p_value) {
        // Always-notify wrapper for the vertical partitions.
        setVerticalPartitions(p_value, true);
    }

    public PartitionList getVerticalPartitions() {
        // Never returns null, by the same silent creation as getComments.
        return getVerticalPartitionsOrCreate(true);
    }

    /**
     * Same steps as setHorizontalPartitions, but with the vertical list's own field, listener and
     * key, so the two lists never share a listener.
     */
    public void setVerticalPartitions(PartitionList p_value, boolean p_notify) {
        PartitionList oldValue = verticalPartitions;
        verticalPartitions = p_value;
        if (oldValue != null) {
            if (verticalPartitionsBinding != null) {
                ModelNode2[] elems = oldValue.getElements();
                int n = elems == null ? 0 : elems.length;
                for (int i = 0; i < n; i++) {
                    elems[i].removeReferencedBy(verticalPartitionsBinding);
                }
            }
            oldValue.release();
        }
        if (p_value != null) {
            ModelNode2[] elems = p_value.getElements();
            int n = elems == null ? 0 : elems.length;
            if (n > 0 && verticalPartitionsBinding == null) {
                verticalPartitionsBinding = getReferenceProperty(verticalPartitionsKey);
            }
            for (int i = 0; i < n; i++) {
                // Each element is hooked to the shared vertical partitions listener before its
                // repository is moved.
                elems[i].addReferencedBy(verticalPartitionsBinding);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription mvs[] = null;
                    try {
                        // The views are captured here and restored in the finally block, so the
                        // repository change does not lose them.
                        mvs = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    }
                    finally {
                        if (mvs != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < mvs.length; j++) {
                                elems[i].addModelView(mvs[j]);
                            }
                        }
                    }
                }
            }
            p_value.attach(this, verticalPartitionsKey, true);

        }
        else {
            // Cleared so that a later non-empty list obtains its listener again through
            // getReferenceProperty.
            verticalPartitionsBinding = null;
        }
        if (p_notify) {
            commitChange();
            fireChange(verticalPartitionsKey, oldValue, p_value);
            registerChange();
        }
    }

    /**
     * Created silently, as for comments. With create false it may return null, which isLocalOnly
     * also allows for by reading the field directly.
     */
    protected PartitionList getVerticalPartitionsOrCreate(boolean create) {
        if (create && verticalPartitions == null) {
            setVerticalPartitions(new PartitionList(), false);
        }
        return verticalPartitions;
    }

}
