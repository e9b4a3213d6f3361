/*
 * Holds the editable state of a sequence model element: its sequence definition values (type,
 * start, increment, bounds, cycle, cache, order, schema), plain and rich documentation, a quality
 * score, a user ID, seven project-management values, and owned lists of stereotypes, tagged
 * values, comments, voices and references. String-keyed accessors such as getProperty,
 * getIntProperty, setStringProperty and setElementProperty pass each key to a typed getter or
 * setter and hand unknown keys to the superclass. The setters follow a commitChange, fireChange,
 * registerChange sequence, and the scalar ones skip it when the value is unchanged.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;

// Abstract class for model element : Sequence
public abstract class AbstractSequence extends AbstractModelElement {
    /**
     * Key names for every stored property. The methods below compare against string literals with
     * the same text rather than these constants, so a constant and its literals must be changed
     * together.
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String schemaKey = "schema";
    public static final String dataModelKey = "dataModel";
    /**
     * Three int values 0, 1 and 2; dataModel's default of 2 is written as a bare literal in the
     * field, the descriptor and the save check, not through these constants.
     */
    public static final int modeZero = 0;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final String asTypeKey = "asType";
    public static final String startWithKey = "startWith";
    public static final String incrementByKey = "incrementBy";
    public static final String minValueKey = "minValue";
    public static final String maxValueKey = "maxValue";
    public static final String cycleKey = "cycle";
    /**
     * cycle starts at 0, the same value as cycleModeZero; the save check and the descriptor
     * default also use a literal 0.
     */
    public static final int cycleModeZero = 0;
    public static final int cycleModeOne = 1;
    public static final int cycleModeTwo = 2;
    public static final String cacheKey = "cache";
    public static final String orderKey = "order";
    /**
     * order starts at 0, the same value as orderModeZero, and 0 is also the value that
     * buildSaveStateInner leaves out.
     */
    public static final int orderModeZero = 0;
    public static final int orderModeOne = 1;
    public static final int orderModeTwo = 2;

    /**
     * Null until getOrCreateStereotypes, setStereotypes or loading supplies a list; the listener
     * is fetched only once a list with children is attached, and it is reset to null when the list
     * is cleared.
     */
    private app.model.StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypeListener;

    /**
     * Unlike the comment, voice and reference lists, this list is never created on demand, so
     * getTaggedValues can return null.
     */
    private app.model.TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValueListener;
    /**
     * -1 is the unset value; buildSaveStateInner leaves the score out while it is -1, and the
     * descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The factory is not set here; onChange stores it under the "comments" key, and getProperty
     * passes it to the comment command, null until then.
     */
    private app.model.CommentList commentList = null;
    private ChangeListener2 commentListener;
    private ElementFactory5 commentFactory;
    /**
     * Rich documentation; while it is null, getDocumentationResolved falls back to
     * documentationPlain, which starts as an empty string rather than null.
     */
    private String documentation;
    private String documentationPlain = "";
    /**
     * Voices list with its own listener and a factory that onChange supplies, handled the same way
     * as comments.
     */
    private app.model.VoiceList voiceList = null;
    private ChangeListener2 voiceListener;
    private ElementFactory5 voiceFactory;
    /**
     * References list, handled like comments and voices; isLocalOnly scans it first.
     */
    private app.model.ReferenceList referenceList = null;
    private ChangeListener2 referenceListener;
    private ElementFactory5 referenceFactory;
    /**
     * Both transit values start as null and are saved only when non-null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each of the seven project-management values has its own listener, created in its setter the
     * first time a non-null value is set and set to null again when the value is cleared.
     */
    private app.model.PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private app.model.PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private app.model.PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private app.model.PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private app.model.PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private app.model.PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private app.model.PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Filled from the DefaultsProvider singleton when each instance is created, so every new
     * sequence starts with the current default author and creation time; both are written on every
     * save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null until set; saved only when non-null.
     */
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value, which is not saved and is also the descriptor default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * These string fields start as empty strings, and the save step leaves each one out while it
     * equals "".
     */
    private String schema = "";
    /**
     * 2 is the default value; a descriptor, a save check and this field all use the literal 2 and
     * must agree.
     */
    private int dataModel = 2;
    private String asType = "";
    private String startWith = "";
    private String incrementBy = "";
    private String minValue = "";
    private String maxValue = "";
    private int cycle = 0;
    private String cache = "";
    private int order = 0;

    // constructor
    public AbstractSequence(ElementType type) {
        // The element type goes to the superclass before the meta value is set.
        super(type);
        // Marks the element with the meta value "Sequence" once the superclass has been built.
        setMetaValue("Sequence");
    }


    /**
     * Replaces the stereotype list and fires a change event.
     */
    public void setStereotypes(app.model.StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Creates an empty list on first access, without a change event, so callers never get null
     * here.
     */
    public app.model.StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list. Listener references are moved from the old children to the new
     * ones, the old list is released, and the new list is attached. When fireChange is false, as
     * in lazy creation, no commit or event happens.
     */
    public void setStereotypes(app.model.StereotypeList value, boolean fireChange) {
        app.model.StereotypeList oldValue = this.stereotypeContainer;
        // The field is replaced before the old list is detached, so getters called during release
        // already see the new list.
        this.stereotypeContainer = value;
        if (oldValue != null) {
            // With no listener there is nothing to unregister, because listeners are attached only
            // to lists that had children.
            if (stereotypeListener != null) {
                app.model.ModelNode2[] children = oldValue.getElements();
                // A null element array counts as zero children, so empty and missing arrays take
                // the same path.
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(stereotypeListener);
                }
            }
            // The old list is released even when no listener was registered on it.
            oldValue.release();
        }
        if (value != null) {
            app.model.ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            // A listener is fetched only when there is at least one child; an empty list leaves it
            // null and the loop below does not run.
            if ((count > 0) && (stereotypeListener == null)) {
                stereotypeListener = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(stereotypeListener);
            }
            // Binds the list to this element under the "stereotypes" key. The last argument is
            // false here and true for comments, voices and references.
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the list also drops the listener, so the next non-empty list gets a
            // listener again through getReferenceProperty.
            stereotypeListener = null;
        }
        // Commit, fire and register run in that order, and only when a change event is wanted.
        if (fireChange) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false this returns the field, possibly null; with create true it builds a
     * StereotypeListImpl owned by this element and installs it without an event.
     */
    protected app.model.StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && (stereotypeContainer == null)) {
            setStereotypes(new app.model.StereotypeListImpl(this), false);
        }
        return this.stereotypeContainer;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("stereotypes".equals(key)) {
            // Asking for the stereotype descriptor creates the stereotype list if it does not
            // exist yet.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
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
            // The comment factory is whatever onChange last stored for "comments", and null before
            // that.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentFactory);
        }
        if ("documentation".equals(key)) {
            // Documentation uses its own descriptor type with a null default, matching the rich
            // documentation field.
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voiceFactory);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referenceFactory);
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
            // The author and creation-time defaults are read from DefaultsProvider again on each
            // call, so they can differ from the values this instance got at construction.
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
        if ("schema".equals(key)) {
            return new StringProperty(this, "schema", "Schema", true, "");
        }
        if ("dataModel".equals(key)) {
            // dataModel is the only scalar descriptor created with false as its fourth argument;
            // its default is 2.
            return new IntPropertyDescriptor(this, "dataModel", "Data Model", false, 2);
        }
        if ("asType".equals(key)) {
            return new StringProperty(this, "asType", "As Type", true, "");
        }
        if ("startWith".equals(key)) {
            return new StringProperty(this, "startWith", "Start With", true, "");
        }
        if ("incrementBy".equals(key)) {
            return new StringProperty(this, "incrementBy", "Increment By", true, "");
        }
        if ("minValue".equals(key)) {
            return new StringProperty(this, "minValue", "Min Value", true, "");
        }
        if ("maxValue".equals(key)) {
            return new StringProperty(this, "maxValue", "Max Value", true, "");
        }
        if ("cycle".equals(key)) {
            return new IntPropertyDescriptor(this, "cycle", "Cycle", true, 0);
        }
        if ("cache".equals(key)) {
            return new StringProperty(this, "cache", "Cache", true, "");
        }
        if ("order".equals(key)) {
            return new IntPropertyDescriptor(this, "order", "Order", true, 0);
        }
        // Keys not handled here are passed to the superclass.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (stereotypeListener == null) {
                stereotypeListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypeListener;
        }
        if ("comments".equals(key)) {
            if (commentListener == null) {
                commentListener = new CollectionListener(this, "comments");
            }
            return commentListener;
        }
        if ("voices".equals(key)) {
            if (voiceListener == null) {
                voiceListener = new CollectionListener(this, "voices");
            }
            return voiceListener;
        }
        if ("references".equals(key)) {
            if (referenceListener == null) {
                referenceListener = new CollectionListener(this, "references");
            }
            return referenceListener;
        }
        // Tagged values and the project-management values are not handled here; their setters
        // create their listeners directly.
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass builds the element first, and this class adds its children and attributes
        // to it.
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypeContainer != null) {
            // Stereotypes and the project-management values are written with false as the last
            // argument, while tagged values, comments, voices and references use true.
            writeChild(element, context, "stereotypes", stereotypeContainer, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        // Numeric fields are written only when they differ from their default; for example, a
        // score of -1 or a userIDLastNumericValue of 0 adds nothing to the output.
        if (qualityScore != -1) writeInt(element, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(element, "qualityReason", qualityReason);
        if (commentList != null) {
            writeChild(element, context, "comments", commentList, true);
        }
        if (documentation != null) writeString(element, "documentation", documentation);
        // The plain documentation is stored under "documentation_plain", not under its property
        // key "documentation". It is written when it is null or non-empty, so only the default ""
        // is left out.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) writeString(element, "documentation_plain", documentationPlain);
        if (voiceList != null) {
            writeChild(element, context, "voices", voiceList, true);
        }
        if (referenceList != null) {
            writeChild(element, context, "references", referenceList, true);
        }
        if (transitFrom != null) writeString(element, "transitFrom", transitFrom);
        if (transitTo != null) writeString(element, "transitTo", transitTo);
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time are written on every save, even when null or empty.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(element, "pmLastModified", pmLastModified);
        if (userID != null) writeString(element, "userID", userID);
        if (userIDLastNumericValue != 0) writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        // Null counts as non-default here: null schema is written, "" is not, and "public" is
        // written.
        if ((schema == null) || (!schema.equals(""))) writeString(element, "schema", schema);
        if (dataModel != 2) writeInt(element, "dataModel", dataModel);
        if ((asType == null) || (!asType.equals(""))) writeString(element, "asType", asType);
        if ((startWith == null) || (!startWith.equals(""))) writeString(element, "startWith", startWith);
        if ((incrementBy == null) || (!incrementBy.equals(""))) writeString(element, "incrementBy", incrementBy);
        if ((minValue == null) || (!minValue.equals(""))) writeString(element, "minValue", minValue);
        if ((maxValue == null) || (!maxValue.equals(""))) writeString(element, "maxValue", maxValue);
        if (cycle != 0) writeInt(element, "cycle", cycle);
        if ((cache == null) || (!cache.equals(""))) writeString(element, "cache", cache);
        if (order != 0) writeInt(element, "order", order);
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Superclass children are loaded first. Each field then goes through its setter, so
        // loading fires the same change events as editing.
        super.loadChildren(element, context, options);
        // Passing the current list as the fallback and setting only a non-null result means the
        // existing tagged values stay in place when nothing is read.
        app.model.TaggedValueList _taggedValues = (app.model.TaggedValueList) readChild(element, context, "taggedValues", this.taggedValues, true, options);
        if (_taggedValues != null) setTaggedValues(_taggedValues);
        // Scalar reads use the current field value as the fallback, so an instance keeps that
        // value when readInt or readString hands the fallback back.
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null result clears the comments; otherwise an empty list is installed with a change
        // event, and the children are added to it afterwards.
        ModelNode2[] _comments = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (_comments == null) {
            setComments(null);
        } else {
            int count = _comments.length;
            // setComments runs on an empty list, so its per-child listener and tracker steps do
            // not run for the loaded children, which reach the list only through add.
            setComments(new app.model.CommentList());
            for (int i = 0; i < count; i++) {
                commentList.add(_comments[i]);
            }
        }
        setDocumentation(readString(element, "documentation", documentation));
        // Read from the same "documentation_plain" name that buildSaveStateInner writes.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] _voices = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (_voices == null) {
            setVoices(null);
        } else {
            int count = _voices.length;
            setVoices(new app.model.VoiceList());
            for (int i = 0; i < count; i++) {
                voiceList.add(_voices[i]);
            }
        }
        ModelNode2[] _references = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (_references == null) {
            setReferences(null);
        } else {
            int count = _references.length;
            setReferences(new app.model.ReferenceList());
            for (int i = 0; i < count; i++) {
                referenceList.add(_references[i]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Author and creation time pass null as the fallback instead of the current value, unlike
        // the fields around them, matching the save step that writes them every time.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
        setSchema(readString(element, "schema", schema));
        setDataModel(readInt(element, "dataModel", dataModel));
        setAsType(readString(element, "asType", asType));
        setStartWith(readString(element, "startWith", startWith));
        setIncrementBy(readString(element, "incrementBy", incrementBy));
        setMinValue(readString(element, "minValue", minValue));
        setMaxValue(readString(element, "maxValue", maxValue));
        setCycle(readInt(element, "cycle", cycle));
        setCache(readString(element, "cache", cache));
        setOrder(readInt(element, "order", order));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Stereotypes and the project-management values are loaded here, separately from
        // loadChildren, after the superclass's extras.
        super.loadExtras(element, context, options);
        // Stereotypes are read with false as the flag, where comments, voices and references use
        // true.
        ModelNode2[] _stereotypes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (_stereotypes == null) {
            setStereotypes(null);
        } else {
            int count = _stereotypes.length;
            // The list is installed, with an event, before the loaded stereotypes are added, so
            // setStereotypes sees no children and fetches no listener.
            setStereotypes(new app.model.StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeContainer.add(_stereotypes[i]);
            }
        }
        // Each project-management value is set only when a value is read; a null result keeps the
        // current one.
        app.model.PmStatus _pmstatus = (app.model.PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (_pmstatus != null) setPmStatus(_pmstatus);
        app.model.PmDifficulty _pmdifficulty = (app.model.PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (_pmdifficulty != null) setPmDifficulty(_pmdifficulty);
        app.model.PmPriority _pmpriority = (app.model.PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (_pmpriority != null) setPmPriority(_pmpriority);
        app.model.PmVersion _pmversion = (app.model.PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (_pmversion != null) setPmVersion(_pmversion);
        app.model.PmIteration _pmiteration = (app.model.PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (_pmiteration != null) setPmIteration(_pmiteration);
        app.model.PmPhase _pmphase = (app.model.PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (_pmphase != null) setPmPhase(_pmphase);
        app.model.PmDiscipline _pmdiscipline = (app.model.PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (_pmdiscipline != null) setPmDiscipline(_pmdiscipline);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference reference) {
        if ("stereotypes".equals(key)) {
            // The stereotype branch always builds a new StereotypeListImpl bound to this element,
            // while the other three branches turn a null reference into clearing the list.
            setStereotypes(new app.model.StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if ("comments".equals(key)) {
            setComments((reference == null) ? null : new app.model.CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices((reference == null) ? null : new app.model.VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(key)) {
            setReferences((reference == null) ? null : new app.model.ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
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
    public boolean setElementProperty(String key, ModelNode2 element) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((app.model.TaggedValueList) element);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((app.model.PmStatus) element);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((app.model.PmDifficulty) element);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((app.model.PmPriority) element);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((app.model.PmVersion) element);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((app.model.PmIteration) element);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((app.model.PmPhase) element);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((app.model.PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) return getTaggedValues();
        if ("pmStatus".equals(key)) return getPmStatus();
        if ("pmDifficulty".equals(key)) return getPmDifficulty();
        if ("pmPriority".equals(key)) return getPmPriority();
        if ("pmVersion".equals(key)) return getPmVersion();
        if ("pmIteration".equals(key)) return getPmIteration();
        if ("pmPhase".equals(key)) return getPmPhase();
        if ("pmDiscipline".equals(key)) return getPmDiscipline();
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 element) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((app.model.TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) return getTaggedValues();
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (referenceList != null) {
            java.util.Iterator iter = referenceList.iterator();
            while (iter.hasNext()) {
                // Each entry is cast to ModelElement before it is asked; an entry of another type
                // makes the cast fail.
                if (((app.model.ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (voiceList != null) {
            java.util.Iterator iter = voiceList.iterator();
            while (iter.hasNext()) {
                if (((app.model.ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        if (commentList != null) {
            java.util.Iterator iter = commentList.iterator();
            while (iter.hasNext()) {
                if (((app.model.ModelElement) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        // Stereotypes and the project-management values are not checked; after tagged values the
        // superclass decides.
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        if ("dataModel".equals(key)) {
            setDataModel(value);
            return true;
        }
        if ("cycle".equals(key)) {
            setCycle(value);
            return true;
        }
        if ("order".equals(key)) {
            setOrder(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) return getQualityScore();
        if ("userIDLastNumericValue".equals(key)) return getUserIDLastNumericValue();
        if ("dataModel".equals(key)) return getDataModel();
        if ("cycle".equals(key)) return getCycle();
        if ("order".equals(key)) return getOrder();
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) return String.valueOf(getQualityScore());
        if ("qualityReason".equals(key)) return getQualityReason();
        if ("documentation".equals(key)) return getDocumentationPlain();
        if ("transitFrom".equals(key)) return getTransitFrom();
        if ("transitTo".equals(key)) return getTransitTo();
        if ("pmAuthor".equals(key)) return getPmAuthor();
        if ("pmCreateDateTime".equals(key)) return getPmCreateDateTime();
        if ("pmLastModified".equals(key)) return getPmLastModified();
        if ("userID".equals(key)) return getUserID();
        if ("userIDLastNumericValue".equals(key)) return String.valueOf(getUserIDLastNumericValue());
        if ("schema".equals(key)) return getSchema();
        if ("dataModel".equals(key)) return String.valueOf(getDataModel());
        if ("asType".equals(key)) return getAsType();
        if ("startWith".equals(key)) return getStartWith();
        if ("incrementBy".equals(key)) return getIncrementBy();
        if ("minValue".equals(key)) return getMinValue();
        if ("maxValue".equals(key)) return getMaxValue();
        if ("cycle".equals(key)) return String.valueOf(getCycle());
        if ("cache".equals(key)) return getCache();
        if ("order".equals(key)) return String.valueOf(getOrder());
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserID(value);
            return true;
        }
        if ("schema".equals(key)) {
            setSchema(value);
            return true;
        }
        if ("asType".equals(key)) {
            setAsType(value);
            return true;
        }
        if ("startWith".equals(key)) {
            setStartWith(value);
            return true;
        }
        if ("incrementBy".equals(key)) {
            setIncrementBy(value);
            return true;
        }
        if ("minValue".equals(key)) {
            setMinValue(value);
            return true;
        }
        if ("maxValue".equals(key)) {
            setMaxValue(value);
            return true;
        }
        if ("cache".equals(key)) {
            setCache(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference reference) {
        if ("comments".equals(key)) {
            setComments((reference == null) ? null : new app.model.CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices((reference == null) ? null : new app.model.VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(key)) {
            setReferences((reference == null) ? null : new app.model.ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            commentFactory = factory;
            return;
        }
        if ("voices".equals(key)) {
            voiceFactory = factory;
            return;
        }
        if ("references".equals(key)) {
            referenceFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean resolved) {
        if ("documentation".equals(key)) {
            return getDocumentationResolved(resolved);
        }
        return super.getStringPropertyFlag(key, resolved);
    }

    /**
     * Changes nothing when the same list instance is passed again. The change event fires before
     * the listener moves from the old list to the new one.
     */
    public void setTaggedValues(app.model.TaggedValueList value) {
        if (this.taggedValues != value) {
            app.model.TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            if (oldValue != null) {
                // The shared listener is removed from the outgoing list before it is added to the
                // new one.
                oldValue.removeReferencedBy(taggedValueListener);
            }
            if (value != null) {
                if (taggedValueListener == null) {
                    taggedValueListener = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValueListener);
                // If the new list already has a change tracker, the list is tracked again and the
                // tracker is set back on it.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Clearing the tagged values drops the listener, so a later list gets a new
                // TaggedValueListener.
                taggedValueListener = null;
            }
        }
    }

    public app.model.TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Int setters compare by value, so setting 5 when the score is already 5 fires nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Skips identical references and equal strings. For example, null to null and "a" to "a"
        // do nothing, while null to "a" and "a" to null both fire.
        if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value)))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(app.model.CommentList value) {
        setComments(value, true);
    }

    public app.model.CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Same swap as setStereotypes, and each new child with a change tracker is also tracked again.
     */
    public void setComments(app.model.CommentList value, boolean fireChange) {
        app.model.CommentList oldValue = this.commentList;
        this.commentList = value;
        if (oldValue != null) {
            if (commentListener != null) {
                app.model.ModelNode2[] children = oldValue.getElements();
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(commentListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            app.model.ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (commentListener == null)) {
                commentListener = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(commentListener);
                // Only children that already have a tracker are tracked again; others just get the
                // listener.
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        // The child's subscriptions are captured before tracking, so the finally
                        // block can put back exactly that set.
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions the child had before re-registering
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Binds the list to this element under "comments" after every child has been
            // processed.
            value.attach(this, "comments", true);
        } else {
            commentListener = null;
        }
        if (fireChange) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation installs an empty CommentList with fireChange false, so reading the comments
     * fires no event.
     */
    protected app.model.CommentList getOrCreateComments(boolean create) {
        if (create && (this.commentList == null)) {
            setComments(new app.model.CommentList(), false);
        }
        return this.commentList;
    }

    /**
     * Fires "documentation" with the old and new values and then "htmlDocumentation" with false
     * and true.
     */
    public void setDocumentation(String value) {
        if ((this.documentation != value) && ((this.documentation == null) || (!this.documentation.equals(value)))) {
            String oldValue = this.documentation;
            this.documentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            // The second event fires on every real change of either documentation field.
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationResolved(true);
    }

    /**
     * Rich documentation wins when it is non-null. Otherwise the plain text is returned, run
     * through TextUtils.toHtml when convertPlain is true and returned as stored when it is false.
     */
    public String getDocumentationResolved(boolean convertPlain) {
        if (documentation != null) return documentation;
        if (convertPlain) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so listeners cannot tell from
     * the key which field changed.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Replaces the voice list and fires a change event.
     */
    public void setVoices(app.model.VoiceList value) {
        setVoices(value, true);
    }

    public app.model.VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments, using the voice listener and the "voices" key.
     */
    public void setVoices(app.model.VoiceList value, boolean fireChange) {
        app.model.VoiceList oldValue = this.voiceList;
        this.voiceList = value;
        if (oldValue != null) {
            if (voiceListener != null) {
                app.model.ModelNode2[] children = oldValue.getElements();
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(voiceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            app.model.ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (voiceListener == null)) {
                voiceListener = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(voiceListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voiceListener = null;
        }
        if (fireChange) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation installs an empty VoiceList without firing an event.
     */
    protected app.model.VoiceList getOrCreateVoices(boolean create) {
        if (create && (this.voiceList == null)) {
            setVoices(new app.model.VoiceList(), false);
        }
        return this.voiceList;
    }

    public void setReferences(app.model.ReferenceList value) {
        setReferences(value, true);
    }

    public app.model.ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments, using the reference listener and the "references" key.
     */
    public void setReferences(app.model.ReferenceList value, boolean fireChange) {
        app.model.ReferenceList oldValue = this.referenceList;
        this.referenceList = value;
        if (oldValue != null) {
            if (referenceListener != null) {
                app.model.ModelNode2[] children = oldValue.getElements();
                int count = (children == null) ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(referenceListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            app.model.ModelNode2[] children = value.getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (referenceListener == null)) {
                referenceListener = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                children[i].addReferencedBy(referenceListener);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                children[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referenceListener = null;
        }
        if (fireChange) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creation installs an empty ReferenceList without firing an event.
     */
    protected app.model.ReferenceList getOrCreateReferences(boolean create) {
        if (create && (this.referenceList == null)) {
            setReferences(new app.model.ReferenceList(), false);
        }
        return this.referenceList;
    }

    /**
     * Same equality check as setQualityReason; null is allowed and is not saved.
     */
    public void setTransitFrom(String value) {
        if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value)))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Mirrors setTransitFrom for the "transitTo" key.
     */
    public void setTransitTo(String value) {
        if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value)))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by reference. After the change event, the listener moves from the old value to the
     * new one, and it is set to null when the value is cleared.
     */
    public void setPmStatus(app.model.PmStatus value) {
        if (this.pmStatus != value) {
            app.model.PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    // Created only the first time a non-null status is set, and reused until the
                    // status is cleared.
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public app.model.PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same steps as setPmStatus, using the pmDifficulty listener.
     */
    public void setPmDifficulty(app.model.PmDifficulty value) {
        if (this.pmDifficulty != value) {
            app.model.PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public app.model.PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, using the pmPriority listener.
     */
    public void setPmPriority(app.model.PmPriority value) {
        if (this.pmPriority != value) {
            app.model.PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public app.model.PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same steps as setPmStatus, using the pmVersion listener.
     */
    public void setPmVersion(app.model.PmVersion value) {
        if (this.pmVersion != value) {
            app.model.PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public app.model.PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same steps as setPmStatus, using the pmIteration listener.
     */
    public void setPmIteration(app.model.PmIteration value) {
        if (this.pmIteration != value) {
            app.model.PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public app.model.PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same steps as setPmStatus, using the pmPhase listener.
     */
    public void setPmPhase(app.model.PmPhase value) {
        if (this.pmPhase != value) {
            app.model.PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public app.model.PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same steps as setPmStatus, using the pmDiscipline listener.
     */
    public void setPmDiscipline(app.model.PmDiscipline value) {
        if (this.pmDiscipline != value) {
            app.model.PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public app.model.PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Loading can pass null here, because loadChildren reads the author with a null fallback.
     */
    public void setPmAuthor(String value) {
        if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value)))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Like setPmAuthor, this can receive null from loadChildren.
     */
    public void setPmCreateDateTime(String value) {
        if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value)))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires a change event for "pmLastModified" but, unlike the setters around it,
     * does not call registerChange.
     */
    public void setPmLastModified(String value) {
        if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value)))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is told to refresh this element, but only
     * when the ID really changed.
     */
    public void setUserID(String value) {
        if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value)))) {
            String oldValue = this.userID;
            this.userID = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            app.model.ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Int comparison; 0 is the unset value and is not saved.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same equality check as the other string setters; "" is the default and is not saved.
     */
    public void setSchema(String value) {
        if ((this.schema != value) && ((this.schema == null) || (!this.schema.equals(value)))) {
            String oldValue = this.schema;
            this.schema = value;
            commitChange();
            fireChange("schema", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getSchema() {
        return schema;
    }

    /**
     * Int comparison; setting 2 on a new instance fires nothing, because 2 is the default.
     */
    public void setDataModel(int value) {
        if (this.dataModel != value) {
            int oldValue = this.dataModel;
            this.dataModel = value;
            commitChange();
            fireChange("dataModel", oldValue, value);
            registerChange();
        }
    }

    public int getDataModel() {
        return dataModel;
    }

    /**
     * String setters for asType, startWith, incrementBy, minValue and maxValue share this pattern,
     * and "" is the default that is not saved.
     */
    public void setAsType(String value) {
        if ((this.asType != value) && ((this.asType == null) || (!this.asType.equals(value)))) {
            String oldValue = this.asType;
            this.asType = value;
            commitChange();
            fireChange("asType", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getAsType() {
        return asType;
    }

    /**
     * Fires "startWith" only when the text really changes.
     */
    public void setStartWith(String value) {
        if ((this.startWith != value) && ((this.startWith == null) || (!this.startWith.equals(value)))) {
            String oldValue = this.startWith;
            this.startWith = value;
            commitChange();
            fireChange("startWith", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getStartWith() {
        return startWith;
    }

    /**
     * Fires "incrementBy" only when the text really changes.
     */
    public void setIncrementBy(String value) {
        if ((this.incrementBy != value) && ((this.incrementBy == null) || (!this.incrementBy.equals(value)))) {
            String oldValue = this.incrementBy;
            this.incrementBy = value;
            commitChange();
            fireChange("incrementBy", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getIncrementBy() {
        return incrementBy;
    }

    /**
     * Fires "minValue" only when the text really changes.
     */
    public void setMinValue(String value) {
        if ((this.minValue != value) && ((this.minValue == null) || (!this.minValue.equals(value)))) {
            String oldValue = this.minValue;
            this.minValue = value;
            commitChange();
            fireChange("minValue", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getMinValue() {
        return minValue;
    }

    /**
     * Fires "maxValue" only when the text really changes.
     */
    public void setMaxValue(String value) {
        if ((this.maxValue != value) && ((this.maxValue == null) || (!this.maxValue.equals(value)))) {
            String oldValue = this.maxValue;
            this.maxValue = value;
            commitChange();
            fireChange("maxValue", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getMaxValue() {
        return maxValue;
    }

    /**
     * Int comparison; 0 is the default and is not saved.
     */
    public void setCycle(int value) {
        if (this.cycle != value) {
            int oldValue = this.cycle;
            this.cycle = value;
            commitChange();
            fireChange("cycle", oldValue, value);
            registerChange();
        }
    }

    public int getCycle() {
        return cycle;
    }

    /**
     * Same string pattern; an empty cache value is not saved.
     */
    public void setCache(String value) {
        if ((this.cache != value) && ((this.cache == null) || (!this.cache.equals(value)))) {
            String oldValue = this.cache;
            this.cache = value;
            commitChange();
            fireChange("cache", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getCache() {
        return cache;
    }

    /**
     * Int comparison; 0 is the default and is not saved.
     */
    public void setOrder(int value) {
        if (this.order != value) {
            int oldValue = this.order;
            this.order = value;
            commitChange();
            fireChange("order", oldValue, value);
            registerChange();
        }
    }

    public int getOrder() {
        return order;
    }

}
