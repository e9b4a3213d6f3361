/*
 * Models an output element whose state is a set of named properties: quality data, rich and plain
 * documentation, three owned child lists (comments, voices, references), seven project-management
 * references, authoring strings, a user id and an outputs reference list. Generic string-keyed
 * accessors such as getProperty, setStringProperty and setCollectionProperty route each property
 * name to its typed setter or getter, and hand unknown names to the base class. Every setter that
 * sees a real change runs commitChange, then fireChange, then registerChange, so all edits reach
 * listeners in the same order. List setters move back-references and bindings from the old list to
 * the new one. Saving writes only values that differ from their unset state; loading reads plain
 * values and owned lists in loadChildren, then the project-management references and outputs in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class OutputElement extends ModelElementBase implements v.IBPOutput {

    /**
     * These values match the string literals used in every dispatch branch and in the XML
     * attribute and child names below, so renaming a property means changing the constant and each
     * of those literals together.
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

    public static final String OUTPUTS_KEY = "outputs";

    /**
     * -1 stands for "no score": buildSaveStateInner skips writing it, and getProperty reports -1
     * as the descriptor default, so a saved file never stores the unset value.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each owned list has three companions: the list itself (null until it is set or lazily
     * created), a binding made by getReferenceProperty and registered on every element of the
     * list, and a factory supplied only through onChange and handed to the ElementCommand
     * descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsBinding;
    private ElementFactory5 commentsListener;
    /**
     * Rich documentation, null unless set; when it is non-null, renderDocumentation returns it in
     * place of the plain text below.
     */
    private String documentation;
    /**
     * Plain-text documentation; the empty string is its starting value, and buildSaveStateInner
     * skips writing it only while it still equals that value.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesListener;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesListener;
    /**
     * Free-text values with null as "unset"; they are saved only when non-null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management reference keeps a PmListener binding that is registered on the
     * current value and removed from it when the value changes; the binding is dropped when the
     * value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;
    /**
     * Both values are taken from DefaultsProvider when the element is constructed, and
     * buildSaveStateInner always writes them, even when they hold null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset for the numeric counter: it is not saved, and it is the descriptor default in
     * getProperty.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Outputs reference list; unlike the owned lists its binding is a StereotypeListener, and it
     * is read back in loadExtras rather than loadChildren.
     */
    private ElementReference outputs = null;
    private ChangeListener2 outputsBinding;

    /**
     * The element type goes to the base class; each new instance is then named Output through
     * setName.
     */
    public OutputElement(ElementType elemType) {
        super(elemType);
        this.setName("Output");
    }

    /**
     * A change notification runs only when the score really changes: setting 5 over 5 does
     * nothing, while setting 7 over 5 commits, fires qualityScore with old 5 and new 7, then
     * registers the change. All other setters in this class use the same three-step order.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireChange("qualityScore", oldValue, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String property) {
        if ("qualityScore".equals(property)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(property)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        } else if ("comments".equals(property)) {
            // The factory passed here is whatever onChange last stored for comments, and is null
            // until onChange has been called for that name; voices and references behave the same
            // way.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListener);
        } else if ("documentation".equals(property)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String) null);
        } else if ("voices".equals(property)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListener);
        } else if ("references".equals(property)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListener);
        } else if ("transitFrom".equals(property)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        } else if ("transitTo".equals(property)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        } else if ("pmStatus".equals(property)) {
            // Each project-management property is described as an enumeration whose allowed type
            // is named by the one-element string array.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(property)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(property)) {
            // The default comes from DefaultsProvider at the moment this descriptor is built, not
            // from the value the field captured at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(property)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(property)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        } else if ("userID".equals(property)) {
            return new StringProperty(this, "userID", "User ID", true, (String) null);
        } else if ("userIDLastNumericValue".equals(property)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("outputs".equals(property)) {
            // Outputs may only hold elements of the three listed type names; the descriptor
            // enforces that, not setOutputs.
            return new ClassifierFeature(this, "outputs", "Outputs", true, new String[]{"BPGroup", "BPTextAnnotation", "BPDataObject"});
        } else {
            return super.getProperty(property);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if ("comments".equals(property)) {
            if (this.commentsBinding == null) {
                this.commentsBinding = new CollectionListener(this, "comments");
            }

            return this.commentsBinding;
        } else if ("voices".equals(property)) {
            if (this.voicesBinding == null) {
                this.voicesBinding = new CollectionListener(this, "voices");
            }

            return this.voicesBinding;
        } else if ("references".equals(property)) {
            if (this.referencesBinding == null) {
                this.referencesBinding = new CollectionListener(this, "references");
            }

            return this.referencesBinding;
        } else if ("outputs".equals(property)) {
            if (this.outputsBinding == null) {
                this.outputsBinding = new StereotypeListener(this, "outputs");
            }

            return this.outputsBinding;
        } else {
            return super.getReferenceProperty(property);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            // Owned lists are written with true as the last flag, while project-management
            // references and outputs use false; loadChildren and loadExtras read them back with
            // the same flags.
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // Written whenever it is null or holds any text; only an empty string is skipped, e.g. ""
        // is left out while "x" or null is written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(element, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(element, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            this.writeChild(element, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(element, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(element, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(element, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(element, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // These two are not guarded, so they are written on every save whatever their value.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            this.writeString(element, "userID", this.userId);
        }

        if (this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.outputs != null) {
            this.writeChild(element, context, "outputs", this.outputs, false);
        }

        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, readContext, options);
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // readChildren returns null when the file has no comments child, and setComments(null)
        // then clears any list already present. Otherwise an empty list is installed first and the
        // nodes are appended through the list's own add, so setComments's per-node binding loop
        // runs over zero nodes.
        ModelNode2[] nodes = this.readChildren(element, readContext, "comments", (ModelNode2[]) null, true, options);
        // One length variable is shared by the three list blocks; each block assigns it before
        // use.
        int length;
        if (nodes == null) {
            this.setComments((CommentList) null);
        } else {
            length = nodes.length;
            this.setComments(new CommentList());

            for (int index = 0; index < length; ++index) {
                this.comments.add(nodes[index]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        nodes = this.readChildren(element, readContext, "voices", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            this.setVoices((VoiceList) null);
        } else {
            length = nodes.length;
            this.setVoices(new VoiceList());

            for (int index = 0; index < length; ++index) {
                this.voices.add(nodes[index]);
            }
        }

        nodes = this.readChildren(element, readContext, "references", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            this.setReferences((ReferenceList) null);
        } else {
            length = nodes.length;
            this.setReferences(new ReferenceList());

            for (int index = 0; index < length; ++index) {
                this.references.add(nodes[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the other reads, these fall back to null, so a file without these attributes
        // replaces the construction-time defaults with null.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String) null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String) null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext readContext, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, readContext, options);
        PmStatus pmStatus = (PmStatus) this.readChild(element, readContext, "pmStatus", this.pmStatus, false, options);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(element, readContext, "pmDifficulty", this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority) this.readChild(element, readContext, "pmPriority", this.pmPriority, false, options);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion) this.readChild(element, readContext, "pmVersion", this.pmVersion, false, options);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration) this.readChild(element, readContext, "pmIteration", this.pmIteration, false, options);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase) this.readChild(element, readContext, "pmPhase", this.pmPhase, false, options);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(element, readContext, "pmDiscipline", this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }

        // Outputs behave differently from the references above: a missing child calls
        // setOutputs(null) and clears the current list, while a present one installs an empty
        // ElementList3 and then appends each node through add.
        ModelNode2[] outputNodes = this.readChildren(element, readContext, "outputs", (ModelNode2[]) null, false, options);
        if (outputNodes == null) {
            this.setOutputs((ElementReference) null);
        } else {
            int length = outputNodes.length;
            this.setOutputs(new ElementList3());

            for (int i = 0; i < length; ++i) {
                this.outputs.add(outputNodes[i]);
            }
        }

    }

    @Override
    public boolean setIntProperty(String property, int value) {
        if ("qualityScore".equals(property)) {
            this.setQualityScore(value);
            return true;
        } else {
            if ("userIDLastNumericValue".equals(property)) {
                this.setUserIdLastNumericValue(value);
                return true;
            }

            return super.setIntProperty(property, value);
        }
    }

    @Override
    public int getIntProperty(String property) {
        if ("qualityScore".equals(property)) {
            return this.getQualityScore();
        } else {
            if ("userIDLastNumericValue".equals(property)) {
                return this.getUserIdLastNumericValue();
            }

            return super.getIntProperty(property);
        }
    }

    @Override
    public String getPropertyValue(String property) {
        if ("qualityScore".equals(property)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(property)) {
            return this.getQualityReason();
        } else if ("documentation".equals(property)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(property)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(property)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(property)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(property)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(property)) {
            return this.getPmLastModified();
        } else if ("userID".equals(property)) {
            return this.getUserId();
        } else {
            return "userIDLastNumericValue".equals(property) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(property);
        }
    }

    @Override
    public boolean setStringProperty(String property, String value) {
        if ("qualityReason".equals(property)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(property)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(property)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(property)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(property)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(property)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(property)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(property)) {
            this.setUserId(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    @Override
    public boolean setCollectionProperty(String property, ElementReference reference) {
        if ("comments".equals(property)) {
            this.setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else if ("outputs".equals(property)) {
            this.setOutputs(reference);
            return true;
        } else {
            return super.setCollectionProperty(property, reference);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String property) {
        if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else if ("references".equals(property)) {
            return this.getReferences();
        } else {
            return "outputs".equals(property) ? this.getOutputs() : super.getCollectionProperty(property);
        }
    }

    @Override
    public boolean addCollectionProperty(String property, ElementReference reference) {
        if ("comments".equals(property)) {
            this.setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        } else if ("voices".equals(property)) {
            this.setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        } else if ("references".equals(property)) {
            this.setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        } else {
            return super.addCollectionProperty(property, reference);
        }
    }

    @Override
    public ElementReference getListProperty(String property) {
        if ("comments".equals(property)) {
            return this.getComments();
        } else if ("voices".equals(property)) {
            return this.getVoices();
        } else {
            return "references".equals(property) ? this.getReferences() : super.getListProperty(property);
        }
    }

    @Override
    public void onChange(String property, ElementFactory5 param) {
        if ("comments".equals(property)) {
            this.commentsListener = param;
        } else if ("voices".equals(property)) {
            this.voicesListener = param;
        } else if ("references".equals(property)) {
            this.referencesListener = param;
        } else {
            super.onChange(property, param);
        }

    }

    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            iterator = this.references.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iterator = this.voices.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iterator = this.comments.iterator();

            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String property, String value) {
        if ("documentation".equals(property)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String property, boolean escape) {
        return "documentation".equals(property) ? this.renderDocumentation(escape) : super.getStringPropertyFlag(property, escape);
    }

    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if ("pmStatus".equals(property)) {
            this.setPmStatus((PmStatus) value);
            return true;
        } else if ("pmDifficulty".equals(property)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        } else if ("pmPriority".equals(property)) {
            this.setPmPriority((PmPriority) value);
            return true;
        } else if ("pmVersion".equals(property)) {
            this.setPmVersion((PmVersion) value);
            return true;
        } else if ("pmIteration".equals(property)) {
            this.setPmIteration((PmIteration) value);
            return true;
        } else if ("pmPhase".equals(property)) {
            this.setPmPhase((PmPhase) value);
            return true;
        } else if ("pmDiscipline".equals(property)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        if ("pmStatus".equals(property)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(property)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(property)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(property)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(property)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(property)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(property) ? this.getPmDiscipline() : super.getElementProperty(property);
        }
    }

    public void setQualityReason(String value) {
        // A change is detected first by reference and then by null-safe equals: null over null and
        // "a" over an equal "a" do nothing, while null to "a" or "a" to null fire. The other
        // string setters use the same test.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object) oldValue, (Object) value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created by ensureComments without firing a change
     * notification.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * The second argument controls notification only. The field is replaced first, so anything
     * reading this.comments during the steps below sees the new list. Back-references are removed
     * from old nodes only when a binding exists, and the old list is then released.
     */
    public void setComments(CommentList value, boolean param) {
        CommentList oldComments = this.comments;
        this.comments = value;
        int index;
        if (oldComments != null) {
            ModelNode2[] oldNodes;
            int oldCount;
            if (this.commentsBinding != null) {
                oldNodes = oldComments.getElements();
                oldCount = oldNodes == null ? 0 : oldNodes.length;

                for (index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.commentsBinding);
                }
            }

            oldComments.release();
        }

        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The binding is fetched only when there is at least one node, so an empty list leaves
            // commentsBinding null until a later non-empty list arrives.
            if (count > 0 && this.commentsBinding == null) {
                this.commentsBinding = this.getReferenceProperty("comments");
            }

            for (index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.commentsBinding);
                // Nodes that already have a change tracker are tracked again for this element
                // while keeping their view subscriptions.
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    // Re-attach to the tracker, then restore the node's previous subscriptions.
                    Subscription[] subscriptions = null;

                    // The subscriptions are captured before track runs; the finally block clears
                    // the node's views and re-adds the captured ones even if track or
                    // setChangeTracker throws. If capturing itself fails, subscriptions stay null
                    // and nothing is restored.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            // Owned lists attach with true; outputs attach with false in setOutputs.
            value.attach(this, "comments", true);
        } else {
            // Dropping the binding when the list is cleared makes the next non-empty list request
            // a new one from getReferenceProperty.
            this.commentsBinding = null;
        }

        // ensureComments passes false, so lazy creation of an empty list stays silent; public
        // callers of setComments(value) always notify.
        if (param) {
            this.commitChange();
            this.fireChange("comments", oldComments, value);
            this.registerChange();
        }

    }

    /**
     * With create false this just returns the current list, which may be null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * After the usual notification, a second htmlDocumentation event is fired with false and true
     * as its old and new values, so listeners of the HTML form learn of the change too.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object) oldValue, (Object) value);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationHtml() {
        return this.renderDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null, even when empty. Otherwise the plain text
     * is returned as is, or passed through TextUtils.toHtml when asHtml is true, e.g.
     * documentation null and plain text "a<b" with asHtml true returns TextUtils.toHtml("a<b").
     */
    public String renderDocumentation(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the name documentation, the same name setDocumentation uses, followed by the
     * same htmlDocumentation event, so listeners cannot tell the two fields apart by event name.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", (Object) oldValue, (Object) value);
            this.registerChange();
            this.fireChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    /**
     * Never returns null; a missing list is created silently through ensureVoices.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Follows the same steps as setComments using voicesBinding: replace the field, detach and
     * release the old list, bind and re-track each new node, then attach. A null value clears the
     * binding.
     */
    public void setVoices(VoiceList value, boolean param) {
        VoiceList oldVoices = this.voices;
        this.voices = value;
        int index;
        if (oldVoices != null) {
            ModelNode2[] oldNodes;
            int oldCount;
            if (this.voicesBinding != null) {
                oldNodes = oldVoices.getElements();
                oldCount = oldNodes == null ? 0 : oldNodes.length;

                for (index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.voicesBinding);
                }
            }

            oldVoices.release();
        }

        // For a non-null but empty list, no binding is fetched and no node is touched; only attach
        // runs.
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.voicesBinding == null) {
                this.voicesBinding = this.getReferenceProperty("voices");
            }

            for (index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.voicesBinding);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "voices", true);
        } else {
            this.voicesBinding = null;
        }

        if (param) {
            this.commitChange();
            this.fireChange("voices", oldVoices, value);
            this.registerChange();
        }

    }

    /**
     * Creates an empty list with notification turned off, so reading voices never records a
     * change.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    /**
     * Never returns null; an empty ReferenceList is created silently when needed.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as setComments using referencesBinding. A node that appears twice in the new list
     * receives addReferencedBy twice, once per position.
     */
    public void setReferences(ReferenceList value, boolean param) {
        ReferenceList oldReferences = this.references;
        this.references = value;
        int index;
        if (oldReferences != null) {
            ModelNode2[] oldNodes;
            int oldCount;
            if (this.referencesBinding != null) {
                oldNodes = oldReferences.getElements();
                oldCount = oldNodes == null ? 0 : oldNodes.length;

                for (index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.referencesBinding);
                }
            }

            oldReferences.release();
        }

        // The tracker block below has the same order rule as in setComments: subscriptions are
        // captured before track and restored in finally.
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.referencesBinding == null) {
                this.referencesBinding = this.getReferenceProperty("references");
            }

            for (index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.referencesBinding);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[index].clearViewsNoCheck();

                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "references", true);
        } else {
            this.referencesBinding = null;
        }

        if (param) {
            this.commitChange();
            this.fireChange("references", oldReferences, value);
            this.registerChange();
        }

    }

    /**
     * With create false the current list is returned unchanged, possibly null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String value) {
        // Null-safe string comparison; only a real change commits, fires transitFrom and registers
        // it.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object) oldValue, (Object) value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", (Object) oldValue, (Object) value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, so an equal but distinct object still counts as a change.
     * Notifications fire before the binding moves: the old value loses the back-reference through
     * the existing binding, and the same binding, created on first use, is registered on the new
     * value.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusBinding);
            }

            if (value != null) {
                if (this.pmStatusBinding == null) {
                    this.pmStatusBinding = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusBinding);
            } else {
                this.pmStatusBinding = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test and binding transfer as setPmStatus, with the pmDifficulty name and
     * pmDifficultyBinding.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyBinding);
            }

            if (value != null) {
                if (this.pmDifficultyBinding == null) {
                    this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyBinding);
            } else {
                this.pmDifficultyBinding = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus: identity comparison, notify, then move pmPriorityBinding from
     * the old value to the new one.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityBinding);
            }

            if (value != null) {
                if (this.pmPriorityBinding == null) {
                    this.pmPriorityBinding = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityBinding);
            } else {
                this.pmPriorityBinding = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus for pmVersion; null drops pmVersionBinding.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionBinding);
            }

            if (value != null) {
                if (this.pmVersionBinding == null) {
                    this.pmVersionBinding = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionBinding);
            } else {
                this.pmVersionBinding = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus for pmIteration; the binding is created only when the first
     * non-null value is set.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationBinding);
            }

            if (value != null) {
                if (this.pmIterationBinding == null) {
                    this.pmIterationBinding = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationBinding);
            } else {
                this.pmIterationBinding = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus for pmPhase.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseBinding);
            }

            if (value != null) {
                if (this.pmPhaseBinding == null) {
                    this.pmPhaseBinding = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseBinding);
            } else {
                this.pmPhaseBinding = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus for pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineBinding);
            }

            if (value != null) {
                if (this.pmDisciplineBinding == null) {
                    this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineBinding);
            } else {
                this.pmDisciplineBinding = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Null-safe comparison; loadChildren may set this to null when the file lacks the
        // attribute.
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object) oldValue, (Object) value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same change test and notification order as the other string setters.
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserId(String value) {
        // After the normal notification, ElementIdManager is asked to refresh this element so it
        // sees the new id; an unchanged id triggers neither step.
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange("userID", (Object) oldValue, (Object) value);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Integer change test as in setQualityScore; 0 is the unset value skipped on save.
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    public void setOutputs(ElementReference outputs) {
        this.setOutputs(outputs, true);
    }

    /**
     * Never returns null; ensureOutputs silently installs an empty ElementList3.
     */
    public ElementReference getOutputs() {
        return this.ensureOutputs(true);
    }

    /**
     * Works like setComments, but reads this.outputs after assigning it, skips the change-tracker
     * step for nodes, and attaches with false. notifyChange false is used by ensureOutputs for
     * silent creation.
     */
    public void setOutputs(ElementReference outputs, boolean notifyChange) {
        ElementReference oldOutputs = this.outputs;
        this.outputs = outputs;
        int index;
        if (oldOutputs != null) {
            ModelNode2[] outputArray;
            if (this.outputsBinding != null) {
                outputArray = oldOutputs.getElements();
                int length = outputArray == null ? 0 : outputArray.length;

                for (index = 0; index < length; ++index) {
                    outputArray[index].removeReferencedBy(this.outputsBinding);
                }
            }

            oldOutputs.release();
        }

        if (this.outputs != null) {
            ModelNode2[] outputArray = this.outputs.getElements();
            int length = outputArray == null ? 0 : outputArray.length;
            // As with the owned lists, the binding is fetched only for a non-empty list, here a
            // StereotypeListener from getReferenceProperty.
            if (length > 0 && this.outputsBinding == null) {
                this.outputsBinding = this.getReferenceProperty("outputs");
            }

            for (index = 0; index < length; ++index) {
                outputArray[index].addReferencedBy(this.outputsBinding);
            }

            this.outputs.attach(this, "outputs", false);
        } else {
            this.outputsBinding = null;
        }

        if (notifyChange) {
            this.commitChange();
            this.fireChange("outputs", oldOutputs, this.outputs);
            this.registerChange();
        }

    }

    /**
     * With create false the current reference is returned as is, possibly null; with true an empty
     * ElementList3 is installed first without notification.
     */
    protected ElementReference ensureOutputs(boolean create) {
        if (create && this.outputs == null) {
            this.setOutputs(new ElementList3(), false);
        }

        return this.outputs;
    }
}
