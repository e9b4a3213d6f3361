/*
 * An abstract model element that adds a large set of editable properties on top of ModelElement:
 * three boolean flags, four item lists (stereotypes, comments, voices, references), a tagged-value
 * list, a quality score and reason, documentation in a rich and a plain form, transit strings,
 * seven project-management values, authoring strings, a user id and code-model settings. Each
 * property has a string key, and the generic key methods route each key to a typed getter or
 * setter, falling back to the superclass for unknown keys. Most setters follow one order: assign
 * the field, commitChange, fire a change event, then registerChange. Saving writes only
 * non-default values; loading is split between loadChildren and loadExtras, and the list setters
 * move listener adapters from the old list to the new one.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement2 extends ModelElement {
    /**
     * The three flags start false, and buildSaveStateInner writes each one only when it is true.
     */
    private boolean abstractFlag = false;
    private boolean leafFlag = false;
    private boolean rootFlag = false;
    /**
     * Created lazily by ensureStereotypes, so getStereotypes and the stereotype descriptor in
     * getProperty never see null.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * Listener shared by all stereotype items, built on demand by getReferenceProperty and reset
     * to null when the list is cleared; the other adapter fields follow the same rule for their
     * own slot.
     */
    private ChangeListener2 stereotypesAdapter = null;
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValuesAdapter = null;
    /**
     * -1 is the default: the descriptor reports -1 and the save step skips the value while it is
     * -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentContainer = null;
    private ChangeListener2 commentsAdapter = null;
    /**
     * Factory handed in through onChange and passed to the comments ElementCommand in getProperty;
     * it stays null until onChange is called with keyComments. The voice and reference sources
     * work the same way.
     */
    private ElementFactory5 commentsSource = null;
    /**
     * Rich documentation; when non-null it takes precedence over documentationPlain in
     * resolveDocumentation.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, not null, so a fresh element omits "documentation_plain" on
     * save; a null value is written.
     */
    private String documentationPlain = "";
    private VoiceList voiceContainer = null;
    private ChangeListener2 voicesAdapter = null;
    private ElementFactory5 voicesSource = null;
    private ReferenceList referenceContainer = null;
    private ChangeListener2 referencesAdapter = null;
    private ElementFactory5 referencesSource = null;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusAdapter = null;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyAdapter = null;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityAdapter = null;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionAdapter = null;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationAdapter = null;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseAdapter = null;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineAdapter = null;
    /**
     * Both fields are filled from DefaultsProvider when the object is built, but loadChildren
     * overwrites them with null if the saved data lacks the keys.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default, matching the getProperty descriptor and the value skipped on save.
     */
    private int userIdLastNumericValue = 0;
    private String codeSignature = null;
    /**
     * 1 is the default: the descriptor reports 1 and the value is saved only when it differs from
     * 1.
     */
    private int connectToCodeModel = 1;
    /**
     * Property keys used by the key-dispatch methods, by change events and as attribute names in
     * saved data; keyUserId is stored as "userID", which differs in case from the field name.
     */
    public static final String keyAbstract = "abstract";
    public static final String keyLeaf = "leaf";
    public static final String keyRoot = "root";
    public static final String keyStereotypes = "stereotypes";
    public static final String keyTaggedValues = "taggedValues";
    public static final String keyQualityScore = "qualityScore";
    public static final String keyQualityReason = "qualityReason";
    public static final String keyComments = "comments";
    public static final String keyDocumentation = "documentation";
    public static final String keyVoices = "voices";
    public static final String keyReferences = "references";
    public static final String keyTransitFrom = "transitFrom";
    public static final String keyTransitTo = "transitTo";
    public static final String keyPmStatus = "pmStatus";
    public static final String keyPmDifficulty = "pmDifficulty";
    public static final String keyPmPriority = "pmPriority";
    public static final String keyPmVersion = "pmVersion";
    public static final String keyPmIteration = "pmIteration";
    public static final String keyPmPhase = "pmPhase";
    public static final String keyPmDiscipline = "pmDiscipline";
    public static final String keyPmAuthor = "pmAuthor";
    public static final String keyPmCreateDateTime = "pmCreateDateTime";
    public static final String keyPmLastModified = "pmLastModified";
    public static final String keyUserId = "userID";
    public static final String keyUserIdLastNumericValue = "userIDLastNumericValue";
    public static final String keyCodeSignature = "codeSignature";
    public static final String keyConnectToCodeModel = "connectToCodeModel";

    /**
     * Every instance starts with the name "Model"; the type is forwarded unchanged to
     * ModelElement.
     */
    public AbstractModelElement2(ElementType type) {
        super(type);
        setName("Model");
    }

    /**
     * Returns at once when the value is unchanged, so no events are fired for a no-op; the old
     * value is kept so the event carries both states.
     */
    public void setAbstract(boolean abstractValue) {
        if (abstractFlag != abstractValue) {
            boolean oldValue = abstractFlag;
            abstractFlag = abstractValue;
            // State is assigned before commitChange and the event, so listeners that read
            // isAbstract during the event already see the new value.
            commitChange();
            fireBoolChange(keyAbstract, oldValue, abstractValue);
            registerChange();
        }
    }

    public boolean isAbstract() {
        return abstractFlag;
    }

    /**
     * Builds a fresh descriptor for each call. The default values passed (-1 for quality score, 0
     * for the numeric id counter, 1 for connectToCodeModel) match the field initializers and the
     * values the save step skips. Unknown keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (keyAbstract.equals(key)) {
            return new BooleanPropertyDescriptor(this, keyAbstract, "Abstract", true, false);
        }
        else if (keyLeaf.equals(key)) {
            return new BooleanPropertyDescriptor(this, keyLeaf, "Leaf", true, false);
        }
        else if (keyRoot.equals(key)) {
            return new BooleanPropertyDescriptor(this, keyRoot, "Root", true, false);
        }
        else if (keyStereotypes.equals(key)) {
            // ensureStereotypes(true) runs while the descriptor is built, so merely asking for
            // this descriptor creates an empty stereotype list if none exists; that creation goes
            // through setStereotypes with notify false and fires no events.
            return new ProxyValueHolder(this, keyStereotypes, "Stereotypes", false, new String[] {
                "Stereotype"  
            }, ensureStereotypes(true));
        }
        else if (keyTaggedValues.equals(key)) {
            return new TaggedValuesDescriptor(this, keyTaggedValues, "Tagged Values", true, new String[] {
                "TaggedValueContainer"  
            }, false);
        }
        else if (keyQualityScore.equals(key)) {
            return new IntPropertyDescriptor(this, keyQualityScore, "Quality Score", true, -1);
        }
        else if (keyQualityReason.equals(key)) {
            return new StringProperty(this, keyQualityReason, "Quality Reason", true, null);
        }
        else if (keyComments.equals(key)) {
            // Passes the current commentsSource, which may still be null if onChange has not
            // supplied a factory for keyComments; the voices and references descriptors depend on
            // their sources in the same way.
            return new ElementCommand(this, keyComments, "Comments", true, new String[] {
                "Comment"  
            }, commentsSource);
        }
        else if (keyDocumentation.equals(key)) {
            return new DocumentationProperty(this, keyDocumentation, "Documentation", true, null);
        }
        else if (keyVoices.equals(key)) {
            return new ElementCommand(this, keyVoices, "Voices", true, new String[] {
                "Voice"  
            }, voicesSource);
        }
        else if (keyReferences.equals(key)) {
            return new ElementCommand(this, keyReferences, "References", true, new String[] {
                "Reference"  
            }, referencesSource);
        }
        else if (keyTransitFrom.equals(key)) {
            return new StringProperty(this, keyTransitFrom, "Transit From", true, null);
        }
        else if (keyTransitTo.equals(key)) {
            return new StringProperty(this, keyTransitTo, "Transit To", true, null);
        }
        else if (keyPmStatus.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmStatus, "Pm Status", true, new String[] {
                "PMStatus"  
            });
        }
        else if (keyPmDifficulty.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmDifficulty, "Pm Difficulty", true, new String[] {
                "PMDifficulty"  
            });
        }
        else if (keyPmPriority.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmPriority, "Pm Priority", true, new String[] {
                "PMPriority"  
            });
        }
        else if (keyPmVersion.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmVersion, "Pm Version", true, new String[] {
                "PMVersion"  
            });
        }
        else if (keyPmIteration.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmIteration, "Pm Iteration", true, new String[] {
                "PMIteration"  
            });
        }
        else if (keyPmPhase.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmPhase, "Pm Phase", true, new String[] {
                "PMPhase"  
            });
        }
        else if (keyPmDiscipline.equals(key)) {
            return new EnumPropertyDescriptor(this, keyPmDiscipline, "Pm Discipline", true, new String[] {
                "PMDiscipline"  
            });
        }
        else if (keyPmAuthor.equals(key)) {
            // Default author and creation time are read from DefaultsProvider each time the
            // descriptor is built.
            return new StringProperty(this, keyPmAuthor, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (keyPmCreateDateTime.equals(key)) {
            return new StringProperty(this, keyPmCreateDateTime, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (keyPmLastModified.equals(key)) {
            return new StringProperty(this, keyPmLastModified, "Pm Last Modified", true, null);
        }
        else if (keyUserId.equals(key)) {
            return new StringProperty(this, keyUserId, "User ID", true, null);
        }
        else if (keyUserIdLastNumericValue.equals(key)) {
            return new IntPropertyDescriptor(this, keyUserIdLastNumericValue, "User IDLast Numeric Value", true, 0);
        }
        else if (keyCodeSignature.equals(key)) {
            return new CodeSignatureDescriptor(this, keyCodeSignature, "Code Signature", true);
        }
        else if (keyConnectToCodeModel.equals(key)) {
            return new IntPropertyDescriptor(this, keyConnectToCodeModel, "Connect To Code Model", true, 1);
        }
        // Every key not matched above, including keys from subclasses that delegate here, falls
        // through to ModelElement.
        return super.getProperty(key);
    }

    /**
     * Returns a cached listener for the four list keys, creating it on first request; repeated
     * calls return the same instance until a setter clears the field by installing a null list.
     * The list setters call this method when they need an adapter for the first item.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (keyStereotypes.equals(key)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, keyStereotypes);
            }
            return stereotypesAdapter;
        }
        else if (keyComments.equals(key)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, keyComments);
            }
            return commentsAdapter;
        }
        else if (keyVoices.equals(key)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, keyVoices);
            }
            return voicesAdapter;
        }
        else if (keyReferences.equals(key)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, keyReferences);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Writes this class's properties onto the element built by the superclass, skipping each value
     * that equals its default or is null. The boolean passed to writeChild is false for the
     * stereotypes and the seven PM values, which are the ones read back in loadExtras, and true
     * for the lists read back in loadChildren.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(writer);
        if (abstractFlag) {
            writeBoolean(element, keyAbstract, abstractFlag);
        }
        if (leafFlag) {
            writeBoolean(element, keyLeaf, leafFlag);
        }
        if (rootFlag) {
            writeBoolean(element, keyRoot, rootFlag);
        }
        if (stereotypeContainer != null) {
            writeChild(element, writer, keyStereotypes, stereotypeContainer, false);
        }
        if (taggedValueContainer != null) {
            writeChild(element, writer, keyTaggedValues, taggedValueContainer, true);
        }
        if (qualityScore != -1) {
            writeInt(element, keyQualityScore, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, keyQualityReason, qualityReason);
        }
        if (commentContainer != null) {
            writeChild(element, writer, keyComments, commentContainer, true);
        }
        if (documentation != null) {
            writeString(element, keyDocumentation, documentation);
        }
        // Written when the plain text is null or non-empty; with the initial "" it is left out,
        // and on load the default keeps the current value.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voiceContainer != null) {
            writeChild(element, writer, keyVoices, voiceContainer, true);
        }
        if (referenceContainer != null) {
            writeChild(element, writer, keyReferences, referenceContainer, true);
        }
        if (transitFrom != null) {
            writeString(element, keyTransitFrom, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, keyTransitTo, transitTo);
        }
        if (pmStatusValue != null) {
            writeChild(element, writer, keyPmStatus, pmStatusValue, false);
        }
        if (pmDifficultyValue != null) {
            writeChild(element, writer, keyPmDifficulty, pmDifficultyValue, false);
        }
        if (pmPriorityValue != null) {
            writeChild(element, writer, keyPmPriority, pmPriorityValue, false);
        }
        if (pmVersionValue != null) {
            writeChild(element, writer, keyPmVersion, pmVersionValue, false);
        }
        if (pmIterationValue != null) {
            writeChild(element, writer, keyPmIteration, pmIterationValue, false);
        }
        if (pmPhaseValue != null) {
            writeChild(element, writer, keyPmPhase, pmPhaseValue, false);
        }
        if (pmDisciplineValue != null) {
            writeChild(element, writer, keyPmDiscipline, pmDisciplineValue, false);
        }
        // Author and creation time are always written, even when null, unlike every other string
        // here.
        writeString(element, keyPmAuthor, pmAuthor);
        writeString(element, keyPmCreateDateTime, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, keyPmLastModified, pmLastModified);
        }
        if (userId != null) {
            writeString(element, keyUserId, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, keyUserIdLastNumericValue, userIdLastNumericValue);
        }
        if (codeSignature != null) {
            writeString(element, keyCodeSignature, codeSignature);
        }
        if (connectToCodeModel != 1) {
            writeInt(element, keyConnectToCodeModel, connectToCodeModel);
        }
        return element;
    }

    /**
     * Reads each value using the current field as the default, so a missing attribute keeps the
     * existing value and the setter then returns without firing. The three lists instead are
     * cleared when their children are missing, and the two PM strings use null as the default.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(element, reader, options);
        // Boolean flags are applied through their setters, so loading a changed value fires the
        // same change events as an edit would.
        setAbstract(readBoolean(element, keyAbstract, abstractFlag));
        setLeaf(readBoolean(element, keyLeaf, leafFlag));
        setRoot(readBoolean(element, keyRoot, rootFlag));
        // A missing tagged-value child leaves the current list in place rather than clearing it.
        TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, keyTaggedValues, taggedValueContainer, true, options);
        if (taggedValues != null) {
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(element, keyQualityScore, qualityScore));
        setQualityReason(readString(element, keyQualityReason, qualityReason));
        // readChildren is given null as its default, so an absent "comments" child yields null and
        // the existing comment list is removed.
        ModelNode2[] comments = readChildren(element, reader, keyComments, (ModelNode2[])null, true, options);
        if (comments == null) {
            setComments((CommentList)null);
        }
        else {
            int count = comments.length;
            CommentList list = new CommentList();
            // The new list is installed while still empty, so the per-item loop in setComments has
            // nothing to visit; items are added afterwards through list.add. The voice and
            // reference blocks below use the same order.
            setComments(list);
            for (int ix = 0; ix < count; ++ix) {
                list.add(comments[ix]);
            }
        }
        setDocumentation(readString(element, keyDocumentation, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        ModelNode2[] voices = readChildren(element, reader, keyVoices, (ModelNode2[])null, true, options);
        if (voices == null) {
            setVoices((VoiceList)null);
        }
        else {
            int count = voices.length;
            VoiceList list = new VoiceList();
            setVoices(list);
            for (int ix = 0; ix < count; ++ix) {
                list.add(voices[ix]);
            }
        }
        ModelNode2[] references = readChildren(element, reader, keyReferences, (ModelNode2[])null, true, options);
        if (references == null) {
            setReferences((ReferenceList)null);
        }
        else {
            int count = references.length;
            ReferenceList list = new ReferenceList();
            setReferences(list);
            for (int ix = 0; ix < count; ++ix) {
                list.add(references[ix]);
            }
        }
        setTransitFrom(readString(element, keyTransitFrom, transitFrom));
        setTransitTo(readString(element, keyTransitTo, transitTo));
        // Null defaults mean saved data without these attributes replaces the DefaultsProvider
        // values with null.
        setPmAuthor(readString(element, keyPmAuthor, (String)null));
        setPmCreateDateTime(readString(element, keyPmCreateDateTime, (String)null));
        setPmLastModified(readString(element, keyPmLastModified, pmLastModified));
        setUserId(readString(element, keyUserId, userId));
        setUserIdLastNumericValue(readInt(element, keyUserIdLastNumericValue, userIdLastNumericValue));
        setCodeSignature(readString(element, keyCodeSignature, codeSignature));
        setConnectToCodeModel(readInt(element, keyConnectToCodeModel, connectToCodeModel));
    }

    /**
     * Runs the stereotype and PM reads separately from loadChildren; these are the values saved
     * with the false flag in buildSaveStateInner. An absent stereotypes child clears the list,
     * while an absent PM child keeps the current value.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, reader, options);
        ModelNode2[] stereotypes = readChildren(element, reader, keyStereotypes, (ModelNode2[])null, false, options);
        if (stereotypes == null) {
            setStereotypes((StereotypeList)null);
        }
        else {
            int count = stereotypes.length;
            // The list is built with this element as its owner and attached before its items are
            // added, as in loadChildren.
            StereotypeList list = new StereotypeListImpl(this);
            setStereotypes(list);
            for (int ix = 0; ix < count; ++ix) {
                list.add(stereotypes[ix]);
            }
        }
        // The current value is passed as the default, and only a non-null result is applied, so
        // the current value survives when the child is missing.
        PmStatus pmStatus = (PmStatus)readChild(element, reader, keyPmStatus, pmStatusValue, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, reader, keyPmDifficulty, pmDifficultyValue, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)readChild(element, reader, keyPmPriority, pmPriorityValue, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)readChild(element, reader, keyPmVersion, pmVersionValue, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)readChild(element, reader, keyPmIteration, pmIterationValue, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)readChild(element, reader, keyPmPhase, pmPhaseValue, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, reader, keyPmDiscipline, pmDisciplineValue, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Returns true when the key belongs to this class and was applied; otherwise the superclass
     * decides.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        if (keyAbstract.equals(key)) {
            setAbstract(value);
            return true;
        }
        else if (keyLeaf.equals(key)) {
            setLeaf(value);
            return true;
        }
        else if (keyRoot.equals(key)) {
            setRoot(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key)
    {
        if (keyAbstract.equals(key)) {
            return isAbstract();
        }
        else if (keyLeaf.equals(key)) {
            return isLeaf();
        }
        else if (keyRoot.equals(key)) {
            return isRoot();
        }
        return super.isBooleanFlag(key);
    }

    /**
     * Returns each value as a string, with numbers and booleans converted by String.valueOf; for
     * example a quality score of -1 yields "-1".
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (keyAbstract.equals(key)) {
            return String.valueOf(isAbstract());
        }
        else if (keyLeaf.equals(key)) {
            return String.valueOf(isLeaf());
        }
        else if (keyRoot.equals(key)) {
            return String.valueOf(isRoot());
        }
        else if (keyQualityScore.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        else if (keyQualityReason.equals(key)) {
            return getQualityReason();
        }
        else if (keyDocumentation.equals(key)) {
            // The documentation key reports the plain text, not the rich field; use
            // getStringPropertyFlag to get the resolved form.
            return getDocumentationPlain();
        }
        else if (keyTransitFrom.equals(key)) {
            return getTransitFrom();
        }
        else if (keyTransitTo.equals(key)) {
            return getTransitTo();
        }
        else if (keyPmAuthor.equals(key)) {
            return getPmAuthor();
        }
        else if (keyPmCreateDateTime.equals(key)) {
            return getPmCreateDateTime();
        }
        else if (keyPmLastModified.equals(key)) {
            return getPmLastModified();
        }
        else if (keyUserId.equals(key)) {
            return getUserId();
        }
        else if (keyUserIdLastNumericValue.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else if (keyCodeSignature.equals(key)) {
            return getCodeSignature();
        }
        else if (keyConnectToCodeModel.equals(key)) {
            return String.valueOf(getConnectToCodeModel());
        }
        return super.getPropertyValue(key);
    }

    /**
     * Wraps the incoming ElementList3 in the list type for the key; the cast fails with
     * ClassCastException if value is some other ElementReference.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if (keyStereotypes.equals(key)) {
            // Stereotypes always get a new StereotypeListImpl even when value is null, whereas the
            // other three keys map null to removing the list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if (keyComments.equals(key)) {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
            return true;
        }
        else if (keyVoices.equals(key)) {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (keyReferences.equals(key)) {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Getters used here create an empty list on demand, so these keys never return null from this
     * class.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (keyStereotypes.equals(key)) {
            return getStereotypes();
        }
        else if (keyComments.equals(key)) {
            return getComments();
        }
        else if (keyVoices.equals(key)) {
            return getVoices();
        }
        else if (keyReferences.equals(key)) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(key);
        }
    }

    /**
     * The casts throw ClassCastException when the node is not of the type the key expects; null
     * passes through and clears the slot.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if (keyTaggedValues.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if (keyPmStatus.equals(key)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        else if (keyPmDifficulty.equals(key)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if (keyPmPriority.equals(key)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        else if (keyPmVersion.equals(key)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        else if (keyPmIteration.equals(key)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        else if (keyPmPhase.equals(key)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        else if (keyPmDiscipline.equals(key)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if (keyTaggedValues.equals(key)) {
            return getTaggedValues();
        }
        else if (keyPmStatus.equals(key)) {
            return getPmStatus();
        }
        else if (keyPmDifficulty.equals(key)) {
            return getPmDifficulty();
        }
        else if (keyPmPriority.equals(key)) {
            return getPmPriority();
        }
        else if (keyPmVersion.equals(key)) {
            return getPmVersion();
        }
        else if (keyPmIteration.equals(key)) {
            return getPmIteration();
        }
        else if (keyPmPhase.equals(key)) {
            return getPmPhase();
        }
        else if (keyPmDiscipline.equals(key)) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(key);
        }
    }

    /**
     * Tagged values are a single list, so adding replaces the whole list instead of appending.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value)
    {
        if (keyTaggedValues.equals(key)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key)
    {
        if (keyTaggedValues.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged-value list,
     * reports isOwnedByDiagram, checking in that order; stereotypes and PM values are not checked.
     * Items are cast to ModelElement35, so any other item type raises ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (referenceContainer != null) {
            Iterator iter = referenceContainer.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voiceContainer != null) {
            Iterator iter = voiceContainer.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (commentContainer != null) {
            Iterator iter = commentContainer.iterator();
            while (iter.hasNext()) {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram()) {
            return true;
        }
        // Only when none of the checked children are diagram-owned does the superclass decide.
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (keyQualityScore.equals(key)) {
            setQualityScore(value);
            return true;
        }
        else if (keyUserIdLastNumericValue.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else if (keyConnectToCodeModel.equals(key)) {
            setConnectToCodeModel(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Returns the stored int, including the defaults -1, 0 and 1 for unset values.
     */
    @Override
    public int getIntProperty(String key)
    {
        if (keyQualityScore.equals(key)) {
            return getQualityScore();
        }
        else if (keyUserIdLastNumericValue.equals(key)) {
            return getUserIdLastNumericValue();
        }
        else if (keyConnectToCodeModel.equals(key)) {
            return getConnectToCodeModel();
        }
        return super.getIntProperty(key);
    }

    /**
     * Each string key is applied through its setter, so unchanged values fire nothing.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (keyQualityReason.equals(key)) {
            setQualityReason(value);
            return true;
        }
        else if (keyDocumentation.equals(key)) {
            // The plain setter is used here; rich documentation is set only through
            // setStringPropertyB.
            setDocumentationPlain(value);
            return true;
        }
        else if (keyTransitFrom.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        else if (keyTransitTo.equals(key)) {
            setTransitTo(value);
            return true;
        }
        else if (keyPmAuthor.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        else if (keyPmCreateDateTime.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if (keyPmLastModified.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        else if (keyUserId.equals(key)) {
            setUserId(value);
            return true;
        }
        else if (keyCodeSignature.equals(key)) {
            setCodeSignature(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Like setCollectionProperty, replaces the whole list for the key rather than merging in the
     * new items.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if (keyComments.equals(key)) {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
            return true;
        }
        else if (keyVoices.equals(key)) {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
            return true;
        }
        else if (keyReferences.equals(key)) {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        if (keyComments.equals(key)) {
            return getComments();
        }
        else if (keyVoices.equals(key)) {
            return getVoices();
        }
        else if (keyReferences.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores factories that later getProperty calls pass into the ElementCommand descriptors; a
     * descriptor built before this call keeps the null source it was given.
     */
    @Override
    public void onChange(String key, ElementFactory5 value)
    {
        if (keyComments.equals(key)) {
            commentsSource = value;
        }
        else if (keyVoices.equals(key)) {
            voicesSource = value;
        }
        else if (keyReferences.equals(key)) {
            referencesSource = value;
        }
        else {
            super.onChange(key, value);
        }
    }

    /**
     * Sets the rich documentation, in contrast to setStringProperty, which sets the plain text
     * under the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if (keyDocumentation.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * Returns the rich documentation if present, otherwise the plain text, converted to HTML when
     * html is true.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean html)
    {
        if (keyDocumentation.equals(key)) {
            return resolveDocumentation(html);
        }
        return super.getStringPropertyFlag(key, html);
    }

    /**
     * Same guarded order as setAbstract: no events when the value is unchanged.
     */
    public void setLeaf(boolean leafValue) {
        if (leafFlag != leafValue) {
            boolean oldValue = leafFlag;
            leafFlag = leafValue;
            commitChange();
            fireBoolChange(keyLeaf, oldValue, leafValue);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leafFlag;
    }

    public void setRoot(boolean rootValue) {
        if (rootFlag != rootValue) {
            boolean oldValue = rootFlag;
            rootFlag = rootValue;
            commitChange();
            fireBoolChange(keyRoot, oldValue, rootValue);
            registerChange();
        }
    }

    public boolean isRoot() {
        return rootFlag;
    }

    /**
     * Public setters always notify; the two-argument form lets ensureStereotypes install a list
     * silently.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Swaps the list: the old list's items are unlinked from the shared adapter and the old list
     * is released; then each new item is linked and the new list is attached to this element. The
     * field is assigned first, so a listener reached during these calls already sees the new list.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldComp = stereotypeContainer;
        stereotypeContainer = stereotypes;
        // Old items are unlinked only when an adapter exists; with no adapter, nothing was linked
        // to them by this method.
        if (oldComp != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] nodes = oldComp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int ix = 0; ix < count; ++ix) {
                    nodes[ix].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldComp.release();
        }
        if (stereotypes != null) {
            // The new list is read through getItems here, while the old one is read through
            // getElements above.
            ModelNode2[] nodes = stereotypes.getItems();
            int count = nodes == null ? 0 : nodes.length;
            // The adapter is created only when there is at least one item; an empty list leaves a
            // null adapter in place.
            if (count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(keyStereotypes);
            }
            for (int ix = 0; ix < count; ++ix) {
                nodes[ix].addReferencedBy(stereotypesAdapter);
            }
            stereotypes.attach(this, keyStereotypes, false);
        }
        else {
            // Clearing the list also drops the adapter, so a later list gets a fresh one from
            // getReferenceProperty.
            stereotypesAdapter = null;
        }
        // Events come last, after all item links are updated, so listeners see a consistent state.
        if (notify) {
            commitChange();
            fireChange(keyStereotypes, oldComp, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true it installs an empty list without
     * firing events.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    /**
     * Compares by identity: an equal but different list instance is treated as a change. Unlike
     * the list setters, events fire before the adapter is moved from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if (taggedValueContainer != taggedValues) {
            TaggedValueList oldComp = taggedValueContainer;
            taggedValueContainer = taggedValues;
            commitChange();
            fireChange(keyTaggedValues, oldComp, taggedValues);
            registerChange();
            // The old list is unlinked with the current adapter before the adapter is reused or
            // cleared below.
            if (oldComp != null) {
                oldComp.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValues != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, keyTaggedValues);
                }
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // When the list already has a direct repository, it is tracked there and bound to
                // it.
                ChangeTracker repo = taggedValues.getDirectRepository();
                if (repo != null) {
                    repo.track(taggedValues, false);
                    taggedValues.setRepository(repo);
                }
            }
            else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValueContainer;
    }

    /**
     * Int compare; setting -1 restores the default that the save step omits.
     */
    public void setQualityScore(int qualityValue) {
        if (qualityScore != qualityValue) {
            int oldValue = qualityScore;
            qualityScore = qualityValue;
            commitChange();
            fireIntChange(keyQualityScore, oldValue, qualityValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // Null-safe string comparison: the identity check covers both values being null, and
        // equals covers equal strings in different instances; for example "a" replacing a distinct
        // "a" fires nothing.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(keyQualityReason, (Object) oldValue, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Public entry point; always fires events.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same swap as setStereotypes, plus repository tracking for each new item that has a direct
     * repository. The list is attached with true here, as for voices and references, while
     * stereotypes use false.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComp = commentContainer;
        commentContainer = comments;
        if (oldComp != null) {
            if (commentsAdapter != null) {
                ModelNode2[] nodes = oldComp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int ix = 0; ix < count; ++ix) {
                    nodes[ix].removeReferencedBy(commentsAdapter);
                }
            }
            oldComp.release();
        }
        if (comments != null) {
            // Unlike setStereotypes, the new list is read with getElements.
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(keyComments);
            }
            for (int ix = 0; ix < count; ++ix) {
                nodes[ix].addReferencedBy(commentsAdapter);
                ChangeTracker repo = nodes[ix].getDirectRepository();
                if (repo != null) {
                    // The item's model views are copied before track and setRepository run, then
                    // in the finally block cleared and re-added from the copy, so the item keeps
                    // the views it had before even when those calls throw. If getModelViewArray
                    // itself throws, views stays null and nothing is restored.
                    Subscription[] views = null;
                    try {
                        views = nodes[ix].getModelViewArray();
                        repo.track(nodes[ix], false);
                        nodes[ix].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            nodes[ix].clearViewsNoCheck();
                            for (int vx = 0; vx < views.length; ++vx) {
                                nodes[ix].addModelView(views[vx]);
                            }
                        }
                    }
                }
            }
            comments.attach(this, keyComments, true);
        }
        else {
            commentsAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(keyComments, oldComp, comments);
            registerChange();
        }
    }

    /**
     * Creates an empty CommentList on first access without events; getComments therefore never
     * returns null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && commentContainer == null) {
            setComments(new CommentList(), false);
        }
        return commentContainer;
    }

    /**
     * Fires keyDocumentation and then an "htmlDocumentation" false-to-true event on every real
     * change, whatever the old and new values are.
     */
    public void setDocumentation(String document) {
        if (documentation != document && (documentation == null || !documentation.equals(document))) {
            String oldValue = documentation;
            documentation = document;
            commitChange();
            fireChange(keyDocumentation, (Object) oldValue, (Object) document);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Shorthand for resolveDocumentation(true).
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins whenever it is non-null. Otherwise the plain text is used, passed
     * through TextUtils.toHtml when text is true; with documentation null and documentationPlain
     * "a<b", false returns "a<b" unchanged.
     */
    public String resolveDocumentation(boolean text) {
        if (documentation != null) {
            return documentation;
        }
        else if (text) {
            return TextUtils.toHtml(documentationPlain);
        }
        else {
            return documentationPlain;
        }
    }

    /**
     * Fires under keyDocumentation, the same key as setDocumentation, so listeners cannot tell the
     * two forms apart by key; it also fires the "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String docus) {
        if (documentationPlain != docus && (documentationPlain == null || !documentationPlain.equals(docus))) {
            String oldValue = documentationPlain;
            documentationPlain = docus;
            commitChange();
            fireChange(keyDocumentation, (Object) oldValue, (Object) docus);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same swap, repository tracking and view restore as setComments, applied to the voice list.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldComp = voiceContainer;
        voiceContainer = voices;
        if (oldComp != null) {
            if (voicesAdapter != null) {
                ModelNode2[] nodes = oldComp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int ix = 0; ix < count; ++ix) {
                    nodes[ix].removeReferencedBy(voicesAdapter);
                }
            }
            oldComp.release();
        }
        // As with comments, an empty new list leaves the adapter null until an item exists.
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(keyVoices);
            }
            for (int ix = 0; ix < count; ++ix) {
                nodes[ix].addReferencedBy(voicesAdapter);
                ChangeTracker repo = nodes[ix].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[ix].getModelViewArray();
                        repo.track(nodes[ix], false);
                        nodes[ix].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            nodes[ix].clearViewsNoCheck();
                            for (int vx = 0; vx < views.length; ++vx) {
                                nodes[ix].addModelView(views[vx]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, keyVoices, true);
        }
        else {
            voicesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(keyVoices, oldComp, voices);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently on first access.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voiceContainer == null) {
            setVoices(new VoiceList(), false);
        }
        return voiceContainer;
    }

    public void setReferences(ReferenceList refer) {
        setReferences(refer, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same swap, repository tracking and view restore as setComments, applied to the reference
     * list.
     */
    public void setReferences(ReferenceList refer, boolean notify) {
        ReferenceList oldComp = referenceContainer;
        referenceContainer = refer;
        if (oldComp != null) {
            if (referencesAdapter != null) {
                ModelNode2[] nodes = oldComp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int ix = 0; ix < count; ++ix) {
                    nodes[ix].removeReferencedBy(referencesAdapter);
                }
            }
            oldComp.release();
        }
        if (refer != null) {
            ModelNode2[] nodes = refer.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(keyReferences);
            }
            for (int ix = 0; ix < count; ++ix) {
                nodes[ix].addReferencedBy(referencesAdapter);
                ChangeTracker repo = nodes[ix].getDirectRepository();
                if (repo != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[ix].getModelViewArray();
                        repo.track(nodes[ix], false);
                        nodes[ix].setRepository(repo);
                    }
                    finally {
                        if (views != null) {
                            nodes[ix].clearViewsNoCheck();
                            for (int vx = 0; vx < views.length; ++vx) {
                                nodes[ix].addModelView(views[vx]);
                            }
                        }
                    }
                }
            }
            refer.attach(this, keyReferences, true);
        }
        else {
            referencesAdapter = null;
        }
        if (notify) {
            commitChange();
            fireChange(keyReferences, oldComp, refer);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently on first access.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && referenceContainer == null) {
            setReferences(new ReferenceList(), false);
        }
        return referenceContainer;
    }

    /**
     * Null-safe compare as in setQualityReason; the transit strings are saved only when non-null.
     */
    public void setTransitFrom(String transit) {
        if (transitFrom != transit && (transitFrom == null || !transitFrom.equals(transit))) {
            String oldValue = transitFrom;
            transitFrom = transit;
            commitChange();
            fireChange(keyTransitFrom, (Object) oldValue, (Object) transit);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transit) {
        if (transitTo != transit && (transitTo == null || !transitTo.equals(transit))) {
            String oldValue = transitTo;
            transitTo = transit;
            commitChange();
            fireChange(keyTransitTo, (Object) oldValue, (Object) transit);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison only, so replacing a PM value with an equal but distinct object still
     * fires events. Events fire before the adapter moves to the new value, as in setTaggedValues.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (pmStatusValue != pmStatus) {
            PmStatus oldComp = pmStatusValue;
            pmStatusValue = pmStatus;
            commitChange();
            fireChange(keyPmStatus, oldComp, pmStatus);
            registerChange();
            // The adapter is unlinked from the old value first, then reused for the new one, since
            // all values in this slot share one PmListener.
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, keyPmStatus);
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            }
            else {
                // Clearing the slot drops the adapter, and a later value gets a new PmListener.
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * Same pattern as setPmStatus for the difficulty slot.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (pmDifficultyValue != pmDifficulty) {
            PmDifficulty oldComp = pmDifficultyValue;
            pmDifficultyValue = pmDifficulty;
            commitChange();
            fireChange(keyPmDifficulty, oldComp, pmDifficulty);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, keyPmDifficulty);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /**
     * Same pattern as setPmStatus for the priority slot.
     */
    public void setPmPriority(PmPriority priority) {
        if (pmPriorityValue != priority) {
            PmPriority oldComp = pmPriorityValue;
            pmPriorityValue = priority;
            commitChange();
            fireChange(keyPmPriority, oldComp, priority);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmPriorityAdapter);
            }
            if (priority != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, keyPmPriority);
                }
                priority.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /**
     * Same pattern as setPmStatus for the version slot.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (pmVersionValue != pmVersion) {
            PmVersion oldComp = pmVersionValue;
            pmVersionValue = pmVersion;
            commitChange();
            fireChange(keyPmVersion, oldComp, pmVersion);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, keyPmVersion);
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /**
     * Same pattern as setPmStatus for the iteration slot.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (pmIterationValue != pmIteration) {
            PmIteration oldComp = pmIterationValue;
            pmIterationValue = pmIteration;
            commitChange();
            fireChange(keyPmIteration, oldComp, pmIteration);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, keyPmIteration);
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /**
     * Same pattern as setPmStatus for the phase slot.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (pmPhaseValue != pmPhase) {
            PmPhase oldComp = pmPhaseValue;
            pmPhaseValue = pmPhase;
            commitChange();
            fireChange(keyPmPhase, oldComp, pmPhase);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, keyPmPhase);
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /**
     * Same pattern as setPmStatus for the discipline slot.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (pmDisciplineValue != pmDiscipline) {
            PmDiscipline oldComp = pmDisciplineValue;
            pmDisciplineValue = pmDiscipline;
            commitChange();
            fireChange(keyPmDiscipline, oldComp, pmDiscipline);
            registerChange();
            if (oldComp != null) {
                oldComp.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, keyPmDiscipline);
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * Null-safe compare; a null author is still written on save because buildSaveStateInner writes
     * this key unconditionally.
     */
    public void setPmAuthor(String pmAuthorValue) {
        if (pmAuthor != pmAuthorValue && (pmAuthor == null || !pmAuthor.equals(pmAuthorValue))) {
            String oldValue = pmAuthor;
            pmAuthor = pmAuthorValue;
            commitChange();
            fireChange(keyPmAuthor, (Object) oldValue, (Object) pmAuthorValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null-safe compare; like the author, always written on save.
     */
    public void setPmCreateDateTime(String pmCreateDateTimeValue) {
        if (pmCreateDateTime != pmCreateDateTimeValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(pmCreateDateTimeValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = pmCreateDateTimeValue;
            commitChange();
            fireChange(keyPmCreateDateTime, (Object) oldValue, (Object) pmCreateDateTimeValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Fires the change event but, unlike the other setters here, is not followed by
     * registerChange.
     */
    public void setPmLastModified(String pmLastModifiedValue) {
        if (pmLastModified != pmLastModifiedValue && (pmLastModified == null || !pmLastModified.equals(pmLastModifiedValue))) {
            String oldValue = pmLastModified;
            pmLastModified = pmLastModifiedValue;
            commitChange();
            fireChange(keyPmLastModified, (Object) oldValue, (Object) pmLastModifiedValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change event, the element is passed to ElementIdManager.hasValidName, and whatever
     * it returns is not used here.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(keyUserId, (Object) oldId, (Object) userId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Int compare; 0 is the default and is not written on save.
     */
    public void setUserIdLastNumericValue(int idLastNumericValue) {
        if (userIdLastNumericValue != idLastNumericValue) {
            int oldIdLastNum = userIdLastNumericValue;
            userIdLastNumericValue = idLastNumericValue;
            commitChange();
            fireIntChange(keyUserIdLastNumericValue, oldIdLastNum, idLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Null-safe compare; saved only when non-null.
     */
    public void setCodeSignature(String codeSignatureString) {
        if (codeSignature != codeSignatureString && (codeSignature == null || !codeSignature.equals(codeSignatureString))) {
            String oldValue = codeSignature;
            codeSignature = codeSignatureString;
            commitChange();
            fireChange(keyCodeSignature, (Object) oldValue, (Object) codeSignatureString);
            registerChange();
        }
    }

    public String getCodeSignature() {
        return codeSignature;
    }

    /**
     * Int compare; 1 is the default, so only other values are written on save.
     */
    public void setConnectToCodeModel(int value) {
        if (connectToCodeModel != value) {
            int oldValue = connectToCodeModel;
            connectToCodeModel = value;
            commitChange();
            fireIntChange(keyConnectToCodeModel, oldValue, value);
            registerChange();
        }
    }

    public int getConnectToCodeModel() {
        return connectToCodeModel;
    }
}
