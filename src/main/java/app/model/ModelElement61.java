/*
 * Model element that adds quality, documentation, transit, project-management, user-ID and four
 * child-list properties on top of ModelElement35. Each property has typed getters and setters and
 * is also reachable through string-keyed generic accessors, which hand unknown keys to the
 * superclass. Most scalar setters skip unchanged values and otherwise call commitChange, fire a
 * change event, then registerChange. List setters also move each child's back-reference from the
 * old list's listener to the new one and attach the new list to this element. Saving writes
 * properties that differ from their constructor defaults; loading reads scalars and lists in
 * loadChildren and the seven pm* references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement61 extends ModelElement35 {
    /**
     * Fields are assigned directly rather than through setters, so construction fires no change
     * events for them. Each property starts at the value buildSaveStateInner treats as unset:
     * qualityScore -1, userIDLastNumericValue 0, plainDocumentation empty, the rest null. pmAuthor
     * and pmCreateDateTime are the exceptions and take the DefaultsProvider singleton's values at
     * construction time. Adapter and factory fields keep Java's default null and are filled on
     * demand by getReferenceProperty, the pm setters and onChange.
     */
    public ModelElement61(ElementType type) {
        super(type);
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        documentation = null;
        plainDocumentation = "";
        voices = null;
        references = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmDifficulty = null;
        pmPriority = null;
        pmVersion = null;
        pmIteration = null;
        pmPhase = null;
        pmDiscipline = null;
        pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userID = null;
        userIDLastNumericValue = 0;

        // Default name
        setName("Models");
    }

    /**
     * Each *_KEY constant is used as the generic property name, as the change-event name and as
     * the name given to the read/write helpers when saving and loading, so renaming one changes
     * the saved format as well as the event.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * -1 marks an unset score: it is the constructor value, the descriptor default in getProperty
     * and the value buildSaveStateInner leaves out.
     */
    private int qualityScore;

    public static final String QUALITY_REASON_KEY = "qualityReason";
    private String qualityReason;

    public static final String COMMENTS_KEY = "comments";
    /**
     * Null until a list is assigned or getComments creates one. commentsAdapter is the listener
     * registered on each comment through addReferencedBy, and commentsType is the factory supplied
     * through onChange and handed to the Comments descriptor.
     */
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsType;

    public static final String DOCUMENTATION_KEY = "documentation";
    /**
     * documentation is returned unchanged by resolveDocumentation whenever it is non-null.
     * plainDocumentation starts as an empty string, is saved under documentation_plain and is
     * converted with TextUtils.toHtml only when documentation is null.
     */
    private String documentation;
    private String plainDocumentation;

    public static final String VOICES_KEY = "voices";
    /**
     * Follows the same list, adapter and factory arrangement as comments, under VOICES_KEY.
     */
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesType;

    public static final String REFERENCES_KEY = "references";
    /**
     * Follows the same list, adapter and factory arrangement as comments, under REFERENCES_KEY.
     */
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesType;

    public static final String TRANSIT_FROM_KEY = "transitFrom";
    private String transitFrom;

    public static final String TRANSIT_TO_KEY = "transitTo";
    private String transitTo;

    public static final String PM_STATUS_KEY = "pmStatus";
    /**
     * Each pm* value is a referenced element rather than a string. Its adapter is a PmListener
     * that the setter creates on the first non-null value and registers on the current value
     * through addReferencedBy.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusAdapter;

    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;

    public static final String PM_PRIORITY_KEY = "pmPriority";
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;

    public static final String PM_VERSION_KEY = "pmVersion";
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;

    public static final String PM_ITERATION_KEY = "pmIteration";
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;

    public static final String PM_PHASE_KEY = "pmPhase";
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;

    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;

    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Initialised from DefaultsProvider and written on every save, even when it was never changed.
     */
    private String pmAuthor;

    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    /**
     * Like pmAuthor, initialised from DefaultsProvider and written on every save.
     */
    private String pmCreateDateTime;

    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    private String pmLastModified;

    public static final String USER_ID_KEY = "userID";
    /**
     * Setting a different value also asks the ElementIdManager singleton to refresh this element.
     */
    private String userID;

    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * 0 means unset; buildSaveStateInner leaves it out and the descriptor default is 0.
     */
    private int userIDLastNumericValue;

    public static final String ANALYSIS_MODEL_ADDRESSES_KEY = "analysisModelAddresses";
    /**
     * Follows the same list, adapter and factory arrangement as comments. Its descriptor names
     * ValueSpecification as the element type.
     */
    private CategoryList analysisModelAddresses;
    private ChangeListener2 analysisModelAddressesAdapter;
    private ElementFactory5 analysisModelAddressesType;

    /**
     * Returns early when the value is unchanged, so no event fires. Otherwise the field is updated
     * first, then commitChange runs, then the int change event with old and new values, then
     * registerChange. The event name is the literal "qualityScore", which equals
     * QUALITY_SCORE_KEY.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore == newValue) return;
        int oldValue = qualityScore;
        qualityScore = newValue;
        commitChange();
        fireIntChange("qualityScore", oldValue, newValue);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            // The descriptor default here is null, even though plainDocumentation starts as an
            // empty string.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            // Each pm* key gets an EnumPropertyDescriptor whose array holds a single upper-case
            // type name; no current value is passed in.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // DefaultsProvider is queried again on each call, so the descriptor default reflects
            // the provider's value at that moment, not the one captured in the constructor.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(key)) {
            return new ElementCommand(this, ANALYSIS_MODEL_ADDRESSES_KEY, "Analysis Model Addresses", true, new String[]{"ValueSpecification"}, analysisModelAddressesType);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (commentsAdapter == null) commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesAdapter == null) voicesAdapter = new CollectionListener(this, VOICES_KEY);
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesAdapter == null) referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            return referencesAdapter;
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(key)) {
            if (analysisModelAddressesAdapter == null) analysisModelAddressesAdapter = new CollectionListener(this, ANALYSIS_MODEL_ADDRESSES_KEY);
            return analysisModelAddressesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1) writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null) writeString(element, QUALITY_REASON_KEY, qualityReason);
        if (comments != null) writeChild(element, context, COMMENTS_KEY, comments, true);
        if (documentation != null) writeString(element, DOCUMENTATION_KEY, documentation);
        // The only value skipped is the empty string. A null plainDocumentation still reaches
        // writeString, and any non-empty text is written under documentation_plain.
        if (plainDocumentation == null || !(plainDocumentation.equals(""))) writeString(element, "documentation_plain", plainDocumentation);
        if (voices != null) writeChild(element, context, VOICES_KEY, voices, true);
        if (references != null) writeChild(element, context, REFERENCES_KEY, references, true);
        if (transitFrom != null) writeString(element, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null) writeString(element, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null) writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null) writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null) writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null) writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null) writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // pmAuthor and pmCreateDateTime have no unset check, so they are written on every save
        // whatever they hold, including null.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userID != null) writeString(element, USER_ID_KEY, userID);
        if (userIDLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        if (analysisModelAddresses != null) writeChild(element, context, ANALYSIS_MODEL_ADDRESSES_KEY, analysisModelAddresses, true);
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        {
            // A null result from readChildren clears the list. Otherwise an empty list is
            // installed first, which creates no adapter when none exists because it has no
            // children yet and which fires a change event. Each loaded child is then added to that
            // list.
            ModelNode2[] children = readChildren(element, context, COMMENTS_KEY, (ModelNode2[])null, true, options);
            if (children == null) {
                setComments((CommentList)null);
            }
            else {
                int count = children.length;
                // The local comments shadows the field. The loop adds through this.comments, which
                // setComments has just pointed at this same list.
                CommentList comments = new CommentList();
                setComments(comments);
                for (int i = 0; i < count; i++) {
                    this.comments.add(children[i]);
                }
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        // Plain documentation is read separately from the documentation field, so a saved element
        // can restore both forms independently.
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        {
            // Same clear-or-rebuild pattern as comments, for voices.
            ModelNode2[] children = readChildren(element, context, VOICES_KEY, (ModelNode2[])null, true, options);
            if (children == null) {
                setVoices((VoiceList)null);
            }
            else {
                int count = children.length;
                VoiceList voices = new VoiceList();
                setVoices(voices);
                for (int i = 0; i < count; i++) {
                    this.voices.add(children[i]);
                }
            }
        }
        {
            // Same clear-or-rebuild pattern as comments, for references.
            ModelNode2[] children = readChildren(element, context, REFERENCES_KEY, (ModelNode2[])null, true, options);
            if (children == null) {
                setReferences((ReferenceList)null);
            }
            else {
                int count = children.length;
                ReferenceList references = new ReferenceList();
                setReferences(references);
                for (int i = 0; i < count; i++) {
                    this.references.add(children[i]);
                }
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the other scalars, pmAuthor and pmCreateDateTime pass null rather than the
        // current field as the default argument. The constructor's DefaultsProvider values are
        // therefore not offered as fallback when these entries are read.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        {
            // Same clear-or-rebuild pattern as comments, but no local is declared, so the loop
            // adds straight through the field set on the previous line.
            ModelNode2[] children = readChildren(element, context, ANALYSIS_MODEL_ADDRESSES_KEY, (ModelNode2[])null, true, options);
            if (children == null) {
                setAnalysisModelAddresses((CategoryList)null);
            }
            else {
                int count = children.length;
                setAnalysisModelAddresses(new CategoryList());
                for (int i = 0; i < count; i++) {
                    analysisModelAddresses.add(children[i]);
                }
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        {
            ModelNode2 child = readChild(element, context, "pmStatus", pmStatus, false, options);
            {
                if (child != null) {
                    // The cast requires readChild to return the matching pm type for this key; any
                    // other type raises ClassCastException here.
                    setPmStatus((PmStatus)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
            {
                if (child != null) {
                    setPmDifficulty((PmDifficulty)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmPriority", pmPriority, false, options);
            {
                if (child != null) {
                    setPmPriority((PmPriority)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmVersion", pmVersion, false, options);
            {
                if (child != null) {
                    setPmVersion((PmVersion)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmIteration", pmIteration, false, options);
            {
                if (child != null) {
                    setPmIteration((PmIteration)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmPhase", pmPhase, false, options);
            {
                if (child != null) {
                    setPmPhase((PmPhase)child);
                }
            }
        }
        {
            ModelNode2 child = readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
            {
                if (child != null) {
                    setPmDiscipline((PmDiscipline)child);
                }
            }
        }
    }

    @Override
    public boolean setIntProperty(String propName, int newValue) {
        if (QUALITY_SCORE_KEY.equals(propName)) {
            setQualityScore(newValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            setUserIDLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propName, newValue);
    }

    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE_KEY.equals(propName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    @Override
    public String getPropertyValue(String propName) {
        if (QUALITY_SCORE_KEY.equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(propName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION_KEY.equals(propName)) {
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM_KEY.equals(propName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(propName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(propName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(propName)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(propName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(propName);
    }

    @Override
    public boolean setStringProperty(String propName, String newValue) {
        if (QUALITY_REASON_KEY.equals(propName)) {
            setQualityReason(newValue);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(propName)) {
            setPlainDocumentation(newValue);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(propName)) {
            setTransitFrom(newValue);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(propName)) {
            setTransitTo(newValue);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(propName)) {
            setPmAuthor(newValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
            setPmCreateDateTime(newValue);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(propName)) {
            setPmLastModified(newValue);
            return true;
        }
        if (USER_ID_KEY.equals(propName)) {
            setUserID(newValue);
            return true;
        }
        return super.setStringProperty(propName, newValue);
    }

    @Override
    public boolean setCollectionProperty(String propName, ElementReference modelValue) {
        if (COMMENTS_KEY.equals(propName)) {
            setComments(modelValue == null ? null : new CommentList((ElementList3)modelValue));
            return true;
        }
        if (VOICES_KEY.equals(propName)) {
            setVoices(modelValue == null ? null : new VoiceList((ElementList3)modelValue));
            return true;
        }
        if (REFERENCES_KEY.equals(propName)) {
            setReferences(modelValue == null ? null : new ReferenceList((ElementList3)modelValue));
            return true;
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(propName)) {
            setAnalysisModelAddresses(modelValue == null ? null : new CategoryList((ElementList3)modelValue));
            return true;
        }
        return super.setCollectionProperty(propName, modelValue);
    }

    @Override
    public ElementReference getCollectionProperty(String propName) {
        if (COMMENTS_KEY.equals(propName)) {
            return getComments();
        }
        if (VOICES_KEY.equals(propName)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(propName)) {
            return getReferences();
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(propName)) {
            return getAnalysisModelAddresses();
        }
        return super.getCollectionProperty(propName);
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference modelValue) {
        if (COMMENTS_KEY.equals(propName)) {
            setComments(modelValue == null ? null : new CommentList((ElementList3)modelValue));
            return true;
        }
        if (VOICES_KEY.equals(propName)) {
            setVoices(modelValue == null ? null : new VoiceList((ElementList3)modelValue));
            return true;
        }
        if (REFERENCES_KEY.equals(propName)) {
            setReferences(modelValue == null ? null : new ReferenceList((ElementList3)modelValue));
            return true;
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(propName)) {
            setAnalysisModelAddresses(modelValue == null ? null : new CategoryList((ElementList3)modelValue));
            return true;
        }
        return super.addCollectionProperty(propName, modelValue);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(key)) {
            return getAnalysisModelAddresses();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if (COMMENTS_KEY.equals(key)) {
            commentsType = factory;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesType = factory;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesType = factory;
            return;
        }
        if (ANALYSIS_MODEL_ADDRESSES_KEY.equals(key)) {
            analysisModelAddressesType = factory;
            return;
        }
        super.onChange(key, factory);
    }

    @Override
    protected boolean isLocalOnly() {
        if (analysisModelAddresses != null) {
            Iterator it = analysisModelAddresses.iterator();
            while (it.hasNext()) {
                // Every list entry is cast to ModelElement35; an entry of any other type throws
                // ClassCastException.
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String propName, String newValue) {
        if (DOCUMENTATION_KEY.equals(propName)) {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propName, newValue);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean resolved) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(resolved);
        }
        return super.getStringPropertyFlag(key, resolved);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 element) {
        if (PM_STATUS_KEY.equals(propName)) {
            setPmStatus((PmStatus)element);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(propName)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(propName)) {
            setPmPriority((PmPriority)element);
            return true;
        }
        if (PM_VERSION_KEY.equals(propName)) {
            setPmVersion((PmVersion)element);
            return true;
        }
        if (PM_ITERATION_KEY.equals(propName)) {
            setPmIteration((PmIteration)element);
            return true;
        }
        if (PM_PHASE_KEY.equals(propName)) {
            setPmPhase((PmPhase)element);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(propName)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }
        return super.setElementProperty(propName, element);
    }

    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (PM_STATUS_KEY.equals(propName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(propName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(propName)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(propName)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(propName)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(propName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    public void setQualityReason(String newValue) {
        // The identity test covers both-null and the same instance, and the equals test covers
        // equal strings. A change from non-null to null gets past both tests because equals(null)
        // is false.
        if (qualityReason == newValue) return;
        if (qualityReason != null && qualityReason.equals(newValue)) return;
        String oldValue = qualityReason;
        qualityReason = newValue;
        commitChange();
        fireChange(QUALITY_REASON_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newValue) {
        // This notifying form is what loadChildren and the generic collection setters call, so
        // each of those calls fires a COMMENTS_KEY change.
        setComments(newValue, true);
    }

    public CommentList getComments() {
        // Never returns null: a missing list is replaced by an empty one installed with notify
        // false, so no change event fires for it.
        return ensureComments(true);
    }

    /**
     * Swaps the field first. It then unhooks the old list's children from commentsAdapter and
     * releases the old list. Next it hooks the new list's children and attaches the list to this
     * element under COMMENTS_KEY. The notify flag controls only the final commitChange, event and
     * registerChange; the reference bookkeeping happens either way.
     */
    public void setComments(CommentList newValue, boolean notify) {
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            // Children are unregistered only when an adapter exists; the old list is released in
            // either case.
            if (commentsAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                {
                    // getElements may return null, in which case count is 0 and the loop is
                    // skipped.
                    int count = children == null ? 0 : children.length;
                    for (int i1 = 0; i1 < count; i1++) {
                        children[i1].removeReferencedBy(commentsAdapter);
                    }
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            {
                int count = children == null ? 0 : children.length;
                // The adapter is created only when there is at least one child, so an empty list
                // leaves commentsAdapter null. getReferenceProperty both stores the listener in
                // the field and returns it.
                if (count > 0 && commentsAdapter == null) {
                    commentsAdapter = getReferenceProperty(COMMENTS_KEY);
                }
                for (int i1 = 0; i1 < count; i1++) {
                    children[i1].addReferencedBy(commentsAdapter);
                    // For a child that already has a change tracker, its views are snapshotted
                    // first. The child is then unregistered from the tracker and the same tracker
                    // is set back on it. In the finally block its views are cleared and the
                    // snapshot re-added, so once the snapshot exists the views are restored even
                    // if unregister or setChangeTracker throws.
                    ChangeTracker tracker = children[i1].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = children[i1].getModelViewArray();
                            tracker.unregister(children[i1], false);
                            children[i1].setChangeTracker(tracker);
                            }
                        finally {
                            if (subs != null) {
                                children[i1].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++) {
                                    children[i1].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
            }
            // attach runs only after every child has been hooked, and only for a non-null list.
            newValue.attach(this, COMMENTS_KEY, true);
        }
        else {
            // Clearing the list also drops the adapter, so the next non-empty list gets a new
            // listener from getReferenceProperty.
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * The flag decides whether a missing list is created. With true, a new empty CommentList is
     * installed with notify false, so no event fires. With false, the field is returned as it is
     * and may be null.
     */
    protected CommentList ensureComments(boolean notify) {
        if (notify && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the usual DOCUMENTATION_KEY change, this also fires htmlDocumentation as a boolean
     * change from false to true, whatever the new value is.
     */
    public void setDocumentation(String newValue) {
        if (documentation == newValue) return;
        if (documentation != null && documentation.equals(newValue)) return;
        String oldValue = documentation;
        documentation = newValue;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * A non-null documentation wins regardless of the flag. For example, with documentation null
     * and plainDocumentation "Hello", getDocumentation returns TextUtils.toHtml("Hello"), while
     * resolveDocumentation(false) returns "Hello" unchanged.
     */
    public String resolveDocumentation(boolean resolved) {
        if (documentation != null) return documentation;
        if (resolved) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Fires under DOCUMENTATION_KEY as well, with the plain strings as old and new values, so
     * listeners cannot tell from the key alone which documentation field changed. It is followed
     * by the same htmlDocumentation event as setDocumentation.
     */
    public void setPlainDocumentation(String newValue) {
        if (plainDocumentation == newValue) return;
        if (plainDocumentation != null && plainDocumentation.equals(newValue)) return;
        String oldValue = plainDocumentation;
        plainDocumentation = newValue;
        commitChange();
        fireChange(DOCUMENTATION_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList newValue) {
        // Notifying form used by loadChildren and the generic collection setters.
        setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        // Lazily installs an empty VoiceList without events, so it never returns null.
        return ensureVoices(true);
    }

    /**
     * Follows the same bookkeeping as setComments(CommentList, boolean), with voicesAdapter and
     * VOICES_KEY: the field is swapped, old children are unhooked and the old list is released,
     * new children are hooked and their views preserved, then the list is attached and, if notify
     * is set, the change is fired.
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                {
                    int count = children == null ? 0 : children.length;
                    for (int i1 = 0; i1 < count; i1++) {
                        children[i1].removeReferencedBy(voicesAdapter);
                    }
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            {
                int count = children == null ? 0 : children.length;
                // As with comments, an empty list creates no adapter.
                if (count > 0 && voicesAdapter == null) {
                    voicesAdapter = getReferenceProperty(VOICES_KEY);
                }
                for (int i1 = 0; i1 < count; i1++) {
                    children[i1].addReferencedBy(voicesAdapter);
                    ChangeTracker tracker = children[i1].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = children[i1].getModelViewArray();
                            tracker.unregister(children[i1], false);
                            children[i1].setChangeTracker(tracker);
                            }
                        finally {
                            if (subs != null) {
                                children[i1].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++) {
                                    children[i1].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES_KEY, true);
        }
        else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With false, the field may come back null; with true, a missing list is created silently.
     */
    protected VoiceList ensureVoices(boolean notify) {
        if (notify && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newValue) {
        // Notifying form used by loadChildren and the generic collection setters.
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows the same bookkeeping as setComments(CommentList, boolean), with referencesAdapter
     * and REFERENCES_KEY.
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                {
                    int count = children == null ? 0 : children.length;
                    for (int i1 = 0; i1 < count; i1++) {
                        children[i1].removeReferencedBy(referencesAdapter);
                    }
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            {
                int count = children == null ? 0 : children.length;
                // As with comments, an empty list creates no adapter.
                if (count > 0 && referencesAdapter == null) {
                    referencesAdapter = getReferenceProperty(REFERENCES_KEY);
                }
                for (int i1 = 0; i1 < count; i1++) {
                    children[i1].addReferencedBy(referencesAdapter);
                    ChangeTracker tracker = children[i1].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = children[i1].getModelViewArray();
                            tracker.unregister(children[i1], false);
                            children[i1].setChangeTracker(tracker);
                            }
                        finally {
                            if (subs != null) {
                                children[i1].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++) {
                                    children[i1].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES_KEY, true);
        }
        else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With false, the field may come back null; with true, a missing list is created silently.
     */
    protected ReferenceList ensureReferences(boolean notify) {
        if (notify && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware change test as setQualityReason: null to null and equal strings are
     * ignored.
     */
    public void setTransitFrom(String newValue) {
        if (transitFrom == newValue) return;
        if (transitFrom != null && transitFrom.equals(newValue)) return;
        String oldValue = transitFrom;
        transitFrom = newValue;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same change test and event order as setTransitFrom.
     */
    public void setTransitTo(String newValue) {
        if (transitTo == newValue) return;
        if (transitTo != null && transitTo.equals(newValue)) return;
        String oldValue = transitTo;
        transitTo = newValue;
        commitChange();
        fireChange(TRANSIT_TO_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct element still counts as a change. The
     * event fires before the listener moves: the old value is removed from pmStatusAdapter, a
     * PmListener is created on the first non-null value and registered on the new value, and a
     * null value drops the adapter.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus == newValue) return;
        PmStatus oldValue = pmStatus;
        pmStatus = newValue;
        commitChange();
        fireChange(PM_STATUS_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            // pmStatus is assigned only in the constructor, as null, and in this method. Any
            // non-null old value was therefore registered here with the adapter this line passes.
            oldValue.removeReferencedBy(pmStatusAdapter);
        }
        if (newValue != null) {
            if (pmStatusAdapter == null) {
                pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            }
            newValue.addReferencedBy(pmStatusAdapter);
        }
        else {
            pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under
     * PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty == newValue) return;
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = newValue;
        commitChange();
        fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyAdapter);
        }
        if (newValue != null) {
            if (pmDifficultyAdapter == null) {
                pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            }
            newValue.addReferencedBy(pmDifficultyAdapter);
        }
        else {
            pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under
     * PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority == newValue) return;
        PmPriority oldValue = pmPriority;
        pmPriority = newValue;
        commitChange();
        fireChange(PM_PRIORITY_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityAdapter);
        }
        if (newValue != null) {
            if (pmPriorityAdapter == null) {
                pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            }
            newValue.addReferencedBy(pmPriorityAdapter);
        }
        else {
            pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under
     * PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion == newValue) return;
        PmVersion oldValue = pmVersion;
        pmVersion = newValue;
        commitChange();
        fireChange(PM_VERSION_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionAdapter);
        }
        if (newValue != null) {
            if (pmVersionAdapter == null) {
                pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            }
            newValue.addReferencedBy(pmVersionAdapter);
        }
        else {
            pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under
     * PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration == newValue) return;
        PmIteration oldValue = pmIteration;
        pmIteration = newValue;
        commitChange();
        fireChange(PM_ITERATION_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationAdapter);
        }
        if (newValue != null) {
            if (pmIterationAdapter == null) {
                pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            }
            newValue.addReferencedBy(pmIterationAdapter);
        }
        else {
            pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase == newValue) return;
        PmPhase oldValue = pmPhase;
        pmPhase = newValue;
        commitChange();
        fireChange(PM_PHASE_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseAdapter);
        }
        if (newValue != null) {
            if (pmPhaseAdapter == null) {
                pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            }
            newValue.addReferencedBy(pmPhaseAdapter);
        }
        else {
            pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity test, event order and PmListener handling as setPmStatus, under
     * PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline == newValue) return;
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = newValue;
        commitChange();
        fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineAdapter);
        }
        if (newValue != null) {
            if (pmDisciplineAdapter == null) {
                pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            }
            newValue.addReferencedBy(pmDisciplineAdapter);
        }
        else {
            pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware change test; loadChildren may pass null here, which replaces the constructor
     * default.
     */
    public void setPmAuthor(String newValue) {
        if (pmAuthor == newValue) return;
        if (pmAuthor != null && pmAuthor.equals(newValue)) return;
        String oldValue = pmAuthor;
        pmAuthor = newValue;
        commitChange();
        fireChange(PM_AUTHOR_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-aware change test, as in setPmAuthor.
     */
    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime == newValue) return;
        if (pmCreateDateTime != null && pmCreateDateTime.equals(newValue)) return;
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = newValue;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Unlike the neighbouring string setters, this one ends after fireChange and does not call
     * registerChange.
     */
    public void setPmLastModified(String newValue) {
        if (pmLastModified == newValue) return;
        if (pmLastModified != null && pmLastModified.equals(newValue)) return;
        String oldValue = pmLastModified;
        pmLastModified = newValue;
        commitChange();
        fireChange(PM_LAST_MODIFIED_KEY, (Object)oldValue, (Object)newValue);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * refreshElement runs after the event, once the field already holds the new ID, and only when
     * the ID actually changed.
     */
    public void setUserID(String newValue) {
        if (userID == newValue) return;
        if (userID != null && userID.equals(newValue)) return;
        String oldValue = userID;
        userID = newValue;
        commitChange();
        fireChange(USER_ID_KEY, (Object)oldValue, (Object)newValue);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Ignores unchanged values; 0 is the unset value that buildSaveStateInner leaves out.
     */
    public void setUserIDLastNumericValue(int newValue) {
        if (userIDLastNumericValue == newValue) return;
        int oldValue = userIDLastNumericValue;
        userIDLastNumericValue = newValue;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
        registerChange();
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setAnalysisModelAddresses(CategoryList newValue) {
        // Notifying form used by loadChildren and the generic collection setters.
        setAnalysisModelAddresses(newValue, true);
    }

    public CategoryList getAnalysisModelAddresses() {
        // Lazily installs an empty CategoryList without events, so it never returns null.
        return ensureAnalysisModelAddresses(true);
    }

    /**
     * Follows the same bookkeeping as setComments(CommentList, boolean), with
     * analysisModelAddressesAdapter and ANALYSIS_MODEL_ADDRESSES_KEY.
     */
    public void setAnalysisModelAddresses(CategoryList newValue, boolean notify) {
        CategoryList oldValue = analysisModelAddresses;
        analysisModelAddresses = newValue;
        if (oldValue != null) {
            if (analysisModelAddressesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                {
                    int count = children == null ? 0 : children.length;
                    for (int i1 = 0; i1 < count; i1++) {
                        children[i1].removeReferencedBy(analysisModelAddressesAdapter);
                    }
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            {
                int count = children == null ? 0 : children.length;
                // As with comments, an empty list creates no adapter.
                if (count > 0 && analysisModelAddressesAdapter == null) {
                    analysisModelAddressesAdapter = getReferenceProperty(ANALYSIS_MODEL_ADDRESSES_KEY);
                }
                for (int i1 = 0; i1 < count; i1++) {
                    children[i1].addReferencedBy(analysisModelAddressesAdapter);
                    ChangeTracker tracker = children[i1].getChangeTracker();
                    if (tracker != null) {
                        Subscription[] subs = null;
                        try {
                            subs = children[i1].getModelViewArray();
                            tracker.unregister(children[i1], false);
                            children[i1].setChangeTracker(tracker);
                            }
                        finally {
                            if (subs != null) {
                                children[i1].clearViewsNoCheck();
                                for (int i2 = 0; i2 < subs.length; i2++) {
                                    children[i1].addModelView(subs[i2]);
                                }
                            }
                        }
                    }
                }
            }
            newValue.attach(this, ANALYSIS_MODEL_ADDRESSES_KEY, true);
        }
        else {
            analysisModelAddressesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(ANALYSIS_MODEL_ADDRESSES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With false, the field may come back null; with true, a missing list is created without
     * firing a change.
     */
    protected CategoryList ensureAnalysisModelAddresses(boolean notify) {
        if (notify && analysisModelAddresses == null) {
            setAnalysisModelAddresses(new CategoryList(), false);
        }
        return analysisModelAddresses;
    }

}
