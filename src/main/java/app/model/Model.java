/*
 * Holds a model element's editable properties on top of ModelElement: stereotypes, tagged values,
 * comments, voices, references, rich and plain documentation, quality data, transit names, the
 * seven PM values, author and timestamps, user ID data and a typed model link. Each property has a
 * typed getter and setter, and string-keyed generic accessors such as getProperty,
 * setStringProperty, setElementProperty and setCollectionProperty. Those accessors dispatch on the
 * KEY constants and hand unknown keys to the superclass. Setters that change a value call
 * commitChange, then fireChange with the old and new values, then registerChange, and node-valued
 * setters move a listener from the old node to the new one. buildSaveStateInner writes the fields
 * to an XmlElement, skipping most default values, and loadChildren and loadExtras read them back
 * through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Model extends ModelElement {

    /**
     * These strings serve three purposes: property names in the generic dispatch methods, event
     * keys passed to fireChange, and child names in the saved XmlElement. Renaming one breaks the
     * reading of data saved under the old name and breaks any caller matching on the string.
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
    public static final String USER_ID_LAST_NUMERIC_KEY = "userIDLastNumericValue";
    public static final String MODEL_KEY = "model";

    /**
     * Null means no stereotype list exists yet, and getStereotypes creates an empty one on first
     * use. The adapter beside it is the listener registered on every stereotype in the list; it is
     * created on demand and reset to null when the list is cleared.
     */
    private StereotypeList stereotypeList = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * The value -1 means "no score". It is the default that getProperty reports and the value that
     * buildSaveStateInner leaves out of the saved element.
     */
    private int qualityScoreValue = -1;
    private String qualityReasonText = null;
    private CommentList commentList = null;
    private ChangeListener2 commentsAdapter;
    /**
     * The three ElementFactory5 fields are filled only by onChange and are handed to the
     * ElementCommand descriptors built in getProperty. Until onChange has supplied a holder for a
     * key, its descriptor receives null.
     */
    private ElementFactory5 commentsListener;
    /**
     * Null means there is no rich documentation, in which case getDocumentationText derives its
     * result from documentationPlainText.
     */
    private String documentationText;
    /**
     * Starts as the empty string, which is the only plain-documentation value that
     * buildSaveStateInner skips.
     */
    private String documentationPlainText = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;
    private String transitFromName = null;
    private String transitToName = null;
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * The author and the creation stamp are taken from DefaultsProvider when the object is built,
     * so each new Model starts with the current default author and its own creation value.
     */
    private String pmAuthorName = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModifiedValue = null;
    private String userIdValue = null;
    /**
     * A value of 0 is the default, and buildSaveStateInner does not write it.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Holds only null or a node whose model type is on the list accepted by setModel. Any other
     * node passed to setModel is ignored.
     */
    private ModelNode2 modelValue = null;
    private ChangeListener2 modelAdapter;

    /**
     * The meta value "Model" is set right after the superclass constructor, so the element reports
     * this kind from the moment it exists.
     */
    public Model(ElementType elementType) {
        super(elementType);
        setMetaValue("Model");
    }

    /**
     * Same as the two-argument form with notify set to true, so callers always get the commit,
     * fire and register sequence.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: with create set to true, a missing list is replaced by an empty
     * StereotypeListImpl before it is returned.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps in the new list first, then unhooks the old one and hooks the new one. For each
     * element of the old list, the stereotype adapter is removed and then the old list is
     * detached. For the new list, the adapter is added to each element and the list is attached
     * under the stereotypes key. Example: replacing a two-element list with an empty list removes
     * the adapter from both old elements but leaves stereotypesAdapter unchanged, because a new
     * adapter is only fetched when the new list has elements.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypeList;
        this.stereotypeList = stereotypes;
        int count;
        if (oldStereotypes != null) {
            if (this.stereotypesAdapter != null) {
                // getElements may return null, which counts as zero elements, so an empty or fresh
                // list skips the loop.
                ModelNode2[] elements = oldStereotypes.getElements();
                count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }
            // The old list is detached only after all of its elements have been unhooked, so none
            // of them keeps a reference to this element's adapter.
            oldStereotypes.detach();
        }
        if (stereotypes != null) {
            ModelNode2[] elements = stereotypes.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0) {
                // getReferenceProperty creates a StereotypeListener once, caches it in this same
                // field and returns it. Later calls therefore reuse one listener for every
                // stereotype.
                if (this.stereotypesAdapter == null) {
                    this.stereotypesAdapter = getReferenceProperty(Model.STEREOTYPES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.stereotypesAdapter);
            }
            // Attaching binds the list to this element under the stereotypes key. This happens
            // after the elements are hooked, so the list is complete when it becomes owned.
            stereotypes.attach(this, Model.STEREOTYPES_KEY, false);
        } else {
            // Clearing the list also drops the adapter, so the next non-empty list gets a new
            // listener from getReferenceProperty.
            this.stereotypesAdapter = null;
        }
        // The events fire only after both lists have been rewired, so listeners see the final
        // state. Lazy creation passes notify as false, so an empty list made on demand produces no
        // event.
        if (notify) {
            commitChange();
            fireChange(Model.STEREOTYPES_KEY, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create set to false, the current field is returned and may be null. With create set to
     * true, an empty StereotypeListImpl owned by this element is installed without notification.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && this.stereotypeList == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypeList;
    }

    /**
     * Builds a new descriptor on every call, choosing it by comparing the name with each KEY
     * constant. A null or unknown name falls through to the superclass. The defaults passed to the
     * descriptors mirror the field initial values: -1 for the quality score, 0 for the last
     * numeric user ID, and the DefaultsProvider values for author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (Model.STEREOTYPES_KEY.equals(name)) {
            // Building this descriptor calls getStereotypesOrCreate(true), so asking for the
            // stereotypes property creates an empty list if none exists.
            return new ProxyValueHolder(this, Model.STEREOTYPES_KEY, "Stereotypes", false, new String[] { "Stereotype" }, this.getStereotypesOrCreate(true));
        } else if (Model.TAGGED_VALUES_KEY.equals(name)) {
            return new TaggedValuesDescriptor(this, Model.TAGGED_VALUES_KEY, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        } else if (Model.QUALITY_SCORE_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, Model.QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (Model.QUALITY_REASON_KEY.equals(name)) {
            return new StringProperty(this, Model.QUALITY_REASON_KEY, "Quality Reason", true, (String) null);
        } else if (Model.COMMENTS_KEY.equals(name)) {
            // The listener passed here is whatever onChange last stored for comments; the voices
            // and references descriptors below follow the same rule with their own fields.
            return new ElementCommand(this, Model.COMMENTS_KEY, "Comments", true, new String[] { "Comment" }, this.commentsListener);
        } else if (Model.DOCUMENTATION_KEY.equals(name)) {
            // A single documentation descriptor serves both texts; there is no separate key for
            // the plain form.
            return new DocumentationProperty(this, Model.DOCUMENTATION_KEY, "Documentation", true, (String) null);
        } else if (Model.VOICES_KEY.equals(name)) {
            return new ElementCommand(this, Model.VOICES_KEY, "Voices", true, new String[] { "Voice" }, this.voicesListener);
        } else if (Model.REFERENCES_KEY.equals(name)) {
            return new ElementCommand(this, Model.REFERENCES_KEY, "References", true, new String[] { "Reference" }, this.referencesListener);
        } else if (Model.TRANSIT_FROM_KEY.equals(name)) {
            return new StringProperty(this, Model.TRANSIT_FROM_KEY, "Transit From", true, (String) null);
        } else if (Model.TRANSIT_TO_KEY.equals(name)) {
            return new StringProperty(this, Model.TRANSIT_TO_KEY, "Transit To", true, (String) null);
        } else if (Model.PM_STATUS_KEY.equals(name)) {
            // Each PM descriptor lists exactly one allowed type name, which must match the class
            // of node that setElementProperty casts to for the same key.
            return new EnumPropertyDescriptor(this, Model.PM_STATUS_KEY, "Pm Status", true, new String[] { "PMStatus" });
        } else if (Model.PM_DIFFICULTY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (Model.PM_PRIORITY_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_PRIORITY_KEY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (Model.PM_VERSION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_VERSION_KEY, "Pm Version", true, new String[] { "PMVersion" });
        } else if (Model.PM_ITERATION_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_ITERATION_KEY, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (Model.PM_PHASE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_PHASE_KEY, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (Model.PM_DISCIPLINE_KEY.equals(name)) {
            return new EnumPropertyDescriptor(this, Model.PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (Model.PM_AUTHOR_KEY.equals(name)) {
            return new StringProperty(this, Model.PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (Model.PM_CREATE_DATE_TIME_KEY.equals(name)) {
            return new StringProperty(this, Model.PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (Model.PM_LAST_MODIFIED_KEY.equals(name)) {
            return new StringProperty(this, Model.PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, (String) null);
        } else if (Model.USER_ID_KEY.equals(name)) {
            return new StringProperty(this, Model.USER_ID_KEY, "User ID", true, (String) null);
        } else if (Model.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            return new IntPropertyDescriptor(this, Model.USER_ID_LAST_NUMERIC_KEY, "User IDLast Numeric Value", true, 0);
        } else if (Model.MODEL_KEY.equals(name)) {
            // These 21 type names must stay in step with the checks in setModel. A type added here
            // but not there would be offered and then rejected.
            return new EnumPropertyDescriptor(this, Model.MODEL_KEY, "Model", true, new String[] { 
                    "Actor", "ActivityAction", "DeploymentSpecification", "Artifact", "DataType", 
                    "Association", "Class", "AssociationClass", "UseCase", 
                    "Collaboration2", "StateMachine", "Interaction", "Activity", "Node", 
                    "Component", "BPTask", "Package", "Subsystem", "BPPool", 
                    "BPProcess", "BPSubProcess" });
        }

        return super.getProperty(name);
    }

    /**
     * Creates each listener once and caches it in its adapter field, for the stereotypes,
     * comments, voices and references keys. Tagged values, the PM values and the model link are
     * not handled here; their setters create their listeners directly, and those keys fall through
     * to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (Model.STEREOTYPES_KEY.equals(name)) {
            if (this.stereotypesAdapter == null) {
                this.stereotypesAdapter = new StereotypeListener(this, Model.STEREOTYPES_KEY);
            }
            return this.stereotypesAdapter;
        } else if (Model.COMMENTS_KEY.equals(name)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, Model.COMMENTS_KEY);
            }
            return this.commentsAdapter;
        } else if (Model.VOICES_KEY.equals(name)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, Model.VOICES_KEY);
            }
            return this.voicesAdapter;
        } else if (Model.REFERENCES_KEY.equals(name)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, Model.REFERENCES_KEY);
            }
            return this.referencesAdapter;
        }

        return super.getReferenceProperty(name);
    }

    /**
     * The superclass content is written first, then each property in a fixed order. Most fields
     * are skipped when they hold their default: null, -1 for the quality score, 0 for the last
     * numeric user ID. The last argument to writeChild is true for tagged values and the three
     * element lists, and false for stereotypes, the PM values and the model link. The loaders read
     * each of these with the same flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.stereotypeList != null) {
            // The stereotype list is written even when empty, because only a null list is skipped.
            // After lazy creation by a getter, an empty child is therefore saved.
            writeChild(element, context, Model.STEREOTYPES_KEY, this.stereotypeList, false);
        }
        if (this.taggedValueList != null) {
            writeChild(element, context, Model.TAGGED_VALUES_KEY, this.taggedValueList, true);
        }
        if (this.qualityScoreValue != -1) {
            writeInt(element, Model.QUALITY_SCORE_KEY, this.qualityScoreValue);
        }
        if (this.qualityReasonText != null) {
            writeString(element, Model.QUALITY_REASON_KEY, this.qualityReasonText);
        }
        if (this.commentList != null) {
            writeChild(element, context, Model.COMMENTS_KEY, this.commentList, true);
        }
        if (this.documentationText != null) {
            writeString(element, Model.DOCUMENTATION_KEY, this.documentationText);
        }
        // The plain text is written unless it equals the empty string it starts with. The child
        // name is a literal shared with loadChildren, so the two must stay identical.
        if (this.documentationPlainText == null || !this.documentationPlainText.equals("")) {
            writeString(element, "documentation_plain", this.documentationPlainText);
        }
        if (this.voiceList != null) {
            writeChild(element, context, Model.VOICES_KEY, this.voiceList, true);
        }
        if (this.referenceList != null) {
            writeChild(element, context, Model.REFERENCES_KEY, this.referenceList, true);
        }
        if (this.transitFromName != null) {
            writeString(element, Model.TRANSIT_FROM_KEY, this.transitFromName);
        }
        if (this.transitToName != null) {
            writeString(element, Model.TRANSIT_TO_KEY, this.transitToName);
        }
        if (this.pmStatusValue != null) {
            writeChild(element, context, Model.PM_STATUS_KEY, this.pmStatusValue, false);
        }
        if (this.pmDifficultyValue != null) {
            writeChild(element, context, Model.PM_DIFFICULTY_KEY, this.pmDifficultyValue, false);
        }
        if (this.pmPriorityValue != null) {
            writeChild(element, context, Model.PM_PRIORITY_KEY, this.pmPriorityValue, false);
        }
        if (this.pmVersionValue != null) {
            writeChild(element, context, Model.PM_VERSION_KEY, this.pmVersionValue, false);
        }
        if (this.pmIterationValue != null) {
            writeChild(element, context, Model.PM_ITERATION_KEY, this.pmIterationValue, false);
        }
        if (this.pmPhaseValue != null) {
            writeChild(element, context, Model.PM_PHASE_KEY, this.pmPhaseValue, false);
        }
        if (this.pmDisciplineValue != null) {
            writeChild(element, context, Model.PM_DISCIPLINE_KEY, this.pmDisciplineValue, false);
        }
        // Author and creation time are written on every save with no default check, unlike the
        // surrounding optional fields.
        writeString(element, Model.PM_AUTHOR_KEY, this.pmAuthorName);
        writeString(element, Model.PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTimeValue);
        if (this.pmLastModifiedValue != null) {
            writeString(element, Model.PM_LAST_MODIFIED_KEY, this.pmLastModifiedValue);
        }
        if (this.userIdValue != null) {
            writeString(element, Model.USER_ID_KEY, this.userIdValue);
        }
        if (this.userIdLastNumericValue != 0) {
            writeInt(element, Model.USER_ID_LAST_NUMERIC_KEY, this.userIdLastNumericValue);
        }
        if (this.modelValue != null) {
            writeChild(element, context, Model.MODEL_KEY, this.modelValue, false);
        }
        return element;
    }

    /**
     * Runs after the superclass has loaded its own children. Most reads pass the current field as
     * the default, so a missing child leaves the value as it is and the setter's equality check
     * then fires nothing. Every value goes through its public setter, so loading produces the same
     * listener wiring and events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // A missing tagged-values child returns the current list, or null if there is none, and
        // only a non-null result is applied. Existing tagged values therefore survive a load that
        // lacks them.
        TaggedValueList taggedValueList2 = (TaggedValueList) readChild(element, context, Model.TAGGED_VALUES_KEY, this.taggedValueList, true, options);
        if (taggedValueList2 != null) {
            this.setTaggedValues(taggedValueList2);
        }
        this.setQualityScore(readInt(element, Model.QUALITY_SCORE_KEY, this.qualityScoreValue));
        this.setQualityReason(readString(element, Model.QUALITY_REASON_KEY, this.qualityReasonText));
        // The default passed is null, so a missing comments child leads to setComments(null) and
        // clears the list, unlike tagged values.
        ModelNode2[] comments = readChildren(element, context, Model.COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (comments == null) {
            this.setComments((CommentList) null);
        } else {
            int count = comments.length;
            // The empty CommentList is installed first, and the loaded nodes are then added
            // through commentList.add. Because the list is empty when installed, the element loop
            // in setComments does nothing, and each node goes through the list's own add instead.
            this.setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                this.commentList.add(comments[i]);
            }
        }
        // Both documentation forms are read, each defaulting to its current value. Their setters
        // fire their events in the order of these two reads.
        this.setDocumentation(readString(element, Model.DOCUMENTATION_KEY, this.documentationText));
        this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlainText));
        // Voices follow the comments pattern: a missing child clears the list, otherwise a new
        // list is filled node by node.
        ModelNode2[] voices = readChildren(element, context, Model.VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voices == null) {
            this.setVoices((VoiceList) null);
        } else {
            int count = voices.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                this.voiceList.add(voices[i]);
            }
        }
        // References follow the same pattern; absence calls setReferences(null).
        ModelNode2[] references = readChildren(element, context, Model.REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (references == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int count = references.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                this.referenceList.add(references[i]);
            }
        }
        this.setTransitFrom(readString(element, Model.TRANSIT_FROM_KEY, this.transitFromName));
        this.setTransitTo(readString(element, Model.TRANSIT_TO_KEY, this.transitToName));
        // These two reads pass null rather than the current field as the default.
        this.setPmAuthor(readString(element, Model.PM_AUTHOR_KEY, (String) null));
        this.setPmCreateDateTime(readString(element, Model.PM_CREATE_DATE_TIME_KEY, (String) null));
        this.setPmLastModified(readString(element, Model.PM_LAST_MODIFIED_KEY, this.pmLastModifiedValue));
        this.setUserId(readString(element, Model.USER_ID_KEY, this.userIdValue));
        // A missing value falls back to the current field, so the setter sees no change and
        // nothing is fired.
        this.setUserIdLastNumericValue(readInt(element, Model.USER_ID_LAST_NUMERIC_KEY, this.userIdLastNumericValue));
    }

    /**
     * Reads the properties saved with the false flag: stereotypes, the seven PM values and the
     * model link. It runs the superclass's own extras first. A missing stereotypes child clears
     * the list, while a missing PM value or model link keeps the current one.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] stereotypes = readChildren(element, context, Model.STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (stereotypes == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int count = stereotypes.length;
            // The list is owned by this element from construction, and each node is appended with
            // addElement after the list has been installed.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; ++i) {
                this.stereotypeList.addElement(stereotypes[i]);
            }
        }
        // Each PM value is read with the current value as the default and is applied only when the
        // result is non-null. The cast assumes the stored child has the matching PM class; any
        // other class throws ClassCastException.
        PmStatus pmStatusValue2 = (PmStatus) readChild(element, context, Model.PM_STATUS_KEY, this.pmStatusValue, false, options);
        if (pmStatusValue2 != null) {
            this.setPmStatus(pmStatusValue2);
        }
        PmDifficulty pmDifficultyValue2 = (PmDifficulty) readChild(element, context, Model.PM_DIFFICULTY_KEY, this.pmDifficultyValue, false, options);
        if (pmDifficultyValue2 != null) {
            this.setPmDifficulty(pmDifficultyValue2);
        }
        PmPriority pmPriorityValue2 = (PmPriority) readChild(element, context, Model.PM_PRIORITY_KEY, this.pmPriorityValue, false, options);
        if (pmPriorityValue2 != null) {
            this.setPmPriority(pmPriorityValue2);
        }
        PmVersion pmVersionValue2 = (PmVersion) readChild(element, context, Model.PM_VERSION_KEY, this.pmVersionValue, false, options);
        if (pmVersionValue2 != null) {
            this.setPmVersion(pmVersionValue2);
        }
        PmIteration pmIterationValue2 = (PmIteration) readChild(element, context, Model.PM_ITERATION_KEY, this.pmIterationValue, false, options);
        if (pmIterationValue2 != null) {
            this.setPmIteration(pmIterationValue2);
        }
        PmPhase pmPhaseValue2 = (PmPhase) readChild(element, context, Model.PM_PHASE_KEY, this.pmPhaseValue, false, options);
        if (pmPhaseValue2 != null) {
            this.setPmPhase(pmPhaseValue2);
        }
        PmDiscipline pmDisciplineValue2 = (PmDiscipline) readChild(element, context, Model.PM_DISCIPLINE_KEY, this.pmDisciplineValue, false, options);
        if (pmDisciplineValue2 != null) {
            this.setPmDiscipline(pmDisciplineValue2);
        }
        // The loaded node still passes through setModel's type filter, so a stored node of an
        // unlisted type leaves modelValue unchanged.
        ModelNode2 modelValue2 = readChild(element, context, Model.MODEL_KEY, this.modelValue, false, options);
        if (modelValue2 != null) {
            this.setModel(modelValue2);
        }
    }

    /**
     * Every handled key returns true, and other keys return whatever the superclass decides. For
     * stereotypes, a new StereotypeListImpl is always built around the reference, with no null
     * branch. The other three keys map a null reference to clearing the list. A reference that is
     * not an ElementList3 throws ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference elementReference) {
        if (Model.STEREOTYPES_KEY.equals(key)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) elementReference));
            return true;
        } else if (Model.COMMENTS_KEY.equals(key)) {
            this.setComments((elementReference == null) ? null : new CommentList((ElementList3) elementReference));
            return true;
        } else if (Model.VOICES_KEY.equals(key)) {
            this.setVoices((elementReference == null) ? null : new VoiceList((ElementList3) elementReference));
            return true;
        } else if (Model.REFERENCES_KEY.equals(key)) {
            this.setReferences((elementReference == null) ? null : new ReferenceList((ElementList3) elementReference));
            return true;
        }

        return super.setCollectionProperty(key, elementReference);
    }

    /**
     * The stereotypes, comments, voices and references keys go through getters that create empty
     * lists, so they never return null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (Model.STEREOTYPES_KEY.equals(key)) {
            return this.getStereotypes();
        } else if (Model.COMMENTS_KEY.equals(key)) {
            return this.getComments();
        } else if (Model.VOICES_KEY.equals(key)) {
            return this.getVoices();
        } else if (Model.REFERENCES_KEY.equals(key)) {
            return this.getReferences();
        }

        return super.getCollectionProperty(key);
    }

    /**
     * Each branch casts the node to the class of its property, so a node of another class throws
     * ClassCastException. The model-link branch returns true even when setModel rejects the node's
     * type.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 modelNode) {
        if (Model.TAGGED_VALUES_KEY.equals(key)) {
            this.setTaggedValues((TaggedValueList) modelNode);
            return true;
        } else if (Model.PM_STATUS_KEY.equals(key)) {
            this.setPmStatus((PmStatus) modelNode);
            return true;
        } else if (Model.PM_DIFFICULTY_KEY.equals(key)) {
            this.setPmDifficulty((PmDifficulty) modelNode);
            return true;
        } else if (Model.PM_PRIORITY_KEY.equals(key)) {
            this.setPmPriority((PmPriority) modelNode);
            return true;
        } else if (Model.PM_VERSION_KEY.equals(key)) {
            this.setPmVersion((PmVersion) modelNode);
            return true;
        } else if (Model.PM_ITERATION_KEY.equals(key)) {
            this.setPmIteration((PmIteration) modelNode);
            return true;
        } else if (Model.PM_PHASE_KEY.equals(key)) {
            this.setPmPhase((PmPhase) modelNode);
            return true;
        } else if (Model.PM_DISCIPLINE_KEY.equals(key)) {
            this.setPmDiscipline((PmDiscipline) modelNode);
            return true;
        } else if (Model.MODEL_KEY.equals(key)) {
            this.setModel(modelNode);
            return true;
        }

        return super.setElementProperty(key, modelNode);
    }

    /**
     * Plain getters with no creation, so tagged values, PM values and the model link may come back
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (Model.TAGGED_VALUES_KEY.equals(key)) {
            return this.getTaggedValues();
        } else if (Model.PM_STATUS_KEY.equals(key)) {
            return this.getPmStatus();
        } else if (Model.PM_DIFFICULTY_KEY.equals(key)) {
            return this.getPmDifficulty();
        } else if (Model.PM_PRIORITY_KEY.equals(key)) {
            return this.getPmPriority();
        } else if (Model.PM_VERSION_KEY.equals(key)) {
            return this.getPmVersion();
        } else if (Model.PM_ITERATION_KEY.equals(key)) {
            return this.getPmIteration();
        } else if (Model.PM_PHASE_KEY.equals(key)) {
            return this.getPmPhase();
        } else if (Model.PM_DISCIPLINE_KEY.equals(key)) {
            return this.getPmDiscipline();
        } else if (Model.MODEL_KEY.equals(key)) {
            return this.getModel();
        }

        return super.getElementProperty(key);
    }

    /**
     * For tagged values, adding replaces the whole list through setTaggedValues, just as setting
     * does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 modelNode) {
        if (Model.TAGGED_VALUES_KEY.equals(key)) {
            this.setTaggedValues((TaggedValueList) modelNode);
            return true;
        }

        return super.addElementProperty(key, modelNode);
    }

    /**
     * Only tagged values are resolved here; every other key is left to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (Model.TAGGED_VALUES_KEY.equals(key)) {
            return this.getTaggedValues();
        }

        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any element of the references, voices or comments lists, or the
     * tagged value list itself, reports isOwnedByDiagram. Otherwise it defers to the superclass.
     * It reads the fields directly, so a missing list is skipped and none is created. Stereotypes,
     * PM values and the model link are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.referenceList != null) {
            Iterator<ModelElement35> iter = this.referenceList.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voiceList != null) {
            Iterator<ModelElement35> iter = this.voiceList.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.commentList != null) {
            Iterator<ModelElement35> iter = this.commentList.iterator();
            while (iter.hasNext()) {
                if (iter.next().isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.taggedValueList != null && this.taggedValueList.isOwnedByDiagram()) {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Handles the two integer properties; other names go to the superclass. No range check is
     * applied, so setting -1 makes buildSaveStateInner omit the score.
     */
    @Override
    public boolean setIntProperty(String name, int newValue) {
        if (Model.QUALITY_SCORE_KEY.equals(name)) {
            this.setQualityScore(newValue);
            return true;
        } else if (Model.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            this.setUserIdLastNumericValue(newValue);
            return true;
        }

        return super.setIntProperty(name, newValue);
    }

    @Override
    public int getIntProperty(String name) {
        if (Model.QUALITY_SCORE_KEY.equals(name)) {
            return this.getQualityScore();
        } else if (Model.USER_ID_LAST_NUMERIC_KEY.equals(name)) {
            return this.getUserIdLastNumericValue();
        }

        return super.getIntProperty(name);
    }

    /**
     * Integers are turned into strings, so an unset quality score gives "-1". The documentation
     * key returns the plain text, not the rich field.
     */
    @Override
    public String getPropertyValue(String key) {
        if (Model.QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if (Model.QUALITY_REASON_KEY.equals(key)) {
            return this.getQualityReason();
        } else if (Model.DOCUMENTATION_KEY.equals(key)) {
            return this.getDocumentationPlain();
        } else if (Model.TRANSIT_FROM_KEY.equals(key)) {
            return this.getTransitFrom();
        } else if (Model.TRANSIT_TO_KEY.equals(key)) {
            return this.getTransitTo();
        } else if (Model.PM_AUTHOR_KEY.equals(key)) {
            return this.getPmAuthor();
        } else if (Model.PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return this.getPmCreateDateTime();
        } else if (Model.PM_LAST_MODIFIED_KEY.equals(key)) {
            return this.getPmLastModified();
        } else if (Model.USER_ID_KEY.equals(key)) {
            return this.getUserId();
        } else if (Model.USER_ID_LAST_NUMERIC_KEY.equals(key)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        }

        return super.getPropertyValue(key);
    }

    /**
     * The documentation key here sets the plain text; the rich text is set through
     * setStringPropertyB. Handled keys return true whether or not the value actually changed.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (Model.QUALITY_REASON_KEY.equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if (Model.DOCUMENTATION_KEY.equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        } else if (Model.TRANSIT_FROM_KEY.equals(key)) {
            this.setTransitFrom(value);
            return true;
        } else if (Model.TRANSIT_TO_KEY.equals(key)) {
            this.setTransitTo(value);
            return true;
        } else if (Model.PM_AUTHOR_KEY.equals(key)) {
            this.setPmAuthor(value);
            return true;
        } else if (Model.PM_CREATE_DATE_TIME_KEY.equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (Model.PM_LAST_MODIFIED_KEY.equals(key)) {
            this.setPmLastModified(value);
            return true;
        } else if (Model.USER_ID_KEY.equals(key)) {
            this.setUserId(value);
            return true;
        }

        return super.setStringProperty(key, value);
    }

    /**
     * Only the three element lists are handled here. Stereotypes fall through to the superclass,
     * unlike in setCollectionProperty.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference stringProperty) {
        if (Model.COMMENTS_KEY.equals(key)) {
            this.setComments((stringProperty == null) ? null : new CommentList((ElementList3) stringProperty));
            return true;
        } else if (Model.VOICES_KEY.equals(key)) {
            this.setVoices((stringProperty == null) ? null : new VoiceList((ElementList3) stringProperty));
            return true;
        } else if (Model.REFERENCES_KEY.equals(key)) {
            this.setReferences((stringProperty == null) ? null : new ReferenceList((ElementList3) stringProperty));
            return true;
        }

        return super.addCollectionProperty(key, stringProperty);
    }

    /**
     * Each of these getters creates an empty list when none exists, so the handled keys never
     * yield null.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (Model.COMMENTS_KEY.equals(key)) {
            return this.getComments();
        } else if (Model.VOICES_KEY.equals(key)) {
            return this.getVoices();
        } else if (Model.REFERENCES_KEY.equals(key)) {
            return this.getReferences();
        }

        return super.getListProperty(key);
    }

    /**
     * Stores the holder for comments, voices or references, to be handed later to the descriptors
     * built by getProperty. Other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 listHolder) {
        if (Model.COMMENTS_KEY.equals(key)) {
            this.commentsListener = listHolder;
        } else if (Model.VOICES_KEY.equals(key)) {
            this.voicesListener = listHolder;
        } else if (Model.REFERENCES_KEY.equals(key)) {
            this.referencesListener = listHolder;
        } else {
            super.onChange(key, listHolder);
        }
    }

    /**
     * The rich-text counterpart of setStringProperty's documentation branch. It calls
     * setDocumentation, which fires the extra htmlDocumentation event.
     */
    @Override
    public boolean setStringPropertyB(String key, String stringProperty) {
        if (Model.DOCUMENTATION_KEY.equals(key)) {
            this.setDocumentation(stringProperty);
            return true;
        }

        return super.setStringPropertyB(key, stringProperty);
    }

    /**
     * The flag is passed on as preferExtended, so true may return plain text converted to HTML
     * when no rich text is stored.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if (Model.DOCUMENTATION_KEY.equals(key)) {
            return this.getDocumentationText(flag);
        }

        return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Compares by reference, so an equal but different list object still counts as a change.
     * Unlike the element-list setters, the events fire before the adapter is moved from the old
     * list to the new one. The adapter is a TaggedValueListener created here on first use, not
     * obtained through getReferenceProperty.
     */
    public void setTaggedValues(TaggedValueList taggedValueList2) {
        if (this.taggedValueList != taggedValueList2) {
            TaggedValueList oldListProxy = this.taggedValueList;
            this.taggedValueList = taggedValueList2;
            this.commitChange();
            this.fireChange(Model.TAGGED_VALUES_KEY, oldListProxy, taggedValueList2);
            this.registerChange();
            if (oldListProxy != null) {
                oldListProxy.removeReferencedBy(this.taggedValuesAdapter);
            }
            if (taggedValueList2 != null) {
                if (this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, Model.TAGGED_VALUES_KEY);
                }
                taggedValueList2.addReferencedBy(this.taggedValuesAdapter);
                // The new list's own change tracker, if it has one, tracks the list and is set
                // back on it.
                ChangeTracker tracker = taggedValueList2.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList2, false);
                    taggedValueList2.setChangeTracker(tracker);
                }
            } else {
                // Clearing the tagged values also drops the adapter, so a later list gets a new
                // listener.
                this.taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValueList;
    }

    /**
     * A plain int comparison, so repeating the current score fires nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScoreValue != qualityScore) {
            int oldQualityScoreValue = this.qualityScoreValue;
            this.qualityScoreValue = qualityScore;
            this.commitChange();
            this.fireChange(Model.QUALITY_SCORE_KEY, oldQualityScoreValue, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScoreValue;
    }

    /**
     * The check never throws on null. If both values are the same reference, including both null,
     * nothing happens. A null field and a non-null argument counts as a change. Otherwise equals
     * decides: "x" replaced by a different "x" object does nothing, while "x" replaced by null is
     * a change.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReasonText != qualityReason && (this.qualityReasonText == null || !this.qualityReasonText.equals(qualityReason))) {
            String oldQualityReasonText = this.qualityReasonText;
            this.qualityReasonText = qualityReason;
            this.commitChange();
            this.fireChange(Model.QUALITY_REASON_KEY, (Object) oldQualityReasonText, (Object) qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReasonText;
    }

    /**
     * Same as the two-argument form with notify set to true.
     */
    public void setComments(CommentList inElementList) {
        this.setComments(inElementList, true);
    }

    /**
     * Never returns null, because a missing list is replaced by an empty CommentList without an
     * event.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Follows the stereotype setter's order, but releases the old list instead of detaching it and
     * attaches the new one with true. Each incoming element that has a change tracker is
     * re-tracked by that tracker. Its model views are kept across this step: the subscriptions are
     * read before track, and in the finally block the views are cleared and the same subscriptions
     * added back in their original order. An element with two subscriptions therefore ends with
     * those two again, even if track throws.
     */
    public void setComments(CommentList commentList, boolean notify) {
        CommentList oldCommentList = this.commentList;
        this.commentList = commentList;
        int count;
        if (oldCommentList != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] elements = oldCommentList.getElements();
                count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            oldCommentList.release();
        }
        if (commentList != null) {
            ModelNode2[] elements = commentList.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0) {
                if (this.commentsAdapter == null) {
                    this.commentsAdapter = getReferenceProperty(Model.COMMENTS_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.commentsAdapter);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // The snapshot stays null if getModelViewArray throws or returns null, and the
                    // finally block then leaves the views untouched.
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            // Clearing before re-adding avoids doubling any subscription the
                            // tracking step may already have restored.
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            commentList.attach(this, Model.COMMENTS_KEY, true);
        } else {
            this.commentsAdapter = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(Model.COMMENTS_KEY, oldCommentList, commentList);
            this.registerChange();
        }
    }

    /**
     * With notify set to false, lazy creation adds no change event.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.commentList == null) {
            this.setComments(new CommentList(), false);
        }
        return this.commentList;
    }

    /**
     * The same null-safe comparison as setQualityReason. After the documentation event, a second
     * event under "htmlDocumentation" fires with the values false and true.
     */
    public void setDocumentation(String documentation) {
        if (this.documentationText != documentation && (this.documentationText == null || !this.documentationText.equals(documentation))) {
            String oldDocumentation = this.documentationText;
            this.documentationText = documentation;
            this.commitChange();
            this.fireChange(Model.DOCUMENTATION_KEY, (Object) oldDocumentation, (Object) documentation);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Prefers the extended form, so with no rich text it returns the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return this.getDocumentationText(true);
    }

    /**
     * Stored rich text always wins. If there is none, preferExtended chooses between the plain
     * text passed through TextUtils.toHtml and the plain text unchanged. Example: rich text null
     * and plain text "notes" give toHtml("notes") for true and "notes" for false.
     */
    public String getDocumentationText(boolean preferExtended) {
        if (this.documentationText != null) {
            return this.documentationText;
        }
        if (preferExtended) {
            return TextUtils.toHtml(this.documentationPlainText);
        }
        return this.documentationPlainText;
    }

    /**
     * Fires under the same documentation key as setDocumentation, so a listener cannot tell from
     * the key which text changed. It also fires the htmlDocumentation event.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlainText != documentationPlain && (this.documentationPlainText == null || !this.documentationPlainText.equals(documentationPlain))) {
            String oldDocumentationNotes = this.documentationPlainText;
            this.documentationPlainText = documentationPlain;
            this.commitChange();
            this.fireChange(Model.DOCUMENTATION_KEY, (Object) oldDocumentationNotes, (Object) documentationPlain);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlainText;
    }

    /**
     * Same as the two-argument form with notify set to true.
     */
    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    /**
     * Never returns null, because an empty VoiceList is installed when needed.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Works the same way as setComments, using the voices adapter, release of the old list,
     * re-tracking each element while keeping its model views, and attaching with true.
     */
    public void setVoices(VoiceList voiceList2, boolean notify) {
        VoiceList oldVoiceArray = this.voiceList;
        this.voiceList = voiceList2;
        int count;
        if (oldVoiceArray != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] elements = oldVoiceArray.getElements();
                count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            oldVoiceArray.release();
        }
        if (voiceList2 != null) {
            ModelNode2[] elements = voiceList2.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0) {
                if (this.voicesAdapter == null) {
                    this.voicesAdapter = getReferenceProperty(Model.VOICES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.voicesAdapter);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            voiceList2.attach(this, Model.VOICES_KEY, true);
        } else {
            this.voicesAdapter = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(Model.VOICES_KEY, oldVoiceArray, voiceList2);
            this.registerChange();
        }
    }

    /**
     * Lazy creation passes notify as false, so no voices event fires for it.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voiceList == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voiceList;
    }

    /**
     * Same as the two-argument form with notify set to true.
     */
    public void setReferences(ReferenceList referenceList2) {
        this.setReferences(referenceList2, true);
    }

    /**
     * Never returns null, because an empty ReferenceList is installed when needed.
     */
    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Works the same way as setComments, using the references adapter, release of the old list,
     * re-tracking each element while keeping its model views, and attaching with true.
     */
    public void setReferences(ReferenceList referenceList2, boolean notify) {
        ReferenceList oldReferenceList = this.referenceList;
        this.referenceList = referenceList2;
        int count;
        if (oldReferenceList != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] elements = oldReferenceList.getElements();
                count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; ++i) {
                    elements[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            oldReferenceList.release();
        }
        if (referenceList2 != null) {
            ModelNode2[] elements = referenceList2.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0) {
                if (this.referencesAdapter == null) {
                    this.referencesAdapter = getReferenceProperty(Model.REFERENCES_KEY);
                }
            }
            for (int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.referencesAdapter);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; ++j) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            referenceList2.attach(this, Model.REFERENCES_KEY, true);
        } else {
            this.referencesAdapter = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange(Model.REFERENCES_KEY, oldReferenceList, referenceList2);
            this.registerChange();
        }
    }

    /**
     * Lazy creation passes notify as false, so no references event fires for it.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.referenceList == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.referenceList;
    }

    /**
     * Uses the same null-safe equality as the other string setters, firing only on a real change.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFromName != transitFrom && (this.transitFromName == null || !this.transitFromName.equals(transitFrom))) {
            String oldTransitFromName = this.transitFromName;
            this.transitFromName = transitFrom;
            this.commitChange();
            this.fireChange(Model.TRANSIT_FROM_KEY, (Object) oldTransitFromName, (Object) transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFromName;
    }

    /**
     * Works the same way as setTransitFrom, under the transit-to key.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitToName != transitTo && (this.transitToName == null || !this.transitToName.equals(transitTo))) {
            String oldTransitToName = this.transitToName;
            this.transitToName = transitTo;
            this.commitChange();
            this.fireChange(Model.TRANSIT_TO_KEY, (Object) oldTransitToName, (Object) transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitToName;
    }

    /**
     * Compares by reference, fires the events, then moves a PmListener from the old value to the
     * new one. The listener is created on first use and dropped when the value becomes null. The
     * same pattern repeats for difficulty, priority, version, iteration and phase.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatusValue != pmStatus) {
            PmStatus oldPmStatusValue = this.pmStatusValue;
            this.pmStatusValue = pmStatus;
            this.commitChange();
            this.fireChange(Model.PM_STATUS_KEY, oldPmStatusValue, pmStatus);
            this.registerChange();
            if (oldPmStatusValue != null) {
                oldPmStatusValue.removeReferencedBy(this.pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, Model.PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            } else {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field and key.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficultyValue != pmDifficulty) {
            PmDifficulty oldPmDifficultyValue = this.pmDifficultyValue;
            this.pmDifficultyValue = pmDifficulty;
            this.commitChange();
            this.fireChange(Model.PM_DIFFICULTY_KEY, oldPmDifficultyValue, pmDifficulty);
            this.registerChange();
            if (oldPmDifficultyValue != null) {
                oldPmDifficultyValue.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, Model.PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            } else {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriorityValue != pmPriority) {
            PmPriority oldPmPriorityValue = this.pmPriorityValue;
            this.pmPriorityValue = pmPriority;
            this.commitChange();
            this.fireChange(Model.PM_PRIORITY_KEY, oldPmPriorityValue, pmPriority);
            this.registerChange();
            if (oldPmPriorityValue != null) {
                oldPmPriorityValue.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, Model.PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            } else {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersionValue != pmVersion) {
            PmVersion oldPmVersionValue = this.pmVersionValue;
            this.pmVersionValue = pmVersion;
            this.commitChange();
            this.fireChange(Model.PM_VERSION_KEY, oldPmVersionValue, pmVersion);
            this.registerChange();
            if (oldPmVersionValue != null) {
                oldPmVersionValue.removeReferencedBy(this.pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, Model.PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            } else {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIterationValue != pmIteration) {
            PmIteration oldPmIterationValue = this.pmIterationValue;
            this.pmIterationValue = pmIteration;
            this.commitChange();
            this.fireChange(Model.PM_ITERATION_KEY, oldPmIterationValue, pmIteration);
            this.registerChange();
            if (oldPmIterationValue != null) {
                oldPmIterationValue.removeReferencedBy(this.pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, Model.PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            } else {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhaseValue != pmPhase) {
            PmPhase oldPmPhaseValue = this.pmPhaseValue;
            this.pmPhaseValue = pmPhase;
            this.commitChange();
            this.fireChange(Model.PM_PHASE_KEY, oldPmPhaseValue, pmPhase);
            this.registerChange();
            if (oldPmPhaseValue != null) {
                oldPmPhaseValue.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, Model.PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            } else {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field and key.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDisciplineValue != pmDiscipline) {
            PmDiscipline oldPmDisciplineValue = this.pmDisciplineValue;
            this.pmDisciplineValue = pmDiscipline;
            this.commitChange();
            this.fireChange(Model.PM_DISCIPLINE_KEY, oldPmDisciplineValue, pmDiscipline);
            this.registerChange();
            if (oldPmDisciplineValue != null) {
                oldPmDisciplineValue.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, Model.PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            } else {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * Uses null-safe string equality, so passing the current author again fires nothing.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthorName != pmAuthor && (this.pmAuthorName == null || !this.pmAuthorName.equals(pmAuthor))) {
            String oldPmAuthorName = this.pmAuthorName;
            this.pmAuthorName = pmAuthor;
            this.commitChange();
            this.fireChange(Model.PM_AUTHOR_KEY, (Object) oldPmAuthorName, (Object) pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthorName;
    }

    /**
     * Works the same way as setPmAuthor, under the creation-time key.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTimeValue != pmCreateDateTime && (this.pmCreateDateTimeValue == null || !this.pmCreateDateTimeValue.equals(pmCreateDateTime))) {
            String oldPmCreateDateTimeValue = this.pmCreateDateTimeValue;
            this.pmCreateDateTimeValue = pmCreateDateTime;
            this.commitChange();
            this.fireChange(Model.PM_CREATE_DATE_TIME_KEY, (Object) oldPmCreateDateTimeValue, (Object) pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTimeValue;
    }

    /**
     * Uses the same null-safe equality check as the other string setters.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModifiedValue != pmLastModified && (this.pmLastModifiedValue == null || !this.pmLastModifiedValue.equals(pmLastModified))) {
            String oldPmLastModifiedValue = this.pmLastModifiedValue;
            this.pmLastModifiedValue = pmLastModified;
            this.commitChange();
            this.fireChange(Model.PM_LAST_MODIFIED_KEY, (Object) oldPmLastModifiedValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModifiedValue;
    }

    /**
     * Only when the ID really changes, ElementIdManager is told through updateCurrentUserId, after
     * the events have fired.
     */
    public void setUserId(String userID) {
        if (this.userIdValue != userID && (this.userIdValue == null || !this.userIdValue.equals(userID))) {
            String oldUserIdValue = this.userIdValue;
            this.userIdValue = userID;
            this.commitChange();
            this.fireChange(Model.USER_ID_KEY, (Object) oldUserIdValue, (Object) userID);
            this.registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return this.userIdValue;
    }

    /**
     * A plain int comparison; 0 is the default that save leaves out.
     */
    public void setUserIdLastNumericValue(int userIDLastNumericValue) {
        if (this.userIdLastNumericValue != userIDLastNumericValue) {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireChange(Model.USER_ID_LAST_NUMERIC_KEY, oldUserIdLastNumericValue, userIDLastNumericValue);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Accepts null or a node whose getModelType is one of the 21 listed names. Example: a node of
     * type "Class" is stored, while a node of type "Comment" is ignored without any event. Passing
     * the node already held is ignored by the reference check. The accepted names must match the
     * list in getProperty.
     */
    public void setModel(ModelNode2 model) {
        if (this.modelValue != model && (model == null || "Actor".equals(model.getModelType()) || "ActivityAction".equals(model.getModelType()) || "DeploymentSpecification".equals(model.getModelType()) 
                || "Artifact".equals(model.getModelType()) || "DataType".equals(model.getModelType()) || "Association".equals(model.getModelType())
                || "Class".equals(model.getModelType()) || "AssociationClass".equals(model.getModelType()) || "UseCase".equals(model.getModelType()) 
                || "Collaboration2".equals(model.getModelType()) || "StateMachine".equals(model.getModelType()) || "Interaction".equals(model.getModelType()) 
                || "Activity".equals(model.getModelType()) || "Node".equals(model.getModelType()) || "Component".equals(model.getModelType()) 
                || "BPTask".equals(model.getModelType()) || "Package".equals(model.getModelType()) || "Subsystem".equals(model.getModelType())
                || "BPPool".equals(model.getModelType()) || "BPProcess".equals(model.getModelType()) || "BPSubProcess".equals(model.getModelType()))) {
            ModelNode2 oldModelValue = this.modelValue;
            this.modelValue = model;
            this.commitChange();
            this.fireChange(Model.MODEL_KEY, oldModelValue, model);
            this.registerChange();
            if (oldModelValue != null) {
                oldModelValue.removeReferencedBy(this.modelAdapter);
            }
            if (model != null) {
                if (this.modelAdapter == null) {
                    // The model link reuses PmListener as its adapter, created on first use and
                    // dropped when the link is cleared.
                    this.modelAdapter = new PmListener(this, Model.MODEL_KEY);
                }
                model.addReferencedBy(this.modelAdapter);
            } else {
                this.modelAdapter = null;
            }
        }
    }

    public ModelNode2 getModel() {
        return this.modelValue;
    }
}
