/*
 * Models a transition element whose properties are read and written either through typed getters
 * and setters or through string-keyed generic accessors. The generic accessors dispatch on the
 * property name and hand any key they do not handle to ModelElement35. A setter stores the new
 * value and then usually calls commitChange, fires a change event and calls registerChange.
 * Reference-valued setters also move a ChangeListener2 for that property from the old target to
 * the new one. The stereotypes, comments, voices, references and triggers lists are created lazily
 * on first read. buildSaveStateInner writes values that differ from their defaults to an
 * XmlElement, and loadChildren and loadExtras read them back through the same public setters, so
 * loaded values get the same change notification as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Per-instance state lives in the private fields at the end of the class. The public string
 * constants spell the property keys, but the methods below compare against string literals, so
 * changing a constant alone does not change any key the class accepts.
 */
public class Transition2 extends ModelElement35 {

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

    public static final String KIND = "kind";

    /**
     * kind is a plain int. These constants give the values 0, 1 and 2, and 0 matches the field's
     * initial value, which buildSaveStateInner leaves out.
     */
    public static final int KIND_NONE = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final String GUARD = "guard";

    public static final String REPLACED_TRANSITION = "replacedTransition";

    public static final String TRIGGERS = "triggers";

    public static final String EFFECT = "effect";

    /**
     * Java runs the field initializers after this super call, so pmAuthor and pmCreateDateTime are
     * fetched from DefaultsProvider once for each new instance.
     */
    public Transition2(ElementType elementType) {
        super(elementType);
    }

    /**
     * The public form always notifies. getOrCreateStereotypes uses the two-argument form with
     * notify false, so lazy creation fires no event.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: the first call installs an empty StereotypeListImpl without an event.
     * From then on the field is non-null, so a later save writes a stereotypes child even if
     * nothing was added.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Keeps back-references in step with the list. Each element of the old list drops
     * stereotypesListener, the old list is detached, each element of the new list gets the
     * listener, and the new list is attached to this element under the stereotypes key. The field
     * is assigned first, so it already holds the new list while the old one is detached.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                // getElements may return null, and treating that as a count of zero lets null and
                // empty element arrays share this loop.
                int k = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < k; i++) {
                    oldNodes[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.detach();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int k = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when at least one element needs it. For an empty list
            // it stays null, the loop runs zero times, and the removal step on the next
            // replacement is skipped because nothing was registered.
            if ((k > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < k; j++) {
                nodes[j].addReferencedBy(stereotypesListener);
            }
            value.attach(this, "stereotypes", false);
        } else {
            // Dropping the listener means the next non-empty list gets one from
            // getReferenceProperty, which creates a fresh instance because the field is null.
            stereotypesListener = null;
        }
        // With notify true the sequence is commitChange, fireChange with the old and new list,
        // then registerChange. Lazy creation passes false, so none of the three runs.
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }

    /**
     * With create true and no list yet, installs an empty StereotypeListImpl owned by this
     * element, with notify false. With create false it returns the field as is, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if ((create) && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("stereotypes".equals(name)) {
            // Asking for the stereotypes descriptor has a side effect: it creates the stereotype
            // list if it was still null.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(name)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        }
        if ("comments".equals(name)) {
            // The comments, voices and references descriptors capture the factory that onChange
            // stored at the time of this call. A descriptor built before onChange keeps the
            // earlier value, which may be null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsFeed);
        }
        if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesFeed);
        }
        if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesFeed);
        }
        if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        }
        if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        }
        if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(name)) {
            // The author and creation-time defaults are fetched from DefaultsProvider on each call
            // rather than read from the pmAuthor and pmCreateDateTime fields.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        }
        if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, (String) null);
        }
        if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("kind".equals(name)) {
            return new IntPropertyDescriptor(this, "kind", "Kind", true, 0);
        }
        if ("guard".equals(name)) {
            return new StringProperty(this, "guard", "Guard", true, "");
        }
        if ("replacedTransition".equals(name)) {
            return new EnumPropertyDescriptor(this, "replacedTransition", "Replaced Transition", true, new String[]{"Transition2"});
        }
        if ("triggers".equals(name)) {
            return new ClassifierFeature(this, "triggers", "Triggers", true, new String[]{"AnyTrigger", "CallTrigger", "ChangeTrigger", "MessageTrigger", "SignalTrigger", "TimeTrigger"});
        }
        if ("effect".equals(name)) {
            return new TaggedValuesDescriptor(this, "effect", "Effect", true, new String[]{"Activity"}, false);
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if ("stereotypes".equals(key)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        }
        if ("comments".equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        if ("triggers".equals(key)) {
            if (triggersListener == null) {
                triggersListener = new StereotypeListener(this, "triggers");
            }
            return triggersListener;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        // The last writeChild argument is false for stereotypes, the pm values, replacedTransition
        // and triggers, and true for tagged values, comments, voices, references and effect. The
        // same grouping decides which of loadExtras and loadChildren reads each value back.
        if (stereotypes != null) {
            writeChild(element, context, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        // -1 is the unset value from the field initializer. Any other score, including 0, is
        // written.
        if (qualityScore != -1) {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(element, "documentation", documentation);
        }
        // Skipped only when the plain text equals the empty string it starts as. A null value
        // still reaches writeString.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null) {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time have no default check and are written whatever they hold, null
        // included.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userIdValue != null) {
            writeString(element, "userID", userIdValue);
        }
        // Zero counts as unset for this int and for kind below, matching both initializers.
        if (userIdLastNumericValue != 0) {
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (kind != 0) {
            writeInt(element, "kind", kind);
        }
        // As with documentation_plain, only the empty string is omitted. A null guard is passed on
        // to writeString.
        if ((guard == null) || (!guard.equals(""))) {
            writeString(element, "guard", guard);
        }
        if (replacedTransition != null) {
            writeChild(element, context, "replacedTransition", replacedTransition, false);
        }
        if (triggers != null) {
            writeChild(element, context, "triggers", triggers, false);
        }
        if (effect != null) {
            writeChild(element, context, "effect", effect, true);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(element, context, "taggedValues", 
                taggedValues, true, options);
        // Only a non-null result replaces the tagged values. If readChild hands back the current
        // list, setTaggedValues ignores it because its identity check sees no change.
        if (newTaggedValues != null) {
            setTaggedValues(newTaggedValues);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));

        // The default passed here is null rather than the current list, and a null result clears
        // comments instead of keeping them.
        ModelNode2[] nodes = readChildren(element, context, "comments", 
                (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments(null);
        } else {
            int i = nodes.length;
            // The new list is installed empty and then filled through add, one node at a time in
            // the order readChildren returned them.
            setComments(new CommentList());
            for (int j = 0; j < i; j++) {
                comments.add(nodes[j]);
            }
        }
        // documentation and documentation_plain are separate attributes loaded into their own
        // fields. Both setters fire under the documentation key.
        setDocumentation(readString(element, "documentation", documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        nodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int i = nodes.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++) {
                voices.add(nodes[j]);
            }
        }
        nodes = readChildren(element, context, "references", 
                (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = nodes.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++) {
                references.add(nodes[j]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Author and creation time default to null, not to the current field. An element saved
        // without these attributes therefore loads with both cleared instead of keeping the
        // DefaultsProvider values it got at construction.
        setPmAuthor(readString(element, "pmAuthor", null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        // If the loaded ID differs from the current one, setUserId also asks ElementIdManager to
        // refresh this element.
        setUserId(readString(element, "userID", userIdValue));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        setKind(readInt(element, "kind", kind));
        setGuard(readString(element, "guard", guard));
        // effect follows the tagged-values rule: only a non-null result is applied.
        ActivityNode newEffect = (ActivityNode) readChild(element, context, "effect", 
                effect, true, options);
        if (newEffect != null) {
            setEffect(newEffect);
        }
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);

        ModelNode2[] nodes = readChildren(element, context, "stereotypes", 
                (ModelNode2[]) null, false, options);
        // A missing stereotypes result sets the list to null. The next getStereotypes call then
        // recreates an empty one.
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int i = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < i; j++) {
                stereotypes.addElement(nodes[j]);
            }
        }
        PmStatus newPmStatus = (PmStatus) readChild(element, context, "pmStatus", 
                pmStatus, false, options);
        // Each pm value is applied only when non-null, so an absent child keeps whatever the
        // element already held. The same holds for replacedTransition below.
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", 
                pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(element, context, "pmPriority", 
                pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(element, context, "pmVersion", 
                pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(element, context, "pmIteration", 
                pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(element, context, "pmPhase", 
                pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(element, context, "pmDiscipline", 
                pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
        Transition2 newReplacedTransition = (Transition2) readChild(element, context, "replacedTransition", 
                replacedTransition, false, options);
        if (newReplacedTransition != null) {
            setReplacedTransition(newReplacedTransition);
        }
        nodes = readChildren(element, context, "triggers", 
                (ModelNode2[]) null, false, options);
        // Triggers are rebuilt into a plain ElementList3 filled with add, and a null result clears
        // them.
        if (nodes == null) {
            setTriggers((ElementReference) null);
        } else {
            int i = nodes.length;
            setTriggers(new ElementList3());
            for (int j = 0; j < i; j++) {
                triggers.add(nodes[j]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if ("stereotypes".equals(key)) {
            // Unlike the three keys below, stereotypes has no null check: a null value is cast and
            // passed straight to the StereotypeListImpl constructor.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("triggers".equals(key)) {
            setTriggers(value);
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("stereotypes".equals(key)) {
            return getStereotypes();
        }
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        if ("triggers".equals(key)) {
            return getTriggers();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("taggedValues".equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if ("replacedTransition".equals(key)) {
            setReplacedTransition((Transition2) value);
            return true;
        }
        if ("effect".equals(key)) {
            setEffect((ActivityNode) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("taggedValues".equals(key)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(key)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return getPmDiscipline();
        }
        if ("replacedTransition".equals(key)) {
            return getReplacedTransition();
        }
        if ("effect".equals(key)) {
            return getEffect();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("effect".equals(name)) {
            setEffect((ActivityNode) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        }
        if ("effect".equals(name)) {
            return getEffect();
        }
        return super.getElementRef(name);
    }

    @Override
    protected boolean isLocalOnly() {
        if ((effect != null) && (effect.isOwnedByDiagram())) {
            return true;
        }
        Object iterator;
        if (references != null) {
            iterator = references.iterator();
            while (((Iterator) iterator).hasNext()) {
                // Each list element is cast to ModelElement35, so all three lists must hold only
                // such elements or the cast throws.
                if (((ModelElement35) ((Iterator) iterator).next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            iterator = voices.iterator();
            while (((Iterator) iterator).hasNext()) {
                if (((ModelElement35) ((Iterator) iterator).next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            iterator = comments.iterator();
            while (((Iterator) iterator).hasNext()) {
                if (((ModelElement35) ((Iterator) iterator).next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if ("kind".equals(key)) {
            setKind(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("qualityScore".equals(key)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return getUserIdLastNumericValue();
        }
        if ("kind".equals(key)) {
            return getKind();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if ("qualityScore".equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key)) {
            return getQualityReason();
        }
        if ("documentation".equals(key)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(key)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return getPmLastModified();
        }
        if ("userID".equals(key)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("kind".equals(key)) {
            return String.valueOf(getKind());
        }
        if ("guard".equals(key)) {
            return getGuard();
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            setUserId(value);
            return true;
        }
        if ("guard".equals(name)) {
            setGuard(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return getComments();
        }
        if ("voices".equals(key)) {
            return getVoices();
        }
        if ("references".equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            commentsFeed = factory;
        } else if ("voices".equals(key)) {
            voicesFeed = factory;
        } else if ("references".equals(key)) {
            referencesFeed = factory;
        } else {
            super.onChange(key, factory);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean flag) {
        if ("documentation".equals(key)) {
            return renderDocumentation(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }

    public void setTaggedValues(TaggedValueList value) {
        // Unlike the list setters, this returns early when given the same instance. The event
        // fires before the listener moves from the old tagged values to the new ones.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }
            if (value != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesListener);
                // A value that already carries a ChangeTracker is tracked again and the tracker
                // set back on it, the same step the comment, voice and reference setters take for
                // each element.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                // With the listener dropped, the next non-null value gets a new
                // TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // Fires an int change carrying the old and new score. Setting the current score does
        // nothing.
        if (qualityScore != value) {
            int i = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", i, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // The test skips identical references and equal strings alike. "a" to "a" fires nothing,
        // while null to "a" and "a" to null both fire. Every string setter in this class uses the
        // same test.
        if ((qualityReason != value) && ((qualityReason == null) || (!qualityReason.equals(value)))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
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
     * Never returns null. If no list is set, an empty CommentList is installed without firing an
     * event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the setStereotypes steps with three differences: the old list is released rather
     * than detached, the new list is attached with a true flag, and each new element that already
     * has a ChangeTracker is tracked again.
     */
    public void setComments(CommentList value, boolean notify) {
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                int k = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < k; i++) {
                    oldNodes[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int k = nodes == null ? 0 : nodes.length;
            if ((k > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int j = 0; j < k; j++) {
                nodes[j].addReferencedBy(commentsListener);
                // Elements without a tracker only get the back-reference.
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    // Because of the finally block, the captured subscriptions are restored even
                    // if track or setChangeTracker throws. If getModelViewArray itself throws,
                    // subscriptions is still null and nothing is restored.
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int m = 0; m < subscriptions.length; m++) {
                                nodes[j].addModelView(subscriptions[m]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean create) {
        // Lazy creation passes notify false, so the first getComments call changes state without
        // firing an event.
        if ((create) && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Fires under the documentation key, then always signals htmlDocumentation as going from
        // false to true, whatever the previous text was.
        if ((documentation != value) && ((documentation == null) || (!documentation.equals(value)))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    public String renderDocumentation(boolean html) {
        // A non-null documentation field wins and is returned unchanged whatever html says.
        // Otherwise documentationPlain is returned, converted by TextUtils.toHtml when html is
        // true. Example: with documentation null and documentationPlain at its initial "", false
        // returns "" and true returns TextUtils.toHtml("").
        if (documentation != null) {
            return documentation;
        }
        return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires the same documentation key as setDocumentation, so listeners cannot tell from the
        // key which of the two fields changed.
        if ((documentationPlain != value) && ((documentationPlain == null) || (!documentationPlain.equals(value)))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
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

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setComments, applied to the voices list with voicesListener shared by every
     * voice.
     */
    public void setVoices(VoiceList value, boolean notify) {
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                int k = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < k; i++) {
                    oldNodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int k = nodes == null ? 0 : nodes.length;
            if ((k > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int j = 0; j < k; j++) {
                nodes[j].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int m = 0; m < subscriptions.length; m++) {
                                nodes[j].addModelView(subscriptions[m]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean create) {
        // Installs an empty VoiceList with notify false when create is true and none is set.
        if ((create) && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setComments, applied to the references list. The listener comes from
     * getReferenceProperty under the references key.
     */
    public void setReferences(ReferenceList value, boolean notify) {
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                int k = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < k; i++) {
                    oldNodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int k = nodes == null ? 0 : nodes.length;
            if ((k > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty("references");
            }
            for (int j = 0; j < k; j++) {
                nodes[j].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[j].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setChangeTracker(tracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (subscriptions != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int m = 0; m < subscriptions.length; m++) {
                                nodes[j].addModelView(subscriptions[m]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        // Installs an empty ReferenceList with notify false when create is true and none is set.
        if ((create) && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Stores a plain string and fires the change. Nothing here resolves it to another element.
        if ((transitFrom != value) && ((transitFrom == null) || (!transitFrom.equals(value)))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || (!transitTo.equals(value)))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Identity check, then the event, then the PmListener moves from the old status object to
        // the new one. The other six pm setters follow the same steps, each with its own listener
        // field.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (value != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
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
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (value != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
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
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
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
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (value != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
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
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (value != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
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
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (value != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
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
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (value != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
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

    public void setPmAuthor(String value) {
        // Uses the shared string change test. The field starts with the DefaultsProvider author,
        // and loading can set it to null.
        if ((pmAuthor != value) && ((pmAuthor == null) || (!pmAuthor.equals(value)))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(value)))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || (!pmLastModified.equals(value)))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // After the change is registered, asks ElementIdManager to refresh this element. This runs
        // only when the ID actually changed.
        if ((userIdValue != value) && ((userIdValue == null) || (!userIdValue.equals(value)))) {
            String oldValue = userIdValue;
            userIdValue = value;
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userIdValue;
    }

    public void setUserIdLastNumericValue(int value) {
        // 0 is the unset value and buildSaveStateInner leaves it out, while any other value,
        // negatives included, is written.
        if (userIdLastNumericValue != value) {
            int i = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", i, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setKind(int value) {
        // Accepts any int. Only 0 to 2 have named constants, and 0 is not saved.
        if (kind != value) {
            int i = kind;
            kind = value;
            commitChange();
            fireIntChange("kind", i, value);
            registerChange();
        }
    }

    public int getKind() {
        return kind;
    }

    public void setGuard(String value) {
        // An empty guard is the default and is omitted on save, but a null guard is written, so ""
        // and null are not interchangeable here.
        if ((guard != value) && ((guard == null) || (!guard.equals(value)))) {
            String oldValue = guard;
            guard = value;
            commitChange();
            fireChange("guard", (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getGuard() {
        return guard;
    }

    public void setReplacedTransition(Transition2 value) {
        // Follows the pm setter steps, registering a PmListener under the replacedTransition key
        // on the other Transition2.
        if (replacedTransition != value) {
            Transition2 oldValue = replacedTransition;
            replacedTransition = value;
            commitChange();
            fireChange("replacedTransition", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(replacedTransitionListener);
            }
            if (value != null) {
                if (replacedTransitionListener == null) {
                    replacedTransitionListener = new PmListener(this, "replacedTransition");
                }
                value.addReferencedBy(replacedTransitionListener);
            } else {
                replacedTransitionListener = null;
            }
        }
    }

    public Transition2 getReplacedTransition() {
        return replacedTransition;
    }

    public void setTriggers(ElementReference value) {
        setTriggers(value, true);
    }

    public ElementReference getTriggers() {
        return getOrCreateTriggers(true);
    }

    /**
     * Follows the setStereotypes steps, except that the old value is released rather than
     * detached. No trackers are touched, and the new value is attached under the triggers key with
     * a false flag.
     */
    public void setTriggers(ElementReference value, boolean notify) {
        ElementReference oldValue = triggers;
        triggers = value;
        if (oldValue != null) {
            if (triggersListener != null) {
                ModelNode2[] oldNodes = oldValue.getElements();
                int k = oldNodes == null ? 0 : oldNodes.length;
                for (int i = 0; i < k; i++) {
                    oldNodes[i].removeReferencedBy(triggersListener);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] nodes = value.getElements();
            int k = nodes == null ? 0 : nodes.length;
            if ((k > 0) && (triggersListener == null)) {
                triggersListener = getReferenceProperty("triggers");
            }
            for (int j = 0; j < k; j++) {
                nodes[j].addReferencedBy(triggersListener);
            }
            value.attach(this, "triggers", false);
        } else {
            triggersListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("triggers", oldValue, value);
            registerChange();
        }
    }

    protected ElementReference getOrCreateTriggers(boolean create) {
        // Installs an empty ElementList3 with notify false when create is true and none is set.
        if ((create) && (triggers == null)) {
            setTriggers(new ElementList3(), false);
        }
        return triggers;
    }

    public void setEffect(ActivityNode value) {
        // Same steps as setTaggedValues, including re-tracking a value that already has a
        // ChangeTracker, with its own TaggedValueListener under the effect key.
        if (effect != value) {
            ActivityNode oldValue = effect;
            effect = value;
            commitChange();
            fireChange("effect", oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(effectListener);
            }
            if (value != null) {
                if (effectListener == null) {
                    effectListener = new TaggedValueListener(this, "effect");
                }
                value.addReferencedBy(effectListener);
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                effectListener = null;
            }
        }
    }

    public ActivityNode getEffect() {
        return effect;
    }

    private StereotypeList stereotypes = null;

    /**
     * Shared by all current stereotype elements. It is null until a non-empty list needs it, and
     * again after the list is set to null.
     */
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 means no score. buildSaveStateInner omits it and getProperty reports it as the default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    /**
     * Set through onChange and handed to the comments descriptor built by getProperty.
     */
    private ElementFactory5 commentsFeed;

    /**
     * null means nothing is stored, and renderDocumentation then falls back to documentationPlain.
     */
    private String documentation = null;

    /**
     * Starts as an empty string, which buildSaveStateInner treats as nothing to write.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesListener;

    private ElementFactory5 voicesFeed;

    private ReferenceList references = null;

    private ChangeListener2 referencesListener;

    private ElementFactory5 referencesFeed;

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
     * Evaluated once per instance at construction. Loading an element without a pmAuthor attribute
     * replaces it with null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userIdValue = null;

    private int userIdLastNumericValue = 0;

    private int kind = 0;

    /**
     * Empty-string default. See setGuard for how null differs.
     */
    private String guard = "";

    private Transition2 replacedTransition = null;

    private ChangeListener2 replacedTransitionListener;

    /**
     * Holds any ElementReference. The lazy getter and loadExtras fill it with an ElementList3,
     * while setCollectionProperty stores whatever it is given.
     */
    private ElementReference triggers = null;

    private ChangeListener2 triggersListener;

    private ActivityNode effect = null;

    private ChangeListener2 effectListener;
}
