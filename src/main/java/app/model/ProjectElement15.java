package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with stereotypes, tagged values, quality, documentation, comments, voices,
 * references, transit, pm* and user ID properties. Each has a typed accessor, and the string-keyed
 * dispatchers below route known keys to it and pass unknown keys to ModelElement.
 */
public class ProjectElement15 extends ModelElement implements v.IArchiMateBusinessInterface { public static final String stereotypesKey = "stereotypes";

    /**
     * Key identifying the <code>taggedValues</code> property.
     */
    public static final String taggedValuesKey = "taggedValues";

    /**
     * Key identifying the <code>qualityScore</code> property.
     */
    public static final String qualityScoreKey = "qualityScore";

    /**
     * Key identifying the <code>qualityReason</code> property.
     */
    public static final String qualityReasonKey = "qualityReason";

    /**
     * Key identifying the <code>comments</code> property.
     */
    public static final String commentsKey = "comments";

    /**
     * Key identifying the <code>documentation</code> property.
     */
    public static final String documentationKey = "documentation";

    /**
     * Key identifying the <code>voices</code> property.
     */
    public static final String voicesKey = "voices";

    /**
     * Key identifying the <code>references</code> property.
     */
    public static final String referencesKey = "references";

    /**
     * Key identifying the <code>transitFrom</code> property.
     */
    public static final String transitFromKey = "transitFrom";

    /**
     * Key identifying the <code>transitTo</code> property.
     */
    public static final String transitToKey = "transitTo";

    /**
     * Key identifying the <code>pmStatus</code> property.
     */
    public static final String pmStatusKey = "pmStatus";

    /**
     * Key identifying the <code>pmDifficulty</code> property.
     */
    public static final String pmDifficultyKey = "pmDifficulty";

    /**
     * Key identifying the <code>pmPriority</code> property.
     */
    public static final String pmPriorityKey = "pmPriority";

    /**
     * Key identifying the <code>pmVersion</code> property.
     */
    public static final String pmVersionKey = "pmVersion";

    /**
     * Key identifying the <code>pmIteration</code> property.
     */
    public static final String pmIterationKey = "pmIteration";

    /**
     * Key identifying the <code>pmPhase</code> property.
     */
    public static final String pmPhaseKey = "pmPhase";

    /**
     * Key identifying the <code>pmDiscipline</code> property.
     */
    public static final String pmDisciplineKey = "pmDiscipline";

    /**
     * Key identifying the <code>pmAuthor</code> property.
     */
    public static final String pmAuthorKey = "pmAuthor";

    /**
     * Key identifying the <code>pmCreateDateTime</code> property.
     */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    /**
     * Key identifying the <code>pmLastModified</code> property.
     */
    public static final String pmLastModifiedKey = "pmLastModified";

    /**
     * Key identifying the <code>userID</code> property.
     */
    public static final String userIdKey = "userID";

    /**
     * Key identifying the <code>userIDLastNumericValue</code> property.
     */
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Backing store for the <code>stereotypes</code> property.
     */
    private StereotypeList stereotypeContainer = null;

    /**
     * Listener used to track changes in the value of the
     * <code>stereotypes</code> property.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * Backing store for the <code>taggedValues</code> property.
     */
    private TaggedValueList taggedValueSet = null;

    /**
     * Listener used to track changes in the value of the
     * <code>taggedValues</code> property.
     */
    private ChangeListener2 taggedValuesListener;

    /**
     * Backing store for the <code>qualityScore</code> property.
     */
    private int qualityScore = -1;

    /**
     * Backing store for the <code>qualityReason</code> property.
     */
    private String qualityReason = null;

    /**
     * Backing store for the <code>comments</code> property.
     */
    private CommentList commentCollection = null;

    /**
     * Reference change listener for the <code>comments</code> collection.
     */
    private ChangeListener2 commentsListener;

    /**
     * Link holder for the comments descriptor. It is set only through onChange.
     */
    private ElementFactory5 commentLinks;

    /**
     * Backing store for the <code>documentation</code> property.
     */
    private String documentation;

    /**
     * Backing store for the plain <code>plainDocumentation</code> property.
     */
    private String plainDocumentation = "";

    /**
     * Backing store for the <code>voices</code> property.
     */
    private VoiceList voiceCollection = null;

    /**
     * Reference change listener for the <code>voices</code> collection.
     */
    private ChangeListener2 voicesListener;

    private ElementFactory5 voiceLinks;

    /**
     * Backing store for the <code>references</code> property.
     */
    private ReferenceList referenceCollection = null;

    /**
     * Reference change listener for the <code>references</code> collection.
     */
    private ChangeListener2 referencesListener;

    private ElementFactory5 referenceLinks;

    /**
     * Backing store for the <code>transitFrom</code> property.
     */
    private String transitFrom = null;

    /**
     * Backing store for the <code>transitTo</code> property.
     */
    private String transitTo = null;

    /**
     * Backing store for the <code>pmStatus</code> property.
     */
    private PmStatus pmStatus = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmStatus</code> property.
     */
    private ChangeListener2 pmStatusListener;

    /**
     * Backing store for the <code>pmDifficulty</code> property.
     */
    private PmDifficulty pmDifficulty = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmDifficulty</code> property.
     */
    private ChangeListener2 pmDifficultyListener;

    /**
     * Backing store for the <code>pmPriority</code> property.
     */
    private PmPriority pmPriority = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmPriority</code> property.
     */
    private ChangeListener2 pmPriorityListener;

    /**
     * Backing store for the <code>pmVersion</code> property.
     */
    private PmVersion pmVersion = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmVersion</code> property.
     */
    private ChangeListener2 pmVersionListener;

    /**
     * Backing store for the <code>pmIteration</code> property.
     */
    private PmIteration pmIteration = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmIteration</code> property.
     */
    private ChangeListener2 pmIterationListener;

    /**
     * Backing store for the <code>pmPhase</code> property.
     */
    private PmPhase pmPhase = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmPhase</code> property.
     */
    private ChangeListener2 pmPhaseListener;

    /**
     * Backing store for the <code>pmDiscipline</code> property.
     */
    private PmDiscipline pmDiscipline = null;

    /**
     * Listener used to track changes in the value of the
     * <code>pmDiscipline</code> property.
     */
    private ChangeListener2 pmDisciplineListener;

    /**
     * Backing store for the <code>pmAuthor</code> property.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Backing store for the <code>pmCreateDateTime</code> property.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Backing store for the <code>pmLastModified</code> property.
     */
    private String pmLastModified = null;

    /**
     * Backing store for the <code>userID</code> property.
     */
    private String userID = null;

    /**
     * Backing store for the <code>userIDLastNumericValue</code> property.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Creates a new element.
     *
     * @param type represents the type of the element
     */
    public ProjectElement15(ElementType type) {
        // Field initialisers run after super(type) returns. Any overridden method the superclass
        // constructor calls sees qualityScore as 0, plainDocumentation and pmAuthor as null, and
        // no DefaultsProvider values yet.
        super(type);

    }

    /**
     * This method sets the value of the stereotypes property.
     *
     * @param stereotypes value of the stereotypes property
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * This method gets the value of the <code>stereotypes</code> property.
     *
     * @return value of the <code>stereotypes</code> property.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * This method sets the value of the <code>stereotypes</code> property.
     *
     * @param stereotypes value of the <code>stereotypes</code> property
     * @param notify      tells whether property change events should be fired.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        // The field is reassigned before the old list is unhooked and released. Anything triggered
        // by removeReferencedBy or release already sees the new container.
        StereotypeList oldStereotypes = stereotypeContainer;
        stereotypeContainer = stereotypes;
        // Old items are detached only while a listener exists. One listener instance serves both
        // the old and the new list, so it is kept rather than recreated here.
        if (oldStereotypes != null) {
            if (stereotypesListener != null) {
                ModelNode2[] items = (oldStereotypes).getElements();
                int count = items == null ? 0 : items.length;
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(stereotypesListener);
                }
            }
            oldStereotypes.release();
        }
        if (stereotypes != null) {
            ModelNode2[] items = (stereotypes).getElements();
            int count = items == null ? 0 : items.length;

            // A listener is created only when the new list has at least one item. With zero items
            // the loop below never runs, so a null listener is never passed to addReferencedBy. A
            // listener left over from an earlier list is kept.
            if ((count > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }

            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(stereotypesListener);
            }

            // The third argument is false for stereotypes, while the comment, voice and reference
            // lists pass true. The stereotype items also skip the repository re-attach those lists
            // perform.
            stereotypes.attach(this, "stereotypes", false);
        } else {
            stereotypesListener = null;
        }
        // With notify false, as in the lazy creation path, no commit, change event or registration
        // happens. Creating an empty container therefore does not show up as an edit. Whenever
        // events are fired, the order is always commitChange, fireChange, registerChange.
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * Retrieves the backing container for the <code>stereotypes</code>
     * property.
     *
     * @param create defines whether to create the container if it doesn't
     *               exist
     * @return the value of the backing container for the <code>stereotypes</code>
     * property.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {


        // The getter has a side effect. Once getStereotypes, getCollectionProperty or the
        // stereotypes descriptor has been called, the container is non-null. From then on,
        // buildSaveStateInner writes a stereotypes child even if the list is empty.
        if (create && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypeContainer;
    }

    /**
     * Retrieves the property descriptor for the property identified by the
     * key given as the argument.
     *
     * @param key identifies the project element property
     * @return the property descriptor for the property identified by the key
     */
    @Override
    public PropertyDescriptor getProperty(String key) { if ("stereotypes".equals(key)) {
        // Asking for the stereotypes descriptor creates the backing list if it is missing, as
        // getStereotypes does.
        return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false,
                new String[]{"Stereotype",}, getStereotypesOrCreate(true));
    }


        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }

        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }

        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }

        if ("comments".equals(key)) {
            // commentLinks is set only by onChange. Until that has been called for "comments",
            // this descriptor receives null, and the same holds for voiceLinks and referenceLinks
            // below.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentLinks);
        }

        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }

        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voiceLinks);
        }

        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referenceLinks);
        }

        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }

        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }

        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }

        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }

        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }

        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }

        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }

        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }

        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }

        if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }

        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }

        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }

        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }

        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }

        return super.getProperty(key);
    }

    /**
     * Retrieves the change listener for the property identified by the key given
     * as the argument.
     *
     * @param key the key identifying the required property
     * @return change listener that corresponds to the property
     * identified by the key
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) { if ("stereotypes".equals(key)) {
        // One listener is created per key and cached. The collection setters reuse it, so the same
        // instance is attached to successive lists. Tagged value and pm* listeners are created in
        // their own setters, not here.
        if (stereotypesListener == null) {
            stereotypesListener = new StereotypeListener(this, "stereotypes");
        }
        return stereotypesListener;
    }


        if ("comments".equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }

        if ("voices".equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }

        if ("references".equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }

        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException { XmlElement result = super.buildSaveStateInner(context);

        // The fields are read directly rather than through the getters, so saving never creates
        // empty containers as a side effect.
        if (stereotypeContainer != null) {
            writeChild(result, context, "stereotypes", stereotypeContainer, false);
        }

        if (taggedValueSet != null) {
            writeChild(result, context, "taggedValues", taggedValueSet, true);
        }

        // Values equal to their defaults are left out: qualityScore at -1 and
        // userIDLastNumericValue at 0. These match the field initialisers and the descriptor
        // defaults, so an absent tag means the default.
        if (qualityScore != -1) {
            writeInt(result, "qualityScore", qualityScore);
        }

        if (qualityReason != null) {
            writeString(result, "qualityReason", qualityReason);
        }

        if (commentCollection != null) {
            writeChild(result, context, "comments", commentCollection, true);
        }

        if (documentation != null) {
            writeString(result, "documentation", documentation);
        }

        // The plain text is skipped only when it is exactly the empty string, which is its initial
        // value. A null value passes this test and is written.
        if ((plainDocumentation == null) ||
                !plainDocumentation.equals("")) {
            writeString(result, "documentation_plain", plainDocumentation);
        }

        if (voiceCollection != null) {
            writeChild(result, context, "voices", voiceCollection, true);
        }

        if (referenceCollection != null) {
            writeChild(result, context, "references", referenceCollection, true);
        }

        if (transitFrom != null) {
            writeString(result, "transitFrom", transitFrom);
        }

        if (transitTo != null) {
            writeString(result, "transitTo", transitTo);
        }

        if (pmStatus != null) {
            writeChild(result, context, "pmStatus", pmStatus, false);
        }

        if (pmDifficulty != null) {
            writeChild(result, context, "pmDifficulty", pmDifficulty, false);
        }

        if (pmPriority != null) {
            writeChild(result, context, "pmPriority", pmPriority, false);
        }

        if (pmVersion != null) {
            writeChild(result, context, "pmVersion", pmVersion, false);
        }

        if (pmIteration != null) {
            writeChild(result, context, "pmIteration", pmIteration, false);
        }

        if (pmPhase != null) {
            writeChild(result, context, "pmPhase", pmPhase, false);
        }

        if (pmDiscipline != null) {
            writeChild(result, context, "pmDiscipline", pmDiscipline, false);
        }

        // pmAuthor and pmCreateDateTime are written unconditionally, unlike every other optional
        // value here.
        writeString(result, "pmAuthor", pmAuthor);

        writeString(result, "pmCreateDateTime", pmCreateDateTime);

        if (pmLastModified != null) {
            writeString(result, "pmLastModified", pmLastModified);
        }

        if (userID != null) {
            writeString(result, "userID", userID);
        }

        if (userIDLastNumericValue != 0) {
            writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
        }

        return result;
    }

    @Override
    protected void loadChildren(XmlElement state, ReadContext in, ReadOptions options) throws IOException, ParseException { super.loadChildren(state, in, options);

        // Tagged values are read in loadChildren with the same true flag used when writing them. A
        // null result leaves the current set in place rather than clearing it.
        TaggedValueList injected_taggedValueSet = (TaggedValueList) readChild(state, in, "taggedValues", taggedValueSet, true, options);

        if (injected_taggedValueSet != null) {
            setTaggedValues(injected_taggedValueSet);
        }

        // Each scalar is read with its current field as the fallback and then goes through its
        // setter. Events fire only when the loaded value actually differs.
        setQualityScore(readInt(state, "qualityScore", qualityScore));

        setQualityReason(readString(state, "qualityReason", qualityReason));

        // When the comments child is absent (null), the list is cleared. Otherwise a fresh list
        // replaces the current one, and change events are fired because setComments notifies.
        ModelNode2[] injected_commentCollection = readChildren(state, in, "comments", (ModelNode2[]) null, true, options);

        if (injected_commentCollection == null) {
            setComments(null);
        } else {
            int temp_length = injected_commentCollection.length;
            // The list is installed empty and filled afterwards. The per-item addReferencedBy and
            // repository steps in setComments therefore run for none of these entries; only
            // CommentList.add sees them.
            setComments(new CommentList());
            for (int temp = 0; temp < temp_length; temp++) {
                commentCollection.add(injected_commentCollection[temp]);
            }
        }

        setDocumentation(readString(state, "documentation", documentation));

        setPlainDocumentation(readString(state, "documentation_plain", plainDocumentation));

        ModelNode2[] injected_voiceCollection = readChildren(state, in, "voices", (ModelNode2[]) null, true, options);

        if (injected_voiceCollection == null) {
            setVoices(null);
        } else {
            int temp_length = injected_voiceCollection.length;
            setVoices(new VoiceList());
            for (int temp = 0; temp < temp_length; temp++) {
                voiceCollection.add(injected_voiceCollection[temp]);
            }
        }

        ModelNode2[] injected_referenceCollection = readChildren(state, in, "references", (ModelNode2[]) null, true, options);

        if (injected_referenceCollection == null) {
            setReferences(null);
        } else {
            int temp_length = injected_referenceCollection.length;
            setReferences(new ReferenceList());
            for (int temp = 0; temp < temp_length; temp++) {
                referenceCollection.add(injected_referenceCollection[temp]);
            }
        }

        setTransitFrom(readString(state, "transitFrom", transitFrom));

        setTransitTo(readString(state, "transitTo", transitTo));

        // Unlike the other values, the fallback here is null rather than the field.
        // buildSaveStateInner always writes pmAuthor and pmCreateDateTime, even when null.
        setPmAuthor(readString(state, "pmAuthor", (String) null));

        setPmCreateDateTime(readString(state, "pmCreateDateTime", (String) null));

        setPmLastModified(readString(state, "pmLastModified", pmLastModified));

        setUserID(readString(state, "userID", userID));

        setUserIDLastNumericValue(readInt(state, "userIDLastNumericValue", userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement state, ReadContext in, ReadOptions options) throws IOException, ParseException { super.loadExtras(state, in, options);

        // Stereotypes and the pm* enum values are read in loadExtras, a separate pass after
        // loadChildren. Their false flag matches the flag used when writing them.
        ModelNode2[] injected_stereotypeContainer = readChildren(state, in, "stereotypes", (ModelNode2[]) null, false, options);

        if (injected_stereotypeContainer == null) {
            setStereotypes(null);
        } else {
            int temp_length = injected_stereotypeContainer.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int temp = 0; temp < temp_length; temp++) {
                stereotypeContainer.add(injected_stereotypeContainer[temp]);
            }
        }

        // A null result keeps the current pmStatus. The same applies to every pm* value below, so
        // loading cannot clear them.
        PmStatus injected_pmStatus = (PmStatus) readChild(state, in, "pmStatus", pmStatus, false, options);

        if (injected_pmStatus != null) {
            setPmStatus(injected_pmStatus);
        }

        PmDifficulty injected_pmDifficulty = (PmDifficulty) readChild(state, in, "pmDifficulty", pmDifficulty, false, options);

        if (injected_pmDifficulty != null) {
            setPmDifficulty(injected_pmDifficulty);
        }

        PmPriority injected_pmPriority = (PmPriority) readChild(state, in, "pmPriority", pmPriority, false, options);

        if (injected_pmPriority != null) {
            setPmPriority(injected_pmPriority);
        }

        PmVersion injected_pmVersion = (PmVersion) readChild(state, in, "pmVersion", pmVersion, false, options);

        if (injected_pmVersion != null) {
            setPmVersion(injected_pmVersion);
        }

        PmIteration injected_pmIteration = (PmIteration) readChild(state, in, "pmIteration", pmIteration, false, options);

        if (injected_pmIteration != null) {
            setPmIteration(injected_pmIteration);
        }

        PmPhase injected_pmPhase = (PmPhase) readChild(state, in, "pmPhase", pmPhase, false, options);

        if (injected_pmPhase != null) {
            setPmPhase(injected_pmPhase);
        }

        PmDiscipline injected_pmDiscipline = (PmDiscipline) readChild(state, in, "pmDiscipline", pmDiscipline, false, options);

        if (injected_pmDiscipline != null) {
            setPmDiscipline(injected_pmDiscipline);
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference theValue) { if ("stereotypes".equals(key)) {
        // Unlike the other three lists, the value is always wrapped in a new StereotypeListImpl
        // owned by this element, with no null check.
        setStereotypes(new StereotypeListImpl(this, (ElementList3) theValue));
        return true;
    }


        if ("comments".equals(key)) {
            // A null value clears the list. Otherwise the given list is copied into a new
            // CommentList that replaces the current one.
            setComments((theValue == null ? null : new CommentList((ElementList3) theValue)));
            return true;
        }

        if ("voices".equals(key)) {
            setVoices((theValue == null ? null : new VoiceList((ElementList3) theValue)));
            return true;
        }

        if ("references".equals(key)) {
            setReferences((theValue == null ? null : new ReferenceList((ElementList3) theValue)));
            return true;
        }

        return super.setCollectionProperty(key, theValue);
    }

    @Override
    public ElementReference getCollectionProperty(String key) { if ("stereotypes".equals(key)) {
        // These getters create an empty list if none exists, so reading a collection property
        // makes it non-null.
        return getStereotypes();
    }


        if ("comments".equals(key)) {
            return getComments();
        }

        if ("voices".equals(key)) {
            return getVoices();
        }

        if ("references".equals(key)) {
            return getReferences();
        }

        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 theValue) { if ("taggedValues".equals(key)) {
        setTaggedValues((TaggedValueList) theValue);
        return true;
    }

        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) theValue);
            return true;
        }

        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) theValue);
            return true;
        }

        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) theValue);
            return true;
        }

        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) theValue);
            return true;
        }

        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) theValue);
            return true;
        }

        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) theValue);
            return true;
        }

        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) theValue);
            return true;
        }

        return super.setElementProperty(key, theValue);
    }

    @Override
    public ModelNode2 getElementProperty(String key) { if ("taggedValues".equals(key)) {
        return getTaggedValues();
    }

        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }

        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }

        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }

        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }

        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }

        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }

        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }

        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 theValue) { if ("taggedValues".equals(key)) {
        // Adding tagged values replaces the current set, the same as setElementProperty.
        setTaggedValues((TaggedValueList) theValue);
        return true;
    }

        return super.addElementProperty(key, theValue);
    }

    @Override
    public ModelNode2 getElementRef(String key) { if ("taggedValues".equals(key)) {
        // No lazy creation here, so this can return null until tagged values are set.
        return getTaggedValues();
    }

        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any reference, voice or comment element, or the tagged value
        // set, is owned by a diagram. Otherwise the superclass decides. The fields are used
        // directly, so no lists are created. Every list entry is cast to ModelElement35.
        if (referenceCollection != null) {
            for (Iterator iterator = referenceCollection.iterator(); iterator.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceCollection != null) {
            for (Iterator iterator = voiceCollection.iterator(); iterator.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentCollection != null) {
            for (Iterator iterator = commentCollection.iterator(); iterator.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueSet != null) {
            if (taggedValueSet.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int theValue) { if ("qualityScore".equals(key)) {
        setQualityScore(theValue);
        return true;
    }

        if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(theValue);
            return true;
        }

        return super.setIntProperty(key, theValue);
    }

    @Override
    public int getIntProperty(String key) { if ("qualityScore".equals(key)) {
        return getQualityScore();
    }

        if ("userIDLastNumericValue".equals(key)) {
            return getUserIDLastNumericValue();
        }

        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) { if ("qualityScore".equals(key)) {
        // An unset score is reported as the text "-1".
        return String.valueOf(getQualityScore());

    }

        if ("qualityReason".equals(key)) {
            return getQualityReason();
        }

        if ("documentation".equals(key)) {
            // The string view of "documentation" is always the plain text, even when a
            // documentation value is set. getStringPropertyFlag returns the documentation value
            // first.
            return getPlainDocumentation();
        }

        if ("transitFrom".equals(key)) {
            return getTransitFrom();
        }

        if ("transitTo".equals(key)) {
            return getTransitTo();
        }

        if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        }

        if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        }

        if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        }

        if ("userID".equals(key)) {
            return getUserID();
        }

        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());

        }

        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String theValue) { if ("qualityReason".equals(key)) {
        setQualityReason(theValue);
        return true;
    }

        if ("documentation".equals(key)) {
            // Writing "documentation" through the plain string path changes plainDocumentation.
            // Only setStringPropertyC changes the documentation field.
            setPlainDocumentation(theValue);
            return true;
        }

        if ("transitFrom".equals(key)) {
            setTransitFrom(theValue);
            return true;
        }

        if ("transitTo".equals(key)) {
            setTransitTo(theValue);
            return true;
        }

        if ("pmAuthor".equals(key)) {
            setPmAuthor(theValue);
            return true;
        }

        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(theValue);
            return true;
        }

        if ("pmLastModified".equals(key)) {
            setPmLastModified(theValue);
            return true;
        }

        if ("userID".equals(key)) {
            setUserID(theValue);
            return true;
        }

        return super.setStringProperty(key, theValue);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference theValue) { if ("comments".equals(key)) {
        // The whole list is replaced, not appended to, exactly as in setCollectionProperty.
        setComments((theValue == null ? null : new CommentList((ElementList3) theValue)));
        return true;
    }

        if ("voices".equals(key)) {
            setVoices((theValue == null ? null : new VoiceList((ElementList3) theValue)));
            return true;
        }

        if ("references".equals(key)) {
            setReferences((theValue == null ? null : new ReferenceList((ElementList3) theValue)));
            return true;
        }

        return super.addCollectionProperty(key, theValue);
    }

    @Override
    public ElementReference getListProperty(String listName) { if ("comments".equals(listName)) {
        return getComments();
    }

        if ("voices".equals(listName)) {
            return getVoices();
        }

        if ("references".equals(listName)) {
            return getReferences();
        }

        return super.getListProperty(listName);
    }

    @Override
    public void onChange(String listName, ElementFactory5 listReferences) { if ("comments".equals(listName)) {
        // Keeps the link holder that the comments, voices and references descriptors pass on. A
        // later call for the same list name replaces the previous holder.
        commentLinks = listReferences;
        return;
    }

        if ("voices".equals(listName)) {
            voiceLinks = listReferences;
            return;
        }

        if ("references".equals(listName)) {
            referenceLinks = listReferences;
            return;
        }

        super.onChange(listName, listReferences);
    }

    @Override
    public boolean setStringPropertyB(String key, String theValue) { if ("documentation".equals(key)) {
        setDocumentation(theValue);
        return true;
    }

        return super.setStringPropertyB(key, theValue);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean includeNonPrintableChars) { if ("documentation".equals(key)) {
        // Follows getDocumentation: the documentation field if set, otherwise the plain text,
        // resolved when the flag is true.
        return getDocumentation(includeNonPrintableChars);
    }

        return super.getStringPropertyFlag(key, includeNonPrintableChars);
    }

    /**
     * Modifies the value of the <code>taggedValues</code> property of the receiver.
     *
     * @param newTaggedValues the new value for the receiver's <code>taggedValues</code> property.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues) {
        // Tagged values are compared by identity. Change events fire before the listener is moved,
        // so at that moment the old set still carries the listener.
        if (taggedValueSet != newTaggedValues) {
            TaggedValueList oldValue = taggedValueSet;
            taggedValueSet = newTaggedValues;
            commitChange();
            fireChange(taggedValuesKey, oldValue, newTaggedValues);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }

            if (taggedValueSet != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                }

                (taggedValueSet).addReferencedBy(taggedValuesListener);
                // A newly set tagged value set is attached to its own direct repository, if it has
                // one, and that repository is recorded on it.
                ChangeTracker repository = taggedValueSet.getDirectRepository();
                if (repository != null) {
                    repository.track(taggedValueSet, false);
                    taggedValueSet.setRepository(repository);
                }
            } else {
                // Setting null drops the listener, so a later non-null set gets a fresh
                // TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>taggedValues</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>taggedValues</code> property.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValueSet;
    }

    /**
     * Sets the value of the <code>qualityScore</code> property.
     *
     * @param newQualityScore the new value for the receiver's <code>qualityScore</code> property.
     */
    public void setQualityScore(int newQualityScore) {
        // Plain int comparison. Setting -1 returns the score to its unsaved default.
        if (qualityScore != newQualityScore) {
            int oldValue = qualityScore;
            qualityScore = newQualityScore;

            commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>qualityScore</code> property.
     *
     * @return the current value of the receiver's <code>qualityScore</code> property.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Sets the value of the <code>qualityReason</code> property.
     *
     * @param newQualityReason the new value for the receiver's <code>qualityReason</code> property.
     */
    public void setQualityReason(String newQualityReason) {
        // Null-safe change test. An identical reference, including null to null, is ignored. A
        // non-null old value that equals the new one is ignored. Any other case, including
        // non-null to null, is a change.
        if ((qualityReason != newQualityReason) &&
                ((qualityReason == null) || !qualityReason.equals(newQualityReason))) {
            String oldValue = qualityReason;
            qualityReason = newQualityReason;

            commitChange();
            fireChange(qualityReasonKey, (Object) oldValue, (Object) newQualityReason);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>qualityReason</code> property.
     *
     * @return the current value of the receiver's <code>qualityReason</code> property.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * This method sets the value of the comments property.
     *
     * @param comments value of the comments property
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * This method gets the value of the <code>comments</code> property.
     *
     * @return value of the <code>comments</code> property.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * This method sets the value of the <code>comments</code> property.
     *
     * @param comments value of the <code>comments</code> property
     * @param notify   tells whether property change events should be fired.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = commentCollection;
        commentCollection = comments;

        if (oldComments != null) {
            if (commentsListener != null) {
                ModelNode2[] items = (oldComments).getElements();
                int count = ((items == null) ? 0 : items.length);
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }

        if (comments != null) {
            // A null result from toArray is treated as zero items.
            ModelNode2[] items = (comments).getElements();
            int count = ((items == null) ? 0 : items.length);

            if ((count > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty("comments");
            }

            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(commentsListener);
                // Only items that report a direct repository are re-attached. Items without one
                // get just the referenced-by link from the line above.
                ChangeTracker repository = items[j].getDirectRepository();

                if (repository != null) {
                    // The item's model views are captured before it is attached to its repository.
                    // The finally block clears them and re-adds them in their original order, even
                    // if attach or setRepository throws. If getModelViewArray itself throws,
                    // subscriptions stays null and the views are left as they were.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions =
                                items[j].getModelViewArray();
                        repository.track(items[j], false);
                        items[j].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            (items[j]).clearViewsNoCheck();

                            // Re-adding walks the captured array in order, so each item ends up
                            // with the same views, in the same sequence, that it had before the
                            // attach.
                            for (int i = 0; i < subscriptions.length; ++i) {
                                items[j].addModelView(subscriptions[i]);
                            }
                        }
                    }
                }
            }
            // The list is attached with true, as for voices and references.
            comments.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldComments, comments);
            registerChange();
        }
    }

    /**
     * Retrieves the backing container for the <code>comments</code>
     * property.
     *
     * @param create defines whether to create the container if it doesn't
     *               exist
     * @return the value of the backing container for the <code>comments</code>
     * property.
     */
    protected CommentList getCommentsOrCreate(boolean create) {


        // Lazy creation uses notify false, so no change event or registration accompanies it.
        if (create && commentCollection == null) {
            setComments(new CommentList(), false);
        }

        return commentCollection;
    }

    /**
     * Sets the value of the <code>documentation</code> property.
     *
     * @param newDocumentation the new value for the receiver's <code>documentation</code> property.
     */
    public void setDocumentation(String newDocumentation) {
        // documentation holds the text set through setStringPropertyC. When it is non-null,
        // getDocumentation returns it in preference to plainDocumentation.
        if ((documentation != newDocumentation) &&
                ((documentation == null) || !documentation.equals(newDocumentation))) {
            String oldValue = documentation;
            documentation = newDocumentation;

            commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) newDocumentation);
            // Both documentation setters fire under documentationKey, so a listener cannot tell
            // which of the two changed. Each setter also fires htmlDocumentation as false to true
            // on every change, whatever its previous state.
            registerChange();
            // also signal a change of the html documentation
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the resolved value of the <code>documentation</code> property.
     *
     * @return the current resolved value of the receiver's <code>documentation</code> property.
     */
    public String getResolvedDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Gets the value of the <code>documentation</code> property.
     *
     * @param resolve <code>true</code> if text should be resolved.
     * @return the current value of the receiver's <code>documentation</code> property.
     */
    public String getDocumentation(boolean resolve) {
        // The plain text is used only while documentation is null, and it is passed through
        // TextUtils only when resolve is true.
        if (documentation != null) {
            return documentation;
        } else if (resolve) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    /**
     * Sets the value of the <code>plainDocumentation</code> property.
     *
     * @param newPlainDocumentation the new value for the receiver's <code>plainDocumentation</code> property.
     */
    public void setPlainDocumentation(String newPlainDocumentation) {
        if ((plainDocumentation != newPlainDocumentation) &&
                ((plainDocumentation == null) || !plainDocumentation.equals(newPlainDocumentation))) {
            String oldValue = plainDocumentation;
            plainDocumentation = newPlainDocumentation;

            commitChange();
            // Uses documentationKey, the same key as setDocumentation, not a separate key for the
            // plain text.
            fireChange(documentationKey, (Object) oldValue, (Object) newPlainDocumentation);
            registerChange();
            // also signal a change of the html documentation
            fireBoolChange("htmlDocumentation", false, true);

        }
    }

    /**
     * Gets the value of the <code>plainDocumentation</code> property.
     *
     * @return the current value of the receiver's <code>plainDocumentation</code> property.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * This method sets the value of the voices property.
     *
     * @param voices value of the voices property
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * This method gets the value of the <code>voices</code> property.
     *
     * @return value of the <code>voices</code> property.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * This method sets the value of the <code>voices</code> property.
     *
     * @param voices value of the <code>voices</code> property
     * @param notify tells whether property change events should be fired.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = voiceCollection;
        voiceCollection = voices;

        if (oldVoices != null) {
            if (voicesListener != null) {
                ModelNode2[] items = (oldVoices).getElements();
                int count = ((items == null) ? 0 : items.length);
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }

        if (voices != null) {
            ModelNode2[] items = (voices).getElements();
            int count = ((items == null) ? 0 : items.length);

            if ((count > 0) && (voicesListener == null)) {
                // Created only for a non-empty list. A listener kept from an earlier list is
                // reused.
                voicesListener = getReferenceProperty("voices");
            }

            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(voicesListener);
                ChangeTracker repository = items[j].getDirectRepository();

                if (repository != null) {
                    // Same capture and restore of model views as in setComments: the views are
                    // restored even if the repository attach fails.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions =
                                items[j].getModelViewArray();
                        repository.track(items[j], false);
                        items[j].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            (items[j]).clearViewsNoCheck();

                            for (int i = 0; i < subscriptions.length; ++i) {
                                items[j].addModelView(subscriptions[i]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Retrieves the backing container for the <code>voices</code>
     * property.
     *
     * @param create defines whether to create the container if it doesn't
     *               exist
     * @return the value of the backing container for the <code>voices</code>
     * property.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {


        // Lazy creation without events, as for comments.
        if (create && voiceCollection == null) {
            setVoices(new VoiceList(), false);
        }

        return voiceCollection;
    }

    /**
     * This method sets the value of the references property.
     *
     * @param references value of the references property
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * This method gets the value of the <code>references</code> property.
     *
     * @return value of the <code>references</code> property.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * This method sets the value of the <code>references</code> property.
     *
     * @param references value of the <code>references</code> property
     * @param notify     tells whether property change events should be fired.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = referenceCollection;
        referenceCollection = references;

        if (oldReferences != null) {
            if (referencesListener != null) {
                ModelNode2[] items = (oldReferences).getElements();
                int count = ((items == null) ? 0 : items.length);
                for (int j = 0; j < count; j++) {
                    items[j].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }

        if (references != null) {
            ModelNode2[] items = (references).getElements();
            int count = ((items == null) ? 0 : items.length);

            if ((count > 0) && (referencesListener == null)) {
                // Created only for a non-empty list. Set to null only when the list itself is set
                // to null.
                referencesListener = getReferenceProperty("references");
            }

            for (int j = 0; j < count; j++) {
                items[j].addReferencedBy(referencesListener);
                ChangeTracker repository = items[j].getDirectRepository();

                if (repository != null) {
                    // Same capture and restore of model views around the repository attach as in
                    // setComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions =
                                items[j].getModelViewArray();
                        repository.track(items[j], false);
                        items[j].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            (items[j]).clearViewsNoCheck();

                            for (int i = 0; i < subscriptions.length; ++i) {
                                items[j].addModelView(subscriptions[i]);
                            }
                        }
                    }
                }
            }
            references.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldReferences, references);
            registerChange();
        }
    }

    /**
     * Retrieves the backing container for the <code>references</code>
     * property.
     *
     * @param create defines whether to create the container if it doesn't
     *               exist
     * @return the value of the backing container for the <code>references</code>
     * property.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {


        // Lazy creation without events, as for comments.
        if (create && referenceCollection == null) {
            setReferences(new ReferenceList(), false);
        }

        return referenceCollection;
    }

    /**
     * Sets the value of the <code>transitFrom</code> property.
     *
     * @param newTransitFrom the new value for the receiver's <code>transitFrom</code> property.
     */
    public void setTransitFrom(String newTransitFrom) {
        if ((transitFrom != newTransitFrom) &&
                ((transitFrom == null) || !transitFrom.equals(newTransitFrom))) {
            String oldValue = transitFrom;
            transitFrom = newTransitFrom;

            commitChange();
            fireChange(transitFromKey, (Object) oldValue, (Object) newTransitFrom);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>transitFrom</code> property.
     *
     * @return the current value of the receiver's <code>transitFrom</code> property.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets the value of the <code>transitTo</code> property.
     *
     * @param newTransitTo the new value for the receiver's <code>transitTo</code> property.
     */
    public void setTransitTo(String newTransitTo) {
        if ((transitTo != newTransitTo) &&
                ((transitTo == null) || !transitTo.equals(newTransitTo))) {
            String oldValue = transitTo;
            transitTo = newTransitTo;

            commitChange();
            fireChange(transitToKey, (Object) oldValue, (Object) newTransitTo);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>transitTo</code> property.
     *
     * @return the current value of the receiver's <code>transitTo</code> property.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Modifies the value of the <code>pmStatus</code> property of the receiver.
     *
     * @param newPmStatus the new value for the receiver's <code>pmStatus</code> property.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        // pm* values are compared by identity only. A distinct but equal object counts as a change
        // and fires events.
        if (pmStatus != newPmStatus) {
            PmStatus oldValue = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(pmStatusKey, oldValue, newPmStatus);
            registerChange();

            // The listener is moved from the old value to the new one after the events. Clearing
            // the property also drops the listener instance.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            // A new value always gets the shared PmListener for this key, created on first use.
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }

                (newPmStatus).addReferencedBy(pmStatusListener);

            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmStatus</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmStatus</code> property.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Modifies the value of the <code>pmDifficulty</code> property of the receiver.
     *
     * @param newPmDifficulty the new value for the receiver's <code>pmDifficulty</code> property.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, newPmDifficulty);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }

                (newPmDifficulty).addReferencedBy(pmDifficultyListener);

            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmDifficulty</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmDifficulty</code> property.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Modifies the value of the <code>pmPriority</code> property of the receiver.
     *
     * @param newPmPriority the new value for the receiver's <code>pmPriority</code> property.
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (pmPriority != newPmPriority) {
            PmPriority oldValue = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldValue, newPmPriority);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }

                (newPmPriority).addReferencedBy(pmPriorityListener);

            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmPriority</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmPriority</code> property.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Modifies the value of the <code>pmVersion</code> property of the receiver.
     *
     * @param newPmVersion the new value for the receiver's <code>pmVersion</code> property.
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (pmVersion != newPmVersion) {
            PmVersion oldValue = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(pmVersionKey, oldValue, newPmVersion);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }

                (newPmVersion).addReferencedBy(pmVersionListener);

            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmVersion</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmVersion</code> property.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Modifies the value of the <code>pmIteration</code> property of the receiver.
     *
     * @param newPmIteration the new value for the receiver's <code>pmIteration</code> property.
     */
    public void setPmIteration(PmIteration newPmIteration) {
        if (pmIteration != newPmIteration) {
            PmIteration oldValue = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(pmIterationKey, oldValue, newPmIteration);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }

                (newPmIteration).addReferencedBy(pmIterationListener);

            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmIteration</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmIteration</code> property.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Modifies the value of the <code>pmPhase</code> property of the receiver.
     *
     * @param newPmPhase the new value for the receiver's <code>pmPhase</code> property.
     */
    public void setPmPhase(PmPhase newPmPhase) {
        if (pmPhase != newPmPhase) {
            PmPhase oldValue = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldValue, newPmPhase);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }

                (newPmPhase).addReferencedBy(pmPhaseListener);

            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmPhase</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmPhase</code> property.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Modifies the value of the <code>pmDiscipline</code> property of the receiver.
     *
     * @param newPmDiscipline the new value for the receiver's <code>pmDiscipline</code> property.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, newPmDiscipline);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }

                (newPmDiscipline).addReferencedBy(pmDisciplineListener);

            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Returns the value of the <code>pmDiscipline</code> property of the receiver.
     *
     * @return the current value of the receiver's <code>pmDiscipline</code> property.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets the value of the <code>pmAuthor</code> property.
     *
     * @param newPmAuthor the new value for the receiver's <code>pmAuthor</code> property.
     */
    public void setPmAuthor(String newPmAuthor) {
        if ((pmAuthor != newPmAuthor) && (
                (pmAuthor == null) || !pmAuthor.equals(newPmAuthor))) {
            String oldValue = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object) oldValue, (Object) newPmAuthor);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>pmAuthor</code> property.
     *
     * @return the current value of the receiver's <code>pmAuthor</code> property.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets the value of the <code>pmCreateDateTime</code> property.
     *
     * @param newPmCreateDateTime the new value for the receiver's <code>pmCreateDateTime</code> property.
     */
    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if ((pmCreateDateTime != newPmCreateDateTime) &&
                ((pmCreateDateTime == null) || !pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) newPmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>pmCreateDateTime</code> property.
     *
     * @return the current value of the receiver's <code>pmCreateDateTime</code> property.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets the value of the <code>pmLastModified</code> property.
     *
     * @param newPmLastModified the new value for the receiver's <code>pmLastModified</code> property.
     */
    public void setPmLastModified(String newPmLastModified) {
        if ((pmLastModified != newPmLastModified) &&
                ((pmLastModified == null) || !pmLastModified.equals(newPmLastModified))) {
            String oldValue = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) newPmLastModified);
        }
    }

    /**
     * Gets the value of the <code>pmLastModified</code> property.
     *
     * @return the current value of the receiver's <code>pmLastModified</code> property.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets the value of the <code>userID</code> property.
     *
     * @param newUserID the new value for the receiver's <code>userID</code> property.
     */
    public void setUserID(String newUserID) {
        if ((userID != newUserID) &&
                ((userID == null) || !userID.equals(newUserID))) {
            String oldValue = userID;
            userID = newUserID;
            commitChange();
            fireChange(userIdKey, (Object) oldValue, (Object) newUserID);
            registerChange();
            // Called after the new userID has been stored and registered, so the manager sees the
            // current value.
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    /**
     * Gets the value of the <code>userID</code> property.
     *
     * @return the current value of the receiver's <code>userID</code> property.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the <code>userIDLastNumericValue</code> property.
     *
     * @param newUserIDLastNumericValue the new value for the receiver's <code>userIDLastNumericValue</code> property.
     */
    public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
        // Setting 0 returns the value to its default, which is not written on save.
        if (userIDLastNumericValue != newUserIDLastNumericValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newUserIDLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, newUserIDLastNumericValue);
            registerChange();
        }
    }

    /**
     * Gets the value of the <code>userIDLastNumericValue</code> property.
     *
     * @return the current value of the receiver's <code>userIDLastNumericValue</code> property.
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
