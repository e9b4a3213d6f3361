/*
 * Adds to ModelElement35 a set of properties addressed by key: five lists (stereotypes, comments,
 * voices, references, effects), single nodes (tagged values, trigger, guard and seven
 * project-management values), free-text strings and two ints. The accessors that take a key match
 * it against the constants below and pass any other key to the superclass, so callers can read and
 * write each property by name. Setters usually run commitChange, fire the change, then
 * registerChange, and move a per-key listener from the old value to the new one.
 * buildSaveStateInner writes the non-default values to XML, and loadChildren and loadExtras read
 * them back through the same setters, so loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element that owns stereotypes, tagged values, quality data, comments, documentation,
 * voices, references, transit ends, the project-management values, a user ID counter, and a
 * trigger, effects and guard. Each setter fires a change only when the value really differs.
 * List-valued properties are created empty on first read without firing.
 */
public class ModelElement3 extends ModelElement35 {

    /**
     * These keys are the property names in change events and descriptors, the keys the accessors
     * below match against, and the XML names used by buildSaveStateInner and the load methods.
     * Changing a value therefore changes what is written to and read from saved files.
     */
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
    /**
     * Trigger and guard hold single nodes and effects holds a list. isLocalOnly checks all three.
     */
    public static final String TRIGGER_KEY = "trigger";
    public static final String EFFECTS_KEY = "effects";
    public static final String GUARD_KEY = "guard";

    /**
     * Stays null until a setter installs a list or getStereotypes(true) creates an empty one.
     * buildSaveStateInner reads the field directly, so a list that was never set or read is not
     * written.
     */
    private StereotypeList stereotypes = null;
    /**
     * One listener instance is added to every element of the current stereotype list. It is
     * obtained through getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Unlike the five lists, this has no lazy getter, so getTaggedValues returns null until a list
     * is set or loaded.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created by setTaggedValues for the first non-null list and then moved from list to list. It
     * is cleared when the value becomes null.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score has been set. writeProperties skips this value and the descriptor uses it
     * as the default.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason. A null reason is not written to XML.
     */
    private String qualityReason = null;
    /**
     * Comments, voices, references and effects each pair a lazily created list, a cached
     * CollectionListener and a factory reference that onChange sets.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Stored by onChange for COMMENTS_KEY and passed to each new ElementCommand descriptor. A
     * descriptor built before onChange runs receives null.
     */
    private ElementFactory5 commentsReference;
    /**
     * Rich documentation text. While it is non-null, getDocumentation returns it and ignores the
     * plain field.
     */
    private String documentation;
    /**
     * Starts as "" rather than null, so getDocumentation(false) on a new element returns "".
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesReference;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesReference;
    /**
     * Free-text strings with null defaults. They are written only when non-null and keep their
     * current value when a load finds no attribute.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is one node with its own listener field. The setter creates a
     * PmListener on the first non-null value and reuses it until the value is cleared.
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
    /**
     * Both defaults are taken from DefaultsProvider when the element is constructed. A later
     * change in the provider does not affect elements that already exist.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Evaluated once per element at construction, like the author. loadChildren then overwrites it
     * with the file value, or with null when the attribute is missing.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * No default. Written only when non-null.
     */
    private String pmLastModified = null;
    /**
     * A change to this ID is reported to ElementIdManager after the change event.
     */
    private String userID = null;
    /**
     * 0 is the unset value. It is not written and it is the descriptor default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Trigger and guard are single nodes, each with a TaggedValueListener. Effects is a lazily
     * created list handled like comments.
     */
    private EventElement2 trigger = null;
    private ChangeListener2 triggerListener;
    private EffectList effects = null;
    private ChangeListener2 effectsListener;
    private ElementFactory5 effectsReference;
    private ModelElement25 guard = null;
    private ChangeListener2 guardListener;

    /**
     * super(context) runs before this class's field initializers, so DefaultsProvider is asked for
     * the author and creation time only after the superclass part is built.
     */
    public ModelElement3(ElementType context) {
        super(context);
    }

    /**
     * The one-argument form always notifies. It fires STEREOTYPES_KEY on every call, even when the
     * same list is passed again.
     */
    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    /**
     * Lazy read, so the result is never null. The first call on a new element creates and attaches
     * an empty StereotypeListImpl without firing.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * Order matters here. The field is swapped first, then the shared listener is removed from
     * every old element and the old list is detached, then the new elements get the listener and
     * the new list is attached. The event fires last, with old and new lists, and only when notify
     * is true.
     */
    public void setStereotypes(StereotypeList value, boolean notify) {
        // The old list is kept so its elements can drop the listener and so the event can report
        // it as the old value.
        StereotypeList list = stereotypes;
        this.stereotypes = value;
        // When no listener is cached, the old elements are left untouched, but the old list is
        // still released below.
        if (list != null) {
            if (stereotypesListener != null) {
                ModelNode2[] oldElements = list.getElements();
                // A null element array counts as zero elements. An empty list therefore skips both
                // the listener lookup and the loop.
                int l = oldElements == null ? 0 : oldElements.length;
                for (int i = 0; i < l; i++) {
                    oldElements[i].removeReferencedBy(stereotypesListener);
                }
            }
            // release runs only after every old element has dropped this owner's listener.
            list.release();
        }
        if (value != null) {
            ModelNode2[] newElements = value.getElements();
            int l = newElements == null ? 0 : newElements.length;
            // The listener is fetched only when the new list has at least one element. An empty
            // list attaches with whatever listener is already cached, which may be null.
            if (l > 0 && stereotypesListener == null) {
                // getReferenceProperty already stores the listener in this same field, so this
                // assignment stores the same StereotypeListener again.
                stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int i = 0; i < l; i++) {
                // Every element gets the same listener instance, so one listener covers the whole
                // list under STEREOTYPES_KEY.
                newElements[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes attach with false, while comments, voices, references and effects attach
            // with true.
            value.attach(this, STEREOTYPES_KEY, false);
        } else {
            // Dropping the cached listener means the next non-empty list gets a fresh one from
            // getListener.
            stereotypesListener = null;
        }
        // With notify false, as from the lazy getter, the list is installed with no commitChange,
        // no event and no registerChange.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES_KEY, list, value);
            registerChange();
        }
    }

    /**
     * With lazy true, a missing list is created empty with notify false, so reading the property
     * never reports a change.
     */
    protected StereotypeList getStereotypes(boolean lazy) {
        // With lazy false this is a plain read and can return null.
        if (lazy && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * A new descriptor is built on every call, and unknown keys go to the superclass. The defaults
     * given here (-1, 0, the DefaultsProvider author and time, null) match the field initializers.
     * Asking for the stereotypes descriptor creates the list if it is missing.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // The stereotype descriptor is handed the list itself. The other list keys get only their
        // factory reference, and the single-node keys get neither.
        if (STEREOTYPES_KEY.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(key)) {
            // Tagged values, trigger and guard all use TaggedValuesDescriptor, each with a
            // different allowed type name.
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // commentsReference stays null until setNamedListHolder stores a factory for this key.
            // The same holds for voices, references and effects.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsReference);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesReference);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesReference);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            // The seven project-management descriptors take no default value and name one allowed
            // type each.
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        // Author and creation-time defaults are asked of DefaultsProvider on each call. A changed
        // provider therefore changes the descriptor default but not the values already stored in
        // existing elements.
        if (PM_AUTHOR_KEY.equals(key)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (TRIGGER_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TRIGGER_KEY, "Trigger", true, new String[]{"Event"}, false);
        }
        if (EFFECTS_KEY.equals(key)) {
            return new ElementCommand(this, EFFECTS_KEY, "Effects", true, new String[]{"Action"}, effectsReference);
        }
        if (GUARD_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, GUARD_KEY, "Guard", true, new String[]{"Guard"}, false);
        }
        // Keys not matched above, unknown ones included, are resolved by the superclass.
        return super.getProperty(key);
    }

    /**
     * One listener is cached per key and reused. Only the five list-valued keys are handled here.
     * Tagged values, trigger, guard and the project-management values build their own listeners in
     * their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // setStereotypes calls this when it installs the first non-empty list, so the
        // StereotypeListener is built here and not in the setter.
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        }
        if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                // Comments, voices, references and effects each get their own CollectionListener,
                // bound to their own key. The four instances are never shared.
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        if (EFFECTS_KEY.equals(key)) {
            if (effectsListener == null) {
                effectsListener = new CollectionListener(this, EFFECTS_KEY);
            }
            return effectsListener;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * The superclass builds the element and writes its part first. This class appends its values
     * to the same element, so the load methods read all these names from that one element.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(context);
        // The false flag matches readChildren in loadExtras, which reads stereotypes with false as
        // well.
        if (stereotypes != null) writeChild(xmlElement, context, STEREOTYPES_KEY, stereotypes, false);
        // Tagged values, comments, voices, references, trigger, effects and guard are written with
        // true and read back with true in loadChildren.
        if (taggedValues != null) {
            writeChild(xmlElement, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        // -1 marks "no score", matching the field initializer and the descriptor default, so a
        // score of -1 is never written.
        if (qualityScore != -1) writeInt(xmlElement, QUALITY_SCORE_KEY, qualityScore);
        // Null strings are skipped here. On load, the current value is the fallback for these
        // fields, so a skipped field keeps whatever the element already holds.
        if (qualityReason != null) writeString(xmlElement, QUALITY_REASON_KEY, qualityReason);
        if (comments != null) writeChild(xmlElement, context, COMMENTS_KEY, comments, true);
        if (documentation != null) writeString(xmlElement, DOCUMENTATION_KEY, documentation);
        // The field starts as "", so the default is never written. Any other text is written, and
        // so is null.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null) writeChild(xmlElement, context, VOICES_KEY, voices, true);
        if (references != null) writeChild(xmlElement, context, REFERENCES_KEY, references, true);
        if (transitFrom != null) writeString(xmlElement, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null) writeString(xmlElement, TRANSIT_TO_KEY, transitTo);
        // The seven project-management nodes are written with false and read back in loadExtras
        // with false. A null node is not written.
        if (pmStatus != null) writeChild(xmlElement, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null) writeChild(xmlElement, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null) writeChild(xmlElement, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null) writeChild(xmlElement, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null) writeChild(xmlElement, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null) writeChild(xmlElement, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null) writeChild(xmlElement, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Author and creation time are written every time, even when null, unlike the optional
        // fields around them.
        writeString(xmlElement, PM_AUTHOR_KEY, pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) writeString(xmlElement, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userID != null) writeString(xmlElement, USER_ID_KEY, userID);
        // 0 is the default, so a zero counter is omitted and reads back as the current value.
        if (userIDLastNumericValue != 0) {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (trigger != null) writeChild(xmlElement, context, TRIGGER_KEY, trigger, true);
        if (effects != null) writeChild(xmlElement, context, EFFECTS_KEY, effects, true);
        if (guard != null) writeChild(xmlElement, context, GUARD_KEY, guard, true);
        return xmlElement;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass children load first. Every property below is then set through its public
        // setter, so each value that differs from the current state fires its normal change event.
        super.loadChildren(element, context, options);
        // Tagged values, trigger and guard are only replaced when a child was read, so a missing
        // element keeps the current value. The lists below are cleared to null instead.
        TaggedValueList tagList = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        // The cast expects the child read under TAGGED_VALUES_KEY to be a TaggedValueList.
        if (tagList != null) setTaggedValues(tagList);
        // The current value is the fallback, so an absent attribute leaves the score unchanged.
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        // Passing the current reason as fallback means a result equal to it passes
        // setQualityReason's test, so no event fires.
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // No element gives null and clears the comments. Otherwise a fresh list is installed and
        // then filled through the field, so the nodes land in the attached list.
        ModelNode2[] nodes = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int l = nodes.length;
            // setComments runs here with notify true on a brand-new list, so loading fires a
            // COMMENTS_KEY event even when the saved contents match the current ones.
            setComments(new CommentList());
            for (int i = 0; i < l; i++) {
                // The nodes are added through comments.add. The listener and tracker loop in
                // setComments ran while the list was still empty, and with zero elements it also
                // skipped fetching commentsListener.
                comments.add(nodes[i]);
            }
        }
        // Rich text loads before plain text. Each setter that sees a change fires
        // DOCUMENTATION_KEY and then htmlDocumentation, so one load can raise both pairs.
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        // documentation_plain has no key constant. The same literal appears in
        // buildSaveStateInner, so both must change together.
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // Voices, references and effects load the same way as comments. An absent element clears
        // the list to null, and a present one installs a fresh list that is filled afterwards.
        ModelNode2[] voiceNodes = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(voiceNodes[i]);
            }
        }
        ModelNode2[] refNodes = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (refNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = refNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(refNodes[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // The fallback here is null rather than the current value, so a file without this
        // attribute clears the author set by DefaultsProvider at construction. Every other string
        // field keeps its current value as the fallback.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        // Same rule as the author: the fallback is null, not the construction default.
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        // Last-modified and user ID keep their current value when the attribute is missing, unlike
        // the author and creation time above.
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        // When the loaded ID differs from the current one, setUserID also updates
        // ElementIdManager.
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        EventElement2 eventElement = (EventElement2) readChild(element, context, TRIGGER_KEY, trigger, true, options);
        if (eventElement != null) setTrigger(eventElement);
        ModelNode2[] effectNodes = readChildren(element, context, EFFECTS_KEY, (ModelNode2[]) null, true, options);
        if (effectNodes == null) {
            setEffects((EffectList) null);
        } else {
            int length = effectNodes.length;
            setEffects(new EffectList());
            for (int i = 0; i < length; i++) {
                effects.add(effectNodes[i]);
            }
        }
        ModelElement25 model = (ModelElement25) readChild(element, context, GUARD_KEY, guard, true, options);
        if (model != null) setGuard(model);
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Runs after the superclass's extras, so stereotypes and the project-management values are
        // set after whatever the superclass loads here.
        super.loadExtras(element, context, options);
        // Stereotypes and the project-management values use the false flag in both writeProperties
        // and readChild(ren), and they are read here in readLinks rather than in readProperties.
        ModelNode2[] stereoNodes = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (stereoNodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int l = stereoNodes.length;
            // The empty list is installed first and the nodes are then added to the field, so they
            // go into the list that is already attached to this element.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < l; i++) {
                stereotypes.add(stereoNodes[i]);
            }
        }
        // Each value replaces the current node only when a child was read. Otherwise the current
        // node stays, unlike stereotypes, which are cleared.
        PmStatus readStatus = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
        if (readStatus != null) setPmStatus(readStatus);
        PmDifficulty readDifficulty = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (readDifficulty != null) setPmDifficulty(readDifficulty);
        PmPriority readPriority = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (readPriority != null) setPmPriority(readPriority);
        PmVersion readVersion = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
        if (readVersion != null) setPmVersion(readVersion);
        PmIteration readIteration = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (readIteration != null) setPmIteration(readIteration);
        PmPhase readPhase = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
        if (readPhase != null) setPmPhase(readPhase);
        PmDiscipline readDiscipline = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (readDiscipline != null) setPmDiscipline(readDiscipline);
    }

    /**
     * Returns true for the five list keys to show the key was handled, and passes any other key to
     * the superclass. The reference must be an ElementList3 or null, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference reference) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Stereotypes are wrapped even when the reference is null, so this key never sets the
            // field to null. The other four keys map null to null.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (COMMENTS_KEY.equals(key)) {
            // Each call builds a new CommentList around the reference and installs it with notify
            // true, so a COMMENTS_KEY event fires on every call.
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        if (EFFECTS_KEY.equals(key)) {
            setEffects(reference == null ? null : new EffectList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(key, reference);
    }

    /**
     * getCollectionProperty is the reading side of setCollectionProperty and covers the same five
     * keys.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        // These getters are lazy, so looking up a list by name creates an empty one when none
        // exists.
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        if (EFFECTS_KEY.equals(key)) {
            return getEffects();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 node) {
        // The node is cast to the key's type, so a node of another type throws ClassCastException.
        // List keys are not handled here and go to the superclass.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        if (TRIGGER_KEY.equals(key)) {
            setTrigger((EventElement2) node);
            return true;
        }
        if (GUARD_KEY.equals(key)) {
            setGuard((ModelElement25) node);
            return true;
        }
        return super.setElementProperty(key, node);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        // Returns the stored node or null. None of these getters create a value.
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        if (TRIGGER_KEY.equals(key)) {
            return getTrigger();
        }
        if (GUARD_KEY.equals(key)) {
            return getGuard();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 node) {
        // For these three single-node keys, adding replaces the current value through its setter.
        // The project-management keys are handled only by setElementProperty.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) node);
            return true;
        }
        if (TRIGGER_KEY.equals(key)) {
            setTrigger((EventElement2) node);
            return true;
        }
        if (GUARD_KEY.equals(key)) {
            setGuard((ModelElement25) node);
            return true;
        }
        return super.addElementProperty(key, node);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        // Only tagged values, trigger and guard are exposed here. The project-management values
        // are reached through getElementProperty.
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (TRIGGER_KEY.equals(key)) {
            return getTrigger();
        }
        if (GUARD_KEY.equals(key)) {
            return getGuard();
        }
        return super.getElementRef(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference reference) {
        // Wraps the reference the same way as setCollectionProperty for the four
        // CollectionListener lists. Stereotypes are not matched here, so that key goes to the
        // superclass.
        if (COMMENTS_KEY.equals(key)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        if (EFFECTS_KEY.equals(key)) {
            setEffects(reference == null ? null : new EffectList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(key, reference);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // These getters are lazy, so for these four keys the result is never null.
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        if (EFFECTS_KEY.equals(key)) {
            return getEffects();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 instantiator) {
        // One factory is kept per key. getProperty passes the current one into each new
        // ElementCommand, so descriptors built before this call keep the earlier value. Other keys
        // go to the superclass.
        if (COMMENTS_KEY.equals(key)) {
            commentsReference = instantiator;
        } else if (VOICES_KEY.equals(key)) {
            voicesReference = instantiator;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesReference = instantiator;
        } else if (EFFECTS_KEY.equals(key)) {
            effectsReference = instantiator;
        } else {
            super.onChange(key, instantiator);
        }
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        // Any int is stored, -1 included. A score of -1 reads as unset and is left out of the
        // saved XML.
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        // 0 is stored the same way but is not written.
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        // The int is rendered in decimal, so an unset score reads as "-1".
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        // Through this string accessor the documentation key reads and writes the plain-text
        // field. The rich field is reached through get/setNamedDocumentation.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        // The quality score and the numeric user ID counter have no string setter here, so those
        // keys fall through to the superclass.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Through this accessor the documentation key writes the rich field, while setStringProperty
     * writes the plain one. A non-null value set here hides the plain text from getDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean html) {
        // This returns the rich text if set. Otherwise it returns the plain text, converted when
        // html is true.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentation(html);
        }
        return super.getStringPropertyFlag(key, html);
    }

    /**
     * Returns true as soon as one held value reports isOwnedByDiagram. The checks run in this
     * order: guard, effects, trigger, references, voices, comments, tagged values, then the
     * superclass. Stereotypes and the project-management values are not checked.
     */
    @Override
    protected boolean isLocalOnly() {
        if (guard != null && guard.isOwnedByDiagram()) return true;
        if (effects != null) {
            // The fields are read directly and not through the lazy getters, so this check never
            // creates an empty list.
            Iterator iterator = effects.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35, and an element of another type
                // throws ClassCastException.
                ModelElement35 modelElement = (ModelElement35) iterator.next();
                if (modelElement.isOwnedByDiagram()) return true;
            }
        }
        if (trigger != null && trigger.isOwnedByDiagram()) return true;
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement = (ModelElement35) iterator.next();
                if (modelElement.isOwnedByDiagram()) return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement = (ModelElement35) iterator.next();
                if (modelElement.isOwnedByDiagram()) return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 modelElement = (ModelElement35) iterator.next();
                if (modelElement.isOwnedByDiagram()) return true;
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
        return super.isLocalOnly();
    }

    /**
     * There is no notify flag here. Every install through this method fires TAGGED_VALUES_KEY when
     * the reference differs, including installs from loadChildren and the key accessors.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        // Only identity is compared, so a different but equal list still fires. The event fires
        // before the listener moves from the old list to the new one.
        if (taggedValues != taggedValueList) {
            TaggedValueList tagListToRemove = taggedValues;
            taggedValues = taggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, tagListToRemove, taggedValueList);
            registerChange();
            if (tagListToRemove != null) {
                // The cached listener is removed from the old list before any new listener could
                // be created, so the same instance moves on to the new list.
                tagListToRemove.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValueList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                taggedValueList.addReferencedBy(taggedValuesListener);
                // The list's own tracker, if it has one, is registered again for the list and set
                // back on it. A list without a tracker is left unregistered.
                ChangeTracker changeTracker = taggedValueList.getChangeTracker();
                if (changeTracker != null) {
                    // track(list, false) runs first, and setChangeTracker then puts the same
                    // tracker back on the list.
                    changeTracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(changeTracker);
                }
            } else {
                // Clearing the cache makes the next non-null list get a fresh TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Not lazy: returns null until a list is set or loaded.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * No range check. For example, changing 5 to -1 fires (5, -1) through fireIntChange, and from
     * then on the score is not written.
     */
    public void setQualityScore(int score) {
        if (qualityScore != score) {
            int oldScore = qualityScore;
            qualityScore = score;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldScore, score);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String reason) {
        // Identity is checked first, then a null-safe equals. Setting an equal string fires
        // nothing, while null against text fires in either direction. The other string setters use
        // the same test.
        if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason))) {
            String oldReason = qualityReason;
            qualityReason = reason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) oldReason, (Object) reason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always notifies. See the two-argument form.
     */
    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    /**
     * Lazy like getStereotypes, so the result is never null.
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Works like setStereotypes, except each element is also re-registered with its own change
     * tracker and the list attaches with true. When notify is false, as in the lazy getter, no
     * change event fires.
     */
    public void setComments(CommentList commentList, boolean notify) {
        CommentList oldComments = comments;
        comments = commentList;
        // Skipped when no listener is cached. The old list is still released below.
        if (oldComments != null) {
            if (commentsListener != null) {
                app.model.ModelNode2[] modelNodes = oldComments.getElements();
                int oldCommentsLength = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < oldCommentsLength; i++) {
                    modelNodes[i].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }
        if (commentList != null) {
            app.model.ModelNode2[] modelNodes = commentList.getElements();
            int commentsLength = modelNodes == null ? 0 : modelNodes.length;
            // As with stereotypes, the listener is fetched only for a non-empty list.
            if (commentsLength > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < commentsLength; i++) {
                modelNodes[i].addReferencedBy(commentsListener);
                // Elements without a tracker get only the listener. Elements with one are also
                // re-tracked below.
                ChangeTracker changeTracker = modelNodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions;
                    subscriptions = null;
                    try {
                        // The subscriptions are read before register(...), so the finally block
                        // can rebuild the node's subscription set even when register or
                        // setChangeTracker throws. If getSubscriptions itself throws or returns
                        // null, nothing is restored.
                        subscriptions = modelNodes[i].getModelViewArray();
                        // The element's own tracker tracks it with false, and the same tracker is
                        // then set back on the element.
                        changeTracker.track(modelNodes[i], false);
                        modelNodes[i].setChangeTracker(changeTracker);
                    } finally {
                        // restore the subscriptions the node had before re-registering
                        if (subscriptions != null) {
                            // Clearing and re-adding in the saved order leaves the node with the
                            // views it had before re-tracking. For example, views [a, b] come back
                            // as [a, b].
                            modelNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                modelNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached only after every element has its listener and tracker, and
            // before the change event.
            commentList.attach(this, COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }
        // The event reports as its old value the list object that was already released above.
        if (notify) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, commentList);
            registerChange();
        }
    }

    /**
     * With lazy false this returns the field as it is, null included.
     */
    protected CommentList getComments(boolean lazy) {
        // An empty list is created silently, so the first read does not mark the element changed.
        if (lazy && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Null is accepted and sends getDocumentation back to the plain-text fallback.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDoc = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) oldDoc, (Object) documentation);
            registerChange();
            // This extra event always reports false to true, whatever the old or new text, and it
            // fires after endChange.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Defaults to html true, so when there is no rich text the plain text comes back converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null. For example, with documentation null and
     * plain "abc", html false returns "abc" and html true returns the converted form of "abc".
     */
    public String getDocumentation(boolean html) {
        return documentation != null ? documentation : html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Uses the same null-safe test as the rich setter. When it fires, it also raises
     * htmlDocumentation from false to true.
     */
    public void setDocumentationPlain(String newDocPlain) {
        if (this.documentationPlain != newDocPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocPlain))) {
            String oldDocPlain = this.documentationPlain;
            this.documentationPlain = newDocPlain;
            commitChange();
            // This fires under DOCUMENTATION_KEY, the same key as the rich field, so listeners
            // cannot tell the two apart by key.
            fireChange(DOCUMENTATION_KEY, (Object) oldDocPlain, (Object) newDocPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always notifies. The two-argument form has no identity check.
     */
    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    /**
     * Lazy, so the result is never null.
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same steps and ordering as setComments, for voices.
     */
    public void setVoices(VoiceList voiceList, boolean notify) {
        VoiceList oldVoices = voices;
        voices = voiceList;
        if (oldVoices != null) {
            if (voicesListener != null) {
                app.model.ModelNode2[] modelNodes = oldVoices.getElements();
                int oldVoicesLength = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < oldVoicesLength; i++) {
                    modelNodes[i].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (voiceList != null) {
            app.model.ModelNode2[] modelNodes = voiceList.getElements();
            int voicesLength = modelNodes == null ? 0 : modelNodes.length;
            // getReferenceProperty stores the CollectionListener in voicesListener itself, so this
            // assignment stores the same instance again.
            if (voicesLength > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < voicesLength; i++) {
                modelNodes[i].addReferencedBy(voicesListener);
                ChangeTracker changeTracker = modelNodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions;
                    subscriptions = null;
                    try {
                        // The same save-and-restore of views around track as in setComments.
                        subscriptions = modelNodes[i].getModelViewArray();
                        changeTracker.track(modelNodes[i], false);
                        modelNodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            modelNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                modelNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true, like comments, references and effects.
            voiceList.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, voiceList);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently, so reading voices never fires an event.
     */
    protected VoiceList getVoices(boolean lazy) {
        if (lazy && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Always notifies, even for the list already held.
     */
    public void setReferences(ReferenceList referencesList) {
        setReferences(referencesList, true);
    }

    /**
     * Lazy, so the result is never null.
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same steps and ordering as setComments, for references.
     */
    public void setReferences(ReferenceList referencesList, boolean notify) {
        ReferenceList oldReferences = references;
        this.references = referencesList;
        if (oldReferences != null) {
            if (referencesListener != null) {
                app.model.ModelNode2[] modelNodes = oldReferences.getElements();
                int oldReferencesLength = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < oldReferencesLength; i++) {
                    modelNodes[i].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (referencesList != null) {
            app.model.ModelNode2[] modelNodes = referencesList.getElements();
            int referencesListLength = modelNodes == null ? 0 : modelNodes.length;
            if (referencesListLength > 0 && referencesListener == null) {
                // The first non-empty list triggers creation of a CollectionListener under
                // REFERENCES_KEY.
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < referencesListLength; i++) {
                modelNodes[i].addReferencedBy(referencesListener);
                ChangeTracker changeTracker = modelNodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions;
                    subscriptions = null;
                    try {
                        subscriptions = modelNodes[i].getModelViewArray();
                        changeTracker.track(modelNodes[i], false);
                        modelNodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            modelNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                modelNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has the listener and, where present, its tracker.
            referencesList.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, referencesList);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently on the first lazy read.
     */
    protected ReferenceList getReferences(boolean lazy) {
        if (lazy && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * The same null-safe comparison as setQualityReason. The text is not checked here.
     */
    public void setTransitFrom(String newTransitFrom) {
        if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
            String oldFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) oldFrom, (Object) newTransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same test and event order as setTransitFrom, under TRANSIT_TO_KEY.
     */
    public void setTransitTo(String newTransitTo) {
        if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
            String oldTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) oldTo, (Object) newTransitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus newStatus) {
        // Only identity is compared. The event fires before the PmListener moves, and a null value
        // drops the cached listener so the next value gets a new one. The other project-management
        // setters follow the same pattern.
        if (pmStatus != newStatus) {
            PmStatus oldStatus = pmStatus;
            pmStatus = newStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, oldStatus, newStatus);
            registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(pmStatusListener);
            }
            if (newStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                newStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Called from setElementProperty, and from loadExtras when a difficulty child is read.
     */
    public void setPmDifficulty(PmDifficulty newDifficulty) {
        if (pmDifficulty != newDifficulty) {
            PmDifficulty oldDifficulty = pmDifficulty;
            pmDifficulty = newDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldDifficulty, newDifficulty);
            registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (newDifficulty != null) {
                if (pmDifficultyListener == null) {
                    // Each project-management key gets its own PmListener, so difficulty, priority
                    // and the others never share a listener.
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                newDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, under PM_PRIORITY_KEY.
     */
    public void setPmPriority(PmPriority newPriority) {
        if (pmPriority != newPriority) {
            PmPriority oldPriority = pmPriority;
            pmPriority = newPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPriority, newPriority);
            registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(pmPriorityListener);
            }
            if (newPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                newPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, under PM_VERSION_KEY.
     */
    public void setPmVersion(PmVersion newVersion) {
        if (pmVersion != newVersion) {
            PmVersion oldVersion = pmVersion;
            pmVersion = newVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldVersion, newVersion);
            registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(pmVersionListener);
            }
            if (newVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                newVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, under PM_ITERATION_KEY.
     */
    public void setPmIteration(PmIteration newIteration) {
        if (pmIteration != newIteration) {
            PmIteration oldIteration = pmIteration;
            pmIteration = newIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldIteration, newIteration);
            registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(pmIterationListener);
            }
            if (newIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                newIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, under PM_PHASE_KEY.
     */
    public void setPmPhase(PmPhase newPhase) {
        if (pmPhase != newPhase) {
            PmPhase oldPhase = pmPhase;
            pmPhase = newPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPhase, newPhase);
            registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(pmPhaseListener);
            }
            if (newPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                newPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, under PM_DISCIPLINE_KEY.
     */
    public void setPmDiscipline(PmDiscipline newDiscipline) {
        if (pmDiscipline != newDiscipline) {
            PmDiscipline oldDiscipline = pmDiscipline;
            pmDiscipline = newDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldDiscipline, newDiscipline);
            registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (newDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                newDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null-safe equality, as in setQualityReason. The value may also be set to null.
     */
    public void setPmAuthor(String newAuthor) {
        if (pmAuthor != newAuthor && (pmAuthor == null || !pmAuthor.equals(newAuthor))) {
            String oldAuthor = pmAuthor;
            pmAuthor = newAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) oldAuthor, (Object) newAuthor);
            registerChange();
        }
    }

    /**
     * Can be null after a load from a file that has no author attribute. buildSaveStateInner then
     * writes null for it.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * No format check. A file without this attribute sets it to null through loadChildren.
     */
    public void setPmCreateDateTime(String newCreateDateTime) {
        if (pmCreateDateTime != newCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newCreateDateTime))) {
            String oldCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) oldCreateDateTime, (Object) newCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Written to XML only when non-null, and kept by loadChildren when the attribute is missing.
     */
    public void setPmLastModified(String newLastModified) {
        if (pmLastModified != newLastModified && (pmLastModified == null || !pmLastModified.equals(newLastModified))) {
            String oldLastModified = pmLastModified;
            pmLastModified = newLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) oldLastModified, (Object) newLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String newUserID) {
        if (userID != newUserID && (userID == null || !userID.equals(newUserID))) {
            String oldUserID = userID;
            userID = newUserID;
            commitChange();
            fireChange(USER_ID_KEY, (Object) oldUserID, (Object) newUserID);
            registerChange();
            // ElementIdManager is told about the new ID only after the change event has fired, and
            // only when the ID really changed.
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Any int is accepted. For example, changing 0 to 7 fires (0, 7) through fireIntChange and
     * makes the counter appear in saved XML.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setTrigger(EventElement2 newTrigger) {
        // Same pattern as setTaggedValues: the event fires first, then the listener moves, then
        // the new trigger is registered with its own tracker if it has one.
        if (trigger != newTrigger) {
            EventElement2 oldTrigger = trigger;
            trigger = newTrigger;
            commitChange();
            fireChange(TRIGGER_KEY, oldTrigger, newTrigger);
            registerChange();
            if (oldTrigger != null) {
                oldTrigger.removeReferencedBy(triggerListener);
            }
            if (newTrigger != null) {
                if (triggerListener == null) {
                    // Trigger and guard use TaggedValueListener like tagged values, each under its
                    // own key.
                    triggerListener = new TaggedValueListener(this, TRIGGER_KEY);
                }
                newTrigger.addReferencedBy(triggerListener);
                ChangeTracker changeTracker = newTrigger.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(newTrigger, false);
                    newTrigger.setChangeTracker(changeTracker);
                }
            } else {
                triggerListener = null;
            }
        }
    }

    /**
     * Not lazy: returns null until a trigger is set or loaded.
     */
    public EventElement2 getTrigger() {
        return trigger;
    }

    /**
     * Always notifies, even for the list already held.
     */
    public void setEffects(EffectList effectList) {
        setEffects(effectList, true);
    }

    /**
     * Lazy, so the result is never null.
     */
    public EffectList getEffects() {
        return getEffects(true);
    }

    /**
     * Same steps and ordering as setComments, for effects.
     */
    public void setEffects(EffectList effectList, boolean notify) {
        // The old list is kept for the event and released after its elements drop the listener.
        EffectList oldEffects = effects;
        effects = effectList;
        if (oldEffects != null) {
            if (effectsListener != null) {
                app.model.ModelNode2[] modelNodes = oldEffects.getElements();
                int oldEffectsLength = modelNodes == null ? 0 : modelNodes.length;
                for (int i = 0; i < oldEffectsLength; i++) {
                    modelNodes[i].removeReferencedBy(effectsListener);
                }
            }
            oldEffects.release();
        }
        if (effectList != null) {
            app.model.ModelNode2[] modelNodes = effectList.getElements();
            int effectsLength = modelNodes == null ? 0 : modelNodes.length;
            if (effectsLength > 0 && effectsListener == null) {
                // The first non-empty list triggers creation of a CollectionListener under
                // EFFECTS_KEY.
                effectsListener = getReferenceProperty(EFFECTS_KEY);
            }
            for (int i = 0; i < effectsLength; i++) {
                modelNodes[i].addReferencedBy(effectsListener);
                ChangeTracker changeTracker = modelNodes[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptions;
                    subscriptions = null;
                    try {
                        subscriptions = modelNodes[i].getModelViewArray();
                        changeTracker.track(modelNodes[i], false);
                        modelNodes[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptions != null) {
                            modelNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                modelNodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached only after every element has the listener and, where present, its tracker.
            effectList.attach(this, EFFECTS_KEY, true);
        } else {
            effectsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange(EFFECTS_KEY, oldEffects, effectList);
            registerChange();
        }
    }

    /**
     * Creates an empty EffectList silently on the first lazy read.
     */
    protected EffectList getEffects(boolean lazy) {
        if (lazy && effects == null) {
            setEffects(new EffectList(), false);
        }
        return effects;
    }

    public void setGuard(ModelElement25 newGuard) {
        // Same pattern as setTrigger, using a TaggedValueListener under GUARD_KEY.
        if (guard != newGuard) {
            ModelElement25 oldGuard = guard;
            guard = newGuard;
            commitChange();
            fireChange(GUARD_KEY, oldGuard, newGuard);
            registerChange();
            if (oldGuard != null) {
                oldGuard.removeReferencedBy(guardListener);
            }
            if (newGuard != null) {
                if (guardListener == null) {
                    guardListener = new TaggedValueListener(this, GUARD_KEY);
                }
                newGuard.addReferencedBy(guardListener);
                ChangeTracker changeTracker = newGuard.getChangeTracker();
                if (changeTracker != null) {
                    changeTracker.track(newGuard, false);
                    // track(guard, false) runs first, and setChangeTracker then puts the same
                    // tracker back on the guard.
                    newGuard.setChangeTracker(changeTracker);
                }
            } else {
                guardListener = null;
            }
        }
    }

    /**
     * Not lazy: returns null until a guard is set or loaded.
     */
    public ModelElement25 getGuard() {
        return guard;
    }
}
