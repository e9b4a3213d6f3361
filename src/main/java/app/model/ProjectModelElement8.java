/*
 * Holds the quality, documentation, project-management and user-ID properties of one model
 * element, plus its stereotype, comment, voice and reference lists. It exposes them by name
 * through the generic accessors inherited from ModelElement; each override handles its own names
 * and passes any other name to super. Setters call commitChange and fire a change event, and most
 * then call registerChange. Scalar and element setters return early when the value is unchanged.
 * List and element values are wired to listener adapters through addReferencedBy and
 * removeReferencedBy. buildSaveStateInner writes values that differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The string constants serve both as keys matched by every by-name accessor below and as the names
 * passed to the write and read calls during save and load, so a saved file and this class must
 * agree on each spelling.
 */
public class ProjectModelElement8 extends ModelElement {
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

    // stereotypes
    private StereotypeList stereotypes = null;
    /**
     * Listener added to every stereotype in the current list. It is created on demand through
     * getReferenceProperty and reset to null when the list is set to null, so a later non-null
     * list gets a fresh StereotypeListener.
     */
    private ChangeListener2 stereotypesAdapter;

    // taggedValues
    private TaggedValueList taggedValues = null;
    /**
     * Listener attached to the current tagged value list; setTaggedValues creates it, reuses it
     * across replacements and drops it when the list becomes null.
     */
    private ChangeListener2 taggedValuesAdapter;

    // qualityScore
    private int qualityScore = -1;

    // qualityReason
    private String qualityReason = null;

    // comments
    private CommentList comments = null;
    /**
     * Listener added to each comment in the current list, created lazily through
     * getReferenceProperty(COMMENTS) and cleared when comments is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Value received from onChange for COMMENTS and passed into the Comments descriptor built by
     * getProperty; it stays null until onChange has been called for that name.
     */
    private ElementFactory5 commentsLink;

    // documentation
    private String documentation;
    /**
     * Plain-text documentation, starting as the empty string rather than null. getDocumentation
     * falls back to it while documentation is null, and the save skips it only while it equals the
     * empty string.
     */
    private String plainDocumentation = "";

    // voices
    private VoiceList voices = null;
    /**
     * Listener added to each voice, managed exactly like commentsAdapter but under the VOICES
     * name.
     */
    private ChangeListener2 voicesAdapter;
    /**
     * Value received from onChange for VOICES and handed to the Voices descriptor in getProperty.
     */
    private ElementFactory5 voicesLink;

    // references
    private ReferenceList references = null;
    /**
     * Listener added to each reference, managed exactly like commentsAdapter but under the
     * REFERENCES name.
     */
    private ChangeListener2 referencesAdapter;
    /**
     * Value received from onChange for REFERENCES and handed to the References descriptor in
     * getProperty.
     */
    private ElementFactory5 referencesLink;

    // transitFrom
    private String transitFrom = null;

    // transitTo
    private String transitTo = null;

    // pmStatus
    private PmStatus pmStatus = null;
    /**
     * Created by setPmStatus on first non-null value, kept while values are swapped, and nulled
     * when pmStatus becomes null; the other PM adapters below follow the same rule for their own
     * property.
     */
    private ChangeListener2 pmStatusAdapter;

    // pmDifficulty
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;

    // pmPriority
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;

    // pmVersion
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;

    // pmIteration
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;

    // pmPhase
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;

    // pmDiscipline
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;

    // pmAuthor
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    // pmCreateDateTime
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    // pmLastModified
    private String pmLastModified = null;

    // userID
    private String userID = null;

    // userIDLastNumericValue
    private int userIDLastNumericValue = 0;

    /**
     * Only forwards the element type. The four list properties start null and are created empty by
     * their getters on first access.
     */
    public ProjectModelElement8(ElementType elementType) {
        super(elementType);
    }

    /**
     * Passes snapshots=true, so the commit, the STEREOTYPES change event and registerChange all
     * run.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty on first access, without a change event
     * because getStereotypes(true) uses snapshots=false.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Replaces the stereotype list, moving listener registrations from the old items to the new
     * ones. This setter has no equality check, so setting the same list again still unregisters,
     * releases and re-attaches it.
     */
    public void setStereotypes(StereotypeList value, boolean snapshots) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        // The old list is unhooked before anything touches the new one, so an item present in both
        // ends up registered once, through the add loop below.
        if (old != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] items = old.getElements();
                // A null element array is treated as an empty list, so the loop runs zero times
                // instead of throwing.
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++)
                    items[i].removeReferencedBy(stereotypesAdapter);
            }
            // Release comes after the listener removal so the items are still reachable through
            // old.getElements() while being unregistered.
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int length = items == null ? 0 : items.length;

            // The adapter is fetched only when there are items to register. An empty list with no
            // adapter stays without one until a later set brings items. getReferenceProperty also
            // stores the new listener in stereotypesAdapter.
            if (length > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);

            for (int i = 0; i < length; i++)
                items[i].addReferencedBy(stereotypesAdapter);
            // The third argument is false here, whereas comments, voices and references attach
            // with true.
            value.attach(this, STEREOTYPES, false);
        }
        else
            stereotypesAdapter = null;
        // snapshots is false only on the lazy-creation path in getStereotypes and on callers that
        // pass it explicitly; then no commit, event or registerChange happens.
        if (snapshots) {
            commitChange();
            fireChange(STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With create=false this is a plain read that may return null; with create=true an empty
     * StereotypeListImpl bound to this element is installed silently first.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a fresh descriptor on each call for the named property; names not listed here go to
     * super. The trailing default arguments match the field initial values, for example -1 for
     * qualityScore, 0 for userIDLastNumericValue and the DefaultsProvider values for author and
     * creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String property) {

        // Passing getStereotypes(true) means merely asking for this descriptor creates an empty
        // stereotype list if none existed.
        if (STEREOTYPES.equals(property))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        else
        if (TAGGED_VALUES.equals(property))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        else
        if (QUALITY_SCORE.equals(property))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        else
        if (QUALITY_REASON.equals(property))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        else
        if (COMMENTS.equals(property))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink);
        else
        if (DOCUMENTATION.equals(property))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        else
        if (VOICES.equals(property))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink);
        else
        if (REFERENCES.equals(property))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink);
        else
        if (TRANSIT_FROM.equals(property))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        else
        if (TRANSIT_TO.equals(property))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        else
        if (PM_STATUS.equals(property))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        else
        if (PM_DIFFICULTY.equals(property))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else
        if (PM_PRIORITY.equals(property))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        else
        if (PM_VERSION.equals(property))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        else
        if (PM_ITERATION.equals(property))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        else
        if (PM_PHASE.equals(property))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        else
        if (PM_DISCIPLINE.equals(property))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else
        if (PM_AUTHOR.equals(property))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else
        if (PM_CREATE_DATE_TIME.equals(property))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else
        if (PM_LAST_MODIFIED.equals(property))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        else
        if (USER_ID.equals(property))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        else
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        else
            return super.getProperty(property);
    }

    /**
     * Returns one listener per list property, creating it on first request and returning the same
     * instance afterwards. The set methods for stereotypes, comments, voices and references call
     * this to obtain their adapter. Tagged value and PM listeners are not created here but inside
     * their own setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            return stereotypesAdapter;
        }
        else
        if (COMMENTS.equals(property)) {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;
        }
        else
        if (VOICES.equals(property)) {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;
        }
        else
        if (REFERENCES.equals(property)) {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;
        }
        else
            return super.getReferenceProperty(property);
    }

    /**
     * Appends this class's values to the XML built by super, skipping values equal to their
     * defaults so that a fresh element adds little beyond author and creation time. The boolean
     * passed to each writeChild matches the one later passed to the read call for the same name.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {

        XmlElement xe = super.buildSaveStateInner(context);

        if (stereotypes != null)
            writeChild(xe, context, STEREOTYPES, stereotypes, false);

        if (taggedValues != null)
            writeChild(xe, context, TAGGED_VALUES, taggedValues, true);

        // -1 marks an unset score. For example, a score of 75 is written and -1 is omitted; on
        // load, the missing value leaves the field at -1.
        if (qualityScore != -1)
            writeInt(xe, QUALITY_SCORE, qualityScore);

        if (qualityReason != null)
            writeString(xe, QUALITY_REASON, qualityReason);

        if (comments != null)
            writeChild(xe, context, COMMENTS, comments, true);

        if (documentation != null)
            writeString(xe, DOCUMENTATION, documentation);

        // Written when the text is non-empty or null and skipped only for the empty string. For
        // example, "" is omitted, while "notes" is written under "documentation_plain".
        if (plainDocumentation == null || !(plainDocumentation.equals("")))
            writeString(xe, DOCUMENTATION + "_plain", plainDocumentation);

        if (voices != null)
            writeChild(xe, context, VOICES, voices, true);

        if (references != null)
            writeChild(xe, context, REFERENCES, references, true);

        if (transitFrom != null)
            writeString(xe, TRANSIT_FROM, transitFrom);

        if (transitTo != null)
            writeString(xe, TRANSIT_TO, transitTo);

        if (pmStatus != null)
            writeChild(xe, context, PM_STATUS, pmStatus, false);

        if (pmDifficulty != null)
            writeChild(xe, context, PM_DIFFICULTY, pmDifficulty, false);

        if (pmPriority != null)
            writeChild(xe, context, PM_PRIORITY, pmPriority, false);

        if (pmVersion != null)
            writeChild(xe, context, PM_VERSION, pmVersion, false);

        if (pmIteration != null)
            writeChild(xe, context, PM_ITERATION, pmIteration, false);

        if (pmPhase != null)
            writeChild(xe, context, PM_PHASE, pmPhase, false);

        if (pmDiscipline != null)
            writeChild(xe, context, PM_DISCIPLINE, pmDiscipline, false);

        // Author and creation time are written unconditionally, with no default check, unlike the
        // other strings.
        writeString(xe, PM_AUTHOR, pmAuthor);

        writeString(xe, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
            writeString(xe, PM_LAST_MODIFIED, pmLastModified);

        if (userID != null)
            writeString(xe, USER_ID, userID);

        // 0 is the unset value for this counter, so only counters that have advanced past 0 are
        // stored.
        if (userIDLastNumericValue != 0)
            writeInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);

        return xe;
    }

    /**
     * Reads the values written by buildSaveStateInner, except stereotypes and PM values, which
     * loadExtras reads. Each value goes through its public setter, so loading fires the same
     * change events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement xe, app.model.ReadContext xr, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xe, xr, options);
        // The current list is passed in, and only a non-null result replaces it, so a missing
        // tagged-values element leaves the existing list in place.
        TaggedValueList taggedValuesValue = (TaggedValueList) readChild(xe, xr, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesValue != null)
            setTaggedValues(taggedValuesValue);
        // As with most reads here, the current field value is the third argument to the read call.
        setQualityScore(readInt(xe, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xe, QUALITY_REASON, qualityReason));
        // A null array clears the comments entirely; an empty array still produces an empty list.
        ModelNode2[] commentsValue = readChildren(xe, xr, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentsValue == null)
            setComments((CommentList) null);
        else {
            int length = commentsValue.length;
            // The list is installed empty first, so setComments registers and re-tracks zero
            // items. The read nodes are then added through the comments list itself.
            setComments(new CommentList());
            for (int i = 0; i < length; i++)
                comments.add(commentsValue[i]);
        }
        // Rich documentation and its plain form are read separately, each firing a DOCUMENTATION
        // event if changed.
        setDocumentation(readString(xe, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(xe, DOCUMENTATION + "_plain", plainDocumentation));
        // Same null-clears, empty-list-then-add sequence as for comments.
        ModelNode2[] voicesValue = readChildren(xe, xr, VOICES, (ModelNode2[]) null, true, options);
        if (voicesValue == null)
            setVoices((VoiceList) null);
        else {
            int length = voicesValue.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++)
                voices.add(voicesValue[i]);
        }
        // Same null-clears, empty-list-then-add sequence as for comments.
        ModelNode2[] referencesValue = readChildren(xe, xr, REFERENCES, (ModelNode2[]) null, true, options);
        if (referencesValue == null)
            setReferences((ReferenceList) null);
        else {
            int length = referencesValue.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++)
                references.add(referencesValue[i]);
        }
        setTransitFrom(readString(xe, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xe, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the third argument
        // instead of the current field value.
        setPmAuthor(readString(xe, PM_AUTHOR, (String) null));

        setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xe, PM_LAST_MODIFIED, pmLastModified));

        setUserID(readString(xe, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * Second loading pass, separate from loadChildren, covering stereotypes and the seven PM
     * values; all use false as the flag argument, matching their writeChild calls.
     */
    @Override
    protected void loadExtras(XmlElement xe, app.model.ReadContext xr, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xe, xr, options);

        // A null array clears the stereotype list. Otherwise an empty StereotypeListImpl bound to
        // this element is installed and filled item by item.
        ModelNode2[] stereotypesValue = readChildren(xe, xr, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypesValue == null)
            setStereotypes((StereotypeList) null);
        else {
            int length = stereotypesValue.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++)
                stereotypes.add(stereotypesValue[i]);
        }
        // Only a non-null result replaces pmStatus, so an absent element keeps the current value;
        // each following PM read works the same way.
        PmStatus pmStatusValue = (PmStatus) readChild(xe, xr, PM_STATUS, pmStatus, false, options);
        if (pmStatusValue != null)
            setPmStatus(pmStatusValue);
        PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(xe, xr, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyValue != null)
            setPmDifficulty(pmDifficultyValue);
        PmPriority pmPriorityValue = (PmPriority) readChild(xe, xr, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityValue != null)
            setPmPriority(pmPriorityValue);
        PmVersion pmVersionValue = (PmVersion) readChild(xe, xr, PM_VERSION, pmVersion, false, options);
        if (pmVersionValue != null)
            setPmVersion(pmVersionValue);
        PmIteration pmIterationValue = (PmIteration) readChild(xe, xr, PM_ITERATION, pmIteration, false, options);
        if (pmIterationValue != null)
            setPmIteration(pmIterationValue);
        PmPhase pmPhaseValue = (PmPhase) readChild(xe, xr, PM_PHASE, pmPhase, false, options);
        if (pmPhaseValue != null)
            setPmPhase(pmPhaseValue);
        PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(xe, xr, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineValue != null)
            setPmDiscipline(pmDisciplineValue);
    }

    /**
     * Replaces the whole list for the named collection, wrapping the incoming ElementList3.
     * Comments, voices and references map a null value to clearing the list, and all four return
     * true to mark the name as handled.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (STEREOTYPES.equals(property)) {
            // Stereotypes are wrapped in a StereotypeListImpl bound to this element, unlike the
            // other three list types, which take only the value.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else
            return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the public getters, which create missing lists, so none of these four names
     * yields null.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES.equals(property))
            return getStereotypes();
        else
        if (COMMENTS.equals(property))
            return getComments();
        else
        if (VOICES.equals(property))
            return getVoices();
        else
        if (REFERENCES.equals(property))
            return getReferences();
        else
            return super.getCollectionProperty(property);
    }

    /**
     * Casts the value to the property's type, so a node of another type raises ClassCastException.
     * Each branch goes through the full setter, with its change event and listener rewiring.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        else
        if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else
        if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        else
        if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        else
        if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        else
        if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        else
        if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else
            return super.setElementProperty(property, value);
    }

    /**
     * May return null for any of these names, since none of the element getters creates a value on
     * demand.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES.equals(property))
            return getTaggedValues();
        else
        if (PM_STATUS.equals(property))
            return getPmStatus();
        else
        if (PM_DIFFICULTY.equals(property))
            return getPmDifficulty();
        else
        if (PM_PRIORITY.equals(property))
            return getPmPriority();
        else
        if (PM_VERSION.equals(property))
            return getPmVersion();
        else
        if (PM_ITERATION.equals(property))
            return getPmIteration();
        else
        if (PM_PHASE.equals(property))
            return getPmPhase();
        else
        if (PM_DISCIPLINE.equals(property))
            return getPmDiscipline();
        else
            return super.getElementProperty(property);
    }

    /**
     * Adding a tagged value list replaces the current one, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value) {
        if (
            TAGGED_VALUES.equals(property)
        ) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else
            return super.addElementProperty(property, value);
    }

    /**
     * Returns the current tagged value list, or null when unset.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if (TAGGED_VALUES.equals(property))
            return getTaggedValues();
        else
            return super.getElementRef(property);
    }

    /**
     * Reports true as soon as one reference, voice or comment, or the tagged value list, is owned
     * by a diagram. Otherwise the answer comes from super. Stereotypes and PM values are not
     * examined.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                // Items are cast to ModelElement35; an item of another type would throw
                // ClassCastException here.
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                ModelElement35 child = (ModelElement35) i.next();
                if (child.isOwnedByDiagram())
                    return true;
            }
        }
        // The tagged value list is a single node, so it is checked directly rather than iterated.
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram())
                return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int properties and returns true; other names go to super.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        }
        else
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        else
            return super.setIntProperty(property, value);
    }

    /**
     * An unset quality score comes back as -1 and an unset counter as 0.
     */
    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property))
            return getQualityScore();
        else
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(property);
    }

    /**
     * Converts values to strings for display. DOCUMENTATION returns the plain text, not the HTML
     * form. An unset score comes back as the string "-1".
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property))
            return String.valueOf(getQualityScore());
        else
        if (QUALITY_REASON.equals(property))
            return getQualityReason();
        else
        if (DOCUMENTATION.equals(property))
            return getPlainDocumentation();
        else
        if (TRANSIT_FROM.equals(property))
            return getTransitFrom();
        else
        if (TRANSIT_TO.equals(property))
            return getTransitTo();
        else
        if (PM_AUTHOR.equals(property))
            return getPmAuthor();
        else
        if (PM_CREATE_DATE_TIME.equals(property))
            return getPmCreateDateTime();
        else
        if (PM_LAST_MODIFIED.equals(property))
            return getPmLastModified();
        else
        if (USER_ID.equals(property))
            return getUserID();
        else
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return String.valueOf(getUserIDLastNumericValue());
        else
            return super.getPropertyValue(property);
    }

    /**
     * DOCUMENTATION here sets the plain text. The rich form is set through setStringPropertyB, so
     * the two entry points update different fields under the same name.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        }
        else
        if (DOCUMENTATION.equals(property)) {
            setPlainDocumentation(value);
            return true;
        }
        else
        if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        }
        else
        if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        }
        else
        if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        }
        else
        if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        }
        else
        if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        }
        else
        if (USER_ID.equals(property)) {
            setUserID(value);
            return true;
        }
        else
            return super.setStringProperty(property, value);
    }

    /**
     * Same replacing behaviour as setCollectionProperty, but stereotypes are not handled here and
     * fall through to super.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else
        if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else
        if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else
            return super.addCollectionProperty(property, value);
    }

    /**
     * Same mapping as getCollectionProperty without stereotypes; the getters create missing lists,
     * so none of these three names yields null.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property))
            return getComments();
        else
        if (VOICES.equals(property))
            return getVoices();
        else
        if (REFERENCES.equals(property))
            return getReferences();
        else
            return super.getListProperty(property);
    }

    /**
     * Stores the value handed in for a list property; getProperty later passes it into the
     * matching descriptor. A later call for the same name overwrites the stored value.
     */
    @Override
    public void onChange(String property, ElementFactory5 link) {
        if (COMMENTS.equals(property))
            commentsLink = link;
        else
        if (VOICES.equals(property))
            voicesLink = link;
        else
        if (REFERENCES.equals(property))
            referencesLink = link;
        else
            super.onChange(property, link);
    }

    /**
     * The only string setter here that targets the rich documentation field.
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(value);
            return true;
        }
        else
            return super.setStringPropertyB(property, value);
    }

    /**
     * working=true converts plain text to HTML when no rich documentation is set; see
     * getDocumentation(boolean).
     */
    @Override
    public String getStringPropertyFlag(String property, boolean working) {
        if (DOCUMENTATION.equals(property))
            return getDocumentation(working);
        else
            return super.getStringPropertyFlag(property, working);
    }

    /**
     * Identity check only, so an equal but distinct list still counts as a change. The change is
     * committed and announced before the listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, old, taggedValues);
            registerChange();
            // The same adapter instance is removed from the old list and then reused for the new
            // one, so one listener follows the property across replacements.
            if (old != null)
                old.removeReferencedBy(taggedValuesAdapter);
            if (taggedValues != null) {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // When the list carries its own repository, it is tracked there and that
                // repository is set on it again.
                ChangeTracker tracker = taggedValues.getDirectRepository();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setRepository(tracker);
                }
            } else
                taggedValuesAdapter = null;
        }
    }

    /**
     * No lazy creation: null until a list is set or loaded.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Plain int comparison; for example, setting 75 over -1 fires fireIntChange(QUALITY_SCORE, -1,
     * 75), while setting 75 again does nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReason) {
        // Null-safe change test. Both null, or the same instance, means no change. A null old
        // value with a new string, or an old string with a null or unequal new one, means a
        // change, because equals(null) returns false.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) old, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Passes snapshots=true, so the change is committed, announced and registered.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null; a missing list is created empty without firing a change event.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same replace-and-rewire sequence as setStereotypes, plus per-item re-tracking in each item's
     * own repository. There is no equality check, so setting the same list again repeats all
     * steps.
     */
    public void setComments(CommentList value, boolean snapshots) {
        CommentList old = this.comments;
        this.comments = value;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] items = old.getElements();
                int length = items == null ? 0 : items.length;
                // Unregistration runs only when an adapter exists; a list that was installed empty
                // with no adapter has nothing registered on its items.
                for (int i = 0; i < length; i++)
                    items[i].removeReferencedBy(commentsAdapter);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int length = items == null ? 0 : items.length;

            // As with stereotypes, the adapter is fetched only when the new list has items.
            if (length > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS);

            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(commentsAdapter);
                // Items without a direct repository are skipped; only items that have one are
                // re-tracked.
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        // The item's current model views are captured before tracking so they can
                        // be put back afterwards.
                        s = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        // restore the views that were attached before re-tracking
                        if (s != null) {
                            // This restore runs in finally, so even if track or setRepository
                            // throws, the item ends with exactly the views captured before,
                            // replacing whatever the calls left attached.
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                items[i].addModelView(s[j]);
                        }
                    }
                }
            }
            // Attached with true, like voices and references, unlike stereotypes.
            value.attach(this, COMMENTS, true);
        }
        else
            commentsAdapter = null;
        // False on the lazy-creation path in getComments, so creating an empty list is silent.
        if (snapshots) {
            commitChange();
            fireChange(COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * With create=false this may return null; with true an empty CommentList is installed silently
     * first.
     */
    protected CommentList getComments(boolean create) {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets the rich documentation. After the DOCUMENTATION event and registerChange it also fires
     * an htmlDocumentation boolean change from false to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Shortcut for getDocumentation(true), which yields HTML when only plain text is present.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich text wins whenever it is set. Otherwise plain text is returned, converted with
     * TextUtils.toHtml when working is true. For example, with documentation null and plain
     * "notes", working=true returns toHtml("notes") and working=false returns "notes".
     */
    public String getDocumentation(boolean working) {
        if (documentation != null)
            return documentation;
        else
        if (working)
            return TextUtils.toHtml(plainDocumentation);
        else
            return plainDocumentation;
    }

    /**
     * Uses the same null-safe change test as the other string setters, and fires under the
     * DOCUMENTATION name plus the htmlDocumentation flag, exactly as setDocumentation does.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String old = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) old, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Starts as the empty string; it becomes null only if null is set or loaded.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Passes snapshots=true, so the change is committed, announced and registered.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Never returns null; a missing list is created empty silently.
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Identical to setComments apart from the list type, the adapter field and the VOICES name.
     */
    public void setVoices(VoiceList value, boolean snapshots) {
        VoiceList old = this.voices;
        this.voices = value;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] items = old.getElements();
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++)
                    items[i].removeReferencedBy(voicesAdapter);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int length = items == null ? 0 : items.length;

            if (length > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES);

            // Registration and re-tracking with view restore, as in setComments.
            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        s = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        // Restores the captured views even if tracking threw, as in setComments.
                        if (s != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                items[i].addModelView(s[j]);
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else
            voicesAdapter = null;
        if (snapshots) {
            commitChange();
            fireChange(VOICES, old, value);
            registerChange();
        }
    }

    /**
     * With create=false this may return null; with true an empty VoiceList is installed silently.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Passes snapshots=true.
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Never returns null; a missing list is created empty silently.
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Identical to setComments apart from the list type, the adapter field and the REFERENCES
     * name.
     */
    public void setReferences(ReferenceList value, boolean snapshots) {
        ReferenceList old = this.references;
        this.references = value;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] items = old.getElements();
                int length = items == null ? 0 : items.length;
                for (int i = 0; i < length; i++)
                    items[i].removeReferencedBy(referencesAdapter);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] items = value.getElements();
            int length = items == null ? 0 : items.length;

            if (length > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES);

            // Registration and re-tracking with view restore, as in setComments.
            for (int i = 0; i < length; i++) {
                items[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = items[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        s = items[i].getModelViewArray();
                        tracker.track(items[i], false);
                        items[i].setRepository(tracker);
                    } finally {
                        // Restores the captured views even if tracking threw, as in setComments.
                        if (s != null) {
                            items[i].clearViewsNoCheck();
                            for (int j = 0; j < s.length; j++)
                                items[i].addModelView(s[j]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else
            referencesAdapter = null;
        if (snapshots) {
            commitChange();
            fireChange(REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * With create=false this may return null; with true an empty ReferenceList is installed
     * silently.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) old, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) old, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity check only. The event fires before the listener moves, and one PmListener instance
     * follows the property across values until it is set to null.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            // The adapter being removed is the same one added to the new value just below.
            if (old != null)
                old.removeReferencedBy(pmStatusAdapter);
            if (pmStatus != null) {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else
                pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, using pmDifficultyAdapter.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyAdapter);
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else
                pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, using pmPriorityAdapter.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityAdapter);
            if (pmPriority != null) {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else
                pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, using pmVersionAdapter.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionAdapter);
            if (pmVersion != null) {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else
                pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, using pmIterationAdapter.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, pmIteration);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationAdapter);
            if (pmIteration != null) {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else
                pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, using pmPhaseAdapter.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseAdapter);
            if (pmPhase != null) {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else
                pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, using pmDisciplineAdapter.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineAdapter);
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else
                pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * The field starts from DefaultsProvider's default author, so the first differing value fires
     * a change from that default, not from null.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) old, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * The field starts from DefaultsProvider's creation time, so the first differing value fires a
     * change from that value.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change but, unlike the other string setters here, does not call
     * registerChange afterwards.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and registerChange, ElementIdManager is told to refresh this
     * element. This happens only when the ID actually changes.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String old = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, (Object) old, (Object) userID);
            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Plain int comparison; 0 is the starting value and the value omitted on save.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
