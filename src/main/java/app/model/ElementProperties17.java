/*
 * Model element that sets its meta value to "parameter" and carries a set of named properties:
 * stereotypes, tagged values, quality score and reason, comments, two forms of documentation,
 * voices, references, transit endpoints, seven PM enumeration references, PM author and
 * timestamps, user ID data, a default value and a type list. Each property key constant is used in
 * several places: the generic get/set dispatch methods, the descriptors built by getProperty,
 * fired change events, and the entries written and read during save and load. Every setter commits
 * the change and fires it under the property's key, and most also register it. Reference-valued
 * setters also move a listener from the old value to the new one, and list getters silently create
 * an empty list on first use. Saving writes only values that differ from their unset state.
 * Loading is split between loadChildren and loadExtras, and both route values back through the
 * setters, so listeners and events are rebuilt on load.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties17 extends ModelElement35 {

    /**
     * Each constant below is one property key, and the same string is used for dispatch, for
     * descriptors, for change events and as the saved entry name, so renaming one changes what
     * buildSaveStateInner writes and what the load methods look for.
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

    public static final String DEFAULT_VALUE = "defaultValue";

    public static final String TYPES = "types";

    /**
     * Holds the stereotype list; it stays null until it is set, or until getStereotypes or
     * getProperty create an empty one silently.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener added to every member of the stereotype list; it is obtained lazily through
     * getReferenceProperty and set back to null when the list is replaced by null.
     */
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 marks an unset score: it equals the default given to the quality score descriptor and
     * makes buildSaveStateInner skip the entry.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Descriptor received through onChange for COMMENTS and passed to the ElementCommand that
     * getProperty builds; it is null until onChange supplies it. The voices, references and types
     * descriptors follow the same rule.
     */
    private ElementFactory5 commentsDescriptor;

    /**
     * Rich documentation text; whenever it is non-null, getDocumentationText returns it in
     * preference to documentationPlain.
     */
    private String documentation;

    /**
     * Plain documentation text, starting as the empty string, which is the one value
     * buildSaveStateInner omits; changes to this field and to documentation are both fired under
     * the DOCUMENTATION key.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesDescriptor;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesDescriptor;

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
     * Author and creation time are taken from the shared DefaultsProvider when the element is
     * constructed, and both are written on every save without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * 0 marks an unset value; it matches the descriptor default and the save-time omission check.
     */
    private int userIDLastNumericValue = 0;

    private String defaultValue = null;

    private TypeList types = null;

    private ChangeListener2 typesListener;

    private ElementFactory5 typesDescriptor;

    public ElementProperties17(ElementType elementType) {
        super(elementType);
        // Runs after the superclass constructor, so this meta value replaces anything the
        // superclass assigned.
        setMetaValue("parameter");
    }

    /**
     * The public setter always notifies; replaceStereotypes with false is kept for silent lazy
     * creation.
     */
    public void setStereotypes(StereotypeList value) {
        replaceStereotypes(value, true);
    }

    /**
     * Never returns null: on the first call an empty StereotypeListImpl owned by this element is
     * installed without firing an event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the stereotype list in a fixed order: assign the field; strip the listener from the
     * old members and release the old list; add the listener to the new members and attach the
     * list under STEREOTYPES; only then, if notifyChange is set, commit, fire with old and new
     * values, and register. Unlike the other list setters, stereotype members are not re-tracked
     * by a repository, and the list is attached with false.
     */
    public void replaceStereotypes(StereotypeList value, boolean notifyChange) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        // Listeners are removed before release so old members stop reporting to this element; if
        // no listener was ever created there is nothing to remove.
        if (old != null) {
            if (stereotypesListener != null) {
                ModelNode2[] array = old.getElements();
                // A null element array from getElements counts as an empty list.
                int n = array == null ? 0 : array.length;
                for (int i = 0; i < n; i++) {
                    ModelNode2 node2 = array[i];
                    node2.removeReferencedBy(stereotypesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int n = array == null ? 0 : array.length;
            // The listener is fetched only when there is at least one member; for an empty list it
            // keeps its previous value, possibly null, and the loop below does not run.
            if (n > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < n; i++) {
                ModelNode2 node2 = array[i];
                node2.addReferencedBy(stereotypesListener);
            }
            value.attach(this, STEREOTYPES, false);
        } else {
            // Dropping the listener on null means the next non-empty list gets it again from
            // getReferenceProperty.
            stereotypesListener = null;
        }
        // Notification comes last, so receivers of the change event see the new list already wired
        // with its listeners.
        if (notifyChange) {
            commitChange();
            fireChange(STEREOTYPES, old, value);
            registerChange();
        }
    }

    /**
     * With createIfNecessary true and no list yet, an empty list is installed with notifyChange
     * false, so a read neither fires nor registers a change; with false this can return null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean createIfNecessary) {
        if (createIfNecessary && stereotypes == null) {
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call for the named property and passes unknown names to the
     * superclass. The stereotype descriptor receives the list itself, which is created if it is
     * absent. The comment, voice, reference and type descriptors receive whatever onChange last
     * stored, which may be null. The defaults given here mirror the field initialisers: -1 for
     * quality score, 0 for the last numeric user ID value, and the DefaultsProvider values for
     * author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String propName) {
        if (STEREOTYPES.equals(propName)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                    false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
        if (TAGGED_VALUES.equals(propName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                    "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if (QUALITY_SCORE.equals(propName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(propName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(propName)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsDescriptor);
        }
        if (DOCUMENTATION.equals(propName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(propName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesDescriptor);
        }
        if (REFERENCES.equals(propName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesDescriptor);
        }
        if (TRANSIT_FROM.equals(propName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(propName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (PM_VERSION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        }
        if (PM_ITERATION.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (PM_PHASE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE.equals(propName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR.equals(propName)) {
            // The default author and creation time are read from DefaultsProvider at each call,
            // not from this element's fields.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(propName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(propName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(propName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (DEFAULT_VALUE.equals(propName)) {
            return new StringProperty(this, DEFAULT_VALUE, "Default Value", true, null);
        }
        if (TYPES.equals(propName)) {
            return new ElementCommand(this, TYPES, "Types", false, new String[] { "TypeInfo" }, typesDescriptor);
        }
        return super.getProperty(propName);
    }

    /**
     * Returns the listener for a list property, creating it on first request and caching it in the
     * matching field. Repeated calls therefore return the same instance until a list setter clears
     * it. Stereotypes get a StereotypeListener and the other four lists a CollectionListener;
     * other names go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesListener;
        }
        if (COMMENTS.equals(propertyName)) {
            if (commentsListener == null) {
                commentsListener = new app.model.CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        }
        if (VOICES.equals(propertyName)) {
            if (voicesListener == null) {
                voicesListener = new app.model.CollectionListener(this, VOICES);
            }
            return voicesListener;
        }
        if (REFERENCES.equals(propertyName)) {
            if (referencesListener == null) {
                referencesListener = new app.model.CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        if (TYPES.equals(propertyName)) {
            if (typesListener == null) {
                typesListener = new app.model.CollectionListener(this, TYPES);
            }
            return typesListener;
        }
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Appends this element's properties to the element built by the superclass. Each property is
     * written only when it differs from its unset value: null for references and strings, -1 for
     * the quality score, and 0 for the last numeric user ID value. List and element values go
     * through writeChild, whose last argument is false for stereotypes and the PM values and true
     * for the rest. The read calls in loadExtras and loadChildren use the same split.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement elem = super.buildSaveStateInner(context);
        if (stereotypes != null) {
            writeChild(elem, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(elem, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(elem, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(elem, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(elem, DOCUMENTATION, documentation);
        }
        // The plain text uses the literal key "documentation_plain" instead of a constant. It is
        // skipped only when it equals the empty string: "" is omitted, while "note" and null both
        // reach writeString.
        if (documentationPlain == null || !(documentationPlain.equals("") )) {
        writeString(elem, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(elem, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(elem, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(elem, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(elem, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(elem, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(elem, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(elem, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(elem, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(elem, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(elem, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(elem, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written without a check, so they appear in every saved
        // element.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(elem, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (defaultValue != null) {
            writeString(elem, DEFAULT_VALUE, defaultValue);
        }
        if (types != null) {
            writeChild(elem, context, TYPES, types, true);
        }
        return elem;
    }

    /**
     * Reads everything buildSaveStateInner wrote except stereotypes and the PM values, which
     * loadExtras handles. Every value passes through a public setter, so a value that actually
     * differs fires and registers a change and rewires listeners. Most scalar reads pass the
     * current field as the third argument to readString or readInt.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        // Tagged values are replaced only when readChild returns non-null; a null result leaves
        // the current container untouched.
        Object val = readChild(elem, context, TAGGED_VALUES, taggedValues, true, options);
        if (val != null) {
            setTaggedValues((TaggedValueList) val);
        }
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        // A null array clears comments through setComments(null). Otherwise an empty list is
        // installed first and the members are then added with comments.add to the list already
        // attached to this element, not passed through the setter. The voice, reference and type
        // blocks below follow the same steps.
        ModelNode2[] array = readChildren(elem, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (array == null) {
            setComments((CommentList) null);
        } else {
            int n = array.length;
            setComments(new CommentList());
            for (int i = 0; i < n; i++) {
                comments.add(array[i]);
            }
        }
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        // Read from the same literal key it is written under in buildSaveStateInner.
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        ModelNode2[] voiceNodes = readChildren(elem, context, VOICES, (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int n = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < n; i++) {
                voices.add(voiceNodes[i]);
            }
        }
        ModelNode2[] referenceNodes = readChildren(elem, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int n = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < n; i++) {
                references.add(referenceNodes[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // Author and creation time pass null as the third argument, unlike the neighbouring reads,
        // which pass the current field.
        setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(elem, USER_ID, userID));
        setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setDefaultValue(readString(elem, DEFAULT_VALUE, defaultValue));
        ModelNode2[] typeNodes = readChildren(elem, context, TYPES, (ModelNode2[]) null, true, options);
        if (typeNodes == null) {
            setTypes((TypeList) null);
        } else {
            int n = typeNodes.length;
            setTypes(new TypeList());
            for (int i = 0; i < n; i++) {
                types.add(typeNodes[i]);
            }
        }
    }

    /**
     * Second loading pass, run after the superclass's own extras, for stereotypes and the seven PM
     * values. Stereotypes use the same null-or-rebuild steps as the lists in loadChildren, with a
     * StereotypeListImpl owned by this element. Each PM value is replaced only when readChild
     * returns non-null.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options)
            throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        ModelNode2[] array = readChildren(elem, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (array == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int n = array.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < n; i++) {
                stereotypes.add(array[i]);
            }
        }
        Object val = readChild(elem, context, PM_STATUS, pmStatus, false, options);
        if (val != null) {
            setPmStatus((PmStatus) val);
        }
        val = readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (val != null) {
            setPmDifficulty((PmDifficulty) val);
        }
        val = readChild(elem, context, PM_PRIORITY, pmPriority, false, options);
        if (val != null) {
            setPmPriority((PmPriority) val);
        }
        val = readChild(elem, context, PM_VERSION, pmVersion, false, options);
        if (val != null) {
            setPmVersion((PmVersion) val);
        }
        val = readChild(elem, context, PM_ITERATION, pmIteration, false, options);
        if (val != null) {
            setPmIteration((PmIteration) val);
        }
        val = readChild(elem, context, PM_PHASE, pmPhase, false, options);
        if (val != null) {
            setPmPhase((PmPhase) val);
        }
        val = readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (val != null) {
            setPmDiscipline((PmDiscipline) val);
        }
    }

    /**
     * Generic list setter; it returns true when the name is handled here. The incoming reference
     * is cast to ElementList3 and wrapped in a new list of the property's own type, so the stored
     * list is a new object, not newValue itself. For comments, voices, references and types a null
     * value clears the list. Stereotypes are wrapped in a StereotypeListImpl owned by this
     * element.
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference newValue) {
        if (STEREOTYPES.equals(propName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) newValue));
            return true;
        }
        if (COMMENTS.equals(propName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        }
        if (VOICES.equals(propName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        }
        if (REFERENCES.equals(propName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        if (TYPES.equals(propName)) {
            setTypes(newValue == null ? null : new TypeList((ElementList3) newValue));
            return true;
        }
        return super.setCollectionProperty(propName, newValue);
    }

    /**
     * Goes through the public getters, so a missing list is created silently rather than returned
     * as null.
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        if (STEREOTYPES.equals(propName)) {
            return getStereotypes();
        }
        if (COMMENTS.equals(propName)) {
            return getComments();
        }
        if (VOICES.equals(propName)) {
            return getVoices();
        }
        if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        if (TYPES.equals(propName)) {
            return getTypes();
        }
        return super.getCollectionProperty(propName);
    }

    /**
     * Dispatch for single-element properties; returns true once handled. The cast to the
     * property's own type throws ClassCastException if newValue is of another type, and any name
     * not listed goes to the superclass.
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 newValue) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList) newValue);
            return true;
        }
        if (PM_STATUS.equals(propName)) {
            setPmStatus((PmStatus) newValue);
            return true;
        }
        if (PM_DIFFICULTY.equals(propName)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        }
        if (PM_PRIORITY.equals(propName)) {
            setPmPriority((PmPriority) newValue);
            return true;
        }
        if (PM_VERSION.equals(propName)) {
            setPmVersion((PmVersion) newValue);
            return true;
        }
        if (PM_ITERATION.equals(propName)) {
            setPmIteration((PmIteration) newValue);
            return true;
        }
        if (PM_PHASE.equals(propName)) {
            setPmPhase((PmPhase) newValue);
            return true;
        }
        if (PM_DISCIPLINE.equals(propName)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        }
        return super.setElementProperty(propName, newValue);
    }

    /**
     * Returns the stored value directly; unlike the list getters, none of these create a value, so
     * the result can be null.
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(propName)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(propName)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(propName)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(propName)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(propName)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(propName)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    /**
     * For tagged values, adding replaces: the given container is installed through setTaggedValues
     * and the previous one loses its listener.
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propName, value);
    }

    /**
     * Only tagged values are exposed as an element reference here; the PM values are not.
     */
    @Override
    public ModelNode2 getElementRef(String propName) {
        if (TAGGED_VALUES.equals(propName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propName);
    }

    /**
     * Returns true as soon as one member of the type, reference, voice or comment list, or the
     * tagged value container, is owned by a diagram. Checks run in that order and stop at the
     * first hit; only when none applies does the superclass decide. Fields are read directly, so
     * the check never creates empty lists. Every list member is cast to ModelElement35 and must be
     * one.
     */
    @Override
    protected boolean isLocalOnly() {
        if (types != null) {
            Iterator iter = types.iterator();
            while (iter.hasNext()) {
                ModelElement35 next = (ModelElement35) iter.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 next = (ModelElement35) iter.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 next = (ModelElement35) iter.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 next = (ModelElement35) iter.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Routes int keys through their setters, so the same-value check and the change events apply.
     */
    @Override
    public boolean setIntProperty(String propName, int newValue) {
        if (QUALITY_SCORE.equals(propName)) {
            setQualityScore(newValue);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            setUserIDLastNumericValue(newValue);
            return true;
        }
        return super.setIntProperty(propName, newValue);
    }

    @Override
    public int getIntProperty(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * Converts values to strings. Ints go through String.valueOf, so an unset quality score reads
     * as "-1". DOCUMENTATION returns the plain text, not the rich text.
     */
    @Override
    public String getPropertyValue(String propName) {
        if (QUALITY_SCORE.equals(propName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(propName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(propName)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(propName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(propName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(propName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(propName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(propName)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(propName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (DEFAULT_VALUE.equals(propName)) {
            return getDefaultValue();
        }
        return super.getPropertyValue(propName);
    }

    /**
     * DOCUMENTATION here sets the plain text; setStringPropertyB is the route that sets the rich
     * text. USER_ID_LAST_NUMERIC_VALUE is not handled here and falls through to the superclass.
     */
    @Override
    public boolean setStringProperty(String propName, String newValue) {
        if (QUALITY_REASON.equals(propName)) {
            setQualityReason(newValue);
            return true;
        }
        if (DOCUMENTATION.equals(propName)) {
            setDocumentationPlain(newValue);
            return true;
        }
        if (TRANSIT_FROM.equals(propName)) {
            setTransitFrom(newValue);
            return true;
        }
        if (TRANSIT_TO.equals(propName)) {
            setTransitTo(newValue);
            return true;
        }
        if (PM_AUTHOR.equals(propName)) {
            setPmAuthor(newValue);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(propName)) {
            setPmCreateDateTime(newValue);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(propName)) {
            setPmLastModified(newValue);
            return true;
        }
        if (USER_ID.equals(propName)) {
            setUserID(newValue);
            return true;
        }
        if (DEFAULT_VALUE.equals(propName)) {
            setDefaultValue(newValue);
            return true;
        }
        return super.setStringProperty(propName, newValue);
    }

    /**
     * Uses the same wrapping as setCollectionProperty, so adding replaces the whole list rather
     * than appending. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference value) {
        if (COMMENTS.equals(propName)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(propName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(propName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if (TYPES.equals(propName)) {
            setTypes(value == null ? null : new TypeList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propName, value);
    }

    /**
     * The B variant of the string setter writes the rich documentation field, while
     * setStringProperty writes the plain one.
     */
    @Override
    public boolean setStringPropertyB(String propName, String newValue) {
        if (DOCUMENTATION.equals(propName)) {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propName, newValue);
    }

    /**
     * Delegates to getDocumentationText, with the flag selecting HTML conversion of the plain
     * text.
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean reference) {
        if (DOCUMENTATION.equals(propName)) {
            return getDocumentationText(reference);
        }
        return super.getStringPropertyFlag(propName, reference);
    }

    /**
     * Same lists as getCollectionProperty except stereotypes; each getter creates its list when
     * absent.
     */
    @Override
    public ElementReference getListProperty(String propName) {
        if (COMMENTS.equals(propName)) {
            return getComments();
        }
        if (VOICES.equals(propName)) {
            return getVoices();
        }
        if (REFERENCES.equals(propName)) {
            return getReferences();
        }
        if (TYPES.equals(propName)) {
            return getTypes();
        }
        return super.getListProperty(propName);
    }

    /**
     * Stores the change info as the descriptor of the matching list so that getProperty can pass
     * it to ElementCommand; it fires no event. Any other code goes to the superclass.
     */
    @Override
    public void onChange(String changeCode, ElementFactory5 changeInfo) {
        if (COMMENTS.equals(changeCode)) {
            commentsDescriptor = changeInfo;
            return;
        }
        if (VOICES.equals(changeCode)) {
            voicesDescriptor = changeInfo;
            return;
        }
        if (REFERENCES.equals(changeCode)) {
            referencesDescriptor = changeInfo;
            return;
        }
        if (TYPES.equals(changeCode)) {
            typesDescriptor = changeInfo;
            return;
        }
        super.onChange(changeCode, changeInfo);
    }

    /**
     * Checks identity first, so setting the same container again does nothing. The change is
     * committed, fired and registered before the listener moves: the old container loses it, and
     * the new one receives it, created on first use. A non-null container is then tracked by its
     * own direct repository, if it has one, and that repository is set on it. Setting null drops
     * the listener.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues != value) {
            TaggedValueList old = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesListener);
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setRepository(tracker);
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
     * Fires only when the value really differs, for example -1 to 80; setting 80 again is a no-op.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The update is skipped when the reference is the same or the strings are equal. For example,
     * old null and new null stop at the identity test, and two distinct "a" strings stop at
     * equals. Old null and new "x" pass both tests and fire. The other string setters use the same
     * test.
     */
    public void setQualityReason(String value) {
        if ((qualityReason != value) && (qualityReason == null || !(qualityReason.equals(value)))) {
            String old = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, old, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null; the first call installs an empty CommentList without firing.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same steps as replaceStereotypes, with one addition. Each new member that has a
     * direct repository is tracked by it again and given that repository, with the member's model
     * views captured before and reinstalled after. The list is then attached with true. The voice,
     * reference and type setters repeat this logic for their own fields and keys.
     */
    public void setComments(CommentList value, boolean notifyChange) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsListener != null) {
                ModelNode2[] array = old.getElements();
                int n = array == null ? 0 : array.length;
                for (int i = 0; i < n; i++) {
                    ModelNode2 node2 = array[i];
                    node2.removeReferencedBy(commentsListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int n = array == null ? 0 : array.length;
            if (n > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < n; i++) {
                ModelNode2 node2 = array[i];
                node2.addReferencedBy(commentsListener);
                ChangeTracker tracker = node2.getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository; the node's views are restored afterwards
                    Subscription[] views = null;
                    // Thanks to the finally block, views are restored even if tracking throws; if
                    // getModelViewArray itself throws, views stays null and nothing is cleared.
                    try {
                        views = node2.getModelViewArray();
                        tracker.track(node2, false);
                        node2.setRepository(tracker);
                    } finally {
                        if (views != null) {
                            // Clearing before re-adding leaves the node with exactly the captured
                            // views.
                            node2.clearViewsNoCheck();
                            for (int ii = 0; ii < views.length; ii++) {
                                node2.addModelView(views[ii]);
                            }
                        }
                    }
                }
            }
            value.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(COMMENTS, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation with notifyChange false, as in getOrCreateStereotypes; with
     * createIfNecessary false the result may be null.
     */
    protected CommentList getOrCreateComments(boolean createIfNecessary) {
        if (createIfNecessary && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Every real change also fires an "htmlDocumentation" boolean change from false to true;
     * setDocumentationPlain does the same, so both documentation fields emit the same pair of
     * events.
     */
    public void setDocumentation(String value) {
        if ((documentation != value) && (documentation == null || !(documentation.equals(value)))) {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same as getDocumentationText(true): rich text if present, otherwise the plain text converted
     * by TextUtils.toHtml.
     */
    public String getRenderedDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * Rich text wins whenever it is non-null and is returned unchanged for both values of
     * rendered. Only the plain text is passed through TextUtils.toHtml, and only when rendered is
     * true. Example: with documentation null and plain "a & b", false returns "a & b" and true
     * returns the converted form.
     */
    public String getDocumentationText(boolean rendered) {
        if (documentation != null) {
            return documentation;
        }
        return rendered ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION, the same key as the rich text, so a receiver cannot tell from the
     * key alone which field changed.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && (documentationPlain == null || !(documentationPlain.equals(value)))) {
            String old = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Never returns null; an empty VoiceList is installed silently on first call.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same wiring as setComments, applied to the voice list under VOICES, with voicesListener as
     * the member listener.
     */
    public void setVoices(VoiceList value, boolean notifyChange) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesListener != null) {
                ModelNode2[] array = old.getElements();
                int n = array == null ? 0 : array.length;
                for (int i = 0; i < n; i++) {
                    ModelNode2 node2 = array[i];
                    node2.removeReferencedBy(voicesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int n = array == null ? 0 : array.length;
            if (n > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < n; i++) {
                ModelNode2 node2 = array[i];
                node2.addReferencedBy(voicesListener);
                ChangeTracker tracker = node2.getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository; the node's views are restored afterwards
                    Subscription[] views = null;
                    try {
                        views = node2.getModelViewArray();
                        tracker.track(node2, false);
                        node2.setRepository(tracker);
                    } finally {
                        if (views != null) {
                            node2.clearViewsNoCheck();
                            for (int ii = 0; ii < views.length; ii++) {
                                node2.addModelView(views[ii]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(VOICES, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation on demand, as for comments.
     */
    protected VoiceList getOrCreateVoices(boolean createIfNecessary) {
        if (createIfNecessary && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Never returns null; an empty ReferenceList is installed silently on first call.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same wiring as setComments, applied to the reference list under REFERENCES, with
     * referencesListener as the member listener.
     */
    public void setReferences(ReferenceList value, boolean notifyChange) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesListener != null) {
                ModelNode2[] array = old.getElements();
                int n = array == null ? 0 : array.length;
                for (int i = 0; i < n; i++) {
                    ModelNode2 node2 = array[i];
                    node2.removeReferencedBy(referencesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int n = array == null ? 0 : array.length;
            if (n > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < n; i++) {
                ModelNode2 node2 = array[i];
                node2.addReferencedBy(referencesListener);
                ChangeTracker tracker = node2.getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository; the node's views are restored afterwards
                    Subscription[] views = null;
                    try {
                        views = node2.getModelViewArray();
                        tracker.track(node2, false);
                        node2.setRepository(tracker);
                    } finally {
                        if (views != null) {
                            node2.clearViewsNoCheck();
                            for (int ii = 0; ii < views.length; ii++) {
                                node2.addModelView(views[ii]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(REFERENCES, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation on demand, as for comments.
     */
    protected ReferenceList getOrCreateReferences(boolean createIfNecessary) {
        if (createIfNecessary && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the same null-aware equality test as setQualityReason before committing, firing and
     * registering.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && (transitFrom == null || !(transitFrom.equals(value)))) {
            String old = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, old, value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if ((transitTo != value) && (transitTo == null || !(transitTo.equals(value)))) {
            String old = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, old, value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same identity-checked, notify-then-rewire steps as setTaggedValues, without repository
     * tracking. The old value loses pmStatusListener, and the new one receives it, created as a
     * PmListener keyed PM_STATUS on first use. The other six PM setters differ only in field,
     * listener and key.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, old, value);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Uses the null-aware string test; buildSaveStateInner writes whatever value is stored here.
     */
    public void setPmAuthor(String value) {
        if ((pmAuthor != value) && (pmAuthor == null || !(pmAuthor.equals(value)))) {
            String old = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, old, value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && (pmCreateDateTime == null || !(pmCreateDateTime.equals(value)))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits the change and fires it under PM_LAST_MODIFIED, but only when the value really
     * differs by the same null-aware test.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && (pmLastModified == null || !(pmLastModified.equals(value)))) {
            String old = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After committing, firing and registering, passes this element to the shared ElementIdManager
     * through updateCurrentUserId; this happens only when the ID actually changed.
     */
    public void setUserID(String value) {
        if ((userID != value) && (userID == null || !(userID.equals(value)))) {
            String old = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, old, value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fires an int change only on a real difference; 0 is the unset value that saving skips.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same null-aware test as the other string setters; a null default value is not saved.
     */
    public void setDefaultValue(String value) {
        if ((defaultValue != value) && (defaultValue == null || !(defaultValue.equals(value)))) {
            String old = defaultValue;
            defaultValue = value;
            commitChange();
            fireChange(DEFAULT_VALUE, old, value);
            registerChange();
        }
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setTypes(TypeList value) {
        setTypes(value, true);
    }

    /**
     * Never returns null; an empty TypeList is installed silently on first call.
     */
    public TypeList getTypes() {
        return getOrCreateTypes(true);
    }

    /**
     * Same wiring as setComments, applied to the type list under TYPES. isLocalOnly scans these
     * members first.
     */
    public void setTypes(TypeList value, boolean notifyChange) {
        TypeList old = types;
        types = value;
        if (old != null) {
            if (typesListener != null) {
                ModelNode2[] array = old.getElements();
                int n = array == null ? 0 : array.length;
                for (int i = 0; i < n; i++) {
                    ModelNode2 node2 = array[i];
                    node2.removeReferencedBy(typesListener);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] array = value.getElements();
            int n = array == null ? 0 : array.length;
            if (n > 0 && typesListener == null) {
                typesListener = getReferenceProperty(TYPES);
            }
            for (int i = 0; i < n; i++) {
                ModelNode2 node2 = array[i];
                node2.addReferencedBy(typesListener);
                ChangeTracker tracker = node2.getDirectRepository();
                if (tracker != null) {
                    // re-register with the repository; the node's views are restored afterwards
                    Subscription[] views = null;
                    try {
                        views = node2.getModelViewArray();
                        tracker.track(node2, false);
                        node2.setRepository(tracker);
                    } finally {
                        if (views != null) {
                            node2.clearViewsNoCheck();
                            for (int ii = 0; ii < views.length; ii++) {
                                node2.addModelView(views[ii]);
                            }
                        }
                    }
                }
            }
            value.attach(this, TYPES, true);
        } else {
            typesListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(TYPES, old, value);
            registerChange();
        }
    }

    /**
     * Silent creation on demand, as for comments; with createIfNecessary false the result may be
     * null.
     */
    protected TypeList getOrCreateTypes(boolean createIfNecessary) {
        if (createIfNecessary && types == null) {
            setTypes(new TypeList(), false);
        }
        return types;
    }
}
