/*
 * Adds a set of named properties to the base model element: isolation and leaf flags, visibility,
 * stereotypes, tagged values, a quality score and reason, rich and plain documentation, comment,
 * voice and reference lists, transit endpoints, seven project-management values, author and
 * timestamps, and a user ID. Each property is reached through string-keyed accessors that handle
 * this class's names and pass any other name to the superclass. Setters that detect a change
 * update the field, then run commitChange, a change event and, in most of them, registerChange;
 * element-valued and list-valued setters also move back-references between the held objects and a
 * per-property listener. buildSaveStateInner writes the values into an XmlElement, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires the same
 * events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every string-keyed accessor below has one shape: compare the name against this class's
 * constants, handle a match, and otherwise return the superclass method's result for that name.
 * Adding a property means adding a branch to each accessor for its kind, plus its save and load
 * steps.
 */
public class ElementModel3 extends ModelElement35 {

    /**
     * Each name constant serves three roles: the key the string-based accessors match, the
     * attribute or child name used when saving and loading, and the property name carried by
     * change events. Renaming a value therefore changes the saved format as well as the event
     * names.
     */
    public static final String MUST_ISOLATE = "mustIsolate";
    public static final String LEAF = "leaf";
    public static final String VISIBILITY = "visibility";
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
     * Both flags default to false and are saved only when true, so a false flag leaves no trace in
     * the saved state.
     */
    private boolean mustIsolate = false;
    private boolean leaf = false;
    /**
     * Starts as UNSPECIFIED, which is the one visibility that buildSaveStateInner leaves out of
     * the saved state.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Null until a list is created or assigned. getStereotypes and the STEREOTYPES descriptor
     * create an empty list on demand, and loadExtras sets the field to null when readChildren
     * yields null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener passed to addReferencedBy and removeReferencedBy for each stereotype in the current
     * list. It is created through getReferenceProperty and set back to null when the list is set
     * to null.
     */
    private ChangeListener2 stereotypesAccessor;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAccessor;
    /**
     * -1 is the unset value. It matches the descriptor default, and buildSaveStateInner does not
     * write it.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAccessor;
    /**
     * Supplied by onChange and handed to the COMMENTS descriptor in getProperty. Until onChange
     * has run for COMMENTS, the descriptor receives null. The voices and references bindings work
     * the same way.
     */
    private ElementFactory5 commentsBinding;
    /**
     * Two forms of documentation are kept. documentation starts null and, once set, takes
     * precedence in getDocumentation; plainDocumentation starts empty and is saved only when not
     * empty. The generic string accessors map DOCUMENTATION to the plain form, while
     * setStringPropertyB and getStringPropertyFlag reach the rich one.
     */
    private String documentation = null;
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAccessor;
    private ElementFactory5 voicesBinding;
    private ReferenceList references = null;
    private ChangeListener2 referencesAccessor;
    private ElementFactory5 referencesBinding;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAccessor;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAccessor;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAccessor;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAccessor;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAccessor;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAccessor;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAccessor;
    /**
     * Author and creation stamp are fetched from DefaultsProvider each time an instance is
     * constructed. Unlike the other fields, both are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value. It matches the descriptor default and is not written when saving.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Only passes the element type on; every field takes its declared initial value, including the
     * two DefaultsProvider lookups.
     */
    public ElementModel3(ElementType type) {
        super(type);
    }

    /**
     * Does nothing when the value is unchanged. Otherwise the field is assigned first, so
     * listeners of the boolean event already read the new value; commitChange comes before the
     * event and registerChange after it, the bracket most setters here share.
     */
    public void setMustIsolate(boolean newMustIsolate) {
        if (mustIsolate != newMustIsolate) {
            boolean oldMustIsolate = mustIsolate;
            mustIsolate = newMustIsolate;
            commitChange();
            fireBoolChange(MUST_ISOLATE, oldMustIsolate, newMustIsolate);
            registerChange();
        }
    }

    public boolean isMustIsolate() {
        return mustIsolate;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // A fresh descriptor is built on every call rather than cached, and its flags and defaults
        // go straight to the descriptor constructors. Any name not listed falls through to the
        // superclass.
        if (MUST_ISOLATE.equals(name)) {
            return new BooleanPropertyDescriptor(this, MUST_ISOLATE, "Must Isolate", true, false);
        } else if (LEAF.equals(name)) {
            return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
        } else if (VISIBILITY.equals(name)) {
            // The choices are offered as display strings, with "Unspecified" as the default entry.
            // setEnumProperty turns an incoming string back into a Visibility with
            // Visibility.fromName.
            return new EnumDescriptor(this, VISIBILITY, "Visibility", 
                    false, 
                    "Unspecified", new String[] { 
                    "Unspecified", "private", "protected", "package",
                    "protected internal", "internal", "public"
                }, false);
        } else if (STEREOTYPES.equals(name)) {
            // Requesting this descriptor has a side effect. getOrCreateStereotypes(true) installs
            // an empty stereotype list if none exists, and it does so without firing a change
            // event.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        } else if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsBinding);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesBinding);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesBinding);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR.equals(name)) {
            // The default is looked up from DefaultsProvider again here. If DefaultsProvider now
            // returns something else, the descriptor default can differ from the value the field
            // got at construction. The creation time below works the same way.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(name);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // Creates one listener per list property on first request and returns that same instance
        // afterwards. The list setters call back into this method to get the listener they
        // register on each element. Stereotypes get a StereotypeListener and the other three lists
        // a CollectionListener. Tagged values and the project-management values are not served
        // here, because their setters create their own listeners.
        if (STEREOTYPES.equals(propertyName)) {
            if (stereotypesAccessor == null) {
                stereotypesAccessor = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAccessor;
        } else if (COMMENTS.equals(propertyName)) {
            if (commentsAccessor == null) {
                commentsAccessor = new CollectionListener(this, COMMENTS);
            }
            return commentsAccessor;
        } else if (VOICES.equals(propertyName)) {
            if (voicesAccessor == null) {
                voicesAccessor = new CollectionListener(this, VOICES);
            }
            return voicesAccessor;
        } else if (REFERENCES.equals(propertyName)) {
            if (referencesAccessor == null) {
                referencesAccessor = new CollectionListener(this, REFERENCES);
            }
            return referencesAccessor;
        } else {
            return super.getReferenceProperty(propertyName);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Superclass state is built first, and this class adds its attributes and children to the
        // same XmlElement.
        XmlElement state = super.buildSaveStateInner(context);
        if (mustIsolate) {
            writeBoolean(state, MUST_ISOLATE, mustIsolate);
        }
        if (leaf) {
            writeBoolean(state, LEAF, leaf);
        }
        // Visibility.UNSPECIFIED is not written. On load a missing attribute reads as -1, and
        // setVisibility turns that back into DEFAULT. The code char is stored as an int and read
        // back through a char cast.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(state, VISIBILITY, visibility == null ? -1 : (int) visibility.code);
        }
        if (stereotypes != null) {
            // Each child is written with a flag that loading repeats: false for stereotypes and
            // the project-management values, true for tagged values, comments, voices and
            // references.
            writeChild(state, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(state, context, TAGGED_VALUES, taggedValues, true);
        }
        // Written only when it differs from -1. loadChildren falls back to the current field, so a
        // missing attribute leaves a new element's -1 in place.
        if (qualityScore != -1) {
            writeInt(state, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(state, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(state, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(state, DOCUMENTATION, documentation);
        }
        // Skipped only for the empty string. For example, "" is omitted, while "x" or null is
        // written under documentation_plain.
        if (plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(state, "documentation_plain", plainDocumentation);
        }
        if (voices != null) {
            writeChild(state, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(state, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(state, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(state, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(state, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(state, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(state, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(state, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(state, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(state, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(state, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written with no condition, even when null, unlike every
        // other attribute this class writes.
        writeString(state, PM_AUTHOR, pmAuthor);
        writeString(state, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(state, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(state, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(state, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return state;
    }

    @Override
    protected void loadChildren(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Superclass children load first. The attributes are then applied through the public
        // setters, so each value that differs from the current one fires a change event, just as
        // an edit would.
        super.loadChildren(state, context, options);
        // The current value is passed as the fallback, so a missing attribute resolves to the
        // value already held. Most of the reads below follow this pattern.
        setMustIsolate(readBoolean(state, MUST_ISOLATE, mustIsolate));
        setLeaf(readBoolean(state, LEAF, leaf));
        // A tagged-value child replaces the list only when readChild yields one. A null result
        // keeps whatever list is already set.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(state, context, TAGGED_VALUES, taggedValues, true, options);
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(state, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(state, QUALITY_REASON, qualityReason));
        // Comments are rebuilt, not merged. A null result sets the list to null. Otherwise an
        // empty CommentList is installed through setComments and the loaded nodes are appended to
        // the field. Because the setter saw an empty list, its per-element back-reference and
        // change-tracker wiring runs for none of these nodes; each one enters through the list's
        // own add. Voices and references below load the same way.
        ModelNode2[] newComments = readChildren(state, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (newComments == null) {
            setComments((CommentList) null);
        } else {
            int commentCount = newComments.length;
            setComments(new CommentList());
            for (int commentIndex = 0; commentIndex < commentCount; commentIndex++) {
                comments.add(newComments[commentIndex]);
            }
        }
        // Both documentation forms are restored, and each setter fires the DOCUMENTATION and
        // htmlDocumentation events when its value changes.
        setDocumentation(readString(state, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(state, "documentation_plain", plainDocumentation));
        ModelNode2[] newVoices = readChildren(state, context, VOICES, (ModelNode2[]) null, true, options);
        if (newVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int voiceCount = newVoices.length;
            setVoices(new VoiceList());
            for (int voiceIndex = 0; voiceIndex < voiceCount; voiceIndex++) {
                voices.add(newVoices[voiceIndex]);
            }
        }
        ModelNode2[] newReferences = readChildren(state, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (newReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int referenceCount = newReferences.length;
            setReferences(new ReferenceList());
            for (int referenceIndex = 0; referenceIndex < referenceCount; referenceIndex++) {
                references.add(newReferences[referenceIndex]);
            }
        }
        setTransitFrom(readString(state, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(state, TRANSIT_TO, transitTo));
        // Here the fallback is null, not the current value, so an absent attribute replaces the
        // constructor default with null. The creation time on the next line is read the same way.
        // Since buildSaveStateInner always writes both, state saved by this class carries them.
        setPmAuthor(readString(state, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(state, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(state, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(state, USER_ID, userId));
        setUserIdLastNumericValue(readInt(state, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement state, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Visibility, stereotypes and the project-management values are loaded in this hook, not
        // in loadChildren. The superclass decides when each hook runs.
        super.loadExtras(state, context, options);
        // -1 marks an absent attribute, and setVisibility(null) then stores UNSPECIFIED. Any other
        // number is narrowed to a char and looked up with Visibility.fromCode.
        int visibilityInt = readInt(state, VISIBILITY, -1);
        if (visibilityInt == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) visibilityInt));
        }
        // A fresh StereotypeListImpl bound to this element is installed, and the loaded nodes are
        // added with addElement. As with comments, the setter sees the list while it is still
        // empty, so it registers no back-references for these nodes.
        ModelNode2[] newStereotypes = readChildren(state, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (newStereotypes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int stereotypeCount = newStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int stereotypeIndex = 0; stereotypeIndex < stereotypeCount; stereotypeIndex++) {
                stereotypes.addElement(newStereotypes[stereotypeIndex]);
            }
        }
        // Each project-management child replaces the current value only when present. An absent
        // child leaves the field unchanged rather than clearing it.
        PmStatus newPmStatus = (PmStatus) readChild(state, context, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(state, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(state, context, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(state, context, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(state, context, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(state, context, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(state, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean value) {
        // Returns true when the name belongs to this class and was handled; otherwise returns the
        // superclass's answer.
        if (MUST_ISOLATE.equals(propertyName)) {
            setMustIsolate(value);
            return true;
        } else if (LEAF.equals(propertyName)) {
            setLeaf(value);
            return true;
        } else {
            return super.setBooleanProperty(propertyName, value);
        }
    }

    @Override
    public boolean isBooleanFlag(String propertyName) {
        if (MUST_ISOLATE.equals(propertyName)) {
            return isMustIsolate();
        } else if (LEAF.equals(propertyName)) {
            return isLeaf();
        } else {
            return super.isBooleanFlag(propertyName);
        }
    }

    @Override
    public String getPropertyValue(String propertyName) {
        // Renders values as strings for generic display. Flags and numbers go through
        // String.valueOf, and DOCUMENTATION yields the plain text rather than the rich form.
        if (MUST_ISOLATE.equals(propertyName)) {
            return String.valueOf(isMustIsolate());
        } else if (LEAF.equals(propertyName)) {
            return String.valueOf(isLeaf());
        } else if (VISIBILITY.equals(propertyName)) {
            // Uses Visibility's toString, while getStringProperty returns getName(). The two paths
            // can therefore produce different text for the same value.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(propertyName)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(propertyName)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(propertyName)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(propertyName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return getPmLastModified();
        } else if (USER_ID.equals(propertyName)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(propertyName);
        }
    }

    @Override
    public boolean setEnumProperty(String propertyName, String propertyValue) {
        if (VISIBILITY.equals(propertyName)) {
            // Whatever fromName returns goes straight to setVisibility, so a null result is stored
            // as UNSPECIFIED.
            setVisibility(Visibility.fromName(propertyValue));
            return true;
        } else {
            return super.setEnumProperty(propertyName, propertyValue);
        }
    }

    @Override
    public String getStringProperty(String propertyName) {
        if (VISIBILITY.equals(propertyName)) {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        } else {
            return super.getStringProperty(propertyName);
        }
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newList) {
        if (STEREOTYPES.equals(propertyName)) {
            // The stereotype branch always wraps newList in a new StereotypeListImpl bound to this
            // element. The other three branches turn a null newList into a null list, and
            // otherwise pass the value cast to ElementList3 into the list constructor.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) newList));
            return true;
        } else if (COMMENTS.equals(propertyName)) {
            setComments(newList == null ? (CommentList) null : new CommentList((ElementList3) newList));
            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices(newList == null ? (VoiceList) null : new VoiceList((ElementList3) newList));
            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences(newList == null ? (ReferenceList) null : new ReferenceList((ElementList3) newList));
            return true;
        } else {
            return super.setCollectionProperty(propertyName, newList);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (STEREOTYPES.equals(propertyName)) {
            return getStereotypes();
        } else if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(propertyName);
        }
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propertyName)) {
            // Element-valued properties are replaced wholesale. The cast requires the caller to
            // pass the matching type, and any other type raises ClassCastException.
            setTaggedValues((TaggedValueList) value);
            return true;
        } else if (PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(propertyName, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName)) {
            // These getters return the fields as they are, so an unset value comes back null.
            // Unlike the list getters, nothing is created on demand.
            return getTaggedValues();
        } else if (PM_STATUS.equals(propertyName)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(propertyName)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(propertyName)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(propertyName)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(propertyName)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(propertyName);
        }
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (TAGGED_VALUES.equals(propertyName)) {
            // Adding tagged values replaces the held list, exactly as setElementProperty does.
            setTaggedValues((TaggedValueList) value);
            return true;
        } else {
            return super.addElementProperty(propertyName, value);
        }
    }

    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (TAGGED_VALUES.equals(propertyName)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(propertyName);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Reports local-only as soon as any reference, voice or comment element, or the
        // tagged-value list, is owned by a diagram. The fields are read directly, so no empty list
        // is created as a side effect. Only when none of them is diagram-owned does the superclass
        // decide.
        if (references != null) {
            Iterator referenceIter = references.iterator();
            while (referenceIter.hasNext()) {
                // Each entry is cast to ModelElement35 to reach isOwnedByDiagram. An entry of
                // another type would raise ClassCastException. The voice and comment loops below
                // do the same.
                ModelElement35 referenceElem = (ModelElement35) referenceIter.next();
                if (referenceElem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator voiceIter = voices.iterator();
            while (voiceIter.hasNext()) {
                ModelElement35 voiceElem = (ModelElement35) voiceIter.next();
                if (voiceElem.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator commentIter = comments.iterator();
            while (commentIter.hasNext()) {
                ModelElement35 commentElem = (ModelElement35) commentIter.next();
                if (commentElem.isOwnedByDiagram()) {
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

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        // Both int properties go through their change-detecting setters, so setting the value
        // already held fires nothing.
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(propertyName, value);
        }
    }

    @Override
    public int getIntProperty(String propertyName) {
        if (QUALITY_SCORE.equals(propertyName)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(propertyName);
        }
    }

    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(propertyName)) {
            // Pairs with getPropertyValue, which also reads the plain form. A round trip through
            // these two accessors therefore never touches the rich documentation field.
            setPlainDocumentation(value);
            return true;
        } else if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(propertyName)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(propertyName, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newList) {
        if (COMMENTS.equals(propertyName)) {
            // These branches replace the whole list, just as setCollectionProperty does.
            // Stereotypes are not handled here and go to the superclass.
            setComments(newList == null ? (CommentList) null : new CommentList((ElementList3) newList));
            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices(newList == null ? (VoiceList) null : new VoiceList((ElementList3) newList));
            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences(newList == null ? (ReferenceList) null : new ReferenceList((ElementList3) newList));
            return true;
        } else {
            return super.addCollectionProperty(propertyName, newList);
        }
    }

    @Override
    public ElementReference getListProperty(String propertyName) {
        if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        } else {
            return super.getListProperty(propertyName);
        }
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 value) {
        if (COMMENTS.equals(propertyName)) {
            // Only stores the binding. It takes effect the next time getProperty builds the
            // matching descriptor.
            commentsBinding = value;
        } else if (VOICES.equals(propertyName)) {
            voicesBinding = value;
        } else if (REFERENCES.equals(propertyName)) {
            referencesBinding = value;
        } else {
            super.onChange(propertyName, value);
        }
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if (DOCUMENTATION.equals(propertyName)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(propertyName, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean plain) {
        if (DOCUMENTATION.equals(propertyName)) {
            // Forwards the flag to getDocumentation. There, true yields HTML built from the plain
            // text whenever no rich documentation is set.
            return getDocumentation(plain);
        } else {
            return super.getStringPropertyFlag(propertyName, plain);
        }
    }

    public void setLeaf(boolean newLeaf) {
        if (leaf != newLeaf) {
            boolean oldLeaf = leaf;
            leaf = newLeaf;
            commitChange();
            fireBoolChange(LEAF, oldLeaf, newLeaf);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leaf;
    }

    /**
     * Null is replaced by Visibility.UNSPECIFIED, so the field never holds null and
     * oldVisibility.getName() below cannot fail. There is no equality check: every call fires and
     * records a change, even when the value does not change.
     */
    public void setVisibility(Visibility newVisibility) {
        if (newVisibility == null) {
            newVisibility = Visibility.UNSPECIFIED;
        }
        Visibility oldVisibility = visibility;
        visibility = newVisibility;
        commitChange();
        fireChange(VISIBILITY, oldVisibility.getName(), newVisibility.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setStereotypes(StereotypeList newStereotypes) {
        setStereotypes(newStereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Replaces the stereotype list in three steps. First the old list is unhooked: the listener is
     * removed from each element and the list is detached. Then the new list is hooked up: the
     * listener is registered on each element and the list is attached. Finally an event fires if
     * requested. There is no equality check, so passing the current list unhooks it and hooks it
     * up again.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean fire) {
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = newStereotypes;
        if (oldStereotypes != null) {
            // When no listener exists, no back-references were registered through it, so the
            // removal loop is skipped and only detach runs.
            if (stereotypesAccessor != null) {
                ModelNode2[] oldElements = oldStereotypes.getElements();
                // getElements may return null, and a null array counts as zero elements.
                int oldCount = oldElements == null ? 0 : oldElements.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldElements[oldIndex].removeReferencedBy(stereotypesAccessor);
                }
            }
            oldStereotypes.detach();
        }
        if (newStereotypes != null) {
            ModelNode2[] newElements = newStereotypes.getElements();
            int newCount = newElements == null ? 0 : newElements.length;
            // The listener is created only when at least one element needs it. A new empty list
            // leaves a null listener null.
            if (newCount > 0 && stereotypesAccessor == null) {
                stereotypesAccessor = getReferenceProperty(STEREOTYPES);
            }
            for (int newIndex = 0; newIndex < newCount; newIndex++) {
                newElements[newIndex].addReferencedBy(stereotypesAccessor);
            }
            newStereotypes.attach(this, STEREOTYPES, false);
        } else {
            // With no list, the listener is dropped, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesAccessor = null;
        }
        // fire is false when getOrCreateStereotypes installs an empty list on demand, which keeps
        // that creation silent.
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean fire) {
        // With false, this only returns the field, which may be null. With true it returns a
        // non-null list, creating and attaching an empty one without an event if needed.
        if (fire && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList newTaggedValues) {
        // Compared by identity, so an equal but distinct list counts as a change. Unlike the list
        // setters, the event fires before back-references move: listeners see the new field while
        // the old list still carries this element's listener.
        if (taggedValues != newTaggedValues) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAccessor);
            }
            if (newTaggedValues != null) {
                if (taggedValuesAccessor == null) {
                    taggedValuesAccessor = new TaggedValueListener(this, TAGGED_VALUES);
                }
                newTaggedValues.addReferencedBy(taggedValuesAccessor);
                // The tracker is taken from the new list itself. When the list has one, the list
                // is tracked with false and the same tracker is set back on it.
                ChangeTracker tracker = newTaggedValues.getChangeTracker();
                if (tracker != null) {
                    tracker.track(newTaggedValues, false);
                    newTaggedValues.setChangeTracker(tracker);
                }
            } else {
                taggedValuesAccessor = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int newQualityScore) {
        if (qualityScore != newQualityScore) {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, newQualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String newQualityReason) {
        // Null-safe string comparison. Identical references, including both null, skip the update;
        // a null old value always counts as a change; otherwise equals decides. For example, null
        // to "x" fires, "x" to a distinct "x" does not, and "x" to null fires. The other string
        // setters use the same test.
        if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange(QUALITY_REASON, oldQualityReason, newQualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same unhook, hook-up, fire sequence as setStereotypes. The differences are that
     * the old list is released instead of detached, the new list is attached with true, and each
     * new element may also be brought under its own change tracker.
     */
    public void setComments(CommentList newComments, boolean fire) {
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null) {
            if (commentsAccessor != null) {
                ModelNode2[] oldElements = oldComments.getElements();
                int oldCount = oldElements == null ? 0 : oldElements.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldElements[oldIndex].removeReferencedBy(commentsAccessor);
                }
            }
            oldComments.release();
        }
        if (newComments != null) {
            ModelNode2[] newElements = newComments.getElements();
            int newCount = newElements == null ? 0 : newElements.length;
            if (newCount > 0 && commentsAccessor == null) {
                commentsAccessor = getReferenceProperty(COMMENTS);
            }
            for (int newIndex = 0; newIndex < newCount; newIndex++) {
                newElements[newIndex].addReferencedBy(commentsAccessor);
                // Elements without a change tracker only receive the back-reference. For an
                // element that has one, its views are captured, it is tracked with false, and the
                // tracker is set back on it.
                ChangeTracker tracker = newElements[newIndex].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[newIndex].getModelViewArray();
                        tracker.track(newElements[newIndex], false);
                        newElements[newIndex].setChangeTracker(tracker);
                    } finally {
                        // The views captured before tracking are restored here whatever happened:
                        // the element's views are cleared and each saved subscription re-added,
                        // even if track or setChangeTracker threw. If no array was captured, the
                        // views are left as they are.
                        if (subscriptions != null) {
                            newElements[newIndex].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                newElements[newIndex].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            newComments.attach(this, COMMENTS, true);
        } else {
            commentsAccessor = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldComments, newComments);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean fire) {
        // Supports getComments by creating the list on demand. The empty list is installed without
        // an event, so reading comments never fires a change.
        if (fire && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String newDocumentation) {
        // Besides the DOCUMENTATION event, every effective change also fires htmlDocumentation
        // from false to true after registerChange.
        if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * A non-null documentation is returned as is, whatever the flag. Only when it is null does the
     * flag matter: true converts plainDocumentation with TextUtils.toHtml, and false returns it
     * raw. For example, with documentation null and plain text "Hi", getDocumentation() returns
     * toHtml("Hi") while getDocumentation(false) returns "Hi".
     */
    public String getDocumentation(boolean plain) {
        if (documentation != null) {
            return documentation;
        }
        if (plain) {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }

    public void setPlainDocumentation(String newPlainDocumentation) {
        if (plainDocumentation != newPlainDocumentation && (plainDocumentation == null || !plainDocumentation.equals(newPlainDocumentation))) {
            String oldPlainDocumentation = plainDocumentation;
            plainDocumentation = newPlainDocumentation;
            commitChange();
            // Fires under the same DOCUMENTATION name as setDocumentation, so a listener cannot
            // tell from the name alone which form changed. Both setters also emit
            // htmlDocumentation.
            fireChange(DOCUMENTATION, oldPlainDocumentation, newPlainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same structure as setComments, applied to voices with voicesAccessor and the VOICES name.
     */
    public void setVoices(VoiceList newVoices, boolean fire) {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null) {
            if (voicesAccessor != null) {
                ModelNode2[] oldElements = oldVoices.getElements();
                int oldCount = oldElements == null ? 0 : oldElements.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldElements[oldIndex].removeReferencedBy(voicesAccessor);
                }
            }
            oldVoices.release();
        }
        if (newVoices != null) {
            ModelNode2[] newElements = newVoices.getElements();
            int newCount = newElements == null ? 0 : newElements.length;
            if (newCount > 0 && voicesAccessor == null) {
                voicesAccessor = getReferenceProperty(VOICES);
            }
            for (int newIndex = 0; newIndex < newCount; newIndex++) {
                newElements[newIndex].addReferencedBy(voicesAccessor);
                ChangeTracker tracker = newElements[newIndex].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[newIndex].getModelViewArray();
                        tracker.track(newElements[newIndex], false);
                        newElements[newIndex].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newElements[newIndex].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                newElements[newIndex].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, VOICES, true);
        } else {
            voicesAccessor = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, oldVoices, newVoices);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean fire) {
        if (fire && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same structure as setComments, applied to references with referencesAccessor and the
     * REFERENCES name. isLocalOnly walks this list first.
     */
    public void setReferences(ReferenceList newReferences, boolean fire) {
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null) {
            if (referencesAccessor != null) {
                ModelNode2[] oldElements = oldReferences.getElements();
                int oldCount = oldElements == null ? 0 : oldElements.length;
                for (int oldIndex = 0; oldIndex < oldCount; oldIndex++) {
                    oldElements[oldIndex].removeReferencedBy(referencesAccessor);
                }
            }
            oldReferences.release();
        }
        if (newReferences != null) {
            ModelNode2[] newElements = newReferences.getElements();
            int newCount = newElements == null ? 0 : newElements.length;
            if (newCount > 0 && referencesAccessor == null) {
                referencesAccessor = getReferenceProperty(REFERENCES);
            }
            for (int newIndex = 0; newIndex < newCount; newIndex++) {
                newElements[newIndex].addReferencedBy(referencesAccessor);
                ChangeTracker tracker = newElements[newIndex].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = newElements[newIndex].getModelViewArray();
                        tracker.track(newElements[newIndex], false);
                        newElements[newIndex].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            newElements[newIndex].clearViewsNoCheck();
                            for (int subscriptionIndex = 0; subscriptionIndex < subscriptions.length; subscriptionIndex++) {
                                newElements[newIndex].addModelView(subscriptions[subscriptionIndex]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, REFERENCES, true);
        } else {
            referencesAccessor = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldReferences, newReferences);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean fire) {
        if (fire && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newTransitFrom) {
        if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, oldTransitFrom, newTransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newTransitTo) {
        if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO, oldTransitTo, newTransitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Each project-management setter compares by identity. On a change it fires first and then
     * moves the back-reference: the old value loses this element's PmListener and the new value
     * gains it. The listener is created on first use and dropped when the value becomes null. The
     * six setters that follow repeat this pattern under their own names.
     */
    public void setPmStatus(PmStatus newPmStatus) {
        if (pmStatus != newPmStatus) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, newPmStatus);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusAccessor);
            }
            if (newPmStatus != null) {
                if (pmStatusAccessor == null) {
                    pmStatusAccessor = new PmListener(this, PM_STATUS);
                }
                newPmStatus.addReferencedBy(pmStatusAccessor);
            } else {
                pmStatusAccessor = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        if (pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAccessor);
            }
            if (newPmDifficulty != null) {
                if (pmDifficultyAccessor == null) {
                    pmDifficultyAccessor = new PmListener(this, PM_DIFFICULTY);
                }
                newPmDifficulty.addReferencedBy(pmDifficultyAccessor);
            } else {
                pmDifficultyAccessor = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newPmPriority) {
        if (pmPriority != newPmPriority) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityAccessor);
            }
            if (newPmPriority != null) {
                if (pmPriorityAccessor == null) {
                    pmPriorityAccessor = new PmListener(this, PM_PRIORITY);
                }
                newPmPriority.addReferencedBy(pmPriorityAccessor);
            } else {
                pmPriorityAccessor = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newPmVersion) {
        if (pmVersion != newPmVersion) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(PM_VERSION, oldPmVersion, newPmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionAccessor);
            }
            if (newPmVersion != null) {
                if (pmVersionAccessor == null) {
                    pmVersionAccessor = new PmListener(this, PM_VERSION);
                }
                newPmVersion.addReferencedBy(pmVersionAccessor);
            } else {
                pmVersionAccessor = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newPmIteration) {
        if (pmIteration != newPmIteration) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationAccessor);
            }
            if (newPmIteration != null) {
                if (pmIterationAccessor == null) {
                    pmIterationAccessor = new PmListener(this, PM_ITERATION);
                }
                newPmIteration.addReferencedBy(pmIterationAccessor);
            } else {
                pmIterationAccessor = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newPmPhase) {
        if (pmPhase != newPmPhase) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, newPmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseAccessor);
            }
            if (newPmPhase != null) {
                if (pmPhaseAccessor == null) {
                    pmPhaseAccessor = new PmListener(this, PM_PHASE);
                }
                newPmPhase.addReferencedBy(pmPhaseAccessor);
            } else {
                pmPhaseAccessor = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        if (pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAccessor);
            }
            if (newPmDiscipline != null) {
                if (pmDisciplineAccessor == null) {
                    pmDisciplineAccessor = new PmListener(this, PM_DISCIPLINE);
                }
                newPmDiscipline.addReferencedBy(pmDisciplineAccessor);
            } else {
                pmDisciplineAccessor = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String newPmAuthor) {
        if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, oldPmAuthor, newPmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newPmCreateDateTime) {
        if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, newPmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newPmLastModified) {
        if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldPmLastModified, newPmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String newUserId) {
        // After the change bracket, ElementIdManager.refreshElement is called with this element.
        // The ID manager thus hears of every effective userId change, including those made by
        // loadChildren.
        if (userId != newUserId && (userId == null || !userId.equals(newUserId))) {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange(USER_ID, oldUserId, newUserId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        // Compared by value. A change fires as an int event under USER_ID_LAST_NUMERIC_VALUE, and
        // only a non-zero value is saved.
        if (userIdLastNumericValue != newUserIdLastNumericValue) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, newUserIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
