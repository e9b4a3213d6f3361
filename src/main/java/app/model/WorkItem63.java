/*
 * Stores one model element's scalar fields, three element lists (comments, voices, references) and
 * eight single associations. Every value can be reached through typed getters and setters and
 * through name-keyed property methods that the base class calls generically; both routes end in
 * the same setters. Each setter skips unchanged values, then stores the value, calls commitChange,
 * fires a change event and calls registerChange, except that pmLastModified leaves out the last
 * step. Lists and associations also keep back-links on the elements they reference, through cached
 * listener objects. buildSaveStateInner writes the state to an XmlElement and leaves out values
 * still at their defaults; loadChildren (scalars and lists) and loadExtras (associations) read it
 * back through the same setters, so loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles the names declared in this class and returns the ModelElement35
 * result for every other name. A name this class does not know therefore still gets the base
 * behaviour, and a new property needs a branch in each relevant override.
 */
public class WorkItem63 extends ModelElement35 {

    /**
     * Each of these strings is used three ways: as the key in the saved map, as the event name
     * passed to fireChange or fireIntChange, and as the selector in the name-keyed methods.
     * Changing a value therefore changes both the stored format and what listeners receive.
     */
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

    public static final String USER_ID_KEY = "userID";

    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    public static final String XML_KEY = "xml";

    /**
     * -1 marks a score that was never set. buildSaveStateInner leaves the key out while the score
     * is -1, and getProperty gives -1 as the descriptor default. For example, a score of 0 is
     * written, but -1 is not.
     */
    private int qualityScoreValue = -1;

    /**
     * Null means unset; only a non-null reason is written when saving.
     */
    private String qualityReason = null;

    /** Local fields for comments */
    private CommentList comments = null;

    /**
     * Back-link listener that each element of the comments list is registered with.
     * getReferenceProperty creates it lazily, and setComments sets it to null when the list is
     * replaced by null.
     */
    private ChangeListener2 commentsLink;

    /**
     * Factory supplied through onChange for the comments name and handed to the ElementCommand
     * that getProperty builds. It stays null until onChange provides one.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * HTML form of the documentation. Whenever it is non-null, getDocumentationText returns it and
     * ignores documentationPlain.
     */
    private String documentation;

    /**
     * Plain-text documentation, starting as the empty string. Saving skips the empty value and
     * writes any other value, null included, under the literal key documentation_plain.
     */
    private String documentationPlain = "";

    /** Local fields for voices */
    private VoiceList voices = null;

    /**
     * Plays the same role for the voices list that commentsLink plays for comments, and is created
     * and cleared by the same rules.
     */
    private ChangeListener2 voicesLink;

    /**
     * Set through onChange for the voices name; it stays null until then.
     */
    private ElementFactory5 voicesDescriptor;

    /** Local fields for references */
    private ReferenceList references = null;

    /**
     * Back-link listener for the references list; it is cached and cleared like commentsLink.
     */
    private ChangeListener2 referencesLink;

    /**
     * Set through onChange for the references name and passed to the references ElementCommand.
     */
    private ElementFactory5 referencesDescriptor;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each of the single associations below is paired with a listener field. That listener is
     * registered on the referenced element while it is set, created on the first non-null
     * assignment, and set to null when the association is cleared.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusLink;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyLink;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityLink;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionLink;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationLink;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseLink;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineLink;

    /**
     * Initialised from DefaultsProvider, so a newly built element starts with the default author
     * and creation time. buildSaveStateInner writes both of them on every save, even when they are
     * null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Starts as null and is saved only when non-null. Its setter commits and fires an event but
     * does not call registerChange.
     */
    private String pmLastModified = null;

    /**
     * Null until set. Each real change goes through setUserId, which also calls ElementIdManager.
     */
    private String userId = null;

    /**
     * 0 is the unset value; buildSaveStateInner leaves it out and getProperty reports 0 as the
     * default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Association to a WorkItem34 element. It is linked through a PmListener in the same way as
     * the pm associations.
     */
    private WorkItem34 xml = null;

    private ChangeListener2 xmlLink;

    public WorkItem63(ElementType elementType) {
        // Field initialisers, including both DefaultsProvider calls, run after the superclass
        // constructor returns and before setMetaValue, so the defaults are already in place when
        // it runs.
        super(elementType);
        setMetaValue("Type");
    }

    /**
     * Set the qualityScore property value.
     * 
     * @param qualityScore - The qualityScore property value
     */
    public void setQualityScore(int qualityScore) {
        // Primitive comparison. Writing the current value again is a no-op, so no commit, event or
        // registration happens.
        if (qualityScoreValue != qualityScore) {
            int old = qualityScoreValue;
            qualityScoreValue = qualityScore;
            // The field is assigned before commitChange and the event, so any handler that reads
            // getQualityScore during the event already sees the new score.
            commitChange();
            fireIntChange(QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    /**
     * Get the qualityScore property value.
     * 
     * @return int
     */
    public int getQualityScore() {
        return qualityScoreValue;
    }

    /**
     * Create and return a property by ID.
     * 
     * @param propertyName Property name
     * @return A new Property object
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Builds a new descriptor on every call; none is cached. Defaults match the field
        // initialisers: -1 for the score, 0 for the counter and DefaultsProvider values for author
        // and creation time. Names not matched here fall through to the superclass.
        if (QUALITY_SCORE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(propertyName)) {
            // The three list descriptors receive the factory stored by onChange. It may still be
            // null if onChange has not yet been called for that name.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsDescriptor);
        } else if (DOCUMENTATION.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(propertyName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesDescriptor);
        } else if (REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" },
                referencesDescriptor);
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(propertyName)) {
            // Association descriptors name the element type they accept in a one-item array, for
            // example PMStatus for pmStatus and BPELXML for xml.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR.equals(propertyName)) {
            // The default is read from DefaultsProvider at the time of the call, which is the same
            // source the field initialiser used when the element was built.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance()
                .getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider
                .getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (XML_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, XML_KEY, "Xml", true, new String[] { "BPELXML" });
        }
        return super.getProperty(propertyName);
    }

    /**
     * Get a collection link by role.
     * 
     * @param collectionName
     * @return ChangeListener2
     */
    @Override
    public ChangeListener2 getReferenceProperty(String collectionName) {
        // The first request creates the listener and caches it in the matching field. Later
        // requests, and setComments, setVoices and setReferences, reuse that one
        // CollectionListener per list until the list is set to null.
        if (COMMENTS.equals(collectionName)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS);
            }
            return commentsLink;
        } else if (VOICES.equals(collectionName)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES);
            }
            return voicesLink;
        } else if (REFERENCES.equals(collectionName)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(collectionName);
    }

    /**
     * To <code>XmlElement</code>.
     * 
     * @param writeContext WriteContext
     * @return XmlElement
     * @exception IOException
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        // Starts from the superclass map and adds this class's entries to it. Most entries are
        // skipped while the value equals its default, so a missing key stands for that default. On
        // a freshly built element, loadChildren then keeps the default, because it passes the
        // current value as the fallback.
        XmlElement map = super.buildSaveStateInner(writeContext);
        // Field: qualityScore
        if (qualityScoreValue != -1) {
            writeInt(map, QUALITY_SCORE, qualityScoreValue);
        }
        // Field: qualityReason
        if (qualityReason != null) {
            writeString(map, QUALITY_REASON, qualityReason);
        }
        // Collection: comments
        if (comments != null) {
            // Lists are written with the final flag true and associations with false; loadChildren
            // and loadExtras pass the same flags when reading back.
            writeChild(map, writeContext, COMMENTS, comments, true);
        }
        // Field: documentation
        if (documentation != null) {
            writeString(map, DOCUMENTATION, documentation);
        }
        // Field: documentationPlain
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(map, "documentation_plain", documentationPlain);
        }
        // Collection: voices
        if (voices != null) {
            writeChild(map, writeContext, VOICES, voices, true);
        }
        // Collection: references
        if (references != null) {
            writeChild(map, writeContext, REFERENCES, references, true);
        }
        // Field: transitFrom
        if (transitFrom != null) {
            writeString(map, TRANSIT_FROM, transitFrom);
        }
        // Field: transitTo
        if (transitTo != null) {
            writeString(map, TRANSIT_TO, transitTo);
        }
        // Association: pmStatus
        if (pmStatus != null) {
            // Each association is written only when set, and always with the flag false.
            writeChild(map, writeContext, PM_STATUS, pmStatus, false);
        }
        // Association: pmDifficulty
        if (pmDifficulty != null) {
            writeChild(map, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        // Association: pmPriority
        if (pmPriority != null) {
            writeChild(map, writeContext, PM_PRIORITY, pmPriority, false);
        }
        // Association: pmVersion
        if (pmVersion != null) {
            writeChild(map, writeContext, PM_VERSION, pmVersion, false);
        }
        // Association: pmIteration
        if (pmIteration != null) {
            writeChild(map, writeContext, PM_ITERATION, pmIteration, false);
        }
        // Association: pmPhase
        if (pmPhase != null) {
            writeChild(map, writeContext, PM_PHASE, pmPhase, false);
        }
        // Association: pmDiscipline
        if (pmDiscipline != null) {
            writeChild(map, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Field: pmAuthor
        writeString(map, PM_AUTHOR, pmAuthor);
        // Field: pmCreateDateTime
        writeString(map, PM_CREATE_DATE_TIME, pmCreateDateTime);
        // Field: pmLastModified
        if (pmLastModified != null) {
            // pmAuthor and pmCreateDateTime, just above, are written unconditionally, even when
            // null. pmLastModified is written only when non-null.
            writeString(map, PM_LAST_MODIFIED, pmLastModified);
        }
        // Field: userID
        if (userId != null) {
            writeString(map, USER_ID_KEY, userId);
        }
        // Field: userIDLastNumericValue
        if (userIdLastNumericValue != 0) {
            // 0 is the unset value here, so a counter that has never moved off 0 leaves no key.
            writeInt(map, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        // Association: xml
        if (xml != null) {
            writeChild(map, writeContext, XML_KEY, xml, false);
        }
        return map;
    }

    /**
     * From <code>XmlElement</code>.
     * 
     * @param jsonMap XmlElement
     * @param readContext ReadContext
     * @param options ReadOptions
     * @exception IOException
     *                <code>ParseException</code>
     */
    @Override
    protected void loadChildren(XmlElement jsonMap, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
        // The superclass reads its own entries first. Every value is then passed through its
        // public setter instead of being assigned directly, so loading commits, fires events and
        // registers changes exactly as an edit would.
        super.loadChildren(jsonMap, readContext, options);

        // The current field value is the fallback, so a key missing from the map leaves the field
        // unchanged. For example, loading a map without qualityScore into a new element keeps -1,
        // and setQualityScore then does nothing.
        setQualityScore(readInt(jsonMap, QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(jsonMap, QUALITY_REASON, qualityReason));
        /** Collection: comments */
        ModelNode2[] commentNodes = readChildren(jsonMap, readContext, COMMENTS, null, true, options);
        // A null result clears the list through setComments, which releases the old list and fires
        // a change. Otherwise an empty list is installed first and the nodes are added to it
        // afterwards.
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int size = commentNodes.length;
            // Because the list is still empty when it is installed, the linking loop in
            // setComments runs over no elements and the change event fires before any node is
            // present. The nodes later get only what CommentList.add itself does.
            setComments(new CommentList());
            for (int ix = 0; ix < size; ++ix) {
                comments.add(commentNodes[ix]);
            }
        }

        setDocumentation(readString(jsonMap, DOCUMENTATION, documentation));
        // documentation_plain has no constant here, so this literal must match the one used in
        // buildSaveStateInner.
        setDocumentationPlain(readString(jsonMap, "documentation_plain", documentationPlain));
        /** Collection: voices */
        ModelNode2[] voiceNodes = readChildren(jsonMap, readContext, VOICES, null, true, options);
        // Same clear-or-rebuild sequence as comments, so an empty VoiceList is installed, with its
        // event, before the nodes are added.
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int size = voiceNodes.length;
            setVoices(new VoiceList());
            for (int ix = 0; ix < size; ++ix) {
                voices.add(voiceNodes[ix]);
            }
        }

        /** Collection: references */
        ModelNode2[] referenceNodes = readChildren(jsonMap, readContext, REFERENCES, null, true, options);
        // Same clear-or-rebuild sequence as comments, this time for references.
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int ix = 0; ix < size; ++ix) {
                references.add(referenceNodes[ix]);
            }
        }

        setTransitFrom(readString(jsonMap, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(jsonMap, TRANSIT_TO, transitTo));
        // These two lines fall back to null, not to the current value. A map without pmAuthor or
        // pmCreateDateTime therefore replaces the DefaultsProvider values with null.
        setPmAuthor(readString(jsonMap, PM_AUTHOR, null));
        setPmCreateDateTime(readString(jsonMap, PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(jsonMap, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(jsonMap, USER_ID_KEY, userId));
        // setUserId just above, including its ElementIdManager call, runs before this counter is
        // read, so that call still sees the counter's previous value.
        setUserIdLastNumericValue(readInt(jsonMap, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    /**
     * Resolve references of <code>XmlElement</code>.
     * 
     * @param jsonMap XmlElement
     * @param readContext ReadContext
     * @param options ReadOptions
     * @exception IOException
     *                <code>ParseException</code>
     */
    @Override
    protected void loadExtras(XmlElement jsonMap, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
        // Associations are read here, after the superclass's own extras, not in loadChildren. Each
        // call passes the current value as readChild's fallback.
        super.loadExtras(jsonMap, readContext, options);
        /** Association: pmStatus */
        PmStatus status = (PmStatus) readChild(jsonMap, readContext, PM_STATUS, pmStatus, false, options);
        // A null result leaves the association as it was. This method never clears an association,
        // so a key missing from the map keeps whatever value is already set.
        if (status != null) {
            setPmStatus(status);
        }

        /** Association: pmDifficulty */
        PmDifficulty difficulty = (PmDifficulty) readChild(jsonMap, readContext, PM_DIFFICULTY, pmDifficulty, false, options);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }

        /** Association: pmPriority */
        PmPriority priority = (PmPriority) readChild(jsonMap, readContext, PM_PRIORITY, pmPriority, false, options);
        if (priority != null) {
            setPmPriority(priority);
        }

        /** Association: pmVersion */
        PmVersion version = (PmVersion) readChild(jsonMap, readContext, PM_VERSION, pmVersion, false, options);
        if (version != null) {
            setPmVersion(version);
        }

        /** Association: pmIteration */
        PmIteration iteration = (PmIteration) readChild(jsonMap, readContext, PM_ITERATION, pmIteration, false, options);
        if (iteration != null) {
            setPmIteration(iteration);
        }

        /** Association: pmPhase */
        PmPhase phase = (PmPhase) readChild(jsonMap, readContext, PM_PHASE, pmPhase, false, options);
        if (phase != null) {
            setPmPhase(phase);
        }

        /** Association: pmDiscipline */
        PmDiscipline discipline = (PmDiscipline) readChild(jsonMap, readContext, PM_DISCIPLINE, pmDiscipline, false, options);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }

        /** Association: xml */
        WorkItem34 xmlValue = (WorkItem34) readChild(jsonMap, readContext, XML_KEY, xml, false, options);
        // Same rule for xml: only a non-null result is passed to setXml.
        if (xmlValue != null) {
            setXml(xmlValue);
        }

    }

    /**
     * Set a int property by ID.
     * 
     * @param propertyName
     * @param newValue int
     * @return boolean
     */
    @Override
    public boolean setIntProperty(String propertyName, int newValue) {
        // Returns true once a name is handled here. For any other name it returns the superclass
        // result, so a false result can only come from ModelElement35.
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIdLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propertyName, newValue);
    }

    /**
     * Get a int property by ID.
     * 
     * @param propertyName
     * @return int
     */
    @Override
    public int getIntProperty(String propertyName) {
        // Same two names as setIntProperty; any other name goes to the superclass.
        if (QUALITY_SCORE.equals(propertyName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propertyName);
    }

    /**
     * Get a string property by ID.
     * 
     * @param propertyName
     * @return String
     */
    @Override
    public String getPropertyValue(String propertyName) {
        // Ints are turned into text with String.valueOf, so an unset score reads as "-1" and an
        // unset counter as "0". A null string field is returned as null.
        if (QUALITY_SCORE.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(propertyName)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(propertyName)) {
            // DOCUMENTATION returns the plain text here, not the HTML field, so this method and
            // setStringProperty read and write the same documentationPlain value.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(propertyName)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(propertyName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(propertyName)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * Set a string property by ID.
     * 
     * @param propertyName
     * @param newValue String
     * @return boolean
     */
    @Override
    public boolean setStringProperty(String propertyName, String newValue) {
        // Returns true for each handled name even when the value is unchanged and the setter does
        // nothing.
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION.equals(propertyName)) {
            // Writes documentationPlain. The HTML field is written by name only through
            // setStringPropertyB.
            setDocumentationPlain(newValue);
            return true;
        } else if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID_KEY.equals(propertyName)) {
            setUserId(newValue);
            return true;
        }
        return super.setStringProperty(propertyName, newValue);
    }

    /**
     * Set an object property by ID.
     * 
     * @param propertyName
     * @param newValue ElementReference
     * @return boolean
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newValue) {
        // newValue must be null or an ElementList3, otherwise the cast throws ClassCastException.
        // Null clears the list. Otherwise a new list built from newValue is installed through the
        // normal setter, which unlinks the old elements and notifies listeners.
        if (COMMENTS.equals(propertyName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.setCollectionProperty(propertyName, newValue);
    }

    /**
     * Get an object property by ID.
     * 
     * @param propertyName
     * @return ElementReference
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Set a reference property by ID.
     * 
     * @param propertyName
     * @param newValue ElementReference
     * @return boolean
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newValue) {
        // Does exactly what setCollectionProperty does: the whole list is replaced by one built
        // from newValue, and nothing is appended to the existing list.
        if (COMMENTS.equals(propertyName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.addCollectionProperty(propertyName, newValue);
    }

    /**
     * Get a reference property by ID.
     * 
     * @param propertyName
     * @return ElementReference
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        // The getters create an empty list on demand. These lookups therefore never return null
        // for the three names handled here, and a lookup can itself install a list without firing
        // a change event.
        if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    /**
     * Set the specific <code>ElementFactory5</code> for relationships.
     * 
     * @param property String
     * @param descriptor ElementFactory5
     */
    @Override
    public void onChange(String property, ElementFactory5 descriptor) {
        // Stores the factory that getProperty later passes to the matching ElementCommand. It
        // replaces any earlier factory for that name, and every other name goes to the superclass.
        if (COMMENTS.equals(property)) {
            commentsDescriptor = descriptor;
        } else if (VOICES.equals(property)) {
            voicesDescriptor = descriptor;
        } else if (REFERENCES.equals(property)) {
            referencesDescriptor = descriptor;
        } else {
            super.onChange(property, descriptor);
        }
    }

    /**
     * Returns true if any item of the references, voices or comments is owned by a diagram.
     */
    @Override
    protected boolean isLocalOnly() {
        // Checks references, then voices, then comments, and stops at the first element owned by a
        // diagram. Null lists are skipped without being created, so this check never changes the
        // fields. Only when no such element is found does the superclass decide.
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                // Each element is cast to ModelElement35, so any element of a different type makes
                // this loop throw ClassCastException.
                ModelElement35 o = (ModelElement35) it.next();
                if (o.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                ModelElement35 o = (ModelElement35) it.next();
                if (o.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                ModelElement35 o = (ModelElement35) it.next();
                if (o.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        // Sets the HTML documentation field; any other name goes to the superclass.
        if (DOCUMENTATION.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean processed) {
        // processed is passed on as resolveLinks. With true, plain text comes back as HTML; with
        // false, it comes back raw. A non-null HTML field is returned in both cases.
        if (DOCUMENTATION.equals(propertyName)) {
            return getDocumentationText(processed);
        }
        return super.getStringPropertyFlag(propertyName, processed);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 obj) {
        // obj must be null or of the association's type, otherwise the cast throws. Null clears
        // the association and drops its listener.
        if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus) obj);
            return true;
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) obj);
            return true;
        } else if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority) obj);
            return true;
        } else if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion) obj);
            return true;
        } else if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration) obj);
            return true;
        } else if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase) obj);
            return true;
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) obj);
            return true;
        } else if (XML_KEY.equals(propertyName)) {
            setXml((WorkItem34) obj);
            return true;
        }
        return super.setElementProperty(propertyName, obj);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (PM_STATUS.equals(propertyName)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(propertyName)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(propertyName)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(propertyName)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(propertyName)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            return getPmDiscipline();
        } else if (XML_KEY.equals(propertyName)) {
            return getXml();
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * Set the qualityReason property value.
     * 
     * @param qualityReason - The qualityReason property value
     */
    public void setQualityReason(String qualityReason) {
        // Null-safe change test. Equal references, including both null, skip the update; otherwise
        // the change applies if the old value is null or equals says the values differ. For
        // example, with old "a" and new null, the references differ, the old value is non-null and
        // "a".equals(null) is false, so the change fires.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, old, qualityReason);
            registerChange();
        }
    }

    /**
     * Get the qualityReason property value.
     * 
     * @return String
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set the comments property value.
     * 
     * @param comments - The comments property value
     */
    public void setComments(CommentList comments) {

        // The public single-argument setter always notifies listeners.
        setComments(comments, true);
    }

    /**
     * Get the comments property value.
     * 
     * @return CommentList
     */
    public CommentList getComments() {

        // Never returns null. A missing list is created and installed without a change event, so
        // even a read can change the element's state.
        return getCommentsOrCreate(true);
    }

    /**
     * Set the comments property value.
     * 
     * @param comments - The comments property value
     * @param linkReverse Notify listeners of the change if set
     */
    public void setComments(CommentList comments, boolean linkReverse) {

        // The field is replaced before the old elements are unlinked, so the element already
        // points at the new list while the old one is being released.
        CommentList old = this.comments;
        this.comments = comments;
        // Old elements lose their back-link only when a listener exists. In either case the old
        // list is released.
        if (old != null) { // Remove old
            if (commentsLink != null) {
                ModelNode2[] oldA = old.getElements();
                int size = oldA == null ? 0 : oldA.length;
                for (int ix = 0; ix < size; ++ix) {
                    oldA[ix].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (comments != null) { // Link to new
            ModelNode2[] newA = comments.getElements();
            int size = newA == null ? 0 : newA.length;
            // The listener is created only when there is at least one element to link. An empty
            // list leaves commentsLink as it was, which may be null.
            if (size > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < size; ++i) {
                newA[i].addReferencedBy(commentsLink);
                // An element already held by a repository is re-tracked there. Its subscribed
                // views are captured first, and the finally block clears them and re-adds the
                // captured ones even if track or setRepository throws.
                ChangeTracker tracker = newA[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        s = newA[i].getModelViewArray();
                        tracker.track(newA[i], false);
                        newA[i].setRepository(tracker);
                    } finally {
                        if (s != null) {
                            // Clearing and re-adding restores exactly the views captured before
                            // tracking, in their original order.
                            newA[i].clearViewsNoCheck();
                            for (int ix = 0; ix < s.length; ++ix) {
                                newA[i].addModelView(s[ix]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under COMMENTS only after all of its elements
            // are linked.
            comments.attach(this, COMMENTS, true);
        } else {
            // Setting the list to null also drops the listener, so the next non-empty list gets a
            // new one from getReferenceProperty.
            commentsLink = null;
        }
        // With linkReverse false the swap is silent: no commit, event or registration.
        // getCommentsOrCreate uses this path to install an empty list.
        if (linkReverse) {
            commitChange();
            fireChange(COMMENTS, old, comments);
            registerChange();
        }
    }

    /**
     * If necessary, create and set the {@link CommentList}.
     * 
     * @param create If true will create a new {@link CommentList} and set it
     *        this object's comments association if one does not already
     *        exist
     * @return CommentList
     */
    protected CommentList getCommentsOrCreate(boolean create) {

        // With create false this is a plain read that may return null.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Set the documentation property value.
     * 
     * @param documentation - The documentation property value
     */
    public void setDocumentation(String documentation) {
        // Same null-safe change test as setQualityReason.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, old, documentation);
            registerChange();
            // After the DOCUMENTATION event, an htmlDocumentation event always fires with false
            // then true, whatever the old and new text are.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get the documentation property value.
     * 
     * @return String
     */
    public String getDocumentationText() {

        // Resolves by default, so the text comes back in HTML form.
        return getDocumentationText(true);
    }

    /**
     * Get the documentation property value.
     * 
     * @param resolveLinks Convert the plain documentation to HTML if set
     * @return String
     */
    public String getDocumentationText(boolean resolveLinks) {

        // The HTML field wins whenever it is set; the plain text is used only while documentation
        // is null. For example, with documentation null and plain text "Hi", true returns
        // TextUtils.toHtml("Hi") and false returns "Hi".
        if (documentation != null) {
            return documentation;
        }
        if (resolveLinks) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Set the documentationPlain property value.
     * 
     * @param documentation - The documentation property value
     */
    public void setDocumentationPlain(String documentation) {
        // Fires under the DOCUMENTATION name as setDocumentation does, so the event name alone
        // does not show which of the two fields changed.
        if (documentationPlain != documentation && (documentationPlain == null || !documentationPlain.equals(documentation))) {
            String old = documentationPlain;
            documentationPlain = documentation;
            commitChange();
            fireChange(DOCUMENTATION, old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get the documentationPlain property value.
     * 
     * @return String
     */
    public String getDocumentationPlain() {

        return documentationPlain;
    }

    /**
     * Set the voices property value.
     * 
     * @param voices - The voices property value
     */
    public void setVoices(VoiceList voices) {

        setVoices(voices, true);
    }

    /**
     * Get the voices property value.
     * 
     * @return VoiceList
     */
    public VoiceList getVoices() {

        return getVoicesOrCreate(true);
    }

    /**
     * Set the voices property value.
     * 
     * @param voices - The voices property value
     * @param linkReverse Notify listeners of the change if set
     */
    public void setVoices(VoiceList voices, boolean linkReverse) {

        // Same sequence as setComments: the field is replaced first, the old elements are
        // unlinked, the old list is released and the new elements are linked and re-tracked.
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) { // Remove old
            if (voicesLink != null) {
                ModelNode2[] oldA = old.getElements();
                int size = oldA == null ? 0 : oldA.length;
                for (int ix = 0; ix < size; ++ix) {
                    oldA[ix].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (voices != null) { // Link to new
            ModelNode2[] newA = voices.getElements();
            int size = newA == null ? 0 : newA.length;
            // The voices listener is created only when the new list has at least one element.
            if (size > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < size; ++i) {
                newA[i].addReferencedBy(voicesLink);
                ChangeTracker tracker = newA[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        s = newA[i].getModelViewArray();
                        tracker.track(newA[i], false);
                        newA[i].setRepository(tracker);
                    } finally {
                        if (s != null) {
                            newA[i].clearViewsNoCheck();
                            for (int ix = 0; ix < s.length; ++ix) {
                                newA[i].addModelView(s[ix]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            voicesLink = null;
        }
        // With linkReverse false nothing is committed or fired; getVoicesOrCreate relies on this.
        if (linkReverse) {
            commitChange();
            fireChange(VOICES, old, voices);
            registerChange();
        }
    }

    /**
     * If necessary, create and set the {@link VoiceList}.
     * 
     * @param create If true will create a new {@link VoiceList} and set it
     *        this object's voices association if one does not already
     *        exist
     * @return VoiceList
     */
    protected VoiceList getVoicesOrCreate(boolean create) {

        // Installs an empty VoiceList silently; with create false this may return null.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set the references property value.
     * 
     * @param references - The references property value
     */
    public void setReferences(ReferenceList references) {

        setReferences(references, true);
    }

    /**
     * Get the references property value.
     * 
     * @return ReferenceList
     */
    public ReferenceList getReferences() {

        return getReferencesOrCreate(true);
    }

    /**
     * Set the references property value.
     * 
     * @param references - The references property value
     * @param linkReverse Notify listeners of the change if set
     */
    public void setReferences(ReferenceList references, boolean linkReverse) {

        // Same replace, unlink, release, link and attach sequence as setComments, using
        // referencesLink.
        ReferenceList old = this.references;
        this.references = references;
        if (old != null) { // Remove old
            if (referencesLink != null) {
                ModelNode2[] oldA = old.getElements();
                int size = oldA == null ? 0 : oldA.length;
                for (int ix = 0; ix < size; ++ix) {
                    oldA[ix].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (references != null) { // Link to new
            ModelNode2[] newA = references.getElements();
            int size = newA == null ? 0 : newA.length;
            if (size > 0 && referencesLink == null) {
                // The references listener is created only when the new list has at least one
                // element.
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < size; ++i) {
                newA[i].addReferencedBy(referencesLink);
                ChangeTracker tracker = newA[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] s = null;
                    try {
                        s = newA[i].getModelViewArray();
                        tracker.track(newA[i], false);
                        newA[i].setRepository(tracker);
                    } finally {
                        if (s != null) {
                            newA[i].clearViewsNoCheck();
                            for (int ix = 0; ix < s.length; ++ix) {
                                newA[i].addModelView(s[ix]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            referencesLink = null;
        }
        // The change event carries the old list after it has already been released.
        if (linkReverse) {
            commitChange();
            fireChange(REFERENCES, old, references);
            registerChange();
        }
    }

    /**
     * If necessary, create and set the {@link ReferenceList}.
     * 
     * @param create If true will create a new {@link ReferenceList} and set it
     *        this object's references association if one does not already
     *        exist
     * @return ReferenceList
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {

        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Set the transitFrom property value.
     * 
     * @param transitFrom - The transitFrom property value
     */
    public void setTransitFrom(String transitFrom) {
        // Same null-safe change test and notification order as setQualityReason.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, old, transitFrom);
            registerChange();
        }
    }

    /**
     * Get the transitFrom property value.
     * 
     * @return String
     */
    public String getTransitFrom() {

        return transitFrom;
    }

    /**
     * Set the transitTo property value.
     * 
     * @param transitTo - The transitTo property value
     */
    public void setTransitTo(String transitTo) {
        // Same null-safe change test and notification order as setTransitFrom.
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, old, transitTo);
            registerChange();
        }
    }

    /**
     * Get the transitTo property value.
     * 
     * @return String
     */
    public String getTransitTo() {

        return transitTo;
    }

    /**
     * Set the pmStatus property value.
     * 
     * @param pmStatus - The pmStatus property value
     */
    public void setPmStatus(PmStatus pmStatus) {
        // Identity comparison only, so an equal but distinct object still counts as a change.
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            // Listeners are notified before the back-links move. During the event the old element
            // still holds the link and the new one has none yet.
            fireChange(PM_STATUS, old, pmStatus);
            registerChange();
            if (old != null) {
                // The same listener object is moved from the old element to the new one, not
                // replaced.
                old.removeReferencedBy(pmStatusLink);
            }
            if (pmStatus != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusLink);
            } else {
                // Because the listener is dropped when the association is cleared, a later
                // assignment creates a new PmListener.
                pmStatusLink = null;
            }
        }
    }

    /**
     * Get the pmStatus property value.
     * 
     * @return PmStatus
     */
    public PmStatus getPmStatus() {

        return pmStatus;
    }

    /**
     * Set the pmDifficulty property value.
     * 
     * @param pmDifficulty - The pmDifficulty property value
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    /**
     * Get the pmDifficulty property value.
     * 
     * @return PmDifficulty
     */
    public PmDifficulty getPmDifficulty() {

        return pmDifficulty;
    }

    /**
     * Set the pmPriority property value.
     * 
     * @param pmPriority - The pmPriority property value
     */
    public void setPmPriority(PmPriority pmPriority) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if (pmPriority != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    /**
     * Get the pmPriority property value.
     * 
     * @return PmPriority
     */
    public PmPriority getPmPriority() {

        return pmPriority;
    }

    /**
     * Set the pmVersion property value.
     * 
     * @param pmVersion - The pmVersion property value
     */
    public void setPmVersion(PmVersion pmVersion) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if (pmVersion != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    /**
     * Get the pmVersion property value.
     * 
     * @return PmVersion
     */
    public PmVersion getPmVersion() {

        return pmVersion;
    }

    /**
     * Set the pmIteration property value.
     * 
     * @param pmIteration - The pmIteration property value
     */
    public void setPmIteration(PmIteration pmIteration) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if (pmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    /**
     * Plain read that creates nothing; it returns null while no iteration is set.
     */
    public PmIteration getPmIteration() {

        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if (pmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {

        return pmPhase;
    }

    /**
     * Set the pmDiscipline property value.
     * 
     * @param pmDiscipline - The pmDiscipline property value
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same identity test, event-before-link order and listener reuse as setPmStatus.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    /**
     * Get the pmDiscipline property value.
     * 
     * @return PmDiscipline
     */
    public PmDiscipline getPmDiscipline() {

        return pmDiscipline;
    }

    /**
     * Set the pmAuthor property value.
     * 
     * @param pmAuthor - The pmAuthor property value
     */
    public void setPmAuthor(String pmAuthor) {
        // Null-safe change test. Null is accepted and is still written under pmAuthor on the next
        // save.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, old, pmAuthor);
            registerChange();
        }
    }

    /**
     * Get the pmAuthor property value.
     * 
     * @return String
     */
    public String getPmAuthor() {

        return pmAuthor;
    }

    /**
     * Set the pmCreateDateTime property value.
     * 
     * @param pmCreateDateTime - The pmCreateDateTime property value
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same test. loadChildren may pass null here when the key is missing, replacing the
        // default time.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Get the pmCreateDateTime property value.
     * 
     * @return String
     */
    public String getPmCreateDateTime() {

        return pmCreateDateTime;
    }

    /**
     * Set the pmLastModified property value.
     * 
     * @param pmLastModified - The pmLastModified property value
     */
    public void setPmLastModified(String pmLastModified) {
        // Same null-safe change test. This value has no default and is saved only when non-null.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, pmLastModified);
            // No registerChange()
        }
    }

    /**
     * Get the pmLastModified property value.
     * 
     * @return String
     */
    public String getPmLastModified() {

        return pmLastModified;
    }

    /**
     * Set the user ID value.
     * 
     * @param userId - The user ID property value
     */
    public void setUserId(String userId) {
        // Runs only when the ID actually changes. After registerChange,
        // ElementIdManager.hasValidName is called with this element and its return value is
        // ignored.
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String old = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID_KEY, old, userId);
            registerChange();
            // If the user Id is changed we should update the ElementIdManager
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    /**
     * Get the user ID property value.
     * 
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Set a value indicating the last user ID numeric value that was
     * assigned
     * 
     * @param iVal - The value to set
     */
    public void setUserIdLastNumericValue(int iVal) {
        // Primitive comparison. Setting the current value does nothing, and 0 is the value that
        // buildSaveStateInner leaves out.
        if (userIdLastNumericValue != iVal) {
            int iOld = userIdLastNumericValue;
            userIdLastNumericValue = iVal;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, iOld, iVal);
            registerChange();
        }
    }

    /**
     * Get the last user ID numeric value that was assigned.
     * 
     * @return int
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Set the xml property value.
     * 
     * @param xml - The xml property value
     */
    public void setXml(WorkItem34 xml) {
        // Follows the association pattern of setPmStatus, including its PmListener, so the link is
        // moved and dropped the same way.
        if (this.xml != xml) {
            WorkItem34 old = this.xml;
            this.xml = xml;
            commitChange();
            fireChange(XML_KEY, old, xml);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(xmlLink);
            }
            if (xml != null) {
                if (xmlLink == null) {
                    xmlLink = new PmListener(this, XML_KEY);
                }
                // Registers the cached listener on the new element after the change event has
                // fired.
                xml.addReferencedBy(xmlLink);
            } else {
                xmlLink = null;
            }
        }
    }

    /**
     * Get the xml property value.
     * 
     * @return WorkItem34
     */
    public WorkItem34 getXml() {

        return xml;
    }
}
