/*
 * Models an activity step as a change-tracked element that exposes its properties to generic
 * editors by string key, saves and loads them as XML, and announces every change through events.
 * Most setters ignore a value equal to the current one. Otherwise they store the value, call
 * commitChange, fire an event carrying the old and new values, and call registerChange. The
 * comments, voices and references lists, and the seven Pm values, also keep back-references from
 * each held node to a per-property listener adapter, and the setters move these references when a
 * value is swapped. The name-dispatch methods route each key to its typed getter or setter and
 * pass any key they do not handle to the superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35, overriding its descriptor, name-dispatch, save and load hooks; each
 * override handles only the keys declared below and delegates everything else to the inherited
 * version.
 */
public class ActivityStep extends ModelElement35 {
    /**
     * These keys serve as property ids, as change-event names and as the XML child names written
     * in buildSaveStateInner and read back in loadChildren and loadExtras, so renaming one changes
     * the saved format.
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
     * Backs the RECURRENCE_CONDITION key; null means unset, and in that case buildSaveStateInner
     * writes nothing for it.
     */
    private String recurrenceCondition2 = null;
    private String script = null;
    private boolean iteration = false;
    private boolean asynchronous = false;
    /**
     * -1 marks the score as unset: getProperty advertises -1 as the default and
     * buildSaveStateInner omits the value while it is -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The three child lists stay null until a setter installs one or a getter creates an empty one
     * on demand through getOrCreateComments and its siblings.
     */
    private CommentList comments = null;
    /**
     * Listener passed to each comment's addReferencedBy. It is created lazily through
     * getReferenceProperty and dropped when the list is set to null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory stored by onChange and handed to the Comments descriptor in getProperty; it stays
     * null until onChange has run for COMMENTS.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich form of the documentation. While it is null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting empty. The DOCUMENTATION key in setStringProperty and
     * getPropertyValue reads and writes this field, not documentation.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    /**
     * Backs the TRANSIT_TO key; events and saved data use TRANSIT_TO, not the field name.
     */
    private String transitToName = null;
    private PmStatus pmStatus = null;
    /**
     * Each Pm value has its own PmListener adapter. It is created when a non-null value is first
     * set and cleared when the value becomes null.
     */
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Both values are taken from DefaultsProvider when the instance is constructed, so each object
     * keeps the values it got at construction rather than looking them up at save time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value; getProperty advertises it and buildSaveStateInner omits it.
     */
    private int userIDLastNumericValue = 0;
    private String target = null;

    public ActivityStep(ElementType elementType) {
        super(elementType);
        // Every new step starts with the meta value "Send", set through the inherited
        // setMetaValue.
        setMetaValue("Send");
    }

    /**
     * The reference check comes first, then equals, so two nulls or two equal strings fire
     * nothing. For example, going from null to "x" or from "x" to null stores the value and fires
     * one RECURRENCE_CONDITION event. Every String setter below uses the same guard.
     */
    public void setRecurrenceCondition(String value) {
        if (recurrenceCondition2 != value && (recurrenceCondition2 == null || !recurrenceCondition2.equals(value))) {
            String oldValue = recurrenceCondition2;
            recurrenceCondition2 = value;
            commitChange();
            fireChange(RECURRENCE_CONDITION, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getRecurrenceCondition() {
        return recurrenceCondition2;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (RECURRENCE_CONDITION.equals(name)) {
            return new StringProperty(this, RECURRENCE_CONDITION, "Recurrence Condition", true, null);
        }
        if (SCRIPT.equals(name)) {
            return new StringProperty(this, SCRIPT, "Script", true, null);
        }
        if (ITERATION.equals(name)) {
            return new BooleanPropertyDescriptor(this, ITERATION, "Iteration", true, false);
        }
        if (ASYNCHRONOUS.equals(name)) {
            return new BooleanPropertyDescriptor(this, ASYNCHRONOUS, "Asynchronous", true, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // Passes whatever factory onChange last stored for this key, which may still be null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFactory);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFactory);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFactory);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            // Each Pm key is offered as an enum choice over the single name in its array. The
            // actual value is a node set through setElementProperty, not a string.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            // The author and create-time defaults are looked up again in DefaultsProvider each
            // time a descriptor is built, not copied from this object's fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (TARGET.equals(name)) {
            return new StringProperty(this, TARGET, "Target", true, null);
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyId) {
        if (COMMENTS.equals(propertyId)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        } else if (VOICES.equals(propertyId)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        } else if (REFERENCES.equals(propertyId)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(propertyId);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elementProperties = super.buildSaveStateInner(context);
        if (recurrenceCondition2 != null) {
            writeString(elementProperties, RECURRENCE_CONDITION, recurrenceCondition2);
        }
        if (script != null) {
            writeString(elementProperties, SCRIPT, script);
        }
        if (iteration) {
            writeBoolean(elementProperties, ITERATION, iteration);
        }
        if (asynchronous) {
            writeBoolean(elementProperties, ASYNCHRONOUS, asynchronous);
        }
        if (qualityScore != -1) {
            writeInt(elementProperties, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elementProperties, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // The lists are written as child elements with the flag true, and the Pm values with
            // the flag false; writeChild decides what that flag does.
            writeChild(elementProperties, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(elementProperties, DOCUMENTATION, documentation);
        }
        // Skipped only while the plain text still equals its initial value; a null plain text
        // still goes through writeString.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(elementProperties, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(elementProperties, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(elementProperties, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(elementProperties, TRANSIT_FROM, transitFrom);
        }
        if (transitToName != null) {
            writeString(elementProperties, TRANSIT_TO, transitToName);
        }
        if (pmStatus != null) {
            writeChild(elementProperties, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elementProperties, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elementProperties, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elementProperties, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elementProperties, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elementProperties, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elementProperties, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // The Pm author and create time are written unconditionally, even when a setter or
        // loadChildren has made them null.
        writeString(elementProperties, PM_AUTHOR, pmAuthor);
        writeString(elementProperties, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elementProperties, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(elementProperties, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(elementProperties, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (target != null) {
            writeString(elementProperties, TARGET, target);
        }
        return elementProperties;
    }

    @Override
    protected void loadChildren(XmlElement parent, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(parent, reader, options);
        setRecurrenceCondition(readString(parent, RECURRENCE_CONDITION, recurrenceCondition2));
        setScript(readString(parent, SCRIPT, script));
        setIteration(readBoolean(parent, ITERATION, iteration));
        setAsynchronous(readBoolean(parent, ASYNCHRONOUS, asynchronous));
        setQualityScore(readInt(parent, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(parent, QUALITY_REASON, qualityReason));
        // A null from readChildren means there was no COMMENTS child, and the list is cleared.
        // Otherwise an empty list is installed through setComments, so the per-child loop in
        // setCommentsInternal has nothing to process, and the loaded nodes are then appended
        // through the list's own add.
        ModelNode2[] loadedChildren = readChildren(parent, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (loadedChildren == null) {
            setComments((CommentList) null);
        } else {
            int childCount = loadedChildren.length;
            setComments(new CommentList());
            for (int i2 = 0; i2 < childCount; i2++) {
                comments.add(loadedChildren[i2]);
            }
        }
        setDocumentation(readString(parent, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(parent, "documentation_plain", plainDocumentation));
        // Voices follow the same null-or-rebuild pattern as comments.
        ModelNode2[] loadedChildren2 = readChildren(parent, reader, VOICES, (ModelNode2[]) null, true, options);
        if (loadedChildren2 == null) {
            setVoices((VoiceList) null);
        } else {
            int childCount2 = loadedChildren2.length;
            setVoices(new VoiceList());
            for (int i3 = 0; i3 < childCount2; i3++) {
                voices.add(loadedChildren2[i3]);
            }
        }
        // References follow the same null-or-rebuild pattern as comments.
        ModelNode2[] loadedChildren3 = readChildren(parent, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (loadedChildren3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int childCount3 = loadedChildren3.length;
            setReferences(new ReferenceList());
            for (int i4 = 0; i4 < childCount3; i4++) {
                references.add(loadedChildren3[i4]);
            }
        }
        setTransitFrom(readString(parent, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(parent, TRANSIT_TO, transitToName));
        // With a null fallback, saved data that lacks pmAuthor replaces the construction-time
        // default with null; pmCreateDateTime behaves the same way on the next line.
        setPmAuthor(readString(parent, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(parent, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(parent, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(parent, USER_ID, userID));
        setUserIDLastNumericValue(readInt(parent, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setTarget(readString(parent, TARGET, target));
    }

    @Override
    protected void loadExtras(XmlElement parent, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(parent, reader, options);
        PmStatus pmStatus2 = (PmStatus) readChild(parent, reader, PM_STATUS, pmStatus, false, options);
        if (pmStatus2 != null) {
            setPmStatus(pmStatus2);
        }
        PmDifficulty pmDifficulty2 = (PmDifficulty) readChild(parent, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficulty2 != null) {
            setPmDifficulty(pmDifficulty2);
        }
        PmPriority pmPriority2 = (PmPriority) readChild(parent, reader, PM_PRIORITY, pmPriority, false, options);
        if (pmPriority2 != null) {
            setPmPriority(pmPriority2);
        }
        PmVersion pmVersion2 = (PmVersion) readChild(parent, reader, PM_VERSION, pmVersion, false, options);
        if (pmVersion2 != null) {
            setPmVersion(pmVersion2);
        }
        PmIteration pmIteration2 = (PmIteration) readChild(parent, reader, PM_ITERATION, pmIteration, false, options);
        if (pmIteration2 != null) {
            setPmIteration(pmIteration2);
        }
        PmPhase pmPhase2 = (PmPhase) readChild(parent, reader, PM_PHASE, pmPhase, false, options);
        if (pmPhase2 != null) {
            setPmPhase(pmPhase2);
        }
        PmDiscipline pmDiscipline2 = (PmDiscipline) readChild(parent, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDiscipline2 != null) {
            setPmDiscipline(pmDiscipline2);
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
            setPlainDocumentation(value);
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
            setUserID(value);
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
            // Returns the plain documentation even when a rich documentation value is set.
            return getPlainDocumentation();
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
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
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
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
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
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if (COMMENTS.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 factory) {
        if (COMMENTS.equals(propertyName)) {
            commentsFactory = factory;
        } else if (VOICES.equals(propertyName)) {
            voicesFactory = factory;
        } else if (REFERENCES.equals(propertyName)) {
            referencesFactory = factory;
        } else {
            super.onChange(propertyName, factory);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (references != null) {
            for (iterator = references.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (iterator = voices.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (iterator = comments.iterator(); iterator.hasNext(); ) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean html) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(html);
        }
        return super.getStringPropertyFlag(name, html);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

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
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * Same guard and event order as setRecurrenceCondition.
     */
    public void setScript(String value) {
        if (script != value && (script == null || !script.equals(value))) {
            String oldValue = script;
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
     * Booleans and ints are compared with != and announced through fireBoolChange or fireIntChange
     * instead of fireChange.
     */
    public void setIteration(boolean value) {
        if (iteration != value) {
            boolean oldValue = iteration;
            iteration = value;
            commitChange();
            fireBoolChange(ITERATION, oldValue, value);
            registerChange();
        }
    }

    public boolean isIteration() {
        return iteration;
    }

    public void setAsynchronous(boolean value) {
        if (asynchronous != value) {
            boolean oldValue = asynchronous;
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
     * There is no range check: any int is stored, and storing -1 returns the score to its unset
     * state.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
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
     * This public setter always fires events. getOrCreateComments calls setCommentsInternal
     * directly with false, so creating a default list stays silent.
     */
    public void setComments(CommentList value) {
        setCommentsInternal(value, true);
    }

    /**
     * Never returns null: a missing list is created and installed first.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Swaps in the new list and moves the back-references: old children lose the adapter and the
     * old list is released, then new children gain the adapter and are re-registered with their
     * own repository. The field is assigned first, so anything reading comments during the swap
     * already sees the new list.
     */
    public void setCommentsInternal(CommentList value, boolean fireEvent) {
        CommentList oldValue = comments;
        comments = value;
        // Back-references are removed only when an adapter exists, but the old list is released
        // either way.
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children2 = value.getElements();
            int count2 = children2 == null ? 0 : children2.length;
            // An adapter is fetched only when there is at least one child to attach it to; an
            // empty list leaves the adapter as it was.
            if (count2 > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                children2[i2].addReferencedBy(commentsAdapter);
                // Children whose repository is null skip the re-registration block entirely.
                ChangeTracker changeTracker = children2[i2].getRepository();
                if (changeTracker != null) {
                    // Re-attach the child to its repository, then restore its model views.
                    Subscription[] subscriptions = null;
                    try {
                        // The views are captured before track runs so the same subscriptions can
                        // be put back afterwards, whether or not track and setRepository succeed.
                        subscriptions = children2[i2].getModelViewArray();
                        changeTracker.track(children2[i2], false);
                        children2[i2].setRepository(changeTracker);
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                children2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    } catch (Throwable th) {
                        // On any failure the captured views are restored before the exception is
                        // rethrown. If getModelViewArray itself threw, nothing was captured and
                        // nothing is restored.
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i4 = 0; i4 < subscriptions.length; i4++) {
                                children2[i2].addModelView(subscriptions[i4]);
                            }
                        }
                        throw th;
                    }
                }
            }
            // attach runs only after every child is wired, and it receives this element and the
            // COMMENTS key.
            value.attach(this, COMMENTS, true);
        } else {
            // A null list drops the adapter, so the next non-empty list gets one from
            // getReferenceProperty, which creates a new instance.
            commentsAdapter = null;
        }
        // With fireEvent false, used for on-demand creation, there is no commit, event or
        // registration.
        if (fireEvent) {
            commitChange();
            fireChange(COMMENTS, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * With create false this only returns the field, which may be null.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /**
     * A changed value fires the DOCUMENTATION event and then a separate htmlDocumentation boolean
     * event with the fixed values false and true. setPlainDocumentation fires the same pair.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentation(true);
    }

    /**
     * For example, with documentation null and html true, the plain text is converted by
     * TextUtils.toHtml on every call and the result is not cached; with html false the plain text
     * is returned unchanged.
     */
    public String getDocumentation(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    /**
     * Also fires under the DOCUMENTATION key, so the event name alone does not show which of the
     * two documentation fields changed.
     */
    public void setPlainDocumentation(String value) {
        if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
            String oldValue = plainDocumentation;
            plainDocumentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList value) {
        setVoicesInternal(value, true);
    }

    /**
     * Never returns null, for the same reason as getComments.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same swap sequence as setCommentsInternal, using voicesAdapter and the VOICES key; keep the
     * three copies in step when changing one.
     */
    public void setVoicesInternal(VoiceList value, boolean fireEvent) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children2 = value.getElements();
            int count2 = children2 == null ? 0 : children2.length;
            if (count2 > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                children2[i2].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = children2[i2].getRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The views are captured before track and restored after it, or restored
                        // in the catch block on failure, as for comments.
                        subscriptions = children2[i2].getModelViewArray();
                        changeTracker.track(children2[i2], false);
                        children2[i2].setRepository(changeTracker);
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                children2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    } catch (Throwable th) {
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i4 = 0; i4 < subscriptions.length; i4++) {
                                children2[i2].addModelView(subscriptions[i4]);
                            }
                        }
                        throw th;
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(VOICES, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Silent creation when create is true; otherwise this returns the possibly null field.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferencesInternal(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same swap sequence as setCommentsInternal, using referencesAdapter and the REFERENCES key.
     */
    public void setReferencesInternal(ReferenceList value, boolean fireEvent) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    children[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children2 = value.getElements();
            int count2 = children2 == null ? 0 : children2.length;
            if (count2 > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i2 = 0; i2 < count2; i2++) {
                children2[i2].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = children2[i2].getRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The views are captured before track and restored after it, or restored
                        // in the catch block on failure, as for comments.
                        subscriptions = children2[i2].getModelViewArray();
                        changeTracker.track(children2[i2], false);
                        children2[i2].setRepository(changeTracker);
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i3 = 0; i3 < subscriptions.length; i3++) {
                                children2[i2].addModelView(subscriptions[i3]);
                            }
                        }
                    } catch (Throwable th) {
                        if (subscriptions != null) {
                            children2[i2].clearViewsNoCheck();
                            for (int i4 = 0; i4 < subscriptions.length; i4++) {
                                children2[i2].addModelView(subscriptions[i4]);
                            }
                        }
                        throw th;
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(REFERENCES, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    /**
     * Silent creation when create is true; otherwise this returns the possibly null field.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Stores into transitToName and fires under TRANSIT_TO with the old value.
     */
    public void setTransitTo(String value) {
        if (transitToName != value && (transitToName == null || !transitToName.equals(value))) {
            String oldValue = transitToName;
            transitToName = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitToName;
    }

    /**
     * Compared by identity only, so an equal but distinct PmStatus instance still counts as a
     * change. The event fires before the back-references move: the old value is detached from the
     * current adapter, and the new one gets the adapter, which is created on first use.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus pmStatus2 = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, (Object) pmStatus2, (Object) value);
            registerChange();
            if (pmStatus2 != null) {
                pmStatus2.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
                // The early return keeps the adapter; only a null value reaches the line that
                // drops it.
                return;
            }
            pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check, event order and adapter handling as setPmStatus, keyed by
     * PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty pmDifficulty2 = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, (Object) pmDifficulty2, (Object) value);
            registerChange();
            if (pmDifficulty2 != null) {
                pmDifficulty2.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
                return;
            }
            pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PRIORITY.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority pmPriority2 = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, (Object) pmPriority2, (Object) value);
            registerChange();
            if (pmPriority2 != null) {
                pmPriority2.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
                return;
            }
            pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_VERSION.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion pmVersion2 = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, (Object) pmVersion2, (Object) value);
            registerChange();
            if (pmVersion2 != null) {
                pmVersion2.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
                return;
            }
            pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_ITERATION.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration pmIteration2 = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, (Object) pmIteration2, (Object) value);
            registerChange();
            if (pmIteration2 != null) {
                pmIteration2.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
                return;
            }
            pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_PHASE.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase pmPhase2 = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, (Object) pmPhase2, (Object) value);
            registerChange();
            if (pmPhase2 != null) {
                pmPhase2.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
                return;
            }
            pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline pmDiscipline2 = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, (Object) pmDiscipline2, (Object) value);
            registerChange();
            if (pmDiscipline2 != null) {
                pmDiscipline2.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
                return;
            }
            pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null, and buildSaveStateInner still passes the field to writeString.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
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
     * Same guard as the other String setters; loadChildren can set this to null when the saved
     * data lacks the key.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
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
     * The field starts null and is saved only after a non-null value has been set.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The element is passed to ElementIdManager.refreshElement after the event, and only when the
     * ID really changed.
     */
    public void setUserID(String value) {
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * 0 means unset: getProperty advertises 0 and saving skips it.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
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
     * Same guard and event order as the other String setters; null is omitted on save.
     */
    public void setTarget(String value) {
        if (target != value && (target == null || !target.equals(value))) {
            String oldValue = target;
            target = value;
            commitChange();
            fireChange(TARGET, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTarget() {
        return target;
    }
}
