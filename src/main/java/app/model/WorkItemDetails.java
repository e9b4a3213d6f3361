/*
 * Holds the editable properties of one model element: plain strings, two flags, two integers,
 * three owned element lists and seven single-element links. It exposes them through typed getters
 * and setters and through string-keyed generic accessors, which route a property name to the
 * matching setter or getter and hand unknown names to the superclass. Setters that detect a real
 * change call commitChange, then fireChange, and most then call registerChange. XML persistence
 * has three steps: buildSaveStateInner writes non-default values, loadChildren restores plain
 * values and the three lists, and loadExtras restores the seven links. The list and link setters
 * keep back-references from each held element to a listener owned by this object, so values must
 * be replaced through the setters to keep both sides consistent.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35 and overrides its name-keyed property hooks, save/load steps and listener
 * hooks. Each override handles only the names declared here and delegates everything else to
 * super.
 */
public class WorkItemDetails extends ModelElement35
 {
    /**
     * These constants serve as property names in change events, as descriptor keys and as the XML
     * names used to write and read each value. If a value changes, data saved under the old name
     * is read back as absent, and the current value is kept as the default.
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
     * Null is the default for every String field here except pmAuthor, pmCreateDateTime and
     * documentationPlain. Null strings are skipped on save.
     */
    private String recurrenceCondition = null;
    private String script = null;
    private boolean iteration = false;
    private boolean asynchronous = false;
    /**
     * -1 is the default score. buildSaveStateInner does not write it and getProperty reports it as
     * the descriptor default, so a saved score of -1 cannot be told apart from one that was never
     * set.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Owned list of comment elements. It stays null until set, loaded or read through getComments,
     * which creates an empty list on demand.
     */
    private CommentList comments = null;
    /**
     * Listener registered on each element of the comments list as its back-reference. It is
     * created lazily by getReferenceProperty or setComments and cleared when the list is set to
     * null.
     */
    private ChangeListener2 commentsLink;
    /**
     * Factory passed to the comments descriptor in getProperty. It is only assigned through
     * onChange and stays null until then.
     */
    private ElementFactory5 commentsProvider;
    /**
     * Rich documentation text. When non-null it takes precedence over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string, not null. Saving skips only the empty string, so any other
     * value, including null, is written under "documentation_plain".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesProvider;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesProvider;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Single linked element plus its listener. The listener is created on the first non-null
     * assignment in setPmStatus and dropped when the link is set to null. The six pairs below
     * follow the same rule.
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
     * Read from the DefaultsProvider singleton once per instance at construction. Both this value
     * and pmCreateDateTime are written on every save, whatever their value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default and is not written on save, matching the default in its int descriptor.
     */
    private int userIdLastNumericValue = 0;
    private String target = null;


    /**
     * Passes the element type to the superclass and sets the meta value during construction,
     * before any property setter runs.
     */
    public WorkItemDetails(ElementType elementType) {
        super(elementType);
        setMetaValue("Destroy");
    }

    /**
     * The change test skips the update when both references are the same, including both null, or
     * when the old value equals the new one. For example, null to "x" updates, "x" to a different
     * "x" instance is skipped, and "x" to null updates because "x".equals(null) is false. On a
     * change it commits, fires with old and new values, then registers. All other String setters
     * in this class use the same test.
     */
    public void setRecurrenceCondition(String newRecurrenceCondition) {
        if (this.recurrenceCondition != newRecurrenceCondition && (this.recurrenceCondition == null || !this.recurrenceCondition.equals(newRecurrenceCondition)))  {
            String old = this.recurrenceCondition;
            this.recurrenceCondition = newRecurrenceCondition;
            commitChange();
            fireChange(RECURRENCE_CONDITION, old, newRecurrenceCondition);
            registerChange();
        }
    }

    public String getRecurrenceCondition() {
        return this.recurrenceCondition;
    }

    /**
     * Builds a fresh descriptor on each call. The default each one carries (null, false, -1, 0, or
     * the DefaultsProvider values) matches the field initializers and the values
     * buildSaveStateInner skips. The collection descriptors receive whichever provider onChange
     * last stored, which may be null. Any other name goes to super.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        if (RECURRENCE_CONDITION.equals(propName)) {
            return new StringProperty(this, RECURRENCE_CONDITION, "Recurrence Condition", true, null);
        } else if (SCRIPT.equals(propName)) {
            return new StringProperty(this, SCRIPT, "Script", true, null);
        } else if (ITERATION.equals(propName)) {
            return new BooleanPropertyDescriptor(this, ITERATION, "Iteration", true, false);
        } else if (ASYNCHRONOUS.equals(propName)) {
            return new BooleanPropertyDescriptor(this, ASYNCHRONOUS, "Asynchronous", true, false);
        } else if (QUALITY_SCORE.equals(propName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(propName)) {
            // The allowed element type names are passed as a one-entry array. The provider is read
            // at call time, so a descriptor built before onChange keeps a null provider.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsProvider);
        } else if (DOCUMENTATION.equals(propName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(propName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesProvider);
        } else if (REFERENCES.equals(propName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesProvider);
        } else if (TRANSIT_FROM.equals(propName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(propName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(propName)) {
            // The seven link descriptors are enum descriptors, each restricted to one type name.
            // The values themselves are set through setElementProperty.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (PM_PHASE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR.equals(propName)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(propName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (TARGET.equals(propName)) {
            return new StringProperty(this, TARGET, "Target", true, null);
        }
        return super.getProperty(propName);
    }

    /**
     * Creates each list's CollectionListener once and caches it in the matching field. The list
     * setters rely on getting the same instance back, so the listener passed to removeReferencedBy
     * is the one that was earlier passed to addReferencedBy.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String rolePath) {
        if (COMMENTS.equals(rolePath))  {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS);
            }
            return commentsLink;
        } else if (VOICES.equals(rolePath))  {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES);
            }
            return voicesLink;
        } else if (REFERENCES.equals(rolePath))  {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(rolePath);
    }

    /**
     * Extends the superclass's XML element with this class's values. It writes a value only when
     * it differs from its default, except pmAuthor and pmCreateDateTime, which are always written.
     * Lists are written with the flag true and links with false, matching the flags loadChildren
     * and loadExtras pass when reading them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (recurrenceCondition != null)  {
            writeString(e, RECURRENCE_CONDITION, recurrenceCondition);
        }
        if (script != null)  {
            writeString(e, SCRIPT, script);
        }
        // Flags are written only when true. On load an absent flag falls back to the current field
        // value, which is false on a new instance.
        if (iteration)  {
            writeBoolean(e, ITERATION, iteration);
        }
        if (asynchronous)  {
            writeBoolean(e, ASYNCHRONOUS, asynchronous);
        }
        if (qualityScore != -1)  {
            writeInt(e, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)  {
            writeString(e, QUALITY_REASON, qualityReason);
        }
        if (comments != null)  {
            // Reads the field directly rather than through getComments, so saving does not create
            // an empty list. A list that is present but empty is still written.
            writeChild(e, context, COMMENTS, comments, true);
        }
        if (documentation != null)  {
            writeString(e, DOCUMENTATION, documentation);
        }
        // The condition writes null or any non-empty text and skips only "", the initial value.
        if (documentationPlain == null || !documentationPlain.equals(""))  {
            writeString(e, "documentation_plain", documentationPlain);
        }
        if (voices != null)  {
            writeChild(e, context, VOICES, voices, true);
        }
        if (references != null)  {
            writeChild(e, context, REFERENCES, references, true);
        }
        if (transitFrom != null)  {
            writeString(e, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null)  {
            writeString(e, TRANSIT_TO, transitTo);
        }
        // Links are written with the flag false, the same flag loadExtras passes to readChild for
        // them.
        if (pmStatus != null)  {
            writeChild(e, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)  {
            writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)  {
            writeChild(e, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)  {
            writeChild(e, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)  {
            writeChild(e, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)  {
            writeChild(e, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)  {
            writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written without a null check, unlike every other string here.
        writeString(e, PM_AUTHOR, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)  {
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null)  {
            writeString(e, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0)  {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (target != null)  {
            writeString(e, TARGET, target);
        }
        return e;
    }

    @Override
    protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, reader, options);
        setRecurrenceCondition(readString(e, RECURRENCE_CONDITION, recurrenceCondition));
        setScript(readString(e, SCRIPT, script));
        setIteration(readBoolean(e, ITERATION, iteration));
        setAsynchronous(readBoolean(e, ASYNCHRONOUS, asynchronous));
        setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(e, QUALITY_REASON, qualityReason));
        // A null result from readChildren means no comments entry, so the list is cleared.
        // Otherwise a new empty list is installed through the setter before adding nodes.
        ModelNode2[] nodes = readChildren(e, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (nodes == null)  {
            setComments((CommentList) null);
        } else {
            int count = nodes.length;
            // Installing the list first makes the comments field point at the new list, so the
            // following add calls fill that list. The setter ran while the list was empty, so it
            // registered no back-references for these nodes.
            setComments(new CommentList());
            for (int i = 0; i < count; i++) {
                comments.add(nodes[i]);
            }
        }
        setDocumentation(readString(e, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        // The same pattern is repeated for voices and references, reusing the nodes variable.
        nodes = readChildren(e, reader, VOICES, (ModelNode2[]) null, true, options);
        if (nodes == null)  {
            setVoices((VoiceList) null);
        } else {
            int count = nodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++) {
                voices.add(nodes[i]);
            }
        }
        nodes = readChildren(e, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (nodes == null)  {
            setReferences((ReferenceList) null);
        } else {
            int count = nodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++) {
                references.add(nodes[i]);
            }
        }
        setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(e, TRANSIT_TO, transitTo));
        // Unlike the other reads, these two use null as the default. An entry missing from the
        // saved data sets the field to null instead of keeping the DefaultsProvider value from
        // construction.
        setPmAuthor(readString(e, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(e, USER_ID, userId));
        setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setTarget(readString(e, TARGET, target));
    }

    @Override
    protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, reader, options);
        // The cast assumes readChild returns a node of the linked type. Any other type throws
        // ClassCastException.
        PmStatus node1 = (PmStatus) readChild(e, reader, PM_STATUS, pmStatus, false, options);
        if (node1 != null)  {
            setPmStatus(node1);
        }
        PmDifficulty node2 = (PmDifficulty) readChild(e, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (node2 != null)  {
            setPmDifficulty(node2);
        }
        PmPriority node3 = (PmPriority) readChild(e, reader, PM_PRIORITY, pmPriority, false, options);
        if (node3 != null)  {
            setPmPriority(node3);
        }
        PmVersion node4 = (PmVersion) readChild(e, reader, PM_VERSION, pmVersion, false, options);
        if (node4 != null)  {
            setPmVersion(node4);
        }
        PmIteration node5 = (PmIteration) readChild(e, reader, PM_ITERATION, pmIteration, false, options);
        if (node5 != null)  {
            setPmIteration(node5);
        }
        PmPhase node6 = (PmPhase) readChild(e, reader, PM_PHASE, pmPhase, false, options);
        if (node6 != null)  {
            setPmPhase(node6);
        }
        PmDiscipline node7 = (PmDiscipline) readChild(e, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (node7 != null)  {
            setPmDiscipline(node7);
        }
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (RECURRENCE_CONDITION.equals(name)) {
            setRecurrenceCondition(value);
            return true;
        } else if (SCRIPT.equals(name)) {
            setScript(value);
            return true;
        } else if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            // DOCUMENTATION goes to the plain-text field here. The rich field is only set through
            // setStringPropertyB or setDocumentation.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserId(value);
            return true;
        } else if (TARGET.equals(name)) {
            setTarget(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public String getPropertyValue(String name) {
        if (RECURRENCE_CONDITION.equals(name)) {
            return getRecurrenceCondition();
        } else if (SCRIPT.equals(name)) {
            return getScript();
        } else if (ITERATION.equals(name)) {
            return String.valueOf(isIteration());
        } else if (ASYNCHRONOUS.equals(name)) {
            return String.valueOf(isAsynchronous());
        } else if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            // Reports the plain text, not the rich documentation. Use getStringPropertyFlag or
            // resolveDocumentation for the rich form.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (TARGET.equals(name)) {
            return getTarget();
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setBooleanProperty(String name, boolean value) {
        if (ITERATION.equals(name)) {
            setIteration(value);
            return true;
        } else if (ASYNCHRONOUS.equals(name)) {
            setAsynchronous(value);
            return true;
        }
        return super.setBooleanProperty(name, value);
    }

    @Override
    public boolean isBooleanFlag(String name) {
        if (ITERATION.equals(name)) {
            return isIteration();
        } else if (ASYNCHRONOUS.equals(name)) {
            return isAsynchronous();
        }
        return super.isBooleanFlag(name);
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 provider) {
        if (COMMENTS.equals(name)) {
            commentsProvider = provider;
        } else if (VOICES.equals(name)) {
            voicesProvider = provider;
        } else if (REFERENCES.equals(name)) {
            referencesProvider = provider;
        } else {
            super.onChange(name, provider);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (references != null) {
            iterator = references.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to ModelElement35, so a list holding any other type throws
                // ClassCastException here.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())  {
                    return true;
                }
            }
        }
        if (voices != null) {
            iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())  {
                    return true;
                }
            }
        }
        if (comments != null) {
            iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())  {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String text) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(text);
            return true;
        }
        return super.setStringPropertyB(name, text);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean calculated) {
        if (DOCUMENTATION.equals(name)) {
            return resolveDocumentation(calculated);
        }
        return super.getStringPropertyFlag(name, calculated);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * Same change test and event order as setRecurrenceCondition.
     */
    public void setScript(String newScript) {
        if (this.script != newScript && (this.script == null || !this.script.equals(newScript)))  {
            String old = this.script;
            this.script = newScript;
            commitChange();
            fireChange(SCRIPT, old, newScript);
            registerChange();
        }
    }

    public String getScript() {
        return this.script;
    }

    /**
     * Primitive comparison, so only a real flip fires. fireBoolChange carries the old and new
     * values, for example false then true.
     */
    public void setIteration(boolean newIteration) {
        if (this.iteration != newIteration)  {
            boolean old = this.iteration;
            this.iteration = newIteration;
            commitChange();
            fireBoolChange(ITERATION, old, newIteration);
            registerChange();
        }
    }

    public boolean isIteration() {
        return this.iteration;
    }

    /**
     * Same pattern as setIteration, under the ASYNCHRONOUS name.
     */
    public void setAsynchronous(boolean newAsynchronous) {
        if (this.asynchronous != newAsynchronous)  {
            boolean old = this.asynchronous;
            this.asynchronous = newAsynchronous;
            commitChange();
            fireBoolChange(ASYNCHRONOUS, old, newAsynchronous);
            registerChange();
        }
    }

    public boolean isAsynchronous() {
        return this.asynchronous;
    }

    /**
     * Any int is accepted, including -1, which the save step then omits.
     */
    public void setQualityScore(int newQualityScore) {
        if (this.qualityScore != newQualityScore)  {
            int old = this.qualityScore;
            this.qualityScore = newQualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, newQualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Same change test and event order as the other String setters.
     */
    public void setQualityReason(String newQualityReason) {
        if (this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason)))  {
            String old = this.qualityReason;
            this.qualityReason = newQualityReason;
            commitChange();
            fireChange(QUALITY_REASON, old, newQualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public entry that always queues the change events.
     */
    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    /**
     * Never returns null: a missing list is created through ensureComments without firing events.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Replaces the comments list and keeps back-references consistent. The field is swapped first.
     * Then each element of the old list drops the listener and the old list is released. Each
     * element of the new list gets the listener, its tracker registration is renewed and the list
     * is attached to this owner. For example, replacing a 2-element list with a 3-element one
     * makes 2 removeReferencedBy and 3 addReferencedBy calls. When queue is true, the change is
     * committed, fired and registered.
     */
    public void setComments(CommentList newComments, boolean queue) {
        CommentList old = this.comments;
        this.comments = newComments;
        if (old != null) {
            // When no listener exists, old elements never had one added, so there is nothing to
            // remove.
            if (commentsLink != null)  {
                ModelNode2[] removed = old.getElements();
                int count = removed == null ? 0 : removed.length;
                for (int i = 0; i < count; i++) {
                    removed[i].removeReferencedBy(commentsLink);
                }
            }
            old.release();
        }
        if (newComments != null) {
            ModelNode2[] added = newComments.getElements();
            int count = added == null ? 0 : added.length;
            // The listener is created only when at least one element needs it. An empty new list
            // leaves commentsLink as it was.
            if (count > 0 && commentsLink == null)  {
                commentsLink = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++) {
                added[i].addReferencedBy(commentsLink);
                ChangeTracker t = added[i].getChangeTracker();
                // Elements without a tracker keep their current registration and get only the
                // back-reference.
                if (t != null) {
                    // re-register with the tracker, then restore the node's own subscriptions
                    Subscription[] ss = null;
                    try {
                        ss = added[i].getModelViewArray();
                        t.unregister(added[i], false);
                        added[i].setChangeTracker(t);
                    } finally {
                        // Runs even if unregister or setChangeTracker throws. It clears and
                        // re-adds only when the subscription array was obtained, so an exception
                        // from getModelViewArray leaves the views untouched.
                        if (ss != null) {
                            added[i].clearViewsNoCheck();
                            for (int j = 0; j < ss.length; j++) {
                                added[i].addModelView(ss[j]);
                            }
                        }
                    }
                }
            }
            // Attachment happens after every element is linked, and for an empty list as well.
            newComments.attach(this, "comments", true);
        } else {
            // Setting the list to null also drops the listener, so the next non-empty list gets a
            // fresh one from getReferenceProperty.
            commentsLink = null;
        }
        // With queue false, as used by ensureComments, no change is committed, fired or
        // registered.
        if (queue) {
            commitChange();
            fireChange(COMMENTS, old, newComments);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty list without firing events, so reading the property does not
     * register a change. With create false it may return null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null)  {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the usual commit, fire and register under DOCUMENTATION, it also fires
     * "htmlDocumentation" as a false-to-true flip on every change, whatever the text.
     */
    public void setDocumentation(String newDocumentation) {
        if (this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation)))  {
            String old = this.documentation;
            this.documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, old, newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always converts, so plain-only documentation comes back as HTML.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null, even if empty. For example, with documentation null
     * and documentationPlain "notes", convert true returns TextUtils.toHtml("notes") and convert
     * false returns "notes".
     */
    public String resolveDocumentation(boolean convert) {
        if (documentation != null) {
            return documentation;
        }
        if (convert) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as the rich setter, followed by the same
     * "htmlDocumentation" flip. Listeners cannot tell from the name which of the two fields
     * changed.
     */
    public void setDocumentationPlain(String newDocumentationPlain) {
        if (this.documentationPlain != newDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocumentationPlain)))  {
            String old = this.documentationPlain;
            this.documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, old, newDocumentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Public entry that always queues the change events.
     */
    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    /**
     * Never returns null: an empty list is created through ensureVoices without events.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same replacement sequence as setComments(CommentList, boolean), using voicesLink and the
     * role "voices": detach old elements, release, link and re-register new elements, attach, then
     * optionally queue events.
     */
    public void setVoices(VoiceList newVoices, boolean queue) {
        VoiceList old = this.voices;
        this.voices = newVoices;
        if (old != null) {
            if (voicesLink != null)  {
                ModelNode2[] removed = old.getElements();
                int count = removed == null ? 0 : removed.length;
                for (int i = 0; i < count; i++) {
                    removed[i].removeReferencedBy(voicesLink);
                }
            }
            old.release();
        }
        if (newVoices != null) {
            ModelNode2[] added = newVoices.getElements();
            int count = added == null ? 0 : added.length;
            if (count > 0 && voicesLink == null)  {
                voicesLink = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++) {
                added[i].addReferencedBy(voicesLink);
                ChangeTracker t = added[i].getChangeTracker();
                if (t != null) {
                    Subscription[] ss = null;
                    try {
                        ss = added[i].getModelViewArray();
                        t.unregister(added[i], false);
                        added[i].setChangeTracker(t);
                    } finally {
                        if (ss != null) {
                            added[i].clearViewsNoCheck();
                            for (int j = 0; j < ss.length; j++) {
                                added[i].addModelView(ss[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, "voices", true);
        } else {
            voicesLink = null;
        }
        if (queue) {
            commitChange();
            fireChange(VOICES, old, newVoices);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty voices list without firing events. With create false it may return
     * null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null)  {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Public entry that always queues the change events.
     */
    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    /**
     * Never returns null: an empty list is created through ensureReferences without events.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same replacement sequence as setComments(CommentList, boolean), using referencesLink and the
     * role "references".
     */
    public void setReferences(ReferenceList newReferences, boolean queue) {
        ReferenceList old = this.references;
        this.references = newReferences;
        if (old != null) {
            if (referencesLink != null)  {
                ModelNode2[] removed = old.getElements();
                int count = removed == null ? 0 : removed.length;
                for (int i = 0; i < count; i++) {
                    removed[i].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (newReferences != null) {
            ModelNode2[] added = newReferences.getElements();
            int count = added == null ? 0 : added.length;
            if (count > 0 && referencesLink == null)  {
                referencesLink = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++) {
                added[i].addReferencedBy(referencesLink);
                ChangeTracker t = added[i].getChangeTracker();
                if (t != null) {
                    Subscription[] ss = null;
                    try {
                        ss = added[i].getModelViewArray();
                        t.unregister(added[i], false);
                        added[i].setChangeTracker(t);
                    } finally {
                        if (ss != null) {
                            added[i].clearViewsNoCheck();
                            for (int j = 0; j < ss.length; j++) {
                                added[i].addModelView(ss[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, "references", true);
        } else {
            referencesLink = null;
        }
        if (queue) {
            commitChange();
            fireChange(REFERENCES, old, newReferences);
            registerChange();
        }
    }

    /**
     * Lazily installs an empty references list without firing events. With create false it may
     * return null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null)  {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same change test and event order as the other String setters.
     */
    public void setTransitFrom(String newTransitFrom) {
        if (this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom)))  {
            String old = this.transitFrom;
            this.transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, old, newTransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same change test and event order as the other String setters.
     */
    public void setTransitTo(String newTransitTo) {
        if (this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo)))  {
            String old = this.transitTo;
            this.transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO, old, newTransitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, not equals, so an equal but distinct node still counts as a change.
     * The events fire before the back-references are moved. The old node drops the listener, and
     * the new node gets the existing listener or a new PmListener. Setting null discards the
     * listener.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (this.pmStatus != newPmStatus)  {
            PmStatus old = this.pmStatus;
            this.pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS, old, newPmStatus);
            registerChange();
            // Runs before pmStatusLink can be replaced or cleared below, so it removes the same
            // listener that was added when old was set.
            if (old != null) {
                old.removeReferencedBy(pmStatusLink);
            }
            if (newPmStatus != null) {
                if (pmStatusLink == null)  {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                newPmStatus.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the difficulty
     * link.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (this.pmDifficulty != newPmDifficulty)  {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, old, newPmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyLink);
            }
            if (newPmDifficulty != null) {
                if (pmDifficultyLink == null)  {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                newPmDifficulty.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the priority link.
     */
    public void setPmPriority(PmPriority newPmPriority) {
        if (this.pmPriority != newPmPriority)  {
            PmPriority old = this.pmPriority;
            this.pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY, old, newPmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityLink);
            }
            if (newPmPriority != null) {
                if (pmPriorityLink == null)  {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                newPmPriority.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the version link.
     */
    public void setPmVersion(PmVersion newPmVersion) {
        if (this.pmVersion != newPmVersion)  {
            PmVersion old = this.pmVersion;
            this.pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION, old, newPmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionLink);
            }
            if (newPmVersion != null) {
                if (pmVersionLink == null)  {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                newPmVersion.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the iteration
     * link.
     */
    public void setPmIteration(PmIteration newPmIteration)  {
        if (this.pmIteration != newPmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION, old, newPmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationLink);
            }
            if (newPmIteration != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                newPmIteration.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the phase link.
     */
    public void setPmPhase(PmPhase newPmPhase)  {
        if (this.pmPhase != newPmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE, old, newPmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseLink);
            }
            if (newPmPhase != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                newPmPhase.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the discipline
     * link.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline)  {
        if (this.pmDiscipline != newPmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, old, newPmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineLink);
            }
            if (newPmDiscipline != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                newPmDiscipline.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null, which buildSaveStateInner still writes because it has no null check for this
     * field.
     */
    public void setPmAuthor(String newPmAuthor) {
        if (this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor)))  {
            String old = this.pmAuthor;
            this.pmAuthor = newPmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, old, newPmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same change test as the other String setters. Like pmAuthor, it is written on every save.
     */
    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if (this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime)))  {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, newPmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Same change test as the other String setters; the change is committed and fired under
     * PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String newPmLastModified) {
        if (this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified)))  {
            String old = this.pmLastModified;
            this.pmLastModified = newPmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, newPmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual events, asks the ElementIdManager singleton to refresh this element. This
     * runs after the field is updated, so the manager sees the new id.
     */
    public void setUserId(String newUserId) {
        if (this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId)))  {
            String old = this.userId;
            this.userId = newUserId;
            commitChange();
            fireChange(USER_ID, old, newUserId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Primitive comparison; a change fires an int event with old and new values. A value of 0 is
     * not written on save.
     */
    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        if (this.userIdLastNumericValue != newUserIdLastNumericValue)  {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, newUserIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Same change test and event order as the other String setters.
     */
    public void setTarget(String newTarget) {
        if (this.target != newTarget && (this.target == null || !this.target.equals(newTarget)))  {
            String old = this.target;
            this.target = newTarget;
            commitChange();
            fireChange(TARGET, old, newTarget);
            registerChange();
        }
    }

    public String getTarget() {
        return this.target;
    }

}
