/*
 * Holds a set of descriptive properties for a model element: visibility, stereotypes, tagged
 * values, a quality score and reason, comments, HTML and plain documentation, voices, references,
 * transit ends, seven project-management values, author and timestamps, a user id with its numeric
 * counter, and a mapping string. These are reachable both through typed getters and setters and
 * through name-keyed methods that route a property name to those accessors; any other name falls
 * back to the superclass. The setters record changes through commitChange, fireChange and, in most
 * of them, registerChange. Saving writes only values that differ from their defaults. Loading is
 * split between loadChildren and loadExtras, which feed what they read back through the same
 * setters so change events fire. List and single-node values keep back links from their nodes to
 * this element through listener objects that are created on first need and dropped when the value
 * is cleared.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElementData3 extends ModelElement35
{
    /**
     * Property names used as keys by getProperty, the get/set dispatch methods and the saved
     * element. The methods below compare against identical string literals rather than these
     * constants, so a key has to be changed in both places to stay consistent.
     */
    public static final String VISIBILITY = "visibility";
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
    public static final String MAPPING = "mapping";

    /**
     * Never null after setVisibility, which maps a null argument to UNSPECIFIED; UNSPECIFIED is
     * also the value left out when saving.
     */
    private Visibility visibilityValue = Visibility.UNSPECIFIED;
    /**
     * Created lazily: null means no list yet, and getStereotypes or getOrCreateStereotypes(true)
     * installs an empty one without firing a change.
     */
    private StereotypeList stereotypesValue = null;
    /**
     * Back-link listener passed to addReferencedBy on each stereotype node; built on demand
     * through getReferenceProperty and set to null when the list is cleared.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValuesValue = null;
    /**
     * Listener the tagged-value list is marked as referenced by; setTaggedValues creates it on
     * first use and nulls it when the list is cleared.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: buildSaveStateInner skips it, and the property descriptor uses -1
     * as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentsValue = null;
    private ChangeListener2 commentsListener;
    /**
     * Factories received through onChange for the comments, voices and references lists, handed to
     * the matching ElementCommand in getProperty; each stays null until onChange supplies one.
     */
    private ElementFactory5 commentsHandler;
    /**
     * HTML documentation; null means none, in which case getDocumentationText falls back to
     * documentationPlain.
     */
    private String documentationHtml;
    /**
     * Plain documentation; the empty-string default is omitted when saving, and a missing key on
     * load keeps the current value.
     */
    private String documentationPlain = "";
    private VoiceList voicesValue = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHandler;
    private ReferenceList referencesValue = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHandler;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Author and creation time are taken from DefaultsProvider when the element is constructed.
     * Both are always written on save, and loadChildren overwrites them with null when the saved
     * element lacks those keys.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the unset value, left out when saving.
     */
    private int userIdLastNumericValue = 0;
    private String mapping = null;

    /**
     * Passes the element type to the superclass; every field here starts from its declared
     * default, including the DefaultsProvider author and creation time.
     */
    public ModelElementData3(ElementType context) {
        super(context);
    }

    /**
     * Maps null to UNSPECIFIED. Unlike the other setters it has no equality check, so the change
     * sequence runs even when the value is unchanged.
     */
    public void setVisibility(Visibility visibility) {
        if (null == visibility) {
            visibility = Visibility.UNSPECIFIED;
        }

        Visibility oldVisibility = this.visibilityValue;
        this.visibilityValue = visibility;
        this.commitChange();
        // The event carries the names from getName rather than the Visibility values themselves.
        this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)visibility.getName());
        this.registerChange();
    }

    public Visibility getVisibility() {
        return this.visibilityValue;
    }

    /**
     * Returns a new descriptor object on every call, keyed by property name; a name not matched
     * here goes to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("visibility".equals(name)) {
            // The option strings are the display names offered for visibility, with "Unspecified"
            // as default; setEnumProperty turns a chosen name back into a value through
            // Visibility.fromName.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else if ("stereotypes".equals(name)) {
            // Fetching this descriptor calls getOrCreateStereotypes(true), so merely asking for it
            // installs an empty stereotype list, silently with notify false, if none exists yet.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.getOrCreateStereotypes(true));
        } else if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            // Passes the factory stored by onChange, which is null if onChange has not yet been
            // called for comments.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsHandler);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesHandler);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesHandler);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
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
            // The default author and creation time are re-read from DefaultsProvider each time
            // this descriptor is built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else {
            return "mapping".equals(name) ? new StringProperty(this, "mapping", "Mapping", true, null) : super.getProperty(name);
        }
    }

    /**
     * Returns the cached back-link listener for a list property, creating it on first request:
     * stereotypes get a StereotypeListener, while comments, voices and references get a
     * CollectionListener. Tagged values and the project-management values build their listeners
     * inside their own setters, so those names go to the superclass here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (null == this.stereotypesListener) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesListener;
        } else if ("comments".equals(name)) {
            if (null == this.commentsListener) {
                this.commentsListener = new CollectionListener(this, "comments");
            }

            return this.commentsListener;
        } else if ("voices".equals(name)) {
            if (null == this.voicesListener) {
                this.voicesListener = new CollectionListener(this, "voices");
            }

            return this.voicesListener;
        } else if ("references".equals(name)) {
            if (null == this.referencesListener) {
                this.referencesListener = new CollectionListener(this, "references");
            }

            return this.referencesListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Lets the superclass build the element first, then adds this class's properties one by one.
     * Each is skipped when it holds its default (null, -1, 0, UNSPECIFIED or the empty plain
     * documentation), so a freshly constructed element that loads the saved form gets the same
     * default back from the missing key.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException{
        XmlElement element = super.buildSaveStateInner(context);
        // Visibility is stored as its code widened to int. UNSPECIFIED is omitted, and loadExtras
        // treats the missing key, read as -1, as UNSPECIFIED again.
        if (null == this.visibilityValue || !this.visibilityValue.equals(Visibility.UNSPECIFIED)) {
            this.writeInt(element, "visibility", null == this.visibilityValue ? -1 : (int)this.visibilityValue.code);
        }

        if (null != this.stereotypesValue) {
            // Stereotypes and the project-management values are written with the last flag false,
            // while tagged values, comments, voices and references use true; the loaders pass the
            // same flag values when reading them back.
            this.writeChild(element, context, "stereotypes", this.stereotypesValue, false);
        }

        if (null != this.taggedValuesValue) {
            this.writeChild(element, context, "taggedValues", this.taggedValuesValue, true);
        }

        if (-1 != this.qualityScore) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (null != this.qualityReason) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (null != this.commentsValue) {
            this.writeChild(element, context, "comments", this.commentsValue, true);
        }

        // Both documentation forms are saved, HTML under "documentation" and plain text under
        // "documentation_plain", and each is read back into its own field.
        if (null != this.documentationHtml) {
            this.writeString(element, "documentation", this.documentationHtml);
        }

        if (null == this.documentationPlain || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }

        if (null != this.voicesValue) {
            this.writeChild(element, context, "voices", this.voicesValue, true);
        }

        if (null != this.referencesValue) {
            this.writeChild(element, context, "references", this.referencesValue, true);
        }

        if (null != this.transitFrom) {
            this.writeString(element, "transitFrom", this.transitFrom);
        }

        if (null != this.transitTo) {
            this.writeString(element, "transitTo", this.transitTo);
        }

        if (null != this.pmStatusValue) {
            this.writeChild(element, context, "pmStatus", this.pmStatusValue, false);
        }

        if (null != this.pmDifficultyValue) {
            this.writeChild(element, context, "pmDifficulty", this.pmDifficultyValue, false);
        }

        if (null != this.pmPriorityValue) {
            this.writeChild(element, context, "pmPriority", this.pmPriorityValue, false);
        }

        if (null != this.pmVersionValue) {
            this.writeChild(element, context, "pmVersion", this.pmVersionValue, false);
        }

        if (null != this.pmIterationValue) {
            this.writeChild(element, context, "pmIteration", this.pmIterationValue, false);
        }

        if (null != this.pmPhaseValue) {
            this.writeChild(element, context, "pmPhase", this.pmPhaseValue, false);
        }

        if (null != this.pmDisciplineValue) {
            this.writeChild(element, context, "pmDiscipline", this.pmDisciplineValue, false);
        }

        // Author and creation time are written unconditionally, even when null.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (null != this.pmLastModified) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (null != this.userId) {
            this.writeString(element, "userID", this.userId);
        }

        if (0 != this.userIdLastNumericValue) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (null != this.mapping) {
            this.writeString(element, "mapping", this.mapping);
        }

        return element;
    }

    /**
     * Reads the properties that loadExtras does not handle, after the superclass has loaded its
     * own. Scalar values are read with the current field as default and passed through their
     * setters. A missing key therefore leaves the value as it is, and an equal value fires no
     * change.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when the element holds them; a null result leaves the
        // current list untouched.
        TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, context, "taggedValues", this.taggedValuesValue, true, options);
        if (null != taggedValues) {
            this.setTaggedValues(taggedValues);
        }

        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // For each of the three lists, a missing child yields null and clears the list through the
        // setter. Otherwise a new list is installed first and the read nodes are appended through
        // that list's own add. Example: three saved comment nodes give count 3 and three add
        // calls, in the order readChildren returned them.
        ModelNode2[] commentNodes = this.readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        // count and index are shared by the comments, voices and references loops.
        int count;
        int index;
        if (null == commentNodes) {
            this.setComments((CommentList)null);
        } else {
            count = commentNodes.length;
            this.setComments(new CommentList());

            for(index = 0; index < count; ++index) {
                this.commentsValue.add(commentNodes[index]);
            }
        }

        // HTML documentation is set before the plain text, and each setter fires its own change.
        this.setDocumentation(this.readString(element, "documentation", this.documentationHtml));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        ModelNode2[] voiceNodes = this.readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (null == voiceNodes) {
            this.setVoices((VoiceList)null);
        } else {
            count = voiceNodes.length;
            this.setVoices(new VoiceList());

            for(index = 0; index < count; ++index) {
                this.voicesValue.add(voiceNodes[index]);
            }
        }

        ModelNode2[] referenceNodes = this.readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (null == referenceNodes) {
            this.setReferences((ReferenceList)null);
        } else {
            count = referenceNodes.length;
            this.setReferences(new ReferenceList());

            for(index = 0; index < count; ++index) {
                this.referencesValue.add(referenceNodes[index]);
            }
        }

        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // Unlike the neighbouring reads, author and creation time default to null, so an element
        // saved without those keys ends up with null rather than the constructor's
        // DefaultsProvider values.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
        this.setMapping(this.readString(element, "mapping", this.mapping));
    }

    /**
     * Reads visibility, stereotypes and the seven project-management values after the superclass's
     * extras.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // A saved code is narrowed to char and looked up with Visibility.fromCode. A missing key
        // gives -1, which becomes setVisibility(null) and therefore UNSPECIFIED.
        int visibilityCode = this.readInt(element, "visibility", -1);
        if (-1 == visibilityCode) {
            this.setVisibility((Visibility)null);
        } else {
            this.setVisibility(Visibility.fromCode((char)visibilityCode));
        }

        // Stereotypes follow the same pattern as the lists in loadChildren, but the new list is a
        // StereotypeListImpl bound to this element and is read with the flag false.
        ModelNode2[] stereotypeNodes = this.readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        int count;
        if (null == stereotypeNodes) {
            this.setStereotypes((StereotypeList)null);
        } else {
            count = stereotypeNodes.length;
            this.setStereotypes(new StereotypeListImpl(this));

            for(int index = 0; index < count; ++index) {
                this.stereotypesValue.add(stereotypeNodes[index]);
            }
        }

        // Each project-management value is read with the current value as default and replaces the
        // field only when non-null, so a missing key never clears it.
        PmStatus status = (PmStatus)this.readChild(element, context, "pmStatus", this.pmStatusValue, false, options);
        if (null != status) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(element, context, "pmDifficulty", this.pmDifficultyValue, false, options);
        if (null != difficulty) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(element, context, "pmPriority", this.pmPriorityValue, false, options);
        if (null != priority) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(element, context, "pmVersion", this.pmVersionValue, false, options);
        if (null != version) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(element, context, "pmIteration", this.pmIterationValue, false, options);
        if (null != iteration) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(element, context, "pmPhase", this.pmPhaseValue, false, options);
        if (null != phase) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(element, context, "pmDiscipline", this.pmDisciplineValue, false, options);
        if (null != discipline) {
            this.setPmDiscipline(discipline);
        }
    }


    /**
     * Visibility is the only enum handled here. The name goes through Visibility.fromName, and if
     * that returns null the setter stores UNSPECIFIED; the method then reports true.
     */
    @Override
    public boolean setEnumProperty(String name, String value) {
        if ("visibility".equals(name)) {
            this.setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(name, value);
        }
    }

    /**
     * For visibility this returns the getName text, matching the names the EnumDescriptor offers.
     */
    @Override
    public String getStringProperty(String name) {
        if ("visibility".equals(name)) {
            Visibility visibility = this.getVisibility();
            return null == visibility ? null : visibility.getName();
        } else {
            return super.getStringProperty(name);
        }
    }

    @Override
    public String getPropertyValue(String name) {
        if ("visibility".equals(name)) {
            // Here visibility is rendered with String.valueOf, which uses its toString rather than
            // the getName text that getStringProperty returns.
            return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
        } else if ("qualityScore".equals(name)) {
            // The score is always returned as text, so an unset score reads as "-1".
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            // Documentation is reported as the plain text only, never the HTML form.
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
            return this.getUserId();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        } else {
            return "mapping".equals(name) ? this.getMapping() : super.getPropertyValue(name);
        }
    }

    /**
     * Replaces a whole list from an element reference cast to ElementList3, returning true for the
     * four names. Comments, voices and references turn a null reference into clearing the list,
     * whereas stereotypes are always wrapped in a new StereotypeListImpl bound to this element.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference reference) {
        if ("stereotypes".equals(name)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
            return true;
        } else if ("comments".equals(name)) {
            this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
            return true;
        } else {
            return super.setCollectionProperty(name, reference);
        }
    }

    /**
     * Goes through the public getters, which create empty lists on demand, so these names never
     * yield null here.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return this.getStereotypes();
        } else if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * Routes single-node properties to their setters with an unchecked cast; a node of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)node);
            return true;
        } else if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)node);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)node);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)node);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)node);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)node);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)node);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)node);
            return true;
        } else {
            return super.setElementProperty(name, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else if ("pmStatus".equals(name)) {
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
        } else {
            return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
        }
    }

    /**
     * For tagged values, adding is the same as setting: the node replaces the current list rather
     * than joining it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        if ("taggedValues".equals(name)) {
            this.setTaggedValues((TaggedValueList)node);
            return true;
        } else {
            return super.addElementProperty(name, node);
        }
    }

    /**
     * Tagged values are the only element reference resolved here; all other names go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(name);
        }
    }

    /**
     * Reports true as soon as any reference, voice or comment node, or the tagged-value list
     * itself, is owned by a diagram, checked in that order. Only when none is does it defer to the
     * superclass. Lists that were never created are skipped rather than created.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (null != this.referencesValue) {
            // The raw iterator yields plain objects, so each entry is cast to ModelElement35 to
            // reach isOwnedByDiagram.
            iterator = this.referencesValue.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (null != this.voicesValue) {
            iterator = this.voicesValue.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (null != this.commentsValue) {
            iterator = this.commentsValue.iterator();

            while(iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (null != this.taggedValuesValue && this.taggedValuesValue.isOwnedByDiagram()) {
            return true;
        } else {
            return super.isLocalOnly();
        }
    }

    /**
     * Handles the two int properties; any value, negatives included, is passed to the setter as
     * is.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(value);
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
            return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntProperty(name);
        }
    }

    /**
     * String writes for documentation go to the plain field; the HTML field is written through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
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
            this.setUserId(value);
            return true;
        } else if ("mapping".equals(name)) {
            this.setMapping(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Adding a list replaces the whole list, exactly as setCollectionProperty does. Stereotypes
     * are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference reference) {
        if ("comments".equals(name)) {
            this.setComments(reference == null ? null : new CommentList((ElementList3)reference));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
            return true;
        } else {
            return super.addCollectionProperty(name, reference);
        }
    }

    /**
     * Covers comments, voices and references; stereotypes are not among them and go to the
     * superclass.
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
     * Stores the element factory for a list so the next getProperty call for that name can pass it
     * to its ElementCommand; a later call replaces the earlier factory.
     */
    @Override
    public void onChange(String name, ElementFactory5 handler) {
        if ("comments".equals(name)) {
            this.commentsHandler = handler;
        } else if ("voices".equals(name)) {
            this.voicesHandler = handler;
        } else if ("references".equals(name)) {
            this.referencesHandler = handler;
        } else {
            super.onChange(name, handler);
        }

    }

    /**
     * The HTML counterpart of setStringProperty for documentation.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * The flag is passed to getDocumentationText as convertPlain, so true always yields HTML,
     * converting the plain text when no HTML exists.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if ("documentation".equals(name)) {
            return this.getDocumentationText(flag);
        } else {
            return super.getStringPropertyFlag(name, flag);
        }
    }

    /**
     * Replaces the stereotype list and fires a change.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        this.setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null, because an empty list is created on the first call.
     */
    public StereotypeList getStereotypes() {
        return this.getOrCreateStereotypes(true);
    }

    /**
     * Swaps the field first, then detaches the listener from every node of the old list and
     * releases that list, then links each node of the new list back to this element and attaches
     * the list under "stereotypes". Example: replacing a two-node list with a three-node one makes
     * two removeReferencedBy calls, one release and three addReferencedBy calls. Passing null
     * drops the listener, and notify false skips the change events, as lazy creation does.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypesValue;
        this.stereotypesValue = stereotypes;
        int oldCount;
        if (null != oldStereotypes) {
            if (null != this.stereotypesListener) {
                // Stereotype lists expose their nodes through toArray, while the other lists use
                // getElements; a null array counts as zero nodes.
                ModelNode2[] oldNodes = oldStereotypes.toArray();
                oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < oldCount; ++index) {
                    oldNodes[index].removeReferencedBy(this.stereotypesListener);
                }
            }

            oldStereotypes.release();
        }

        int count;
        if (null != stereotypes) {
            ModelNode2[] nodes = stereotypes.toArray();
            count = nodes == null ? 0 : nodes.length;
            // The listener is only created when there is at least one node to link, so an empty
            // list leaves it as it was.
            if (0 < count && null == this.stereotypesListener) {
                this.stereotypesListener = this.getReferenceProperty("stereotypes");
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.stereotypesListener);
            }

            // Unlike comments, voices and references, the stereotype list is attached with the
            // flag false.
            stereotypes.attach(this, "stereotypes", false);
        } else {
            this.stereotypesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", oldStereotypes, stereotypes);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; with true it installs an empty StereotypeListImpl
     * without firing a change.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && null == this.stereotypesValue) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypesValue;
    }

    /**
     * Compares by identity, so passing the same list again does nothing. Unlike the list setters,
     * the change events fire before the back link moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValuesValue != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValuesValue;
            this.taggedValuesValue = taggedValues;
            this.commitChange();
            this.fireChange("taggedValues", oldTaggedValues, taggedValues);
            this.registerChange();
            if (null != oldTaggedValues) {
                // The old list loses the link before the new one gains it, and both use the same
                // cached listener.
                oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
            }

            if (null != taggedValues) {
                if (null == this.taggedValuesListener) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }

                taggedValues.addReferencedBy(this.taggedValuesListener);
                // When the incoming list already carries a change tracker, the list is tracked by
                // it again and the tracker is set back on the list.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (null != tracker) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                this.taggedValuesListener = null;
            }

        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValuesValue;
    }

    /**
     * Only a different score fires a change; -1 is stored like any other value and means unset
     * only to the save code.
     */
    public void setQualityScore(int score) {
        if (this.qualityScore != score) {
            int oldScore = this.qualityScore;
            this.qualityScore = score;
            this.commitChange();
            this.fireChange("qualityScore", oldScore, score);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Null-safe equality: the identity test covers two nulls or the same string, and equals
     * handles the rest. So null to "x", "x" to null and "x" to "y" all count as changes, while "x"
     * to an equal "x" does not. The String setters below use the same test.
     */
    public void setQualityReason(String reason) {
        if (this.qualityReason != reason && (null == this.qualityReason || !this.qualityReason.equals(reason))) {
            String oldReason = this.qualityReason;
            this.qualityReason = reason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldReason, (Object)reason);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList comments) {
        this.setComments(comments, true);
    }

    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    /**
     * Same steps as setStereotypes with a notify flag, but nodes come from getElements, each node
     * that has a change tracker is tracked again with its model views kept, and the list is
     * attached with the flag true.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = this.commentsValue;
        this.commentsValue = comments;
        int count;
        if (null != oldComments) {
            if (null != this.commentsListener) {
                ModelNode2[] oldNodes = oldComments.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < count; ++index) {
                    oldNodes[index].removeReferencedBy(this.commentsListener);
                }
            }

            oldComments.release();
        }

        if (null != comments) {
            ModelNode2[] nodes = comments.getElements();
            count = nodes == null ? 0 : nodes.length;
            if (0 < count && null == this.commentsListener) {
                this.commentsListener = this.getReferenceProperty("comments");
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.commentsListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (null != tracker) {
                    // keep the node's subscriptions across re-tracking
                    Subscription[] subscriptions = null;
                    // The views are captured inside try, so the finally block restores them even
                    // if track or setChangeTracker throws; if getModelViewArray returns null,
                    // nothing is cleared or restored.
                    try {
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (null != subscriptions) {
                            // Clears whatever views the node has now and re-adds the captured ones
                            // in their original order.
                            nodes[index].clearViewsNoCheck();

                            for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            comments.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldComments, comments);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; otherwise an empty CommentList is installed without
     * firing a change.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && null == this.commentsValue) {
            this.setComments(new CommentList(), false);
        }

        return this.commentsValue;
    }

    /**
     * Sets the HTML text. It fires under the same "documentation" name as setDocumentationPlain,
     * followed by an "htmlDocumentation" boolean event from false to true, so listeners cannot
     * tell the two setters apart by property name alone.
     */
    public void setDocumentation(String documentation) {
        if (this.documentationHtml != documentation && (null == this.documentationHtml || !this.documentationHtml.equals(documentation))) {
            String oldDocumentation = this.documentationHtml;
            this.documentationHtml = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always the HTML form: the stored HTML, or else the plain text converted.
     */
    public String getDocumentation() {
        return this.getDocumentationText(true);
    }

    /**
     * Example: with HTML null and plain "a", true gives TextUtils.toHtml("a") and false gives "a";
     * once HTML is set, both give the stored HTML unchanged.
     */
    public String getDocumentationText(boolean convertPlain) {
        if (null != this.documentationHtml) {
            return this.documentationHtml;
        } else {
            return convertPlain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Setting the plain text does not clear the HTML field, so getDocumentationText keeps
     * returning the HTML while that field is non-null. This setter fires the same two events as
     * setDocumentation.
     */
    public void setDocumentationPlain(String documentation) {
        if (this.documentationPlain != documentation && (null == this.documentationPlain || !this.documentationPlain.equals(documentation))) {
            String oldDocumentation = this.documentationPlain;
            this.documentationPlain = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Replaces the voice list and fires a change.
     */
    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments: detach and release the old list, link each new node and track it
     * again while keeping its model views, attach under "voices" with the flag true, then fire the
     * change if notify is set.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = this.voicesValue;
        this.voicesValue = voices;
        int count;
        if (null != oldVoices) {
            if (null != this.voicesListener) {
                ModelNode2[] oldNodes = oldVoices.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < count; ++index) {
                    oldNodes[index].removeReferencedBy(this.voicesListener);
                }
            }

            oldVoices.release();
        }

        if (null != voices) {
            ModelNode2[] nodes = voices.getElements();
            count = nodes == null ? 0 : nodes.length;
            if (0 < count && null == this.voicesListener) {
                this.voicesListener = this.getReferenceProperty("voices");
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (null != tracker) {
                    // keep the node's subscriptions across re-tracking
                    Subscription[] subscriptions = null;
                    try {
                        // Views captured inside try are restored in finally even if re-tracking
                        // throws.
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (null != subscriptions) {
                            nodes[index].clearViewsNoCheck();

                            for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            voices.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldVoices, voices);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; otherwise an empty VoiceList is installed without
     * firing a change.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && null == this.voicesValue) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voicesValue;
    }

    /**
     * Replaces the reference list and fires a change.
     */
    public void setReferences(ReferenceList references) {
        this.setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, attaching the new list under "references" with the
     * flag true.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = this.referencesValue;
        this.referencesValue = references;
        int count;
        if (null != oldReferences) {
            if (null != this.referencesListener) {
                ModelNode2[] oldNodes = oldReferences.getElements();
                count = oldNodes == null ? 0 : oldNodes.length;

                for(int index = 0; index < count; ++index) {
                    oldNodes[index].removeReferencedBy(this.referencesListener);
                }
            }

            oldReferences.release();
        }

        if (null != references) {
            ModelNode2[] nodes = references.getElements();
            count = nodes == null ? 0 : nodes.length;
            if (0 < count && null == this.referencesListener) {
                this.referencesListener = this.getReferenceProperty("references");
            }

            for(int index = 0; index < count; ++index) {
                nodes[index].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = nodes[index].getChangeTracker();
                if (null != tracker) {
                    // keep the node's subscriptions across re-tracking
                    Subscription[] subscriptions = null;
                    try {
                        // As in the other list setters, views captured here are put back in
                        // finally even if re-tracking throws.
                        subscriptions = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setChangeTracker(tracker);
                    } finally {
                        if (null != subscriptions) {
                            nodes[index].clearViewsNoCheck();

                            for(int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; ++subscriptionIndex) {
                                nodes[index].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }

                    }
                }
            }

            references.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldReferences, references);
            this.registerChange();
        }

    }

    /**
     * With create false this may return null; otherwise an empty ReferenceList is installed
     * without firing a change.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && null == this.referencesValue) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.referencesValue;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason; null is the unset value skipped on
     * save.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (null == this.transitFrom || !this.transitFrom.equals(value))) {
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
        if (this.transitTo != value && (null == this.transitTo || !this.transitTo.equals(value))) {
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
     * Compares by identity. The change events fire first; then the back link moves from the old
     * value to the new one through a PmListener created on first use, and clearing the value drops
     * the listener.
     */
    public void setPmStatus(PmStatus status) {
        if (this.pmStatusValue != status) {
            PmStatus oldStatus = this.pmStatusValue;
            this.pmStatusValue = status;
            this.commitChange();
            this.fireChange("pmStatus", oldStatus, status);
            this.registerChange();
            if (null != oldStatus) {
                oldStatus.removeReferencedBy(this.pmStatusListener);
            }

            if (null != status) {
                if (null == this.pmStatusListener) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                status.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }

        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatusValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmDifficulty".
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficultyValue != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficultyValue;
            this.pmDifficultyValue = difficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", oldDifficulty, difficulty);
            this.registerChange();
            if (null != oldDifficulty) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }

            if (null != difficulty) {
                if (null == this.pmDifficultyListener) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                difficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }

        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficultyValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmPriority".
     */
    public void setPmPriority(PmPriority priority) {
        if (this.pmPriorityValue != priority) {
            PmPriority oldPriority = this.pmPriorityValue;
            this.pmPriorityValue = priority;
            this.commitChange();
            this.fireChange("pmPriority", oldPriority, priority);
            this.registerChange();
            if (null != oldPriority) {
                oldPriority.removeReferencedBy(this.pmPriorityListener);
            }

            if (null != priority) {
                if (null == this.pmPriorityListener) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                priority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }

        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriorityValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmVersion".
     */
    public void setPmVersion(PmVersion version) {
        if (this.pmVersionValue != version) {
            PmVersion oldVersion = this.pmVersionValue;
            this.pmVersionValue = version;
            this.commitChange();
            this.fireChange("pmVersion", oldVersion, version);
            this.registerChange();
            if (null != oldVersion) {
                oldVersion.removeReferencedBy(this.pmVersionListener);
            }

            if (null != version) {
                if (null == this.pmVersionListener) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                version.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }

        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersionValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmIteration".
     */
    public void setPmIteration(PmIteration iteration) {
        if (this.pmIterationValue != iteration) {
            PmIteration oldIteration = this.pmIterationValue;
            this.pmIterationValue = iteration;
            this.commitChange();
            this.fireChange("pmIteration", oldIteration, iteration);
            this.registerChange();
            if (null != oldIteration) {
                oldIteration.removeReferencedBy(this.pmIterationListener);
            }

            if (null != iteration) {
                if (null == this.pmIterationListener) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                iteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }

        }
    }

    public PmIteration getPmIteration() {
        return this.pmIterationValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmPhase".
     */
    public void setPmPhase(PmPhase phase) {
        if (this.pmPhaseValue != phase) {
            PmPhase oldPhase = this.pmPhaseValue;
            this.pmPhaseValue = phase;
            this.commitChange();
            this.fireChange("pmPhase", oldPhase, phase);
            this.registerChange();
            if (null != oldPhase) {
                oldPhase.removeReferencedBy(this.pmPhaseListener);
            }

            if (null != phase) {
                if (null == this.pmPhaseListener) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                phase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }

        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhaseValue;
    }

    /**
     * Same identity check, event order and PmListener handling as setPmStatus, under the name
     * "pmDiscipline".
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDisciplineValue != discipline) {
            PmDiscipline oldDiscipline = this.pmDisciplineValue;
            this.pmDisciplineValue = discipline;
            this.commitChange();
            this.fireChange("pmDiscipline", oldDiscipline, discipline);
            this.registerChange();
            if (null != oldDiscipline) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }

            if (null != discipline) {
                if (null == this.pmDisciplineListener) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                discipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }

        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDisciplineValue;
    }

    /**
     * Accepts null; loadChildren passes null here when the saved element has no author key.
     */
    public void setPmAuthor(String author) {
        if (this.pmAuthor != author && (null == this.pmAuthor || !this.pmAuthor.equals(author))) {
            String oldAuthor = this.pmAuthor;
            this.pmAuthor = author;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldAuthor, (Object)author);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Accepts null; loadChildren passes null here when the saved element has no creation-time key.
     */
    public void setPmCreateDateTime(String dateTime) {
        if (this.pmCreateDateTime != dateTime && (null == this.pmCreateDateTime || !this.pmCreateDateTime.equals(dateTime))) {
            String oldDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = dateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldDateTime, (Object)dateTime);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Unlike the other String setters, it calls commitChange and fireChange but not
     * registerChange.
     */
    public void setPmLastModified(String lastModified) {
        if (this.pmLastModified != lastModified && (null == this.pmLastModified || !this.pmLastModified.equals(lastModified))) {
            String oldLastModified = this.pmLastModified;
            this.pmLastModified = lastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldLastModified, (Object)lastModified);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change events, this element is passed to ElementIdManager.updateCurrentUserId; an
     * equal id skips that call as well.
     */
    public void setUserId(String id) {
        if (this.userId != id && (null == this.userId || !this.userId.equals(id))) {
            String oldId = this.userId;
            this.userId = id;
            this.commitChange();
            this.fireChange("userID", (Object)oldId, (Object)id);
            this.registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Only a different value fires a change; 0 is the unset value skipped on save.
     */
    public void setUserIdLastNumericValue(int value) {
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

    /**
     * Same null-safe comparison as the other String setters; null is the unset value skipped on
     * save.
     */
    public void setMapping(String value) {
        if (this.mapping != value && (null == this.mapping || !this.mapping.equals(value))) {
            String oldValue = this.mapping;
            this.mapping = value;
            this.commitChange();
            this.fireChange("mapping", (Object)oldValue, (Object)value);
            this.registerChange();
        }

    }

    public String getMapping() {
        return this.mapping;
    }
}
