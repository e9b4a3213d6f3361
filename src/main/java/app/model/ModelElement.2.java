/*
 * Holds the common properties of a model element and connects each one to the generic property
 * machinery of BaseModelElement. The properties are stereotypes, tagged values, a quality score
 * and reason, comments, voices, references, documentation in rich and plain form, transit markers,
 * seven project-management enumerations, author and timestamps, and a user ID. Every setter keeps
 * the old value, assigns the new one and fires a property change between beforeChange and
 * afterChange; the list and child setters also move listeners and ownership from the old value to
 * the new one. String-keyed dispatch methods send a property name to the matching typed accessor
 * and hand unknown names to the superclass. writeXml and readXml save and load plain values and
 * owned lists, while stereotypes and the project-management children are loaded in the separate
 * readXmlReferences pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement extends BaseModelElement {
    /**
     * These names serve both as keys in every dispatch method below and as XML element and
     * attribute names in writeXml and readXml, so changing one changes the saved format.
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
     * Each list or child field has a matching listener field that is created lazily and set back
     * to null when the value becomes null. The ListHolder fields are only stored by setListHolder
     * and passed on to the comments, voices and references descriptors.
     */
    private StereotypeList stereotypes = null;
    private ElementListener stereotypesProperty;
    private TaggedValueList taggedValues = null;
    private ElementListener taggedValuesProperty;
    /**
     * -1 means no score: writeXml skips it, and the descriptor default is also -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ElementListener commentsProperty;
    private ListHolder commentsDescriptor;
    /**
     * Rich-text documentation; while it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, and writeXml leaves out the documentation_plain attribute only
     * while it still equals the empty string.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ElementListener voicesProperty;
    private ListHolder voicesDescriptor;
    private ReferenceList references = null;
    private ElementListener referencesProperty;
    private ListHolder referencesDescriptor;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ElementListener pmStatusProperty;
    private PmDifficulty pmDifficulty = null;
    private ElementListener pmDifficultyProperty;
    private PmPriority pmPriority = null;
    private ElementListener pmPriorityProperty;
    private PmVersion pmVersion = null;
    private ElementListener pmVersionProperty;
    private PmIteration pmIteration = null;
    private ElementListener pmIterationProperty;
    private PmPhase pmPhase = null;
    private ElementListener pmPhaseProperty;
    private PmDiscipline pmDiscipline = null;
    private ElementListener pmDisciplineProperty;
    /**
     * Author and creation time come from DefaultsProvider when the element is constructed, and
     * writeXml writes both attributes without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset, so writeXml does not write it.
     */
    private int userIDLastNumericValue = 0;

    /**
     * The type name is set to Value whatever elementType is passed.
     */
    public ModelElement(ElementType elementType) {
        super(elementType);
        setTypeName("Value");
    }

    /**
     * Notifying form of the setter. The no-argument getter below calls getStereotypes(true), so it
     * creates an empty list on first access instead of returning null.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Swaps the stereotype list in a fixed order. It first detaches the shared listener from every
     * node of the old list and clears that list's owner. It then attaches the listener to each
     * node of the new list and makes this element its owner, and fires the change last, only when
     * notify is true.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypeList;
        if (oldStereotypes != null) {
            if (this.stereotypesProperty != null) {
                ModelNode[] oldNodes = oldStereotypes.toArray();
                // toArray may return null, which is treated as zero nodes in both loops.
                int oldLength = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < oldLength; i++) {
                    oldNodes[i].removeListener(this.stereotypesProperty);
                }
            }
            oldStereotypes.clearOwner();
        }
        if (stereotypeList != null) {
            ModelNode[] nodes = stereotypeList.toArray();
            int length = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when the new list has nodes, and getPropertyListener
            // also caches it in stereotypesProperty. With an empty list the loop below does not
            // run.
            if (length > 0 && this.stereotypesProperty == null) {
                this.stereotypesProperty = getPropertyListener(STEREOTYPES);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addListener(this.stereotypesProperty);
            }
            // Stereotypes pass false as the last argument of setOwner, while comments, voices and
            // references pass true.
            stereotypeList.setOwner(this, STEREOTYPES, false);
        } else {
            // Clearing the listener here makes getPropertyListener build a new StereotypeListener
            // the next time a non-empty list is set.
            this.stereotypesProperty = null;
        }
        // notify is false when getStereotypes(true) creates the empty list lazily, so that
        // creation fires no event and skips beforeChange and afterChange.
        if (notify) {
            beforeChange();
            firePropertyChange(STEREOTYPES, oldStereotypes, stereotypeList);
            afterChange();
        }
    }

    /**
     * With create false this returns the field as it is, which may be null.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            // The new list is constructed with this element, whereas CommentList, VoiceList and
            // ReferenceList are created here without an argument.
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a descriptor with a display label and type information for each property name, and
     * sends unknown names to the superclass. The defaults given match the field initialisers: -1
     * for quality score, the DefaultsProvider values for author and creation time, and 0 for the
     * numeric user ID value.
     */
    @Override
    public PropertyDescriptor createPropertyDescriptor(String str) {
        if (STEREOTYPES.equals(str)) {
            // This is the only descriptor here that forces its list to exist, because it receives
            // getStereotypes(true) rather than the field.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        } else if (TAGGED_VALUES.equals(str)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(str)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(str)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(str)) {
            // Comments, voices and references descriptors get the ListHolder stored by
            // setListHolder, which stays null until that method has been called for the property.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsDescriptor);
        } else if (DOCUMENTATION.equals(str)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(str)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesDescriptor);
        } else if (REFERENCES.equals(str)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesDescriptor);
        } else if (TRANSIT_FROM.equals(str)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(str)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(str)) {
            // Each project-management property uses an enum descriptor whose type string
            // (PMStatus, PMDifficulty and so on) matches its child type.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(str)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(str)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(str)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultDateTime());
        } else if (PM_LAST_MODIFIED.equals(str)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(str)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(str)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.createPropertyDescriptor(str);
        }
    }

    /**
     * Creates one listener per list property on first request and caches it, so the setters and
     * later calls share the same instance. Stereotypes get a StereotypeListener and comments,
     * voices and references get a CollectionListener. Tagged values and the project-management
     * children are not handled here, because their setters build their own listeners.
     */
    @Override
    public ElementListener getPropertyListener(String str) {
        if (STEREOTYPES.equals(str)) {
            if (this.stereotypesProperty == null) {
                this.stereotypesProperty = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesProperty;
        } else if (COMMENTS.equals(str)) {
            if (this.commentsProperty == null) {
                this.commentsProperty = new CollectionListener(this, COMMENTS);
            }
            return this.commentsProperty;
        } else if (VOICES.equals(str)) {
            if (this.voicesProperty == null) {
                this.voicesProperty = new CollectionListener(this, VOICES);
            }
            return this.voicesProperty;
        } else if (REFERENCES.equals(str)) {
            if (this.referencesProperty == null) {
                this.referencesProperty = new CollectionListener(this, REFERENCES);
            }
            return this.referencesProperty;
        } else {
            return super.getPropertyListener(str);
        }
    }

    /**
     * Adds this class's properties to the element built by the superclass and skips each one still
     * at its unset value: null, -1 for quality score or 0 for the numeric user ID. The flag passed
     * to writeElement is true for tagged values, comments, voices and references and false for
     * stereotypes and the project-management children. readXml and readXmlReferences use the same
     * split when they read these back.
     */
    @Override
    protected XmlElement writeXml(WriteContext writeContext) throws IOException {
        XmlElement element = super.writeXml(writeContext);
        if (this.stereotypes != null) {
            writeElement(element, writeContext, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeElement(element, writeContext, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeAttribute(element, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeAttribute(element, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            writeElement(element, writeContext, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeAttribute(element, DOCUMENTATION, this.documentation);
        }
        // Plain documentation is stored under the literal name documentation_plain rather than a
        // constant, and readXml reads it back under that same name.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeAttribute(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeElement(element, writeContext, VOICES, this.voices, true);
        }
        if (this.references != null) {
            writeElement(element, writeContext, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeAttribute(element, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeAttribute(element, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeElement(element, writeContext, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeElement(element, writeContext, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeElement(element, writeContext, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeElement(element, writeContext, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeElement(element, writeContext, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeElement(element, writeContext, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeElement(element, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // These two are written on every save, even when their value is null.
        writeAttribute(element, PM_AUTHOR, this.pmAuthor);
        writeAttribute(element, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeAttribute(element, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            writeAttribute(element, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeAttribute(element, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }
        return element;
    }

    /**
     * Reads back what writeXml wrote, passing each current field value as the fallback argument to
     * readAttribute. Author and creation time instead get a null fallback, so when those
     * attributes are absent the values set at construction are replaced with null.
     */
    @Override
    protected void readXml(XmlElement xmlElement, XmlReader xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.readXml(xmlElement, xmlReader, readOptions);
        // Tagged values are replaced only when an element is found; a null result leaves the
        // current list in place.
        TaggedValueList taggedValueList = (TaggedValueList) readElement(xmlElement, xmlReader, TAGGED_VALUES, this.taggedValues, true, readOptions);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readAttribute(xmlElement, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readAttribute(xmlElement, QUALITY_REASON, this.qualityReason));
        // Unlike tagged values, a missing comments element clears the list through
        // setComments(null). Otherwise a new empty CommentList is installed first and each node
        // read is then appended to it through the field.
        ModelNode[] commentNodes = readElements(xmlElement, xmlReader, COMMENTS, (ModelNode[]) null, true, readOptions);
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int length = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                this.comments.add(commentNodes[i]);
            }
        }
        // The rich and plain documentation are restored one after the other, and each setter fires
        // its own DOCUMENTATION and htmlDocumentation events when its value changes.
        setDocumentation(readAttribute(xmlElement, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readAttribute(xmlElement, "documentation_plain", this.documentationPlain));
        // Voices and references follow the same pattern as comments: null clears the list,
        // otherwise a fresh list is installed and filled.
        ModelNode[] voiceNodes = readElements(xmlElement, xmlReader, VOICES, (ModelNode[]) null, true, readOptions);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                this.voices.add(voiceNodes[i]);
            }
        }
        ModelNode[] referenceNodes = readElements(xmlElement, xmlReader, REFERENCES, (ModelNode[]) null, true, readOptions);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                this.references.add(referenceNodes[i]);
            }
        }
        setTransitFrom(readAttribute(xmlElement, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readAttribute(xmlElement, TRANSIT_TO, this.transitTo));
        // A null fallback here means an absent attribute clears the author; the same holds for the
        // creation time on the next line.
        setPmAuthor(readAttribute(xmlElement, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readAttribute(xmlElement, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readAttribute(xmlElement, PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(readAttribute(xmlElement, USER_ID, this.userID));
        setUserIDLastNumericValue(readAttribute(xmlElement, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    /**
     * Second read pass for the properties written with the false flag: stereotypes and the seven
     * project-management children. Stereotypes follow the comments pattern, clearing on null and
     * otherwise filling a new StereotypeListImpl node by node. A project-management child is
     * replaced only when found, so a missing element keeps the current value.
     */
    @Override
    protected void readXmlReferences(XmlElement xmlElement, XmlReader xmlReader, ReadOptions readOptions) throws IOException, ParseException {
        super.readXmlReferences(xmlElement, xmlReader, readOptions);
        ModelNode[] stereotypeNodes = readElements(xmlElement, xmlReader, STEREOTYPES, (ModelNode[]) null, false, readOptions);
        if (stereotypeNodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = stereotypeNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                this.stereotypes.add(stereotypeNodes[i]);
            }
        }
        PmStatus status = (PmStatus) readElement(xmlElement, xmlReader, PM_STATUS, this.pmStatus, false, readOptions);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty) readElement(xmlElement, xmlReader, PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority) readElement(xmlElement, xmlReader, PM_PRIORITY, this.pmPriority, false, readOptions);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion) readElement(xmlElement, xmlReader, PM_VERSION, this.pmVersion, false, readOptions);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration) readElement(xmlElement, xmlReader, PM_ITERATION, this.pmIteration, false, readOptions);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase) readElement(xmlElement, xmlReader, PM_PHASE, this.pmPhase, false, readOptions);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline) readElement(xmlElement, xmlReader, PM_DISCIPLINE, this.pmDiscipline, false, readOptions);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
    }

    /**
     * Wraps the given ElementList in the matching typed list, installs it through the notifying
     * setter and returns true when the name is handled here. elementRef must be an ElementList, or
     * the cast throws ClassCastException. Comments, voices and references map a null reference to
     * a null list, while stereotypes are wrapped without a null check.
     */
    @Override
    public boolean setCollection(String str, ElementRef elementRef) {
        if (STEREOTYPES.equals(str)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList) elementRef));
            return true;
        } else if (COMMENTS.equals(str)) {
            setComments(elementRef == null ? null : new CommentList((ElementList) elementRef));
            return true;
        } else if (VOICES.equals(str)) {
            setVoices(elementRef == null ? null : new VoiceList((ElementList) elementRef));
            return true;
        } else if (REFERENCES.equals(str)) {
            setReferences(elementRef == null ? null : new ReferenceList((ElementList) elementRef));
            return true;
        } else {
            return super.setCollection(str, elementRef);
        }
    }

    /**
     * Goes through the no-argument getters, so asking for any of these four collections creates an
     * empty list when none exists yet.
     */
    @Override
    public ElementRef getCollection(String str) {
        if (STEREOTYPES.equals(str)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(str)) {
            return getComments();
        }
        if (VOICES.equals(str)) {
            return getVoices();
        }
        if (REFERENCES.equals(str)) {
            return getReferences();
        }
        return super.getCollection(str);
    }

    /**
     * Installs a single child by property name; a modelNode of the wrong type makes the cast throw
     * ClassCastException. The discipline test is negated, so every unmatched name goes to the
     * superclass and only PM_DISCIPLINE reaches the final branch.
     */
    @Override
    public boolean setChild(String str, ModelNode modelNode) {
        if (TAGGED_VALUES.equals(str)) {
            setTaggedValues((TaggedValueList) modelNode);
            return true;
        } else if (PM_STATUS.equals(str)) {
            setPmStatus((PmStatus) modelNode);
            return true;
        } else if (PM_DIFFICULTY.equals(str)) {
            setPmDifficulty((PmDifficulty) modelNode);
            return true;
        } else if (PM_PRIORITY.equals(str)) {
            setPmPriority((PmPriority) modelNode);
            return true;
        } else if (PM_VERSION.equals(str)) {
            setPmVersion((PmVersion) modelNode);
            return true;
        } else if (PM_ITERATION.equals(str)) {
            setPmIteration((PmIteration) modelNode);
            return true;
        } else if (PM_PHASE.equals(str)) {
            setPmPhase((PmPhase) modelNode);
            return true;
        } else if (!PM_DISCIPLINE.equals(str)) {
            return super.setChild(str, modelNode);
        } else {
            setPmDiscipline((PmDiscipline) modelNode);
            return true;
        }
    }

    /**
     * Returns the fields directly, so unlike getCollection this may return null and never creates
     * a value.
     */
    @Override
    public ModelNode getChild(String str) {
        if (TAGGED_VALUES.equals(str)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(str)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(str)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(str)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(str)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(str)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(str)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(str)) {
            return getPmDiscipline();
        }
        return super.getChild(str);
    }

    /**
     * Tagged values are the only composite child here; both setChild and setCompositeChild route
     * them to setTaggedValues.
     */
    @Override
    public boolean setCompositeChild(String str, ModelNode modelNode) {
        if (TAGGED_VALUES.equals(str)) {
            setTaggedValues((TaggedValueList) modelNode);
            return true;
        }
        return super.setCompositeChild(str, modelNode);
    }

    @Override
    public ModelNode getCompositeChild(String str) {
        if (TAGGED_VALUES.equals(str)) {
            return getTaggedValues();
        }
        return super.getCompositeChild(str);
    }

    // True when any owned reference, voice, comment or the tagged values have been modified.
    @Override
    protected boolean hasModifiedChildren() {
        // Returns at the first modified item found. Each list item is cast to OwnedElement, so any
        // other item type throws ClassCastException. Stereotypes and the project-management
        // children are not checked here.
        if (this.references != null) {
            Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                if (((OwnedElement) iterator.next()).isModified()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((OwnedElement) iterator.next()).isModified()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((OwnedElement) iterator.next()).isModified()) {
                    return true;
                }
            }
        }
        // The tagged value list is checked as a whole rather than item by item.
        if (this.taggedValues != null && this.taggedValues.isModified()) {
            return true;
        }
        return super.hasModifiedChildren();
    }

    /**
     * Handles the two int properties. The negated test sends every other name to the superclass,
     * so only USER_ID_LAST_NUMERIC_VALUE reaches the last branch.
     */
    @Override
    public boolean setIntProperty(String str, int i) {
        if (QUALITY_SCORE.equals(str)) {
            setQualityScore(i);
            return true;
        } else if (!USER_ID_LAST_NUMERIC_VALUE.equals(str)) {
            return super.setIntProperty(str, i);
        } else {
            setUserIDLastNumericValue(i);
            return true;
        }
    }

    @Override
    public int getIntProperty(String str) {
        if (QUALITY_SCORE.equals(str)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(str)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(str);
    }

    /**
     * Converts the int properties with String.valueOf: an unset quality score gives "-1" and an
     * unset numeric user ID gives "0". DOCUMENTATION returns the plain text, while the rich text
     * is reached only through getRichTextProperty.
     */
    @Override
    public String getStringProperty(String str) {
        if (QUALITY_SCORE.equals(str)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(str)) {
            return getQualityReason();
        } else {
            if (DOCUMENTATION.equals(str)) {
                return getDocumentationPlain();
            }
            if (TRANSIT_FROM.equals(str)) {
                return getTransitFrom();
            }
            if (TRANSIT_TO.equals(str)) {
                return getTransitTo();
            }
            if (PM_AUTHOR.equals(str)) {
                return getPmAuthor();
            }
            if (PM_CREATE_DATE_TIME.equals(str)) {
                return getPmCreateDateTime();
            }
            if (PM_LAST_MODIFIED.equals(str)) {
                return getPmLastModified();
            }
            if (USER_ID.equals(str)) {
                return getUserID();
            }
            if (USER_ID_LAST_NUMERIC_VALUE.equals(str)) {
                return String.valueOf(getUserIDLastNumericValue());
            }
            return super.getStringProperty(str);
        }
    }

    /**
     * DOCUMENTATION writes the plain text field, matching getStringProperty. Quality score and the
     * numeric user ID value have no string setter here and fall through to the superclass.
     */
    @Override
    public boolean setStringProperty(String str, String value) {
        if (QUALITY_REASON.equals(str)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(str)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(str)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(str)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(str)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(str)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(str)) {
            setPmLastModified(value);
            return true;
        } else if (!USER_ID.equals(str)) {
            return super.setStringProperty(str, value);
        } else {
            setUserID(value);
            return true;
        }
    }

    /**
     * Same wrapping as setCollection for comments, voices and references, mapping null to a null
     * list. Stereotypes are not composite and go to the superclass.
     */
    @Override
    public boolean setCompositeCollection(String str, ElementRef elementRef) {
        if (COMMENTS.equals(str)) {
            setComments(elementRef == null ? null : new CommentList((ElementList) elementRef));
            return true;
        } else if (VOICES.equals(str)) {
            setVoices(elementRef == null ? null : new VoiceList((ElementList) elementRef));
            return true;
        } else if (REFERENCES.equals(str)) {
            setReferences(elementRef == null ? null : new ReferenceList((ElementList) elementRef));
            return true;
        } else {
            return super.setCompositeCollection(str, elementRef);
        }
    }

    /**
     * Like getCollection, this goes through the creating getters, so the result for these three
     * names is never null.
     */
    @Override
    public ElementRef getCompositeCollection(String str) {
        if (COMMENTS.equals(str)) {
            return getComments();
        }
        if (VOICES.equals(str)) {
            return getVoices();
        }
        if (REFERENCES.equals(str)) {
            return getReferences();
        }
        return super.getCompositeCollection(str);
    }

    /**
     * Only stores the holder. It takes effect when createPropertyDescriptor is next called for
     * that property, because the descriptor receives the field's value when it is built.
     */
    @Override
    public void setListHolder(String str, ListHolder listHolder) {
        if (COMMENTS.equals(str)) {
            this.commentsDescriptor = listHolder;
        } else if (VOICES.equals(str)) {
            this.voicesDescriptor = listHolder;
        } else if (REFERENCES.equals(str)) {
            this.referencesDescriptor = listHolder;
        } else {
            super.setListHolder(str, listHolder);
        }
    }

    /**
     * Rich text goes to the documentation field, not to documentationPlain, which
     * setStringProperty handles.
     */
    @Override
    public boolean setRichTextProperty(String str, String value) {
        if (DOCUMENTATION.equals(str)) {
            setDocumentation(value);
            return true;
        }
        return super.setRichTextProperty(str, value);
    }

    /**
     * convert is passed to getDocumentation, which uses it only when no rich text is set.
     */
    @Override
    public String getRichTextProperty(String str, boolean convert) {
        if (DOCUMENTATION.equals(str)) {
            return getDocumentation(convert);
        }
        return super.getRichTextProperty(str, convert);
    }

    /**
     * Does nothing when the same instance is passed again. Otherwise the change is fired first and
     * the listener is moved from the old list to the new one afterwards, which is the reverse of
     * setStereotypes, where the rewiring comes before the event.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (this.taggedValues != taggedValueList) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValueList;
            beforeChange();
            firePropertyChange(TAGGED_VALUES, oldTaggedValues, taggedValueList);
            afterChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeListener(this.taggedValuesProperty);
            }
            if (taggedValueList != null) {
                if (this.taggedValuesProperty == null) {
                    this.taggedValuesProperty = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValueList.addListener(this.taggedValuesProperty);
                // When the new list has a change tracker, the list is tracked again and the
                // tracker set back on it. Both return statements skip the reset below, so
                // taggedValuesProperty is cleared only when the new list is null.
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                    return;
                }
                return;
            }
            this.taggedValuesProperty = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Fires only on a real change. Setting 5 over -1 fires qualityScore from -1 to 5, while
     * setting -1 again does nothing.
     */
    public void setQualityScore(int i) {
        if (this.qualityScore != i) {
            int oldValue = this.qualityScore;
            this.qualityScore = i;
            beforeChange();
            firePropertyChange(QUALITY_SCORE, oldValue, i);
            afterChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * The identity test catches the same instance and two nulls, and equals covers the rest. So a
     * null old value with a non-null new one, or different text, fires a change, while equal text
     * in a different String object does not. The other string setters use the same test.
     */
    public void setQualityReason(String str) {
        if (this.qualityReason != str && (this.qualityReason == null || !this.qualityReason.equals(str))) {
            String oldValue = this.qualityReason;
            this.qualityReason = str;
            beforeChange();
            firePropertyChange(QUALITY_REASON, (Object) oldValue, (Object) str);
            afterChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same sequence as setStereotypes, with two differences. Each new node that has a
     * change tracker is tracked again and gets its tracker set back, with its subscriptions saved
     * before and restored after. The list owner is also set with true instead of false.
     */
    public void setComments(CommentList commentList, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = commentList;
        if (oldComments != null) {
            if (this.commentsProperty != null) {
                ModelNode[] oldNodes = oldComments.toArray();
                int oldLength = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < oldLength; i++) {
                    oldNodes[i].removeListener(this.commentsProperty);
                }
            }
            oldComments.clearOwner();
        }
        if (commentList != null) {
            ModelNode[] nodes = commentList.toArray();
            int length = nodes == null ? 0 : nodes.length;
            if (length > 0 && this.commentsProperty == null) {
                this.commentsProperty = getPropertyListener(COMMENTS);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addListener(this.commentsProperty);
                // Nodes without a tracker only receive the listener.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // Subscriptions are read before track runs, so the finally block can
                        // restore them even if track or setChangeTracker throws.
                        subscriptions = nodes[i].getSubscriptions();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the node had before re-tracking
                        if (subscriptions != null) {
                            nodes[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            commentList.setOwner(this, COMMENTS, true);
        } else {
            this.commentsProperty = null;
        }
        if (notify) {
            beforeChange();
            firePropertyChange(COMMENTS, oldComments, commentList);
            afterChange();
        }
    }

    /**
     * With create false this returns the field, which may be null; with true it installs an empty
     * CommentList without firing an event.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Fires the DOCUMENTATION change with the old and new rich text, then after afterChange a
     * separate htmlDocumentation event that carries only false and true, not the text.
     */
    public void setDocumentation(String str) {
        if (this.documentation != str && (this.documentation == null || !this.documentation.equals(str))) {
            String oldValue = this.documentation;
            this.documentation = str;
            beforeChange();
            firePropertyChange(DOCUMENTATION, (Object) oldValue, (Object) str);
            afterChange();
            firePropertyChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich text takes precedence whenever it is set. Otherwise the plain text is returned,
     * converted by TextUtils.toHtml when convert is true. For example, with documentation null and
     * plain text set, getDocumentation() returns the HTML form while getDocumentation(false)
     * returns the raw plain text.
     */
    public String getDocumentation(boolean convert) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (convert) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
     * the name which of the two fields changed. It also fires htmlDocumentation.
     */
    public void setDocumentationPlain(String str) {
        if (this.documentationPlain != str && (this.documentationPlain == null || !this.documentationPlain.equals(str))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = str;
            beforeChange();
            firePropertyChange(DOCUMENTATION, (Object) oldValue, (Object) str);
            afterChange();
            firePropertyChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same sequence as setComments: listeners leave the old nodes, the old owner is cleared, and
     * new nodes get the listener and are tracked again with their subscriptions restored. The
     * owner is set with true and the event is fired only when notify is true.
     */
    public void setVoices(VoiceList voiceList, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = voiceList;
        if (oldVoices != null) {
            if (this.voicesProperty != null) {
                ModelNode[] oldNodes = oldVoices.toArray();
                int oldLength = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < oldLength; i++) {
                    oldNodes[i].removeListener(this.voicesProperty);
                }
            }
            oldVoices.clearOwner();
        }
        if (voiceList != null) {
            ModelNode[] nodes = voiceList.toArray();
            int length = nodes == null ? 0 : nodes.length;
            if (length > 0 && this.voicesProperty == null) {
                this.voicesProperty = getPropertyListener(VOICES);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addListener(this.voicesProperty);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getSubscriptions();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the node had before re-tracking
                        if (subscriptions != null) {
                            nodes[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.setOwner(this, VOICES, true);
        } else {
            this.voicesProperty = null;
        }
        if (notify) {
            beforeChange();
            firePropertyChange(VOICES, oldVoices, voiceList);
            afterChange();
        }
    }

    /**
     * create true installs an empty VoiceList without firing an event, so getVoices() never
     * returns null.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, applied to the reference list and the references
     * listener.
     */
    public void setReferences(ReferenceList referenceList, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = referenceList;
        if (oldReferences != null) {
            if (this.referencesProperty != null) {
                ModelNode[] oldNodes = oldReferences.toArray();
                int oldLength = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < oldLength; i++) {
                    oldNodes[i].removeListener(this.referencesProperty);
                }
            }
            oldReferences.clearOwner();
        }
        if (referenceList != null) {
            ModelNode[] nodes = referenceList.toArray();
            int length = nodes == null ? 0 : nodes.length;
            if (length > 0 && this.referencesProperty == null) {
                this.referencesProperty = getPropertyListener(REFERENCES);
            }
            for (int i = 0; i < length; i++) {
                nodes[i].addListener(this.referencesProperty);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getSubscriptions();
                        tracker.track(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the node had before re-tracking
                        if (subscriptions != null) {
                            nodes[i].clearSubscriptions();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addSubscription(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            referenceList.setOwner(this, REFERENCES, true);
        } else {
            this.referencesProperty = null;
        }
        if (notify) {
            beforeChange();
            firePropertyChange(REFERENCES, oldReferences, referenceList);
            afterChange();
        }
    }

    /**
     * create true installs an empty ReferenceList without firing an event, so getReferences()
     * never returns null.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Fires only when the text differs, using the identity-then-equals test described at
     * setQualityReason.
     */
    public void setTransitFrom(String str) {
        if (this.transitFrom != str && (this.transitFrom == null || !this.transitFrom.equals(str))) {
            String oldValue = this.transitFrom;
            this.transitFrom = str;
            beforeChange();
            firePropertyChange(TRANSIT_FROM, (Object) oldValue, (Object) str);
            afterChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String str) {
        if (this.transitTo != str && (this.transitTo == null || !this.transitTo.equals(str))) {
            String oldValue = this.transitTo;
            this.transitTo = str;
            beforeChange();
            firePropertyChange(TRANSIT_TO, (Object) oldValue, (Object) str);
            afterChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Fires the change before moving the listener, as setTaggedValues does. A PmListener is
     * created on the first non-null value and reused for later values, and it is dropped when the
     * value is set to null. The other six project-management setters repeat this pattern with
     * their own listener fields.
     */
    public void setPmStatus(PmStatus status) {
        if (this.pmStatus != status) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = status;
            beforeChange();
            firePropertyChange(PM_STATUS, oldStatus, status);
            afterChange();
            if (oldStatus != null) {
                oldStatus.removeListener(this.pmStatusProperty);
            }
            if (status != null) {
                if (this.pmStatusProperty == null) {
                    this.pmStatusProperty = new PmListener(this, PM_STATUS);
                }
                status.addListener(this.pmStatusProperty);
            } else {
                this.pmStatusProperty = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            beforeChange();
            firePropertyChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            afterChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeListener(this.pmDifficultyProperty);
            }
            if (difficulty != null) {
                if (this.pmDifficultyProperty == null) {
                    this.pmDifficultyProperty = new PmListener(this, PM_DIFFICULTY);
                }
                difficulty.addListener(this.pmDifficultyProperty);
            } else {
                this.pmDifficultyProperty = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmPriority(PmPriority priority) {
        if (this.pmPriority != priority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = priority;
            beforeChange();
            firePropertyChange(PM_PRIORITY, oldPriority, priority);
            afterChange();
            if (oldPriority != null) {
                oldPriority.removeListener(this.pmPriorityProperty);
            }
            if (priority != null) {
                if (this.pmPriorityProperty == null) {
                    this.pmPriorityProperty = new PmListener(this, PM_PRIORITY);
                }
                priority.addListener(this.pmPriorityProperty);
            } else {
                this.pmPriorityProperty = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmVersion(PmVersion version) {
        if (this.pmVersion != version) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = version;
            beforeChange();
            firePropertyChange(PM_VERSION, oldVersion, version);
            afterChange();
            if (oldVersion != null) {
                oldVersion.removeListener(this.pmVersionProperty);
            }
            if (version != null) {
                if (this.pmVersionProperty == null) {
                    this.pmVersionProperty = new PmListener(this, PM_VERSION);
                }
                version.addListener(this.pmVersionProperty);
            } else {
                this.pmVersionProperty = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmIteration(PmIteration iteration) {
        if (this.pmIteration != iteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = iteration;
            beforeChange();
            firePropertyChange(PM_ITERATION, oldIteration, iteration);
            afterChange();
            if (oldIteration != null) {
                oldIteration.removeListener(this.pmIterationProperty);
            }
            if (iteration != null) {
                if (this.pmIterationProperty == null) {
                    this.pmIterationProperty = new PmListener(this, PM_ITERATION);
                }
                iteration.addListener(this.pmIterationProperty);
            } else {
                this.pmIterationProperty = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmPhase(PmPhase phase) {
        if (this.pmPhase != phase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = phase;
            beforeChange();
            firePropertyChange(PM_PHASE, oldPhase, phase);
            afterChange();
            if (oldPhase != null) {
                oldPhase.removeListener(this.pmPhaseProperty);
            }
            if (phase != null) {
                if (this.pmPhaseProperty == null) {
                    this.pmPhaseProperty = new PmListener(this, PM_PHASE);
                }
                phase.addListener(this.pmPhaseProperty);
            } else {
                this.pmPhaseProperty = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener field.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            beforeChange();
            firePropertyChange(PM_DISCIPLINE, oldDiscipline, discipline);
            afterChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeListener(this.pmDisciplineProperty);
            }
            if (discipline != null) {
                if (this.pmDisciplineProperty == null) {
                    this.pmDisciplineProperty = new PmListener(this, PM_DISCIPLINE);
                }
                discipline.addListener(this.pmDisciplineProperty);
            } else {
                this.pmDisciplineProperty = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * readXml passes null here when the attribute is absent, which replaces the DefaultsProvider
     * value and fires a change.
     */
    public void setPmAuthor(String str) {
        if (this.pmAuthor != str && (this.pmAuthor == null || !this.pmAuthor.equals(str))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = str;
            beforeChange();
            firePropertyChange(PM_AUTHOR, (Object) oldValue, (Object) str);
            afterChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Like the author, this is set to null by readXml when the attribute is absent.
     */
    public void setPmCreateDateTime(String str) {
        if (this.pmCreateDateTime != str && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(str))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = str;
            beforeChange();
            firePropertyChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) str);
            afterChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String str) {
        if (this.pmLastModified != str && (this.pmLastModified == null || !this.pmLastModified.equals(str))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = str;
            beforeChange();
            firePropertyChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) str);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * ElementIdManager is told through userIdChanged after the change event has fired, so by then
     * the new ID is already stored in the field.
     */
    public void setUserID(String str) {
        if (this.userID != str && (this.userID == null || !this.userID.equals(str))) {
            String oldValue = this.userID;
            this.userID = str;
            beforeChange();
            firePropertyChange(USER_ID, (Object) oldValue, (Object) str);
            afterChange();
            ElementIdManager.getInstance().userIdChanged(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Fires only on a real change. Setting 0 over 0 does nothing, and 0 is the value writeXml
     * leaves out.
     */
    public void setUserIDLastNumericValue(int i) {
        if (this.userIDLastNumericValue != i) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = i;
            beforeChange();
            firePropertyChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, i);
            afterChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
