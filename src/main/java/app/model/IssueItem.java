/*
 * Defines a model element holding issue data: a quality score and reason, HTML and plain-text
 * documentation, three element lists (comments, voices, references), seven pm* enum-style
 * references, author and timestamp strings, a user ID with a numeric counter, and a query string.
 * The scalar and pm* setters skip unchanged values, then call commitChange, fire a change event
 * and, apart from setPmLastModified, call registerChange. Name-based accessors such as
 * getProperty, setStringProperty and setElementProperty map field names to these setters and
 * getters, and pass any other name to the superclass. buildSaveStateInner writes non-default
 * fields to XML; loadChildren reads the plain fields and lists back, and loadExtras reads the pm*
 * references. The list and pm* setters keep listener objects registered on the elements they hold
 * and move them as values change.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every field-specific override below checks its own names first and otherwise falls through to
 * the superclass. A new field is reachable by name only once each relevant dispatcher lists it.
 */
public class IssueItem extends ModelElement35 implements v.IORMNamedQuery {

    /**
     * Public names of the stored properties. The methods below compare against identical string
     * literals rather than these constants, so renaming a key means changing the literals too.
     * USER_ID_KEY is "userID" while the Java field is userId, and the plain documentation
     * attribute "documentation_plain" has no constant here.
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
    public static final String QUERY_KEY = "query";

    /**
     * -1 is the unset value. buildSaveStateInner omits the attribute when the score is -1, and the
     * getProperty descriptor reports -1 as the default, so a stored score of -1 cannot be told
     * apart from no score.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null means no list, and nothing is saved for it. getComments creates the list on demand, so
     * after any read through that getter the field is non-null.
     */
    private CommentList commentList = null;
    /**
     * Listener obtained from getReferenceProperty("comments"). setCommentsInternal adds it to each
     * element of the list it installs and removes it from each element of the list it replaces. It
     * is reset to null when the list is set to null.
     */
    private ChangeListener2 commentListAdapter;
    /**
     * Factory stored by onChange and passed to the ElementCommand descriptor that
     * getProperty("comments") builds. It stays null until onChange is called for that name.
     */
    private ElementFactory5 commentListener;
    /**
     * HTML form of the documentation. When non-null it takes precedence in renderDocumentation
     * over plainDocumentation.
     */
    private String documentation = null;
    /**
     * Starts as the empty string rather than null. The save code skips it only while it equals the
     * empty string, so a null value is still written.
     */
    private String plainDocumentation = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voiceListAdapter;
    private ElementFactory5 voiceListener;
    private ReferenceList referenceList = null;
    private ChangeListener2 referenceListAdapter;
    private ElementFactory5 referenceListener;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Each pm* field has its own listener. It is created on the first non-null assignment, moved
     * from the old value to the new one by the setter, and set to null when the field is cleared.
     */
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
     * Both defaults are fetched from DefaultsProvider when the object is constructed. loadChildren
     * passes null, not these values, as the fallback when reading the two attributes.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value. It is omitted on save and matches the default reported by its
     * getProperty descriptor.
     */
    private int userIdLastNumericValue = 0;
    private String query = null;


    /**
     * The element type goes straight to the superclass; every field starts at its initializer
     * value above.
     */
    public IssueItem(ElementType et) {
        super(et);
    }

    //________________________________________________________________________
    //						MODEL PROPERTY GETTER/SETTER
    //________________________________________________________________________

    /**
     * Sets the "QualityScore" property value.
     */
    public void setQualityScore(int value) {
        // Primitive comparison, so assigning the current value fires nothing. commitChange comes
        // before the event and registerChange after it, the same order the other scalar setters
        // use.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            // Int properties use fireIntChange rather than the object-valued fireChange.
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "QualityScore" property value.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /*
     *  Gets descriptor for a field of this class by name.
     *  This method is used for generic access to any field of a model object.
     */
    @Override
    public PropertyDescriptor getProperty(String fieldName) {
        // A new descriptor is built on every call, so a listener set later through onChange is
        // included the next time one is requested. Each default argument matches the field
        // initializer: -1 for qualityScore, 0 for userIDLastNumericValue, null for most strings,
        // and the DefaultsProvider values for pmAuthor and pmCreateDateTime.
        if ("qualityScore".equals(fieldName))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(fieldName))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The three list descriptors receive the current listener field, which is null unless
        // onChange has set it. Each gets a one-entry String array as its type argument.
        if ("comments".equals(fieldName))
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentListener);
        // documentation gets a DocumentationProperty. The plain text has no descriptor of its own;
        // the name-based String accessors reach it under the name documentation.
        if ("documentation".equals(fieldName))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(fieldName))
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voiceListener);
        if ("references".equals(fieldName))
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referenceListener);
        if ("transitFrom".equals(fieldName))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(fieldName))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        // Each pm* field gets an EnumPropertyDescriptor with a single type name and no listener,
        // unlike the list descriptors.
        if ("pmStatus".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(fieldName))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        if ("pmAuthor".equals(fieldName))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(fieldName))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(fieldName))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(fieldName))
            return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(fieldName))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("query".equals(fieldName))
            return new StringProperty(this, "query", "Query", true, null);
        // Any name not listed above, including an unknown one, is resolved by the superclass.
        return super.getProperty(fieldName);
    }

    /**
     * Gets listener that receives model modification events on a multi-valued field
     * of this class by name. The listener is created on first request.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String fieldName) {
        // The adapter is created once per list name and cached in its field, so repeated calls
        // return the same instance. The list setters rely on this to remove exactly the listener
        // they added. Setting a list to null clears the cache, so a later list gets a fresh
        // adapter.
        if ("comments".equals(fieldName)) {
            if (commentListAdapter == null)
                commentListAdapter = new CollectionListener(this, "comments");
            return commentListAdapter;
        }
        if ("voices".equals(fieldName)) {
            if (voiceListAdapter == null)
                voiceListAdapter = new CollectionListener(this, "voices");
            return voiceListAdapter;
        }
        if ("references".equals(fieldName)) {
            if (referenceListAdapter == null)
                referenceListAdapter = new CollectionListener(this, "references");
            return referenceListAdapter;
        }
        return super.getReferenceProperty(fieldName);
    }

    //________________________________________________________________________
    //						SERIALIZATION
    //________________________________________________________________________

    /*
     * Builds a document XML element from the model element (implementation of a super method).
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass writes its part first. Each field below is skipped while it holds its
        // default, so a freshly constructed IssueItem adds only pmAuthor and pmCreateDateTime.
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1)
            writeInt(element, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(element, "qualityReason", qualityReason);
        // A list that exists but is empty is still written. Because getComments creates the list
        // on demand, merely reading it through that getter changes what is saved.
        if (commentList != null)
            writeChild(element, context, "comments", commentList, true);
        if (documentation != null)
            writeString(element, "documentation", documentation);
        // Written when null or non-empty; only the exact empty-string default is skipped. Example:
        // "" writes nothing, while "x" writes documentation_plain with value "x".
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(element, "documentation_plain", plainDocumentation);
        if (voiceList != null)
            writeChild(element, context, "voices", voiceList, true);
        if (referenceList != null)
            writeChild(element, context, "references", referenceList, true);
        if (transitFrom != null)
            writeString(element, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(element, "transitTo", transitTo);
        // The pm* references are written with writeChild's flag set to false where the lists use
        // true. loadExtras reads them back with the same false flag.
        if (pmStatus != null)
            writeChild(element, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        // Unlike the other strings, these two are written with no null or default check.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, "pmLastModified", pmLastModified);
        if (userId != null)
            writeString(element, "userID", userId);
        if (userIdLastNumericValue != 0)
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        if (query != null)
            writeString(element, "query", query);
        return element;
    }

    /*
     * Reads document XML element into this model object (implementation of a super method).
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Each read passes the current field value as its default argument, except pmAuthor and
        // pmCreateDateTime further down, which pass null. Every value is applied through its
        // public setter, so changes fire events and are registered as during editing.
        super.loadChildren(element, context, options);
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // When readChildren returns null the comments list is cleared. Otherwise an empty
        // CommentList is installed first and the loaded nodes are appended to it.
        // setCommentsInternal therefore sees zero elements and does not create the adapter at this
        // point.
        ModelNode2[] oArray = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (oArray == null)
            setComments((CommentList) null);
        else {
            int count = oArray.length;
            setComments(new CommentList());
            // Appending to the field works because setComments has just stored the new list in
            // commentList.
            for (int i = 0; i < count; i++) {
                commentList.add(oArray[i]);
            }
        }
        // HTML and plain documentation are read separately, each through its own setter. Both
        // setters fire under the name documentation, so loading can send that event twice.
        setDocumentation(readString(element, "documentation", documentation));
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        // The array variable is reused. Voices and references follow the same null-or-rebuild
        // steps as comments.
        oArray = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (oArray == null)
            setVoices((VoiceList) null);
        else {
            int count = oArray.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voiceList.add(oArray[i]);
            }
        }
        oArray = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (oArray == null)
            setReferences((ReferenceList) null);
        else {
            int count = oArray.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                referenceList.add(oArray[i]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // These two pass null as the fallback instead of the current field, so the
        // DefaultsProvider values set at construction are not what the read falls back to.
        setPmAuthor(readString(element, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        setQuery(readString(element, "query", query));
    }

    /*
     * Reads references to other model objects from a document XML element into this model object.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // The pm* references are read here rather than in loadChildren. Each result is applied
        // only when non-null, so a missing child never clears an existing value. The current value
        // is passed as readChild's default.
        PmStatus status = (PmStatus) readChild(element, context, "pmStatus", pmStatus, false, options);
        if (status != null)
            setPmStatus(status);
        PmDifficulty difficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (difficulty != null)
            setPmDifficulty(difficulty);
        PmPriority priority = (PmPriority) readChild(element, context, "pmPriority", pmPriority, false, options);
        if (priority != null)
            setPmPriority(priority);
        PmVersion version = (PmVersion) readChild(element, context, "pmVersion", pmVersion, false, options);
        if (version != null)
            setPmVersion(version);
        PmIteration iteration = (PmIteration) readChild(element, context, "pmIteration", pmIteration, false, options);
        if (iteration != null)
            setPmIteration(iteration);
        PmPhase phase = (PmPhase) readChild(element, context, "pmPhase", pmPhase, false, options);
        if (phase != null)
            setPmPhase(phase);
        PmDiscipline discipline = (PmDiscipline) readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (discipline != null)
            setPmDiscipline(discipline);
    }

    //________________________________________________________________________
    //						MODEL DATA EXCHANGE
    //________________________________________________________________________

    /**
     * Sets value for a property of primitive int type. Names not handled here are passed
     * to the parent class.
     */
    @Override
    public boolean setIntProperty(String fieldName, int value) {
        // Returns true when the name is handled here; for any other name the superclass result is
        // returned.
        if ("qualityScore".equals(fieldName)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(fieldName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(fieldName, value);
    }

    /**
     * Returns value of an property of primitive int type.
     */
    @Override
    public int getIntProperty(String fieldName) {
        if ("qualityScore".equals(fieldName))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(fieldName))
            return getUserIdLastNumericValue();
        return super.getIntProperty(fieldName);
    }

    /**
     * Returns value of an property of String type.
     */
    @Override
    public String getPropertyValue(String fieldName) {
        // Int fields are converted with String.valueOf, so an unset score comes back as "-1"
        // rather than null.
        if ("qualityScore".equals(fieldName))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(fieldName))
            return getQualityReason();
        // documentation maps to the plain text here, matching setStringProperty. The HTML form is
        // reached through setStringPropertyB and getStringPropertyFlag.
        if ("documentation".equals(fieldName))
            return getPlainDocumentation();
        if ("transitFrom".equals(fieldName))
            return getTransitFrom();
        if ("transitTo".equals(fieldName))
            return getTransitTo();
        if ("pmAuthor".equals(fieldName))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(fieldName))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(fieldName))
            return getPmLastModified();
        if ("userID".equals(fieldName))
            return getUserId();
        if ("userIDLastNumericValue".equals(fieldName))
            return String.valueOf(getUserIdLastNumericValue());
        if ("query".equals(fieldName))
            return getQuery();
        return super.getPropertyValue(fieldName);
    }

    /**
     * Sets value for an property of String type.
     */
    @Override
    public boolean setStringProperty(String fieldName, String value) {
        if ("qualityReason".equals(fieldName)) {
            setQualityReason(value);
            return true;
        }
        // The name documentation writes plainDocumentation, not the HTML field.
        if ("documentation".equals(fieldName)) {
            setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(fieldName)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(fieldName)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(fieldName)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(fieldName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(fieldName)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(fieldName)) {
            setUserId(value);
            return true;
        }
        if ("query".equals(fieldName)) {
            setQuery(value);
            return true;
        }
        return super.setStringProperty(fieldName, value);
    }

    /**
     * Replaces the whole list, wrapping the given reference in a fresh typed list through its
     * ElementList3 constructor. A non-ElementList3 argument makes the cast throw
     * ClassCastException; null clears the list.
     */
    @Override
    public boolean setCollectionProperty(String fieldName, ElementReference object) {
        if ("comments".equals(fieldName)) {
            setComments(object == null ? null : new CommentList((ElementList3) object));
            return true;
        }
        if ("voices".equals(fieldName)) {
            setVoices(object == null ? null : new VoiceList((ElementList3) object));
            return true;
        }
        if ("references".equals(fieldName)) {
            setReferences(object == null ? null : new ReferenceList((ElementList3) object));
            return true;
        }
        return super.setCollectionProperty(fieldName, object);
    }

    /**
     * Goes through getComments and the other list getters, so asking for a list that does not
     * exist yet installs an empty one without firing events.
     */
    @Override
    public ElementReference getCollectionProperty(String fieldName) {
        if ("comments".equals(fieldName))
            return getComments();
        if ("voices".equals(fieldName))
            return getVoices();
        if ("references".equals(fieldName))
            return getReferences();
        return super.getCollectionProperty(fieldName);
    }

    /**
     * Sets value of property of Model type.
     */
    @Override
    public boolean addCollectionProperty(String fieldName, ElementReference object) {
        // Does the same as setCollectionProperty: the given list replaces the current one rather
        // than being appended to it.
        if ("comments".equals(fieldName)) {
            setComments(object == null ? null : new CommentList((ElementList3) object));
            return true;
        }
        if ("voices".equals(fieldName)) {
            setVoices(object == null ? null : new VoiceList((ElementList3) object));
            return true;
        }
        if ("references".equals(fieldName)) {
            setReferences(object == null ? null : new ReferenceList((ElementList3) object));
            return true;
        }
        return super.addCollectionProperty(fieldName, object);
    }

    /**
     * Gets value of property of Model type.
     */
    @Override
    public ElementReference getListProperty(String fieldName) {
        // Returns the same objects as getCollectionProperty, including the lazily created empty
        // list.
        if ("comments".equals(fieldName))
            return getComments();
        if ("voices".equals(fieldName))
            return getVoices();
        if ("references".equals(fieldName))
            return getReferences();
        return super.getListProperty(fieldName);
    }

    /**
     * Sets listener for a multi-valued field by name. The listener is passed to
     * the descriptor returned by getField(String).
     */
    @Override
    public void onChange(String fieldName, ElementFactory5 listener) {
        // Only stores the factory. It takes effect when getProperty next builds the ElementCommand
        // for that field, since descriptors are not cached.
        if ("comments".equals(fieldName)) {
            commentListener = listener;
            return;
        }
        if ("voices".equals(fieldName)) {
            voiceListener = listener;
            return;
        }
        if ("references".equals(fieldName)) {
            referenceListener = listener;
            return;
        }
        super.onChange(fieldName, listener);
    }

    /**
     * Returns true if any reference, voice or comment element is owned by a diagram.
     */
    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly rather than through the getters, so the check creates no empty
        // list. Lists are searched in the order references, voices, comments, and the first
        // element owned by a diagram returns true. Each element must be a ModelElement35 for the
        // cast.
        if (referenceList != null) {
            Iterator iterator = referenceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voiceList != null) {
            Iterator iterator = voiceList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (commentList != null) {
            Iterator iterator = commentList.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        // The superclass decides only when no listed element is owned by a diagram.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String fieldName, String value) {
        // This variant targets the HTML documentation field, whereas setStringProperty targets the
        // plain text.
        if ("documentation".equals(fieldName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(fieldName, value);
    }

    @Override
    public String getStringPropertyFlag(String fieldName, boolean rendered) {
        // The boolean goes straight to renderDocumentation as its contextBased argument.
        if ("documentation".equals(fieldName))
            return renderDocumentation(rendered);
        return super.getStringPropertyFlag(fieldName, rendered);
    }

    /**
     * Sets enum field.
     */
    @Override
    public boolean setElementProperty(String fieldName, ModelNode2 value) {
        // The value is cast to the field's type, so a node of the wrong type throws
        // ClassCastException. Null passes the cast and clears the field.
        if ("pmStatus".equals(fieldName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(fieldName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(fieldName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(fieldName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(fieldName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(fieldName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(fieldName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(fieldName, value);
    }

    /**
     * Gets enum field.
     */
    @Override
    public ModelNode2 getElementProperty(String fieldName) {
        if ("pmStatus".equals(fieldName))
            return getPmStatus();
        if ("pmDifficulty".equals(fieldName))
            return getPmDifficulty();
        if ("pmPriority".equals(fieldName))
            return getPmPriority();
        if ("pmVersion".equals(fieldName))
            return getPmVersion();
        if ("pmIteration".equals(fieldName))
            return getPmIteration();
        if ("pmPhase".equals(fieldName))
            return getPmPhase();
        if ("pmDiscipline".equals(fieldName))
            return getPmDiscipline();
        return super.getElementProperty(fieldName);
    }


    /**
     * Sets the "QualityReason" property value.
     */
    public void setQualityReason(String value) {
        // Skips both an identical reference and an equal string. Example: old null and new null
        // skips; old null and new "a" sets; old "a" and a different but equal "a" skips. The same
        // test guards the other String setters.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "QualityReason" property value.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets new "Comments" aggregation list (replacing aggregated items).
     */
    public void setComments(CommentList value) {
        // Passes true for fireEvents, unlike the lazy creation in getCommentsOrCreate.
        setCommentsInternal(value, true);
    }

    /**
     * Gets the "Comments" aggregation list.
     */
    public CommentList getComments() {
        // Never returns null: a missing list is first created silently.
        return getCommentsOrCreate(true);
    }

    /**
     * Sets new "Comments" aggregation list (replacing aggregated items).
     */
    public void setCommentsInternal(CommentList value, boolean fireEvents) {
        // Used by both the public setter and lazy creation. There is no equality check, so passing
        // the current list still runs the detach, release and attach steps.
        CommentList oldValue = commentList;
        commentList = value;
        if (oldValue != null) {
            // Old elements lose the adapter instance that was added when they were installed. If
            // no adapter exists, this step is skipped but the list is still released.
            if (commentListAdapter != null) {
                ModelNode2[] oels = oldValue.getElements();
                int count = oels == null ? 0 : oels.length;
                for (int idx = 0; idx < count; idx++) {
                    oels[idx].removeReferencedBy(commentListAdapter);
                }
            }
            oldValue.release();
        }
        // A null value drops the cached adapter, so a later non-empty list gets a new one from
        // getReferenceProperty.
        if (value != null) {
            ModelNode2[] nels = value.getElements();
            int count = nels == null ? 0 : nels.length;
            // The adapter is created only when at least one element needs it. An empty list leaves
            // commentListAdapter as it was, possibly null.
            if (count > 0 && commentListAdapter == null)
                commentListAdapter = getReferenceProperty("comments");
            for (int idx = 0; idx < count; idx++) {
                nels[idx].addReferencedBy(commentListAdapter);
                // Elements that already have a direct repository are tracked again and re-bound to
                // it. Their model views are copied first and, in the finally block, cleared and
                // re-added from the copy, so the view set is restored whether or not track or
                // setRepository throws.
                ChangeTracker repository = nels[idx].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = nels[idx].getModelViewArray();
                        repository.track(nels[idx], false);
                        nels[idx].setRepository(repository);
                    } finally {
                        // views stays null if getModelViewArray threw or returned null; in that
                        // case the element's views are left untouched.
                        if (views != null) {
                            nels[idx].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nels[idx].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attaching binds the list to this element under the comments name, after every
            // element has been registered.
            value.attach(this, "comments", true);
        } else
            commentListAdapter = null;
        // Events are fired only after the field is swapped and the elements are wired, so a
        // listener receiving the comments change finds the new list in place.
        if (fireEvents) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /*
	 * Gets the "Comments" aggregation list.
     */
    protected CommentList getCommentsOrCreate(boolean createIfDoesntExists) {
        if (createIfDoesntExists && commentList == null) {
            // Created with fireEvents false, so the lazy getter does not commit, fire or register
            // a change. From then on the list is non-null and is saved.
            setCommentsInternal(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Sets the "Documentation" property value. It may contain HTML.
     */
    public void setDocumentation(String value) {
        // Fires under the name documentation, the same name setPlainDocumentation uses, so the
        // event name alone does not tell which form changed.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            // htmlDocumentation is reported as going from false to true on every accepted change,
            // whatever the new value, including null.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the "Documentation" property (HTML-formatted) for display, i.e. when no "documentation" value
     * is stored, the rendered "plainDocumentation" is returned.
     */
    public String getRenderedDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * Returns the "Documentation" property; when no "documentation" value is stored,
     * the "plainDocumentation" is returned, rendered if requested.
     */
    public String renderDocumentation(boolean contextBased) {
        // A non-null HTML value wins even if it is empty; the plain text counts only when it is
        // null. Example: documentation null and plainDocumentation "x" make
        // renderDocumentation(false) return "x" and renderDocumentation(true) return
        // TextUtils.toHtml("x").
        if (documentation != null)
            return documentation;
        else {
            if (contextBased)
                return TextUtils.toHtml(plainDocumentation);
            return plainDocumentation;
        }
    }

    /**
     * Sets plain-text documentation.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            // The old and new values in this event are plain text, while setDocumentation sends
            // HTML under the same name.
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns plain-text documentation.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Sets new "Voices" composition list (replacing aggregated items).
     */
    public void setVoices(VoiceList value) {
        // Same wiring as setComments, using voiceListAdapter and the voices name.
        setVoicesInternal(value, true);
    }

    /**
     * Gets the "Voices" composition list.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Sets new "Voices" composition list (replacing aggregated items).
     */
    public void setVoicesInternal(VoiceList value, boolean fireEvents) {
        // Follows setCommentsInternal step for step: detach and release the old list, register the
        // adapter and repository on each new element, attach, then optionally fire.
        VoiceList oldValue = voiceList;
        voiceList = value;
        if (oldValue != null) {
            if (voiceListAdapter != null) {
                ModelNode2[] oels = oldValue.getElements();
                int count = oels == null ? 0 : oels.length;
                for (int idx = 0; idx < count; idx++) {
                    oels[idx].removeReferencedBy(voiceListAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nels = value.getElements();
            int count = nels == null ? 0 : nels.length;
            if (count > 0 && voiceListAdapter == null)
                voiceListAdapter = getReferenceProperty("voices");
            for (int idx = 0; idx < count; idx++) {
                nels[idx].addReferencedBy(voiceListAdapter);
                ChangeTracker repository = nels[idx].getDirectRepository();
                // Views are copied before track and setRepository and restored in finally, as in
                // the comments list.
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = nels[idx].getModelViewArray();
                        repository.track(nels[idx], false);
                        nels[idx].setRepository(repository);
                    } finally {
                        if (views != null) {
                            nels[idx].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nels[idx].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else
            voiceListAdapter = null;
        if (fireEvents) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    /*
	 * Gets the "Voices" composition list.
     */
    protected VoiceList getVoicesOrCreate(boolean createIfDoesntExists) {
        // Silent creation, as for comments, so reading the voices makes the list non-null and
        // saved.
        if (createIfDoesntExists && voiceList == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voiceList;
    }

    /**
     * Sets new "References" aggregation list (replacing aggregated items).
     */
    public void setReferences(ReferenceList value) {
        // Same wiring as setComments, using referenceListAdapter and the references name.
        setReferencesInternal(value, true);
    }

    /**
     * Gets the "References" aggregation list.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Sets new "References" aggregation list (replacing aggregated items).
     */
    public void setReferencesInternal(ReferenceList value, boolean fireEvents) {
        // Follows setCommentsInternal step for step. A null value clears referenceListAdapter, and
        // the next non-empty list creates a new one.
        ReferenceList oldValue = referenceList;
        referenceList = value;
        if (oldValue != null) {
            if (referenceListAdapter != null) {
                ModelNode2[] oels = oldValue.getElements();
                int count = oels == null ? 0 : oels.length;
                for (int idx = 0; idx < count; idx++) {
                    oels[idx].removeReferencedBy(referenceListAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nels = value.getElements();
            int count = nels == null ? 0 : nels.length;
            // The adapter is fetched only when at least one reference element is present.
            if (count > 0 && referenceListAdapter == null)
                referenceListAdapter = getReferenceProperty("references");
            for (int idx = 0; idx < count; idx++) {
                nels[idx].addReferencedBy(referenceListAdapter);
                ChangeTracker repository = nels[idx].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = nels[idx].getModelViewArray();
                        repository.track(nels[idx], false);
                        nels[idx].setRepository(repository);
                    } finally {
                        if (views != null) {
                            nels[idx].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                nels[idx].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else
            referenceListAdapter = null;
        if (fireEvents) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /*
	 * Gets the "References" aggregation list.
     */
    protected ReferenceList getReferencesOrCreate(boolean createIfDoesntExists) {
        // Silent creation, so reading the references makes the list non-null and saved.
        if (createIfDoesntExists && referenceList == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return referenceList;
    }

    /**
     * Sets the "transitFrom" property value.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "transitFrom" property value.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets the "transitTo" property value.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "transitTo" property value.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Sets the "pmStatus" property value.
     */
    public void setPmStatus(PmStatus value) {
        // Compared by reference only, unlike the String setters. The event is fired and registered
        // before the listener moves from the old value to the new one.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();

            // The old value is detached from the current listener, the instance that was added
            // when that value was assigned.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            // The listener is created on the first non-null assignment and reused afterwards.
            // Clearing the field drops it, so the next assignment builds a new one.
            if (value != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, "pmStatus");
                value.addReferencedBy(pmStatusListener);
            } else
                pmStatusListener = null;
        }
    }

    /**
     * Returns the "pmStatus" property value.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Sets the "pmDifficulty" property value.
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Same steps as setPmStatus, applied to pmDifficulty and its own listener.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                value.addReferencedBy(pmDifficultyListener);
            } else
                pmDifficultyListener = null;
        }
    }

    /**
     * Returns the "pmDifficulty" property value.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Sets the "pmPriority" property value.
     */
    public void setPmPriority(PmPriority value) {
        // Same steps as setPmStatus, applied to pmPriority and its own listener.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, "pmPriority");
                value.addReferencedBy(pmPriorityListener);
            } else
                pmPriorityListener = null;
        }
    }

    /**
     * Returns the "pmPriority" property value.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Sets the "pmVersion" property value.
     */
    public void setPmVersion(PmVersion value) {
        // Same steps as setPmStatus, applied to pmVersion and its own listener.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, "pmVersion");
                value.addReferencedBy(pmVersionListener);
            } else
                pmVersionListener = null;
        }
    }

    /**
     * Returns the "pmVersion" property value.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Sets the "pmIteration" property value.
     */
    public void setPmIteration(PmIteration value) {
        // Same steps as setPmStatus, applied to pmIteration and its own listener.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, "pmIteration");
                value.addReferencedBy(pmIterationListener);
            } else
                pmIterationListener = null;
        }
    }

    /**
     * Returns the "pmIteration" property value.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Sets the "pmPhase" property value.
     */
    public void setPmPhase(PmPhase value) {
        // Same steps as setPmStatus, applied to pmPhase and its own listener.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, "pmPhase");
                value.addReferencedBy(pmPhaseListener);
            } else
                pmPhaseListener = null;
        }
    }

    /**
     * Returns the "pmPhase" property value.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Sets the "pmDiscipline" property value.
     */
    public void setPmDiscipline(PmDiscipline value) {
        // Same steps as setPmStatus, applied to pmDiscipline and its own listener.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                value.addReferencedBy(pmDisciplineListener);
            } else
                pmDisciplineListener = null;
        }
    }

    /**
     * Returns the "pmDiscipline" property value.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets the "pmAuthor" property value.
     */
    public void setPmAuthor(String value) {
        // Uses the String equality test; null is accepted and is then written on save as it
        // stands.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "pmAuthor" property value.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets the "pmCreateDateTime" property value.
     */
    public void setPmCreateDateTime(String value) {
        // Uses the String equality test; loadChildren may set this to null when the attribute is
        // absent.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "pmCreateDateTime" property value.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets the "pmLastModified" property value. Unlike the other setters, the change is not registered.
     */
    public void setPmLastModified(String value) {
        // commitChange and the event still run; only registerChange is left out.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);
        }
    }

    /**
     * Returns the "pmLastModified" property value.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets the "userID" property value.
     */
    public void setUserId(String value) {
        // Uses the String equality test, so ElementIdManager is notified only when the value
        // actually changes.
        if (userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            // Runs after registerChange on every accepted change, including changes applied by
            // loadChildren, and passes this element to ElementIdManager.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    /**
     * Returns the "userID" property value.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the "userIDLastNumericValue" property value.
     */
    public void setUserIdLastNumericValue(int value) {
        // Primitive comparison; the event goes through fireIntChange, as for qualityScore.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "userIDLastNumericValue" property value.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Sets the "query" property value.
     */
    public void setQuery(String value) {
        // Uses the String equality test and the usual commit, fire and register order.
        if (query != value && (query == null || !query.equals(value))) {
            String oldValue = query;
            query = value;
            commitChange();
            fireChange("query", oldValue, value);
            registerChange();
        }
    }

    /**
     * Returns the "query" property value.
     */
    public String getQuery() {
        return query;
    }

}
