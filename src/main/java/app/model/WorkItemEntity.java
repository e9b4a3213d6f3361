/*
 * Holds a work item's editable data and exposes it through string-keyed dispatch methods that pass
 * unknown keys to ModelElement35. The data covers a quality score and reason, two documentation
 * texts, three element lists, transit endpoints, seven project-management references, an entity
 * reference, author, timestamps and user-ID data. Scalar and reference setters act only on a real
 * change: they store the value, call commitChange and fire an event with the old and new values,
 * usually followed by registerChange. List setters go through replace methods that move a cached
 * CollectionListener from the old list's nodes to the new ones, re-track each node in its
 * repository and attach the list. Single references move a PmListener instead. buildSaveStateInner
 * writes fields to an XmlElement, and loadChildren and loadExtras read them back through the same
 * setters, so loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each key constant below has three roles at once: the property id matched by the dispatch
 * methods, the event name passed to fireChange, and the child name used by the write and read
 * helpers. Renaming one therefore also changes the saved layout.
 */
public class WorkItemEntity extends ModelElement35 {
    /** Constant for the property "qualityScore" */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /** Constant for the property "qualityReason" */
    public static final String QUALITY_REASON_KEY = "qualityReason";
    /** Constant for the property "comments" */
    public static final String COMMENTS_KEY = "comments";
    /** Constant for the property "documentation" */
    public static final String DOCUMENTATION_KEY = "documentation";
    /** Constant for the property "voices" */
    public static final String VOICES_KEY = "voices";
    /** Constant for the property "references" */
    public static final String REFERENCES_KEY = "references";
    /** Constant for the property "transitFrom" */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    /** Constant for the property "transitTo" */
    public static final String TRANSIT_TO_KEY = "transitTo";
    /** Constant for the property "pmStatus" */
    public static final String PM_STATUS_KEY = "pmStatus";
    /** Constant for the property "pmDifficulty" */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    /** Constant for the property "pmPriority" */
    public static final String PM_PRIORITY_KEY = "pmPriority";
    /** Constant for the property "pmVersion" */
    public static final String PM_VERSION_KEY = "pmVersion";
    /** Constant for the property "pmIteration" */
    public static final String PM_ITERATION_KEY = "pmIteration";
    /** Constant for the property "pmPhase" */
    public static final String PM_PHASE_KEY = "pmPhase";
    /** Constant for the property "pmDiscipline" */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    /** Constant for the property "pmAuthor" */
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /** Constant for the property "pmCreateDateTime" */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    /** Constant for the property "pmLastModified" */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    /** Constant for the property "userID" */
    public static final String USER_ID_KEY = "userID";
    /** Constant for the property "userIDLastNumericValue" */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /** Constant for the property "entity" */
    public static final String ENTITY_KEY = "entity";
    
    /**
     * Field initializers run before this body starts. So pmAuthor and pmCreateDateTime already
     * hold the DefaultsProvider values, and the lists are still null, when the inherited setName
     * is called.
     */
    public WorkItemEntity(ElementType type) {
        super(type);
        setName("Entity");
    }
    
    /**
     * -1 is the initial value, the value getProperty's descriptor is built with, and the one value
     * buildSaveStateInner leaves out. A score of -1 is therefore never written to the saved
     * element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is set or a getter creates one; no comments child is saved while it
     * is null. commentsListener is registered on each node present when the list was installed.
     * commentsType is the factory that onChange stored and that getProperty hands to the
     * descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsType;
    /**
     * documentation and plainDocumentation are separate texts. resolveDocumentation prefers
     * documentation whenever it is non-null. plainDocumentation starts as the empty string, which
     * is exactly the value buildSaveStateInner skips.
     */
    private String documentation;
    private String plainDocumentation = "";
    /**
     * Follows the same pattern as comments, with voicesListener and voicesType as its companion
     * listener and factory.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    /**
     * Follows the same pattern as comments, with referencesListener and referencesType.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm reference below has its own listener field. The listener is registered on the
     * referenced object while the reference is set, and the field is nulled when the reference is
     * cleared.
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
     * Both defaults are fetched from DefaultsProvider once per instance at construction. These two
     * fields are also the only ones buildSaveStateInner writes on every save, whatever they hold.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unsaved default here, as -1 is for qualityScore.
     */
    private int userIDLastNumericValue = 0;
    /**
     * entityListener is handled exactly like the Pm listeners: it is created on first use and
     * dropped when entity becomes null.
     */
    private WorkItem5 entity = null;
    private ChangeListener2 entityListener;
    
    /**
     * The field is updated before commitChange and the event, so a listener that reads
     * getQualityScore during fireIntChange already sees the new score. For example, 5 to 5 does
     * nothing, while -1 to 7 fires QUALITY_SCORE_KEY with old -1 and new 7.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int tmp = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, tmp, value);
            registerChange();
        }
    }
    
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call, chosen by key. For the int and string descriptors the
     * last argument matches the field's initial value: -1, 0, null, or a DefaultsProvider value.
     * List keys get an ElementCommand, and reference keys get an EnumPropertyDescriptor.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this,
                                             QUALITY_SCORE_KEY,
                                             "Quality Score",
                                             true,
                                             -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this,
                                      QUALITY_REASON_KEY,
                                      "Quality Reason",
                                      true,
                                      null);
        } else if (COMMENTS_KEY.equals(key)) {
            // commentsType is whatever factory onChange last stored for COMMENTS_KEY, or null if
            // onChange has not run for that key. The voices and references branches below use
            // their own type fields the same way.
            return new ElementCommand(this,
                                    COMMENTS_KEY,
                                    "Comments",
                                    true,
                                    new String[] {"Comment"},
                                    commentsType);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this,
                                             DOCUMENTATION_KEY,
                                             "Documentation",
                                             true,
                                             null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this,
                                    VOICES_KEY,
                                    "Voices",
                                    true,
                                    new String[] {"Voice"},
                                    voicesType);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this,
                                    REFERENCES_KEY,
                                    "References",
                                    true,
                                    new String[] {"Reference"},
                                    referencesType);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this,
                                      TRANSIT_FROM_KEY,
                                      "Transit From",
                                      true,
                                      null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this,
                                      TRANSIT_TO_KEY,
                                      "Transit To",
                                      true,
                                      null);
        } else if (PM_STATUS_KEY.equals(key)) {
            // The enum descriptors each receive a one-element array holding a type name string.
            // Each Pm key has its own name, and ENTITY_KEY uses "BPEntity".
            return new EnumPropertyDescriptor(this,
                                              PM_STATUS_KEY,
                                              "Pm Status",
                                              true,
                                              new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_DIFFICULTY_KEY,
                                              "Pm Difficulty",
                                              true,
                                              new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_PRIORITY_KEY,
                                              "Pm Priority",
                                              true,
                                              new String[] {"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_VERSION_KEY,
                                              "Pm Version",
                                              true,
                                              new String[] {"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_ITERATION_KEY,
                                              "Pm Iteration",
                                              true,
                                              new String[] {"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_PHASE_KEY,
                                              "Pm Phase",
                                              true,
                                              new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              PM_DISCIPLINE_KEY,
                                              "Pm Discipline",
                                              true,
                                              new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // DefaultsProvider is asked again at this point, so the value given to the descriptor
            // may differ from the one captured in the field when the object was built. The
            // creation-time branch below does the same.
            return new StringProperty(this,
                                      PM_AUTHOR_KEY,
                                      "Pm Author",
                                      true,
                                      DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this,
                                      PM_CREATE_DATE_TIME_KEY,
                                      "Pm Create Date Time",
                                      true,
                                      DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this,
                                      PM_LAST_MODIFIED_KEY,
                                      "Pm Last Modified",
                                      true,
                                      null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this,
                                      USER_ID_KEY,
                                      "User ID",
                                      true,
                                      null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this,
                                             USER_ID_LAST_NUMERIC_VALUE_KEY,
                                             "User IDLast Numeric Value",
                                             true,
                                             0);
        } else if (ENTITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this,
                                              ENTITY_KEY,
                                              "Entity",
                                              true,
                                              new String[] {"BPEntity"});
        }
        // Any key not matched above reaches the parent unchanged, so inherited properties stay
        // available.
        return super.getProperty(key);
    }

    /**
     * Creates the CollectionListener for a list key on first request and caches it in the matching
     * field, so repeated calls return the same instance. The replace methods call this to get the
     * listener they register on nodes. They also null the field when their list is set to null,
     * after which the next call builds a fresh listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this,
                                                          COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this,
                                                        VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this,
                                                            REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the element built by ModelElement35 and adds children in a fixed order. Lists
     * are written with true and single references with false, the same flags loadChildren and
     * loadExtras pass to readChildren and readChild.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(element,
                           QUALITY_SCORE_KEY,
                           qualityScore);
        }
        if (qualityReason != null) {
            writeString(element,
                           QUALITY_REASON_KEY,
                           qualityReason);
        }
        // getComments, getCollectionProperty and getListProperty all create an empty list on
        // demand. So just querying the comments makes this branch write an empty comments child on
        // the next save.
        if (comments != null) {
            writeChild(element,
                      context,
                      COMMENTS_KEY,
                      comments,
                      true);
        }
        // The richer documentation text and the plain text are saved under different children. The
        // plain text uses the literal "documentation_plain", which loadChildren reads back under
        // the same name.
        if (documentation != null) {
            writeString(element,
                           DOCUMENTATION_KEY,
                           documentation);
        }
        // Written unless the text is exactly the empty string. For example, "" is left out and
        // "abc" is written. null is passed on as well, because the null check comes first and
        // equals is never reached.
        if (plainDocumentation == null ||
            !plainDocumentation.equals("")) {
            writeString(element,
                           "documentation_plain",
                           plainDocumentation);
        }
        if (voices != null) {
            writeChild(element,
                      context,
                      VOICES_KEY,
                      voices,
                      true);
        }
        if (references != null) {
            writeChild(element,
                      context,
                      REFERENCES_KEY,
                      references,
                      true);
        }
        if (transitFrom != null) {
            writeString(element,
                           TRANSIT_FROM_KEY,
                           transitFrom);
        }
        if (transitTo != null) {
            writeString(element,
                           TRANSIT_TO_KEY,
                           transitTo);
        }
        // Each reference below is written only when set. Its key doubles as the child name that
        // loadExtras reads.
        if (pmStatus != null) {
            writeChild(element,
                         context,
                         PM_STATUS_KEY,
                         pmStatus,
                         false);
        }
        if (pmDifficulty != null) {
            writeChild(element,
                         context,
                         PM_DIFFICULTY_KEY,
                         pmDifficulty,
                         false);
        }
        if (pmPriority != null) {
            writeChild(element,
                         context,
                         PM_PRIORITY_KEY,
                         pmPriority,
                         false);
        }
        if (pmVersion != null) {
            writeChild(element,
                         context,
                         PM_VERSION_KEY,
                         pmVersion,
                         false);
        }
        if (pmIteration != null) {
            writeChild(element,
                         context,
                         PM_ITERATION_KEY,
                         pmIteration,
                         false);
        }
        if (pmPhase != null) {
            writeChild(element,
                         context,
                         PM_PHASE_KEY,
                         pmPhase,
                         false);
        }
        if (pmDiscipline != null) {
            writeChild(element,
                         context,
                         PM_DISCIPLINE_KEY,
                         pmDiscipline,
                         false);
        }
        // Author and creation time are written unconditionally, even when a setter has stored null
        // in them.
        writeString(element,
                       PM_AUTHOR_KEY,
                       pmAuthor);
        writeString(element,
                       PM_CREATE_DATE_TIME_KEY,
                       pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element,
                           PM_LAST_MODIFIED_KEY,
                           pmLastModified);
        }
        if (userID != null) {
            writeString(element,
                           USER_ID_KEY,
                           userID);
        }
        // A stored 0 is omitted, matching the field's initial value.
        if (userIDLastNumericValue != 0) {
            writeInt(element,
                           USER_ID_LAST_NUMERIC_VALUE_KEY,
                           userIDLastNumericValue);
        }
        if (entity != null) {
            writeChild(element,
                         context,
                         ENTITY_KEY,
                         entity,
                         false);
        }
        return element;
    }
    
    /**
     * Reads the scalar and list children through the public setters, so every loaded value that
     * differs from the current one commits and fires an event just as an edit would. Most scalar
     * reads pass the current field as the fallback to readString or readInt. The parent's
     * loadChildren runs first.
     */
    @Override
    protected void loadChildren(XmlElement element,
                                ReadContext context,
                                ReadOptions defaults) throws IOException, ParseException {
        super.loadChildren(element, context, defaults);
        setQualityScore(readInt(element,
                                         QUALITY_SCORE_KEY,
                                         qualityScore));
        setQualityReason(readString(element,
                                             QUALITY_REASON_KEY,
                                             qualityReason));
        // The null fallback lets an absent child come back as null. In that case setComments(null)
        // clears the list, drops commentsListener and fires a change. Otherwise a new empty list
        // is installed first and filled afterwards.
        ModelNode2[] nodes = readChildren(element,
                                           context,
                                           COMMENTS_KEY,
                                           (ModelNode2[])null,
                                           true,
                                           defaults);
        if (nodes == null) {
            setComments((CommentList)null);
        } else {
            int i,
                num = nodes.length;
            // The list is empty when it is handed to setComments, so replaceComments' per-node
            // listener and repository loop runs zero times here. The nodes are added afterwards
            // through the list's own add method.
            setComments(new CommentList());
            for (i = 0; i < num; i++) {
                comments.add(nodes[i]);
            }
        }
        setDocumentation(readString(element,
                                             DOCUMENTATION_KEY,
                                             documentation));
        // Read after setDocumentation, so both texts fire their DOCUMENTATION_KEY and
        // "htmlDocumentation" events when they change.
        setPlainDocumentation(readString(element,
                                                  "documentation_plain",
                                                  plainDocumentation));
        // The same read-then-rebuild sequence as for comments, reusing the nodes variable. A
        // missing voices child clears the list.
        nodes = readChildren(element,
                             context,
                             VOICES_KEY,
                             (ModelNode2[])null,
                             true,
                             defaults);
        if (nodes == null) {
            setVoices((VoiceList)null);
        } else {
            int i,
                num = nodes.length;
            setVoices(new VoiceList());
            for (i = 0; i < num; i++) {
                voices.add(nodes[i]);
            }
        }
        // References follow the identical pattern. Absence sets the list to null, and presence
        // builds a new ReferenceList filled node by node.
        nodes = readChildren(element,
                             context,
                             REFERENCES_KEY,
                             (ModelNode2[])null,
                             true,
                             defaults);
        if (nodes == null) {
            setReferences((ReferenceList)null);
        } else {
            int i,
                num = nodes.length;
            setReferences(new ReferenceList());
            for (i = 0; i < num; i++) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(element,
                                           TRANSIT_FROM_KEY,
                                           transitFrom));
        setTransitTo(readString(element,
                                         TRANSIT_TO_KEY,
                                         transitTo));
        // Author and creation time pass null as the fallback instead of the current field, unlike
        // the reads around them.
        setPmAuthor(readString(element,
                                        PM_AUTHOR_KEY,
                                        (String)null));
        setPmCreateDateTime(readString(element,
                                                PM_CREATE_DATE_TIME_KEY,
                                                (String)null));
        setPmLastModified(readString(element,
                                              PM_LAST_MODIFIED_KEY,
                                              pmLastModified));
        // setUserID also calls ElementIdManager when the ID changes, so a loaded user ID reaches
        // that manager during the read.
        setUserID(readString(element,
                                      USER_ID_KEY,
                                      userID));
        setUserIDLastNumericValue(readInt(element,
                                                   USER_ID_LAST_NUMERIC_VALUE_KEY,
                                                   userIDLastNumericValue));
    }
    
    /**
     * Reads the single-element references after the parent's loadExtras. Each readChild gets the
     * current value as its fallback, and only a non-null result goes to the setter, so an absent
     * child never clears an existing reference. The lists in loadChildren behave differently and
     * become null when absent.
     */
    @Override
    protected void loadExtras(XmlElement element,
                              ReadContext context,
                              ReadOptions defaults) throws IOException, ParseException {
        super.loadExtras(element, context, defaults);
        // The cast assumes readChild returns a PmStatus for this key; any other type throws
        // ClassCastException. Each read below casts to its own type in the same way.
        PmStatus tmpPmStatus = (PmStatus)readChild(element,
                                                     context,
                                                     PM_STATUS_KEY,
                                                     pmStatus,
                                                     false,
                                                     defaults);
        // setPmStatus compares by identity. If readChild returns the very object it was given as
        // the fallback, nothing is committed or fired.
        if (tmpPmStatus != null) {
            setPmStatus(tmpPmStatus);
        }
        PmDifficulty tmpPmDifficulty = (PmDifficulty)readChild(element,
                                                                 context,
                                                                 PM_DIFFICULTY_KEY,
                                                                 pmDifficulty,
                                                                 false,
                                                                 defaults);
        if (tmpPmDifficulty != null) {
            setPmDifficulty(tmpPmDifficulty);
        }
        PmPriority tmpPmPriority = (PmPriority)readChild(element,
                                                           context,
                                                           PM_PRIORITY_KEY,
                                                           pmPriority,
                                                           false,
                                                           defaults);
        if (tmpPmPriority != null) {
            setPmPriority(tmpPmPriority);
        }
        PmVersion tmpPmVersion = (PmVersion)readChild(element,
                                                        context,
                                                        PM_VERSION_KEY,
                                                        pmVersion,
                                                        false,
                                                        defaults);
        if (tmpPmVersion != null) {
            setPmVersion(tmpPmVersion);
        }
        PmIteration tmpPmIteration = (PmIteration)readChild(element,
                                                              context,
                                                              PM_ITERATION_KEY,
                                                              pmIteration,
                                                              false,
                                                              defaults);
        if (tmpPmIteration != null) {
            setPmIteration(tmpPmIteration);
        }
        PmPhase tmpPmPhase = (PmPhase)readChild(element,
                                                  context,
                                                  PM_PHASE_KEY,
                                                  pmPhase,
                                                  false,
                                                  defaults);
        if (tmpPmPhase != null) {
            setPmPhase(tmpPmPhase);
        }
        PmDiscipline tmpPmDiscipline = (PmDiscipline)readChild(element,
                                                                 context,
                                                                 PM_DISCIPLINE_KEY,
                                                                 pmDiscipline,
                                                                 false,
                                                                 defaults);
        if (tmpPmDiscipline != null) {
            setPmDiscipline(tmpPmDiscipline);
        }
        // The entity reference is read last and follows the same non-null-only rule.
        WorkItem5 tmpEntity = (WorkItem5)readChild(element,
                                                   context,
                                                   ENTITY_KEY,
                                                   entity,
                                                   false,
                                                   defaults);
        if (tmpEntity != null) {
            setEntity(tmpEntity);
        }
    }

    /**
     * Returns true after calling the typed setter when the key belongs here. Any other key goes to
     * the parent, whose answer is passed back.
     */
    @Override
    public boolean setIntProperty(String prop,
                                  int value) {
        if (QUALITY_SCORE_KEY.equals(prop)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(prop, value);
    }

    /**
     * Only the two int keys are answered here; everything else comes from the parent.
     */
    @Override
    public int getIntProperty(String prop) {
        if (QUALITY_SCORE_KEY.equals(prop)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(prop)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(prop);
    }

    /**
     * Gives each handled property as text. Ints go through String.valueOf, so an unset score
     * yields "-1". DOCUMENTATION_KEY returns the plain text, not the resolved documentation, and
     * setStringProperty mirrors this by writing plainDocumentation for the same key.
     */
    @Override
    public String getPropertyValue(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(key)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * For DOCUMENTATION_KEY this updates plainDocumentation. The documentation field itself is set
     * only through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String prop,
                                     String value) {
        if (QUALITY_REASON_KEY.equals(prop)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(prop)) {
            setPlainDocumentation(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(prop)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(prop)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(prop)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(prop)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(prop)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(prop)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(prop, value);
    }

    @Override
    public boolean setCollectionProperty(String key,
                                         ElementReference value) {
        // The value is wrapped in a fresh list of the matching type before replacing. A
        // non-ElementList3 value throws ClassCastException.
        if (COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Goes through the getters, so a missing list is created empty as a side effect of the query,
     * with no change event. getListProperty below behaves the same way.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String prop,
                                         ElementReference value) {
        if (COMMENTS_KEY.equals(prop)) {
            // Despite the name, this replaces the whole list exactly as setCollectionProperty
            // does; nothing is appended. A null value removes the list and its listener. Any other
            // value must be a ElementList3, or the cast throws.
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES_KEY.equals(prop)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES_KEY.equals(prop)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(prop, value);
    }

    /**
     * Returns the same objects as getCollectionProperty for the three list keys, including the
     * on-demand creation of an empty list.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        } else if (VOICES_KEY.equals(key)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for each list key for later getProperty calls. This is the only place the
     * three type fields are assigned; other keys go to the parent.
     */
    @Override
    public void onChange(String key, ElementFactory5 type) {
        if (COMMENTS_KEY.equals(key)) {
            commentsType = type;
        } else if (VOICES_KEY.equals(key)) {
            voicesType = type;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesType = type;
        } else {
            super.onChange(key, type);
        }
    }
    
    /**
     * Returns true as soon as any element in references, voices or comments, checked in that
     * order, reports isOwnedByDiagram. Each element is cast to ModelElement35, so a list holding
     * anything else throws ClassCastException. The fields are read directly rather than through
     * the getters, so null lists are skipped without being created.
     */
    @Override
    protected boolean isLocalOnly() {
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

    /**
     * This variant writes the documentation field itself for DOCUMENTATION_KEY and leaves
     * plainDocumentation untouched.
     */
    @Override
    public boolean setStringPropertyB(String prop,
                                         String value) {
        if (DOCUMENTATION_KEY.equals(prop)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(prop, value);
    }

    /**
     * The flag goes straight to resolveDocumentation. When documentation is null, true gives the
     * plain text converted by TextUtils.toHtml and false gives it raw.
     */
    @Override
    public String getStringPropertyFlag(String key,
                                        boolean flag) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return resolveDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Casts the value to the type its key expects before calling the typed setter. A value of
     * another type throws ClassCastException, while null clears the reference and drops its
     * listener.
     */
    @Override
    public boolean setElementProperty(String key,
                                      ModelNode2 value) {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        } else if (ENTITY_KEY.equals(key)) {
            setEntity((WorkItem5)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    /**
     * Returns the reference fields through their getters. Unlike the list getters, nothing is
     * created when a reference is null.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        } else if (ENTITY_KEY.equals(key)) {
            return getEntity();
        }
        return super.getElementProperty(key);
    }

    /**
     * Sets the quality reason for this Entry.
     * 
     * @param qualityReason the new quality reason
     */
    public void setQualityReason(String qualityReason) {
        // The test skips both identical references and equal strings. Traced: null to null is the
        // same reference, so no event; null to "x" passes because the old value is null; "x" to
        // another "x" instance fails equals, so no event; "x" to null passes because
        // "x".equals(null) is false.
        if (this.qualityReason != qualityReason &&
            (this.qualityReason == null ||
             !this.qualityReason.equals(qualityReason))) {
            String tmp = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, tmp, qualityReason);
            registerChange();
        }
    }
    
    /**
     * Returns the quality reason for this Entry.
     * 
     * @return the current quality reason
     */
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    /**
     * Sets the comments for this Entry.
     * 
     * @param comments the new comments
     */
    public void setComments(CommentList comments) {
        replaceComments(comments, true);
    }
    
    /**
     * Returns the comments for this Entry, creating an empty list if there is none.
     * 
     * @return the current comments
     */
    public CommentList getComments() {
        // The list is created with notify off, so no COMMENTS_KEY event announces it and nothing
        // is committed.
        return ensureComments(true);
    }
    
    /**
     * Assigns the field first, then strips commentsListener from the old list's nodes and releases
     * that list. Next, each new node gets the listener and is re-tracked in its own repository,
     * and finally the list is attached to this element under COMMENTS_KEY. With notify false, as
     * when called from ensureComments, nothing is committed or fired. The old list passes through
     * even when it equals the new one.
     */
    public void replaceComments(CommentList comments,
                                boolean notify) {
        CommentList tmp = this.comments;
        this.comments = comments;
        // Removal from nodes happens only if a listener exists. An old list whose listener was
        // never created is still released.
        if (tmp != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = tmp.getElements();
                int i,
                    num = nodes == null ? 0 : nodes.length;
                for (i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            tmp.release();
        }
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int i,
                num = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when the new list has nodes. So if commentsListener is
            // null and the list is empty, it stays null until a later replace brings nodes.
            if (num > 0 &&
                commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (i = 0; i < num; i++) {
                nodes[i].addReferencedBy(commentsListener);
                ChangeTracker changeTracker = nodes[i].getDirectRepository();
                if (changeTracker != null) {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    // The views are read before track and setRepository. The finally block clears
                    // and re-adds them even when either call throws, so the node keeps its view
                    // subscriptions in their original order. If getModelViewArray itself throws,
                    // views is still null and nothing is restored.
                    try {
                        views = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setRepository(changeTracker);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            int n;
                            for (n = 0; n < views.length; n++) {
                                nodes[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            // Runs after the loop, once each node present at this point carries the listener and
            // its repository registration.
            comments.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list also discards the listener, so getReferenceProperty builds a fresh
            // one the next time it is needed.
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            // The event's old value is the list that was already released above, and the new value
            // is the list just attached.
            fireChange(COMMENTS_KEY, tmp, comments);
            registerChange();
        }
    }
    
    /**
     * With fire false it only returns the field, which may be null. With fire true a missing list
     * is replaced by a new empty one without notification. tmp is reassigned inside the call
     * argument, so the new list is what gets returned.
     */
    protected CommentList ensureComments(boolean fire) {
        CommentList tmp = comments;
        if (fire &&
            comments == null) {
            replaceComments(tmp = new CommentList(), false);
        }
        return tmp;
    }
    
    /**
     * Sets the documentation for this Entry.
     * 
     * @param documentation the new documentation
     */
    public void setDocumentation(String documentation) {
        // Uses the same null-safe equality test as setQualityReason. After the DOCUMENTATION_KEY
        // event it always fires "htmlDocumentation" from false to true, whatever the texts
        // contain. setPlainDocumentation fires the same pair of events, so the key alone does not
        // tell listeners which text changed.
        if (this.documentation != documentation &&
            (this.documentation == null ||
             !this.documentation.equals(documentation))) {
            String tmp = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, tmp, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation",
                           false,
                           true);
        }
    }
    
    /**
     * Returns the documentation for this Entry.
     * 
     * @return the current documentation
     */
    public String getDocumentationText() {
        // Uses fire true, so when documentation is null the plain text comes back converted by
        // TextUtils.toHtml.
        return resolveDocumentation(true);
    }
    
    /**
     * A non-null documentation is returned unchanged whatever fire is. Otherwise fire chooses
     * between TextUtils.toHtml(plainDocumentation) and plainDocumentation as is. In the initial
     * state, with documentation null and the plain text "", this gives toHtml("") or "".
     */
    public String resolveDocumentation(boolean fire) {
        if (documentation != null) {
            return documentation;
        } else if (fire) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }
    
    /**
     * Despite the parameter name, only plainDocumentation changes here. The null check on the old
     * value matters because setStringProperty or loading can store null in it.
     */
    public void setPlainDocumentation(String documentation) {
        if (this.plainDocumentation != documentation &&
            (this.plainDocumentation == null ||
             !this.plainDocumentation.equals(documentation))) {
            String tmp = this.plainDocumentation;
            this.plainDocumentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, tmp, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation",
                           false,
                           true);
        }
    }
    
    public String getPlainDocumentation() {
        return plainDocumentation;
    }
    
    /**
     * Sets the voices for this Entry.
     * 
     * @param voices the new voices
     */
    public void setVoices(VoiceList voices) {
        replaceVoices(voices, true);
    }
    
    /**
     * Returns the voices for this Entry, creating an empty list if there is none.
     * 
     * @return the current voices
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }
    
    /**
     * Repeats replaceComments with voicesListener and VOICES_KEY. The old list is detached and
     * released, each new node is wired and re-tracked, the list is attached, and notification
     * follows only when asked for.
     */
    public void replaceVoices(VoiceList voices,
                              boolean notify) {
        VoiceList tmp = this.voices;
        this.voices = voices;
        // The voices listener is removed from the old nodes only if it exists; the old list is
        // released in either case.
        if (tmp != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = tmp.getElements();
                int i,
                    num = nodes == null ? 0 : nodes.length;
                for (i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            tmp.release();
        }
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int i,
                num = nodes == null ? 0 : nodes.length;
            // A new empty VoiceList leaves a null voicesListener null, so the listener appears
            // only once nodes are present at replace time.
            if (num > 0 &&
                voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (i = 0; i < num; i++) {
                nodes[i].addReferencedBy(voicesListener);
                ChangeTracker changeTracker = nodes[i].getDirectRepository();
                if (changeTracker != null) {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    // Views are captured before re-tracking and restored in the finally block, so
                    // a failure in track or setRepository does not leave the node without its
                    // views.
                    try {
                        views = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setRepository(changeTracker);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            int n;
                            for (n = 0; n < views.length; n++) {
                                nodes[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        } else {
            // Nulling the listener together with the list means the next non-empty list gets a
            // fresh CollectionListener from getReferenceProperty.
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, tmp, voices);
            registerChange();
        }
    }
    
    /**
     * As with ensureComments, fire true creates a missing list silently, and fire false may return
     * null.
     */
    protected VoiceList ensureVoices(boolean fire) {
        VoiceList tmp = voices;
        if (fire &&
            voices == null) {
            replaceVoices(tmp = new VoiceList(), false);
        }
        return tmp;
    }
    
    /**
     * Sets the references for this Entry.
     * 
     * @param references the new references
     */
    public void setReferences(ReferenceList references) {
        replaceReferences(references, true);
    }
    
    /**
     * Returns the references for this Entry, creating an empty list if there is none.
     * 
     * @return the current references
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }
    
    /**
     * The same sequence once more for REFERENCES_KEY and referencesListener. Order matters: the
     * old nodes are released before the new ones are registered, and attach comes after all nodes
     * are wired.
     */
    public void replaceReferences(ReferenceList references,
                                  boolean notify) {
        ReferenceList tmp = this.references;
        this.references = references;
        // referencesListener is removed from each old node before the old list is released.
        if (tmp != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = tmp.getElements();
                int i,
                    num = nodes == null ? 0 : nodes.length;
                for (i = 0; i < num; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            tmp.release();
        }
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int i,
                num = nodes == null ? 0 : nodes.length;
            // The listener exists only while a references list with nodes has been installed, or
            // after getReferenceProperty has been called for REFERENCES_KEY.
            if (num > 0 &&
                referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (i = 0; i < num; i++) {
                nodes[i].addReferencedBy(referencesListener);
                ChangeTracker changeTracker = nodes[i].getDirectRepository();
                if (changeTracker != null) {
                    // re-register the node with its repository, keeping its views
                    Subscription[] views = null;
                    // The views are read before re-tracking and re-added in the finally block, the
                    // same order-preserving restore as for comments and voices.
                    try {
                        views = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setRepository(changeTracker);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            int n;
                            for (n = 0; n < views.length; n++) {
                                nodes[i].addModelView(views[n]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        } else {
            // A null list leaves no listener behind.
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, tmp, references);
            registerChange();
        }
    }
    
    /**
     * Used by getReferences with fire true. It is the only path in this class that creates a
     * ReferenceList without a change event.
     */
    protected ReferenceList ensureReferences(boolean fire) {
        ReferenceList tmp = references;
        if (fire &&
            references == null) {
            replaceReferences(tmp = new ReferenceList(), false);
        }
        return tmp;
    }
    
    /**
     * Sets the transit source for this Entry.
     * 
     * @param transitFrom the new transit source
     */
    public void setTransitFrom(String transitFrom) {
        // Uses the null-safe string test of setQualityReason, so only a differing value commits
        // and fires TRANSIT_FROM_KEY.
        if (this.transitFrom != transitFrom &&
            (this.transitFrom == null ||
             !this.transitFrom.equals(transitFrom))) {
            String tmp = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, tmp, transitFrom);
            registerChange();
        }
    }
    
    /**
     * Returns the transit source for this Entry.
     * 
     * @return the current transit source
     */
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    /**
     * Sets the transit target for this Entry.
     * 
     * @param transitTo the new transit target
     */
    public void setTransitTo(String transitTo) {
        // Same comparison as setTransitFrom; the value is saved only when it is non-null.
        if (this.transitTo != transitTo &&
            (this.transitTo == null ||
             !this.transitTo.equals(transitTo))) {
            String tmp = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, tmp, transitTo);
            registerChange();
        }
    }
    
    /**
     * Returns the transit target for this Entry.
     * 
     * @return the current transit target
     */
    public String getTransitTo() {
        return this.transitTo;
    }
    
    /**
     * Sets the status for this Entry.
     * 
     * @param status the new status
     */
    public void setPmStatus(PmStatus status) {
        // Compares by identity, so an equal but distinct PmStatus object still counts as a change.
        // The event fires before the listener moves: the old status loses pmStatusListener, then
        // the new one gains it, with the PmListener created on first use. Clearing to null also
        // discards the listener, so the next non-null status gets a new one.
        if (pmStatus != status) {
            PmStatus tmp = pmStatus;
            pmStatus = status;
            commitChange();
            fireChange(PM_STATUS_KEY, tmp, status);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmStatusListener);
            }
            if (status != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this,
                                                      PM_STATUS_KEY);
                }
                status.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }
    
    /**
     * Returns the status for this Entry.
     * 
     * @return the current status
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    
    /**
     * Sets the difficulty for this Entry.
     * 
     * @param difficulty the new difficulty
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        // Same identity check, event order and listener hand-off as setPmStatus, using
        // pmDifficultyListener.
        if (pmDifficulty != difficulty) {
            PmDifficulty tmp = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, tmp, difficulty);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmDifficultyListener);
            }
            if (difficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this,
                                                          PM_DIFFICULTY_KEY);
                }
                difficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }
    
    /**
     * Returns the difficulty for this Entry.
     * 
     * @return the current difficulty
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    
    /**
     * Sets the priority for this Entry.
     * 
     * @param priority the new priority
     */
    public void setPmPriority(PmPriority priority) {
        // Same pattern as setPmStatus with pmPriorityListener. Listeners see the new priority in
        // the field before the old one is unregistered.
        if (pmPriority != priority) {
            PmPriority tmp = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, tmp, priority);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmPriorityListener);
            }
            if (priority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this,
                                                        PM_PRIORITY_KEY);
                }
                priority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }
    
    /**
     * Returns the priority for this Entry.
     * 
     * @return the current priority
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    
    /**
     * Sets the version for this Entry.
     * 
     * @param version the new version
     */
    public void setPmVersion(PmVersion version) {
        // Same pattern as setPmStatus with pmVersionListener.
        if (pmVersion != version) {
            PmVersion tmp = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange(PM_VERSION_KEY, tmp, version);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmVersionListener);
            }
            if (version != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this,
                                                       PM_VERSION_KEY);
                }
                version.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }
    
    /**
     * Returns the version for this Entry.
     * 
     * @return the current version
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    
    /**
     * Sets the iteration for this Entry.
     * 
     * @param iteration the new iteration
     */
    public void setPmIteration(PmIteration iteration) {
        // Same pattern as setPmStatus with pmIterationListener; setting null unregisters the old
        // iteration and drops the listener.
        if (pmIteration != iteration) {
            PmIteration tmp = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, tmp, iteration);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmIterationListener);
            }
            if (iteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this,
                                                         PM_ITERATION_KEY);
                }
                iteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }
    
    /**
     * Returns the iteration for this Entry.
     * 
     * @return the current iteration
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    
    /**
     * Sets the phase for this Entry.
     * 
     * @param phase the new phase
     */
    public void setPmPhase(PmPhase phase) {
        // Same pattern as setPmStatus with pmPhaseListener.
        if (pmPhase != phase) {
            PmPhase tmp = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE_KEY, tmp, phase);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmPhaseListener);
            }
            if (phase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this,
                                                     PM_PHASE_KEY);
                }
                phase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }
    
    /**
     * Returns the phase for this Entry.
     * 
     * @return the current phase
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    /**
     * Sets the discipline for this Entry.
     * 
     * @param discipline the new discipline
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        // Same pattern as setPmStatus with pmDisciplineListener.
        if (pmDiscipline != discipline) {
            PmDiscipline tmp = pmDiscipline;
            pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, tmp, discipline);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(pmDisciplineListener);
            }
            if (discipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this,
                                                          PM_DISCIPLINE_KEY);
                }
                discipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }
    
    /**
     * Returns the discipline for this Entry.
     * 
     * @return the current discipline
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    
    /**
     * Sets the author for this Entry.
     * 
     * @param pmAuthor the new author
     */
    public void setPmAuthor(String pmAuthor) {
        // null is accepted and stored, yet buildSaveStateInner still writes the field, because
        // author is saved unconditionally.
        if (this.pmAuthor != pmAuthor &&
            (this.pmAuthor == null ||
             !this.pmAuthor.equals(pmAuthor))) {
            String tmp = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, tmp, pmAuthor);
            registerChange();
        }
    }
    
    /**
     * Returns the author for this Entry.
     * 
     * @return the current author
     */
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    /**
     * Sets the creation date and time for this Entry.
     * 
     * @param pmCreateDateTime the new creation date and time
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same null-safe comparison as setPmAuthor. The creation time, too, is written on every
        // save whatever it holds.
        if (this.pmCreateDateTime != pmCreateDateTime &&
            (this.pmCreateDateTime == null ||
             !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String tmp = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, tmp, pmCreateDateTime);
            registerChange();
        }
    }
    
    /**
     * Returns the creation date and time for this Entry.
     * 
     * @return the current creation date and time
     */
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    /**
     * Sets the last modification value for this Entry.
     * 
     * @param pmLastModified the new last modification value
     */
    public void setPmLastModified(String pmLastModified) {
        // Same null-safe comparison as the other string setters. The value is written on save only
        // when non-null.
        if (this.pmLastModified != pmLastModified &&
            (this.pmLastModified == null ||
             !this.pmLastModified.equals(pmLastModified))) {
            String tmp = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, tmp, pmLastModified);
        }
    }
    
    /**
     * Returns the last modification value for this Entry.
     * 
     * @return the current last modification value
     */
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    /**
     * Sets the user ID for this Entry.
     * 
     * @param userID the new user ID
     */
    public void setUserID(String userID) {
        // After the usual commit, event and registerChange, ElementIdManager is notified through
        // updateCurrentUserId(this), which receives the whole element rather than the new ID. This
        // happens only when the ID actually changes, including a change to null.
        if (this.userID != userID &&
            (this.userID == null ||
             !this.userID.equals(userID))) {
            String tmp = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, tmp, userID);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
    
    /**
     * Returns the user ID for this Entry.
     * 
     * @return the current user ID
     */
    public String getUserID() {
        return this.userID;
    }
    
    /**
     * Sets the last numeric value of the user ID for this Entry.
     * 
     * @param userIDLastNumericValue the new last numeric value
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // A plain int comparison. 0 is the initial value and the one buildSaveStateInner omits.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int tmp = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, tmp, userIDLastNumericValue);
            registerChange();
        }
    }
    
    /**
     * Returns the last numeric value of the user ID for this Entry.
     * 
     * @return the current last numeric value
     */
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
    
    /**
     * Works like setPmStatus: an identity check, then the event, then entityListener (also a
     * PmListener, keyed by ENTITY_KEY) moves from the old WorkItem5 to the new one, and is dropped
     * when entity becomes null.
     */
    public void setEntity(WorkItem5 entity) {
        if (this.entity != entity) {
            WorkItem5 tmp = this.entity;
            this.entity = entity;
            commitChange();
            fireChange(ENTITY_KEY, tmp, entity);
            registerChange();
            if (tmp != null) {
                tmp.removeReferencedBy(entityListener);
            }
            if (entity != null) {
                if (entityListener == null) {
                    entityListener = new PmListener(this,
                                                    ENTITY_KEY);
                }
                entity.addReferencedBy(entityListener);
            } else {
                entityListener = null;
            }
        }
    }
    
    public WorkItem5 getEntity() {
        return entity;
    }
}
