/*
 * Models a decision table: condition, action and rule lists, plus stereotypes, tagged values,
 * comments, voices, references, documentation, quality, transit, project-management and user-ID
 * fields. Each feature has a string key constant. The name-keyed accessors (getProperty, the
 * string, int, element and collection property methods) compare against these keys before falling
 * back to ModelElement. Most setters act only when the value really changes, then call
 * commitChange, fireChange and registerChange in that order. List setters also move a per-feature
 * listener adapter from the old children to the new ones. buildSaveStateInner writes the features
 * to XML, and loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class TableElement3 extends ModelElement implements v.IDecisionTable {
    /**
     * Each key string does three jobs: it is the event name passed to fireChange, the name handed
     * to the XML write and read helpers, and the key the accessor methods compare against. The
     * same constant has to be used for saving, loading and dispatch, or a feature written under
     * one name will not be found under another.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     * Null until a list is set or getStereotypes(true) creates an empty one lazily. The save skips
     * this feature while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Created by getReferenceProperty the first time a non-empty list is installed, attached to
     * every child of the current list, and reset to null when the list itself is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";

    /**
     * -1 serves as the unset value: buildSaveStateInner skips writing it, and getProperty declares
     * -1 as the descriptor default, so a score of -1 is never stored in the file.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory handed in through onChange and passed to the ElementCommand descriptor built by
     * getProperty. It stays null until onChange delivers one, so a descriptor made before then
     * receives null. The voices, references, actions and rules sources work the same way.
     */
    private ElementFactory5 commentsSource;
    /**
     * The HTML form of the documentation; getDocumentation prefers it whenever it is non-null.
     */
    private String documentation;
    /**
     * Plain-text documentation. It starts as the empty string rather than null, and
     * getDocumentation falls back to it when the HTML field is null.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;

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
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Each project-management value is a model node that gets its own PmListener adapter. The
     * setter attaches the adapter to the new node and detaches it from the old one, so the adapter
     * always sits on the current value only.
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
     * Filled from DefaultsProvider when the element is constructed. loadChildren later overwrites
     * it, using null as the fallback when the attribute is missing.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;

    private String userId = null;
    /**
     * 0 is the default: the save skips it and getProperty declares 0 as the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    public static final String CONDITION_WIDTH = "conditionWidth";
    public static final String ACTION_WIDTH = "actionWidth";
    public static final String CONDITIONS = "conditions";
    public static final String ACTIONS = "actions";
    public static final String RULES = "rules";

    /**
     * Widths are kept as strings and never parsed here; null means not set, and null values are
     * left out of the save.
     */
    private String conditionWidth = null;
    private String actionWidth = null;
    /**
     * Read in loadExtras rather than loadChildren. Like stereotypes, it is attached with the flag
     * false and is not checked by isLocalOnly.
     */
    private ConditionList conditions = null;
    private ChangeListener2 conditionsAdapter;
    private ActionList actions = null;
    private ChangeListener2 actionsAdapter;
    private ElementFactory5 actionsSource;
    private RuleList rules = null;
    private ChangeListener2 rulesAdapter;
    private ElementFactory5 rulesSource;

    /**
     * Every new table is named "Table". The call comes after super, so it overrides any name the
     * base constructor may have given it.
     */
    public TableElement3(ElementType elementType) {
        super(elementType);
        setName("Table");
    }

    /**
     * Public entry point: replaces the list and fires the STEREOTYPES change event. The
     * two-argument form with false is used only for silent lazy creation.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null: when no list exists, an empty StereotypeListImpl is created and
     * installed without firing an event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    public void setStereotypes(StereotypeList stereotypeList, boolean fireEvent) {
        // The field is updated before the old list is torn down, so any code that runs during
        // release already sees the new list.
        StereotypeList oldList = stereotypes;
        stereotypes = stereotypeList;
        // Old children are detached from the adapter only if one exists, because an adapter is
        // created only when a non-empty list arrives. The old list is then released either way.
        if (oldList != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++)
                    oldChildren[i].removeReferencedBy(stereotypesAdapter);
            }
            oldList.release();
        }
        if (stereotypeList != null) {
            // This branch reads children with toArray, while the other list setters use
            // getElements. A null result is treated as zero children.
            ModelNode2[] newChildren = stereotypeList.toArray();
            int newCount = newChildren == null ? 0 : newChildren.length;
            // The adapter is created only when there is at least one child to attach it to.
            // Installing an empty list therefore leaves it null, and it stays null until a later
            // non-empty list is installed.
            if (newCount > 0 && stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < newCount; i++) newChildren[i].addReferencedBy(stereotypesAdapter);
            // The list is attached with the flag false. The comments, voices, references, actions
            // and rules lists pass true, and conditions also passes false.
            stereotypeList.attach(this, STEREOTYPES, false);
        } else stereotypesAdapter = null;
        // The event sequence runs only when fireEvent is true, and the old and new lists are both
        // reported. Silent installs made by getStereotypes(true) skip it.
        if (fireEvent) {
            commitChange();
            fireChange(STEREOTYPES, oldList, stereotypeList);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true the lazy install goes through
     * setStereotypes(…, false), so merely reading the list never registers a model change.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor object on every call, without caching. The declared defaults match
     * the fields' initial values: -1 for the quality score, 0 for the numeric counter, and
     * DefaultsProvider values for author and creation time. Unknown names go to the superclass.
     */
    public PropertyDescriptor getProperty(String name) {
        // This is the only descriptor that receives a live list: getStereotypes(true) guarantees
        // it is non-null, and may create the list as a side effect.
        if (STEREOTYPES.equals(name))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{
                    "Stereotype"},
                    getStereotypes(true));
        if (TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{
                    "TaggedValueContainer"},
                    false);
        if (QUALITY_SCORE.equals(name)) return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(name)) return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        // Comments, voices, references, actions and rules descriptors receive their factory as
        // last set by onChange, which is null if onChange has not yet run for that key.
        if (COMMENTS.equals(name)) return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{
                "Comment"},
                commentsSource);
        // Only the key is fixed here; which text is shown depends on the accessor used.
        // getPropertyValue returns the plain form, and getStringPropertyFlag returns the result of
        // getDocumentation.
        if (DOCUMENTATION.equals(name)) return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(name)) return new ElementCommand(this, VOICES, "Voices", true, new String[]{
                "Voice"},
                voicesSource);
        if (REFERENCES.equals(name)) return new ElementCommand(this, REFERENCES, "References", true, new String[]{
                "Reference"},
                referencesSource);
        if (TRANSIT_FROM.equals(name)) return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(name)) return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(name)) return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{
                "PMStatus"});
        if (PM_DIFFICULTY.equals(name)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{
                "PMDifficulty"});
        if (PM_PRIORITY.equals(name)) return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{
                "PMPriority"});
        if (PM_VERSION.equals(name)) return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{
                "PMVersion"});
        if (PM_ITERATION.equals(name)) return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{
                "PMIteration"});
        if (PM_PHASE.equals(name)) return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{
                "PMPhase"});
        if (PM_DISCIPLINE.equals(name)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{
                "PMDiscipline"});
        // The default author and creation time are fetched from DefaultsProvider each time the
        // descriptor is built, not copied from the fields.
        if (PM_AUTHOR.equals(name))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID_KEY.equals(name)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (CONDITION_WIDTH.equals(name)) return new StringProperty(this, CONDITION_WIDTH, "Condition Width", true, null);
        if (ACTION_WIDTH.equals(name)) return new StringProperty(this, ACTION_WIDTH, "Action Width", true, null);
        // Conditions get a ClassifierFeature with no factory, unlike actions and rules, which get
        // an ElementCommand plus their source.
        if (CONDITIONS.equals(name)) return new ClassifierFeature(this, CONDITIONS, "Conditions", true, new String[]{
                "DTCondition"});
        if (ACTIONS.equals(name)) return new ElementCommand(this, ACTIONS, "Actions", true, new String[]{
                "DTAction"},
                actionsSource);
        if (RULES.equals(name)) return new ElementCommand(this, RULES, "Rules", true, new String[]{
                "DTRule"},
                rulesSource);
        return super.getProperty(name);
    }

    /**
     * Returns the shared listener for a list feature, creating and caching it on first request.
     * Conditions use the same listener type as stereotypes; the other lists use CollectionListener.
     */
    public ChangeListener2 getReferenceProperty(String feature) {
        // Each branch creates its listener on the first request and caches it in the matching
        // field, so repeated calls return the same object until a list setter resets the field to
        // null. Tagged values and the PM fields are not handled here; their setters build their
        // own listeners directly.
        if (STEREOTYPES.equals(feature)) {
            if (stereotypesAdapter == null) stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            return stereotypesAdapter;
        }
        if (COMMENTS.equals(feature)) {
            if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;
        }
        if (VOICES.equals(feature)) {
            if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;
        }
        if (REFERENCES.equals(feature)) {
            if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;
        }
        if (CONDITIONS.equals(feature)) {
            if (conditionsAdapter == null) conditionsAdapter = new StereotypeListener(this, CONDITIONS);
            return conditionsAdapter;
        }
        if (ACTIONS.equals(feature)) {
            if (actionsAdapter == null) actionsAdapter = new CollectionListener(this, ACTIONS);
            return actionsAdapter;
        }
        if (RULES.equals(feature)) {
            if (rulesAdapter == null) rulesAdapter = new CollectionListener(this, RULES);
            return rulesAdapter;
        }
        return super.getReferenceProperty(feature);
    }

    /**
     * Writes onto the element built by the superclass. Most features are written only when they
     * differ from their initial value: non-null objects and strings, a quality score other than
     * -1, a counter other than 0. The last writeChild flag is true for the lists loadChildren
     * reads and false for those loadExtras reads.
     */
    protected XmlElement buildSaveStateInner(WriteContext ctxt) throws IOException {
        XmlElement elem = super.buildSaveStateInner(ctxt);
        if (stereotypes != null) writeChild(elem, ctxt, STEREOTYPES, stereotypes, false);
        if (taggedValues != null) writeChild(elem, ctxt, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1) writeInt(elem, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(elem, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(elem, ctxt, COMMENTS, comments, true);
        if (documentation != null) writeString(elem, DOCUMENTATION, documentation);
        // Plain documentation is written whenever it differs from its initial empty value,
        // including when it is null. The attribute name "documentation_plain" must match the one
        // loadChildren reads.
        if ((plainDocumentation == null) || (!(plainDocumentation.equals("")))) {
            writeString(elem, "documentation_plain", plainDocumentation);
        }
        if (voices != null) writeChild(elem, ctxt, VOICES, voices, true);
        if (references != null) writeChild(elem, ctxt, REFERENCES, references, true);
        if (transitFrom != null) writeString(elem, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(elem, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(elem, ctxt, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(elem, ctxt, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(elem, ctxt, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(elem, ctxt, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(elem, ctxt, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(elem, ctxt, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(elem, ctxt, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time have no guard, so they are always written, whatever their
        // value.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null) writeString(elem, USER_ID_KEY, userId);
        // A counter of 0 is left out; on load, readInt then falls back to the value already in the
        // field.
        if (userIdLastNumericValue != 0) writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (conditionWidth != null) writeString(elem, CONDITION_WIDTH, conditionWidth);
        if (actionWidth != null) writeString(elem, ACTION_WIDTH, actionWidth);
        if (conditions != null) writeChild(elem, ctxt, CONDITIONS, conditions, false);
        if (actions != null) writeChild(elem, ctxt, ACTIONS, actions, true);
        if (rules != null) writeChild(elem, ctxt, RULES, rules, true);
        return elem;
    }

    /**
     * Runs after the superclass has loaded its children. Scalar reads pass the current field value
     * as the fallback, so a missing attribute leaves the field as it was and the setter does
     * nothing. Author and creation time pass null as the fallback instead.
     */
    protected void loadChildren(XmlElement elem, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(elem, rdr, opts);
        TaggedValueList t;
        // The current list is passed as the fallback, and the setter runs only for a non-null
        // result, so a missing element keeps whatever tagged values are already present.
        t = (TaggedValueList) readChild(elem, rdr, TAGGED_VALUES, taggedValues, true, opts);
        if (t != null) setTaggedValues(t);
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        {
            ModelNode2[] children;
            // A null result clears comments. Otherwise a new empty list is installed first, which
            // attaches it and fires the change, and then the children are added through
            // comments.add. Because the list is empty when installed, no adapter is created at
            // that moment.
            children = readChildren(elem, rdr, COMMENTS, (ModelNode2[]) null, true, opts);
            if (children == null) setComments((CommentList) null);
            else {
                final int colLen = children.length;
                setComments(new CommentList());
                for (int i = 0; i < colLen; i++) comments.add(children[i]);
            }
        }
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        // Plain and HTML documentation are read separately and stored independently; neither read
        // changes the other field.
        setPlainDocumentation(readString(elem, "documentation_plain", plainDocumentation));
        {
            ModelNode2[] children;
            children = readChildren(elem, rdr, VOICES, (ModelNode2[]) null, true, opts);
            if (children == null) setVoices((VoiceList) null);
            else {
                final int colLen = children.length;
                setVoices(new VoiceList());
                for (int i = 0; i < colLen; i++) voices.add(children[i]);
            }
        }
        {
            ModelNode2[] children;
            children = readChildren(elem, rdr, REFERENCES, (ModelNode2[]) null, true, opts);
            if (children == null) setReferences((ReferenceList) null);
            else {
                final int colLen = children.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < colLen; i++) references.add(children[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // The fallback here is null rather than the current field, so a file without a pmAuthor
        // attribute clears the author filled in by the constructor. The same happens with
        // pmCreateDateTime on the next line.
        setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, USER_ID_KEY, userId));
        // Example: if the attribute is missing and the field is 7, readInt returns 7, the setter
        // sees no change and fires nothing.
        setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setConditionWidth(readString(elem, CONDITION_WIDTH, conditionWidth));
        setActionWidth(readString(elem, ACTION_WIDTH, actionWidth));
        {
            ModelNode2[] children;
            // Actions and rules follow the comments pattern: a missing element clears the list,
            // otherwise a fresh list is installed and then filled.
            children = readChildren(elem, rdr, ACTIONS, (ModelNode2[]) null, true, opts);
            if (children == null) setActions((ActionList) null);
            else {
                final int colLen = children.length;
                setActions(new ActionList());
                for (int i = 0; i < colLen; i++) actions.add(children[i]);
            }
        }
        {
            ModelNode2[] children;
            children = readChildren(elem, rdr, RULES, (ModelNode2[]) null, true, opts);
            if (children == null) setRules((RuleList) null);
            else {
                final int colLen = children.length;
                setRules(new RuleList());
                for (int i = 0; i < colLen; i++) rules.add(children[i]);
            }
        }
    }

    /**
     * Reads the features saved with the flag false: stereotypes, the seven PM values and
     * conditions. The flag passed to each read matches the one used when saving.
     */
    protected void loadExtras(XmlElement elem, ReadContext rdr, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, rdr, opts);
        {
            ModelNode2[] children;
            children = readChildren(elem, rdr, STEREOTYPES, (ModelNode2[]) null, false, opts);
            // A missing stereotypes element clears the feature. Otherwise a new StereotypeListImpl
            // bound to this element is installed and filled in the order the children were read.
            if (children == null) setStereotypes((StereotypeList) null);
            else {
                final int colLen = children.length;
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < colLen; i++) stereotypes.add(children[i]);
            }
        }
        {
            PmStatus p;
            // Each PM value is replaced only when one is read; a missing element leaves the
            // current value and its adapter unchanged.
            p = (PmStatus) readChild(elem, rdr, PM_STATUS, pmStatus, false, opts);
            if (p != null) setPmStatus(p);
        }
        {
            PmDifficulty p;
            p = (PmDifficulty) readChild(elem, rdr, PM_DIFFICULTY, pmDifficulty, false, opts);
            if (p != null) setPmDifficulty(p);
        }
        {
            PmPriority p;
            p = (PmPriority) readChild(elem, rdr, PM_PRIORITY, pmPriority, false, opts);
            if (p != null) setPmPriority(p);
        }
        {
            PmVersion p;
            p = (PmVersion) readChild(elem, rdr, PM_VERSION, pmVersion, false, opts);
            if (p != null) setPmVersion(p);
        }
        {
            PmIteration p;
            p = (PmIteration) readChild(elem, rdr, PM_ITERATION, pmIteration, false, opts);
            if (p != null) setPmIteration(p);
        }
        {
            PmPhase p;
            p = (PmPhase) readChild(elem, rdr, PM_PHASE, pmPhase, false, opts);
            if (p != null) setPmPhase(p);
        }
        {
            PmDiscipline p;
            p = (PmDiscipline) readChild(elem, rdr, PM_DISCIPLINE, pmDiscipline, false, opts);
            if (p != null) setPmDiscipline(p);
        }
        {
            ModelNode2[] children;
            // Conditions are restored last, using the same install-then-add pattern as the lists
            // in loadChildren.
            children = readChildren(elem, rdr, CONDITIONS, (ModelNode2[]) null, false, opts);
            if (children == null) setConditions((ConditionList) null);
            else {
                final int colLen = children.length;
                setConditions(new ConditionList());
                for (int i = 0; i < colLen; i++) conditions.add(children[i]);
            }
        }
    }

    /**
     * Returns true when the key is handled here and false otherwise, unless the superclass handles
     * it. Each branch replaces the whole list through its public setter, so the change events
     * fire.
     */
    public boolean setCollectionProperty(String attrName, ElementReference ref) {
        if (STEREOTYPES.equals(attrName)) {
            // Here ref is passed to a new StereotypeListImpl even when it is null. The other
            // branches turn a null ref into null and so clear their feature.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        }
        if (COMMENTS.equals(attrName)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(attrName)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(attrName)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        if (CONDITIONS.equals(attrName)) {
            setConditions(ref == null ? null : new ConditionList((ElementList3) ref));
            return true;
        }
        if (ACTIONS.equals(attrName)) {
            setActions(ref == null ? null : new ActionList((ElementList3) ref));
            return true;
        }
        if (RULES.equals(attrName)) {
            setRules(ref == null ? null : new RuleList((ElementList3) ref));
            return true;
        }
        return super.setCollectionProperty(attrName, ref);
    }

    /**
     * Uses the creating getters, so for these seven keys the result is never null; asking for an
     * empty feature installs an empty list silently.
     */
    public ElementReference getCollectionProperty(String attrName) {
        if (STEREOTYPES.equals(attrName)) return getStereotypes();
        if (COMMENTS.equals(attrName)) return getComments();
        if (VOICES.equals(attrName)) return getVoices();
        if (REFERENCES.equals(attrName)) return getReferences();
        if (CONDITIONS.equals(attrName)) return getConditions();
        if (ACTIONS.equals(attrName)) return getActions();
        if (RULES.equals(attrName)) return getRules();
        return super.getCollectionProperty(attrName);
    }

    /**
     * The feature is cast to the type of the target field, so passing a node of the wrong kind for
     * a key throws ClassCastException before any state changes.
     */
    public boolean setElementProperty(String name, ModelNode2 feature) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) feature);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) feature);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) feature);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) feature);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) feature);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) feature);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) feature);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) feature);
            return true;
        }
        return super.setElementProperty(name, feature);
    }

    /**
     * Returns the stored value as it is, which may be null; unlike the collection getters, nothing
     * is created here.
     */
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) return getTaggedValues();
        if (PM_STATUS.equals(name)) return getPmStatus();
        if (PM_DIFFICULTY.equals(name)) return getPmDifficulty();
        if (PM_PRIORITY.equals(name)) return getPmPriority();
        if (PM_VERSION.equals(name)) return getPmVersion();
        if (PM_ITERATION.equals(name)) return getPmIteration();
        if (PM_PHASE.equals(name)) return getPmPhase();
        if (PM_DISCIPLINE.equals(name)) return getPmDiscipline();
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, "add" replaces the whole list exactly as setElementProperty does; other
     * keys go to the superclass.
     */
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) return getTaggedValues();
        return super.getElementRef(name);
    }

    /**
     * Reports true as soon as any child of the rules, actions, references, voices or comments
     * lists, or the tagged value list itself, is owned by a diagram. It reads the fields directly,
     * so absent lists count as having no children and are not created. If nothing matches, the
     * superclass decides.
     */
    protected boolean isLocalOnly() {
        {
            RuleList childList = rules;
            if (childList != null) {
                // Each child is cast to ModelElement35, so a list holding any other node type
                // throws ClassCastException here.
                Iterator iter = childList.iterator();
                while (iter.hasNext())
                    if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        {
            ActionList childList = actions;
            if (childList != null) {
                Iterator iter = childList.iterator();
                while (iter.hasNext())
                    if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }

        {
            ReferenceList childList = references;
            if (childList != null) {
                Iterator iter = childList.iterator();
                while (iter.hasNext())
                    if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        {
            VoiceList childList = voices;
            if (childList != null) {
                Iterator iter = childList.iterator();
                while (iter.hasNext())
                    if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        {
            CommentList childList = comments;
            if (childList != null) {
                Iterator iter = childList.iterator();
                while (iter.hasNext())
                    if (((ModelElement35) iter.next()).isOwnedByDiagram()) return true;
            }
        }
        // The tagged value list is tested as a single node, not child by child.
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /**
     * The int channel covers only the quality score and the user-ID counter; setting either goes
     * through the normal setter, including its change check.
     */
    public boolean setIntProperty(String attrName, int value) {
        if (QUALITY_SCORE.equals(attrName)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(attrName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(attrName, value);
    }

    /**
     * Example: with no score set, QUALITY_SCORE yields -1, the unset value.
     */
    public int getIntProperty(String attrName) {
        if (QUALITY_SCORE.equals(attrName)) return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(attrName)) return getUserIdLastNumericValue();
        return super.getIntProperty(attrName);
    }

    /**
     * The two int features are returned as decimal text, so an unset quality score comes back as
     * "-1".
     */
    public String getPropertyValue(String attrName) {
        if (QUALITY_SCORE.equals(attrName)) return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(attrName)) return getQualityReason();
        // This string channel reads and writes the plain documentation. The HTML form goes through
        // setStringPropertyB and getStringPropertyFlag instead.
        if (DOCUMENTATION.equals(attrName)) return getPlainDocumentation();
        if (TRANSIT_FROM.equals(attrName)) return getTransitFrom();
        if (TRANSIT_TO.equals(attrName)) return getTransitTo();
        if (PM_AUTHOR.equals(attrName)) return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(attrName)) return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(attrName)) return getPmLastModified();
        if (USER_ID_KEY.equals(attrName)) return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(attrName)) return String.valueOf(getUserIdLastNumericValue());
        if (CONDITION_WIDTH.equals(attrName)) return getConditionWidth();
        if (ACTION_WIDTH.equals(attrName)) return getActionWidth();
        return super.getPropertyValue(attrName);
    }

    /**
     * Returns true once a matching key's setter has run, even when the value was unchanged and no
     * event fired.
     */
    public boolean setStringProperty(String attrName, String value) {
        if (QUALITY_REASON.equals(attrName)) {
            setQualityReason(value);
            return true;
        }
        // Writes plain text only; the HTML field keeps its value, and getDocumentation keeps
        // preferring it when it is non-null.
        if (DOCUMENTATION.equals(attrName)) {
            setPlainDocumentation(value);
            return true;
        }
        if (TRANSIT_FROM.equals(attrName)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(attrName)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(attrName)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(attrName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(attrName)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(attrName)) {
            setUserId(value);
            return true;
        }
        if (CONDITION_WIDTH.equals(attrName)) {
            setConditionWidth(value);
            return true;
        }
        if (ACTION_WIDTH.equals(attrName)) {
            setActionWidth(value);
            return true;
        }
        return super.setStringProperty(attrName, value);
    }

    /**
     * Handles the five lists that have factories. Like setCollectionProperty, it replaces the
     * whole list rather than appending, and a null ref clears the feature.
     */
    public boolean addCollectionProperty(String attrName, ElementReference ref) {
        if (COMMENTS.equals(attrName)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(attrName)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(attrName)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        if (ACTIONS.equals(attrName)) {
            setActions(ref == null ? null : new ActionList((ElementList3) ref));
            return true;
        }
        if (RULES.equals(attrName)) {
            setRules(ref == null ? null : new RuleList((ElementList3) ref));
            return true;
        }
        return super.addCollectionProperty(attrName, ref);
    }

    /**
     * Goes through the creating getters, so the five handled keys never return null here.
     */
    public ElementReference getListProperty(String attrName) {
        if (COMMENTS.equals(attrName)) return getComments();
        if (VOICES.equals(attrName)) return getVoices();
        if (REFERENCES.equals(attrName)) return getReferences();
        if (ACTIONS.equals(attrName)) return getActions();
        if (RULES.equals(attrName)) return getRules();
        return super.getListProperty(attrName);
    }

    /**
     * Only stores the factory for later getProperty calls; descriptors built earlier keep whatever
     * factory they were given.
     */
    public void onChange(String name, ElementFactory5 e) {
        if (COMMENTS.equals(name)) {
            commentsSource = e;
            return;
        }
        if (VOICES.equals(name)) {
            voicesSource = e;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesSource = e;
            return;
        }
        if (ACTIONS.equals(name)) {
            actionsSource = e;
            return;
        }
        if (RULES.equals(name)) {
            rulesSource = e;
            return;
        }
        super.onChange(name, e);
    }

    /**
     * The HTML documentation setter reached by key; any other key goes to the superclass.
     */
    public boolean setStringPropertyB(String key, String text) {
        if (DOCUMENTATION.equals(key)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(key, text);
    }

    /**
     * The boolean is passed straight to getDocumentation as its htmlFormat argument.
     */
    public String getStringPropertyFlag(String key, boolean resolveMacros) {
        if (DOCUMENTATION.equals(key)) return getDocumentation(resolveMacros);
        return super.getStringPropertyFlag(key, resolveMacros);
    }

    /**
     * Compares by identity. Events fire before the listener moves, so listeners notified of the
     * change still see the old list carrying the adapter.
     */
    public void setTaggedValues(TaggedValueList taggedValuesStateElem) {
        if (this.taggedValues != taggedValuesStateElem) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValuesStateElem;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, taggedValuesStateElem);
            registerChange();
            // The adapter is detached from the old list before it is reused on the new one; one
            // TaggedValueListener serves successive lists until the feature is set to null.
            if (oldValue != null) oldValue.removeReferencedBy(taggedValuesAdapter);
            if (taggedValuesStateElem != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValuesStateElem.addReferencedBy(taggedValuesAdapter);
                // When the new list already carries a change tracker, the tracker is told to track
                // it and is then set on the list again.
                ChangeTracker ct = taggedValuesStateElem.getChangeTracker();
                if (ct != null) {
                    ct.track(taggedValuesStateElem, false);
                    taggedValuesStateElem.setChangeTracker(ct);
                }
            } else taggedValuesAdapter = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Ints compare by value; setting the score to its current value fires nothing.
     */
    public void setQualityScore(int qualityScoreElem) {
        // Example: with the score at 5, setQualityScore(-1) fires an int change from 5 to -1, and
        // the next save leaves the attribute out.
        if (qualityScore != qualityScoreElem) {
            int oldValue = qualityScore;
            qualityScore = qualityScoreElem;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, qualityScoreElem);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReasonElem) {
        // The identity test covers equal references and two nulls; equals covers equal text in
        // different objects. Example: "a" to a distinct "a" does nothing, while "a" to null
        // changes the value because "a".equals(null) is false.
        if (qualityReason != qualityReasonElem && (qualityReason == null || !qualityReason.equals(qualityReasonElem))) {
            String oldValue = qualityReason;
            qualityReason = qualityReasonElem;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) qualityReasonElem);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Works like setStereotypes, but each new child that already has a change tracker is also
     * tracked. The guard tests the argument, which shadows the field.
     */
    public void setComments(CommentList comments, boolean fireEvent) {
        CommentList oldList = this.comments;
        this.comments = comments;
        if (oldList != null) {
            if (commentsAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                // Detaches the shared adapter from every child of the outgoing list before
                // releasing it, so old children stop reporting to this element.
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(commentsAdapter);
            }
            oldList.release();
        }
        if (comments != null) {
            ModelNode2[] newChildren = comments.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(COMMENTS);
            for (int i = 0; i < newCount; i++) {
                newChildren[i].addReferencedBy(commentsAdapter);
                ChangeTracker ct = newChildren[i].getChangeTracker();
                if (ct != null) {
                    // The child's model views are captured before tracking. The finally block
                    // clears them and re-adds them in their original order, even if track or
                    // setChangeTracker throws. If reading the views fails or returns null, nothing
                    // is put back.
                    Subscription[] feeds = null;
                    try {
                        feeds = newChildren[i].getModelViewArray();
                        ct.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(ct);
                    } finally {
                        if (feeds != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < feeds.length; j++)
                                newChildren[i].addModelView(feeds[j]);
                        }
                    }
                }
            }
            // Attached with true, as are voices, references, actions and rules; stereotypes and
            // conditions pass false.
            comments.attach(this, COMMENTS, true);
        } else commentsAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(COMMENTS, oldList, comments);
            registerChange();
        }
    }

    /**
     * Example: on a new element getComments() installs an empty CommentList. With zero children no
     * adapter is created, the list is attached, and no events fire.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null) setComments(new CommentList(), false);
        return comments;
    }

    /**
     * HTML string
     */
    public void setDocumentation(String str) {
        // Uses the same null-safe change test as the other string setters. It also fires a boolean
        // change on "htmlDocumentation" from false to true.
        if (documentation != str && (documentation == null || !documentation.equals(str))) {
            String oldStr = documentation;
            documentation = str;
                        commitChange();
            fireChange(DOCUMENTATION, (Object) oldStr, (Object) str);
            registerChange();
            // setPlainDocumentation fires this same boolean event, so listeners cannot tell from
            // it which form changed.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * HTML string or plain string depending on htmlformat
     */
    public String getDocumentation(boolean htmlFormat) {
        // A non-null HTML value is returned as it is, whatever the flag. Example: with the HTML
        // field null and plain text "a<b", true returns TextUtils.toHtml("a<b") and false returns
        // "a<b".
        String ret = documentation;
        if (ret == null) {
            if (htmlFormat) {
                ret = plainDocumentation;
                ret = TextUtils.toHtml(ret);
            } else ret = plainDocumentation;
        }
        return ret;
    }

    public void setPlainDocumentation(String str) {
        // Stores the plain text and fires the DOCUMENTATION event, the same key the HTML setter
        // uses.
        if (plainDocumentation != str && (plainDocumentation == null || !plainDocumentation.equals(str))) {
            String oldStr = plainDocumentation;
            plainDocumentation = str;
                        commitChange();
            fireChange(DOCUMENTATION, (Object) oldStr, (Object) str);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    /**
     * Public form that fires events; the lazy getter uses the silent two-argument form instead.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same steps as setComments: detach and release the old list, attach the adapter and tracker
     * to each new child, attach the list, then fire events if requested.
     */
    public void setVoices(VoiceList voices, boolean fireEvent) {
        VoiceList oldList = this.voices;
        this.voices = voices;
        if (oldList != null) {
            if (voicesAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(voicesAdapter);
            }
            oldList.release();
        }
        if (voices != null) {
            ModelNode2[] newChildren = voices.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(VOICES);
            for (int i = 0; i < newCount; i++) {
                newChildren[i].addReferencedBy(voicesAdapter);
                ChangeTracker ct = newChildren[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] feeds = null;
                    try {
                        feeds = newChildren[i].getModelViewArray();
                        ct.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(ct);
                    } finally {
                        if (feeds != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < feeds.length; j++)
                                newChildren[i].addModelView(feeds[j]);
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else voicesAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(VOICES, oldList, voices);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list has been installed.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same steps as setComments, applied to the references list and its adapter.
     */
    public void setReferences(ReferenceList references, boolean fireEvent) {
        ReferenceList oldList = this.references;
        this.references = references;
        if (oldList != null) {
            if (referencesAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(referencesAdapter);
            }
            oldList.release();
        }
        if (references != null) {
            ModelNode2[] newChildren = references.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(REFERENCES);
            for (int i = 0; i < newCount; i++) {
                newChildren[i].addReferencedBy(referencesAdapter);
                ChangeTracker ct = newChildren[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] feeds = null;
                    try {
                        feeds = newChildren[i].getModelViewArray();
                        ct.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(ct);
                    } finally {
                        if (feeds != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < feeds.length; j++)
                                newChildren[i].addModelView(feeds[j]);
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else referencesAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES, oldList, references);
            registerChange();
        }
    }

    /**
     * Creates an empty list silently on first access.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Transit values are plain strings with no validation; null is left out of the save.
     */
    public void setTransitFrom(String transitFromElem) {
        if (transitFrom != transitFromElem && (transitFrom == null || !transitFrom.equals(transitFromElem))) {
            String oldValue = transitFrom;
            transitFrom = transitFromElem;
                        commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) transitFromElem);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-safe change test as setTransitFrom.
     */
    public void setTransitTo(String transitToElem) {
        if (transitTo != transitToElem && (transitTo == null || !transitTo.equals(transitToElem))) {
            String oldValue = transitTo;
            transitTo = transitToElem;
                        commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) transitToElem);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, not equals. The change fires before the adapter moves from the old
     * object to the new one. One PmListener is reused per feature and is dropped when the value
     * becomes null. The other PM setters follow the same pattern.
     */
    public void setPmStatus(PmStatus pmStatusElem) {
        if (pmStatus != pmStatusElem) {
            PmStatus oldValue = pmStatus;
            pmStatus = pmStatusElem;
                        commitChange();
            fireChange(PM_STATUS, oldValue, pmStatusElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmStatusAdapter);
            if (pmStatusElem != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                pmStatusElem.addReferencedBy(pmStatusAdapter);
            } else pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Follows the identity-compare, event-first, adapter-move pattern of setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty pmDifficultyElem) {
        if (pmDifficulty != pmDifficultyElem) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pmDifficultyElem;
                        commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficultyElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyAdapter);
            if (pmDifficultyElem != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                pmDifficultyElem.addReferencedBy(pmDifficultyAdapter);
            } else pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriorityElem) {
        if (pmPriority != pmPriorityElem) {
            PmPriority oldValue = pmPriority;
            pmPriority = pmPriorityElem;
                        commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriorityElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPriorityAdapter);
            if (pmPriorityElem != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                pmPriorityElem.addReferencedBy(pmPriorityAdapter);
            } else pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern; an adapter created for one version object is reused when another one is set.
     */
    public void setPmVersion(PmVersion pmVersionElem) {
        if (this.pmVersion != pmVersionElem) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersionElem;
                        commitChange();
            fireChange(PM_VERSION, oldValue, pmVersionElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmVersionAdapter);
            if (pmVersionElem != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                pmVersionElem.addReferencedBy(pmVersionAdapter);
            } else pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIterationElem) {
        if (this.pmIteration != pmIterationElem) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIterationElem;
                        commitChange();
            fireChange(PM_ITERATION, oldValue, pmIterationElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmIterationAdapter);
            if (pmIterationElem != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                pmIterationElem.addReferencedBy(pmIterationAdapter);
            } else pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern; setting null detaches the adapter and discards it.
     */
    public void setPmPhase(PmPhase pmPhaseElem) {
        if (this.pmPhase != pmPhaseElem) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhaseElem;
                        commitChange();
            fireChange(PM_PHASE, oldValue, pmPhaseElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPhaseAdapter);
            if (pmPhaseElem != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                pmPhaseElem.addReferencedBy(pmPhaseAdapter);
            } else pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDisciplineElem) {
        if (this.pmDiscipline != pmDisciplineElem) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDisciplineElem;
                        commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDisciplineElem);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineAdapter);
            if (pmDisciplineElem != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                pmDisciplineElem.addReferencedBy(pmDisciplineAdapter);
            } else pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null; loadChildren passes null when the saved attribute is missing.
     */
    public void setPmAuthor(String pmAuthorElem) {
        if (pmAuthor != pmAuthorElem && (pmAuthor == null || !pmAuthor.equals(pmAuthorElem))) {
            String oldValue = pmAuthor;
            pmAuthor = pmAuthorElem;
                        commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) pmAuthorElem);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Overwrites the construction-time default; loadChildren also passes null here when the
     * attribute is missing.
     */
    public void setPmCreateDateTime(String pmCreateDateTimeElem) {
        if (pmCreateDateTime != pmCreateDateTimeElem && (pmCreateDateTime == null || !pmCreateDateTime.equals(pmCreateDateTimeElem))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = pmCreateDateTimeElem;
                        commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) pmCreateDateTimeElem);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Restored by loadChildren with the current field as the fallback, so a missing attribute
     * leaves it unchanged.
     */
    public void setPmLastModified(String pmLastModifiedElem) {
        if (pmLastModified != pmLastModifiedElem && (pmLastModified == null || !pmLastModified.equals(pmLastModifiedElem))) {
            String oldValue = pmLastModified;
            pmLastModified = pmLastModifiedElem;
                        commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) pmLastModifiedElem);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events fire, ElementIdManager is told about this element, so it runs only
     * when the ID actually changes.
     */
    public void setUserId(String userIdElement) {
        if (userId != userIdElement && (userId == null || !userId.equals(userIdElement))) {
            String oldValue = userId;
            userId = userIdElement;
                        commitChange();
            fireChange(USER_ID_KEY, (Object) oldValue, (Object) userIdElement);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Example: changing the counter from 0 to 3 fires an int change and makes the next save write
     * it; setting it back to 0 drops it from the save.
     */
    public void setUserIdLastNumericValue(int numericValueElement) {
        if (userIdLastNumericValue != numericValueElement) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = numericValueElement;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, numericValueElement);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * The parameter shadows the field, which is why the field is reached through this.
     */
    public void setConditionWidth(String conditionWidth) {
        if (this.conditionWidth != conditionWidth && (this.conditionWidth == null || !this.conditionWidth.equals(conditionWidth))) {
            String oldValue = this.conditionWidth;
            this.conditionWidth = conditionWidth;
                        commitChange();
            fireChange(CONDITION_WIDTH, (Object) oldValue, (Object) conditionWidth);
            registerChange();
        }
    }

    public String getConditionWidth() {
        return conditionWidth;
    }

    public void setActionWidth(String actionWidth) {
        if (this.actionWidth != actionWidth && (this.actionWidth == null || !this.actionWidth.equals(actionWidth))) {
            String oldValue = this.actionWidth;
            this.actionWidth = actionWidth;
                        commitChange();
            fireChange(ACTION_WIDTH, (Object) oldValue, (Object) actionWidth);
            registerChange();
        }
    }

    public String getActionWidth() {
        return actionWidth;
    }

    /**
     * The parameter name differs from the two-argument overload, but both replace the whole
     * conditions list.
     */
    public void setConditions(ConditionList dtConditionColumns) {
        setConditions(dtConditionColumns, true);
    }

    public ConditionList getConditions() {
        return getConditions(true);
    }

    /**
     * Same steps as setStereotypes: the adapter is created only for a non-empty list, and new
     * children are not passed to any change tracker here.
     */
    public void setConditions(ConditionList conditions, boolean fireEvent) {
        ConditionList oldList = this.conditions;
        this.conditions = conditions;
        if (oldList != null) {
            if (conditionsAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(conditionsAdapter);
            }
            oldList.release();
        }
        if (conditions != null) {
            ModelNode2[] newChildren = conditions.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && conditionsAdapter == null) conditionsAdapter = getReferenceProperty(CONDITIONS);
            for (int i = 0; i < newCount; i++) newChildren[i].addReferencedBy(conditionsAdapter);
            // Attached with false, matching stereotypes and the false flag used when saving and
            // loading conditions.
            conditions.attach(this, CONDITIONS, false);
        } else conditionsAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(CONDITIONS, oldList, conditions);
            registerChange();
        }
    }

    /**
     * The getCollectionProperty and getConditions paths go through here, so they never see null.
     */
    protected ConditionList getConditions(boolean create) {
        if (create && this.conditions == null) setConditions(new ConditionList(), false);
        return conditions;
    }

    public void setActions(ActionList actions) {
        setActions(actions, true);
    }

    public ActionList getActions() {
        return getActions(true);
    }

    /**
     * Same steps as setComments, including the tracker and view restore for each child that
     * already has a tracker.
     */
    public void setActions(ActionList actions, boolean fireEvent) {
        ActionList oldList = this.actions;
        this.actions = actions;
        if (oldList != null) {
            if (actionsAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(actionsAdapter);
            }
            oldList.release();
        }
        if (actions != null) {
            ModelNode2[] newChildren = actions.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && actionsAdapter == null) actionsAdapter = getReferenceProperty(ACTIONS);
            for (int i = 0; i < newCount; i++) {
                newChildren[i].addReferencedBy(actionsAdapter);
                ChangeTracker ct = newChildren[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] feeds = null;
                    try {
                        feeds = newChildren[i].getModelViewArray();
                        ct.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(ct);
                    } finally {
                        if (feeds != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < feeds.length; j++)
                                newChildren[i].addModelView(feeds[j]);
                        }
                    }
                }
            }
            actions.attach(this, ACTIONS, true);
        } else actionsAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(ACTIONS, oldList, actions);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty action list without firing events.
     */
    protected ActionList getActions(boolean create) {
        if (create && this.actions == null) setActions(new ActionList(), false);
        return actions;
    }

    public void setRules(RuleList rules) {
        setRules(rules, true);
    }

    public RuleList getRules() {
        return getRules(true);
    }

    /**
     * Same steps as setComments, applied to the rule list; rules are also the first list
     * isLocalOnly checks.
     */
    public void setRules(RuleList rules, boolean fireEvent) {
        RuleList oldList = this.rules;
        this.rules = rules;
        if (oldList != null) {
            if (rulesAdapter != null) {
                ModelNode2[] oldChildren = oldList.getElements();
                int oldCount = oldChildren == null ? 0 : oldChildren.length;
                for (int i = 0; i < oldCount; i++) oldChildren[i].removeReferencedBy(rulesAdapter);
            }
            oldList.release();
        }
        if (rules != null) {
            ModelNode2[] newChildren = rules.getElements();
            int newCount = newChildren == null ? 0 : newChildren.length;
            if (newCount > 0 && rulesAdapter == null) rulesAdapter = getReferenceProperty(RULES);
            for (int i = 0; i < newCount; i++) {
                newChildren[i].addReferencedBy(rulesAdapter);
                ChangeTracker ct = newChildren[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] feeds = null;
                    try {
                        feeds = newChildren[i].getModelViewArray();
                        ct.track(newChildren[i], false);
                        newChildren[i].setChangeTracker(ct);
                    } finally {
                        if (feeds != null) {
                            newChildren[i].clearViewsNoCheck();
                            for (int j = 0; j < feeds.length; j++)
                                newChildren[i].addModelView(feeds[j]);
                        }
                    }
                }
            }
            rules.attach(this, RULES, true);
        } else rulesAdapter = null;
        if (fireEvent) {
            commitChange();
            fireChange(RULES, oldList, rules);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty rule list without firing events.
     */
    protected RuleList getRules(boolean create) {
        if (create && this.rules == null) setRules(new RuleList(), false);
        return rules;
    }

    /**
     * Returns the repository from getRepository, typed as a ChangeTracker.
     */
    public ChangeTracker getDefaultValue() { return getRepository(); }
}
