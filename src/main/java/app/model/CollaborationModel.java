/*
 * Holds the state of a collaboration model element: four element lists (stereotypes, comments,
 * voices, references), one tagged-value list, seven project-management values, and plain string
 * and int attributes, each keyed by one of the string constants below. Setters that change a value
 * call commitChange and fireChange, and list setters fire only when asked to. The list,
 * tagged-value and PM setters also move a listener from the old value's elements to the new ones
 * through removeReferencedBy and addReferencedBy. The generic dispatch methods (getProperty, the
 * int, string, element and collection get/set pairs) match these keys and hand any other key to
 * ModelElement. buildSaveStateInner writes values that differ from their unset form to XML, and
 * loading is split between loadChildren and loadExtras, which pass each value back through its
 * public setter so events and listeners are rewired on load.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class CollaborationModel extends ModelElement implements v.IArchiMateBusinessCollaboration {

    /**
     * Each key is used in several places at once: as the XML name written by buildSaveStateInner
     * and read on load, as the property name given to fireChange, as the key matched by the
     * dispatch methods, and as the name of the descriptor built by getProperty.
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

    /**
     * Null until something sets or asks for it; getStereotypes, getProperty(STEREOTYPES) and
     * loadExtras all create one. stereotypesRef is the listener registered on each element of the
     * list, shared with getReferenceProperty, which creates it on demand.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesRef;

    /**
     * The tagged-value list is handled as one element rather than a collection: setTaggedValues
     * registers taggedValuesRef on the list object itself, not on its members.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesRef;

    /**
     * -1 is the unset value: buildSaveStateInner does not write it and the descriptor in
     * getProperty uses -1 as its default, so an unscored element is saved and reloaded without a
     * qualityScore entry.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Comment list, its lazily created listener, and the collection holder stored by onChange;
     * getProperty passes commentsCollection to its ElementCommand, which therefore gets null until
     * onChange has run for COMMENTS.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsRef;
    private ElementFactory5 commentsCollection;
    /**
     * Two documentation forms: documentation holds the rich text and starts null,
     * documentationPlain holds plain text and starts empty. getDocumentationOrPlain prefers the
     * rich form, and the string dispatch methods route DOCUMENTATION to one form or the other
     * depending on which method is used.
     */
    private String documentation;
    private String documentationPlain = "";

    /**
     * Voices and the references below use the same trio of list, listener and onChange holder as
     * comments.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesCollection;

    private ReferenceList references = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesCollection;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each of the seven project-management values is a single element with its own PmListener
     * field, filled by its setter on the first non-null value and cleared when the value is set to
     * null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRef;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRef;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRef;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRef;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRef;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRef;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRef;

    /**
     * Both initial values are fetched from DefaultsProvider each time an instance is constructed.
     * loadChildren later overwrites them, with null when the saved element has no such entry.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 is the unset value, matching the default in getProperty and the skip test in
     * buildSaveStateInner.
     */
    private int userIDLastNumericValue = 0;

    public void setStereotypes(StereotypeList stereotypes) {
        this.setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is first created empty without firing events. A call
     * therefore leaves a non-null list behind, which buildSaveStateInner then writes as a child.
     */
    public StereotypeList getStereotypes() {
        return this.getOrCreateStereotypes(true);
    }

    /**
     * Replaces the stereotype list and moves reference bookkeeping from the old list's elements to
     * the new list's elements. With fire false, as getOrCreateStereotypes uses it, no commit or
     * change event happens, so lazy creation records nothing.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean fire) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        // Old elements drop the listener only if one was ever registered; the old list is detached
        // in either case, after its elements are unhooked.
        if (oldStereotypes != null) {
            if (this.stereotypesRef != null) {
                ModelNode2[] oldElements = oldStereotypes.getElements();
                // getElements may return null, which is treated as zero elements; the same guard
                // appears in every list setter below.
                int length = oldElements == null ? 0 : oldElements.length;
                for (int i = 0; i < length; i++) {
                    oldElements[i].removeReferencedBy(this.stereotypesRef);
                }
            }
            oldStereotypes.detach();
        }
        if (stereotypes != null) {
            ModelNode2[] newElements = stereotypes.getElements();
            int length = newElements == null ? 0 : newElements.length;
            // getReferenceProperty assigns stereotypesRef itself and returns it. For an empty list
            // the field may stay null, since no element needs the listener yet.
            if (length > 0 && this.stereotypesRef == null) {
                this.stereotypesRef = this.getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < length; i++) {
                newElements[i].addReferencedBy(this.stereotypesRef);
            }
            // Stereotype lists are attached with false and get no change-tracker handling, whereas
            // comments, voices and references are attached with true and each element is
            // re-registered with its tracker.
            stereotypes.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the list also drops the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            this.stereotypesRef = null;
        }
        // Commit, then fire with the old and new lists, then register: the same order the other
        // firing setters use.
        if (fire) {
            this.commitChange();
            this.fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            this.registerChange();
        }
    }

    /**
     * With add true, creates an empty StereotypeListImpl owned by this element; with add false,
     * returns the current value, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean add) {
        if (add && this.stereotypes == null) {
            this.setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * The element type comes from the caller; the meta value is the same for every instance of
     * this class.
     */
    public CollaborationModel(ElementType type) {
        super(type);
        this.setMetaValue("Collaboration");
    }

    /**
     * Builds a new descriptor on every call for the keys this class owns and hands all other keys
     * to ModelElement. The defaults passed in mirror the field defaults: -1 for qualityScore, 0
     * for userIDLastNumericValue and the DefaultsProvider values for author and creation time.
     * Asking for STEREOTYPES has a side effect: the list is created if it was null.
     */
    @Override
    public PropertyDescriptor getProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{
                "Stereotype"}, this.getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES.equals(property)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{
                "TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(property)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(property)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(property)) {
            // The comment, voice and reference descriptors receive the holder stored by onChange,
            // which is null until that callback has been made for the key.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{
                "Comment"}, this.commentsCollection);
        } else if (DOCUMENTATION.equals(property)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(property)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesCollection);
        } else if (REFERENCES.equals(property)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesCollection);
        } else if (TRANSIT_FROM.equals(property)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(property)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(property)) {
            // The seven PM descriptors differ only in key, label and the single type name they
            // accept.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{
                "PMStatus"});
        } else if (PM_DIFFICULTY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{
                "PMDifficulty"});
        } else if (PM_PRIORITY.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{
                "PMPriority"});
        } else if (PM_VERSION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{
                "PMVersion"});
        } else if (PM_ITERATION.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{
                "PMIteration"});
        } else if (PM_PHASE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{
                "PMPhase"});
        } else if (PM_DISCIPLINE.equals(property)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{
                "PMDiscipline"});
        } else if (PM_AUTHOR.equals(property)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(property)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(property);
    }

    /**
     * Returns the cached listener for each list key, creating a StereotypeListener or
     * CollectionListener on first request. The list setters call this to get the listener they add
     * to elements, so the object returned here is the one later removed from them. Tagged values
     * and the PM keys are not handled here; their setters build their listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            // Cached after creation, so every call returns the same listener object until a setter
            // clears the field on a null list.
            if (this.stereotypesRef == null) {
                this.stereotypesRef = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesRef;
        } else if (COMMENTS.equals(property)) {
            if (this.commentsRef == null) {
                this.commentsRef = new CollectionListener(this, COMMENTS);
            }
            return this.commentsRef;
        } else if (VOICES.equals(property)) {
            if (this.voicesRef == null) {
                this.voicesRef = new CollectionListener(this, VOICES);
            }
            return this.voicesRef;
        } else if (REFERENCES.equals(property)) {
            if (this.referencesRef == null) {
                this.referencesRef = new CollectionListener(this, REFERENCES);
            }
            return this.referencesRef;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * Adds this class's values to the XML built by ModelElement. Most entries are written only
     * when they differ from their unset form (null, -1, 0 or the empty plain text), while pmAuthor
     * and pmCreateDateTime are always written. Lists and PM values go in as child elements; the
     * flag given to writeChild is false for stereotypes and PM values and true for tagged values,
     * comments, voices and references.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (this.stereotypes != null) {
            this.writeChild(element, context, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            this.writeChild(element, context, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            this.writeInt(element, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(element, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(element, context, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(element, DOCUMENTATION, this.documentation);
        }
        // The plain text is stored under its own "documentation_plain" name and is left out only
        // when it equals the empty string it starts as; a null value still reaches writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(element, context, VOICES, this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(element, context, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(element, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(element, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(element, context, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(element, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(element, context, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(element, context, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(element, context, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(element, context, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(element, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // Written even when null, unlike the other strings; loadChildren reads them back with null
        // as the default.
        this.writeString(element, PM_AUTHOR, this.pmAuthor);
        this.writeString(element, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(element, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(element, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        return element;
    }

    /**
     * First load phase: tagged values, the scalar attributes and the comment, voice and reference
     * lists. Stereotypes and PM values are read later in loadExtras. Every value goes through its
     * public setter, so events fire and listeners are registered just as for a user edit. Most
     * reads pass the current field as default, so an entry missing from the XML keeps the current
     * value.
     */
    @Override
    protected void loadChildren(XmlElement xmlElem, ReadContext context, ReadOptions rOpts) throws IOException, ParseException {
        super.loadChildren(xmlElem, context, rOpts);
        // readChild gets the current list as its default and the setter runs only for a non-null
        // result, so a missing entry leaves the existing tagged values in place.
        TaggedValueList taggedValuesPropInst = (TaggedValueList) this.readChild(xmlElem, context, TAGGED_VALUES, this.taggedValues, true, rOpts);
        if (taggedValuesPropInst != null) {
            this.setTaggedValues(taggedValuesPropInst);
        }
        this.setQualityScore(this.readInt(xmlElem, QUALITY_SCORE, this.qualityScore));
        this.setQualityReason(this.readString(xmlElem, QUALITY_REASON, this.qualityReason));
        // A null result means there was no COMMENTS child; the list is then cleared rather than
        // kept, so an element that had comments loses them when the XML has none.
        ModelNode2[] elements = this.readChildren(xmlElem, context, COMMENTS, (ModelNode2[]) null, true, rOpts);
        if (elements == null) {
            this.setComments((CommentList) null);
        } else {
            int length = elements.length;
            // The setter sees an empty list, so its listener and tracker loop has nothing to do;
            // the loaded elements are then added through the list's own add.
            this.setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.comments.add(elements[i]);
            }
        }
        this.setDocumentation(this.readString(xmlElem, DOCUMENTATION, this.documentation));
        // Read under the same "documentation_plain" name that buildSaveStateInner writes.
        this.setDocumentationPlain(this.readString(xmlElem, "documentation_plain", this.documentationPlain));
        // Voices and then references are loaded exactly like comments: a null read clears the
        // list, otherwise a new list is filled one element at a time.
        elements = this.readChildren(xmlElem, context, VOICES, (ModelNode2[]) null, true, rOpts);
        if (elements == null) {
            this.setVoices((VoiceList) null);
        } else {
            int length = elements.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                this.voices.add(elements[i]);
            }
        }
        elements = this.readChildren(xmlElem, context, REFERENCES, (ModelNode2[]) null, true, rOpts);
        if (elements == null) {
            this.setReferences((ReferenceList) null);
        } else {
            int length = elements.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                this.references.add(elements[i]);
            }
        }
        this.setTransitFrom(this.readString(xmlElem, TRANSIT_FROM, this.transitFrom));
        this.setTransitTo(this.readString(xmlElem, TRANSIT_TO, this.transitTo));
        // Author and creation time default to null here, not to the current field, so a saved
        // element without these entries ends up with null instead of the DefaultsProvider values
        // set at construction.
        this.setPmAuthor(this.readString(xmlElem, PM_AUTHOR, (String) null));
        this.setPmCreateDateTime(this.readString(xmlElem, PM_CREATE_DATE_TIME, (String) null));
        this.setPmLastModified(this.readString(xmlElem, PM_LAST_MODIFIED, this.pmLastModified));
        this.setUserID(this.readString(xmlElem, USER_ID, this.userID));
        this.setUserIDLastNumericValue(this.readInt(xmlElem, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    /**
     * Second load phase: stereotypes and the seven PM values. readChildren and readChild get false
     * here, the same flag buildSaveStateInner passes when writing these entries, while
     * loadChildren passes true.
     */
    @Override
    protected void loadExtras(XmlElement xmlElem, ReadContext context, ReadOptions rOpts) throws IOException, ParseException {
        super.loadExtras(xmlElem, context, rOpts);
        ModelNode2[] elements = this.readChildren(xmlElem, context, STEREOTYPES, (ModelNode2[]) null, false, rOpts);
        if (elements == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int length = elements.length;
            // Unlike the comment list, the stereotype list is built with this element as owner;
            // setStereotypes attaches it before the loaded elements are added.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                this.stereotypes.add(elements[i]);
            }
        }
        // Each PM value keeps its current value when its entry is absent, since its setter runs
        // only for a non-null read.
        PmStatus pmStatusLocalRead = (PmStatus) this.readChild(xmlElem, context, PM_STATUS, this.pmStatus, false, rOpts);
        if (pmStatusLocalRead != null) {
            this.setPmStatus(pmStatusLocalRead);
        }
        PmDifficulty pmDifficultyLocalRead = (PmDifficulty) this.readChild(xmlElem, context, PM_DIFFICULTY, this.pmDifficulty, false, rOpts);
        if (pmDifficultyLocalRead != null) {
            this.setPmDifficulty(pmDifficultyLocalRead);
        }
        PmPriority pmPriorityLocalRead = (PmPriority) this.readChild(xmlElem, context, PM_PRIORITY, this.pmPriority, false, rOpts);
        if (pmPriorityLocalRead != null) {
            this.setPmPriority(pmPriorityLocalRead);
        }
        PmVersion pmVersionLocalRead = (PmVersion) this.readChild(xmlElem, context, PM_VERSION, this.pmVersion, false, rOpts);
        if (pmVersionLocalRead != null) {
            this.setPmVersion(pmVersionLocalRead);
        }
        PmIteration pmIterationLocalRead = (PmIteration) this.readChild(xmlElem, context, PM_ITERATION, this.pmIteration, false, rOpts);
        if (pmIterationLocalRead != null) {
            this.setPmIteration(pmIterationLocalRead);
        }
        PmPhase pmPhaseLocalRead = (PmPhase) this.readChild(xmlElem, context, PM_PHASE, this.pmPhase, false, rOpts);
        if (pmPhaseLocalRead != null) {
            this.setPmPhase(pmPhaseLocalRead);
        }
        PmDiscipline pmDisciplineLocalRead = (PmDiscipline) this.readChild(xmlElem, context, PM_DISCIPLINE, this.pmDiscipline, false, rOpts);
        if (pmDisciplineLocalRead != null) {
            this.setPmDiscipline(pmDisciplineLocalRead);
        }
    }

    /**
     * Replaces a whole list from a generic ElementReference, which is cast to ElementList3 and
     * wrapped in the list type for the key. For comments, voices and references a null value
     * clears the list; for stereotypes the value is wrapped in a new StereotypeListImpl without a
     * null test. Returns true for the keys handled here and the ModelElement answer otherwise; a
     * value of another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference value) {
        if (STEREOTYPES.equals(property)) {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS.equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(property, value);
    }

    /**
     * Goes through the public getters, so asking for a list creates an empty one when the field
     * was null; the result is never null for these four keys.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (STEREOTYPES.equals(property)) {
            return this.getStereotypes();
        } else if (COMMENTS.equals(property)) {
            return this.getComments();
        } else if (VOICES.equals(property)) {
            return this.getVoices();
        } else if (REFERENCES.equals(property)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(property);
    }

    /**
     * Casts the value to the type of the named slot and passes it to the matching setter, which
     * handles events and listener bookkeeping; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value) {
        if (TAGGED_VALUES.equals(property)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(property)) {
            this.setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(property)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(property)) {
            this.setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(property)) {
            this.setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(property)) {
            this.setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(property)) {
            this.setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(property)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(property, value);
    }

    /**
     * Returns the field as is, which may be null, since these single-valued properties have no
     * lazy creation.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (TAGGED_VALUES.equals(property)) {
            return this.getTaggedValues();
        } else if (PM_STATUS.equals(property)) {
            return this.getPmStatus();
        } else if (PM_DIFFICULTY.equals(property)) {
            return this.getPmDifficulty();
        } else if (PM_PRIORITY.equals(property)) {
            return this.getPmPriority();
        } else if (PM_VERSION.equals(property)) {
            return this.getPmVersion();
        } else if (PM_ITERATION.equals(property)) {
            return this.getPmIteration();
        } else if (PM_PHASE.equals(property)) {
            return this.getPmPhase();
        } else if (PM_DISCIPLINE.equals(property)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(property);
    }

    /**
     * Adding tagged values replaces the current list rather than merging into it, the same as
     * setElementProperty.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (TAGGED_VALUES.equals(key)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES.equals(key)) {
            return this.getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * True when any reference, voice or comment element, or the tagged-value list itself, reports
     * isOwnedByDiagram; otherwise ModelElement decides. The fields are read directly, so a null
     * list is skipped without being created. Each list element is cast to ModelElement35, so a
     * list holding another kind of element would throw ClassCastException here. Stereotypes and PM
     * values are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iter = this.references.iterator();
            while (iter.hasNext()) {
                ModelElement35 value = (ModelElement35) iter.next();
                if (value.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iter = this.voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 value = (ModelElement35) iter.next();
                if (value.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iter = this.comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 value = (ModelElement35) iter.next();
                if (value.isOwnedByDiagram()) {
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
     * Only the two int keys are handled here; their setters fire nothing when the value is
     * unchanged.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            this.setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return this.getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    /**
     * Returns string forms of values: int values go through String.valueOf, so an unscored element
     * yields "-1". DOCUMENTATION returns the plain text, not the rich form; getStringPropertyFlag
     * serves the rich form.
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(this.getQualityScore());
        } else if (QUALITY_REASON.equals(property)) {
            return this.getQualityReason();
        } else if (DOCUMENTATION.equals(property)) {
            return this.getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(property)) {
            return this.getTransitFrom();
        } else if (TRANSIT_TO.equals(property)) {
            return this.getTransitTo();
        } else if (PM_AUTHOR.equals(property)) {
            return this.getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return this.getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return this.getPmLastModified();
        } else if (USER_ID.equals(property)) {
            return this.getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        return super.getPropertyValue(property);
    }

    /**
     * DOCUMENTATION set through this method updates the plain text; the rich form is set through
     * setStringPropertyB. USER_ID goes through setUserID, so a real change also refreshes the
     * element in ElementIdManager.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            this.setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            this.setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            this.setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            this.setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            this.setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            this.setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(property)) {
            this.setUserID(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    /**
     * Same mapping as setCollectionProperty, except that STEREOTYPES is not handled here and is
     * passed on to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference value) {
        if (COMMENTS.equals(property)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(property)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(property)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    /**
     * Stereotypes are likewise passed on to ModelElement here, while getCollectionProperty serves
     * them itself.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property)) {
            return this.getComments();
        } else if (VOICES.equals(property)) {
            return this.getVoices();
        } else if (REFERENCES.equals(property)) {
            return this.getReferences();
        }
        return super.getListProperty(property);
    }

    /**
     * Stores the collection holder for comments, voices or references; getProperty hands these
     * holders to its ElementCommand descriptors, which receive null until this has run for their
     * key.
     */
    @Override
    public void onChange(String property, ElementFactory5 holder) {
        if (COMMENTS.equals(property)) {
            this.commentsCollection = holder;
            return;
        } else if (VOICES.equals(property)) {
            this.voicesCollection = holder;
            return;
        } else if (REFERENCES.equals(property)) {
            this.referencesCollection = holder;
            return;
        }
        super.onChange(property, holder);
    }

    /**
     * Sets the rich documentation, which getStringPropertyFlag reads back.
     */
    @Override
    public boolean setStringPropertyB(String property, String value) {
        if (DOCUMENTATION.equals(property)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }

    /**
     * processText decides whether plain text is converted with TextUtils.toHtml when no rich
     * documentation exists.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean processText) {
        if (DOCUMENTATION.equals(property)) {
            return this.getDocumentationOrPlain(processText);
        }
        return super.getStringPropertyFlag(property, processText);
    }


    /**
     * Compares by identity only: passing the same list object does nothing, while a different list
     * with equal contents still replaces it. Events fire before the listener is moved from the old
     * list to the new one. The listener is created once, reused across replacements and dropped
     * when the value becomes null.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (this.taggedValues != taggedValues) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = taggedValues;
            this.commitChange();
            this.fireChange(TAGGED_VALUES, old, taggedValues);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.taggedValuesRef);
            if (taggedValues != null) {
                if (this.taggedValuesRef == null)
                    this.taggedValuesRef = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValues.addReferencedBy(this.taggedValuesRef);
                // A new list that already has a change tracker is tracked again and the tracker is
                // set back on it; a list without a tracker is left as it is.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else this.taggedValuesRef = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * No events when the value is unchanged; for example, setting -1 on a fresh element does
     * nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireChange(QUALITY_SCORE, old, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The test skips the update when both references are the same, including both null, or when
     * the old value equals the new one. For example, old "a" and a separate new "a" is a no-op,
     * while null to "a" or "a" to null fires. The other string setters use the same test.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null ||
            !this.qualityReason.equals(qualityReason))) {
            String old = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange(QUALITY_REASON, (Object) old, (Object) qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList comments) {
        this.setComments(comments, true);
    }

    /**
     * Never returns null; an empty list is created silently when needed.
     */
    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    /**
     * Same reference bookkeeping as setStereotypes, with three differences: the old list is
     * released rather than detached, each new element is re-registered with its change tracker,
     * and the new list is attached with true.
     */
    public void setComments(CommentList comments, boolean fire) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null) {
            if (this.commentsRef != null) {
                ModelNode2[] oldElements = oldComments.getElements();
                int length = oldElements == null ? 0 : oldElements.length;
                for (int i = 0; i < length; i++) {
                    oldElements[i].removeReferencedBy(this.commentsRef);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] newElements = comments.getElements();
            int length = newElements == null ? 0 : newElements.length;
            if (length > 0 && this.commentsRef == null) {
                this.commentsRef = this.getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < length; i++) {
                newElements[i].addReferencedBy(this.commentsRef);
                // Elements without a tracker only receive the listener.
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, restoring the element's subscriptions afterwards
                    Subscription[] subs = null;
                    try {
                        subs = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setChangeTracker(tracker);
                    } finally {
                        // The finally block puts back the subscriptions read before tracking, even
                        // if track or setChangeTracker throws; if reading them failed, subs stays
                        // null and nothing is restored.
                        if (subs != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                newElements[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            comments.attach(this, COMMENTS, true);
        } else {
            this.commentsRef = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange(COMMENTS, oldComments, comments);
            this.registerChange();
        }
    }

    /**
     * Creates an empty CommentList with fire false, so lazy creation records no change.
     */
    protected CommentList getOrCreateComments(boolean add) {
        if (add && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the DOCUMENTATION event, fires an "htmlDocumentation" boolean change from false to
     * true on every real change; setDocumentationPlain fires the same pair.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null ||
            !this.documentation.equals(documentation))) {
            String old = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) old, (Object) documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationOrPlain() {
        return this.getDocumentationOrPlain(true);
    }

    /**
     * Rich documentation is returned whenever it is non-null; plain text is only the fallback.
     * Example: with documentation null and plain text "a < b", resolve true returns
     * TextUtils.toHtml of that text and resolve false returns the text unchanged.
     */
    public String getDocumentationOrPlain(boolean resolve) {
        if (this.documentation != null) return this.documentation;
        // without rich documentation, fall back to the plain text
        if (resolve) return TextUtils.toHtml(this.documentationPlain);
        return this.documentationPlain;
    }

    /**
     * Fires its event under the DOCUMENTATION key, the same key setDocumentation uses, so both
     * forms report changes under one name and differ only in the old and new values.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null ||
            !this.documentationPlain.equals(documentationPlain))) {
            String old = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) old, (Object) documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    /**
     * Never returns null; an empty list is created silently when needed.
     */
    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    /**
     * Same as setComments apart from the key, list type and listener field, including release of
     * the old list, attach with true and tracker re-registration.
     */
    public void setVoices(VoiceList voices, boolean fire) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (this.voicesRef != null) {
                ModelNode2[] oldElements = oldVoices.getElements();
                int length = oldElements == null ? 0 : oldElements.length;
                for (int i = 0; i < length; i++) {
                    oldElements[i].removeReferencedBy(this.voicesRef);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] newElements = voices.getElements();
            int length = newElements == null ? 0 : newElements.length;
            if (length > 0 && this.voicesRef == null) {
                this.voicesRef = this.getReferenceProperty(VOICES);
            }
            for (int i = 0; i < length; i++) {
                newElements[i].addReferencedBy(this.voicesRef);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are read before tracking and restored in finally, as in
                    // setComments.
                    Subscription[] subs = null;
                    try {
                        subs = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                newElements[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            this.voicesRef = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange(VOICES, oldVoices, voices);
            this.registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean add) {
        if (add && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList references) {
        this.setReferences(references, true);
    }

    /**
     * Never returns null; an empty list is created silently when needed.
     */
    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    /**
     * Same as setComments apart from the key, list type and listener field.
     */
    public void setReferences(ReferenceList references, boolean fire) {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (this.referencesRef != null) {
                ModelNode2[] oldElements = oldReferences.getElements();
                int length = oldElements == null ? 0 : oldElements.length;
                for (int i = 0; i < length; i++) {
                    oldElements[i].removeReferencedBy(this.referencesRef);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] newElements = references.getElements();
            int length = newElements == null ? 0 : newElements.length;
            if (length > 0 && this.referencesRef == null) {
                this.referencesRef = this.getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < length; i++) {
                newElements[i].addReferencedBy(this.referencesRef);
                ChangeTracker tracker = newElements[i].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are read before tracking and restored in finally, as in
                    // setComments.
                    Subscription[] subs = null;
                    try {
                        subs = newElements[i].getModelViewArray();
                        tracker.track(newElements[i], false);
                        newElements[i].setChangeTracker(tracker);
                    } finally {
                        if (subs != null) {
                            newElements[i].clearViewsNoCheck();
                            for (int k = 0; k < subs.length; k++) {
                                newElements[i].addModelView(subs[k]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            this.referencesRef = null;
        }
        if (fire) {
            this.commitChange();
            this.fireChange(REFERENCES, oldReferences, references);
            this.registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean add) {
        if (add && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Same null-aware equality test as setQualityReason; the transit values are plain strings with
     * no listener.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null ||
            !this.transitFrom.equals(transitFrom))) {
            String old = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange(TRANSIT_FROM, (Object) old, (Object) transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null ||
            !this.transitTo.equals(transitTo))) {
            String old = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange(TRANSIT_TO, (Object) old, (Object) transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Identity check, then commit, fire and register, then the PmListener moves from the old value
     * to the new one. The listener is created on the first non-null value, reused for later values
     * and cleared when the value becomes null. The six PM setters below follow this pattern with
     * their own listener fields.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange(PM_STATUS, old, pmStatus);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmStatusRef);
            if (pmStatus != null) {
                if (this.pmStatusRef == null)
                    this.pmStatusRef = new PmListener(this, PM_STATUS);
                pmStatus.addReferencedBy(this.pmStatusRef);
            } else this.pmStatusRef = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, old, pmDifficulty);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmDifficultyRef);
            if (pmDifficulty != null) {
                if (this.pmDifficultyRef == null)
                    this.pmDifficultyRef = new PmListener(this, PM_DIFFICULTY);
                pmDifficulty.addReferencedBy(this.pmDifficultyRef);
            } else this.pmDifficultyRef = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange(PM_PRIORITY, old, pmPriority);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmPriorityRef);
            if (pmPriority != null) {
                if (this.pmPriorityRef == null)
                    this.pmPriorityRef = new PmListener(this, PM_PRIORITY);
                pmPriority.addReferencedBy(this.pmPriorityRef);
            } else this.pmPriorityRef = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange(PM_VERSION, old, pmVersion);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmVersionRef);
            if (pmVersion != null) {
                if (this.pmVersionRef == null)
                    this.pmVersionRef = new PmListener(this, PM_VERSION);
                pmVersion.addReferencedBy(this.pmVersionRef);
            } else this.pmVersionRef = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange(PM_ITERATION, old, pmIteration);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmIterationRef);
            if (pmIteration != null) {
                if (this.pmIterationRef == null)
                    this.pmIterationRef = new PmListener(this, PM_ITERATION);
                pmIteration.addReferencedBy(this.pmIterationRef);
            } else this.pmIterationRef = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange(PM_PHASE, old, pmPhase);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmPhaseRef);
            if (pmPhase != null) {
                if (this.pmPhaseRef == null)
                    this.pmPhaseRef = new PmListener(this, PM_PHASE);
                pmPhase.addReferencedBy(this.pmPhaseRef);
            } else this.pmPhaseRef = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, old, pmDiscipline);
            this.registerChange();
            if (old != null) old.removeReferencedBy(this.pmDisciplineRef);
            if (pmDiscipline != null) {
                if (this.pmDisciplineRef == null)
                    this.pmDisciplineRef = new PmListener(this, PM_DISCIPLINE);
                pmDiscipline.addReferencedBy(this.pmDisciplineRef);
            } else this.pmDisciplineRef = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * pmAuthor starts from DefaultsProvider, so the first real change fires with that default as
     * the old value.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null ||
            !this.pmAuthor.equals(pmAuthor))) {
            String old = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange(PM_AUTHOR, (Object) old, (Object) pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same as setPmAuthor: the first real change fires with the DefaultsProvider creation time as
     * the old value.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null ||
            !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Null-aware comparison as in the other string setters; on a change it commits and fires the
     * PM_LAST_MODIFIED event.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null ||
            !this.pmLastModified.equals(pmLastModified))) {
            String old = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange(PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the events, asks ElementIdManager to refresh this element, so refreshElement runs only
     * when the user ID actually changes.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String old = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange(USER_ID, (Object) old, (Object) userID);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Same no-op rule as setQualityScore; loadChildren passes it the saved value, or the current
     * one when the entry is absent.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireChange(USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
