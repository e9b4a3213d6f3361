/*
 * Holds the stored properties of a tabbed-header model element and exposes each one in two ways:
 * through typed getters and setters, and through string-keyed generic accessors that match on the
 * *Key constants and pass unknown keys to the superclass. Setters call commitChange, fire a change
 * event carrying the old and new value, and usually call registerChange, in that order. The scalar
 * and single-element setters do nothing when the value is unchanged, and the list setters can skip
 * their events through a commit flag. Five list properties and seven single-element properties
 * register this object as a referrer on their members through cached listener objects. These links
 * are torn down and rebuilt whenever the value is replaced. buildSaveStateInner writes only
 * non-default values to XML, and loadChildren and loadExtras read them back through the same
 * setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model element of type "TabbedHeader".
 */
public abstract class PmTabbedHeader extends ModelElement35 {
    
    /**
     * The key strings serve two roles: they are the XML names used in buildSaveStateInner and
     * loadChildren, and they are the identifiers the generic accessors below compare against.
     * Renaming one changes the name written to and read from XML.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    /**
     * transitFrom and transitTo are plain strings; nothing in this class resolves them to other
     * elements.
     */
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    /**
     * The seven pm keys name single-element properties, which are read in loadExtras rather than
     * in loadChildren.
     */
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
    /**
     * The string value spells userID with a capital ID, unlike the constant name. That string, not
     * the constant name, appears in saved XML and is matched by the generic lookups.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String tabPlacementKey = "tabPlacement";
    public static final String tabLayoutPolicyKey = "tabLayoutPolicy";
    public static final String tabsKey = "tabs";
    public static final String tabsDisplayedMnemonicKey = "tabsDisplayedMnemonic";
    public static final String selectedTabKey = "selectedTab";

    /**
     * -1 marks the score as unset. buildSaveStateInner omits it in that case, and the Quality
     * Score descriptor reports -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Null until first set or first requested. getComments creates an empty list on demand, while
     * isLocalOnly and buildSaveStateInner read the field directly and treat null as absent.
     */
    private CommentList comments = null;

    /**
     * Cached CollectionListener that is registered as referrer on the nodes of comments. It is
     * created through getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 commentsHandler;

    /**
     * Binding stored by onChange and handed to the Comments ElementCommand built in getProperty.
     * It stays null until onChange is called for commentsKey.
     */
    private ElementFactory5 commentsBinding;

    /**
     * Rich documentation text. When non-null it takes precedence over documentationPlain in
     * resolveDocumentation, even if it is an empty string.
     */
    private String documentation;

    /**
     * Starts as an empty string rather than null, which buildSaveStateInner treats as nothing to
     * save. Generic string access under documentationKey reads and writes this field, not the rich
     * one.
     */
    private String documentationPlain = "";

    /**
     * Same lazy list scheme as comments, with voicesHandler and voicesBinding as its listener and
     * binding.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesHandler;

    private ElementFactory5 voicesBinding;

    /**
     * Same lazy list scheme again, paired with referencesHandler and referencesBinding.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesHandler;

    private ElementFactory5 referencesBinding;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Single referenced element. The paired handler below is a PmListener that setPmStatus creates
     * only while a value is set.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusHandler;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyHandler;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityHandler;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionHandler;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationHandler;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseHandler;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineHandler;

    /**
     * Initialised from DefaultsProvider when the instance is built, so a new element starts with
     * the default author. loadChildren overwrites it, with null if the XML has no author
     * attribute.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Also captured from DefaultsProvider at construction and likewise replaced, possibly by null,
     * when loading.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value. It is skipped on save and reported as the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Stored as plain ints with 0 as the unsaved default. No range is enforced by the setters, so
     * any int is accepted and persisted.
     */
    private int tabPlacement = 0;

    private int tabLayoutPolicy = 0;

    /**
     * tabs and tabsDisplayedMnemonic both use CategoryList and follow the same lazy-creation,
     * listener and binding scheme as comments.
     */
    private CategoryList tabs = null;

    private ChangeListener2 tabsHandler;

    private ElementFactory5 tabsBinding;

    private CategoryList tabsDisplayedMnemonic = null;

    private ChangeListener2 tabsDisplayedMnemonicHandler;

    private ElementFactory5 tabsDisplayedMnemonicBinding;

    /**
     * Free string. Nothing in this class checks it against the entries of tabs.
     */
    private String selectedTab = null;

    /**
     * construct an instance of <b>PmTabbedHeader</b>
     */
    public PmTabbedHeader(ElementType type) {
        super(type);
        // The fixed meta value is set on every instance, whatever type argument was passed to the
        // constructor.
        setMetaValue("TabbedHeader");
    }

    /**
     * Sets the value of the qualityScore property.
     */
    public void setQualityScore(int qualityScore) {
        // Ints compare by value, so re-setting the same score fires nothing. Otherwise the old
        // value is captured before assignment so the event carries both, for example -1 then 80.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            // The order is commitChange, then the event, then registerChange, so listeners already
            // see the new value stored in the field.
            commitChange();
            fireIntChange(qualityScoreKey, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * Returns the value of the qualityScore property.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a fresh descriptor on each call. Each one gets a display label, a true flag and a
     * default that matches the value buildSaveStateInner omits, for example -1 for qualityScore
     * and 0 for the three int counters. Unmatched keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(key)) {
            // The list descriptors receive the binding current at the time of this call. A
            // descriptor built before onChange stores a binding keeps the earlier value, possibly
            // null.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsBinding);
        }
        if (documentationKey.equals(key)) {
            // Documentation uses its own descriptor type with a null default, although the plain
            // field itself starts as an empty string.
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesBinding);
        }
        if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesBinding);
        }
        if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(key)) {
            // Each pm descriptor is given a one-element array holding a type name.
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if (pmAuthorKey.equals(key)) {
            // The author and create-time defaults are fetched from DefaultsProvider when the
            // descriptor is built. They can therefore differ from the values captured in the
            // fields when the element was constructed.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (tabPlacementKey.equals(key)) {
            return new IntPropertyDescriptor(this, tabPlacementKey, "Tab Placement", true, 0);
        }
        if (tabLayoutPolicyKey.equals(key)) {
            return new IntPropertyDescriptor(this, tabLayoutPolicyKey, "Tab Layout Policy", true, 0);
        }
        if (tabsKey.equals(key)) {
            // Both tab lists declare ValueSpecification as their element type name, although their
            // values are held in CategoryList instances.
            return new ElementCommand(this, tabsKey, "Tabs", true, new String[] { "ValueSpecification" }, tabsBinding);
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            return new ElementCommand(this, tabsDisplayedMnemonicKey, "Tabs Displayed Mnemonic", true, new String[] { "ValueSpecification" }, tabsDisplayedMnemonicBinding);
        }
        if (selectedTabKey.equals(key)) {
            return new StringProperty(this, selectedTabKey, "Selected Tab", true, null);
        }
        return super.getProperty(key);
    }

    /**
     * Returns the per-list CollectionListener, creating it on first request and caching it in the
     * matching field. The list setters fetch it through here, so removeReferencedBy is passed the
     * same object that addReferencedBy was given.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (commentsKey.equals(key)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, commentsKey);
            }
            return commentsHandler;
        }
        if (voicesKey.equals(key)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, voicesKey);
            }
            return voicesHandler;
        }
        if (referencesKey.equals(key)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, referencesKey);
            }
            return referencesHandler;
        }
        if (tabsKey.equals(key)) {
            if (tabsHandler == null) {
                tabsHandler = new CollectionListener(this, tabsKey);
            }
            return tabsHandler;
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            if (tabsDisplayedMnemonicHandler == null) {
                tabsDisplayedMnemonicHandler = new CollectionListener(this, tabsDisplayedMnemonicKey);
            }
            return tabsDisplayedMnemonicHandler;
        }
        // Single-element properties are not handled here. Their PmListener handlers are created
        // inside their own setters instead.
        return super.getReferenceProperty(key);
    }

    /**
     * Writes the superclass state first, then adds each property only when it differs from its
     * unset value: -1 for qualityScore, 0 for the int counters, and null for strings, lists and
     * single elements.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(xml, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, qualityReasonKey, qualityReason);
        }
        // An empty but non-null list, such as one created as a side effect of getComments, is
        // still written as a child element.
        if (comments != null) {
            writeChild(xml, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(xml, documentationKey, documentation);
        }
        // the plain documentation is skipped only when it is empty
        if (documentationPlain != null) {
            // A null plain text is not equal to the empty string, so it falls to the else branch
            // and is still passed to writeString.
            if (!documentationPlain.equals("")) {
                writeString(xml, "documentation_plain", documentationPlain);
            }
        }
        else {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, transitToKey, transitTo);
        }
        // Single elements are written with false as the last flag, the same flag loadExtras passes
        // when reading them back. The lists use true.
        if (pmStatus != null) {
            writeChild(xml, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, even when they became null after
        // loading a document that lacked them.
        writeString(xml, pmAuthorKey, pmAuthor);
        writeString(xml, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(xml, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        if (tabPlacement != 0) {
            writeInt(xml, tabPlacementKey, tabPlacement);
        }
        if (tabLayoutPolicy != 0) {
            writeInt(xml, tabLayoutPolicyKey, tabLayoutPolicy);
        }
        if (tabs != null) {
            writeChild(xml, context, tabsKey, tabs, true);
        }
        if (tabsDisplayedMnemonic != null) {
            writeChild(xml, context, tabsDisplayedMnemonicKey, tabsDisplayedMnemonic, true);
        }
        if (selectedTab != null) {
            writeString(xml, selectedTabKey, selectedTab);
        }
        return xml;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Each simple property is read with its current value as the fallback, so an attribute
        // missing from the XML leaves the field unchanged. Values go through the public setters,
        // which fire change events for any difference.
        super.loadChildren(xml, context, options);
        setQualityScore(readInt(xml, qualityScoreKey, qualityScore));
        setQualityReason(readString(xml, qualityReasonKey, qualityReason));
        // A null result clears the comments list. Otherwise a fresh CommentList is installed
        // through setComments and the loaded nodes are appended in the order readChildren returned
        // them.
        ModelNode2[] cs_comments = readChildren(xml, context, commentsKey, (ModelNode2[]) null, true, options);
        if (cs_comments == null) {
            setComments(null);
        }
        else {
            int comments_len = cs_comments.length;
            // The list is installed before the nodes are added. The per-node loop in setComments
            // therefore only sees what the new list holds at that moment, not the loaded nodes.
            setComments(new CommentList());
            for (int i = 0; i < comments_len; i++) {
                comments.add(cs_comments[i]);
            }
        }
        setDocumentation(readString(xml, documentationKey, documentation));
        // Both documentation fields are loaded independently. documentation_plain is a literal
        // name with no constant of its own, matching the literal used when saving.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        ModelNode2[] cs_voices = readChildren(xml, context, voicesKey, (ModelNode2[]) null, true, options);
        if (cs_voices == null) {
            setVoices(null);
        }
        else {
            int voices_len = cs_voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < voices_len; i++) {
                voices.add(cs_voices[i]);
            }
        }
        // References follow the same absent-means-null, present-means-new-list rule as comments
        // and voices.
        ModelNode2[] cs_references = readChildren(xml, context, referencesKey, (ModelNode2[]) null, true, options);
        if (cs_references == null) {
            setReferences(null);
        }
        else {
            int references_len = cs_references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < references_len; i++) {
                references.add(cs_references[i]);
            }
        }
        setTransitFrom(readString(xml, transitFromKey, transitFrom));
        setTransitTo(readString(xml, transitToKey, transitTo));
        // Author and create time fall back to null, not to the current value. A document without
        // them therefore clears the defaults assigned at construction.
        setPmAuthor(readString(xml, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xml, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xml, pmLastModifiedKey, pmLastModified));
        setUserId(readString(xml, userIdKey, userId));
        setUserIdLastNumericValue(readInt(xml, userIdLastNumericValueKey, userIdLastNumericValue));
        setTabPlacement(readInt(xml, tabPlacementKey, tabPlacement));
        setTabLayoutPolicy(readInt(xml, tabLayoutPolicyKey, tabLayoutPolicy));
        // Tabs load the same way: an absent child sets null, and a returned array yields a new
        // CategoryList filled in order. A zero-length array leaves an empty but non-null list.
        ModelNode2[] cs_tabs = readChildren(xml, context, tabsKey, (ModelNode2[]) null, true, options);
        if (cs_tabs == null) {
            setTabs(null);
        }
        else {
            int tabs_len = cs_tabs.length;
            setTabs(new CategoryList());
            for (int i = 0; i < tabs_len; i++) {
                tabs.add(cs_tabs[i]);
            }
        }
        ModelNode2[] cs_tabsDisplayedMnemonic = readChildren(xml, context, tabsDisplayedMnemonicKey, (ModelNode2[]) null, true, options);
        if (cs_tabsDisplayedMnemonic == null) {
            setTabsDisplayedMnemonic(null);
        }
        else {
            int tabsDisplayedMnemonic_len = cs_tabsDisplayedMnemonic.length;
            setTabsDisplayedMnemonic(new CategoryList());
            for (int i = 0; i < tabsDisplayedMnemonic_len; i++) {
                tabsDisplayedMnemonic.add(cs_tabsDisplayedMnemonic[i]);
            }
        }
        // selectedTab is restored last and keeps its current value if the attribute is missing.
        setSelectedTab(readString(xml, selectedTabKey, selectedTab));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Reads the seven single-element properties with the current value as fallback. A null
        // result leaves the existing value in place, so this pass can set or replace these
        // properties but never clears them.
        super.loadExtras(xml, context, options);
        PmStatus tmp_pmStatus = null;
        // The cast expects readChild to return an instance of the property's own class; any other
        // type throws ClassCastException here.
        tmp_pmStatus = (PmStatus) readChild(xml, context, pmStatusKey, pmStatus, false, options);
        if (tmp_pmStatus != null) {
            setPmStatus(tmp_pmStatus);
        }
        PmDifficulty tmp_pmDifficulty = null;
        tmp_pmDifficulty = (PmDifficulty) readChild(xml, context, pmDifficultyKey, pmDifficulty, false, options);
        if (tmp_pmDifficulty != null) {
            setPmDifficulty(tmp_pmDifficulty);
        }
        PmPriority tmp_pmPriority = null;
        tmp_pmPriority = (PmPriority) readChild(xml, context, pmPriorityKey, pmPriority, false, options);
        if (tmp_pmPriority != null) {
            setPmPriority(tmp_pmPriority);
        }
        PmVersion tmp_pmVersion = null;
        tmp_pmVersion = (PmVersion) readChild(xml, context, pmVersionKey, pmVersion, false, options);
        if (tmp_pmVersion != null) {
            setPmVersion(tmp_pmVersion);
        }
        PmIteration tmp_pmIteration = null;
        tmp_pmIteration = (PmIteration) readChild(xml, context, pmIterationKey, pmIteration, false, options);
        if (tmp_pmIteration != null) {
            setPmIteration(tmp_pmIteration);
        }
        PmPhase tmp_pmPhase = null;
        tmp_pmPhase = (PmPhase) readChild(xml, context, pmPhaseKey, pmPhase, false, options);
        if (tmp_pmPhase != null) {
            setPmPhase(tmp_pmPhase);
        }
        PmDiscipline tmp_pmDiscipline = null;
        tmp_pmDiscipline = (PmDiscipline) readChild(xml, context, pmDisciplineKey, pmDiscipline, false, options);
        if (tmp_pmDiscipline != null) {
            setPmDiscipline(tmp_pmDiscipline);
        }
    }

    /**
     * Returns true once one of the four int keys is handled. Any other key is passed to the
     * superclass, and its result is returned.
     */
    @Override
    public boolean setIntProperty(String key, int n) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(n);
            return true;
        }
        if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(n);
            return true;
        }
        if (tabPlacementKey.equals(key)) {
            setTabPlacement(n);
            return true;
        }
        if (tabLayoutPolicyKey.equals(key)) {
            setTabLayoutPolicy(n);
            return true;
        }
        return super.setIntProperty(key, n);
    }

    /**
     * Mirrors setIntProperty for the same four keys, reading through the typed getters.
     */
    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return getUserIdLastNumericValue();
        }
        if (tabPlacementKey.equals(key)) {
            return getTabPlacement();
        }
        if (tabLayoutPolicyKey.equals(key)) {
            return getTabLayoutPolicy();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        // Gives a string view of scalar properties. Ints go through String.valueOf, so the unset
        // score comes back as "-1". Lists and single elements are not handled here and go to the
        // superclass.
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        }
        if (documentationKey.equals(key)) {
            // The generic value for documentation is the plain text as stored, not the rich text
            // and not the HTML conversion.
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(key)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(key)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        }
        if (userIdKey.equals(key)) {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (tabPlacementKey.equals(key)) {
            return String.valueOf(getTabPlacement());
        }
        if (tabLayoutPolicyKey.equals(key)) {
            return String.valueOf(getTabLayoutPolicy());
        }
        if (selectedTabKey.equals(key)) {
            return getSelectedTab();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String s) {
        // Returns true for the nine string keys handled here. Writes under documentationKey go to
        // the plain field, while setStringPropertyB is the route to the rich field.
        if (qualityReasonKey.equals(key)) {
            setQualityReason(s);
            return true;
        }
        if (documentationKey.equals(key)) {
            setDocumentationPlain(s);
            return true;
        }
        if (transitFromKey.equals(key)) {
            setTransitFrom(s);
            return true;
        }
        if (transitToKey.equals(key)) {
            setTransitTo(s);
            return true;
        }
        if (pmAuthorKey.equals(key)) {
            // Author and create time accept null here as well, and buildSaveStateInner will still
            // write them.
            setPmAuthor(s);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(s);
            return true;
        }
        if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(s);
            return true;
        }
        if (userIdKey.equals(key)) {
            setUserId(s);
            return true;
        }
        if (selectedTabKey.equals(key)) {
            setSelectedTab(s);
            return true;
        }
        return super.setStringProperty(key, s);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference collection) {
        // Wraps the incoming reference in a new list of the property's own class, so the stored
        // list is a separate object from the argument. A reference that is not an ElementList3
        // throws ClassCastException, and null clears the property.
        if (commentsKey.equals(key)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        if (tabsKey.equals(key)) {
            setTabs(collection == null ? null : new CategoryList((ElementList3) collection));
            return true;
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            setTabsDisplayedMnemonic(collection == null ? null : new CategoryList((ElementList3) collection));
            return true;
        }
        return super.setCollectionProperty(key, collection);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through the public getters, which create and attach an empty list when the field is
        // null. A read can therefore change state without firing an event.
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        if (tabsKey.equals(key)) {
            return getTabs();
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            return getTabsDisplayedMnemonic();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference collection) {
        // Replaces the whole list exactly as setCollectionProperty does; nothing is merged with
        // the existing members.
        if (commentsKey.equals(key)) {
            setComments(collection == null ? null : new CommentList((ElementList3) collection));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
            return true;
        }
        if (tabsKey.equals(key)) {
            setTabs(collection == null ? null : new CategoryList((ElementList3) collection));
            return true;
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            setTabsDisplayedMnemonic(collection == null ? null : new CategoryList((ElementList3) collection));
            return true;
        }
        return super.addCollectionProperty(key, collection);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Returns the same objects as getCollectionProperty for the five list keys, including the
        // side effect of creating empty lists.
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        if (tabsKey.equals(key)) {
            return getTabs();
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            return getTabsDisplayedMnemonic();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 binding) {
        // Stores the binding for a list key and returns without calling the superclass. Only
        // unmatched keys are forwarded.
        if (commentsKey.equals(key)) {
            commentsBinding = binding;
            return;
        }
        if (voicesKey.equals(key)) {
            voicesBinding = binding;
            return;
        }
        if (referencesKey.equals(key)) {
            referencesBinding = binding;
            return;
        }
        if (tabsKey.equals(key)) {
            tabsBinding = binding;
            return;
        }
        if (tabsDisplayedMnemonicKey.equals(key)) {
            tabsDisplayedMnemonicBinding = binding;
            return;
        }
        super.onChange(key, binding);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any member of any of the five lists reports isOwnedByDiagram,
        // scanning tabsDisplayedMnemonic, tabs, references, voices and comments in that order. The
        // fields are read directly so no empty lists get created. The superclass decides only when
        // no member matches.
        if (tabsDisplayedMnemonic != null) {
            for (Iterator i = tabsDisplayedMnemonic.iterator(); i.hasNext();) {
                // Each member is cast to ModelElement35, so a member of any other type throws
                // ClassCastException here.
                ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (tabs != null) {
            for (Iterator i = tabs.iterator(); i.hasNext();) {
                ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                ModelElement35 element = (ModelElement35) i.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String s) {
        // This alternate string setter targets the rich documentation field. It is the counterpart
        // of setStringProperty, which writes the plain one.
        if (documentationKey.equals(key)) {
            setDocumentation(s);
            return true;
        }
        return super.setStringPropertyB(key, s);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean lookup) {
        // Passes the flag on to resolveDocumentation. With true, plain text is converted to HTML
        // when no rich text is set; with false, the plain text is returned as stored.
        if (documentationKey.equals(key)) {
            return resolveDocumentation(lookup);
        }
        return super.getStringPropertyFlag(key, lookup);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 element) {
        // Casts the node to the class of the matched pm property, so a node of another class
        // throws ClassCastException. Null passes the cast and clears the property through the
        // setter.
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored values directly. Unlike the list getters, nothing is created when a
        // value is null.
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(key)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(key)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    public void setQualityReason(String qualityReason) {
        // The reference test skips identical objects, including null to null. The second test
        // treats a null old value as a change and otherwise uses equals. For example, null to
        // "low" and "low" to null both fire, but "low" to a separate "low" object fires nothing.
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || (!this.qualityReason.equals(qualityReason))) {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(qualityReasonKey, oldQualityReason, qualityReason);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the qualityReason property.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        // The one-argument form always commits, so replacing the list fires the change events.
        setComments(comments, true);
    }

    public CommentList getComments() {
        // Never returns null. A missing list is created with commit set to false, so the first
        // read attaches an empty list without a change event.
        return ensureComments(true);
    }

    public void setComments(CommentList newValue, boolean commit) {
        // Swaps the list in three phases: unlink and release the old list, link each node of the
        // new list to this object and re-track it in its repository, then optionally fire events.
        // The field is assigned first, so anything reached during these calls already sees the new
        // list. No equality check is made, so every call runs all phases.
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            // Old nodes are unlinked only when a handler exists. Without one, this setter linked
            // nothing, because the loop below always obtains a handler before linking any node.
            if (commentsHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                // getElements may return null, which is treated as zero nodes.
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(commentsHandler);
                }
            }
            // release is called on every old list, even when no handler existed to unlink its
            // nodes.
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] nodes = newValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            // The handler is only obtained when there is at least one node to link; an empty list
            // leaves the field as it was.
            if (len > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < len; i++) {
                nodes[i].addReferencedBy(commentsHandler);
                // Nodes that already report a direct repository are tracked again and handed that
                // repository. Their model view array is read first so it can be put back
                // afterwards.
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        // restore the views the node had before re-attaching it
                        if (views != null) {
                            // Because this runs in finally, the saved views are restored even if
                            // track or setRepository throws. If reading the views itself failed,
                            // views is still null and nothing is restored.
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attach runs for any non-null list, empty or not, after its nodes are linked.
            newValue.attach(this, commentsKey, true);
        }
        else {
            // Setting null drops the handler, so a later non-empty list gets its listener again
            // from getReferenceProperty.
            commentsHandler = null;
        }
        // ensureComments passes false here, so lazy creation does not show up as a model change.
        if (commit) {
            commitChange();
            fireChange(commentsKey, oldValue, newValue);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean force) {
        // With force false this only returns the field, which may be null. With true, a null field
        // is first filled with an empty list.
        if (force && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String documentation) {
        // Uses the same change test as the other string setters. After the usual events it also
        // fires a boolean change on htmlDocumentation from false to true.
        if (this.documentation != documentation) {
            if (this.documentation == null || (!this.documentation.equals(documentation))) {
                String oldDocumentation = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(documentationKey, oldDocumentation, documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        // Always resolves, so callers get the rich text if set, otherwise the plain text converted
        // by TextUtils.toHtml.
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean resolve) {
        // Rich text wins whenever it is non-null, even if empty. With documentation null and plain
        // text "Notes", resolve true returns TextUtils.toHtml("Notes") and resolve false returns
        // "Notes" unchanged.
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain) {
        // Fires under documentationKey, the same key setDocumentation uses, so the key alone does
        // not show which field changed. It also fires the htmlDocumentation flag change.
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || (!this.documentationPlain.equals(documentationPlain))) {
                String oldDocumentation = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange(documentationKey, oldDocumentation, documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same three-phase swap as the two-argument setComments, using voicesHandler and voicesKey;
     * the two methods differ only in those names.
     */
    public void setVoices(VoiceList newValue, boolean commit) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] nodes = newValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < len; i++) {
                nodes[i].addReferencedBy(voicesHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        // Every list setter passes false to track, so this call behaves the same
                        // for all five lists.
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Uses voicesKey, the same key used for the list's events and its listener.
            newValue.attach(this, voicesKey, true);
        }
        else {
            voicesHandler = null;
        }
        if (commit) {
            commitChange();
            fireChange(voicesKey, oldValue, newValue);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean force) {
        // getVoices forces creation, while isLocalOnly and buildSaveStateInner read the field
        // without this call.
        if (force && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * References follow the identical swap, so getReferences also creates an empty, attached list
     * on first read.
     */
    public void setReferences(ReferenceList newValue, boolean commit) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] nodes = newValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < len; i++) {
                nodes[i].addReferencedBy(referencesHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, referencesKey, true);
        }
        else {
            referencesHandler = null;
        }
        if (commit) {
            commitChange();
            fireChange(referencesKey, oldValue, newValue);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean force) {
        if (force && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String transitFrom) {
        // A plain string stored with the usual change test; no link to other elements is made
        // here.
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || (!this.transitFrom.equals(transitFrom))) {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(transitFromKey, oldTransitFrom, transitFrom);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the transitFrom property.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        // Mirrors setTransitFrom under transitToKey.
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || (!this.transitTo.equals(transitTo))) {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(transitToKey, oldTransitTo, transitTo);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the transitTo property.
     */
    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus pmStatus) {
        // Compares by reference, so a different but equal element still counts as a change. Events
        // fire before the referrer links move: the old element is unlinked with the current
        // handler, then the new one is linked, and a PmListener is created if none exists.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(pmStatusKey, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                // This runs before the handler is replaced, so the old element is unlinked with
                // the same listener it was linked with.
                oldPmStatus.removeReferencedBy(pmStatusHandler);
            }
            if (pmStatus != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(pmStatusHandler);
            }
            else {
                // Clearing drops the listener, so the next non-null value receives a new one.
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same event-then-relink order as setPmStatus, under pmDifficultyKey and its own listener.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyHandler);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(pmDifficultyHandler);
            }
            else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        // Priority follows the pmStatus pattern; its listener exists only while a priority is set.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityHandler);
            }
            if (pmPriority != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(pmPriorityHandler);
            }
            else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        // Version uses the same reference comparison, so setting an equal but distinct element
        // fires a change and relinks.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(pmVersionKey, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionHandler);
            }
            if (pmVersion != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(pmVersionHandler);
            }
            else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        // Iteration relinks after the events, like the other pm setters.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(pmIterationKey, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationHandler);
            }
            if (pmIteration != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(pmIterationHandler);
            }
            else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Phase keeps its own PmListener, separate from the other pm properties.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseHandler);
            }
            if (pmPhase != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(pmPhaseHandler);
            }
            else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Discipline completes the seven pm setters, each with its own cached PmListener.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineHandler);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(pmDisciplineHandler);
            }
            else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Null is accepted, and it is what loadChildren passes when the XML has no author.
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || (!this.pmAuthor.equals(pmAuthor))) {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(pmAuthorKey, oldPmAuthor, pmAuthor);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the pmAuthor property.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Like the author, this can be set to null by loading, which discards the
        // construction-time default.
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || (!this.pmCreateDateTime.equals(pmCreateDateTime))) {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, pmCreateDateTime);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the pmCreateDateTime property.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Calls commitChange and fires the change event but does not call registerChange, unlike
        // the neighbouring string setters.
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || (!this.pmLastModified.equals(pmLastModified))) {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(pmLastModifiedKey, oldPmLastModified, pmLastModified);
            }
        }
    }

    /**
     * Returns the value of the pmLastModified property.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String userId) {
        // After the usual events it asks ElementIdManager to refresh this element, so that manager
        // is told of each real id change. An unchanged id skips this call.
        if (this.userId != userId) {
            if (this.userId == null || (!this.userId.equals(userId))) {
                String oldUserId = this.userId;
                this.userId = userId;
                commitChange();
                fireChange(userIdKey, oldUserId, userId);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    /**
     * Returns the value of the userId property.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // For example, changing from 0 to 3 fires an int change with 0 and 3 and makes the value
        // persist, since only 0 is skipped on save.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Returns the value of the userIdLastNumericValue property.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setTabPlacement(int tabPlacement) {
        // Any int is stored; the value is not checked against a set of allowed placements here.
        if (this.tabPlacement != tabPlacement) {
            int oldTabPlacement = this.tabPlacement;
            this.tabPlacement = tabPlacement;
            commitChange();
            fireIntChange(tabPlacementKey, oldTabPlacement, tabPlacement);
            registerChange();
        }
    }

    /**
     * Returns the value of the tabPlacement property.
     */
    public int getTabPlacement() {
        return tabPlacement;
    }

    public void setTabLayoutPolicy(int tabLayoutPolicy) {
        // Like tabPlacement, any int is accepted, and 0 doubles as the unsaved default.
        if (this.tabLayoutPolicy != tabLayoutPolicy) {
            int oldTabLayoutPolicy = this.tabLayoutPolicy;
            this.tabLayoutPolicy = tabLayoutPolicy;
            commitChange();
            fireIntChange(tabLayoutPolicyKey, oldTabLayoutPolicy, tabLayoutPolicy);
            registerChange();
        }
    }

    /**
     * Returns the value of the tabLayoutPolicy property.
     */
    public int getTabLayoutPolicy() {
        return tabLayoutPolicy;
    }

    public void setTabs(CategoryList tabs) {
        setTabs(tabs, true);
    }

    public CategoryList getTabs() {
        // As with the other list getters, reading tabs creates it when absent, and isLocalOnly
        // avoids this by reading the field.
        return ensureTabs(true);
    }

    public void setTabs(CategoryList newValue, boolean commit) {
        // Same swap as setComments for the tabs list. The old list is released even when the new
        // one holds the same nodes.
        CategoryList oldValue = this.tabs;
        this.tabs = newValue;
        if (oldValue != null) {
            if (tabsHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(tabsHandler);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] nodes = newValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && tabsHandler == null) {
                tabsHandler = getReferenceProperty(tabsKey);
            }
            for (int i = 0; i < len; i++) {
                nodes[i].addReferencedBy(tabsHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached under tabsKey after all of its nodes are linked and re-tracked.
            newValue.attach(this, tabsKey, true);
        }
        else {
            tabsHandler = null;
        }
        if (commit) {
            commitChange();
            fireChange(tabsKey, oldValue, newValue);
            registerChange();
        }
    }

    protected CategoryList ensureTabs(boolean force) {
        // With force false this can return null, which lets callers test for absence without
        // creating a list.
        if (force && this.tabs == null) {
            setTabs(new CategoryList(), false);
        }
        return this.tabs;
    }

    public void setTabsDisplayedMnemonic(CategoryList tabsDisplayedMnemonic) {
        setTabsDisplayedMnemonic(tabsDisplayedMnemonic, true);
    }

    public CategoryList getTabsDisplayedMnemonic() {
        return ensureTabsDisplayedMnemonic(true);
    }

    /**
     * Same swap for the mnemonic list, which has its own CollectionListener separate from the one
     * used for tabs.
     */
    public void setTabsDisplayedMnemonic(CategoryList newValue, boolean commit) {
        CategoryList oldValue = this.tabsDisplayedMnemonic;
        this.tabsDisplayedMnemonic = newValue;
        if (oldValue != null) {
            if (tabsDisplayedMnemonicHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int len = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < len; i++) {
                    nodes[i].removeReferencedBy(tabsDisplayedMnemonicHandler);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] nodes = newValue.getElements();
            int len = nodes == null ? 0 : nodes.length;
            if (len > 0 && tabsDisplayedMnemonicHandler == null) {
                tabsDisplayedMnemonicHandler = getReferenceProperty(tabsDisplayedMnemonicKey);
            }
            for (int i = 0; i < len; i++) {
                nodes[i].addReferencedBy(tabsDisplayedMnemonicHandler);
                ChangeTracker tracker = nodes[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
                        nodes[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, tabsDisplayedMnemonicKey, true);
        }
        else {
            tabsDisplayedMnemonicHandler = null;
        }
        if (commit) {
            commitChange();
            fireChange(tabsDisplayedMnemonicKey, oldValue, newValue);
            registerChange();
        }
    }

    protected CategoryList ensureTabsDisplayedMnemonic(boolean force) {
        // Lazy creation here also passes commit false, so no event fires for the new empty list.
        if (force && this.tabsDisplayedMnemonic == null) {
            setTabsDisplayedMnemonic(new CategoryList(), false);
        }
        return this.tabsDisplayedMnemonic;
    }

    public void setSelectedTab(String selectedTab) {
        // Stored as a free string with the usual change test. Nothing here checks that it names
        // one of the tabs.
        if (this.selectedTab != selectedTab) {
            if (this.selectedTab == null || (!this.selectedTab.equals(selectedTab))) {
                String oldSelectedTab = this.selectedTab;
                this.selectedTab = selectedTab;
                commitChange();
                fireChange(selectedTabKey, oldSelectedTab, selectedTab);
                registerChange();
            }
        }
    }

    /**
     * Returns the value of the selectedTab property.
     */
    public String getSelectedTab() {
        return selectedTab;
    }
}
