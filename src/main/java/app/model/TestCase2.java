/*
 * Abstract test-case model element that keeps its own property values and exposes them two ways:
 * typed getters and setters, and name-keyed dispatch methods such as getProperty, setIntProperty
 * and getElementProperty. The dispatch methods compare the name against literal keys and hand
 * unmatched names to ModelElement. Scalar setters store a value only when it differs, then call
 * commitChange, fireChange and, in most cases, registerChange. Reference setters also move a
 * listener from the old value to the new one, and the five list setters do the same for every
 * element of the old and new list. The list getters create an empty list silently, so callers of
 * getComments, getSteps and the like always get a list. Saving skips most values still at their
 * defaults; loading reads scalars, tagged values and the owned lists in loadChildren, and
 * stereotypes, pm references and model in loadExtras, all through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class TestCase2 extends ModelElement
{
    /**
     * Property names as written to the saved XML and matched by the name-keyed dispatch methods,
     * which spell the same text as literals; the two user id keys use the capitalised "userID"
     * spelling rather than the field names.
     */
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String modelKey = "model";
    public static final String stepsKey = "steps";
    public static final String fontSizeKey = "fontSize";
    /**
     * Null until a list is set or until getStereotypes creates an empty one; buildSaveStateInner
     * reads the field directly and skips it while null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener every stereotype element is registered with; obtained on demand through
     * getReferenceProperty and dropped whenever the list is set to null.
     */
    private ChangeListener2 stereotypesFeature;
    private TaggedValueList taggedValues = null;
    /**
     * TaggedValueListener created by setTaggedValues the first time a non-null list is set, and
     * cleared again when the list is set to null.
     */
    private ChangeListener2 taggedValuesFeature;
    /** -1 = empty */
    private int qualityScore = -1;
    /**
     * Null means no reason has been given; saving leaves the key out while it is null.
     */
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsFeature;
    /**
     * Factory handed to the Comments ElementCommand in getProperty; it stays null until onChange
     * supplies one for "comments". voicesFactory, referencesFactory and stepsFactory work the same
     * way for their lists.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Markup form of the documentation; while it is null, getDocumentationResolved falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text form of the documentation; the empty string is its default, and
     * buildSaveStateInner omits it only in that case.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesFeature;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesFeature;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusFeature;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyFeature;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityFeature;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionFeature;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationFeature;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseFeature;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineFeature;
    /**
     * Both strings take their defaults from DefaultsProvider when the element is constructed, and
     * buildSaveStateInner always writes them.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * Changing it through setUserId also asks ElementIdManager to refresh this element.
     */
    private String userId = null;
    /**
     * Zero is the default and is left out of the saved state.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Only null or an element whose model type is Activity, Interaction or StateMachine gets
     * through setModel.
     */
    private ModelNode2 model = null;
    private ChangeListener2 modelFeature;
    /**
     * Ordered step elements; null until set or until getSteps creates an empty list.
     */
    private TypedSubclassList steps = null;
    private ChangeListener2 stepsFeature;
    private ElementFactory5 stepsFactory;
    /**
     * Zero is the default and is left out of the saved state.
     */
    private int fontSize = 0;
    
    /**
     * Field initialisers, including the two DefaultsProvider calls, run after super(c) returns and
     * before setMetaValue. If the superclass constructor calls an overridden method, that method
     * sees these fields at Java defaults, for example qualityScore as 0 rather than -1.
     */
    public TestCase2(ElementType c)
    {
        super(c);
        setMetaValue("TestCase");
    }

    /**
     * Replaces the list and fires the change events; see the two-argument form for the listener
     * handling.
     */
    public void setStereotypes(StereotypeList v)
    {
        setStereotypes(v, true);
    }

    /**
     * Never returns null: a missing list is created empty through the silent path, without
     * commitChange, fireChange or registerChange, so reading does not record a change.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }

    /**
     * The old list's elements are unregistered from stereotypesFeature before old.release(), and
     * the new list's elements are registered before v.attach. Unlike the comments, voices,
     * references and steps setters, it does not rebind change trackers and passes false to attach.
     */
    public void setStereotypes(StereotypeList v, boolean fire)
    {
        StereotypeList old = stereotypes;
        stereotypes = v;
        // The assignment above has already run, so the field holds v while the old list is being
        // detached.
        if (old != null) {
            // Skipped when no listener exists, for example when every list set so far was empty,
            // since the listener is only fetched for a non-empty list.
            if (stereotypesFeature != null) {
                ModelNode2[] elements = old.getElements();
                // getElements may return null; that is treated as zero elements, so the loop does
                // nothing.
                int elementCount = elements == null ? 0 : elements.length;

                for (int i = 0; i < elementCount; i += 1) {
                    elements[i].removeReferencedBy(stereotypesFeature);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int elementCount = elements == null ? 0 : elements.length;

            // With elements present the listener comes from getReferenceProperty, which also
            // caches it in stereotypesFeature, so this assignment stores that same object. An
            // empty list leaves the field as it was.
            if (elementCount > 0 && stereotypesFeature == null) {
                stereotypesFeature = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < elementCount; i += 1) {
                elements[i].addReferencedBy(stereotypesFeature);
            }
            // The third argument is false here, whereas the other four list setters pass true.
            v.attach(this, "stereotypes", false);
        }
        else {
            // Dropping the listener means the next non-empty list is registered with a newly
            // created StereotypeListener.
            stereotypesFeature = null;
        }
        // With fire false, the lazy-creation path, no change is committed, fired or registered.
        // Otherwise the order is commitChange, then fireChange with the old and new list, then
        // registerChange.
        if (fire) {
            commitChange();
            fireChange("stereotypes", old, v);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true a missing list is created empty,
     * owned by this element, and installed without events.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call. Defaults handed to the descriptors match the field
     * initialisers: -1 for qualityScore, 0 for userIDLastNumericValue and fontSize, and
     * DefaultsProvider values for pmAuthor and pmCreateDateTime. Any other name goes to
     * ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if ("stereotypes".equals(name)) {
            // Asking for this descriptor creates the stereotype list if it is missing, silently,
            // just as getStereotypes does.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
        }
        else if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        else if ("qualityScore".equals(name)) {
            return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        else if ("comments".equals(name)) {
            // commentsFactory is whatever onChange last stored for "comments", or null before
            // that.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsFactory);
        }
        else if ("documentation".equals(name)) {
            // One descriptor covers both documentation forms; setStringProperty routes
            // "documentation" to the plain form and setStringPropertyB to the markup form.
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesFactory);
        }
        else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesFactory);
        }
        else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        else if ("pmStatus".equals(name)) {
            // Each pm property is an enumeration limited to its own element type name; model below
            // follows the same scheme with three names.
            return new EnumProperty(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        else if ("pmDifficulty".equals(name)) {
            return new EnumProperty(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        else if ("pmPriority".equals(name)) {
            return new EnumProperty(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        else if ("pmVersion".equals(name)) {
            return new EnumProperty(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        else if ("pmIteration".equals(name)) {
            return new EnumProperty(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        else if ("pmPhase".equals(name)) {
            return new EnumProperty(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        else if ("pmDiscipline".equals(name)) {
            return new EnumProperty(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        else if ("pmAuthor".equals(name)) {
            // The provider is queried again here, so this default comes from DefaultsProvider at
            // call time, not from the pmAuthor field.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(name)) {
            return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        else if ("model".equals(name)) {
            // These are the same three type names that setModel accepts.
            return new EnumProperty(this, "model", "Model", true, new String[] { "Activity", "Interaction", "StateMachine" });
        }
        else if ("steps".equals(name)) {
            // Steps are limited to TestCaseStep elements, and the command uses stepsFactory as
            // last stored by onChange.
            return new ElementCommand(this, "steps", "Steps", true, new String[] { "TestCaseStep" }, stepsFactory);
        }
        else if ("fontSize".equals(name)) {
            return new IntProperty(this, "fontSize", "Font Size", true, 0);
        }
        else {
            return super.getProperty(name);
        }
    }

    /**
     * Returns one listener per collection feature, created on first request and cached, so
     * repeated calls return the same object. Stereotypes get a StereotypeListener and the four
     * owned lists a CollectionListener. Tagged values, pm references and model are not handled
     * here; their setters make their own listeners, and those names reach the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String featureName)
    {
        if ("stereotypes".equals(featureName)) {
            if (stereotypesFeature == null) {
                stereotypesFeature = new StereotypeListener(this, featureName);
            }
            return stereotypesFeature;
        }
        else if ("comments".equals(featureName)) {
            if (commentsFeature == null) {
                commentsFeature = new CollectionListener(this, featureName);
            }
            return commentsFeature;
        }
        else if ("voices".equals(featureName)) {
            if (voicesFeature == null) {
                voicesFeature = new CollectionListener(this, featureName);
            }
            return voicesFeature;
        }
        else if ("references".equals(featureName)) {
            if (referencesFeature == null) {
                referencesFeature = new CollectionListener(this, featureName);
            }
            return referencesFeature;
        }
        else if ("steps".equals(featureName)) {
            if (stepsFeature == null) {
                stepsFeature = new CollectionListener(this, featureName);
            }
            return stepsFeature;
        }
        return super.getReferenceProperty(featureName);
    }

    /**
     * Adds this class's values to the element built by the superclass. Most values are written
     * only when they differ from their initial value, so an element fresh from the constructor
     * adds only pmAuthor and pmCreateDateTime. The writeChild flag is false for keys loadExtras
     * reads and true for those loadChildren reads, matching each reader's flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
    {

        XmlElement el = super.buildSaveStateInner(ctx);
        if (stereotypes != null) {
            writeChild(el, ctx, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(el, ctx, "taggedValues", taggedValues, true);
        }
        // -1 is the empty marker, so an empty score is left out of the saved state.
        if (qualityScore != -1) writeInt(el, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(el, "qualityReason", qualityReason);
        if (comments != null) {
            writeChild(el, ctx, "comments", comments, true);
        }
        if (documentation != null) writeString(el, "documentation", documentation);
        // Written when the plain text is null or non-empty, so only the default empty string is
        // left out; it is stored under documentation_plain, apart from the markup form above.
        if (documentationPlain == null || !documentationPlain.equals("")) writeString(el, "documentation_plain", documentationPlain);
        if (voices != null) {
            writeChild(el, ctx, "voices", voices, true);
        }
        if (references != null) {
            writeChild(el, ctx, "references", references, true);
        }
        if (transitFrom != null) writeString(el, "transitFrom", transitFrom);
        if (transitTo != null) writeString(el, "transitTo", transitTo);
        if (pmStatus != null) writeChild(el, ctx, "pmStatus", pmStatus, false);
        if (pmDifficulty != null) writeChild(el, ctx, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null) writeChild(el, ctx, "pmPriority", pmPriority, false);
        if (pmVersion != null) writeChild(el, ctx, "pmVersion", pmVersion, false);
        if (pmIteration != null) writeChild(el, ctx, "pmIteration", pmIteration, false);
        if (pmPhase != null) writeChild(el, ctx, "pmPhase", pmPhase, false);
        if (pmDiscipline != null) writeChild(el, ctx, "pmDiscipline", pmDiscipline, false);
        // Written unconditionally: loadChildren reads both keys with a null fallback, not the
        // current value, so leaving them out would let a reload set them to null.
        writeString(el, "pmAuthor", pmAuthor);
        writeString(el, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(el, "pmLastModified", pmLastModified);
        if (userId != null) writeString(el, "userID", userId);
        // Zero is the default for both ints below, so they are written only when set to something
        // else.
        if (userIdLastNumericValue != 0) writeInt(el, "userIDLastNumericValue", userIdLastNumericValue);
        if (model != null) {
            writeChild(el, ctx, "model", model, false);
        }
        if (steps != null) {
            writeChild(el, ctx, "steps", steps, true);
        }
        if (fontSize != 0) writeInt(el, "fontSize", fontSize);
        return el;
    }

    /**
     * Runs after the superclass and reads this class's scalars, tagged values and the four owned
     * lists. Each scalar is read with its current field value as the fallback and passed to its
     * setter, which fires only on an actual change. A list entry missing from the XML sets that
     * list to null.
     */
    @Override
    protected void loadChildren(XmlElement el, ReadContext rdr, ReadOptions op) throws IOException, ParseException
    {
        super.loadChildren(el, rdr, op);

        ModelNode2[] children;
        // Tagged values are replaced only when the XML holds them; otherwise the current list is
        // kept.
        TaggedValueList list = (TaggedValueList)readChild(el, rdr, "taggedValues", taggedValues, true, op);
        if (list != null) {
            setTaggedValues(list);
        }
        // Example: a saved qualityScore of 7 on an element at -1 calls setQualityScore(7) and
        // fires one change; a read that yields the current -1 makes the setter do nothing.
        setQualityScore(readInt(el, "qualityScore", qualityScore));
        setQualityReason(readString(el, "qualityReason", qualityReason));
        // A missing comments entry clears the list to null. Otherwise a fresh CommentList is
        // installed first and then filled, so the adds go to the list the field now holds.
        children = readChildren(el, rdr, "comments", (ModelNode2[]) null, true, op);
        if (children == null) {
            setComments((CommentList)null);
        }
        else {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i += 1) {
                comments.add(children[i]);
            }
        }
        // Both documentation forms are restored: markup from documentation, plain text from
        // documentation_plain, each through its own setter.
        setDocumentation(readString(el, "documentation", documentation));
        setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));
        children = readChildren(el, rdr, "voices", (ModelNode2[]) null, true, op);
        if (children == null) {
            setVoices((VoiceList)null);
        }
        else {
            int count = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i += 1) {
                voices.add(children[i]);
            }
        }
        children = readChildren(el, rdr, "references", (ModelNode2[]) null, true, op);
        if (children == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int count = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i += 1) {
                references.add(children[i]);
            }
        }
        setTransitFrom(readString(el, "transitFrom", transitFrom));
        setTransitTo(readString(el, "transitTo", transitTo));
        // Read with a null fallback rather than the current value, unlike the other strings in
        // this method.
        setPmAuthor(readString(el, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(el, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(el, "pmLastModified", pmLastModified));
        setUserId(readString(el, "userID", userId));
        setUserIdLastNumericValue(readInt(el, "userIDLastNumericValue", userIdLastNumericValue));
        // Steps are restored the same way as comments, voices and references: absent means null,
        // present means a new list filled child by child.
        children = readChildren(el, rdr, "steps", (ModelNode2[]) null, true, op);
        if (children == null) {
            setSteps((TypedSubclassList)null);
        }
        else {
            int count = children.length;
            setSteps(new TypedSubclassList());
            for (int i = 0; i < count; i += 1) {
                steps.add(children[i]);
            }
        }
        setFontSize(readInt(el, "fontSize", fontSize));
    }

    /**
     * Reads the keys written with a false flag: the stereotype list, the seven pm references and
     * model. An absent stereotypes entry clears the list to null, while absent pm or model entries
     * leave the current value in place.
     */
    @Override
    protected void loadExtras(XmlElement el, ReadContext rdr, ReadOptions op) throws IOException, ParseException
    {
        super.loadExtras(el, rdr, op);

        ModelNode2[] children;
        children = readChildren(el, rdr, "stereotypes", (ModelNode2[]) null, false, op);
        if (children == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int count = children.length;
            // The new list is owned by this element, as in getOrCreateStereotypes, and is filled
            // only after it has been installed.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i += 1) {
                stereotypes.add(children[i]);
            }
        }
        PmStatus status = (PmStatus)readChild(el, rdr, "pmStatus", pmStatus, false, op);
        if (status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty)readChild(el, rdr, "pmDifficulty", pmDifficulty, false, op);
        if (difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority)readChild(el, rdr, "pmPriority", pmPriority, false, op);
        if (priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion)readChild(el, rdr, "pmVersion", pmVersion, false, op);
        if (version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)readChild(el, rdr, "pmIteration", pmIteration, false, op);
        if (iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)readChild(el, rdr, "pmPhase", pmPhase, false, op);
        if (phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)readChild(el, rdr, "pmDiscipline", pmDiscipline, false, op);
        if (discipline != null) {
            setPmDiscipline(discipline);
        }
        // Goes through setModel, so a child whose model type is not Activity, Interaction or
        // StateMachine leaves model unchanged.
        ModelNode2 f = readChild(el, rdr, "model", model, false, op);
        if (f != null) {
            setModel(f);
        }
    }

    /**
     * Replaces a whole list from an ElementList3; any other type fails the cast with
     * ClassCastException. For comments, voices, references and steps a null v clears the list,
     * while stereotypes always get a new StereotypeListImpl wrapping v. Returns true once the name
     * matches.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference v)
    {
        if ("stereotypes".equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)v));
            return true;
        }
        if ("comments".equals(name)) {
            setComments(v == null ? null : new CommentList((ElementList3)v));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(v == null ? null : new VoiceList((ElementList3)v));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3)v));
            return true;
        }
        if ("steps".equals(name)) {
            setSteps(v == null ? null : new TypedSubclassList((ElementList3)v));
            return true;
        }
        return super.setCollectionProperty(name, v);
    }

    /**
     * Goes through the getters, so for any of these five names a missing list is created empty
     * rather than returned as null.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if ("stereotypes".equals(name)) {
            return getStereotypes();
        }
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        if ("steps".equals(name)) {
            return getSteps();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Each value is cast to the type of its property, so a mismatched value throws
     * ClassCastException. True is returned whenever the name matches, even for model when setModel
     * rejects the value.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 v)
    {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList)v);
            return true;
        }
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus)v);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty)v);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority)v);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion)v);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration)v);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase)v);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline)v);
            return true;
        }
        if ("model".equals(name)) {
            setModel(v);
            return true;
        }
        return super.setElementProperty(name, v);
    }

    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        if ("model".equals(name)) {
            return getModel();
        }
        return super.getElementProperty(name);
    }

    /**
     * Only taggedValues is handled, and it replaces the current list rather than adding to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 v)
    {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList)v);
            return true;
        }
        return super.addElementProperty(name, v);
    }

    /**
     * Returns the tagged value field as it is, possibly null; other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * True when any element of steps, references, voices or comments, or the tagged value list,
     * reports isOwnedByDiagram; otherwise the superclass decides. The fields are read directly, so
     * lists never created are skipped, not built. List elements are cast to ModelElement35, so any
     * other type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (steps != null) {
            // Stops at the first diagram-owned element; the order of the checks changes only how
            // much is scanned, not the result.
            Iterator it = steps.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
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
     * Routes the three int properties to their setters and returns true; other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String name, int v)
    {
        if ("qualityScore".equals(name)) {
            setQualityScore(v);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            setUserIdLastNumericValue(v);
            return true;
        }
        if ("fontSize".equals(name)) {
            setFontSize(v);
            return true;
        }
        return super.setIntProperty(name, v);
    }

    @Override
    public int getIntProperty(String name)
    {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return getUserIdLastNumericValue();
        }
        if ("fontSize".equals(name)) {
            return getFontSize();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns a text form of string and int properties. Ints go through String.valueOf, so an
     * empty quality score reads as "-1". For documentation this returns the plain form, not the
     * markup or the resolved text.
     */
    @Override
    public String getPropertyValue(String name)
    {
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("fontSize".equals(name)) {
            return String.valueOf(getFontSize());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Here "documentation" sets the plain form; setStringPropertyB sets the markup form. The
     * int-backed names are not accepted here and go to the superclass.
     */
    @Override
    public boolean setStringProperty(String name, String v)
    {
        if ("qualityReason".equals(name)) {
            setQualityReason(v);
            return true;
        }
        if ("documentation".equals(name)) {
            setDocumentationPlain(v);
            return true;
        }
        if ("transitFrom".equals(name)) {
            setTransitFrom(v);
            return true;
        }
        if ("transitTo".equals(name)) {
            setTransitTo(v);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            setPmAuthor(v);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(v);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            setPmLastModified(v);
            return true;
        }
        if ("userID".equals(name)) {
            setUserId(v);
            return true;
        }
        return super.setStringProperty(name, v);
    }

    /**
     * Same replacement as setCollectionProperty for the four owned lists, with null clearing the
     * list; stereotypes are not handled here.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference v)
    {
        if ("comments".equals(name)) {
            setComments(v == null ? null : new CommentList((ElementList3)v));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(v == null ? null : new VoiceList((ElementList3)v));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(v == null ? null : new ReferenceList((ElementList3)v));
            return true;
        }
        if ("steps".equals(name)) {
            setSteps(v == null ? null : new TypedSubclassList((ElementList3)v));
            return true;
        }
        return super.addCollectionProperty(name, v);
    }

    /**
     * The same four lists, created on demand by their getters; stereotypes fall through to the
     * superclass.
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        if ("steps".equals(name)) {
            return getSteps();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory for one of the four owned lists, replacing any earlier one. getProperty
     * reads these fields when it builds an ElementCommand, so a descriptor built before this call
     * carries a null factory.
     */
    @Override
    public void onChange(String featureName, ElementFactory5 holder)
    {
        if ("comments".equals(featureName)) {
            commentsFactory = holder;
            return;
        }
        if ("voices".equals(featureName)) {
            voicesFactory = holder;
            return;
        }
        if ("references".equals(featureName)) {
            referencesFactory = holder;
            return;
        }
        if ("steps".equals(featureName)) {
            stepsFactory = holder;
            return;
        }
        super.onChange(featureName, holder);
    }

    /**
     * Sets the markup form of the documentation, whereas setStringProperty sets the plain form
     * under the same name.
     */
    @Override
    public boolean setStringPropertyB(String name, String v)
    {
        if ("documentation".equals(name)) {
            setDocumentation(v);
            return true;
        }
        return super.setStringPropertyB(name, v);
    }

    /**
     * Passes ml on as markupLeft: with no markup stored, true yields the plain text converted by
     * TextUtils.toHtml and false yields it unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean ml)
    {
        if ("documentation".equals(name)) {
            return getDocumentationResolved(ml);
        }
        return super.getStringPropertyFlag(name, ml);
    }

    /**
     * Identity comparison, so a different list with equal contents still counts as a change.
     * Events fire before the TaggedValueListener is moved. After registration, a tracker already
     * held by the new list is tracked again and set back on it; a list without one gets no
     * tracking step.
     */
    public void setTaggedValues(TaggedValueList v)
    {
        if (taggedValues != v) {
            TaggedValueList old = taggedValues;
            taggedValues = v;
            commitChange();
            fireChange("taggedValues", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(taggedValuesFeature);
            }
            if (v != null) {
                if (taggedValuesFeature == null) {
                    taggedValuesFeature = new TaggedValueListener(this, "taggedValues");
                }
                v.addReferencedBy(taggedValuesFeature);
                ChangeTracker ct = v.getChangeTracker();
                if (ct != null) {
                    ct.track(v, false);
                    v.setChangeTracker(ct);
                }
            }
            else {
                taggedValuesFeature = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * No range check: any int is stored, and -1 is the value saving treats as empty.
     */
    public void setQualityScore(int v)
    {
        int i = v;
        if (qualityScore != i) {
            int old = qualityScore;
            qualityScore = i;
            commitChange();
            fireChange("qualityScore", old, i);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String v)
    {
        // Changes only when the text differs. Example: current "a" and a new "a" object pass the
        // identity test but fail equals, so nothing fires; current "a" and null change, since
        // "a".equals(null) is false; null and null are identical and skip.
        if (qualityReason != v && (qualityReason == null || !qualityReason.equals(v))) {
            String old = qualityReason;
            qualityReason = v;
            commitChange();
            fireChange("qualityReason", old, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList v)
    {
        setComments(v, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing any event.
     */
    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /**
     * Works like setStereotypes(v, fire), and also rebinds each new element's change tracker while
     * keeping the element's model views. The list is attached with true.
     */
    public void setComments(CommentList v, boolean fire)
    {
        CommentList old = comments;
        comments = v;
        if (old != null) {
            if (commentsFeature != null) {
                ModelNode2[] elements = old.getElements();
                int elementCount = elements == null ? 0 : elements.length;

                for (int i = 0; i < elementCount; i += 1) {
                    elements[i].removeReferencedBy(commentsFeature);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int elementCount = elements == null ? 0 : elements.length;

            if (elementCount > 0 && commentsFeature == null) {
                commentsFeature = getReferenceProperty("comments");
            }
            for (int i = 0; i < elementCount; i += 1) {
                elements[i].addReferencedBy(commentsFeature);
                // Elements without a tracker are only registered with the listener.
                ChangeTracker ct = elements[i].getChangeTracker();
                if (ct != null) {
                    // the element's pending change records survive re-registration
                    Subscription[] recs = null;
                    // Views are snapshotted before track and setChangeTracker run; the finally
                    // block restores them even if either call throws. If the snapshot itself
                    // fails, recs stays null and the views are left alone.
                    try {
                        recs = elements[i].getModelViewArray();
                        ct.track(elements[i], false);
                        elements[i].setChangeTracker(ct);
                    }
                    finally {
                        if (recs != null) {
                            // Clearing first means the views afterwards are the snapshot, re-added
                            // in its array order.
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j += 1) {
                                elements[i].addModelView(recs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "comments", true);
        }
        else {
            commentsFeature = null;
        }
        if (fire) {
            commitChange();
            fireChange("comments", old, v);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateStereotypes; the empty list is created without an owner
     * argument, and setComments binds it through attach.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * A change to the markup form fires under "documentation", then registerChange, then a
     * separate "htmlDocumentation" event with false and true as old and new. setDocumentationPlain
     * fires the same two names, so event names do not tell the two forms apart.
     */
    public void setDocumentation(String v)
    {
        if (documentation != v && (documentation == null || !documentation.equals(v))) {
            String old = documentation;
            documentation = v;
            commitChange();
            fireChange("documentation", old, documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Defaults to markup output: plain text is converted when no markup is stored.
     */
    public String getDocumentationResolved()
    {
        return getDocumentationResolved(true);
    }

    /**
     * The markup field wins whenever it is non-null, even if empty: with documentation "" and
     * plain text "x", the result is "". Only a null markup field makes the plain text count.
     */
    public String getDocumentationResolved(boolean markupLeft)
    {
        if (documentation != null) {
            return documentation;
        }
        return markupLeft ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Same change test and events as setDocumentation, applied to the plain form; null is
     * accepted, and saving writes it since only the empty string is omitted.
     */
    public void setDocumentationPlain(String v)
    {
        if (documentationPlain != v && (documentationPlain == null || !documentationPlain.equals(v))) {
            String old = documentationPlain;
            documentationPlain = v;
            commitChange();
            fireChange("documentation", old, documentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList v)
    {
        setVoices(v, true);
    }

    /**
     * Never returns null: a missing voice list is created empty without firing any event.
     */
    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments: detach from the old list's elements, release it, register the
     * new list's elements and rebind their trackers, attach with true, then fire if asked.
     */
    public void setVoices(VoiceList v, boolean fire)
    {
        VoiceList old = voices;
        voices = v;
        if (old != null) {
            if (voicesFeature != null) {
                ModelNode2[] elements = old.getElements();
                int elementCount = elements == null ? 0 : elements.length;

                for (int i = 0; i < elementCount; i += 1) {
                    elements[i].removeReferencedBy(voicesFeature);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int elementCount = elements == null ? 0 : elements.length;

            if (elementCount > 0 && voicesFeature == null) {
                voicesFeature = getReferenceProperty("voices");
            }
            for (int i = 0; i < elementCount; i += 1) {
                elements[i].addReferencedBy(voicesFeature);
                ChangeTracker ct = elements[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] recs = null;
                    try {
                        recs = elements[i].getModelViewArray();
                        ct.track(elements[i], false);
                        elements[i].setChangeTracker(ct);
                    }
                    finally {
                        if (recs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j += 1) {
                                elements[i].addModelView(recs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "voices", true);
        }
        else {
            voicesFeature = null;
        }
        if (fire) {
            commitChange();
            fireChange("voices", old, v);
            registerChange();
        }
    }

    /**
     * With create true a missing list is created empty and installed silently; with false the
     * result may be null.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList v)
    {
        setReferences(v, true);
    }

    /**
     * Never returns null: a missing reference list is created empty without firing any event.
     */
    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments, using referencesFeature and attaching the list under
     * "references".
     */
    public void setReferences(ReferenceList v, boolean fire)
    {
        ReferenceList old = references;
        references = v;
        if (old != null) {
            if (referencesFeature != null) {
                ModelNode2[] elements = old.getElements();
                int elementCount = elements == null ? 0 : elements.length;

                for (int i = 0; i < elementCount; i += 1) {
                    elements[i].removeReferencedBy(referencesFeature);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int elementCount = elements == null ? 0 : elements.length;

            if (elementCount > 0 && referencesFeature == null) {
                referencesFeature = getReferenceProperty("references");
            }
            for (int i = 0; i < elementCount; i += 1) {
                elements[i].addReferencedBy(referencesFeature);
                ChangeTracker ct = elements[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] recs = null;
                    try {
                        recs = elements[i].getModelViewArray();
                        ct.track(elements[i], false);
                        elements[i].setChangeTracker(ct);
                    }
                    finally {
                        if (recs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j += 1) {
                                elements[i].addModelView(recs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "references", true);
        }
        else {
            referencesFeature = null;
        }
        if (fire) {
            commitChange();
            fireChange("references", old, v);
            registerChange();
        }
    }

    /**
     * With create true a missing list is created empty and installed silently; with false the
     * result may be null.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same change test as setQualityReason; null clears the value and is then left out of the
     * saved state.
     */
    public void setTransitFrom(String v)
    {
        String s = v;
        if (transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
            String old = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange("transitFrom", old, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same change test as setTransitFrom, for the other end of the transit pair.
     */
    public void setTransitTo(String v)
    {
        String s = v;
        if (transitTo != s && (transitTo == null || !transitTo.equals(s))) {
            String old = transitTo;
            transitTo = s;
            commitChange();
            fireChange("transitTo", old, transitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Identity comparison, with the change fired before the PmListener moves to the new value. One
     * adapter is kept while a value is set. Setting null drops it, so the next value gets a new
     * adapter. The other pm setters follow the same pattern.
     */
    public void setPmStatus(PmStatus v)
    {
        if (pmStatus != v) {
            PmStatus old = pmStatus;
            pmStatus = v;
            commitChange();
            fireChange("pmStatus", old, v);
            registerChange();
            // The old value is detached after the events, so listeners notified by fireChange run
            // while it still holds the adapter.
            if (old != null) {
                old.removeReferencedBy(pmStatusFeature);
            }
            if (v != null) {
                if (pmStatusFeature == null) {
                    pmStatusFeature = new PmListener(this, "pmStatus");
                }
                // The adapter is reused for any later non-null value until the property is set to
                // null.
                v.addReferencedBy(pmStatusFeature);
            }
            else {
                pmStatusFeature = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmDifficulty".
     */
    public void setPmDifficulty(PmDifficulty v)
    {
        if (pmDifficulty != v) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = v;
            commitChange();
            fireChange("pmDifficulty", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyFeature);
            }
            if (v != null) {
                if (pmDifficultyFeature == null) {
                    pmDifficultyFeature = new PmListener(this, "pmDifficulty");
                }
                v.addReferencedBy(pmDifficultyFeature);
            }
            else {
                pmDifficultyFeature = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmPriority".
     */
    public void setPmPriority(PmPriority v)
    {
        if (pmPriority != v) {
            PmPriority old = pmPriority;
            pmPriority = v;
            commitChange();
            fireChange("pmPriority", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityFeature);
            }
            if (v != null) {
                if (pmPriorityFeature == null) {
                    pmPriorityFeature = new PmListener(this, "pmPriority");
                }
                v.addReferencedBy(pmPriorityFeature);
            }
            else {
                pmPriorityFeature = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmVersion".
     */
    public void setPmVersion(PmVersion v)
    {
        if (pmVersion != v) {
            PmVersion old = pmVersion;
            pmVersion = v;
            commitChange();
            fireChange("pmVersion", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionFeature);
            }
            if (v != null) {
                if (pmVersionFeature == null) {
                    pmVersionFeature = new PmListener(this, "pmVersion");
                }
                v.addReferencedBy(pmVersionFeature);
            }
            else {
                pmVersionFeature = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmIteration".
     */
    public void setPmIteration(PmIteration v)
    {
        if (pmIteration != v) {
            PmIteration old = pmIteration;
            pmIteration = v;
            commitChange();
            fireChange("pmIteration", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationFeature);
            }
            if (v != null) {
                if (pmIterationFeature == null) {
                    pmIterationFeature = new PmListener(this, "pmIteration");
                }
                v.addReferencedBy(pmIterationFeature);
            }
            else {
                pmIterationFeature = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmPhase".
     */
    public void setPmPhase(PmPhase v)
    {
        if (pmPhase != v) {
            PmPhase old = pmPhase;
            pmPhase = v;
            commitChange();
            fireChange("pmPhase", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseFeature);
            }
            if (v != null) {
                if (pmPhaseFeature == null) {
                    pmPhaseFeature = new PmListener(this, "pmPhase");
                }
                v.addReferencedBy(pmPhaseFeature);
            }
            else {
                pmPhaseFeature = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener registered under "pmDiscipline".
     */
    public void setPmDiscipline(PmDiscipline v)
    {
        if (pmDiscipline != v) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = v;
            commitChange();
            fireChange("pmDiscipline", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineFeature);
            }
            if (v != null) {
                if (pmDisciplineFeature == null) {
                    pmDisciplineFeature = new PmListener(this, "pmDiscipline");
                }
                v.addReferencedBy(pmDisciplineFeature);
            }
            else {
                pmDisciplineFeature = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Accepts null; loadChildren passes null when the saved element carries no pmAuthor.
     */
    public void setPmAuthor(String v)
    {
        if (pmAuthor != v && (pmAuthor == null || !pmAuthor.equals(v))) {
            String old = pmAuthor;
            pmAuthor = v;
            commitChange();
            fireChange("pmAuthor", old, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Stored as text with no format check; loadChildren passes null when the saved element carries
     * no pmCreateDateTime.
     */
    public void setPmCreateDateTime(String v)
    {
        if (pmCreateDateTime != v && (pmCreateDateTime == null || !pmCreateDateTime.equals(v))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = v;
            commitChange();
            fireChange("pmCreateDateTime", old, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * On a change only commitChange and fireChange run; unlike the other string setters,
     * registerChange is not called.
     */
    public void setPmLastModified(String v)
    {
        if (pmLastModified != v && (pmLastModified == null || !pmLastModified.equals(v))) {
            String old = pmLastModified;
            pmLastModified = v;
            commitChange();
            fireChange("pmLastModified", old, pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * ElementIdManager is asked to refresh this element only when the id actually changed, after
     * the field holds the new id and the events have fired.
     */
    public void setUserId(String v)
    {
        String s = v;
        if (userId != s && (userId == null || !userId.equals(s))) {
            String old = userId;
            userId = s;
            commitChange();
            fireChange("userID", old, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Stored as given, with no link to userId in this class; zero is the default and is not saved.
     */
    public void setUserIdLastNumericValue(int v)
    {
        int i = v;
        if (userIdLastNumericValue != i) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = i;
            commitChange();
            fireChange("userIDLastNumericValue", old, i);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * A value of another element type fails the check and is dropped with no event, leaving the
     * current model in place. Null always passes, so the model can be cleared. The listener on the
     * model is a PmListener, the same kind the pm references use.
     */
    public void setModel(ModelNode2 v)
    {
        // only null or an Activity, Interaction or StateMachine is accepted
        if (model != v && (v != null && !"Activity".equals(v.getModelType2()) && !"Interaction".equals(v.getModelType2()) && !"StateMachine".equals(v.getModelType2()) ? false : true)) {
            // Past the type check, the listener handling matches the pm setters, with a PmListener
            // registered under "model".
            ModelNode2 old = model;
            model = v;
            commitChange();
            fireChange("model", old, v);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(modelFeature);
            }
            if (v != null) {
                if (modelFeature == null) {
                    modelFeature = new PmListener(this, "model");
                }
                v.addReferencedBy(modelFeature);
            }
            else {
                modelFeature = null;
            }
        }
    }

    public ModelNode2 getModel()
    {
        return model;
    }

    /**
     * Replaces the step list and fires the change events.
     */
    public void setSteps(TypedSubclassList v)
    {
        setSteps(v, true);
    }

    /**
     * Never returns null: a missing step list is created empty without firing any event.
     */
    public TypedSubclassList getSteps()
    {
        return getOrCreateSteps(true);
    }

    /**
     * Same sequence as setComments for the step list, using stepsFactory's sibling stepsFeature
     * and attaching under "steps".
     */
    public void setSteps(TypedSubclassList v, boolean fire)
    {
        TypedSubclassList old = steps;
        steps = v;
        if (old != null) {
            if (stepsFeature != null) {
                ModelNode2[] elements = old.getElements();
                int elementCount = elements == null ? 0 : elements.length;

                for (int i = 0; i < elementCount; i += 1) {
                    elements[i].removeReferencedBy(stepsFeature);
                }
            }
            old.release();
        }
        if (v != null) {
            ModelNode2[] elements = v.getElements();
            int elementCount = elements == null ? 0 : elements.length;

            if (elementCount > 0 && stepsFeature == null) {
                stepsFeature = getReferenceProperty("steps");
            }
            for (int i = 0; i < elementCount; i += 1) {
                elements[i].addReferencedBy(stepsFeature);
                ChangeTracker ct = elements[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] recs = null;
                    try {
                        recs = elements[i].getModelViewArray();
                        ct.track(elements[i], false);
                        elements[i].setChangeTracker(ct);
                    }
                    finally {
                        if (recs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < recs.length; j += 1) {
                                elements[i].addModelView(recs[j]);
                            }
                        }
                    }
                }
            }
            v.attach(this, "steps", true);
        }
        else {
            stepsFeature = null;
        }
        if (fire) {
            commitChange();
            fireChange("steps", old, v);
            registerChange();
        }
    }

    /**
     * With create true a missing list is created as an empty TypedSubclassList and installed
     * silently; with false the result may be null.
     */
    protected TypedSubclassList getOrCreateSteps(boolean create)
    {
        if (create && steps == null) {
            setSteps(new TypedSubclassList(), false);
        }
        return steps;
    }

    /**
     * No range check; zero is the default and is left out of the saved state.
     */
    public void setFontSize(int v)
    {
        int i = v;
        if (fontSize != i) {
            int old = fontSize;
            fontSize = i;
            commitChange();
            fireChange("fontSize", old, i);
            registerChange();
        }
    }

    public int getFontSize()
    {
        return fontSize;
    }

}
