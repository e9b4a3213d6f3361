/*
 * Holds one model element's own property values and exposes them both through typed getters and
 * setters and through name-based accessors. The name-based accessors (getProperty,
 * setStringProperty, setElementProperty, getCollectionProperty and the others) match a property
 * name, call the typed method, and pass unknown names to ModelElement35. Most setters follow the
 * same order: return early if nothing changed, store the new value, then commitChange, fireChange
 * under the property's key, and registerChange. Element-valued setters then move a back-reference
 * listener from the old value to the new one. buildSaveStateInner writes the values to an
 * XmlElement, and loadChildren and loadExtras read them back through the same setters, so loaded
 * values get the same change handling as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class StateModelElement extends ModelElement35 {
    /**
     * These key strings name the properties in change events. The same text appears as literals in
     * getProperty, in the save and load code and in the name-based accessors, so a key changed
     * here alone would no longer match those literals.
     */
    public static final String PSEUDO_KIND_KEY = "pseudoKind";
    public static final String DEFERRABLE_EVENTS_KEY = "deferrableEvents";
    public static final String ENTRY_KEY = "entry";
    public static final String EXIT_KEY = "exit";
    public static final String DO_ACTIVITY_KEY = "doActivity";
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Null means the value is unset, and buildSaveStateInner then writes nothing for it. The other
     * nullable String fields below are handled the same way.
     */
    private String pseudoKindValue = null;
    /**
     * Each single-element field is paired with the listener that follows it. The listener is
     * created the first time a non-null value is assigned and set back to null when the value is
     * cleared.
     */
    private EventElement deferrableEvents = null;
    private ChangeListener2 deferrableEventsListener;
    private ActionElement entryAction = null;
    private ChangeListener2 entryListener;
    private ActionElement exitAction = null;
    private ChangeListener2 exitListener;
    private ActionElement doActivityAction = null;
    private ChangeListener2 doActivityListener;
    /**
     * Stays null until a setter or ensureStereotypes installs a list. getStereotypes, and
     * getProperty("stereotypes"), create an empty list on first use.
     */
    private StereotypeList stereotypeList = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means "no score". buildSaveStateInner skips it, and the IntPropertyDescriptor built in
     * getProperty uses -1 as its default, so the two must stay equal.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonText = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    /**
     * Set only by onChange("comments", ...). It is passed to the ElementCommand that getProperty
     * builds for "comments", and stays null until onChange has run.
     */
    private ElementFactory5 commentsContainer;
    /**
     * Rich documentation text. When it is null, resolveDocumentation falls back to
     * plainDocumentationText.
     */
    private String documentationText = null;
    /**
     * Starts as the empty string, not null. buildSaveStateInner therefore omits
     * "documentation_plain" for a fresh element, but writes it once the text is null or non-empty.
     */
    private String plainDocumentationText = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesContainer;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesContainer;
    private String transitFromName = null;
    private String transitToName = null;
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Filled from DefaultsProvider when the object is built, so a new element already has an
     * author and a creation time. buildSaveStateInner writes both values unconditionally.
     */
    private String pmAuthorName = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * 0 means unset. buildSaveStateInner skips 0, and the descriptor in getProperty uses 0 as its
     * default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The superclass is set up with the element type first; the name is then replaced with a fixed
     * default, which raises whatever change handling setName performs.
     */
    public StateModelElement(ElementType elementType) {
        super(elementType);
        setName("DynamicPoint");
    }

    /**
     * Returns early when both values are null or equal by equals(), so a repeated value fires no
     * event. For example, changing from "a" to "a" does nothing, while changing from null to "a"
     * commits, fires with old null and registers.
     */
    public void setPseudoKind(String value) {
        if (this.pseudoKindValue == value || this.pseudoKindValue != null && this.pseudoKindValue.equals(value)) return;
        String old = this.pseudoKindValue;
        this.pseudoKindValue = value;
        commitChange();
        fireChange(PSEUDO_KIND_KEY, (Object) old, (Object) value);
        registerChange();
    }

    public String getPseudoKind() {
        return this.pseudoKindValue;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. The label and default passed for
     * each name are what an editor of the property sees, and names not listed fall through to
     * ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("pseudoKind".equals(name)) return new StringProperty(this, "pseudoKind", "Pseudo Kind", true, (String) null);
        if ("deferrableEvents".equals(name))
            return new TaggedValuesDescriptor(this, "deferrableEvents", "Deferrable Events", true, new String[]{"DeferrableEventContainer"}, false);
        if ("entry".equals(name))
            return new TaggedValuesDescriptor(this, "entry", "Entry", true, new String[]{"Action"}, false);
        if ("exit".equals(name))
            return new TaggedValuesDescriptor(this, "exit", "Exit", true, new String[]{"Action"}, false);
        if ("doActivity".equals(name))
            return new TaggedValuesDescriptor(this, "doActivity", "Do Activity", true, new String[]{"Action"}, false);
        // ensureStereotypes(true) runs while the descriptor is built, so even a query can install
        // an empty stereotype list on this element.
        if ("stereotypes".equals(name))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        if ("taggedValues".equals(name))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if ("qualityScore".equals(name))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(name))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        // Passes whatever container onChange last stored for this name, which is null if onChange
        // has not run for "comments". The voices and references branches work the same way.
        if ("comments".equals(name))
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsContainer);
        if ("documentation".equals(name))
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String) null);
        if ("voices".equals(name))
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesContainer);
        if ("references".equals(name))
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesContainer);
        if ("transitFrom".equals(name)) return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        if ("transitTo".equals(name)) return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        if ("pmStatus".equals(name))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(name))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(name))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(name))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(name))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(name))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(name))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default is read from DefaultsProvider at call time. It matches the field's initial
        // value only while the provider returns the same author.
        if ("pmAuthor".equals(name))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(name))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(name))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        if ("userID".equals(name)) return new StringProperty(this, "userID", "User ID", true, (String) null);
        if ("userIDLastNumericValue".equals(name))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);

        return super.getProperty(name);
    }

    /**
     * Returns a listener cached per collection name and creates it on first request. The WithFlag
     * setters call this to get the listener they attach to each list item, so both share one
     * instance per collection.
     */
    @Override
    public ChangeListener2 getReferenceProperty(java.lang.String name) {
        if ("stereotypes".equals(name)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesListener;
        }
        if ("comments".equals(name)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        }
        if ("voices".equals(name)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        }
        // "references" is handled last through the inverted test. Any other name goes to the
        // superclass.
        if (!REFERENCES_KEY.equals(name)) {
            return super.getReferenceProperty(name);
        }
        if (this.referencesListener == null) {
            this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
        }
        return this.referencesListener;
    }

    /**
     * The superclass writes its part into the element first, and this class appends its own
     * entries to it. Each entry is written only when the field holds a non-default value, except
     * pmAuthor and pmCreateDateTime, which are always written, even when null.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
        XmlElement element = super.buildSaveStateInner(wctx);
        if (this.pseudoKindValue != null) {
            writeString(element, "pseudoKind", this.pseudoKindValue);
        }
        // Single elements and lists are written as children. Stereotypes and the pm values are
        // written with the flag false, and loadExtras reads them back with the same false flag.
        if (this.deferrableEvents != null)
            writeChild(element, wctx, "deferrableEvents", this.deferrableEvents, true);
        if (this.entryAction != null)
            writeChild(element, wctx, "entry", this.entryAction, true);
        if (this.exitAction != null)
            writeChild(element, wctx, "exit", this.exitAction, true);
        if (this.doActivityAction != null) writeChild(element, wctx, "doActivity", this.doActivityAction, true);
        if (this.stereotypeList != null) writeChild(element, wctx, "stereotypes", this.stereotypeList, false);
        if (this.taggedValueList != null) writeChild(element, wctx, "taggedValues", this.taggedValueList, true);
        // The -1 sentinel is skipped, so a score of -1 is never stored. After a reload, the field
        // keeps whatever value it held before the read.
        if (this.qualityScoreValue != -1) writeInt(element, "qualityScore", this.qualityScoreValue);
        if (this.qualityReasonText != null) writeString(element, "qualityReason", this.qualityReasonText);
        if (this.commentList != null) writeChild(element, wctx, "comments", this.commentList, true);
        if (this.documentationText != null) writeString(element, "documentation", this.documentationText);
        // Writes "documentation_plain" when the plain text is null or non-empty. For example, ""
        // is skipped, while "notes" and null are both written.
        if ((this.plainDocumentationText == null) || !this.plainDocumentationText.equals(""))
            writeString(element, "documentation_plain", this.plainDocumentationText);
        if (this.voiceList != null) writeChild(element, wctx, "voices", this.voiceList, true);
        if (this.referenceList != null)
            writeChild(element, wctx, "references", this.referenceList, true);
        if (this.transitFromName != null) writeString(element, "transitFrom", this.transitFromName);
        if (this.transitToName != null) writeString(element, "transitTo", this.transitToName);
        if (this.pmStatusValue != null) writeChild(element, wctx, "pmStatus", this.pmStatusValue, false);
        if (this.pmDifficultyValue != null)
            writeChild(element, wctx, "pmDifficulty", this.pmDifficultyValue, false);
        if (this.pmPriorityValue != null) writeChild(element, wctx, "pmPriority", this.pmPriorityValue, false);
        if (this.pmVersionValue != null) writeChild(element, wctx, "pmVersion", this.pmVersionValue, false);
        if (this.pmIterationValue != null)
            writeChild(element, wctx, "pmIteration", this.pmIterationValue, false);
        if (this.pmPhaseValue != null) writeChild(element, wctx, "pmPhase", this.pmPhaseValue, false);
        if (this.pmDisciplineValue != null)
            writeChild(element, wctx, "pmDiscipline", this.pmDisciplineValue, false);
        // These are written without a null check. loadChildren reads them with a null default, so
        // whatever is stored here, null included, replaces the values set at construction.
        writeString(element, "pmAuthor", this.pmAuthorName);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTimeValue);
        if (this.pmLastModifiedValue != null)
            writeString(element, "pmLastModified", this.pmLastModifiedValue);
        if (this.userIdValue != null) writeString(element, "userID", this.userIdValue);
        // Zero is the unset marker and is skipped, matching the 0 default in getProperty.
        if (this.userIdLastNumericValue != 0)
            writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        return element;
    }

    /**
     * Reads the superclass data first, then each own property in a fixed order through its setter.
     * For most scalars, the current field value is passed as the default, so a missing entry
     * leaves the field as it was; pmAuthor and pmCreateDateTime are the exceptions.
     */
    @Override
    protected void loadChildren(XmlElement localElem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(localElem, reader, options);
        // Each readString or readInt call is given the current value as its fallback. When the
        // entry is absent, the setter receives an equal value and returns early without firing.
        setPseudoKind(readString(localElem, "pseudoKind", this.pseudoKindValue));
        EventElement deferrableEventsProp = (EventElement) readChild(localElem, reader, "deferrableEvents", this.deferrableEvents, true, options);
        // A missing child comes back null and the set is skipped. An absent single element
        // therefore never clears one that is already present, unlike the lists further down.
        if (deferrableEventsProp != null) setDeferrableEvents(deferrableEventsProp);
        ActionElement entryProp = (ActionElement) readChild(localElem, reader, "entry", this.entryAction, true, options);
        if (entryProp != null) setEntry(entryProp);
        ActionElement exitProp = (ActionElement) readChild(localElem, reader, "exit", this.exitAction, true, options);
        if (exitProp != null) setExit(exitProp);
        ActionElement doActivityProp = (ActionElement) readChild(localElem, reader, "doActivity", this.doActivityAction, true, options);
        if (doActivityProp != null) setDoActivity(doActivityProp);
        TaggedValueList taggedValuesProp = (TaggedValueList) readChild(localElem, reader, "taggedValues", this.taggedValueList, true, options);
        if (taggedValuesProp != null) setTaggedValues(taggedValuesProp);
        setQualityScore(readInt(localElem, "qualityScore", this.qualityScoreValue));
        setQualityReason(readString(localElem, "qualityReason", this.qualityReasonText));
        // readChildren returns null when there are no comments, and the list is then cleared with
        // setComments(null). Otherwise a fresh CommentList is installed first and the items are
        // added through the field after that, so setComments must have stored the new list before
        // the loop runs.
        ModelNode2[] commentsProp = readChildren(localElem, reader, "comments", (ModelNode2[]) null, true, options);
        if (commentsProp == null) setComments((CommentList) null);
        else {
            int count = commentsProp.length;
            setComments(new CommentList());
            // Items are added in file order, one per element of the array. A length of 0 leaves an
            // empty but non-null list.
            for (int i = 0; i < count; i++) this.commentList.add(commentsProp[i]);
        }
        // The rich documentation is restored before the plain text. The two setters fire under the
        // same key, so a change to both produces two events.
        setDocumentation(readString(localElem, "documentation", this.documentationText));
        setPlainDocumentation(readString(localElem, "documentation_plain", this.plainDocumentationText));
        ModelNode2[] voicesProp = readChildren(localElem, reader, "voices", (ModelNode2[]) null, true, options);
        if (voicesProp == null) setVoices((VoiceList) null);
        else {
            int count = voicesProp.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) this.voiceList.add(voicesProp[i]);
        }
        ModelNode2[] referencesProp = readChildren(localElem, reader, "references", (ModelNode2[]) null, true, options);
        if (referencesProp == null) setReferences((ReferenceList) null);
        else {
            int count = referencesProp.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) this.referenceList.add(referencesProp[i]);
        }
        setTransitFrom(readString(localElem, "transitFrom", this.transitFromName));
        setTransitTo(readString(localElem, "transitTo", this.transitToName));
        // The fallback here is null, not the current value. A file with no pmAuthor entry
        // therefore sets the author to null, replacing the default from construction;
        // pmCreateDateTime on the next line behaves the same way.
        setPmAuthor(readString(localElem, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(localElem, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(localElem, "pmLastModified", this.pmLastModifiedValue));
        setUserId(readString(localElem, "userID", this.userIdValue));
        setUserIdLastNumericValue(readInt(localElem, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    /**
     * Loads the properties kept out of loadChildren: the stereotypes and the seven pm values. Both
     * sides use the false flag, matching how buildSaveStateInner writes them.
     */
    @Override
    protected void loadExtras(XmlElement localElem, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(localElem, reader, options);
        // As with comments, a null array clears the stereotype list, and any array installs a new
        // StereotypeListImpl bound to this element. The list is filled with addItem after
        // setStereotypes has stored it in the field.
        ModelNode2[] stereotypesProp = readChildren(localElem, reader, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypesProp == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int count = stereotypesProp.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) this.stereotypeList.addItem(stereotypesProp[i]);
        }
        // Each pm value is assigned only when present, so an absent entry keeps the current one.
        PmStatus pmStatusProp = (PmStatus) readChild(localElem, reader, "pmStatus", this.pmStatusValue, false, options);
        if (pmStatusProp != null) setPmStatus(pmStatusProp);
        PmDifficulty pmDifficultyProp = (PmDifficulty) readChild(localElem, reader, "pmDifficulty", this.pmDifficultyValue, false, options);
        if (pmDifficultyProp != null) setPmDifficulty(pmDifficultyProp);
        PmPriority pmPriorityProp = (PmPriority) readChild(localElem, reader, "pmPriority", this.pmPriorityValue, false, options);
        if (pmPriorityProp != null) setPmPriority(pmPriorityProp);
        PmVersion pmVersionProp = (PmVersion) readChild(localElem, reader, "pmVersion", this.pmVersionValue, false, options);
        if (pmVersionProp != null) setPmVersion(pmVersionProp);
        PmIteration pmIterationProp = (PmIteration) readChild(localElem, reader, "pmIteration", this.pmIterationValue, false, options);
        if (pmIterationProp != null) setPmIteration(pmIterationProp);
        PmPhase pmPhaseProp = (PmPhase) readChild(localElem, reader, "pmPhase", this.pmPhaseValue, false, options);
        if (pmPhaseProp != null) setPmPhase(pmPhaseProp);
        PmDiscipline pmDisciplineProp = (PmDiscipline) readChild(localElem, reader, "pmDiscipline", this.pmDisciplineValue, false, options);
        if (pmDisciplineProp != null) setPmDiscipline(pmDisciplineProp);
    }

    /**
     * Returns true when this class handled the name. Other names go to the superclass, whose
     * result is returned as is.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("pseudoKind".equals(name)) {
            setPseudoKind(value);
            return true;
        }
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        }
        // The name "documentation" sets the plain text here, while setStringPropertyB sets the
        // rich text under the same name. Callers pick the variant by which method they call.
        if ("documentation".equals(name)) {
            setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Scalar values are returned as strings, and unknown names go to the superclass. For
     * "documentation" this returns the plain text, not the rich form.
     */
    @Override
    public java.lang.String getPropertyValue(java.lang.String name) {
        if ("pseudoKind".equals(name)) {
            return getPseudoKind();
        }
        // An unset score comes back as the text "-1", because the sentinel is passed straight to
        // String.valueOf.
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            return getPlainDocumentation();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserId();
        }
        // userIDLastNumericValue is handled last through the inverted test. For example, a value
        // of 7 comes back as "7".
        if (!"userIDLastNumericValue".equals(name)) {
            return super.getPropertyValue(name);
        }
        return String.valueOf(getUserIdLastNumericValue());
    }

    /**
     * Casts value to the field's type before calling the setter. A value of the wrong type fails
     * with a ClassCastException. Null passes the cast and clears the field.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("deferrableEvents".equals(name)) {
            setDeferrableEvents((EventElement) value);
            return true;
        }
        if ("entry".equals(name)) {
            setEntry((ActionElement) value);
            return true;
        }
        if ("exit".equals(name)) {
            setExit((ActionElement) value);
            return true;
        }
        if ("doActivity".equals(name)) {
            setDoActivity((ActionElement) value);
            return true;
        }
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Returns the field as stored, possibly null. The pm values are listed here but not in
     * addElementProperty.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("deferrableEvents".equals(name)) return getDeferrableEvents();
        if ("entry".equals(name)) return getEntry();
        if ("exit".equals(name)) return getExit();
        if ("doActivity".equals(name)) return getDoActivity();
        if ("taggedValues".equals(name)) return getTaggedValues();
        if ("pmStatus".equals(name)) return getPmStatus();
        if ("pmDifficulty".equals(name)) return getPmDifficulty();
        if ("pmPriority".equals(name)) return getPmPriority();
        if ("pmVersion".equals(name)) return getPmVersion();
        if ("pmIteration".equals(name)) return getPmIteration();
        if ("pmPhase".equals(name)) return getPmPhase();
        if ("pmDiscipline".equals(name)) return getPmDiscipline();

        return super.getElementProperty(name);
    }

    /**
     * For these five names "add" is the same as "set": it replaces the current element. The pm
     * names are not matched here and go to the superclass.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if ("deferrableEvents".equals(name)) {
            setDeferrableEvents((EventElement) value);
            return true;
        }
        if ("entry".equals(name)) {
            setEntry((ActionElement) value);
            return true;
        }
        if ("exit".equals(name)) {
            setExit((ActionElement) value);
            return true;
        }
        if ("doActivity".equals(name)) {
            setDoActivity((ActionElement) value);
            return true;
        }
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Returns the same fields as getElementProperty for the five part names. taggedValues is
     * matched last through the inverted test.
     */
    @Override
    public ModelNode2 getElementRef(java.lang.String name) {
        if ("deferrableEvents".equals(name)) {
            return getDeferrableEvents();
        }
        if ("entry".equals(name)) {
            return getEntry();
        }
        if ("exit".equals(name)) {
            return getExit();
        }
        if ("doActivity".equals(name)) {
            return getDoActivity();
        }
        if (!"taggedValues".equals(name)) {
            return super.getElementRef(name);
        }
        return getTaggedValues();
    }

    /**
     * Returns true as soon as any owned part reports isOwnedByDiagram: first the items of the
     * reference, voice and comment lists, then the single elements. Only when none does is the
     * result taken from the superclass. Each list item is cast to ModelElement35, so every item
     * must be of that type.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator itor;
        if (this.referenceList != null) {
            itor = this.referenceList.iterator();
            while (itor.hasNext())
                if (((ModelElement35) itor.next()).isOwnedByDiagram()) return true;
        }
        if (this.voiceList != null) {
            itor = this.voiceList.iterator();
            while (itor.hasNext())
                if (((ModelElement35) itor.next()).isOwnedByDiagram()) return true;
        }
        if (this.commentList != null) {
            itor = this.commentList.iterator();
            while (itor.hasNext())
                if (((ModelElement35) itor.next()).isOwnedByDiagram()) return true;
        }
        // The single parts are checked only when they are non-null, so unset parts never make the
        // element local.
        if ((this.taggedValueList != null) && this.taggedValueList.isOwnedByDiagram()) return true;
        if ((this.doActivityAction != null) && this.doActivityAction.isOwnedByDiagram()) return true;
        if ((this.exitAction != null) && this.exitAction.isOwnedByDiagram()) return true;
        if ((this.entryAction != null) && this.entryAction.isOwnedByDiagram()) return true;
        if ((this.deferrableEvents != null) && this.deferrableEvents.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /**
     * Wraps the incoming ElementList3 in a new typed list bound to this element and installs it
     * through the normal setter, which fires a change. For comments, voices and references, null
     * clears the list.
     */
    @Override
    public boolean setCollectionProperty(java.lang.String name, ElementReference value) {
        if ("stereotypes".equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        // A null value maps to a null list. The setter then releases the old list and clears the
        // listener instead of building an empty list.
        if ("comments".equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (!"references".equals(name)) {
            return super.setCollectionProperty(name, value);
        }
        setReferences(value == null ? null : new ReferenceList((ElementList3) value));
        return true;
    }

    /**
     * Each getter used here creates an empty list when none exists, so a known name never returns
     * null.
     */
    @Override
    public ElementReference getCollectionProperty(java.lang.String name) {
        if ("stereotypes".equals(name)) {
            return getStereotypes();
        }
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if (!"references".equals(name)) {
            return super.getCollectionProperty(name);
        }
        return getReferences();
    }

    /**
     * Handles the two int properties. Any other name goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * An unset quality score is returned as -1.
     */
    @Override
    public int getIntProperty(java.lang.String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        }
        if (!"userIDLastNumericValue".equals(name)) {
            return super.getIntProperty(name);
        }
        return getUserIdLastNumericValue();
    }

    /**
     * As in setCollectionProperty, the whole list is replaced with one built from value rather
     * than appended to. Stereotypes are not matched here.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Returns the same lists as getCollectionProperty minus stereotypes. Each call can create an
     * empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) return getComments();
        if ("voices".equals(name)) return getVoices();
        if ("references".equals(name)) return getReferences();
        return super.getListProperty(name);
    }

    /**
     * Stores the container that getProperty later passes to the ElementCommand for the matching
     * list. A container given for another name goes to the superclass.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 container) {
        if ("comments".equals(propertyName)) {
            this.commentsContainer = container;
        } else if ("voices".equals(propertyName)) {
            this.voicesContainer = container;
        } else if ("references".equals(propertyName))
            this.referencesContainer = container;
        else
            super.onChange(propertyName, container);
    }

    /**
     * "documentation" here sets the rich text; setStringProperty with the same name sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(java.lang.String name, java.lang.String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For "documentation", the flag chooses the form returned by resolveDocumentation. Other names
     * go to the superclass.
     */
    @Override
    public java.lang.String getStringPropertyFlag(java.lang.String name, boolean flag) {
        if ("documentation".equals(name)) {
            return resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Replacing the element moves this element's back-reference from the old value to the new one.
     * The identity test (!=) means an equal but distinct object still counts as a change.
     */
    public void setDeferrableEvents(EventElement newValue) {
        if (this.deferrableEvents != newValue) {
            EventElement old = this.deferrableEvents;
            this.deferrableEvents = newValue;
            // The event is committed, fired and registered before the listener moves. Handlers of
            // the event therefore see the new field value while the old element still holds the
            // listener.
            commitChange();
            fireChange(DEFERRABLE_EVENTS_KEY, old, newValue);
            registerChange();
            ChangeTracker tracker;
            // Removes the same listener instance that was added when old was assigned. Replacing
            // the listener field before this line would leave the old back-reference in place.
            if (old != null) {
                old.removeReferencedBy(this.deferrableEventsListener);
            }
            if (newValue != null) {
                // The listener is created lazily and then reused for every later value of this
                // property.
                if (this.deferrableEventsListener == null) {
                    this.deferrableEventsListener = new TaggedValueListener(this, "deferrableEvents");
                }
                newValue.addReferencedBy(this.deferrableEventsListener);
                // When the new element already has a change tracker, it is tracked again and set
                // back onto the element, so the tracker follows the element in its new place.
                tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                // Clearing the field makes the next non-null assignment build a fresh listener.
                this.deferrableEventsListener = null;
            }
        }
    }

    public EventElement getDeferrableEvents() {
        return this.deferrableEvents;
    }

    /**
     * Works like setDeferrableEvents for the entry action: identity test, change events, then the
     * back-reference moves from the old action to the new one and any change tracker is
     * re-applied.
     */
    public void setEntry(ActionElement newValue) {
        if (this.entryAction != newValue) {
            ActionElement old = this.entryAction;
            this.entryAction = newValue;
            commitChange();
            fireChange(ENTRY_KEY, old, newValue);
            registerChange();
            ChangeTracker tracker;
            if (old != null) {
                old.removeReferencedBy(this.entryListener);
            }
            if (newValue != null) {
                if (this.entryListener == null) {
                    this.entryListener = new TaggedValueListener(this, "entry");
                }
                newValue.addReferencedBy(this.entryListener);
                tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.entryListener = null;
            }
        }
    }

    public ActionElement getEntry() {
        return this.entryAction;
    }

    /**
     * Works like setEntry for the exit action, with its own listener stored in exitListener.
     */
    public void setExit(ActionElement newValue) {
        if (this.exitAction != newValue) {
            ActionElement old = this.exitAction;
            this.exitAction = newValue;
            commitChange();
            fireChange(EXIT_KEY, old, newValue);
            registerChange();
            ChangeTracker tracker;
            if (old != null) {
                old.removeReferencedBy(this.exitListener);
            }
            if (newValue != null) {
                if (this.exitListener == null) {
                    this.exitListener = new TaggedValueListener(this, "exit");
                }
                newValue.addReferencedBy(this.exitListener);
                tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.exitListener = null;
            }
        }
    }

    public ActionElement getExit() {
        return this.exitAction;
    }

    /**
     * Works like setEntry for the do-activity action, with its own listener stored in
     * doActivityListener.
     */
    public void setDoActivity(ActionElement newValue) {
        if (this.doActivityAction != newValue) {
            ActionElement old = this.doActivityAction;
            this.doActivityAction = newValue;
            commitChange();
            fireChange(DO_ACTIVITY_KEY, old, newValue);
            registerChange();
            ChangeTracker tracker;
            if (old != null) {
                old.removeReferencedBy(this.doActivityListener);
            }
            if (newValue != null) {
                if (this.doActivityListener == null) {
                    this.doActivityListener = new TaggedValueListener(this, "doActivity");
                }
                newValue.addReferencedBy(this.doActivityListener);
                tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.doActivityListener = null;
            }
        }
    }

    public ActionElement getDoActivity() {
        return this.doActivityAction;
    }

    /**
     * Always notifies. The WithFlag variant lets ensureStereotypes install a default list without
     * firing.
     */
    public void setStereotypes(StereotypeList newValue) {
        setStereotypesWithFlag(newValue, true);
    }

    /**
     * Never returns null: an empty StereotypeListImpl is installed, without an event, when none
     * exists.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the list, detaches the listener from every item of the old list and releases the old
     * list, then attaches the listener to the new list's items and binds the list to this element.
     * There is no identity check, so the change events fire whenever notify is true, even when the
     * same list is passed again.
     */
    public void setStereotypesWithFlag(StereotypeList newValue, boolean notify) {
        StereotypeList old = this.stereotypeList;
        this.stereotypeList = newValue;
        // Old items are detached only when a listener exists. A listener is created only when a
        // list with items was installed, so a list that was always empty needs no detach.
        if (old != null) {
            int i;
            int size;
            ModelNode2[] items;
            if (this.stereotypesListener != null) {
                items = old.getElements();
                size = items == null ? 0 : items.length;
                for (i = 0; i < size; i++)
                    items[i].removeReferencedBy(this.stereotypesListener);
            }
            // Releasing happens after the detach loop, because the loop reads the old list's
            // elements first.
            old.release();
        }
        if (newValue != null) {
            int i;
            int size;
            ModelNode2[] items = newValue.getElements();
            size = items == null ? 0 : items.length;
            // The listener is fetched only when the new list has at least one item. For an empty
            // list with no listener, the loop below runs zero times and the field stays null.
            if ((size > 0) && (this.stereotypesListener == null)) {
                this.stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (i = 0; i < size; i++) {
                items[i].addReferencedBy(this.stereotypesListener);
            }
            // Stereotypes are attached with false, while comments, voices and references use true.
            // Unlike those lists, stereotype items get no change-tracker handling.
            newValue.attach(this, "stereotypes", false);
        } else {
            this.stereotypesListener = null;
        }
        // The events fire after the lists have been rewired, so handlers see the new list already
        // attached.
        if (notify) {
            commitChange();
            fireChange("stereotypes", old, newValue);
            registerChange();
        }
    }

    /**
     * Creates the default list only when wantNotify is true and none exists. It uses the WithFlag
     * setter with notify false, so the lazy creation raises no event.
     */
    protected StereotypeList ensureStereotypes(boolean wantNotify) {
        if ((wantNotify) && (this.stereotypeList == null))
            setStereotypesWithFlag(new StereotypeListImpl(this), false);
        return this.stereotypeList;
    }

    /**
     * Works like setDeferrableEvents for the tagged-value list: identity test, change events, then
     * the back-reference moves and any change tracker is re-applied.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (this.taggedValueList != newValue) {
            TaggedValueList old = this.taggedValueList;
            this.taggedValueList = newValue;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, newValue);
            registerChange();
            ChangeTracker tracker;
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesListener);
            }
            if (newValue != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                newValue.addReferencedBy(this.taggedValuesListener);
                tracker = newValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newValue, false);
                    newValue.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueList;
    }

    /**
     * Compares ints directly, so setting the current score is a no-op. Changes fire through
     * fireIntChange, not fireChange.
     */
    public void setQualityScore(int newValue) {
        if (this.qualityScoreValue != newValue) {
            int old = this.qualityScoreValue;
            this.qualityScoreValue = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScoreValue;
    }

    /**
     * Uses the same null-safe equality shortcut as setPseudoKind.
     */
    public void setQualityReason(String newValue) {
        if (this.qualityReasonText == newValue || this.qualityReasonText != null && this.qualityReasonText.equals(newValue))
            return;
        String old = this.qualityReasonText;
        this.qualityReasonText = newValue;
        commitChange();
        fireChange(QUALITY_REASON_KEY, (Object) old, (Object) newValue);
        registerChange();
    }

    public String getQualityReason() {
        return this.qualityReasonText;
    }

    /**
     * Always notifies. ensureComments uses the silent variant instead.
     */
    public void setComments(CommentList newValue) {
        setCommentsWithFlag(newValue, true);
    }

    /**
     * Never returns null: an empty CommentList is installed, without an event, when none exists.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Swaps the comment list with the same detach, release and attach sequence as
     * setStereotypesWithFlag. In addition, each new item that has a change tracker is re-tracked.
     */
    public void setCommentsWithFlag(CommentList newValue, boolean notify) {
        CommentList old = this.commentList;
        this.commentList = newValue;
        if (old != null) {
            int i;
            int size;
            ModelNode2[] items;
            if (this.commentsListener != null) {
                items = old.getElements();
                size = items == null ? 0 : items.length;
                for (i = 0; i < size; i++)
                    items[i].removeReferencedBy(this.commentsListener);
            }
            old.release();
        }
        if (newValue != null) {
            int i;
            int size;
            ModelNode2[] items = newValue.getElements();
            size = items == null ? 0 : items.length;
            // The listener comes from getReferenceProperty, so it is the same instance that
            // getReferenceProperty("comments") returns to other callers.
            if ((size > 0) && (this.commentsListener == null)) {
                this.commentsListener = getReferenceProperty("comments");
            }
            for (i = 0; i < size; i++) {
                items[i].addReferencedBy(this.commentsListener);
                // Items without a tracker get only the back-reference. Items with one are tracked
                // again and have the tracker set back on them.
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        // The item's model views are copied before tracking. The finally block
                        // then restores them from the copy even if track or setChangeTracker
                        // throws.
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the item had before the tracker was attached
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int l = 0; l < subs.length; l++) {
                                items[i].addModelView(subs[l]);
                            }
                        }
                    }
                }
            }
            // The list is bound to this element under "comments" only after every item has been
            // wired.
            newValue.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", old, newValue);
            registerChange();
        }
    }

    /**
     * Installs an empty CommentList silently when wantNotify is true and none exists. With false
     * it only returns the field, which may be null.
     */
    protected CommentList ensureComments(boolean wantNotify) {
        if ((wantNotify) && (this.commentList == null))
            setCommentsWithFlag(new CommentList(), false);
        return this.commentList;
    }

    /**
     * After the normal change sequence, fires a separate boolean "htmlDocumentation" event from
     * false to true, so listeners of that flag also learn of the edit.
     */
    public void setDocumentation(String newValue) {
        if (this.documentationText == newValue || this.documentationText != null && this.documentationText.equals(newValue))
            return;
        String old = this.documentationText;
        this.documentationText = newValue;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) old, (Object) newValue);
        registerChange();
        // The flag event is fired with the fixed values false and true, whatever the text changed
        // to.
        fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Passes true, so when only plain text exists the caller gets it converted through
     * TextUtils.toHtml.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Example: with documentationText "x", either flag returns "x". With documentationText null
     * and plain text "y", the result is TextUtils.toHtml("y") when plainVersion is true
     * and "y" otherwise.
     */
    public String resolveDocumentation(boolean plainVersion) {
        if (this.documentationText != null) return this.documentationText;
        if (plainVersion) return TextUtils.toHtml(this.plainDocumentationText);
        return this.plainDocumentationText;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, followed by the same
     * "htmlDocumentation" event. Listeners cannot tell the two forms apart by key alone.
     */
    public void setPlainDocumentation(String newValue) {
        if (this.plainDocumentationText == newValue || this.plainDocumentationText != null && this.plainDocumentationText.equals(newValue))
            return;
        String old = this.plainDocumentationText;
        this.plainDocumentationText = newValue;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object) old, (Object) newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation() {
        return this.plainDocumentationText;
    }

    /**
     * Always notifies. ensureVoices uses the silent variant.
     */
    public void setVoices(VoiceList newValue) {
        setVoicesWithFlag(newValue, true);
    }

    /**
     * Never returns null: an empty VoiceList is installed, without an event, when none exists.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows the same sequence as setCommentsWithFlag for the voice list: detach and release the
     * old list, wire and re-track the new items with their views restored, then attach and
     * optionally notify.
     */
    public void setVoicesWithFlag(VoiceList newValue, boolean notify) {
        VoiceList old = this.voiceList;
        this.voiceList = newValue;
        if (old != null) {
            int i;
            int size;
            ModelNode2[] items;
            if (this.voicesListener != null) {
                items = old.getElements();
                size = items == null ? 0 : items.length;
                for (i = 0; i < size; i++) items[i].removeReferencedBy(this.voicesListener);
            }
            old.release();
        }
        if (newValue != null) {
            int i;
            int size;
            ModelNode2[] items = newValue.getElements();
            size = items == null ? 0 : items.length;
            if ((size > 0) && (this.voicesListener == null)) {
                // The listener is created only for a non-empty list, as in the comment list
                // setter.
                this.voicesListener = getReferenceProperty("voices");
            }
            for (i = 0; i < size; i++) {
                items[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int l = 0; l < subs.length; l++) {
                                items[i].addModelView(subs[l]);
                            }
                        }
                    }
                }
            }
            // Bound with true, like comments and references.
            newValue.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", old, newValue);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean wantNotify) {
        if ((wantNotify) && (this.voiceList == null))
            setVoicesWithFlag(new VoiceList(), false);
        return this.voiceList;
    }

    /**
     * Always notifies. ensureReferences uses the silent variant.
     */
    public void setReferences(ReferenceList newValue) {
        setReferencesWithFlag(newValue, true);
    }

    /**
     * Never returns null: an empty ReferenceList is installed, without an event, when none exists.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows the same sequence as setCommentsWithFlag, keyed by REFERENCES_KEY throughout:
     * listener lookup, attach and change event.
     */
    public void setReferencesWithFlag(ReferenceList newValue, boolean notify) {
        ReferenceList old = this.referenceList;
        this.referenceList = newValue;
        if (old != null) {
            int i;
            int size;
            ModelNode2[] items;
            if (this.referencesListener != null) {
                items = old.getElements();
                size = items == null ? 0 : items.length;
                for (i = 0; i < size; i++) {
                    items[i].removeReferencedBy(this.referencesListener);
                }
            }
            old.release();
        }
        if (newValue != null) {
            int i;
            int size;
            ModelNode2[] items = newValue.getElements();
            size = items == null ? 0 : items.length;
            if ((size > 0) && (this.referencesListener == null)) {
                // Uses the constant, so the cached listener is the one getReferenceProperty keeps
                // under the same key.
                this.referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (i = 0; i < size; i++) {
                items[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = items[i].getChangeTracker();
                if (tracker != null) {
                    Subscription subs[] = null;
                    try {
                        subs = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            items[i].clearViewsNoCheck();
                            for (int l = 0; l < subs.length; l++) {
                                items[i].addModelView(subs[l]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, old, newValue);
            registerChange();
        }
    }

    /**
     * Creates the empty list only when wantNotify is true. With false, a null field is returned as
     * null.
     */
    protected ReferenceList ensureReferences(boolean wantNotify) {
        if ((wantNotify) && (this.referenceList == null))
            setReferencesWithFlag(new ReferenceList(), false);
        return this.referenceList;
    }

    /**
     * Uses the same null-safe equality shortcut as setPseudoKind.
     */
    public void setTransitFrom(String newValue) {
        if (this.transitFromName == newValue || this.transitFromName != null && this.transitFromName.equals(newValue))
            return;
        String old = this.transitFromName;
        this.transitFromName = newValue;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) newValue);
        registerChange();
    }

    public String getTransitFrom() {
        return this.transitFromName;
    }

    /**
     * Same pattern as setTransitFrom, for the target name.
     */
    public void setTransitTo(String newValue) {
        if (this.transitToName == newValue || this.transitToName != null && this.transitToName.equals(newValue))
            return;
        String old = this.transitToName;
        this.transitToName = newValue;
        commitChange();
        fireChange(TRANSIT_TO_KEY, (Object) old, (Object) newValue);
        registerChange();
    }

    public String getTransitTo() {
        return this.transitToName;
    }

    /**
     * Moves a PmListener back-reference from the old value to the new one after the change events.
     * Unlike the action setters, there is no change-tracker step.
     */
    public void setPmStatus(PmStatus newValue) {
        if (this.pmStatusValue != newValue) {
            PmStatus old = this.pmStatusValue;
            this.pmStatusValue = newValue;
            commitChange();
            fireChange(PM_STATUS_KEY, old, newValue);
            registerChange();
            // Removes the listener added when old was assigned. The listener field is still set at
            // this point.
            if (old != null) {
                old.removeReferencedBy(this.pmStatusListener);
            }
            // A null value drops the listener, so the next assignment builds a new PmListener.
            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                newValue.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same steps as setPmStatus for the difficulty value.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (this.pmDifficultyValue != newValue) {
            PmDifficulty old = this.pmDifficultyValue;
            this.pmDifficultyValue = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyListener);
            }
            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                newValue.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    /**
     * Same steps as setPmStatus for the priority value.
     */
    public void setPmPriority(PmPriority newValue) {
        if (this.pmPriorityValue != newValue) {
            PmPriority old = this.pmPriorityValue;
            this.pmPriorityValue = newValue;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityListener);
            }
            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                newValue.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    /**
     * Same steps as setPmStatus for the version value.
     */
    public void setPmVersion(PmVersion newValue) {
        if (this.pmVersionValue != newValue) {
            PmVersion old = this.pmVersionValue;
            this.pmVersionValue = newValue;
            commitChange();
            fireChange(PM_VERSION_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionListener);
            }
            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                newValue.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    /**
     * Same steps as setPmStatus for the iteration value.
     */
    public void setPmIteration(PmIteration newValue) {
        if (this.pmIterationValue != newValue) {
            PmIteration old = this.pmIterationValue;
            this.pmIterationValue = newValue;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationListener);
            }
            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                newValue.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    /**
     * Same steps as setPmStatus for the phase value.
     */
    public void setPmPhase(PmPhase newValue) {
        if (this.pmPhaseValue != newValue) {
            PmPhase old = this.pmPhaseValue;
            this.pmPhaseValue = newValue;
            commitChange();
            fireChange(PM_PHASE_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseListener);
            }
            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                newValue.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    /**
     * Same steps as setPmStatus for the discipline value.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (this.pmDisciplineValue != newValue) {
            PmDiscipline old = this.pmDisciplineValue;
            this.pmDisciplineValue = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, newValue);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineListener);
            }
            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                newValue.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * Accepts null. loadChildren passes null when the file has no pmAuthor entry.
     */
    public void setPmAuthor(String newValue) {
        if (this.pmAuthorName == newValue || this.pmAuthorName != null && this.pmAuthorName.equals(newValue))
            return;
        String old = this.pmAuthorName;
        this.pmAuthorName = newValue;
        commitChange();
        fireChange(PM_AUTHOR_KEY, (Object) old, (Object) newValue);
        registerChange();
    }

    public String getPmAuthor() {
        return this.pmAuthorName;
    }

    /**
     * Same equality shortcut. Like pmAuthor, it is read with a null fallback on load.
     */
    public void setPmCreateDateTime(String newValue) {
        if (this.pmCreateDateTimeValue == newValue || this.pmCreateDateTimeValue != null && this.pmCreateDateTimeValue.equals(newValue))
            return;
        String old = this.pmCreateDateTimeValue;
        this.pmCreateDateTimeValue = newValue;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) newValue);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTimeValue;
    }

    /**
     * Commits and fires the change under PM_LAST_MODIFIED_KEY. This setter ends after fireChange
     * and does not call registerChange.
     */
    public void setPmLastModified(String newValue) {
        if (this.pmLastModifiedValue == newValue || this.pmLastModifiedValue != null && this.pmLastModifiedValue.equals(newValue))
            return;
        String old = this.pmLastModifiedValue;
        this.pmLastModifiedValue = newValue;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) newValue);
    }

    public String getPmLastModified() {
        return this.pmLastModifiedValue;
    }

    /**
     * After the usual change sequence, asks ElementIdManager to refresh this element. That happens
     * only when the id actually changes, because equal values return early.
     */
    public void setUserId(String newValue) {
        if (this.userIdValue == newValue || this.userIdValue != null && this.userIdValue.equals(newValue))
            return;
        String old = this.userIdValue;
        this.userIdValue = newValue;
        commitChange();
        fireChange(USER_ID_KEY, (Object) old, (Object) newValue);
        registerChange();
        // Runs after the field is updated and the events have fired, so the manager sees the new
        // id.
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return this.userIdValue;
    }

    /**
     * Compares ints directly and fires through fireIntChange. Setting the current value is a
     * no-op.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (this.userIdLastNumericValue != newValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, newValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
