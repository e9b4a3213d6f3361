/*
 * Holds the editable properties of a required-resource model element and keeps them in step with
 * change events, element references and the XML save format. Each property has a key constant, a
 * field with a default, a setter that fires events only when the value changes, and cases in the
 * by-key accessors that generic code calls instead of the typed methods. The three lists and eight
 * single element references put a listener object on each referenced element and move it when the
 * value is replaced. buildSaveStateInner mostly writes values that differ from their defaults, and
 * loadChildren and loadExtras read them back through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every by-key method below compares the key with each constant in turn and hands any other key to
 * the superclass, so a new property needs a case in each relevant accessor as well as in save and
 * load.
 */
public class BPSimRequiredResource extends BaseModelElement {
    // Property keys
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
    public static final String RESOURCE_KEY = "resource";
    public static final String REQUIRE_AMOUNT_KEY = "requireAmount";

    /**
     * -1 is the default: getProperty reports -1 as the descriptor default and buildSaveStateInner
     * skips the score while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The three lists stay null until a setter or lazy getter creates them; isLocalOnly and the
     * save step read the fields directly, so they never create a list.
     */
    private CommentList comments = null;
    /**
     * The CollectionListener put on every element of the comments list through addReferencedBy;
     * created on demand by getReferenceProperty and set to null when the list is set to null.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Set only through onChange and handed to the ElementCommand descriptor that getProperty
     * builds, so that descriptor gets null if onChange has not yet been called for the comments
     * key.
     */
    private ElementFactory5 commentsListener;
    /**
     * Rich documentation text; while non-null it wins over documentationPlain in
     * getDocumentationText, whatever the html flag.
     */
    private String documentation;
    /**
     * Plain documentation text, starting empty; setStringProperty and getPropertyValue use this
     * field, not documentation.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each single reference has its own binding, a PmListener that the setter puts on the
     * referenced element and takes off when the value changes.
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
     * Author and creation time are filled from DefaultsProvider when the object is constructed,
     * and buildSaveStateInner writes both on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the default, matched by the getProperty descriptor and skipped on save.
     */
    private int userIDLastNumericValue = 0;
    /**
     * The referenced resource element; its binding is also a PmListener, the same kind the pm*
     * references use.
     */
    private ModelElement35 resource = null;
    private ChangeListener2 resourceBinding;
    /**
     * Defaults to 1, the value getProperty reports and the one save skips.
     */
    private int requireAmount = 1;

    public BPSimRequiredResource(ElementType type) {
        super(type);
    }

    /**
     * Does nothing when the score is unchanged; otherwise commits, fires an int change with old
     * and new values, then registers the change, the same order the other setters use.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a fresh descriptor on every call; the defaults passed (-1, 0, 1, null) match the
     * field initializers, and each list descriptor carries the listener last given to onChange for
     * that key.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(name)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsListener);
        } else if (DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(name)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesListener);
        } else if (REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesListener);
        } else if (TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(name)) {
            // Author and creation time defaults are read from DefaultsProvider again at each call
            // rather than taken from the fields.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(name)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        } else if (RESOURCE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, RESOURCE_KEY, "Resource", true, new String[]{"BPSimResource"});
        } else if (REQUIRE_AMOUNT_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, REQUIRE_AMOUNT_KEY, "Require Amount", true, 1);
        }
        return super.getProperty(name);
    }

    /**
     * Creates the CollectionListener for a list on first request and caches it in the binding
     * field, so the list setters and outside callers share one listener per list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String collectionName) {
        if (COMMENTS_KEY.equals(collectionName)) {
            if (commentsBinding == null)
                commentsBinding = new CollectionListener(this, COMMENTS_KEY);
            return commentsBinding;
        } else if (VOICES_KEY.equals(collectionName)) {
            if (voicesBinding == null)
                voicesBinding = new CollectionListener(this, VOICES_KEY);
            return voicesBinding;
        } else if (REFERENCES_KEY.equals(collectionName)) {
            if (referencesBinding == null)
                referencesBinding = new CollectionListener(this, REFERENCES_KEY);
            return referencesBinding;
        }
        return super.getReferenceProperty(collectionName);
    }

    /**
     * Starts from the superclass element and adds a child per property only when it differs from
     * its default, so an untouched element adds little; author and creation time are the
     * exceptions and are always written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement element = super.buildSaveStateInner(ctx);

        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        // Lists are written with the flag true and single references with false, the same flag
        // each is read back with in loadChildren and loadExtras.
        if (comments != null) {
            writeChild(element, ctx, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is written under documentation_plain unless it is empty as it starts; a
        // null value passes this test and is written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, DOCUMENTATION_KEY + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, ctx, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, ctx, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, ctx, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, ctx, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, ctx, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, ctx, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, ctx, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Written with no null check, unlike the properties around them.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (resource != null) {
            writeChild(element, ctx, RESOURCE_KEY, resource, false);
        }
        if (requireAmount != 1) {
            writeInt(element, REQUIRE_AMOUNT_KEY, requireAmount);
        }
        return element;
    }

    /**
     * Reads scalar properties and the three lists through the public setters, so only values that
     * differ from the current ones fire change events; element references are read later, in
     * loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext loadCtx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, loadCtx, options);
        // Each read is given the field's current value as its last argument, and the setter is a
        // no-op when the value read equals it.
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the list; otherwise an empty list is set first and the read
        // elements are added one by one in read order, so setComments finds no elements then and
        // creates no binding at that point.
        ModelNode2[] allComments = readChildren(element, loadCtx, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (allComments == null) {
            setComments((CommentList)null);
        } else {
            int count = allComments.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(allComments[i]);
            }
        }
        // Both documentation fields are read; a saved element may hold either or both, and
        // getDocumentationText prefers the rich text when it is present.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, DOCUMENTATION_KEY + "_plain", documentationPlain));
        ModelNode2[] allVoices = readChildren(element, loadCtx, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (allVoices == null) {
            setVoices((VoiceList)null);
        } else {
            int count = allVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(allVoices[i]);
            }
        }
        ModelNode2[] allReferences = readChildren(element, loadCtx, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (allReferences == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = allReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(allReferences[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Author and creation time are given null, not the current field value or the
        // DefaultsProvider values, unlike the neighbouring reads.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setRequireAmount(readInt(element, REQUIRE_AMOUNT_KEY, requireAmount));
    }

    /**
     * Reads the eight single element references after the superclass extras; a null result skips
     * the setter, so a missing child leaves any reference already set in place instead of clearing
     * it.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext loadCtx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, loadCtx, options);
        PmStatus readPmStatus = (PmStatus)readChild(element, loadCtx, PM_STATUS_KEY, pmStatus, false, options);
        if (readPmStatus != null) {
            setPmStatus(readPmStatus);
        }
        PmDifficulty readPmDifficulty = (PmDifficulty)readChild(element, loadCtx, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (readPmDifficulty != null) {
            setPmDifficulty(readPmDifficulty);
        }
        PmPriority readPmPriority = (PmPriority)readChild(element, loadCtx, PM_PRIORITY_KEY, pmPriority, false, options);
        if (readPmPriority != null) {
            setPmPriority(readPmPriority);
        }
        PmVersion readPmVersion = (PmVersion)readChild(element, loadCtx, PM_VERSION_KEY, pmVersion, false, options);
        if (readPmVersion != null) {
            setPmVersion(readPmVersion);
        }
        PmIteration readPmIteration = (PmIteration)readChild(element, loadCtx, PM_ITERATION_KEY, pmIteration, false, options);
        if (readPmIteration != null) {
            setPmIteration(readPmIteration);
        }
        PmPhase readPmPhase = (PmPhase)readChild(element, loadCtx, PM_PHASE_KEY, pmPhase, false, options);
        if (readPmPhase != null) {
            setPmPhase(readPmPhase);
        }
        PmDiscipline readPmDiscipline = (PmDiscipline)readChild(element, loadCtx, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (readPmDiscipline != null) {
            setPmDiscipline(readPmDiscipline);
        }
        // The resource follows the same rule; the cast throws ClassCastException if a non-null
        // child is not a ModelElement35.
        ModelElement35 readResource = (ModelElement35)readChild(element, loadCtx, RESOURCE_KEY, resource, false, options);
        if (readResource != null) {
            setResource(readResource);
        }
    }

    /**
     * Returns true after routing one of its three int keys to the typed setter; any other key goes
     * to the superclass, whose result is returned.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if (REQUIRE_AMOUNT_KEY.equals(name)) {
            setRequireAmount(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        } else if (REQUIRE_AMOUNT_KEY.equals(key)) {
            return getRequireAmount();
        }
        return super.getIntProperty(key);
    }

    /**
     * Ints come back as decimal strings (a score of -1 gives "-1"), and the documentation key
     * yields the plain text, never the rich text.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (REQUIRE_AMOUNT_KEY.equals(name)) {
            return String.valueOf(getRequireAmount());
        }
        return super.getPropertyValue(name);
    }

    /**
     * For the documentation key this sets the plain text; the rich text is set only through
     * setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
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

    /**
     * Replaces the named list rather than appending to it: the reference is cast to ElementList3
     * and passed to a new typed list, or the list is cleared when it is null;
     * setCollectionProperty does the same.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference obj) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(obj == null ? null : new CommentList((ElementList3)obj));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(obj == null ? null : new VoiceList((ElementList3)obj));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(obj == null ? null : new ReferenceList((ElementList3)obj));
            return true;
        }
        return super.addCollectionProperty(key, obj);
    }

    /**
     * Goes through the lazy getters, so asking for a list that was never set creates and stores an
     * empty one without firing a change.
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

    @Override
    public boolean setCollectionProperty(String key, ElementReference val) {
        if (COMMENTS_KEY.equals(key)) {
            setComments(val == null ? null : new CommentList((ElementList3)val));
            return true;
        } else if (VOICES_KEY.equals(key)) {
            setVoices(val == null ? null : new VoiceList((ElementList3)val));
            return true;
        } else if (REFERENCES_KEY.equals(key)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3)val));
            return true;
        }
        return super.setCollectionProperty(key, val);
    }

    /**
     * Same lookup as getListProperty, including the lazy creation of an empty list.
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

    /**
     * Stores the listener for the named list so later getProperty descriptors pass it on; a second
     * call replaces the earlier listener, and other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 listener) {
        if (COMMENTS_KEY.equals(key)) {
            commentsListener = listener;
            return;
        } else if (VOICES_KEY.equals(key)) {
            voicesListener = listener;
            return;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesListener = listener;
            return;
        }
        super.onChange(key, listener);
    }

    /**
     * Returns true as soon as any element in references, voices or comments, checked in that
     * order, is owned by a diagram; null lists are skipped without being created, and each element
     * is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * For the documentation key this sets the rich text, whereas setStringProperty sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String key, String text) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(key, text);
    }

    /**
     * Sends the documentation key to getDocumentationText, so the html flag matters only while the
     * rich text is null.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean html) {
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationText(html);
        }
        return super.getStringPropertyFlag(name, html);
    }

    /**
     * Casts the object to the named reference's type before calling its setter; a mismatched
     * object throws ClassCastException, and null clears the reference.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 object) {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus)object);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty)object);
            return true;
        } else if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority)object);
            return true;
        } else if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion)object);
            return true;
        } else if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration)object);
            return true;
        } else if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase)object);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline)object);
            return true;
        } else if (RESOURCE_KEY.equals(key)) {
            setResource((ModelElement35)object);
            return true;
        }
        return super.setElementProperty(key, object);
    }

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
        } else if (RESOURCE_KEY.equals(key)) {
            return getResource();
        }
        return super.getElementProperty(key);
    }

    /**
     * The reference test skips the same object and equals skips an equal string; changing "a" to
     * null proceeds because "a".equals(null) is false, while null to null stops at the first test.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Fires events; the two-argument form lets the lazy getter install a list silently.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created empty on the first call.
     */
    public CommentList getComments() {
        return getCommentsLazy(true);
    }

    /**
     * Replaces the list without comparing it with the current one. Old elements lose the binding
     * and the old list is released; each new element gets the binding and, if it has a change
     * tracker, is tracked again; the new list is then attached to this owner under the comments
     * key. Events fire only when doFire is true.
     */
    public void setComments(CommentList value, boolean doFire) {
        CommentList oldValue = comments;
        comments = value;
        // The binding is taken off old elements only when one exists; the old list is released
        // either way.
        if (oldValue != null) {
            if (commentsBinding != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The binding is created only when there is an element to receive it; an empty list
            // leaves the field as it was.
            if (count > 0 && commentsBinding == null) {
                commentsBinding = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsBinding);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, restoring the element's subscriptions afterwards
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        // Runs even when track or setChangeTracker throws, so the element keeps
                        // its views; if the snapshot is null nothing is cleared or restored.
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has been bound and re-tracked.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // A null list drops the binding, so the next non-empty list gets a new
            // CollectionListener through getReferenceProperty.
            commentsBinding = null;
        }
        // The event carries the old and new list objects; the old one has already been released by
        // this point.
        if (doFire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false it only reports the current list, possibly null; with true it installs an
     * empty list without firing events.
     */
    protected CommentList getCommentsLazy(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the documentation change, fires an htmlDocumentation change from false to true each
     * time the text changes, whatever the new text is.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentationText(true);
    }

    /**
     * With documentation null and plain text "a b", html true returns TextUtils.toHtml("a b") and
     * html false returns "a b"; once documentation is set, both calls return it unchanged.
     */
    public String getDocumentationText(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same documentation key as setDocumentation, so a listener cannot tell from
     * the key which of the two texts changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoicesLazy(true);
    }

    /**
     * Same steps as the two-argument setComments, applied to the voices list and its binding.
     */
    public void setVoices(VoiceList value, boolean doFire) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesBinding != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesBinding == null) {
                voicesBinding = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesBinding);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesBinding = null;
        }
        if (doFire) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same contract as getCommentsLazy, for voices.
     */
    protected VoiceList getVoicesLazy(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferencesLazy(true);
    }

    /**
     * Same steps as the two-argument setComments, applied to the references list and its binding.
     */
    public void setReferences(ReferenceList value, boolean doFire) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesBinding != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesBinding);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesBinding == null) {
                referencesBinding = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesBinding);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesBinding = null;
        }
        if (doFire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Same contract as getCommentsLazy, for references.
     */
    protected ReferenceList getReferencesLazy(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-safe comparison as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Events fire before the binding moves: the old status loses the PmListener, the new one gets
     * it, created on first use, and a null value drops it so a later status gets a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusBinding);
            }
            if (value != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusBinding);
            } else {
                pmStatusBinding = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same event and binding steps as setPmStatus, for the difficulty reference.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyBinding);
            }
            if (value != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityBinding);
            }
            if (value != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionBinding);
            }
            if (value != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationBinding);
            }
            if (value != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseBinding);
            }
            if (value != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineBinding);
            }
            if (value != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A null author passes the check when the current value is non-null, and buildSaveStateInner
     * then writes it without a null check.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual events, passes this element to ElementIdManager.refreshElement, so the
     * refresh sees the new id.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Kept apart from userID; unlike setUserID, this setter does not call ElementIdManager.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same event and binding steps as the pm* setters, with a PmListener for the resource key.
     */
    public void setResource(ModelElement35 value) {
        if (resource != value) {
            ModelElement35 oldValue = resource;
            resource = value;
            commitChange();
            fireChange(RESOURCE_KEY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(resourceBinding);
            }
            if (value != null) {
                if (resourceBinding == null) {
                    resourceBinding = new PmListener(this, RESOURCE_KEY);
                }
                value.addReferencedBy(resourceBinding);
            } else {
                resourceBinding = null;
            }
        }
    }

    public ModelElement35 getResource() {
        return resource;
    }

    /**
     * No range check: zero or negative amounts are stored and, since they differ from 1, saved.
     */
    public void setRequireAmount(int value) {
        if (requireAmount != value) {
            int oldValue = requireAmount;
            requireAmount = value;
            commitChange();
            fireIntChange(REQUIRE_AMOUNT_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getRequireAmount() {
        return requireAmount;
    }
}
