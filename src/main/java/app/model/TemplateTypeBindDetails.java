/*
 * Keeps a model element's quality fields, two documentation texts, owned comment, voice and
 * reference lists, project-management values, user id fields and template arguments. Each is
 * reachable through typed getters and setters and through the name-keyed property methods, which
 * match their own names by string literal and pass any other name to the superclass.
 * buildSaveStateInner saves the attributes, and loadChildren and loadExtras restore them through
 * the public setters, so a load commits, fires and registers changes the way an edit does. Each
 * owned list has one relay that its set*Internal method moves between nodes, and each pm value
 * carries a PmListener. addDiagramExtras turns differences between the current arguments and a
 * stored element into change entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Model element holding a quality score, documentation, comment, voice and reference lists,
 * project-management values, user id data and a template binding. Setters ignore unchanged values.
 * Otherwise they commit, fire the change under the property name and register it.
 */
public class TemplateTypeBindDetails extends ModelElement {
    /**
     * Names under which the property methods and the save format address each attribute. The
     * dispatch methods below compare against equal string literals, not these constants, so
     * changing a constant changes neither. The stored names documentation_plain and
     * arguments_string have no constant.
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
    public static final String WILDCARD_KEY = "wildcard";
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final String ARGUMENTS_KEY = "arguments";
    /**
     * -1 marks an unset score. writeState does not write it.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason. It is then left out of the saved element, and a load without the
     * attribute keeps the current value.
     */
    private String qualityReason = null;
    /**
     * Null and empty are distinct. Null writes no comments child at all, while an empty list, such
     * as getComments creates, is still written.
     */
    private CommentList comments = null;
    /**
     * Relay shared by every node of the current comment list. getReferenceProperty creates it,
     * setCommentsInternal attaches it to each node, and setting the list to null drops it.
     */
    private ChangeListener2 commentsListener;
    /**
     * Child factory recorded by onChange("comments") and handed to the comments descriptor that
     * getProperty builds. It stays null until onChange is called for that name.
     */
    private ElementFactory5 commentsChild;
    /**
     * When non-null it takes precedence over documentationPlain in resolveDocumentation. It is
     * saved only while non-null.
     */
    private String documentation;
    /**
     * Starts empty rather than null. writeState omits it only while it is empty.
     */
    private String documentationPlain = "";
    /**
     * Managed exactly like comments, with its own relay and factory. The references list below
     * follows the same scheme.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesChild;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesChild;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm value is compared by identity and followed through its own PmListener. The listener
     * is created for the first non-null value and dropped when the value becomes null.
     */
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
     * Taken from DefaultsProvider when the item is constructed. Both are written on every save
     * without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Unlike pmAuthor and pmCreateDateTime it has no default, and it is saved only while non-null.
     */
    private String pmLastModified = null;
    /**
     * Changing it through setUserId also makes ElementIdManager refresh this element.
     */
    private String userId = null;
    /**
     * Zero is both the initial value and the value left out when saving.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Zero is not saved, and its descriptor is built as not editable.
     */
    private int wildcard = 0;
    /**
     * After any call of either arguments setter, at most one of arguments and argumentsString is
     * non-null, because each setter clears the other field.
     */
    private TemplateTypeBinding arguments;
    private String argumentsString = null;
    /**
     * Both listeners are attached to whichever binding is current. They are detached when the
     * binding is replaced, cleared, or displaced by a string form.
     */
    private ChangeListener2 argumentsRelay = new AttributeBinding(this, "arguments");
    private PropertyChangeListener argumentsChangeListener = new ArgumentsChangeListener(this, "PROP_ARGUMENTS");

    /**
     * The field initializers, among them the DefaultsProvider defaults and the two arguments
     * listeners, run only after super(type) returns.
     */
    public TemplateTypeBindDetails(ElementType type) {
        super(type);
    }

    /**
     * Every setter here uses the same order: store the value, commitChange, fireChange with the
     * old and new value, then registerChange. Example: from the initial -1, setQualityScore(5)
     * fires qualityScore with -1 and 5, and a second call with 5 does nothing.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int previous = qualityScore;
            qualityScore = score;
            commitChange();
            fireChange("qualityScore", previous, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The last argument of each is its default, which
     * matches the field's initial value, for example -1 for qualityScore and 0 for the user id
     * counter. Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // The list descriptors get the child factory field as it is now, so a factory
            // registered later through onChange reaches only descriptors built after it.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsChild);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesChild);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesChild);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(name)) {
            // The default is asked of DefaultsProvider when the descriptor is built, not taken
            // from the value the field got at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("wildcard".equals(name)) {
            // The false flag makes wildcard the only int property here built as not editable,
            // though setIntProperty still accepts it.
            return new IntPropertyDescriptor(this, "wildcard", "Wildcard", false, 0);
        }
        if ("arguments".equals(name)) {
            // The binding is offered as a value attribute of model type TemplateTypeBindInfo and
            // is built as not editable.
            return new ValueAttribute(this, "arguments", "Arguments", false, new String[]{"TemplateTypeBindInfo"}, false);
        }
        return super.getProperty(name);
    }

    /**
     * Returns the cached relay for a list name, creating a CollectionListener on the first
     * request. Repeated calls return the same instance until setting that list to null clears the
     * field.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass writes its attributes first. Each attribute here is then added in a fixed
        // order, and only when it differs from its unset value.
        XmlElement element = super.buildSaveStateInner(context);
        // The unset score is skipped so stored elements carry only real scores. A missing score
        // reads back as the current value.
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null) {
            // The owned lists and the binding are written with the flag true and the pm values
            // with false. loadChildren and loadExtras pass the same flags when reading them back.
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // An empty plain text matches the field's initial value and is omitted. Any other value,
        // null included, is passed to writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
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
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userId != null) {
            writeString(element, "userID", userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (wildcard != 0) {
            writeInt(element, "wildcard", wildcard);
        }
        // The two arguments forms are stored under separate names. Because the setters keep them
        // exclusive, normally only one of the two is written.
        if (argumentsString != null) {
            writeString(element, "arguments_string", argumentsString);
        }
        if (arguments != null) {
            writeChild(element, context, "arguments", arguments, true);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // The superclass reads its attributes first. Each value below then goes through its public
        // setter, so an attribute that differs from the field commits, fires and registers a
        // change during the load.
        super.loadChildren(element, reader, options);
        // Each read falls back to the current field value, so attributes missing from the element
        // leave fields unchanged. For example, qualityScore stays -1 on a fresh item.
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // A null array means the attribute was absent, and the list is set to null. An empty array
        // still yields an empty list, so absent and empty stay distinct.
        ModelNode2[] commentNodes = readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int length = commentNodes.length;
            // The list is assigned while still empty, so setComments creates no relay here. The
            // nodes are added through the list afterwards.
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                // The nodes go straight into the list, so they skip the per-node relay and tracker
                // loop in setCommentsInternal, which saw only an empty list.
                comments.add(commentNodes[i]);
            }
        }
        setDocumentation(readString(element, "documentation", documentation));
        // The plain text is stored under documentation_plain, so the two documentation fields are
        // saved and restored separately.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Voices and references get the same null-versus-empty handling as comments.
        ModelNode2[] voiceNodes = readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(voiceNodes[i]);
            }
        }
        ModelNode2[] referenceNodes = readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(referenceNodes[i]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Unlike the other attributes, the author and creation time fall back to null rather than
        // to their current value. A stored element without them therefore replaces the defaults
        // taken from DefaultsProvider at construction with null.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        // Reading userID through setUserId also refreshes this element in ElementIdManager
        // whenever the stored id differs from the current one.
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        setWildcard(readInt(element, "wildcard", wildcard));
        // The string form is applied before the binding. When both are stored, setArguments below
        // clears the string again, so the binding wins.
        setArgumentsString(readString(element, "arguments_string", argumentsString));
        TemplateTypeBinding arguments1 = (TemplateTypeBinding) readChild(element, reader, "arguments", arguments, true, options);
        // An absent binding leaves the current binding, or the string just read, untouched instead
        // of clearing it.
        if (arguments1 != null) {
            setArguments(arguments1);
        }
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // The pm values are written with the flag false, unlike the owned lists and the binding,
        // and they are read here rather than in readState. Each is applied only when present, so a
        // missing one keeps the current value.
        PmStatus pmStatus1 = (PmStatus) readChild(element, reader, "pmStatus", pmStatus, false, options);
        if (pmStatus1 != null) {
            setPmStatus(pmStatus1);
        }
        PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, reader, "pmDifficulty", pmDifficulty, false, options);
        if (pmDifficulty1 != null) {
            setPmDifficulty(pmDifficulty1);
        }
        PmPriority pmPriority1 = (PmPriority) readChild(element, reader, "pmPriority", pmPriority, false, options);
        if (pmPriority1 != null) {
            setPmPriority(pmPriority1);
        }
        PmVersion pmVersion1 = (PmVersion) readChild(element, reader, "pmVersion", pmVersion, false, options);
        if (pmVersion1 != null) {
            setPmVersion(pmVersion1);
        }
        PmIteration pmIteration1 = (PmIteration) readChild(element, reader, "pmIteration", pmIteration, false, options);
        if (pmIteration1 != null) {
            setPmIteration(pmIteration1);
        }
        PmPhase pmPhase1 = (PmPhase) readChild(element, reader, "pmPhase", pmPhase, false, options);
        if (pmPhase1 != null) {
            setPmPhase(pmPhase1);
        }
        PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, reader, "pmDiscipline", pmDiscipline, false, options);
        if (pmDiscipline1 != null) {
            setPmDiscipline(pmDiscipline1);
        }
    }

    /**
     * Routes the three int names to their setters, so change events fire, and returns true to show
     * the name was handled. Other names go to the superclass.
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
        if ("wildcard".equals(name)) {
            setWildcard(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return getUserIdLastNumericValue();
        }
        if ("wildcard".equals(name)) {
            return getWildcard();
        }
        return super.getIntProperty(name);
    }

    /**
     * Ints become text through String.valueOf, so an unset quality score reads as "-1". The lists
     * and pm values have no text form here and fall through to the superclass.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            // The "documentation" string property reads and writes only documentationPlain.
            // setDocumentationText and getDocumentationByFlag go through documentation and
            // resolveDocumentation instead.
            return getDocumentationPlain();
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
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("wildcard".equals(name)) {
            return String.valueOf(getWildcard());
        }
        // The text of arguments comes from getArgumentsString, which falls back to the binding's
        // name.
        if ("arguments".equals(name)) {
            return getArgumentsString();
        }
        return super.getPropertyValue(name);
    }

    /**
     * Only string-valued names are handled here. A text for "arguments" becomes the string form
     * and drops any binding.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        }
        // Writes documentationPlain. setStringPropertyB is the path that writes the documentation
        // field.
        if ("documentation".equals(name)) {
            setDocumentationPlain(value);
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
        if ("arguments".equals(name)) {
            setArgumentsString(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * For each list name, a new list of that list's own type is built from the passed reference
     * and installed through the notifying setter, which detaches and releases the old list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if ("comments".equals(name)) {
            // The reference must be an ElementList, or the cast throws ClassCastException. Null
            // clears the list.
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            // getComments creates an empty list when none exists, so this never returns null. It
            // also leaves the item with a list that writeState will save.
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Handled exactly like setCollectionProperty: the passed reference replaces the current list
     * instead of being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if ("comments".equals(name)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    /**
     * Gives the same results as getCollectionProperty, including the lazy creation of an empty
     * list.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Records the child factory for a list name, replacing any earlier one, and returns without
     * passing that name to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 listener) {
        if ("comments".equals(name)) {
            commentsChild = listener;
            return;
        }
        if ("voices".equals(name)) {
            voicesChild = listener;
            return;
        }
        if ("references".equals(name)) {
            referencesChild = listener;
            return;
        }
        super.onChange(name, listener);
    }

    /**
     * Returns true as soon as any child in references, then voices, then comments is owned by a
     * diagram. It reads the fields directly, so it never creates missing lists. Every child must
     * be a ContainedElement, or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This variant of the string setter writes the documentation field, whereas
     * setStringProperty("documentation") writes documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * With the flag, documentation is resolved through resolveDocumentation, which prefers the
     * documentation field over the plain text.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if ("documentation".equals(name)) {
            return resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Each name casts the element to its own type, so an element of another type throws
     * ClassCastException. Null clears the value through the same setter.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        // Setting the binding this way also clears any string form.
        if ("arguments".equals(name)) {
            setArguments((TemplateTypeBinding) element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        // Returns only the binding, so when only a string form is set this gives null.
        if ("arguments".equals(name)) {
            return getArguments();
        }
        return super.getElementProperty(name);
    }

    /**
     * This variant handles only arguments, and for that name it behaves like setElementProperty.
     */
    @Override
    public boolean setElementPropertyB(String name, ModelNode2 element) {
        if ("arguments".equals(name)) {
            setArguments((TemplateTypeBinding) element);
            return true;
        }
        return super.setElementPropertyB(name, element);
    }

    /**
     * For arguments, the value is stored as the string form and true is returned. Any other name
     * goes to the superclass.
     */
    @Override
    public boolean hasStringProperty(String name, String value) {
        if ("arguments".equals(name)) {
            setArgumentsString(value);
            return true;
        }
        return super.hasStringProperty(name, value);
    }

    public void setQualityReason(String value) {
        // The reference check covers both values being null, and equals covers distinct equal
        // strings. Going from null to "x" or from "x" to null counts as a change.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String previous = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * A public replacement always notifies, unlike the lazy creation in getCommentsOrCreate.
     */
    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    /**
     * Never returns null, because a missing list is created without notification on the first
     * read.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Replaces the comment list. The old list is detached from the relay and then cleared, so a
     * caller still holding it sees it emptied. A list with no nodes gets no relay. Null drops the
     * relay, so the next non-empty list gets one from getOrCreateRelay. With notify false nothing
     * is committed, fired or registered.
     */
    public void setCommentsInternal(CommentList value, boolean notify) {
        // The old list is kept in a local so its nodes can be detached and the list released after
        // the field already points at the new list.
        CommentList previous = comments;
        comments = value;
        if (previous != null) {
            // The old nodes are detached only when a relay exists, and the relay current at that
            // moment is the one removed.
            if (commentsListener != null) {
                ModelNode2[] nodes = previous.getElements();
                // A null element array counts as zero nodes.
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(commentsListener);
                }
            }
            // release runs whether or not a relay existed.
            previous.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // An empty list neither creates a relay nor clears an existing one.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(commentsListener);
                ChangeTracker tracker = nodes[index].getDirectRepository();
                // Nodes without a direct repository are left as they are. Only tracked nodes are
                // re-tracked with track(node, false) and then given the same repository again.
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        // The views are captured before setMarked and setRepository, so the
                        // finally block can restore them even when either call throws.
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    } finally {
                        // re-attach the views that were registered before the repository was reset
                        if (views != null) {
                            // Clearing and re-adding leaves each node with exactly the views
                            // captured before, in their original order, whatever the two calls did
                            // to them.
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                nodes[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "comments", true);
        } else {
            // Dropping the relay here means the next non-empty list gets a new one from
            // getReferenceProperty.
            commentsListener = null;
        }
        if (notify) {
            // With notify, the old and new list objects are reported even when both are empty.
            commitChange();
            fireChange("comments", previous, value);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        // Lazy creation passes notify false, so reading the list never fires a change. It does
        // leave comments non-null, and writeState will then emit a comments element even though
        // the list is empty.
        if (create && comments == null) {
            // The empty list goes through setCommentsInternal, so it is still attached to this
            // item. Since it has no nodes, no relay is created.
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Null-safe change test: the same reference or equal strings count as no change, while
        // null to text, text to null and differing texts count as a change.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String previous = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object) previous, (Object) value);
            registerChange();
            // Both documentation setters also fire htmlDocumentation with the fixed values false
            // and true, not with the texts.
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the documentation field when it is set, otherwise documentationPlain passed through
     * TextUtils.toHtml.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * documentation takes precedence whenever it is non-null. Otherwise the plain field is
     * returned as is, or passed through TextUtils.toPlainText when resolve is true.
     */
    public String resolveDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(documentationPlain);
        }
        // Without resolve, the plain field is returned unconverted, which may be null after
        // setDocumentationPlain(null).
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String previous = documentationPlain;
            documentationPlain = value;
            commitChange();
            // Fires under the same name as setDocumentation, so listeners cannot tell from the
            // name alone which of the two fields changed.
            fireChange("documentation", (Object) previous, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoicesInternal(value, true);
    }

    /**
     * Like getComments, it never returns null.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to the voices list, relay and attach name: detach
     * and release the old list, give each new node the relay and re-track it, attach the list,
     * then notify.
     */
    public void setVoicesInternal(VoiceList value, boolean notify) {
        VoiceList previous = voices;
        voices = value;
        if (previous != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = previous.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(voicesListener);
                }
            }
            previous.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                nodes[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", previous, value);
            registerChange();
        }
    }

    /**
     * Creates an empty voices list without notifying, and buildSaveStateInner then writes that
     * list even though it is empty.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferencesInternal(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal, applied to the references list, relay and attach name.
     */
    public void setReferencesInternal(ReferenceList value, boolean notify) {
        ReferenceList previous = references;
        references = value;
        if (previous != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = previous.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++) {
                    nodes[index].removeReferencedBy(referencesListener);
                }
            }
            previous.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int index = 0; index < count; index++) {
                nodes[index].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[index].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++) {
                                nodes[index].addModelView(views[viewIndex]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", previous, value);
            registerChange();
        }
    }

    /**
     * Lazy creation without notification, as for comments and voices.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Saved only while non-null, and a load with no transitFrom attribute keeps the current value.
     * The same holds for transitTo.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String previous = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String previous = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compared by identity, not equals. The listener swap happens after the change is fired and
     * registered. One PmListener is reused across non-null values and dropped on null, so the next
     * value gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus previous = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", previous, value);
            registerChange();
            // The old value loses the listener only after the change has been fired and
            // registered.
            if (previous != null) {
                previous.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    // The PmListener is bound to this item and to the name pmStatus, so it acts
                    // only on that property.
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Mirrors setPmStatus, with a listener bound to pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty previous = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDifficultyListener);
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

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Mirrors setPmStatus, with a listener bound to pmPriority.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority previous = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPriorityListener);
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

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Mirrors setPmStatus, with a listener bound to pmVersion.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion previous = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmVersionListener);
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

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Mirrors setPmStatus, with a listener bound to pmIteration.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration previous = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmIterationListener);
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

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Mirrors setPmStatus, with a listener bound to pmPhase.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase previous = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPhaseListener);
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

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        // Same pattern as the other pm setters: identity comparison, then the listener moves from
        // the previous value to the new one.
        if (this.pmDiscipline != value) {
            PmDiscipline previous = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", previous, value);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDisciplineListener);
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

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String previous = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) previous, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String previous = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) previous, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same null-safe string comparison, and the value is saved only while non-null.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String previous = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) previous, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String previous = this.userId;
            this.userId = userId;
            commitChange();
            fireChange("userID", (Object) previous, (Object) userId);
            registerChange();
            // The id manager is refreshed only after the change has been registered, so it sees
            // the new userId.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compared by value, and the counter is saved whenever it is not zero.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int previous = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireChange("userIDLastNumericValue", previous, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Compared by value, and the value is saved only when it is not zero.
     */
    public void setWildcard(int wildcard) {
        if (this.wildcard != wildcard) {
            int previous = this.wildcard;
            this.wildcard = wildcard;
            commitChange();
            fireChange("wildcard", previous, wildcard);
            registerChange();
        }
    }

    public int getWildcard() {
        return wildcard;
    }

    // The binding and its string form are exclusive: setting one clears the other.
    public void setArguments(TemplateTypeBinding arguments) {
        // changed is only ever 0 or 1. A null argument counts as a change whenever a binding or a
        // string form is present, so setArguments(null) also clears the string form. A non-null
        // binding is compared with equals, so an equal but distinct instance is ignored and the
        // old listeners stay on the old instance.
        int changed;
        // Example: with no binding and string "T", setArguments(B) gives changed 1, reports old
        // "T" and new B, and leaves argumentsString null. A later setArguments(null) reports old B
        // and new null.
        if (arguments == null) {
            changed = this.arguments == null && argumentsString == null ? 0 : 1;
        } else if (this.arguments == null) {
            changed = 1;
        } else {
            changed = !arguments.equals(this.arguments) ? 1 : 0;
        }
        if (changed == 0) {
            return;
        }
        // Both listeners come off the outgoing binding before the field changes, so it stops
        // forwarding to this item.
        if (this.arguments != null) {
            this.arguments.removeReferencedBy(argumentsRelay);
            this.arguments.removeChangeListener(argumentsChangeListener);
        }
        // The reported old value is whichever form was set: the binding if present, otherwise the
        // string, which may be null.
        Object old = this.arguments != null ? this.arguments : argumentsString;
        // The new binding and the cleared string are stored before the listeners are attached and
        // the change fires, so listeners read the final state.
        this.arguments = arguments;
        argumentsString = null;
        if (arguments != null) {
            // Both listeners go on the new binding, and a null binding gets none.
            arguments.addReferencedBy(argumentsRelay);
            arguments.addChangeListener(argumentsChangeListener);
        }
        commitChange();
        fireChange("arguments", old, arguments);
        registerChange();
    }

    public TemplateTypeBinding getArguments() {
        return arguments;
    }

    public void setArgumentsString(String argumentsString) {
        int changed;
        // Mirrors setArguments. Null counts as a change while a binding exists, and any accepted
        // string drops the binding and its listeners. Example: with binding B set,
        // setArgumentsString("T") fires "arguments" with old B and new "T" and leaves arguments
        // null.
        if (argumentsString == null) {
            // Example: with string "T" and no binding, setArgumentsString(null) reports "T" going
            // to null. With both forms null it returns at once.
            changed = this.argumentsString == null && arguments == null ? 0 : 1;
        } else if (this.argumentsString == null) {
            changed = 1;
        } else {
            changed = !argumentsString.equals(this.argumentsString) ? 1 : 0;
        }
        if (changed == 0) {
            return;
        }
        if (arguments != null) {
            arguments.removeReferencedBy(argumentsRelay);
            arguments.removeChangeListener(argumentsChangeListener);
        }
        // Here the string is preferred as the old value. Because the setters keep the forms
        // exclusive, at most one of the two is set.
        Object old = this.argumentsString != null ? this.argumentsString : arguments;
        this.argumentsString = argumentsString;
        // The binding field is cleared only after its listeners were removed, so the outgoing
        // binding no longer forwards to this item.
        arguments = null;
        commitChange();
        fireChange("arguments", old, argumentsString);
        registerChange();
    }

    public String getArgumentsString() {
        // With no string form, the binding's attribute name is returned instead. This means
        // getStringProperty("arguments") yields text even when only a binding is set.
        if (argumentsString == null && arguments != null) {
            // Example: with a binding named "T" and no string form, this returns "T".
            return arguments.getName();
        }
        return argumentsString;
    }

    /**
     * Appends change entries for the two arguments forms by comparing the current values with the
     * stored element. It uses 'a' when no element is stored, 'u' for a changed or newly present
     * value, and 'd' when the resolver reports a deletion. The superclass adds its own entries
     * first.
     */
    @Override
    protected void addDiagramExtras(XmlElement element, ReferenceInfo changes, ChangeContext resolver) {
        super.addDiagramExtras(element, changes, resolver);
        // A null element means nothing is stored yet, so a current string is recorded as an
        // addition ('a').
        if (element == null) {
            if (argumentsString != null) {
                ChangeEntry entry = new ChangeEntry('a', "arguments_string");
                entry.setNewValue(argumentsString);
                changes.addEntry(entry);
            }
        } else {
            // The stored string form is compared only when the stored property exists and holds a
            // value.
            PropertyValue value = element.getProperty("arguments_string");
            if (value != null && value.getValue() != null) {
                String stored = value.stringValue();
                // The entry holds the current string as value and the stored one as new value. A
                // null current string against a stored one still produces a 'u' entry.
                if (argumentsString == null || !argumentsString.equals(stored)) {
                    ChangeEntry entry = new ChangeEntry('u', "arguments_string");
                    entry.setNewValue(argumentsString);
                    entry.setOldValue(stored);
                    changes.addEntry(entry);
                }
            } else if (argumentsString != null) {
                ChangeEntry entry = new ChangeEntry('u', "arguments_string");
                entry.setNewValue(argumentsString);
                changes.addEntry(entry);
            }
        }
        if (element == null) {
            if (this.arguments != null) {
                ChangeEntry entry = new ChangeEntry('a', "arguments");
                // With nothing stored, the binding's reference record comes from the resolver,
                // which is given no stored type reference.
                entry.setNewValue(resolver.getReference(this.arguments, null));
                changes.addEntry(entry);
            }
        } else {
            PropertyValue value = element.getProperty("arguments");
            TemplateTypeBinding current = this.arguments;
            if (value != null && value.getValue() != null) {
                TypeRef typeRef = value.getReference();
                // The resolver compares the current binding, possibly null, with the stored type
                // reference. A null record produces no entry.
                ReferenceInfo record = resolver.getReference(current, typeRef);
                if (record != null) {
                    // A 'd' record from the resolver becomes a deletion entry. Any other kind
                    // becomes an update.
                    if (record.getKind() == 'd') {
                        ChangeEntry entry = new ChangeEntry('d', "arguments");
                        entry.setOldValue(record);
                        changes.addEntry(entry);
                    } else {
                        ChangeEntry entry = new ChangeEntry('u', "arguments");
                        entry.setNewValue(record);
                        // Single-slot arrays receive the name and position from the index lookup,
                        // and only slot 0 is read afterwards.
                        String[] names = new String[1];
                        int[] positions = new int[1];
                        // look the previous target up by name first, then by package
                        XmlElement found = resolver.getSavedModel().findByPath(typeRef.getPath(), names, positions);
                        if (found == null) {
                            String[] extraNames = new String[1];
                            // The fallback looks up the stored element id. extraNames is filled by
                            // the lookup but never read.
                            found = resolver.getSavedModel().findById(typeRef.getElementId(), names, positions, extraNames);
                        }
                        // If neither the name nor the package lookup finds anything, the update
                        // entry goes out without a new record.
                        if (found != null) {
                            // The found element becomes the old value as a resolved record of kind
                            // 'n', carrying its id, type and name plus the name and position the
                            // lookup filled in.
                            ReferenceInfo record3 = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, found.getId(), names[0], found.getType(), positions[0]);
                            record3.setName(found.getName());
                            record3.setResolved(true);
                            entry.setOldValue(record3);
                        }
                        changes.addEntry(entry);
                    }
                }
            } else if (current != null) {
                // A binding that is present now but was not stored gives an update entry with only
                // the new reference, because a stored element exists.
                ReferenceInfo record = resolver.getReference(current, null);
                if (record != null) {
                    ChangeEntry entry = new ChangeEntry('u', "arguments");
                    entry.setNewValue(record);
                    changes.addEntry(entry);
                }
            }
        }
    }
}
