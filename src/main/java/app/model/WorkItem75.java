/*
 * Stores one model element's values: a quality score and reason, documentation as both rich and
 * plain text, three owned child lists (comments, voices, references), links to single
 * project-management, column and association elements, and author, date and user-id strings. Each
 * value can be reached through a typed getter and setter or through the name-keyed generic
 * property methods, which all route to the same setters. A setter that changes a value calls
 * commitChange, fires a change event and then, in most setters, calls registerChange. List and
 * single-element setters also keep back-links from the referenced nodes to this element through
 * listeners held in the binding fields. buildSaveStateInner writes only non-default values to XML,
 * loadChildren reads scalars and lists back, and loadExtras reads the single linked elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem75 extends ModelElementBase {
    /**
     * These constants hold the same text as the literals that the name-keyed methods below compare
     * against, so a renamed property must be changed in both places or callers using the constant
     * will fall through to the superclass.
     */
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
    public static final String DBCOLUMN = "dbcolumn";
    public static final String COMPOSITE_ASSOCIATION = "compositeAssociation";
    /**
     * -1 marks an unset score: buildSaveStateInner skips it and getProperty reports -1 as the
     * default, so the two must agree if the initial value changes.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    /**
     * Listener given to each comment node as its referrer; getReferenceProperty creates it lazily,
     * and setComments clears it when the list is set to null.
     */
    private ChangeListener2 commentsBinding;
    /**
     * Factory recorded by onChange and handed to the ElementCommand descriptor in getProperty; it
     * stays null until onChange is called for "comments".
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich form of the documentation; null means there is none, and getDocumentationText then
     * falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write; a null here is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both fields are seeded from DefaultsProvider when the element is built and are written on
     * every save, not only when they differ from a default.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value for this counter and is skipped on save, mirroring the -1 convention of
     * qualityScore.
     */
    private int userIDLastNumericValue = 0;
    private DBColumnElement dbcolumn = null;
    private ChangeListener2 dbcolumnBinding;
    private Association compositeAssociation = null;
    private ChangeListener2 compositeAssociationBinding;

    /**
     * Only the element type goes to the superclass; every field starts at the initial value given
     * in its declaration.
     */
    public WorkItem75(ElementType type) {
        super(type);
    }

    /**
     * Does nothing when the value is unchanged, so no event fires; otherwise the order is record,
     * notify with old and new value, then register, the same order every setter here uses.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, value);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on each call rather than caching one; the last argument is the
     * default value, matching the field initializers (-1, null, the DefaultsProvider values, 0) so
     * descriptor defaults and save-skipping agree.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(name)) {
            // The current source factory is captured at the moment of the call, so a descriptor
            // built before onChange supplies one keeps a null source.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("dbcolumn".equals(name)) {
            return new EnumPropertyDescriptor(this, "dbcolumn", "Dbcolumn", true, new String[]{"DBColumn"});
        } else {
            // Names not matched by any branch, including ones handled only by the superclass, are
            // resolved by super.getProperty.
            return "compositeAssociation".equals(name) ? new EnumPropertyDescriptor(this, "compositeAssociation", "Composite Association", true, new String[]{"Association"}) : super.getProperty(name);
        }
    }

    /**
     * Creates at most one CollectionListener per list and then returns that same instance, which
     * matters because setComments and its siblings remove back-links using the identical listener
     * object they added.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (this.commentsBinding == null) {
                this.commentsBinding = new CollectionListener(this, "comments");
            }

            return this.commentsBinding;
        } else if ("voices".equals(name)) {
            if (this.voicesBinding == null) {
                this.voicesBinding = new CollectionListener(this, "voices");
            }

            return this.voicesBinding;
        } else if ("references".equals(name)) {
            if (this.referencesBinding == null) {
                this.referencesBinding = new CollectionListener(this, "references");
            }

            return this.referencesBinding;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Extends the superclass element with this element's fields, writing each only when it differs
     * from its initial value so that a reload without the entry keeps that initial value.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // Example: a score of -1 produces no entry; a score of 5 is written as qualityScore 5 and
        // read back by loadChildren.
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        // Lists pass true as the final writeChild argument while single linked elements pass
        // false; the readers in loadChildren and loadExtras pass the same flag for each field.
        if (this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // Written when null or non-empty: "" is skipped because it is the initial value, while
        // "abc" or null is stored; the XML key documentation_plain differs from the property name.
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

        // No null check on these two, unlike every other field, so they appear in every saved
        // element.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            this.writeString(element, "userID", this.userID);
        }

        if (this.userIDLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        if (this.dbcolumn != null) {
            this.writeChild(element, context, "dbcolumn", this.dbcolumn, false);
        }

        if (this.compositeAssociation != null) {
            this.writeChild(element, context, "compositeAssociation", this.compositeAssociation, false);
        }

        return element;
    }

    /**
     * Runs the superclass load first, then pushes each stored value through its public setter so
     * change events fire and back-links are set as during editing.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Passing the current value as fallback means an absent entry leaves the field as it is;
        // the setter then sees no change and fires nothing.
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A null fallback makes a missing "comments" entry set the list to null, releasing any
        // list already held.
        ModelNode2[] nodes = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        // One counter shared by the three list blocks below.
        int count;
        if (nodes == null) {
            this.setComments((CommentList)null);
        } else {
            count = nodes.length;
            // An empty list is installed and attached first, so the per-node back-link and tracker
            // loop in setComments runs over no nodes here; the loaded nodes enter only through
            // add.
            this.setComments(new CommentList());

            for(int i = 0; i < count; ++i) {
                this.comments.add(nodes[i]);
            }
        }

        // Rich and plain documentation are read from separate entries; each setter fires a
        // "documentation" event of its own when its text changes.
        this.setDocumentationText(this.readString(element, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        nodes = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            count = nodes.length;
            this.setVoices(new VoiceList());

            for(int i = 0; i < count; ++i) {
                this.voices.add(nodes[i]);
            }
        }

        nodes = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            count = nodes.length;
            this.setReferences(new ReferenceList());

            for(int i = 0; i < count; ++i) {
                this.references.add(nodes[i]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // These two fall back to null instead of the current value, so a stored element that lacks
        // them ends with null rather than the DefaultsProvider values set at construction.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(element, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Reads each single linked element after the superclass extras, using the current field as
     * fallback.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // A null result is ignored rather than passed to the setter, so a missing entry never
        // clears an existing link; the cast expects readChild to return the field's type.
        PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }

        DBColumnElement column = (DBColumnElement)this.readChild(element, context, "dbcolumn", this.dbcolumn, false, options);
        if (column != null) {
            this.setDbcolumn(column);
        }

        Association association = (Association)this.readChild(element, context, "compositeAssociation", this.compositeAssociation, false, options);
        if (association != null) {
            this.setCompositeAssociation(association);
        }

    }

    /**
     * Returns true when this class handles the name; any other name is left to the superclass,
     * whose answer is returned.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(name) ? this.getUserIDLastNumericValue() : super.getIntProperty(name);
        }
    }

    /**
     * Integers are rendered with String.valueOf, so an unset score comes back as "-1" and an unset
     * counter as "0".
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            // The generic string view of "documentation" is the plain form, not the rich text.
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if ("userID".equals(name)) {
            return this.getUserID();
        } else {
            return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIDLastNumericValue()) : super.getPropertyValue(name);
        }
    }

    /**
     * Handles only the string-valued names; list and linked-element names reach the superclass
     * from here.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            // Sets the plain form; setStringPropertyB is the entry point that sets the rich form
            // under the same name.
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            this.setUserID(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Wraps the incoming reference in a new typed list built from it as an ElementList3, so a
     * value of any other type throws ClassCastException before the field changes; null clears the
     * list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(name, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * Takes the same steps as setCollectionProperty: the named list is replaced by a new list
     * built from value, and a null value clears it.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(name, value);
        }
    }

    /**
     * Same mapping as getCollectionProperty; both go through the getters, which create an empty
     * list on first use, so these three names never yield null here.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
        }
    }

    /**
     * Records the factory per list name for use by getProperty; it does not touch the lists or
     * fire any event.
     */
    @Override
    public void onChange(String name, ElementFactory5 source) {
        if ("comments".equals(name)) {
            this.commentsSource = source;
        } else if ("voices".equals(name)) {
            this.voicesSource = source;
        } else if ("references".equals(name)) {
            this.referencesSource = source;
        } else {
            super.onChange(name, source);
        }

    }

    /**
     * Returns true on the first node in references, then voices, then comments whose
     * isOwnedByDiagram is true, and only otherwise asks the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly instead of through the getters so that the check never creates
        // empty lists as a side effect.
        Iterator iterator;
        if (this.references != null) {
            iterator = this.references.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iterator = this.voices.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iterator = this.comments.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Rich-text entry point for "documentation"; other names go to the superclass.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentationText(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * The asHtml flag only matters when no rich text is stored, as getDocumentationText shows.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean asHtml) {
        if ("documentation".equals(name)) {
            return this.getDocumentationText(asHtml);
        } else {
            return super.getStringPropertyFlag(name, asHtml);
        }
    }

    /**
     * Each value is cast to the field's type before its setter runs, so a node of the wrong type
     * throws ClassCastException and leaves the field unchanged.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if ("dbcolumn".equals(name)) {
            this.setDbcolumn((DBColumnElement)value);
            return true;
        } else if ("compositeAssociation".equals(name)) {
            this.setCompositeAssociation((Association)value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    /**
     * Returns the linked element for each known name; unset links come back as null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        } else if ("pmDiscipline".equals(name)) {
            return this.getPmDiscipline();
        } else if ("dbcolumn".equals(name)) {
            return this.getDbcolumn();
        } else {
            // The cast gives the conditional a single type, since one branch yields an Association
            // and the other the superclass result.
            return (ModelNode)("compositeAssociation".equals(name) ? this.getCompositeAssociation() : super.getElementProperty(name));
        }
    }

    /**
     * Compares by identity first and then by equals, so null to null is no change, null to "x" is
     * a change, and "x" to null is a change because "x".equals(null) is false.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Convenience form that always notifies listeners.
     */
    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    /**
     * Never returns null: a missing list is created with notify false, so a first read fires no
     * change event and calls neither commitChange nor registerChange.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Swaps the list in without an equality check, unlinks and releases the old list, links every
     * node of the new list back to this element, then attaches the list and optionally notifies.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = this.comments;
        this.comments = value;
        int count;
        // The old list's nodes are unlinked before it is released so none still names this
        // element's listener as a referrer.
        if (oldValue != null) {
            if (this.commentsBinding != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < count; ++i) {
                    oldNodes[i].removeReferencedBy(this.commentsBinding);
                }
            }

            // Released whether or not a binding existed; with no binding, no node had been linked
            // and the unlink loop is skipped.
            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            count = newNodes == null ? 0 : newNodes.length;
            // The binding is only created when the new list has nodes; setting an empty list
            // leaves it null until getReferenceProperty is next called.
            if (count > 0 && this.commentsBinding == null) {
                this.commentsBinding = this.getReferenceProperty("comments");
            }

            for(int i = 0; i < count; ++i) {
                // Every node in the new list gets the same shared binding as its back-link.
                newNodes[i].addReferencedBy(this.commentsBinding);
                // Only nodes that already have a change tracker are re-tracked; the tracker is the
                // node's own, passed back to it after track.
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        // keep the node's subscriptions aside while it moves to its new tracker
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        // The finally block restores the saved subscriptions even if track or
                        // setChangeTracker throws: clearViewsNoCheck empties the node's views and
                        // each saved subscription is added back in its original order.
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            // The list is attached under the name "comments" only after its nodes are linked.
            value.attach(this, "comments", true);
        } else {
            // A null list drops the binding, so the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            this.commentsBinding = null;
        }

        // ensureComments passes false here so that lazy creation is silent.
        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * With create false this returns the field as is, which may be null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * A changed rich text fires the "documentation" event, registers it, and then also fires an
     * htmlDocumentation event.
     */
    public void setDocumentationText(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            // The htmlDocumentation event always carries false to true, whatever the actual
            // content, so listeners can treat it as a signal and not as a real old/new pair.
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationHtml() {
        return this.getDocumentationText(true);
    }

    /**
     * Stored rich text wins whenever it is non-null, even when asHtml is false; otherwise the
     * plain text is returned, converted by TextUtils.toHtml when asHtml is true.
     */
    public String getDocumentationText(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        } else if (asHtml) {
            return TextUtils.toHtml(this.documentationPlain);
        } else {
            return this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" name as the rich setter, so listeners cannot tell from
     * the name alone which form changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Same notify-always wrapper as setComments, for the voices list.
     */
    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    /**
     * Like getComments, creates an empty list silently on first read and so never returns null.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Follows the same unlink, release, link, re-track and attach steps as setComments, using
     * voicesBinding and the name "voices".
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = this.voices;
        this.voices = value;
        int count;
        if (oldValue != null) {
            if (this.voicesBinding != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < count; ++i) {
                    oldNodes[i].removeReferencedBy(this.voicesBinding);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            count = newNodes == null ? 0 : newNodes.length;
            if (count > 0 && this.voicesBinding == null) {
                this.voicesBinding = this.getReferenceProperty("voices");
            }

            for(int i = 0; i < count; ++i) {
                newNodes[i].addReferencedBy(this.voicesBinding);
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "voices", true);
        } else {
            this.voicesBinding = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Silent lazy creation for voices; create false returns the field, possibly null.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    /**
     * Notify-always wrapper for the references list.
     */
    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as setComments applied to references and referencesBinding; isLocalOnly scans
     * this list first.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = this.references;
        this.references = value;
        int count;
        if (oldValue != null) {
            if (this.referencesBinding != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < count; ++i) {
                    oldNodes[i].removeReferencedBy(this.referencesBinding);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] newNodes = value.getElements();
            count = newNodes == null ? 0 : newNodes.length;
            if (count > 0 && this.referencesBinding == null) {
                this.referencesBinding = this.getReferenceProperty("references");
            }

            for(int i = 0; i < count; ++i) {
                newNodes[i].addReferencedBy(this.referencesBinding);
                ChangeTracker tracker = newNodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = newNodes[i].getModelViewArray();
                        tracker.track(newNodes[i], false);
                        newNodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newNodes[i].clearViewsNoCheck();

                            for(int j = 0; j < subscriptions.length; ++j) {
                                newNodes[i].addModelView(subscriptions[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "references", true);
        } else {
            this.referencesBinding = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Silent lazy creation for references, mirroring ensureComments.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Null-safe change check as in setQualityReason; unchanged values fire nothing.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)value);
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
            this.fireChange("transitTo", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, not equals; the field is updated and events fired before the back-link
     * moves from the old element to the new one.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            // The old element is unlinked with the current binding, which is non-null whenever
            // oldValue was set through this method.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusBinding);
            }

            // Switching A to B removes the binding from A and adds the same PmListener instance to
            // B; clearing to null discards the listener so the next value gets a new one.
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
     * Identity-based change check with the same event order and back-link move as setPmStatus.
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

    /**
     * Equality check as in setQualityReason; loadChildren may pass null here when the stored
     * element has no author entry.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same pattern as setPmAuthor; loadChildren also falls back to null for this field.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-safe change check; calls commitChange and fireChange when the text differs.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual record, notify and register, asks ElementIdManager to refresh this element.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
            this.commitChange();
            this.fireChange("userID", (Object)oldValue, (Object)value);
            this.registerChange();
            // Runs only when the id really changed, so unchanged ids trigger no refresh.
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int comparison; 0 is the unset value skipped on save.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Linked element kept with the same back-link rules as setPmStatus.
     */
    public void setDbcolumn(DBColumnElement value) {
        if (this.dbcolumn != value) {
            DBColumnElement oldValue = this.dbcolumn;
            this.dbcolumn = value;
            this.commitChange();
            this.fireChange("dbcolumn", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.dbcolumnBinding);
            }

            if (value != null) {
                if (this.dbcolumnBinding == null) {
                    // Uses a PmListener, as the project-management links do, created once and
                    // reused while a column is set.
                    this.dbcolumnBinding = new PmListener(this, "dbcolumn");
                }

                value.addReferencedBy(this.dbcolumnBinding);
            } else {
                this.dbcolumnBinding = null;
            }
        }

    }

    public DBColumnElement getDbcolumn() {
        return this.dbcolumn;
    }

    /**
     * Identity-based change check; the old association is unlinked and the new one linked through
     * a listener reused across changes until the link is cleared.
     */
    public void setCompositeAssociation(Association value) {
        if (this.compositeAssociation != value) {
            Association oldValue = this.compositeAssociation;
            this.compositeAssociation = value;
            this.commitChange();
            this.fireChange("compositeAssociation", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.compositeAssociationBinding);
            }

            if (value != null) {
                if (this.compositeAssociationBinding == null) {
                    this.compositeAssociationBinding = new PmListener(this, "compositeAssociation");
                }

                value.addReferencedBy(this.compositeAssociationBinding);
            } else {
                this.compositeAssociationBinding = null;
            }
        }

    }

    public Association getCompositeAssociation() {
        return this.compositeAssociation;
    }
}
