/*
 * Holds one requirement element: scalar fields (quality score and reason, transit endpoints,
 * author, timestamps, user ID), two documentation strings, three child lists (comments, voices,
 * references) and seven PM element references. Most setters share one sequence: skip if unchanged,
 * assign, commitChange, fire a change event under the matching key constant, then registerChange.
 * The string-keyed accessors (getProperty, set/getIntProperty, setStringProperty, the collection
 * and element variants) dispatch on those same constants and pass any other key to the superclass.
 * buildSaveStateInner writes non-default values into an XmlElement. loadChildren reads the
 * scalars, documentation and lists back through the setters, and loadExtras reads the PM elements.
 * Per-list and per-PM listener fields are kept in step with whichever elements are currently held.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Requirement extends ModelElement {
    // =============================================
    // Constants
    // =============================================

    // Property keys
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    /**
     * These key strings serve three roles at once: XML names in buildSaveStateInner and the load
     * methods, event names passed to fireChange/fireIntChange, and the dispatch keys for the
     * generic property accessors, so renaming one changes the saved format as well as the API.
     */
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

    // =============================================
    // Data Members
    // =============================================

    private int qualityScore = -1;
    /**
     * Null means no reason is set, and buildSaveStateInner skips it, just as it skips qualityScore
     * while that holds its -1 default.
     */
    private String qualityReason = null;
    /**
     * Stays null until getComments, a load or a collection setter installs a list;
     * commentsListener is built lazily via getReferenceProperty and added to every element of the
     * current list, while commentsChildListener is only stored by onChange and handed to the
     * ElementCommand from getProperty.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsChildListener;
    /**
     * Null means no rich documentation; renderDocumentation then falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";
    /**
     * Same null-until-needed pattern and listener pair as comments, keyed by VOICES_KEY.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesChildListener;
    /**
     * Same null-until-needed pattern and listener pair as comments, keyed by REFERENCES_KEY.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesChildListener;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM field below has a paired listener that its setter creates on the first non-null
     * assignment and sets back to null when the field is cleared.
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
     * Evaluated once per instance at construction; buildSaveStateInner writes pmAuthor and
     * pmCreateDateTime even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * userID changes trigger ElementIdManager.refreshElement; userIDLastNumericValue uses 0 as its
     * unsaved default.
     */
    private String userID = null;
    private int userIDLastNumericValue = 0;

    // =============================================
    // Constructors
    // =============================================

    public Requirement(ElementType elementType) {
        // The field initializers, including the two DefaultsProvider calls, run only after this
        // super call returns.
        super(elementType);
    }

    // =============================================
    // Setters
    // =============================================


    public void setQualityScore(int newValue) {
        // An equal value returns early, so setting the same score twice calls commitChange and
        // fires the event once, not twice.
        if (this.qualityScore != newValue) {
            int oldValue = this.qualityScore;
            this.qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    // =============================================
    // Getters
    // =============================================

    public int getQualityScore() {
        return qualityScore;
    }

    // =============================================
    // Attributes, Children, and Links
    // =============================================

    @Override
    public PropertyDescriptor getProperty(String s) {
        // Builds a fresh descriptor on every call rather than caching one. The defaults given here
        // (-1, null, 0) match the field initializers, which are also the values the save code
        // omits.
        if (QUALITY_SCORE_KEY.equals(s)) {

            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true,
                    -1);
        }
        if (QUALITY_REASON_KEY.equals(s)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason",
                    true, null);

        }
        if (COMMENTS_KEY.equals(s)) {

            // commentsChildListener is null until onChange has stored a value for COMMENTS_KEY, so
            // a descriptor built earlier carries null.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
                    new String[]{"Comment"},
                    commentsChildListener);
        }

        if (DOCUMENTATION_KEY.equals(s)) {
            // Only the rich documentation key has a descriptor; the "_plain" variant is reachable
            // only through setStringProperty and getPropertyValue.
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation",
                    true, null);
        }
        if (VOICES_KEY.equals(s)) {

            return new ElementCommand(this, VOICES_KEY, "Voices", true,
                    new String[]{"Voice"},
                    voicesChildListener);
        }
        if (REFERENCES_KEY.equals(s)) {

            return new ElementCommand(this, REFERENCES_KEY, "References", true,
                    new String[]{"Reference"},
                    referencesChildListener);
        }
        if (TRANSIT_FROM_KEY.equals(s)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);

        }
        if (TRANSIT_TO_KEY.equals(s)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);

        }
        if (PM_STATUS_KEY.equals(s)) {

            // Each PM descriptor names a single type string, the same pattern repeated for all
            // seven PM keys below.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true,
                    new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(s)) {

            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty",
                    true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true,
                    new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true,
                    new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration",
                    true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true,
                    new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(s)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline",
                    true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(s)) {
            // The default is fetched from DefaultsProvider on each call; it is not read from the
            // pmAuthor field.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(s)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time",
                    true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(s)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified",
                    true, null);

        }
        if (USER_ID_KEY.equals(s)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);

        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(s)) {
            // The display label is used exactly as written here.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                    "User IDLast Numeric Value", true, 0);

        }
        // Keys not matched above are resolved by ModelElement.
        return super.getProperty(s);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String id) {
        // Creates at most one CollectionListener per list key and caches it in the field, so the
        // setComments/setVoices/setReferences methods add and later remove the same instance on
        // each element.
        if (COMMENTS_KEY.equals(id)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(id)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(id)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }

        // Other keys are resolved by the superclass.
        return super.getReferenceProperty(id);
    }


    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        // Superclass content is written first; the checks below then write each field only when it
        // differs from its initial value.
        XmlElement result = super.buildSaveStateInner(ctx);
        // -1 is the unset score; 0 or any other value is written.
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            // The three lists are written with the last flag true and the PM elements below with
            // false; loadChildren and loadExtras read them back with the same flags.
            writeChild(result, ctx, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // Written under "documentation_plain" whenever the value is null or non-empty: "" is
        // skipped, "abc" is written, and null is passed on to writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, ctx, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(result, ctx, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo);
        }

        if (pmStatus != null) {
            writeChild(result, ctx, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, ctx, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, ctx, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, ctx, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, ctx, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Unlike the other fields these two have no guard, so they are written even when null.
        writeString(result, PM_AUTHOR_KEY, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
        }

        if (userID != null) {
            writeString(result, USER_ID_KEY, userID);
        }
        // 0 is the default and is skipped; any other value, including negatives, is written.
        if (userIDLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        return result;
    }

    @Override
    protected void loadChildren(XmlElement e, ReadContext ctx,
                               ReadOptions options) throws IOException,
            ParseException {
        // Each read below passes the current field value as the default argument, and each value
        // goes through its setter, so change events and registerChange run only for values that
        // actually differ.
        super.loadChildren(e, ctx, options);
        setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));


        // A null array clears the list. Otherwise an empty CommentList is installed first, so
        // setComments's per-element loop sees nothing, and the loaded elements are then appended
        // one at a time through comments.add.
        ModelNode2[] elements = readChildren(e, ctx, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (elements == null) {
            setComments((CommentList) null);
        } else {
            int count = elements.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(elements[i]);
            }
        }
        // Rich documentation is read before its plain counterpart, each under its own key.
        setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(e, DOCUMENTATION_KEY + "_plain", documentationPlain));
        // Voices are rebuilt with the same null-or-fill steps as comments.
        elements = readChildren(e, ctx, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (elements == null) {
            setVoices((VoiceList) null);
        } else {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(elements[i]);
            }
        }
        // References are rebuilt with the same null-or-fill steps as comments.
        elements = readChildren(e, ctx, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (elements == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(elements[i]);
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
        // Unlike the other fields, these two pass null rather than the current value as the
        // default, so the value captured from DefaultsProvider at construction does not serve as
        // the fallback.
        setPmAuthor(readString(e, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(e, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY,
                userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext ctx,
                                    ReadOptions options) throws IOException,
            ParseException {
        // PM elements are read here rather than in loadChildren. The locals shadow the fields,
        // hence the explicit this. in each default argument.
        super.loadExtras(e, ctx, options);
        PmStatus pmStatus = (PmStatus) readChild(e, ctx, PM_STATUS_KEY, this.pmStatus, false,
                options);
        // A null result leaves the field as it is; these reads never clear a PM value.
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(e, ctx, PM_DIFFICULTY_KEY, this.pmDifficulty,
                false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(e, ctx, PM_PRIORITY_KEY, this.pmPriority, false,
                options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(e, ctx, PM_VERSION_KEY, this.pmVersion, false,
                options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(e, ctx, PM_ITERATION_KEY, this.pmIteration, false,
                options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(e, ctx, PM_PHASE_KEY, this.pmPhase, false,
                options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(e, ctx, PM_DISCIPLINE_KEY,
                this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }

    }

    @Override
    public boolean setIntProperty(String key, int value) {
        // Returns true when this class handled the key; other keys go to the superclass, whose
        // return value is passed through.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        // Ints are converted with String.valueOf, so an unset score is reported as "-1".
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(key)) {
            // DOCUMENTATION_KEY reads the plain text here, not the rich documentation field.
            return getDocumentationPlain();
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

    @Override
    public boolean setStringProperty(String key, String value) {
        // DOCUMENTATION_KEY writes documentationPlain here, while setStringPropertyB writes the
        // rich documentation field for the same key.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        // A non-null value is cast to ElementList3 and copied into a new list of the concrete
        // type; a value of another ElementReference type throws ClassCastException, and null
        // clears the list.
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList(
                    (ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        // Goes through getComments and its siblings, so reading a list that is not set yet
        // installs an empty one without firing an event.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // Replaces the whole list exactly as setCollectionProperty does; nothing is appended to an
        // existing list.
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList(
                    (ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Same as getCollectionProperty: an absent list is created empty on read.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 value) {
        // Stores the factory that getProperty passes into the matching ElementCommand; a later
        // call for the same key replaces it.
        if (COMMENTS_KEY.equals(key)) {
            commentsChildListener = value;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesChildListener = value;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesChildListener = value;
            return;
        }
        super.onChange(key, value);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element in references, voices or comments reports
        // isOwnedByDiagram, checking in that order. It reads the fields directly rather than
        // calling the getters, so no empty list is created. Each element is cast to
        // ModelElement35, which throws ClassCastException for an element of another type.
        if (references != null) {
            for (Iterator it = references.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator it = voices.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator it = comments.iterator(); it.hasNext();) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        // Sets the rich documentation field, the counterpart of setStringProperty's plain-text
        // handling for the same key.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean shouldFormat) {
        // shouldFormat only matters when the rich documentation is null; see renderDocumentation.
        if (DOCUMENTATION_KEY.equals(key)) {
            return renderDocumentation(shouldFormat);
        }
        return super.getStringPropertyFlag(key, shouldFormat);
    }


    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // The cast accepts null, which clears the field; a value of the wrong type throws
        // ClassCastException before the setter runs.
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }


    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored PM element or null; nothing is created on read here.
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
        }
        return super.getElementProperty(key);
    }

    public void setQualityReason(String newValue) {
        // The identity test catches two nulls and the same instance. The equals test then handles
        // a null old value safely: old "a" to new null proceeds because "a".equals(null) is false,
        // and old null to new "a" proceeds through the null check.
        if (this.qualityReason != newValue) {
            if (this.qualityReason == null
                    || !this.qualityReason.equals(newValue)) {
                String oldValue = this.qualityReason;
                this.qualityReason = newValue;
                commitChange();
                fireChange(QUALITY_REASON_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }


    public void setComments(CommentList newValue) {
        // Always fires; getCommentsOrCreate uses the two-argument form with fire false instead.
        setComments(newValue, true);
    }

    public CommentList getComments() {
        // Never returns null, because a missing list is created and installed silently.
        return getCommentsOrCreate(true);
    }

    /**
     * The field is reassigned before anything else. Each old element is then removed from
     * commentsListener and the old list released. Each new element is added to the listener and
     * re-tracked by its repository, and the new list is attached under COMMENTS_KEY. Change events
     * run last, and only when fire is true.
     */
    public void setComments(CommentList newValue, boolean fire) {
        CommentList oldValue = this.comments;
        this.comments = newValue;
        // Removal is skipped when no listener exists, since none was ever added to the old
        // elements.
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] currentElements = oldValue.getElements();
                int count = currentElements == null ? 0 : currentElements.length;
                for (int i = 0; i < count; i++) {
                    currentElements[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] newElements = newValue.getElements();
            int count = newElements == null ? 0 : newElements.length;
            // The listener is only created when there is at least one element, so an empty list
            // leaves commentsListener as it was, possibly null.
            if (count > 0 && this.commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                newElements[i].addReferencedBy(commentsListener);
                // Re-register the element with its repository, keeping its views
                ChangeTracker t = newElements[i].getDirectRepository();
                if (t != null) {
                    Subscription[] savedViews = null;
                    try {
                        savedViews = newElements[i].getModelViewArray();
                        t.track(newElements[i], false);
                        newElements[i].setRepository(t);
                    } finally {
                        if (savedViews != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                newElements[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after all elements are registered and re-tracked.
            newValue.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list drops the cached listener, so getReferenceProperty builds a new
            // one next time.
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this returns the current value, which may be null; with true it installs
     * an empty list without events.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the normal event, a boolean "htmlDocumentation" change (false to true) is also fired,
     * because getHtmlDocumentation's output depends on this field.
     */
    public void setDocumentation(String newValue) {
        if (this.documentation != newValue) {
            if (this.documentation == null
                    || !this.documentation.equals(newValue)) {
                String oldValue = this.documentation;
                this.documentation = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getHtmlDocumentation() {
        return renderDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, even if empty: "" is returned as is. Only
     * when it is null is the plain text used, run through TextUtils.toHtml when shouldFormat is
     * true and returned raw otherwise.
     */
    public String renderDocumentation(boolean shouldFormat) {
        if (documentation != null) {
            return documentation;
        }
        return shouldFormat ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION_KEY as setDocumentation, so the key alone does not tell a
     * listener which of the two fields changed; "htmlDocumentation" is fired afterwards here too.
     */
    public void setDocumentationPlain(String newValue) {
        if (this.documentationPlain != newValue) {
            if (this.documentationPlain == null
                    || !this.documentationPlain.equals(newValue)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }


    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using voicesListener and VOICES_KEY.
     */
    public void setVoices(VoiceList newValue, boolean fire) {
        VoiceList oldValue = this.voices;
        this.voices = newValue;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] currentElements = oldValue.getElements();
                int count = currentElements == null ? 0 : currentElements.length;
                for (int i = 0; i < count; i++) {
                    currentElements[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] newElements = newValue.getElements();
            int count = newElements == null ? 0 : newElements.length;
            if (count > 0 && this.voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                newElements[i].addReferencedBy(voicesListener);
                // Re-register the element with its repository, keeping its views
                ChangeTracker t = newElements[i].getDirectRepository();
                if (t != null) {
                    Subscription[] savedViews = null;
                    try {
                        savedViews = newElements[i].getModelViewArray();
                        t.track(newElements[i], false);
                        newElements[i].setRepository(t);
                    } finally {
                        if (savedViews != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                newElements[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Same create-on-demand rule as getCommentsOrCreate.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using referencesListener and
     * REFERENCES_KEY.
     */
    public void setReferences(ReferenceList newValue, boolean fire) {
        ReferenceList oldValue = this.references;
        this.references = newValue;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] currentElements = oldValue.getElements();
                int count = currentElements == null ? 0 : currentElements.length;
                for (int i = 0; i < count; i++) {
                    currentElements[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] newElements = newValue.getElements();
            int count = newElements == null ? 0 : newElements.length;
            if (count > 0 && this.referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                newElements[i].addReferencedBy(referencesListener);
                // Re-register the element with its repository, keeping its views
                ChangeTracker t = newElements[i].getDirectRepository();
                if (t != null) {
                    Subscription[] savedViews = null;
                    try {
                        savedViews = newElements[i].getModelViewArray();
                        t.track(newElements[i], false);
                        newElements[i].setRepository(t);
                    } finally {
                        if (savedViews != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int j = 0; j < savedViews.length; j++) {
                                newElements[i].addModelView(savedViews[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Same create-on-demand rule as getCommentsOrCreate.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newValue) {
        // Uses the same identity-then-equals change test as setQualityReason.
        if (this.transitFrom != newValue) {
            if (this.transitFrom == null
                    || !this.transitFrom.equals(newValue)) {
                String oldValue = this.transitFrom;
                this.transitFrom = newValue;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        // Uses the same identity-then-equals change test as setQualityReason.
        if (this.transitTo != newValue) {
            if (this.transitTo == null
                    || !this.transitTo.equals(newValue)) {
                String oldValue = this.transitTo;
                this.transitTo = newValue;
                commitChange();
                fireChange(TRANSIT_TO_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus newValue) {
        // Only identity is compared, with no equals check. Events fire before the listener is
        // moved, and the same PmListener is reused when one status replaces another; clearing to
        // null discards it, so the next non-null value gets a new one.
        if (this.pmStatus != newValue) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (newValue != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                newValue.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newValue) {
        // Same listener handling as setPmStatus, for the difficulty key.
        if (this.pmDifficulty != newValue) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (newValue != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newValue.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newValue) {
        // Same listener handling as setPmStatus, for the priority key.
        if (this.pmPriority != newValue) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (newValue != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                newValue.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newValue) {
        // Same listener handling as setPmStatus, for the version key.
        if (this.pmVersion != newValue) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (newValue != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                newValue.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newValue) {
        // Same listener handling as setPmStatus, for the iteration key.
        if (this.pmIteration != newValue) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (newValue != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                newValue.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newValue) {
        // Same listener handling as setPmStatus, for the phase key.
        if (this.pmPhase != newValue) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (newValue != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                newValue.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newValue) {
        // Same listener handling as setPmStatus, for the discipline key.
        if (this.pmDiscipline != newValue) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (newValue != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newValue.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String newValue) {
        // A null author is allowed and will be saved as such, since buildSaveStateInner writes
        // pmAuthor without a guard.
        if (this.pmAuthor != newValue) {
            if (this.pmAuthor == null
                    || !this.pmAuthor.equals(newValue)) {
                String oldValue = this.pmAuthor;
                this.pmAuthor = newValue;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        // Also reached from loadChildren with a null default, so a missing saved entry can reset
        // this value.
        if (this.pmCreateDateTime != newValue) {
            if (this.pmCreateDateTime == null
                    || !this.pmCreateDateTime.equals(newValue)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = newValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        // Commits and fires the change event but, unlike the other setters in this class, does not
        // call registerChange.
        if (this.pmLastModified != newValue) {
            if (this.pmLastModified == null
                    || !this.pmLastModified.equals(newValue)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = newValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String newValue) {
        // After the usual events, ElementIdManager.refreshElement is called with this element, but
        // only when the ID actually changed.
        if (this.userID != newValue) {
            if (this.userID == null
                    || !this.userID.equals(newValue)) {
                String oldValue = this.userID;
                this.userID = newValue;
                commitChange();
                fireChange(USER_ID_KEY, oldValue, newValue);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int newValue) {
        // Same equality short-circuit as setQualityScore; fires an int change event rather than an
        // object one.
        if (this.userIDLastNumericValue != newValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
