package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each constant below is the property name, the name in change events and the XML key for its
 * value, so renaming one also changes what saved data it reads and writes.
 */
public class ModelElement47 extends ModelElement35 {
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
     * Stays null until getStereotypes, getProperty or a load creates it. The handler on the next
     * line is registered on every element of the list as a back-reference.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesHandler;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesHandler;

    /**
     * -1 marks an unset score. It is the descriptor default in getProperty, and
     * buildSaveStateInner skips writing it.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    private ElementFactory5 commentsListener;
    private String documentation;
    /**
     * Starts as the empty string, not null. buildSaveStateInner omits only the empty string, so a
     * null here is still written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesListener;
    /**
     * Like comments and voices, the three handler-backed lists pair a ChangeListener2, which is
     * registered on each element, with an ElementFactory5 listener, which onChange supplies and
     * getProperty hands to the descriptor.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesListener;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management child has its own handler. The handler is created by the matching
     * setter when a value is set and cleared when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Author and creation time take their defaults from DefaultsProvider when the object is built.
     * buildSaveStateInner writes both unconditionally, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value, and buildSaveStateInner does not write it.
     */
    private int userIDLastNumericValue = 0;


    public ModelElement47(ElementType context) {
        super(context);
    }

    /**
     * Convenience form that always raises change events.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypes(list, true);
    }

    /**
     * Never returns null. A missing list is created empty through ensureStereotypes, and that
     * creation raises no change event.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotype list and moves the back-references from the old elements to the new
     * ones. When notify is false, no events fire, which is how ensureStereotypes creates the list
     * silently. Unlike the scalar setters, there is no check for an unchanged value.
     */
    public void setStereotypes(StereotypeList list, boolean notify) {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = list;
        // The old elements stop pointing back to this owner before the old list is released. The
        // handler is only needed here if one was ever created.
        if (oldValue != null) {
            if (this.stereotypesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                // getElements may return null, which is treated as an empty array, so len is 0 and
                // the loop does nothing.
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(this.stereotypesHandler);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int len = elements == null ? 0 : elements.length;

            // The handler is fetched only when there is at least one element to register on. A
            // non-null but empty list leaves the handler as it was, which may be null.
            if (len > 0 && this.stereotypesHandler == null) {
                this.stereotypesHandler = getReferenceProperty(STEREOTYPES);
            }

            // Each element records the shared handler. Because getReferenceProperty caches it, the
            // same object can later be removed from the same element.
            for (int i = 0; i < len; i++) {
                elements[i].addReferencedBy(this.stereotypesHandler);
            }

            // Stereotypes attach with false, while comments, voices and references pass true.
            list.attach(this, STEREOTYPES, false);
        } else {
            // Clearing the list also drops the handler, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            this.stereotypesHandler = null;
        }
                // Events fire only after the field and the back-references are consistent. The
                // order is commitChange, then fireChange with the old and new list, then
                // registerChange, and the other setters use the same order.
                if (notify) {
                commitChange();
            fireChange(STEREOTYPES, oldValue, list);
            registerChange();
        }
        
    }

    /**
     * With make false, this returns the current field, which may be null. With make true, it
     * installs an empty list owned by this element, without events.
     */
    protected StereotypeList ensureStereotypes(boolean make) {
        if (make) {
            if (this.stereotypes == null) {
                setStereotypes(new StereotypeListImpl(this), false);
            }
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on every call instead of caching one. The defaults given match the
     * field initialisers, such as -1 for the quality score and 0 for the numeric user-id value.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // Unlike the other list properties, the stereotype descriptor is given the list
            // itself. The ensureStereotypes call therefore creates an empty list as a side effect
            // of asking for the descriptor.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // Receives the factory listener stored by onChange. Until onChange has run for
            // COMMENTS, this argument is null. The same holds for voices and references below.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsListener);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, this.voicesListener);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, this.referencesListener);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            // The author and creation-time defaults are fetched from DefaultsProvider again here,
            // so they reflect its current values rather than those captured when this object was
            // built.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        // Any name not matched above is resolved by ModelElement35.
        return super.getProperty(name);
    }

    /**
     * Creates each handler at most once and caches it in its field, so the setters add and remove
     * the same object on every element. Tagged values and the project-management children are not
     * served here, because their setters create their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (this.stereotypesHandler == null) {
                this.stereotypesHandler = new StereotypeListener(this, STEREOTYPES);
            }
            return this.stereotypesHandler;
        } else if (COMMENTS.equals(name)) {
            if (this.commentsHandler == null) {
                this.commentsHandler = new CollectionListener(this, COMMENTS);
            }
            return this.commentsHandler;
        } else if (VOICES.equals(name)) {
            if (this.voicesHandler == null) {
                this.voicesHandler = new CollectionListener(this, VOICES);
            }
            return this.voicesHandler;
        } else if (REFERENCES.equals(name)) {
            if (this.referencesHandler == null) {
                this.referencesHandler = new CollectionListener(this, REFERENCES);
            }
            return this.referencesHandler;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Writes this class's values into the element returned by the superclass. Each field is
     * skipped while it holds its default: a null list or string, a quality score of -1, an empty
     * plain documentation, or a numeric user-id value of 0. For example, a score of 7 is written
     * as an int and a score of -1 is left out.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement el = super.buildSaveStateInner(context);
        if (this.stereotypes != null) {
            // Stereotypes and the project-management children pass false as the last writeChild
            // argument, while tagged values, comments, voices and references pass true.
            writeChild(el, context, STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(el, context, TAGGED_VALUES, this.taggedValues, true);
        }
        if (this.qualityScore != -1) {
            writeInt(el, QUALITY_SCORE, this.qualityScore);
        }
        if (this.qualityReason != null) {
            writeString(el, QUALITY_REASON, this.qualityReason);
        }
        if (this.comments != null) {
            writeChild(el, context, COMMENTS, this.comments, true);
        }
        if (this.documentation != null) {
            writeString(el, DOCUMENTATION, this.documentation);
        }
        // The test is written out because the field can be null. A null value fails the equals
        // check and is written, while "" is the only value left out.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            // The plain documentation is stored under the literal key documentation_plain rather
            // than a constant. loadChildren reads back the same literal.
            writeString(el, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            writeChild(el, context, VOICES, this.voices, true);
        }
        if (this.references != null) {
            writeChild(el, context, REFERENCES, this.references, true);
        }
        if (this.transitFrom != null) {
            writeString(el, TRANSIT_FROM, this.transitFrom);
        }
        if (this.transitTo != null) {
            writeString(el, TRANSIT_TO, this.transitTo);
        }
        if (this.pmStatus != null) {
            writeChild(el, context, PM_STATUS, this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            writeChild(el, context, PM_DIFFICULTY, this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            writeChild(el, context, PM_PRIORITY, this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            writeChild(el, context, PM_VERSION, this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            writeChild(el, context, PM_ITERATION, this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            writeChild(el, context, PM_PHASE, this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            writeChild(el, context, PM_DISCIPLINE, this.pmDiscipline, false);
        }
        // These two are always written, with no null or default check.
        writeString(el, PM_AUTHOR, this.pmAuthor);
        writeString(el, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(el, PM_LAST_MODIFIED, this.pmLastModified);
        }
        if (this.userID != null) {
            writeString(el, USER_ID, this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(el, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        }

        return el;
    }

    /**
     * Reads the tagged values, scalar strings and ints, and the comment, voice and reference
     * lists. Stereotypes and the project-management children are read in loadExtras. The
     * superclass's children are loaded first.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(el, reader, options);
        // The current value is passed as the existing child. The field is replaced only when
        // something is read, so a missing tagged-values child keeps the present list.
        TaggedValueList childTaggedValues = (TaggedValueList) readChild(el, reader, TAGGED_VALUES, this.taggedValues, true, options);
        if (childTaggedValues != null) {
            setTaggedValues(childTaggedValues);
        }
        // Most scalar reads pass the current field as the last argument and then go through the
        // setter. An unchanged value fires no event, because every setter first compares the new
        // value with the old one.
        setQualityScore(readInt(el, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(el, QUALITY_REASON, this.qualityReason));
        // Unlike tagged values, a missing comments child clears the list to null instead of
        // keeping it.
        ModelNode2[] newelements = readChildren(el, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (newelements == null) {
            setComments((CommentList) null);
        } else {
            int len = newelements.length;
            // An empty list is installed first and the loaded elements are appended afterwards
            // through the field. That is why the setter's per-element registration loop sees no
            // elements at this point.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                this.comments.add(newelements[i]);
            }
        }
        // Both documentation forms are read independently, so a file may restore an HTML value, a
        // plain value, or both.
        setDocumentation(readString(el, DOCUMENTATION, this.documentation));
        setDocumentationPlain(readString(el, "documentation_plain", this.documentationPlain));
        ModelNode2[] newelements2 = readChildren(el, reader, VOICES, (ModelNode2[]) null, true, options);
        if (newelements2 == null) {
            setVoices((VoiceList) null);
        } else {
            int len = newelements2.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                this.voices.add(newelements2[i]);
            }
        }
        ModelNode2[] newelements3 = readChildren(el, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (newelements3 == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = newelements3.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                this.references.add(newelements3[i]);
            }
        }
        setTransitFrom(readString(el, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(el, TRANSIT_TO, this.transitTo));
        // Author and creation time are read with null as the last argument rather than the current
        // field, unlike the other strings read here.
        setPmAuthor(readString(el, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(el, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(el, PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(readString(el, USER_ID, this.userID));
        setUserIDLastNumericValue(readInt(el, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    /**
     * Loads the stereotype list and the seven project-management children, after the superclass's
     * extras. These reads pass false as the flag that loadChildren passes as true.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        StereotypeList childStereotypes;

        super.loadExtras(el, reader, options);
        // When no stereotypes are read, the list is set to null, which releases any existing list
        // and drops its handler.
        ModelNode2[] newelements = readChildren(el, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (newelements == null) {
            childStereotypes = null;
            setStereotypes(childStereotypes);
        } else {
            int len = newelements.length;
            // The list is created empty with this element as owner, and the loaded elements are
            // then added one by one to the field.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                this.stereotypes.add(newelements[i]);
            }
        }
        // Each project-management child replaces the current one only when something was read.
        // Otherwise the present value stays, and no event fires.
        PmStatus childPmStatus = (PmStatus) readChild(el, reader, PM_STATUS, this.pmStatus, false, options);
        if (childPmStatus != null) {
            setPmStatus(childPmStatus);
        }
        PmDifficulty childPmDifficulty = (PmDifficulty) readChild(el, reader, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (childPmDifficulty != null) {
            setPmDifficulty(childPmDifficulty);
        }
        PmPriority childPmPriority = (PmPriority) readChild(el, reader, PM_PRIORITY, this.pmPriority, false, options);
        if (childPmPriority != null) {
            setPmPriority(childPmPriority);
        }
        PmVersion childPmVersion = (PmVersion) readChild(el, reader, PM_VERSION, this.pmVersion, false, options);
        if (childPmVersion != null) {
            setPmVersion(childPmVersion);
        }
        PmIteration childPmIteration = (PmIteration) readChild(el, reader, PM_ITERATION, this.pmIteration, false, options);
        if (childPmIteration != null) {
            setPmIteration(childPmIteration);
        }
        PmPhase childPmPhase = (PmPhase) readChild(el, reader, PM_PHASE, this.pmPhase, false, options);
        if (childPmPhase != null) {
            setPmPhase(childPmPhase);
        }
        PmDiscipline childPmDiscipline = (PmDiscipline) readChild(el, reader, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (childPmDiscipline != null) {
            setPmDiscipline(childPmDiscipline);
        }
    }

    /**
     * Replaces a whole list by name and returns true for the four handled names. For the names
     * other than stereotypes, a null value clears the list. Non-null values are cast to
     * ElementList3 and wrapped in the matching list class.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
        } else if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
        } else {
            return super.setCollectionProperty(name, value);
        }
        return true;
    }

    /**
     * Uses the public getters, which create an empty list when none exists, so none of these four
     * names yields null here.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        } else if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Routes single-element properties to their typed setters. Each value is cast to the setter's
     * type, so a node of another type throws ClassCastException.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * For tagged values, adding is the same as setting: the given container replaces the current
     * one.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Returns the same tagged-value container as getElementProperty does for this name.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reads the fields directly, so no list is created. The method returns true as soon as one
     * referenced, voice or comment element, or the tagged-value container, is owned by a diagram.
     * Otherwise it defers to the superclass. For example, a single diagram-owned voice makes this
     * true even if no references are.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            for (Iterator iterator = this.references.iterator(); iterator.hasNext(); ) {
                // Every list member is cast to ModelElement35, so a member of another type would
                // throw ClassCastException.
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            for (Iterator iterator = this.voices.iterator(); iterator.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            for (Iterator iterator = this.comments.iterator(); iterator.hasNext(); ) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        // The tagged-value container is tested as a whole, not element by element.
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Only the two int-backed properties are handled here. Each goes through its setter, so an
     * unchanged value raises no event.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns display strings, converting ints with String.valueOf, so an unset quality score
     * comes back as "-1".
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            // DOCUMENTATION yields the plain form here, not the HTML that getDocumentation or
            // getStringPropertyFlag resolve.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Only string properties are routed here. DOCUMENTATION writes the plain form, while
     * setStringPropertyB writes the HTML form.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            // The plain setter fires under the DOCUMENTATION name, so listeners see the same name
            // whichever form was edited.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }


    /**
     * Behaves like setCollectionProperty for comments, voices and references. Stereotypes are not
     * handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
        } else {
            return super.addCollectionProperty(name, value);
        }
        return true;
    }

    /**
     * Unlike getCollectionProperty, this does not serve stereotypes. The three lists it serves are
     * created empty on first access.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory listener for one of the three lists. getProperty passes it to the
     * ElementCommand it builds, so it must be set before the descriptor is requested. Other names
     * go to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 lstnr) {
        if (COMMENTS.equals(name)) {
            this.commentsListener = lstnr;
        } else if (VOICES.equals(name)) {
            this.voicesListener = lstnr;
        } else if (REFERENCES.equals(name)) {
            this.referencesListener = lstnr;
        } else {
            super.onChange(name, lstnr);
        }
    }

    /**
     * Sets the HTML documentation field, as opposed to the plain form set by setStringProperty.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The inheritedOnly flag is passed as resolveDocumentation's resolveInherited argument: true
     * converts the plain text to HTML when no HTML is stored, and false returns the plain text
     * unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean inheritedOnly) {
        if (DOCUMENTATION.equals(name)) {
            return resolveDocumentation(inheritedOnly);
        }
        return super.getStringPropertyFlag(name, inheritedOnly);
    }

    /**
     * Does nothing when given the same container instance. Unlike the list setters, it raises the
     * events before moving the back-reference from the old container to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
                        commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            // The old container loses the handler before a possibly new handler is registered on
            // the replacement.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.taggedValuesHandler);
            }
            if (value != null) {
                if (this.taggedValuesHandler == null) {
                    this.taggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(this.taggedValuesHandler);
                // If the new container already belongs to a repository, it is tracked there and
                // its repository is set to that same repository.
                ChangeTracker repo = value.getDirectRepository();
                if (repo != null) {
                    repo.track(value, false);
                    value.setRepository(repo);
                }
            } else {
                // A null container drops the handler, so a later container gets a new
                // TaggedValueListener.
                this.taggedValuesHandler = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    public void setQualityScore(int value) {
        // Compares ints directly. Setting the same score, such as 5 to 5, raises no event.
        // Otherwise fireIntChange carries the old and new values.
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
                        commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String value) {
        // The first test skips when both references are the same, including null to null. The
        // second fires for null to a value and for a value to null or to unequal text. For
        // example, "a" to "a" is skipped, and "a" to null fires.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
                        commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList list) {
        setComments(list, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same contract as the stereotype setter. In addition, each new comment that has a direct
     * repository is tracked there and given that repository, while its model views are preserved.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldValue = this.comments;
        this.comments = list;
        if (oldValue != null) {
            if (this.commentsHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(this.commentsHandler);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int len = elements == null ? 0 : elements.length;

            if (len > 0 && this.commentsHandler == null) {
                this.commentsHandler = getReferenceProperty(COMMENTS);
            }

            for (int i = 0; i < len; i++) {
                elements[i].addReferencedBy(this.commentsHandler);

                // Only elements that report a direct repository are re-registered. Elements
                // without one are left as they are.
                ChangeTracker repo = elements[i].getDirectRepository();
                if (repo != null) {
                    // The views are snapshotted before track and setRepository. The finally block
                    // then clears the views and re-adds the snapshot, even when track throws, so
                    // the element ends with exactly the views it had before. If getModelViewArray
                    // itself throws, the snapshot stays null and nothing is restored.
                    Subscription[] oldViews = null;
                    try {
                        oldViews = elements[i].getModelViewArray();

                        repo.track(elements[i], false);
                        elements[i].setRepository(repo);
                    } finally {
                        if (oldViews != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < oldViews.length; k++) {
                                elements[i].addModelView(oldViews[k]);
                            }
                        }
                    }
                }
            }

            // Comments, voices and references attach with true, while stereotypes use false.
            list.attach(this, COMMENTS, true);
        } else {
            this.commentsHandler = null;
        }
                // When notify is false, as in ensureComments, the list is still attached and its
                // elements registered, but no events fire.
                if (notify) {
                commitChange();
            fireChange(COMMENTS, oldValue, list);
            registerChange();
        }
        
    }

    protected CommentList ensureComments(boolean make) {
        if (make) {
            if (this.comments == null) {
                // The new list is built with no owner argument, unlike StereotypeListImpl(this).
                setComments(new CommentList(), false);
            }
        }
        return this.comments;
    }

    /**
     * After the usual events, it also fires an htmlDocumentation flag change from false to true.
     * setDocumentationPlain fires the same flag change.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String oldValue = this.documentation;
            this.documentation = value;
                        commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always resolves: it returns the stored HTML or, when none is stored, the plain text
     * converted to HTML.
     */
    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    public String resolveDocumentation(boolean resolveInherited) {
        // A non-null HTML value takes precedence over the plain form regardless of the flag. For
        // example, with "<p>x</p>" stored, both flag values return it.
        if (this.documentation != null) {
            return this.documentation;
        }
        // With no HTML stored, the plain text is converted with TextUtils.toHtml. With the flag
        // false, it is returned as stored, which may be null or "".
        if (resolveInherited) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Uses the same two-part null-safe comparison as the other string setters. Events are raised
     * under DOCUMENTATION, not under the documentation_plain save key.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = value;
                        commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Convenience form that always raises change events.
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /**
     * Never returns null. A missing list is created empty and silently through ensureVoices.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments: move the back-references, re-register each element with its
     * direct repository while keeping its views, attach with true, then optionally notify.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldValue = this.voices;
        this.voices = list;
        if (oldValue != null) {
            if (this.voicesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(this.voicesHandler);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int len = elements == null ? 0 : elements.length;

            if (len > 0 && this.voicesHandler == null) {
                this.voicesHandler = getReferenceProperty(VOICES);
            }

            for (int i = 0; i < len; i++) {
                elements[i].addReferencedBy(this.voicesHandler);

                // Re-registration, with its view snapshot and restore, mirrors the comment list,
                // so changes to one loop should be made in all three.
                ChangeTracker repo = elements[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldViews = null;
                    try {
                        oldViews = elements[i].getModelViewArray();

                        repo.track(elements[i], false);
                        elements[i].setRepository(repo);
                    } finally {
                        if (oldViews != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < oldViews.length; k++) {
                                elements[i].addModelView(oldViews[k]);
                            }
                        }
                    }
                }
            }

            list.attach(this, VOICES, true);
        } else {
            this.voicesHandler = null;
        }
                if (notify) {
                commitChange();
            fireChange(VOICES, oldValue, list);
            registerChange();
        }
        
    }

    /**
     * With make true, this installs an empty VoiceList without events. With make false, it may
     * return null.
     */
    protected VoiceList ensureVoices(boolean make) {
        if (make) {
            if (this.voices == null) {
                setVoices(new VoiceList(), false);
            }
        }
        return this.voices;
    }

    /**
     * Convenience form that always raises change events.
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /**
     * Never returns null. A missing list is created empty and silently through ensureReferences.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, applied to the reference list and its handler.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldValue = this.references;
        this.references = list;
        if (oldValue != null) {
            if (this.referencesHandler != null) {
                ModelNode2[] elements = oldValue.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(this.referencesHandler);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getElements();
            int len = elements == null ? 0 : elements.length;

            if (len > 0 && this.referencesHandler == null) {
                this.referencesHandler = getReferenceProperty(REFERENCES);
            }

            for (int i = 0; i < len; i++) {
                elements[i].addReferencedBy(this.referencesHandler);

                // The view-preserving repository re-registration here matches the comment and
                // voice loops.
                ChangeTracker repo = elements[i].getDirectRepository();
                if (repo != null) {
                    Subscription[] oldViews = null;
                    try {
                        oldViews = elements[i].getModelViewArray();

                        repo.track(elements[i], false);
                        elements[i].setRepository(repo);
                    } finally {
                        if (oldViews != null) {
                            elements[i].clearViewsNoCheck();
                            for (int k = 0; k < oldViews.length; k++) {
                                elements[i].addModelView(oldViews[k]);
                            }
                        }
                    }
                }
            }

            list.attach(this, REFERENCES, true);
        } else {
            this.referencesHandler = null;
        }
                if (notify) {
                commitChange();
            fireChange(REFERENCES, oldValue, list);
            registerChange();
        }
        
    }

    /**
     * With make true, this installs an empty ReferenceList without events. With make false, it may
     * return null.
     */
    protected ReferenceList ensureReferences(boolean make) {
        if (make) {
            if (this.references == null) {
                setReferences(new ReferenceList(), false);
            }
        }
        return this.references;
    }

    public void setTransitFrom(String value) {
        // Fires only when the value really changes, using the same null-safe comparison as the
        // other string setters.
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String oldValue = this.transitFrom;
            this.transitFrom = value;
                        commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same change test and event order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String oldValue = this.transitTo;
            this.transitTo = value;
                        commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity, so only a different instance counts as a change. After the events, the
     * old status loses this owner's PmListener and the new one gains it. A null status drops the
     * listener.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;
                        commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusHandler);
            }
            if (value != null) {
                if (this.pmStatusHandler == null) {
                    this.pmStatusHandler = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(this.pmStatusHandler);
            } else {
                this.pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;
                        commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyHandler);
            }
            if (value != null) {
                if (this.pmDifficultyHandler == null) {
                    this.pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(this.pmDifficultyHandler);
            } else {
                this.pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;
                        commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityHandler);
            }
            if (value != null) {
                if (this.pmPriorityHandler == null) {
                    this.pmPriorityHandler = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(this.pmPriorityHandler);
            } else {
                this.pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;
                        commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionHandler);
            }
            if (value != null) {
                if (this.pmVersionHandler == null) {
                    this.pmVersionHandler = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(this.pmVersionHandler);
            } else {
                this.pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;
                        commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationHandler);
            }
            if (value != null) {
                if (this.pmIterationHandler == null) {
                    this.pmIterationHandler = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(this.pmIterationHandler);
            } else {
                this.pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;
                        commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseHandler);
            }
            if (value != null) {
                if (this.pmPhaseHandler == null) {
                    this.pmPhaseHandler = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(this.pmPhaseHandler);
            } else {
                this.pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same identity check, event order and listener handoff as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;
                        commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineHandler);
            }
            if (value != null) {
                if (this.pmDisciplineHandler == null) {
                    this.pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(this.pmDisciplineHandler);
            } else {
                this.pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Null is accepted. buildSaveStateInner writes this value unconditionally, so a null author is
     * still passed to writeString.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;
                        commitChange();
            fireChange(PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-safe comparison as the other string setters. This value is also always written on
     * save.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
                        commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Fires only when the text really changes, using the same comparison as the other string
     * setters.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;
                        commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, value);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual events, ElementIdManager is given this element to update its current user
     * id, so any user-id change also updates that shared state.
     */
    public void setUserID(String value) {
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String oldValue = this.userID;
            this.userID = value;
                        commitChange();
            fireChange(USER_ID, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * 0 is both the initial value and the value buildSaveStateInner omits. Setting it back to 0
     * fires an event but drops the key from the next save.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
                        commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }


}
