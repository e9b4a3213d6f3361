/*
 * Implements a candidate item in the model: a node that holds stereotypes, tagged values,
 * comments, voices and references, plain and HTML documentation, project-management enums,
 * identity and quality fields, a model element to create, and a link to another candidate it
 * duplicates. Every setter follows the same sequence: compare with the current value, store it,
 * then call commitChange, fireChange and usually registerChange. Reference-valued setters also
 * move a ChangeListener2 adapter from the old referenced node to the new one. The generic
 * string-keyed accessors route property names to these typed setters and getters.
 * buildSaveStateInner, loadChildren and loadExtras map the same fields to and from an XmlElement.
 */
package app.model;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below first checks the property names this class adds and otherwise delegates to
 * the same method on ModelElement35, so any name not listed here is handled by the superclass.
 */
public class CandidateElement extends ModelElement35 implements v.ICandidateItem {
    private StereotypeList stereotypes = null;
    /**
     * Adapter registered on each node of the current stereotype list; getReferenceProperty creates
     * it lazily and setStereotypes clears it when the list is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 is the default: buildSaveStateInner skips writing it, and the descriptor in getProperty
     * reports -1 as the default value.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory supplied through onChange for the comments collection and passed to the
     * ElementCommand that getProperty builds; it stays null until onChange delivers one.
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich (HTML) documentation; while it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting empty; buildSaveStateInner writes it only when it is null
     * or non-empty, so the initial value never reaches the saved state.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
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
     * Author and creation time are taken from the DefaultsProvider singleton when the object is
     * constructed, so each new element is stamped with the values current at that moment.
     */
    private String pmAuthor = (DefaultsProvider.getInstance()).getDefaultAuthor();
    private String pmCreateDateTime = (DefaultsProvider.getInstance()).getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    private int candidateItemType = 0;
    private String candidateItemDescription = null;
    private String candidateItemText = null;
    private ModelNode2 createModel = null;
    private ChangeListener2 createModelAdapter;
    /**
     * Color.YELLOW packed as an ARGB int (0xFFFFFF00, that is -256); saving skips the colour while
     * it still equals this value.
     */
    private int highlightColor = Color.YELLOW.getRGB();
    /**
     * Points at another CandidateElement; setDuplicateOf keeps duplicateOfAdapter registered on
     * that target.
     */
    private CandidateElement duplicateOf = null;
    private ChangeListener2 duplicateOfAdapter;
    private boolean ignore = false;
    private String ignoreReason = null;
    /**
     * The methods in this class compare property names against identical string literals rather
     * than these constants, so renaming a property means changing both the constant and every
     * literal.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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
    public static final String CANDIDATE_ITEM_TYPE = "candidateItemType";
    public static final String CANDIDATE_ITEM_DESCRIPTION = "candidateItemDescription";
    public static final String CANDIDATE_ITEM_TEXT = "candidateItemText";
    public static final String CREATE_MODEL = "createModel";
    public static final String HIGHLIGHT_COLOR = "highlightColor";
    public static final String DUPLICATE_OF = "duplicateOf";
    public static final String IGNORE = "ignore";
    public static final String IGNORE_REASON = "ignoreReason";
    
    /**
     * All fields begin at their initialiser values; the element type is handled only by the
     * superclass.
     */
    public CandidateElement(ElementType elementType) {
        super(elementType);
        
    }

    /**
     * Public setter that always runs the full change-notification path by passing toAttach as
     * true.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
        
    }

    /**
     * Never returns null: if no list exists yet, an empty StereotypeListImpl is created and
     * installed silently, without firing a change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
        
    }

    /**
     * Swaps the stereotype list: it unhooks the adapter from every node of the old list and
     * releases that list, hooks the adapter onto every node of the new list and attaches the list
     * to this element. When toAttach is true it then commits, fires "stereotypes" with the old and
     * new lists, and registers the change. The field is assigned first, so listeners fired at the
     * end already see the new list.
     */
    public void setStereotypes(StereotypeList value, boolean toAttach) {
        StereotypeList oldValue = this.stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodesLength = (nodes == null) ? 0 : nodes.length;
                // Old nodes are unhooked only if an adapter exists; a list that never had nodes at
                // install time may have left the adapter null.
                for (int iter = 0; iter < nodesLength; iter++) nodes[iter].removeReferencedBy(stereotypesAdapter);
                
            }
            // release is called only after the adapter has been removed from the old list's nodes.
            oldValue.release();
            
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int nodesLength = (nodes == null) ? 0 : nodes.length;
            // The adapter is fetched through getReferenceProperty, which creates a
            // StereotypeListener, but only when there are nodes to hook. An empty list therefore
            // leaves stereotypesAdapter as it was.
            if ((nodesLength > 0) && (stereotypesAdapter == null)) stereotypesAdapter = this.getReferenceProperty("stereotypes");
            for (int iter = 0; iter < nodesLength; iter++) nodes[iter].addReferencedBy(stereotypesAdapter);
            
            // Unlike comments, voices and references, this list is attached with false as the
            // third argument, and its nodes are not handed to a ChangeTracker.
            value.attach(this, "stereotypes", false);
            
        } else {
            // Dropping the list also drops the cached adapter, so the next non-empty list gets one
            // through getReferenceProperty.
            stereotypesAdapter = null;
            
        }
        // toAttach is false only on the lazy-creation path in getOrCreateStereotypes, where
        // installing an empty list must not count as a user change.
        if (toAttach) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
            
        }
        
    }

    /**
     * With toCreate false this is a plain read that may return null; with true it installs an
     * empty list quietly through setStereotypes(value, false).
     */
    protected StereotypeList getOrCreateStereotypes(boolean toCreate) {
        if (toCreate && (stereotypes == null)) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
        
    }

    /**
     * Builds a fresh descriptor on every call, giving the property name, display label, a flag,
     * and a default or the allowed target types. The defaults given here (-1, 0, yellow, false,
     * the DefaultsProvider author and time) match the field initialisers and the values
     * buildSaveStateInner omits. The stereotypes branch creates the list if it is missing; the
     * comments, voices and references branches pass whichever factory onChange last stored, which
     * may be null.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyType) {
        if ("stereotypes".equals(propertyType)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
            
        } else if ("taggedValues".equals(propertyType)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
            
        } else if ("qualityScore".equals(propertyType)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
            
        } else if ("qualityReason".equals(propertyType)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
            
        } else if ("comments".equals(propertyType)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, this.commentsSource);
            
        } else if ("documentation".equals(propertyType)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
            
        } else if ("voices".equals(propertyType)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, this.voicesSource);
            
        } else if ("references".equals(propertyType)) {
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, this.referencesSource);
            
        } else if ("transitFrom".equals(propertyType)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
            
        } else if ("transitTo".equals(propertyType)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
            
        } else if ("pmStatus".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
            
        } else if ("pmDifficulty".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
            
        } else if ("pmPriority".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
            
        } else if ("pmVersion".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
            
        } else if ("pmIteration".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
            
        } else if ("pmPhase".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
            
        } else if ("pmDiscipline".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
            
        } else if ("pmAuthor".equals(propertyType)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, (DefaultsProvider.getInstance()).getDefaultAuthor());
            
        } else if ("pmCreateDateTime".equals(propertyType)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, (DefaultsProvider.getInstance()).getCreateDateTime());
            
        } else if ("pmLastModified".equals(propertyType)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
            
        } else if ("userID".equals(propertyType)) {
            return new StringProperty(this, "userID", "User ID", true, null);
            
        } else if ("userIDLastNumericValue".equals(propertyType)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
            
        } else if ("candidateItemType".equals(propertyType)) {
            return new IntPropertyDescriptor(this, "candidateItemType", "Candidate Item Type", true, 0);
            
        } else if ("candidateItemDescription".equals(propertyType)) {
            return new StringProperty(this, "candidateItemDescription", "Candidate Item Description", true, null);
            
        } else if ("candidateItemText".equals(propertyType)) {
            return new StringProperty(this, "candidateItemText", "Candidate Item Text", true, null);
            
        } else if ("createModel".equals(propertyType)) {
            // These seventeen model types are exactly the ones that setCreateModel accepts; the
            // two lists must stay identical, or the editor will offer targets that the setter
            // silently rejects.
            return new EnumPropertyDescriptor(this, "createModel", "Create Model", true, new String[] {"Actor", "Class", "UseCase", "ActivityAction", "Activity", "Package", "BPTask", "BPSubProcess", "InteractionActor", "BPStartEvent", "BPIntermediateEvent", "BPEndEvent", "Requirement", "BPPool", "BPLane", "Glossary", "BusinessRule"});
            
        } else if ("highlightColor".equals(propertyType)) {
            return new IntPropertyDescriptor(this, "highlightColor", "Highlight Color", true, Color.YELLOW.getRGB());
            
        } else if ("duplicateOf".equals(propertyType)) {
            return new EnumPropertyDescriptor(this, "duplicateOf", "Duplicate Of", true, new String[] {"CandidateItem"});
            
        } else if ("ignore".equals(propertyType)) {
            return new BooleanPropertyDescriptor(this, "ignore", "Ignore", true, false);
            
        } else if ("ignoreReason".equals(propertyType)) {
            return new StringProperty(this, "ignoreReason", "Ignore Reason", true, null);
            
        }
        // Unknown names fall through to ModelElement35, which covers every property this class
        // does not add.
        return super.getProperty(propertyType);
        
    }

    /**
     * Lazily creates and caches one adapter per collection. Stereotypes get a StereotypeListener;
     * comments, voices and references get a CollectionListener. The collection setters call this
     * when they first need an adapter for a non-empty list, so repeated calls return the same
     * instance until a setter clears the field.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyType) {
        if ("stereotypes".equals(propertyType)) {
            if (this.stereotypesAdapter == null) this.stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            return this.stereotypesAdapter;
            
        } else if ("comments".equals(propertyType)) {
            if (this.commentsAdapter == null) this.commentsAdapter = new CollectionListener(this, "comments");
            return this.commentsAdapter;
            
        } else if ("voices".equals(propertyType)) {
            if (this.voicesAdapter == null) this.voicesAdapter = new CollectionListener(this, "voices");
            return this.voicesAdapter;
            
        } else if ("references".equals(propertyType)) {
            if (this.referencesAdapter == null) this.referencesAdapter = new CollectionListener(this, "references");
            return this.referencesAdapter;
            
        }
        // Tagged values, the pm enums, createModel and duplicateOf are not resolved here; their
        // setters build their own adapters directly.
        return super.getReferenceProperty(propertyType);
        
    }

    /**
     * Appends this class's fields to the element produced by the superclass, skipping each one
     * that still equals its default, so a fresh element adds only pmAuthor and pmCreateDateTime.
     * Containment-style children (tagged values, comments, voices, references) are written with
     * true as the last argument; stereotypes and single references with false. loadChildren and
     * loadExtras read the same names back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypes != null) this.writeChild(element, context, "stereotypes", stereotypes, false);
        if (taggedValues != null) this.writeChild(element, context, "taggedValues", taggedValues, true);
        // Example: a score of -1 is skipped, while 0 or 7 is written; on load, an absent
        // qualityScore leaves the current field unchanged.
        if (qualityScore != -1) this.writeInt(element, "qualityScore", qualityScore);
        if (qualityReason != null) this.writeString(element, "qualityReason", qualityReason);
        if (comments != null) this.writeChild(element, context, "comments", comments, true);
        if (documentation != null) this.writeString(element, "documentation", documentation);
        // Written under the extra name documentation_plain, separate from the HTML documentation
        // attribute; an empty plain text is skipped.
        if ((documentationPlain == null) || !(documentationPlain.equals(""))) this.writeString(element, "documentation_plain", documentationPlain);
        if (voices != null) this.writeChild(element, context, "voices", voices, true);
        if (references != null) this.writeChild(element, context, "references", references, true);
        if (transitFrom != null) this.writeString(element, "transitFrom", transitFrom);
        if (transitTo != null) this.writeString(element, "transitTo", transitTo);
        if (pmStatus != null) this.writeChild(element, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null) this.writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null) this.writeChild(element, context, "pmPriority", pmPriority, false);
        if (pmVersion != null) this.writeChild(element, context, "pmVersion", pmVersion, false);
        if (pmIteration != null) this.writeChild(element, context, "pmIteration", pmIteration, false);
        if (pmPhase != null) this.writeChild(element, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null) this.writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        // Author and creation time are written unconditionally, even when null; on load they are
        // read with a null default.
        this.writeString(element, "pmAuthor", pmAuthor);
        this.writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) this.writeString(element, "pmLastModified", pmLastModified);
        if (userID != null) this.writeString(element, "userID", userID);
        if (userIDLastNumericValue != 0) this.writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        if (candidateItemType != 0) this.writeInt(element, "candidateItemType", candidateItemType);
        if (candidateItemDescription != null) this.writeString(element, "candidateItemDescription", candidateItemDescription);
        if (candidateItemText != null) this.writeString(element, "candidateItemText", candidateItemText);
        if (createModel != null) this.writeChild(element, context, "createModel", createModel, false);
        // The comparison is against the same yellow value as the initialiser, so any other colour,
        // including a transparent yellow, is persisted.
        if (highlightColor != Color.YELLOW.getRGB()) this.writeInt(element, "highlightColor", highlightColor);
        if (duplicateOf != null) this.writeChild(element, context, "duplicateOf", duplicateOf, false);
        // Only true is written; on load, readBoolean falls back to the current value, which is
        // false on a freshly built element.
        if (ignore) this.writeBoolean(element, "ignore", ignore);
        if (ignoreReason != null) this.writeString(element, "ignoreReason", ignoreReason);
        return element;
        
    }

    /**
     * Restores the containment children and scalar fields after the superclass has loaded its own.
     * Each scalar read passes the current field as the fallback, so an absent attribute leaves the
     * field as it was, and the setters then skip notification because the value is equal.
     * Collections are the exception: an absent comments, voices or references entry clears the
     * list to null.
     */
    @Override
    protected void loadChildren(XmlElement node2, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(node2, context, options);
        // Tagged values are replaced only when a list was read; an absent entry keeps the existing
        // list, unlike the collections below.
        TaggedValueList taggedValueList = (TaggedValueList) this.readChild(node2, context, "taggedValues", taggedValues, true, options);
        if (taggedValueList != null) setTaggedValues(taggedValueList);
        this.setQualityScore(this.readInt(node2, "qualityScore", qualityScore));
        this.setQualityReason(this.readString(node2, "qualityReason", qualityReason));
        // A null result (no entry) clears comments; otherwise an empty CommentList is installed
        // first and the nodes are added to it one by one.
        ModelNode2[] commentsArray = this.readChildren(node2, context, "comments", (ModelNode2[]) null, true, options);
        if (commentsArray == null) setComments((CommentList) null);
        else {
            int commentsArrayLength = commentsArray.length;
            // Because the list is empty when setComments runs, its per-node adapter and
            // ChangeTracker loop does nothing here; the nodes arrive afterwards through
            // comments.add on the attached list.
            setComments(new CommentList());
            for (int iter = 0; iter < commentsArrayLength; iter++) comments.add(commentsArray[iter]);
            
        }
        // The HTML documentation and the plain text are restored independently; each setter fires
        // "documentation" and "htmlDocumentation" if its value changed.
        setDocumentation(this.readString(node2, "documentation", documentation));
        setDocumentationPlain(this.readString(node2, "documentation_plain", documentationPlain));
        ModelNode2[] voicesArray = this.readChildren(node2, context, "voices", (ModelNode2[]) null, true, options);
        if (voicesArray == null) setVoices((VoiceList) null);
        else {
            int voicesArrayLength = voicesArray.length;
            setVoices(new VoiceList());
            for (int iter = 0; iter < voicesArrayLength; iter++) voices.add(voicesArray[iter]);
            
        }
        ModelNode2[] referencesArray = this.readChildren(node2, context, "references", (ModelNode2[]) null, true, options);
        if (referencesArray == null) setReferences((ReferenceList) null);
        else {
            int referencesArrayLength = referencesArray.length;
            setReferences(new ReferenceList());
            for (int iter = 0; iter < referencesArrayLength; iter++) references.add(referencesArray[iter]);
            
        }
        setTransitFrom(this.readString(node2, "transitFrom", transitFrom));
        setTransitTo(this.readString(node2, "transitTo", transitTo));
        // The fallback is null rather than the current field, so an absent pmAuthor or
        // pmCreateDateTime replaces the DefaultsProvider value with null.
        setPmAuthor(this.readString(node2, "pmAuthor", (String) null));
        setPmCreateDateTime(this.readString(node2, "pmCreateDateTime", (String) null));
        setPmLastModified(this.readString(node2, "pmLastModified", pmLastModified));
        setUserID(this.readString(node2, "userID", userID));
        setUserIDLastNumericValue(this.readInt(node2, "userIDLastNumericValue", userIDLastNumericValue));
        setCandidateItemType(this.readInt(node2, "candidateItemType", candidateItemType));
        setCandidateItemDescription(this.readString(node2, "candidateItemDescription", candidateItemDescription));
        setCandidateItemText(this.readString(node2, "candidateItemText", candidateItemText));
        // An absent highlightColor keeps the current value, normally yellow, which matches what
        // saving omitted.
        setHighlightColor(this.readInt(node2, "highlightColor", highlightColor));
        setIgnore(this.readBoolean(node2, "ignore", ignore));
        setIgnoreReason(this.readString(node2, "ignoreReason", ignoreReason));
        
    }

    /**
     * Loads the stereotypes and the single-node references after the superclass's extras. For each
     * single reference the current field is passed as the fallback, and the setter runs only on a
     * non-null result, so an absent entry never clears an existing link. Stereotypes, by contrast,
     * are cleared when absent.
     */
    @Override
    protected void loadExtras(XmlElement node2, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(node2, context, options);
        // Read with false as the containment flag, matching how buildSaveStateInner wrote them.
        ModelNode2[] stereotypesArray = this.readChildren(node2, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypesArray == null) setStereotypes((StereotypeList) null);
        else {
            int stereotypesArrayLength = stereotypesArray.length;
            setStereotypes((StereotypeList) (new StereotypeListImpl(this)));
            for (int iter = 0; iter < stereotypesArrayLength; iter++) stereotypes.add(stereotypesArray[iter]);
            
        }
        // The local variable shadows the field, so this.pmStatus is the previous value given as
        // the fallback and pmStatus is the value just read.
        PmStatus pmStatus = (PmStatus) this.readChild(node2, context, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) setPmStatus(pmStatus);
        PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(node2, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) setPmDifficulty(pmDifficulty);
        PmPriority pmPriority = (PmPriority) this.readChild(node2, context, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) setPmPriority(pmPriority);
        PmVersion pmVersion = (PmVersion) this.readChild(node2, context, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) setPmVersion(pmVersion);
        PmIteration pmIteration = (PmIteration) this.readChild(node2, context, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) setPmIteration(pmIteration);
        PmPhase pmPhase = (PmPhase) this.readChild(node2, context, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) setPmPhase(pmPhase);
        PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(node2, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) setPmDiscipline(pmDiscipline);
        // createModel goes through setCreateModel, so a loaded node whose model type is not one of
        // the accepted seventeen is dropped without notice.
        ModelNode2 createModel = this.readChild(node2, context, "createModel", this.createModel, false, options);
        if (createModel != null) setCreateModel(createModel);
        // The result is cast to CandidateElement, so the stored duplicateOf entry must resolve to
        // this class or a subclass.
        CandidateElement duplicateOf = (CandidateElement) this.readChild(node2, context, "duplicateOf", this.duplicateOf, false, options);
        if (duplicateOf != null) setDuplicateOf(duplicateOf);
        
    }

    /**
     * Replaces a whole collection from an ElementReference, which is cast to ElementList3 and
     * wrapped in the matching list type; returning true tells the caller the name was handled.
     */
    @Override
    public boolean setCollectionProperty(String referenceType, ElementReference reference) {
        if ("stereotypes".equals(referenceType)) {
            // Null is not special-cased for stereotypes; it is passed straight to the
            // StereotypeListImpl constructor, whereas the other three collections map null to no
            // list.
            setStereotypes((StereotypeList) (new StereotypeListImpl(this, (ElementList3) reference)));
            return true;
        } else if ("comments".equals(referenceType)) {
            // Each call creates a new CommentList, so the previous list is released inside
            // setComments even if the same reference is passed again.
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(referenceType)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(referenceType)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else return super.setCollectionProperty(referenceType, reference);
        
    }

    /**
     * Each branch calls a getter that creates an empty list if none exists, so asking for one of
     * these four collections has the side effect of installing it, without any change event.
     */
    @Override
    public ElementReference getCollectionProperty(String referenceType) {
        if ("stereotypes".equals(referenceType)) return getStereotypes();
        else if ("comments".equals(referenceType)) return getComments();
        else if ("voices".equals(referenceType)) return getVoices();
        else if ("references".equals(referenceType)) return getReferences();
        else return super.getCollectionProperty(referenceType);
        
    }

    /**
     * Single-node properties are set by casting the incoming ModelNode2 to the concrete type, so
     * passing a node of the wrong class for the property raises ClassCastException.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 element) {
        if ("taggedValues".equals(property)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if ("pmStatus".equals(property)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if ("pmDifficulty".equals(property)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if ("pmPriority".equals(property)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if ("pmVersion".equals(property)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if ("pmIteration".equals(property)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if ("pmPhase".equals(property)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if ("pmDiscipline".equals(property)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else if ("createModel".equals(property)) {
            // createModel takes any ModelNode2, but setCreateModel then ignores it unless its
            // model type is one of the accepted ones.
            setCreateModel(element);
            return true;
        } else if ("duplicateOf".equals(property)) {
            setDuplicateOf((CandidateElement) element);
            return true;
        } else return super.setElementProperty(property, element);
        
    }

    /**
     * Plain reads with no lazy creation, so any of these may return null.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if ("taggedValues".equals(property)) return getTaggedValues();
        else if ("pmStatus".equals(property)) return getPmStatus();
        else if ("pmDifficulty".equals(property)) return getPmDifficulty();
        else if ("pmPriority".equals(property)) return getPmPriority();
        else if ("pmVersion".equals(property)) return getPmVersion();
        else if ("pmIteration".equals(property)) return getPmIteration();
        else if ("pmPhase".equals(property)) return getPmPhase();
        else if ("pmDiscipline".equals(property)) return getPmDiscipline();
        else if ("createModel".equals(property)) return getCreateModel();
        else if ("duplicateOf".equals(property)) return getDuplicateOf();
        else return super.getElementProperty(property);
        
    }

    /**
     * For tagged values, "add" replaces the whole list rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 element) {
        if ("taggedValues".equals(property)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else return super.addElementProperty(property, element);
        
    }

    /**
     * Only taggedValues is exposed as an element reference here; the other single-node properties
     * are reached through getElementProperty.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if ("taggedValues".equals(property)) return getTaggedValues();
        else return super.getElementRef(property);
        
    }

    /**
     * Returns true as soon as any reference, voice or comment, or the tagged-value list, reports
     * isOwnedByDiagram. Otherwise the superclass decides. It reads the fields directly, so it
     * never creates empty lists, and it casts each collection entry to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) if (((ModelElement35) iterator.next()).isOwnedByDiagram()) return true;
        }
        // Stereotypes and the single-node references are not consulted here, only the four fields
        // above.
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
        
    }

    /**
     * Routes the four int-valued properties to their typed setters; each setter ignores a value
     * equal to the current one.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if ("qualityScore".equals(property)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        } else if ("candidateItemType".equals(property)) {
            setCandidateItemType(value);
            return true;
        } else if ("highlightColor".equals(property)) {
            setHighlightColor(value);
            return true;
        } else return super.setIntProperty(property, value);
        
    }

    /**
     * Returns the raw ints; a highlight colour comes back as the packed ARGB value, for example
     * -256 for the default yellow.
     */
    @Override
    public int getIntProperty(String property) {
        if ("qualityScore".equals(property)) return getQualityScore();
        else if ("userIDLastNumericValue".equals(property)) return getUserIDLastNumericValue();
        else if ("candidateItemType".equals(property)) return getCandidateItemType();
        else if ("highlightColor".equals(property)) return getHighlightColor();
        else return super.getIntProperty(property);
        
    }

    /**
     * Text view of scalar properties. Ints and booleans go through String.valueOf, so the default
     * quality score reads as "-1" and ignore reads as "false". The "documentation" key returns the
     * plain text, not the HTML form, which pairs with setStringProperty writing the plain field.
     */
    @Override
    public String getPropertyValue(String property) {
        if ("qualityScore".equals(property)) return String.valueOf(getQualityScore());
        else if ("qualityReason".equals(property)) return getQualityReason();
        else if ("documentation".equals(property)) return getDocumentationPlain();
        else if ("transitFrom".equals(property)) return getTransitFrom();
        else if ("transitTo".equals(property)) return getTransitTo();
        else if ("pmAuthor".equals(property)) return getPmAuthor();
        else if ("pmCreateDateTime".equals(property)) return getPmCreateDateTime();
        else if ("pmLastModified".equals(property)) return getPmLastModified();
        else if ("userID".equals(property)) return getUserID();
        else if ("userIDLastNumericValue".equals(property)) return String.valueOf(getUserIDLastNumericValue());
        else if ("candidateItemType".equals(property)) return String.valueOf(getCandidateItemType());
        else if ("candidateItemDescription".equals(property)) return getCandidateItemDescription();
        else if ("candidateItemText".equals(property)) return getCandidateItemText();
        else if ("highlightColor".equals(property)) return String.valueOf(getHighlightColor());
        else if ("ignore".equals(property)) return String.valueOf(getIgnore());
        else if ("ignoreReason".equals(property)) return getIgnoreReason();
        else return super.getPropertyValue(property);
        
    }

    /**
     * Routes string-valued properties to their setters. "documentation" here updates
     * documentationPlain; the HTML field is set only through setStringPropertyB. Returning true
     * marks the name as handled by this class.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if ("qualityReason".equals(property)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(property)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(property)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(property)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(property)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(property)) {
            setUserID(value);
            return true;
        } else if ("candidateItemDescription".equals(property)) {
            setCandidateItemDescription(value);
            return true;
        } else if ("candidateItemText".equals(property)) {
            setCandidateItemText(value);
            return true;
        } else if ("ignoreReason".equals(property)) {
            setIgnoreReason(value);
            return true;
        } else return super.setStringProperty(property, value);
        
    }

    /**
     * For the linked collections this behaves the same as setCollectionProperty: the whole list is
     * replaced by a new wrapper, or cleared on null.
     */
    @Override
    public boolean addCollectionProperty(String linkedReferenceType, ElementReference reference) {
        if ("comments".equals(linkedReferenceType)) {
            setComments((reference == null) ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(linkedReferenceType)) {
            setVoices((reference == null) ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(linkedReferenceType)) {
            setReferences((reference == null) ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else return super.addCollectionProperty(linkedReferenceType, reference);
        
    }

    /**
     * Like getCollectionProperty, minus stereotypes; the getters create empty lists on demand.
     */
    @Override
    public ElementReference getListProperty(String linkedReferenceType) {
        if ("comments".equals(linkedReferenceType)) return getComments();
        else if ("voices".equals(linkedReferenceType)) return getVoices();
        else if ("references".equals(linkedReferenceType)) return getReferences();
        else return super.getListProperty(linkedReferenceType);
        
    }

    /**
     * Records the factory for each collection; getProperty reads these fields when it builds the
     * ElementCommand descriptors, so a later call replaces the factory used from then on.
     */
    @Override
    public void onChange(String referenceType, ElementFactory5 source) {
        if ("comments".equals(referenceType)) this.commentsSource = source;
        else if ("voices".equals(referenceType)) this.voicesSource = source;
        else if ("references".equals(referenceType)) this.referencesSource = source;
        else super.onChange(referenceType, source);
        
    }

    /**
     * The second string-setter entry point; for "documentation" it writes the HTML field, not the
     * plain one.
     */
    @Override
    public boolean setStringPropertyB(String key, String documentation) {
        if ("documentation".equals(key)) {
            setDocumentation(documentation);
            return true;
        } else return super.setStringPropertyB(key, documentation);
        
    }

    /**
     * With fullText true, missing HTML is produced from the plain text; with false, the raw plain
     * text is returned instead.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean fullText) {
        if ("documentation".equals(key)) return getDocumentation(fullText);
        else return super.getStringPropertyFlag(key, fullText);
        
    }

    /**
     * Only "ignore" is a boolean property of this class.
     */
    @Override
    public boolean setBooleanProperty(String property, boolean value) {
        if ("ignore".equals(property)) {
            setIgnore(value);
            return true;
        } else return super.setBooleanProperty(property, value);
        
    }

    /**
     * Reports the ignore flag under its property name and defers every other name to the
     * superclass.
     */
    @Override
    public boolean isBooleanFlag(String property) {
        if ("ignore".equals(property)) return getIgnore();
        else return super.isBooleanFlag(property);
        
    }

    /**
     * Identity check only: passing the same list instance does nothing. Notification runs before
     * the adapter is moved, so listeners are told of the change while the old list still holds the
     * TaggedValueListener.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            // The adapter is removed from the old list, created on demand for the new one, and
            // dropped when the list is cleared.
            if (oldValue != null) oldValue.removeReferencedBy(taggedValuesAdapter);
            if (value != null) {
                if (taggedValuesAdapter == null) taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
                value.addReferencedBy(taggedValuesAdapter);
                // If the new list already belongs to a ChangeTracker, it is tracked and its
                // repository is set to that same tracker; a list with no repository is left
                // untracked.
                ChangeTracker changeTracker = value.getDirectRepository();
                if (changeTracker != null) {
                    changeTracker.track(value, false);
                    value.setRepository(changeTracker);
                    
                }
            } else taggedValuesAdapter = null;
            
        }
        
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
        
    }

    /**
     * Notifies only on a real change; for example, moving from -1 to 3 fires "qualityScore" with
     * -1 and 3, while setting 3 again does nothing.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange("qualityScore", oldValue, value);
            registerChange();
            
        }
        
    }

    public int getQualityScore() {
        return qualityScore;
        
    }

    public void setQualityReason(String value) {
        // The string setters all use this test: the same reference, or two nulls, are skipped;
        // equal contents are skipped through equals; null to "x" and "x" to null both notify,
        // because "x".equals(null) is false.
        if ((qualityReason != value) && ((qualityReason == null) || !(qualityReason.equals(value)))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getQualityReason() {
        return qualityReason;
        
    }

    /**
     * Public setter that always notifies; the two-argument form is also used quietly by
     * getOrCreateComments.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
        
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
        
    }

    /**
     * Same replacement sequence as setStereotypes, plus one step: each new node that already has a
     * ChangeTracker is tracked and re-pointed at that tracker. The list is then attached with true
     * as the third argument. When toAttach is true the change is committed, fired as "comments"
     * and registered, after all nodes have been hooked.
     */
    public void setComments(CommentList value, boolean toAttach) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodesLength = (nodes == null) ? 0 : nodes.length;
                for (int iter = 0; iter < nodesLength; iter++) nodes[iter].removeReferencedBy(commentsAdapter);
                
            }
            oldValue.release();
            
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int nodesLength = (nodes == null) ? 0 : nodes.length;
            // The adapter comes from getReferenceProperty, which caches a CollectionListener; it
            // is fetched only when the new list has at least one node.
            if ((nodesLength > 0) && (commentsAdapter == null)) commentsAdapter = this.getReferenceProperty("comments");
            for (int iter = 0; iter < nodesLength; iter++) {
                nodes[iter].addReferencedBy(commentsAdapter);
                ChangeTracker changeTracker = nodes[iter].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The view snapshot is taken before track and setRepository run; the
                        // finally block puts it back even if either of them throws, but if
                        // getModelViewArray itself fails or returns null, nothing is restored.
                        subscriptions = nodes[iter].getModelViewArray();
                        changeTracker.track(nodes[iter], false);
                        nodes[iter].setRepository(changeTracker);
                    } finally {
                        // restore the views that were attached before tracking
                        if (subscriptions != null) {
                            // The views are cleared before being re-added, so each subscription in
                            // the snapshot ends up attached once rather than duplicated.
                            nodes[iter].clearViewsNoCheck();
                            
                            for (int iter2 = 0; iter2 < subscriptions.length; iter2++) nodes[iter].addModelView(subscriptions[iter2]);
                            
                        }
                        
                    }
                    
                }
                
            }
            // Attaching happens after every node has been hooked and tracked.
            value.attach(this, "comments", true);
            
        } else commentsAdapter = null;
        // With toAttach false, as on lazy creation, the list is installed and its nodes hooked,
        // but no change is committed, fired or registered.
        if (toAttach) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
            
        }
        
    }

    /**
     * Returns null only when toCreate is false and no list has been set.
     */
    protected CommentList getOrCreateComments(boolean toCreate) {
        if (toCreate && (comments == null)) setComments(new CommentList(), false);
        return comments;
        
    }

    /**
     * After the usual notification it also fires "htmlDocumentation" with false and true, a second
     * signal sent on every real change to the HTML text.
     */
    public void setDocumentation(String value) {
        if ((documentation != value) && ((documentation == null) || !(documentation.equals(value)))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
            
        }
        
    }

    public String getDocumentation() {
        return getDocumentation(true);
        
    }

    /**
     * Example: documentation null and plain "Notes". With true the result is
     * TextUtils.toHtml("Notes"); with false it is "Notes"; once documentation is set, that string
     * wins in both cases.
     */
    public String getDocumentation(boolean toCheckPlainDocumentation) {
        if (documentation != null) return documentation;
        else if (toCheckPlainDocumentation) return TextUtils.toHtml(documentationPlain);
        else return documentationPlain;
        
    }

    /**
     * Fires under the name "documentation", the same event name as setDocumentation, so listeners
     * on that name see changes to either form, followed by the same "htmlDocumentation" signal.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !(documentationPlain.equals(value)))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
            
        }
        
    }

    public String getDocumentationPlain() {
        return documentationPlain;
        
    }

    /**
     * Voices follow the same contract as comments: this form always notifies.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
        
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
        
    }

    /**
     * Mirrors setComments for the voices list: unhook and release the old list, hook and track the
     * new nodes while restoring their views, attach, then notify under "voices" if toAttach is
     * true.
     */
    public void setVoices(VoiceList value, boolean toAttach) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodesLength = (nodes == null) ? 0 : nodes.length;
                for (int iter = 0; iter < nodesLength; iter++) nodes[iter].removeReferencedBy(voicesAdapter);
                
            }
            oldValue.release();
            
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int nodesLength = (nodes == null) ? 0 : nodes.length;
            if ((nodesLength > 0) && (voicesAdapter == null)) voicesAdapter = this.getReferenceProperty("voices");
            for (int iter = 0; iter < nodesLength; iter++) {
                nodes[iter].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = nodes[iter].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[iter].getModelViewArray();
                        changeTracker.track(nodes[iter], false);
                        nodes[iter].setRepository(changeTracker);
                    } finally {
                        // restore the views that were attached before tracking
                        if (subscriptions != null) {
                            nodes[iter].clearViewsNoCheck();
                            
                            for (int iter2 = 0; iter2 < subscriptions.length; iter2++) nodes[iter].addModelView(subscriptions[iter2]);
                            
                        }
                        
                    }
                    
                }
                
            }
            value.attach(this, "voices", true);
            
        } else voicesAdapter = null;
        if (toAttach) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
            
        }
        
    }

    /**
     * Creates an empty VoiceList quietly if none exists and toCreate is true.
     */
    protected VoiceList getOrCreateVoices(boolean toCreate) {
        if (toCreate && (voices == null)) setVoices(new VoiceList(), false);
        return voices;
        
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
        
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
        
    }

    /**
     * Mirrors setComments for the references list, using the cached referencesAdapter and
     * notifying under "references".
     */
    public void setReferences(ReferenceList value, boolean toAttach) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int nodesLength = (nodes == null) ? 0 : nodes.length;
                for (int iter = 0; iter < nodesLength; iter++) nodes[iter].removeReferencedBy(referencesAdapter);
                
            }
            oldValue.release();
            
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int nodesLength = (nodes == null) ? 0 : nodes.length;
            if ((nodesLength > 0) && (referencesAdapter == null)) referencesAdapter = this.getReferenceProperty("references");
            for (int iter = 0; iter < nodesLength; iter++) {
                nodes[iter].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = nodes[iter].getDirectRepository();
                if (changeTracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[iter].getModelViewArray();
                        changeTracker.track(nodes[iter], false);
                        nodes[iter].setRepository(changeTracker);
                    } finally {
                        // restore the views that were attached before tracking
                        if (subscriptions != null) {
                            nodes[iter].clearViewsNoCheck();
                            
                            for (int iter2 = 0; iter2 < subscriptions.length; iter2++) nodes[iter].addModelView(subscriptions[iter2]);
                            
                        }
                        
                    }
                    
                }
                
            }
            value.attach(this, "references", true);
            
        } else referencesAdapter = null;
        if (toAttach) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
            
        }
        
    }

    /**
     * Lazy-creation path for references; no change is recorded when the empty list is installed.
     */
    protected ReferenceList getOrCreateReferences(boolean toCreate) {
        if (toCreate && (references == null)) setReferences(new ReferenceList(), false);
        return references;
        
    }

    /**
     * Uses the same null-tolerant comparison as the other string setters before notifying.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !(transitFrom.equals(value)))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getTransitFrom() {
        return transitFrom;
        
    }

    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !(transitTo.equals(value)))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getTransitTo() {
        return transitTo;
        
    }

    /**
     * Identity comparison only. After notification the PmListener moves from the old status node
     * to the new one; the adapter is created once and kept while any status is set, then dropped
     * when the status is cleared.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            // When the old value is non-null, pmStatusAdapter is the listener registered on it,
            // because it is only nulled together with clearing the value.
            if (oldValue != null) oldValue.removeReferencedBy(pmStatusAdapter);
            if (value != null) {
                if (pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, "pmStatus");
                value.addReferencedBy(pmStatusAdapter);
            } else pmStatusAdapter = null;
            
        }
        
    }

    public PmStatus getPmStatus() {
        return pmStatus;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the difficulty node.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyAdapter);
            if (value != null) {
                if (pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                value.addReferencedBy(pmDifficultyAdapter);
            } else pmDifficultyAdapter = null;
            
        }
        
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the priority node.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPriorityAdapter);
            if (value != null) {
                if (pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, "pmPriority");
                value.addReferencedBy(pmPriorityAdapter);
            } else pmPriorityAdapter = null;
            
        }
        
    }

    public PmPriority getPmPriority() {
        return pmPriority;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the version node.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmVersionAdapter);
            if (value != null) {
                if (pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, "pmVersion");
                value.addReferencedBy(pmVersionAdapter);
            } else pmVersionAdapter = null;
            
        }
        
    }

    public PmVersion getPmVersion() {
        return pmVersion;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the iteration node.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmIterationAdapter);
            if (value != null) {
                if (pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, "pmIteration");
                value.addReferencedBy(pmIterationAdapter);
            } else pmIterationAdapter = null;
            
        }
        
    }

    public PmIteration getPmIteration() {
        return pmIteration;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the phase node.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmPhaseAdapter);
            if (value != null) {
                if (pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, "pmPhase");
                value.addReferencedBy(pmPhaseAdapter);
            } else pmPhaseAdapter = null;
            
        }
        
    }

    public PmPhase getPmPhase() {
        return pmPhase;
        
    }

    /**
     * Same adapter-swapping pattern as setPmStatus, applied to the discipline node.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineAdapter);
            if (value != null) {
                if (pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                value.addReferencedBy(pmDisciplineAdapter);
            } else pmDisciplineAdapter = null;
            
        }
        
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
        
    }

    /**
     * Overwrites the author stamped at construction; loadChildren may set it to null when the
     * saved state has no author.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && ((pmAuthor == null) || !(pmAuthor.equals(value)))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getPmAuthor() {
        return pmAuthor;
        
    }

    /**
     * Overwrites the construction-time creation stamp; as with the author, a load without this
     * attribute leaves it null.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !(pmCreateDateTime.equals(value)))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
        
    }

    /**
     * Commits and fires "pmLastModified" on a real change, using the same null-tolerant
     * comparison.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !(pmLastModified.equals(value)))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);

        }
        
    }

    public String getPmLastModified() {
        return pmLastModified;
        
    }

    /**
     * After the usual notification, the ElementIdManager singleton is asked to refresh this
     * element, so the ID manager sees the new userID.
     */
    public void setUserID(String value) {
        if ((userID != value) && ((userID == null) || !(userID.equals(value)))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
        
    }

    public String getUserID() {
        return userID;
        
    }

    /**
     * Int setter with equality skip; the value is persisted only when it is non-zero.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireChange("userIDLastNumericValue", oldValue, value);
            registerChange();
            
        }
        
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
        
    }

    /**
     * Int setter with equality skip; 0 is both the initial value and the one omitted on save.
     */
    public void setCandidateItemType(int value) {
        if (candidateItemType != value) {
            int oldValue = candidateItemType;
            candidateItemType = value;
            commitChange();
            fireChange("candidateItemType", oldValue, value);
            registerChange();
            
        }
        
    }

    public int getCandidateItemType() {
        return candidateItemType;
        
    }

    public void setCandidateItemDescription(String value) {
        if ((candidateItemDescription != value) && ((candidateItemDescription == null) || !(candidateItemDescription.equals(value)))) {
            String oldValue = candidateItemDescription;
            candidateItemDescription = value;
            commitChange();
            fireChange("candidateItemDescription", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getCandidateItemDescription() {
        return candidateItemDescription;
        
    }

    public void setCandidateItemText(String value) {
        if ((candidateItemText != value) && ((candidateItemText == null) || !(candidateItemText.equals(value)))) {
            String oldValue = candidateItemText;
            candidateItemText = value;
            commitChange();
            fireChange("candidateItemText", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getCandidateItemText() {
        return candidateItemText;
        
    }

    /**
     * Accepts null or a node whose getModelType2 equals one of the seventeen listed types; any
     * other node, or the current node again, is ignored without notification. Example: a node
     * reporting "UseCase" is stored and fires "createModel"; a node reporting any unlisted type
     * leaves createModel unchanged. The adapter handling matches the pm setters.
     */
    public void setCreateModel(ModelNode2 value) {
        if ((createModel != value) && ((value == null) || "Actor".equals(value.getModelType2()) || "Class".equals(value.getModelType2()) || "UseCase".equals(value.getModelType2()) || "ActivityAction".equals(value.getModelType2()) || "Activity".equals(value.getModelType2()) || "Package".equals(value.getModelType2()) || "BPTask".equals(value.getModelType2()) || "BPSubProcess".equals(value.getModelType2()) || "InteractionActor".equals(value.getModelType2()) || "BPStartEvent".equals(value.getModelType2()) || "BPIntermediateEvent".equals(value.getModelType2()) || "BPEndEvent".equals(value.getModelType2()) || "Requirement".equals(value.getModelType2()) || "BPPool".equals(value.getModelType2()) || "BPLane".equals(value.getModelType2()) || "Glossary".equals(value.getModelType2()) || "BusinessRule".equals(value.getModelType2()))) {
            ModelNode2 oldValue = createModel;
            createModel = value;
            commitChange();
            fireChange("createModel", oldValue, value);
            registerChange();
            // The adapter is a PmListener registered under the "createModel" name, moved from the
            // old target to the new one after notification.
            if (oldValue != null) oldValue.removeReferencedBy(createModelAdapter);
            if (value != null) {
                if (createModelAdapter == null) createModelAdapter = new PmListener(this, "createModel");
                value.addReferencedBy(createModelAdapter);
            } else createModelAdapter = null;
            
        }
        
    }

    public ModelNode2 getCreateModel() {
        return createModel;
        
    }

    /**
     * Any int is accepted as an ARGB value; only a difference from the current value triggers
     * notification.
     */
    public void setHighlightColor(int value) {
        if (highlightColor != value) {
            int oldValue = highlightColor;
            highlightColor = value;
            commitChange();
            fireChange("highlightColor", oldValue, value);
            registerChange();
            
        }
        
    }

    public int getHighlightColor() {
        return highlightColor;
        
    }

    /**
     * Identity comparison; the PmListener adapter registered under "duplicateOf" is moved from the
     * previous target candidate to the new one, and dropped when the link is cleared.
     */
    public void setDuplicateOf(CandidateElement value) {
        if (duplicateOf != value) {
            CandidateElement oldValue = duplicateOf;
            duplicateOf = value;
            commitChange();
            fireChange("duplicateOf", oldValue, value);
            registerChange();
            if (oldValue != null) oldValue.removeReferencedBy(duplicateOfAdapter);
            if (value != null) {
                if (duplicateOfAdapter == null) duplicateOfAdapter = new PmListener(this, "duplicateOf");
                value.addReferencedBy(duplicateOfAdapter);
            } else duplicateOfAdapter = null;
            
        }
        
    }

    public CandidateElement getDuplicateOf() {
        return duplicateOf;
        
    }

    /**
     * Notifies only when the flag actually flips.
     */
    public void setIgnore(boolean value) {
        if (ignore != value) {
            boolean oldValue = ignore;
            ignore = value;
            commitChange();
            fireChange("ignore", oldValue, value);
            registerChange();
            
        }
        
    }

    public boolean getIgnore() {
        return ignore;
        
    }

    /**
     * Stores the reason text with the same null-tolerant comparison used by the other string
     * setters.
     */
    public void setIgnoreReason(String value) {
        if ((ignoreReason != value) && ((ignoreReason == null) || !(ignoreReason.equals(value)))) {
            String oldValue = ignoreReason;
            ignoreReason = value;
            commitChange();
            fireChange("ignoreReason", (Object) oldValue, (Object) value);
            registerChange();
            
        }
        
    }

    public String getIgnoreReason() {
        return ignoreReason;
        
    }
    
}
