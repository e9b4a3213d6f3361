/*
 * Tactic is a model element that holds stereotypes, tagged values, a quality score and reason,
 * comments, voices, references, documentation in two forms, transit strings, project-management
 * values, author and date strings and a user ID. Each typed setter stores its value and then
 * usually calls commitChange, fireChange and registerChange, so the base class can record and
 * broadcast the edit. The list setters also move a "referenced by" listener from the old members
 * to the new ones and attach the list to this element. The generic name-keyed accessors route the
 * *_KEY strings to these typed setters and getters and pass any other name to super.
 * buildSaveStateInner writes the values to XML, and loadChildren and loadExtras read them back
 * through the same setters, so a load raises the same change events as an edit.
 */
package model;

import app.model.*;
import java.io.IOException;

public class Tactic extends ModelElement {


    /**
     * Each key string does three jobs: it is the property name for the generic accessors, the
     * event name passed to fireChange, and the XML element name in save and load. Changing one of
     * these strings means files written with the old name are no longer matched under that key.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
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

    /**
     * Stays null until something asks for the list through getStereotypeSet or a related accessor,
     * which then creates an empty list. While it is null, save writes no stereotypes child.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Registered on every member of stereotypeSet. It is built on demand through
     * getReferenceProperty and dropped when the list is cleared.
     */
    private ChangeListener2 stereotypeListener;

    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValueListener;

    /**
     * -1 means unset. Save omits the value when it is -1, and the property descriptor also uses -1
     * as its default.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonValue = null;

    private CommentList commentSet = null;
    private ChangeListener2 commentListener;
    /**
     * Filled only by onChange for COMMENTS_KEY and handed to the Comments descriptor in
     * getProperty. Until onChange runs, that descriptor receives null. voicesProvider and
     * referencesProvider follow the same rule for their keys.
     */
    private ElementFactory5 commentsProvider;

    /**
     * When this is non-null, getDocumentationOrDefault returns it as is and ignores
     * documentationPlainText. It is set through setDocumentation and setStringPropertyB.
     */
    private String documentationText;
    /**
     * Starts as the empty string, not null. Save treats "" as "nothing to write", so a new element
     * carries no documentation_plain entry.
     */
    private String documentationPlainText = "";

    private VoiceList voiceSet = null;
    private ChangeListener2 voiceListener;
    private ElementFactory5 voicesProvider;

    private ReferenceList referenceSet = null;
    private ChangeListener2 referenceListener;
    private ElementFactory5 referencesProvider;

    /**
     * Plain strings with null as unset. Save writes each one only when it is non-null.
     */
    private String transitFromValue = null;
    private String transitToValue = null;

    /**
     * Each project-management value is paired with its own listener. The listener is created the
     * first time a non-null value is set and is nulled when the value is cleared.
     */
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * The author and create date are filled from DefaultsProvider when the object is built. Unlike
     * most fields, save writes both of them unconditionally.
     */
    private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * 0 means unset. Save omits it, and the descriptor default is also 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Java runs the field initializers, including both DefaultsProvider calls, after
     * super(modelKind) returns and before setMetaValue runs.
     */
    public Tactic(ElementType modelKind) {
        super(modelKind);
        this.setMetaValue("Tactic");
    }

    /**
     * Public entry that always notifies. Only the lazy getter calls the AndNotify form with false.
     */
    public void setStereotypeSet(StereotypeList stereotypeSet) {
        setStereotypeSetAndNotify(stereotypeSet, true);
    }

    /**
     * Creates and stores an empty list when none exists, so it returns a list even on a new
     * element. As a side effect, a later save writes an empty stereotypes child.
     */
    public StereotypeList getStereotypeSet() {
        return getStereotypeSetLazy(true);
    }

    /**
     * The new list is stored in the field first. The listener is then unhooked from every old
     * member, and the old list is released. Next the listener is hooked to every new member and
     * the new list is attached. Change events come last, and only if notify is true.
     */
    public void setStereotypeSetAndNotify(StereotypeList stereotypeSet, boolean notify) {
        StereotypeList old = this.stereotypeSet;
        this.stereotypeSet = stereotypeSet;
        // If no listener exists, nothing was ever hooked to the old members, so only release is
        // needed.
        if (old != null) {
            if (stereotypeListener != null) {
                ModelNode2[] old_array = old.getElements();

                // getElements may return null. Null is treated as zero members, so the loop is
                // skipped.
                int length = (old_array == null) ? (0) : (old_array.length);

                for (int i = 0; i < length; i++)
                    old_array[i].removeReferencedBy(stereotypeListener);
            }

            old.release();
        }
        if (stereotypeSet != null) {
            ModelNode2[] new_array = stereotypeSet.getElements();

            int length = (new_array == null) ? (0) : (new_array.length);

            // The listener comes from getReferenceProperty, which caches a StereotypeListener in
            // the same field. An empty new list leaves a null listener as it is, so no listener
            // object is built for nothing.
            if (length > 0 && stereotypeListener == null)
                stereotypeListener = getReferenceProperty(STEREOTYPES_KEY);

            for (int i = 0; i < length; i++)
                new_array[i].addReferencedBy(stereotypeListener);
            // Stereotypes are attached with false as the last argument, while the comment, voice
            // and reference lists pass true. The same split shows up in the save and load flags.
            stereotypeSet.attach(this, STEREOTYPES_KEY, false);
        } else {
        // Clearing the list also drops the listener, so the next non-empty list gets a new one
        // from getReferenceProperty.
        stereotypeListener = null;
        }
        // Events fire in this order: commitChange, then fireChange with the old and new list, then
        // registerChange. The lazy path passes false, so reading the list never produces a change
        // event.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, old, stereotypeSet);
            registerChange();
        }
    }

    /**
     * With create false this returns the current list, which may be null, and changes nothing.
     */
    protected StereotypeList getStereotypeSetLazy(boolean create) {
        if (create && stereotypeSet == null) {
            setStereotypeSetAndNotify(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES_KEY.equals(name)) {
            // The stereotypes descriptor receives the list through the lazy getter, so merely
            // asking for this descriptor creates an empty stereotype list.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypeSetLazy(true));
        } else if (TAGGED_VALUES_KEY.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(name)) {
            // The provider may still be null here if onChange has not yet been called for
            // COMMENTS_KEY.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsProvider);
        } else if (DOCUMENTATION_KEY.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(name)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesProvider);
        } else if (REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesProvider);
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
            // The author and create-date defaults are read from DefaultsProvider again on each
            // call. They are not taken from the values captured when this object was built.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(name)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }


    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        if (STEREOTYPES_KEY.equals(propName)) {
            if (stereotypeListener == null)
                stereotypeListener = new StereotypeListener(this, propName);

            return stereotypeListener;
        } else if (COMMENTS_KEY.equals(propName)) {
            if (commentListener == null)
                commentListener = new CollectionListener(this, propName);
            return commentListener;
        } else if (VOICES_KEY.equals(propName)) {
            if (voiceListener == null)
                voiceListener = new CollectionListener(this, propName);
            return voiceListener;
        } else if (REFERENCES_KEY.equals(propName)) {
            if (referenceListener == null)
                referenceListener = new CollectionListener(this, propName);
            return referenceListener;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Описано в базовом классе.
     * @param repository    репозитарий, в котором сохраняется данный объект
     * @return полученный в результате сохранения XML-элемент
     * @throws java.io.IOException в случае ошибки ввода/вывода
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext repository) throws IOException {
        // The base content is written first, then each property in a fixed order. The last
        // writeChild argument is true for tagged values, comments, voices and references and false
        // for stereotypes and the project-management values. These are the same flags that
        // loadChildren and loadExtras pass when reading.
        XmlElement result = super.buildSaveStateInner(repository);
        if (stereotypeSet != null) {
            writeChild(result, repository, STEREOTYPES_KEY, stereotypeSet, false);
        }
        if (taggedValueSet != null) {
            writeChild(result, repository, TAGGED_VALUES_KEY, taggedValueSet, true);
        }
        // The unset value -1 is skipped. For example, a score of 0 is written, but -1 is not.
        if (qualityScoreValue != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScoreValue);
        }
        if (qualityReasonValue != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReasonValue);
        }
        if (commentSet != null) {
            writeChild(result, repository, COMMENTS_KEY, commentSet, true);
        }
        if (documentationText != null) {
            writeString(result, DOCUMENTATION_KEY, documentationText);
        }
        // The condition fails only for the empty string. So "" is not written, null is passed on
        // to writeString, and a non-empty text such as "x" is written under the literal name
        // documentation_plain rather than a key constant.
        if (documentationPlainText == null || !documentationPlainText.equals("")) {
            writeString(result, "documentation_plain", documentationPlainText);
        }
        if (voiceSet != null) {
            writeChild(result, repository, VOICES_KEY, voiceSet, true);
        }
        if (referenceSet != null) {
            writeChild(result, repository, REFERENCES_KEY, referenceSet, true);
        }
        if (transitFromValue != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFromValue);
        }
        if (transitToValue != null) {
            writeString(result, TRANSIT_TO_KEY, transitToValue);
        }
        if (pmStatusValue != null) {
            writeChild(result, repository, PM_STATUS_KEY, pmStatusValue, false);
        }
        if (pmDifficultyValue != null) {
            writeChild(result, repository, PM_DIFFICULTY_KEY, pmDifficultyValue, false);
        }
        if (pmPriorityValue != null) {
            writeChild(result, repository, PM_PRIORITY_KEY, pmPriorityValue, false);
        }
        if (pmVersionValue != null) {
            writeChild(result, repository, PM_VERSION_KEY, pmVersionValue, false);
        }
        if (pmIterationValue != null) {
            writeChild(result, repository, PM_ITERATION_KEY, pmIterationValue, false);
        }
        if (pmPhaseValue != null) {
            writeChild(result, repository, PM_PHASE_KEY, pmPhaseValue, false);
        }
        if (pmDisciplineValue != null) {
            writeChild(result, repository, PM_DISCIPLINE_KEY, pmDisciplineValue, false);
        }
        // These two lines have no null guard, so the author and create date are written whatever
        // they hold.
        writeString(result, PM_AUTHOR_KEY, pmAuthorValue);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTimeValue);
        if (pmLastModifiedValue != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModifiedValue);
        }
        if (userIdValue != null) {
            writeString(result, USER_ID_KEY, userIdValue);
        }
        // The counter is written only when it is non-zero. For example, 0 is omitted and 5 is
        // written.
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        return result;
    }

    /**
     * Описано в базовом классе.
     * @param data          XML-данные для десериализации
     * @param repository    репозитарий, в контексте которого происходит десериализация
     * @param flags         флаги чтения
     * @throws java.io.IOException   в случае ошибки ввода/вывода
     * @throws ParseException в случае ошибки парсинга
     */
    @Override
    protected void loadChildren(XmlElement data, ReadContext repository, ReadOptions flags) throws IOException, ParseException {
        // Reads everything except stereotypes and the project-management values, which loadExtras
        // reads. Every value goes through its public setter, so each value that differs from the
        // current one raises change events during load. For most reads the current field value is
        // passed as the fallback argument.
        super.loadChildren(data, repository, flags);
        TaggedValueList taggedValuesTmp;
        taggedValuesTmp = (TaggedValueList) readChild(data, repository, TAGGED_VALUES_KEY, taggedValueSet, true, flags);
        // A null result keeps the current tagged-value list. This differs from comments, voices
        // and references, where a null result clears the list.
        if (taggedValuesTmp != null) {
            setTaggedValueSet(taggedValuesTmp);
        }
        setQualityScore(readInt(data, QUALITY_SCORE_KEY, qualityScoreValue));
        setQualityReason(readString(data, QUALITY_REASON_KEY, qualityReasonValue));
        ModelNode2[] commentPMNodesArray;
        // If no comments are read, the list is set to null. Otherwise an empty CommentList is
        // installed first and then filled with add. Because setCommentSetAndNotify saw only the
        // empty list, the members added here do not pass through its listener and repository loop.
        commentPMNodesArray = readChildren(data, repository, COMMENTS_KEY, (ModelNode2[]) null, true, flags);
        if (commentPMNodesArray == null)
            setCommentSet((CommentList) null);
        else {

            int arrayLength = commentPMNodesArray.length;
            setCommentSet(new CommentList());

            for (int i = 0; i < arrayLength; ++i) {
                commentSet.add(commentPMNodesArray[i]);
            }
        }
        // Both documentation forms are read. documentationText is restored through
        // setDocumentation and the plain form through setDocumentationPlain, each of which fires
        // its own DOCUMENTATION_KEY event when the value differs.
        setDocumentation(readString(data, DOCUMENTATION_KEY, documentationText));
        setDocumentationPlain(readString(data, "documentation_plain", documentationPlainText));
        ModelNode2[] voicePMNodesArray;
        // Same pattern as comments: a null result clears the voice list, and otherwise the read
        // nodes are added to a new empty VoiceList.
        voicePMNodesArray = readChildren(data, repository, VOICES_KEY, (ModelNode2[]) null, true, flags);
        if (voicePMNodesArray == null)
            setVoiceSet((VoiceList) null);
        else {

            int arrayLength = voicePMNodesArray.length;
            setVoiceSet(new VoiceList());

            for (int i = 0; i < arrayLength; ++i) {
                voiceSet.add(voicePMNodesArray[i]);
            }
        }
        ModelNode2[] referencePMNodesArray;
        // Same pattern as comments: a null result clears the reference list, and otherwise the
        // read nodes are added to a new empty ReferenceList.
        referencePMNodesArray = readChildren(data, repository, REFERENCES_KEY, (ModelNode2[]) null, true, flags);
        if (referencePMNodesArray == null)
            setReferenceSet((ReferenceList) null);
        else {

            int arrayLength = referencePMNodesArray.length;
            setReferenceSet(new ReferenceList());

            for (int i = 0; i < arrayLength; ++i) {
                referenceSet.add(referencePMNodesArray[i]);
            }
        }
        setTransitFrom(readString(data, TRANSIT_FROM_KEY, transitFromValue));
        setTransitTo(readString(data, TRANSIT_TO_KEY, transitToValue));
        // Unlike the other string reads, the fallback for the author and create date is null, not
        // the current value that came from DefaultsProvider.
        setPmAuthor(readString(data, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(data, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(data, PM_LAST_MODIFIED_KEY, pmLastModifiedValue));
        setUserId(readString(data, USER_ID_KEY, userIdValue));
        setUserIdLastNumericValue(readInt(data, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement data, ReadContext repository, ReadOptions flags) throws IOException, ParseException {
        // Reads the stereotypes and the seven project-management values after loadChildren. Both
        // use false as the flag, matching the flag save used for these children.
        super.loadExtras(data, repository, flags);
        ModelNode2[] stereotypeSetArray;
        // A null result clears the stereotype list. Otherwise a new empty StereotypeListImpl bound
        // to this element is installed and then filled with add.
        stereotypeSetArray = readChildren(data, repository, STEREOTYPES_KEY, (ModelNode2[]) null, false, flags);
        if (stereotypeSetArray == null)
            setStereotypeSet((StereotypeList) null);
        else {

            int arrayLength = stereotypeSetArray.length;
            setStereotypeSet(new StereotypeListImpl(this));

            for (int i = 0; i < arrayLength; ++i) {
                stereotypeSet.add(stereotypeSetArray[i]);
            }
        }
        PmStatus pmStatusTmp;
        // Each project-management value is replaced only when readChild returns non-null. The
        // current value is passed in as the existing object.
        pmStatusTmp = (PmStatus) readChild(data, repository, PM_STATUS_KEY, pmStatusValue, false, flags);
        if (pmStatusTmp != null) {
            setPmStatus(pmStatusTmp);
        }
        PmDifficulty pmDifficultyTmp;
        pmDifficultyTmp = (PmDifficulty) readChild(data, repository, PM_DIFFICULTY_KEY, pmDifficultyValue, false, flags);
        if (pmDifficultyTmp != null) {
            setPmDifficulty(pmDifficultyTmp);
        }
        PmPriority pmPriorityTmp;
        pmPriorityTmp = (PmPriority) readChild(data, repository, PM_PRIORITY_KEY, pmPriorityValue, false, flags);
        if (pmPriorityTmp != null) {
            setPmPriority(pmPriorityTmp);
        }
        PmVersion pmVersionTmp;
        pmVersionTmp = (PmVersion) readChild(data, repository, PM_VERSION_KEY, pmVersionValue, false, flags);
        if (pmVersionTmp != null) {
            setPmVersion(pmVersionTmp);
        }
        PmIteration pmIterationTmp;
        pmIterationTmp = (PmIteration) readChild(data, repository, PM_ITERATION_KEY, pmIterationValue, false, flags);
        if (pmIterationTmp != null) {
            setPmIteration(pmIterationTmp);
        }
        PmPhase pmPhaseTmp;
        pmPhaseTmp = (PmPhase) readChild(data, repository, PM_PHASE_KEY, pmPhaseValue, false, flags);
        if (pmPhaseTmp != null) {
            setPmPhase(pmPhaseTmp);
        }
        PmDiscipline pmDisciplineTmp;
        pmDisciplineTmp = (PmDiscipline) readChild(data, repository, PM_DISCIPLINE_KEY, pmDisciplineValue, false, flags);
        if (pmDisciplineTmp != null) {
            setPmDiscipline(pmDisciplineTmp);
        }
    }

    @Override
    public boolean setCollectionProperty(String propName, ElementReference newValue) {

        // Each branch replaces the whole list with a new wrapper built from newValue, which is
        // cast to ElementList3. A newValue of another type throws ClassCastException. Stereotypes
        // has no null branch, so a null newValue is handed to the StereotypeListImpl constructor;
        // the other three lists map null to clearing.
        if (STEREOTYPES_KEY.equals(propName)) {
            setStereotypeSet(new StereotypeListImpl(this, (ElementList3) newValue));
            return true;
        } else if (COMMENTS_KEY.equals(propName)) {
            setCommentSet((newValue == null) ? (null) : (new CommentList((ElementList3) newValue)));
            return true;
        } else if (VOICES_KEY.equals(propName)) {
            setVoiceSet((newValue == null) ? (null) : (new VoiceList((ElementList3) newValue)));
            return true;
        } else if (REFERENCES_KEY.equals(propName)) {
            setReferenceSet((newValue == null) ? (null) : (new ReferenceList((ElementList3) newValue)));
            return true;
        }
        return super.setCollectionProperty(propName, newValue);
    }

    @Override
    public ElementReference getCollectionProperty(String propName) {

        // Goes through the lazy getters, so for these four keys a missing list is created empty
        // before it is returned.
        if (STEREOTYPES_KEY.equals(propName)) {
            return getStereotypeSet();
        } else if (COMMENTS_KEY.equals(propName)) {
            return getCommentSet();
        } else if (VOICES_KEY.equals(propName)) {
            return getVoiceSet();
        } else if (REFERENCES_KEY.equals(propName)) {
            return getReferenceSet();
        }
        return super.getCollectionProperty(propName);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 newValue) {

        // newValue is cast to the type stored under the key, so a node of the wrong type throws
        // ClassCastException before any state changes.
        if (TAGGED_VALUES_KEY.equals(propName)) {
            setTaggedValueSet((TaggedValueList) newValue);
            return true;
        } else if (PM_STATUS_KEY.equals(propName)) {
            setPmStatus((PmStatus) newValue);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propName)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propName)) {
            setPmPriority((PmPriority) newValue);
            return true;
        } else if (PM_VERSION_KEY.equals(propName)) {
            setPmVersion((PmVersion) newValue);
            return true;
        } else if (PM_ITERATION_KEY.equals(propName)) {
            setPmIteration((PmIteration) newValue);
            return true;
        } else if (PM_PHASE_KEY.equals(propName)) {
            setPmPhase((PmPhase) newValue);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propName)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        }
        return super.setElementProperty(propName, newValue);
    }

    @Override
    public ModelNode2 getElementProperty(String propName) {

        // Tagged values are returned without lazy creation, so the result can be null. The
        // project-management getters return their fields directly.
        if (TAGGED_VALUES_KEY.equals(propName)) {
            return getTaggedValueSetValue();
        } else if (PM_STATUS_KEY.equals(propName)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(propName)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(propName)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(propName)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(propName)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(propName)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    @Override
    public boolean addElementProperty(String propName, ModelNode2 newValue) {
        // For tagged values, "add" replaces the current list just as setElementProperty does.
        if (TAGGED_VALUES_KEY.equals(propName)) {
            setTaggedValueSet((TaggedValueList) newValue);
            return true;
        }
        return super.addElementProperty(propName, newValue);
    }

    @Override
    public ModelNode2 getElementRef(String propName) {
        if (TAGGED_VALUES_KEY.equals(propName)) {
            return getTaggedValueSetValue();
        }
        return super.getElementRef(propName);
    }

    @Override
    protected boolean isLocalOnly() {
        if (referenceSet != null) {
            java.util.Iterator iterator = referenceSet.iterator();
            while (iterator.hasNext()) {
                // Every entry is cast to ModelElement35. An entry of another type throws
                // ClassCastException here.
                ModelElement35 childElement = (ModelElement35) iterator.next();
                if (childElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceSet != null) {
            java.util.Iterator iterator = voiceSet.iterator();
            while (iterator.hasNext()) {
                // Same cast as in the reference loop above.
                ModelElement35 childElement = (ModelElement35) iterator.next();
                if (childElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentSet != null) {
            java.util.Iterator iterator = commentSet.iterator();
            while (iterator.hasNext()) {
                ModelElement35 childElement = (ModelElement35) iterator.next();
                if (childElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueSet != null) {
            if (taggedValueSet.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propName, int newValue) {

        if (QUALITY_SCORE_KEY.equals(propName)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            setUserIdLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propName, newValue);
    }

    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE_KEY.equals(propName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    @Override
    public String getPropertyValue(String propName) {

        // Int values are turned into decimal strings, so an unset score comes back as "-1". For
        // DOCUMENTATION_KEY this returns the plain text, not documentationText.
        if (QUALITY_SCORE_KEY.equals(propName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(propName)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(propName)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(propName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(propName)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(propName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(propName)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(propName)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propName);
    }

    @Override
    public boolean setStringProperty(String propName, String newValue) {

        // Under DOCUMENTATION_KEY this writes the plain form. setStringPropertyB is the path that
        // writes documentationText under the same key.
        if (QUALITY_REASON_KEY.equals(propName)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propName)) {
            String _value = newValue;
            setDocumentationPlain(_value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propName)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propName)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propName)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propName)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propName)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID_KEY.equals(propName)) {
            setUserId(newValue);
            return true;
        }
        return super.setStringProperty(propName, newValue);
    }

    @Override
    public boolean setStringPropertyB(String propName, String newValue) {
        // The counterpart of setStringProperty for documentation: this stores documentationText,
        // which then takes priority in getDocumentationOrDefault.
        if (DOCUMENTATION_KEY.equals(propName)) {
            String _value = newValue;
            setDocumentation(_value);
            return true;
        }
        return super.setStringPropertyB(propName, newValue);
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference newValue) {

        // Behaves like setCollectionProperty for the three member lists and replaces rather than
        // appends. There is no stereotypes branch, so that key goes to super.
        if (COMMENTS_KEY.equals(propName)) {
            setCommentSet((newValue == null) ? (null) : (new CommentList((ElementList3) newValue)));
            return true;
        } else if (VOICES_KEY.equals(propName)) {
            setVoiceSet((newValue == null) ? (null) : (new VoiceList((ElementList3) newValue)));
            return true;
        } else if (REFERENCES_KEY.equals(propName)) {
            setReferenceSet((newValue == null) ? (null) : (new ReferenceList((ElementList3) newValue)));
            return true;
        }
        return super.addCollectionProperty(propName, newValue);
    }

    @Override
    public ElementReference getListProperty(String propName) {

        // Lazily creates the comment, voice or reference list. Stereotypes are not served here and
        // fall through to super.
        if (COMMENTS_KEY.equals(propName)) {
            return getCommentSet();
        } else if (VOICES_KEY.equals(propName)) {
            return getVoiceSet();
        } else if (REFERENCES_KEY.equals(propName)) {
            return getReferenceSet();
        }
        return super.getListProperty(propName);
    }

    @Override
    public void onChange(String propName, ElementFactory5 provider) {

        if (COMMENTS_KEY.equals(propName)) {
            commentsProvider = provider;
            return;
        } else if (VOICES_KEY.equals(propName)) {
            voicesProvider = provider;
            return;
        } else if (REFERENCES_KEY.equals(propName)) {
            referencesProvider = provider;
            return;
        }
        super.onChange(propName, provider);
    }

    @Override
    public String getStringPropertyFlag(String propName, boolean localizedText) {
        // The flag decides whether plain documentation is returned through TextUtils.toHtml (true)
        // or as is (false), whenever documentationText is null.
        if (DOCUMENTATION_KEY.equals(propName)) {
            return getDocumentationOrDefault(localizedText);
        }
        return super.getStringPropertyFlag(propName, localizedText);
    }

    /**
     * The setter compares by reference, so passing the same list object again does nothing. Unlike
     * the list setters, change events fire before the listener moves. Then, if the new list has a
     * direct repository, it is tracked there and given that repository.
     */
    public void setTaggedValueSet(TaggedValueList taggedValueSet) {
        if (this.taggedValueSet != taggedValueSet) {
            TaggedValueList old = this.taggedValueSet;
            this.taggedValueSet = taggedValueSet;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, old, taggedValueSet);
            registerChange();
            if (old != null) {
                // The old list is unhooked from the shared listener. The field itself is reused
                // for the new list, or nulled if the new value is null.
                old.removeReferencedBy(taggedValueListener);
            }
            if (taggedValueSet != null) {
                if (taggedValueListener == null)
                    taggedValueListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                taggedValueSet.addReferencedBy(taggedValueListener);
                // This step runs only for a non-null new value. A list without a direct repository
                // is left unregistered.
                ChangeTracker repository = taggedValueSet.getDirectRepository();
                if (repository != null) {
                    repository.track(taggedValueSet, false);
                    taggedValueSet.setRepository(repository);
                }
            } else {
            taggedValueListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValueSetValue() {
        return taggedValueSet;
    }

    /**
     * Compares ints, so an equal value raises no event.
     */
    public void setQualityScore(int qualityScore) {
        if (qualityScoreValue != qualityScore) {
            int old = this.qualityScoreValue;
            this.qualityScoreValue = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScoreValue;
    }

    public void setQualityReason(String qualityReason) {
        // The reference check skips the work when both values are null or the same object. The
        // equals check then skips equal strings, for example "a" and a separate "a". When the
        // current value is null and the new one is not, the null test lets the change through.
        if (qualityReasonValue != qualityReason) {
            if (qualityReasonValue == null || !qualityReasonValue.equals(qualityReason)) {
                String old = this.qualityReasonValue;
                this.qualityReasonValue = qualityReason;
                commitChange();
                fireChange(QUALITY_REASON_KEY, (Object) old, (Object) qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReasonValue;
    }

    public void setCommentSet(CommentList commentSet) {
        setCommentSetAndNotify(commentSet, true);
    }

    public CommentList getCommentSet() {
        return getCommentSetLazy(true);
    }

    /**
     * Follows the same steps as setStereotypeSetAndNotify, and also registers each new member with
     * its own direct repository. The list is attached with true as the last argument.
     */
    public void setCommentSetAndNotify(CommentList commentSet, boolean notify) {
        CommentList old = this.commentSet;
        this.commentSet = commentSet;
        if (old != null) {
            if (commentListener != null) {
                ModelNode2[] old_array = old.getElements();

                int length = (old_array == null) ? (0) : (old_array.length);

                for (int i = 0; i < length; i++)
                    old_array[i].removeReferencedBy(commentListener);
            }

            old.release();
        }
        if (commentSet != null) {
            ModelNode2[] new_array = commentSet.getElements();

            int length = (new_array == null) ? (0) : (new_array.length);

            if (length > 0 && commentListener == null)
                commentListener = getReferenceProperty(COMMENTS_KEY);

            // For each member that has a direct repository, its model views are saved first. The
            // member is then tracked and given that repository, and in the finally block its views
            // are cleared and the saved ones added back. This keeps the member's views even if
            // track or setRepository throws. If getModelViewArray itself throws, subscriptions
            // stays null and the views are left as they are.
            for (int i = 0; i < length; i++) {
                new_array[i].addReferencedBy(commentListener);
                ChangeTracker repository = new_array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = new_array[i].getModelViewArray();

                        repository.track(new_array[i], false);

                        new_array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            new_array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                new_array[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            // Attach runs after every member has been hooked and registered.
            commentSet.attach(this, COMMENTS_KEY, true);
        } else {
        commentListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, old, commentSet);
            registerChange();
        }
    }

    /**
     * With create true a missing list is built empty without events, as in the stereotype version.
     */
    protected CommentList getCommentSetLazy(boolean create) {
        if (create && commentSet == null) {
            setCommentSetAndNotify(new CommentList(), false);
        }
        return commentSet;
    }

    /**
     * After the usual three calls, a boolean "htmlDocumentation" change from false to true is also
     * fired. This happens only when the text really differs.
     */
    public void setDocumentation(String documentation) {
        if (documentationText != documentation) {
            if (documentationText == null || !documentationText.equals(documentation)) {
                String old = this.documentationText;
                this.documentationText = documentation;
                commitChange();
                fireChange(DOCUMENTATION_KEY, (Object) old, (Object) documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Passes true, so when documentationText is null the plain text is returned through
     * TextUtils.toHtml.
     */
    public String getDocumentationText() {
        return getDocumentationOrDefault(true);
    }

    /**
     * documentationText wins whenever it is non-null. Otherwise the plain text is used, converted
     * by TextUtils.toHtml when localizedText is true. For example, with documentationText null and
     * plain "abc", false returns "abc" and true returns toHtml("abc").
     */
    public String getDocumentationOrDefault(boolean localizedText) {
        if (documentationText != null) {
            return documentationText;
        }
        if (localizedText) {
            return TextUtils.toHtml(documentationPlainText);
        }
        return documentationPlainText;
    }

    /**
     * Fires under the same DOCUMENTATION_KEY as setDocumentation, followed by the same
     * htmlDocumentation event. From the key alone a listener cannot tell which form changed.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (documentationPlainText != documentationPlain) {
            if (documentationPlainText == null || !documentationPlainText.equals(documentationPlain)) {
                String old = this.documentationPlainText;
                this.documentationPlainText = documentationPlain;
                commitChange();
                fireChange(DOCUMENTATION_KEY, (Object) old, (Object) documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlainText;
    }

    public void setVoiceSet(VoiceList voiceSet) {
        setVoiceSetAndNotify(voiceSet, true);
    }

    public VoiceList getVoiceSet() {
        return getVoiceSetLazy(true);
    }

    /**
     * Same steps as setCommentSetAndNotify, using voiceListener and VOICES_KEY: unhook and release
     * the old list, hook and register each new member while keeping its model views, attach with
     * true, then notify.
     */
    public void setVoiceSetAndNotify(VoiceList voiceSet, boolean notify) {
        VoiceList old = this.voiceSet;
        this.voiceSet = voiceSet;
        if (old != null) {
            if (voiceListener != null) {
                ModelNode2[] old_array = old.getElements();

                int length = (old_array == null) ? (0) : (old_array.length);

                for (int i = 0; i < length; i++)
                    old_array[i].removeReferencedBy(voiceListener);
            }

            old.release();
        }
        if (voiceSet != null) {
            ModelNode2[] new_array = voiceSet.getElements();

            int length = (new_array == null) ? (0) : (new_array.length);

            if (length > 0 && voiceListener == null)
                voiceListener = getReferenceProperty(VOICES_KEY);

            // The save, track, setRepository and restore-views sequence is the same as in the
            // comment version. The finally block restores views even when registration throws.
            for (int i = 0; i < length; i++) {
                new_array[i].addReferencedBy(voiceListener);
                ChangeTracker repository = new_array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = new_array[i].getModelViewArray();

                        repository.track(new_array[i], false);

                        new_array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            new_array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                new_array[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            voiceSet.attach(this, VOICES_KEY, true);
        } else {
        voiceListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, old, voiceSet);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList without events when create is true and none exists.
     */
    protected VoiceList getVoiceSetLazy(boolean create) {
        if (create && voiceSet == null) {
            setVoiceSetAndNotify(new VoiceList(), false);
        }
        return voiceSet;
    }

    public void setReferenceSet(ReferenceList referenceSet) {
        setReferenceSetAndNotify(referenceSet, true);
    }

    public ReferenceList getReferenceSet() {
        return getReferenceSetLazy(true);
    }

    /**
     * Same steps as setCommentSetAndNotify, using referenceListener and REFERENCES_KEY.
     */
    public void setReferenceSetAndNotify(ReferenceList referenceSet, boolean notify) {
        ReferenceList old = this.referenceSet;
        this.referenceSet = referenceSet;
        if (old != null) {
            if (referenceListener != null) {
                ModelNode2[] old_array = old.getElements();

                int length = (old_array == null) ? (0) : (old_array.length);

                for (int i = 0; i < length; i++)
                    old_array[i].removeReferencedBy(referenceListener);
            }

            old.release();
        }
        if (referenceSet != null) {
            ModelNode2[] new_array = referenceSet.getElements();

            int length = (new_array == null) ? (0) : (new_array.length);

            if (length > 0 && referenceListener == null)
                referenceListener = getReferenceProperty(REFERENCES_KEY);

            // The per-member repository registration and view restoration are the same as in the
            // comment and voice versions.
            for (int i = 0; i < length; i++) {
                new_array[i].addReferencedBy(referenceListener);
                ChangeTracker repository = new_array[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = new_array[i].getModelViewArray();

                        repository.track(new_array[i], false);

                        new_array[i].setRepository(repository);
                    } finally {
                        if (subscriptions != null) {
                            new_array[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; ++j)
                                new_array[i].addModelView(subscriptions[j]);
                        }
                    }
                }
            }
            referenceSet.attach(this, REFERENCES_KEY, true);
        } else {
        referenceListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, old, referenceSet);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList without events when create is true and none exists.
     */
    protected ReferenceList getReferenceSetLazy(boolean create) {
        if (create && referenceSet == null) {
            setReferenceSetAndNotify(new ReferenceList(), false);
        }
        return referenceSet;
    }

    /**
     * Null-aware string compare as in setQualityReason. An event fires only for a real change.
     */
    public void setTransitFrom(String transitFrom) {
        if (transitFromValue != transitFrom) {
            if (transitFromValue == null || !transitFromValue.equals(transitFrom)) {
                String old = this.transitFromValue;
                this.transitFromValue = transitFrom;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFromValue;
    }

    /**
     * Same compare and notify steps as setTransitFrom.
     */
    public void setTransitTo(String transitTo) {
        if (transitToValue != transitTo) {
            if (transitToValue == null || !transitToValue.equals(transitTo)) {
                String old = this.transitToValue;
                this.transitToValue = transitTo;
                commitChange();
                fireChange(TRANSIT_TO_KEY, (Object) old, (Object) transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitToValue;
    }

    /**
     * Compares by reference. Events fire first, then the PmListener moves from the old value to
     * the new one. A null value drops the listener, so the next non-null value gets a new one.
     * There is no repository step here.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (pmStatusValue != pmStatus) {
            PmStatus old = this.pmStatusValue;
            this.pmStatusValue = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
            pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (pmDifficultyValue != pmDifficulty) {
            PmDifficulty old = this.pmDifficultyValue;
            this.pmDifficultyValue = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
            pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (pmPriorityValue != pmPriority) {
            PmPriority old = this.pmPriorityValue;
            this.pmPriorityValue = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
            pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (pmVersionValue != pmVersion) {
            PmVersion old = this.pmVersionValue;
            this.pmVersionValue = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
            pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (pmIterationValue != pmIteration) {
            PmIteration old = this.pmIterationValue;
            this.pmIterationValue = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
            pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (pmPhaseValue != pmPhase) {
            PmPhase old = this.pmPhaseValue;
            this.pmPhaseValue = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
            pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /**
     * Same steps as setPmStatus, with its own listener and key.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (pmDisciplineValue != pmDiscipline) {
            PmDiscipline old = this.pmDisciplineValue;
            this.pmDisciplineValue = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
            pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * Null is accepted and stored, and save still writes the author entry afterwards.
     */
    public void setPmAuthor(String pmAuthor) {
        if (pmAuthorValue != pmAuthor) {
            if (pmAuthorValue == null || !pmAuthorValue.equals(pmAuthor)) {
                String old = this.pmAuthorValue;
                this.pmAuthorValue = pmAuthor;
                commitChange();
                fireChange(PM_AUTHOR_KEY, (Object) old, (Object) pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthorValue;
    }

    /**
     * Same null-aware compare as the author setter. Save writes this value unconditionally.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (pmCreateDateTimeValue != pmCreateDateTime) {
            if (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(pmCreateDateTime)) {
                String old = this.pmCreateDateTimeValue;
                this.pmCreateDateTimeValue = pmCreateDateTime;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTimeValue;
    }

    /**
     * Only commitChange and fireChange run here. Unlike the other setters, registerChange is not
     * called.
     */
    public void setPmLastModified(String pmLastModified) {
        if (pmLastModifiedValue != pmLastModified) {
            if (pmLastModifiedValue == null || !pmLastModifiedValue.equals(pmLastModified)) {
                String old = this.pmLastModifiedValue;
                this.pmLastModifiedValue = pmLastModified;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModifiedValue;
    }

    /**
     * After the change events, ElementIdManager is asked to refresh this element. This happens
     * only when the ID really differs, so setting the same ID again triggers no refresh.
     */
    public void setUserId(String userId) {
        if (userIdValue != userId) {
            if (userIdValue == null || !userIdValue.equals(userId)) {
                String old = this.userIdValue;
                this.userIdValue = userId;
                commitChange();
                fireChange(USER_ID_KEY, (Object) old, (Object) userId);
                registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userIdValue;
    }

    /**
     * The parameter shadows the field, so the field is reached through this. An equal value raises
     * no event.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
