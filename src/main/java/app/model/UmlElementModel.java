/*
 * Holds a model element's extra properties: stereotypes, tagged values, a quality score and
 * reason, comments, documentation kept as HTML and as plain text, voices, references, two transit
 * strings, seven project-management child elements, author and timestamps, and a user ID with its
 * numeric counterpart. Nearly every setter makes the same change in order: compare, assign,
 * commitChange, fireChange, and usually registerChange. Child elements and list entries are linked
 * back to this element through per-property ChangeListener2 objects passed to addReferencedBy.
 * Generic string-keyed accessors map each key to a typed setter or getter and hand unknown keys to
 * ModelElement. buildSaveStateInner writes only non-default values, and loadChildren and
 * loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The dispatch methods compare keys against string literals equal to the constants below, not
 * against the constants themselves, so changing a constant's text also means changing every
 * matching literal.
 */
public class UmlElementModel extends ModelElement implements v.IEPCXOROperator {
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
    /**
     * The keys "userID" and "userIDLastNumericValue" are stored in the fields userId and
     * userIdNumericValue. Both are used as the XML names and as the change-event names.
     */
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    /**
     * Stays null until a getter or loader creates it. The paired stereotypesEnd is the listener
     * that every stereotype in the current list is registered with through addReferencedBy.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesEnd;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesEnd;
    /**
     * -1 marks an unset score. Save skips -1, and the property descriptor uses -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Comments, voices and references each hold three pieces of state: the list, a back-reference
     * listener (End) and a role factory (Role). The role factory is filled in only by onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsEnd;
    private ElementFactory5 commentsRole;
    /**
     * The HTML form of the documentation. When it is null, getDocumentationOrDefault falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, and save leaves it out only while it still has exactly that
     * value.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesEnd;
    private ElementFactory5 voicesRole;
    private ReferenceList references = null;
    private ChangeListener2 referencesEnd;
    private ElementFactory5 referencesRole;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusEnd;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyEnd;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityEnd;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionEnd;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationEnd;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseEnd;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineEnd;
    /**
     * These two defaults are taken from DefaultsProvider once, when the object is constructed.
     * They are written on every save whatever their value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset, and save leaves it out in that case.
     */
    private int userIdNumericValue = 0;

    public UmlElementModel(ElementType type) {
        super(type);
    }

    /**
     * The one-argument form always broadcasts the change.
     */
    public void setStereotypes(StereotypeList value) {
        this.setStereotypes(value, true);
    }
    /**
     * Never returns null, because a missing list is created here. That creation fires no change
     * event.
     */
    public StereotypeList getStereotypes() {
        return this.getStereotypesOrCreate(true);
    }
    /**
     * The field is swapped first. The old list's elements are then detached from the listener and
     * the old list is released, and only after that are the new list's elements linked and attach
     * called. If broadcast is true, listeners see the change only once all relinking is done. If
     * broadcast is false, nothing is recorded.
     */
    public void setStereotypes(StereotypeList value, boolean broadcast) {
        StereotypeList prev = this.stereotypes;
        this.stereotypes = value;
        if (prev != null) {
            if (this.stereotypesEnd != null) {
                ModelNode2[] elements = prev.getElements();
                // getElements may return null, and null is treated as an empty list.
                int elementCount = elements == null ? 0 : elements.length;
                for (int index = 0; index < elementCount; ++index) {
                    elements[index].removeReferencedBy(this.stereotypesEnd);
                }
            }
            // The old list is released even when no listener was ever created, for example when it
            // was empty.
            prev.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int elementCount = elements == null ? 0 : elements.length;
            // The listener is created only when there is at least one element to register. An
            // empty list keeps whatever listener already exists.
            if (elementCount > 0 && this.stereotypesEnd == null) {
                this.stereotypesEnd = this.getReferenceProperty("stereotypes");
            }
            for (int index = 0; index < elementCount; ++index) {
                elements[index].addReferencedBy(this.stereotypesEnd);
            }
            // Here attach is given false, while the comments, voices and references setters give
            // true.
            value.attach(this, "stereotypes", false);
        } else {
            // Clearing the listener means the next non-empty list gets a new listener through
            // getReferenceProperty.
            this.stereotypesEnd = null;
        }
        if (broadcast) {
            // The order is commitChange, then fireChange with the old and new lists, then
            // registerChange. All four list setters and most scalar setters use the same order.
            this.commitChange();
            this.fireChange("stereotypes", prev, value);
            this.registerChange();
        }
    }
    /**
     * With create false this may return null. The public getters always pass true.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Each call builds a new descriptor, so no descriptor is cached or shared. Keys not handled
     * here go to ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("stereotypes".equals(key)) {
            // Building the stereotypes descriptor forces the list to exist, because the list
            // itself is passed in.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {"Stereotype"}, this.getStereotypesOrCreate(true));
        }
        if ("taggedValues".equals(key)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(key)) {
            // commentsRole may still be null here if onChange has not yet supplied a factory for
            // "comments". The same is true for voices and references below.
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, this.commentsRole);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, this.voicesRole);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, this.referencesRole);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if ("pmAuthor".equals(key)) {
            // The default is read from DefaultsProvider at call time. The pmAuthor field, by
            // contrast, took its value when the object was constructed.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Creates each listener on first request and caches it in its End field. Later calls return
     * the same instance until a setter clears the field. Tagged values and the PM children are not
     * handled here: their setters create their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (this.stereotypesEnd == null) {
                this.stereotypesEnd = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesEnd;
        }
        if ("comments".equals(key)) {
            if (this.commentsEnd == null) {
                this.commentsEnd = new CollectionListener(this, "comments");
            }
            return this.commentsEnd;
        }
        if ("voices".equals(key)) {
            if (this.voicesEnd == null) {
                this.voicesEnd = new CollectionListener(this, "voices");
            }
            return this.voicesEnd;
        }
        if ("references".equals(key)) {
            if (this.referencesEnd == null) {
                this.referencesEnd = new CollectionListener(this, "references");
            }
            return this.referencesEnd;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass's XML element and appends only values that differ from their
     * defaults. When an attribute is absent, loadChildren keeps the value it passed as a fallback.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement saveElement = super.buildSaveStateInner(context);
        if (this.stereotypes != null) {
            // Stereotypes are written with false as the last argument. Tagged values, comments,
            // voices and references are written with true.
            writeChild(saveElement, context, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(saveElement, context, "taggedValues", this.taggedValues, true);
        }
        // Example: a score of -1 produces no attribute, while a score of 0 is written as 0.
        if (this.qualityScore != -1) {
            this.writeInt(saveElement, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(saveElement, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(saveElement, context, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(saveElement, "documentation", this.documentation);
        }
        // The condition is true for null and for any non-empty text, so only the initial empty
        // string is skipped. The saved name is "documentation_plain", not the property key
        // "documentation".
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(saveElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(saveElement, context, "voices", this.voices, true);
        }
        if (this.references != null) {
            writeChild(saveElement, context, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(saveElement, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(saveElement, "transitTo", this.transitTo);
        }
        // The PM children are written with false as the last argument, and loadExtras reads them
        // back with false too.
        if (this.pmStatus != null) {
            this.writeChild(saveElement, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(saveElement, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(saveElement, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(saveElement, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(saveElement, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(saveElement, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(saveElement, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // These two are written unconditionally, with no null check, unlike the other strings.
        this.writeString(saveElement, "pmAuthor", this.pmAuthor);
        this.writeString(saveElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(saveElement, "pmLastModified", this.pmLastModified);
        }
        if (this.userId != null) {
            this.writeString(saveElement, "userID", this.userId);
        }
        // Example: a value of 0 is left out, while 7 is written under "userIDLastNumericValue".
        if (this.userIdNumericValue != 0) {
            this.writeInt(saveElement, "userIDLastNumericValue", this.userIdNumericValue);
        }
        return saveElement;
    }

    /**
     * Runs the superclass load first, then tagged values, the scalar properties and the comment,
     * voice and reference lists. Stereotypes and the PM children are read in loadExtras instead.
     * Most reads pass the current field as the fallback, so the value held before the load is kept
     * when an attribute is missing.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when something is read. A null result leaves the current
        // list in place instead of clearing it.
        TaggedValueList loadedTaggedValues = (TaggedValueList) this.readChild(element, context, "taggedValues", this.taggedValues, true, options);
        if (loadedTaggedValues != null) {
            this.setTaggedValues(loadedTaggedValues);
        }
        this.setQualityScore(this.readInt(element, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(element, "qualityReason", this.qualityReason));
        // A null result clears the list through setComments(null), which fires a change. Otherwise
        // a new empty list is installed and the loaded elements are appended with add, so they
        // bypass setComments' linking loop.
        ModelNode2[] loadedComments = this.readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (loadedComments == null) {
            this.setComments((CommentList) null);
        } else {
            int commentCount = loadedComments.length;
            // Because this list is empty when it is set, commentsEnd is not created at this point.
            this.setComments(new CommentList());
            for (int commentsIndex = 0; commentsIndex < commentCount; ++commentsIndex) {
                this.comments.add(loadedComments[commentsIndex]);
            }
        }
        this.setDocumentation(this.readString(element, "documentation", this.documentation));
        // The plain form is read from "documentation_plain", the same name buildSaveStateInner
        // writes.
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // Voices are loaded the same way as comments: a null result clears the list, and otherwise
        // the elements are appended to a new list.
        ModelNode2[] loadedVoices = this.readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (loadedVoices == null) {
            this.setVoices((VoiceList) null);
        } else {
            int voiceCount = loadedVoices.length;
            this.setVoices(new VoiceList());
            for (int voicesIndex = 0; voicesIndex < voiceCount; ++voicesIndex) {
                this.voices.add(loadedVoices[voicesIndex]);
            }
        }
        // References follow the same null-clears, otherwise-append pattern.
        ModelNode2[] loadedReferences = this.readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (loadedReferences == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int referenceCount = loadedReferences.length;
            this.setReferences(new ReferenceList());
            for (int referencesIndex = 0; referencesIndex < referenceCount; ++referencesIndex) {
                this.references.add(loadedReferences[referencesIndex]);
            }
        }
        this.setTransitFrom(this.readString(element, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(element, "transitTo", this.transitTo));
        // These two pass null rather than the current field as the fallback, unlike the
        // neighbouring reads, so the constructor defaults are not used as the fallback.
        this.setPmAuthor(this.readString(element, "pmAuthor", (String) null));
        this.setPmCreateDateTime(this.readString(element, "pmCreateDateTime", (String) null));
        this.setPmLastModified(this.readString(element, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(element, "userID", this.userId));
        // Reads the attribute "userIDLastNumericValue" into userIdNumericValue, matching the name
        // used by save.
        this.setUserIdNumericValue(this.readInt(element, "userIDLastNumericValue", this.userIdNumericValue));
    }

    /**
     * Reads the stereotypes and the seven PM children, all with false as the last argument, as
     * they were written.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] loadedStereotypes = this.readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        // A missing stereotypes child clears the list through the broadcasting setter.
        if (loadedStereotypes == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int stereotypeCount = loadedStereotypes.length;
            // StereotypeListImpl is given this element as a constructor argument. The other list
            // types are built with no arguments.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int stereotypesIndex = 0; stereotypesIndex < stereotypeCount; ++stereotypesIndex) {
                this.stereotypes.add(loadedStereotypes[stereotypesIndex]);
            }
        }
        // Each PM child replaces the current one only when a value was read. If the child is
        // absent, the existing reference stays.
        PmStatus loadedPmStatus = (PmStatus) this.readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (loadedPmStatus != null) {
            this.setPmStatus(loadedPmStatus);
        }
        PmDifficulty loadedPmDifficulty = (PmDifficulty) this.readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (loadedPmDifficulty != null) {
            this.setPmDifficulty(loadedPmDifficulty);
        }
        PmPriority loadedPmPriority = (PmPriority) this.readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (loadedPmPriority != null) {
            this.setPmPriority(loadedPmPriority);
        }
        PmVersion loadedPmVersion = (PmVersion) this.readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (loadedPmVersion != null) {
            this.setPmVersion(loadedPmVersion);
        }
        PmIteration loadedPmIteration = (PmIteration) this.readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (loadedPmIteration != null) {
            this.setPmIteration(loadedPmIteration);
        }
        PmPhase loadedPmPhase = (PmPhase) this.readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (loadedPmPhase != null) {
            this.setPmPhase(loadedPmPhase);
        }
        PmDiscipline loadedPmDiscipline = (PmDiscipline) this.readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (loadedPmDiscipline != null) {
            this.setPmDiscipline(loadedPmDiscipline);
        }
    }

    /**
     * Wraps the incoming ElementList3 in the list type for the key and installs it through the
     * broadcasting setter. Returns true whenever the key is handled here.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(key)) {
            // A null reference clears the list instead of wrapping null.
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Every key handled here goes through a lazily creating getter, so none of them returns null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return this.getStereotypes();
        }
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

    /**
     * The value is cast to the property's type, so passing the wrong kind of node throws
     * ClassCastException.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return this.getTaggedValues();
        }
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
        return super.getElementProperty(key);
    }

    /**
     * For taggedValues, "add" replaces the whole list, because an element has only one
     * tagged-value list.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if ("taggedValues".equals(key)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice, comment or the tagged-value list reports that
     * it is owned by a diagram. The checks run in that order and stop at the first match. It reads
     * the fields directly, so no lists are created. Stereotypes and the PM children are not
     * checked here.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator elementsIter = this.references.iterator();
            while (elementsIter.hasNext()) {
                // Every list element is cast to ModelElement35, so an element of another type
                // would throw ClassCastException here.
                if (((ModelElement35)elementsIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator elementsIter = this.voices.iterator();
            while (elementsIter.hasNext()) {
                if (((ModelElement35)elementsIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator elementsIter = this.comments.iterator();
            while (elementsIter.hasNext()) {
                if (((ModelElement35)elementsIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the two int-typed keys are handled. Every other key falls through to the superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            this.setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            this.setUserIdNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return this.getUserIdNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Int values are returned as decimal text, so an unset quality score reads as "-1". The
     * "documentation" key returns the plain form, not the HTML.
     */
    @Override
    public String getPropertyValue(String key) {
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
            return this.getUserId();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(this.getUserIdNumericValue());
        }
        return super.getPropertyValue(key);
    }

    /**
     * For "documentation", the plain-text field is written. setStringPropertyB writes the HTML
     * field instead. "userIDLastNumericValue" is not handled here; it goes through setIntProperty.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("qualityReason".equals(key)) {
            this.setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            this.setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Adding replaces the whole list, exactly as setCollectionProperty does. Stereotypes are not
     * handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if ("comments".equals(key)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(key)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(key)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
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

    /**
     * Stores the role factory that getProperty later gives to the ElementCommand descriptor for
     * that list. Storing it fires no event.
     */
    @Override
    public void onChange(String key, ElementFactory5 value) {
        if ("comments".equals(key)) {
            this.commentsRole = value;
        } else if ("voices".equals(key)) {
            this.voicesRole = value;
        } else if ("references".equals(key)) {
            this.referencesRole = value;
        } else {
            super.onChange(key, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * With asHtml true, plain text is converted when no HTML is stored. With false, the stored
     * HTML is returned if present, otherwise the plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean asHtml) {
        if ("documentation".equals(key)) {
            return this.getDocumentationOrDefault(asHtml);
        }
        return super.getStringPropertyFlag(key, asHtml);
    }

    /**
     * The comparison is by identity, so passing the current list again does nothing. Unlike the
     * list setters, this broadcasts before relinking, so listeners run while the old list is still
     * registered with taggedValuesEnd.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList prev = this.taggedValues;
            this.taggedValues = value;
            this.commitChange();
            this.fireChange("taggedValues", prev, value);
            this.registerChange();
            if (prev != null) {
                // taggedValuesEnd is set whenever a non-null list is installed, so it is non-null
                // here.
                prev.removeReferencedBy(this.taggedValuesEnd);
            }
            if (value != null) {
                if (this.taggedValuesEnd == null) {
                    this.taggedValuesEnd = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(this.taggedValuesEnd);
                // The tracker comes from the new list itself. The list is tracked with false and
                // then handed the same tracker back.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // Dropping the listener means a later non-null list gets a new
                // TaggedValueListener.
                this.taggedValuesEnd = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * No range check is made. Any int, including -1 to reset, is accepted, and an equal value does
     * nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int prev = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange("qualityScore", prev, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Skips the update when the value is the same reference or is equal. Example: null to null
     * does nothing; null to "x" fires; "x" to null fires, because "x".equals(null) is false.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String prev = this.qualityReason;
                this.qualityReason = value;
                this.commitChange();
                this.fireChange("qualityReason", (Object)prev, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        this.setComments(value, true);
    }

    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Has the same swap, unlink, release and link structure as setStereotypes. In addition, each
     * new element that already has a ChangeTracker is registered with that tracker.
     */
    public void setComments(CommentList value, boolean broadcast) {
        CommentList prev = this.comments;
        this.comments = value;
        if (prev != null) {
            if (this.commentsEnd != null) {
                ModelNode2[] elements = prev.getElements();
                int elementCount = elements == null ? 0 : elements.length;
                for (int index = 0; index < elementCount; ++index) {
                    elements[index].removeReferencedBy(this.commentsEnd);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int elementCount = elements == null ? 0 : elements.length;
            // The listener is created only when there is at least one comment, through
            // getReferenceProperty("comments").
            if (elementCount > 0 && this.commentsEnd == null) {
                this.commentsEnd = this.getReferenceProperty("comments");
            }
            for (int index = 0; index < elementCount; ++index) {
                elements[index].addReferencedBy(this.commentsEnd);
                // Elements with no tracker are linked to the listener but skip the tracker step.
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] regs = null;
                    try {
                        // The element's model views are captured before tracking, so they can be
                        // put back whatever track does to them.
                        regs = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // restore the subscriptions held before registering with the tracker
                        if (regs != null) {
                            elements[index].clearViewsNoCheck();
                            for (int regIdx = 0; regIdx < regs.length; ++regIdx) {
                                elements[index].addModelView(regs[regIdx]);
                            }
                        }
                    }
                }
            }
            // Called after every element is linked, with true, unlike the stereotypes list.
            value.attach(this, "comments", true);
        } else {
            this.commentsEnd = null;
        }
        if (broadcast) {
            this.commitChange();
            this.fireChange("comments", prev, value);
            this.registerChange();
        }
    }
    /**
     * The lazily created empty list is installed without a broadcast, so just reading the comments
     * does not mark the model changed.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Uses the same reference-then-equals guard as setQualityReason. After the documentation
     * event, a second "htmlDocumentation" event is fired.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null || !this.documentation.equals(value)) {
                String prev = this.documentation;
                this.documentation = value;
                this.commitChange();
                this.fireChange("documentation", (Object)prev, (Object)value);
                this.registerChange();
                // This event always reports false to true, whatever the new text is.
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Always yields HTML: either the stored HTML or the plain text converted by TextUtils.toHtml.
     */
    public String getDocumentation() {
        return this.getDocumentationOrDefault(true);
    }

    // The active flag UmlElementWrapper3 sets; the kind has no saved "active" attribute.
    private boolean active = false;

    /**
     * Fires only the "active" boolean event. commitChange and registerChange are not called for
     * this flag.
     */
    public void setActive(boolean active) {
        if (this.active != active) {
            boolean old = this.active;
            this.active = active;
            this.fireBoolChange("active", old, active);
        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    /**
     * The stored HTML wins whenever it is non-null. Example: with documentation null and
     * documentationPlain "a<b", passing true returns TextUtils.toHtml("a<b") and passing false
     * returns "a<b".
     */
    public String getDocumentationOrDefault(boolean unescape) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (unescape) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same "documentation" key as setDocumentation, so a listener cannot tell from
     * the key which form changed.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String prev = this.documentationPlain;
                this.documentationPlain = value;
                this.commitChange();
                this.fireChange("documentation", (Object)prev, (Object)value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value) {
        this.setVoices(value, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Mirrors setComments for the voices list, its voicesEnd listener and the "voices" key.
     */
    public void setVoices(VoiceList value, boolean broadcast) {
        VoiceList prev = this.voices;
        this.voices = value;
        if (prev != null) {
            if (this.voicesEnd != null) {
                ModelNode2[] elements = prev.getElements();
                int elementCount = elements == null ? 0 : elements.length;
                for (int index = 0; index < elementCount; ++index) {
                    elements[index].removeReferencedBy(this.voicesEnd);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int elementCount = elements == null ? 0 : elements.length;
            // The voices listener is created only for a non-empty list.
            if (elementCount > 0 && this.voicesEnd == null) {
                this.voicesEnd = this.getReferenceProperty("voices");
            }
            for (int index = 0; index < elementCount; ++index) {
                elements[index].addReferencedBy(this.voicesEnd);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] regs = null;
                    try {
                        regs = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // The finally block runs even when track or setChangeTracker throws, so
                        // the captured views are put back in either case.
                        if (regs != null) {
                            elements[index].clearViewsNoCheck();
                            for (int regIdx = 0; regIdx < regs.length; ++regIdx) {
                                elements[index].addModelView(regs[regIdx]);
                            }
                        }
                    }
                }
            }
            // attach is given true, as in setComments.
            value.attach(this, "voices", true);
        } else {
            this.voicesEnd = null;
        }
        if (broadcast) {
            this.commitChange();
            this.fireChange("voices", prev, value);
            this.registerChange();
        }
    }
    /**
     * Creates an empty VoiceList without broadcasting, so reading voices never fires an event.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Mirrors setComments for the references list, its referencesEnd listener and the "references"
     * key.
     */
    public void setReferences(ReferenceList value, boolean broadcast) {
        ReferenceList prev = this.references;
        this.references = value;
        if (prev != null) {
            if (this.referencesEnd != null) {
                ModelNode2[] elements = prev.getElements();
                int elementCount = elements == null ? 0 : elements.length;
                for (int index = 0; index < elementCount; ++index) {
                    elements[index].removeReferencedBy(this.referencesEnd);
                }
            }
            prev.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int elementCount = elements == null ? 0 : elements.length;
            // Creates the references listener on first use, and only when there is something to
            // link.
            if (elementCount > 0 && this.referencesEnd == null) {
                this.referencesEnd = this.getReferenceProperty("references");
            }
            for (int index = 0; index < elementCount; ++index) {
                elements[index].addReferencedBy(this.referencesEnd);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] regs = null;
                    try {
                        regs = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (regs != null) {
                            elements[index].clearViewsNoCheck();
                            for (int regIdx = 0; regIdx < regs.length; ++regIdx) {
                                elements[index].addModelView(regs[regIdx]);
                            }
                        }
                    }
                }
            }
            // attach runs after all elements are linked and tracked.
            value.attach(this, "references", true);
        } else {
            this.referencesEnd = null;
        }
        if (broadcast) {
            this.commitChange();
            this.fireChange("references", prev, value);
            this.registerChange();
        }
    }
    /**
     * Same silent lazy creation as the other list getters.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-safe equality guard as the other string setters, then broadcasts under
     * "transitFrom".
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String prev = this.transitFrom;
                this.transitFrom = value;
                this.commitChange();
                this.fireChange("transitFrom", (Object)prev, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, broadcasting under "transitTo".
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String prev = this.transitTo;
                this.transitTo = value;
                this.commitChange();
                this.fireChange("transitTo", (Object)prev, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * The comparison is by identity. The new value is broadcast first, then the old child is
     * detached from pmStatusEnd and the new one attached. A PmListener is created on the first
     * non-null value and dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus prev = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange("pmStatus", prev, value);
            this.registerChange();
            if (prev != null) {
                // pmStatusEnd is non-null here, because it is set whenever a non-null status is
                // installed.
                prev.removeReferencedBy(this.pmStatusEnd);
            }
            if (value != null) {
                if (this.pmStatusEnd == null) {
                    this.pmStatusEnd = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(this.pmStatusEnd);
            } else {
                this.pmStatusEnd = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same broadcast-then-relink order as setPmStatus, with its own pmDifficultyEnd listener.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty prev = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange("pmDifficulty", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmDifficultyEnd);
            }
            if (value != null) {
                if (this.pmDifficultyEnd == null) {
                    this.pmDifficultyEnd = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(this.pmDifficultyEnd);
            } else {
                this.pmDifficultyEnd = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern, using pmPriorityEnd and the "pmPriority" key.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority prev = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange("pmPriority", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmPriorityEnd);
            }
            if (value != null) {
                if (this.pmPriorityEnd == null) {
                    this.pmPriorityEnd = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(this.pmPriorityEnd);
            } else {
                this.pmPriorityEnd = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern, using pmVersionEnd and the "pmVersion" key.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion prev = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange("pmVersion", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmVersionEnd);
            }
            if (value != null) {
                if (this.pmVersionEnd == null) {
                    this.pmVersionEnd = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(this.pmVersionEnd);
            } else {
                this.pmVersionEnd = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern, using pmIterationEnd and the "pmIteration" key.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration prev = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange("pmIteration", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmIterationEnd);
            }
            if (value != null) {
                if (this.pmIterationEnd == null) {
                    this.pmIterationEnd = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(this.pmIterationEnd);
            } else {
                this.pmIterationEnd = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern, using pmPhaseEnd and the "pmPhase" key.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase prev = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange("pmPhase", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmPhaseEnd);
            }
            if (value != null) {
                if (this.pmPhaseEnd == null) {
                    this.pmPhaseEnd = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(this.pmPhaseEnd);
            } else {
                this.pmPhaseEnd = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern, using pmDisciplineEnd and the "pmDiscipline" key.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline prev = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange("pmDiscipline", prev, value);
            this.registerChange();
            if (prev != null) {
                prev.removeReferencedBy(this.pmDisciplineEnd);
            }
            if (value != null) {
                if (this.pmDisciplineEnd == null) {
                    this.pmDisciplineEnd = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(this.pmDisciplineEnd);
            } else {
                this.pmDisciplineEnd = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Setting null is allowed, and the null is then passed to writeString on the next save.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String prev = this.pmAuthor;
                this.pmAuthor = value;
                this.commitChange();
                this.fireChange("pmAuthor", (Object)prev, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same guard as setPmAuthor. This value is also written on every save whether or not it is
     * null.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String prev = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                this.commitChange();
                this.fireChange("pmCreateDateTime", (Object)prev, (Object)value);
                this.registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Uses the same equality guard and fires "pmLastModified" after commitChange.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String prev = this.pmLastModified;
                this.pmLastModified = value;
                this.commitChange();
                this.fireChange("pmLastModified", (Object)prev, (Object)value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual broadcast, ElementIdManager is asked to refresh this element, so it sees the
     * new user ID.
     */
    public void setUserId(String value) {
        if (this.userId != value) {
            if (this.userId == null || !this.userId.equals(value)) {
                String prev = this.userId;
                this.userId = value;
                this.commitChange();
                this.fireChange("userID", (Object)prev, (Object)value);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * The event name is "userIDLastNumericValue", not the field name.
     */
    public void setUserIdNumericValue(int value) {
        if (this.userIdNumericValue != value) {
            int prev = this.userIdNumericValue;
            this.userIdNumericValue = value;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", prev, value);
            this.registerChange();
        }
    }

    public int getUserIdNumericValue() {
        return this.userIdNumericValue;
    }

    /**
     * Returns the result of getRepository() as a ChangeTracker.
     */
    public ChangeTracker getProject() { return getRepository(); }
}
