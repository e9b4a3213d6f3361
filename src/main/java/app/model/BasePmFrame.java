/*
 * Holds the properties of a frame element: a quality score and reason, documentation in formatted
 * and plain form, three element lists (comments, voices, references), seven project-management
 * enumeration links, author and timestamps, a user ID and window flags. Each value lives in a
 * private field. A key-based dispatch layer reads and writes those fields by property key:
 * getProperty, the set/get*Property methods and onChange. Each typed setter records, notifies and
 * registers a change. buildSaveStateInner writes only fields that differ from their defaults.
 * loadChildren and loadExtras read them back through the same setters. The list and enumeration
 * setters also keep a listener attached to every element they hold, so those elements know this
 * frame refers to them.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Frame element carrying quality, documentation, project management and window properties.
 */
public abstract class BasePmFrame extends ModelElement {
    /**
     * Each key is the identifier used by the dispatch methods and change events. It is also the
     * XML child name written and read by the save and load methods, so renaming a value breaks
     * files already saved.
     */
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
    public static final String TITLE_KEY = "title";
    public static final String ICON_PATH_KEY = "iconPath";
    public static final String ICONIFIABLE_KEY = "iconifiable";
    public static final String MAXIMIZABLE_KEY = "maximizable";
    public static final String CLOSABLE_KEY = "closable";

    /**
     * -1 marks "no score". buildSaveStateInner skips it and getProperty reports it as the
     * descriptor default, so changing this initial value also needs those two places changed.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until set or until getComments creates an empty list. Saving distinguishes the
     * two: null writes nothing, while an empty list is still written.
     */
    private CommentList comments = null;
    /**
     * The listener attached to every element of the comments list through addReferencedBy. It is
     * created lazily by getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Factory handed over by onChange and passed to the Comments ElementCommand built in
     * getProperty. It stays null until onChange is called for COMMENTS_KEY.
     */
    private ElementFactory5 commentsSource;
    /**
     * Formatted documentation text. When non-null it takes precedence over documentationPlain in
     * getDocumentationText.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management field is paired with a PmListener binding. The binding is created on
     * the first non-null assignment and dropped again when the field is set to null.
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
     * Filled from DefaultsProvider when the object is built. A loaded file then overwrites it in
     * loadChildren.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Like the author, the creation stamp is taken from DefaultsProvider at construction and is
     * always written on save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the default, so buildSaveStateInner only writes a non-zero value.
     */
    private int userIDLastNumericValue = 0;
    private String title = null;
    private String iconPath = null;
    /**
     * The three window flags default to true, so only false values are persisted. The getProperty
     * descriptors use true as their default to match.
     */
    private boolean iconifiable = true;
    private boolean maximizable = true;
    private boolean closable = true;

    /**
     * Every frame starts with the name "Frame" regardless of the element type passed to the
     * superclass.
     */
    public BasePmFrame(ElementType type) {
        super(type);
        setName("Frame");
    }

    /**
     * Sets the quality score. The default -1 is not saved.
     */
    public void setQualityScore(int value) {
        // Only a real change proceeds. Setting the same value fires no event and registers no
        // change.
        if (qualityScore != value){
            int previousValue = qualityScore;
            qualityScore = value;
            // Every setter here uses the same sequence: commitChange before the event,
            // fireIntChange with old and new value, then registerChange. Listeners therefore see
            // the new field value when the event arrives.
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, previousValue, value);
            registerChange();
        }
    }

    /**
     * Gets the quality score.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key){
        // Builds a fresh descriptor on every call. The last argument is the default shown for the
        // property. The three list keys get ElementCommand objects carrying the factory last
        // stored by onChange, which may still be null. The seven project-management keys get
        // enumeration descriptors naming their value type. Unknown keys fall through to the
        // superclass.
        if (QUALITY_SCORE_KEY.equals(key)) return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        else if (QUALITY_REASON_KEY.equals(key)) return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        else if (COMMENTS_KEY.equals(key)) return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, commentsSource);
        else if (DOCUMENTATION_KEY.equals(key)) return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        else if (VOICES_KEY.equals(key)) return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, voicesSource);
        else if (REFERENCES_KEY.equals(key)) return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, referencesSource);
        else if (TRANSIT_FROM_KEY.equals(key)) return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        else if (TRANSIT_TO_KEY.equals(key)) return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        else if (PM_STATUS_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        else if (PM_DIFFICULTY_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        else if (PM_PRIORITY_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        else if (PM_VERSION_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        else if (PM_ITERATION_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        else if (PM_PHASE_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        else if (PM_DISCIPLINE_KEY.equals(key)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        else if (PM_AUTHOR_KEY.equals(key)) return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED_KEY.equals(key)) return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        else if (USER_ID_KEY.equals(key)) return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        else if (TITLE_KEY.equals(key)) return new StringProperty(this, TITLE_KEY, "Title", true, null);
        else if (ICON_PATH_KEY.equals(key)) return new StringProperty(this, ICON_PATH_KEY, "Icon Path", true, null);
        else if (ICONIFIABLE_KEY.equals(key)) return new BooleanPropertyDescriptor(this, ICONIFIABLE_KEY, "Iconifiable", true, true);
        else if (MAXIMIZABLE_KEY.equals(key)) return new BooleanPropertyDescriptor(this, MAXIMIZABLE_KEY, "Maximizable", true, true);
        else if (CLOSABLE_KEY.equals(key)) return new BooleanPropertyDescriptor(this, CLOSABLE_KEY, "Closable", true, true);
        // Keys not owned by this class are resolved by the superclass, so a subclass key with the
        // same name as one of these would be shadowed here.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key){
        if (COMMENTS_KEY.equals(key)){
            // The CollectionListener is created on first request and then reused. The setComments
            // binding code relies on this method so that the same listener object is later used to
            // unbind.
            if (commentsBinding == null) commentsBinding = new CollectionListener(this, COMMENTS_KEY);
            return commentsBinding;
        }
        else if (VOICES_KEY.equals(key)){
            if (voicesBinding == null) voicesBinding = new CollectionListener(this, VOICES_KEY);
            return voicesBinding;
        }
        else if (REFERENCES_KEY.equals(key)){
            if (referencesBinding == null) referencesBinding = new CollectionListener(this, REFERENCES_KEY);
            return referencesBinding;
        }
        // Only the three list keys have reference listeners at this level; the project-management
        // links use PmListener objects created in their own setters instead.
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass writes its part first, then this class appends one child per value that
        // differs from its default. Example: a frame with score 7, no comments list and closable
        // false writes qualityScore=7, author, create time and closable=false, and nothing else.
        XmlElement element = super.buildSaveStateInner(context);
        // The -1 sentinel means "no score", so the default score leaves no trace in the file.
        if (qualityScore != -1) writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null) writeString(element, QUALITY_REASON_KEY, qualityReason);
        // Lists are written with the final true flag, while the project-management values below
        // use false. A list that exists but is empty is still written, which lets loading tell
        // "empty" apart from "absent".
        if (comments != null) writeChild(element, context, COMMENTS_KEY, comments, true);
        if (documentation != null) writeString(element, DOCUMENTATION_KEY, documentation);
        // Writes plain text when it is null or non-empty. Example: "" is skipped, "note" is
        // written, and null is written as well, since the empty string is the only default.
        if (documentationPlain == null || !documentationPlain.equals("")) writeString(element, "documentation_plain", documentationPlain);
        if (voices != null) writeChild(element, context, VOICES_KEY, voices, true);
        if (references != null) writeChild(element, context, REFERENCES_KEY, references, true);
        if (transitFrom != null) writeString(element, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null) writeString(element, TRANSIT_TO_KEY, transitTo);
        // The project-management links are written as single child elements, only when set.
        if (pmStatus != null) writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null) writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null) writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null) writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null) writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null) writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null) writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Author and creation stamp have no skip condition, so they are written even when they
        // still hold the DefaultsProvider values.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userID != null) writeString(element, USER_ID_KEY, userID);
        if (userIDLastNumericValue != 0) writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        if (title != null) writeString(element, TITLE_KEY, title);
        if (iconPath != null) writeString(element, ICON_PATH_KEY, iconPath);
        // Only false is stored for the three flags, because true is the default restored when the
        // key is missing.
        if (!iconifiable) writeBoolean(element, ICONIFIABLE_KEY, iconifiable);
        if (!maximizable) writeBoolean(element, MAXIMIZABLE_KEY, maximizable);
        if (!closable) writeBoolean(element, CLOSABLE_KEY, closable);

        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // Reads plain values and lists after the superclass has loaded its own children. Most
        // reads pass the current field as the fallback, so a missing key leaves that field as it
        // was. Each value goes through its public setter, so loading fires the same events and
        // change registration as an edit.
        super.loadChildren(element, reader, options);
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));

        // read the comments value
        {
            // The result is null when the file has no comments child, and an array of nodes when
            // it does, possibly empty.
            ModelNode2[] nodes = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[])null, true, options);
            // With no comments child the list is cleared, which also unbinds and releases any list
            // held before.
            if (nodes == null) setComments((CommentList)null);
            else {
                int length = nodes.length;
                // The new list is installed while still empty, so setComments binds no elements.
                // The nodes are then appended through the list's own add method.
                setComments(new CommentList());
                for (int i = 0; i < length; i++) comments.add(nodes[i]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        // Read after the formatted documentation, so the plain text ends up beside whatever
        // formatted text the file holds. Both setters fire DOCUMENTATION_KEY events.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        // read the voices value
        {
            ModelNode2[] nodes = readChildren(element, reader, VOICES_KEY, (ModelNode2[])null, true, options);
            if (nodes == null) setVoices((VoiceList)null);
            else {
                int length = nodes.length;
                setVoices(new VoiceList());
                for (int i = 0; i < length; i++) voices.add(nodes[i]);
            }
        }

        // read the references value
        {
            ModelNode2[] nodes = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[])null, true, options);
            if (nodes == null) setReferences((ReferenceList)null);
            else {
                int length = nodes.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < length; i++) references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and creation stamp pass null as the fallback instead of the current field. The
        // construction-time defaults therefore do not act as the fallback when these keys are
        // missing.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        // Follows the same fallback pattern: a missing key keeps 0 or the current number.
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setTitle(readString(element, TITLE_KEY, title));
        setIconPath(readString(element, ICON_PATH_KEY, iconPath));
        setIconifiable(readBoolean(element, ICONIFIABLE_KEY, iconifiable));
        setMaximizable(readBoolean(element, MAXIMIZABLE_KEY, maximizable));
        setClosable(readBoolean(element, CLOSABLE_KEY, closable));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // Reads the seven project-management links after the superclass extras. Each is read with
        // the current value as fallback, and only a non-null result is applied.
        super.loadExtras(element, reader, options);
        {
            PmStatus value = (PmStatus)readChild(element, reader, PM_STATUS_KEY, pmStatus, false, options);
            // A null result leaves the field and its binding untouched rather than clearing them.
            if (value != null) setPmStatus(value);
        }

        {
            PmDifficulty value = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
            if (value != null) setPmDifficulty(value);
        }

        {
            PmPriority value = (PmPriority)readChild(element, reader, PM_PRIORITY_KEY, pmPriority, false, options);
            if (value != null) setPmPriority(value);
        }

        {
            PmVersion value = (PmVersion)readChild(element, reader, PM_VERSION_KEY, pmVersion, false, options);
            if (value != null) setPmVersion(value);
        }

        {
            PmIteration value = (PmIteration)readChild(element, reader, PM_ITERATION_KEY, pmIteration, false, options);
            if (value != null) setPmIteration(value);
        }

        {
            PmPhase value = (PmPhase)readChild(element, reader, PM_PHASE_KEY, pmPhase, false, options);
            if (value != null) setPmPhase(value);
        }

        {
            PmDiscipline value = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
            if (value != null) setPmDiscipline(value);
        }

    }

    @Override
    public boolean setIntProperty(String key, int value){
        // Only the two int properties are handled here; returning true tells the caller the key
        // was consumed. Other keys go to the superclass.
        if (QUALITY_SCORE_KEY.equals(key)){
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)){
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key){
        // Returns -1 for a frame without a quality score, matching the field default.
        if (QUALITY_SCORE_KEY.equals(key)) return getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return getUserIDLastNumericValue();
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key){
        // Produces display strings. Numbers and flags are converted with String.valueOf, so the
        // default score gives "-1" and a cleared closable gives "false". DOCUMENTATION_KEY yields
        // the plain text, not the formatted one.
        if (QUALITY_SCORE_KEY.equals(key)) return String.valueOf(getQualityScore());
        else if (QUALITY_REASON_KEY.equals(key)) return getQualityReason();
        else if (DOCUMENTATION_KEY.equals(key)) return getDocumentationPlain();
        else if (TRANSIT_FROM_KEY.equals(key)) return getTransitFrom();
        else if (TRANSIT_TO_KEY.equals(key)) return getTransitTo();
        else if (PM_AUTHOR_KEY.equals(key)) return getPmAuthor();
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)) return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED_KEY.equals(key)) return getPmLastModified();
        else if (USER_ID_KEY.equals(key)) return getUserID();
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return String.valueOf(getUserIDLastNumericValue());
        else if (TITLE_KEY.equals(key)) return getTitle();
        else if (ICON_PATH_KEY.equals(key)) return getIconPath();
        else if (ICONIFIABLE_KEY.equals(key)) return String.valueOf(isIconifiable());
        else if (MAXIMIZABLE_KEY.equals(key)) return String.valueOf(isMaximizable());
        else if (CLOSABLE_KEY.equals(key)) return String.valueOf(isClosable());
        // List and project-management keys have no branch here and so go to the superclass.
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value){
        if (QUALITY_REASON_KEY.equals(key)){
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION_KEY.equals(key)){
            // A string write to DOCUMENTATION_KEY replaces the plain text. Formatted text is
            // written through setStringPropertyB instead.
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM_KEY.equals(key)){
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO_KEY.equals(key)){
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR_KEY.equals(key)){
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME_KEY.equals(key)){
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED_KEY.equals(key)){
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID_KEY.equals(key)){
            setUserID(value);
            return true;
        }
        else if (TITLE_KEY.equals(key)){
            setTitle(value);
            return true;
        }
        else if (ICON_PATH_KEY.equals(key)){
            setIconPath(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference reference){
        if (COMMENTS_KEY.equals(key)){
            // A non-null reference must be an ElementList3, otherwise the cast throws
            // ClassCastException. A null reference clears the list, unbinding and releasing the
            // old one.
            setComments(reference == null ? (CommentList)null : new CommentList((ElementList3)reference));
            return true;
        }
        else if (VOICES_KEY.equals(key)){
            setVoices(reference == null ? (VoiceList)null : new VoiceList((ElementList3)reference));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)){
            setReferences(reference == null ? (ReferenceList)null : new ReferenceList((ElementList3)reference));
            return true;
        }
        return super.setCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String key){
        // Goes through the public getters, so asking for a list that was never set creates and
        // installs an empty one without firing a change.
        if (COMMENTS_KEY.equals(key)) return getComments();
        else if (VOICES_KEY.equals(key)) return getVoices();
        else if (REFERENCES_KEY.equals(key)) return getReferences();
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference reference){
        if (COMMENTS_KEY.equals(key)){
            // Behaves exactly like setCollectionProperty: the whole list is replaced by a new one
            // wrapping the reference, not appended to.
            setComments(reference == null ? (CommentList)null : new CommentList((ElementList3)reference));
            return true;
        }
        else if (VOICES_KEY.equals(key)){
            setVoices(reference == null ? (VoiceList)null : new VoiceList((ElementList3)reference));
            return true;
        }
        else if (REFERENCES_KEY.equals(key)){
            setReferences(reference == null ? (ReferenceList)null : new ReferenceList((ElementList3)reference));
            return true;
        }
        return super.addCollectionProperty(key, reference);
    }

    /**
     * Gets the list value of the given property, creating an empty list for
     * comments, voices and references when none is set.
     *
     * @param key is the property identifier whose list value must be returned
     */
    @Override
    public ElementReference getListProperty(String key){
        // Shares getCollectionProperty's lazy creation, so the result for these three keys is
        // never null.
        if (COMMENTS_KEY.equals(key)) return getComments();
        else if (VOICES_KEY.equals(key)) return getVoices();
        else if (REFERENCES_KEY.equals(key)) return getReferences();
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 source){
        if (COMMENTS_KEY.equals(key)){
            // Stores the factory for the matching list key only. Any later getProperty call for
            // that key embeds it in the ElementCommand.
            commentsSource = source;
        }
        else if (VOICES_KEY.equals(key)){
            voicesSource = source;
        }
        else if (REFERENCES_KEY.equals(key)){
            referencesSource = source;
        }
        else super.onChange(key, source);
    }

    @Override
    protected boolean isLocalOnly(){
        // true as soon as any referenced, voice or comment element is owned by a diagram
        if (references != null){
            // Checks references, then voices, then comments, and stops at the first element owned
            // by a diagram. Each element is cast to ModelElement35, so any other element type in
            // these lists throws. Null lists are skipped, not created.
            Iterator iterator = references.iterator();
            while (iterator.hasNext()){
                ModelElement35 target = (ModelElement35)iterator.next();
                if (target.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null){
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()){
                ModelElement35 target = (ModelElement35)iterator.next();
                if (target.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null){
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()){
                ModelElement35 target = (ModelElement35)iterator.next();
                if (target.isOwnedByDiagram()) return true;
            }
        }
        // Reached only when no element of the three lists is owned by a diagram.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value){
        // This variant targets the formatted documentation, while setStringProperty with the same
        // key targets the plain text.
        if (DOCUMENTATION_KEY.equals(key)){
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean verified){
        // verified is forwarded as the conversion flag of getDocumentationText. With false, plain
        // text is returned unconverted when no formatted text exists.
        if (DOCUMENTATION_KEY.equals(key)) return getDocumentationText(verified);
        return super.getStringPropertyFlag(key, verified);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value){
        if (PM_STATUS_KEY.equals(key)){
            // The node is cast to the type matching the key, so a node of the wrong type throws
            // ClassCastException. Passing null clears the link and drops its binding.
            setPmStatus((PmStatus)value);
            return true;
        }
        else if (PM_DIFFICULTY_KEY.equals(key)){
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if (PM_PRIORITY_KEY.equals(key)){
            setPmPriority((PmPriority)value);
            return true;
        }
        else if (PM_VERSION_KEY.equals(key)){
            setPmVersion((PmVersion)value);
            return true;
        }
        else if (PM_ITERATION_KEY.equals(key)){
            setPmIteration((PmIteration)value);
            return true;
        }
        else if (PM_PHASE_KEY.equals(key)){
            setPmPhase((PmPhase)value);
            return true;
        }
        else if (PM_DISCIPLINE_KEY.equals(key)){
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key){
        // Returns the stored link or null. Unlike the lists, these are never created on demand.
        if (PM_STATUS_KEY.equals(key)) return getPmStatus();
        else if (PM_DIFFICULTY_KEY.equals(key)) return getPmDifficulty();
        else if (PM_PRIORITY_KEY.equals(key)) return getPmPriority();
        else if (PM_VERSION_KEY.equals(key)) return getPmVersion();
        else if (PM_ITERATION_KEY.equals(key)) return getPmIteration();
        else if (PM_PHASE_KEY.equals(key)) return getPmPhase();
        else if (PM_DISCIPLINE_KEY.equals(key)) return getPmDiscipline();
        return super.getElementProperty(key);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value){
        // Routes each window flag key to its setter, which fires a change only when the flag
        // actually flips.
        if (ICONIFIABLE_KEY.equals(key)){
            setIconifiable(value);
            return true;
        }
        else if (MAXIMIZABLE_KEY.equals(key)){
            setMaximizable(value);
            return true;
        }
        else if (CLOSABLE_KEY.equals(key)){
            setClosable(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key){
        // Returns the current flag value, true unless set otherwise, for the three window keys.
        if (ICONIFIABLE_KEY.equals(key)) return isIconifiable();
        else if (MAXIMIZABLE_KEY.equals(key)) return isMaximizable();
        else if (CLOSABLE_KEY.equals(key)) return isClosable();
        return super.isBooleanFlag(key);
    }

    /**
     * Sets the qualityReason value.
     */
    public void setQualityReason(String value){
        // A null-safe comparison. The same reference, including null to null, is skipped by the
        // first test. An equal string in another instance is skipped by equals. Any other value,
        // including "" replacing null, counts as a change.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))){
            String previousValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, previousValue, value);
            registerChange();
        }
    }

    /**
     * Gets the qualityReason value.
     */
    public String getQualityReason(){
        return qualityReason;
    }

    /**
     * Replaces the comments list and fires a change notification.
     *
     * @param value is the replacement list
     */
    public void setComments(CommentList value){ setComments(value, true); }
    /**
     * Never returns null: a missing list is created with notifications off, so a read does not
     * register as an edit.
     */
    public CommentList getComments(){
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comments list, moving the binding from the old elements to the new ones.
     *
     * @param flag whether change notifications are fired
     */
    public void setComments(CommentList value, boolean flag){
        // The field is switched first, then the old list is unbound and released, then the new
        // list's elements are bound and the list attached. The change event fires last, and only
        // when flag is true. The event carries the released old list as its previous value.
        CommentList previousValue = comments;
        this.comments = value;
        // The listener is removed from each old element before release, so those elements stop
        // naming this frame as a referrer.
        if (previousValue != null){
            if (commentsBinding != null){
                ModelNode2[] nodes = previousValue.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) nodes[i].removeReferencedBy(commentsBinding);
            }
            // release is called even when no binding existed, for example for a list that never
            // had elements.
            previousValue.release();
        }
        if (value != null){
            // A list with no elements array is treated as empty, length 0.
            ModelNode2[] nodes = value.getElements();
            int length = nodes == null ? 0 : nodes.length;
            // The binding is only created when there is something to bind. An empty new list keeps
            // whatever binding is current, possibly null.
            if (length > 0 && commentsBinding == null) commentsBinding = getReferenceProperty(COMMENTS_KEY);
            for (int i = 0; i < length; i++){
                // Marks the element as referenced by this frame's comments property. The same
                // listener object must be passed to removeReferencedBy later, which is why it is
                // kept in a field.
                nodes[i].addReferencedBy(commentsBinding);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null){
                    Subscription[] subscriptions = null;
                    try {
                        // The element's current views are captured before the tracker is applied.
                        // The finally block puts them back even if track or setChangeTracker
                        // throws.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    }
                    finally {
                        // restore the original subscriptions
                        if (subscriptions != null){
                            // The views are cleared and re-added in their original order, so the
                            // tracker call leaves the element's subscriptions as they were.
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // Attaches the list to this frame under COMMENTS_KEY. This happens after all elements
            // are bound.
            value.attach(this, COMMENTS_KEY, true);
        }
        else commentsBinding = null;
        // Callers that pass false, such as getCommentsOrCreate, change the list silently: no
        // commit, event or change registration.
        if (flag){
            commitChange();
            fireChange(COMMENTS_KEY, previousValue, value);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean flag){
        // flag false turns this into a plain read that may return null. flag true installs an
        // empty list silently first.
        if (flag && comments == null) setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Sets the formatted documentation text.
     */
    public void setDocumentation(String documentation){
        // Uses the same null-safe comparison as the other string setters. On a change it fires
        // DOCUMENTATION_KEY and then a separate htmlDocumentation boolean event.
        if (this.documentation != documentation &&
            (this.documentation == null || !this.documentation.equals(documentation)))
        {
            String previousValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, previousValue, documentation);
            registerChange();
            // notify that htmlDocumentation should be re-evaluated
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the documentation, converting the plain text when no formatted text is set.
     *
     * @see #getDocumentationText(boolean)
     * @see #getDocumentationPlain()
     */
    public String getDocumentationText(){
        // The no-argument form always converts: with formatted text null, the plain text is passed
        // through TextUtils.toHtml.
        return getDocumentationText(true);
    }

    public String getDocumentationText(boolean flag){
        // Formatted text wins whenever it is non-null, even if it is the empty string.
        if (documentation != null) return documentation;
        if (!flag) return documentationPlain;
        // Reached only when formatted text is null and conversion is requested. The plain text, by
        // default "", is converted with TextUtils.toHtml.
        return TextUtils.toHtml(documentationPlain);
    }

    /**
     * Sets the plain documentation text.
     */
    public void setDocumentationPlain(String documentationPlain){
        // Shares DOCUMENTATION_KEY with setDocumentation, so a listener on that key cannot tell
        // from the key which of the two texts changed.
        if (this.documentationPlain != documentationPlain &&
            (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
        {
            String previousValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION_KEY, previousValue, documentationPlain);
            registerChange();
            // notify that htmlDocumentation should be re-evaluated
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain(){
        return documentationPlain;
    }

    /**
     * Replaces the voices list and fires a change notification.
     *
     * @param value is the replacement list
     */
    public void setVoices(VoiceList value){ setVoices(value, true); }
    public VoiceList getVoices(){
        return getVoicesOrCreate(true);
    }

    /**
     * Replaces the voices list, moving the binding from the old elements to the new ones.
     *
     * @param flag whether change notifications are fired
     */
    public void setVoices(VoiceList value, boolean flag){
        // Same flow as setComments, using the voices binding and VOICES_KEY: switch the field,
        // unbind and release the old list, bind and attach the new one, then notify only when flag
        // is true.
        VoiceList previousValue = voices;
        this.voices = value;
        if (previousValue != null){
            if (voicesBinding != null){
                ModelNode2[] nodes = previousValue.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) nodes[i].removeReferencedBy(voicesBinding);
            }
            previousValue.release();
        }
        if (value != null){
            ModelNode2[] nodes = value.getElements();
            int length = nodes == null ? 0 : nodes.length;
            // As for comments, an empty replacement list leaves the binding as it was instead of
            // creating one.
            if (length > 0 && voicesBinding == null) voicesBinding = getReferenceProperty(VOICES_KEY);
            for (int i = 0; i < length; i++){
                nodes[i].addReferencedBy(voicesBinding);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null){
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    }
                    finally {
                        // restore the original subscriptions
                        if (subscriptions != null){
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        }
        else voicesBinding = null;
        if (flag){
            commitChange();
            fireChange(VOICES_KEY, previousValue, value);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean flag){
        // Used by getVoices with true, so a read can install an empty list without firing
        // VOICES_KEY.
        if (flag && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Replaces the references list and fires a change notification.
     *
     * @param value is the replacement list
     */
    public void setReferences(ReferenceList value){ setReferences(value, true); }
    public ReferenceList getReferences(){
        return getReferencesOrCreate(true);
    }

    /**
     * Replaces the references list, moving the binding from the old elements to the new ones.
     *
     * @param flag whether change notifications are fired
     */
    public void setReferences(ReferenceList value, boolean flag){
        // Same flow as setComments, using the references binding and REFERENCES_KEY. isLocalOnly
        // checks this list first.
        ReferenceList previousValue = references;
        this.references = value;
        if (previousValue != null){
            if (referencesBinding != null){
                ModelNode2[] nodes = previousValue.getElements();
                int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) nodes[i].removeReferencedBy(referencesBinding);
            }
            previousValue.release();
        }
        if (value != null){
            ModelNode2[] nodes = value.getElements();
            int length = nodes == null ? 0 : nodes.length;
            // The binding comes from getReferenceProperty, so it is the same CollectionListener
            // that getReferenceProperty hands to other callers.
            if (length > 0 && referencesBinding == null) referencesBinding = getReferenceProperty(REFERENCES_KEY);
            for (int i = 0; i < length; i++){
                nodes[i].addReferencedBy(referencesBinding);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null){
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    }
                    finally {
                        // restore the original subscriptions
                        if (subscriptions != null){
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) nodes[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        }
        else referencesBinding = null;
        if (flag){
            commitChange();
            fireChange(REFERENCES_KEY, previousValue, value);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean flag){
        // Lazy creation here happens silently; an explicit setReferences call fires the change
        // event.
        if (flag && references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Sets the transitFrom value.
     */
    public void setTransitFrom(String value){
        // Skips null to null and equal strings; any other assignment commits, fires and registers.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))){
            String previousValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, previousValue, value);
            registerChange();
        }
    }

    /**
     * Gets the transitFrom value.
     */
    public String getTransitFrom(){
        return transitFrom;
    }

    /**
     * Sets the transitTo value.
     */
    public void setTransitTo(String value){
        // Same null-safe comparison and notification order as setTransitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))){
            String previousValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, previousValue, value);
            registerChange();
        }
    }

    /**
     * Gets the transitTo value.
     */
    public String getTransitTo(){
        return transitTo;
    }

    /**
     * Sets the pmStatus value.
     */
    public void setPmStatus(PmStatus pmStatus){
        // Links are compared by identity only, so an equal but distinct instance counts as a
        // change. The event fires before the bindings move, so listeners run while the old value
        // still carries this frame's listener.
        if (this.pmStatus != pmStatus){
            PmStatus previousValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, previousValue, pmStatus);
            registerChange();
            // The old value is detached with the current binding object, which is then reused for
            // the new value rather than recreated.
            if (previousValue != null) previousValue.removeReferencedBy(pmStatusBinding);
            if (pmStatus != null){
                // The PmListener is created on the first non-null assignment. Setting null drops
                // it, so the next assignment creates a fresh one.
                if (pmStatusBinding == null) pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
                pmStatus.addReferencedBy(pmStatusBinding);
            }
            else pmStatusBinding = null;
        }
    }

    public PmStatus getPmStatus(){
        return pmStatus;
    }

    /**
     * Sets the pmDifficulty value.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty){
        // Identity comparison, notification, then rebinding of the PmListener, the same order as
        // setPmStatus.
        if (this.pmDifficulty != pmDifficulty){
            PmDifficulty previousValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, previousValue, pmDifficulty);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmDifficultyBinding);
            if (pmDifficulty != null){
                if (pmDifficultyBinding == null) pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
                pmDifficulty.addReferencedBy(pmDifficultyBinding);
            }
            else pmDifficultyBinding = null;
        }
    }

    public PmDifficulty getPmDifficulty(){
        return pmDifficulty;
    }

    /**
     * Sets the pmPriority value.
     */
    public void setPmPriority(PmPriority pmPriority){
        // Same pattern as setPmStatus, applied to the priority link and its binding.
        if (this.pmPriority != pmPriority){
            PmPriority previousValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, previousValue, pmPriority);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmPriorityBinding);
            if (pmPriority != null){
                if (pmPriorityBinding == null) pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
                pmPriority.addReferencedBy(pmPriorityBinding);
            }
            else pmPriorityBinding = null;
        }
    }

    public PmPriority getPmPriority(){
        return pmPriority;
    }

    /**
     * Sets the pmVersion value.
     */
    public void setPmVersion(PmVersion pmVersion){
        // Same pattern as setPmStatus, applied to the version link and its binding.
        if (this.pmVersion != pmVersion){
            PmVersion previousValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, previousValue, pmVersion);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmVersionBinding);
            if (pmVersion != null){
                if (pmVersionBinding == null) pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
                pmVersion.addReferencedBy(pmVersionBinding);
            }
            else pmVersionBinding = null;
        }
    }

    public PmVersion getPmVersion(){
        return pmVersion;
    }

    /**
     * Sets the pmIteration value.
     */
    public void setPmIteration(PmIteration pmIteration){
        // Same pattern as setPmStatus, applied to the iteration link and its binding.
        if (this.pmIteration != pmIteration){
            PmIteration previousValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, previousValue, pmIteration);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmIterationBinding);
            if (pmIteration != null){
                if (pmIterationBinding == null) pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
                pmIteration.addReferencedBy(pmIterationBinding);
            }
            else pmIterationBinding = null;
        }
    }

    public PmIteration getPmIteration(){
        return pmIteration;
    }

    /**
     * Sets the pmPhase value.
     */
    public void setPmPhase(PmPhase pmPhase){
        // Same pattern as setPmStatus, applied to the phase link and its binding.
        if (this.pmPhase != pmPhase){
            PmPhase previousValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, previousValue, pmPhase);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmPhaseBinding);
            if (pmPhase != null){
                if (pmPhaseBinding == null) pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
                pmPhase.addReferencedBy(pmPhaseBinding);
            }
            else pmPhaseBinding = null;
        }
    }

    public PmPhase getPmPhase(){
        return pmPhase;
    }

    /**
     * Sets the pmDiscipline value.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline){
        // Same pattern as setPmStatus, applied to the discipline link and its binding.
        if (this.pmDiscipline != pmDiscipline){
            PmDiscipline previousValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, previousValue, pmDiscipline);
            registerChange();
            if (previousValue != null) previousValue.removeReferencedBy(pmDisciplineBinding);
            if (pmDiscipline != null){
                if (pmDisciplineBinding == null) pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
                pmDiscipline.addReferencedBy(pmDisciplineBinding);
            }
            else pmDisciplineBinding = null;
        }
    }

    public PmDiscipline getPmDiscipline(){
        return pmDiscipline;
    }

    /**
     * Sets the pmAuthor value.
     */
    public void setPmAuthor(String pmAuthor){
        // Null is accepted and compared safely. loadChildren can pass null here when the file has
        // no author key.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))){
            String previousValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, previousValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor(){
        return pmAuthor;
    }

    /**
     * Sets the pmCreateDateTime value.
     */
    public void setPmCreateDateTime(String pmCreateDateTime){
        // Null-safe comparison; loadChildren passes null when the file has no creation stamp.
        if (this.pmCreateDateTime != pmCreateDateTime &&
            (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String previousValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, previousValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime(){
        return pmCreateDateTime;
    }

    /**
     * Sets the pmLastModified value.
     */
    public void setPmLastModified(String pmLastModified){
        // Null-safe comparison; on a change it commits and fires PM_LAST_MODIFIED_KEY.
        if (this.pmLastModified != pmLastModified
            && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
        {
            String previousValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, previousValue, pmLastModified);
        }
    }

    public String getPmLastModified(){
        return pmLastModified;
    }

    /**
     * Sets the userID value.
     */
    public void setUserID(String userID){
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))){
            String previousValue = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, previousValue, userID);
            registerChange();
            // After the change is registered, ElementIdManager is asked to refresh this element so
            // its ID bookkeeping reflects the new value.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID(){
        return userID;
    }

    /**
     * Sets the userIDLastNumericValue value.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue){
        // Plain int comparison; 0 back to 0 is a no-op and fires nothing.
        if (this.userIDLastNumericValue != userIDLastNumericValue){
            int previousValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, previousValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue(){
        return userIDLastNumericValue;
    }

    /**
     * Sets the title value.
     */
    public void setTitle(String title){
        // Null-safe comparison; a changed title commits, fires TITLE_KEY and registers.
        if (this.title != title && (this.title == null || !this.title.equals(title))){
            String previousValue = this.title;
            this.title = title;
            commitChange();
            fireChange(TITLE_KEY, previousValue, title);
            registerChange();
        }
    }

    public String getTitle(){
        return title;
    }

    /**
     * Sets the iconPath value.
     */
    public void setIconPath(String iconPath){
        // Null-safe comparison; a changed icon path commits, fires ICON_PATH_KEY and registers.
        if (this.iconPath != iconPath && (this.iconPath == null || !this.iconPath.equals(iconPath))){
            String previousValue = this.iconPath;
            this.iconPath = iconPath;
            commitChange();
            fireChange(ICON_PATH_KEY, previousValue, iconPath);
            registerChange();
        }
    }

    /**
     * Gets the iconPath value.
     */
    public String getIconPath(){
        return iconPath;
    }

    /**
     * Sets whether the frame can be iconified.
     */
    public void setIconifiable(boolean iconifiable){
        // Fires a boolean event only when the flag flips, for example true to false, which is also
        // the only state saved.
        if (this.iconifiable != iconifiable){
            boolean previousValue = this.iconifiable;
            this.iconifiable = iconifiable;
            commitChange();
            fireBoolChange(ICONIFIABLE_KEY, previousValue, iconifiable);
            registerChange();
        }
    }

    /**
     * Gets whether the frame can be iconified.
     */
    public boolean isIconifiable(){
        return iconifiable;
    }

    /**
     * Sets whether the frame can be maximized.
     */
    public void setMaximizable(boolean maximizable){
        // Same flip-only rule as setIconifiable, for the maximize flag.
        if (this.maximizable != maximizable){
            boolean previousValue = this.maximizable;
            this.maximizable = maximizable;
            commitChange();
            fireBoolChange(MAXIMIZABLE_KEY, previousValue, maximizable);
            registerChange();
        }
    }

    /**
     * Gets whether the frame can be maximized.
     */
    public boolean isMaximizable(){
        return maximizable;
    }

    /**
     * Sets whether the frame can be closed.
     */
    public void setClosable(boolean closable){
        // Same flip-only rule as setIconifiable, for the close flag.
        if (this.closable != closable){
            boolean previousValue = this.closable;
            this.closable = closable;
            commitChange();
            fireBoolChange(CLOSABLE_KEY, previousValue, closable);
            registerChange();
        }
    }

    /**
     * Gets whether the frame can be closed.
     */
    public boolean isClosable(){
        return closable;
    }

}
