package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Element carrying stereotypes, tagged values, comment, voice and reference lists, documentation
 * in HTML and plain form, seven PM enumerations and user ID fields. Every property is reached
 * through the string-keyed dispatchers below and is saved and loaded under its name constant.
 */
public class ModelElement60 extends ModelElement35 {

    /**
     * These names serve as event names, dispatcher keys and XML keys at once, so renaming one
     * changes the saved format and breaks any listener matching on it.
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
    private StereotypeList stereotypes = null;

        private ChangeListener2 stereotypesHolder;
    private TaggedValueList taggedValues = null;

        private ChangeListener2 taggedValuesHolder;
    /**
     * -1 marks an unset score. It matches the descriptor default and is never written on save.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;

        private ChangeListener2 commentsHolder;
        private  ElementFactory5 commentsProxy;
    /**
     * Null means no HTML form is held, and getDocumentationHtml falls back to the plain text.
     */
    private String documentation;
    /**
     * Starts as the empty string rather than null, so a fresh element writes no plain
     * documentation and getDocumentationHtml has text to convert.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;

        private ChangeListener2 voicesHolder;
        private  ElementFactory5 voicesProxy;
    private ReferenceList references = null;

        private ChangeListener2 referencesHolder;
        private  ElementFactory5 referencesProxy;
    private String transitFrom = null;
    private String transitTo = null;

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHolder;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHolder;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHolder;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHolder;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHolder;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHolder;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHolder;
    /**
     * Author and create time take their defaults from DefaultsProvider when the element is built.
     * Loading a state without these keys replaces them with null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value. It matches the descriptor default and is never written on save.
     */
    private int userIDLastNumericValue = 0;

    public ModelElement60(ElementType elementType) {
        super(elementType);
    }

    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Sets stereotypes, and optionally notifies listeners.
     * @param stereotypes New stereotypes
     * @param notify True to notify listeners
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        // Same swap-then-detach order as setComments, but stereotype items are not re-registered
        // with a repository.
        StereotypeList old = this.stereotypes;
        this.stereotypes = stereotypes;
        if (old != null) {
            if (stereotypesHolder != null) {
                ModelNode2[] elements = old.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i=0; i<length; i++) {
                    elements[i].removeReferencedBy(stereotypesHolder);
                }
            }
            old.release();
        }
        if (stereotypes != null) {
            ModelNode2[] elements = stereotypes.getItems();
            int length = elements == null ? 0 : elements.length;
            // The holder is obtained only when there are items to link. getReferenceProperty
            // caches it in stereotypesHolder as a side effect.
            if (length > 0 && stereotypesHolder == null) {
                stereotypesHolder = getReferenceProperty(STEREOTYPES);
            }
            for (int i=0; i<length; i++) {
                elements[i].addReferencedBy(stereotypesHolder);
            }
            stereotypes.attachOwner(this, STEREOTYPES, false);
        } else {
            // Dropping the holder means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            stereotypesHolder = null;
        }
        // Fire event
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, old, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by an empty one without firing an event. This
     * makes getStereotypes never return null and keeps a plain read from marking the element as
     * changed.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /** Gets a property descriptor for an attribute.
     *
     * @param name The name of the attribute.
     * @return A property descriptor.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            // getStereotypesOrCreate(true) ensures the descriptor always receives a list, even
            // before any stereotype was set.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,  new String[] {"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,  new String[] {"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // The proxy is whatever onChange last stored for this name and is null until onChange
            // has been called.
            return new ElementCommand(this, COMMENTS, "Comments", true,  new String[] {"Comment"}, commentsProxy);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true,  new String[] {"Voice"}, voicesProxy);
        }
        if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true,  new String[] {"Reference"}, referencesProxy);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,  new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,  new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,  new String[] {"PMPriority"});
        }
        if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,  new String[] {"PMVersion"});
        }
        if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,  new String[] {"PMIteration"});
        }
        if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,  new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,  new String[] {"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(name)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    /** Gets a listener for a reference property.
     *
     * @param name The name of the property.
     * @return The listener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        // One listener per collection is created lazily and cached. Because the same instance is
        // used for addReferencedBy and removeReferencedBy, references added earlier are removed by
        // identity.
        if (STEREOTYPES.equals(name)) {
            if (stereotypesHolder == null) {
                stereotypesHolder = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesHolder;
        }
        if (COMMENTS.equals(name)) {
            if (commentsHolder == null) {
                commentsHolder = new CollectionListener(this, COMMENTS);
            }
            return commentsHolder;
        }
        if (VOICES.equals(name)) {
            if (voicesHolder == null) {
                voicesHolder = new CollectionListener(this, VOICES);
            }
            return voicesHolder;
        }
        if (REFERENCES.equals(name)) {
            if (referencesHolder == null) {
                referencesHolder = new CollectionListener(this, REFERENCES);
            }
            return referencesHolder;
        }
        return super.getReferenceProperty(name);
    }

    /** Builds a save state object.
     * @param builder The builder to use.
     *
     * @return XmlElement a save state object.
     * @throws IOException
     **/
    @Override
    protected XmlElement buildSaveStateInner(WriteContext builder) throws IOException {
        XmlElement node = super.buildSaveStateInner(builder);
        // Each optional value is written only when it differs from its unset state, so loading
        // relies on the field defaults to restore anything omitted.
        if (stereotypes != null) writeChild(node, builder, STEREOTYPES, stereotypes, false);
        if (taggedValues != null) writeChild(node, builder, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1) writeInt(node, QUALITY_SCORE, qualityScore);
        if (qualityReason != null) writeString(node, QUALITY_REASON, qualityReason);
        if (comments != null) writeChild(node, builder, COMMENTS, comments, true);
        if (documentation != null) writeString(node, DOCUMENTATION, documentation);
        // Plain text is skipped only when it equals the empty default, so a null plain text is
        // still passed to writeString. The key "documentation_plain" is a literal, not a constant,
        // and must stay equal to the key read back in loadChildren.
        if (documentationPlain == null || !documentationPlain.equals("")) writeString(node, "documentation_plain", documentationPlain);
        if (voices != null) writeChild(node, builder, VOICES, voices, true);
        if (references != null) writeChild(node, builder, REFERENCES, references, true);
        if (transitFrom != null) writeString(node, TRANSIT_FROM, transitFrom);
        if (transitTo != null) writeString(node, TRANSIT_TO, transitTo);
        if (pmStatus != null) writeChild(node, builder, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null) writeChild(node, builder, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null) writeChild(node, builder, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null) writeChild(node, builder, PM_VERSION, pmVersion, false);
        if (pmIteration != null) writeChild(node, builder, PM_ITERATION, pmIteration, false);
        if (pmPhase != null) writeChild(node, builder, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null) writeChild(node, builder, PM_DISCIPLINE, pmDiscipline, false);
        // Written unconditionally, unlike the neighbouring fields, so that loadChildren can
        // restore the value even when it differs from nothing.
        writeString(node, PM_AUTHOR, pmAuthor);
        writeString(node, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) writeString(node, PM_LAST_MODIFIED, pmLastModified);
        if (userID != null) writeString(node, USER_ID, userID);
        if (userIDLastNumericValue != 0) writeInt(node, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        return node;
    }

    @Override
    protected void loadChildren(XmlElement state, ReadContext reader, ReadOptions level) throws IOException, ParseException {
        super.loadChildren(state, reader, level);
        // Tagged values are replaced only when something was read. A missing entry leaves the
        // current list in place, whereas the comment, voice and reference lists below are cleared
        // to null when missing.
        TaggedValueList r_taggedValues = (TaggedValueList)this.readChild(state, reader, TAGGED_VALUES, this.taggedValues, true, level);
        if (r_taggedValues != null) setTaggedValues(r_taggedValues);
        // The current field value is the default, so an absent key keeps it. For example, on a
        // fresh element a state without qualityScore leaves it at -1, which is also why -1 is
        // never written.
        setQualityScore(readInt(state, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON, qualityReason));
        // A null result clears the list entirely. Otherwise an empty list is installed first and
        // then filled through addItem, so the items go through the list's own add path rather than
        // the per-item loop in setComments.
        ModelNode2[] c_comments = this.readChildren(state, reader, COMMENTS, (ModelNode2[])null, true, level);
        if (c_comments == null) {
            setComments((CommentList)null);
        }
        else {
            int length = c_comments.length;
            setComments(new CommentList());
            for (int i=0; i<length; i++) {
                comments.add(c_comments[i]);
            }
        }
        setDocumentation(readString(state, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(state, "documentation_plain", documentationPlain));
        ModelNode2[] c_voices = this.readChildren(state, reader, VOICES, (ModelNode2[])null, true, level);
        if (c_voices == null) {
            setVoices((VoiceList)null);
        }
        else {
            int length = c_voices.length;
            setVoices(new VoiceList());
            for (int i=0; i<length; i++) {
                voices.add(c_voices[i]);
            }
        }
        ModelNode2[] c_references = this.readChildren(state, reader, REFERENCES, (ModelNode2[])null, true, level);
        if (c_references == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int length = c_references.length;
            setReferences(new ReferenceList());
            for (int i=0; i<length; i++) {
                references.add(c_references[i]);
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(state, TRANSIT_TO, transitTo));
        // Author and create time are read with a null default rather than the current field. A
        // saved state lacking these keys therefore sets them to null and replaces the
        // DefaultsProvider values set at construction. That is why buildSaveStateInner always
        // writes both.
        setPmAuthor(readString(state, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(state, USER_ID, userID));
        setUserIDLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement state, ReadContext reader, ReadOptions level) throws IOException, ParseException {
        super.loadExtras(state, reader, level);
        // Stereotypes and the PM enumerations are restored here rather than in loadChildren, with
        // the same false flag they were written with in buildSaveStateInner.
        ModelNode2[] c_stereotypes = this.readChildren(state, reader, STEREOTYPES, (ModelNode2[])null, false, level);
        if (c_stereotypes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int length = c_stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i=0; i<length; i++) {
                stereotypes.addItem(c_stereotypes[i]);
            }
        }
        // A PM value is replaced only when one was read. An absent entry keeps whatever value is
        // already set.
        PmStatus r_pmStatus = (PmStatus)this.readChild(state, reader, PM_STATUS, this.pmStatus, false, level);
        if (r_pmStatus != null) setPmStatus(r_pmStatus);
        PmDifficulty r_pmDifficulty = (PmDifficulty)this.readChild(state, reader, PM_DIFFICULTY, this.pmDifficulty, false, level);
        if (r_pmDifficulty != null) setPmDifficulty(r_pmDifficulty);
        PmPriority r_pmPriority = (PmPriority)this.readChild(state, reader, PM_PRIORITY, this.pmPriority, false, level);
        if (r_pmPriority != null) setPmPriority(r_pmPriority);
        PmVersion r_pmVersion = (PmVersion)this.readChild(state, reader, PM_VERSION, this.pmVersion, false, level);
        if (r_pmVersion != null) setPmVersion(r_pmVersion);
        PmIteration r_pmIteration = (PmIteration)this.readChild(state, reader, PM_ITERATION, this.pmIteration, false, level);
        if (r_pmIteration != null) setPmIteration(r_pmIteration);
        PmPhase r_pmPhase = (PmPhase)this.readChild(state, reader, PM_PHASE, this.pmPhase, false, level);
        if (r_pmPhase != null) setPmPhase(r_pmPhase);
        PmDiscipline r_pmDiscipline = (PmDiscipline)this.readChild(state, reader, PM_DISCIPLINE, this.pmDiscipline, false, level);
        if (r_pmDiscipline != null) setPmDiscipline(r_pmDiscipline);
    }

    /** Sets an attribute.
     *
     * @param name The name of the attribute.
     * @param list The attribute value.
     * @return True if success or false
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        // Stereotypes are always wrapped in a new StereotypeListImpl owned by this element, so
        // this path never sets the field to null. The other lists map a null argument to null.
        if (STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.setCollectionProperty(name, list);
    }

    /** Gets an attribute value.
     * @param name The name of the attribute.
     * @return The attribute value.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        // These getters create an empty list on demand, so the result is never null and the
        // creation fires no event.
        if (STEREOTYPES.equals(name)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /** Sets an element property.
     *
     * @param name The name of the property.
     * @param node The property value.
     * @return true if success or false
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        // Each branch casts the node to the property's type, so a node of another type throws
        // ClassCastException.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus)node);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority)node);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion)node);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration)node);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase)node);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        return super.setElementProperty(name, node);
    }

    /** Gets an element property value.
     * @param name The name of the property.
     * @return The property value.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /** Adds an element.
     *
     * @param name The name of the added element owner property.
     * @param node The added element.
     * @return True if any element has been added to the collection.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 node) {
        // Adding tagged values replaces the current list; it does not merge.
        if (TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        }
        return super.addElementProperty(name, node);
    }

    /** Gets an element by property name.
     *
     * @param name The property name from which an element will be returned.
     * @return The element property value.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /** Tells whether any owned item is owned by a diagram.
     *
     * @return True if an owned item is owned by a diagram.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true at the first comment, voice or reference owned by a diagram, checking
        // references, then voices, then comments, then tagged values. Every list item is cast to
        // ModelElement35, so an item of another type throws ClassCastException.
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement35 m = (ModelElement35)it.next();
                if (m.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 m = (ModelElement35)it.next();
                if (m.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 m = (ModelElement35)it.next();
                if (m.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /** Sets an integer attribute.
     *
     * @param name The name of the attribute.
     * @param value The new attribute value.
     * @return True if success or false
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /** Gets an integer attribute value.
     *
     * @param name The name of the attribute.
     * @return The integer attribute value.
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Integer values are returned as decimal text, so an unset score reads as "-1".
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        // The generic string accessors read and write the plain documentation. The HTML form is
        // reached only through setStringPropertyC and getStringPropertyFlag.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /** Sets a string attribute.
     *
     * @param name The name of the attribute.
     * @param value The new value of the attribute
     * @return True if success or false
     **/
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            // Writes the plain form; setStringPropertyC writes the HTML form under the same name.
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /** Adds all items from the element list to a collection attribute value.
     * @param name The name of the collection attribute.
     * @param list The list of values to add.
     * @return True if success or false
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        // Each branch builds a new list from the argument and installs it through the setter, so
        // the previous items are detached and cleared rather than kept. Null clears the property.
        if (COMMENTS.equals(name)) {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.addCollectionProperty(name, list);
    }

    /** Gets a list property value.
     *
     * @param name The name of the property.
     *
     * @return ElementRef The list item.
     */
     @Override
     public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /** Sets the proxy that creates new elements for a list property.
     * @param name The name of the collection attribute.
     * @param proxy The proxy that creates new  model elements.
     *
     */
    @Override
    public void onChange(String name,  ElementFactory5 proxy) {
        // Stores the factory used by the matching ElementCommand descriptor. Names not handled
        // here go to the superclass.
        if (COMMENTS.equals(name)) {
            commentsProxy = proxy;
            return;
        }
        if (VOICES.equals(name)) {
            voicesProxy = proxy;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesProxy = proxy;
            return;
        }
        super.onChange(name, proxy);
    }

    /** Sets a string attribute.
     *
     * @param name The name of the attribute.
     * @param value The new value of the attribute
     * @return True if success or false
     **/
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean c) {
        // c is passed through to getDocumentationHtml, where true converts plain text to HTML.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationHtml(c);
        }
        return super.getStringPropertyFlag(name, c);
    }

    /** Sets the {@link #taggedValues taggedValues} attribute, and notifies listeners.
     *
     * @param list
     */
    public void setTaggedValues(TaggedValueList list) {
        // Only a different instance triggers a change; passing the current list does nothing.
        // Listeners are notified before the reference bookkeeping below, so during fireChange the
        // old list still holds this element's back-reference.
        if (this.taggedValues != list) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = list;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(TAGGED_VALUES, old, list);
            registerChange();
            // Remove this item from the old value reference by list
            if (old != null) {
                old.removeReferencedBy(taggedValuesHolder);
            }
            // Add this item to the new value referenced by list
            if (list != null) {
                // A TaggedValueListener is kept across replacements and dropped only when the
                // value becomes null.
                if (taggedValuesHolder == null) taggedValuesHolder = new TaggedValueListener(this, TAGGED_VALUES);
                list.addReferencedBy(taggedValuesHolder);
                // The new list is registered with its direct repository, if it has one, before
                // being bound to it.
                ChangeTracker trackerd = list.getDirectRepository();
                if (trackerd != null) {
                    trackerd.track(list, false);
                    list.setRepository(trackerd);
                }
            } else {
                taggedValuesHolder = null;
            }
        }
    }

    /** Gets the {@link #taggedValues taggedValues} attribute value.
     *
     * @return TaggedValueList
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }
    /** Sets the {@link #qualityScore qualityScore} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setQualityScore(int value) {
        // A change fires only when the value differs. For example, setting 5 over -1 fires
        // (qualityScore, -1, 5), and setting 5 again fires nothing.
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #qualityScore qualityScore} attribute value.
     *
     * @return int
     */
    public int getQualityScore() {
        return qualityScore;
    }
    /** Sets the {@link #qualityReason qualityReason} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setQualityReason(String value) {
        // The identity check short-circuits equal references, including both null. For example,
        // current "a" and a distinct "a" pass the first test but fail equals, so no event fires.
        // Null over "a" and "a" over null both fire.
        if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
            String old = this.qualityReason;
            this.qualityReason = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(QUALITY_REASON, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #qualityReason qualityReason} attribute value.
     *
     * @return String
     */
    public String getQualityReason() {
        return qualityReason;
    }
    /** Sets a new set of related elements, and notifies listeners.
     *
     * @param list The new set of related element
     */
    public void setComments(CommentList list) {
        setComments(list, true);
    }

    /** Gets the set of related elements.
     *
     * @return The set of related elements.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /** Sets a new set of related elements, and optionally notifies listeners.
     *
     * @param list The new set of related elements
     * @param notify True to notify listeners of the update.
     */
    public void setComments(CommentList list, boolean notify) {
        // The field is swapped before the old list is detached, so callbacks triggered by
        // removeReferencedBy or clearItems already see the new list. The old list is always
        // emptied. Back-references are removed only if a holder exists, because none is created
        // for a list that never had items.
        CommentList old = this.comments;
        this.comments = list;
        if (old != null) {
            if (commentsHolder != null) {
                ModelNode2[] elements = old.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i=0; i<length; i++) {
                    elements[i].removeReferencedBy(commentsHolder);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getItems();
            int length = elements == null ? 0 : elements.length;
            // The holder is created lazily, only when there is at least one item to link. For an
            // empty list it may stay null, and getReferenceProperty supplies it later.
            if (length > 0 && commentsHolder == null) {
                commentsHolder = getReferenceProperty(COMMENTS);
            }
            for (int i=0; i<length; i++) {
                elements[i].addReferencedBy(commentsHolder);
                // The element is re-registered with its own direct repository. Its view
                // subscriptions are captured first and put back in the finally block, so it keeps
                // the same views even if trackChange or setRepository throws. If getModelViewArray
                // throws or returns null, nothing is restored.
                ChangeTracker trackerd = elements[i].getDirectRepository();
                if (trackerd != null) {
                    Subscription[] viewsets = null;
                    try {
                        viewsets = elements[i].getModelViewArray();
                        trackerd.track(elements[i], false);
                        elements[i].setRepository(trackerd);
                    } finally {
                        // Restore the element's views after the repository change
                        if ( viewsets != null) {
                            // The views are cleared before the captured ones are re-added, so the
                            // element ends with exactly the captured set and no duplicates.
                            elements[i].clearViewsNoCheck();
                            for (int viewset_offset=0; viewset_offset<viewsets.length; viewset_offset++) {
                                elements[i].addModelView(viewsets[viewset_offset]);
                            }
                        }
                    }
                }
            }
            // Comments, voices and references attach with true; stereotypes attach with false.
            list.attach(this, COMMENTS, true);
        } else {
            commentsHolder = null;
        }
        // The change event fires only after the old and new items have been relinked, so listeners
        // see a consistent state. The OrCreate path passes false, so creating an empty list on
        // read is silent.
        if (notify) {
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(COMMENTS, old, list);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        // Creates an empty list silently so getComments never returns null.
        if (create && comments == null) setComments(new CommentList(), false);
        return comments;
    }

    /** Sets the {@link #documentation documentation} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setDocumentation(String value) {
        // Both documentation setters fire under the same DOCUMENTATION name, so a listener cannot
        // tell from the name whether the HTML or the plain form changed. Both also fire
        // htmlDocumentation as false to true on every change.
        if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
            String old = this.documentation;
            this.documentation = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return getDocumentationHtml(true);
    }

    /**
     * HTML documentation wins whenever it is non-null, whatever c is. Only when it is null does
     * the plain text apply: converted through TextUtils.toHtml when c is true, returned raw when
     * false. For example, with documentation "<p>x</p>" both c values return "<p>x</p>".
     */
    public String getDocumentationHtml(boolean c) {
        if (documentation != null) {
            return documentation;
        }
        if (c) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /** Sets the {@link #documentationPlain documentationPlain} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setDocumentationPlain(String value) {
        // Plain-text counterpart of setDocumentation. It fires the same DOCUMENTATION and
        // htmlDocumentation events.
        if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
            String old = this.documentationPlain;
            this.documentationPlain = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /** Gets the {@link #documentationPlain documentationPlain} attribute value.
     *
     * @return String
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }
    /** Sets a new set of related elements, and notifies listeners.
     *
     * @param list The new set of related element
     */
    public void setVoices(VoiceList list) {
        setVoices(list, true);
    }

    /** Gets the set of related elements.
     *
     * @return The set of related elements.
     */
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /** Sets a new set of related elements, and optionally notifies listeners.
     *
     * @param list The new set of related elements
     * @param notify True to notify listeners of the update.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList old = this.voices;
        this.voices = list;
        if (old != null) {
            if (voicesHolder != null) {
                ModelNode2[] elements = old.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i=0; i<length; i++) {
                    elements[i].removeReferencedBy(voicesHolder);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getItems();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && voicesHolder == null) {
                voicesHolder = getReferenceProperty(VOICES);
            }
            for (int i=0; i<length; i++) {
                elements[i].addReferencedBy(voicesHolder);
                // Same repository re-registration and view restore as for comments.
                ChangeTracker trackerd = elements[i].getDirectRepository();
                if (trackerd != null) {
                    Subscription[] viewsets = null;
                    try {
                        viewsets = elements[i].getModelViewArray();
                        trackerd.track(elements[i], false);
                        elements[i].setRepository(trackerd);
                    } finally {
                        // Restore the element's views after the repository change
                        if ( viewsets != null) {
                            elements[i].clearViewsNoCheck();
                            for (int viewset_offset=0; viewset_offset<viewsets.length; viewset_offset++) {
                                elements[i].addModelView(viewsets[viewset_offset]);
                            }
                        }
                    }
                }
            }
            // Voices attach with the same true flag as comments.
            list.attach(this, VOICES, true);
        } else {
            voicesHolder = null;
        }
        if (notify) {
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(VOICES, old, list);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean create) {
        // Creates an empty list silently so getVoices never returns null.
        if (create && voices == null) setVoices(new VoiceList(), false);
        return voices;
    }

    /** Sets a new set of related elements, and notifies listeners.
     *
     * @param list The new set of related element
     */
    public void setReferences(ReferenceList list) {
        setReferences(list, true);
    }

    /** Gets the set of related elements.
     *
     * @return The set of related elements.
     */
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /** Sets a new set of related elements, and optionally notifies listeners.
     *
     * @param list The new set of related elements
     * @param notify True to notify listeners of the update.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList old = this.references;
        this.references = list;
        if (old != null) {
            if (referencesHolder != null) {
                ModelNode2[] elements = old.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i=0; i<length; i++) {
                    elements[i].removeReferencedBy(referencesHolder);
                }
            }
            old.release();
        }
        if (list != null) {
            ModelNode2[] elements = list.getItems();
            int length = elements == null ? 0 : elements.length;
            if (length > 0 && referencesHolder == null) {
                referencesHolder = getReferenceProperty(REFERENCES);
            }
            for (int i=0; i<length; i++) {
                elements[i].addReferencedBy(referencesHolder);
                // Same repository re-registration and view restore as for comments.
                ChangeTracker trackerd = elements[i].getDirectRepository();
                if (trackerd != null) {
                    Subscription[] viewsets = null;
                    try {
                        viewsets = elements[i].getModelViewArray();
                        trackerd.track(elements[i], false);
                        elements[i].setRepository(trackerd);
                    } finally {
                        // Restore the element's views after the repository change
                        if ( viewsets != null) {
                            elements[i].clearViewsNoCheck();
                            for (int viewset_offset=0; viewset_offset<viewsets.length; viewset_offset++) {
                                elements[i].addModelView(viewsets[viewset_offset]);
                            }
                        }
                    }
                }
            }
            // References attach with the same true flag as comments.
            list.attach(this, REFERENCES, true);
        } else {
            referencesHolder = null;
        }
        if (notify) {
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(REFERENCES, old, list);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create) {
        // Creates an empty list silently so getReferences never returns null.
        if (create && references == null) setReferences(new ReferenceList(), false);
        return references;
    }

    /** Sets the {@link #transitFrom transitFrom} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
            String old = this.transitFrom;
            this.transitFrom = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(TRANSIT_FROM, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #transitFrom transitFrom} attribute value.
     *
     * @return String
     */
    public String getTransitFrom() {
        return transitFrom;
    }
    /** Sets the {@link #transitTo transitTo} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
            String old = this.transitTo;
            this.transitTo = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(TRANSIT_TO, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #transitTo transitTo} attribute value.
     *
     * @return String
     */
    public String getTransitTo() {
        return transitTo;
    }
    /** Sets the {@link #pmStatus pmStatus} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmStatus(PmStatus element) {
        // The PM setters compare by identity only and always notify; there is no silent variant.
        // The event fires before the back-reference moves from the old value to the new one.
        if (pmStatus != element) {
            PmStatus old = pmStatus;
            pmStatus = element;
            commitChange();
            fireChange(PM_STATUS, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusHolder);
            }
            if (element != null) {
                // A PmListener is created on first use and kept until the value is set to null.
                if (pmStatusHolder == null) pmStatusHolder = new PmListener(this, PM_STATUS);
                element.addReferencedBy(pmStatusHolder);
            } else {
                pmStatusHolder = null;
            }
        }
    }

    /** Gets the {@link #pmStatus pmStatus} attribute value.
     *
     * @return PmStatus
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    /** Sets the {@link #pmDifficulty pmDifficulty} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmDifficulty(PmDifficulty element) {
        if (pmDifficulty != element) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = element;
            commitChange();
            fireChange(PM_DIFFICULTY, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyHolder);
            }
            if (element != null) {
                if (pmDifficultyHolder == null) pmDifficultyHolder = new PmListener(this, PM_DIFFICULTY);
                element.addReferencedBy(pmDifficultyHolder);
            } else {
                pmDifficultyHolder = null;
            }
        }
    }

    /** Gets the {@link #pmDifficulty pmDifficulty} attribute value.
     *
     * @return PmDifficulty
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    /** Sets the {@link #pmPriority pmPriority} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmPriority(PmPriority element) {
        if (pmPriority != element) {
            PmPriority old = pmPriority;
            pmPriority = element;
            commitChange();
            fireChange(PM_PRIORITY, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityHolder);
            }
            if (element != null) {
                if (pmPriorityHolder == null) pmPriorityHolder = new PmListener(this, PM_PRIORITY);
                element.addReferencedBy(pmPriorityHolder);
            } else {
                pmPriorityHolder = null;
            }
        }
    }

    /** Gets the {@link #pmPriority pmPriority} attribute value.
     *
     * @return PmPriority
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    /** Sets the {@link #pmVersion pmVersion} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmVersion(PmVersion element) {
        if (pmVersion != element) {
            PmVersion old = pmVersion;
            pmVersion = element;
            commitChange();
            fireChange(PM_VERSION, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionHolder);
            }
            if (element != null) {
                if (pmVersionHolder == null) pmVersionHolder = new PmListener(this, PM_VERSION);
                element.addReferencedBy(pmVersionHolder);
            } else {
                pmVersionHolder = null;
            }
        }
    }

    /** Gets the {@link #pmVersion pmVersion} attribute value.
     *
     * @return PmVersion
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    /** Sets the {@link #pmIteration pmIteration} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmIteration(PmIteration element) {
        if (pmIteration != element) {
            PmIteration old = pmIteration;
            pmIteration = element;
            commitChange();
            fireChange(PM_ITERATION, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationHolder);
            }
            if (element != null) {
                if (pmIterationHolder == null) pmIterationHolder = new PmListener(this, PM_ITERATION);
                element.addReferencedBy(pmIterationHolder);
            } else {
                pmIterationHolder = null;
            }
        }
    }

    /** Gets the {@link #pmIteration pmIteration} attribute value.
     *
     * @return PmIteration
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    /** Sets the {@link #pmPhase pmPhase} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmPhase(PmPhase element) {
        if (pmPhase != element) {
            PmPhase old = pmPhase;
            pmPhase = element;
            commitChange();
            fireChange(PM_PHASE, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseHolder);
            }
            if (element != null) {
                if (pmPhaseHolder == null) pmPhaseHolder = new PmListener(this, PM_PHASE);
                element.addReferencedBy(pmPhaseHolder);
            } else {
                pmPhaseHolder = null;
            }
        }
    }

    /** Gets the {@link #pmPhase pmPhase} attribute value.
     *
     * @return PmPhase
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    /** Sets the {@link #pmDiscipline pmDiscipline} attribute, and notifies listeners.
     *
     * @param element
     */
    public void setPmDiscipline(PmDiscipline element) {
        if (pmDiscipline != element) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = element;
            commitChange();
            fireChange(PM_DISCIPLINE, old, element);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineHolder);
            }
            if (element != null) {
                if (pmDisciplineHolder == null) pmDisciplineHolder = new PmListener(this, PM_DISCIPLINE);
                element.addReferencedBy(pmDisciplineHolder);
            } else {
                pmDisciplineHolder = null;
            }
        }
    }

    /** Gets the {@link #pmDiscipline pmDiscipline} attribute value.
     *
     * @return PmDiscipline
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    /** Sets the {@link #pmAuthor pmAuthor} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
            String old = this.pmAuthor;
            this.pmAuthor = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(PM_AUTHOR, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #pmAuthor pmAuthor} attribute value.
     *
     * @return String
     */
    public String getPmAuthor() {
        return pmAuthor;
    }
    /** Sets the {@link #pmCreateDateTime pmCreateDateTime} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #pmCreateDateTime pmCreateDateTime} attribute value.
     *
     * @return String
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    /** Sets the {@link #pmLastModified pmLastModified} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setPmLastModified(String value) {
        // Only commitChange and fireChange run here; unlike the other setters, registerChange is
        // not called.
        if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
            String old = this.pmLastModified;
            this.pmLastModified = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, value);
        }
    }

    /** Gets the {@link #pmLastModified pmLastModified} attribute value.
     *
     * @return String
     */
    public String getPmLastModified() {
        return pmLastModified;
    }
    /** Sets the {@link #userID userID} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setUserID(String value) {
        // Besides the change event, a new user ID makes ElementIdManager refresh this element,
        // after listeners have been notified.
        if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
            String old = this.userID;
            this.userID = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireChange(USER_ID, old, value);
            registerChange();
            // Refresh this element in the id manager
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /** Gets the {@link #userID userID} attribute value.
     *
     * @return String
     */
    public String getUserID() {
        return userID;
    }
    /** Sets the {@link #userIDLastNumericValue userIDLastNumericValue} attribute, and notifies listeners.
     *
     * @param value
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue != value) {
            int old = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            // Notify listeners of the change to the attribute
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    /** Gets the {@link #userIDLastNumericValue userIDLastNumericValue} attribute value.
     *
     * @return int
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
}
