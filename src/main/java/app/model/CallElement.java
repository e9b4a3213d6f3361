/*
 * An abstract call element in a model that holds many properties and keeps listeners, change
 * events and persistence in step with each of them. Each setter follows the same order: compare
 * with the current value, store the new one, run commitChange, fireChange and registerChange, and
 * then move a ChangeListener2 from the old referent to the new one. String-keyed accessors such as
 * getProperty, setElementProperty and setStringProperty dispatch on the key constants and hand any
 * other key to the superclass. buildSaveStateInner writes most values only when they differ from
 * their initial state, while loadChildren and loadExtras read them back through the same setters,
 * so loading fires change events too. The stereotype, comment, voice and reference lists are
 * created empty on the first get.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses inherit every property below, and each overridden dispatcher ends by calling super so
 * that subclass and superclass keys stay reachable.
 */
public abstract class CallElement
extends AbstractModelElement2 {

    /**
     * Each key is used in three roles: the property id in the dispatch methods, the XML child name
     * in save and load, and the event name passed to fireChange or fireIntChange.
     */
    public static final String CHECK_LIST_ITEMS_KEY = "checkListItems";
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
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String CALLED_ELEMENT_KEY = "calledElement";

    /**
     * Each referenced node is paired with a ChangeListener2 field that is registered on it through
     * addReferencedBy; the listener is created on first use and set back to null when the value is
     * cleared.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsListener;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * A value of -1 means unset: buildSaveStateInner skips it and the descriptor in getProperty
     * also reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * These ElementFactory5 callbacks start as null and are filled only by onChange; getProperty
     * hands the current value to each ElementCommand it builds.
     */
    private ElementFactory5 commentsCallback;
    /**
     * The formatted documentation is null until it is set, and getDocumentationText then falls
     * back to documentationPlain, which starts as the empty string rather than null.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesCallback;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesCallback;
    private String transitFrom = null;
    private String transitTo = null;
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
    /**
     * Both defaults are read from DefaultsProvider once, when the instance is built; loadChildren
     * later overwrites them with whatever the file holds, including null when the element is
     * absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero counts as unset here, so buildSaveStateInner writes this value only when it is
     * non-zero.
     */
    private int userIDLastNumericValue = 0;
    /**
     * setCalledElement accepts only null or a node whose type name is BPTask or BPSubProcess, so
     * this field never holds any other type.
     */
    private ModelNode2 calledElement = null;
    private ChangeListener2 calledElementListener;


    /**
     * Field initializers run after the superclass constructor returns, so the DefaultsProvider
     * values are already in place when setMetaValue is called.
     */
    public CallElement(final ElementType elementType) {
        super(elementType);
        setMetaValue("Call");
    }

	/**
	 * Compares by identity, so passing the container that is already set does nothing; events are
	 * fired before listeners are moved, which means observers see the new value while the old
	 * container still carries the listener.
	 */
	public void setCheckListItems(final CheckListItemContainer el) {
        if (checkListItems != el) {
            CheckListItemContainer checkListItemsOld = checkListItems;
            checkListItems = el;
            // commitChange, fireChange with the old and new values, and registerChange run in this
            // order in every setter of this class that fires an event, so keep that order when
            // adding properties.
            commitChange();
            fireChange(CHECK_LIST_ITEMS_KEY, checkListItemsOld, el);
            registerChange();

            // The listener is detached from the old container first, so the old container stops
            // reporting back to this element.
            if (checkListItemsOld != null) {
                checkListItemsOld.removeReferencedBy(checkListItemsListener);
            }

            if (el != null) {
                // One TaggedValueListener instance keyed by CHECK_LIST_ITEMS_KEY is reused across
                // successive containers until the value is cleared.
                if (checkListItemsListener == null) {
                    checkListItemsListener = new TaggedValueListener(this, CHECK_LIST_ITEMS_KEY);
                }
                el.addReferencedBy(checkListItemsListener);

                // If the new container already carries a ChangeTracker, it is tracked again with
                // the false flag and the same tracker is set back on it.
                final ChangeTracker changeTracker = el.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(el, false);
                    el.setChangeTracker(changeTracker);
                }
            } else {
                // Dropping the listener here means the next non-null container gets a newly built
                // listener.
                checkListItemsListener = null;
            }
        }
	}

	/**
	 * Unlike the list getters, this returns null when nothing is set; it never creates a
	 * container.
	 */
	public CheckListItemContainer getCheckListItems() {
		return checkListItems;
	}

    /**
     * Builds a new descriptor on every call; the stereotypes branch calls
     * getStereotypesLazy(true), so asking for that descriptor creates an empty stereotype list as
     * a side effect.
     */
    @Override
	public PropertyDescriptor getProperty(final String propertyId) {

        if (CHECK_LIST_ITEMS_KEY.equals(propertyId)) {
            return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS_KEY,
                "Check List Items", true,
                new String[]{"CheckListItemContainer"}, false);
        } else if (STEREOTYPES_KEY.equals(propertyId)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY,
                "Stereotypes", false,
                new String[] {"Stereotype"}, getStereotypesLazy(true));
        } else if (TAGGED_VALUES_KEY.equals(propertyId)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
                "Tagged Values", true,
                new String[]{"TaggedValueContainer"}, false);
        } else if (QUALITY_SCORE_KEY.equals(propertyId)) {
            // The default of -1 matches the field's unset value and the check in
            // buildSaveStateInner.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
                "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(propertyId)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
                "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(propertyId)) {
            // commentsCallback is null until onChange has stored a factory for COMMENTS_KEY, and
            // the same holds for voices and references.
            return new ElementCommand(this, COMMENTS_KEY,
                "Comments", true, new String[]{"Comment"}, commentsCallback);
        } else if (DOCUMENTATION_KEY.equals(propertyId)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY,
                "Documentation", true, null);
        } else if (VOICES_KEY.equals(propertyId)) {
            return new ElementCommand(this, VOICES_KEY,
                "Voices", true, new String[]{"Voice"}, voicesCallback);
        } else if (REFERENCES_KEY.equals(propertyId)) {
            return new ElementCommand(this, REFERENCES_KEY,
                "References", true, new String[]{"Reference"}, referencesCallback);
        } else if (TRANSIT_FROM_KEY.equals(propertyId)) {
            return new StringProperty(this, TRANSIT_FROM_KEY,
                "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(propertyId)) {
            return new StringProperty(this, TRANSIT_TO_KEY,
                "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
                "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
                "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
                "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
                "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
                "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (PM_PHASE_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
                "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
                "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(propertyId)) {
            // The default author and creation time are looked up again at call time, so they can
            // differ from the values the fields received at construction.
            return new StringProperty(this, PM_AUTHOR_KEY,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyId)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyId)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
                "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(propertyId)) {
            return new StringProperty(this, USER_ID_KEY,
                "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                "User IDLast Numeric Value", true, 0);
        } else if (CALLED_ELEMENT_KEY.equals(propertyId)) {
            // The allowed type names here are the same two that setCalledElement checks, so the
            // descriptor and the setter agree on what may be chosen.
            return new EnumPropertyDescriptor(this, CALLED_ELEMENT_KEY,
                "Called Element", false, new String[] {
                    "BPTask",
                    "BPSubProcess"
                });
        } 
         else {
            // Any key not handled above, including keys of subclasses' parents, is resolved by the
            // superclass.
            return super.getProperty(propertyId);
        }
    }

    /**
     * Returns a cached listener for the four collection keys and creates it on first request;
     * setStereotypesAndNotify and the other list setters call this when their listener field is
     * still null, so both paths share one instance.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String property) {

        if (STEREOTYPES_KEY.equals(property)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        } else if (COMMENTS_KEY.equals(property)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(property)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(property)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        } else  {
            return super.getReferenceProperty(property);
        }
    }

    /**
     * The superclass content is written first and this class's children are appended in a fixed
     * order; each writeChild flag matches the one its read uses in loadChildren or loadExtras.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement result = super.buildSaveStateInner(context);

        // Fields are read directly rather than through the lazy getters, so saving never creates
        // empty lists.
        if (checkListItems != null) { writeChild(result, context, CHECK_LIST_ITEMS_KEY, checkListItems, true); }
        if (stereotypes != null) { writeChild(result, context, STEREOTYPES_KEY, stereotypes, false); }
        if (taggedValues != null) { writeChild(result, context, TAGGED_VALUES_KEY, taggedValues, true); }
        if (qualityScore != -1) { writeInt(result, QUALITY_SCORE_KEY, qualityScore); }
        if (qualityReason != null) { writeString(result, QUALITY_REASON_KEY, qualityReason); }
        if (comments != null) { writeChild(result, context, COMMENTS_KEY, comments, true); }
        if (documentation != null) { 
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // Written when the plain text is null or non-empty and skipped only when it equals the
        // empty string it starts as; the literal tag documentation_plain is the same one
        // loadChildren reads.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            writeString(result, "documentation_plain", this.documentationPlain);
        }
        if (voices != null) { writeChild(result, context, VOICES_KEY, voices, true); }
        if (references != null) { writeChild(result, context, REFERENCES_KEY, references, true); }
        if (transitFrom != null) { writeString(result, TRANSIT_FROM_KEY, transitFrom); }
        if (transitTo != null) { writeString(result, TRANSIT_TO_KEY, transitTo); }
        if (pmStatus != null) { writeChild(result, context, PM_STATUS_KEY, pmStatus, false); }
        if (pmDifficulty != null) { writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty, false); }
        if (pmPriority != null) { writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false); }
        if (pmVersion != null) { writeChild(result, context, PM_VERSION_KEY, pmVersion, false); }
        if (pmIteration != null) { writeChild(result, context, PM_ITERATION_KEY, pmIteration, false); }
        if (pmPhase != null) { writeChild(result, context, PM_PHASE_KEY, pmPhase, false); }
        if (pmDiscipline != null) { writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline, false); }
        // Author and creation time have no null guard and are always written.
        writeString(result, PM_AUTHOR_KEY, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) { writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified); }
        if (userID != null) { writeString(result, USER_ID_KEY, userID); }
        if (userIDLastNumericValue != 0) { writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue); }
        if (calledElement != null) { writeChild(result, context, CALLED_ELEMENT_KEY, calledElement, false); }
        return result;
    }

    /**
     * Scalar values are read with the current field as the default, so an absent element leaves
     * them unchanged; the comment, voice and reference lists are cleared when absent; author and
     * creation time fall back to null. Stereotypes, the PM references and the called element are
     * read in loadExtras.
     */
    @Override
    protected void loadChildren(final XmlElement source, final ReadContext context,
            final ReadOptions options) throws IOException, ParseException {
        super.loadChildren(source, context, options);

        // readChild gets the current container as its default, and the setter runs only for a
        // non-null result, so a missing element keeps the existing container.
        final CheckListItemContainer tempCheckListItems = (CheckListItemContainer) readChild(
            source, context, CHECK_LIST_ITEMS_KEY, checkListItems, true, options);
        if (tempCheckListItems != null) { setCheckListItems(tempCheckListItems); }

        final TaggedValueList taggedValuesRead = (TaggedValueList) readChild(source, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValuesRead != null) { 
            this.setTaggedValues(taggedValuesRead);
        }

        // Each scalar passes through its setter, so a loaded value that differs from the current
        // one fires a change event.
        this.setQualityScore(readInt(source, QUALITY_SCORE_KEY, qualityScore));
        this.setQualityReason(readString(source, QUALITY_REASON_KEY, qualityReason));

        // A null result means no comments element exists, which is different from an empty array,
        // where an element is present but holds no children.
        ModelNode2[] commentsRead = readChildren(source, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);

        // An absent element removes any existing list; setComments releases it and fires a change.
        if (commentsRead == null) {
            setComments((CommentList) null);
        } else {
            int commentsSize = commentsRead.length;
            // The empty list is installed first, so setCommentsAndNotify registers no children;
            // each read node is then added through the list itself, for example three read
            // comments give one set followed by three add calls.
            setComments(new CommentList());

            for (int i = 0; i < commentsSize; i++) {
                comments.add(commentsRead[i]);
            }
        }
            
        // The literal documentation tag matches DOCUMENTATION_KEY and the tag that
        // buildSaveStateInner writes.
        this.setDocumentation(readString(source, "documentation", documentation));
        this.setDocumentationPlain(readString(source, "documentation_plain", this.documentationPlain));
        // Voices follow the comment pattern: absent means clear, present means install an empty
        // VoiceList and then add each node.
        final ModelNode2[] voicesRead = readChildren(source, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        
        if (voicesRead == null) { setVoices((VoiceList) null); }
        else {
            int voicesSize = voicesRead.length;
            setVoices(new VoiceList());

            for (int i = 0; i < voicesSize; i++) {
                this.voices.add(voicesRead[i]);
            }
        }

        // References follow the same clear-or-rebuild rule as comments and voices.
        final ModelNode2[] referencesRead = readChildren(source, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);

        if (referencesRead == null) { setReferences((ReferenceList) null); }
        else {
            int referencesSize = referencesRead.length;
            setReferences(new ReferenceList());

            for (int i = 0; i < referencesSize; i++) this.references.add(referencesRead[i]);
        }

        this.setTransitFrom(readString(source, TRANSIT_FROM_KEY, transitFrom));
        this.setTransitTo(readString(source, TRANSIT_TO_KEY, transitTo));

        // The default is null, not the current value, so a file without an author element leaves
        // the author null after loading; the creation time below behaves the same way.
        this.setPmAuthor(readString(source, PM_AUTHOR_KEY, (String) null));
        this.setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME_KEY, (String) null));
        this.setPmLastModified(readString(source, PM_LAST_MODIFIED_KEY, pmLastModified));
        this.setUserID(readString(source, USER_ID_KEY, userID));
        this.setUserIDLastNumericValue(readInt(source, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
    }


    /**
     * Runs after the superclass extras; stereotypes are rebuilt or cleared, while each PM
     * reference and the called element are replaced only when the file holds one.
     */
    @Override
    protected void loadExtras(final XmlElement source, final ReadContext context, final ReadOptions options)
        throws IOException, ParseException {
        super.loadExtras(source, context, options);
            
        final ModelNode2[] stereotypesRead = readChildren(source, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);

        // An absent stereotypes element clears the list through setStereotypes(null).
        if (stereotypesRead == null) { setStereotypes((StereotypeList) null); }
        else {
            int stereotypesSize = stereotypesRead.length;
            // The new list is owned by this element, and read nodes are added one by one with
            // addElement.
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < stereotypesSize; i++) {
                stereotypes.addElement(stereotypesRead[i]);
            }
        }

        // Each PM reference uses the current value as the default and calls its setter only for a
        // non-null result, so a missing element keeps what is set.
        final PmStatus tempPmStatus = (PmStatus) readChild(source, context, PM_STATUS_KEY, pmStatus, false, options);
        if (tempPmStatus != null) { this.setPmStatus(tempPmStatus); }

        final PmDifficulty tempPmDifficulty = (PmDifficulty) readChild(source, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (tempPmDifficulty != null) { this.setPmDifficulty(tempPmDifficulty); }

        final PmPriority tempPmPriority = (PmPriority) readChild(source, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (tempPmPriority != null) { this.setPmPriority(tempPmPriority); }

        final PmVersion tempPmVersion = (PmVersion) readChild(source, context, PM_VERSION_KEY, pmVersion, false, options);
        if (tempPmVersion != null) { this.setPmVersion(tempPmVersion); }

        final PmIteration tempPmIteration = (PmIteration) readChild(source, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (tempPmIteration != null) { this.setPmIteration(tempPmIteration); }

        final PmPhase tempPmPhase = (PmPhase) readChild(source, context, PM_PHASE_KEY, pmPhase, false, options);
        if (tempPmPhase != null) { this.setPmPhase(tempPmPhase); }

        final PmDiscipline tempPmDiscipline = (PmDiscipline) readChild(source, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (tempPmDiscipline != null) { this.setPmDiscipline(tempPmDiscipline); }

        // The node is not cast; setCalledElement ignores any node whose type name is neither
        // BPTask nor BPSubProcess.
        final ModelNode2 calledElementTempNode = readChild(source, context, CALLED_ELEMENT_KEY, calledElement, false, options);

        if (calledElementTempNode != null) { 
            this.setCalledElement(calledElementTempNode); 
        }
    }

    /**
     * Handles the single-valued references; the casts throw ClassCastException for a referent of
     * the wrong type, and true is returned whether or not the setter changed anything.
     */
    @Override
    public boolean setElementProperty(final String propertyName, final ModelNode2 referent) {
        if (CHECK_LIST_ITEMS_KEY.equals(propertyName)) {
            setCheckListItems((CheckListItemContainer)referent);
            return true;
        } else if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList)referent);
            return true;
        } else if (PM_STATUS_KEY.equals(propertyName)) {
            setPmStatus((PmStatus)referent);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty)referent);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            setPmPriority((PmPriority)referent);
            return true;
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            setPmVersion((PmVersion)referent);
            return true;
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            setPmIteration((PmIteration)referent);
            return true;
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            setPmPhase((PmPhase)referent);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            setPmDiscipline((PmDiscipline)referent);
            return true;
        } else if (CALLED_ELEMENT_KEY.equals(propertyName)) {
            setCalledElement(referent);
            return true;
        } else  {
            return super.setElementProperty(propertyName, referent);
        }
    }

    /**
     * Mirrors setElementProperty key for key and returns the stored reference, which may be null.
     */
    @Override
    public ModelNode2 getElementProperty(final String propertyName) {
        if (CHECK_LIST_ITEMS_KEY.equals(propertyName)) {
            return getCheckListItems();
        } else if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(propertyName)) {
            return this.getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(propertyName)) {
            return this.getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(propertyName)) {
            return this.getPmPriority();
        } else if (PM_VERSION_KEY.equals(propertyName)) {
            return this.getPmVersion();
        } else if (PM_ITERATION_KEY.equals(propertyName)) {
            return this.getPmIteration();
        } else if (PM_PHASE_KEY.equals(propertyName)) {
            return this.getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(propertyName)) {
            return this.getPmDiscipline();
        } else if (CALLED_ELEMENT_KEY.equals(propertyName)) {
            return this.getCalledElement();
        } else {
            return super.getElementProperty(propertyName);
        }
    }

    /**
     * For the two containers, adding means replacing the whole container through its setter; all
     * other keys go to the superclass.
     */
    @Override
    public boolean addElementProperty(final String propertyName, 
            final ModelNode2 linkRef) {

        if (CHECK_LIST_ITEMS_KEY.equals(propertyName)) {
            setCheckListItems((CheckListItemContainer)linkRef);
            return true;
        } else if (TAGGED_VALUES_KEY.equals(propertyName)) {
            setTaggedValues((TaggedValueList)linkRef);
            return true;
        } else {
            return super.addElementProperty(propertyName, linkRef);
        }

    }

    /**
     * Returns the same containers as getElementProperty for these two keys, with no lazy creation.
     */
    @Override
    public ModelNode2 getElementRef(final String propertyName) {
        if (CHECK_LIST_ITEMS_KEY.equals(propertyName)) {
            return getCheckListItems();
        } else if (TAGGED_VALUES_KEY.equals(propertyName)) {
            return getTaggedValues();
        } else { 
        return super.getElementRef(propertyName);
        }
    }

    /**
     * Returns true as soon as any child of references, voices or comments, or either container,
     * reports isOwnedByDiagram; fields are read directly, so no list is created; each list item is
     * cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {

        if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
            }
        }

        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
            }
        }

        if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                if (((ModelElement35) i.next()).isOwnedByDiagram()) return true;
            }
        }

        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        if (checkListItems != null && checkListItems.isOwnedByDiagram()) return true;

        // Stereotypes, the PM references and the called element are not examined here; only the
        // superclass result decides the remaining cases.
        return super.isLocalOnly();
    }

    /**
     * Wraps the given ElementList3 in the typed list for the key; for comments, voices and
     * references a null argument clears the list, while the stereotype branch always builds a new
     * StereotypeListImpl owned by this element.
     */
    @Override
    public boolean setCollectionProperty(final String propertyName,
            final ElementReference listReferent) {

        if (STEREOTYPES_KEY.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)listReferent));
            return true;
        } else if (COMMENTS_KEY.equals(propertyName)) {
            setComments(listReferent == null ? null :
                new CommentList((ElementList3) listReferent));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(listReferent == null ? null :
                new VoiceList((ElementList3) listReferent));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(listReferent == null ? null :
                new ReferenceList((ElementList3) listReferent));
            return true;
        } else {
            return super.setCollectionProperty(propertyName, listReferent);
        }
    }

    /**
     * Goes through the lazy getters, so reading any of these four keys creates an empty list when
     * none exists.
     */
    @Override
    public ElementReference getCollectionProperty(final String propertyName) {

        if (STEREOTYPES_KEY.equals(propertyName)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        } else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(propertyName);
        }
    }

    /**
     * Both int keys go through setters that fire fireIntChange only when the value actually
     * changes.
     */
    @Override
    public boolean setIntProperty(final String propertyName,
            final int propertyValue) {

        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            this.setQualityScore(propertyValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            this.setUserIDLastNumericValue(propertyValue);
            return true;
        } else {
            return super.setIntProperty(propertyName, propertyValue);
        }
    }

    @Override
    public int getIntProperty(final String propertyName) {

        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(propertyName);
        }
    }

    /**
     * Returns text forms: the quality score comes back as "-1" when unset, and the documentation
     * key yields the plain text, not the formatted one.
     */
    @Override
    public String getPropertyValue(final String propertyName) {

        if (QUALITY_SCORE_KEY.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(propertyName)) {
            return this.getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            return this.getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            return this.getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            return this.getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            return this.getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(propertyName)) {
            return this.getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(propertyName);
        }
    }

    /**
     * Here the documentation key sets the plain text; the formatted documentation is set through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(final String propertyName, 
            final String propertyValue) {
        if (QUALITY_REASON_KEY.equals(propertyName)) {
            this.setQualityReason(propertyValue);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propertyName)) {
            this.setDocumentationPlain(propertyValue);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propertyName)) {
            this.setTransitFrom(propertyValue);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propertyName)) {
            this.setTransitTo(propertyValue);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propertyName)) {
            this.setPmAuthor(propertyValue);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyName)) {
            setPmCreateDateTime(propertyValue);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyName)) {
            setPmLastModified(propertyValue);
            return true;
        } else if (USER_ID_KEY.equals(propertyName)) {
            this.setUserID(propertyValue);
            return true;
        } else {
            return super.setStringProperty(propertyName, propertyValue);
        }
    }

    /**
     * Same wrapping as setCollectionProperty without the stereotype branch; the given list
     * replaces the current one rather than being appended to it.
     */
    @Override
    public boolean addCollectionProperty(final String propertyName,
            final ElementReference propertyValue) {

        if (COMMENTS_KEY.equals(propertyName)) {
            setComments(propertyValue == null ? null :
                new CommentList((ElementList3) propertyValue));
            return true;
        } else if (VOICES_KEY.equals(propertyName)) {
            setVoices(propertyValue == null ? null :
                new VoiceList((ElementList3) propertyValue));
            return true;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            setReferences(propertyValue == null ? null :
                new ReferenceList((ElementList3) propertyValue));
            return true;
        } else {
            return super.addCollectionProperty(propertyName, propertyValue);
        }
    }


    /**
     * Uses the lazy getters, so each of these keys returns a list and creates an empty one when
     * needed.
     */
    @Override
    public ElementReference getListProperty(final String propertyName) {

        if (COMMENTS_KEY.equals(propertyName)) {
            return getComments();
        } else if (VOICES_KEY.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getListProperty(propertyName);
        }
    }

    /**
     * Stores the factory that getProperty later passes to the ElementCommand for the matching
     * list; other keys go to the superclass.
     */
    @Override
    public void onChange(final String propertyName, 
        final ElementFactory5 value) {
        if (COMMENTS_KEY.equals(propertyName)) {
            commentsCallback = value;
        } else if (VOICES_KEY.equals(propertyName)) {
            voicesCallback = value;
        } else if (REFERENCES_KEY.equals(propertyName)) {
            referencesCallback = value;
        } else {
            super.onChange(propertyName, value);
        }
    }

    /**
     * Sets the formatted documentation, in contrast to setStringProperty, which sets the plain
     * text for the same key.
     */
    @Override
    public boolean setStringPropertyB(final String propertyName,
            final String value) {

        if ("documentation".equals(propertyName)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(propertyName, value);
        }
    }

    /**
     * The format flag selects between raw plain text and its HTML form only when no formatted
     * documentation is stored.
     */
    @Override
    public String getStringPropertyFlag(final String propertyName, 
            final boolean format) {
        if (DOCUMENTATION_KEY.equals(propertyName)) {
            return getDocumentationText(format);
        } else {
            return super.getStringPropertyFlag(propertyName, format);
        }
    }


    /** List of any stereotypes of the element. */
    public void setStereotypes(final StereotypeList el) {
		// Always fires a change event, unlike the lazy path, which passes write as false.
		setStereotypesAndNotify(el, true);
    }

    /**
     * The first call installs an empty list without firing an event, so a read never appears as a
     * model change.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesLazy(true);
    }

    /**
     * Unlike the scalar setters there is no identity check: passing the current list detaches,
     * releases and reattaches it and, when write is true, still fires an event.
     */
    public void setStereotypesAndNotify(final StereotypeList el, final boolean write) {
        final StereotypeList stereotypesOld = stereotypes;
        stereotypes = el;

        // Listeners are removed from each child only when a stereotype listener exists; a null
        // children array counts as zero children.
        if (stereotypesOld != null) {
            if (stereotypesListener != null) {
            final ModelNode2[] children = stereotypesOld.getElements();
            final int childCount = children == null ? 0 : children.length;

            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                children[childIdx].removeReferencedBy(stereotypesListener);
            }
        }
        // releaseOwner runs after the listener removal, so the old list is released with its
        // children already detached.
        stereotypesOld.releaseOwner();
    }

    if (el != null) {
            final ModelNode2[] children = el.getElements();
            final int childCount = children == null ? 0 : children.length;

            // The listener is fetched only when the new list has children; for an empty list the
            // field keeps its previous value.
            if (childCount > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }

            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                children[childIdx].addReferencedBy(stereotypesListener);
            }

            // The flag given to attach is false here, whereas the comment, voice and reference
            // lists pass true.
            el.attach(this, STEREOTYPES_KEY, false);
        } else {
            stereotypesListener = null;
        }

        // write is false only on the lazy-creation path, so installing an empty list silently does
        // not mark the element as changed.
        if (write) {
            commitChange();
            fireChange(STEREOTYPES_KEY, stereotypesOld, el);
            registerChange();
        }
    }

    /**
     * With create set to false this returns the field as is, possibly null.
     */
    protected StereotypeList getStereotypesLazy(final boolean create) {
        if (create && stereotypes == null) {
            setStereotypesAndNotify(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Same identity check and event-then-listener order as setCheckListItems, with its own
     * TaggedValueListener keyed by TAGGED_VALUES_KEY.
     */
    public void setTaggedValues(final TaggedValueList el) {
        if (taggedValues != el) {
            final TaggedValueList taggedValuesOld = taggedValues;
            taggedValues = el;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, taggedValuesOld, el);
            registerChange();

            if (taggedValuesOld != null) {
                taggedValuesOld.removeReferencedBy(taggedValuesListener);
            }

            if (el != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                el.addReferencedBy(taggedValuesListener);

                final ChangeTracker tracker = el.getChangeTracker();
                if (tracker != null) {
                    tracker.track(el, false);
                    el.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Equal ints are ignored; any change fires fireIntChange with the old and new values.
     */
    public void setQualityScore(final int value) {
        if (qualityScore != value) {
            final int qualityScoreOld = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, qualityScoreOld, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The guard is null-safe: for example null to "x" and "x" to null both count as changes, while
     * "x" to an equal "x" or null to null leave the field untouched and fire nothing.
     */
    public void setQualityReason(final String value) {
        if (qualityReason != value && 
                (qualityReason == null || !qualityReason.equals(value))) {
            final String qualityReasonOld = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, qualityReasonOld, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(final CommentList el) {
        setCommentsAndNotify(el, true);
    }

    public CommentList getComments() {
        return getCommentsLazy(true);
    }

    /**
     * Same shape as setStereotypesAndNotify, but the old list is released with release rather than
     * releaseOwner, and each new child is also brought under its own change tracker.
     */
    public void setCommentsAndNotify(final CommentList el, final boolean write) {

        final CommentList commentsOld = comments;
        comments = el;

        if (commentsOld != null) {
            if (commentsListener != null) {
                final ModelNode2[] children = commentsOld.getElements();
                final int childCount = children == null ? 0 : children.length;
                for (int childIdx = 0; childIdx < childCount; childIdx++) {
                    children[childIdx].removeReferencedBy(commentsListener);
                }
            }
            commentsOld.release();
        }

        if (el != null) {
            final ModelNode2[] children   = el.getElements();
            final int childCount = children == null ? 0 : children.length;

            if (childCount > 0 && commentsListener == null) {
                // The listener comes from getReferenceProperty, so it is the same cached instance
                // that getReferenceProperty hands out for COMMENTS_KEY.
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }

            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                children[childIdx].addReferencedBy(commentsListener);

                // Each child's model views are captured before tracking and, in the finally block,
                // cleared and added back in their original order, so a child with two views ends
                // with the same two views even if track throws.
                final ChangeTracker tracker = children[childIdx].getChangeTracker();
                if (tracker != null) {
                    Subscription [] refs = null;
                    try {
                        refs = children[childIdx].getModelViewArray();
                        tracker.track(children[childIdx], false);
                        children[childIdx].setChangeTracker(tracker);
                    } finally {
                        // refs stays null when getModelViewArray threw or returned null, and then
                        // the views are left untouched.
                        if (refs != null) {
                            children[childIdx].clearViewsNoCheck();
                            for (int refsIdx = 0; refsIdx < refs.length; refsIdx++) {
                                children[childIdx].addModelView(refs[refsIdx]);
                            }
                        }
                    }
                }
            }

            // The list is attached only after every child has been registered and tracked.
            el.attach(this, COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }

        // Events fire last, after old children have been detached and new ones attached.
        if (write) {
            commitChange();
            fireChange(COMMENTS_KEY, commentsOld, el);
            registerChange();
        }
    }

    /**
     * Lazy creation passes write as false, so it fires no event and calls neither commitChange nor
     * registerChange.
     */
    protected CommentList getCommentsLazy(final boolean create) {
        if (create && comments == null) {
            setCommentsAndNotify(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses the same null-safe string guard as setQualityReason; after the documentation event it
     * also fires an htmlDocumentation boolean change from false to true.
     */
    public void setDocumentation(final String value) {
        if (documentation != value && 
                (documentation == null || !documentation.equals(value))) {
            final String documentationOld = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, documentationOld, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true); 
    
        }
    }

    /**
     * Always requests formatted output, so with no stored documentation the plain text is returned
     * converted by TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationText(true);
    }


    /** Falls back to the plain documentation, formatted if requested. */
    public String getDocumentationText(final boolean format) {
        // For example, with documentation null and plain text "Step one", format true returns
        // TextUtils.toHtml("Step one") and format false returns "Step one"; stored documentation
        // is returned as is for either flag.
        if (documentation != null) {
            return documentation;
            } else if (format) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same event name as setDocumentation, followed by the same
     * htmlDocumentation change, so observers cannot tell the two setters apart by key.
     */
    public void setDocumentationPlain(final String value) {
        if (documentationPlain != value && 
                (documentationPlain == null || !documentationPlain.equals(value))) {
            final String documentationPlainOld = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, documentationPlainOld, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true); 
    
        }
        
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always notifies; the lazy getter installs a list without notifying.
     */
    public void setVoices(final VoiceList el) {
        setVoicesAndNotify(el, true);
    }

    public VoiceList getVoices() {
        return getVoicesLazy(true);
    }

    /**
     * Follows setCommentsAndNotify step for step, with voicesListener and VOICES_KEY.
     */
    public void setVoicesAndNotify(final VoiceList el, final boolean write) {

        final VoiceList voicesOld = voices;
        voices = el;

        /* Remove the listener from all existing elements. */
        if (voicesOld != null) {
            if (voicesListener != null) {
                final ModelNode2[] children = voicesOld.getElements();
                final int childCount = children == null ? 0 : children.length;
                for (int childIdx = 0; childIdx < childCount; childIdx++) {
                    children[childIdx].removeReferencedBy(voicesListener);
                }
            }
            voicesOld.release();
        }

        /* Add the listener to all new elements. */
        if (el != null) {
            final ModelNode2[] children   = el.getElements();
            final int childCount = children == null ? 0 : children.length;

            // The listener is fetched only for a non-empty list, so an empty VoiceList leaves
            // voicesListener as it was.
            if (childCount > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }

            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                children[childIdx].addReferencedBy(voicesListener);

                // The view snapshot and restore around track works as in the comment list and
                // keeps each child's subscriptions.
                final ChangeTracker tracker = children[childIdx].getChangeTracker();
                if (tracker != null) {
                    Subscription [] refs = null;
                    try {
                        refs = children[childIdx].getModelViewArray();
                        tracker.track(children[childIdx], false);
                        children[childIdx].setChangeTracker(tracker);
                    } finally {
                        if (refs != null) {
                            children[childIdx].clearViewsNoCheck();
                            for (int refsIdx = 0; refsIdx < refs.length; refsIdx++) {
                                children[childIdx].addModelView(refs[refsIdx]);
                            }
                        }
                    }
                }
            }
            el.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }

        if (write) {
            commitChange();
            fireChange(VOICES_KEY, voicesOld, el);
            registerChange();
        }
    }

    /**
     * Lazy creation installs an empty VoiceList with write false, so no event is fired.
     */
    protected VoiceList getVoicesLazy(final boolean create) {
        if (create && voices == null) {
            setVoicesAndNotify(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Always notifies, as setComments and setVoices do.
     */
    public void setReferences(final ReferenceList el) {
        setReferencesAndNotify(el, true);
    }

    public ReferenceList getReferences() {
        return getReferencesLazy(true);
    }

    /**
     * Same listener, tracker and attach steps as the voice and comment lists, using
     * referencesListener and REFERENCES_KEY.
     */
    public void setReferencesAndNotify(final ReferenceList el, final boolean write) {

        final ReferenceList referencesOld = references;
        references = el;

        if (referencesOld != null) {
            if (referencesListener != null) {
                final ModelNode2[] children = referencesOld.getElements();
                final int childCount = children == null ? 0 : children.length;
                for (int childIdx = 0; childIdx < childCount; childIdx++) {
                    children[childIdx].removeReferencedBy(referencesListener);
                }
            }
            referencesOld.release();
        }

        if (el != null) {
            final ModelNode2[] children   = el.getElements();
            final int childCount = children == null ? 0 : children.length;

            if (childCount > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }

            for (int childIdx = 0; childIdx < childCount; childIdx++) {
                children[childIdx].addReferencedBy(referencesListener);

                // Only children that already have a ChangeTracker are tracked, each with its views
                // captured and restored around the call.
                final ChangeTracker tracker = children[childIdx].getChangeTracker();
                if (tracker != null) {
                    Subscription [] refs = null;
                    try {
                        refs = children[childIdx].getModelViewArray();
                        tracker.track(children[childIdx], false);
                        children[childIdx].setChangeTracker(tracker);
                    } finally {
                        if (refs != null) {
                            children[childIdx].clearViewsNoCheck();
                            for (int refsIdx = 0; refsIdx < refs.length; refsIdx++) {
                                children[childIdx].addModelView(refs[refsIdx]);
                            }
                        }
                    }
                }
            }

            // attach is called with true, as for comments and voices.
            el.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }

        if (write) {
            commitChange();
            fireChange(REFERENCES_KEY, referencesOld, el);
            registerChange();
        }
    }

    /**
     * Returns null only when create is false and no list was ever set.
     */
    protected ReferenceList getReferencesLazy(final boolean create) {
        if (create && references == null) {
            setReferencesAndNotify(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe string guard: a change fires one event, and an equal value is ignored.
     */
    public void setTransitFrom(final String value) {
        if (transitFrom != value && 
                (transitFrom == null || !transitFrom.equals(value))) {
            final String transitFromOld = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, transitFromOld, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same guard and event order as setTransitFrom.
     */
    public void setTransitTo(final String value) {
        if (transitTo != value && 
                (transitTo == null || !transitTo.equals(value))) {
            final String transitToOld = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, transitToOld, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison; a PmListener keyed by PM_STATUS_KEY moves from the old status to the
     * new one after the event has fired.
     */
    public void setPmStatus(final PmStatus pmStatusRef) {
        if (pmStatus != pmStatusRef) {
            final PmStatus pmStatusOld = pmStatus;
            pmStatus = pmStatusRef;
            commitChange();
            fireChange(PM_STATUS_KEY, pmStatusOld, pmStatusRef);
            registerChange();

            if (pmStatusOld != null) {
                pmStatusOld.removeReferencedBy(pmStatusListener);
            }

            if (pmStatusRef != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatusRef.addReferencedBy(pmStatusListener);
            } else {
                // Clearing the listener when the value is null makes the next status get a newly
                // built PmListener.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DIFFICULTY_KEY.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficultyRef) {
        if (pmDifficulty != pmDifficultyRef) {
            final PmDifficulty pmDifficultyOld = pmDifficulty;
            pmDifficulty = pmDifficultyRef;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, pmDifficultyOld, pmDifficultyRef);
            registerChange();

            if (pmDifficultyOld != null) {
                pmDifficultyOld.removeReferencedBy(pmDifficultyListener);
            }

            if (pmDifficultyRef != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficultyRef.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PRIORITY_KEY.
     */
    public void setPmPriority(final PmPriority pmPriorityRef) {
        if (pmPriority != pmPriorityRef) {
            final PmPriority pmPriorityOld = pmPriority;
            pmPriority = pmPriorityRef;
            commitChange();
            fireChange(PM_PRIORITY_KEY, pmPriorityOld, pmPriorityRef);
            registerChange();

            if (pmPriorityOld != null) {
                pmPriorityOld.removeReferencedBy(pmPriorityListener);
            }

            if (pmPriorityRef != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriorityRef.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_VERSION_KEY.
     */
    public void setPmVersion(final PmVersion pmVersionRef) {
        if (pmVersion != pmVersionRef) {
            final PmVersion pmVersionOld = pmVersion;
            pmVersion = pmVersionRef;
            commitChange();
            fireChange(PM_VERSION_KEY, pmVersionOld, pmVersionRef);
            registerChange();

            if (pmVersionOld != null) {
                pmVersionOld.removeReferencedBy(pmVersionListener);
            }

            if (pmVersionRef != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersionRef.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_ITERATION_KEY.
     */
    public void setPmIteration(final PmIteration pmIterationRef) {
        if (pmIteration != pmIterationRef) {
            final PmIteration pmIterationOld = pmIteration;
            pmIteration = pmIterationRef;
            commitChange();
            fireChange(PM_ITERATION_KEY, pmIterationOld, pmIterationRef);
            registerChange();

            if (pmIterationOld != null) {
                pmIterationOld.removeReferencedBy(pmIterationListener);
            }

            if (pmIterationRef != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIterationRef.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_PHASE_KEY.
     */
    public void setPmPhase(final PmPhase pmPhaseRef) {
        if (pmPhase != pmPhaseRef) {
            final PmPhase pmPhaseOld = pmPhase;
            pmPhase = pmPhaseRef;
            commitChange();
            fireChange(PM_PHASE_KEY, pmPhaseOld, pmPhaseRef);
            registerChange();

            if (pmPhaseOld != null) {
                pmPhaseOld.removeReferencedBy(pmPhaseListener);
            }

            if (pmPhaseRef != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhaseRef.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(final PmDiscipline pmDisciplineRef) {
        if (pmDiscipline != pmDisciplineRef) {
            final PmDiscipline pmDisciplineOld = pmDiscipline;
            pmDiscipline = pmDisciplineRef;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, pmDisciplineOld, pmDisciplineRef);
            registerChange();

            if (pmDisciplineOld != null) {
                pmDisciplineOld.removeReferencedBy(pmDisciplineListener);
            }

            if (pmDisciplineRef != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDisciplineRef.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }


    /**
     * Null-safe guard; loadChildren may pass null here when the file has no author, which replaces
     * the default author.
     */
    public void setPmAuthor(final String value) {
        if (pmAuthor != value && 
                (pmAuthor == null || !pmAuthor.equals(value))) {
            final String pmAuthorOld = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, pmAuthorOld, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe guard like setPmAuthor; a null from loading replaces the creation time taken from
     * DefaultsProvider.
     */
    public void setPmCreateDateTime(final String value) {
        if (pmCreateDateTime != value && 
                (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            final String pmCreateDateTimeOld = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, pmCreateDateTimeOld, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null-safe guard on the last-modified text, firing its event only when the value changes.
     */
    public void setPmLastModified(final String value) {
        if (pmLastModified != value && 
                (pmLastModified == null || !pmLastModified.equals(value))) {
            final String pmLastModifiedOld = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, pmLastModifiedOld, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual events, ElementIdManager refreshes this element, and it does so only when
     * the ID actually changes.
     */
    public void setUserID(final String value) {
        if (userID != value && 
                (userID == null || !userID.equals(value))) {
            final String userIDOld = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, userIDOld, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Zero is the unset value, so setting 0 on a new element changes nothing and fires no event.
     */
    public void setUserIDLastNumericValue(final int value) {
        if (userIDLastNumericValue != value) {
            final int userIDLastNumericValueOld = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValueOld, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /** Only tasks and sub-processes (or null) are accepted as the called element. */
    public void setCalledElement(final ModelNode2 value) {
        // The ternary yields the same boolean as its condition: the update runs only when the
        // value differs and is null or typed BPTask or BPSubProcess; any other type name leaves
        // the field unchanged without error.
        if (calledElement != value && 
            (value == null || "BPTask".equals(value.getTypeName()) 
                ||"BPSubProcess".equals(value.getTypeName())) 
                ? true : false) {
            final ModelNode2 calledElementOld = calledElement;
            calledElement = value;
            commitChange();
            fireChange(CALLED_ELEMENT_KEY, calledElementOld, value);
            registerChange();

            if (calledElementOld != null) {
                calledElementOld.removeReferencedBy(calledElementListener);
            }

            if (value != null) {
                if (calledElementListener == null) {
                    // The called element uses the same PmListener class as the PM references,
                    // keyed by CALLED_ELEMENT_KEY.
                    calledElementListener = new PmListener(this, CALLED_ELEMENT_KEY);
                }
                value.addReferencedBy(calledElementListener);
            } else {
                calledElementListener = null;
            }
        }
    }

    /**
     * Returns null or a node whose type name is BPTask or BPSubProcess, as the setter allows.
     */
    public ModelNode2 getCalledElement() {
        return calledElement;
    }
}
