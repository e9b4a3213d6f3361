/*
 * Holds the editable state of a table-style model element. Every field is reachable through typed
 * getters and setters and also through string-keyed generic accessors, which match a feature id
 * and otherwise defer to ModelElement. Scalar setters store a value only when it differs, then
 * call commitChange, fireChange and registerChange in that order. List relations are installed by
 * two-argument setters that move referenced-by links from the old list's elements to the new
 * list's, release the old list, attach the new one, and report only when asked.
 * buildSaveStateInner writes non-default values to XML, and loadChildren and loadExtras each read
 * back a different subset.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

/**
 * Subclasses supply the ElementType; this class layers its feature ids over the superclass
 * dispatch, so each override below ends by calling super for ids it does not match.
 */
public abstract class AbstractTableElement extends ModelElement {
    /**
     * Feature ids that also serve as attribute or child names in the saved XML; the methods below
     * compare against equal string literals rather than these constants, so changing a value here
     * alone changes neither dispatch nor the file format.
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
    /**
     * Spelled "userID" here and in the XML, while the field and its accessors use userId.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String CONDITION_WIDTH = "conditionWidth";
    public static final String ACTION_WIDTH = "actionWidth";
    public static final String CONDITIONS = "conditions";
    public static final String ACTIONS = "actions";
    public static final String RULES = "rules";
    /**
     * Null until a setter installs a list or ensureStereotypeSet creates one; the public getter
     * never leaves it null.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Listener that links stereotype elements back to this element; getReferenceProperty creates
     * and caches it, and setStereotypeSet clears it when the list becomes null.
     */
    private ChangeListener2 stereotypesRelation;
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesRelation;
    /**
     * -1 is the unset value: the getProperty descriptor declares -1 as its default and
     * buildSaveStateInner skips writing it.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsRelation;
    /**
     * Factory stored by onChange and passed to the comments descriptor in getProperty; it stays
     * null until onChange delivers one, and the other Ref fields work the same way.
     */
    private ElementFactory5 commentsRef;
    /**
     * HTML form of the documentation; while it is null, resolveDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to save.
     */
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesRelation;
    private ElementFactory5 voicesRef;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesRelation;
    private ElementFactory5 referencesRef;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM element pairs with a listener field that its setter creates on the first non-null
     * value and clears together with the value.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRelation;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRelation;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRelation;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRelation;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRelation;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRelation;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRelation;
    /**
     * Filled from DefaultsProvider at construction, so a new element already carries an author and
     * a creation time; both fields are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value and is not written on save.
     */
    private int userIdLastNumericValue = 0;
    private String conditionWidth = null;
    private String actionWidth = null;
    /**
     * The condition, action and rule lists stay null until loaded, set, or requested through a
     * getter.
     */
    private ConditionList conditionList = null;
    private ChangeListener2 conditionsRelation;
    private ActionList actionList = null;
    private ChangeListener2 actionsRelation;
    private ElementFactory5 actionsRef;
    private RuleList ruleList = null;
    private ChangeListener2 rulesRelation;
    private ElementFactory5 rulesRef;
    
    public AbstractTableElement(ElementType elementType) {
        super(elementType);
        // The meta value is "Table" for every instance, whatever ElementType the subclass passes.
        setMetaValue("Table");
    }
    
    public void setStereotypeSet(StereotypeList newStereotypeSet) {
        setStereotypeSet(newStereotypeSet, true);
    }
    
    /**
     * Creates an empty list on first use through ensureStereotypeSet(true), so it never returns
     * null; that creation passes report false and fires no change event.
     */
    public StereotypeList getStereotypeSet() {
    return ensureStereotypeSet(true);
    }
    
    // Internal set of relation
    public void setStereotypeSet(StereotypeList newStereotypeSet, boolean report) {
        // The new list is stored before any relinking, so the field already holds it while the old
        // elements are being detached.
        StereotypeList oldValue = this.stereotypeSet;
        this.stereotypeSet = newStereotypeSet;
        // Old elements drop their back-reference only when a relation listener exists, but the old
        // list is released either way.
        if (oldValue != null) {
            if (this.stereotypesRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                // A null element array counts as empty, so kidsCount is 0 and the loop is skipped.
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.stereotypesRelation);
            }
            oldValue.release();
        }
        if (newStereotypeSet != null) {
            ModelNode2[] kids = newStereotypeSet.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            // The listener is fetched only when the new list has at least one element; an empty
            // list with no cached listener adds no references and leaves the field null.
            if (kidsCount > 0 && this.stereotypesRelation == null)
                this.stereotypesRelation = getReferenceProperty("stereotypes");
            for (int i = 0; i < kidsCount; i++)
                kids[i].addReferencedBy(this.stereotypesRelation);
            newStereotypeSet.setOwner(this, "stereotypes", false);
        } else
            this.stereotypesRelation = null;
        // With report false, as from ensureStereotypeSet, the swap is silent; otherwise the change
        // is committed, fired with the old and new lists, then registered.
        if (report) {
            commitChange();
            fireChange("stereotypes", oldValue, newStereotypeSet);
            registerChange();
        }
    }
    
    // returns the stereotype list, creating an empty one first when create is set
    protected StereotypeList ensureStereotypeSet(boolean create) {
        // Creates only when asked and the field is null; with create false it returns the current
        // field, which may be null.
        if (create && this.stereotypeSet == null)
            setStereotypeSet(new StereotypeListImpl(this), false);
        return this.stereotypeSet;
    }
    
    // returns a descriptor for the given feature
    @Override
    public PropertyDescriptor getProperty(String featureId) {
        // Each call builds a new descriptor from the id, a display name, a flag and, for most ids,
        // a default value or element type names. Asking for "stereotypes" calls
        // ensureStereotypeSet(true), so reading that descriptor creates and installs an empty
        // list. The comments, voices, references, actions and rules descriptors get whatever
        // factory onChange last stored, possibly null.
        if ("stereotypes".equals(featureId))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypeSet(true));
        if ("taggedValues".equals(featureId))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        if ("qualityScore".equals(featureId))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(featureId))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        if ("comments".equals(featureId))
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsRef);
        if ("documentation".equals(featureId))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(featureId))
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesRef);
        if ("references".equals(featureId))
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesRef);
        if ("transitFrom".equals(featureId))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(featureId))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        if ("pmDifficulty".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if ("pmPriority".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        if ("pmVersion".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        if ("pmIteration".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        if ("pmPhase".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        if ("pmDiscipline".equals(featureId))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        // The default author and creation time are fetched from DefaultsProvider on each call, so
        // the descriptor shows the provider's current values, not the ones stored at construction.
        if ("pmAuthor".equals(featureId))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(featureId))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(featureId))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(featureId))
            return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(featureId))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("conditionWidth".equals(featureId))
            return new StringProperty(this, "conditionWidth", "Condition Width", true, null);
        if ("actionWidth".equals(featureId))
            return new StringProperty(this, "actionWidth", "Action Width", true, null);
        if ("conditions".equals(featureId))
            return new ClassifierFeature(this, "conditions", "Conditions", true, new String[] { "DTCondition" });
        if ("actions".equals(featureId))
            return new ElementCommand(this, "actions", "Actions", true, new String[] { "DTAction" }, this.actionsRef);
        if ("rules".equals(featureId))
            return new ElementCommand(this, "rules", "Rules", true, new String[] { "DTRule" }, this.rulesRef);
    // Ids not matched above, including misspelled ones, are resolved by the superclass.
    return super.getProperty(featureId);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(String relationId) {
        // Listeners are created on first request and cached in their fields, so repeated calls
        // return the same instance until a setter nulls the field. Stereotypes and conditions get
        // a StereotypeListener, the other collections a CollectionListener. Tagged values and the
        // PM elements are not matched here because their setters create their listeners directly.
        if ("stereotypes".equals(relationId)) {
            if (this.stereotypesRelation == null)
                this.stereotypesRelation = new StereotypeListener(this, "stereotypes");
            return this.stereotypesRelation;
        }
        if ("comments".equals(relationId)) {
            if (this.commentsRelation == null)
                this.commentsRelation = new CollectionListener(this, "comments");
            return this.commentsRelation;
        }
        if ("voices".equals(relationId)) {
            if (this.voicesRelation == null)
                this.voicesRelation = new CollectionListener(this, "voices");
            return this.voicesRelation;
        }
        if ("references".equals(relationId)) {
            if (this.referencesRelation == null)
                this.referencesRelation = new CollectionListener(this, "references");
            return this.referencesRelation;
        }
        if ("conditions".equals(relationId)) {
            if (this.conditionsRelation == null)
                this.conditionsRelation = new StereotypeListener(this, "conditions");
            return this.conditionsRelation;
        }
        if ("actions".equals(relationId)) {
            if (this.actionsRelation == null)
                this.actionsRelation = new CollectionListener(this, "actions");
            return this.actionsRelation;
        }
        if ("rules".equals(relationId)) {
            if (this.rulesRelation == null)
                this.rulesRelation = new CollectionListener(this, "rules");
            return this.rulesRelation;
        }
    return super.getReferenceProperty(relationId);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Starts from the superclass element and adds only values that differ from their unset
        // state, so a fresh element adds little beyond its author and creation time.
        XmlElement element = super.buildSaveStateInner(context);
        if (this.stereotypeSet != null)
            writeChild(element, context, "stereotypes", this.stereotypeSet, false);
        if (this.taggedValueContainer != null)
            writeChild(element, context, "taggedValues", this.taggedValueContainer, true);
        if (this.qualityScore != -1)
            writeInt(element, "qualityScore", this.qualityScore);
        if (this.qualityReason != null)
            writeString(element, "qualityReason", this.qualityReason);
        if (this.commentList != null)
            writeChild(element, context, "comments", this.commentList, true);
        if (this.documentation != null)
            writeString(element, "documentation", this.documentation);
        // Writes the plain text when it is null or non-empty; the initial "" is skipped, so plain
        // documentation that was never set leaves no documentation_plain entry.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(element, "documentation_plain", this.documentationPlain);
        if (this.voiceList != null)
            writeChild(element, context, "voices", this.voiceList, true);
        if (this.referenceList != null)
            writeChild(element, context, "references", this.referenceList, true);
        if (this.transitFrom != null)
            writeString(element, "transitFrom", this.transitFrom);
        if (this.transitTo != null)
            writeString(element, "transitTo", this.transitTo);
        if (this.pmStatus != null)
            writeChild(element, context, "pmStatus", this.pmStatus, false);
        if (this.pmDifficulty != null)
            writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        if (this.pmPriority != null)
            writeChild(element, context, "pmPriority", this.pmPriority, false);
        if (this.pmVersion != null)
            writeChild(element, context, "pmVersion", this.pmVersion, false);
        if (this.pmIteration != null)
            writeChild(element, context, "pmIteration", this.pmIteration, false);
        if (this.pmPhase != null)
            writeChild(element, context, "pmPhase", this.pmPhase, false);
        if (this.pmDiscipline != null)
            writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        // Written without a condition, matching loadChildren, which reads both with a null
        // default.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
            writeString(element, "pmLastModified", this.pmLastModified);
        if (this.userId != null)
            writeString(element, "userID", this.userId);
        if (this.userIdLastNumericValue != 0)
            writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        if (this.conditionWidth != null)
            writeString(element, "conditionWidth", this.conditionWidth);
        if (this.actionWidth != null)
            writeString(element, "actionWidth", this.actionWidth);
        if (this.conditionList != null)
            writeChild(element, context, "conditions", this.conditionList, false);
        if (this.actionList != null)
            writeChild(element, context, "actions", this.actionList, true);
        if (this.ruleList != null)
            writeChild(element, context, "rules", this.ruleList, true);
    return element;
    }
    
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Runs the superclass load first, then reads the children saved with the true flag and all
        // scalar attributes; stereotypes, PM elements and conditions are left to loadExtras.
        super.loadChildren(element, context, options);
        // The current container is the default, so a missing entry returns it and setTaggedValues
        // sees the same reference and does nothing; only a non-null result is applied.
        TaggedValueList newTaggedValueContainer = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValueContainer, true, options);
        if (newTaggedValueContainer != null)
            setTaggedValues(newTaggedValueContainer);
        // Each scalar read passes the current field as default, so a missing attribute yields the
        // same value and the setter's equality check fires no event. Example: with no qualityScore
        // attribute, -1 stays in place silently.
        setQualityScore(readInt(element, "qualityScore", this.qualityScore));
        setQualityReason(readString(element, "qualityReason", this.qualityReason));
        // A null result clears the list through setComments(null), which reports a change.
        // Otherwise an empty list is installed first and then filled through its own add, so the
        // element loop inside setComments runs over zero elements and the loaded comments are
        // added afterwards.
        ModelNode2[] kids = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (kids == null) {
            setComments((CommentList)null);
        } else {
            int count = kids.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                this.commentList.add(kids[i]);
        }
        setDocumentation(readString(element, "documentation", this.documentation));
        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        kids = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (kids == null) {
            setVoices((VoiceList)null);
        } else {
            int count = kids.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                this.voiceList.add(kids[i]);
        }
        kids = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (kids == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = kids.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                this.referenceList.add(kids[i]);
        }
        setTransitFrom(readString(element, "transitFrom", this.transitFrom));
        setTransitTo(readString(element, "transitTo", this.transitTo));
        // Unlike the other scalars, these read with a null default, so a file without pmAuthor or
        // pmCreateDateTime replaces the constructor's DefaultsProvider values with null.
        setPmAuthor(readString(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        setUserId(readString(element, "userID", this.userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        setConditionWidth(readString(element, "conditionWidth", this.conditionWidth));
        setActionWidth(readString(element, "actionWidth", this.actionWidth));
        // Actions and rules follow the same install-empty-then-add sequence as comments;
        // conditions, saved with the false flag, are restored in loadExtras instead.
        kids = readChildren(element, context, "actions", (ModelNode2[]) null, true, options);
        if (kids == null) {
            setActionList((ActionList)null);
        } else {
            int count = kids.length;
            setActionList(new ActionList());
            for (int i = 0; i < count; i++)
                this.actionList.add(kids[i]);
        }
        kids = readChildren(element, context, "rules", (ModelNode2[]) null, true, options);
        if (kids == null) {
            setRuleList((RuleList)null);
        } else {
            int count = kids.length;
            setRuleList(new RuleList());
            for (int i = 0; i < count; i++)
                this.ruleList.add(kids[i]);
        }
    }
    
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Reads the children saved with the false flag: stereotypes, the seven PM elements and
        // conditions.
        super.loadExtras(element, context, options);
        ModelNode2[] kids = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (kids == null) {
            setStereotypeSet((StereotypeList)null);
        } else {
            int count = kids.length;
            // The new stereotype list is built with this element as its owner and filled through
            // addElement rather than add.
            setStereotypeSet(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
                this.stereotypeSet.addElement(kids[i]);
        }
        // Each PM read uses the current value as default, and a null result is ignored, so a
        // missing entry keeps the existing value instead of clearing it as the lists do.
        PmStatus newPmStatus = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (newPmStatus != null)
            setPmStatus(newPmStatus);
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (newPmDifficulty != null)
            setPmDifficulty(newPmDifficulty);
        PmPriority newPmPriority = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (newPmPriority != null)
            setPmPriority(newPmPriority);
        PmVersion newPmVersion = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (newPmVersion != null)
            setPmVersion(newPmVersion);
        PmIteration newPmIteration = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (newPmIteration != null)
            setPmIteration(newPmIteration);
        PmPhase newPmPhase = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (newPmPhase != null)
            setPmPhase(newPmPhase);
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (newPmDiscipline != null)
            setPmDiscipline(newPmDiscipline);
        // Conditions follow the same rule as the other lists: null clears, otherwise an empty list
        // is installed and then filled.
        kids = readChildren(element, context, "conditions", (ModelNode2[]) null, false, options);
        if (kids == null) {
            setConditionList((ConditionList)null);
        } else {
            int count = kids.length;
            setConditionList(new ConditionList());
            for (int i = 0; i < count; i++)
                this.conditionList.add(kids[i]);
        }
    }
    
    @Override
    public boolean setCollectionProperty(String id, ElementReference child) {
        // Returns true when the id is matched here. Stereotypes always get a new
        // StereotypeListImpl wrapping child, with no null test; the other ids map a null child to
        // null, which clears the list through the reporting setter. A non-null child is cast to
        // ElementList3, so any other ElementReference throws ClassCastException.
        if ("stereotypes".equals(id)) {
            setStereotypeSet(new StereotypeListImpl(this, (ElementList3)child));
            return true;
        }
        if ("comments".equals(id)) {
            setComments((child == null) ? null : new CommentList((ElementList3)child));
            return true;
        }
        if ("voices".equals(id)) {
            setVoices((child == null) ? null : new VoiceList((ElementList3)child));
            return true;
        }
        if ("references".equals(id)) {
            setReferences((child == null) ? null : new ReferenceList((ElementList3)child));
            return true;
        }
        if ("conditions".equals(id)) {
            setConditionList((child == null) ? null : new ConditionList((ElementList3)child));
            return true;
        }
        if ("actions".equals(id)) {
            setActionList((child == null) ? null : new ActionList((ElementList3)child));
            return true;
        }
        if ("rules".equals(id)) {
            setRuleList((child == null) ? null : new RuleList((ElementList3)child));
            return true;
        }
    return super.setCollectionProperty(id, child);
    }
    
    @Override
    public ElementReference getCollectionProperty(String id) {
        // Goes through the public getters, which create and install an empty list when none
        // exists, so these ids never yield null.
        if ("stereotypes".equals(id))
            return getStereotypeSet();
        if ("comments".equals(id))
            return getComments();
        if ("voices".equals(id))
            return getVoices();
        if ("references".equals(id))
            return getReferences();
        if ("conditions".equals(id))
            return getConditionList();
        if ("actions".equals(id))
            return getActionList();
        if ("rules".equals(id))
            return getRuleList();
    return super.getCollectionProperty(id);
    }
    
    @Override
    public boolean setElementProperty(String id, ModelNode2 someElement) {
        // Casts to the field's type, so an element of another type throws ClassCastException; a
        // null element passes the cast and clears the field through its setter.
        if ("taggedValues".equals(id)) {
            setTaggedValues((TaggedValueList)someElement);
            return true;
        }
        if ("pmStatus".equals(id)) {
            setPmStatus((PmStatus)someElement);
            return true;
        }
        if ("pmDifficulty".equals(id)) {
            setPmDifficulty((PmDifficulty)someElement);
            return true;
        }
        if ("pmPriority".equals(id)) {
            setPmPriority((PmPriority)someElement);
            return true;
        }
        if ("pmVersion".equals(id)) {
            setPmVersion((PmVersion)someElement);
            return true;
        }
        if ("pmIteration".equals(id)) {
            setPmIteration((PmIteration)someElement);
            return true;
        }
        if ("pmPhase".equals(id)) {
            setPmPhase((PmPhase)someElement);
            return true;
        }
        if ("pmDiscipline".equals(id)) {
            setPmDiscipline((PmDiscipline)someElement);
            return true;
        }
    return super.setElementProperty(id, someElement);
    }
    
    @Override
    public ModelNode2 getElementProperty(String id) {
        // Returns the fields directly, so an unset tagged value container or PM element comes back
        // as null; nothing is created on demand here.
        if ("taggedValues".equals(id))
            return getTaggedValueContainer();
        if ("pmStatus".equals(id))
            return getPmStatus();
        if ("pmDifficulty".equals(id))
            return getPmDifficulty();
        if ("pmPriority".equals(id))
            return getPmPriority();
        if ("pmVersion".equals(id))
            return getPmVersion();
        if ("pmIteration".equals(id))
            return getPmIteration();
        if ("pmPhase".equals(id))
            return getPmPhase();
        if ("pmDiscipline".equals(id))
            return getPmDiscipline();
    return super.getElementProperty(id);
    }
    
    @Override
    public boolean addElementProperty(String id, ModelNode2 someElement) {
        // Adding tagged values replaces the whole container, exactly as setElementProperty does.
        if ("taggedValues".equals(id)) {
            setTaggedValues((TaggedValueList)someElement);
            return true;
        }
    return super.addElementProperty(id, someElement);
    }
    
    @Override
    public ModelNode2 getElementRef(String id) {
        if ("taggedValues".equals(id))
            return getTaggedValueContainer();
    return super.getElementRef(id);
    }
    
    @Override
    protected boolean isLocalOnly() {
        // Scans rules, actions, references, voices and comments in that order and returns true at
        // the first element owned by a diagram. The fields are read directly rather than through
        // the getters, so the check never creates an empty list.
        if (this.ruleList != null) {
            Iterator it = this.ruleList.iterator();
            while (it.hasNext()) {
                // Every element of these lists must be a ModelNode2; any other kind throws
                // ClassCastException here.
                ModelNode2 child = (ModelNode2) it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (this.actionList != null) {
            Iterator it = this.actionList.iterator();
            while (it.hasNext()) {
                ModelNode2 child = (ModelNode2) it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (this.referenceList != null) {
            Iterator it = this.referenceList.iterator();
            while (it.hasNext()) {
                ModelNode2 child = (ModelNode2) it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (this.voiceList != null) {
            Iterator it = this.voiceList.iterator();
            while (it.hasNext()) {
                ModelNode2 child = (ModelNode2) it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (this.commentList != null) {
            Iterator it = this.commentList.iterator();
            while (it.hasNext()) {
                ModelNode2 child = (ModelNode2) it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        // The tagged value container is tested as one node, not element by element.
        if (this.taggedValueContainer != null && this.taggedValueContainer.isOwnedByDiagram())
            return true;
    return super.isLocalOnly();
    }
    
    @Override
    public boolean setIntProperty(String id, int value) {
        // qualityScore and userIDLastNumericValue are the two int features matched here; any other
        // id goes to the superclass.
        if ("qualityScore".equals(id)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(id)) {
            setUserIdLastNumericValue(value);
            return true;
        }
    return super.setIntProperty(id, value);
    }
    
    @Override
    public int getIntProperty(String id) {
        if ("qualityScore".equals(id))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(id))
            return getUserIdLastNumericValue();
    return super.getIntProperty(id);
    }
    
    @Override
    public String getPropertyValue(String id) {
        // Ints come back as decimal text; for example, an unset quality score gives "-1".
        // "documentation" returns the plain text, not the HTML, which getStringPropertyFlag can
        // supply.
        if ("qualityScore".equals(id))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(id))
            return getQualityReason();
        if ("documentation".equals(id))
            return getDocumentationPlain();
        if ("transitFrom".equals(id))
            return getTransitFrom();
        if ("transitTo".equals(id))
            return getTransitTo();
        if ("pmAuthor".equals(id))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(id))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(id))
            return getPmLastModified();
        if ("userID".equals(id))
            return getUserId();
        if ("userIDLastNumericValue".equals(id))
            return String.valueOf(getUserIdLastNumericValue());
        if ("conditionWidth".equals(id))
            return getConditionWidth();
        if ("actionWidth".equals(id))
            return getActionWidth();
    return super.getPropertyValue(id);
    }
    
    @Override
    public boolean setStringProperty(String id, String value) {
        // "documentation" here sets the plain text; setStringPropertyB sets the HTML field
        // instead.
        if ("qualityReason".equals(id)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(id)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(id)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(id)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(id)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(id)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(id)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(id)) {
            setUserId(value);
            return true;
        }
        if ("conditionWidth".equals(id)) {
            setConditionWidth(value);
            return true;
        }
        if ("actionWidth".equals(id)) {
            setActionWidth(value);
            return true;
        }
    return super.setStringProperty(id, value);
    }
    
    @Override
    public boolean addCollectionProperty(String id, ElementReference child) {
        if ("comments".equals(id)) {
            setComments((child == null) ? null : new CommentList((ElementList3)child));
            return true;
        }
        if ("voices".equals(id)) {
            setVoices((child == null) ? null : new VoiceList((ElementList3)child));
            return true;
        }
        if ("references".equals(id)) {
            setReferences((child == null) ? null : new ReferenceList((ElementList3)child));
            return true;
        }
        if ("actions".equals(id)) {
            setActionList((child == null) ? null : new ActionList((ElementList3)child));
            return true;
        }
        if ("rules".equals(id)) {
            setRuleList((child == null) ? null : new RuleList((ElementList3)child));
            return true;
        }
    return super.addCollectionProperty(id, child);
    }
    
    @Override
    public ElementReference getListProperty(String id) {
        if ("comments".equals(id))
            return getComments();
        if ("voices".equals(id))
            return getVoices();
        if ("references".equals(id))
            return getReferences();
        if ("actions".equals(id))
            return getActionList();
        if ("rules".equals(id))
            return getRuleList();
    return super.getListProperty(id);
    }
    
    @Override
    public void onChange(String id, ElementFactory5 ref) {
        if ("comments".equals(id)) {
            this.commentsRef = ref;
            return; }
        if ("voices".equals(id)) {
            this.voicesRef = ref;
            return; }
        if ("references".equals(id)) {
            this.referencesRef = ref;
            return; }
        if ("actions".equals(id)) {
            this.actionsRef = ref;
            return; }
        if ("rules".equals(id)) {
            this.rulesRef = ref;
            return; }
        super.onChange(id, ref);
    }
    
    @Override
    public boolean setStringPropertyB(String id, String value) {
        // This variant sets the HTML documentation, while setStringProperty sets the plain text.
        if ("documentation".equals(id)) {
            setDocumentation(value);
            return true;
        }
    return super.setStringPropertyB(id, value);
    }
    
    @Override
    public String getStringPropertyFlag(String id, boolean getHtml) {
        // Resolves documentation with the caller's HTML choice; resolveDocumentation applies the
        // fallback rule.
        if ("documentation".equals(id))
            return resolveDocumentation(getHtml);
    return super.getStringPropertyFlag(id, getHtml);
    }
    
    /**
     * Acts only when the reference changes. The change is committed, fired and registered before
     * the references move, so listeners run while the old container still holds this element's
     * back-reference.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (this.taggedValueContainer != newValue) {
            TaggedValueList oldValue = this.taggedValueContainer;
            this.taggedValueContainer = newValue;
            commitChange();
            fireChange("taggedValues", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.taggedValuesRelation);
            if (newValue != null) {
                // The listener is created directly rather than through getReferenceProperty, and
                // it is dropped when the container is cleared.
                if (this.taggedValuesRelation == null)
                    this.taggedValuesRelation = new TaggedValueListener(this, "taggedValues");
                newValue.addReferencedBy(this.taggedValuesRelation);
                // If the new container already has a tracker, the container is tracked again with
                // false and the tracker is set back on it.
                ChangeTracker tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesRelation = null;
            }
        }
    }
    
    public TaggedValueList getTaggedValueContainer() {
        return this.taggedValueContainer;
    }
    
    public void setQualityScore(int newValue) {
        // Equal values produce no event, so setting -1 on a fresh element is silent.
        if (this.qualityScore != newValue) {
            int oldValue = this.qualityScore;
            this.qualityScore = newValue;
            commitChange();
            fireChange("qualityScore", oldValue, newValue);
            registerChange();
        }
    }
    
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    public void setQualityReason(String newValue) {
        // The reference test covers identical strings and null-to-null; otherwise equals decides.
        // Example: replacing "a" with another "a" instance is silent, null to "a" fires, and "a"
        // to null fires because "a".equals(null) is false.
        if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
            String oldValue = this.qualityReason;
            this.qualityReason = newValue;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }
    
    public CommentList getComments() {
        return ensureComments(true);
    }
    
    // Internal set of relation
    public void setComments(CommentList newValue, boolean report) {
        // Uses the same relinking as setStereotypeSet, plus a per-element step that re-registers
        // each new element with its own change tracker.
        CommentList oldValue = this.commentList;
        this.commentList = newValue;
        if (oldValue != null) {
            if (this.commentsRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.commentsRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.commentsRelation == null)
                this.commentsRelation = getReferenceProperty("comments");
            for (int i = 0; i < kidsCount; i++) {
                kids[i].addReferencedBy(this.commentsRelation);
                // Elements without a tracker only receive the back-reference.
                ChangeTracker tracker = kids[i].getChangeTracker();
                if (tracker != null) {
                    // re-registers the tracker, then restores the node's observers
                    Subscription[] backup = null;
                    try {
                        // The element's views are copied before tracking, and the finally block
                        // clears and re-adds them in their original order even if track or
                        // setChangeTracker throws. If getModelViewArray itself throws, backup
                        // stays null and the views are left untouched.
                        backup = kids[i].getModelViewArray();
                        tracker.track(kids[i], false);
                        kids[i].setChangeTracker(tracker);
                    } finally {
                        if (backup != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; k++)
                                kids[i].addModelView(backup[k]);
                        }
                    }
                }
            }
            // Attached with true, as are voices, references, actions and rules; stereotypes use
            // setOwner and conditions attach with false.
            newValue.attach(this, "comments", true);
        } else {
            this.commentsRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("comments", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the comment list, creating an empty one first when create is set
    protected CommentList ensureComments(boolean create) {
        // Lazy creation passes report false, so the first getComments call fires no event.
        if (create && this.commentList == null)
            setComments(new CommentList(), false);
        return this.commentList;
    }
    
    public void setDocumentation(String newValue) {
        // Objects.equals handles null on either side. A real change fires "documentation",
        // registers it, and only then fires "htmlDocumentation" with false and true.
        if (!Objects.equals(this.documentation, newValue)) {
            String oldValue = this.documentation;
            this.documentation = newValue;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) newValue);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }
    
    public String getResolvedDocumentation() {
        // Always requests the HTML form.
        return resolveDocumentation(true);
    }
    
    // returns either the html documentation or the plain text documentation
    public String resolveDocumentation(boolean html) {
        // A non-null HTML field wins in both modes, so once HTML is set, a plain request gets HTML
        // too. Otherwise the plain text is passed through TextUtils.toHtml when html is true, or
        // returned unchanged.
        if (this.documentation != null)
            return this.documentation;
        if (html)
            return TextUtils.toHtml(this.documentationPlain);
    return this.documentationPlain;
    }
    
    public void setDocumentationPlain(String newValue) {
        // Fires under the same "documentation" id as setDocumentation, so the id alone does not
        // tell listeners which form changed; both setters also fire "htmlDocumentation".
        if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = newValue;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) newValue);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }
    
    public VoiceList getVoices() {
        return ensureVoices(true);
    }
    
    // Internal set of relation
    public void setVoices(VoiceList newValue, boolean report) {
        // Runs the same detach, release, relink, tracker and attach sequence as setComments, for
        // the voices relation.
        VoiceList oldValue = this.voiceList;
        this.voiceList = newValue;
        if (oldValue != null) {
            if (this.voicesRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.voicesRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.voicesRelation == null)
                this.voicesRelation = getReferenceProperty("voices");
            for (int i = 0; i < kidsCount; i++) {
                kids[i].addReferencedBy(this.voicesRelation);
                ChangeTracker tracker = kids[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] backup = null;
                    try {
                        backup = kids[i].getModelViewArray();
                        tracker.track(kids[i], false);
                        kids[i].setChangeTracker(tracker);
                    } finally {
                        if (backup != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; k++)
                                kids[i].addModelView(backup[k]);
                        }
                    }
                }
            }
            newValue.attach(this, "voices", true);
        } else {
            this.voicesRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("voices", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the voice list, creating an empty one first when create is set
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voiceList == null)
            setVoices(new VoiceList(), false);
        return this.voiceList;
    }
    
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }
    
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }
    
    // Internal set of relation
    public void setReferences(ReferenceList newValue, boolean report) {
        // Runs the same sequence as setComments, for the references relation.
        ReferenceList oldValue = this.referenceList;
        this.referenceList = newValue;
        if (oldValue != null) {
            if (this.referencesRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.referencesRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.referencesRelation == null)
                this.referencesRelation = getReferenceProperty("references");
            for (int i = 0; i < kidsCount; i++) {
                kids[i].addReferencedBy(this.referencesRelation);
                ChangeTracker tracker = kids[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] backup = null;
                    try {
                        backup = kids[i].getModelViewArray();
                        tracker.track(kids[i], false);
                        kids[i].setChangeTracker(tracker);
                    } finally {
                        if (backup != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; k++)
                                kids[i].addModelView(backup[k]);
                        }
                    }
                }
            }
            newValue.attach(this, "references", true);
        } else {
            this.referencesRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("references", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the reference list, creating an empty one first when create is set
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.referenceList == null)
            setReferences(new ReferenceList(), false);
        return this.referenceList;
    }
    
    public void setTransitFrom(String newValue) {
        // Uses the same null-aware change test as setQualityReason; only a real change fires
        // "transitFrom", and setTransitTo below behaves alike.
        if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
            String oldValue = this.transitFrom;
            this.transitFrom = newValue;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    public void setTransitTo(String newValue) {
        if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
            String oldValue = this.transitTo;
            this.transitTo = newValue;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getTransitTo() {
        return this.transitTo;
    }
    
    public void setPmStatus(PmStatus newValue) {
        // Compares references only. The PmListener is created on the first non-null value and
        // cleared along with the value, and events fire before the old value loses its
        // back-reference.
        if (this.pmStatus != newValue) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = newValue;
            commitChange();
            fireChange("pmStatus", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmStatusRelation);
            if (newValue != null) {
                if (this.pmStatusRelation == null)
                    this.pmStatusRelation = new PmListener(this, "pmStatus");
                newValue.addReferencedBy(this.pmStatusRelation);
            } else {
                this.pmStatusRelation = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    public void setPmDifficulty(PmDifficulty newValue) {
        // Uses the same reference test and PmListener handling as setPmStatus, for difficulty;
        // priority, version, iteration, phase and discipline below repeat it.
        if (this.pmDifficulty != newValue) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            commitChange();
            fireChange("pmDifficulty", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmDifficultyRelation);
            if (newValue != null) {
                if (this.pmDifficultyRelation == null)
                    this.pmDifficultyRelation = new PmListener(this, "pmDifficulty");
                newValue.addReferencedBy(this.pmDifficultyRelation);
            } else {
                this.pmDifficultyRelation = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    public void setPmPriority(PmPriority newValue) {
        if (this.pmPriority != newValue) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = newValue;
            commitChange();
            fireChange("pmPriority", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmPriorityRelation);
            if (newValue != null) {
                if (this.pmPriorityRelation == null)
                    this.pmPriorityRelation = new PmListener(this, "pmPriority");
                newValue.addReferencedBy(this.pmPriorityRelation);
            } else {
                this.pmPriorityRelation = null;
            }
        }
    }
    
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    
    public void setPmVersion(PmVersion newValue) {
        if (this.pmVersion != newValue) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = newValue;
            commitChange();
            fireChange("pmVersion", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmVersionRelation);
            if (newValue != null) {
                if (this.pmVersionRelation == null)
                    this.pmVersionRelation = new PmListener(this, "pmVersion");
                newValue.addReferencedBy(this.pmVersionRelation);
            } else {
                this.pmVersionRelation = null;
            }
        }
    }
    
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    public void setPmIteration(PmIteration newValue) {
        if (this.pmIteration != newValue) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = newValue;
            commitChange();
            fireChange("pmIteration", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmIterationRelation);
            if (newValue != null) {
                if (this.pmIterationRelation == null)
                    this.pmIterationRelation = new PmListener(this, "pmIteration");
                newValue.addReferencedBy(this.pmIterationRelation);
            } else {
                this.pmIterationRelation = null;
            }
        }
    }
    
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    public void setPmPhase(PmPhase newValue) {
        if (this.pmPhase != newValue) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = newValue;
            commitChange();
            fireChange("pmPhase", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmPhaseRelation);
            if (newValue != null) {
                if (this.pmPhaseRelation == null)
                    this.pmPhaseRelation = new PmListener(this, "pmPhase");
                newValue.addReferencedBy(this.pmPhaseRelation);
            } else {
                this.pmPhaseRelation = null;
            }
        }
    }
    
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    public void setPmDiscipline(PmDiscipline newValue) {
        if (this.pmDiscipline != newValue) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            commitChange();
            fireChange("pmDiscipline", oldValue, newValue);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(this.pmDisciplineRelation);
            if (newValue != null) {
                if (this.pmDisciplineRelation == null)
                    this.pmDisciplineRelation = new PmListener(this, "pmDiscipline");
                newValue.addReferencedBy(this.pmDisciplineRelation);
            } else {
                this.pmDisciplineRelation = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    public void setPmAuthor(String newValue) {
        // pmAuthor can become null, from a caller or from loadChildren reading a file without the
        // attribute, and buildSaveStateInner still passes it to writeString.
        if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = newValue;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    public void setPmCreateDateTime(String newValue) {
        // Same null-aware test as pmAuthor; loadChildren can likewise set this to null when the
        // attribute is absent.
        if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = newValue;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    public void setPmLastModified(String newValue) {
        // Uses the same null-aware test as the other string setters and fires "pmLastModified" on
        // a real change.
        if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = newValue;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) newValue);
        }
    }
    
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    public void setUserId(String newValue) {
        // After a real change is registered, ElementIdManager refreshes this element; an equal id
        // skips the refresh too.
        if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
            String oldValue = this.userId;
            this.userId = newValue;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) newValue);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    public void setUserIdLastNumericValue(int newValue) {
        // Equal values are silent, and 0, the initial value, is not saved.
        if (this.userIdLastNumericValue != newValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newValue;
            commitChange();
            fireChange("userIDLastNumericValue", oldValue, newValue);
            registerChange();
        }
    }
    
    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
    
    public void setConditionWidth(String newValue) {
        // Widths are kept as strings and saved only when non-null; nothing here parses them.
        if (this.conditionWidth != newValue && (this.conditionWidth == null || !this.conditionWidth.equals(newValue))) {
            String oldValue = this.conditionWidth;
            this.conditionWidth = newValue;
            commitChange();
            fireChange("conditionWidth", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getConditionWidth() {
        return this.conditionWidth;
    }
    
    public void setActionWidth(String newValue) {
        if (this.actionWidth != newValue && (this.actionWidth == null || !this.actionWidth.equals(newValue))) {
            String oldValue = this.actionWidth;
            this.actionWidth = newValue;
            commitChange();
            fireChange("actionWidth", (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }
    
    public String getActionWidth() {
        return this.actionWidth;
    }
    
    public void setConditionList(ConditionList newValue) {
        setConditionList(newValue, true);
    }
    
    public ConditionList getConditionList() {
        return ensureConditionList(true);
    }
    
    // Internal set of relation
    public void setConditionList(ConditionList newValue, boolean report) {
        // Unlike the other lists, conditions skip the tracker step, attach with false, and get a
        // StereotypeListener through getReferenceProperty.
        ConditionList oldValue = this.conditionList;
        this.conditionList = newValue;
        if (oldValue != null) {
            if (this.conditionsRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.conditionsRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.conditionsRelation == null)
                this.conditionsRelation = getReferenceProperty("conditions");
            for (int i = 0; i < kidsCount; i++)
                kids[i].addReferencedBy(this.conditionsRelation);
            newValue.attach(this, "conditions", false);
        } else {
            this.conditionsRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("conditions", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the condition list, creating an empty one first when create is set
    protected ConditionList ensureConditionList(boolean create) {
        if (create && this.conditionList == null)
            setConditionList(new ConditionList(), false);
        return this.conditionList;
    }
    
    public void setActionList(ActionList newValue) {
        setActionList(newValue, true);
    }
    
    public ActionList getActionList() {
        return ensureActionList(true);
    }
    
    // Internal set of relation
    public void setActionList(ActionList newValue, boolean report) {
        // Runs the same full sequence as setComments, for the actions relation.
        ActionList oldValue = this.actionList;
        this.actionList = newValue;
        if (oldValue != null) {
            if (this.actionsRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.actionsRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.actionsRelation == null)
                this.actionsRelation = getReferenceProperty("actions");
            for (int i = 0; i < kidsCount; i++) {
                kids[i].addReferencedBy(this.actionsRelation);
                ChangeTracker tracker = kids[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] backup = null;
                    try {
                        backup = kids[i].getModelViewArray();
                        tracker.track(kids[i], false);
                        kids[i].setChangeTracker(tracker);
                    } finally {
                        if (backup != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; k++)
                                kids[i].addModelView(backup[k]);
                        }
                    }
                }
            }
            newValue.attach(this, "actions", true);
        } else {
            this.actionsRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("actions", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the action list, creating an empty one first when create is set
    protected ActionList ensureActionList(boolean create) {
        if (create && this.actionList == null)
            setActionList(new ActionList(), false);
        return this.actionList;
    }
    
    public void setRuleList(RuleList newValue) {
        setRuleList(newValue, true);
    }
    
    public RuleList getRuleList() {
        return ensureRuleList(true);
    }
    
    // Internal set of relation
    public void setRuleList(RuleList newValue, boolean report) {
        // Runs the same full sequence as setComments, for the rules relation.
        RuleList oldValue = this.ruleList;
        this.ruleList = newValue;
        if (oldValue != null) {
            if (this.rulesRelation != null) {
                ModelNode2[] kids = oldValue.getElements();
                int kidsCount = (kids == null) ? 0 : kids.length;
                for (int i = 0; i < kidsCount; i++)
                kids[i].removeReferencedBy(this.rulesRelation);
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] kids = newValue.getElements();
            int kidsCount = (kids == null) ? 0 : kids.length;
            if (kidsCount > 0 && this.rulesRelation == null)
                this.rulesRelation = getReferenceProperty("rules");
            for (int i = 0; i < kidsCount; i++) {
                kids[i].addReferencedBy(this.rulesRelation);
                ChangeTracker tracker = kids[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] backup = null;
                    try {
                        backup = kids[i].getModelViewArray();
                        tracker.track(kids[i], false);
                        kids[i].setChangeTracker(tracker);
                    } finally {
                        if (backup != null) {
                            kids[i].clearViewsNoCheck();
                            for (int k = 0; k < backup.length; k++)
                                kids[i].addModelView(backup[k]);
                        }
                    }
                }
            }
            newValue.attach(this, "rules", true);
        } else {
            this.rulesRelation = null;
        }
        if (report) {
            commitChange();
            fireChange("rules", oldValue, newValue);
            registerChange();
        }
    }
    
    // returns the rule list, creating an empty one first when create is set
    protected RuleList ensureRuleList(boolean create) {
        // Lazy creation is silent; isLocalOnly reads ruleList directly so that it never reaches
        // this path.
        if (create && this.ruleList == null)
            setRuleList(new RuleList(), false);
        return this.ruleList;
    }
}
