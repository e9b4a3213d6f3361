/*
 * Holds the state of one resource in a model: a quality score and reason, rich and plain
 * documentation, four element lists (comments, voices, references, parameters), seven single
 * project-management elements, and author, time and ID strings. The string-keyed accessors route
 * each key to a typed setter or getter. Each setter compares the new value with the old, then
 * calls commitChange, fires a change event and calls registerChange, so every caller triggers the
 * same notifications. buildSaveStateInner writes the non-default fields into an XmlElement, and
 * loadChildren and loadExtras read them back through the same setters. Back-references from list
 * members and single elements to this object go through listeners that are created lazily and
 * cached in the *Link fields.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Several fields use a sentinel for "unset": -1 for qualityScore, 0 for userIDLastNumericValue,
 * null for most strings and elements. The sentinel values also decide what buildSaveStateInner
 * skips when it saves.
 */
public class PmResource extends ModelElement35 implements v.IBPResource {

    /**
     * Public key names for the properties. The dispatch methods below compare against repeated
     * string literals rather than these constants, so changing a constant's value does not change
     * any key those methods accept.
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
    public static final String PARAMETERS_KEY = "parameters";
    /**
     * -1 means no score. buildSaveStateInner skips the field at -1, and getProperty gives -1 as
     * its descriptor default, so an unscored resource is written with no qualityScore entry.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    /**
     * CollectionListener that comment nodes are registered with through addReferencedBy. It is
     * created on first use by getReferenceProperty or setComments, used to unregister the old
     * nodes when the list is replaced, and set to null when the list is set to null.
     */
    private ChangeListener2 commentsLink;
    /**
     * Factory received through onChange and passed into the "comments" ElementCommand built by
     * getProperty. It stays null until onChange delivers one.
     */
    private ElementFactory5 commentsSpec;
    /**
     * Rich documentation text. While it is null, getDocumentationText falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as "" rather than null. buildSaveStateInner writes it only when it is not "", and it
     * also writes it when it is null.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesSpec;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesSpec;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * PmListener created the first time a non-null status is set and reused for later statuses. It
     * is reset to null when the status is cleared.
     */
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
     * Filled from DefaultsProvider when the object is built. buildSaveStateInner writes it
     * unconditionally, even when it is null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value: it is skipped on save and is the descriptor default in getProperty.
     */
    private int userIDLastNumericValue = 0;
    private ParameterList parameters = null;
    private ChangeListener2 parametersLink;
    private ElementFactory5 parametersSpec;

    /**
     * Every instance gets the fixed meta value "Resource", whatever elementType is passed.
     */
    public PmResource(ElementType elementType) {
        super(elementType);
        setMetaValue("Resource");
    }

    /**
     * Only a real change does anything. The sequence is commitChange, then the int change event
     * carrying old and new values, then registerChange. For example, setting 80 over -1 fires
     * ("qualityScore", -1, 80), and setting 80 again does nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange("qualityScore", oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyKey) {
        // Builds a new descriptor on every call, one branch per key, and falls through to the
        // superclass for unknown keys. The default values given here (-1, 0, null) match the
        // sentinels that buildSaveStateInner skips.
        if ("qualityScore".equals(propertyKey)) return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(propertyKey)) return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The list properties pass the current *Spec factory, so before onChange has supplied one
        // the command receives null.
        if ("comments".equals(propertyKey)) return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSpec);
        if ("documentation".equals(propertyKey)) return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(propertyKey)) return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSpec);
        if ("references".equals(propertyKey)) return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSpec);
        if ("transitFrom".equals(propertyKey)) return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(propertyKey)) return new StringProperty(this, "transitTo", "Transit To", true, null);
        // Each single project-management element is described by an enum descriptor named after
        // its element type, such as "PMStatus".
        if ("pmStatus".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(propertyKey)) return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default author and create time are looked up from DefaultsProvider each time the
        // descriptor is built, not taken from the field.
        if ("pmAuthor".equals(propertyKey)) return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(propertyKey)) return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(propertyKey)) return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(propertyKey)) return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(propertyKey)) return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if ("parameters".equals(propertyKey)) return new ElementCommand(this, "parameters", "Parameters", true, new String[]{"BPResourceParameter"}, parametersSpec);
        return super.getProperty(propertyKey);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String refKey) {
        // Creates the CollectionListener for a list key once and returns the cached instance
        // afterwards. The list setters call this when they need a link and none exists yet.
        if ("comments".equals(refKey)) {
            if (commentsLink == null) commentsLink = new CollectionListener(this, "comments");
            return commentsLink;
        }
        if ("voices".equals(refKey)) {
            if (voicesLink == null) voicesLink = new CollectionListener(this, "voices");
            return voicesLink;
        }
        if ("references".equals(refKey)) {
            if (referencesLink == null) referencesLink = new CollectionListener(this, "references");
            return referencesLink;
        }
        if ("parameters".equals(refKey)) {
            if (parametersLink == null) parametersLink = new CollectionListener(this, "parameters");
            return parametersLink;
        }
        // Keys that are not one of the four lists are left to the superclass.
        return super.getReferenceProperty(refKey);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass fields are written first; this class then appends its own entries to the
        // same element.
        XmlElement el = super.buildSaveStateInner(context);
        if (qualityScore != -1) writeInt(el, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(el, "qualityReason", qualityReason);
        if (comments != null) writeChild(el, context, "comments", comments, true);
        if (documentation != null) writeString(el, "documentation", documentation);
        // documentation_plain is saved under a different name from the property key. The condition
        // writes it when it is null or non-empty, and skips only the initial "". For example, ""
        // is skipped, "x" is written, and null is written.
        if (documentationPlain == null || !documentationPlain.equals("")) writeString(el, "documentation_plain", documentationPlain);
        if (voices != null) writeChild(el, context, "voices", voices, true);
        if (references != null) writeChild(el, context, "references", references, true);
        if (transitFrom != null) writeString(el, "transitFrom", transitFrom);
        if (transitTo != null) writeString(el, "transitTo", transitTo);
        // The single project-management elements pass false as the last writeChild argument, while
        // the four lists pass true.
        if (pmStatus != null) writeChild(el, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null) writeChild(el, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null) writeChild(el, context, "pmPriority", pmPriority, false);
        if (pmVersion != null) writeChild(el, context, "pmVersion", pmVersion, false);
        if (pmIteration != null) writeChild(el, context, "pmIteration", pmIteration, false);
        if (pmPhase != null) writeChild(el, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null) writeChild(el, context, "pmDiscipline", pmDiscipline, false);
        // These two fields have no skip check, so they always appear in the saved element.
        writeString(el, "pmAuthor", pmAuthor);
        writeString(el, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(el, "pmLastModified", pmLastModified);
        if (userID != null) writeString(el, "userID", userID);
        if (userIDLastNumericValue != 0) writeInt(el, "userIDLastNumericValue", userIDLastNumericValue);
        if (parameters != null) writeChild(el, context, "parameters", parameters, true);
        return el;
    }

    @Override
    protected void loadChildren(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(el, reader, options);
        // Each scalar read passes the current field as its fallback and goes through the setter,
        // so a change fires only if the loaded value differs from the current one.
        this.setQualityScore(this.readInt(el, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(el, "qualityReason", this.qualityReason));
        // A null fallback distinguishes a missing "comments" entry, which clears the list, from a
        // present one, which may be empty.
        ModelNode2[] commentNodes = readChildren(el, reader, "comments", (ModelNode2[]) null, true, options);
        if (commentNodes == null) this.setComments((CommentList) null);
        else {
            int length = commentNodes.length;
            // The new empty list is installed before the nodes are added. setComments therefore
            // links zero nodes, and the nodes are then added through the field to the already
            // attached list. With three saved comments, setComments sees 0 elements and then add
            // runs 3 times.
            this.setComments(new CommentList());
            for (int i = 0; i < length; i++) comments.add(commentNodes[i]);
        }
        // The rich text is read first, then the plain text. Both setters fire under the
        // "documentation" key.
        this.setDocumentation(this.readString(el, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(el, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceNodes = readChildren(el, reader, "voices", (ModelNode2[]) null, true, options);
        if (voiceNodes == null) this.setVoices((VoiceList) null);
        else {
            int length = voiceNodes.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < length; i++) voices.add(voiceNodes[i]);
        }
        ModelNode2[] referenceNodes = readChildren(el, reader, "references", (ModelNode2[]) null, true, options);
        if (referenceNodes == null) this.setReferences((ReferenceList) null);
        else {
            int length = referenceNodes.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) references.add(referenceNodes[i]);
        }
        this.setTransitFrom(this.readString(el, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(el, "transitTo", this.transitTo));
        // Unlike the neighbouring reads, the author and create time use null as their fallback
        // instead of the current field.
        this.setPmAuthor(this.readString(el, "pmAuthor", (String) null));
        this.setPmCreateDateTime(this.readString(el, "pmCreateDateTime", (String) null));
        this.setPmLastModified(this.readString(el, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(el, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(el, "userIDLastNumericValue", this.userIDLastNumericValue));
        // Parameters are loaded with the same install-then-add pattern as comments.
        ModelNode2[] parameterNodes = readChildren(el, reader, "parameters", (ModelNode2[]) null, true, options);
        if (parameterNodes == null) this.setParameters((ParameterList) null);
        else {
            int length = parameterNodes.length;
            this.setParameters(new ParameterList());
            for (int i = 0; i < length; i++) parameters.add(parameterNodes[i]);
        }
    }

    @Override
    protected void loadExtras(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(el, reader, options);
        // Single elements are read with the current value as fallback and assigned only when the
        // result is non-null. A missing element therefore keeps the current value, whereas a
        // missing list in loadChildren becomes null.
        PmStatus status = (PmStatus) readChild(el, reader, "pmStatus", pmStatus, false, options);
        if (status != null) this.setPmStatus(status);
        PmDifficulty difficulty = (PmDifficulty) readChild(el, reader, "pmDifficulty", pmDifficulty, false, options);
        if (difficulty != null) this.setPmDifficulty(difficulty);
        PmPriority priority = (PmPriority) readChild(el, reader, "pmPriority", pmPriority, false, options);
        if (priority != null) this.setPmPriority(priority);
        PmVersion version = (PmVersion) readChild(el, reader, "pmVersion", pmVersion, false, options);
        if (version != null) this.setPmVersion(version);
        PmIteration iteration = (PmIteration) readChild(el, reader, "pmIteration", pmIteration, false, options);
        if (iteration != null) this.setPmIteration(iteration);
        PmPhase phase = (PmPhase) readChild(el, reader, "pmPhase", pmPhase, false, options);
        if (phase != null) this.setPmPhase(phase);
        PmDiscipline discipline = (PmDiscipline) readChild(el, reader, "pmDiscipline", pmDiscipline, false, options);
        if (discipline != null) this.setPmDiscipline(discipline);
    }

    @Override
    public boolean setIntProperty(String propertyKey, int value) {
        // Returns true when this class handles the key. Any other key is passed to the superclass,
        // whose result is returned.
        if ("qualityScore".equals(propertyKey)) {
            this.setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyKey)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyKey, value);
    }

    @Override
    public int getIntProperty(String propertyKey) {
        if ("qualityScore".equals(propertyKey)) return this.getQualityScore();
        if ("userIDLastNumericValue".equals(propertyKey)) return this.getUserIDLastNumericValue();
        return super.getIntProperty(propertyKey);
    }

    @Override
    public String getPropertyValue(String propertyKey) {
        // Ints are turned into text with String.valueOf, so an unscored resource reports "-1".
        if ("qualityScore".equals(propertyKey)) return String.valueOf(this.getQualityScore());
        if ("qualityReason".equals(propertyKey)) return this.getQualityReason();
        // The generic string view of "documentation" is the plain text, never the rich text.
        if ("documentation".equals(propertyKey)) return this.getDocumentationPlain();
        if ("transitFrom".equals(propertyKey)) return this.getTransitFrom();
        if ("transitTo".equals(propertyKey)) return this.getTransitTo();
        if ("pmAuthor".equals(propertyKey)) return this.getPmAuthor();
        if ("pmCreateDateTime".equals(propertyKey)) return this.getPmCreateDateTime();
        if ("pmLastModified".equals(propertyKey)) return this.getPmLastModified();
        if ("userID".equals(propertyKey)) return this.getUserID();
        if ("userIDLastNumericValue".equals(propertyKey)) return String.valueOf(this.getUserIDLastNumericValue());
        return super.getPropertyValue(propertyKey);
    }

    @Override
    public boolean setStringProperty(String propertyKey, String value) {
        if ("qualityReason".equals(propertyKey)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propertyKey)) {
            // The "documentation" key sets the plain text here. The rich text is set only through
            // setStringPropertyB.
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propertyKey)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propertyKey)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propertyKey)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propertyKey)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propertyKey)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propertyKey)) {
            this.setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyKey, value);
    }

    @Override
    public boolean setCollectionProperty(String propertyKey, ElementReference value) {
        if ("comments".equals(propertyKey)) {
            // A non-null value must be an ElementList3 or the cast throws. It is wrapped in a new
            // CommentList, and setComments releases the previous list. Null clears the list.
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyKey)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyKey)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("parameters".equals(propertyKey)) {
            this.setParameters(value == null ? null : new ParameterList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyKey, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyKey) {
        // These getters go through ensure*(true), so they never return null. Reading an unset list
        // installs an empty one without firing a change.
        if ("comments".equals(propertyKey)) return this.getComments();
        if ("voices".equals(propertyKey)) return this.getVoices();
        if ("references".equals(propertyKey)) return this.getReferences();
        if ("parameters".equals(propertyKey)) return this.getParameters();
        return super.getCollectionProperty(propertyKey);
    }

    @Override
    public boolean addCollectionProperty(String propertyKey, ElementReference value) {
        // This behaves exactly like setCollectionProperty: the whole list is replaced by one built
        // from value, not appended to.
        if ("comments".equals(propertyKey)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propertyKey)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propertyKey)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("parameters".equals(propertyKey)) {
            this.setParameters(value == null ? null : new ParameterList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyKey, value);
    }

    @Override
    public ElementReference getListProperty(String propertyKey) {
        // Same results as getCollectionProperty, including the creation of an empty list on first
        // read.
        if ("comments".equals(propertyKey)) return this.getComments();
        if ("voices".equals(propertyKey)) return this.getVoices();
        if ("references".equals(propertyKey)) return this.getReferences();
        if ("parameters".equals(propertyKey)) return this.getParameters();
        return super.getListProperty(propertyKey);
    }

    @Override
    public void onChange(String changeKey, ElementFactory5 value) {
        // Stores the factory for the matching list key, to be used by the ElementCommand
        // descriptors in getProperty. Any other key goes to the superclass.
        if ("comments".equals(changeKey)) {
            commentsSpec = value;
        } else if ("voices".equals(changeKey)) {
            voicesSpec = value;
        } else if ("references".equals(changeKey)) {
            referencesSpec = value;
        } else if ("parameters".equals(changeKey)) {
            parametersSpec = value;
        } else {
            super.onChange(changeKey, value);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any member of parameters, references, voices or comments
        // (checked in that order) is owned by a diagram. The fields are read directly, so unset
        // lists are skipped and no empty list is created. Every member must be a ModelElement35,
        // or the cast throws.
        if (parameters != null) {
            Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // Reached only when no member of the four lists is owned by a diagram.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String propertyKey, String value) {
        // The only route through the generic setters to the rich documentation field.
        if ("documentation".equals(propertyKey)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyKey, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyKey, boolean compatability) {
        // The flag is passed straight through as isBig: true gives HTML converted from the plain
        // text when no rich text exists, false gives the raw plain text.
        if ("documentation".equals(propertyKey)) return this.getDocumentationText(compatability);
        return super.getStringPropertyFlag(propertyKey, compatability);
    }

    @Override
    public boolean setElementProperty(String propertyKey, ModelNode2 value) {
        // The value must be of the type named by the key, otherwise the cast throws
        // ClassCastException. Null clears the element.
        if ("pmStatus".equals(propertyKey)) {
            this.setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(propertyKey)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(propertyKey)) {
            this.setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(propertyKey)) {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(propertyKey)) {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(propertyKey)) {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(propertyKey)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propertyKey, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyKey) {
        if ("pmStatus".equals(propertyKey)) return this.getPmStatus();
        if ("pmDifficulty".equals(propertyKey)) return this.getPmDifficulty();
        if ("pmPriority".equals(propertyKey)) return this.getPmPriority();
        if ("pmVersion".equals(propertyKey)) return this.getPmVersion();
        if ("pmIteration".equals(propertyKey)) return this.getPmIteration();
        if ("pmPhase".equals(propertyKey)) return this.getPmPhase();
        if ("pmDiscipline".equals(propertyKey)) return this.getPmDiscipline();
        return super.getElementProperty(propertyKey);
    }

    public void setQualityReason(String qualityReason) {
        // The identity check handles same-reference and both-null cases; equals then handles the
        // rest. From null to "a" changes; from "a" to null changes because "a".equals(null) is
        // false; from "a" to an equal "a" does nothing.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList comments) {
        // The public setter always fires. The two-argument form with false is kept for lazy
        // creation.
        this.setComments(comments, true);
    }

    public CommentList getComments() {
        // Never returns null: it installs an empty CommentList silently when none exists.
        return this.ensureComments(true);
    }

    public void setComments(CommentList comments, boolean doFire) {
        // The field is replaced before the old nodes are unlinked, so during release the object
        // already points at the new list.
        CommentList oldComments = this.comments;
        this.comments = comments;
        int indx;
        if (oldComments != null) {
            // Old nodes are unregistered only if a link exists; without one there is nothing to
            // remove.
            if (this.commentsLink != null) {
                ModelNode2[] actionEnd = oldComments.getElements();
                indx = actionEnd == null ? 0 : actionEnd.length;

                for (int i = 0; i < indx; ++i) {
                    actionEnd[i].removeReferencedBy(this.commentsLink);
                }
            }
            // The old list is released after its nodes have been unregistered, whether or not a
            // link existed.
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] newNodes = comments.getElements();
            indx = newNodes == null ? 0 : newNodes.length;
            // The link is created only when the new list has members. An empty list leaves a null
            // link in place.
            if (indx > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty("comments");
            }
            for (int i = 0; i < indx; ++i) {
                newNodes[i].addReferencedBy(this.commentsLink);
                // Nodes that already have a direct repository are tracked again by that repository
                // and reassigned to it. Nodes without one are only registered with the link.
                ChangeTracker rep = newNodes[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] subscriptionsBigObj = null;
                    try {
                        // The node's views are captured before track and setRepository run, so the
                        // finally block can replace whatever views those calls leave, even if
                        // track throws.
                        subscriptionsBigObj = newNodes[i].getModelViewArray();
                        rep.track(newNodes[i], false);
                        newNodes[i].setRepository(rep);
                    } finally {
                        // restore the views saved before re-attaching
                        if (subscriptionsBigObj != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptionsBigObj.length; ++j) {
                                newNodes[i].addModelView(subscriptionsBigObj[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this owner under the "comments" key after its members have
            // been linked, including when the list is empty.
            comments.attach(this, "comments", true);
        } else {
            // A null list drops the link, and the next non-empty list creates a fresh one.
            this.commentsLink = null;
        }
        // When doFire is false, as in ensureComments, no commit, event or register call happens.
        if (doFire) {
            this.commitChange();
            this.fireChange("comments", oldComments, comments);
            this.registerChange();
        }
    }

    protected CommentList ensureComments(boolean load) {
        // With load false, this returns the field as it is, which may be null.
        if (load && comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
            registerChange();
            // After the documentation event, a separate htmlDocumentation event always reports
            // false to true, regardless of the text.
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        // Uses the HTML form, so when no rich text is set the caller receives the plain text
        // converted by TextUtils.toHtml.
        return this.getDocumentationText(true);
    }

    public String getDocumentationText(boolean isBig) {
        // Example: with documentation null and plain text "notes", isBig true returns
        // TextUtils.toHtml("notes") and false returns "notes". With any non-null documentation,
        // that text is returned for both flags.
        return this.documentation != null ? this.documentation : (isBig ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain);
    }

    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            // The plain-text change is announced under the "documentation" key, the same key as
            // the rich text, followed by the same htmlDocumentation event.
            fireChange("documentation", (Object) oldDocumentationPlain, (Object) documentationPlain);
            registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    public void setVoices(VoiceList voices, boolean doFire) {
        // Voices follow the same unlink, release, link, re-track and attach sequence as
        // setComments.
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        int indx;
        if (oldVoices != null) {
            if (this.voicesLink != null) {
                ModelNode2[] actionEnd = oldVoices.getElements();
                indx = actionEnd == null ? 0 : actionEnd.length;

                for (int i = 0; i < indx; ++i) {
                    actionEnd[i].removeReferencedBy(this.voicesLink);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] newNodes = voices.getElements();
            indx = newNodes == null ? 0 : newNodes.length;
            // As with comments, an empty voice list does not create a link.
            if (indx > 0 && this.voicesLink == null) {
                this.voicesLink = this.getReferenceProperty("voices");
            }
            for (int i = 0; i < indx; ++i) {
                newNodes[i].addReferencedBy(this.voicesLink);
                ChangeTracker rep = newNodes[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] subscriptionsBigObj = null;
                    try {
                        subscriptionsBigObj = newNodes[i].getModelViewArray();
                        rep.track(newNodes[i], false);
                        newNodes[i].setRepository(rep);
                    } finally {
                        if (subscriptionsBigObj != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptionsBigObj.length; ++j) {
                                newNodes[i].addModelView(subscriptionsBigObj[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, "voices", true);
        } else {
            this.voicesLink = null;
        }
        // ensureVoices passes false, so creating the empty list fires nothing.
        if (doFire) {
            this.commitChange();
            this.fireChange("voices", oldVoices, voices);
            this.registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean load) {
        if (load && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        this.setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    public void setReferences(ReferenceList references, boolean doFire) {
        // References follow the same sequence as setComments, under the "references" key.
        ReferenceList oldReferences = this.references;
        this.references = references;
        int indx;
        if (oldReferences != null) {
            if (this.referencesLink != null) {
                ModelNode2[] actionEnd = oldReferences.getElements();
                indx = actionEnd == null ? 0 : actionEnd.length;

                for (int i = 0; i < indx; ++i) {
                    actionEnd[i].removeReferencedBy(this.referencesLink);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] newNodes = references.getElements();
            indx = newNodes == null ? 0 : newNodes.length;
            if (indx > 0 && this.referencesLink == null) {
                this.referencesLink = this.getReferenceProperty("references");
            }
            for (int i = 0; i < indx; ++i) {
                newNodes[i].addReferencedBy(this.referencesLink);
                ChangeTracker rep = newNodes[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] subscriptionsBigObj = null;
                    try {
                        subscriptionsBigObj = newNodes[i].getModelViewArray();
                        rep.track(newNodes[i], false);
                        newNodes[i].setRepository(rep);
                    } finally {
                        if (subscriptionsBigObj != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptionsBigObj.length; ++j) {
                                newNodes[i].addModelView(subscriptionsBigObj[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every new node has been registered with
            // referencesLink.
            references.attach(this, "references", true);
        } else {
            this.referencesLink = null;
        }
        if (doFire) {
            this.commitChange();
            this.fireChange("references", oldReferences, references);
            this.registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean load) {
        if (load && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    public void setTransitFrom(String transitFrom) {
        // Null-safe comparison as in setQualityReason: only a real change commits and fires.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus pmStatus) {
        // Compared by reference, so assigning the same object does nothing, even if another object
        // would be equal.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            // The change event fires before the back-reference moves, so listeners run while the
            // old element is still registered with pmStatusLink.
            fireChange("pmStatus", oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                // pmStatusLink is non-null here whenever the old value was set through this
                // method, because setting a non-null value creates it.
                oldPmStatus.removeReferencedBy(this.pmStatusLink);
            }
            if (pmStatus != null) {
                // One PmListener is kept for the "pmStatus" key and reused across status values
                // until the status is cleared.
                if (this.pmStatusLink == null) this.pmStatusLink = new PmListener(this, "pmStatus");
                pmStatus.addReferencedBy(this.pmStatusLink);
            } else {
                this.pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same reference check, event order and link handling as setPmStatus, under the
        // "pmDifficulty" key.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyLink);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyLink == null) this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
                pmDifficulty.addReferencedBy(this.pmDifficultyLink);
            } else {
                this.pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        // Same pattern as setPmStatus, under "pmPriority".
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange("pmPriority", oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityLink);
            }
            if (pmPriority != null) {
                if (this.pmPriorityLink == null) this.pmPriorityLink = new PmListener(this, "pmPriority");
                pmPriority.addReferencedBy(this.pmPriorityLink);
            } else {
                this.pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        // Same pattern as setPmStatus, under "pmVersion".
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionLink);
            }
            if (pmVersion != null) {
                if (this.pmVersionLink == null) this.pmVersionLink = new PmListener(this, "pmVersion");
                pmVersion.addReferencedBy(this.pmVersionLink);
            } else {
                this.pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        // Same pattern as setPmStatus, under "pmIteration".
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange("pmIteration", oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationLink);
            }
            if (pmIteration != null) {
                if (this.pmIterationLink == null) this.pmIterationLink = new PmListener(this, "pmIteration");
                pmIteration.addReferencedBy(this.pmIterationLink);
            } else {
                this.pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        // Same pattern as setPmStatus, under "pmPhase".
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange("pmPhase", oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseLink);
            }
            if (pmPhase != null) {
                if (this.pmPhaseLink == null) this.pmPhaseLink = new PmListener(this, "pmPhase");
                pmPhase.addReferencedBy(this.pmPhaseLink);
            } else {
                this.pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same pattern as setPmStatus, under "pmDiscipline".
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineLink);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineLink == null) this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
                pmDiscipline.addReferencedBy(this.pmDisciplineLink);
            } else {
                this.pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Null-safe comparison. A null author set here, for example by a load that finds no
        // pmAuthor, is still written on save, because buildSaveStateInner writes it
        // unconditionally.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Null-safe comparison as for the other strings, then commitChange and the
        // "pmLastModified" event.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange("userID", (Object) oldUserID, (Object) userID);
            registerChange();
            // After the change is registered, ElementIdManager is asked to refresh this element,
            // so every real user ID change reaches the ID manager.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // 0 is the unset value skipped on save. Only a real change commits, fires the int event
        // and registers.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setParameters(ParameterList parameters) {
        this.setParameters(parameters, true);
    }

    public ParameterList getParameters() {
        return this.ensureParameters(true);
    }

    public void setParameters(ParameterList parameters, boolean doFire) {
        // Parameters follow the same sequence as setComments. isLocalOnly checks this list first.
        ParameterList oldParameters = this.parameters;
        this.parameters = parameters;
        int indx;
        if (oldParameters != null) {
            if (this.parametersLink != null) {
                ModelNode2[] actionEnd = oldParameters.getElements();
                indx = actionEnd == null ? 0 : actionEnd.length;

                for (int i = 0; i < indx; ++i) {
                    actionEnd[i].removeReferencedBy(this.parametersLink);
                }
            }
            oldParameters.release();
        }
        if (parameters != null) {
            ModelNode2[] newNodes = parameters.getElements();
            indx = newNodes == null ? 0 : newNodes.length;
            // An empty parameter list leaves parametersLink null if it was null.
            if (indx > 0 && this.parametersLink == null) {
                this.parametersLink = this.getReferenceProperty("parameters");
            }
            for (int i = 0; i < indx; ++i) {
                newNodes[i].addReferencedBy(this.parametersLink);
                ChangeTracker rep = newNodes[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] subscriptionsBigObj = null;
                    try {
                        subscriptionsBigObj = newNodes[i].getModelViewArray();
                        rep.track(newNodes[i], false);
                        newNodes[i].setRepository(rep);
                    } finally {
                        if (subscriptionsBigObj != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptionsBigObj.length; ++j) {
                                newNodes[i].addModelView(subscriptionsBigObj[j]);
                            }
                        }
                    }
                }
            }
            parameters.attach(this, "parameters", true);
        } else {
            this.parametersLink = null;
        }
        if (doFire) {
            this.commitChange();
            this.fireChange("parameters", oldParameters, parameters);
            this.registerChange();
        }
    }

    protected ParameterList ensureParameters(boolean load) {
        // With load true, an unset list is replaced by an empty ParameterList without any change
        // event, which is why getParameters never returns null.
        if (load && parameters == null) {
            setParameters(new ParameterList(), false);
        }
        return this.parameters;
    }
}
