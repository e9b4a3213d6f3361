/*
 * Holds the editable properties of a rule family model element and connects them to the
 * framework's generic, string-keyed property access, change notification and XML persistence. Each
 * named property lives in its own field. Lists and single child nodes are linked to the element
 * through listeners registered with addReferencedBy, and plain values are compared before they are
 * stored. Every real change runs commitChange, then fireChange with the property name and old and
 * new values, then (in all setters but one) registerChange. The generic accessors (getProperty,
 * set/getIntProperty, set/getStringProperty, the collection and element variants) dispatch on the
 * same constants and fall through to ModelElement for names they do not handle.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class RuleFamily extends ModelElement {
    /**
     * Each constant serves as the property key for the generic accessors, the XML child name in
     * buildSaveStateInner and the load methods, and the event name passed to fireChange, so
     * renaming one changes both the saved format and the events that listeners receive.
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
    public static final String CONDITIONS = "conditions";
    public static final String BUSINESS_LOGIC_INSTANCES = "businessLogicInstances";
    public static final String CONCLUSION_VALUES = "conclusionValues";
    /**
     * Key for the per-element font size; the field's default is read from the application's
     * diagram options, not stored here.
     */
    public static final String RULE_FAMILY_FONT_SIZE = "ruleFamilyFontSize";

    /**
     * Subclasses supply the element kind; the display name starts as "Rule Family" and can later
     * be replaced through setName or by loaded data handled in the superclass.
     */
    public RuleFamily(ElementType elementKind) {
        super(elementKind);
        setName("Rule Family");
    }

    /**
     * Stays null until a getter, a setter or loading installs a list; buildSaveStateInner reads
     * the field directly, so a list that was never created is not written.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener fields are created lazily, either by getReferenceProperty or inside the matching
     * setter or replace method, and reset to null when their property is cleared, so the next
     * non-empty value gets a new listener.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset value: getProperty reports -1 as the default, and buildSaveStateInner skips
     * the score while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factories for the three comment-like lists arrive through onChange and are handed to the
     * ElementCommand descriptors in getProperty; they stay null until onChange has run for that
     * name.
     */
    private ElementFactory5 commentsContainer;
    /**
     * Rich documentation; null means none has been set, in which case getDocumentationOrDefault
     * falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation starts out empty rather than null, which is the state
     * buildSaveStateInner leaves out of the output.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainer;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainer;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Both PM defaults are taken from DefaultsProvider when the object is built, and
     * buildSaveStateInner writes them unconditionally, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset and is not saved; getProperty reports 0 as the default.
     */
    private int userIDLastNumericValue = 0;
    private ConditionList conditions = null;
    private ChangeListener2 conditionsListener;
    private BusinessLogicInstanceList businessLogicInstances = null;
    private ChangeListener2 businessLogicInstancesListener;
    private QclList conclusionValues = null;
    private ChangeListener2 conclusionValuesListener;
    /**
     * Initialised from the diagram options current at construction; buildSaveStateInner compares
     * against the options current at save time, so the two can differ if the options change in
     * between.
     */
    private int ruleFamilyFontSize = AppContext.getInstance().getDiagramOptions().getRuleFamilyFontSize();

    /**
     * Public setter path: always notifies, even when the same list is passed again, because
     * replaceStereotypes does not compare old and new values.
     */
    public void setStereotypes(StereotypeList val) {
        this.replaceStereotypes(val, true);
    }

    /**
     * Never returns null: a missing list is created silently (no change event) on first access.
     */
    public StereotypeList getStereotypes() {
        return this.getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list and moves this element's reference listener from the old list's
     * nodes to the new one's. force_notification chooses whether the change is committed, fired
     * and registered; the lazy-create path passes false so that merely reading the property does
     * not look like an edit.
     */
    public void replaceStereotypes(StereotypeList val, boolean force_notification) {
        StereotypeList old_val = this.stereotypes;
        this.stereotypes = val;
        // The old nodes are unhooked only if a listener exists; a list that was installed while
        // empty never got one, so there is nothing to remove.
        if (old_val != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.stereotypesListener);
                }
            }
            // The old list is released after its nodes have been unhooked, so release runs on a
            // list this element no longer listens to.
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            // A listener is obtained only when there is at least one node. getReferenceProperty
            // also caches it in stereotypesListener, so this assignment stores the same object; an
            // empty list leaves the field as it was.
            if ((n > 0) && (this.stereotypesListener == null)) {
                this.stereotypesListener = this.getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes and the three condition-like lists attach with false, while comments,
            // voices and references attach with true and also re-register their nodes with a
            // change tracker.
            val.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the property drops the listener, so a later non-empty list gets one again
            // through getReferenceProperty.
            this.stereotypesListener = null;
        }
        // The notification order is commit, fire, register, the same as every other setter here
        // that registers.
        if (force_notification) {
            this.commitChange();
            this.fireChange(STEREOTYPES, old_val, val);
            this.registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null; with create true a missing list
     * is made and installed without notification.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && (this.stereotypes == null)) {
            this.replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Requesting this descriptor creates the stereotype list if it is missing, because the
            // list itself is passed to the proxy.
            return new ProxyValueHolder(this, name, "Stereotypes", false, new String[]{"Stereotype"}, this.getStereotypesOrCreate(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, name, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, name, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, name, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // The container passed here is whatever onChange last stored for "comments", possibly
            // null; voices and references follow the same rule.
            return new ElementCommand(this, name, "Comments", true, new String[]{"Comment"}, this.commentsContainer);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, name, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, name, "Voices", true, new String[]{"Voice"}, this.voicesContainer);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, name, "References", true, new String[]{"Reference"}, this.referencesContainer);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, name, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, name, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            // Each PM property is described as an enumeration, with the type name given in the
            // one-element array.
            return new EnumPropertyDescriptor(this, name, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, name, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The author and creation-time defaults are read from DefaultsProvider on each call,
            // so they can differ from the values the field received at construction.
            return new StringProperty(this, name, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, name, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, name, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, name, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, name, "User IDLast Numeric Value", true, 0);
        } else if (CONDITIONS.equals(name)) {
            // Conditions, business logic instances and conclusion values are exposed as classifier
            // features, unlike comments, voices and references, which use ElementCommand.
            return new ClassifierFeature(this, name, "Conditions", true, new String[]{"DMCondition"});
        } else if (BUSINESS_LOGIC_INSTANCES.equals(name)) {
            return new ClassifierFeature(this, name, "Business Logic Instances", true, new String[]{"DMBusinessLogicInstance"});
        } else if (CONCLUSION_VALUES.equals(name)) {
            return new ClassifierFeature(this, name, "Conclusion Values", true, new String[]{"DMConclusionValue"});
        } else if (RULE_FAMILY_FONT_SIZE.equals(name)) {
            return new IntPropertyDescriptor(this, name, "Rule Family Font Size", true, AppContext.getInstance().getDiagramOptions().getRuleFamilyFontSize());
        }

        // Any name not matched above, including the base element's own properties, is resolved by
        // ModelElement.
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, name);
            }
            return this.stereotypesListener;
        } else if (COMMENTS.equals(name)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, name);
            }
            return this.commentsListener;
        } else if (VOICES.equals(name)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, name);
            }
            return this.voicesListener;
        } else if (REFERENCES.equals(name)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, name);
            }
            return this.referencesListener;
        } else if (CONDITIONS.equals(name)) {
            if (this.conditionsListener == null) {
                this.conditionsListener = new StereotypeListener(this, name);
            }
            return this.conditionsListener;
        } else if (BUSINESS_LOGIC_INSTANCES.equals(name)) {
            if (this.businessLogicInstancesListener == null) {
                this.businessLogicInstancesListener = new StereotypeListener(this, name);
            }
            return this.businessLogicInstancesListener;
        } else if (CONCLUSION_VALUES.equals(name)) {
            if (this.conclusionValuesListener == null) {
                this.conclusionValuesListener = new StereotypeListener(this, name);
            }
            return this.conclusionValuesListener;
        }

        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement e = super.buildSaveStateInner(wc);
        // Fields are read directly rather than through the getters, so saving never creates empty
        // lists; a list that a getter already created is written even if it has no elements.
        if (this.stereotypes != null) {
            // The final flag is false for every child that loadExtras reads back (stereotypes, PM
            // values, conditions, business logic instances, conclusion values) and true for those
            // read in loadChildren (tagged values, comments, voices, references).
            this.writeChild(e, wc, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(e, wc, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(e, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(e, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(e, wc, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(e, DOCUMENTATION, this.documentation);
        }
        // an empty plain documentation is not written
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            // A null plain documentation passes this test and is handed to writeString as null.
            writeString(e, DOCUMENTATION + "_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(e, wc, VOICES, this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(e, wc, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(e, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(e, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(e, wc, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(e, wc, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(e, wc, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(e, wc, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(e, wc, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(e, wc, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(e, wc, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Author and creation time are written even when null.
        this.writeString(e, PM_AUTHOR, this.pmAuthor);
        this.writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(e, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        if (this.conditions != null) {
            this.writeChild(e, wc, CONDITIONS, this.conditions, false);
        }
        if (this.businessLogicInstances != null) {
            this.writeChild(e, wc, BUSINESS_LOGIC_INSTANCES, this.businessLogicInstances, false);
        }
        if (this.conclusionValues != null) {
            this.writeChild(e, wc, CONCLUSION_VALUES, this.conclusionValues, false);
        }
        // Written only when it differs from the font size in the current diagram options. Example:
        // with an options value of 12, a field of 12 is omitted and a field of 14 is written as
        // 14.
        if (this.ruleFamilyFontSize != AppContext.getInstance().getDiagramOptions().getRuleFamilyFontSize()) {
            this.writeInt(e, RULE_FAMILY_FONT_SIZE, this.ruleFamilyFontSize);
        }
        return e;
    }

    @Override
    protected void loadChildren(XmlElement e, ReadContext rc, ReadOptions ro) throws IOException, ParseException {
        super.loadChildren(e, rc, ro);
        // Tagged values are applied only when present, so an element without that child keeps its
        // current tagged value list.
        TaggedValueList tagged_values1 = (TaggedValueList) this.readChild(e, rc, TAGGED_VALUES, this.taggedValues, true, ro);
        if (tagged_values1 != null) {
            this.setTaggedValues(tagged_values1);
        }
        // Most scalar reads use the current field as the fallback, so a missing child leaves the
        // value unchanged; for example, an absent qualityScore keeps -1 on a fresh element.
        this.setQualityScore(this.readInt(e, QUALITY_SCORE, this.qualityScore));
        this.setQualityReason(this.readString(e, QUALITY_REASON, this.qualityReason));
        // A missing comments child clears the list to null. Otherwise a new empty list is
        // installed first, then filled with add, so replaceComments runs against an empty list and
        // its per-node listener and tracker steps do not see the loaded nodes.
        ModelNode2[] comments1 = this.readChildren(e, rc, COMMENTS, null, true, ro);
        if (comments1 == null) {
            this.setComments((CommentList) null);
        } else {
            int n = comments1.length;
            this.setComments(new CommentList());
            for (int i = 0; i < n; i++) {
                this.comments.add(comments1[i]);
            }
        }
        this.setDocumentation(this.readString(e, DOCUMENTATION, this.documentation));
        this.setDocumentationPlain(this.readString(e, DOCUMENTATION + "_plain", this.documentationPlain));
        // Voices and references below follow the same clear-or-rebuild steps as comments.
        ModelNode2[] voices1 = this.readChildren(e, rc, VOICES, null, true, ro);
        if (voices1 == null) {
            this.setVoices((VoiceList) null);
        } else {
            int n = voices1.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < n; i++) {
                this.voices.add(voices1[i]);
            }
        }
        ModelNode2[] references1 = this.readChildren(e, rc, REFERENCES, null, true, ro);
        if (references1 == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int n = references1.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < n; i++) {
                this.references.add(references1[i]);
            }
        }
        this.setTransitFrom(this.readString(e, TRANSIT_FROM, this.transitFrom));
        this.setTransitTo(this.readString(e, TRANSIT_TO, this.transitTo));
        // Unlike the other strings, author and creation time fall back to null, so a file without
        // these children replaces the constructor defaults with null.
        this.setPmAuthor(this.readString(e, PM_AUTHOR, (String) null));
        this.setPmCreateDateTime(this.readString(e, PM_CREATE_DATE_TIME, (String) null));
        this.setPmLastModified(this.readString(e, PM_LAST_MODIFIED, this.pmLastModified));
        this.setUserID(this.readString(e, USER_ID, this.userID));
        this.setUserIDLastNumericValue(this.readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
        // An absent font size keeps the value taken from the diagram options when the object was
        // built.
        this.setRuleFamilyFontSize(this.readInt(e, RULE_FAMILY_FONT_SIZE, this.ruleFamilyFontSize));
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext rc, ReadOptions ro) throws IOException, ParseException {
        super.loadExtras(e, rc, ro);
        ModelNode2[] stereotypes1 = this.readChildren(e, rc, STEREOTYPES, null, false, ro);
        // An absent stereotypes child sets the list to null; the next getStereotypes call will
        // create an empty one.
        if (stereotypes1 == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int n = stereotypes1.length;
            // The stereotype list is built with this element as its owner, unlike the other lists
            // here, which use no-argument constructors.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; i++) {
                this.stereotypes.add(stereotypes1[i]);
            }
        }
        // Each PM value is applied only when its child exists, so a missing child keeps any value
        // already set.
        PmStatus pm_status1 = (PmStatus) this.readChild(e, rc, PM_STATUS, this.pmStatus, false, ro);
        if (pm_status1 != null) {
            this.setPmStatus(pm_status1);
        }
        PmDifficulty pm_difficulty1 = (PmDifficulty) this.readChild(e, rc, PM_DIFFICULTY, this.pmDifficulty, false, ro);
        if (pm_difficulty1 != null) {
            this.setPmDifficulty(pm_difficulty1);
        }
        PmPriority pm_priority1 = (PmPriority) this.readChild(e, rc, PM_PRIORITY, this.pmPriority, false, ro);
        if (pm_priority1 != null) {
            this.setPmPriority(pm_priority1);
        }
        PmVersion pm_version1 = (PmVersion) this.readChild(e, rc, PM_VERSION, this.pmVersion, false, ro);
        if (pm_version1 != null) {
            this.setPmVersion(pm_version1);
        }
        PmIteration pm_iteration1 = (PmIteration) this.readChild(e, rc, PM_ITERATION, this.pmIteration, false, ro);
        if (pm_iteration1 != null) {
            this.setPmIteration(pm_iteration1);
        }
        PmPhase pm_phase1 = (PmPhase) this.readChild(e, rc, PM_PHASE, this.pmPhase, false, ro);
        if (pm_phase1 != null) {
            this.setPmPhase(pm_phase1);
        }
        PmDiscipline pm_discipline1 = (PmDiscipline) this.readChild(e, rc, PM_DISCIPLINE, this.pmDiscipline, false, ro);
        if (pm_discipline1 != null) {
            this.setPmDiscipline(pm_discipline1);
        }
        // Conditions, business logic instances and conclusion values each follow the stereotype
        // pattern: null when absent, otherwise a fresh list installed with notification and then
        // filled.
        ModelNode2[] conditions1 = this.readChildren(e, rc, CONDITIONS, null, false, ro);
        if (conditions1 == null) {
            this.setConditions((ConditionList) null);
        } else {
            int n = conditions1.length;
            this.setConditions(new ConditionList());
            for (int i = 0; i < n; ++i) {
                this.conditions.add(conditions1[i]);
            }
        }
        ModelNode2[] bli = this.readChildren(e, rc, BUSINESS_LOGIC_INSTANCES, null, false, ro);
        if (bli == null) {
            this.setBusinessLogicInstances((BusinessLogicInstanceList) null);
        } else {
            int n = bli.length;
            this.setBusinessLogicInstances(new BusinessLogicInstanceList());
            for (int i = 0; i < n; ++i) {
                businessLogicInstances.add(bli[i]);
            }
        }
        ModelNode2[] conclusionValues1 = this.readChildren(e, rc, CONCLUSION_VALUES, null, false, ro);
        if (conclusionValues1 == null) {
            this.setConclusionValues((QclList) null);
        } else {
            int n = conclusionValues1.length;
            this.setConclusionValues(new QclList());
            for (int i = 0; i < n; ++i) {
                this.conclusionValues.add(conclusionValues1[i]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference ref) {
        if (STEREOTYPES.equals(name)) {
            // Stereotypes get a new list even when ref is null, since there is no null check on
            // this branch; the other branches map null to clearing the property.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));
            return true;
        } else if (COMMENTS.equals(name)) {
            this.setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(name)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(name)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else if (CONDITIONS.equals(name)) {
            this.setConditions(ref == null ? null : new ConditionList((ElementList3) ref));
            return true;
        } else if (BUSINESS_LOGIC_INSTANCES.equals(name)) {
            this.setBusinessLogicInstances(ref == null ? null : new BusinessLogicInstanceList((ElementList3) ref));
            return true;
        } else if (CONCLUSION_VALUES.equals(name)) {
            this.setConclusionValues(ref == null ? null : new QclList((ElementList3) ref));
            return true;
        }

        return super.setCollectionProperty(name, ref);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return this.getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return this.getComments();
        } else if (VOICES.equals(name)) {
            return this.getVoices();
        } else if (REFERENCES.equals(name)) {
            return this.getReferences();
        } else if (CONDITIONS.equals(name)) {
            return this.getConditions();
        } else if (BUSINESS_LOGIC_INSTANCES.equals(name)) {
            return this.getBusinessLogicInstances();
        } else if (CONCLUSION_VALUES.equals(name)) {
            return this.getConclusionValues();
        }

        return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) child);
            return true;
        } else if (PM_STATUS.equals(name)) {
            this.setPmStatus((PmStatus) child);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            this.setPmDifficulty((PmDifficulty) child);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            this.setPmPriority((PmPriority) child);
            return true;
        } else if (PM_VERSION.equals(name)) {
            this.setPmVersion((PmVersion) child);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            this.setPmIteration((PmIteration) child);
            return true;
        } else if (PM_PHASE.equals(name)) {
            this.setPmPhase((PmPhase) child);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            this.setPmDiscipline((PmDiscipline) child);
            return true;
        }

        return super.setElementProperty(name, child);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // Returns the field as is, so a PM value or tagged value list that was never set comes
        // back null.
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
        } else if (PM_DISCIPLINE.equals(name)) {
            return this.getPmDiscipline();
        }

        return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 child) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) child);
            return true;
        }
        return super.addElementProperty(name, child);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            // The fields are iterated directly, so checking does not create missing lists.
            Iterator i = this.references.iterator();
            while (i.hasNext()) {
                // Each entry is cast to ModelElement35; an entry of another type would raise
                // ClassCastException.
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator i = this.voices.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator i = this.comments.iterator();
            while (i.hasNext()) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged value list is checked as a single node, not element by element.
        if ((this.taggedValues != null) && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String prop_id, int val) {
        if (QUALITY_SCORE.equals(prop_id)) {
            this.setQualityScore(val);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(prop_id)) {
            this.setUserIDLastNumericValue(val);
            return true;
        } else if (RULE_FAMILY_FONT_SIZE.equals(prop_id)) {
            setRuleFamilyFontSize(val);
            return true;
        }
        return super.setIntProperty(prop_id, val);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return this.getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return this.getUserIDLastNumericValue();
        } else if (RULE_FAMILY_FONT_SIZE.equals(name)) {
            return getRuleFamilyFontSize();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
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
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else if (RULE_FAMILY_FONT_SIZE.equals(name)) {
            return String.valueOf(getRuleFamilyFontSize());
        }

        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String val) {
        if (QUALITY_REASON.equals(name)) {
            this.setQualityReason(val);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            this.setDocumentationPlain(val);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            this.setTransitFrom(val);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            this.setTransitTo(val);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            this.setPmAuthor(val);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            this.setPmCreateDateTime(val);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            this.setPmLastModified(val);
            return true;
        } else if (USER_ID.equals(name)) {
            this.setUserID(val);
            return true;
        }

        return super.setStringProperty(name, val);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference ref) {
        if (COMMENTS.equals(name)) {
            this.setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(name)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(name)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }

        return super.addCollectionProperty(name, ref);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return this.getComments();
        } else if (VOICES.equals(name)) {
            return this.getVoices();
        } else if (REFERENCES.equals(name)) {
            return this.getReferences();
        }

        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS.equals(name)) {
            this.commentsContainer = factory;
        } else if (VOICES.equals(name)) {
            this.voicesContainer = factory;
        } else if (REFERENCES.equals(name)) {
            this.referencesContainer = factory;
        } else {
            super.onChange(name, factory);
        }
    }

    @Override
    public boolean setStringPropertyB(String prop_id, String val) {
        if (DOCUMENTATION.equals(prop_id)) {
            setDocumentation(val);
            return true;
        }
        return super.setStringPropertyB(prop_id, val);
    }

    @Override
    public String getStringPropertyFlag(String prop_id, boolean use_default) {
        if (DOCUMENTATION.equals(prop_id)) {
            return this.getDocumentationOrDefault(use_default);
        }
        return super.getStringPropertyFlag(prop_id, use_default);
    }

    /**
     * Replaces the tagged value list. The change is committed and fired before the listener is
     * moved, so listeners reacting to the event still find the old list hooked to this element.
     */
    public void setTaggedValues(TaggedValueList val) {
        TaggedValueList old_val = this.taggedValues;
        // The comparison is by identity: an equal but distinct list is still treated as a change.
        if (old_val != val) {
            this.taggedValues = val;
            this.commitChange();
            this.fireChange(TAGGED_VALUES, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.taggedValuesListener);
            }
            if (val != null) {
                if (this.taggedValuesListener == null) {
                    // The listener is created once and reused for later lists until the property
                    // is cleared.
                    this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                val.addReferencedBy(this.taggedValuesListener);
                // When the new list already has a change tracker, it is tracked again and set back
                // on the list.
                ChangeTracker ct = val.getChangeTracker();
                if (ct != null) {
                    ct.track(val, false);
                    val.setChangeTracker(ct);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Notifies only when the value actually changes; setting -1 here makes the score unsaved
     * again.
     */
    public void setQualityScore(int val) {
        int old_val = this.qualityScore;
        if (old_val != val) {
            this.qualityScore = val;
            this.commitChange();
            this.fireChange(QUALITY_SCORE, old_val, val);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String val) {
        String old_val = this.qualityReason;
        // A null-safe equality test: two nulls or two equal strings return early, so no event
        // fires.
        if ((old_val == val) || ((old_val != null) && old_val.equals(val))) {
            return;
        }
        this.qualityReason = val;
        this.commitChange();
        this.fireChange(QUALITY_REASON, (Object) old_val, (Object) val);
        this.registerChange();
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Always notifies, since replaceComments does not compare the old and new lists.
     */
    public void setComments(CommentList val) {
        this.replaceComments(val, true);
    }

    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Same detach, attach and notify steps as replaceStereotypes, plus a change-tracker step for
     * each new node and an attach flag of true.
     */
    public void replaceComments(CommentList val, boolean force_notification) {
        CommentList old_val = this.comments;
        this.comments = val;
        if (old_val != null) {
            if (this.commentsListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.commentsListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            // As with stereotypes, the listener is fetched (and cached by getReferenceProperty)
            // only when the new list has nodes.
            if ((n > 0) && (this.commentsListener == null)) {
                this.commentsListener = this.getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.commentsListener);
                // Only nodes that already carry a change tracker are tracked again; nodes without
                // one are only linked to the listener.
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    // re-register with the tracker, then restore the node's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        // The node's views are captured before tracking. The finally block clears
                        // them and adds each captured one back, even when track or
                        // setChangeTracker throws, so the node keeps the same subscriptions in the
                        // same order.
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            // Attached with true, as are voices and references.
            val.attach(this, COMMENTS, true);
        } else {
            this.commentsListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(COMMENTS, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Lazy creation passes false, so the first read of comments fires no change event.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && (this.comments == null)) {
            this.replaceComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets the rich documentation. After the normal documentation event it also fires
     * htmlDocumentation with the constants false and true rather than the old and new text.
     */
    public void setDocumentation(String val) {
        String old_val = this.documentation;
        if ((old_val == val) || ((old_val != null) && old_val.equals(val))) {
            return;
        }
        this.documentation = val;
        this.commitChange();
        this.fireChange(DOCUMENTATION, (Object) old_val, (Object) val);
        this.registerChange();
        this.fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        // Returns the HTML form: the rich text if set, otherwise the plain text converted.
        return this.getDocumentationOrDefault(true);
    }

    /**
     * Picks the documentation to return. Example: with documentation null and documentationPlain
     * "a", asHtml true returns TextUtils.toHtml("a") and asHtml false returns "a"; once
     * documentation is non-null it is returned in both cases.
     */
    public String getDocumentationOrDefault(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
    }

    /**
     * Fires the same two events as setDocumentation, both under the documentation name, so
     * listeners cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(String val) {
        String old_val = this.documentationPlain;
        if ((old_val == val) || ((old_val != null) && old_val.equals(val))) {
            return;
        }
        this.documentationPlain = val;
        this.commitChange();
        this.fireChange(DOCUMENTATION, (Object) old_val, (Object) val);
        this.registerChange();
        this.fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Always notifies; replaceVoices does not compare the old and new lists.
     */
    public void setVoices(VoiceList val) {
        this.replaceVoices(val, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same steps as replaceComments: unhook old nodes, release the old list, hook and track new
     * nodes while keeping their views, attach with true, then optionally notify.
     */
    public void replaceVoices(VoiceList val, boolean force_notification) {
        VoiceList old_val = this.voices;
        this.voices = val;
        if (old_val != null) {
            if (this.voicesListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.voicesListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if ((n > 0) && (this.voicesListener == null)) {
                this.voicesListener = this.getReferenceProperty(VOICES);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.voicesListener);
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    // Views are captured before tracking and put back in the finally block, as in
                    // replaceComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            val.attach(this, VOICES, true);
        } else {
            this.voicesListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(VOICES, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && (this.voices == null)) {
            this.replaceVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Always notifies; replaceReferences does not compare the old and new lists.
     */
    public void setReferences(ReferenceList val) {
        this.replaceReferences(val, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same steps as replaceComments, applied to the reference list under the references name.
     */
    public void replaceReferences(ReferenceList val, boolean force_notification) {
        ReferenceList old_val = this.references;
        this.references = val;
        if (old_val != null) {
            if (this.referencesListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.referencesListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if ((n > 0) && (this.referencesListener == null)) {
                this.referencesListener = this.getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.referencesListener);
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    // Views are captured before tracking and put back in the finally block, as in
                    // replaceComments.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++) {
                                nodes[i].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            val.attach(this, REFERENCES, true);
        } else {
            this.referencesListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(REFERENCES, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && (this.references == null)) {
            this.replaceReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Null-safe equality check; otherwise the standard commit, fire, register sequence.
     */
    public void setTransitFrom(String val) {
        String old_val = this.transitFrom;
        if ((old_val == val) || ((old_val != null) && old_val.equals(val))) {
            return;
        }
        this.transitFrom = val;
        this.commitChange();
        this.fireChange(TRANSIT_FROM, (Object) old_val, (Object) val);
        this.registerChange();
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe pattern as setTransitFrom.
     */
    public void setTransitTo(String val) {
        String old_val = this.transitTo;
        if ((old_val == val) || ((old_val != null) && old_val.equals(val))) {
            return;
        }
        this.transitTo = val;
        this.commitChange();
        this.fireChange(TRANSIT_TO, (Object) old_val, (Object) val);
        this.registerChange();
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Each PM setter compares by identity, fires the change, then moves a PmListener from the old
     * value to the new one. Clearing the value to null drops the listener, so a later value gets a
     * new one.
     */
    public void setPmStatus(PmStatus val) {
        PmStatus old_val = this.pmStatus;
        if (old_val != val) {
            this.pmStatus = val;
            this.commitChange();
            this.fireChange(PM_STATUS, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmStatusListener);
            }
            if (val != null) {
                if (this.pmStatusListener == null) {
                    // Created once per non-null run of values and reused while the property stays
                    // set.
                    this.pmStatusListener = new PmListener(this, PM_STATUS);
                }
                val.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty val) {
        PmDifficulty old_val = this.pmDifficulty;
        if (old_val != val) {
            this.pmDifficulty = val;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmDifficultyListener);
            }
            if (val != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                val.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmPriority(PmPriority val) {
        PmPriority old_val = this.pmPriority;
        if (old_val != val) {
            this.pmPriority = val;
            this.commitChange();
            this.fireChange(PM_PRIORITY, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmPriorityListener);
            }
            if (val != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                val.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmVersion(PmVersion val) {
        PmVersion old_val = this.pmVersion;
        if (old_val != val) {
            this.pmVersion = val;
            this.commitChange();
            this.fireChange(PM_VERSION, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmVersionListener);
            }
            if (val != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION);
                }
                val.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmIteration(PmIteration val) {
        PmIteration old_val = this.pmIteration;
        if (old_val != val) {
            this.pmIteration = val;
            this.commitChange();
            this.fireChange(PM_ITERATION, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmIterationListener);
            }
            if (val != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                val.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmPhase(PmPhase val) {
        PmPhase old_val = this.pmPhase;
        if (old_val != val) {
            this.pmPhase = val;
            this.commitChange();
            this.fireChange(PM_PHASE, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmPhaseListener);
            }
            if (val != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                val.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check, notification and listener moves as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline val) {
        PmDiscipline old_val = this.pmDiscipline;
        if (old_val != val) {
            this.pmDiscipline = val;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, old_val, val);
            this.registerChange();
            if (old_val != null) {
                old_val.removeReferencedBy(this.pmDisciplineListener);
            }
            if (val != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                val.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * The old value is read only after the equality check, which gives the same result as the
     * other string setters.
     */
    public void setPmAuthor(String val) {
        if ((this.pmAuthor == val) || ((this.pmAuthor != null) && this.pmAuthor.equals(val))) {
            return;
        }
        String old_val = this.pmAuthor;
        this.pmAuthor = val;
        this.commitChange();
        this.fireChange(PM_AUTHOR, (Object) old_val, (Object) val);
        this.registerChange();
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Loading can pass null here when the file lacks the child, replacing the constructor default.
     */
    public void setPmCreateDateTime(String val) {
        if ((this.pmCreateDateTime == val) || ((this.pmCreateDateTime != null) && this.pmCreateDateTime.equals(val))) {
            return;
        }
        String old_val = this.pmCreateDateTime;
        this.pmCreateDateTime = val;
        this.commitChange();
        this.fireChange(PM_CREATE_DATE_TIME, (Object) old_val, (Object) val);
        this.registerChange();
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String val) {
        if ((this.pmLastModified == val) || ((this.pmLastModified != null) && this.pmLastModified.equals(val))) {
            return;
        }
        String old_val = this.pmLastModified;
        this.pmLastModified = val;
        this.commitChange();
        this.fireChange(PM_LAST_MODIFIED, (Object) old_val, (Object) val);
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual notification, the element is passed to ElementIdManager.hasValidName, so the
     * user id is checked only after the new value is stored and its change registered.
     */
    public void setUserID(String val) {
        if ((this.userID == val) || ((this.userID != null) && this.userID.equals(val))) {
            return;
        }
        String old_val = this.userID;
        this.userID = val;
        this.commitChange();
        this.fireChange(USER_ID, (Object) old_val, (Object) val);
        this.registerChange();
        ElementIdManager.getInstance().hasValidName(this);
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * 0 is the unset value and is omitted from saved output.
     */
    public void setUserIDLastNumericValue(int val) {
        int old_val = this.userIDLastNumericValue;
        if (old_val != val) {
            this.userIDLastNumericValue = val;
            this.commitChange();
            this.fireChange(USER_ID_LAST_NUMERIC_VALUE, old_val, val);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Always notifies; replaceConditions does not compare the old and new lists.
     */
    public void setConditions(ConditionList val) {
        this.replaceConditions(val, true);
    }

    public ConditionList getConditions() {
        return this.getConditionsOrCreate(true);
    }

    /**
     * Same steps as replaceStereotypes: unhook and release the old list, link the new nodes
     * without a tracker step, attach with false, then optionally notify.
     */
    public void replaceConditions(ConditionList val, boolean force_notification) {
        ConditionList old_val = this.conditions;
        this.conditions = val;
        if (old_val != null) {
            if (this.conditionsListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.conditionsListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            // The listener is a StereotypeListener and is fetched only when the new list has
            // nodes.
            if ((n > 0) && (this.conditionsListener == null)) {
                this.conditionsListener = this.getReferenceProperty(CONDITIONS);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.conditionsListener);
            }
            val.attach(this, CONDITIONS, false);
        } else {
            this.conditionsListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(CONDITIONS, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Silent lazy creation, so reading conditions never fires an event.
     */
    protected ConditionList getConditionsOrCreate(boolean create) {
        if (create && (this.conditions == null)) {
            this.replaceConditions(new ConditionList(), false);
        }
        return this.conditions;
    }

    /**
     * Always notifies; the replace method does not compare the old and new lists.
     */
    public void setBusinessLogicInstances(BusinessLogicInstanceList val) {
        this.replaceBusinessLogicInstances(val, true);
    }

    public BusinessLogicInstanceList getBusinessLogicInstances() {
        return this.getBusinessLogicInstancesOrCreate(true);
    }

    /**
     * Same steps as replaceConditions, under the business logic instances name.
     */
    public void replaceBusinessLogicInstances(BusinessLogicInstanceList val, boolean force_notification) {
        BusinessLogicInstanceList old_val = this.businessLogicInstances;
        this.businessLogicInstances = val;
        if (old_val != null) {
            if (this.businessLogicInstancesListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.businessLogicInstancesListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if ((n > 0) && (this.businessLogicInstancesListener == null)) {
                this.businessLogicInstancesListener = this.getReferenceProperty(BUSINESS_LOGIC_INSTANCES);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.businessLogicInstancesListener);
            }
            val.attach(this, BUSINESS_LOGIC_INSTANCES, false);
        } else {
            this.businessLogicInstancesListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(BUSINESS_LOGIC_INSTANCES, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Silent lazy creation, as for conditions.
     */
    protected BusinessLogicInstanceList getBusinessLogicInstancesOrCreate(boolean create) {
        if (create && (this.businessLogicInstances == null)) {
            this.replaceBusinessLogicInstances(new BusinessLogicInstanceList(), false);
        }
        return this.businessLogicInstances;
    }

    /**
     * Always notifies; the replace method does not compare the old and new lists.
     */
    public void setConclusionValues(QclList val) {
        this.replaceConclusionValues(val, true);
    }

    public QclList getConclusionValues() {
        return this.getConclusionValuesOrCreate(true);
    }

    /**
     * Same steps as replaceConditions, with the listener and attach name for conclusion values.
     */
    public void replaceConclusionValues(QclList val, boolean force_notification) {
        QclList old_val = this.conclusionValues;
        this.conclusionValues = val;
        if (old_val != null) {
            if (this.conclusionValuesListener != null) {
                ModelNode2[] nodes = old_val.getElements();
                int n = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < n; i++) {
                    nodes[i].removeReferencedBy(this.conclusionValuesListener);
                }
            }
            old_val.release();
        }
        if (val != null) {
            ModelNode2[] nodes = val.getElements();
            int n = nodes == null ? 0 : nodes.length;
            if ((n > 0) && (this.conclusionValuesListener == null)) {
                this.conclusionValuesListener = this.getReferenceProperty(CONCLUSION_VALUES);
            }
            for (int i = 0; i < n; i++) {
                nodes[i].addReferencedBy(this.conclusionValuesListener);
            }
            val.attach(this, CONCLUSION_VALUES, false);
        } else {
            this.conclusionValuesListener = null;
        }
        if (force_notification) {
            this.commitChange();
            this.fireChange(CONCLUSION_VALUES, old_val, val);
            this.registerChange();
        }
    }

    /**
     * Silent lazy creation, as for conditions.
     */
    protected QclList getConclusionValuesOrCreate(boolean create) {
        if (create && (this.conclusionValues == null)) {
            this.replaceConclusionValues(new QclList(), false);
        }
        return this.conclusionValues;
    }

    /**
     * Notifies only on a real change. Setting the value back to the diagram options' font size
     * makes buildSaveStateInner omit it again.
     */
    public void setRuleFamilyFontSize(int ruleFamilyFontSize) {
        int old_val = this.ruleFamilyFontSize;
        if (old_val != ruleFamilyFontSize) {
            this.ruleFamilyFontSize = ruleFamilyFontSize;
            this.commitChange();
            this.fireChange(RULE_FAMILY_FONT_SIZE, old_val, ruleFamilyFontSize);
            this.registerChange();
        }
    }

    /**
     * Returns the stored size, which may have come from the options at construction, a loaded file
     * or a setter.
     */
    public int getRuleFamilyFontSize() {
        return ruleFamilyFontSize;
    }
}
