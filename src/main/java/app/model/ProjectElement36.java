/*
 * A project model element that adds stereotypes, tagged values, a quality score and reason,
 * comments, HTML and plain documentation, voices, references, transit strings, seven
 * project-management elements, author and timestamp strings, and a user ID on top of
 * ModelElement35. Every property can be read or written by string key through the generic dispatch
 * methods, and any key not handled here is passed to the superclass. Setters store the new value,
 * move back-reference links from the old target to the new one, and call commitChange, fireChange
 * and registerChange. buildSaveStateInner writes only values that differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters, so loading also fires
 * change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each list-valued property pairs a data field with a ChangeListener2 link field. The link is
 * added as a "referenced by" entry on every element the list holds and is removed again when the
 * list is replaced. Single-element properties (tagged values and the PM items) follow the same
 * pattern, with one link on the single target.
 */
public class ProjectElement36 extends ModelElement35 {
    /**
     * The dispatch methods and the XML reader and writer use string literals with the same text as
     * these constants. Renaming a key therefore means changing both the constant and every
     * matching literal. The user ID keys are spelled "userID", not "userId".
     */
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
    /**
     * Null until the first getStereotypes call, a load or an explicit set; the lazy getter
     * replaces null with an empty StereotypeListImpl.
     */
    private StereotypeList stereotypes;
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and the quality score property
     * descriptor uses -1 as its default.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsLink;
    /**
     * Factory passed to the comments ElementCommand descriptor in getProperty; it is set only by
     * onChange and stays null until then.
     */
    private ElementFactory5 commentsListener;
    /**
     * HTML-form documentation. It is never assigned in the constructor, so it starts null, and
     * getDocumentationOrDefault then falls back to plainDocumentation.
     */
    private String documentation;
    /**
     * Plain-text documentation. It starts as "", and the save code treats "" as the value not
     * worth writing.
     */
    private String plainDocumentation;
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
    private String userId;
    /**
     * Starts at 0, and buildSaveStateInner leaves it out of the XML while it is 0.
     */
    private int userIdLastNumericValue;

    /**
     * Every link field and the documentation field start null. The author and creation time are
     * the only fields given non-trivial values here, taken from the DefaultsProvider singleton at
     * construction time.
     */
    public ProjectElement36(ElementType repository) {
        super(repository);
        this.stereotypes = null;
        this.taggedValues = null;
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        this.plainDocumentation = "";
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
        // A new element therefore starts with an author and a creation time. loadChildren
        // overwrites both, and sets them to null when the saved XML lacks them.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userId = null;
        this.userIdLastNumericValue = 0;
        this.setMetaValue("Interface");
    }

    /**
     * Always fires change events, even when the same list is passed again.
     */
    public void setStereotypes(final StereotypeList stereotypes) {
        this.setStereotypesWithFlag(stereotypes, true);
    }

    /**
     * Never returns null, because a missing list is created here without firing events. A read can
     * therefore change the field from null to an empty list.
     */
    public StereotypeList getStereotypes() {
        return this.getStereotypesOrCreate(true);
    }

    /**
     * There is no identity check, so passing the current list unlinks and relinks all its elements
     * and fires an event. Old elements lose this element's back-reference and the old list loses
     * its owner before the new list is wired up. For example, replacing [A, B] with [B, C] first
     * removes the link from A and B, then adds it to B and C. When fireEvents is false, nothing is
     * committed or announced.
     */
    public void setStereotypesWithFlag(final StereotypeList stereotypes, final boolean fireEvents) {
        final StereotypeList stereotypes2 = this.stereotypes;
        this.stereotypes = stereotypes;
        if (stereotypes2 != null) {
            if (this.stereotypesLink != null) {
                final ModelNode2[] oldElements = stereotypes2.getElements();
                // A null element array counts as an empty list, so neither loop runs.
                final int n = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < n; ++i) {
                    oldElements[i].removeReferencedBy(this.stereotypesLink);
                }
            }
            stereotypes2.clearOwner();
        }
        if (stereotypes != null) {
            final ModelNode2[] newElements = stereotypes.getElements();
            final int n2 = (newElements == null) ? 0 : newElements.length;
            // The link is fetched only when there is something to link. getReferenceProperty
            // creates the StereotypeListener and also stores it in stereotypesLink, so the
            // assignment here is consistent with that field. An empty list therefore leaves the
            // link as it was.
            if (n2 > 0) {
                if (this.stereotypesLink == null) {
                    this.stereotypesLink = this.getReferenceProperty("stereotypes");
                }
            }
            for (int j = 0; j < n2; ++j) {
                newElements[j].addReferencedBy(this.stereotypesLink);
            }
            stereotypes.setOwner(this,"stereotypes", false);
        }
        else {
            // Clearing the list drops the link, so the next non-empty list gets a fresh listener
            // from getReferenceProperty.
            this.stereotypesLink = null;
        }
        // The lazy getter passes false, so creating an empty list on read never produces change
        // history or events.
        if (fireEvents) {
            this.commitChange();
            this.fireChange("stereotypes", stereotypes2, stereotypes);
            this.registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null, which is how callers can test
     * for a list without creating one.
     */
    protected StereotypeList getStereotypesOrCreate(final boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypesWithFlag(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on each call, so descriptors carry no state between calls. Defaults
     * given here mirror the field defaults: -1 for the quality score, 0 for the last numeric
     * value, and DefaultsProvider values for the author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(final String s) {
        if ("stereotypes".equals(s)) {
            // Asking for the stereotypes descriptor forces the list into existence, because it is
            // built with getStereotypesOrCreate(true).
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, this.getStereotypesOrCreate(true));
        }
        if ("taggedValues".equals(s)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(s)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(s)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(s)) {
            // Passes whatever factory onChange last stored for "comments", which is null if
            // onChange was never called for that key; the voices and references descriptors below
            // work the same way.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsListener);
        }
        if ("documentation".equals(s)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(s)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesListener);
        }
        if ("references".equals(s)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesListener);
        }
        if ("transitFrom".equals(s)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(s)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(s)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(s)) {
            // The default is read from DefaultsProvider on every call, so it can differ from the
            // value the constructor stored if the provider's defaults changed in between.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(s)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(s)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(s)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(s)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(s);
    }

    /**
     * Creates one listener per key on first request and caches it in the matching link field.
     * Later calls return that same instance until a setter resets the field to null. Tagged values
     * and the PM items are not served here; their setters create their listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String s) {
        if ("stereotypes".equals(s)) {
            if (this.stereotypesLink == null) {
                this.stereotypesLink = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesLink;
        }
        if ("comments".equals(s)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, "comments");
            }
            return this.commentsLink;
        }
        if ("voices".equals(s)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, "voices");
            }
            return this.voicesLink;
        }
        if ("references".equals(s)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, "references");
            }
            return this.referencesLink;
        }
        return super.getReferenceProperty(s);
    }

    /**
     * The superclass content is written first, then each property in a fixed order. Null objects,
     * a quality score of -1 and a last numeric value of 0 are skipped, so a freshly loaded file
     * leaves those fields at their constructor defaults. The last boolean passed to writeChild is
     * false for stereotypes and PM items and true for the rest, matching the flags the readers
     * use.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        final XmlElement buildSaveStateInner = super.buildSaveStateInner(writeContext);
        if (this.stereotypes != null) {
            this.writeChild(buildSaveStateInner, writeContext, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(buildSaveStateInner, writeContext, "taggedValues", this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(buildSaveStateInner, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(buildSaveStateInner, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(buildSaveStateInner, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(buildSaveStateInner, "documentation", this.documentation);
        }
        // "" is the default and is skipped, while null and any non-empty text are written. For
        // example, "" writes nothing, "x" writes "x", and null is passed on to writeString.
        if (this.plainDocumentation == null || !this.plainDocumentation.equals("")) {
            this.writeString(buildSaveStateInner, "documentation_plain", this.plainDocumentation);
        }
        if (this.voices != null) {
            this.writeChild(buildSaveStateInner, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(buildSaveStateInner, writeContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(buildSaveStateInner, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(buildSaveStateInner, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(buildSaveStateInner, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // Written without a null check, unlike the other strings, so author and creation time are
        // present in every saved element that reaches this line.
        this.writeString(buildSaveStateInner, "pmAuthor", this.pmAuthor);
        this.writeString(buildSaveStateInner, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(buildSaveStateInner, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            this.writeString(buildSaveStateInner, "userID", this.userId);
        }
        if (this.userIdLastNumericValue != 0) {
            this.writeInt(buildSaveStateInner, "userIDLastNumericValue", this.userIdLastNumericValue);
        }
        return buildSaveStateInner;
    }
    
    /**
     * For most scalars the current field value is the read default, so an attribute missing from
     * the XML leaves the field unchanged. Author and creation time are read with a null default,
     * so a missing attribute clears the values the constructor gave them. Each collection read
     * with a null default is set to null when its XML is absent, replacing any list already held.
     */
    @Override
    protected void loadChildren(final XmlElement xml, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, readContext, options);
        // Tagged values are replaced only when the XML has them; otherwise the current list stays.
        final TaggedValueList tags = (TaggedValueList) this.readChild(xml, readContext, "taggedValues", this.taggedValues, true, options);
        if (tags != null) {
            this.setTaggedValues(tags);
        }
        this.setQualityScore(this.readInt(xml, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xml, "qualityReason", this.qualityReason));
        // With no comments in the XML, setComments(null) drops the current list and its link.
        final ModelNode2[] elements = this.readChildren(xml, readContext, "comments", (ModelNode2[])null, true, options);
        if (elements == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int length = elements.length;
            // The empty list is installed first and filled afterwards. The per-element linking
            // loop in setCommentsWithFlag therefore sees zero elements, and each element goes in
            // through CommentList.add.
            this.setComments(new CommentList());
            for (int i = 0; i < length; ++i) {
                this.comments.add(elements[i]);
            }
        }
        this.setDocumentation(this.readString(xml, "documentation", this.documentation));
        // Read under "documentation_plain", the same name buildSaveStateInner writes; with the
        // current value "" as default, a missing attribute keeps it "".
        this.setPlainDocumentation(this.readString(xml, "documentation_plain", this.plainDocumentation));
        final ModelNode2[] elements2 = this.readChildren(xml, readContext, "voices", (ModelNode2[])null, true, options);
        if (elements2 == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int length2 = elements2.length;
            this.setVoices(new VoiceList());
            for (int j = 0; j < length2; ++j) {
                this.voices.add(elements2[j]);
            }
        }
        final ModelNode2[] elements3 = this.readChildren(xml, readContext, "references", (ModelNode2[])null, true, options);
        if (elements3 == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int length3 = elements3.length;
            this.setReferences(new ReferenceList());
            for (int k = 0; k < length3; ++k) {
                this.references.add(elements3[k]);
            }
        }
        this.setTransitFrom(this.readString(xml, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xml, "transitTo", this.transitTo));
        // A null default here means older XML without these attributes leaves both fields null.
        this.setPmAuthor(this.readString(xml, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xml, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xml, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(xml, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
    }
    
    /**
     * Stereotypes and the seven PM elements are read here rather than in loadChildren. An absent
     * stereotypes element clears the list, while an absent PM element keeps the current value.
     */
    @Override
    protected void loadExtras(final XmlElement xml, final ReadContext readContext, final ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, readContext, options);
        final ModelNode2[] elements = this.readChildren(xml, readContext, "stereotypes", (ModelNode2[])null, false, options);
        if (elements == null) {
            this.setStereotypes((StereotypeList)null);
        }
        else {
            final int length = elements.length;
            // As with comments, the list is installed empty and then filled with addElement, so
            // the setter links no elements itself.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; ++i) {
                this.stereotypes.addElement(elements[i]);
            }
        }
        final PmStatus status = (PmStatus) this.readChild(xml, readContext, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }
        final PmDifficulty difficulty = (PmDifficulty) this.readChild(xml, readContext, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }
        final PmPriority priority = (PmPriority) this.readChild(xml, readContext, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }
        final PmVersion version = (PmVersion) this.readChild(xml, readContext, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }
        final PmIteration iteration = (PmIteration) this.readChild(xml, readContext, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }
        final PmPhase phase = (PmPhase) this.readChild(xml, readContext, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }
        final PmDiscipline discipline = (PmDiscipline) this.readChild(xml, readContext, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
    }

    /**
     * Each handled key wraps the incoming reference in its typed list, which requires it to be an
     * ElementList3; any other type throws ClassCastException. Handled keys return true, and others
     * defer to the superclass.
     */
    @Override
    public boolean setCollectionProperty(final String s, final ElementReference elementReference) {
        if ("stereotypes".equals(s)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)elementReference));
            return true;
        }
        if ("comments".equals(s)) {
            // A null reference clears the comments list instead of wrapping it.
            this.setComments((elementReference == null) ? null : new CommentList((ElementList3)elementReference));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((elementReference == null) ? null : new VoiceList((ElementList3)elementReference));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((elementReference == null) ? null : new ReferenceList((ElementList3)elementReference));
            return true;
        }
        return super.setCollectionProperty(s, elementReference);
    }

    /**
     * These go through the lazy getters, so asking for a missing collection creates an empty one
     * without firing events.
     */
    @Override
    public ElementReference getCollectionProperty(final String s) {
        if ("stereotypes".equals(s)) {
            return this.getStereotypes();
        }
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(s);
    }

    /**
     * The cast must match the key's type or a ClassCastException is thrown. Null is passed through
     * and clears the property.
     */
    @Override
    public boolean setElementProperty(final String s, final ModelNode2 modelNode2) {
        if ("taggedValues".equals(s)) {
            this.setTaggedValues((TaggedValueList)modelNode2);
            return true;
        }
        if ("pmStatus".equals(s)) {
            this.setPmStatus((PmStatus)modelNode2);
            return true;
        }
        if ("pmDifficulty".equals(s)) {
            this.setPmDifficulty((PmDifficulty)modelNode2);
            return true;
        }
        if ("pmPriority".equals(s)) {
            this.setPmPriority((PmPriority)modelNode2);
            return true;
        }
        if ("pmVersion".equals(s)) {
            this.setPmVersion((PmVersion)modelNode2);
            return true;
        }
        if ("pmIteration".equals(s)) {
            this.setPmIteration((PmIteration)modelNode2);
            return true;
        }
        if ("pmPhase".equals(s)) {
            this.setPmPhase((PmPhase)modelNode2);
            return true;
        }
        if ("pmDiscipline".equals(s)) {
            this.setPmDiscipline((PmDiscipline)modelNode2);
            return true;
        }
        return super.setElementProperty(s, modelNode2);
    }

    /**
     * Uses the plain getters, so these may return null; nothing is created on read.
     */
    @Override
    public ModelNode2 getElementProperty(final String s) {
        if ("taggedValues".equals(s)) {
            return this.getTaggedValues();
        }
        if ("pmStatus".equals(s)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(s)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(s)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(s)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(s)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(s)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(s)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(s);
    }

    /**
     * For tagged values an add replaces the whole list, the same as setElementProperty.
     */
    @Override
    public boolean addElementProperty(final String s, final ModelNode2 modelNode2) {
        if ("taggedValues".equals(s)) {
            this.setTaggedValues((TaggedValueList)modelNode2);
            return true;
        }
        return super.addElementProperty(s, modelNode2);
    }

    @Override
    public ModelNode2 getElementRef(final String s) {
        if ("taggedValues".equals(s)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(s);
    }

    /**
     * Reports local-only when any reference, voice or comment element, or the tagged values list,
     * is owned by a diagram. Otherwise it asks the superclass. The collections are checked in that
     * order and the first hit returns at once. Reading the fields directly means no empty lists
     * are created, and each element must be a ModelElement35 for the cast to succeed.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            final Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator iterator2 = this.voices.iterator();
            while (iterator2.hasNext()) {
                if (((ModelElement35) iterator2.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator iterator3 = this.comments.iterator();
            while (iterator3.hasNext()) {
                if (((ModelElement35) iterator3.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) || super.isLocalOnly();
    }

    /**
     * Only the two int-valued keys are handled here; string keys go through setStringProperty.
     */
    @Override
    public boolean setIntProperty(final String s, final int n) {
        if ("qualityScore".equals(s)) {
            this.setQualityScore(n);
            return true;
        }
        if ("userIDLastNumericValue".equals(s)) {
            this.setUserIdLastNumericValue(n);
            return true;
        }
        return super.setIntProperty(s, n);
    }

    @Override
    public int getIntProperty(final String s) {
        if ("qualityScore".equals(s)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return this.getUserIdLastNumericValue();
        }
        return super.getIntProperty(s);
    }

    /**
     * Ints are returned in decimal, so an unset quality score reads as "-1". The "documentation"
     * key yields the plain text, not the HTML form.
     */
    @Override
    public String getPropertyValue(final String s) {
        if ("qualityScore".equals(s)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(s)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(s)) {
            return this.getPlainDocumentation();
        }
        if ("transitFrom".equals(s)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(s)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(s)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(s)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(s)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(s)) {
            return this.getUserId();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return String.valueOf(this.getUserIdLastNumericValue());
        }
        return super.getPropertyValue(s);
    }

    /**
     * "documentation" here writes the plain text. The HTML form is written only through
     * setStringPropertyB, so the same key reaches two different fields depending on the method
     * used.
     */
    @Override
    public boolean setStringProperty(final String s, final String value) {
        if ("qualityReason".equals(s)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(s)) {
            this.setPlainDocumentation(value);
            return true;
        }
        if ("transitFrom".equals(s)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(s)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(s)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(s)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(s)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(s)) {
            this.setUserId(value);
            return true;
        }
        return super.setStringProperty(s, value);
    }

    /**
     * Behaves like setCollectionProperty for the three lists: the incoming reference replaces the
     * list rather than being appended to it. Stereotypes are not handled here and go to the
     * superclass.
     */
    @Override
    public boolean addCollectionProperty(final String s, final ElementReference elementReference) {
        if ("comments".equals(s)) {
            this.setComments((elementReference == null) ? null : new CommentList((ElementList3)elementReference));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((elementReference == null) ? null : new VoiceList((ElementList3)elementReference));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((elementReference == null) ? null : new ReferenceList((ElementList3)elementReference));
            return true;
        }
        return super.addCollectionProperty(s, elementReference);
    }

    /**
     * Served through the lazy getters, so a missing list is created empty on read.
     */
    @Override
    public ElementReference getListProperty(final String s) {
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getListProperty(s);
    }

    /**
     * Stores the factory per key, replacing any earlier one; despite its name, the parameter is
     * the factory for whichever key is given. getProperty hands these factories to the
     * ElementCommand descriptors.
     */
    @Override
    public void onChange(final String s, final ElementFactory5 commentsListener) {
        if ("comments".equals(s)) {
            this.commentsListener = commentsListener;
            return;
        }
        if ("voices".equals(s)) {
            this.voicesListener = commentsListener;
            return;
        }
        if ("references".equals(s)) {
            this.referencesListener = commentsListener;
            return;
        }
        super.onChange(s, commentsListener);
    }

    /**
     * This path sets the HTML documentation field, the counterpart of setStringProperty's
     * plain-text path.
     */
    @Override
    public boolean setStringPropertyB(final String s, final String documentation) {
        if ("documentation".equals(s)) {
            this.setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(s, documentation);
    }

    /**
     * For "documentation", asHtml chooses between the HTML form (or converted plain text) and the
     * raw plain text.
     */
    @Override
    public String getStringPropertyFlag(final String s, final boolean asHtml) {
        if ("documentation".equals(s)) {
            return this.getDocumentationOrDefault(asHtml);
        }
        return super.getStringPropertyFlag(s, asHtml);
    }

    /**
     * An identity check skips the work when the same list is passed again. Unlike the list
     * setters, events are fired before the back-reference link is moved, so listeners run while
     * the old list still carries this element's link.
     */
    public void setTaggedValues(final TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            final TaggedValueList taggedValues2 = this.taggedValues;
            this.taggedValues = taggedValues;
            this.commitChange();
            this.fireChange("taggedValues", taggedValues2, taggedValues);
            this.registerChange();
            if (taggedValues2 != null) {
                taggedValues2.removeReferencedBy(this.taggedValuesLink);
            }
            if (taggedValues != null) {
                if (this.taggedValuesLink == null) {
                    this.taggedValuesLink = new TaggedValueListener(this, "taggedValues");
                }
                taggedValues.addReferencedBy(this.taggedValuesLink);
                // When the new list already belongs to a repository, it is tracked there again and
                // its repository is set to that same one.
                final ChangeTracker repository = taggedValues.getDirectRepository();
                if (repository != null) {
                    repository.track(taggedValues, false);
                    taggedValues.setRepository(repository);
                }
            }
            else {
                // With no tagged values the link is dropped, and the next non-null list gets a
                // fresh TaggedValueListener.
                this.taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Uses fireIntChange, so listeners receive the old and new ints rather than objects.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore != qualityScore) {
            final int qualityScore2 = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", qualityScore2, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The identity test covers two nulls and the same instance; the equals test covers equal text.
     * For example, old null and new "x" proceeds, old "x" and new "x" stops, and old "x" and new
     * null proceeds because "x".equals(null) is false.
     */
    public void setQualityReason(final String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            final String qualityReason2 = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)qualityReason2, (Object)qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(final CommentList commentList) {
        this.setCommentsWithFlag(commentList, true);
    }

    /**
     * Never returns null, because a missing list is created here without firing events.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Follows the stereotypes setter, with three differences. The old list is released rather than
     * having its owner cleared. Each new element with a direct repository is tracked there again.
     * The list is attached with attach instead of setOwner. There is no identity check, so passing
     * the current list runs the full unlink and relink.
     */
    public void setCommentsWithFlag(final CommentList list, final boolean fireEvents) {
        final CommentList comments = this.comments;
        this.comments = list;
        if (comments != null) {
            if (this.commentsLink != null) {
                final ModelNode2[] oldElements = comments.getElements();
                final int n = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < n; ++i) {
                    oldElements[i].removeReferencedBy(this.commentsLink);
                }
            }
            comments.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            final int n2 = (newElements == null) ? 0 : newElements.length;
            if (n2 > 0) {
                if (this.commentsLink == null) {
                    this.commentsLink = this.getReferenceProperty("comments");
                }
            }
            for (int j = 0; j < n2; ++j) {
                newElements[j].addReferencedBy(this.commentsLink);
                // Elements without a direct repository are only linked, not tracked again.
                final ChangeTracker directRepository = newElements[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        // re-registering clears the views, so they are restored afterwards
                        array = newElements[j].getModelViewArray();
                        directRepository.track(newElements[j], false);
                        newElements[j].setRepository(directRepository);
                    }
                    finally {
                        // Because this is in finally, views captured before a failing track or
                        // setRepository are still restored. Clearing first leaves the element with
                        // exactly the captured views, in their original order.
                        if (array != null) {
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < array.length; ++k) {
                                newElements[j].addModelView(array[k]);
                            }
                        }
                    }
                }
            }
            // Called after every element is linked and tracked, so the list is attached only once
            // its contents are wired up.
            list.attach(this,"comments", true);
        }
        else {
            // A null list drops the link, so the next non-empty list gets a new
            // CollectionListener.
            this.commentsLink = null;
        }
        if (fireEvents) {
            this.commitChange();
            this.fireChange("comments", comments, list);
            this.registerChange();
        }
    }

    /**
     * With create false this may return null; getComments passes true.
     */
    protected CommentList getCommentsOrCreate(final boolean create) {
        if (create && this.comments == null) {
            this.setCommentsWithFlag(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Each real change fires "documentation" and then a boolean "htmlDocumentation" change from
     * false to true, whatever the new text is.
     */
    public void setDocumentation(final String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            final String documentation2 = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)documentation2, (Object)documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * HTML is the default form for callers that give no flag.
     */
    public String getDocumentationOrDefault() {
        return this.getDocumentationOrDefault(true);
    }

    /**
     * The HTML text wins whenever it is set. Otherwise the plain text is returned, converted only
     * when asHtml. With documentation null and plain text "a<b", asHtml true yields
     * TextUtils.toHtml("a<b"), and false yields "a<b" unchanged.
     */
    public String getDocumentationOrDefault(final boolean asHtml) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (asHtml) {
            return TextUtils.toHtml(this.plainDocumentation);
        }
        return this.plainDocumentation;
    }

    /**
     * Fires under the same "documentation" name as setDocumentation and raises the same
     * "htmlDocumentation" event, so listeners can tell the two fields apart only by the values
     * they receive.
     */
    public void setPlainDocumentation(final String plainDocumentation) {
        if (this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
            final String plainDocumentation2 = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;
            this.commitChange();
            this.fireChange("documentation", (Object)plainDocumentation2, (Object)plainDocumentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }

    /**
     * Always fires events, like setComments.
     */
    public void setVoices(final VoiceList voiceList) {
        this.setVoicesWithFlag(voiceList, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Same steps as setCommentsWithFlag, applied to voices and the voices link: old elements are
     * unlinked and the old list is released, new elements are linked and tracked again with their
     * views kept, and then the list is attached.
     */
    public void setVoicesWithFlag(final VoiceList list, final boolean fireEvents) {
        final VoiceList voices = this.voices;
        this.voices = list;
        if (voices != null) {
            if (this.voicesLink != null) {
                final ModelNode2[] oldElements = voices.getElements();
                final int n = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < n; ++i) {
                    oldElements[i].removeReferencedBy(this.voicesLink);
                }
            }
            voices.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            final int n2 = (newElements == null) ? 0 : newElements.length;
            if (n2 > 0) {
                if (this.voicesLink == null) {
                    this.voicesLink = this.getReferenceProperty("voices");
                }
            }
            for (int j = 0; j < n2; ++j) {
                newElements[j].addReferencedBy(this.voicesLink);
                final ChangeTracker directRepository = newElements[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        // Views are captured before tracking so the finally block can put them
                        // back.
                        array = newElements[j].getModelViewArray();
                        directRepository.track(newElements[j], false);
                        newElements[j].setRepository(directRepository);
                    }
                    finally {
                        if (array != null) {
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < array.length; ++k) {
                                newElements[j].addModelView(array[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this,"voices", true);
        }
        else {
            // A null list drops the voices link.
            this.voicesLink = null;
        }
        if (fireEvents) {
            this.commitChange();
            this.fireChange("voices", voices, list);
            this.registerChange();
        }
    }

    /**
     * With create false this may return null; getVoices passes true.
     */
    protected VoiceList getVoicesOrCreate(final boolean create) {
        if (create && this.voices == null) {
            this.setVoicesWithFlag(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Always fires events, like setVoices.
     */
    public void setReferences(final ReferenceList referenceList) {
        this.setReferencesWithFlag(referenceList, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsWithFlag, applied to references and the references link.
     * isLocalOnly reads the resulting list directly.
     */
    public void setReferencesWithFlag(final ReferenceList list, final boolean fireEvents) {
        final ReferenceList references = this.references;
        this.references = list;
        if (references != null) {
            if (this.referencesLink != null) {
                final ModelNode2[] oldElements = references.getElements();
                final int n = (oldElements == null) ? 0 : oldElements.length;
                for (int i = 0; i < n; ++i) {
                    oldElements[i].removeReferencedBy(this.referencesLink);
                }
            }
            references.release();
        }
        if (list != null) {
            final ModelNode2[] newElements = list.getElements();
            final int n2 = (newElements == null) ? 0 : newElements.length;
            if (n2 > 0) {
                if (this.referencesLink == null) {
                    this.referencesLink = this.getReferenceProperty("references");
                }
            }
            for (int j = 0; j < n2; ++j) {
                newElements[j].addReferencedBy(this.referencesLink);
                final ChangeTracker directRepository = newElements[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        // Views are captured before tracking so the finally block can restore them
                        // even if tracking throws.
                        array = newElements[j].getModelViewArray();
                        directRepository.track(newElements[j], false);
                        newElements[j].setRepository(directRepository);
                    }
                    finally {
                        if (array != null) {
                            newElements[j].clearViewsNoCheck();
                            for (int k = 0; k < array.length; ++k) {
                                newElements[j].addModelView(array[k]);
                            }
                        }
                    }
                }
            }
            list.attach(this,"references", true);
        }
        else {
            // A null list drops the references link.
            this.referencesLink = null;
        }
        if (fireEvents) {
            this.commitChange();
            this.fireChange("references", references, list);
            this.registerChange();
        }
    }

    /**
     * With create false this may return null; getReferences passes true.
     */
    protected ReferenceList getReferencesOrCreate(final boolean create) {
        if (create && this.references == null) {
            this.setReferencesWithFlag(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the null-safe comparison described for setQualityReason; setTransitTo below works the
     * same way.
     */
    public void setTransitFrom(final String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            final String transitFrom2 = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", (Object)transitFrom2, (Object)transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(final String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            final String transitTo2 = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", (Object)transitTo2, (Object)transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct object still counts as a change. The
     * PmListener is created here directly instead of through getReferenceProperty. For example,
     * going from S1 to S2 fires the event, removes the link from S1 and adds it to S2. Setting
     * null removes the link and drops it.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus pmStatus2 = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", pmStatus2, pmStatus);
            this.registerChange();
            if (pmStatus2 != null) {
                pmStatus2.removeReferencedBy(this.pmStatusLink);
            }
            if (pmStatus != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusLink);
            }
            else {
                this.pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the difficulty link.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty pmDifficulty2 = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficulty2, pmDifficulty);
            this.registerChange();
            if (pmDifficulty2 != null) {
                pmDifficulty2.removeReferencedBy(this.pmDifficultyLink);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyLink);
            }
            else {
                this.pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the priority link.
     */
    public void setPmPriority(final PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority pmPriority2 = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", pmPriority2, pmPriority);
            this.registerChange();
            if (pmPriority2 != null) {
                pmPriority2.removeReferencedBy(this.pmPriorityLink);
            }
            if (pmPriority != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityLink);
            }
            else {
                this.pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the version link.
     */
    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion pmVersion2 = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", pmVersion2, pmVersion);
            this.registerChange();
            if (pmVersion2 != null) {
                pmVersion2.removeReferencedBy(this.pmVersionLink);
            }
            if (pmVersion != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionLink);
            }
            else {
                this.pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the iteration link.
     */
    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration pmIteration2 = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", pmIteration2, pmIteration);
            this.registerChange();
            if (pmIteration2 != null) {
                pmIteration2.removeReferencedBy(this.pmIterationLink);
            }
            if (pmIteration != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationLink);
            }
            else {
                this.pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the phase link.
     */
    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase pmPhase2 = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", pmPhase2, pmPhase);
            this.registerChange();
            if (pmPhase2 != null) {
                pmPhase2.removeReferencedBy(this.pmPhaseLink);
            }
            if (pmPhase != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseLink);
            }
            else {
                this.pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity test and link handover as setPmStatus, using the discipline link.
     */
    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline pmDiscipline2 = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDiscipline2, pmDiscipline);
            this.registerChange();
            if (pmDiscipline2 != null) {
                pmDiscipline2.removeReferencedBy(this.pmDisciplineLink);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineLink);
            }
            else {
                this.pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Uses the null-safe comparison. Setting null is allowed, and buildSaveStateInner then passes
     * that null to writeString.
     */
    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            final String pmAuthor2 = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)pmAuthor2, (Object)pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Uses the null-safe comparison; loadChildren calls this with null when the XML lacks the
     * attribute.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            final String pmCreateDateTime2 = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)pmCreateDateTime2, (Object)pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the null-safe comparison and fires a "pmLastModified" change. Nothing in this class
     * updates this timestamp when other properties change.
     */
    public void setPmLastModified(final String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            final String pmLastModified2 = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)pmLastModified2, (Object)pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Only after a real change are the events fired and the ElementIdManager singleton asked to
     * refresh this element, so the manager sees the new ID.
     */
    public void setUserId(final String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            final String userId2 = this.userId;
            this.userId = userId;
            this.commitChange();
            this.fireChange("userID", (Object)userId2, (Object)userId);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 0 is the default and is not saved; reading back a missing attribute keeps the current value.
     */
    public void setUserIdLastNumericValue(final int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            final int userIdLastNumericValue2 = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", userIdLastNumericValue2, userIdLastNumericValue);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
