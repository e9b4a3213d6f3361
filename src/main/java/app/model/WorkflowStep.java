/*
 * Holds a workflow step's quality score and reason, rich and plain documentation, transit
 * endpoints, seven enum-like project-management elements, author and timestamps, a user ID with a
 * numeric counter, and four child lists (comments, voices, references, steps). It exposes them
 * through typed setters and getters and through the name-keyed generic property methods, which
 * route each key to the matching setter or getter and pass unknown keys to the superclass. Setters
 * that change a value run commitChange and then fireChange, and most then run registerChange. The
 * four lists share one wiring pattern: a lazily made CollectionListener is registered on each
 * child, children that have a change tracker are re-tracked, and the list is attached to this
 * element. Saving leaves out most fields that still hold their initial values, and loading reads
 * scalars and lists in loadChildren and the enum-like children later in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A step element with quality, documentation, voice, reference, step and project management properties.
 */
public class WorkflowStep extends BaseModelElement {

	/**
	 * Key for the qualityScore property.
	 */
    public static final String KEY_QUALITY_SCORE = "qualityScore";

    /**
	 * Key for the qualityReason property.
	 */
    public static final String KEY_QUALITY_REASON = "qualityReason";

    /**
	 * Key for the comments property.
	 */
    public static final String KEY_COMMENTS = "comments";

    /**
	 * Key for the documentation property.
	 */
    public static final String KEY_DOCUMENTATION = "documentation";

    /**
	 * Key for the voices property.
	 */
    public static final String KEY_VOICES = "voices";

    /**
	 * Key for the references property.
	 */
    public static final String KEY_REFERENCES = "references";

    /**
	 * Key for the transitFrom property.
	 */
    public static final String KEY_TRANSIT_FROM = "transitFrom";

    /**
	 * Key for the transitTo property.
	 */
    public static final String KEY_TRANSIT_TO = "transitTo";

    /**
	 * Key for the pmStatus property.
	 */
    public static final String KEY_PM_STATUS = "pmStatus";

    /**
	 * Key for the pmDifficulty property.
	 */
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";

    /**
	 * Key for the pmPriority property.
	 */
    public static final String KEY_PM_PRIORITY = "pmPriority";

    /**
	 * Key for the pmVersion property.
	 */
    public static final String KEY_PM_VERSION = "pmVersion";

    /**
	 * Key for the pmIteration property.
	 */
    public static final String KEY_PM_ITERATION = "pmIteration";

    /**
	 * Key for the pmPhase property.
	 */
    public static final String KEY_PM_PHASE = "pmPhase";

    /**
	 * Key for the pmDiscipline property.
	 */
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";

    /**
	 * Key for the pmAuthor property.
	 */
    public static final String KEY_PM_AUTHOR = "pmAuthor";

    /**
	 * Key for the pmCreateDateTime property.
	 */
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
	 * Key for the pmLastModified property.
	 */
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";

    /**
	 * Key for the userID property.
	 */
    public static final String KEY_USER_ID = "userID";

    /**
	 * Key for the userIDLastNumericValue property.
	 */
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
	 * Key for the steps property.
	 */
    public static final String KEY_STEPS = "steps";

    /**
	 * The step quality score.
	 */
    private int qualityScore = -1;
    
    /**
	 * The step quality reason.
	 */
    private String qualityReason = null;
    
    /**
	 * The comments.
	 */
    private CommentList comments = null;
    /**
     * Listener registered on each element of the comments list so the children know this element
     * refers to them; created on first need by getReferenceProperty and reset to null when the
     * list is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory supplied through onChange and passed to the comments ElementCommand descriptor;
     * stays null until onChange delivers one for KEY_COMMENTS.
     */
    private ElementFactory5 commentsFactory;
    
    /**
	 * The documentation
	 */
    private String documentation;
	
    /**
	 * The plain text documentation.
	 */
    private String documentationPlain = "";
	
    /**
	 * The voices.
	 */
    private VoiceList voices = null;
    /**
     * Per-child listener for the voices list, managed by setVoices the same way commentsAdapter is
     * managed by setComments.
     */
    private ChangeListener2 voicesAdapter;
    /**
     * Factory for the voices descriptor, filled in by onChange with KEY_VOICES; null until then.
     */
    private ElementFactory5 voicesFactory;
    
    /**
	 * The references.
	 */
    private ReferenceList references = null;
    /**
     * Per-child listener for the references list, created lazily and cleared when the list becomes
     * null.
     */
    private ChangeListener2 referencesAdapter;
    /**
     * Factory for the references descriptor, assigned by onChange with KEY_REFERENCES.
     */
    private ElementFactory5 referencesFactory;
    
    /**
	 * The transitFrom.
	 */
    private String transitFrom = null;
    
    /**
	 * The transitTo.
	 */
    private String transitTo = null;
    
    /**
	 * The PM Status.
	 */
    private PmStatus pmStatus = null;
    /**
     * Listener held on the current pmStatus element while the status is non-null; setPmStatus
     * creates it on first use, reuses it across replacements and drops it when the status is
     * cleared.
     */
    private ChangeListener2 pmStatusListener;
    
    /**
	 * The PM Difficulty.
	 */
    private PmDifficulty pmDifficulty = null;
    /**
     * Listener held on the current pmDifficulty element; the same lifecycle as pmStatusListener,
     * driven by setPmDifficulty.
     */
    private ChangeListener2 pmDifficultyListener;
    
    /**
	 * The PM Priority.
	 */
    private PmPriority pmPriority = null;
    /**
     * Listener held on the current pmPriority element, created and dropped by setPmPriority.
     */
    private ChangeListener2 pmPriorityListener;
    
    /**
	 * The PM Version.
	 */
    private PmVersion pmVersion = null;
    /**
     * Listener held on the current pmVersion element, created and dropped by setPmVersion.
     */
    private ChangeListener2 pmVersionListener;
    
    /**
	 * The PM Iteration.
	 */
    private PmIteration pmIteration = null;
    /**
     * Listener held on the current pmIteration element, created and dropped by setPmIteration.
     */
    private ChangeListener2 pmIterationListener;
    
    /**
	 * The PM Phase.
	 */
    private PmPhase pmPhase = null;
    /**
     * Listener held on the current pmPhase element, created and dropped by setPmPhase.
     */
    private ChangeListener2 pmPhaseListener;
    
    /**
	 * The PM Discipline.
	 */
    private PmDiscipline pmDiscipline = null;
    /**
     * Listener held on the current pmDiscipline element, created and dropped by setPmDiscipline.
     */
    private ChangeListener2 pmDisciplineListener;
    
    /**
	 * The PM Author.
	 */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
	 * The PM Create DateTime.
	 */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();    
    
    /**
	 * The PM LastModified.
	 */
    private String pmLastModified = null;
    
    /**
	 * The UserID.
	 */
    private String userID = null;
    
    /**
	 * The UserID Last Numeric Value.
	 */
    private int userIDLastNumericValue = 0;
    
    /**
	 * The steps.
	 */
    private StepList steps = null;
    /**
     * Per-child listener for the steps list; isLocalOnly and setSteps both depend on the steps
     * list, and this adapter is what ties each step back to this element.
     */
    private ChangeListener2 stepsAdapter;
    /**
     * Factory for the steps descriptor, assigned by onChange with KEY_STEPS and offered for the
     * "BPProcedureStep" kind.
     */
    private ElementFactory5 stepsFactory;
    
    /**
     * The element type is handed to the base class first, and only then is the meta value set to
     * "Step", so the base state exists before it is tagged.
     */
    public WorkflowStep(ElementType elementType) {
        super(elementType);
        setMetaValue("Step"); //$NON-NLS-1$
    }

    /**
     * Only a real change does anything: setting 5 when the score is -1 commits, fires
     * KEY_QUALITY_SCORE with old -1 and new 5, and registers; setting 5 again returns without
     * events.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(KEY_QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Maps each key to a descriptor that names the property, its label, a true flag and a default;
     * the defaults here match the field initialisers and the values the saver omits, such as -1
     * for the score and 0 for the numeric user ID counter. Unmatched keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String propKey) {
        if (KEY_QUALITY_SCORE.equals(propKey)) {
            // The -1 default here is the same sentinel that buildSaveStateInner treats as "not
            // set" and skips.
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1); //$NON-NLS-1$
        } else if (KEY_QUALITY_REASON.equals(propKey)) {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null); //$NON-NLS-1$
        } else if (KEY_COMMENTS.equals(propKey)) {
            // The list descriptors receive the current factory field, which is still null if
            // onChange has not yet been called for this key.
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {"Comment"}, commentsFactory); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_DOCUMENTATION.equals(propKey)) {
            // Documentation gets its own descriptor type instead of StringProperty, since the
            // value exists both as rich text and as plain text.
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null); //$NON-NLS-1$
        } else if (KEY_VOICES.equals(propKey)) {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {"Voice"}, voicesFactory); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_REFERENCES.equals(propKey)) {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {"Reference"}, referencesFactory); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_TRANSIT_FROM.equals(propKey)) {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null); //$NON-NLS-1$
        } else if (KEY_TRANSIT_TO.equals(propKey)) {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null); //$NON-NLS-1$
        } else if (KEY_PM_STATUS.equals(propKey)) {
            // Each enum-like PM property is described by the one type name it accepts, here
            // "PMStatus"; the other six follow the same form.
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {"PMStatus"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_DIFFICULTY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_PRIORITY.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_VERSION.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {"PMVersion"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_ITERATION.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_PHASE.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_DISCIPLINE.equals(propKey)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"}); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (KEY_PM_AUTHOR.equals(propKey)) {
            // The author and create-time defaults are fetched from DefaultsProvider each time a
            // descriptor is built, so they follow the provider's current values rather than those
            // captured when the field was initialised.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());                    //$NON-NLS-1$
        } else if (KEY_PM_CREATE_DATE_TIME.equals(propKey)) {
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());                    //$NON-NLS-1$
        } else if (KEY_PM_LAST_MODIFIED.equals(propKey)) {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null); //$NON-NLS-1$
        } else if (KEY_USER_ID.equals(propKey)) {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null); //$NON-NLS-1$
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propKey)) {
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0); //$NON-NLS-1$
        } else if (KEY_STEPS.equals(propKey)) {
            return new ElementCommand(this, KEY_STEPS, "Steps", true, new String[] {"BPProcedureStep"}, stepsFactory); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Any key not handled above, including those of the base element, is resolved by the
        // superclass.
        return super.getProperty(propKey);
    }

    /**
     * Returns the listener for one of the four list keys, creating and caching it on first
     * request, so repeated calls for the same key return the same object until a setter resets the
     * field to null.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyKey) {
        if (KEY_COMMENTS.equals(propertyKey)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsAdapter;
        } else if (KEY_VOICES.equals(propertyKey)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, KEY_VOICES);
            }
            return voicesAdapter;
        } else if (KEY_REFERENCES.equals(propertyKey)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesAdapter;
        } else if (KEY_STEPS.equals(propertyKey)) {
            if (stepsAdapter == null) {
                stepsAdapter = new CollectionListener(this, KEY_STEPS);
            }
            return stepsAdapter;
        }
        return super.getReferenceProperty(propertyKey);
    }

    /**
     * Extends the base XML element with this class's fields; each field is read directly rather
     * than through its getter, so saving never creates an empty list as a side effect.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        // A score of -1 is the initial value and is not written, so on load readInt falls back to
        // the current field, which is still -1 on a new element.
        if (qualityScore != -1) {
            writeInt(xmlElement, KEY_QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xmlElement, KEY_QUALITY_REASON, qualityReason);
        }
        // Lists are written as children with the flag true, while the PM elements below use false;
        // a list that is null is left out entirely.
        if (comments != null) {
            writeChild(xmlElement, context, KEY_COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xmlElement, KEY_DOCUMENTATION, documentation);
        }
        // The plain text starts as the empty string and is skipped in that state; any other value,
        // null included, is handed to writeString under "documentation_plain".
        if (documentationPlain == null || !documentationPlain.equals("")) { //$NON-NLS-1$
            writeString(xmlElement, "documentation_plain", documentationPlain); //$NON-NLS-1$
        }
        if (voices != null) {
            writeChild(xmlElement, context, KEY_VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xmlElement, context, KEY_REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xmlElement, KEY_TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xmlElement, KEY_TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xmlElement, context, KEY_PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xmlElement, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xmlElement, context, KEY_PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xmlElement, context, KEY_PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xmlElement, context, KEY_PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xmlElement, context, KEY_PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xmlElement, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and create time are written unconditionally, unlike the neighbouring fields,
        // because both start from DefaultsProvider values rather than null.
        writeString(xmlElement, KEY_PM_AUTHOR, pmAuthor);
        writeString(xmlElement, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xmlElement, KEY_PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(xmlElement, KEY_USER_ID, userID);
        }
        // A counter of 0 is the initial value and is omitted, matching the 0 default in its
        // descriptor.
        if (userIDLastNumericValue != 0) {
            writeInt(xmlElement, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (steps != null) {
            writeChild(xmlElement, context, KEY_STEPS, steps, true);
        }
        return xmlElement;
    }

    /**
     * Reads scalars and the four lists after the superclass has loaded its part; each read passes
     * the current field as the fallback, except author and create time, and every value goes
     * through its setter so change events fire for what differs.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xmlElement, context, options);
        setQualityScore(readInt(xmlElement, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xmlElement, KEY_QUALITY_REASON, qualityReason));
        // A null result means no comments entry was read, which sets the list to null; otherwise a
        // fresh list is installed through setComments and the nodes are appended to it one by one.
        ModelNode2[] nodes = readChildren(xmlElement, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList)null);
        } else {
            int childrenLength = nodes.length;
            // The empty list is installed first, so setComments sees zero elements, wires no
            // children and leaves the adapter as it was; the children arrive afterwards through
            // the field's add.
            setComments(new CommentList());
            for (int i = 0; i < childrenLength; i++) {
                comments.add(nodes[i]);
            }
        }
        setDocumentation(readString(xmlElement, KEY_DOCUMENTATION, documentation));
        // The plain text is read under the same "documentation_plain" name the saver uses, not
        // under KEY_DOCUMENTATION.
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain)); //$NON-NLS-1$
        nodes = readChildren(xmlElement, context, KEY_VOICES, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList)null);
        } else {
            int childrenLength = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < childrenLength; i++) {
                voices.add(nodes[i]);
            }
        }
        nodes = readChildren(xmlElement, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList)null);
        } else {
            int childrenLength = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < childrenLength; i++) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(xmlElement, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xmlElement, KEY_TRANSIT_TO, transitTo));
        // Author and create time use null as the fallback, not the field, so the value read
        // replaces the DefaultsProvider value the field started with.
        setPmAuthor(readString(xmlElement, KEY_PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(xmlElement, KEY_PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(xmlElement, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xmlElement, KEY_USER_ID, userID));
        setUserIDLastNumericValue(readInt(xmlElement, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        // Steps are loaded last, with the same null-or-fill pattern as the comments list.
        nodes = readChildren(xmlElement, context, KEY_STEPS, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setSteps((StepList)null);
        } else {
            int childrenLength = nodes.length;
            setSteps(new StepList());
            for (int i = 0; i < childrenLength; i++) {
                steps.add(nodes[i]);
            }
        }
    }

    /**
     * Loads the seven PM child elements in a separate pass after the base extras; a null result
     * leaves the current value untouched, so a missing entry never clears an existing status,
     * difficulty and so on.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xmlElement, context, options);
        PmStatus newPmStatus = (PmStatus)readChild(xmlElement, context, KEY_PM_STATUS, pmStatus, false, options);
        // Only non-null results are applied, which is also why this pass cannot set a PM property
        // back to null.
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(xmlElement, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority)readChild(xmlElement, context, KEY_PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion)readChild(xmlElement, context, KEY_PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration)readChild(xmlElement, context, KEY_PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase)readChild(xmlElement, context, KEY_PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(xmlElement, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Routes the two int keys to their setters and returns true; any other name is left to the
     * superclass, whose return value is passed on.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (KEY_QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (KEY_QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns properties as text; int fields are converted with String.valueOf, so an unset score
     * reads as "-1" and an unset counter as "0".
     */
    @Override
    public String getPropertyValue(String name) {
        if (KEY_QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (KEY_QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (KEY_DOCUMENTATION.equals(name)) {
            // The documentation key yields the plain text, not the rich text that getDocumentation
            // returns.
            return getDocumentationPlain();
        } else if (KEY_TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (KEY_TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (KEY_PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (KEY_PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (KEY_PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (KEY_USER_ID.equals(name)) {
            return getUserID();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Writes string properties by key; the documentation key goes to the plain text, while
     * setStringPropertyB is the route to the rich text.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (KEY_QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (KEY_DOCUMENTATION.equals(name)) {
            // This keeps getPropertyValue and setStringProperty symmetric: both work on
            // documentationPlain.
            setDocumentationPlain(value);
            return true;
        } else if (KEY_TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (KEY_TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (KEY_PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (KEY_PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (KEY_PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (KEY_USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Each list key wraps the given reference in a new list of the matching type built from it as
     * an ElementList3, or passes null to clear the list; a value of any other type fails the cast.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (KEY_COMMENTS.equals(name)) {
            // The new list replaces the current one, so the old list's children are unhooked from
            // the adapter and the old list is released inside setComments.
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (KEY_VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (KEY_REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else if (KEY_STEPS.equals(name)) {
            setSteps(value == null ? null : new StepList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Goes through the public getters, which create and install an empty list when the field is
     * null, so reading a list property by name never returns null for these four keys.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (KEY_COMMENTS.equals(name)) {
            return getComments();
        } else if (KEY_VOICES.equals(name)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(name)) {
            return getReferences();
        } else if (KEY_STEPS.equals(name)) {
            return getSteps();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Takes the same path as setCollectionProperty, building a new list from value and installing
     * it in place of the current one.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (KEY_COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (KEY_VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (KEY_REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else if (KEY_STEPS.equals(name)) {
            setSteps(value == null ? null : new StepList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Returns the same lists as getCollectionProperty, including lazy creation of an empty list.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (KEY_COMMENTS.equals(name)) {
            return getComments();
        } else if (KEY_VOICES.equals(name)) {
            return getVoices();
        } else if (KEY_REFERENCES.equals(name)) {
            return getReferences();
        } else if (KEY_STEPS.equals(name)) {
            return getSteps();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for one of the four list keys; these factories are what getProperty later
     * hands to the ElementCommand descriptors. Other names go to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 value) {
        if (KEY_COMMENTS.equals(name)) {
            commentsFactory = value;
        } else if (KEY_VOICES.equals(name)) {
            voicesFactory = value;
        } else if (KEY_REFERENCES.equals(name)) {
            referencesFactory = value;
        } else if (KEY_STEPS.equals(name)) {
            stepsFactory = value;
        } else {
            super.onChange(name, value);
        }
    }

    /**
     * Reports true as soon as any child in steps, references, voices or comments, checked in that
     * order, is owned by a diagram; only when none is does it defer to the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        // Fields are read directly here; calling the getters would create empty lists as a side
        // effect of a query.
        if (steps != null) {
            Iterator iterator = steps.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The B variant is the setter for the rich documentation text, the counterpart of
     * setStringProperty writing the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (KEY_DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Delegates the documentation key to getDocumentationText, so the flag selects between plain
     * text and its HTML form when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if (KEY_DOCUMENTATION.equals(name)) {
            return getDocumentationText(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Each PM key casts the node to its specific type before calling the setter, so a node of the
     * wrong kind throws ClassCastException instead of being stored.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (KEY_PM_STATUS.equals(name)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if (KEY_PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (KEY_PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if (KEY_PM_VERSION.equals(name)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if (KEY_PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if (KEY_PM_PHASE.equals(name)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if (KEY_PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Returns the stored PM elements as they are, null when unset; other names are answered by the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (KEY_PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (KEY_PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (KEY_PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (KEY_PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (KEY_PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (KEY_PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (KEY_PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * The guard skips both the same reference and equal text: from null to "x" passes because the
     * current value is null, from "x" to null passes because "x".equals(null) is false, and from
     * "x" to an equal "x" is skipped.
     */
    public void setQualityReason(String qualityReason) {
        if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason)))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(KEY_QUALITY_REASON, (Object)oldQualityReason, (Object)qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Replaces the comment list and always notifies.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Never returns null: the first call on a null field installs an empty list without firing a
     * change event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Assigns the field before unhooking the old list, so listeners fired at the end see the new
     * list; the doNotify flag lets lazy creation and other quiet changes skip the events.
     */
    public void setComments(CommentList comments, boolean doNotify) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        // The old children are detached from the adapter only if one exists, because none is
        // created while the list stays empty; the old list is then released whether or not it had
        // children.
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = oldComments.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The adapter is made only when there is a child to register; getReferenceProperty
            // also stores it in the field, so this assignment keeps the same object.
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsAdapter);
                // Children without a change tracker are only registered with the adapter; those
                // with one are tracked again by that same tracker.
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The node's views are captured before tracking so that the finally block
                        // can clear them and add them back in their original order, even if
                        // tracking throws.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    } finally {
                        // If capturing the views returned null, nothing is restored; the try block
                        // may still have tracked the node.
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attaching binds the list to this element under its key; it runs after every child
            // has been wired.
            comments.attach(this, KEY_COMMENTS, true);
        } else {
            // Clearing the list also forgets the adapter, so a later non-empty list gets a freshly
            // created one.
            commentsAdapter = null;
        }
        // With notification on, the list change goes through the same commit, fire and register
        // sequence as the scalar setters, carrying the old and new list objects.
        if (doNotify) {
            commitChange();
            fireChange(KEY_COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With doNotify false this only returns the field, which may be null; with true it installs an
     * empty list quietly, through setComments with notification off.
     */
    protected CommentList getOrCreateComments(boolean doNotify) {
        if (doNotify && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the KEY_DOCUMENTATION change, a second event "htmlDocumentation" is fired with false
     * and true, after registerChange.
     */
    public void setDocumentation(String documentation) {
        if ((this.documentation != documentation) && ((this.documentation == null) || (!this.documentation.equals(documentation)))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(KEY_DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the rich text when set, otherwise the plain text converted by TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins when it is non-null; with no rich text, the flag decides whether the plain
     * text is returned as is or passed through TextUtils.toHtml.
     */
    public String getDocumentationText(boolean showKeys) {
        if (documentation != null) {
            return documentation;
        }
        if (showKeys) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Uses the same guard as the other string setters and fires the same two events as
     * setDocumentation, so listeners cannot tell from the key alone which of the two texts
     * changed.
     */
    public void setDocumentationPlain(String documentation) {
        if ((documentationPlain != documentation) && ((documentationPlain == null) || (!documentationPlain.equals(documentation)))) {
            String oldDocumentation = documentationPlain;
            documentationPlain = documentation;
            commitChange();
            fireChange(KEY_DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Replaces the voice list and always notifies.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Creates and installs an empty voice list on first access, without a change event.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same wiring as setComments: unhook and release the old list, register the adapter and
     * re-track each new child, attach the list, then optionally notify under KEY_VOICES.
     */
    public void setVoices(VoiceList voices, boolean doNotify) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = oldVoices.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, KEY_VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(KEY_VOICES, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * With doNotify false this may return null; with true it installs an empty list quietly.
     */
    protected VoiceList getOrCreateVoices(boolean doNotify) {
        if (doNotify && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Replaces the reference list and always notifies.
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Never returns null; an empty list is installed quietly on first access.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same wiring as setComments, under KEY_REFERENCES and referencesAdapter.
     */
    public void setReferences(ReferenceList references, boolean doNotify) {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = oldReferences.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, KEY_REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(KEY_REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * The lazy-creation counterpart for references; only a true doNotify creates the list.
     */
    protected ReferenceList getOrCreateReferences(boolean doNotify) {
        if (doNotify && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Null-aware string guard as in setQualityReason; the change fires under KEY_TRANSIT_FROM.
     */
    public void setTransitFrom(String transitFrom) {
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom)))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, (Object)oldTransitFrom, (Object)transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same guard and event sequence for the transit target.
     */
    public void setTransitTo(String transitTo) {
        if ((this.transitTo != transitTo) && ((this.transitTo == null) || (!this.transitTo.equals(transitTo)))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(KEY_TRANSIT_TO, (Object)oldTransitTo, (Object)transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, so a different but equal PM element still counts as a change; events
     * fire before the listener is moved from the old element to the new one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(KEY_PM_STATUS, oldPmStatus, pmStatus);
            registerChange();
            // The old element is unhooked with the listener that is still cached from its own
            // assignment, before the field may be replaced or cleared below.
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            // The listener is reused across non-null values and set to null when the status is
            // cleared, so the next non-null status gets a new PmListener.
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check, event order and listener hand-over as setPmStatus, under
     * KEY_PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus for the priority element.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus for the version element.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(KEY_PM_VERSION, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus for the iteration element.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus for the phase element.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(KEY_PM_PHASE, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus for the discipline element.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-aware string guard; loadChildren may pass null here, which replaces the author taken
     * from DefaultsProvider.
     */
    public void setPmAuthor(String pmAuthor) {
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor)))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(KEY_PM_AUTHOR, (Object)oldPmAuthor, (Object)pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same guard for the create time; like the author, it is always written on save.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if ((this.pmCreateDateTime != pmCreateDateTime)
        		&& ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime)))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Same null-aware guard; this setter commits and fires KEY_PM_LAST_MODIFIED, and has no
     * registerChange call.
     */
    public void setPmLastModified(String pmLastModified) {
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified)))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, fire and register, the ID manager is asked to refresh this element
     * so it sees the new ID.
     */
    public void setUserID(String userID) {
        if ((this.userID != userID) && ((this.userID == null) || (!this.userID.equals(userID)))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(KEY_USER_ID, (Object)oldUserID, (Object)userID);
            registerChange();
            // The refresh comes last, once the field already holds the new ID and listeners have
            // been told.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Int setter with the same equality skip as setQualityScore; the counter's initial 0 is also
     * what the saver omits.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Replaces the step list and always notifies.
     */
    public void setSteps(StepList steps) {
        setSteps(steps, true);
    }

    /**
     * Never returns null; an empty step list is installed quietly on first access.
     */
    public StepList getSteps() {
        return getOrCreateSteps(true);
    }

    /**
     * Same wiring as setComments, under KEY_STEPS and stepsAdapter; isLocalOnly later walks the
     * elements of the list installed here.
     */
    public void setSteps(StepList steps, boolean doNotify) {
        StepList oldSteps = this.steps;
        this.steps = steps;
        if (oldSteps != null) {
            if (stepsAdapter != null) {
                ModelNode2[] nodes = oldSteps.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(stepsAdapter);
                }
            }
            oldSteps.release();
        }
        if (steps != null) {
            ModelNode2[] nodes = steps.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && stepsAdapter == null) {
                stepsAdapter = getReferenceProperty(KEY_STEPS);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(stepsAdapter);
                ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            steps.attach(this, KEY_STEPS, true);
        } else {
            stepsAdapter = null;
        }
        if (doNotify) {
            commitChange();
            fireChange(KEY_STEPS, oldSteps, steps);
            registerChange();
        }
    }

    /**
     * Only a true doNotify creates the list; with false the caller may receive null.
     */
    protected StepList getOrCreateSteps(boolean doNotify) {
        if (doNotify && steps == null) {
            setSteps(new StepList(), false);
        }
        return steps;
    }
}
