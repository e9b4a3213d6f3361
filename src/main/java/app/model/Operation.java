/*
 * Holds the editable state of one operation element in a model: a quality score and reason, HTML
 * and plain documentation, three owned element lists (comments, voices, references), transit
 * strings, seven project-management references, authorship and ID values, and input, output and
 * fault message references. Generic callers reach each value by its string key through the get/set
 * property dispatchers, which route to typed setters and pass unknown names to the superclass.
 * Typed setters act only when the value really changes, then call commitChange, fire a change
 * event and link or unlink the held elements through listeners created on first use.
 * buildSaveStateInner writes only values that differ from their defaults; loadChildren reads plain
 * values and lists, and loadExtras reads single element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Operation extends ModelElement35 implements v.IBPELOperation {
    /**
     * Each key is used in three places: as the property name in the dispatch methods, as the name
     * of the change event, and as the XML child name when saving and loading. Renaming one changes
     * the saved file format.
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
    public static final String INPUT_KEY = "input";
    public static final String OUTPUT_KEY = "output";
    public static final String FAULT_KEY = "fault";

    /**
     * The value -1 means no score has been set; buildSaveStateInner skips it, and the property
     * descriptor gives -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each owned list comes in a triple: the list itself, null until it is set or first read; a
     * CollectionListener created on demand and linked to every element of the list; and the
     * element factory type handed in through onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    private ElementFactory5 commentsType;
    /**
     * The HTML text takes precedence over the plain text when read through getDocumentationHtml.
     * The plain text starts as the empty string, which is also the value buildSaveStateInner
     * leaves out of the saved state.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each single element reference is paired with a PmListener that is created when a non-null
     * value is set and cleared when the reference is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Author and creation time are filled from the shared DefaultsProvider as each instance is
     * built, so a new operation starts with the current defaults rather than null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the unset value; the saver skips it and the property descriptor reports 0 as its
     * default.
     */
    private int userIdLastNumericValue = 0;
    private ProcessMessage input = null;
    private ChangeListener2 inputHandler;
    private ProcessMessage output = null;
    private ChangeListener2 outputHandler;
    private ProcessMessage fault = null;
    private ChangeListener2 faultHandler;

    /**
     * The element type goes to the superclass; the meta value is fixed to the string "Operation"
     * for every instance.
     */
    public Operation(ElementType elementType) {
        super(elementType);
        setMetaValue("Operation");
    }

    /**
     * Only a real change proceeds. The event carries both values, so setting 5 over -1 fires a
     * change from -1 to 5, while setting 5 again does nothing.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int oldScore = qualityScore;

            qualityScore = score;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Each branch builds a fresh descriptor on every call; nothing is cached. The boolean
        // argument is true for every key, and the last argument is the default value or the
        // allowed type names.
        if (QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(name)) {
            // The element factory given to the descriptor is whatever onChange last stored for
            // this list, and it is null until onChange has been called for that key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsType);
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(name)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesType);
        }
        if (REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesType);
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            // The default shown here is read from DefaultsProvider at call time, so it can differ
            // from the value that field initialisation stored when the instance was built.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(name)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (INPUT_KEY.equals(name)) {
            // Input, output and fault all accept the same type name, so any of the three can point
            // to any process message.
            return new EnumPropertyDescriptor(this, INPUT_KEY, "Input", true, new String[]{"BPMessage"});
        }
        if (OUTPUT_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, OUTPUT_KEY, "Output", true, new String[]{"BPMessage"});
        }
        if (FAULT_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, FAULT_KEY, "Fault", true, new String[]{"BPMessage"});
        }
        // Any key not matched above, including an unknown or null name, goes to the superclass.
        return super.getProperty(name);
    }

    /**
     * Returns the CollectionListener for a list key and creates it on first request, so repeated
     * calls for the same key return the same object. The update methods rely on this when they
     * need a handler for a non-empty list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (COMMENTS_KEY.equals(name)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsHandler;
        }
        if (VOICES_KEY.equals(name)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, VOICES_KEY);
            }
            return voicesHandler;
        }
        if (REFERENCES_KEY.equals(name)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesHandler;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * The superclass builds the element first, and this method appends its own children in a fixed
     * order. Every optional value is skipped while it sits at its default, which keeps the saved
     * form small.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);

        // The skip tests mirror the field initialisers: -1 for the score, null for strings, lists
        // and references, and 0 for the numeric ID.
        if (qualityScore != -1)
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        // Lists are written with the last flag true and single references with false; loadChildren
        // and loadExtras read them back with the same flags.
        if (comments != null)
            writeChild(element, context, COMMENTS_KEY, comments, true);
        if (documentation != null)
            writeString(element, DOCUMENTATION_KEY, documentation);
        // The plain text is skipped only when it equals the empty string; a null value does not
        // meet that test and reaches writeString.
        if (!((documentationPlain != null) && (documentationPlain.equals(""))))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, context, VOICES_KEY, voices, true);
        if (references != null)
            writeChild(element, context, REFERENCES_KEY, references, true);
        if (transitFrom != null)
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(element, TRANSIT_TO_KEY, transitTo);
        if (pmStatus != null)
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Author and creation time are written unconditionally, so even a null value is passed to
        // writeString.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userId != null)
            writeString(element, USER_ID_KEY, userId);
        if (userIdLastNumericValue != 0)
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        if (input != null)
            writeChild(element, context, INPUT_KEY, input, false);
        if (output != null)
            writeChild(element, context, OUTPUT_KEY, output, false);
        if (fault != null)
            writeChild(element, context, FAULT_KEY, fault, false);

        return element;
    }

    /**
     * The current field values are passed as fallbacks for most reads, so a value absent from the
     * file keeps what the object already holds. Each value goes through its public setter, which
     * fires change events during loading.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);

        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // A list missing from the file comes back as null and clears the field. Otherwise a new
        // empty list is installed first and the nodes are added afterwards, so updateComments runs
        // over an empty list and links none of these nodes itself.
        ModelNode2[] nodes = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int length = nodes.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(nodes[i]);
            }
        }
        // The HTML text is read from the "documentation" child and the plain text from
        // "documentation_plain", the same names buildSaveStateInner writes.
        setStringPropertyB(readString(element, "documentation", documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(nodes[i]);
            }
        }
        nodes = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the neighbouring reads, author and creation time pass null rather than the
        // current field as the fallback, so the values set at construction are not the ones
        // supplied here.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(element, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    /**
     * The single element references are loaded here, separate from the plain values. Each read
     * passes the current reference as its fallback, and a null result leaves the field untouched,
     * so a file cannot clear a reference that is already set.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);

        // The local variable shadows the field, so this.pmStatus is the current reference while
        // pmStatus is the value just read.
        PmStatus pmStatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, this.pmStatus, false, options);
        if (pmStatus != null)
            setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (pmDifficulty != null)
            setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (pmPriority != null)
            setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, this.pmVersion, false, options);
        if (pmVersion != null)
            setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (pmIteration != null)
            setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, this.pmPhase, false, options);
        if (pmPhase != null)
            setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (pmDiscipline != null)
            setPmDiscipline(pmDiscipline);
        ProcessMessage input = (ProcessMessage) readChild(element, context, INPUT_KEY, this.input, false, options);
        if (input != null)
            setInput(input);
        ProcessMessage output = (ProcessMessage) readChild(element, context, OUTPUT_KEY, this.output, false, options);
        if (output != null)
            setOutput(output);
        ProcessMessage fault = (ProcessMessage) readChild(element, context, FAULT_KEY, this.fault, false, options);
        if (fault != null)
            setFault(fault);
    }

    /**
     * Only the two integer keys are handled here; for example setIntProperty("qualityScore", 7)
     * stores 7 and returns true, while any other name is passed to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Integer values come back as decimal strings, for example "-1" while the score is unset.
     * Lists and element references are not served here.
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE_KEY.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(name)) {
            return getQualityReason();
        }
        // Reading the documentation key as a string gives the plain text, never the HTML;
        // getStringPropertyFlag is the path that serves the HTML.
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(name)) {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * A generic string write to the documentation key changes the plain text only; the HTML field
     * keeps its value and, if non-null, still wins in getDocumentationHtml.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON_KEY.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Each non-null reference is cast to ElementList3 and wrapped in a new typed list, so a
     * reference of another type throws ClassCastException. A null reference clears the list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if (COMMENTS_KEY.equals(name)) {
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(name, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Adding behaves exactly like setting: the whole list is replaced by a new wrapper, not
     * appended to.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if (COMMENTS_KEY.equals(name)) {
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(name)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(name)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(name, reference);
    }

    /**
     * Like getCollectionProperty, this goes through the getters, so a list that was null is
     * created empty, without a change event, before it is returned.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS_KEY.equals(name)) {
            return getComments();
        }
        if (VOICES_KEY.equals(name)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the element factory for one list key; getProperty passes it to that list's
     * ElementCommand. Unknown keys are passed to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 type) {
        if (COMMENTS_KEY.equals(name)) {
            commentsType = type;
        } else if (VOICES_KEY.equals(name)) {
            voicesType = type;
        } else if (REFERENCES_KEY.equals(name)) {
            referencesType = type;
        } else {
            super.onChange(name, type);
        }
    }

    /**
     * Returns true as soon as any element in the references, voices or comments lists reports that
     * a diagram owns it, checked in that order. Each element is cast to ModelElement35, so an
     * element of another type throws. Empty or null lists are skipped and the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null)
            for (Iterator iter = references.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;

            }
        if (voices != null)
            for (Iterator iter = voices.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;

            }
        if (comments != null)
            for (Iterator iter = comments.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;

            }
        return super.isLocalOnly();
    }

    /**
     * Routes a named write of the documentation key to the HTML setter, the counterpart of
     * setStringProperty, which writes the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION_KEY.equals(name)) {
            setStringPropertyB(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The flag is passed straight on as the resolve argument: true converts the plain text to HTML
     * when no HTML is stored, while false returns the plain text as it is.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean original) {
        if (DOCUMENTATION_KEY.equals(name)) {
            return getDocumentationHtml(original);
        }
        return super.getStringPropertyFlag(name, original);
    }

    /**
     * Each branch casts to the type that key expects, so a reference of the wrong type throws
     * ClassCastException; null clears the reference.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 reference) {
        if (PM_STATUS_KEY.equals(name)) {
            setPmStatus((PmStatus) reference);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            setPmDifficulty((PmDifficulty) reference);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            setPmPriority((PmPriority) reference);
            return true;
        }
        if (PM_VERSION_KEY.equals(name)) {
            setPmVersion((PmVersion) reference);
            return true;
        }
        if (PM_ITERATION_KEY.equals(name)) {
            setPmIteration((PmIteration) reference);
            return true;
        }
        if (PM_PHASE_KEY.equals(name)) {
            setPmPhase((PmPhase) reference);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            setPmDiscipline((PmDiscipline) reference);
            return true;
        }
        if (INPUT_KEY.equals(name)) {
            setInput((ProcessMessage) reference);
            return true;
        }
        if (OUTPUT_KEY.equals(name)) {
            setOutput((ProcessMessage) reference);
            return true;
        }
        if (FAULT_KEY.equals(name)) {
            setFault((ProcessMessage) reference);
            return true;
        }
        return super.setElementProperty(name, reference);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (PM_STATUS_KEY.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(name)) {
            return getPmDiscipline();
        }
        if (INPUT_KEY.equals(name)) {
            return getInput();
        }
        if (OUTPUT_KEY.equals(name)) {
            return getOutput();
        }
        if (FAULT_KEY.equals(name)) {
            return getFault();
        }
        return super.getElementProperty(name);
    }

    /**
     * The guard allows every real change, null included: null to "x" proceeds because the old
     * value is null, "x" to null proceeds because equals(null) is false, and null to null stops at
     * the identity test.
     */
    public void setQualityReason(String reason) {
        if ((qualityReason != reason) && ((qualityReason == null) || !qualityReason.equals(reason))) {
            String oldReason = qualityReason;

            qualityReason = reason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldReason, reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always notifies; updateComments with notify false is reserved for the silent creation in
     * getOrCreateComments.
     */
    public void setComments(CommentList newComments) {
        updateComments(newComments, true);
    }

    /**
     * Never returns null: a missing list is created empty on first read, and no change event is
     * fired for that.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Swaps in a new comment list and keeps the element links consistent. Old elements are
     * unlinked from the handler and the old list is released; new elements are linked, re-tracked
     * by their own repository, and the list is attached to this operation under its key.
     */
    public void updateComments(CommentList newComments, boolean notify) {
        CommentList oldComments = comments;
        ModelNode2[] nodes;
        int i, j;
        ChangeTracker tracker;

        // The field is assigned before any unlinking or linking, so code called back during those
        // steps already sees the new list.
        comments = newComments;
        // Old elements are unlinked only if a handler exists; with no handler they were never
        // linked, because the handler is created before the first element is linked.
        if (oldComments != null) {
            if (commentsHandler != null) {
                nodes = oldComments.getElements();
                i = (nodes == null) ? 0 : nodes.length;
                for (j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(commentsHandler);
                }
            }
            oldComments.release();
        }
        if (newComments != null) {
            nodes = newComments.getElements();
            i = (nodes == null) ? 0 : nodes.length;
            // The handler is created only when the new list has at least one element. An empty
            // list leaves a missing handler missing and keeps an existing one.
            if ((i > 0) && (commentsHandler == null)) {
                commentsHandler = getReferenceProperty(COMMENTS_KEY);
            }
            for (j = 0; j < i; j++) {
                nodes[j].addReferencedBy(commentsHandler);
                // Elements with a direct repository are tracked again and assigned back to it.
                // Their model views are saved first and, in the finally block, cleared and
                // re-added, so the views come back even if tracking throws.
                tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;

                    try {
                        views = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                nodes[j].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            // The list is attached even when it is empty, which is the case for the list created
            // by getOrCreateComments.
            newComments.attach(this, COMMENTS_KEY, true);
        } else {
            // Clearing the list drops the handler as well, so a later non-empty list gets a fresh
            // one through getReferenceProperty.
            commentsHandler = null;
        }
        // The event reports the old and new list objects, and either may be null.
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, newComments);
            registerChange();
        }
    }

    /**
     * With create false this simply returns the field, possibly null; with create true it installs
     * an empty list silently first.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && (comments == null)) {
            updateComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the stored HTML text. Besides the documentation change event it fires a boolean
     * htmlDocumentation event from false to true, and the plain setter fires the same pair.
     */
    public void setStringPropertyB(String text) {
        if ((documentation != text) && ((documentation == null) || !documentation.equals(text))) {
            String oldText = documentation;

            documentation = text;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldText, text);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Equivalent to getDocumentationHtml(true): the stored HTML, or else the plain text converted
     * by TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationHtml(true);
    }

    /**
     * For example, with no HTML stored and plain text "a < b", resolve true returns that text run
     * through TextUtils.toHtml and resolve false returns "a < b" unchanged. Stored HTML is
     * returned as it is whatever the flag.
     */
    public String getDocumentationHtml(boolean resolve) {
        if (documentation != null)
            return documentation;
        if (resolve)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the same documentation key as the HTML setter, so listeners cannot tell from the
     * key which of the two texts changed.
     */
    public void setDocumentationPlain(String text) {
        if ((documentationPlain != text) && ((documentationPlain == null) || !documentationPlain.equals(text))) {
            String oldText = documentationPlain;

            documentationPlain = text;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldText, text);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Voices follow the same set, lazy-get and update pattern as comments, with their own handler
     * and factory type.
     */
    public void setVoices(VoiceList newVoices) {
        updateVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as updateComments: assign the field, unlink and release the old list, link and
     * re-track the new elements with views restored, attach the list, then notify if asked.
     */
    public void updateVoices(VoiceList newVoices, boolean notify) {
        VoiceList oldVoices = voices;
        ModelNode2[] nodes;
        int i, j;
        ChangeTracker tracker;

        voices = newVoices;
        if (oldVoices != null) {
            if (voicesHandler != null) {
                nodes = oldVoices.getElements();
                i = (nodes == null) ? 0 : nodes.length;
                for (j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(voicesHandler);
                }
            }
            oldVoices.release();
        }
        if (newVoices != null) {
            nodes = newVoices.getElements();
            i = (nodes == null) ? 0 : nodes.length;
            // As with comments, the handler is fetched only for a non-empty list, and
            // getReferenceProperty creates and caches it on first use.
            if ((i > 0) && (voicesHandler == null)) {
                voicesHandler = getReferenceProperty(VOICES_KEY);
            }
            for (j = 0; j < i; j++) {
                nodes[j].addReferencedBy(voicesHandler);
                tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;

                    // The views are captured before tracking so the finally block can rebuild them
                    // whatever track or setRepository does.
                    try {
                        views = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                nodes[j].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES_KEY, true);
        } else {
            voicesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, newVoices);
            registerChange();
        }
    }

    /**
     * Used by getVoices to create an empty list, attached without a change event, whenever the
     * field is null.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && (voices == null)) {
            updateVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * References use the same pattern again; their elements are the first ones isLocalOnly checks.
     */
    public void setReferences(ReferenceList newReferences) {
        updateReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Mirrors updateComments step for step, under the references key and with referencesHandler as
     * the link between elements and this operation.
     */
    public void updateReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList oldReferences = references;
        ModelNode2[] nodes;
        int i, j;
        ChangeTracker tracker;

        references = newReferences;
        if (oldReferences != null) {
            if (referencesHandler != null) {
                nodes = oldReferences.getElements();
                i = (nodes == null) ? 0 : nodes.length;
                for (j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(referencesHandler);
                }
            }
            oldReferences.release();
        }
        if (newReferences != null) {
            nodes = newReferences.getElements();
            i = (nodes == null) ? 0 : nodes.length;
            if ((i > 0) && (referencesHandler == null)) {
                referencesHandler = getReferenceProperty(REFERENCES_KEY);
            }
            for (j = 0; j < i; j++) {
                nodes[j].addReferencedBy(referencesHandler);
                tracker = nodes[j].getDirectRepository();
                if (tracker != null) {
                    Subscription[] views = null;

                    // Tracking is done with false as its second argument and followed by
                    // setRepository with the same tracker, and the views saved just before are
                    // restored in the finally block.
                    try {
                        views = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    } finally {
                        if (views != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < views.length; k++) {
                                nodes[j].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES_KEY, true);
        } else {
            referencesHandler = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, newReferences);
            registerChange();
        }
    }

    /**
     * The first call to getReferences creates the list silently; later calls return the same
     * instance until a setter replaces it.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && (references == null)) {
            updateReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * The same null-aware guard as setQualityReason; only a real change fires the event.
     */
    public void setTransitFrom(String text) {
        if ((transitFrom != text) && ((transitFrom == null) || !transitFrom.equals(text))) {
            String oldText = transitFrom;

            transitFrom = text;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldText, text);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same guard and event order as setTransitFrom, under the transitTo key.
     */
    public void setTransitTo(String text) {
        if ((transitTo != text) && ((transitTo == null) || !transitTo.equals(text))) {
            String oldText = transitTo;

            transitTo = text;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldText, text);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * References are compared by identity only, so an equal but different object still counts as a
     * change.
     */
    public void setPmStatus(PmStatus status) {
        if (pmStatus != status) {
            PmStatus oldStatus = pmStatus;

            pmStatus = status;
            commitChange();
            fireChange(PM_STATUS_KEY, oldStatus, status);
            registerChange();
            // The old status is unlinked with the handler that linked it, before that handler is
            // reused for the new value or cleared. The handler is created once and stays for later
            // non-null values.
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(pmStatusHandler);
            }
            if (status != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
                }
                status.addReferencedBy(pmStatusHandler);
            } else {
                // A null status drops the handler, so the next non-null value gets a new
                // PmListener.
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus: identity check, change event, unlink old, link new through a
     * PmListener created on demand.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = pmDifficulty;

            pmDifficulty = difficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldDifficulty, difficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(pmDifficultyHandler);
            }
            if (difficulty != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                difficulty.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check and link handling as setPmStatus, under the priority key.
     */
    public void setPmPriority(PmPriority priority) {
        if (pmPriority != priority) {
            PmPriority oldPriority = pmPriority;

            pmPriority = priority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPriority, priority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(pmPriorityHandler);
            }
            if (priority != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
                }
                priority.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same as setPmStatus, using the version key and its own handler.
     */
    public void setPmVersion(PmVersion version) {
        if (pmVersion != version) {
            PmVersion oldVersion = pmVersion;

            pmVersion = version;
            commitChange();
            fireChange(PM_VERSION_KEY, oldVersion, version);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(pmVersionHandler);
            }
            if (version != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
                }
                version.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same as setPmStatus, using the iteration key and its own handler.
     */
    public void setPmIteration(PmIteration iteration) {
        if (pmIteration != iteration) {
            PmIteration oldIteration = pmIteration;

            pmIteration = iteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldIteration, iteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(pmIterationHandler);
            }
            if (iteration != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
                }
                iteration.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same as setPmStatus, using the phase key and its own handler.
     */
    public void setPmPhase(PmPhase phase) {
        if (pmPhase != phase) {
            PmPhase oldPhase = pmPhase;

            pmPhase = phase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPhase, phase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(pmPhaseHandler);
            }
            if (phase != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
                }
                phase.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same as setPmStatus, using the discipline key and its own handler.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = pmDiscipline;

            pmDiscipline = discipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldDiscipline, discipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(pmDisciplineHandler);
            }
            if (discipline != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                discipline.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * The null-aware guard means loading a file without an author, which passes null, replaces the
     * default author with null and fires a change.
     */
    public void setPmAuthor(String author) {
        if ((pmAuthor != author) && ((pmAuthor == null) || !pmAuthor.equals(author))) {
            String oldAuthor = pmAuthor;

            pmAuthor = author;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldAuthor, author);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same guard as setPmAuthor; a null from loadChildren also replaces the construction-time
     * value.
     */
    public void setPmCreateDateTime(String dateTime) {
        if ((pmCreateDateTime != dateTime) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(dateTime))) {
            String oldDateTime = pmCreateDateTime;

            pmCreateDateTime = dateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldDateTime, dateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Same null-aware guard as the other string setters; after the change event this setter makes
     * no further call.
     */
    public void setPmLastModified(String lastModified) {
        if ((pmLastModified != lastModified) && ((pmLastModified == null) || !pmLastModified.equals(lastModified))) {
            String oldLastModified = pmLastModified;

            pmLastModified = lastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldLastModified, lastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is recorded, the shared ElementIdManager is asked to refresh this element,
     * so the ID change reaches it only when the value really differs.
     */
    public void setUserId(String id) {
        if ((userId != id) && ((userId == null) || !userId.equals(id))) {
            String oldId = userId;

            userId = id;
            commitChange();
            fireChange(USER_ID_KEY, oldId, id);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Zero is the unset value, so setting 0 over 0 does nothing and a stored 0 is left out when
     * saving.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;

            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Input, output and fault share the pattern of setPmStatus: identity check, change event,
     * unlink the old message, link the new one through a PmListener created on demand.
     */
    public void setInput(ProcessMessage message) {
        if (input != message) {
            ProcessMessage oldInput = input;

            input = message;
            commitChange();
            fireChange(INPUT_KEY, oldInput, message);
            registerChange();
            if (oldInput != null) {
                oldInput.removeReferencedBy(inputHandler);
            }
            if (message != null) {
                if (inputHandler == null) {
                    inputHandler = new PmListener(this, INPUT_KEY);
                }
                message.addReferencedBy(inputHandler);
            } else {
                inputHandler = null;
            }
        }
    }

    public ProcessMessage getInput() {
        return input;
    }

    /**
     * Same as setInput, under the output key and with its own handler.
     */
    public void setOutput(ProcessMessage message) {
        if (output != message) {
            ProcessMessage oldOutput = output;

            output = message;
            commitChange();
            fireChange(OUTPUT_KEY, oldOutput, message);
            registerChange();
            if (oldOutput != null) {
                oldOutput.removeReferencedBy(outputHandler);
            }
            if (message != null) {
                if (outputHandler == null) {
                    outputHandler = new PmListener(this, OUTPUT_KEY);
                }
                message.addReferencedBy(outputHandler);
            } else {
                outputHandler = null;
            }
        }
    }

    public ProcessMessage getOutput() {
        return output;
    }

    /**
     * Same as setInput, under the fault key and with its own handler.
     */
    public void setFault(ProcessMessage message) {
        if (fault != message) {
            ProcessMessage oldFault = fault;

            fault = message;
            commitChange();
            fireChange(FAULT_KEY, oldFault, message);
            registerChange();
            if (oldFault != null) {
                oldFault.removeReferencedBy(faultHandler);
            }
            if (message != null) {
                if (faultHandler == null) {
                    faultHandler = new PmListener(this, FAULT_KEY);
                }
                message.addReferencedBy(faultHandler);
            } else {
                faultHandler = null;
            }
        }
    }

    public ProcessMessage getFault() {
        return fault;
    }
}
