package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A transition model element. Each property has a name constant, and the generic accessors
 * dispatch on that name, falling back to the superclass for any other name.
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
     * kind defaults to KIND_NONE, matching the field initializer and the save check.
     */
    public static final int KIND_NONE = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final String GUARD = "guard";

    public static final String REPLACED_TRANSITION = "replacedTransition";

    public static final String TRIGGERS = "triggers";

    public static final String EFFECT = "effect";

    public Transition2(ElementType paramModelContext) {
        super(paramModelContext);
    }

    public void setStereotypes(StereotypeList paramStereotypeList) {
        setStereotypes(paramStereotypeList, true);
    }

    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    public void setStereotypes(StereotypeList paramStereotypeList, boolean paramBoolean) {
        // The new list is stored before the old one is unhooked. Any callback raised during
        // removal or detach already sees the new value.
        StereotypeList localStereotypeList = stereotypes;
        stereotypes = paramStereotypeList;
        if (localStereotypeList != null) {
            if (stereotypesListener != null) {
                ModelNode2[] arrayOfModelNode2a = localStereotypeList.getElements();
                int k = arrayOfModelNode2a == null ? 0 : arrayOfModelNode2a.length;
                for (int i = 0; i < k; i++) {
                    arrayOfModelNode2a[i].removeReferencedBy(stereotypesListener);
                }
            }
            localStereotypeList.detach();
        }
        if (paramStereotypeList != null) {
            ModelNode2[] arrayOfModelNode2b = paramStereotypeList.getElements();
            int k = arrayOfModelNode2b == null ? 0 : arrayOfModelNode2b.length;
            // The listener is obtained only when the new list has elements. An empty list leaves
            // stereotypesListener as it was, while a null list clears it in the else branch.
            if ((k > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < k; j++) {
                arrayOfModelNode2b[j].addReferencedBy(stereotypesListener);
            }
            paramStereotypeList.attach(this, "stereotypes", false);
        } else {
            stereotypesListener = null;
        }
        // getOrCreateStereotypes passes false, so a lazily created list is installed without a
        // change event. Public callers always fire one, even when old and new are the same list.
        if (paramBoolean) {
            commitChange();
            fireChange("stereotypes", localStereotypeList, paramStereotypeList);
            registerChange();
        }
    }

    /**
     * With true this never returns null, and it creates an empty list silently. With false it may
     * return null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean paramBoolean) {
        if ((paramBoolean) && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String paramString) {
        if ("stereotypes".equals(paramString)) {
            // Asking for this descriptor calls getOrCreateStereotypes(true), so it leaves an empty
            // list in place. From then on buildSaveStateInner sees a non-null list and writes an
            // empty stereotypes child.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(paramString)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(paramString)) {
            // This default must stay equal to the field's initial value and the save check, or
            // unset scores would be saved.
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(paramString)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        }
        if ("comments".equals(paramString)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsFeed);
        }
        if ("documentation".equals(paramString)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(paramString)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesFeed);
        }
        if ("references".equals(paramString)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesFeed);
        }
        if ("transitFrom".equals(paramString)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        }
        if ("transitTo".equals(paramString)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        }
        if ("pmStatus".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(paramString)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(paramString)) {
            // The same DefaultsProvider value that initializes the field.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(paramString)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(paramString)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        }
        if ("userID".equals(paramString)) {
            return new StringProperty(this, "userID", "User ID", true, (String) null);
        }
        if ("userIDLastNumericValue".equals(paramString)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("kind".equals(paramString)) {
            return new IntPropertyDescriptor(this, "kind", "Kind", true, 0);
        }
        if ("guard".equals(paramString)) {
            // This default matches the field initializer and the save check for guard.
            return new StringProperty(this, "guard", "Guard", true, "");
        }
        if ("replacedTransition".equals(paramString)) {
            // The allowed type is Transition2 itself.
            return new EnumPropertyDescriptor(this, "replacedTransition", "Replaced Transition", true, new String[]{"Transition2"});
        }
        if ("triggers".equals(paramString)) {
            // Six trigger types are accepted in this column list.
            return new ClassifierFeature(this, "triggers", "Triggers", true, new String[]{"AnyTrigger", "CallTrigger", "ChangeTrigger", "MessageTrigger", "SignalTrigger", "TimeTrigger"});
        }
        if ("effect".equals(paramString)) {
            return new TaggedValuesDescriptor(this, "effect", "Effect", true, new String[]{"Activity"}, false);
        }
        return super.getProperty(paramString);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String paramString) {
        if ("stereotypes".equals(paramString)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        }
        if ("comments".equals(paramString)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(paramString)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(paramString)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        if ("triggers".equals(paramString)) {
            if (triggersListener == null) {
                triggersListener = new StereotypeListener(this, "triggers");
            }
            return triggersListener;
        }
        return super.getReferenceProperty(paramString);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext paramWriteContext) throws IOException {
        // The base class content comes first. Each entry below is written only when it differs
        // from the field's initial value, except pmAuthor and pmCreateDateTime.
        XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
        if (stereotypes != null) {
            // The last writeChild argument is true for taggedValues, comments, voices, references
            // and effect, and false for stereotypes, the pm entries, replacedTransition and
            // triggers. loadChildren reads exactly the true group and loadExtras the false group,
            // each with the same flag. A new child property must use the same flag here and in the
            // matching loader.
            writeChild(localXmlElement, paramWriteContext, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(localXmlElement, paramWriteContext, "taggedValues", taggedValues, true);
        }
        // -1 is the field's initial value and the descriptor default, so an unscored element
        // writes no entry.
        if (qualityScore != -1) {
            writeInt(localXmlElement, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(localXmlElement, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(localXmlElement, paramWriteContext, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(localXmlElement, "documentation", documentation);
        }
        // documentationPlain is written unless it equals its initial value from the field
        // declaration. A null value still passes this test and is written.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(localXmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(localXmlElement, paramWriteContext, "voices", voices, true);
        }
        if (references != null) {
            writeChild(localXmlElement, paramWriteContext, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(localXmlElement, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(localXmlElement, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(localXmlElement, paramWriteContext, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(localXmlElement, paramWriteContext, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(localXmlElement, paramWriteContext, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(localXmlElement, paramWriteContext, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(localXmlElement, paramWriteContext, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(localXmlElement, paramWriteContext, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(localXmlElement, paramWriteContext, "pmDiscipline", pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime are written unconditionally, even when null, unlike every
        // other scalar here.
        writeString(localXmlElement, "pmAuthor", pmAuthor);
        writeString(localXmlElement, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(localXmlElement, "pmLastModified", pmLastModified);
        }
        if (userIdValue != null) {
            writeString(localXmlElement, "userID", userIdValue);
        }
        // 0 is the initial value of both ints, so zero is never written and loads back as the
        // current value.
        if (userIdLastNumericValue != 0) {
            writeInt(localXmlElement, "userIDLastNumericValue", userIdLastNumericValue);
        }
        // KIND_NONE is 0 and is never written. setKind accepts any int, not only 0, 1 or 2.
        if (kind != 0) {
            writeInt(localXmlElement, "kind", kind);
        }
        // guard follows the same rule as documentationPlain. It is skipped only when it equals its
        // initial value, and null is written.
        if ((guard == null) || (!guard.equals(""))) {
            writeString(localXmlElement, "guard", guard);
        }
        if (replacedTransition != null) {
            writeChild(localXmlElement, paramWriteContext, "replacedTransition", replacedTransition, false);
        }
        if (triggers != null) {
            writeChild(localXmlElement, paramWriteContext, "triggers", triggers, false);
        }
        if (effect != null) {
            writeChild(localXmlElement, paramWriteContext, "effect", effect, true);
        }
        return localXmlElement;
    }

    @Override
    protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        // The base class children are loaded before this class reads its own.
        super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
        TaggedValueList localTaggedValueList = (TaggedValueList) readChild(paramXmlElement, paramReadContext, "taggedValues", 
                taggedValues, true, paramReadOptions);
        // A missing single-element child leaves the current field untouched. A missing list child,
        // as in the comments branch below, clears the field to null and fires a change.
        if (localTaggedValueList != null) {
            setTaggedValues(localTaggedValueList);
        }
        // Passing the current value as the fallback keeps it when the entry is absent.
        setQualityScore(readInt(paramXmlElement, "qualityScore", qualityScore));
        setQualityReason(readString(paramXmlElement, "qualityReason", qualityReason));

        ModelNode2[] arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "comments", 
                (ModelNode2[]) null, true, paramReadOptions);
        // An absent comments child clears the list to null and fires a change.
        if (arrayOfModelNode2 == null) {
            setComments(null);
        } else {
            int i = arrayOfModelNode2.length;
            // Elements are added only after the list is set. The per-element listener and tracker
            // loop in setComments therefore runs before they are in it.
            setComments(new CommentList());
            for (int j = 0; j < i; j++) {
                comments.add(arrayOfModelNode2[j]);
            }
        }
        setDocumentation(readString(paramXmlElement, "documentation", documentation));
        // Rich and plain documentation are saved and loaded as separate entries.
        setDocumentationPlain(readString(paramXmlElement, "documentation_plain", documentationPlain));
        arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfModelNode2 == null) {
            setVoices((VoiceList) null);
        } else {
            int i = arrayOfModelNode2.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++) {
                voices.add(arrayOfModelNode2[j]);
            }
        }
        arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "references", 
                (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfModelNode2 == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = arrayOfModelNode2.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++) {
                references.add(arrayOfModelNode2[j]);
            }
        }
        setTransitFrom(readString(paramXmlElement, "transitFrom", transitFrom));
        setTransitTo(readString(paramXmlElement, "transitTo", transitTo));
        // The fallback is null, not the current field. A file without pmAuthor or pmCreateDateTime
        // therefore leaves these null instead of keeping the DefaultsProvider values set when the
        // object was built. Every other scalar here falls back to its current value.
        setPmAuthor(readString(paramXmlElement, "pmAuthor", null));
        setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", null));
        setPmLastModified(readString(paramXmlElement, "pmLastModified", pmLastModified));
        setUserId(readString(paramXmlElement, "userID", userIdValue));
        setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", userIdLastNumericValue));
        setKind(readInt(paramXmlElement, "kind", kind));
        setGuard(readString(paramXmlElement, "guard", guard));
        ActivityNode localActivity4 = (ActivityNode) readChild(paramXmlElement, paramReadContext, "effect", 
                effect, true, paramReadOptions);
        if (localActivity4 != null) {
            setEffect(localActivity4);
        }
    }

    @Override
    protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);

        ModelNode2[] arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "stereotypes", 
                (ModelNode2[]) null, false, paramReadOptions);
        // An absent stereotypes child also clears to null, with a change event.
        if (arrayOfModelNode2 == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int i = arrayOfModelNode2.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int j = 0; j < i; j++) {
                stereotypes.addElement(arrayOfModelNode2[j]);
            }
        }
        PmStatus localPmStatus = (PmStatus) readChild(paramXmlElement, paramReadContext, "pmStatus", 
                pmStatus, false, paramReadOptions);
        if (localPmStatus != null) {
            setPmStatus(localPmStatus);
        }
        PmDifficulty localPmDifficulty = (PmDifficulty) readChild(paramXmlElement, paramReadContext, "pmDifficulty", 
                pmDifficulty, false, paramReadOptions);
        if (localPmDifficulty != null) {
            setPmDifficulty(localPmDifficulty);
        }
        PmPriority localPmPriority = (PmPriority) readChild(paramXmlElement, paramReadContext, "pmPriority", 
                pmPriority, false, paramReadOptions);
        if (localPmPriority != null) {
            setPmPriority(localPmPriority);
        }
        PmVersion localPmVersion = (PmVersion) readChild(paramXmlElement, paramReadContext, "pmVersion", 
                pmVersion, false, paramReadOptions);
        if (localPmVersion != null) {
            setPmVersion(localPmVersion);
        }
        PmIteration localPmIteration = (PmIteration) readChild(paramXmlElement, paramReadContext, "pmIteration", 
                pmIteration, false, paramReadOptions);
        if (localPmIteration != null) {
            setPmIteration(localPmIteration);
        }
        PmPhase localPmPhase = (PmPhase) readChild(paramXmlElement, paramReadContext, "pmPhase", 
                pmPhase, false, paramReadOptions);
        if (localPmPhase != null) {
            setPmPhase(localPmPhase);
        }
        PmDiscipline localPmDiscipline = (PmDiscipline) readChild(paramXmlElement, paramReadContext, "pmDiscipline", 
                pmDiscipline, false, paramReadOptions);
        if (localPmDiscipline != null) {
            setPmDiscipline(localPmDiscipline);
        }
        Transition2 localTransition2 = (Transition2) readChild(paramXmlElement, paramReadContext, "replacedTransition", 
                replacedTransition, false, paramReadOptions);
        if (localTransition2 != null) {
            setReplacedTransition(localTransition2);
        }
        arrayOfModelNode2 = readChildren(paramXmlElement, paramReadContext, "triggers", 
                (ModelNode2[]) null, false, paramReadOptions);
        if (arrayOfModelNode2 == null) {
            setTriggers((ElementReference) null);
        } else {
            int i = arrayOfModelNode2.length;
            setTriggers(new ElementList3());
            for (int j = 0; j < i; j++) {
                triggers.add(arrayOfModelNode2[j]);
            }
        }
    }

    @Override
    public boolean setCollectionProperty(String paramString, ElementReference paramElementReference) {
        if ("stereotypes".equals(paramString)) {
            // This branch does not check for null; the argument is cast to ElementList3 and
            // wrapped.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) paramElementReference));
            return true;
        }
        if ("comments".equals(paramString)) {
            // Null clears the list; otherwise the given ElementList3 is wrapped in a new
            // CommentList.
            setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
            return true;
        }
        if ("voices".equals(paramString)) {
            setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
            return true;
        }
        if ("references".equals(paramString)) {
            setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
            return true;
        }
        if ("triggers".equals(paramString)) {
            // triggers takes the reference as given, without wrapping.
            setTriggers(paramElementReference);
            return true;
        }
        return super.setCollectionProperty(paramString, paramElementReference);
    }

    @Override
    public ElementReference getCollectionProperty(String paramString) {
        if ("stereotypes".equals(paramString)) {
            return getStereotypes();
        }
        // These getters create an empty list when none exists.
        if ("comments".equals(paramString)) {
            return getComments();
        }
        if ("voices".equals(paramString)) {
            return getVoices();
        }
        if ("references".equals(paramString)) {
            return getReferences();
        }
        if ("triggers".equals(paramString)) {
            return getTriggers();
        }
        return super.getCollectionProperty(paramString);
    }

    @Override
    public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2) {
        if ("taggedValues".equals(paramString)) {
            // These casts throw ClassCastException when the node is of another type.
            setTaggedValues((TaggedValueList) paramModelNode2);
            return true;
        }
        if ("pmStatus".equals(paramString)) {
            setPmStatus((PmStatus) paramModelNode2);
            return true;
        }
        if ("pmDifficulty".equals(paramString)) {
            setPmDifficulty((PmDifficulty) paramModelNode2);
            return true;
        }
        if ("pmPriority".equals(paramString)) {
            setPmPriority((PmPriority) paramModelNode2);
            return true;
        }
        if ("pmVersion".equals(paramString)) {
            setPmVersion((PmVersion) paramModelNode2);
            return true;
        }
        if ("pmIteration".equals(paramString)) {
            setPmIteration((PmIteration) paramModelNode2);
            return true;
        }
        if ("pmPhase".equals(paramString)) {
            setPmPhase((PmPhase) paramModelNode2);
            return true;
        }
        if ("pmDiscipline".equals(paramString)) {
            setPmDiscipline((PmDiscipline) paramModelNode2);
            return true;
        }
        if ("replacedTransition".equals(paramString)) {
            setReplacedTransition((Transition2) paramModelNode2);
            return true;
        }
        if ("effect".equals(paramString)) {
            setEffect((ActivityNode) paramModelNode2);
            return true;
        }
        return super.setElementProperty(paramString, paramModelNode2);
    }

    @Override
    public ModelNode2 getElementProperty(String paramString) {
        if ("taggedValues".equals(paramString)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(paramString)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(paramString)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(paramString)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(paramString)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(paramString)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(paramString)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(paramString)) {
            return getPmDiscipline();
        }
        if ("replacedTransition".equals(paramString)) {
            return getReplacedTransition();
        }
        if ("effect".equals(paramString)) {
            return getEffect();
        }
        return super.getElementProperty(paramString);
    }

    @Override
    public boolean addElementProperty(String paramString, ModelNode2 paramModelNode2) {
        if ("taggedValues".equals(paramString)) {
            // Adding replaces the current value, the same as setElementProperty.
            setTaggedValues((TaggedValueList) paramModelNode2);
            return true;
        }
        if ("effect".equals(paramString)) {
            setEffect((ActivityNode) paramModelNode2);
            return true;
        }
        return super.addElementProperty(paramString, paramModelNode2);
    }

    @Override
    public ModelNode2 getElementRef(String paramString) {
        if ("taggedValues".equals(paramString)) {
            return getTaggedValues();
        }
        if ("effect".equals(paramString)) {
            return getEffect();
        }
        return super.getElementRef(paramString);
    }

    @Override
    protected boolean isLocalOnly() {
        // Only the contained children are checked here: effect, references, voices, comments and
        // taggedValues, the ones saved with flag true. Stereotypes, triggers, the pm entries and
        // replacedTransition do not make the element local. Fields are read directly, so checking
        // creates no empty lists.
        if ((effect != null) && (effect.isOwnedByDiagram())) {
            return true;
        }
        Object iterator;
        if (references != null) {
            iterator = references.iterator();
            while (((Iterator) iterator).hasNext()) {
                // Every list element is cast to ModelElement35. Any other type raises
                // ClassCastException.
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
    public boolean setIntProperty(String paramString, int paramInt) {
        if ("qualityScore".equals(paramString)) {
            setQualityScore(paramInt);
            return true;
        }
        if ("userIDLastNumericValue".equals(paramString)) {
            setUserIdLastNumericValue(paramInt);
            return true;
        }
        if ("kind".equals(paramString)) {
            setKind(paramInt);
            return true;
        }
        return super.setIntProperty(paramString, paramInt);
    }

    @Override
    public int getIntProperty(String paramString) {
        if ("qualityScore".equals(paramString)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(paramString)) {
            return getUserIdLastNumericValue();
        }
        if ("kind".equals(paramString)) {
            return getKind();
        }
        return super.getIntProperty(paramString);
    }

    @Override
    public String getPropertyValue(String paramString) {
        if ("qualityScore".equals(paramString)) {
            // The int is returned in decimal, so an unset score reads as "-1".
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(paramString)) {
            return getQualityReason();
        }
        if ("documentation".equals(paramString)) {
            // The generic string API maps "documentation" to the plain text. setStringPropertyC
            // and getStringPropertyFlag reach the rich form.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(paramString)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(paramString)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(paramString)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(paramString)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(paramString)) {
            return getPmLastModified();
        }
        if ("userID".equals(paramString)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(paramString)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("kind".equals(paramString)) {
            return String.valueOf(getKind());
        }
        if ("guard".equals(paramString)) {
            return getGuard();
        }
        return super.getPropertyValue(paramString);
    }

    @Override
    public boolean setStringProperty(String paramString1, String paramString2) {
        if ("qualityReason".equals(paramString1)) {
            setQualityReason(paramString2);
            return true;
        }
        if ("documentation".equals(paramString1)) {
            setDocumentationPlain(paramString2);
            return true;
        }
        if ("transitFrom".equals(paramString1)) {
            setTransitFrom(paramString2);
            return true;
        }
        if ("transitTo".equals(paramString1)) {
            setTransitTo(paramString2);
            return true;
        }
        if ("pmAuthor".equals(paramString1)) {
            setPmAuthor(paramString2);
            return true;
        }
        if ("pmCreateDateTime".equals(paramString1)) {
            setPmCreateDateTime(paramString2);
            return true;
        }
        if ("pmLastModified".equals(paramString1)) {
            setPmLastModified(paramString2);
            return true;
        }
        if ("userID".equals(paramString1)) {
            setUserId(paramString2);
            return true;
        }
        if ("guard".equals(paramString1)) {
            setGuard(paramString2);
            return true;
        }
        return super.setStringProperty(paramString1, paramString2);
    }

    @Override
    public boolean addCollectionProperty(String paramString, ElementReference paramElementReference) {
        if ("comments".equals(paramString)) {
            setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
            return true;
        }
        if ("voices".equals(paramString)) {
            setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
            return true;
        }
        if ("references".equals(paramString)) {
            setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
            return true;
        }
        return super.addCollectionProperty(paramString, paramElementReference);
    }

    @Override
    public ElementReference getListProperty(String paramString) {
        // These getters also create empty lists, so a plain read can change what is saved.
        if ("comments".equals(paramString)) {
            return getComments();
        }
        if ("voices".equals(paramString)) {
            return getVoices();
        }
        if ("references".equals(paramString)) {
            return getReferences();
        }
        return super.getListProperty(paramString);
    }

    @Override
    public void onChange(String paramString, ElementFactory5 paramElementFactory5) {
        // The stored factory is read when the matching descriptor is built in
        // getPropertyDescriptor. A factory set later affects only descriptors built afterwards.
        if ("comments".equals(paramString)) {
            commentsFeed = paramElementFactory5;
        } else if ("voices".equals(paramString)) {
            voicesFeed = paramElementFactory5;
        } else if ("references".equals(paramString)) {
            referencesFeed = paramElementFactory5;
        } else {
            super.onChange(paramString, paramElementFactory5);
        }
    }

    @Override
    public boolean setStringPropertyB(String paramString1, String paramString2) {
        if ("documentation".equals(paramString1)) {
            setDocumentation(paramString2);
            return true;
        }
        return super.setStringPropertyB(paramString1, paramString2);
    }

    @Override
    public String getStringPropertyFlag(String paramString, boolean paramBoolean) {
        if ("documentation".equals(paramString)) {
            return renderDocumentation(paramBoolean);
        }
        return super.getStringPropertyFlag(paramString, paramBoolean);
    }

    public void setTaggedValues(TaggedValueList paramTaggedValueList) {
        // This is an identity check, so passing an equal but distinct list still fires a change.
        // The event fires before listeners move from the old list to the new one.
        if (taggedValues != paramTaggedValueList) {
            TaggedValueList localTaggedValueList = taggedValues;
            taggedValues = paramTaggedValueList;
            commitChange();
            fireChange("taggedValues", localTaggedValueList, paramTaggedValueList);
            registerChange();
            if (localTaggedValueList != null) {
                localTaggedValueList.removeReferencedBy(taggedValuesListener);
            }
            if (paramTaggedValueList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                paramTaggedValueList.addReferencedBy(taggedValuesListener);
                // The list's own tracker, if present, re-tracks it and is set back on it. A list
                // without a tracker is left untracked.
                ChangeTracker localChangeTracker = paramTaggedValueList.getChangeTracker();
                if (localChangeTracker != null) {
                    localChangeTracker.track(paramTaggedValueList, false);
                    paramTaggedValueList.setChangeTracker(localChangeTracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int paramInt) {
        if (qualityScore != paramInt) {
            int i = qualityScore;
            qualityScore = paramInt;
            commitChange();
            fireIntChange("qualityScore", i, paramInt);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String paramString) {
        // Same reference or equal text fires nothing. Null to null is silent, and null to text or
        // text to null fires.
        if ((qualityReason != paramString) && ((qualityReason == null) || (!qualityReason.equals(paramString)))) {
            String str = qualityReason;
            qualityReason = paramString;
            commitChange();
            fireChange("qualityReason", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList paramCommentList) {
        setComments(paramCommentList, true);
    }

    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    public void setComments(CommentList paramCommentList, boolean paramBoolean) {
        CommentList localCommentList = comments;
        // Same sequence as setStereotypes. In addition, each new element is re-tracked, and the
        // list is attached with true rather than false.
        comments = paramCommentList;
        if (localCommentList != null) {
            if (commentsListener != null) {
                ModelNode2[] arrayOfModelNode2a = localCommentList.getElements();
                int k = arrayOfModelNode2a == null ? 0 : arrayOfModelNode2a.length;
                for (int i = 0; i < k; i++) {
                    arrayOfModelNode2a[i].removeReferencedBy(commentsListener);
                }
            }
            localCommentList.release();
        }
        if (paramCommentList != null) {
            ModelNode2[] arrayOfModelNode2b = paramCommentList.getElements();
            int k = arrayOfModelNode2b == null ? 0 : arrayOfModelNode2b.length;
            if ((k > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int j = 0; j < k; j++) {
                arrayOfModelNode2b[j].addReferencedBy(commentsListener);
                // When the element has a change tracker, it is re-tracked and handed back its
                // tracker. Its subscriptions are captured first so the finally block can restore
                // them, and that also happens if track throws. If getSubscriptions itself throws,
                // the array stays null and nothing is restored. In both cases the exception still
                // propagates.
                ChangeTracker localChangeTracker = arrayOfModelNode2b[j].getChangeTracker();
                if (localChangeTracker != null) {
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = arrayOfModelNode2b[j].getModelViewArray();
                        localChangeTracker.track(arrayOfModelNode2b[j], false);
                        arrayOfModelNode2b[j].setChangeTracker(localChangeTracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (arrayOfSubscription != null) {
                            arrayOfModelNode2b[j].clearViewsNoCheck();
                            for (int m = 0; m < arrayOfSubscription.length; m++) {
                                arrayOfModelNode2b[j].addModelView(arrayOfSubscription[m]);
                            }
                        }
                    }
                }
            }
            // comments, voices and references attach with true, stereotypes and triggers with
            // false.
            paramCommentList.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("comments", localCommentList, paramCommentList);
            registerChange();
        }
    }

    /**
     * Same lazy rule, using an empty CommentList.
     */
    protected CommentList getOrCreateComments(boolean paramBoolean) {
        if ((paramBoolean) && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String paramString) {
        if ((documentation != paramString) && ((documentation == null) || (!documentation.equals(paramString)))) {
            String str = documentation;
            documentation = paramString;
            commitChange();
            fireChange("documentation", (Object) str, (Object) paramString);
            registerChange();
            // htmlDocumentation is always reported as false to true, whatever it was before.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    public String renderDocumentation(boolean paramBoolean) {
        // A non-null rich documentation always wins, whatever the flag. The flag only decides
        // whether the plain text goes through TextUtils.toHtml.
        if (documentation != null) {
            return documentation;
        }
        return paramBoolean ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    public void setDocumentationPlain(String paramString) {
        if ((documentationPlain != paramString) && ((documentationPlain == null) || (!documentationPlain.equals(paramString)))) {
            String str = documentationPlain;
            documentationPlain = paramString;
            commitChange();
            // The plain setter fires under "documentation", the same name as the rich setter.
            // Listeners cannot tell from the name which field changed.
            fireChange("documentation", (Object) str, (Object) paramString);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList paramVoiceList) {
        setVoices(paramVoiceList, true);
    }

    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
        VoiceList localVoiceList = voices;
        voices = paramVoiceList;
        if (localVoiceList != null) {
            if (voicesListener != null) {
                ModelNode2[] arrayOfModelNode2a = localVoiceList.getElements();
                int k = arrayOfModelNode2a == null ? 0 : arrayOfModelNode2a.length;
                for (int i = 0; i < k; i++) {
                    arrayOfModelNode2a[i].removeReferencedBy(voicesListener);
                }
            }
            localVoiceList.release();
        }
        if (paramVoiceList != null) {
            ModelNode2[] arrayOfModelNode2b = paramVoiceList.getElements();
            int k = arrayOfModelNode2b == null ? 0 : arrayOfModelNode2b.length;
            if ((k > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int j = 0; j < k; j++) {
                arrayOfModelNode2b[j].addReferencedBy(voicesListener);
                ChangeTracker localChangeTracker = arrayOfModelNode2b[j].getChangeTracker();
                if (localChangeTracker != null) {
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = arrayOfModelNode2b[j].getModelViewArray();
                        localChangeTracker.track(arrayOfModelNode2b[j], false);
                        arrayOfModelNode2b[j].setChangeTracker(localChangeTracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (arrayOfSubscription != null) {
                            arrayOfModelNode2b[j].clearViewsNoCheck();
                            for (int m = 0; m < arrayOfSubscription.length; m++) {
                                arrayOfModelNode2b[j].addModelView(arrayOfSubscription[m]);
                            }
                        }
                    }
                }
            }
            paramVoiceList.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("voices", localVoiceList, paramVoiceList);
            registerChange();
        }
    }

    /**
     * Same lazy rule as getOrCreateStereotypes, using an empty VoiceList.
     */
    protected VoiceList getOrCreateVoices(boolean paramBoolean) {
        if ((paramBoolean) && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList paramReferenceList) {
        setReferences(paramReferenceList, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean) {
        ReferenceList localReferenceList = references;
        references = paramReferenceList;
        if (localReferenceList != null) {
            if (referencesListener != null) {
                ModelNode2[] arrayOfModelNode2a = localReferenceList.getElements();
                int k = arrayOfModelNode2a == null ? 0 : arrayOfModelNode2a.length;
                for (int i = 0; i < k; i++) {
                    arrayOfModelNode2a[i].removeReferencedBy(referencesListener);
                }
            }
            localReferenceList.release();
        }
        if (paramReferenceList != null) {
            ModelNode2[] arrayOfModelNode2b = paramReferenceList.getElements();
            int k = arrayOfModelNode2b == null ? 0 : arrayOfModelNode2b.length;
            if ((k > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty("references");
            }
            for (int j = 0; j < k; j++) {
                arrayOfModelNode2b[j].addReferencedBy(referencesListener);
                ChangeTracker localChangeTracker = arrayOfModelNode2b[j].getChangeTracker();
                if (localChangeTracker != null) {
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = arrayOfModelNode2b[j].getModelViewArray();
                        localChangeTracker.track(arrayOfModelNode2b[j], false);
                        arrayOfModelNode2b[j].setChangeTracker(localChangeTracker);
                    } finally {
                        // put back the subscriptions the element had before it was re-tracked
                        if (arrayOfSubscription != null) {
                            arrayOfModelNode2b[j].clearViewsNoCheck();
                            for (int m = 0; m < arrayOfSubscription.length; m++) {
                                arrayOfModelNode2b[j].addModelView(arrayOfSubscription[m]);
                            }
                        }
                    }
                }
            }
            paramReferenceList.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("references", localReferenceList, paramReferenceList);
            registerChange();
        }
    }

    /**
     * Same lazy rule, using an empty ReferenceList.
     */
    protected ReferenceList getOrCreateReferences(boolean paramBoolean) {
        if ((paramBoolean) && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String paramString) {
        if ((transitFrom != paramString) && ((transitFrom == null) || (!transitFrom.equals(paramString)))) {
            String str = transitFrom;
            transitFrom = paramString;
            commitChange();
            fireChange("transitFrom", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String paramString) {
        if ((transitTo != paramString) && ((transitTo == null) || (!transitTo.equals(paramString)))) {
            String str = transitTo;
            transitTo = paramString;
            commitChange();
            fireChange("transitTo", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus paramPmStatus) {
        if (pmStatus != paramPmStatus) {
            PmStatus localPmStatus = pmStatus;
            pmStatus = paramPmStatus;
            commitChange();
            fireChange("pmStatus", localPmStatus, paramPmStatus);
            registerChange();
            if (localPmStatus != null) {
                localPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (paramPmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                paramPmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
        if (pmDifficulty != paramPmDifficulty) {
            PmDifficulty localPmDifficulty = pmDifficulty;
            pmDifficulty = paramPmDifficulty;
            commitChange();
            fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
            registerChange();
            if (localPmDifficulty != null) {
                localPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (paramPmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                paramPmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority paramPmPriority) {
        if (pmPriority != paramPmPriority) {
            PmPriority localPmPriority = pmPriority;
            pmPriority = paramPmPriority;
            commitChange();
            fireChange("pmPriority", localPmPriority, paramPmPriority);
            registerChange();
            if (localPmPriority != null) {
                localPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (paramPmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                paramPmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion paramPmVersion) {
        if (pmVersion != paramPmVersion) {
            PmVersion localPmVersion = pmVersion;
            pmVersion = paramPmVersion;
            commitChange();
            fireChange("pmVersion", localPmVersion, paramPmVersion);
            registerChange();
            if (localPmVersion != null) {
                localPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (paramPmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                paramPmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration paramPmIteration) {
        if (pmIteration != paramPmIteration) {
            PmIteration localPmIteration = pmIteration;
            pmIteration = paramPmIteration;
            commitChange();
            fireChange("pmIteration", localPmIteration, paramPmIteration);
            registerChange();
            if (localPmIteration != null) {
                localPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (paramPmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                paramPmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase paramPmPhase) {
        if (pmPhase != paramPmPhase) {
            PmPhase localPmPhase = pmPhase;
            pmPhase = paramPmPhase;
            commitChange();
            fireChange("pmPhase", localPmPhase, paramPmPhase);
            registerChange();
            if (localPmPhase != null) {
                localPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (paramPmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                paramPmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
        if (pmDiscipline != paramPmDiscipline) {
            PmDiscipline localPmDiscipline = pmDiscipline;
            pmDiscipline = paramPmDiscipline;
            commitChange();
            fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
            registerChange();
            if (localPmDiscipline != null) {
                localPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (paramPmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                paramPmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String paramString) {
        if ((pmAuthor != paramString) && ((pmAuthor == null) || (!pmAuthor.equals(paramString)))) {
            String str = pmAuthor;
            pmAuthor = paramString;
            commitChange();
            fireChange("pmAuthor", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String paramString) {
        if ((pmCreateDateTime != paramString) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(paramString)))) {
            String str = pmCreateDateTime;
            pmCreateDateTime = paramString;
            commitChange();
            fireChange("pmCreateDateTime", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String paramString) {
        if ((pmLastModified != paramString) && ((pmLastModified == null) || (!pmLastModified.equals(paramString)))) {
            String str = pmLastModified;
            pmLastModified = paramString;
            // Like the other string setters, this fires only on an actual change.
            commitChange();
            fireChange("pmLastModified", (Object) str, (Object) paramString);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String paramString) {
        if ((userIdValue != paramString) && ((userIdValue == null) || (!userIdValue.equals(paramString)))) {
            String str = userIdValue;
            userIdValue = paramString;
            commitChange();
            fireChange("userID", (Object) str, (Object) paramString);
            registerChange();
            // The id manager is told only after the change event, and only when the text actually
            // changed.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userIdValue;
    }

    public void setUserIdLastNumericValue(int paramInt) {
        if (userIdLastNumericValue != paramInt) {
            int i = userIdLastNumericValue;
            userIdLastNumericValue = paramInt;
            commitChange();
            fireIntChange("userIDLastNumericValue", i, paramInt);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setKind(int paramInt) {
        if (kind != paramInt) {
            int i = kind;
            kind = paramInt;
            commitChange();
            fireIntChange("kind", i, paramInt);
            registerChange();
        }
    }

    public int getKind() {
        return kind;
    }

    public void setGuard(String paramString) {
        if ((guard != paramString) && ((guard == null) || (!guard.equals(paramString)))) {
            String str = guard;
            guard = paramString;
            commitChange();
            fireChange("guard", (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getGuard() {
        return guard;
    }

    public void setReplacedTransition(Transition2 paramTransition2) {
        // The old target loses the listener after the event. A null target drops the cached
        // listener, so the next non-null one gets a fresh PmListener.
        if (replacedTransition != paramTransition2) {
            Transition2 localTransition2 = replacedTransition;
            replacedTransition = paramTransition2;
            commitChange();
            fireChange("replacedTransition", localTransition2, paramTransition2);
            registerChange();
            if (localTransition2 != null) {
                localTransition2.removeReferencedBy(replacedTransitionListener);
            }
            if (paramTransition2 != null) {
                if (replacedTransitionListener == null) {
                    replacedTransitionListener = new PmListener(this, "replacedTransition");
                }
                paramTransition2.addReferencedBy(replacedTransitionListener);
            } else {
                replacedTransitionListener = null;
            }
        }
    }

    public Transition2 getReplacedTransition() {
        return replacedTransition;
    }

    public void setTriggers(ElementReference paramElementReference) {
        setTriggers(paramElementReference, true);
    }

    public ElementReference getTriggers() {
        return getOrCreateTriggers(true);
    }

    public void setTriggers(ElementReference paramElementReference, boolean paramBoolean) {
        // triggers is stored as given, with no wrapping, and attached with false like stereotypes.
        ElementReference localElementReference = triggers;
        triggers = paramElementReference;
        if (localElementReference != null) {
            if (triggersListener != null) {
                ModelNode2[] arrayOfModelNode2a = localElementReference.getElements();
                int k = arrayOfModelNode2a == null ? 0 : arrayOfModelNode2a.length;
                for (int i = 0; i < k; i++) {
                    arrayOfModelNode2a[i].removeReferencedBy(triggersListener);
                }
            }
            localElementReference.release();
        }
        if (paramElementReference != null) {
            ModelNode2[] arrayOfModelNode2b = paramElementReference.getElements();
            int k = arrayOfModelNode2b == null ? 0 : arrayOfModelNode2b.length;
            if ((k > 0) && (triggersListener == null)) {
                triggersListener = getReferenceProperty("triggers");
            }
            for (int j = 0; j < k; j++) {
                arrayOfModelNode2b[j].addReferencedBy(triggersListener);
            }
            paramElementReference.attach(this, "triggers", false);
        } else {
            triggersListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange("triggers", localElementReference, paramElementReference);
            registerChange();
        }
    }

    /**
     * An empty ElementList3 is created silently when asked for, so getTriggers never returns null.
     */
    protected ElementReference getOrCreateTriggers(boolean paramBoolean) {
        if ((paramBoolean) && (triggers == null)) {
            setTriggers(new ElementList3(), false);
        }
        return triggers;
    }

    /**
     * Same pattern as setTaggedValues: an identity check, then the event, then the listener move
     * and re-tracking.
     */
    public void setEffect(ActivityNode paramActivity4) {
        if (effect != paramActivity4) {
            ActivityNode localActivity4 = effect;
            effect = paramActivity4;
            commitChange();
            fireChange("effect", localActivity4, paramActivity4);
            registerChange();
            if (localActivity4 != null) {
                localActivity4.removeReferencedBy(effectListener);
            }
            if (paramActivity4 != null) {
                if (effectListener == null) {
                    effectListener = new TaggedValueListener(this, "effect");
                }
                paramActivity4.addReferencedBy(effectListener);
                ChangeTracker localChangeTracker = paramActivity4.getChangeTracker();
                if (localChangeTracker != null) {
                    localChangeTracker.track(paramActivity4, false);
                    paramActivity4.setChangeTracker(localChangeTracker);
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

    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesListener;

    /**
     * -1 marks an unscored element.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsListener;

    private ElementFactory5 commentsFeed;

    private String documentation = null;

    /**
     * Plain documentation starts as text, not null, while rich documentation starts null.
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
     * Each new instance asks DefaultsProvider for its author and creation time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userIdValue = null;

    private int userIdLastNumericValue = 0;

    private int kind = 0;

    /**
     * guard starts with the value the save and descriptor code treat as unset.
     */
    private String guard = "";

    private Transition2 replacedTransition = null;

    private ChangeListener2 replacedTransitionListener;

    private ElementReference triggers = null;

    private ChangeListener2 triggersListener;

    private ActivityNode effect = null;

    private ChangeListener2 effectListener;
}
