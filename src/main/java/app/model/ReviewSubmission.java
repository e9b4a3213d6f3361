/*
 * Defines a model element with the meta value "Submit" that holds string, int, child-list and
 * enumeration-typed properties. Each property is reached through generic id-based dispatch
 * methods, and any id not handled here goes to the superclass. Every scalar setter skips values
 * that have not changed, stores the new one, then calls commitChange, fireChange or fireIntChange,
 * and registerChange in that order. The three child lists (comments, voices, references) are
 * swapped only through the replace methods, which move reference listeners from the old elements
 * to the new ones and attach the new list to this element. buildSaveStateInner writes the state to
 * XML, and loadChildren and loadExtras read it back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element of type "Submit" with documentation, child lists and project management fields.
 */
public class ReviewSubmission extends ModelElement35 {

    /**
     * Property ids shared by the dispatch methods, the descriptors from getProperty, the change
     * events and the XML keys written by buildSaveStateInner and read by the load methods.
     * Changing one of these strings changes the stored key, so a value saved under the old key
     * would no longer be found on load.
     */
    public static final String ELEMENT_ID = "elementId";
    public static final String VALUE = "value";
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
    /**
     * Nullable fields start at null, which buildSaveStateInner treats as unset and does not write.
     */
    private String elementId = null;
    private String value = null;
    /**
     * -1 marks an unset quality score: buildSaveStateInner omits the key while the value is -1,
     * and getProperty reports -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    /**
     * Created lazily by getReferenceProperty or restored by replaceComments, and added to each
     * element of the current comment list. It is reset to null when the list is set to null;
     * voicesListener and referencesListener follow the same rules.
     */
    private ChangeListener2 commentsListener;
    /**
     * Set only through onChange and passed to the ElementCommand that getProperty builds for
     * COMMENTS; it stays null until onChange supplies one. The voices and references adapters work
     * the same way.
     */
    private ElementFactory5 commentsAdapter;
    /**
     * The richer documentation form; while it is non-null, resolveDocumentation returns it in
     * preference to documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation text. It starts as the empty string, which is the one value
     * buildSaveStateInner skips.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesAdapter;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesAdapter;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Created in setPmStatus when a non-null status is first assigned, and dropped when the status
     * is cleared; each other Pm listener field follows the same rule for its own value.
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
     * Both defaults are read from DefaultsProvider when the instance is constructed, so each new
     * element takes its author and creation time at that moment. buildSaveStateInner writes these
     * two fields without any check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset; buildSaveStateInner omits the key while the value is 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * The meta value is fixed to "Submit" right after the superclass constructor runs, so every
     * instance carries it whatever elementType is passed.
     */
    public ReviewSubmission(ElementType elementType) {
        super(elementType);
        setMetaValue("Submit");
    }

    /**
     * The change test is null-safe. The identity check covers null-to-null and the same instance,
     * and the equals check covers equal but distinct strings, so only a real change reaches the
     * event calls. For example, from null to "a" the identity test fails and the equals test is
     * skipped because the field is null, so the value is stored and fired. From "a" to a different
     * "a" instance, equals stops it. The old value is captured first so fireChange can report both
     * values.
     */
    public void setWebElementId(String argS) {
        if (elementId == argS) {
            return;
        }

        if (elementId != null && elementId.equals(argS)) {
            return;
        }

        String old = elementId;
        elementId = argS;
        commitChange();
        fireChange(ELEMENT_ID, old, argS);
        registerChange();
    }

    public String getWebElementId() {
        return elementId;
    }

    /**
     * Builds a new descriptor on each call, with the default value as the last argument. Unknown
     * ids fall through to the superclass, so a new property also needs its id added to the
     * matching setter and getter dispatch methods.
     */
    @Override
    public PropertyDescriptor getProperty(String id) {
        if (ELEMENT_ID.equals(id)) {
            return new StringProperty(this, ELEMENT_ID, "Element Id", true, null);
        }
        if (VALUE.equals(id)) {
            return new StringProperty(this, VALUE, "Value", true, null);
        }
        if (QUALITY_SCORE.equals(id)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(id)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(id)) {
            // The list descriptors take the element-type names allowed in the list and the adapter
            // last stored by onChange, which may still be null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsAdapter);
        }
        if (DOCUMENTATION.equals(id)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(id)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesAdapter);
        }
        if (REFERENCES.equals(id)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesAdapter);
        }
        if (TRANSIT_FROM.equals(id)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(id)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(id)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(id)) {
            // The default is fetched from DefaultsProvider at call time, so it can differ from the
            // value captured by the field initializer if the provider now answers differently.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(id)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(id);
    }

    /**
     * The listeners for the three lists are created on first request and cached, so repeated calls
     * return the same object. The replace methods rely on this to restore a listener that was set
     * to null when its list was cleared.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String id) {
        if (COMMENTS.equals(id)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        }
        if (VOICES.equals(id)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        }
        if (REFERENCES.equals(id)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(id);
    }

    /**
     * Adds this element's values to the XML built by the superclass. Most values are written only
     * when they differ from their field defaults, and the load methods use the current field as
     * the default for a missing key, so an omitted value keeps whatever the field holds.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement xml = super.buildSaveStateInner(ctx);
        // Example: a freshly built element with only value set writes the value, pmAuthor and
        // pmCreateDateTime keys, and none of the other string keys.
        if (elementId != null) {
            writeString(xml, ELEMENT_ID, elementId);
        }
        if (value != null) {
            writeString(xml, VALUE, value);
        }
        // An explicit score of -1 cannot be told apart from unset and is never written.
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        // The list fields are tested directly rather than through the getters, because getComments
        // would create an empty list. A list that exists but has no elements is still written.
        if (comments != null) {
            writeChild(xml, ctx, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // Writes the plain text unless it equals the empty default; a null value is also passed to
        // writeString. For example, "" is skipped, while "note" is written under the key
        // documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, ctx, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, ctx, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        // The enumeration values are written as single children (last argument false), unlike the
        // three lists above.
        if (pmStatus != null) {
            writeChild(xml, ctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, ctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, ctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, ctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, ctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written without a null check, even when the field holds
        // null.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, USER_ID, userID);
        }
        // A stored value of 0 is never written, matching the field default.
        if (userIdLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return xml;
    }

    /**
     * Reads the scalar fields and the three lists back through the public setters, so loading
     * fires the same change events as an edit. Each readString or readInt gets the current field
     * as its default, so a missing key leaves the field unchanged. The seven Pm enumeration values
     * are read separately in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException,
            ParseException {
        super.loadChildren(xml, ctx, options);
        // Example: with no elementId key in the XML, readString returns the current elementId,
        // setWebElementId sees no change, and no event fires.
        setWebElementId(readString(xml, ELEMENT_ID, elementId));
        setValue(readString(xml, VALUE, value));
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        // When no comment list was stored, readChildren returns null and the field is cleared;
        // otherwise a new list is installed and filled.
        ModelNode2[] a_comments = readChildren(xml, ctx, COMMENTS, null, true, options);
        if (a_comments == null) {
            setComments(null);
        } else {
            int countV = a_comments.length;
            // The list is installed while still empty and then filled one element at a time
            // through its own add method.
            setComments(new CommentList());
            for (int i = 0; i < countV; i++) {
                comments.add(a_comments[i]);
            }
        }
        // The rich and plain documentation forms are read as two separate keys, each through its
        // own setter.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, DOCUMENTATION + "_plain", documentationPlain));
        ModelNode2[] a_voices = readChildren(xml, ctx, VOICES, null, true, options);
        if (a_voices == null) {
            setVoices(null);
        } else {
            int countV = a_voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < countV; i++) {
                voices.add(a_voices[i]);
            }
        }
        ModelNode2[] a_references = readChildren(xml, ctx, REFERENCES, null, true, options);
        if (a_references == null) {
            setReferences(null);
        } else {
            int countV = a_references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < countV; i++) {
                references.add(a_references[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // Unlike the other reads, author and creation time are given null as the default. Files
        // saved by buildSaveStateInner always contain both keys.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xml, USER_ID, userID));
        setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Enumeration values are read in this separate phase. Each is assigned only when readChild
     * returns non-null, so a missing key never clears a value already set; the current value is
     * passed to readChild as its default.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext ctx, ReadOptions options) throws IOException,
            ParseException {
        super.loadExtras(xml, ctx, options);
        PmStatus a_pmStatus = (PmStatus) readChild(xml, ctx, PM_STATUS, pmStatus, false, options);
        if (a_pmStatus != null) {
            setPmStatus(a_pmStatus);
        }
        PmDifficulty a_pmDifficulty = (PmDifficulty) readChild(xml, ctx, PM_DIFFICULTY, pmDifficulty, false, options);
        if (a_pmDifficulty != null) {
            setPmDifficulty(a_pmDifficulty);
        }
        PmPriority a_pmPriority = (PmPriority) readChild(xml, ctx, PM_PRIORITY, pmPriority, false, options);
        if (a_pmPriority != null) {
            setPmPriority(a_pmPriority);
        }
        PmVersion a_pmVersion = (PmVersion) readChild(xml, ctx, PM_VERSION, pmVersion, false, options);
        if (a_pmVersion != null) {
            setPmVersion(a_pmVersion);
        }
        PmIteration a_pmIteration = (PmIteration) readChild(xml, ctx, PM_ITERATION, pmIteration, false, options);
        if (a_pmIteration != null) {
            setPmIteration(a_pmIteration);
        }
        PmPhase a_pmPhase = (PmPhase) readChild(xml, ctx, PM_PHASE, pmPhase, false, options);
        if (a_pmPhase != null) {
            setPmPhase(a_pmPhase);
        }
        PmDiscipline a_pmDiscipline = (PmDiscipline) readChild(xml, ctx, PM_DISCIPLINE, pmDiscipline, false, options);
        if (a_pmDiscipline != null) {
            setPmDiscipline(a_pmDiscipline);
        }
    }

    /**
     * Routes string writes by id to the typed setters and returns true when the id is handled
     * here. Ids without a case here, such as QUALITY_SCORE or the Pm enumeration ids, go to the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String id, String argS) {
        if (ELEMENT_ID.equals(id)) {
            setWebElementId(argS);
            return true;
        }
        if (VALUE.equals(id)) {
            setValue(argS);
            return true;
        }
        if (QUALITY_REASON.equals(id)) {
            setQualityReason(argS);
            return true;
        }
        if (DOCUMENTATION.equals(id)) {      // documentation is alias of documentationPlain
            setDocumentationPlain(argS);
            return true;
        }
        if (TRANSIT_FROM.equals(id)) {
            setTransitFrom(argS);
            return true;
        }
        if (TRANSIT_TO.equals(id)) {
            setTransitTo(argS);
            return true;
        }
        if (PM_AUTHOR.equals(id)) {
            setPmAuthor(argS);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            setPmCreateDateTime(argS);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            setPmLastModified(argS);
            return true;
        }
        if (USER_ID.equals(id)) {
            setUserID(argS);
            return true;
        }
        return super.setStringProperty(id, argS);
    }

    /**
     * The reverse of setStringProperty, except that the two int fields are rendered with
     * String.valueOf; for example, an unset quality score returns "-1".
     */
    @Override
    public String getPropertyValue(String id) {
        if (ELEMENT_ID.equals(id)) {
            return getWebElementId();
        }
        if (VALUE.equals(id)) {
            return getValue();
        }
        if (QUALITY_SCORE.equals(id)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(id)) {
            return getQualityReason();
        }
        // Returns the plain text, not the form chosen by resolveDocumentation;
        // getStringPropertyFlag gives that one.
        if (DOCUMENTATION.equals(id)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(id)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(id)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(id)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(id)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(id)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(id)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(id);
    }

    /**
     * Only the two int fields are handled here; any other id is passed to the superclass.
     */
    @Override
    public boolean setIntProperty(String id, int argI) {
        if (QUALITY_SCORE.equals(id)) {
            setQualityScore(argI);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            setUserIdLastNumericValue(argI);
            return true;
        }
        return super.setIntProperty(id, argI);
    }

    @Override
    public int getIntProperty(String id) {
        if (QUALITY_SCORE.equals(id)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(id);
    }

    /**
     * A non-null reference is cast to ElementList3 and wrapped in a new list of the matching type,
     * then installed through the setter so the replace logic and the change events run. A
     * reference of another type throws ClassCastException, and null clears the list.
     */
    @Override
    public boolean setCollectionProperty(String id, ElementReference ref) {
        if (COMMENTS.equals(id)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(id)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(id)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.setCollectionProperty(id, ref);
    }

    /**
     * Goes through the getters, so asking for a list that was never set creates and installs an
     * empty one.
     */
    @Override
    public ElementReference getListProperty(String id) {
        if (COMMENTS.equals(id)) {
            return getComments();
        }
        if (VOICES.equals(id)) {
            return getVoices();
        }
        if (REFERENCES.equals(id)) {
            return getReferences();
        }
        return super.getListProperty(id);
    }

    /**
     * Does exactly what setCollectionProperty does: the whole list is replaced, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String id, ElementReference ref) {
        if (COMMENTS.equals(id)) {
            setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        }
        if (VOICES.equals(id)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        }
        if (REFERENCES.equals(id)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        }
        return super.addCollectionProperty(id, ref);
    }

    /**
     * Same lookup as getListProperty, including the creation of an empty list on demand.
     */
    @Override
    public ElementReference getCollectionProperty(String id) {
        if (COMMENTS.equals(id)) {
            return getComments();
        }
        if (VOICES.equals(id)) {
            return getVoices();
        }
        if (REFERENCES.equals(id)) {
            return getReferences();
        }
        return super.getCollectionProperty(id);
    }

    /**
     * Stores the adapter that getProperty later passes to ElementCommand for the matching list; a
     * later call replaces the earlier adapter.
     */
    @Override
    public void onChange(String id, ElementFactory5 adapter) {
        if (COMMENTS.equals(id)) {
            commentsAdapter = adapter;
            return;
        }
        if (VOICES.equals(id)) {
            voicesAdapter = adapter;
            return;
        }
        if (REFERENCES.equals(id)) {
            referencesAdapter = adapter;
            return;
        }
        super.onChange(id, adapter);
    }

    /**
     * Returns true as soon as any element in references, voices or comments is owned by a diagram,
     * checking the lists in that order. Otherwise the superclass decides. The fields are read
     * directly so this check never creates lists, and each element is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Writes the documentation field itself, whereas setStringProperty with the same id writes
     * documentationPlain.
     */
    @Override
    public boolean setStringPropertyB(String id, String argS) {
        if (DOCUMENTATION.equals(id)) {
            setDocumentation(argS);
            return true;
        }
        return super.setStringPropertyB(id, argS);
    }

    /**
     * asText is passed to resolveDocumentation, which uses it only when documentation is null.
     */
    @Override
    public String getStringPropertyFlag(String id, boolean asText) {
        if (DOCUMENTATION.equals(id)) {
            return resolveDocumentation(asText);
        }
        return super.getStringPropertyFlag(id, asText);
    }

    /**
     * Casts the node to the type that matches the id, so a node of another type throws
     * ClassCastException. Null clears the value through the setter.
     */
    @Override
    public boolean setElementProperty(String id, ModelNode2 p) {
        if (PM_STATUS.equals(id)) {
            setPmStatus((PmStatus) p);
            return true;
        }
        if (PM_DIFFICULTY.equals(id)) {
            setPmDifficulty((PmDifficulty) p);
            return true;
        }
        if (PM_PRIORITY.equals(id)) {
            setPmPriority((PmPriority) p);
            return true;
        }
        if (PM_VERSION.equals(id)) {
            setPmVersion((PmVersion) p);
            return true;
        }
        if (PM_ITERATION.equals(id)) {
            setPmIteration((PmIteration) p);
            return true;
        }
        if (PM_PHASE.equals(id)) {
            setPmPhase((PmPhase) p);
            return true;
        }
        if (PM_DISCIPLINE.equals(id)) {
            setPmDiscipline((PmDiscipline) p);
            return true;
        }
        return super.setElementProperty(id, p);
    }

    /**
     * Returns the stored enumeration value, or null when it is unset; unknown ids go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String id) {
        if (PM_STATUS.equals(id)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(id)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(id)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(id)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(id)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(id)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(id)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(id);
    }

    /**
     * Uses the same null-safe compare, store and fire steps as setWebElementId.
     */
    public void setValue(String argS) {
        if (value == argS) {
            return;
        }
        if (value != null && value.equals(argS)) {
            return;
        }

        String old = value;
        value = argS;
        commitChange();
        fireChange(VALUE, old, argS);
        registerChange();
    }

    public String getValue() {
        return value;
    }

    /**
     * A primitive comparison is enough here. The int event carries the old and new scores, for
     * example -1 to 7 on the first assignment.
     */
    public void setQualityScore(int argI) {
        int old;
        if (qualityScore == argI) {
            return;
        }
        old = qualityScore;
        qualityScore = argI;
        commitChange();
        fireIntChange(QUALITY_SCORE, old, argI);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Uses the same null-safe compare, store and fire steps as setValue.
     */
    public void setQualityReason(String argS) {
        if (qualityReason == argS) {
            return;
        }
        if (qualityReason != null && qualityReason.equals(argS)) {
            return;
        }

        String old = qualityReason;
        qualityReason = argS;
        commitChange();
        fireChange(QUALITY_REASON, old, argS);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Replaces the whole list and fires a COMMENTS change with the old and new lists.
     */
    public void setComments(CommentList c) {
        replaceComments(c, true);
    }

    /**
     * Never returns null: the first call creates an empty list without firing an event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Swaps the comment list and moves the reference bookkeeping. The old elements are detached
     * from commentsListener and the old list is released. The new elements get the listener, which
     * is created if needed, and the new list is attached to this element under COMMENTS. Change
     * events fire only when fireEvents is true.
     */
    public void replaceComments(CommentList replaceWith, boolean fireEvents) {
        CommentList replacee = comments;
        comments = replaceWith;
        // The old elements are detached only when a listener exists; the old list is released
        // either way.
        if (replacee != null) {
            if (commentsListener != null) {
                ModelNode2[] replaceeV = replacee.getElements();
                int count = replaceeV == null ? 0 : replaceeV.length;
                for (int i = 0; i < count; i++) {
                    replaceeV[i].removeReferencedBy(commentsListener);
                }
            }
            replacee.release();
        }
        // getElements may return null, which counts as zero elements.
        if (replaceWith != null) {
            ModelNode2[] replaceWithV = replaceWith.getElements();
            int count = replaceWithV == null ? 0 : replaceWithV.length;
            // The listener is recreated only when there is at least one element to register it
            // with; an empty list leaves the field as it is.
            if (count > 0 && commentsListener == null) {
                // restore the adapter
                commentsListener = getReferenceProperty(COMMENTS);
            }
            // Each new element receives the listener, so a later replace can detach it again.
            for (int i = 0; i < count; i++) {
                replaceWithV[i].addReferencedBy(commentsListener);
                // For an element that already has a repository, its view subscriptions are
                // snapshotted, then the element is unregistered from that repository and
                // setRepository is called again with the same one.
                ChangeTracker replaceWithRepository = replaceWithV[i].getDirectRepository();
                if (replaceWithRepository != null) {
                    Subscription[] threadV = null;
                    try {
                        threadV = replaceWithV[i].getModelViewArray();
                        replaceWithRepository.unregister(replaceWithV[i], false);
                        replaceWithV[i].setRepository(replaceWithRepository);
                    } finally {
                        // Runs in finally so the snapshotted views are put back even if unregister
                        // or setRepository throws. If getModelViewArray itself fails, threadV
                        // stays null and nothing is restored.
                        if (threadV != null) {
                            replaceWithV[i].clearViewsNoCheck();
                            for (int j = 0; j < threadV.length; j++) {
                                replaceWithV[i].addModelView(threadV[j]);
                            }
                        }
                    }
                }
            }
            // attach is called only after every new element has the listener.
            replaceWith.attach(this, COMMENTS, true);
        } else {
            // don't need the adapter anymore
            commentsListener = null;
        }
        // ensureComments passes false, so creating the empty list on demand is not reported as a
        // change. The event order matches the scalar setters.
        if (fireEvents) {
            commitChange();
            fireChange(COMMENTS, replacee, replaceWith);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            replaceComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the rich form; while it is non-null, resolveDocumentation no longer returns
     * documentationPlain. Each real change also fires an htmlDocumentation flag change from false
     * to true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation == documentation) {
            return;
        }

        if (this.documentation != null && this.documentation.equals(documentation)) {
            return;
        }

        String old = this.documentation;
        this.documentation = documentation;
        commitChange();
        fireChange(DOCUMENTATION, old, documentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Picks documentation when it is non-null; otherwise it returns documentationPlain, passed
     * through TextUtils.toHtml when asText is true. For example, with documentation null and plain
     * text "a<b", asText true returns TextUtils.toHtml("a<b") and asText false returns "a<b"
     * unchanged.
     */
    public String resolveDocumentation(boolean asText) {
        if (documentation != null) {
            return documentation;
        }
        return asText ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION id, the same id setDocumentation uses, so listeners cannot
     * tell the two forms apart by id alone. Null is accepted, and buildSaveStateInner still writes
     * it.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain == documentationPlain) {
            return;
        }

        if (this.documentationPlain != null && this.documentationPlain.equals(documentationPlain)) {
            return;
        }

        String old = this.documentationPlain;
        this.documentationPlain = documentationPlain;
        commitChange();
        fireChange(DOCUMENTATION, old, documentationPlain);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Replaces the whole voice list and fires a VOICES change with the old and new lists.
     */
    public void setVoices(VoiceList v) {
        replaceVoices(v, true);
    }

    /**
     * Never returns null: the first call creates an empty voice list without firing an event.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as replaceComments, using voicesListener and the VOICES id.
     */
    public void replaceVoices(VoiceList replaceWith, boolean fireEvents) {
        VoiceList replacee = voices;
        voices = replaceWith;
        if (replacee != null) {
            if (voicesListener != null) {
                ModelNode2[] replaceeV = replacee.getElements();
                int count = replaceeV == null ? 0 : replaceeV.length;
                for (int i = 0; i < count; i++) {
                    replaceeV[i].removeReferencedBy(voicesListener);
                }
            }
            replacee.release();
        }
        if (replaceWith != null) {
            ModelNode2[] replaceWithV = replaceWith.getElements();
            int count = replaceWithV == null ? 0 : replaceWithV.length;
            if (count > 0 && voicesListener == null) {
                // restore the adapter
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                replaceWithV[i].addReferencedBy(voicesListener);
                ChangeTracker replaceWithRepository = replaceWithV[i].getDirectRepository();
                if (replaceWithRepository != null) {
                    Subscription[] threadV = null;
                    try {
                        threadV = replaceWithV[i].getModelViewArray();
                        replaceWithRepository.unregister(replaceWithV[i], false);
                        replaceWithV[i].setRepository(replaceWithRepository);
                    } finally {
                        if (threadV != null) {
                            replaceWithV[i].clearViewsNoCheck();
                            for (int j = 0; j < threadV.length; j++) {
                                replaceWithV[i].addModelView(threadV[j]);
                            }
                        }
                    }
                }
            }
            replaceWith.attach(this, VOICES, true);
        } else {
            // don't need the adapter anymore
            voicesListener = null;
        }
        if (fireEvents) {
            commitChange();
            fireChange(VOICES, replacee, replaceWith);
            registerChange();
        }
    }

    /**
     * Creates the empty voice list with fireEvents false, so creating it on demand fires nothing.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Replaces the whole reference list and fires a REFERENCES change with the old and new lists.
     */
    public void setReferences(ReferenceList r) {
        replaceReferences(r, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as replaceComments, using referencesListener and the REFERENCES id.
     */
    public void replaceReferences(ReferenceList replaceWith, boolean fireEvents) {
        ReferenceList replacee = references;
        references = replaceWith;
        if (replacee != null) {
            if (referencesListener != null) {
                ModelNode2[] replaceeV = replacee.getElements();
                int count = replaceeV == null ? 0 : replaceeV.length;
                for (int i = 0; i < count; i++) {
                    replaceeV[i].removeReferencedBy(referencesListener);
                }
            }
            replacee.release();
        }
        if (replaceWith != null) {
            ModelNode2[] replaceWithV = replaceWith.getElements();
            int count = replaceWithV == null ? 0 : replaceWithV.length;
            if (count > 0 && referencesListener == null) {
                // restore the adapter
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                replaceWithV[i].addReferencedBy(referencesListener);
                ChangeTracker replaceWithRepository = replaceWithV[i].getDirectRepository();
                if (replaceWithRepository != null) {
                    Subscription[] threadV = null;
                    try {
                        threadV = replaceWithV[i].getModelViewArray();
                        replaceWithRepository.unregister(replaceWithV[i], false);
                        replaceWithV[i].setRepository(replaceWithRepository);
                    } finally {
                        if (threadV != null) {
                            replaceWithV[i].clearViewsNoCheck();
                            for (int j = 0; j < threadV.length; j++) {
                                replaceWithV[i].addModelView(threadV[j]);
                            }
                        }
                    }
                }
            }
            replaceWith.attach(this, REFERENCES, true);
        } else {
            // don't need the adapter anymore
            referencesListener = null;
        }
        if (fireEvents) {
            commitChange();
            fireChange(REFERENCES, replacee, replaceWith);
            registerChange();
        }
    }

    /**
     * Creates the empty reference list with fireEvents false, so creating it on demand fires
     * nothing.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * The transit endpoints are plain strings; this class does not link them to other elements.
     */
    public void setTransitFrom(String argS) {
        if (transitFrom == argS) {
            return;
        }
        if (transitFrom != null && transitFrom.equals(argS)) {
            return;
        }

        String old = transitFrom;
        transitFrom = argS;
        commitChange();
        fireChange(TRANSIT_FROM, old, argS);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String argS) {
        if (transitTo == argS) {
            return;
        }
        if (transitTo != null && transitTo.equals(argS)) {
            return;
        }

        String old = transitTo;
        transitTo = argS;
        commitChange();
        fireChange(TRANSIT_TO, old, argS);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Enumeration values are compared by identity only, so an equal but distinct object counts as
     * a change. The events fire before the listener moves: the old value loses pmStatusListener
     * and the new one gets it, with the listener created on first use. Clearing the value drops
     * the listener.
     */
    public void setPmStatus(PmStatus p) {
        if (pmStatus == p) {
            return;
        }
        PmStatus replacee = pmStatus;
        pmStatus = p;
        commitChange();
        fireChange(PM_STATUS, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmStatusListener);
        }
        if (p != null) {
            if (pmStatusListener == null) {
                pmStatusListener = new PmListener(this, PM_STATUS);
            }
            p.addReferencedBy(pmStatusListener);
        } else {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty p) {
        if (pmDifficulty == p) {
            return;
        }
        PmDifficulty replacee = pmDifficulty;
        pmDifficulty = p;
        commitChange();
        fireChange(PM_DIFFICULTY, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmDifficultyListener);
        }
        if (p != null) {
            if (pmDifficultyListener == null) {
                pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
            }
            p.addReferencedBy(pmDifficultyListener);
        } else {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmPriorityListener.
     */
    public void setPmPriority(PmPriority p) {
        if (pmPriority == p) {
            return;
        }
        PmPriority replacee = pmPriority;
        pmPriority = p;
        commitChange();
        fireChange(PM_PRIORITY, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmPriorityListener);
        }
        if (p != null) {
            if (pmPriorityListener == null) {
                pmPriorityListener = new PmListener(this, PM_PRIORITY);
            }
            p.addReferencedBy(pmPriorityListener);
        } else {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmVersionListener.
     */
    public void setPmVersion(PmVersion p) {
        if (pmVersion == p) {
            return;
        }
        PmVersion replacee = pmVersion;
        pmVersion = p;
        commitChange();
        fireChange(PM_VERSION, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmVersionListener);
        }
        if (p != null) {
            if (pmVersionListener == null) {
                pmVersionListener = new PmListener(this, PM_VERSION);
            }
            p.addReferencedBy(pmVersionListener);
        } else {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmIterationListener.
     */
    public void setPmIteration(PmIteration p) {
        if (pmIteration == p) {
            return;
        }
        PmIteration replacee = pmIteration;
        pmIteration = p;
        commitChange();
        fireChange(PM_ITERATION, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmIterationListener);
        }
        if (p != null) {
            if (pmIterationListener == null) {
                pmIterationListener = new PmListener(this, PM_ITERATION);
            }
            p.addReferencedBy(pmIterationListener);
        } else {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmPhaseListener.
     */
    public void setPmPhase(PmPhase p) {
        if (pmPhase == p) {
            return;
        }
        PmPhase replacee = pmPhase;
        pmPhase = p;
        commitChange();
        fireChange(PM_PHASE, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmPhaseListener);
        }
        if (p != null) {
            if (pmPhaseListener == null) {
                pmPhaseListener = new PmListener(this, PM_PHASE);
            }
            p.addReferencedBy(pmPhaseListener);
        } else {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, using
     * pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline p) {
        if (pmDiscipline == p) {
            return;
        }
        PmDiscipline replacee = pmDiscipline;
        pmDiscipline = p;
        commitChange();
        fireChange(PM_DISCIPLINE, replacee, p);
        registerChange();
        if (replacee != null) {
            replacee.removeReferencedBy(pmDisciplineListener);
        }
        if (p != null) {
            if (pmDisciplineListener == null) {
                pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
            }
            p.addReferencedBy(pmDisciplineListener);
        } else {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is accepted and kept until the next set; buildSaveStateInner writes the field either
     * way.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor == pmAuthor) {
            return;
        }

        if (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)) {
            return;
        }

        String old = this.pmAuthor;
        this.pmAuthor = pmAuthor;
        commitChange();
        fireChange(PM_AUTHOR, old, pmAuthor);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null is accepted here too, and the value is written on save without a check.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime == pmCreateDateTime) {
            return;
        }

        if (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)) {
            return;
        }

        String old = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified == pmLastModified) {
            return;
        }

        if (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)) {
            return;
        }

        String old = this.pmLastModified;
        this.pmLastModified = pmLastModified;
        commitChange();
        fireChange(PM_LAST_MODIFIED, old, pmLastModified);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, ElementIdManager.hasValidName is called with this element; its
     * return value is not used here.
     */
    public void setUserID(String userID) {
        if (this.userID == userID) {
            return;
        }

        if (this.userID != null && this.userID.equals(userID)) {
            return;
        }

        String old = this.userID;
        this.userID = userID;
        commitChange();
        fireChange(USER_ID, old, userID);
        registerChange();
        ElementIdManager.getInstance().hasValidName(this);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Same steps as setQualityScore; 0 is the unset value that buildSaveStateInner omits.
     */
    public void setUserIdLastNumericValue(int argI) {
        int old;
        if (userIdLastNumericValue == argI) {
            return;
        }
        old = userIdLastNumericValue;
        userIdLastNumericValue = argI;
        commitChange();
        fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, argI);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
