/*
 * Holds the editable attributes of one model element: a quality score and reason, three child
 * lists (comments, voices, references), documentation in HTML and plain forms, transit strings,
 * seven pm* element links plus a parameter link, authoring strings, a user ID and an expression.
 * The typed setters skip unchanged values, store the new one, then call commitChange, fire a
 * change event and call registerChange in that order. The string-keyed get/set methods route
 * generic property access to those setters and getters, and hand unknown keys to the superclass.
 * buildSaveStateInner writes only non-default values to XML. loadChildren reads back the scalars
 * and lists, and loadExtras then reads the single-element links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property below is reachable two ways: through its typed getter and setter, and through the
 * string-keyed dispatch methods. A new property has to be added to every dispatch method that
 * matches its kind, or the generic callers will pass it to the superclass.
 */
public class WorkItemModel
    extends ModelElement35
{
    /**
     * The text of each key equals the literal compared in the dispatch methods and used as the XML
     * name on save and load. Renaming a key means changing those literals as well.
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
    public static final String PARAMETER_KEY = "parameter";
    public static final String EXPRESSION_KEY = "expression";
    /**
     * -1 marks "no score": the save step omits the attribute at -1, and the property descriptor
     * offers -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is assigned or getComments creates an empty one lazily.
     */
    private CommentList comments = null;
    /**
     * Back-reference handle added to every comment child. getReferenceProperty creates it on
     * demand, and it is reset to null whenever the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Stored by onChange for the "comments" role and passed to the ElementCommand descriptor. It
     * is null until onChange has run for that role.
     */
    private ElementFactory5 commentsSource;
    /**
     * HTML form of the documentation. When it is null, getDocumentationHtml falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Defaults to the empty string rather than null, because the save step treats "" as the
     * unwritten default.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm* field is paired with a listener that exists only while the field is non-null. The
     * setter moves that listener from the old element to the new one.
     */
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
     * Taken from DefaultsProvider when the object is built. It is written on every save, even when
     * null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Like pmAuthor, seeded from DefaultsProvider at construction and saved unconditionally.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the unset value: the save step skips it, and the descriptor offers 0 as its default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Single linked element, managed the same way as the pm* links, with its own PmListener.
     */
    private ModelParameter parameter = null;
    private ChangeListener2 parameterListener;
    private String expression = null;
    
    /**
     * Sets the meta value only after the superclass constructor has run, because setMetaValue is
     * an inherited instance method.
     */
    public WorkItemModel(final ElementType type) {
        super(type);
        this.setMetaValue("Binding");
    }
    
    /**
     * Compares ints directly, so setting 5 when the score is already 5 fires nothing. A change
     * from -1 to 5 fires an int change with old -1 and new 5.
     */
    public void setQualityScore(final int val) {
        if (this.qualityScore != val) {
            final int oldValue = this.qualityScore;
            this.qualityScore = val;
            // commitChange runs before the event and registerChange after it. Every other setter
            // here except setPmLastModified keeps this same order.
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, val);
            this.registerChange();
        }
    }
    
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    /**
     * Builds a new descriptor on every call instead of caching one. For the string and int
     * descriptors, the last argument matches the field's initial default. Any name not listed here
     * goes to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(final String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name)) {
            // The list descriptors receive the allowed child type name and the source most
            // recently stored by onChange. That source may still be null.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(name)) {
            // The default is read from DefaultsProvider at call time, so it can differ from the
            // value the field received at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("parameter".equals(name)) {
            // The parameter link is exposed through an enum-style descriptor restricted to the
            // "BPResourceParameter" type name, like the pm* links.
            return new EnumPropertyDescriptor(this, "parameter", "Parameter", true, new String[] { "BPResourceParameter" });
        }
        if ("expression".equals(name)) {
            return new StringProperty(this, "expression", "Expression", true, null);
        }
        return super.getProperty(name);
    }
    
    /**
     * Returns the same CollectionListener for a role on every call until the matching setter
     * clears it. The list setters call this method to create their listener lazily.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String key) {
        if ("comments".equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        }
        if ("voices".equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        }
        if ("references".equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(key);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext rootContext) throws IOException {
        final XmlElement xel = super.buildSaveStateInner(rootContext);
        if (this.qualityScore != -1) {
            this.writeInt(xel, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xel, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            // List children are written with the flag true, while the single pm* and parameter
            // links further down pass false.
            writeChild(xel, rootContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(xel, "documentation", this.documentation);
        }
        // Writes the plain text when it is null or non-empty. "" is omitted, "abc" is written, and
        // null is passed straight to writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(xel, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(xel, rootContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(xel, rootContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(xel, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(xel, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(xel, rootContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(xel, rootContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(xel, rootContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(xel, rootContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(xel, rootContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(xel, rootContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(xel, rootContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // Unlike the other strings, these two have no null check and are written on every save.
        this.writeString(xel, "pmAuthor", this.pmAuthor);
        this.writeString(xel, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xel, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(xel, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(xel, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.parameter != null) {
            writeChild(xel, rootContext, "parameter", this.parameter, false);
        }
        if (this.expression != null) {
            this.writeString(xel, "expression", this.expression);
        }
        return xel;
    }
    
    @Override
    protected void loadChildren(final XmlElement xel, final ReadContext rcx, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xel, rcx, options);
        this.setQualityScore(this.readInt(xel, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xel, "qualityReason", this.qualityReason));
        // A null result clears the list. Otherwise an empty list is installed first and the
        // children are added to it one by one, so setComments itself sees zero elements and
        // creates no listener.
        final ModelNode2[] commentElements = this.readChildren(xel, rcx, "comments", (ModelNode2[])null, true, options);
        if (commentElements == null) {
            this.setComments((CommentList)null);
        }
        else {
            // The count is taken from the array that was read, so a zero-length array still leaves
            // an empty, non-null list.
            final int commentCount = commentElements.length;
            this.setComments(new CommentList());
            for (int i = 0; i < commentCount; ++i) {
                this.comments.add(commentElements[i]);
            }
        }
        this.setDocumentation(this.readString(xel, "documentation", this.documentation));
        // The plain form is read from the attribute "documentation_plain", which has no key
        // constant.
        this.setDocumentationPlain(this.readString(xel, "documentation_plain", this.documentationPlain));
        final ModelNode2[] voiceElements = this.readChildren(xel, rcx, "voices", (ModelNode2[])null, true, options);
        if (voiceElements == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int voiceCount = voiceElements.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < voiceCount; ++i) {
                this.voices.add(voiceElements[i]);
            }
        }
        final ModelNode2[] referenceElements = this.readChildren(xel, rcx, "references", (ModelNode2[])null, true, options);
        if (referenceElements == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int referenceCount = referenceElements.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < referenceCount; ++i) {
                this.references.add(referenceElements[i]);
            }
        }
        this.setTransitFrom(this.readString(xel, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xel, "transitTo", this.transitTo));
        // These two pass null rather than the current field as the fallback, unlike the
        // neighbouring reads.
        this.setPmAuthor(this.readString(xel, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xel, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xel, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(xel, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(xel, "userIDLastNumericValue", this.userIDLastNumericValue));
        this.setExpression(this.readString(xel, "expression", this.expression));
    }
    
    @Override
    protected void loadExtras(final XmlElement xel, final ReadContext rcx, final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xel, rcx, options);
        final PmStatus status = (PmStatus)readChild(xel, rcx, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }
        final PmDifficulty difficulty = (PmDifficulty)readChild(xel, rcx, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }
        final PmPriority priority = (PmPriority)readChild(xel, rcx, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }
        final PmVersion version = (PmVersion)readChild(xel, rcx, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }
        final PmIteration iteration = (PmIteration)readChild(xel, rcx, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }
        final PmPhase phase = (PmPhase)readChild(xel, rcx, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }
        final PmDiscipline discipline = (PmDiscipline)readChild(xel, rcx, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
        // The parameter link is loaded last, through the same read-then-set-if-non-null steps as
        // the pm* links.
        final ModelParameter param = (ModelParameter)readChild(xel, rcx, "parameter", this.parameter, false, options);
        if (param != null) {
            this.setParameter(param);
        }
    }
    
    @Override
    public boolean setIntProperty(final String name, final int val) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(val);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            this.setUserIDLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(name, val);
    }
    
    @Override
    public int getIntProperty(final String key) {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }
    
    @Override
    public String getPropertyValue(final String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(key)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if ("expression".equals(key)) {
            return this.getExpression();
        }
        return super.getPropertyValue(key);
    }
    
    @Override
    public boolean setStringProperty(final String name, final String val) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(val);
            return true;
        }
        if ("documentation".equals(name)) {
            this.setDocumentationPlain(val);
            return true;
        }
        if ("transitFrom".equals(name)) {
            this.setTransitFrom(val);
            return true;
        }
        if ("transitTo".equals(name)) {
            this.setTransitTo(val);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            this.setPmAuthor(val);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(val);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            this.setPmLastModified(val);
            return true;
        }
        if ("userID".equals(name)) {
            this.setUserID(val);
            return true;
        }
        if ("expression".equals(name)) {
            this.setExpression(val);
            return true;
        }
        return super.setStringProperty(name, val);
    }
    
    @Override
    public boolean setCollectionProperty(final String name, final ElementReference child) {
        if ("comments".equals(name)) {
            this.setComments((child == null) ? null : new CommentList((ElementList3)child));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices((child == null) ? null : new VoiceList((ElementList3)child));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences((child == null) ? null : new ReferenceList((ElementList3)child));
            return true;
        }
        return super.setCollectionProperty(name, child);
    }
    
    @Override
    public ElementReference getCollectionProperty(final String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        }
        if ("voices".equals(key)) {
            return this.getVoices();
        }
        if ("references".equals(key)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(key);
    }
    
    @Override
    public boolean addCollectionProperty(final String name, final ElementReference child) {
        if ("comments".equals(name)) {
            this.setComments((child == null) ? null : new CommentList((ElementList3)child));
            return true;
        }
        if ("voices".equals(name)) {
            this.setVoices((child == null) ? null : new VoiceList((ElementList3)child));
            return true;
        }
        if ("references".equals(name)) {
            this.setReferences((child == null) ? null : new ReferenceList((ElementList3)child));
            return true;
        }
        return super.addCollectionProperty(name, child);
    }
    
    @Override
    public ElementReference getListProperty(final String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        }
        if ("voices".equals(key)) {
            return this.getVoices();
        }
        if ("references".equals(key)) {
            return this.getReferences();
        }
        return super.getListProperty(key);
    }
    
    @Override
    public void onChange(final String parentRole, final ElementFactory5 source) {
        if ("comments".equals(parentRole)) {
            this.commentsSource = source;
        }
        else if ("voices".equals(parentRole)) {
            this.voicesSource = source;
        }
        else if ("references".equals(parentRole)) {
            this.referencesSource = source;
        }
        else {
            super.onChange(parentRole, source);
        }
    }
    
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            final Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelNode2)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelNode2)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelNode2)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    
    @Override
    public boolean setStringPropertyB(final String name, final String val) {
        if ("documentation".equals(name)) {
            this.setDocumentation(val);
            return true;
        }
        return super.setStringPropertyB(name, val);
    }
    
    @Override
    public String getStringPropertyFlag(final String key, final boolean resolve) {
        if ("documentation".equals(key)) {
            return this.getDocumentationHtml(resolve);
        }
        return super.getStringPropertyFlag(key, resolve);
    }
    
    @Override
    public boolean setElementProperty(final String name, final ModelNode2 child) {
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)child);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)child);
            return true;
        }
        if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)child);
            return true;
        }
        if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)child);
            return true;
        }
        if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)child);
            return true;
        }
        if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)child);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)child);
            return true;
        }
        if ("parameter".equals(name)) {
            this.setParameter((ModelParameter)child);
            return true;
        }
        return super.setElementProperty(name, child);
    }
    
    @Override
    public ModelNode2 getElementProperty(final String key) {
        if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return this.getPmDiscipline();
        }
        if ("parameter".equals(key)) {
            return this.getParameter();
        }
        return super.getElementProperty(key);
    }
    
    /**
     * The reference check handles null to null. The equals check then covers the other cases: old
     * null and new "x" changes, old "x" and new null changes (since "x".equals(null) is false),
     * and two equal strings do not.
     */
    public void setQualityReason(final String val) {
        if (this.qualityReason != val) {
            if (this.qualityReason == null || !this.qualityReason.equals(val)) {
                final String oldValue = this.qualityReason;
                this.qualityReason = val;
                this.commitChange();
                this.fireChange("qualityReason", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getQualityReason() {
        return this.qualityReason;
    }
    
    /**
     * Notifies listeners. The two-argument overload lets internal callers suppress the event.
     */
    public void setComments(final CommentList val) {
        this.setComments(val, true);
    }
    
    /**
     * Creates and installs an empty list without firing a change when none exists, so callers
     * always get a non-null list.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }
    
    /**
     * The field is replaced first. The old children then lose their back-reference, but only if a
     * listener exists, and the old list is released. Each new child gains the back-reference, and
     * children with a direct repository are re-tracked. The new list is then attached under the
     * "comments" role.
     */
    public void setComments(final CommentList val, final boolean notify) {
        final CommentList oldValue = this.comments;
        this.comments = val;
        if (oldValue != null) {
            if (this.commentsListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                // A null element array from getElements is treated as zero children.
                int len = (children == null) ? 0 : children.length;
                for (int i = 0; i < len; ++i) {
                    children[i].removeReferencedBy(this.commentsListener);
                }
            }
            oldValue.release();
        }
        if (val != null) {
            final ModelNode2[] children = val.getElements();
            int len = (children == null) ? 0 : children.length;
            // The listener is created only when at least one child needs it, so an empty list
            // leaves it as it was.
            if (len > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }
            for (int i = 0; i < len; ++i) {
                children[i].addReferencedBy(this.commentsListener);
                final ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    // The child's views are saved before tracking. The finally block clears them
                    // and adds them back even if track or setRepository throws. If
                    // getModelViewArray itself throws, views stays null and nothing is restored.
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attaching comes after every child has been linked and re-tracked.
            val.attach(this, "comments", true);
        }
        else {
            // Dropping the listener when the list is cleared means the next non-empty list gets a
            // fresh one from getReferenceProperty.
            this.commentsListener = null;
        }
        // With notify false, as in lazy creation, the field and child links change without any
        // change event or registration.
        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldValue, val);
            this.registerChange();
        }
    }
    
    /**
     * With create false this only returns the field, which may be null.
     */
    protected CommentList getCommentsOrCreate(final boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }
    
    /**
     * After the usual change event under "documentation", also fires a boolean "htmlDocumentation"
     * change from false to true.
     */
    public void setDocumentation(final String val) {
        if (this.documentation != val) {
            if (this.documentation == null || !this.documentation.equals(val)) {
                final String oldValue = this.documentation;
                this.documentation = val;
                this.commitChange();
                this.fireChange("documentation", (Object)oldValue, (Object)val);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    public String getDocumentationHtml() {
        return this.getDocumentationHtml(true);
    }
    
    /**
     * Stored HTML wins whenever it is non-null. Otherwise, with resolve false the plain text is
     * returned as is, and with resolve true it is converted: documentation null, plain "a" and
     * resolve false gives "a".
     */
    public String getDocumentationHtml(final boolean resolve) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (!resolve) {
            return this.documentationPlain;
        }
        final String plain = this.documentationPlain;
        return TextUtils.toHtml(plain);
    }
    
    /**
     * Fires under the same "documentation" name as the HTML setter, plus the same
     * htmlDocumentation signal, so listeners cannot tell from the name which form changed.
     */
    public void setDocumentationPlain(final String val) {
        if (this.documentationPlain != val) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(val)) {
                final String oldValue = this.documentationPlain;
                this.documentationPlain = val;
                this.commitChange();
                this.fireChange("documentation", (Object)oldValue, (Object)val);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    
    /**
     * Notifies listeners. The two-argument overload lets lazy creation stay silent.
     */
    public void setVoices(final VoiceList val) {
        this.setVoices(val, true);
    }
    
    /**
     * Lazily installs an empty VoiceList, without an event, when the field is null.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }
    
    /**
     * Same steps as the comments setter, applied to the voices list and voicesListener: unlink and
     * release the old list, link and re-track the new children while keeping their views, attach
     * under "voices", and notify only when requested.
     */
    public void setVoices(final VoiceList val, final boolean notify) {
        final VoiceList oldValue = this.voices;
        this.voices = val;
        if (oldValue != null) {
            if (this.voicesListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                int len = (children == null) ? 0 : children.length;
                for (int i = 0; i < len; ++i) {
                    children[i].removeReferencedBy(this.voicesListener);
                }
            }
            oldValue.release();
        }
        if (val != null) {
            final ModelNode2[] children = val.getElements();
            int len = (children == null) ? 0 : children.length;
            // As with comments, the listener is created only when the new list has at least one
            // child.
            if (len > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }
            for (int i = 0; i < len; ++i) {
                children[i].addReferencedBy(this.voicesListener);
                final ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally {
                        // Views captured before tracking are put back even if tracking fails.
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            val.attach(this, "voices", true);
        }
        else {
            // Cleared so that a later non-empty list gets a fresh listener.
            this.voicesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldValue, val);
            this.registerChange();
        }
    }
    
    /**
     * With create false this may return null.
     */
    protected VoiceList getVoicesOrCreate(final boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    
    /**
     * Notifies listeners through the two-argument overload.
     */
    public void setReferences(final ReferenceList val) {
        this.setReferences(val, true);
    }
    
    /**
     * Never returns null: an empty list is installed silently when needed.
     */
    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }
    
    /**
     * Same steps as the comments and voices setters, applied to the references list and
     * referencesListener, ending with an attach under "references".
     */
    public void setReferences(final ReferenceList val, final boolean notify) {
        final ReferenceList oldValue = this.references;
        this.references = val;
        if (oldValue != null) {
            if (this.referencesListener != null) {
                final ModelNode2[] children = oldValue.getElements();
                int len = (children == null) ? 0 : children.length;
                for (int i = 0; i < len; ++i) {
                    children[i].removeReferencedBy(this.referencesListener);
                }
            }
            oldValue.release();
        }
        if (val != null) {
            final ModelNode2[] children = val.getElements();
            int len = (children == null) ? 0 : children.length;
            // An empty replacement list leaves referencesListener untouched.
            if (len > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }
            for (int i = 0; i < len; ++i) {
                children[i].addReferencedBy(this.referencesListener);
                final ChangeTracker repository = children[i].getDirectRepository();
                if (repository != null) {
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        repository.track(children[i], false);
                        children[i].setRepository(repository);
                    }
                    finally {
                        // Restores the child's saved views after tracking, whether or not tracking
                        // succeeded.
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            val.attach(this, "references", true);
        }
        else {
            // Dropped together with the list, so stale listeners are not reused.
            this.referencesListener = null;
        }
        if (notify) {
            this.commitChange();
            this.fireChange("references", oldValue, val);
            this.registerChange();
        }
    }
    
    /**
     * With create false this returns the raw field, which may be null.
     */
    protected ReferenceList getReferencesOrCreate(final boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    
    /**
     * Null-safe comparison as in setQualityReason: only an actual text change fires "transitFrom".
     */
    public void setTransitFrom(final String val) {
        if (this.transitFrom != val) {
            if (this.transitFrom == null || !this.transitFrom.equals(val)) {
                final String oldValue = this.transitFrom;
                this.transitFrom = val;
                this.commitChange();
                this.fireChange("transitFrom", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getTransitFrom() {
        return this.transitFrom;
    }
    
    /**
     * Same null-safe comparison and event order as setTransitFrom, under the "transitTo" key.
     */
    public void setTransitTo(final String val) {
        if (this.transitTo != val) {
            if (this.transitTo == null || !this.transitTo.equals(val)) {
                final String oldValue = this.transitTo;
                this.transitTo = val;
                this.commitChange();
                this.fireChange("transitTo", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getTransitTo() {
        return this.transitTo;
    }
    
    /**
     * Compares by reference, so a different element with equal content still counts as a change.
     * The change is fired before the listener moves: it is removed from the old element, then
     * created if needed with PmListener and added to the new one. Setting null discards it.
     */
    public void setPmStatus(final PmStatus val) {
        if (this.pmStatus != val) {
            final PmStatus oldValue = this.pmStatus;
            this.pmStatus = val;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }
            if (val != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                val.addReferencedBy(this.pmStatusListener);
            }
            else {
                this.pmStatusListener = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    /**
     * Same reference compare, event order and listener handoff as setPmStatus, for the difficulty
     * link.
     */
    public void setPmDifficulty(final PmDifficulty val) {
        if (this.pmDifficulty != val) {
            final PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = val;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }
            if (val != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                val.addReferencedBy(this.pmDifficultyListener);
            }
            else {
                this.pmDifficultyListener = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    /**
     * Same pattern as setPmStatus, with pmPriorityListener.
     */
    public void setPmPriority(final PmPriority val) {
        if (this.pmPriority != val) {
            final PmPriority oldValue = this.pmPriority;
            this.pmPriority = val;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }
            if (val != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                val.addReferencedBy(this.pmPriorityListener);
            }
            else {
                this.pmPriorityListener = null;
            }
        }
    }
    
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    
    /**
     * Same pattern as setPmStatus, with pmVersionListener.
     */
    public void setPmVersion(final PmVersion val) {
        if (this.pmVersion != val) {
            final PmVersion oldValue = this.pmVersion;
            this.pmVersion = val;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }
            if (val != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                val.addReferencedBy(this.pmVersionListener);
            }
            else {
                this.pmVersionListener = null;
            }
        }
    }
    
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    /**
     * Same pattern as setPmStatus, with pmIterationListener.
     */
    public void setPmIteration(final PmIteration val) {
        if (this.pmIteration != val) {
            final PmIteration oldValue = this.pmIteration;
            this.pmIteration = val;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }
            if (val != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                val.addReferencedBy(this.pmIterationListener);
            }
            else {
                this.pmIterationListener = null;
            }
        }
    }
    
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    /**
     * Same pattern as setPmStatus, with pmPhaseListener.
     */
    public void setPmPhase(final PmPhase val) {
        if (this.pmPhase != val) {
            final PmPhase oldValue = this.pmPhase;
            this.pmPhase = val;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }
            if (val != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                val.addReferencedBy(this.pmPhaseListener);
            }
            else {
                this.pmPhaseListener = null;
            }
        }
    }
    
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus, with pmDisciplineListener.
     */
    public void setPmDiscipline(final PmDiscipline val) {
        if (this.pmDiscipline != val) {
            final PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = val;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }
            if (val != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                val.addReferencedBy(this.pmDisciplineListener);
            }
            else {
                this.pmDisciplineListener = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    /**
     * Null-safe text comparison. Loading can set this to null, and the field is still saved
     * unconditionally afterwards.
     */
    public void setPmAuthor(final String val) {
        if (this.pmAuthor != val) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(val)) {
                final String oldValue = this.pmAuthor;
                this.pmAuthor = val;
                this.commitChange();
                this.fireChange("pmAuthor", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    
    /**
     * Same comparison as setPmAuthor. Like pmAuthor, this value is saved even when null.
     */
    public void setPmCreateDateTime(final String val) {
        if (this.pmCreateDateTime != val) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(val)) {
                final String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = val;
                this.commitChange();
                this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    
    /**
     * Null-safe comparison, then commitChange and a change event under "pmLastModified".
     */
    public void setPmLastModified(final String val) {
        if (this.pmLastModified != val) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(val)) {
                final String oldValue = this.pmLastModified;
                this.pmLastModified = val;
                this.commitChange();
                this.fireChange("pmLastModified", (Object)oldValue, (Object)val);
            }
        }
    }
    
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    /**
     * After the usual change steps, asks ElementIdManager to refresh this element, so an ID change
     * becomes visible to that manager right away.
     */
    public void setUserID(final String val) {
        if (this.userID != val) {
            if (this.userID == null || !this.userID.equals(val)) {
                final String oldValue = this.userID;
                this.userID = val;
                this.commitChange();
                this.fireChange("userID", (Object)oldValue, (Object)val);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }
    
    public String getUserID() {
        return this.userID;
    }
    
    /**
     * Plain int comparison. Moving from the default 0 to 7 fires an int change and makes the value
     * appear in the next save.
     */
    public void setUserIDLastNumericValue(final int val) {
        if (this.userIDLastNumericValue != val) {
            final int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = val;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, val);
            this.registerChange();
        }
    }
    
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
    
    /**
     * Reference comparison and PmListener handoff as in setPmStatus, under the "parameter" role.
     */
    public void setParameter(final ModelParameter val) {
        if (this.parameter != val) {
            final ModelParameter oldValue = this.parameter;
            this.parameter = val;
            this.commitChange();
            this.fireChange("parameter", oldValue, val);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.parameterListener);
            }
            if (val != null) {
                if (this.parameterListener == null) {
                    this.parameterListener = new PmListener(this, "parameter");
                }
                val.addReferencedBy(this.parameterListener);
            }
            else {
                this.parameterListener = null;
            }
        }
    }
    
    public ModelParameter getParameter() {
        return this.parameter;
    }
    
    /**
     * Null-safe comparison as the other string setters. Null is the default, and the save step
     * omits it.
     */
    public void setExpression(final String val) {
        if (this.expression != val) {
            if (this.expression == null || !this.expression.equals(val)) {
                final String oldValue = this.expression;
                this.expression = val;
                this.commitChange();
                this.fireChange("expression", (Object)oldValue, (Object)val);
                this.registerChange();
            }
        }
    }
    
    public String getExpression() {
        return this.expression;
    }
}
