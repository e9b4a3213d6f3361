/*
 * Adds a set of optional modelling attributes to a base model element: visibility, a stereotype
 * list, tagged values, a quality score and reason, comments, rich and plain documentation, voices,
 * references, transit markers, seven project-management child elements, author and timestamps, a
 * user ID with a numeric counter, an extension point and a condition. Each setter calls
 * commitChange, fireChange and registerChange in that order, and most setters first skip unchanged
 * values. Setters for child elements also move a "referenced by" link from the old child to the
 * new one. The generic property methods dispatch on the property name, handle the names this class
 * owns and pass every other name to the superclass. buildSaveStateInner writes mostly non-default
 * values, and loadChildren and loadExtras read them back through the same public setters, so
 * loading also fires change notifications.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ExtendedModelElement2 extends ModelElement35 {
    /**
     * Property names that the dispatch methods and the save and load code use as keys. The method
     * bodies below repeat these strings as literals instead of referring to the constants, so
     * renaming a constant does not change any key. The plain documentation text is saved under
     * "documentation_plain", which has no constant here.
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
    public static final String EXTENSION_POINT = "extensionPoint";
    public static final String CONDITION = "condition";
    /**
     * Never null: the constructor sets UNSPECIFIED, and setVisibility, the only other writer, maps
     * null to UNSPECIFIED.
     */
    private Visibility visibility;
    private StereotypeList stereotypes;
    /**
     * Shared link object that every current stereotype holds through addReferencedBy. It is
     * created lazily and set back to null when the stereotype list itself becomes null.
     */
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 means unset. The property descriptor uses the same default, and buildSaveStateInner skips
     * the value while it is -1.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsLink;
    /**
     * Procedure stored by onChange and handed to the comments ElementCommand descriptor in
     * getProperty. It stays null until onChange is called for "comments"; the voices and
     * references listeners below work the same way.
     */
    private ElementFactory5 commentsListener;
    /**
     * Rich documentation text. When set, getDocumentation returns it unchanged and ignores
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation text, used as the fallback in getDocumentation. It starts as an empty
     * string and is saved only when it is not empty.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesListener;
    private ReferenceList references;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesListener;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineLink;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * 0 means unset, so it is saved only when non-zero.
     */
    private int userIDLastNumericValue;
    /**
     * Child element that the constructor always creates. isLocalOnly and setRepository consult it
     * alongside the other owned children.
     */
    private ExtensionPointElement extensionPoint;
    private ChangeListener2 extensionPointLink;
    private String condition;

    /**
     * Sets every attribute to its unset value, except author and creation time, which come from
     * DefaultsProvider. It then creates an ExtensionPoint element through the ElementType
     * registry. That element is assigned through setExtensionPoint, not directly, so it gets its
     * reference link and change notification just like a later assignment.
     */
    public ExtendedModelElement2(ElementType context) {
        super(context);
        this.visibility = Visibility.UNSPECIFIED;
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // The author and creation-time defaults are read when the element is constructed.
        // buildSaveStateInner writes both fields unconditionally, so these defaults reach the
        // saved state.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.extensionPoint = null;
        this.condition = null;
        // ElementType.forName("ExtensionPoint").newModelElement() must produce an
        // ExtensionPointElement, or this cast throws during construction.
        setExtensionPoint((ExtensionPointElement) ElementType.forName("ExtensionPoint").newModelElement());
    }

    /**
     * Unlike most setters in this class, this one has no equality check, so it commits and fires
     * even when the value does not change. Replacing null with UNSPECIFIED first keeps the getName
     * calls below from receiving null.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }

        Visibility oldVisibility = this.visibility;
        this.visibility = value;
        this.commitChange();
        // Listeners receive the visibility names, not the enum values.
        this.fireChange("visibility", (Object)oldVisibility.getName(), (Object)value.getName());
        this.registerChange();
    }

    public Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * Builds a new descriptor object on each call, so two calls for the same name return different
     * instances. Names not handled here fall through to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if ("visibility".equals(propertyName)) {
            // The default "Unspecified" matches the value the constructor and setVisibility use in
            // place of null.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        } else if ("stereotypes".equals(propertyName)) {
            // Passing ensureStereotypes(true) means that asking for this descriptor creates an
            // empty stereotype list if there is none yet. That creation happens silently, without
            // a change notification.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        } else if ("taggedValues".equals(propertyName)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(propertyName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(propertyName)) {
            // Hands over whatever procedure onChange stored for comments, which is null if
            // onChange was never called for this name.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsListener);
        } else if ("documentation".equals(propertyName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(propertyName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesListener);
        } else if ("references".equals(propertyName)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesListener);
        } else if ("transitFrom".equals(propertyName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(propertyName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(propertyName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(propertyName)) {
            // The default author is read from DefaultsProvider again on every call, so the
            // descriptor reflects the current default, not the one captured at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(propertyName)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(propertyName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(propertyName)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(propertyName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("extensionPoint".equals(propertyName)) {
            // The extension point uses the same descriptor class as tagged values, with its fourth
            // argument false where taggedValues passes true.
            return new TaggedValuesDescriptor(this, "extensionPoint", "Extension Point", false, new String[]{"ExtensionPoint"}, false);
        } else {
            // Any name not matched by the chain above, including names the subclass does not know,
            // ends up at super.getProperty.
            return "condition".equals(propertyName) ? new StringProperty(this, "condition", "Condition", true, (String)null) : super.getProperty(propertyName);
        }
    }

    /**
     * Creates each link once and caches it in its field. Caching means the same object is later
     * passed to both addReferencedBy and removeReferencedBy. Only the four list-valued properties
     * are handled here; taggedValues, the PM children and extensionPoint build their links inside
     * their own setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if ("stereotypes".equals(propertyName)) {
            if (this.stereotypesLink == null) {
                this.stereotypesLink = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesLink;
        } else if ("comments".equals(propertyName)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, "comments");
            }

            return this.commentsLink;
        } else if ("voices".equals(propertyName)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, "voices");
            }

            return this.voicesLink;
        } else if ("references".equals(propertyName)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, "references");
            }

            return this.referencesLink;
        } else {
            return super.getReferenceProperty(propertyName);
        }
    }

    /**
     * Adds this class's attributes to the superclass state. Most are written only when they differ
     * from their unset value, so a new element adds few entries. The load methods often pass the
     * current field as the default, so an omitted scalar usually leaves the field as it is.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement stateElement = super.buildSaveStateInner(context);
        // Visibility is stored as its code character widened to int, and loadExtras casts it back
        // to char. UNSPECIFIED is not written, and loadExtras turns an absent entry, read as -1,
        // back into UNSPECIFIED.
        if (this.visibility == null || !this.visibility.equals(Visibility.UNSPECIFIED)) {
            this.writeInt(stateElement, "visibility", this.visibility == null ? -1 : (int)this.visibility.code);
        }

        if (this.stereotypes != null) {
            // Stereotypes and the PM children are written with the last flag false and read in
            // loadExtras with false. The owned lists, tagged values and extension point use true
            // and are read in loadChildren with true.
            this.writeChild(stateElement, context, "stereotypes", this.stereotypes, false);
        }

        if (this.taggedValues != null) {
            this.writeChild(stateElement, context, "taggedValues", this.taggedValues, true);
        }

        if (this.qualityScore != -1) {
            this.writeInt(stateElement, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(stateElement, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            this.writeChild(stateElement, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(stateElement, "documentation", this.documentation);
        }

        // Written when the plain text is null or non-empty. The constructor's empty string is
        // therefore left out, and reading it back with the current field as the default keeps it
        // empty.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(stateElement, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(stateElement, context, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(stateElement, context, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(stateElement, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(stateElement, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            this.writeChild(stateElement, context, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(stateElement, context, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(stateElement, context, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(stateElement, context, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(stateElement, context, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(stateElement, context, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(stateElement, context, "pmDiscipline", this.pmDiscipline, false);
        }

        // Author and creation time are always written. loadChildren reads both with a null default
        // instead of the current field, so an entry missing from the saved state would set the
        // field to null.
        this.writeString(stateElement, "pmAuthor", this.pmAuthor);
        this.writeString(stateElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(stateElement, "pmLastModified", this.pmLastModified);
        }

        if (this.userID != null) {
            this.writeString(stateElement, "userID", this.userID);
        }

        // The int counter follows the same rule as qualityScore, with 0 as the unset value.
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(stateElement, "userIDLastNumericValue", this.userIDLastNumericValue);
        }

        // The constructor always creates an extension point, so in practice this entry is written
        // unless something set it to null.
        if (this.extensionPoint != null) {
            this.writeChild(stateElement, context, "extensionPoint", this.extensionPoint, true);
        }

        if (this.condition != null) {
            this.writeString(stateElement, "condition", this.condition);
        }

        return stateElement;
    }

    /**
     * Reads back the entries that buildSaveStateInner wrote with the owned flag true, plus the
     * plain scalar values. Every value goes through its public setter, so loading fires the usual
     * change notifications and sets up the reference links.
     */
    @Override
    protected void loadChildren(XmlElement stateElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(stateElement, context, options);
        // The current tagged-value list is the default, so a missing child yields the existing
        // list. setTaggedValues then ignores it because of its identity check.
        TaggedValueList newTaggedValues = (TaggedValueList)this.readChild(stateElement, context, "taggedValues", this.taggedValues, true, options);
        if (newTaggedValues != null) {
            this.setTaggedValues(newTaggedValues);
        }

        this.setQualityScore(this.readInt(stateElement, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(stateElement, "qualityReason", this.qualityReason));
        // Lists are read with a null default. A missing entry clears the list through
        // setComments(null). A present entry creates an empty CommentList and hands it to
        // setComments, which sees no items yet, so the loop below adds them only after the list is
        // attached to this element.
        ModelNode2[] newComments = this.readChildren(stateElement, context, "comments", (ModelNode2[])null, true, options);
        int num;
        int i;
        if (newComments == null) {
            this.setComments((CommentList)null);
        } else {
            num = newComments.length;
            this.setComments(new CommentList());

            for(i = 0; i < num; ++i) {
                // Adds to this.comments, the list just installed by setComments, not to a local
                // copy.
                this.comments.add(newComments[i]);
            }
        }

        // Both documentation forms use their current value as the default, so a missing entry
        // leaves that form unchanged.
        this.setDocumentation(this.readString(stateElement, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(stateElement, "documentation_plain", this.documentationPlain));
        ModelNode2[] newVoices = this.readChildren(stateElement, context, "voices", (ModelNode2[])null, true, options);
        if (newVoices == null) {
            this.setVoices((VoiceList)null);
        } else {
            num = newVoices.length;
            this.setVoices(new VoiceList());

            for(i = 0; i < num; ++i) {
                this.voices.add(newVoices[i]);
            }
        }

        ModelNode2[] newReferences = this.readChildren(stateElement, context, "references", (ModelNode2[])null, true, options);
        if (newReferences == null) {
            this.setReferences((ReferenceList)null);
        } else {
            num = newReferences.length;
            this.setReferences(new ReferenceList());

            for(i = 0; i < num; ++i) {
                this.references.add(newReferences[i]);
            }
        }

        this.setTransitFrom(this.readString(stateElement, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(stateElement, "transitTo", this.transitTo));
        // Unlike the neighbouring strings, author and creation time default to null, so a missing
        // entry clears them.
        this.setPmAuthor(this.readString(stateElement, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(stateElement, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(stateElement, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(stateElement, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(stateElement, "userIDLastNumericValue", this.userIDLastNumericValue));
        // A missing extension point returns the current one as the default, and setExtensionPoint
        // ignores it because of its identity check, so the element created by the constructor
        // stays.
        ExtensionPointElement newExtensionPoint = (ExtensionPointElement)this.readChild(stateElement, context, "extensionPoint", this.extensionPoint, true, options);
        if (newExtensionPoint != null) {
            this.setExtensionPoint(newExtensionPoint);
        }

        this.setCondition(this.readString(stateElement, "condition", this.condition));
    }

    /**
     * Reads visibility, stereotypes and the PM children, which are the entries buildSaveStateInner
     * wrote with the owned flag false. When this runs relative to loadChildren is decided by the
     * superclass.
     */
    @Override
    protected void loadExtras(XmlElement stateElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(stateElement, context, options);
        // -1 marks an absent entry. Any other int is narrowed back to the char code that
        // buildSaveStateInner widened. For example, a code character stored as its int value maps
        // back to the same character here.
        int newVisibility = this.readInt(stateElement, "visibility", -1);
        if (newVisibility == -1) {
            this.setVisibility((Visibility)null);
        } else {
            this.setVisibility(Visibility.fromCode((char)newVisibility));
        }

        // Uses a null default and a flag of false, matching how stereotypes were written. A
        // missing entry calls setStereotypes(null), which also drops stereotypesLink.
        ModelNode2[] newStereotypes = this.readChildren(stateElement, context, "stereotypes", (ModelNode2[])null, false, options);
        int num;
        int i;
        if (newStereotypes == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            num = newStereotypes.length;
            // The new list is bound to this element at construction, then filled after
            // setStereotypes has attached it. setStereotypes therefore links no items itself.
            this.setStereotypes(new StereotypeListImpl(this));

            for(i = 0; i < num; ++i) {
                this.stereotypes.add(newStereotypes[i]);
            }
        }

        // Each PM child uses its current value as the default, so a missing entry keeps the
        // existing child and the setter's identity check makes the call a no-op.
        PmStatus newPmStatus = (PmStatus)this.readChild(stateElement, context, "pmStatus", this.pmStatus, false, options);
        if (newPmStatus != null) {
            this.setPmStatus(newPmStatus);
        }

        PmDifficulty newPmDifficulty = (PmDifficulty)this.readChild(stateElement, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            this.setPmDifficulty(newPmDifficulty);
        }

        PmPriority newPmPriority = (PmPriority)this.readChild(stateElement, context, "pmPriority", this.pmPriority, false, options);
        if (newPmPriority != null) {
            this.setPmPriority(newPmPriority);
        }

        PmVersion newPmVersion = (PmVersion)this.readChild(stateElement, context, "pmVersion", this.pmVersion, false, options);
        if (newPmVersion != null) {
            this.setPmVersion(newPmVersion);
        }

        PmIteration newPmIteration = (PmIteration)this.readChild(stateElement, context, "pmIteration", this.pmIteration, false, options);
        if (newPmIteration != null) {
            this.setPmIteration(newPmIteration);
        }

        PmPhase newPmPhase = (PmPhase)this.readChild(stateElement, context, "pmPhase", this.pmPhase, false, options);
        if (newPmPhase != null) {
            this.setPmPhase(newPmPhase);
        }

        PmDiscipline newPmDiscipline = (PmDiscipline)this.readChild(stateElement, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            this.setPmDiscipline(newPmDiscipline);
        }

    }

    /**
     * Visibility is the only enum property this class handles. The incoming text is converted by
     * Visibility.fromName and passes through setVisibility's null handling.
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
     * Returns the visibility name, the same text used in fireChange.
     */
    @Override
    public String getStringProperty(String propertyName) {
        if ("visibility".equals(propertyName)) {
            Visibility value = this.getVisibility();
            return value == null ? null : value.getName();
        } else {
            return super.getStringProperty(propertyName);
        }
    }

    /**
     * Returns a text form for each scalar property. For "documentation" it returns the plain text,
     * not the rich text. Integers become decimal strings, so an unset quality score gives "-1" and
     * an unset counter gives "0".
     */
    @Override
    public String getPropertyValue(String propertyName) {
        if ("visibility".equals(propertyName)) {
            // Uses String.valueOf, which calls the enum's toString, while getStringProperty
            // returns getName.
            return this.getVisibility() == null ? null : String.valueOf(this.getVisibility());
        } else if ("qualityScore".equals(propertyName)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(propertyName)) {
            return this.getQualityReason();
        } else if ("documentation".equals(propertyName)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(propertyName)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(propertyName)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(propertyName)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(propertyName)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(propertyName)) {
            return this.getPmLastModified();
        } else if ("userID".equals(propertyName)) {
            return this.getUserID();
        } else if ("userIDLastNumericValue".equals(propertyName)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        } else {
            return "condition".equals(propertyName) ? this.getCondition() : super.getPropertyValue(propertyName);
        }
    }

    /**
     * For comments, voices and references, a null value clears the list, and any other value is
     * cast to ElementList3 and wrapped in a new list of the matching type. Stereotypes are always
     * wrapped in a new StereotypeListImpl bound to this element.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if ("stereotypes".equals(propertyName)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if ("comments".equals(propertyName)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(propertyName)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(propertyName)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(propertyName, value);
        }
    }

    /**
     * The getters called here create an empty list when none exists, so these four names never
     * return null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if ("stereotypes".equals(propertyName)) {
            return this.getStereotypes();
        } else if ("comments".equals(propertyName)) {
            return this.getComments();
        } else if ("voices".equals(propertyName)) {
            return this.getVoices();
        } else {
            return "references".equals(propertyName) ? this.getReferences() : super.getCollectionProperty(propertyName);
        }
    }

    /**
     * Each value is cast to the type of its slot, so a value of the wrong type throws
     * ClassCastException before anything changes.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if ("taggedValues".equals(propertyName)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else if ("pmStatus".equals(propertyName)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(propertyName)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(propertyName)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(propertyName)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(propertyName)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(propertyName)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(propertyName)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if ("extensionPoint".equals(propertyName)) {
            this.setExtensionPoint((ExtensionPointElement)value);
            return true;
        } else {
            return super.setElementProperty(propertyName, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if ("taggedValues".equals(propertyName)) {
            return this.getTaggedValues();
        } else if ("pmStatus".equals(propertyName)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(propertyName)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(propertyName)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(propertyName)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(propertyName)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(propertyName)) {
            return this.getPmPhase();
        } else if ("pmDiscipline".equals(propertyName)) {
            return this.getPmDiscipline();
        } else {
            return "extensionPoint".equals(propertyName) ? this.getExtensionPoint() : super.getElementProperty(propertyName);
        }
    }

    /**
     * Both names hold a single element, so adding one replaces the current element instead of
     * appending.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if ("taggedValues".equals(propertyName)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else if ("extensionPoint".equals(propertyName)) {
            this.setExtensionPoint((ExtensionPointElement)value);
            return true;
        } else {
            return super.addElementProperty(propertyName, value);
        }
    }

    /**
     * Returns the stored object itself, the same as getElementProperty does for these two names.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if ("taggedValues".equals(propertyName)) {
            return this.getTaggedValues();
        } else {
            return "extensionPoint".equals(propertyName) ? this.getExtensionPoint() : super.getElementRef(propertyName);
        }
    }

    /**
     * Returns true as soon as any owned child reports isOwnedByDiagram: the extension point, any
     * reference, voice or comment, or the tagged-value list. The superclass is asked only when
     * none of them does. The method reads the fields directly instead of calling the getters, so
     * checking does not create empty lists.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.extensionPoint != null && this.extensionPoint.isOwnedByDiagram()) {
            return true;
        } else {
            if (this.references != null) {
                iterator = (this.references).iterator();

                while(iterator.hasNext()) {
                    Object reference = iterator.next();
                    // Items are cast to ModelElement35, so every entry in these lists is expected
                    // to be one. The same cast repeats for voices and comments below.
                    if (((ModelElement35)reference).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }

            if (this.voices != null) {
                iterator = (this.voices).iterator();

                while(iterator.hasNext()) {
                    Object voice = iterator.next();
                    if (((ModelElement35)voice).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }

            if (this.comments != null) {
                iterator = (this.comments).iterator();

                while(iterator.hasNext()) {
                    Object comment = iterator.next();
                    if (((ModelElement35)comment).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }

            if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
                return true;
            } else {
                return super.isLocalOnly();
            }
        }
    }

    /**
     * qualityScore and the user ID counter are the only int properties handled here; every other
     * name goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if ("qualityScore".equals(propertyName)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(propertyName)) {
            this.setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propertyName, value);
        }
    }

    /**
     * Pairs with setIntProperty for the same two names.
     */
    @Override
    public int getIntProperty(String propertyName) {
        if ("qualityScore".equals(propertyName)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(propertyName) ? this.getUserIDLastNumericValue() : super.getIntProperty(propertyName);
        }
    }

    /**
     * Setting "documentation" here changes only the plain text; setStringPropertyB sets the rich
     * form. The remaining names map one-to-one to their setters.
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
            this.setUserID(value);
            return true;
        } else if ("condition".equals(name)) {
            this.setCondition(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Replaces the whole list, the same way setCollectionProperty does. Stereotypes are not
     * handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if ("comments".equals(propertyName)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(propertyName)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(propertyName)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(propertyName, value);
        }
    }

    /**
     * Like getCollectionProperty, but without stereotypes. Each getter creates an empty list when
     * needed.
     */
    @Override
    public ElementReference getListProperty(String propertyName) {
        if ("comments".equals(propertyName)) {
            return this.getComments();
        } else if ("voices".equals(propertyName)) {
            return this.getVoices();
        } else {
            return "references".equals(propertyName) ? this.getReferences() : super.getListProperty(propertyName);
        }
    }

    /**
     * Stores the procedure that getProperty later passes to the ElementCommand descriptors. A
     * later call for the same name replaces the earlier procedure.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 proc) {
        if ("comments".equals(propertyName)) {
            this.commentsListener = proc;
        } else if ("voices".equals(propertyName)) {
            this.voicesListener = proc;
        } else if ("references".equals(propertyName)) {
            this.referencesListener = proc;
        } else {
            super.onChange(propertyName, proc);
        }

    }

    /**
     * Second string entry point, which sets the rich documentation, while setStringProperty sets
     * the plain text.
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
     * Forwards the flag to getDocumentation(boolean). When the flag is true and only plain text
     * exists, the result is converted to HTML.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean flag) {
        return "documentation".equals(propertyName) ? this.getDocumentation(flag) : super.getStringPropertyFlag(propertyName, flag);
    }

    /**
     * After the superclass takes the new tracker, the current extension point is registered with
     * it too. A null tracker skips that registration.
     */
    @Override
    public void setRepository(ChangeTracker value) {
        super.setRepository(value);
        if (value != null) {
            value.register(this.extensionPoint);
        }

    }

    /**
     * The public form always commits, fires and registers the change.
     */
    public void setStereotypes(StereotypeList value) {
        this.setStereotypes(value, true);
    }

    /**
     * Never returns null. A missing list is created silently, because ensureStereotypes passes
     * autoCreate false to the setter.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * Unlinks the old list's items from the shared link and releases the old list. It then links
     * each new item and attaches the new list to this element under "stereotypes". When autoCreate
     * is false, commitChange, fireChange and registerChange are skipped; ensureStereotypes uses
     * that for lazy creation.
     */
    public void setStereotypes(StereotypeList value, boolean autoCreate) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        int count;
        int k;
        if (oldValue != null) {
            // Old items are unlinked only if a link exists. With no link, none of the old items
            // was ever linked.
            if (this.stereotypesLink != null) {
                ModelNode2[] items = oldValue.getElements();
                count = items == null ? 0 : items.length;

                for(k = 0; k < count; ++k) {
                    items[k].removeReferencedBy(this.stereotypesLink);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            count = items == null ? 0 : items.length;
            // The link is created only when the new list has at least one item, so installing an
            // empty list leaves stereotypesLink unchanged.
            if (count > 0 && this.stereotypesLink == null) {
                this.stereotypesLink = this.getReferenceProperty("stereotypes");
            }

            for(k = 0; k < count; ++k) {
                items[k].addReferencedBy(this.stereotypesLink);
            }

            // Stereotypes are attached with false, while comments, voices and references pass
            // true.
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the link means the next non-empty list gets a new link object from
            // getReferenceProperty.
            this.stereotypesLink = null;
        }

        if (autoCreate) {
            this.commitChange();
            this.fireChange("stereotypes", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * The autoCreate flag here controls whether a missing list is created. The created list is
     * installed with notifications turned off.
     */
    protected StereotypeList ensureStereotypes(boolean autoCreate) {
        if (autoCreate && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    /**
     * Does nothing when given the same object. Unlike the list setters, it fires the change first
     * and moves the reference link afterwards. A new list that already has a direct repository is
     * tracked in it again and has that repository set on it.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            this.commitChange();
            this.fireChange("taggedValues", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.taggedValuesLink);
            }

            if (value != null) {
                if (this.taggedValuesLink == null) {
                    this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
                }

                value.addReferencedBy(this.taggedValuesLink);
                // Uses the list's own repository, not this element's, so a list from another
                // repository stays with that repository.
                ChangeTracker list = value.getDirectRepository();
                if (list != null) {
                    list.track(value, false);
                    value.setRepository(list);
                }
            } else {
                this.taggedValuesLink = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Ints compare by value, so setting the current score fires nothing.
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

    /**
     * The identity test treats two identical references, including two nulls, as no change.
     * Otherwise equals decides. For example, an old null with a new "x" counts as a change, and so
     * does an old "a" with a new null.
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
     * The public form always commits, fires and registers the change.
     */
    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    /**
     * Never returns null. An empty CommentList is created silently when the field is null.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Follows the same pattern as setStereotypes, with one extra step: each new item that already
     * sits in a repository is tracked again and has that repository set on it. Like every list
     * setter, it has no identity check, so passing the current list releases it before attaching
     * it again.
     */
    public void setComments(CommentList value, boolean autoCreate) {
        CommentList oldValue = this.comments;
        this.comments = value;
        int count;
        int j;
        if (oldValue != null) {
            if (this.commentsLink != null) {
                ModelNode2[] items = oldValue.getElements();
                count = items == null ? 0 : items.length;

                for(j = 0; j < count; ++j) {
                    items[j].removeReferencedBy(this.commentsLink);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            count = items == null ? 0 : items.length;
            if (count > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty("comments");
            }

            for(j = 0; j < count; ++j) {
                items[j].addReferencedBy(this.commentsLink);
                // Before re-tracking, the item's view subscriptions are captured. The finally
                // block clears and re-adds them, so they are restored even if track or
                // setRepository throws.
                ChangeTracker obj = items[j].getDirectRepository();
                if (obj != null) {
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = items[j].getModelViewArray();
                        obj.track(items[j], false);
                        items[j].setRepository(obj);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();

                            for(int k = 0; k < subscriptions.length; ++k) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }

                    }
                }
            }

            // Comments, voices and references are attached with true, while stereotypes use false.
            value.attach(this, "comments", true);
        } else {
            // Dropping the link means the next non-empty list gets a new one from
            // getReferenceProperty.
            this.commentsLink = null;
        }

        if (autoCreate) {
            this.commitChange();
            this.fireChange("comments", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Creates the empty list without notifications, so a getter call does not appear as a model
     * change.
     */
    protected CommentList ensureComments(boolean autoCreate) {
        if (autoCreate && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * After the normal change notification, it also fires a boolean "htmlDocumentation" change
     * from false to true. Listeners of that name are notified each time either documentation form
     * changes.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null. Otherwise the plain text is run through
     * TextUtils.toHtml when the flag is true, or returned unchanged when it is false. For example,
     * with documentation null, getDocumentation() returns the HTML form of the plain text, and
     * getDocumentation(false) returns the plain text itself.
     */
    public String getDocumentation(boolean isPlainTextAppropriate) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return isPlainTextAppropriate ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" name as setDocumentation, so listeners cannot tell from
     * the name which form changed. The old and new values show which form it was.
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
     * The public form always commits, fires and registers the change.
     */
    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    /**
     * Never returns null. An empty VoiceList is created silently when needed.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same steps as setComments: unlink and release the old list, link and re-track each new item
     * while preserving its view subscriptions, then attach the list under "voices".
     */
    public void setVoices(VoiceList value, boolean autoCreate) {
        VoiceList oldValue = this.voices;
        this.voices = value;
        int count;
        int j;
        if (oldValue != null) {
            if (this.voicesLink != null) {
                ModelNode2[] items = oldValue.getElements();
                count = items == null ? 0 : items.length;

                for(j = 0; j < count; ++j) {
                    items[j].removeReferencedBy(this.voicesLink);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            count = items == null ? 0 : items.length;
            if (count > 0 && this.voicesLink == null) {
                this.voicesLink = this.getReferenceProperty("voices");
            }

            for(j = 0; j < count; ++j) {
                items[j].addReferencedBy(this.voicesLink);
                ChangeTracker obj = items[j].getDirectRepository();
                if (obj != null) {
                    // Subscriptions are restored in the finally block, for the same reason as in
                    // setComments.
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = items[j].getModelViewArray();
                        obj.track(items[j], false);
                        items[j].setRepository(obj);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();

                            for(int k = 0; k < subscriptions.length; ++k) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "voices", true);
        } else {
            this.voicesLink = null;
        }

        if (autoCreate) {
            this.commitChange();
            this.fireChange("voices", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Lazy creation without notifications, as in ensureComments.
     */
    protected VoiceList ensureVoices(boolean autoCreate) {
        if (autoCreate && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    /**
     * The public form always commits, fires and registers the change.
     */
    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    /**
     * Never returns null. An empty ReferenceList is created silently when needed.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, applied to the references list and its
     * referencesLink.
     */
    public void setReferences(ReferenceList value, boolean autoCreate) {
        ReferenceList oldValue = this.references;
        this.references = value;
        int count;
        int j;
        if (oldValue != null) {
            if (this.referencesLink != null) {
                ModelNode2[] items = oldValue.getElements();
                count = items == null ? 0 : items.length;

                for(j = 0; j < count; ++j) {
                    items[j].removeReferencedBy(this.referencesLink);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] items = value.getElements();
            count = items == null ? 0 : items.length;
            if (count > 0 && this.referencesLink == null) {
                this.referencesLink = this.getReferenceProperty("references");
            }

            for(j = 0; j < count; ++j) {
                items[j].addReferencedBy(this.referencesLink);
                ChangeTracker obj = items[j].getDirectRepository();
                if (obj != null) {
                    // Subscriptions are captured before track and restored in finally, matching
                    // the comments and voices setters.
                    Subscription[] subscriptions = null;

                    try {
                        subscriptions = items[j].getModelViewArray();
                        obj.track(items[j], false);
                        items[j].setRepository(obj);
                    } finally {
                        if (subscriptions != null) {
                            items[j].clearViewsNoCheck();

                            for(int k = 0; k < subscriptions.length; ++k) {
                                items[j].addModelView(subscriptions[k]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "references", true);
        } else {
            this.referencesLink = null;
        }

        if (autoCreate) {
            this.commitChange();
            this.fireChange("references", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * Lazy creation without notifications, as in ensureComments.
     */
    protected ReferenceList ensureReferences(boolean autoCreate) {
        if (autoCreate && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Uses the same null-aware equality check as setQualityReason. The transitTo, author,
     * creation-time, last-modified, user ID and condition setters use it as well.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)transitFrom);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldValue, (Object)transitTo);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * The seven PM setters share one pattern: an identity check, the change notification, then the
     * link moved from the old child to the new one. Each slot has its own PmListener, created on
     * first use and dropped when the slot is set to null.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                // Uses the existing link, which is non-null whenever the old value is non-null,
                // because a non-null value always leaves a link behind.
                oldValue.removeReferencedBy(this.pmStatusLink);
            }

            if (value != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusLink);
            } else {
                this.pmStatusLink = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyLink);
            }

            if (value != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyLink);
            } else {
                this.pmDifficultyLink = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own pmPriorityLink.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityLink);
            }

            if (value != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityLink);
            } else {
                this.pmPriorityLink = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own pmVersionLink.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionLink);
            }

            if (value != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionLink);
            } else {
                this.pmVersionLink = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own pmIterationLink.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationLink);
            }

            if (value != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationLink);
            } else {
                this.pmIterationLink = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own pmPhaseLink.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseLink);
            }

            if (value != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseLink);
            } else {
                this.pmPhaseLink = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineLink);
            }

            if (value != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineLink);
            } else {
                this.pmDisciplineLink = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * loadChildren calls this with null when the saved state has no author.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldValue, (Object)pmAuthor);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * loadChildren also calls this with null when the saved state has no creation time.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)pmCreateDateTime);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)pmLastModified);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the change is recorded, ElementIdManager is asked to refresh this element, so ID
     * bookkeeping outside this class sees the new value.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldValue = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange("userID", (Object)oldValue, (Object)userID);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Compared by value, so setting the same number fires nothing.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireChange("userIDLastNumericValue", oldValue, userIDLastNumericValue);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Besides moving the link, it unregisters the old extension point from this element's direct
     * repository when there is one. It also tracks the new extension point in its own repository.
     * setRepository later registers whichever extension point is current with a new tracker.
     */
    public void setExtensionPoint(ExtensionPointElement value) {
        if (this.extensionPoint != value) {
            ExtensionPointElement oldValue = this.extensionPoint;
            this.extensionPoint = value;
            this.commitChange();
            this.fireChange("extensionPoint", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.extensionPointLink);
                // Unregistering uses this element's repository, while tracking the new value below
                // uses the value's own repository.
                if (this.getDirectRepository() != null) this.getDirectRepository().unregister(oldValue, true);
            }

            if (value != null) {
                if (this.extensionPointLink == null) {
                    this.extensionPointLink = new TaggedValueListener(this, "extensionPoint");
                }

                value.addReferencedBy(this.extensionPointLink);
                ChangeTracker obj = value.getDirectRepository();
                if (obj != null) {
                    obj.track(value, false);
                    value.setRepository(obj);
                }
            } else {
                this.extensionPointLink = null;
            }
        }

    }

    public ExtensionPointElement getExtensionPoint() {
        return this.extensionPoint;
    }

    /**
     * Uses the same null-aware equality check as the other string setters.
     */
    public void setCondition(String condition) {
        if (this.condition != condition && (this.condition == null || !this.condition.equals(condition))) {
            String oldValue = this.condition;
            this.condition = condition;
            this.commitChange();
            this.fireChange("condition", (Object)oldValue, (Object)condition);
            this.registerChange();
        }

    }

    public String getCondition() {
        return this.condition;
    }
}
