/*
 * Holds one scenario element of the model: scalar text, flag and number properties, three element
 * lists (comments, voices, references), seven project-management element links, documentation in
 * both a rich and a plain form, and some diagram and action data that is never saved. Each setter
 * follows the same order: it ignores an unchanged value, assigns the field, then calls
 * commitChange, fireChange and registerChange. The generic property methods match the property
 * name against the constants and pass any unknown name to the superclass. buildSaveStateInner
 * writes only values that differ from their defaults; loadChildren reads the scalars and lists
 * back through the setters, and loadExtras then reads the project-management elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The superclass supplies the change plumbing (commitChange, fireChange, registerChange) and the
 * XML read and write helpers. Every override below handles its own names first and calls super for
 * the rest, so a new property needs a branch in each dispatch method that should know about it.
 */
public class Scenario extends ModelElement35 implements v.IActionTypeUninterpreted {

    /**
     * These names serve as XML attribute or child names, as property-descriptor keys, and as event
     * names in fireChange. Renaming one changes the saved format and breaks any listener that
     * matches on the old name.
     */
    public static final String RECURRENCE_CONDITION = "recurrenceCondition";
    public static final String SCRIPT = "script";
    public static final String ITERATION = "iteration";
    public static final String ASYNCHRONOUS = "asynchronous";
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
    public static final String TARGET = "target";

    /**
     * Each default here must match the value that buildSaveStateInner skips and the default passed
     * to the property descriptors. If one is changed without the others, saved files either lose
     * the value or write it needlessly.
     */
    private String recurrenceCondition = null;
    private String script = null;
    private boolean iteration = false;
    private boolean asynchronous = false;
    /**
     * A score of -1 is the unset marker. It is skipped when saving, and IntProperty is given -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsFactory;
    /**
     * Rich documentation text. It starts as null, which makes resolveDocumentation fall back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation. It starts non-null, and the generic string property path
     * (setStringProperty and getPropertyValue for DOCUMENTATION) reads and writes this field
     * rather than documentation.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Field initializers run after the superclass constructor returns. Both defaults are therefore
     * still null during super(type), and they are taken from DefaultsProvider once for each new
     * instance.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * The save code treats 0 as unset and writes the value only when it is non-zero.
     */
    private int userIDLastNumericValue = 0;
    private String target = null;

    /**
     * Constructor.
     *
     * @param type ElementType
     */
    public Scenario(final ElementType type) {
        // The label is set after super(type), so it replaces any label the superclass constructor
        // may have assigned.
        super(type);
        setLabel("Uninterpreted");
    }

    public void setRecurrenceCondition(final String value) {
        // The identity test makes null-to-null a no-op. When the old value is null and the new one
        // is not, the left side of the OR lets the change through; when the old value is "x" and
        // the new one is null, !"x".equals(null) is true and the change also goes through.
        if (recurrenceCondition != value &&
                (recurrenceCondition == null || !recurrenceCondition.equals(value))) {
            final String oldValue = recurrenceCondition;
            recurrenceCondition = value;
            commitChange();
            fireChange(RECURRENCE_CONDITION, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getRecurrenceCondition() {
        return recurrenceCondition;
    }

    /**
     * Builds a new descriptor on each call. The last argument of each scalar descriptor repeats
     * the field's initial value, and names it does not know go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String property) {
        if (RECURRENCE_CONDITION.equals(property)) {
            return new StringProperty(this, RECURRENCE_CONDITION, "Recurrence Condition", true, null);
        } else if (SCRIPT.equals(property)) {
            return new StringProperty(this, SCRIPT, "Script", true, null);
        } else if (ITERATION.equals(property)) {
            return new BooleanPropertyDescriptor(this, ITERATION, "Iteration", true, false);
        } else if (ASYNCHRONOUS.equals(property)) {
            return new BooleanPropertyDescriptor(this, ASYNCHRONOUS, "Asynchronous", true, false);
        } else if (QUALITY_SCORE.equals(property)) {
            return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(property)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(property)) {
            // The factory passed in is whatever onChange last stored for COMMENTS. It is null
            // until onChange has been called for that name.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFactory);
        } else if (DOCUMENTATION.equals(property)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(property)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFactory);
        } else if (REFERENCES.equals(property)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFactory);
        } else if (TRANSIT_FROM.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(property)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(property)) {
            // Project-management links are described as enum-like descriptors, each carrying a
            // single type name in its array.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(property)) {
            // The author and create-time defaults are fetched again from DefaultsProvider here, so
            // they match the field initializers only if the provider returns the same values.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(property)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (TARGET.equals(property)) {
            return new StringProperty(this, TARGET, "Target", true, null);
        } else {
            return super.getProperty(property);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(final String name) {
        // Creates one CollectionListener per collection on first request and caches it, so every
        // node of a list is registered with the same listener object. The update methods also
        // fetch their listener through this method.
        if (COMMENTS.equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        final XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        if (recurrenceCondition != null) {
            writeString(xmlElement, RECURRENCE_CONDITION, recurrenceCondition);
        }
        if (script != null) {
            writeString(xmlElement, SCRIPT, script);
        }
        // A boolean is written only when true, so a missing attribute has to load back as false.
        if (iteration) {
            writeBoolean(xmlElement, ITERATION, iteration);
        }
        if (asynchronous) {
            writeBoolean(xmlElement, ASYNCHRONOUS, asynchronous);
        }
        // With the unset score of -1, the score is not written. A score of 0 is written.
        if (qualityScore != -1) {
            writeInt(xmlElement, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xmlElement, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // The last argument is true for the three lists and false for the project-management
            // links. The links are written as single child elements and not as collections.
            writeChild(xmlElement, writeContext, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xmlElement, DOCUMENTATION, documentation);
        }
        // Plain text is skipped only when it equals its starting value. A null plain text still
        // reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xmlElement, writeContext, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xmlElement, writeContext, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xmlElement, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xmlElement, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            // Only the link is written here. The linked element is read back in loadExtras and not
            // in loadChildren.
            writeChild(xmlElement, writeContext, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xmlElement, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xmlElement, writeContext, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xmlElement, writeContext, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xmlElement, writeContext, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xmlElement, writeContext, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xmlElement, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }
        // The author and create time are written without a null check, unlike every other string
        // here.
        writeString(xmlElement, PM_AUTHOR, pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xmlElement, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(xmlElement, USER_ID, userID);
        }
        // The counter is written only when non-zero, matching its field default.
        if (userIDLastNumericValue != 0) {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (target != null) {
            writeString(xmlElement, TARGET, target);
        }
        return xmlElement;
    }

    @Override
    protected void loadChildren(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        // Superclass children load first. Each value then passes through its public setter, so
        // loading fires the same change notifications as an edit does, but only for values that
        // actually differ.
        super.loadChildren(xmlElement, readContext, readOptions);
        // For most properties the current field value is passed as the last argument of
        // readString.
        setRecurrenceCondition(readString(xmlElement, RECURRENCE_CONDITION, recurrenceCondition));
        setScript(readString(xmlElement, SCRIPT, script));
        setIteration(readBoolean(xmlElement, ITERATION, iteration));
        setAsynchronous(readBoolean(xmlElement, ASYNCHRONOUS, asynchronous));
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason));

        // A null result clears the list through setComments(null). Otherwise a new list is
        // installed and filled.
        final ModelNode2[] commentsElements = readChildren(xmlElement, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        if (commentsElements == null) {
            setComments((CommentList) null);
        } else {
            int length = commentsElements.length;
            // The list is installed through setComments before the loop fills it. Nodes added in
            // the loop therefore go through the list's own add and not through the per-node loop
            // in updateComments.
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(commentsElements[i]);
            }
        }

        // The rich and plain documentation are read separately, and each setter fires its own
        // DOCUMENTATION change.
        setDocumentation(readString(xmlElement, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xmlElement, DOCUMENTATION + "_plain", documentationPlain));

        final ModelNode2[] voicesElements = readChildren(xmlElement, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (voicesElements == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voicesElements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(voicesElements[i]);
            }
        }

        final ModelNode2[] referencesElements = readChildren(xmlElement, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (referencesElements == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referencesElements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(referencesElements[i]);
            }
        }

        setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));
        // Unlike the other properties, the author and create time pass null as the last argument
        // instead of the current field value.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xmlElement, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setTarget(readString(xmlElement, TARGET, target));
    }

    @Override
    protected void loadExtras(final XmlElement xmlElement, final ReadContext readContext, final ReadOptions readOptions) throws IOException, ParseException {
        // The project-management links are read in this step, which runs apart from loadChildren.
        // Only non-null results are applied, so this method never clears a link that is already
        // set.
        super.loadExtras(xmlElement, readContext, readOptions);

        // The cast assumes readChild returns a PmStatus for this name; any other type throws
        // ClassCastException.
        final PmStatus pmStatusElement = (PmStatus) readChild(xmlElement, readContext, PM_STATUS, pmStatus, false, readOptions);
        if (pmStatusElement != null) {
            setPmStatus(pmStatusElement);
        }

        final PmDifficulty pmDifficultyElement = (PmDifficulty) readChild(xmlElement, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
        if (pmDifficultyElement != null) {
            setPmDifficulty(pmDifficultyElement);
        }

        final PmPriority pmPriorityElement = (PmPriority) readChild(xmlElement, readContext, PM_PRIORITY, pmPriority, false, readOptions);
        if (pmPriorityElement != null) {
            setPmPriority(pmPriorityElement);
        }

        final PmVersion pmVersionElement = (PmVersion) readChild(xmlElement, readContext, PM_VERSION, pmVersion, false, readOptions);
        if (pmVersionElement != null) {
            setPmVersion(pmVersionElement);
        }

        final PmIteration pmIterationElement = (PmIteration) readChild(xmlElement, readContext, PM_ITERATION, pmIteration, false, readOptions);
        if (pmIterationElement != null) {
            setPmIteration(pmIterationElement);
        }

        final PmPhase pmPhaseElement = (PmPhase) readChild(xmlElement, readContext, PM_PHASE, pmPhase, false, readOptions);
        if (pmPhaseElement != null) {
            setPmPhase(pmPhaseElement);
        }

        final PmDiscipline pmDisciplineElement = (PmDiscipline) readChild(xmlElement, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
        if (pmDisciplineElement != null) {
            setPmDiscipline(pmDisciplineElement);
        }
    }

    @Override
    public boolean setStringProperty(final String property, final String value) {
        if (RECURRENCE_CONDITION.equals(property)) {
            setRecurrenceCondition(value);
            return true;
        } else if (SCRIPT.equals(property)) {
            setScript(value);
            return true;
        } else if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(property)) {
            setUserID(value);
            return true;
        } else if (TARGET.equals(property)) {
            setTarget(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    @Override
    public String getPropertyValue(final String property) {
        if (RECURRENCE_CONDITION.equals(property)) {
            return getRecurrenceCondition();
        } else if (SCRIPT.equals(property)) {
            return getScript();
        } else if (ITERATION.equals(property)) {
            return String.valueOf(isIteration());
        } else if (ASYNCHRONOUS.equals(property)) {
            return String.valueOf(isAsynchronous());
        } else if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(property)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID.equals(property)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (TARGET.equals(property)) {
            return getTarget();
        } else {
            return super.getPropertyValue(property);
        }
    }

    /**
     * Only the two flags are handled here. Every other name goes to the superclass, including
     * names this class stores as strings or ints.
     */
    @Override
    public boolean setBooleanProperty(final String property, final boolean value) {
        if (ITERATION.equals(property)) {
            setIteration(value);
            return true;
        } else if (ASYNCHRONOUS.equals(property)) {
            setAsynchronous(value);
            return true;
        } else {
            return super.setBooleanProperty(property, value);
        }
    }

    @Override
    public boolean isBooleanFlag(final String property) {
        if (ITERATION.equals(property)) {
            return isIteration();
        } else if (ASYNCHRONOUS.equals(property)) {
            return isAsynchronous();
        } else {
            return super.isBooleanFlag(property);
        }
    }

    @Override
    public boolean setIntProperty(final String property, final int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    @Override
    public int getIntProperty(final String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(property);
        }
    }

    @Override
    public boolean setCollectionProperty(final String property, final ElementReference value) {
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(property, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(final String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(property);
        }
    }

    @Override
    public boolean addCollectionProperty(final String property, final ElementReference value) {
        if (COMMENTS.equals(property)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(property, value);
        }
    }

    @Override
    public ElementReference getListProperty(final String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        } else {
            return super.getListProperty(property);
        }
    }

    @Override
    public void onChange(final String property, final ElementFactory5 elementFactory5) {
        if (COMMENTS.equals(property)) {
            commentsFactory = elementFactory5;
        } else if (VOICES.equals(property)) {
            voicesFactory = elementFactory5;
        } else if (REFERENCES.equals(property)) {
            referencesFactory = elementFactory5;
        } else {
            super.onChange(property, elementFactory5);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // The fields are read directly and not through the getters, so this check never creates an
        // empty list as a side effect.
        if (references != null) {
            final Iterator i = references.iterator();
            while (i.hasNext()) {
                final ModelElement35 elem = (ModelElement35) i.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            final Iterator i = voices.iterator();
            while (i.hasNext()) {
                final ModelElement35 elem = (ModelElement35) i.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            final Iterator i = comments.iterator();
            while (i.hasNext()) {
                final ModelElement35 elem = (ModelElement35) i.next();
                if (elem.isOwnedByDiagram()) return true;
            }
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(final String property, final String value) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    @Override
    public String getStringPropertyFlag(final String property,
                                        final boolean isCompilationNeeded) {
        if (DOCUMENTATION.equals(property)) {
            return resolveDocumentation(isCompilationNeeded);
        } else {
            return super.getStringPropertyFlag(property, isCompilationNeeded);
        }
    }

    @Override
    public boolean setElementProperty(final String property,
                                      final ModelNode2 value) {
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(final String property) {
        if (PM_STATUS.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(property);
        }
    }

    public void setScript(final String value) {
        // Same null-safe compare as setRecurrenceCondition. Every string setter below except
        // setPmLastModified follows this compare, commit, fire, register order.
        if (script != value && (script == null || !script.equals(value))) {
            final String oldValue = script;
            script = value;
            commitChange();
            fireChange(SCRIPT, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getScript() {
        return script;
    }

    /**
     * Primitive setters compare with != and notify through the typed fireBoolChange or
     * fireIntChange instead of fireChange.
     */
    public void setIteration(final boolean value) {
        if (iteration != value) {
            final boolean oldValue = iteration;
            iteration = value;
            commitChange();
            fireBoolChange(ITERATION, oldValue, value);
            registerChange();
        }
    }

    public boolean isIteration() {
        return iteration;
    }

    public void setAsynchronous(final boolean value) {
        if (asynchronous != value) {
            final boolean oldValue = asynchronous;
            asynchronous = value;
            commitChange();
            fireBoolChange(ASYNCHRONOUS, oldValue, value);
            registerChange();
        }
    }

    public boolean isAsynchronous() {
        return asynchronous;
    }

    /**
     * No range is enforced. Setting -1 makes the score unset again, and it is then left out of the
     * saved output.
     */
    public void setQualityScore(final int value) {
        if (qualityScore != value) {
            final int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(final String value) {
        if (qualityReason != value &&
                (qualityReason == null || !qualityReason.equals(value))) {
            final String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The public path always fires change events. Internal lazy creation calls updateComments with
     * false instead.
     */
    public void setComments(final CommentList newList) {
        updateComments(newList, true);
    }

    /**
     * Never returns null: a missing list is created first, without firing change events.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Swaps in newList, unhooks the old list's nodes from the shared listener, and releases the
     * old list. It then hooks each new node, keeps each node's change tracking and views, and
     * attaches the new list to this element. Events follow only when changeFlag is true.
     */
    public void updateComments(final CommentList newList, final boolean changeFlag) {
        final CommentList oldList = comments;
        comments = newList;
        // The field is reassigned before the old list is cleaned up, so code reached from release
        // or removeReferencedBy already sees the new list.
        if (oldList != null) {
            if (commentsListener != null) {
                final ModelNode2[] nodes = oldList.getElements();
                final int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            // The old list is released even when there was no listener to detach, for example when
            // it had never held nodes.
            oldList.release();
        }
        if (newList != null) {
            final ModelNode2[] nodes = newList.getElements();
            final int length = nodes == null ? 0 : nodes.length;
            // The listener is created only when the new list has nodes. An empty list keeps
            // whatever listener was there before, which may still be null.
            if (length > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(commentsListener);
                // Nodes without a change tracker are only registered with the listener. The block
                // below runs for tracked nodes only.
                final ChangeTracker changeTracker = nodes[i].getChangeTracker();
                if (changeTracker != null) {
                    // Re-register with the tracker, then restore the node's subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        // The node's current views are saved before track is called. The finally
                        // block then clears the node's views and adds the saved ones back, even if
                        // track or setChangeTracker throws.
                        subscriptions = nodes[i].getModelViewArray();
                        changeTracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(changeTracker);
                    } finally {
                        // If getModelViewArray itself failed or returned null, nothing was saved,
                        // so the views are left as they are.
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under the COMMENTS name only after every node
            // has been registered.
            newList.attach(this, COMMENTS, true);
        } else {
            // A null list drops the cached listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            commentsListener = null;
        }
        // When changeFlag is false the swap is silent: nothing is committed, fired or registered.
        // getOrCreateComments relies on this.
        if (changeFlag) {
            commitChange();
            fireChange(COMMENTS, oldList, newList);
            registerChange();
        }
    }

    /**
     * With createFlag false this is a plain read that may return null. With true, a missing list
     * is created and installed silently.
     */
    protected CommentList getOrCreateComments(final boolean createFlag) {
        if (createFlag && comments == null) {
            updateComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the DOCUMENTATION change, a "htmlDocumentation" flag change from false to true fires
     * after every real change. It fires regardless of any stored flag value.
     */
    public void setDocumentation(final String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            final String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            // This fires after registerChange, so listeners of this event see the documentation
            // change already registered.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Returns the rich text when one is set, otherwise the plain text converted to HTML.
     */
    public String getDocumentationHtml() {
        return resolveDocumentation(true);
    }

    /**
     * Rich text always wins. For example, with documentation "<b>x</b>" and plain "y", both modes
     * return "<b>x</b>"; with documentation null, html true returns TextUtils.toHtml("y") and html
     * false returns "y".
     */
    public String resolveDocumentation(final boolean html) {
        if (documentation != null) {
            return documentation;
        } else if (html) {
            // A null plain text is passed to TextUtils.toHtml as is.
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
     * the name which form changed.
     */
    public void setDocumentationPlain(final String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            final String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(final VoiceList newList) {
        updateVoices(newList, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same procedure as updateComments, applied to the voices list and its listener.
     */
    public void updateVoices(final VoiceList newList, final boolean changeFlag) {
        final VoiceList oldList = voices;
        voices = newList;
        if (oldList != null) {
            if (voicesListener != null) {
                final ModelNode2[] nodes = oldList.getElements();
                final int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            final ModelNode2[] nodes = newList.getElements();
            final int length = nodes == null ? 0 : nodes.length;
            if (length > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(voicesListener);
                final ChangeTracker changeTracker = nodes[i].getChangeTracker();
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
            newList.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (changeFlag) {
            commitChange();
            fireChange(VOICES, oldList, newList);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(final boolean createFlag) {
        if (createFlag && voices == null) {
            updateVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(final ReferenceList newList) {
        updateReferences(newList, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same procedure as updateComments, applied to the references list and its listener.
     */
    public void updateReferences(final ReferenceList newList, final boolean changeFlag) {
        final ReferenceList oldList = references;
        references = newList;
        if (oldList != null) {
            if (referencesListener != null) {
                final ModelNode2[] nodes = oldList.getElements();
                final int length = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < length; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            final ModelNode2[] nodes = newList.getElements();
            final int length = nodes == null ? 0 : nodes.length;
            if (length > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addReferencedBy(referencesListener);
                final ChangeTracker changeTracker = nodes[i].getChangeTracker();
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
            newList.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (changeFlag) {
            commitChange();
            fireChange(REFERENCES, oldList, newList);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(final boolean createFlag) {
        if (createFlag && references == null) {
            updateReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(final String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            final String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(final String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            final String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Links are compared by identity, so assigning an equal but distinct element still counts as a
     * change. Events fire before the listener is moved from the old element to the new one.
     */
    public void setPmStatus(final PmStatus newElement) {
        if (pmStatus != newElement) {
            final PmStatus oldElement = pmStatus;
            pmStatus = newElement;
            commitChange();
            fireChange(PM_STATUS, oldElement, newElement);
            registerChange();
            // The same listener object is removed from the old element and then added to the new
            // one, so it is reused across changes and never duplicated.
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmStatusListener);
            }
            // The PmListener is created when the first non-null element is assigned. Later
            // non-null elements reuse it.
            if (newElement != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                newElement.addReferencedBy(pmStatusListener);
            } else {
                // Clearing the link also drops the listener, so a later element gets a new
                // PmListener.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(final PmDifficulty newElement) {
        if (pmDifficulty != newElement) {
            final PmDifficulty oldElement = pmDifficulty;
            pmDifficulty = newElement;
            commitChange();
            fireChange(PM_DIFFICULTY, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmDifficultyListener);
            }
            if (newElement != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                newElement.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(final PmPriority newElement) {
        if (pmPriority != newElement) {
            final PmPriority oldElement = pmPriority;
            pmPriority = newElement;
            commitChange();
            fireChange(PM_PRIORITY, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmPriorityListener);
            }
            if (newElement != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                newElement.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(final PmVersion newElement) {
        if (pmVersion != newElement) {
            final PmVersion oldElement = pmVersion;
            pmVersion = newElement;
            commitChange();
            fireChange(PM_VERSION, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmVersionListener);
            }
            if (newElement != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                newElement.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(final PmIteration newElement) {
        if (pmIteration != newElement) {
            final PmIteration oldElement = pmIteration;
            pmIteration = newElement;
            commitChange();
            fireChange(PM_ITERATION, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmIterationListener);
            }
            if (newElement != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                newElement.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(final PmPhase newElement) {
        if (pmPhase != newElement) {
            final PmPhase oldElement = pmPhase;
            pmPhase = newElement;
            commitChange();
            fireChange(PM_PHASE, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmPhaseListener);
            }
            if (newElement != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                newElement.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(final PmDiscipline newElement) {
        if (pmDiscipline != newElement) {
            final PmDiscipline oldElement = pmDiscipline;
            pmDiscipline = newElement;
            commitChange();
            fireChange(PM_DISCIPLINE, oldElement, newElement);
            registerChange();
            if (oldElement != null) {
                oldElement.removeReferencedBy(pmDisciplineListener);
            }
            if (newElement != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                newElement.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set to the empty default only at construction. A load whose readString call yields null
     * clears the author, and a null author is still passed to writeString on save.
     */
    public void setPmAuthor(final String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            final String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same as setPmAuthor: the create time is initialized once from DefaultsProvider, and on load
     * it is replaced by whatever readString returns with a null fallback.
     */
    public void setPmCreateDateTime(final String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            final String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * This setter commits and fires a change but does not call registerChange.
     */
    public void setPmLastModified(final String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            final String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual notifications, the element is passed to ElementIdManager.refreshElement so
     * the manager sees the new ID.
     */
    public void setUserID(final String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            final String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();

            // This runs only when the ID actually changed, and only after listeners have been
            // notified.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * No range is checked. Any non-zero value, negative ones included, is written on save.
     */
    public void setUserIDLastNumericValue(final int value) {
        if (userIDLastNumericValue != value) {
            final int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same null-safe compare and notification order as the other string setters.
     */
    public void setTarget(final String value) {
        if (target != value && (target == null || !target.equals(value))) {
            final String oldValue = target;
            target = value;
            commitChange();
            fireChange(TARGET, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTarget() {
        return target;
    }

    /**
     * The scenario's diagrams and actions as the scenario exporter writes them; they are not saved
     * with the element.
     */
    private InteractionDiagram interactionDiagram;
    /**
     * Plain fields that do not go through the change-notification setters, so assigning them fires
     * nothing.
     */
    private InteractionOverviewDiagram interactionOverviewDiagram;
    /**
     * Raw list of ScenarioAction objects. It is final, so it lives as long as the element, and it
     * is not saved.
     */
    private final java.util.ArrayList actions = new java.util.ArrayList();

    public void setInteractionDiagram(final InteractionDiagram diagram) {
        interactionDiagram = diagram;
    }

    public InteractionDiagram getInteractionDiagram() {
        return interactionDiagram;
    }

    public void setInteractionOverviewDiagram(final InteractionOverviewDiagram diagram) {
        interactionOverviewDiagram = diagram;
    }

    public InteractionOverviewDiagram getInteractionOverviewDiagram() {
        return interactionOverviewDiagram;
    }

    /** The scenario's description is its plain documentation text. */
    public String getDescription() {
        // Returns only the plain field, so rich documentation set through setDocumentation does
        // not show here.
        return getDocumentationPlain();
    }

    /**
     * No duplicate or null check is made. ArrayList accepts both, and the action is appended at
     * the end.
     */
    public void addAction(final ScenarioAction action) {
        actions.add(action);
    }

    /** The actions in the order they were added. */
    public Iterator getActions() {
        // The iterator reads the live list. Adding an action while iterating makes the next call
        // to next throw ConcurrentModificationException, and calling remove on the iterator
        // deletes the action from this element.
        return actions.iterator();
    }

}
