/*
 * Models a condition element as a set of keyed properties: collection lists (stereotypes,
 * comments, voices, references, values), single linked elements (tagged values and seven
 * project-management enums), and plain strings and ints. Each typed setter swaps the field and
 * moves the "referenced by" link from the old value's elements to the new ones. It also usually
 * fires commitChange, fireChange and registerChange in that order. The generic accessors
 * (getProperty, set/getElementProperty, set/getCollectionProperty, set/getIntProperty,
 * setStringProperty, getPropertyValue and others) match a key constant and forward to those
 * setters and getters; any other key goes to the superclass. buildSaveStateInner writes only
 * non-default values to XML. loadChildren reads back the properties saved with a true flag and
 * loadExtras those saved with false, both through the public setters, so loading fires the same
 * change events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Condition extends ModelElement {
    /**
     * Each key string serves three roles at once: it is matched in the generic accessors, used as
     * the XML name in save and load, and passed as the event key to fireChange, so renaming one
     * changes all three.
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
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String valuesKey = "values";
    /**
     * Stays null until getStereotypes, getProperty(stereotypesKey) or loading creates a list; save
     * skips it while null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener added with addReferencedBy to every element of the current stereotype list; the
     * setter must remove this same instance from the old elements, which is why it is cached.
     */
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * -1 marks "no score": the descriptor reports -1 as its default and buildSaveStateInner skips
     * writing it, so a real score of -1 cannot be saved.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory stored by onChange(commentsKey, …) and handed to the ElementCommand descriptor built
     * by getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsListeners;
    /**
     * HTML form of the documentation; null means getDocumentationOrDefault falls back to
     * documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, and the empty string is the one value save leaves out of the
     * XML.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesListeners;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesListeners;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Filled from the DefaultsProvider singleton when the object is built, and always written on
     * save, even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Set from DefaultsProvider on construction; loadChildren replaces it with the stored value,
     * or with null when the XML has none.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value: it is not written on save and loading an absent value keeps the
     * current one.
     */
    private int userIDLastNumericValue = 0;
    private ConditionValueList values = null;
    private ChangeListener2 valuesLink;

    /**
     * Hands the element type to the superclass, then tags the element with the meta value
     * "Condition".
     */
    public Condition(ElementType et) {
        super(et);
        setMetaValue("Condition");
    }

    /**
     * Convenience form that always fires the change events.
     */
    public void setStereotypes(StereotypeList val) {
        setStereotypes(val, true);
    }

    /**
     * Never returns null: the first call builds an empty list through getStereotypesOrCreate, and
     * that creation fires no change event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * No identity check is made, so every call runs the full detach and attach steps, and with
     * emit set it fires an event even when val is the current list.
     */
    public void setStereotypes(StereotypeList val, boolean emit) {
        StereotypeList oldVal = stereotypes;
        stereotypes = val;
        // Links are removed from the old elements before release, and only when a link exists; a
        // list that was never populated has nothing to remove.
        if (oldVal != null) {
            if (stereotypesLink != null) {
                ModelNode2[] arr = oldVal.getElements();
                int cnt = arr == null ? 0 : arr.length;
                for (int i = 0; i < cnt; i++) {
                    arr[i].removeReferencedBy(stereotypesLink);
                }
            }
            oldVal.release();
        }
        if (val != null) {
            ModelNode2[] arr = val.getElements();
            int cnt = arr == null ? 0 : arr.length;
            // The link is created only once the new list has at least one element, so the loop
            // below never adds a null link; an empty list leaves stereotypesLink as it was.
            if (cnt > 0 && stereotypesLink == null) {
                stereotypesLink = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < cnt; i++) {
                arr[i].addReferencedBy(stereotypesLink);
            }
            // Stereotypes, like values, are attached with false, while comments, voices and
            // references pass true.
            val.attach(this, stereotypesKey, false);
        } else {
            // Clearing the link makes the next non-empty list get a fresh StereotypeListener from
            // getReferenceProperty.
            stereotypesLink = null;
        }
        // emit change notification
        if (emit) {
            // Same ordering used by every emitting setter here: commitChange, then fireChange with
            // old and new values, then registerChange.
            commitChange();
            fireChange(stereotypesKey, oldVal, val);
            registerChange();
        }
    }

    /**
     * Passes emit=false so lazily creating the empty list is not reported as a model change.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (stereotypesKey.equals(key)) {
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        }
        if (taggedValuesKey.equals(key)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if (qualityScoreKey.equals(key)) {
            // Default -1 agrees with the field's initial value and the save rule that skips -1.
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(key)) {
            // commentsListeners is whatever the last onChange(commentsKey, …) stored, and null
            // before that.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsListeners);
        }
        if (documentationKey.equals(key)) {
            // Unlike the other string properties, documentation gets its own descriptor type.
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesListeners);
        }
        if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesListeners);
        }
        if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(key)) {
            // The default is read from DefaultsProvider when the descriptor is built, not taken
            // from this object's pmAuthor field.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIDKey.equals(key)) {
            return new StringProperty(this, userIDKey, "User ID", true, null);
        }
        if (userIDLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (valuesKey.equals(key)) {
            // The values list is described as a ClassifierFeature of DTConditionValue items, not
            // as an ElementCommand like comments.
            return new ClassifierFeature(this, valuesKey, "Values", true, new String[]{"DTConditionValue"});
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (stereotypesKey.equals(key)) {
            if (stereotypesLink == null) {
                stereotypesLink = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesLink;
        }
        if (commentsKey.equals(key)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, commentsKey);
            }
            return commentsLink;
        }
        if (voicesKey.equals(key)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, voicesKey);
            }
            return voicesLink;
        }
        if (referencesKey.equals(key)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, referencesKey);
            }
            return referencesLink;
        }
        if (valuesKey.equals(key)) {
            if (valuesLink == null) {
                valuesLink = new StereotypeListener(this, valuesKey);
            }
            return valuesLink;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement xelem = super.buildSaveStateInner(wc);
        if (stereotypes != null) {
            // The last writeChild argument pairs with the flag used when reading: false-flag
            // properties (stereotypes, pm enums, values) are loaded in loadExtras, true-flag ones
            // (tagged values, comments, voices, references) in loadChildren.
            writeChild(xelem, wc, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xelem, wc, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xelem, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xelem, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(xelem, wc, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(xelem, documentationKey, documentation);
        }
        // Written unless exactly "", so a null plain text is still written. The literal
        // "documentation_plain" has no key constant and must match the name read in loadChildren.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xelem, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xelem, wc, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(xelem, wc, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(xelem, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(xelem, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xelem, wc, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xelem, wc, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xelem, wc, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xelem, wc, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xelem, wc, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xelem, wc, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xelem, wc, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, null or not.
        writeString(xelem, pmAuthorKey, pmAuthor);
        writeString(xelem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xelem, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString(xelem, userIDKey, userID);
        }
        // Skips the unset value 0; any other number, including negatives, is written.
        if (userIDLastNumericValue != 0) {
            writeInt(xelem, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if (values != null) {
            writeChild(xelem, wc, valuesKey, values, false);
        }
        return xelem;
    }

    @Override
    protected void loadChildren(XmlElement xelem, ReadContext xr, ReadOptions ro) throws IOException, ParseException {
        super.loadChildren(xelem, xr, ro);
        // Tagged values are replaced only when the XML has them; otherwise the current list is
        // kept.
        TaggedValueList taggedValuesVal = (TaggedValueList) readChild(xelem, xr, taggedValuesKey, taggedValues, true, ro);
        if (taggedValuesVal != null) {
            setTaggedValues(taggedValuesVal);
        }
        // The current value is the fallback, so an absent entry leaves the field unchanged and the
        // setter does nothing.
        setQualityScore(readInt(xelem, qualityScoreKey, qualityScore));
        setQualityReason(readString(xelem, qualityReasonKey, qualityReason));
        // A null result means no comments entry: the list is set to null rather than left as
        // before.
        ModelNode2[] commentsVal = readChildren(xelem, xr, commentsKey, (ModelNode2[]) null, true, ro);
        if (commentsVal == null) {
            setComments((CommentList) null);
        } else {
            int len = commentsVal.length;
            // setComments runs on an empty list first, so its per-element linking loop does
            // nothing; the elements are then added one at a time through the list's own add.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(commentsVal[i]);
            }
        }
        setDocumentation(readString(xelem, documentationKey, documentation));
        // Must use the same literal name that buildSaveStateInner writes.
        setDocumentationPlain(readString(xelem, "documentation_plain", documentationPlain));
        ModelNode2[] voicesVal = readChildren(xelem, xr, voicesKey, (ModelNode2[]) null, true, ro);
        if (voicesVal == null) {
            setVoices((VoiceList) null);
        } else {
            int len = voicesVal.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add(voicesVal[i]);
            }
        }
        ModelNode2[] referencesVal = readChildren(xelem, xr, referencesKey, (ModelNode2[]) null, true, ro);
        if (referencesVal == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = referencesVal.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add(referencesVal[i]);
            }
        }
        setTransitFrom(readString(xelem, transitFromKey, transitFrom));
        setTransitTo(readString(xelem, transitToKey, transitTo));
        // These two use null as the fallback instead of the current value. So a file without them
        // replaces the constructor defaults with null, while the other strings keep their values.
        setPmAuthor(readString(xelem, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xelem, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(xelem, pmLastModifiedKey, pmLastModified));
        setUserID(readString(xelem, userIDKey, userID));
        setUserIDLastNumericValue(readInt(xelem, userIDLastNumericValueKey, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xelem, ReadContext xr, ReadOptions ro) throws IOException, ParseException {
        super.loadExtras(xelem, xr, ro);
        ModelNode2[] stereotypesVal = readChildren(xelem, xr, stereotypesKey, (ModelNode2[]) null, false, ro);
        if (stereotypesVal == null) {
            // An absent stereotypes entry clears the list to null, the same as comments in
            // loadChildren.
            setStereotypes((StereotypeList) null);
        } else {
            int len = stereotypesVal.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypes.add(stereotypesVal[i]);
            }
        }
        // Each enum is set only when present, so absent entries keep the current value.
        PmStatus pmStatusVal = (PmStatus) readChild(xelem, xr, pmStatusKey, pmStatus, false, ro);
        if (pmStatusVal != null) {
            setPmStatus(pmStatusVal);
        }
        PmDifficulty pmDifficultyVal = (PmDifficulty) readChild(xelem, xr, pmDifficultyKey, pmDifficulty, false, ro);
        if (pmDifficultyVal != null) {
            setPmDifficulty(pmDifficultyVal);
        }
        PmPriority pmPriorityVal = (PmPriority) readChild(xelem, xr, pmPriorityKey, pmPriority, false, ro);
        if (pmPriorityVal != null) {
            setPmPriority(pmPriorityVal);
        }
        PmVersion pmVersionVal = (PmVersion) readChild(xelem, xr, pmVersionKey, pmVersion, false, ro);
        if (pmVersionVal != null) {
            setPmVersion(pmVersionVal);
        }
        PmIteration pmIterationVal = (PmIteration) readChild(xelem, xr, pmIterationKey, pmIteration, false, ro);
        if (pmIterationVal != null) {
            setPmIteration(pmIterationVal);
        }
        PmPhase pmPhaseVal = (PmPhase) readChild(xelem, xr, pmPhaseKey, pmPhase, false, ro);
        if (pmPhaseVal != null) {
            setPmPhase(pmPhaseVal);
        }
        PmDiscipline pmDisciplineVal = (PmDiscipline) readChild(xelem, xr, pmDisciplineKey, pmDiscipline, false, ro);
        if (pmDisciplineVal != null) {
            setPmDiscipline(pmDisciplineVal);
        }
        ModelNode2[] valuesVal = readChildren(xelem, xr, valuesKey, (ModelNode2[]) null, false, ro);
        if (valuesVal == null) {
            // Like stereotypes, a missing values entry sets the list to null.
            setValues((ConditionValueList) null);
        } else {
            int len = valuesVal.length;
            setValues(new ConditionValueList());
            for (int i = 0; i < len; i++) {
                values.add(valuesVal[i]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference val) {
        if (stereotypesKey.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) val));
            return true;
        }
        if (commentsKey.equals(key)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        }
        if (valuesKey.equals(key)) {
            setValues(val == null ? null : new ConditionValueList((ElementList3) val));
            return true;
        }
        return super.setCollectionProperty(key, val);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (stereotypesKey.equals(key)) {
            return getStereotypes();
        }
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        if (valuesKey.equals(key)) {
            return getValues();
        }
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 val) {
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) val);
            return true;
        }
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus) val);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty) val);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority) val);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion) val);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration) val);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase) val);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline) val);
            return true;
        }
        return super.setElementProperty(key, val);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (taggedValuesKey.equals(key)) {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(key)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(key)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(key)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    @Override
    public boolean addElementProperty(String key, ModelNode2 element) {
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        }
        return super.addElementProperty(key, element);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (taggedValuesKey.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                ModelElement35 me = (ModelElement35) it.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                ModelElement35 me = (ModelElement35) it.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                ModelElement35 me = (ModelElement35) it.next();
                if (me.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int val) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(val);
            return true;
        }
        if (userIDLastNumericValueKey.equals(key)) {
            setUserIDLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(key, val);
    }

    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key)) {
            return getQualityScore();
        }
        if (userIDLastNumericValueKey.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        if (qualityScoreKey.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(key)) {
            return getQualityReason();
        }
        if (documentationKey.equals(key)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(key)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(key)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(key)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(key)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(key)) {
            return getPmLastModified();
        }
        if (userIDKey.equals(key)) {
            return getUserID();
        }
        if (userIDLastNumericValueKey.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String val) {
        if (qualityReasonKey.equals(key)) {
            setQualityReason(val);
            return true;
        }
        if (documentationKey.equals(key)) {
            setDocumentationPlain(val);
            return true;
        }
        if (transitFromKey.equals(key)) {
            setTransitFrom(val);
            return true;
        }
        if (transitToKey.equals(key)) {
            setTransitTo(val);
            return true;
        }
        if (pmAuthorKey.equals(key)) {
            setPmAuthor(val);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(val);
            return true;
        }
        if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(val);
            return true;
        }
        if (userIDKey.equals(key)) {
            setUserID(val);
            return true;
        }
        return super.setStringProperty(key, val);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference val) {
        if (commentsKey.equals(key)) {
            setComments(val == null ? null : new CommentList((ElementList3) val));
            return true;
        }
        if (voicesKey.equals(key)) {
            setVoices(val == null ? null : new VoiceList((ElementList3) val));
            return true;
        }
        if (referencesKey.equals(key)) {
            setReferences(val == null ? null : new ReferenceList((ElementList3) val));
            return true;
        }
        return super.addCollectionProperty(key, val);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if (commentsKey.equals(key)) {
            return getComments();
        }
        if (voicesKey.equals(key)) {
            return getVoices();
        }
        if (referencesKey.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 val) {
        if (commentsKey.equals(key)) {
            commentsListeners = val;
            return;
        }
        if (voicesKey.equals(key)) {
            voicesListeners = val;
            return;
        }
        if (referencesKey.equals(key)) {
            referencesListeners = val;
            return;
        }
        super.onChange(key, val);
    }

    @Override
    public boolean setStringPropertyB(String key, String val) {
        if (documentationKey.equals(key)) {
            setDocumentation(val);
            return true;
        }
        return super.setStringPropertyB(key, val);
    }

    @Override
    public String getStringPropertyFlag(String key, boolean plain) {
        if (documentationKey.equals(key)) {
            return getDocumentationOrDefault(plain);
        }
        return super.getStringPropertyFlag(key, plain);
    }

    /**
     * Does nothing when the same instance is passed. Unlike the collection setters, it fires the
     * change events before moving the link. If the new list has a ChangeTracker, the list is
     * tracked again and the tracker set back on it.
     */
    public void setTaggedValues(TaggedValueList val) {
        if (taggedValues != val) {
            TaggedValueList oldVal = taggedValues;
            taggedValues = val;
            commitChange();
            fireChange(taggedValuesKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(taggedValuesLink);
            }
            if (val != null) {
                // The TaggedValueListener is created once and reused until a null value clears it.
                if (taggedValuesLink == null) {
                    taggedValuesLink = new TaggedValueListener(this, taggedValuesKey);
                }
                val.addReferencedBy(taggedValuesLink);
                ChangeTracker ct = val.getChangeTracker();
                if (ct != null) {
                    ct.track(val, false);
                    val.setChangeTracker(ct);
                }
            } else {
                taggedValuesLink = null;
            }
        }
    }

    /**
     * May return null: unlike the list getters, nothing is created on demand.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int val) {
        // Fires fireIntChange only when the value really changes.
        if (qualityScore != val) {
            int oldVal = qualityScore;
            qualityScore = val;
            commitChange();
            fireIntChange(qualityScoreKey, oldVal, val);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String val) {
        // The identity check skips the common no-change case. The equals check then catches equal
        // strings held in different objects. Example: "x" to null gives "x".equals(null), which is
        // false, so the change fires; null to "x" goes through the null test.
        if (qualityReason != val) {
            if (qualityReason == null || !qualityReason.equals(val)) {
                String oldVal = qualityReason;
                qualityReason = val;
                commitChange();
                fireChange(qualityReasonKey, oldVal, val);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList val) {
        setComments(val, true);
    }

    public CommentList getComments() {
        // Never null; see getCommentsOrCreate.
        return getCommentsOrCreate(true);
    }

    /**
     * Follows the same steps as setStereotypes, and also registers each new element with its own
     * ChangeTracker while keeping the element's model views.
     */
    public void setComments(CommentList val, boolean emit) {
        CommentList oldVal = comments;
        comments = val;
        if (oldVal != null) {
            if (commentsLink != null) {
                ModelNode2[] arr = oldVal.getElements();
                int cnt = arr == null ? 0 : arr.length;
                for (int i = 0; i < cnt; i++) {
                    arr[i].removeReferencedBy(commentsLink);
                }
            }
            oldVal.release();
        }
        if (val != null) {
            ModelNode2[] arr = val.getElements();
            int cnt = arr == null ? 0 : arr.length;
            if (cnt > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < cnt; i++) {
                arr[i].addReferencedBy(commentsLink);
                // Elements without a ChangeTracker are linked but not tracked.
                ChangeTracker ct = arr[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subs = null;
                    try {
                        // The views are copied before track, and the finally block clears and
                        // re-adds them afterwards. That way the element ends with the same
                        // subscriptions whether or not track or setChangeTracker throws.
                        subs = arr[i].getModelViewArray();
                        ct.track(arr[i], false);
                        arr[i].setChangeTracker(ct);
                    } finally {
                        // If getModelViewArray itself threw, subs is still null and the views are
                        // left as they are.
                        if (subs != null) {
                            arr[i].clearViewsNoCheck();
                            for (int si = 0; si < subs.length; si++) {
                                arr[i].addModelView(subs[si]);
                            }
                        }
                    }
                }
            }
            // Attached with true, as voices and references are; stereotypes and values pass false.
            val.attach(this, commentsKey, true);
        } else {
            commentsLink = null;
        }
        // emit change notification
        if (emit) {
            commitChange();
            fireChange(commentsKey, oldVal, val);
            registerChange();
        }
    }

    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            // emit=false, so the lazy empty list fires no change.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the usual events, both documentation setters fire a boolean change on
     * "htmlDocumentation" from false to true.
     */
    public void setDocumentation(String val) {
        if (documentation != val) {
            if (documentation == null || !documentation.equals(val)) {
                String oldVal = documentation;
                documentation = val;
                commitChange();
                fireChange(documentationKey, oldVal, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Defaults to the HTML form.
     */
    public String getDocumentationOrDefault() {
        return getDocumentationOrDefault(true);
    }

    /**
     * Prefers the HTML text. If it is null, the plain text is returned, converted with
     * TextUtils.toHtml when htmlOnForProps is true. Example: documentation null and
     * documentationPlain "abc" with true gives toHtml("abc"); with false it gives "abc".
     */
    public String getDocumentationOrDefault(boolean htmlOnForProps) {
        if (documentation != null) {
            return documentation;
        } else {
            if (htmlOnForProps) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * Fires under documentationKey, the same key the HTML setter uses, so a listener cannot tell
     * the two edits apart by key alone.
     */
    public void setDocumentationPlain(String val) {
        if (documentationPlain != val) {
            if (documentationPlain == null || !documentationPlain.equals(val)) {
                String oldVal = documentationPlain;
                documentationPlain = val;
                commitChange();
                fireChange(documentationKey, oldVal, val);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Never null unless set to null explicitly; it starts as "".
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList val) {
        setVoices(val, true);
    }

    public VoiceList getVoices() {
        // Never null; see getVoicesOrCreate.
        return getVoicesOrCreate(true);
    }

    /**
     * Same detach, link, track-with-view-restore and attach steps as setComments, using voicesLink
     * and voicesKey.
     */
    public void setVoices(VoiceList val, boolean emit) {
        VoiceList oldVal = voices;
        voices = val;
        if (oldVal != null) {
            if (voicesLink != null) {
                ModelNode2[] arr = oldVal.getElements();
                int cnt = arr == null ? 0 : arr.length;
                for (int i = 0; i < cnt; i++) {
                    arr[i].removeReferencedBy(voicesLink);
                }
            }
            oldVal.release();
        }
        if (val != null) {
            // An empty list leaves voicesLink unchanged; the link is created only for at least one
            // element.
            ModelNode2[] arr = val.getElements();
            int cnt = arr == null ? 0 : arr.length;
            if (cnt > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < cnt; i++) {
                arr[i].addReferencedBy(voicesLink);
                ChangeTracker ct = arr[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subs = null;
                    try {
                        // Views are copied before tracking and restored in finally, as in
                        // setComments.
                        subs = arr[i].getModelViewArray();
                        ct.track(arr[i], false);
                        arr[i].setChangeTracker(ct);
                    } finally {
                        if (subs != null) {
                            arr[i].clearViewsNoCheck();
                            for (int si = 0; si < subs.length; si++) {
                                arr[i].addModelView(subs[si]);
                            }
                        }
                    }
                }
            }
            val.attach(this, voicesKey, true);
        } else {
            voicesLink = null;
        }
        // emit change notification
        if (emit) {
            commitChange();
            fireChange(voicesKey, oldVal, val);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            // Lazy creation with emit=false, so no change is fired.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList val) {
        setReferences(val, true);
    }

    public ReferenceList getReferences() {
        // Never null; see getReferencesOrCreate.
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setComments and setVoices, using referencesLink and referencesKey.
     */
    public void setReferences(ReferenceList val, boolean emit) {
        ReferenceList oldVal = references;
        references = val;
        if (oldVal != null) {
            if (referencesLink != null) {
                ModelNode2[] arr = oldVal.getElements();
                int cnt = arr == null ? 0 : arr.length;
                for (int i = 0; i < cnt; i++) {
                    arr[i].removeReferencedBy(referencesLink);
                }
            }
            oldVal.release();
        }
        if (val != null) {
            ModelNode2[] arr = val.getElements();
            int cnt = arr == null ? 0 : arr.length;
            if (cnt > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < cnt; i++) {
                arr[i].addReferencedBy(referencesLink);
                ChangeTracker ct = arr[i].getChangeTracker();
                if (ct != null) {
                    Subscription[] subs = null;
                    try {
                        // The model views are copied and restored around track so the element
                        // keeps its subscriptions.
                        subs = arr[i].getModelViewArray();
                        ct.track(arr[i], false);
                        arr[i].setChangeTracker(ct);
                    } finally {
                        if (subs != null) {
                            arr[i].clearViewsNoCheck();
                            for (int si = 0; si < subs.length; si++) {
                                arr[i].addModelView(subs[si]);
                            }
                        }
                    }
                }
            }
            val.attach(this, referencesKey, true);
        } else {
            referencesLink = null;
        }
        // emit change notification
        if (emit) {
            commitChange();
            fireChange(referencesKey, oldVal, val);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            // Lazy creation without a change event.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String val) {
        // Same identity-then-equals check as setQualityReason.
        if (transitFrom != val) {
            if (transitFrom == null || !transitFrom.equals(val)) {
                String oldVal = transitFrom;
                transitFrom = val;
                commitChange();
                fireChange(transitFromKey, oldVal, val);
                registerChange();
            }
        }
    }

    /** The condition's expression text; where a condition keeps it is not known, so null. */
    public String getExpression() {
        return null;
    }

    /** The condition's description text; where a condition keeps it is not known, so null. */
    public String getDescription() {
        return null;
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String val) {
        // Same identity-then-equals check as the other string setters.
        if (transitTo != val) {
            if (transitTo == null || !transitTo.equals(val)) {
                String oldVal = transitTo;
                transitTo = val;
                commitChange();
                fireChange(transitToKey, oldVal, val);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Fires the change events first, then moves the PmListener from the old value to the new one.
     * A null value drops the listener, so the next non-null value gets a new PmListener.
     */
    public void setPmStatus(PmStatus val) {
        if (pmStatus != val) {
            PmStatus oldVal = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange(pmStatusKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmStatusLink);
            }
            if (val != null) {
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, pmStatusKey);
                }
                val.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty val) {
        if (pmDifficulty != val) {
            PmDifficulty oldVal = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange(pmDifficultyKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDifficultyLink);
            }
            if (val != null) {
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, pmDifficultyKey);
                }
                val.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority val) {
        if (pmPriority != val) {
            PmPriority oldVal = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange(pmPriorityKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPriorityLink);
            }
            if (val != null) {
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, pmPriorityKey);
                }
                val.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion val) {
        if (pmVersion != val) {
            PmVersion oldVal = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange(pmVersionKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmVersionLink);
            }
            if (val != null) {
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, pmVersionKey);
                }
                val.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration val) {
        if (pmIteration != val) {
            PmIteration oldVal = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange(pmIterationKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmIterationLink);
            }
            if (val != null) {
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, pmIterationKey);
                }
                val.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase val) {
        if (pmPhase != val) {
            PmPhase oldVal = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange(pmPhaseKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmPhaseLink);
            }
            if (val != null) {
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, pmPhaseKey);
                }
                val.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline val) {
        if (pmDiscipline != val) {
            PmDiscipline oldVal = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange(pmDisciplineKey, oldVal, val);
            registerChange();
            if (oldVal != null) {
                oldVal.removeReferencedBy(pmDisciplineLink);
            }
            if (val != null) {
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, pmDisciplineKey);
                }
                val.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * loadChildren calls this with null when the XML lacks an author, which replaces the
     * constructor default.
     */
    public void setPmAuthor(String val) {
        if (pmAuthor != val) {
            if (pmAuthor == null || !pmAuthor.equals(val)) {
                String oldVal = pmAuthor;
                pmAuthor = val;
                commitChange();
                fireChange(pmAuthorKey, oldVal, val);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * loadChildren calls this with null when the XML lacks a creation time.
     */
    public void setPmCreateDateTime(String val) {
        if (pmCreateDateTime != val) {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(val)) {
                String oldVal = pmCreateDateTime;
                pmCreateDateTime = val;
                commitChange();
                fireChange(pmCreateDateTimeKey, oldVal, val);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String val) {
        if (pmLastModified != val) {
            if (pmLastModified == null || !pmLastModified.equals(val)) {
                String oldVal = pmLastModified;
                pmLastModified = val;
                commitChange();
                fireChange(pmLastModifiedKey, oldVal, val);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change events, the ElementIdManager singleton is told to refresh this element;
     * this happens only when the ID really changes.
     */
    public void setUserID(String val) {
        if (userID != val) {
            if (userID == null || !userID.equals(val)) {
                String oldVal = userID;
                userID = val;
                commitChange();
                fireChange(userIDKey, oldVal, val);
                registerChange();

                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Fires fireIntChange only on a real change; setting it to 0 makes the value drop out of the
     * next save.
     */
    public void setUserIDLastNumericValue(int val) {
        if (userIDLastNumericValue != val) {
            int oldVal = userIDLastNumericValue;
            userIDLastNumericValue = val;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, oldVal, val);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setValues(ConditionValueList val) {
        setValues(val, true);
    }

    /**
     * Never null; see getValuesOrCreate.
     */
    public ConditionValueList getValues() {
        return getValuesOrCreate(true);
    }

    /**
     * Same steps as setStereotypes: no identity check, links move from old to new elements, attach
     * with false, and no per-element change tracking.
     */
    public void setValues(ConditionValueList val, boolean emit) {
        ConditionValueList oldVal = values;
        values = val;
        if (oldVal != null) {
            if (valuesLink != null) {
                ModelNode2[] arr = oldVal.getElements();
                int cnt = arr == null ? 0 : arr.length;
                for (int i = 0; i < cnt; i++) {
                    arr[i].removeReferencedBy(valuesLink);
                }
            }
            oldVal.release();
        }
        if (val != null) {
            ModelNode2[] arr = val.getElements();
            int cnt = arr == null ? 0 : arr.length;
            // The link is created only for a non-empty list; getReferenceProperty gives values a
            // StereotypeListener.
            if (cnt > 0 && valuesLink == null) {
                valuesLink = getReferenceProperty(valuesKey);
            }
            for (int i = 0; i < cnt; i++) {
                arr[i].addReferencedBy(valuesLink);
            }
            val.attach(this, valuesKey, false);
        } else {
            valuesLink = null;
        }
        // emit change notification
        if (emit) {
            commitChange();
            fireChange(valuesKey, oldVal, val);
            registerChange();
        }
    }

    protected ConditionValueList getValuesOrCreate(boolean create) {
        if (create && values == null) {
            // Lazy creation with emit=false, so no change is fired.
            setValues(new ConditionValueList(), false);
        }
        return values;
    }
}
