/*
 * Abstract model element that holds many optional properties and exposes them through key-based
 * generic accessors. The properties are the import flag and location, stereotypes, tagged values,
 * quality score and reason, comments, HTML and plain documentation, voices, references, transit
 * endpoints, project-management values, a user ID and a WSDL message. Most typed setters swap the
 * field, then call commitChange, fire a change event and call registerChange. Element- and
 * list-valued setters also move a referenced-by listener from the old value's elements to the new
 * ones. buildSaveStateInner writes most values only when they differ from their initial state, and
 * loadChildren and loadExtras read them back through the same public setters, so a load fires the
 * same notifications as an edit. Keys these dispatch methods do not recognize are forwarded to
 * ModelElement.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType up through the constructor. Every dispatch method here hands
 * unknown keys to ModelElement, so a subclass override that answers some keys itself and does not
 * call super for the rest would hide these properties.
 */
public abstract class ProjectElement11 extends ModelElement {
    /**
     * Key names for the properties below. The methods in this class compare against equal string
     * literals, not these constants, so a key must be renamed in both places. The plain
     * documentation is saved under "documentation_plain", which has no constant here.
     */
    public static final String importKey = "import";
    public static final String importLocationKey = "importLocation";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String messageKey = "message";
    /**
     * Persisted only when true, because buildSaveStateInner skips the initial false.
     */
    private boolean imported;
    private String importLocation;
    /**
     * Null until it is set, or until getStereotypes or a getProperty lookup lazily creates an
     * empty StereotypeListImpl bound to this owner.
     */
    private StereotypeList stereotypes;
    /**
     * One listener shared by every element of the current stereotype list as its referenced-by
     * link. getReferenceProperty creates it on demand, and setStereotypes clears it when the list
     * is set to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues;
    /**
     * Unlike the list listeners, this one is created inside setTaggedValues and registered on the
     * tagged value list as a whole, not on its items.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. The constructor, the IntProperty default in getProperty and the
     * save check all use that same value.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange and handed to the Comments ElementCommand descriptor. It stays
     * null until onChange is called with the comments key; voicesType and referencesType work the
     * same way.
     */
    private ElementFactory5 commentsType;
    /**
     * HTML documentation. When non-null it takes precedence over documentationPlain in
     * getDocumentation, whatever flag is passed.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting as an empty string. The generic "documentation" string
     * key reads and writes this field, not the HTML one.
     */
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    /**
     * Each project-management field has its own PmListener. It is created on the first non-null
     * assignment and dropped when the field is set back to null.
     */
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userId;
    /**
     * Saved only when nonzero; on load a missing attribute keeps the current value.
     */
    private int userIdLastNumericValue;
    private WsdlMessage message;
    private ChangeListener2 messageListener;

    /**
     * Starts every optional reference at null and the numeric fields at their unset values, but
     * fills pmAuthor and pmCreateDateTime from the DefaultsProvider singleton. A new element
     * therefore has an author and a creation stamp, which buildSaveStateInner writes
     * unconditionally. Fields are assigned directly, so construction fires no change events.
     */
    public ProjectElement11(ElementType elementType) {
        super(elementType);
        this.imported = false;
        this.importLocation = null;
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
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.message = null;
    }

    /**
     * Does nothing when the flag is unchanged. Otherwise it stores the value, commits, fires a
     * boolean change under "import" and registers the change, in that order, as the other scalar
     * setters below do.
     */
    public void setImported(boolean value) {
        if (this.imported != value) {
            boolean oldValue = this.imported;
            this.imported = value;
            this.commitChange();
            this.fireBoolChange("import", oldValue, value);
            this.registerChange();
        }

    }


    public boolean isImported() {
        return this.imported;
    }

    /**
     * Builds a new descriptor on each call, with the descriptor type chosen by key. The defaults
     * given here (-1, 0, the DefaultsProvider author and time) match the constructor's initial
     * values. The "stereotypes" lookup has a side effect: ensureStereotypes(true) creates an empty
     * list if none exists, without firing a change.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("import".equals(key)) {
            return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        } else if ("importLocation".equals(key)) {
            return new StringProperty(this, "importLocation", "Import Location", true, (String)null);
        } else if ("stereotypes".equals(key)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, this.ensureStereotypes(true));
        } else if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(key)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(key)) {
            // The descriptor receives the factory stored at the time of this call, which is null
            // if onChange has not yet supplied one for comments.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsType);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesType);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesType);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(key)) {
            return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(key)) {
            return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(key)) {
            return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(key)) {
            return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(key)) {
            return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(key)) {
            return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(key)) {
            return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else {
            // Anything that is neither "message" nor one of the keys above goes to the superclass.
            return "message".equals(key) ? new EnumProperty(this, "message", "Message", true, new String[]{"WSDLMessage"}) : super.getProperty(key);
        }
    }

    /**
     * Lazily creates and caches one listener per list key, so repeated calls return the same
     * instance until a setter clears the field. The stereotype, comment, voice and reference
     * setters call this to obtain the listener they register on each element. Tagged values,
     * project-management values and message create their listeners in their own setters and are
     * not served here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesListener == null) {
                this.stereotypesListener = new StereotypeListener(this, "stereotypes");
            }

            return this.stereotypesListener;
        } else if ("comments".equals(key)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }

            return this.commentsListener;
        } else if ("voices".equals(key)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }

            return this.voicesListener;
        } else if ("references".equals(key)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }

            return this.referencesListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Starts from the superclass element and appends this class's values, skipping most of those
     * still at their initial state. On load, each omitted attribute falls back to the field's
     * current value, so a skipped value comes back as whatever the loading element already holds.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // Only true is written; on a new element being loaded, a missing attribute reads back as
        // the initial false.
        if (this.imported) {
            this.writeBoolean(element, "import", this.imported);
        }

        if (this.importLocation != null) {
            this.writeString(element, "importLocation", this.importLocation);
        }

        // The field is checked directly rather than through getStereotypes, so a list that was
        // never created is not passed to writeChild.
        if (this.stereotypes != null) {
            this.writeChild(element, context, "stereotypes", this.stereotypes, false);
        }

        if (this.taggedValues != null) {
            this.writeChild(element, context, "taggedValues", this.taggedValues, true);
        }

        // Example: score 7 writes qualityScore=7, while score -1 writes nothing.
        if (this.qualityScore != -1) {
            this.writeInt(element, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(element, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            this.writeChild(element, context, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(element, "documentation", this.documentation);
        }

        // Skipped only when the plain text is exactly an empty string; a null value is passed on
        // to writeString as it is.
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

        // pmAuthor and pmCreateDateTime are written without a null check, even when loadChildren
        // has set them to null.
        this.writeString(element, "pmAuthor", this.pmAuthor);
        this.writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            this.writeString(element, "userID", this.userId);
        }

        // Zero is the initial value and is left out.
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(element, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        if (this.message != null) {
            this.writeChild(element, context, "message", this.message, false);
        }

        return element;
    }

    /**
     * Reads each attribute with the current field value as the fallback, so attributes absent from
     * the XML leave the field unchanged. Every value goes through its public setter, which fires
     * the usual change events. pmAuthor and pmCreateDateTime fall back to null instead, so a saved
     * element missing them ends with null rather than the constructor defaults.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        // Superclass state is loaded before this class's attributes.
        super.loadChildren(element, reader, options);
        this.setImported(this.readBoolean(element, "import", this.imported));
        this.setImportLocation(this.readString(element, "importLocation", this.importLocation));
        // A missing tagged-value child keeps the current list; only a non-null result replaces it.
        TaggedValueList loadedTaggedValues = (TaggedValueList)this.readChild(element, reader, "taggedValues", this.taggedValues, true, options);
        if (loadedTaggedValues != null) {
            this.setTaggedValues(loadedTaggedValues);
        }

        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A null result clears the list to null. Otherwise an empty CommentList is installed
        // through setComments, which attaches it and fires the change, and the loaded children are
        // then added one by one. Example: three comment children give a new list of three items.
        ModelNode2[] children = this.readChildren(element, reader, "comments", (ModelNode2[]) null, true, options);
        if (children == null) {
            this.setComments((CommentList)null);
        } else {
            int count = children.length;
            this.setComments(new CommentList());

            for(int i = 0; i < count; ++i) {
                // Adds to the list the setter has just stored in the field, so these items pass
                // through the list's own add and not through setComments' per-element listener and
                // tracker loop, which only saw the empty list.
                this.comments.add(children[i]);
            }
        }

        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // Uses the "documentation_plain" save key, distinct from the "documentation" key that
        // holds the HTML text.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // The children variable is reused for voices and then for references, with the same
        // clear-or-rebuild rule as for comments.
        children = this.readChildren(element, reader, "voices", (ModelNode2[]) null, true, options);
        if (children == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = children.length;
            this.setVoices(new VoiceList());

            for(int i = 0; i < count; ++i) {
                this.voices.add(children[i]);
            }
        }

        children = this.readChildren(element, reader, "references", (ModelNode2[]) null, true, options);
        if (children == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = children.length;
            this.setReferences(new ReferenceList());

            for(int i = 0; i < count; ++i) {
                this.references.add(children[i]);
            }
        }

        // The remaining scalars are read with their current values as fallbacks, except pmAuthor
        // and pmCreateDateTime below.
        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        this.setPmAuthor(this.readString(element, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    /**
     * Loads stereotypes, the project-management values and the message in a pass separate from
     * loadChildren. The flag passed to readChildren and readChild here is false, the same flag
     * writeChild received for these keys.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // As with the other lists, a null result clears the stereotypes to null.
        ModelNode2[] children = this.readChildren(element, reader, "stereotypes", (ModelNode2[]) null, false, options);
        if (children == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int count = children.length;
            // setStereotypes runs with notify=true on the empty list, and the elements are
            // appended afterwards with addElement. They are therefore not visited by
            // setStereotypes' referenced-by loop.
            this.setStereotypes(new StereotypeListImpl(this));

            for(int i = 0; i < count; ++i) {
                this.stereotypes.addElement(children[i]);
            }
        }

        // Each project-management value, and the message below, is replaced only when something
        // was read; otherwise the existing value stays.
        PmStatus loadedStatus = (PmStatus)this.readChild(element, reader, "pmStatus", this.pmStatus, false, options);
        if (loadedStatus != null) {
            this.setPmStatus(loadedStatus);
        }

        PmDifficulty loadedDifficulty = (PmDifficulty)this.readChild(element, reader, "pmDifficulty", this.pmDifficulty, false, options);
        if (loadedDifficulty != null) {
            this.setPmDifficulty(loadedDifficulty);
        }

        PmPriority loadedPriority = (PmPriority)this.readChild(element, reader, "pmPriority", this.pmPriority, false, options);
        if (loadedPriority != null) {
            this.setPmPriority(loadedPriority);
        }

        PmVersion loadedVersion = (PmVersion)this.readChild(element, reader, "pmVersion", this.pmVersion, false, options);
        if (loadedVersion != null) {
            this.setPmVersion(loadedVersion);
        }

        PmIteration loadedIteration = (PmIteration)this.readChild(element, reader, "pmIteration", this.pmIteration, false, options);
        if (loadedIteration != null) {
            this.setPmIteration(loadedIteration);
        }

        PmPhase loadedPhase = (PmPhase)this.readChild(element, reader, "pmPhase", this.pmPhase, false, options);
        if (loadedPhase != null) {
            this.setPmPhase(loadedPhase);
        }

        PmDiscipline loadedDiscipline = (PmDiscipline)this.readChild(element, reader, "pmDiscipline", this.pmDiscipline, false, options);
        if (loadedDiscipline != null) {
            this.setPmDiscipline(loadedDiscipline);
        }

        WsdlMessage loadedMessage = (WsdlMessage)this.readChild(element, reader, "message", this.message, false, options);
        if (loadedMessage != null) {
            this.setMessage(loadedMessage);
        }

    }

    /**
     * Returns true when the key is handled here, and otherwise returns the superclass's answer.
     * Every set…Property method below follows the same contract.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if ("import".equals(key)) {
            this.setImported(value);
            return true;
        } else {
            return super.setBooleanProperty(key, value);
        }
    }

    /**
     * Only "import" is answered here; other flags come from ModelElement.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        return "import".equals(key) ? this.isImported() : super.isBooleanFlag(key);
    }

    /**
     * Converts values to strings: import gives "true" or "false", and qualityScore gives "-1" when
     * unset. For "documentation" it returns the plain text, not the HTML-preferring form that
     * getStringPropertyFlag returns.
     */
    @Override
    public String getPropertyValue(String key) {
        if ("import".equals(key)) {
            return String.valueOf(this.isImported());
        } else if ("importLocation".equals(key)) {
            return this.getImportLocation();
        } else if ("qualityScore".equals(key)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(key)) {
            return this.getQualityReason();
        } else if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(key)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        } else if ("userID".equals(key)) {
            return this.getUserId();
        } else {
            return "userIDLastNumericValue".equals(key) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(key);
        }
    }

    /**
     * The "documentation" key writes the plain-text field; HTML documentation goes through
     * setStringPropertyB instead. Each setter ignores a value equal to the current one, so
     * returning true does not mean an event fired.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("importLocation".equals(key)) {
            this.setImportLocation(value);
            return true;
        } else if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(key)) {
            this.setUserId(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Replaces the whole list rather than merging. The incoming value is cast to ElementList3 and
     * wrapped in a new typed list, and the setter then detaches the old list's elements and
     * releases that list. For comments, voices and references, a null value clears the field to
     * null.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(key, value);
        }
    }

    /**
     * Goes through the lazy getters, so for these four keys the result is never null: a missing
     * list is created empty, silently.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return this.getStereotypes();
        } else if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else {
            return "references".equals(key) ? this.getReferences() : super.getCollectionProperty(key);
        }
    }

    /**
     * Each value is cast before its setter runs, so a value of the wrong runtime type throws
     * ClassCastException before any field changes.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if ("message".equals(key)) {
            this.setMessage((WsdlMessage)value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    /**
     * Returns the fields directly, so absent values come back as null; nothing is created here.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return this.getTaggedValues();
        } else if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        } else if ("pmDiscipline".equals(key)) {
            return this.getPmDiscipline();
        } else {
            return "message".equals(key) ? this.getMessage() : super.getElementProperty(key);
        }
    }

    /**
     * For tagged values, adding replaces the current list, exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(key, value);
        }
    }

    /**
     * Tagged values are the only element reference resolved at this level.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return this.getTaggedValues();
        } else {
            return super.getElementRef(key);
        }
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged value list
     * itself, reports isOwnedByDiagram, checking in that order. Only when none does is
     * ModelElement asked. Null lists are skipped, and the fields are read directly, so this check
     * never creates empty lists. Each item is cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            iterator = this.references.iterator();

            while(iterator.hasNext()) {
                ModelElement35 item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iterator = this.voices.iterator();

            while(iterator.hasNext()) {
                ModelElement35 item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iterator = this.comments.iterator();

            while(iterator.hasNext()) {
                ModelElement35 item = (ModelElement35)iterator.next();
                if (item.isOwnedByDiagram()) {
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

    /**
     * Both keys go through setters with an equality guard, so setting the current value fires
     * nothing.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            this.setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    /**
     * For "qualityScore" an unset score comes back as -1.
     */
    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(key) ? this.getUserIdLastNumericValue() : super.getIntProperty(key);
        }
    }

    /**
     * Same replacement rules as setCollectionProperty for comments, voices and references.
     * Stereotypes are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(key, value);
        }
    }

    /**
     * Like getCollectionProperty without stereotypes; it also creates a missing list empty without
     * firing a change.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        } else if ("voices".equals(key)) {
            return this.getVoices();
        } else {
            return "references".equals(key) ? this.getReferences() : super.getListProperty(key);
        }
    }

    /**
     * Stores the factory that getProperty later hands to the matching ElementCommand descriptor. A
     * second call replaces the stored factory, and no change event fires.
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) {
        if ("comments".equals(key)) {
            this.commentsType = holder;
        } else if ("voices".equals(key)) {
            this.voicesType = holder;
        } else if ("references".equals(key)) {
            this.referencesType = holder;
        } else {
            super.onChange(key, holder);
        }
    }

    /**
     * String entry point for the HTML documentation field; setStringProperty with the same key
     * writes the plain field instead.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * Delegates to getDocumentation, which prefers the HTML text whenever it is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean asHtml) {
        return "documentation".equals(key) ? this.getDocumentation(asHtml) : super.getStringPropertyFlag(key, asHtml);
    }

    /**
     * Null-safe equality guard: the body runs only when the references differ and the values are
     * not equal. Example: null to null, or "x" to another "x", does nothing; null to "x" or "x" to
     * null fires a change with the old value. The other String setters below use the same guard.
     */
    public void setImportLocation(String value) {
        if (this.importLocation != value && (this.importLocation == null || !this.importLocation.equals(value))) {
            String oldValue = this.importLocation;
            this.importLocation = value;
            this.commitChange();
            this.fireChange("importLocation", oldValue, value);
            this.registerChange();
        }

    }

    public String getImportLocation() {
        return this.importLocation;
    }

    /**
     * The public one-argument setter always notifies.
     */
    public void setStereotypes(StereotypeList value) {
        this.setStereotypes(value, true);
    }

    /**
     * Never returns null; on first access it creates and attaches an empty list without firing a
     * change.
     */
    public StereotypeList getStereotypes() {
        return this.ensureStereotypes(true);
    }

    /**
     * Stores the new list, then, only if a listener exists, removes that listener from each old
     * element before releasing the old list. Each new element then registers the shared listener,
     * and the list is attached to this owner. With notify=false, commit, event and registration
     * are all skipped; ensureStereotypes relies on this so that lazy creation is silent. There is
     * no identity check, so passing the current list runs the full sequence.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        int count;
        if (oldValue != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                // A null element array counts as zero elements.
                count = oldElements == null ? 0 : oldElements.length;

                for(int i = 0; i < count; ++i) {
                    oldElements[i].removeReferencedBy(this.stereotypesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            // An empty list does not force a listener into existence. Example: a new two-element
            // list with no listener yet gets one from getReferenceProperty, and both elements
            // register it.
            if (count > 0 && this.stereotypesListener == null) {
                this.stereotypesListener = this.getReferenceProperty("stereotypes");
            }

            for(int i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.stereotypesListener);
            }

            // Stereotypes are attached with false, while the comment, voice and reference lists
            // pass true.
            value.attach(this, "stereotypes", false);
        } else {
            // Dropping the listener on null means the next non-empty list gets a fresh one, since
            // getReferenceProperty sees the null field and creates a new listener.
            this.stereotypesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("stereotypes", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * With create=false it simply returns the field, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    /**
     * Identity check only: passing the same list again does nothing, while an equal but different
     * list counts as a change. The change fires before the listener moves from the old list to the
     * new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            this.commitChange();
            this.fireChange("taggedValues", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.taggedValuesListener);
            }

            if (value != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }

                value.addReferencedBy(this.taggedValuesListener);
                // If the new list already has a change tracker, the list is tracked again and the
                // tracker set back on it; a list without a tracker is left as it is.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // A null list drops the listener, so the next non-null list gets a new
                // TaggedValueListener.
                this.taggedValuesListener = null;
            }
        }

    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Example: 5 to 5 does nothing, while -1 to 5 fires an int change whose old value is -1.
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

    public void setQualityReason(String value) {
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            this.commitChange();
            this.fireChange("qualityReason", oldValue, value);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * The public one-argument setter always notifies.
     */
    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    /**
     * Never returns null; a missing list is created empty and attached without a change event.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Same sequence as setStereotypes, plus change-tracker handling for each new element; the list
     * itself is attached with true.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = this.comments;
        this.comments = value;
        int count;
        int i;
        if (oldValue != null) {
            if (this.commentsListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(i = 0; i < count; ++i) {
                    oldElements[i].removeReferencedBy(this.commentsListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            // As for stereotypes, the listener is obtained only when the new list actually has
            // elements.
            if (count > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }

            for(i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.commentsListener);
                // Only elements that already have a tracker are re-tracked; the others are left
                // untouched.
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // Re-register with the tracker, then restore the element's pending change records.
                    try {
                        records = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        // Running in finally restores the views even if track or setChangeTracker
                        // throws. Clearing first leaves the element with exactly the snapshot
                        // taken before tracking, not that snapshot added to whatever tracking left
                        // behind.
                        if (records != null) {
                            elements[i].clearViewsNoCheck();

                            for(int j = 0; j < records.length; ++j) {
                                elements[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("comments", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * With create=false it returns the field as it is, which may be null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * After the usual change under "documentation", it also fires a boolean "htmlDocumentation"
     * event, always from false to true, whatever the new value is, null included.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    /**
     * Always returns the HTML-preferring form.
     */
    public String getDocumentationText() {
        return this.getDocumentation(true);
    }

    /**
     * The HTML text wins whenever it is non-null. Otherwise the plain text is returned as it is,
     * or converted with TextUtils.toHtml when asHtml is true. Example: with documentation null and
     * plain "a", true returns TextUtils.toHtml("a") and false returns "a"; once documentation is
     * set, both flags return it.
     */
    public String getDocumentation(boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return asHtml ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so a listener on that key
     * cannot tell from the key alone which field changed. It fires the htmlDocumentation event as
     * well.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
            this.commitChange();
            this.fireChange("documentation", oldValue, value);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    /**
     * Never returns null; it lazily creates an empty VoiceList without notifying.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Mirrors setComments for the voice list, including the tracker re-registration for each
     * element and the attach with true; keep the two in step when changing either.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = this.voices;
        this.voices = value;
        int count;
        int i;
        if (oldValue != null) {
            if (this.voicesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(i = 0; i < count; ++i) {
                    oldElements[i].removeReferencedBy(this.voicesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }

            for(i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.voicesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // Re-register with the tracker, then restore the element's pending change records.
                    try {
                        records = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            elements[i].clearViewsNoCheck();

                            for(int j = 0; j < records.length; ++j) {
                                elements[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * With create=false it returns the field as it is, which may be null.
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
     * Never returns null; it lazily creates an empty ReferenceList without notifying.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Mirrors setComments for the reference list, including the tracker re-registration and view
     * restoration for each element.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = this.references;
        this.references = value;
        int count;
        int i;
        if (oldValue != null) {
            if (this.referencesListener != null) {
                ModelNode2[] oldElements = oldValue.getElements();
                count = oldElements == null ? 0 : oldElements.length;

                for(i = 0; i < count; ++i) {
                    oldElements[i].removeReferencedBy(this.referencesListener);
                }
            }

            oldValue.release();
        }

        if (value != null) {
            ModelNode2[] elements = value.getElements();
            count = elements == null ? 0 : elements.length;
            if (count > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }

            for(i = 0; i < count; ++i) {
                elements[i].addReferencedBy(this.referencesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] records = null;

                    // Re-register with the tracker, then restore the element's pending change records.
                    try {
                        records = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (records != null) {
                            elements[i].clearViewsNoCheck();

                            for(int j = 0; j < records.length; ++j) {
                                elements[i].addModelView(records[j]);
                            }
                        }

                    }
                }
            }

            value.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", oldValue, value);
            this.registerChange();
        }

    }

    /**
     * With create=false it returns the field as it is, which may be null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Same null-safe guard as setImportLocation.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
            this.commitChange();
            this.fireChange("transitFrom", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe guard as setImportLocation.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
            this.commitChange();
            this.fireChange("transitTo", oldValue, value);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Identity-checked like setTaggedValues. It fires the change, then moves this field's
     * PmListener from the old value to the new one. A null value drops the listener, so the next
     * non-null assignment creates a new one.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }

            if (value != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                value.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }

            if (value != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                value.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }

            if (value != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                value.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }

            if (value != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                value.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }

            if (value != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                value.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }

            if (value != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                value.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same steps as setPmStatus, with its own key and listener.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }

            if (value != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                value.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null, which is what loadChildren passes when the saved XML has no pmAuthor
     * attribute.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
            this.commitChange();
            this.fireChange("pmAuthor", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Accepts null, which is what loadChildren passes when the saved XML has no pmCreateDateTime
     * attribute.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldValue, value);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Same null-safe guard; a null value is left out of the saved XML.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
            this.commitChange();
            this.fireChange("pmLastModified", oldValue, value);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Besides the usual commit, event and registration, it notifies the Workspace singleton
     * through elementChanged(this), after the change is registered.
     */
    public void setUserId(String value) {
        if (this.userId != value && (this.userId == null || !this.userId.equals(value))) {
            String oldValue = this.userId;
            this.userId = value;
            this.commitChange();
            this.fireChange("userID", oldValue, value);
            this.registerChange();
            Workspace.getInstance().elementChanged(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Zero is the initial value and is not saved.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, value);
            this.registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }

    /**
     * Follows the same steps as the project-management setters and uses a PmListener listener too.
     */
    public void setMessage(WsdlMessage value) {
        if (this.message != value) {
            WsdlMessage oldValue = this.message;
            this.message = value;
            this.commitChange();
            this.fireChange("message", oldValue, value);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.messageListener);
            }

            // As with the project-management values, setting null drops the listener, so a later
            // non-null message gets a new PmListener.
            if (value != null) {
                if (this.messageListener == null) {
                    this.messageListener = new PmListener(this, "message");
                }

                value.addReferencedBy(this.messageListener);
            } else {
                this.messageListener = null;
            }
        }

    }

    public WsdlMessage getMessage() {
        return this.message;
    }


}
