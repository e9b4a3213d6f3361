/*
 * Holds one work item in a model. Its state is a quality score and reason, html and plain
 * documentation, three child lists (comments, voices, references), seven single-element pm
 * references, and author, time and user strings. Typed setters apply each change only when the
 * value differs. Most of them then call commitChange, fire a change event and call registerChange.
 * The generic get/set methods map key strings onto those setters and pass unknown keys to the
 * superclass. buildSaveStateInner writes fields that differ from their defaults. loadChildren
 * reads back the scalars and lists, and loadExtras then reads the pm references in a later phase.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Work Item.
 * Core common work item element.
 *
 */
public class WorkItem48 extends ModelElement35 {
    /**
     * These keys play three roles below: property names matched by the generic get/set methods,
     * names of fired change events, and element names used by buildSaveStateInner, loadChildren
     * and loadExtras. Renaming one changes the saved format as well as the property name.
     */
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String VOICES_KEY = "voices";
    public static final String REFERENCES_KEY = "references";
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    public static final String TRANSIT_TO_KEY = "transitTo";
    /**
     * The seven pm keys name single element references, not strings. They are saved as child
     * elements with the false flag and read back only in loadExtras, which runs after
     * loadChildren.
     */
    public static final String PM_STATUS_KEY = "pmStatus";
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
    public static final String PM_PRIORITY_KEY = "pmPriority";
    public static final String PM_VERSION_KEY = "pmVersion";
    public static final String PM_ITERATION_KEY = "pmIteration";
    public static final String PM_PHASE_KEY = "pmPhase";
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
    /**
     * Property key for pmAuthor.
     */
    public static final String PM_AUTHOR_KEY = "pmAuthor";
    /**
     * Property key for pmCreateDateTime.
     */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    /**
     * Property key for pmLastModified.
     */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
    
    /**
     * Property key for userID.
     */
    public static final String USER_ID_KEY = "userID";
    /**
     * Property key for userIDLastNumericValue.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    
    
    /**
     * Field for quality score.
     * Quality score, -1 when not set.
     */
    private int qualityScore = -1;
    
    /**
     * Field for quality reason.
     * Quality justification
     */
    private String qualityReason = null;
    
    /**
     * Field for comments.
     */
    private CommentList comments = null;
    /**
     * Change listener field for comments.
     */
    private ChangeListener2 commentsLink;
    /**
     * List definition.
     */
    private ElementFactory5 commentsDef;
    
    /**
     * Field for documentation.
     */
    private String documentation;
    /**
     * Field for documentationPlain.
     */
    private String documentationPlain = "";
    
    /**
     * Field for voices.
     */
    private VoiceList voices = null;
    /**
     * Change listener field for voices.
     */
    private ChangeListener2 voicesLink;
    /**
     * List definition.
     */
    private ElementFactory5 voicesDef;
    
    /**
     * Field for references.
     */
    private ReferenceList references = null;
    /**
     * Change listener field for references.
     */
    private ChangeListener2 referencesLink;
    /**
     * List definition.
     */
    private ElementFactory5 referencesDef;
    
    /**
     * Field for transitFrom.
     * Transitioning from
     */
    private String transitFrom = null;
    
    /**
     * Field for transitTo.
     * Transitioning to
     */
    private String transitTo = null;
    
    /**
     * Field for pmStatus.
     * Status
     */
    private PmStatus pmStatus = null;
    /**
     * Change listener field for pmStatus.
     */
    private ChangeListener2 pmStatusLink;
    
    /**
     * Field for pmDifficulty.
     * Difficulty
     */
    private PmDifficulty pmDifficulty = null;
    /**
     * Change listener field for pmDifficulty.
     */
    private ChangeListener2 pmDifficultyLink;
    
    /**
     * Field for pmPriority.
     * Priority
     */
    private PmPriority pmPriority = null;
    /**
     * Change listener field for pmPriority.
     */
    private ChangeListener2 pmPriorityLink;
    
    /**
     * Field for pmVersion.
     * Version
     */
    private PmVersion pmVersion = null;
    /**
     * Change listener field for pmVersion.
     */
    private ChangeListener2 pmVersionLink;
    
    /**
     * Field for pmIteration.
     * Iteration
     */
    private PmIteration pmIteration = null;
    /**
     * Change listener field for pmIteration.
     */
    private ChangeListener2 pmIterationLink;
    
    /**
     * Field for pmPhase.
     * Phase
     */
    private PmPhase pmPhase = null;
    /**
     * Change listener field for pmPhase.
     */
    private ChangeListener2 pmPhaseLink;
    
    /**
     * Field for pmDiscipline.
     * Discipline
     */
    private PmDiscipline pmDiscipline = null;
    /**
     * Change listener field for pmDiscipline.
     */
    private ChangeListener2 pmDisciplineLink;
    
    /**
     * Field for pmAuthor.
     * Author of element.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    
    /**
     * Field for pmCreateDateTime.
     * Date time this element was created
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    
    /**
     * Field for pmLastModified.
     * Date time this element was last modified.
     */
    private String pmLastModified = null;
    
    /**
     * Field for userID.
     * Participating user
     */
    private String userID = null;
    
    /**
     * Field for userIDLastNumericValue.
     * The last numeric value of the user ID.
     */
    private int userIDLastNumericValue = 0;
    
    /**
     * Creates a new instance of work item.
     * @param context context
     */
    public WorkItem48(ElementType context) {
        // Java runs this class's field initializers, including the two DefaultsProvider lookups
        // for author and create time, only after this super call returns. Each new instance
        // therefore gets the values current at its own construction.
        super(context);
    }
    
    /**
     * Sets the quality score.
     */
    public void setQualityScore(int newValue) {
        // This is a plain int comparison, so setting the same score again fires nothing. -1 is the
        // unset value and is skipped when saving, so setting -1 keeps the score out of the saved
        // element.
        if (this.qualityScore != newValue) {
            int oldValue = this.qualityScore;
            this.qualityScore = newValue;
            // The field is already updated when commitChange runs and the event fires, so a
            // listener calling getQualityScore sees the new value. registerChange comes last.
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
            registerChange();
        }
    }
    /**
     * Gets the quality score.
     */
    public int getQualityScore() {
        return this.qualityScore;
    }
    /**
     * Gets the specified property descriptor.
     * @param propertyName property to fetch info
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Each call builds a new descriptor, and nothing is cached. The trailing default arguments
        // repeat the field initializers (-1, null, the DefaultsProvider author and time, and 0),
        // so a changed field default has to be changed here too to stay in step.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(propertyName)) {
            // The list descriptors receive the element factory stored by onChange. Until onChange
            // has run for this key, the field is null and null is passed.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, this.commentsDef);
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(propertyName)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] { "Voice" }, this.voicesDef);
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] { "Reference" }, this.referencesDef);
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(propertyName)) {
            // Enum descriptors carry the name of the type to choose values from instead of a
            // default value. getPropertyValue has no branch for these keys, so their text form
            // comes from the superclass.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(propertyName)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        // Names not matched above fall through to the superclass, so this override only answers
        // for the keys this class adds.
        return super.getProperty(propertyName);
    }
    /**
     * Gets a change listener for the given property.
     * @param propertyName property to get listener for
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // The collection listener for each list is created once and cached in its link field. The
        // list setters call back into this method the first time they need a link, so both paths
        // share one listener instance per list.
        if (COMMENTS_KEY.equals(propertyName)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, COMMENTS_KEY);
            }
            return this.commentsLink;
        } else if (VOICES_KEY.equals(propertyName)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, VOICES_KEY);
            }
            return this.voicesLink;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, REFERENCES_KEY);
            }
            return this.referencesLink;
        }
        // Names other than the three list keys get their listener from the superclass.
        return super.getReferenceProperty(propertyName);
    }
    /**
     * Builds the xml element holding the saved fields.
     * @param context used to write element
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner(context);
        // Fields still at their defaults are not written: -1 for the score, null for strings and
        // lists, and 0 for the last numeric value. On load, a missing element leaves the current
        // value, which for a fresh instance is that same default.
        if (this.qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE_KEY, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(elem, QUALITY_REASON_KEY, this.qualityReason);
        }
        if (this.comments != null) {
            // Lists are written with the true flag, and the pm references further down with false.
            // The same flags are passed when they are read back in loadChildren and loadExtras.
            writeChild(elem, context, COMMENTS_KEY, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(elem, DOCUMENTATION_KEY, this.documentation);
        }
        // The plain documentation is written under a literal name instead of a key constant, and
        // loadChildren reads it back under the same literal. It is skipped only when it equals the
        // empty-string default, so a null value is still passed to writeString.
        if ((this.documentationPlain == null) || !this.documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(elem, context, VOICES_KEY, this.voices, true);
        }
        if (this.references != null) {
            writeChild(elem, context, REFERENCES_KEY, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(elem, TRANSIT_FROM_KEY, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(elem, TRANSIT_TO_KEY, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(elem, context, PM_STATUS_KEY, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(elem, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(elem, context, PM_PRIORITY_KEY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(elem, context, PM_VERSION_KEY, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(elem, context, PM_ITERATION_KEY, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(elem, context, PM_PHASE_KEY, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(elem, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null. loadChildren reads
        // them back with a null default instead of the current value, so an element without these
        // entries would clear both fields.
        writeString(elem, PM_AUTHOR_KEY, this.pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED_KEY, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(elem, USER_ID_KEY, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue);
        }
        return elem;
    }
    /**
     * Loader for children.
     * @param parentElement current xml element for this class
     * @param context used for assigning connections
     * @param options options used to load settings
     */
    @Override
    protected void loadChildren(XmlElement parentElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass loads its part first. Most reads here pass the current field as the
        // default, so a key absent from the element leaves that field unchanged. Each value goes
        // through its public setter, so loading fires change events like any other edit.
        super.loadChildren(parentElement, context, options);
        setQualityScore(readInt(parentElement, QUALITY_SCORE_KEY, this.qualityScore));
        setQualityReason(readString(parentElement, QUALITY_REASON_KEY, this.qualityReason));
        // An absent list element sets that list to null, replacing whatever list the instance
        // held; a missing pm reference in loadExtras is handled differently. Example: readChildren
        // returns three nodes, an empty CommentList is installed with notifications, and the three
        // nodes are added to it one by one.
        ModelNode2[] commentsElements = readChildren(parentElement, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentsElements == null) {
            setComments((CommentList)null);
        } else {
            int commentsCount = commentsElements.length;
            // The empty list is installed first so that setComments attaches it to this element
            // under the comments key. The children are then added through the list itself, so the
            // per-child linking loop in setComments runs over zero elements here.
            setComments(new CommentList());
            for (int commentsIdx = 0; commentsIdx < commentsCount; commentsIdx++) {
                this.comments.add(commentsElements[commentsIdx]);
            }
        }
        // The html and plain documentation are read separately. Each setter fires an event under
        // the documentation key when its value changes.
        setDocumentation(readString(parentElement, DOCUMENTATION_KEY, this.documentation));
        setDocumentationPlain(readString(parentElement, "documentation_plain", this.documentationPlain));
        // Same pattern as the comments block: an absent element clears the voices list, and
        // otherwise an empty list is installed and filled.
        ModelNode2[] voicesElements = readChildren(parentElement, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voicesElements == null) {
            setVoices((VoiceList)null);
        } else {
            int voicesCount = voicesElements.length;
            setVoices(new VoiceList());
            for (int voicesIdx = 0; voicesIdx < voicesCount; voicesIdx++) {
                this.voices.add(voicesElements[voicesIdx]);
            }
        }
        // Same pattern again for references.
        ModelNode2[] referencesElements = readChildren(parentElement, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referencesElements == null) {
            setReferences((ReferenceList)null);
        } else {
            int referencesCount = referencesElements.length;
            setReferences(new ReferenceList());
            for (int referencesIdx = 0; referencesIdx < referencesCount; referencesIdx++) {
                this.references.add(referencesElements[referencesIdx]);
            }
        }
        setTransitFrom(readString(parentElement, TRANSIT_FROM_KEY, this.transitFrom));
        setTransitTo(readString(parentElement, TRANSIT_TO_KEY, this.transitTo));
        // Author and creation time default to null instead of the current values. An element
        // missing these entries therefore overwrites the DefaultsProvider values set at
        // construction with null.
        setPmAuthor(readString(parentElement, PM_AUTHOR_KEY, (String)null));
        setPmCreateDateTime(readString(parentElement, PM_CREATE_DATE_TIME_KEY, (String)null));
        setPmLastModified(readString(parentElement, PM_LAST_MODIFIED_KEY, this.pmLastModified));
        // Going through setUserID means a loaded id that differs from the current one also
        // triggers the ElementIdManager update in that setter.
        setUserID(readString(parentElement, USER_ID_KEY, this.userID));
        setUserIDLastNumericValue(readInt(parentElement, USER_ID_LAST_NUMERIC_VALUE_KEY, this.userIDLastNumericValue));
    }
    /**
     * Loads extra elements of the class.
     * @param parentElement parent element
     * @param context reader context
     * @param options read options
     */
    @Override
    protected void loadExtras(XmlElement parentElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Single element references are read in this later phase, after loadChildren. readChild
        // gets the current value as its default, and a null result is ignored rather than
        // assigned, so loading can set a reference but never clear one.
        super.loadExtras(parentElement, context, options);
        PmStatus newPmStatus = (PmStatus)readChild(parentElement, context, PM_STATUS_KEY, this.pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild(parentElement, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority)readChild(parentElement, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion)readChild(parentElement, context, PM_VERSION_KEY, this.pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration)readChild(parentElement, context, PM_ITERATION_KEY, this.pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase)readChild(parentElement, context, PM_PHASE_KEY, this.pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild(parentElement, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }
    /**
     * Sets an int property value.
     * @param propertyName property to set
     * @param newValue new value to set
     */
    @Override
    public boolean setIntProperty(String propertyName, int newValue) {
        // Returns true when this class handled the key, which happens only for the two int
        // properties. Every other name goes to the superclass, and its result is returned.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            setUserIDLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propertyName, newValue);
    }
    /**
     * Gets an int property value.
     * @param propertyName property to fetch
     */
    @Override
    public int getIntProperty(String propertyName) {
        // Both branches return the stored fields through their getters without any conversion.
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(propertyName);
    }
    /**
     * Gets a representation of the property.
     * @param propertyName property to read
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            // Int values are converted with String.valueOf, so an unset score reads as "-1" rather
            // than null or an empty string.
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            // The documentation key reads only the plain field, even when an html value is set.
            // getStringPropertyFlag returns the resolved html or plain form instead.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(propertyName)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }
    /**
     * Sets the string property value.
     * Sets the values associated with the property key to the given text value.
     * @param propertyName property to set
     * @param newValue new value to set
     */
    @Override
    public boolean setStringProperty(String propertyName, String newValue) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            // Text set under the documentation key goes to the plain field. The html field is set
            // only through setStringPropertyB with the same key.
            setDocumentationPlain(newValue);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            // Setting the author or creation time through this path bypasses the DefaultsProvider
            // values entirely; whatever text is given, including null, is stored.
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID_KEY.equals(propertyName)) {
            setUserID(newValue);
            return true;
        }
        return super.setStringProperty(propertyName, newValue);
    }
    /**
     * Sets the collection a property value.
     * Collections or groups of elements that represent a collection of objects for the given
     * property key.
     * @param propertyName property to set
     * @param newValue new value to set
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newValue) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // Each call replaces the whole list. Null clears it; otherwise the given reference is
            // cast to ElementList3 and wrapped in a new typed list, so a reference of another
            // class throws ClassCastException before anything changes.
            setComments((newValue == null) ? null : new CommentList((ElementList3)newValue));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices((newValue == null) ? null : new VoiceList((ElementList3)newValue));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences((newValue == null) ? null : new ReferenceList((ElementList3)newValue));
            return true;
        }
        return super.setCollectionProperty(propertyName, newValue);
    }
    /**
     * Gets the collection a property value.
     * Reads a collection reference value for a given property name.
     * @param propertyName property to read
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // These branches go through the getters, which create and install an empty list when
            // none exists. The result for these keys is never null, and after this read the empty
            // list is a non-null field that buildSaveStateInner passes to writeChild.
            return getComments();
        } else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }
    /**
     * Adds the given collection to property.
     * Sets the given collection as the value for the given property.
     * @param propertyName property to set
     * @param newValue new value to assign
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newValue) {
        if (COMMENTS_KEY.equals(propertyName)) {
            // For these keys this behaves exactly like setCollectionProperty: the given collection
            // replaces the existing list instead of being appended to it.
            setComments((newValue == null) ? null : new CommentList((ElementList3)newValue));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices((newValue == null) ? null : new VoiceList((ElementList3)newValue));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences((newValue == null) ? null : new ReferenceList((ElementList3)newValue));
            return true;
        }
        return super.addCollectionProperty(propertyName, newValue);
    }
    /**
     * Gets the specified property value.
     * @param propertyName to property to get
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        // Same auto-creating getters as getCollectionProperty, so these keys also never return
        // null here.
        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        } else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }
    /**
     * Stores the list definition for the given property.
     * @param propertyName property changed
     * @param element list definition
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 element) {
        // Stores the factory that getProperty later hands to the list descriptors. Names other
        // than the three list keys go to the superclass.
        if (COMMENTS_KEY.equals(propertyName)) {
            this.commentsDef = element;
        } else if (VOICES_KEY.equals(propertyName)) {
            this.voicesDef = element;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            this.referencesDef = element;
        } else {
            super.onChange(propertyName, element);
        }
    }
    /**
     * Tests if the object is in local space only.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as one child in references, voices or comments, checked in that
        // order, reports isOwnedByDiagram. The superclass is asked only when none does. Null lists
        // are skipped without being created. Each entry is cast to ModelElement35, so a list
        // holding another node type throws ClassCastException.
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 entry = (ModelElement35)iterator.next();
                if (entry.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 entry = (ModelElement35)iterator.next();
                if (entry.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 entry = (ModelElement35)iterator.next();
                if (entry.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    /**
     * Sets the string property value.
     * Sets the values associated with the property key to the given text value.
     * @param propertyName property to set
     * @param newValue new value to set
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String newValue) {
        // This second string setter sends the documentation key to the html field, while
        // setStringProperty sends it to the plain field.
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propertyName, newValue);
    }
    /**
     * Gets a representation of the property.
     * @param propertyName property to read
     * @param asHtml should the response be html or plain text
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean asHtml) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            // The resolution order lives in resolveDocumentationHtml: the html field if set,
            // otherwise the plain text, converted to html only when asHtml is true.
            return resolveDocumentationHtml(asHtml);
        }
        return super.getStringPropertyFlag(propertyName, asHtml);
    }
    /**
     * Sets a model element property.
     * Sets the associated value with the given property name.
     * @param propertyName property to set
     * @param newValue new value to set
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 newValue) {
        // The value is cast to the type for its key, so passing a node of the wrong kind throws
        // ClassCastException before any state changes.
        if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus)newValue);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty)newValue);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority)newValue);
            return true;
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion)newValue);
            return true;
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration)newValue);
            return true;
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase)newValue);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline)newValue);
            return true;
        }
        return super.setElementProperty(propertyName, newValue);
    }
    /**
     * Gets a model element property.
     * Gets a property from a given name information.
     * @param propertyName property to get
     */
    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        // Returns the stored reference directly. Unlike the list getters, nothing is created here,
        // so the result may be null.
        if (PM_STATUS_KEY.equals(propertyName)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyName);
    }
    /**
     * Sets the quality reason.
     */
    public void setQualityReason(String newValue) {
        // The reference test skips the equals call when both are the same object, including both
        // null. The inner test covers a null current value, and because equals(null) is false, a
        // change to null also counts. Example: "a" to another "a" object fires nothing, while "a"
        // to null fires.
        if ((this.qualityReason != newValue)) {
            if ((this.qualityReason == null) || !this.qualityReason.equals(newValue)) {
                String oldValue = this.qualityReason;
                this.qualityReason = newValue;
                commitChange();
                fireChange(QUALITY_REASON_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }
    /**
     * Gets the quality reason.
     */
    public String getQualityReason() {
        return this.qualityReason;
    }
    /**
     * Sets the comments.
     */
    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }
    /**
     * Gets the comments element.
     */
    public CommentList getComments() {
        // Never returns null. A missing list is created and installed through setComments with
        // repairLinks false, so the creation fires no change event and calls neither commitChange
        // nor registerChange.
        return ensureComments(true);
    }
    /**
     * Sets the comments.
     * @param newValue to replace existing list
     * @param repairLinks whether to fire change notifications
     */
    public void setComments(CommentList newValue, boolean repairLinks) {
        // The field is assigned before the old list's children are unlinked and the old list is
        // released.
        CommentList oldValue = this.comments;
        this.comments = newValue;
        if (oldValue != null) {
            // If no link exists, the unlink step is skipped, but the old list is still released.
            if (this.commentsLink != null) {
                ModelNode2[] oldChildren = (oldValue).getElements();
                int oldCount = (oldChildren == null) ? 0 : oldChildren.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldChildren[oldIndex].removeReferencedBy(this.commentsLink);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = (newValue).getElements();
            int count = (children == null) ? 0 : children.length;
            // The listener is fetched only when there is at least one child. Example: an empty
            // list with no existing link leaves commentsLink null, and the loop below runs zero
            // times.
            if ((count > 0) && (this.commentsLink == null)) {
                this.commentsLink = getReferenceProperty(COMMENTS_KEY);
            }
            // Attach link to child entry
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(this.commentsLink);
                // Children that already belong to a repository are tracked there again and given
                // that repository. Their model views are captured first. The finally block clears
                // and re-adds the views, even when track or setRepository throws, as long as the
                // capture itself succeeded.
                ChangeTracker topLevel = (children[index]).getDirectRepository();
                // Child not in a repository, nothing to do
                if (topLevel != null) {
                    Subscription[] list = null;
                    try {
                        list = children[index].getModelViewArray();
                        // Connect child to hierarchy
                        (topLevel).track(children[index], false);
                        (children[index]).setRepository(topLevel);
                    }
                    finally {
                        if (list != null) {
                            children[index].clearViewsNoCheck();
                            for (int userIdx = 0; userIdx < list.length; userIdx++) {
                                children[index].addModelView(list[userIdx]);
                            }
                        }
                    }
                }
            }
            (newValue).attach(this, COMMENTS_KEY, true);
        } else {
            // Setting null drops the cached listener, so a later non-empty list gets a new
            // listener from getReferenceProperty.
            this.commentsLink = null;
        }
        // With repairLinks false, as when called from ensureComments, the swap is silent: no
        // commit, no change event and no registration.
        if (repairLinks) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, newValue);
            registerChange();
        }
    }
    /**
     * Ensures a list exists for the given property key.
     * Make sure data structures needed for the property exist.
     * @param autoCreate create if missing
     */
    protected CommentList ensureComments(boolean autoCreate) {
        // With autoCreate false the field is only read, and the result may be null.
        if (autoCreate && (this.comments == null)) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }
    /**
     * Sets the documentation as html text.
     */
    public void setDocumentation(String newValue) {
        if ((this.documentation != newValue)) {
            if ((this.documentation == null) || !this.documentation.equals(newValue)) {
                String oldValue = this.documentation;
                this.documentation = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                // After the normal change event, a separate boolean change for htmlDocumentation
                // is fired with a fixed old value of false and new value of true, whatever the
                // previous state was.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    /**
     * Gets the documentation for html.
     */
    public String getDocumentationHtml() {
        return resolveDocumentationHtml(true);
    }
    /**
     * Gets html text for the field.
     * @param asHtml false means resolve plain
     */
    public String resolveDocumentationHtml(boolean asHtml) {
        // A set html value takes priority even when plain text is asked for. Example: with
        // documentation "<b>x</b>" and plain "x", both flags return "<b>x</b>". With documentation
        // null, asHtml false returns "x" and asHtml true returns TextUtils.toHtml("x").
        if (this.documentation != null) {
            return this.documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }
    /**
     * Sets the documentation.
     */
    public void setDocumentationPlain(String newValue) {
        // This fires under the same DOCUMENTATION_KEY as setDocumentation, so the key alone does
        // not tell listeners which of the two fields changed.
        if ((this.documentationPlain != newValue)) {
            if ((this.documentationPlain == null) || !this.documentationPlain.equals(newValue)) {
                String oldValue = this.documentationPlain;
                this.documentationPlain = newValue;
                commitChange();
                fireChange(DOCUMENTATION_KEY, oldValue, newValue);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    /**
     * Gets the documentation.
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    /**
     * Sets the voices.
     */
    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }
    /**
     * Gets the voices element.
     */
    public VoiceList getVoices() {
        // Like getComments, this installs an empty list without notification when none exists.
        return ensureVoices(true);
    }
    /**
     * Sets the voices.
     * @param newValue to replace existing list
     * @param repairLinks whether to fire change notifications
     */
    public void setVoices(VoiceList newValue, boolean repairLinks) {
        // Same replacement sequence as setComments, applied to the voices list and its own link
        // field.
        VoiceList oldValue = this.voices;
        this.voices = newValue;
        if (oldValue != null) {
            if (this.voicesLink != null) {
                ModelNode2[] oldChildren = (oldValue).getElements();
                int oldCount = (oldChildren == null) ? 0 : oldChildren.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldChildren[oldIndex].removeReferencedBy(this.voicesLink);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = (newValue).getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (this.voicesLink == null)) {
                this.voicesLink = getReferenceProperty(VOICES_KEY);
            }
            // Attach link to child entry
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(this.voicesLink);
                ChangeTracker topLevel = (children[index]).getDirectRepository();
                // Child not in a repository, nothing to do
                if (topLevel != null) {
                    Subscription[] list = null;
                    try {
                        list = children[index].getModelViewArray();
                        // Connect child to hierarchy
                        (topLevel).track(children[index], false);
                        (children[index]).setRepository(topLevel);
                    }
                    finally {
                        if (list != null) {
                            children[index].clearViewsNoCheck();
                            for (int userIdx = 0; userIdx < list.length; userIdx++) {
                                children[index].addModelView(list[userIdx]);
                            }
                        }
                    }
                }
            }
            (newValue).attach(this, VOICES_KEY, true);
        } else {
            this.voicesLink = null;
        }
        if (repairLinks) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, newValue);
            registerChange();
        }
    }
    /**
     * Ensures a list exists for the given property key.
     * Make sure data structures needed for the property exist.
     * @param autoCreate create if missing
     */
    protected VoiceList ensureVoices(boolean autoCreate) {
        if (autoCreate && (this.voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    /**
     * Sets the references.
     */
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }
    /**
     * Gets the references element.
     */
    public ReferenceList getReferences() {
        // Like getComments, this never returns null and may install an empty list silently.
        return ensureReferences(true);
    }
    /**
     * Sets the references.
     * @param newValue to replace existing list
     * @param repairLinks whether to fire change notifications
     */
    public void setReferences(ReferenceList newValue, boolean repairLinks) {
        // Same replacement sequence as setComments, applied to the references list and its own
        // link field.
        ReferenceList oldValue = this.references;
        this.references = newValue;
        if (oldValue != null) {
            if (this.referencesLink != null) {
                ModelNode2[] oldChildren = (oldValue).getElements();
                int oldCount = (oldChildren == null) ? 0 : oldChildren.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldChildren[oldIndex].removeReferencedBy(this.referencesLink);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = (newValue).getElements();
            int count = (children == null) ? 0 : children.length;
            if ((count > 0) && (this.referencesLink == null)) {
                this.referencesLink = getReferenceProperty(REFERENCES_KEY);
            }
            // Attach link to child entry
            for (int index = 0; index < count; index++) {
                children[index].addReferencedBy(this.referencesLink);
                ChangeTracker topLevel = (children[index]).getDirectRepository();
                // Child not in a repository, nothing to do
                if (topLevel != null) {
                    Subscription[] list = null;
                    try {
                        list = children[index].getModelViewArray();
                        // Connect child to hierarchy
                        (topLevel).track(children[index], false);
                        (children[index]).setRepository(topLevel);
                    }
                    finally {
                        if (list != null) {
                            children[index].clearViewsNoCheck();
                            for (int userIdx = 0; userIdx < list.length; userIdx++) {
                                children[index].addModelView(list[userIdx]);
                            }
                        }
                    }
                }
            }
            (newValue).attach(this, REFERENCES_KEY, true);
        } else {
            this.referencesLink = null;
        }
        if (repairLinks) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, newValue);
            registerChange();
        }
    }
    /**
     * Ensures a list exists for the given property key.
     * Make sure data structures needed for the property exist.
     * @param autoCreate create if missing
     */
    protected ReferenceList ensureReferences(boolean autoCreate) {
        if (autoCreate && (this.references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    /**
     * Sets the transit from.
     */
    public void setTransitFrom(String newValue) {
        if ((this.transitFrom != newValue)) {
            if ((this.transitFrom == null) || !this.transitFrom.equals(newValue)) {
                String oldValue = this.transitFrom;
                this.transitFrom = newValue;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }
    /**
     * Gets the transit from.
     */
    public String getTransitFrom() {
        return this.transitFrom;
    }
    /**
     * Sets the transit to.
     */
    public void setTransitTo(String newValue) {
        if ((this.transitTo != newValue)) {
            if ((this.transitTo == null) || !this.transitTo.equals(newValue)) {
                String oldValue = this.transitTo;
                this.transitTo = newValue;
                commitChange();
                fireChange(TRANSIT_TO_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }
    /**
     * Gets the transit to.
     */
    public String getTransitTo() {
        return this.transitTo;
    }
    /**
     * Sets the status.
     */
    public void setPmStatus(PmStatus newValue) {
        // References are compared by identity only, while the string setters also use equals. The
        // change event fires before the listener is removed from the old value and added to the
        // new one.
        if (this.pmStatus != newValue) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusLink);
            }
            if (newValue != null) {
                if (this.pmStatusLink == null) {
                    // The PmListener is created once and reused across changes. It is discarded
                    // when the value is cleared to null, and a new one is made for the next
                    // non-null value.
                    this.pmStatusLink = new PmListener(this, PM_STATUS_KEY);
                }
                newValue.addReferencedBy(this.pmStatusLink);
            } else {
                this.pmStatusLink = null;
            }
        }
    }
    /**
     * Gets the status.
     */
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    /**
     * Sets the difficulty.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        // Same identity check and relinking order as setPmStatus, using the difficulty reference
        // and its own listener.
        if (this.pmDifficulty != newValue) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyLink);
            }
            if (newValue != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newValue.addReferencedBy(this.pmDifficultyLink);
            } else {
                this.pmDifficultyLink = null;
            }
        }
    }
    /**
     * Gets the difficulty.
     */
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    /**
     * Sets the priority.
     */
    public void setPmPriority(PmPriority newValue) {
        // Same identity check and relinking order as setPmStatus, using the priority reference and
        // its own listener.
        if (this.pmPriority != newValue) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityLink);
            }
            if (newValue != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
                }
                newValue.addReferencedBy(this.pmPriorityLink);
            } else {
                this.pmPriorityLink = null;
            }
        }
    }
    /**
     * Gets the priority.
     */
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    /**
     * Sets the version.
     */
    public void setPmVersion(PmVersion newValue) {
        // Same identity check and relinking order as setPmStatus, using the version reference and
        // its own listener.
        if (this.pmVersion != newValue) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionLink);
            }
            if (newValue != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, PM_VERSION_KEY);
                }
                newValue.addReferencedBy(this.pmVersionLink);
            } else {
                this.pmVersionLink = null;
            }
        }
    }
    /**
     * Gets the version.
     */
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    /**
     * Sets the iteration.
     */
    public void setPmIteration(PmIteration newValue) {
        // Same identity check and relinking order as setPmStatus, using the iteration reference
        // and its own listener.
        if (this.pmIteration != newValue) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationLink);
            }
            if (newValue != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
                }
                newValue.addReferencedBy(this.pmIterationLink);
            } else {
                this.pmIterationLink = null;
            }
        }
    }
    /**
     * Gets the iteration.
     */
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    /**
     * Sets the phase.
     */
    public void setPmPhase(PmPhase newValue) {
        // Same identity check and relinking order as setPmStatus, using the phase reference and
        // its own listener.
        if (this.pmPhase != newValue) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseLink);
            }
            if (newValue != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
                }
                newValue.addReferencedBy(this.pmPhaseLink);
            } else {
                this.pmPhaseLink = null;
            }
        }
    }
    /**
     * Gets the phase.
     */
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    /**
     * Sets the discipline.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        // Same identity check and relinking order as setPmStatus, using the discipline reference
        // and its own listener.
        if (this.pmDiscipline != newValue) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineLink);
            }
            if (newValue != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newValue.addReferencedBy(this.pmDisciplineLink);
            } else {
                this.pmDisciplineLink = null;
            }
        }
    }
    /**
     * Gets the discipline.
     */
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    /**
     * Sets the author of element.
     */
    public void setPmAuthor(String newValue) {
        // pmAuthor starts from DefaultsProvider rather than null. Loading an element with no
        // author entry therefore passes null here and fires a change, unless the default was
        // itself null.
        if ((this.pmAuthor != newValue)) {
            if ((this.pmAuthor == null) || !this.pmAuthor.equals(newValue)) {
                String oldValue = this.pmAuthor;
                this.pmAuthor = newValue;
                commitChange();
                fireChange(PM_AUTHOR_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }
    /**
     * Gets the author of element.
     */
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    /**
     * Sets the date time this element was created.
     */
    public void setPmCreateDateTime(String newValue) {
        // Works like setPmAuthor: loading an element without a creation time replaces the
        // constructor's DefaultsProvider value with null.
        if ((this.pmCreateDateTime != newValue)) {
            if ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(newValue)) {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = newValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, newValue);
                registerChange();
            }
        }
    }
    /**
     * Gets the date time this element was created.
     */
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    /**
     * Sets the date time this element was last modified.
     */
    public void setPmLastModified(String newValue) {
        // This setter commits and fires the change but makes no registerChange call, unlike the
        // other string setters in this class.
        if ((this.pmLastModified != newValue)) {
            if ((this.pmLastModified == null) || !this.pmLastModified.equals(newValue)) {
                String oldValue = this.pmLastModified;
                this.pmLastModified = newValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, oldValue, newValue);
            }
        }
    }
    /**
     * Gets the date time this element was last modified.
     */
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    /**
     * Sets the participating user.
     */
    public void setUserID(String newValue) {
        if ((this.userID != newValue)) {
            if ((this.userID == null) || !this.userID.equals(newValue)) {
                String oldValue = this.userID;
                this.userID = newValue;
                commitChange();
                fireChange(USER_ID_KEY, oldValue, newValue);
                registerChange();
                // The id manager is told about this element after registerChange, and only when
                // the id actually changed.
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }
    /**
     * Gets the participating user.
     */
    public String getUserID() {
        return this.userID;
    }
    /**
     * Sets the last numeric value of the user ID.
     */
    public void setUserIDLastNumericValue(int newValue) {
        // 0 is the unset value and is not saved. Like the score, this is compared as a plain int,
        // so rewriting the same number fires nothing.
        if (this.userIDLastNumericValue != newValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, newValue);
            registerChange();
        }
    }
    /**
     * Gets the last numeric value of the user ID.
     */
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
