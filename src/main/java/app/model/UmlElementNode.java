/*
 * Stores the extra properties of a model node: stereotypes, tagged values, quality score and
 * reason, comments, two forms of documentation, voices, references, transit endpoints, seven Pm*
 * child elements, Pm author and date strings, and a user ID. Each property has typed setters and
 * getters, and string-keyed generic accessors match the key constants exactly and hand any other
 * name to ModelElement. Setters that change a value call commitChange before firing a change
 * event. List setters release the old list and move a shared reference listener from the old
 * elements to the new ones. Saving writes only values that differ from their starting values.
 * Loading happens in two passes, loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A ModelElement that the constructor marks with meta value "Node". Each string constant below is
 * used as a property key in the generic accessors and as the tag name when the value is saved to
 * and read from XML.
 */
public class UmlElementNode extends ModelElement {

    /**
     * Key for the stereotype list. The same string also names the reference listener that
     * getReferenceProperty builds, and the tag that loadExtras reads.
     */
    public final static String STEREOTYPES = "stereotypes";
    /**
     * The list of TaggedValueContainer for this element.
     */
    public final static String TAGGED_VALUES = "taggedValues";
    /**
     * Key for the quality score. The value -1 means unset: the field starts at -1, the descriptor
     * default is -1, and buildSaveStateInner skips the score while it is -1.
     */
    public final static String QUALITY_SCORE = "qualityScore";
    public final static String QUALITY_REASON = "qualityReason";
    /**
     * Key for the comment list. onChange also uses it to store the ElementFactory5 that
     * getProperty hands to the Comments descriptor.
     */
    public final static String COMMENTS = "comments";
    /**
     * One key covers two stored strings, the rich documentation field and the plain text.
     * setStringProperty and getPropertyValue map it to the plain text. setStringPropertyB and
     * getStringPropertyFlag map it to the rich field.
     */
    public final static String DOCUMENTATION = "documentation";
    /**
     * Keys for the voices and references lists. They are handled the same way as COMMENTS in every
     * generic accessor.
     */
    public final static String VOICES = "voices";
    public final static String REFERENCES = "references";
    /**
     * Transit endpoints are plain strings. They are saved only when non-null and read back with
     * the current value as fallback.
     */
    public final static String TRANSIT_FROM = "transitFrom";
    public final static String TRANSIT_TO = "transitTo";
    /**
     * The seven keys from PM_STATUS to PM_DISCIPLINE name single child elements, each tracked by
     * its own PmListener. They are saved with false and read back in loadExtras.
     */
    public final static String PM_STATUS = "pmStatus";
    public final static String PM_DIFFICULTY = "pmDifficulty";
    public final static String PM_PRIORITY = "pmPriority";
    public final static String PM_VERSION = "pmVersion";
    public final static String PM_ITERATION = "pmIteration";
    public final static String PM_PHASE = "pmPhase";
    public final static String PM_DISCIPLINE = "pmDiscipline";
    /**
     * Author and creation time are the only values that buildSaveStateInner writes without first
     * checking for a default or null.
     */
    public final static String PM_AUTHOR = "pmAuthor";
    public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /**
     * Last-modified text has no default. It is saved only when non-null.
     */
    public final static String PM_LAST_MODIFIED = "pmLastModified";
    /**
     * The user ID string.
     */
    public final static String USER_ID = "userID";
    /**
     * Model property for the last numeric value of the user ID.
     */
    public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /**
     * Null until it is set or first read. getStereotypes fills it with an empty StereotypeListImpl
     * owned by this node, so that getter never returns null.
     */
    private StereotypeList stereotypes = null;
    /**
     * One listener shared by every element of the current stereotype list. It comes from
     * getReferenceProperty the first time a non-empty list is set, and it is cleared whenever the
     * list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * The list of TaggedValueContainer for this element.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Unlike the list listeners, this one is registered on the TaggedValueList object itself, not
     * on its elements. It is non-null exactly while taggedValues is non-null.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * Starts at -1, the value that means unset, which save skips.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Comment list. It stays null until it is set, loaded or read through getComments, which
     * creates an empty CommentList silently.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory last given to onChange for COMMENTS. It may be null. getProperty passes it into each
     * new Comments descriptor.
     */
    private ElementFactory5 commentsListeners;
    /**
     * Rich documentation. While it is null, getDocumentation falls back to plainDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string, not null, so a new node saves no plain documentation. A null
     * value differs from that default, so it is written.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    /**
     * Factory last given to onChange for VOICES. It is used only when getProperty builds the
     * Voices descriptor.
     */
    private ElementFactory5 voicesListeners;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    /**
     * Factory last given to onChange for REFERENCES. It is used only when getProperty builds the
     * References descriptor.
     */
    private ElementFactory5 referencesListeners;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm* element field is paired with a listener field. Its setter creates that listener
     * when a value is set and clears it when the value becomes null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    // Init default values
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Creation time is captured at construction in the same way. loadChildren later sets it from
     * XML with null as the fallback.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Stays null until set. Save skips it while it is null.
     */
    private String pmLastModified = null;
    /**
     * The user ID string.
     */
    private String userId = null;
    /**
     * Model property for the last numeric value of the user ID.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the element type to ModelElement, then sets the meta value to "Node". Every other
     * field keeps its declared starting value.
     */
    public UmlElementNode(ElementType elementType) {
        super(elementType);
        setMetaValue("Node");
    }

    /**
     * Notifying form of setStereotypes. It always commits, fires and registers the change.
     */
    public void setStereotypes(StereotypeList newList) {
        this.setStereotypes(newList, true);
    }

    /**
     * Never returns null. A missing list is created and installed without notification.
     */
    public StereotypeList getStereotypes() {
        return this.lazyStereotypes(true);
    }

    /**
     * Swaps the list in order. It stores the new list, unhooks the listener from each old element,
     * and releases the old list. It then hooks the shared listener onto each new element and
     * attaches the list under STEREOTYPES. Only when notify is true does it commit, fire and
     * register. There is no identity check, so passing the current list again unhooks and releases
     * it before hooking and attaching it again.
     */
    public void setStereotypes(StereotypeList newList, boolean notify) {
        StereotypeList oldList = this.stereotypes;
        this.stereotypes = newList;
        // The field is already replaced at this point, so the old list can be unhooked from this
        // node without racing the assignment below.
        if (oldList != null) {
            if (this.stereotypesListener != null) {
                ModelNode2[] oldElements = oldList.getElements();
                // getElements may return null. A null array is treated as an empty one with size
                // 0.
                int oldSize = oldElements == null ? 0 : oldElements.length;
                for (int ei = 0; ei < oldSize; ei++) {
                    ModelNode2 item = oldElements[ei];
                    item.removeReferencedBy(this.stereotypesListener);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2[] newElements = newList.getElements();
            int newSize = newElements == null ? 0 : newElements.length;
            // The listener is created only when there is at least one element. With an empty list
            // it may stay null, and the loop below then runs zero times.
            if (newSize > 0) {
                if (this.stereotypesListener == null) {
                    this.stereotypesListener = getReferenceProperty(UmlElementNode.STEREOTYPES);
                }
            }
            for (int ei = 0; ei < newSize; ei++) {
                newElements[ei].addReferencedBy(this.stereotypesListener);
            }
            // The stereotype list is attached with false. Comments, voices and references attach
            // with true.
            newList.attach(this, UmlElementNode.STEREOTYPES, false);
        } else {
            // Clearing the listener here means the next non-empty list gets a fresh one from
            // getReferenceProperty.
            this.stereotypesListener = null;
        }
        // lazyStereotypes passes false, so creating a list inside a getter fires no change event
        // and registers nothing.
        if (notify) {
            this.commitChange();
            fireChange(UmlElementNode.STEREOTYPES, oldList, newList);
            this.registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true it installs an
     * empty list without notification and then returns it.
     */
    protected StereotypeList lazyStereotypes(boolean create) {
        if (create && this.stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on each call and matches the name exactly against the keys. Unknown
     * names go to ModelElement. The stereotype descriptor receives lazyStereotypes(true), so
     * asking for it creates the list if it is missing.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if (UmlElementNode.STEREOTYPES.equals(propertyName)) {
            return new ProxyValueHolder(this, UmlElementNode.STEREOTYPES, "Stereotypes",
                    false, new String[]{"Stereotype"}, lazyStereotypes(true));
        }
        if (UmlElementNode.TAGGED_VALUES.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, UmlElementNode.TAGGED_VALUES, "Tagged Values", true,
                    new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE.equals(propertyName)) {
            // The default of -1 matches the field's starting value, so a descriptor default and an
            // unset score agree.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(propertyName)) {
            // commentsListeners is whatever onChange last stored, possibly null. A factory stored
            // later does not reach descriptors that already exist.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsListeners);
        }
        if (DOCUMENTATION.equals(propertyName)) {
            // Documentation gets its own descriptor type with a null default, while the plain-text
            // default in the field is the empty string.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(propertyName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesListeners);
        }
        if (REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesListeners);
        }
        if (TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(propertyName)) {
            // All seven Pm* keys get an EnumPropertyDescriptor whose single allowed type name is
            // given in the array.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (PM_AUTHOR.equals(propertyName)) {
            // Both defaults are fetched from DefaultsProvider again at each call, not copied from
            // the fields set at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(propertyName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        // Any name not matched above is resolved by ModelElement.
        return super.getProperty(propertyName);
    }

    /**
     * Returns one listener for each list key. It is created on first request and cached in the
     * matching field, so later calls return the same object. Tagged values and Pm* elements are
     * not matched here, because their setters build their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName)) {
            if (this.stereotypesListener == null) {
                // Stereotypes use a StereotypeListener. Comments, voices and references use a
                // CollectionListener bound to their own key.
                this.stereotypesListener = new StereotypeListener(this, UmlElementNode.STEREOTYPES);
            }
            return this.stereotypesListener;
        }
        if (COMMENTS.equals(propertyName)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, COMMENTS);
            }
            return this.commentsListener;
        }
        if (VOICES.equals(propertyName)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, VOICES);
            }
            return this.voicesListener;
        }
        if (REFERENCES.equals(propertyName)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, REFERENCES);
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Adds this class's values to the element built by ModelElement. Each value is written only
     * when it differs from its starting value (null, -1, 0 or the empty plain text). Author and
     * creation time are the exceptions and are always written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (this.stereotypes != null) {
            // Stereotypes and the Pm* elements pass false as the last argument. Tagged values and
            // the three lists pass true. Loading mirrors this split, reading the false group in
            // loadExtras and the true group in loadChildren.
            writeChild(e, context, UmlElementNode.STEREOTYPES, this.stereotypes, false);
        }
        if (this.taggedValues != null) {
            writeChild(e, context, UmlElementNode.TAGGED_VALUES, this.taggedValues, true);
        }
        // -1 means unset, so a score of 0 is still saved, while -1 is not.
        if (qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(e, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(e, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(e, DOCUMENTATION, documentation);
        }
        // Written under the separate tag "documentation_plain". The empty string is skipped. Null
        // is written, because it differs from the empty default.
        if (plainDocumentation == null || (! plainDocumentation.equals(""))) {
            writeString(e, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(e, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(e, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(e, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(e, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(e, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(e, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(e, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(e, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(e, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // No null check here, unlike the neighbouring values.
        writeString(e, PM_AUTHOR, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        }
        if (this.userId != null) {
            writeString(e, USER_ID, this.userId);
        }
        // Zero is the starting value, so only a counter that has moved is saved.
        if (this.userIdLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return e;
    }

    /**
     * Reads the values that were saved with true, plus the plain strings and ints, and applies
     * each one through its setter. A value that differs therefore fires its own change event. Most
     * reads pass the current field value as the fallback. Author and creation time pass null
     * instead.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(xml, context, UmlElementNode.TAGGED_VALUES, this.taggedValues, true, options);
        // Tagged values are replaced only when a list was read. A null result keeps the current
        // list.
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(xml, QUALITY_SCORE, this.qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, this.qualityReason));
        ModelNode2[] elements;
        elements = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        // Unlike tagged values, a missing comment list clears the field. setComments(null)
        // releases the old list and drops its listener.
        if (elements == null) {
            setComments((CommentList) null);
        } else {
            int size = elements.length;
            // setComments runs on the still-empty list, so its per-element hooking loop does
            // nothing. The elements then go in one at a time through add.
            setComments(new CommentList());
            for (int ei = 0; ei < size; ei++) {
                this.comments.add(elements[ei]);
            }
        }
        // Each documentation form goes through its own setter. When the value differs, each one
        // fires a DOCUMENTATION change and an htmlDocumentation flag change.
        setDocumentation(readString(xml, DOCUMENTATION, this.documentation));
        setPlainDocumentation(readString(xml, "documentation_plain", this.plainDocumentation));
        // Voices are rebuilt the same way as comments: null clears the field, otherwise a new list
        // is installed and then filled.
        elements = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
        if (elements == null) {
            setVoices((VoiceList) null);
        } else {
            int size = elements.length;
            setVoices(new VoiceList());
            for (int ei = 0; ei < size; ei++) {
                this.voices.add(elements[ei]);
            }
        }
        // References follow the same pattern, so a missing tag clears the field.
        elements = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (elements == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = elements.length;
            setReferences(new ReferenceList());
            for (int ei = 0; ei < size; ei++) {
                this.references.add(elements[ei]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, this.transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, this.transitTo));
        // The fallback is null here, not the field value used by the neighbouring reads.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, this.pmLastModified));
        setUserId(readString(xml, UmlElementNode.USER_ID, this.userId));
        // The int read falls back to the current counter, which is 0 on a new node.
        setUserIdLastNumericValue(readInt(xml, UmlElementNode.USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
    }

    /**
     * Second read pass, for the values that were saved with false. It rebuilds the stereotype
     * list, and it sets each Pm* element only when one was read, so a missing tag keeps the
     * current element.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        ModelNode2[] elements = readChildren(xml, context, UmlElementNode.STEREOTYPES, (ModelNode2[]) null, false, options);
        // A missing stereotype list sets the field to null. A later getStereotypes call creates an
        // empty one again.
        if (elements == null) {
            this.setStereotypes((StereotypeList) null);
        } else {
            int size = elements.length;
            // Installed with notification, then filled through add, the same as the lists in
            // loadChildren.
            this.setStereotypes(new StereotypeListImpl(this));
            for (int ei = 0; ei < size; ei++) {
                this.stereotypes.add(elements[ei]);
            }
        }
        // readChild receives the current element, and a null result leaves the field untouched.
        // This check is repeated for each of the seven Pm* elements.
        PmStatus newPmStatus = (PmStatus) readChild(xml, context, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(xml, context, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(xml, context, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(xml, context, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    /**
     * Replaces a whole list from an ElementReference and returns true when the key was handled
     * here. For STEREOTYPES the argument is wrapped even when it is null. The other three keys
     * pass null straight to their setter. A list that is not an ElementList3 fails the cast.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference list) {
        if (UmlElementNode.STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
            return true;
        }
        if (COMMENTS.equals(name)) {
            setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        }
        return super.setCollectionProperty(name, list);
    }

    /**
     * Uses the lazy getters, so asking for any of these four lists creates an empty list when none
     * is set.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (UmlElementNode.STEREOTYPES.equals(name)) {
            return this.getStereotypes();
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

    /**
     * Casts the node to the type of the named slot. A node of the wrong class throws
     * ClassCastException before any state changes. Passing null clears the slot through the
     * setter.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        if (UmlElementNode.TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(name, node);
    }

    /**
     * Returns the stored field directly, without lazy creation, so the result may be null.
     */
    @Override
    public ModelNode2 getChildByName(String name) {
        if (UmlElementNode.TAGGED_VALUES.equals(name)) {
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
        return super.getChildByName(name);
    }

    /**
     * For tagged values, adding replaces the whole list, just as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (UmlElementNode.TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Returns the tagged-value list as it is, possibly null.
     */
    @Override
    public ModelNode2 getElementRef(String name) {
        if (UmlElementNode.TAGGED_VALUES.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns true as soon as one element reports isOwnedByDiagram. The checks run in this order:
     * references, voices, comments, the tagged-value list itself, then the superclass. Stereotypes
     * and Pm* elements are not inspected. The fields are read directly, so no empty list is
     * created. Every list element must be a ModelElement35, or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 element = (ModelElement35) it.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null) {
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Handles only the two int keys and returns true when it applies the value. Other names go to
     * the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * DOCUMENTATION answers with the plain text, not the rich field. Ints are rendered with
     * String.valueOf, so an unset quality score reads as "-1" and a new counter as "0".
     */
    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getPlainDocumentation();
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
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * DOCUMENTATION writes the plain text. Rich text is set only through setStringPropertyB.
     * Returns true for every key handled here.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION.equals(name)) {
            setPlainDocumentation(value);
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
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same as setCollectionProperty for comments, voices and references. STEREOTYPES is not
     * matched here and falls to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list) {
        if (COMMENTS.equals(name)) {
            setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        }
        return super.addCollectionProperty(name, list);
    }

    /**
     * Uses the lazy getters, so each matched list is created empty if it is missing.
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

    /**
     * Stores the factory for a list key. getProperty passes it into the ElementCommand it builds,
     * so a new factory affects only descriptors created afterwards.
     */
    @Override
    public void onChange(String name, ElementFactory5 factory) {
        if (COMMENTS.equals(name)) {
            this.commentsListeners = factory;
        } else if (VOICES.equals(name)) {
            this.voicesListeners = factory;
        } else if (REFERENCES.equals(name)) {
            this.referencesListeners = factory;
        } else {
            super.onChange(name, factory);
        }
    }

    /**
     * Only DOCUMENTATION is handled here, and it sets the rich field.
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
     * resolve is passed to getDocumentation and decides whether plain text is converted to HTML
     * when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(resolve);
        }
        return super.getStringPropertyFlag(name, resolve);
    }

    /**
     * Sets a list of TaggedValueContainer available for this element.
     *
     * @param values to set
     */
    public void setTaggedValues(TaggedValueList values) {
        // Identity check only: an equal but distinct list still counts as a change. The event is
        // fired before the listener is moved from the old list to the new one.
        if (this.taggedValues != values) {
            TaggedValueList old = this.taggedValues;
            this.taggedValues = values;
            commitChange();
            fireChange(UmlElementNode.TAGGED_VALUES, old, values);
            registerChange();
            // The listener is non-null whenever old is non-null, because it is created whenever a
            // non-null list is set here.
            if (old != null) {
                old.removeReferencedBy(this.taggedValuesListener);
            }
            if (values != null) {
                if (this.taggedValuesListener == null) {
                    this.taggedValuesListener = new TaggedValueListener(this, UmlElementNode.TAGGED_VALUES);
                }
                values.addReferencedBy(this.taggedValuesListener);
                // When the new list already has a ChangeTracker, the list is tracked on it and the
                // same tracker is set back on the list.
                ChangeTracker ct = values.getChangeTracker();
                if (ct != null) {
                    ct.track(values, false);
                    values.setChangeTracker(ct);
                }
            } else {
                this.taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }

    /**
     * Compares ints directly. An unchanged value fires nothing.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int old = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    public void setQualityReason(String data) {
        // Skips identical references and equal strings. A null field with null data fails the
        // first test. A null field with "x" passes. "x" replaced by an equal "x" fails the equals
        // test. The other string setters use the same condition.
        if (this.qualityReason != data && (qualityReason == null || (!qualityReason.equals(data)))) {
            String old = this.qualityReason;
            this.qualityReason = data;
            commitChange();
            fireChange(QUALITY_REASON, old, data);
            registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Notifying form of setComments.
     */
    public void setComments(CommentList list) {
        this.setComments(list, true);
    }

    /**
     * Never returns null. A missing list is created empty without an event.
     */
    public CommentList getComments() {
        return this.lazyComments(true);
    }

    /**
     * Same swap as setStereotypes, with one extra step. Each new element that already has a
     * ChangeTracker is tracked on it again, and its model views are preserved across that step.
     */
    public void setComments(CommentList list, boolean notify) {
        CommentList oldList = this.comments;
        this.comments = list;
        if (oldList != null) {
            if (this.commentsListener != null) {
                ModelNode2[] oldElements = oldList.getElements();
                int oldSize = oldElements == null ? 0 : oldElements.length;
                for (int ei = 0; ei < oldSize; ei++) {
                    ModelNode2 item = oldElements[ei];
                    item.removeReferencedBy(this.commentsListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newElements = list.getElements();
            int newSize = newElements == null ? 0 : newElements.length;
            if (newSize > 0) {
                if (this.commentsListener == null) {
                    this.commentsListener = getReferenceProperty(COMMENTS);
                }
            }
            for (int ei = 0; ei < newSize; ei++) {
                newElements[ei].addReferencedBy(this.commentsListener);
                // The subscriptions are captured before track and setChangeTracker run. The
                // finally block then clears the views and adds the captured subscriptions back,
                // even if tracking throws.
                ChangeTracker ct = newElements[ei].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[ei].getModelViewArray();
                        ct.track(newElements[ei], false);
                        newElements[ei].setChangeTracker(ct);
                    } finally {
                        // restore the subscriptions the element had before re-tracking
                        if (subscriptions != null) {
                            newElements[ei].clearViewsNoCheck();
                            for (int ei1 = 0; ei1 < subscriptions.length; ei1++) {
                                newElements[ei].addModelView(subscriptions[ei1]);
                            }
                        }
                    }
                }
            }
            // Attached with true. It happens after every element is hooked and tracked.
            list.attach(this, COMMENTS, true);
        } else {
            this.commentsListener = null;
        }
        if (notify) {
            this.commitChange();
            fireChange(COMMENTS, oldList, list);
            this.registerChange();
        }
    }

    /**
     * Silent creation keeps getComments from firing or registering a change.
     */
    protected CommentList lazyComments(boolean create) {
        if (create && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Sets documentation.
     *
     * @param data to set
     */
    public void setDocumentation(String data) {
        // When the rich text actually changes, it fires the DOCUMENTATION change and then an
        // htmlDocumentation boolean change from false to true.
        if (documentation != data && (documentation == null || (!documentation.equals(data)))) {
            String old = documentation;
            documentation = data;
            commitChange();
            fireChange(DOCUMENTATION, old, data);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets documentation.
     */
    public String getDocumentation() {
        return this.getDocumentation(true);
    }

    /**
     * Rich text wins when it is set. Otherwise the plain text is returned, passed through
     * TextUtils.toHtml when resolve is true. For example, with documentation null and plain text
     * "a<b", resolve false returns "a<b" unchanged.
     */
    public String getDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        if (resolve) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    /**
     * Sets plain documentation.
     *
     * @param data to set
     */
    public void setPlainDocumentation(String data) {
        // Fires under the same DOCUMENTATION key as setDocumentation, so a listener cannot tell
        // from the key alone which form changed. The old value starts as the empty string.
        if (plainDocumentation != data && (plainDocumentation == null || (!plainDocumentation.equals(data)))) {
            String old = plainDocumentation;
            plainDocumentation = data;
            commitChange();
            fireChange(DOCUMENTATION, old, data);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets plain documentation.
     */
    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Notifying form of setVoices.
     */
    public void setVoices(VoiceList list) {
        this.setVoices(list, true);
    }

    /**
     * Never returns null. A missing list is created empty without an event.
     */
    public VoiceList getVoices() {
        return this.lazyVoices(true);
    }

    /**
     * Same swap as setComments, keyed by VOICES and using voicesListener. It includes the
     * re-tracking that preserves subscriptions.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldList = this.voices;
        this.voices = list;
        if (oldList != null) {
            if (this.voicesListener != null) {
                ModelNode2[] oldElements = oldList.getElements();
                int oldSize = oldElements == null ? 0 : oldElements.length;
                for (int ei = 0; ei < oldSize; ei++) {
                    ModelNode2 item = oldElements[ei];
                    item.removeReferencedBy(this.voicesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newElements = list.getElements();
            int newSize = newElements == null ? 0 : newElements.length;
            if (newSize > 0) {
                if (this.voicesListener == null) {
                    this.voicesListener = getReferenceProperty(VOICES);
                }
            }
            for (int ei = 0; ei < newSize; ei++) {
                newElements[ei].addReferencedBy(this.voicesListener);
                ChangeTracker ct = newElements[ei].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[ei].getModelViewArray();
                        ct.track(newElements[ei], false);
                        newElements[ei].setChangeTracker(ct);
                    } finally {
                        if (subscriptions != null) {
                            newElements[ei].clearViewsNoCheck();
                            for (int ei1 = 0; ei1 < subscriptions.length; ei1++) {
                                newElements[ei].addModelView(subscriptions[ei1]);
                            }
                        }
                    }
                }
            }
            list.attach(this, VOICES, true);
        } else {
            this.voicesListener = null;
        }
        if (notify) {
            this.commitChange();
            fireChange(VOICES, oldList, list);
            this.registerChange();
        }
    }

    /**
     * Silent creation of an empty VoiceList.
     */
    protected VoiceList lazyVoices(boolean create) {
        if (create && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Notifying form of setReferences.
     */
    public void setReferences(ReferenceList list) {
        this.setReferences(list, true);
    }

    /**
     * Never returns null. A missing list is created empty without an event.
     */
    public ReferenceList getReferences() {
        return this.lazyReferences(true);
    }

    /**
     * Same swap as setComments, keyed by REFERENCES and using referencesListener.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldList = this.references;
        this.references = list;
        if (oldList != null) {
            if (this.referencesListener != null) {
                ModelNode2[] oldElements = oldList.getElements();
                int oldSize = oldElements == null ? 0 : oldElements.length;
                for (int ei = 0; ei < oldSize; ei++) {
                    ModelNode2 item = oldElements[ei];
                    item.removeReferencedBy(this.referencesListener);
                }
            }
            oldList.release();
        }
        if (list != null) {
            ModelNode2[] newElements = list.getElements();
            int newSize = newElements == null ? 0 : newElements.length;
            if (newSize > 0) {
                if (this.referencesListener == null) {
                    this.referencesListener = getReferenceProperty(REFERENCES);
                }
            }
            for (int ei = 0; ei < newSize; ei++) {
                newElements[ei].addReferencedBy(this.referencesListener);
                ChangeTracker ct = newElements[ei].getChangeTracker();
                if (ct != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[ei].getModelViewArray();
                        ct.track(newElements[ei], false);
                        newElements[ei].setChangeTracker(ct);
                    } finally {
                        if (subscriptions != null) {
                            newElements[ei].clearViewsNoCheck();
                            for (int ei1 = 0; ei1 < subscriptions.length; ei1++) {
                                newElements[ei].addModelView(subscriptions[ei1]);
                            }
                        }
                    }
                }
            }
            list.attach(this, REFERENCES, true);
        } else {
            this.referencesListener = null;
        }
        if (notify) {
            this.commitChange();
            fireChange(REFERENCES, oldList, list);
            this.registerChange();
        }
    }

    /**
     * Silent creation of an empty ReferenceList.
     */
    protected ReferenceList lazyReferences(boolean create) {
        if (create && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-safe change test as setQualityReason.
     */
    public void setTransitFrom(String data) {
        if (transitFrom != data && (transitFrom == null || (!transitFrom.equals(data)))) {
            String old = this.transitFrom;
            this.transitFrom = data;
            commitChange();
            fireChange(TRANSIT_FROM, old, data);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, under TRANSIT_TO.
     */
    public void setTransitTo(String data) {
        if (transitTo != data && (transitTo == null || (!transitTo.equals(data)))) {
            String old = this.transitTo;
            this.transitTo = data;
            commitChange();
            fireChange(TRANSIT_TO, old, data);
            registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Identity check only. After the event, the PmListener moves from the old element to the new
     * one. Setting null drops the listener, so the next value gets a new PmListener.
     */
    public void setPmStatus(PmStatus data) {
        if (this.pmStatus != data) {
            PmStatus old = this.pmStatus;
            this.pmStatus = data;
            commitChange();
            fireChange(PM_STATUS, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmStatusListener);
            }
            if (data != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, PM_STATUS);
                }
                data.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, under PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty data) {
        if (this.pmDifficulty != data) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = data;
            commitChange();
            fireChange(PM_DIFFICULTY, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDifficultyListener);
            }
            if (data != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                data.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under PM_PRIORITY.
     */
    public void setPmPriority(PmPriority data) {
        if (this.pmPriority != data) {
            PmPriority old = this.pmPriority;
            this.pmPriority = data;
            commitChange();
            fireChange(PM_PRIORITY, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPriorityListener);
            }
            if (data != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                data.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under PM_VERSION.
     */
    public void setPmVersion(PmVersion data) {
        if (this.pmVersion != data) {
            PmVersion old = this.pmVersion;
            this.pmVersion = data;
            commitChange();
            fireChange(PM_VERSION, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmVersionListener);
            }
            if (data != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, PM_VERSION);
                }
                data.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under PM_ITERATION.
     */
    public void setPmIteration(PmIteration data) {
        if (this.pmIteration != data) {
            PmIteration old = this.pmIteration;
            this.pmIteration = data;
            commitChange();
            fireChange(PM_ITERATION, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmIterationListener);
            }
            if (data != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                data.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under PM_PHASE.
     */
    public void setPmPhase(PmPhase data) {
        if (this.pmPhase != data) {
            PmPhase old = this.pmPhase;
            this.pmPhase = data;
            commitChange();
            fireChange(PM_PHASE, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmPhaseListener);
            }
            if (data != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                data.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline data) {
        if (this.pmDiscipline != data) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = data;
            commitChange();
            fireChange(PM_DISCIPLINE, old, data);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(this.pmDisciplineListener);
            }
            if (data != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                data.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * A null author passes the test when the field is non-null, so loading an XML value of null
     * can replace the constructor default.
     */
    public void setPmAuthor(String data) {
        if (this.pmAuthor != data && (pmAuthor == null || (!pmAuthor.equals(data)))) {
            String old = this.pmAuthor;
            this.pmAuthor = data;
            commitChange();
            fireChange(PM_AUTHOR, old, data);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-safe test as setPmAuthor, under PM_CREATE_DATE_TIME.
     */
    public void setPmCreateDateTime(String data) {
        if (this.pmCreateDateTime != data && (pmCreateDateTime == null || (!pmCreateDateTime.equals(data)))) {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = data;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, data);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Commits and fires a PM_LAST_MODIFIED change when the text differs.
     */
    public void setPmLastModified(String data) {
        if (this.pmLastModified != data && (pmLastModified == null || (!pmLastModified.equals(data)))) {
            String old = this.pmLastModified;
            this.pmLastModified = data;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, data);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Only when the ID actually changes, it asks ElementIdManager to refresh this element after
     * the usual commit, fire and register.
     */
    public void setUserId(String data) {
        if (this.userId != data && (userId == null || (!userId.equals(data)))) {
            String old = this.userId;
            this.userId = data;
            commitChange();
            fireChange(USER_ID, old, data);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Changes the user ID numeric value
     *
     * @param numericValue the value to set
     */
    public void setUserIdLastNumericValue(int numericValue) {
        // Uses fireIntChange. Because save skips 0, setting the counter back to 0 drops it from
        // the next save.
        if (this.userIdLastNumericValue != numericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = numericValue;
            commitChange();
            fireIntChange(UmlElementNode.USER_ID_LAST_NUMERIC_VALUE, oldValue, numericValue);
            registerChange();
        }
    }

    /**
     * Gets the user ID numeric value
     *
     * @return a int
     */
    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
