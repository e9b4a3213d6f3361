/*
 * Holds a work-tracking model element with stereotypes, tagged values, comment, voice and
 * reference lists, documentation in rich and plain form, seven project-management values, and
 * several plain string and integer fields. Callers reach each property either through typed
 * getters and setters or through string-keyed dispatch methods. Those methods match the name
 * against the public constants and otherwise defer to the superclass. When a setter changes a
 * value and notify is not false, it calls commitChange and then fireChange or fireIntChange. List
 * and element properties also keep a per-property listener that is registered on the referenced
 * nodes and removed from them when they are replaced. Saving writes values that differ from their
 * defaults, and loading reads them back in two passes, loadChildren and loadExtras.
 */
package app.model;

public class WorkItem42 extends ModelElement {
    /**
     * The field initializers below, including the two DefaultsProvider calls, run only after
     * super(elementType) returns, so during the superclass constructor every field of this class
     * still holds its Java default.
     */
    public WorkItem42(ElementType elementType) {
        super(elementType);
    }

    public static final String STEREOTYPES = "stereotypes";
    /**
     * Stays null until a setter installs a list or getStereotypes(true) creates an empty one.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener added to every node of the current stereotype list. setStereotypes creates it
     * through getReferenceProperty when a non-empty list first arrives, and resets it to null when
     * the list is set to null.
     */
    private ChangeListener2 stereotypesLink;
    public static final String TAGGED_VALUES = "taggedValues";
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    public static final String QUALITY_SCORE = "qualityScore";
    /**
     * -1 is the unset value: buildSaveStateInner skips writing it, and the QUALITY_SCORE
     * descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    public static final String QUALITY_REASON = "qualityReason";
    private String qualityReason = null;
    public static final String COMMENTS = "comments";
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Supplied through onChange and handed to the COMMENTS descriptor in getProperty. It stays
     * null until onChange delivers one.
     */
    private ElementFactory5 commentsHolder;
    public static final String DOCUMENTATION = "documentation";
    private String documentation;
    /**
     * Starts as the empty string while documentation starts null, so getDocumentation returns this
     * text, possibly converted, until rich documentation is set.
     */
    private String documentationPlain = "";
    public static final String VOICES = "voices";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesHolder;
    public static final String REFERENCES = "references";
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesHolder;
    public static final String TRANSIT_FROM = "transitFrom";
    private String transitFrom = null;
    public static final String TRANSIT_TO = "transitTo";
    private String transitTo = null;
    public static final String PM_STATUS = "pmStatus";
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    public static final String PM_DIFFICULTY = "pmDifficulty";
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    public static final String PM_PRIORITY = "pmPriority";
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    public static final String PM_VERSION = "pmVersion";
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    public static final String PM_ITERATION = "pmIteration";
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    public static final String PM_PHASE = "pmPhase";
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    public static final String PM_DISCIPLINE = "pmDiscipline";
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    public static final String PM_AUTHOR = "pmAuthor";
    /**
     * Filled per instance from DefaultsProvider when the object is created, and always written on
     * save, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    private String pmLastModified = null;
    public static final String USER_ID = "userID";
    private String userId = null;
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * 0 means no value here: buildSaveStateInner omits it, and the descriptor default is also 0.
     */
    private int userIdLastNumericValue = 0;

    public void setStereotypes(StereotypeList value) {
        this.setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return this.getStereotypes(true);
    }

    /**
     * Swaps the list in before unlinking the old one, so listeners that fire during the swap
     * already see the new field value. The method has no identity check, so it always runs its
     * unlink, release and link steps, and fires when notify is true, even if value is the current
     * list.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList old = this.stereotypes;
        this.stereotypes = value;
        if (old != null) {
            if (this.stereotypesLink != null) {
                // Old nodes are detached only when a link exists. If no non-empty list was ever
                // set, there is nothing to remove and the loop is skipped.
                ModelNode2[] nodes = old.getElements();
                int c = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < c; i = i + 1)
                    nodes[i].removeReferencedBy(this.stereotypesLink);
            }
            // The old list is released whether or not a link existed.
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int c = nodes == null ? 0 : nodes.length;
            // The listener is created only when the new list has at least one node. For example,
            // setting an empty list when the link is null leaves it null, and the loop runs zero
            // times.
            if (c > 0 && this.stereotypesLink == null)
                this.stereotypesLink = this.getReferenceProperty(STEREOTYPES);
            for (int i = 0; i < c; i = i + 1)
                nodes[i].addReferencedBy(this.stereotypesLink);
            // Stereotypes attach with false, while comments, voices and references pass true to
            // attach.
            value.attach(this, STEREOTYPES, false);
        }
        else
            this.stereotypesLink = null;
        // getStereotypes(true) passes false here, so creating a list on first read commits and
        // fires nothing.
        if (notify) {
            this.commitChange();
            this.fireChange(STEREOTYPES, old, value);
            this.registerChange();
        }
    }

    /**
     * With create true, a missing list is replaced by an empty StereotypeListImpl, installed
     * silently. With create false the result may be null.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && this.stereotypes == null)
            this.setStereotypes(new StereotypeListImpl(this), false);
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on each call, matched by property name. The defaults passed (-1, 0,
     * null, the DefaultsProvider values) match the field initializers, which keeps descriptor
     * defaults in line with what buildSaveStateInner treats as unset.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (STEREOTYPES.equals(name))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, this.getStereotypes(true));
        if (TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        if (QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(name))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        if (COMMENTS.equals(name))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, this.commentsHolder);
        if (DOCUMENTATION.equals(name))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(name))
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, this.voicesHolder);
        if (REFERENCES.equals(name))
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, this.referencesHolder);
        if (TRANSIT_FROM.equals(name))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(name))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        if (PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        if (PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if (PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        if (PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        if (PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        if (PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        if (PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        if (PM_AUTHOR.equals(name))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(name))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        return super.getProperty(name);
    }

    /**
     * Creates listeners on first request and caches them in the link fields, so repeated calls for
     * the same name return one instance. Only the four list properties are handled here.
     * Tagged-value and project-management listeners are created directly in their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (STEREOTYPES.equals(name)) {
            if (this.stereotypesLink == null)
                this.stereotypesLink = new StereotypeListener(this, STEREOTYPES);
            return this.stereotypesLink;
        }
        if (COMMENTS.equals(name)) {
            if (this.commentsLink == null)
                this.commentsLink = new CollectionListener(this, COMMENTS);
            return this.commentsLink;
        }
        if (VOICES.equals(name)) {
            if (this.voicesLink == null)
                this.voicesLink = new CollectionListener(this, VOICES);
            return this.voicesLink;
        }
        if (REFERENCES.equals(name)) {
            if (this.referencesLink == null)
                this.referencesLink = new CollectionListener(this, REFERENCES);
            return this.referencesLink;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws java.io.IOException {
        XmlElement rez = super.buildSaveStateInner(context);
        if (this.stereotypes != null)
            this.writeChild(rez, context, STEREOTYPES, this.stereotypes, false);
        if (this.taggedValues != null)
            this.writeChild(rez, context, TAGGED_VALUES, this.taggedValues, true);
        if (this.qualityScore != -1)
            this.writeInt(rez, QUALITY_SCORE, this.qualityScore);
        if (this.qualityReason != null)
            this.writeString(rez, QUALITY_REASON, this.qualityReason);
        if (this.comments != null)
            this.writeChild(rez, context, COMMENTS, this.comments, true);
        if (this.documentation != null)
            this.writeString(rez, DOCUMENTATION, this.documentation);
        // Plain documentation is skipped only when it is exactly "". For example, null and "x" are
        // both written, and "" is not.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            this.writeString(rez, "documentation_plain", this.documentationPlain);
        if (this.voices != null)
            this.writeChild(rez, context, VOICES, this.voices, true);
        if (this.references != null)
            this.writeChild(rez, context, REFERENCES, this.references, true);
        if (this.transitFrom != null)
            this.writeString(rez, TRANSIT_FROM, this.transitFrom);
        if (this.transitTo != null)
            this.writeString(rez, TRANSIT_TO, this.transitTo);
        if (this.pmStatus != null)
            this.writeChild(rez, context, PM_STATUS, this.pmStatus, false);
        if (this.pmDifficulty != null)
            this.writeChild(rez, context, PM_DIFFICULTY, this.pmDifficulty, false);
        if (this.pmPriority != null)
            this.writeChild(rez, context, PM_PRIORITY, this.pmPriority, false);
        if (this.pmVersion != null)
            this.writeChild(rez, context, PM_VERSION, this.pmVersion, false);
        if (this.pmIteration != null)
            this.writeChild(rez, context, PM_ITERATION, this.pmIteration, false);
        if (this.pmPhase != null)
            this.writeChild(rez, context, PM_PHASE, this.pmPhase, false);
        if (this.pmDiscipline != null)
            this.writeChild(rez, context, PM_DISCIPLINE, this.pmDiscipline, false);
        // These two are written unconditionally, so saved data always carries an author and a
        // creation time key.
        this.writeString(rez, PM_AUTHOR, this.pmAuthor);
        this.writeString(rez, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null)
            this.writeString(rez, PM_LAST_MODIFIED, this.pmLastModified);
        if (this.userId != null)
            this.writeString(rez, USER_ID, this.userId);
        if (this.userIdLastNumericValue != 0)
            this.writeInt(rez, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
        return rez;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext xReader, ReadOptions options) throws java.io.IOException, ParseException {
        super.loadChildren(element, xReader, options);
        // A null result leaves the current tagged values in place instead of clearing them.
        TaggedValueList ch_taggedValues = (TaggedValueList) this.readChild(element, xReader, TAGGED_VALUES, this.taggedValues, true, options);
        if (ch_taggedValues != null)
            this.setTaggedValues(ch_taggedValues);
        // The current field value is passed as the fallback, so a missing key keeps what the
        // element already holds.
        this.setQualityScore(this.readInt(element, QUALITY_SCORE, this.qualityScore));
        this.setQualityReason(this.readString(element, QUALITY_REASON, this.qualityReason));
        // A null array clears the list through setComments(null). Otherwise a fresh list replaces
        // any existing one.
        ModelNode2[] commentsArray = this.readChildren(element, xReader, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentsArray == null)
            this.setComments((CommentList) null);
        else {
            int size = commentsArray.length;
            // The new list is installed while still empty, so the linking loop in setComments
            // processes zero nodes. Elements are then added through the list itself.
            this.setComments(new CommentList());
            for (int ndx = 0; ndx < size; ndx = ndx + 1)
                this.comments.add(commentsArray[ndx]);
        }
        this.setDocumentation(this.readString(element, DOCUMENTATION, this.documentation));
        this.setDocumentationPlain(this.readString(element, "documentation_plain", this.documentationPlain));
        // Voices load the same way as comments: a null array clears the list, otherwise an empty
        // list is installed and then filled.
        ModelNode2[] voicesArray = this.readChildren(element, xReader, VOICES, (ModelNode2[]) null, true, options);
        if (voicesArray == null)
            this.setVoices((VoiceList) null);
        else {
            int size = voicesArray.length;
            this.setVoices(new VoiceList());
            for (int ndx = 0; ndx < size; ndx = ndx + 1)
                this.voices.add(voicesArray[ndx]);
        }
        // References follow the same null-clears, empty-then-fill pattern.
        ModelNode2[] referencesArray = this.readChildren(element, xReader, REFERENCES, (ModelNode2[]) null, true, options);
        if (referencesArray == null)
            this.setReferences((ReferenceList) null);
        else {
            int size = referencesArray.length;
            this.setReferences(new ReferenceList());
            for (int ndx = 0; ndx < size; ndx = ndx + 1)
                this.references.add(referencesArray[ndx]);
        }
        this.setTransitFrom(this.readString(element, TRANSIT_FROM, this.transitFrom));
        this.setTransitTo(this.readString(element, TRANSIT_TO, this.transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback rather
        // than the current field value.
        this.setPmAuthor(this.readString(element, PM_AUTHOR, (String) null));
        this.setPmCreateDateTime(this.readString(element, PM_CREATE_DATE_TIME, (String) null));
        this.setPmLastModified(this.readString(element, PM_LAST_MODIFIED, this.pmLastModified));
        this.setUserId(this.readString(element, USER_ID, this.userId));
        this.setUserIdLastNumericValue(this.readInt(element, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext xReader, ReadOptions options) throws java.io.IOException, ParseException {
        super.loadExtras(element, xReader, options);
        // As with comments, a null array clears the list and a non-null one is installed empty and
        // then filled. Here the list is a StereotypeListImpl bound to this element.
        ModelNode2[] stereotypesArray = this.readChildren(element, xReader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypesArray == null)
            this.setStereotypes((StereotypeList) null);
        else {
            int size = stereotypesArray.length;
            this.setStereotypes(new StereotypeListImpl(this));
            for (int ndx = 0; ndx < size; ndx = ndx + 1)
                this.stereotypes.add(stereotypesArray[ndx]);
        }
        // Each project-management value is replaced only when readChild returns non-null. A
        // missing entry keeps the current value.
        PmStatus ch_pmStatus = (PmStatus) this.readChild(element, xReader, PM_STATUS, this.pmStatus, false, options);
        if (ch_pmStatus != null)
            this.setPmStatus(ch_pmStatus);
        PmDifficulty ch_pmDifficulty = (PmDifficulty) this.readChild(element, xReader, PM_DIFFICULTY, this.pmDifficulty, false, options);
        if (ch_pmDifficulty != null)
            this.setPmDifficulty(ch_pmDifficulty);
        PmPriority ch_pmPriority = (PmPriority) this.readChild(element, xReader, PM_PRIORITY, this.pmPriority, false, options);
        if (ch_pmPriority != null)
            this.setPmPriority(ch_pmPriority);
        PmVersion ch_pmVersion = (PmVersion) this.readChild(element, xReader, PM_VERSION, this.pmVersion, false, options);
        if (ch_pmVersion != null)
            this.setPmVersion(ch_pmVersion);
        PmIteration ch_pmIteration = (PmIteration) this.readChild(element, xReader, PM_ITERATION, this.pmIteration, false, options);
        if (ch_pmIteration != null)
            this.setPmIteration(ch_pmIteration);
        PmPhase ch_pmPhase = (PmPhase) this.readChild(element, xReader, PM_PHASE, this.pmPhase, false, options);
        if (ch_pmPhase != null)
            this.setPmPhase(ch_pmPhase);
        PmDiscipline ch_pmDiscipline = (PmDiscipline) this.readChild(element, xReader, PM_DISCIPLINE, this.pmDiscipline, false, options);
        if (ch_pmDiscipline != null)
            this.setPmDiscipline(ch_pmDiscipline);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (STEREOTYPES.equals(name)) {
            // Stereotypes are always wrapped with no null check, whereas the other three lists
            // become null when value is null.
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if (COMMENTS.equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.setCollectionProperty(name, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (STEREOTYPES.equals(name))
            return this.getStereotypes();
        else if (COMMENTS.equals(name))
            return this.getComments();
        else if (VOICES.equals(name))
            return this.getVoices();
        else if (REFERENCES.equals(name))
            return this.getReferences();
        else
            return super.getCollectionProperty(name);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (PM_STATUS.equals(name)) {
            this.setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY.equals(name)) {
            this.setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY.equals(name)) {
            this.setPmPriority((PmPriority) value);
            return true;
        }
         else if (PM_VERSION.equals(name)) {
            this.setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION.equals(name)) {
            this.setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE.equals(name)) {
            this.setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE.equals(name)) {
            this.setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else
            return super.setElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (TAGGED_VALUES.equals(name))
            return this.getTaggedValues();
        else if (PM_STATUS.equals(name))
            return this.getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            return this.getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            return this.getPmPriority();
        else if (PM_VERSION.equals(name))
            return this.getPmVersion();
        else if (PM_ITERATION.equals(name))
            return this.getPmIteration();
        else if (PM_PHASE.equals(name))
            return this.getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            return this.getPmDiscipline();
        else
            return super.getElementProperty(name);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (TAGGED_VALUES.equals(name)) {
            this.setTaggedValues((TaggedValueList) value);
            return true;
        }
        else
            return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (TAGGED_VALUES.equals(name))
            return this.getTaggedValues();
        else
            return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            java.util.Iterator iterator = this.references.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }
        if (this.voices != null) {
            java.util.Iterator iterator = this.voices.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }
        if (this.comments != null) {
            java.util.Iterator iterator = this.comments.iterator();
            while (iterator.hasNext())
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            this.setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            this.setUserIdLastNumericValue(value);
            return true;
        }
        else
            return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name))
            return this.getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return this.getUserIdLastNumericValue();
        else
            return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name))
            return String.valueOf(this.getQualityScore());
        else if (QUALITY_REASON.equals(name))
            return this.getQualityReason();
        else if (DOCUMENTATION.equals(name))
            return this.getDocumentationPlain();
        else if (TRANSIT_FROM.equals(name))
            return this.getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            return this.getTransitTo();
        else if (PM_AUTHOR.equals(name))
            return this.getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            return this.getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            return this.getPmLastModified();
        else if (USER_ID.equals(name))
            return this.getUserId();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return String.valueOf(this.getUserIdLastNumericValue());
        else
            return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            this.setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION.equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM.equals(name)) {
            this.setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO.equals(name)) {
            this.setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR.equals(name)) {
            this.setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(name)) {
            this.setPmLastModified(value);
            return true;
        }
        else if (USER_ID.equals(name)) {
            this.setUserId(value);
            return true;
        }
        else
            return super.setStringProperty(name, value);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if (COMMENTS.equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        else {
            return super.addCollectionProperty(name, value);
        }
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name))
            return this.getComments();
        else if (VOICES.equals(name))
            return this.getVoices();
        else if (REFERENCES.equals(name))
            return this.getReferences();
        else
            return super.getListProperty(name);
    }

    @Override
    public void onChange(String p, ElementFactory5 l) {
        if (COMMENTS.equals(p)) {
            this.commentsHolder = l;
        }
        else if (VOICES.equals(p)) {
            this.voicesHolder = l;
        }
        else if (REFERENCES.equals(p)) {
            this.referencesHolder = l;
        }
        else {
            super.onChange(p, l);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            this.setDocumentation(value);
            return true;
        }
        else
            return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if (DOCUMENTATION.equals(name))
            return this.getDocumentation(flag);
        else
            return super.getStringPropertyFlag(name, flag);
    }

    /**
     * Events fire before the listener links change, so observers see the new field value while the
     * old value is still linked. Setting the current object again does nothing.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = value;
            this.commitChange();
            this.fireChange(TAGGED_VALUES, old, value);
            this.registerChange();
            if (old != null) {
                // The old value is detached with the same link instance that is then reused for
                // the new value, if the link already exists.
                old.removeReferencedBy(this.taggedValuesLink);
            }
            if (value != null) {
                if (this.taggedValuesLink == null)
                    this.taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
                value.addReferencedBy(this.taggedValuesLink);
                // The value's own change tracker, if any, is told to track it with false and is
                // then set back on the value.
                ChangeTracker ct = value.getChangeTracker();
                if (ct != null) {
                    ct.track(value, false);
                    value.setChangeTracker(ct);
                }
            }
            else
                this.taggedValuesLink = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Fires only on a real change. For example, setting -1 on a fresh element fires nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            this.commitChange();
            this.fireIntChange(QUALITY_SCORE, old, value);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Null-safe change check shared by every string setter here. Different references with equal
     * text are not a change: old "a" and new "a" from another string fire nothing. Old "a" and new
     * null fire, because "a".equals(null) is false. Old null and new "x" fire through the null
     * test.
     */
    public void setQualityReason(String value) {
        if (this.qualityReason != value) {
            if (this.qualityReason == null || !this.qualityReason.equals(value)) {
                String old = this.qualityReason;
                this.qualityReason = value;
                this.commitChange();
                this.fireChange(QUALITY_REASON, (Object) old, (Object) value);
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
        return this.getComments(true);
    }

    /**
     * Same unlink, release and link steps as setStereotypes, with two additions. Each new node is
     * also re-tracked by its own change tracker, and the list attaches with true.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList old = this.comments;
        this.comments = value;
        if (old != null) {
            if (this.commentsLink != null) {
                ModelNode2[] nodes = old.getElements();
                int c = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < c; i = i + 1)
                    nodes[i].removeReferencedBy(this.commentsLink);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int c = nodes == null ? 0 : nodes.length;
            if (c > 0 && this.commentsLink == null)
                this.commentsLink = this.getReferenceProperty(COMMENTS);
            for (int i = 0; i < c; i = i + 1) {
                nodes[i].addReferencedBy(this.commentsLink);
                // Nodes without a change tracker are only linked. Nodes that have one are tracked
                // again and have the tracker set back on them.
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The node's model views are captured before tracking so they can be
                        // restored afterwards.
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    }
                    finally {
                        // If the snapshot was taken, the views are cleared and re-added from it,
                        // even when track or setChangeTracker throws. The node ends with the same
                        // views it had before. If getModelViewArray itself throws, subscriptions
                        // stays null and nothing is restored.
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j = j + 1) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attach runs after every node is linked, and only for a non-null list.
            value.attach(this, COMMENTS, true);
        }
        else
            this.commentsLink = null;
        if (notify) {
            this.commitChange();
            this.fireChange(COMMENTS, old, value);
            this.registerChange();
        }
    }

    /**
     * getComments() reaches this with create true, so reading comments silently installs an empty
     * list.
     */
    protected CommentList getComments(boolean create) {
        if (create && this.comments == null)
            this.setComments(new CommentList(), false);
        return this.comments;
    }

    /**
     * Uses the same null-safe change check as the other string setters. On a change, it also fires
     * a boolean "htmlDocumentation" change from false to true after the documentation event.
     */
    public void setDocumentation(String value) {
        if (this.documentation != value) {
            if (this.documentation == null || !this.documentation.equals(value)) {
                String old = this.documentation;
                this.documentation = value;
                this.commitChange();
                this.fireChange(DOCUMENTATION, (Object) old, (Object) value);
                this.registerChange();
                this.fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * Non-null rich documentation always wins. Otherwise the plain text is returned, converted
     * with TextUtils.toHtml when convert is true. For example, with documentation null and plain
     * "a", convert true returns toHtml("a") and convert false returns "a".
     */
    public String getDocumentation(boolean convert) {
        if (this.documentation != null)
            return this.documentation;
        else if (convert)
            return TextUtils.toHtml(this.documentationPlain);
        else
            return this.documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION name, not a separate plain key, so listeners on documentation
     * hear edits to either form. It also emits the same "htmlDocumentation" notice.
     */
    public void setDocumentationPlain(String value) {
        if (this.documentationPlain != value) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(value)) {
                String old = this.documentationPlain;
                this.documentationPlain = value;
                this.commitChange();
                this.fireChange(DOCUMENTATION, (Object) old, (Object) value);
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
        return this.getVoices(true);
    }

    /**
     * Same steps as setComments: unlink and release the old list, then link and re-track each new
     * node while keeping its model views, attach with true, and fire when notify is true.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList old = this.voices;
        this.voices = value;
        if (old != null) {
            if (this.voicesLink != null) {
                ModelNode2[] nodes = old.getElements();
                int c = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < c; i = i + 1)
                    nodes[i].removeReferencedBy(this.voicesLink);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int c = nodes == null ? 0 : nodes.length;
            if (c > 0 && this.voicesLink == null)
                this.voicesLink = this.getReferenceProperty(VOICES);
            for (int i = 0; i < c; i = i + 1) {
                nodes[i].addReferencedBy(this.voicesLink);
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j = j + 1) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else
            this.voicesLink = null;
        if (notify) {
            this.commitChange();
            this.fireChange(VOICES, old, value);
            this.registerChange();
        }
    }

    /**
     * Creates and silently installs an empty VoiceList when create is true and none exists.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && this.voices == null)
            this.setVoices(new VoiceList(), false);
        return this.voices;
    }

    public void setReferences(ReferenceList value) {
        this.setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return this.getReferences(true);
    }

    /**
     * Same steps as setComments and setVoices, using the references listener and the REFERENCES
     * name.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList old = this.references;
        this.references = value;
        if (old != null) {
            if (this.referencesLink != null) {
                ModelNode2[] nodes = old.getElements();
                int c = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < c; i = i + 1)
                    nodes[i].removeReferencedBy(this.referencesLink);
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int c = nodes == null ? 0 : nodes.length;
            if (c > 0 && this.referencesLink == null)
                this.referencesLink = this.getReferenceProperty(REFERENCES);
            for (int i = 0; i < c; i = i + 1) {
                nodes[i].addReferencedBy(this.referencesLink);
                ChangeTracker ct = nodes[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        ct.track(nodes[i], false);
                        nodes[i].setChangeTracker(ct);
                    }
                    finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j = j + 1) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else
            this.referencesLink = null;
        if (notify) {
            this.commitChange();
            this.fireChange(REFERENCES, old, value);
            this.registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList on demand when create is true, without firing events.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && this.references == null)
            this.setReferences(new ReferenceList(), false);
        return this.references;
    }

    /**
     * Same null-safe change check and event order as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (this.transitFrom != value) {
            if (this.transitFrom == null || !this.transitFrom.equals(value)) {
                String old = this.transitFrom;
                this.transitFrom = value;
                this.commitChange();
                this.fireChange(TRANSIT_FROM, (Object) old, (Object) value);
                this.registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-safe change check and event order as setTransitFrom.
     */
    public void setTransitTo(String value) {
        if (this.transitTo != value) {
            if (this.transitTo == null || !this.transitTo.equals(value)) {
                String old = this.transitTo;
                this.transitTo = value;
                this.commitChange();
                this.fireChange(TRANSIT_TO, (Object) old, (Object) value);
                this.registerChange();
            }
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by reference only. On a change it fires events first and then moves the PmListener
     * from the old value to the new one.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus != value) {
            PmStatus old = this.pmStatus;
            this.pmStatus = value;
            this.commitChange();
            this.fireChange(PM_STATUS, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusLink);
            }
            if (value != null) {
                // The listener is created once and reused across later values. Setting null drops
                // it, so a later non-null value gets a new one.
                if (this.pmStatusLink == null)
                    this.pmStatusLink = new PmListener(this, PM_STATUS);
                value.addReferencedBy(this.pmStatusLink);
            }
            else
                this.pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same steps as setPmStatus, applied to difficulty, each with its own listener field.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = value;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyLink);
            }
            if (value != null) {
                if (this.pmDifficultyLink == null)
                    this.pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                value.addReferencedBy(this.pmDifficultyLink);
            }
            else
                this.pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same steps as setPmStatus, applied to priority.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
            PmPriority old = this.pmPriority;
            this.pmPriority = value;
            this.commitChange();
            this.fireChange(PM_PRIORITY, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityLink);
            }
            if (value != null) {
                if (this.pmPriorityLink == null)
                    this.pmPriorityLink = new PmListener(this, PM_PRIORITY);
                value.addReferencedBy(this.pmPriorityLink);
            }
            else
                this.pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same steps as setPmStatus, applied to version.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
            PmVersion old = this.pmVersion;
            this.pmVersion = value;
            this.commitChange();
            this.fireChange(PM_VERSION, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionLink);
            }
            if (value != null) {
                if (this.pmVersionLink == null)
                    this.pmVersionLink = new PmListener(this, PM_VERSION);
                value.addReferencedBy(this.pmVersionLink);
            }
            else
                this.pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same steps as setPmStatus, applied to iteration.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
            PmIteration old = this.pmIteration;
            this.pmIteration = value;
            this.commitChange();
            this.fireChange(PM_ITERATION, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationLink);
            }
            if (value != null) {
                if (this.pmIterationLink == null)
                    this.pmIterationLink = new PmListener(this, PM_ITERATION);
                value.addReferencedBy(this.pmIterationLink);
            }
            else
                this.pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same steps as setPmStatus, applied to phase.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
            PmPhase old = this.pmPhase;
            this.pmPhase = value;
            this.commitChange();
            this.fireChange(PM_PHASE, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseLink);
            }
            if (value != null) {
                if (this.pmPhaseLink == null)
                    this.pmPhaseLink = new PmListener(this, PM_PHASE);
                value.addReferencedBy(this.pmPhaseLink);
            }
            else
                this.pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same steps as setPmStatus, applied to discipline.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = value;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, old, value);
            this.registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineLink);
            }
            if (value != null) {
                if (this.pmDisciplineLink == null)
                    this.pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                value.addReferencedBy(this.pmDisciplineLink);
            }
            else
                this.pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Accepts null, and buildSaveStateInner still writes the value afterwards because the author
     * key is always saved.
     */
    public void setPmAuthor(String value) {
        if (this.pmAuthor != value) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
                String old = this.pmAuthor;
                this.pmAuthor = value;
                this.commitChange();
                this.fireChange(PM_AUTHOR, (Object) old, (Object) value);
                this.registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Uses the same change check as the author setter. loadChildren calls it with null as the
     * fallback when reading.
     */
    public void setPmCreateDateTime(String value) {
        if (this.pmCreateDateTime != value) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
                String old = this.pmCreateDateTime;
                this.pmCreateDateTime = value;
                this.commitChange();
                this.fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) value);
                this.registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Applies the shared null-safe check before replacing the value.
     */
    public void setPmLastModified(String value) {
        if (this.pmLastModified != value) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
                String old = this.pmLastModified;
                this.pmLastModified = value;
                this.commitChange();
                this.fireChange(PM_LAST_MODIFIED, (Object) old, (Object) value);
            }
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * On a real change, the element is handed to ElementIdManager after the change events have
     * fired, so the manager sees the new userId.
     */
    public void setUserId(String value) {
        if (this.userId != value) {
            if (this.userId == null || !this.userId.equals(value)) {
                String old = this.userId;
                this.userId = value;
                this.commitChange();
                this.fireChange(USER_ID, (Object) old, (Object) value);
                this.registerChange();
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Fires only when the value differs. Setting it back to 0 removes the key from the next save.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue != value) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = value;
            this.commitChange();
            this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            this.registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
